/*
 * Takes a receipt amount and remark, starts a cash payment or one of two QR-based payments, and
 * hands the result to PayResultActivity. Cash goes through a confirm dialog straight to the result
 * screen. For the other two methods, a stored setting chooses between scanning the customer's code
 * with ScanActivity, which is handled in onActivityResult, and requesting a pre-order whose URL is
 * shown as a QR code dialog. While that dialog is up, a Timer queries the order every 5 seconds
 * until it reports success, expiry or an error. timer, timerTask, lklOrderCode and
 * settlementQrCodeDialog hold the polling state that onPause, onResume and onDestroy stop or
 * restart.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.receipt;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.entity.QueryOrderResult;
import com.tordetra.palmeshopcarefree.entity.QueryOrderSend;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.Timer;
import java.util.TimerTask;

public class ReceiptActivity extends BaseActivity {
  @BindView(R.id.et_receipt_amount)
  EditText et_receipt_amount;
  @BindView(R.id.et_receipt_remark)
  EditText et_receipt_remark;

  /**
   * dialog is the loading spinner shown during the pre-order request; settlementQrCodeDialog is
   * the QR dialog whose visibility onResume checks before it restarts polling.
   */
  Dialog dialog, settlementQrCodeDialog;

  /**
   * Label of the chosen method, set in onViewClicked and sent to PayResultActivity; it stays empty
   * until a method button is tapped.
   */
  String payWay = "";

  /**
   * Order id from the latest pre-order response; each poll reads it, and onResume requires it to
   * be non-null.
   */
  String lklOrderCode;
  /**
   * timerTask is always set or cleared together with timer, so the stopping code checks only
   * timer; every stopping path except the one in PayOrder also nulls both, and onResume reads null
   * as not polling.
   */
  Timer timer;
  TimerTask timerTask;
  /**
   * Set to 1 for "Alipay" and 2 for "Wechat" in PayOrder, then passed as
   * showSettlementQrCodeDialog's payType.
   */
  int dialogPay;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_receipt);
    StatusBarUtil.setStatusBarMode(this, true, R.color.blue);
    // bind has to follow setContentView so the bound ids exist; initViews then relies on the bound
    // fields.
    ButterKnife.bind(this);
    setTitle(R.string.receipt_title);
    initViews();
  }

  @Override
  protected void initViews() {
    et_receipt_amount.setCursorVisible(false);

    // Keep at most two digits after the decimal point
    et_receipt_amount.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after) {
      }

      @Override
      public void onTextChanged(
          CharSequence s,
          int start,
          int before,
          int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        String temp = editable.toString();
        int posDot = temp.indexOf(".");
        // A result of -1 (no dot) returns here. A leading dot is trimmed like any other position.
        if (posDot < 0) {
          return;
        }
        // Example: typing 12.345 gives posDot 2 and 6 - 2 - 1 = 3 > 2, so index 5 is deleted,
        // leaving 12.34. Only one character goes per call, but the delete fires afterTextChanged
        // again, so a paste of 1.2345 drops to 1.235 and then to 1.23.
        if (temp.length() - posDot - 1 > 2) {
          editable.delete(posDot + 3, posDot + 4);
        }
      }
    });


    // A second watcher that only restyles: large blue text once anything is entered, and smaller
    // gray text while the field is empty.
    et_receipt_amount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after) {
      }

      @Override
      public void onTextChanged(
          CharSequence s,
          int start,
          int before,
          int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
          et_receipt_amount.setTextSize(40);
          et_receipt_amount.setTextColor(getColors(R.color.blue));
        } else {
          et_receipt_amount.setTextSize(18);
          et_receipt_amount.setTextColor(getColors(R.color.text_gray_9));
        }
      }
    });

  }


  @OnClick({R.id.ll_receipt_cash, R.id.ll_receipt_wechat, R.id.ll_receipt_alipay})
  public void onViewClicked(View view) {
    // Sets payWay before saveData so every later Intent carries the chosen label; type codes 1, 2
    // and 3 match the cash, first QR and second QR buttons.
    switch (view.getId()) {
      case R.id.ll_receipt_cash:
        payWay = "现金";
        saveData(1);
        break;
      case R.id.ll_receipt_wechat:
        payWay = "微信";
        saveData(2);
        break;
      case R.id.ll_receipt_alipay:
        payWay = "支付宝";
        saveData(3);
        break;
      default:
        break;
    }
  }

  private void saveData(int type) {
    // An empty amount stops here with a toast; there is no numeric check beyond the field's
    // content.
    if (et_receipt_amount.getText().toString().length() == 0) {
      ToastUtil.show("请输入收款金额");
      return;
    }
    // Types 2 and 3 skip the confirm dialog; only cash asks before opening the result screen with
    // uiType 1.
    if (type != 1) {
      wechatAlipay(type);
    } else {
      MessageDialog messageDialog = new MessageDialog(ReceiptActivity.this, "确定支付么?", new MessageDialog.OnClickListener() {
        @Override
        public void onConfirmClick() {
          // Returns early when Util.isDoubleClick reports true, so a rapid second confirm does not
          // start another screen.
          if (Util.isDoubleClick()) return;
          if (type == 1) {
            Intent intent = new Intent(ReceiptActivity.this,
                PayResultActivity.class);
            intent.putExtra("payWay", payWay);//支付方式
            // payWay, TYPE 1001, payAmont and payRemark are sent the same way from
            // onActivityResult and from QueryOrder's success branch, so a key change must be made
            // in all three places; the scan path sends no uiType.
            intent.putExtra(TYPE, 1001);
            intent.putExtra("uiType", 1);
            intent.putExtra("payAmont", et_receipt_amount.getText().toString());//支付金额
            intent.putExtra("payRemark", et_receipt_remark.getText().toString());//备注
            startActivity(intent);
          } else {
            wechatAlipay(type);
          }
        }

        @Override
        public void onCancelClick() {
        }
      });
      messageDialog.show();
    }
  }

  private void wechatAlipay(int payType) {
    // With the payment flag off, only a toast is shown. Otherwise the stored type string decides:
    // "2" scans the customer's code, and any other value creates a pre-order and shows a QR code.
    boolean isOpenLaKaLa = SharedTools.getBooleanFalse(SharedTools.IsOpenLaKaLaPayment);
    if (isOpenLaKaLa) {

      String mIsOpenLaKaLaType = SharedTools.getString(SharedTools.IsOpenLaKaLaPaymentType);
      if (mIsOpenLaKaLaType.equals("2")) { //主扫
        // All three permissions must already be held before ScanActivity is started with request
        // code 2701; otherwise they are requested under code 100 and no scan starts on this tap.
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA) && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
          // 有权限，开始扫描
          Intent intent = new Intent(this, ScanActivity.class);
          intent.putExtra("businessType", 6);
          intent.putExtra(TYPE, 2701);
          startActivityForResult(intent, 2701);
        } else {
          // 申请权限。
          AndPermission.with(this)
              .requestCode(100)
              .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                  Manifest.permission.READ_EXTERNAL_STORAGE)
              .send();
        }
      } else {
        PayOrder(et_receipt_amount.getText().toString(), payType);
      }

    } else {
      ToastUtil.show("未开通支付");
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (null != data) {
      // The scan result is recognised by resultCode 2701, not by the request code, so ScanActivity
      // has to return that result code along with qrCode.
      if (resultCode == 2701) {
        String qrCode = data.getStringExtra("qrCode");
        // This local payWay shadows the field; an empty result means the code was rejected, and
        // any other result becomes the method label sent to the result screen.
        String payWay = Util.PayCodeVerification(qrCode);
        if (!payWay.equals("")) {
          Intent intent = new Intent(ReceiptActivity.this,
              PayResultActivity.class);
          intent.putExtra("payWay", payWay);//支付方式
          intent.putExtra(TYPE, 1001);
          intent.putExtra("payAmont", et_receipt_amount.getText().toString());//支付金额
          intent.putExtra("payRemark", et_receipt_remark.getText().toString());//备注
          intent.putExtra("payCode", qrCode);
          startActivity(intent);
        } else {
          ToastUtil.show("支付条码错误，请重新扫描");
        }
      }
    }
  }

  /**
   * @param amount 金额
   */
  private void PayOrder(String amount, int payType) {
    String PaymentPlatform;
    // payType 3 maps to "Alipay" and dialogPay 1; any other type, here only 2, maps to "Wechat"
    // and dialogPay 2.
    if (payType == 3) {
      PaymentPlatform = "Alipay";
      dialogPay = 1;

    } else {
      PaymentPlatform = "Wechat";
      dialogPay = 2;
    }

    dialog = Util.createLoadingDialog(ReceiptActivity.this, getString(R.string.app_dialog_getData));
    dialog.show();
    // Sends the current time to the millisecond, the platform string, true and the amount text
    // exactly as typed.
    NetWorkManager.getServiceRequest(OrderApiService.class).PayOrder(DateUtils.getNowTimeYYYYMMDDHHmmssSSS(), PaymentPlatform, true, amount)
        .compose(SchedulerProvider.getInstance().applySchedulers())
        .subscribe(new ResultObserver<PreOrderRes>(this, mDisposable) {
          @Override
          public void onSuccess(PreOrderRes preOrderRes, int resultCode, String message) {
            if (dialog != null) {
              dialog.dismiss();
            }
            // The id must be stored before polling starts, because each timer run reads
            // lklOrderCode when it fires.
            lklOrderCode = preOrderRes.getOrderId();

            // Poll the order status every 5 seconds
            if (timer != null) {
              // A previous pre-order may still be polling; its timer is cancelled so only one poll
              // loop runs, and pollOrder then replaces both references.
              timer.cancel();
              timerTask.cancel();
            }
            pollOrder();
            // dialogType 2 draws the URL as a 200x200 QR bitmap on the device rather than loading
            // it as an image.
            showSettlementQrCodeDialog(preOrderRes.getUrl(), dialogPay, 2);
          }

          @Override
          public void onFailure(Throwable e, String errorMessage) {
            // On failure only the spinner is closed; no polling starts and no QR dialog is shown.
            if (dialog != null) {
              dialog.dismiss();
            }
          }
        });
  }

  /**
   * @param order_no 需要订单查询的订单号
   */
  private void QueryOrder(String order_no) {
    QueryOrderSend queryOrderSend = new QueryOrderSend();
    queryOrderSend.setPayPlatformChannel(0);
    queryOrderSend.setOrderId(order_no);
    queryOrderSend.setCompanyGroupsType(0);

    NetWorkManager.getServiceRequest(OrderApiService.class).QueryOrder(queryOrderSend)
        .compose(SchedulerProvider.getInstance().applySchedulers())
        .subscribe(new ResultObserver<QueryOrderResult>(this, mDisposable, false) {
          @Override
          public void onSuccess(QueryOrderResult queryOrderResult, int resultCode, String message) {

            // "BD" ends polling, closes the QR dialog and opens the result screen. "F1" and "CZ"
            // end polling and report expiry. Any other status leaves the timer running, so the
            // next tick asks again.
            switch (queryOrderResult.getStatus()) {
              case "BD":
                if (timer != null) {
                  timer.cancel();
                  timerTask.cancel();
                  timer = null;
                  timerTask = null;
                }
                if (settlementQrCodeDialog != null) {
                  settlementQrCodeDialog.dismiss();
                }
                Intent intent = new Intent(ReceiptActivity.this,
                    PayResultActivity.class);
                intent.putExtra("payWay", payWay);//支付方式
                intent.putExtra(TYPE, 1001);
                intent.putExtra("uiType", 1);
                intent.putExtra("payAmont", et_receipt_amount.getText().toString());//支付金额
                intent.putExtra("payRemark", et_receipt_remark.getText().toString());//备注
                startActivity(intent);
                break;
              case "F1":
              case "CZ":
                if (timer != null) {
                  timer.cancel();
                  timerTask.cancel();
                  timer = null;
                  timerTask = null;
                }
                if (settlementQrCodeDialog != null) {
                  settlementQrCodeDialog.dismiss();
                }

                ToastUtil.show("订单过期，请重新支付");
                break;
            }

          }

          @Override
          public void onFailure(Throwable e, String errorMessage) {

            // Any failed query, including one network error on a single tick, ends polling and
            // asks the user to pay again.
            if (timer != null) {
              timer.cancel();
              timerTask.cancel();
              timer = null;
              timerTask = null;
            }
            if (settlementQrCodeDialog != null) {
              settlementQrCodeDialog.dismiss();
            }

            ToastUtil.show("支付失败，请重新支付");
          }
        });
  }

  private void showSettlementQrCodeDialog(String url, int payType, int dialogType) {
    View view = layoutInflater.inflate(R.layout.settlement_qrcode_dialog, null);
    ImageView iv_settlement_qrcode = view.findViewById(R.id.iv_settlement_qrcode);
    ImageView iv_settlement_qrcode_close = view.findViewById(R.id.iv_settlement_qrcode_close);
    TextView tv_settlement_qrcode_title = view.findViewById(R.id.tv_settlement_qrcode_title);
    LinearLayout ll_settlement_qrcode_dialog_bg = view.findViewById(R.id.ll_settlement_qrcode_dialog_bg);

    // dialogType 1 loads url as an image through Glide; any other value encodes url as a QR
    // bitmap. payType 2 gets the WeChat title and background, and any other value gets the Alipay
    // title with the layout's own background.
    if (dialogType == 1) {
      GlideUtil.getInstance().loadImage(context, url, iv_settlement_qrcode);
    } else {
      iv_settlement_qrcode.setImageBitmap(Util.generateBitmap(url, 200, 200));
    }

    if (payType == 2) {
      tv_settlement_qrcode_title.setText("微信支付");
      ll_settlement_qrcode_dialog_bg.setBackgroundResource(R.mipmap.wechat_dialog_bg);
    } else {
      tv_settlement_qrcode_title.setText("支付宝支付");
    }

    // Each call builds a new dialog and overwrites the field, so only the newest one is seen by
    // onResume, QueryOrder and onDestroy.
    settlementQrCodeDialog = new Dialog(this, R.style.my_dialog_style);
    settlementQrCodeDialog.setContentView(view);
    settlementQrCodeDialog.show();
    // Closing only dismisses the dialog. Polling goes on until onPause or a final status, and
    // after a pause onResume will not restart it because the dialog is no longer showing.
    iv_settlement_qrcode_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        settlementQrCodeDialog.dismiss();
      }
    });


  }

  @Override
  public void onPause() {
    super.onPause();
    // Polling stops whenever the activity pauses, for example when the result screen opens.
    // onResume restarts it while the QR dialog is still showing.
    if (timer != null) {
      timer.cancel();
      timerTask.cancel();
      timer = null;
      timerTask = null;
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    if (timer == null && lklOrderCode != null && settlementQrCodeDialog != null
        && settlementQrCodeDialog.isShowing()) {
      pollOrder();
    }
  }

  private void pollOrder() {
    // Callers must set lklOrderCode and stop any earlier timer first, since the old references are
    // overwritten here.
    timer = new Timer();
    timerTask = new TimerTask() {
      @Override
      public void run() {
        QueryOrder(lklOrderCode);
      }
    };
    // A delay of 0 queries at once, then every 5000 ms on the Timer's own background thread.
    timer.schedule(timerTask, 0, 5000);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Both the timer and the QR dialog are released here, so no poll and no dialog window outlives
    // the activity.
    if (timer != null) {
      timer.cancel();
      timerTask.cancel();
      timer = null;
      timerTask = null;
    }
    if (settlementQrCodeDialog != null) {
      settlementQrCodeDialog.dismiss();
    }
  }
}
