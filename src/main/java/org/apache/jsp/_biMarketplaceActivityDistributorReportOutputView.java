/*
 * Renders the distributor marketplace-activity report as an HTML page. _jspService reads the
 * CommandContext and locale from the request and loads the bi.biNLS resource table.
 * biGenerateHeaderInformation then activates the shared ReportDataBean from the request, loads its
 * user-defined parameters and builds the per-column attribute tables. After that the heading, the
 * input criteria and the data table are written, the table row by row and cell by cell from the
 * bean. The instance fields carry this state between steps, and currentColumnAttributes is a
 * cursor that every column getter reads. The header step must therefore run before the table, and
 * _jspService is synchronized so one request's state is not mixed with another's.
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

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet page class whose instance fields hold per-request report state; they are reused across
 * requests, and the synchronized _jspService serializes that reuse.
 */
public class _biMarketplaceActivityDistributorReportOutputView
        extends HttpJspBase {





    static final String	 fHeader = "";
  /**
   * Set from the command context's store in the header step; formatted currency amounts need it.
   */
  StoreAccessBean aStoreAccessBean = null; 
/**
 * One bean instance is shared by all requests and is re-activated from each request before any
 * rows are read.
 */
ReportDataBean aReportDataBean = new ReportDataBean(); 
/**
 * Taken from the request's CommandContext attribute in the header step; supplies the currency
 * fallback and the language id for amounts.
 */
CommandContext cmdContext = null;
/**
 * Replaced on every request by the bean's user-defined parameters; the keys read are
 * columnDefaultAttributes, columns, THStyle and TDStyle.
 */
Hashtable parameterObject = new Hashtable(); 
/**
 * One merged attribute table per report column, in display order; a column's position i becomes
 * its COLi id in the HTML.
 */
Vector columnAttributes = new Vector();
/**
 * Cursor onto one element of columnAttributes; all getColumnAttribute-based getters read it, so
 * callers must set it before calling them.
 */
Hashtable currentColumnAttributes = null;

/**
 * Builds columnAttributes by merging the shared defaults with each column's own entries; both the
 * columns vector and the defaults table must be present in parameterObject. Example: defaults
 * {displayInReport=true} and column {columnKey=2, displayInReport=false} merge to
 * {displayInReport=false, columnKey=2}.
 */
private void setColumnAttributes(){
	Hashtable columnDefaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
	Vector columnAttributeVector = (Vector) parameterObject.get("columns");
	// Emptied first so a second request does not append its columns after the previous request's
	// columns.
	if (columnAttributes != null) {
		columnAttributes.removeAllElements();
	}   // end if
	for (int attributeIndex = 0; attributeIndex < columnAttributeVector.size(); attributeIndex++) {
		Hashtable newColumnAttribute = new Hashtable();
		Hashtable currentVectorHashtable = (Hashtable) columnAttributeVector.elementAt(attributeIndex);
		// Defaults are copied first so any key the column defines itself overwrites the default in
		// the next loop.
		Enumeration columnDefaultAttributeNames = columnDefaultAttributes.keys();
		while (columnDefaultAttributeNames.hasMoreElements()) {
			String attributeKey = (String) columnDefaultAttributeNames.nextElement();
			newColumnAttribute.put(attributeKey, columnDefaultAttributes.get(attributeKey));
		}       
		// Column-specific values go in second and win on duplicate keys.
		Enumeration currentVectorHashtableAttributesNames = currentVectorHashtable.keys();
		while (currentVectorHashtableAttributesNames.hasMoreElements()) {
			String attributeKey = (String) currentVectorHashtableAttributesNames.nextElement();
			newColumnAttribute.put(attributeKey, currentVectorHashtable.get(attributeKey));
		}
		columnAttributes.addElement(newColumnAttribute);
	}
}

/**
 * Appends one TD cell for the column that currentColumnAttributes points at; the caller sets that
 * cursor. The env argument is the resource table passed down from _jspService, so link titles are
 * looked up there.
 */
private void retrieveColumnEntryString(
		StringBuffer columnEntries,
		Hashtable env, int currentRow, int columnIndex,
		java.util.Locale locale) 
{
	Hashtable currentColumnLink;
	//
	// obtain column value
	//
	String entry = aReportDataBean.getValue(currentRow, getColumnKey());
	// Hidden columns write nothing at all; displayInReport must be set for every column, from the
	// defaults or the column itself.
	if (getDisplayInReport().equalsIgnoreCase("false"))
		return;
	// The headers attribute uses the same COLi as the matching TH id, and columnOptions is
	// concatenated as-is into the tag.
	columnEntries.append("<TD headers=\"COL" + columnIndex + "\" " + getColumnOptions() + ">");
	//
	// generate column hyperlink to context view for selected report.
	//
	if (currentColumnAttributes.containsKey("columnLink")) {
		// A link makes the cell call top.setContent with the resource text under the link's title
		// key, then the link URL plus query string, then true.
		currentColumnLink = (Hashtable) currentColumnAttributes.get("columnLink");
		if (currentColumnLink != null) {
			columnEntries.append("<a href=\"javascript:top.setContent('");
			columnEntries.append(UIUtil.toJavaScript((String)env.get((String)currentColumnLink.get("title"))));
			columnEntries.append("','");
			columnEntries.append((String)currentColumnLink.get("url"));
			//
			// append query parameters to facilities hyperlink
			//
			Vector queryParameters = Util.convertToVector(currentColumnLink.get("parameters"));
			if (queryParameters != null) {
				columnEntries.append("?");
				Enumeration parameters = queryParameters.elements();
				String currentName;
				String currentValue = null;
				Hashtable currentParameterAssoc;
				// Placeholder that marks "use this row's value", e.g. columnKey 3 gives "$3$".
				String rowValueReplacementText = "$" + currentColumnAttributes.get("columnKey") + "$";
				// append each query parameter and its value to the hyperlink
				while (parameters.hasMoreElements()) {
					currentParameterAssoc = (Hashtable) parameters.nextElement();
					if (currentParameterAssoc != null) {
						currentName = (String) currentParameterAssoc.get("name");
						currentValue = (String) currentParameterAssoc.get("value");
						if ( currentName != null && currentValue != null ) {
							// An empty value means the parameter's value comes from the bean's
							// environment under the same name, not from the resource table.
							if (currentValue.equals("")) {
								// retrieve query parameter value from environment
								Hashtable params = aReportDataBean.getEnv();
								columnEntries.append(currentName + "=");
								columnEntries.append(UIUtil.toHTML(UIUtil.toJavaScript((String)params.get(currentName))));
							} else
								if (currentValue.equals(rowValueReplacementText)) {
									// retrieve query parameter value from current row
									columnEntries.append(currentName + "=");
									// A value equal to the placeholder is replaced by this row's
									// cell value, escaped for JavaScript and then HTML; any other
									// non-empty value is appended literally.
									columnEntries.append(Util.replace(currentValue, rowValueReplacementText, UIUtil.toHTML(UIUtil.toJavaScript(entry))));
								} else //
								// append keyword to query parameter
								//
								if (currentValue.length() > 0)
									columnEntries.append(currentName + "=" + currentValue);
						}
						// An ampersand follows every non-null parameter, including ones skipped
						// for a null name or value, so the query always ends in '&'; e.g.
						// parameters a (empty) and b ("$3$") give "url?a=X&b=Y&".
						columnEntries.append('&');
					}
				}
			}
                       
			// Closes the setContent argument list and the opening anchor tag.
			columnEntries.append("',true);\">");
		}                         // if ( currentColumnLink != null )
	}                            // if ( currentColumnAttributes.containsKey ("columnLink") )
	//
	// append column entry value
	//
	columnEntries.append(formatColumnEntry(currentRow,
			currentColumnAttributes, env, entry, locale));
	// The formatted value goes between the tags and the cell ends with a newline.
	columnEntries.append("</TD>\n");
}


/**
 * Builds one TR whose class alternates between list_row1 (flag true) and list_row2 (flag false),
 * then adds one cell per column in columnAttributes order.
 */
private String retrieveRowString(Hashtable env,
		int currentRow, java.util.Locale locale,
		boolean alternateColorFlag) {
	StringBuffer retBuffer = new StringBuffer();
	String rowExtra;
    if ( alternateColorFlag )
		rowExtra = "CLASS=list_row1";
    else
		rowExtra = "CLASS=list_row2"; 
   retBuffer.append("<TR " + rowExtra + ">\n");

	for (int i = 0; i < columnAttributes.size(); i++) {
		// The cursor has to be moved before the call, because every getter inside
		// retrieveColumnEntryString reads this field.
		currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
		retrieveColumnEntryString(
				retBuffer, env,
				currentRow,
				i, locale);
	}
   retBuffer.append("</TR>\n");
	return retBuffer.toString();
}

/**
 * Builds the header row from the same column list; hidden columns are skipped but still use up
 * their index, so with column 1 hidden the ids are COL0 and COL2, matching the data cells.
 */
private String retrieveHeadingRowString(Hashtable env)
	{
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("<TR CLASS=list_header>\n");
		
		for (int i = 0; i < columnAttributes.size(); i++) 
			{
				currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
				if (getDisplayInReport().equalsIgnoreCase("false"))
					continue;
				// Alignment depends on the column type, so numeric and date headings line up with
				// right-aligned data.
				retBuffer.append("<TH id=\"COL" + i + "\" " + getHeadingAlignmentOption(getColumnType())+"><u>");
				// The heading text is the resource entry whose key is the column's columnName.
				retBuffer.append((String) env.get(getColumnName()));
				retBuffer.append("</u></TH>\n");
			}   //rof
		retBuffer.append("</TR>\n");
	return retBuffer.toString();
	}

/**
 * Returns LEFT for a null, String or enumeration type (compared ignoring case) and RIGHT for every
 * other type, such as currency or integer.
 */
private String getHeadingAlignmentOption(String columnDataType) {
	String alignmentValue = "LEFT";
	if (columnDataType != null) {
		if (columnDataType.equalsIgnoreCase("String"))
			alignmentValue = "LEFT";
		else
			if (columnDataType.equalsIgnoreCase("enumeration"))
				alignmentValue = "LEFT";
			else
				alignmentValue = "RIGHT";
	}
	return "NOWRAP VALIGN=BOTTOM ALIGN=" + alignmentValue;
}

/**
 * Returns null when the current column lacks the attribute; the value is cast to String.
 */
private String getColumnAttribute(String attributeName) {
	return (String) currentColumnAttributes.get(attributeName);
}

private String getColumnName() {
	return getColumnAttribute("columnName");
}

private String getColumnWidth() {
	return getColumnAttribute("columnWidth");
}

private String getDisplayInReport() {
	return getColumnAttribute("displayInReport");
}

private String getMaxEntryLength() {
	return getColumnAttribute("maxEntryLength");
}

private String getColumnType() {
	return getColumnAttribute("columnType");
}

private int getDecimal() {
	String value = getColumnAttribute("decimal");
	try {
		return new Integer(value).intValue();
	}
	catch (Exception e) {
		return 0;
	}
}

private String getColumnKey() {
	return getColumnAttribute("columnKey");
}


private String getColumnOptions() {
	return getColumnAttribute("columnOptions");
}

/**
 * Adds the page's button scripts: print focuses and prints the parent's CONTENTS frame, while both
 * cancel and OK call top.goBack.
 */
private void generatePrintCancelButtonHandlers(StringBuffer htmlBuffer) {
	htmlBuffer.append("   <SCRIPT>\n");
	htmlBuffer.append("      function printButton()\n");
	htmlBuffer.append("      {\n");
	htmlBuffer.append("         parent.CONTENTS.window.focus();\n");
	htmlBuffer.append("         parent.CONTENTS.window.print();\n");
	htmlBuffer.append("      }\n");
	htmlBuffer.append("      function cancelButton()\n");
	htmlBuffer.append("      {\n");
	htmlBuffer.append("         top.goBack();\n");
	htmlBuffer.append("      }\n");
	htmlBuffer.append("      function okButton()\n");
	htmlBuffer.append("      {\n");
	htmlBuffer.append("         top.goBack();\n");
	htmlBuffer.append("      }\n");
	htmlBuffer.append("   </SCRIPT>\n");
}

private String generateOutputHeading(final String reportName,
		Hashtable rb) {
	StringBuffer retBuffer = new StringBuffer();
	retBuffer.append("   <H1>" + rb.get(reportName + "ReportOutputViewTitle")
			+ "</H1>\n");
	retBuffer.append("   " + rb.get(reportName + "ReportDescription") + "\n");
	retBuffer.append("   <p>\n");
	return retBuffer.toString();
}

private String generateOutputInputCriteria(final String reportName,
		Hashtable rb, java.util.Locale locale) 
{
	//
	//  Get the Input criteria from the ReportDataBean
	//
	StringBuffer retBuffer = new StringBuffer("");
	Hashtable env = aReportDataBean.getEnv();
	//
	// Get the FFC name value from hashtable
	//
	String ffcNames = (String) env.get("FulfillmentCenterNames");
	if (ffcNames != null)
		ffcNames = UIUtil.toHTML(ffcNames);
	//
	// get the Inventory Adjustment Code name value from hashtable
	//
	String iacNames = (String) env.get("InventoryAdjustmentCodeNames");
	if (iacNames != null)
		iacNames = UIUtil.toHTML(iacNames);
	//
	// get the Vendor names value from hashtable
	//
	String vendorNames = (String) env.get("VendorNames");
	if (vendorNames != null)
		vendorNames = UIUtil.toHTML(vendorNames);
	//
	// get items selected value from hashtable
	//
	String itemsSelected = (String) env.get("ItemsSelected");
	if (itemsSelected != null)
		itemsSelected = UIUtil.toHTML(itemsSelected);
	//
	// get Days Waited  value from hashtable
	//
	String DaysWaited = (String) env.get("DaysWaited");
	//
	// get start date from hashtable
	//

	String startDate = (String) env.get("StartDate");
	//
	// get the end date from the hashtable
	//
	String endDate = (String) env.get("EndDate");

	String days = (String) env.get("Days");

	String percentage = (String) env.get("Percentage");
	//
	// get the account/contract list names from hashtable
	//
	String accountListNames = (String) env.get("accountListNames");
	if (accountListNames != null)
		accountListNames = UIUtil.toHTML(accountListNames);

	String contractListNames = (String) env.get("ContractListNames");
	if (contractListNames != null)
		contractListNames = UIUtil.toHTML(contractListNames);

	Timestamp generateTime = TimestampHelper.getCurrentTime();
	//
	//  build a string to display the Input criteria ...
	//
	retBuffer
			.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
	//
	//  Display AccountListNames as Input criteria
	//
	if (accountListNames != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
		retBuffer.append(accountListNames + "<BR>");
	}
	//
	//  Display ContractListNames as Input criteria
	//
	if (contractListNames != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
		retBuffer.append(contractListNames + "<BR>");
	}
	//
	//  Display FFCNames as Input criteria
	//
	if (ffcNames != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaFFCTitle") + "</b> ");
		retBuffer.append(ffcNames + "<BR>");
	}
	//
	//  Display IAC_Names as Input criteria
	//
	if (iacNames != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaIACTitle") + "</b> ");
		retBuffer.append(iacNames + "<BR>");
	}
	//
	//  Display VendorName as Input criteria
	//
	if (vendorNames != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaVendorTitle") + "</b> ");
		retBuffer.append(vendorNames + "<BR>");
	}
	//
	//  Display Items Selected as Input criteria
	//
	if (itemsSelected != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaItemTitle") + "</b> ");
		retBuffer.append(itemsSelected + "<BR>");
	}
	//
	//  Display DaysWaited as Input criteria
	//
	if (DaysWaited != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaDaysTitle") + "</b> ");
		retBuffer.append(java.text.NumberFormat.getNumberInstance(locale).format(Long.valueOf(DaysWaited)) + "<BR>");
	}
	//
	//  Display Days as Input criteria
	//
	if (days != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaDayTitle") + "</b> ");
		retBuffer.append(java.text.NumberFormat.getNumberInstance(locale).format(Long.valueOf(days)) + " " + rb.get("ReportDays") + "<BR>");
	}
	//
	//  Display Percentage as Input criteria
	//
	if (percentage != null) {
		retBuffer.append("<b>" + rb.get(reportName + "ReportInputCriteriaPercentageTitle") + "</b> ");
		retBuffer.append(java.text.NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage)) + "%" + "<BR>");
	}

	//
	//  Display Start Date as Input criteria
	//
	if (startDate != null) {
		retBuffer.append("<b>" + rb.get(
				"ReportOutputViewReturnSelectedDateRange") + "</b> ");
		retBuffer.append(getFormattedDate(startDate, locale) + " ");
		retBuffer.append("<b>" + rb.get(
				"ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
		retBuffer.append(getFormattedDate(endDate, locale) + "<BR>");
	}

	//
	//  Display the run date and time
	//
	retBuffer.append("<b>" + rb.get(reportName + "ReportOutputViewRunDateTitle") + "</b> ");
	retBuffer.append(TimestampHelper.getDateFromTimestamp(generateTime,
			locale) + " ");
	retBuffer.append(TimestampHelper.getTimeFromTimestamp(generateTime)
			+ "<BR>");
	retBuffer.append("   </DIV>\n   <BR><BR>\n");
	return retBuffer.toString();
}

/**
 * Writes the heading row, then one row per bean row, alternating colours starting with list_row1.
 * The env here is the resource table, and it also supplies the no-data message.
 */
private String generateOutputTable(String reportName, Hashtable env, java.util.Locale locale) 
{
	StringBuffer retBuffer = new StringBuffer("");
	int rowCount = aReportDataBean.getNumberOfRows();
	boolean alternateColorFlag = true;
	retBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
	retBuffer.append(retrieveHeadingRowString(env));
	for (int i = 0; i < rowCount; i++) {
		retBuffer.append(retrieveRowString(env, i, locale,
				alternateColorFlag));
		// Flips the colour flag so consecutive rows alternate.
		alternateColorFlag = alternateColorFlag ? false : true;
	} //rof
	retBuffer.append("</TABLE>\n");
	// check if any data has been fetched from the database.
	if (rowCount == 0) {
		retBuffer.append("<P alian=center><B>");
		retBuffer.append((String) env.get(
				"ReportOutputViewNoDataRetrieved"));
		retBuffer.append("</B></P>");
	}
	return retBuffer.toString();
}

private String generateHeaderInformation(String reportName, Hashtable env, final HttpServletRequest httpRequest)
		throws ServletException
{
	cmdContext = (CommandContext) httpRequest.getAttribute("CommandContext");
	try {
		aStoreAccessBean = cmdContext.getStore();
		} catch (Exception e) {
			System.out.println("Can't get store... unable to continue.");
			return "";
			}
	try {
		((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
		} catch (Exception e) {
			System.out.println("Cannot set requestProperties to null ...");
			}
	//
	// Activate the ReportDataBean ...
	//
	DataBeanManager.activate(aReportDataBean, httpRequest);
	aReportDataBean.getEnv();
	parameterObject = aReportDataBean.getUserDefinedParameters();
	//
	// Check to see if this hashtable is empty ...
	//
	if (parameterObject.isEmpty()) {
		System.out.println("Parameter Object is empty... unable to continue.");
		return "";
		}
	// Set Column Attributes ...
	setColumnAttributes();
	//
	// Load StyleSheet ...
	//
	StringBuffer retBuffer = new StringBuffer();
	retBuffer.append("<STYLE type='text/css'>");
	retBuffer.append((String) parameterObject.get("THStyle"));
	retBuffer.append((String) parameterObject.get("TDStyle"));
	retBuffer.append("</STYLE>");
	//
	// Generate HTML information.
	//
	retBuffer.append("   <TITLE>"
			+ env.get(reportName + "ReportOutputViewTitle") + "</TITLE>\n");
	generatePrintCancelButtonHandlers(retBuffer);
	return retBuffer.toString();
}

/**
 * Chooses a formatter by columnType, ignoring case; every column reaching here needs columnType. A
 * null or empty entry gives an empty cell, except for currency, where it becomes "0" so a
 * formatted zero amount is shown.
 */
private String formatColumnEntry(int currentRow, Hashtable columnAttributes, Hashtable env, String entry, java.util.Locale locale) 
{
	if (entry == null || entry.length()==0 )
		{if (getColumnType().equalsIgnoreCase("currency")) entry = "0";
		 else
            return "";
		}
	// Surrounding spaces are removed before any formatter sees the value.
	String trimmedEntry = entry.trim();
	if (getColumnType().equalsIgnoreCase("date"))
		return (getFormattedDate(trimmedEntry, locale));
	else
		if (getColumnType().equalsIgnoreCase("month"))
			return (getFormattedMonth(env, trimmedEntry));
		else
			if (getColumnType().equalsIgnoreCase("currency"))
				return (getFormattedAmount(trimmedEntry, currentRow));
			else
				if (getColumnType().equalsIgnoreCase("integer"))
					return (getFormattedNumber(env, trimmedEntry, true, locale));
				else
					if (getColumnType().equalsIgnoreCase("decimal"))
						return (getFormattedNumber(env, trimmedEntry, false, locale));
					else
						if ( getColumnType().equalsIgnoreCase("enumeration"))
							return (getMappedValue(env, trimmedEntry, locale));
						else
							return (UIUtil.toHTML(trimmedEntry.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()),trimmedEntry.length()))));
}

