/*
 * Shows a paged, vertically scrolling list of literature entries for one card type, fetched from
 * the API and drawn by LiteratureCardAdapter. newInstance packs the card type, title, category ids
 * and bookmark prefix into the Intent, and onCreate reads them back, builds the list and requests
 * the first page. The activity and the adapter share resultList. Scrolling to the last row adds a
 * null placeholder row and requests the page named by nextPageNumber, and each response or failure
 * removes the placeholder and clears isLoading. Tapping an item opens its file or link. Bookmark,
 * download and share taps open a bottom sheet that gets the item's fields as arguments.
 */
package org.evlazo.WHOA.screen.literaturecarddetail;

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
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.base.BaseActivity;
import org.evlazo.WHOA.http.model.ListLiteratureResponse;
import org.evlazo.WHOA.http.retrofit.APIClient;
import org.evlazo.WHOA.screen.bottomsheetmenu.BottomSheetFragment;
import org.evlazo.WHOA.utils.AnalyticsManager;
import org.evlazo.WHOA.utils.LinearLayoutManagerWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiteratureCardActivity extends BaseActivity {

    /**
     * Extra keys used by both newInstance and onCreate, so the values make the round trip only
     * while both sides use these same strings.
     */
    private static final String CARD_TYPE = "card_type";
    private static final String CARD_NAME = "card_name";
    private static final String CATEGORY_ID = "categoryId";
    private static final String SUB_CATEGORY_ID = "subCategoryId";
    private static final String BOOKMARK_IDENTIFIER = "bookmarkIdentifier";
    private LinearLayoutCompat progressCircle;
    LiteratureCardAdapter adapter;
    RecyclerView listRecyclerView;
    CardView noRecordFoundCardView;
    /**
     * Backing list shared with the adapter, where a null entry is the loading placeholder at the
     * end. The first page's list replaces it outright, and adapter.setList then points the adapter
     * at that same object.
     */
    List<ListLiteratureResponse.Result> resultList = new ArrayList<>();
    /**
     * Holds the page query value from the last response's next URL. Null before the first request
     * asks for the first page, and null after a response means there are no more pages.
     */
    String nextPageNumber = null;
    /**
     * True from the start of a next-page request until a response, failure or offline path clears
     * it, so scrolling cannot start a second request.
     */
    boolean isLoading;
    int categoryId;
    int subCategoryId;
    private String cardType = "";
    private String cardName = "";
    private String bookmarkIdentifier = "";

    /**
     * Builds the Intent for this screen with the extras that onCreate expects.
     */
    public static Intent newInstance(Context context, String cardType, String cardName, int categoryId, int subCategoryId, String bookmarkIdentifier) {
        Intent intent = new Intent(context, LiteratureCardActivity.class);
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
        setContentView(R.layout.activity_card_detail_literature);

        // The status bar color call exists only from API 21, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.resource_filter));
        }

        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their defaults: empty strings and zero ids.
        if (bundle != null) {
            cardType = bundle.getString(CARD_TYPE);
            cardName = bundle.getString(CARD_NAME);
            categoryId = bundle.getInt(CATEGORY_ID);
            subCategoryId = bundle.getInt(SUB_CATEGORY_ID);
            bookmarkIdentifier = bundle.getString(BOOKMARK_IDENTIFIER);
        }

        Button backButton = findViewById(R.id.backButton);
        ImageView backImageView = findViewById(R.id.backImageView);
        TextView titleTextView = findViewById(R.id.titleTextView);
        listRecyclerView = findViewById(R.id.listRecyclerView);
        noRecordFoundCardView = findViewById(R.id.noRecordFoundCardView);
        progressCircle = findViewById(R.id.progressCircle);

        Applanga.setText(titleTextView, cardName);

        // Needs listRecyclerView to be found first, since it attaches the adapter and the scroll
        // listener. It also runs before the fetch so the first page has an adapter to land in.
        initRecyclerView();
        backImageView.setImageResource(R.drawable.ic_back);
        DrawableCompat.setTint(DrawableCompat.wrap(backImageView.getDrawable()),
                ContextCompat.getColor(this, R.color.peacock_blue));

        backImageView.setOnClickListener(view -> onBackPressed());
        backButton.setOnClickListener(view -> onBackPressed());

        // First load: nextPageNumber is still null and the list is empty, so the request asks for
        // the first page and shows the full-screen progress circle.
        getLiteratureInfoList();
    }

    private void initRecyclerView() {
        adapter = new LiteratureCardAdapter(this, resultList, bookmarkIdentifier);
        LinearLayoutManager mLayoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        listRecyclerView.setLayoutManager(mLayoutManager);
        listRecyclerView.setItemAnimator(new DefaultItemAnimator());
        listRecyclerView.setAdapter(adapter);
        // Both callbacks get an adapter position and read the item from resultList, so the
        // adapter's list and this one must stay in step.
        adapter.setOnClickListener(new LiteratureCardAdapter.onClickListener() {
            @Override
            public void onParentClick(int position) {
                String titleUrl = resultList.get(position).file;
                String externalLinkUrl = resultList.get(position).externalLink;
                // A file URL takes priority, and the external link opens in the in-app browser
                // only when file is null.
                if (titleUrl != null) {
                    intentUtility.checkUrlTypeAndLaunchIntent(titleUrl);
                } else {
                    intentUtility.launchInAppBrowser(externalLinkUrl);
                }
                // cardType must parse as a number from 1 to 5, or logFireBaseEvent throws after
                // the item has already been launched.
                logFireBaseEvent(Integer.parseInt(cardType));
            }

            @Override
            public void onBookmarkClick(int position, String clickedButtonType) {
                // The bookmark key joins the screen's prefix and the item id with a dot, so prefix
                // "lit" and id "42" give "lit.42". The adapter builds the same key to choose which
                // bookmark button to show.
                String primaryId = bookmarkIdentifier + "." + resultList.get(position).id;
                String id = resultList.get(position).id;
                String title = resultList.get(position).title;
                String description = resultList.get(position).description;
                String url = resultList.get(position).file;
                String externalLink = resultList.get(position).externalLink;
                String image = resultList.get(position).image;
                String updatedAt = resultList.get(position).updatedAt;

                Bundle bundle = new Bundle();
                bundle.putString("clickedButtonType", clickedButtonType);
                bundle.putString("primaryId", primaryId);
                bundle.putString("id", id);
                bundle.putString("title", title);
                bundle.putString("description", description);
                bundle.putString("url", url);
                bundle.putString("externalLink", externalLink);
                bundle.putString("image", image);
                // resourceRegion is always sent empty from this screen.
                bundle.putString("resourceRegion", "");
                bundle.putString("updatedAt", updatedAt);
                bundle.putInt("categoryId", categoryId);
                bundle.putInt("subCategoryId", subCategoryId);
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                bottomSheetFragment.setArguments(bundle);
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
            }
        });

        listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Gets the index of the last row that is at least partly on screen.
                int last = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                try {
                    // Loads more only when a next page exists, the list has more than eight rows,
                    // no request is running and the last row is showing. For example, 10 rows with
                    // the last visible index at 9 start a load, but a list of 8 rows never does.
                    if (nextPageNumber != null && resultList.size() > 8 && !isLoading && last == resultList.size() - 1) {
                        // Posting delays the placeholder insert until this scroll callback has
                        // finished. The adapter maps the null entry to the loading view type.
                        recyclerView.post(() -> {
                            // Add loading view
                            resultList.add(null);
                            adapter.notifyItemInserted(resultList.size() - 1);
                        });
                        // Set before the request so the remaining scroll events of the same
                        // gesture skip this block.
                        isLoading = true;
                        getLiteratureInfoList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void getLiteratureInfoList() {
        // When offline, no request is made and any placeholder is cleared, so a later scroll can
        // try again.
        if (commonUtility.isInternetOn()) {
            findViewById(R.id.errorLayoutLinearLayout).setVisibility(View.GONE);

            // The full-screen circle is used only for the first page, and later pages show the
            // placeholder row instead.
            if (resultList.size() == 0) {
                showLoadingProgress();
            }

            // Retrofit on Android delivers these callbacks on the main thread, so they can change
            // views and resultList directly.
            APIClient.get().getListLiteratureInfo(cardType, covidPref.getApiLanguage(), nextPageNumber).enqueue(new Callback<ListLiteratureResponse>() {
                @Override
                public void onResponse(Call<ListLiteratureResponse> call, Response<ListLiteratureResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            ListLiteratureResponse listLiteratureResponse = response.body();
                            // A count of zero means the query has no results at all, so the
                            // empty-state card is shown and nextPageNumber keeps its old value.
                            if (listLiteratureResponse.count >= 1) {
                                if (listLiteratureResponse.next != null) {
                                    // Only the page parameter of the next URL is kept and sent on
                                    // the next call, so a next URL ending in ?page=3 stores "3".
                                    Uri uri = Uri.parse(listLiteratureResponse.next);
                                    nextPageNumber = uri.getQueryParameter("page");
                                } else {
                                    nextPageNumber = null;
                                }

                                // A non-empty list means this is a later page. Its last row is
                                // treated as the placeholder and removed before the new items are
                                // added.
                                if (resultList.size() > 0) {
                                    //remove loading item
                                    resultList.remove(resultList.size() - 1);
                                    adapter.notifyItemRemoved(resultList.size());
                                    resultList.addAll(listLiteratureResponse.results);
                                } else {
                                    // On the first page the response list itself becomes
                                    // resultList.
                                    resultList = listLiteratureResponse.results;
                                }
                                // Redraws every row and clears isLoading, so the next scroll to
                                // the bottom can ask for the following page.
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
                        }
                    } else {
                        // On an unsuccessful HTTP status no items are added and the placeholder is
                        // removed, so scrolling can try again. The progress circle is hidden below
                        // in every case.
                        clearLoadingFooter();
                    }
                    hideLoadingProgress();
                }

                @Override
                public void onFailure(Call<ListLiteratureResponse> call, Throwable t) {
                    t.printStackTrace();
                    clearLoadingFooter();
                    hideLoadingProgress();
                }
            });
        } else {
            findViewById(R.id.errorLayoutLinearLayout).setVisibility(View.VISIBLE);
            intentUtility.launchOfflineActivity();
            clearLoadingFooter();
        }
    }

    void setLoaded() {
        isLoading = false;
    }

    /**
     * Runs as a post on the list view so it comes after the placeholder insert that onScrolled
     * also posts. It removes the last row only if that row is the null placeholder, then clears
     * isLoading in every case.
     */
    private void clearLoadingFooter() {
        listRecyclerView.post(() -> {
            if (!resultList.isEmpty() && resultList.get(resultList.size() - 1) == null) {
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

    /**
     * Maps card types 1 to 5 to an analytics event name and logs it under the literature view. Any
     * other number throws IllegalStateException.
     */
    private void logFireBaseEvent(int type) {
        String event = "";
        switch (type) {
            case 1:
                event = "Etiology_Item_Clicked";
                break;
            case 2:
                event = "Prognosis_Item_Clicked";
                break;
            case 3:
                event = "Prediction_Item_Clicked";
                break;
            case 4:
                event = "Diagnosis_Item_Clicked";
                break;
            case 5:
                event = "Therapy_Item_Clicked";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }

        AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.LITERATURE, event);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with Applanga, so the strings this activity looks up go through
        // its localisation layer.
        super.attachBaseContext(Applanga.wrap(base));
    }
}
