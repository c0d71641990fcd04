/*
 * Shows a two-column grid of shop goods fetched from the server, lets the user narrow it with a
 * search text, and opens a goods detail screen or the contact screen on click. onCreateView binds
 * the views, reads the saved User, wires the listeners in initViews and then loads goods with a
 * loading dialog; pull-to-refresh and load-more repeat the load without the dialog. Each load
 * keeps only goods whose SKU JSON contains one of two fixed substrings and stores them in
 * goodsListAll. filterGoods then copies the matching subset into goodsList, the list the adapter
 * holds. After initViews both lists are cleared and refilled rather than reassigned, so the
 * adapter keeps seeing the same goodsList.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.store.StoreGoodsDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.fee.store.adapter.StoreAdapter;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.entity.Goods;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品商城 Fragment
 */
public class StoreFragment extends BaseFragment {
    // 商品
    List<Goods> goodsList, goodsListAll;

    /**
     * Holds the goodsList instance created in initViews, so any change to goodsList shows up only
     * after notifyDataSetChanged is called.
     */
    StoreAdapter storeAdapter;
    User user;
    /**
     * Created on the first load that asks for a dialog and reused by later loads; both onSuccess
     * and onFailure dismiss it.
     */
    Dialog dialog;
    // The last text reported by the search box.
    private String searchName = "";

    View view;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.mrv_store_fragment)
    MyRecyclerView mrv_store_fragment;
    @BindView(R.id.iv_store_service)
    ImageView iv_store_service;
    @BindView(R.id.set_store_search)
    SearchEditTextView set_store_search;

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initViews, which uses the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        user = (User) SharedTools.readObject(SharedTools.User);
        initViews();
        // Only this first load shows the dialog; refresh and load-more pass false.
        GetGoodsInfoEShop(true);
        return view;
    }

    private void initViews() {
        goodsList = new ArrayList<>();
        goodsListAll = new ArrayList<>();
        storeAdapter = new StoreAdapter(goodsList, getActivity());
        // Two items per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_store_fragment.setLayoutManager(gridLayoutManager);
        mrv_store_fragment.setAdapter(storeAdapter);

        storeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int postion) {
                Intent intent = new Intent(getActivity(), StoreGoodsDetailsActivity.class);
                // postion indexes goodsList, the filtered list, so the opened item matches what
                // the grid shows even while a search is active.
                intent.putExtra("storeGoods", goodsList.get(postion));
                intent.putExtra("GoodsSPUId", goodsList.get(postion).getGoodsSPUId());
                startActivity(intent);
            }
        });
        // Both callbacks send the same request for the same fixed arguments, and each response
        // replaces the lists rather than appending to them.
        mrv_store_fragment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetGoodsInfoEShop(false);
            }

            @Override
            public void onLoadMore() {
                GetGoodsInfoEShop(false);
            }
        });
        set_store_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String name) {
                // Keeping the text lets a later server response apply the same filter again.
                searchName = name;
                filterGoods();
                storeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds goodsList from the goods in goodsListAll whose name contains searchName.
     */
    private void filterGoods() {
        goodsList.clear();
        for (int i = 0; i < goodsListAll.size(); i++) {
            // String.contains is case-sensitive, and an empty searchName matches every name, so an
            // empty box shows every kept item.
            if (goodsListAll.get(i).getGoodsSPUName().contains(searchName)) {
                goodsList.add(goodsListAll.get(i));
            }
        }
    }

    @OnClick(R.id.iv_store_service)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_store_service:
                // Records an analytics event through MobclickAgent before opening
                // ContactUsActivity.
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                toActivity(ContactUsActivity.class);
                break;
        }
    }

    /**
     * 获取商品
     */
    private void GetGoodsInfoEShop(boolean isDialog) {
        if (isDialog) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(getActivity(), getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        // Sends the fixed arguments 1, 10 and 3; results arrive on the threads set by
        // applySchedulers, and the observer is registered with mDisposable.
        NetWorkManager.getServiceRequest(StoreAipService.class)
                .GetGoodsInfoEShop(1, 10, 3)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<Goods>>>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Goods>> listData, int resultCode, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        goodsList.clear();
                        goodsListAll.clear();
                        if (listData != null && listData.getData() != null) {
                            for (Goods goods : listData.getData()) {
                                // Goods with a null or empty SKU JSON are dropped, and the rest
                                // are kept only if the text contains either substring. For
                                // example, from three goods where one has no SKU JSON and one
                                // matches, goodsListAll ends with one item.
                                if (!TextUtils.isEmpty(goods.getSKUJson())
                                        && (goods.getSKUJson().contains("摄像头")
                                        || goods.getSKUJson().contains("POS"))) {
                                    goodsListAll.add(goods);
                                }
                            }
                        }
                        // The visible list is rebuilt from the full set, with the last search
                        // text applied again.
                        filterGoods();
                        // Both completion calls run whichever gesture started the load, ending any
                        // refresh or load-more indicator.
                        mrv_store_fragment.refreshComplete();
                        mrv_store_fragment.loadMoreComplete();
                        storeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // On failure the lists keep their earlier contents; only the dialog and
                        // the indicators are reset.
                        mrv_store_fragment.refreshComplete();
                        mrv_store_fragment.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so they must not be used after this point.
        unbinder.unbind();
    }
}
