/*
 * Renders the product-units-sold report as an HTML page. Each request runs a fixed sequence. The
 * header step takes the CommandContext from the request, activates the ReportDataBean and builds
 * per-column attribute tables. The remaining steps then emit the heading, the input criteria and a
 * table whose cells are formatted by column type. The instance fields are shared: the bean, the
 * column list and the current-column cursor are filled by the header step and read by every later
 * helper. For that reason the header step must run first. _jspService is synchronized, so requests
 * to this instance are served one at a time.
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
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _biProductUnitsSoldReportOutputView extends HttpJspBase {

  static final String fHeader = "";

  /**
   * Store of the current command context; filled by the header step and later passed to the
   * monetary formatter for locale-aware currency output.
   */
  StoreAccessBean aStoreAccessBean = null;
  /**
   * Single report bean reused by every request to this instance; it is reactivated from the
   * request in the header step before any row or environment value is read.
   */
  ReportDataBean aReportDataBean = new ReportDataBean();
  CommandContext cmdContext = null;
  /**
   * User-defined report parameters. It must supply "columns", "columnDefaultAttributes", "THStyle"
   * and "TDStyle" before setColumnAttributes and the header step can use it.
   */
  Hashtable parameterObject = new Hashtable();
  /**
   * One merged attribute table per report column, in column order; the index is also the j used in
   * the COLj header ids.
   */
  Vector columnAttributes = new Vector();
  /**
   * Cursor to the column being rendered; every getColumn... accessor reads from it, so callers set
   * it before calling them.
   */
  Hashtable currentColumnAttributes = null;

  /**
   * Builds columnAttributes by copying the default attributes and then the column's own entries
   * into a fresh table, so a column entry overrides the default of the same key. For example, a
   * default displayInReport "true" with a column value "false" yields "false". The list is cleared
   * first so repeated requests do not append duplicates.
   */
  private void setColumnAttributes()
  {
    Hashtable defaultColumnAttributes;
    Hashtable newColumnAttributes;
    Hashtable columnAttributeTemplate;
    Vector cDefs;
    int i;

    defaultColumnAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes");
    cDefs = (Vector) parameterObject.get("columns");

    if (columnAttributes != null)
        columnAttributes.removeAllElements();
    
    // A fresh table per column keeps overrides of one column from leaking into the defaults or
    // into other columns.
    for (i=0; i<cDefs.size(); i++) {
        newColumnAttributes = new Hashtable();
        columnAttributeTemplate = (Hashtable)cDefs.elementAt(i);
        
        Enumeration e1 = defaultColumnAttributes.keys();
        while (e1.hasMoreElements()) {
            String key = (String) e1.nextElement();
            newColumnAttributes.put(key, defaultColumnAttributes.get(key));
        }
        
        Enumeration e2 = columnAttributeTemplate.keys();
        while (e2.hasMoreElements()) {
            String key = (String) e2.nextElement();
            newColumnAttributes.put(key, columnAttributeTemplate.get(key));
        }
        
        columnAttributes.addElement(newColumnAttributes);
    }
  }

/**
 * Appends one TD cell for the row and the column held in currentColumnAttributes. A column whose
 * displayInReport is "false" adds nothing, which keeps cells aligned with the heading row, since
 * that row skips the same columns. The headers attribute COLn points to the TH id written by
 * retrieveHeadingRowString.
 */
