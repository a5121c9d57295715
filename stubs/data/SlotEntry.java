// Stand-in for a library entry type (a type only).
package data;

public final class SlotEntry {
}
