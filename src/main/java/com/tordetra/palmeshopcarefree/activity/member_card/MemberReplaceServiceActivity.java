/*
 * Lists the alternative options of one member card package item and, when one is tapped, rewrites
 * that item's ID, category, name and price with the chosen option's values. It then sends the item
 * back to the caller with result code 1001 and the previous ID under "oldSerId". The package item
 * must be read from the intent before initViews runs, because the title and the adapter's list
 * both come from it.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.member_card.adapter.MemberReplaceServiceAdapter;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackageItem;
import com.tordetra.palmeshopcarefree.entity.PkgItemOption;

public class MemberReplaceServiceActivity extends BaseActivity {


    /**
     * Passed to setResult in place of RESULT_OK (-1), so the caller has to check for this value.
     */
    public static final int ResultCode  = 1001;

    /**
     * Arrives as an intent extra, is changed in place when an option is picked, and is then
     * returned.
     */
    MemberCardPackageItem memberCardPackageItem;

    MemberReplaceServiceAdapter memberReplaceServiceAdapter;

    @BindView(R.id.rv_member_replace_service)
    RecyclerView rv_member_replace_service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_replace_service);
        ButterKnife.bind(this);
        initBaseViews();
        // The "memberCardPackageItem" extra is required, because both the title check below and
        // initViews dereference it.
        memberCardPackageItem = (MemberCardPackageItem) getIntent().getSerializableExtra("memberCardPackageItem");
        // A top product ID of "1" selects the title for choosing a replacement service; any other
        // value selects the title for choosing a replacement part.
        if (memberCardPackageItem.getTopProductId().equals("1")) {
            setTitle("选择可替换服务");
        } else {
            setTitle("选择可替换配件");
        }
        // This runs only after the item is loaded, because the adapter is built from the item's
        // option list.
        initViews();
    }

    @Override
    protected void initViews() {
        memberReplaceServiceAdapter = new MemberReplaceServiceAdapter(memberCardPackageItem.getItemOption(),this);
        rv_member_replace_service.setLayoutManager(new LinearLayoutManager(this));
        // Adds a one-pixel divider in colour DDDDDD between rows.
        rv_member_replace_service.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.DDDDDD)));
        rv_member_replace_service.setAdapter(memberReplaceServiceAdapter);

        memberReplaceServiceAdapter.setOnClickListener(new MemberReplaceServiceAdapter.OnClickListener() {
            @Override
            public void OnItemClick(int pos) {

                // The class named here is not started; the intent is only the result that
                // setResult hands back to whoever launched this screen.
                Intent intent = new Intent(MemberReplaceServiceActivity.this, TransactMemberCardActivity.class);
                // The old ID is read before the ID is overwritten with the option's ID, so the
                // caller can tell which entry was replaced.
                intent.putExtra("oldSerId",memberCardPackageItem.getCustCardPkgItemID());

                // pos indexes the same list given to the adapter, so it picks the option that was
                // tapped.
                PkgItemOption pkgItemOption = memberCardPackageItem.getItemOption().get(pos);
                memberCardPackageItem.setCustCardPkgItemID(pkgItemOption.getProdItemId());
                memberCardPackageItem.setTopProductId(pkgItemOption.getTopProdCateId());
                memberCardPackageItem.setProdItemName(pkgItemOption.getProdItemName());
                memberCardPackageItem.setPrice(pkgItemOption.getPrice());

                intent.putExtra("memberCardPackageItem", memberCardPackageItem);
                setResult(ResultCode,intent);
                finish();
            }
        });
    }
}
