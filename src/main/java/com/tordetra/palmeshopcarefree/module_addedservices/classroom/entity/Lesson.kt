/*
 * Holds one lesson, filled by Gson from the annotated JSON keys, and marked Serializable.
 */
package com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only lessonId takes part in equals, hashCode and copy, so lessons with equal ids compare equal.
 */
data class Lesson(@SerializedName("LessonId") val lessonId: Int = 0):Serializable {
    @SerializedName("ViewCount") var viewCount: Int = 0
    /*课程标题*/
    @SerializedName("Title") var title: String = ""
    /*类型*/
    @SerializedName("Category") var category:String = ""
    /*封面图片地址*/
    @SerializedName("CoverUrl") var coverUrl: String = ""
    /*视频播放地址*/
    @SerializedName("VideoUrl") var videoUrl: String = ""
}
