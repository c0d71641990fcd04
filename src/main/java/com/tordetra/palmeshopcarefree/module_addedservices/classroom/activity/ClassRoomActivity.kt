/*
 * Builds an overview of four lesson categories with up to two lessons each, and routes taps either
 * to a category's full list or to a lesson's detail screen. initViews calls GetLesson(1), and each
 * success callback requests the next category, so the four requests run one after another from 1
 * to 4. Only category 1 shows the loading dialog, and the adapter is refreshed when category 4
 * arrives or when any request fails. lessonDataList is shared with the adapter, which reads
 * entries by position, and gets one LessonData for each category that returned lessons. Four
 * shortcut rows open ClassRommListActivity directly with fixed titles and category ids 1 to 4.
 */
package com.tordetra.palmeshopcarefree.module_addedservices.classroom.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.commonlib.util.DialogUtil
import com.tordetra.network.NetWorkManager
import com.tordetra.network.response.Data
import com.tordetra.network.response.ResultObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.module_addedservices.R
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.adapter.ClassRoomAdapter
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.api.LessonApiService
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity.Lesson
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity.LessonData
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

// The views of R.layout.activity_class_room, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val ClassRoomActivity.ll_mas_class_room_jsbd: LinearLayout get() = findViewById(R.id.ll_mas_class_room_jsbd)
private val ClassRoomActivity.ll_mas_class_room_scyd: LinearLayout get() = findViewById(R.id.ll_mas_class_room_scyd)
private val ClassRoomActivity.ll_mas_class_room_appjc: LinearLayout get() = findViewById(R.id.ll_mas_class_room_appjc)
private val ClassRoomActivity.ll_mas_class_room_zbhg: LinearLayout get() = findViewById(R.id.ll_mas_class_room_zbhg)
private val ClassRoomActivity.ll_class_room_qrcode: LinearLayout get() = findViewById(R.id.ll_class_room_qrcode)
private val ClassRoomActivity.ll_mas_class_room_attention: LinearLayout get() = findViewById(R.id.ll_mas_class_room_attention)
private val ClassRoomActivity.mrv_class_room: RecyclerView get() = findViewById(R.id.mrv_class_room)

class ClassRoomActivity : BaseActivity() {

    lateinit var classRoomAdapter: ClassRoomAdapter

    // Created only by GetLesson(1), and dismissed either by category 4's success or by any failure
    // in the chain.
    lateinit var dialog: Dialog


