// Replacement for Trinkets' TrinketComponent: the stacks an entity holds in its trinket slots.
package dev.emi.trinkets.api;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class TrinketComponent {
	private final class_1309 entity;
	private final List<class_1799> stacks = new ArrayList<>();

	TrinketComponent(class_1309 entity) {
		this.entity = entity;
	}

	/** Puts a stack into the next slot when the trinket registered for its item allows it. */
	public boolean equip(class_1799 stack) {
		Trinket trinket = TrinketsApi.TRINKETS.get(stack.item);
		SlotReference slot = new SlotReference(stacks.size());
		if (trinket == null || !trinket.canEquip(stack, slot, entity)) {
			return false;
		}
		stacks.add(stack);
		trinket.onEquip(stack, slot, entity);
		return true;
	}

	public boolean isEquipped(class_1792 item) {
		return stacks.stream().anyMatch(stack -> stack.method_31574(item));
	}

	public void forEach(BiConsumer<SlotReference, class_1799> consumer) {
		for (int i = 0; i < stacks.size(); i++) {
			consumer.accept(new SlotReference(i), stacks.get(i));
		}
	}
}
