// Stand-in for ObjectBox's property builder of the model.
package io.objectbox;

import v3.a_2;

public class e_2 {
    /** Finished. */
    public boolean a;
    public final a_2 b;
    private final int nameOffset;
    private final int type;
    private int id;
    private long uid;
    /** Property flags. */
    public int i;

    public e_2(a_2 fbb, String name, int type) {
        this.b = fbb;
        this.nameOffset = fbb.e(name);
        this.type = type;
    }

    /** Throws once the property is finished. */
    public void a() {
        if (a) {
            throw new IllegalStateException("Already finished");
        }
    }

    /** Sets the property's uid and id. */
    public e_2 s(long uid, int id) {
        a();
        this.uid = uid;
        this.id = id;
        return this;
    }

    /** Writes the property table: id/uid, name, type, flags. */
    public int r(a_2 fbb) {
        fbb.l(4);
        fbb.d(0, com.bumptech.glide.f.h(fbb, id, uid));
        fbb.b(1, nameOffset);
        fbb.a(2, type);
        fbb.a(3, i);
        return fbb.f();
    }
}
