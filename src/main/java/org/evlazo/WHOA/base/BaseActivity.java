/*
 * Sets up the base screen that other activities share. It creates per-activity helpers, applies
 * the saved language's text direction and installs a crash screen for the whole app. It also
 * offers shared navigation and snackbar helpers. attachBaseContext runs before onCreate, so the
 * Applanga wrapper is in place before any of this happens. Subclasses must call super.onCreate
 * before using the public helper fields.
 */
package org.evlazo.WHOA.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applanga.android.Applanga;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.application.CovidPref;
import org.evlazo.WHOA.crashreport.GlobalException;
import org.evlazo.WHOA.crashreport.TransferObject;
import org.evlazo.WHOA.presentation.splash.who.SplashActivity;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.DateUtility;
import org.evlazo.WHOA.utils.IntentUtility;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate from this activity's context and null before it, like the other helper
     * fields.
     */
    public CovidPref covidPref = null;
    public DateUtility dateUtility;
    public CommonUtility commonUtility;
    public IntentUtility intentUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        dateUtility = new DateUtility();
        covidPref = new CovidPref(this);
        commonUtility= new CommonUtility(this);
        intentUtility = new IntentUtility(this);
        // set the layout direction for the selected app language
        Configuration configuration = getResources().getConfiguration();
        // The layout direction follows the stored language code, so a code such as "ar" makes the
        // layout right-to-left while "en" keeps it left-to-right.
        Locale locale = new Locale(covidPref.getAppLanguage());
        configuration.setLayoutDirection(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());


        // Holds the crash screen's text, colours, image and destination, which are handed to the
        // handler below.
        TransferObject transferObject = new TransferObject();
        transferObject.setCrashText("Oops! Something went wrong...");
        transferObject.setDestinationActivity(SplashActivity.class);
        transferObject.setDetailsButonText("Details");
        transferObject.setRestartAppButtonText("Continue");
        transferObject.setImagePath(R.drawable.ic_crash);
        transferObject.setBackgorundHex("#ffffff");
        transferObject.setCrashTextColor("#000000");

        // The default handler applies to the whole process, so each activity that is created
        // replaces it with one bound to itself.
        Thread.setDefaultUncaughtExceptionHandler(new GlobalException(BaseActivity.this,transferObject));
    }


    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance of the target in the task is reused. The
     * screens above it are closed and the intent goes to onNewIntent, so no duplicate is created.
     */
    public void startSingleTopActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The id is a string resource. The message is anchored to android.R.id.content, so it works
     * whatever layout the subclass sets.
     */
    public void displaySnackbarMessage(int id) {
        String text = Applanga.getString(id, Applanga.getStringNoDefaultValue(this, id));
        Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources reached through this activity pass through the Applanga wrapper, which is set
        // up before onCreate runs.
        super.attachBaseContext(Applanga.wrap(newBase));
    }
}
