/*
 * Feeds setdata a copy of the example map with two altered cells and checks the grid it builds. It
 * expects labels in row 0 and column 0, values rounded to one decimal, empty text for 0, and
 * reversed rows when InvertedYAxis is set.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class SetdataTest {

	@Test
	public void gridHasLabelsRoundedValuesAndFlipsWithInvertedYAxis() throws Exception {
		CalculateAFR.readMap("examples/fuelmap.txt");
		ArrayList<ArrayList<Float>> map = new ArrayList<ArrayList<Float>>();
		for (ArrayList<Float> row : CalculateAFR.FuelMap) {
			// Each row is copied, so setting cells does not change CalculateAFR.FuelMap.
			map.add(new ArrayList<Float>(row));
		}
		// 14.25 is expected to show as "14.3", and the 0 set next as an empty cell.
		map.get(0).set(0, 14.25f);
		map.get(0).set(1, 0f);
		setdata.setAFRTemp(map);
		FuelTuneFrame.InvertedYAxis = false;
		setdata.main();
		String[][] data = setdata.getData();
		assertEquals("100\u200B", data[0][1]);
		assertEquals("1000\u200B", data[1][0]);
		assertEquals("14.3", data[1][1]);
		assertEquals("", data[1][2]);
		assertEquals("9.6", data[1][3]);

		FuelTuneFrame.InvertedYAxis = true;
		setdata.main();
		// data is read again after the second main without another getData call, so the test
		// expects main to refill the same array.
		assertEquals("5000\u200B", data[1][0]);
		assertEquals("11.4", data[1][1]);
		assertEquals("1000\u200B", data[5][0]);
		assertEquals("14.3", data[5][1]);
		// Resets the static flag for the tests that follow.
		FuelTuneFrame.InvertedYAxis = false;
	}
}
