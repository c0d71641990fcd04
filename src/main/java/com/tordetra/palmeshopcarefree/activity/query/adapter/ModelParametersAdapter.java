/*
 * Renders a radio-style list of checkboxes in which only the row at selectPosition is checked. The
 * first choice comes from the constructor and later ones from setSelectPosition. Taps are
 * forwarded with the row position to the inherited listener. The list elements themselves are
 * never read while binding; only the checked state is drawn.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class ModelParametersAdapter extends BaseAdapter {

    int selectPosition;

    public ModelParametersAdapter(List<?> dataList, Context context,int _selectPosition) {
        super(dataList, context);
        this.dataList=dataList;
        selectPosition=_selectPosition;
    }
    /**
     * Every row rebinds, so the old box is unchecked and the new one checked in one pass.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_model_parameters, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The position is captured when the row binds, and the listener is reset on each bind so
        // reused holders report their current row.
        holder.cb_model_parameters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // The check state is set on every bind. A box the user toggled is therefore put back to
        // match selectPosition at the next refresh.
        if(selectPosition==position){
            holder.cb_model_parameters.setChecked(true);
        }else{
            holder.cb_model_parameters.setChecked(false);
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_model_parameters;
        public ViewHolder(View itemView) {
            super(itemView);
            cb_model_parameters=itemView.findViewById(R.id.cb_model_parameters);

        }
    }

}
