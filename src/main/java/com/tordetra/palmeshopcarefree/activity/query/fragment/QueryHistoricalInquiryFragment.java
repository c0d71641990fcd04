/*
 * Shows a paged list of the shop's historical price inquiries and opens an inquiry's details when
 * a row is tapped. onViewCreated builds the list over the shared dataList, and every reload goes
 * through GetPriceQueryOrderList. Becoming visible, refreshData and pull-to-refresh set page 0 and
 * httpType 0, while load-more raises page and sets httpType 1. The response callback reads
 * httpType to decide whether to replace or append rows. The right header icon opens a full-screen
 * filter popup, built once and reused, whose handlers record brand, classification, date range and
 * reply state in fields.
 */
package com.tordetra.palmeshopcarefree.activity.query.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.InquiryDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryActivity;
import com.tordetra.palmeshopcarefree.activity.query.adapter.CarBagScreeningAdapter;
import com.tordetra.palmeshopcarefree.activity.query.adapter.HistoricalInquiryAdapter;
import com.tordetra.palmeshopcarefree.entity.CarBagParts;
import com.tordetra.palmeshopcarefree.entity.InquiryEntity;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史咨询碎片
 */

public class QueryHistoricalInquiryFragment extends BaseFragment {

    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView; the BindView fields
     * hold views only between those two calls.
     */
    Unbinder unbinder;
    View view;
    @BindView(R.id.rcv_historical_inquiry)
    MyRecyclerView rcv_historical_inquiry;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(com.tordetra.pospay.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Holds the same dataList instance the callback mutates, so a notifyDataSetChanged after each
     * change is enough to redraw.
     */
    HistoricalInquiryAdapter historicalInquiryAdapter;
    /**
     * Read from SharedTools in onCreateView; its DMSCode and DMSShopCode go into every list
     * request.
     */
    User user;
    /**
     * The one list shared by the adapter, the row click handler and the request callback, so an
     * adapter position indexes straight into it; it is cleared on refresh and appended to on
     * load-more.
     */
    List<InquiryEntity> dataList;
    /**
     * 0 means the next response replaces the list and ends the refresh indicator; 1 means it is
     * appended and ends the load-more indicator. It is set before each request.
     */
    int httpType;
    /**
     * Fixed number of rows asked for per request, sent together with page.
     */
    int size = 10;
    /**
     * Page index sent with each request; it starts at 0, is reset to 0 on every refresh and grows
     * by one per load-more.
     */
    int page = 0;

    /**
     * Created on the first tap of the right icon and then reused, so typed text and chosen dates
     * survive between openings.
     */
    PopupWindow screeningPop;
    /**
     * Backing lists for the brand and classification grids; the grid click handlers read names
     * from them by position, and reset clears each item's isCheck.
     */
    List<CarBagParts> brandList;
    List<CarBagParts> classificationList;
    /**
     * An empty string means no brand has been chosen; reset puts it back to empty.
     */
    String brand = "";//品牌
    String classification = "";//分类
    String startTime = "";
    String endTime = "";
    /**
     * 0 means none chosen, 1 means replied, 2 means not replied; the value is used to pre-check
     * the radio group when the popup is first built.
     */
    int replyState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_historical_inquiry;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        user = (User) SharedTools.readObject(SharedTools.User);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife unbind clears the bound view fields, so a response that arrives later finds
        // rcv_historical_inquiry null; onSuccess guards against that.
        unbinder.unbind();
    }

