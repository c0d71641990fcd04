/*
 * Displays one member card with its balance, discount rates, expiry and three groups of rows:
 * regular card items, gifted card items, and discount products plus discount categories. The user
 * picks quantities, and the picks are returned merged into an order's product map. onCreate reads
 * the cards, the current card, the product map as JSON and a request type from the intent, then
 * initViews builds the rows. Each row's plus and minus listeners write the chosen count straight
 * onto the card's CardItem or CustCardPkgItem, so the confirm handler reads those objects back
 * instead of the views. Picking another card from the dropdown swaps memberCard and reruns
 * initViews.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.tordetra.palmeshopcarefree.activity.quotation.AddQuotationActivity;
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.CustCardDisCate;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgItem;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.popupwindowMenu.TopRightMenu;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员卡选择
 */

public class MemberCardSelectActivity extends BaseActivity {

    /**
     * Tapping this icon opens the dropdown of cards from memberCardList, handled in onViewClicked.
     */
    @BindView(R.id.iv_member_card_select_name)
    ImageView iv_member_card_select_name;
    @BindView(R.id.tv_member_card_select_name)
    TextView tv_member_card_select_name;
    @BindView(R.id.tv_member_card_select_code)
    TextView tv_member_card_select_code;
    @BindView(R.id.tv_member_card_select_balance)
    TextView tv_member_card_select_balance;
    @BindView(R.id.tv_member_card_select_discount)
    TextView tv_member_card_select_discount;
    @BindView(R.id.tv_member_card_select_validity_period)
    TextView tv_member_card_select_validity_period;
    /**
     * Each group has a row container that initViews refills and an outer "_content" wrapper whose
     * visibility follows whether the container ended up with any rows.
     */
    @BindView(R.id.ll_member_card_select_items)
    LinearLayout ll_member_card_select_items;
    @BindView(R.id.ll_member_card_details_items_content)
    LinearLayout ll_member_card_details_items_content;
    @BindView(R.id.ll_member_card_select_give_items)
    LinearLayout ll_member_card_select_give_items;
    @BindView(R.id.ll_member_card_select_give_items_content)
    LinearLayout ll_member_card_select_give_items_content;
    @BindView(R.id.ll_member_card_select_discount_items)
    LinearLayout ll_member_card_select_discount_items;
    @BindView(R.id.ll_member_card_select_discount_items_content)
    LinearLayout ll_member_card_select_discount_items_content;
    /**
     * Confirm turns the selections into order lines, sets the result and closes the screen; see
     * onViewClicked.
     */
    @BindView(R.id.ll_member_card_select_confirm)
    LinearLayout ll_member_card_select_confirm;
    /**
     * Cards offered in the dropdown; the position chosen there indexes straight into this list.
     */
    List<MemberCard> memberCardList;
    /**
     * Card currently shown; its item objects carry the selected counts that confirm turns into
     * order lines, and it is sent back to the caller as an extra.
     */
    MemberCard memberCard;
    /**
     * Order lines passed in as JSON and returned as JSON; the LinkedHashMap keeps incoming lines
     * in their original order. Lines this screen adds are keyed by product item id, so they
     * replace any existing line under the same key.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap;
    /**
     * Request type read from the intent; on confirm only 2508 and 8006 lead to a result being set.
     */
    int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_select);
        // Binding must happen before initViews, which writes to every bound view.
        ButterKnife.bind(this);
        setTitle(R.string.member_card_select_title);
        // Unchecked cast of the serialized extra; this list only feeds the dropdown.
        memberCardList = (List<MemberCard>) getIntent().getSerializableExtra("memberCardList");
        memberCard = (MemberCard) getIntent().getSerializableExtra("memberCard");
        String data = getIntent().getStringExtra("prodItemModelMap");
        // The TypeToken makes Gson build a LinkedHashMap of ProdItemModel values rather than
        // generic maps, which the confirm handler needs in order to call ProdItemModel getters and
        // setters.
        prodItemModelMap = GsonUtil.getInstance().fromJson(data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
        }.getType());

        // A missing extra gives 0, which matches no case in the confirm switch, so confirm then
        // finishes without setting a result.
        type = getIntent().getIntExtra(TYPE, 0);
        initViews();
    }

    @Override
    protected void initViews() {
        tv_member_card_select_name.setText(memberCard.getPackageName());
        tv_member_card_select_code.setText(memberCard.getCardCode());
        tv_member_card_select_balance.setText("￥" + Util.doubleTwo(memberCard.getAmount()));
        // Shown as the service discount, a slash, then the parts discount.
        tv_member_card_select_discount.setText(memberCard.getServiceDiscount() + "/" + memberCard.getPartsDiscount());
        tv_member_card_select_validity_period.setText(DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()));

        ll_member_card_select_items.removeAllViews();
        ll_member_card_select_give_items.removeAllViews();
        // With no card items at all, both item wrappers are hidden in the else branch.
        if (memberCard.getItems().size() > 0) {
            for (int i = 0; i < memberCard.getItems().size(); i++) {
                // Each row is inflated from the same layout for all three groups; which controls
                // show depends on the group.
                View view = layoutInflater.inflate(R.layout.member_card_select_item, null);
                TextView tv_member_card_select_item_name = view.findViewById(R.id.tv_member_card_select_item_name);
                TextView tv_member_card_select_price = view.findViewById(R.id.tv_member_card_select_price);
                ImageView iv_member_card_select_item_surplus_number = view.findViewById(R.id.iv_member_card_select_item_surplus_number);
                TextView tv_member_card_select_item_surplus_number = view.findViewById(R.id.tv_member_card_select_item_surplus_number);
                TextView tv_member_card_select_item_number_add = view.findViewById(R.id.tv_member_card_select_item_number_minus);
                TextView tv_member_card_select_item_number = view.findViewById(R.id.tv_member_card_select_item_number);
                TextView tv_member_card_select_item_number_minus = view.findViewById(R.id.tv_member_card_select_item_number_add);
                View view_member_card_select_item_line = view.findViewById(R.id.view_member_card_select_item_line);

                CardItem cardItem = memberCard.getItems().get(i);
                // Only a type name equal to "配件" (parts) gets the parts label; any other value,
                // including an empty one, is labelled as a service.
                String type = cardItem.getTypeName().equals("配件") ? "配件 — " : "服务 — ";
                tv_member_card_select_item_name.setText(type + cardItem.getName());
                // Card item rows always show a unit multiplier of 1.
                tv_member_card_select_price.setText("￥" + Util.doubleTwo(cardItem.getPrice()) + " × " + "1");
                // The remaining count is cast to int, which truncates, e.g. "2.5" shows as 2.
                tv_member_card_select_item_surplus_number.setText(((int) Util.getDouble(cardItem.getNumber())) + "");
                tv_member_card_select_item_number.setText(cardItem.getSelectNumber() + "");

                // The cap is captured per iteration, so each row's listener checks its own item's
                // remaining count.
                int numberCount = (int) Util.getDouble(cardItem.getNumber());
                tv_member_card_select_item_number_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current count is read back from the TextView, not from cardItem, so
                        // the view and the model must stay in step; both are updated together
                        // below.
                        int number = Util.getInt(tv_member_card_select_item_number.getText().toString());
                        number++;
                        // With 3 remaining and 3 shown, the next tap computes 4, which exceeds the
                        // cap, so a toast (insufficient quantity) appears and the count stays 3.
                        if (number > numberCount) {
                            ToastUtil.show("项目数量不足");
                        } else {
                            tv_member_card_select_item_number.setText(number + "");
                            cardItem.setSelectNumber(number);
                        }
                    }
                });

                tv_member_card_select_item_number_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int number = Util.getInt(tv_member_card_select_item_number.getText().toString());
                        number--;
                        // Floors the count at 0: from 0 the tap computes -1 and neither view nor
                        // model changes.
                        if (number > -1) {
                            tv_member_card_select_item_number.setText(number + "");
                            cardItem.setSelectNumber(number);
                        }
                    }
                });

                // donate is compared as the string "true"; matching rows go to the gifted group,
                // all others to the regular group.
                if (cardItem.getDonate().equals("true")) {
                    ll_member_card_select_give_items.addView(view);
                } else {
                    ll_member_card_select_items.addView(view);
                }
            }

            // Hides the divider of the last gifted row so the group does not end with a separator
            // line.
            if (ll_member_card_select_give_items.getChildCount() > 0) {
                ll_member_card_select_give_items_content.setVisibility(View.VISIBLE);
                View view_member_card_select_item_line =
                        ll_member_card_select_give_items.getChildAt(ll_member_card_select_give_items.getChildCount() - 1).findViewById(R.id.view_member_card_select_item_line);
                view_member_card_select_item_line.setVisibility(View.GONE);
            } else {
                ll_member_card_select_give_items_content.setVisibility(View.GONE);
            }

            // Same rule for the regular group: it is shown only if it has rows, and its last row
            // loses its divider.
            if (ll_member_card_select_items.getChildCount() > 0) {
                ll_member_card_details_items_content.setVisibility(View.VISIBLE);
                View view_member_card_select_item_line =
                        ll_member_card_select_items.getChildAt(ll_member_card_select_items.getChildCount() - 1).findViewById(R.id.view_member_card_select_item_line);
                view_member_card_select_item_line.setVisibility(View.GONE);
            } else {
                ll_member_card_details_items_content.setVisibility(View.GONE);
            }

        } else {
            ll_member_card_details_items_content.setVisibility(View.GONE);
            ll_member_card_select_give_items_content.setVisibility(View.GONE);
        }

        // Discount products and discount categories share this one container, so it is cleared
        // once here before both loops fill it.
        ll_member_card_select_discount_items.removeAllViews();
        if (memberCard.getDisItems().size() > 0) {
            ll_member_card_select_discount_items_content.setVisibility(View.VISIBLE);
            for (int i = 0; i < memberCard.getDisItems().size(); i++) {
                View view = layoutInflater.inflate(R.layout.member_card_select_item, null);
                TextView tv_member_card_select_item_name = view.findViewById(R.id.tv_member_card_select_item_name);
                TextView tv_member_card_select_price = view.findViewById(R.id.tv_member_card_select_price);
                ImageView iv_member_card_select_item_surplus_number = view.findViewById(R.id.iv_member_card_select_item_surplus_number);
                TextView tv_member_card_select_item_surplus_number = view.findViewById(R.id.tv_member_card_select_item_surplus_number);
                TextView tv_member_card_select_item_number_add = view.findViewById(R.id.tv_member_card_select_item_number_minus);
                TextView tv_member_card_select_item_number = view.findViewById(R.id.tv_member_card_select_item_number);
                TextView tv_member_card_select_item_number_minus = view.findViewById(R.id.tv_member_card_select_item_number_add);
                View view_member_card_select_item_line = view.findViewById(R.id.view_member_card_select_item_line);

                CustCardPkgItem custCardPkgItem = memberCard.getDisItems().get(i);
                String type;
                // ProdType "1" marks a service, shown as price * discount% × work hours; any other
                // value is a part, shown without hours.
                if (custCardPkgItem.getProdType().equals("1")) {
                    type = "服务 — ";
                    tv_member_card_select_price.setText("￥" + Util.doubleTwo(custCardPkgItem.getPrice()) + " * " + (int) Util.getDouble(custCardPkgItem.getDiscount()) + "%" + " × " + Util.doubleOne(custCardPkgItem.getWorkhours()));
                } else {
                    type = "配件 — ";
                    tv_member_card_select_price.setText("￥" + Util.doubleTwo(custCardPkgItem.getPrice()) + " * " + (int) Util.getDouble(custCardPkgItem.getDiscount()) + "%");
                }
                tv_member_card_select_item_name.setText(type + custCardPkgItem.getProductName());
                // Discount product rows show no remaining count, and their increment listener
                // below has no upper bound.
                iv_member_card_select_item_surplus_number.setVisibility(View.GONE);
                tv_member_card_select_item_surplus_number.setVisibility(View.GONE);
                tv_member_card_select_item_number.setText(custCardPkgItem.getSelectNumber() + "");

                tv_member_card_select_item_number_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int number = Util.getInt(tv_member_card_select_item_number.getText().toString());
                        number++;
                        // No cap is checked here, unlike card items; only the decrement floors the
                        // count at 0.
                        tv_member_card_select_item_number.setText(number + "");
                        custCardPkgItem.setSelectNumber(number);
                    }
                });

                tv_member_card_select_item_number_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int number = Util.getInt(tv_member_card_select_item_number.getText().toString());
                        number--;
                        if (number > -1) {
                            tv_member_card_select_item_number.setText(number + "");
                            custCardPkgItem.setSelectNumber(number);
                        }
                    }
                });
                ll_member_card_select_discount_items.addView(view);
            }
        } else {
            // This may not last: the category loop and the final child-count check below set the
            // wrapper's visibility again.
            ll_member_card_select_discount_items_content.setVisibility(View.GONE);
        }

        if (memberCard.getCustCardDisCate().size() > 0) {
            ll_member_card_select_discount_items_content.setVisibility(View.VISIBLE);
            for (int i = 0; i < memberCard.getCustCardDisCate().size(); i++) {
                View view = layoutInflater.inflate(R.layout.member_card_select_item, null);
                TextView tv_member_card_select_item_name = view.findViewById(R.id.tv_member_card_select_item_name);
                TextView tv_member_card_select_price = view.findViewById(R.id.tv_member_card_select_price);
                ImageView iv_member_card_select_item_surplus_number = view.findViewById(R.id.iv_member_card_select_item_surplus_number);
                TextView tv_member_card_select_item_surplus_number = view.findViewById(R.id.tv_member_card_select_item_surplus_number);
                TextView tv_member_card_select_item_number_add = view.findViewById(R.id.tv_member_card_select_item_number_add);
                TextView tv_member_card_select_item_number = view.findViewById(R.id.tv_member_card_select_item_number);
                TextView tv_member_card_select_item_number_minus = view.findViewById(R.id.tv_member_card_select_item_number_minus);
                LinearLayout ll_member_card_select_item_number = view.findViewById(R.id.ll_member_card_select_item_number);

                // Category rows only show information: every quantity control is hidden and
                // nothing from these rows is read on confirm.
                CustCardDisCate custCardDisCate = memberCard.getCustCardDisCate().get(i);
                String type;
                String unit;
                // TopProdCateId "1" marks a service category; any other value is treated as a
                // goods category.
                if (custCardDisCate.getTopProdCateId().equals("1")) {
                    type = "服务分类 — ";
                    unit = "折扣服务数量：";
                } else {
                    type = "商品分类 — ";
                    unit = "折扣商品数量：";
                }
                tv_member_card_select_item_name.setText(type + custCardDisCate.getProdCateName());
                iv_member_card_select_item_surplus_number.setVisibility(View.GONE);
                tv_member_card_select_item_number_add.setVisibility(View.GONE);
                tv_member_card_select_item_number.setVisibility(View.GONE);
                tv_member_card_select_item_number_minus.setVisibility(View.GONE);
                ll_member_card_select_item_number.setVisibility(View.GONE);
                // The price line is reused for the discounted quantity, and the remaining-count
                // line for the rate, e.g. "折扣率：90%".
                tv_member_card_select_price.setText(unit + custCardDisCate.getItemNum());
                tv_member_card_select_item_surplus_number.setText("折扣率：" + custCardDisCate.getDisRate() + "%");
                ll_member_card_select_discount_items.addView(view);
            }
        } else {
            ll_member_card_select_discount_items_content.setVisibility(View.GONE);
        }

        // This check on the shared container settles the discount wrapper's visibility. It
        // overrides a GONE set by either branch above when the other branch added rows.
        if (ll_member_card_select_discount_items.getChildCount() > 0) {
            ll_member_card_select_discount_items_content.setVisibility(View.VISIBLE);
            View view_member_card_select_item_line =
                    ll_member_card_select_discount_items.getChildAt(ll_member_card_select_discount_items.getChildCount() - 1).findViewById(R.id.view_member_card_select_item_line);
            view_member_card_select_item_line.setVisibility(View.GONE);
        } else {
            ll_member_card_select_discount_items_content.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for the card dropdown and the confirm button, told apart by view id.
     */
    @OnClick({R.id.iv_member_card_select_name, R.id.ll_member_card_select_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_member_card_select_name:
                TopRightMenu mTopRightMenu = new TopRightMenu(this, 2,
                        memberCardList);
                mTopRightMenu.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // The chosen position indexes memberCardList; the shown card is replaced
                        // and every row is rebuilt from it.
                        memberCard = memberCardList.get(position);
                        initViews();
                    }
                }).showAsDropDown(iv_member_card_select_name, -150, 0);
                break;
            case R.id.ll_member_card_select_confirm:

                // Lines created by an earlier confirm carry the isVip or preferential flag set
                // below, so they are collected here and removed; confirming again replaces old
                // card lines instead of stacking them. Removal goes through a separate map because
                // removing from prodItemModelMap while iterating its keySet would throw
                // ConcurrentModificationException.
                Map<String, ProdItemModel> removeMap = new HashMap<>();
                for (String key : prodItemModelMap.keySet()) {
                    // Every line has its actual unit price cleared and its promotion type reset to
                    // Normal, undoing earlier card pricing before the current selection is
                    // applied.
                    prodItemModelMap.get(key).setActualUnitPrice("");
                    prodItemModelMap.get(key).setPromotionType(OrderItemClass.Normal.getValue());
                    if (prodItemModelMap.get(key).getIsVip() || prodItemModelMap.get(key).getPreferential()) {
                        removeMap.put(key, prodItemModelMap.get(key));
                    }
                }
                for (String key : removeMap.keySet()) {
                    prodItemModelMap.remove(key);
                }

                // Collects the new lines keyed by product item id before they are merged into
                // prodItemModelMap.
                Map<String, ProdItemModel> memberCardItem = new HashMap<>();
                for (int i = 0; i < memberCard.getItems().size(); i++) {
                    CardItem cardItem = memberCard.getItems().get(i);
                    // Items left at a count of 0 produce no order line.
                    if (cardItem.getSelectNumber() > 0) {
                        ProdItemModel prodItemModel = new ProdItemModel();
                        prodItemModel.setProdItemId(cardItem.getProdItemId());
                        prodItemModel.setShopId(cardItem.getShopId());
                        prodItemModel.setProdItemName(cardItem.getName());
                        prodItemModel.setPrice(cardItem.getPrice());
                        prodItemModel.setSelectNumber(cardItem.getSelectNumber());
                        prodItemModel.setSelectNumberPart(cardItem.getSelectNumber());
                        // Card item lines carry an actual unit price of 0.00 and a discount of
                        // "0"; the isVip flag marks them for removal on the next confirm.
                        prodItemModel.setActualUnitPrice("0.00");
                        prodItemModel.setDiscount("0");
                        prodItemModel.setIsVip(true);
                        prodItemModel.setWorkHour(cardItem.getWorkhours());
                        prodItemModel.setPromotionType(OrderItemClass.CardItem.getValue());
                        prodItemModel.setProdType(cardItem.getTypeName());
                        // The total number holds the card's remaining count for that item.
                        prodItemModel.setTotalNumber(cardItem.getNumber());
                        // Card items sharing a product id merge into one line: counts of 1 and 2
                        // give a single line with 3. That line keeps the first item's price, work
                        // hours and total number.
                        if (memberCardItem.containsKey(prodItemModel.getProdItemId())) {
                            ProdItemModel oldProdItemModel = memberCardItem.get(prodItemModel.getProdItemId());
                            oldProdItemModel.setSelectNumber(oldProdItemModel.getSelectNumber() + prodItemModel.getSelectNumber());
                            oldProdItemModel.setSelectNumberPart(oldProdItemModel.getSelectNumberPart() + prodItemModel.getSelectNumberPart());
                        } else {
                            memberCardItem.put(prodItemModel.getProdItemId(), prodItemModel);
                        }
                    }
                }

                for (int i = 0; i < memberCard.getDisItems().size(); i++) {
                    CustCardPkgItem custCardPkgItem = memberCard.getDisItems().get(i);
                    // Discount products left at a count of 0 are skipped, just like card items.
                    if (custCardPkgItem.getSelectNumber() > 0) {
                        ProdItemModel prodItemModel = new ProdItemModel();
                        prodItemModel.setProdItemId(custCardPkgItem.getProdItemId());
                        prodItemModel.setProdItemName(custCardPkgItem.getProductName());
                        prodItemModel.setPrice(custCardPkgItem.getPrice());
                        prodItemModel.setWorkHour(custCardPkgItem.getWorkhours());
                        prodItemModel.setSelectNumber(custCardPkgItem.getSelectNumber());
                        prodItemModel.setSelectNumberPart(custCardPkgItem.getSelectNumber());
                        prodItemModel.setPromotionType(OrderItemClass.CardItemDiscount.getValue());
                        // A missing or empty price gives an actual unit price of 0.00 without
                        // looking at the discount.
                        if (custCardPkgItem.getPrice() == null || custCardPkgItem.getPrice().equals("")) {
                            prodItemModel.setActualUnitPrice("0.00");
                        } else {
                            if (custCardPkgItem.getDiscount() != null && !custCardPkgItem.getDiscount().equals("")) {
                                try {
                                    // Actual unit price is price × discount / 100, stored as the
                                    // double's string form: a price of 200 and a discount of 85
                                    // give "170.0".
                                    prodItemModel.setActualUnitPrice(Util.getDouble(custCardPkgItem.getPrice()) * Util.getDouble(custCardPkgItem.getDiscount()) / 100 + "");
                                } catch (Exception e) {

                                }
                            } else {
                                prodItemModel.setActualUnitPrice("0.00");
                            }
                        }
                        prodItemModel.setDiscount(custCardPkgItem.getDiscount());
                        // The preferential flag marks this line for removal on the next confirm,
                        // as isVip does for card items.
                        prodItemModel.setPreferential(true);
                        // ProdType "1" becomes the service label, any other value the parts label,
                        // the same split used for display.
                        if (custCardPkgItem.getProdType().equals("1")) {
                            prodItemModel.setProdType("服务");
                        } else {
                            prodItemModel.setProdType("配件");
                        }
                        // Discount lines get an empty total number because they are not limited by
                        // a remaining count.
                        prodItemModel.setTotalNumber("");
                        // No merge here. A discount product whose id is already in the map
                        // replaces that line, whether it came from a card item or an earlier
                        // discount product.
                        memberCardItem.put(prodItemModel.getProdItemId(), prodItemModel);
                    }
                }

                // New lines overwrite any remaining line with the same key. They are appended
                // after the existing lines, in the HashMap's iteration order rather than selection
                // order.
                prodItemModelMap.putAll(memberCardItem);
                Intent intent;
                // The field type, not the label local in initViews, picks the target; the result
                // code set equals the request type.
                switch (type) {
                    // returning to the new order screen
                    case 2508:
                        intent = new Intent(this, NewOrderMessageActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                        // The card goes back with the selected counts still set on its items.
                        intent.putExtra("memberCard", memberCard);
                        setResult(2508, intent);
                        break;
                    // returning to the add quotation screen
                    case 8006:
                        intent = new Intent(this, AddQuotationActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                        intent.putExtra("memberCard", memberCard);
                        // Same payload as the order case: the product map as JSON plus the card,
                        // under the same extra keys.
                        setResult(8006, intent);
                        break;
                }
                // finish runs for every type; for types other than 2508 and 8006 no result was set
                // before it.
                finish();
                break;
        }
    }
}
