/*
 * Writes Data objects into the ObjectBox store through a native cursor, with each property id read
 * once from Data_ into a static constant. put spreads the object's fields over three native
 * collect calls in a fixed order. Only the last call carries the row id and returns the stored id,
 * which put writes back into the object. The nested Factory lets the store create this cursor for
 * a transaction.
 */
package com.velnono.wallpapers.mybean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DataCursor
  extends Cursor<Data>
{
  private static final int __ID_authorHeader = Data_.authorHeader.id;
  private static final int __ID_authorHtml = Data_.authorHtml.id;
  private static final int __ID_authorName = Data_.authorName.id;
  private static final Data_.DataIdGetter ID_GETTER = Data_.__ID_GETTER;
  private static final int __ID_categoryName = Data_.categoryName.id;
  private static final int __ID_description = Data_.description.id;
  private static final int __ID_fullUrl = Data_.fullUrl.id;
  private static final int __ID_imId = Data_.imId.id;

  private static final int __ID_isDownload = Data_.isDownload.id;

  private static final int __ID_isLike = Data_.isLike.id;
  private static final int __ID_previewUrl1080 = Data_.previewUrl1080.id;
  private static final int __ID_previewUrl200 = Data_.previewUrl200.id;
  private static final int __ID_previewUrl400 = Data_.previewUrl400.id;

  public DataCursor(Transaction transaction, long cursorHandle, BoxStore boxStore)
  {
    super(transaction, cursorHandle, Data_.__INSTANCE, boxStore);
  }

  /**
   * Untyped entry point from the Cursor base class. The cast throws ClassCastException for
   * anything that is not a Data.
   */
  public long getId(Object entity)
  {
    return getId((Data)entity);
  }

  public long getId(Data data)
  {
    return ID_GETTER.getId(data);
  }

  @Override
  public long put(Data data)
  {
    // A property id of 0 tells ObjectBox to skip a null value
    String categoryName = data.getCategoryName();
    int categoryNameId = categoryName != null ? __ID_categoryName : 0;
    String imId = data.getImId();
    int imIdId = imId != null ? __ID_imId : 0;
    String description = data.getDescription();
    int descriptionId = description != null ? __ID_description : 0;
    String fullUrl = data.getFullUrl();
    int fullUrlId = fullUrl != null ? __ID_fullUrl : 0;
    // First of three calls for one record, each taking up to four strings. The third argument is 1
    // here, 0 in the middle call and 2 in the last, so the calls should stay in this order.
    collect400000(this.cursor, 0L, 1, categoryNameId, categoryName, imIdId, imId, descriptionId, description, fullUrlId, fullUrl);
    String previewUrl1080 = data.getPreviewUrl1080();
    int previewUrl1080Id = previewUrl1080 != null ? __ID_previewUrl1080 : 0;
    String previewUrl400 = data.getPreviewUrl400();
    int previewUrl400Id = previewUrl400 != null ? __ID_previewUrl400 : 0;
    String previewUrl200 = data.getPreviewUrl200();
    int previewUrl200Id = previewUrl200 != null ? __ID_previewUrl200 : 0;
    String authorName = data.getAuthorName();
    int authorNameId = authorName != null ? __ID_authorName : 0;
    collect400000(this.cursor, 0L, 0, previewUrl1080Id, previewUrl1080, previewUrl400Id, previewUrl400, previewUrl200Id, previewUrl200, authorNameId, authorName);
    String authorHeader = data.getAuthorHeader();
    int authorHeaderId = authorHeader != null ? __ID_authorHeader : 0;
    String authorHtml = data.getAuthorHtml();
    int authorHtmlId = authorHtml != null ? __ID_authorHtml : 0;
    // Booleans go in as longs, 1 for true and 0 for false. The unused slots get property id 0, so
    // nothing is stored for them. The object's current id goes in, and the stored id comes back.
    long newId = collect313311(this.cursor, data.getId(), 2, authorHeaderId, authorHeader, authorHtmlId, authorHtml, 0, null, 0, null, __ID_isLike, data.isLike() ? 1L : 0L, __ID_isDownload, data.isDownload() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
    data.setId(newId);
    return newId;
  }

  public static final class Factory
    implements CursorFactory
  {
    @Override
    public Cursor<Data> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore)
    {
      return new DataCursor(transaction, cursorHandle, boxStore);
    }
  }
}
