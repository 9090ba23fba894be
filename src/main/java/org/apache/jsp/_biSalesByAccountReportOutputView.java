/*
 * Renders the sales-by-account report as an HTML page inside a frame. Each request runs through
 * _jspService, which reads the command context and a locale-specific resource table. It then calls
 * biGenerateHeaderInformation, which activates the shared ReportDataBean and merges its column
 * definitions into columnAttributes. The page body follows: heading, input-criteria panel, then
 * the table built row by row and column by column. All column getters read the shared field
 * currentColumnAttributes, so each column's attributes must be selected before its cell is
 * formatted. Instance fields carry state from one step to the next, and _jspService is
 * synchronized, so only one request at a time uses them.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.InputDataBeanImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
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
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _biSalesByAccountReportOutputView extends HttpJspBase {


	static final String fHeader = "";
	//
	// DataBean Instances
	StoreAccessBean          aStoreAccessBean   = null;
	/**
	 * One data bean per page instance, reused on every request; it is re-activated each time in
	 * the header-information step before any rows or environment values are read.
	 */
	ReportDataBean           aReportDataBean = new com.ibm.commerce.tools.reporting.reports.ReportDataBean();
	/**
	 * Set from the request attribute "CommandContext" by the header-information step; later used
	 * for the store, currency and language when formatting amounts.
	 */
	CommandContext cmdContext = null;
	/**
	 * Replaced by the data bean's user-defined parameters on each request; it must hold "columns"
	 * and "columnDefaultAttributes" before setColumnAttributes runs.
	 */
	Hashtable  parameterObject = new Hashtable();
	/**
	 * One merged attribute table per report column, in the order the columns are listed; the index
	 * here is the column number used in the COLn header ids.
	 */
	Vector     columnAttributes  = new Vector();
	/**
	 * The attributes of the column being rendered right now; the heading and row loops set it
	 * before calling any getter, and every get... helper reads it.
	 */
	Hashtable  currentColumnAttributes = null;

	/**
	 * Builds columnAttributes from parameterObject: for each column, the default attributes are
	 * copied first and the column's own attributes copied over them, so a column value wins. For
	 * example, defaults {columnType=String, displayInReport=true} and column {columnKey=k,
	 * columnType=currency} give {columnType=currency, displayInReport=true, columnKey=k}.
	 */
	private void setColumnAttributes()
	{
		Hashtable parameters = parameterObject;
		Hashtable defaultColumnAttributes = (Hashtable) parameters.get("columnDefaultAttributes");
		Vector vColumns = (Vector) parameters.get("columns");
		// Cleared first because the same Vector lives across requests; without this, columns from
		// earlier requests would pile up in front of the new ones.
		if (columnAttributes != null)
		{
			columnAttributes.removeAllElements();
		}
		for (int i = 0; i < vColumns.size(); i++)
		{
			Hashtable newColumnAttributes = new Hashtable();
			// This local shadows the field of the same name, so building the list never changes
			// the column the renderer is currently on.
			Hashtable currentColumnAttributes = (Hashtable) vColumns.elementAt(i);
			Enumeration keys = defaultColumnAttributes.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				newColumnAttributes.put(key, defaultColumnAttributes.get(key));
			}
			// Column-specific keys are copied last so they overwrite any default with the same
			// key.
			keys = currentColumnAttributes.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				newColumnAttributes.put(key, currentColumnAttributes.get(key));
			}
			columnAttributes.addElement(newColumnAttributes);
		}
	}


	//		--------------------------------------------------------------------------------
	//		** private retrieveColumnEntryString(resourceBundle)
	//
	//		Appends the HTML for one column entry of a row to the buffer.
	//		--------------------------------------------------------------------------------
	private void retrieveColumnEntryString(StringBuffer buf, Hashtable bundle, int iRow, int iCol, java.util.Locale jLocale)
	{
		// Reads the cell by the column's "columnKey" before the visibility check, because the
		// value is also needed to fill "$key$" link parameters.
		String sEntry =  aReportDataBean.getValue(iRow, getColumnKey());
		//
		// Generate the HTML string we're going to display in this column.
		// First of all -- do we display the column in the report?  If not,
		// then ignore and return buf with nothing else appended to it.
		if (getDisplayInReport().equalsIgnoreCase("false"))
			return;
		//
		// Otherwise, process and append the column entry.
		// Is there a column link associated with this column?  If so,
		// then process it and place the link in the HTML.
		//
		buf.append("<TD headers=\"COL" + iCol + "\" " + getColumnOptions() + ">");
		// A column with a "columnLink" table becomes a javascript:top.setContent call taking a
		// localized title and a URL with a query string built from the link's parameter list.
		if (currentColumnAttributes.containsKey("columnLink")) {
			Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
			if (columnLink != null) {
				//
				// Construct the HREF line preceding the data
				//
				buf.append("<a href=\"javascript:top.setContent('");
				// The link's "title" is a resource key; its text is JavaScript-escaped because it
				// is placed inside a single-quoted script string.
				buf.append(UIUtil.toJavaScript( (String) bundle.get( (String) columnLink.get("title"))));
				buf.append("','");
				buf.append((String) columnLink.get("url"));
				// Each parameter entry is a table with "name" and "value"; entries missing either
				// are skipped, but an '&' is still appended for them.
				Vector linkParmVex = Util.convertToVector(columnLink.get("parameters"));
				if (linkParmVex != null) {
					buf.append("?");
					// The placeholder for this cell's own value, e.g. columnKey "acct" gives
					// "$acct$".
					String token = "$" + currentColumnAttributes.get("columnKey") + "$";
					Enumeration elements = linkParmVex.elements();
					Object linkParms = null;
					while( elements.hasMoreElements() ) {
						linkParms = elements.nextElement();
						if (linkParms != null) {
							String parmName = (String) ((Hashtable)linkParms).get("name");
							String parmValue = (String) ((Hashtable)linkParms).get("value");
							if ((parmName != null) && (parmValue != null)) {
								// An empty value means "take it from the report environment under
								// the same name", e.g. name storeId with env storeId=10 gives
								// "storeId=10".
								if (parmValue.equals("")) {
									Hashtable env = aReportDataBean.getEnv();
									buf.append(parmName + "=");
									buf.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(parmName))));
								} else if (parmValue.equals(token)) {
									// A value equal to the placeholder is replaced by the cell's
									// escaped entry, so "$acct$" on a row whose entry is A7 gives
									// "acct=A7".
									buf.append(parmName + "=");
									buf.append(Util.replace(parmValue, token, UIUtil.toHTML(UIUtil.toJavaScript(sEntry))));
								} else if (parmValue.length() >0 ) {
									buf.append(parmName + "=");
									buf.append(parmValue);
								}
							}
							// Every processed entry ends with '&', so two parameters give
							// "?acct=A7&storeId=10&".
							buf.append('&');  // To ensure one past the last parm/value pair.
						}
					}
				}
				// Closes the setContent call; the final true argument is passed through unchanged
				// to the frame's script.
				buf.append("',true);\">");
			}
		}
		//
		// Display the entry data and close off the <TD></TD> html section.
		//
		buf.append(formatColumnEntry(iRow, currentColumnAttributes, bundle, sEntry, jLocale));
		buf.append("</TD>\n");
		return;
	}


	//		--------------------------------------------------------------------------------
	//		** private retrieveRowString()
	//
	//--------------------------------------------------------------------------------
	private String retrieveRowString(Hashtable bundle, int iRow, Locale jLocale, boolean zebraStripe)
	{
		// Builds one table row: for each column it points currentColumnAttributes at that column,
		// then lets retrieveColumnEntryString append the cell or skip it when hidden.
		StringBuffer      buf = new StringBuffer();

		//
		// Get a row in the report and display it
		// in a table structure
		//
		String rowClass = "list_row1";
		// The caller flips zebraStripe every row, so rows alternate between list_row1 (true) and
		// list_row2 (false).
		if (!zebraStripe) {
			rowClass = "list_row2";
		}

		buf.append("<TR CLASS="+rowClass+">\n");

		for (int iCol = 0; iCol < columnAttributes.size(); iCol++) {
			// Must be set before the call, since the cell code and all column getters read this
			// field rather than taking the column as a parameter.
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(iCol);
			retrieveColumnEntryString(buf, bundle, iRow, iCol, jLocale);
		}
		buf.append("</TR>\n");
		//
		// Return current output string.
		//
		return buf.toString();
	}


	//		--------------------------------------------------------------------------------
	//		** private retrieveHeadingRowString(resourceBundle)
	//
	//		-- Generates the jtable output list top banner.
	//
	//		--  and puts in the values from the column structure into the table
	//
	//--------------------------------------------------------------------------------
	private String retrieveHeadingRowString(Hashtable bundle)
	{
		// Builds the header row from the same column list and in the same order as the data rows,
		// skipping columns whose displayInReport is "false".
		StringBuffer buf = new StringBuffer();
		//
		// Build the top header row
		buf.append("<TR CLASS=list_header>\n");
		for (int iCol = 0; iCol < columnAttributes.size(); iCol++)
		{
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(iCol);
			if (getDisplayInReport().equalsIgnoreCase("false"))
				continue;
			// The id uses the full column index, hidden columns included, so each TH id="COLn"
			// matches the headers="COLn" written on that column's data cells.
			buf.append("<TH id=\"COL" + iCol + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
			//
			// The column name is a resource bundle key.
			String key = getColumnName();
			// columnName is a resource key; the header shows the localized text, not the key
			// itself.
			buf.append((String) bundle.get(key));
			buf.append("</u></TH>\n");
		}
		buf.append("</TR>\n");
		return buf.toString();
	} // end of retrieveHeadingRowString


	/**
	 -- HeadingAlignmentOption
	 -- This will find out what to align each column with.
	 -- Note that this is used to align the header columns.  The
	 -- column entries are aligned in formatColumnEntry().
	 -- Note that the term "NOWRAP" is specified so that entire phrases
	 -- are kept relatively intact.
	*/
	private String getHeadingAlignmentOption(String colAttribute) {

		// Only String, enumeration or a missing type align left; every other type, such as
		// currency, integer or date, aligns right. For example, "currency" gives "NOWRAP
		// VALIGN=BOTTOM ALIGN=RIGHT".
		String sLeftRight = "LEFT";
		if (colAttribute == null)
			sLeftRight = "LEFT";
		else {
			if (colAttribute.equalsIgnoreCase("String"))
				sLeftRight = "LEFT";
			else if (colAttribute.equalsIgnoreCase("enumeration")) // Labels May Not Follow
				sLeftRight = "LEFT";                                 // direction of data values.
			else
				sLeftRight = "RIGHT";
		}
		return "NOWRAP VALIGN=BOTTOM ALIGN=" + sLeftRight;
	} // end of getHeadingAlignmentOption()


	//		--------------------------------------------------------------------------------
	//		** getColumnAttribute(String attribute)
	//
	//		gets a generic value from the currentColumnAttributes.
	//--------------------------------------------------------------------------------

	private String getColumnAttribute(String attributeName) {
		// Returns null when the current column has no such attribute; callers use null as "not
		// configured".
		return (String) currentColumnAttributes.get(attributeName);
	}

	//		--------------------------------------------------------------------------------
	//		** getColumnName()
	//
	//		gets a columnName from the currentColumnAttributes.
	//--------------------------------------------------------------------------------

	private String getColumnName() {
		return (String) currentColumnAttributes.get("columnName");
	}

	//		--------------------------------------------------------------------------------
	//		** getColumnWidth()
	//
	//		gets a columnWidth from the currentColumnAttributes.
	//--------------------------------------------------------------------------------

	private String getColumnWidth() {
		return (String) currentColumnAttributes.get("columnWidth");
	}


	//		--------------------------------------------------------------------------------
	//		** getDisplayInReport()
	//
	//		gets a displayInReport from the currentColumnAttributes.
	//--------------------------------------------------------------------------------

	private String getDisplayInReport() {
		return (String) currentColumnAttributes.get("displayInReport");
	}

	//		--------------------------------------------------------------------------------
	//		** getMaxEntryLength()
	//
	//		gets a maxEntryLength from the currentColumnAttributes.
	//--------------------------------------------------------------------------------
	private String getMaxEntryLength() {
		return (String) currentColumnAttributes.get("maxEntryLength");
	}

	//		--------------------------------------------------------------------------------
	//		** getColumnType()
	//
	//		gets a columnType from the currentColumnAttributes.
	//--------------------------------------------------------------------------------

	private String getColumnType() {
		return (String) currentColumnAttributes.get("columnType");
	}

	//		--------------------------------------------------------------------------------
	//		** getDecimal()
	//
	//		gets a decimal from the currentColumnAttributes.
	//--------------------------------------------------------------------------------

	private int getDecimal() {
		// Parses the column's "decimal" attribute; a missing or non-numeric value gives 0 because
		// any parse exception is caught.
		String sYou = (String) currentColumnAttributes.get("decimal");
		try {
			return new Integer(sYou).intValue();
		} catch (Exception e) {
			return 0;
		}
	}

	//		--------------------------------------------------------------------------------
	//		** getColumnKey()
	//
	//		gets a columnKey from the currentColumnAttributes.
	//--------------------------------------------------------------------------------
	private String getColumnKey() {
		return (String) currentColumnAttributes.get("columnKey");
	}


	private String getColumnOptions() {
		// Written as-is inside the TD tag, so the value is expected to be ready-made HTML
		// attribute text.
		return (String) currentColumnAttributes.get("columnOptions");
	}

	/**
	 * Writes the page-level script functions printButton, cancelButton and okButton; printing
	 * focuses the CONTENTS frame of the parent first so that frame is what prints, and both cancel
	 * and OK return through top.goBack().
	 */
	private void generatePrintCancelButtonHandlers(StringBuffer buf)
	{
		buf.append("   <SCRIPT>\n");
		buf.append("      function printButton()\n");
		buf.append("      {\n");
		buf.append("         parent.CONTENTS.window.focus();\n");
		buf.append("         parent.CONTENTS.window.print();\n");
		buf.append("      }\n");
		buf.append("      function cancelButton()\n");
		buf.append("      {\n");
		buf.append("         top.goBack();\n");
		buf.append("      }\n");
		buf.append("      function okButton()\n");
		buf.append("      {\n");
		buf.append("         top.goBack();\n");
		buf.append("      }\n");
		buf.append("   </SCRIPT>\n");

	}

	//		--------------------------------------------------------------------------------
	//		** generateOutputHeading()
	//
	//		Show the static text that will go at the top of the results page.
	//--------------------------------------------------------------------------------
	private String generateOutputHeading(String commandClassName, Hashtable rBundle)
	{
		// Title and description come from keys built on the command class name, e.g.
		// "salesByAccount" + "ReportOutputViewTitle".
		StringBuffer buf = new StringBuffer();

		// Now let's add the rest of the code for this page's header
		//
		buf.append("   <H1>" + rBundle.get(commandClassName + "ReportOutputViewTitle") + "</H1>\n");
		buf.append("   " + rBundle.get(commandClassName + "ReportDescription") + "\n");
		buf.append("   <p>\n");
		return buf.toString();
	}


	/**
	 * Generate Output Input Criteria
	 *
	 * Builds the panel listing the input criteria of the report
	 * and the time it was run.
	 */
	private String generateOutputInputCriteria(String commandClassName, Hashtable rBundle, java.util.Locale jLocale)
	{
		// Writes one bold label and value line for each criterion present in the report
		// environment; an absent key simply omits its line, and the run date and time line is
		// always written last.
		StringBuffer buf = new StringBuffer("");

		// Name lists are HTML-escaped because they are written straight into the page; numeric
		// criteria are formatted with the locale instead.
		Hashtable env = aReportDataBean.getEnv();
		String ffcNames = (String) env.get("FulfillmentCenterNames");
		if (ffcNames != null)
			ffcNames = UIUtil.toHTML(ffcNames);

		String iacNames = (String) env.get("InventoryAdjustmentCodeNames");
		if (iacNames != null)
			iacNames = UIUtil.toHTML(iacNames);

		String vendorNames = (String) env.get("VendorNames");
		if (vendorNames != null)
			vendorNames = UIUtil.toHTML(vendorNames);

		String itemsSelected = (String) env.get("ItemsSelected");
		if (itemsSelected != null)
			itemsSelected = UIUtil.toHTML(itemsSelected);

		String daysWaited = (String) env.get("DaysWaited");
		String sDate = (String) env.get("StartDate");
		String eDate = (String) env.get("EndDate");
		String days = (String) env.get("Days");
		String percentage = (String) env.get("Percentage");
		String accountListNames = (String) env.get("accountListNames");
		if (accountListNames != null)
			accountListNames = UIUtil.toHTML(accountListNames);

		String ContractListNames = (String) env.get("ContractListNames");
		if (ContractListNames != null)
			ContractListNames = UIUtil.toHTML(ContractListNames);

		// Taken once so the date and time shown come from the same instant.
		Timestamp curTS = TimestampHelper.getCurrentTime();
		//
		// Show the Input Criteria Panel
		buf.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
		if (accountListNames != null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
			buf.append(accountListNames + "<BR>");
		}
		if (ContractListNames != null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
			buf.append(ContractListNames + "<BR>");
		}
		if (ffcNames != null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaFFCTitle") + "</b> ");
			buf.append(ffcNames + "<BR>");
		}
		if (iacNames != null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaIACTitle") + "</b> ");
			buf.append(iacNames +"<BR>");
		}
		if (vendorNames != null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaVendorTitle") + "</b> ");
			buf.append(vendorNames +"<BR>");
		}
		if (itemsSelected != null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaItemTitle") + "</b> ");
			buf.append(itemsSelected +"<BR>");
		}
		// DaysWaited, Days and Percentage are parsed as whole numbers and formatted for the
		// locale, e.g. 1500 in a US locale prints as "1,500".
		if (daysWaited!=null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaDaysTitle") + "</b> ");
			buf.append(NumberFormat.getNumberInstance(jLocale).format(Long.valueOf(daysWaited))+"<BR>" );
		}
		if (days!=null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaDayTitle") + "</b> ");
			buf.append(NumberFormat.getNumberInstance(jLocale).format(Long.valueOf(days)) + " " + rBundle.get("ReportDays") +"<BR>");
		}
		if (percentage!=null) {
			buf.append("<b>" + rBundle.get(commandClassName + "ReportInputCriteriaPercentageTitle") + "</b> ");
			buf.append(NumberFormat.getNumberInstance(jLocale).format(Long.valueOf(percentage)) + "%" + "<BR>");
		}
		// Only StartDate is checked; EndDate is then formatted too, so the range line expects both
		// to be present together.
		if (sDate!=null) {
			buf.append("<b>" + rBundle.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
			buf.append(getFormattedDate(sDate,jLocale) + " ");
			buf.append("<b>" + rBundle.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
			buf.append(getFormattedDate(eDate,jLocale) + "<BR>");
		}
		buf.append("<b>" + rBundle.get(commandClassName + "ReportOutputViewRunDateTitle") + "</b> ");
		buf.append(TimestampHelper.getDateFromTimestamp(curTS,jLocale) + " ");
		buf.append(TimestampHelper.getTimeFromTimestamp(curTS) + "<BR>");
		buf.append("   </DIV>\n   <BR><BR>\n");

		return buf.toString();
	}


	//		--------------------------------------------------------------------------------
	//		** generateOutputTable(resourceBundle)
	//
	//		Show the report/table labels and fields that will go at the top of the results page.
	//--------------------------------------------------------------------------------
	private String generateOutputTable(String commandClassName, Hashtable rBundle, java.util.Locale jLocale)
	{
		// Writes the heading row, then every data row with alternating stripes, and closes the
		// table before adding the no-data message when the report has no rows.
		StringBuffer buf = new StringBuffer("");
		//
		// Get the number of elements (information items) in the report and process each
		//
		int numberOfRows = aReportDataBean.getNumberOfRows();
		buf.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
		//
		// Each column has a heading.  Put in the column header.
		//
		buf.append(retrieveHeadingRowString(rBundle));
		// Starts true so the first row gets list_row1 and the second list_row2.
		boolean zebra = true;
		for (int i=0; i<numberOfRows; i++)
		{
			buf.append(retrieveRowString(rBundle,i,jLocale,zebra));
			zebra = !zebra;  // Alternate the row style
		}
		buf.append("</TABLE>\n");
		// The empty table is still written with its heading row; the message is appended after it.
		if (numberOfRows==0) {
			buf.append("<P alian=center><B>");
			buf.append((String) rBundle.get("ReportOutputViewNoDataRetrieved"));
			buf.append("</B></P>");
		}
		return buf.toString();
	}

	//		--------------------------------------------------------------------------------
	//		** generateHeaderInformation()
	//
	//		Fetch the store and parameter object from the command context and resource
	//    bundle, respectively.
	//    Also, activate the reportDataBean.
	//--------------------------------------------------------------------------------
	private String generateHeaderInformation(String commandClassName, Hashtable rBundle, HttpServletRequest request) throws javax.servlet.ServletException
	{
		// The command context is stored in the field because later currency formatting reads it.
		cmdContext = (CommandContext)(( javax.servlet.ServletRequest) request).getAttribute("CommandContext");
		//
		// Get the storeAccessBean
		try {
			// If the store cannot be obtained this variant returns an empty header, leaving the
			// column list as it was.
			aStoreAccessBean = cmdContext.getStore();
		}
		catch(Exception e) {
			System.out.println("Can't get store... unable to continue.");
			return "";
		}
		//
		// Set request properties in the data bean
		try {
			((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch(Exception e) {
			System.out.println("Cannot set requestProperties to null ...");
		}
		// Activation fills the data bean for this request; it must run before getEnv,
		// getUserDefinedParameters or any row access, and the request properties are set to null
		// just before it.
		DataBeanManager.activate(aReportDataBean, request);
		Hashtable env = aReportDataBean.getEnv();
		//
		// Get the parameter object from the data bean
		//
		parameterObject = aReportDataBean.getUserDefinedParameters();
		// An empty parameter object returns early, before setColumnAttributes, so no style block,
		// title or button scripts are written.
		if (parameterObject.isEmpty())
		{
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}
		// Must run before generateOutputTable, which walks columnAttributes; the page calls the
		// header step first for that reason.
		setColumnAttributes(); // convert the ParameterObject info into columnAttributes info
		//
		// Now let's generate the header info for the html page
		//
		StringBuffer buf = new StringBuffer();

		// The THStyle and TDStyle parameter strings are copied unescaped into the style element.
		buf.append("<STYLE type='text/css'>");
		buf.append((String)parameterObject.get("THStyle"));
		buf.append((String)parameterObject.get("TDStyle"));
		buf.append("</STYLE>");

		buf.append("   <TITLE>" + rBundle.get(commandClassName + "ReportOutputViewTitle") + "</TITLE>\n");
		generatePrintCancelButtonHandlers(buf);
		return buf.toString();
	}



	/**
	 * Chooses a formatter from the current column's columnType; the type is read through
	 * getColumnType, which uses the field, and the only caller passes that same field as the
	 * attributes argument.
	 */
	private String formatColumnEntry(int iRow, Hashtable currentColumnAttributes, Hashtable resourceBundle, String sEntry, java.util.Locale jLocale) {
		//
		// Properly format the column entry for display.
		// If the entry is null or empty, display a blank,
		// except for currency columns, which show zero.
		if (sEntry == null || sEntry.length() == 0) {
			// An empty currency cell becomes "0" so it is still shown as an amount; any other
			// empty cell prints nothing.
			if (getColumnType().equalsIgnoreCase("currency"))
				sEntry = "0";
			else
				return "";
		}
		// Trimmed before any parsing, so padding around a value does not break the number, date or
		// month formatters.
		sEntry = sEntry.trim();
		//
		// Format the entry based on its column type.
		if (getColumnType().equalsIgnoreCase("date"))
		{
			return getFormattedDate(sEntry,jLocale);
		}
		else if (getColumnType().equalsIgnoreCase("month"))
		{
			return getFormattedMonth(resourceBundle, sEntry);
		}
		else if (getColumnType().equalsIgnoreCase("currency"))
		{
			return getFormattedAmount(sEntry,iRow);
		}
		else if (getColumnType().equalsIgnoreCase("integer"))
		{
			return getFormattedNumber(resourceBundle, sEntry, true,jLocale);
		}
		else {
			if (getColumnType().equalsIgnoreCase("decimal"))
			{
				return getFormattedNumber(resourceBundle, sEntry, false,jLocale);
			}
			else if (getColumnType().equalsIgnoreCase("enumeration") )
			{
				return getMappedValue(resourceBundle, sEntry,jLocale);
			}
			else { // String or others
				// Strings are cut to maxEntryLength before escaping, e.g. maxEntryLength 5 turns
				// "abcdefgh" into "abcde"; this branch needs maxEntryLength to hold an integer.
				return UIUtil.toHTML( sEntry.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()),sEntry.length()) ) ) ;
			}
		}
	}

	//		--------------------------------------------------------------------------------
	//		** getMappedValue(resourceBundle, sValue)
	//
	//--------------------------------------------------------------------------------
	private String getMappedValue(Hashtable resourceBundle, String sValue, java.util.Locale jLocale)
	{
		// The cell value itself is looked up as an attribute key of the column; the attribute's
		// value is a resource key, so an entry mapped to key K displays the bundle text for K.
		// Unmapped entries show the "undefined" message.
		String sReturn = getColumnAttribute(sValue);
		if (sReturn==null)
			sReturn = (String) resourceBundle.get("ReportOutputViewEnumerationValueUndefined");
		else
			sReturn = (String) resourceBundle.get(sReturn);
		return sReturn;
	} // end of getMappedValue


	//		--------------------------------------------------------------------------------
	//		** getFormattedAmount(sEntry)
	//
	//		Formats a monetary amount entry for display.
	//--------------------------------------------------------------------------------
	public String getFormattedAmount(String sEntry, int currentRow)
	{
		// Take a given string and format it as a monetary amount for display
		if ((sEntry == null) || (sEntry.length() == 0)) {
			// Do nothing
			return "";
		} else {
			// Parsed outside the try, so a non-numeric entry throws out of this method instead of
			// returning "-error-".
			BigDecimal isAmount = new BigDecimal(sEntry);
	  	try {
				//
				// Convert the string to a MonetaryAmountDataBean object
				//
				MonetaryAmount maAmount;
				MonetaryAmountDataBean mdbAmount = null;
				//
				// Handle the currency
				//
				String sColumnCurrencySymbol = getColumnAttribute("currencySymbolColumn");
				String sCurrencySymbol = null;
				Hashtable env = aReportDataBean.getEnv();
				if (sColumnCurrencySymbol == null) {
					if (env != null)
						sCurrencySymbol = (String) env.get("Currency");
					if (sCurrencySymbol==null)
						sCurrencySymbol = cmdContext.getCurrency();
				} else {
					// Everything after the first character is the column index, e.g. "C3" reads
					// the currency from column 3 of the same row.
					int curcolno = Integer.parseInt(sColumnCurrencySymbol.substring(1));
					sCurrencySymbol = aReportDataBean.getValue(currentRow, curcolno);
				}
				// With no currency found the raw numeric text is returned unformatted.
				if (sCurrencySymbol==null)
					return sEntry;
				//
				// Now let's format the amount and currency
				//
				maAmount = new MonetaryAmount(isAmount, sCurrencySymbol);
				// Formatting uses the store and the context's language, so the same amount can
				// render differently per store and language.
				mdbAmount = new FormattedMonetaryAmountDataBean(maAmount,aStoreAccessBean, cmdContext.getLanguageId());
				return mdbAmount.toString();
			}	catch (Exception e)	{
				// Any failure while looking up or formatting shows "-error-" in the cell instead
				// of stopping the page.
				e.printStackTrace();
				return "-error-";
			}
		}
	}

	//		--------------------------------------------------------------------------------
	//		** getFormattedNumber(sEntry)
	//
	//		Formats a number entry for display.
	//--------------------------------------------------------------------------------
	public String getFormattedNumber(Hashtable resourceBundle, String sEntry, boolean integerOnly, java.util.Locale jLocale) {
		// Digit limits come from optional column attributes named after the NumberFormat setters;
		// integers use only the integer-digit settings, decimals use all four.
		NumberFormat nf = NumberFormat.getNumberInstance(jLocale);

		String minFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
		String maxFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
		String minIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
		String maxIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");
		//
		// Rules for setting width, scale, and padding if scale > digits.
		// Precision decides length.
		try {
			if (integerOnly) {
				nf.setParseIntegerOnly(true);
				if (minIntegerDigits != null)
					nf.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
				if (maxIntegerDigits != null)
					nf.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
				// Integer cells must parse as a long; "12.5" fails and shows the invalid-number
				// message.
				return nf.format(Long.valueOf(sEntry));
			} else {
				nf.setParseIntegerOnly(false);
				if (minIntegerDigits != null)
					nf.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
				if (maxIntegerDigits != null)
					nf.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
				if (minFractionDigits != null)
					nf.setMinimumFractionDigits(Integer.parseInt(minFractionDigits));
				if (maxFractionDigits != null)
					nf.setMaximumFractionDigits(Integer.parseInt(maxFractionDigits));
				// For example, setMinimumFractionDigits "2" with entry "3.5" in a US locale gives
				// "3.50".
				return nf.format(Double.valueOf(sEntry));
			}
		}
		catch(Exception e) {
			// Any parse failure, whether of the cell or of a digit setting, shows the localized
			// invalid-number text.
			return (String) resourceBundle.get("ReportOutputViewRunInvalidNumberOrFormat");
		}
	} // end of getFormattedNumber


	//		--------------------------------------------------------------------------------
	//		** getFormattedDate(sEntry)
	//
	//		Formats a date entry for display.
	//--------------------------------------------------------------------------------
	public String getFormattedDate(String sEntry, java.util.Locale jLocale) {
		// Accepts either a date-only string or a full timestamp; date-only values get a fixed time
		// appended so they can be converted to a Timestamp, and only the locale's date part is
		// returned.
		Timestamp localTimestamp;
		// Take a given string and format it as a date
		String fullTS = new String(sEntry).trim();
		// A space means a time part is already present, so the string is converted as-is.
		if (fullTS.indexOf(' ') < 0)
		{   // No time part: append a fixed time of day
			int endPos;
			// Without a '.', the whole string is the date, e.g. "YYYY-MM-DD" becomes "YYYY-MM-DD
			// 00:00:01.000000000".
			if (fullTS.indexOf('.')<0)
				endPos = fullTS.length();
			else
				endPos = fullTS.lastIndexOf('-');
			// With a '.', the text up to the last '-' is kept, e.g. "YYYY-MM-DD-hh.mm.ss.ffffff"
			// is cut to "YYYY-MM-DD" before the fixed time is added.
			fullTS= fullTS.substring(0, endPos) + " 00:00:01.000000000";
		}
		// The conversion expects "date time.fraction" form, which the branch above guarantees for
		// values that had no space.
		localTimestamp = ECStringConverter.StringToTimestamp(fullTS);
		return TimestampHelper.getDateFromTimestamp(localTimestamp,jLocale);
	} // end of getFormattedDate()


	//		--------------------------------------------------------------------------------
	//		** getFormattedMonth(String sEntry)
	//
	//		Formats a month entry for display.
	//--------------------------------------------------------------------------------
	public String getFormattedMonth(Hashtable resourceBundle, String sEntry) {
		// eg. 3 --> Mar
		// Take a given number and format it as a month
		int i = Integer.parseInt(sEntry);
		// Values outside 1 to 12 show blank; a non-numeric entry throws NumberFormatException from
		// the parse above.
		if (i<1 || i > 12)
			return "";
		Vector v = new Vector();
		// The month names are one whitespace-separated resource string, so each name must be a
		// single token.
		StringTokenizer st = new StringTokenizer((String) resourceBundle.get("ReportOutputViewMonthList"));
		while(st.hasMoreTokens())
		{
			v.addElement(st.nextToken());
		}
		// The list is zero-based, so entry 3 takes the third token.
		return (String) v.elementAt(i-1);
	}


	/**
	 * Uses the command class name itself as the heading resource key, e.g. "salesByAccount".
	 */
	private String biGenerateOutputHeading(String commandClassName, Hashtable rBundle) {

		StringBuffer buf = new StringBuffer();

		//
		// Now let's add the rest of the code for this page's header
		//
		buf.append("   <H1>" + rBundle.get(commandClassName) + "</H1>\n");
		buf.append("   <p>\n");

		return buf.toString();
	}


	/**
	 * The panel shows the environment's "Time" value, the report description keyed by
	 * commandClassName + "Description", and the current run date and time.
	 */
	private String biGenerateOutputInputCriteria(String commandClassName, Hashtable rBundle, java.util.Locale jLocale)
	{
		StringBuffer buf = new StringBuffer("");

		Hashtable env = aReportDataBean.getEnv();
		// Escaped because it is written into the page; if absent, the text "null" is printed after
		// the label.
		String realtime = (String) env.get("Time");
		if (realtime != null)
			realtime = UIUtil.toHTML(realtime);
		Timestamp curTS = TimestampHelper.getCurrentTime();
		//
		// Show the Input Criteria Panel
		buf.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
		// Labels are bundle lookups with a colon added here rather than in the resource text.
		buf.append("<b>" + rBundle.get("Report") + ":</b>  " + realtime + "<br>\n");

		buf.append("<b>" + rBundle.get("contextListColumn2Heading") + ":</b>  " + rBundle.get(commandClassName + "Description") + "<br>\n");

		buf.append("<b>" + rBundle.get("ReportOutputViewRunDateTitle") + ":</b> ");
		buf.append(TimestampHelper.getDateFromTimestamp(curTS,jLocale) + " ");
		buf.append(TimestampHelper.getTimeFromTimestamp(curTS) + "<BR>");
		buf.append("</DIV>\n<BR><BR>\n");

		return buf.toString();
	}

	/**
	 * Same sequence as generateHeaderInformation, but a missing store throws ServletException, and
	 * the title key is the command class name alone.
	 */
	private String biGenerateHeaderInformation(String commandClassName, Hashtable rBundle, HttpServletRequest request) throws javax.servlet.ServletException
	{
		cmdContext = (CommandContext)(( javax.servlet.ServletRequest) request).getAttribute("CommandContext");
		//
		// Get the storeAccessBean
		try {
			aStoreAccessBean = cmdContext.getStore();
		}
		catch(Exception e) {
			System.out.println("Can't get store... unable to continue.");
			// Throwing here ends the page through the catch in _jspService, which clears the
			// buffer and passes the error to the page context.
			throw new javax.servlet.ServletException("Can't get store... unable to continue.", e);
		}
		//
		// Set request properties in the data bean
		try {
			((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch(Exception e) {
			System.out.println("Cannot set requestProperties to null ...");
		}
		// Activation must come before reading the environment, the parameters or any rows; every
		// later step on the page depends on it.
		DataBeanManager.activate(aReportDataBean, request);
		Hashtable env = aReportDataBean.getEnv();
		//
		// Get the parameter object from the data bean
		//
		parameterObject = aReportDataBean.getUserDefinedParameters();
		// On an empty parameter object no column list is built, and the table step then renders
		// with whatever columnAttributes already holds.
		if (parameterObject.isEmpty())
		{
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}
		// The table written later in the body depends on this; it is why this call sits in the
		// HEAD, ahead of the table call.
		setColumnAttributes(); // convert the ParameterObject info into columnAttributes info
		//
		// Now let's generate the header info for the html page
		//
		StringBuffer buf = new StringBuffer();

		buf.append("<STYLE type='text/css'>");
		buf.append((String)parameterObject.get("THStyle"));
		buf.append((String)parameterObject.get("TDStyle"));
		buf.append("</STYLE>");

		buf.append("   <TITLE>" + rBundle.get(commandClassName) + "</TITLE>\n");
		generatePrintCancelButtonHandlers(buf);
		return buf.toString();
	}

	/**
	 * Static, so one initialization covers every instance of this page class.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}
	/**
	 * Entry point for each request: it sets up the page context, writes the page in order (HEAD
	 * with header information, then heading, criteria and table) and releases the context in the
	 * finally block.
	 */
	public synchronized void _jspService(javax.servlet.http.HttpServletRequest request, HttpServletResponse  response)
		throws java.io.IOException, javax.servlet.ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		Stack _jspx_push_writer_stack = new Stack();


		try {
			// Checked again inside the lock so _jspx_init runs only once even if two threads see
			// false at the same time.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			(( javax.servlet.http.HttpServletResponse ) response).setContentType("text/html;charset=ISO-8859-1");
			// Obtains a page context with an 8192-byte buffer and auto-flush; the buffer is what
			// the catch block clears on failure.
			pageContext = _jspxFactory.getPageContext(this, request, response,
				"", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================\r\n SalesByAccountReportOutputView.jsp\r\n ===========================================================================-->\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// The content type is set again here with UTF-8 after the earlier ISO-8859-1 setting.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// Together with the zero Expires and Cache-Control headers, this asks browsers not to reuse a
// cached report page.
response.setHeader("Pragma","No-cache");
out.write("\r\n");
response.setDateHeader("Expires",0);
out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n");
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
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n");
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

   // This name prefixes or forms the resource keys used for the title, heading and description.
   String commandClassName = "salesByAccount";
   CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
   Locale jLocale = commandContext.getLocale();
   // The resource table for the request's locale; every label and message on the page comes from
   // it.
   Hashtable rBundle = (Hashtable) ResourceDirectory.lookup("bi.biNLS", jLocale);

out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n\t<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n     ");
// Must be the first generator called, because it activates the data bean and builds the column
// list that the later calls read.
out.print(biGenerateHeaderInformation(commandClassName, rBundle, request));
out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
out.print(biGenerateOutputHeading(commandClassName, rBundle));
out.write("\r\n      ");
out.print(biGenerateOutputInputCriteria(commandClassName, rBundle, commandContext.getLocale()));
out.write("\r\n      ");
// Uses generateOutputTable, which reads the column list built by the header step above.
out.print(generateOutputTable(commandClassName, rBundle, commandContext.getLocale()));
out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Clears whatever was already buffered so a partial page is not sent ahead of the
			// error handling.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases any tags pushed during rendering; nothing in this page pushes one, so the
			// stack is normally empty.
			while (!_jspx_push_writer_stack.empty()) {
				((Tag) _jspx_push_writer_stack.pop()).release();
			}
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
