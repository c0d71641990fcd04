/*
 * Builds a white vertical RecyclerView of the strings as the popup's content. Its adapter's clicks
 * are routed to an outer listener, and the popup is dismissed after each choice. The width is the
 * one passed in, and the height follows the list.
 */
package com.tordetra.palmeshopcarefree.view.mySpinnerPopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 下拉选择框: a popup as wide as the given width listing the strings; a choice is passed on to the
 * listener and closes the popup.
 */
public class MyPopupWindow extends PopupWindow {

    private MyPopupListAdapter adapter;
    private MyPopupListAdapter.onItemClickListener onItemClickListener;

    public MyPopupWindow(Context context, int width, List<String> list) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(Color.WHITE);
        adapter = new MyPopupListAdapter(context, list);
        // This inner listener is always set, so a tap closes the popup even when no outer listener
        // has been registered.
        adapter.setOnItemClickListener(new MyPopupListAdapter.onItemClickListener() {
            @Override
            public void click(int position, View view) {
                // The outer field is read at click time, so setOnItemClickListener may be called
                // after construction.
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, view);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable together lets a touch outside the list close the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background leaves the white list as the only visible content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemClickListener(MyPopupListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
