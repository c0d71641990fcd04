/*
 * Shows a list of member-card change records as RecyclerView rows, each with a time, an operator,
 * a type label and a folding detail text built from the record. The constructor hands the list to
 * the base adapter and keeps a typed reference to it, and onCreateViewHolder inflates each row
 * once so its ViewHolder can cache the views. onBindViewHolder then fills those views by record
 * type. Every bind folds the detail panel shut, and the row's open bar flips it. A click on the
 * whole row goes to the base class's item click listener along with the bound position.
 */
package com.tordetra.palmeshopcarefree.activity.member_card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCardEditRecode;

import java.util.List;

/**
 * Inflation uses layoutInflater and clicks use onItemClickListener, both of which come from
 * BaseAdapter.
 */
public class MemberCardUpdateHistoryAdapter extends BaseAdapter {
    /**
     * The same list object that was handed to super, typed so that bind code can call the record
     * getters without casting each time.
     */
    List<MemberCardEditRecode> dataList;
    public MemberCardUpdateHistoryAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // An unchecked cast, so callers must pass MemberCardEditRecode elements; any other element
        // type only fails later, with a ClassCastException when dataList.get runs in bind.
        this.dataList = (List<MemberCardEditRecode>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = layoutInflater.inflate(R.layout.member_card_history_update_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder == null){
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is set again on every bind so it carries this bind's position, and the
        // base's onItemClickListener has to be set before any row is clicked.
        holder.ll_member_card_history_update_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v,position);
            }
        });
        // Folding the panel and resetting the arrow on each bind stops a recycled row from keeping
        // another record's open state.
        holder.ll_member_card_history_update_content.setVisibility(View.GONE);
        holder.iv_member_card_history_update_open.setImageResource(R.mipmap.down_gray);
        holder.ll_member_card_history_update_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE counts as open, so INVISIBLE or GONE both lead to showing the
                // panel; the arrow always follows the state, pointing down when folded and up when
                // open.
                if(holder.ll_member_card_history_update_content.getVisibility() == View.VISIBLE){
                    holder.ll_member_card_history_update_content.setVisibility(View.GONE);
                    holder.iv_member_card_history_update_open.setImageResource(R.mipmap.down_gray);
                }else{
                    holder.ll_member_card_history_update_content.setVisibility(View.VISIBLE);
                    holder.iv_member_card_history_update_open.setImageResource(R.mipmap.up);
                }
            }
        });
        MemberCardEditRecode memberCardEditRecode = dataList.get(position);
        // The create time is formatted to minute precision with the DateUtils.YYYYMMDDHHMM
        // pattern.
        holder.tv_member_card_history_update_time.setText(DateUtils.getDateT(memberCardEditRecode.getCreateTime(), DateUtils.YYYYMMDDHHMM));
        holder.tv_member_card_history_update_user.setText(memberCardEditRecode.getCreateName());
        // Any objType not handled below clears the type label and leaves the detail text empty.
        String context = "";
        // objType: 1 open card, 3 renew, 5 return card, 12 initial import, 13 extend validity
        switch (memberCardEditRecode.getObjType()){
            // An opened card lists its name and code, the amounts to two decimals, the service and
            // parts discounts, the amount paid and the end date, and then the item sections.
            case 1:
                holder.tv_member_card_history_update_type.setText("开卡");
                context += memberCardEditRecode.getCardName()+"  卡号："+memberCardEditRecode.getCardCode();
                context += "\n\n充值金额：￥"+ Util.doubleTwo(memberCardEditRecode.getNewRechargeAmount());
                context += "\n赠送金额：￥"+Util.doubleTwo(memberCardEditRecode.getNewGiveAmount());
                // The two discounts are joined straight onto "%" as the getters return them; for
                // example, 90 and 85 give "服务/配件 90%85%".
                context += "\n服务/配件 "+memberCardEditRecode.getDiscount()+"%"+memberCardEditRecode.getProdDiscount()+"%";
                context += "\n\n实收金额：￥"+Util.doubleTwo(memberCardEditRecode.getPayAmount());
                context += "\n\n到期时间："+DateUtils.getDateTYYYYMMDD(memberCardEditRecode.getNewEndTime());
                // These accumulators live in the scope of the whole switch, so case 3 and case 12
                // can use them; a jump straight to those labels skips this initialization, which
                // is why those cases assign "" first.
                String itemName = "";
                String giveName = "";
                String disItema = "";
                // getItems() must not be null, and an empty list leaves out all three item
                // sections.
                if(memberCardEditRecode.getItems().size()>0) {
                    for (int i = 0; i < memberCardEditRecode.getItems().size(); i++) {
                        MemberCardEditRecode.MemberCardEditRecodeItem memberCardEditRecodeItem = memberCardEditRecode.getItems().get(i);
                        // Item types are 1 for counted items, 2 for gift items, 3 for a discounted
                        // category and 4 for a single discounted item; types 3 and 4 share one
                        // accumulator so they keep their list order, and any other type is
                        // dropped.
                        switch (memberCardEditRecodeItem.getItemType()) {
                            case 1:
                                itemName += "\n" + memberCardEditRecodeItem.getProdItemName() +  " 项目数量 " + Util.doubleTwo(memberCardEditRecodeItem.getAddNum()) + "个";
                                break;
                            case 2:
                                giveName += "\n" + memberCardEditRecodeItem.getProdItemName() +  " 数量 " + Util.doubleTwo(memberCardEditRecodeItem.getAddNum()) + "个";
                                break;
                            case 3:
                                // The (int) cast cuts off the fraction of the discount, so 85.9
                                // shows as "85%".
                                disItema += "\n分类 - " + memberCardEditRecodeItem.getProdItemName() +" " + (int)memberCardEditRecodeItem.getDis() + "%";
                                break;
                            case 4:
                                disItema += "\n" + memberCardEditRecodeItem.getProdItemName()+" " + (int)memberCardEditRecodeItem.getDis() + "%";
                                break;
                        }
                    }
                    // A section heading appears only when its accumulator is non-empty, and
                    // because each entry begins with "\n" every entry sits on its own line under
                    // the heading.
                    if(!itemName.equals("")){
                        context += "\n\n计次项目："+itemName;
                    }
                    if(!giveName.equals("")){
                        context += "\n\n赠送项目："+giveName;
                    }
                    if(!disItema.equals("")){
                        context += "\n\n折扣项目："+disItema;
                    }
                }
                break;
            // A renewal shows the old and new balances, the recharge and gift worked out from
            // them, the amount paid and both validity dates.
            case 3:
                holder.tv_member_card_history_update_type.setText("续卡");
                context += "原卡内余额：￥"+Util.doubleTwo(memberCardEditRecode.getOldAmount());
                context += "\n新卡内余额：￥"+Util.doubleTwo(memberCardEditRecode.getNewAmount());
                // The recharge is the rise in balance minus the rise in gifts; for example, old
                // 100, new 400, old gift 20 and new gift 70 give a gift of 50 and a recharge of
                // 400 - 100 - 50 = 250.
                context += "\n\n充值金额：￥"+Util.doubleTwo(memberCardEditRecode.getNewAmount() - memberCardEditRecode.getOldAmount() - (memberCardEditRecode.getNewGiveAmount() - memberCardEditRecode.getOldGiveAmount()));
                context += "\n赠送金额：￥"+ Util.doubleTwo(memberCardEditRecode.getNewGiveAmount() - memberCardEditRecode.getOldGiveAmount());
                context += "\n\n实收金额：￥"+Util.doubleTwo(memberCardEditRecode.getPayAmount());
                context += "\n\n原卡有效期："+DateUtils.getDateTYYYYMMDD(memberCardEditRecode.getOldEndTime());
                context += "\n新卡有效期："+DateUtils.getDateTYYYYMMDD(memberCardEditRecode.getNewEndTime());
                // This assignment is needed because case 1's initializers do not run when the
                // switch jumps here.
                itemName = "";
                giveName = "";
                disItema = "";
                if(memberCardEditRecode.getItems().size()>0) {
                    for (int i = 0; i < memberCardEditRecode.getItems().size(); i++) {
                        MemberCardEditRecode.MemberCardEditRecodeItem memberCardEditRecodeItem = memberCardEditRecode.getItems().get(i);
                        switch (memberCardEditRecodeItem.getItemType()) {
                            case 1:
                                // Renewal lines show each item's earlier count next to the newly
                                // added count, for both counted and gift items.
                                itemName += "\n" + memberCardEditRecodeItem.getProdItemName()+ " 【原项目数量 " + Util.doubleTwo( memberCardEditRecodeItem.getNum()) + "个 新充值数量 " + Util.doubleTwo( memberCardEditRecodeItem.getAddNum()) + "个】" ;
                                break;
                            case 2:
                                giveName += "\n" + memberCardEditRecodeItem.getProdItemName() + " 【原项目数量 " + Util.doubleTwo( memberCardEditRecodeItem.getNum()) + "个 新充值数量 " + Util.doubleTwo( memberCardEditRecodeItem.getAddNum()) + "个】" ;
                                break;
                            case 3:
                                disItema += "\n分类 - " + memberCardEditRecodeItem.getProdItemName()+" " + (int)memberCardEditRecodeItem.getDis() + "%";
                                break;
                            case 4:
                                disItema += "\n" + memberCardEditRecodeItem.getProdItemName()+" " + (int)memberCardEditRecodeItem.getDis() + "%";
                                break;
                        }
                    }
                    if(!itemName.equals("")){
                        context += "\n\n计次项目："+itemName;
                    }
                    if(!giveName.equals("")){
                        context += "\n\n赠送项目："+giveName;
                    }
                    if(!disItema.equals("")){
                        context += "\n\n折扣项目："+disItema;
                    }
                }
                break;
            case 5:
                holder.tv_member_card_history_update_type.setText("退卡");
                // A returned card shows only the refunded amount.
                context += "退卡金额：￥"+Util.doubleTwo(memberCardEditRecode.getReturnAmt());
                break;
            case 12:
                holder.tv_member_card_history_update_type.setText("期初导入");
                // An initial import repeats case 1's header without the amount paid or the end
                // date, and it puts only one line break before the amounts.
                context += memberCardEditRecode.getCardName()+"  卡号："+memberCardEditRecode.getCardCode();
                context += "\n充值金额：￥"+Util.doubleTwo(memberCardEditRecode.getNewRechargeAmount());
                context += "\n赠送金额：￥"+Util.doubleTwo(memberCardEditRecode.getNewGiveAmount());
                context += "\n服务/配件 "+memberCardEditRecode.getDiscount()+"%"+memberCardEditRecode.getProdDiscount()+"%";
                if(memberCardEditRecode.getItems().size()>0) {
                    // These are reset only inside the non-empty branch, which is the only place
                    // they are read in this case.
                    itemName = "";
                    giveName = "";
                    disItema = "";
                    for (int i = 0; i < memberCardEditRecode.getItems().size(); i++) {
                        MemberCardEditRecode.MemberCardEditRecodeItem memberCardEditRecodeItem = memberCardEditRecode.getItems().get(i);
                        switch (memberCardEditRecodeItem.getItemType()) {
                            case 1:
                                itemName += "\n" + memberCardEditRecodeItem.getProdItemName() +  " 数量 " + Util.doubleTwo(memberCardEditRecodeItem.getAddNum()) + "个";
                                break;
                            case 2:
                                giveName +="\n" + memberCardEditRecodeItem.getProdItemName() +  " 数量 " + Util.doubleTwo(memberCardEditRecodeItem.getAddNum()) + "个";
                                break;
                            case 3:
                                disItema += "\n分类 - " + memberCardEditRecodeItem.getProdItemName()+" " + (int)memberCardEditRecodeItem.getDis() + "%";
                                break;
                            case 4:
                                disItema += "\n" + memberCardEditRecodeItem.getProdItemName()+" " + (int)memberCardEditRecodeItem.getDis() + "%";
                                break;
                        }
                    }
                    if(!itemName.equals("")){
                        context += "\n\n计次项目："+itemName;
                    }
                    if(!giveName.equals("")){
                        context += "\n\n赠送项目："+giveName;
                    }
                    if(!disItema.equals("")){
                        context += "\n\n折扣项目："+disItema;
                    }
                }
                break;
            case 13:
                holder.tv_member_card_history_update_type.setText("延长有效期");
                // Extending a card shows only the old and new end dates.
                context += "原卡有效期："+DateUtils.getDateTYYYYMMDD(memberCardEditRecode.getOldEndTime());
                context += "\n新卡有效期："+DateUtils.getDateTYYYYMMDD(memberCardEditRecode.getNewEndTime());
                break;
            default:
                holder.tv_member_card_history_update_type.setText("");
                break;
        }
        // The content is always set, even to "", so a recycled row never shows the previous
        // record's text.
        holder.tv_member_card_history_update_content.setText(context);
    }



    /**
     * Looks up each row view once, when the row is inflated, so binds can reuse the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_member_card_history_update_time;
        TextView tv_member_card_history_update_user;
        ImageView iv_member_card_history_update_open;
        LinearLayout ll_member_card_history_update_item;
        TextView tv_member_card_history_update_content;
        LinearLayout ll_member_card_history_update_content;
        TextView tv_member_card_history_update_type;
        LinearLayout ll_member_card_history_update_open;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_member_card_history_update_time = itemView.findViewById(R.id.tv_member_card_history_update_time);
            tv_member_card_history_update_user = itemView.findViewById(R.id.tv_member_card_history_update_user);
            iv_member_card_history_update_open = itemView.findViewById(R.id.iv_member_card_history_update_open);
            ll_member_card_history_update_item = itemView.findViewById(R.id.ll_member_card_history_update_item);
            tv_member_card_history_update_content = itemView.findViewById(R.id.tv_member_card_history_update_content);
            ll_member_card_history_update_content = itemView.findViewById(R.id.ll_member_card_history_update_content);
            tv_member_card_history_update_type = itemView.findViewById(R.id.tv_member_card_history_update_type);
            ll_member_card_history_update_open = itemView.findViewById(R.id.ll_member_card_history_update_open);
        }
    }

}
