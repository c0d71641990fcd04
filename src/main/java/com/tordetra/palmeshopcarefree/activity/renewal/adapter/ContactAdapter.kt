/*
 * Shows a RecyclerView list of ContactEntity rows, each with an icon loaded through GlideUtil and
 * a title and content text. onCreateViewHolder inflates adapter_dialog_contact for every new
 * holder. onBindViewHolder then fills the recycled holder from dataList at the bound position, and
 * sends taps on the row to the item click listener that BaseAdapter holds.
 */
package com.tordetra.palmeshopcarefree.activity.renewal.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.commonlib.util.GlideUtil
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.entity.ContactEntity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

// The views of R.layout.adapter_dialog_contact, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val View.ll_item: LinearLayout get() = findViewById(R.id.ll_item)
/**
 * Each getter calls findViewById every time it is read, so the view lookup is repeated on every
 * bind.
 */
private val View.iv_icon: ImageView get() = findViewById(R.id.iv_icon)
private val View.tv_title: TextView get() = findViewById(R.id.tv_title)
private val View.tv_content: TextView get() = findViewById(R.id.tv_content)

class ContactAdapter(dataList: List<ContactEntity>,context: Context): BaseAdapter(dataList,context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.adapter_dialog_contact, viewGroup, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on dataList holding only ContactEntity, which the constructor's
        // parameter type ensures.
        val contactEntity = dataList[position] as ContactEntity
        GlideUtil.getInstance().loadImage(context,contactEntity.icon,holder.itemView.iv_icon)
        holder.itemView.tv_title.setText(contactEntity.title)
        holder.itemView.tv_content.setText(contactEntity.content)
        // The listener is set again on every bind, and the lambda keeps the position from that
        // bind. The safe call turns a tap into a no-op while no item listener is set.
        holder.itemView.ll_item.setOnClickListener {
            onItemClickListener?.onClickListener(it,position)
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
