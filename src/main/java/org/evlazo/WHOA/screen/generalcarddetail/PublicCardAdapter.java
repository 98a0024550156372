/*
 * Binds the activity's result list to card rows, and null entries to a spinner row used as a
 * paging footer. Each item row shows a title, thumbnail, image, publication date and description.
 * It also offers bookmark, remove-bookmark, download, share and expand controls. Bookmark state is
 * read from the local database on every bind, and expand state lives in a map keyed by item id so
 * it survives view recycling. Taps are forwarded with the row position to the listener passed to
 * setOnClickListener, which must be set before rows are clicked.
 */
package org.evlazo.WHOA.screen.generalcarddetail;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;
import java.util.List;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.database.AppDatabase;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.http.model.ListGeneralResponse;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.DateUtility;
import org.evlazo.WHOA.utils.MyBounceInterpolator;

class PublicCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list object the activity holds, until setList replaces it.
     */
    private List<ListGeneralResponse.Result> resultsList;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private onClickListener onClickListener;
    private final Context context;
    private Animation animation;
    /**
     * Prefix joined to each item id with a dot to form the bookmark key looked up in the database.
     */
    private String bookmarkIdentifier;

    /**
     * Expand state per item id; an id without an entry is shown collapsed.
     */
    private HashMap<String, Boolean> expandedHashMap = new HashMap<>();

    private AppDatabase appDatabase;
    private final DateUtility dateUtility;
    private final CommonUtility commonUtility;

    public PublicCardAdapter(Context context, List<ListGeneralResponse.Result> resultsList
            , String bookmarkIdentifier) {
        this.context = context;
        this.resultsList = resultsList;
        this.bookmarkIdentifier = bookmarkIdentifier;

        dateUtility = new DateUtility();
        commonUtility = new CommonUtility(context);

        appDatabase = AppDatabase.getInstance(context);

        initAnimation();
    }

    private void initAnimation() {
        // Loads the bounce animation once and reuses it for every card tap.
        animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(1, 1);
        animation.setInterpolator(interpolator);
    }

    /**
     * Replaces the list and redraws all rows. A list shorter than 10 entries also drops every
     * expand state: a 9-item list is shown fully collapsed, while a 15-item list keeps earlier
     * toggles.
     */
    public void setList(List<ListGeneralResponse.Result> resultsList) {
        this.resultsList = resultsList;
        if (resultsList.size() < 10) {
            expandedHashMap.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one card row, looked up once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        final CardView parentLinearLayout;
        final ShapeableImageView contentImageView;
        final TextView titleTextView, descriptionTextView, dateTextView;

        final LinearLayout bookmarkLinearLayout, removeBookmarkLinearLayout
                , downloadLinearLayout, shareLinearLayout, toggleLinearLayout, expandLinearLayout;
        final ImageView bookmarkImageView, removeBookmarkImageView
                , downloadImageView, shareImageView, detailImageView, toggleImageView;

        MyViewHolder(View itemView) {
            super(itemView);

            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout);
            detailImageView = itemView.findViewById(R.id.detailImageView);

            titleTextView = itemView.findViewById(R.id.titleTextView);

            bookmarkLinearLayout = itemView.findViewById(R.id.bookmarkLinearLayout);
            bookmarkImageView = itemView.findViewById(R.id.bookmarkImageView);

            removeBookmarkLinearLayout = itemView.findViewById(R.id.removeBookmarkLinearLayout);
            removeBookmarkImageView = itemView.findViewById(R.id.removeBookmarkImageView);

            downloadLinearLayout = itemView.findViewById(R.id.downloadLinearLayout);
            downloadImageView = itemView.findViewById(R.id.downloadImageView);

            shareLinearLayout = itemView.findViewById(R.id.shareLinearLayout);
            shareImageView = itemView.findViewById(R.id.shareImageView);

            toggleLinearLayout = itemView.findViewById(R.id.toggleLinearLayout);
            toggleImageView = itemView.findViewById(R.id.toggleImageView);

            expandLinearLayout = itemView.findViewById(R.id.expandLinearLayout);

            contentImageView = itemView.findViewById(R.id.contentImageView);

            dateTextView = itemView.findViewById(R.id.dateTextView);

            descriptionTextView = itemView.findViewById(R.id.descriptionTextView);
        }
    }

    /**
     * Row shown for a null list entry while the next page loads.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Item rows are filled from the result at this position; footer rows only get an indeterminate
     * spinner.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;

            final ListGeneralResponse.Result results = resultsList.get(position);

            Applanga.setText(viewHolder.titleTextView, results.title);

            // The small type icon comes from the file URL when present, else from the external
            // link.
            if (results.file != null) {
                viewHolder.detailImageView.setImageResource(commonUtility.getThumbnail(results.file));
            } else {
                viewHolder.detailImageView.setImageResource(commonUtility.getThumbnail(results.externalLink));
            }

            if (results.image != null) {
                Glide.with(context)
                        .load(results.image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.contentImageView);
            } else {
                // Clearing cancels any Glide load started for a previous item in this recycled
                // view, so it cannot overwrite the fallback image.
                Glide.with(context).clear(viewHolder.contentImageView);
                viewHolder.contentImageView.setImageResource(commonUtility.getFallBackImage(
                        results.file != null ? results.file : results.externalLink));
            }

            commonUtility.roundImage(viewHolder.contentImageView, 20);

            // Download is offered only for items with a file.
            if (results.file == null) {
                viewHolder.downloadLinearLayout.setVisibility(View.GONE);
            } else {
                viewHolder.downloadLinearLayout.setVisibility(View.VISIBLE);
            }

            // Looks up the key "prefix.id" on every bind. A found row means the item is
            // bookmarked, so the remove button is shown in place of the add button.
            BookmarkEntity bookmarkEntity =
                    getBookmarkEntity(bookmarkIdentifier + "." + results.id);
            if (bookmarkEntity == null) {
                viewHolder.bookmarkLinearLayout.setVisibility(View.VISIBLE);
                viewHolder.removeBookmarkLinearLayout.setVisibility(View.GONE);
            } else {
                viewHolder.bookmarkLinearLayout.setVisibility(View.GONE);
                viewHolder.removeBookmarkLinearLayout.setVisibility(View.VISIBLE);
            }

            // card view's onClick
            viewHolder.parentLinearLayout.setOnClickListener(view -> {
                viewHolder.parentLinearLayout.startAnimation(animation);
                // The position captured at bind time is passed on; the activity uses it to index
                // its own list.
                onClickListener.onParentClick(position);
            });

            // After the listener handles the action, the row is rebound 200 ms later. The rebind
            // repeats the database lookup and switches between the add and remove buttons.
            viewHolder.bookmarkLinearLayout.setOnClickListener(view -> {
                onClickListener.onBookmarkClick(position, "bookmark");
                new Handler().postDelayed(() -> notifyItemChanged(position), 200);
            });

            viewHolder.removeBookmarkLinearLayout.setOnClickListener(view -> {
                onClickListener.onBookmarkClick(position, "remove_bookmark");
                new Handler().postDelayed(() -> notifyItemChanged(position), 200);
            });

            // Download and share reuse onBookmarkClick with their own button type and do not
            // rebind the row.
            viewHolder.downloadLinearLayout.setOnClickListener(view -> {
                onClickListener.onBookmarkClick(position, "download");
            });

            viewHolder.shareLinearLayout.setOnClickListener(view -> {
                onClickListener.onBookmarkClick(position, "share");
            });

            // With an empty map every row is collapsed with the arrow at 0 degrees. Otherwise an
            // entry of true shows the extra section with the arrow turned 180 degrees.
            if (expandedHashMap == null || expandedHashMap.isEmpty()) {
                viewHolder.expandLinearLayout.setVisibility(View.GONE);
                viewHolder.toggleImageView.setRotation(0);
            } else {
                if (expandedHashMap.containsKey(results.id)) {
                    boolean expanded = expandedHashMap.get(results.id);
                    if (expanded) {
                        viewHolder.expandLinearLayout.setVisibility(View.VISIBLE);
                        viewHolder.toggleImageView.setRotation(180);
                    } else {
                        viewHolder.expandLinearLayout.setVisibility(View.GONE);
                        viewHolder.toggleImageView.setRotation(0);
                    }
                } else {
                    viewHolder.expandLinearLayout.setVisibility(View.GONE);
                    viewHolder.toggleImageView.setRotation(0);
                }
            }

            // Flips the stored state for this id, treating a missing entry as collapsed, so the
            // first tap on a row expands it. The row is then rebound to show the change.
            viewHolder.toggleLinearLayout.setOnClickListener(view -> {
                if (expandedHashMap.isEmpty()) {
                    expandedHashMap.put(results.id, true);
                } else {
                    boolean isExpanded = false;
                    if (expandedHashMap.containsKey(results.id)) {
                        isExpanded = expandedHashMap.get(results.id);
                    }
                    isExpanded = !isExpanded;
                    expandedHashMap.put(results.id, isExpanded);
                }
                notifyItemChanged(position);
            });

            // The date line is the localized publication-date label followed by the date formatted
            // from updatedAt.
            String date = dateUtility.getLongNumberDate(results.updatedAt);
            Applanga.setText(viewHolder.dateTextView, Applanga.getString(R.string.publication_date,
                    Applanga.getStringNoDefaultValue(context, R.string.publication_date)) + date);

            Applanga.setText(viewHolder.descriptionTextView, results.description);

            // Null or empty descriptions hide the text view so no blank line is left.
            if (results.description == null || results.description.isEmpty()) {
                viewHolder.descriptionTextView.setVisibility(View.GONE);
            } else {
                viewHolder.descriptionTextView.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Counts the footer entry too, so the spinner row gets its own position.
        return resultsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View types come from getItemViewType: 0 inflates a card row, 1 a loading row.
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_card_general, parent, false);
            viewHolder = new MyViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingViewHolder(itemView);
        } else {
            viewHolder = null;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the footer; any other entry is a card.
        return (resultsList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Implemented by the activity; clickedButtonType is one of "bookmark", "remove_bookmark",
     * "download" or "share".
     */
    public interface onClickListener {
        void onParentClick(int position);

        void onBookmarkClick(int position, String clickedButtonType);
    }

    /**
     * Runs the lookup on an AsyncTask and blocks on get() until it finishes, so the result is
     * known before binding continues. Any exception from the task or the wait is printed and
     * yields null, which the row shows as not bookmarked.
     */
    private BookmarkEntity getBookmarkEntity(String primaryId) {
        BookmarkEntity entity = null;

        GetBookmarkEntityAsyncTask getBookmarkEntityTask =
                new GetBookmarkEntityAsyncTask(appDatabase);
        getBookmarkEntityTask.execute(primaryId);
        try {
            entity = getBookmarkEntityTask.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    private class GetBookmarkEntityAsyncTask extends
            AsyncTask<String, Void, BookmarkEntity> {

        private AppDatabase db;

        GetBookmarkEntityAsyncTask(AppDatabase appDatabase) {
            db = appDatabase;
        }

        @Override
        protected BookmarkEntity doInBackground(final String... params) {
            String primaryId = params[0];
            return db.bookmarkDao().findByPrimaryId(primaryId);
        }

        @Override
        protected void onPostExecute(BookmarkEntity bookmarkEntity) {

        }
    }
}
