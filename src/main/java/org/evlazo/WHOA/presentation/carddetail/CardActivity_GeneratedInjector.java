/*
 * Declares one members-injection method that takes a CardActivity instance.
 */
package org.evlazo.WHOA.presentation.carddetail;

public interface CardActivity_GeneratedInjector {
  void injectCardActivity(CardActivity cardActivity);
}
