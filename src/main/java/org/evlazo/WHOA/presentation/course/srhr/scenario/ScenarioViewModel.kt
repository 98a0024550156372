/*
 * Loads a scenario's saved progress and its details inside one coroutine, then publishes both
 * together as a single ScenarioState. Observers see nothing until both calls finish.
 * setScenarioProgression writes progress straight through the repository.
 */
package org.evlazo.WHOA.presentation.course.srhr.scenario

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.evlazo.WHOA.core.data.CourseRepository
import org.evlazo.WHOA.core.network.WHOARemoteDataSource

class ScenarioViewModel(val courseRepository: CourseRepository, val whoaRemoteDataSource: WHOARemoteDataSource) : ViewModel() {
    val state = MutableLiveData<ScenarioState>()
    fun getScenarioDetails(scenarioID: Int, detailsURL: String) {
        viewModelScope.launch {
            val progress = courseRepository.getSRHRCourseScenarioProgression(scenarioID)
            // The details fetch starts only after the progress read has returned.
            val details = whoaRemoteDataSource.getScenarioDetails(detailsURL)
            // viewModelScope runs on the main thread, which is where assigning
            // MutableLiveData.value is allowed.
            state.value = ScenarioState(progress, details)
        }
    }

    fun setScenarioProgression(scenarioID: Int, currentQuestion: Int) {
        courseRepository.setSRHRCourseScenarioProgression(scenarioID, currentQuestion)
    }
}
