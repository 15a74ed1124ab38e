// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.gui.components;

/** A widget that runs its OnPress action when clicked. */
public abstract class Button extends AbstractWidget {
	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	@Override
	protected void onClick(double mouseX, double mouseY) {
		onPress();
	}

	/** The action of a button. */
	public interface OnPress {
		void onPress(Button button);
	}
}
