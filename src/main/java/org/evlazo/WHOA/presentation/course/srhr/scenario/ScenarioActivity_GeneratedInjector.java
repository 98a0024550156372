/*
 * Declares the method through which a ScenarioActivity receives its injected dependencies.
 */
package org.evlazo.WHOA.presentation.course.srhr.scenario;

public interface ScenarioActivity_GeneratedInjector {
  void injectScenarioActivity(ScenarioActivity scenarioActivity);
}
