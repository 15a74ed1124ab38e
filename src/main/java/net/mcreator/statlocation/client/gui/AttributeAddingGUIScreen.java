/*
 * Client-side container screen where a player spends points on fourteen stats. It draws a 296 by
 * 170 panel with two columns of seven rows; each row has a name, a fixed text below it, one or two
 * live values from the mod's procedures, a hover tooltip and a plus button. The menu passed to the
 * constructor supplies the world, the x, y, z position and the player. The player is passed to
 * every value procedure each frame and to the button handler. Each of the fifteen buttons built in
 * init sends its id and the stored position to the server, and also runs the same handler locally
 * on the client.
 */
package net.mcreator.statlocation.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.statlocation.init.StatlocationModScreens;
import net.mcreator.statlocation.network.AttributeAddingGUIButtonMessage;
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
import net.mcreator.statlocation.procedures.ReturnPointsTextProcedure;
import net.mcreator.statlocation.world.inventory.AttributeAddingGUIMenu;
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
 * Implementing the mod's screen accessor interface obliges the class to provide updateMenuState.
 */
public class AttributeAddingGUIScreen extends AbstractContainerScreen<AttributeAddingGUIMenu> implements StatlocationModScreens.ScreenAccessor {
	/**
	 * Copied from the menu at construction and never reassigned here.
	 */
	private final Level world;
	/**
	 * Block position taken from the menu and sent with every button message; the screen only
	 * carries it and never reads it otherwise.
	 */
	private final int x, y, z;
	/**
	 * Player the menu was opened for. It is the argument to every stat procedure in renderLabels
	 * and to handleButtonAction in each button callback.
	 */
	private final Player entity;
	/**
	 * Only touched inside updateMenuState, where it is set and cleared in the same call, so it is
	 * false whenever other code could read it.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * One field per plus button, assigned in init. Number n here is not button id n; the callback
	 * in init fixes the id, for example this unnumbered field sends id 0.
	 */
	private ImageButton imagebutton_plus_button;
	private ImageButton imagebutton_plus_button1;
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
	/**
	 * Extra button placed at topPos + 171, one pixel below the 170-pixel panel, and sending id 14
	 * rather than a stat id.
	 */
	private ImageButton imagebutton_accept_button;

	/**
	 * Full panel texture, drawn first in renderBg at imageWidth by imageHeight.
	 */
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("statlocation:textures/screens/attribute_adding_gui.png");
	/**
	 * Overlay drawn over the background at the same 296 by 170 size, so its opaque pixels cover
	 * the background.
	 */
	private static final ResourceLocation EXTRAS_TEXTURE = ResourceLocation.parse("statlocation:textures/screens/attrubute_allocation_gui_extras.png");

	/**
	 * The screen keeps its own copies of the menu's world, position and player so the button
	 * lambdas and renderLabels can reach them without going through the menu.
	 */
	public AttributeAddingGUIScreen(AttributeAddingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are set before init runs, so the superclass centers the panel with them. For
		// example, a 480-wide window gives leftPos = (480 - 296) / 2 = 92. Every tooltip box and
		// button below is placed relative to that corner.
		this.imageWidth = 296;
		this.imageHeight = 170;
	}

	/**
	 * Required by the accessor interface. The body ignores all three arguments and leaves the flag
	 * false, so calling it changes nothing on this screen.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// No work happens between setting and clearing the flag, so no element is updated from
		// elementState.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Returning true lets the game pause while this screen is open, as it does for any pause
	 * screen in single player.
	 */
	@Override
	public boolean isPauseScreen() {
		return true;
	}

