/*
 * Draws each literature result as a card with a title, type icon, preview image and bookmark,
 * download and share buttons, and draws a spinner row for each null entry. On every bind the
 * adapter checks the local bookmark table, keyed by the bookmark prefix plus the item id, to
 * choose between the bookmark and remove-bookmark buttons. Taps are not handled here: each button
 * calls the owner's onClickListener with the bound position and a button-type string. After a
 * bookmark toggle the row is rebound 200 ms later so the button can show the new state.
 */
package org.evlazo.WHOA.screen.literaturecarddetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.database.AppDatabase;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.http.model.ListLiteratureResponse;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.MyBounceInterpolator;

class LiteratureCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these: a null list entry becomes the loading row and any other entry
     * becomes a card.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final Context context;
    private final CommonUtility commonUtility;
    /**
     * setList replaces this list, while the owner adds and removes items on the same object and
     * notifies the adapter itself.
     */
    private List<ListLiteratureResponse.Result> resultsList;
    private AppDatabase appDatabase;
    private onClickListener onClickListener;
    private Animation animation;
    private String bookmarkIdentifier;

    /**
     * The database instance and the bounce animation are created once here and shared by all rows.
     */
    public LiteratureCardAdapter(Context context, List<ListLiteratureResponse.Result> resultsList, String bookmarkIdentifier) {
        this.context = context;
        this.resultsList = resultsList;
        this.bookmarkIdentifier = bookmarkIdentifier;
        commonUtility = new CommonUtility(context);
        appDatabase = AppDatabase.getInstance(context);
        initAnimation();
    }

    private void initAnimation() {
        animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(1, 1);
        animation.setInterpolator(interpolator);
    }

    /**
     * Swaps in the list and redraws every row, so the bookmark state is read again for each row
     * that is bound.
     */
    public void setList(List<ListLiteratureResponse.Result> resultsList) {
        this.resultsList = resultsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows only need their spinner set to indeterminate, and all other binding is for
        // card rows.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final ListLiteratureResponse.Result result = resultsList.get(position);
            Applanga.setText(myViewHolder.titleTextView, result.title);
            // The type icon comes from the file URL when there is one, otherwise from the external
            // link. The same choice picks the fallback image.
            if (result.file != null) {
                myViewHolder.typeImageView.setImageResource(commonUtility.getThumbnail(result.file));
            } else {
                myViewHolder.typeImageView.setImageResource(commonUtility.getThumbnail(result.externalLink));
            }
            if (result.image != null) {
                // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded image in
                // Glide's disk cache.
                RequestBuilder<Drawable> rb = Glide.with(context).load(result.image).diskCacheStrategy(DiskCacheStrategy.ALL);
                rb.into(myViewHolder.contentImageView);
            } else {
                // Clearing first stops a Glide load still running for a recycled row from
                // overwriting the fallback image.
                Glide.with(context).clear(myViewHolder.contentImageView);
                myViewHolder.contentImageView.setImageResource(commonUtility.getFallBackImage(result.file != null ? result.file : result.externalLink));
            }
            commonUtility.roundImage(myViewHolder.contentImageView, 20);
            // Download is offered only for items that have a file.
            if (result.file != null) {
                myViewHolder.downloadLinearLayout.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.downloadLinearLayout.setVisibility(View.GONE);
            }
            // Runs a blocking database lookup on every bind. A found entity shows the
            // remove-bookmark button, and otherwise the bookmark button is shown.
            if (getBookmarkEntity(bookmarkIdentifier + "." + result.id) != null) {
                myViewHolder.bookmarkLinearLayout.setVisibility(View.GONE);
                myViewHolder.removeBookmarkLinearLayout.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.bookmarkLinearLayout.setVisibility(View.VISIBLE);
                myViewHolder.removeBookmarkLinearLayout.setVisibility(View.GONE);
            }

            // Each listener keeps the position from bind time, and that position matches the
            // owner's list only if the row has been rebound since the last insert or removal.
            myViewHolder.parentLinearLayout.setOnClickListener(v -> {
                myViewHolder.parentLinearLayout.startAnimation(animation);
                onClickListener.onParentClick(position);
            });
            myViewHolder.bookmarkLinearLayout.setOnClickListener(v -> {
                onClickListener.onBookmarkClick(position, "bookmark");
                // After 200 ms the row is rebound and the bookmark table is read again. The button
                // changes only if the bookmark change has reached the table by then.
                new Handler().postDelayed(() -> notifyItemChanged(position), 200);
            });
            myViewHolder.removeBookmarkLinearLayout.setOnClickListener(v -> {
                onClickListener.onBookmarkClick(position, "remove_bookmark");
                new Handler().postDelayed(() -> notifyItemChanged(position), 200);
            });
            // Download and share use the same callback as bookmarking, told apart only by the type
            // string.
            myViewHolder.downloadLinearLayout.setOnClickListener(v -> {
                onClickListener.onBookmarkClick(position, "download");
            });
            myViewHolder.shareLinearLayout.setOnClickListener(v -> {
                onClickListener.onBookmarkClick(position, "share");
            });
        } else if (holder instanceof LoadingViewHolder) {
            ProgressBar pb = ((LoadingViewHolder) holder).progressBar;
            pb.setIndeterminate(true);
        }
    }

    public void setOnClickListener(final onClickListener clickListener) {
        this.onClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return resultsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_card_list, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the placeholder the activity adds while the next page loads.
        return resultsList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    // Looks up the bookmark on a background thread and waits for the result
    private BookmarkEntity getBookmarkEntity(String primaryId) {
        // get() blocks the calling thread until the query finishes. Any exception, including an
        // interruption, is printed and treated as no bookmark.
        GetBookmarkEntityAsyncTask task = new GetBookmarkEntityAsyncTask(appDatabase);
        task.execute(primaryId);
        BookmarkEntity bookmarkEntity = null;
        try {
            bookmarkEntity = task.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookmarkEntity;
    }

    /**
     * The callbacks pass one of four type strings: "bookmark", "remove_bookmark", "download" or
     * "share".
     */
    public interface onClickListener {
        void onParentClick(int position);

        void onBookmarkClick(int position, String clickedButtonType);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final ConstraintLayout parentLinearLayout;
        final ShapeableImageView contentImageView;
        final ImageView typeImageView;
        final TextView titleTextView;
        final LinearLayout bookmarkLinearLayout;
        final ImageView bookmarkImageView;
        final LinearLayout removeBookmarkLinearLayout;
        final ImageView removeBookmarkImageView;
        final LinearLayout downloadLinearLayout;
        final ImageView downloadImageView;
        final LinearLayout shareLinearLayout;
        final ImageView shareImageView;

        MyViewHolder(View view) {
            super(view);
            parentLinearLayout  = view.findViewById(R.id.parentLinearLayout);
            contentImageView = view.findViewById(R.id.contentImageView);
            typeImageView = view.findViewById(R.id.typeImageView);
            titleTextView = view.findViewById(R.id.titleTextView);
            bookmarkLinearLayout = view.findViewById(R.id.bookmarkLinearLayout);
            bookmarkImageView = view.findViewById(R.id.bookmarkImageView);
            removeBookmarkLinearLayout = view.findViewById(R.id.removeBookmarkLinearLayout);
            removeBookmarkImageView = view.findViewById(R.id.removeBookmarkImageView);
            downloadLinearLayout = view.findViewById(R.id.downloadLinearLayout);
            downloadImageView = view.findViewById(R.id.downloadImageView);
            shareLinearLayout = view.findViewById(R.id.shareLinearLayout);
            shareImageView = view.findViewById(R.id.shareImageView);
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
     * Runs the primary-key lookup off the main thread. getBookmarkEntity collects the result
     * through get(), so onPostExecute does nothing.
     */
    private class GetBookmarkEntityAsyncTask extends AsyncTask<String, Void, BookmarkEntity> {

        private AppDatabase db;

        GetBookmarkEntityAsyncTask(AppDatabase appDatabase) {
            db = appDatabase;
        }

        @Override
        protected BookmarkEntity doInBackground(final String... params) {
            String primaryId = params[0];
            // getBookmarkEntity treats a null result as not bookmarked.
            return db.bookmarkDao().findByPrimaryId(primaryId);
        }

        @Override
        protected void onPostExecute(BookmarkEntity bookmarkEntity) {
        }
    }
}
