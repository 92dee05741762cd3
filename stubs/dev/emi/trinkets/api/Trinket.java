// Replacement for Trinkets' Trinket: what an item does in a trinket slot.
package dev.emi.trinkets.api;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

/**
 * All abstract here; Trinkets gives these default bodies.
 */
public interface Trinket {
	boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity);

	void onEquip(class_1799 stack, SlotReference slot, class_1309 entity);

	TrinketEnums.DropRule getDropRule(class_1799 stack, SlotReference slot, class_1309 entity);

	boolean canUnequip(class_1799 stack, SlotReference slot, class_1309 entity);
}
