/*
 * Immutable card data whose fields carry Gson names: id, image, image name, heading, content,
 * background resource, category id and a total count. Every field is final and the constructor is
 * the only code shown that assigns them. The getters return the stored values unchanged.
 */
package org.evlazo.WHOA.screen.home.model;

import com.google.gson.annotations.SerializedName;

public class Resources {

    @SerializedName("id")
    private final int id;

    @SerializedName("image")
    private final int image;

    @SerializedName("image_name")
    private final String imageName;

    @SerializedName("heading")
    private final String heading;

    @SerializedName("content")
    private final String content;

    @SerializedName("bg_resource")
    private final int bg_resource;

    @SerializedName("category_id")
    private final int categoryId;
    /**
     * Held as text rather than a number, so callers get the count back exactly as stored, with no
     * parsing.
     */
    @SerializedName("total_count")
    private final String totalCount;

    public Resources(int id, int image, String imageName, String heading, String content, int bg_resource, int categoryId, String totalCount) {
        this.id = id;
        this.image = image;
        this.imageName = imageName;
        this.heading = heading;
        this.content = content;
        this.bg_resource = bg_resource;
        this.categoryId = categoryId;
        this.totalCount = totalCount;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getImageName() {
        return imageName;
    }

    public String getHeading() {
        return heading;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the field whose JSON key is bg_resource; the getter name does not match that key.
     */
    public int getBackgroundResource() {
        return bg_resource;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
