/*
 * Declares how the application component injects dependencies into an AlarmReceiver.
 */
package org.evlazo.WHOA.alarmmanager;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
