/*
 * Loads a fuel map and a log from the two command-line paths, computes the corrected map, then
 * builds the window on the event thread. The window has three parts: the AFR table, a checkbox
 * that flips the row order and rebuilds the table, and an export button that fills the export
 * strings and opens a FuelMapExport dialog. A scatter plot shows each log sample at its airmass
 * and engine speed, coloured by measured AFR. The window reads the static maps that CalculateAFR
 * fills, so main loads and computes them before the frame exists.
 */
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class FuelTuneFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Static and shared. The checkbox writes it before refreshing the table, and the tests set and
	 * reset it directly because it outlives any frame.
	 */
	public static boolean InvertedYAxis;

	/**
	 * Launch the application: args[0] the fuel map file, args[1] the log file.
	 */
	public static void main(String[] args) throws Exception {
		// calculate uses the support points and FuelMap from readMap and AllData from readLog, so
		// the order matters. Fewer than two arguments throws before any window is made.
		CalculateAFR.readMap(args[0]);
		CalculateAFR.readLog(args[1]);
		CalculateAFR.calculate();
		// The frame is built on the event dispatch thread. An exception there is only printed, so
		// main still returns normally.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					FuelTuneFrame frame = new FuelTuneFrame();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public FuelTuneFrame() {
		setTitle("Fuel map tuning");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 1180, 520);
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, nothing is placed unless it is given explicit pixel bounds by
		// setBounds.
		contentPane.setLayout(null);

		// The AFRTable constructor runs setdata.main through refresh, so calculate must already
		// have run.
		AFRTable table = new AFRTable();
		table.setBounds(10, 50, 520, 400);
		contentPane.add(table);

		JCheckBox chckbxInvertedYAxis = new JCheckBox("Inverted Y axis");
		chckbxInvertedYAxis.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The flag is set before refresh so that the rebuilt grid uses the new row order.
				InvertedYAxis = chckbxInvertedYAxis.isSelected();
				table.refresh();
			}
		});
		chckbxInvertedYAxis.setBounds(10, 10, 200, 25);
		contentPane.add(chckbxInvertedYAxis);

		JButton btnExportFuelMap = new JButton("Export fuel map");
		btnExportFuelMap.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// export must run before the dialog is created, because it fills the static
				// strings that the dialog's text areas show.
				AFRTable.export();
				FuelMapExport dialog = new FuelMapExport();
				// A fresh dialog is made on each click, and closing it only disposes it rather
				// than exiting the application.
				dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				dialog.setVisible(true);
			}
		});
		btnExportFuelMap.setBounds(230, 10, 200, 25);
		contentPane.add(btnExportFuelMap);

		// autoSort false keeps item i as log sample i, which MyScatterRenderer colours by AllData
		XYSeries series = new XYSeries("Log", false);
		// Item i is log sample i: x is airmass (column 0) and y is engine speed (column 1).
		for (int i = 0; i < CalculateAFR.AllData.get(0).size(); i++) {
			series.add(CalculateAFR.AllData.get(0).get(i), CalculateAFR.AllData.get(1).get(i));
		}
		JFreeChart chart = ChartFactory.createScatterPlot("Measured AFR", "Airmass", "Engine speed",
				new XYSeriesCollection(series));
		// The smallest and largest measured AFR bound the colour scale. A log with only a header
		// makes Collections.min throw, and run() prints the error with no frame shown.
		chart.getXYPlot().setRenderer(new MyScatterRenderer(0, 0, 2, Collections.min(CalculateAFR.AllData.get(2)),
				Collections.max(CalculateAFR.AllData.get(2))));
		ChartPanel chartPanel = new ChartPanel(chart);
		chartPanel.setBounds(550, 10, 600, 450);
		contentPane.add(chartPanel);
	}
}
