/*
 * Makes slot insertion checks refuse a non-empty, non-whitelisted stack when the slot has index 40
 * in a class_1661 inventory. It hooks the head of canInsert, so every caller of that check gets
 * false for such stacks.
 */
package dev.bratelor.kohsoffhandwhitelist.mixin;

import dev.bratelor.kohsoffhandwhitelist.KoHsOffhandWhitelist;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Final slot gate: denies unlisted offhand insertion through vanilla slot insert checks.
 */
@Mixin(class_1735.class)
public abstract class SlotOffhandInsertMixin {

    @Shadow
    @Final
    public class_1263 field_7871;

    @Shadow
    public abstract int method_34266();

    @Inject(method = "canInsert(Lnet/minecraft/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    private void kohsOffhandWhitelist$blockDisallowedInsert(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // An early return sets no value, so a disabled whitelist or an empty stack leaves the
        // original canInsert result in place.
        if (!KoHsOffhandWhitelist.isOffhandWhitelistEnabled() || stack.method_7960()) {
            return;
        }

        // Index 40 is only treated as the offhand in a class_1661 inventory, and slots of other
        // inventories are left alone.
        if (!(field_7871 instanceof class_1661)) {
            return;
        }

        if (method_34266() != 40) {
            return;
        }

        // Only a denial is forced, and allowed stacks fall through to the original checks, which
        // may still refuse them.
        if (!KoHsOffhandWhitelist.isAllowedOffhandStack(stack)) {
            cir.setReturnValue(false);
        }
    }
}
