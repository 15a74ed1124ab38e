// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.gui;

/** The text font. Nothing is drawn in pixels here, so it only stands for the font passed to the draw calls. */
public class Font {
}
