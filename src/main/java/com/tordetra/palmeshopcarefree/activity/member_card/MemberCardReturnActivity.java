/*
 * Shows a member card's return details and submits the return. onCreate reads the MemberCard from
 * the intent and starts two independent requests. BackCustCard loads the advice amount, the pay
 * accounts and three item lists, stores them in backCustCard, and then calls initViews and
 * initCheckBox. GetEmployeeAll fills eShop_employeeList for the refund-person dialog. A confirm
 * click runs saveData, which checks the amount, the pay way and the employee in that order. Only
 * then does BackCustCardSave post a BackCustCardSend built from the fields, the selected account
 * and the chosen employee.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.Response;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.DialogEmployeeNameAdapter;
import com.tordetra.palmeshopcarefree.activity.member_card.adapter.MemberCardReturnPayWayAdapter;
import com.tordetra.palmeshopcarefree.entity.BackCustCard;
import com.tordetra.palmeshopcarefree.entity.BackCustCardSend;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/*
* 会员卡退卡
* */
public class MemberCardReturnActivity extends BaseActivity {

	/******************** 控件--头部数据 ********************/
	@BindView(R.id.tv_member_card_return_member_code)//会员卡号
			TextView tv_member_card_return_member_code;
	@BindView(R.id.tv_member_card_return_member_type)//会员卡类型
			TextView tv_member_card_return_member_type;
	@BindView(R.id.tv_member_card_return_suggest_amount)//建议退款金额
			TextView tv_member_card_return_suggest_amount;
	@BindView(R.id.tv_member_card_return_practical_amount)//实际退款金额
			EditText tv_member_card_return_practical_amount;
	@BindView(R.id.tv_member_card_return_amount_people)//退款人
			TextView tv_member_card_return_amount_people;
	@BindView(R.id.ll_member_card_return_amount_people)//退款人
			LinearLayout ll_member_card_return_amount_people;
	@BindView(R.id.ll_member_card_return_type)//退款方式
			LinearLayout ll_member_card_return_type;
	@BindView(R.id.et_member_card_return_remark)//退款备注
			EditText et_member_card_return_remark;

	/******************** 控件--会员卡菜单 ********************/
	@BindView(R.id.tl_member_card_return_menu)//可退数目、订单使用、疗程服务
			TabLayout tl_member_card_return_menu;

	@BindView(R.id.ll_member_card_return_residue_items)//可退数目
			LinearLayout ll_member_card_return_residue_items;
	@BindView(R.id.ll_member_card_return_order_items)//订单使用
			LinearLayout ll_member_card_return_order_items;

	@BindView(R.id.ll_member_card_return_discount_items)//疗程列表
			LinearLayout ll_member_card_return_discount_items;

	/******************** 控件--确认 ********************/
	@BindView(R.id.ll_member_card_return_confirm)//确认
			LinearLayout ll_member_card_return_confirm;

	/******************** 控件--退款方式 ********************/
	@BindView(R.id.mgv_member_card_return_way)//退款方式
			MyGridView mgv_member_card_return_way;

	/******************** 成员变量&集合 ********************/
	MemberCard memberCard;
	/**
	 * Stays null until a row is picked in dialogEmployee, and saveData refuses to submit while it
	 * is null.
	 */
	EShop_Employee marketEmployee;//退款人

	/**
	 * Null until initCheckBox runs after the details request succeeds; saveData treats null the
	 * same as no pay way being selected.
	 */
	MemberCardReturnPayWayAdapter memberCardReturnPayWayAdapter;//退款方式
	/**
	 * The same list instance is handed to the dialog adapter, so the dialog shows whatever
	 * GetEmployeeAll's clear-and-refill has left in it when the dialog opens.
	 */
	List<EShop_Employee> eShop_employeeList;//退款员工列表

