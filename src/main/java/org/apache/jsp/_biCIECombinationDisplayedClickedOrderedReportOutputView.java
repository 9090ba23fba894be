/*
 * Renders a business-intelligence report as an HTML page. The service method gets the command
 * context and a label bundle for the request locale, then prints the page head, heading, input
 * criteria and data table in that order. The head step activates the shared report data bean and
 * turns its user-defined parameters into one attribute table per column. The table step depends on
 * that, so it must run after the head step. The helpers share instance fields, above all the
 * column being processed, and the service method is synchronized so that only one request at a
 * time uses them.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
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
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _biCIECombinationDisplayedClickedOrderedReportOutputView extends HttpJspBase {

	static final String fHeader = "";

	/**
	 * Store of the current request, set by the header methods and used when formatting currency
	 * amounts.
	 */
	StoreAccessBean aStoreAccessBean = null;
	/**
	 * One bean instance serves every request; each request resets its request properties and
	 * activates it again before reading data.
	 */
	ReportDataBean aReportDataBean = new ReportDataBean();
	CommandContext cmdContext = null;
	/**
	 * Replaced on each request by the bean's user-defined parameters; it must hold "columns",
	 * "columnDefaultAttributes", "THStyle" and "TDStyle".
	 */
	java.util.Hashtable parameterObject = new java.util.Hashtable();
	/**
	 * One merged attribute table per column, in the same order as the "columns" vector, so index i
	 * here is column i of the report.
	 */
	java.util.Vector columnAttributes = new java.util.Vector();
	/**
	 * The column being rendered; every column getter below reads it, so the heading and row loops
	 * set it before calling them.
	 */
	java.util.Hashtable currentColumnAttributes = null;

	/**
	 * Builds columnAttributes by copying the default attributes first and then the column's own
	 * attributes. Because the column's values are put second they override the defaults; for
	 * example, a default displayInReport "true" with a column value "false" merges to "false".
	 */
	private void setColumnAttributes() {
		java.util.Hashtable columnDefaultAttributes = (java.util.Hashtable)parameterObject.get("columnDefaultAttributes");
		java.util.Vector columns = (java.util.Vector)parameterObject.get("columns");
		// Entries from the previous request are removed so columns do not pile up across requests
		// on this shared instance.
		if(columnAttributes!=null)
			columnAttributes.removeAllElements();
		for (int i=0;i < columns.size();i++){
			java.util.Hashtable aColumnAttributeHashtable = new java.util.Hashtable();
			java.util.Hashtable aColumn = (java.util.Hashtable)columns.elementAt(i);
			Enumeration defaultAttributes = columnDefaultAttributes.keys();
			while (defaultAttributes.hasMoreElements()){
				String aDefaultAttributeKey = (String)defaultAttributes.nextElement();
				aColumnAttributeHashtable.put(aDefaultAttributeKey,columnDefaultAttributes.get(aDefaultAttributeKey));
			}
			Enumeration aColumnAttributes = aColumn.keys();
			while (aColumnAttributes.hasMoreElements()){
				String aColumnAttributeKey = (String)aColumnAttributes.nextElement();
				aColumnAttributeHashtable.put(aColumnAttributeKey,aColumn.get(aColumnAttributeKey));
			}
			columnAttributes.addElement(aColumnAttributeHashtable);
		}
	}

	/**
	 * Appends one TD cell for column i of the given row, unless the column is hidden. The cell may
	 * be wrapped in a javascript link, and the formatted value follows.
	 */
	private void retrieveColumnEntryString( StringBuffer sb, java.util.Hashtable labels, int row, int i, Locale locale ) {

		// get value of this row/column position.
		String value = aReportDataBean.getValue(row,getColumnKey());

		// Hidden columns emit no cell; the heading row skips the same columns, so the COLi ids
		// still match between TH and TD.
		if (getDisplayInReport().equalsIgnoreCase("false"))
			return;

		// The headers attribute refers to the TH id "COL" + i written by retrieveHeadingRowString,
		// and columnOptions is inserted as raw attribute text.
		sb.append("<TD headers=\"COL" + i + "\" " + getColumnOptions() + ">");

		// wrap the entry in a link when the column defines one
		//
		if(currentColumnAttributes.containsKey("columnLink")){
			java.util.Hashtable columnLink = (java.util.Hashtable)currentColumnAttributes.get("columnLink");

            if(columnLink!=null){
				// Builds a link of the form javascript:top.setContent('title','url?params',true),
				// where the title is the label named by the link's "title" key.
				sb.append("<a href=\"javascript:top.setContent('");
				sb.append(UIUtil.toJavaScript((String)labels.get((String)columnLink.get("title"))));
				sb.append("','");
				sb.append((String)columnLink.get("url"));

			// Each parameter is a table with "name" and "value". An empty value takes the request
			// environment entry of that name. A value equal to "$<columnKey>$" takes this cell's
			// value. Any other value is appended as it is.
			java.util.Vector parameters = Util.convertToVector(columnLink.get("parameters"));
			if(parameters!=null){
				sb.append("?");
				// With columnKey "ORDERID" this gives "$ORDERID$", so a parameter named orderId
				// with that value and cell value 123 becomes "orderId=123".
				String rowIDStr = (new StringBuffer()).append("$").append(currentColumnAttributes.get("columnKey")).append("$").toString();
				Enumeration columnLinkParameters = parameters.elements();
				Object o = null;
				while(columnLinkParameters.hasMoreElements()){
					java.util.Hashtable parameter = (java.util.Hashtable)columnLinkParameters.nextElement();
					if(parameter != null){
						String name = (String)parameter.get("name");
						String parameterValue = (String)parameter.get("value");

						if(name!=null){
							if(parameterValue!=null){
								if(parameterValue.equals("")){
									java.util.Hashtable env = aReportDataBean.getEnv();
									sb.append((new StringBuffer()).append(name).append("=").toString());
									sb.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(name))));
								}else if(parameterValue.equals(rowIDStr)){
									sb.append((new StringBuffer()).append(name).append("=").toString());
									// Since parameterValue equals rowIDStr, the replace yields the
									// cell value, which is then escaped for JavaScript and then
									// for HTML.
									sb.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(parameterValue,rowIDStr,value))));
								}else if(parameterValue.length()>0){
									sb.append((new StringBuffer()).append(name).append("=").toString());
									sb.append(parameterValue);
								}
							}
						}
						// A '&' follows each non-null parameter, including those that wrote no
						// pair, so the query string ends with '&'.
						sb.append('&');
					}
				}
		    }
			sb.append("',true);\">");
          }  // if columnLink

        }  // if columnLink attribute
		
		// The field itself is passed as the attributes argument, so formatColumnEntry sees the
		// same column that the getters read.
		sb.append(formatColumnEntry(row,currentColumnAttributes,labels,value,locale ));
		sb.append("</TD>\n");

	}

	/**
	 * Builds one TR for a data row by walking every column, which sets currentColumnAttributes for
	 * each cell in turn.
	 */
	private String retrieveRowString( java.util.Hashtable labels, int row, Locale locale, boolean shade ) {
		StringBuffer sb = new StringBuffer();
		// shade true gives list_row1; generateOutputTable starts with true and flips it, so rows
		// 0, 1, 2 get list_row1, list_row2, list_row1.
		String shadeString = "list_row2";
		if (shade)
			shadeString = "list_row1";
		sb.append("<TR CLASS=" + shadeString + ">\n");
		for (int i = 0;i < columnAttributes.size(); i++){
			currentColumnAttributes = (java.util.Hashtable)columnAttributes.elementAt(i);
			retrieveColumnEntryString(sb,labels,row,i,locale);
		}
		sb.append("</TR>\n");
		return sb.toString();
	}

	/**
	 * Builds the header row, one underlined TH per visible column, with the label looked up by the
	 * column's columnName.
	 */
	private String retrieveHeadingRowString( java.util.Hashtable labels ) {
		StringBuffer sb = new StringBuffer();
		sb.append("<TR CLASS=list_header>\n");
		for (int i = 0;i < columnAttributes.size();i++){
			currentColumnAttributes = (java.util.Hashtable)columnAttributes.elementAt(i);
			if(getDisplayInReport().equalsIgnoreCase("false"))
				continue;
			sb.append("<TH id=\"COL" + i +"\" " + getHeadingAlignmentOption( getColumnType()) + "><u>");
			sb.append((String)labels.get(getColumnName()));
			sb.append("</u></TH>\n");
		}
		sb.append("</TR>\n");
		return sb.toString();
	}

	/**
	 * String and enumeration columns, and a missing type, align left; any other type aligns right.
	 * For example, "currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
	 */
	private String getHeadingAlignmentOption(String columnType ){
		String option = "LEFT";
		if (columnType!=null){
			if (columnType.equalsIgnoreCase("String"))
				option = "LEFT";
			else
				if (columnType.equalsIgnoreCase("enumeration"))
					option = "LEFT";
				else
					option = "RIGHT";
		}


    return (new StringBuffer()).append("NOWRAP VALIGN=BOTTOM ALIGN=").append(option).toString();
	}

	/**
	 * Reads any attribute of the current column; getMappedValue uses it with a cell value as the
	 * key.
	 */
	private String getColumnAttribute( String propertyName ){
		return (String)currentColumnAttributes.get(propertyName);
	}

	private String getColumnName(){
		return (String)currentColumnAttributes.get("columnName");
	}

	private String getColumnWidth(){
		return (String)currentColumnAttributes.get("columnWidth");
	}

	private String getDisplayInReport(){
		return (String)currentColumnAttributes.get("displayInReport");
	}

	private String getMaxEntryLength(){
		return (String)currentColumnAttributes.get("maxEntryLength");
	}

	private String getColumnType(){
		return (String)currentColumnAttributes.get("columnType");
	}

	/**
	 * Returns the column's "decimal" attribute as an int; a missing or non-numeric value makes the
	 * Integer constructor throw, and the result is then 0. For example, "2" gives 2 and "abc"
	 * gives 0.
	 */
	private int getDecimal(){
		int number = 0;
		try{
			number = (new Integer((String)currentColumnAttributes.get("decimal"))).intValue();
		} catch (Exception exception) {
			number = 0;
		}
		return number;

	}

	private String getColumnKey(){
		return (String)currentColumnAttributes.get("columnKey");
	}

	private String getColumnOptions(){
		return (String)currentColumnAttributes.get("columnOptions");
	}

	/**
	 * Writes the page script. printButton focuses and prints the CONTENTS frame of the parent
	 * window, and both cancelButton and okButton call top.goBack().
	 */
	private void generatePrintCancelButtonHandlers( StringBuffer sb ) {
		sb.append("   <SCRIPT>\n");
		sb.append("      function printButton()\n");
		sb.append("      {\n");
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

	/**
	 * Label keys are the report ID plus a suffix; for this page the title key would be
	 * "cieCombinationDisplayedClickedOrderedReportOutputViewTitle".
	 */
	private String generateOutputHeading( String reportSpecificID, java.util.Hashtable labels ) {
		StringBuffer sb = new StringBuffer();

		sb.append("   <H1>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportOutputViewTitle").toString()) + "</H1>\n");
		sb.append("   " + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportDescription").toString()) + "\n");
		sb.append("   <p>\n");

		return sb.toString();

	}

	/**
	 * Writes one bold label and value line for each optional entry present in the request
	 * environment, then always writes the run date and time.
	 */
	private String generateOutputInputCriteria( String reportSpecificID, java.util.Hashtable labels, Locale locale ) {

		StringBuffer sb = new StringBuffer("");

		java.util.Hashtable env = aReportDataBean.getEnv();

		// Free-text name lists are HTML-escaped, while the numeric entries below are parsed and
		// formatted instead.
		String fulfillmentCenterNames = (String) env.get("FulfillmentCenterNames");
		if (fulfillmentCenterNames!=null)
			fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);
		String adjustmentCodeNames = (String) env.get("InventoryAdjustmentCodeNames");
		if (adjustmentCodeNames!=null)
			adjustmentCodeNames = UIUtil.toHTML(adjustmentCodeNames);
		String vendorNames = (String) env.get("VendorNames");
		if (vendorNames!=null)
			vendorNames = UIUtil.toHTML(vendorNames);
		String itemsSelected = (String) env.get("ItemsSelected");
		if (itemsSelected!=null)
			itemsSelected = UIUtil.toHTML(itemsSelected);
		String daysWaited = (String) env.get("DaysWaited");
		String startDate = (String) env.get("StartDate");
		String endDate = (String) env.get("EndDate");
		String days = (String) env.get("Days");
		String percentage = (String) env.get("Percentage");
		String accountListNames = (String) env.get("accountListNames");
		if (accountListNames!=null)
			accountListNames = UIUtil.toHTML(accountListNames);
		String contractListNames = (String) env.get("ContractListNames");
		if (contractListNames!=null)
			contractListNames = UIUtil.toHTML(contractListNames);

		java.sql.Timestamp currentTimestamp = TimestampHelper.getCurrentTime();


		sb.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

		if (accountListNames!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaAccountListNamesTitle").toString()) + "</b> ");
			sb.append(accountListNames + "<BR>");
		}

		if (contractListNames!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaContractListNamesTitle").toString()) + "</b> ");
			sb.append(contractListNames + "<BR>");
		}

		if (fulfillmentCenterNames!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaFFCTitle").toString()) + "</b> ");
			sb.append(fulfillmentCenterNames + "<BR>");
		}

		if (adjustmentCodeNames!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaIACTitle").toString()) + "</b> ");
			sb.append(adjustmentCodeNames + "<BR>");
		}

		if (vendorNames!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaVendorTitle").toString()) + "</b> ");
			sb.append(vendorNames + "<BR>");
		}

		if (itemsSelected!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaItemTitle").toString()) + "</b> ");
			sb.append(itemsSelected + "<BR>");
		}

		if (daysWaited!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaDaysTitle").toString()) + "</b> ");
			// DaysWaited, Days and Percentage must be integer strings, since Long.valueOf throws
			// on anything else. In a US locale, Percentage "1500" prints as "1,500%".
			sb.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaited)) + "<BR>");
		}

		if (days!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaDayTitle").toString()) + "</b> ");
			sb.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days)) + " " + labels.get("ReportDays") + "<BR>");
		}

		if (percentage!=null) {
			sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportInputCriteriaPercentageTitle").toString()) + "</b> ");
			sb.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage)) + "%" + "<BR>");
		}

		// Only the start date decides whether the range line appears; the end date is formatted
		// alongside it.
		if (startDate!=null) {
			sb.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
			sb.append(getFormattedDate(startDate, locale) + " ");
			sb.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
			sb.append(getFormattedDate(endDate, locale) + "<BR>");
		}

		sb.append("<b>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportOutputViewRunDateTitle").toString()) + "</b> ");
		sb.append(TimestampHelper.getDateFromTimestamp(currentTimestamp,locale) +" ");
		sb.append(TimestampHelper.getTimeFromTimestamp(currentTimestamp) + "<BR>");



		sb.append("   </DIV>\n   <BR><BR>\n");

		return sb.toString();
	}

	/**
	 * Writes the heading row and then one row per data row with alternating shading. With zero
	 * rows the table holds only the heading, and a "no data" message follows it.
	 */
	private String generateOutputTable( String reportSpecificID, java.util.Hashtable labels, Locale locale ) {

		StringBuffer sb = new StringBuffer("");

		// Relies on the bean having been activated and columnAttributes having been built by the
		// header method earlier in the same request.
		int rows = aReportDataBean.getNumberOfRows();

		sb.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
		sb.append(retrieveHeadingRowString(labels));
		boolean shade = true;
		for (int i=0;i < rows;i++){
			sb.append(retrieveRowString(labels,i,locale,shade));
			shade = !shade;
		}


		sb.append("</TABLE>\n");

		if ( rows == 0) {
			sb.append("<P alian=center><B>");
			sb.append((String)labels.get("ReportOutputViewNoDataRetrieved"));
			sb.append("</B></P>");
		}
		return sb.toString();
	}

	/**
	 * Prepares the request's state in a fixed order: command context, store, reset bean, activate
	 * bean, read parameters, build column attributes. Only then does it write the style and title.
	 * If the store cannot be read or the parameters are empty, it returns an empty string and
	 * columnAttributes keeps its previous contents.
	 */
	private String generateHeaderInformation( String reportSpecificID, java.util.Hashtable labels, HttpServletRequest request)
	throws ServletException {

		cmdContext = (CommandContext)request.getAttribute("CommandContext");

		try {
			aStoreAccessBean = cmdContext.getStore();
		} catch (Exception e) {
			System.out.println("Can't get store... unable to continue.");
			return "";
		}

		try {
			// Clears request properties on the reused bean before it is activated for this
			// request; a failure here is only logged.
			aReportDataBean.setRequestProperties(null);
		} catch (Exception e) {
			System.out.println("Cannot set requestProperties to null ...");
		}

		// Activation fills the bean for this request, after which its environment and user-defined
		// parameters can be read.
		DataBeanManager.activate(aReportDataBean,request);

		aReportDataBean.getEnv();
		parameterObject =aReportDataBean.getUserDefinedParameters();

		if (parameterObject.isEmpty()){
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}

		//
		// ParamterObject should be set at this point. Now we can get the columns information and send it
		// to output stream.
		//

		setColumnAttributes();

		StringBuffer sb = new StringBuffer();
		sb.append("<STYLE type='text/css'>");
		sb.append((String)parameterObject.get("THStyle"));
		sb.append((String)parameterObject.get("TDStyle"));
		sb.append("</STYLE>");
		sb.append("   <TITLE>" + labels.get((new StringBuffer()).append(reportSpecificID).append("ReportOutputViewTitle").toString()) + "</TITLE>\n");
		generatePrintCancelButtonHandlers(sb);

	 	return sb.toString();
	}

	/**
	 * Dispatches on the column type, compared case-insensitively. A null or empty value becomes
	 * "0" for currency and an empty cell for every other type. Unlisted types are treated as
	 * strings, cut to maxEntryLength characters and HTML-escaped; with maxEntryLength "5",
	 * "abcdefgh" shows as "abcde".
	 */
	private String formatColumnEntry( int row, java.util.Hashtable currentColumnAttributes, java.util.Hashtable labels, String value, Locale locale ) {

		if ( (value==null) || (value.length()==0) ) {
			if (getColumnType().equalsIgnoreCase("currency")) {
				value = "0";
			} else {
				return("");
			}
		}

		// Trimming happens after the empty check, so a value of only spaces passes that check and
		// is then processed as an empty string.
		value = value.trim();

		if (getColumnType().equalsIgnoreCase("date")){
			return getFormattedDate(value, locale);
		}

		if (getColumnType().equalsIgnoreCase("month")){
			return getFormattedMonth(labels, value);
		}

		if (getColumnType().equalsIgnoreCase("currency")) {
			return getFormattedAmount(value,row);
		}

		if (getColumnType().equalsIgnoreCase("integer")){
			return getFormattedNumber(labels, value,true, locale);
		}

		if (getColumnType().equalsIgnoreCase("decimal")){
			return getFormattedNumber(labels, value,false, locale);
		}

		if (getColumnType().equalsIgnoreCase("enumeration")){
			return getMappedValue(labels, value, locale);
		}

		// Default is String, we limit the String to length specified by maxEntryLength.
		return UIUtil.toHTML(value.substring(0,Math.min( Integer.parseInt(getMaxEntryLength()), value.length() )));
	}

	/**
	 * The trimmed cell value is itself looked up as an attribute of the column, and that attribute
	 * names a label. For example, an attribute "1" mapped to "statusActive" shows
	 * labels.get("statusActive") for cell value 1. Unmapped values show the undefined-value label.
	 */
	private String getMappedValue(  java.util.Hashtable labels, String value, Locale locale ) {
		
		String mappedValue = getColumnAttribute(value);

		if (mappedValue == null) {
			return (String)labels.get("ReportOutputViewEnumerationValueUndefined");
		}

		return(((String)labels.get(mappedValue)));
	}

	/**
	 * Formats an amount with the store's currency rules. The value must parse as a BigDecimal;
	 * that parse sits outside the try, so its exception is not turned into "-error-".
	 */
	public String getFormattedAmount(String value, int row)
	{
		if( value != null && value.length() > 0 )
			{
				BigDecimal bigdecimal = new BigDecimal(value);
				String result;
				try
					{
						String currencySymbolColumn	= getColumnAttribute("currencySymbolColumn");
						String currency	= null;
						java.util.Hashtable env = aReportDataBean.getEnv();
						// Without a currencySymbolColumn attribute, the currency comes from the
						// environment's "Currency" entry, falling back to the command context's
						// currency.
						if( currencySymbolColumn == null ){
							if( env != null ){
								currency = (String)env.get("Currency");
							}
							if (currency == null) {
								currency = cmdContext.getCurrency();
							}
						}
						else
							{
								// the attribute names the column as a prefix character followed by its index
								int columnIndex	= Integer.parseInt(currencySymbolColumn.substring(1));
								// An attribute such as "C3" reads the currency code from column 3
								// of the same row.
								currency = aReportDataBean.getValue(row, columnIndex);
							}
						// Without any currency code the unformatted value is shown.
						if( currency == null )
							return value;
						com.ibm.commerce.price.utils.MonetaryAmount monetaryamount = new MonetaryAmount(bigdecimal, currency);
						FormattedMonetaryAmountDataBean formattedmonetaryamountdatabean = new FormattedMonetaryAmountDataBean(monetaryamount, aStoreAccessBean, cmdContext.getLanguageId());
						result = formattedmonetaryamountdatabean.toString();
					}
				catch(Exception exception)
					{
						exception.printStackTrace();
						// Any failure while building or formatting the amount shows "-error-" in
						// the cell after printing the stack trace.
						result = "-error-";
					}
				return result;
			} else
				{
					return "";
				}
	}

	/**
	 * Formats integer or decimal cells with a new locale NumberFormat for each call, so digit
	 * limits of one column do not carry over to the next. The column attributes holding the limits
	 * are literally named after the setter methods.
	 */
	public String getFormattedNumber(
		java.util.Hashtable labels,
		String value,
		boolean integerOnly,
		Locale locale)
	{
		NumberFormat numberformat = NumberFormat.getNumberInstance(locale);
		String minFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
		String maxFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
		String minIntegerDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
		String maxIntegerDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");
		try
			{
				// Integer columns parse as Long and apply only the integer-digit limits; in a US
				// locale, "1234567" gives "1,234,567".
				if( integerOnly )
					{
						numberformat.setParseIntegerOnly(true);
						if( minIntegerDigits != null )
							numberformat.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
						if( maxIntegerDigits != null )
							numberformat.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
						return numberformat.format(new Long(value));
					} else
						{
							// Decimal columns parse as Double and apply all four limits; "3.14159"
							// with setMaximumFractionDigits "2" gives "3.14" in a US locale.
							numberformat.setParseIntegerOnly(false);
							if( minIntegerDigits != null )
								numberformat.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
							if( maxIntegerDigits != null )
								numberformat.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
							if( minFractionDigits != null )
								numberformat.setMinimumFractionDigits(Integer.parseInt(minFractionDigits));
							if( maxFractionDigits != null )
								numberformat.setMaximumFractionDigits(Integer.parseInt(maxFractionDigits));
							return numberformat.format(new Double(value));
						}
			}
		catch(Exception exception1)
			{
				// A value that does not parse, or a limit attribute that is not an integer, shows
				// the invalid-number label instead.
				return (String)labels.get("ReportOutputViewRunInvalidNumberOrFormat");
			}
	}

	/**
	 * This method will format the date part for the String value pass in.
	 * @return java.lang.String formatted date string
	 * @param value java.lang.String
	 */

	public String getFormattedDate(String value, Locale locale) {

		String timeStr = (new String(value)).trim();
		// A value without a space has no time part, so a fixed time is appended to make it
		// parseable as a timestamp.
		if (timeStr.indexOf(' ')<0) {
			int lastIndex;
			// Without a '.', the whole string is kept: "2002-03-15" becomes "2002-03-15
			// 00:00:01.000000000". With a '.', the text is cut at the last '-':
			// "2002-03-15-10.30.00" becomes "2002-03-15" before the time is appended.
			if (timeStr.indexOf('.')<0)
				lastIndex = timeStr.length();
			else
				lastIndex = timeStr.lastIndexOf('-');
			timeStr = timeStr.substring(0,lastIndex) + " 00:00:01.000000000";
		}

		// Only the date part of the parsed timestamp is formatted, in the given locale.
		return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(timeStr), locale);
	}

	/**
	 * Maps a month number to a name from the whitespace-separated month list label; "3" returns
	 * the third token. A number outside 1 to 12 returns an empty string, and a non-numeric value
	 * throws NumberFormatException.
	 */
	public String getFormattedMonth(java.util.Hashtable labels, String value){
		int month = Integer.parseInt(value);
		if(month<1 || month>12)
			return "";

	 java.util.Vector months = new java.util.Vector();
		StringTokenizer tokens = new StringTokenizer((String)labels.get("ReportOutputViewMonthList"));
		while(tokens.hasMoreTokens()){
			months.addElement(tokens.nextToken());
		}
		return (String)months.elementAt(month-1);
	}
	
	/**
	 * Unlike generateOutputHeading, the report ID itself is the label key of the heading.
	 */
	private String biGenerateOutputHeading( String reportSpecificID, java.util.Hashtable labels ) {
		StringBuffer sb = new StringBuffer();

		sb.append("   <H1>" + labels.get(reportSpecificID) + "</H1>\n");
		sb.append("   <p>\n");

		return sb.toString();

	}

	/**
	 * Writes the report time from the environment, the report description label and the current
	 * run date and time inside the page body block.
	 */
	private String biGenerateOutputInputCriteria( String reportSpecificID, java.util.Hashtable labels, Locale locale ) {

		StringBuffer sb = new StringBuffer("");


		java.util.Hashtable env = aReportDataBean.getEnv();

		// The "Time" entry is HTML-escaped when present.
		String time = (String) env.get("Time");
		if (time!=null)
			time = UIUtil.toHTML(time);

		java.sql.Timestamp currentTimestamp = TimestampHelper.getCurrentTime();


		sb.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

	 	    sb.append("<b>" + labels.get("Report") +
                    ":</b>  " +
                    time + "<br>\n");

			sb.append("<b>" + labels.get("contextListColumn2Heading") +
                    ":</b>  " +
                    labels.get((new StringBuffer()).append(reportSpecificID).append("Description").toString()) +
                    "<br>\n");

         sb.append("<b>" + labels.get("ReportOutputViewRunDateTitle") + ":</b> ");
		sb.append(TimestampHelper.getDateFromTimestamp(currentTimestamp,locale) +" ");
		sb.append(TimestampHelper.getTimeFromTimestamp(currentTimestamp) + "<BR>");

		sb.append("</DIV>\n<BR><BR>\n");

		return sb.toString();
	}

	/**
	 * Works like generateHeaderInformation, except that a failure to get the store is thrown as a
	 * ServletException wrapping the cause, and the title label key is the bare report ID.
	 */
	private String biGenerateHeaderInformation( String reportSpecificID, java.util.Hashtable labels, HttpServletRequest request)
	throws ServletException {

		cmdContext = (CommandContext)request.getAttribute("CommandContext");

		try {
			aStoreAccessBean = cmdContext.getStore();
		} catch (Exception e) {
			System.out.println("Can't get store... unable to continue.");
			// The exception reaches the catch block of _jspService, which clears the buffer and
			// hands it to the page exception handling.
			throw new ServletException("Can't get store... unable to continue.", e);
		}

		try {
			aReportDataBean.setRequestProperties(null);
		} catch (Exception e) {
			System.out.println("Cannot set requestProperties to null ...");
		}

		DataBeanManager.activate(aReportDataBean,request);

		aReportDataBean.getEnv();
		parameterObject =aReportDataBean.getUserDefinedParameters();

		if (parameterObject.isEmpty()){
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}

		//
		// ParamterObject should be set at this point. Now we can get the columns information and send it
		// to output stream.
		//

		setColumnAttributes();

		StringBuffer sb = new StringBuffer();
		sb.append("<STYLE type='text/css'>");
		sb.append((String)parameterObject.get("THStyle"));
		sb.append((String)parameterObject.get("TDStyle"));
		sb.append("</STYLE>");
		sb.append("   <TITLE>" + labels.get(reportSpecificID) + "</TITLE>\n");
		generatePrintCancelButtonHandlers(sb);

	 	return sb.toString();
	}

	/**
	 * Static flag checked twice around a lock, so _jspx_init runs once per class even when
	 * requests arrive together.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	/**
	 * Synchronized because every helper reads and writes the instance fields above; without it,
	 * concurrent requests would mix each other's bean data and columns.
	 */
	public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Stack _jspx_bodyTags = new Stack();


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
			// Page context with no session, an 8192-byte buffer and autoflush.
			pageContext = _jspxFactory.getPageContext(this, request, response,
				"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
out.write("\r\n");
      response.setDateHeader("Expires", 0);
out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n");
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
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n");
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



	
	// Prefix for the report's label keys and itself the label key of its title.
	String szReportSpecificID = "cieCombinationDisplayedClickedOrdered";
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = commandContext.getLocale();
	// The locale-specific label bundle passed to every helper as labels.
	Hashtable bundle11 = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

	//
	// Run the report
	//
	
out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n     <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n     ");
      // Must be printed before the heading and table, because it activates the bean and builds
      // columnAttributes for this request.
      out.print(biGenerateHeaderInformation(szReportSpecificID,bundle11,request));
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(szReportSpecificID,bundle11));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(szReportSpecificID,bundle11,commandContext.getLocale()));
      out.write("\r\n      ");
      // The table reads the rows of the bean activated at the head step and the column attributes
      // built there.
      out.print(generateOutputTable(szReportSpecificID,bundle11,commandContext.getLocale()));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Output already buffered is dropped so the error page is not appended to a partial report.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_bodyTags.empty()) {
        ((Tag)_jspx_bodyTags.pop()).release();
      }
      // Returns the page context to the factory whether the page finished or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
