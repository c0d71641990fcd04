/*
 * Fills a ListView from BrandInfo elements that must already be sorted, so that equal sort letters
 * sit together. getView asks getSectionForPosition for the row's letter code and
 * getPositionForSection for the first row with that code. It shows the letter header only when the
 * two positions match. getPositionForSection is public, so a caller can also use it to find the
 * first row of a letter.
 */
package com.tordetra.palmeshopcarefree.view.sortlistutil;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;

import java.util.List;

/**
 * The brand list of BrandActivity, sorted by BrandComparator: each row shows the brand name and
 * its follow state, and the first row of each sort letter shows the letter above it. A brand
 * whose isAdd is "true" shows "已添加"; the others show "添加", and a tap on it goes to
 * OnItemAddListener.AddListener with the row's position. The adapter holds the caller's list
 * itself; updateListView makes it hold another list (the filtered one).
 */
public class BrandSortAdapter extends BaseAdapter {
    private Context context;
    /**
     * Every element must have non-empty sort letters, since both section methods call charAt(0) on
     * them.
     */
    private List<BrandInfo> list;
    private OnItemAddListener onItemAddListener;

    public BrandSortAdapter(Context context, List<BrandInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<BrandInfo> list) {
        // The new list replaces the old one rather than being merged in. notifyDataSetChanged
        // makes the ListView ask getCount and getView again.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemAddListener(OnItemAddListener onItemAddListener) {
        this.onItemAddListener = onItemAddListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated once and their three text views are cached in the tag, so recycled
        // rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.brand_sort_adapter_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_brand_letter = convertView.findViewById(R.id.tv_brand_letter);
            viewHolder.tv_brand_name = convertView.findViewById(R.id.tv_brand_name);
            viewHolder.tv_brand_add = convertView.findViewById(R.id.tv_brand_add);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BrandInfo brandInfo = list.get(position);
        // 根据position获取分类的首字母的char ascii值；该分类第一次出现时显示字母
        int section = getSectionForPosition(position);
        // Example: for rows Audi (A), Acura (A) and BMW (B) at positions 0 to 2, row 1 has section
        // 65, whose first position is 0, so its header is hidden. Row 2 has section 66, whose
        // first position is 2, so "B" shows. The scan makes each getView take time in proportion
        // to the list's length.
        if (position == getPositionForSection(section)) {
            viewHolder.tv_brand_letter.setVisibility(View.VISIBLE);
            viewHolder.tv_brand_letter.setText(brandInfo.getSortLetters());
        } else {
            // Hiding must be explicit because a recycled row may have shown a header before.
            viewHolder.tv_brand_letter.setVisibility(View.GONE);
        }
        viewHolder.tv_brand_name.setText(brandInfo.getProductBrandName());
        if ("true".equals(brandInfo.getIsAdd())) {
            // 已添加的品牌不能再次添加
            viewHolder.tv_brand_add.setText("已添加");
            viewHolder.tv_brand_add.setTextColor(Color.parseColor("#999999"));
            // The listener is cleared because a recycled view may still carry the click listener
            // of an unadded brand drawn earlier.
            viewHolder.tv_brand_add.setOnClickListener(null);
        } else {
            viewHolder.tv_brand_add.setText("添加");
            viewHolder.tv_brand_add.setTextColor(Color.parseColor("#3399ff"));
            viewHolder.tv_brand_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemAddListener != null) {
                        // The position is captured when the row is bound, so it indexes the list
                        // that was current at that time.
                        onItemAddListener.AddListener(v, position);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the UTF-16 code of the first character exactly as stored, for example 65 for
        // "A".
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的char ascii值获取其第一次出现该首字母的位置，没有时返回-1
     */
    public int getPositionForSection(int section) {
        // Scans from the top, so the first match is the earliest row. The stored letter is
        // upper-cased before comparing, so a section code must be an upper-case letter to match.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView tv_brand_letter;
        TextView tv_brand_name;
        TextView tv_brand_add;
    }

    public interface OnItemAddListener {
        void AddListener(View v, int position);
    }
}
