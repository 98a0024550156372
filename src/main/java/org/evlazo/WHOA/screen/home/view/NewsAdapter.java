/*
 * Binds a list of NewsResponse results to RecyclerView rows. Each result becomes a resource card,
 * and a null entry becomes a loading row with a progress bar. A card shows the title, a thumbnail
 * chosen from the link, and an image loaded through Glide or a fallback, along with bookmark,
 * share and expand controls. Taps are not handled here; they go to the onClickListener with the
 * row position and an action string. Expand state lives in expandedHashMap, keyed by result id,
 * and bookmark state is read from the database on every bind.
 */
package org.evlazo.WHOA.screen.home.view;

import android.content.Context;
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
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;
import java.util.List;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.commondata.BookmarkIdentifier;
import org.evlazo.WHOA.database.AppDatabase;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.http.model.NewsResponse;
import org.evlazo.WHOA.screen.learningcentre.LearningCentreListAdapter;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.MyBounceInterpolator;

class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder, so the two
     * values must stay different.
     */
    private final int VIEW_TYPE_ITEM = 0;

    private final int VIEW_TYPE_LOADING = 1;
    private final Context context;
    final RequestManager requestManager;
    final CommonUtility commonUtility;
    /**
     * Expand state per result id, where true means expanded and a missing id counts as collapsed.
     * setList does not clear it, so a result keeps its state when the list is replaced.
     */
    private HashMap<String, Boolean> expandedHashMap = new HashMap<>();
    private List<NewsResponse.Result> resultsList;
    /**
     * A single bounce animation shared by every card: initAnimation builds it once, and each card
     * tap restarts it.
     */
    private Animation animation;
    private AppDatabase appDatabase;


    public NewsAdapter(Context context, List<NewsResponse.Result> resultsList, RequestManager requestManager) {
        this.context = context;
        appDatabase = AppDatabase.getInstance(context);
        this.resultsList = resultsList;
        this.commonUtility = new CommonUtility(context);
        this.requestManager = requestManager;
        initAnimation();

    }

    private void initAnimation() {
        animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(1.0, 1.0);
        animation.setInterpolator(interpolator);
    }

    /**
     * Swaps in the new list reference without copying it and redraws every row.
     */
    public void setList(List<NewsResponse.Result> resultsList) {
        this.resultsList = resultsList;
        notifyDataSetChanged();
    }

    /**
     * Must be called before any card or button is tapped, because the click handlers call the
     * listener without a null check.
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private onClickListener onClickListener;


    /**
     * Holds every view of a card, looked up once per inflated layout so that binding does not
     * repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        final CardView parentLinearLayout;
        final ImageView detailImageView;
        final ShapeableImageView contentImageView;
        final TextView titleTextView;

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
        final TextView descriptionTextView;


        MyViewHolder(View view) {
            super(view);
            parentLinearLayout = view.findViewById(R.id.parentLinearLayout);
            detailImageView = view.findViewById(R.id.detailImageView);
            contentImageView = view.findViewById(R.id.contentImageView);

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
            descriptionTextView = view.findViewById(R.id.descriptionTextView);

        }
    }

    @Override
    public int getItemCount() {
        // Includes the null loading entries, since they are part of the list.
        return resultsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout and holder, and onBindViewHolder tells them apart
        // with instanceof.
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
        // a null entry stands for the loading row
        if (resultsList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;

            NewsResponse.Result result = resultsList.get(position);
            Applanga.setText(myViewHolder.titleTextView, result.title);
            // The small thumbnail depends only on the external link, not on the main image.
            myViewHolder.detailImageView.setImageResource(commonUtility.getThumbnail(result.externalLink));
            // When there is an image URL, Glide decodes it as a bitmap fitted inside the view,
            // caches it on disk, and shows the document fallback if loading fails. Without a URL,
            // a fallback picked from the external link is set directly.
            if (result.image != null) {
                requestManager.asBitmap().load(result.image)
                        .transform(new FitCenter())
                        .error(commonUtility.getFallBackImage(CommonUtility.FALLBACK_TYPE.DOC))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(myViewHolder.contentImageView);
            } else {
                myViewHolder.contentImageView.setImageResource(commonUtility.getFallBackImage(result.externalLink));
            }
            // Rounding with radius 20 runs in both branches, so fallback images get the same
            // corners as loaded ones.
            commonUtility.roundImage(myViewHolder.contentImageView, 20.0f);


            // The position is captured at this bind; a tap plays the shared bounce and reports
            // that position.
            myViewHolder.parentLinearLayout.setOnClickListener(view -> {
                myViewHolder.parentLinearLayout.startAnimation(animation);
                onClickListener.onParentClick(position);
            });
            // Only reports the action. The notifyItemChanged 200 ms later rebinds the row, which
            // reruns the bookmark lookup below and swaps which of the bookmark and remove buttons
            // is visible.
            myViewHolder.bookmarkLinearLayout.setOnClickListener(view -> {
                onClickListener.onBookmarkClick(position, "bookmark");
                new Handler().postDelayed(() -> notifyItemChanged(position),200);

            });
            myViewHolder.removeBookmarkLinearLayout.setOnClickListener(view -> {
                onClickListener.onBookmarkClick(position, "remove_bookmark");
                new Handler().postDelayed(() -> notifyItemChanged(position),200);
            });
            // Download and share only pass on their action string and leave this row unchanged.
            myViewHolder.downloadLinearLayout.setOnClickListener(view -> {
                onClickListener.onBookmarkClick(position, "download");
            });
            myViewHolder.shareLinearLayout.setOnClickListener(view -> {
                onClickListener.onBookmarkClick(position, "share");
            });

            // A row shows as expanded only when its id maps to true. An empty map, a missing id or
            // false all collapse it and reset the arrow, so a recycled view never keeps another
            // row's expanded state.
            if (expandedHashMap != null && !expandedHashMap.isEmpty()) {
                if (expandedHashMap.containsKey(result.id)) {
                    if (expandedHashMap.get(result.id)) {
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


            // Flips this result's state, with a missing id counting as collapsed: an empty map or
            // missing id becomes true, true becomes false and false becomes true. The row is then
            // rebound to show the new state.
            myViewHolder.toggleLinearLayout.setOnClickListener(view -> {
                if (expandedHashMap.isEmpty()) {
                    expandedHashMap.put(result.id, true);
                } else {
                    boolean status = expandedHashMap.containsKey(result.id) ? expandedHashMap.get(result.id) : false;
                    expandedHashMap.put(result.id, !status);
                }
                notifyItemChanged(position);
            });

            // The lookup key is the learning-centre identifier name, a dot, then the result id. A
            // null entity means not bookmarked and shows the add button; otherwise the remove
            // button shows.
            BookmarkEntity bookmarkEntity = getBookmarkEntity(BookmarkIdentifier.LEARNING_CENTRE.getName() + "." + result.id);
            if (bookmarkEntity == null) {
                myViewHolder.bookmarkLinearLayout.setVisibility(View.VISIBLE);
                myViewHolder.removeBookmarkLinearLayout.setVisibility(View.GONE);
            } else {
                myViewHolder.bookmarkLinearLayout.setVisibility(View.GONE);
                myViewHolder.removeBookmarkLinearLayout.setVisibility(View.VISIBLE);
            }
            // The download control is hidden on every card, whatever the bookmark state.
            myViewHolder.downloadLinearLayout.setVisibility(View.GONE);


            // With no description there is nothing to expand, so the toggle is hidden along with
            // the text.
            if (result.description == null || result.description.isEmpty()) {
                myViewHolder.descriptionTextView.setVisibility(View.GONE);
                myViewHolder.toggleLinearLayout.setVisibility(View.GONE);
            } else {
                Applanga.setText(myViewHolder.descriptionTextView, result.description);
                myViewHolder.descriptionTextView.setVisibility(View.VISIBLE);
                myViewHolder.toggleLinearLayout.setVisibility(View.VISIBLE);
            }


        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            // A loading row needs nothing more than its indeterminate progress bar.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }


    }

    // blocks until the bookmark lookup task has finished
    private BookmarkEntity getBookmarkEntity(String message) {
        // A new task is built on each call because an AsyncTask instance can be executed only
        // once.
        LearningCentreListAdapter.GetBookmarkEntityAsyncTask bookmarkEntityAsyncTask =
                new LearningCentreListAdapter.GetBookmarkEntityAsyncTask(appDatabase);
        bookmarkEntityAsyncTask.execute(message);
        BookmarkEntity bookmarkEntity = null;
        // Any exception from get, such as an interruption or a failed task, is caught and yields
        // null, which the bind treats as not bookmarked.
        try {
            bookmarkEntity = bookmarkEntityAsyncTask.get();
        } catch (Exception e) {
            bookmarkEntity = null;
            e.printStackTrace();
        }
        return bookmarkEntity;
    }



    /**
     * Holder for the loading-row layout, which needs only the progress bar.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Receives card taps; identifier is one of bookmark, remove_bookmark, download or share, as
     * sent from onBindViewHolder.
     */
    public interface onClickListener {
        void onParentClick(int position);

        void onBookmarkClick(int position, String identifier);
    }

}
