/*
 * Renders an HTML page for the campaign report named by rtname. It activates a ReportDataBean from
 * the request and turns the bean's user-defined parameters into one attribute table per column. It
 * then writes a head section, a heading, an input-criteria block and a table of the bean's rows.
 * _jspService drives the flow and must call biGenerateHeaderInformation first, because that step
 * sets cmdContext, aStoreAccessBean, parameterObject and columnAttributes, which every later
 * helper reads. Row and heading builders point the shared field currentColumnAttributes at each
 * column in turn, so the column accessors and formatters always read the column being rendered.
 * All of this state lives in instance fields, and _jspService is synchronized, so only one request
 * at a time uses the helpers of a given instance.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.InputDataBeanImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.reporting.reports.ReportDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet whose instance fields carry per-request report state between the helper methods below.
 */
public class _biCampaignDisplayedClickedAbandonedReportOutputView extends HttpJspBase {

	static final java.lang.String fHeader = "";

	/**
	 * Set from the command context in the header step and passed to
	 * FormattedMonetaryAmountDataBean when currency cells are formatted.
	 */
	StoreAccessBean aStoreAccessBean = null;

	/**
	 * Created once per instance and reused by every request; DataBeanManager.activate refills it
	 * on each request, so its rows and environment belong to the latest request.
	 */
	ReportDataBean aReportDataBean = new ReportDataBean();

	/**
	 * Set from the "CommandContext" request attribute in the header step; getFormattedAmount reads
	 * its currency and language id. The local of the same name in _jspService is a separate
	 * variable.
	 */
	CommandContext cmdContext = null;

	/**
	 * Replaced by the bean's user-defined parameters; the code reads the keys "columns",
	 * "columnDefaultAttributes", "THStyle" and "TDStyle" from it.
	 */
	Hashtable parameterObject = new Hashtable();

	/**
	 * Holds one merged attribute Hashtable per report column, in column order; a column's position
	 * here is the number used in its COL id.
	 */
	Vector columnAttributes = new Vector();

	/**
	 * Cursor to the column being rendered; each row or heading loop sets it before calling the
	 * accessors, which all read from it.
	 */
	Hashtable currentColumnAttributes = null;

	/**
	 * Builds columnAttributes by copying the default attributes into a new table for each column
	 * and then overwriting them with that column's own entries. Both "columns" and
	 * "columnDefaultAttributes" must be present, or the loop fails with a NullPointerException.
	 */
	private void setColumnAttributes() {
		Hashtable columnDefaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
		Vector columns = (Vector) parameterObject.get("columns");

		if (columnAttributes != null) {
			// Clearing first keeps columns from piling up, since the vector lives across requests
			// on the same instance.
			columnAttributes.removeAllElements();
		}

		for (int i = 0; i < columns.size(); i++) {
			Hashtable individualColumnAttributes = new Hashtable();
			Hashtable columnSpecificAttributes = (Hashtable) columns.elementAt(i);

			// Set the column default attributes
			Enumeration keys = columnDefaultAttributes.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				individualColumnAttributes.put(key, columnDefaultAttributes.get(key));
			}

			// Override the attributes with the column specific ones
			keys = columnSpecificAttributes.keys();
			// Column-specific keys win: if the defaults say displayInReport "true" and a column
			// says "false", the merged table holds "false".
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				individualColumnAttributes.put(key, columnSpecificAttributes.get(key));
			}

