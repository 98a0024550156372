/*
 * Gson target for a workshop list of count, next and previous plus results, each Result giving a
 * title, description, date and time as separate strings, a meeting link and type, a registration
 * marker, and a nested language and world region. Result is a static nested class, while Language
 * and WorldRegion are inner classes.
 */
package org.evlazo.WHOA.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkshopsResponse {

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
        @SerializedName("language")
        public Language language;
        @SerializedName("world_region")
        public WorldRegion worldRegion;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("date")
        public String date;
        @SerializedName("time")
        public String time;
        @SerializedName("link")
        public String link;
        @SerializedName("meeting_type")
        public String meetingType;
        /**
         * A String rather than a Boolean, as in SearchResponse.Data, so both are compared as text.
         */
        @SerializedName("is_registration_required")
        public String isRegistrationRequired;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        /**
         * Camel-case key, as in SearchResponse.Data, while the other keys here are snake-case.
         */
        @SerializedName("reminderAdded")
        public Boolean isReminderAdded = false;

    }

    public class Language {

        @SerializedName("name")
        public String name;
        @SerializedName("iso")
        public String iso;

    }

    public class WorldRegion {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;

    }

}
