/*
 * Shows a customer's member-card list screen. onCreate inflates the layout, binds the annotated
 * views through ButterKnife, sets the title and then calls initViews. initViews fills a vertical
 * RecyclerView with nine strings through MemberCardCustomerDetailsAdapter. Tapping any row opens
 * MemberCardDetailsActivity, whatever its position. The call icon is routed to onViewClicked by
 * the generated binding class.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.member_card.adapter.MemberCardCustomerDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberCardCustomerDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_member_card_customer_details_call)
    ImageView iv_member_card_customer_details_call;
    @BindView(R.id.rv_member_card_customer_details)
    RecyclerView rv_member_card_customer_details;
    @BindView(R.id.tv_member_card_customer_detials_customer_name)
    TextView tv_member_card_customer_detials_customer_name;
    @BindView(R.id.tv_member_card_customer_detials_customer_mobile)
    TextView tv_member_card_customer_detials_customer_mobile;
    /**
     * Created in initViews and kept so the row click listener can be attached after the adapter is
     * set on the list.
     */
    MemberCardCustomerDetailsAdapter memberCardCustomerDetailsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_customer_details);
        // Binding has to follow setContentView, because the lookups search the inflated layout and
        // fail if the IDs are not present yet.
        ButterKnife.bind(this);
        setTitle(R.string.member_card_customer_details_title);
        // initViews uses the bound RecyclerView, so it must run after ButterKnife.bind has filled
        // the fields.
        initViews();
    }

    @Override
    protected void initViews() {
        // The adapter renders one row per element, so these nine entries produce nine rows.
        List<String> list = new ArrayList<>();
        list.add("AAAA");
        list.add("AAAA");
        list.add("AAAA");
        list.add("AAAA");
        list.add("AAAA");
        list.add("AAAA");
        list.add("AAAA");
        list.add("AAAA");
        list.add("AAAA");
        memberCardCustomerDetailsAdapter = new MemberCardCustomerDetailsAdapter(list,context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // A RecyclerView lays out no children until it has a layout manager, so this is set
        // alongside the adapter.
        rv_member_card_customer_details.setLayoutManager(linearLayoutManager);
        rv_member_card_customer_details.setAdapter(memberCardCustomerDetailsAdapter);
        memberCardCustomerDetailsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The position is ignored, so every row leads to the same screen.
                toActivity(MemberCardDetailsActivity.class);
            }
        });
    }

    @OnClick(R.id.iv_member_card_customer_details_call)
    public void onViewClicked(View view) {
        // A single handler serves the click annotation, and it branches on the view ID.
        switch (view.getId()) {
            case R.id.iv_member_card_customer_details_call:
                break;
        }
    }
}
