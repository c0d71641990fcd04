/*
 * Feeds a dialog list whose rows each show one line of text, taken either from an employee or from
 * a product item. getView checks the runtime type of each element. An EShop_Employee shows its
 * employee name, and any other element is treated as a ProdItemModel whose name, brand and model
 * number are joined.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;

import java.util.List;

public class DialogEmployeeNameAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Elements may be of mixed types, but anything that is not an EShop_Employee must be a
     * ProdItemModel, or getView throws ClassCastException.
     */
    private List<?> eList;

    public DialogEmployeeNameAdapter(Context context, List<?> eList) {
        this.context = context;
        this.eList = eList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return eList.size();
    }

    @Override
    public Object getItem(int position) {
        return eList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_dialog_item, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tv_employee_name = (TextView) convertView.findViewById(R.id.tv_employee_name);
            convertView.setTag(viewHolder);
        }

        // The tag is read on both paths, so a freshly created holder is fetched the same way as a
        // recycled one.
        viewHolder = (ViewHolder) convertView.getTag();
        if (eList.get(position) instanceof EShop_Employee) {
            viewHolder.tv_employee_name.setText(((EShop_Employee) eList.get(position)).getEmployeeName());
        } else {
            ProdItemModel prodItemModel = (ProdItemModel) eList.get(position);
            String modelName = prodItemModel.getProdItemName();
            // Null or empty parts are skipped along with their separator. Name "Oil", no brand and
            // model "5W" give "Oil/5W", while all three parts give "name/brand/model".
            if (prodItemModel.getBrandName() != null && !prodItemModel.getBrandName().equals("")) {
                modelName = modelName + "/" + prodItemModel.getBrandName();
            }
            if (prodItemModel.getModelNum() != null && !prodItemModel.getModelNum().equals("")) {
                modelName = modelName + "/" + prodItemModel.getModelNum();
            }
            viewHolder.tv_employee_name.setText(modelName);
        }
        return convertView;
    }

    class ViewHolder {
        private View view;
        private TextView tv_employee_name;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
