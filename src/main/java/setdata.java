/*
 * Turns the float grid in AFRTemp into a string table for display. main first rounds and formats
 * each cell into dataTemp while tracking min and max. It then copies those rows into data shifted
 * by one, leaving row 0 for X axis labels and column 0 for Y axis labels, and flips row order when
 * FuelTuneFrame.InvertedYAxis is set.
 */
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

class setdata{

	static Float min;
	static Float max;
	static Float tempval = 0.0f;
	/**
	 * Sized once, when the class is first used, to the axis sizes plus one header row and column.
	 */
	public static String [][] data = new String[CalculateAFR.Y_Support.size()+1][CalculateAFR.X_Support.size()+1];
	public static ArrayList<ArrayList<Float>> AFRTemp = new ArrayList<ArrayList<Float>>();
	public static String [][] dataTemp = new String [CalculateAFR.Y_Support.size()][CalculateAFR.X_Support.size()];

	public static Float round(Float d, int decimal)
    {
		if((decimal>=0)&&(d!=null)){
			// The float's exact binary value is rounded half up, so 14.75f becomes 14.8 and 14.72f
			// becomes 14.7.
			BigDecimal bd = new BigDecimal(d.floatValue());
			bd = bd.setScale(decimal, RoundingMode.HALF_UP);
			return bd.floatValue();
		} else {
			return d;
		}
    }


    public static void main() {
       // Both start at zero, so min stays at or below 0 and max at or above 0 whatever the data
       // holds.
       min = 0.0f;
       max = 0.0f;

       for (Integer y = 0; y < CalculateAFR.Y_Support.size(); y++) {
           for (Integer x = 0; x < CalculateAFR.X_Support.size(); x++) {
        	   try {
        			   if(AFRTemp.get(y).get(x) == AFRTemp.get(y).get(x)){
            		   tempval = round(AFRTemp.get(y).get(x),1);
        		   if (tempval < min) {
        			   min = tempval;
        		   }
        		   if (tempval > max) {
        			   max = tempval;
        		   }
            	   }

        		   DecimalFormat format = new DecimalFormat("0.#");
                   dataTemp[y][x] = format.format(tempval);
                   // Cells exactly equal to zero are shown blank.
                   if (AFRTemp.get(y).get(x) == 0.0f) {
                       dataTemp[y][x] = "";
                   }

                   } catch (Exception e) {
                       // A null cell, or a missing row or column, throws above and leaves the cell
                       // blank.
                       dataTemp[y][x] = "";
            }
           }
       }
       int Yindex;
       for (Integer y = 0; y < CalculateAFR.Y_Support.size(); y++) {
           for (Integer x = 0; x < CalculateAFR.X_Support.size(); x++) {
        	   // Flip the row order when the Y axis is shown inverted
        	   if(FuelTuneFrame.InvertedYAxis) {
        		   // With 10 Y values, row 1 of data takes dataTemp row 9.
        		   Yindex = (CalculateAFR.Y_Support.size()-y-1);
        	   }else {
        		   Yindex = y;
        	   }
        	   data[y+1][x+1] = dataTemp[Yindex][x];
           }
       }
       for (Integer x = 0; x < CalculateAFR.X_Support.size(); x++) {
    	   DecimalFormat format = new DecimalFormat("0.#");
           // Each header label gets a trailing zero-width space.
           data[0][x+1] = format.format(CalculateAFR.X_Support.get(x)) + '\u200B';
       }
       for (Integer y = 0; y < CalculateAFR.Y_Support.size(); y++) {
    	   if(FuelTuneFrame.InvertedYAxis) {
    		   // Row labels follow the same flip as the values, so each label stays beside its
    		   // row.
    		   Yindex = (CalculateAFR.Y_Support.size()-y-1);
    	   }else {
    		   Yindex = y;
    	   }
    	   DecimalFormat format = new DecimalFormat("0.#");
           data[y+1][0] = format.format(CalculateAFR.Y_Support.get(Yindex)) + '\u200B';
       }
	}
	public static Float getMin() {
		return min;
	}


	public static void setMin(Float min) {
		setdata.min = min;
	}


	public static Float getMax() {
		return max;
	}


	public static void setMax(Float max) {
		setdata.max = max;
	}


	public static String[][] getData() {
		return data;
	}


	public static void setData(String[][] data) {
		setdata.data = data;
	}


	public static ArrayList<ArrayList<Float>> getAFRTemp() {
		return AFRTemp;
	}


	public static void setAFRTemp(ArrayList<ArrayList<Float>> aFR) {
		AFRTemp = aFR;
	}
}
