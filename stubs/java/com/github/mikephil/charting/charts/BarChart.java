// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts), which no registry
// serves: a view that draws its data's bars between the x axis' minimum and maximum and from 0 to
// the largest value, the left axis' grid lines, the x labels (centred under each group when asked)
// and a legend row at the top. Only the members the app calls; zoom and touch settings are kept,
// not acted on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart, which by default draws the chart description, the right axis and the x
 * axis grid lines, this stub never draws any of them, whatever the objects from getDescription,
 * getAxisRight and getXAxis are set to.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String noDataText = "No chart data available.";
    private float extraTopOffset, extraBottomOffset;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** In dp, as MPAndroidChart takes it. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    /** In dp, as MPAndroidChart takes it. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getBarData() {
        return data;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * dp);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float labelSize = xAxis.getTextSize() * dp;
        float left = 36 * dp;
        float right = getWidth() - 8 * dp;
        float top = (extraTopOffset + 8) * dp;
        float bottom = getHeight() - (extraBottomOffset * dp + labelSize + 6 * dp);
        viewPortHandler.getContentRect().set(left, top, right, bottom);

        float xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : 0f;
        float xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : xMin + 1f;
        float yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0f;
        float yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : Math.max(data.getYMax(), yMin + 1f);
        float xScale = (right - left) / Math.max(xMax - xMin, 0.0001f);
        float yScale = (bottom - top) / Math.max(yMax - yMin, 0.0001f);

        // Left axis: grid lines and value labels.
        paint.setTextSize(axisLeft.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.RIGHT);
        int steps = Math.max(1, axisLeft.getLabelCount() - 1);
        for (int i = 0; i <= steps; i++) {
            float value = yMin + (yMax - yMin) * i / steps;
            float y = bottom - (value - yMin) * yScale;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf(Math.round(value)), left - 4 * dp, y + paint.getTextSize() / 3f, paint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }

        // Bars, with their value text above.
        float barHalf = data.getBarWidth() * xScale / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(data.getValueTextSize() * dp);
        for (int s = 0; s < data.getDataSets().size(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            for (BarEntry entry : set.getEntries()) {
                float cx = left + (entry.getX() - xMin) * xScale;
                float y = bottom - (entry.getY() - yMin) * yScale;
                paint.setColor(set.getColor());
                canvas.drawRect(cx - barHalf, y, cx + barHalf, bottom, paint);
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(entry.getY(), entry, s, viewPortHandler)
                        : String.valueOf(entry.getY());
                paint.setColor(Color.DKGRAY);
                canvas.drawText(text, cx, y - 2 * dp, paint);
            }
        }

        // X axis line and labels: one per index, centred in its group when centerAxisLabels is on.
        paint.setStrokeWidth(xAxis.getAxisLineWidth() * dp);
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setStrokeWidth(0);
        if (xAxis.getValueFormatter() != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(labelSize);
            int count = Math.max(1, xAxis.getLabelCount());
            float width = (xMax - xMin) / count;
            for (int i = 0; i < count; i++) {
                float x = xAxis.isCenterAxisLabelsEnabled() ? xMin + width * i + width / 2f : xMin + width * i;
                // The formatter is handed the label's index i here, whereas MPAndroidChart hands
                // it the axis value at the label's position; with centred labels over groups of
                // width 1 from 0, that is 0.5, 1.5 and so on there, but 0, 1 and so on in this
                // stub.
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i), left + (x - xMin) * xScale,
                        bottom + labelSize + 4 * dp, paint);
            }
        }

        // Legend: a row of marks and labels along the top edge.
        if (legend.isEnabled()) {
            float textSize = legend.getTextSize() * dp;
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            float rowWidth = 0;
            for (BarDataSet set : data.getDataSets()) {
                rowWidth += textSize * 1.5f + paint.measureText(set.getLabel()) + textSize;
            }
            float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? right - rowWidth
                    : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - rowWidth) / 2f
                    : left;
            float y = 4 * dp + textSize;
            for (BarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + textSize / 2f, y - textSize / 3f, textSize / 2f, paint);
                } else {
                    canvas.drawRect(x, y - textSize * 0.8f, x + textSize, y + textSize * 0.2f, paint);
                }
                x += textSize * 1.5f;
                paint.setColor(Color.DKGRAY);
                canvas.drawText(set.getLabel(), x, y, paint);
                x += paint.measureText(set.getLabel()) + textSize;
            }
        }
    }
}
