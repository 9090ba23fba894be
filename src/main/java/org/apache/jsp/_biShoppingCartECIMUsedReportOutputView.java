/*
 * Builds an HTML report page from a ReportDataBean: _jspService takes the locale from the
 * request's CommandContext, loads the "bi.biNLS" message table, then writes the head, a heading,
 * an input-criteria block and the data table. biGenerateHeaderInformation has to run first,
 * because it activates the bean from the request and fills parameterObject and columnAttributes,
 * which the table methods read. Each column's settings are its defaults merged with its own
 * entries. While headings and rows are written, currentColumnAttributes points at the column being
 * handled, and the small getters read from it. Cell text is formatted by column type, and the
 * instance fields are shared between requests that _jspService serialises.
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
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _biShoppingCartECIMUsedReportOutputView extends HttpJspBase {

   static final String fHeader = "";

   /**
    * Set from the command context by the header methods; getFormattedAmount passes it to the
    * monetary formatting bean.
    */
   StoreAccessBean aStoreAccessBean = null;
   /**
    * One bean reused for every request this instance serves; the header methods re-activate it
    * from each request, after which it holds the rows, the env table and the user-defined
    * parameters.
    */
   ReportDataBean aReportDataBean = new ReportDataBean();
   /**
    * Taken from the "CommandContext" request attribute; supplies the fallback currency and the
    * language id for amounts.
    */
   CommandContext cmdContext = null;

   /**
    * Replaced by the bean's user-defined parameters; the code reads "columnDefaultAttributes",
    * "columns", "THStyle" and "TDStyle" from it.
    */
   Hashtable parameterObject = new Hashtable();
   /**
    * One merged Hashtable per report column, in column order; a column's index here is also the
    * number in its COL id.
    */
   Vector columnAttributes = new Vector();
   /**
    * Cursor into columnAttributes, set before each column is processed; every column getter reads
    * it, so they are only meaningful inside those loops.
    */
   Hashtable currentColumnAttributes = null;

   /**
    * Rebuilds columnAttributes by copying the defaults and then the column's own entries over
    * them, so a column entry wins on a shared key: defaults displayInReport "true" plus a column
    * entry "false" gives "false". Both "columnDefaultAttributes" and "columns" must be present, or
    * the loops fail with a NullPointerException.
    */
   private void setColumnAttributes()
   {
      Hashtable hDefaults = null;
      Vector vColumnsInfo = null;

      hDefaults = (Hashtable) parameterObject.get("columnDefaultAttributes");
      vColumnsInfo = (Vector) parameterObject.get("columns");

      // The Vector is kept between requests, so the previous request's columns are removed before
      // the new ones are added.
      if (columnAttributes != null)
         columnAttributes.removeAllElements();

      for (int i = 0; i < vColumnsInfo.size(); i++) { 
         Hashtable hColumnEntry = null;
         Hashtable row = new Hashtable();
        
         hColumnEntry = (Hashtable) vColumnsInfo.elementAt(i);

         for (Enumeration keys = hDefaults.keys(); 
              keys.hasMoreElements(); ) {
            String key = (String) keys.nextElement();
            row.put(key, hDefaults.get(key));
         }
             
         for (Enumeration keys = hColumnEntry.keys(); 
              keys.hasMoreElements(); ) {
            String key = (String) keys.nextElement();
            row.put(key, hColumnEntry.get(key));
         }

         columnAttributes.addElement(row);
      }
   }

   /**
    * Appends one TD for row pRow and column index pColumn, and nothing for a column marked
    * displayInReport "false". The headers attribute uses the index in columnAttributes, so hidden
    * columns leave gaps in the COL numbers that match the TH ids. The nls table supplies link
    * titles and the messages used during formatting.
    */
   private void retrieveColumnEntryString(StringBuffer aStringBuffer, 
                                          Hashtable nls, int pRow,
                                          int pColumn, Locale locale) {
      String sValue                   = null;

      // The cell value is read by the column's key before the display check, and is reused for
      // link parameters and formatting.
      sValue = aReportDataBean.getValue(pRow, getColumnKey());

      if (getDisplayInReport().equalsIgnoreCase("false"))
         return ;

      aStringBuffer.append("<TD headers=\"COL" + pColumn + "\" " + getColumnOptions() + ">");
      // A column with a columnLink wraps the cell in an anchor that calls top.setContent with the
      // translated title, the url and a built query string.
      if (currentColumnAttributes.containsKey("columnLink")) {
         Hashtable hLinkInfo = (Hashtable) currentColumnAttributes.get("columnLink");
         if (hLinkInfo != null) {
            Vector vLinkParam = null;
            aStringBuffer.append("<a href=\"javascript:top.setContent('");
            aStringBuffer.append(
              UIUtil.toJavaScript((String) nls.get((String)hLinkInfo.get("title"))));
            aStringBuffer.append("','");
            aStringBuffer.append((String)hLinkInfo.get("url"));
            // Each parameter element is expected to be a Hashtable holding "name" and "value".
            vLinkParam = Util.convertToVector(hLinkInfo.get("parameters"));
            if (vLinkParam != null) {
               // Every parameter is followed by '&', so the query ends with one: parameters a="x"
               // and b="" give "?a=x&b=<env value of b>&".
               aStringBuffer.append("?");
 
               // A link parameter whose value is exactly "$<columnKey>$" is replaced by this
               // cell's value, escaped for the script string and for HTML; for columnKey "c3" the
               // token is "$c3$".
               String strToken = "$"+currentColumnAttributes.get("columnKey")+ "$";
               for (Enumeration pars = vLinkParam.elements();
                    pars.hasMoreElements() ; ) {
                  Hashtable hToken = (Hashtable) pars.nextElement();
                  if (hToken != null) {
                     String tName = null,
                            tValue = null;
                     tName = (String) hToken.get("name");
                     tValue = (String) hToken.get("value");
                     if (tName != null && tValue != null) {
                        // An empty value means the value is taken from the report env under the
                        // same name, escaped for the script string and for HTML.
                        if (tValue.equals("")) {
                           Hashtable env = aReportDataBean.getEnv();
                           aStringBuffer.append(tName + "=");
                           aStringBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(tName))));

                        }
                        else if (tValue.equals(strToken)) {
                           aStringBuffer.append(tName + "=");
                           aStringBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(tValue, strToken, sValue))));
                        } else if (tValue.length() > 0) {
                           // Any other value is appended as written, without escaping.
                           aStringBuffer.append(tName + "=");
                           aStringBuffer.append(tValue);
                        }

                     }
                     // The separator is added even when the name or value is null, so such an
                     // entry yields a bare '&'.
                     aStringBuffer.append('&');
                  }
               } 
            }   // end of if vLinkParam != null

            // Closes the setContent call with true as its third argument and ends the opening
            // anchor tag.
            aStringBuffer.append("',true);\">");
         }
      }
  
      // The formatted value goes inside the anchor when a link was written, or directly in the
      // cell otherwise.
      aStringBuffer.append(formatColumnEntry(pRow, 
                           currentColumnAttributes, nls, sValue, locale));
      aStringBuffer.append("</TD>\n");
   }

   /**
    * Builds one TR for bean row pRow; the Hashtable argument is the message table, passed through
    * to each cell. rowType picks the CSS class, list_row1 for true and list_row2 for false, which
    * the caller alternates for striping.
    */
   private String retrieveRowString(Hashtable aRowString, 
                                    int pRow, Locale locale, boolean rowType) {
      StringBuffer aStringBuffer       = new StringBuffer();
      int i                            = 0;
      String rtype = null;

      rtype = (rowType) ? "list_row1" : "list_row2";
      aStringBuffer.append("<TR CLASS=" + rtype + ">\n");

      for (i=0; i < columnAttributes.size(); i++) { 
         // Must be set before the cell call, because every getter in the cell code reads this
         // field.
         currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);

         retrieveColumnEntryString(aStringBuffer, aRowString, pRow, i, locale);
      }

      aStringBuffer.append("</TR>\n");
      return aStringBuffer.toString();
   }

   /**
    * Builds the header row, skipping the same hidden columns as the cells and giving each TH the
    * id COL plus its index in columnAttributes.
    */
   private String retrieveHeadingRowString(Hashtable nls) {
      StringBuffer aStringBuffer = new StringBuffer();
      int i = 0;

      aStringBuffer.append("<TR CLASS=list_header>\n");
      for(i = 0; i < columnAttributes.size(); i++) { 
         currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
         if (getDisplayInReport().equalsIgnoreCase("false"))
            continue;

         aStringBuffer.append("<TH id=\"COL" + i + "\" " +
                   getHeadingAlignmentOption(getColumnType()) + "><u>");
         // columnName is a message key; the looked-up text is written without escaping.
         aStringBuffer.append((String) nls.get(getColumnName()));
         aStringBuffer.append("</u></TH>\n");
      }
      aStringBuffer.append("</TR>\n");
      return aStringBuffer.toString();
   }

   /**
    * "String" and "enumeration" headings align left, as does a null type; any other type aligns
    * right. For example, "currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
    */
   private String getHeadingAlignmentOption(String strColumnType) {
      String strHTMLAlign = "LEFT";

      if (strColumnType != null) {
         if (strColumnType.equalsIgnoreCase("String")) {
            strHTMLAlign = "LEFT";
         } else if (strColumnType.equalsIgnoreCase("enumeration")) {
            strHTMLAlign = "LEFT";
         } else {
            strHTMLAlign = "RIGHT";
         }
      }
      return "NOWRAP VALIGN=BOTTOM ALIGN=" + strHTMLAlign;
   }

   /**
    * Generic lookup on the current column, used for currencySymbolColumn and for enumeration
    * mappings.
    */
   private String getColumnAttribute(String sKey)
   {
      return (String) currentColumnAttributes.get(sKey);
   }

   private String getColumnName() {
      return (String) currentColumnAttributes.get("columnName");
   }

   private String getColumnWidth() {
      return (String) currentColumnAttributes.get("columnWidth");
   }

   /**
    * Callers call equalsIgnoreCase on this result, so every column needs displayInReport from its
    * defaults or its own entry.
    */
   private String getDisplayInReport() {
      return (String) currentColumnAttributes.get("displayInReport");
   }

   /**
    * Parsed with Integer.parseInt when string-like columns are truncated, so those columns need a
    * numeric value here.
    */
   private String getMaxEntryLength() {
      return (String) currentColumnAttributes.get("maxEntryLength");
   }

   private String getColumnType() {
      return (String) currentColumnAttributes.get("columnType");
   }

   /**
    * Turns the "decimal" attribute into an int; a missing or non-numeric value makes the
    * constructor throw and yields 0, while "2" gives 2.
    */
   private int getDecimal() {
      String strDecimal = (String) currentColumnAttributes.get("decimal");

      try {
         return new Integer(strDecimal).intValue();
      } catch (Exception ex) {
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
    * Emits the page's button scripts: print focuses and prints the parent's CONTENTS frame, and
    * cancel and OK both call top.goBack().
    */
   private void generatePrintCancelButtonHandlers(StringBuffer aStringBuffer) {
      aStringBuffer.append("   <SCRIPT>\n");
      aStringBuffer.append("      function printButton()\n");
      aStringBuffer.append("      {\n");
      aStringBuffer.append("         parent.CONTENTS.window.focus();\n");
      aStringBuffer.append("         parent.CONTENTS.window.print();\n");
      aStringBuffer.append("      }\n");
      aStringBuffer.append("      function cancelButton()\n");
      aStringBuffer.append("      {\n");
      aStringBuffer.append("         top.goBack();\n");
      aStringBuffer.append("      }\n");
      aStringBuffer.append("      function okButton()\n");
      aStringBuffer.append("      {\n");
      aStringBuffer.append("         top.goBack();\n");
      aStringBuffer.append("      }\n");

      aStringBuffer.append("   </SCRIPT>\n");
   }

   /**
    * Reads the title and description from keys built from the prefix; prefix
    * "shoppingCartECIMUsed" gives the key "shoppingCartECIMUsedReportOutputViewTitle".
    */
   private String generateOutputHeading(String prefix, Hashtable nls) {
      StringBuffer aStringBuffer       = new StringBuffer();

      aStringBuffer.append("   <H1>" + nls.get(prefix + "ReportOutputViewTitle") + "</H1>\n");
      aStringBuffer.append("   " + nls.get(prefix + "ReportDescription") + "\n");
      aStringBuffer.append("   <p>\n");
      return aStringBuffer.toString();
   }

   /**
    * Writes one bold label and its value for each criterion present in the report env, then the
    * run date and time. Name lists are HTML-escaped. Numeric criteria go through Long.valueOf and
    * locale grouping, so non-integer text throws NumberFormatException. In a US locale, Days
    * "1200" prints "1,200" followed by the ReportDays message, and Percentage "15" prints "15%".
    */
   private String generateOutputInputCriteria(String prefix, Hashtable nls, Locale locale) {
      StringBuffer aStringBuffer    = new StringBuffer("");
      Hashtable env = aReportDataBean.getEnv();

      String  FulfillmentCenters       = (String) env.get("FulfillmentCenterNames");
      if (FulfillmentCenters != null) {

        FulfillmentCenters = UIUtil.toHTML(FulfillmentCenters);
      }

      String  InventoryAdjustmentCodes =
                        (String) env.get("InventoryAdjustmentCodeNames");
      if (InventoryAdjustmentCodes != null) {

        InventoryAdjustmentCodes = UIUtil.toHTML(InventoryAdjustmentCodes);
      }
     
     String  Vendors                  = (String) env.get("VendorNames");
      if (Vendors != null)         
      {
        Vendors = UIUtil.toHTML(Vendors);  
      }
     
     String  ItemsSelected            = (String) env.get("ItemsSelected");
      if (ItemsSelected != null)        
      {
        ItemsSelected = UIUtil.toHTML(ItemsSelected);  
      }
     
     String  DaysWaited               = (String) env.get("DaysWaited");
     String  StartDate                = (String) env.get("StartDate");
     String  EndDate                  = (String) env.get("EndDate");
     String Days                      = (String) env.get("Days");
     String Percentage                = (String) env.get("Percentage");
     String  AccountListNames                = (String) env.get("accountListNames");

     if (AccountListNames != null)        
     {
         AccountListNames    = UIUtil.toHTML(AccountListNames);
     }

     String  ContractListNames               = (String) env.get("ContractListNames");
      if (ContractListNames != null)         
      {
        ContractListNames = UIUtil.toHTML(ContractListNames);
      }

      // The run timestamp is taken once, so the printed date and time come from the same instant.
      Timestamp rundate = TimestampHelper.getCurrentTime();


      aStringBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

      if (AccountListNames != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
         aStringBuffer.append(AccountListNames + "<BR>");
      }

      if (ContractListNames != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
         aStringBuffer.append(ContractListNames + "<BR>");
      }

      if (FulfillmentCenters != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaFFCTitle") + "</b> ");
         aStringBuffer.append(FulfillmentCenters + "<BR>");
      }
      if (InventoryAdjustmentCodes != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaIACTitle") + "</b> ");
         aStringBuffer.append(InventoryAdjustmentCodes + "<BR>");
      }
      if (Vendors != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaVendorTitle") + "</b> ");
         aStringBuffer.append(Vendors + "<BR>");
      }
      if (ItemsSelected != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaItemTitle") + "</b> ");
         aStringBuffer.append(ItemsSelected+ "<BR>");
      }
      if (DaysWaited != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaDaysTitle") + "</b> ");
         aStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(DaysWaited))
                              + "<BR>");
      }
      if (Days != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaDayTitle") + "</b> ");
         aStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(Days))
           + " "+nls.get("ReportDays") + "<BR>");
      }

      if (Percentage != null) {
         aStringBuffer.append("<b>" +
            nls.get(prefix + "ReportInputCriteriaPercentageTitle") + "</b> ");
         aStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(Percentage))+
               "%" + "<BR>");
      }

      // The range is shown only when StartDate is set; EndDate is then formatted too, and
      // getFormattedDate fails on null, so both must be present together.
      if (StartDate != null) {
         aStringBuffer.append("<b>" +
            nls.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
         aStringBuffer.append(getFormattedDate(StartDate, locale) + " ");
         aStringBuffer.append("<b>" +
            nls.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
         aStringBuffer.append(getFormattedDate(EndDate, locale) + "<BR>");
      }
      // The run date line is written whether or not any criteria were found.
      aStringBuffer.append("<b>" +
         nls.get(prefix + "ReportOutputViewRunDateTitle") + "</b> ");
      aStringBuffer.append(TimestampHelper.getDateFromTimestamp(rundate, locale) + " ");
      aStringBuffer.append(TimestampHelper.getTimeFromTimestamp(rundate) + "<BR>");

      aStringBuffer.append("   </DIV>\n");
      aStringBuffer.append("   <BR><BR>\n");

      return aStringBuffer.toString();
   }

   /**
    * Writes the header row and then one row per bean row, striped by a toggling flag: rows 0, 1
    * and 2 get list_row1, list_row2 and list_row1. With zero rows, the table holds only the header
    * and the no-data message follows it.
    */
   private String generateOutputTable(String prefix, Hashtable nls, Locale locale) {
      StringBuffer aStringBuffer       = new StringBuffer("");
      int numberOfRows                 = aReportDataBean.getNumberOfRows();

     boolean alternatingColor = true;


      aStringBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

      aStringBuffer.append(retrieveHeadingRowString(nls));

      for (int i = 0; i < numberOfRows; i++) {
      aStringBuffer.append(retrieveRowString(nls, i, locale, alternatingColor));
     alternatingColor = !alternatingColor;
      } /* next i */

      aStringBuffer.append("</TABLE>\n");

      if (numberOfRows == 0) {
         aStringBuffer.append("<P alian=center><B>");
         aStringBuffer.append((String)nls.get("ReportOutputViewNoDataRetrieved"));
         aStringBuffer.append("</B></P>");
      }

      return aStringBuffer.toString();
   }

   /**
    * Prepares the bean and columns like biGenerateHeaderInformation, but titles the page from
    * prefix plus "ReportOutputViewTitle" and returns "" instead of throwing when the store cannot
    * be read.
    */
   private String generateHeaderInformation(String prefix, Hashtable nls, HttpServletRequest request) throws ServletException {

      StringBuffer aStringBuffer       = new StringBuffer();

      cmdContext = (CommandContext) ((ServletRequest)request).getAttribute("CommandContext");

      try {
         aStoreAccessBean = cmdContext.getStore();
      } catch (Exception ex) {
         System.out.println("Can't get store... unable to continue.");
         return "";
      }

      // Clears request properties left on the shared bean before it is activated with this
      // request; a failure here is only logged.
      try {
        ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
      } catch (Exception e) {
        System.out.println("Cannot set requestProperties to null ...");
      }

      // Fills the bean from this request; getEnv and getUserDefinedParameters reflect the current
      // report only after this.
      DataBeanManager.activate(aReportDataBean, request);

      aReportDataBean.getEnv();

      parameterObject = aReportDataBean.getUserDefinedParameters();

      // With no parameters, the method returns "" without styles, title or scripts, and
      // columnAttributes is left as it was.
      if (parameterObject.isEmpty())
      {
         System.out.println("Parameter Object is empty... unable to continue.");
         return "";
      }

      // Must follow the reassignment of parameterObject, since it reads the columns from it.
      setColumnAttributes();

      aStringBuffer.append("<STYLE type='text/css'>");
      // The TH and TD style texts from the parameters are inserted verbatim into the style block.
      aStringBuffer.append((String)parameterObject.get("THStyle"));
      aStringBuffer.append((String)parameterObject.get("TDStyle"));
      aStringBuffer.append("</STYLE>");
     aStringBuffer.append("   <TITLE>" + nls.get(prefix + "ReportOutputViewTitle") + "</TITLE>\n");


      generatePrintCancelButtonHandlers(aStringBuffer);


      return aStringBuffer.toString();
   }

   /**
    * Formats one cell by the current column's type, compared case-insensitively. A null or empty
    * value gives "" for every type except currency, which is formatted as "0". String and
    * unrecognised types are trimmed, cut to maxEntryLength and HTML-escaped: with maxEntryLength
    * "5", "  abcdefg " becomes "abcde".
    */
   private String formatColumnEntry(int pRow, Hashtable hAttributes, Hashtable nls, String value, Locale locale) {
      if ((value == null) || (value.length() == 0)) {
         if (getColumnType().equalsIgnoreCase("currency"))
         {
            value = "0"; // an empty currency value is shown as zero
         }
         else
         {
            return "";
         }
      }
      // Trimmed once here, so every formatter below receives the value without surrounding spaces.
      value = value.trim();

      if (getColumnType().equalsIgnoreCase("date")) {
         return getFormattedDate(value, locale);
      } else if (getColumnType().equalsIgnoreCase("month")) {
         return getFormattedMonth(nls, value);
      } else if (getColumnType().equalsIgnoreCase("currency")) {
         return getFormattedAmount(value, pRow);
      } else if (getColumnType().equalsIgnoreCase("integer")) {
         return getFormattedNumber(nls, value, true, locale);
      } else if (getColumnType().equalsIgnoreCase("decimal")) {
         return getFormattedNumber(nls, value, false, locale);
      } else if (getColumnType().equalsIgnoreCase("enumeration")) {
         return getMappedValue(nls, value, locale);
      } else if (getColumnType().equalsIgnoreCase("String")) {
         // Truncate to maximum length
         value = value.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), value.length()));
         return UIUtil.toHTML(value);
      } else {
         // Unrecognised column types are handled exactly like "String".
         value = value.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), value.length()));
         return UIUtil.toHTML(value);
      }
   }

   /**
    * The raw cell value is used as a key into the current column's attributes; the result there is
    * itself a message key, whose nls text is returned. A value with no mapping gives the
    * "undefined" message.
    */
   private String getMappedValue(Hashtable nls, 
                                 String s, Locale locale) 
   {
      String returnValue = getColumnAttribute(s);

      if (returnValue == null)
      {
         return (String)nls.get("ReportOutputViewEnumerationValueUndefined");
      }
      else
      {
         return (String) nls.get(returnValue);
      }
   }

   /**
    * Formats an amount in a currency chosen in this order: the row's value in the column named by
    * currencySymbolColumn, the env's "Currency", then the command context's currency. Without any
    * currency, the input is returned unchanged. An empty input gives "". Exceptions inside the try
    * give "-error-", but non-numeric text throws from the BigDecimal constructor, which is outside
    * the try.
    */
   public String getFormattedAmount(String s, int rowNumber)
   {
        if (s != null && s.length() > 0)
         {
            BigDecimal amount=new BigDecimal(s);
            try
            {
               // Currency code
               String strCurrencySymbolColumn = getColumnAttribute("currencySymbolColumn");

               String strSymbol=null;

               Hashtable env = aReportDataBean.getEnv();

               if (strCurrencySymbolColumn==null)
               {
                  // get currency from the report environment,
                  // otherwise use cmdContext
                  if(env!=null)
                  {
                     strSymbol = (String) env.get("Currency");
                  }

                  if(strSymbol==null)
                  {
                     strSymbol = cmdContext.getCurrency();
                  }
               }
               else
               {
                  // get currency symbol value from report data bean.
                  int iCurrencySymbolColumn = java.lang.Integer.parseInt(strCurrencySymbolColumn.substring(1));
                  // The text after the attribute's first character is the column index: "c4" gives
                  // 4, and row rowNumber's value in column 4 is used as the currency.
                  strSymbol =  aReportDataBean.getValue(rowNumber, iCurrencySymbolColumn);
               }
                if(strSymbol!=null)
                {
		    MonetaryAmount moneyAmount=new MonetaryAmount(amount, strSymbol);
		    FormattedMonetaryAmountDataBean fmsBean =new FormattedMonetaryAmountDataBean(moneyAmount, aStoreAccessBean, cmdContext.getLanguageId());
		    MonetaryAmountDataBean mBean=(MonetaryAmountDataBean)fmsBean;
		    // The cell text is whatever the formatting bean's toString produces for this amount,
		    // store and language.
		    return mBean.toString();
                }
                return s;

            }catch (Exception e)
            {
               e.printStackTrace();
               return "-error-";
            }
         }

         return "";
   }// end of getFormattedAmount()

   /**
    * Formats with the locale's number format, applying the column's optional digit limits, read
    * from attributes named "setMinimumIntegerDigits" and so on. The integer path parses with
    * Long.valueOf and uses only integer-digit limits. The decimal path parses with Double.valueOf
    * and also applies fraction limits: in a US locale with maximum fraction "2", "1234.567" gives
    * "1,234.57". Any parse failure returns the invalid-number message.
    */
   public String getFormattedNumber(Hashtable nls, String s, boolean integerOnly, Locale locale) {
     NumberFormat nf = NumberFormat.getNumberInstance(locale);
     String formatted   = null;
     String minimumFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
     String maximumFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");

     String minimumIntegerDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
     String maximumIntegerDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

     try
     {
      if (integerOnly)
      {
	 // This setting only affects parsing; the integer formatting comes from passing a Long.
	 nf.setParseIntegerOnly(true);
         if (minimumIntegerDigits!=null)
         {
	   nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
         }

         if(maximumIntegerDigits!=null)
         {
           nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
         }
         formatted=nf.format(Long.valueOf(s));
      }
      else
      {
	 nf.setParseIntegerOnly(false);
         if (minimumIntegerDigits!=null)
         {
	   nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
         }
         if(maximumIntegerDigits!=null)
         {
           nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
         }

         if (minimumFractionDigits!=null)
         {
	   nf.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
         }

         if(maximumFractionDigits!=null)
         {
           nf.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
         }
         formatted=nf.format(Double.valueOf(s));
      }
     }catch (Exception ex) {
         return (String) nls.get("ReportOutputViewRunInvalidNumberOrFormat");
     }
     return formatted;
  }

   /**
    * A value with no space is treated as a date only and given the time " 00:00:01.000000000", so
    * the timestamp converter gets a full timestamp string. If the value contains a '.', it is
    * first cut just before its last '-'. A value that already contains a space is converted as it
    * is. A null argument fails at the String copy.
    */
   public String getFormattedDate(String s, Locale locale) {
      // Attempt to perform a date conversion on the inbound value
      String bufferString = new String(s);
      bufferString = bufferString.trim();
      if (bufferString.indexOf(' ') < 0) {
          int limit;
          if (bufferString.indexOf('.') < 0) {
             limit = bufferString.length();
          } else {
             limit = bufferString.lastIndexOf('-');
          }
          bufferString = bufferString.substring(0,limit) + " 00:00:01.000000000";
      }
      Timestamp ts = ECStringConverter.StringToTimestamp(bufferString);
      return TimestampHelper.getDateFromTimestamp(ts, locale);
   }

   /**
    * Maps a month number from 1 to 12 to the matching whitespace-separated name in the table's
    * "ReportOutputViewMonthList" entry, so "3" gives the third name. Any other number gives "",
    * and non-numeric text throws NumberFormatException. The parameter receives the message table
    * from formatColumnEntry.
    */
   public String getFormattedMonth(Hashtable env, String s) {
      int monthInt = Integer.parseInt(s);

      if (monthInt < 1 || monthInt > 12) {
         return "";
      } else {
  
         Vector vMonthNames = new Vector();
         StringTokenizer tokens = new StringTokenizer((String) env.get("ReportOutputViewMonthList"));

         // Parse the value list and assign to vector
         while (tokens.hasMoreTokens()) {
            vMonthNames.addElement(tokens.nextToken());
         } 

         // Now ... return the proper month for the date but remember that
         //         the vector starts at zero.
         return (String) vMonthNames.elementAt(monthInt-1);
      }
   }

  /**
   * Uses the given name itself as the message key for the H1 text.
   */
  private String biGenerateOutputHeading(String pNLSstringName, Hashtable nls) {
      StringBuffer aStringBuffer = new StringBuffer();
      aStringBuffer.append("   <H1>" + nls.get(pNLSstringName) + "</H1>\n");
      aStringBuffer.append("   <p>\n");
      return aStringBuffer.toString();
   }

   /**
    * Writes the report label with the env's escaped "Time" value, the description from prefix plus
    * "Description", and the run date and time, all from the message table.
    */
   private String biGenerateOutputInputCriteria(String prefix, Hashtable nls, Locale locale) {
      StringBuffer aStringBuffer= new StringBuffer("");
      Hashtable env = aReportDataBean.getEnv();
      String  sTime = (String) env.get("Time");
      if (sTime != null) {
         sTime = UIUtil.toHTML(sTime);
      }
      Timestamp currentTime = TimestampHelper.getCurrentTime();
      aStringBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
      aStringBuffer.append("<b>" + nls.get("Report") + ":</b>  " + sTime + "<br>\n");
      aStringBuffer.append("<b>" + nls.get("contextListColumn2Heading") + ":</b>  " + nls.get(prefix + "Description") + "<br>\n");
      aStringBuffer.append("<b>" + nls.get("ReportOutputViewRunDateTitle") + ":</b> ");
      aStringBuffer.append(TimestampHelper.getDateFromTimestamp(currentTime, locale) + " ");
      aStringBuffer.append(TimestampHelper.getTimeFromTimestamp(currentTime) + "<BR>");
      aStringBuffer.append("</DIV>\n<BR><BR>\n");
      return aStringBuffer.toString();
   }

   /**
    * Same preparation as generateHeaderInformation, except that a store failure is rethrown and
    * the title is the message stored under the prefix itself.
    */
   private String biGenerateHeaderInformation(String prefix, Hashtable nls, HttpServletRequest request) throws ServletException {
      StringBuffer aStringBuffer       = new StringBuffer();
      cmdContext = (CommandContext) ((ServletRequest)request).getAttribute("CommandContext");
      try {
         aStoreAccessBean = cmdContext.getStore();
      } catch (Exception ex) {
         System.out.println("Can't get store... unable to continue.");
         // The ServletException reaches _jspService's catch, which passes it to
         // handlePageException.
         throw new ServletException("Can't get store... unable to continue.", ex);
      }
      try {
        ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
      } catch (Exception e) {
        System.out.println("Cannot set requestProperties to null ...");
      }
      DataBeanManager.activate(aReportDataBean, request);
      aReportDataBean.getEnv();
      parameterObject = aReportDataBean.getUserDefinedParameters();
      if (parameterObject.isEmpty()) {
         System.out.println("Parameter Object is empty... unable to continue.");
         return "";
      }
      setColumnAttributes();
      aStringBuffer.append("<STYLE type='text/css'>");
      aStringBuffer.append((String)parameterObject.get("THStyle"));
      aStringBuffer.append((String)parameterObject.get("TDStyle"));
      aStringBuffer.append("</STYLE>");
      aStringBuffer.append("   <TITLE>" + nls.get(prefix) + "</TITLE>\n");
      generatePrintCancelButtonHandlers(aStringBuffer);
      return aStringBuffer.toString();
   }

  /**
   * Static, so _jspx_init runs once for the class rather than once per instance.
   */
  private static boolean _jspx_inited = false;

   public final void _jspx_init() throws JspException {
   }

  /**
   * Synchronized on the instance, so one request at a time uses the shared bean, parameters and
   * column cursor.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_stack = new Stack();

    try {
      // Checked again inside the lock so that two threads arriving together initialise only once.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      ((ServletResponse)response).setContentType("text/html;charset=ISO-8859-1");
      // No error page, no session, an 8192-byte buffer and automatic flushing.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================\r\n SalesByAccountReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

    // Replaces the ISO-8859-1 content type set earlier, so the page is served as UTF-8.
    response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
 // Together with the two headers below, marks the response as not cacheable, so each visit fetches
 // a fresh report; an Expires of 0 is already in the past.
 response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires", 0);
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n");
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

         // Message-key prefix for this report: the page title, the heading and prefix plus
         // "Description" are all looked up with it.
         String pNLSstring = "shoppingCartECIMUsed";

         com.ibm.commerce.command.CommandContext commandContext = 
            (com.ibm.commerce.command.CommandContext) ((ServletRequest)request).getAttribute("CommandContext");

         // A CommandContext must be present in the request; its locale selects the message table,
         // the style sheet and the number and date formats.
         Locale locale = commandContext.getLocale();

         Hashtable nls = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);
      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" />\r\n     ");
      // Must be written before the heading, criteria and table, because it activates the bean and
      // builds the columns they read.
      out.print(biGenerateHeaderInformation(pNLSstring, nls, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(pNLSstring, nls));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(pNLSstring, nls, commandContext.getLocale()));
      out.write("\r\n      ");
      // Uses the columns built by the header call and the rows of the bean activated for this
      // request.
      out.print(generateOutputTable(pNLSstring, nls, commandContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards partly buffered page output so the error page is not mixed with it.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Releases any tag handlers still on the stack, even after a failure.
      while (!_jspx_stack.empty()) {
        ((Tag)_jspx_stack.pop()).release();
      }
      // Returns the page context to the factory after both normal and failed runs.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
