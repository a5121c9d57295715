// Stand-in for ObjectBox's Property: id, type and field name of one entity property.
package io.objectbox;

public class i_2 {
    public final int a;
    public final Class<?> type;
    public final String name;
    public final String dbName;

    public i_2(int id, Class<?> type, String name, String dbName) {
        this.a = id;
        this.type = type;
        this.name = name;
        this.dbName = dbName;
    }
}
