/*
 * Renders the HTML page for the "shoppingCartValue" report. The service method reads the request's
 * CommandContext and a localized string table, then writes, in order, a head section with styles
 * and print/cancel script handlers, a heading, an input-criteria block and a table of report rows.
 * The header step activates the shared ReportDataBean against the request, reads its user-defined
 * parameters and merges per-column defaults into columnAttributes. The table step then walks rows
 * and columns, pointing currentColumnAttributes at each column so the small getters read from it,
 * and formats each cell by column type. The header step fills fields that the table step reads, so
 * it must run first; _jspService is synchronized, so only one request at a time uses these
 * instance fields.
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

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Page servlet whose instance fields hold the report state for the request being served. The
 * helper methods share that state instead of passing it as arguments.
 */
public class _biShoppingCartValueReportOutputView extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase{

   static final String                fHeader = "";

   /**
    * Store from the current CommandContext, set by the header methods and later passed to the
    * monetary amount formatter.
    */
   StoreAccessBean                    aStoreAccessBean = null;
   /**
    * Report bean created once per servlet instance and activated again against each request in the
    * header step.
    */
   ReportDataBean                     aReportDataBean  = new ReportDataBean();
   /**
    * Taken from the request attribute "CommandContext"; currency formatting later reads the
    * currency and language id from it.
    */
   CommandContext                     cmdContext       = null;

   /**
    * Replaced by the bean's user-defined parameters. The code expects keys
    * "columnDefaultAttributes" (Hashtable), "columns" (Vector of Hashtable), "THStyle" and
    * "TDStyle".
    */
   Hashtable                          parameterObject = new Hashtable ();
   /**
    * One merged Hashtable per report column, in the column order of the "columns" parameter.
    */
   Vector                             columnAttributes = new Vector();
   /**
    * Column currently being rendered. Every getColumn-style getter reads this field, so it must be
    * set before any of them is called.
    */
   Hashtable                          currentColumnAttributes = null;

   /**
    * Builds each column's attributes by copying the defaults and then the column's own entries on
    * top. For example, defaults {displayInReport=true, columnType=String} and column {columnKey=A,
    * columnType=currency} give {displayInReport=true, columnType=currency, columnKey=A}. Both
    * parameters must be present, because a missing one makes the loops throw a
    * NullPointerException.
    */
   private void setColumnAttributes()
   {
      Hashtable    camHt = (Hashtable) parameterObject.get("columnDefaultAttributes");
      Vector       colAry = (Vector) parameterObject.get("columns");

      String       k = null;

      // Empties the list left by an earlier request, since the servlet instance keeps it between
      // requests.
      if (columnAttributes != null)
        columnAttributes.removeAllElements();

      for (int i=0; i<colAry.size();i++)
      {
         Hashtable columnHt = new Hashtable ();

         Hashtable col = (Hashtable) colAry.elementAt(i);
         // Defaults are copied first, so any key the column does not set keeps its default value.
         for (Enumeration e = camHt.keys(); e.hasMoreElements() ;)
         {
            k = (String) e.nextElement();
            columnHt.put(k, camHt.get(k));
         }
         // Column entries are copied second, so they overwrite defaults that share the same key.
         for (Enumeration e = col.keys(); e.hasMoreElements() ;)
         {
            k = (String) e.nextElement();
            columnHt.put(k, col.get(k));
         }

         columnAttributes.addElement(columnHt);
      }

   }