/**
 * Two-step lookup: the raw entry is an attribute key in the current column (e.g. entry "A" maps to
 * a resource key), and that key is then resolved in the resource table; an unmapped entry shows
 * the undefined-value text.
 */
private String getMappedValue(Hashtable env, String entry, java.util.Locale locale) {
	//
	// look for attribute entry...
	//
	String value = getColumnAttribute(entry);
	if (value == null)
		return (String) env.get("ReportOutputViewEnumerationValueUndefined");
	else
		return (String) env.get(value);
}

/**
 * <P>
 * This method generates the formatted amount.
 * The currency is taken from the column named by the
 * currencySymbolColumn attribute, otherwise from the report
 * environment or the command context.
 * 
 * @param amount String the value that needs to be formatted
 * @param currentRow int the row of the report data
 *
 * @return String If a currency is found, it returns the formatted amount.
 * 				  Otherwise, it returns the amount; "-error-" if formatting fails.
 */
public String getFormattedAmount(String amount, int currentRow) {
	if (amount == null || amount.length() == 0)
	{
		return "";
	}

	// The BigDecimal is built before the try block, so a non-numeric amount throws out of this
	// method rather than producing "-error-".
	BigDecimal da = new BigDecimal(amount);
	try {
		String currencyName = getColumnAttribute("currencySymbolColumn");
		String currencySymbol = null;
		Hashtable env = aReportDataBean.getEnv();
		// Without a currency column, the currency comes from the bean environment's Currency
		// entry, falling back to the command context's currency.
		if (currencyName == null)
		{
			if (env != null)
			{
				currencySymbol = (String) env.get("Currency");
			}
			if (currencySymbol == null)
				currencySymbol =cmdContext.getCurrency();
		}
		else 
		{
			String name = currencyName;
			// The attribute's first character is skipped and the rest is read as a column number,
			// e.g. "C4" reads this row's value in column 4.
			int column = Integer.parseInt(name.substring(1));
			currencySymbol = aReportDataBean.getValue(currentRow,column);
		}
		
		// If no currency is found anywhere, the plain amount string is shown unformatted.
		if (currencySymbol == null) 
		{
			return amount;
		}
		
		MonetaryAmount monetaryAmount = new MonetaryAmount(da, currencySymbol);
		// Formatting uses the store and language id, which the header step set; running this
		// before that step would have no context to use.
		return ((MonetaryAmountDataBean) new FormattedMonetaryAmountDataBean(
				monetaryAmount, aStoreAccessBean, cmdContext.getLanguageId())).toString();
	} catch (Exception e) {
		e.printStackTrace();
	}
	// Reached only after an exception was printed.
	return "-error-";
}


