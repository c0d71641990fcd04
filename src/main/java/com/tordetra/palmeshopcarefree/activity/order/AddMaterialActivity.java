/*
 * An Android screen for editing a list of material items, each with a name, a count and a unit.
 * The list arrives as a serializable intent extra under "orderBringItemList", and each item
 * becomes one inflated row. Every row is added both to ll_add_material_items and to viewList in
 * the same order, and the typing, delete and save logic all rely on that shared order. On save,
 * the list is rebuilt from the rows' current text and returned to the caller under the same extra
 * key.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.OrderBringItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddMaterialActivity extends BaseActivity {

    @BindView(R.id.ll_add_material)
    LinearLayout ll_add_material;
    @BindView(R.id.ll_add_material_save)
    LinearLayout ll_add_material_save;
    @BindView(R.id.ll_add_material_items)
    LinearLayout ll_add_material_items;
    /**
     * Received from the caller and cleared and refilled on save; it must be present, since
     * initViews calls size() on it.
     */
    List<OrderBringItem> orderBringItemList;
    /**
     * Mirrors the rows in ll_add_material_items in the same order, so the last element is always
     * the bottom row that the name watchers inspect.
     */
    List<View> viewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_material);
        ButterKnife.bind(this);
        super.setTitle(R.string.add_material_title);
        orderBringItemList = (List<OrderBringItem>) getIntent().getSerializableExtra("orderBringItemList");
        initViews();
    }

    @Override
    protected void initViews() {
        // An empty list still gets one blank row with count 1, so there is always a field to type
        // into.
        if (orderBringItemList.size() == 0) {
            addMaterialView(false);
        } else {
            for (int i = 0; i < orderBringItemList.size(); i++) {
                OrderBringItem orderBringItem = orderBringItemList.get(i);
                View view = layoutInflater.inflate(R.layout.add_material_item, null);
                EditText et_add_material_goods_name = view.findViewById(R.id.et_add_material_goods_name);
                ImageView iv_add_material_goods_delete = view.findViewById(R.id.iv_add_material_goods_delete);
                TextView tv_add_material_goods_number_add = view.findViewById(R.id.tv_add_material_goods_number_add);
                TextView tv_add_material_goods_number = view.findViewById(R.id.tv_add_material_goods_number);
                TextView tv_add_material_goods_number_minus = view.findViewById(R.id.tv_add_material_goods_number_minus);
                EditText et_add_material_goods_unit = view.findViewById(R.id.et_add_material_goods_unit);

                // The name and unit are filled in before the watcher is attached, so prefilling
                // does not trigger the append-a-row logic.
                et_add_material_goods_name.setText(orderBringItem.getItemName());
                et_add_material_goods_unit.setText(orderBringItem.getUnit());
                et_add_material_goods_name.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Append an empty row once the last row has a name
                        EditText et_add_material_goods_name = viewList.get(viewList.size() - 1).findViewById(R.id.et_add_material_goods_name);
                        if (et_add_material_goods_name.getText().toString().length() > 0) {
                            addMaterialView(true);
                        }
                    }
                });

                tv_add_material_goods_number.setText(orderBringItem.getNum());
                tv_add_material_goods_number_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is parsed from the displayed text. The item is updated too,
                        // but save rebuilds every item from the row text, so the display is what
                        // counts.
                        int number = Util.getInt(tv_add_material_goods_number.getText().toString());
                        number++;
                        tv_add_material_goods_number.setText(number + "");
                        orderBringItem.setNum(number + "");
                    }
                });

                tv_add_material_goods_number_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int number = Util.getInt(tv_add_material_goods_number.getText().toString());
                        // The count is pre-decremented and only accepted if it stays above zero,
                        // so it never drops below 1. For example, 2 becomes 1, while pressing
                        // minus at 1 computes 0 and leaves the display unchanged.
                        if (--number > 0) {
                            tv_add_material_goods_number.setText(number + "");
                            orderBringItem.setNum(number + "");
                        }
                    }
                });

                iv_add_material_goods_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is removed from both the layout and viewList so they keep
                        // matching; a row left in viewList would still be saved and would still
                        // count as the bottom row.
                        ll_add_material_items.removeView(view);
                        viewList.remove(view);
                    }
                });
                viewList.add(view);
                ll_add_material_items.addView(view);
            }
        }
    }

    @OnClick({R.id.ll_add_material, R.id.ll_add_material_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_material:
                // Adds a fresh blank row on demand, in addition to the rows that typing appends
                // automatically.
                addMaterialView(false);
                break;
            case R.id.ll_add_material_save:
                // The returned list is rebuilt from the row views in display order rather than
                // patched, so deleted rows and edited text are reflected automatically.
                orderBringItemList.clear();
                for (int i = 0; i < viewList.size(); i++) {
                    View vi = viewList.get(i);
                    EditText et_add_material_goods_name = vi.findViewById(R.id.et_add_material_goods_name);
                    TextView tv_add_material_goods_number = vi.findViewById(R.id.tv_add_material_goods_number);
                    EditText et_add_material_goods_unit = vi.findViewById(R.id.et_add_material_goods_unit);

                    OrderBringItem orderBringItem = new OrderBringItem();
                    orderBringItem.setItemName(et_add_material_goods_name.getText().toString());
                    // The count and unit are copied as raw text, with no parsing or checks.
                    orderBringItem.setNum(tv_add_material_goods_number.getText().toString());
                    orderBringItem.setUnit(et_add_material_goods_unit.getText().toString());
                    // Rows with an empty name are dropped, including the blank trailing row that
                    // typing always leaves behind.
                    if (!orderBringItem.getItemName().equals("")) {
                        orderBringItemList.add(orderBringItem);
                    }
                }
                Intent intent = new Intent(this, NewOrderMessageActivity.class);
                intent.putExtra("orderBringItemList", (Serializable) orderBringItemList);
                // The caller matches on this result code and reads the list back under the same
                // key it was sent with.
                setResult(2509, intent);
                finish();
                break;
        }
    }

    /**
     * Builds a blank row with its count set to "1" and appends it at the bottom of both the layout
     * and viewList. Unlike the prefilled rows, the plus and minus buttons here change only the
     * displayed count, which save reads later.
     */
    private void addMaterialView(boolean isDelete) {
        View view = layoutInflater.inflate(R.layout.add_material_item, null);
        EditText et_add_material_goods_name = view.findViewById(R.id.et_add_material_goods_name);
        ImageView iv_add_material_goods_delete = view.findViewById(R.id.iv_add_material_goods_delete);
        TextView tv_add_material_goods_number = view.findViewById(R.id.tv_add_material_goods_number);
        TextView tv_add_material_goods_number_add = view.findViewById(R.id.tv_add_material_goods_number_add);
        TextView tv_add_material_goods_number_minus = view.findViewById(R.id.tv_add_material_goods_number_minus);

        tv_add_material_goods_number.setText("1");

        et_add_material_goods_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Append an empty row once the last row has a name
                EditText et_add_material_goods_name = viewList.get(viewList.size() - 1).findViewById(R.id.et_add_material_goods_name);
                if (et_add_material_goods_name.getText().toString().length() > 0) {
                    // Re-entering this method adds a new bottom row, so the watcher chain keeps
                    // exactly one empty row at the end while the user fills rows in.
                    addMaterialView(true);
                }
            }
        });

        tv_add_material_goods_number_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Util.getInt(tv_add_material_goods_number.getText().toString());
                number++;
                tv_add_material_goods_number.setText(number + "");
            }
        });

        tv_add_material_goods_number_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Util.getInt(tv_add_material_goods_number.getText().toString());
                // Uses the same floor as the prefilled rows, so the count stays at least 1.
                if (--number > 0) {
                    tv_add_material_goods_number.setText(number + "");
                }
            }
        });

        iv_add_material_goods_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_add_material_items.removeView(view);
                viewList.remove(view);
            }
        });
        // The row is appended to viewList before the layout, so any later watcher call sees it as
        // the last row.
        viewList.add(view);
        ll_add_material_items.addView(view);
    }
}
