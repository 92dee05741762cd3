// Stand-in for Minecraft's ElytraFeatureRenderer.
package net.minecraft;

public class class_979 {
	public void method_17161(class_4587 matrices, class_11659 queue, int light, class_10034 state, float limbAngle, float limbDistance) {
		// Records the stack instead of rendering it.
		if (state.field_53418.method_31574(class_1802.field_8833)) {
			queue.drawn.add(state.field_53418);
		}
	}
}
