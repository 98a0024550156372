/*
 * Gathers context-bound helpers used across the app: connectivity checks, keyboard and toast
 * handling, URL-based file-type icons, device country detection, version lookup, reminder
 * persistence and an error dialog. Reminders are stored as one Gson JSON string in CovidPref, and
 * each save also makes sure a repeating broadcast alarm to AlarmReceiver exists. Country detection
 * tries the SIM, then the network or a CDMA property read through reflection, then the locale, and
 * finally falls back to "US".
 */
package org.evlazo.WHOA.utils;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.ConfigurationCompat;

import com.applanga.android.Applanga;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.alarmmanager.AlarmReceiver;
import org.evlazo.WHOA.application.CovidPref;
import org.evlazo.WHOA.framework.datasource.network.model.SearchResponse;
import org.evlazo.WHOA.http.model.WorkshopsResponse;

public class CommonUtility {

    /**
     * The type-based getFallBackImage compares with ==, so a null value falls through to the
     * "other" drawable.
     */
    public enum FALLBACK_TYPE {DOC, VIDEO, LINK, OTHERS}

    private final Context context;
    /**
     * These extensions are matched as substrings anywhere in the URL, not only at its end.
     */
    final String[] DOC_TYPE = {".doc", ".docx", ".pdf", ".txt"};
    final String[] VIDEO_TYPE = {".3gp", ".mpg", ".mpeg", ".mpe", ".mp4", ".avi", ".mkv"};
    final String[] LINK_TYPE = {"http"};


    public CommonUtility(Context context) {
        this.context = context;
    }

