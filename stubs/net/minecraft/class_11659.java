// Stand-in for Minecraft's render command queue: it keeps what was drawn.
package net.minecraft;

import java.util.*;

public class class_11659 {
	public final List<class_1799> drawn = new ArrayList<>();
}
