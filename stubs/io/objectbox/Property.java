// Stand-in for ObjectBox's Property: id, type and field name of one entity property.
package io.objectbox;

public class Property {
    public final int id;
    public final Class<?> type;
    public final String name;
    public final String dbName;

    public Property(int id, Class<?> type, String name, String dbName) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.dbName = dbName;
    }
}
