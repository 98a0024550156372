/*
 * Shows a country situation summary and a paged list of news items on one screen. Setup reads the
 * stored country code to title the header, builds a vertical news list and a horizontal row of
 * report cards, then requests the situation report. The first news page is requested only when
 * that request returns or fails, so the two loads run one after the other. News paging is driven
 * by the outer NestedScrollView: reaching its bottom appends a null placeholder row, sets
 * isLoading and fetches the page named by nextPageNumber. Each page response removes the
 * placeholder and appends results, while failures and offline checks go through clearLoadingFooter
 * to undo the placeholder and reset the flag.
 */
package org.evlazo.WHOA.screen.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.commondata.BookmarkIdentifier;
import org.evlazo.WHOA.commondata.CountryCodes;
import org.evlazo.WHOA.http.model.NewsResponse;
import org.evlazo.WHOA.http.model.SituationCaseResponse;
import org.evlazo.WHOA.http.retrofit.APIClient;
import org.evlazo.WHOA.screen.bottomsheetmenu.BottomSheetFragment;
import org.evlazo.WHOA.utils.AnalyticsManager;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.LinearLayoutManagerWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends BaseFragment {


    /**
     * Backing list for the news adapter. It starts as the same list passed to NewsAdapter, is
     * replaced by the first page's result list, and holds a trailing null placeholder while a next
     * page is loading.
     */
    List<NewsResponse.Result> resultList = new ArrayList<>();

    /**
     * Kept as a field so the scroll listener can ask it for the last visible position; the cast
     * there relies on the wrapper being a LinearLayoutManager.
     */
    RecyclerView.LayoutManager mLayoutManager;
    TextView updatedAtTextView;
    RecyclerView newsListRecyclerView;
    RecyclerView newsReportRecyclerView;
    NewsAdapter adapter;
    NewsReportAdapter newsReportAdapter;
    /**
     * Value of the "page" query parameter from the previous response's next URL. It is null before
     * the first request and after the last page, and the scroll listener asks for more only while
     * it is non-null.
     */
    String nextPageNumber = null;
    /**
     * Set when a next-page request starts and cleared by setLoaded, so repeated bottom-of-scroll
     * events do not start duplicate requests.
     */
    boolean isLoading;
    private CommonUtility commonUtility;
    private LinearLayoutCompat progressCircle;
    CardView noRecordFoundCardView;
    private Context context;
    private View view = null;
    private RequestManager requestManager;
    NestedScrollView nestedScrollView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context comes from the parent container and is shared by CommonUtility and the
        // adapters built later.
        context = container.getContext();
        FragmentActivity activity = getActivity();
        commonUtility = new CommonUtility(context);
        // The Glide request manager is bound to the host activity and handed to the news adapter
        // for loading images.
        requestManager = Glide.with((Activity) Objects.requireNonNull(activity));
        view = inflater.inflate(R.layout.fragment_news, container, false);
        // initViews needs the inflated view in the field, since every lookup goes through it; it
        // also starts the network loads.
        initViews();
        return view;
    }


    private void initViews() {
        TextView situationHeaderTextView = view.findViewById(R.id.situationHeaderTextView);
        updatedAtTextView = view.findViewById(R.id.UpdatedAtTextView);
        newsListRecyclerView = view.findViewById(R.id.newsListRecyclerView);
        newsReportRecyclerView = view.findViewById(R.id.newsReportRecyclerView);
        progressCircle = view.findViewById(R.id.progressCircle);
        noRecordFoundCardView = view.findViewById(R.id.noRecordFoundCardView);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);

        ImageView backButton = view.findViewById(R.id.backButton);

        backButton.setOnClickListener(v -> closeCurrentFragment());
        // The country name comes from the localized array at the same index as the stored code in
        // CountryCodes, so both lists must keep the same order. A code that is not found gives -1,
        // and the header then starts with "N/A".
        String[] countryArray = Applanga.getStringArray("country_array");
        int countryCodePosition = CountryCodes.getCodes().indexOf(covidPref.getCountryCode());
        if (countryCodePosition != -1) {
            String countryName = countryArray[countryCodePosition];
            Applanga.setText(situationHeaderTextView, countryName + " " + Applanga.getString(R.string.situation_card_country_title, Applanga.getStringNoDefaultValue(this, R.string.situation_card_country_title)));
        } else {
            Applanga.setText(situationHeaderTextView, "N/A " + Applanga.getString(R.string.situation_card_country_title, Applanga.getStringNoDefaultValue(this, R.string.situation_card_country_title)));
        }

        // Both adapters must exist before getSituationReport runs, because its callbacks fill the
        // report row and then start the news load.
        initRecyclerView();

        initReportRecyclerView();
        getSituationReport();
    }


    private void initRecyclerView() {
        adapter = new NewsAdapter(context, resultList, requestManager);
        newsListRecyclerView.setHasFixedSize(false);
        //Increasing the cache size will improve the recyclerView scrolling.
        newsListRecyclerView.setItemViewCacheSize(20);
        newsListRecyclerView.setDrawingCacheEnabled(true);
        newsListRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mLayoutManager = new LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false);
        newsListRecyclerView.setLayoutManager(mLayoutManager);
        newsListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        newsListRecyclerView.setAdapter(adapter);
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView, which is
        // why paging listens to that view rather than to the RecyclerView.
        ViewCompat.setNestedScrollingEnabled(newsListRecyclerView, false);
        adapter.setOnClickListener(new NewsAdapter.onClickListener() {
            @Override
            public void onParentClick(int position) {
                // The in-app browser opens only when the item has an external link, but the
                // analytics click is logged either way.
                if (resultList.get(position).externalLink != null) {
                    String url = resultList.get(position).externalLink;
                    intentUtility.launchInAppBrowser(url);
                }
                AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.NEWS, "News_Content_Item_Clicked");
            }

            @Override
            public void onBookmarkClick(int position, String status) {
                // The bookmark key puts the learning-centre identifier name and a dot before the
                // item id, so id "42" gives "<that name>.42". The item fields, the button status
                // and fixed category ids of 101 go to the bottom sheet as arguments.
                String primaryId = BookmarkIdentifier.LEARNING_CENTRE.getName() + "." + resultList.get(position).id;
                String id = resultList.get(position).id;
                String title = resultList.get(position).title;
                String description = resultList.get(position).description;
                String externalLink = resultList.get(position).externalLink;
                String image = resultList.get(position).image;
                String updatedAt = resultList.get(position).updatedAt;
                Bundle arguments = new Bundle();
                arguments.putString("clickedButtonType", status);
                arguments.putString("primaryId", primaryId);
                arguments.putString("id", id);
                arguments.putString("title", title);
                arguments.putString("description", description);
                arguments.putString("externalLink", externalLink);
                arguments.putString("image", image);
                arguments.putString("updatedAt", updatedAt);
                arguments.putInt("categoryId", 101);
                arguments.putInt("subCategoryId", 101);
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                bottomSheetFragment.setArguments(arguments);

                // Shown through the child fragment manager, so the sheet belongs to this fragment
                // rather than to the activity.
                bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
            }
        });
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // on scroll change we are checking when users scroll as bottom.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                int lastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                try {
                    // A next page is requested only when one exists, more than 8 items are shown,
                    // no request is running and the last item is visible; with exactly 8 items
                    // nothing more loads.
                    if (nextPageNumber != null) {

                        if (resultList.size() > 8) {

                            if (!isLoading && lastVisibleItem == resultList.size() -1) {
                                // The placeholder insert is posted, but isLoading is set at once,
                                // so a second scroll event that arrives before the post runs
                                // cannot start another request.
                                newsListRecyclerView.post(() -> {
                                    resultList.add(null);
                                    adapter.notifyItemInserted(resultList.size() - 1);
                                });
                                isLoading = true;
                                getNewsList();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads one news page, the first one when nextPageNumber is null. Offline, it shows the
     * try-again button, opens the offline screen and drops any placeholder. Online, it hides that
     * button and shows the full progress circle only while the list is empty, so later pages show
     * just the placeholder row.
     */
    void getNewsList() {
        if (!(commonUtility.isInternetOn())) {
            View tryAgainBtn = view.findViewById(R.id.tryAgainBtn);
            tryAgainBtn.setVisibility(View.VISIBLE);

            hideLoadingProgress();
            intentUtility.launchOfflineActivity();
            clearLoadingFooter();

        } else {
            View tryAgainBtn = view.findViewById(R.id.tryAgainBtn);
            tryAgainBtn.setVisibility(View.GONE);
            if (resultList.size() == 0) {
                showLoadingProgress();
            }

            APIClient.get().getListNews(covidPref.getApiLanguage(), nextPageNumber).enqueue(new Callback<NewsResponse>() {
                @Override
                public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            NewsResponse newsResponse = response.body();
                            // A count below 1 skips the paging update and only hides the list.
                            if (newsResponse.count >= 1) {
                                if (newsResponse.next != null) {
                                    // Only the "page" query value of the next URL is kept, so a
                                    // URL ending in "?page=3" stores "3"; a null next marks the
                                    // last page.
                                    Uri uri = Uri.parse(newsResponse.next);
                                    nextPageNumber = uri.getQueryParameter("page");
                                } else {
                                    nextPageNumber = null;
                                }
                                // With items already shown, the last entry is the placeholder
                                // added by the scroll listener, so it is removed and notified
                                // before the new page is appended. The first page instead replaces
                                // the list reference, and setList hands that new list to the
                                // adapter.
                                if (resultList.size() > 0) {
                                    resultList.remove(resultList.size() - 1);
                                    adapter.notifyItemRemoved(resultList.size());
                                    resultList.addAll(newsResponse.results);
                                } else {
                                    resultList = newsResponse.results;
                                }
                                adapter.setList(resultList);
                                setLoaded();
                                if (resultList.size() >= 1) {
                                    newsListRecyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    newsListRecyclerView.setVisibility(View.GONE);
                                }

                            } else {
                                newsListRecyclerView.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // A non-success status only drops the placeholder and resets isLoading.
                        // nextPageNumber is kept, so the same page is asked for on the next bottom
                        // scroll.
                        clearLoadingFooter();
                    }
                    // This runs for every response, so the empty-state card shows whenever the
                    // list is still empty, including after an error on the first page.
                    if (resultList.size() >= 1) {
                        newsListRecyclerView.setVisibility(View.VISIBLE);
                        noRecordFoundCardView.setVisibility(View.GONE);
                    } else {
                        newsListRecyclerView.setVisibility(View.GONE);
                        noRecordFoundCardView.setVisibility(View.VISIBLE);
                    }
                    hideLoadingProgress();
                }

                @Override
                public void onFailure(Call<NewsResponse> call, Throwable t) {
                    t.printStackTrace();
                    // A failed request keeps nextPageNumber and the items already loaded.
                    clearLoadingFooter();
                    hideLoadingProgress();
                }
            });
        }
    }

    /**
     * Requests the latest case figures for the stored country and then moves on to the news list
     * from both the response and failure callbacks. Offline, it stops early, so no news request is
     * made either.
     */
    private void getSituationReport() {
        if (!(commonUtility.isInternetOn())) {
            View tryAgainBtn = view.findViewById(R.id.tryAgainBtn);
            tryAgainBtn.setVisibility(View.VISIBLE);
            hideLoadingProgress();
            intentUtility.launchOfflineActivity();
        } else {
            // This progress circle stays up until a news response or failure hides it.
            showLoadingProgress();
            // The where clause quotes the upper-cased stored code, so "gb" becomes
            // ISO_2_CODE='GB'. Results are ordered by date_epicrv descending, and only the first
            // feature is read.
            APIClient.get().getSituationReport(
                    "ISO_2_CODE='" + covidPref.getCountryCode().toUpperCase() + "'",
                    "esriGeometryEnvelope",
                    "esriSpatialRelIntersects",
                    "none",
                    0.0,
                    "esriSRUnit_Meter",
                    false,
                    "*",
                    "false",
                    "false",
                    "esriDefault",
                    "xyFootprint",
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    "date_epicrv DESC",
                    1,
                    false,
                    false,
                    false,
                    "none",
                    "pjson",
                    ""
            ).enqueue(new Callback<SituationCaseResponse>() {
                @Override
                public void onResponse(Call<SituationCaseResponse> call, Response<SituationCaseResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            SituationCaseResponse situationResponse = response.body();

                            List<CardReport> reportItems = new ArrayList<>();

                            String confirmedCases;
                            String newConfirmedCases;
                            String confirmedDeaths;
                            String newConfirmedDeaths;


                            // When no feature comes back for the country, all four cards show
                            // "N/A" instead of numbers.
                            if (situationResponse.getFeatures().size() > 0) {
                                SituationCaseResponse.Feature.Attributes attributes = situationResponse.getFeatures().get(0).getAttributes();

                                // Each integer count is turned into a string and then passed
                                // through CommonUtility.numberFormat for display.
                                int confirmedCasesOriginal = attributes.getCumCase();
                                int confirmedDeathsOriginal = attributes.getCumDeath();
                                int newCasesOriginal = attributes.getNewCase();
                                int newDeathsOriginal = attributes.getNewDeath();

                                confirmedCases = String.valueOf(confirmedCasesOriginal);
                                confirmedCases = commonUtility.numberFormat(confirmedCases);


                                confirmedDeaths = String.valueOf(confirmedDeathsOriginal);
                                confirmedDeaths = commonUtility.numberFormat(confirmedDeaths);

                                newConfirmedCases = String.valueOf(newCasesOriginal);
                                newConfirmedCases = commonUtility.numberFormat(newConfirmedCases);

                                newConfirmedDeaths = String.valueOf(newDeathsOriginal);

                                newConfirmedDeaths = commonUtility.numberFormat(newConfirmedDeaths);

                            } else {
                                //N/A values when no feature is returned for the country
                                confirmedCases = "N/A";
                                confirmedDeaths = "N/A";
                                newConfirmedCases = "N/A";
                                newConfirmedDeaths = "N/A";
                            }

                            // The cards are added in a fixed order, confirmed and new cases then
                            // confirmed and new deaths, each with its own background shape, label
                            // and gravity.
                            reportItems.add(new CardReport(confirmedCases, R.drawable.card_shape_1, R.string.report_confirmed_cases, Gravity.BOTTOM | Gravity.END));
                            reportItems.add(new CardReport(newConfirmedCases, R.drawable.card_shape_2, R.string.report_new_cases, Gravity.TOP | Gravity.END));
                            reportItems.add(new CardReport(confirmedDeaths, R.drawable.card_shape_3, R.string.report_confirmed_deaths, Gravity.BOTTOM | Gravity.END));
                            reportItems.add(new CardReport(newConfirmedDeaths, R.drawable.card_shape_4, R.string.report_new_deaths, Gravity.TOP | Gravity.END));

                            populateRecyclerView(reportItems);
                        }
                    }
                    // The updated-at label shows the device time when any response arrived, even
                    // an unsuccessful one, not a time taken from the report.
                    Applanga.setText(updatedAtTextView, getUpdatedDate());

                    getNewsList();
                }


                @Override
                public void onFailure(Call<SituationCaseResponse> call, Throwable t) {
                    t.printStackTrace();
                    getNewsList();
                }
            });

        }
    }

    private void initReportRecyclerView() {
        newsReportAdapter = new NewsReportAdapter();
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL, false);
        newsReportRecyclerView.setLayoutManager(linearLayoutManagerWrapper);
        newsReportRecyclerView.setAdapter(newsReportAdapter);
    }

    private void populateRecyclerView(List<CardReport> reportItems) {
        newsReportAdapter.setItems(reportItems);
    }

    /**
     * Formats the current device time as 24-hour hours and minutes, followed by day, month and
     * year separated by slashes, in the default locale.
     */
    public String getUpdatedDate() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault());
        Date currentDate = Calendar.getInstance().getTime();
        return sdf.format(currentDate);
    }

    void setLoaded() {
        // This is called after a successful page with count of at least 1, or when a page request fails
        // or finds the device offline.
        isLoading = false;
    }

    /**
     * Removes the trailing entry only when it is the null placeholder, so real items stay, and
     * then resets isLoading in the same posted task.
     */
    private void clearLoadingFooter() {
        // Posted so it runs after a placeholder insert that the scroll listener has posted.
        newsListRecyclerView.post(() -> {
            if (resultList.size() > 0 && resultList.get(resultList.size() - 1) == null) {
                resultList.remove(resultList.size() - 1);
                adapter.notifyItemRemoved(resultList.size());
            }
            setLoaded();
        });
    }

    private void showLoadingProgress() {
        progressCircle.setVisibility(View.VISIBLE);

    }

    void hideLoadingProgress() {
        progressCircle.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