/**
 * <P>
 * This method generate a formatted number.
 *
 * @return String the formatted decimal number
 * @param env Hashtable the resource bundle
 * @param number String decimal point number
 *
 */
public String getFormattedNumber(Hashtable env, String number, boolean integerOnly, java.util.Locale locale) {

	// Uses a locale number format whose digit limits come from optional string attributes of the
	// current column, e.g. en_US formats "1234567" as "1,234,567". Any parse or format failure
	// returns the resource's invalid-number text.
	NumberFormat f = NumberFormat.getNumberInstance(locale);
	String minFraction = (String) currentColumnAttributes.get("setMinimumFractionDigits");
	String maxFraction = (String) currentColumnAttributes.get("setMaximumFractionDigits");
	String minInteger = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
	String maxInteger = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

	try {
		if (integerOnly) {
			f.setParseIntegerOnly(true);
			if (minInteger != null)
				f.setMinimumIntegerDigits(Integer.parseInt(minInteger));
			if (maxInteger != null)
				f.setMaximumIntegerDigits(Integer.parseInt(maxInteger));
			// The integer path parses with Long.valueOf, so a value such as "12.5" fails and gets
			// the invalid-number text.
			return f.format(Long.valueOf(number));
		}
		else {
			f.setParseIntegerOnly(false);
			if (minInteger != null)
				f.setMinimumIntegerDigits(Integer.parseInt(minInteger));
			if (maxInteger != null)
				f.setMaximumIntegerDigits(Integer.parseInt(maxInteger));
			if (minFraction != null)
				f.setMinimumFractionDigits(Integer.parseInt(minFraction));
			if (maxFraction != null)
				f.setMaximumFractionDigits(Integer.parseInt(maxFraction));
			// With setMaximumFractionDigits "2", "3.14159" is shown as "3.14".
			return f.format(Double.valueOf(number));
		}
	} catch (Exception e) {
		return (String) env.get("ReportOutputViewRunInvalidNumberOrFormat");
	}
} 

