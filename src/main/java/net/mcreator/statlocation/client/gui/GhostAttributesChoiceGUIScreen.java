/*
 * Client screen for the ghost attribute choice menu. It shows fourteen labelled stats in two
 * columns, each read from the menu's player by a matching stat procedure, plus a possession line
 * under the title. Hovering a row or one of the two buttons shows its own tooltip, which replaces
 * the default container tooltip for that frame. Accept sends button id 0 and cancel sends id 1.
 * Each button sends its id to the server and also runs the same handler on the client with the
 * menu's stored coordinates.
 */
package net.mcreator.statlocation.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.statlocation.init.StatlocationModScreens;
import net.mcreator.statlocation.network.GhostAttributesChoiceGUIButtonMessage;
import net.mcreator.statlocation.procedures.GetArmorTDescProcedure;
import net.mcreator.statlocation.procedures.GetPossessionProcedure;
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
import net.mcreator.statlocation.world.inventory.GhostAttributesChoiceGUIMenu;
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

public class GhostAttributesChoiceGUIScreen extends AbstractContainerScreen<GhostAttributesChoiceGUIMenu> implements StatlocationModScreens.ScreenAccessor {
    /**
     * The world, x, y, z and player are copied from the menu once, at construction, so every stat
     * lookup and button message uses the values the menu was opened with.
     */
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    private boolean menuStateUpdateActive = false;
    private ImageButton imagebutton_accept_button;
    private ImageButton imagebutton_cancel_button;
    private static final ResourceLocation BACKGROUND = ResourceLocation.parse("statlocation:textures/screens/ghost_attributes_choice_gui.png");
    private static final ResourceLocation EXTRAS_TEXTURE = ResourceLocation.parse("statlocation:textures/screens/attrubute_allocation_gui_extras.png");

