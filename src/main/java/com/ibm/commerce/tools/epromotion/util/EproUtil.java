/*
 * Static helpers decide whether the rule-based engine is off and convert promotion times to and
 * from text. The instance helpers each run one parameterized query to give a catalog entry's SKU,
 * type or name, or a category's name, for the promotion pages. getSKU and getSKUType share
 * catalogEntry but run its query once per call, and every ID argument is trimmed and parsed, so
 * null or non-numeric IDs throw.
 */
package com.ibm.commerce.tools.epromotion.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.component.server.WcsApp;

/**
 * Helpers of the promotion tools: the promotion engine in use, the conversions of the
 * promotion dates, and the SKUs, names and types of catalog entries and the names of categories
 * that the promotion pages show.
 */
public class EproUtil {

	/** The instance configuration that tells whether the rule-based (Blaze) engine is off. */
	public static final String DISABLE_BLAZE = "Instance/disableBlaze";

	private static final String CATENTRY_SQL = "SELECT PARTNUMBER, CATENTTYPE_ID FROM CATENTRY WHERE CATENTRY_ID = ?";

	private static final String CATENTRY_NAME_SQL = "SELECT NAME FROM CATENTDESC WHERE CATENTRY_ID = ? AND LANGUAGE_ID = ?";

	private static final String CATEGORY_NAME_SQL = "SELECT D.NAME FROM CATGROUP G JOIN CATGRPDESC D ON D.CATGROUP_ID = G.CATGROUP_ID"
			+ " JOIN STOREENT S ON S.MEMBER_ID = G.MEMBER_ID WHERE S.STOREENT_ID = ? AND G.IDENTIFIER = ? AND D.LANGUAGE_ID = ?";

	public EproUtil() {
	}

	/**
	 * @return whether the promotions run without the rule-based (Blaze) engine: the instance's
	 *         disableBlaze setting, true when it is not set
	 */
	public static boolean isNonBlaze() {
		// With no configuration loaded, the engine counts as off.
		if (WcsApp.configProperties == null) {
			return true;
		}
		// Only "true", in any case, gives true, so a set value such as "yes" gives false, while a
		// missing key falls back to "true".
		return Boolean.valueOf(WcsApp.configProperties.getValue(DISABLE_BLAZE, "true")).booleanValue();
	}

	/**
	 * @param timestamp the time, or null
	 * @param pattern the pattern of SimpleDateFormat, for example dd-MM-yyyy
	 * @return the time in the pattern, or "" for null
	 */
	public static String timestampToString(Timestamp timestamp, String pattern) {
		if (timestamp == null) {
			return "";
		}
		// A new SimpleDateFormat on each call, because one instance is not safe to share between
		// threads.
		return new SimpleDateFormat(pattern).format(timestamp);
	}

	/**
	 * @param s a time in the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...], or null or ""
	 * @return the time, or null for null or ""
	 */
	public static Timestamp stringToTimestamp(String s) {
		if (s == null || s.trim().length() == 0) {
			return null;
		}
		// Text in any other form throws IllegalArgumentException from Timestamp.valueOf.
		return Timestamp.valueOf(s.trim());
	}

	/**
	 * @param catEntryId a catalog entry
	 * @return its SKU (part number), null where there is no such entry
	 */
	public String getSKU(String catEntryId) throws Exception {
		Vector row = catalogEntry(catEntryId);
		// Null when the entry is missing or has no part number; the part number is trimmed.
		return row == null || row.elementAt(0) == null ? null : row.elementAt(0).toString().trim();
	}

	/**
	 * @param catEntryId a catalog entry
	 * @return its type (ItemBean, ProductBean, PackageBean, ...), "" where there is no such entry
	 */
	public String getSKUType(String catEntryId) throws Exception {
		Vector row = catalogEntry(catEntryId);
		// Returns "" rather than null here, unlike getSKU, so callers can compare the type without
		// a null check.
		return row == null || row.elementAt(1) == null ? "" : row.elementAt(1).toString().trim();
	}

	/**
	 * @param languageId a language
	 * @param catEntryId a catalog entry
	 * @return the entry's name in the language, "" where it has none
	 */
	public String getSKUName(String languageId, String catEntryId) throws Exception {
		// The entry ID is passed as a Long and the language as an Integer; only the first name row
		// is used.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(CATENTRY_NAME_SQL,
				new Object[] { Long.valueOf(catEntryId.trim()), Integer.valueOf(languageId.trim()) });
		Object name = rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
		return name == null ? "" : name.toString();
	}

	/**
	 * @param storeId a store
	 * @param languageId a language
	 * @param identifier the identifier of a category of the store's owner
	 * @return the category's name in the language, "" where it has none
	 */
	public String getCategoryName(String storeId, String languageId, String identifier) throws Exception {
		// The STOREENT join keeps only categories owned by the store's member. The identifier is
		// passed untrimmed, so it must match exactly.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(CATEGORY_NAME_SQL,
				new Object[] { Integer.valueOf(storeId.trim()), identifier, Integer.valueOf(languageId.trim()) });
		Object name = rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
		return name == null ? "" : name.toString();
	}

	private static Vector catalogEntry(String catEntryId) throws Exception {
		// Null means no CATENTRY row; otherwise the columns are part number, then type, as
		// CATENTRY_SQL orders them.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(CATENTRY_SQL, new Object[] { Long.valueOf(catEntryId.trim()) });
		return rows.isEmpty() ? null : (Vector) rows.elementAt(0);
	}
}
