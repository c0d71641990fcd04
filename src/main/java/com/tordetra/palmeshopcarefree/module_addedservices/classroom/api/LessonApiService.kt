/*
 * Declares Retrofit GET calls for lessons, each returning an RxJava Observable that emits the
 * wrapped server response. Both calls hit the same path and differ only by their query parameters.
 */
package com.tordetra.palmeshopcarefree.module_addedservices.classroom.api

import com.tordetra.network.Urls
import com.tordetra.network.response.Data
import com.tordetra.network.response.Response
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity.Lesson
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit builds the implementation: the list call sends all four paging, category and keyword
 * values, while the single-lesson call sends only id.
 */
interface LessonApiService {
    /*获取课程列表*/
    @GET(Urls.HOST + "EShop/Learn/Lesson")
    fun GetLesson(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("cateId") cateId: Int,
        @Query("keywords") keywords: String
    ): Observable<Response<Data<List<Lesson>>>>

    /*获取单条课程信息*/
    @GET(Urls.HOST + "EShop/Learn/Lesson")
    fun GetLessonById(@Query("id") id:Int):Observable<Response<Lesson>>
}
