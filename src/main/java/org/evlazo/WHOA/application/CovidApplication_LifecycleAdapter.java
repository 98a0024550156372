/*
 * Routes process lifecycle events to CovidApplication's foreground flag: ON_START calls
 * appInResumeState and ON_STOP calls appInPauseState.
 */
package org.evlazo.WHOA.application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CovidApplication_LifecycleAdapter implements GeneratedAdapter {
    final CovidApplication mReceiver;

    CovidApplication_LifecycleAdapter(CovidApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The application has no ON_ANY handler, so the catch-all pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, it decides whether this method has already run for the
            // event; without a logger, the method always runs.
            if (!hasLogger || logger.approveCall("appInResumeState", 1)) {
                mReceiver.appInResumeState();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("appInPauseState", 1)) {
                mReceiver.appInPauseState();
            }
        }
    }
}
