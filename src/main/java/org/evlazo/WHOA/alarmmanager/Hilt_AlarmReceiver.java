/*
 * Injects an AlarmReceiver's dependencies each time it gets a broadcast, taking the component from
 * the application behind the given context. AlarmReceiver extends this class and must call
 * super.onReceive before it uses any injected field.
 */
package org.evlazo.WHOA.alarmmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AlarmReceiver extends BroadcastReceiver {
  /**
   * The cast assumes this object is an AlarmReceiver, which holds as long as only AlarmReceiver
   * extends this class.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmReceiver(UnsafeCasts.<AlarmReceiver>unsafeCast(this));
  }
}
