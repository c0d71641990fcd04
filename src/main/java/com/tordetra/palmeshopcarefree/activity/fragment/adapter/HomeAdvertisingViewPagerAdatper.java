/*
 * Builds one ImageView page per advertisement for a ViewPager: instantiateItem inflates the item
 * layout, starts the image load through GlideUtil and adds the page to the container, and
 * destroyItem removes it again. The page view itself is the key the pager compares in
 * isViewFromObject. The click listener is read when a tap happens, not when the page is built, so
 * setting it after pages exist still takes effect.
 */
package com.tordetra.palmeshopcarefree.activity.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Advertisement;

import java.util.List;

/**
 * The home screen's banner: one page per advertisement, its image loaded from the image host
 * (Urls.BASE_GET_IMAGE + "/" + img, as HomeFragment stores the splash advertisement). A tap goes to
 * the listener; HomeFragment finds the advertisement from the pager's current item.
 */
public class HomeAdvertisingViewPagerAdatper extends PagerAdapter {
    LayoutInflater layoutInflater;
    Context context;
    List<Advertisement> advertisementList;
    /**
     * Optional; while it is null, page taps do nothing.
     */
    OnClickListener onClickListener;

    public HomeAdvertisingViewPagerAdatper(List<Advertisement> advertisementList, Context context) {
        this.advertisementList = advertisementList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.home_advertising_item, container, false);
        ImageView iv_home_advertising_item = view.findViewById(R.id.iv_home_advertising_item);
        // Indexes by remainder of the list size. While getCount equals the list size, each
        // position maps to itself (3 advertisements: position 2 gives index 2); a position of 4
        // would give index 1.
        Advertisement advertisement = advertisementList.get(position % advertisementList.size());
        GlideUtil.getInstance().loadImage(context, Urls.BASE_GET_IMAGE + "/" + advertisement.getImg(), iv_home_advertising_item);
        // The page must be in the container before it is returned, as the pager only tracks the
        // returned object.
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.OnClickListener(v);
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list shows no pages, so instantiateItem is not reached with a missing or empty
        // list.
        return advertisementList == null ? 0 : advertisementList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnClickListener {
        void OnClickListener(View view);
    }
}
