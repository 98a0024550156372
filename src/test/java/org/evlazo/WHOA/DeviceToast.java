/*
 * Replaces Toast.makeText under Robolectric for tests that load this shadow. It returns a toast
 * that also carries a view, whose first child is a TextView holding the message, so code that
 * styles the toast's view has something to work on.
 */
package org.evlazo.WHOA;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A text toast as a device gives it to an app of target SDK 29: with the platform's view, a
 * LinearLayout whose first child shows the message, which CommonUtility.showToast restyles.
 * Robolectric's toast has no view.
 */
@Implements(Toast.class)
public class DeviceToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Starts from the parent shadow's toast so its text and duration are set as Robolectric
        // sets them.
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout view = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setText(text);
        view.addView(message);
        // Without this, getView on the toast would have nothing for styling code to find.
        toast.setView(view);
        return toast;
    }
}
