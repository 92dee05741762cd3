// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	public final class_1792 item;
	public int damage;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item);
		copy.damage = damage;
		return copy;
	}

	public boolean method_63692() {
		return damage >= item.maxDamage - 1;
	}

	/**
	 * Always adds the amount, while Minecraft skips damage for creative players.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		damage += amount;
	}
}