			// Add the attributes to the vector o' attributes
			columnAttributes.addElement(individualColumnAttributes);
		}
	}

	// ***** Generate the HTML that follows the column name in the
	// ***** pre-generated ECList
	private void retrieveColumnEntryString(StringBuffer sb, Hashtable labels, int rowIndex, int colIndex, java.util.Locale locale) {
		// *****
		// ***** Find the column entry
		// *****
		String entry = aReportDataBean.getValue(rowIndex, getColumnKey());

		// ***** If the column is to be excluded from the document, skip it

		if (getDisplayInReport().equalsIgnoreCase("false")) {
			// A hidden column emits no cell at all, so the row lines up with the heading row,
			// which skips the same columns.
			return;
		}

		// *****
		// ***** Add the column entry to the ECList row
		// *****
		sb.append("<TD headers=\"COL" + colIndex + "\" " + getColumnOptions() + ">");

		// A column with a "columnLink" table turns its cell into a link that calls top.setContent
		// with the translated title, the URL plus a query string, and true.
		if (currentColumnAttributes.containsKey("columnLink")) {
			Hashtable theLink = (Hashtable) currentColumnAttributes.get("columnLink");

			if (theLink != null) {
				sb.append("<a href=\"javascript:top.setContent('");
				// The title is looked up as a label key and escaped for use inside the
				// single-quoted JavaScript string.
				sb.append(UIUtil.toJavaScript((String) labels.get((String) theLink.get("title"))));
				sb.append("','");
				sb.append((String) theLink.get("url"));

				// Each element of the parameters vector is expected to be a Hashtable with "name"
				// and "value" entries.
				Vector urlParameters = Util.convertToVector(theLink.get("parameters"));

				// If URL parameters are present... add to the URL
				if (urlParameters != null) {

					// The "?" is written whenever a parameter vector exists, even if no pair ends
					// up being appended.
					sb.append("?");

					// Need to know the column key for the current entry so
					// that any $entry references will be properly replaced
					Enumeration parameters;

					// Define our current column token (for the $token$
					// replacement)
					String columnToken = "$" + currentColumnAttributes.get("columnKey") + "$";

					// These two locals are reused across iterations of the parameter loop.
					Hashtable iterationElement = null;
					Object iterationValue = null;

					parameters = urlParameters.elements();
					// Append each parameter to the URL
					while (parameters.hasMoreElements()) {
						// A null element is skipped without writing anything.
						iterationElement = (Hashtable) parameters.nextElement();
						if (iterationElement != null) {
							String name = (String) iterationElement.get("name");
							String value = (String) iterationValue;
							value = (String) iterationElement.get("value");

							if (name != null && value != null) {
								// An empty value means the parameter's value is taken from the
								// report environment under the parameter's own name.
								if (value.equals("")) {
									// Get the Environment Vector
									Hashtable env = aReportDataBean.getEnv();
									sb.append(name + "=");
									sb.append(UIUtil.toHTML(UIUtil.toJavaScript((String) env.get(name))));
								} else {
									// Try to replace $entry with actual entry
									if (value.equals(columnToken)) {
										// Only a value that is exactly the token is replaced, so
										// the result is the cell entry itself: with columnKey "3"
										// the token is "$3$" and name=$3$ becomes name=<entry>.
										sb.append(name + "=");
										sb.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value, columnToken, entry))));
									} else if (value.length() > 0) {
										// Any other value is copied into the URL literally,
										// without escaping.
										sb.append(name + "=");
										sb.append(value);
									}
								}
							}
							// A '&' follows every non-null element, including pairs skipped for a
							// null name or value, so the query string ends with a '&'.
							sb.append('&');
						}
					}
				}

				sb.append("',true);\">");
			}
		}
		// The visible cell text is formatted by the column's type, whether or not the link was
		// written.
		sb.append(formatColumnEntry(rowIndex, currentColumnAttributes, labels, entry, locale));
		sb.append("</TD>\n");
	}

	// ***** Generate the HTML for each row of the pre-generated ECList
	private String retrieveRowString(Hashtable labels, int rowIndex, java.util.Locale locale, boolean toggle) {
		StringBuffer sb = new StringBuffer();
		// toggle true gives list_row1 and false gives list_row2; generateOutputTable alternates it
		// to stripe the rows.
		String rowStyle = (toggle) ? "list_row1" : "list_row2";

		sb.append("<TR CLASS=" + rowStyle + ">\n");
		for (int colIndex = 0; colIndex < columnAttributes.size(); colIndex++) {
			// Setting the cursor before the call is required, because retrieveColumnEntryString
			// and its helpers read the column only through currentColumnAttributes.
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(colIndex);
			retrieveColumnEntryString(sb, labels, rowIndex, colIndex, locale);
		}
		sb.append("</TR>\n");
		return sb.toString();
	}

	// ***** Generate the HTML for the header row of the pre-generated ECList
	private String retrieveHeadingRowString(Hashtable labels) {
		StringBuffer sb = new StringBuffer();
		// *****
		// ***** Get the column headings
		// *****
		sb.append("<TR CLASS=list_header>\n");
		for (int i = 0; i < columnAttributes.size(); i++) {
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
			// Hidden columns are skipped, but the index i still counts them, so each TH id matches
			// the TD headers value written for the same column.
			if (!getDisplayInReport().equalsIgnoreCase("false")) {
				// The heading alignment depends only on the column type, not on the column's own
				// options.
				sb.append("<TH id=\"COL" + i + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
				sb.append((String) labels.get(getColumnName()));
				sb.append("</u></TH>\n");
			}
		}
		sb.append("</TR>\n");
		return sb.toString();
	}

	// ***** Returns the <TD> <TR> alignment option
	private String getHeadingAlignmentOption(String columnType) {
		// A column with no type is aligned left; "String" and "enumeration" (in any case) are
		// left, and every other type, such as currency or integer, is right.
		String horizontalAlign = "LEFT";
		if (columnType != null) {
			if (columnType.equalsIgnoreCase("String"))
				horizontalAlign = "LEFT";
			else if (columnType.equalsIgnoreCase("enumeration"))
				horizontalAlign = "LEFT";
			else
				horizontalAlign = "RIGHT";
		}

		// For a currency column this yields "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
		return "NOWRAP VALIGN=BOTTOM ALIGN=" + horizontalAlign;
	}

	// ***** Get the specified column attribute
	private String getColumnAttribute(String attribute) {
		return (String) currentColumnAttributes.get(attribute);
	}

	// ***** Retrieve specific column attributes
	private String getColumnName() {
		return (String) currentColumnAttributes.get("columnName");
	}

	private String getColumnWidth() {
		return (String) currentColumnAttributes.get("columnWidth");
	}

	private String getDisplayInReport() {
		return (String) currentColumnAttributes.get("displayInReport");
	}

	private String getMaxEntryLength() {
		return (String) currentColumnAttributes.get("maxEntryLength");
	}

	private String getColumnType() {
		return (String) currentColumnAttributes.get("columnType");
	}

	private int getDecimal() {
		String decimal = (String) currentColumnAttributes.get("decimal");
		int value = 0;

		try {
			// A missing or non-numeric "decimal" attribute makes the parse throw, and the catch
			// turns it into 0.
			value = new Integer(decimal).intValue();
		} catch (Exception e) {
			value = 0;
		}
		return value;
	}

	private String getColumnKey() {
		return (String) currentColumnAttributes.get("columnKey");
	}

	private String getColumnOptions() {
		return (String) currentColumnAttributes.get("columnOptions");
	}

	// ***** Generate the Print & Cancel button handlers
	private void generatePrintCancelButtonHandlers(StringBuffer sb) {
		// Writes the printButton, cancelButton and okButton functions that the surrounding frame's
		// buttons call; cancel and OK both go back.
		sb.append("   <SCRIPT>\n");

		sb.append("      function printButton()\n");
		sb.append("      {\n");
		// Focusing the content frame first makes print act on that frame rather than on the one
		// holding the buttons.
		sb.append("         parent.CONTENTS.window.focus();\n");
		sb.append("         parent.CONTENTS.window.print();\n");
		sb.append("      }\n");

		sb.append("      function cancelButton()\n");
		sb.append("      {\n");
		sb.append("         top.goBack();\n");
		sb.append("      }\n");

		sb.append("      function okButton()\n");
		sb.append("      {\n");
		sb.append("         top.goBack();\n");
		sb.append("      }\n");

		sb.append("   </SCRIPT>\n");
	}

	// ***** Generate the page heading information
	private String generateOutputHeading(String rtname, Hashtable labels) {
		// ***** The output string buffer
		StringBuffer sb = new StringBuffer();

		// ***** Get the Report information
		sb.append("   <H1>" + labels.get(rtname + "ReportOutputViewTitle") + "</H1>\n");
		// The description label is written without escaping, so it may contain markup.
		sb.append("   " + labels.get(rtname + "ReportDescription") + "\n");

		sb.append("   <p>\n");
		return sb.toString();
	}

	// ***** Generate the input criteria information into jsp
	private String generateOutputInputCriteria(String rtname, Hashtable labels, java.util.Locale locale) {
		StringBuffer sb = new StringBuffer("");
		// Every criterion below comes from the report environment; a criterion missing from it is
		// left out of the page.
		Hashtable all = aReportDataBean.getEnv();
		// ***** Process the Report environment information
		String storesSelected = (String) all.get("FulfillmentCenterNames");
		// Name lists are HTML-escaped before output, while numeric and date values are reformatted
		// instead.
		if (storesSelected != null)
			storesSelected = UIUtil.toHTML(storesSelected);

		String iacsSelected = (String) all.get("InventoryAdjustmentCodeNames");
		if (iacsSelected != null)
			iacsSelected = UIUtil.toHTML(iacsSelected);

		String vendorsSelected = (String) all.get("VendorNames");
		if (vendorsSelected != null)
			vendorsSelected = UIUtil.toHTML(vendorsSelected);

		String itemsSelected = (String) all.get("ItemsSelected");
		if (itemsSelected != null)
			itemsSelected = UIUtil.toHTML(itemsSelected);

		String daysWaited = (String) all.get("DaysWaited");
		String startDate = (String) all.get("StartDate");
		String endDate = (String) all.get("EndDate");
		String days = (String) all.get("Days");
		String percentage = (String) all.get("Percentage");

		String prListsSelected = (String) all.get("accountListNames");
		if (prListsSelected != null)
			prListsSelected = UIUtil.toHTML(prListsSelected);

		String contractsSelected = (String) all.get("ContractListNames");
		if (contractsSelected != null)
			contractsSelected = UIUtil.toHTML(contractsSelected);

		// get timestamp of the current time
		Timestamp current = TimestampHelper.getCurrentTime();

		// The criteria block is indented inside a pageBody DIV that the rest of the method closes.
		sb.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

		// if the parameter is not null
		if (prListsSelected != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
			sb.append(prListsSelected + "<BR>");
		}

		// if the parameter is not null
		if (contractsSelected != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
			sb.append(contractsSelected + "<BR>");
		}

		// if the parameter is not null
		if (storesSelected != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaFFCTitle") + "</b> ");
			sb.append(storesSelected + "<BR>");
		}

		// if the parameter is not null
		if (iacsSelected != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaIACTitle") + "</b> ");
			sb.append(iacsSelected + "<BR>");
		}

		// if the parameter is not null
		if (vendorsSelected != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaVendorTitle") + "</b> ");
			sb.append(vendorsSelected + "<BR>");
		}

		// if the parameter is not null
		if (itemsSelected != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaItemTitle") + "</b> ");
			sb.append(itemsSelected + "<BR>");
		}

		// if the parameter is not null
		if (daysWaited != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaDaysTitle") + "</b> ");
			// Long.valueOf throws NumberFormatException for a non-integer value, which ends the
			// page through the error handler in _jspService.
			sb.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaited)) + "<BR>");
		}

		// if the parameter is not null
		if (days != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaDayTitle") + "</b> ");
			// The count is formatted for the locale and followed by the "ReportDays" label, e.g.
			// 30 becomes "30" plus that label.
			sb.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days)) + " " + labels.get("ReportDays") + "<BR>");
		}

		// if the parameter is not null
		if (percentage != null) {
			sb.append("<b>" + labels.get(rtname + "ReportInputCriteriaPercentageTitle") + "</b> ");
			// A value of "15" is written as "15%" after locale formatting.
			sb.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage)) + "%" + "<BR>");
		}

		// if the parameter is not null
		if (startDate != null) {
			sb.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
			// When StartDate is present, EndDate is formatted too, so both must be set together; a
			// null EndDate fails inside getFormattedDate.
			sb.append(getFormattedDate(startDate, locale) + " ");
			sb.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
			sb.append(getFormattedDate(endDate, locale) + "<BR>");
		}

		// The run date is the server's current time when the page is built, not a value from the
		// report.
		sb.append("<b>" + labels.get(rtname + "ReportOutputViewRunDateTitle") + "</b> ");
		sb.append(TimestampHelper.getDateFromTimestamp(current, locale) + " ");
		sb.append(TimestampHelper.getTimeFromTimestamp(current) + "<BR>");

		sb.append("   </DIV>\n");
		sb.append("   <BR><BR>\n");
		return sb.toString();
	}

	// ***** Generate the ECList table
	private String generateOutputTable(String rtname, Hashtable labels, java.util.Locale locale) {

		StringBuffer sb = new StringBuffer("");
		// The row count comes from the activated bean, so this must run after the header step.
		int numberOfRows = aReportDataBean.getNumberOfRows();

		sb.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
		sb.append(retrieveHeadingRowString(labels));
		// Row 0 gets list_row1, row 1 list_row2, and so on.
		boolean isEven = true;
		for (int rowIndex = 0; rowIndex < numberOfRows; rowIndex++) {
			sb.append(retrieveRowString(labels, rowIndex, locale, isEven));
			isEven = !isEven;
		}

		sb.append("</TABLE>\n");

		// Let the user know if no data was retrieved
		if (numberOfRows == 0) {
			// With no rows the table still holds the heading row, and this message follows it.
			sb.append("<P alian=center><B>");
			sb.append((String) labels.get("ReportOutputViewNoDataRetrieved"));
			sb.append("</B></P>");
		}

		return sb.toString();
	}

	// ***** Generate the header file information into jsp
	private String generateHeaderInformation(String rtname, Hashtable labels, HttpServletRequest req) throws ServletException {

		// ***** The CommandContext
		cmdContext = (CommandContext) req.getAttribute("CommandContext");

		// ***** Retrieve the store
		try {
			// Without a store the method returns an empty head section and skips activating the
			// bean.
			aStoreAccessBean = cmdContext.getStore();
		} catch (Exception ex) {
			System.out.println("Can't get store... unable to continue.");
			return "";
		}

		// The request properties are cleared before activation; a failure here is only logged, and
		// activation still happens.
		try {
			// ***** Set the InputDataBeanImpl requestProperties to null
			((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
		} catch (Exception ex) {
			System.out.println("Cannot set requestProperties to null ...");
		}

		// ***** Activate the aReportDataBean
		DataBeanManager.activate(aReportDataBean, req);

		// ***** The report environment
		aReportDataBean.getEnv();

		// ***** Get the Report information
		parameterObject = aReportDataBean.getUserDefinedParameters();

		// Ensure the parameter-object is not empty
		if (parameterObject.isEmpty()) {
			// An empty parameter object leaves columnAttributes as it was, and the table later
			// rendered from it uses whatever it already holds.
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}

		// Set the columnAttributes
		setColumnAttributes();

		// The head content is a style block from the report's own TH and TD styles, the title, and
		// the button scripts.
		StringBuffer sb = new StringBuffer();
		sb.append("<STYLE type='text/css'>");
		// The style strings are appended as given; a missing key appends the text "null".
		sb.append((String) parameterObject.get("THStyle"));
		sb.append((String) parameterObject.get("TDStyle"));
		sb.append("</STYLE>");
		sb.append("   <TITLE>" + labels.get(rtname + "ReportOutputViewTitle") + "</TITLE>\n");

		generatePrintCancelButtonHandlers(sb);
		return sb.toString();
	}

	// ***** Format a column input to present per specifications
	private String formatColumnEntry(int rowIndex, Hashtable currentColumnAttributes, Hashtable labels, String theEntry, java.util.Locale locale) {
		// *****
		// ***** If the column input string is empty, skip processing
		// *****
		if (theEntry == null || theEntry.length() == 0) {
			// An empty cell prints nothing, except in a currency column, where it is treated as
			// "0" and formatted as a zero amount.
			if (!this.getColumnType().equalsIgnoreCase("currency"))
				return "";
			else
				// ***** currency -- unless inputted, defaults to "0"
				theEntry = "0";
		}

		// Trimming happens before any type check, so surrounding spaces never reach a parser.
		theEntry = theEntry.trim();

		// *****
		// ***** date
		// *****
		if (getColumnType().equalsIgnoreCase("date")) {
			// Type names are matched without regard to case; a column with no type fails here with
			// a NullPointerException.
			return getFormattedDate(theEntry, locale);
		}

		// *****
		// ***** month
		// *****
		else if (getColumnType().equalsIgnoreCase("month")) {
			// Month cells hold a month number that is turned into a name from the month-list
			// label.
			return getFormattedMonth(labels, theEntry);
		}

		// *****
		// ***** currency
		// *****
		else if (getColumnType().equalsIgnoreCase("currency")) {
			// rowIndex is passed on so a currency symbol can be read from another column of the
			// same row.
			return getFormattedAmount(theEntry, rowIndex);
		}

		// *****
		// ***** integer
		// *****
		else if (getColumnType().equalsIgnoreCase("integer")) {
			// true selects whole-number formatting; the decimal branch below passes false to allow
			// fraction digits.
			return getFormattedNumber(labels, theEntry, true, locale);
		}

		// *****
		// ***** decimal
		// *****
		else if (getColumnType().equalsIgnoreCase("decimal")) {
			return getFormattedNumber(labels, theEntry, false, locale);
		}

		// *****
		// ***** enumeration
		// *****
		else if (getColumnType().equalsIgnoreCase("enumeration")) {
			// Enumeration values are translated through the column's own attributes and then the
			// labels.
			return getMappedValue(labels, theEntry, locale);
		}

		// *****
		// ***** String
		// *****
		else {
			// Ensure that the maximum length is not exceeded
			int columnMaxLength = Integer.parseInt(getMaxEntryLength());
			// Any other type is cut to maxEntryLength characters and HTML-escaped: with a limit of
			// 20 and a 35-character entry, only the first 20 are shown. maxEntryLength must be a
			// valid integer, or parseInt throws.
			int min = Math.min(columnMaxLength, theEntry.length());
			String temp = theEntry.substring(0, min);
			return UIUtil.toHTML(temp);
		}
	}

	// ***** Map the current value to its predefined mapping
	private String getMappedValue(Hashtable labels, String value, java.util.Locale locale) {
		// Retrieve the mapping for the 'value'
		String mapped = getColumnAttribute(value);

		// The raw value is used as an attribute key of the current column; with no such key the
		// cell shows the undefined-value label.
		if (mapped == null)
			return (String) labels.get("ReportOutputViewEnumerationValueUndefined");

		return (String) labels.get(mapped);
	}

	/**
	 * Formats an amount in a currency taken from a column of the row, from the report environment,
	 * or from the command context, in that order of choice.
	 */
	public String getFormattedAmount(String amount, int rowIndex) {

		// *****
		// ***** Return empty string if no amount was entered
		// *****
		if (amount == null || amount.length() == 0) {
			return "";
		}

		// *****
		// ***** Return the formatted price (i.e. in currency)
		// *****
		else {

			// This parse runs outside the try, so a non-numeric amount throws
			// NumberFormatException to the caller instead of yielding "-error-".
			BigDecimal bigDecimalAmount = new BigDecimal(amount);
			MonetaryAmount monetaryAmount;
			String currencySymbol = null;
			String colString = null;
			int colInt = 0;

			try {
				colString = getColumnAttribute("currencySymbolColumn");
				// With no currencySymbolColumn, the environment's "Currency" wins over the command
				// context's currency.
				if (colString == null) {
					// get currency symbol from the report environment or the command context
					Hashtable env = aReportDataBean.getEnv();
					if (env != null)
						currencySymbol = (String) env.get("Currency");
					if (currencySymbol == null)
						currencySymbol = cmdContext.getCurrency();
				} else {
					// get currency symbol from a column entry
					colInt = Integer.parseInt(colString.substring(1));
					// The attribute is a one-character prefix followed by a column number; a value
					// such as "x4" reads the symbol from column 4 of this row.
					currencySymbol = aReportDataBean.getValue(rowIndex, colInt);
				}

				// when currency symbol cannot be retrieved, use the amount as
				// it is.
				if (currencySymbol == null)
					return amount;

				// The amount is wrapped with its currency and formatted for the store and the
				// request's language.
				monetaryAmount = new MonetaryAmount(bigDecimalAmount, currencySymbol);
				FormattedMonetaryAmountDataBean formatAmount = new FormattedMonetaryAmountDataBean(monetaryAmount, aStoreAccessBean, cmdContext
						.getLanguageId());
				return formatAmount.toString();
			} catch (Exception e) {
				e.printStackTrace();
				// Any failure in lookup or formatting prints a stack trace and shows "-error-" in
				// the cell.
				return "-error-";
			}
		}
	}

	/**
	 * Formats a cell with a locale NumberFormat whose digit limits come from optional column
	 * attributes named after the NumberFormat setters.
	 */
	public String getFormattedNumber(Hashtable labels, String number, boolean integer, java.util.Locale locale) {
		NumberFormat numFormatter = NumberFormat.getNumberInstance(locale);
		// fractional digit variables
		String strMinFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
		String strMaxFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");

		// integer digit variables
		String strMinIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
		String strMaxIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

		// integer only
		if (integer) {
			try {
				// setParseIntegerOnly changes parsing only; whole-number output here comes from
				// formatting a long.
				numFormatter.setParseIntegerOnly(true);
				if (strMinIntegerDigits != null) {
					numFormatter.setMinimumIntegerDigits(Integer.parseInt(strMinIntegerDigits));
				}
				if (strMaxIntegerDigits != null) {
					numFormatter.setMaximumIntegerDigits(Integer.parseInt(strMaxIntegerDigits));
				}

				// A value with a fraction, such as "12.5", fails Long.valueOf and shows the
				// invalid-number label.
				long longNumber = Long.valueOf(number).longValue();

				// With setMinimumIntegerDigits "3", an entry of "7" is written as "007".
				return numFormatter.format(longNumber);
			} catch (Exception e) {
				return (String) labels.get("ReportOutputViewRunInvalidNumberOrFormat");
			}

		}
		// integer with decimal precision
		else {
			try {
				numFormatter.setParseIntegerOnly(false);

				// integer digits
				if (strMinIntegerDigits != null) {
					numFormatter.setMinimumIntegerDigits(Integer.parseInt(strMinIntegerDigits));
				}
				if (strMaxIntegerDigits != null) {
					numFormatter.setMaximumIntegerDigits(Integer.parseInt(strMaxIntegerDigits));
				}

				// fractional digits
				if (strMinFractionDigits != null) {
					numFormatter.setMinimumFractionDigits(Integer.parseInt(strMinFractionDigits));
				}
				if (strMaxFractionDigits != null) {
					numFormatter.setMaximumFractionDigits(Integer.parseInt(strMaxFractionDigits));
				}

				// With setMaximumFractionDigits "2" and an English locale, "3.14159" becomes
				// "3.14"; a non-numeric value or digit attribute shows the invalid-number label.
				double doubleNumber = (Double.valueOf(number)).doubleValue();
				return numFormatter.format(doubleNumber);
			} catch (Exception e) {
				return (String) labels.get("ReportOutputViewRunInvalidNumberOrFormat");
			}
		}
	}

	/**
	 * Turns a date or timestamp string into a locale date by first making it a full timestamp
	 * string that ECStringConverter can read.
	 */
	public String getFormattedDate(String aDate, java.util.Locale locale) {
		String timeStamp = new String(aDate);

		timeStamp = timeStamp.trim();

		// A string with a space already holds a time part and is converted as it is.
		if (timeStamp.indexOf(' ') < 0) {
			int ixSpecifier;
			// With no '.', the whole string is the date; with a '.', everything from the last '-'
			// on is dropped.
			if ((ixSpecifier = timeStamp.indexOf('.')) < 0)
				ixSpecifier = timeStamp.length();
			else
				ixSpecifier = timeStamp.lastIndexOf('-');

			// A form like YYYY-MM-DD-hh.mm.ss.ffffff keeps YYYY-MM-DD, and a plain YYYY-MM-DD
			// stays whole; either way a fixed time is appended before conversion.
			timeStamp = timeStamp.substring(0, ixSpecifier) + " " + "00:00:01.000000000";
		}

		// Only the date part of the converted timestamp is shown, so the appended time never
		// appears.
		Timestamp ts = ECStringConverter.StringToTimestamp(timeStamp);
		return TimestampHelper.getDateFromTimestamp(ts, locale);
	}

	public String getFormattedMonth(Hashtable labels, String theEntry) {

		// A non-numeric month throws NumberFormatException to the caller.
		int month = Integer.parseInt(theEntry);

		// Out-of-range months give an empty cell rather than an error.
		if (month < 1 || month > 12)
			return "";

		Vector nameList = new Vector();
		// The month names are the whitespace-separated tokens of the month-list label, so a name
		// must not contain spaces.
		StringTokenizer st = new StringTokenizer((String) labels.get("ReportOutputViewMonthList"));

		while (st.hasMoreTokens())
			nameList.addElement(st.nextToken());

		// Month 3 gives the third token; a list with fewer tokens than the month number throws.
		return (String) nameList.elementAt(month - 1);
	}

	/**
	 * Unlike generateOutputHeading, the report name itself is the label key for the heading.
	 */
	private String biGenerateOutputHeading(String rtname, Hashtable labels) {
		// ***** The output string buffer
		StringBuffer sb = new StringBuffer();

		// ***** Get the Report information
		sb.append("   <H1>" + labels.get(rtname) + "</H1>\n");
		sb.append("   <p>\n");
		return sb.toString();
	}

	// ***** Generate the input criteria information into jsp
	private String biGenerateOutputInputCriteria(String rtname, Hashtable labels, java.util.Locale locale) {
		StringBuffer sb = new StringBuffer("");
		// Reads the activated bean's environment, so it must run after the header step.
		Hashtable all = aReportDataBean.getEnv();

		// The environment's "Time" value is shown after the "Report" label, HTML-escaped.
		String nameReport = (String) all.get("Time");
		if (nameReport != null)
			nameReport = UIUtil.toHTML(nameReport);

		// get timestamp of the current time
		Timestamp current = TimestampHelper.getCurrentTime();

		sb.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

		sb.append("<b>" + labels.get("Report") + ":</b>  " + nameReport + "<br>\n");

		// The description comes from the label rtname + "Description".
		sb.append("<b>" + labels.get("contextListColumn2Heading") + ":</b>  " + labels.get(rtname + "Description") + "<br>\n");

		// The run time is taken when the page is built.
		sb.append("<b>" + labels.get("ReportOutputViewRunDateTitle") + ":</b> ");
		sb.append(TimestampHelper.getDateFromTimestamp(current, locale) + " ");
		sb.append(TimestampHelper.getTimeFromTimestamp(current) + "<BR>");

		sb.append("</DIV>\n");
		sb.append("<BR><BR>\n");
		return sb.toString();
	}

	/**
	 * Prepares the request the same way as generateHeaderInformation, but a missing store stops
	 * the page with a ServletException instead of returning an empty string.
	 */
	private String biGenerateHeaderInformation(String rtname, Hashtable labels, HttpServletRequest req) throws ServletException {

		// ***** The CommandContext
		cmdContext = (CommandContext) req.getAttribute("CommandContext");

		// ***** Retrieve the store
		try {
			aStoreAccessBean = cmdContext.getStore();
		} catch (Exception ex) {
			System.out.println("Can't get store... unable to continue.");
			// The exception carries the cause, so the page error handler gets the original
			// failure.
			throw new ServletException("Can't get store... unable to continue.", ex);
		}

		try {
			// ***** Set the InputDataBeanImpl requestProperties to null
			((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
		} catch (Exception ex) {
			System.out.println("Cannot set requestProperties to null ...");
		}

		// ***** Activate the aReportDataBean
		DataBeanManager.activate(aReportDataBean, req);

		// ***** The report environment
		aReportDataBean.getEnv();

		// ***** Get the Report information
		parameterObject = aReportDataBean.getUserDefinedParameters();

		// Ensure the parameter-object is not empty
		if (parameterObject.isEmpty()) {
			// On an empty parameter object the head gets no styles, title or button scripts, and
			// columnAttributes is not rebuilt.
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}

		// Set the columnAttributes
		setColumnAttributes();

		StringBuffer sb = new StringBuffer();
		sb.append("<STYLE type='text/css'>");
		sb.append((String) parameterObject.get("THStyle"));
		sb.append((String) parameterObject.get("TDStyle"));
		sb.append("</STYLE>");
		// rtname + "" is just rtname, so the title uses the same label as the H1 heading.
		sb.append("   <TITLE>" + labels.get(rtname + "") + "</TITLE>\n");

		generatePrintCancelButtonHandlers(sb);
		return sb.toString();
	}

	/**
	 * Static, so the init step runs once for the class, not once per instance.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	/**
	 * synchronized keeps two requests from interleaving on the shared instance fields above.
	 */
	public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		java.lang.Object page = this;
		java.lang.Object solar = new java.util.Stack();
		Object _jsp_temp0 = null;
		Object _jsp_temp1 = null;
		try {
			// The flag is checked again inside the lock so that only one thread runs _jspx_init.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================\r\n biCampaignDisplayedClickedAbandonedReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			// These three headers ask browsers and proxies not to cache the page, so each view
			// reruns the report.
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out
					.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out
					.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n\r\n");

			// ***** The report reference name
			String rtname = "campaignClickedAbandoned";

			// ***** The Command context
			CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");

			// ***** Get the locale
			java.util.Locale locale = cmdContext.getLocale();

			// labels:
			Hashtable labels = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);

			out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
			out.print(UIUtil.getCSSFile(locale));
			out.write("\" type=\"text/css\">\r\n     ");
			// Must run before the heading, criteria and table, since it activates the bean and
			// builds columnAttributes.
			out.print(biGenerateHeaderInformation(rtname, labels, request));
			out
					.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
			out.print(biGenerateOutputHeading(rtname, labels));
			out.write("\r\n      ");
			out.print(biGenerateOutputInputCriteria(rtname, labels, cmdContext.getLocale()));
			out.write("\r\n      ");
			// The table reuses the columns built during the header step.
			out.print(generateOutputTable(rtname, labels, cmdContext.getLocale()));
			out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Buffered partial output is discarded so that the error page is not mixed with a
			// half-written report.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Release the JSP tag handlers on the stack.
			while (!((java.util.Stack) solar).empty()) {
				((javax.servlet.jsp.tagext.Tag) ((java.util.Stack) solar).pop()).release();
			}
			// The page context is released on both success and failure.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
