// Stand-in for achartengine's pie chart: draws the series as slices in the renderers' colours, with labels and legend.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

import java.util.Locale;

/**
 * Slice i has the colour of series renderer i (light grey when it has none), a white edge, and an
 * angle in proportion to its value; values of zero or less get no slice. Labels (the category, and its value when display values is on) sit outside
 * the rim; the legend is a row of colour squares with the categories under the pie.
 */
public class PieChart {

    private final CategorySeries series;
    private final DefaultRenderer renderer;

    public PieChart(CategorySeries series, DefaultRenderer renderer) {
        this.series = series;
        this.renderer = renderer;
    }

    /**
     * Unlike achartengine's pie chart, no chart title is drawn and no zoom or pan applies.
     */
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(true);
        int count = series.getItemCount();
        double total = 0;
        for (int i = 0; i < count; i++) {
            total += Math.max(0, series.getValue(i));
        }
        int legendHeight = renderer.isShowLegend() ? drawLegend(canvas, x, y, width, height, paint) : 0;
        float chartHeight = height - legendHeight;
        if (total <= 0 || chartHeight <= 0) {
            return;
        }
        float labelRoom = renderer.isShowLabels() ? renderer.getLabelsTextSize() * 2 : 0;
        float radius = Math.min(width / 2f - labelRoom * 3, chartHeight / 2f - labelRoom) * 0.95f;
        if (radius <= 0) {
            radius = Math.min(width, chartHeight) / 2f * 0.9f;
        }
        float cx = x + width / 2f;
        float cy = y + chartHeight / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // Slices start at 12 o'clock here, while achartengine starts them at the renderer's start
        // angle, which defaults to 0 (3 o'clock).
        float angle = -90f;
        for (int i = 0; i < count; i++) {
            double value = series.getValue(i);
            if (value <= 0) {
                continue;
            }
            float sweep = (float) (360 * value / total);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorOf(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.WHITE);
            canvas.drawArc(oval, angle, sweep, true, paint);
            paint.setStyle(Paint.Style.FILL);
            if (renderer.isShowLabels()) {
                drawLabel(canvas, cx, cy, radius, angle + sweep / 2, labelOf(i), paint);
            }
            angle += sweep;
        }
    }

    private void drawLabel(Canvas canvas, float cx, float cy, float radius, float angle, String text, Paint paint) {
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float gap = renderer.getLabelsTextSize();
        paint.setColor(renderer.getLabelsColor());
        paint.setStrokeWidth(1);
        canvas.drawLine(cx + cos * radius, cy + sin * radius, cx + cos * (radius + gap), cy + sin * (radius + gap), paint);
        paint.setTextSize(renderer.getLabelsTextSize());
        paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float tx = cx + cos * (radius + gap) + (cos >= 0 ? 2 : -2);
        float ty = cy + sin * (radius + gap) + renderer.getLabelsTextSize() / 3;
        canvas.drawText(text, tx, ty, paint);
    }

    /** Draws the legend rows at the bottom and returns the height they take. */
    private int drawLegend(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        float size = renderer.getLegendTextSize();
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        float rowHeight = size * 1.5f;
        int count = series.getItemCount();
        int rows = count == 0 ? 0 : 1;
        float lineWidth = 0;
        for (int i = 0; i < count; i++) {
            float itemWidth = legendItemWidth(i, paint);
            if (lineWidth > 0 && lineWidth + itemWidth > width) {
                rows++;
                lineWidth = 0;
            }
            lineWidth += itemWidth;
        }
        float top = y + height - rows * rowHeight;
        float left = x;
        for (int i = 0; i < count; i++) {
            float itemWidth = legendItemWidth(i, paint);
            if (left > x && left + itemWidth > x + width) {
                left = x;
                top += rowHeight;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorOf(i));
            canvas.drawRect(left, top + size * 0.25f, left + size, top + size * 1.25f, paint);
            paint.setColor(renderer.getLabelsColor());
            canvas.drawText(series.getCategory(i), left + size * 1.3f, top + size * 1.1f, paint);
            left += itemWidth;
        }
        return (int) Math.ceil(rows * rowHeight);
    }

    private float legendItemWidth(int index, Paint paint) {
        float size = renderer.getLegendTextSize();
        return size * 2.3f + paint.measureText(series.getCategory(index));
    }

    private int colorOf(int index) {
        return index < renderer.getSeriesRendererCount()
                ? renderer.getSeriesRendererAt(index).getColor() : Color.LTGRAY;
    }

    private String labelOf(int index) {
        String category = series.getCategory(index);
        if (!renderer.isDisplayValues()) {
            return category;
        }
        double value = series.getValue(index);
        String shown = value == Math.rint(value) ? String.valueOf((long) value)
                : String.format(Locale.US, "%.2f", value);
        return category + " " + shown;
    }
}
