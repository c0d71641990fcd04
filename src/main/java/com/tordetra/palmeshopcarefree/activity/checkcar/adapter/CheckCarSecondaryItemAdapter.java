/*
 * Fills a ListView with the check items (ModelItems) of one check-car group. Each row shows the
 * item name, whether it has been checked, a pass or fail result with an abnormal icon, an image
 * marker and a badge for items still to be checked. Rows are reused through a holder kept in the
 * view's tag, so every optional view has its visibility set in both branches on each bind. A tap
 * on a row sends its position to the registered onClickListener.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ModelItems;

import java.util.List;

public class CheckCarSecondaryItemAdapter extends BaseAdapter {

    /**
     * Held by reference; the caller's edits to these items show only after the adapter is
     * refreshed.
     */
    List<ModelItems> modelItemsList;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * The field has the same name as its interface type; setOnClickListener stores it, and it must
     * be set before any row is tapped.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(CheckCarSecondaryItemAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Click callback that receives the position of the tapped row.
     */
    public interface onClickListener {
        void onClickListener(int position);
    }

    public CheckCarSecondaryItemAdapter(List<ModelItems> modelItemsList, Context context) {
        this.modelItemsList = modelItemsList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return modelItemsList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelItemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift if items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CheckCarSecondaryItemViewHolder checkCarSecondaryItemViewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the item root's layout_ attributes are not applied from
            // the list.
            convertView = layoutInflater.inflate(R.layout.check_car_item, null);
            checkCarSecondaryItemViewHolder = new CheckCarSecondaryItemViewHolder();
            checkCarSecondaryItemViewHolder.tv_check_car_item_name = (TextView) convertView.findViewById(R.id.tv_check_car_item_name);
            checkCarSecondaryItemViewHolder.ll_check_car_item = (LinearLayout) convertView.findViewById(R.id.ll_check_car_item);
            checkCarSecondaryItemViewHolder.iv_check_car_item_abnormal = (ImageView) convertView.findViewById(R.id.iv_check_car_item_abnormal);
            checkCarSecondaryItemViewHolder.tv_check_car_item_status = (TextView) convertView.findViewById(R.id.tv_check_car_item_status);
            checkCarSecondaryItemViewHolder.tv_check_car_item_results = (TextView) convertView.findViewById(R.id.tv_check_car_item_results);
            checkCarSecondaryItemViewHolder.iv_check_car_item_results_image = (ImageView) convertView.findViewById(R.id.iv_check_car_item_results_image);
            checkCarSecondaryItemViewHolder.fl_check_car_will_logo = (FrameLayout) convertView.findViewById(R.id.fl_check_car_will_logo);
            // Keeping the holder as the tag lets reused rows skip every findViewById call.
            convertView.setTag(checkCarSecondaryItemViewHolder);
        } else {
            checkCarSecondaryItemViewHolder = (CheckCarSecondaryItemViewHolder) convertView.getTag();

        }

        ModelItems modelItems = modelItemsList.get(position);
        checkCarSecondaryItemViewHolder.tv_check_car_item_name.setText(modelItems.getItemName());

        // Only a checked item shows its status and result; for an unchecked item, the status,
        // result and abnormal icon are all hidden whatever its results value is.
        if (modelItems.isStatus()) {
            checkCarSecondaryItemViewHolder.tv_check_car_item_status.setText(context.getResources().getString(R.string.check_car_status_checked));
            checkCarSecondaryItemViewHolder.tv_check_car_item_status.setVisibility(View.VISIBLE);
            checkCarSecondaryItemViewHolder.tv_check_car_item_status.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            // Only a results value exactly equal to 不合格 (unqualified) shows the red failure text
            // and the abnormal icon; null or any other text, for example 合格, counts as qualified
            // and is shown in blue. The null check comes first so null never reaches equals.
            if (modelItems.getResults() != null && modelItems.getResults().equals("不合格")) {
                checkCarSecondaryItemViewHolder.tv_check_car_item_results.setText(context.getResources().getString(R.string.check_car_results_unqualified));
                checkCarSecondaryItemViewHolder.tv_check_car_item_results.setVisibility(View.VISIBLE);
                checkCarSecondaryItemViewHolder.tv_check_car_item_results.setTextColor(context.getResources().getColor(R.color.red));
                checkCarSecondaryItemViewHolder.iv_check_car_item_abnormal.setVisibility(View.VISIBLE);
            } else {
                checkCarSecondaryItemViewHolder.tv_check_car_item_results.setText(context.getResources().getString(R.string.check_car_results_qualified));
                checkCarSecondaryItemViewHolder.tv_check_car_item_results.setVisibility(View.VISIBLE);
                checkCarSecondaryItemViewHolder.tv_check_car_item_results.setTextColor(context.getResources().getColor(R.color.blue));
                checkCarSecondaryItemViewHolder.iv_check_car_item_abnormal.setVisibility(View.GONE);
            }
        } else {
            checkCarSecondaryItemViewHolder.tv_check_car_item_status.setVisibility(View.GONE);
            checkCarSecondaryItemViewHolder.tv_check_car_item_results.setVisibility(View.GONE);
            checkCarSecondaryItemViewHolder.iv_check_car_item_abnormal.setVisibility(View.GONE);
        }

        // The image marker depends only on isResultsImage, so it can show even on an item that has
        // not been checked.
        if (modelItems.isResultsImage()) {
            checkCarSecondaryItemViewHolder.iv_check_car_item_results_image.setVisibility(View.VISIBLE);
        } else {
            checkCarSecondaryItemViewHolder.iv_check_car_item_results_image.setVisibility(View.GONE);
        }

        // Attached again on every bind so the listener captures this row's current position; the
        // callback is invoked without a null check.
        checkCarSecondaryItemViewHolder.ll_check_car_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickListener(position);
            }
        });
        // The badge for an item still to be checked depends only on isWillCheck and is set on
        // every bind, so a reused row does not keep an earlier item's badge.
        if(modelItems.isWillCheck()){
            checkCarSecondaryItemViewHolder.fl_check_car_will_logo.setVisibility(View.VISIBLE);
        }else{
            checkCarSecondaryItemViewHolder.fl_check_car_will_logo.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the seven row views that getView fills on each bind.
     */
    class CheckCarSecondaryItemViewHolder {

        TextView tv_check_car_item_name;
        LinearLayout ll_check_car_item;
        ImageView iv_check_car_item_abnormal;
        TextView tv_check_car_item_status;
        TextView tv_check_car_item_results;
        ImageView iv_check_car_item_results_image;
        FrameLayout fl_check_car_will_logo;

    }
}
