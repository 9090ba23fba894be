/*
 * Reads a store's calculation codes of one usage and splits them into the codes attached to a
 * catalog entry and the rest. All reading happens in the constructor with two parameterized
 * queries. The static column helper turns the row vectors into string arrays, and the remaining
 * codes are worked out in memory. The getters return the arrays the constructor built, and within
 * each pair the ID and name arrays stay index-aligned.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * The calculation codes of one usage (for example -1 discount, -4 shipping tax) of a store for a
 * catalog entry, for the catalog tools pages: all the codes of the store, those attached to the
 * catalog entry (selected), and the others (available). Each list is given as the IDs and the
 * names (codes) of its calculation codes, in the order of the names.
 */
public class CalculationCodeSBBean {

	private static final String ALL_SQL = "SELECT CALCODE_ID, CODE FROM CALCODE WHERE STOREENT_ID = ? AND CALUSAGE_ID = ? ORDER BY CODE";

	/**
	 * The store ID is bound twice: once for the code's store and once for the attachment's store.
	 */
	private static final String SELECTED_SQL = "SELECT CALCODE.CALCODE_ID, CALCODE.CODE FROM CALCODE, CATENCALCD"
			+ " WHERE CALCODE.STOREENT_ID = ? AND CALCODE.CALUSAGE_ID = ? AND CATENCALCD.CALCODE_ID = CALCODE.CALCODE_ID"
			+ " AND CATENCALCD.CATENTRY_ID = ? AND CATENCALCD.STORE_ID = ? ORDER BY CALCODE.CODE";

	private String[] allCodeId = new String[0];
	private String[] allCodeName = new String[0];
	private String[] selectedCodeId = new String[0];
	private String[] selectedCodeName = new String[0];
	private String[] availableCodeId = new String[0];
	private String[] availableCodeName = new String[0];

	/**
	 * Reads the calculation codes.
	 *
	 * @param storeId the store
	 * @param catentryId the catalog entry
	 * @param usageId the calculation usage, for example -1
	 */
	public CalculationCodeSBBean(String storeId, String catentryId, String usageId) throws Exception {
		// storeId and usageId must be non-null whole numbers, or the constructor throws before any
		// query runs.
		Integer store = Integer.valueOf(storeId.trim());
		Integer usage = Integer.valueOf(usageId.trim());
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector all = jdbc.executeParameterizedQuery(ALL_SQL, new Object[] { store, usage });
		// A null or blank catentryId skips the second query, so nothing is selected and every code
		// is available.
		Vector selected = catentryId == null || catentryId.trim().length() == 0 ? new Vector()
				: jdbc.executeParameterizedQuery(SELECTED_SQL, new Object[] { store, usage, Long.valueOf(catentryId.trim()), store });
		allCodeId = column(all, 0);
		allCodeName = column(all, 1);
		selectedCodeId = column(selected, 0);
		selectedCodeName = column(selected, 1);
		Vector ids = new Vector();
		Vector names = new Vector();
		// Example: all IDs 10, 11, 12 with selected 11 give available 10 and 12. They stay in
		// code-name order because the loop walks the all arrays in order, and the comparison is on
		// the trimmed ID text that column builds.
		java.util.List chosen = java.util.Arrays.asList(selectedCodeId);
		for (int i = 0; i < allCodeId.length; i++) {
			if (!chosen.contains(allCodeId[i])) {
				ids.addElement(allCodeId[i]);
				names.addElement(allCodeName[i]);
			}
		}
		availableCodeId = (String[]) ids.toArray(new String[ids.size()]);
		availableCodeName = (String[]) names.toArray(new String[names.size()]);
	}

	/**
	 * Takes one column of each row as trimmed text and turns null into an empty string, so IDs
	 * from both queries compare equal as strings.
	 */
	private static String[] column(Vector rows, int index) {
		String[] values = new String[rows.size()];
		for (int i = 0; i < values.length; i++) {
			Object v = ((Vector) rows.elementAt(i)).elementAt(index);
			values[i] = v == null ? "" : v.toString().trim();
		}
		return values;
	}

	public int getAllSize() { return allCodeId.length; }
	public String[] getAllCode_id() { return allCodeId; }
	public String[] getAllCode_name() { return allCodeName; }

	public int getSelectedSize() { return selectedCodeId.length; }
	public String[] getSelectedCode_id() { return selectedCodeId; }
	public String[] getSelectedCode_name() { return selectedCodeName; }

	public int getAvailableSize() { return availableCodeId.length; }
	public String[] getAvailableCode_id() { return availableCodeId; }
	public String[] getAvailableCode_name() { return availableCodeName; }
}
