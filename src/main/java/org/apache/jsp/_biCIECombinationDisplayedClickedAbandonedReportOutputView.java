/*
 * Renders one report page as an HTML document: it activates a report data bean from the request,
 * reads its column definitions and environment values, and writes a heading, the input criteria,
 * and a table with one row per data row. _jspService drives the page. biGenerateHeaderInformation
 * fills the shared fields (store, command context, parameter table, merged column attributes), and
 * the heading, criteria and table builders then read them. Each table cell is formatted by its
 * column's type through formatColumnEntry and the getFormatted* helpers. Those helpers read the
 * column through the currentColumnAttributes cursor, which the row and heading loops set column by
 * column.
 */
package org.apache.jsp;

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
import javax.servlet.jsp.tagext.Tag;

public class _biCIECombinationDisplayedClickedAbandonedReportOutputView extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

	
   final static String fHeader = "";
   /**
    * Store of the current command context, set by the header builders and passed to the monetary
    * formatter in getFormattedAmount.
    */
   StoreAccessBean aStoreAccessBean = null;
   /**
    * One bean per page instance, reused across requests; each request clears its request
    * properties and activates it again before any rows or environment values are read.
    */
   ReportDataBean aReportDataBean = new ReportDataBean();
   /**
    * Command context of the request being served, set by the header builders and read later for
    * the currency and language of monetary amounts.
    */
   CommandContext cmdContext = null;
   /**
    * User-defined report parameters taken from the activated bean; supplies "columns",
    * "columnDefaultAttributes" and the TH/TD style text.
    */
   Hashtable parameterObject = new Hashtable();
   /**
    * One merged attribute table per report column, in the order of the "columns" parameter; a
    * cell's position here gives the COLn id that links it to its heading.
    */
   Vector columnAttributes = new Vector();
   /**
    * Cursor naming the column being rendered; every getColumn* helper reads from it, so it must be
    * set before any of them is called.
    */
   Hashtable currentColumnAttributes = null;

   //
   // Build an internal table with all column information settings...
   //
   private void setColumnAttributes() {
      // Both parameters must be present; a missing "columns" or "columnDefaultAttributes" entry
      // makes the loops below throw a NullPointerException.
      Hashtable defaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
      Vector cols = (Vector) parameterObject.get("columns");

      // Clears the previous request's columns, because this vector lives as long as the page
      // instance and would otherwise grow by one set of columns per request.
      if (columnAttributes != null) {
         columnAttributes.removeAllElements();
      }
      // Defaults are copied first and the column's own entries second, so a column overrides a
      // default. Example: defaults {displayInReport=true, columnWidth=10} and column
      // {columnWidth=20, columnKey=A} merge to {displayInReport=true, columnWidth=20,
      // columnKey=A}.
      for (int i=0; i<cols.size(); i++) {
         Hashtable scratchInfo = new Hashtable();
         Hashtable csi = (Hashtable)cols.elementAt(i);

         for (Enumeration dl=defaultAttributes.keys(); dl.hasMoreElements();) {
            String key = (String)dl.nextElement();
            scratchInfo.put(key, defaultAttributes.get(key));
         }
         for (Enumeration cl=csi.keys(); cl.hasMoreElements();) {
            String key = (String)cl.nextElement();
            scratchInfo.put(key, csi.get(key));
         }
         columnAttributes.addElement(scratchInfo);
      }
   }

   /**
    * Appends one TD cell for row `row` and column index `col` to rowString, using the attributes
    * in currentColumnAttributes. When the column has a "columnLink", the cell text is wrapped in a
    * javascript:top.setContent(title, url?query, true) link. Hidden columns add nothing, so the
    * cell's headers attribute still matches its TH id.
    */
   private void retrieveColumnEntryString(StringBuffer rowString, Hashtable headings, int row, int col, Locale locale) {
      Vector columnLinkParameters;
      Hashtable columnLink;
      // The raw value is looked up by the column's columnKey, not by its position in the column
      // list.
      String column = aReportDataBean.getValue(row, getColumnKey());

      // Every merged column needs a displayInReport value, from its defaults or its own entry; a
      // null value here throws a NullPointerException.
      if (getDisplayInReport().equalsIgnoreCase("false")) {
         return;
      }
      // headers="COLn" ties the cell to the TH with id "COLn" written by retrieveHeadingRowString,
      // using the same index j.
      rowString.append("<TD headers=\"COL"+col+"\" "+getColumnOptions()+">");
      if (currentColumnAttributes.containsKey("columnLink")) {
         columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
         if (columnLink != null) {
            rowString.append("<a href=\"javascript:top.setContent('");
            // The link title is an NLS key named by the link's "title" entry; it is escaped for
            // JavaScript because it sits inside a quoted setContent argument.
            rowString.append(UIUtil.toJavaScript((String)headings.get((String)columnLink.get("title"))));
            rowString.append("','");
            rowString.append((String)columnLink.get("url"));
            // Each parameter is a table with "name" and "value"; null entries are skipped, and an
            // entry missing either field adds only a separator.
            columnLinkParameters = Util.convertToVector(columnLink.get("parameters"));
            if (columnLinkParameters != null) {
               rowString.append("?");
               // Placeholder form of this column's key. Example: columnKey "orders_id" gives
               // "$orders_id$", which is then replaced by this row's value.
               final String key = "$"+currentColumnAttributes.get("columnKey")+"$";
               for (Enumeration en = columnLinkParameters.elements(); en.hasMoreElements();) {
                  Hashtable p = (Hashtable) en.nextElement();
                  String name, value;

                  if (p == null) {
                     continue;
                  }
                  name = (String) p.get("name") ;
                  value= (String) p.get("value");
                  if (name != null && value != null) {
                     // An empty value takes the parameter of the same name from the report
                     // environment. A value equal to the placeholder is replaced by the cell's raw
                     // value. Both of these are JavaScript- then HTML-escaped; any other value is
                     // appended as written.
                     if (value.equals("")) {
                        Hashtable env = aReportDataBean.getEnv();
                        rowString.append(name+"=");
                        rowString.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(name))));
                     } else if (value.equals(key)) {
                        rowString.append(name+"=");
                        rowString.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value, key, column))));
                     } else if (value.length() > 0) {
                        rowString.append(name+"=");
                        rowString.append(value);
                     }
                  }
                  // Added after every non-null parameter entry, so the query string always ends
                  // with '&'.
                  rowString.append('&');
               }
            }
            // Closes the setContent call; the final true argument is passed through as written.
            rowString.append("',true);\">");
         }
      }
      // Passes the same table as the currentColumnAttributes field, so the type checks in
      // formatColumnEntry and the helpers it calls see this column.
      rowString.append(formatColumnEntry(row, currentColumnAttributes, headings, column, locale));
      rowString.append("</TD>\n");
   }

   /**
    * Builds one TR for data row `row` by walking every merged column in order; rowShading picks
    * the CSS class, which lets the caller alternate row colours.
    */
   private String retrieveRowString(Hashtable headings, int row, Locale locale, boolean rowShading) {
      StringBuffer rowString = new StringBuffer();
      // true selects list_row1 and false selects list_row2; generateOutputTable flips the flag per
      // row, so row 0 gets list_row1 and row 1 gets list_row2.
      String shade = "list_row1";
      
      if (!rowShading) {
         shade = "list_row2";
      }
      rowString.append("<TR CLASS="+shade+">\n");
      for (int j=0; j < columnAttributes.size(); j++) {
         // Moves the shared cursor before the cell is built, because every attribute getter reads
         // the cursor and not a parameter.
         currentColumnAttributes = (Hashtable) columnAttributes.elementAt(j);
         retrieveColumnEntryString(rowString, headings, row, j, locale);
      }
      rowString.append("</TR>\n");
      return rowString.toString();
   }

   /**
    * Builds the header TR. Each visible column gets a TH whose id "COLj" uses the same index as
    * its cells, and whose text is the NLS entry named by the column's columnName.
    */
   private String retrieveHeadingRowString(Hashtable headings) {
      StringBuffer rowString = new StringBuffer();
      rowString.append("<TR CLASS=list_header>\n");
      for (int j=0; j < columnAttributes.size(); j++) {
         currentColumnAttributes = (Hashtable) columnAttributes.elementAt(j);
         // Hidden columns are skipped here exactly as in retrieveColumnEntryString, so headings
         // and cells stay aligned.
         if (getDisplayInReport().equalsIgnoreCase("false")) {
            continue;
         }
         rowString.append("<TH id=\"COL"+j+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
         rowString.append((String)headings.get(getColumnName()));
         rowString.append("</u></TH>\n");
      }
      rowString.append("</TR>\n");
      return rowString.toString();
   }

   /**
    * String and enumeration columns, and columns with no type, are left-aligned; every other type
    * is right-aligned. Example: "currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
    */
   private String getHeadingAlignmentOption(String align) {
      String alignType = "LEFT";

      if (align != null) {
         if (align.equalsIgnoreCase("String"))
            alignType = "LEFT";
         else if (align.equalsIgnoreCase("enumeration"))
            alignType = "LEFT";
         else
            alignType = "RIGHT";
      }
      return "NOWRAP VALIGN=BOTTOM ALIGN="+alignType;
   }

   // Retrieve column attribute text from current column attribute table based on key provided, null if not found...
   private String getColumnAttribute(String key) {
      // Returns null when neither the column nor the defaults define the key.
      return (String)currentColumnAttributes.get(key);
   }
   private String getColumnName()        { return getColumnAttribute("columnName");      }
   private String getColumnWidth()       { return getColumnAttribute("columnWidth");     }
   private String getDisplayInReport()   { return getColumnAttribute("displayInReport"); }
   private String getMaxEntryLength()    { return getColumnAttribute("maxEntryLength");  }
   private String getColumnType()        { return getColumnAttribute("columnType");      }
   /**
    * Returns 0 when "decimal" is absent or is not an integer, since the exception from the parse
    * is swallowed.
    */
   private int getDecimal() {
      String dec = getColumnAttribute("decimal");
      try {
         return new Integer(dec).intValue();
      } catch (Exception e) {}
      return 0;
   }
   private String getColumnKey() {
      return getColumnAttribute("columnKey");
   }
   private String getColumnOptions() {
      return getColumnAttribute("columnOptions");
   }


   /**
    * Writes the page's print, cancel and ok handlers. Print focuses the CONTENTS frame of the
    * parent before printing it; cancel and ok both call top.goBack().
    */
   private void generatePrintCancelButtonHandlers(StringBuffer buffer) {
        buffer.append("   <SCRIPT>\n");
        buffer.append("      function printButton()\n");
        buffer.append("      {\n");
        buffer.append("         parent.CONTENTS.window.focus();\n");
        buffer.append("         parent.CONTENTS.window.print();\n");
        buffer.append("      }\n");
        buffer.append("      function cancelButton()\n");
        buffer.append("      {\n");
        buffer.append("         top.goBack();\n");
        buffer.append("      }\n");
        buffer.append("      function okButton()\n");
        buffer.append("      {\n");
        buffer.append("         top.goBack();\n");
        buffer.append("      }\n");
        buffer.append("   </SCRIPT>\n");
   }

   /**
    * Writes the title and description for the report from the NLS entries
    * reportName+"ReportOutputViewTitle" and reportName+"ReportDescription".
    */
   private String generateOutputHeading(String reportName, Hashtable NLS) {
      StringBuffer buffer = new StringBuffer();

      buffer.append("   <H1>"+NLS.get(reportName+"ReportOutputViewTitle")+"</H1>\n");
      buffer.append("   "+NLS.get(reportName+"ReportDescription")+"\n");
      buffer.append("   <p>\n");

      return buffer.toString();
   }

   /**
    * Writes one bold label and value line for each selection criterion found in the report
    * environment, then the run date and time. A criterion missing from the environment is left
    * out. Name lists are HTML-escaped before output.
    */
   private String generateOutputInputCriteria(String reportName, Hashtable NLS, Locale locale) {
      StringBuffer buffer = new StringBuffer("");
      Hashtable env = aReportDataBean.getEnv();
      String ffcNames = (String)env.get("FulfillmentCenterNames");
      if (ffcNames != null) {
         ffcNames = UIUtil.toHTML(ffcNames);
      }
      String iaNames = (String)env.get("InventoryAdjustmentCodeNames");
      if (iaNames != null) {
         iaNames  = UIUtil.toHTML(iaNames);
      }
      String venNames = (String)env.get("VendorNames");
      if (venNames != null) {
         venNames = UIUtil.toHTML(venNames);
      }
      String itemNames = (String)env.get("ItemsSelected");
      if (itemNames != null) {
         itemNames  = UIUtil.toHTML(itemNames);
      }
      // These values are printed through NumberFormat after new Long; DaysWaited, Days and
      // Percentage must hold whole numbers, or a NumberFormatException ends the method.
      String days     = (String)env.get("DaysWaited");
      String startDate = (String)env.get("StartDate");
      String endDate   = (String)env.get("EndDate");
      String grace     = (String)env.get("Days");
      String threshold = (String)env.get("Percentage");
      String alNames = (String)env.get("accountListNames");
      if (alNames != null) {
           alNames = UIUtil.toHTML(alNames);
      }
      String clNames = (String)env.get("ContractListNames");
      if (clNames != null) {
           clNames = UIUtil.toHTML(clNames);
      }

      Timestamp rightNow = TimestampHelper.getCurrentTime();

      buffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
      if (alNames != null) {
          buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
          buffer.append(alNames+"<BR>");
      }
      if (clNames != null) {
          buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
          buffer.append(clNames+"<BR>");
      }
      
      if (ffcNames != null) {
         buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaFFCTitle")+"</b> ");
         buffer.append(ffcNames+"<BR>");
      }
      if (iaNames != null) {
         buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaIACTitle")+"</b> ");
         buffer.append(iaNames+"<BR>");
      }
      if (venNames != null) {
         buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaVendorTitle")+"</b> ");
         buffer.append(venNames+"<BR>");
      }
      if (itemNames != null){
         buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaItemTitle")+"</b> ");
         buffer.append(itemNames+"<BR>");
      }
      if (days != null) {
         buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaDaysTitle")+"</b> ");
         buffer.append(NumberFormat.getNumberInstance(locale).format(new Long(days))+"<BR>");
      }
      if (grace != null) {
         buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaDayTitle")+"</b> ");
         // The grace period is followed by the NLS "ReportDays" unit; the percentage below gets a
         // literal "%".
         buffer.append(NumberFormat.getNumberInstance(locale).format(new Long(grace))+" "+NLS.get("ReportDays")+"<BR>");
      }
      if (threshold != null) {
         buffer.append("<b>"+NLS.get(reportName+"ReportInputCriteriaPercentageTitle")+"</b> ");
         buffer.append(NumberFormat.getNumberInstance(locale).format(new Long(threshold))+"%"+"<BR>");
      }
      // Only StartDate decides whether the range is shown, so EndDate must also be present;
      // getFormattedDate on a null value throws.
      if (startDate != null) {
         buffer.append("<b>"+NLS.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
         buffer.append(getFormattedDate(startDate, locale) + " ");
         buffer.append("<b>"+NLS.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
         buffer.append(getFormattedDate(endDate, locale)+"<BR>");
      }
      buffer.append("<b>"+NLS.get(reportName+"ReportOutputViewRunDateTitle")+"</b> ");
      // Run time is taken once at the start, so date and time come from the same instant.
      buffer.append(TimestampHelper.getDateFromTimestamp(rightNow, locale) + " ");
      buffer.append(TimestampHelper.getTimeFromTimestamp(rightNow) + "<BR>");
      buffer.append("   </DIV>\n");
      buffer.append("   <BR><BR>\n");

      return buffer.toString();
   }
   
   /**
    * Writes the table: the heading row, then one row per bean row with alternating shading. NLS
    * serves as the headings table, so column names and link titles are NLS keys.
    */
   private String generateOutputTable(String reportName, Hashtable NLS, Locale locale) {
      StringBuffer buffer = new StringBuffer("");
      int rows = aReportDataBean.getNumberOfRows();
	  boolean rowShading = true;

	  buffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
      buffer.append(retrieveHeadingRowString(NLS));
      for (int i=0; i<rows; i++) {
         buffer.append(retrieveRowString(NLS, i, locale, rowShading));
		 rowShading = !rowShading;
      }
      buffer.append("</TABLE>\n");
      
      // With zero rows the table holds only its heading, and the NLS "no data" message follows it.
      if (rows == 0) {
        buffer.append("<P alian=center><B>");
        buffer.append((String) NLS.get("ReportOutputViewNoDataRetrieved"));
        buffer.append("</B></P>");
      }
      
      return buffer.toString();
   }

   /**
    * Prepares the request state, then returns the HEAD contents: the styles, the title and the
    * script handlers. It returns an empty string when there is no store or no report parameters.
    * In that case the column attributes are not rebuilt for this request.
    */
   private String generateHeaderInformation(String reportName, Hashtable NLS, HttpServletRequest req) throws javax.servlet.ServletException {
      StringBuffer prologue;
      // Overwrites the shared field, so later currency and language lookups use this request's
      // context.
      cmdContext = (CommandContext) req.getAttribute("CommandContext");
      try {
         aStoreAccessBean = cmdContext.getStore();

      } catch (Exception exc) {
         System.out.println("Can't get store... unable to continue.");
         return "";
      }
   
      // Clears properties left on the reused bean by an earlier request before it is activated
      // again; a failure here is only logged.
      try {
         ((com.ibm.commerce.beans.InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
      } catch (Exception exc) {
         System.out.println("Cannot set requestProperties to null ...");
      }
      // Activation loads the report rows and environment for this request, so it must come before
      // getUserDefinedParameters and any row access.
      com.ibm.commerce.beans.DataBeanManager.activate(aReportDataBean, req);
      aReportDataBean.getEnv();
      parameterObject = aReportDataBean.getUserDefinedParameters();
      if (parameterObject.isEmpty()) {
         System.out.println("Parameter Object is empty... unable to continue.");
         return "";
      }
      // Must run before generateOutputTable, which walks columnAttributes.
      setColumnAttributes();

      prologue = new StringBuffer();
      prologue.append("<STYLE type='text/css'>");
      // The style parameters are raw CSS fragments placed inside the STYLE element as given.
      prologue.append((String) parameterObject.get("THStyle"));
      prologue.append((String) parameterObject.get("TDStyle"));
      prologue.append("</STYLE>");
      prologue.append("   <TITLE>"+NLS.get(reportName+"ReportOutputViewTitle")+"</TITLE>\n");
      generatePrintCancelButtonHandlers(prologue);
      
      return prologue.toString();
   }
   
   /**
    * Turns a raw cell value into display text according to the column's columnType. The type is
    * read through the currentColumnAttributes field, which the caller keeps equal to the parameter
    * of the same name.
    */
   private String formatColumnEntry(int rowNum, Hashtable currentColumnAttributes, Hashtable NLS, String rowValue, Locale locale) {
      // An empty currency value is shown as a zero amount; an empty value of any other type gives
      // an empty cell.
      if (rowValue == null || rowValue.length() == 0) {
         if (getColumnType().equalsIgnoreCase("currency")) {
            rowValue = "0";
         } else {
            return ("");
         }
      }
      
      rowValue = rowValue.trim();
      
      // Types are matched case-insensitively. Any type not listed falls back to HTML-escaped text
      // cut to maxEntryLength, which must then be an integer string. Example: maxEntryLength "5"
      // and "abcdefgh" give "abcde".
      if (getColumnType().equalsIgnoreCase("date")) 
         return getFormattedDate(rowValue, locale);
      else if (getColumnType().equalsIgnoreCase("month")) 
         return getFormattedMonth(NLS, rowValue);
      else if (getColumnType().equalsIgnoreCase("currency")) 
         return getFormattedAmount(rowValue, rowNum); 
      else if (getColumnType().equalsIgnoreCase("integer")) 
         return getFormattedNumber(NLS, rowValue, true, locale);
      else if (getColumnType().equalsIgnoreCase("decimal")) 
         return getFormattedNumber(NLS, rowValue, false, locale);
      else if (getColumnType().equalsIgnoreCase("enumeration")) 
         return getMappedValue (NLS, rowValue, locale);
      else                              
         return UIUtil.toHTML(rowValue.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), rowValue.length())));
   } // end of formatColumnEntry

   /**
    * Treats the cell value as an attribute key of the current column, then uses the attribute's
    * value as an NLS key. Example: value "A" with column attribute A=statusActive shows NLS
    * "statusActive". An unmapped value shows the NLS "undefined" message.
    */
   private String getMappedValue(Hashtable NLS, String columnName, Locale locale) {
      String value = getColumnAttribute(columnName);
      
      if (value == null) value = (String) NLS.get("ReportOutputViewEnumerationValueUndefined");
      else  value = (String) NLS.get(value);
      return value;
   }

   /**
    * Formats a currency cell. The currency code comes from the column's currencySymbolColumn if
    * set, else from the environment's "Currency", else from the command context. Without a code,
    * the raw amount is returned. Formatting failures print a trace and return "-error-".
    */
   public String getFormattedAmount(String price, int currentRow) {
      String amount = price;
      Object myFormattedMonetaryAmountDataBean = null;

      if (price != null && price.length() > 0) {
         // Parsed outside the try, so a non-numeric amount throws NumberFormatException out of
         // this method.
         BigDecimal price2 = new BigDecimal(amount);
         try {
            // Default currencyCode to the context currency...
            String currencyCode = null;
            String currencySymbolColumn = getColumnAttribute("currencySymbolColumn");
            Hashtable environmentParams = aReportDataBean.getEnv();

            if (currencySymbolColumn == null) {
			   // Pick up user defined currency, if present...
               if (environmentParams != null) {
                  currencyCode = (String)environmentParams.get("Currency");
               }
			   if (currencyCode == null) {
                  currencyCode = cmdContext.getCurrency();
               }
            } else {
               // Note: The format of this attribute is "$<digit>" such
               // that "$1" represents column 1...
               int colNumber = Integer.parseInt(currencySymbolColumn.substring(1));
               // The attribute names a column by number after a leading character. Example: "$1"
               // gives substring "1", so this row's column 1 supplies the currency code.
               currencyCode = aReportDataBean.getValue(currentRow, colNumber);
            }
            if (currencyCode == null) {
               return (amount);
            }
            MonetaryAmount mAmount = new MonetaryAmount(price2, currencyCode);
            // Formats for the current store and the command context's language.
            myFormattedMonetaryAmountDataBean = new FormattedMonetaryAmountDataBean(mAmount, aStoreAccessBean, cmdContext.getLanguageId());
            return (((MonetaryAmountDataBean)myFormattedMonetaryAmountDataBean).toString());
         }
         catch(Exception e){
              e.printStackTrace();
              return ("-error-");
         }
      }
      return "";
   }

   /**
    * Formats an integer or decimal cell with the locale's number format. Optional digit limits
    * come from the column's set*Digits attributes. Any parse or format failure returns the NLS
    * invalid-number message instead.
    */
   public String getFormattedNumber(Hashtable NLS, String number, boolean printInteger, Locale locale) {
      NumberFormat df = NumberFormat.getNumberInstance(locale);
      String setMinimumFractionDigits_val = (String)currentColumnAttributes.get("setMinimumFractionDigits");
      String setMaximumFractionDigits_val = (String)currentColumnAttributes.get("setMaximumFractionDigits");
      String setMinimumIntegerDigits_val  = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
      String setMaximumIntegerDigits_val  = (String)currentColumnAttributes.get("setMaximumIntegerDigits");
      
      try {
         if (printInteger) {
            df.setParseIntegerOnly(true);
            if(setMinimumIntegerDigits_val != null) { df.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits_val)); }
            if(setMaximumIntegerDigits_val != null) { df.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits_val)); }
            // Integer columns must hold a whole number: "12.5" fails new Long and yields the
            // invalid-number message. Fraction-digit attributes are ignored on this path.
            return df.format(new Long(number).longValue());
         }

         df.setParseIntegerOnly(false);
         if(setMinimumIntegerDigits_val  != null) { df.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits_val)); }
         if(setMaximumIntegerDigits_val  != null) { df.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits_val)); }
         if(setMinimumFractionDigits_val != null) { df.setMinimumFractionDigits(Integer.parseInt(setMinimumFractionDigits_val)); }
         if(setMaximumFractionDigits_val != null) { df.setMaximumFractionDigits(Integer.parseInt(setMaximumFractionDigits_val)); }

         // Decimal columns apply all four limits. Example: setMaximumFractionDigits "2" formats
         // 3.14159 as 3.14 in an English locale.
         return df.format(new Double(number).doubleValue());
      } catch (Exception exception) {
          return (String) NLS.get("ReportOutputViewRunInvalidNumberOrFormat");
      }
   }
    
   /**
    * Accepts a date with or without a time and returns the locale's date part. A value without a
    * space gets a fixed time of day appended so it converts as a full timestamp.
    */
   public String getFormattedDate(final String timestamp, final Locale provLocale) {
           String newTimeStamp;
           String timestampWithTime = new String(timestamp).trim();
           
           // Without a dot the whole string is the date. With a dot, the text before the last '-'
           // is kept. Example: "2003-05-01-12.30.00.000000" keeps "2003-05-01", and both forms
           // become "2003-05-01 00:00:01.000000000".
           if(timestampWithTime.indexOf(' ')<0){
                   int end;
                   if(timestampWithTime.indexOf('.')<0) 
                           end = timestampWithTime.length();
                   else
                           end = timestampWithTime.lastIndexOf('-');
                   StringBuffer tmp = new StringBuffer(timestampWithTime.substring(0,end));
                   tmp.append(" 00:00:01.000000000");
                   timestampWithTime = tmp.toString();
           }
           newTimeStamp = timestampWithTime;

           // Converts to a Timestamp, then keeps only the localized date.
           return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(newTimeStamp), provLocale);             
   }
   
   /**
    * Maps a month number from 1 to 12 to a localized name taken from the space-separated NLS
    * "ReportOutputViewMonthList". Numbers out of range give an empty string, and a non-numeric
    * value throws NumberFormatException.
    */
   public String getFormattedMonth(Hashtable NLS, String month) {
      int m = Integer.parseInt(month);
      if (m < 1 || m > 12) {
         return "";
      }
      
      Vector monthList = new Vector();
      StringTokenizer mL = new StringTokenizer((String)NLS.get("ReportOutputViewMonthList"));
      while (mL.hasMoreTokens()) {
         monthList.addElement(mL.nextToken());
      }
      // Lists start at 0, so month 3 returns the third token.
      return (String) monthList.elementAt(m-1);
   }		

   /**
    * Uses reportName itself as the NLS key of the title; it is not combined with a suffix as in
    * generateOutputHeading.
    */
   private String biGenerateOutputHeading(String reportName, Hashtable NLS) {
      StringBuffer buffer = new StringBuffer();

      buffer.append("   <H1>"+NLS.get(reportName)+"</H1>\n");
      buffer.append("   <p>\n");

      return buffer.toString();
   }

   /**
    * Writes the fixed criteria of this report: the environment's "Time" value, the report's
    * description from NLS reportName+"Description", and the run date and time.
    */
   private String biGenerateOutputInputCriteria(String reportName, Hashtable NLS, Locale locale) {
      StringBuffer buffer = new StringBuffer("");
      Hashtable env = aReportDataBean.getEnv();
      String whatTime = (String)env.get("Time");
      if (whatTime != null) {
         whatTime = UIUtil.toHTML(whatTime);
      }
      Timestamp rightNow = TimestampHelper.getCurrentTime();

      // Indent each criteria entry with an extra block...
      buffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
   	  buffer.append("<b>"+NLS.get("Report")+":</b>  "+whatTime+"<br>\n");
   	  buffer.append("<b>"+NLS.get("contextListColumn2Heading")+":</b>  "+
						NLS.get(reportName+"Description")+"<br>\n");
      buffer.append("<b>"+NLS.get("ReportOutputViewRunDateTitle")+":</b> ");
      buffer.append(TimestampHelper.getDateFromTimestamp(rightNow, locale) + " ");
	  buffer.append(TimestampHelper.getTimeFromTimestamp(rightNow) + "<BR>");
      buffer.append("</DIV>\n");
      buffer.append("<BR><BR>\n");

      return buffer.toString();
   }
      
   /**
    * Same preparation as generateHeaderInformation, with two differences. A missing store throws a
    * ServletException instead of returning an empty string, and the title uses reportName directly
    * as its NLS key.
    */
   private String biGenerateHeaderInformation(String reportName, Hashtable NLS, HttpServletRequest req) throws javax.servlet.ServletException {
      StringBuffer prologue;
      cmdContext = (CommandContext) req.getAttribute("CommandContext");
      try {
         aStoreAccessBean = cmdContext.getStore();

      } catch (Exception exc) {
         System.out.println("Can't get store... unable to continue.");
         // The exception reaches the catch in _jspService, which clears the buffer and hands it to
         // the page's error handling.
         throw new ServletException("Can't get store... unable to continue.", exc);
      }
   
      try {
         ((com.ibm.commerce.beans.InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
      } catch (Exception exc) {
         System.out.println("Cannot set requestProperties to null ...");
      }
      com.ibm.commerce.beans.DataBeanManager.activate(aReportDataBean, req);
      aReportDataBean.getEnv();
      parameterObject = aReportDataBean.getUserDefinedParameters();
      if (parameterObject.isEmpty()) {
         System.out.println("Parameter Object is empty... unable to continue.");
         return "";
      }
      setColumnAttributes();

      prologue = new StringBuffer();
      prologue.append("<STYLE type='text/css'>");
      prologue.append((String) parameterObject.get("THStyle"));
      prologue.append((String) parameterObject.get("TDStyle"));
      prologue.append("</STYLE>");
      prologue.append("   <TITLE>"+NLS.get(reportName)+"</TITLE>\n");
      generatePrintCancelButtonHandlers(prologue);
      
      return prologue.toString();
   }

  /**
   * Static flag, so the init step runs once per class across all instances.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  /**
   * Synchronized because the report bean, the command context, the parameters and the column
   * cursor are instance fields, shared by every request served by this instance.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack actionStack = new Stack();


    try {
      // Double-checked so that only one thread runs _jspx_init.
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
      // No session, an 8192-byte buffer with autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();

      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

response.setDateHeader("Expires", 0);

      out.write("\r\n");

response.setHeader("Cache-Control", "no-cache");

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

    // NLS key prefix of this report
    String NLSPrefix = "cieCombinationDisplayedClickedAbandoned";
    // Local context shadowing the field; it supplies the locale for NLS lookup and formatting,
    // while the field is set separately by biGenerateHeaderInformation.
    CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
	Locale locale = cmdContext.getLocale();
    // Every heading, title and message key used below is looked up in this locale-specific table.
    Hashtable NLS = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);

      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n     <link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n     ");
      // Must be printed first: it activates the bean and builds the column attributes that the
      // criteria and table below depend on.
      out.print( biGenerateHeaderInformation(NLSPrefix, NLS, request) );
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(NLSPrefix, NLS) );
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria(NLSPrefix, NLS, cmdContext.getLocale()) );
      out.write("\r\n      ");
      // Column headings and link titles are NLS keys, so the same NLS table is passed as the
      // headings source.
      out.print( generateOutputTable(NLSPrefix, NLS, cmdContext.getLocale()) );
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded so the error page is not mixed with partial report HTML.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Tags are released and the page context returned on every path, including errors.
      while (!actionStack.empty())
        ((Tag)actionStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
