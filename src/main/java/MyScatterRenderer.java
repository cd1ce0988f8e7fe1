/*
 * Colours each scatter point by where its value lies between cellMin and cellMax. The value comes
 * from CalculateAFR.AllData at list idx and the item's column.
 */
import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.renderer.xy.XYShapeRenderer;

public class MyScatterRenderer extends XYShapeRenderer {
    
    int row;
    int col;
    int idx;
    Float cellMin, cellMax;

	private static final long serialVersionUID = 1L;


    public MyScatterRenderer(boolean shapes) {
 
    }

    public MyScatterRenderer(int rowin, int colin, int idxin, Float cellMinin, Float cellMaxin) {
        row = rowin;
        col = colin;
        idx = idxin;
        cellMin = cellMinin;
        cellMax = cellMaxin;    
    }
 
    @Override
    public Paint getItemPaint(int row, int col) {
        Float Span = cellMax - cellMin;
        // Red rises with the value while green stays at 255. For example, with cellMin 10, cellMax
        // 20 and a value of 15, red is 127.
        return new Color((int) (255 * (CalculateAFR.AllData.get(idx).get(col) - cellMin) / Span), 255, 50);
    }

}
