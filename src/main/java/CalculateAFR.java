import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class CalculateAFR {

	/** Airmass support points, the columns of the map. */
	public static ArrayList<Float> X_Support = new ArrayList<Float>();
	/** Engine speed support points, the rows of the map. */
	public static ArrayList<Float> Y_Support = new ArrayList<Float>();
	public static ArrayList<ArrayList<Float>> FuelMap = new ArrayList<ArrayList<Float>>();
	/** One list per log column: 0 airmass, 1 engine speed, 2 measured AFR, 3 target AFR. */
	public static ArrayList<ArrayList<Float>> AllData = new ArrayList<ArrayList<Float>>();

	/**
	 * Reads a tab separated map: the first line an empty cell and the X support points, each further
	 * line its Y support point and that row's values.
	 */
	public static void readMap(String file) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(file));
		X_Support.clear();
		Y_Support.clear();
		FuelMap.clear();
		// The first header cell is the empty corner, so the X points start at index 1. An empty
		// file throws here.
		String[] head = lines.get(0).split("\t");
		for (int x = 1; x < head.length; x++) {
			X_Support.add(Float.parseFloat(head[x]));
		}
		for (String line : lines.subList(1, lines.size())) {
			String[] cells = line.split("\t");
			Y_Support.add(Float.parseFloat(cells[0]));
			ArrayList<Float> row = new ArrayList<Float>();
			// The row length is not checked against X_Support; calculate reads every X index of
			// every row.
			for (int x = 1; x < cells.length; x++) {
				row.add(Float.parseFloat(cells[x]));
			}
			FuelMap.add(row);
		}
	}

	/**
	 * Reads a comma separated log of airmass, engine speed, measured AFR and target AFR; the first
	 * line is a header.
	 */
	public static void readLog(String file) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(file));
		AllData.clear();
		// All four lists exist even for a log with only a header. The map is then left
		// uncorrected.
		for (int i = 0; i < 4; i++) {
			AllData.add(new ArrayList<Float>());
		}
		for (String line : lines.subList(1, lines.size())) {
			String[] fields = line.split(",");
			XYZData sample = new XYZData();
			sample.setXData(fields[0].trim());
			sample.setYData(fields[1].trim());
			sample.setZData(fields[2].trim());
			sample.setTData(fields[3].trim());
			AllData.get(0).add(Float.parseFloat(sample.getXData()));
			AllData.get(1).add(Float.parseFloat(sample.getYData()));
			AllData.get(2).add(Float.parseFloat(sample.getZData()));
			AllData.get(3).add(Float.parseFloat(sample.getTData()));
		}
	}

	/**
	 * Puts each sample in the cell of the nearest support points and corrects each cell with
	 * samples by mean measured AFR / mean target AFR.
	 */
	public static void calculate() {
		float[][] measured = new float[Y_Support.size()][X_Support.size()];
		float[][] target = new float[Y_Support.size()][X_Support.size()];
		int[][] count = new int[Y_Support.size()][X_Support.size()];
		for (int i = 0; i < AllData.get(0).size(); i++) {
			float airmass = AllData.get(0).get(i);
			float rpm = AllData.get(1).get(i);
			int x = 0;
			int y = 0;
			for (int j = 1; j < X_Support.size(); j++) {
				// Nearest support point. The strict < keeps the first of two equally near points.
				// A value outside the range goes to the end point, e.g. airmass 340 goes to 300,
				// not 400.
				if (Math.abs(X_Support.get(j) - airmass) < Math.abs(X_Support.get(x) - airmass)) x = j;
			}
			for (int j = 1; j < Y_Support.size(); j++) {
				if (Math.abs(Y_Support.get(j) - rpm) < Math.abs(Y_Support.get(y) - rpm)) y = j;
			}
			// Only sums are kept here. The division happens once per cell below.
			measured[y][x] += AllData.get(2).get(i);
			target[y][x] += AllData.get(3).get(i);
			count[y][x]++;
		}
		// New lists, not cleared ones, so lists taken from an earlier run keep their values.
		XYZData.TAFR = new ArrayList<ArrayList<Float>>();
		AFRTable.CorrectionMap = new ArrayList<ArrayList<Float>>();
		AFRTable.NewFuelMap = new ArrayList<ArrayList<Float>>();
		for (int y = 0; y < Y_Support.size(); y++) {
			ArrayList<Float> tafr = new ArrayList<Float>();
			ArrayList<Float> correction = new ArrayList<Float>();
			ArrayList<Float> fuel = new ArrayList<Float>();
			for (int x = 0; x < X_Support.size(); x++) {
				// Both sums have the same count, so this equals mean measured / mean target. For
				// example, (13.2+13.6+13.4) / (3*14.7) = 13.4/14.7, about 0.912. A 0 marks a cell
				// without samples.
				float c = count[y][x] == 0 ? 0 : measured[y][x] / target[y][x];
				tafr.add(count[y][x] == 0 ? 0 : target[y][x] / count[y][x]);
				correction.add(c);
				// A cell without samples keeps its map value. A sampled cell is scaled, e.g. 10.4
				// * 0.912 is about 9.48.
				fuel.add(c != 0 ? FuelMap.get(y).get(x) * c : FuelMap.get(y).get(x));
			}
			XYZData.TAFR.add(tafr);
			AFRTable.CorrectionMap.add(correction);
			AFRTable.NewFuelMap.add(fuel);
		}
		// The new NewFuelMap list itself is handed over, not a copy, so edits through either name
		// are shared.
		setdata.setAFRTemp(AFRTable.NewFuelMap);
	}
}
