// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** A screen of the client: laid out by init at the GUI size, draws its widgets, takes clicks and keys. */
public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	private final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	/** Lays the screen out at that size: the widgets are dropped and init() adds them again. */
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		widgets.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		widgets.add(widget);
		return widget;
	}

	/** The widgets, in the order they were added. */
	public List<AbstractWidget> children() {
		return Collections.unmodifiableList(widgets);
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		for (AbstractWidget widget : widgets)
			widget.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/** The first widget that takes the click handles it. */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : List.copyOf(widgets)) {
			if (widget.mouseClicked(mouseX, mouseY, button))
				return true;
		}
		return false;
	}

	/** Escape (256) closes the screen. */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Only Escape is handled here; the game also asks shouldCloseOnEsc first and moves focus
		// with Tab and the arrow keys.
		if (keyCode == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	/** Runs when the screen is closed or replaced. */
	public void removed() {
	}

	public boolean isPauseScreen() {
		return true;
	}
}
