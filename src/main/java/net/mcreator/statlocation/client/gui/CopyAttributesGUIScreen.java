/*
 * Shows the player's attributes in two labelled columns of seven rows each, with a tooltip for
 * each row and one accept button. The constructor copies the world, block position and player from
 * the menu. Each frame, renderBg draws two layered textures and renderLabels redraws the fixed
 * labels plus values read fresh from the player. render then hit-tests the mouse against each
 * row's rectangle to choose a tooltip. init places the accept button, which sends a message to the
 * server and also runs the same handler locally.
 */
package net.mcreator.statlocation.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.statlocation.init.StatlocationModScreens;
import net.mcreator.statlocation.network.CopyAttributesGUIButtonMessage;
import net.mcreator.statlocation.procedures.CopyStatArmorProcedure;
import net.mcreator.statlocation.procedures.CopyStatArmorTProcedure;
import net.mcreator.statlocation.procedures.CopyStatAttackDProcedure;
import net.mcreator.statlocation.procedures.CopyStatAttackKProcedure;
import net.mcreator.statlocation.procedures.CopyStatAttackSProcedure;
import net.mcreator.statlocation.procedures.CopyStatBlockBProcedure;
import net.mcreator.statlocation.procedures.CopyStatBlockRProcedure;
import net.mcreator.statlocation.procedures.CopyStatEntityRProcedure;
import net.mcreator.statlocation.procedures.CopyStatGravityProcedure;
import net.mcreator.statlocation.procedures.CopyStatHealthProcedure;
import net.mcreator.statlocation.procedures.CopyStatJumpProcedure;
import net.mcreator.statlocation.procedures.CopyStatKnockbackRProcedure;
import net.mcreator.statlocation.procedures.CopyStatScaleProcedure;
import net.mcreator.statlocation.procedures.CopyStatSpeedProcedure;
import net.mcreator.statlocation.procedures.CopyStatStepHeightProcedure;
import net.mcreator.statlocation.procedures.GetArmorTDescProcedure;
import net.mcreator.statlocation.world.inventory.CopyAttributesGUIMenu;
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

/**
 * updateMenuState is the override that implementing StatlocationModScreens.ScreenAccessor
 * requires.
 */
