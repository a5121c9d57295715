// Stand-in for ObjectBox's Query: finds the box's objects that meet its conditions.
package io.objectbox.query;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.objectbox.Box;

public class Query<T> {
    public final Box<T> box;
    private final HashMap<Integer, Object> conditions;
    /** 0 means closed. */
    public long handle = 1;
    /** The publisher of this query's results is the query itself. */
    public final Query<T> publisher = this;

    Query(Box<T> box, HashMap<Integer, Object> conditions) {
        this.box = box;
        this.conditions = new HashMap<>(conditions);
    }

    /** Runs a call against this query. */
    public <R> R callInReadTx(Callable<R> call) {
        try {
            return call.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public List<T> find() {
        return box.store.find(box.info, conditions);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }
}
