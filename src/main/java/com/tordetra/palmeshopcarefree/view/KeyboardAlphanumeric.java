/*
 * Turns the lp_sz string array into a tappable grid keyboard and reports taps to one listener. The
 * two-argument constructor loads the array and then calls initViews. initViews inflates
 * keyboard_alphanumeric into this layout, binds the array to a LicensePlateSzGridViewAdapter, and
 * wires the grid and the delete row. A tapped cell is sent back as its string, and the delete row
 * calls OnDeleteClickListener. These are the only two of the four listener methods called here.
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
import com.tordetra.palmeshopcarefree.view.adapter.LicensePlateSzGridViewAdapter;

public class KeyboardAlphanumeric extends LinearLayout {
    View view;
    Context mContext;
    LicensePlateSzGridViewAdapter szAdapter;
    String[] sz;
    LinearLayout ll_switch_keyboard;


    GridView gv_keyboard_digital_letter;

    KeyboardAlphanumeric.onClickListener onClickListener;

    public void setOnClickListener(KeyboardAlphanumeric.onClickListener listener) {
        onClickListener = listener;
    }

    public KeyboardAlphanumeric(Context context) {
        super(context);
    }

    public KeyboardAlphanumeric(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The array has to be loaded before initViews, because both the adapter and the item
        // handler read sz.
        sz = context.getResources().getStringArray(R.array.lp_sz);
        initViews();

    }

    public KeyboardAlphanumeric(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews() {
        view = LayoutInflater.from(mContext).inflate(R.layout.keyboard_alphanumeric, this);
        gv_keyboard_digital_letter = view.findViewById(R.id.gv_keyboard_digital_letter);
        szAdapter = new LicensePlateSzGridViewAdapter(sz, mContext);
        gv_keyboard_digital_letter.setAdapter(szAdapter);


        LinearLayout ll_keyboard_provinces_delete = view.findViewById(R.id.ll_keyboard_alphanumber_delete);
        // Taps go straight to onClickListener, so a listener must be set before the keyboard
        // reaches the user.
        ll_keyboard_provinces_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnDeleteClickListener();
            }
        });

        gv_keyboard_digital_letter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same sz array the adapter was built from, so cell 0
                // reports sz[0], cell 1 reports sz[1], and so on.
                onClickListener.OnItemClickListener(sz[i]);
            }
        });

    }

    /**
     * Gives callers the adapter that backs the grid, so they can act on the displayed sz cells.
     */
    public LicensePlateSzGridViewAdapter getSzAdapter() {
        return szAdapter;
    }

    public interface onClickListener {
        void OnItemClickListener(String s);

        void onSwitchKeyboardListener();

        void OnDeleteClickListener();

        void OnCloseClickListener();
    }
}
