/*
 * Builds the ObjectBox model as FlatBuffers bytes and gives them, with Data_.__INSTANCE, to a new
 * BoxStoreBuilder. getModel sets the last-used id pairs, and buildEntityData appends the Data
 * entity table with its properties. getModel then wraps the entity offsets in a vector, writes the
 * root table and finishes the buffer by hand. Ids and uids here must agree with Data_, and the
 * last-used pairs must name the highest ids written.
 */
package com.velnono.wallpapers.mybean;

import com.google.flatbuffers.FlatBufferBuilder;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.ModelBuilder.PropertyBuilder;
import io.objectbox.model.IdUid;

import java.util.ArrayList;

public class MyObjectBox
{
  // Writes the flatbuffer entry of the Data entity and its properties into the model
  private static void buildEntityData(ModelBuilder modelBuilder)
  {
    FlatBufferBuilder fbb = modelBuilder.fbb;
    EntityBuilder entityBuilder = new EntityBuilder(modelBuilder, fbb, "Data");
    entityBuilder.checkNotFinished();
    // This id and uid reappear as lastEntityId and lastEntityUid in getModel.
    entityBuilder.id = 5;
    entityBuilder.uid = 8653997226256447908L;
    entityBuilder.checkNotFinished();
    // Names isDownload, the highest property id; its uid is the one given to isDownload below.
    entityBuilder.lastPropertyId = 13;
    entityBuilder.lastPropertyUid = 3298743955069977105L;
    entityBuilder.flags = 1;
    // The first argument is a type code: 6 for the long id, 9 for each String field and 1 for each
    // boolean, matching the field types in Data.
    PropertyBuilder idProperty = entityBuilder.property(6, "id");
    idProperty.id(6241934991596178294L, 1);
    idProperty.checkNotFinished();
    idProperty.flags = 1;
    entityBuilder.property(9, "categoryName").id(697564122644877580L, 2);
    entityBuilder.property(9, "imId").id(5123147135686386853L, 3);
    entityBuilder.property(9, "description").id(8153050789414477927L, 4);
    entityBuilder.property(9, "fullUrl").id(4430301556301172703L, 5);
    entityBuilder.property(9, "previewUrl1080").id(7683657851560967678L, 6);
    entityBuilder.property(9, "previewUrl400").id(2111285075400493750L, 7);
    entityBuilder.property(9, "previewUrl200").id(2037948162911967828L, 8);
    entityBuilder.property(9, "authorName").id(5013578949085393547L, 9);
    entityBuilder.property(9, "authorHeader").id(5408284309630409396L, 10);
    entityBuilder.property(9, "authorHtml").id(6635766303651707557L, 11);
    entityBuilder.property(1, "isLike").id(4342422943730370041L, 12);
    entityBuilder.property(1, "isDownload").id(3298743955069977105L, 13);
    entityBuilder.checkNotFinished();
    // The builder still holds the last property added, isDownload, unfinished. Finishing it and
    // adding its offset here keeps it in the property vector.
    PropertyBuilder lastProperty = entityBuilder.propertyBuilder;
    if (lastProperty != null)
    {
      lastProperty.checkNotFinished();
      lastProperty.finished = true;
      Integer propertyOffset = lastProperty.finish(lastProperty.fbb);
      entityBuilder.propertyOffsets.add(propertyOffset);
      entityBuilder.propertyBuilder = null;
    }
    ArrayList entityOffsets = entityBuilder.model.entityOffsets;
    entityBuilder.checkNotFinished();
    entityBuilder.finished = true;
    int name = fbb.createString(entityBuilder.name);
    ArrayList propertyOffsets = entityBuilder.propertyOffsets;
    ModelBuilder mb = entityBuilder.model;
    int propertyVector = mb.createVector(propertyOffsets);
    ArrayList relationOffsets = entityBuilder.relationOffsets;
    int relationVector;
    // Data has no relations, so the vector stays 0 and slot 4 is skipped below.
    if (relationOffsets.isEmpty()) {
      relationVector = 0;
    } else {
      relationVector = mb.createVector(relationOffsets);
    }
    fbb.startTable(8);
    fbb.addOffset(1, name);
    fbb.addOffset(2, propertyVector);
    if (relationVector != 0) {
      fbb.addOffset(4, relationVector);
    }
    Integer entityId = entityBuilder.id;
    if ((entityId != null) && (entityBuilder.uid != null)) {
      fbb.addStruct(0, IdUid.createIdUid(fbb, entityId.intValue(), entityBuilder.uid));
    }
    Integer lastPropertyId = entityBuilder.lastPropertyId;
    if (lastPropertyId != null) {
      fbb.addStruct(3, IdUid.createIdUid(fbb, lastPropertyId.intValue(), entityBuilder.lastPropertyUid));
    }
    Integer flags = entityBuilder.flags;
    if (flags != null) {
      fbb.addInt(5, flags.intValue());
    }
    // The table offset joins entityOffsets, which getModel turns into the model's entity vector.
    entityOffsets.add(Integer.valueOf(fbb.endTable()));
  }

