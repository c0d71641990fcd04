/*
 * Connects the views of UpdateCarActivity's layout to the activity's fields, sends taps on 32 of
 * them to one handler, and undoes all of it on request. The constructor looks up each view by
 * resource id under a root view, checks its type and stores it in the activity. For each clickable
 * view it also keeps its own View reference and installs a debouncing listener that calls
 * target.onViewClicked with the tapped view. unbind can run once after construction: it nulls each
 * activity field the constructor assigned, then uses the kept references to detach every listener.
 * Lookups are strict, so a missing id or a wrong view type throws during binding instead of
 * leaving a field null.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Holds the link between one UpdateCarActivity and its views while target is non-null. Since it
 * assigns the activity's fields directly from another class, those fields cannot be private.
 */
public class UpdateCarActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null here marks the bindings as
     * already released.
     */
    private UpdateCarActivity target;
    /**
     * Each of these View fields keeps the same object stored into the activity for a clickable
     * control, typed as plain View. unbind can still reach it to remove the listener after the
     * activity's own fields have been nulled.
     */
    private View viewEtUpdateCarCode;
    private View viewIvUpdateCarCode;
    private View viewIvUpdateCarMileageDelete;
    private View viewLlUpdateCarModel;
    private View viewLlUpdateCarColor;
    private View viewLlUpdateCarVariableBox;
    private View viewLlUpdateCarFactoryTime;
    private View viewLlUpdateCarDisplacement;
    private View viewIvUpdateCarVin;
    private View viewLlUpdateCarVehicleLicense;
    private View viewLlUpdateCarCity;
    private View viewLlUpdateCarInsuranceCompany;
    private View viewIvUpdateCarInsuranceNumberDelete;
    private View viewLlUpdateCarInsuranceTime;
    private View viewIvUpdateCarCommercialInsuranceNumberDelete;
    private View viewLlUpdateCarCommercialInsuranceTime;
    private View viewIvUpdateCarEngineNumberDelete;
    private View viewLlUpdateCarSave;
    private View viewIvUpdateCarHolder;
    private View viewIvUpdateCarNumberGearDelete;
    private View viewIvUpdateCarEngineModelDelete;
    private View viewIvUpdateCarCylindersNumberDelete;
    private View viewLlUpdateCarDriveWay;
    private View viewIvUpdateCarParagraphDelete;
    private View viewLlUcmCarJqxx;
    private View viewIvUpdateCarSalesCarsDelete;
    private View viewIvCarRefilledDelete;
    private View viewIvCarCylindersPriceDelete;
    private View viewIvCarChassisNumberDelete;
    private View viewLlUpdateCarSourcesVehicle;
    private View viewLlMoreMessageTitle;
    private View viewLlUpdateCarTransferOwnership;

    /**
     * Binds against the window's decor view, which holds the content layout, so this form only
     * works after the activity has set its content view. Called earlier, the very first lookup,
     * et_update_car_code, finds nothing and throws.
     */
    public UpdateCarActivity_ViewBinding(UpdateCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs all lookups under source in layout order. If any of them fails it throws part-way,
     * leaving the earlier fields assigned and their listeners installed, and no binding object is
     * returned that could later unbind them.
     */
    public UpdateCarActivity_ViewBinding(final UpdateCarActivity target, View source) {
        // Stored first so unbind can find the activity later; the listeners below capture the
        // target parameter itself, not this field, so they keep working independently of it.
        this.target = target;

        // Reused for every clickable control. It carries the found view through the cast, the kept
        // reference and the listener before the next lookup overwrites it.
        View view;
        // findRequiredView throws IllegalStateException, with this description in its message,
        // when source has no view with the id. The text names both the field and the click method,
        // so the error points at whatever needs the view.
        view = Utils.findRequiredView(source, R.id.et_update_car_code, "field 'et_update_car_code' and method 'onViewClicked'");
        // castView checks the found view against TextView. An EditText in the layout passes
        // because it extends TextView, while an unrelated widget fails here with
        // IllegalStateException rather than a ClassCastException later.
        target.et_update_car_code = Utils.castView(view, R.id.et_update_car_code, "field 'et_update_car_code'", TextView.class);
        // Kept so unbind can detach the listener below even after the activity field has been
        // nulled.
        viewEtUpdateCarCode = view;
        // The anonymous listener captures the final target, so the view references the activity
        // until unbind clears it. DebouncingOnClickListener shares one enabled flag across all its
        // instances and re-enables it by posting to the main thread. A second tap on any of these
        // controls before that post runs is therefore dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view itself; with one handler for all 32 controls, the view is
                // the only thing that tells onViewClicked which control fired.
                target.onViewClicked(v);
            }
        });
        // Same pattern, this time checked against ImageView. Every clickable control below repeats
        // the find, cast, keep and listen steps in this order.
        view = Utils.findRequiredView(source, R.id.iv_update_car_code, "field 'iv_update_car_code' and method 'onViewClicked'");
        target.iv_update_car_code = Utils.castView(view, R.id.iv_update_car_code, "field 'iv_update_car_code'", ImageView.class);
        viewIvUpdateCarCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        //表显里程
        target.et_update_car_mileage = Utils.findRequiredViewAsType(source, R.id.et_update_car_mileage, "field 'et_update_car_mileage'", EditText.class);
        // Delete-style icons like this one are wired for clicks, while the EditText beside them,
        // such as et_update_car_mileage just above, gets no listener. Typing in these fields
        // therefore never reaches onViewClicked through this class.
        view = Utils.findRequiredView(source, R.id.iv_update_car_mileageDelete, "field 'iv_update_car_mileageDelete' and method 'onViewClicked'");
        target.iv_update_car_mileageDelete = Utils.castView(view, R.id.iv_update_car_mileageDelete, "field 'iv_update_car_mileageDelete'", ImageView.class);
        viewIvUpdateCarMileageDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call for views that
        // need no listener. No View reference is kept for them, and unbind only nulls their
        // fields.
        target.tv_update_car_model = Utils.findRequiredViewAsType(source, R.id.tv_update_car_model, "field 'tv_update_car_model'", TextView.class);
        target.iv_update_car_model = Utils.findRequiredViewAsType(source, R.id.iv_update_car_model, "field 'iv_update_car_model'", ImageView.class);
        // For these rows the whole LinearLayout is the click target. Taps on the TextView and
        // ImageView inside it, bound just above without listeners, reach onViewClicked through the
        // row, provided those children are not clickable themselves.
        view = Utils.findRequiredView(source, R.id.ll_update_car_model, "field 'll_update_car_model' and method 'onViewClicked'");
        target.ll_update_car_model = Utils.castView(view, R.id.ll_update_car_model, "field 'll_update_car_model'", LinearLayout.class);
        viewLlUpdateCarModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_update_car_color = Utils.findRequiredViewAsType(source, R.id.tv_update_car_color, "field 'tv_update_car_color'", TextView.class);
        target.iv_update_car_color = Utils.findRequiredViewAsType(source, R.id.iv_update_car_color, "field 'iv_update_car_color'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_color, "field 'll_update_car_color' and method 'onViewClicked'");
        target.ll_update_car_color = Utils.castView(view, R.id.ll_update_car_color, "field 'll_update_car_color'", LinearLayout.class);
        viewLlUpdateCarColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_update_car_variableBox = Utils.findRequiredViewAsType(source, R.id.tv_update_car_variableBox, "field 'tv_update_car_variableBox'", TextView.class);
        target.iv_update_car_variableBox = Utils.findRequiredViewAsType(source, R.id.iv_update_car_variableBox, "field 'iv_update_car_variableBox'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_variableBox, "field 'll_update_car_variableBox' and method 'onViewClicked'");
        target.ll_update_car_variableBox = Utils.castView(view, R.id.ll_update_car_variableBox, "field 'll_update_car_variableBox'", LinearLayout.class);
        viewLlUpdateCarVariableBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_update_car_factoryTime = Utils.findRequiredViewAsType(source, R.id.tv_update_car_factoryTime, "field 'tv_update_car_factoryTime'", TextView.class);
        target.iv_update_car_factoryTime = Utils.findRequiredViewAsType(source, R.id.iv_update_car_factoryTime, "field 'iv_update_car_factoryTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_factoryTime, "field 'll_update_car_factoryTime' and method 'onViewClicked'");
        target.ll_update_car_factoryTime = Utils.castView(view, R.id.ll_update_car_factoryTime, "field 'll_update_car_factoryTime'", LinearLayout.class);
        viewLlUpdateCarFactoryTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This field is checked against EditText, not TextView, so the view with this id must be
        // an EditText or a subclass or binding throws here. Its surrounding row
        // ll_update_car_displacement is wired for clicks as well.
        target.tv_update_car_displacement = Utils.findRequiredViewAsType(source, R.id.tv_update_car_displacement, "field 'tv_update_car_displacement'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_displacement, "field 'll_update_car_displacement' and method 'onViewClicked'");
        target.ll_update_car_displacement = Utils.castView(view, R.id.ll_update_car_displacement, "field 'll_update_car_displacement'", LinearLayout.class);
        viewLlUpdateCarDisplacement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Three views for the VIN entry: a TextView, the EditText and an ImageView. Only the
        // ImageView gets a listener.
        target.tv_ucm_car_VIN = Utils.findRequiredViewAsType(source, R.id.tv_ucm_car_VIN, "field 'tv_ucm_car_VIN'", TextView.class);
        target.et_update_car_VIN = Utils.findRequiredViewAsType(source, R.id.et_update_car_VIN, "field 'et_update_car_VIN'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_update_car_VIN, "field 'iv_update_car_VIN' and method 'onViewClicked'");
        target.iv_update_car_VIN = Utils.castView(view, R.id.iv_update_car_VIN, "field 'iv_update_car_VIN'", ImageView.class);
        viewIvUpdateCarVin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Vehicle licence, city and insurance company each follow the row pattern: TextView and
        // ImageView typed only, with the LinearLayout row wired to onViewClicked.
        target.tv_update_car_vehicleLicense = Utils.findRequiredViewAsType(source, R.id.tv_update_car_vehicleLicense, "field 'tv_update_car_vehicleLicense'", TextView.class);
        target.iv_update_car_vehicleLicense = Utils.findRequiredViewAsType(source, R.id.iv_update_car_vehicleLicense, "field 'iv_update_car_vehicleLicense'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_vehicleLicense, "field 'll_update_car_vehicleLicense' and method 'onViewClicked'");
        target.ll_update_car_vehicleLicense = Utils.castView(view, R.id.ll_update_car_vehicleLicense, "field 'll_update_car_vehicleLicense'", LinearLayout.class);
        viewLlUpdateCarVehicleLicense = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_update_car_city = Utils.findRequiredViewAsType(source, R.id.tv_update_car_city, "field 'tv_update_car_city'", TextView.class);
        target.iv_update_car_city = Utils.findRequiredViewAsType(source, R.id.iv_update_car_city, "field 'iv_update_car_city'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_city, "field 'll_update_car_city' and method 'onViewClicked'");
        target.ll_update_car_city = Utils.castView(view, R.id.ll_update_car_city, "field 'll_update_car_city'", LinearLayout.class);
        viewLlUpdateCarCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_update_car_insuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_update_car_insuranceCompany, "field 'tv_update_car_insuranceCompany'", TextView.class);
        target.iv_update_car_insuranceCompany = Utils.findRequiredViewAsType(source, R.id.iv_update_car_insuranceCompany, "field 'iv_update_car_insuranceCompany'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_insuranceCompany, "field 'll_update_car_insuranceCompany' and method 'onViewClicked'");
        target.ll_update_car_insuranceCompany = Utils.castView(view, R.id.ll_update_car_insuranceCompany, "field 'll_update_car_insuranceCompany'", LinearLayout.class);
        viewLlUpdateCarInsuranceCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both insurance numbers and the engine number use the EditText plus delete icon pattern.
        // Only the icon is wired, so a failure to find the icon id is reported with its click
        // method named in the message.
        target.et_update_car_InsuranceNumber = Utils.findRequiredViewAsType(source, R.id.et_update_car_InsuranceNumber, "field 'et_update_car_InsuranceNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_update_car_InsuranceNumberDelete, "field 'iv_update_car_InsuranceNumberDelete' and method 'onViewClicked'");
        target.iv_update_car_InsuranceNumberDelete = Utils.castView(view, R.id.iv_update_car_InsuranceNumberDelete, "field 'iv_update_car_InsuranceNumberDelete'", ImageView.class);
        viewIvUpdateCarInsuranceNumberDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two insurance time rows are wired at the LinearLayout level, like the factory time
        // row, so the tap arrives as the row view, not the inner TextView.
        target.tv_update_car_InsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_update_car_InsuranceTime, "field 'tv_update_car_InsuranceTime'", TextView.class);
        target.iv_update_car_InsuranceTime = Utils.findRequiredViewAsType(source, R.id.iv_update_car_InsuranceTime, "field 'iv_update_car_InsuranceTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_InsuranceTime, "field 'll_update_car_InsuranceTime' and method 'onViewClicked'");
        target.ll_update_car_InsuranceTime = Utils.castView(view, R.id.ll_update_car_InsuranceTime, "field 'll_update_car_InsuranceTime'", LinearLayout.class);
        viewLlUpdateCarInsuranceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_update_car_commercialInsurance_number = Utils.findRequiredViewAsType(source, R.id.et_update_car_commercialInsurance_number, "field 'et_update_car_commercialInsurance_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_update_car_commercialInsurance_numberDelete, "field 'iv_update_car_commercialInsurance_numberDelete' and method 'onViewClicked'");
        target.iv_update_car_commercialInsurance_numberDelete = Utils.castView(view, R.id.iv_update_car_commercialInsurance_numberDelete, "field 'iv_update_car_commercialInsurance_numberDelete'", ImageView.class);
        viewIvUpdateCarCommercialInsuranceNumberDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_update_car_commercialInsurance_time = Utils.findRequiredViewAsType(source, R.id.tv_update_car_commercialInsurance_time, "field 'tv_update_car_commercialInsurance_time'", TextView.class);
        target.iv_update_car_commercialInsurance_time = Utils.findRequiredViewAsType(source, R.id.iv_update_car_commercialInsurance_time, "field 'iv_update_car_commercialInsurance_time'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_commercialInsurance_time, "field 'll_update_car_commercialInsurance_time' and method 'onViewClicked'");
        target.ll_update_car_commercialInsurance_time = Utils.castView(view, R.id.ll_update_car_commercialInsurance_time, "field 'll_update_car_commercialInsurance_time'", LinearLayout.class);
        viewLlUpdateCarCommercialInsuranceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_update_car_EngineNumber = Utils.findRequiredViewAsType(source, R.id.et_update_car_EngineNumber, "field 'et_update_car_EngineNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_update_car_EngineNumberDelete, "field 'iv_update_car_EngineNumberDelete' and method 'onViewClicked'");
        target.iv_update_car_EngineNumberDelete = Utils.castView(view, R.id.iv_update_car_EngineNumberDelete, "field 'iv_update_car_EngineNumberDelete'", ImageView.class);
        viewIvUpdateCarEngineNumberDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The save row is bound like every other clickable control. Saving therefore goes through
        // the same onViewClicked and the same shared debounce, so a quick double tap delivers one
        // click.
        view = Utils.findRequiredView(source, R.id.ll_update_car_save, "field 'll_update_car_save' and method 'onViewClicked'");
        target.ll_update_car_save = Utils.castView(view, R.id.ll_update_car_save, "field 'll_update_car_save'", LinearLayout.class);
        viewLlUpdateCarSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This TextView and ImageView pair is bound without any click handling in this class; no
        // row around it is wired here.
        target.tv_update_car_displacement_TL = Utils.findRequiredViewAsType(source, R.id.tv_update_car_displacement_TL, "field 'tv_update_car_displacement_TL'", TextView.class);
        target.iv_update_car_displacement_TL = Utils.findRequiredViewAsType(source, R.id.iv_update_car_displacement_TL, "field 'iv_update_car_displacement_TL'", ImageView.class);
        // The five RecyclerViews are only located and typed here; this class sets no adapter or
        // layout manager on them.
        target.recycler_view_xsz = Utils.findRequiredViewAsType(source, R.id.recycler_view_xsz, "field 'recycler_view_xsz'", RecyclerView.class);
        target.recycler_view_VIN = Utils.findRequiredViewAsType(source, R.id.recycler_view_VIN, "field 'recycler_view_VIN'", RecyclerView.class);
        target.recycler_view_guarantee_slip = Utils.findRequiredViewAsType(source, R.id.recycler_view_guarantee_slip, "field 'recycler_view_guarantee_slip'", RecyclerView.class);
        target.recycler_view_InsuranceNumber = Utils.findRequiredViewAsType(source, R.id.recycler_view_InsuranceNumber, "field 'recycler_view_InsuranceNumber'", RecyclerView.class);
        target.recycler_view_commercialInsurance_number = Utils.findRequiredViewAsType(source, R.id.recycler_view_commercialInsurance_number, "field 'recycler_view_commercialInsurance_number'", RecyclerView.class);
        //车主信息
        target.et_update_car_holder = Utils.findRequiredViewAsType(source, R.id.et_update_car_holder, "field 'et_update_car_holder'", EditText.class);
        // The holder icon is wired while et_update_car_holder above is not, so owner entry by
        // typing and the icon tap take separate paths.
        view = Utils.findRequiredView(source, R.id.iv_update_car_holder, "field 'iv_update_car_holder' and method 'onViewClicked'");
        target.iv_update_car_holder = Utils.castView(view, R.id.iv_update_car_holder, "field 'iv_update_car_holder'", ImageView.class);
        viewIvUpdateCarHolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_update_car_number_gear = Utils.findRequiredViewAsType(source, R.id.et_update_car_number_gear, "field 'et_update_car_number_gear'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_update_car_number_gearDelete, "field 'iv_update_car_number_gearDelete' and method 'onViewClicked'");
        target.iv_update_car_number_gearDelete = Utils.castView(view, R.id.iv_update_car_number_gearDelete, "field 'iv_update_car_number_gearDelete'", ImageView.class);
        viewIvUpdateCarNumberGearDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_update_car_engine_model = Utils.findRequiredViewAsType(source, R.id.et_update_car_engine_model, "field 'et_update_car_engine_model'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_update_car_engine_modelDelete, "field 'iv_update_car_engine_modelDelete' and method 'onViewClicked'");
        target.iv_update_car_engine_modelDelete = Utils.castView(view, R.id.iv_update_car_engine_modelDelete, "field 'iv_update_car_engine_modelDelete'", ImageView.class);
        viewIvUpdateCarEngineModelDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_update_car_cylinders_number = Utils.findRequiredViewAsType(source, R.id.et_update_car_cylinders_number, "field 'et_update_car_cylinders_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_update_car_cylinders_numberDelete, "field 'iv_update_car_cylinders_numberDelete' and method 'onViewClicked'");
        target.iv_update_car_cylinders_numberDelete = Utils.castView(view, R.id.iv_update_car_cylinders_numberDelete, "field 'iv_update_car_cylinders_numberDelete'", ImageView.class);
        viewIvUpdateCarCylindersNumberDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Here the row is bound before its TextView, the reverse of the earlier rows. Since every
        // lookup is independent, the order only decides which missing id gets reported first.
        view = Utils.findRequiredView(source, R.id.ll_update_car_drive_way, "field 'll_update_car_drive_way' and method 'onViewClicked'");
        target.ll_update_car_drive_way = Utils.castView(view, R.id.ll_update_car_drive_way, "field 'll_update_car_drive_way'", LinearLayout.class);
        viewLlUpdateCarDriveWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The paragraph field and its icon follow the EditText plus delete icon pattern again.
        target.tv_update_car_drive_way = Utils.findRequiredViewAsType(source, R.id.tv_update_car_drive_way, "field 'tv_update_car_drive_way'", TextView.class);
        target.et_update_car_paragraph = Utils.findRequiredViewAsType(source, R.id.et_update_car_paragraph, "field 'et_update_car_paragraph'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_update_car_paragraphDelete, "field 'iv_update_car_paragraphDelete' and method 'onViewClicked'");
        target.iv_update_car_paragraphDelete = Utils.castView(view, R.id.iv_update_car_paragraphDelete, "field 'iv_update_car_paragraphDelete'", ImageView.class);
        viewIvUpdateCarParagraphDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound in the same row-before-TextView order as the drive way row; tv_ucm_car_jqxx is
        // found right after with no listener.
        view = Utils.findRequiredView(source, R.id.ll_ucm_car_jqxx, "field 'll_ucm_car_jqxx' and method 'onViewClicked'");
        target.ll_ucm_car_jqxx = Utils.castView(view, R.id.ll_ucm_car_jqxx, "field 'll_ucm_car_jqxx'", LinearLayout.class);
        viewLlUcmCarJqxx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tv_ucm_car_jqxx = Utils.findRequiredViewAsType(source, R.id.tv_ucm_car_jqxx, "field 'tv_ucm_car_jqxx'", TextView.class);

        //销售部分

        target.et_update_car_salesCars = Utils.findRequiredViewAsType(source, R.id.et_update_car_salesCars, "field 'et_update_car_salesCars'", EditText.class);
        // Each sales-section icon is wired like the others and reaches onViewClicked with its own
        // view as the only distinguishing input.
        view = Utils.findRequiredView(source, R.id.iv_update_car_salesCarsDelete, "field 'iv_update_car_salesCarsDelete' and method 'onViewClicked'");
        target.iv_update_car_salesCarsDelete = Utils.castView(view, R.id.iv_update_car_salesCarsDelete, "field 'iv_update_car_salesCarsDelete'", ImageView.class);
        viewIvUpdateCarSalesCarsDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_car_cylinders_price = Utils.findRequiredViewAsType(source, R.id.et_car_cylinders_price, "field 'et_car_cylinders_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_car_refilled_Delete, "field 'iv_car_refilled_Delete' and method 'onViewClicked'");
        target.iv_car_refilled_Delete = Utils.castView(view, R.id.iv_car_refilled_Delete, "field 'iv_car_refilled_Delete'", ImageView.class);
        viewIvCarRefilledDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
       view = Utils.findRequiredView(source, R.id.iv_car_cylinders_priceDelete, "field 'iv_car_cylinders_priceDelete' and method 'onViewClicked'");
        target.iv_car_cylinders_priceDelete = Utils.castView(view, R.id.iv_car_cylinders_priceDelete, "field 'iv_car_cylinders_priceDelete'", ImageView.class);
       viewIvCarCylindersPriceDelete = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
        public void doClick(View v) {
            target.onViewClicked(v);
           }
        });
        target.et_car_chassis_number = Utils.findRequiredViewAsType(source, R.id.et_car_chassis_number, "field 'et_car_chassis_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_car_chassis_numberDelete, "field 'iv_car_chassis_numberDelete' and method 'onViewClicked'");
       target.iv_car_chassis_numberDelete = Utils.castView(view, R.id.iv_car_chassis_numberDelete, "field 'iv_car_chassis_numberDelete'", ImageView.class);
        viewIvCarChassisNumberDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // et_car_level is checked only as TextView, so a TextView or an EditText in the layout
        // both satisfy it, while et_car_refilled on the next line must be an EditText.
        target.et_car_level = Utils.findRequiredViewAsType(source, R.id.et_car_level, "field 'et_car_level'", TextView.class);
        target.et_car_refilled = Utils.findRequiredViewAsType(source, R.id.et_car_refilled, "field 'et_car_refilled'", EditText.class);
        target.tv_update_car_sources_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_update_car_sources_vehicle, "field 'tv_update_car_sources_vehicle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_car_sources_vehicle, "field 'll_update_car_sources_vehicle' and method 'onViewClicked'");
        target.ll_update_car_sources_vehicle = Utils.castView(view, R.id.ll_update_car_sources_vehicle, "field 'll_update_car_sources_vehicle'", LinearLayout.class);
        viewLlUpdateCarSourcesVehicle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_update_car_sources_vehicle = Utils.findRequiredViewAsType(source, R.id.iv_update_car_sources_vehicle, "field 'iv_update_car_sources_vehicle'", ImageView.class);
        // The two RadioButtons and their RadioGroup get no listeners, so any reaction to a
        // selection does not come from this class.
        target.rb_update_car_variablebox_manual = Utils.findRequiredViewAsType(source, R.id.rb_update_car_variablebox_manual, "field 'rb_update_car_variablebox_manual'", RadioButton.class);
        target.rb_update_car_variablebox_automatic = Utils.findRequiredViewAsType(source, R.id.rb_update_car_variablebox_automatic, "field 'rb_update_car_variablebox_automatic'", RadioButton.class);
        // Looked up after its own buttons; each lookup searches the whole source tree, so binding
        // a child before its group works.
        target.rg_update_car_variablebox = Utils.findRequiredViewAsType(source, R.id.rg_update_car_variablebox, "field 'rg_update_car_variablebox'", RadioGroup.class);
        // A tap on ll_more_message_title goes to onViewClicked. The icon and the content layout
        // bound after it have no listener, so whatever a title tap changes in them is done by the
        // handler, not here.
        view = Utils.findRequiredView(source, R.id.ll_more_message_title, "field 'll_more_message_title' and method 'onViewClicked'");
        target.ll_more_message_title = Utils.castView(view, R.id.ll_more_message_title, "field 'll_more_message_title'", LinearLayout.class);
        viewLlMoreMessageTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_more_message_title = Utils.findRequiredViewAsType(source, R.id.iv_more_message_title, "field 'iv_more_message_title'", ImageView.class);
        target.ll_more_message_content = Utils.findRequiredViewAsType(source, R.id.ll_more_message_content, "field 'll_more_message_content'", LinearLayout.class);
        // The kept reference viewLlUpdateCarTransferOwnership and the activity field
        // ll_update_car_transfer_wwnership hold the same view, and unbind clears both.
        view = Utils.findRequiredView(source, R.id.ll_update_car_transfer_wwnership, "field 'll_update_car_transfer_wwnership' and method 'onViewClicked'");
        target.ll_update_car_transfer_wwnership = Utils.castView(view, R.id.ll_update_car_transfer_wwnership, "field 'll_update_car_transfer_wwnership'", LinearLayout.class);
        viewLlUpdateCarTransferOwnership = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last two lookups are plain typed finds. If either id is missing, the constructor
        // throws after all 32 listeners are already installed.
        target.ll_update_car_holder_more = Utils.findRequiredViewAsType(source, R.id.ll_update_car_holder_more, "field 'll_update_car_holder_more'", LinearLayout.class);
        target.ll_update_car_insuranceCompany_more = Utils.findRequiredViewAsType(source, R.id.ll_update_car_insuranceCompany_more, "field 'll_update_car_insuranceCompany_more'", LinearLayout.class);
    }

    /**
     * Releases the activity's views and listeners. Once this returns, the activity fields listed
     * below read as null.
     */
    @Override
    public void unbind() {
        // Takes a local copy before the field is cleared, so the activity's fields can still be
        // nulled through it.
        UpdateCarActivity target = this.target;
        // A second call finds null here and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer reaches the activity; from
        // here on only the local copy does.
        this.target = null;

        // Nulls each activity field the constructor assigned, in the same order, so the activity
        // stops referencing these views through its fields.
        target.et_update_car_code = null;
        target.iv_update_car_code = null;
        target.et_update_car_mileage = null;
        target.iv_update_car_mileageDelete = null;
        target.tv_update_car_model = null;
        target.iv_update_car_model = null;
        target.ll_update_car_model = null;
        target.tv_update_car_color = null;
        target.iv_update_car_color = null;
        target.ll_update_car_color = null;
        target.tv_update_car_variableBox = null;
        target.iv_update_car_variableBox = null;
        target.ll_update_car_variableBox = null;
        target.tv_update_car_factoryTime = null;
        target.iv_update_car_factoryTime = null;
        target.ll_update_car_factoryTime = null;
        target.tv_update_car_displacement = null;
        target.ll_update_car_displacement = null;
        target.tv_ucm_car_VIN = null;
        target.et_update_car_VIN = null;
        target.iv_update_car_VIN = null;
        target.tv_update_car_vehicleLicense = null;
        target.iv_update_car_vehicleLicense = null;
        target.ll_update_car_vehicleLicense = null;
        target.tv_update_car_city = null;
        target.iv_update_car_city = null;
        target.ll_update_car_city = null;
        target.tv_update_car_insuranceCompany = null;
        target.iv_update_car_insuranceCompany = null;
        target.ll_update_car_insuranceCompany = null;
        target.et_update_car_InsuranceNumber = null;
        target.iv_update_car_InsuranceNumberDelete = null;
        target.tv_update_car_InsuranceTime = null;
        target.iv_update_car_InsuranceTime = null;
        target.ll_update_car_InsuranceTime = null;
        target.et_update_car_commercialInsurance_number = null;
        target.iv_update_car_commercialInsurance_numberDelete = null;
        target.tv_update_car_commercialInsurance_time = null;
        target.iv_update_car_commercialInsurance_time = null;
        target.ll_update_car_commercialInsurance_time = null;
        target.et_update_car_EngineNumber = null;
        target.iv_update_car_EngineNumberDelete = null;
        target.ll_update_car_save = null;

        // The RecyclerView fields are nulled like the rest; any adapter set on those views is not
        // touched here.
        target.tv_update_car_displacement_TL = null;
        target.iv_update_car_displacement_TL = null;
        target.recycler_view_xsz = null;
        target.recycler_view_VIN = null;
        target.recycler_view_guarantee_slip = null;
        target.recycler_view_InsuranceNumber = null;
        target.recycler_view_commercialInsurance_number = null;

        // Owner-section fields are cleared in the same grouping the constructor used.
        target.et_update_car_holder = null;
        target.iv_update_car_holder = null;
        target.et_update_car_number_gear = null;
        target.iv_update_car_number_gearDelete = null;
        target.et_update_car_engine_model = null;
        target.iv_update_car_engine_modelDelete = null;
        target.et_update_car_cylinders_number = null;
        target.iv_update_car_cylinders_numberDelete = null;
        target.ll_update_car_drive_way = null;
        target.tv_update_car_drive_way = null;
        target.et_update_car_paragraph = null;
        target.iv_update_car_paragraphDelete = null;
        target.ll_ucm_car_jqxx = null;
        target.tv_ucm_car_jqxx = null;

        // Sales-section fields, including the radio views and the last two typed finds, are
        // cleared last among the activity fields.
        target.et_update_car_salesCars = null;
        target.iv_update_car_salesCarsDelete = null;
        target.et_car_cylinders_price = null;
        target.iv_car_refilled_Delete = null;
        target.iv_car_cylinders_priceDelete = null;
        target.et_car_chassis_number = null;
        target.iv_car_chassis_numberDelete = null;
        target.et_car_level = null;
        target.et_car_refilled = null;
        target.tv_update_car_sources_vehicle = null;
        target.ll_update_car_sources_vehicle = null;
        target.iv_update_car_sources_vehicle = null;
        target.rb_update_car_variablebox_manual = null;
        target.rb_update_car_variablebox_automatic = null;
        target.rg_update_car_variablebox = null;
        target.ll_more_message_title = null;
        target.iv_more_message_title = null;
        target.ll_more_message_content = null;
        target.ll_update_car_transfer_wwnership = null;
        target.ll_update_car_holder_more = null;
        target.ll_update_car_insuranceCompany_more = null;


        // Listeners are removed through the kept View references because the activity fields were
        // nulled above. Removing each anonymous listener also drops its captured reference to the
        // activity.
        viewEtUpdateCarCode.setOnClickListener(null);
        // Nulling the kept reference releases the view from this binding object as well.
        viewEtUpdateCarCode = null;
        viewIvUpdateCarCode.setOnClickListener(null);
        viewIvUpdateCarCode = null;
        viewIvUpdateCarMileageDelete.setOnClickListener(null);
        viewIvUpdateCarMileageDelete = null;
        viewLlUpdateCarModel.setOnClickListener(null);
        viewLlUpdateCarModel = null;
        viewLlUpdateCarColor.setOnClickListener(null);
        viewLlUpdateCarColor = null;
        viewLlUpdateCarVariableBox.setOnClickListener(null);
        viewLlUpdateCarVariableBox = null;
        viewLlUpdateCarFactoryTime.setOnClickListener(null);
        viewLlUpdateCarFactoryTime = null;
        viewLlUpdateCarDisplacement.setOnClickListener(null);
        viewLlUpdateCarDisplacement = null;
        viewIvUpdateCarVin.setOnClickListener(null);
        viewIvUpdateCarVin = null;
        viewLlUpdateCarVehicleLicense.setOnClickListener(null);
        viewLlUpdateCarVehicleLicense = null;
        viewLlUpdateCarCity.setOnClickListener(null);
        viewLlUpdateCarCity = null;
        viewLlUpdateCarInsuranceCompany.setOnClickListener(null);
        viewLlUpdateCarInsuranceCompany = null;
        viewIvUpdateCarInsuranceNumberDelete.setOnClickListener(null);
        viewIvUpdateCarInsuranceNumberDelete = null;
        viewLlUpdateCarInsuranceTime.setOnClickListener(null);
        viewLlUpdateCarInsuranceTime = null;
        viewIvUpdateCarCommercialInsuranceNumberDelete.setOnClickListener(null);
        viewIvUpdateCarCommercialInsuranceNumberDelete = null;
        viewLlUpdateCarCommercialInsuranceTime.setOnClickListener(null);
        viewLlUpdateCarCommercialInsuranceTime = null;
        viewIvUpdateCarEngineNumberDelete.setOnClickListener(null);
        viewIvUpdateCarEngineNumberDelete = null;
        // The save row is detached like the rest, so a tap on it after unbind no longer calls
        // onViewClicked.
        viewLlUpdateCarSave.setOnClickListener(null);
        viewLlUpdateCarSave = null;
        viewIvUpdateCarHolder.setOnClickListener(null);
        viewIvUpdateCarHolder = null;
        viewIvUpdateCarNumberGearDelete.setOnClickListener(null);
        viewIvUpdateCarNumberGearDelete = null;
        viewIvUpdateCarEngineModelDelete.setOnClickListener(null);
        viewIvUpdateCarEngineModelDelete = null;
        viewIvUpdateCarCylindersNumberDelete.setOnClickListener(null);
        viewIvUpdateCarCylindersNumberDelete = null;
        viewLlUpdateCarDriveWay.setOnClickListener(null);
        viewLlUpdateCarDriveWay = null;
        viewIvUpdateCarParagraphDelete.setOnClickListener(null);
        viewIvUpdateCarParagraphDelete = null;
        viewLlUcmCarJqxx.setOnClickListener(null);
        viewLlUcmCarJqxx = null;
        viewIvUpdateCarSalesCarsDelete.setOnClickListener(null);
        viewIvUpdateCarSalesCarsDelete = null;
        viewIvCarRefilledDelete.setOnClickListener(null);
        viewIvCarRefilledDelete = null;
        viewIvCarCylindersPriceDelete.setOnClickListener(null);
        viewIvCarCylindersPriceDelete = null;
        viewIvCarChassisNumberDelete.setOnClickListener(null);
        viewIvCarChassisNumberDelete = null;
        viewLlUpdateCarSourcesVehicle.setOnClickListener(null);
        viewLlUpdateCarSourcesVehicle = null;
        viewLlMoreMessageTitle.setOnClickListener(null);
        viewLlMoreMessageTitle = null;
        // This is the last of the 32 pairs, one for each view given a listener in the constructor.
        // Adding a clickable binding means adding a field, the listener setup and a matching pair
        // of lines in this block.
        viewLlUpdateCarTransferOwnership.setOnClickListener(null);
        viewLlUpdateCarTransferOwnership = null;
    }
}
