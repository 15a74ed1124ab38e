/*
 * Client screen that offers the choice to become a ghost. It draws a 296×170 panel with eight
 * trait labels in two columns and shows each trait's description as a tooltip while the mouse is
 * over its row. It also adds accept and cancel image buttons. The menu supplies the level, block
 * position and player when the screen is built, and init places the buttons relative to the
 * centred panel. Pressing a button sends a GhostChoiceGUIButtonMessage to the server and also runs
 * that message's handler on the client at once.
 */
package net.mcreator.statlocation.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.statlocation.init.StatlocationModScreens;
import net.mcreator.statlocation.network.GhostChoiceGUIButtonMessage;
import net.mcreator.statlocation.procedures.GetTextExpellingProcedure;
import net.mcreator.statlocation.procedures.GetTextInvisibleProcedure;
import net.mcreator.statlocation.procedures.GetTextLimitedProcedure;
import net.mcreator.statlocation.procedures.GetTextPointlessProcedure;
import net.mcreator.statlocation.procedures.GetTextPossessingProcedure;
import net.mcreator.statlocation.procedures.GetTextSettlingProcedure;
import net.mcreator.statlocation.procedures.GetTextUndeadProcedure;
import net.mcreator.statlocation.procedures.GetTextWardingProcedure;
import net.mcreator.statlocation.world.inventory.GhostChoiceGUIMenu;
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
 * Asks whether to become a ghost. Each trait row shows its description when hovered; accept sends
 * id 0 and cancel id 1.
 */
public class GhostChoiceGUIScreen extends AbstractContainerScreen<GhostChoiceGUIMenu> implements StatlocationModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu position, passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_accept_button;
	private ImageButton imagebutton_cancel_button;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("statlocation:textures/screens/ghost_choice_gui.png");
	private static final ResourceLocation EXTRAS_TEXTURE = ResourceLocation.parse("statlocation:textures/screens/attrubute_allocation_gui_extras.png");

	public GhostChoiceGUIScreen(GhostChoiceGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes drive the centring that super.init does for leftPos and topPos, and every
		// hover box and button is offset from that corner.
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
		// Set by any hover box below so that the inherited slot tooltip is skipped at the end;
		// without it both tooltips would be drawn.
		boolean customTooltipShown = false;
		// The trait rows use the same hover boxes as the first four rows of the stat screens.
		String hoverText = null;
		// The bounds are strict, so this row covers y = topPos + 36 to + 52 and the pixels between
		// rows (+53 and +54) show nothing. Example: a mouse at leftPos + 50, topPos + 60 fails
		// this test, passes the next one and selects the possessing text.
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			hoverText = GetTextPointlessProcedure.execute();
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			hoverText = GetTextPossessingProcedure.execute();
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			hoverText = GetTextLimitedProcedure.execute();
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			hoverText = GetTextInvisibleProcedure.execute();
			customTooltipShown = true;
		}
		// Right column: same row heights as the left, with x from leftPos + 148 to + 259.
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 35 && mouseY < topPos + 53) {
			hoverText = GetTextSettlingProcedure.execute();
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 54 && mouseY < topPos + 72) {
			hoverText = GetTextExpellingProcedure.execute();
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 73 && mouseY < topPos + 91) {
			hoverText = GetTextUndeadProcedure.execute();
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 92 && mouseY < topPos + 110) {
			hoverText = GetTextWardingProcedure.execute();
			customTooltipShown = true;
		}
		if (hoverText != null) {
			// The procedure's text is split on newlines and each piece becomes one tooltip line;
			// the boxes don't overlap, so at most one text is chosen per frame.
			guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		// Matches the accept button's 16×16 area set in init, which sits just below the 170-pixel
		// background; the next test matches the cancel button.
		if (mouseX > leftPos + 268 && mouseX < leftPos + 284 && mouseY > topPos + 171 && mouseY < topPos + 187) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_choice_gui.tooltip_become_a_ghost_and_close_this_gui"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 248 && mouseX < leftPos + 264 && mouseY > topPos + 171 && mouseY < topPos + 187) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_choice_gui.tooltip_do_not_become_a_ghost_and_close"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour and enables blending so transparent pixels in the overlay let the
		// background show through; blending is switched off after both blits.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The extras texture is drawn at the same origin and size as the background, on top of it.
		guiGraphics.blit(EXTRAS_TEXTURE, this.leftPos + 0, this.topPos + 0, 0, 0, 296, 170, 296, 170);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Closes through the player so the menu is closed on the server too, then consumes the
			// key so the parent handler never sees it.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner; each trait label sits one pixel below the
		// top of its hover row.
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_become_a_ghost"), 103, 7, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_a_ghost_has_these_traits"), 78, 21, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_pointless"), 3, 36, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_possessing"), 3, 55, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_limited"), 3, 74, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_invisible"), 3, 93, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_settling"), 148, 36, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_expelling"), 148, 55, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_undead"), 148, 74, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.statlocation.ghost_choice_gui.label_warding"), 148, 93, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which the button
		// positions below read.
		super.init();
		imagebutton_accept_button = new ImageButton(this.leftPos + 268, this.topPos + 171, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/accept_button.png"), ResourceLocation.parse("statlocation:textures/screens/accept_button_pressed.png")), e -> {
					// The action is applied on the client immediately as well as sent to the
					// server, so both sides run the handler with id 0.
					int x = GhostChoiceGUIScreen.this.x;
					int y = GhostChoiceGUIScreen.this.y;
					PacketDistributor.sendToServer(new GhostChoiceGUIButtonMessage(0, x, y, z));
					GhostChoiceGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the whole 16×16 texture chosen by the active and hovered-or-focused state,
				// stretched to the button size.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_accept_button);
		imagebutton_cancel_button = new ImageButton(this.leftPos + 248, this.topPos + 171, 16, 16,
				new WidgetSprites(ResourceLocation.parse("statlocation:textures/screens/cancel_button.png"), ResourceLocation.parse("statlocation:textures/screens/cancel_button_pressed.png")), e -> {
					int x = GhostChoiceGUIScreen.this.x;
					int y = GhostChoiceGUIScreen.this.y;
					PacketDistributor.sendToServer(new GhostChoiceGUIButtonMessage(1, x, y, z));
					// Same flow as accept, with id 1.
					GhostChoiceGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_cancel_button);
	}
}