private void retrieveColumnEntryString(StringBuffer buf, Hashtable nls, int rowNum, int colNum, Locale locale)
  {
      String entry = aReportDataBean.getValue(rowNum, getColumnKey());
      if (getDisplayInReport().equalsIgnoreCase("false"))
          return;
      buf.append("<TD headers=\"COL" + colNum + "\" " + getColumnOptions() + ">");
      
      // Support links in the output view
      if (currentColumnAttributes.containsKey("columnLink"))
      {
          Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
          if (columnLink != null)
          {
              buf.append("<a href=\"javascript:top.setContent('");
              buf.append(UIUtil.toJavaScript( (String) nls.get((String) columnLink.get("title"))));
              buf.append("','");
              buf.append((String) columnLink.get("url"));
              
              // For each param entry, construct parameters to pass along with the URL.
              Vector params = Util.convertToVector(columnLink.get("parameters"));
              if (params != null)
              {
                  buf.append("?");

                  // Placeholder built from the column key. For key itemId the pattern is
                  // "$itemId$", and a parameter whose value is exactly that string receives this
                  // cell's own entry.
                  String columnKeyPattern = new StringBuffer().append("$").append(currentColumnAttributes.get("columnKey")).append("$").toString();
                  String replaceWith = null;
                  
                  Enumeration e = params.elements();
                  while (e.hasMoreElements())
                  {
                      Hashtable param = (Hashtable) e.nextElement();
                      if (param != null)
                      {
                          // Append the information for the parameter
                          String parameterName = (String) param.get("name");
                          String parameterValue = (String) param.get("value");
                          if ( (parameterName != null) && (parameterValue != null) )
                          {
                              // An empty configured value means the value is taken from the report
                              // environment under the same name as the parameter. That value is
                              // escaped for the script string and for HTML before it is appended.
                              if (parameterValue.equals(""))
                              {
                                  Hashtable nlsEnv = aReportDataBean.getEnv();
                                  buf.append(parameterName + "=");
                                  buf.append(UIUtil.toHTML(UIUtil.toJavaScript((String) nlsEnv.get(parameterName))));
                              }
                              else
                              {
                                  // Because the value equals the whole pattern, the replace swaps
                                  // in the escaped cell entry. With entry "A 1" and pattern
                                  // "$itemId$", the result is name=A 1 after script and HTML
                                  // escaping.
                                  if (parameterValue.equals(columnKeyPattern))
                                  {
                                      buf.append(parameterName + "=");
                                      buf.append(Util.replace(parameterValue, columnKeyPattern, UIUtil.toHTML(UIUtil.toJavaScript(entry))));
                                  }
                                  else if (parameterValue.length() > 0)
                                  {
                                      buf.append(parameterName + "=");
                                      buf.append(parameterValue);
                                  }
                              }
                          }
                          // A separator follows every non-null parameter entry, even one whose
                          // name or value was missing, so the query string ends with '&'.
                          buf.append('&');
                      }
                  }
              
              }
              buf.append("',true);\">");
          }
      }
      
      // The formatted value is appended after the optional link opening, so the link wraps the
      // displayed text.
      buf.append( formatColumnEntry(rowNum, currentColumnAttributes, nls, entry, locale) );
      buf.append("</TD>\n");
  }

/**
 * Builds one TR with the alternating style class chosen by the caller. It moves
 * currentColumnAttributes through every column before each cell call, because the cell code reads
 * its settings only from that cursor.
 */
