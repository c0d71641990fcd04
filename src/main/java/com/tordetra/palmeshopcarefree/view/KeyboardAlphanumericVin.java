/*
 * Turns the vin_sz string array into a tappable grid keyboard and reports taps to one listener.
 * The two-argument constructor loads the array and then calls initViews. initViews inflates the
 * same keyboard_alphanumeric layout and ids as the licence-plate keyboard, but binds a
 * VinCodeGridViewAdapter. A tapped cell is sent back as its string, and the delete row calls
 * OnDeleteClickListener. These are the only two of the four listener methods called here.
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
import com.tordetra.palmeshopcarefree.view.adapter.VinCodeGridViewAdapter;

public class KeyboardAlphanumericVin extends LinearLayout {
    View view;
    Context mContext;
    VinCodeGridViewAdapter vinAdapter;
    String[] sz;
    LinearLayout ll_switch_keyboard;


    GridView gv_keyboard_digital_letter;

    KeyboardAlphanumericVin.onClickListener onClickListener;

    public void setOnClickListener(KeyboardAlphanumericVin.onClickListener listener) {
        onClickListener = listener;
    }

    public KeyboardAlphanumericVin(Context context) {
        super(context);
    }

    public KeyboardAlphanumericVin(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The array has to be loaded before initViews, because both the adapter and the item
        // handler read sz.
        sz = context.getResources().getStringArray(R.array.vin_sz);
        initViews();

    }

    public KeyboardAlphanumericVin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews() {
        view = LayoutInflater.from(mContext).inflate(R.layout.keyboard_alphanumeric, this);
        gv_keyboard_digital_letter = view.findViewById(R.id.gv_keyboard_digital_letter);
        vinAdapter = new VinCodeGridViewAdapter(sz, mContext);
        gv_keyboard_digital_letter.setAdapter(vinAdapter);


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
                // Position i indexes the same sz array the adapter was built from, so the reported
                // string matches the tapped cell: cell 2 gives sz[2].
                onClickListener.OnItemClickListener(sz[i]);
            }
        });

    }

    /**
     * Gives callers the adapter that backs the grid, so they can act on the displayed vin_sz
     * cells.
     */
    public VinCodeGridViewAdapter getVinAdapter() {
        return vinAdapter;
    }

    public interface onClickListener {
        void OnItemClickListener(String s);

        void onSwitchKeyboardListener();

        void OnDeleteClickListener();

        void OnCloseClickListener();
    }
}
