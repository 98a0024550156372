/*
 * Binds workshop and webinar results to cards, and shows any null entry as a loading row with an
 * indeterminate progress bar. Each card shows title, region, date and time, plus a background
 * picked by meeting type. It also shows an add-reminder or reminder-set icon, chosen by how close
 * the start is and whether the result is already among the saved reminders or flagged by
 * isReminderAdded. The saved reminders are read from CommonUtility once, in the constructor.
 * Clicks on the card, the join button and both reminder icons are passed by position to the one
 * onClickListener set from outside.
 */
package org.evlazo.WHOA.screen.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.http.model.WorkshopsResponse;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.DateUtility;
import org.evlazo.WHOA.utils.MyBounceInterpolator;

class WorkshopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final DateUtility dateUtility;
    /**
     * Holds the list passed in; setList swaps the reference rather than copying, and a null entry
     * marks a loading row.
     */
    private List<WorkshopsResponse.Result> resultsList;
    private final Context context;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private WorkshopsAdapter.onClickListener onClickListener;
    /**
     * Saved reminders as read at construction; only their ids are compared when binding.
     */
    private final ArrayList<WorkshopsResponse.Result> arrayListReminder;
    private Animation animation;

    public WorkshopsAdapter(Context context, List<WorkshopsResponse.Result> list) {
        this.context = context;
        resultsList = list;
        this.dateUtility = new DateUtility();
        CommonUtility commonUtility = new CommonUtility(context);
        arrayListReminder = commonUtility.getReminderList();
        initAnimation();
    }


    /**
     * One bounce animation, using MyBounceInterpolator with amplitude and frequency of 1, is
     * loaded once and reused by every join button.
     */
    private void initAnimation() {
        animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        double amplitude = 1;
        double frequency = 1;
        MyBounceInterpolator interpolator = new MyBounceInterpolator(amplitude, frequency);
        animation.setInterpolator(interpolator);
    }

    /**
     * Swaps in the new list and redraws all rows, since no finer change is reported.
     */
    public void setList(List<WorkshopsResponse.Result> newData) {
        resultsList = newData;
        notifyDataSetChanged();
    }

    public void setOnClickListener(WorkshopsAdapter.onClickListener eventListener){
        this.onClickListener = eventListener;
    }

    @Override
    public int getItemCount() {
        return resultsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_workshops, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a loading row, so callers can append null while the next page
        // loads.
        return resultsList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @SuppressLint({"RestrictedApi", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            WorkshopsResponse.Result result = resultsList.get(position);
            Applanga.setText(myViewHolder.titleTextView,result.title);

            if(result.worldRegion != null){
                Applanga.setText(myViewHolder.byAuthorNameTextView,result.worldRegion.name);
            } else {
                Applanga.setText(myViewHolder.byAuthorNameTextView,"");
            }

            Applanga.setText(myViewHolder.dateTextView, dateUtility.formatDate(result.date));
            Applanga.setText(myViewHolder.timeTextView, dateUtility.formatTime(result.date));
            // Only the exact values "Workshop" and "Webinar" set a background; any other type
            // leaves the current one.
            if (result.meetingType.equals("Workshop")) {
                myViewHolder.parentRelativeLayout.setBackgroundResource(R.drawable.workshop);
            } else if (result.meetingType.equals("Webinar")) {
                myViewHolder.parentRelativeLayout.setBackgroundResource(R.drawable.webinar);
            }

            String dateString = result.date;
            // The result's date string is parsed by stringToDateWithTimeZone, and that start time
            // drives the reminder window below.
            Date date = dateUtility.stringToDateWithTimeZone(dateString);
            //exactly 1 minutes before workshop
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            calendar1.add(Calendar.MINUTE, -1);
            //3 hours after itself
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date);
            calendar2.add(Calendar.HOUR, 3);
            //15 minutes before; reminders are offered only until then
            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTime(date);
            calendar3.add(Calendar.MINUTE, -15);

            Date currentDate = Calendar.getInstance().getTime();
            // Reminder icons are offered only before the point 15 minutes ahead of the start. For
            // a session at 10:00, an icon shows at 09:44, and from 09:45 both icons are hidden.
            if (currentDate.before(calendar3.getTime())) {
                myViewHolder.reminderImageView.setVisibility(View.VISIBLE);
                myViewHolder.checkedImageView.setVisibility(View.GONE);

                // When the result's id matches a saved reminder, the checked icon replaces the add
                // icon, and the search stops at the first match.
                if (!arrayListReminder.isEmpty()) {
                    loop:
                    for (int i = 0; i < arrayListReminder.size(); i++) {

                        if (arrayListReminder.get(i).id.equals(result.id)) {
                            myViewHolder.checkedImageView.setVisibility(View.VISIBLE);
                            myViewHolder.reminderImageView.setVisibility(View.GONE);

                            break loop;
                        }
                    }

                }
            } else {
                myViewHolder.reminderImageView.setVisibility(View.GONE);
                myViewHolder.checkedImageView.setVisibility(View.GONE);
            }

            // This check runs after the time window, so a result flagged true shows the checked
            // icon even once reminders are no longer offered; null or false keeps the earlier
            // choice.
            if (result.isReminderAdded != null) {
                if (result.isReminderAdded) {
                    myViewHolder.checkedImageView.setVisibility(View.VISIBLE);
                    myViewHolder.reminderImageView.setVisibility(View.GONE);
                }
            }


            // Each handler passes the position captured at bind time and calls onClickListener
            // directly, so setOnClickListener must be called before any row can be clicked.
            myViewHolder.joinNowButton.setOnClickListener(v -> {
                myViewHolder.joinNowButton.startAnimation(animation);
                onClickListener.onParentClick(position);

            });
            holder.itemView.setOnClickListener(v -> onClickListener.onContainerClick(position));
            myViewHolder.reminderImageView.setOnClickListener(v -> onClickListener.onReminderClick(position));
            myViewHolder.checkedImageView.setOnClickListener(v -> onClickListener.onRemoveReminderClick(position));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Callback for the four row actions, each given the adapter position of the row.
     */
    public interface onClickListener {
        void onParentClick(int position);
        void onReminderClick(int position);
        void onRemoveReminderClick(int position);
        void onContainerClick(int position);
    }

    /**
     * Holds the views of one card, looked up once when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final RelativeLayout parentRelativeLayout;
        final ImageView reminderImageView;
        final ImageView checkedImageView;
        final TextView titleTextView;
        final TextView byAuthorNameTextView;
        final TextView timeTextView;
        final TextView dateTextView;
        final Button joinNowButton;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            parentRelativeLayout = itemView.findViewById(R.id.parentRelativeLayout);
            reminderImageView = itemView.findViewById(R.id.reminderImageView);
            checkedImageView = itemView.findViewById(R.id.checkedImageView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            byAuthorNameTextView = itemView.findViewById(R.id.byAuthorNameTextView);
            timeTextView = itemView.findViewById(R.id.timeTextView);
            dateTextView = itemView.findViewById(R.id.dateTextView);
            joinNowButton = itemView.findViewById(R.id.joinNowButton);
        }
    }

    /**
     * Holder for the loading row; binding only makes its progress bar indeterminate.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
