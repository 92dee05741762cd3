package com.zaldetor;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;

import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZaldeTorTest {
	/**
	 * Max damage 528 and not the Elytra item (which has 432), so gliding never comes from this
	 * chest stack.
	 */
	static final class_1792 CHESTPLATE = new class_1792(528);

	@BeforeAll
	static void load() throws Exception {
		Loader.load();
	}

	static class_1799 elytra() {
		return new class_1799(class_1802.field_8833);
	}

	static boolean equip(class_1309 entity, class_1799 stack) {
		return TrinketsApi.getTrinketComponent(entity).get().equip(stack);
	}

	/**
	 * Airborne and wearing that chestplate, so only the trinket stacks can enable gliding.
	 */
	static class_746 flying(class_1799... trinkets) {
		class_746 player = new class_746();
		player.onGround = false;
		player.chest = new class_1799(CHESTPLATE);
		for (class_1799 stack : trinkets) {
			assertTrue(equip(player, stack));
		}
		return player;
	}

	@Test
	void equipsElytraWithSoundUnlessGliding() {
		class_746 player = new class_746();
		assertTrue(equip(player, elytra()));
		assertEquals(List.of(class_3417.field_14966.comp_349()), player.sounds);
		// A player who is already gliding gets no second equip sound.
		player.gliding = true;
		assertTrue(equip(player, elytra()));
		assertEquals(1, player.sounds.size());
		assertFalse(new ElytraTrinket().canEquip(new class_1799(CHESTPLATE), null, player));
	}

	@Test
	void glidesWithTrinketElytraOnlyInTheAirUnriddenAndUnbroken() {
		class_746 player = flying(elytra());
		assertTrue(player.method_63628());
		player.riding = true;
		assertFalse(player.method_63628());
		player.riding = false;
		player.onGround = true;
		assertFalse(player.method_63628());
		class_1799 breaking = elytra();
		// 431 = 432 - 1, so method_63692 says the stack breaks on its next use and it no longer
		// allows gliding.
		breaking.damage = 431;
		assertFalse(flying(breaking).method_63628());
	}

	@Test
	void wearDamagesEveryTrinketElytraButNotTheChestplateNorInCreative() {
		class_1799 first = elytra(), second = elytra();
		class_746 player = flying(first, second);
		// Damage comes on every 20th gliding tick, so each trinket Elytra takes exactly 1.
		glide(player, 20);
		assertEquals(List.of(1, 1, 0), List.of(first.damage, second.damage, player.chest.damage));
		player.creative = true;
		glide(player, 20);
		assertEquals(1, first.damage);
	}

	@Test
	void chestElytraWearsOnTheGamesPath() {
		class_1799 trinket = elytra();
		class_746 player = flying(trinket);
		player.chest = elytra();
		// A chest Elytra takes the wear itself and spares the trinket one.
		glide(player, 20);
		assertEquals(List.of(1, 0), List.of(player.chest.damage, trinket.damage));
	}

	@Test
	void drawsTheClientPlayersTrinketElytraAfterAChestElytra() {
		class_1799 trinket = elytra(), chest = elytra();
		class_310.method_1551().field_1724 = flying(trinket);
		List<class_1799> drawn = draw(new class_1799(CHESTPLATE));
		// An Elytra is drawn, but not the trinket's own stack object.
		assertTrue(drawn.get(0).method_31574(class_1802.field_8833) && drawn.get(0) != trinket);
		assertSame(chest, draw(chest).get(0));
		class_310.method_1551().field_1724 = null;
		// With no client player, nothing is drawn for a chestplate.
		assertEquals(List.of(), draw(new class_1799(CHESTPLATE)));
	}
}
