// Stand-in for ObjectBox's SubscriptionBuilder: delivers a query's results now and after each change.
package reactive;

import java.util.List;
import java.util.function.Consumer;

import io.objectbox.query.Query;
import schedulers.MainScheduler;

public final class SubscriptionSetup {
    private final Query<?> publisher;
    public DefaultHandler handler;
    public MainScheduler scheduler;

    /** param: the publisher's parameter; a query takes none. */
    public SubscriptionSetup(Query<?> publisher, Object param) {
        this.publisher = publisher;
    }

    /** Runs the query now and after every change of its entity; results reach observer on the scheduler. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Disposable subscribe(Consumer observer) {
        Disposable subscription = new Disposable();
        Runnable publish = () -> {
            try {
                List<?> results = publisher.find();
                scheduler.post(() -> {
                    if (!subscription.cancelled) {
                        observer.accept(results);
                    }
                });
            } catch (RuntimeException e) {
                handler.onError(e);
            }
        };
        Class<?> type = publisher.box.info.getEntityClass();
        subscription.onCancel = () -> publisher.box.store.removeObserver(type, publish);
        publisher.box.store.addObserver(type, publish);
        publish.run();
        return subscription;
    }
}
