/*
 * Shows the outcome of a withdrawal: the amount, the account with its middle digits masked and the
 * remaining balance, all read as strings from the extras "accountBalance", "Mobile" and "balance".
 * On creation it removes WalletVerificationActivity and WithdrawActivity from the stack kept by
 * ActivityLifecycleHelper, dropping the earlier steps of the flow.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.palmeshopcarefree.R;

public class WithdrawResultActivity extends BaseActivity {

    @BindView(R.id.tv_withdraw_result_money)
    TextView tv_withdraw_result_money;
    @BindView(R.id.tv_withdraw_result_account)
    TextView tv_withdraw_result_account;
    @BindView(R.id.tv_withdraw_result_balance)
    TextView tv_withdraw_result_balance;
    /**
     * Displayed as the withdrawn money, not as a balance.
     */
    String accountBalance;
    String Mobile;
    String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_result);
        ButterKnife.bind(this);
        setTitle(R.string.withdraw_title);
        Mobile = getIntent().getStringExtra("Mobile");
        accountBalance = getIntent().getStringExtra("accountBalance");
        balance = getIntent().getStringExtra("balance");
        ActivityLifecycleHelper.build().removeFromStack(WalletVerificationActivity.class);
        ActivityLifecycleHelper.build().removeFromStack(WithdrawActivity.class);
        initViews();
    }

    @Override
    protected void initViews() {
        tv_withdraw_result_money.setText("￥" + Util.doubleTwo(accountBalance));
        // Mobile is dereferenced directly, so the extra must be present; only an 11-character
        // value is masked, e.g. "12345678901" shows as "123****8901".
        if (Mobile.length() != 11) {
            tv_withdraw_result_account.setText(Mobile);
        } else {
            String account = Mobile.substring(0, 3) + "****" + Mobile.substring(7, 11);
            tv_withdraw_result_account.setText(account);
        }
        tv_withdraw_result_balance.setText("￥" + Util.doubleTwo(balance));
    }
}
