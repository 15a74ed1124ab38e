/*
 * Draws the remnant entity with the Modelremnant model baked from its registered layer, a shadow
 * radius of 0.5 and one fixed texture for every instance, while reporting its body as never
 * visible to the living-entity render path.
 */
package net.mcreator.statlocation.client.renderer;

import net.mcreator.statlocation.client.model.Modelremnant;
import net.mcreator.statlocation.entity.RemnantEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RemnantRenderer extends MobRenderer<RemnantEntity, Modelremnant<RemnantEntity>> {
	private final ResourceLocation entityTexture;

	public RemnantRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelremnant<>(context.bakeLayer(Modelremnant.LAYER_LOCATION)), 0.5f);
		// Parsed once in the constructor so every texture lookup returns the same location object.
		entityTexture = ResourceLocation.parse("statlocation:textures/entities/empty.png");
	}

	@Override
	public ResourceLocation getTextureLocation(RemnantEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean isBodyVisible(RemnantEntity entity) {
		return false;
	}
}
