/*
 * Renders the geographic state report as an HTML page, one request at a time per instance.
 * _jspService loads the locale's label table and writes the page skeleton. It then calls
 * biGenerateHeaderInformation, which activates the report data bean and merges column attributes
 * from the bean's user-defined parameters into instance fields. The heading, input-criteria and
 * table builders read those fields next. The row and heading loops point currentColumnAttributes
 * at one column before each per-column call, and every column getter and formatter reads whichever
 * column is current. The header step must therefore run before the table step.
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
 * JSP page class rendering the geographic state report; all report state lives in instance fields
 * shared by every request the servlet instance serves, so the report is rendered while holding the
 * instance lock and concurrent requests render one at a time.
 */
public class _biGeographicStateReportOutputView extends HttpJspBase {

 static final String fHeader = "";

 /**
  * Filled from the command context's store during header setup and passed to the monetary
  * formatter in getFormattedAmount.
  */
 StoreAccessBean aStoreAccessBean = null;
 /**
  * One bean per servlet instance, activated again on each request in the header methods; row
  * values and the environment are read from it afterwards.
  */
 ReportDataBean aReportDataBean = new ReportDataBean();
 /**
  * Taken from the request attribute during header setup; getFormattedAmount later uses it for the
  * fallback currency and the language id.
  */
 CommandContext cmdContext = null;
 /**
  * Replaced on each request by the bean's user-defined parameters; the code reads the entries
  * "columns", "columnDefaultAttributes", "THStyle" and "TDStyle" from it.
  */
 Hashtable parameterObject = new Hashtable();
 /**
  * Holds one merged Hashtable per report column, in column order; a column's index here becomes
  * the COL id that links heading and cells.
  */
 Vector columnAttributes = new Vector();
 /**
  * Cursor for the column being rendered, set by the row and heading loops; until a loop sets it,
  * every getter below throws NullPointerException.
  */
 Hashtable currentColumnAttributes = null;

 /**
  * Set up the column attributes for this report
  */
 private void setColumnAttributes() {
   // Defaults apply to every column and per-column entries override them; a missing "columns" or
   // defaults entry makes the loop throw NullPointerException.
   Hashtable defaultColumnAttr = (Hashtable)parameterObject.get("columnDefaultAttributes");
   Vector columns = (Vector)parameterObject.get("columns");

   // Cleared first because the field outlives the request, and each request would otherwise append
   // its columns after the previous request's.
   if (columnAttributes != null)
     columnAttributes.removeAllElements();

   for (int i=0; i<columns.size(); i++) {
     Hashtable tmpHash = new Hashtable();
     Hashtable eachColumn = (Hashtable)columns.elementAt(i);
     Enumeration keys;
     for( keys = defaultColumnAttr.keys(); keys.hasMoreElements(); ) {
       String key = (String)keys.nextElement();
       tmpHash.put(key, defaultColumnAttr.get(key));
     }
     // Column keys are copied after the defaults so they win: a default displayInReport of "true"
     // and a column value of "false" merge to "false".
     for( keys = eachColumn.keys(); keys.hasMoreElements(); ) {
       String key = (String)keys.nextElement();
       tmpHash.put(key, eachColumn.get(key));
     }
     columnAttributes.addElement(tmpHash);
   }
 }