    /**
     * 重写该方法监听碎片可见与不可见
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//碎片可见刷新界面
            page = 0;
            httpType = 0;
            GetPriceQueryOrderList();
        }
    }

    /**
     * 数据刷新
     */
    public void refreshData() {
        page = 0;
        httpType = 0;
        GetPriceQueryOrderList();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化标题
        tv_title.setText("历史询价");
        //筛选界面数据
        brandList = new ArrayList<>();
        classificationList = new ArrayList<>();
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcv_historical_inquiry.setLayoutManager(linearLayoutManager);
        historicalInquiryAdapter = new HistoricalInquiryAdapter(dataList, getActivity());
        rcv_historical_inquiry.setAdapter(historicalInquiryAdapter);
        historicalInquiryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The position indexes dataList directly; the order code and the whole entity both
                // go to the details screen, so InquiryEntity must be Serializable or Parcelable
                // for putExtra.
                Intent intent = new Intent(getActivity(), InquiryDetailsActivity.class);
                intent.putExtra("OrderCode", dataList.get(position).getOrderCode());
                intent.putExtra("InquiryEntity", dataList.get(position));
                startActivity(intent);
            }
        });

        rcv_historical_inquiry.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 0;
                httpType = 0;
                GetPriceQueryOrderList();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request; onFailure lowers it again if the load-more
                // fails.
                page++;
                httpType = 1;
                GetPriceQueryOrderList();
            }
        });
        // First load uses the field defaults: page 0 and httpType 0, so the list is replaced.
        GetPriceQueryOrderList();
    }

    @OnClick({R.id.iv_right, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                ((QueryActivity) getActivity()).toBack();
                break;
            case R.id.iv_right:
                showScreeningPopup();
                break;
        }
    }

    /**
     * 筛选界面
     */
    private void showScreeningPopup() {
        // Only the first call inflates and wires the layout; later calls take the else branch and
        // show the same window again.
        if (screeningPop == null) {//判断界面是否已经初始化
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_query_historical_inquiry, null);
            View view_pop = view.findViewById(R.id.view_pop);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            TextView tv_start_date = view.findViewById(R.id.tv_start_date);
            TextView tv_end_date = view.findViewById(R.id.tv_end_date);
            EditText et_product_name = view.findViewById(R.id.et_product_name);
            ImageView iv_product_name_close = view.findViewById(R.id.iv_product_name_close);
            EditText et_product_model = view.findViewById(R.id.et_product_model);
            ImageView iv_product_model_close = view.findViewById(R.id.iv_product_model_close);
            RecyclerView rcv_brand = view.findViewById(R.id.rcv_brand);//品牌
            RecyclerView rcv_classification = view.findViewById(R.id.rcv_classification);//分类
            RadioGroup rg_reply_state = view.findViewById(R.id.rg_reply_state);//回复数据
            // Restores the saved choice; with replyState 0 neither button is checked.
            switch (replyState) {
                case 1://已回复
                    rg_reply_state.check(R.id.rb_reply_yes);
                    break;
                case 2://未回复
                    rg_reply_state.check(R.id.rb_reply_no);
                    break;
            }
            //回复数据
            rg_reply_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any other id is ignored; clearCheck reports -1 here, which matches neither
                    // case, so reset sets replyState to 0 itself.
                    switch (checkedId) {
                        case R.id.rb_reply_yes://已回复
                            replyState = 1;
                            break;
                        case R.id.rb_reply_no://未回复
                            replyState = 2;
                            break;
                    }
                }
            });
            // Two managers are needed because one LayoutManager cannot be attached to two
            // RecyclerViews.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rcv_brand.setLayoutManager(manager);
            rcv_classification.setLayoutManager(manager1);
            CarBagScreeningAdapter brandAdapter = new CarBagScreeningAdapter(brandList, getActivity());
            rcv_brand.setAdapter(brandAdapter);//品牌
            CarBagScreeningAdapter classificationAdapter = new CarBagScreeningAdapter(classificationList, getActivity());
            rcv_classification.setAdapter(classificationAdapter);//分类
            //品牌点击事件
            brandAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    // Stores only the tapped item's name; which item shows as checked is left to
                    // the adapter and the isCheck flags.
                    brand = brandList.get(position).getName();
                }
            });
            //分类点击事件
            classificationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    classification = classificationList.get(position).getName();
                }
            });
            //开始时间
            tv_start_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.showDateDialog(tv_start_date, getActivity(), new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            // This local endTime shadows the field and takes the date currently
                            // shown in the end view.
                            String endTime = tv_end_date.getText().toString();
                            // When DateUtils.isDate returns true for the new start and the shown
                            // end, the pick is rejected with a toast, and neither the view nor the
                            // field changes.
                            if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                                ToastUtil.show(R.string.error_start_end_time);
                            } else {
                                tv_start_date.setText(time);
                                startTime = time;
                            }
                        }
                    });
                }
            });
            //结束时间
            tv_end_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.showDateDialog(tv_end_date, getActivity(), new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            // Mirror of the start-date check: the shown start date is tested
                            // against the newly picked end date.
                            String startTime = tv_start_date.getText().toString();
                            if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                                ToastUtil.show(R.string.error_end_start_time);
                            } else {
                                tv_end_date.setText(time);
                                endTime = time;
                            }
                        }
                    });
                }
            });
            //监听搜索
            et_product_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The clear icon is visible only while the field holds text.
                    if (TextUtils.isEmpty(s.toString())) {
                        iv_product_name_close.setVisibility(View.GONE);
                    } else {
                        iv_product_name_close.setVisibility(View.VISIBLE);
                    }
                }
            });
            et_product_model.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        iv_product_model_close.setVisibility(View.GONE);
                    } else {
                        iv_product_model_close.setVisibility(View.VISIBLE);
                    }
                }
            });
            iv_product_name_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting empty text fires afterTextChanged, which hides this icon again.
                    et_product_name.setText("");
                }
            });
            iv_product_model_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_product_model.setText("");
                }
            });
            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the stored choices and the visible state but neither closes the
                    // popup nor reloads the list.
                    startTime = "";
                    endTime = "";
                    brand = "";
                    classification = "";
                    et_product_name.setText("");
                    et_product_model.setText("");
                    tv_start_date.setText("");
                    tv_end_date.setText("");
                    replyState = 0;
                    rg_reply_state.clearCheck();
                    // Clearing isCheck on every item and then notifying both adapters removes the
                    // grid highlights.
                    for (CarBagParts carBagParts : brandList) {
                        carBagParts.isCheck = false;
                    }
                    for (CarBagParts carBagParts : classificationList) {
                        carBagParts.isCheck = false;
                    }
                    brandAdapter.notifyDataSetChanged();
                    classificationAdapter.notifyDataSetChanged();
                }
            });
            //确定
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm only dismisses; the dismiss listener then restores the window alpha.
                    screeningPop.dismiss();
                }
            });

            // Full-screen size lets view_pop cover the area around the panel, so a tap there
            // closes the popup.
            screeningPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            screeningPop.setOutsideTouchable(true);
            // A background drawable is set so touches outside the content reach the popup and can
            // dismiss it.
            screeningPop.setBackgroundDrawable(new BitmapDrawable());
            screeningPop.setTouchable(true);
            screeningPop.setFocusable(true);
            // The activity window is dimmed to 0.9 alpha while the popup is open; onDismiss sets
            // it back to 1.
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();//处理背景透明
            params.alpha = 0.9f;
            getActivity().getWindow().setAttributes(params);
            screeningPop.setAnimationStyle(R.style.popwindow_search_animation);
            int[] location = new int[2];
            view_pop.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            // The icon's screen x and y are used as offsets for showAtLocation with Gravity.END.
            iv_right.getLocationOnScreen(location);
            screeningPop.showAtLocation(iv_right, Gravity.END, location[0], location[1]);

            // Registered once but kept on the reused popup, so every later dismissal also restores
            // the alpha.
            screeningPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();//收起窗口
                    params.alpha = 1f;//恢复背景
                    getActivity().getWindow().setAttributes(params);
                }
            });

            view_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    screeningPop.dismiss();
                }
            });
        } else {
            // Reopening repeats the dimming and placement without rebuilding, so earlier text and
            // dates are still shown.
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();//处理背景透明
            params.alpha = 0.9f;
            getActivity().getWindow().setAttributes(params);
            screeningPop.setAnimationStyle(R.style.popwindow_search_animation);
            int[] location = new int[2];
            iv_right.getLocationOnScreen(location);
            screeningPop.showAtLocation(iv_right, Gravity.END, location[0], location[1]);
        }

    }

    /**
     * 历史询价列表
     */
    private void GetPriceQueryOrderList(){
        // Only DMSCode, DMSShopCode, size and page vary between requests; the user code, tag,
        // order state and order code are sent empty.
        String DMSCode = user.getDMSCode();
        String DMSShopCode = user.getDMSShopCode();
        String UserCode = "";
        String orderCode = "";
        String tag = "";
        String orderState = "";
        // applySchedulers sets the threads the request runs and reports on; the observer is given
        // mDisposable from the base fragment.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetPriceQueryOrderList(DMSCode, UserCode, tag, orderState, orderCode, DMSShopCode, size, page)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<InquiryEntity>>(getActivity(), mDisposable, false) {
                    @Override
                    public void onSuccess(List<InquiryEntity> inquiryEntityList, int resultCode, String message) {
                        // Copying into a fresh list turns a null or empty response into an empty
                        // list; a refresh then clears the rows and a load-more adds none.
                        List<InquiryEntity> list = new ArrayList<>();
                        if (inquiryEntityList!=null && inquiryEntityList.size()>0){
                            list.addAll(inquiryEntityList);
                        }
                        // Example: a refresh returning 10 rows leaves dataList at 10, and a
                        // following load-more for page 1 returning 4 rows makes it 14.
                        if (httpType==0){
                            dataList.clear();
                            dataList.addAll(list);
                            //刷新完成
                            if (rcv_historical_inquiry!=null){
                                // The null check covers a response that arrives after
                                // onDestroyView has unbound the list.
                                rcv_historical_inquiry.refreshComplete();
                            }
                        }else {
                            dataList.addAll(list);
                            //刷新完成
                            if (rcv_historical_inquiry!=null){
                                rcv_historical_inquiry.loadMoreComplete();
                            }
                        }
                        if (historicalInquiryAdapter!=null){
                            historicalInquiryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (httpType==1 && page>0){
                            // Example: a failed load-more for page 2 sets page back to 1, so the
                            // next load-more asks for page 2 again; a failed refresh keeps page at
                            // 0.
                            page--;
                        }
                        //刷新完成
                        rcv_historical_inquiry.refreshComplete();
                        // Both indicators are ended because the same failure path serves refresh
                        // and load-more.
                        rcv_historical_inquiry.loadMoreComplete();
                    }
                });
    }
}
