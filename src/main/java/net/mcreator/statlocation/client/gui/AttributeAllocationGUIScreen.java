/*
 * Client screen over AttributeAllocationGUIMenu that draws a 296 by 170 panel of two stat columns
 * with seven rows each. Each row has a name, a value from a Get procedure, and a minus and a plus
 * button. Every click sends an AttributeAllocationGUIButtonMessage carrying a numeric id and the
 * menu's x, y, z to the server, then runs handleButtonAction with the same arguments on the client
 * player. render refreshes the ghost button's visibility, then picks a row tooltip from fixed
 * hover rectangles. Row positions are shared by init, renderLabels and render and must move
 * together.
 */
package net.mcreator.statlocation.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.statlocation.init.StatlocationModScreens;
import net.mcreator.statlocation.network.AttributeAllocationGUIButtonMessage;
import net.mcreator.statlocation.procedures.GetArmorTDescProcedure;
import net.mcreator.statlocation.procedures.GetStatArmorProcedure;
import net.mcreator.statlocation.procedures.GetStatArmorTProcedure;
import net.mcreator.statlocation.procedures.GetStatAttackDProcedure;
import net.mcreator.statlocation.procedures.GetStatAttackKProcedure;
import net.mcreator.statlocation.procedures.GetStatAttackSProcedure;
import net.mcreator.statlocation.procedures.GetStatBlockRProcedure;
import net.mcreator.statlocation.procedures.GetStatEntityRProcedure;
import net.mcreator.statlocation.procedures.GetStatGravityProcedure;
import net.mcreator.statlocation.procedures.GetStatHealthProcedure;
import net.mcreator.statlocation.procedures.GetStatJumpProcedure;
import net.mcreator.statlocation.procedures.GetStatKnockbackRProcedure;
import net.mcreator.statlocation.procedures.GetStatMiningSProcedure;
import net.mcreator.statlocation.procedures.GetStatScaleProcedure;
import net.mcreator.statlocation.procedures.GetStatSpeedProcedure;
import net.mcreator.statlocation.procedures.GetStatStepHeightProcedure;
import net.mcreator.statlocation.procedures.GetTextGhostProcedure;
import net.mcreator.statlocation.procedures.IsNewProcedure;
import net.mcreator.statlocation.procedures.ReturnPointsTextProcedure;
import net.mcreator.statlocation.world.inventory.AttributeAllocationGUIMenu;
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
 * Container screen for spending points across fourteen stats, with a minus and a plus button on
 * each row, a reset button, an accept button and a ghost button for new players.
 */
