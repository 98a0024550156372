// Stand-in for the Unity engine's UnityPlayer (no engine is built into this app here). The view is a plain
// dark placeholder where the AR scene would be. UnitySendMessage, the app's way of messaging the engine,
// records each message as {gameObject, methodName, message} in sentMessages, in order, for a run or test to
// read (and clear). The engine's calls back into the app are delivered by OverrideUnityActivity's deliver*
// methods.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static final List<String[]> sentMessages = Collections.synchronizedList(new ArrayList<>());

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x20, 0x24, 0x2c));
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        sentMessages.add(new String[] {gameObject, methodName, message});
    }
}
