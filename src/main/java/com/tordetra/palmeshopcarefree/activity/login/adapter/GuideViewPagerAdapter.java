/*
 * Pager adapter that shows one page per drawable resource id in the list, so the page count equals
 * the list size. instantiateItem inflates guide_item, sets the image from the id, adds the page to
 * the container and returns the page view itself as the key. isViewFromObject matches pages by
 * identity against that key, and destroyItem removes the same view again.
 */
package com.tordetra.palmeshopcarefree.activity.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {
    List<Integer> integerList;
    Context context;
    LayoutInflater layoutInflater;

    public GuideViewPagerAdapter(List<Integer> urls, Context context) {
        this.integerList = urls;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return integerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page view, so a reference comparison is
        // enough to match them.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View Channelview = layoutInflater.inflate(R.layout.guide_item, container, false);
        ImageView mImageView =  Channelview.findViewById(R.id.iv_guide_item);
        // Each list element is used directly as a drawable resource id.
        mImageView.setImageResource(integerList.get(position));
        container.addView(Channelview);
        return Channelview;
    }

}