 /**
  * Append the table cell of the current column for the given row.
  */
  private void retrieveColumnEntryString(StringBuffer displayString, Hashtable headingValues, int rowNum, int entryNum, Locale locale) {
   // The value is read by the column's key from the given row before the visibility check; the
   // merged attributes must contain displayInReport, or the next line throws NullPointerException.
   String tmpValue = aReportDataBean.getValue(rowNum, getColumnKey());
   if (getDisplayInReport().equalsIgnoreCase("false"))
     return;
   // entryNum is the index in columnAttributes, counting hidden columns, so this id matches the TH
   // id built from the same index in retrieveHeadingRowString.
   displayString.append("<TD headers=\"COL" + entryNum + "\" " + getColumnOptions() + ">");

   // Check if we need to place a hyperlink on this entry
   if (currentColumnAttributes.containsKey("columnLink")) {
     Hashtable tmpLinkHashtable = (Hashtable)(currentColumnAttributes.get("columnLink"));

     if (tmpLinkHashtable != null) {
       // The link calls top.setContent with a title, a URL and true; the title is the label found
       // under the link's "title" key, escaped for a JavaScript string.
       displayString.append("<a href=\"javascript:top.setContent('");
       displayString.append(UIUtil.toJavaScript( (String)headingValues.get((String)tmpLinkHashtable.get(("title"))) ));
       displayString.append("','");
       displayString.append((String)tmpLinkHashtable.get("url"));

       // Check out the url parameters if we need to append them
       Vector parameters = Util.convertToVector(tmpLinkHashtable.get("parameters"));
       if (parameters != null) {
         // Every non-null pair is followed by '&', so the query always ends with one; a pair
         // lacking a name or value adds nothing except its '&'.
         displayString.append("?");
         // Placeholder form of this column's key; for column key "3" it is "$3$", and a parameter
         // whose value equals it takes the cell value.
         String columnKey = "$" + currentColumnAttributes.get("columnKey") + "$";
         // Loop through each name=value combination
         for (Enumeration e = parameters.elements(); e.hasMoreElements();) {
           Hashtable nameValueCombination = (Hashtable)(e.nextElement());

           if (nameValueCombination != null) {
             String nameAttr = (String)(nameValueCombination.get("name"));
             String valueAttr = (String)(nameValueCombination.get("value"));
             if (nameAttr != null && valueAttr != null) {
               // An empty value pulls the parameter of the same name from the report environment,
               // escaped for JavaScript and then for HTML.
               if (valueAttr.equals("")) {   // empty value: take it from the report environment
                 Hashtable env = aReportDataBean.getEnv();
                 displayString.append(new StringBuffer().append(nameAttr).append("=").toString());
                 displayString.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(nameAttr))));
               }
               else if (valueAttr.equals(columnKey)) {
                 displayString.append(new StringBuffer().append(nameAttr).append("=").toString());
                 // The whole value is the placeholder, so it is passed to Util.replace with the
                 // escaped cell value of this row.
                 displayString.append(Util.replace(valueAttr, columnKey, UIUtil.toHTML(UIUtil.toJavaScript(tmpValue))));
               }
               else if (valueAttr.length() > 0) {
                 displayString.append(new StringBuffer().append(nameAttr).append("=").toString());
                 // Any other literal value is appended without escaping.
                 displayString.append(valueAttr);
               }
             }
             displayString.append('&');
           }
         }
       }
       displayString.append("',true);\">");
     }

   }
   // Formatting reads the shared cursor through the getters; the attributes are also passed as the
   // parameter named columnAttributes, which shadows the field inside formatColumnEntry.
   displayString.append(formatColumnEntry(rowNum, currentColumnAttributes, headingValues, tmpValue, locale));
   displayString.append("</TD>\n");
 }

 /**
  * Get a row entry
  */
 private String retrieveRowString(Hashtable headingValues, int rowNum, Locale locale, boolean flipColor) {
   StringBuffer displayString = new StringBuffer();
   String columnClass;
   // The caller toggles flipColor for each row, so rows alternate between the two row styles.
   if (flipColor)
     columnClass = "list_row1";
   else
     columnClass = "list_row2";

   displayString.append(new StringBuffer().append("<TR CLASS=").append(columnClass).append(">\n").toString());
   for (int i=0; i<columnAttributes.size(); i++) {
     // The cursor must be set before each cell call, because retrieveColumnEntryString and every
     // getter it uses read the field, not an argument.
     currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
     retrieveColumnEntryString(displayString, headingValues, rowNum, i, locale);
   }
   displayString.append("</TR>\n");
   return displayString.toString();
 }



 /**
 * Build the heading row of the report table.
 */
 private String retrieveHeadingRowString(Hashtable headingValues) {
   StringBuffer displayString = new StringBuffer();
   displayString.append("<TR CLASS=list_header>\n");
   for (int i=0; i<columnAttributes.size(); i++) {
     currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
     // Hidden columns are skipped but i still advances, so ids keep gaps: hiding the middle of
     // three columns yields COL0 and COL2.
     if (getDisplayInReport().equalsIgnoreCase("false"))
       continue;

     displayString.append(new StringBuffer().append("<TH id=\"COL").append(i).append("\" ").append(getHeadingAlignmentOption(getColumnType())).append("><u>").toString());
     // The heading text is the label stored under the column's name in the language table.
     displayString.append( (String)headingValues.get(getColumnName()) );
     displayString.append("</u></TH>\n");
   }
   displayString.append("</TR>\n");
   return displayString.toString();
 }

 /**
  * Heading cell options; text columns align left, all others right.
  * @return java.lang.String
  */
 private String getHeadingAlignmentOption(String columnType) {
   // A null type stays LEFT; e.g. a "currency" column gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
   String justification = "LEFT";
   if (columnType != null) {
     if (columnType.equalsIgnoreCase("String"))
       justification = "LEFT";
     else if (columnType.equalsIgnoreCase("enumeration"))
       justification = "LEFT";
     else   // For all other number types
       justification = "RIGHT";
   }
   return new StringBuffer().append("NOWRAP VALIGN=BOTTOM ALIGN=").append(justification).toString();
 }


 /**
  * @return java.lang.String
  */
 private String getColumnAttribute(String valueName) {
   // Generic lookup on the current column; getMappedValue uses it with a raw cell value as the
   // key, and getFormattedAmount with "currencySymbolColumn".
   return (String)(currentColumnAttributes.get(valueName));
 }


 /**
  * @return java.lang.String
  */
 private String getColumnName() {
   return (String)(currentColumnAttributes.get("columnName"));
 }


 /**
  * @return java.lang.String
  */
 private String getColumnWidth() {
   return (String)(currentColumnAttributes.get("columnWidth"));
 }


 /**
  * Return the displayInReport value, true or false.
  * @return java.lang.String
  */
 private String getDisplayInReport() {
   return (String)currentColumnAttributes.get("displayInReport");
 }


 /**
  * @return java.lang.String
  */
 private String getMaxEntryLength() {
   return (String)currentColumnAttributes.get("maxEntryLength");
 }


 /**
  * @return java.lang.String
  */
 private String getColumnType() {
   return (String)currentColumnAttributes.get("columnType");
 }

 private int getDecimal() {
   // A missing or non-numeric "decimal" entry makes the conversion throw, and the result falls
   // back to 0.
   String s = (String)currentColumnAttributes.get("decimal");
   int returnValue = 0;
   try {
     returnValue = new Integer(s).intValue();
   }
   catch (Exception e) {
     returnValue = 0;
   }

   return returnValue;
 }


 /**
  * @return java.lang.String
  */
 private String getColumnKey() {
   return (String)currentColumnAttributes.get("columnKey");
 }


 /**
  * @return java.lang.String
  */
 private String getColumnOptions() {
   return (String)currentColumnAttributes.get("columnOptions");
 }


 /**
  * Append the script functions for the print, cancel and OK buttons.
  */
 private void generatePrintCancelButtonHandlers(StringBuffer retStr) {
   // Print focuses and prints the CONTENTS frame of the parent window; cancel and OK both call
   // top.goBack.
   retStr.append("   <SCRIPT>\n");
   retStr.append("      function printButton()\n");
   retStr.append("      {\n");
   retStr.append("         parent.CONTENTS.window.focus();\n");
   retStr.append("         parent.CONTENTS.window.print();\n");
   retStr.append("      }\n");
   retStr.append("      function cancelButton()\n");
   retStr.append("      {\n");
   retStr.append("         top.goBack();\n");
   retStr.append("      }\n");
   retStr.append("      function okButton()\n");
   retStr.append("      {\n");
   retStr.append("         top.goBack();\n");
   retStr.append("      }\n");
   retStr.append("   </SCRIPT>\n");
 }


 /**
  * Build the report title and description.
  * @return java.lang.String
  */
 private String generateOutputHeading(String bundleKeyPrefix, Hashtable table) {
   StringBuffer retStr = new StringBuffer();
   // Label keys are the prefix plus a fixed suffix; for prefix P the title is the label stored
   // under P + "ReportOutputViewTitle".
   retStr.append(new StringBuffer().append("   <H1>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportOutputViewTitle").toString())).append("</H1>\n").toString());
   retStr.append(new StringBuffer().append("   ").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportDescription").toString())).append("\n").toString());
   retStr.append("   <p>\n");
   return retStr.toString();
 }


 /**
  * Build the summary of the input criteria and the run date.
  * @return java.lang.String
  */
 private String generateOutputInputCriteria(String bundleKeyPrefix, Hashtable table, Locale locale) {
   StringBuffer retStr = new StringBuffer("");
   // The environment is read once, and each criterion below is printed only when its entry is
   // non-null.
   Hashtable env = aReportDataBean.getEnv();

   // Retrieve value from the report environment
   String fulfillmentCenters = (String)env.get("FulfillmentCenterNames");
   if (fulfillmentCenters != null)
     fulfillmentCenters = UIUtil.toHTML(fulfillmentCenters);

   String inventoryAdjustmentCodes = (String)env.get("InventoryAdjustmentCodeNames");
   if (inventoryAdjustmentCodes != null)
     inventoryAdjustmentCodes = UIUtil.toHTML(inventoryAdjustmentCodes);

   String vendors = (String)env.get("VendorNames");
   if (vendors != null)
     vendors = UIUtil.toHTML(vendors);

   String items = (String)env.get("ItemsSelected");
   if (items != null)
     items = UIUtil.toHTML(items);

   String daysWaited = (String)env.get("DaysWaited");
   String startDate = (String)env.get("StartDate");
   String endDate = (String)env.get("EndDate");
   String days = (String)env.get("Days");
   String percentage = (String)env.get("Percentage");
   String accountListNames  = (String)env.get("accountListNames");	
   if (accountListNames != null)
     accountListNames = UIUtil.toHTML(accountListNames);
			
   String contractListNames  = (String)env.get("ContractListNames");	
   if (contractListNames != null)
     contractListNames = UIUtil.toHTML(contractListNames);
				
   // The run time is captured once so the printed date and time come from the same instant.
   Timestamp currentTime = TimestampHelper.getCurrentTime();

   // Generate the output
   retStr.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

   // Output account list names
   if (accountListNames != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaAccountListNamesTitle").toString())).append("</b> ").toString());
     retStr.append(new StringBuffer().append(accountListNames).append("<BR>").toString());
   }
   // Output contract list names
   if (contractListNames != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaContractListNamesTitle").toString())).append("</b> ").toString());
     retStr.append(new StringBuffer().append(contractListNames).append("<BR>").toString());
   }
	
   // Output fulfillment center
   if (fulfillmentCenters != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaFFCTitle").toString())).append("</b> ").toString());
     retStr.append(new StringBuffer().append(fulfillmentCenters).append("<BR>").toString());
   }

   // Output inventory adjustment code
   if (inventoryAdjustmentCodes != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaIACTitle").toString())).append("</b> ").toString());
     retStr.append(new StringBuffer().append(inventoryAdjustmentCodes).append("<BR>").toString());
   }

   // Output vendor
   if (vendors != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaVendorTitle").toString())).append("</b> ").toString());
     retStr.append(new StringBuffer().append(vendors).append("<BR>").toString());
   }

   // Output items
   if (items != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaItemTitle").toString())).append("</b> ").toString());
     retStr.append(new StringBuffer().append(items).append("<BR>").toString());
   }

   // Output Days Waited
   if (daysWaited != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaDaysTitle").toString())).append("</b> ").toString());
     // Long.valueOf throws NumberFormatException on non-numeric text, which is not caught here;
     // "1234" in an English locale prints as "1,234".
     retStr.append(new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaited))).append("<BR>").toString());
   }

   // Output Days 
   if (days != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaDayTitle").toString())).append("</b> ").toString());
     retStr.append(new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days))).append(" ").append(table.get("ReportDays")).append("<BR>").toString());
   }

   // Output Percentage
   if (percentage != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportInputCriteriaPercentageTitle").toString())).append("</b> ").toString());
     // The value is formatted as a whole number and followed by a percent sign, e.g. "15" becomes
     // "15%".
     retStr.append(new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage))).append("%").append("<BR>").toString());
   }

   // Output date if the user has specified one
   if (startDate != null) {
     retStr.append(new StringBuffer().append("<b>").append(table.get("ReportOutputViewReturnSelectedDateRange")).append("</b> ").toString());
     retStr.append(new StringBuffer().append( getFormattedDate(startDate, locale) ).append(" ").toString());
     retStr.append(new StringBuffer().append("<b>").append(table.get("ReportOutputViewReturnSelectedDateRangeTo")).append("</b> ").toString());
     retStr.append(new StringBuffer().append(getFormattedDate(endDate, locale)).append("<BR>").toString());
   }

   // Output Run Time
   retStr.append(new StringBuffer().append("<b>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportOutputViewRunDateTitle").toString())).append("</b> ").toString());
   retStr.append(new StringBuffer().append(TimestampHelper.getDateFromTimestamp(currentTime, locale) ).append(" ").toString());
   retStr.append(new StringBuffer().append(TimestampHelper.getTimeFromTimestamp(currentTime)).append("<BR>").toString());

   retStr.append("   </DIV>\n   <BR><BR>\n");

   return retStr.toString();
 }


 /**
  * Build the report table with alternating row styles.
  * @return java.lang.String
  */
 private String generateOutputTable(String bundleKeyPrefix, Hashtable table, Locale locale) {
   StringBuffer retStr = new StringBuffer("");
   // The row count is read once, and rows are addressed by index from 0 to rows-1.
   int rows = aReportDataBean.getNumberOfRows();
   retStr.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
   retStr.append(retrieveHeadingRowString(table));

   // Starting with true gives the first data row list_row1.
   boolean shouldFlipColor = true;
   for (int i=0; i<rows; i++) {
     retStr.append(retrieveRowString(table, i, locale, shouldFlipColor));
     shouldFlipColor = !shouldFlipColor;
   }

   retStr.append("</TABLE>\n");
   // The table and its heading row are written even with no rows, and the no-data label follows
   // them.
   if (rows == 0) {
     retStr.append("<P alian=center><B>");
     retStr.append((String)table.get("ReportOutputViewNoDataRetrieved"));
     retStr.append("</B></P>");
   }
   return retStr.toString();
 }


 /**
 * Activate the report data bean and build the style, title and script part of the page head.
 */
 private String generateHeaderInformation(String bundleKeyPrefix, Hashtable table, HttpServletRequest request) throws ServletException {

   // The command context is stored in a field because getFormattedAmount needs it later for the
   // currency and the language id.
   cmdContext = (CommandContext)request.getAttribute("CommandContext");

   try {
     aStoreAccessBean = cmdContext.getStore();
   }
   catch (Exception e) {
     System.out.println("Can't get store... unable to continue.");
     // A store failure returns an empty head section and the rest of the page still renders.
     return (""); // return out of this JSP because of error
   }

   // Allow the DataBean to retrieve its properties from the request object
   try {
     ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
   }
   catch (Exception e) {
     // The failure is only logged and activation still proceeds.
     System.out.println("Cannot set requestProperties to null ...");
   }

   // Start the data bean and handle data calculation
   DataBeanManager.activate(aReportDataBean, request);
   aReportDataBean.getEnv();

   // Retrieve report specification attributes

   parameterObject = aReportDataBean.getUserDefinedParameters();
   // An empty parameter object returns before setColumnAttributes, so columnAttributes is not
   // rebuilt for this request.
   if (parameterObject.isEmpty()) {
     System.out.println("Parameter Object is empty... unable to continue.");
     return (""); // return out of this JSP because of error
   }
   setColumnAttributes();
   StringBuffer s = new StringBuffer();
   s.append("<STYLE type='text/css'>");
   // The TH and TD style strings from the report parameters are inserted verbatim inside the STYLE
   // element.
   s.append((String)parameterObject.get("THStyle"));
   s.append((String)parameterObject.get("TDStyle"));
   s.append("</STYLE>");
   s.append(new StringBuffer().append("   <TITLE>").append(table.get(new StringBuffer().append(bundleKeyPrefix).append("ReportOutputViewTitle").toString())).append("</TITLE>\n").toString());
   generatePrintCancelButtonHandlers(s);
   return s.toString();
 }


 /**
  * Format one cell value according to the column type.
  */
 private String formatColumnEntry(int row, Hashtable columnAttributes, Hashtable languageTable, String entry, Locale locale) {
   // An empty cell stays blank except in currency columns, where it becomes "0" and is formatted
   // as a zero amount.
   if ( entry == null || entry.length() == 0) {
     // Empty entries stay blank for every type except currency
     if (!getColumnType().equalsIgnoreCase("currency"))
       return ""; 
     else
       entry = "0"; // default Currency to be 0 if not specified
   }
   // The value is trimmed before the type dispatch, so " 42 " in an integer column is parsed as
   // "42".
   entry = entry.trim();
   if (getColumnType().equalsIgnoreCase("date")) {
     return getFormattedDate(entry, locale);
   } else if (getColumnType().equalsIgnoreCase("month")) {
     return getFormattedMonth(languageTable, entry);
   } else if (getColumnType().equalsIgnoreCase("currency")) {
     return getFormattedAmount(entry, row);
   } else if (getColumnType().equalsIgnoreCase("integer")) {
     return getFormattedNumber(languageTable, entry, true, locale);
   } else if (getColumnType().equalsIgnoreCase("decimal")) {
     return getFormattedNumber(languageTable, entry, false, locale);
   } else if (getColumnType().equalsIgnoreCase("enumeration")) {
     return getMappedValue(languageTable, entry, locale);
   }
   // Case for String Type
   int max = Integer.parseInt(getMaxEntryLength());
   return UIUtil.toHTML( entry.substring(0,Math.min(max,entry.length())) );
 }


 /**
  * Map an enumeration value to its display text through the column attributes.
  * @return java.lang.String
  */
 private String getMappedValue(Hashtable table, String entry, Locale locale) {
   // The raw cell value is used as an attribute key on the current column; the attribute's value
   // is in turn a label key in the language table.
   String displayString = getColumnAttribute(entry);

   if (displayString == null) {
     // Values with no matching attribute show the undefined-enumeration label.
     return (String)table.get("ReportOutputViewEnumerationValueUndefined");
   }

   return (String)(table.get(displayString));

 }


 /**
  * Format an amount in the currency of the report or of the given currency column.
  * @return java.lang.String
  */
 public String getFormattedAmount(String entry, int row) {

   if (entry == null || entry.length() == 0)
     return "";

   // The BigDecimal is built outside the try, so a non-numeric entry throws NumberFormatException
   // to the caller instead of returning "-error-".
   BigDecimal dec = new BigDecimal(entry);
   try {
     String currencySymbolColumn = getColumnAttribute("currencySymbolColumn");
     String currency = null;
     // If no column is specified, use the report environment, then the CommandContext
     Hashtable env = aReportDataBean.getEnv();
     // With no currency column, the environment's "Currency" is tried first and the command
     // context's currency after it.
     if (currencySymbolColumn == null) {
       if (env != null)
         currency = (String)env.get("Currency");
       if (currency == null)
         currency = cmdContext.getCurrency();
     }
     else {
       // The attribute's first character is dropped and the rest is read as a column index, e.g.
       // "C3" gives column 3; that column on the same row supplies the currency code.
       int num = Integer.parseInt(currencySymbolColumn.substring(1));
       currency = aReportDataBean.getValue(row, num);
     }

     // With no currency found, the raw entry is returned unformatted.
     if ( currency == null )	
       return entry;
     MonetaryAmount amt = new MonetaryAmount(dec, currency);
     // The formatted amount depends on the store and the command context's language id.
     FormattedMonetaryAmountDataBean formatter = new FormattedMonetaryAmountDataBean(amt, aStoreAccessBean, cmdContext.getLanguageId());
     return ((MonetaryAmountDataBean)formatter).toString();
   }
   catch (Exception e) {
     e.printStackTrace();
   }
   // Reached only after an exception inside the try, which is printed first.
   return "-error-";
 }


 /**
  * Format a number with the digit settings of the current column.
  * @return java.lang.String
  */
 public String getFormattedNumber(Hashtable table, String entry, boolean forInteger, Locale locale) {
   NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
   // Each digit setting is optional and applied only when present; a non-numeric setting falls to
   // the catch below.
   String minFractionDigit = (String)(currentColumnAttributes.get("setMinimumFractionDigits"));
   String maxFractionDigit = (String)(currentColumnAttributes.get("setMaximumFractionDigits"));
   String minIntegerDigit = (String)(currentColumnAttributes.get("setMinimumIntegerDigits"));
   String maxIntegerDigit = (String)(currentColumnAttributes.get("setMaximumIntegerDigits"));

   try {
     if (forInteger) {
       // setParseIntegerOnly affects parsing only, not formatting, so the integer digit limits
       // below are what shape the output.
       numberFormat.setParseIntegerOnly(true);
       if (minIntegerDigit != null)
         numberFormat.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigit));
       if (maxIntegerDigit != null)
         numberFormat.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigit));
       // The integer path parses with Long.valueOf, so "12.5" fails and returns the invalid-number
       // label; fraction settings are not used on this path.
       return numberFormat.format(Long.valueOf(entry));
     }
     else {
       numberFormat.setParseIntegerOnly(false);

       if (minIntegerDigit != null)
         numberFormat.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigit));
       if (maxIntegerDigit != null)
         numberFormat.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigit));
       if (minFractionDigit != null)
         numberFormat.setMinimumFractionDigits(Integer.parseInt(minFractionDigit));
       if (maxFractionDigit != null)
         numberFormat.setMaximumFractionDigits(Integer.parseInt(maxFractionDigit));

       // Example: minimum and maximum fraction digits both 2 turn "3.14159" into "3.14" in an
       // English locale.
       return numberFormat.format(Double.valueOf(entry));
     }
   }
   catch (Exception e) {
     // Any parse or setting failure yields the localized invalid-number label instead of an
     // exception.
     return (String)table.get("ReportOutputViewRunInvalidNumberOrFormat");
   }
 }


 /**
  * Format a date or timestamp string for the given locale.
  * @return java.lang.String
  * @param String dateStr  the date string to be formatted; a date without time
  * (eg. 2001-02-05) is turned into a timestamp first
  * @param Locale locale the locale for which the date is formatted in.
  */
 public String getFormattedDate(String dateStr, Locale locale) {
   // Copying and trimming means a null dateStr throws NullPointerException here.
   String nDateStr = new String(dateStr).trim();

   // Check to see if this is timestamp string or just a date string
   if (nDateStr.indexOf(' ') < 0) {
     // Find the position of "-"
     int position;
     // Without '.', the whole string is kept: "2001-02-05" becomes "2001-02-05
     // 00:00:01.000000000". With '.', it is cut at the last '-', so "2001-02-05-10.15.00.000000"
     // gives the same result.
     if (nDateStr.indexOf('.') < 0)  //if don't find "." in the string, in order to change it to a timestamp string,
       position = nDateStr.length();  //the position should be the length of the date string.
     else
       position = nDateStr.lastIndexOf('-');
     nDateStr = new StringBuffer().append(nDateStr.substring(0,position)).append(" 00:00:01.000000000" ).toString();
   }

   // Only the date part of the timestamp is formatted, so the time of day never reaches the page.
   Timestamp ts = ECStringConverter.StringToTimestamp(nDateStr);

   return TimestampHelper.getDateFromTimestamp(ts, locale);

 }


 /**
  * Map a month number (1-12) to its name from the month list.
  * @return java.lang.String
  */
 public String getFormattedMonth(Hashtable table, String entry) {
   // A non-numeric entry throws NumberFormatException, which is not caught here; 0 and 13 return
   // an empty string.
   int month = Integer.parseInt(entry);
   if ((month < 1) || (month > 12))
     return "";
   Vector monthList = new Vector();
   // The month list is one label of whitespace-separated names; entry "3" picks the third token. A
   // list shorter than twelve tokens throws for the later months.
   StringTokenizer st = new StringTokenizer((String)table.get("ReportOutputViewMonthList"));
   while (st.hasMoreTokens())
     monthList.addElement(st.nextToken());

   return (String)monthList.elementAt(month-1);
 }


  private String biGenerateOutputHeading(String prefix, Hashtable labels)
  {
    StringBuffer retStr = new StringBuffer();
    // The title label is looked up by the bare prefix, e.g. "geographicState", with no suffix.
    retStr.append(new StringBuffer().append("   <H1>").append(labels.get(prefix)).append("</H1>\n").toString());
    retStr.append("   <p>\n");
    return retStr.toString();
  }


  private String biGenerateOutputInputCriteria(String prefix, Hashtable labels, Locale locale)
  {
    StringBuffer retStr = new StringBuffer("");
    Hashtable env = aReportDataBean.getEnv();
    // The "Time" entry is escaped when present; when absent, StringBuffer.append writes the text
    // "null".
    String time = (String)env.get("Time");
    if (time != null)
      time = UIUtil.toHTML(time);
    Timestamp currentTime = TimestampHelper.getCurrentTime();

    retStr.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    retStr.append(new StringBuffer().append("<b>").append(labels.get("Report")).append(":</b>  ").append(time).append("<br>\n").toString());

    // The description label key is the prefix plus "Description", e.g.
    // "geographicStateDescription".
    retStr.append(new StringBuffer().append("<b>").append(labels.get("contextListColumn2Heading")).append(":</b>  ").append(labels.get(new StringBuffer().append(prefix).append("Description").toString())).append("<br>\n").toString());

    // The run-date label is looked up without the prefix here.
    retStr.append(new StringBuffer().append("<b>").append(labels.get("ReportOutputViewRunDateTitle")).append(":</b> ").toString());

    retStr.append(new StringBuffer().append(TimestampHelper.getDateFromTimestamp(currentTime, locale)).append(" ").toString());
    retStr.append(new StringBuffer().append(TimestampHelper.getTimeFromTimestamp(currentTime)).append("<BR>").toString());

    retStr.append("</DIV>\n<BR><BR>\n");

    return retStr.toString();
  }


  /**
* Activate the report data bean and build the style, title and script part of the page head.
*/
  private String biGenerateHeaderInformation(String bundleKeyPrefix, Hashtable table, HttpServletRequest request) throws ServletException
  {

    // This is the same request attribute that _jspService reads for the locale.
    cmdContext = (CommandContext)request.getAttribute("CommandContext");

    try {
      aStoreAccessBean = cmdContext.getStore();
    }
    catch (Exception e) {
      System.out.println("Can't get store... unable to continue.");
      // A store failure aborts the page by wrapping the cause; _jspService's catch passes it to
      // handlePageException.
      throw new ServletException("Can't get store... unable to continue.", e);
      // return out of this JSP because of error
    }

    // Allow the DataBean to retrieve its properties from the request object
    try {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }
    catch (Exception e) {
      // The failure is only logged and activation still proceeds.
      System.out.println("Cannot set requestProperties to null ...");
    }

    // Start the data bean and handle data calculation
    DataBeanManager.activate(aReportDataBean, request);
    aReportDataBean.getEnv();

    // Retrieve report specification attributes

    parameterObject = aReportDataBean.getUserDefinedParameters();
    if (parameterObject.isEmpty()) {
      System.out.println("Parameter Object is empty... unable to continue.");
      // The head then lacks styles and a title, and generateOutputTable works from whatever
      // columnAttributes already holds.
      return "";
      // return out of this JSP because of error
    }
    setColumnAttributes();
    StringBuffer s = new StringBuffer();

    s.append("<STYLE type='text/css'>");
    s.append((String)parameterObject.get("THStyle"));
    s.append((String)parameterObject.get("TDStyle"));
    s.append("</STYLE>");

    // The title label is keyed by the bare prefix, as in biGenerateOutputHeading.
    s.append(new StringBuffer().append("   <TITLE>").append(table.get(bundleKeyPrefix)).append("</TITLE>\n").toString());
    generatePrintCancelButtonHandlers(s);
    return s.toString();
  }



  /**
   * Static, so the one-time init flag is shared by every instance of this class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException
  {
  }

  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack tagStack = new Stack();

    try {
      // The flag makes _jspx_init, which has an empty body, run once before the first page.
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
      // The page context has no error page URL, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n\r\n\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Keep the report page out of browser caches
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // An Expires date of 0 is the epoch, so the page is already expired.
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

      // The prefix builds label keys such as "geographicStateDescription" in the builders below.
      String bundleKeyPrefix = "geographicState";
      CommandContext m_commandContext = (CommandContext) request.getAttribute("CommandContext");
      Locale m_locale = m_commandContext.getLocale();
      // The locale's label table serves as both the language table and the heading lookup for
      // every builder.
      Hashtable languageTable = (Hashtable)ResourceDirectory.lookup("bi.biNLS", m_locale);
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(UIUtil.getCSSFile(m_locale));
      out.write("\" />\r\n     ");
      // This call must come first, since it activates the bean and fills the column attributes
      // that the heading, criteria and table calls read.
      out.print( biGenerateHeaderInformation(bundleKeyPrefix, languageTable, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(bundleKeyPrefix, languageTable));
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria(bundleKeyPrefix, languageTable, m_commandContext.getLocale()) );
      out.write("\r\n      ");
      out.print( generateOutputTable(bundleKeyPrefix, languageTable, m_commandContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    }
    catch (Throwable t) {
      // Buffered partial output is discarded so the error handling starts from an empty buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
        pageContext.handlePageException(t);
      return;
    }
    finally {
      // The finally block runs on the early return in the catch as well, so any tags left on the
      // stack are released and the page context always goes back to the factory.
      while (!tagStack.empty())
        ((Tag)tagStack.pop()).release();
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }

}