/**
 * <P>
 * This method generate a formatted date
 *
 * @return String the formatted date
 * @param date String the value that needs to be formatted
 * @param locale java.util.Locale the locale to format for
 */
public String getFormattedDate(String date, java.util.Locale locale) 
{
	// A value without a space is treated as date-only and given a time so it can be parsed as a
	// timestamp. If it also contains a '.', everything from the last '-' onward is cut off before
	// the time is added.
	String tdate = new String(date).trim();
	if (tdate.indexOf(' ') < 0)
	{
        int end = 0;
		if (tdate.indexOf('.')<0)
			end = tdate.length();
		else
			end = tdate.lastIndexOf('-');
		tdate = tdate.substring(0, end) + " 00:00:01.000000000";
	}
	// Only the date part of the parsed timestamp is shown, formatted for the locale.
	java.sql.Timestamp timestamp = ECStringConverter.StringToTimestamp(tdate);
	// Format the date
	return TimestampHelper.getDateFromTimestamp(timestamp, locale);
}

/**
 * <P>
 * This method returns the name of a month
 *
 * @return String the month name, or an empty string if the month is not 1 to 12
 * @param env Hashtable the resource bundle holding the month list
 * @param d String the month number
 */
	public String getFormattedMonth(Hashtable env, String d) {
	// The month must be a numeric string; anything outside 1 to 12 gives an empty string.
	int month = Integer.parseInt(d);
	if (month < 1 || month > 12)
	{
		return "";
	}
		
	Vector vector = new Vector();
	StringTokenizer tokks = new StringTokenizer((String) env.get("ReportOutputViewMonthList"));
	while (tokks.hasMoreTokens()) {
		vector.addElement(tokks.nextToken());
	}
	// The resource month list is split on whitespace, so month 3 is the third token; the list
	// needs at least twelve tokens.
	return (String) vector.elementAt(month - 1);

} 
/**
 * The heading text is the resource entry keyed by the report name itself.
 */
