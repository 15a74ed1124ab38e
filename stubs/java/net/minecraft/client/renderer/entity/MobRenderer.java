// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

/** The renderer of a mob drawn with one model. */
public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M model;

	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	/** Whether the body is drawn: not when the entity is invisible. */
	protected boolean isBodyVisible(T entity) {
		return !entity.isInvisible();
	}
}