    public final boolean isInternetOn() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        // Returns false both when no ConnectivityManager is available and when there is no active
        // network.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void hideKeyBoard(EditText editText) {
        // Uses the field context's input method service with the given view's window token;
        // requireNonNull throws if the service is unavailable.
        Objects.requireNonNull((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    public void showToast(String msg) {
        Typeface typeface = Typeface.create("@font/work_sans_medium", Typeface.NORMAL);
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        LinearLayout group = (LinearLayout) toast.getView();
        // On newer Android versions, default toasts return a null view, and the toast then shows
        // in the system font.
        if (group != null) {
            TextView messageTextView = (TextView) group.getChildAt(0);
            messageTextView.setTypeface(typeface);
        }
        toast.show();
    }

    public SpannableString createUnderlineSpannableString(String text) {
        SpannableString spanString = new SpannableString(text);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        return spanString;
    }

    /**
     * Parses as double and formats with default locale grouping, so "12345.6" becomes "12,345.6"
     * in a US locale; non-numeric input throws NumberFormatException.
     */
    public String numberFormat(String stringNumber){
        double parsed = Double.parseDouble(stringNumber);
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(parsed);
    }

    public int getFallBackImage(String urls) {
        if (this.isFileOfType(DOC_TYPE, urls)) {
            return R.drawable.fallback_doc;
        }
        if (this.isFileOfType(VIDEO_TYPE, urls) || this.isYoutubeUrl(urls)) {
            return R.drawable.fallback_video;
        }
        if (this.isFileOfType(LINK_TYPE, urls)) {
            return R.drawable.fallback_hyperlink;
        }
        return R.drawable.fallback_other;
    }

    public int getFallBackImage(FALLBACK_TYPE type) {
        if (type == FALLBACK_TYPE.DOC) {
            return R.drawable.fallback_doc;
        } else if (type == FALLBACK_TYPE.VIDEO) {
            return R.drawable.fallback_video;
        } else if (type == FALLBACK_TYPE.LINK) {
            return R.drawable.fallback_hyperlink;
        } else {
            return R.drawable.fallback_other;
        }
    }

    /**
     * Uses the same check order as the URL-based getFallBackImage, but returns icon drawables.
     */
    public int getThumbnail(String urls) {
        if (this.isFileOfType(DOC_TYPE, urls)) {
            return R.drawable.icon_document;
        }
        if (this.isFileOfType(VIDEO_TYPE, urls) || this.isYoutubeUrl(urls)) {
            return R.drawable.icon_video;
        }
        if (this.isFileOfType(LINK_TYPE, urls)) {
            return R.drawable.icon_hyperlink;
        }
        return R.drawable.icon_others;
    }

    private boolean isFileOfType(String[] types, String urls) {
        if (urls == null || urls.isEmpty()) {
            return false;
        }
        // The first substring hit wins; ".doc" already matches ".docx" URLs.
        for (String type : types) {
            if (urls.contains(type)) {
                return true;
            }
        }
        return false;
    }

    public void roundImage(ShapeableImageView view, float radius) {
        // Replaces only the four corners, each rounded with the same radius, and keeps the rest of
        // the existing shape appearance.
        view.setShapeAppearanceModel(
                view.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(0, radius)
                        .setTopRightCorner(0, radius)
                        .setBottomRightCorner(0, radius)
                        .setBottomLeftCorner(0, radius)
                        .build());
    }

    private boolean isYoutubeUrl(String url) {
        boolean retVal = false;
        if (url != null && !url.isEmpty()) {
            String pattern = "^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+";
            retVal = url.matches(pattern);
        }
        return retVal;
    }

    public String getDeviceCountryCode(Context context) {
        String countryCode;
        // Try to get country code from TelephonyManager service
        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        if (tm != null) {
            // Query first getSimCountryIso()
            countryCode = tm.getSimCountryIso();
            // Only two-letter values are accepted at each stage; anything else, including empty or
            // null, moves on to the next source.
            if (countryCode != null && countryCode.length() == 2)
                return countryCode.toUpperCase();
            // getCDMACountryIso may return null, which the check below treats as unavailable.
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                // Special case for CDMA Devices
                countryCode = getCDMACountryIso();
            } else {
                // For 3G devices (with SIM) query getNetworkCountryIso()
                countryCode = tm.getNetworkCountryIso();
            }
            if (countryCode != null && countryCode.length() == 2)
                return countryCode.toUpperCase();
        }
        // If network country not available (tablets maybe), get country code from Locale class
        countryCode = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getCountry();
        // Make sure to return ISO 3166-1 alpha-2 country code.
        if (countryCode.length() == 2)
            return countryCode.toUpperCase();
        else
            //No country code available, returning "US" as default!
            return "US";
    }

    /**
     * Reads the hidden system property through reflection and maps the first three digits of the
     * home operator to a country code. Reflection failures are swallowed and give null.
     */
    private String getCDMACountryIso() {

        try {
            // Using reflection to read the hidden property
            @SuppressLint("PrivateApi") Class<?> systemProperties = Class
                    .forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            String homeOperator = (String) get.invoke(systemProperties, "ro.cdma.home.operator.numeric");
            if (homeOperator == null || homeOperator.isEmpty()) {
                // With no operator value, this returns the locale country unchecked; the caller's
                // length test rejects it if it is not two letters.
                return Build.VERSION.SDK_INT >= 24 ?
                        context.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getCountry() :
                        context.getApplicationContext().getResources().getConfiguration().locale.getCountry();
            }
            // Values shorter than three characters cannot supply the prefix, so null is returned.
            if (homeOperator.length() < 3)
                return null;
            switch (Integer.parseInt(homeOperator.substring(0, 3))) {
                case 310:
                case 311:
                case 312:
                case 316:
                    // USA
                    return "US";
                case 232:
                    // Austria
                    return "AT";
                case 204:
                    // Netherlands
                    return "NL";
                case 450:
                    // South Korea
                    return "KR";
                case 460:
                    // China
                    return "CN";
                case 262:
                    // Germany
                    return "DE";
                case 247:
                    // Latvia
                    return "LV";
                case 255:
                    // Ukraine
                    return "UA";
                case 634:
                    // Sudan
                    return "SD";
                case 434:
                    // Uzbekistan
                    return "UZ";
                case 414:
                    // Myanmar
                    return "MM";
                case 455:
                    // Macau
                    return "MO";
                case 619:
                    // Sierra Leone
                    return "SL";
                case 283:
                    // Armenia
                    return "AM";
                case 330:
                    // Puerto Rico
                    return "PR";
            }
        }
        catch (ClassNotFoundException | NullPointerException | InvocationTargetException | IllegalAccessException | NoSuchMethodException ignored) {

        }
        // Reached for prefixes not listed above and after a caught reflection failure.
        return null;
    }

    public String getVersionName() {
        // Kept when the package lookup fails, so callers always get a string.
        String versionName = "1.0";
        try {
            PackageInfo packageInfo =
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void checkAndCreateAlarm(Context view) {
        AlarmManager alarmManager = (AlarmManager)view.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(view, AlarmReceiver.class);
        // FLAG_NO_CREATE returns null when no matching broadcast is registered, so this tests for
        // an existing alarm without creating one; request code 222 and the intent must match the
        // creation below.
        boolean alarmUp = (PendingIntent.getBroadcast(view, 222, intent, PendingIntent.FLAG_NO_CREATE) != null);

        if (!alarmUp) {
            PendingIntent pendingIntent1 = PendingIntent.getBroadcast(view, 222, intent, 0);
            // Starts immediately and repeats inexactly about every 5 minutes (one hour divided by
            // 12), waking the device.
            Objects.requireNonNull(alarmManager).setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), AlarmManager.INTERVAL_HOUR/12, pendingIntent1);
        }
    }

    /**
     * Overwrites the whole stored list with the given one, then ensures the reminder alarm is
     * running.
     */
    public void saveReminderList(ArrayList<WorkshopsResponse.Result> list){
        CovidPref covidPref = new CovidPref(context);
        String json = new Gson().toJson(list);
        covidPref.setReminderList(json);
        checkAndCreateAlarm(context);
    }

    public ArrayList<WorkshopsResponse.Result> getReminderList() {
        CovidPref covidPref = new CovidPref(context);
        String json = covidPref.getReminderList();
        Type listType = new TypeToken<List<WorkshopsResponse.Result>>(){}.getType();

        ArrayList<WorkshopsResponse.Result> list = new Gson().fromJson(json, listType);

        // Gson returns null when nothing has been stored yet, so callers receive an empty list
        // instead.
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public void showDownloadErrorDialog(){
        // Builds a non-cancelable dialog whose single button, labelled with the
        // error_dialog_negative_button string, only dismisses it; message, title and label are
        // resolved through Applanga.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        Applanga.setPositiveButton(
                Applanga.setMessage(builder, R.string.error_dialog_message)
                        .setCancelable(false),
                Applanga.getString(R.string.error_dialog_negative_button, Applanga.getStringNoDefaultValue( context.getResources(), R.string.error_dialog_negative_button)),
                (dialog1, which) -> dialog1.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(Applanga.getStringNoDefaultValue(context,R.string.error_dialog_title));
        alertDialog.show();
    }


    /**
     * Maps an item's type and id to a fixed index in moduleNames, which must hold at least 14
     * entries (indices 0 to 13). For example, literature with subType 1 gives index 13, and
     * general_information with subType 6 gives index 3.
     */
    public String getModuleName(SearchResponse.Result item, List<String> moduleNames) {
        String title = "";


        // A null type throws NullPointerException in this string switch; an unknown type or id
        // leaves the title empty.
        switch (item.data.type) {
            case "technical_resources":
                switch (item.data.resourceTopic.id) {
                    case 1:
                        title =  moduleNames.get(0);
                        break;
                    case 2:
                        title =  moduleNames.get(1);
                        break;
                    case 3:
                        title =  moduleNames.get(2);
                        break;
                }
                break;

            case "literature":
                switch (item.data.subType.id) {
                    case 1:
                        title = moduleNames.get(13);
                        break;
                    case 2:
                        title =  moduleNames.get(10);
                        break;
                    case 3:
                        title =  moduleNames.get(12);
                        break;
                    case 4:
                        title =  moduleNames.get(11);
                        break;
                    case 5:
                        title =  moduleNames.get(9);
                        break;
                }
                break;

            case "general_information":
                switch (item.data.subType.id) {
                    case 1:
                        title =  moduleNames.get(4);
                        break;

                    case 2:
                        title =  moduleNames.get(5);
                        break;

                    case 3:
                        title =  moduleNames.get(6);
                        break;

                    case 4:
                        title =  moduleNames.get(7);
                        break;

                    case 5:
                        title =  moduleNames.get(8);
                        break;
                    case 6:
                        title =  moduleNames.get(3);
                        break;

                }

                break;
        }

        return title;
    }
}
