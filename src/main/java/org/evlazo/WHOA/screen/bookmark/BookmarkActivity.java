/*
 * Shows the user's saved bookmarks from the app database in a list and lets each row be opened,
 * removed, downloaded, shared or refreshed from the server. On creation the list is read by
 * running a database AsyncTask and blocking on its get() result, and the same pattern serves every
 * other lookup here. A row action first copies that row's id, title, file URL, link and derived
 * file name into activity fields, which the download task, share methods and removal later read,
 * so these must be set before any of them runs. Downloaded files are kept in a WHOA folder on
 * external storage, so a second tap on the same document opens or shares the stored copy instead
 * of fetching it again. Refresh sends each module's stored ids and update times to the server,
 * writes the returned fields back into the matching rows and then reloads the list.
 */
package org.evlazo.WHOA.screen.bookmark;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.evlazo.WHOA.R;
import org.evlazo.WHOA.base.BaseActivity;
import org.evlazo.WHOA.commondata.BookmarkIdentifier;
import org.evlazo.WHOA.database.AppDatabase;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.http.retrofit.APIClient;
import org.evlazo.WHOA.utils.LinearLayoutManagerWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkActivity extends BaseActivity {

    private ImageView backImageView;
    private AppDatabase appDatabase;
    BookmarkAdapter adapter;
    RecyclerView bookmarkRecyclerView;
    CardView noRecordFoundCardView;
    List<BookmarkEntity> resultList = new ArrayList<>();
    /**
     * Details of the row last acted on, written by onBookmarkClick and read afterwards by
     * removeBookmarkEntity, shareFile, shareLink and DownloadFileFromURL; fileName keeps its
     * previous value when the chosen row has no file URL.
     */
    String fileName = "", primaryId = "", title = "", url = "", externalLink = "";
    int position;
    /**
     * Either "download" or "share"; it picks the progress message and tells the download task's
     * onPostExecute whether to open or to share the finished file.
     */
    String actionType = "";
    /**
     * Written on the download task's background thread and read in onPostExecute; statusCode is
     * forced to 0 on any download exception so the error dialog is shown.
     */
    int contentLength = 0, statusCode;
    /**
     * Held as a long so that multiplying it by 100 to get a percentage does not overflow for large
     * files.
     */
    long downloadedLength = 0;
    private ProgressDialog progressDialog;
    private ImageView refreshImageView;
    private LinearLayoutCompat progressCircle;
    /**
     * Content URIs handed to other apps by shareFile, kept so their read and write grants can be
     * revoked in onDestroy.
     */
    private final List<Uri> sharedDocumentUris = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);

        appDatabase = AppDatabase.getInstance(this);

        // Lifts StrictMode's main-thread checks, so UI-thread disk work such as the folder check
        // below and the file existence checks on row taps is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Folder that holds downloaded bookmark files; the same path string is rebuilt wherever a
        // downloaded file is located, so a change here must be matched in each of those places.
        String path = Environment.getExternalStorageDirectory() + "/WHOA";
        File filePath = new File(path);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }

        backImageView = findViewById(R.id.backImageView);
        refreshImageView = findViewById(R.id.refreshImageView);
        bookmarkRecyclerView = findViewById(R.id.bookmarkRecyclerView);
        noRecordFoundCardView = findViewById(R.id.noRecordFoundCardView);
        progressCircle = findViewById(R.id.progressCircle);

        backImageView.setOnClickListener(v -> finish());

        refreshImageView.setOnClickListener(v -> {
            // Refreshing needs the server, so without a connection only a toast is shown and the
            // stored list stays as it is.
            if (commonUtility.isInternetOn()) {
                refreshBookMarkList();
            } else {
                commonUtility.showToast(Applanga.getString(R.string.internet_connection_not_available, Applanga.getStringNoDefaultValue(this, R.string.internet_connection_not_available)));
            }
        });

        // The adapter must exist before loadBookmarkList runs, because that method hands the
        // loaded rows to it.
        initRecyclerView();

        loadBookmarkList();
    }

    /**
     * Reads every stored bookmark and shows either the list or the empty-state card; also called
     * after each server refresh, successful or not, to show the updated rows.
     */
    private void loadBookmarkList() {
        // Replaces the list reference the click handlers index into, so positions they receive
        // always refer to this latest list.
        resultList = getBookmarkEntityList();
        if (resultList.size() > 0) {
            bookmarkRecyclerView.setVisibility(View.VISIBLE);
            noRecordFoundCardView.setVisibility(View.GONE);
            adapter.setList(resultList);
        } else {
            bookmarkRecyclerView.setVisibility(View.GONE);
            noRecordFoundCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the vertical list and wires the row callbacks: a plain row tap opens the content,
     * while the bookmark-menu callback handles remove, download and share by operation name.
     */
    private void initRecyclerView() {
        adapter = new BookmarkAdapter(this, resultList);
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        bookmarkRecyclerView.setLayoutManager(linearLayoutManagerWrapper);
        bookmarkRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bookmarkRecyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new BookmarkAdapter.onClickListener() {
            @Override
            public void onParentClick(int position) {
                String locator = resultList.get(position).file;
                String externalLink = resultList.get(position).externalLink;
                // A row with a file URL is opened by that URL; a row without one falls back to its
                // external link in the in-app browser.
                if (locator != null)
                    intentUtility.checkUrlTypeAndLaunchIntent(locator);
                else
                    intentUtility.launchInAppBrowser(externalLink);
            }

            @Override
            public void onBookmarkClick(int position, String operationType) {
                // Stores the row before acting, because removal, the download task and the share
                // methods read these activity fields rather than taking arguments.
                BookmarkActivity.this.position = position;
                primaryId = resultList.get(position).primaryId;
                title = resultList.get(position).title;
                url = resultList.get(position).file;
                externalLink = resultList.get(position).externalLink;
                if (url != null) {
                    String newUrl = Uri.parse(url).buildUpon().clearQuery().build().toString();
                    fileName = newUrl.substring(newUrl.lastIndexOf('/') + 1);
                }

                File file = new File(Environment.getExternalStorageDirectory().toString() + "/WHOA" + "/" + fileName);
                // The operation strings must match exactly what the adapter passes; any other
                // value does nothing.
                if (operationType.equals("remove_bookmark")) {
                    // The database delete runs in the background using primaryId, which was just
                    // set above, while the row is removed from the list at once.
                    BookmarkActivity.this.removeBookmarkEntity();
                    resultList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the rows after the removed one so their shown positions match their
                    // new indexes in resultList.
                    adapter.notifyItemRangeChanged(position, resultList.size());

                    if (resultList.size() > 0) {
                        bookmarkRecyclerView.setVisibility(View.VISIBLE);
                        noRecordFoundCardView.setVisibility(View.GONE);
                    } else {
                        bookmarkRecyclerView.setVisibility(View.GONE);
                        noRecordFoundCardView.setVisibility(View.VISIBLE);
                    }

                    commonUtility.showToast(Applanga.getString(R.string.toast_bookmark_removed, Applanga.getStringNoDefaultValue(BookmarkActivity.this, R.string.toast_bookmark_removed)));
                } else if (operationType.equals("download")) {
                    // An existing local copy is opened straight away; otherwise the download task
                    // fetches it and opens it when done.
                    if (file.exists()) {
                        openFile(file, getMimeType(file));
                    } else {
                        actionType = "download";
                        new DownloadFileFromURL().execute(url);
                    }
                } else if (operationType.equals("share")) {
                    // Rows with a file share the document itself, fetched first if not yet stored;
                    // rows without a file share their external link as text.
                    if (url != null) {
                        if (file.exists()) {
                            shareFile(file, getMimeType(file));
                        } else {
                            actionType = "share";
                            new DownloadFileFromURL().execute(url);
                        }
                    } else {
                        shareLink();
                    }
                }
            }
        });
    }

    /**
     * Runs the fetch-all task and blocks the calling thread on get() until it finishes; returns
     * null if the task throws or the wait is interrupted.
     */
    private List<BookmarkEntity> getBookmarkEntityList() {
        List<BookmarkEntity> result = null;
        GetBookmarkEntityListTask getBookmarkEntityListTask = new GetBookmarkEntityListTask();
        getBookmarkEntityListTask.execute();
        try {
            result = getBookmarkEntityListTask.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void removeBookmarkEntity() {
        new RemoveBookmarkEntityAsyncTask(appDatabase).execute(primaryId);
    }

    /**
     * Sends the refresh request built by refreshBookMarkList; the JSON text is URL-encoded before
     * being passed to the API call, and both list views are hidden behind the spinner until the
     * reply arrives.
     */
    void getBookmarkList(final String jsonString) {
        bookmarkRecyclerView.setVisibility(View.GONE);
        noRecordFoundCardView.setVisibility(View.GONE);
        showLoadingProgress();
        try {
            String finalUrl = URLEncoder.encode(jsonString, "UTF-8");
            Call<JsonObject> bookmarksCall = APIClient.get().getBookmarks(finalUrl);
            bookmarksCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                JSONArray resultArray = jsonObject.getJSONArray("result");
                                if (resultArray.length() > 0) {
                                    for (int i = 0; i < resultArray.length(); i++) {
                                        JSONObject moduleObject = resultArray.getJSONObject(i);
                                        String module = moduleObject.getString("module");
                                        JSONArray dataArray = moduleObject.getJSONArray("data");
                                        for (int j = 0; j < dataArray.length(); j++) {
                                            JSONObject dataObject = dataArray.getJSONObject(j);
                                            String id = dataObject.getString("id");
                                            String title = dataObject.getString("title");
                                            String description = dataObject.getString("description");
                                            // external_link and file may be JSON null and are
                                            // stored as Java null, which the row-tap and share
                                            // handlers use to choose between file and link.
                                            String external_link = dataObject.isNull("external_link") ? null : dataObject.getString("external_link");
                                            String file = dataObject.isNull("file") ? null : dataObject.getString("file");
                                            String image = dataObject.getString("image");
                                            String updatedAt = dataObject.getString("updated_at");

                                            // Rebuilds the local key from module and id, e.g.
                                            // module "guidance" with id "12" gives "guidance.12",
                                            // which must match the stored primaryId for the row to
                                            // be found.
                                            String primaryId = module + "." + id;
                                            GetBookmarkEntityAsyncTask getBookmarkEntityAsyncTask = new GetBookmarkEntityAsyncTask();
                                            getBookmarkEntityAsyncTask.execute(primaryId);
                                            try {
                                                // Blocks on the lookup; if no row has that key, the
                                                // field assignments throw and the catch below skips
                                                // that entry while the loop carries on.
                                                BookmarkEntity bookmarkEntity = getBookmarkEntityAsyncTask.get();
                                                bookmarkEntity.title = title;
                                                bookmarkEntity.description = description;
                                                bookmarkEntity.file = file;
                                                bookmarkEntity.externalLink = external_link;
                                                bookmarkEntity.image = image;
                                                bookmarkEntity.updatedAt = updatedAt;

                                                UpdateBookmarkEntityAsyncTask updateBookmarkEntityAsyncTask = new UpdateBookmarkEntityAsyncTask();
                                                // The update is queued without waiting; because
                                                // execute() places tasks on AsyncTask's serial
                                                // executor, the fetch started by loadBookmarkList
                                                // below runs after these updates.
                                                updateBookmarkEntityAsyncTask.execute(bookmarkEntity);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Reached whether the response succeeded or not, so the spinner always clears
                    // and the stored list is always shown again.
                    loadBookmarkList();
                    hideLoadingProgress();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();
                    // On a network failure the stored bookmarks are shown unchanged.
                    loadBookmarkList();
                    hideLoadingProgress();
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void openFile(File file, String mimeType) {
        // From API 24 a plain file URI passed to another app throws, so the file is exposed
        // through the app's FileProvider with a read grant; older versions use the file URI with
        // an explicit MIME type in a chooser.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
            openFileIntent.setData(uri);
            openFileIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(openFileIntent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            Intent openInChooser = Intent.createChooser(intent, Applanga.getString(R.string.bottom_sheet_open_with, Applanga.getStringNoDefaultValue(this, R.string.bottom_sheet_open_with)));
            openInChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openInChooser);
        }
    }

    /**
     * Shares the stored document with the saved title appended to the message, and grants URI
     * access to every app that can handle the send intent so whichever one the user picks can read
     * it.
     */
    private void shareFile(File file, String mimeType) {
        String message = "\n\n" + Applanga.getString(R.string.share_extra_text, Applanga.getStringNoDefaultValue(this, R.string.share_extra_text)) + " " + title;
        Intent shareDocumentIntent = new Intent(Intent.ACTION_SEND);
        shareDocumentIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri documentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        shareDocumentIntent.setType(mimeType);
        shareDocumentIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareDocumentIntent.putExtra(Intent.EXTRA_STREAM, documentUri);
        shareDocumentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(shareDocumentIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, documentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        startActivity(Intent.createChooser(shareDocumentIntent, Applanga.getString(R.string.bottom_sheet_share_file, Applanga.getStringNoDefaultValue(this, R.string.bottom_sheet_share_file))));

        // Recorded so onDestroy can revoke the grants given above.
        sharedDocumentUris.add(documentUri);
    }

    /**
     * Shares the external link followed by the same message and the saved title as plain text;
     * used for rows that have no file.
     */
    private void shareLink() {
        String message = externalLink + "\n\n" + Applanga.getString(R.string.share_extra_text, Applanga.getStringNoDefaultValue(this, R.string.share_extra_text)) + " " + title;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, Applanga.getString(R.string.bottom_sheet_share_using, Applanga.getStringNoDefaultValue(this, R.string.bottom_sheet_share_using))));
    }

    private String getMimeType(File file) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.toString());
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (type == null) {
            type = "*/*";
        }

        return type;
    }

    /**
     * Builds one request covering thirteen sub-categories: for each, the stored bookmarks filed
     * under that string resource are added under its module name, and modules with none are left
     * out.
     */
    private void refreshBookMarkList() {
        JSONArray resultArray = new JSONArray();
        int resourceId = R.string.card_guidance;
        List<BookmarkEntity> bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.GUIDANCE.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.card_learning_centre;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.LEARNING_CENTRE.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.card_toolbox;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.TOOLBOX.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.general_sub_category_1;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.STOP_THE_SPREAD.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.general_sub_category_2;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.PROTECT_YOURSELF.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.general_sub_category_3;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.MYTH_BUSTERS.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.general_sub_category_4;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.COPING_WITH_STRESS.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.general_sub_category_5;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.TRAVEL_ADVICE.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.literature_therapy;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.THERAPY.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.literature_prognosis;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.PROGNOSIS.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.literature_diagnosis;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.DIAGNOSIS.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.literature_prediction;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.PREDICTION.getName(), bookmarkEntityList, resultArray);

        resourceId = R.string.literature_etiology;
        bookmarkEntityList = getBookmarkEntityListUsingSubCategory(resourceId);
        prepareJsonRequest(BookmarkIdentifier.ETIOLOGY.getName(), bookmarkEntityList, resultArray);

        getBookmarkList(resultArray.toString());
    }

    /**
     * Appends {"module":module,"data":[{"id":...,"updated_at":...},...]} to resultArray; an empty
     * list adds nothing, so the server only sees modules that have bookmarks.
     */
    private void prepareJsonRequest(String module, List<BookmarkEntity> bookmarkEntityList, JSONArray resultArray) {
        if (bookmarkEntityList.size() > 0) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("module", module);
                JSONArray dataArray = new JSONArray();
                for (int i = 0; i < bookmarkEntityList.size(); i++) {
                    JSONObject dataObject = new JSONObject();
                    dataObject.put("id", bookmarkEntityList.get(i).id);
                    dataObject.put("updated_at", bookmarkEntityList.get(i).updatedAt);
                    dataArray.put(dataObject);
                }
                jsonObject.put("data", dataArray);

                resultArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same blocking pattern as getBookmarkEntityList, filtered by a sub-category resource id;
     * returns null if the task fails or is interrupted.
     */
    private List<BookmarkEntity> getBookmarkEntityListUsingSubCategory(int subCategory) {
        List<BookmarkEntity> result = null;
        GetBookmarkEntityListUsingSubCategoryTask getBookmarkEntityListUsingSubCategoryTask = new GetBookmarkEntityListUsingSubCategoryTask();
        getBookmarkEntityListUsingSubCategoryTask.execute(subCategory);
        try {
            result = getBookmarkEntityListUsingSubCategoryTask.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes one changed entity back in the background; the row count returned by the DAO is not
     * used.
     */
    private class UpdateBookmarkEntityAsyncTask extends AsyncTask<BookmarkEntity, Void, Integer> {
        @Override
        protected Integer doInBackground(final BookmarkEntity... params) {
            Integer result = appDatabase.bookmarkDao().update(params[0]);
            return result;
        }

        @Override
        protected void onPostExecute(final Integer result) {
        }
    }

    /**
     * Looks up one entity by its module-qualified key; callers block on get() for the result.
     */
    private class GetBookmarkEntityAsyncTask extends AsyncTask<String, Void, BookmarkEntity> {
        @Override
        protected BookmarkEntity doInBackground(final String... params) {
            BookmarkEntity bookmarkEntity = appDatabase.bookmarkDao().findByPrimaryId(params[0]);
            return bookmarkEntity;
        }

        @Override
        protected void onPostExecute(final BookmarkEntity bookmarkEntity) {
        }
    }

    /**
     * Deletes the row whose key is passed as the first parameter, using the database handed to the
     * constructor.
     */
    private class RemoveBookmarkEntityAsyncTask extends AsyncTask<String, Void, Integer> {

        private AppDatabase db;

        RemoveBookmarkEntityAsyncTask(AppDatabase appDatabase) {
            db = appDatabase;
        }

        @Override
        protected Integer doInBackground(final String... params) {
            Integer result = db.bookmarkDao().deleteByPrimaryId(params[0]);
            return result;
        }

        @Override
        protected void onPostExecute(final Integer result) {
        }
    }

    /**
     * Reads every stored bookmark; only used through get() in getBookmarkEntityList.
     */
    private class GetBookmarkEntityListTask extends AsyncTask<Void, Void, List<BookmarkEntity>> {
        @Override
        protected List<BookmarkEntity> doInBackground(Void... params) {
            return appDatabase.bookmarkDao().fetchAll();
        }
    }

    /**
     * Reads the bookmarks stored under one sub-category resource id.
     */
    private class GetBookmarkEntityListUsingSubCategoryTask extends AsyncTask<Integer, Void, List<BookmarkEntity>> {
        @Override
        protected List<BookmarkEntity> doInBackground(Integer... params) {
            return appDatabase.bookmarkDao().fetchAllUsingSubCategory(params[0]);
        }
    }

    @Override
    protected void attachBaseContext(Context newContext) {
        // Wraps the base context with Applanga before the activity uses it, so resources read
        // through this activity go through its localization layer.
        super.attachBaseContext(Applanga.wrap(newContext));
    }

    @Override
    protected void onDestroy() {
        // Withdraws the access given to other apps for every document shared while this activity
        // was open.
        for (Uri documentUri : sharedDocumentUris) {
            revokeUriPermission(documentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        super.onDestroy();
    }

    private void showLoadingProgress() {
        progressCircle.setVisibility(View.VISIBLE);
    }

    void hideLoadingProgress() {
        progressCircle.setVisibility(View.GONE);
    }

    /**
     * Downloads the selected file to the WHOA folder with a percentage dialog, then opens or
     * shares it depending on actionType; fileName and actionType must already be set when
     * execute() is called.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(BookmarkActivity.this);
            // The dialog text depends on actionType, which is set just before the task starts.
            if (actionType.equals("download")) {
                progressDialog.setMessage(Applanga.getString(R.string.bottom_sheet_downloading, Applanga.getStringNoDefaultValue(BookmarkActivity.this, R.string.bottom_sheet_downloading)));
            } else if (actionType.equals("share")) {
                progressDialog.setMessage(Applanga.getString(R.string.bottom_sheet_loading, Applanga.getStringNoDefaultValue(BookmarkActivity.this, R.string.bottom_sheet_loading)));
            }

            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                contentLength = connection.getContentLength();
                statusCode = connection.getResponseCode();
                // The body is read through a separate stream; the connection above only supplies length and status
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/WHOA" + "/" + fileName);
                byte[] data = new byte[1024];
                downloadedLength = 0;

                while ((count = input.read(data)) != -1) {
                    downloadedLength += count;
                    // Progress is bytes so far over the reported length, e.g. 512 of 2048 bytes
                    // gives (512 * 100) / 2048 = 25 percent.
                    publishProgress("" + (int) ((downloadedLength * 100) / contentLength));
                    output.write(data, 0, count);
                }
                output.flush();

                output.close();
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
                statusCode = 0;
                // Deletes any partial file so a later tap does not find it and treat it as a
                // finished download.
                new File(Environment.getExternalStorageDirectory().toString() + "/WHOA" + "/" + fileName).delete();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress travels as a string, so it is parsed back to an int for the 0 to 100
            // dialog.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            progressDialog.dismiss();

            // Only a 200 status counts as success; any other code, or the 0 set after an
            // exception, shows the error dialog instead.
            if (statusCode == 200) {
                File mFile = new File(Environment.getExternalStorageDirectory().toString() + "/WHOA" + "/" + fileName);
                if (actionType.equals("download")) {
                    commonUtility.showToast("File successfully downloaded in this path " + mFile.getAbsolutePath());
                    openFile(mFile, getMimeType(mFile));
                } else if (actionType.equals("share")) {
                    shareFile(mFile, getMimeType(mFile));
                }
            } else {
                commonUtility.showDownloadErrorDialog();
            }
        }
    }
}
