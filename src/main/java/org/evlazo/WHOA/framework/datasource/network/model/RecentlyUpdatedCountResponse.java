/*
 * Gson target for a reply whose "result" array gives, per resource category, counts of recently
 * updated toolbox, guidance and course items plus a total, with each Result nesting the category's
 * id and name.
 */
package org.evlazo.WHOA.framework.datasource.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentlyUpdatedCountResponse {

    @SerializedName("result")
    public List<Result> result = null;

    public class Result {

        @SerializedName("resource_category")
        public ResourceCategory resourceCategory;
        @SerializedName("toolbox_count")
        public Integer toolboxCount;
        @SerializedName("guidance_count")
        public Integer guidanceCount;
        @SerializedName("course_count")
        public Integer courseCount;
        @SerializedName("total_count")
        public Integer totalCount;

    }

    public class ResourceCategory {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;

    }
}
