/*
 * Shows one image page in a ViewPager for each element of a generic list. String elements are
 * loaded through GlideUtil's string overload and Integer elements through its int overload; any
 * other type gets an inflated page with nothing loaded. Each page's root view is also the key
 * object the pager tracks, so instantiateItem, isViewFromObject and destroyItem all deal in that
 * same view. A tap on any page goes to the optional listener.
 */
package com.tordetra.palmeshopcarefree.activity.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class PictureViewPagerAdatper<T> extends PagerAdapter {
    LayoutInflater layoutInflater;
    Context context;
    List<T> urls;


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Read at click time rather than captured when a page is built, so a listener set after pages
     * exist still receives taps.
     */
    OnClickListener onClickListener;

    public PictureViewPagerAdatper(List<T> urls,Context context ) {
        this.urls = urls;
        this.context=context;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public  Object instantiateItem(ViewGroup container, int position) {
        View channelView = layoutInflater.inflate(R.layout.adapter_picture_viewpager, container, false);
        ImageView mImageView = (ImageView) channelView.findViewById(R.id.iv_view_pager_item);
        // The element's runtime type picks the GlideUtil overload; for a List<Object> holding 5,
        // the int branch runs.
        if (urls.get(position) instanceof String) {
            GlideUtil.getInstance().loadImage(context, urls.get(position).toString(), mImageView);
        } else if (urls.get(position) instanceof Integer) {
            GlideUtil.getInstance().loadImage(context,(int)urls.get(position), mImageView);
        }
        // The page must be attached to the container before it is returned, because destroyItem
        // later removes this same view.
        container.addView(channelView);
        channelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
                    onClickListener.OnClickListener(view);
                }
            }
        });
        return channelView;
    }


    public interface OnClickListener{
        void OnClickListener(View view);
    }
    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }
}
