/*
 * Runs an eight-box entry field in which each box holds one character and the system keyboard is
 * replaced by two popup keyboards: the provinces keyboard for box one and the alphanumeric
 * keyboard for boxes two to eight. When a box gains focus or is clicked, it becomes the target in
 * editText, any open popup is closed and the matching popup is opened. A key press writes into the
 * target, and switchRequestFocus then moves focus to the first empty box, whose focus listener
 * opens the right popup. Every box change recolors that box and passes the joined text of all
 * boxes to the registered CarCodeInputTextWatcher.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.adapter.LicensePlateSzGridViewAdapter;

/**
 * A LinearLayout that inflates the eight boxes into itself and owns both popup windows, so every
 * piece of input state lives in the fields below.
 */
public class CarCodeInput extends LinearLayout {

    /**
     * Set only by the two-argument constructor and used for every inflation, including the popup
     * layouts inflated each time a keyboard is shown.
     */
    Context mContext;
    View view;

    private LicensePlateSzGridViewAdapter szAdapter;
    //车牌首个汉字号牌
    private String mLicensePalteName = "";

    /**
     * The eight boxes in reading order; getText, setText and switchRequestFocus all walk them in
     * this order, from one to eight.
     */
    EditText et_car_code_input_one;
    EditText et_car_code_input_two;
    EditText et_car_code_input_three;
    EditText et_car_code_input_four;
    EditText et_car_code_input_five;
    EditText et_car_code_input_six;
    EditText et_car_code_input_seven;
    EditText et_car_code_input_eight;
    /**
     * The box that keyboard presses write into, assigned from focus and click listeners; it stays
     * null until some box has been focused or clicked.
     */
    EditText editText;

    /**
     * Both popups are rebuilt on every show and the field is overwritten, so isShowing checks
     * always refer to the most recently created window; each is null until its first show.
     */
    PopupWindow keyboard_provinces_pop;
    PopupWindow keyboard_alphanumberic_pop;
    /**
     * Called from every box's afterTextChanged without a null check, so it must be registered
     * before any box text changes, including through setText or deleteText.
     */
    CarCodeInputTextWatcher carCodeInputTextWatcher;

