/*
 * Binds each view field of CitySelectActivity to the view with its layout id, and clears the
 * fields again on unbind. The one-argument constructor uses the activity window's decor view as
 * the root for every lookup. Each lookup must find a view of the stated type. unbind nulls the
 * fields and can run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

public class CitySelectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards, which marks the bindings as
     * cleared.
     */
    private CitySelectActivity target;

    @UiThread
    public CitySelectActivity_ViewBinding(CitySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CitySelectActivity_ViewBinding(CitySelectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.tv_city_gps = Utils.findRequiredViewAsType(source, R.id.tv_city_gps, "field 'tv_city_gps'", TextView.class);
        target.ll_city_gps = Utils.findRequiredViewAsType(source, R.id.ll_city_gps, "field 'll_city_gps'", LinearLayout.class);
        target.gd_city_hot = Utils.findRequiredViewAsType(source, R.id.gd_city_hot, "field 'gd_city_hot'", GridView.class);
        target.lv_city = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lv_city'", ListView.class);
        target.tv_dialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tv_dialog'", TextView.class);
        target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
        target.dl_city_select = Utils.findRequiredViewAsType(source, R.id.dl_city_select, "field 'dl_city_select'", DrawerLayout.class);
        target.ll_city_select_area_dialog = Utils.findRequiredViewAsType(source, R.id.ll_city_select_area_dialog, "field 'll_city_select_area_dialog'", LinearLayout.class);
        target.lv_city_area = Utils.findRequiredViewAsType(source, R.id.lv_city_area, "field 'lv_city_area'", ListView.class);
    }

    @Override
    public void unbind() {
        CitySelectActivity target = this.target;
        // A second unbind throws instead of silently doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_city_gps = null;
        target.ll_city_gps = null;
        target.gd_city_hot = null;
        target.lv_city = null;
        target.tv_dialog = null;
        target.sidrbar = null;
        target.dl_city_select = null;
        target.ll_city_select_area_dialog = null;
        target.lv_city_area = null;
    }
}
