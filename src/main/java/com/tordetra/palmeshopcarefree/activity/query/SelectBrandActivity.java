/*
 * Lets the user toggle brands from a full list and return the chosen set. Brands arriving in the
 * preselected list start out marked. The list is copied with a first-letter key taken from each
 * name's pinyin and sorted by that key, and the side bar jumps to a letter's first row. Reset
 * clears every mark, and the confirm button returns the marked brands with result code 6003, but
 * only if something was toggled or reset.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.adapter.SelectBrandAdapter;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.sortlistutil.BrandComparator;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectBrandActivity extends BaseActivity {
    @BindView(R.id.lv_contact)
    ListView lv_contact;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Shared with the adapter by reference; code here clears and refills it or edits items in
     * place, then notifies the adapter, and never replaces the list.
     */
    private List<BrandInfo> contactInfoList;
    SelectBrandAdapter adapter;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    private CharacterParser characterParser;
    BrandComparator contactComparator;
    /**
     * Set by any toggle or reset, even if the final selection equals the starting one.
     */
    boolean isChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_brand);
        ButterKnife.bind(this);
        // initViews creates contactInfoList and the adapter, so it must run before the lines below
        // fill them.
        initViews();
        ArrayList<BrandInfo> sBrandInfoList = getIntent().getParcelableArrayListExtra("sBrandInfoList");
        ArrayList<BrandInfo> totalBrandInfoList = getIntent().getParcelableArrayListExtra("totalBrandInfoList");
        // Marks each brand of the full list whose id equals that of any preselected brand; break
        // stops at the first match, so this costs at most n*m comparisons.
        for (BrandInfo model : totalBrandInfoList) {
            for (BrandInfo sBrandInfo : sBrandInfoList) {
                if (sBrandInfo.getProductBrandId() == model.getProductBrandId()) {
                    model.isSelect = true;
                    break;
                }
            }
        }
        contactInfoList.addAll(totalBrandInfoList);
        //中文名转换拼音
        characterParser = CharacterParser.getInstance();

        //对数组根据名字拼音进行排序
        contactComparator = new BrandComparator();
        //得到所有名字拼音集合
        List<BrandInfo> contactInfoList_2 = filledData(contactInfoList);
        //将数据清空原数据同时根据A-Z进行排序
        contactInfoList.clear();
        contactInfoList.addAll(contactInfoList_2);
        // Sorting must follow filledData, whose sort letters the comparator needs.
        Collections.sort(contactInfoList, contactComparator);
        //  刷新UI
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        setTitle("全部品牌");
        contactInfoList = new ArrayList<>();
        adapter = new SelectBrandAdapter(context, contactInfoList);
        lv_contact.setAdapter(adapter);
        adapter.setOnItemClicklListener(new SelectBrandAdapter.OnItemClicklListener() {
            @Override
            public void OnItemClick(View v, int position) {
                // Toggles the tapped row in place; the change shows only after
                // notifyDataSetChanged.
                isChange = true;
                MobclickAgent.onEvent(context, UMengEventType.guanzhupinpai.getValue());
                if (contactInfoList.get(position).isSelect) {
                    contactInfoList.get(position).isSelect = false;
                } else {
                    contactInfoList.get(position).isSelect = true;
                }

                adapter.notifyDataSetChanged();


            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lv_contact.setSelection(position);
                }
            }
        });

    }

    private List<BrandInfo> filledData(List<BrandInfo> date) {
        List<BrandInfo> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            BrandInfo sortModel = new BrandInfo();
            sortModel.setProductBrandName(date.get(i).getProductBrandName());
            sortModel.setProductBrandId(date.get(i).getProductBrandId());
            sortModel.setProductBrandPic(date.get(i).getProductBrandPic());
            sortModel.setIsAdd(date.get(i).getIsAdd());
            sortModel.isSelect = date.get(i).isSelect;
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getProductBrandName());
            // Takes the first pinyin char in upper case, so "aodi" gives "A"; an empty pinyin
            // gives "#".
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

    /**
     * Both buttons arrive here and are told apart by view id.
     */
    @OnClick({R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset counts as a change even if nothing was marked, so confirming afterwards
                // returns an empty list.
                isChange = true;
        for (BrandInfo info:contactInfoList){
            info.isSelect=false;
        }
        adapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // Marked brands are collected in sorted display order. Without a change no result
                // is set, so the caller sees the default cancelled result; either way the screen
                // finishes.
                if (isChange){
                    ArrayList<BrandInfo> sBrandInfoList = new ArrayList<>();
                    for (BrandInfo info : contactInfoList) {
                        if (info.isSelect) {
                            sBrandInfoList.add(info);
                        }
                    }
                    // The intent is never started; it only carries the extras back through
                    // setResult.
                    Intent intent = new Intent(this, SmartDirectoryActivity.class);
                    intent.putParcelableArrayListExtra("sBrandInfoList", sBrandInfoList);
                    intent.putExtra("isChange", isChange);
                    setResult(6003, intent);

                }
                finish();

                break;
        }
    }
}
