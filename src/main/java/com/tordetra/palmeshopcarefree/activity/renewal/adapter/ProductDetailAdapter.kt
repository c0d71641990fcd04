/*
 * Lists UseCycle entries as text items, coloured blue when isCheck is true and gray otherwise.
 * Taps on the text go to BaseAdapter's item click listener together with the bound position.
 * onCreateViewHolder inflates adapter_product_detail, and onBindViewHolder reads dataList at the
 * given position.
 */
package com.tordetra.palmeshopcarefree.activity.renewal.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.entity.UseCycle

import android.widget.TextView

// The views of R.layout.adapter_product_detail, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val View.tv_item: TextView get() = findViewById(R.id.tv_item)

class ProductDetailAdapter(dataList: List<UseCycle>,context: Context): BaseAdapter(dataList,context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.adapter_product_detail, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val useCycle = dataList[position] as UseCycle
        viewHolder.itemView.tv_item.setText(useCycle.name)
        // Both branches set a colour, because a recycled holder would otherwise keep the colour of
        // the row it showed before.
        if(useCycle.isCheck)
            viewHolder.itemView.tv_item.setTextColor(context.resources.getColor(R.color.blue))
        else
            viewHolder.itemView.tv_item.setTextColor(context.resources.getColor(R.color.text_gray_6))
        // The position passed on is the one this row was last bound with, not looked up again at
        // the time of the tap.
        viewHolder.itemView.tv_item.setOnClickListener {
            if(onItemClickListener != null){
                onItemClickListener.onClickListener(it,position)
            }
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
