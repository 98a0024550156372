// Stand-in for the Play Core library: called with the error of a failed task.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