  public static BoxStoreBuilder builder()
  {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    Data_ data_ = Data_.__INSTANCE;
    builder.entityInfoList.add(data_);

    return builder;
  }

  private static byte[] getModel()
  {
    ModelBuilder modelBuilder = new ModelBuilder();
    modelBuilder.lastEntityId = 5;
    modelBuilder.lastEntityUid = 8653997226256447908L;
    // Both pairs are set to zero, not null, so the last-index and last-relation fields below
    // are always written.
    Integer zeroId = Integer.valueOf(0);
    Long zeroUid = Long.valueOf(0L);
    modelBuilder.lastIndexId = zeroId;
    modelBuilder.lastIndexUid = zeroUid;
    modelBuilder.lastRelationId = zeroId;
    modelBuilder.lastRelationUid = zeroUid;


    // Must run before the entity vector is built from modelBuilder.entityOffsets, or the model would hold no
    // entities.
    buildEntityData(modelBuilder);
    FlatBufferBuilder fbb = modelBuilder.fbb;
    int modelNameFlat = fbb.createString("default");
    int vectorOffset = modelBuilder.createVector(modelBuilder.entityOffsets);
    fbb.startTable(9);
    fbb.addOffset(1, modelNameFlat);
    fbb.addInt(0, 2);
    // Writes the 8-byte version into slot 2 only when defaults are forced or it is non-zero. It
    // aligns to 8, moves space back 8 bytes, puts the long there, then records the slot.
    if ((fbb.force_defaults) || (modelBuilder.version != 0L))
    {
      fbb.prep(8, 0);
      fbb.bb.putLong(fbb.space -= 8, modelBuilder.version);
      fbb.slot(2);
    }
    fbb.addOffset(3, vectorOffset);
    Integer lastEntityId = modelBuilder.lastEntityId;
    if (lastEntityId != null) {
      fbb.addStruct(4, IdUid.createIdUid(fbb, lastEntityId.intValue(), modelBuilder.lastEntityUid));
    }
    Integer lastIndexId = modelBuilder.lastIndexId;
    if (lastIndexId != null) {
      fbb.addStruct(5, IdUid.createIdUid(fbb, lastIndexId.intValue(), modelBuilder.lastIndexUid));
    }
    Integer lastRelationId = modelBuilder.lastRelationId;
    if (lastRelationId != null) {
      fbb.addStruct(7, IdUid.createIdUid(fbb, lastRelationId.intValue(), modelBuilder.lastRelationUid));
    }
    int root = fbb.endTable();
    // Pads to the buffer's minimum alignment with room for a 4-byte root offset, then writes that
    // offset relative to its own position as firstOffset - root + 4.
    fbb.prep(fbb.minalign, 4);
    fbb.prep(4, 0);
    int firstOffset = fbb.offset();
    fbb.putInt(firstOffset - root + 4);
    // With the position at space, sizedByteArray copies only the bytes written, from there to the
    // buffer's end.
    fbb.bb.position(fbb.space);
    fbb.finished = true;
    return fbb.sizedByteArray();
  }
}
