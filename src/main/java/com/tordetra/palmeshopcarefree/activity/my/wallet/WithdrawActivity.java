/*
 * Withdrawal entry screen: it reads the AccountBalance passed under "accountBalance", prefills the
 * amount field with the full balance and, as the user types, recalculates the fee and the amount
 * that will arrive. onCreate must bind views before initViews touches them. Tapping the withdraw
 * row runs toNext, which checks the amount against the balance and a minimum, then hands the
 * remaining balance, the entered amount and the AccountBalance to WalletVerificationActivity. A
 * zero balance hides the withdraw row and the method section instead.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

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
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.AccountBalance;
import com.tordetra.palmeshopcarefree.util.Arith;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_withdraw_account)
    TextView tv_withdraw_account;
    @BindView(R.id.et_withdraw_money)
    EditText et_withdraw_money;
    @BindView(R.id.iv_withdraw_money_delete)
    ImageView iv_withdraw_money_delete;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @BindView(R.id.ll_withdraw_way)
    LinearLayout ll_withdraw_way;
    @BindView(R.id.ll_withdraw_disabled)
    LinearLayout ll_withdraw_disabled;
    @BindView(R.id.tv_withdraw_money_hint)
    TextView tv_withdraw_money_hint;
    AccountBalance accountBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Views are null until this binding runs, so it has to precede initViews.
        ButterKnife.bind(this);
        // initViews and toNext dereference this object without a null check, so the extra is
        // expected to be present.
        accountBalance = (AccountBalance) getIntent().getSerializableExtra("accountBalance");
        setTitle(R.string.withdraw_title);

        initViews();
    }

    @Override
    protected void initViews() {
        et_withdraw_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                String temp = text.toString();
                // posDot > 0 leaves an input that starts with a dot untrimmed.
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    // Example "12.345": posDot is 2, 6-2-1 = 3 digits follow the dot, so index 5
                    // is deleted, giving "12.34"; the delete fires this watcher again, which
                    // rechecks and recomputes.
                    if (temp.length() - posDot - 1 > 2) {//小数点后最多保留两位
                        text.delete(posDot + 3, posDot + 4);
                    }
                }
                // Fee is amount times getFeeRate, rounded by Arith.roundString; the arrival amount
                // subtracts that rounded fee, not the raw product.
                String sxf = Arith.roundString(Arith.mul(Util.getDouble(text.toString()), accountBalance.getFeeRate()));
                String dzje = Arith.roundString(Arith.sub(Util.getDouble(text.toString()), Util.getDouble(sxf)));
                tv_withdraw_money_hint.setText("提现手续费￥" + sxf + "，到账金额￥" + dzje);
            }
        });
        // Exact comparison with 0.0: only a parsed balance of zero takes this branch.
        if (Util.getDouble(accountBalance.getAccountBalance()) == 0.0) {
            ll_withdraw_way.setVisibility(View.GONE);
            ll_withdraw.setVisibility(View.GONE);
            tv_withdraw_money_hint.setText("提现手续费￥0.00，到账金额￥0.00");
        } else {
            tv_withdraw_money.setText("￥" + Util.doubleTwo(accountBalance.getAccountBalance()));
            // The watcher is already registered, so this setText also fills the fee hint for the
            // full balance.
            et_withdraw_money.setText(Util.doubleTwo(accountBalance.getAccountBalance()));
            ll_withdraw_disabled.setVisibility(View.GONE);
        }
        // Only an 11-character value is masked; anything else, null included, is shown as is.
        if (accountBalance.getMobile() == null || accountBalance.getMobile().length() != 11) {
            tv_withdraw_account.setText(accountBalance.getMobile());
        } else {
            // Example "12345678901" becomes "123****8901".
            String account = accountBalance.getMobile().substring(0, 3) + "****" + accountBalance.getMobile().substring(7, 11);
            tv_withdraw_account.setText(account);
        }

    }


    @OnClick({R.id.iv_withdraw_money_delete, R.id.ll_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_withdraw_money_delete:
                et_withdraw_money.setText("");
                break;
            case R.id.ll_withdraw:
                toNext();
                break;
        }
    }

    private void toNext() {
        double nowBalance = Util.getDouble(et_withdraw_money.getText().toString());
        // Checked before the minimum, so an over-balance amount gets this message first.
        if (nowBalance > Util.getDouble(accountBalance.getAccountBalance())) {
            ToastUtil.show("金额超出");
            return;
        }
        // Amounts under 1 are rejected; exactly 1 passes.
        if (nowBalance < 1) {
            ToastUtil.show("最小提现金额须大于1元");
            return;
        }
        Intent intent = new Intent(this, WalletVerificationActivity.class);
        // Remaining balance is sent as text, e.g. 100 - 30.5 gives "69.5".
        intent.putExtra("balance", Util.getDouble(accountBalance.getAccountBalance()) - nowBalance + "");
        intent.putExtra("accountBalance", accountBalance);
        // Sent as Java's double text, so 30 becomes "30.0".
        intent.putExtra("nowBalance", nowBalance + "");
        startActivity(intent);
    }
}