	/**
	 * Set only in BackCustCard's success callback. initViews, initCheckBox and BackCustCardSave
	 * all dereference it, so none of them may run before it arrives.
	 */
	BackCustCard backCustCard;//建议退款金额详情
	/******************** 生命周期 ********************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_card_return);
		ButterKnife.bind(this);
		setTitle(R.string.member_card_return_title);

		// Must be read before either request, because BackCustCard needs the card id and initViews
		// reads the card code and package fields.
		memberCard = (MemberCard) getIntent().getSerializableExtra("memberCard");
		eShop_employeeList = new ArrayList<>();
		// Neither request waits for the other, so the employee list may still be empty when the
		// details are filled in.
		BackCustCard();
		GetEmployeeAll();
	}

	/******************** 初始化控件 ********************/
	@Override
	protected void initViews() {
		/******************** 会员卡菜单 ********************/
		//去掉选中时的水波纹颜色
		tl_member_card_return_menu.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
		//菜单栏
		tl_member_card_return_menu.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Each tab position shows one of the three item containers and hides the other
				// two; a position outside 0 to 2 changes nothing.
				switch (tab.getPosition()) {
					case 0:
						//可退数目
						ll_member_card_return_residue_items.setVisibility(View.VISIBLE);
						ll_member_card_return_order_items.setVisibility(View.GONE);
						ll_member_card_return_discount_items.setVisibility(View.GONE);
						break;
					case 1:
						//订单使用
						ll_member_card_return_order_items.setVisibility(View.VISIBLE);
						ll_member_card_return_residue_items.setVisibility(View.GONE);
						ll_member_card_return_discount_items.setVisibility(View.GONE);
						break;
					case 2:
						//疗程详情
						ll_member_card_return_discount_items.setVisibility(View.VISIBLE);
						ll_member_card_return_residue_items.setVisibility(View.GONE);
						ll_member_card_return_order_items.setVisibility(View.GONE);
						break;
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		/******************** 头部数据 ********************/
		tv_member_card_return_member_code.setText(memberCard.getCardCode());//会员卡号
		// A package id of "0" marks a custom card. Otherwise the package company id is compared as
		// text with the shop id: company "12" with shop 12 gives the standard label, and any other
		// value gives the chain label.
		if (memberCard.getPackageId() != null && memberCard.getPackageId().equals("0")) {
			tv_member_card_return_member_type.setText("自定义—" + memberCard.getPackageName());//会员卡类型
		} else {
			if (memberCard.getPkgCompanyId().equals("" + user.getShopId())) {
				tv_member_card_return_member_type.setText("标准—" + memberCard.getPackageName());//会员卡类型
			} else {
				tv_member_card_return_member_type.setText("标准—连锁—" + memberCard.getPackageName());//会员卡类型
			}
		}

		// Both views take the same advice amount. The label gets a ￥ prefix, which
		// BackCustCardSave strips to recover the original amount, while the edit field holds the
		// bare number for the user to change.
		tv_member_card_return_suggest_amount.setText("￥" + Util.doubleTwo(Double.valueOf(backCustCard.getAdviceAmt())));//建议退款金额
		tv_member_card_return_practical_amount.setText(Util.doubleTwo(Double.valueOf(backCustCard.getAdviceAmt())));//实际金额

		/******************** 可退明细 ********************/
		for (int i = 0; i < backCustCard.getItemList().size(); i++) {

			// Inflated without a parent and then added to the container, so each item has its own
			// row view.
			View view = layoutInflater.inflate(R.layout.member_card_details_item, null);
			TextView tv_member_card_details_item_name = (TextView) view.findViewById(R.id.tv_member_card_details_item_name);//项目名称
			TextView tv_member_card_details_item_price = (TextView) view.findViewById(R.id.tv_member_card_details_item_price);//项目原价
			TextView tv_member_card_details_item_number = (TextView) view.findViewById(R.id.tv_member_card_details_item_number);//项目次数

			BackCustCard.CardItem cardItem = backCustCard.getItemList().get(i);
			String itemCate = "";
			// Category 1 gets the service label, and every other category value falls to the parts
			// label.
			if (cardItem.getTopProdCateID() == 1) {
				itemCate = "服务 — ";
			} else {
				itemCate = "配件 — ";
			}
			tv_member_card_details_item_name.setText(itemCate + cardItem.getItemName());
			tv_member_card_details_item_price.setText("￥" + Util.doubleTwo(Double.valueOf(cardItem.getOldPrice())));
			// Returnable items show their remaining count; the order-use list below shows the used
			// count instead.
			tv_member_card_details_item_number.setText("余：" + cardItem.getNum());

			ll_member_card_return_residue_items.addView(view);
		}
		// Hides the divider only on the last row. When there are no rows, an empty-state layout is
		// added instead, so the tab is never blank.
		if (ll_member_card_return_residue_items.getChildCount() > 0) {
			View view = ll_member_card_return_residue_items.getChildAt(ll_member_card_return_residue_items.getChildCount() - 1);
			View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);
			view_member_card_details_item_line.setVisibility(View.GONE);
		} else {
			View view = layoutInflater.inflate(R.layout.layout_empty, null);
			ll_member_card_return_residue_items.addView(view);
		}

		/******************** 订单使用 ********************/
		for (int i = 0; i < backCustCard.getGiveList().size(); i++) {

			View view = layoutInflater.inflate(R.layout.member_card_details_item, null);
			TextView tv_member_card_details_item_name = (TextView) view.findViewById(R.id.tv_member_card_details_item_name);//项目名称
			TextView tv_member_card_details_item_price = (TextView) view.findViewById(R.id.tv_member_card_details_item_price);//项目原价
			TextView tv_member_card_details_item_number = (TextView) view.findViewById(R.id.tv_member_card_details_item_number);//项目次数

			BackCustCard.CardItem cardItem = backCustCard.getGiveList().get(i);
			String itemCate = "";
			if (cardItem.getTopProdCateID() == 1) {
				itemCate = "服务 — ";
			} else {
				itemCate = "配件 — ";
			}
			tv_member_card_details_item_name.setText(itemCate + cardItem.getItemName());
			tv_member_card_details_item_price.setText("￥" + Util.doubleTwo(Double.valueOf(cardItem.getOldPrice())));
			tv_member_card_details_item_number.setText("使用数量：" + cardItem.getUsedNum());

			ll_member_card_return_order_items.addView(view);
		}
		// Same last-divider and empty-state handling for the order-use list.
		if (ll_member_card_return_order_items.getChildCount() > 0) {
			View view = ll_member_card_return_order_items.getChildAt(ll_member_card_return_order_items.getChildCount() - 1);
			View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);
			view_member_card_details_item_line.setVisibility(View.GONE);
		} else {
			View view = layoutInflater.inflate(R.layout.layout_empty, null);
			ll_member_card_return_order_items.addView(view);
		}

