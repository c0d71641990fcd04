/*
 * Turns the lp_sf string array into a tappable grid and reports taps to one listener. The
 * two-argument constructor loads the array and then calls initViews. initViews inflates
 * keyboard_provinces, binds the array to a KeyboardProvincesGridViewAdapter, and wires the grid
 * and its own delete row. Only OnItemClickListener and OnDeleteClickListener are called here;
 * OnCloseClickListener is not.
 */
package com.tordetra.palmeshopcarefree.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.adapter.KeyboardProvincesGridViewAdapter;

public class KeyboardProvinces extends LinearLayout {
    View view;
    Context mContext;
    KeyboardProvincesGridViewAdapter sfAdapter;
    String[] sf;

    GridView gv_keyboard_provinces;

    onClickListener onClickListener;

    public void setOnClickListener(onClickListener listener) {
        onClickListener = listener;
    }

    public KeyboardProvinces(Context context) {
        super(context);
    }

    public KeyboardProvinces(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // sf must be filled before initViews, which hands it to the adapter and reads it in the
        // item handler.
        sf = context.getResources().getStringArray(R.array.lp_sf);
        initViews();

    }

    public KeyboardProvinces(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews() {
        view = LayoutInflater.from(mContext).inflate(R.layout.keyboard_provinces, this);
        gv_keyboard_provinces = view.findViewById(R.id.gv_keyboard_provinces);
        sfAdapter = new KeyboardProvincesGridViewAdapter(sf, mContext);
        gv_keyboard_provinces.setAdapter(sfAdapter);


        LinearLayout ll_keyboard_provinces_delete = view.findViewById(R.id.ll_keyboard_provinces_delete);
        // Taps go straight to onClickListener, so setOnClickListener has to be called before the
        // grid is used.
        ll_keyboard_provinces_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnDeleteClickListener();
            }
        });

        gv_keyboard_provinces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same sf array given to the adapter, so tapping cell 3
                // reports sf[3].
                onClickListener.OnItemClickListener(sf[i]);
            }
        });

    }


    public interface onClickListener {
        void OnItemClickListener(String s);

        void OnDeleteClickListener();

        void OnCloseClickListener();
    }
}
