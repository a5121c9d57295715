// Stand-in for ObjectBox's DataSubscription: cancel() stops all further deliveries.
package reactive;

public final class Disposable {
    volatile boolean cancelled;
    Runnable onCancel;

    public void cancel() {
        cancelled = true;
        onCancel.run();
    }
}
