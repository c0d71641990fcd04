/*
 * Binds each CDProduct in the supplied list to an inflated row layout of a RecyclerView. The
 * binding fills the row's text fields and loads the picture. It also chooses whether the row shows
 * a quantity stepper or a join-inquiry button. Every tappable view forwards the clicked view and
 * the row's bound position to an optional listener. The product image goes to the inherited
 * onItemClickListener, and the other views go to the three listener interfaces declared here.
 * Because each click reads the listener field when it fires, setters may be called before or after
 * rows are bound.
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

import com.bumptech.glide.Glide;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CDProduct;

import java.util.List;

public class SmartDirectoryContentAdapter extends BaseAdapter {
    /**
     * Refers to the list handed to the base constructor, so changes the caller makes to that list
     * are what rows display after a notify.
     */
    List<CDProduct> dataList;

    public SmartDirectoryContentAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The cast is unchecked, so a non-CDProduct element only fails with ClassCastException
        // when its row is bound.
        this.dataList = (List<CDProduct>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        View view = layoutInflater.inflate(R.layout.adapter_smart_directory_content, parent, false);
        return new SmartDirectoryContentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        final SmartDirectoryContentAdapter.ViewHolder viewHolder = (SmartDirectoryContentAdapter.ViewHolder) holder;
        // Each handler captures the position passed into this bind, so a click reports the index
        // the row had when last bound.
        viewHolder.iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
            }
        });
        viewHolder.tv_join_inquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemInquiryClickListener != null) {
                    onItemInquiryClickListener.onClickListener(v, position);
                }
            }
        });
        viewHolder.tv_more_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemMoreClickListener != null) {
                    onItemMoreClickListener.onClickListener(v, position);
                }
            }
        });
        viewHolder.tv_error_correction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemErrorClickListener != null) {
                    onItemErrorClickListener.onClickListener(v, position);
                }
            }
        });
        // Holders are reused, so every field below is overwritten on each bind rather than only
        // when it has a value.
        CDProduct product = dataList.get(position);
        viewHolder.tv_product_name.setText(product.getProductClassName());
        viewHolder.tv_name_category_name.setText(product.getProductTitle());
        viewHolder.tv_dosage_reference.setText(product.getUsageQuantity());
        viewHolder.tv_coding.setText(product.getProductCode());
        viewHolder.tv_brand_name.setText(product.getProductBrandName());
        viewHolder.tv_spc_size.setText(product.getSpecAndSize());
        viewHolder.tv_unit.setText(product.getUnit());
        viewHolder.tv_manu_size.setText(product.getManuProductSize());
        // Only a non-empty URL goes to GlideUtil. A null or empty URL loads the bundled product
        // icon, so a recycled row never keeps the previous product's picture.
        if (!TextUtils.isEmpty(product.getPicUrl())) {
            GlideUtil.getInstance().loadImage(context,
                    product.getPicUrl(),
                    viewHolder.iv_product,
                    R.mipmap.image_loading,
                    R.mipmap.image_recognition);
        } else {
            Glide.with(context).load(R.mipmap.product_icon).into(viewHolder.iv_product);
        }
        // A number of 3 shows the stepper reading "3" and hides the join button. A number of 0 or
        // less hides the stepper and shows the join button. Both branches set both views because
        // the holder may carry the other state from an earlier row.
        if (product.getNumber() > 0) {
            viewHolder.ll_number.setVisibility(View.VISIBLE);
            viewHolder.tv_join_inquiry.setVisibility(View.GONE);
            // Appending "" turns the int into text; calling setText with a bare int would look it
            // up as a string resource id.
            viewHolder.tv_itme_number.setText(product.getNumber() + "");
        }else {
            viewHolder.ll_number.setVisibility(View.GONE);
            viewHolder.tv_join_inquiry.setVisibility(View.VISIBLE);
        }
        // The minus and plus icons report through the inquiry listener, so one callback object
        // handles joining the inquiry and changing its quantity.
        viewHolder.iv_itme_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemInquiryClickListener != null) {
                    onItemInquiryClickListener.onSubClickListener(v, position);
                }
            }
        });
        viewHolder.iv_itme_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemInquiryClickListener != null) {
                    onItemInquiryClickListener.onAddClickListener(v, position);
                }
            }
        });

    }

    private OnItemInquiryClickListener onItemInquiryClickListener;

    /**
     * Receives the join-inquiry tap plus the stepper's subtract and add taps, each with the
     * adapter position of the row.
     */
    public interface OnItemInquiryClickListener {
        void onClickListener(View view, int position);

        void onSubClickListener(View view, int position);

        void onAddClickListener(View view, int position);

    }

    public void setOnItemInquiryClickListener(OnItemInquiryClickListener onItemInquiryClickListener) {
        this.onItemInquiryClickListener = onItemInquiryClickListener;
    }

    private OnItemMoreClickListener onItemMoreClickListener;

    /**
     * Receives taps on the row's "more" view with the row position.
     */
    public interface OnItemMoreClickListener {
        void onClickListener(View view, int position);
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        this.onItemMoreClickListener = onItemMoreClickListener;
    }

    private OnItemErrorClickListener onItemErrorClickListener;

    /**
     * Receives taps on the row's error-correction view with the row position.
     */
    public interface OnItemErrorClickListener {
        void onClickListener(View view, int position);
    }

    public void setOnItemErrorClickListener(OnItemErrorClickListener onItemErrorClickListener) {
        this.onItemErrorClickListener = onItemErrorClickListener;
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets content and listeners
     * without repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_category_name;
        TextView tv_dosage_reference;
        ImageView iv_product;
        TextView tv_product_name;
        TextView tv_coding;
        TextView tv_brand_name;
        TextView tv_spc_size;
        TextView tv_unit;
        TextView tv_manu_size;
        TextView tv_join_inquiry;
        TextView tv_more_adapter;
        TextView tv_error_correction;
        LinearLayout ll_number;
        ImageView iv_itme_sub;
        ImageView iv_itme_add;
        TextView tv_itme_number;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_name_category_name = itemView.findViewById(R.id.tv_name_category_name);
            tv_dosage_reference = itemView.findViewById(R.id.tv_dosage_reference);
            iv_product = itemView.findViewById(R.id.iv_product);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_coding = itemView.findViewById(R.id.tv_coding);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            tv_spc_size = itemView.findViewById(R.id.tv_spc_size);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_manu_size = itemView.findViewById(R.id.tv_manu_size);
            tv_join_inquiry = itemView.findViewById(R.id.tv_join_inquiry);
            tv_more_adapter = itemView.findViewById(R.id.tv_more_adapter);
            tv_error_correction = itemView.findViewById(R.id.tv_error_correction);
            ll_number = itemView.findViewById(R.id.ll_number);
            iv_itme_sub = itemView.findViewById(R.id.iv_itme_sub);
            iv_itme_add = itemView.findViewById(R.id.iv_itme_add);
            tv_itme_number = itemView.findViewById(R.id.tv_itme_number);

        }
    }
}
