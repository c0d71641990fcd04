/*
 * A compound view of seventeen one-character cells for entering a vehicle code, typed only through
 * a popup on-screen keyboard. Clicking or focusing a cell makes it the target in editText, tints
 * it and shows the popup if none is showing. Each key press writes into that target, then moves
 * focus to the first empty cell, which retargets editText through the focus listener. When all
 * cells are filled, or delete, close or switch is pressed, the popup closes and every highlight is
 * cleared. Any cell change sends the joined text to the registered CarCodeInputTextWatcher.
 * initViews must run before any method touches a cell, and only the two-argument constructor calls
 * it.
 */
package com.tordetra.palmeshopcarefree.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tordetra.palmeshopcarefree.R;

public class VinCodeInput extends LinearLayout {
     /**
      * Cells in display order; getText joins them in this order and setText fills them by index 0
      * to 16, so the order of these fields is the order of the code.
      */
     EditText et_car_code_input_one;
     EditText et_car_code_input_two;
     EditText et_car_code_input_three;
     EditText et_car_code_input_four;
     EditText et_car_code_input_five;
     EditText et_car_code_input_six;
     EditText et_car_code_input_seven;
     EditText et_car_code_input_eight;
     EditText et_car_code_input_nine;
     EditText et_car_code_input_ten;
     EditText et_car_code_input_eleven;
     EditText et_car_code_input_twelve;
     EditText et_car_code_input_thirteen;
     EditText et_car_code_input_fourteen;
     EditText et_car_code_input_fifteen;
     EditText et_car_code_input_sixteen;
     EditText et_car_code_input_seventeen;

    /**
     * The cell that keyboard presses write into. It is null until a cell is first clicked or
     * focused.
     */
    EditText editText;
    /**
     * May be null; the per-cell TextWatcher checks for null before calling it.
     */
    CarCodeInputTextWatcher carCodeInputTextWatcher;
    /**
     * Set only by the two-argument constructor and used for every inflate, including the popup's.
     */
    Context mContext;
    /**
     * inflate with a non-null root attaches the layout to this view and returns the root, so this
     * holds the VinCodeInput itself.
     */
    View view;
    /**
     * Null until the first showKeyboardAlphanumberic call, which replaces it with a new
     * PopupWindow every time.
     */
    PopupWindow keyboard_alphanumberic_pop;

    /**
     * Passing null stops the change callbacks without other effect.
     */
    public void setCarCodeInputTextWatcher(CarCodeInputTextWatcher carCodeInputTextWatcher) {
        this.carCodeInputTextWatcher = carCodeInputTextWatcher;
    }

    /**
     * Does not call initViews, so mContext and every cell field stay null for a view built this
     * way.
     */
    public VinCodeInput(Context context) {
        super(context);
    }

    public VinCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    /**
     * Like the one-argument constructor, this leaves the cells uninflated.
     */
    public VinCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews() {
        view = LayoutInflater.from(mContext).inflate(R.layout.vin_code_input, this);
        et_car_code_input_one = (EditText) view.findViewById(R.id.et_car_code_input_one);
        et_car_code_input_two = (EditText) view.findViewById(R.id.et_car_code_input_two);
        et_car_code_input_three = (EditText) view.findViewById(R.id.et_car_code_input_three);
        et_car_code_input_four = (EditText) view.findViewById(R.id.et_car_code_input_four);
        et_car_code_input_five = (EditText) view.findViewById(R.id.et_car_code_input_five);
        et_car_code_input_six = (EditText) view.findViewById(R.id.et_car_code_input_six);
        et_car_code_input_seven = (EditText) view.findViewById(R.id.et_car_code_input_seven);
        et_car_code_input_eight = (EditText) view.findViewById(R.id.et_car_code_input_eight);
        et_car_code_input_nine = (EditText) view.findViewById(R.id.et_car_code_input_nine);
        et_car_code_input_ten = (EditText) view.findViewById(R.id.et_car_code_input_ten);
        et_car_code_input_eleven = (EditText) view.findViewById(R.id.et_car_code_input_eleven);
        et_car_code_input_twelve = (EditText) view.findViewById(R.id.et_car_code_input_twelve);
        et_car_code_input_thirteen = (EditText) view.findViewById(R.id.et_car_code_input_thirteen);
        et_car_code_input_fourteen = (EditText) view.findViewById(R.id.et_car_code_input_fourteen);
        et_car_code_input_fifteen = (EditText) view.findViewById(R.id.et_car_code_input_fifteen);
        et_car_code_input_sixteen = (EditText) view.findViewById(R.id.et_car_code_input_sixteen);
        et_car_code_input_seventeen = (EditText) view.findViewById(R.id.et_car_code_input_seventeen);

        // Every cell shares the same click and focus listener objects but gets its own
        // TextWatcher.
        initEditText(et_car_code_input_one);
        initEditText(et_car_code_input_two);
        initEditText(et_car_code_input_three);
        initEditText(et_car_code_input_four);
        initEditText(et_car_code_input_five);
        initEditText(et_car_code_input_six);
        initEditText(et_car_code_input_seven);
        initEditText(et_car_code_input_eight);
        initEditText(et_car_code_input_nine);
        initEditText(et_car_code_input_ten);
        initEditText(et_car_code_input_eleven);
        initEditText(et_car_code_input_twelve);
        initEditText(et_car_code_input_thirteen);
        initEditText(et_car_code_input_fourteen);
        initEditText(et_car_code_input_fifteen);
        initEditText(et_car_code_input_sixteen);
        initEditText(et_car_code_input_seventeen);

    }

