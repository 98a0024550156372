// Stand-in for the Applanga localization SDK: the callback that update() calls when the strings
// are ready. Here nothing is downloaded, so it is called at once.
package com.applanga.android;

public interface ApplangaCallback {
    void onLocalizeFinished(boolean success);
}
