/*
 * Static helpers, each returning one piece of dynamic-list HTML as a String. A page builds a list
 * by concatenating them in table order: start the table, write the heading row with the check
 * heading and column headings, write each row with its check box and columns, then end the table.
 * The shorter overloads delegate to the fullest one with defaults. Links, sort fields and click
 * scripts share one "none" test. Attribute values have their double quotes replaced, while heading
 * and column text is inserted as given.
 */
package com.ibm.commerce.tools.common.ui.taglibs;

import java.util.Locale;

import com.ibm.commerce.tools.util.UIUtil;

/**
 * Writes the HTML of the dynamic lists (dlists) of the tools: the table, its heading row with the
 * check box and the sortable column headings, the rows with their check box and columns, and the
 * control panel that hands the paging of the list to the list frame (dynamiclist.js).
 * <p>
 * A link or an action "none" (or <code>null</code>) means no link or no action.
 */
public class comm {

	/** The action or link that means none. */
	private static final String NONE = "none";

	/**
	 * A private constructor prevents instances; every member is static.
	 */
	private comm() {
	}

	/**
	 * @return a script that gives the list frame the list's XML file, page count and size
	 */
	public static String addControlPanel(String xmlFile, int pageCount, int listSize, Locale locale) {
		// Sets variables on the parent frame; for example, pageCount 3 and listSize 45 write
		// "parent.listPageCount = 3;" and "parent.listSize = 45;". The locale line is left out
		// when the locale is null.
		StringBuffer sb = new StringBuffer();
		// The HTML comment markers keep the script from being shown as text by browsers that do
		// not run it.
		sb.append("<SCRIPT LANGUAGE=\"JavaScript\">\n<!--\n");
		sb.append("  parent.listXMLFile = \"").append(UIUtil.toJavaScript(xmlFile)).append("\";\n");
		sb.append("  parent.listPageCount = ").append(pageCount).append(";\n");
		sb.append("  parent.listSize = ").append(listSize).append(";\n");
		if (locale != null) {
			sb.append("  parent.listLocale = \"").append(UIUtil.toJavaScript(locale.toString())).append("\";\n");
		}
		sb.append("// -->\n</SCRIPT>\n");
		return sb.toString();
	}

	/**
	 * @param summary the summary of the table, for screen readers
	 */
	public static String startDlistTable(String summary) {
		return "<TABLE class=\"list\" border=\"0\" cellpadding=\"1\" cellspacing=\"0\" width=\"95%\" summary=\""
				+ attr(summary) + "\">\n";
	}

	public static String endDlistTable() {
		return "</TABLE>\n";
	}

	public static String startDlistRowHeading() {
		return "<TR class=\"list_roles\">\n";
	}

	public static String endDlistRowHeading() {
		return "</TR>\n";
	}

	/**
	 * @return the heading of the check box column, with the check box that selects or deselects
	 *         all rows
	 */
	public static String addDlistCheckHeading() {
		// Same as addDlistCheckHeading(true): the select/deselect all check box is shown.
		return addDlistCheckHeading(true);
	}

	/**
	 * @param showCheckbox whether the heading holds the select/deselect all check box
	 */
	public static String addDlistCheckHeading(boolean showCheckbox) {
		// By default, that check box calls parent.selectDeselectAll().
		return addDlistCheckHeading(showCheckbox, "parent.selectDeselectAll()");
	}

	/**
	 * @param showCheckbox whether the heading holds the select/deselect all check box
	 * @param onClick the script run when that check box is clicked
	 */
	public static String addDlistCheckHeading(boolean showCheckbox, String onClick) {
		StringBuffer sb = new StringBuffer("<TH class=\"list_check_head\">");
		if (showCheckbox) {
			sb.append("<INPUT class=\"list_checkbox\" type=\"checkbox\" name=\"select_deselect\" value=\"Select Deselect All\"");
			appendOnClick(sb, onClick);
			sb.append(">");
		} else {
			// A non-breaking space keeps the heading cell from being empty when no check box is
			// shown.
			sb.append("&nbsp;");
		}
		return sb.append("</TH>\n").toString();
	}

	/**
	 * @param text the heading
	 * @param orderBy the field the column sorts by, or none when it does not sort
	 * @param sorted whether the list is sorted by this column
	 */
	public static String addDlistColumnHeading(String text, String orderBy, boolean sorted) {
		return addDlistColumnHeading(text, orderBy, sorted, null, true);
	}

	/**
	 * @param text the heading
	 * @param orderBy the field the column sorts by, or none when it does not sort
	 * @param sorted whether the list is sorted by this column
	 * @param width the width of the column, for example 30%
	 */
	public static String addDlistColumnHeading(String text, String orderBy, boolean sorted, String width) {
		return addDlistColumnHeading(text, orderBy, sorted, width, true);
	}

