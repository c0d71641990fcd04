/*
 * Adds nothing to XRecyclerView: each constructor hands its arguments straight to the parent, so
 * layouts naming this class get its pull-to-refresh and load-more list as it is.
 */
package com.tordetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 列表页用的 RecyclerView：下拉刷新、上拉加载更多（refreshComplete、loadMoreComplete、setLoadingListener、setNoMore）。
 */
public class MyRecyclerView extends XRecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
