// Stand-in for achartengine's chart view: a View that draws its PieChart in onDraw.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.PieChart;

public class GraphicalView extends View {

    private final PieChart chart;
    private final Paint paint = new Paint();

    /**
     * Takes only a PieChart; achartengine's view takes any AbstractChart and handles zoom.
     */
    public GraphicalView(Context context, PieChart chart) {
        super(context);
        this.chart = chart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        chart.draw(canvas, getPaddingLeft(), getPaddingTop(), width, height, paint);
    }
}
