package com.zaldetor;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import dev.emi.trinkets.api.TrinketEnums;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;

/**
 * Trinket implementation for the Elytra item.
 * Allows equipping Elytra in a trinket slot.
 */
public class ElytraTrinket implements Trinket {

    @Override
    public boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
        // Only Elytra stacks pass; any other item offered to the slot is refused.
        return stack.method_31574(class_1802.field_8833);
    }

    @Override
    public void onEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
        // Play elytra equip sound when not gliding
        if (!entity.method_6128() && entity instanceof class_1657 player) {
            // The sound is skipped while gliding and for non-player entities, since only
            // class_1657 instances reach this call.
            player.method_5783(class_3417.field_14966.comp_349(), 1.0f, 1.0f);
        }
    }

    @Override
    public TrinketEnums.DropRule getDropRule(class_1799 stack, SlotReference slot, class_1309 entity) {
        // Default trinket drop behavior
        return TrinketEnums.DropRule.DEFAULT;
    }

    @Override
    public boolean canUnequip(class_1799 stack, SlotReference slot, class_1309 entity) {
        // Unequipping is never blocked, so an Elytra can leave the slot even mid-flight.
        return true;
    }
}
