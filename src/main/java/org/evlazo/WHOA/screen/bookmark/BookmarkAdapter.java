/*
 * Shows BookmarkEntity rows in a RecyclerView: a null list entry becomes a spinner row and any
 * other entry becomes a bookmark card. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the card and routes its taps to the
 * listener given through setOnClickListener, which has to be set before a card is tapped. The list
 * is held by reference and swapped through setList. One bounce animation is loaded in the
 * constructor and shared by every card.
 */
package org.evlazo.WHOA.screen.bookmark;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;

import java.util.List;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.MyBounceInterpolator;

class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder, so both places must keep
     * using these two values.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Stays null until setOnClickListener is called, and every card click handler calls it
     * directly.
     */
    private onClickListener onClickListener;
    private List<BookmarkEntity> resultsList;
    private final Context context;
    private final CommonUtility commonUtility;

    /**
     * Built once and reused by every card, so tapping a card restarts this same animation object.
     */
    private Animation animation;

    public BookmarkAdapter(Context context, List<BookmarkEntity> results) {
        this.context = context;
        this.resultsList = results;

        commonUtility = new CommonUtility(context);
        initAnimation();
    }

    private void initAnimation() {
        animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        // The effect of these two values is decided inside MyBounceInterpolator.
        double amplitude = 1.0;
        double frequency = 1.0;
        MyBounceInterpolator interpolator = new MyBounceInterpolator(amplitude, frequency);
        animation.setInterpolator(interpolator);
    }

    public void setList(List<BookmarkEntity> list) {
        resultsList = list;
        // Every row is rebound, because no change detail is computed between the old and new
        // lists.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            BookmarkEntity bookmarkEntity = resultsList.get(position);

            // Show the topic header only where the category or sub-category changes
            if (position == 0) {
                myViewHolder.topicTextView.setVisibility(View.VISIBLE);
            } else {
                // For example, with rows of (category, sub-category) (3,5), (3,5), (3,6), headers
                // show at positions 0 and 2 only.
                if (resultsList.get(position).resourceCategory == resultsList.get(position - 1).resourceCategory &&
                        resultsList.get(position).resourceSubCategory == resultsList.get(position - 1).resourceSubCategory) {
                    myViewHolder.topicTextView.setVisibility(View.GONE);
                } else {
                    // The header has to be set visible again explicitly, because a recycled holder
                    // may still carry GONE from an earlier row.
                    myViewHolder.topicTextView.setVisibility(View.VISIBLE);
                }
            }

            String topicString;
            // Category 101 holds news items
            if (bookmarkEntity.resourceCategory == 101) {
                Applanga.setText(myViewHolder.topicTextView, R.string.footer_news);
            } else {
                // The category and sub-category numbers are used directly as string resource ids.
                // Applanga.getString is asked first, and this class's getString supplies the
                // default text.
                topicString = Applanga.getStringNoDefaultValue(context, R.string.adapter_search_topic_title,
                        Applanga.getString(bookmarkEntity.resourceCategory, getString(bookmarkEntity.resourceCategory)),
                        Applanga.getString(bookmarkEntity.resourceSubCategory, getString(bookmarkEntity.resourceSubCategory)));
                Applanga.setText(myViewHolder.topicTextView, topicString);
            }

            Applanga.setText(myViewHolder.titleTextView, bookmarkEntity.title);
            // The fallback image is chosen from the file when there is one, otherwise from the
            // external link.
            if (bookmarkEntity.file != null) {
                myViewHolder.detailImageView.setImageResource(commonUtility.getFallBackImage(bookmarkEntity.file));
            } else {
                myViewHolder.detailImageView.setImageResource(commonUtility.getFallBackImage(bookmarkEntity.externalLink));
            }

            // The download action is offered only for bookmarks that have a file.
            if (bookmarkEntity.file == null) {
                myViewHolder.downloadLinearLayout.setVisibility(View.GONE);
            } else {
                myViewHolder.downloadLinearLayout.setVisibility(View.VISIBLE);
            }

            // Each handler reports the position captured when this row was bound.
            myViewHolder.parentLinearLayout.setOnClickListener((view) -> {
                myViewHolder.parentLinearLayout.startAnimation(animation);
                onClickListener.onParentClick(position);
            });

            myViewHolder.removeBookmarkLinearLayout.setOnClickListener((view) -> {

                // The type string tells the listener which action was tapped: "remove_bookmark",
                // "download" or "share".
                onClickListener.onBookmarkClick(position, "remove_bookmark");

                // After the listener handles the removal, the row is rebound 200 ms later on the
                // looper of the thread that handled the click.
                final Handler handler = new Handler();
                handler.postDelayed(() -> {
                    notifyItemChanged(position);
                }, 200);

            });
            myViewHolder.downloadLinearLayout.setOnClickListener((view) -> {
                onClickListener.onBookmarkClick(position, "download");
            });
            myViewHolder.shareLinearLayout.setOnClickListener((view) -> {
                onClickListener.onBookmarkClick(position, "share");
            });
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // Spinner rows show no progress value, only continuous motion.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    public void setOnClickListener(onClickListener clickListener) {
        this.onClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The count includes any null loading entries, since they occupy real list positions.
        return resultsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bookmark, parent, false);
            return new BookmarkAdapter.MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new BookmarkAdapter.LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry stands for the loading row
        if (resultsList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }

        return VIEW_TYPE_ITEM;
    }

    public interface onClickListener {
        void onParentClick(int position);

        void onBookmarkClick(int position, String type);
    }

    /**
     * Looks up the card's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        final RelativeLayout parentLinearLayout;
        final ImageView detailImageView;
        final TextView titleTextView;
        final TextView topicTextView;
        final LinearLayout removeBookmarkLinearLayout;
        final ImageView removeBookmarkImageView;
        final LinearLayout downloadLinearLayout;
        final ImageView downloadImageView;
        final LinearLayout shareLinearLayout;
        final ImageView shareImageView;

        MyViewHolder(View itemView) {
            super(itemView);

            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout);
            detailImageView = itemView.findViewById(R.id.detailImageView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            topicTextView = itemView.findViewById(R.id.topicTextView);
            removeBookmarkLinearLayout = itemView.findViewById(R.id.removeBookmarkLinearLayout);
            removeBookmarkImageView = itemView.findViewById(R.id.removeBookmarkImageView);
            downloadLinearLayout = itemView.findViewById(R.id.downloadLinearLayout);
            downloadImageView = itemView.findViewById(R.id.downloadImageView);
            shareLinearLayout = itemView.findViewById(R.id.shareLinearLayout);
            shareImageView = itemView.findViewById(R.id.shareImageView);

        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {

        final ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Reads the text for a resource id through Applanga without a default value. It is used as the
     * fallback text for category names.
     */
    private String getString(int id) {
        return Applanga.getStringNoDefaultValue(context.getResources(), id);
    }
}
