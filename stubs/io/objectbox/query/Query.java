// Stand-in for ObjectBox's Query: finds the box's objects that meet its conditions.
package io.objectbox.query;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.objectbox.a_2;

public class Query<T> {
    public final a_2<T> box;
    private final HashMap<Integer, Object> conditions;
    /** Handle; 0 means closed. */
    public long e = 1;
    /** The publisher of this query's results is the query itself. */
    public final Query<T> c = this;

    Query(a_2<T> box, HashMap<Integer, Object> conditions) {
        this.box = box;
        this.conditions = new HashMap<>(conditions);
    }

    /** Runs a call against this query. */
    public <R> R j(Callable<R> call) {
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