		/******************** 疗程详情 ********************/
		for (int i = 0; i < backCustCard.getDisList().size(); i++) {

			View view = layoutInflater.inflate(R.layout.member_card_details_item, null);
			TextView tv_member_card_details_item_name = (TextView) view.findViewById(R.id.tv_member_card_details_item_name);//项目名称
			TextView tv_member_card_details_item_price = (TextView) view.findViewById(R.id.tv_member_card_details_item_price);//项目原价
			TextView tv_member_card_details_item_number = (TextView) view.findViewById(R.id.tv_member_card_details_item_number);//项目次数

			BackCustCard.CardItem cardItem = backCustCard.getDisList().get(i);
			String itemCate = "";
			if (cardItem.getTopProdCateID() == 1) {
				itemCate = "服务 — ";
			} else {
				itemCate = "配件 — ";
			}
			tv_member_card_details_item_name.setText(itemCate + cardItem.getItemName());
			// The rate is truncated by the int cast, so a rate of 80.9 with 2 hours reads "* 80% ×
			// 2" after the price.
			tv_member_card_details_item_price.setText("￥" + Util.doubleTwo(Double.valueOf(cardItem.getOldPrice()))
					+ " * " + (int) cardItem.getDisRate() + "%" + " × " + cardItem.getHours());
			tv_member_card_details_item_number.setText("× " + cardItem.getUsedNum());

			ll_member_card_return_discount_items.addView(view);
		}
		// Same last-divider and empty-state handling for the course list.
		if (ll_member_card_return_discount_items.getChildCount() > 0) {
			View view = ll_member_card_return_discount_items.getChildAt(ll_member_card_return_discount_items.getChildCount() - 1);
			View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);
			view_member_card_details_item_line.setVisibility(View.GONE);
		} else {
			View view = layoutInflater.inflate(R.layout.layout_empty, null);
			ll_member_card_return_discount_items.addView(view);
		}

	}

	/******************** 接口回调 ********************/
	@OnClick({R.id.ll_member_card_return_amount_people, R.id.ll_member_card_return_confirm})
	public void onViewClicked(View view) {
		// Both ids are wired to this method by the binding class; any other id does nothing.
		switch (view.getId()) {
			case R.id.ll_member_card_return_amount_people:
				//退款人
				dialogEmployee();
				break;
			case R.id.ll_member_card_return_confirm:
				//确认
				saveData();
				break;
		}
	}

	/******************** 方法 ********************/
	//判断退款金额、退款员、退款方式
	private void saveData() {
		// Only an empty string is rejected. The amount is neither parsed nor compared with the
		// advice amount here, so whatever text was typed is sent.
		if (tv_member_card_return_practical_amount.getText().toString().equals("")) {
			ToastUtil.show("请输入实际退卡金额");
			return;
		}
		// A null adapter means the details request has not succeeded yet, and -1 is treated as no
		// pay way being selected.
		if (memberCardReturnPayWayAdapter == null || memberCardReturnPayWayAdapter.getSelectPosition() == -1) {
			ToastUtil.show("请选择退款方式");
			return;
		}
		if (marketEmployee == null) {
			ToastUtil.show("请选择退款人");
			return;
		}
		// Reached only after all three checks pass, so BackCustCardSave can use the adapter, the
		// selection and marketEmployee without further checks.
		BackCustCardSave();
	}

	//初始化退款方式
	private void initCheckBox() {
		//退款方式
		memberCardReturnPayWayAdapter = new MemberCardReturnPayWayAdapter(this, backCustCard.getAccounts());
		mgv_member_card_return_way.setAdapter(memberCardReturnPayWayAdapter);
		mgv_member_card_return_way.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The selection lives in the adapter, not in this activity, and is read back
				// through getSelectPosition.
				memberCardReturnPayWayAdapter.setSelectPosition(position);
			}
		});

	}

	/******************** 接口 ********************/
	//会员卡退卡详情（返回退款方式，建议退款金额，服务和配件信息，可退款的列表）
	private void BackCustCard() {
		// Fetches the card's return details by card id.
		Observable<Response<BackCustCard>> needObservable = NetWorkManager.getServiceRequest(CustomerApiService.class).BackCustCard(memberCard.getId());
		needObservable.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ProgressObserver<BackCustCard>(this, mDisposable) {
					@Override
					public void onSuccess(BackCustCard backCustCardData, int resultCode, String message) {
						// Stored before initViews and initCheckBox run, because both of them read
						// it.
						backCustCard = backCustCardData;
						initViews();
						initCheckBox();
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
					}
				});
	}

	//会员卡退卡提交（卡ID、退款金额、原金额、收银员、账户ID、退卡备注）
	private void BackCustCardSave() {
		BackCustCardSend backCustCardSend = new BackCustCardSend();
		backCustCardSend.setAmount(tv_member_card_return_practical_amount.getText().toString());
		// Strips the prefix from the label, so a label reading ￥80.00 sends 80.00 as the original
		// amount.
		backCustCardSend.setOriginalAmoun(tv_member_card_return_suggest_amount.getText().toString().replace("￥", ""));
		backCustCardSend.setRemark(et_member_card_return_remark.getText().toString());
		backCustCardSend.setCustCardID(memberCard.getId());
		// Uses the adapter position as an index into the same accounts list the adapter was built
		// from.
		backCustCardSend.setCustBankAccountID(backCustCard.getAccounts().get(memberCardReturnPayWayAdapter.getSelectPosition()).getCustBankAccountID());
		backCustCardSend.setCashier(marketEmployee.getEmployeeId());
		Observable<Response<String>> needObservable = NetWorkManager.getServiceRequest(CustomerApiService.class).BackCustCard(backCustCardSend);
		needObservable.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ProgressObserver<String>(this, R.string.app_save_loading, mDisposable) {
					@Override
					public void onSuccess(String result, int resultCode, String message) {
						ToastUtil.show("退卡成功");
						// Drops MemberCardDetailsActivity through ActivityLifecycleHelper and then
						// finishes this activity.
						ActivityLifecycleHelper.build().removeFromStack(MemberCardDetailsActivity.class);
						finish();
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
					}
				});
	}

	//选择退款人
	private void dialogEmployee() {
		// A new dialog is built on each tap. It shows eShop_employeeList as it stands at that
		// moment, so the list is empty if GetEmployeeAll has not returned yet.
		final Dialog dialog = new Dialog(this, R.style.my_dialog_style_message);
		View view = layoutInflater.inflate(R.layout.dialog_income_employee, null);
		dialog.setContentView(view);
		dialog.show();

		TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
		tv_dialog_title.setText("请选择退款人");
		ListView lv_dialog = view.findViewById(R.id.lv_dialog);
		ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
		iv_dialog_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		DialogEmployeeNameAdapter adapter = new DialogEmployeeNameAdapter(this, eShop_employeeList);
		lv_dialog.setAdapter(adapter);
		lv_dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				// The position indexes the same list the adapter was given, so the chosen employee
				// matches the tapped row.
				marketEmployee = eShop_employeeList.get(position);
				tv_member_card_return_amount_people.setText(marketEmployee.getEmployeeName());
				dialog.dismiss();
			}
		});
	}

	/********** 获取员工列表（保留状态为1、2的员工） **********/
	private void GetEmployeeAll() {
		// Uses a plain Observer rather than ProgressObserver, so no progress dialog is shown for
		// this load.
		Observable<List<EShop_Employee>> needObservable = NetWorkManager.getServiceRequest(ApiService.class).GetEmployeeAll(user.getCompanyId() + "", user.getShopId() + "");
		needObservable.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new Observer<List<EShop_Employee>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(List<EShop_Employee> employees) {
						// Cleared first so a repeated response replaces the list rather than
						// appending to it. Only employees with status "1" or "2" are kept:
						// statuses 1, 3, 2 keep the first and third.
						eShop_employeeList.clear();
						for (int i = 0; i < employees.size(); i++) {
							if (employees.get(i).getStatus().equals("1") || employees.get(i).getStatus().equals("2")) {
								eShop_employeeList.add(employees.get(i));
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						// Logs the error and shows the network-error toast; the employee list
						// stays as it was.
						MLog.i(e.toString());
						ToastUtil.showNetworkError();
					}

					@Override
					public void onComplete() {
					}
				});
	}

}
