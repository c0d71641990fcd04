/*
 * Feeds a ListView with supplier categories, one swipeable row each with a name, a check mark and
 * a delete button. Rows are reused through a holder kept in the convert view's tag. Every bind
 * closes the swipe menu, sets the check mark from the category's own isSelect flag and wires both
 * tap targets to the OnClickListener given to setOnClickListener. The adapter only reports taps by
 * position, so changing selection or removing a category is up to the listener, which then has to
 * call notifyDataSetChanged for the rows to redraw.
 */
package com.tordetra.palmeshopcarefree.activity.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SupplierCate;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;

import java.util.List;

public class SupplierClassListViewAdapter extends BaseAdapter {

    /**
     * Row callbacks: onClick for a tap on the content area, and onDeleteClick for the delete
     * button revealed by swiping. Both receive the row's index in supplierCateList.
     */
    public interface OnClickListener
    {
        //item整块点击事件
        void onClick(int position);

        //删除
        void onDeleteClick(int position);
    }
    /**
     * Caches the row's views in the convert view's tag so that a recycled row is bound without
     * calling findViewById again.
     */
    class SupplierClassHolder {
        TextView tv_supplier_class_name;
        LinearLayout ll_supplier_class_content;
        ImageView iv_supplier_class_name_selected;
        LinearLayout ll_supplier_class_delete;
        SwipeMenuLayout sml_supplier_class;
    }
    List<SupplierCate> supplierCateList;
    LayoutInflater layoutInflater;
    Context context;
    int selectPosition=-1;
    SupplierClassListViewAdapter.OnClickListener onClickListener;


    public SupplierClassListViewAdapter(List<SupplierCate> supplierCateList, Context context) {
        this.supplierCateList = supplierCateList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Set this before the list is shown, since every row's tap handlers call it directly.
     */
    public void setOnClickListener(SupplierClassListViewAdapter.OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }


    @Override
    public int getCount() {
        return supplierCateList.size();
    }

    @Override
    public Object getItem(int position) {
        return supplierCateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the id of a category changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        SupplierClassHolder holder = null;
        if (convertView == null) {

            holder = new SupplierClassHolder();
            convertView = layoutInflater.inflate(R.layout.supplier_class_item, null);
            holder.tv_supplier_class_name = convertView.findViewById(R.id.tv_supplier_class_name);
            holder.iv_supplier_class_name_selected = convertView.findViewById(R.id.iv_supplier_class_name_selected);
            holder.ll_supplier_class_delete = convertView.findViewById(R.id.ll_supplier_class_delete);
            holder.ll_supplier_class_content = convertView.findViewById(R.id.ll_supplier_class_content);
            holder.sml_supplier_class = convertView.findViewById(R.id.sml_supplier_class);
            convertView.setTag(holder);
        } else {
            holder = (SupplierClassHolder) convertView.getTag();
        }

        // Closing the swipe menu on each bind keeps a reused row from still showing a delete
        // button that was opened for a different category.
        holder.sml_supplier_class.smoothClose();

        //如果选中，则显示√，反之，隐藏√
        if (supplierCateList.get(position).isSelect()) {
            holder.iv_supplier_class_name_selected.setVisibility(View.VISIBLE);

        } else {
            holder.iv_supplier_class_name_selected.setVisibility(View.GONE);

        }

        holder.tv_supplier_class_name.setText(supplierCateList.get(position).getCommonCateName());

        //删除分类
        holder.ll_supplier_class_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is this getView call's final parameter, so the callback gets the index
                // of the category now bound to the row. Rebinding the row replaces this listener.
                onClickListener.onDeleteClick(position);
            }
        });


        //选中，取消选中
        holder.ll_supplier_class_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(position);
            }
        });

        return convertView;
    }
}
