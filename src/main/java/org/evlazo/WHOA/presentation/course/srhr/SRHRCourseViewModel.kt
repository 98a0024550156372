/*
 * Fetches the SRHR course in viewModelScope and publishes it through LiveData, so observers
 * receive nothing until getCourse is called.
 */
package org.evlazo.WHOA.presentation.course.srhr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.evlazo.WHOA.core.domain.WHOACourse
import org.evlazo.WHOA.core.network.WHOARemoteDataSource

class SRHRCourseViewModel(
    private val whoaRemoteDataSource: WHOARemoteDataSource
) : ViewModel() {
    val course = MutableLiveData<WHOACourse>()

    fun getCourse() {
        viewModelScope.launch {
            // The assignment runs on the main thread only after the suspending fetch returns.
            course.value = whoaRemoteDataSource.getSRHRCourse()
        }
    }
}
