/*
 * Gson target for a search reply in which count, next and previous sit beside a results list, and
 * each Result wraps its fields in a single "data" object. Data gathers the fields of many kinds of
 * item in one flat class, so a key missing from a given item leaves its field null. The nested
 * classes mirror the JSON objects for language, category, topic, sub-type, world region and
 * course.
 */
package org.evlazo.WHOA.framework.datasource.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {

    @SerializedName("count")
    public Integer count;
    @SerializedName("next")
    public String next;
    @SerializedName("previous")
    public String previous;
    @SerializedName("results")
    public List<Result> results = null;

    public class Result {

        /**
         * Items are read through result.data; a result without a "data" key gives null here.
         */
        @SerializedName("data")
        public Data data;

    }

    public class Data {

        @SerializedName("language")
        public Language language;
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("source")
        public String source;
        /**
         * type is kept as free text; nothing here limits it to a fixed set of values.
         */
        @SerializedName("type")
        public String type;
        @SerializedName("resource_category")
        public ResourceCategory resourceCategory;
        @SerializedName("resource_topic")
        public ResourceTopic resourceTopic;
        @SerializedName("sub_type")
        public SubType subType;
        @SerializedName("file")
        public String file;
        @SerializedName("image")
        public String image;
        @SerializedName("external_link")
        public String externalLink;
        @SerializedName("link")
        public String link;
        @SerializedName("date")
        public String date;
        @SerializedName("time")
        public String time;
        @SerializedName("world_region")
        public WorldRegion worldRegion;
        @SerializedName("meeting_type")
        public String meetingType;
        /**
         * Held as a String, not a Boolean, so callers compare text rather than test a flag.
         */
        @SerializedName("is_registration_required")
        public String isRegistrationRequired;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("course")
        public Course course;
        @SerializedName("publication_date")
        public String publicationDate;
        @SerializedName("guid")
        public String guid;
        @SerializedName("author")
        public String author;
        /**
         * Unlike the other keys this one is camel-case, so the JSON must use "reminderAdded"
         * exactly to set it.
         */
        @SerializedName("reminderAdded")
        public Boolean isReminderAdded = false;


    }

    public class Language {

        /**
         * id is a String here, while the Language in ListResourcesResponse reads its id as an
         * Integer.
         */
        @SerializedName("id")
        public String id;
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

    public class SubType {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;

    }

    public class WorldRegion {

        public Integer id;
        public String name;

    }

    public class Course {

        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;

    }
}
