/*
 * Gson target for a resource list of count, next and previous plus results, whose entries nest a
 * category, a topic, a country and a language as objects while the region stays a plain string.
 * Result also carries approval state and creation and update times. Each nested class maps one
 * JSON object to its id and naming fields.
 */
package org.evlazo.WHOA.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResourcesResponse {

    @SerializedName("count")
    public Integer count;
    @SerializedName("next")
    public String next;
    @SerializedName("previous")
    public String previous;
    @SerializedName("results")
    public final List<Result> results = null;

    private class Result {

        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("resource_category")
        public ResourceCategory resourceCategory;
        @SerializedName("resource_topic")
        public ResourceTopic resourceTopic;
        @SerializedName("country")
        public Country country;
        @SerializedName("resource_region")
        public String resourceRegion;
        @SerializedName("file")
        public String file;
        @SerializedName("image")
        public String image;
        /**
         * is_approved is a boxed Boolean, so a missing key gives null, which differs from false.
         */
        @SerializedName("is_approved")
        public Boolean isApproved;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("language")
        public Language language;

    }

    public class Country {

        @SerializedName("id")
        public Integer id;
        @SerializedName("iso")
        public String iso;
        @SerializedName("name")
        public String name;
        /**
         * The JSON key "nicename" maps to niceName; name and niceName are separate fields.
         */
        @SerializedName("nicename")
        public String niceName;

    }

    public class Language {

        /**
         * id is an Integer here, unlike the String id of the Language in SearchResponse.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("iso")
        public String iso;

    }

    public class ResourceCategory {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;

    }

    public class ResourceTopic {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;

    }

}