private String biGenerateOutputHeading(final String reportName, Hashtable rb) 
{
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("   <H1>" + rb.get (reportName) + "</H1>\n");
		retBuffer.append("   <p>\n");
		return retBuffer.toString();
}



/**
 * Lists the report's Time value from the bean environment (HTML-escaped), the report description
 * from the resource table, and the current date and time as the run time.
 */
private String biGenerateOutputInputCriteria(final String reportName,
		Hashtable rb, java.util.Locale locale) 
{
	//
	//  Get the Input criteria from the ReportDataBean
	//
	StringBuffer retBuffer = new StringBuffer("");
	Hashtable env = aReportDataBean.getEnv();
	//
	// get the report time value from hashtable
	//
	String reportTime = (String) env.get("Time");
	if (reportTime != null)
		reportTime = UIUtil.toHTML(reportTime);
	//
	// generate date
	//

	Timestamp generateTime = TimestampHelper.getCurrentTime();
	//
	//  build a string to display the Input criteria ...
	//

	retBuffer
			.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

	//
	//  Display the report time and description as Input criteria
	//
	retBuffer.append("<b>" + rb.get("Report") + ":</b>  " + reportTime + "<br>\n");
	// Uses the context list's second column heading as the label for the report description.
	retBuffer.append("<b>" + rb.get("contextListColumn2Heading") + ":</b>  " + rb.get (reportName + "Description") + "<br>\n");

	retBuffer.append("<b>" + rb.get("ReportOutputViewRunDateTitle") + ":</b> ");
	retBuffer.append(TimestampHelper.getDateFromTimestamp(generateTime,
			locale) + " ");
	retBuffer.append(TimestampHelper.getTimeFromTimestamp(generateTime)
			+ "<BR>");


	retBuffer.append("</DIV>\n<BR><BR>\n");
	return retBuffer.toString();

} 

