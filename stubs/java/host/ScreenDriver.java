// Stand-in: part of the plain game host in stubs/, not the real game.
package host;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

/** Drives the client's open screen for the console: draws it at the mouse, clicks, hovers and presses keys. */
public final class ScreenDriver {
	private static int mouseX = -1;
	private static int mouseY = -1;

	private ScreenDriver() {
	}

	/** Every string (position, colour), image (texture, position, size), button (position, size, shown or hidden) and tooltip the open screen draws at the last mouse position. */
	public static String describe() {
		Screen screen = Minecraft.getInstance().screen;
		if (screen == null)
			return "no screen";
		GuiGraphics drawn = draw(screen);
		List<String> lines = new ArrayList<>();
		lines.add("screen " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\" " + screen.width + "x" + screen.height + (screen.isPauseScreen() ? " (pauses the game)" : "") + ", mouse at " + mouseX + " " + mouseY);
		for (GuiGraphics.Image image : drawn.images)
			lines.add("image " + image.texture() + " at " + image.x() + " " + image.y() + " size " + image.width() + "x" + image.height());
		for (GuiGraphics.Text text : drawn.texts)
			lines.add("text \"" + text.text() + "\" at " + text.x() + " " + text.y() + " colour " + String.format("%08X", text.colour()) + (text.shadow() ? " shadow" : ""));
		int index = 0;
		for (AbstractWidget widget : screen.children()) {
			lines.add("button " + index + " at " + widget.getX() + " " + widget.getY() + " size " + widget.getWidth() + "x" + widget.getHeight() + " " + (widget.visible ? "visible" : "hidden") + (widget.visible && !widget.active ? " inactive" : ""));
			index++;
		}
		for (GuiGraphics.Tooltip tooltip : drawn.tooltips)
			lines.add("tooltip at " + tooltip.x() + " " + tooltip.y() + ": " + String.join(" | ", tooltip.lines()));
		return String.join("\n", lines);
	}

	/** Moves the mouse there and left-clicks: the screen hands the click to the visible, active button under the point. */
	public static String click(int x, int y) {
		Screen screen = Minecraft.getInstance().screen;
		if (screen == null)
			return "no screen";
		draw(screen, x, y);
		int index = indexAt(screen, x, y);
		boolean handled = screen.mouseClicked(x, y, 0);
		if (!handled)
			return "nothing to click at " + x + " " + y;
		return "clicked " + (index >= 0 ? "button " + index : "screen") + " at " + x + " " + y;
	}

	/** Moves the mouse there and returns the tooltip lines the screen draws. */
	public static String hover(int x, int y) {
		Screen screen = Minecraft.getInstance().screen;
		if (screen == null)
			return "no screen";
		GuiGraphics drawn = draw(screen, x, y);
		List<String> lines = new ArrayList<>();
		for (GuiGraphics.Tooltip tooltip : drawn.tooltips)
			lines.addAll(tooltip.lines());
		return lines.isEmpty() ? "no tooltip at " + x + " " + y : String.join("\n", lines);
	}

	/** Presses a key (GLFW code, e.g. 256 Escape) on the open screen. */
	public static String key(int code) {
		Screen screen = Minecraft.getInstance().screen;
		if (screen == null)
			return "no screen";
		// The scancode and modifier flags passed are always 0, so a key is never seen with Shift,
		// Control or Alt held.
		boolean handled = screen.keyPressed(code, 0, 0);
		return "key " + code + (handled ? " handled" : " ignored");
	}

	private static GuiGraphics draw(Screen screen, int x, int y) {
		mouseX = x;
		mouseY = y;
		return draw(screen);
	}

	private static GuiGraphics draw(Screen screen) {
		GuiGraphics guiGraphics = new GuiGraphics();
		// The screen renders with partial tick 0, and only when the console asks. The game renders
		// the open screen every frame.
		screen.render(guiGraphics, mouseX, mouseY, 0);
		return guiGraphics;
	}

	private static int indexAt(Screen screen, int x, int y) {
		List<AbstractWidget> widgets = screen.children();
		for (int i = 0; i < widgets.size(); i++) {
			if (widgets.get(i).active && widgets.get(i).isMouseOver(x, y))
				return i;
		}
		return -1;
	}
}
