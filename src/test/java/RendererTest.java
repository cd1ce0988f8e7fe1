/*
 * Tests the table cell renderer's colours, fonts and writes into NewFuelMap, and the scatter
 * renderer's colour for one sample. @Before clears the row-order flag and recomputes the maps,
 * because one test writes selected cell values into NewFuelMap and another must not see them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Before;
import org.junit.Test;

public class RendererTest {

	@Before
	public void load() throws Exception {
		FuelTuneFrame.InvertedYAxis = false;
		CalculateAFR.readMap("examples/fuelmap.txt");
		CalculateAFR.readLog("examples/log.csv");
		CalculateAFR.calculate();
	}

	@Test
	public void tableCellRedScalesFromMinToMaxAndLabelsAreGrey() {
		AFRTable table = new AFRTable();
		MyTableCellRenderer renderer = new MyTableCellRenderer();
		// min and max are set after the table is built, so the colour scale no longer depends on
		// the data. 15 lies halfway from 10 to 20, and red 127 is expected.
		setdata.min = 10f;
		setdata.max = 20f;
		renderer.getTableCellRendererComponent(table, "15", false, false, 1, 1);
		assertEquals(new Color(127, 255, 50), renderer.getBackground());
		// Column 0 holds the row labels, which are expected in grey whatever their value.
		renderer.getTableCellRendererComponent(table, "1000\u200B", false, false, 1, 0);
		assertEquals(new Color(200, 200, 200), renderer.getBackground());
	}

	@Test
	public void selectedCellGoesIntoNewFuelMapAndCorrectedCellsAreBold() {
		AFRTable table = new AFRTable();
		MyTableCellRenderer renderer = new MyTableCellRenderer();
		// Table row 2, column 3 is expected to land in map row 1, column 2, because the table's
		// first row and first column hold labels.
		renderer.getTableCellRendererComponent(table, "9.9", true, false, 2, 3);
		assertEquals(9.9f, AFRTable.NewFuelMap.get(1).get(2), 0);
		assertTrue(renderer.getFont().isBold());
		renderer.getTableCellRendererComponent(table, "11", false, false, 2, 4);
		assertFalse(renderer.getFont().isBold());
		// inverted, table row 1 is map row 5000: no sample at airmass 100 there, some at 600
		FuelTuneFrame.InvertedYAxis = true;
		// When inverted, table row 1 is expected to be the last of the five map rows, index 4.
		renderer.getTableCellRendererComponent(table, "7.7", true, false, 1, 1);
		assertEquals(7.7f, AFRTable.NewFuelMap.get(4).get(0), 0);
		assertFalse(renderer.getFont().isBold());
		renderer.getTableCellRendererComponent(table, "15", false, false, 1, 6);
		assertTrue(renderer.getFont().isBold());
	}

	@Test
	public void scatterPointIsColouredByItsMeasuredAFR() {
		// sample 8 has AFR 13.2: 255 * (13.2 - 11) / 5
		Color colour = (Color) new MyScatterRenderer(0, 0, 2, 11f, 16f).getItemPaint(0, 8);
		// 255 * (13.2 - 11) / 5 = 112.2, which truncates to 112.
		assertEquals(112, colour.getRed());
	}
}
