/*
 * Lets the user pick one of five receipt print templates, numbered 1 to 5, and preview any of
 * them. When the screen is created it asks the server for the current template code and highlights
 * the matching row. Tapping a row sends that code to the server. Only after the server reports
 * success does the screen move the highlight to that row, grey out the other four and open the
 * preview screen. Tapping a row's preview label opens the preview directly, without contacting the
 * server. Both ways of opening the preview pass the code as the int extra "temp".
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

/**
 * The five rows share one fixed order: codes 1 to 5 map to the szb, ptb, gjb, qhb and gnb views.
 * Each row has a container, a text label, a check icon and a preview label. The same order is
 * repeated in every switch below, so adding or reordering a template means changing all of them
 * together.
 */
public class ReceiptSetActivity extends BaseActivity {
    /**
     * Row containers; a click on one saves that row's code through SetOrderPrint.
     */
    @BindView(R.id.ll_receipt_set_szb)
    LinearLayout ll_receipt_set_szb;
    @BindView(R.id.ll_receipt_set_ptb)
    LinearLayout ll_receipt_set_ptb;
    @BindView(R.id.ll_receipt_set_gjb)
    LinearLayout ll_receipt_set_gjb;
    @BindView(R.id.ll_receipt_set_qhb)
    LinearLayout ll_receipt_set_qhb;
    @BindView(R.id.ll_receipt_set_gnb)
    LinearLayout ll_receipt_set_gnb;
    /**
     * Row labels; the selected row's label is blue, and after a save the others use text_gray_3.
     */
    @BindView(R.id.tv_receipt_set_szb)
    TextView tv_receipt_set_szb;
    @BindView(R.id.tv_receipt_set_ptb)
    TextView tv_receipt_set_ptb;
    @BindView(R.id.tv_receipt_set_gjb)
    TextView tv_receipt_set_gjb;
    @BindView(R.id.tv_receipt_set_qhb)
    TextView tv_receipt_set_qhb;
    @BindView(R.id.tv_receipt_set_gnb)
    TextView tv_receipt_set_gnb;
    /**
     * Shows the name of the selected template, taken from the same string resource as that row's
     * label.
     */
    @BindView(R.id.tv_receipt_set_select)
    TextView tv_receipt_set_select;
    /**
     * Preview labels; a click opens the preview for that row's code without changing the saved
     * choice.
     */
    @BindView(R.id.tv_receipt_set_szb_yl)
    TextView tvReceiptSetSzbYl;
    @BindView(R.id.tv_receipt_set_ptb_yl)
    TextView tvReceiptSetPtbYl;
    @BindView(R.id.tv_receipt_set_gjb_yl)
    TextView tvReceiptSetGjbYl;
    @BindView(R.id.tv_receipt_set_qhb_yl)
    TextView tvReceiptSetQhbYl;
    @BindView(R.id.tv_receipt_set_gnb_yl)
    TextView tvReceiptSetGnbYl;
    /**
     * Icons marking the selected row: VISIBLE for the chosen one and, after a save, GONE for the
     * others.
     */
    @BindView(R.id.iv_receipt_set_szb)
    ImageView iv_receipt_set_szb;
    @BindView(R.id.iv_receipt_set_ptb)
    ImageView iv_receipt_set_ptb;
    @BindView(R.id.iv_receipt_set_gjb)
    ImageView iv_receipt_set_gjb;
    @BindView(R.id.iv_receipt_set_qhb)
    ImageView iv_receipt_set_qhb;
    @BindView(R.id.iv_receipt_set_gnb)
    ImageView iv_receipt_set_gnb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would have no
        // views to bind to.
        setContentView(R.layout.activity_receipt_set);
        ButterKnife.bind(this);
        setTitle(R.string.receipt_set_title);
        // Called after binding because its success callback writes to the bound views.
        OrderPrintSetting();
    }

    @Override
    protected void initViews() {

    }

    /**
     * Ten ids are wired to this one handler: the five row containers save a choice and the five
     * preview labels only preview. For example, a tap on tv_receipt_set_gjb_yl calls toPreview(3),
     * while a tap on ll_receipt_set_gjb calls SetOrderPrint(3).
     */
    @OnClick({R.id.ll_receipt_set_szb, R.id.ll_receipt_set_ptb, R.id.ll_receipt_set_gjb,
            R.id.ll_receipt_set_qhb, R.id.ll_receipt_set_gnb,R.id.tv_receipt_set_szb_yl, R.id.
            tv_receipt_set_ptb_yl, R.id.tv_receipt_set_gjb_yl, R.id.tv_receipt_set_qhb_yl, R.id.tv_receipt_set_gnb_yl})
    public void onViewClicked(View view) {
        // The check icons are not in the click list, so taps on them reach this switch only if
        // they fall inside a listed container.
        switch (view.getId()) {
            case R.id.ll_receipt_set_szb:
                SetOrderPrint(1);
                break;
            case R.id.ll_receipt_set_ptb:
                SetOrderPrint(2);
                break;
            case R.id.ll_receipt_set_gjb:
                SetOrderPrint(3);
                break;
            case R.id.ll_receipt_set_qhb:
                SetOrderPrint(4);
                break;
            case R.id.ll_receipt_set_gnb:
                SetOrderPrint(5);
                break;
            case R.id.tv_receipt_set_szb_yl:

                toPreview(1);
                break;
            case R.id.tv_receipt_set_ptb_yl:
                toPreview(2);
                break;
            case R.id.tv_receipt_set_gjb_yl:
                toPreview(3);

                break;
            case R.id.tv_receipt_set_qhb_yl:
                toPreview(4);

                break;
            case R.id.tv_receipt_set_gnb_yl:
                toPreview(5);
                break;
        }
    }

    /**
     * Starts ReceiptPreviewActivity with the template code as the int extra "temp". SetOrderPrint
     * uses the same key after a save, so both paths must keep it in step.
     */
    private void toPreview(int i){
        Intent intent = new Intent(this, ReceiptPreviewActivity.class);
        intent.putExtra("temp", i);
        startActivity(intent);
    }

    //小票获取默认模板

    private void OrderPrintSetting() {
        // Loads the saved template code. The success handler only highlights the matching row and
        // sets the selection label; it does not grey out the other rows. A code outside 1 to 5
        // leaves the screen unchanged.
        NetWorkManager.getServiceRequest(AccountApiService.class).OrderPrintSetting()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_getData,
                        mDisposable) {
                    @Override
                    public void onSuccess(Integer type, int resultCode, String message) {
                        // The Integer from the server is unboxed for the switch. For example, 2
                        // turns the ptb label blue, shows its icon and sets the selection text to
                        // receipt_set_ptb.
                        switch (type) {
                            case 1:
                                tv_receipt_set_szb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_szb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_szb));
                                break;
                            case 2:
                                tv_receipt_set_ptb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_ptb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_ptb));
                                break;
                            case 3:
                                tv_receipt_set_gjb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_gjb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_gjb));
                                break;
                            case 4:
                                tv_receipt_set_qhb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_qhb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_qhb));
                                break;
                            case 5:
                                tv_receipt_set_gnb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_gnb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_gnb));
                                break;
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    //小票模板选择设置
    private void SetOrderPrint(int i) {
        // Sends the chosen code to the server. The screen changes only in onSuccess, so until the
        // request succeeds the previous highlight stays on screen.
        NetWorkManager.getServiceRequest(AccountApiService.class).SetOrderPrint(i)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_getData,
                        mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        // Each case turns the chosen row blue with its icon shown and greys the
                        // other four with icons GONE, so exactly one row is marked after a save.
                        // For example, i = 3 highlights gjb, sets the label to receipt_set_gjb,
                        // and greys szb, ptb, qhb and gnb. The anonymous observer reads the
                        // parameter i directly, which Java allows because i is never reassigned.
                        switch (i) {
                            case 1:
                                tv_receipt_set_szb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_szb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_szb));
                                tv_receipt_set_ptb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_ptb.setVisibility(View.GONE);
                                tv_receipt_set_gjb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_gjb.setVisibility(View.GONE);
                                tv_receipt_set_qhb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_qhb.setVisibility(View.GONE);
                                tv_receipt_set_gnb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_gnb.setVisibility(View.GONE);
                                break;
                            case 2:
                                tv_receipt_set_ptb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_ptb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_ptb));
                                tv_receipt_set_szb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_szb.setVisibility(View.GONE);
                                tv_receipt_set_gjb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_gjb.setVisibility(View.GONE);
                                tv_receipt_set_qhb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_qhb.setVisibility(View.GONE);
                                tv_receipt_set_gnb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_gnb.setVisibility(View.GONE);
                                break;
                            case 3:
                                tv_receipt_set_gjb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_gjb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_gjb));
                                tv_receipt_set_szb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_szb.setVisibility(View.GONE);
                                tv_receipt_set_ptb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_ptb.setVisibility(View.GONE);
                                tv_receipt_set_qhb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_qhb.setVisibility(View.GONE);
                                tv_receipt_set_gnb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_gnb.setVisibility(View.GONE);
                                break;
                            case 4:
                                tv_receipt_set_qhb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_qhb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_qhb));
                                tv_receipt_set_szb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_szb.setVisibility(View.GONE);
                                tv_receipt_set_ptb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_ptb.setVisibility(View.GONE);
                                tv_receipt_set_gjb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_gjb.setVisibility(View.GONE);
                                tv_receipt_set_gnb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_gnb.setVisibility(View.GONE);
                                break;
                            case 5:
                                tv_receipt_set_gnb.setTextColor(getColors(R.color.blue));
                                iv_receipt_set_gnb.setVisibility(View.VISIBLE);
                                tv_receipt_set_select.setText(getString(R.string.receipt_set_gnb));
                                tv_receipt_set_szb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_szb.setVisibility(View.GONE);
                                tv_receipt_set_ptb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_ptb.setVisibility(View.GONE);
                                tv_receipt_set_gjb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_gjb.setVisibility(View.GONE);
                                tv_receipt_set_qhb.setTextColor(getColors(R.color.text_gray_3));
                                iv_receipt_set_qhb.setVisibility(View.GONE);

                                break;
                        }
                        // Opens the preview for the code just saved, using the same "temp" extra
                        // as toPreview. This runs after the switch for every successful save,
                        // including a code that matched no case.
                        Intent intent = new Intent(ReceiptSetActivity.this,ReceiptPreviewActivity.class);
                        intent.putExtra("temp", i);
                        startActivity(intent);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
