/*
 * Hosts a bottom navigation bar that swaps a single fragment in main_container, with
 * menuIdentifier recording which screen is shown. Re-selecting the active tab keeps its fragment,
 * and back returns to home before it finishes the activity. onCreate may first start the course
 * activity. It then opens either profile, from an intent extra, or home, installs the tab
 * listener, and asks the update manager whether to badge the fifth item. The status bar color and
 * the checked tint change with the tab. Home shows every item in grey, and general uses its own
 * status bar color.
 */
package org.evlazo.WHOA.presentation.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applanga.android.Applanga;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import dagger.hilt.android.AndroidEntryPoint;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.presentation.course.ARCourseActivity;
import org.evlazo.WHOA.presentation.home.general.GeneralFragment;
import org.evlazo.WHOA.presentation.literature.LiteratureFragment;
import org.evlazo.WHOA.presentation.profile.ProfileFragment;
import org.evlazo.WHOA.screen.home.view.NewsFragment;
import org.evlazo.WHOA.screen.home.view.WorkshopsFragment;
import org.evlazo.WHOA.utils.AnalyticsManager;

@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity {

    /**
     * Created in onCreate before addNotificationBadge runs; that method dereferences it without a
     * check, so this order must hold.
     */
    private AppUpdateManager mAppUpdateManager;

    private BottomNavigationView bottomNav;
    private Fragment fragment;
    private FragmentManager fragmentManager;
    /**
     * Key of the screen currently shown: "home", "profile", "news", "workshops", "literature" or
     * "general"; it drives the re-selection guard and onBackPressed, and onCreate always sets it
     * before use.
     */
    private String menuIdentifier = "";

    /**
     * Replaces the container with a new HomeFragment even if home is already shown, then clears
     * every tab highlight, because no bottom item is checked while home is displayed.
     */
    public void loadHomeFragment() {
        menuIdentifier = "home";
        fragment = new HomeFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.replace(R.id.main_container, fragment).commit();

        // An exclusive checkable group keeps one item checked, so exclusivity is switched off to
        // let all items be unchecked, then switched back on; without this the previous tab would
        // stay highlighted.
        bottomNav.getMenu().setGroupCheckable(Menu.NONE, true, false);
        for (int i = 0; i < bottomNav.getMenu().size(); i++) {
            bottomNav.getMenu().getItem(i).setChecked(false);
        }
        bottomNav.getMenu().setGroupCheckable(Menu.NONE, true, true);
        // Checked and unchecked colors are both set to grey, so an item still marked checked looks
        // unchecked; the tab listener restores blue on the next selection.
        changeMenuItemCheckedStateColor(bottomNav, "#77869E");

        changePrimaryStatusBarColor();
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect; the SDK
     * guard skips both calls below API 21.
     */
    private void changePrimaryStatusBarColor() {
        //Status bar color change
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Same as changePrimaryStatusBarColor but with the color used only for the general tab.
     */
    private void changeGeneralStatusBarColor() {
        //Status bar color change
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.general_public_status_bar));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The course activity starts on top while this activity keeps setting up beneath it, so
        // returning from it lands on the home screen built here.
        if (covidPref.getUserInteractionForPEECourseNeeded()) {
            startActivity(new Intent(this, ARCourseActivity.class));
        }
        mAppUpdateManager = AppUpdateManagerFactory.create(this);

        commonUtility.checkAndCreateAlarm(this);
        changePrimaryStatusBarColor();

        Bundle bundle = getIntent().getExtras();

        // A missing extras bundle and a missing key both give "home"; only the value
        // "ProfileFragment" is treated specially below, and any other value falls through to
        // loadHomeFragment.
        if (bundle != null) {
            if (bundle.containsKey("menuIdentifier")) {
                menuIdentifier = bundle.getString("menuIdentifier");
            } else {
                menuIdentifier = "home";
            }
        } else
            menuIdentifier = "home";

        bottomNav = findViewById(R.id.bottom_nav);
        bottomNav.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        fragmentManager = getSupportFragmentManager();

        // The extra value "ProfileFragment" is mapped to the internal key "profile";
        // setSelectedItemId runs before the listener is attached, so it only highlights the item
        // without a second transaction or analytics event.
        if (menuIdentifier.equals("ProfileFragment")) {
            menuIdentifier = "profile";
            bottomNav.setSelectedItemId(R.id.action_profile);
            fragment = new ProfileFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.replace(R.id.main_container, fragment).commit();
        } else {
            loadHomeFragment();
        }

        // Each branch replaces the fragment and logs a click only when its key differs from
        // menuIdentifier, so tapping the active tab again does neither, though the status bar
        // color is still reapplied.
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            // Restores the blue checked color that loadHomeFragment replaced with grey.
            changeMenuItemCheckedStateColor(bottomNav, "#0043AB");
            if (item.getItemId() == R.id.action_news) {
                if (!menuIdentifier.equals("news")) {
                    menuIdentifier = "news";
                    fragment = new NewsFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                    transaction.replace(R.id.main_container, fragment).commit();

                    AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.NEWS,
                            "News_Fragment_Clicked");
                }
                changePrimaryStatusBarColor();
                return true;
            } else if (item.getItemId() == R.id.action_workshops) {
                if (!menuIdentifier.equals("workshops")) {
                    menuIdentifier = "workshops";
                    fragment = new WorkshopsFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                    transaction.replace(R.id.main_container, fragment).commit();

                    AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.EVENTS,
                            "Events_Fragment_Clicked");
                }
                changePrimaryStatusBarColor();
                return true;
            } else if (item.getItemId() == R.id.action_literature) {
                if (!menuIdentifier.equals("literature")) {
                    menuIdentifier = "literature";
                    fragment = new LiteratureFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                    transaction.replace(R.id.main_container, fragment).commit();

                    AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.LITERATURE,
                            "Literature_Fragment_Clicked");
                }
                changePrimaryStatusBarColor();
                return true;
            } else if (item.getItemId() == R.id.action_general) {
                if (!menuIdentifier.equals("general")) {
                    menuIdentifier = "general";
                    fragment = new GeneralFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                    transaction.replace(R.id.main_container, fragment).commit();

                    AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.GENERAL,
                            "General_Fragment_Clicked");
                }
                // The general tab is the only one that uses the general status bar color instead
                // of the primary one.
                changeGeneralStatusBarColor();
                return true;
            } else {
                if (!menuIdentifier.equals("profile")) {
                    menuIdentifier = "profile";
                    fragment = new ProfileFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                    transaction.replace(R.id.main_container, fragment).commit();

                    AnalyticsManager.Companion.logClickEvent(AnalyticsManager.VIEW.PROFILE,
                            "Profile_Fragment_Clicked");
                }
                changePrimaryStatusBarColor();
                return true;
            }
        });

        // Runs after bottomNav is assigned, since the badge is attached to one of its child views.
        addNotificationBadge();
    }

    /**
     * Asynchronous: the badge is added later, only if the update query succeeds and reports
     * UPDATE_AVAILABLE; with no failure listener, an error adds nothing.
     */
    private void addNotificationBadge() {
        // Checks for app update.
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                BottomNavigationMenuView bottomNavigationMenuView =
                        (BottomNavigationMenuView) bottomNav.getChildAt(0);
                // Child 0 of the navigation view is its menu view, and index 4 selects the fifth
                // item, so this relies on the bar having at least five items in that order.
                View v = bottomNavigationMenuView.getChildAt(4);
                BottomNavigationItemView itemView = (BottomNavigationItemView) v;
                // Inflated with the menu view as parent so layout params resolve, but not
                // attached; it is then added to the item view, showing the count "1".
                View badge = LayoutInflater.from(this).inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
                TextView tv = badge.findViewById(R.id.badgeTextView);
                Applanga.setText(tv, "1");
                itemView.addView(badge);
            }
        });
    }

    /**
     * The first state set that matches wins: an item that is not checked matches the first entry
     * (grey "#77869E"), and a checked item matches the second, for example "#0043AB" blue. The
     * same list tints both text and icons, and parseColor throws IllegalArgumentException on a
     * malformed hex string.
     */
    private void changeMenuItemCheckedStateColor(BottomNavigationView bottomNavigationView,
                                                 String hexColor) {
        int colorChecked = Color.parseColor(hexColor);
        int colorUnchecked = Color.parseColor("#77869E");

        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] colors = new int[]{
                colorUnchecked,
                colorChecked
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        bottomNavigationView.setItemTextColor(colorStateList);
        bottomNavigationView.setItemIconTintList(colorStateList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // From home, back finishes the activity; from any other tab it returns home instead. super
        // is not called, and no transaction here is added to the back stack.
        if (menuIdentifier.equals("home")) {
            finish();
        } else {
            loadHomeFragment();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with Applanga before it is attached, so lookups made through this
        // activity's context pass through the wrapper.
        super.attachBaseContext(Applanga.wrap(base));
    }
}
