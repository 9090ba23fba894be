/*
 * Renders the sales-by-time-period report as an HTML page. The service method looks up the locale
 * and message bundle, then writes the head, the title heading, the input-criteria block and the
 * data table, each built by a helper method. The header step activates the report data bean from
 * the request, reads its user-defined parameters and merges default and per-column attributes into
 * columnAttributes; every later step reads that list, so it must run first. The heading and row
 * builders point currentColumnAttributes at each column in turn, and the getters and formatters
 * read that field. The store bean, command context and report bean are instance fields shared
 * across calls, and _jspService is synchronized, so one request at a time uses them.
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

public class _biSalesTimePeriodReportOutputView extends HttpJspBase {


    // Establish Application Constants
    static final String fHeader = "";

    // Establish Attributes
    StoreAccessBean aStoreAccessBean=null;
    /**
     * Created once per page instance and reused; each request re-activates it in the header step,
     * which fills the rows and the env map that the criteria and table builders read.
     */
    ReportDataBean aReportDataBean=new ReportDataBean();
    /**
     * Taken from the request's "CommandContext" attribute in the header step; getFormattedAmount
     * uses it for the fallback currency and the language id.
     */
    CommandContext cmdContext=null;
    /**
     * Replaced each request by the bean's user-defined parameters, expected to hold "columns" (a
     * Vector of Hashtables), "columnDefaultAttributes" and the THStyle/TDStyle strings.
     */
    Hashtable parameterObject=new Hashtable();
    /**
     * One merged attribute Hashtable per column, in column order; the index becomes the COL number
     * used in heading ids and cell headers.
     */
    Vector columnAttributes=new Vector();
    /**
     * Cursor on the column being rendered; set by the heading and row loops before any getter or
     * formatter runs.
     */
    Hashtable currentColumnAttributes=null;


	/**
	 * Set up column attributes given column overrides
	 */
	private void setColumnAttributes() {
    // Both parameters must be present; a missing "columns" entry would fail at the size() call
    // below.
    Hashtable defaultColumnAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
    Vector columns=(Vector) parameterObject.get("columns");
    // Create a Vector of Hashtables of column attributes
    if(columnAttributes!=null)
    {
      // Clearing keeps repeated requests from appending to the same list: two requests for a
      // 3-column report would otherwise leave 6 entries and a doubled heading row.
      columnAttributes.removeAllElements();
    }
    for (int columnCounter=0; columnCounter<columns.size(); columnCounter++) {
      // create individual column attributes hashtable
      Hashtable currentCol=new Hashtable();
      Hashtable currentColumns=(Hashtable) columns.elementAt(columnCounter);
      // Defaults are copied first and overrides second, so a per-column key wins; e.g. default
      // displayInReport "true" and column value "false" leaves "false".
      Enumeration keys=defaultColumnAttributes.keys();
      while(keys.hasMoreElements())
      {
        String key=(String) keys.nextElement();
        currentCol.put(key,defaultColumnAttributes.get(key));
      }
      keys=currentColumns.keys();
      while(keys.hasMoreElements())
      {
        String key=(String) keys.nextElement();
        currentCol.put(key,currentColumns.get(key));
      }
      // add to columnAttributes
      columnAttributes.addElement(currentCol);
    }
  }

  /**
   * Retrieve column row value for a specific column
   */
  private void retrieveColumnEntryString(StringBuffer retrievedColumnEntry, Hashtable nlsBundle, int rowNumber, int colNumber, Locale locale) {
    //do not add to table if DisplayInReport == false
    String value = aReportDataBean.getValue(rowNumber,getColumnKey()); //value
    // A hidden column writes no cell at all; the heading builder skips the same columns, so header
    // and data cells stay aligned.
    if (getDisplayInReport().equalsIgnoreCase("false")) return;
    // The headers value uses the same counter as the TH id in retrieveHeadingRowString, so if
    // column 0 is hidden, column 2's cell still points at heading COL2.
    retrievedColumnEntry.append("<TD headers=\"COL"+colNumber+"\" "+getColumnOptions()+">");

    // check to see if this column value has a link
    if (currentColumnAttributes.containsKey("columnLink")) {
      // A link entry holds "title" (a bundle key), "url" and "parameters"; a present but null
      // entry skips the link.
      Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
      // if columnLink setup, create link
      if (columnLink != null) {
        // The link calls top.setContent with the localized, JavaScript-escaped title and the url
        // plus a query string built below.
        retrievedColumnEntry.append("<a href=\"javascript:top.setContent('");
        retrievedColumnEntry.append(UIUtil.toJavaScript((String)nlsBundle.get((String)columnLink.get("title"))));
        retrievedColumnEntry.append("','");
        retrievedColumnEntry.append((String)columnLink.get("url"));
        // Each parameter element is a Hashtable with "name" and "value"; null elements are skipped
        // without adding a separator.
        Vector parameters = Util.convertToVector(columnLink.get("parameters"));
        if (parameters != null) {
          retrievedColumnEntry.append("?");
          // For columnKey "orderId" the marker is "$orderId$"; a parameter whose value is exactly
          // this marker is replaced by this row's cell value.
          String columnMarker = "$"+currentColumnAttributes.get("columnKey")+"$";
          Enumeration e = parameters.elements();
          String parameter = null;
          while  (e.hasMoreElements()) {
            Hashtable p = (Hashtable) e.nextElement();
            if (p != null) {
              // two component parameter
              String name = (String) p.get("name");
              String parameterValue = (String) p.get("value");
              if (name != null && parameterValue != null) {
                // if value is empty, assume the name is an env parameter.
                if (parameterValue.equals("")) {
                  Hashtable inputData=aReportDataBean.getEnv();
                  retrievedColumnEntry.append(name + "=");
                  retrievedColumnEntry.append(UIUtil.toHTML(UIUtil.toJavaScript((String)inputData.get(name))));
                } else if(parameterValue.equals(columnMarker)) {
                  retrievedColumnEntry.append(name + "=");
                  retrievedColumnEntry.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(parameterValue,columnMarker,value))));
                }else if (parameterValue.length() > 0) {
                  retrievedColumnEntry.append(name + "=");
                  retrievedColumnEntry.append(parameterValue);
                }
              }
              // A '&' follows every non-null parameter, even one with a missing name or value, so
              // two parameters give "?a=1&b=2&".
              retrievedColumnEntry.append('&');
            }
          }
        }
        // Closes the href string and the opening anchor tag; the formatted cell text follows as
        // the anchor's content.
        retrievedColumnEntry.append("',true);\">");
      }
    }
    // The formatter reads the column type and limits through the getters, which use
    // currentColumnAttributes set by the row loop.
    retrievedColumnEntry.append(formatColumnEntry(rowNumber,currentColumnAttributes,nlsBundle,value,locale));
    retrievedColumnEntry.append("</TD>\n");
  }

  /**
   * Retrieve entire row string for all columns in a entire row
   */
  private String retrieveRowString(Hashtable nlsBundle, int rowNumber, Locale locale, boolean evenLine) {
    // Row class alternates on the caller's evenLine flag: list_row1 for true, list_row2 for false.
    StringBuffer retrievedRowString = new StringBuffer();
    String rowClass;
    if (evenLine)
    {
      rowClass = "list_row1";
    }else{
       rowClass = "list_row2";
    }
      retrievedRowString.append("<TR CLASS="+rowClass+">\n");

    // Retrieve column by column
    for (int columnCounter=0; columnCounter < columnAttributes.size(); columnCounter++) {
      // Map Current Column Entries
      currentColumnAttributes=(Hashtable) columnAttributes.elementAt(columnCounter);   //this attribute hashtable
      // currentColumnAttributes must be set before this call, since the entry builder and every
      // getter read that field rather than a parameter.
      retrieveColumnEntryString(retrievedRowString,nlsBundle,rowNumber,columnCounter,locale);
    }
    retrievedRowString.append("</TR>\n");
    return retrievedRowString.toString();
  }

  /**
  * Retrieve the heading row
  */

  private String retrieveHeadingRowString(Hashtable nlsBundle) {
    // Builds the heading row from the same columnAttributes list as the data rows, skipping hidden
    // columns the same way.
    StringBuffer headerRowString = new StringBuffer();
    headerRowString.append("<TR CLASS=list_header>\n");
    for (int columnCounter=0; columnCounter < columnAttributes.size(); columnCounter++) {
      // Map Current Column Entries
      currentColumnAttributes=(Hashtable) columnAttributes.elementAt(columnCounter);   //this attribute hashtable
      //do not add to table if DisplayInReport == false
      if (getDisplayInReport().equalsIgnoreCase("false")) continue;
        // The TH id uses the raw column index, matching the headers attribute written on each data
        // cell.
        headerRowString.append("<TH id=\"COL"+columnCounter+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
        // The column name is a bundle key, so the heading text is localized.
        headerRowString.append((String)nlsBundle.get(getColumnName()));
        headerRowString.append("</u></TH>\n");
    }
    headerRowString.append("</TR>\n");
    return headerRowString.toString();
  }

  /**
   * String and enumeration columns align left, every other type (such as integer, decimal, date or
   * currency) right; a null type stays left.
   */
  private String getHeadingAlignmentOption(String columnType) {
    String alignmentOption="LEFT";
    if (columnType!=null) {
      if (columnType.equalsIgnoreCase("String")) {
        alignmentOption="LEFT";
      } else if (columnType.equalsIgnoreCase("enumeration")) {
        alignmentOption="LEFT";
      } else
      {
        alignmentOption="RIGHT";
      }
    }
    return "NOWRAP VALIGN=BOTTOM ALIGN="+alignmentOption;
  }

  /**
   * Reads any attribute of the current column by name; getMappedValue uses it to look up a cell
   * value as a key.
   */
  private String getColumnAttribute(String attribute) {
    return((String)currentColumnAttributes.get(attribute));
  }

   private String getColumnName() {
    return((String)currentColumnAttributes.get("columnName"));
  }

  private String getColumnWidth() {
    return((String)currentColumnAttributes.get("columnWidth"));
  }

  private String getDisplayInReport() {
    return((String)currentColumnAttributes.get("displayInReport"));
  }

  private String getMaxEntryLength() {
    return((String)currentColumnAttributes.get("maxEntryLength"));
  }

  private String getColumnType() {
    return((String)currentColumnAttributes.get("columnType"));
  }

  /**
   * A missing or unparsable "decimal" attribute yields 0 instead of an exception.
   */
  private int getDecimal() {
    String decimal = (String)currentColumnAttributes.get("decimal");
    try
    {
      return (new Integer(decimal)).intValue();
    }catch(Exception e){
      return 0;
    }
  }

  private String getColumnKey() {
    return((String)currentColumnAttributes.get("columnKey"));
  }

  private String getColumnOptions() {
    return((String)currentColumnAttributes.get("columnOptions"));
  }

  /**
   * generate buttonClick code
   */
  private void generatePrintCancelButtonHandlers(StringBuffer htmlDocument) {
    // Adds printButton, which focuses and prints the parent's CONTENTS frame, and cancelButton and
    // okButton, which both call top.goBack.
    htmlDocument.append("   " + "<SCRIPT>" + "\n");

    htmlDocument.append("      " + "function printButton()" + "\n");
    htmlDocument.append("      " + "{" + "\n");
    htmlDocument.append("         " + "parent.CONTENTS.window.focus();" + "\n");
    htmlDocument.append("         " + "parent.CONTENTS.window.print();" + "\n");
    htmlDocument.append("      " + "}" + "\n");

    htmlDocument.append("      " + "function cancelButton()" + "\n");
    htmlDocument.append("      " + "{" + "\n");
    htmlDocument.append("         " + "top.goBack();" + "\n");
    htmlDocument.append("      " + "}" + "\n");

    htmlDocument.append("      " + "function okButton()" + "\n");
    htmlDocument.append("      " + "{" + "\n");
    htmlDocument.append("         " + "top.goBack();" + "\n");
    htmlDocument.append("      " + "}" + "\n");
    htmlDocument.append("   " + "</SCRIPT>" + "\n");
  }

  /**
   * generate header from NLS properties file
   */
  private String generateOutputHeading(String reportName, Hashtable nlsBundle) {
    // Reads the title and description from bundle keys built as reportName +
    // "ReportOutputViewTitle" and reportName + "ReportDescription".
    StringBuffer tableSection=new StringBuffer();

    tableSection.append("   "+"<H1>"+nlsBundle.get(reportName+"ReportOutputViewTitle")+"</H1>"+"\n");
    tableSection.append("   "+nlsBundle.get(reportName+"ReportDescription")+"\n");
    tableSection.append("   "+"<p>"+"\n");

    return(tableSection.toString());
  }

  /**
   * generate header for input criteria from NLS properties file
   */
  private String generateOutputInputCriteria(String reportName, Hashtable nlsBundle, Locale locale) {
    // Each optional env entry adds one labelled line only when present; name lists are
    // HTML-escaped, and numeric entries are parsed as Long and formatted for the locale.
    StringBuffer tableSection = new StringBuffer("");
    Hashtable inputData=aReportDataBean.getEnv();
    // the following are the generic parameters that could have been sent to the report
    String accountListNames = (String) inputData.get("accountListNames");
    if (accountListNames != null)
      accountListNames = UIUtil.toHTML(accountListNames);
    String fulfillmentCenterNames = (String) inputData.get("FulfillmentCenterNames");
    if (fulfillmentCenterNames != null)
      fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);
    String inventoryAdjustmentCodeNames = (String) inputData.get("InventoryAdjustmentCodeNames");
    if (inventoryAdjustmentCodeNames != null)
      inventoryAdjustmentCodeNames = UIUtil.toHTML(inventoryAdjustmentCodeNames);
    String vendorNames = (String) inputData.get("VendorNames");
    if (vendorNames != null)
      vendorNames = UIUtil.toHTML(vendorNames);
    String contractListNames = (String) inputData.get("ContractListNames");
    if (contractListNames != null)
      contractListNames = UIUtil.toHTML(contractListNames);
    String itemsSelected = (String) inputData.get("ItemsSelected");
    if (itemsSelected != null)
      itemsSelected = UIUtil.toHTML(itemsSelected);
    String daysWaited = (String) inputData.get("DaysWaited");
    String startDate = (String) inputData.get("StartDate");
    String endDate = (String) inputData.get("EndDate");
    String days = (String) inputData.get("Days");
    String percentage = (String) inputData.get("Percentage");

    // The run time is taken once so the date and time parts printed below come from the same
    // instant.
    Timestamp theTime = TimestampHelper.getCurrentTime();  // run time

    tableSection.append("   " + "<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">" + "\n");
    if (accountListNames != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaAccountListNamesTitle") + "</b> ");
      tableSection.append(accountListNames + "<BR>");
    }
    if (contractListNames != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaContractListNamesTitle") + "</b> ");
      tableSection.append(contractListNames + "<BR>");
    }
    if (fulfillmentCenterNames != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaFFCTitle") + "</b> ");
      tableSection.append(fulfillmentCenterNames + "<BR>");
    }
    if (inventoryAdjustmentCodeNames != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaIACTitle") + "</b> ");
      tableSection.append(inventoryAdjustmentCodeNames + "<BR>");
    }
    if (vendorNames != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaVendorTitle") + "</b> ");
      tableSection.append(vendorNames + "<BR>");
    }
    if (itemsSelected != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaItemTitle") + "</b> ");
      tableSection.append(itemsSelected + "<BR>");
    }
    if (daysWaited != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaDaysTitle") + "</b> ");
      tableSection.append(NumberFormat.getNumberInstance(locale).format(new Long(daysWaited)) + "<BR>");
    }
    if (days != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaDayTitle") + "</b> ");
      // E.g. Days "1500" in a US locale prints "1,500" followed by the bundle's ReportDays word; a
      // non-integer value throws NumberFormatException.
      tableSection.append(NumberFormat.getNumberInstance(locale).format(new Long(days)) + " "
              + nlsBundle.get("ReportDays") + "<BR>");
    }
    if (percentage != null) {
      tableSection.append("<b>" + nlsBundle.get(reportName+"ReportInputCriteriaPercentageTitle") + "</b> ");
      // Percentage "15" prints "15%"; the value must parse as a Long.
      tableSection.append(NumberFormat.getNumberInstance(locale).format(new Long(percentage)) + "%" + "<BR>");
    }
    // EndDate is expected whenever StartDate is present, since both are formatted together.
    if (startDate != null) {
      tableSection.append("<b>" + nlsBundle.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
      tableSection.append(getFormattedDate(startDate, locale) + " ");
      tableSection.append("<b>" + nlsBundle.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
      tableSection.append(getFormattedDate(endDate, locale) + "<BR>");
    }
    tableSection.append("<b>" + nlsBundle.get(reportName+"ReportOutputViewRunDateTitle") + "</b> ");
    tableSection.append(TimestampHelper.getDateFromTimestamp(theTime, locale) + " ");
    tableSection.append(TimestampHelper.getTimeFromTimestamp(theTime) + "<BR>");
    tableSection.append("   " + "</DIV>" + "\n" + "   " + "<BR><BR>" + "\n");
    return(tableSection.toString());
  }


  /**
   * generate output table code segment
   */
  private String generateOutputTable(String reportName, Hashtable nlsBundle, Locale locale) {
    // Writes the heading row, then one row per data row with alternating classes; with zero rows
    // the table still has its heading and a no-data message follows it.
    StringBuffer tableSection=new StringBuffer("");

    int numberOfRows=aReportDataBean.getNumberOfRows();
    boolean evenLine = true;

    tableSection.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

    tableSection.append(retrieveHeadingRowString(nlsBundle));

    // Retrieving each row of data with all columns for each row
    for (int rowCounter=0; rowCounter < numberOfRows; rowCounter++) {
      // Map Current Row Entries
      tableSection.append(retrieveRowString(nlsBundle,rowCounter,locale,evenLine));
      // Rows 0, 1 and 2 get list_row1, list_row2 and list_row1.
      evenLine = !evenLine; // --> flip over above class value.
    }
    tableSection.append("</TABLE>\n");

    if (numberOfRows ==0)
    {
      tableSection.append("<P alian=center><B>");
      tableSection.append((String) nlsBundle.get("ReportOutputViewNoDataRetrieved"));
      tableSection.append("</B></P>");
    }
    return tableSection.toString();
  }

  /**
   * generate header information
   */
  private String generateHeaderInformation(String reportName, Hashtable nlsBundle, HttpServletRequest request) throws ServletException {

   // get current store information
    cmdContext = (CommandContext)request.getAttribute("CommandContext");

    // Without a store, the method returns an empty header and leaves the bean unactivated for this
    // request.
    try
    {
      // The store bean is kept for currency formatting in getFormattedAmount.
      aStoreAccessBean=cmdContext.getStore();
    }catch(Exception e){
      System.out.println("Can't get store... unable to continue.");
      return "";
    }
    // set requestProperties to null (if not null) and then availability of properties files
    // will be determined by what started the task (i.e. server, collaboration workspace)
    try
    {
      ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
    }catch(Exception e){
    	System.out.println("Cannot set requestProperties to null ...");
    }
    // activate Report Databean and initialize Hashtable
    DataBeanManager.activate(aReportDataBean, request);
    aReportDataBean.getEnv();
    // The user-defined parameters carry the column definitions and style strings read below and by
    // setColumnAttributes.
    parameterObject=aReportDataBean.getUserDefinedParameters();
    // When empty, the header is blank and setColumnAttributes does not run, so columnAttributes
    // keeps whatever the previous request built.
    if(parameterObject.isEmpty())
    {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }

    // Must run after activation and before any table output, since the heading and row builders
    // iterate its result.
    setColumnAttributes();

    // generate Header informatioin
    StringBuffer htmlDocument=new StringBuffer();

    // The TH and TD style strings from the parameters are placed inside one STYLE element.
    htmlDocument.append("<STYLE type='text/css'>");
    htmlDocument.append((String) parameterObject.get("THStyle"));
    htmlDocument.append((String) parameterObject.get("TDStyle"));
    htmlDocument.append("</STYLE>");

    // Title key is reportName + "ReportOutputViewTitle".
    htmlDocument.append("   " + "<TITLE>" + nlsBundle.get(reportName+"ReportOutputViewTitle") + "</TITLE>" + "\n");
    generatePrintCancelButtonHandlers(htmlDocument);

    return (htmlDocument.toString());
  }

  /**
   * Format column entry
   */
  private String formatColumnEntry(int row, Hashtable columnData, Hashtable nlsBundle, String value, Locale locale) {
    // empty values show nothing, except currency columns which show zero
    if (value==null || value.length()==0) {
      // Empty or null values show nothing, except currency, which becomes "0" so the cell shows a
      // formatted zero amount.
      if (!getColumnType().equalsIgnoreCase("currency")) {
        return("");
      }else{
        value="0";
      }
    }
    // Trimming happens before dispatch so padded values parse as numbers and dates.
    value=value.trim();

    // check values
    if (getColumnType().equalsIgnoreCase("date")) {
      return getFormattedDate(value,locale);
    }else if (getColumnType().equalsIgnoreCase("month")) {
      return getFormattedMonth(nlsBundle,value);
    }else if (getColumnType().equalsIgnoreCase("currency")) {
      return getFormattedAmount(value,row);
    }else if (getColumnType().equalsIgnoreCase("integer")) {
      return getFormattedNumber(nlsBundle,value,true,locale);
    }else if (getColumnType().equalsIgnoreCase("decimal")) {
      return getFormattedNumber(nlsBundle,value,false,locale);
    }else if (getColumnType().equalsIgnoreCase("enumeration")) {
      return getMappedValue(nlsBundle,value,locale);
    }else{
      // Other types are truncated to maxEntryLength, then HTML-escaped: with "10", "Electronics
      // Dept" shows "Electronic". The attribute must be numeric or parseInt throws.
      return UIUtil.toHTML(value.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()),value.length())));
    }
  }

  /**
   * Get mapped value for enumaration
   */
  private String getMappedValue(Hashtable nlsBundle, String value, Locale locale) {
    // The cell value itself is used as a column attribute name whose value is a bundle key: value
    // "P" with attribute "P" set to "statusPending" shows that key's text.
    String key=getColumnAttribute(value);
    if (key ==null)
    {
      return (String) nlsBundle.get("ReportOutputViewEnumerationValueUndefined");
    }else{
      return((String)nlsBundle.get(key));
    }
  }


  /**
   * Returns the formatted currency string
   */
  public String getFormattedAmount(String originalAmount, int rowNumber) {
    // Empty input returns "". A non-numeric amount throws from the BigDecimal constructor outside
    // the try, so it propagates to the caller instead of returning "-error-".
    if ((originalAmount == null) || (originalAmount.length() == 0)) {
      return "";
    }
    else
    {
      BigDecimal amt = new BigDecimal (originalAmount); // witl throw exception if not numeric
      // Now get the currency for the row
      try
      {
        // currencySymbolColumn names the column holding each row's currency code; without it the
        // env "Currency" entry is tried, then the command context currency.
        String currencyLocation=getColumnAttribute("currencySymbolColumn");
        String currency=null;
        Hashtable inputData=aReportDataBean.getEnv();
        if(currencyLocation==null)
        {
          // try to retrieve from Env, if not found retrieve from cmdContext
          if(inputData !=null) //check if inputData is null
            currency = (String)inputData.get("Currency");
          if(currency == null) // check if currency is null
            currency = cmdContext.getCurrency();
        }else{
          // get from column in currencySymbolColumn
          int column=Integer.parseInt(currencyLocation.substring(1));
          currency = aReportDataBean.getValue(rowNumber, column);
        }

        // With no currency found, the raw amount string is returned unformatted.
        if (currency == null)
          return originalAmount;

        MonetaryAmount amountObj = new MonetaryAmount(amt, currency);
        // Formatting uses the store bean and the context's language id, both set in the header
        // step.
        MonetaryAmountDataBean monetaryAmountDataBean = new FormattedMonetaryAmountDataBean (amountObj, aStoreAccessBean, cmdContext.getLanguageId());
        return monetaryAmountDataBean.toString();
      }
      catch (Exception e)
      {
        e.printStackTrace ();
        // Any failure while finding the currency or formatting prints a stack trace and shows
        // "-error-" in the cell.
        return "-error-";
     }
    }
  }

  /**
   * Returns formatted number string
   */
  public String getFormattedNumber(Hashtable nlsBundle, String originalNumber, boolean isInteger, Locale locale) {
    // Uses the locale's number format, with optional digit limits read as strings from the current
    // column's attributes.
    NumberFormat form = NumberFormat.getNumberInstance(locale);

    String minFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
    String maxFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
    String minIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
    String maxIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

    try {
      if (isInteger) {
        // setParseIntegerOnly affects only parsing, so integer output rests on the Long value and
        // the integer-digit limits.
        form.setParseIntegerOnly(true);

        if(minIntegerDigits != null) {
        form.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
      }
      if(maxIntegerDigits != null) {
        form.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
      }

        // Integer columns parse as Long, so "12.5" fails and the invalid-number message is shown.
        return form.format(new Long(originalNumber));
      }
      else {
        form.setParseIntegerOnly(false);

        if(minIntegerDigits != null) {
          form.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
        }
        if(maxIntegerDigits != null) {
          form.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
        }
        if (minFractionDigits != null) {
          form.setMinimumFractionDigits(Integer.parseInt(minFractionDigits));
        }
        if (maxFractionDigits != null) {
          form.setMaximumFractionDigits(Integer.parseInt(maxFractionDigits));
        }

        // With setMaximumFractionDigits "2", "3.14159" prints "3.14" in a US locale.
        return form.format(new Double(originalNumber));
      }

    }catch(Exception e){
      // Any parse or limit error, including a non-numeric digit attribute, returns the bundle's
      // invalid-number text.
      return (String) nlsBundle.get("ReportOutputViewRunInvalidNumberOrFormat");
    }
  }

  /**
   * Returns argument date  in Date (DateLocale format)
   */
  public String getFormattedDate(String originalDate,Locale locale) {

	// A date without a time part is given the time 00:00:01.000000000
	// before it is converted to a timestamp.
	String trimmedDate = new String(originalDate).trim();
	// Only strings with no space are treated as date-only; those with a space pass through
	// unchanged.
	if (trimmedDate.indexOf(' ') < 0) {
		int blankPos;
		// Without a '.', the whole string is kept: "yyyy-mm-dd" becomes "yyyy-mm-dd
		// 00:00:01.000000000".
		if (trimmedDate.indexOf('.') < 0)
			blankPos = trimmedDate.length();
		else
			blankPos = trimmedDate.lastIndexOf('-');
		trimmedDate = trimmedDate.substring(0, blankPos) + " 00:00:01.000000000";
	}

	// Only the date part of the parsed timestamp is formatted for the locale; the time is dropped.
	return TimestampHelper.getDateFromTimestamp(
		ECStringConverter.StringToTimestamp(trimmedDate), locale);
}

  /**
   * Returns argument month to Month (e.g. 1-->January)
   * this method uses the MonthList attribute to retrieve/convert the month value
   */
  public String getFormattedMonth(Hashtable nlsBundle,String originalMonth) {
    // A non-numeric value throws NumberFormatException here; values outside 1 to 12 return "".
    int position=Integer.parseInt(originalMonth);
    String month="";
    if(position>=1 && position<=12)
    {
      Vector mtsvector = new Vector();
      // The month list is split on whitespace, so "3" picks the third token; the list needs at
      // least twelve tokens.
      StringTokenizer mtokens = new StringTokenizer((String) nlsBundle.get("ReportOutputViewMonthList"));
      while (mtokens.hasMoreTokens()) {
        mtsvector.addElement(mtokens.nextToken());
      }
      month=(String) mtsvector.elementAt(position-1);
    }
    return month;
  }

    /**
    * generate header from NLS properties file
    */
    private String biGenerateOutputHeading(String reportName, Hashtable nlsBundle) {
    // The heading text is the bundle value stored under reportName itself, here "salesTimePeriod".
    StringBuffer tableSection=new StringBuffer();

    tableSection.append("   "+"<H1>"+nlsBundle.get(reportName)+"</H1>"+"\n");
    tableSection.append("   "+"<p>"+"\n");

    return(tableSection.toString());
    }

    /**
     * generate header for input criteria from NLS properties file
     */
   private String biGenerateOutputInputCriteria(String reportName, Hashtable nlsBundle, Locale locale) {
    // Prints the env "Time" period (HTML-escaped), the description under reportName +
    // "Description", and the run date and time.
    StringBuffer tableSection = new StringBuffer("");
    Hashtable inputData=aReportDataBean.getEnv();
    // the time period the report was run for
    String time = (String) inputData.get("Time");
    if (time != null)
      time = UIUtil.toHTML(time);

    // Taken once so the printed date and time agree.
    Timestamp theTime = TimestampHelper.getCurrentTime();  // run time

    tableSection.append( "<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">"+ "\n");
    tableSection.append("<b>" + nlsBundle.get("Report") + ":</b>  ");
    tableSection.append(time + "<br>" + "\n");
    tableSection.append("<b>" + nlsBundle.get("contextListColumn2Heading") + ":</b>  ");
    tableSection.append(nlsBundle.get(reportName+"Description") + "<br>" + "\n");
    tableSection.append("<b>" + nlsBundle.get("ReportOutputViewRunDateTitle") + ":</b> ");
    tableSection.append(TimestampHelper.getDateFromTimestamp(theTime, locale) + " ");
    tableSection.append(TimestampHelper.getTimeFromTimestamp(theTime) + "<BR>");
    tableSection.append("</DIV>" + "\n" + "<BR><BR>" + "\n");
    return(tableSection.toString());
  }
    /**
   * generate header information
   */

  private String biGenerateHeaderInformation(String reportName, Hashtable nlsBundle, HttpServletRequest request) throws ServletException {

   // get current store information
    cmdContext = (CommandContext)request.getAttribute("CommandContext");

    // Unlike generateHeaderInformation, a missing store throws ServletException, which reaches the
    // service method's catch and its page exception handling.
    try
    {
      aStoreAccessBean=cmdContext.getStore();
    }catch(Exception e){
      System.out.println("Can't get store... unable to continue.");
      throw new ServletException("Can't get store... unable to continue.", e);
    }
    // set requestProperties to null (if not null) and then availability of properties files
    // will be determined by what started the task (i.e. server, collaboration workspace)
    try
    {
      ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
    }catch(Exception e){
    	System.out.println("Cannot set requestProperties to null ...");
    }
    // activate Report Databean and initialize Hashtable
    DataBeanManager.activate(aReportDataBean, request);
    aReportDataBean.getEnv();
    parameterObject=aReportDataBean.getUserDefinedParameters();
    // When empty, the header is blank and setColumnAttributes does not run, so the table uses
    // whatever columnAttributes already holds.
    if(parameterObject.isEmpty())
    {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }

    // Builds the merged column list that generateOutputTable iterates.
    setColumnAttributes();

    // generate Header informatioin
    StringBuffer htmlDocument=new StringBuffer();
    htmlDocument.append("<STYLE type='text/css'>");
    htmlDocument.append((String) parameterObject.get("THStyle"));
    htmlDocument.append((String) parameterObject.get("TDStyle"));
    htmlDocument.append("</STYLE>");
    // The title is the bundle value stored under reportName itself.
    htmlDocument.append("   " + "<TITLE>" + nlsBundle.get(reportName) + "</TITLE>" + "\n");
    generatePrintCancelButtonHandlers(htmlDocument);

    return (htmlDocument.toString());
   }
      

  /**
   * Static flag checked twice around a lock so _jspx_init runs once across all instances.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * synchronized makes requests to this instance run one at a time, which keeps the shared bean,
   * context and column fields from mixing between requests.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_vars = new Stack();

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

      // Page context with no error page, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, 
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Software\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Software 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
      // Never cache this page
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache"); 

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Software\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Software 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Software\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Software 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n ===========================================================================-->\r\n");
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
 
	// Bundle keys derive from this name, such as "salesTimePeriod" for the title and
	// "salesTimePeriodDescription" for the description.
	String reportName="salesTimePeriod";
	CommandContext requestCmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = requestCmdContext.getLocale();	
	// The report's localized texts, looked up for the request locale as a Hashtable.
	Hashtable nlsHash=(Hashtable) ResourceDirectory.lookup("bi.biNLS",locale);
	
      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" />\r\n     ");
      // Must be written before the heading, criteria and table, since it activates the bean and
      // builds the column list they read.
      out.print(biGenerateHeaderInformation(reportName,nlsHash, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(reportName,nlsHash));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(reportName,nlsHash,requestCmdContext.getLocale()));
      out.write("\r\n      ");
      // The table reads rows from the bean activated in the header step and columns from
      // columnAttributes.
      out.print(generateOutputTable(reportName,nlsHash,requestCmdContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // On any failure, buffered output is discarded before the page exception handling runs, so a
      // partial page is not sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The finally block releases any tag handlers on the stack and returns the page context to
      // the factory.
      while (!_jspx_vars.empty()) {
        ((Tag)_jspx_vars.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
