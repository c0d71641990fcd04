/*
 * Turns a list of TagName or AcTagName objects into tappable name labels for a RecyclerView.
 * onCreateViewHolder inflates one row and may resize it from spanCount. onBindViewHolder then
 * copies the element's name into tv_name and picks a blue, enabled look or a gray, disabled look
 * from its isCheck flag. A tap hands the bound position to BaseAdapter's onItemClickListener. The
 * adapter never changes isCheck itself, so a new selection shows only after the data is updated
 * and the adapter refreshed.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.AcTagName;
import com.tordetra.palmeshopcarefree.entity.TagName;

import java.util.List;

public class TypeNameAdapter extends BaseAdapter {

    /**
     * With zero, the inflated layout sizes are left untouched.
     */
    int spanCount;

    public TypeNameAdapter(List<?> dataList, Context context, int spanCount) {
        super(dataList, context);
        this.dataList = dataList;
        this.spanCount = spanCount;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_type_name,viewGroup,false);
        View tv_name = view.findViewById(R.id.tv_name);
        View ll_item = view.findViewById(R.id.ll_item);

        // 3 and 4 size the whole item to a fraction of the screen width; any other value is the item width in dp
        if (spanCount != 0){
            LinearLayout.LayoutParams layoutParams = null;
            switch (spanCount){
                case 3:
                    layoutParams = new LinearLayout.LayoutParams(
                            (int)((context.getResources().getDisplayMetrics().widthPixels -  Util.dipToPx(context, 5)) / 3.5f),
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParams);
                    break;
                case 4:
                    layoutParams = new LinearLayout.LayoutParams(
                            (int)((context.getResources().getDisplayMetrics().widthPixels -  Util.dipToPx(context, 5)) / 4.5f),
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParams);
                    break;
                // Only tv_name is resized here, to spanCount dp wide and 25 dp high, while the row
                // keeps its inflated size; topMargin is a raw pixel count, not dp.
                default:
                    layoutParams = new LinearLayout.LayoutParams(
                            Util.dipToPx(context, spanCount),Util.dipToPx(context, 25));
                    layoutParams.topMargin = 10;
                    tv_name.setLayoutParams(layoutParams);
                    break;
            }


        }



        return new TypeNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (null == viewHolder){
            return;
        }
        final ViewHolder viewHolder1 = (ViewHolder) viewHolder;

        viewHolder1.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onItemClickListener must be set before the first tap, since it is called without
                // a null check; it receives the position captured when this row was bound.
                onItemClickListener.onClickListener(view, i);
            }
        });

        // An element that is neither TagName nor AcTagName only gets the click listener, so it
        // keeps whatever text and background the reused holder already had.
        if (dataList.get(i) instanceof TagName){
            TagName tagName = (TagName) dataList.get(i);
            viewHolder1.tv_name.setText(tagName.getTagName());
            if(tagName.isCheck){
                viewHolder1.tv_name.setEnabled(true);
                viewHolder1.tv_name.setBackgroundResource(R.drawable.button_blue_twenty_seven);
            }else{
                viewHolder1.tv_name.setEnabled(false);
                viewHolder1.tv_name.setBackgroundResource(R.drawable.shape_gray_twenty_bg);

            }
        }else if (dataList.get(i) instanceof AcTagName) {
            AcTagName tagName = (AcTagName) dataList.get(i);
            viewHolder1.tv_name.setText(tagName.getItemName());
            if(tagName.isCheck){
                viewHolder1.tv_name.setEnabled(true);
                viewHolder1.tv_name.setBackgroundResource(R.drawable.button_blue_twenty_seven);
            }else{
                viewHolder1.tv_name.setEnabled(false);
                viewHolder1.tv_name.setBackgroundResource(R.drawable.shape_gray_twenty_bg);

            }
        }
    }


    /**
     * Finds ll_item and tv_name once per inflated row, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_item;
        TextView tv_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
