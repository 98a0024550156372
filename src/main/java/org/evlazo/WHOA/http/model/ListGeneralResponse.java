/*
 * Gson target for a list reply of count, next and previous plus results, each Result holding id,
 * title, description, file, external link, image and update time, all as strings.
 */
package org.evlazo.WHOA.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListGeneralResponse {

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
        /**
         * updated_at stays a raw string; no date parsing happens in this class.
         */
        @SerializedName("updated_at")
        public String updatedAt;

    }

}
