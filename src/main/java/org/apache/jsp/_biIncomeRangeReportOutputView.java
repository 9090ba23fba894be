/*
 * Renders the income range business-intelligence report as an HTML page. The request's
 * CommandContext supplies the locale and store, and a ReportDataBean supplies the rows and
 * environment values. The header step activates the report bean, reads its user-defined parameters
 * and merges each column's attributes with the defaults. The table step then walks rows and
 * columns through the cursor field currentColumnAttributes, which every column getter reads, so
 * each row or heading loop must set it before calling them. All of this state lives in instance
 * fields, and _jspService is synchronized, so one request at a time reuses them; the header must
 * be produced before the table.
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
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _biIncomeRangeReportOutputView extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Store of the current command context; filled by the header step and later passed to the
     * currency formatting bean.
     */
    StoreAccessBean aStoreAccessBean = null; 
    /**
     * One report bean per page instance, reused by every request; DataBeanManager.activate refills
     * it on each request before rows or env values are read.
     */
    ReportDataBean aReportDataBean = new ReportDataBean(); 
    CommandContext cmdContext = null;
    /**
     * Replaced on each request by the bean's user-defined parameters; holds the column
     * definitions, the column defaults and the TH/TD style strings.
     */
    Hashtable parameterObject = new Hashtable();
	/**
	 * Merged attribute tables, one per report column in definition order; the index here is the
	 * column number used in the COL ids and headers.
	 */
	Vector columnAttributes = new Vector();
	/**
	 * Cursor into columnAttributes; every get* column helper reads from it, so a loop must assign
	 * it before calling them.
	 */
	Hashtable currentColumnAttributes = null;


/**
 * Builds columnAttributes by copying the defaults into a fresh table and then overwriting with the
 * column's own entries, so column values win. For example, defaults {columnType=String,
 * displayInReport=true} and column {columnType=currency} give columnType=currency with
 * displayInReport=true. Assumes parameterObject holds both "columns" and
 * "columnDefaultAttributes".
 */
