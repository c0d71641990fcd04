/*
 * Shows the shop's parts brands as a searchable list indexed by letter, and returns the tapped
 * brand to the caller. GetPartsBrand fetches the brands, fills both lists and then calls
 * initViews. initViews copies the lists through filledData to attach a sort letter, sorts the
 * shown list and builds a fresh adapter, so each successful fetch rebuilds the screen.
 * partsBrandListAll holds every brand and partsBrandList holds the subset shown; filterData
 * rebuilds the subset from the full list whenever the search text changes. The add dialog saves a
 * new brand and then fetches the list again.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.PartsBrandListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.AddParts;
import com.tordetra.palmeshopcarefree.entity.PartsBrand;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.PartsBrandComparator;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Title: PartsBrandActivity
 * @Package com.tordetra.palmeshopcarefree.activity.business_set.parts
 * 配件品牌
 */
public class PartsBrandActivity extends BaseActivity {

    @BindView(R.id.set_parts_brand)
    SearchEditTextView set_parts_brand;
    @BindView(R.id.lv_parts_brand)
    ListView lv_parts_brand;
    @BindView(R.id.tv_dialog)
    TextView tv_dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.iv_parts_brand_add)
    ImageView iv_parts_brand_add;

    /**
     * Replaced by a new instance each time initViews runs; filterData pushes the current subset
     * into whichever adapter is current.
     */
    PartsBrandListViewAdapter partsBrandListViewAdapter;
    /**
     * Brands currently shown, in sorted order. filterData refills it and the item click indexes
     * into it, so a tapped position always refers to the filtered list.
     */
    List<PartsBrand> partsBrandList;
    /**
     * Every fetched brand, used as the source for filtering; after initViews its entries carry
     * sort letters but stay in fetch order.
     */
    List<PartsBrand> partsBrandListAll;

    /**
     * Reassigned each time the add dialog opens; the save callback dismisses whichever dialog is
     * current.
     */
    Dialog addBrandDialog;

    /**
     * Loading dialog, replaced on each GetPartsBrand call and dismissed on both success and
     * failure.
     */
    Dialog dialog;


    private CharacterParser characterParser;
    private PartsBrandComparator partsBrandComparator;

    /**
     * Passed to setResult as the result code, so the caller tells this result apart from others by
     * this value.
     */
    public static final int AddParts_PartsBrand = 1005;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts_brand);
        ButterKnife.bind(this);
        setTitle(R.string.parts_brand_title);
        partsBrandList = new ArrayList<>();
        partsBrandListAll = new ArrayList<>();
        // Views are wired only after data arrives, because the success callback of GetPartsBrand
        // is what calls initViews.
        GetPartsBrand();
    }

    @Override
    protected void initViews() {
        set_parts_brand.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                filterData(text);
            }
        });
        characterParser = CharacterParser.getInstance();
        partsBrandComparator = new PartsBrandComparator();

        sidrbar.setTextView(tv_dialog);

        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the touched sidebar letter to the first row with that sort letter; -1 means
                // no brand falls under it, so the list is not scrolled.
                int position = partsBrandListViewAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lv_parts_brand.setSelection(position);
                }

            }
        });

        // filledData returns new copies, so this replaces the list objects; later fetches then
        // clear and refill these new lists.
        partsBrandListAll = filledData(partsBrandListAll);

        partsBrandList = filledData(partsBrandList);
        // Only the shown list is sorted here; partsBrandListAll keeps fetch order, and filterData
        // sorts whatever it copies out of it.
        Collections.sort(partsBrandList, partsBrandComparator);

        partsBrandListViewAdapter = new PartsBrandListViewAdapter(context, partsBrandList);
        lv_parts_brand.setAdapter(partsBrandListViewAdapter);
        lv_parts_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PartsBrandActivity.this, AddPartsActivity.class);
                // The adapter shows partsBrandList, so even after a search the brand returned is
                // the one actually tapped.
                intent.putExtra("partsBrand", partsBrandList.get(position));
                setResult(AddParts_PartsBrand, intent);
                finish();
            }
        });

        iv_parts_brand_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddPartsBrandDialog();
            }
        });

    }

    private void showAddPartsBrandDialog() {
        View view = layoutInflater.inflate(R.layout.add_parts_brand_dialog, null);
        addBrandDialog = DialogUtil.createDialog(PartsBrandActivity.this, view);
        addBrandDialog.show();
        EditText et_add_parts_brand_name = (EditText) view.findViewById(R.id.et_add_parts_brand_name);
        LinearLayout cancel_btn = (LinearLayout) view.findViewById(R.id.cancel_btn);
        LinearLayout confirm_btn = (LinearLayout) view.findViewById(R.id.confirm_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBrandDialog.dismiss();
            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String brandName = et_add_parts_brand_name.getText().toString();
                // An empty name shows a toast and keeps the dialog open; a name of only spaces
                // passes this check.
                if (brandName.equals("")) {
                    ToastUtil.show("请输入配件品牌");
                    return;
                }
                AddParts addParts = new AddParts();
                addParts.setBrandName(brandName);
                addParts.setStatus(1);
                NetWorkManager.getServiceRequest(BusinessApiService.class)
                        .SavePartsBrand(addParts)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(new ProgressObserver<Integer>(PartsBrandActivity.this,
                                R.string.app_dialog_save, mDisposable) {
                            @Override
                            public void onSuccess(Integer result, int resultCode, String message) {
                                ToastUtil.show("添加成功");
                                addBrandDialog.dismiss();
                                // Fetches again so the new brand appears, which rebuilds both
                                // lists and the adapter through initViews.
                                GetPartsBrand();
                            }

                            // On failure nothing is done, so the dialog stays open with the typed
                            // name.
                            @Override
                            public void onFailure(Throwable e, String errorMessage) {

                            }
                        });
            }
        });
    }

    public void GetPartsBrand() {
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetPartsBrand()
                .compose(SchedulerProvider.getInstance().<List<PartsBrand>>applySchedulers())
                .subscribe(new ResultObserver<List<PartsBrand>>(this, mDisposable) {

                    @Override
                    public void onSuccess(List<PartsBrand> partsBrandLista, int resultCode, String message) {
                        dialog.dismiss();
                        // Both lists receive the same fetched objects; initViews must run after
                        // this so filledData copies the new data.
                        partsBrandList.clear();
                        partsBrandList.addAll(partsBrandLista);
                        partsBrandListAll.clear();
                        partsBrandListAll.addAll(partsBrandLista);
                        initViews();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure only the loading dialog closes; the lists keep their previous
                        // content and initViews is not called.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds a copy of each brand with ID, name and status plus a one-character sort index taken
     * from the pinyin of its name. Example: pinyin "anda" gives "A"; a null or empty pinyin gives
     * "#"; pinyin starting with "3" gives "3", which fails [A-Z] and also becomes "#".
     */
    private List<PartsBrand> filledData(List<PartsBrand> date) {
        List<PartsBrand> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            //把数据从网络获取过来，需要new一个对象复制一遍
            //为了保存原始数据
            PartsBrand partsBrand = new PartsBrand();
            partsBrand.setBrandID(date.get(i).getBrandID());
            partsBrand.setBrandName(date.get(i).getBrandName());
            partsBrand.setStatus(date.get(i).getStatus());

            String pinyin = characterParser.getSelling(date.get(i).getBrandName());
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                partsBrand.setSortLetters(sortString.toUpperCase());
            } else {
                partsBrand.setSortLetters("#");
            }

            mSortList.add(partsBrand);
        }
        return mSortList;
    }

    private void filterData(String filterStr) {
        // Empty or null text restores the full list.
        if (TextUtils.isEmpty(filterStr)) {
            partsBrandList.clear();
            partsBrandList.addAll(partsBrandListAll);
        } else {
            partsBrandList.clear();
            for (PartsBrand sortModel : partsBrandListAll) {
                String name = sortModel.getBrandName();
                // Brands with no name or no pinyin can never match a non-empty filter.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(characterParser.getSelling(name))) {
                    continue;
                }
                // Keeps a brand if its name contains the text or its pinyin starts with it, both
                // case-sensitive. For example, "ba" keeps pinyin "baoma" but not "Baoma" or "aba".
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    partsBrandList.add(sortModel);
                }
            }
        }
        // Runs for both branches, so the restored full list is sorted as well.
        Collections.sort(partsBrandList, partsBrandComparator);
        partsBrandListViewAdapter.updateListView(partsBrandList);
    }
}
