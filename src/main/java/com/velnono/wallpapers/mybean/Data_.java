package com.velnono.wallpapers.mybean;

import io.objectbox.c_2;
import io.objectbox.i_2;

import w3.a_2;
import w3.b;

/**
 * Metadata ObjectBox reads for the Data entity: its names, entity number 5, the property list and
 * how to get the id.
 */
public final class Data_ implements c_2
{
  public static final String __DB_NAME = "Data";
  public static final Class<Data> __ENTITY_CLASS = Data.class;
  public static final int __ENTITY_ID = 5;
  public static final String __ENTITY_NAME = "Data";
  public static final a_2 __CURSOR_FACTORY = new DataCursor.Factory();
  static final DataIdGetter __ID_GETTER = new DataIdGetter();
  public static final Data_ __INSTANCE = new Data_();
  public static final i_2[] __ALL_PROPERTIES;
  public static final i_2 authorHeader;
  public static final i_2 authorHtml;
  public static final i_2 authorName;
  public static final i_2 categoryName;
  public static final i_2 description;
  public static final i_2 fullUrl;
  public static final i_2 id;
  public static final i_2 imId;

  public static final i_2 isDownload;

  public static final i_2 isLike;
  public static final i_2 previewUrl1080;
  public static final i_2 previewUrl200;
  public static final i_2 previewUrl400;
  public static final i_2 __ID_PROPERTY;

  /**
   * Property numbers 1 to 13 match, in the same order, those passed with each property name in
   * MyObjectBox. Keep the two in step when changing either.
   */
  static
  {
    // Long.TYPE and Boolean.TYPE mark primitive fields, matching the long id and the boolean flags
    // in Data.
    id = new i_2(1, Long.TYPE, "id", "id");
    categoryName = new i_2(2, String.class, "categoryName", "categoryName");
    imId = new i_2(3, String.class, "imId", "imId");
    description = new i_2(4, String.class, "description", "description");
    fullUrl = new i_2(5, String.class, "fullUrl", "fullUrl");
    previewUrl1080 = new i_2(6, String.class, "previewUrl1080", "previewUrl1080");
    previewUrl400 = new i_2(7, String.class, "previewUrl400", "previewUrl400");
    previewUrl200 = new i_2(8, String.class, "previewUrl200", "previewUrl200");
    authorName = new i_2(9, String.class, "authorName", "authorName");
    authorHeader = new i_2(10, String.class, "authorHeader", "authorHeader");
    authorHtml = new i_2(11, String.class, "authorHtml", "authorHtml");

    Class cls = Boolean.TYPE;
    isLike = new i_2(12, cls, "isLike", "isLike");
    isDownload = new i_2(13, cls, "isDownload", "isDownload");
    // Listed in property-number order. DataCursor reads the ids it writes from these fields.
    __ALL_PROPERTIES = new i_2[] { id, categoryName, imId, description, fullUrl, previewUrl1080, previewUrl400, previewUrl200, authorName, authorHeader, authorHtml, isLike, isDownload };
    __ID_PROPERTY = id;
  }

  @Override
  public i_2[] getAllProperties()
  {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2 getCursorFactory()
  {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName()
  {
    // Same literal as __DB_NAME and getEntityName, so change all three together.
    return "Data"; }

  @Override
  public Class<Data> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    // Matches __ENTITY_ID and the 5 given to the entity and model builders in MyObjectBox.
    return 5;
  }

  public String getEntityName() {
    return "Data";
  }

  @Override
  public b getIdGetter() {
    return __ID_GETTER;
  }

  public i_2 getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Reads Data.getId, which stays 0 until DataCursor.put stores the object.
   */
  public static final class DataIdGetter
    implements b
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
