/*
 * Runs one action on a library resource as soon as the sheet is created: it adds or removes a
 * bookmark, opens or shares a copy of the resource's file kept in a WHOA folder on external
 * storage, or shares the resource's external link as text. newInstance packs the resource fields
 * into the fragment arguments, and onCreateView unpacks them into fields, works out the local file
 * name from the url and switches on the clicked button type. Bookmark changes go to the database
 * DAO through small AsyncTasks. When the file is not on disk yet, DownloadFileFromURL copies it in
 * with a progress dialog and then opens or shares it according to actionType, which has to be set
 * before the task starts.
 */
package org.evlazo.WHOA.screen.bottomsheetmenu;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.applanga.android.Applanga;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.base.BaseActivity;
import org.evlazo.WHOA.database.AppDatabase;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.utils.AnalyticsManager;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.IntentUtility;

/**
 * The sheet reads all its state from the arguments inside onCreateView, so it must be built
 * through newInstance or given an equivalent Bundle.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * clickedButtonType is matched against these values in onCreateView, and actionType is matched
     * against the download and share values inside the download task.
     */
    public static final String ACTION_BOOKMARK = "bookmark";
    public static final String ACTION_REMOVE_BOOKMARK = "remove_bookmark";
    public static final String ACTION_DOWNLOAD = "download";
    public static final String ACTION_SHARE = "share";

    private ProgressDialog progressDialog;
    BaseActivity baseActivity;
    private TextView saveToLibraryTextView, removeFromLibraryTextView;
    private TextView downloadTextView;
    private TextView shareTextView;
    private TextView cancelTextView;
    Activity act;
    private Context context;
    CommonUtility commonUtility;
    IntentUtility intentUtility;
    /**
     * This is the last path segment of url with the query removed. It stays empty when url is
     * null, and then every path built from it points at the WHOA folder itself.
     */
    String fileName = "";
    /**
     * These are filled from the arguments in onCreateView. newInstance stores no region key, so
     * resourceRegion reads as null for sheets built through it.
     */
    String primaryId = "", id = "", title = "", description = "", url = "", externalLink = "", image = "", resourceRegion = "", updatedAt = "";
    int categoryId = 0, subCategoryId = 0;
    /**
     * This picks the dialog message and the follow-up action of DownloadFileFromURL. It is
     * assigned just before each execute call.
     */
    String actionType = "";
    String clickedButtonType = "";
    private AppDatabase appDatabase;
    /**
     * doInBackground writes these on the worker thread and onPostExecute reads them on the main
     * thread. AsyncTask makes those writes visible to onPostExecute.
     */
    int contentLength = 0, statusCode;
    long downloadedLength = 0L;

    private static final String KEY_PRIMARY_ID = "primaryId";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_URL = "url";
    private static final String KEY_EXTERNAL_LINK = "externalLink";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_RESOURCE_REGION = "resourceRegion";
    private static final String KEY_UPDATED_AT = "updatedAt";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_SUBCATEGORY_ID = "subCategoryId";
    private static final String KEY_CLICKED_BUTTON_TYPE = "clickedButtonType";

    private View view = null;

    public BottomSheetFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets a StrictMode policy that permits everything on the current thread. With it, the
        // disk work in this class on the main thread (creating the folder, calling File.exists)
        // and the blocking bookmark lookup raise no StrictMode violations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The folder has to exist before a download, because FileOutputStream does not create
        // missing parent directories. The result of mkdirs is not checked.
        File folder = new File(Environment.getExternalStorageDirectory(), "WHOA");
        if (!folder.exists())
            folder.mkdirs();
        // This cast requires the host activity to be a BaseActivity. Any other host throws
        // ClassCastException here.
        baseActivity = (BaseActivity) getActivity();

    }

    /**
     * Stores every value under its key so the fragment can rebuild them after re-creation. url is
     * stored only when it is non-null, so a missing key comes back as null in onCreateView, which
     * marks a link-only resource.
     */
    public static BottomSheetDialogFragment newInstance(String clickedButtonType, String primaryId, String id, String title, String description, String externalLink, String image, String updatedAt, int categoryId, int subCategoryId, String url) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_CLICKED_BUTTON_TYPE, clickedButtonType);
        bundle.putString(KEY_PRIMARY_ID, primaryId);
        bundle.putString(KEY_ID, id);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_DESCRIPTION, description);
        if (url!=null) {
            bundle.putString(KEY_URL, url);
        }
        bundle.putString(KEY_EXTERNAL_LINK, externalLink);
        bundle.putString(KEY_IMAGE, image);
        bundle.putString(KEY_UPDATED_AT, updatedAt);
        bundle.putInt(KEY_CATEGORY_ID, categoryId);
        bundle.putInt(KEY_SUBCATEGORY_ID, subCategoryId);

        BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheetFragment();
        bottomSheetDialogFragment.setArguments(bundle);

        return bottomSheetDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() must be non-null here. clickedButtonType also must not be null, because
        // the string switch below would then throw a NullPointerException.
        clickedButtonType = getArguments().getString(KEY_CLICKED_BUTTON_TYPE);
        primaryId = getArguments().getString(KEY_PRIMARY_ID);
        id = getArguments().getString(KEY_ID);
        title = getArguments().getString(KEY_TITLE);
        description = getArguments().getString(KEY_DESCRIPTION);
        url = getArguments().getString(KEY_URL);
        externalLink = getArguments().getString(KEY_EXTERNAL_LINK);
        image = getArguments().getString(KEY_IMAGE);
        resourceRegion = getArguments().getString(KEY_RESOURCE_REGION);
        updatedAt = getArguments().getString(KEY_UPDATED_AT);
        categoryId = getArguments().getInt(KEY_CATEGORY_ID);
        subCategoryId = getArguments().getInt(KEY_SUBCATEGORY_ID);

        if (url != null) {
            // The query is removed before taking the text after the last slash. For a url whose
            // path ends in /docs/guide.pdf with the query v=2, fileName becomes guide.pdf and not
            // guide.pdf?v=2. A url that ends in a slash gives an empty name.
            String clearFileName = Uri.parse(url).buildUpon().clearQuery().build().toString();
            fileName = clearFileName.substring(clearFileName.lastIndexOf('/') + 1);
        }

        context = getContext();
        act = getActivity();
        commonUtility = new CommonUtility(requireContext());
        intentUtility = new IntentUtility(getContext());

        // The bookmark tasks receive this instance, so it has to be set before the switch runs.
        appDatabase = AppDatabase.getInstance(getContext());

        // The inflated layout is returned as the sheet's content. Every action branch below calls
        // dismiss.
        view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);

        // This path must match the one doInBackground writes to and onPostExecute reads back, so
        // the existence check finds a previous download.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/WHOA/" + fileName);

        // The action runs at creation time, without waiting for a tap. A value matching none of
        // the cases leaves the sheet open with its layout.
        switch (clickedButtonType) {
            case ACTION_BOOKMARK:
                // dismiss is safe before the database work, because every field the entity needs
                // was already read from the arguments.
                dismiss();

                addBookmarkEntity(createBookmarkEntity());
                commonUtility.showToast(Applanga.getString(R.string.toast_bookmark_added, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.toast_bookmark_added)));
                AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.BOTTOM_MENU, "Bookmark_Clicked");
                break;

            case ACTION_REMOVE_BOOKMARK:
                dismiss();

                removeBookmarkEntity(createBookmarkEntity());
                commonUtility.showToast(Applanga.getString(R.string.toast_bookmark_removed, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.toast_bookmark_removed)));
                AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.BOTTOM_MENU, "Remove_Bookmark_Clicked");
                break;

            case ACTION_DOWNLOAD:
                // The name check matters: with an empty fileName the path is the WHOA folder,
                // which exists, so an existence check alone would try to open the folder.
                if (file.exists() && !fileName.isEmpty()) { // file already exists
                    openFile(file, getMimeType(file));
                } else {
                    // onPreExecute runs on this thread as soon as execute is called and reads
                    // actionType, so the assignment has to come first.
                    actionType = ACTION_DOWNLOAD;
                    new BottomSheetFragment.DownloadFileFromURL().execute(url);
                }
                AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.BOTTOM_MENU, "Download_Clicked");
                dismiss();
                break;

            case ACTION_SHARE:
                // A null url means there is no file to fetch, so only the external link and the
                // title are shared.
                if (url == null) {
                    shareLink();
                } else {
                    if (file.exists()) {
                        shareFile(file, getMimeType(file));
                    } else {
                        actionType = ACTION_SHARE;
                        new BottomSheetFragment.DownloadFileFromURL().execute(url);
                    }
                }
                AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.BOTTOM_MENU, "Share_Clicked");
                dismiss();
                break;
        }
        return view;
    }

    /**
     * Binds the sheet's buttons. Their actions copy the switch in onCreateView but run only when a
     * button is tapped.
     */
    private void initViews() {
        saveToLibraryTextView = view.findViewById(R.id.saveToLibraryTextView);
        removeFromLibraryTextView = view.findViewById(R.id.removeFromLibraryTextView);
        downloadTextView = view.findViewById(R.id.downloadTextView);
        shareTextView = view.findViewById(R.id.shareTextView);
        cancelTextView = view.findViewById(R.id.cancelTextView);

        // getBookmarkEntity blocks until the database lookup finishes, so the choice between save
        // and remove reflects the current stored state.
        if (getBookmarkEntity(primaryId) == null) { // Bookmark entity is currently not present in DB i.e the current resource is not bookmarked
            saveToLibraryTextView.setVisibility(View.VISIBLE);
            removeFromLibraryTextView.setVisibility(View.GONE);
        } else {
            saveToLibraryTextView.setVisibility(View.GONE);
            removeFromLibraryTextView.setVisibility(View.VISIBLE);
        }

        // A resource without a url has nothing to download, so the download option is hidden.
        if (url == null) {
            downloadTextView.setVisibility(View.GONE);
        }

        // The lambdas below capture this File, and each one calls exists only when its button is
        // tapped.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/WHOA/" + fileName);

        saveToLibraryTextView.setOnClickListener(view -> {


            // Bookmark entity is currently not present in DB. Save this as a new bookmark
            dismiss();

            addBookmarkEntity(createBookmarkEntity());
            commonUtility.showToast(Applanga.getString(R.string.toast_bookmark_added, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.toast_bookmark_added)));

            AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.BOTTOM_MENU, "Bookmark_Clicked");

        });

        removeFromLibraryTextView.setOnClickListener(view -> {

            // Bookmark entity is currently present in DB. Remove it from the DB
            dismiss();

            removeBookmarkEntity(createBookmarkEntity());
            commonUtility.showToast(Applanga.getString(R.string.toast_bookmark_removed, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.toast_bookmark_removed)));

            AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.BOTTOM_MENU, "Remove_Bookmark_Clicked");

        });

        downloadTextView.setOnClickListener(view -> {

            dismiss();

            if (file.exists()) { // file already exists
                openFile(file, getMimeType(file));
            } else {
                actionType = ACTION_DOWNLOAD;
                new DownloadFileFromURL().execute(url);
            }
            AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.BOTTOM_MENU, "Download_Clicked");

        });

        shareTextView.setOnClickListener(view -> {

            dismiss();

            if (url == null) {
                shareLink();
            } else {
                if (file.exists()) {
                    shareFile(file, getMimeType(file));
                } else {
                    actionType = ACTION_SHARE;
                    new DownloadFileFromURL().execute(url);
                }
            }
            AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.BOTTOM_MENU, "Share_Clicked");

        });

        cancelTextView.setOnClickListener(view -> dismiss());

    }

    /**
     * Runs the same share decision as onCreateView: share the link when there is no url, share the
     * local copy when it exists, and otherwise download it first with actionType set to share.
     */
    private void clickShare() {
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/WHOA/" + fileName);

        dismiss();

        if (url == null) {
            shareLink();
        } else {
            if (file.exists()) {
                shareFile(file, getMimeType(file));
            } else {
                actionType = ACTION_SHARE;
                new DownloadFileFromURL().execute(url);
            }
        }
    }

    /**
     * Adding and removing use this same builder, so both operations receive identical field
     * values. url is stored in the entity's file field.
     */
    private BookmarkEntity createBookmarkEntity() {

        BookmarkEntity entity = new BookmarkEntity();
        entity.primaryId = primaryId;
        entity.id = id;
        entity.title = title;
        entity.description = description;
        entity.file = url;
        entity.externalLink = externalLink;
        entity.image = image;
        entity.resourceRegion = resourceRegion;
        entity.updatedAt = updatedAt;
        entity.resourceCategory = categoryId;
        entity.resourceSubCategory = subCategoryId;
        return entity;
    }


    /**
     * Starts the lookup task and then blocks the calling thread on get() until it completes. Any
     * exception from get, such as an interrupt or a failure in the task, is turned into null,
     * which callers read as not bookmarked.
     */
    private BookmarkEntity getBookmarkEntity(String primaryId) {

        GetBookmarkEntityAsyncTask getBookmarkEntity = new GetBookmarkEntityAsyncTask(appDatabase);

        getBookmarkEntity.execute(primaryId);

        BookmarkEntity entity;
        try {
            entity = getBookmarkEntity.get();
        } catch (Exception e) {
            e.printStackTrace();
            entity = null;
        }

        return entity;
    }

    /**
     * onPostExecute does nothing because the result is collected through get() in
     * getBookmarkEntity.
     */
    private class GetBookmarkEntityAsyncTask extends AsyncTask<String, Void, BookmarkEntity> {

        private AppDatabase db;

        GetBookmarkEntityAsyncTask(AppDatabase db) {
            this.db = db;
        }

        @Override
        protected BookmarkEntity doInBackground(String... primaryIds) {

            String primaryId = primaryIds[0];
            BookmarkEntity entity = null;
            entity = db.bookmarkDao().findByPrimaryId(primaryId);
            return entity;
        }

        @Override
        protected void onPostExecute(BookmarkEntity bookmarkEntity) {
        }
    }

    /**
     * Fire and forget: the row id returned by insert is not used, and the caller goes on at once
     * to show its toast.
     */
    public void addBookmarkEntity(BookmarkEntity entity) {

        new AddBookmarkEntityAsyncTask(appDatabase).execute(entity);

    }

    private class AddBookmarkEntityAsyncTask extends AsyncTask<BookmarkEntity, Void, Long> {

        private AppDatabase db;

        AddBookmarkEntityAsyncTask(AppDatabase db) {
            this.db = db;
        }

        @Override
        protected Long doInBackground(BookmarkEntity... audios) {

            BookmarkEntity bookmarkEntity = audios[0];
            return db.bookmarkDao().insert(bookmarkEntity);
        }

        @Override
        protected void onPostExecute(Long aLong) {
        }
    }

    /**
     * Also fire and forget: the count of deleted rows returned by the DAO is ignored.
     */
    public void removeBookmarkEntity(BookmarkEntity entity) {

        new RemoveBookmarkEntityAsyncTask(appDatabase).execute(entity);

    }

    private class RemoveBookmarkEntityAsyncTask extends AsyncTask<BookmarkEntity, Void, Integer> {

        private AppDatabase db;

        RemoveBookmarkEntityAsyncTask(AppDatabase db) {
            this.db = db;
        }

        @Override
        protected Integer doInBackground(BookmarkEntity... audios) {
            BookmarkEntity bookmarkEntity = audios[0];
            return db.bookmarkDao().delete(bookmarkEntity);
        }

        @Override
        protected void onPostExecute(Integer aBoolean) {
        }
    }

    private void openFile(File file, String mimeType) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Uri contentUri;
            contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(contentUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            act.startActivity(intent);

        } else {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Below API 24, the file's own file:// Uri is given an explicit MIME type for the
            // chooser.
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            // The chooser is started from act and carries FLAG_ACTIVITY_NEW_TASK.
            Intent intent1 = Intent.createChooser(intent, Applanga.getString(R.string.bottom_sheet_open_with, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.bottom_sheet_open_with)));
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(intent1);
        }
    }

    /**
     * Builds a send intent with the file as a content-uri stream. It then grants read and write
     * access to every package that can handle the intent, so whichever app is picked in the
     * chooser can open the uri even if the intent's grant flags are not carried through the
     * chooser.
     */
    private void shareFile(File file, String mimeType) {

        // The extra text is two newlines, the localized share label, a space and the title.
        String shareExtraText = "\n\n" + Applanga.getString(R.string.share_extra_text, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.share_extra_text)) + " " + title;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_TEXT, shareExtraText);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        act.startActivity(Intent.createChooser(intent, Applanga.getString(R.string.bottom_sheet_share_file, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.bottom_sheet_share_file))));
    }

    private void shareLink() {

        // Here the link comes before the label and the title. A null externalLink appears as the
        // text "null" through string concatenation.
        String shareExtraText = externalLink + "\n\n" + Applanga.getString(R.string.share_extra_text, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.share_extra_text)) + " " + title;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, shareExtraText);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(Intent.createChooser(intent, Applanga.getString(R.string.bottom_sheet_share_using, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.bottom_sheet_share_using))));
    }

    private String getMimeType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.toString());
        String type = null;
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (type == null) {
            type = "*/*";
        }
        return type;
    }

    /**
     * This task extends AsyncTask, so its callbacks run in order: onPreExecute shows the dialog,
     * doInBackground copies the url into the WHOA folder, onProgressUpdate moves the bar, and
     * onPostExecute opens or shares the file. The outcome travels in the outer statusCode field,
     * not in the return value.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is created for each run and stored in the outer field, where
            // onProgressUpdate and onPostExecute find it.
            progressDialog = new ProgressDialog(BottomSheetFragment.this.getContext());

            if (actionType.equals(ACTION_DOWNLOAD)) {
                progressDialog.setMessage(Applanga.getString(R.string.bottom_sheet_downloading, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.bottom_sheet_downloading)));
            } else if (actionType.equals(ACTION_SHARE)) {
                progressDialog.setMessage(Applanga.getString(R.string.bottom_sheet_loading, Applanga.getStringNoDefaultValue(BottomSheetFragment.this, R.string.bottom_sheet_loading)));
            }

            // A determinate horizontal bar from 0 to 100 matches the whole-number percentages that
            // doInBackground publishes.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // A cancelable dialog can be closed with back, but no cancel listener is set, so the
            // download carries on and onPostExecute still runs.
            progressDialog.setCancelable(true);

            progressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {

            try {
                // The argument is the url field. A null value makes the URL constructor throw, and
                // the catch below turns that into status 0 and the error dialog.
                URL url = new URL(f_url[0]);
                HttpURLConnection fileConnection = (HttpURLConnection) url.openConnection();
                // This connection supplies only the headers, the length and the status. The body
                // is read through a second connection opened by url.openStream.
                fileConnection.connect();

                // Get file length
                contentLength = fileConnection.getContentLength();
                // Stored in a field so that onPostExecute, on the main thread, can judge the
                // result. If an exception is thrown, statusCode is set to 0 and the partial file
                // is removed. The value 0 leads to the error dialog.
                statusCode = fileConnection.getResponseCode();

                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/WHOA/" + fileName);

                // The copy moves 1024 bytes at most per read and publishes progress after each
                // chunk. For example, with contentLength 2,048,000 and 1,024,000 bytes read,
                // (1,024,000 * 100) / 2,048,000 gives 50. downloadedLength is a long, so the
                // multiplication by 100 stays within range for large files.
                byte data[] = new byte[1024];

                // This is reset at the start of each run, because the field belongs to the
                // fragment and outlives any single task.
                downloadedLength = 0;

                int count;
                // read returns -1 only at the end of the stream. Any other value is the number of
                // bytes to write out.
                while ((count = input.read(data)) != -1) {
                    downloadedLength += count;

                    // Publishing the download progress
                    publishProgress("" + (int) ((downloadedLength * 100) / contentLength));

                    output.write(data, 0, count); // Store the file
                }

                // Flushing output
                output.flush();

                // Closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                e.printStackTrace();
                statusCode = 0;
                File partial = new File(Environment.getExternalStorageDirectory().toString() + "/WHOA/" + fileName);
                // The isFile check keeps the WHOA folder itself from being deleted when fileName
                // is empty and the path names the directory.
                if (partial.isFile()) {
                    partial.delete();
                }
            }
            // The return value is ignored: onPostExecute decides from statusCode and the fields.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // Set progress percentage
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task, dismiss Progress Dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Dismiss the progress dialog after the file has been downloaded
            progressDialog.dismiss();

            // Success needs an HTTP 200 status and a copy loop that finished without an
            // exception.
            if (statusCode == 200) {
                // Download successful

                File file = new File(Environment.getExternalStorageDirectory().toString() + "/WHOA/" + fileName);

                // The toast shows the absolute path of the saved copy before it is opened.
                if (actionType.equals(ACTION_DOWNLOAD)) { // download file
                    commonUtility.showToast("File successfully downloaded in this path " + file.getAbsolutePath());
                    openFile(file, getMimeType(file));

                } else if (actionType.equals(ACTION_SHARE)) { // share file
                    // After a share-triggered download, the new copy goes straight into the share
                    // chooser.
                    shareFile(file, getMimeType(file));
                }

            } else {
                // Error downloading file

                commonUtility.showDownloadErrorDialog();
            }
        }
    }
}
