/*
 * Feeds an ExpandableListView where each group is a MaintenanceProject category and each child is
 * one of its MaintenanceProjectItem products. Group rows show the category name and a help icon
 * that opens a dialog with the first item's message. Child rows show a select checkbox, the
 * product description, a price picked by priceType, and a quantity that switches between a ×count
 * label and a −/+ editor. Selection, quantity and editor state are written straight into the
 * shared item objects. After a checkbox change or a quantity save, the host's OnListener is called
 * so it can recompute totals, so setOnClickListener must run before the user touches a row.
 */
package com.tordetra.palmeshopcarefree.activity.maintain.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProjectItem;

import java.util.List;

public class MaintenanceProjectListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Host callback used for replace/add requests and price refreshes; the checkbox and save paths
     * call it without a null check.
     */
    OnListener onClickListener;//点击事件
    Context context;
    List<MaintenanceProject> maintenanceProjectList;
    LayoutInflater layoutInflater;
    /**
     * Chosen once in the constructor and applied to every child whose item has car grade setting
     * on, e.g. 2 shows the medium price.
     */
    int priceType;//0 保养原价  1常规价格 2中等价格 3高等价格
    /**
     * Stores the host callback; the inflater is rebuilt from the same context as the
     * constructor's.
     */
    public void setOnClickListener(OnListener onClickListener){
        this.onClickListener=onClickListener;
        layoutInflater = LayoutInflater.from(context);
    }
    /**0 保养原价  1常规价格 2中等价格 3高等价格
     *
     * @param context
     * @param maintenanceProjectList
     */
    public MaintenanceProjectListViewAdapter(int priceType,Context context, List<MaintenanceProject> maintenanceProjectList) {
        // The list is held by reference, so the host and this adapter share the same item objects,
        // and the selection and quantity changes made here are what the host reads back.
        this.context = context;
        this.maintenanceProjectList = maintenanceProjectList;
        layoutInflater = LayoutInflater.from(context);
        this.priceType=priceType;
    }

    @Override
    public int getGroupCount() {
        // One group per project; the list must be non-null.
        return  maintenanceProjectList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each project's product item list must be non-null, or counting children throws.
        return maintenanceProjectList.get(groupPosition).getProductItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return maintenanceProjectList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return maintenanceProjectList.get(groupPosition).getProductItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they change when the list is reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children at the same index in different groups share
        // an id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows reuse convertView and keep their views in a GroupHolder tag, unlike child
        // rows.
        GroupHolder groupHolder;
        if (convertView == null) {
            groupHolder=new GroupHolder();
            convertView = layoutInflater.inflate(R.layout.maintenance_project_group_item, parent, false);
            groupHolder.tv_maintenance_project_name=(TextView) convertView.findViewById(R.id.tv_maintenance_project_name);
            groupHolder.iv_maintain_recommended_help=(ImageView)convertView.findViewById(R.id.iv_maintain_recommended_help);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        groupHolder.tv_maintenance_project_name.setText(maintenanceProjectList.get(groupPosition).getProdCateName());
        // The click listener is set on every bind so it captures the current groupPosition rather
        // than the one the recycled row first showed.
        groupHolder.iv_maintain_recommended_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when the group's first item has a non-empty message;
                // otherwise the tap does nothing.
                if(maintenanceProjectList!=null&&maintenanceProjectList.size()>0&&maintenanceProjectList.get(groupPosition).getProductItemList()!=null&&maintenanceProjectList.get(groupPosition).getProductItemList().size()>0&&maintenanceProjectList.get(groupPosition).getProductItemList().get(0).getMessageNews()!=null&&!maintenanceProjectList.get(groupPosition).getProductItemList().get(0).getMessageNews().equals("")){
                    View view= LayoutInflater.from(context).inflate(R.layout.maintenance_project_help_dialog, null);
                    TextView tv_maintenance_project_help= (TextView) view.findViewById(R.id.tv_maintenance_project_help);
                    LinearLayout ll_maintenance_project= (LinearLayout) view.findViewById(R.id.ll_maintenance_project);
                    tv_maintenance_project_help.setText(maintenanceProjectList.get(groupPosition).getProductItemList().get(0).getMessageNews());
                    // The view is passed to createDialog and then set as content again, so the
                    // dialog shows this help layout.
                    final Dialog dialog=DialogUtil.createDialog(context,view);
                    dialog.setContentView(view);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    // Tapping the inner layout closes the dialog, besides back and outside
                    // touches.
                    ll_maintenance_project.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Every child row is inflated anew and convertView is ignored, so no state carries over
        // from another row, at the cost of an inflate per bind.
        ChildHolder childHolder = new ChildHolder();
        convertView = layoutInflater.inflate(R.layout.maintenance_project_child_item, parent,false);
        childHolder.cb_maintenance_project_item_select = (CheckBox) convertView.findViewById(R.id.cb_maintenance_project_item_select);
        childHolder.tv_maintenance_project_itemName = (TextView) convertView.findViewById(R.id.tv_maintenance_project_itemName);
        childHolder.tv_maintenance_project_emergency = (TextView) convertView.findViewById(R.id.tv_maintenance_project_emergency);
        childHolder.tv_maintenance_project_update = (TextView) convertView.findViewById(R.id.tv_maintenance_project_update);
        childHolder.tv_maintenance_project_name = (TextView) convertView.findViewById(R.id.tv_maintenance_project_name);
        childHolder.tv_maintenance_project_price = (TextView) convertView.findViewById(R.id.tv_maintenance_project_price);
        childHolder.tv_maintenance_project_number_according = (TextView) convertView.findViewById(R.id.tv_maintenance_project_number_according);
        childHolder.tv_maintain_recommended_update_number = (TextView) convertView.findViewById(R.id.tv_maintain_recommended_update_number);
        childHolder.tv_maintain_recommended_limit_tsone = (TextView) convertView.findViewById(R.id.tv_maintain_recommended_limit_tsone);
        childHolder.tv_maintain_recommended_limit_tstwo = (TextView) convertView.findViewById(R.id.tv_maintain_recommended_limit_tstwo);
        childHolder.ll_maintenance_project_update = (LinearLayout) convertView.findViewById(R.id.ll_maintenance_project_update);
        childHolder.ll_maintain_recommended_replace = (LinearLayout) convertView.findViewById(R.id.ll_maintain_recommended_replace);
        childHolder.iv_maintain_recommended_jian = (ImageView) convertView.findViewById(R.id.iv_maintain_recommended_jian);
        childHolder.iv_maintain_recommended_jia = (ImageView) convertView.findViewById(R.id.iv_maintain_recommended_jia);
        childHolder.iv_maintain_recommended_help = (ImageView) convertView.findViewById(R.id.iv_maintain_recommended_help);
        childHolder.ll_maintain_recommended_limit_update = (LinearLayout) convertView.findViewById(R.id.ll_maintain_recommended_limit_update);
        childHolder.ll_maintenance_item_upgrade = (LinearLayout) convertView.findViewById(R.id.ll_maintenance_item_upgrade);
        childHolder.ll_maintenance_project_item = (LinearLayout) convertView.findViewById(R.id.ll_maintenance_project_item);
        convertView.setTag(childHolder);
        final MaintenanceProjectItem maintenanceProjectItem=maintenanceProjectList.get(groupPosition).getProductItemList().get(childPosition);
        // The tag on the update button picks its mode: 0 means edit or save the quantity of an
        // existing product, 1 means the slot is empty and a tap asks the host to add one.
        childHolder.tv_maintenance_project_update.setTag(0);
        // An item with a product id shows its details; if it is not being edited the editor is
        // hidden and the ×count shown. With the editor flag set this collapse is skipped, so the
        // layout's own visibility applies.
        if(maintenanceProjectItem.getProdItemID()!=null&&!maintenanceProjectItem.getProdItemID().equals("")) {
            childHolder.ll_maintenance_project_item.setVisibility(View.VISIBLE);
            if(!maintenanceProjectItem.isEditor()) {
                childHolder.ll_maintenance_project_update.setVisibility(View.GONE);
                childHolder.tv_maintenance_project_number_according.setVisibility(View.VISIBLE);
                childHolder.tv_maintenance_project_update.setText("编辑");
            }
        }else{
            // No product id means an empty slot: details are hidden and the button becomes "添加"
            // with tag 1.
            childHolder.ll_maintenance_project_item.setVisibility(View.GONE);
            childHolder.tv_maintenance_project_update.setText("添加");
            childHolder.tv_maintenance_project_update.setTag(1);
        }

        // The checked state is set before the listener is attached, so this setChecked on a fresh
        // view does not fire a price refresh.
        if (maintenanceProjectItem.getIsSelect()) {
            childHolder.cb_maintenance_project_item_select.setChecked(true);
        }else{
            childHolder.cb_maintenance_project_item_select.setChecked(false);
        }
        childHolder.cb_maintenance_project_item_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the choice into the shared item, then asks the host to recompute totals
                // from it.
                maintenanceProjectItem.setIsSelect(isChecked);
                onClickListener.onPriceChangeListener();
            }
        });
        childHolder.tv_maintenance_project_itemName.setText(maintenanceProjectItem.getProdCateName());
        // Java string concatenation turns any null part into the text "null".
        childHolder.tv_maintenance_project_name.setText(maintenanceProjectItem.getProductName() + " " + maintenanceProjectItem.getBrandName() + " " + maintenanceProjectItem.getSpec() + " " + maintenanceProjectItem.getModel());
        // With car grade setting on, priceType 1, 2 or 3 shows the normal, medium or top price,
        // falling back to the base price when that one is null; e.g. priceType 3 with a null top
        // price shows the base price. A priceType outside 0 to 3 leaves the layout's own price
        // text.
        if(maintenanceProjectItem.isCarGradeSetting()) {//车辆等级设置 价格取对应等级
            switch (priceType) {
                case 0:
                    childHolder.tv_maintenance_project_price.setText("￥" + Util.doubleTwo(maintenanceProjectItem.getPrice()));
                    break;
                case 1:
                    if(maintenanceProjectItem.getNormalPrice()==null) {
                        childHolder.tv_maintenance_project_price.setText("￥" + Util.doubleTwo(maintenanceProjectItem.getPrice()));
                    }else{
                        childHolder.tv_maintenance_project_price.setText("￥" + Util.doubleTwo(maintenanceProjectItem.getNormalPrice()));
                    }
                    break;
                case 2:
                    if(maintenanceProjectItem.getMediumPrice()==null) {
                        childHolder.tv_maintenance_project_price.setText("￥" + Util.doubleTwo(maintenanceProjectItem.getPrice()));
                    }else{
                        childHolder.tv_maintenance_project_price.setText("￥" + Util.doubleTwo(maintenanceProjectItem.getMediumPrice()));
                    }
                    break;
                case 3:
                    if(maintenanceProjectItem.getTopPrice()==null) {
                        childHolder.tv_maintenance_project_price.setText("￥" + Util.doubleTwo(maintenanceProjectItem.getPrice()));
                    }else{
                        childHolder.tv_maintenance_project_price.setText("￥" + Util.doubleTwo(maintenanceProjectItem.getTopPrice()));
                    }
                    break;
            }
        }else{//如果没有车辆等级设置 都取零售价
            // Items without car grade setting always show the base price, whatever priceType is.
            childHolder.tv_maintenance_project_price.setText("￥" + Util.doubleTwo(maintenanceProjectItem.getPrice()));
        }
        // A quantity below 1 is set to 1. A quantity saved earlier is kept, and the shown ×count
        // follows it.
        if (maintenanceProjectItem.getSelectNum() < 1) {
            maintenanceProjectItem.setSelectNum(1);
        }
        // Labels the quantity as "×n"; after the fix-up above n is at least 1.
        childHolder.tv_maintenance_project_number_according.setText("×" + maintenanceProjectItem.getSelectNum());
        // A final copy so the anonymous listeners below can reach this row's views.
        final ChildHolder finalChildHolder = childHolder;
        childHolder.tv_maintenance_project_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag set during bind, 0 or 1, decides whether this tap edits the quantity or
                // requests an add.
                final int typeTag=(int)finalChildHolder.tv_maintenance_project_update.getTag();
                if(typeTag==0) {
                    // Editor open means this tap saves: the counter text becomes the ×label and
                    // the item's selectNum, then the host is told. selectNum is set before the
                    // callback so the host reads the new quantity. The counter holds only digits
                    // written by this code, so the parse succeeds.
                    if (finalChildHolder.ll_maintenance_project_update.getVisibility() == View.VISIBLE) {
                        finalChildHolder.ll_maintenance_project_update.setVisibility(View.GONE);
                        finalChildHolder.tv_maintenance_project_number_according.setVisibility(View.VISIBLE);
                        finalChildHolder.tv_maintenance_project_update.setText("编辑");
                        finalChildHolder.tv_maintenance_project_number_according.setText("×" + finalChildHolder.tv_maintain_recommended_update_number.getText().toString());
                        maintenanceProjectItem.setSelectNum(Integer.parseInt(finalChildHolder.tv_maintain_recommended_update_number.getText().toString()));
                        onClickListener.onPriceChangeListener();
                        maintenanceProjectItem.setEditor(false);
                    } else {
                        // Editor closed means this tap opens it: the counter is seeded from
                        // selectNum and the editor flag is set, so a rebind skips the collapse at
                        // the top of this method.
                        finalChildHolder.ll_maintenance_project_update.setVisibility(View.VISIBLE);
                        finalChildHolder.tv_maintenance_project_number_according.setVisibility(View.GONE);
                        finalChildHolder.tv_maintenance_project_update.setText("保存");
                        finalChildHolder.tv_maintain_recommended_update_number.setText(maintenanceProjectItem.getSelectNum()+"");
                        maintenanceProjectItem.setEditor(true);
                    }
                }else{
                    // Tag 1, an empty slot, goes through the same replace callback as the replace
                    // row, with this row's positions.
                    onClickListener.OnClickListenerReplace(groupPosition,childPosition);
                }
            }
        });
        childHolder.ll_maintain_recommended_replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the checkbox and save paths, this one tolerates an unset listener.
                if(onClickListener!=null) {
                    onClickListener.OnClickListenerReplace(groupPosition, childPosition);
                }
            }
        });
        childHolder.iv_maintain_recommended_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decreases the counter with a floor of 1, e.g. 3 becomes 2 and 1 stays 1. Only
                // the text changes; selectNum is updated on save.
                int number = Integer.parseInt(finalChildHolder.tv_maintain_recommended_update_number.getText().toString().replace("×",""));
                if (number > 1) {
                    number--;
                }
                finalChildHolder.tv_maintain_recommended_update_number.setText(number + "");
            }
        });
        childHolder.iv_maintain_recommended_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.parseInt(finalChildHolder.tv_maintain_recommended_update_number.getText().toString().replace("×",""));
                // Increases the counter with no upper bound; as with minus, nothing is stored
                // until save.
                number = number + 1;
                finalChildHolder.tv_maintain_recommended_update_number.setText(number + "");
            }
        });

        // Only the first entry of the activity list is shown, as its end date and the upgrade
        // product's name and price.
        if(maintenanceProjectItem.getActiveList()!=null&&maintenanceProjectItem.getActiveList().size()>0){//判断是否有活动 有活动显示 没有影藏
            childHolder.ll_maintenance_item_upgrade.setVisibility(View.VISIBLE);
            MaintenanceProjectItem maintenanceProjectItem1=maintenanceProjectItem.getActiveList().get(0);
            childHolder.tv_maintain_recommended_limit_tstwo.setText("活动限期至"+ DateUtils.getDateTYYYYMMDD(maintenanceProjectItem1.getValidityEndTime()));
            childHolder.tv_maintain_recommended_limit_tsone.setText("升级为"+maintenanceProjectItem1.getProductName()+" ￥"+Util.doubleTwo(maintenanceProjectItem1.getPrice()));
        }else{
            childHolder.ll_maintenance_item_upgrade.setVisibility(View.GONE);
        }
        childHolder.ll_maintenance_item_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The child help icon shows this item's own message without checking that it is empty, and
        // uses a plain Dialog rather than DialogUtil as the group row does.
        childHolder.iv_maintain_recommended_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view= LayoutInflater.from(context).inflate(R.layout.maintenance_project_help_dialog, null);
                TextView tv_maintenance_project_help= (TextView) view.findViewById(R.id.tv_maintenance_project_help);
                LinearLayout ll_maintenance_project= (LinearLayout) view.findViewById(R.id.ll_maintenance_project);
                tv_maintenance_project_help.setText(maintenanceProjectItem.getMessageNews());
                final Dialog dialog=new Dialog(context);
                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                ll_maintenance_project.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Views of a group row, cached in the row's tag so reused rows skip findViewById.
     */
    private class GroupHolder {
        TextView tv_maintenance_project_name;
        ImageView iv_maintain_recommended_help;
    }
    /**
     * Views of a child row; a new one is built on every getChildView call and stored in the tag.
     */
    private class ChildHolder {
        CheckBox cb_maintenance_project_item_select;
        TextView tv_maintenance_project_itemName;
        TextView tv_maintenance_project_emergency;
        TextView tv_maintenance_project_update;
        TextView tv_maintenance_project_name;
        TextView tv_maintenance_project_price;
        TextView tv_maintenance_project_number_according;
        TextView tv_maintain_recommended_update_number;
        LinearLayout ll_maintenance_project_update;
        LinearLayout ll_maintain_recommended_replace;
        ImageView iv_maintain_recommended_jian;
        ImageView iv_maintain_recommended_jia;
        ImageView iv_maintain_recommended_help;
        LinearLayout ll_maintain_recommended_limit_update;
        TextView tv_maintain_recommended_limit_tsone;
        TextView tv_maintain_recommended_limit_tstwo;
        LinearLayout ll_maintenance_item_upgrade;
        LinearLayout ll_maintenance_project_item;
    }
    /**
     * Host contract: replace requests carry the group and child positions of the row tapped, and
     * the price callback means some item's selection or quantity changed.
     */
    public interface OnListener{
        void OnClickListenerReplace(int groupPosition,int childPosition);//ChildList 点击事件
        void onPriceChangeListener();//价格改变 更新界面
    }
}
