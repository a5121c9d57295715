// Stand-in for ObjectBox's write transaction: commits the entities its cursors changed.
package io.objectbox;

import java.util.LinkedHashSet;

public class Transaction {
    private final BoxStore store;
    final LinkedHashSet<c_2> changed = new LinkedHashSet<>();

    Transaction(BoxStore store) {
        this.store = store;
    }

    void commit() {
        for (c_2 info : changed) {
            store.commit(info);
        }
    }
}
