/*
 * Renders a campaign report as one HTML page: _jspService looks up the locale and the message
 * table, then writes the header, heading, input-criteria block and data table in that order.
 * biGenerateHeaderInformation must run first, because it activates the report bean against the
 * request and builds columnAttributes, one merged attribute table per column. The row and heading
 * loops then set currentColumnAttributes to one column at a time, and every getter and formatter
 * reads whichever column is current. All of this state lives in instance fields that each request
 * overwrites, and _jspService is synchronized, so requests to this instance run one after another.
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
 * The container calls _jspService once per request; every other method here is a helper that
 * returns or appends HTML text for it.
 */
public class _biCampaignDisplayedClickedOrderedReportOutputView extends HttpJspBase {

	static final String fHeader = "";
	
	//
	// Store of the current request
	//
	StoreAccessBean aStoreAccessBean = null;
	
	//
	// Report data
	//
	ReportDataBean aReportDataBean = new ReportDataBean();
	
	/**
	 * Set from the request's "CommandContext" attribute by the header methods; getFormattedAmount
	 * reads it for the fallback currency and the language id.
	 */
	CommandContext cmdContext = null;
	/**
	 * Replaced on each request by the bean's user-defined parameters; the code reads the keys
	 * "columnDefaultAttributes", "columns", "THStyle" and "TDStyle" from it.
	 */
	Hashtable parameterObject = new Hashtable();
	/**
	 * Holds one merged Hashtable per report column, in the order of the "columns" parameter;
	 * setColumnAttributes rebuilds it on each request.
	 */
	Vector columnAttributes = new Vector();
	/**
	 * Cursor for the column being rendered; it stays null until a heading or row loop sets it, and
	 * every get... helper below dereferences it.
	 */
	Hashtable currentColumnAttributes = null;

	/**
	 * Builds columnAttributes by copying the default attributes into a fresh table for each column
	 * and then that column's own entries over them. Example: defaults {displayInReport=true,
	 * maxEntryLength=20} and column {columnKey=name, maxEntryLength=50} give
	 * {displayInReport=true, maxEntryLength=50, columnKey=name}. Both the
	 * "columnDefaultAttributes" and "columns" parameters must be present, or the loops throw
	 * NullPointerException.
	 */
	private void setColumnAttributes() {
		// 
		// Retrieve Default Sttributes Table
		//
		Hashtable defaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");

		//
		// Retrieve vector specifying columns
		//
		Vector columns = (Vector) parameterObject.get("columns");

		//
		// Set column attributes, one entry for each column
		//
		if (columnAttributes != null){
			// Cleared first because the same instance serves every request, so columns from an
			// earlier request would otherwise pile up.
			columnAttributes.removeAllElements();
		}
		for (int i = 0; i < columns.size(); i++) {
			Hashtable columnAttrs = new Hashtable();
			Hashtable column = (Hashtable) columns.elementAt(i);
			//
			// Copy default attributes
			//
			Enumeration keys = defaultAttributes.keys();
			while (keys.hasMoreElements()){
				String key = (String) keys.nextElement();
				columnAttrs.put(key, defaultAttributes.get(key));
			}

			//
			// Copy specific attributes
			//
			Enumeration columnKeys = column.keys();
			// Copied after the defaults so that a column-specific value replaces the default with
			// the same key.
			while (columnKeys.hasMoreElements()){
				String key = (String) columnKeys.nextElement();
				columnAttrs.put(key, column.get(key));
			}

			columnAttributes.addElement(columnAttrs);
		}
	}

