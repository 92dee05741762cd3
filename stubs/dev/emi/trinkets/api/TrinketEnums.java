// Replacement for Trinkets' TrinketEnums.
package dev.emi.trinkets.api;

public class TrinketEnums {
	/**
	 * Only DEFAULT here; Trinkets also has KEEP, DROP and DESTROY.
	 */
	public enum DropRule {
		DEFAULT
	}
}
