// Stand-in for ObjectBox's QueryBuilder: equality conditions on properties.
package io.objectbox.query;

import java.util.HashMap;

import io.objectbox.a_2;
import io.objectbox.i_2;

public class QueryBuilder<T> {
    private final a_2<T> box;
    private final HashMap<Integer, Object> conditions = new HashMap<>();

    public QueryBuilder(a_2<T> box) {
        this.box = box;
    }

    /** property equals value. */
    public QueryBuilder<T> d(i_2 property, String value) {
        conditions.put(property.a, value);
        return this;
    }

    /** property is true (booleans are stored as 1). */
    public QueryBuilder<T> c(i_2 property) {
        conditions.put(property.a, 1L);
        return this;
    }

    /** Builds the query. */
    public Query<T> a() {
        return new Query<>(box, conditions);
    }
}
