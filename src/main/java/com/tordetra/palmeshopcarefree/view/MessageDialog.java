/*
 * Shows a confirm/cancel dialog with a title, message text and an optional image, and reports
 * which button was pressed. The constructors only store the layout, the texts and the callback.
 * The views are looked up in onCreate, which Dialog runs when the dialog is first shown, so
 * setters that write to views work only after show(). Either button calls its matching callback,
 * when one is set, and then cancels the dialog.
 */
package com.tordetra.palmeshopcarefree.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;

public class MessageDialog extends Dialog implements View.OnClickListener {
    public static final int TOAST_TIME = 1000;
    MessageDialog.OnClickListener onClickListener;
    /*检查次数*/
    private int check_count = 0;
    private LinearLayout confirmBtn, cancelBtn;
    private TextView tv_cancel_btn, tv_confirm_btn;
    TextView title_tv;
    TextView content_tv;
    ImageView iv_content;

    private String title = "";
    private String content = "";
    Context context;
    int layoutRes;

    /**
     * Lets the caller supply a layout, which must contain the same ids that onCreate looks up.
     * This constructor and the one below use the default dialog theme and set no text or callback.
     */
    public MessageDialog(Context context, int resLayout) {
        super(context);
        this.context = context;
        layoutRes = resLayout;
    }

    public MessageDialog(Context context) {
        super(context);
        this.context = context;
        layoutRes = R.layout.message_dialog;
    }

    /**
     * Like serTv_confirm_btn and setTitle, this writes to a view found in onCreate, so call it
     * only after the dialog has been shown.
     */
    public void setTv_cancel_btn(String text) {
        tv_cancel_btn.setText(text);
    }

    public void serTv_confirm_btn(String text) {
        tv_confirm_btn.setText(text);
    }

    /**
     * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence). It
     * also makes the title view visible, which onCreate does not do.
     */
    public void setTitle(String title) {
        title_tv.setVisibility(View.VISIBLE);
        title_tv.setText(title);
    }

    /**
     * The null check makes this a no-op before the dialog is shown, so it only takes effect when
     * called after show().
     */
    public void hideCancelButton() {
        if (cancelBtn != null)
            cancelBtn.setVisibility(View.GONE);
    }
    public void hideConfirmButton() {
        if (confirmBtn != null)
            confirmBtn.setVisibility(View.GONE);
    }

    /**
     * @param res 设置一张图片
     */
    public void setIvContent(int res) {
        if (iv_content != null)
            iv_content.setImageResource(res);
    }

    public void showIvContent() {
        if (iv_content != null)
            iv_content.setVisibility(View.VISIBLE);
    }

    public void hideIvContent() {
        if (iv_content != null)
            iv_content.setVisibility(View.GONE);
    }

    /**
     * Looks up the string resource at once, so contentId must be a valid string id. The callback
     * constructors all use the my_dialog_style_message theme.
     */
    public MessageDialog(Context context, int contentId, MessageDialog.OnClickListener clickListener) {
        super(context, R.style.my_dialog_style_message);
        this.context = context;
        layoutRes = R.layout.message_dialog;
        content = context.getResources().getString(contentId);
        onClickListener = clickListener;
    }

    public MessageDialog(Context context, String content, MessageDialog.OnClickListener clickListener) {
        super(context, R.style.my_dialog_style_message);
        this.context = context;
        layoutRes = R.layout.message_dialog;
        this.content = content;
        onClickListener = clickListener;
    }

    public MessageDialog(Context context, String title, String content, MessageDialog.OnClickListener clickListener) {
        super(context, R.style.my_dialog_style_message);
        this.context = context;
        layoutRes = R.layout.message_dialog;
        this.title = title;
        this.content = content;

        onClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);

        confirmBtn = findViewById(R.id.confirm_btn);
        cancelBtn = findViewById(R.id.cancel_btn);
        tv_confirm_btn = findViewById(R.id.tv_confirm_btn);
        tv_cancel_btn = findViewById(R.id.tv_cancel_btn);
        title_tv = findViewById(R.id.tv_message_dialog_title);
        iv_content = findViewById(R.id.iv_content);
        // A null or empty title leaves the title view as the layout defines it, with no text
        // written.
        if (title != null && title.length() > 0) {
            title_tv.setText(title);
        }
        content_tv = findViewById(R.id.tv_message_dialog_content);
        content_tv.setText(content);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before cancel() closes the dialog. cancel also notifies any
                // OnCancelListener registered on the Dialog.
                if (onClickListener != null)
                    onClickListener.onConfirmClick();
                cancel();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onCancelClick();
                cancel();
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each button press delivers exactly one of these two calls, after which the dialog closes.
     */
    public interface OnClickListener {
        void onConfirmClick();

        void onCancelClick();
    }
}
