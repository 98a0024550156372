/*
 * Shows one course's modules as a paged list, with the course id, title and category ids taken
 * from the launching intent's extras. onCreate fills the header, builds the adapter and scroll
 * listener in initRecyclerView, then calls getLearningCentreList for the first page. Each later
 * page is requested with the page number parsed from the previous response, and a null entry
 * appended to resultList serves as the adapter's loading row until that page arrives or the
 * request ends. isLoading and nextPageNumber decide whether scrolling to the end may start another
 * request. Taps open the item's file or link, and the bookmark, download and share buttons hand
 * the item's fields to a bottom sheet.
 */
package org.evlazo.WHOA.screen.learningcentre;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import org.evlazo.WHOA.commondata.BookmarkIdentifier;
import org.evlazo.WHOA.http.model.CourseModulesResponse;
import org.evlazo.WHOA.http.retrofit.APIClient;
import org.evlazo.WHOA.presentation.course.ARCourseActivity;
import org.evlazo.WHOA.screen.bottomsheetmenu.BottomSheetFragment;
import org.evlazo.WHOA.utils.AnalyticsManager;
import org.evlazo.WHOA.utils.LinearLayoutManagerWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningCentreListActivity extends BaseActivity {
    /**
     * Holds the loaded modules plus at most a trailing null loading entry; the adapter receives
     * this same instance at construction, and after the first page the reference is replaced, so
     * setList re-points the adapter.
     */
    List<CourseModulesResponse.Result> resultList = new ArrayList<>();
    RecyclerView listRecyclerView;
    LearningCentreListAdapter adapter;
    CardView noRecordFoundCardView;
    /**
     * Page to ask for next: null for the first request, then taken from the response, and set back
     * to null when the response has no next link, which stops the scroll listener from paging
     * further.
     */
    String nextPageNumber = null;
    /**
     * True from the start of a next-page request until a page with results arrives or the request
     * fails, so scrolling does not start a second request in the meantime.
     */
    boolean isLoading;
    private LinearLayoutCompat progressCircle;
    private String courseId = "";
    private String courseTitle = "";
    /**
     * Read with getInt, so 0 when the extra is absent; both ids are only forwarded to the bottom
     * sheet.
     */
    int categoryId;
    int subCategoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_centre_list);
        Button backButton = findViewById(R.id.backButton);
        ImageView menuImageView = findViewById(R.id.menuImageView);
        TextView headerTextView = findViewById(R.id.headerTextView);
        listRecyclerView = findViewById(R.id.listRecyclerView);
        noRecordFoundCardView = findViewById(R.id.noRecordFoundCardView);
        progressCircle = findViewById(2131296792);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            courseId = bundle.getString("courseId");
            courseTitle = bundle.getString("courseTitle");
            categoryId = bundle.getInt("categoryId");
            subCategoryId = bundle.getInt("subCategoryId");
        }

        // courseTitle is still "" here when the intent carries no extras.
        Applanga.setText(headerTextView, courseTitle);
        initRecyclerView();

        menuImageView.setOnClickListener(v -> onBackPressed());

        backButton.setOnClickListener(v -> onBackPressed());

        // First request: nextPageNumber is still null and the list is empty, so the full-screen
        // progress circle is shown.
        getLearningCentreList();
    }

    private void initRecyclerView() {
        // The adapter and this activity share one list, so the null footer added by the scroll
        // listener becomes the adapter's loading row.
        adapter = new LearningCentreListAdapter(this, resultList);
        LinearLayoutManagerWrapper mLayoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        listRecyclerView.setLayoutManager(mLayoutManager);
        listRecyclerView.setItemAnimator(new DefaultItemAnimator());
        listRecyclerView.setAdapter(adapter);

        adapter.setOnClickListener(new LearningCentreListAdapter.onClickListener() {
            @Override
            public void onParentClick(int pos) {
                // A file URL wins over an external link; with neither, nothing is launched but the
                // click is still logged below.
                String url = resultList.get(pos).file;
                String externalLink = resultList.get(pos).externalLink;
                if (url != null) {
                    intentUtility.checkUrlTypeAndLaunchIntent(url);
                } else if (externalLink != null) {
                    // The link is lowercased before comparison, so ARPEE_LINK must be written in
                    // lowercase to match.
                    if (externalLink.toLowerCase().equals(ARPEE_LINK)) {
                        startActivity(new Intent(getApplicationContext(), ARCourseActivity.class));
                    } else {
                        intentUtility.launchInAppBrowser(externalLink);
                    }
                }
                AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.HOME, "Learning_Center_Course_Module_Content_Clicked");

            }

            @Override
            public void onBookmarkClick(int pos, String clickedButtonType) {
                // Same "<LEARNING_CENTRE name>.<id>" form that the adapter uses to look up
                // bookmark state, so both sides refer to the same bookmark row.
                String primaryId = BookmarkIdentifier.LEARNING_CENTRE.getName() + "." + resultList.get(pos).id;
                String id = resultList.get(pos).id;
                String title = resultList.get(pos).title;
                String description = resultList.get(pos).description;
                String url = resultList.get(pos).file;
                String externalLink = resultList.get(pos).externalLink;
                String image = resultList.get(pos).image;
                String resourceRegion = resultList.get(pos).resourceRegion;
                String updatedAt = resultList.get(pos).updatedAt;

                // clickedButtonType is one of "bookmark", "remove_bookmark", "download" or
                // "share", as sent by the adapter's buttons.
                Bundle params = new Bundle();
                params.putString("clickedButtonType", clickedButtonType);
                params.putString("primaryId", primaryId);
                params.putString("id", id);
                params.putString("title", title);
                params.putString("description", description);
                params.putString("url", url);
                params.putString("externalLink", externalLink);
                params.putString("image", image);
                params.putString("resourceRegion", resourceRegion);
                params.putString("updatedAt", updatedAt);
                params.putInt("categoryId", categoryId);
                params.putInt("subCategoryId", subCategoryId);

                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                bottomSheetFragment.setArguments(params);
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());

            }
        });

        listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pastVisibleItems = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                try {
                    // Paging starts only when another page exists, at least 9 items are loaded, no
                    // request is running, and the last visible position is the last index; e.g.
                    // with 10 items it fires once position 9 is visible.
                    if (nextPageNumber != null && resultList.size() > 8 && !isLoading && pastVisibleItems == resultList.size() - 1) {
                        //it is displaying last item of the list
                        recyclerView.post(() -> {
                            resultList.add(null);
                            adapter.notifyItemInserted(resultList.size() - 1);
                        });
                        // Set at once, before the posted insert runs, so further onScrolled calls
                        // during the request do not start a second one.
                        isLoading = true;
                        getLearningCentreList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    void getLearningCentreList() {
        // Offline: show the retry card, open the offline screen and drop any pending footer so
        // paging can start again.
        if (!commonUtility.isInternetOn()) {
            findViewById(R.id.offLineRetryNowCardView).setVisibility(View.VISIBLE);
            intentUtility.launchOfflineActivity();
            clearLoadingFooter();
        } else {
            findViewById(R.id.offLineRetryNowCardView).setVisibility(View.GONE);
            if (resultList.size() == 0) {
                showLoadingProgress();
            }
            APIClient.get().getListCourseModules(courseId, nextPageNumber).enqueue(new Callback<CourseModulesResponse>() {
                @Override
                public void onResponse(@NonNull Call<CourseModulesResponse> call, @NonNull Response<CourseModulesResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        CourseModulesResponse courseModulesResponse = response.body();
                        // A count below 1 leaves the list hidden and shows the no-record card.
                        if (courseModulesResponse.count >= 1) {
                            //use next variable to update next page number
                            if (courseModulesResponse.next != null) {
                                // Only the "page" query parameter of the next URL is kept; e.g. a
                                // next link ending in "?page=3" stores "3".
                                Uri uri = Uri.parse(courseModulesResponse.next);
                                nextPageNumber = uri.getQueryParameter("page");
                            } else {
                                nextPageNumber = null;
                            }

                            // A non-empty list means this is a later page: its last entry is taken
                            // to be the null footer and removed, and notifyItemRemoved(size) after
                            // removal names that footer's old index.
                            if (resultList.size() > 0) {
                                resultList.remove(resultList.size() - 1);
                                adapter.notifyItemRemoved(resultList.size());
                                resultList.addAll(courseModulesResponse.results);
                            } else {
                                // The first page adopts the response's list object itself rather
                                // than copying it.
                                resultList = courseModulesResponse.results;
                            }

                            adapter.setList(resultList);
                            // Clears isLoading so the scroll listener may request the next page.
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
                        clearLoadingFooter();
                    }
                    // Also runs for unsuccessful responses and null bodies, whose loading footer
                    // is removed too.
                    hideLoadingProgress();
                }

                @Override
                public void onFailure(@NonNull Call<CourseModulesResponse> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    clearLoadingFooter();
                    hideLoadingProgress();
                }
            });
        }

    }

    void setLoaded() {
        isLoading = false;
    }

    private void clearLoadingFooter() {
        // Posted so it runs after a footer insert that the scroll listener has posted.
        listRecyclerView.post(() -> {
            // Removes the last entry only if it is the null footer and a paging request was
            // running; isLoading is cleared in every case.
            if (isLoading && !resultList.isEmpty() && resultList.get(resultList.size() - 1) == null) {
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
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Applanga supply the translated strings for this activity.
        super.attachBaseContext(Applanga.wrap(newBase));
    }

    private final String ARPEE_LINK = "https://app-links.example/arppe";
}
