// Stand-in for the Applanga localization SDK. There is no translation service here: every string
// comes from the app's own resources, in the language last given to setLanguage() where the
// resources have it (else the default ones). The application context, needed by the static
// lookups, is the first Context handed over (update() with the application, or wrap()).
package com.applanga.android;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.Locale;

/**
 * Every lookup reads only the app's packaged resources, so a string that exists only as an
 * Applanga translation and not in those resources is never found here; the caller's default or
 * null comes back instead.
 */
public final class Applanga {
    private static Context appContext;
    private static String language;

    private Applanga() {
    }

    public static void setLanguage(String languageName) {
        // Only the name is stored: no translations are loaded for it, and the resources are
        // re-resolved in that language at each later lookup, wrap or updateLocaleSettings call.
        language = languageName;
    }

    /** Nothing to download: the resources are already there, so the callback hears success. */
    public static void update(ApplangaCallback callback) {
        if (callback instanceof Context) {
            remember((Context) callback);
        }
        if (callback != null) {
            callback.onLocalizeFinished(true);
        }
    }

    /** Applies the chosen language to the application's resources again (e.g. after a system change). */
    public static void updateLocaleSettings() {
        Locale locale = locale();
        if (appContext == null || locale == null) {
            return;
        }
        Resources res = appContext.getResources();
        Configuration configuration = new Configuration(res.getConfiguration());
        configuration.setLocale(locale);
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }

    /** A context whose resources are in the chosen language; for attachBaseContext. */
    public static Context wrap(Context base) {
        remember(base);
        Locale locale = locale();
        Configuration current = base.getResources().getConfiguration();
        if (locale == null || locale.equals(current.getLocales().get(0))) {
            return base;
        }
        Configuration configuration = new Configuration(current);
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    public static String getString(int id, String defaultValue) {
        if (appContext == null) {
            return defaultValue;
        }
        try {
            return resources(appContext).getString(id);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }

    public static String getString(String name, String defaultValue) {
        if (appContext == null || name == null) {
            return defaultValue;
        }
        Resources res = resources(appContext);
        int id = res.getIdentifier(name, "string", appContext.getPackageName());
        // An unknown name gives identifier 0 and so the default, where the SDK could still hold a
        // translation for that key.
        return id == 0 ? defaultValue : res.getString(id);
    }

    /** The string-array of that name, or null when the app has none. */
    public static String[] getStringArray(String name) {
        if (appContext == null) {
            return null;
        }
        Resources res = resources(appContext);
        int id = res.getIdentifier(name, "array", appContext.getPackageName());
        return id == 0 ? null : res.getStringArray(id);
    }

    public static String getStringNoDefaultValue(Context context, int id, Object... formatArgs) {
        return format(resources(context), id, formatArgs);
    }

    public static String getStringNoDefaultValue(Fragment fragment, int id, Object... formatArgs) {
        Context context = fragment.getContext();
        return getStringNoDefaultValue(context != null ? context : appContext, id, formatArgs);
    }

    public static String getStringNoDefaultValue(Resources res, int id, Object... formatArgs) {
        return format(res, id, formatArgs);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setText(TextView view, int id) {
        view.setText(getStringNoDefaultValue(view.getContext(), id));
    }

    public static AlertDialog.Builder setTitle(AlertDialog.Builder builder, String title) {
        return builder.setTitle(title);
    }

    public static AlertDialog.Builder setMessage(AlertDialog.Builder builder, String message) {
        return builder.setMessage(message);
    }

    public static AlertDialog.Builder setMessage(AlertDialog.Builder builder, int id) {
        return builder.setMessage(getStringNoDefaultValue(builder.getContext(), id));
    }

    public static AlertDialog.Builder setPositiveButton(AlertDialog.Builder builder, String text,
                                                        DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(text, listener);
    }

    public static AlertDialog.Builder setNegativeButton(AlertDialog.Builder builder, String text,
                                                        DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    private static void remember(Context context) {
        if (appContext == null && context != null) {
            Context application = context.getApplicationContext();
            appContext = application != null ? application : context;
        }
    }

    private static Locale locale() {
        return language == null || language.isEmpty()
                ? null : Locale.forLanguageTag(language.replace('_', '-'));
    }

    /** The context's resources, seen in the chosen language. */
    private static Resources resources(Context context) {
        remember(context);
        Resources res = context.getResources();
        Locale locale = locale();
        if (locale == null || locale.equals(res.getConfiguration().getLocales().get(0))) {
            return res;
        }
        Configuration configuration = new Configuration(res.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources();
    }

    private static String format(Resources res, int id, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0
                ? res.getString(id) : res.getString(id, formatArgs);
    }
}
