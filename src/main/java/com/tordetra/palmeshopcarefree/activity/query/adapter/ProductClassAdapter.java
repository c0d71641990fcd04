/*
 * Shows product class tiles, each with a name and an image loaded through GlideUtil. A class's
 * have-flag drives both its background and its tap handling. The value "N" gives a grey background
 * and ignores taps. An empty flag or any other value gives the white-grey background and forwards
 * taps with the position to the inherited listener, when one is set.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CDProductClass;

import java.util.List;

public class ProductClassAdapter  extends BaseAdapter {

    public ProductClassAdapter(List<?> dataList, Context context) {
        super(dataList,context);
        this.dataList=dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_product_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        // Declared final so the click listener reads this row's flag when the tap happens.
        final CDProductClass brandInfo=(CDProductClass)dataList.get(position);
        holder.tv_name.setText(brandInfo.getProductClassName());

        // The image is requested on every bind, so a reused holder gets the new class's picture.
        GlideUtil.getInstance().loadImage(context, brandInfo.getProductClassPic(), holder.iv);

        // A null or empty flag is treated like any value other than "N". For example, "Y" and null
        // both give white-grey and clickable, while "N" gives grey and ignored. The comparison is
        // case-sensitive, so "n" counts as clickable.
        if(TextUtils.isEmpty(brandInfo.getHaveFlag())){
            holder.ll_item.setBackgroundResource(R.drawable.button_white_gray);
        }else{
            if(brandInfo.getHaveFlag().equals("N")){
                holder.ll_item.setBackgroundResource(R.drawable.button_gray);
            }else{
                holder.ll_item.setBackgroundResource(R.drawable.button_white_gray);
            }
        }
        // The tap rule repeats the background rule, so a tile looks disabled exactly when its taps
        // are dropped.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(TextUtils.isEmpty(brandInfo.getHaveFlag())){
                    if (onItemClickListener != null)
                        onItemClickListener.onClickListener(v,position);
                }else{
                    if(brandInfo.getHaveFlag().equals("N")){
                        // An "N" tile swallows the tap without notifying the listener.
                        return;
                    }else{
                        if (onItemClickListener != null)
                            onItemClickListener.onClickListener(v,position);
                    }
                }

            }
        });
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        LinearLayout ll_item;
        TextView tv_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item =itemView.findViewById(R.id.ll_item);
            iv=itemView.findViewById(R.id.iv);
            tv_name=itemView.findViewById(R.id.tv_name);

        }
    }

}
