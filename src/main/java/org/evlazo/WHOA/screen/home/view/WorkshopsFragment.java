/*
 * Shows a paged list of workshops fetched from the API in a RecyclerView, with a detail dialog for
 * each item and reminders kept both in a saved list and, when calendar permissions are granted, as
 * device calendar events. getWorkshopsList requests the page named by nextPageNumber and fills
 * resultList, which the adapter renders. The scroll listener calls it again when the last row is
 * visible, with isLoading guarding against repeat calls. A null entry at the end of resultList
 * stands for a loading row; it is removed when the next page arrives or by clearLoadingFooter.
 * Reminder taps from the list and from the dialog both go through onReminderClicked and
 * onRemoveReminderClicked.
 */
package org.evlazo.WHOA.screen.home.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.http.model.WorkshopsResponse;
import org.evlazo.WHOA.http.retrofit.APIClient;
import org.evlazo.WHOA.utils.AnalyticsManager;
import org.evlazo.WHOA.utils.LinearLayoutManagerWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * commonUtility, intentUtility, dateUtility and covidPref are not declared here and come from
 * BaseFragment.
 */
public class WorkshopsFragment extends BaseFragment {
    CardView noRecordFoundCardView;
    RecyclerView workshopsListRecyclerView;
    WorkshopsAdapter adapter;
    /**
     * Backs the adapter and may end with a null placeholder while a page loads. The first page
     * replaces this reference outright, so the adapter only sees the new list after setList is
     * called.
     */
    List<WorkshopsResponse.Result> resultList = new ArrayList<>();
    /**
     * Set as soon as a scroll-triggered fetch starts and cleared by setLoaded, so the many
     * onScrolled calls during a fling start only one request.
     */
    boolean isLoading;
    /**
     * Page value sent with the next request. It is null on the first fetch, which asks for the
     * default page. After a response with no next URL it is null again, and that stops further
     * scroll loads.
     */
    String nextPageNumber = null;
    private Context context;
    private LinearLayoutCompat progressCircle;
    Activity act;
    /**
     * Snapshot of saved reminders, taken once in initViews. Changes made later in the session
     * reach the dialog through each item's isReminderAdded flag instead.
     */
    ArrayList<WorkshopsResponse.Result> arrayListReminder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View view = null;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        // The context is taken from the container, so this needs a non-null parent view group.
        context = container.getContext();
        act = getActivity();
        view = inflater.inflate(R.layout.fragment_workshops, container, false);
        initViews();
        return view;
    }

    private void initViews() {
        noRecordFoundCardView = view.findViewById(R.id.noRecordFoundCardView);
        ImageView closeImageView = view.findViewById(R.id.closeImageView);
        Button backButton = view.findViewById(R.id.backButton);
        workshopsListRecyclerView = view.findViewById(R.id.workshopsListRecyclerView);
        progressCircle = view.findViewById(R.id.progressCircle);
        arrayListReminder = commonUtility.getReminderList();

        closeImageView.setOnClickListener(v -> closeCurrentFragment());
        backButton.setOnClickListener(v -> closeCurrentFragment());
        initRecyclerView();
        // The first fetch runs with resultList empty, so it shows the full-screen spinner rather
        // than a loading row.
        getWorkshopsList();
    }

    private void initRecyclerView() {
        adapter = new WorkshopsAdapter(context, resultList);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context, LinearLayoutManager.VERTICAL, false);
        workshopsListRecyclerView.setLayoutManager(layoutManager);
        workshopsListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        workshopsListRecyclerView.setAdapter(adapter);
        workshopsListRecyclerView.setHasFixedSize(true);
        adapter.setOnClickListener(new WorkshopsAdapter.onClickListener() {
            @Override
            public void onContainerClick(int position) {
                // Adapter positions index resultList directly; the handlers use the same index for
                // the dialog and the reminder calls.
                WorkshopsResponse.Result item = resultList.get(position);
                showEventDialog(item, position);
            }

            @Override
            public void onParentClick(int position) {
                // Rows without a link do nothing when tapped.
                if (resultList.get(position).link != null) {
                    String url = resultList.get(position).link;
                    intentUtility.launchInAppBrowser(url);
                }
            }

            @Override
            public void onReminderClick(int position) {
                onReminderClicked(position);
            }

            @Override
            public void onRemoveReminderClick(int position) {
                onRemoveReminderClicked(position);
            }

        });
        workshopsListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisiblePosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                try {
                    // Load the next page once the last item is visible, showing a loading row meanwhile
                    if (nextPageNumber != null && resultList.size() > 8 && !isLoading && lastVisiblePosition == resultList.size() - 1) {
                        // The row insert is posted because a RecyclerView rejects adapter changes
                        // made inside a scroll callback. isLoading is set at once, so scroll
                        // events that arrive before the post runs see a fetch in flight. Example:
                        // with 10 rows and a next page, scrolling to position 9 triggers one load;
                        // a first page of 8 or fewer rows never pages.
                        recyclerView.post(() -> {
                            resultList.add(null);
                            adapter.notifyItemInserted(resultList.size() - 1);
                        });
                        isLoading = true;
                        getWorkshopsList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns true below API 23, where permissions are granted at install, and also when context
     * or permissions is null. Otherwise it returns false on the first permission not granted; for
     * example, READ granted and WRITE denied gives false.
     */
    static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Undoes onReminderClicked: it edits the stored reminder list, clears the row flag, redraws
     * the row and removes the calendar event.
     */
    private void onRemoveReminderClicked(int position) {
        WorkshopsResponse.Result result = resultList.get(position);
        ArrayList<WorkshopsResponse.Result> arrayList = commonUtility.getReminderList();
        for (int i = 0; i < arrayList.size(); i++) {
            // Matches by id, not by object, because the stored list is read back fresh and holds
            // different instances. Only the first match is removed.
            if (arrayList.get(i).id.equals(result.id)) {
                arrayList.remove(i);
                break;
            }
        }
        // The list is saved before the calendar step, so the reminder is dropped even when
        // calendar permissions are missing.
        commonUtility.saveReminderList(arrayList);
        resultList.get(position).isReminderAdded = false;
        adapter.notifyItemChanged(position);
        String[] calendarPermissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        if (hasPermissions(act, calendarPermissions)) {
            removeEventFromCalendar(result);
        }
        // Adding and removing a reminder log the same event name.
        AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.EVENTS, "Events_Reminder_Button_Clicked");
    }

    /**
     * Appends the item to the stored reminders without checking for an existing entry, then marks
     * the row and adds a calendar event if both calendar permissions are held.
     */
    private void onReminderClicked(int position) {
        WorkshopsResponse.Result result = resultList.get(position);
        ArrayList<WorkshopsResponse.Result> arrayList = commonUtility.getReminderList();
        arrayList.add(result);
        commonUtility.saveReminderList(arrayList);
        resultList.get(position).isReminderAdded = true;
        adapter.notifyItemChanged(position);
        String[] calendarPermissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        if (hasPermissions(act, calendarPermissions)) {
            addEventToCalendar(result);
        }
        AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.EVENTS, "Events_Reminder_Button_Clicked");
    }

    /**
     * Builds the detail dialog for one item and wires its buttons to the same handlers the list
     * uses, keyed by the row position.
     */
    private void showEventDialog(WorkshopsResponse.Result item, int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = alertDialog.getWindow();
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_event_detail, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        window.setContentView(view);
        ImageView reminderImageView = window.findViewById(R.id.reminderImageView);
        ImageView checkedImageView = window.findViewById(R.id.checkedImageView);
        TextView titleTextView = window.findViewById(R.id.titleTextView);
        TextView byAuthorNameTextView = window.findViewById(R.id.byAuthorNameTextView);
        TextView dateTimeTextView = window.findViewById(R.id.dateTimeTextView);
        TextView descriptionTextView = window.findViewById(R.id.descriptionTextView);
        TextView meetingLinkTextView = window.findViewById(R.id.meetingLinkTextView);
        TextView backTextView = window.findViewById(R.id.backTextView);
        Button joinNowButton = window.findViewById(R.id.joinNowButton);

        Applanga.setText(titleTextView, item.title);
        Applanga.setText(descriptionTextView, item.description);

        // The span covers only the appended link, from total length minus link length to the end,
        // so the label before it stays plain. LinkMovementMethod is what lets a ClickableSpan
        // receive taps.
        SpannableStringBuilder spanTxt2 = new SpannableStringBuilder(Applanga.getString(R.string.dialog_event_detail_join_at, Applanga.getStringNoDefaultValue(this, R.string.dialog_event_detail_join_at)));
        spanTxt2.append(" ");
        if (item.link != null) {
            spanTxt2.append(item.link);
            spanTxt2.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    intentUtility.launchInAppBrowser(item.link);
                }
            }, spanTxt2.length() - item.link.length(), spanTxt2.length(), 0);
        }
        meetingLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        Applanga.setText(meetingLinkTextView, spanTxt2);

        if (item.worldRegion != null) {
            Applanga.setText(byAuthorNameTextView, item.worldRegion.name);
        }
        Applanga.setText(dateTimeTextView, dateUtility.formatDateTime(item.date));

        String date_ = item.date;
        Date d_date = dateUtility.stringToDateWithTimeZone(date_);

        // Three boundaries are taken from the workshop time. Example for a 10:00 workshop: start
        // is 9:59, end is 13:00, and the reminder cutoff is 9:45.
        Calendar c_starttime = Calendar.getInstance();
        c_starttime.setTime(d_date);
        c_starttime.add(Calendar.MINUTE, -1);

        Calendar c_endtime = Calendar.getInstance();
        c_endtime.setTime(d_date);
        c_endtime.add(Calendar.HOUR, +3);

        Calendar c_starttime14Min = Calendar.getInstance();
        c_starttime14Min.setTime(d_date);
        c_starttime14Min.add(Calendar.MINUTE, -15);

        Calendar c_currenttime = Calendar.getInstance();

        // From 9:59 until before 13:00 the button offers Register or Join now, depending on
        // whether registration is required.
        if ((c_currenttime.getTime().after(c_starttime.getTime()) || c_currenttime.getTime().compareTo(c_starttime.getTime()) == 0) && (c_currenttime.getTime().before(c_endtime.getTime()))) {
            if (item.isRegistrationRequired.equals("true")) {
                Applanga.setText(joinNowButton, Applanga.getString(R.string.register_button, Applanga.getStringNoDefaultValue(context, R.string.register_button)));
            } else {
                Applanga.setText(joinNowButton, Applanga.getString(R.string.join_now, Applanga.getStringNoDefaultValue(context, R.string.join_now)));
            }
        } else if (c_currenttime.getTime().after(c_endtime.getTime())) {
            Applanga.setText(joinNowButton, Applanga.getString(R.string.view_recording, Applanga.getStringNoDefaultValue(context, R.string.view_recording)));
        } else {
            // Before 9:59, workshops that need registration can still be registered for; the
            // others show a disabled Join now button.
            if (item.isRegistrationRequired.equals("true")) {
                Applanga.setText(joinNowButton, Applanga.getString(R.string.register_button, Applanga.getStringNoDefaultValue(context, R.string.register_button)));
            } else {
                joinNowButton.setEnabled(false);
                joinNowButton.setBackground(getResources().getDrawable(R.drawable.disabled_rounded_button));
                Applanga.setText(joinNowButton, Applanga.getString(R.string.join_now, Applanga.getStringNoDefaultValue(context, R.string.join_now)));
            }
        }

        // Reminder icons are offered only before the 15-minute cutoff, for example before 9:45.
        // The checked icon replaces the bell when the id is in the snapshot of saved reminders.
        if (c_currenttime.getTime().before(c_starttime14Min.getTime())) {
            reminderImageView.setVisibility(View.VISIBLE);
            checkedImageView.setVisibility(View.GONE);
            if (!arrayListReminder.isEmpty()) {
                for (int i = 0; i < arrayListReminder.size(); i++) {
                    if (arrayListReminder.get(i).id.equals(item.id)) {
                        checkedImageView.setVisibility(View.VISIBLE);
                        reminderImageView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            reminderImageView.setVisibility(View.GONE);
            checkedImageView.setVisibility(View.GONE);
        }

        // Runs after the time check, so a reminder set during this session shows as checked even
        // past the cutoff.
        if (item.isReminderAdded != null) {
            if (item.isReminderAdded) {
                checkedImageView.setVisibility(View.VISIBLE);
                reminderImageView.setVisibility(View.GONE);
            }
        }

        joinNowButton.setOnClickListener(v -> {
            intentUtility.launchInAppBrowser(item.link);
            alertDialog.dismiss();
            // The action is identified by comparing the button text with the localized labels. The
            // Register label matches neither, so it logs nothing.
            if (joinNowButton.getText().toString().equals(Applanga.getString(R.string.join_now, Applanga.getStringNoDefaultValue(context, R.string.join_now)))) {
                AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.EVENTS, "Events_JoinNow_Button_Clicked");

            } else if (joinNowButton.getText().toString().equals(Applanga.getString(R.string.view_recording, Applanga.getStringNoDefaultValue(context, R.string.view_recording)))) {
                AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.EVENTS, "Events_ViewRecording_Button_Clicked");
            }
        });

        // The icons are swapped directly, because the dialog does not listen to the adapter's item
        // change.
        reminderImageView.setOnClickListener(v -> {
            onReminderClicked(position);
            checkedImageView.setVisibility(View.VISIBLE);
            reminderImageView.setVisibility(View.GONE);
        });

        checkedImageView.setOnClickListener(v -> {
            onRemoveReminderClicked(position);
            checkedImageView.setVisibility(View.GONE);
            reminderImageView.setVisibility(View.VISIBLE);
        });

        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Inserts a three-hour event starting at the workshop time into the first writable calendar.
     * It returns silently when no such calendar exists or write permission is missing, and logs
     * any exception, so the toast appears only after an insert attempt that did not throw.
     */
    void addEventToCalendar(WorkshopsResponse.Result result) {
        try {

            long calID = getCalendarId(act.getContentResolver());
            if (calID < 0) {
                return;
            }
            long startMillis = 0;
            long endMillis = 0;

            Calendar beginTime = Calendar.getInstance();
            Date d_date = dateUtility.stringToDateWithTimeZone(result.date);
            beginTime.setTime(d_date);
            startMillis = beginTime.getTimeInMillis();

            Calendar endTime = Calendar.getInstance();
            endTime.setTime(d_date);
            endTime.add(Calendar.HOUR, +3);
            endMillis = endTime.getTimeInMillis();

            Calendar c_starttime14Min = Calendar.getInstance();
            c_starttime14Min.setTime(d_date);
            c_starttime14Min.set(Calendar.MINUTE, -15);


            // The description ends up as: workshop description, a blank line, the meeting-link
            // label, the link on its own line, a blank line, then the added-by label.
            String description = Applanga.getString(R.string.content_values_meeting_link, Applanga.getStringNoDefaultValue(this, R.string.content_values_meeting_link));
            description = description + "\n" + result.link;
            description = description + "\n\n" + Applanga.getString(R.string.content_values_added_by, Applanga.getStringNoDefaultValue(this, R.string.content_values_added_by));
            description = result.description + "\n\n" + description;

            ContentResolver cr = act.getContentResolver();
            ContentValues values = new ContentValues();
            // The event row is given the workshop id as _ID; removeEventFromCalendar deletes by
            // that same id.
            values.put(CalendarContract.Events._ID, result.id);
            values.put(CalendarContract.Events.DTSTART, startMillis);
            values.put(CalendarContract.Events.DTEND, endMillis);
            values.put(CalendarContract.Events.TITLE, result.title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.CALENDAR_ID, calID);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            // Checked again just before the insert, since the caller's check covered both
            // permissions and the insert needs write access.
            if (ActivityCompat.checkSelfPermission(act, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            cr.insert(CalendarContract.Events.CONTENT_URI, values);

            commonUtility.showToast(Applanga.getString(R.string.event_added_toast_message, Applanga.getStringNoDefaultValue(this, R.string.event_added_toast_message)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Picks the visible calendar with the lowest _ID whose access level is at least contributor,
     * meaning it can take new events. Returns -1 when the query gives no cursor or no rows. The
     * cursor is closed in finally, even if the read throws.
     */
    private long getCalendarId(ContentResolver cr) {
        String[] projection = new String[]{CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.VISIBLE + " = ? AND "
                + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?";
        String[] selectionArgs = new String[]{"1", String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, selectionArgs, CalendarContract.Calendars._ID + " ASC");
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Parses the workshop id as a long to build the event URI. A non-numeric id throws
     * NumberFormatException, which the catch logs, and then no delete is attempted and no toast is
     * shown.
     */
    private void removeEventFromCalendar(WorkshopsResponse.Result result) {
        try {
            long eventID = Long.parseLong(result.id);
            ContentResolver cr = act.getContentResolver();
            Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);

            cr.delete(deleteUri, null, null);
            commonUtility.showToast(Applanga.getString(R.string.event_removed_toast_message, Applanga.getStringNoDefaultValue(this, R.string.event_removed_toast_message)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the page in nextPageNumber, or the first page when it is null. When offline it shows
     * the offline layout, opens the offline screen and clears any loading row, which also resets
     * isLoading so a later scroll can retry.
     */
    void getWorkshopsList() {
        if (!commonUtility.isInternetOn()) {
            view.findViewById(R.id.internetOfflineLayout).setVisibility(View.VISIBLE);
            intentUtility.launchOfflineActivity();
            clearLoadingFooter();
        } else {
            view.findViewById(R.id.internetOfflineLayout).setVisibility(View.GONE);
            // The spinner is for the first page only; later pages show the loading row instead.
            if (resultList.size() == 0) {
                showLoadingProgress();
            }
            APIClient.get().getListWorkshops(covidPref.getApiLanguage(), nextPageNumber).enqueue(new Callback<WorkshopsResponse>() {
                @Override
                public void onResponse(@NonNull Call<WorkshopsResponse> call, @NonNull Response<WorkshopsResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            WorkshopsResponse responseData = response.body();
                            if (responseData.count >= 1) {
                                if (responseData.next != null) {
                                    // Only the page query parameter of the next URL is kept. For
                                    // example, a next URL whose query is page=3 sets
                                    // nextPageNumber to "3".
                                    Uri uri = Uri.parse(responseData.next);
                                    nextPageNumber = uri.getQueryParameter("page");
                                } else {
                                    nextPageNumber = null;
                                }
                                // For later pages the last row is treated as the loading row and
                                // dropped before the new results are appended. For the first page
                                // the response list becomes resultList itself.
                                if (resultList.size() > 0) {
                                    resultList.remove(resultList.size() - 1);
                                    adapter.notifyItemRemoved(resultList.size());
                                    resultList.addAll(responseData.results);
                                } else {
                                    resultList = responseData.results;
                                }
                                // Needed because the first-page branch swaps the list reference
                                // the adapter was built with.
                                adapter.setList(resultList);
                                setLoaded();
                                if (resultList.size() >= 1) {
                                    workshopsListRecyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    workshopsListRecyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                workshopsListRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                    // This runs for every response, including unsuccessful ones and ones without a
                    // body, so the loading row is cleared and the list or the no-records card is
                    // chosen from the total number of rows.
                    clearLoadingFooter();
                    if (resultList.size() >= 1) {
                        workshopsListRecyclerView.setVisibility(View.VISIBLE);
                        noRecordFoundCardView.setVisibility(View.GONE);
                    } else {
                        workshopsListRecyclerView.setVisibility(View.GONE);
                        noRecordFoundCardView.setVisibility(View.VISIBLE);
                    }
                    hideLoadingProgress();
                }

                @Override
                public void onFailure(@NonNull Call<WorkshopsResponse> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    // On failure the loading row is dropped, isLoading is cleared and the spinner is
                    // hidden.
                    clearLoadingFooter();
                    hideLoadingProgress();
                }
            });
        }
    }

    /**
     * Clears the flag that lets the scroll listener start another page request.
     */
    void setLoaded() {
        isLoading = false;
    }

    private void clearLoadingFooter() {
        // Posted so it runs after a loading row insert that the scroll listener has posted.
        workshopsListRecyclerView.post(() -> {
            if (!resultList.isEmpty() && resultList.get(resultList.size() - 1) == null) {
                resultList.remove(resultList.size() - 1);
                adapter.notifyItemRemoved(resultList.size());
            }
            setLoaded();
        });
    }

    /**
     * Called only from getWorkshopsList when resultList is empty.
     */
    private void showLoadingProgress() {
        progressCircle.setVisibility(View.VISIBLE);
    }

    /**
     * Called from both onResponse and onFailure, so the spinner never stays visible after a
     * request ends.
     */
    void hideLoadingProgress() {
        progressCircle.setVisibility(View.GONE);
    }
}