/**
 * Steps must run in this order: get the command context and store, activate the bean, read its
 * parameters, build the columns, then write the style, title and scripts. A store failure aborts
 * the page with a ServletException.
 */
private String  biGenerateHeaderInformation(String reportName, Hashtable env, final HttpServletRequest httpRequest)
		throws ServletException
{
	cmdContext = (CommandContext) httpRequest.getAttribute("CommandContext");
	try {
		aStoreAccessBean = cmdContext.getStore();
		} catch (Exception e) {
			System.out.println("Can't get store... unable to continue.");
			throw new ServletException("Can't get store... unable to continue.", e);
			}

	// A failure to clear request properties is only logged; activation still goes ahead.
	try {
		((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
		} catch (Exception e) {
			System.out.println("Cannot set requestProperties to null ...");
			}

	//
	//Activate the ReportDataBean ...
	//
	DataBeanManager.activate(aReportDataBean, httpRequest);
	aReportDataBean.getEnv();
	parameterObject = aReportDataBean.getUserDefinedParameters();
	//
	//Check to see if this hashtable is empty ...
	//
	if (parameterObject.isEmpty()) {
		System.out.println("Parameter Object is empty... unable to continue.");
		return "";
		}

	//Set Column Attributes ...
	setColumnAttributes();

	//
	// Load StyleSheet ...
	//
	StringBuffer retBuffer = new StringBuffer();
	// Stylesheet text comes straight from the report parameters.
	retBuffer.append("<STYLE type='text/css'>");
	retBuffer.append((String) parameterObject.get("THStyle"));
	retBuffer.append((String) parameterObject.get("TDStyle"));
	retBuffer.append("</STYLE>");

	//
	//Generate HTML information.
	//
	retBuffer.append("   <TITLE>" + env.get(reportName) + "</TITLE>\n");
	generatePrintCancelButtonHandlers(retBuffer);
	return retBuffer.toString();

}

  /**
   * Shared by all instances; it makes _jspx_init run only once, using the double-checked test
   * below.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized because the header, criteria and table steps share instance fields that a
   * concurrent request would overwrite.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_ids = new Stack();


    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
          response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
    	
		    //Response (HTTP/1.0 browsers)
			response.setHeader("Pragma", "No-cache"); 
			out.write("\r\n");
			response.setDateHeader ("Expires", 0);
			out.write("\r\n");
		    //Response (HTTP/1.1 browsers)
			response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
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
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

CommandContext commandContext  = null;
	Hashtable     rb    = null;
	// Prefix for the report's resource keys, such as its title, description and heading.
	String        reportName = "marketplaceActivityDistributor";

	commandContext  = (CommandContext)  request.getAttribute("CommandContext");
	// The request must carry a CommandContext attribute; its locale drives the resource table and
	// all formatting.
	java.util.Locale	locale = commandContext.getLocale();
	// This resource table is passed to the later steps as their env, so headings, link titles,
	// enumeration texts and messages all come from it.
	rb = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);
      out.write("\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" />\r\n     ");
      // Must be printed before the table, because this call activates the bean and builds the
      // column list the table reads.
      out.print(biGenerateHeaderInformation(reportName,rb,request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(reportName, rb));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(reportName, rb, commandContext.getLocale()));
      out.write("\r\n      ");
      // Passes the resource table, not the bean's environment, as env.
      out.print(generateOutputTable(reportName, rb, commandContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // On any failure the buffered output is discarded and the error goes to the page's exception
      // handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_ids.empty()) {
        ((Tag) _jspx_ids.pop()).release();
      }
      // The page context is always returned to the factory, whether or not the page rendered.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