   /**
    * Appends one TD cell for the current column of row rowNum. Nothing is appended when
    * displayInReport is "false". The cell text comes from formatColumnEntry, optionally preceded
    * by a javascript link when the column defines columnLink.
    */
   private void retrieveColumnEntryString(StringBuffer returnBuf,
                        Hashtable translationTable,
                        int rowNum,
                        int columnNum,
                        java.util.Locale locale)
   {
      String    tmpColumnEntryString = null;
      Vector    paramAry = null;

      tmpColumnEntryString = aReportDataBean.getValue(rowNum, getColumnKey());
      // Only the value "false", in any letter case, hides a column; any other value shows it. A
      // column with no displayInReport value in either the defaults or its own entries throws a
      // NullPointerException here.
      if (getDisplayInReport().equalsIgnoreCase("false"))
         return;

      // The headers value COLn matches the TH id written by retrieveHeadingRowString for the same
      // column index, so cells stay linked to headings even when hidden columns leave gaps in the
      // numbering.
      returnBuf.append("<TD headers=\"COL"+columnNum+"\" "+getColumnOptions()+">");

      if (currentColumnAttributes.containsKey("columnLink"))
      {
         Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
         if (columnLink != null)   {
           // Builds a link that calls top.setContent with the translated title, the url with its
           // query string, and true.
           returnBuf.append("<a href=\"javascript:top.setContent('");
           returnBuf.append(UIUtil.toJavaScript((String)translationTable.get(((String)columnLink.get("title")))));
           returnBuf.append("','");
           returnBuf.append((String)columnLink.get("url"));

           // Each parameter is a Hashtable with "name" and "value". An empty value takes the
           // report env entry of the same name. A value equal to "$<columnKey>$" is replaced by
           // this cell's raw value. Any other value is copied as is. For example, columnKey
           // "orderId" with {name=id, value=$orderId$} and a cell value of "42" appends "id=42&".
           paramAry = Util.convertToVector(columnLink.get("parameters"));
           if (paramAry != null)   {
             Hashtable ht = null;
             Hashtable env = null;
             // Placeholder built from this column's key, e.g. "$orderId$" for columnKey "orderId".
             String tmpParamColumnKeyStr = "$"+currentColumnAttributes.get("columnKey")+"$";
             returnBuf.append("?");

             for (Enumeration e = paramAry.elements() ; e.hasMoreElements() ;)   {
               ht = (Hashtable) e.nextElement();
               if (ht != null)   {
                 String key = (String)ht.get("name");
                 String value = (String)ht.get("value");
                 if (key != null && value != null) {
                   if (value.equals(""))   {
                     env = aReportDataBean.getEnv();
                     returnBuf.append(key+"=");
                     // Env and cell values pass through JavaScript escaping and then HTML
                     // escaping, because they sit inside a quoted JavaScript string within an href
                     // attribute.
                     returnBuf.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(key))));
                   } else if (value.equals(tmpParamColumnKeyStr))   {
                     returnBuf.append(key+"=");
                     returnBuf.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value, tmpParamColumnKeyStr, tmpColumnEntryString))));
                   } else if (value.length() > 0)   {
                     returnBuf.append(key+"=");
                     returnBuf.append(value);
                   }
                 }
                 // A '&' follows every non-null parameter entry, including entries with a null
                 // name or value, so the query string ends with '&'.
                 returnBuf.append('&');
               }
             }
           }
           returnBuf.append("',true);\">");
         }
      }
      returnBuf.append(formatColumnEntry(rowNum, currentColumnAttributes, translationTable, tmpColumnEntryString, locale));
      returnBuf.append("</TD>\n");
   }

   /**
    * Builds one TR for row rowNum, with the row class chosen by the caller's toggle, and one cell
    * per entry in columnAttributes.
    */
   private String retrieveRowString(Hashtable translationTable,
                                    int rowNum,
                                    Locale locale,
                                    boolean toggle)
   {
      StringBuffer tmpRowString = new StringBuffer();
      int columnNum = 0;
      String style = toggle ? "list_row1" : "list_row2";

      tmpRowString.append("<TR CLASS="+style+">\n");
      for (columnNum = 0; columnNum < columnAttributes.size(); columnNum++)
      {
         // The cursor field must be set before the cell is built, because
         // retrieveColumnEntryString and the getters it calls read the field rather than a
         // parameter.
         currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columnNum);
         retrieveColumnEntryString(tmpRowString, translationTable, rowNum, columnNum, locale);
      }
      tmpRowString.append("</TR>\n");
      return tmpRowString.toString();
   }


   /**
    * Builds the heading row: one TH per displayed column, with id COLn and the text the
    * translation table holds under the column's columnName.
    */
   private String retrieveHeadingRowString(Hashtable translationTable)
   {
      StringBuffer tmpHeadingRowString = new StringBuffer();
      int columnNum = 0;

      tmpHeadingRowString.append("<TR CLASS=list_header>\n");
      for (columnNum = 0; columnNum < columnAttributes.size(); columnNum++)
      {
         currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columnNum);
         // Uses the same hiding rule as the data cells, so headings and cells stay aligned column
         // for column.
         if (getDisplayInReport().equalsIgnoreCase("false"))
            continue;

         tmpHeadingRowString.append( "<TH id=\"COL" + columnNum + "\" "+getHeadingAlignmentOption(getColumnType()) + "><u>");
         tmpHeadingRowString.append( (String)translationTable.get(getColumnName()));
         tmpHeadingRowString.append( "</u></TH>\n" );
      }
      tmpHeadingRowString.append("</TR>\n");

      return tmpHeadingRowString.toString();
   }

   /**
    * Chooses heading alignment from the column type. A null type, "String" or "enumeration" gives
    * LEFT. Any other type, e.g. "currency" or "integer", gives RIGHT, so the heading sits over
    * numeric values.
    */
   private String getHeadingAlignmentOption (String columnType)
   {
      String alignment="LEFT";

      if (columnType != null)
      {
         if (columnType.equalsIgnoreCase("String"))
            alignment="LEFT";
         else if (columnType.equalsIgnoreCase("enumeration"))
            alignment="LEFT";
         else
            alignment="RIGHT";
      }
      return "NOWRAP VALIGN=BOTTOM ALIGN="+alignment;
   }

   /**
    * Generic lookup in the current column. It is used for currencySymbolColumn and for the
    * value-to-key mappings of enumeration columns.
    */
   private String getColumnAttribute(String attribute) { return (String)currentColumnAttributes.get(attribute); }

   private String getColumnName() { return (String)currentColumnAttributes.get("columnName"); }

   private String getColumnWidth() { return (String)currentColumnAttributes.get("columnWidth"); }

   private String getDisplayInReport() { return (String)currentColumnAttributes.get("displayInReport"); }

   private String getMaxEntryLength() { return (String)currentColumnAttributes.get("maxEntryLength"); }

   private String getColumnType() { return (String)currentColumnAttributes.get("columnType"); }

   /**
    * Parses the "decimal" attribute. A missing or non-numeric value returns 0, because the
    * NumberFormatException thrown by the Integer constructor is caught.
    */
   private int getDecimal() {
      String tmpDecimalStr = (String)currentColumnAttributes.get("decimal");
      try {
        return new Integer(tmpDecimalStr);
      } catch (Exception e2)      {
        return 0;
      }
   }

   private String getColumnKey() { return (String)currentColumnAttributes.get("columnKey"); }

   private String getColumnOptions() { return (String)currentColumnAttributes.get("columnOptions"); }

   /**
    * Adds script functions: printButton focuses and prints the parent's CONTENTS frame, and
    * cancelButton and okButton both call top.goBack().
    */
   private void generatePrintCancelButtonHandlers(StringBuffer tmpHeader)
   {
      tmpHeader.append("   <SCRIPT>\n");
      tmpHeader.append("      function printButton()\n");
      tmpHeader.append("      {\n");
      tmpHeader.append("         parent.CONTENTS.window.focus();\n");
      tmpHeader.append("         parent.CONTENTS.window.print();\n");
      tmpHeader.append("      }\n");

      tmpHeader.append("      function cancelButton()\n");
      tmpHeader.append("      {\n");
      tmpHeader.append("         top.goBack();\n");
      tmpHeader.append("      }\n");

      tmpHeader.append("      function okButton()\n");
      tmpHeader.append("      {\n");
      tmpHeader.append("         top.goBack();\n");
      tmpHeader.append("      }\n");
      tmpHeader.append("   </SCRIPT>\n");
   }
   /**
    * Heading with title and description taken from the keys REPORTNAME+"ReportOutputViewTitle" and
    * REPORTNAME+"ReportDescription". A missing key prints as "null".
    */
   private String generateOutputHeading(String REPORTNAME, Hashtable translationTable)
   {
      StringBuffer tmpBuf = new StringBuffer();
      tmpBuf.append(  "   <H1>" + translationTable.get(REPORTNAME + "ReportOutputViewTitle") + "</H1>\n");
      tmpBuf.append(  "   " + translationTable.get(REPORTNAME + "ReportDescription") + "\n");
      tmpBuf.append(  "   <p>\n" );
      return tmpBuf.toString();
   }


   /**
    * Writes one bold label line for each optional criterion found in the report env, then the run
    * date and time. Name lists are HTML-escaped. Numeric criteria are parsed with Long.valueOf and
    * formatted for the locale, so a non-numeric value throws NumberFormatException. Dates go
    * through getFormattedDate.
    */
   private String generateOutputInputCriteria(String REPORTNAME, Hashtable translationTable, Locale locale)
   {
      StringBuffer     tmpBuf=new StringBuffer("");

      String tmpFulfillmentCenterNames;
      String tmpInventoryAdjustmentCodeNames;
      String tmpVendors;
      String tmpItems;
      String tmpDaysWaited;

      String tmpDays;
      String tmpPercentage;
      String tmpStartDate;
      String tmpEndDate;
      String tmpAccountListNames;
      String tmpContractList;

      // The current time is read once, so the run date and run time below come from the same
      // instant.
      java.sql.Timestamp tmpCurrent =TimestampHelper.getCurrentTime();
      Hashtable tmpEnv=aReportDataBean.getEnv();

      tmpFulfillmentCenterNames = (String) tmpEnv.get("FulfillmentCenterNames");
      if (tmpFulfillmentCenterNames !=null) {
        tmpFulfillmentCenterNames =UIUtil.toHTML (tmpFulfillmentCenterNames);
      }
      tmpInventoryAdjustmentCodeNames = (String) tmpEnv.get("InventoryAdjustmentCodeNames");
      if (tmpInventoryAdjustmentCodeNames !=null) {
        tmpInventoryAdjustmentCodeNames =UIUtil.toHTML (tmpInventoryAdjustmentCodeNames);
      }
      tmpVendors = (String) tmpEnv.get("VendorNames");
      if (tmpVendors !=null) {
        tmpVendors =UIUtil.toHTML (tmpVendors);
      }

      tmpItems = (String) tmpEnv.get("ItemsSelected");
      if (tmpItems !=null) {
        tmpItems =UIUtil.toHTML (tmpItems);
      }

      // Numeric criteria are not escaped here because they are parsed to a long before being
      // written.
      tmpDaysWaited = (String) tmpEnv.get("DaysWaited");

      tmpDays = (String) tmpEnv.get("Days");
      tmpPercentage = (String) tmpEnv.get("Percentage");
      tmpStartDate = (String) tmpEnv.get("StartDate");
      tmpEndDate = (String) tmpEnv.get("EndDate");
      tmpAccountListNames = (String) tmpEnv.get("accountListNames");
      if (tmpAccountListNames !=null) {
        tmpAccountListNames =UIUtil.toHTML (tmpAccountListNames);
      }
      tmpContractList = (String) tmpEnv.get("ContractListNames");
      if (tmpContractList !=null) {
        tmpContractList =UIUtil.toHTML(tmpContractList);
      }

      tmpBuf.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

      if (tmpAccountListNames != null)  {
        tmpBuf.append("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
        tmpBuf.append(tmpAccountListNames+"<BR>");      }

      if (tmpContractList != null)  {
        tmpBuf.append("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
        tmpBuf.append(tmpContractList+"<BR>");      }

      if (tmpFulfillmentCenterNames != null)  {
        tmpBuf.append("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaFFCTitle")+"</b> ");
        tmpBuf.append(tmpFulfillmentCenterNames+"<BR>");      }

      if (tmpInventoryAdjustmentCodeNames != null)  {
        tmpBuf.append("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaIACTitle")+"</b> ");
        tmpBuf.append(tmpInventoryAdjustmentCodeNames+"<BR>");      }

      if (tmpVendors != null)  {
        tmpBuf.append("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaVendorTitle")+"</b> ");
        tmpBuf.append(tmpVendors+"<BR>");      }

      if (tmpItems != null)  {
        tmpBuf.append("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaItemTitle")+"</b> ");
        tmpBuf.append(tmpItems+"<BR>");      }

      if (tmpDaysWaited != null)  {
        tmpBuf.append("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaDaysTitle")+"</b> ");
        // For example, DaysWaited "1500" with an English (US) locale is written as "1,500".
        tmpBuf.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(tmpDaysWaited))+"<BR>");      }

      if (tmpDays != null) {
        tmpBuf.append ("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaDayTitle")+"</b> ");
        tmpBuf.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(tmpDays))+" ");
        tmpBuf.append(translationTable.get("ReportDays") + "<BR>");
      }

      if (tmpPercentage != null) {
        tmpBuf.append ("<b>"+translationTable.get(REPORTNAME+"ReportInputCriteriaPercentageTitle")+"</b> ");
        // For example, Percentage "25" is written as "25%".
        tmpBuf.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(tmpPercentage))+"%"+"<BR>");
      }

      // Only StartDate is tested. When it is present, EndDate must be present too, because
      // getFormattedDate throws a NullPointerException on null.
      if (tmpStartDate != null)  {
        tmpBuf.append("<b>"+translationTable.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
        tmpBuf.append(getFormattedDate(tmpStartDate, locale)+" ");
        tmpBuf.append("<b>"+translationTable.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
        tmpBuf.append(getFormattedDate(tmpEndDate, locale)+"<BR>");      }

      // The run date line is written whether or not any criteria were found.
      tmpBuf.append("<b>"+translationTable.get(REPORTNAME+"ReportOutputViewRunDateTitle")+"</b> ");
      tmpBuf.append(TimestampHelper.getDateFromTimestamp(tmpCurrent,locale) + " ");
      tmpBuf.append( TimestampHelper.getTimeFromTimestamp(tmpCurrent) + "<BR>");

      tmpBuf.append("   </DIV>\n   <BR><BR>\n");
      return tmpBuf.toString();
   }


   /**
    * Writes the heading row and then one row per report row, with alternating classes. When there
    * are zero rows, the table holds only the heading, and a "no data" message follows it.
    */
   private String generateOutputTable(String REPORTNAME, Hashtable translationTable, Locale locale)
   {
      StringBuffer tmpBuf = new StringBuffer("");

      int    rowAry = 0;
      boolean toggle = true;

      rowAry = aReportDataBean.getNumberOfRows();


      tmpBuf.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
      tmpBuf.append(retrieveHeadingRowString(translationTable));
      for (int ii=0; ii<rowAry;ii++)
      {
         tmpBuf.append(retrieveRowString(translationTable, ii, locale, toggle));
         // Starting from true gives list_row1 to rows 0, 2, 4… and list_row2 to rows 1, 3….
         toggle = !toggle;
      }
      tmpBuf.append("</TABLE>\n");



      if (rowAry == 0)   {
        tmpBuf.append( "<P alian=center>" +
                         "<B>" +
                         (String)translationTable.get("ReportOutputViewNoDataRetrieved") +
                         "</B>" +
                         "</P>");
      }
      return tmpBuf.toString();
   }

   /**
    * Sets up state the same way as biGenerateHeaderInformation, with two differences: the title
    * key is REPORTNAME+"ReportOutputViewTitle", and a store failure returns an empty header
    * instead of throwing.
    */
   private String generateHeaderInformation(String REPORTNAME, Hashtable translationTable, HttpServletRequest req)
      throws ServletException
   {

      // Kept in a field because currency formatting later needs its currency and language id.
      cmdContext = (CommandContext)((javax.servlet.ServletRequest)req).getAttribute("CommandContext");

      try  {
         aStoreAccessBean = cmdContext.getStore();
      }catch (Exception e1)  {
         System.out.println("Can't get store... unable to continue.");
         // Returns before the bean is activated and before columnAttributes is rebuilt.
         return "";
      }

      // Clears the bean's request properties before activation. A failure here is only logged, and
      // activation still runs.
      try {
        ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
      } catch (Exception ex1) {
        System.out.println("Cannot set requestProperties to null ...");
      }
      
      // Populates the report bean from this request, which supplies the rows, env and user-defined
      // parameters read below.
      DataBeanManager.activate(aReportDataBean, req);

      aReportDataBean.getEnv();

      parameterObject = aReportDataBean.getUserDefinedParameters();
      // An empty parameter set returns "" before setColumnAttributes runs, so the head gets no
      // styles, title or script functions.
      if (parameterObject.isEmpty())   {
         System.out.println("Parameter Object is empty... unable to continue.");
         return "";
      }
      // Must run before generateOutputTable, which reads columnAttributes.
      setColumnAttributes();

      StringBuffer  tmpHeader = new StringBuffer();

      tmpHeader.append(""+
      "<STYLE type='text/css'>");
      // Style strings are appended as given; a missing one appends "null".
      tmpHeader.append((String)parameterObject.get("THStyle"));
      tmpHeader.append((String)parameterObject.get("TDStyle"));
      tmpHeader.append("</STYLE>");

      tmpHeader.append("   <TITLE>"+translationTable.get(REPORTNAME+"ReportOutputViewTitle")+"</TITLE>\n");
      generatePrintCancelButtonHandlers(tmpHeader);


      return tmpHeader.toString();
   }


   /**
    * Formats a raw cell value according to the current column's columnType. A null or empty value
    * gives "" except for currency columns, which treat it as "0" so a zero amount is shown. Any
    * type not listed is treated as text: it is cut to maxEntryLength characters and then
    * HTML-escaped. For example, maxEntryLength "5" turns "Shopping" into "Shopp". The column type
    * must be non-null, and for text columns maxEntryLength must parse as an int.
    */
   private String formatColumnEntry(int rowNum, Hashtable columnAttributes, Hashtable XlatT, String columnEntry, Locale locale)
   {
      if ((columnEntry == null) || columnEntry.length() == 0 ) {
         if (!(getColumnType().equalsIgnoreCase("currency"))) 
         { 
            return "";
         }
         else
         {
         columnEntry = "0";
         }
      }
      // Trimming happens after the empty check, so a value of only spaces passes the check and
      // reaches the formatters as "".
      columnEntry = columnEntry.trim();


      if (getColumnType().equalsIgnoreCase("date")) {
            return getFormattedDate(columnEntry, locale);
      }
      else if (getColumnType().equalsIgnoreCase("month")) {
            return getFormattedMonth(XlatT, columnEntry);
      }
      else if (getColumnType().equalsIgnoreCase("currency")) {
        return getFormattedAmount(columnEntry, rowNum);
      }
      else if (getColumnType().equalsIgnoreCase("integer")) {
        return getFormattedNumber(XlatT,columnEntry,true,locale);
      }
      else if (getColumnType().equalsIgnoreCase("decimal")) {
        return getFormattedNumber(XlatT, columnEntry,false,locale);
      }
      else if (getColumnType().equalsIgnoreCase("enumeration")) {
        return getMappedValue(XlatT, columnEntry, locale);
      }
      else
      {
      return UIUtil.toHTML (columnEntry.substring(0,
                         Math.min(Integer.parseInt(getMaxEntryLength()), columnEntry.length())));
      }
   }

   /**
    * Two-step lookup: the raw value is used as a key into the current column's attributes to find
    * a translation key, which is then translated. For example, a column holding "1"→"statusOpen"
    * maps entry "1" to XlatT("statusOpen"). A value with no mapping gives the "undefined" text.
    */
   private String getMappedValue(Hashtable XlatT, String columnEntry, Locale locale)
   {
        String dtAttribute = getColumnAttribute(columnEntry);
      if (dtAttribute == null)   {
         return (String)XlatT.get("ReportOutputViewEnumerationValueUndefined");
      } else	{
         return (String)XlatT.get(dtAttribute);
      }
   }

   /**
    * Formats a currency cell. Without a currencySymbolColumn attribute, the currency comes from
    * the env "Currency" entry, falling back to the command context's currency. With the attribute,
    * it is read from another column of the same row. If no currency is found, the raw value is
    * returned. The BigDecimal is built before the try block, so a non-numeric value throws out of
    * this method, while other failures return "-error-".
    */
   public String getFormattedAmount(String columnEntry, int rowNum)
   {
      String foundCurrency = null;

      if ((columnEntry != null) && !columnEntry.equals("")) 
      { 
         BigDecimal bd = new BigDecimal(columnEntry);
         try
         {
                String currencyColumn = getColumnAttribute("currencySymbolColumn");
                Hashtable env = aReportDataBean.getEnv();
                if (currencyColumn == null) {
                    if (env != null) {
                        foundCurrency = (String)env.get("Currency");
                    }
                    if (foundCurrency == null) {
                        foundCurrency = cmdContext.getCurrency();
                    }
                } else {
                    // The first character is dropped and the rest is the column index, so "C3"
                    // reads column 3 of the same row.
                    String strCol = currencyColumn.substring(1); // skip first xtra char
                    int colNum = Integer.parseInt(strCol);
                    foundCurrency = aReportDataBean.getValue(rowNum, colNum);
                }
                if (foundCurrency == null) {
                    return columnEntry;
                }

                MonetaryAmount money = new MonetaryAmount(bd, foundCurrency);
            // Formatting uses the current store and the command context's language id.
            MonetaryAmountDataBean monetaryAmount = new FormattedMonetaryAmountDataBean(money, aStoreAccessBean, cmdContext.getLanguageId() );
            return monetaryAmount.toString();
         } 
            catch (Exception e) 
            {
                e.printStackTrace();
            return "-error-";
         }
      }
      else return "";
   }


   /**
    * Formats a number for the locale with digit limits taken from column attributes named after
    * the NumberFormat setters. The integer path parses with Long.valueOf and applies only the
    * integer-digit limits. The decimal path parses with Double.valueOf and applies all four
    * limits. Any parse or limit error returns the translated invalid-number text. For example,
    * decimal "1234.5" with setMinimumFractionDigits "2" in an English (US) locale gives
    * "1,234.50", while integer "1234.5" gives the error text.
    */
   public String getFormattedNumber(Hashtable XlatT, String columnEntry, boolean integerOnly, Locale locale)
   {
      NumberFormat nf = NumberFormat.getNumberInstance(locale);

    String minFracDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
    String maxFracDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
    String minIntDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
    String maxIntDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

    try
    {
       if (integerOnly)   {
         nf.setParseIntegerOnly(true);

          if (minIntDigits != null) nf.setMinimumIntegerDigits(Integer.parseInt(minIntDigits));
        if (maxIntDigits != null) nf.setMaximumIntegerDigits(Integer.parseInt(maxIntDigits));

         return nf.format(Long.valueOf(columnEntry));
      } else   {
        nf.setParseIntegerOnly(false);

          if (minIntDigits != null) nf.setMinimumIntegerDigits(Integer.parseInt(minIntDigits));
        if (maxIntDigits != null) nf.setMaximumIntegerDigits(Integer.parseInt(maxIntDigits));
        if (minFracDigits != null) nf.setMinimumFractionDigits(Integer.parseInt(minFracDigits));
        if (maxFracDigits != null) nf.setMaximumFractionDigits(Integer.parseInt(maxFracDigits));

         return nf.format(Double.valueOf(columnEntry));
      }
    }
    catch (Exception e)
    {
        return (String)XlatT.get("ReportOutputViewRunInvalidNumberOrFormat");
    }
   }




   /**
    * Converts a timestamp string to a locale-formatted date. A value without a space has no time
    * part, so one is appended: "2002-05-17" becomes "2002-05-17 00:00:01.000000000". When such a
    * value contains a '.', it is cut at its last '-' before the time is appended. A null value
    * throws a NullPointerException.
    */
   public String getFormattedDate(String columnEntry, Locale locale)
   {
      String dateString = null;
      String inDate = new String (columnEntry).trim();

      if (inDate.indexOf(' ') < 0)
      {
         int l;
         if (inDate.indexOf('.') < 0)
            l = inDate.length();
         else
            l = inDate.lastIndexOf('-');

         //no time exists so append a time
         inDate = inDate.substring(0, l) + " 00:00:01.000000000";
      }
      // Only the date part of the parsed timestamp is formatted, so the appended time never shows.
      dateString = TimestampHelper.getDateFromTimestamp
         ((ECStringConverter.StringToTimestamp(inDate)), locale);
      return dateString;
   }

   /**
    * Returns the month name at position monthNum of the whitespace-separated
    * ReportOutputViewMonthList text; for example, "3" gives the third word. Numbers outside 1..12
    * give "". A non-numeric value throws NumberFormatException.
    */
   public String getFormattedMonth(Hashtable XlatT, String columnEntry)
   {
      int monthNum = Integer.parseInt(columnEntry);

      if ((monthNum < 1) || (monthNum > 12))
         return "";

      Vector     monthList = new Vector();

      StringTokenizer stringToken = new StringTokenizer((String)XlatT.get("ReportOutputViewMonthList"));
      while (stringToken.hasMoreTokens())
      {
         monthList.addElement(stringToken.nextToken());
      }

      // The list must hold at least monthNum words, or elementAt throws.
      return (String)(monthList.elementAt(monthNum - 1));
   }



  //--------------------------------------------------------------------------------------------------
  //  Functions to support the Business Intelligence output view
  //--------------------------------------------------------------------------------------------------
   private String biGenerateOutputHeading(String REPORTNAME, Hashtable translationTable)
    {
      // Uses the REPORTNAME key itself as the title and writes no description line.
      StringBuffer tmpBuf = new StringBuffer();
      tmpBuf.append(  "   <H1>" + translationTable.get(REPORTNAME) + "</H1>\n");
     tmpBuf.append(  "   <p>\n" );
     return tmpBuf.toString();
   }



   /**
    * Writes the criteria block for this page: a Report line with the env "Time" value
    * (HTML-escaped, or "null" when absent), the report description from REPORTNAME+"Description",
    * and the run date and time.
    */
   private String biGenerateOutputInputCriteria(String REPORTNAME, Hashtable translationTable, Locale locale)
   {  
      StringBuffer tmpBuf =new StringBuffer("");
     String tmpReport=(String)aReportDataBean.getEnv().get("Time");
     if (tmpReport != null) {
       tmpReport = UIUtil.toHTML(tmpReport);
     }
     // The current time is read once, so the date and time parts below match.
     java.sql.Timestamp tmpCurrent =TimestampHelper.getCurrentTime();
     tmpBuf.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
      tmpBuf.append("<b>"+translationTable.get("Report")+":</b>  "+tmpReport+"<br>\n");
      tmpBuf.append("<b>"+translationTable.get("contextListColumn2Heading")+":</b>  "+translationTable.get(REPORTNAME+"Description")+"<br>\n");
      tmpBuf.append("<b>")
      .append(translationTable.get("ReportOutputViewRunDateTitle"))
      .append( ":</b> ");
      tmpBuf.append(TimestampHelper.getDateFromTimestamp(tmpCurrent,locale) + " ");
      tmpBuf.append( TimestampHelper.getTimeFromTimestamp(tmpCurrent) + "<BR>");
      tmpBuf.append("</DIV>\n");
      tmpBuf.append("<BR><BR>\n");

     return tmpBuf.toString();
   }

   /**
    * Prepares the report state and returns the head content: it stores the command context and
    * store, activates the bean, builds columnAttributes, and returns the styles, the title from
    * the REPORTNAME key and the button scripts.
    */
   private String biGenerateHeaderInformation(String REPORTNAME, Hashtable translationTable, HttpServletRequest req)
     throws ServletException
   {

      cmdContext = (CommandContext)((javax.servlet.ServletRequest)req).getAttribute("CommandContext");

      try  {
         aStoreAccessBean = cmdContext.getStore();
      }catch (Exception e1)  {
         System.out.println("Can't get store... unable to continue.");
         // The exception reaches _jspService's catch block, which passes it to the page exception
         // handling instead of rendering the rest of the page.
         throw new ServletException("Can't get store... unable to continue.", e1);
      }

      // Clears the bean's request properties before activation. A failure is only logged, and
      // activation still runs.
      try {
        ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
      } catch (Exception ex1) {
        System.out.println("Cannot set requestProperties to null ...");
      }
      
      DataBeanManager.activate(aReportDataBean, req);

      aReportDataBean.getEnv();

      parameterObject = aReportDataBean.getUserDefinedParameters();
      // An empty parameter set returns "" before setColumnAttributes runs, so the head gets no
      // styles, title or script functions.
      if (parameterObject.isEmpty())   {
         System.out.println("Parameter Object is empty... unable to continue.");
         return "";
      }
      // Must run before generateOutputTable, which reads columnAttributes.
      setColumnAttributes();

      StringBuffer  tmpHeader = new StringBuffer();

      tmpHeader.append(""+
      "<STYLE type='text/css'>");
      tmpHeader.append((String)parameterObject.get("THStyle"));
      tmpHeader.append((String)parameterObject.get("TDStyle"));
      tmpHeader.append("</STYLE>");

      tmpHeader.append("   <TITLE>"+translationTable.get(REPORTNAME)+"</TITLE>\n");
      generatePrintCancelButtonHandlers(tmpHeader);


      return tmpHeader.toString();
   }




  /**
   * Static flag shared by all instances; it guards the one-time call to the empty _jspx_init.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  /**
   * Serves the page. The method is synchronized on the instance, so concurrent requests to the
   * same instance run one after another, which the shared instance fields depend on. It writes
   * fixed text fragments interleaved with the dynamic parts, and the header step runs before the
   * table step.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    PageContext _jspx_page_context = null;


    try {
      // The flag is checked again inside the lock, so init runs once even if two threads pass the
      // outer check together.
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
      // Page context with no session, an 8192-character buffer and auto-flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write( _wc_xtxt0 );
      out.write( _wc_xtxt1 );
      response.setContentType("text/html;charset=UTF-8");
      out.write( _wc_xtxt2 );
      // These no-cache headers, together with Expires set to 0, ask browsers not to reuse a cached
      // copy of the report.
      response.setHeader("Pragma", "No-cache");
      out.write( _wc_xtxt3 );
      response.setDateHeader("Expires", 0);
      out.write( _wc_xtxt3 );
      response.setHeader("Cache-Control", "no-cache");
      out.write( _wc_xtxt4 );

//   Get CommandContext
   CommandContext aCommandContext_1  = (CommandContext)((javax.servlet.ServletRequest)request).getAttribute("CommandContext");

   Hashtable topTitleTable = null;
   // Throws a NullPointerException when the request has no CommandContext attribute; the catch
   // block below handles it.
   Locale locale = aCommandContext_1.getLocale();

   // Key prefix used for the page title and description lookups in the translation table.
   String shopCartValueReportViewName = "shoppingCartValue";

   // Translation table loaded from the "bi.biNLS" resource for the request locale.
   topTitleTable = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

   out.write( _wc_xtxt5 );
      out.print(UIUtil.getCSSFile(locale));
      out.write( _wc_xtxt6 );
      // Must come before the table, because it activates the report bean and rebuilds the column
      // attributes that generateOutputTable reads.
      out.print(biGenerateHeaderInformation(shopCartValueReportViewName, topTitleTable, request));
      out.write( _wc_xtxt7 );
      out.print(biGenerateOutputHeading(shopCartValueReportViewName, topTitleTable));
      out.write( _wc_xtxt8 );
      out.print(biGenerateOutputInputCriteria(shopCartValueReportViewName, topTitleTable, aCommandContext_1.getLocale()));
      out.write( _wc_xtxt8 );
      // Table rows come from the bean activated during the header step.
      out.print(generateOutputTable(shopCartValueReportViewName, topTitleTable, aCommandContext_1.getLocale()));
      out.write( _wc_xtxt9 );


  }
  catch (Throwable t) {
    // Discards buffered output that has not yet been sent, then hands the error to the page's
    // exception handling.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
  }
  finally {
    // Releases the page context in finally whenever the factory was obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}
/**
 * Fixed text fragments that _jspService writes verbatim between the dynamic parts.
 */
private static final char _wc_xtxt0[] = "<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n".toCharArray();
private static final char _wc_xtxt1[] = "\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n\r\n".toCharArray();
private static final char _wc_xtxt2[] = "\r\n\r\n".toCharArray();
private static final char _wc_xtxt3[] = "\r\n".toCharArray();
private static final char _wc_xtxt4[] = ("\r\n\r\n\r\n\r\n" +
      "<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n" +
      "\r\n\r\n\r\n\r\n\r\n" + "\r\n\r\n\r\n\r\n\r\n" + "\r\n\r\n\r\n\r\n\r\n" + "\r\n\r\n\r\n\r\n\r\n" +
      "<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n" +
      "\r\n\r\n\r\n\r\n\r\n" + "\r\n\r\n\r\n\r\n\r\n" + "\r\n\r\n\r\n\r\n\r\n" + "\r\n").toCharArray();
/**
 * Opens the html and head elements and starts the stylesheet link, whose href is the CSS file path
 * written next.
 */
private static final char _wc_xtxt5[] = "\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();
private static final char _wc_xtxt6[] = "\" />\r\n     ".toCharArray();
/**
 * Closes the head and opens a body whose onload calls the parent frame's
 * setContentFrameLoaded(true).
 */
private static final char _wc_xtxt7[] = "\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ".toCharArray();
private static final char _wc_xtxt8[] = "\r\n      ".toCharArray();
/**
 * Closes the body and html elements after the report table.
 */
private static final char _wc_xtxt9[] = "\r\n   </body>\r\n\r\n</html>\r\n".toCharArray();
}
