/*
 * Turns the shared list of course modules into cards, with a progress row wherever an entry is
 * null. Each card shows the title, images, publication date and description, and either a bookmark
 * or a remove-bookmark button, chosen by a database lookup that binding waits on, keyed by the
 * same "<LEARNING_CENTRE name>.<id>" id the activity builds. Clicks are passed to the
 * onClickListener with the bound position and an action string, so setOnClickListener must be
 * called before the first click. Expanded or collapsed state is kept per item id in
 * expandedHashMap, so it survives view recycling and is applied again on every bind.
 */
package org.evlazo.WHOA.screen.learningcentre;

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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;
import java.util.List;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.commondata.BookmarkIdentifier;
import org.evlazo.WHOA.database.AppDatabase;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.http.model.CourseModulesResponse;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.DateUtility;
import org.evlazo.WHOA.utils.MyBounceInterpolator;

public class LearningCentreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final CommonUtility commonUtility;
    private final DateUtility dateUtility;
    private final Context context;
    /**
     * getItemViewType picks this for non-null entries and VIEW_TYPE_LOADING for null ones, and
     * onCreateViewHolder inflates the matching layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final AppDatabase appDatabase;
    private List<CourseModulesResponse.Result> resultsList;
    private onClickListener onClickListener;
    /**
     * Maps item id to expanded state; an id that is missing counts as collapsed.
     */
    private final HashMap<String, Boolean> expandedHashMap = new HashMap<>();
    /**
     * One animation instance, loaded once and started on whichever card is tapped.
     */
    private Animation animation;

    public interface onClickListener {
        void onParentClick(int pos);

        void onBookmarkClick(int pos, String clickedButton);
    }

    public LearningCentreListAdapter(Context context, List<CourseModulesResponse.Result> resultsList) {
        this.context = context;
        this.resultsList = resultsList;
        this.dateUtility = new DateUtility();
        this.commonUtility = new CommonUtility(context);
        this.appDatabase = AppDatabase.getInstance(context);
        initAnimation();
    }

    private void initAnimation() {
        animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(1, 1);
        animation.setInterpolator(interpolator);
    }

    public void setList(List<CourseModulesResponse.Result> resultsList) {
        this.resultsList = resultsList;
        // Rebinds every row, since the list may be a new object with different contents.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            CourseModulesResponse.Result learningCentreResult = resultsList.get(position);
            // Must match the primaryId built in the activity's onBookmarkClick, or the button
            // shown would not follow the stored bookmark.
            String bookmarkPrimaryId = BookmarkIdentifier.LEARNING_CENTRE.getName() + "." + learningCentreResult.id;

            Applanga.setText(myViewHolder.titleTextView, learningCentreResult.title);
            if (learningCentreResult.file != null) {
                myViewHolder.detailImageView.setImageResource(commonUtility.getFallBackImage(learningCentreResult.file));
            } else {
                myViewHolder.detailImageView.setImageResource(commonUtility.getFallBackImage(learningCentreResult.externalLink));
            }

            // The download action is offered only for items with a file, not for external links.
            if (learningCentreResult.file == null) {
                myViewHolder.downloadLinearLayout.setVisibility(View.GONE);
            } else {
                myViewHolder.downloadLinearLayout.setVisibility(View.VISIBLE);
            }

            // A null result, including one caused by a failed lookup, shows the add-bookmark
            // button.
            BookmarkEntity bookmarkEntity = getBookmarkEntity(bookmarkPrimaryId);
            if (bookmarkEntity == null) {
                myViewHolder.bookmarkLinearLayout.setVisibility(View.VISIBLE);
                myViewHolder.removeBookmarkLinearLayout.setVisibility(View.GONE);
            } else {
                myViewHolder.bookmarkLinearLayout.setVisibility(View.GONE);
                myViewHolder.removeBookmarkLinearLayout.setVisibility(View.VISIBLE);
            }

            myViewHolder.parentLinearLayout.setOnClickListener(v -> {
                myViewHolder.parentLinearLayout.startAnimation(animation);
                // position is the value captured when this row was bound.
                onClickListener.onParentClick(position);
            });

            myViewHolder.bookmarkLinearLayout.setOnClickListener(v -> {
                onClickListener.onBookmarkClick(position, "bookmark");
                // Rebinding after 200 ms repeats the bookmark lookup, so the add or remove button
                // shows whatever is stored by then.
                new Handler().postDelayed(() -> notifyItemChanged(position), 200);
            });

            myViewHolder.removeBookmarkLinearLayout.setOnClickListener(v -> {
                onClickListener.onBookmarkClick(position, "remove_bookmark");
                new Handler().postDelayed(() -> notifyItemChanged(position), 200);
            });

            myViewHolder.downloadLinearLayout.setOnClickListener(v -> onClickListener.onBookmarkClick(position, "download"));

            myViewHolder.shareLinearLayout.setOnClickListener(v -> onClickListener.onBookmarkClick(position, "share"));

            // A card is expanded only when its id maps to true; it then shows the extra section
            // and turns the arrow 180 degrees, otherwise it hides the section and resets the arrow
            // to 0.
            if (expandedHashMap != null && !expandedHashMap.isEmpty()) {
                if (expandedHashMap.containsKey(learningCentreResult.id)) {
                    if (expandedHashMap.get(learningCentreResult.id)) {
                        myViewHolder.expandLinearLayout.setVisibility(View.VISIBLE);
                        myViewHolder.toggleImageView.setRotation(180);
                    } else {
                        myViewHolder.expandLinearLayout.setVisibility(View.GONE);
                        myViewHolder.toggleImageView.setRotation(0);
                    }
                } else {
                    myViewHolder.expandLinearLayout.setVisibility(View.GONE);
                    myViewHolder.toggleImageView.setRotation(0);
                }
            } else {
                myViewHolder.expandLinearLayout.setVisibility(View.GONE);
                myViewHolder.toggleImageView.setRotation(0);
            }

            myViewHolder.toggleLinearLayout.setOnClickListener(v -> {
                // Both branches flip the stored state: a missing id becomes true, true becomes
                // false, and false becomes true; the rebind then applies it.
                if (expandedHashMap.isEmpty()) {
                    expandedHashMap.put(learningCentreResult.id, true);
                } else {
                    boolean expand = false;
                    if (expandedHashMap.containsKey(learningCentreResult.id)) {
                        expand = expandedHashMap.get(learningCentreResult.id);
                    }
                    expandedHashMap.put(learningCentreResult.id, !expand);
                }
                notifyItemChanged(position);
            });
            if (learningCentreResult.pubDate != null) {
                String date = dateUtility.getLongNumberDate(learningCentreResult.pubDate);
                String pDate = Applanga.getStringNoDefaultValue(context, R.string.publication_date);
                // The localized label is joined directly to the date as formatted by
                // getLongNumberDate.
                Applanga.setText(myViewHolder.dateTextView, Applanga.getString(R.string.publication_date, pDate) + date);
            }
            if (learningCentreResult.image != null) {
                // The remote image is loaded with every disk cache strategy enabled; without one,
                // a fallback picked from the file URL or else the external link is shown.
                Glide.with(context)
                        .load(learningCentreResult.image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(myViewHolder.contentImageView);
            } else {
                String fileUrl = learningCentreResult.file != null ? learningCentreResult.file : learningCentreResult.externalLink;
                myViewHolder.contentImageView.setImageResource(commonUtility.getFallBackImage(fileUrl));
            }
            String fileUrl = learningCentreResult.file != null ? learningCentreResult.file : learningCentreResult.externalLink;
            myViewHolder.detailImageView.setImageResource(commonUtility.getThumbnail(fileUrl));
            // Rounds the content image's corners with the value 20 on every bind, whatever its
            // source.
            commonUtility.roundImage(myViewHolder.contentImageView, 20);
            Applanga.setText(myViewHolder.descriptionTextView, learningCentreResult.description);
            // Hidden when the description is null or empty, so no blank space is left.
            if (learningCentreResult.description != null && !learningCentreResult.description.isEmpty()) {
                myViewHolder.descriptionTextView.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.descriptionTextView.setVisibility(View.GONE);
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    public void setOnClickListener(LearningCentreListAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Includes the null loading entry, so the progress row is counted as a row.
        return resultsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_card_technical_resources, parent, false);
            return new MyViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(itemView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return resultsList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Looks up every view of one card layout once, so binding does not search the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        final CardView parentLinearLayout;
        final ImageView detailImageView;
        final TextView titleTextView;
        final TextView dateTextView;
        final LinearLayout bookmarkLinearLayout;
        final ImageView bookmarkImageView;
        final LinearLayout removeBookmarkLinearLayout;
        final ImageView removeBookmarkImageView;
        final LinearLayout downloadLinearLayout;
        final ImageView downloadImageView;
        final LinearLayout shareLinearLayout;
        final ImageView shareImageView;
        final LinearLayout toggleLinearLayout;
        final ImageView toggleImageView;
        final LinearLayout expandLinearLayout;
        final ShapeableImageView contentImageView;
        final TextView descriptionTextView;

        MyViewHolder(View view) {
            super(view);
            parentLinearLayout = view.findViewById(R.id.parentCardView);
            detailImageView = view.findViewById(R.id.detailImageView);
            titleTextView = view.findViewById(R.id.titleTextView);
            bookmarkLinearLayout = view.findViewById(R.id.bookmarkLinearLayout);
            bookmarkImageView = view.findViewById(R.id.bookmarkImageView);
            removeBookmarkLinearLayout = view.findViewById(R.id.removeBookmarkLinearLayout);
            removeBookmarkImageView = view.findViewById(R.id.removeBookmarkImageView);
            downloadLinearLayout = view.findViewById(R.id.downloadLinearLayout);
            downloadImageView = view.findViewById(R.id.downloadImageView);
            shareLinearLayout = view.findViewById(R.id.shareLinearLayout);
            shareImageView = view.findViewById(R.id.shareImageView);
            toggleLinearLayout = view.findViewById(R.id.toggleLinearLayout);
            toggleImageView = view.findViewById(R.id.toggleImageView);
            expandLinearLayout = view.findViewById(R.id.expandLinearLayout);
            contentImageView = view.findViewById(R.id.contentImageView);
            dateTextView = view.findViewById(R.id.dateTextView);
            descriptionTextView = view.findViewById(R.id.descriptionTextView);
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Reads one bookmark by primary id on a background thread; its result is taken through get(),
     * so onPostExecute has nothing to do.
     */
    public static class GetBookmarkEntityAsyncTask extends AsyncTask<String, Void, BookmarkEntity> {

        private final AppDatabase db;

        public GetBookmarkEntityAsyncTask(AppDatabase db) {
            this.db = db;
        }

        @Override
        protected BookmarkEntity doInBackground(String... items) {
            String primaryId = items[0];
            return db.bookmarkDao().findByPrimaryId(primaryId);
        }

        @Override
        protected void onPostExecute(BookmarkEntity bookmarkEntity) {
            // Do nothing.
        }
    }

    /**
     * Starts the lookup and blocks the calling thread on get() until the query finishes; any
     * exception is printed and null is returned, which the bind treats as "not bookmarked".
     */
    private BookmarkEntity getBookmarkEntity(String primaryId) {
        GetBookmarkEntityAsyncTask getBookmarkEntityAsyncTask = new GetBookmarkEntityAsyncTask(appDatabase);
        getBookmarkEntityAsyncTask.execute(primaryId);
        BookmarkEntity bookmarkEntity = null;
        try {
            bookmarkEntity = getBookmarkEntityAsyncTask.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookmarkEntity;
    }

}
