/*
 * Gson target for a news list of count, next and previous plus results, where each Result carries
 * a title, description, image, external link, timestamps and a nested Language.
 */
package org.evlazo.WHOA.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {

    @SerializedName("count")
    public Integer count;
    @SerializedName("next")
    public String next;
    @SerializedName("previous")
    public String previous;
    @SerializedName("results")
    public final List<Result> results = null;

    public class Result {

        @SerializedName("id")
        public String id;
        @SerializedName("language")
        public Language language;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("image")
        public String image;
        @SerializedName("external_link")
        public String externalLink;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;

    }

    /**
     * This Language reads only name and iso; Gson ignores any id key in the JSON because no field
     * matches it.
     */
    public class Language {

        @SerializedName("name")
        public String name;
        @SerializedName("iso")
        public String iso;

    }

}
