/*
 * Translates course progress for the PPE and SRHR courses between the CourseProgression values the
 * app uses and the strings the local data source stores. Each getter maps a stored string back to
 * a value and falls back to START for anything it doesn't recognise. Each setter maps a value to
 * one of the four companion strings before storing it. The other methods pass booleans and
 * per-scenario question numbers through unchanged, so their defaults come from the data source.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject

import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl
import org.evlazo.WHOA.presentation.course.CourseProgression

class CourseRepository @Inject constructor(
    private val localDataSource: WHOALocalDataSourceImpl
){
    /**
     * The when is a statement, not an expression, so a stored string that matches none of the four
     * constants, such as one never written yet, drops through to the START return below.
     */
    suspend fun getPPECourseProgression(): CourseProgression {
        when(localDataSource.getPPECourseProgression()){
            COURSE_PROGRESSION_START -> return CourseProgression.START
            COURSE_PROGRESSION_CONTINUE -> return CourseProgression.CONTINUE
            COURSE_PROGRESSION_RETAKE -> return CourseProgression.RETAKE
            COURSE_PROGRESSION_SUCCESS -> return CourseProgression.SUCCESS
        }
        return CourseProgression.START
    }

    /**
     * The when is used as an expression, so the compiler requires a branch for every
     * CourseProgression value; calling set with RETAKE and then get returns RETAKE because both
     * directions use the same constant.
     */
    suspend fun setPPECourseProgression(progress:CourseProgression){
        val strCourseProgress = when(progress){
            CourseProgression.START -> { COURSE_PROGRESSION_START }
            CourseProgression.CONTINUE -> { COURSE_PROGRESSION_CONTINUE}
            CourseProgression.RETAKE -> { COURSE_PROGRESSION_RETAKE}
            CourseProgression.SUCCESS -> { COURSE_PROGRESSION_SUCCESS}
        }
        return localDataSource.setPPECourseProgression(strCourseProgress)
    }


    /**
     * Uses the same mapping and the same START fallback as the PPE getter, applied to the SRHR
     * value.
     */
    suspend fun getSRHRCourseProgression():CourseProgression{
        when(localDataSource.getSRHRCourseProgression()){
            COURSE_PROGRESSION_START -> return CourseProgression.START
            COURSE_PROGRESSION_CONTINUE -> return CourseProgression.CONTINUE
            COURSE_PROGRESSION_RETAKE -> return CourseProgression.RETAKE
            COURSE_PROGRESSION_SUCCESS -> return CourseProgression.SUCCESS
        }
        return CourseProgression.START
    }

    suspend fun setSRHRCourseProgression(progress: CourseProgression){
        val strCourseProgress = when(progress){
            CourseProgression.START -> { COURSE_PROGRESSION_START }
            CourseProgression.CONTINUE -> { COURSE_PROGRESSION_CONTINUE }
            CourseProgression.RETAKE -> { COURSE_PROGRESSION_RETAKE }
            CourseProgression.SUCCESS -> { COURSE_PROGRESSION_SUCCESS }
        }
        return localDataSource.setSRHRCourseProgression(strCourseProgress)
    }

    fun getUserInteractionForPEECourseNeeded():Boolean{
        return localDataSource.getUserInteractionForPEECourseNeeded()
    }

    fun setUserInteractionForPEECourseNeeded(needed: Boolean){
        return localDataSource.setUserInteractionForPEECourseNeeded(needed)
    }

    /**
     * Returns whatever question number the data source holds for this scenario ID; no range check
     * happens here.
     */
    fun getSRHRCourseScenarioProgression(scenarioID: Int):Int{
        return localDataSource.getSRHRCourseScenarioProgression(scenarioID)
    }

    fun setSRHRCourseScenarioProgression(scenarioID: Int ,currentQuestion: Int) {
        return localDataSource.setSRHRCourseScenarioProgression(scenarioID,currentQuestion)
    }

    fun getUserInteractionForSRHRCourseNeeded():Boolean{
        return localDataSource.getUserInteractionForSRHRCourseNeeded()
    }

    fun setUserInteractionForSRHRCourseNeeded(needed: Boolean){
        return localDataSource.setUserInteractionForSRHRCourseNeeded(needed)
    }

    fun getAgreeToDisclaimerForSRHR(): Boolean {
        return localDataSource.getAgreeToDisclaimerForSRHR()
    }

    fun setAgreeToDisclaimerForSRHR(agree: Boolean){
        return localDataSource.setAgreeToDisclaimerForSRHR(agree)
    }

    fun setGenderMaleForSRHRCourse(male:Boolean){
        return localDataSource.setGenderMaleForSRHRCourse(male)
    }

    fun getGenderMaleForSRHRCourse():Boolean{
        return localDataSource.getGenderMaleForSRHRCourse()
    }

    /**
     * These strings are what gets persisted, so changing any of them makes stored progress stop
     * matching and read back as START.
     */
    companion object{
        val COURSE_PROGRESSION_START = "COURSE_PROGRESSION_START"
        val COURSE_PROGRESSION_CONTINUE = "COURSE_PROGRESSION_CONTINUE"
        val COURSE_PROGRESSION_RETAKE = "COURSE_PROGRESSION_RETAKE"
        val COURSE_PROGRESSION_SUCCESS = "COURSE_PROGRESSION_SUCCESS"
    }
}
