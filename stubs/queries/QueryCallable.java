// Stand-in for ObjectBox's query call: kind 1 finds the first match (or null), other kinds all matches.
package queries;

import java.util.concurrent.Callable;

import io.objectbox.query.Query;

public final class QueryCallable implements Callable<Object> {
    private final Query<?> query;
    private final int kind;

    public QueryCallable(Query<?> query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return kind == 1 ? query.findFirst() : query.find();
    }
}
