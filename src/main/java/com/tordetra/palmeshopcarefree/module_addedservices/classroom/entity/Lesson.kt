package com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity

import java.io.Serializable

/**
 * Equality and hashCode use only LessonId; the fields below are ignored.
 */
data class Lesson(val LessonId: Int = 0):Serializable {
    var ViewCount: Int = 0
    /*课程标题*/
    var Title: String = ""
    /*类型*/
    var Category:String = ""
    /*封面图片地址*/
    var CoverUrl: String = ""
    /*视频播放地址*/
    var VideoUrl: String = ""
}
