// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world;

/** An outcome with the resulting object (the stack now held). */
public class InteractionResultHolder<T> {
	/**
	 * Not readable here; the game's class exposes it through getResult.
	 */
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) {
		this.result = result;
		this.object = object;
	}

	public static <T> InteractionResultHolder<T> success(T object) {
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
	}

	public static <T> InteractionResultHolder<T> pass(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}

	public T getObject() {
		return object;
	}
}
