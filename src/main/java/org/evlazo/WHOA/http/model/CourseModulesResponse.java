/*
 * Gson target for a list of course modules, where count, next and previous accompany results whose
 * entries carry text, a category, file and link fields, a publication date and an update flag.
 * Result and ResourceCategory are static nested classes, so they can be created without an outer
 * instance.
 */
package org.evlazo.WHOA.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseModulesResponse {

    @SerializedName("count")
    public Integer count;
    @SerializedName("next")
    public String next;
    @SerializedName("previous")
    public String previous;
    @SerializedName("results")
    public final List<Result> results = null;

    public static class Result {

        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("resource_category")
        public ResourceCategory resourceCategory;
        @SerializedName("resource_region")
        public String resourceRegion;
        @SerializedName("file")
        public String file;
        @SerializedName("external_link")
        public String externalLink;
        @SerializedName("pub_date")
        public String pubDate;
        @SerializedName("image")
        public String image;
        @SerializedName("updated_at")
        public String updatedAt;
        /**
         * recently_updated is a boxed Boolean, so a missing key leaves null rather than false.
         */
        @SerializedName("recently_updated")
        public Boolean recentlyUpdated;

    }

    public static class ResourceCategory {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;

    }
}
