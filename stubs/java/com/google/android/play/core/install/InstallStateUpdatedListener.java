// Stand-in for the Play Core library: hears the progress of an update download / install.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
