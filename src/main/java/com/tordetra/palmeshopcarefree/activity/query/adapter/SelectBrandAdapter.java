/*
 * Binds each BrandInfo to a recycled row. getView reuses the ViewHolder stored in the row's tag,
 * asks the two section helpers whether this row opens a letter group, and sets name colour and
 * tick from isSelect. Row taps go with their position to a listener that may be unset. A letter is
 * shown only at its first occurrence, so items with the same first letter must sit next to each
 * other to form one group.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;

import java.util.List;

/**
 * The brand list of SelectBrandActivity, sorted by BrandComparator. Each row shows the name, with a tick when isSelect is set; the first
 * row of each sort letter shows the letter above it. The adapter holds the caller's list itself;
 * a tap on a row goes to OnItemClicklListener.OnItemClick with its position.
 */
public class SelectBrandAdapter extends BaseAdapter {
    private Context context;
    private List<BrandInfo> list;
    private OnItemClicklListener onItemClicklListener;

    public SelectBrandAdapter(Context context, List<BrandInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClicklListener(OnItemClicklListener onItemClicklListener) {
        this.onItemClicklListener = onItemClicklListener;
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
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comparator_adapter_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_comparator_letter = convertView.findViewById(R.id.tv_comparator_letter);
            viewHolder.tv_comparator_name = convertView.findViewById(R.id.tv_comparator_name);
            viewHolder.iv_comparator_select = convertView.findViewById(R.id.iv_comparator_select);
            viewHolder.ll_comparator_item = convertView.findViewById(R.id.ll_comparator_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BrandInfo item = list.get(position);
        // 根据position获取分类的首字母的char ascii值；该分类第一次出现时显示字母
        int section = getSectionForPosition(position);
        // For sort letters A, A, B at positions 0 to 2, position 1 has section 65, whose first
        // position is 0, so its header is hidden. Position 2 gives 66, first found at 2, so its
        // header is shown.
        if (position == getPositionForSection(section)) {
            viewHolder.tv_comparator_letter.setVisibility(View.VISIBLE);
            viewHolder.tv_comparator_letter.setText(item.getSortLetters());
        } else {
            viewHolder.tv_comparator_letter.setVisibility(View.GONE);
        }
        viewHolder.tv_comparator_name.setText(item.getProductBrandName());
        // Both branches set colour and tick visibility, because a recycled row may still show the
        // previous item's state.
        if (item.isSelect) {
            viewHolder.tv_comparator_name.setTextColor(Color.parseColor("#3399ff"));
            viewHolder.iv_comparator_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_comparator_name.setTextColor(Color.parseColor("#333333"));
            viewHolder.iv_comparator_select.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so the captured position matches the item now
        // in the row.
        viewHolder.ll_comparator_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicklListener != null) {
                    onItemClicklListener.OnItemClick(v, position);
                }
            }
        });
        return convertView;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的char ascii值
     */
    public int getSectionForPosition(int position) {
        // Uses the first character as it is; each item needs a non-empty sort string or charAt
        // throws.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的char ascii值获取其第一次出现该首字母的位置，没有时返回-1
     */
    public int getPositionForSection(int section) {
        // Scans from the start on each call and upper-cases before comparing, so getView costs one
        // pass over the list per row. Returns -1 when no item starts with that character.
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
        View ll_comparator_item;
        TextView tv_comparator_letter;
        TextView tv_comparator_name;
        ImageView iv_comparator_select;
    }

    public interface OnItemClicklListener {
        void OnItemClick(View v, int position);
    }
}
