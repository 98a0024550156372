/*
 * Gson target for a literature list of count, next and previous plus results, each entry holding
 * id, title, description, file, external link, image and update time as strings.
 */
package org.evlazo.WHOA.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListLiteratureResponse {

    @SerializedName("count")
    public Integer count;
    @SerializedName("next")
    public String next;
    @SerializedName("previous")
    public String previous;
    @SerializedName("results")
    public final List<Result> results = null;

    /**
     * Field for field the same shape as ListGeneralResponse.Result, but a separate type, so the
     * two are not interchangeable.
     */
    public class Result {

        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("file")
        public String file;
        @SerializedName("external_link")
        public String externalLink;
        @SerializedName("image")
        public String image;
        @SerializedName("updated_at")
        public String updatedAt;

    }
}
