/*
 * Entity model for the remnant, registered under the statlocation:modelremnant layer named main.
 */
package net.mcreator.statlocation.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The remnant has no visible body: an empty mesh, drawn by a renderer that hides it anyway.
 */
public class Modelremnant<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("statlocation", "modelremnant"), "main");
	private final ModelPart root;

	public Modelremnant(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Builds a layer with no parts on a 16×16 texture, so the root handed to the constructor
		// has no children to draw or animate.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}
}
