// Stand-in for the Play Core library: what the stand-in app store says about this app's updates.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** No update flow of any type can run when there is nothing to update. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
