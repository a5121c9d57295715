// Stand-in for ObjectBox's store builder: checks the entities against the model and opens the store.
package io.objectbox;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class BoxStoreBuilder {
    private final byte[] model;
    /** Entity infos to open the store with. */
    public final ArrayList<EntityInfo> entityInfoList = new ArrayList<>();
    private File directory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStore build() {
        ArrayList<String> names = entityNames();
        for (EntityInfo info : entityInfoList) {
            if (!names.contains(info.getDbName())) {
                throw new IllegalStateException("Entity " + info.getDbName() + " is not in the model");
            }
        }
        return new BoxStore(new File(directory, "objectbox"), entityInfoList);
    }

    /** Names of the model's entities: root field 3 is the entity vector, each entity's field 1 its name. */
    private ArrayList<String> entityNames() {
        ByteBuffer buffer = ByteBuffer.wrap(model).order(ByteOrder.LITTLE_ENDIAN);
        ArrayList<String> names = new ArrayList<>();
        int entities = field(buffer, buffer.getInt(0), 3);
        if (entities == 0) {
            return names;
        }
        int vector = entities + buffer.getInt(entities);
        for (int n = 0; n < buffer.getInt(vector); n++) {
            int element = vector + 4 + 4 * n;
            int name = field(buffer, element + buffer.getInt(element), 1);
            int text = name + buffer.getInt(name);
            names.add(new String(model, text + 4, buffer.getInt(text), StandardCharsets.UTF_8));
        }
        return names;
    }

    /** Position of a table's field, or 0 when absent. */
    private static int field(ByteBuffer buffer, int table, int slot) {
        int vtable = table - buffer.getInt(table);
        int entry = 4 + 2 * slot;
        int offset = entry < buffer.getShort(vtable) ? buffer.getShort(vtable + entry) : 0;
        return offset == 0 ? 0 : table + offset;
    }
}