private String retrieveRowString(Hashtable nls, int rowNum, Locale locale, boolean odd)
  {
    int j;
    StringBuffer buf = new StringBuffer();
    String styleType = "";

    if (odd)
        styleType = "list_row1";
    else 
        styleType = "list_row2";

    buf.append("<TR CLASS=" + styleType + ">\n");
    for (j=0; j<columnAttributes.size(); j++) {
        currentColumnAttributes = (Hashtable)columnAttributes.elementAt(j);
        retrieveColumnEntryString(buf, nls, rowNum, j, locale);
    }

    buf.append("</TR>\n");
    return buf.toString();
  }

  /**
   * Builds the header row. Each displayed column gets a TH with id COLj and the localized column
   * name from nls, looked up by its columnName key. Columns with displayInReport "false" are
   * skipped, matching the data rows.
   */
  private String retrieveHeadingRowString(Hashtable nls)
  {
    int j;
    StringBuffer buf = new StringBuffer();
    buf.append("<TR CLASS=list_header>\n");

    for (j=0; j<columnAttributes.size(); j++) {
        currentColumnAttributes = (Hashtable)columnAttributes.elementAt(j);
        if (!getDisplayInReport().equalsIgnoreCase("false")) {
            buf.append("<TH id=\"COL" + j + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
            buf.append((String)nls.get(getColumnName()));
            buf.append("</u></TH>\n");
        }
    }
    buf.append("</TR>\n");

    return buf.toString();
  }

  /**
   * String and enumeration columns are left-aligned, as is a missing type. All other types, such
   * as currency, integer or date, are right-aligned, so numeric headers sit over their values.
   */
  private String getHeadingAlignmentOption(String columnType)
  {
    String alignment = "LEFT";

    if (columnType != null) {
        if (columnType.equalsIgnoreCase("String"))
            alignment = "LEFT";
        else if (columnType.equalsIgnoreCase("enumeration"))
            alignment = "LEFT";
        else
            alignment = "RIGHT";
    }

    StringBuffer buf = new StringBuffer();

    buf.append("NOWRAP VALIGN=BOTTOM ALIGN=" + alignment);

    return buf.toString();
  }

  private String getColumnAttribute(String key)
  {
    return (String)currentColumnAttributes.get(key);
  }

  private String getColumnName()
  {
    return (String)currentColumnAttributes.get("columnName");
  }

  private String getColumnWidth()
  {
    return (String)currentColumnAttributes.get("columnWidth");
  }

  private String getDisplayInReport()
  {
    return (String)currentColumnAttributes.get("displayInReport");
  }

  private String getMaxEntryLength()
  {
    return (String)currentColumnAttributes.get("maxEntryLength");
  }

  private String getColumnType()
  {
    return (String)currentColumnAttributes.get("columnType");
  }

  /**
   * Reads the "decimal" attribute as an int. A missing or non-numeric value falls back to 0
   * through the caught exception.
   */
  private int getDecimal()
  {
    String dec = (String)currentColumnAttributes.get("decimal");

    try {
        return (new Integer(dec)).intValue();
    }
    catch (Exception e) {// ignore the exception ...
    }
 
    return 0;
  }

  private String getColumnKey()
  {
    return (String)currentColumnAttributes.get("columnKey");
  }

  private String getColumnOptions()
  {
    return (String)currentColumnAttributes.get("columnOptions");
  }

  /**
   * Writes the script functions for the page's print, cancel and OK buttons. Print focuses and
   * prints the CONTENTS frame of the parent window; cancel and OK both call top.goBack().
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

  /**
   * Writes an H1 from the key prefix + "ReportOutputViewTitle" and a description from prefix +
   * "ReportDescription".
   */
  private String generateOutputHeading(String nlsPrefix, Hashtable nls)
  {
    StringBuffer buf = new StringBuffer();

    buf.append("   <H1>" + nls.get(nlsPrefix + "ReportOutputViewTitle") + "</H1>\n");
    buf.append("   " + nls.get(nlsPrefix + "ReportDescription") + "\n");
    buf.append("   <p>\n");

    return buf.toString();
  }

  /**
   * Writes the criteria block from the report environment. Each criterion line appears only when
   * its environment entry is present. Name lists are HTML-escaped, and counts are parsed as Long
   * and formatted for the locale. The run date and time are always written last.
   */
  private String generateOutputInputCriteria(String nlsPrefix, Hashtable nls, Locale locale)
  {
    StringBuffer buf = new StringBuffer("");
    Hashtable nlsEnv = aReportDataBean.getEnv();

    String listOfFFC = (String) nlsEnv.get("FulfillmentCenterNames");
    if (listOfFFC != null)
        listOfFFC = UIUtil.toHTML(listOfFFC);
    String listOfIAC = (String) nlsEnv.get("InventoryAdjustmentCodeNames");
    if (listOfIAC != null)
        listOfIAC = UIUtil.toHTML(listOfIAC);
    String listOfVendors = (String) nlsEnv.get("VendorNames");
    if (listOfVendors != null)
        listOfVendors = UIUtil.toHTML(listOfVendors);
    String listOfItem = (String) nlsEnv.get("ItemsSelected");
    if (listOfItem != null)
        listOfItem = UIUtil.toHTML(listOfItem);
    String daysWaited = (String) nlsEnv.get("DaysWaited");
    String startDate = (String) nlsEnv.get("StartDate");
    String endDate = (String) nlsEnv.get("EndDate"); 
    String days = (String) nlsEnv.get("Days");
    String percentage = (String) nlsEnv.get("Percentage");
    String accountListNames = (String) nlsEnv.get("accountListNames");
    if (accountListNames != null)
    	accountListNames = UIUtil.toHTML(accountListNames);
    String contractListNames = (String) nlsEnv.get("ContractListNames");
    if (contractListNames != null)
    	contractListNames = UIUtil.toHTML(contractListNames);
    

    Timestamp currentTimestamp = TimestampHelper.getCurrentTime();

    buf.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    if (accountListNames != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaAccountListNamesTitle")+"</b> ");
        buf.append(accountListNames + "<BR>");
    }

    if (contractListNames != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaContractListNamesTitle")+"</b> ");
        buf.append(contractListNames + "<BR>");
    }

    if (listOfFFC != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaFFCTitle")+"</b> ");
        buf.append(listOfFFC + "<BR>");
    }

    if (listOfIAC != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaIACTitle") + "</b> ");
        buf.append(listOfIAC + "<BR>");
    }

    if (listOfVendors != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaVendorTitle") + "</b> ");
        buf.append(listOfVendors + "<BR>");
    }

    if (listOfItem != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaItemTitle") + "</b> ");
        buf.append(listOfItem + "<BR>");
    }

    if (daysWaited != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaDaysTitle")+ "</b> ");
        // The DaysWaited value must parse as a Long; a non-numeric value throws here. For example,
        // "1500" in an English locale prints as "1,500".
        buf.append(NumberFormat.getNumberInstance(locale).format(new Long(daysWaited)) + "<BR>");
    }
    
    if (days != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaDayTitle")+ "</b> ");
        buf.append(NumberFormat.getNumberInstance(locale).format(new Long(days)) + " " + nls.get("ReportDays") + "<BR>");
    }
    
    if (percentage != null)
    {
        buf.append("<b>" + nls.get(nlsPrefix + "ReportInputCriteriaPercentageTitle")+ "</b> ");
        buf.append(NumberFormat.getNumberInstance(locale).format(new Long(percentage)) + "%" + "<BR>");
    }

    // The date range is written only when StartDate exists; EndDate is formatted in the same line
    // without its own null check.
    if (startDate != null)
    {
        buf.append("<b>" + nls.get("ReportOutputViewReturnSelectedDateRange")+ "</b> ");
        buf.append(getFormattedDate(startDate, locale) + " ");
        buf.append("<b>" + nls.get("ReportOutputViewReturnSelectedDateRangeTo")+ "</b> ");
        buf.append(getFormattedDate(endDate,locale) + "<BR>");
    }

    // always print the run date
    buf.append("<b>" + nls.get(nlsPrefix + "ReportOutputViewRunDateTitle")+"</b> ");
    buf.append(TimestampHelper.getDateFromTimestamp(currentTimestamp,locale) + " ");
    buf.append(TimestampHelper.getTimeFromTimestamp(currentTimestamp) + "<BR>");
    buf.append("   </DIV>\n");
    buf.append("   <BR><BR>\n");

    return buf.toString();
  }

  /**
   * Builds the full table: the heading row, then one row per bean row, starting with the list_row1
   * style and alternating. With three rows the classes are row1, row2, row1. After an empty table,
   * a localized no-data message follows.
   */
  private String generateOutputTable(String nlsPrefix, Hashtable nls, Locale locale)
  {

    StringBuffer buf = new StringBuffer("");
    int numOfRows = aReportDataBean.getNumberOfRows();

    int i;
    boolean isOddRow = true;
    
    buf.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
    buf.append(retrieveHeadingRowString(nls));
    for (i=0; i < numOfRows; i++) {
        buf.append(retrieveRowString(nls, i, locale, isOddRow));
        isOddRow = !isOddRow;
    }
    buf.append("</TABLE>\n");

    if (numOfRows == 0)
    {
        buf.append("<P alian=center><B>");
        buf.append((String)nls.get("ReportOutputViewNoDataRetrieved"));
        buf.append("</B></P>");
    }

    return buf.toString();
  }

  /**
   * Prepares the request state that the rest of the page needs. It loads the store, clears request
   * properties, and activates the bean from the request. It then reads the user parameters and
   * builds the column attributes, and finally returns the style, title and button script. It
   * returns "" if the store cannot be read or the parameters are empty; in that case it does not
   * rebuild the column attributes.
   */
  private String generateHeaderInformation(String nlsPrefix, Hashtable nls, HttpServletRequest request)
      throws ServletException
  {
    // retrieve the data bean living in the request from the server
    cmdContext = (CommandContext) ((ServletRequest)request).getAttribute("CommandContext");

    try {
        aStoreAccessBean = cmdContext.getStore();
    }
    catch (Exception e) {
        System.out.println("Can't get store... unable to continue.");
        return "";
    }

    //---- Set input data bean properties
    //-----------------------------------------------------------------
    try {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    } 
    catch (Exception e) {
      System.out.println("Cannot set requestProperties to null ...");
    } // end of try-catch 
 
    //---- Instantiate the data bean with property values from the request.
    //---------------------------------------------------
    DataBeanManager.activate(aReportDataBean, request);

    //-----------------------------------------------------------------
    Hashtable nlsEnv = aReportDataBean.getEnv();
    parameterObject = aReportDataBean.getUserDefinedParameters();

    if (parameterObject.isEmpty()) {
        System.out.println("Parameter Object is empty... unable to continue.");
        return "";
    }

    // Must run before any row or heading is built, since those read columnAttributes.
    setColumnAttributes();

    StringBuffer buf = new StringBuffer();

    buf.append("<STYLE type='text/css'>");
    buf.append((String)parameterObject.get("THStyle"));
    buf.append((String)parameterObject.get("TDStyle"));
    buf.append("</STYLE>");
    buf.append("   <TITLE>" + nls.get(nlsPrefix + "ReportOutputViewTitle") + "</TITLE>\n"); 
    generatePrintCancelButtonHandlers(buf);

    return buf.toString();
  } 



  // display each column according to the attributes stored in 
  // currentColumnAttributes 
  private String formatColumnEntry(
      int rowNum,
      Hashtable ignored1,
      Hashtable nls,
      String theEntry,
      Locale locale)
  {
      // An empty currency value becomes "0", so the cell shows a formatted zero amount; empty
      // values of any other type produce an empty cell.
      if ((theEntry == null) || (theEntry.length() == 0))
          if (getColumnType().equalsIgnoreCase("currency"))
              theEntry = "0";
          else
              return "";

      theEntry = theEntry.trim();

      // The type is compared ignoring case. Any unlisted type, including String, falls to the last
      // branch, which cuts the text to maxEntryLength characters and then escapes it. For example,
      // limit "5" turns "Widgets" into "Widge".
      if (getColumnType().equalsIgnoreCase("date"))
          return (getFormattedDate(theEntry, locale));
      else if (getColumnType().equalsIgnoreCase("month"))
          return (getFormattedMonth(nls, theEntry));
      else if (getColumnType().equalsIgnoreCase("currency"))
          return (getFormattedAmount(theEntry, rowNum));
      else if (getColumnType().equalsIgnoreCase("integer"))
          return (getFormattedNumber(nls, theEntry, true, locale));
      else if (getColumnType().equalsIgnoreCase("decimal"))
          return (getFormattedNumber(nls, theEntry, false, locale));
      else if (getColumnType().equalsIgnoreCase("enumeration"))
          return (getMappedValue(nls, theEntry, locale));
      else
          return UIUtil.toHTML(theEntry.substring(0, Math.min(
              Integer.parseInt(getMaxEntryLength()), theEntry.length())));
  }

  /**
   * For enumeration columns, the cell value itself is used as an attribute key of the column. That
   * key's value is in turn an nls key, so value "1" with attribute "1"="StatusOpen" shows
   * nls("StatusOpen"). An unmapped value shows the localized undefined text.
   */
  private String getMappedValue(Hashtable nls, String theEntry, Locale locale)
  {

    String mappedKey = getColumnAttribute(theEntry);
    if (mappedKey == null)
        return (String)nls.get("ReportOutputViewEnumerationValueUndefined");
    else
        return (String)nls.get(mappedKey);
  }


    /**
     * Returns the formatted currency in string form. The currency is resolved
     *    from the currencySymbolColumn column attribute as follows:
     *    - If currencySymbolColumn is not set, the currency is taken from the
     *        "Currency" entry of the report environment, or from
     *        cmdContext.getCurrency() if that entry is missing.
     *    - If currencySymbolColumn is set as $N where N is an integer, the
     *        value of column N in the same row is used as the currency.
     *    - If no currency is found, the input amount string is returned as is.
     *@param the amount string to be formatted into currency representation
     *@param the row index
     **/
  public String getFormattedAmount(String amount, int rowNum) {

       if ((amount == null) || (amount.length() == 0))
          return "";

       // The amount is parsed before the try block, so a non-numeric amount throws out of this
       // method instead of producing "-error-".
       BigDecimal tAmount = new BigDecimal(amount);

       //---- Format the amount as defined by Java Beans
       try {
          String symbolAttribute = getColumnAttribute("currencySymbolColumn");
          String currencyType = null;
          Hashtable env = aReportDataBean.getEnv();
          
          if (symbolAttribute == null)         
          {
             if (env != null)
                {
                   currencyType = (String)env.get("Currency");
                }
                
           if (currencyType == null)
                currencyType = cmdContext.getCurrency();
          }
          else
          {
             // The attribute has the form $N: substring(1) drops the leading character, so "$3"
             // reads the currency code from column 3 of the same row.
             int symbolCol = Integer.parseInt(symbolAttribute.substring(1));
             currencyType = aReportDataBean.getValue(rowNum, symbolCol);
          }
 
          if (currencyType == null)
             return amount;
 
          // The amount and currency code are combined, then formatted for the store and the
          // command context's language.
          MonetaryAmount completeAmount 
              = new MonetaryAmount(tAmount, currencyType);
 
          FormattedMonetaryAmountDataBean formattedAmount 
              = new FormattedMonetaryAmountDataBean(completeAmount, 
                   aStoreAccessBean, cmdContext.getLanguageId());
       
          return ((MonetaryAmountDataBean) formattedAmount).toString();
       }
       catch (Exception e) {
          e.printStackTrace();
          return "-error-";
       }
   }

    /**
     * Returns the formatted decimal or integer number in string form. The
     *   value will be put in the format of the given locale.
     *@param the locale key-value pairs
     *@param the number string to be formatted
     *@param decimal flag - true = integer; false = decimal
     **/
  public String getFormattedNumber(Hashtable nls, String value, boolean wholeNumberOnly, Locale locale) {

    // get the NumberFormat with the current locale
    NumberFormat formatter = NumberFormat.getNumberInstance(locale);
    // Optional digit limits from the column attributes; each one is applied only when present and
    // must parse as an int.
    String minFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
    String maxFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
    String minIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
    String maxIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

    try {
      // In the integer path the value must parse as a Long, so "12.5" fails. In the decimal path
      // it is parsed as a Double. For example, "3.5" with minimum fraction digits "2" gives "3.50"
      // in an English locale.
      if (wholeNumberOnly)
      {
          formatter.setParseIntegerOnly(true);
          if(minIntegerDigits != null) 
              formatter.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
          if(maxIntegerDigits != null) 
              formatter.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
          return formatter.format(new Long(value));
      }
      else
      {
          formatter.setParseIntegerOnly(false);
          if(minIntegerDigits != null) 
              formatter.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
          if(maxIntegerDigits != null) 
              formatter.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
          if(minFractionDigits != null)
              formatter.setMinimumFractionDigits(Integer.parseInt(minFractionDigits));
          if(maxFractionDigits != null)
              formatter.setMaximumFractionDigits(Integer.parseInt(maxFractionDigits));
          return formatter.format(new Double(value));
      }
    }
    catch (Exception e) {
      return ((String) nls.get("ReportOutputViewRunInvalidNumberOrFormat"));
    }
  }


    /**
     * Returns the formatted date in string form. Uses TimestampHelper to
     *    format the date for the given locale.
     *@param the database formatted date string.
     **/
  public String getFormattedDate(String date, Locale locale) {

       // A value with no space gets a time part so that it can be parsed as a timestamp. For
       // example, "2004-05-06" has no '.', so it becomes "2004-05-06 00:00:01.000000000". Only the
       // date part of the result is then formatted for the locale.
       String tDate = new String(date).trim();
       if (tDate.indexOf(' ') < 0)      // assume time if missing to make DB time
       {                                    // compatible
          int oset = tDate.indexOf('.');
          if (oset < 0)
              oset = tDate.length();
          else
              oset = tDate.lastIndexOf('-');
          tDate = tDate.substring(0, oset) + " 00:00:01.000000000";
       }

       return TimestampHelper.getDateFromTimestamp(
           ECStringConverter.StringToTimestamp(tDate), locale);
   }


    /**
     * Returns the name of the month in string form, or blank if the
     *    month number is not between 1 and 12.
     *@param the month number (1-12)
     **/
  public String getFormattedMonth(Hashtable nls, String monthNumber) {

    // A non-numeric month throws NumberFormatException here.
    int monthKey = Integer.parseInt(monthNumber);
    if (monthKey < 1 || monthKey > 12)
        return "";
    else {
        Vector monthList = new Vector();
        // The localized month list is split on whitespace, and month N is token N-1. For example,
        // "3" returns the third name in the list.
        StringTokenizer monthTokenizer = 
            new StringTokenizer((String)(nls.get("ReportOutputViewMonthList")));

        while (monthTokenizer.hasMoreTokens())
            monthList.addElement(monthTokenizer.nextToken());
      
        return (String)monthList.elementAt(monthKey - 1);
    }

  }

  // for BI reporting
  private String biGenerateOutputHeading(String nlsPrefix, Hashtable nls)
  {
    StringBuffer buf = new StringBuffer();
    buf.append("   <H1>" + nls.get(nlsPrefix)  + "</H1>\n");
    buf.append("   <p>\n");
    return buf.toString();
  }


  /**
   * Writes the BI criteria block. The environment "Time" value is HTML-escaped and shown as the
   * report name, followed by the description from prefix + "Description" and then the current run
   * date and time.
   */
  private String biGenerateOutputInputCriteria(String nlsPrefex, Hashtable nls, Locale locale)
  {
    StringBuffer buf = new StringBuffer("");
    Hashtable nlsEnv = aReportDataBean.getEnv();
    String reportName = (String) nlsEnv.get("Time");
    if (reportName != null)
        reportName = UIUtil.toHTML(reportName);

    Timestamp currentTimestamp = TimestampHelper.getCurrentTime();

    buf.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    buf.append("<b>" + nls.get("Report")+ ":</b>  ");
    // A missing "Time" entry is written as the text "null".
    buf.append( reportName + "<br>\n");
    // Display description of report, too.
    buf.append("<b>" + nls.get("contextListColumn2Heading")+ ":</b>  ");
    buf.append(nls.get(nlsPrefex + "Description") + "<br>\n");

    // always print the run date
    buf.append("<b>" + nls.get("ReportOutputViewRunDateTitle")+":</b> ");
    buf.append(TimestampHelper.getDateFromTimestamp(currentTimestamp,locale) + " ");
    buf.append(TimestampHelper.getTimeFromTimestamp(currentTimestamp) + "<BR>");
    buf.append("</DIV>\n<BR><BR>\n");

    return buf.toString();
  }


  /**
   * Does the same preparation as generateHeaderInformation, with two differences. A failure to
   * read the store throws a ServletException instead of returning "". The title is the nls value
   * under the prefix itself.
   */
  private String biGenerateHeaderInformation(String nlsPrefix, Hashtable nls, HttpServletRequest request)
      throws ServletException
  {
    // retrieve the data bean living in the request from the server
    cmdContext = (CommandContext) ((ServletRequest)request).getAttribute("CommandContext");

    try {
        aStoreAccessBean = cmdContext.getStore();
    }
    catch (Exception e) {
        System.out.println("Can't get store... unable to continue.");
        throw new ServletException("Can't get store... unable to continue.", e);
    }

    //---- Set input data bean properties
    //-----------------------------------------------------------------
    try {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    } 
    catch (Exception e) {
      System.out.println("Cannot set requestProperties to null ...");
    } // end of try-catch 
 
    //---- Instantiate the data bean with property values from the request.
    //---------------------------------------------------
    DataBeanManager.activate(aReportDataBean, request);

    //-----------------------------------------------------------------
    Hashtable nlsEnv = aReportDataBean.getEnv();
    parameterObject = aReportDataBean.getUserDefinedParameters();

    if (parameterObject.isEmpty()) {
        System.out.println("Parameter Object is empty... unable to continue.");
        return "";
    }

    // Fills columnAttributes, which the table step in _jspService reads.
    setColumnAttributes();

    StringBuffer buf = new StringBuffer();

    buf.append("<STYLE type='text/css'>");
    buf.append((String)parameterObject.get("THStyle"));
    buf.append((String)parameterObject.get("TDStyle"));
    buf.append("</STYLE>");
    buf.append("   <TITLE>" + nls.get(nlsPrefix) + "</TITLE>\n"); 
    generatePrintCancelButtonHandlers(buf);

    return buf.toString();
  } 


  public final void _jspx_init()
    throws JspException
  {
  }

  static private boolean _jspx_inited = false;


  /**
   * Writes the page in a fixed order: the header step, then the heading, criteria and table steps,
   * which rely on state set by the header step. The page uses no-cache headers. Any Throwable
   * clears the buffered output and is passed to the page context's error handling. The finally
   * block releases pushed tags and the page context in every case.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_iter = (Stack) new Stack();
    

    try {
      // The checked flag makes _jspx_init run once per class before the first request is served.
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
      // Gets an 8192-byte buffered writer with no session. That buffer is what allows the catch
      // block to clear partial output.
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
      // The content type is set again to UTF-8 after the ISO-8859-1 setting, so the response
      // declares UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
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


//**************************************************************************************************
// Obtain the resource bundle for the JSP
//**************************************************************************************************

String nlsFile = "bi.biNLS";
String nlsPrefix = "productUnitsSold";

// Now get the NLS
CommandContext commandContext = (CommandContext) ((ServletRequest)request).getAttribute("CommandContext");
Locale locale = commandContext.getLocale();
// Localized strings come from the bi.biNLS bundle for the command context's locale. The prefix
// selects this report's keys, such as productUnitsSold + "Description".
Hashtable nls = (Hashtable) ResourceDirectory.lookup(nlsFile, locale);

      out.write("\r\n");
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("\r\n");
      out.write("   <head>\r\n");
      out.write("     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" />\r\n");
      out.write("     ");
      // Must come before the body calls: it activates the bean and builds the column attributes
      // that the heading, criteria and table steps read.
      out.print( biGenerateHeaderInformation(nlsPrefix, nls, request) );
      out.write("\r\n");
      out.write("   </head>\r\n");
      out.write("\r\n");
      out.write("   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n");
      out.write("      ");
      out.print( biGenerateOutputHeading(nlsPrefix, nls) );
      out.write("\r\n");
      out.write("      ");
      out.print( biGenerateOutputInputCriteria(nlsPrefix, nls, commandContext.getLocale()) );
      out.write("\r\n");
      out.write("      ");
      out.print( generateOutputTable(nlsPrefix, nls, commandContext.getLocale()) );
      out.write("\r\n");
      out.write("   </body>\r\n");
      out.write("\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Clearing the buffer drops any partial HTML before the error page is rendered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack so that they are not kept after the request.
      while (!_jspx_iter.empty()) {
        ((Tag)_jspx_iter.pop()).release();
      }
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
