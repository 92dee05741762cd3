/*
 * Runs at the start of method_17161 on class_979 and, when the render state's field_53418 stack is
 * not field_8833, puts in its place the first field_8833 stack from the local player's trinket
 * component, passed through method_7972. The state is changed at HEAD, so the rest of the method
 * reads the replaced stack.
 */
package com.zaldetor.mixin;

import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.Optional;

import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_979;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_979.class)
public class ElytraFeatureRendererMixin {

    /**
     * If no elytra is worn in the chest slot, render the first elytra found in the
     * local player's trinket slots instead.
     */
    @Inject(
        method = "method_17161",
        at = @At("HEAD")
    )
    private void zaldetor$onRenderHead(
        class_4587 matrixStack,
        class_11659 orderedRenderCommandQueue,
        int light,
        class_10034 bipedEntityRenderState,
        float limbAngle,
        float limbDistance,
        CallbackInfo ci
    ) {
        class_1799 chestStack = bipedEntityRenderState.field_53418;

        // A stack already matching field_8833 is never replaced.
        if (!chestStack.method_31574(class_1802.field_8833)) {
            class_746 player = class_310.method_1551().field_1724;
            // The player comes from the client, not the render state; when it is null nothing
            // changes.
            if (player != null) {
                Optional<TrinketComponent> component = TrinketsApi.getTrinketComponent(player);
                if (component.isPresent()) {
                    // A one-element array lets the lambda store a result, as captured locals must
                    // be effectively final.
                    final class_1799[] elytraStack = {null};
                    component.get().forEach((slotRef, stack) -> {
                        // The null check keeps only the first match in iteration order.
                        if (stack.method_31574(class_1802.field_8833) && elytraStack[0] == null) {
                            elytraStack[0] = stack.method_7972();
                        }
                    });
                    if (elytraStack[0] != null) {
                        bipedEntityRenderState.field_53418 = elytraStack[0];
                    }
                }
            }
        }
    }
}
