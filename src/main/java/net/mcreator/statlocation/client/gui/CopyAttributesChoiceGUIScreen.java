/*
 * Client screen for a menu that lists the player's attributes in two columns of labels and values,
 * with a hover tooltip for each row and two image buttons below the panel. Each frame, renderBg
 * draws two full-panel textures, renderLabels draws the labels and asks one procedure per row for
 * the player's current value text, and render adds a tooltip for whichever row rectangle holds the
 * mouse. The accept and cancel buttons send a button message with index 0 or 1 and the menu's
 * stored position to the server, then run the same handler on the client. The player and position
 * are copied from the menu when the screen is built and stay fixed for its life.
 */
package net.mcreator.statlocation.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.statlocation.init.StatlocationModScreens;
import net.mcreator.statlocation.network.CopyAttributesChoiceGUIButtonMessage;
import net.mcreator.statlocation.procedures.GetArmorTDescProcedure;
import net.mcreator.statlocation.procedures.GetCopyProcedure;
import net.mcreator.statlocation.procedures.MergeStatArmorProcedure;
import net.mcreator.statlocation.procedures.MergeStatArmorTProcedure;
import net.mcreator.statlocation.procedures.MergeStatAttackDProcedure;
import net.mcreator.statlocation.procedures.MergeStatAttackKProcedure;
import net.mcreator.statlocation.procedures.MergeStatAttackSProcedure;
import net.mcreator.statlocation.procedures.MergeStatBlockBProcedure;
import net.mcreator.statlocation.procedures.MergeStatBlockRProcedure;
import net.mcreator.statlocation.procedures.MergeStatEntityRProcedure;
import net.mcreator.statlocation.procedures.MergeStatGravityProcedure;
import net.mcreator.statlocation.procedures.MergeStatHealthProcedure;
import net.mcreator.statlocation.procedures.MergeStatJumpProcedure;
import net.mcreator.statlocation.procedures.MergeStatKnockbackRProcedure;
import net.mcreator.statlocation.procedures.MergeStatScaleProcedure;
import net.mcreator.statlocation.procedures.MergeStatSpeedProcedure;
import net.mcreator.statlocation.procedures.MergeStatStepHeightProcedure;
import net.mcreator.statlocation.world.inventory.CopyAttributesChoiceGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class CopyAttributesChoiceGUIScreen extends AbstractContainerScreen<CopyAttributesChoiceGUIMenu> implements StatlocationModScreens.ScreenAccessor {
	/**
	 * Copied from the menu in the constructor; final, so the screen keeps the values it was opened
	 * with.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Set and cleared inside updateMenuState only, so it is false whenever that method is not
	 * running.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_accept_button;
	private ImageButton imagebutton_cancel_button;
	/**
	 * The background and the extras overlay are both drawn at the panel origin with the panel's
	 * full 296 by 170 size.
	 */
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("statlocation:textures/screens/copy_attributes_choice_gui.png");
	private static final ResourceLocation EXTRAS_TEXTURE = ResourceLocation.parse("statlocation:textures/screens/attrubute_allocation_gui_extras.png");
	/**
	 * Setting imageWidth and imageHeight here, before init runs, lets AbstractContainerScreen
	 * center the panel: with a 480-pixel-wide window, leftPos becomes (480 - 296) / 2 = 92.
	 */
	public CopyAttributesChoiceGUIScreen(CopyAttributesChoiceGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 296;
		this.imageHeight = 170;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}


	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);

		boolean customTooltipShown = false;
		// Strict comparisons leave gaps between rows: mouseY = topPos + 53 fails here (needs < 53)
		// and also fails the next row (needs > 54), so no row tooltip shows there.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_reduces_incoming_damage"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			// The procedure's text is split on newlines into one literal line per tooltip row, so
			// multi-line text stays multi-line.
			String hoverText = GetArmorTDescProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			// Set even when hoverText is null, so hovering this row with no text still suppresses
			// the default container tooltip.
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_decides_how_many_hits_you_can_ta"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_reduces_pushback_from_being_atta"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 111 && mouseY < topPos + 129) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_increases_the_damage_you_deal"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 130 && mouseY < topPos + 148) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_how_fast_you_can_attack"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 149 && mouseY < topPos + 167) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_how_much_pushback_your_attacks_d"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The right column spans leftPos + 147 to leftPos + 260, separate from the left column's 3
		// to 112, so the two columns never compete.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_increases_how_fast_you_mine"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_how_far_you_can_reach"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_your_size"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_how_fast_you_move"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 111 && mouseY < topPos + 129) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_the_height_of_blocks_you_can_ste"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 130 && mouseY < topPos + 148) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_how_much_you_are_being_pulled_do"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 149 && mouseY < topPos + 167) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.tooltip_how_high_you_jump"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default slot tooltip is drawn only when no row rectangle matched, so two tooltips
		// never stack.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}


	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Texture size equals the drawn size, so the image maps 1:1 onto the panel with no
		// scaling.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(EXTRAS_TEXTURE, this.leftPos + 0, this.topPos + 0, 0, 0, 296, 170, 296, 170);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_allocate_your_points_into_your_a"), 68, 7, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_armor"), 3, 36, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_armor_toughness"), 3, 55, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_max_health"), 3, 74, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_knockback_resistance"), 3, 93, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_attack_damage"), 3, 112, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_attack_speed"), 3, 131, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_attack_knockback"), 3, 150, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_mining_speed"), 148, 36, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_reach"), 148, 55, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_scale"), 148, 74, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_movement_speed"), 148, 93, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_step_height"), 148, 112, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_gravity"), 148, 131, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_choice_gui.label_jump_strength"), 148, 150, -12829636, false);
		// Value lines use a different ARGB color integer than the labels so they stand apart.
		guiGraphics.drawString(font, MergeStatScaleProcedure.execute(entity), 148, 83, -16777012, false);
		guiGraphics.drawString(font, MergeStatHealthProcedure.execute(entity), 3, 83, -16777012, false);
		guiGraphics.drawString(font, MergeStatArmorProcedure.execute(entity), 3, 46, -16777012, false);
		guiGraphics.drawString(font, MergeStatArmorTProcedure.execute(entity), 3, 64, -16777012, false);
		guiGraphics.drawString(font, MergeStatKnockbackRProcedure.execute(entity), 3, 102, -16777012, false);
		guiGraphics.drawString(font, MergeStatAttackDProcedure.execute(entity), 3, 121, -16777012, false);
		guiGraphics.drawString(font, MergeStatAttackSProcedure.execute(entity), 3, 140, -16777012, false);
		guiGraphics.drawString(font, MergeStatAttackKProcedure.execute(entity), 3, 159, -16777012, false);
		guiGraphics.drawString(font, MergeStatBlockBProcedure.execute(entity), 148, 45, -16777012, false);
		// This value goes beside its label, at x 201 on the same y 55 as the reach label, while
		// the value at x 148, y 64 fills the line below.
		guiGraphics.drawString(font, MergeStatBlockRProcedure.execute(entity), 201, 55, -16777012, false);
		guiGraphics.drawString(font, MergeStatEntityRProcedure.execute(entity), 148, 64, -16777012, false);
		guiGraphics.drawString(font, MergeStatSpeedProcedure.execute(entity), 148, 102, -16777012, false);
		guiGraphics.drawString(font, MergeStatStepHeightProcedure.execute(entity), 148, 121, -16777012, false);
		guiGraphics.drawString(font, MergeStatGravityProcedure.execute(entity), 148, 140, -16777012, false);
		guiGraphics.drawString(font, MergeStatJumpProcedure.execute(entity), 148, 159, -16777012, false);
		// Drawn centered under the title line rather than in either column.
		guiGraphics.drawString(font, GetCopyProcedure.execute(entity), 105, 21, -12829636, false);
	}

	@Override
	public void init() {
		super.init();

		// The two textures are WidgetSprites' normal and focused images, so the pressed texture
		// shows while the button is hovered or focused.
		imagebutton_accept_button = new ImageButton(this.leftPos + 268, this.topPos + 171, 16, 16, new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/accept_button.png"), ResourceLocation.parse("statlocation:textures/screens/accept_button_pressed.png")), e -> {
			// Local copies of the screen's x and y; z is read straight from the field, and all
			// three are the position copied from the menu.
			int x = CopyAttributesChoiceGUIScreen.this.x;
			int y = CopyAttributesChoiceGUIScreen.this.y;
			// Index 0 marks accept. The message goes to the server first, then the same action
			// runs on the client with identical arguments, so both sides handle the click.
			PacketDistributor.sendToServer(new CopyAttributesChoiceGUIButtonMessage(0, x, y, z));
			CopyAttributesChoiceGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Blits the whole chosen texture stretched to the 16 by 16 widget, treating it as
				// a stand-alone image rather than a region of a sprite atlas.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_accept_button);

		imagebutton_cancel_button = new ImageButton(this.leftPos + 248, this.topPos + 171, 16, 16, new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/cancel_button.png"), ResourceLocation.parse("statlocation:textures/screens/cancel_button_pressed.png")), e -> {
			int x = CopyAttributesChoiceGUIScreen.this.x;
			int y = CopyAttributesChoiceGUIScreen.this.y;
			// Index 1 marks cancel. The order and dual dispatch match the accept button, so the
			// handler must accept either index from both sides.
			PacketDistributor.sendToServer(new CopyAttributesChoiceGUIButtonMessage(1, x, y, z));
			CopyAttributesChoiceGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Same whole-texture drawing as the accept button, so both buttons look and scale
				// the same way.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_cancel_button);
	}
}
