package com.velnono.wallpapers.mybean;

import io.objectbox.b;
import io.objectbox.d_2;
import io.objectbox.e_2;
import io.objectbox.f;

import java.nio.Buffer;
import java.util.ArrayList;

import v3.a_2;

/**
 * Builds the ObjectBox model bytes for the single Data entity and registers Data_ with the store
 * builder.
 */
public class MyObjectBox
{
  // Writes the flatbuffer entry of the Data entity and its properties into the model
  private static void buildEntityData(f modelBuilder)
  {
    a_2 fbb = modelBuilder.a;
    d_2 entityBuilder = new d_2(modelBuilder, fbb, "Data");
    entityBuilder.a();
    // This value and the long on the next line must equal those set on modelBuilder in getModel.
    // The 5 is also Data_.__ENTITY_ID.
    entityBuilder.g = 5;
    entityBuilder.h = 8653997226256447908L;
    entityBuilder.a();
    // Repeats the number and the long given to isDownload below, the last property listed.
    entityBuilder.i = 13;
    entityBuilder.j = 3298743955069977105L;
    entityBuilder.k = 1;
    e_2 id1 = entityBuilder.r(6, "id");
    id1.s(6241934991596178294L, 1);
    id1.a();
    id1.i = 1;
    // Numbers 2 to 13 must match the property numbers in Data_. Every String field is passed 9,
    // and the two booleans are passed 1.
    entityBuilder.r(9, "categoryName").s(697564122644877580L, 2);
    entityBuilder.r(9, "imId").s(5123147135686386853L, 3);
    entityBuilder.r(9, "description").s(8153050789414477927L, 4);
    entityBuilder.r(9, "fullUrl").s(4430301556301172703L, 5);
    entityBuilder.r(9, "previewUrl1080").s(7683657851560967678L, 6);
    entityBuilder.r(9, "previewUrl400").s(2111285075400493750L, 7);
    entityBuilder.r(9, "previewUrl200").s(2037948162911967828L, 8);
    entityBuilder.r(9, "authorName").s(5013578949085393547L, 9);
    entityBuilder.r(9, "authorHeader").s(5408284309630409396L, 10);
    entityBuilder.r(9, "authorHtml").s(6635766303651707557L, 11);
    entityBuilder.r(1, "isLike").s(4342422943730370041L, 12);
    entityBuilder.r(1, "isDownload").s(3298743955069977105L, 13);
    entityBuilder.a();
    // An unfinished property builder is closed and its offset added here, before the property
    // vector is built. Otherwise it would be left out.
    e_2 localId = entityBuilder.l;
    if (localId != null)
    {
      localId.a();
      localId.a = true;
      Integer indexId = localId.r((a_2) localId.b);
      entityBuilder.e.add(indexId);
      entityBuilder.l = null;
    }
    ArrayList entityOffsets = entityBuilder.c.b;
    entityBuilder.a();
    entityBuilder.a = true;
    int name = fbb.e(entityBuilder.d);
    ArrayList propertyOffsets = entityBuilder.e;
    f mb = entityBuilder.c;
    int propertyVector = mb.a(propertyOffsets);
    ArrayList relationOffsets = entityBuilder.f;
    int relationVector;
    // With no relations the vector is skipped, and the relation field below is left out entirely.
    if (relationOffsets.isEmpty()) {
      relationVector = 0;
    } else {
      relationVector = mb.a(relationOffsets);
    }
    fbb.l(8);
    fbb.b(1, name);
    fbb.b(2, propertyVector);
    if (relationVector != 0) {
      fbb.b(4, relationVector);
    }
    Integer flags = entityBuilder.g;
    if ((flags != null) && (entityBuilder.h != null)) {
      fbb.d(0, com.bumptech.glide.f.h(fbb, flags.intValue(), entityBuilder.h));
    }
    Integer indexId1 = entityBuilder.i;
    if (indexId1 != null) {
      fbb.d(3, com.bumptech.glide.f.h(fbb, indexId1.intValue(), entityBuilder.j));
    }
    Integer lastPropertyId = entityBuilder.k;
    if (lastPropertyId != null) {
      fbb.a(5, (int)lastPropertyId.intValue());
    }
    // Appends the entity to the model's list, which getModel afterwards turns into its entity
    // vector.
    entityOffsets.add(Integer.valueOf(fbb.f()));
  }

  public static b builder()
  {
    b builder = new b(getModel());
    Data_ data_ = Data_.__INSTANCE;
    // Registers Data_ so the store gets the entity class and its cursor factory.
    builder.f.add(data_);

    return builder;
  }

  private static byte[] getModel()
  {
    f modelBuilder = new f();
    modelBuilder.d = 5;
    modelBuilder.e = 8653997226256447908L;
    // Both pairs are set to zero, not null, so the last-relation and last-sequence fields below
    // are always written.
    Integer flags = Integer.valueOf(0);
    Long value = Long.valueOf(0L);
    modelBuilder.f = flags;
    modelBuilder.g = value;
    modelBuilder.h = flags;
    modelBuilder.i = value;


    // Must run before the entity vector is built from modelBuilder.b, or the model would hold no
    // entities.
    buildEntityData(modelBuilder);
    a_2 fbb = modelBuilder.a;
    int modelNameFlat = fbb.e("default");
    int vectorOffset = modelBuilder.a(modelBuilder.b);
    fbb.l(9);
    fbb.b(1, modelNameFlat);
    fbb.a(0, (int)2L);
    if ((fbb.l) || (modelBuilder.c != 0L))
    {
      fbb.h(8, 0);
      fbb.a.putLong(fbb.b_2 -= 8, modelBuilder.c);
      fbb.k(2);
    }
    fbb.b(3, vectorOffset);
    Integer lastEntityId = modelBuilder.d;
    if (lastEntityId != null) {
      fbb.d(4, com.bumptech.glide.f.h(fbb, lastEntityId.intValue(), modelBuilder.e));
    }
    Integer lastRelationId = modelBuilder.f;
    if (lastRelationId != null) {
      fbb.d(5, com.bumptech.glide.f.h(fbb, lastRelationId.intValue(), modelBuilder.g));
    }
    Integer lastSequenceId = modelBuilder.h;
    if (lastSequenceId != null) {
      fbb.d(7, com.bumptech.glide.f.h(fbb, lastSequenceId.intValue(), modelBuilder.i));
    }
    // Closes the root table. The lines after it finish the buffer and return its bytes.
    int root = fbb.f();
    fbb.h(fbb.c, 4);
    fbb.h(4, 0);
    int firstOffset = fbb.g();
    fbb.i(firstOffset - root + 4);
    ((Buffer) fbb.a).position(fbb.b_2);
    fbb.g = true;
    return fbb.j();
  }
}