	/**
	 * @param text the heading
	 * @param orderBy the field the column sorts by, or none when it does not sort
	 * @param sorted whether the list is sorted by this column
	 * @param width the width of the column, for example 30%, or <code>null</code>
	 * @param wrap whether the heading may wrap
	 */
	public static String addDlistColumnHeading(String text, String orderBy, boolean sorted, String width, boolean wrap) {
		StringBuffer sb = new StringBuffer("<TH class=\"");
		// The sorted column gets its own style so that the current sort order is visible.
		sb.append(sorted ? "list_sorted_header" : "list_header").append("\"");
		if (width != null && width.length() > 0) {
			sb.append(" width=\"").append(attr(width)).append("\"");
		}
		if (!wrap) {
			sb.append(" nowrap");
		}
		sb.append(">");
		// A column that does not sort shows plain text, and a null text becomes a non-breaking
		// space.
		if (isNone(orderBy)) {
			sb.append(text == null ? "&nbsp;" : text);
		} else {
			// orderBy is escaped for JavaScript and then for the attribute, because it sits in a
			// single-quoted script string inside a double-quoted href; "NAME" gives
			// href="javascript:parent.sortList('NAME')".
			sb.append("<A class=\"list_header_link\" href=\"javascript:parent.sortList('")
					.append(attr(UIUtil.toJavaScript(orderBy))).append("')\">").append(text == null ? "" : text)
					.append("</A>");
		}
		return sb.append("</TH>\n").toString();
	}

	/**
	 * @param rowNumber the number of the row; odd and even rows are shaded apart
	 */
	public static String startDlistRow(int rowNumber) {
		// Even numbers get list_row2 and odd ones list_row1, so row 1 is list_row1 and row 2 is
		// list_row2; a negative odd number such as -1 also gets list_row1, since -1 % 2 is -1.
		return "<TR class=\"list_row" + (rowNumber % 2 == 0 ? 2 : 1) + "\">\n";
	}

	/**
	 * @param rowClass the style of the row, for example list_row1
	 */
	public static String startDlistRow(String rowClass) {
		return "<TR class=\"" + attr(rowClass) + "\">\n";
	}

	public static String endDlistRow() {
		return "</TR>\n";
	}

	/**
	 * @param name the name of the row's check box, which the list returns when the row is checked
	 * @param onClick the script run when the check box is clicked, or none
	 */
	public static String addDlistCheck(String name, String onClick) {
		return addDlistCheck(name, onClick, null);
	}

	/**
	 * @param name the name of the row's check box, which the list returns when the row is checked
	 * @param onClick the script run when the check box is clicked, or none
	 * @param value the value of the check box, or <code>null</code>
	 */
	public static String addDlistCheck(String name, String onClick, String value) {
		StringBuffer sb = new StringBuffer("<TD class=\"list_check\"><INPUT class=\"list_checkbox\" type=\"checkbox\" name=\"");
		sb.append(attr(name)).append("\"");
		// A null value leaves the value attribute out entirely.
		if (value != null) {
			sb.append(" value=\"").append(attr(value)).append("\"");
		}
		appendOnClick(sb, onClick);
		return sb.append("></TD>\n").toString();
	}

	/**
	 * @param text the HTML of the column
	 */
	public static String addDlistColumn(String text) {
		return addDlistColumn(text, null, null);
	}

	/**
	 * @param text the HTML of the column
	 * @param link the link of the text, for example javascript:..., or none
	 */
	public static String addDlistColumn(String text, String link) {
		return addDlistColumn(text, link, null);
	}

	/**
	 * @param text the HTML of the column
	 * @param link the link of the text, for example javascript:..., or none
	 * @param header the heading of the column, given to screen readers
	 */
	public static String addDlistColumn(String text, String link, String header) {
		StringBuffer sb = new StringBuffer("<TD class=\"list_info1\"");
		if (header != null) {
			sb.append(" headers=\"").append(attr(header)).append("\"");
		}
		sb.append(">");
		// Null or empty text becomes a non-breaking space, so the cell is never empty, even when
		// it is linked.
		String shown = (text == null || text.length() == 0) ? "&nbsp;" : text;
		if (isNone(link)) {
			sb.append(shown);
		} else {
			sb.append("<A href=\"").append(attr(link)).append("\">").append(shown).append("</A>");
		}
		return sb.append("</TD>\n").toString();
	}

	private static boolean isNone(String s) {
		// Null, "" and "none" in any case (such as "None") all mean no link or action.
		return s == null || s.length() == 0 || NONE.equalsIgnoreCase(s);
	}

	private static void appendOnClick(StringBuffer sb, String onClick) {
		if (!isNone(onClick)) {
			sb.append(" onClick=\"").append(attr(onClick)).append("\"");
		}
	}

	/** Escapes the double quotes of an attribute value. */
	private static String attr(String s) {
		// Null becomes "", so optional attributes render as empty values.
		if (s == null) {
			return "";
		}
		return UIUtil.change(s, "\"", "&quot;");
	}
}
