/*
 * Shows a brand picker with a horizontal row of hot brands, an alphabetical list with a letter
 * side bar and a search box, and lets the user follow brands. onCreate binds the views, wires the
 * adapters and listeners in initViews, and loads the followed brands saved as JSON under
 * SharedTools.Brand. It then requests the brand list for the vehicle named in the intent extras.
 * On success the result is flagged against the followed list and copied into hotList, and also,
 * with sort letters added by filledData, into contactInfoList, which is then sorted. Typing runs
 * filterData, and following a brand appends it to focusOnList and saves the whole list again.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.adapter.BrandHotAdapter;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.entity.CDProductBrandRequest;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.sortlistutil.BrandComparator;
import com.tordetra.palmeshopcarefree.view.sortlistutil.BrandSortAdapter;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandActivity extends BaseActivity {
    /**
     * Adapter for the alphabetical ListView: it is built on contactInfoList and is handed
     * filterDateList by updateListView each time the search text changes.
     */
    BrandSortAdapter adapter;
    @BindView(R.id.filter_edit)
    SearchEditTextView filter_edit;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Search result list holding the same BrandInfo objects as contactInfoList, so a flag set
     * through one list is seen through the other.
     */
    List<BrandInfo> filterDateList;

    BrandComparator contactComparator;

    /**
     * Holds the objects returned by the server, while contactInfoList holds copies made by
     * filledData, so setting isAdd on a list entry does not change the matching hot entry.
     */
    private List<BrandInfo> hotList;
    BrandHotAdapter brandHotAdapter;
    private List<BrandInfo> contactInfoList;

    /**
     * Brands the user follows, stored as one JSON array under SharedTools.Brand and rewritten in
     * full on every follow.
     */
    private List<BrandInfo> focusOnList;

    @BindView(R.id.lv_contact)
    ListView lv_contact;

    @BindView(R.id.sideBar)
    SideBar sideBar;

    @BindView(R.id.dialog)
    TextView dialog;

    @BindView(R.id.rcv_hot)
    RecyclerView rcv_hot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);
        ButterKnife.bind(this);
        initViews();
        // A missing or empty saved string starts an empty list; otherwise the JSON array is parsed
        // into BrandInfo objects.
        String strBrand = SharedTools.getString(SharedTools.Brand);
        if(TextUtils.isEmpty(strBrand)){
            focusOnList=new ArrayList<>();
        }
        else{
            focusOnList = GsonUtil.getInstance().fromJson(strBrand, new TypeToken<List<BrandInfo>>() {
            }.getType());
        }

        GetCDProductBrandList();
    }

    @Override
    protected void initViews() {
        setTitle("添加品牌");
        hotList = new ArrayList<BrandInfo>();
        contactInfoList = new ArrayList<BrandInfo>();
        filterDateList = new ArrayList<BrandInfo>();
        brandHotAdapter = new BrandHotAdapter(hotList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_hot.setLayoutManager(linearLayoutManager);
        rcv_hot.setAdapter(brandHotAdapter);
        brandHotAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                filter_edit.setText(hotList.get(position).getProductBrandName());
            }
        });
        adapter = new BrandSortAdapter(context, contactInfoList);
        lv_contact.setAdapter(adapter);
        adapter.setOnItemAddListener(new BrandSortAdapter.OnItemAddListener() {
            @Override
            public void AddListener(View v, int position) {
                MobclickAgent.onEvent(context, UMengEventType.guanzhupinpai.getValue());
                // With search text present, position is taken as an index into filterDateList. The
                // matching entry in contactInfoList is then flagged by brand id so the full list
                // also shows it as followed.
                if(!TextUtils.isEmpty(filter_edit.getText().toString())){
                    filterDateList.get(position).setIsAdd("true");
                    focusOnList.add(filterDateList.get(position));
                    SharedTools.saveData(SharedTools.Brand, GsonUtil.getInstance().toJson(focusOnList));
                    adapter.notifyDataSetChanged();
                    for (BrandInfo item : contactInfoList) {
                        if (item.getProductBrandId() == filterDateList.get(position).getProductBrandId()) {
                            item.setIsAdd("true");
                            break;
                        }
                    }
                }
                else{
                    // With an empty search box, position is taken as an index into
                    // contactInfoList.
                    contactInfoList.get(position).setIsAdd("true");
                    focusOnList.add(contactInfoList.get(position));
                    SharedTools.saveData(SharedTools.Brand, GsonUtil.getInstance().toJson(focusOnList));
                }

                adapter.notifyDataSetChanged();
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used to find a row, and a
                // result of -1 leaves the scroll position unchanged.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lv_contact.setSelection(position);
                }
            }
        });

        filter_edit.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String content) {
                filterData(content);
            }
        });
    }

    /**
     * Builds a copy of each brand that carries only the name, id, picture and follow flag, and
     * adds a sort letter. The sort letter is the upper-cased first character of the name's
     * spelling from CharacterParser, or "#" when the spelling is empty or does not start with A–Z.
     * For example, a spelling beginning "b" gives "B", and one beginning "3" gives "#".
     */
    private List<BrandInfo> filledData(List<BrandInfo> date) {
        List<BrandInfo> mSortList = new ArrayList<BrandInfo>();
        for (int i = 0; i < date.size(); i++) {
            BrandInfo sortModel = new BrandInfo();
            sortModel.setProductBrandName(date.get(i).getProductBrandName());
            sortModel.setProductBrandId(date.get(i).getProductBrandId());
            sortModel.setProductBrandPic(date.get(i).getProductBrandPic());
            sortModel.setIsAdd(date.get(i).getIsAdd());
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getProductBrandName());
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();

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
     * An empty query shows every brand. Otherwise a brand is kept when its name contains the query
     * or its spelling from CharacterParser starts with it; both tests are case-sensitive. The
     * result is sorted with contactComparator and passed to the adapter.
     */
    private void filterData(String filterStr) {

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList.clear();
            filterDateList.addAll(contactInfoList);
        } else {
            filterDateList.clear();
            for (BrandInfo contact : contactInfoList) {
                String name = contact.getProductBrandName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(contact);
                }
            }
        }
        Collections.sort(filterDateList, contactComparator);
        adapter.updateListView(filterDateList);
    }

    private void GetCDProductBrandList() {
        CDProductBrandRequest cdProductBrandRequest = new CDProductBrandRequest();
        // Page 1 with a page size of 9999 asks for the whole brand list in one call.
        cdProductBrandRequest.setPageIndex("1");
        cdProductBrandRequest.setPageSize("9999");
        // The VIN and vehicle type id are read from the "vinCode" and "VehicleTypeId" intent
        // extras.
        cdProductBrandRequest.setVin(getIntent().getStringExtra("vinCode"));
        cdProductBrandRequest.setVehicleTypeId(getIntent().getStringExtra("VehicleTypeId"));
        Gson vGson = new GsonBuilder().create();
        String vJson = vGson.toJson(cdProductBrandRequest);
        Log.d("xmx", "cdProductBrandRequest:" + vJson + "入参GetCDProductBrandListBrandActivity页面");
        NetWorkManager.getServiceRequest(QueryApiService.class).GetCDProductBrandList(cdProductBrandRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<BrandInfo>>(this,mDisposable) {
                    @Override
                    public void onSuccess(List<BrandInfo> result, int code, String message) {
                        Log.i("TAG", "返回对应品牌的数量为" + (result == null ? 0 : result.size()) + "BrandActivity页面");
                        Gson vGson = new GsonBuilder().create();
                        String vJson =vGson.toJson(result);
                        Log.d("xmx", "cdProductBrandRequest:" + vJson + "GetCDProductBrandList 出参BrandActivity页面");
                        List<BrandInfo> listdata = new ArrayList<>();
                        // A null result is treated as an empty list.
                        if(result!=null)
                            listdata.addAll(result);
                        if (listdata.size() > 0) {
                            // Each returned brand whose id matches a followed brand is marked as
                            // added, so the list shows the follow state restored from storage.
                            for (BrandInfo item : focusOnList) {
                                for (BrandInfo infor : listdata) {
                                    if (item.getProductBrandId() == infor.getProductBrandId()) {
                                        infor.setIsAdd("true");

                                    }
                                }
                            }
                        }

                        // hotList gets the returned objects themselves, while contactInfoList is
                        // replaced below by copies that carry sort letters.
                        contactInfoList.addAll(listdata);
                        hotList.addAll(listdata);
                        // 实例化汉字转拼音类
                        characterParser = CharacterParser.getInstance();
                        contactComparator = new BrandComparator();

                        List<BrandInfo> brandInfos = filledData(contactInfoList);
                        // Clearing and refilling keeps the same list instance that was handed to
                        // BrandSortAdapter, so notifyDataSetChanged shows the new contents.
                        contactInfoList.clear();
                        contactInfoList.addAll(brandInfos);
                        // 根据a-z进行排序源数据
                        Collections.sort(contactInfoList, contactComparator);
                        adapter.notifyDataSetChanged();
                        brandHotAdapter.notifyDataSetChanged();
                    }
                });
    }

}
