// Stand-in for the Unity export's OverrideUnityActivity, the base of the app's UnityActivity (no engine is
// built into this app here). onCreate makes mUnityPlayer, the stand-in UnityPlayer, and shows it. The
// engine's callbacks into the activity (showMainActivity, onUnityPlayerUnloaded, OnTrackingEvent,
// ShowCertificate) are the abstract methods the subclass implements; as no engine calls them, a run or test
// delivers them to the newest one not yet destroyed with the static deliver* methods, on the main thread, e.g.
// OverrideUnityActivity.deliverCertificate("{\"certificate\":\"pass\"}").
package com.company.product;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.player.UnityPlayer;

public abstract class OverrideUnityActivity extends AppCompatActivity {
    private static OverrideUnityActivity current;

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Unity's UnityPlayerActivity, this activity passes none of its lifecycle calls
        // (pause, resume, focus, destroy) on to the player made here.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        current = this;
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    public abstract void showMainActivity(String color);

    public abstract void onUnityPlayerUnloaded();

    public abstract void OnTrackingEvent(String jsonString);

    public abstract void ShowCertificate(String jsonString);

    public static void deliverTrackingEvent(String jsonString) {
        running().OnTrackingEvent(jsonString);
    }

    public static void deliverCertificate(String jsonString) {
        running().ShowCertificate(jsonString);
    }

    public static void deliverUnload() {
        running().onUnityPlayerUnloaded();
    }

    private static OverrideUnityActivity running() {
        if (current == null) {
            throw new IllegalStateException("No Unity activity is running");
        }
        return current;
    }
}
