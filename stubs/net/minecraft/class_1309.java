// Stand-in for Minecraft's LivingEntity, with its chest slot only.
package net.minecraft;

import java.util.*;

public class class_1309 {
	public boolean onGround = true, riding, gliding;
	public class_1799 chest = class_1799.field_8037;
	public final List<class_3414> sounds = new ArrayList<>();
	final class_5819 random = new class_5819();
	int glidingTicks;

	public boolean method_24828() {
		return onGround;
	}

	public boolean method_5765() {
		return riding;
	}

	public boolean method_6128() {
		return gliding;
	}

	/**
	 * Only records the sound, ignoring volume and pitch, while Minecraft plays it.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) {
		sounds.add(sound);
	}

	List<class_1304> elytraSlots() {
		return chest.method_31574(class_1802.field_8833) && !chest.method_63692() ? List.of(class_1304.field_6174) : List.of();
	}

	public boolean method_63628() {
		return !onGround && !riding && !elytraSlots().isEmpty();
	}

	public void method_6053() {
		if (!method_63628()) {
			gliding = false;
			return;
		}
		if (++glidingTicks % 20 == 0) {
			class_1304 slot = class_156.method_32309(elytraSlots(), random);
			chest.method_7970(1, this, slot);
		}
	}
}
