/*
 * Loads car brands from the network, turns them into entries sorted by the first letter of their
 * pinyin, and shows them in a list with a letter side bar for jumping between sections. The
 * request's success callback fills carBrandList and then runs initViews, which adds sort letters,
 * sorts the list and attaches the adapter. Because of this, the adapter and the list listeners are
 * set up only after data arrives. Tapping a row toggles its check flag. The sure button returns
 * every checked brand with result code 7201 and closes, while reset clears all flags.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.CarBrandSelectAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CarBrandComparator;
import com.tordetra.palmeshopcarefree.activity.query.QueryActivity;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarBrandSelectActivity extends BaseActivity {

    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.lv_car_brand)
    ListView lv_car_brand;
    @BindView(R.id.fl_car_brand_content)
    FrameLayout fl_car_brand_content;
    @BindView(R.id.ll_car_brand_content)
    LinearLayout ll_car_brand_content;
    @BindView(R.id.ll_car_brand_title)
    RelativeLayout ll_car_brand_title;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Launch mode read from the TYPE extra, defaulting to 0; resultData returns the single chosen
     * brand only when it equals 7201.
     */
    int type;
    CarBrandSelectAdapter carBrandListViewAdapter;
    private List<CarBrand> carBrandList;//车列表
    /**
     * Rebuilt from the checked entries of carBrandList each time sure is pressed, then sent back
     * in the result intent.
     */
    private List<CarBrand> carBrandSelectList;//车列表
    private CharacterParser characterParser;
    private CarBrandComparator carBrandComparator;
    /**
     * Image path and brand of the most recently tapped row, set even when that tap unchecks it.
     */
    String imagePath = "";
    CarBrand carBrand;

    LinearLayout ll_car_model;
    TextView tv_car_model;
    ListView lv_car_model;
    LinearLayout ll_car_model_select;
    ImageView iv_car_model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_brand_select);
        ButterKnife.bind(this);
        setTitle(R.string.car_brand_title);
        type=getIntent().getIntExtra(TYPE,0);
        carBrandList = new ArrayList<>();
        carBrandSelectList = new ArrayList<>();
        getCarBrandList();
    }

    /**
     * Used when type is 7201, it hands back the last tapped brand and its image path with result
     * code 7201. For any other type it closes without setting a result.
     */
    private void resultData() {
        if (type==7201) {
            Intent intent=new Intent(this, QueryActivity.class);
            intent.putExtra("carBrand",carBrand);
            intent.putExtra("imagePath",imagePath);
            setResult(7201,intent);
        }
        finish();
    }

    @Override
    protected void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        carBrandComparator = new CarBrandComparator();

        //将字母导航框设置进来
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = carBrandListViewAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lv_car_brand.setSelection(position);
                }
            }
        });
        //调用filledData方法，得到了一个分好类的列表，且以首字母为关键字
        carBrandList = filledData(carBrandList);
        //先将分好类的列表按字母表排序
        Collections.sort(carBrandList, carBrandComparator);
        //然后设置适配器
        carBrandListViewAdapter = new CarBrandSelectAdapter(context, carBrandList);
        lv_car_brand.setAdapter(carBrandListViewAdapter);
        lv_car_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the row's check flag, so several brands can be checked at once.
                if (carBrandList.get(position).isCheck) {
                    carBrandList.get(position).isCheck = false;
                } else {
                    carBrandList.get(position).isCheck = true;
                }
                carBrandListViewAdapter.notifyDataSetChanged();
                carBrand = carBrandList.get(position);
                imagePath = carBrand.getImgPath();
            }
        });
    }



    private void getCarBrandList() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateByName("品牌")
                .compose(SchedulerProvider.getInstance().<List<CarBrand>>applySchedulers())
                .subscribe(new ProgressObserver<List<CarBrand>>(this,mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> data , int resultCode , String message) {
                        // Clearing first means a repeated successful load replaces the list rather
                        // than appending to it; initViews then adds sort letters, sorts and
                        // attaches a new adapter again.
                        carBrandList.clear();
                        carBrandList.addAll(data);
                        initViews();
                    }

                    @Override
                    public void onFailure(Throwable e , String errorMessage) {
                        // A failure is only logged, so the list stays empty and initViews is not
                        // run from here.
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * Copies each brand field by field and adds its sort letter. An empty pinyin string sorts
     * under "#".
     */
    private List<CarBrand> filledData(List<CarBrand> date) {
        List<CarBrand> mSortList = new ArrayList<CarBrand>();
        for (int i = 0; i < date.size(); i++) {
            CarBrand sortModel = new CarBrand();
            sortModel.setParentId(date.get(i).getParentId());
            sortModel.setCateName(date.get(i).getCateName());
            sortModel.setCarInfoCateId(date.get(i).getCarInfoCateId());
            sortModel.setCateCode(date.get(i).getCateCode());
            sortModel.setCateType(date.get(i).getCateType());
            sortModel.setCreateId(date.get(i).getCreateId());
            sortModel.setCreateName(date.get(i).getCreateName());
            sortModel.setImgPath(date.get(i).getImgPath());
            sortModel.setCreateTime(date.get(i).getCreateTime());
            sortModel.setRemark(date.get(i).getRemark());
            sortModel.setSortNum(date.get(i).getSortNum());
            sortModel.setStatus(date.get(i).getStatus());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getCateName());
            // Takes the uppercase first character of the pinyin; for example, a name whose pinyin
            // starts with "b" gets "B".
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @OnClick({R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Clears every check flag and refreshes the list, leaving the returned selection
                // untouched until sure is pressed.
                for (CarBrand carBrand : carBrandList) {
                    carBrand.isCheck = false;
                    carBrandListViewAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_sure:
                // Cleared first so the returned list holds exactly the brands checked at this
                // moment, in the sorted order of carBrandList.
                carBrandSelectList.clear();
                for (CarBrand carBrand : carBrandList) {
                    if (carBrand.isCheck) {
                        carBrandSelectList.add(carBrand);
                    }
                }
                Intent intent=new Intent(CarBrandSelectActivity.this, CustomerRelationshipManagementActivity.class);
                // ArrayList implements Serializable, so the cast succeeds for the list created in
                // onCreate.
                intent.putExtra("carBrandSelectList", (Serializable) carBrandSelectList);
                setResult(7201,intent);
                finish();
                break;
        }
    }
}