	/**
	 * Draws the normal container screen, then at most one of fourteen custom tooltips, and falls
	 * back to the default slot tooltip only when none applied.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass draws the background, labels and buttons first, so tooltips drawn
		// afterwards sit on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Set by any row whose hover box contains the mouse, even when that row draws nothing, and
		// checked at the end to block the default tooltip.
		boolean customTooltipShown = false;
		// Each box uses strict comparisons, so the left column covers x from leftPos + 4 to
		// leftPos + 111 and this row covers y from topPos + 36 to topPos + 52. Rows are 19 pixels
		// apart, which leaves edges such as y = topPos + 53 or 54 in no row.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_reduces_incoming_damage"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// A mouse at topPos + 60 falls here, since 54 < 60 < 72, and gets the armor toughness
		// text.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			// Unlike the other rows, this text comes from a procedure and is rebuilt every frame
			// while the mouse is over the row.
			String hoverText = GetArmorTDescProcedure.execute();
			// A null result draws nothing. The flag below is still set, so the default tooltip
			// stays hidden for this row too.
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX,
						mouseY);
			}
			// Set outside the null check so the armor toughness row always counts as handled.
			customTooltipShown = true;
		}
		// The remaining left-column rows repeat the 19-pixel step: 73 to 91, 92 to 110, 111 to
		// 129, 130 to 148 and 149 to 167, matching the label rows at 74, 93, 112, 131 and 150.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_decides_how_many_hits_you_can_ta"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_reduces_pushback_from_being_atta"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 111 && mouseY < topPos + 129) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_increases_the_damage_you_deal"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 130 && mouseY < topPos + 148) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_how_fast_you_can_attack"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 149 && mouseY < topPos + 167) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_how_much_pushback_your_attacks_d"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		// The right column spans x from leftPos + 148 to leftPos + 259 and reuses the same seven
		// row bands as the left column.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_increases_how_fast_you_mine"), mouseX,
					mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_how_far_you_can_reach"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_your_size"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_how_fast_you_move"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 111 && mouseY < topPos + 129) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_the_height_of_blocks_you_can_ste"),
					mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 130 && mouseY < topPos + 148) {
			guiGraphics.renderTooltip(font,
					Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_how_much_you_are_being_pulled_do"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The last band runs to topPos + 166, just inside the 170-pixel panel height.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 149 && mouseY < topPos + 167) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.attribute_adding_gui.tooltip_how_high_you_jump"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default container tooltip appears only when no custom box was hit, so two tooltips
		// never overlap.
		if (!customTooltipShown)
			renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Draws the panel and its overlay at the centered corner; gx and gy, the mouse position, are
	 * not used.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to full white and full alpha so a tint left by earlier drawing
		// does not color the panel.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on while both textures are drawn so their transparent pixels let what is
		// behind show through. It is turned off again at the end so later drawing is not affected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals the drawn size, so the image maps 1:1 with no scaling or tiling.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Same 296 by 170 region as the background, with literal sizes instead of imageWidth and
		// imageHeight. The two must be changed together if the panel is resized.
		guiGraphics.blit(EXTRAS_TEXTURE, this.leftPos + 0, this.topPos + 0, 0, 0, 296, 170, 296, 170);
		// Restores the default state that enableBlend changed above.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 closes the container through the player, so the server side is also told the
	 * menu closed. Every other key goes to the superclass handling.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returning true here marks the key as consumed, so the superclass never sees it.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// The superclass also handles closing keys of its own, such as the inventory key.
		return super.keyPressed(key, b, c);
	}

	/**
	 * Coordinates here are relative to leftPos and topPos, which the superclass applies before
	 * calling. So x 3 here lines up with the tooltip box that starts at leftPos + 3 in render.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Every static label uses the same color value; the live values below use a second one, so
		// they stand apart from the names.
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_allocate_your_points_into_your_a"), 41, 7,
				-12829636, false);
		// Stat names sit at y 36, 55, 74, 93, 112, 131 and 150, each one pixel inside the matching
		// tooltip band.
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_armor"), 3, 36, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_armor_toughness"), 3, 55, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_max_health"), 3, 74, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_knockback_resistance"), 3, 93, -12829636,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_attack_damage"), 3, 112, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_attack_speed"), 3, 131, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_attack_knockback"), 3, 150, -12829636, false);
		// Right-column names start at x 148, one pixel inside the right tooltip boxes that begin
		// at leftPos + 147.
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_mining_speed"), 148, 36, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_reach"), 148, 55, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_scale"), 148, 74, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_movement_speed"), 148, 93, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_step_height"), 148, 112, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_gravity"), 148, 131, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_jump_strength"), 148, 150, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_11"), 3, 45, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_21"), 3, 64, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_111"), 3, 83, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_201"), 3, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_211"), 3, 121, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_205"), 3, 140, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_2051"), 3, 159, -12829636, false);
		// Right-column fixed lines, 9 pixels below the names at y 45 through 159.
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_12"), 148, 45, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_2052"), 148, 64, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_100625"), 148, 83, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_10025"), 148, 102, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_105"), 148, 121, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_3002"), 148, 140, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.attribute_adding_gui.label_102"), 148, 159, -12829636, false);
		// Points text is centered-ish at x 94, y 21 between the title and the first row. It is
		// recomputed from the player every frame, so it updates as soon as the player data
		// changes.
		guiGraphics.drawString(this.font, ReturnPointsTextProcedure.execute(entity), 94, 21, -12829636, false);
		// Each stat value is drawn at x 54 (left column) or x 201 (right column), on the same y as
		// the fixed line of its row. The procedures run every frame, so a changed attribute shows
		// on the next frame without reopening the screen.
		guiGraphics.drawString(this.font, GetStatScaleProcedure.execute(entity), 201, 83, -16777012, false);
		guiGraphics.drawString(this.font, GetStatHealthProcedure.execute(entity), 54, 83, -16777012, false);
		guiGraphics.drawString(this.font, GetStatArmorProcedure.execute(entity), 54, 45, -16777012, false);
		guiGraphics.drawString(this.font, GetStatArmorTProcedure.execute(entity), 54, 64, -16777012, false);
		guiGraphics.drawString(this.font, GetStatKnockbackRProcedure.execute(entity), 54, 102, -16777012, false);
		guiGraphics.drawString(this.font, GetStatAttackDProcedure.execute(entity), 54, 121, -16777012, false);
		guiGraphics.drawString(this.font, GetStatAttackSProcedure.execute(entity), 54, 140, -16777012, false);
		guiGraphics.drawString(this.font, GetStatAttackKProcedure.execute(entity), 54, 159, -16777012, false);
		guiGraphics.drawString(this.font, GetStatMiningSProcedure.execute(entity), 201, 45, -16777012, false);
		// The reach row shows two values: this one at y 55 beside the name, and the next one at y
		// 64 on the fixed-line row.
		guiGraphics.drawString(this.font, GetStatBlockRProcedure.execute(entity), 201, 55, -16777012, false);
		// Second reach value, drawn at the y used by every other row's value.
		guiGraphics.drawString(this.font, GetStatEntityRProcedure.execute(entity), 201, 64, -16777012, false);
		guiGraphics.drawString(this.font, GetStatSpeedProcedure.execute(entity), 201, 102, -16777012, false);
		guiGraphics.drawString(this.font, GetStatStepHeightProcedure.execute(entity), 201, 121, -16777012, false);
		guiGraphics.drawString(this.font, GetStatGravityProcedure.execute(entity), 201, 140, -16777012, false);
		guiGraphics.drawString(this.font, GetStatJumpProcedure.execute(entity), 201, 159, -16777012, false);
	}

	/**
	 * Builds the fifteen buttons after super.init has centered the panel. Their screen positions
	 * are fixed at this moment, and init runs again on resize, so a resize rebuilds them at the
	 * new corner.
	 */
	@Override
	public void init() {
		// Must run first, because it computes leftPos and topPos from imageWidth and imageHeight,
		// and every button below is placed from them.
		super.init();
		// Left-column buttons sit at leftPos + 129, in the gap between the two columns' tooltip
		// boxes. Their y values match the label rows, so this button, with id 0, sits on the y 131
		// row.
		this.imagebutton_plus_button = new ImageButton(this.leftPos + 129, this.topPos + 131, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					// Local copies of x and y shadow the fields inside the lambda; z is read from
					// the field directly. All three hold the same values as the fields.
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					// The server receives the id and position and acts on them. The id is the only
					// thing that tells buttons apart in the message, so changing an id changes
					// which stat the server treats as clicked.
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(0, x, y, z));
					// The same action also runs at once on the client with the local player, so
					// client-side state reacts without waiting for the server.
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Replaces the default sprite drawing so the whole 16 by 16 texture is stretched over
			// the button. The default would look the texture up as a sprite instead.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// WidgetSprites built with two textures returns the pressed image when the button
				// is hovered or focused and the plain image otherwise. This holds whether or not
				// the button is active.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button);
		// Id 1 sits on the y 150 row, the bottom of the left column.
		this.imagebutton_plus_button1 = new ImageButton(this.leftPos + 129, this.topPos + 150, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(1, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button1);
		// Ids 2 to 6 fill the left-column rows from y 36 down to y 112, so the left column's ids
		// run 2, 3, 4, 5, 6, 0, 1 from top to bottom.
		this.imagebutton_plus_button2 = new ImageButton(this.leftPos + 129, this.topPos + 36, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(2, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button2);
		this.imagebutton_plus_button3 = new ImageButton(this.leftPos + 129, this.topPos + 55, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(3, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button3);
		this.imagebutton_plus_button4 = new ImageButton(this.leftPos + 129, this.topPos + 74, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(4, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button4);
		this.imagebutton_plus_button5 = new ImageButton(this.leftPos + 129, this.topPos + 93, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(5, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button5);
		this.imagebutton_plus_button6 = new ImageButton(this.leftPos + 129, this.topPos + 112, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(6, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button6);
		// Right-column buttons sit at leftPos + 276. Id 7 is on the bottom row at y 150, and ids 8
		// to 13 follow from y 36 down to y 131.
		this.imagebutton_plus_button7 = new ImageButton(this.leftPos + 276, this.topPos + 150, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(7, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button7);
		// Id 8 starts the top-to-bottom run of the right column at y 36.
		this.imagebutton_plus_button8 = new ImageButton(this.leftPos + 276, this.topPos + 36, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(8, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button8);
		this.imagebutton_plus_button9 = new ImageButton(this.leftPos + 276, this.topPos + 55, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(9, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button9);
		this.imagebutton_plus_button10 = new ImageButton(this.leftPos + 276, this.topPos + 74, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(10, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button10);
		this.imagebutton_plus_button11 = new ImageButton(this.leftPos + 276, this.topPos + 93, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(11, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button11);
		this.imagebutton_plus_button12 = new ImageButton(this.leftPos + 276, this.topPos + 112, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(12, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button12);
		this.imagebutton_plus_button13 = new ImageButton(this.leftPos + 276, this.topPos + 131, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/plus_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/plus_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(13, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_plus_button13);
		// The accept button uses its own textures and sits at leftPos + 268, topPos + 171, just
		// below the panel's lower edge.
		this.imagebutton_accept_button = new ImageButton(this.leftPos + 268, this.topPos + 171, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/accept_button.png"),
						ResourceLocation.parse("statlocation:textures/screens/accept_button_pressed.png")),
				e -> {
					int x = AttributeAddingGUIScreen.this.x;
					int y = AttributeAddingGUIScreen.this.y;
					// Id 14 follows the thirteen plus-button ids and is the only one not tied to a
					// stat row.
					PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(14, x, y, z));
					AttributeAddingGUIButtonMessage.handleButtonAction(entity, 14, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Added last, so it is the last button in the screen's widget order.
		this.addRenderableWidget(this.imagebutton_accept_button);
	}
}
