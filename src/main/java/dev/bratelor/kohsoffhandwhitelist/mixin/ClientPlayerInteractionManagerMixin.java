/*
 * Cancels a client inventory click at its start when the click would put a non-whitelisted stack
 * into the player's offhand, so nothing in the original click method runs for it. The injected
 * handler hands the decision to one static method. For swap clicks that method checks the stack
 * being swapped in, and for the two cursor action types it checks the cursor stack. Both paths use
 * the offhand-slot test and the shared whitelist lookup, and nothing is blocked while the
 * whitelist is disabled.
 */
package dev.bratelor.kohsoffhandwhitelist.mixin;

import dev.bratelor.kohsoffhandwhitelist.KoHsOffhandWhitelist;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Blocks offhand insertion before the packet is sent.
 */
@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin {

    /**
     * Stops the client from predicting an illegal insert before the packet is sent.
     */
    @Inject(
            method = "clickSlot(IIILnet/minecraft/screen/slot/SlotActionType;Lnet/minecraft/entity/player/PlayerEntity;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void kohsOffhandWhitelist$blockDisallowedOffhandInsert(
            int syncId,
            int slotId,
            int button,
            class_1713 actionType,
            class_1657 player,
            CallbackInfo ci
    ) {
        // Cancelling at HEAD skips the whole original method, and when the check returns false the
        // click proceeds untouched.
        if (kohsOffhandWhitelist$shouldBlockDisallowedOffhandInsert(slotId, button, actionType, player)) {
            ci.cancel();
        }
    }

    /**
     * Shared client-side prediction guard for swap clicks and cursor placement.
     */
    @Unique
    private static boolean kohsOffhandWhitelist$shouldBlockDisallowedOffhandInsert(
            int slotId,
            int button,
            class_1713 actionType,
            class_1657 player
    ) {
        if (!KoHsOffhandWhitelist.isOffhandWhitelistEnabled()) {
            return false;
        }

        // With no player or no field_7512 handler there is nothing to inspect, so the click is
        // allowed.
        if (player == null || player.field_7512 == null) {
            return false;
        }

        class_1703 handler = player.field_7512;

        if (actionType == class_1713.field_7791) {
            // Button 40 matches the index isPlayerOffhandSlot treats as the offhand, so the
            // clicked slot's stack is the one moving into the offhand. An out-of-range slotId such
            // as -1 is let through rather than read.
            if (button == 40) {
                if (slotId < 0 || slotId >= handler.field_7761.size()) {
                    return false;
                }

                class_1799 sourceStack = handler.method_7611(slotId).method_7677();
                return kohsOffhandWhitelist$isDisallowedOffhandItem(sourceStack);
            }

            // This is the reverse swap: clicking the offhand slot with a button below
            // class_1661.method_7368() pulls the player inventory stack at that button index into
            // the offhand. For example, button 3 checks inventory index 3.
            if (button >= 0 && button < class_1661.method_7368() && kohsOffhandWhitelist$isPlayerOffhandSlot(player, slotId)) {
                class_1799 sourceStack = player.method_31548().method_5438(button);
                return kohsOffhandWhitelist$isDisallowedOffhandItem(sourceStack);
            }

            return false;
        }

        // Apart from the swap case, only these two action types are treated as placing the cursor
        // stack, and all others pass through.
        if (actionType != class_1713.field_7790 && actionType != class_1713.field_7789) {
            return false;
        }

        if (!kohsOffhandWhitelist$isPlayerOffhandSlot(player, slotId)) {
            return false;
        }

        // The cursor stack is what would land in the offhand, so an empty cursor is never blocked.
        class_1799 cursorStack = handler.method_34255();
        return kohsOffhandWhitelist$isDisallowedOffhandItem(cursorStack);
    }

    /**
     * Checks whether a container slot is the player's offhand.
     */
    @Unique
    private static boolean kohsOffhandWhitelist$isPlayerOffhandSlot(class_1657 player, int slotId) {
        if (player == null || player.field_7512 == null) {
            return false;
        }

        // The bounds check runs before method_7611 so that ids such as -1 or the handler's size
        // are never looked up.
        if (slotId < 0 || slotId >= player.field_7512.field_7761.size()) {
            return false;
        }

        class_1735 slot = player.field_7512.method_7611(slotId);
        // A slot counts only when it belongs to the player's own inventory and has index 40, so
        // index 40 of another container does not match.
        return slot != null
                && slot.field_7871 == player.method_31548()
                && slot.method_34266() == 40;
    }

    /**
     * @return {@code true} when the stack is non-empty and blocked by the whitelist rules
     */
    @Unique
    private static boolean kohsOffhandWhitelist$isDisallowedOffhandItem(class_1799 stack) {
        return !stack.method_7960() && !KoHsOffhandWhitelist.isAllowedOffhandStack(stack);
    }
}
