package com.zaldetor.mixin;

import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into LivingEntity to make elytra work in trinket slots:
 * 1. Allow gliding when elytra is equipped as a trinket
 * 2. Prevent crashes when equipment slots are empty
 * 3. Apply durability damage to trinket elytra
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Enable gliding when elytra is in trinket slot.
     * Does nothing if vanilla canGlide() already returned true (elytra in chest).
     */
    @Inject(method = "method_63628", at = @At("RETURN"), cancellable = true)
    private void onCanGlide(CallbackInfoReturnable<Boolean> cir) {
        // An Elytra in the chest slot already allows gliding, so the trinket scan is skipped.
        if (cir.getReturnValueZ()) return;

        class_1309 self = (class_1309) (Object) this;
        // Gliding is refused on the ground or while riding, matching the conditions checked before
        // any trinket lookup.
        if (self.method_24828() || self.method_5765()) return;

        Optional<TrinketComponent> component = TrinketsApi.getTrinketComponent(self);
        if (component.isPresent() && component.get().isEquipped(class_1802.field_8833)) {
            final boolean[] foundUsable = {false};
            component.get().forEach((slotRef, stack) -> {
                // Only an Elytra that is not about to break counts; a broken trinket Elytra cannot
                // start gliding.
                if (stack.method_31574(class_1802.field_8833) && !stack.method_63692()) {
                    foundUsable[0] = true;
                }
            });
            if (foundUsable[0]) {
                cir.setReturnValue(true);
            }
        }
    }

    /**
     * Avoid picking a random element from an empty slot list.
     * When the list is empty, trinket elytra are damaged instead and the chest slot is returned.
     */
    @Redirect(
        method = "method_6053",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_156;method_32309(Ljava/util/List;Lnet/minecraft/class_5819;)Ljava/lang/Object;"
        )
    )
    private Object redirectGetRandom(List<class_1304> list, class_5819 random) {
        // A non-empty list keeps the vanilla random choice unchanged.
        if (!list.isEmpty()) {
            return class_156.method_32309(list, random);
        }

        class_1309 self = (class_1309) (Object) this;
        Optional<TrinketComponent> component = TrinketsApi.getTrinketComponent(self);
        if (component.isPresent()) {
            // Creative players take no durability loss from any trinket Elytra.
            boolean isCreative = self instanceof class_1657 player && player.method_68878();
            component.get().forEach((slotRef, stack) -> {
                if (stack.method_31574(class_1802.field_8833) && !isCreative) {
                    // Every Elytra in a trinket slot loses one point, not just one of them, so
                    // wearing two doubles the wear.
                    stack.method_7970(1, self, class_1304.field_6174);
                }
            });
        }

        // The chest slot is returned so the caller always gets a valid slot instead of failing on
        // an empty list.
        return class_1304.field_6174;
    }

    /**
     * Only let vanilla damage the stack if it is an elytra.
     * Trinket elytra are damaged in redirectGetRandom.
     */
    @Redirect(
        method = "method_6053",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1799;method_7970(ILnet/minecraft/class_1309;Lnet/minecraft/class_1304;)V"
        )
    )
    private void redirectDamage(class_1799 stack, int amount, class_1309 entity, class_1304 slot) {
        // Non-Elytra stacks are skipped, so vanilla damage in this method reaches Elytra items
        // only.
        if (stack.method_31574(class_1802.field_8833)) {
            stack.method_7970(amount, entity, slot);
        }
    }
}
