import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class AFRTable extends JTable {

	private static final long serialVersionUID = 1L;
	public static ArrayList<ArrayList<Float>> NewFuelMap = new ArrayList<ArrayList<Float>>();
	public static ArrayList<ArrayList<Float>> CorrectionMap = new ArrayList<ArrayList<Float>>();

	/**
	 * Create the table. Row 0 and column 0 hold the axis labels, so no header is needed.
	 */
	public AFRTable() {
		// setdata.main must run first: the renderer reads setdata.min and max while it is built.
		refresh();
		setDefaultRenderer(Object.class, new MyTableCellRenderer());
		setCellSelectionEnabled(true);
	}

	public void refresh() {
		setdata.main();
		// Rebuilt on each call so a changed FuelTuneFrame.InvertedYAxis takes effect. The unnamed
		// columns match the length of the first data row, which holds the axis labels.
		setModel(new DefaultTableModel(setdata.getData(), new String[setdata.getData()[0].length]));
	}

	/**
	 * Sets the three FuelMapExport strings from NewFuelMap; CSVExportSTR reads back with
	 * CalculateAFR.readMap.
	 */
	public static void export() {
		DecimalFormat format = new DecimalFormat("0.#");
		String suite = "";
		String head = "";
		String rows = "";
		String rowsInverted = "";
		for (Float x : CalculateAFR.X_Support) {
			head += "\t" + format.format(x);
		}
		for (int y = 0; y < CalculateAFR.Y_Support.size(); y++) {
			String row = format.format(CalculateAFR.Y_Support.get(y));
			// Needs calculate to have run on the current support points; otherwise NewFuelMap has
			// too few rows.
			for (Float value : NewFuelMap.get(y)) {
				// Rounded to one decimal before formatting. "0.#" drops a trailing zero, so 11.0
				// is written "11".
				String cell = format.format(setdata.round(value, 1));
				suite += (suite.isEmpty() ? "" : " ") + cell;
				row += "\t" + cell;
			}
			rows += "\n" + row;
			// Each row is put in front, so the last Y support point comes first.
			rowsInverted = "\n" + row + rowsInverted;
		}
		FuelMapExport.SuiteExportSTR = suite;
		FuelMapExport.CSVExportSTR = head + rows;
		FuelMapExport.CSVExportSTRGAS = head + rowsInverted;
	}
}
