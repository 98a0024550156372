/*
 * Sets up process-wide state at startup. It stores the application context in a static field,
 * turns on crash reporting and analytics, and applies the saved language through both the platform
 * locale and Applanga. It then updates the Play Services security provider and schedules an hourly
 * sync that needs a network. The static context is set in onCreate, and updateApplangaSettings and
 * getContext rely on it, so they assume onCreate has already run. As WorkManager's configuration
 * provider, it supplies a worker factory that builds NewContentAvailableWorker with a dependency
 * taken from a Hilt entry point, while process lifecycle events toggle a static foreground flag.
 */
package org.evlazo.WHOA.application;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.applanga.android.Applanga;
import com.applanga.android.ApplangaCallback;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.components.ApplicationComponent;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.evlazo.WHOA.commondata.LanguageName;
import org.evlazo.WHOA.core.usecases.GetNewContentAvailable;
import org.evlazo.WHOA.utils.AnalyticsManager;
import org.evlazo.WHOA.workmanager.NewContentAvailableWorker;
import org.evlazo.WHOA.workmanager.NewContentAvailableWorker_MembersInjector;
import org.evlazo.WHOA.workmanager.SyncDataWorker;

@HiltAndroidApp
public class CovidApplication extends Hilt_CovidApplication implements LifecycleObserver, ApplangaCallback,
        androidx.work.Configuration.Provider {
    /**
     * Application context, assigned in onCreate and null before then; the static methods below
     * read it without a null check.
     */
    private static Context mContext;
    /**
     * True for each new process and cleared only by disableShowUserARHighlight; it is never
     * persisted, so a fresh process shows the highlight again.
     */
    private static boolean shouldShowUserARHighlight = true;

    /**
     * Applies a language code to the JVM default locale and the shared app Resources, then
     * switches Applanga to it and asks for an update. It dereferences and casts mContext, so it
     * needs onCreate to have run, and this application must implement ApplangaCallback.
     */
    public static void updateApplangaSettings(String applangaLanguageName) {
        String sysLocale = applangaLanguageName;
        // Only the Chinese code is remapped, and only for the device locale; Applanga still
        // receives the original applangaLanguageName below.
        if (applangaLanguageName.equals(LanguageName.CHINESE.getCode())) {
            //on the device side and on the applanga client Chinese differ in one
            // letter. So it's handled separately
            sysLocale = LanguageName.CHINESE.getApiCode();
        }


        // Language-only locale with no country or variant.
        Locale locale = new Locale(sysLocale);
        Locale.setDefault(locale);
        // This is a deprecated way of setting locale
        Resources res = mContext.getResources();
        // Edits a copy so the live configuration changes only through the updateConfiguration call
        // below.
        Configuration configuration = new Configuration(res.getConfiguration());
        configuration.locale = locale;

        // Picks right-to-left or left-to-right layout from the new locale's language.
        configuration.setLayoutDirection(locale);

        // Pushes the new locale into the shared Resources, so later string lookups through
        // mContext use it.
        res.updateConfiguration(configuration, res.getDisplayMetrics());

        configuration.setLocale(locale);
        mContext.createConfigurationContext(configuration);
        // Applanga gets the unmapped name, so the Chinese case uses the client's code here rather
        // than the API code.
        Applanga.setLanguage(applangaLanguageName);
        // Update results arrive in onLocalizeFinished on this application, which is why mContext
        // is cast to the callback type.
        Applanga.update((ApplangaCallback) mContext);

        Applanga.updateLocaleSettings();
    }

    /**
     * Called when Applanga has finished localizing; nothing to do here.
     */
    @Override
    public void onLocalizeFinished(boolean b) {
    }

    /**
     * Returns null if read before onCreate has assigned the context.
     */
    public static Context getContext() {
        return mContext;
    }

    public static boolean shouldShowUserARHighlight(){
        return shouldShowUserARHighlight;
    }
    /**
     * Returns the value of the assignment, so the result is always false.
     */
    public static boolean disableShowUserARHighlight(){
        return shouldShowUserARHighlight = false;
    }

    @Override
    public void onCreate() {
        // Runs the base onCreate first; in Hilt's base class this is where the application gets
        // injected.
        super.onCreate();

        // Must come before the lines below, because CovidPref and updateApplangaSettings both use
        // the stored context.
        mContext = getApplicationContext();

        // Supplies the saved language that is applied a few lines down.
        CovidPref covidPref = new CovidPref(getContext());

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        AnalyticsManager.Companion.setAnalyticsReporter(FirebaseAnalytics.getInstance(this));

        // Registers this application as Applanga's callback before the saved language is applied.
        Applanga.update(this);
        updateApplangaSettings(covidPref.getAppLanguage());
        //Every time the app gets in the foreground or in the background the corresponding method will be called
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Runs synchronously during startup; both failure types are only printed, so startup
        // continues either way.
        updateAndroidSecurityProvider();
        createPeriodicWorkManager();
    }

    private void createPeriodicWorkManager() {
        // Every run waits until any connected network is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Repeats about every hour, well above WorkManager's 15-minute minimum period.
        PeriodicWorkRequest periodicWorkRequest =
                new PeriodicWorkRequest.Builder(SyncDataWorker.class, 1L, TimeUnit.HOURS)
                        .setConstraints(constraints)
                        .build();

        // Because the work has a unique name and uses KEEP, relaunching the app leaves an already
        // scheduled job and its timing untouched instead of replacing it.
        WorkManager.getInstance(mContext).enqueueUniquePeriodicWork(SyncDataWorker.class.getName(),
                ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    }

    /**
     * What NewContentAvailableWorker needs from the application component.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent.class)
    public interface WorkerEntryPoint {
        /**
         * Served by the application component, which implements this interface.
         */
        GetNewContentAvailable getNewContentAvailable();
    }

    /**
     * WorkManager starts on demand with this configuration. Its factory fills
     * NewContentAvailableWorker's injected field; other workers are built by the default factory.
     */
    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // Resolved once for each configuration request, and the factory below captures it.
        WorkerEntryPoint entryPoint = EntryPointAccessors.fromApplication(this, WorkerEntryPoint.class);
        WorkerFactory workerFactory = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                                                 @NonNull WorkerParameters workerParameters) {
                // Compared by fully qualified name, because WorkManager passes the worker's class
                // name as a string.
                if (!NewContentAvailableWorker.class.getName().equals(workerClassName)) {
                    return null;
                }
                NewContentAvailableWorker worker = new NewContentAvailableWorker(appContext, workerParameters);
                // Sets the worker's injected field from the application component, using the entry
                // point method as the provider.
                NewContentAvailableWorker_MembersInjector.create(entryPoint::getNewContentAvailable).injectMembers(worker);
                return worker;
            }
        };
        return new androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies Applanga's locale handling whenever the system configuration changes, for
        // example after a device language switch.
        Applanga.updateLocaleSettings();

    }

    /* This receiver is triggered on an ON_START event for our
     * entire application (not for any given activity).
     */
    private static boolean isAppOnForeground = true;

    /**
     * Called through the lifecycle adapter when the whole process reaches ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void appInResumeState() {
        isAppOnForeground = true;
    }

    /**
     * Called on ON_STOP, once no activity of the process is visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void appInPauseState() {
        isAppOnForeground = false;
    }

    /**
     * Updates the platform security provider through Play Services; if either exception is thrown,
     * it is printed and the provider is left as it was.
     */
    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

}
