/*
 * Shows one card's items as a vertically scrolling, page-by-page list fetched from the server, and
 * sends item taps and action buttons out of the screen. The launching intent built by newInstance
 * carries the card type, title, category ids and bookmark prefix. onCreate reads them before
 * building the list and requesting the first page. getGeneralInfoList fetches a page and the
 * scroll listener requests the next one. Both share resultList, nextPageNumber and isLoading with
 * the adapter and with clearLoadingFooter. While a page loads, a null entry at the end of
 * resultList stands for the spinner row.
 */
package org.evlazo.WHOA.screen.generalcarddetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.base.BaseActivity;
import org.evlazo.WHOA.http.model.ListGeneralResponse;
import org.evlazo.WHOA.http.retrofit.APIClient;
import org.evlazo.WHOA.screen.bottomsheetmenu.BottomSheetFragment;
import org.evlazo.WHOA.utils.AnalyticsManager;
import org.evlazo.WHOA.utils.LinearLayoutManagerWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicCardActivity extends BaseActivity {

    /**
     * Extra keys written by newInstance and read back in onCreate; the two must stay in step.
     */
    private static final String CARD_TYPE = "card_type";
    private static final String CARD_NAME = "card_name";
    private static final String CATEGORY_ID = "categoryId";
    private static final String SUB_CATEGORY_ID = "subCategoryId";
    private static final String BOOKMARK_IDENTIFIER = "bookmarkIdentifier";

    RecyclerView listRecyclerView;
    PublicCardAdapter adapter;
    /**
     * Backing list shared with the adapter; a null entry is the loading footer row. After the
     * first page arrives, this field is replaced by the response list, which is then handed to the
     * adapter through setList.
     */
    List<ListGeneralResponse.Result> resultList = new ArrayList<>();
    /**
     * Value of the "page" query parameter from the last response's next link. It is null before
     * the first page is sent and once the server reports no further page, and while null the
     * scroll listener requests nothing more.
     */
    String nextPageNumber = null;
    /**
     * True from the moment the scroll listener asks for a page until setLoaded runs, so repeated
     * scroll events don't start overlapping requests.
     */
    boolean isLoading;
    /**
     * Sent as the list type in each request and parsed as an int for analytics, so it must hold a
     * whole number.
     */
    private String cardType = "";
    private String cardName = "";
    int categoryId;
    int subCategoryId;
    private String bookmarkIdentifier = "";
    private LinearLayoutCompat progressCircle;
    CardView noRecordFoundCardView;

    /**
     * Builds the launch intent. categoryId and subCategoryId are later forwarded to the bottom
     * sheet, and bookmarkIdentifier prefixes every item id to form bookmark keys.
     */
    public static Intent newInstance(Context context, String cardType, String cardName, int categoryId
            , int subCategoryId, String bookmarkIdentifier) {

        Intent intent = new Intent(context, PublicCardActivity.class);
        intent.putExtra(CARD_TYPE, cardType);
        intent.putExtra(CARD_NAME, cardName);
        intent.putExtra(CATEGORY_ID, categoryId);
        intent.putExtra(SUB_CATEGORY_ID, subCategoryId);
        intent.putExtra(BOOKMARK_IDENTIFIER, bookmarkIdentifier);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail_public);

        // Status bar colouring needs API 21 (Lollipop) and the background-drawing flag; older
        // versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.general_public_status_bar));
        }

        // Without extras the fields keep their defaults: empty strings and zero ids. With extras,
        // a missing string key yields null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cardType = bundle.getString(CARD_TYPE);
            cardName = bundle.getString(CARD_NAME);
            categoryId = bundle.getInt(CATEGORY_ID);
            subCategoryId = bundle.getInt(SUB_CATEGORY_ID);
            bookmarkIdentifier = bundle.getString(BOOKMARK_IDENTIFIER);
        }

        Button backButton = findViewById(R.id.backButton);
        ImageView backImageView = findViewById(R.id.backImageView);
        TextView headerTextView = findViewById(R.id.headerTextView);
        listRecyclerView = findViewById(R.id.listRecyclerView);
        noRecordFoundCardView = findViewById(R.id.noRecordFoundCardView);
        progressCircle = findViewById(R.id.progressCircle);

        Applanga.setText(headerTextView, cardName);

        // The adapter is created here, before the first fetch, so the response can be pushed
        // through setList.
        initRecyclerView();

        backImageView.setOnClickListener(view -> onBackPressed());
        backButton.setOnClickListener(view -> onBackPressed());

        getGeneralInfoList();
    }


    /**
     * Wires the adapter, layout manager and click callbacks, and adds the scroll listener that
     * drives paging.
     */
    private void initRecyclerView() {

        adapter = new PublicCardAdapter(this, resultList, bookmarkIdentifier);

        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL,
                        false);
        listRecyclerView.setLayoutManager(layoutManager);
        listRecyclerView.setItemAnimator(new DefaultItemAnimator());
        listRecyclerView.setAdapter(adapter);

        adapter.setOnClickListener(new PublicCardAdapter.onClickListener() {
            @Override
            public void onParentClick(int position) {
                // Items with a file are opened by their URL type through
                // checkUrlTypeAndLaunchIntent; otherwise the external link opens in the in-app
                // browser.
                String url = resultList.get(position).file;
                String externalLink = resultList.get(position).externalLink;

                if (url != null) {
                    intentUtility.checkUrlTypeAndLaunchIntent(url);
                } else {
                    intentUtility.launchInAppBrowser(externalLink);
                }

                // Only card types "1" to "6" map to an event; any other value throws from
                // logFireBaseEvent after the item has already been opened.
                logFireBaseEvent(Integer.parseInt(cardType));
            }

            @Override
            public void onBookmarkClick(int position, String clickedButtonType) {
                // The bookmark key joins the prefix and the item id with a dot, so prefix "abc"
                // and id "42" give "abc.42". The adapter builds the same key to look bookmarks up.
                String primaryId = bookmarkIdentifier + "." + resultList.get(position).id;
                String id = resultList.get(position).id;
                String title = resultList.get(position).title;
                String description = resultList.get(position).description;
                String url = resultList.get(position).file;
                String externalLink = resultList.get(position).externalLink;
                String image = resultList.get(position).image;
                String updatedAt = resultList.get(position).updatedAt;

                // The same bundle serves every action button; clickedButtonType ("bookmark",
                // "remove_bookmark", "download" or "share") tells the bottom sheet which one was
                // pressed.
                Bundle bundle = new Bundle();
                bundle.putString("clickedButtonType", clickedButtonType);
                bundle.putString("primaryId", primaryId);
                bundle.putString("id", id);
                bundle.putString("title", title);
                bundle.putString("description", description);
                bundle.putString("url", url);
                bundle.putString("externalLink", externalLink);
                bundle.putString("image", image);
                bundle.putString("resourceRegion", "");
                bundle.putString("updatedAt", updatedAt);
                bundle.putInt("categoryId", categoryId);
                bundle.putInt("subCategoryId", subCategoryId);

                BottomSheetFragment bottomSheetFragment =
                        new BottomSheetFragment();
                bottomSheetFragment.setArguments(bundle);
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
            }
        });

        // load the next page once the last item becomes visible
        listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
                // The next page loads only when four things hold: a next page exists, more than 8
                // items are shown, no load is running, and the last row is in view. For example,
                // with 10 items, reaching position 9 triggers the request.
                int lastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
                try {
                    if (nextPageNumber != null && resultList.size() > 8 && !isLoading) {
                        if (lastVisibleItems == resultList.size() - 1) {

                            // The footer insert is posted rather than done inside the scroll
                            // callback, since RecyclerView does not allow adapter changes during a
                            // scroll pass.
                            recyclerView.post(() -> {
                                resultList.add(null);
                                adapter.notifyItemInserted(resultList.size() - 1);
                            });

                            // Set at once, before the posted insert runs, so further scroll events
                            // in the same pass are ignored.
                            isLoading = true;

                            getGeneralInfoList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the page named by nextPageNumber for the current card type and API language, or the
     * first page when it is null; on success the results are appended.
     */
    void getGeneralInfoList() {
        // Offline, no request is sent. The offline layout is shown, the offline screen is
        // launched, and any pending footer is removed so that isLoading resets.
        if (!commonUtility.isInternetOn()) {
            View offlineLayout = findViewById(R.id.offlineLayout);
            offlineLayout.setVisibility(View.VISIBLE);

            intentUtility.launchOfflineActivity();
            clearLoadingFooter();

        } else {
            findViewById(R.id.offlineLayout).setVisibility(View.GONE);

            // The full-screen spinner is shown only for the first page; later pages rely on the
            // footer row.
            if (resultList.size() == 0) {
                showLoadingProgress();
            }

            APIClient.get().getListGeneralInfo(cardType, covidPref.getApiLanguage()
                    , nextPageNumber)
                    .enqueue(new Callback<ListGeneralResponse>() {
                        @Override
                        public void onResponse(Call<ListGeneralResponse> call,
                                               Response<ListGeneralResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                ListGeneralResponse data = response.body();

                                // A count below 1 means no results, so the empty-state card
                                // replaces the list.
                                if (data.count >= 1) {
                                    if (data.next != null) {
                                        // Only the page parameter of the next link is kept; for
                                        // example, a link ending in "?page=3" gives "3".
                                        Uri uri = Uri.parse(data.next);
                                        nextPageNumber = uri.getQueryParameter("page");
                                    } else {
                                        nextPageNumber = null;
                                    }

                                    // A non-empty list here means a later page. Its last entry is
                                    // expected to be the footer posted by the scroll listener, and
                                    // it is removed before the new items are appended.
                                    if (resultList.size() > 0) {
                                        resultList.remove(resultList.size() - 1);
                                        adapter.notifyItemRemoved(resultList.size());
                                        resultList.addAll(data.results);
                                    } else {
                                        // For the first page the response list itself becomes
                                        // resultList, so later appends go into that list.
                                        resultList = data.results;
                                    }

                                    // setList swaps the adapter's list and refreshes every row;
                                    // setLoaded then allows the next page request.
                                    adapter.setList(resultList);
                                    setLoaded();

                                    if (resultList.size() >= 1) {
                                        listRecyclerView.setVisibility(View.VISIBLE);
                                        noRecordFoundCardView.setVisibility(View.GONE);
                                    } else {
                                        listRecyclerView.setVisibility(View.GONE);
                                        noRecordFoundCardView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    listRecyclerView.setVisibility(View.GONE);
                                    noRecordFoundCardView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                response.code();
                                // On an HTTP error or empty body, the footer is removed and
                                // loading is reset. nextPageNumber is left unchanged, so scrolling
                                // to the end again requests the same page.
                                clearLoadingFooter();
                            }
                            // Runs for every response outcome, so the full-screen spinner does not
                            // stay up after a reply.
                            hideLoadingProgress();
                        }

                        @Override
                        public void onFailure(Call<ListGeneralResponse> call, Throwable t) {
                            t.printStackTrace();
                            clearLoadingFooter();
                            hideLoadingProgress();
                        }
                    });
        }
    }

    /**
     * Re-enables paging; also called from clearLoadingFooter.
     */
    void setLoaded() {
        isLoading = false;
    }

    /**
     * Removes the trailing null footer if present and resets isLoading. The list is left as it is
     * when the last entry is a real item or the list is empty.
     */
    private void clearLoadingFooter() {
        // Posted so it runs after a footer insert that the scroll listener has posted.
        listRecyclerView.post(() -> {
            int last = resultList.size() - 1;
            if (last >= 0 && resultList.get(last) == null) {
                resultList.remove(last);
                adapter.notifyItemRemoved(last);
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
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.wrap(newBase));
    }

    /**
     * Maps the numeric card type to an analytics event name under the general view; values outside
     * 1 to 6 throw IllegalStateException.
     */
    private void logFireBaseEvent(int cardType) {
        String eventName;
        switch (cardType) {
            case 1:
                eventName = "Stop_The_Spread_Item_Clicked";
                break;
            case 2:
                eventName = "Protect_Yourself_Item_Clicked";
                break;
            case 3:
                eventName = "Myth_Busters_Item_Clicked";
                break;
            case 4:
                eventName = "Coping_With_Stress_Item_Clicked";
                break;
            case 5:
                eventName = "Travel_Advice_Item_Clicked";
                break;
            case 6:
                eventName = "Regional_Links_Item_Clicked";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + cardType);
        }
        AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.GENERAL, eventName);
    }
}
