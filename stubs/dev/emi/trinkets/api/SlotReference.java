// Replacement for Trinkets' SlotReference: the index of a trinket slot.
package dev.emi.trinkets.api;

/**
 * Only an index; Trinkets' record also holds the inventory.
 */
public record SlotReference(int index) {}
