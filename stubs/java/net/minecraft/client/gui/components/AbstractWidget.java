// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

/** A widget of a screen: a box at x, y that can be hidden or inactive, hovered by the mouse and clicked. */
public abstract class AbstractWidget {
	private int x;
	private int y;
	protected int width;
	protected int height;
	public boolean visible = true;
	public boolean active = true;
	protected boolean isHovered;

	protected AbstractWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isActive() {
		return visible && active;
	}

	public boolean isHoveredOrFocused() {
		// Focus is not tracked here, so only hover counts; the game also answers true for a
		// focused widget.
		return isHovered;
	}

	/** Whether the point lies inside the box. */
	public boolean isMouseOver(double mouseX, double mouseY) {
		return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	/** Draws the widget if visible, after noting whether the mouse is over it. */
	public final void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (!visible)
			return;
		isHovered = isMouseOver(mouseX, mouseY);
		renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
	}

	protected abstract void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks);

	/** A left click inside an active, visible widget runs its action. */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (button != 0 || !active || !isMouseOver(mouseX, mouseY))
			return false;
		// No click sound plays here; the game plays one before onClick.
		onClick(mouseX, mouseY);
		return true;
	}

	protected void onClick(double mouseX, double mouseY) {
	}
}
