// Stand-in for ObjectBox's store: keeps each entity's records in a file under its directory and tells observers of changes.
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class BoxStore {
    private final File directory;
    private final HashMap<Class<?>, EntityInfo> infos = new HashMap<>();
    private final HashMap<Class<?>, TreeMap<Long, HashMap<Integer, Object>>> tables = new HashMap<>();
    private final HashMap<Class<?>, CopyOnWriteArrayList<Runnable>> observers = new HashMap<>();
    private final AtomicLong handles = new AtomicLong();

    BoxStore(File directory, List<EntityInfo> entities) {
        this.directory = directory;
        directory.mkdirs();
        for (EntityInfo info : entities) {
            infos.put(info.getEntityClass(), info);
            tables.put(info.getEntityClass(), load(file(info)));
            observers.put(info.getEntityClass(), new CopyOnWriteArrayList<>());
        }
    }

    public <T> Box<T> boxFor(Class<T> type) {
        EntityInfo info = infos.get(type);
        if (info == null) {
            throw new IllegalArgumentException(type + " is not an entity of this store");
        }
        return new Box<>(this, info);
    }

    long nextHandle() {
        return handles.incrementAndGet();
    }

    /**
     * Each entity's records go to their own Java-serialized file here, unlike ObjectBox, which
     * keeps all entities in one native database file (data.mdb) in the store directory.
     */
    private File file(EntityInfo info) {
        return new File(directory, info.getDbName() + ".db");
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<Long, HashMap<Integer, Object>> load(File file) {
        if (!file.exists()) {
            return new TreeMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (TreeMap<Long, HashMap<Integer, Object>>) in.readObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a record under id, or under the next free id when id is 0; returns the id. */
    synchronized long putRecord(EntityInfo info, long id, HashMap<Integer, Object> values) {
        TreeMap<Long, HashMap<Integer, Object>> table = tables.get(info.getEntityClass());
        if (id == 0) {
            id = table.isEmpty() ? 1 : table.lastKey() + 1;
        }
        table.put(id, new HashMap<>(values));
        return id;
    }

    /** Writes the entity's records to its file, then runs its observers. */
    void commit(EntityInfo info) {
        synchronized (this) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(info)))) {
                out.writeObject(tables.get(info.getEntityClass()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Observers run synchronously on the committing thread here, while ObjectBox delivers its
        // data observer notifications on a background thread.
        for (Runnable observer : observers.get(info.getEntityClass())) {
            observer.run();
        }
    }

    public void addObserver(Class<?> type, Runnable observer) {
        observers.get(type).add(observer);
    }

    public void removeObserver(Class<?> type, Runnable observer) {
        observers.get(type).remove(observer);
    }

    /** Objects whose records hold every condition (property id to value), in id order. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> find(EntityInfo info, Map<Integer, Object> conditions) {
        ArrayList<T> found = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : tables.get(info.getEntityClass()).entrySet()) {
            if (row.getValue().entrySet().containsAll(conditions.entrySet())) {
                found.add((T) read(info, row.getKey(), row.getValue()));
            }
        }
        return found;
    }

    /** A new object with the fields named by the properties set; the first property is the id. */
    private static Object read(EntityInfo info, long id, Map<Integer, Object> values) {
        try {
            Object entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            Property[] properties = info.getAllProperties();
            for (Property property : properties) {
                Object value = property == properties[0] ? (Object) id : values.get(property.id);
                if (value == null) {
                    continue;
                }
                if (property.type == boolean.class) {
                    value = ((Number) value).longValue() != 0;
                }
                Field field = info.getEntityClass().getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
