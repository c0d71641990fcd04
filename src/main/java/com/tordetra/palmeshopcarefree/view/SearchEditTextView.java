/*
 * Builds a search box from an EditText with a clear icon and a configurable background, and passes
 * text and focus changes to optional callbacks. The constructors read the hint and background from
 * attributes when they are given. initViews then inflates search_edittext_view, applies both, and
 * installs one TextWatcher and one focus listener on the inner EditText. The watcher shows the
 * clear icon only while there is text and forwards each new value. Tapping the icon empties the
 * field, which runs the same watcher.
 */
package com.tordetra.palmeshopcarefree.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordetra.palmeshopcarefree.R;

public class SearchEditTextView extends LinearLayout {
    View view;
    Context mContext;
    EditText et_search;
    LinearLayout ll_search_edittext_view;
    String hint = "";
    TextChangedListener textChangedListener;
    SearchEditTextView.OnFocusChangeListener onFocusChangeListener;
    /**
     * Drawable resource for the outer layout. It stays 0 with the one-argument constructor, and
     * setBackgroundResource(0) removes the background.
     */
    int backgroundId;


    public SearchEditTextView(Context context) {
        super(context);
        this.mContext = context;
        initViews();

    }

    public SearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Index 1 is read as the hint and index 0 as the background resource, so these must follow
        // the order of R.styleable.SearchEditTextView. A missing background falls back to
        // search_edittext_bg.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchEditTextView);
        hint = array.getString(1);
        backgroundId = array.getResourceId(0, R.drawable.search_edittext_bg);
        array.recycle();
        // initViews runs after the attributes are read, because it applies hint and backgroundId.
        initViews();

    }

    public SearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchEditTextView);
        hint = array.getString(1);
        backgroundId = array.getResourceId(0, R.drawable.search_edittext_bg);
        array.recycle();
        initViews();
    }

    public void setBackgroundId(int id) {
        backgroundId = id;
        ll_search_edittext_view.setBackgroundResource(backgroundId);
    }

    public EditText getEt_search() {
        return et_search;
    }

    /**
     * setFilters replaces every existing input filter with this single length limit, including a
     * maxLength set in XML.
     */
    public void setLenth(int lenth) {
        et_search.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lenth)});
    }

    /**
     * 设置输入框数据类型
     *
     * @param inputType
     */
    public void setInputType(int inputType) {
        et_search.setInputType(inputType);
    }

    /**
     * Takes this class's own listener type, so it overloads View.setOnFocusChangeListener rather
     * than replacing it. The callback reports the focus of the inner EditText, not of this layout.
     */
    public void setOnFocusChangeListener(SearchEditTextView.OnFocusChangeListener listener) {
        this.onFocusChangeListener = listener;
    }

    /**
     * Only one listener is kept, so a second call replaces the first.
     */
    public void addTextChangedListener(SearchEditTextView.TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public String getText() {
        return et_search.getText().toString();
    }

    /**
     * Setting text from code also runs the watcher, so the text callback and the clear icon update
     * just as they do for typed input.
     */
    public void setText(String text) {
        et_search.setText(text);
    }

    public void setHint(String hint) {
        if (et_search != null)
            et_search.setHint(hint);
    }

    /**
     * The index has to lie within the current text length.
     */
    public void setSelection(int i) {
        et_search.setSelection(i);
    }


    private void initViews() {
        view = LayoutInflater.from(mContext).inflate(R.layout.search_edittext_view, this);
        ll_search_edittext_view = view.findViewById(R.id.ll_search_edittext_view);
        ll_search_edittext_view.setBackgroundResource(backgroundId);
        et_search = view.findViewById(R.id.et_search);
        et_search.setHint(hint);
        ImageView iv_search_clase = view.findViewById(R.id.iv_search_clase);
        iv_search_clase.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing goes through the watcher: a length of 0 hides the icon, and the text
                // callback receives an empty string.
                et_search.setText("");
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Until the first change, the icon keeps the visibility set in the layout.
                if (editable.length() > 0)
                    iv_search_clase.setVisibility(View.VISIBLE);
                else
                    iv_search_clase.setVisibility(View.GONE);
                // The callback receives the full text after each edit, not just the changed range.
                if (textChangedListener != null)
                    textChangedListener.textChanged(editable.toString());
            }
        });

        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, b);
                }
            }
        });
    }

    public interface TextChangedListener {
        void textChanged(String text);
    }

    public interface OnFocusChangeListener {
        void onFocusChange(View view, boolean b);
    }
}
