/*
 * At the start of each client input-handling pass, discards every pending swap-hands press. It
 * does this only while the whitelist is enabled and the main-hand stack is non-empty and not
 * allowed in the offhand.
 */
package dev.bratelor.kohsoffhandwhitelist.mixin;

import dev.bratelor.kohsoffhandwhitelist.KoHsOffhandWhitelist;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Drains the swap-hands boolean queue when the whitelist is enabled and the main hand is an illegal offhand item.
 */
@Mixin(class_310.class)
public abstract class MinecraftClientSwapHandsMixin {

    @Shadow
    @Final
    public class_315 field_1690;

    @Inject(method = "handleInputEvents()V", at = @At("HEAD"))
    private void kohsOffhandWhitelist$consumeDisallowedOffhandSwapQueue(CallbackInfo ci) {
        if (!KoHsOffhandWhitelist.isOffhandWhitelistEnabled()) {
            return;
        }

        class_310 client = class_310.method_1551();

        // It runs only with field_1724 present and field_1755 null, and otherwise leaves the queue
        // for the normal input handling.
        if (client == null || client.field_1724 == null || client.field_1755 != null) {
            return;
        }

        class_1799 mainHand = client.field_1724.method_6047();
        if (mainHand.method_7960() || KoHsOffhandWhitelist.isAllowedOffhandStack(mainHand)) {
            return;
        }

        // method_1436 reports true once per queued press, so looping until it returns false leaves
        // no press for the rest of handleInputEvents to act on.
        while (field_1690.field_1831.method_1436()) {
            // Discard every queued swap-hands press.
        }
    }
}