    public GhostAttributesChoiceGUIScreen(GhostAttributesChoiceGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Set before init runs, because AbstractContainerScreen centres the panel from imageWidth
        // and imageHeight when it computes leftPos and topPos.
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
        // Draws the background, labels and widgets first, so the tooltips below are painted on top
        // of them.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // Stays false unless the mouse is inside one of the custom hover areas; it then decides
        // whether the default slot tooltip is drawn at the end.
        boolean customTooltipShown = false;
        // Left column hover rows are 18 pixels tall and start every 19 pixels from offset 35, and
        // all bounds are exclusive. For example, mouseY at topPos+60 falls in 54..72 (armor
        // toughness). Offsets 53 and 54 match neither row, so the seam between rows shows no
        // custom tooltip.
        if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 35 && mouseY < topPos + 53) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_reduces_incoming_damage"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 54 && mouseY < topPos + 72) {
            // Unlike the other rows, this tooltip text comes from a procedure and not a
            // translation key. A null result draws nothing but still counts as shown, so the
            // default tooltip is suppressed too.
            String hoverText = GetArmorTDescProcedure.execute();
            if (hoverText != null) {
                // Splits the text on newline characters so each line becomes its own literal
                // component in a multi-line tooltip.
                guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
            }
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 73 && mouseY < topPos + 91) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_decides_how_many_hits_you_can_ta"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 92 && mouseY < topPos + 110) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_reduces_pushback_from_being_atta"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 111 && mouseY < topPos + 129) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_increases_the_damage_you_deal"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 130 && mouseY < topPos + 148) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_how_fast_you_can_attack"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 3 && mouseX < leftPos + 112 && mouseY > topPos + 149 && mouseY < topPos + 167) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_how_much_pushback_your_attacks_d"), mouseX, mouseY);
            customTooltipShown = true;
        }
        // Right column rows use the same vertical bands as the left column, between x offsets 147
        // and 260, and each lines up with the label drawn at x 148 in renderLabels.
        if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 35 && mouseY < topPos + 53) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_increases_how_fast_you_mine"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 54 && mouseY < topPos + 72) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_how_far_you_can_reach"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 73 && mouseY < topPos + 91) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_your_size"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 92 && mouseY < topPos + 110) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_how_fast_you_move"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 111 && mouseY < topPos + 129) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_the_height_of_blocks_you_can_ste"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 130 && mouseY < topPos + 148) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_how_much_you_are_being_pulled_do"), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > leftPos + 147 && mouseX < leftPos + 260 && mouseY > topPos + 149 && mouseY < topPos + 167) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_how_high_you_jump"), mouseX, mouseY);
            customTooltipShown = true;
        }
        // Same rectangle as the accept button created in init (x 268, y 171, 16 by 16), but with
        // exclusive edges the outermost pixel ring gets no tooltip. It sits below the 170-pixel
        // panel height, outside the background.
        if (mouseX > leftPos + 268 && mouseX < leftPos + 284 && mouseY > topPos + 171 && mouseY < topPos + 187) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_copy_this_mob_and_close_this_gui"), mouseX, mouseY);
            customTooltipShown = true;
        }
        // Matches the cancel button placed at x 248 in init.
        if (mouseX > leftPos + 248 && mouseX < leftPos + 264 && mouseY > topPos + 171 && mouseY < topPos + 187) {
            guiGraphics.renderTooltip(font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.tooltip_do_not_copy_this_mob_and_close_t"), mouseX, mouseY);
            customTooltipShown = true;
        }
        // Falls back to the normal container tooltip only when no custom area was hovered.
        if (!customTooltipShown) {
            renderTooltip(guiGraphics, mouseX, mouseY);
        }
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Resets the shader tint to opaque white so a colour left by earlier rendering does not
        // tint the panel.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Draws the whole background texture scaled to the 296 by 170 panel. The extras texture is
        // then laid over it at the same size, and blending lets its transparent parts show the
        // background beneath.
        guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        guiGraphics.blit(EXTRAS_TEXTURE, this.leftPos + 0, this.topPos + 0, 0, 0, 296, 170, 296, 170);
        // Blending is turned off again so later draws are not blended by accident.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // 256 is the GLFW escape key code. Escape closes the container through the player and
        // returns true so the parent handler does not also process it.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Coordinates here are relative to the panel corner. Labels share one colour, and the stat
        // values further down use a second colour.
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_allocate_your_points_into_your_a"), 56, 7, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_armor"), 3, 36, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_armor_toughness"), 3, 55, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_max_health"), 3, 74, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_knockback_resistance"), 3, 93, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_attack_damage"), 3, 112, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_attack_speed"), 3, 131, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_attack_knockback"), 3, 150, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_mining_speed"), 148, 36, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_reach"), 148, 55, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_scale"), 148, 74, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_movement_speed"), 148, 93, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_step_height"), 148, 112, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_gravity"), 148, 131, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.statlocation.ghost_attributes_choice_gui.label_jump_strength"), 148, 150, -12829636, false);
        // Each value is drawn about nine pixels below its label (label at 74, value at 83). The
        // stat procedures run every frame, so the numbers follow the player's current state while
        // the screen is open.
        guiGraphics.drawString(this.font, GetStatScaleProcedure.execute(entity), 148, 83, -16777012, false);
        guiGraphics.drawString(this.font, GetStatHealthProcedure.execute(entity), 3, 83, -16777012, false);
        guiGraphics.drawString(this.font, GetStatArmorProcedure.execute(entity), 3, 46, -16777012, false);
        guiGraphics.drawString(this.font, GetStatArmorTProcedure.execute(entity), 3, 64, -16777012, false);
        guiGraphics.drawString(this.font, GetStatKnockbackRProcedure.execute(entity), 3, 102, -16777012, false);
        guiGraphics.drawString(this.font, GetStatAttackDProcedure.execute(entity), 3, 121, -16777012, false);
        guiGraphics.drawString(this.font, GetStatAttackSProcedure.execute(entity), 3, 140, -16777012, false);
        guiGraphics.drawString(this.font, GetStatAttackKProcedure.execute(entity), 3, 159, -16777012, false);
        guiGraphics.drawString(this.font, GetStatMiningSProcedure.execute(entity), 148, 45, -16777012, false);
        // Reach shows two values: block reach at x 201 on the label's own line, and entity reach
        // on the line below it at x 148.
        guiGraphics.drawString(this.font, GetStatBlockRProcedure.execute(entity), 201, 55, -16777012, false);
        guiGraphics.drawString(this.font, GetStatEntityRProcedure.execute(entity), 148, 64, -16777012, false);
        guiGraphics.drawString(this.font, GetStatSpeedProcedure.execute(entity), 148, 102, -16777012, false);
        guiGraphics.drawString(this.font, GetStatStepHeightProcedure.execute(entity), 148, 121, -16777012, false);
        guiGraphics.drawString(this.font, GetStatGravityProcedure.execute(entity), 148, 140, -16777012, false);
        guiGraphics.drawString(this.font, GetStatJumpProcedure.execute(entity), 148, 159, -16777012, false);
        // Possession text sits at y 21, between the title and the first stat row, in the label
        // colour.
        guiGraphics.drawString(this.font, GetPossessionProcedure.execute(entity), 99, 21, -12829636, false);
    }

    @Override
    public void init() {
        // super.init computes leftPos and topPos, so the buttons must be created after it to land
        // at the right screen positions.
        super.init();
        // The WidgetSprites pair gives the normal texture and the one used when the button is
        // hovered or focused, which is the pressed image here.
        imagebutton_accept_button = new ImageButton(this.leftPos + 268, this.topPos + 171, 16, 16,
                new WidgetSprites(
                        ResourceLocation.parse("statlocation:textures/screens/accept_button.png"), ResourceLocation.parse("statlocation:textures/screens/accept_button_pressed.png")
                ), e -> {
            int x = this.x;
            int y = this.y;
            // Button id 0 is accept. The message carries the menu's stored x, y and z, and z is
            // read from the field because only x and y are copied into locals.
            PacketDistributor.sendToServer(new GhostAttributesChoiceGUIButtonMessage(0, x, y, z));
            // Runs the same action on the client right away, so both sides handle the press rather
            // than the client waiting for the server.
            GhostAttributesChoiceGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // Draws whichever sprite matches the active and hover or focus state as a whole
                // texture stretched to the 16 by 16 button, instead of the default sprite drawing.
                guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
            }
        };
        // Adding the widget registers it for both drawing and mouse input, so a click reaches the
        // lambda above.
        this.addRenderableWidget(imagebutton_accept_button);
        imagebutton_cancel_button = new ImageButton(this.leftPos + 248, this.topPos + 171, 16, 16,
                new WidgetSprites(
                        ResourceLocation.parse("statlocation:textures/screens/cancel_button.png"), ResourceLocation.parse("statlocation:textures/screens/cancel_button_pressed.png")
                ), e -> {
            int x = this.x;
            int y = this.y;
            // Button id 1 is cancel. It follows the same send-then-handle order as accept, with
            // the same coordinates.
            PacketDistributor.sendToServer(new GhostAttributesChoiceGUIButtonMessage(1, x, y, z));
            GhostAttributesChoiceGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
            }
        };
        // The cancel button is added after accept, so it sits later in the widget order. The two
        // do not overlap, since cancel spans x 248 to 264 and accept starts at 268.
        this.addRenderableWidget(imagebutton_cancel_button);
    }
}
