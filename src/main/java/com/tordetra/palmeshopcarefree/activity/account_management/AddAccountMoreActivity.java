/*
 * Edits the extra details of an employee account and returns them to the calling screen: ID card,
 * province/city/area, address, hire date and base wage. The account arrives as a Serializable
 * extra, and initViews copies its values into the form. The region row starts CitySelectActivity
 * with request 1004, and its reply fills the three region labels. The date row opens a date dialog
 * that writes into the entry-time label. Saving copies the form back into the same object, checks
 * the ID card length and returns the object with result code 1002.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.CitySelectActivity;
import com.tordetra.palmeshopcarefree.entity.Area;
import com.tordetra.palmeshopcarefree.entity.City;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.entity.Province;

/**
 * 描述：添加员工-更多信息
 */
public class AddAccountMoreActivity extends BaseActivity {

    @BindView(R.id.et_add_account_identity_card)
    EditText et_add_account_identity_card;
    @BindView(R.id.tv_add_account_city)
    TextView tv_add_account_city;
    @BindView(R.id.ll_add_account_city)
    LinearLayout ll_add_account_city;
    @BindView(R.id.et_add_account_address)
    EditText et_add_account_address;
    @BindView(R.id.tv_add_account_entry_time)
    TextView tv_add_account_entry_time;
    @BindView(R.id.ll_add_account_entry_time)
    LinearLayout ll_add_account_entry_time;
    @BindView(R.id.et_add_account_basic_salary)
    EditText et_add_account_basic_salary;
    @BindView(R.id.tv_add_account_province)
    TextView tv_add_account_province;
    @BindView(R.id.tv_add_account_area)
    TextView tv_add_account_area;
    @BindView(R.id.ll_add_account_more_save)
    LinearLayout ll_add_account_more_save;

    /**
     * Read from the intent in onCreate. initViews reads it and save writes into it, so the caller
     * must supply it.
     */
    EmployeeAccount employeeAccount;


    /**
     * 更多信息返回添加员工页的结果码
     */
    public static final int AddAccount_AddAccountMore = 1002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_more);
        ButterKnife.bind(this);
        setTitle(R.string.add_account_more_title);

        employeeAccount = (EmployeeAccount) getIntent().getSerializableExtra("employeeAccount");

        initViews();
    }

    @Override
    protected void initViews() {

        et_add_account_identity_card.setText(employeeAccount.getIDCard());

        tv_add_account_province.setText(employeeAccount.getProvince());
        tv_add_account_city.setText(employeeAccount.getCity());
        tv_add_account_area.setText(employeeAccount.getArea());
        et_add_account_address.setText(employeeAccount.getAddress());
        // Hire date and wage are formatted for display. On save they are read back from this same
        // text, so what is shown is what gets stored.
        tv_add_account_entry_time.setText(DateUtils.getDateTYYYYMMDD(employeeAccount.getHiredate()));
        et_add_account_basic_salary.setText(Util.doubleTwo(employeeAccount.getWage()));

    }

    @OnClick({R.id.ll_add_account_more_save, R.id.ll_add_account_city, R.id.ll_add_account_entry_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_account_city:
                //选择省市县
                Intent toCity = new Intent(this, CitySelectActivity.class);
                // The request code 1004 is also passed as TYPE; onActivityResult matches on 1004.
                toCity.putExtra(TYPE, 1004);
                startActivityForResult(toCity, 1004);
                break;
            case R.id.ll_add_account_entry_time:
                // Hides the keyboard of any focused input before the date dialog opens.
                if (getCurrentFocus() != null) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                DateUtils.showDateDialogYearMonthDay(tv_add_account_entry_time, this);
                break;
            case R.id.ll_add_account_more_save:
                //储存更多信息
                employeeAccount.setIDCard(et_add_account_identity_card.getText().toString());
                employeeAccount.setProvince(tv_add_account_province.getText().toString());
                employeeAccount.setCity(tv_add_account_city.getText().toString());
                employeeAccount.setArea(tv_add_account_area.getText().toString());
                employeeAccount.setAddress(et_add_account_address.getText().toString());
                employeeAccount.setHiredate(tv_add_account_entry_time.getText().toString());
                employeeAccount.setWage(Util.getDouble(et_add_account_basic_salary.getText().toString()));

                // A null or empty ID card is accepted; any other value must be exactly 18
                // characters. Example: "12345" has 5 characters, so the toast shows and the method
                // returns. The screen stays open, and the values are already written into
                // employeeAccount.
                if (employeeAccount.getIDCard() != null && !employeeAccount.getIDCard().equals("")) {
                    if (employeeAccount.getIDCard().length() != 18) {
                        ToastUtil.show("身份证号码必须为18位");
                        return;
                    }
                }

                Intent intent = new Intent(this, AddAccountActivity.class);
                intent.putExtra("employeeAccount", employeeAccount);
                // The updated account goes back in this intent; the caller receives it in
                // onActivityResult with result code 1002.
                setResult(AddAccount_AddAccountMore, intent);
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without an intent leaves the labels unchanged.
        if (data == null) {
            return;
        } else {
            //省市县数据
            if (requestCode == 1004) {
                // The reply to request 1004 must carry all three Parcelable extras; each label is
                // set from its own object.
                Province province = data.getParcelableExtra("province");
                City city = data.getParcelableExtra("city");
                Area area = data.getParcelableExtra("area");
                tv_add_account_province.setText(province.getProvinceName());
                tv_add_account_city.setText(city.getCityName());
                tv_add_account_area.setText(area.getName());
            }
        }
    }
}
