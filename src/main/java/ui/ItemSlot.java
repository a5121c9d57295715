/*
 * Wraps a single index fixed at construction.
 */
package ui;

import data.SlotEntry;

public final class ItemSlot {
    public final int index;

    public ItemSlot(int index) {
        this.index = index;
    }

    private final void handle(SlotEntry entry) {
    }
}
