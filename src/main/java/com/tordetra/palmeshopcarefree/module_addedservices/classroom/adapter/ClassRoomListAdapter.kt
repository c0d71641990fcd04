/*
 * Binds a flat RecyclerView list in which each Lesson is one row showing its title, a cover loaded
 * through GlideUtil and its view count. A row tap forwards only the view and the bind-time
 * position to BaseAdapter's onItemClickListener, so the receiver must look the Lesson up by that
 * index.
 */
package com.tordetra.palmeshopcarefree.module_addedservices.classroom.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.commonlib.util.GlideUtil
import com.tordetra.palmeshopcarefree.module_addedservices.R
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity.Lesson
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

// The views of R.layout.class_room_list_item, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val View.ll_class_list_item: LinearLayout get() = findViewById(R.id.ll_class_list_item)
private val View.iv_class_room_list_item_img: ImageView get() = findViewById(R.id.iv_class_room_list_item_img)
private val View.tv_class_room_list_item_title: TextView get() = findViewById(R.id.tv_class_room_list_item_title)
private val View.tv_class_room_list_item_watch_number: TextView get() = findViewById(R.id.tv_class_room_list_item_watch_number)

class ClassRoomListAdapter : BaseAdapter {
    // onBindViewHolder casts each entry to Lesson, so the list must hold only that type.
    constructor(context: Context, lessonList: MutableList<Lesson>) : super(lessonList, context) {
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        var v = layoutInflater.inflate(R.layout.class_room_list_item, viewGroup, false)
        return ViewHolder(v);
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val lesson = dataList[position] as Lesson
        var itemView: View = viewHolder.itemView
        itemView.tv_class_room_list_item_title.text = lesson.title
        GlideUtil.getInstance().loadImage(
            context,
            lesson.coverUrl,
            itemView.iv_class_room_list_item_img
        );

        // For example, a viewCount of 35 is shown as "35" followed by the fixed suffix.
        itemView.tv_class_room_list_item_watch_number.text = lesson.viewCount.toString() + "观看"

        // Uses a safe call, so a tap does nothing until an onItemClickListener is set on the base
        // adapter.
        itemView.ll_class_list_item.setOnClickListener { view: View ->
            onItemClickListener?.onClickListener(view, position)
        }
    }

}