    // Holds one entry for each category that returned at least one lesson, in request order from 1
    // to 4, so a position is not always cateId - 1. For example, if category 2 returns nothing,
    // position 1 holds category 3.
    var lessonDataList:MutableList<LessonData> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_class_room)

        setTitle(R.string.mas_class_room_title)

        initViews()
        
    }

    override fun initViews() {
        classRoomAdapter= ClassRoomAdapter(this,lessonDataList)

        val linearLayoutManager = LinearLayoutManager(context)
        mrv_class_room.layoutManager=linearLayoutManager

        mrv_class_room.adapter=classRoomAdapter

        classRoomAdapter.setOnItemClickListenerT(object : ClassRoomAdapter.OnItemClickListenerT {
            override fun onClickListener(view: View, position: Int, lesson: Lesson) {
                // The title comes from the category entry at this position, not from the lesson
                // itself.
                startActivity(Intent(context,ClassRoomDetailsActivity::class.java)
                    .putExtra("title",lessonDataList[position].title)
                    .putExtra("lesson",lesson as Serializable))
            }

        })

        //点击标题栏右边更多按钮，跳转列表
        classRoomAdapter.setOnItemDeleteClickListener(object : BaseAdapter.OnItemDeleteClickListener {
            override fun onDeleteClickListener(view: View?, position: Int) {
                // position indexes lessonDataList, so the title and cateId extras match the
                // section shown at that row.
                startActivity(Intent(context,ClassRommListActivity::class.java)
                    .putExtra("title",lessonDataList[position].title)
                    .putExtra("cateId",lessonDataList[position].cateId))
            }
        })


        //点击后弹出二维码
        ll_class_room_qrcode.setOnClickListener {
            showQrCode()
        }
        ll_mas_class_room_attention.setOnClickListener{
            showQrCode()
        }

        //进入界面先获取cateId=1的数据，其余分类在回调里依次获取
        GetLesson(1)

        // The activity itself is the listener; the row is resolved by view id in onClick below.
        ll_mas_class_room_jsbd.setOnClickListener(this)
        ll_mas_class_room_scyd.setOnClickListener(this)
        ll_mas_class_room_appjc.setOnClickListener(this)
        ll_mas_class_room_zbhg.setOnClickListener(this)


    }

    override fun onClick(view: View?) {
        super.onClick(view)

        // Each of the four row ids sets a fixed title and cateId from 1 to 4, matching the titles
        // GetLesson gives those categories.
        var intent=Intent(context,ClassRommListActivity::class.java)
        when(view?.id){
            R.id.ll_mas_class_room_jsbd->{
                intent.putExtra("title","汽修门店之技术宝典")
                intent.putExtra("cateId",1)
            }
            R.id.ll_mas_class_room_scyd->{
                intent.putExtra("title","汽修门店之生财有道")
                intent.putExtra("cateId",2)
            }
            R.id.ll_mas_class_room_appjc->{
                intent.putExtra("title","车店无忧产品使用操作视频")
                intent.putExtra("cateId",3)
            }
            R.id.ll_mas_class_room_zbhg->{
                intent.putExtra("title","汽修门店之直播回顾")
                intent.putExtra("cateId",4)
            }
        }

        startActivity(intent)
    }



    fun GetLesson(cateId:Int){

        // Only the first request of the chain creates and shows the dialog, and requests 2 to 4
        // rely on it still being open.
        if(cateId==1){
            dialog= DialogUtil.createLoadingDialog(this, R.string.app_dialog_getData)
            dialog.show()
        }

        NetWorkManager
            .getServiceRequest(LessonApiService::class.java)
            .GetLesson(1,2,cateId,"")
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ResultObserver<Data<List<Lesson>>>(context,mDisposable){
                override fun onSuccess(
                    data: Data<List<Lesson>>,
                    resultCode: Int,
                    message: String?
                ) {

                    // A LessonData is built for every category, but only non-empty ones are kept
                    // below.
                    val lessonData = LessonData()
                    lessonData.lessonList = data.data
                    lessonData.cateId=cateId

                    when (cateId){
                        1->{
                            lessonData.title="汽修门店之技术宝典"
                            // Requesting the next category from inside this callback chains the
                            // loads: 1 starts 2, 2 starts 3, and 3 starts 4.
                            GetLesson(2)
                        }
                        2->{
                            lessonData.title="汽修门店之生财有道"
                            GetLesson(3)
                        }
                        3->{
                            lessonData.title="车店无忧产品使用操作视频"
                            GetLesson(4)
                        }
                        4->{
                            lessonData.title="汽修门店之直播回顾"
                        }
                    }
                    // Categories that return no lessons are left out of the overview.
                    if(data.data.size>0){
                        lessonDataList.add(lessonData)
                    }

                    // Category 4 ends the chain, so the dialog closes and the adapter shows all
                    // collected entries at once.
                    if(cateId==4){

                        dialog.dismiss()

                        classRoomAdapter.notifyDataSetChanged()
                    }
                }

                // Any failure ends the chain, because the next GetLesson is only called on
                // success; the adapter then shows the categories collected so far.
                override fun onFailure(e: Throwable, errorMessage: String) {
                    dialog.dismiss()
                    classRoomAdapter.notifyDataSetChanged()
                }
            })
    }

    // Shows the same QR code dialog as the list screen; the !! throws if createDialog returns
    // null.
    fun showQrCode(){
        val inflate: View = layoutInflater.inflate(R.layout.class_room_qrcode_dialog, null)

        val dialog: Dialog? = DialogUtil.createDialog(this, inflate)

        dialog!!.show()
    }

}