    /**
     * Handles both user focus and focus moved by switchRequestFocus after a key press.
     */
    OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                //选中时的状态
                v.setBackgroundResource(R.drawable.button_blue_stroke_five);
                // editText is set before the popup check, so a focus move while the popup is open
                // retargets key presses without building a second popup.
                editText = (EditText) v;
                if(keyboard_alphanumberic_pop == null || !keyboard_alphanumberic_pop.isShowing()) {
                    KeyboardDismiss();
                    showKeyboardAlphanumberic(v);
                }
            } else {
                // Clears the whole background drawable, not only the blue stroke, so any
                // background the layout gave the cell is removed too.
                v.setBackground(null);
            }
        }
    };

    /**
     * Needed for a tap on a cell that already has focus, where no focus change fires and the focus
     * listener would not reopen the keyboard.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(keyboard_alphanumberic_pop == null || !keyboard_alphanumberic_pop.isShowing()) {
                KeyboardDismiss();
                showKeyboardAlphanumberic(v);
                // editText is only set here when no popup is showing; with the popup open,
                // retargeting depends on the focus listener.
                editText = (EditText) v;
            }
        }
    };

    private void initEditText(EditText et) {
        et.setOnClickListener(onClickListener);
        et.setOnFocusChangeListener(onFocusChangeListener);
        // TYPE_NULL keeps the system soft keyboard from opening, so the popup keyboard is the
        // only way to type into a cell.
        et.setInputType(InputType.TYPE_NULL);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change to any single cell, including each of setText's seventeen
                // writes. Each call passes the text joined so far: with empty cells,
                // setText("ABCDEFGHJKLMNPRST") reports "A", then "AB", and so on up to all
                // seventeen characters.
                if (carCodeInputTextWatcher != null) {
                    carCodeInputTextWatcher.afterTextChanged(getText());
                }
            }
        });
    }

    /**
     * Builds a new popup from a freshly inflated layout every call, full width and wrapping its
     * content height, anchored to the bottom of the window that holds v.
     */
    private void showKeyboardAlphanumberic(View v) {
        View keyboard_alphanumberic_pop_view = LayoutInflater.from(mContext).inflate(R.layout.keyboard_alphanumberic_pop, null);
        keyboard_alphanumberic_pop = new PopupWindow(keyboard_alphanumberic_pop_view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        keyboard_alphanumberic_pop.setAnimationStyle(android.R.style.Animation_Dialog);// 设置动画
        keyboard_alphanumberic_pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        keyboard_alphanumberic_pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // The popup layout holds two keyboards; this hides the one bound to keyboard_provinces and
        // shows only the VIN keyboard.
        KeyboardAlphanumeric keyboard_provinces = (KeyboardAlphanumeric) keyboard_alphanumberic_pop_view.findViewById(R.id.keyboard_alphanumberic);
        KeyboardAlphanumericVin keyboard_alphanumberic_vin = (KeyboardAlphanumericVin) keyboard_alphanumberic_pop_view.findViewById(R.id.keyboard_alphanumberic_vin);
        keyboard_provinces.setVisibility(GONE);
        keyboard_alphanumberic_vin.setVisibility(VISIBLE);
        keyboard_alphanumberic_vin.setOnClickListener(new KeyboardAlphanumericVin.onClickListener() {
            @Override
            public void OnDeleteClickListener() {
                // Delete empties only the target cell, then closes the keyboard and clears every
                // highlight; focus is not moved, so the next tap on that cell goes through the
                // click listener.
                if(editText != null)editText.setText("");
                keyboard_alphanumberic_pop.dismiss();
                setBgNull();
            }

            @Override
            public void OnCloseClickListener() {
                keyboard_alphanumberic_pop.dismiss();
                setBgNull();
            }

            @Override
            public void OnItemClickListener(String provinces) {
                // setText replaces the cell's content, so a cell holds one key's string rather
                // than appending. The "*" key writes nothing but still moves focus.
                if(editText != null && !provinces.equals("*"))editText.setText(provinces);
                // Focus goes to the first empty cell, not the next one. If cells 1 to 3 are filled
                // and the user types into cell 10, focus jumps to cell 4.
                switchRequestFocus();
            }

            @Override
            public void onSwitchKeyboardListener() {
                // Switching only closes the popup and highlights; no cell text changes.
                KeyboardDismiss();
                setBgNull();
            }
        });
    }

    /**
     * Scans cells one to seventeen and focuses the first with empty text. Focusing a new cell
     * triggers the focus listener, which updates editText and the highlight.
     */
    private void switchRequestFocus() {
        String one = et_car_code_input_one.getText().toString();
        String two = et_car_code_input_two.getText().toString();
        String three = et_car_code_input_three.getText().toString();
        String four = et_car_code_input_four.getText().toString();
        String five = et_car_code_input_five.getText().toString();
        String six = et_car_code_input_six.getText().toString();
        String seven = et_car_code_input_seven.getText().toString();
        String eight = et_car_code_input_eight.getText().toString();
        String nine = et_car_code_input_nine.getText().toString();
        String ten = et_car_code_input_ten.getText().toString();
        String eleven = et_car_code_input_eleven.getText().toString();
        String twelve = et_car_code_input_twelve.getText().toString();
        String thirteen = et_car_code_input_thirteen.getText().toString();
        String fourteen = et_car_code_input_fourteen.getText().toString();
        String fifteen = et_car_code_input_fifteen.getText().toString();
        String sixteen = et_car_code_input_sixteen.getText().toString();
        String seventeen = et_car_code_input_seventeen.getText().toString();
        if (one.equals("")) {
            et_car_code_input_one.requestFocus();
        } else if (two.equals("")) {
            et_car_code_input_two.requestFocus();
        } else if (three.equals("")) {
            et_car_code_input_three.requestFocus();
        } else if (four.equals("")) {
            et_car_code_input_four.requestFocus();
        } else if (five.equals("")) {
            et_car_code_input_five.requestFocus();
        } else if (six.equals("")) {
            et_car_code_input_six.requestFocus();
        } else if (seven.equals("")) {
            et_car_code_input_seven.requestFocus();
        } else if (eight.equals("")) {
            et_car_code_input_eight.requestFocus();
        } else if (nine.equals("")) {
            et_car_code_input_nine.requestFocus();
        } else if (ten.equals("")) {
            et_car_code_input_ten.requestFocus();
        } else if (eleven.equals("")) {
            et_car_code_input_eleven.requestFocus();
        } else if (twelve.equals("")) {
            et_car_code_input_twelve.requestFocus();
        } else if (thirteen.equals("")) {
            et_car_code_input_thirteen.requestFocus();
        } else if (fourteen.equals("")) {
            et_car_code_input_fourteen.requestFocus();
        } else if (fifteen.equals("")) {
            et_car_code_input_fifteen.requestFocus();
        } else if (sixteen.equals("")) {
            et_car_code_input_sixteen.requestFocus();
        } else if (seventeen.equals("")) {
            et_car_code_input_seventeen.requestFocus();
        } else {
            // Every cell is filled, so the keyboard closes. Focus stays on the last cell, whose
            // highlight setBgNull removes.
            keyboard_alphanumberic_pop.dismiss();
            setBgNull();
        }
    }

    /**
     * Clears highlights directly, because a cell that keeps focus after the popup closes gets no
     * focus-loss event to clear its own.
     */
    private void setBgNull() {
        et_car_code_input_one.setBackground(null);
        et_car_code_input_two.setBackground(null);
        et_car_code_input_three.setBackground(null);
        et_car_code_input_four.setBackground(null);
        et_car_code_input_five.setBackground(null);
        et_car_code_input_six.setBackground(null);
        et_car_code_input_seven.setBackground(null);
        et_car_code_input_eight.setBackground(null);
        et_car_code_input_nine.setBackground(null);
        et_car_code_input_ten.setBackground(null);
        et_car_code_input_eleven.setBackground(null);
        et_car_code_input_twelve.setBackground(null);
        et_car_code_input_thirteen.setBackground(null);
        et_car_code_input_fourteen.setBackground(null);
        et_car_code_input_fifteen.setBackground(null);
        et_car_code_input_sixteen.setBackground(null);
        et_car_code_input_seventeen.setBackground(null);
    }

    /**
     * Joins the cells with nothing between them, so empty cells simply drop out. Cells "A", "B",
     * empty, "C" give "ABC" with length 3, and the position of the gap is lost.
     */
    public String getText() {
        String one = et_car_code_input_one.getText().toString();
        String two = et_car_code_input_two.getText().toString();
        String three = et_car_code_input_three.getText().toString();
        String four = et_car_code_input_four.getText().toString();
        String five = et_car_code_input_five.getText().toString();
        String six = et_car_code_input_six.getText().toString();
        String seven = et_car_code_input_seven.getText().toString();
        String eight = et_car_code_input_eight.getText().toString();
        String nine = et_car_code_input_nine.getText().toString();
        String ten = et_car_code_input_ten.getText().toString();
        String eleven = et_car_code_input_eleven.getText().toString();
        String twelve = et_car_code_input_twelve.getText().toString();
        String thirteen = et_car_code_input_thirteen.getText().toString();
        String fourteen = et_car_code_input_fourteen.getText().toString();
        String fifteen = et_car_code_input_fifteen.getText().toString();
        String sixteen = et_car_code_input_sixteen.getText().toString();
        String seventeen = et_car_code_input_seventeen.getText().toString();

        return one + two + three + four + five + six + seven + eight + nine + ten + eleven + twelve + thirteen + fourteen + fifteen + sixteen + seventeen;
    }

    /**
     * Only a string of exactly 17 characters is applied, one character per cell via substring(i, i
     * + 1). Any other length leaves every cell unchanged without notice, and a null argument
     * throws on length().
     */
    public void setText(String text){
        if ( text.length() == 17 ){
            et_car_code_input_one.setText(text.substring(0,1));
            et_car_code_input_two.setText(text.substring(1,2));
            et_car_code_input_three.setText(text.substring(2,3));
            et_car_code_input_four.setText(text.substring(3,4));
            et_car_code_input_five.setText(text.substring(4,5));
            et_car_code_input_six.setText(text.substring(5,6));
            et_car_code_input_seven.setText(text.substring(6,7));
            et_car_code_input_eight.setText(text.substring(7,8));
            et_car_code_input_nine.setText(text.substring(8,9));
            et_car_code_input_ten.setText(text.substring(9,10));
            et_car_code_input_eleven.setText(text.substring(10,11));
            et_car_code_input_twelve.setText(text.substring(11,12));
            et_car_code_input_thirteen.setText(text.substring(12,13));
            et_car_code_input_fourteen.setText(text.substring(13,14));
            et_car_code_input_fifteen.setText(text.substring(14,15));
            et_car_code_input_sixteen.setText(text.substring(15,16));
            et_car_code_input_seventeen.setText(text.substring(16,17));
        }
    }

    /**
     * Does nothing when no popup has been built or it is already hidden, so it can be called at
     * any time; it does not clear the cell highlights.
     */
    public void KeyboardDismiss() {
        if (keyboard_alphanumberic_pop != null && keyboard_alphanumberic_pop.isShowing()) {
            keyboard_alphanumberic_pop.dismiss();
        }
    }


    /**
     * Receives the full joined text of all cells after each single-cell change, as built by
     * getText.
     */
    public interface CarCodeInputTextWatcher {
        void afterTextChanged(String text);
    }

}
