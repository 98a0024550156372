/*
 * Gson target for a response whose results array holds code and name pairs; results stays null
 * when that key is absent, and ResourceCategory maps an id and a name.
 */
package org.evlazo.WHOA.screen.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class CountryModel {

    @SerializedName("results")
    public List<Result> results = null;

    public class ResourceCategory {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
    }

    public class Result {
        @SerializedName("code")
        public String code;

        @SerializedName("name")
        public String name;
    }

}
