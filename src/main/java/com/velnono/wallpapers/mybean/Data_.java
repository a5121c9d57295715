/*
 * Describes the Data entity to ObjectBox: its name, numeric entity id, thirteen properties with
 * their ids, how to read an object's id and which factory makes its cursor. DataCursor takes its
 * property ids from the static Property fields here. MyObjectBox registers __INSTANCE with the
 * store builder, so these ids must equal the ones written into the model there.
 */
package com.velnono.wallpapers.mybean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Data_ implements EntityInfo
{
  public static final String __DB_NAME = "Data";
  public static final Class<Data> __ENTITY_CLASS = Data.class;
  /**
   * Must match the entity id 5 written by MyObjectBox. getEntityId returns the same number as a
   * literal, so both must change together.
   */
  public static final int __ENTITY_ID = 5;
  public static final String __ENTITY_NAME = "Data";
  public static final CursorFactory __CURSOR_FACTORY = new DataCursor.Factory();
  static final DataIdGetter __ID_GETTER = new DataIdGetter();
  public static final Data_ __INSTANCE = new Data_();
  public static final Property[] __ALL_PROPERTIES;
  public static final Property authorHeader;
  public static final Property authorHtml;
  public static final Property authorName;
  public static final Property categoryName;
  public static final Property description;
  public static final Property fullUrl;
  public static final Property id;
  public static final Property imId;

  public static final Property isDownload;

  public static final Property isLike;
  public static final Property previewUrl1080;
  public static final Property previewUrl200;
  public static final Property previewUrl400;
  public static final Property __ID_PROPERTY;

  static
  {
    // Ids 1 to 13 follow the field order of Data and match the ids given to the same names in
    // MyObjectBox.buildEntityData, whose last property id is 13.
    id = new Property(1, Long.TYPE, "id", "id");
    categoryName = new Property(2, String.class, "categoryName", "categoryName");
    imId = new Property(3, String.class, "imId", "imId");
    description = new Property(4, String.class, "description", "description");
    fullUrl = new Property(5, String.class, "fullUrl", "fullUrl");
    previewUrl1080 = new Property(6, String.class, "previewUrl1080", "previewUrl1080");
    previewUrl400 = new Property(7, String.class, "previewUrl400", "previewUrl400");
    previewUrl200 = new Property(8, String.class, "previewUrl200", "previewUrl200");
    authorName = new Property(9, String.class, "authorName", "authorName");
    authorHeader = new Property(10, String.class, "authorHeader", "authorHeader");
    authorHtml = new Property(11, String.class, "authorHtml", "authorHtml");

    isLike = new Property(12, Boolean.TYPE, "isLike", "isLike");
    isDownload = new Property(13, Boolean.TYPE, "isDownload", "isDownload");
    // Listed in id order, with id first.
    __ALL_PROPERTIES = new Property[] { id, categoryName, imId, description, fullUrl, previewUrl1080, previewUrl400, previewUrl200, authorName, authorHeader, authorHtml, isLike, isDownload };
    __ID_PROPERTY = id;
  }

  @Override
  public Property[] getAllProperties()
  {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory getCursorFactory()
  {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName()
  {
    return "Data"; }

  @Override
  public Class<Data> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return 5;
  }

  public String getEntityName() {
    return "Data";
  }

  @Override
  public IdGetter getIdGetter() {
    return __ID_GETTER;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Reads the id straight from the getter, so a new Data that was never put returns the default 0.
   */
  public static final class DataIdGetter
    implements IdGetter
  {
    public long getId(Object entity)
    {
      return getId((Data)entity);
    }

    public long getId(Data data)
    {
      return data.getId();
    }
  }
}
