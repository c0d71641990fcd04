/*
 * Shows Goods as cards with a thumbnail background loaded through GlideUtil, plus a stroke and a
 * renewal badge for selected items. Each card has two separate tap targets. Tapping the card goes
 * to BaseAdapter's item listener. Tapping the detail text goes to the OnItemTvClickListener
 * registered through setOnItemTvClickListener. isNewCustomer is fixed at construction and decides
 * whether selected cards show the renewal badge.
 */
package com.tordetra.palmeshopcarefree.activity.renewal.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.commonlib.util.GlideUtil
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.entity.Goods

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

// The views of R.layout.adapter_renewal, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val View.rl_item: RelativeLayout get() = findViewById(R.id.rl_item)
private val View.iv_item_bg: ImageView get() = findViewById(R.id.iv_item_bg)
private val View.tv_item_stroke: TextView get() = findViewById(R.id.tv_item_stroke)
private val View.iv_item_renewal: ImageView get() = findViewById(R.id.iv_item_renewal)
private val View.tv_item_detail: TextView get() = findViewById(R.id.tv_item_detail)

class RenewalAdapter(dataList: List<Goods>,context: Context,val isNewCustomer: Boolean): BaseAdapter(dataList,context) {

    // Stays null until setOnItemTvClickListener is called, and taps on the detail text are ignored
    // until then.
    private var onItemTvClickListener: OnItemTvClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.adapter_renewal, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val goods = dataList[position] as Goods
        GlideUtil.getInstance().loadImageScaleTypeDefault(context,goods.getThumbnailUrl(),viewHolder.itemView.iv_item_bg)
        // For a selected item with isNewCustomer false, both the stroke and the badge become
        // VISIBLE. With isNewCustomer true, only the stroke is set and the badge keeps the
        // visibility it already had. For an unselected item, both become GONE.
        if(goods.isSelect()){
            viewHolder.itemView.tv_item_stroke.setVisibility(View.VISIBLE)
            if(!isNewCustomer)
                viewHolder.itemView.iv_item_renewal.setVisibility(View.VISIBLE)
        }else{
            viewHolder.itemView.tv_item_stroke.setVisibility(View.GONE)
            viewHolder.itemView.iv_item_renewal.setVisibility(View.GONE)
        }
        viewHolder.itemView.rl_item.setOnClickListener {
            if(onItemClickListener != null){
                onItemClickListener.onClickListener(it,position)
            }
        }
        // The detail text has its own listener, separate from the card's, so the two taps go to
        // different callbacks.
        viewHolder.itemView.tv_item_detail.setOnClickListener {
            if(onItemTvClickListener != null){
                onItemTvClickListener?.OnItemTvClick(position)
            }
        }
    }

    fun setOnItemTvClickListener(onItemTvClickListener: OnItemTvClickListener) {
        this.onItemTvClickListener = onItemTvClickListener
    }

    // Callers get only the adapter position of the tapped card, not the view.
    interface OnItemTvClickListener{
        fun OnItemTvClick(position: Int)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
