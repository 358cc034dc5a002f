package com.ellelix.partner.summary;

/**
 * Injects the dependencies of a SummaryActivity.
 */
public interface SummaryActivityInjector {
  /**
   * The activity's inject casts generatedComponent() to this type, so a component without it
   * throws ClassCastException.
   */
  void inject(SummaryActivity summaryActivity);
}
