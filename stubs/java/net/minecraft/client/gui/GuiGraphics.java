// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Records what a screen draws (strings, images, tooltips) in absolute GUI coordinates instead of drawing pixels. */
public class GuiGraphics {
	/** A string drawn at x, y. */
	public record Text(String text, int x, int y, int colour, boolean shadow) {
	}

	/** A texture region drawn at x, y with that size. */
	public record Image(ResourceLocation texture, int x, int y, int width, int height) {
	}

	/** A tooltip drawn at the mouse position. */
	public record Tooltip(List<String> lines, int x, int y) {
	}

	public final List<Text> texts = new ArrayList<>();
	public final List<Image> images = new ArrayList<>();
	public final List<Tooltip> tooltips = new ArrayList<>();
	private int originX;
	private int originY;

	/** Stub-only: moves the origin of the following draw calls (the game does this with its pose stack). */
	public void translate(int dx, int dy) {
		originX += dx;
		originY += dy;
	}

	public void drawString(Font font, Component text, int x, int y, int colour, boolean shadow) {
		drawString(font, text.getString(), x, y, colour, shadow);
	}

	/**
	 * Returns nothing here, while the game's drawString returns the x at which the drawn text
	 * ends.
	 */
	public void drawString(Font font, String text, int x, int y, int colour, boolean shadow) {
		if (text == null)
			return;
		texts.add(new Text(text, originX + x, originY + y, colour, shadow));
	}

	/** Draws the region (u, v, width, height) of a texture of the given size at x, y. */
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// u, v and the texture size are dropped here; the game samples that region of the texture.
		images.add(new Image(texture, originX + x, originY + y, width, height));
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		renderComponentTooltip(font, List.of(text), mouseX, mouseY);
	}

	public void renderComponentTooltip(Font font, List<Component> lines, int mouseX, int mouseY) {
		if (lines.isEmpty())
			return;
		List<String> strings = new ArrayList<>();
		for (Component line : lines)
			strings.add(line.getString());
		tooltips.add(new Tooltip(strings, originX + mouseX, originY + mouseY));
	}
}
