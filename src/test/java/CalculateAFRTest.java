/*
 * Checks calculate against the example map and log, for one cell that has samples and one that has
 * none.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

public class CalculateAFRTest {

	/**
	 * All the maps are static and other tests write into NewFuelMap, so every test reloads and
	 * recomputes them.
	 */
	@Before
	public void load() throws Exception {
		CalculateAFR.readMap("examples/fuelmap.txt");
		CalculateAFR.readLog("examples/log.csv");
		CalculateAFR.calculate();
	}

	@Test
	public void sampledCellIsCorrectedByMeanAFROverMeanTarget() {
		// engine speed 2000, airmass 300: AFR 13.2, 13.6 (airmass 290) and 13.4 (airmass 340), target 14.7
		assertEquals(13.4f / 14.7f, AFRTable.CorrectionMap.get(1).get(2), 1e-5);
		// TAFR holds the mean target: three samples of 14.7 average to 14.7.
		assertEquals(14.7f, XYZData.TAFR.get(1).get(2), 1e-5);
		// The new value is the original 10.4 times the correction. The correction is (13.2 + 13.6
		// + 13.4) / (3 * 14.7) = 40.2 / 44.1 = 13.4 / 14.7.
		assertEquals(10.4f * 13.4f / 14.7f, AFRTable.NewFuelMap.get(1).get(2), 1e-4);
		// The same list instance, not a copy, must be handed to setdata.
		assertSame(AFRTable.NewFuelMap, setdata.getAFRTemp());
	}

	@Test
	public void cellWithoutSamplesKeepsItsValue() {
		// airmass 400 at 2000: the sample at 340 belongs to the nearer point 300
		assertEquals(0f, AFRTable.CorrectionMap.get(1).get(3), 0);
		assertEquals(0f, XYZData.TAFR.get(1).get(3), 0);
		// With no samples, correction and TAFR are 0 and the cell keeps its original 11.
		assertEquals(11f, AFRTable.NewFuelMap.get(1).get(3), 0);
	}
}
