/*
 * Runs the whole application through main and drives it on the event thread. It inverts the table,
 * then exports, and checks that the dialog shows all three export strings. Finally it writes the
 * CSV export to a file and reads it back with readMap, expecting the new map rounded to one
 * decimal.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextArea;

import org.junit.Test;

public class FuelTuneFrameTest {

	/**
	 * Depth-first search that lists a parent before its children, in component order, so get(0) is
	 * the first match in that order.
	 */
	private static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(find((Container) child, type));
		}
		return found;
	}

	/**
	 * Returns the first open window of that type, or null when there is none.
	 */
	private static <T> T window(Class<T> type) {
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window)) return type.cast(window);
		}
		return null;
	}

	@Test
	public void startInvertsTableAndExportsAMapThatReadsBack() throws Exception {
		FuelTuneFrame.main(new String[] { "examples/fuelmap.txt", "examples/log.csv" });
		// An empty task run with invokeAndWait returns only after the frame-building Runnable
		// queued earlier by main has run.
		EventQueue.invokeAndWait(() -> {});
		FuelTuneFrame frame = window(FuelTuneFrame.class);
		AFRTable table = find(frame, AFRTable.class).get(0);
		// The checkbox sets InvertedYAxis and refreshes the table, so table row 1 holds the last
		// engine speed point, 5000.
		EventQueue.invokeAndWait(() -> find(frame, JCheckBox.class).get(0).doClick());
		assertEquals("5000\u200B", table.getValueAt(1, 0));

		// The first JButton found is the export button.
		EventQueue.invokeAndWait(() -> find(frame, JButton.class).get(0).doClick());
		FuelMapExport dialog = window(FuelMapExport.class);
		HashSet<String> texts = new HashSet<String>();
		for (JTextArea area : find(dialog, JTextArea.class)) texts.add(area.getText());
		assertEquals(new HashSet<String>(Arrays.asList(FuelMapExport.SuiteExportSTR, FuelMapExport.CSVExportSTR,
				FuelMapExport.CSVExportSTRGAS)), texts);
		// 30 cells are expected, from 5 engine speed rows times 6 airmass columns.
		assertEquals(30, FuelMapExport.SuiteExportSTR.split(" ").length);
		// The inverted CSV keeps the header but lists the rows in reverse, so 5000 comes first.
		assertTrue(FuelMapExport.CSVExportSTRGAS.startsWith("\t100\t200\t300\t400\t500\t600\n5000\t"));

		File file = File.createTempFile("fuelmap", ".txt");
		file.deleteOnExit();
		Files.writeString(file.toPath(), FuelMapExport.CSVExportSTR);
		// readMap replaces CalculateAFR.FuelMap but leaves AFRTable.NewFuelMap alone, so the two
		// can be compared below.
		CalculateAFR.readMap(file.getPath());
		for (int y = 0; y < 5; y++) {
			for (int x = 0; x < 6; x++) {
				// export writes each cell rounded to one decimal, so the read-back value is
				// compared against the rounded one.
				assertEquals(setdata.round(AFRTable.NewFuelMap.get(y).get(x), 1), CalculateAFR.FuelMap.get(y).get(x));
			}
		}
		dialog.dispose();
		frame.dispose();
		// Resets the static flag so that later tests in the same JVM start uninverted.
		FuelTuneFrame.InvertedYAxis = false;
	}
}
