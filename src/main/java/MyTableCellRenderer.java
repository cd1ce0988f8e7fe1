/*
 * Colours and marks the cells of the fuel map table. The background shades from green toward
 * yellow by a cell's numeric position between setdata.min and setdata.max. Selecting a cell writes
 * its value into AFRTable.NewFuelMap. Cells whose AFRTable.CorrectionMap entry is non-zero are
 * drawn in bold.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

//Table renderer
public class MyTableCellRenderer extends DefaultTableCellRenderer {
	
	private static final long serialVersionUID = 1L;


    @Override
    public Color getBackground() {
        Color col;
        // Recomputed on each call, so the colours follow any change to setdata.min and
        // setdata.max.
        Float Span = setdata.max - setdata.min;
        String text = getText();

        if (!text.isEmpty()) {
            try {
                // For example, with min 0.8, max 1.2 and text 1.0, red is 127.
                col = new Color((int) (255 * (Float.parseFloat(text) - setdata.min) / Span),
                        255, 50);
            } catch (Exception e) {
                // Non-numeric text, such as an axis label, gets a white background.
                col = new Color(255, 255, 255);
            }

            if (text.contains("\u200b")) // zero width space
            {
                // A zero width space in the text marks the cell. Grey overrides the numeric
                // colour.
                col = new Color(200, 200, 200);
            }

            return col;
        }
        return super.getBackground();
    }
    
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) 
    {
    	super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);	
    	// Row and column are offset by one because row 0 and column 0 hold axis labels, not map
    	// values; rows are flipped as setdata flips them while the Y axis is inverted.
    	int mapRow = FuelTuneFrame.InvertedYAxis ? CalculateAFR.Y_Support.size() - row : row - 1;
    	try {
	        if (isSelected) {
	        	try {
					// Editing a cell therefore only reaches the new map while that cell is
					// selected and repainted.
					AFRTable.NewFuelMap.get(mapRow).set(column-1,Float.parseFloat(value.toString()));
				} catch (Exception e) {e.printStackTrace();}
	            Color col = new Color(150, 150, 150);
	            super.setBorder(BorderFactory.createMatteBorder(
	                      1, 2, 3, 4,col));
	        }
	
	    	if(row>0 && column>0)
	    		if(AFRTable.CorrectionMap.get(mapRow).get(column-1)!=0) 
	    			setFont(getFont().deriveFont(Font.BOLD));
    	} catch (Exception e) {}
		return this;
    }
}
