package com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity

/**
 * equals and hashCode compare only LessonDataId, not cateId, Title or lessonList.
 */
data class LessonData(val LessonDataId:Int = 0) {
    var cateId: Int = 0
    var Title: String = ""
    var lessonList: List<Lesson> = arrayListOf()
}
