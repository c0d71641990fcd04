/*
 * Binds a RecyclerView in which each row is a LessonData group: the group title plus at most two
 * lesson slots, each with a title, a cover and a view count. Tapping a slot sends that slot's
 * Lesson to OnItemClickListenerT. The "more" text goes to BaseAdapter's onItemDeleteClickListener
 * with only the position. setOnItemClickListenerT must be called before any slot is tapped,
 * because the listener field is lateinit.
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
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.entity.LessonData
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

// The views of R.layout.class_room_item, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val View.tv_class_room_item_title_c: TextView get() = findViewById(R.id.tv_class_room_item_title_c)
private val View.tv_class_room_item_more: TextView get() = findViewById(R.id.tv_class_room_item_more)
private val View.tv_class_room_item_type: TextView get() = findViewById(R.id.tv_class_room_item_type)
private val View.ll_class_room_item: LinearLayout get() = findViewById(R.id.ll_class_room_item)
private val View.iv_class_room_item_img: ImageView get() = findViewById(R.id.iv_class_room_item_img)
private val View.tv_class_room_item_title: TextView get() = findViewById(R.id.tv_class_room_item_title)
private val View.tv_class_room_item_watch_number: TextView get() = findViewById(R.id.tv_class_room_item_watch_number)
private val View.ll_class_room_item_1: LinearLayout get() = findViewById(R.id.ll_class_room_item_1)
private val View.iv_class_room_item_img1: ImageView get() = findViewById(R.id.iv_class_room_item_img1)
private val View.tv_class_room_item_title1: TextView get() = findViewById(R.id.tv_class_room_item_title1)
private val View.tv_class_room_item_watch_number1: TextView get() = findViewById(R.id.tv_class_room_item_watch_number1)

class ClassRoomAdapter : BaseAdapter {

    // Reading this field before setOnItemClickListenerT has run throws, even inside the null
    // checks below.
    private lateinit var onItemClickListenerT: OnItemClickListenerT

    // onBindViewHolder casts each dataList entry to LessonData, so the list must hold only that
    // type.
    constructor(context: Context, lessonList: MutableList<LessonData>) : super(lessonList, context) {
    }

    // Holds no references of its own; binding looks up every view from itemView through the
    // extension getters.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    interface OnItemClickListenerT {
        fun onClickListener(view: View, position: Int, lesson: Lesson)
    }

    fun setOnItemClickListenerT(onItemClickListener: OnItemClickListenerT) {
        this.onItemClickListenerT = onItemClickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        var v = layoutInflater.inflate(R.layout.class_room_item, viewGroup, false)
        return ClassRoomAdapter.ViewHolder(v);
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val lesson = dataList[position] as LessonData
        var itemView: View = viewHolder.itemView

        itemView.tv_class_room_item_title_c.text = lesson.title

        // If lessonList is empty, neither slot is bound and the second slot's visibility is left
        // unchanged.
        if (lesson.lessonList.size > 0) {
            itemView.tv_class_room_item_title.text = lesson.lessonList.get(0).title
            GlideUtil.getInstance().loadImage(
                context,
                lesson.lessonList.get(0).coverUrl,
                itemView.iv_class_room_item_img
            );

            // The count is converted to text and a fixed suffix is appended, for example a
            // viewCount of 120 becomes "120" followed by the suffix.
            itemView.tv_class_room_item_watch_number.text =
                lesson.lessonList.get(0).viewCount.toString() + "观看"
            itemView.tv_class_room_item_type.text = "免费";

            // The second slot is shown only when the list has exactly two lessons; a size of 1, or
            // of 3 or more, takes the else branch.
            if (lesson.lessonList.size == 2) {
                itemView.ll_class_room_item_1.visibility = View.VISIBLE
                itemView.tv_class_room_item_title1.text = lesson.lessonList.get(1).title
                GlideUtil.getInstance().loadImage(
                    context,
                    lesson.lessonList.get(1).coverUrl,
                    itemView.iv_class_room_item_img1
                );

                itemView.tv_class_room_item_watch_number1.text =
                    lesson.lessonList.get(1).viewCount.toString() + "观看"
                itemView.tv_class_room_item_type.text = "免费";
            } else {
                // only one lesson in this group: hide the second slot
                itemView.ll_class_room_item_1.visibility = View.INVISIBLE
            }

        }

        // The first slot always passes lessonList[0], so a click on a row with an empty group
        // throws IndexOutOfBoundsException.
        itemView.ll_class_room_item.setOnClickListener { view: View ->
            if (onItemClickListenerT != null) {
                onItemClickListenerT.onClickListener(
                    view,
                    position,
                    lesson.lessonList.get(0)
                )
            }
        }
        // Reads index 1. When the slot is INVISIBLE it receives no clicks, so a one-lesson group
        // never reaches this call.
        itemView.ll_class_room_item_1.setOnClickListener { view: View ->
            if (onItemClickListenerT != null) {
                onItemClickListenerT.onClickListener(
                    view,
                    position,
                    lesson.lessonList.get(1)
                )
            }
        }
        // Only the bind-time position is passed. The safe call means nothing happens when no
        // delete listener is set.
        itemView.tv_class_room_item_more.setOnClickListener { view: View ->
            onItemDeleteClickListener?.onDeleteClickListener(view, position)
        }
    }


}
