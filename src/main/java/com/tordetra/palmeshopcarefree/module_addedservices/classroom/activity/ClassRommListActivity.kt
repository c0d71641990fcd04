/*
 * Shows one category's lessons as a paged list of ten per page and opens a lesson's detail screen
 * when a row is tapped. onCreate reads the title and category id from the launching intent and
 * wires the list. onResume then reloads page 1 with a loading dialog, while pull-to-refresh resets
 * to page 1 and load-more advances the page, both without a dialog. httpType, page and requestSeq
 * are shared by the listeners and GetLesson. Each request captures the sequence number and type
 * when it is sent, so a late response from a superseded request is dropped instead of changing the
 * list.
 */
package com.tordetra.palmeshopcarefree.module_addedservices.classroom.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.commonlib.util.DialogUtil
import com.tordetra.network.NetWorkManager
import com.tordetra.network.response.Data
import com.tordetra.network.response.ResultObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.module_addedservices.R
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.adapter.ClassRoomListAdapter
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.api.LessonApiService
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity.Lesson
import com.jcodecraeer.xrecyclerview.XRecyclerView
import android.widget.LinearLayout
import java.io.Serializable

// The views of R.layout.activity_class_romm_list, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val ClassRommListActivity.ll_mas_class_room_attention: LinearLayout get() = findViewById(R.id.ll_mas_class_room_attention)
/**
 * Like the property above, this getter calls findViewById again on every access.
 */
private val ClassRommListActivity.mrv_class_room_list: XRecyclerView get() = findViewById(R.id.mrv_class_room_list)

class ClassRommListActivity : BaseActivity() {

    // Category id sent with every lesson request; it stays 0 when the intent has no cateId extra.
    var cateId=0

    var titleName=""

    lateinit var dialog: Dialog
    lateinit var classRoomListAdapter:ClassRoomListAdapter

    var lessonList: MutableList<Lesson> = mutableListOf()

    // 1 means replace the list (first load or refresh), 2 means append the next page; GetLesson
    // copies it when the request is sent.
    var httpType=1
    // Each GetLesson call increments this, and a response is applied only if its captured number
    // still equals it, so only the newest request updates the list.
    var requestSeq = 0

    // One-based page number sent with each request; load-more increments it before sending.
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_class_romm_list)


        try {
            // The !! throws when the title extra is missing, and the catch below then skips the
            // cateId read and initViews.
            titleName= intent.getStringExtra("title")!!
            cateId=intent.getIntExtra("cateId",0)
            title=titleName
            initViews()
        }catch (e:Exception){
            Log.d("TAG","发生报错了，不能为null");
        }

        

    }

    override fun onResume() {
        super.onResume()

        // Runs after onCreate and again on each return to this screen, so the list is reloaded
        // from page 1 every time it becomes visible.
        httpType = 1
        page = 1
        GetLesson(true)
    }

    override fun initViews() {
        classRoomListAdapter= ClassRoomListAdapter(this,lessonList)
        classRoomListAdapter.setOnItemClickListener(object :BaseAdapter.OnItemClickListener{
            override fun onClickListener(view: View?, position: Int) {

                // The cast to Serializable throws if the Lesson instance does not implement it.
                startActivity(Intent(context,ClassRoomDetailsActivity::class.java)
                    .putExtra("title",titleName)
                    .putExtra("lesson",lessonList[position] as Serializable))
            }

        })
        mrv_class_room_list.adapter=classRoomListAdapter

        mrv_class_room_list.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

                httpType = 1;

                page = 1;

                GetLesson(false);
            }

            override fun onLoadMore() {
                httpType = 2;

                // Advanced before the request is sent and rolled back in onFailure. For example,
                // at page 2 a load-more sends page 3, and if that request fails while still the
                // newest, page returns to 2.
                page++;

                GetLesson(false);
            }

        })


        //点击后弹出二维码
        ll_mas_class_room_attention.setOnClickListener {
            showQrCode()
        }
    }

    fun GetLesson(isShowDialog: Boolean){
        // Captured now, because the listeners may change httpType and page before this response
        // arrives.
        val seq = ++requestSeq
        val requestType = httpType

        if(isShowDialog){
            // Only calls with a dialog reassign the field, so a callback from a request sent
            // without one dismisses whichever dialog the field last held.
            dialog= DialogUtil.createLoadingDialog(this, R.string.app_dialog_getData)
            dialog.show()
        }
        
        NetWorkManager
            .getServiceRequest(LessonApiService::class.java)
            .GetLesson(page,10,cateId,"")
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ResultObserver<Data<List<Lesson>>>(context,mDisposable){
                override fun onSuccess(
                    data: Data<List<Lesson>>,
                    resultCode: Int,
                    message: String?
                ) {
                    try {
                        // Dismissed before the staleness check, so even a dropped response closes
                        // the dialog.
                        dialog.dismiss()
                        if (seq != requestSeq) {
                            // A superseded response changes no data, but a load-more still closes
                            // the footer's loading state.
                            if (requestType == 2) {
                                mrv_class_room_list.loadMoreComplete()
                            }
                            return
                        }

                        if(requestType==1){
                            lessonList.clear()
                            lessonList.addAll(data.data)
                            mrv_class_room_list.refreshComplete()
                        }else if(requestType==2){
                            lessonList.addAll(data.data)
                            mrv_class_room_list.loadMoreComplete()
                        }

                        // A page with fewer than 10 items is treated as the last one. For example,
                        // 7 returned items turn off further load-more.
                        if (data.data.size < 10) {
                            mrv_class_room_list.setNoMore(true)
                        }

                        classRoomListAdapter.notifyDataSetChanged()
                    }catch (e:Exception){
                        // Any exception while applying the response is logged here, and the
                        // adapter is then not notified.
                        Log.d("TAG","发生报错了");
                    }

                }

                // A failed refresh leaves the list unchanged. Only a failed load-more of the
                // newest request rolls page back.
                override fun onFailure(e: Throwable, errorMessage: String) {
                    dialog.dismiss()
                    if(requestType==2){
                        if (seq == requestSeq) page--
                        mrv_class_room_list.loadMoreComplete()
                    }
                }
            })
    }





    // Shows a dialog built from the QR code layout; the !! throws if DialogUtil returns null.
    fun showQrCode(){
        val inflate: View = layoutInflater.inflate(R.layout.class_room_qrcode_dialog, null)

        val dialog: Dialog? = DialogUtil.createDialog(this, inflate)

        dialog!!.show()
    }



}
