package com.tordetra.palmeshopcarefree.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText for counts and prices whose cursor stays at the end of the text: a tap or a
 * setText puts it back after the last character.
 */
public class EditTextCursor extends EditText {
    public EditTextCursor(Context context) {
        super(context);
    }

    public EditTextCursor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextCursor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终在最后
        if (selStart == selEnd && getText() != null && selStart != getText().length()) {
            setSelection(getText().length());
        }
    }
}
