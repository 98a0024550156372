/*
 * Carries the crash screen's text, colours, image and restart target in one Serializable object.
 * Only crashText and destinationActivity have getters; the other fields can only be set.
 */
package org.evlazo.WHOA.crashreport;

import java.io.Serializable;

/**
 * What the crash screen shows and which activity it restarts; passed to it as an intent extra.
 */
public class TransferObject implements Serializable {

    /**
     * Every field is a String, an int or a Class, and Java serialization can write all of these. A
     * field of a type that is not serializable would make writing the extra fail with
     * NotSerializableException.
     */
    private String crashText;
    private Class<?> destinationActivity;
    private String detailsButonText;
    private String restartAppButtonText;
    private int imagePath;
    private String backgorundHex;
    private String crashTextColor;

    public String getCrashText() {
        return crashText;
    }

    public void setCrashText(String crashText) {
        this.crashText = crashText;
    }

    public Class<?> getDestinationActivity() {
        return destinationActivity;
    }

    public void setDestinationActivity(Class<?> destinationActivity) {
        this.destinationActivity = destinationActivity;
    }

    public void setDetailsButonText(String detailsButonText) {
        this.detailsButonText = detailsButonText;
    }

    public void setRestartAppButtonText(String restartAppButtonText) {
        this.restartAppButtonText = restartAppButtonText;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }

    public void setBackgorundHex(String backgorundHex) {
        this.backgorundHex = backgorundHex;
    }

    public void setCrashTextColor(String crashTextColor) {
        this.crashTextColor = crashTextColor;
    }
}
