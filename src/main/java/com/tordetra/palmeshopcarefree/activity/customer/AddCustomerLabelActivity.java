/*
 * Screen for typing a new customer label. A clear icon is shown only while the field has text. The
 * confirm button hands a non-empty label back to the calling screen and closes in every case. The
 * result uses result code 1 and carries the text in the "name" extra.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * 新增客户标签
 */
public class AddCustomerLabelActivity extends BaseActivity {
    @BindView(R.id.et_customer_label)
    EditText et_customer_label;
    @BindView(R.id.et_customer_labelDelete)
    ImageView et_customer_labelDelete;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer_label);
        // Binding must happen before any code that touches the annotated views, or those fields
        // are still null.
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("新增客户标签");
    }

    @Override
    protected void initViews() {
        et_customer_label.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    et_customer_labelDelete.setVisibility(View.VISIBLE);
                } else {
                    et_customer_labelDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.et_customer_labelDelete, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_customer_labelDelete:
                // Clearing the text fires the watcher, which hides the clear icon again.
                et_customer_label.setText("");
                break;
            case R.id.tv_sure:
                // Only zero length counts as empty, so a label made only of spaces is still
                // returned.
                if (!TextUtils.isEmpty(et_customer_label.getText().toString())) {
                    // The intent's target class starts nothing; the caller only reads its extras
                    // in its result handling.
                    Intent intent = new Intent(this, CustomerLabelActivity.class);
                    intent.putExtra("name", et_customer_label.getText().toString());
                    // The caller must test for result code 1, not RESULT_OK, which is -1.
                    setResult(1, intent);
                }
                // This runs on both paths. For empty input no result is set here, so the caller
                // gets no "name" extra.
                finish();
                break;
        }
    }
}