public class CopyAttributesGUIScreen extends AbstractContainerScreen<CopyAttributesGUIMenu> implements StatlocationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged with the accept button's message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Kept as a field because init rebuilds it each time init runs.
	 */
	private ImageButton imagebutton_accept_button;

	/**
	 * Drawn first in renderBg; EXTRAS_TEXTURE is drawn over it at the same origin.
	 */
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("statlocation:textures/screens/copy_attributes_gui.png");

	private static final ResourceLocation EXTRAS_TEXTURE = ResourceLocation.parse("statlocation:textures/screens/attrubute_allocation_gui_extras.png");

	public CopyAttributesGUIScreen(CopyAttributesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super so the inherited centring in init uses 296x170. For example, a
		// 427-pixel-wide window gives leftPos = (427 - 296) / 2 = 65.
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
		// Drawing the background, slots and labels first means any tooltip drawn below appears on
		// top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Ensures the inherited slot tooltip is drawn only when no row tooltip matched.
		boolean customTooltipShown = false;
		// Every test uses strict bounds, so this left-column row covers x from leftPos+4 to
		// leftPos+111 and y from topPos+36 to topPos+52. Rows step by 19 but span 17 pixels, so y
		// = topPos+53 or topPos+54 falls between rows and matches none.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_reduces_incoming_damage"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			// Armor toughness is the only row whose tooltip text is computed rather than
			// translated. Each newline-separated part becomes its own tooltip line.
			String hoverText = GetArmorTDescProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			// Set even when hoverText is null, so the slot tooltip stays suppressed over this row
			// although nothing is drawn.
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_decides_how_many_hits_you_can_ta"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_reduces_pushback_from_being_atta"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 111 && mouseY < topPos + 129) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_increases_the_damage_you_deal"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 130 && mouseY < topPos + 148) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_how_fast_you_can_attack"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 149 && mouseY < topPos + 167) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_how_much_pushback_your_attacks_d"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Right-column rows use x from leftPos+148 to leftPos+259 and the same vertical bands as
		// the left column.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_increases_how_fast_you_mine"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_how_far_you_can_reach"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_your_size"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_how_fast_you_move"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 111 && mouseY < topPos + 129) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_the_height_of_blocks_you_can_ste"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 130 && mouseY < topPos + 148) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_how_much_you_are_being_pulled_do"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 149 && mouseY < topPos + 167) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.copy_attributes_gui.tooltip_how_high_you_jump"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (!customTooltipShown) {
			// Only reached when the mouse is over none of the fourteen row rectangles.
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any leftover tint and enables blending so transparent texture areas let the layer
		// beneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the drawn region, so the whole image is drawn at one
		// pixel per texel.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		guiGraphics.blit(EXTRAS_TEXTURE, this.leftPos + 0, this.topPos + 0, 0, 0, 296, 170, 296, 170);

		// Turned off again so blending does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every key other than Escape keeps the inherited handling.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos and topPos. Labels use one colour, and the
		// value lines below use a different one.
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_allocate_your_points_into_your_a"), 8, 7, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_armor"), 3, 36, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_armor_toughness"), 3, 55, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_max_health"), 3, 74, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_knockback_resistance"), 3, 93, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_attack_damage"), 3, 112, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_attack_speed"), 3, 131, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_attack_knockback"), 3, 150, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_mining_speed"), 148, 36, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_reach"), 148, 55, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_scale"), 148, 74, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_movement_speed"), 148, 93, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_step_height"), 148, 112, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_gravity"), 148, 131, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.copy_attributes_gui.label_jump_strength"), 148, 150, -12829636, false);
		// Values are recomputed from the player every frame, so the screen follows attribute
		// changes while it is open. Each value sits about nine pixels below its label; the rows
		// are not drawn in label order.
		guiGraphics.drawString(font, CopyStatScaleProcedure.execute(entity), 148, 83, -16777012, false);
		guiGraphics.drawString(font, CopyStatHealthProcedure.execute(entity), 3, 83, -16777012, false);
		guiGraphics.drawString(font, CopyStatArmorProcedure.execute(entity), 3, 46, -16777012, false);
		guiGraphics.drawString(font, CopyStatArmorTProcedure.execute(entity), 3, 64, -16777012, false);
		guiGraphics.drawString(font, CopyStatKnockbackRProcedure.execute(entity), 3, 102, -16777012, false);
		guiGraphics.drawString(font, CopyStatAttackDProcedure.execute(entity), 3, 121, -16777012, false);
		guiGraphics.drawString(font, CopyStatAttackSProcedure.execute(entity), 3, 140, -16777012, false);
		guiGraphics.drawString(font, CopyStatAttackKProcedure.execute(entity), 3, 159, -16777012, false);
		guiGraphics.drawString(font, CopyStatBlockBProcedure.execute(entity), 148, 45, -16777012, false);
		// Shares the y of the Reach label but is shifted right to x 201, while the value at 148,64
		// takes the usual line below.
		guiGraphics.drawString(font, CopyStatBlockRProcedure.execute(entity), 201, 55, -16777012, false);
		guiGraphics.drawString(font, CopyStatEntityRProcedure.execute(entity), 148, 64, -16777012, false);
		guiGraphics.drawString(font, CopyStatSpeedProcedure.execute(entity), 148, 102, -16777012, false);
		guiGraphics.drawString(font, CopyStatStepHeightProcedure.execute(entity), 148, 121, -16777012, false);
		guiGraphics.drawString(font, CopyStatGravityProcedure.execute(entity), 148, 140, -16777012, false);
		guiGraphics.drawString(font, CopyStatJumpProcedure.execute(entity), 148, 159, -16777012, false);
	}

	@Override
	public void init() {
		super.init();
		// The button's top edge is at topPos+171, one pixel past the 170-pixel background, so it
		// sits just below the panel's lower edge.
		this.imagebutton_accept_button = new ImageButton(this.leftPos + 268, this.topPos + 171, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/accept_button.png"), ResourceLocation.parse("statlocation:textures/screens/accept_button_pressed.png")), e -> {
			// Local copies of the position; z is read directly from the field.
			int x = this.x;
			int y = this.y;
			// Button id 0 and the position go to the server, and the same handler then runs on the
			// client with this screen's player.
			PacketDistributor.sendToServer(new CopyAttributesGUIButtonMessage(0, x, y, z));
			CopyAttributesGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite stretched to the full 16x16 widget. sprites.get picks
				// the pressed texture while the button is hovered or focused and active.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registers the button so it is both drawn and receives clicks.
		this.addRenderableWidget(this.imagebutton_accept_button);
	}
}
