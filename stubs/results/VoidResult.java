// Stand-in for Kotlin's Unit.
package results;

public enum VoidResult {
    INSTANCE
}
