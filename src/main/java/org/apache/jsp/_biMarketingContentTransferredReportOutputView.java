/*
 * Renders a report as an HTML page. The request's command context supplies the locale, store and
 * currency. A report data bean is activated from the request, and its user-defined parameters
 * describe the columns, which are merged with defaults into one attribute table per column. The
 * page then writes the head (styles, title and button script), a heading, the input criteria with
 * the run time, and a table whose header and rows are built column by column through the shared
 * currentColumnAttributes cursor. The header step must run before the table, since it fills the
 * bean, the command context field and the column list that the table reads.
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

public class _biMarketingContentTransferredReportOutputView extends HttpJspBase 
{
  static final String fHeader = new String ("");
  /**
   * Store of the current command context, set by the header step and passed to the currency
   * formatter.
   */
  StoreAccessBean          aStoreAccessBean = null;
  /**
   * One bean per page instance; each request reactivates it, so its rows, environment and
   * parameters reflect that request.
   */
  ReportDataBean           aReportDataBean  = new ReportDataBean ();
  /**
   * Set by the header step from the request attribute; getFormattedAmount reads its currency and
   * language, so it must be set before the table is built.
   */
  CommandContext           cmdContext       = null;
  /**
   * Replaced on each request by the bean's user-defined parameters; the code reads 'columns',
   * 'columnDefaultAttributes', 'THStyle' and 'TDStyle' from it.
   */
  Hashtable                parameterObject  = new Hashtable ();
  /**
   * One merged attribute table per report column, in column order; the index is also the n in the
   * COLn id that ties headers to cells.
   */
  Vector                   columnAttributes = new Vector ();
  /**
   * Cursor to the column being rendered; the loops set it before calling the column getters and
   * the formatters, which all read from it, so it must not change in the middle of a cell.
   */
  Hashtable                currentColumnAttributes = null;

  /**
   * Rebuilds columnAttributes from parameterObject: for each column a new table is filled first
   * with every default attribute and then with the column's own entries, so a column value
   * overrides the default with the same key. Example: a default maxEntryLength of 30 and a column
   * giving 10 yields 10 for that column, while its other keys come from the defaults. Both
   * 'columns' and 'columnDefaultAttributes' must be present, or the loop throws.
   */
  private void setColumnAttributes () {
    int i1;

    Hashtable         aDefAttributes = (Hashtable) parameterObject.get ("columnDefaultAttributes");
    Vector            aColumns       = (Vector)    parameterObject.get ("columns");
    if (columnAttributes != null) {
       columnAttributes.removeAllElements ();
    }
    for (i1=0; i1<aColumns.size(); i1++) {
       Hashtable            tmpHashtable1 = new Hashtable ();
       Hashtable            tmpHashtable2 = (Hashtable) aColumns.elementAt(i1);
       Enumeration          keys1 = aDefAttributes.keys ();
       while (keys1.hasMoreElements ()) {
          String key1 = (String) keys1.nextElement ();
          tmpHashtable1.put (key1, aDefAttributes.get (key1));
       }
       Enumeration keys2 = tmpHashtable2.keys ();
       while (keys2.hasMoreElements ()) {
          String key2 = (String) keys2.nextElement ();
          tmpHashtable1.put (key2, tmpHashtable2.get (key2));
       }
       columnAttributes.addElement (tmpHashtable1);
    }
  }

  /**
   * Appends one TD cell for the current column of a row. The cell value comes from the data bean
   * by row index and the column's columnKey. The row table passed in is the NLS table handed down
   * from generateOutputTable, and the link title key is looked up there. Hidden columns
   * (displayInReport 'false', in any case) append nothing.
   */
  private void retrieveColumnEntryString (StringBuffer aBuffer, Hashtable row, int rowPosition, int colPosition, Locale mLocale) {
    String strColumnEntry = aReportDataBean.getValue(rowPosition, getColumnKey ());

    if (getDisplayInReport().equalsIgnoreCase ("false")) return; 
                    
    // The headers attribute uses the same column index as the TH id in the heading, so hidden
    // columns leave the same gap in both.
    aBuffer.append ("<TD headers=\"COL"+colPosition+"\" "+ getColumnOptions ()+">");
    if (currentColumnAttributes.containsKey ("columnLink")) {
         Hashtable columnLinkHT = (Hashtable) currentColumnAttributes.get ("columnLink");
         if (columnLinkHT != null) {
              // A columnLink turns the cell into a javascript:top.setContent link whose first
              // argument is the localized title and whose second is the URL plus the query string.
              aBuffer.append("<a href=\"javascript:top.setContent('");
              aBuffer.append(UIUtil.toJavaScript((String) row.get((String) columnLinkHT.get("title"))));
              aBuffer.append("','");
              aBuffer.append((String) columnLinkHT.get("url"));
              Vector parameters = Util.convertToVector (columnLinkHT.get("parameters"));
              if (parameters != null) {
                   aBuffer.append("?");
                   // keyString is the placeholder form of the column key: columnKey 'amount' gives
                   // '$amount$', and a parameter whose value is exactly that receives the cell's
                   // own escaped value.
                   String keyString = new StringBuffer().append("$").append(currentColumnAttributes.get ("columnKey")).append("$").toString();
                   Object namedParameters = null;
                   Enumeration e = parameters.elements();
                   while (e.hasMoreElements())
                   {
                       Hashtable parameter = (Hashtable) e.nextElement();
                       if (parameter != null)
                       {
                           String name = (String) parameter.get("name");
                           String value = (String) parameter.get("value");
                           if (name != null && value != null) {
                                // An empty parameter value means the value of the same name is
                                // taken from the bean's environment.
                                if (value.equals(""))
                                {
                                      Hashtable env = aReportDataBean.getEnv ();
                                      aBuffer.append(name+"=");
                                      aBuffer.append(UIUtil.toHTML (UIUtil.toJavaScript((String) env.get (name))));
                                }
                                else if (value.equals(keyString))
                                {
                                      aBuffer.append(name+"=");
                                      aBuffer.append(Util.replace(value, keyString, UIUtil.toHTML(UIUtil.toJavaScript(strColumnEntry))));
                                }
                                else if (value.length() > 0) 
                                {
                                      aBuffer.append(name +"=");
                                      aBuffer.append(value);
                                }
                           }
                           // The separator is added after every non-null parameter, even one that
                           // wrote nothing, so the query string ends with '&'.
                           aBuffer.append('&');
                       }
                   }
              }
              aBuffer.append("',true);\">");
         }
    }
    // Formatting goes by the current column's type; the row table is passed in as the NLS table.
    aBuffer.append (formatColumnEntry (rowPosition, currentColumnAttributes, row, strColumnEntry, mLocale));
    aBuffer.append ("</TD>\n");
  }

  /**
   * Builds one TR for a data row by walking every column in order and setting
   * currentColumnAttributes before each cell; sw picks the stripe class, list_row1 when true and
   * list_row2 when false.
   */
  private String retrieveRowString (Hashtable myHT, int rowPosition, Locale mLocale, boolean sw) {
     int i1;

     StringBuffer aBuffer = new StringBuffer ();
     String theTRCandy = (sw)? "list_row1": "list_row2";

     aBuffer.append ("<TR CLASS="+theTRCandy+">\n");
     for (i1=0; i1< columnAttributes.size (); i1++) {
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt (i1);
        retrieveColumnEntryString (aBuffer, myHT, rowPosition, i1, mLocale);
     }
     aBuffer.append ("</TR>\n");
     return aBuffer.toString ();
  }

  /**
   * Builds the header TR from the column list and skips hidden columns. Each column's columnName
   * is used as a key into myHT (the NLS table) for the heading text. It also moves
   * currentColumnAttributes, which is left on the last column afterwards.
   */
  private String retrieveHeadingRowString (Hashtable myHT) {
     int       i1;
     StringBuffer aBuffer = new StringBuffer ();

     aBuffer.append ("<TR CLASS=list_header>\n");
     for (i1=0; i1<columnAttributes.size (); i1++) {
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt (i1);
        if (getDisplayInReport ().equalsIgnoreCase ("false")) continue;
        // Alignment follows the column type so that headings line up with their values.
        aBuffer.append ("<TH id=\"COL"+i1+"\" "+getHeadingAlignmentOption (getColumnType ())+"><u>");
        aBuffer.append ((String) myHT.get (getColumnName ()));
        aBuffer.append ("</u></TH>\n");
     }
     aBuffer.append ("</TR>\n");
     return aBuffer.toString ();
  }

  /**
   * Maps a column type to TH options: null, 'String' or 'enumeration' (any case) align LEFT, and
   * any other type aligns RIGHT. Example: 'currency' gives 'NOWRAP VALIGN=BOTTOM ALIGN=RIGHT'.
   */
  private String getHeadingAlignmentOption (String strType) {
/*
**    The alignment is driven by type of column
*/
     String strAlignment = "LEFT";

     if (strType != null) {
        if      (strType.equalsIgnoreCase ("String"))      strAlignment = "LEFT";
        else if (strType.equalsIgnoreCase ("enumeration")) strAlignment = "LEFT";
        else                                               strAlignment = "RIGHT";
     }
     return new StringBuffer ().append("NOWRAP VALIGN=BOTTOM ALIGN=").append(strAlignment).toString ();
  }

  /**
   * All column getters read from currentColumnAttributes, so they return the value for whichever
   * column the caller last selected; a missing key gives null.
   */
  private String getColumnAttribute (String theKey) {
     return ((String) currentColumnAttributes.get (theKey));
  }

  private String getColumnName () {
     return getColumnAttribute ("columnName");
  }

  private String getColumnWidth () {
     return getColumnAttribute ("columnWidth");
  }

  private String getDisplayInReport () {
     return getColumnAttribute ("displayInReport");
  }

  private String getMaxEntryLength () {
     return getColumnAttribute ("maxEntryLength");
  }

  private String getColumnType () {
     return getColumnAttribute ("columnType");
  }

  /**
   * A missing or non-numeric 'decimal' attribute makes the Integer constructor throw, and that is
   * turned into 0.
   */
  private int getDecimal () {
     String decimalString = getColumnAttribute("decimal");
     try {
         return new Integer (decimalString);
     }
     catch (Exception e) {
         return 0;
     }
  } 

  private String getColumnKey () {
     return getColumnAttribute ("columnKey");
  }

  private String getColumnOptions () {
     return getColumnAttribute ("columnOptions");
  }

  /**
   * Writes the client-side button handlers: print focuses and prints the CONTENTS frame, and both
   * cancel and OK call top.goBack().
   */
  private void generatePrintCancelButtonHandlers (StringBuffer aBuffer) {
    aBuffer.append ("   <SCRIPT>\n");
    aBuffer.append ("      function printButton()\n");
    aBuffer.append ("      {\n");
    aBuffer.append ("         parent.CONTENTS.window.focus();\n");
    aBuffer.append ("         parent.CONTENTS.window.print();\n");
    aBuffer.append ("      }\n");
    aBuffer.append ("      function cancelButton()\n");
    aBuffer.append ("      {\n");
    aBuffer.append ("         top.goBack();\n");
    aBuffer.append ("      }\n");
    aBuffer.append ("      function okButton()\n");
    aBuffer.append ("      {\n");
    aBuffer.append ("         top.goBack();\n");
    aBuffer.append ("      }\n");
    aBuffer.append ("   </SCRIPT>\n");
  }

  /**
   * Heading and description text come from NLS keys built as the prefix plus a fixed suffix; for
   * example, prefix 'x' reads 'xReportOutputViewTitle'.
   */
  private String generateOutputHeading (String pfx, Hashtable NLS) {
    StringBuffer aBuffer = new StringBuffer ();
    aBuffer.append ("   <H1>"+NLS.get(new StringBuffer().append(pfx).append("ReportOutputViewTitle").toString())+"</H1>\n");
    aBuffer.append ("   "+NLS.get (new StringBuffer().append(pfx).append("ReportDescription").toString())+"\n");
    aBuffer.append ("   <p>\n");
    return aBuffer.toString ();
  }

  /**
   * Lists the report's input criteria from the bean's environment. Each line appears only when its
   * entry is present, and the run date and time line is always written. Name lists are
   * HTML-escaped. Numeric entries are parsed as longs and formatted for the locale, so a
   * non-numeric value throws.
   */
  private String generateOutputInputCriteria (String pfx, Hashtable NLS, Locale mLocale) {
     StringBuffer  aBuffer = new StringBuffer ("");
     Hashtable     env = aReportDataBean.getEnv ();
     String        FFCList = (String) env.get ("FulfillmentCenterNames");
        if (FFCList                != null) FFCList = UIUtil.toHTML (FFCList);                                                          
     String        IACList = (String) env.get ("InventoryAdjustmentCodeNames");
        if (IACList                != null) IACList = UIUtil.toHTML (IACList);                                                          
     String        vendorList = (String) env.get ("VendorNames");
        if (vendorList             != null) vendorList  = UIUtil.toHTML (vendorList);
     String        itemString = (String) env.get ("ItemsSelected");
        if (itemString             != null) itemString  = UIUtil.toHTML (itemString);
     String        daysStartAt = (String) env.get ("DaysWaited");
     String        dat1 = (String) env.get ("StartDate"); 
     String        dat2 = (String) env.get ("EndDate");
     String        daysNumber  = (String) env.get ("Days");
     String        percentage = (String) env.get ("Percentage");
     String        accountListNames = (String) env.get ("accountListNames");
        if (accountListNames != null) accountListNames  = UIUtil.toHTML (accountListNames);
     String        contractListNames = (String) env.get ("ContractListNames");
        if (contractListNames != null) contractListNames  = UIUtil.toHTML (contractListNames);

     // Read once, so the date and the time printed at the end come from the same instant.
     Timestamp currentTime = TimestampHelper.getCurrentTime();
     aBuffer.append ("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
     if (accountListNames != null) {
   	   aBuffer.append("<b>"+ NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaAccountListNamesTitle").toString()) +"</b> ");
     	   aBuffer.append(accountListNames+"<BR>");
     }
     if (contractListNames != null) {
   	   aBuffer.append("<b>"+ NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaContractListNamesTitle").toString()) +"</b> ");
     	   aBuffer.append(contractListNames+"<BR>");
     }
     if (FFCList  != null) {
       aBuffer.append ("<b>"+NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaFFCTitle").toString())+
    		       "</b> ");
       aBuffer.append (FFCList+"<BR>");
     }
     if (IACList  != null) {
       aBuffer.append ("<b>"+NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaIACTitle").toString())+
    		   "</b> ");
       aBuffer.append (IACList+"<BR>");
     }
     if (vendorList != null) {
         aBuffer.append ("<b>"+ NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaVendorTitle").toString()) +"</b> ");
         aBuffer.append (vendorList+"<BR>");
     }
     if (itemString != null) {
         aBuffer.append ("<b>"+ NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaItemTitle").toString()) +"</b> ");
         aBuffer.append (itemString+"<BR>");
     }
     if (daysStartAt != null) {
         aBuffer.append ("<b>"+NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaDaysTitle").toString())+"</b> ");
         // Example: DaysWaited '1500' with an English US locale prints '1,500'.
         aBuffer.append (NumberFormat.getNumberInstance (mLocale).format(Long.valueOf(daysStartAt))+"<BR>");
     }
     if (daysNumber != null) {
         aBuffer.append ("<b>"+NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaDayTitle").toString())+"</b> ");
         aBuffer.append (NumberFormat.getNumberInstance (mLocale).format(Long.valueOf(daysNumber)) + " " + NLS.get ("ReportDays")+"<BR>");
     }
     if (percentage != null) {
         aBuffer.append ("<b>"+NLS.get(new StringBuffer().append(pfx).append("ReportInputCriteriaPercentageTitle").toString())+"</b> ");
         // The percentage is a whole number with '%' appended, so '25' prints '25%'.
         aBuffer.append (NumberFormat.getNumberInstance (mLocale).format(Long.valueOf(percentage))+"%"+"<BR>");
     }
     // The range is shown only when StartDate is set; EndDate is formatted without a check of its
     // own, so it has to be present alongside StartDate.
     if (dat1 != null) {
                                        aBuffer.append("<b>"+NLS.get ("ReportOutputViewReturnSelectedDateRange")   +"</b> ");
                                        aBuffer.append ( getFormattedDate(dat1, mLocale)+ " ");
                                        aBuffer.append("<b>"+NLS.get ("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
                                        aBuffer.append (getFormattedDate(dat2, mLocale)+"<BR>");
     }
     aBuffer.append ("<b>"+NLS.get(new StringBuffer().append(pfx).append("ReportOutputViewRunDateTitle").toString())+"</b> ");
     aBuffer.append (TimestampHelper.getDateFromTimestamp(currentTime, mLocale) + " ");
     aBuffer.append (TimestampHelper.getTimeFromTimestamp(currentTime) + "<BR>");
     aBuffer.append ("   </DIV>\n   <BR><BR>\n");
     return aBuffer.toString ();
  }

  /**
   * Builds the data table: the heading row, then one row per bean row with alternating stripe
   * classes, so rows 0, 1 and 2 get list_row1, list_row2 and list_row1. The NLS table is passed
   * down as the row table. With zero rows the empty table is still written and is followed by the
   * localized no-data message.
   */
  private String generateOutputTable (String pfx, Hashtable NLS, Locale mLocale) {
     boolean       sw = true;
     StringBuffer  aBuffer = new StringBuffer ("");
     int i1, howMany = aReportDataBean.getNumberOfRows ();

     aBuffer.append ("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
     aBuffer.append (retrieveHeadingRowString (NLS));
     for (i1=0; i1<howMany; i1++) {
         aBuffer.append (retrieveRowString (NLS, i1, mLocale, sw));

         sw = sw ? false : true;
     }
     aBuffer.append ("</TABLE>\n");
     if (howMany == 0) {
         aBuffer.append ("<P alian=center><B>");
         aBuffer.append ((String) NLS.get("ReportOutputViewNoDataRetrieved"));
         aBuffer.append ("</B></P>");
     }
     return aBuffer.toString ();
  }

  /**
   * Prepares the request's report: it reads the command context, gets the store, activates the
   * data bean from the request, takes the bean's user-defined parameters and rebuilds the column
   * list, then returns the style block, title and button script for the head. A store failure or
   * empty parameters return an empty string after logging, and setColumnAttributes is not called
   * in those cases.
   */
  private String generateHeaderInformation (String pfx, Hashtable NLS, HttpServletRequest req) throws ServletException {
    cmdContext     = (CommandContext) req.getAttribute("CommandContext");
   /*
   ** Get the store
   */
    try {
       aStoreAccessBean = cmdContext.getStore ();
    }
    catch (Exception e1) {
       System.out.println ("Can't get store... unable to continue.");
       return "";
    }
   /*
   ** Instantiate the business logic
   */
    try {
       ((InputDataBeanImpl) aReportDataBean).setRequestProperties (null);
    }
    catch (Exception e1) {
       // A failure here is only logged; activation still goes ahead.
       System.out.println ("Cannot set requestProperties to null ...");
    }
    // Activation comes after the request properties are cleared and before the environment and
    // parameters are read, because it fills them from the request.
    DataBeanManager.activate (aReportDataBean, req);
    Hashtable     env = aReportDataBean.getEnv ();
    parameterObject = aReportDataBean.getUserDefinedParameters ();
    if (parameterObject.isEmpty ()) {
       System.out.println ("Parameter Object is empty... unable to continue.");
       return "";
    }
    setColumnAttributes ();
    
    StringBuffer aBuffer = new StringBuffer ();
    aBuffer.append("<STYLE type='text/css'>");
    aBuffer.append((String) parameterObject.get ("THStyle"));
    aBuffer.append((String) parameterObject.get ("TDStyle"));
    aBuffer.append("</STYLE>");

    aBuffer.append ("   <TITLE>"+NLS.get(new StringBuffer().append(pfx).append("ReportOutputViewTitle").toString())+"</TITLE>\n");
    generatePrintCancelButtonHandlers (aBuffer);
    return aBuffer.toString ();
  }

  /**
   * Formats one cell by the current column's columnType, which is read from
   * currentColumnAttributes, not from HT1. An empty currency cell becomes 0 so that it still shows
   * an amount; other empty cells print nothing. The types date, month, currency, integer, decimal
   * and enumeration each have a formatter; any other type is cut to maxEntryLength and then
   * HTML-escaped.
   */
  private String formatColumnEntry (int rowPosition, Hashtable HT1, Hashtable NLS, String value, Locale mLocale) {
     if (value == null || value.length () == 0) {
       if (getColumnType ().equalsIgnoreCase ("currency")) value = "0";
       else                                                return "";
     }
     value = value.trim ();
     if (getColumnType ().equalsIgnoreCase ("date")) {
        return getFormattedDate (value, mLocale);
     }
     else if (getColumnType ().equalsIgnoreCase ("month")) {
        return getFormattedMonth (NLS, value);
     }
     else if (getColumnType ().equalsIgnoreCase ("currency")) {
        return getFormattedAmount (value, rowPosition);
     }
     else if (getColumnType ().equalsIgnoreCase ("integer")) {
        return getFormattedNumber (NLS, value, true, mLocale);
     }
     else if (getColumnType ().equalsIgnoreCase ("decimal")) {
        return getFormattedNumber (NLS, value, false, mLocale);
     }
     else if (getColumnType ().equalsIgnoreCase ("enumeration")) {
        return getMappedValue (NLS, value, mLocale);
     }
     else {
        // maxEntryLength must be a number for such columns. Example: maxEntryLength '5' and value
        // 'Spring Sale' give 'Sprin'; a shorter value is kept whole.
        return UIUtil.toHTML (value.substring (0, Math.min (Integer.parseInt (getMaxEntryLength ()), value.length ())));
     }
  }

  /**
   * Enumeration cells use a two-step lookup: the cell value is a key in the current column's
   * attributes, and the attribute found is a key in NLS. Example: value 'A' with attribute A set
   * to 'activeText' shows the NLS entry 'activeText'; a value with no attribute shows the
   * undefined-value message.
   */
  private String getMappedValue (Hashtable NLS, String value, Locale mLocale) {
    String keyword = getColumnAttribute (value);
    if (keyword == null) {
       return (String) NLS.get("ReportOutputViewEnumerationValueUndefined");
    }
    else {
       return (String) NLS.get(keyword);
    }
  }

  /**
   * Formats a decimal amount with a currency. Without a currencySymbolColumn attribute, the
   * currency is the environment's 'Currency', with the command context's currency as the fallback.
   * With that attribute, its first character is dropped and the rest is read as a column index, so
   * 'c3' takes the currency from column 3 of the same row. When no currency is found, the raw
   * value is returned. Any failure inside the try prints a trace and returns '-error-'.
   */
  public String getFormattedAmount(String value, int rowPosition) {
      if (value == null || value.length() == 0) return "";
      // The amount is parsed before the try, so the value must be a valid decimal string.
      BigDecimal aBD = new BigDecimal(value);
      try {
          MonetaryAmount am;
          String currencyColumnAttribute = getColumnAttribute("currencySymbolColumn");
          String currency = null;
          Hashtable env = aReportDataBean.getEnv ();
          if (currencyColumnAttribute == null) {
             if (env != null) {
                currency = (String) env.get("Currency");
             }
             if (currency == null) {
                currency = cmdContext.getCurrency();
             }
          }
          else {
             int sPos                    = Integer.parseInt (currencyColumnAttribute.substring(1));
             currency                    = aReportDataBean.getValue (rowPosition, sPos); 
          }
          if (currency == null) {
             return value;
          }
          am = new MonetaryAmount(aBD, currency);
          // Formatting uses the store and the command context's language, so the header step must
          // already have set both fields.
          FormattedMonetaryAmountDataBean fm = new FormattedMonetaryAmountDataBean(am, aStoreAccessBean, cmdContext.getLanguageId());
          return fm.toString();
      } catch (Exception e) {
          e.printStackTrace();
          return new String("-error-");
      }

  }

  /**
   * Formats a number for the locale. Integer digit limits come from the current column's
   * setMinimumIntegerDigits and setMaximumIntegerDigits attributes; decimals also use
   * setMinimumFractionDigits and setMaximumFractionDigits. Integers go through Long.valueOf and
   * decimals through Double.valueOf. A parse failure or a bad limit returns the localized
   * invalid-number message. Example: decimal '1234.56' with maximum fraction digits '1' in an
   * English locale gives '1,234.6'.
   */
  public String getFormattedNumber(Hashtable NLS, String value, boolean integerOnly, Locale mLocale) {
      NumberFormat      formatter = NumberFormat.getNumberInstance(mLocale);
      String            minimumFractionDigits  = (String) currentColumnAttributes.get("setMinimumFractionDigits");
      String            maximumFractionDigits  = (String) currentColumnAttributes.get("setMaximumFractionDigits");
      String            minimumIntegerDigits   = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
      String            maximumIntegerDigits   = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

      try {
        if (integerOnly) {
          formatter.setParseIntegerOnly(true);
          if (minimumIntegerDigits != null) formatter.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
          if (maximumIntegerDigits != null) formatter.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
          return formatter.format (Long.valueOf(value));
        } else {
          formatter.setParseIntegerOnly(false);
          if (minimumIntegerDigits != null) formatter.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
          if (maximumIntegerDigits != null) formatter.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
          if (minimumFractionDigits != null) formatter.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
          if (maximumFractionDigits != null) formatter.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
          return formatter.format (Double.valueOf(value));
        }
      }
      catch (Exception e) {
          return (String) NLS.get ("ReportOutputViewRunInvalidNumberOrFormat");
      }
  }


  /**
   * Turns a date string into a localized date. A value with no space gets a time appended. With no
   * '.', the whole string is kept, so '2002-05-17' becomes '2002-05-17 00:00:01.000000000'. With a
   * '.', everything from the last '-' on is dropped first, so '2002-05-17-10.30.00' becomes the
   * same timestamp. A value that already has a space is converted as it is.
   */
  public String getFormattedDate(String value, Locale mLocale) {
     String correctTimestamp = new String(value).trim();
     if (correctTimestamp.indexOf(' ') < 0) {
        int length;
        if (correctTimestamp.indexOf('.') < 0) {
           length = correctTimestamp.length ();
        }
        else {
           length = correctTimestamp.lastIndexOf ('-');
        }
        correctTimestamp = new StringBuffer().append(correctTimestamp.substring (0, length)).append(" 00:00:01.000000000").toString();
     }
     Timestamp aTimestamp = ECStringConverter.StringToTimestamp(correctTimestamp);
     return TimestampHelper.getDateFromTimestamp(aTimestamp, mLocale); 
  }

  /**
   * Returns the month name from the space-separated NLS entry 'ReportOutputViewMonthList', using
   * the value 1 to 12 as a one-based index, so '3' gives the third token. Values outside that
   * range give an empty string, and a non-number throws.
   */
  public String getFormattedMonth (Hashtable theNLS, String value) {
      int       month = Integer.parseInt(value);
      if (month < 1 || month > 12) return "";
      Vector    monthList          = new Vector();
      StringTokenizer monthTokenizer     = new StringTokenizer((String)theNLS.get("ReportOutputViewMonthList"));
      while (monthTokenizer.hasMoreTokens()) {
         monthList.addElement(monthTokenizer.nextToken());
      }
      return (String)monthList.elementAt(month - 1);
  }

  /**
   * Unlike generateOutputHeading, this uses the prefix itself as the NLS key for the heading and
   * writes no description.
   */
  private String biGenerateOutputHeading (String pfx, Hashtable NLS) {
    StringBuffer aBuffer = new StringBuffer ();
    aBuffer.append ("   <H1>"+NLS.get(pfx)+"</H1>\n");
    aBuffer.append ("   <p>\n");
    return aBuffer.toString ();
  }

  /**
   * Writes the report name from the environment's 'Time' entry (HTML-escaped), the description
   * from the NLS key prefix + 'Description', and the current date and time.
   */
  private String biGenerateOutputInputCriteria (String pfx, Hashtable NLS, Locale mLocale) {
     StringBuffer  aBuffer = new StringBuffer ("");
     Hashtable     env = aReportDataBean.getEnv ();
     String        reportCreationTimeStepString = (String)  env.get ("Time");
        if (reportCreationTimeStepString != null) reportCreationTimeStepString = UIUtil.toHTML (reportCreationTimeStepString);
     Timestamp currentTime = TimestampHelper.getCurrentTime();
     aBuffer.append ("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    	   aBuffer.append("<b>"+ NLS.get ("Report") +":</b>  "+reportCreationTimeStepString+"<br>\n");
    	   aBuffer.append("<b>"+ NLS.get ("contextListColumn2Heading") +":</b>  "+NLS.get(pfx+"Description")+"<br>\n");
    	   aBuffer.append("<b>"+ NLS.get ("ReportOutputViewRunDateTitle") +":</b> ");
     aBuffer.append (TimestampHelper.getDateFromTimestamp(currentTime, mLocale) + " ");
     aBuffer.append (TimestampHelper.getTimeFromTimestamp(currentTime) + "<BR>");
     aBuffer.append ("</DIV>\n<BR><BR>\n");
     return aBuffer.toString ();
  }

  /**
   * Does the same preparation as generateHeaderInformation, except that a store failure is raised
   * as a ServletException and the title key is the prefix itself. The page calls this first,
   * inside the head, so the bean, the column list and the fields are ready before the table is
   * built.
   */
  private String biGenerateHeaderInformation (String pfx, Hashtable NLS, HttpServletRequest req) throws ServletException {
    cmdContext     = (CommandContext) req.getAttribute("CommandContext");
   /*
   ** Get the store
   */
    try {
       aStoreAccessBean = cmdContext.getStore ();
    }
    catch (Exception e1) {
       System.out.println ("Can't get store... unable to continue.");
       throw new ServletException("Can't get store... unable to continue.", e1);
    }
   /*
   ** Instantiate the business logic
   */
    try {
       ((InputDataBeanImpl) aReportDataBean).setRequestProperties (null);
    }
    catch (Exception e1) {
       System.out.println ("Cannot set requestProperties to null ...");
    }
    DataBeanManager.activate (aReportDataBean, req);
    Hashtable     env = aReportDataBean.getEnv ();
    parameterObject = aReportDataBean.getUserDefinedParameters ();
    if (parameterObject.isEmpty ()) {
       System.out.println ("Parameter Object is empty... unable to continue.");
       return "";
    }
    setColumnAttributes ();
    
    StringBuffer aBuffer = new StringBuffer ();
    aBuffer.append("<STYLE type='text/css'>");
    aBuffer.append((String) parameterObject.get ("THStyle"));
    aBuffer.append((String) parameterObject.get ("TDStyle"));
    aBuffer.append("</STYLE>");

    aBuffer.append ("   <TITLE>"+NLS.get(pfx)+"</TITLE>\n");
    generatePrintCancelButtonHandlers (aBuffer);
    return aBuffer.toString ();
  }


  /**
   * Set after the first request has run _jspx_init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Serves the page. The method is synchronized, so requests on one instance run one at a time,
   * and the shared report fields depend on that. It sets no-cache headers, resolves the locale and
   * the NLS table, then writes the head, heading, criteria and table in that order.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_tagStack = new Stack ();


    try {
      // The flag is checked again inside the lock so that init runs only once, even when several
      // threads arrive together.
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers keep browsers and proxies from caching the report.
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
 String pfx = "marketingContentTransferred";
    // This local shadows the field of the same name; the field is set separately by
    // biGenerateHeaderInformation from the same request attribute.
    CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
    Locale mLocale = cmdContext.getLocale();
    // NLS holds the localized strings for the report pages, looked up by locale.
    Hashtable NLS  = (Hashtable) ResourceDirectory.lookup ("bi.biNLS", mLocale);
      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(UIUtil.getCSSFile(mLocale));
      out.write("\" />\r\n     ");
      // Must run before the table output, because it activates the bean and builds the column
      // list.
      out.print( biGenerateHeaderInformation (pfx, NLS, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading (pfx, NLS));
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria (pfx, NLS, cmdContext.getLocale()));
      out.write("\r\n      ");
      out.print( generateOutputTable (pfx, NLS, cmdContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded so that the error handling does not mix with partial report
      // HTML.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success or failure, releasing any tags left on the stack and returning the page
      // context to the factory.
      while (! _jspx_tagStack.empty())
      ((Tag)_jspx_tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