public class AttributeAllocationGUIScreen extends AbstractContainerScreen<AttributeAllocationGUIMenu> implements StatlocationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and sent back unchanged in every button message; they are never changed
	 * by this screen.
	 */
	private final int x, y, z;
	/**
	 * The player that the Get procedures read for the displayed values and that handleButtonAction
	 * acts on client-side.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * The minus and plus field suffixes follow creation order, not row order and not message id;
	 * init gives the row and id of each.
	 */
	private ImageButton imagebutton_minus_button;
	private ImageButton imagebutton_plus_button;
	private ImageButton imagebutton_minus_button1;
	private ImageButton imagebutton_plus_button1;
	private ImageButton imagebutton_minus_button2;
	private ImageButton imagebutton_minus_button3;
	private ImageButton imagebutton_minus_button4;
	private ImageButton imagebutton_minus_button5;
	private ImageButton imagebutton_minus_button6;
	private ImageButton imagebutton_plus_button2;
	private ImageButton imagebutton_plus_button3;
	private ImageButton imagebutton_plus_button4;
	private ImageButton imagebutton_plus_button5;
	private ImageButton imagebutton_plus_button6;
	private ImageButton imagebutton_plus_button7;
	private ImageButton imagebutton_plus_button8;
	private ImageButton imagebutton_plus_button9;
	private ImageButton imagebutton_plus_button10;
	private ImageButton imagebutton_plus_button11;
	private ImageButton imagebutton_plus_button12;
	private ImageButton imagebutton_plus_button13;
	private ImageButton imagebutton_minus_button7;
	private ImageButton imagebutton_minus_button8;
	private ImageButton imagebutton_minus_button9;
	private ImageButton imagebutton_minus_button10;
	private ImageButton imagebutton_minus_button11;
	private ImageButton imagebutton_minus_button12;
	private ImageButton imagebutton_minus_button13;
	/**
	 * Reset, accept and ghost sit in a row at y 171, just under the 170 pixel panel.
	 */
	private ImageButton imagebutton_reset_button;
	private ImageButton imagebutton_accept_button;
	private ImageButton imagebutton_ghost_button;

	/**
	 * Both textures are drawn over the whole panel in renderBg, the extras image on top of the
	 * background.
	 */
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("statlocation:textures/screens/attribute_allocation_gui.png");
	private static final ResourceLocation EXTRAS_TEXTURE = ResourceLocation.parse("statlocation:textures/screens/attrubute_allocation_gui_extras.png");

	public AttributeAllocationGUIScreen(AttributeAllocationGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position and player come from the menu, so the messages sent by the buttons carry the
		// same values the menu was built with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set here, before init runs, because the superclass init centres the panel
		// from imageWidth and imageHeight to get leftPos and topPos. Every button and hover
		// rectangle is offset from leftPos and topPos.
		this.imageWidth = 296;
		this.imageHeight = 170;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true pauses a single-player game while the screen is open.
		return true;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Checked on every frame, so the ghost button disappears as soon as the player is no
		// longer new.
		this.imagebutton_ghost_button.visible = IsNewProcedure.execute(entity);
		// Widgets are drawn after visibility is updated, so a hidden ghost button is neither drawn
		// nor clickable this frame.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Set when any hover rectangle below matches. When none matches, the default container
		// tooltip is drawn at the end instead.
		boolean customTooltipShown = false;
		// Hover rectangles use strict bounds. The left column covers x from leftPos+4 to
		// leftPos+111, and each row covers 17 pixels, with rows 19 apart. Example: mouseY =
		// topPos+53 fails this row, which needs less than 53, and also the next row, which needs
		// more than 54. Offsets 53 and 54 therefore fall between rows and get the default tooltip.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_reduces_incoming_damage"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The label_armor_toughness row, with button ids 5 and 10, builds its tooltip from
		// GetArmorTDescProcedure. The text is split on newlines, one Component per line. A null
		// text draws nothing but still sets the flag, so the default tooltip is suppressed as
		// well.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			String hoverText = GetArmorTDescProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX,
						mouseY);
			}
			customTooltipShown = true;
		}
		// The label_max_health row, with buttons 6 and 11.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_decides_how_many_hits_you_can_ta"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		// The label_knockback_resistance row, with buttons 7 and 12.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_reduces_pushback_from_being_atta"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		// The label_attack_damage row, with buttons 8 and 13.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 111 && mouseY < topPos + 129) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_increases_the_damage_you_deal"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		// The label_attack_speed row, with buttons 0 and 1.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 130 && mouseY < topPos + 148) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_how_fast_you_can_attack"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The label_attack_knockback row, with buttons 2 and 3. Its band ends at topPos+166, just
		// inside the 170 pixel panel.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 149 && mouseY < topPos + 167) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_how_much_pushback_your_attacks_d"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		// The right column covers x from leftPos+148 to leftPos+259, over the names drawn at x
		// 148, with the same row bands as the left column. This is the label_mining_speed row,
		// with buttons 22 and 15.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_increases_how_fast_you_mine"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		// The label_reach row, with buttons 23 and 16. It covers both of that row's value lines.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_how_far_you_can_reach"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The label_scale row, with buttons 24 and 17.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_your_size"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The label_movement_speed row, with buttons 25 and 18.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_how_fast_you_move"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The label_step_height row, with buttons 26 and 19.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 111 && mouseY < topPos + 129) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_the_height_of_blocks_you_can_ste"),
					mouseX, mouseY);
			customTooltipShown = true;
		}
		// The label_gravity row, with buttons 27 and 20.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 130 && mouseY < topPos + 148) {
			guiGraphics.renderTooltip(font,
					Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_how_much_you_are_being_pulled_do"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The label_jump_strength row, with buttons 21 and 14.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 149 && mouseY < topPos + 167) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_how_high_you_jump"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Visibility is checked first so a hidden ghost button shows no tooltip. The rectangle is
		// the inside of the 16 by 16 button at leftPos+208, topPos+171, which lies below the
		// panel. Its text is split into lines the same way as the armor toughness tooltip.
		if (this.imagebutton_ghost_button.visible && mouseX > leftPos + 208 && mouseX < leftPos + 224 && mouseY > topPos + 171 && mouseY < topPos + 187) {
			String hoverText = GetTextGhostProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		// Reached only when no rectangle matched, so the default tooltip never stacks on a row
		// tooltip.
		if (!customTooltipShown)
			renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any colour tint left by earlier drawing, then enables default alpha blending so
		// transparent pixels let what is underneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size is given equal to the drawn size, so the whole image maps one to one
		// onto the panel.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Drawn second, at the same origin, so it lies over the background. Its 296 by 170 is
		// written out, so it must change together with imageWidth and imageHeight in the
		// constructor.
		guiGraphics.blit(EXTRAS_TEXTURE, this.leftPos + 0, this.topPos + 0, 0, 0, 296, 170, 296, 170);
		// Blending is switched off again so it does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Closes through the client player, which tells the server as well as dropping the
			// screen. Returning true keeps super.keyPressed from also handling the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key keeps the default container behaviour.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to the panel's top-left corner, because the container screen
		// translates to leftPos and topPos before calling renderLabels.
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_allocate_your_points_into_your_a"), 41, 7,
				-12829636, false);
		// Stat names sit at x 3 for the left column and x 148 for the right, on rows 19 apart
		// starting at y 36. These are the same rows the buttons in init and the hover rectangles
		// in render use.
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_armor"), 3, 36, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_armor_toughness"), 3, 55, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_max_health"), 3, 74, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_knockback_resistance"), 3, 93, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_attack_damage"), 3, 112, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_attack_speed"), 3, 131, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_attack_knockback"), 3, 150, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_mining_speed"), 148, 36, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_reach"), 148, 55, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_scale"), 148, 74, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_movement_speed"), 148, 93, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_step_height"), 148, 112, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_gravity"), 148, 131, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_jump_strength"), 148, 150, -12829636, false);
		// A second line, 9 pixels below each name, comes from its own translation key; the keys
		// are used as they stand.
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_11"), 3, 45, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_21"), 3, 64, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_111"), 3, 83, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_201"), 3, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_211"), 3, 121, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_205"), 3, 140, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_2051"), 3, 159, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_12"), 148, 45, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_2052"), 148, 64, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_100625"), 148, 83, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_10025"), 148, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_105"), 148, 121, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_3002"), 148, 140, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_allocation_gui.label_102"), 148, 159, -12829636, false);
		// Called on every frame, so the points text and each stat value follow the player's
		// current data with no separate refresh step.
		guiGraphics.drawString(this.font, ReturnPointsTextProcedure.execute(entity), 94, 21, -12829636, false);
		// Values use a second colour, at x 54 for the left column and x 201 for the right, on the
		// same line as the second line of each row. Call order does not matter here, because each
		// string has its own position.
		guiGraphics.drawString(this.font, GetStatScaleProcedure.execute(entity), 201, 83, -16777012, false);
		guiGraphics.drawString(this.font, GetStatHealthProcedure.execute(entity), 54, 83, -16777012, false);
		guiGraphics.drawString(this.font, GetStatArmorProcedure.execute(entity), 54, 45, -16777012, false);
		guiGraphics.drawString(this.font, GetStatArmorTProcedure.execute(entity), 54, 64, -16777012, false);
		guiGraphics.drawString(this.font, GetStatKnockbackRProcedure.execute(entity), 54, 102, -16777012, false);
		guiGraphics.drawString(this.font, GetStatAttackDProcedure.execute(entity), 54, 121, -16777012, false);
		guiGraphics.drawString(this.font, GetStatAttackSProcedure.execute(entity), 54, 140, -16777012, false);
		guiGraphics.drawString(this.font, GetStatAttackKProcedure.execute(entity), 54, 159, -16777012, false);
		guiGraphics.drawString(this.font, GetStatMiningSProcedure.execute(entity), 201, 45, -16777012, false);
		// The label_reach row carries two values: GetStatBlockRProcedure at y 55, level with the
		// name, and GetStatEntityRProcedure at y 64. Every other row has a single value 9 pixels
		// below its name.
		guiGraphics.drawString(this.font, GetStatBlockRProcedure.execute(entity), 201, 55, -16777012, false);
		guiGraphics.drawString(this.font, GetStatEntityRProcedure.execute(entity), 201, 64, -16777012, false);
		guiGraphics.drawString(this.font, GetStatSpeedProcedure.execute(entity), 201, 102, -16777012, false);
		guiGraphics.drawString(this.font, GetStatStepHeightProcedure.execute(entity), 201, 121, -16777012, false);
		guiGraphics.drawString(this.font, GetStatGravityProcedure.execute(entity), 201, 140, -16777012, false);
		guiGraphics.drawString(this.font, GetStatJumpProcedure.execute(entity), 201, 159, -16777012, false);
	}

	@Override
	public void init() {
		// Must run first, because it computes leftPos and topPos, and every button below is placed
		// from them.
		super.init();
		// Ids follow AttributeAllocationGUIButtonMessage, not row order. Minus buttons sit at x 112
		// and 260, plus buttons at 129 and 276.
		this.imagebutton_minus_button = new ImageButton(this.leftPos + 112, this.topPos + 131, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					// Id 0 is the minus button of the label_attack_speed row, in the left column
					// at y 131. The locals x and y shadow the fields with the same values, while z
					// is read from the field directly.
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					// The message goes to the server first. Then handleButtonAction runs the same
					// id on the client player, so each click is handled once on each side.
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(0, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Overridden because the sprite locations are full .png texture paths, so the whole
			// texture is blitted at the button's 16 by 16 size. sprites.get returns the _pressed
			// texture whenever the button is hovered or focused, not only while it is held down.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button);
		// Id 1 is the plus button of the label_attack_speed row. Left-column plus buttons sit at x
		// 129, one pixel past the end of the 16 pixel minus button at x 112.
		this.imagebutton_plus_button = new ImageButton(this.leftPos + 129, this.topPos + 131, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(1, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button);
		// Id 2 is the minus button of the label_attack_knockback row, at y 150.
		this.imagebutton_minus_button1 = new ImageButton(this.leftPos + 112, this.topPos + 150, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(2, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button1);
		// Id 3 is the plus button of the label_attack_knockback row.
		this.imagebutton_plus_button1 = new ImageButton(this.leftPos + 129, this.topPos + 150, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(3, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button1);
		// Id 4 is the minus button of the label_armor row, at y 36. Ids 4 to 8 run down the left
		// minus column from armor to attack damage.
		this.imagebutton_minus_button2 = new ImageButton(this.leftPos + 112, this.topPos + 36, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(4, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button2);
		// Id 5 is the minus button of the label_armor_toughness row, at y 55.
		this.imagebutton_minus_button3 = new ImageButton(this.leftPos + 112, this.topPos + 55, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(5, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button3);
		// Id 6 is the minus button of the label_max_health row, at y 74.
		this.imagebutton_minus_button4 = new ImageButton(this.leftPos + 112, this.topPos + 74, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(6, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button4);
		// Id 7 is the minus button of the label_knockback_resistance row, at y 93.
		this.imagebutton_minus_button5 = new ImageButton(this.leftPos + 112, this.topPos + 93, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(7, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button5);
		// Id 8 is the minus button of the label_attack_damage row, at y 112.
		this.imagebutton_minus_button6 = new ImageButton(this.leftPos + 112, this.topPos + 112, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(8, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button6);
		// Id 9 is the plus button of the label_armor row. Ids 9 to 13 pair with minus ids 4 to 8,
		// so each plus id here is its row's minus id plus 5, for example 4 and 9.
		this.imagebutton_plus_button2 = new ImageButton(this.leftPos + 129, this.topPos + 36, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(9, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button2);
		// Id 10 is the plus button of the label_armor_toughness row and pairs with minus id 5.
		this.imagebutton_plus_button3 = new ImageButton(this.leftPos + 129, this.topPos + 55, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(10, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button3);
		// Id 11 is the plus button of the label_max_health row and pairs with minus id 6.
		this.imagebutton_plus_button4 = new ImageButton(this.leftPos + 129, this.topPos + 74, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(11, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button4);
		// Id 12 is the plus button of the label_knockback_resistance row and pairs with minus id
		// 7.
		this.imagebutton_plus_button5 = new ImageButton(this.leftPos + 129, this.topPos + 93, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(12, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button5);
		// Id 13 is the plus button of the label_attack_damage row and pairs with minus id 8.
		this.imagebutton_plus_button6 = new ImageButton(this.leftPos + 129, this.topPos + 112, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(13, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button6);
		// Id 14 is the plus button of the label_jump_strength row, in the right column at x 276, y
		// 150. Its minus partner is id 21. It ends at x 292, inside the 296 pixel panel.
		this.imagebutton_plus_button7 = new ImageButton(this.leftPos + 276, this.topPos + 150, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(14, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 14, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button7);
		// Id 15 is the plus button of the label_mining_speed row, at y 36. Ids 15 to 20 run down
		// the right plus column from mining speed to gravity.
		this.imagebutton_plus_button8 = new ImageButton(this.leftPos + 276, this.topPos + 36, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(15, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 15, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button8);
		// Id 16 is the plus button of the label_reach row, at y 55.
		this.imagebutton_plus_button9 = new ImageButton(this.leftPos + 276, this.topPos + 55, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(16, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 16, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button9);
		// Id 17 is the plus button of the label_scale row, at y 74.
		this.imagebutton_plus_button10 = new ImageButton(this.leftPos + 276, this.topPos + 74, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(17, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 17, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button10);
		// Id 18 is the plus button of the label_movement_speed row, at y 93.
		this.imagebutton_plus_button11 = new ImageButton(this.leftPos + 276, this.topPos + 93, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(18, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 18, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button11);
		// Id 19 is the plus button of the label_step_height row, at y 112.
		this.imagebutton_plus_button12 = new ImageButton(this.leftPos + 276, this.topPos + 112, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(19, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 19, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button12);
		// Id 20 is the plus button of the label_gravity row, at y 131.
		this.imagebutton_plus_button13 = new ImageButton(this.leftPos + 276, this.topPos + 131, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(20, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 20, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button13);
		// Id 21 is the minus button of the label_jump_strength row, at x 260, y 150, and pairs
		// with plus id 14. Right-column minus buttons end at x 276, touching their plus buttons
		// with no gap, unlike the left column.
		this.imagebutton_minus_button7 = new ImageButton(this.leftPos + 260, this.topPos + 150, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(21, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 21, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button7);
		// Id 22 is the minus button of the label_mining_speed row and pairs with plus 15. Ids 22
		// to 27 mirror plus ids 15 to 20, each minus id being its plus id plus 7.
		this.imagebutton_minus_button8 = new ImageButton(this.leftPos + 260, this.topPos + 36, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(22, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 22, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button8);
		// Id 23 is the minus button of the label_reach row and pairs with plus 16.
		this.imagebutton_minus_button9 = new ImageButton(this.leftPos + 260, this.topPos + 55, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(23, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 23, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button9);
		// Id 24 is the minus button of the label_scale row and pairs with plus 17.
		this.imagebutton_minus_button10 = new ImageButton(this.leftPos + 260, this.topPos + 74, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(24, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 24, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button10);
		// Id 25 is the minus button of the label_movement_speed row and pairs with plus 18.
		this.imagebutton_minus_button11 = new ImageButton(this.leftPos + 260, this.topPos + 93, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(25, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 25, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button11);
		// Id 26 is the minus button of the label_step_height row and pairs with plus 19.
		this.imagebutton_minus_button12 = new ImageButton(this.leftPos + 260, this.topPos + 112, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(26, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 26, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button12);
		// Id 27 is the minus button of the label_gravity row and pairs with plus 20.
		this.imagebutton_minus_button13 = new ImageButton(this.leftPos + 260, this.topPos + 131, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/minus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/minus_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(27, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 27, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_minus_button13);
		// Id 28 is the reset button, below the panel at y 171, with a 4 pixel gap after the ghost
		// button's 208 to 223 span.
		this.imagebutton_reset_button = new ImageButton(this.leftPos + 228, this.topPos + 171, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/reset_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/reset_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(28, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 28, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_reset_button);
		// Id 29 is the accept button, rightmost of the bottom row; 268 + 16 = 284 stays inside the
		// 296 pixel width.
		this.imagebutton_accept_button = new ImageButton(this.leftPos + 268, this.topPos + 171, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/accept_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/accept_button_pressed.png")),
				e -> {
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(29, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 29, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_accept_button);
		// Shown only while IsNewProcedure is true.
		this.imagebutton_ghost_button = new ImageButton(this.leftPos + 208, this.topPos + 171, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/ghost_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/ghost_button_pressed.png")),
				e -> {
					// Id 30 is the ghost button. The hover rectangle in render uses this same 208,
					// 171 position, so the two must move together.
					int x = AttributeAllocationGUIScreen.this.x;
					int y = AttributeAllocationGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(30, x, y, z));
					AttributeAllocationGUIButtonMessage.handleButtonAction(entity, 30, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_ghost_button);
		// Set once here when the button is created, then refreshed by render on every frame before
		// widgets are drawn.
		this.imagebutton_ghost_button.visible = IsNewProcedure.execute(entity);
	}
}
