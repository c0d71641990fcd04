/*
 * Shows every product class in an alphabetically sorted list with a letter side bar, lets the user
 * tick or untick classes, and returns the ticked ones to SmartDirectoryActivity. onCreate marks
 * the entries of the incoming full list whose id appears in the incoming selected list. It then
 * copies them through filledData to attach sort letters, sorts them and refreshes the adapter.
 * Item clicks toggle isSelect on the shared list, reset clears every mark, and confirm collects
 * the ticked items. The isChange flag decides whether confirm sets a result at all.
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
import com.tordetra.palmeshopcarefree.activity.query.adapter.SelectProductClassAdapter;
import com.tordetra.palmeshopcarefree.entity.CDProductClass;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.ProductClassComparator;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectProductClassActivity extends BaseActivity{

    @BindView(R.id.lv_contact)
    ListView lv_contact;

    @BindView(R.id.dialog)
    TextView dialog;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_reset)
    TextView tv_reset;

    @BindView(R.id.sideBar)
    SideBar sideBar;


    /**
     * The adapter and contactInfoList share one list instance created in initViews, so every
     * change to that list shows once notifyDataSetChanged is called.
     */
    SelectProductClassAdapter adapter;
    private List<CDProductClass> contactInfoList;
    private CharacterParser characterParser;
    ProductClassComparator contactComparator;
    /**
     * Set by any toggle or reset, even if the selection ends up as it started; confirm sets a
     * result only when this is true.
     */
    boolean isChange;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_brand);
        // Binding has to come before initViews, which uses lv_contact and sideBar.
        ButterKnife.bind(this);
        // initViews creates contactInfoList and the adapter, so it must run before the list is
        // filled below.
        initViews();

        // Both lists must be present in the launching Intent, since the loops below iterate them
        // directly.
        ArrayList<CDProductClass> sProductClassList = getIntent().getParcelableArrayListExtra("sProductClassList");
        ArrayList<CDProductClass> totalClassificationList = getIntent().getParcelableArrayListExtra("totalClassificationList");
        // Marks each class of the full list whose id equals that of any previously selected class;
        // with n full and m selected entries this takes up to n*m comparisons, and the break stops
        // at the first match.
        for (CDProductClass cdProductClass : totalClassificationList) {
            for (CDProductClass productClass : sProductClassList) {
                if (productClass.getProductClassId() == cdProductClass.getProductClassId()) {
                    cdProductClass.isSelect = true;
                    break;
                }
            }
        }
        contactInfoList.addAll(totalClassificationList);
        characterParser = CharacterParser.getInstance();
        contactComparator = new ProductClassComparator();
        // filledData returns new objects that carry isSelect over, so the marks set above survive;
        // clearing and refilling the same list keeps the adapter's reference valid.
        List<CDProductClass> brandInfos = filledData(contactInfoList);
        contactInfoList.clear();
        contactInfoList.addAll(brandInfos);
        // The side bar looks up the first row for each letter, so the list has to be sorted by
        // ProductClassComparator before it is shown.
        Collections.sort(contactInfoList, contactComparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        setTitle("全部分类");
        contactInfoList = new ArrayList<>();
        adapter = new SelectProductClassAdapter(context, contactInfoList);
        lv_contact.setAdapter(adapter);

        // Position indexes the sorted contactInfoList, so a click flips isSelect of the item shown
        // in that row.
        adapter.setOnItemClicklListener(new SelectProductClassAdapter.OnItemClicklListener() {
            @Override
            public void OnItemClick(View v, int Position) {
                isChange = true;
                // Records a Umeng analytics event on every toggle, whether it ticks or unticks.
                MobclickAgent.onEvent(context, UMengEventType.guanzhupinpai.getValue());
                if (contactInfoList.get(Position).isSelect) {
                    contactInfoList.get(Position).isSelect = false;
                } else {
                    contactInfoList.get(Position).isSelect = true;
                }
                adapter.notifyDataSetChanged();
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 comes back when no item starts with the touched letter; the list then stays
                // where it is.
                if (position != -1) {
                    lv_contact.setSelection(position);
                }

            }
        });

    }


    /**
     * Returns fresh copies of the given items, each with its sort letter set. A name whose pinyin
     * starts with "b" gets "B". One starting with a digit or other symbol, or an empty one, gets
     * "#".
     */
    private List<CDProductClass> filledData(List<CDProductClass> date) {
        List<CDProductClass> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            CDProductClass sortModel = new CDProductClass();
            sortModel.setProductClassName(date.get(i).getProductClassName());
            sortModel.setProductClassId(date.get(i).getProductClassId());
            sortModel.setHaveFlag(date.get(i).getHaveFlag());
            sortModel.setProductClassPic(date.get(i).getProductClassPic());
            sortModel.isSelect = date.get(i).isSelect;
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getProductClassName());
            // Only the first pinyin character is used; the empty check comes first because
            // substring(0, 1) would throw on an empty string.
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
                // Flagged as a change so that confirm returns an empty list rather than leaving
                // without a result.
                isChange = true;
                for (CDProductClass cdProductClass : contactInfoList) {
                    cdProductClass.isSelect = false;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // 获取选择的分类
                if (isChange) {
                    ArrayList<CDProductClass> sProductClassList = new ArrayList<>();
                    for (CDProductClass cdProductClass : contactInfoList) {
                        if (cdProductClass.isSelect)
                            sProductClassList.add(cdProductClass);
                    }
                    // This Intent only carries the result back; its target activity is not started
                    // here.
                    Intent intent = new Intent(SelectProductClassActivity.this, SmartDirectoryActivity.class);
                    intent.putParcelableArrayListExtra("sProductClassList", sProductClassList);
                    intent.putExtra("isChange", isChange);

                    //根据 TYPE 返回不同的结果码
                    if (getIntent().getIntExtra(TYPE, 0) == 0) {
                        setResult(6004, intent);
                    }else {
                        setResult(6005, intent);
                    }
                }
                // Runs on both paths, so confirm always closes the screen.
                finish();
                break;
        }
    }


}
