/*
 * Runs as a WorkManager background job that refreshes stored bookmarks from the server. doWork
 * reads every bookmark, and if there is at least one, refreshBookMarkList builds a JSON array of
 * {module, data:[{id, updated_at}]} entries across thirteen sub-categories. It URL-encodes that
 * array and sends it synchronously through the Retrofit client. Each item in the reply is matched
 * to a stored row by the key module + "." + id, and that row's content fields are overwritten and
 * saved. Every database call runs in an AsyncTask whose result is awaited with get(), so the
 * worker thread blocks on each one, and the syncFailed field set by the reply decides between
 * retry and success.
 */
package org.evlazo.WHOA.workmanager;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.evlazo.WHOA.R;
import org.evlazo.WHOA.commondata.BookmarkIdentifier;
import org.evlazo.WHOA.database.AppDatabase;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.http.retrofit.APIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncDataWorker extends Worker {

    /**
     * Set once in the constructor; the inner task classes read it directly instead of being passed
     * a database.
     */
    private AppDatabase appDatabase;
    /**
     * Starts false for each worker instance and is set only inside the callback. If there are no
     * bookmarks, or no request is ever sent, doWork reports success.
     */
    private boolean syncFailed;

    public SyncDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        appDatabase = AppDatabase.getInstance(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        // This full list is only checked for emptiness; refreshBookMarkList queries again per
        // sub-category.
        List<BookmarkEntity> bookmarkEntityList = getBookmarkEntityList();
        if (bookmarkEntityList.size() > 0) {
            refreshBookMarkList();
        }
        // Result.retry makes WorkManager schedule the work again under its backoff policy. A 2xx
        // reply yields success even when some items failed to update.
        return syncFailed ? Result.retry() : Result.success();
    }

    /**
     * Starts the task, then blocks on get() until the query finishes. If get throws, the error is
     * printed and null is returned.
     */
    private List<BookmarkEntity> getBookmarkEntityList() {
        GetBookmarkEntityListTask getBookmarkEntityListTask = new GetBookmarkEntityListTask();
        getBookmarkEntityListTask.execute();
        List<BookmarkEntity> bookmarkEntities = null;
        try {
            bookmarkEntities = getBookmarkEntityListTask.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookmarkEntities;
    }

    /**
     * The call order fixes the order of modules in the request array. Each call pairs a
     * sub-category resource id with the module name sent to the server, and modules with no
     * bookmarks are left out of the array.
     */
    private void refreshBookMarkList() {
        JSONArray jsonArray = new JSONArray();

        List<BookmarkEntity> guidanceBookmarks = getBookmarkEntityListUsingSubCategory(R.string.card_guidance);
        prepareJsonRequest(BookmarkIdentifier.GUIDANCE.getName(), guidanceBookmarks, jsonArray);

        List<BookmarkEntity> learningCentreBookmarks = getBookmarkEntityListUsingSubCategory(R.string.card_learning_centre);
        prepareJsonRequest(BookmarkIdentifier.LEARNING_CENTRE.getName(), learningCentreBookmarks, jsonArray);

        List<BookmarkEntity> toolboxBookmarks = getBookmarkEntityListUsingSubCategory(R.string.card_toolbox);
        prepareJsonRequest(BookmarkIdentifier.TOOLBOX.getName(), toolboxBookmarks, jsonArray);

        List<BookmarkEntity> stopTheSpreadBookmarks = getBookmarkEntityListUsingSubCategory(R.string.general_sub_category_1);
        prepareJsonRequest(BookmarkIdentifier.STOP_THE_SPREAD.getName(), stopTheSpreadBookmarks, jsonArray);

        List<BookmarkEntity> protectYourselfBookmarks = getBookmarkEntityListUsingSubCategory(R.string.general_sub_category_2);
        prepareJsonRequest(BookmarkIdentifier.PROTECT_YOURSELF.getName(), protectYourselfBookmarks, jsonArray);

        List<BookmarkEntity> mythBustersBookmarks = getBookmarkEntityListUsingSubCategory(R.string.general_sub_category_3);
        prepareJsonRequest(BookmarkIdentifier.MYTH_BUSTERS.getName(), mythBustersBookmarks, jsonArray);

        List<BookmarkEntity> copingWithStressBookmarks = getBookmarkEntityListUsingSubCategory(R.string.general_sub_category_4);
        prepareJsonRequest(BookmarkIdentifier.COPING_WITH_STRESS.getName(), copingWithStressBookmarks, jsonArray);

        List<BookmarkEntity> travelAdviceBookmarks = getBookmarkEntityListUsingSubCategory(R.string.general_sub_category_5);
        prepareJsonRequest(BookmarkIdentifier.TRAVEL_ADVICE.getName(), travelAdviceBookmarks, jsonArray);

        List<BookmarkEntity> therapyBookmarks = getBookmarkEntityListUsingSubCategory(R.string.literature_therapy);
        prepareJsonRequest(BookmarkIdentifier.THERAPY.getName(), therapyBookmarks, jsonArray);

        List<BookmarkEntity> prognosisBookmarks = getBookmarkEntityListUsingSubCategory(R.string.literature_prognosis);
        prepareJsonRequest(BookmarkIdentifier.PROGNOSIS.getName(), prognosisBookmarks, jsonArray);

        List<BookmarkEntity> diagnosisBookmarks = getBookmarkEntityListUsingSubCategory(R.string.literature_diagnosis);
        prepareJsonRequest(BookmarkIdentifier.DIAGNOSIS.getName(), diagnosisBookmarks, jsonArray);

        List<BookmarkEntity> predictionBookmarks = getBookmarkEntityListUsingSubCategory(R.string.literature_prediction);
        prepareJsonRequest(BookmarkIdentifier.PREDICTION.getName(), predictionBookmarks, jsonArray);

        List<BookmarkEntity> etiologyBookmarks = getBookmarkEntityListUsingSubCategory(R.string.literature_etiology);
        prepareJsonRequest(BookmarkIdentifier.ETIOLOGY.getName(), etiologyBookmarks, jsonArray);

        getBookmarkList(jsonArray.toString());
    }

    /**
     * Appends one object per non-empty module. For example, module "m" with two bookmarks becomes
     * {"module":"m","data":[{"id":..,"updated_at":..},{...}]}. The put into jsonArray comes last,
     * so a JSONException mid-build leaves that module out of the request.
     */
    private void prepareJsonRequest(String module, List<BookmarkEntity> bookmarkEntities, JSONArray jsonArray) {
        if (bookmarkEntities.size() > 0) {
            try {
                JSONObject moduleJsonObject = new JSONObject();
                moduleJsonObject.put("module", module);
                JSONArray moduleArray = new JSONArray();
                for (int i = 0; i < bookmarkEntities.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", bookmarkEntities.get(i).id);
                    jsonObject.put("updated_at", bookmarkEntities.get(i).updatedAt);
                    moduleArray.put(jsonObject);
                }
                moduleJsonObject.put("data", moduleArray);
                jsonArray.put(moduleJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The resource id number itself, not its string text, is passed to the DAO as the sub-category
     * value.
     */
    private List<BookmarkEntity> getBookmarkEntityListUsingSubCategory(int category) {
        GetBookmarkEntityListUsingSubCategoryTask getBookmarkEntityListUsingSubCategoryTask = new GetBookmarkEntityListUsingSubCategoryTask();
        getBookmarkEntityListUsingSubCategoryTask.execute(category);
        List<BookmarkEntity> bookmarkEntities = null;
        try {
            bookmarkEntities = getBookmarkEntityListUsingSubCategoryTask.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookmarkEntities;
    }

    void getBookmarkList(String data) {
        try {
            // Form-encodes the whole JSON text as UTF-8 before it is sent, so for example {
            // becomes %7B and " becomes %22.
            String encodedData = URLEncoder.encode(data, "UTF-8");
            Call<JsonObject> bookmarksCall = APIClient.get()
                    .getBookmarks(encodedData);
            // The callback is invoked directly below instead of being enqueued. It therefore runs
            // on the worker thread and finishes before doWork reads syncFailed.
            Callback<JsonObject> callback = new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // Any non-2xx status marks the run for retry. A 2xx reply with a null
                            // body or unreadable JSON still leaves syncFailed false.
                            syncFailed = !response.isSuccessful();
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body().toString());
                                        // Expects a top-level "result" array shaped like the
                                        // request, where each module object carries a "data" array
                                        // of full bookmark items.
                                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                                        // Every field read below but file and external_link uses
                                        // getString, so one missing key throws and ends processing
                                        // of all remaining items in the response.
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                                String module = jsonObject1.getString("module");
                                                JSONArray jsonArray1 = jsonObject1.getJSONArray("data");
                                                for (int j = 0; j < jsonArray1.length(); j++) {
                                                    JSONObject jsonObject2 = jsonArray1.getJSONObject(j);
                                                    String id = jsonObject2.getString("id");
                                                    String title = jsonObject2.getString("title");
                                                    String description = jsonObject2.getString("description");
                                                    // isNull is true both for a JSON null and for a
                                                    // missing key, so either case stores a Java null for
                                                    // external_link and file.
                                                    String external_link = jsonObject2.isNull("external_link") ? null : jsonObject2.getString("external_link");
                                                    String file = jsonObject2.isNull("file") ? null : jsonObject2.getString("file");
                                                    String image = jsonObject2.getString("image");
                                                    String updated_at = jsonObject2.getString("updated_at");

                                                    // The local primary key joins module and server id
                                                    // with a dot; module "m" with id "42" gives "m.42".
                                                    String primaryId = module + "." + id;
                                                    GetBookmarkEntityAsyncTask getBookmarkEntityAsyncTask = new GetBookmarkEntityAsyncTask();
                                                    getBookmarkEntityAsyncTask.execute(primaryId);
                                                    try {
                                                        // An item with no matching stored row fails on the
                                                        // field writes below, lands in the catch, and is
                                                        // skipped.
                                                        BookmarkEntity bookmarkEntity = getBookmarkEntityAsyncTask.get();
                                                        // Only these six content fields are replaced; every
                                                        // other field keeps the value read from the stored
                                                        // row.
                                                        bookmarkEntity.title = title;
                                                        bookmarkEntity.description = description;
                                                        bookmarkEntity.file = file;
                                                        bookmarkEntity.externalLink = external_link;
                                                        bookmarkEntity.image = image;
                                                        bookmarkEntity.updatedAt = updated_at;
                                                        UpdateBookmarkEntityAsyncTask updateBookmarkEntityAsyncTask = new UpdateBookmarkEntityAsyncTask();
                                                        // Awaited so each update is written before the worker
                                                        // finishes; updates reach the database in
                                                        // response order.
                                                        updateBookmarkEntityAsyncTask.execute(bookmarkEntity).get();
                                                    } catch (Exception e) {
                                                        // Errors here are caught per item, so one failed
                                                        // lookup or update does not stop the loop over the
                                                        // remaining items.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        // Because syncFailed was already set from the HTTP status,
                                        // a parse failure at this level still lets the run report
                                        // success.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable throwable) {
                            syncFailed = true;
                            // Covers network and I/O errors from execute(), which are routed here
                            // below, so the job is retried.
                            throwable.printStackTrace();
                        }
                    };
            try {
                // execute() performs the HTTP call synchronously on the worker thread, so the
                // reply is handled before this method returns.
                callback.onResponse(bookmarksCall, bookmarksCall.execute());
            } catch (IOException e) {
                callback.onFailure(bookmarksCall, e);
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch should not run; if it did, no
            // request would be sent and syncFailed would stay false.
            e.printStackTrace();
        }
    }

    /**
     * Fetches every bookmark row on the AsyncTask executor; the caller receives the list by
     * blocking on get().
     */
    private class GetBookmarkEntityListTask extends AsyncTask<Void, Void, List<BookmarkEntity>> {
        @Override
        protected List<BookmarkEntity> doInBackground(Void... voids) {
            return appDatabase.bookmarkDao().fetchAll();
        }
    }

    /**
     * Takes the sub-category resource id as its only argument and returns the matching rows.
     */
    private class GetBookmarkEntityListUsingSubCategoryTask extends AsyncTask<Integer, Void, List<BookmarkEntity>> {
        @Override
        protected List<BookmarkEntity> doInBackground(Integer... integers) {
            int category = integers[0];
            return appDatabase.bookmarkDao().fetchAllUsingSubCategory(category);
        }
    }

    /**
     * Looks up one row by its module.id key. The empty onPostExecute means the result is used only
     * through get().
     */
    private class GetBookmarkEntityAsyncTask extends AsyncTask<String, Void, BookmarkEntity> {
        @Override
        protected BookmarkEntity doInBackground(String... strings) {
            String primaryKey = strings[0];
            BookmarkEntity bookmarkEntity = appDatabase.bookmarkDao().findByPrimaryId(primaryKey);
            return bookmarkEntity;
        }

        @Override
        protected void onPostExecute(BookmarkEntity bookmarkEntity) {
        }
    }

    /**
     * Writes the modified entity back through the DAO. The caller awaits get() so the write
     * finishes before the next item is handled.
     */
    private class UpdateBookmarkEntityAsyncTask extends AsyncTask<BookmarkEntity, Void, Integer> {

        @Override
        protected Integer doInBackground(BookmarkEntity... bookmarkEntity) {
            BookmarkEntity bookmarkEntity1 = bookmarkEntity[0];
            int update = appDatabase.bookmarkDao().update(bookmarkEntity1);
            return update;
        }

        @Override
        protected void onPostExecute(Integer update) {
        }
    }
}
