/*
 * Holds one point's X, Y, Z and T values as strings, alongside a static grid of float rows that
 * every instance and caller shares.
 */
import java.util.ArrayList;

public class XYZData {
	public String XData;
	public String YData;
	public String ZData;
	public String TData;
	/**
	 * Replaced wholesale by setTAFR, which stores the given list itself rather than a copy.
	 */
	public static ArrayList<ArrayList<Float>> TAFR = new ArrayList<>();
	public static ArrayList<ArrayList<Float>> getTAFR() {
		return TAFR;
	}
	public static void setTAFR(ArrayList<ArrayList<Float>> tAFR) {
		TAFR = tAFR;
	}
	public String getTData() {
		return TData;
	}
	public void setTData(String tData) {
		TData = tData;
	}
	public String getXData() {
		return XData;
	}
	public void setXData(String xData) {
		XData = xData;
	}
	public String getYData() {
		return YData;
	}
	public void setYData(String yData) {
		YData = yData;
	}
	public String getZData() {
		return ZData;
	}
	public void setZData(String zData) {
		ZData = zData;
	}
	@Override
	public String toString() {
		// TData is left out, and null fields print as "null".
		return "{"+XData+"::"+YData+"::"+ZData+"}";
	}
}
