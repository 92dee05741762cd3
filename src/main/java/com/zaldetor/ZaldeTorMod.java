package com.zaldetor;

import dev.emi.trinkets.api.TrinketsApi;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1802;

/**
 * Main initializer for the ZaldeTor mod.
 * Registers trinket handler for the Elytra item.
 */
public class ZaldeTorMod implements ModInitializer {
	public static final String MOD_ID = "zaldetor";

	@Override
	public void onInitialize() {
		// Every Elytra stack is routed through ElytraTrinket, which decides equip, unequip and
		// drop behaviour for trinket slots.
		TrinketsApi.registerTrinket(class_1802.field_8833, new ElytraTrinket());
	}
}
