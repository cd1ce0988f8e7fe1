/*
 * Shows three prepared fuel map exports in one dialog, each in its own scrolling text area so the
 * text can be selected and copied out. The constructor reads the static strings SuiteExportSTR,
 * CSVExportSTR and CSVExportSTRGAS once, when it builds the areas. Callers must therefore assign
 * them before creating the dialog, and later changes to the fields do not reach a dialog that is
 * already open. The areas are placed with absolute pixel bounds. Top to bottom, they show the
 * suite export, the tab separated map and the map with its Y axis inverted.
 */
import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class FuelMapExport extends JDialog {

	private static final long serialVersionUID = 1L;
	private final JPanel contentPanel = new JPanel();
	/**
	 * Read only by the constructor; a null value leaves the matching text area empty.
	 */
	public static String SuiteExportSTR;
	public static String CSVExportSTR;
	public static String CSVExportSTRGAS;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			FuelMapExport dialog = new FuelMapExport();
			// Disposing on close frees the dialog when it is run standalone from main.
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public FuelMapExport() {
		setBounds(100, 100, 881, 449);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With no layout manager, each child shows only at the size and position given by its own
		// setBounds call.
		contentPanel.setLayout(null);
		{
			JScrollPane scrollPane_1 = new JScrollPane();
			scrollPane_1.setBounds(31, 137, 781, 99);
			contentPanel.add(scrollPane_1);
			{
				JTextArea CSVExport = new JTextArea();
				scrollPane_1.setViewportView(CSVExport);
				// A tab size of three keeps the tab separated columns narrow enough to fit the 781
				// pixel wide area.
				CSVExport.setTabSize(3);
				CSVExport.setFont(new Font("Tahoma", Font.PLAIN, 15));
				CSVExport.setText(CSVExportSTR);
			}
		}
		{
			JLabel lblFuelMapExport = new JLabel("Export fuel map as tab separated");
			lblFuelMapExport.setBounds(31, 111, 362, 20);
			contentPanel.add(lblFuelMapExport);
		}
		{
			JLabel lblFuelMapExport_1 = new JLabel("Fuel map export for T7Suite");
			lblFuelMapExport_1.setBounds(31, 16, 362, 20);
			contentPanel.add(lblFuelMapExport_1);
		}
		{
			JScrollPane scrollPane_2 = new JScrollPane();
			scrollPane_2.setBounds(31, 280, 781, 99);
			contentPanel.add(scrollPane_2);
			{
				JTextArea CSVExportGAS = new JTextArea();
				scrollPane_2.setViewportView(CSVExportGAS);
				CSVExportGAS.setTabSize(3);
				CSVExportGAS.setFont(new Font("Tahoma", Font.PLAIN, 15));
				// Holds the same map as the area above, but with its rows in inverted Y axis
				// order.
				CSVExportGAS.setText(CSVExportSTRGAS);

			}
		}
		{
			JLabel lblExportFuelMap = new JLabel("Export fuel map as tab separated (INVERTED Y axis)");
			lblExportFuelMap.setBounds(41, 252, 623, 20);
			contentPanel.add(lblExportFuelMap);
		}
		{
			JScrollPane scrollPane = new JScrollPane();
			// This area is only 43 pixels high, against 99 for the two tab separated areas below
			// it.
			scrollPane.setBounds(31, 42, 781, 43);
			contentPanel.add(scrollPane);
			{
				JTextArea SuiteExport = new JTextArea();
				scrollPane.setViewportView(SuiteExport);
				SuiteExport.setTabSize(3);
				SuiteExport.setFont(new Font("Tahoma", Font.PLAIN, 15));
				SuiteExport.setText(SuiteExportSTR);

			}
		}
	}
}
