// Replacement for Trinkets' TrinketsApi: the trinket registry and each entity's component.
package dev.emi.trinkets.api;

import java.util.*;

import net.minecraft.class_1309;
import net.minecraft.class_1792;

public class TrinketsApi {
	static final Map<class_1792, Trinket> TRINKETS = new HashMap<>();
	private static final Map<class_1309, TrinketComponent> COMPONENTS = new WeakHashMap<>();

	public static void registerTrinket(class_1792 item, Trinket trinket) {
		TRINKETS.put(item, trinket);
	}

	/**
	 * Never empty here, unlike Trinkets.
	 */
	public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) {
		return Optional.of(COMPONENTS.computeIfAbsent(entity, TrinketComponent::new));
	}
}
