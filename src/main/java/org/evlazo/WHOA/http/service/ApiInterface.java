/*
 * Declares the HTTP GET endpoints that Retrofit turns into calls against the backend: paged course
 * modules, general info, literature, news, workshops, full-text search, bookmarks and a
 * situation-report feature query. Each path starts with stageUrl. Each method returns an
 * unexecuted Call whose body is converted into the named response model, or left as a raw Gson
 * JsonObject for bookmarks. The caller must execute or enqueue the Call, and a Call runs only
 * once, so a retry needs a clone.
 */
package org.evlazo.WHOA.http.service;

import com.google.gson.JsonObject;

import org.evlazo.WHOA.framework.datasource.network.model.SearchResponse;
import org.evlazo.WHOA.http.model.CourseModulesResponse;
import org.evlazo.WHOA.http.model.ListGeneralResponse;
import org.evlazo.WHOA.http.model.ListLiteratureResponse;
import org.evlazo.WHOA.http.model.NewsResponse;
import org.evlazo.WHOA.http.model.SituationCaseResponse;
import org.evlazo.WHOA.http.model.WorkshopsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * retrofit api interface
 */
public interface ApiInterface {
    /**
     * Because this prefix begins with a slash, Retrofit resolves every path against the host of
     * the base URL and drops any path segment the base URL carries, so a base URL ending in /api/
     * would lose its /api part.
     */
    public static final String stageUrl = "/ProdStage";

    /**
     * Page numbers are strings and are sent as given; a null argument makes Retrofit omit that
     * query parameter rather than send an empty one.
     */
    @GET(stageUrl + "/resources/list-course-modules")
    Call<CourseModulesResponse> getListCourseModules(@Query("course") String courseCode, @Query("page") String pageNumber);

    @GET(stageUrl + "/general-info")
    Call<ListGeneralResponse> getListGeneralInfo(@Query("card_type") String cardType, @Query("language") String language, @Query("page") String pageNumber);

    /**
     * The literature code goes out under the card_type key, the same key general-info uses for its
     * card type.
     */
    @GET(stageUrl + "/literature")
    Call<ListLiteratureResponse> getListLiteratureInfo(@Query("card_type") String literatureCode, @Query("language") String language, @Query("page") String pageNumber);

    @GET(stageUrl + "/news/list-news-blogs")
    Call<NewsResponse> getListNews(@Query("language") String language, @Query("page") String pageNumber);


    /**
     * The pageSize argument is sent under the query key page; Retrofit URL-encodes the query text,
     * so spaces and symbols can be passed raw.
     */
    @GET(stageUrl + "/full-text-search")
    Call<SearchResponse> getListSearchUpdated(@Query("q") String query,
                                              @Query("page") String pageSize);


    /**
     * Unlike the other listing calls, language travels as an HTTP header named language, not as a
     * query parameter.
     */
    @GET(stageUrl + "/workshops/list-webinars")
    Call<WorkshopsResponse> getListWorkshops(@Header("language") String language, @Query("page") String pageNumber);

    /**
     * With encoded = true Retrofit appends the payload without encoding it again, so it must
     * already be percent-encoded, or an & or = inside it would split the query; the caller reads
     * fields from the untyped JsonObject itself.
     */
    @GET(stageUrl + "/bookmarks")
    Call<JsonObject> getBookmarks(@Query(value = "payload", encoded = true) String payload);

    /**
     * Primitive arguments can never be null, so they are always sent, converted with toString:
     * distance 5 goes out as 5.0, a boolean as true or false. A null String argument is dropped
     * from the query.
     */
    @GET(value = stageUrl + "/situation-report/query")
    Call<SituationCaseResponse> getSituationReport(@Query("where") String where,
                                                   @Query("geometryType") String geometryType,
                                                   @Query("spatialRel") String spatialRel,
                                                   @Query("resultType") String resultType,
                                                   @Query("distance") double distance,
                                                   @Query("units") String units,
                                                   @Query("returnGeodetic") boolean returnGeodetic,
                                                   @Query("outFields") String outFields,
                                                   @Query("returnHiddenFields") String returnHiddenFields,
                                                   @Query("returnGeometry") String returnGeometry,
                                                   @Query("featureEncoding") String featureEncoding,
                                                   @Query("multipatchOption") String multipatchOption,
                                                   @Query("applyVCSProjection") boolean applyVCSProjection,
                                                   @Query("returnIdsOnly") boolean returnIdsOnly,
                                                   @Query("returnUniqueIdsOnly") boolean returnUniqueIdsOnly,
                                                   @Query("returnCountOnly") boolean returnCountOnly,
                                                   @Query("returnExtentOnly") boolean returnExtentOnly,
                                                   @Query("returnQueryGeometry") boolean returnQueryGeometry,
                                                   @Query("returnDistinctValues") boolean returnDistinctValues,
                                                   @Query("cacheHint") boolean cacheHint,
                                                   @Query("orderByFields") String orderByFields,
                                                   @Query("resultRecordCount") int resultRecordCount,
                                                   @Query("returnZ") boolean returnZ,
                                                   @Query("returnM") boolean returnM,
                                                   @Query("returnExceededLimitFeatures") boolean returnExceededLimitFeatures,
                                                   @Query("sqlFormat") String sqlFormat,
                                                   @Query("f") String f,
                                                   @Query("token") String token);

}