	/**
	 * Appends one TD for the current column and row, reading the cell through the column's
	 * columnKey. Hidden columns append nothing, but col still counts them, so headers="COLn" stays
	 * equal to the TH id that retrieveHeadingRowString gives the same column.
	 */
	private void retrieveColumnEntryString(StringBuffer strBuff, Hashtable nls, int row, int col, Locale loc) {
		String thisValue = aReportDataBean.getValue(row, getColumnKey());

		// displayInReport must be present, from the defaults or the column, because
		// equalsIgnoreCase is called on it directly.
		if (getDisplayInReport().equalsIgnoreCase("false"))	{
			// Don't display if displayInReport is false
		} else {
			strBuff.append("<TD headers=\"COL"+col+"\" "+getColumnOptions()+">");

			// A columnLink entry is a table with an NLS key under "title", a target "url" and an
			// optional "parameters" list of name/value tables.
			if (currentColumnAttributes.containsKey("columnLink") == true) {
				Hashtable linkInfo = (Hashtable) currentColumnAttributes.get("columnLink");

				if(linkInfo != null){

					// Launch hyperlink into content frame, in browse mode
					strBuff.append("<a href=\"javascript:top.setContent('");
					// The title is looked up in the message table and escaped for JavaScript,
					// because it sits inside a single-quoted string in the setContent call.
					strBuff.append(UIUtil.toJavaScript((String)nls.get((String) linkInfo.get("title"))));
					strBuff.append("','");
					strBuff.append(((String) linkInfo.get("url")));

					Vector params = Util.convertToVector(linkInfo.get("parameters"));
					if (params != null) {
						strBuff.append("?");
						// Bind variable for this column, e.g. columnKey "campaignId" gives
						// "$campaignId$".
						String bindVar = "$" + currentColumnAttributes.get("columnKey") + "$"; 

						Enumeration paramsEnum = params.elements();
						Hashtable paramHashTab = null;
						while (paramsEnum.hasMoreElements()) {
							paramHashTab = (Hashtable) paramsEnum.nextElement();
							if (paramHashTab != null) {
								String paramName = (String) paramHashTab.get("name");
								String paramValue = (String) paramHashTab.get("value");

								// Each value is resolved one of three ways: an empty value is
								// taken from the bean environment under the same name, a value
								// equal to the bind variable becomes this cell's value, and any
								// other value is copied as written. Example: {name=campaignId,
								// value=$campaignId$} on a cell holding "101" appends
								// "campaignId=101".
								if (paramName != null && paramValue != null) {
									if (paramValue.equals("")) {
										Hashtable inputParams = aReportDataBean.getEnv();
										strBuff.append(paramName+"=");
										strBuff.append(UIUtil.toHTML(UIUtil.toJavaScript((String) inputParams.get(paramName))));
									} else if (paramValue.equals(bindVar)) {
										strBuff.append(paramName+"=");
										strBuff.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(paramValue, bindVar, thisValue))));
									} else if (paramValue.length() > 0) {
										strBuff.append(paramName+"=");
										strBuff.append(paramValue);
									}
								}
								// Appended after every non-null parameter entry, including ones
								// skipped above, so the query string ends with '&'.
								strBuff.append('&');							
							}
						}
					}

					strBuff.append("',true);\">");
				}
			}

			// The formatted value comes after the link opening when there is one, so the cell text
			// is the link text.
			strBuff.append(formatColumnEntry(row, currentColumnAttributes, nls, thisValue, loc));

			strBuff.append("</TD>\n");
		}
	}

	/**
	 * Builds one TR by setting currentColumnAttributes to each column in turn before delegating,
	 * since retrieveColumnEntryString and its helpers read the column only through that field.
	 */
	private String retrieveRowString(Hashtable nls, int row, Locale loc, boolean shading) {
		StringBuffer strBuff = new StringBuffer();
		String rowBGColor;

		// Alternate row background color for readability
		if (shading)
			rowBGColor = "list_row1";
		else 
			rowBGColor = "list_row2";

		// list_row1 and list_row2 are stylesheet class names; the caller alternates them through
		// the shading flag.
		strBuff.append("<TR CLASS=" + rowBGColor + ">\n");

		// Process entries for each column 
		for (int j = 0; j < columnAttributes.size(); j++) {
			currentColumnAttributes = (Hashtable)columnAttributes.elementAt(j);

			retrieveColumnEntryString(strBuff, nls, row, j, loc);
		}
		strBuff.append("</TR>\n");

		return strBuff.toString();
	}

	/**
	 * Builds the header row with the same loop and the same displayInReport rule as the data rows,
	 * so each TH id "COLi" lines up with the cells that reference it.
	 */
	private String retrieveHeadingRowString(Hashtable nls) 	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("<TR CLASS=list_header>\n");

		// Process Attributes for each column         
		for (int i = 0; i < columnAttributes.size(); i++) {
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);

			// Only display if displayInReport is not false         
			if (!getDisplayInReport().equalsIgnoreCase("false")) {
				// The columnName attribute is used as a key into the message table, not as display
				// text.
				strBuff.append("<TH id=\"COL"+i+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
				strBuff.append((String) nls.get(getColumnName()));
				strBuff.append("</u></TH>\n");
			}
		}
		strBuff.append("</TR>\n");

		return strBuff.toString();
	}


	/////////////////////////////////////////////////////////////////////////////
	//                    Private Helper methods
	/////////////////////////////////////////////////////////////////////////////
	private String getHeadingAlignmentOption(String colType) {
		// Returns LEFT when the type is null, "String" or "enumeration", and RIGHT for every other
		// type; e.g. "currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
		String horizontalAlignment = "LEFT";

		if (colType != null) {
			if (colType.equalsIgnoreCase("String"))  {
				horizontalAlignment = "LEFT";
			} else if (colType.equalsIgnoreCase("enumeration"))  {
				horizontalAlignment = "LEFT";
			} else {
				horizontalAlignment = "RIGHT"; 
			}
		}

		return "NOWRAP VALIGN=BOTTOM ALIGN="+horizontalAlignment;
	}

	/**
	 * Generic lookup in the current column; getMappedValue passes a cell value as the key and
	 * getFormattedAmount passes "currencySymbolColumn".
	 */
	private String getColumnAttribute(String columnAttr) {
		return (String)currentColumnAttributes.get(columnAttr);
	}

	private String getColumnName() {
		return (String)currentColumnAttributes.get("columnName");
	}

	private String getColumnWidth() {
		return (String)currentColumnAttributes.get("columnWidth");
	}

	private String getDisplayInReport() {
		return (String)currentColumnAttributes.get("displayInReport");
	}

	private String getMaxEntryLength() {
		return (String)currentColumnAttributes.get("maxEntryLength");
	}

	private String getColumnType() {
		return (String)currentColumnAttributes.get("columnType");
	}
         
	/**
	 * Returns 0 when "decimal" is missing or not an integer, since new Integer throws
	 * NumberFormatException for both cases.
	 */
	private int getDecimal() {
		String decimalDigits = (String)currentColumnAttributes.get("decimal");
            
		try {
			return (new Integer(decimalDigits)).intValue();
		} catch (Exception e) {
			return 0;
		}
	}

	private String getColumnKey() {
		return (String)currentColumnAttributes.get("columnKey");
	}

	private String getColumnOptions() {
		return (String)currentColumnAttributes.get("columnOptions");
	}

	//-----------------------------------------------------------------------------
	// Util Method 
	//-----------------------------------------------------------------------------
	private void generatePrintCancelButtonHandlers(StringBuffer strBuff) {
		// Emits the script functions that the page's buttons call; print focuses the CONTENTS
		// frame before printing it, while cancel and ok both call top.goBack().
		strBuff.append("   <SCRIPT>\n");
		strBuff.append("      function printButton()\n");
		strBuff.append("      {\n");
		strBuff.append("         parent.CONTENTS.window.focus();\n");
		strBuff.append("         parent.CONTENTS.window.print();\n");
		strBuff.append("      }\n");
		strBuff.append("      function cancelButton()\n");
		strBuff.append("      {\n");
		strBuff.append("         top.goBack();\n");
		strBuff.append("      }\n");
		strBuff.append("      function okButton()\n");
		strBuff.append("      {\n");
		strBuff.append("         top.goBack();\n");
		strBuff.append("      }\n");
		strBuff.append("   </SCRIPT>\n");      
	}

	/**
	 * Builds the title and description by appending a fixed suffix to prefix, e.g.
	 * "campaignClickedOrdered" gives the key "campaignClickedOrderedReportOutputViewTitle".
	 */
	private String generateOutputHeading(String prefix, Hashtable nls) {
		StringBuffer strBuff = new StringBuffer();

		//
		// Add title and description
		//
		strBuff.append("   <H1>" + nls.get(prefix + "ReportOutputViewTitle") + "</H1>\n");
		strBuff.append("   " + nls.get(prefix + "ReportDescription") + "\n");

		strBuff.append("   <p>\n");

		return strBuff.toString();
	}

	/**
	 * Writes one labelled line for each criterion present in the bean environment and skips absent
	 * ones. Name lists are HTML-escaped; DaysWaited, Days and Percentage go through Long.valueOf,
	 * so a non-integer value throws NumberFormatException.
	 */
	private String generateOutputInputCriteria(String prefix, Hashtable nls, Locale loc) {
		StringBuffer strBuff = new StringBuffer("");
      
		Hashtable inputParams = aReportDataBean.getEnv();
		String fulfillmentCenterList = (String) inputParams.get("FulfillmentCenterNames"); 
		if (fulfillmentCenterList != null) {
			fulfillmentCenterList = UIUtil.toHTML(fulfillmentCenterList);            
		}
		String adjustmentCodeList = (String) inputParams.get("InventoryAdjustmentCodeNames"); 
		if (adjustmentCodeList != null) {
			adjustmentCodeList = UIUtil.toHTML(adjustmentCodeList);
		}
		String vendorList = (String) inputParams.get("VendorNames"); 
		if (vendorList != null) {
			vendorList = UIUtil.toHTML(vendorList);
		}
		String itemList = (String) inputParams.get("ItemsSelected"); 
		if (itemList != null) {
			itemList = UIUtil.toHTML(itemList);
		}
		String daysWaitedList = (String) inputParams.get("DaysWaited"); 
		String startDate = (String) inputParams.get("StartDate"); 
		String endDate = (String) inputParams.get("EndDate"); 
		String days = (String) inputParams.get("Days"); 
		String percentage = (String) inputParams.get("Percentage"); 
		String accountListList = (String) inputParams.get("accountListNames"); 
		if (accountListList != null) {
			accountListList = UIUtil.toHTML(accountListList);
		}
		String contractListList = (String) inputParams.get("ContractListNames"); 
		if (contractListList != null) {
			contractListList = UIUtil.toHTML(contractListList);
		}
      
		// Read once so that the run date and run time printed below come from the same instant.
		Timestamp timeDate = TimestampHelper.getCurrentTime();

		// 
		// Add Input Criteria section
		//
		strBuff.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");



		if (accountListList != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
			strBuff.append(accountListList+"<BR>");
		}

		if (contractListList != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
			strBuff.append(contractListList+"<BR>");
		}

		if (fulfillmentCenterList != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaFFCTitle")+"</b> ");
			strBuff.append(fulfillmentCenterList+"<BR>");
		}

		if (adjustmentCodeList != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaIACTitle") + "</b> ");
			strBuff.append(adjustmentCodeList+"<BR>");
		}

		if (vendorList != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaVendorTitle") + "</b> ");
			strBuff.append(vendorList+"<BR>");
		}

		if (itemList != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaItemTitle") + "</b> ");
			strBuff.append(itemList+"<BR>");
		}

		if (daysWaitedList != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaDaysTitle") + "</b> ");
			// Formatted with the request locale's grouping, e.g. "1500" under Locale.US prints
			// "1,500".
			strBuff.append(NumberFormat.getNumberInstance(loc).format(Long.valueOf(daysWaitedList))+"<BR>");
		}

		if (days != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaDayTitle") + "</b> ");
			strBuff.append(NumberFormat.getNumberInstance(loc).format(Long.valueOf(days))+" "+nls.get("ReportDays")+"<BR>");
		}

		if (percentage != null) {
			strBuff.append("<b>"+nls.get(prefix + "ReportInputCriteriaPercentageTitle") + "</b> ");
			strBuff.append(NumberFormat.getNumberInstance(loc).format(Long.valueOf(percentage))+"%<BR>");
		}

		// EndDate is formatted whenever StartDate is present, so both must be supplied together;
		// getFormattedDate throws on a null string.
		if (startDate != null) {
			strBuff.append("<b>"+nls.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
			strBuff.append(getFormattedDate(startDate, loc) + " ");
			strBuff.append("<b>"+nls.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
			strBuff.append(getFormattedDate(endDate, loc) + "<BR>");
		}

		// The run-date line is written unconditionally, even when no criteria are present.
		strBuff.append("<b>"+nls.get(prefix + "ReportOutputViewRunDateTitle") + "</b> ");
		strBuff.append(TimestampHelper.getDateFromTimestamp(timeDate, loc) + " ");
		strBuff.append(TimestampHelper.getTimeFromTimestamp(timeDate) + "<BR>");
		strBuff.append("   </DIV>\n");
		strBuff.append("   <BR><BR>\n");

		return strBuff.toString();
	}

	/**
	 * Writes the heading row, then one row per data row with shading that starts at list_row1 and
	 * alternates; with zero rows the table has only headings and a no-data message follows it.
	 */
	private String generateOutputTable(String prefix, Hashtable nls, Locale loc) {
		StringBuffer strBuff = new StringBuffer("");
		int number = 0;

		number = aReportDataBean.getNumberOfRows();

		strBuff.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
		strBuff.append(retrieveHeadingRowString(nls));

		// Alternate row background color for readability
		boolean rowShading = true;

		for (int row = 0; row < number; row++) {
			strBuff.append(retrieveRowString(nls,row,loc,rowShading));
			rowShading = !rowShading;
		}

		strBuff.append("</TABLE>\n");

		if (number==0) {
			strBuff.append("<P alian=center><B>"+(String) nls.get("ReportOutputViewNoDataRetrieved")+"</B></P>");
		} 

		return strBuff.toString();
	}

	//-----------------------------------------------------------------------------
	// Util Method 
	//-----------------------------------------------------------------------------
	private String generateHeaderInformation(String prefix, Hashtable nls, HttpServletRequest request) throws ServletException {
		// If the store lookup fails this returns an empty header and skips activation and column
		// setup, unlike biGenerateHeaderInformation, which throws.
		cmdContext = (CommandContext)request.getAttribute("CommandContext");
		try{
			aStoreAccessBean = cmdContext.getStore();
		}
		catch (Exception e) {
			System.out.println("Can't get store... unable to continue.");
			return "";
		}
        

		//
		// Activate Bean
		//
		try{
			((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
		}
		catch (Exception e) {
			System.out.println("Cannot set requestProperties to null ...");
		}
       
		// Activating the bean against this request is what makes getEnv, getUserDefinedParameters,
		// getNumberOfRows and getValue return this request's report data.
		DataBeanManager.activate(aReportDataBean, request);
         
		//
		// Get Input Parameters
		//
		aReportDataBean.getEnv();
         
		//
		// Get User-defined parameters
		//        
		parameterObject = aReportDataBean.getUserDefinedParameters();
		// With no user-defined parameters it returns before setColumnAttributes, so
		// columnAttributes is not rebuilt for this request.
		if (parameterObject.isEmpty()) {
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}
             
		// Must run before any row or heading is generated, because those loops iterate
		// columnAttributes.
		setColumnAttributes();
         
		//
		// Now retrieve header parameters
		//
		StringBuffer strBuff = new StringBuffer();

		strBuff.append("<STYLE type='text/css'>");
		// The style texts come from the report parameters and are appended as given.
		strBuff.append((String)parameterObject.get("THStyle"));
		strBuff.append((String)parameterObject.get("TDStyle"));
		strBuff.append("</STYLE>");

		strBuff.append("   <TITLE>" + nls.get(prefix + "ReportOutputViewTitle") + "</TITLE>\n");
         
		generatePrintCancelButtonHandlers(strBuff);

		return strBuff.toString();
	}

	/**
	 * Chooses a formatter by columnType. A null or empty value yields "" except for currency,
	 * which is formatted as "0". Types with no formatter of their own are cut to maxEntryLength
	 * and HTML-escaped, e.g. maxEntryLength "5" turns "Campaigns" into "Campa".
	 */
	private String formatColumnEntry(int row, Hashtable columnAttr, Hashtable nls, String thisValue, Locale loc) {
		String formatedEntry = null;
		if (thisValue == null || thisValue.length() == 0) {
			if (!getColumnType().equalsIgnoreCase("currency"))
				return "";
			else
				thisValue = "0";
		} 

		thisValue = thisValue.trim();
		if (getColumnType().equalsIgnoreCase("date")) {
			formatedEntry = getFormattedDate(thisValue, loc);
		} else if (getColumnType().equalsIgnoreCase("month")) {
			formatedEntry = getFormattedMonth(nls, thisValue);
		} else if (getColumnType().equalsIgnoreCase("currency")) {
			formatedEntry = getFormattedAmount(thisValue, row);
		} else if (getColumnType().equalsIgnoreCase("integer")) {
			formatedEntry = getFormattedNumber(nls, thisValue, true, loc);
		} else if (getColumnType().equalsIgnoreCase("decimal")) {
			formatedEntry = getFormattedNumber(nls, thisValue, false, loc);
		} else if (getColumnType().equalsIgnoreCase("enumeration")) {
			formatedEntry = getMappedValue(nls, thisValue, loc);
		} else {
			// maxEntryLength must be set for these columns, since Integer.parseInt throws on null
			// or non-numeric text.
			thisValue = thisValue.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), thisValue.length()));
			formatedEntry = UIUtil.toHTML(thisValue);
		}

		return formatedEntry;
	}
     
	/**
	 * The cell value itself is the key into the column's attributes, and the attribute found is a
	 * message key. Example: a column attribute "1"="statusActive" shows the message for
	 * statusActive when the cell holds "1".
	 */
	private String getMappedValue(Hashtable nls, String key, Locale loc) {
		// The column attributes map the value to an NLS key
		String mapKey = getColumnAttribute(key);
		if (mapKey == null) {
			return (String) nls.get("ReportOutputViewEnumerationValueUndefined");
		} else {
			return (String) nls.get(mapKey);
		}      
	}            
           
	/**
	 * The amount is parsed before the try, so non-numeric text throws NumberFormatException to the
	 * caller. The currency comes from another column of the same row when "currencySymbolColumn"
	 * is set, otherwise from the environment's "Currency", otherwise from the command context.
	 */
	public String getFormattedAmount(String amount, int row) {
		if ((amount != null) && ( amount.length() > 0 )) {

			BigDecimal bigDecimalAmount = new BigDecimal(amount);

			try {                    
				// First, determine which currency should be used
				// Default behavior: use the currency referenced in the environment...
				// If currency override is defined, extract column number and use its
				// value as the currency
				String currencyColumnOverride = 
				getColumnAttribute("currencySymbolColumn");
				String currencyValue = null;
				Hashtable inputParams = aReportDataBean.getEnv();

				if (currencyColumnOverride==null) {
					// If no currencySymbolColumn is specified, use currency from environment
					if (inputParams!=null) {
						currencyValue = (String) inputParams.get("Currency");
					}
					if (currencyValue == null) {
						currencyValue = cmdContext.getCurrency();
					} 

				} else {
					// This column is to hold the currency symbol to be used in place of the env one.
					int newColumn = Integer.parseInt(currencyColumnOverride.substring(1));
					currencyValue= aReportDataBean.getValue(row, newColumn);
				}

				// If a currency is not known, return string unamended
				if (currencyValue==null) {
					// Without a currency the amount cannot be formatted, so the raw text is shown.
					return amount;
				}

				// Otherwise returning formatted string of amount
				MonetaryAmount mAmount = new MonetaryAmount(bigDecimalAmount,currencyValue);
				FormattedMonetaryAmountDataBean tempFMAmount;
				// Formatting uses the request's store and language.
				tempFMAmount = new FormattedMonetaryAmountDataBean(mAmount, aStoreAccessBean, cmdContext.getLanguageId());
				MonetaryAmountDataBean bigFormattedDataBean = (MonetaryAmountDataBean) tempFMAmount;

				return bigFormattedDataBean.toString();
			}
			catch (Exception mae1) {
				mae1.printStackTrace();
				return "-error-";
			} 
		}
		return "";
	}      
     
	/**
	 * Formats with the locale's NumberFormat, applying only the digit limits the column sets.
	 * Integer columns ignore the fraction settings and parse with Long.valueOf, so "12.5" there
	 * yields the invalid-number message. Example: a decimal column with setMaximumFractionDigits
	 * "2" shows "3.14159" as "3.14" under Locale.US.
	 */
	public String getFormattedNumber(Hashtable nls, String number, boolean isInteger, Locale loc) {
		NumberFormat nf = NumberFormat.getNumberInstance(loc);
		String minimumFractionDigits = 
		(String)currentColumnAttributes.get("setMinimumFractionDigits");
		String maximumFractionDigits = 
		(String)currentColumnAttributes.get("setMaximumFractionDigits");
		String minimumIntegerDigits = 
		(String)currentColumnAttributes.get("setMinimumIntegerDigits");
		String maximumIntegerDigits =
		(String)currentColumnAttributes.get("setMaximumIntegerDigits");  
           
		try {
			if (isInteger) {
				nf.setParseIntegerOnly(true);
				if (minimumIntegerDigits != null) {
					nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
				}
				if (maximumIntegerDigits != null) {
					nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
				}
				return nf.format(Long.valueOf(number));
			} else {
				nf.setParseIntegerOnly(false);
				if (minimumIntegerDigits != null){
					nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
				}
				if (maximumIntegerDigits != null) {
					nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
				}
				if (minimumFractionDigits != null){
					nf.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
				}
				if (maximumFractionDigits != null) {
					nf.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
				}
				return nf.format(Double.valueOf(number));
			}
		}
		catch (Exception e) {
			return (String) nls.get("ReportOutputViewRunInvalidNumberOrFormat");
		}
	}

	/**
	 * Normalizes the input to a timestamp string and returns only its date part in the locale's
	 * format. "2002-05-17-10.30.00.000000" has no space and contains '.', so it is cut at the last
	 * '-' (index 10) to "2002-05-17" plus a fixed time. "2002-05-17" has no '.' and is kept whole,
	 * and text that already has a space is used unchanged.
	 */
	public String getFormattedDate(String stringDate, Locale loc) {
		String thisDate = new String(stringDate).trim();

		// Convert DB2 default timestamp to WC timestamp format:
		// DB2: yyyy-mm-dd-hh.mm.ss.ffffff
		// WC: yyyy-mm-dd hh:mm:ss.fffffffff

		// Check if there's a space after the date.
		int index = thisDate.indexOf(' ');
		if (index < 0) {
			// Keep only the date part and append a fixed time

			index = thisDate.indexOf('.');
			if (index < 0) { 
				index = thisDate.length();
			} else { 
				index = thisDate.lastIndexOf('-');
			}

			thisDate = thisDate.substring(0, index)+" 00:00:01.000000000";
		}
		return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(thisDate), loc);
	} 
   
	/**
	 * Maps 1..12 to that position in the whitespace-separated month list from the message table,
	 * e.g. "3" gives the third token. Values outside that range give "", and non-numeric text
	 * throws NumberFormatException.
	 */
	public String getFormattedMonth(Hashtable nls, String month) {
		int monthNumber = Integer.parseInt(month);
     
		if (monthNumber < 1 || monthNumber > 12) {   
			return "";
		} else {   
			Vector monthList = new Vector();
			StringTokenizer monthListTokens = new StringTokenizer((String)nls.get("ReportOutputViewMonthList"));

			while(monthListTokens.hasMoreTokens()){
				monthList.addElement(monthListTokens.nextToken());
			}

			return (String)monthList.elementAt(monthNumber-1);
		}
	}

	private String biGenerateOutputHeading(String prefix, Hashtable nls) {
		StringBuffer strBuff = new StringBuffer();

		// Here prefix itself is the message key for the title, not the start of a longer key.
		strBuff.append("   <H1>" + nls.get(prefix) + "</H1>\n");
		strBuff.append("   <p>\n");

		return strBuff.toString();
	}

	/**
	 * Writes the report name from the environment's "Time" value, HTML-escaped, then the
	 * description from prefix + "Description" and the current run date and time.
	 */
	private String biGenerateOutputInputCriteria(String prefix, Hashtable nls, Locale loc) {
		StringBuffer strBuff = new StringBuffer("");

		Hashtable inputParams = aReportDataBean.getEnv();
		String time	= (String) inputParams.get("Time"); 
		if (time != null) {
			time = UIUtil.toHTML(time);
		}
		Timestamp timeDate = TimestampHelper.getCurrentTime();

		// Add Input Criteria section
		strBuff.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
		strBuff.append("<b>" + nls.get("Report") + ":</b>  " + time + "<br>\n");
		strBuff.append("<b>" + nls.get("contextListColumn2Heading") + ":</b>  " + nls.get(prefix + "Description") + "<br>\n");
		strBuff.append("<b>" + nls.get("ReportOutputViewRunDateTitle") + ":</b> ");
		strBuff.append(TimestampHelper.getDateFromTimestamp(timeDate, loc) + " ");
		strBuff.append(TimestampHelper.getTimeFromTimestamp(timeDate) + "<BR>");

		strBuff.append("</DIV>\n");
		strBuff.append("<BR><BR>\n");

		return strBuff.toString();
	}

	/**
	 * Same steps as generateHeaderInformation, but a failed store lookup is rethrown as
	 * ServletException, which _jspService's catch passes to handlePageException.
	 */
	private String biGenerateHeaderInformation(String prefix, Hashtable nls, HttpServletRequest request) throws ServletException {
		cmdContext = (CommandContext)request.getAttribute("CommandContext");
		try{
			aStoreAccessBean = cmdContext.getStore();
		} catch (Exception e) 
		{
			System.out.println("Can't get store... unable to continue.");
			throw new ServletException("Can't get store... unable to continue.", e);
		}
			

		//
		// Activate Bean
		//
		try{
			((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
		} catch (Exception e) {
			System.out.println("Cannot set requestProperties to null ...");
		}
		DataBeanManager.activate(aReportDataBean, request);
		//
		// Get Input Parameters
		//
		aReportDataBean.getEnv();
         
		//
		// Get User-defined parameters
		//        
		parameterObject = aReportDataBean.getUserDefinedParameters();
		if (parameterObject.isEmpty()){
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}

		setColumnAttributes();
         
		//
		// Now retrieve header parameters
		//
		StringBuffer strBuff = new StringBuffer();

		strBuff.append("<STYLE type='text/css'>");
		strBuff.append((String)parameterObject.get("THStyle"));
		strBuff.append((String)parameterObject.get("TDStyle"));
		strBuff.append("</STYLE>");

		strBuff.append("   <TITLE>" + nls.get(prefix) + "</TITLE>\n");

		generatePrintCancelButtonHandlers(strBuff);

		return strBuff.toString();
	}

	/**
	 * Static, so the empty init runs once per class load; the check inside the synchronized block
	 * keeps two threads from both running it.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	/**
	 * Synchronized so that only one request at a time uses the instance fields the helpers share.
	 */
	public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;


		Stack inTagStack = new Stack();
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
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();


			out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor Inc. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\r\n ===========================================================================\r\n biCampaignDisplayedClickedOrderedReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// Replaces the ISO-8859-1 content type set before the page context was created.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n"); /* To prevent caching */
			// These three headers stop browsers and proxies from caching the report; an Expires
			// value of 0 is the epoch, so the page is already expired.
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor Inc. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\r\n ===========================================================================-->\r\n");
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
			out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor Inc. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\r\n ===========================================================================-->\r\n");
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


			// Start of the message keys used by the bi... helpers, e.g.
			// "campaignClickedOrderedDescription".
			String prefix = "campaignClickedOrdered";

			// Get locale and NLS files
			CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
			Locale loc = cmdContext.getLocale(); 
			Hashtable nls = (Hashtable) ResourceDirectory.lookup("bi.biNLS", loc);

			out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n");
			out.write("<link rel=stylesheet href=\"");
			out.print(UIUtil.getCSSFile(loc));
			out.write("\" type=\"text/css\">\r\n     ");
			// Written first because this call activates the bean and builds the column attributes
			// that the table below depends on.
			out.print( biGenerateHeaderInformation(prefix,nls, request) );
			out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
			out.print( biGenerateOutputHeading(prefix,nls) );
			out.write("\r\n      ");
			out.print( biGenerateOutputInputCriteria(prefix,nls, cmdContext.getLocale()) );
			out.write("\r\n      ");
			out.print( generateOutputTable(prefix,nls, cmdContext.getLocale()) );
			out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Buffered output is discarded so the error page is not mixed with a partly written
			// report.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases any tags left on the stack, and always returns the page context to the
			// factory, whether or not rendering failed.
			while (!inTagStack.empty())
				((Tag) inTagStack.pop()).release();
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
