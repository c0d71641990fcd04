/*
 * Shows a lesson's detail screen: onCreate reads a Lesson and a title string from the launching
 * Intent, then GetLessonDetails fetches the lesson again by lessonId. On success the fetched
 * Lesson replaces the field and initViews binds the title, the type name, the video player and its
 * cover. The video player is hooked into the lifecycle, so back presses reach it first and all
 * videos are released in onPause. The QR-code dialog opens from the attention row.
 */
package com.tordetra.palmeshopcarefree.module_addedservices.classroom.activity

import android.os.Bundle
import android.view.View

import cn.jzvd.JZVideoPlayer

import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.util.GlideUtil
import com.tordetra.network.NetWorkManager
import com.tordetra.palmeshopcarefree.module_addedservices.R
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.api.LessonApiService
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity.Lesson
import android.widget.LinearLayout
import android.widget.TextView
import cn.jzvd.JZVideoPlayerStandard

// The views of R.layout.activity_class_room_details, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val ClassRoomDetailsActivity.video_class_room: JZVideoPlayerStandard get() = findViewById(R.id.video_class_room)
/**
 * Each access runs findViewById again, so nothing is cached between calls.
 */
private val ClassRoomDetailsActivity.tv_class_room_details_type_name: TextView get() = findViewById(R.id.tv_class_room_details_type_name)
private val ClassRoomDetailsActivity.tv_class_room_details_title: TextView get() = findViewById(R.id.tv_class_room_details_title)
private val ClassRoomDetailsActivity.ll_mas_class_room_attention: LinearLayout get() = findViewById(R.id.ll_mas_class_room_attention)

class ClassRoomDetailsActivity : BaseActivity() {
    // Set in onCreate from the Intent before GetLessonDetails reads lesson.lessonId; reading it
    // earlier throws.
    lateinit var lesson: Lesson
    var titleName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_room_details)
        setTitle(R.string.mas_class_room_title)
        // The caller must put a Serializable Lesson under the key "lesson"; if the extra is
        // missing, this non-null cast throws.
        lesson = this.intent.getSerializableExtra("lesson") as Lesson
        titleName = this.intent.getStringExtra("title")
        // Starts the network request; the views are bound only in its success callback.
        GetLessonDetails()
    }

    override fun initViews() {

        ll_mas_class_room_attention.setOnClickListener {
            showQrCode()
        }


        tv_class_room_details_type_name.text = this.titleName
        tv_class_room_details_title.text = lesson.title
        // The player gets the URL and title of the fetched lesson; the cover image is loaded into
        // the player's own thumbnail view.
        video_class_room.setUp(lesson.videoUrl, 0, lesson.title)
        GlideUtil.getInstance().loadImage(this, lesson.coverUrl, video_class_room.thumbImageView)


    }

    fun showQrCode() {
        // The view is inflated with no parent because the dialog built from it becomes its
        // container.
        var v: View = layoutInflater.inflate(R.layout.class_room_qrcode_dialog, null)
        val dialog = com.tordetra.commonlib.util.DialogUtil.createDialog(this, v)

        dialog.show()

    }

    override fun onBackPressed() {
        // backPress returns true when the player handled the press, so the activity stays open in
        // that case.
        if (JZVideoPlayer.backPress()) {
            return
        }
        super.onBackPressed()
    }

    public override fun onPause() {
        super.onPause()
        // Stops and frees the players whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos()
    }

    fun GetLessonDetails() {
        val apiService: LessonApiService = NetWorkManager.getServiceRequest(
            LessonApiService::class.java
        )
        // The response schedulers are applied before subscribe, and the ProgressObserver is given
        // the loading message and mDisposable.
        apiService.GetLessonById(lesson.lessonId)
            .compose(
                com.tordetra.network.schedulers.SchedulerProvider
                    .getInstance()
                    .applyResponseSchedulers()
            )
            .subscribe(object : com.tordetra.network.response.ProgressObserver<Lesson>(
                this.context,
                R.string.app_dialog_getData,
                mDisposable
            ) {
                override fun onSuccess(lessonN: Lesson, resultCode: Int, message: String?) {
                    // The server's copy replaces the Intent's copy before the views are bound.
                    lesson = lessonN
                    initViews()
                }

                override fun onFailure(e: Throwable, errorMessage: String) {
                }
            })
    }
}
