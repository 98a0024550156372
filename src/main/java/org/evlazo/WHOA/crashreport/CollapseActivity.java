/*
 * Shows a crash screen built from a TransferObject and a stack trace passed in the launching
 * intent. onCreate reads both extras, puts the crash text in the message view and wires two
 * buttons. The detail button shows the trace in a dialog whose positive button sends it by email
 * through a share chooser. The restart button and the back key both end the process, the restart
 * button after first launching the destination activity in a fresh task. attachBaseContext wraps
 * the context so string lookups go through Applanga.
 */
package org.evlazo.WHOA.crashreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ShareCompat;

import com.applanga.android.Applanga;

import org.evlazo.WHOA.R;

public class CollapseActivity extends AppCompatActivity {

    /**
     * Read from the "transfer_object" extra; supplies both the displayed crash text and the class
     * that restart launches.
     */
    private TransferObject transferObject;
    private AlertDialog.Builder builder;
    /**
     * Starts empty so the dialog and email body still have a value when the intent carries no
     * extras bundle.
     */
    private String stackTrace = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collapse);

        transferObject = (TransferObject) getIntent().getSerializableExtra("transfer_object");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            stackTrace = extras.getString("stack_trace");
        }

        AppCompatTextView errorMessageTextView = findViewById(R.id.errorMessageTextView);
        Button detailButton = findViewById(R.id.detailButton);
        Button restartButton = findViewById(R.id.restartButton);

        Applanga.setText(errorMessageTextView, transferObject.getCrashText());

        // Built once; each click on the detail button sets the message and buttons on this same
        // builder again before creating a new dialog.
        builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

        detailButton.setOnClickListener(v -> {
            // The nested calls run innermost first (message and non-cancelable flag, then positive
            // button, then negative button), each returning the builder. Non-cancelable means the
            // dialog closes only through its two buttons.
            Applanga.setNegativeButton(
                    Applanga.setPositiveButton(
                            Applanga.setMessage(builder, stackTrace).setCancelable(false),
                            Applanga.getString(R.string.activity_collapse_dialog_positive_button_label,
                                    Applanga.getStringNoDefaultValue(this,
                                            R.string.activity_collapse_dialog_positive_button_label)),
                            (dialog, id) -> {
                                // The message/rfc822 type limits the chooser to email apps;
                                // subject and chooser title are localized, and the body is the raw
                                // stack trace.
                                ShareCompat.IntentBuilder.from(this)
                                        .setType("message/rfc822")
                                        .addEmailTo("crash-reports@support.example")
                                        .setSubject(
                                                Applanga.getString(R.string.activity_collapse_dialog_subject,
                                                        Applanga.getStringNoDefaultValue(this,
                                                                R.string.activity_collapse_dialog_subject)))
                                        .setText(stackTrace)
                                        .setChooserTitle(
                                                Applanga.getString(
                                                        R.string
                                                                .activity_collapse_dialog_chooser_title,
                                                        Applanga.getStringNoDefaultValue(this,
                                                                R.string.activity_collapse_dialog_chooser_title)))
                                        .startChooser();
                                dialog.dismiss();
                            }),
                    Applanga.getString(R.string.activity_collapse_dialog_negative_button_label,
                            Applanga.getStringNoDefaultValue(this,
                                    R.string.activity_collapse_dialog_negative_button_label)),
                    (dialog, id) -> dialog.dismiss());
            AlertDialog alert = builder.create();
            alert.setTitle("Error");
            alert.show();
        });

        restartButton.setOnClickListener(
                v -> {
                    Intent intent = new Intent(getApplicationContext(), transferObject.getDestinationActivity());
                    // NEW_TASK with CLEAR_TASK makes the destination the root of a new task,
                    // discarding this crash screen and any activities stacked under it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // The process is ended right after startActivity, so the restarted activity
                    // runs in a fresh process with no state from the crash.
                    System.exit(0);
                });
    }

    @Override
    public void onBackPressed() {
        finish();
        // finish removes this screen first, then the whole process exits.
        System.exit(0);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(Applanga.wrap(context));
    }
}
