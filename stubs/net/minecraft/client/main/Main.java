// Stand-in for the game: loads the mod, equips an Elytra in the client player's trinket slot, glides and draws a frame.
package net.minecraft.client.main;

import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;

import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		Loader.load();
		class_746 player = new class_746();
		class_310.method_1551().field_1724 = player;
		class_1799 elytra = new class_1799(class_1802.field_8833);
		player.chest = new class_1799(new class_1792(528));
		System.out.println("Elytra equipped in a trinket slot: " + TrinketsApi.getTrinketComponent(player).get().equip(elytra)
			+ ", equip sound played: " + player.sounds.contains(class_3417.field_14966.comp_349()));
		player.onGround = false;
		System.out.println("Can glide: " + player.method_63628());
		glide(player, 100);
		System.out.println("Trinket Elytra damage: " + elytra.damage + ", chestplate damage: " + player.chest.damage);
		System.out.println("Drawn: " + (draw(player.chest).isEmpty() ? "nothing" : "the trinket Elytra"));
	}

	public static void glide(class_1309 entity, int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			entity.method_6053();
		}
	}

	/** Draws the Elytra layer of a frame whose render state holds this chest stack, and returns what was drawn. */
	public static List<class_1799> draw(class_1799 chest) {
		class_10034 state = new class_10034();
		state.field_53418 = chest;
		class_11659 queue = new class_11659();
		new class_979().method_17161(new class_4587(), queue, 0, state, 0, 0);
		return queue.drawn;
	}
}