    public CarCodeInput(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor; it is the only one that stores mContext and builds
     * the boxes and listeners.
     */
    public CarCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    /**
     * Replaces any earlier watcher; only one receiver is notified.
     */
    public void setCarCodeInputTextWatcher(CarCodeInputTextWatcher carCodeInputTextWatcher) {
        this.carCodeInputTextWatcher = carCodeInputTextWatcher;
    }

    public CarCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews() {

        // Passing this as the root attaches the layout to this LinearLayout, so view is this view
        // and findViewById searches the inflated boxes.
        view = LayoutInflater.from(mContext).inflate(R.layout.car_code_input, this);
        et_car_code_input_one = view.findViewById(R.id.et_car_code_input_one);
        et_car_code_input_two = view.findViewById(R.id.et_car_code_input_two);
        et_car_code_input_three = view.findViewById(R.id.et_car_code_input_three);
        et_car_code_input_four = view.findViewById(R.id.et_car_code_input_four);
        et_car_code_input_five = view.findViewById(R.id.et_car_code_input_five);
        et_car_code_input_six = view.findViewById(R.id.et_car_code_input_six);
        et_car_code_input_seven = view.findViewById(R.id.et_car_code_input_seven);
        et_car_code_input_eight = view.findViewById(R.id.et_car_code_input_eight);

        // Box one uses the provinces keyboard; losing focus closes that popup, which is how it
        // goes away when switchRequestFocus moves focus on to box two.
        et_car_code_input_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (keyboard_provinces_pop == null || !keyboard_provinces_pop.isShowing()) {
                        KeyboardDismiss();
                        showKeyboardProvinces(v);
                    }
                    editText = (EditText) v;
                } else {
                    if (keyboard_provinces_pop != null && keyboard_provinces_pop.isShowing()) {
                        keyboard_provinces_pop.dismiss();
                    }
                }
            }
        });

        // TYPE_NULL keeps the system input method from editing the box, leaving the popup
        // keyboards as the only source of characters.
        et_car_code_input_one.setInputType(InputType.TYPE_NULL);

        // A click on a box that already has focus fires no focus change, so this handler is what
        // reopens the keyboard after the close key has dismissed it.
        et_car_code_input_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (keyboard_provinces_pop == null || !keyboard_provinces_pop.isShowing()) {
                    KeyboardDismiss();
                    showKeyboardProvinces(v);
                }
                editText = (EditText) v;
            }
        });

        et_car_code_input_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A filled box gets the blue background and an empty one the gray background, so
                // clearing a box through delete restores gray.
                if (editable.toString().length() > 0) {
                    et_car_code_input_one.setBackgroundResource(R.drawable.shape_blue_four_bg);
                } else {
                    et_car_code_input_one.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                }
                // Passes the joined text of all eight boxes, not just this box, so the watcher
                // sees partial values such as two characters while the user types.
                carCodeInputTextWatcher.afterTextChanged(getText());
            }
        });

        // Boxes two to eight share one focus listener and one click listener that open the
        // alphanumeric keyboard; only their watchers are written out per box.
        et_car_code_input_two.setOnClickListener(onClickListener);

        et_car_code_input_two.setOnFocusChangeListener(onFocusChangeListener);

        et_car_code_input_two.setInputType(InputType.TYPE_NULL);

        // Same recolor-and-notify rule as box one, applied to box two; boxes three to eight repeat
        // it below.
        et_car_code_input_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    et_car_code_input_two.setBackgroundResource(R.drawable.shape_blue_four_bg);
                } else {
                    et_car_code_input_two.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                }
                carCodeInputTextWatcher.afterTextChanged(getText());
            }
        });

        et_car_code_input_three.setOnClickListener(onClickListener);

        et_car_code_input_three.setOnFocusChangeListener(onFocusChangeListener);

        et_car_code_input_three.setInputType(InputType.TYPE_NULL);

        et_car_code_input_three.addTextChangedListener(new TextWatcher() {
            @Override


            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    et_car_code_input_three.setBackgroundResource(R.drawable.shape_blue_four_bg);
                } else {
                    et_car_code_input_three.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                }
                carCodeInputTextWatcher.afterTextChanged(getText());
            }
        });

        et_car_code_input_four.setOnClickListener(onClickListener);

        et_car_code_input_four.setOnFocusChangeListener(onFocusChangeListener);

        et_car_code_input_four.setInputType(InputType.TYPE_NULL);

        et_car_code_input_four.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    et_car_code_input_four.setBackgroundResource(R.drawable.shape_blue_four_bg);
                } else {
                    et_car_code_input_four.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                }
                carCodeInputTextWatcher.afterTextChanged(getText());
            }
        });

        et_car_code_input_five.setOnClickListener(onClickListener);

        et_car_code_input_five.setOnFocusChangeListener(onFocusChangeListener);

        et_car_code_input_five.setInputType(InputType.TYPE_NULL);

        et_car_code_input_five.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    et_car_code_input_five.setBackgroundResource(R.drawable.shape_blue_four_bg);
                } else {
                    et_car_code_input_five.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                }
                carCodeInputTextWatcher.afterTextChanged(getText());
            }
        });

        et_car_code_input_six.setOnClickListener(onClickListener);

        et_car_code_input_six.setOnFocusChangeListener(onFocusChangeListener);

        et_car_code_input_six.setInputType(InputType.TYPE_NULL);

        et_car_code_input_six.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() > 0) {
                    et_car_code_input_six.setBackgroundResource(R.drawable.shape_blue_four_bg);
                } else {
                    et_car_code_input_six.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                }
                carCodeInputTextWatcher.afterTextChanged(getText());
            }
        });

        et_car_code_input_seven.setOnClickListener(onClickListener);

        et_car_code_input_seven.setOnFocusChangeListener(onFocusChangeListener);

        et_car_code_input_seven.setInputType(InputType.TYPE_NULL);

        et_car_code_input_seven.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    et_car_code_input_seven.setBackgroundResource(R.drawable.shape_blue_four_bg);
                } else {
                    et_car_code_input_seven.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                }
                carCodeInputTextWatcher.afterTextChanged(getText());
            }
        });

        et_car_code_input_eight.setOnClickListener(onClickListener);

        et_car_code_input_eight.setOnFocusChangeListener(onFocusChangeListener);

        et_car_code_input_eight.setInputType(InputType.TYPE_NULL);

        et_car_code_input_eight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    et_car_code_input_eight.setBackgroundResource(R.drawable.shape_blue_four_bg);
                } else {
                    et_car_code_input_eight.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                }
                carCodeInputTextWatcher.afterTextChanged(getText());
            }
        });
    }

    /**
     * Sets the target before showing the popup; focus loss does nothing here, so moving between
     * boxes two to eight keeps the alphanumeric popup open instead of rebuilding it.
     */
    OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                editText = (EditText) v;
                // If the alphanumeric popup is already open, only the target changes, so a jump
                // from box three to box five keeps the same window.
                if (keyboard_alphanumberic_pop == null || !keyboard_alphanumberic_pop.isShowing()) {
                    KeyboardDismiss();
                    showKeyboardAlphanumberic(v);
                }
            }
        }
    };

    /**
     * editText is updated only when a new popup is opened; when the popup is already showing, the
     * focus listener has already set the target for a newly focused box.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            if (keyboard_alphanumberic_pop == null || !keyboard_alphanumberic_pop.isShowing()) {
                KeyboardDismiss();
                showKeyboardAlphanumberic(v);
                editText = (EditText) v;
            }
        }
    };


    /**
     * Inflates a fresh provinces keyboard into a new full-width, content-height popup at the
     * bottom of the window holding v, and binds its keys to the current target.
     */
    private void showKeyboardProvinces(View v) {

        View keyboard_provinces_pop_view = LayoutInflater.from(mContext).inflate(R.layout.keyboard_provinces_pop, null);

        keyboard_provinces_pop = new PopupWindow(keyboard_provinces_pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboard_provinces_pop.setAnimationStyle(android.R.style.Animation_Dialog);

        // This call replaces the animation style set on the line above, so the custom style is the
        // one in effect.
        keyboard_provinces_pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        keyboard_provinces_pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        KeyboardProvinces keyboard_provinces = (KeyboardProvinces) keyboard_provinces_pop_view.findViewById(R.id.keyboard_provinces);

        // The callbacks read editText when a key is pressed, not when the popup is built, so a
        // later focus change redirects input without rebuilding the keyboard.
        keyboard_provinces.setOnClickListener(new KeyboardProvinces.onClickListener() {
            @Override
            public void OnDeleteClickListener() {
                // The delete key clears only the target box and then closes this popup.
                if(editText != null)editText.setText("");
                keyboard_provinces_pop.dismiss();
            }

            @Override
            public void OnCloseClickListener() {
                keyboard_provinces_pop.dismiss();
            }

            @Override
            public void OnItemClickListener(String provinces) {

                // Any key other than the 删除 label writes its text into the target and advances;
                // for example, with box one focused and boxes two to eight empty, a key press
                // fills box one, focus moves to box two, box one's listener closes this popup and
                // the shared listener opens the alphanumeric one.
                if (!provinces.equals("删除")) {
                    editText.setText(provinces);
                    switchRequestFocus();

                } else {
                    editText.setText("");
                }
            }
        });
    }

    /**
     * Builds the alphanumeric popup the same way as the provinces one, adding delete-back
     * behavior, ignored keys and a key that switches to the provinces keyboard.
     */
    private void showKeyboardAlphanumberic(View view) {

        View keyboard_alphanumberic_pop_view = LayoutInflater.from(mContext).inflate(R.layout.keyboard_alphanumberic_pop, null);

        keyboard_alphanumberic_pop = new PopupWindow(keyboard_alphanumberic_pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboard_alphanumberic_pop.setAnimationStyle(android.R.style.Animation_Dialog);

        // Any exception from setting the style or showing the popup is caught and dropped, so the
        // key listener below is still attached even if the window never appeared.
        try {
            keyboard_alphanumberic_pop.setAnimationStyle(R.style.mypopwindow_anim_style);
            keyboard_alphanumberic_pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        } catch (Exception e) {
            e.getMessage();
        }
        KeyboardAlphanumeric keyboard_provinces = (KeyboardAlphanumeric) keyboard_alphanumberic_pop_view.findViewById(R.id.keyboard_alphanumberic);

        keyboard_provinces.setOnClickListener(new KeyboardAlphanumeric.onClickListener() {
            @Override
            public void OnDeleteClickListener() {
                if(editText != null)editText.setText("");
                keyboard_alphanumberic_pop.dismiss();
            }

            @Override
            public void OnCloseClickListener() {
                keyboard_alphanumberic_pop.dismiss();
            }

            @Override
            public void OnItemClickListener(String provinces) {

                // The 删除 label on a non-empty box clears that box; on an empty box it steps back
                // instead.
                if (provinces.equals("删除")) {

                    if (editText.getText().toString().equals("")) {
                        // Stepping back clears the previous box and focuses it; for example, an
                        // empty box three with delete pressed clears box two and moves the target
                        // there, and stepping from box two into box one makes box one's focus
                        // listener swap in the provinces keyboard.
                        if (editText == et_car_code_input_two) {

                            et_car_code_input_one.setText("");
                            et_car_code_input_one.requestFocus();
                        } else if (editText == et_car_code_input_three) {

                            et_car_code_input_two.setText("");
                            et_car_code_input_two.requestFocus();
                        } else if (editText == et_car_code_input_four) {

                            et_car_code_input_three.setText("");
                            et_car_code_input_three.requestFocus();
                        } else if (editText == et_car_code_input_five) {

                            et_car_code_input_four.setText("");
                            et_car_code_input_four.requestFocus();
                        } else if (editText == et_car_code_input_six) {

                            et_car_code_input_five.setText("");
                            et_car_code_input_five.requestFocus();
                        } else if (editText == et_car_code_input_seven) {

                            et_car_code_input_six.setText("");
                            et_car_code_input_six.requestFocus();
                        } else if (editText == et_car_code_input_eight) {

                            et_car_code_input_seven.setText("");
                            et_car_code_input_seven.requestFocus();
                        }

                    } else {
                        editText.setText("");
                    }
                } else {

                    if (editText != null) {
                        if (!provinces.equals("*")) {
                            if (!provinces.equals("I")) {
                                if (!provinces.equals("O")) {
                                    editText.setText(provinces);
                                }
                            }
                        }
                    }
                    switchRequestFocus();
                }
            }

            @Override
            public void onSwitchKeyboardListener() {
                // Lets the provinces characters be typed into any box: the target stays the same,
                // and the provinces listener then writes into it and advances as usual.
                KeyboardDismiss();
                showKeyboardProvinces(editText);
            }
        });

    }

    /**
     * Focuses the first empty box among boxes one to seven; for example, with boxes one and two
     * filled and three empty, box three gets focus and, through its listener, the alphanumeric
     * keyboard.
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
        } else {
            // When boxes one to seven are all filled, focus stays on box seven and the
            // alphanumeric popup closes; this method never moves focus to box eight, which is
            // reached only by clicking or focusing it directly.
            et_car_code_input_seven.requestFocus();
            if (keyboard_alphanumberic_pop != null) {
                keyboard_alphanumberic_pop.dismiss();
            }
        }
    }

    /**
     * Clears each box whose whole text is O and leaves the others as they are; each clear fires
     * that box's watcher and recolors it.
     */
    private void changeText() {
        String one = et_car_code_input_one.getText().toString();
        String two = et_car_code_input_two.getText().toString();
        String three = et_car_code_input_three.getText().toString();
        String four = et_car_code_input_four.getText().toString();
        String five = et_car_code_input_five.getText().toString();
        String six = et_car_code_input_six.getText().toString();
        String seven = et_car_code_input_seven.getText().toString();
        String eight = et_car_code_input_eight.getText().toString();

        if (one.equals("O")) {
            et_car_code_input_one.setText("");
        }

        if (two.equals("O")) {
            et_car_code_input_two.setText("");
        }
        if (three.equals("O")) {
            et_car_code_input_three.setText("");
        }
        if (four.equals("O")) {
            et_car_code_input_four.setText("");
        }
        if (five.equals("O")) {
            et_car_code_input_five.setText("");
        }
        if (six.equals("O")) {
            et_car_code_input_six.setText("");
        }
        if (seven.equals("O")) {
            et_car_code_input_seven.setText("");
        }
        if (eight.equals("O")) {
            et_car_code_input_eight.setText("");
        }
    }

    /**
     * Joins the boxes in order, and empty boxes add nothing, so boxes holding A, empty and C give
     * AC with no gap; eight empty boxes give an empty string.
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
        return one + two + three + four + five + six + seven + eight;
    }

    /**
     * Splits the text one char per box: length 7 fills boxes one to seven and leaves box eight
     * unchanged, length 8 fills all eight, and any other length does nothing. A null text throws
     * on length(). Each box written fires its watcher, so the watcher must already be set.
     */
    public void setText(String text) {
        if (text.length() == 7) {
            et_car_code_input_one.setText(text.substring(0, 1));
            et_car_code_input_two.setText(text.substring(1, 2));
            et_car_code_input_three.setText(text.substring(2, 3));
            et_car_code_input_four.setText(text.substring(3, 4));
            et_car_code_input_five.setText(text.substring(4, 5));
            et_car_code_input_six.setText(text.substring(5, 6));
            et_car_code_input_seven.setText(text.substring(6, 7));
        } else if (text.length() == 8) {
            et_car_code_input_one.setText(text.substring(0, 1));
            et_car_code_input_two.setText(text.substring(1, 2));
            et_car_code_input_three.setText(text.substring(2, 3));
            et_car_code_input_four.setText(text.substring(3, 4));
            et_car_code_input_five.setText(text.substring(4, 5));
            et_car_code_input_six.setText(text.substring(5, 6));
            et_car_code_input_seven.setText(text.substring(6, 7));
            et_car_code_input_eight.setText(text.substring(7, 8));
        }
    }

    /**
     * Returns true if either popup exists and is currently showing; popups that were never created
     * count as hidden.
     */
    public boolean KeyboardIsShow() {


        if (keyboard_provinces_pop != null) {
            if (keyboard_provinces_pop.isShowing()) {
                return true;
            }
        }
        if (keyboard_alphanumberic_pop != null) {
            if (keyboard_alphanumberic_pop.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each popup is dismissed only if it exists and is showing, so calling this before any popup
     * has been shown does nothing.
     */
    public void KeyboardDismiss() {
        if (keyboard_provinces_pop != null && keyboard_provinces_pop.isShowing()) {
            keyboard_provinces_pop.dismiss();
        }
        if (keyboard_alphanumberic_pop != null && keyboard_alphanumberic_pop.isShowing()) {
            keyboard_alphanumberic_pop.dismiss();
        }
    }

    /**
     * Clears all eight boxes one at a time; each clear can notify the watcher with the partly
     * cleared text, and the last notification carries the empty string.
     */
    public void deleteText() {
        et_car_code_input_one.setText("");
        et_car_code_input_two.setText("");
        et_car_code_input_three.setText("");
        et_car_code_input_four.setText("");
        et_car_code_input_five.setText("");
        et_car_code_input_six.setText("");
        et_car_code_input_seven.setText("");
        et_car_code_input_eight.setText("");
    }

    /**
     * Returns false when box one is empty and true when it holds any text.
     */
    public boolean isNullEditTextOne() {
        if (et_car_code_input_one.getText().toString().equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Implemented by the host to receive the joined text of all eight boxes after any single box
     * changes.
     */
    public interface CarCodeInputTextWatcher {

        void afterTextChanged(String text);
    }

}
