/*
 * Shows a screen for when the device is offline, with a single retry control. Tapping retry checks
 * connectivity through the inherited commonUtility and, only when a connection exists, replaces
 * the whole task with HomeActivity; otherwise the tap does nothing and the user stays here.
 */
package org.evlazo.WHOA.screen.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.applanga.android.Applanga;

import org.evlazo.WHOA.R;
import org.evlazo.WHOA.base.BaseActivity;
import org.evlazo.WHOA.presentation.home.HomeActivity;

public class OfflineActivity extends BaseActivity {
    TextView retryTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        retryTextView = findViewById(R.id.retryTextView);
        retryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonUtility.isInternetOn()) {
                    Intent intent = new Intent(OfflineActivity.this, HomeActivity.class);
                    // Clearing the task makes HomeActivity the new root, so Back cannot return to
                    // this offline screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Applanga supply the localized strings this screen loads
        // from resources.
        super.attachBaseContext(Applanga.wrap(newBase));
    }
}
