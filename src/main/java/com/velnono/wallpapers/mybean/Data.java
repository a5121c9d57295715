/*
 * A stored wallpaper record: its category, description, four image URLs at different sizes, author
 * details, and flags for liked and downloaded. The ObjectBox entity annotation keeps one row per
 * object, keyed by the long id, while equality between objects is decided by imId alone.
 */
package com.velnono.wallpapers.mybean;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class Data  implements Serializable{
    /**
     * Row key in the store. DataCursor.put overwrites it with the id the store returns, so after a
     * put it holds that row's id.
     */
    private long id;
    private String categoryName;
    /**
     * The only field equals looks at. Two objects with different row ids but the same imId count
     * as equal.
     */
    private String imId;
    private String description;
    private String fullUrl;
    private String previewUrl1080;
    private String previewUrl400;
    private String previewUrl200;
    private String authorName;
    private String authorHeader;
    private String authorHtml;
    private boolean isLike;
    private boolean isDownload;

    /**
     * Compares imId only, so every other field may differ. For example, objects with imId "a" and
     * "a" match whatever their ids. If the argument's imId is null the result is false, so a Data
     * with a null imId equals nothing.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Data) {
            Data temp = (Data)obj;
            return temp.getImId() != null && temp.getImId().equals(imId);
        }
        return false;
    }

    public String getAuthorHeader()
    {
        return this.authorHeader;
    }

    public String getAuthorHtml()
    {
        return this.authorHtml;
    }

    public String getAuthorName()
    {
        return this.authorName;
    }

    public String getCategoryName()
    {
        return this.categoryName;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getFullUrl()
    {
        return this.fullUrl;
    }

    public long getId()
    {
        return this.id;
    }

    public String getImId()
    {
        return this.imId;
    }

    public String getPreviewUrl1080()
    {
        return this.previewUrl1080;
    }

    public String getPreviewUrl200()
    {
        return this.previewUrl200;
    }

    public String getPreviewUrl400()
    {
        return this.previewUrl400;
    }

    public boolean isDownload()
    {
        return this.isDownload;
    }

    public boolean isLike()
    {
        return this.isLike;
    }

    public void setAuthorHeader(String authorHeader)
    {
        this.authorHeader = authorHeader;
    }

    public void setAuthorHtml(String authorHtml)
    {
        this.authorHtml = authorHtml;
    }

    public void setAuthorName(String authorName)
    {
        this.authorName = authorName;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setDownload(boolean isDownload)
    {
        this.isDownload = isDownload;
    }

    public void setFullUrl(String fullUrl)
    {
        this.fullUrl = fullUrl;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setImId(String imId)
    {
        this.imId = imId;
    }

    public void setLike(boolean isLike)
    {
        this.isLike = isLike;
    }

    public void setPreviewUrl1080(String previewUrl1080)
    {
        this.previewUrl1080 = previewUrl1080;
    }

    public void setPreviewUrl200(String previewUrl200)
    {
        this.previewUrl200 = previewUrl200;
    }

    public void setPreviewUrl400(String previewUrl400)
    {
        this.previewUrl400 = previewUrl400;
    }
}
