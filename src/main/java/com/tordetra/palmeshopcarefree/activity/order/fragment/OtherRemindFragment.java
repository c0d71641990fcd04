/*
 * Shows four due dates and two policy numbers of a Car passed in the fragment's arguments.
 * onCreateView inflates the layout through BaseFragment, binds the annotated TextViews with
 * ButterKnife, reads the serialized "customer" and "car" entries and then fills the views.
 * onDestroyView releases the binding. The arguments must be set and hold a "car" before the view
 * is created, since initViews dereferences it.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;

public class OtherRemindFragment extends BaseFragment {

    @BindView(R.id.tv_other_remind_jqxgs)
    TextView tv_other_remind_jqxgs;
    @BindView(R.id.tv_other_remind_jqxdh)
    TextView tv_other_remind_jqxdh;
    @BindView(R.id.tv_other_remind_sybxgs)
    TextView tv_other_remind_sybxgs;
    @BindView(R.id.tv_other_remind_sybxd)
    TextView tv_other_remind_sybxd;
    @BindView(R.id.tv_other_remind_xszyxq)
    TextView tv_other_remind_xszyxq;
    @BindView(R.id.tv_other_remind_njdq)
    TextView tv_other_remind_njdq;


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so each view
     * creation pairs with one unbind.
     */
    Unbinder unbinder;
    View    view;
    Customer customer;
    Car      car;

    @Override
    protected int getLayoutId() {
        return R.layout.other_remind_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        customer = (Customer) getArguments().getSerializable("customer");
        car = (Car) getArguments().getSerializable("car");
        // Runs only after bind and after car is read, because it writes into the bound fields
        // using car.
        initViews();
        return view;
    }

    private void initViews() {
        // Due dates go through DateUtils.getDateTYYYYMMDD, while the two numbers from getTCINo and
        // getVCINo are shown as returned.
        tv_other_remind_jqxgs.setText(DateUtils.getDateTYYYYMMDD(car.getTCIDueDate()));
        tv_other_remind_jqxdh.setText(car.getTCINo());
        tv_other_remind_sybxgs.setText(DateUtils.getDateTYYYYMMDD(car.getVCIDueDate()));
        tv_other_remind_sybxd.setText(car.getVCINo());
        tv_other_remind_xszyxq.setText(DateUtils.getDateTYYYYMMDD(car.getDrivingPermitDueDate()));
        tv_other_remind_njdq.setText(DateUtils.getDateTYYYYMMDD(car.getAnnualDate()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
