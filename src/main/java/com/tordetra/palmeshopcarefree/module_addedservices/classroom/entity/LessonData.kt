/*
 * Groups a list of lessons under a title and category id.
 */
package com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity

import com.google.gson.annotations.SerializedName

data class LessonData(@SerializedName("LessonDataId") val lessonDataId:Int = 0) {
    /**
     * Unannotated, so Gson matches these by field name.
     */
    var cateId: Int = 0
    @SerializedName("Title") var title: String = ""
    var lessonList: List<Lesson> = arrayListOf()
}