private void setColumnAttributes() {
Hashtable columnDefaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
Vector columns = (Vector) parameterObject.get("columns");

	if (columnAttributes != null) {
		// Cleared first so a second request does not append its columns after the previous
		// request's.
		columnAttributes.removeAllElements();
	}	

    for (int i = 0; i < columns.size(); i++) {
		Hashtable attr = new Hashtable();
		Hashtable currentColAttr = (Hashtable) columns.elementAt(i);

		// Add defaults to the Hashtable
		Enumeration e = columnDefaultAttributes.keys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			attr.put(key, columnDefaultAttributes.get(key));
		}

		// Over ride with current attributes which are specific to this column.
		e = currentColAttr.keys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			attr.put(key, currentColAttr.get(key));
		}

		columnAttributes.addElement(attr);
    }

}	
	
	/**
	 * Appends one TD for row i of the column held in currentColumnAttributes; column is that
	 * column's index, which ties the cell to the TH with the same COL id. Nothing is written for a
	 * column whose displayInReport is "false".
	 */
	private void retrieveColumnEntryString(StringBuffer buffer, Hashtable aResourceBundle, int i, int column, Locale locale) { 

		// The raw value is read by the column's key before the visibility check, so it is
		// available both for link substitution and for formatting.
		String text = aReportDataBean.getValue(i,getColumnKey());

		if (getDisplayInReport().equalsIgnoreCase("false")) {
			return;
		}

		buffer.append("<TD headers=\"COL" + column + "\" " + getColumnOptions() + ">");

		// generate link if any
		if (currentColumnAttributes.containsKey("columnLink")) {
			Hashtable link = (Hashtable) currentColumnAttributes.get("columnLink");
			if (link != null) {
				buffer.append("<a href=\"javascript:top.setContent('");
				buffer.append(UIUtil.toJavaScript((String) aResourceBundle.get((String) link.get("title"))));
				buffer.append("','");
				buffer.append((String) link.get("url"));
				Vector parameters = Util.convertToVector(link.get("parameters"));
				if (parameters != null) {
					buffer.append("?");
					// Placeholder of the form $key$; a parameter whose value equals it takes this
					// cell's text. For example, with columnKey 3 and parameter {name=id,
					// value=$3$}, a cell text of 42 yields id=42&.
					String replaceStr = "$" + currentColumnAttributes.get("columnKey") + "$";
					Enumeration p = parameters.elements();
					String name = null;
					String value = null;
					while (p.hasMoreElements()) {
						Hashtable parm = (Hashtable) p.nextElement();
						if (parm != null) {
							name = (String) parm.get("name");
							value = (String) parm.get("value");
							if (name != null && value != null) {
								// An empty configured value means the parameter is taken from the
								// report environment under the same name.
								if (value.equals("")) {
									Hashtable env = aReportDataBean.getEnv();
									buffer.append(name + "=");
									// Values are JavaScript-escaped and then HTML-escaped, because
									// they sit inside a quoted JavaScript string inside an HTML
									// attribute.
									buffer.append(UIUtil.toHTML(UIUtil.toJavaScript((String) env.get(name))));
								} 
								else if (value.equals(replaceStr)) {
									buffer.append(name + "=");

									// append column value
									buffer.append(Util.replace(value, replaceStr, UIUtil.toHTML(UIUtil.toJavaScript(text))));
								} else if(value.length() > 0) {
									buffer.append(name + "=");
									buffer.append(value);						
								}
							}
							// Every non-null parameter entry adds a separator, even one with no
							// name or value, so the query always ends in '&'.
							buffer.append('&');
						}
					}
				}	
	
				buffer.append("',true);\">");
			}
		}

		// Formatting happens after the link is opened, so the formatted text becomes the link
		// body.
		text = formatColumnEntry(i, currentColumnAttributes, aResourceBundle, text, locale);
		buffer.append(text);


		buffer.append("</TD>\n");

	}

	/**
	 * Builds one TR for data row i, styled list_row1 or list_row2 by isOddRow, visiting every
	 * column in order so that column indexes stay aligned with the heading row.
	 */
	private String retrieveRowString(Hashtable aResourceBundle, int i, Locale locale, boolean isOddRow) { 

		StringBuffer buffer = new StringBuffer();
		String rowClass = (isOddRow) ? "list_row1" : "list_row2";
		buffer.append("<TR CLASS="+rowClass+">\n");

		for (int j = 0; j < (columnAttributes.size()); j++) {
			// Sets the cursor that retrieveColumnEntryString and its getters read.
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(j);
			retrieveColumnEntryString(buffer, aResourceBundle, i, j, locale);
		}

		buffer.append("</TR>\n");

		return buffer.toString();

	}

	/**
	 * Builds the heading TR; hidden columns are skipped, but the index j still advances, so a
	 * visible column keeps its own COL number and matches its data cells.
	 */
	private String retrieveHeadingRowString(Hashtable rb) { 

		StringBuffer buffer = new StringBuffer();

		buffer.append("<TR CLASS=list_header>\n");

		for (int j = 0; j < (columnAttributes.size()); j++) {
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(j);
			if (!getDisplayInReport().equalsIgnoreCase("false")) {
				buffer.append("<TH id=\"COL" + j + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
				// columnName is a resource key, resolved through the bundle to the visible heading
				// text.
				buffer.append((String) rb.get(getColumnName()));
				buffer.append("</u></TH>\n");
			}
		}

		buffer.append("</TR>\n");

		return buffer.toString();

	}

	/**
	 * Chooses heading alignment from the column type: no type, "String" or "enumeration" align
	 * left, and every other type (currency, integer, date and so on) aligns right, matching
	 * numeric data.
	 */
	private String getHeadingAlignmentOption(String dataType) {

		String align = "LEFT";

		if (dataType != null) {
			if (dataType.equalsIgnoreCase("String")) {
				align = "LEFT";
			}
			else if (dataType.equalsIgnoreCase("enumeration")) {
				align = "LEFT";
			}
			else {
				align = "RIGHT";
			}
		}

		return ("NOWRAP VALIGN=BOTTOM ALIGN=" + align);
	}

	private String getColumnAttribute(String key) {
		return (String) currentColumnAttributes.get(key);
	}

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

	/**
	 * Parses the column's "decimal" attribute; a missing or non-numeric value gives 0.
	 */
	private int getDecimal() {
		String tmp = null;
		tmp = (String) currentColumnAttributes.get("decimal");
		try {
			Integer n = new Integer(tmp);
			return n;
		}
		catch (Exception e) {
			return 0;
		}
	}

	private String getColumnKey() {
		return (String) currentColumnAttributes.get("columnKey");
	}

	private String getColumnOptions() {
		return (String) currentColumnAttributes.get("columnOptions");
	}

	/**
	 * Appends script functions for the page buttons: print focuses and prints the CONTENTS frame
	 * of the parent window, while cancel and OK both call top.goBack().
	 */
	private void generatePrintCancelButtonHandlers(StringBuffer buf) {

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


	/**
	 * Heading block whose title and description come from resource keys prefixed by the report
	 * type, such as rrType+"ReportOutputViewTitle".
	 */
	private String generateOutputHeading(String rrType,Hashtable aResourceBundle){
		StringBuffer temp_buffer = new StringBuffer();
		temp_buffer.append("   <H1>"+aResourceBundle.get(rrType+"ReportOutputViewTitle")+"</H1>\n");
		temp_buffer.append("   "+aResourceBundle.get(rrType+"ReportDescription")+"\n");
		temp_buffer.append("   <p>\n");
		return temp_buffer.toString();
	}

	/**
	 * Builds the block of selection criteria from the report environment; each optional criterion
	 * appears only when its env entry is present, and the run date and time of the current moment
	 * are always shown.
	 */
	private String generateOutputInputCriteria(String rrType, Hashtable aResourceBundle, Locale localeObj){

		StringBuffer buf = new StringBuffer("");
		Hashtable envParam = aReportDataBean.getEnv();
		String selectedFulfillmentCenterNames = (String) envParam.get("FulfillmentCenterNames");
	if (selectedFulfillmentCenterNames != null) {
		// Name lists are HTML-escaped because they are written straight into the page.
		selectedFulfillmentCenterNames = UIUtil.toHTML(selectedFulfillmentCenterNames);
	}	
	String selectedInventoryAdjustmentCodeNames = (String) envParam.get("InventoryAdjustmentCodeNames");
	if (selectedInventoryAdjustmentCodeNames != null) {
		selectedInventoryAdjustmentCodeNames = UIUtil.toHTML(selectedInventoryAdjustmentCodeNames);
	}	
	String selectedVendorNames = (String) envParam.get("VendorNames");
	if (selectedVendorNames != null) {
		selectedVendorNames = UIUtil.toHTML(selectedVendorNames);
	}	
	String selectedInventoryItemNames = (String) envParam.get("ItemsSelected");
	if (selectedInventoryItemNames != null) {
		selectedInventoryItemNames = UIUtil.toHTML(selectedInventoryItemNames);
	}	
	String daysWaitedInteger = (String) envParam.get("DaysWaited");
	String startDate  = (String) envParam.get("StartDate");
	String endDate = (String) envParam.get("EndDate");
	String days = (String) envParam.get("Days");
	String percentage = (String) envParam.get("Percentage");

String accountListNames = (String)envParam.get("accountListNames"); 
	String contractListNames = (String)envParam.get("ContractListNames");

	if (accountListNames != null)
		accountListNames = UIUtil.toHTML(accountListNames);

		   if (contractListNames != null)
		contractListNames = UIUtil.toHTML(contractListNames);

		java.sql.Timestamp currentTime = TimestampHelper.getCurrentTime();

	//display for Input Criteria ================================
	buf.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

	// account list NAmes
	if (accountListNames != null) {
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
		buf.append(accountListNames + "<BR>");
	}


	// contract list Nams
	if (contractListNames != null) {
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
		buf.append(contractListNames + "<BR>");
	}

	// FFCs
	if (selectedFulfillmentCenterNames != null) {
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaFFCTitle") + "</b> ");
		buf.append(selectedFulfillmentCenterNames + "<BR>");
	}
	//IACs
	if (selectedInventoryAdjustmentCodeNames != null) {
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaIACTitle") + "</b> ");
		buf.append(selectedInventoryAdjustmentCodeNames + "<BR>");
	}
	//Vendors
	if (selectedVendorNames != null) {
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaVendorTitle") + "</b> ");
		buf.append(selectedVendorNames + "<BR>");
	}
	//Items
	if (selectedInventoryItemNames != null) {
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaItemTitle") + "</b> ");
		buf.append(selectedInventoryItemNames + "<BR>");
	}
	//Days Waited
	if (daysWaitedInteger != null) { 
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaDaysTitle") + "</b> ");
		// Numeric criteria are parsed as Long and formatted with locale grouping; a non-integer
		// string would make new Long throw.
		buf.append(NumberFormat.getNumberInstance(localeObj).format(new Long(daysWaitedInteger)) + "<BR>");
	}
	// Days
	if (days != null) {
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaDayTitle") + "</b> ");
		buf.append(NumberFormat.getNumberInstance(localeObj).format(new Long(days)) + " " + aResourceBundle.get("ReportDays") + "<BR>");
	}
	// Percentage
	if (percentage != null) {
		buf.append("<b>" + aResourceBundle.get(rrType + "ReportInputCriteriaPercentageTitle") + "</b> ");
		buf.append(NumberFormat.getNumberInstance(localeObj).format(new Long(percentage)) + "%" + "<BR>");
	}
	//Date range.
	if (startDate != null) { 
		buf.append("<b>" + aResourceBundle.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
		buf.append(getFormattedDate(startDate, localeObj) + " ");

		buf.append("<b>" + aResourceBundle.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
		buf.append(getFormattedDate(endDate, localeObj) + "<BR>");
	}

	//Run date.
	buf.append("<b>" + aResourceBundle.get(rrType + "ReportOutputViewRunDateTitle") + "</b> ");
	buf.append(TimestampHelper.getDateFromTimestamp(currentTime, localeObj) + " ");

	buf.append(TimestampHelper.getTimeFromTimestamp(currentTime) + "<BR>");

	buf.append("   </DIV>\n   <BR><BR>\n");
	return buf.toString();
	}

	/**
	 * Builds the report table: the heading row, then one row per data row, alternating styles
	 * starting with list_row1. Relies on columnAttributes having been built by a header step for
	 * this request.
	 */
	private String generateOutputTable(String rrType,Hashtable aResourceBundle, Locale localeObj){
	StringBuffer buf = new StringBuffer("");
	boolean isOddRow = true;
	int total_rowSet = aReportDataBean.getNumberOfRows();	
	//start of generating table.
	buf.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

	// generate the heading row and put it into the table
		buf.append(retrieveHeadingRowString(aResourceBundle));

	for (int i = 0; i < total_rowSet; i++) {
		buf.append(retrieveRowString(aResourceBundle, i, localeObj, isOddRow));
		// Flips between odd and even so consecutive rows get alternating classes.
		isOddRow = (isOddRow == true)?false:true;
	}

	buf.append("</TABLE>\n");

	// With zero rows the table holds only its heading row, and the no-data message follows it.
	if(total_rowSet == 0){
		buf.append("<P alian=center><B>");
		buf.append((String)aResourceBundle.get("ReportOutputViewNoDataRetrieved"));
		buf.append("</B></P>");
	}
	return buf.toString();
	}

	/**
	 * Prepares the request: takes the store from the CommandContext, activates the report bean and
	 * builds the column attributes, then returns style, title and button script markup. When the
	 * store or the parameters are missing it logs and returns an empty string, leaving the bean
	 * state as it was.
	 */
	private String generateHeaderInformation(String rrType, Hashtable aResourceBundle,HttpServletRequest request) throws ServletException { 
	
			cmdContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
		
			try {
				aStoreAccessBean = cmdContext.getStore(); 
			}
			catch(Exception exp){
				System.out.println("Can't get store... unable to continue.");
				return "";
			}
			
			try {
				((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
			}
			catch(Exception exp1){
				System.out.println("Cannot set requestProperties to null ...");
			}
	
			// Activation fills the bean from the request; the row count, values, env and
			// parameters used later all come from this call.
			DataBeanManager.activate(aReportDataBean, request);
	
			aReportDataBean.getEnv();	
	
			parameterObject = aReportDataBean.getUserDefinedParameters();
	
			if (parameterObject.isEmpty()) {
				System.out.println("Parameter Object is empty... unable to continue.");
				return "";
			}
	
			// Must follow getUserDefinedParameters, since it reads the new parameterObject.
			setColumnAttributes();
	
			StringBuffer temp_buf = new StringBuffer();
	
	
			temp_buf.append("<STYLE type='text/css'>");
			// The TH and TD style strings come from the report parameters, placed inside one STYLE
			// element.
			temp_buf.append((String) parameterObject.get("THStyle"));
			temp_buf.append((String) parameterObject.get("TDStyle"));
			temp_buf.append("</STYLE>");
			temp_buf.append("   <TITLE>"+aResourceBundle.get(rrType+"ReportOutputViewTitle")+"</TITLE>\n");
	
			generatePrintCancelButtonHandlers(temp_buf);
	
			return temp_buf.toString();
	
	
	}

	/**
	 * Formats one cell value by the current column's columnType. An empty or null value gives an
	 * empty cell, except for currency, where it is treated as "0". Types date, month, currency,
	 * integer, decimal and enumeration each have their own formatter. Any other type is cut to
	 * maxEntryLength characters and HTML-escaped; for example, maxEntryLength 5 turns Ontario into
	 * Ontar.
	 */
	private String formatColumnEntry(int i, Hashtable aHashtable, Hashtable rb, String entry, Locale localeObj) {

		if ((entry == null) || (entry.length() == 0)) {
			if (getColumnType().equalsIgnoreCase("currency")) {
				entry = "0";
			}
			else {
				return "";
			}
		}

		entry = entry.trim();
		
		if (getColumnType().equalsIgnoreCase("date")) {
			return getFormattedDate(entry,localeObj);
		}
		else if (getColumnType().equalsIgnoreCase("month")) {
			return getFormattedMonth(rb,entry);
		}
		else if (getColumnType().equalsIgnoreCase("currency")) {
			return getFormattedAmount(entry,i);
		}
		else if (getColumnType().equalsIgnoreCase("integer")) {
			return getFormattedNumber(rb,entry,true,localeObj);
		}
		else if (getColumnType().equalsIgnoreCase("decimal")) {
			return getFormattedNumber(rb,entry,false,localeObj);
		}
		else if (getColumnType().equalsIgnoreCase("enumeration")) {
			return getMappedValue(rb, entry, localeObj);
		}
	
		// maxEntryLength must be a parseable number for every column that reaches this generic
		// path.
		int max = Integer.parseInt(getMaxEntryLength());
		entry = entry.substring(0, Math.min(max, entry.length()));

		return UIUtil.toHTML(entry);

	}

	/**
	 * Maps an enumeration value in two steps: the value is looked up as a key among the column's
	 * own attributes to get a resource id, and that id is resolved in the bundle. For example, a
	 * column attribute A=statusActive renders the value A as the bundle text for statusActive; a
	 * value with no attribute gets the "undefined" message.
	 */
	private String getMappedValue(Hashtable rb, String key, Locale localeObj) {

		String id = getColumnAttribute(key);

		if (id == null) {
			return (String) rb.get("ReportOutputViewEnumerationValueUndefined");
		}
		return (String) rb.get(id);
	}

	/**
	 * Formats an amount from row i as money. The currency comes from the env entry Currency, then
	 * from the command context, unless the column names a currencySymbolColumn, in which case it
	 * is read from that column of the same row. A null currency returns the input unchanged, and
	 * any failure inside the try gives "-error-".
	 */
	public String getFormattedAmount(String inputString,int i)
		{
		BigDecimal bd=null;
		MonetaryAmount monetaryAmount=null;
		StringBuffer sb = new StringBuffer();
	
		if(inputString != null && inputString != "")
			{
	
			bd = new BigDecimal(inputString);
			try
				{
				String currencyCol =getColumnAttribute("currencySymbolColumn");
				String currencySymbol = null;
				Hashtable envParam = aReportDataBean.getEnv();
				if(currencyCol == null) // currency param should be passed
					{
					if (envParam !=null) currencySymbol = (String)envParam.get("Currency");
					if(currencySymbol==null){
							currencySymbol = cmdContext.getCurrency();
					}
					}
				else
				{
					// column reference: skip the leading character, the rest is the column number
					int intColurencyCol = Integer.parseInt(currencyCol.substring(1));
					 currencySymbol = aReportDataBean.getValue(i,intColurencyCol);
				}
	
				if(currencySymbol == null) return (inputString);
	
				monetaryAmount = new MonetaryAmount(bd, currencySymbol);
				FormattedMonetaryAmountDataBean localFormattedMonetaryAmountDataBeanF = new FormattedMonetaryAmountDataBean(monetaryAmount, aStoreAccessBean, cmdContext.getLanguageId());
				// The formatting bean is appended through its string form, which gives the
				// formatted amount for the store and language.
				sb.append((MonetaryAmountDataBean)localFormattedMonetaryAmountDataBeanF);
			}
			catch(Exception e)
				{
				e.printStackTrace();
				sb.append("-error-");
			}
		}
		return sb.toString();
	}

	/**
	 * Formats a number with the locale's NumberFormat, applying optional digit limits from the
	 * column attributes. Integers are parsed as Long and decimals as Double, and any parse or
	 * setting failure returns the invalid-number message. For example, with
	 * setMaximumFractionDigits 2 in an English locale, 3.14159 becomes 3.14.
	 */
	public String getFormattedNumber(Hashtable rb, String number, boolean isInteger, Locale localeObj) {
	
	NumberFormat formatter = NumberFormat.getNumberInstance(localeObj);
	// These attributes are optional; a missing one leaves the locale default in place.
	String minimumFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
	String maximumFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
	String minimumIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
	String maximumIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

	try {
		if (isInteger) {
			formatter.setParseIntegerOnly(true);
			if (minimumIntegerDigits != null) {
				formatter.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
			}
			if (maximumIntegerDigits != null) {
				formatter.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
			}
			return formatter.format(new Long(number));
		}
		else {
			formatter.setParseIntegerOnly(false);
			if (minimumIntegerDigits != null) {
				formatter.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
			}
			if (maximumIntegerDigits != null) {
				formatter.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
			}
			if (minimumFractionDigits != null) {
				formatter.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
			}
			if (maximumFractionDigits != null) {
				formatter.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
			}
			return formatter.format(new Double(number));
		}
	}
	catch (Exception e) {
		return (String) rb.get("ReportOutputViewRunInvalidNumberOrFormat");
	}
}

/**
 * Turns a timestamp string into a locale date. A value without a space is treated as a bare date
 * and given a fixed time so ECStringConverter can parse it as a timestamp; a value that already
 * has a time part is parsed as is.
 */
public String getFormattedDate(String ts,Locale localeObj)
	{
	
	int lastDash,dot;
	
	String modTs = new String(ts).trim();
	Timestamp s;
	int pos = modTs.indexOf(' ');

	// date only: append a time part so it can be parsed as a timestamp
	if(pos < 0){
		dot = modTs.indexOf('.');
		// Without a dot, the whole string is kept as the date part; with a dot, the text from the
		// last dash onward is dropped before the time is added.
		if(dot < 0) lastDash = modTs.length();
		else lastDash = modTs.lastIndexOf('-');
		modTs = modTs.substring(0,lastDash) + " 00:00:01.000000000";
	}

	s = ECStringConverter.StringToTimestamp(modTs);

	return TimestampHelper.getDateFromTimestamp(s,localeObj);

	}

	/**
	 * Turns a month number into its name: 1 to 12 select the matching whitespace-separated token
	 * of ReportOutputViewMonthList, so 3 yields the third token, and any other number yields an
	 * empty string.
	 */
	public String getFormattedMonth(Hashtable rb,String ts){
	int monthnumber =  Integer.parseInt(ts);
	Vector monthsvector = new Vector();
	StringTokenizer stringtokenizer = null;

	if(monthnumber >=1 && monthnumber <=12){
		stringtokenizer= new StringTokenizer((String) rb.get("ReportOutputViewMonthList"));
		while (stringtokenizer.hasMoreTokens() == true)
			monthsvector.addElement(stringtokenizer.nextToken());

		return (String)monthsvector.elementAt(monthnumber-1);
	}
	return "";
	}

	/**
	 * Page heading whose text is the bundle entry named by the report name itself.
	 */
	private String biGenerateOutputHeading(String rrName,Hashtable aResourceBundle){
	StringBuffer temp_buffer = new StringBuffer();
	temp_buffer.append("   <H1>"+aResourceBundle.get(rrName)+"</H1>\n");
	temp_buffer.append("   <p>\n");
	return temp_buffer.toString();
	}

	/**
	 * Criteria block for the report page: the env entry Time, HTML-escaped, the report description
	 * from the rrName+"Description" key, and the date and time the page was produced.
	 */
	private String biGenerateOutputInputCriteria(String rrName,Hashtable aResourceBundle,Locale localeObj){
	StringBuffer buf = new StringBuffer("");
	Hashtable envParam = aReportDataBean.getEnv();

		String time	= (String)envParam.get("Time");
		if (time != null) {
			time = UIUtil.toHTML(time);
		}

		java.sql.Timestamp currentTime = TimestampHelper.getCurrentTime();


	buf.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
		
	buf.append("<b>"+aResourceBundle.get("Report")+":</b>  "+time+"<br>\n");

	buf.append("<b>"+aResourceBundle.get("contextListColumn2Heading")+":</b>  "+aResourceBundle.get(rrName+"Description")+"<br>\n");

	buf.append("<b>"+ aResourceBundle.get("ReportOutputViewRunDateTitle") +":</b> ");
	// RUN DATE	
	buf.append(TimestampHelper.getDateFromTimestamp(currentTime, localeObj) + " ");
	buf.append(TimestampHelper.getTimeFromTimestamp(currentTime) + "<BR>");
		
	buf.append("</DIV>\n<BR><BR>\n");

	return buf.toString();
	}

	/**
	 * Same preparation as generateHeaderInformation, except that a missing store raises a
	 * ServletException, which _jspService passes to the page's error handling. An empty parameter
	 * set still returns an empty string, and the title is the bundle entry named by rrName.
	 */
	private String biGenerateHeaderInformation(String rrName, Hashtable aResourceBundle,HttpServletRequest request) throws ServletException { 
			
	cmdContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
			
		try {
			aStoreAccessBean = cmdContext.getStore(); 
		}
		catch(Exception exp){
			System.out.println("Can't get store... unable to continue.");
			throw new ServletException("Can't get store... unable to continue.", exp);
		}
		
		try {
			((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
		}
		catch(Exception exp1){
			System.out.println("Cannot set requestProperties to null ...");
		}
	
		DataBeanManager.activate(aReportDataBean, request);
	
		aReportDataBean.getEnv();	
		
		
		// The parameters must be read after activation, because setColumnAttributes and the style
		// lines below depend on them.
		parameterObject = aReportDataBean.getUserDefinedParameters();
		if (parameterObject.isEmpty()) {
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}
	
		setColumnAttributes();
	
		StringBuffer temp_buf = new StringBuffer();
	
		temp_buf.append("<STYLE type='text/css'>");
		temp_buf.append((String) parameterObject.get("THStyle"));
		temp_buf.append((String) parameterObject.get("TDStyle"));
		temp_buf.append("</STYLE>");
		temp_buf.append("   <TITLE>"+aResourceBundle.get(rrName)+"</TITLE>\n");
	
		generatePrintCancelButtonHandlers(temp_buf);
	
		return temp_buf.toString();
	
	}

    /**
     * Guards the one-time call of _jspx_init through the double-checked block in _jspService.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Synchronized because the report bean, the parameters and the column cursor are instance
     * fields shared by every request to this page.
     */
    public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;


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
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Reset to UTF-8 after the earlier ISO-8859-1 setting.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
      out.write("\r\n");
response.setDateHeader("Expires",0);
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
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
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

// Prefix for every resource key of this page, for example incomeRange for the title and
// incomeRangeDescription for the description.
String rrName = "incomeRange";
CommandContext commandContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
Locale localeObj = commandContext.getLocale();
	// Page texts come from the bi.biNLS resource bundle for the request locale.
	Hashtable aResourceBundle = (Hashtable) ResourceDirectory.lookup("bi.biNLS" , localeObj);

      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(localeObj) );
      out.write("\" type=\"text/css\">\r\n     ");
      // Must run before the table is built: it activates the bean and fills columnAttributes that
      // generateOutputTable reads.
      out.print( biGenerateHeaderInformation(rrName,aResourceBundle,request));
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(rrName,aResourceBundle));
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria(rrName,aResourceBundle,commandContext.getLocale()));
      out.write("\r\n      ");
      out.print( generateOutputTable(rrName,aResourceBundle,commandContext.getLocale()));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is always released, whether or not rendering succeeded.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
