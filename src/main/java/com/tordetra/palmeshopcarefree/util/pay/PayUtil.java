/*
 * Starts a sale on a separately installed payment terminal app. pay binds two remote services
 * found by action name. When the merchant service connects, its payment list is searched for an
 * entry that matches ThirdPatyName, and SmartPosPayEx.fixedSale is launched with the price, the
 * consumption code and the shop name; both bindings are then released. The context must be an
 * Activity, because fixedSale receives it cast to Activity.
 */
package com.tordetra.palmeshopcarefree.util.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import cn.koolcloud.pos.service.IMerchService;
import cn.koolcloud.pos.service.ISecureService;
import cn.koolcloud.pos.service.MySwitch;
import cn.koolcloud.pos.service.PaymentInfo;

import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.koolpos.invokepay.SmartPosPayEx;

import java.util.ArrayList;
import java.util.List;

public class PayUtil {
	/**
	 * Saved User read once in the constructor; its shop name labels the sale.
	 */
	User employee;
	protected IMerchService mIMerchService;
	protected ISecureService mISecureService;
	Context context;
	/**
	 * Set once a matching payment entry has started a sale; if it is still false after the scan, a
	 * toast asks the user to check the payment method.
	 */
	boolean isPay=false;
	/**
	 * Result of binding the secure service, so unbindService releases that binding only when
	 * bindService accepted it.
	 */
	boolean secureBound=false;
	String price;
	String ThirdPatyName;
	protected List<PaymentInfo> paymentList = new ArrayList<PaymentInfo>();
	String consumptionCode;
	private RemoteServiceStateChangeListerner serviceStateChangeListerner = null;

	public PayUtil(Context context,String ThirdPatyName,String price,String consumptionCode) {
		super();
		this.context = context;
		this.price=price;
		this.consumptionCode=consumptionCode;
		this.ThirdPatyName=ThirdPatyName;
		employee = (User) SharedTools.readObject(SharedTools.User);

	}

	public void pay(){
		bindServices();
	}
	/**
	 * Returns false and shows a toast when either service cannot be resolved to an explicit
	 * intent; the merchant binding is made before the secure service is looked up. MySwitch is
	 * told whether the resolved package name contains cn.koolcloud.pos.mobile2.
	 */
	public boolean bindServices() {
		Intent mserchService = new Intent(IMerchService.class.getName());
		mserchService = AndroidUtils.getExplicitIntent(context, mserchService);
		if (mserchService == null) {
			ToastUtil.show("请检查本机是否已安装收银通应用！！");
			return false;
		}
		if (mserchService != null) {
			MySwitch.setNewSmartPos(mserchService.getComponent().getPackageName().contains("cn.koolcloud.pos.mobile2"));
		}
		context.bindService(mserchService, merchConnection, Context.BIND_AUTO_CREATE);
		Intent secureService = new Intent(ISecureService.class.getName());
		secureService = AndroidUtils.getExplicitIntent(context, secureService);
		if (secureService == null) {
			ToastUtil.show("请检查本机是否已安装收银通应用！！");
			return false;
		}
		secureBound = context.bindService(secureService, secureConnection, Context.BIND_AUTO_CREATE);
		return true;
	}

	/**
	 * 解除绑定
	 */
	public void unbindService() {
		MLog.i("payUtil 解除绑定");
		if (mIMerchService != null) {
			context.unbindService(merchConnection);
		}
		// The flag is cleared before unbinding, so a second call does not unbind the secure
		// connection again.
		if (secureBound) {
			secureBound = false;
			context.unbindService(secureConnection);
		}
	}

	private ServiceConnection merchConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			mIMerchService = IMerchService.Stub.asInterface(service);
			if (mIMerchService != null) {
				try {
					// A null list ends without a message and an empty one shows a toast; otherwise
					// each non-null entry is tested against ThirdPatyName.
					paymentList = mIMerchService.getPaymentInfos();
					MLog.i(String.valueOf(paymentList));
					if (paymentList != null) {
						if (paymentList.size() > 0) {
							for (int i = 0; i < paymentList.size(); i++) {
								PaymentInfo paymentInfo = paymentList.get(i);
								if (paymentInfo != null) {
									if(ThirdPatyName.equals("银联")){
										if(paymentInfo.getPaymentName()!=null&&paymentInfo.getPaymentName().contains("钱宝消费")){
											MLog.i(paymentInfo.toString());
											// The amount is sent as digits with the decimal point
											// removed; if doubleTwo formats 12.5 as 12.50, the
											// amount sent is 1250.
											SmartPosPayEx.fixedSale(
													(Activity) context,
													Util.doubleTwo(Util.getDouble(price)).replace(".",
													""), paymentInfo
															.getOpenBrh(),
													paymentInfo
															.getPaymentId(),
													"com.sixcom.palmeshop",
													consumptionCode,employee.getShopName()+"-在线消费");
											isPay=true;
											break;
										}
									}
									else if(ThirdPatyName.equals("微信")){
										if(paymentInfo.getPaymentName()!=null&&paymentInfo.getPaymentName().contains("微信")){
											SmartPosPayEx.fixedSale(
													(Activity) context,
													Util.doubleTwo(Util.getDouble(price)).replace(".",
													""), paymentInfo
															.getOpenBrh(),
													paymentInfo
															.getPaymentId(),
													"com.sixcom.palmeshop",
													consumptionCode,employee.getShopName()+"-在线消费");
											isPay=true;
										}
									}
									else{
										if(paymentInfo.getPaymentName()!=null&&paymentInfo.getPaymentName().contains("支付宝")){
											SmartPosPayEx.fixedSale(
													(Activity) context,
													Util.doubleTwo(Util.getDouble(price)).replace(".",
													""), paymentInfo
															.getOpenBrh(),
													paymentInfo
															.getPaymentId(),
													"com.sixcom.palmeshop",
													consumptionCode,employee.getShopName()+"-在线消费");
										}
										isPay=true;

									}
								}
							}
							if(!isPay){
								ToastUtil.show("请检查收银通是否已开通此支付方式!");
							}
						} else {
							ToastUtil.show("收银通未登录!");
						}
					}
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			// The binding lasts for one payment attempt only: both services are released once the
			// list has been handled, even when nothing matched or a RemoteException occurred.
			unbindService();
			if (serviceStateChangeListerner != null) {
				serviceStateChangeListerner.onServiceConnected(name, service);
			}
		}

		public void onServiceDisconnected(ComponentName name) {
			mIMerchService = null;
			if (serviceStateChangeListerner != null) {
				serviceStateChangeListerner.onServiceDisconnected(name);
			}
		}
	};

	private ServiceConnection secureConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			if (service == null) {
				MLog.i("service==null");
			} else {
				MLog.i("service!=null");
			}
			// Kept until onServiceDisconnected clears it.
			mISecureService = ISecureService.Stub.asInterface(service);
			if (serviceStateChangeListerner != null) {
				serviceStateChangeListerner.onServiceConnected(name, service);
			}
		}

		public void onServiceDisconnected(ComponentName name) {
			mISecureService = null;
			if (serviceStateChangeListerner != null) {
				serviceStateChangeListerner.onServiceDisconnected(name);
			}
		}
	};

}
