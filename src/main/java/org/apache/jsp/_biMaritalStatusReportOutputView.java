/*
 * Renders one report page as HTML: it looks up a message table for the request locale, activates a
 * shared ReportDataBean from the request, and writes a head with styles, title and button scripts,
 * then a heading, an input-criteria block and a table of report rows. biGenerateHeaderInformation
 * must run before the other sections, because it fills the fields they read: cmdContext,
 * aStoreAccessBean, parameterObject and the merged columnAttributes list. Row and heading builders
 * set currentColumnAttributes to one column at a time, and every get… helper and formatter reads
 * that field. _jspService is synchronized, so only one request at a time uses this shared instance
 * state.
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

/**
 * This JSP formats the BI marital status report.  The heading and
 * title are looked up in the bi resource bundle by the report name.
 */

public class _biMaritalStatusReportOutputView extends HttpJspBase {

  static final String            fHeader         = "";

  /**
   * Store taken from the command context in the header step; getFormattedAmount passes it to
   * FormattedMonetaryAmountDataBean, so amounts are formatted for this store.
   */
  StoreAccessBean							  aStoreAccessBean	=	null;
  /**
   * One bean per page instance, reused by every request; the header step clears its request
   * properties and reactivates it before any rows or environment values are read.
   */
  ReportDataBean							  aReportDataBean		=	new	ReportDataBean();

  // command context of the current request
  CommandContext                cmdContext 				= null;

  //  PARAMETER OBJECT
  // contains all the contents necessary to build a report.  the general
  // structure of this object consists of Key-Value pairs and can be
  // retrieved by calling getUserDefinedParameters() and cast as a hash table.
  Hashtable parameterObject = new Hashtable();

  // store column attributes in a vector (1 entry in the vector
  // for each column, including hidden columns containing extra
  // data necessary for building columns which reference data in the
  // hidden columns for display).
  // each entry is a hashtable containing the attributes for the column
  // and their values
  Vector columnAttributes = new Vector();

  // place holder for the attributes for the column currently
  // being worked on (build during processing)
  Hashtable currentColumnAttributes = null;

  /**
   * Rebuilds columnAttributes from parameterObject, which must already hold a "columns" Vector of
   * Hashtables and a "columnDefaultAttributes" Hashtable, or the loop throws NullPointerException.
   * Each column gets its own merged map: defaults first, then the column's own values, which
   * overwrite them. For example, defaults {displayInReport=true, maxEntryLength=20} merged with
   * column {columnKey=3, displayInReport=false} give {displayInReport=false, maxEntryLength=20,
   * columnKey=3}. Clearing the list first keeps columns from an earlier request from piling up on
   * this shared field.
   */
  private void setColumnAttributes() {

    // build the column attributes based on user defined columns
    // only, merging in the defaults so that every column specifies
    // everything and the code below never has to look for defaults

    // retrieve the default values
    Hashtable defaultColumnAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
    // retrieve the specified columns
    Vector userDefinedColumns = (Vector) parameterObject.get("columns");
    // empty the current column attributes list
    if (columnAttributes != null) { columnAttributes.removeAllElements(); }

    // for each specified column, apply the defaults and add it to our
    // attribute list
    for (int position = 0; position < userDefinedColumns.size(); position++) {

      // A fresh map per column, so writing user values never changes the shared default map or
      // another column's attributes.
      Hashtable mergedColumnAttributes = new Hashtable();
      Hashtable attributesToMerge = (Hashtable) userDefinedColumns.elementAt(position);

      // using the default attributes, set all attributes missing from
      // each user defined column
      Enumeration defaultAttributes = defaultColumnAttributes.keys();
      while (defaultAttributes.hasMoreElements()) {
        String thisDefaultAttribute = (String) defaultAttributes.nextElement();
        mergedColumnAttributes.put(thisDefaultAttribute, defaultColumnAttributes.get(thisDefaultAttribute));
      }

      // now set all the user's values
      Enumeration userAttributes = attributesToMerge.keys();
      // Runs after the default loop so that any attribute the column sets itself wins over the
      // default with the same name.
      while (userAttributes.hasMoreElements()) {
        String thisUserAttribute = (String) userAttributes.nextElement();
        mergedColumnAttributes.put(thisUserAttribute, attributesToMerge.get(thisUserAttribute));
      }

      // add the merged attributes for this column
      columnAttributes.addElement(mergedColumnAttributes);

    }

  }

  // build an entry (one row, one column) for a report
  private void retrieveColumnEntryString (StringBuffer html, Hashtable messages, int rowNumber, int columnNumber, java.util.Locale currentLocale) {


    // first, retrieve the column contents
    String entry = aReportDataBean.getValue(rowNumber, getColumnKey());

    // The value is read before the visibility check, but a column whose merged displayInReport is
    // "false" writes no cell at all. This relies on currentColumnAttributes being set by the
    // caller and on displayInReport always being present, which the merge with defaults provides.
    if (getDisplayInReport().equalsIgnoreCase("false")) {
      return ;
    }

    // columnNumber counts hidden columns too, just as the heading row does, so headers="COLn"
    // always matches the TH with id="COLn" for the same column.
    html.append("<TD headers=\"COL" + columnNumber + "\" " + getColumnOptions() + ">");
    // do we need to add hyperlinks and field information?
    if (currentColumnAttributes.containsKey("columnLink")) {
      // A link map may carry "title" (a message key), "url" and "parameters"; the anchor calls
      // top.setContent(title, url?params, true) in the browser.
      Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
      if (columnLink != null) {
        html.append("<a href=\"javascript:top.setContent('");
        // The title is looked up in the message table and escaped for use inside the single-quoted
        // JavaScript string.
        html.append(UIUtil.toJavaScript((String) messages.get((String) columnLink.get("title"))));
        html.append("','");
        html.append((String) columnLink.get("url"));

    		// Each parameter is a Hashtable with "name" and "value"; the query-string separator is
    		// written only when such a list exists.
    		Vector columnParameters = Util.convertToVector(columnLink.get("parameters"));
	    	if (columnParameters != null) {
		      html.append("?");

          // first, specify the current column
          String currentColumn = "$" + currentColumnAttributes.get("columnKey") + "$";

          // then, cycle through remaining parameters (if any) until
          // all are appended
          Enumeration parameters = columnParameters.elements();
          Hashtable parameter = null;


		      while (parameters.hasMoreElements()) {
		        parameter = (Hashtable)parameters.nextElement();

	        	String parmName  = null;
	        	String parmValue = null;
	        	// A null parameter, or one missing its name or value, adds nothing but the
	        	// separator written after the if block.
	        	if (parameter != null) {
	          	parmName  = (String) parameter.get("name");
	          	parmValue = (String) parameter.get("value");

	          	if ((parmName != null) && (parmValue != null)) {
								// A value of zero length means the value is read from the report
								// environment under the parameter's own name, then escaped for
								// JavaScript and HTML.
								if (parmValue.equals("")) {
									Hashtable env = aReportDataBean.getEnv();
									html.append(parmName + "=");
									html.append(UIUtil.toHTML(UIUtil.toJavaScript((String) env.get(parmName))));
								}
								else if (parmValue.equals(currentColumn)) {
		          		// replace references of the current column with that columns value
		          		html.append(parmName +"=");
		            	// A value that is exactly the placeholder $columnKey$ is swapped for this
		            	// row's entry. For columnKey "3" the placeholder is "$3$", and with entry
		            	// "1200" the output is name=1200 after escaping.
		            	html.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(parmValue, currentColumn, entry))));
		            }
		          	else if (parmValue.length() > 0) {
		          		// Any other non-empty value is copied into the URL literally, without
		          		// escaping.
		          		html.append(parmName +"=");
		          		html.append(parmValue);
		          	}
		        	}

		        	// Written after every parameter, including the last and any that were skipped,
		        	// so the URL built here ends with '&'.
		        	html.append('&');
		        }

		      }

		    }

        // Ends the setContent call and the opening anchor tag; the cell text follows right after
        // it.
        html.append("',true);\">");
      }
    }

    // Null, empty or whitespace values are handled inside formatColumnEntry, so this call needs no
    // check of its own.
    html.append(formatColumnEntry(rowNumber, currentColumnAttributes, messages, entry, currentLocale));

    html.append("</TD>\n");

  }

  // construct what will go between the <TR> </TR> tags for each row
  private String retrieveRowString (Hashtable messages, int rowNumber, java.util.Locale currentLocale, boolean alternateColumnStyle) {

    // Builds one TR element for a single data row, running every column (hidden ones included)
    // through retrieveColumnEntryString.
    StringBuffer row = new StringBuffer();

    String rowStyle;

    // set the row style based on odd/even status of the rowNumber
    if (alternateColumnStyle)
      rowStyle = "list_row1";
    else
      rowStyle = "list_row2";

    // The caller flips the flag for each row, so rows alternate between list_row1 and list_row2
    // classes.
    row.append("<TR CLASS=" + rowStyle + ">\n");

    // for the current row in our report, cycle through all columns
    // and append to our return string
    for (int columnNumber = 0; columnNumber < columnAttributes.size(); columnNumber++) {

      // must set THIS column's attributes to our current column
      // attributes prior to calling the column retrieval methods.
      // this would *NOT* be that much trouble except that these
      // methods are also called when creating the headers at
      // the top of the report
      currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columnNumber);
      // now retrieve column contents using these attributes
      retrieveColumnEntryString(row, messages, rowNumber, columnNumber, currentLocale);

    }

    // By this point currentColumnAttributes holds the last column, and it stays that way until the
    // next row or heading build resets it.
    row.append("</TR>\n");

    return row.toString();

  }


  // build the heading row string
  // note: this method should only be called once
  private String retrieveHeadingRowString (Hashtable messages) {


    // build all column headings, appending to the return value
    StringBuffer row = new StringBuffer();

    // Heading cells follow the same column order and numbering as the data cells, so the COLn ids
    // line up.
    row.append("<TR CLASS=list_header>\n");

    for (int columnNumber = 0; columnNumber < columnAttributes.size(); columnNumber++) {

      // must set THIS column's attributes to our current column
      // attributes prior to calling the column retrieval methods.
      // this would *NOT* be that much trouble except that these
      // methods are also called when creating the headers at
      // the top of the report
      currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columnNumber);
      // now build the column heading using these attributes

      if (getDisplayInReport().equalsIgnoreCase("false")) {
        // Hidden columns get no TH, just as they get no TD, but the numbering still moves past
        // them.
        continue;
      }

      // The column's type picks the alignment; for example, type "currency" gives "NOWRAP
      // VALIGN=BOTTOM ALIGN=RIGHT".
      row.append("<TH id=\"COL" + columnNumber + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");

      // columnName is used as a key into the message table, so the heading text follows the
      // request locale.
      row.append((String) messages.get(getColumnName()));

      row.append("</u></TH>\n");

    }

    row.append("</TR>\n");

    return row.toString();
  }

  // get alignment for report headings (based on data type)
  private String getHeadingAlignmentOption (String columnType) {
    // "String" and "enumeration" types, and a null type, align left; every other type, numbers and
    // dates included, aligns right.
    String headerAlignmentOptions = "LEFT";

    if (columnType != null) {
      if (columnType.equalsIgnoreCase("String")) {
        headerAlignmentOptions = "LEFT";
      }
      else if (columnType.equalsIgnoreCase("enumeration")) {
        headerAlignmentOptions = "LEFT";
      }
      else {
        headerAlignmentOptions = "RIGHT";
      }
    }

    return "NOWRAP VALIGN=BOTTOM ALIGN=" + headerAlignmentOptions;

  }

  // simple method for retrieving the column attributes for the
  // current column
  private String getColumnAttribute(String attribute) {
    // Like the getters below, this reads currentColumnAttributes, so it is meaningful only after a
    // caller has set the current column.
    return (String) currentColumnAttributes.get(attribute);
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
   * A missing or non-numeric "decimal" attribute yields 0, because new Integer(null) or new
   * Integer("abc") throws and the catch falls back; "2" yields 2.
   */
  private int getDecimal() {
    String result = (String) currentColumnAttributes.get("decimal");
    int ret;
    try {
      ret = (new Integer(result)).intValue();
    }
    catch (Exception e) {
      ret = 0;
    }

    return ret;

  }

  private String getColumnKey() {
    return (String) currentColumnAttributes.get("columnKey");
  }

  private String getColumnOptions() {
    return (String) currentColumnAttributes.get("columnOptions");
  }


  /**
   * Appends a script block with three handlers: printButton focuses and prints the CONTENTS frame
   * of the parent window, while cancelButton and okButton both call top.goBack().
   */
  private void generatePrintCancelButtonHandlers(StringBuffer returnString) {
    // Generate the common clieton side print and cancel button handler JavaScripts
    returnString.append("   <SCRIPT>\n");
    returnString.append("      function printButton()\n");
    returnString.append("      {\n");
    returnString.append("         parent.CONTENTS.window.focus();\n");
    returnString.append("         parent.CONTENTS.window.print();\n");
    returnString.append("      }\n");
    returnString.append("      function cancelButton()\n");
    returnString.append("      {\n");
    returnString.append("         top.goBack();\n");
    returnString.append("      }\n");
    returnString.append("      function okButton()\n");
    returnString.append("      {\n");
    returnString.append("         top.goBack();\n");
    returnString.append("      }\n");
    returnString.append("   </SCRIPT>\n");
  }

  /**
   * Heading and description text come from the message keys prefix+"ReportOutputViewTitle" and
   * prefix+"ReportDescription".
   */
  private String generateOutputHeading(String prefix, Hashtable messages) {
    // Generate the common report heading area.
    StringBuffer returnString = new StringBuffer();

    returnString.append("   <H1>" + messages.get(prefix + "ReportOutputViewTitle") + "</H1>\n");
    returnString.append("   " + messages.get(prefix + "ReportDescription") + "\n");
    returnString.append("   <p>\n");

    return returnString.toString();
  }

  /**
   * Writes a line for each optional environment entry that is present, then always writes the run
   * date and time. Name lists are HTML-escaped; day counts and percentages go through
   * Long.valueOf, so a non-integer value throws NumberFormatException out of this method.
   */
  private String generateOutputInputCriteria(String prefix, Hashtable messages, Locale currentLocale) {
    // Generate the input criteria section common for all reports.
    StringBuffer returnString = new StringBuffer("");
    Hashtable envp = aReportDataBean.getEnv();

    // retrieve fulfillment center names (if any)
    String fcNames = (String) envp.get("FulfillmentCenterNames");
    if (fcNames != null) {
      // make sure they are formatted for html output
      fcNames = UIUtil.toHTML(fcNames);
    }

    // retrieve inventory adjustment code names (if any)
    String iacNames = (String) envp.get("InventoryAdjustmentCodeNames");
    if (iacNames != null) {
      // make sure they are formatted for html output
      iacNames = UIUtil.toHTML(iacNames);
    }

    // retrieve any vendor names (if any)
    String vndNames = (String) envp.get("VendorNames");
    if (vndNames != null) {
      // make sure they are formatted for html output
      vndNames = UIUtil.toHTML(vndNames);
    }

    // retrieve items selected
    String itemsSelected = (String) envp.get("ItemsSelected");
    if (itemsSelected != null) {
      // make sure they are formatted for html output
      itemsSelected = UIUtil.toHTML(itemsSelected);
    }

    // retrieve days waited (if any)
    String daysWaited = (String) envp.get("DaysWaited");

    // retrieve sales date range (if any)
    String from = (String) envp.get("StartDate");
    String to = (String) envp.get("EndDate");

    // retrieve days (if any)
    String days = (String) envp.get("Days");

    // retrieve percentage (if any)
    String percentage = (String) envp.get("Percentage");

    // retrieve any account list names (if any)
    String als = (String) envp.get("accountListNames");
    if (als != null) {
      als = UIUtil.toHTML(als);
    }

    // retrieve the contract list names (if any)
    String ctxs = (String) envp.get("ContractListNames");
    if (ctxs != null) {
      ctxs = UIUtil.toHTML(ctxs);
    }


    // get the current timestamp to display the report date
    Timestamp nowTime = TimestampHelper.getCurrentTime();

    returnString.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    if (als != null) {
      returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
      returnString.append(als + "<BR>");
    }

    if (ctxs != null) {
      returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
      returnString.append(ctxs + "<BR>");
    }

    if (fcNames != null) {
      returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaFFCTitle") + "</b> ");
      returnString.append(fcNames + "<BR>");
    }
    if (iacNames != null) {
      returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaIACTitle") + "</b> ");
      returnString.append(iacNames + "<BR>");
    }
    if (vndNames != null) {
      returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaVendorTitle") + "</b> ");
      returnString.append(vndNames + "<BR>");
    }

    if (itemsSelected != null) {
      returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaItemTitle") + "</b> ");
      returnString.append(itemsSelected + "<BR>");
    }

    if (daysWaited != null) {
      returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaDaysTitle") + "</b> ");
      // Day counts are shown with locale grouping; for Locale.US, "1500" prints as "1,500".
      returnString.append(NumberFormat.getNumberInstance(currentLocale).format(Long.valueOf(daysWaited)) + "<BR>");
    }
    
    if (days != null) {
        returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaDayTitle") + "</b> ");
        returnString.append(
        NumberFormat.getNumberInstance(currentLocale).format(Long.valueOf(days)) + " " + messages.get("ReportDays")+ "<BR>");
    }
    
    if (percentage != null) {
        returnString.append("<b>" + messages.get(prefix + "ReportInputCriteriaPercentageTitle") + "</b> ");
        returnString.append(
            NumberFormat.getNumberInstance(currentLocale).format(Long.valueOf(percentage)) + "%" + "<BR>");
    }

    // The range is printed only when StartDate exists, and EndDate is then formatted the same way.
    if (from != null) {
      returnString.append("<b>" + messages.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
      returnString.append(getFormattedDate(from, currentLocale) + " ");
      returnString.append("<b>" + messages.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
      returnString.append(getFormattedDate(to, currentLocale) + "<BR>");
    }


    // report run date and time
    returnString.append("<b>" + messages.get(prefix + "ReportOutputViewRunDateTitle") + "</b> ");
    // The run moment is taken once, so the date and time shown come from the same instant.
    returnString.append(TimestampHelper.getDateFromTimestamp(nowTime, currentLocale) + " ");
    returnString.append(TimestampHelper.getTimeFromTimestamp(nowTime) + "<BR>");

    returnString.append("   </DIV>\n");
    returnString.append("   <BR><BR>\n");

    return returnString.toString();
  }

  /**
   * Builds the whole report table: one heading row, then one row per data row, with styles
   * alternating starting at list_row1. For 3 rows the classes are list_row1, list_row2, list_row1.
   */
  private String generateOutputTable(String prefix, Hashtable messages, Locale currentLocale) {

    // Generate the common main report grid.
    StringBuffer returnString = new StringBuffer("");

    // retrieve the number of rows returned in this report
    int numberOfRows = aReportDataBean.getNumberOfRows();

    // start the table
    returnString.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

    // Must run after setColumnAttributes, because both the heading and the rows walk
    // columnAttributes.
    returnString.append(retrieveHeadingRowString(messages));

    boolean useAlternateRowStyle = true;

    for (int currentRowNumber = 0; currentRowNumber < numberOfRows; currentRowNumber++) {

      returnString.append(retrieveRowString(messages, currentRowNumber, currentLocale, useAlternateRowStyle));

      // reverse the useAlternatStyle boolean (toggle)
      useAlternateRowStyle = !useAlternateRowStyle;

    }

    // End the table
    returnString.append("</TABLE>\n");

    // With no rows, the table holds only the heading row, and a localized no-data message is added
    // under it.
    if (numberOfRows == 0) {
      returnString.append("<P alian=center><B>");
      returnString.append((String) messages.get("ReportOutputViewNoDataRetrieved"));
      returnString.append("</B></P>");
    }

    return returnString.toString();
  }

  /**
   * Same steps as biGenerateHeaderInformation, except that a missing store returns an empty head
   * instead of throwing, and the title key is prefix+"ReportOutputViewTitle".
   */
  private String generateHeaderInformation(String prefix, Hashtable messages, HttpServletRequest request) throws ServletException {

    cmdContext =
      (CommandContext) request.getAttribute("CommandContext");

    try {
      aStoreAccessBean = cmdContext.getStore();
    }
    catch (Exception e) {
      // store can't be found, cannot continue
      System.out.println("Can't get store... unable to continue.");
      return "";
    }


            // reset the requestProperties
            try
            {
                ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
            }
            catch (Exception e) {
              System.out.println("Cannot set requestProperties to null ...");
            }

    // activate the dataBeans
    DataBeanManager.activate(aReportDataBean, request);

    // The returned environment is not kept here; later steps call getEnv again when they need it.
    aReportDataBean.getEnv();


    // get this Report's user defined parameter object
    parameterObject = aReportDataBean.getUserDefinedParameters();
    if (parameterObject.isEmpty()) {
      // parameter object missing, cannot continue
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }

    // build the full column attribute list
    setColumnAttributes();

    StringBuffer returnString = new StringBuffer();

		// Retrive the user defined <TH> and <TD> tag styles, and write them in
		// a <STYLE> tag to allow the stylesheet manipulation of the user defined
		// tags.
		returnString.append("<STYLE type='text/css'>");
		returnString.append((String) parameterObject.get("THStyle"));
		returnString.append((String) parameterObject.get("TDStyle"));
    returnString.append("</STYLE>");

    returnString.append("   <TITLE>" + messages.get(prefix + "ReportOutputViewTitle") + "</TITLE>\n");

    generatePrintCancelButtonHandlers(returnString);

    return  returnString.toString();
  }

  /**
   * Empty or null entries give an empty cell, except currency columns, which are formatted as "0"
   * so a zero amount still shows. Otherwise the trimmed entry is sent by the current column's type
   * to the date, month, currency, integer, decimal or enumeration formatter. Any other type is
   * treated as text: it is cut to maxEntryLength and then HTML-escaped, so "abcdefgh" with
   * maxEntryLength "5" gives "abcde". Cutting before escaping means no escape sequence is split.
   * The type and length come from currentColumnAttributes through the getters.
   */
  private String formatColumnEntry (int currentRowNumber, Hashtable localColumnAttributes, Hashtable messages, String entry, java.util.Locale currentLocale) {

    // initialize some report option variables
    String reportColumnType = "";
    String maxEntryLength = "";

    if (entry == null || entry.length() == 0) {
      reportColumnType = getColumnType();
      if (!reportColumnType.equalsIgnoreCase("currency")) {
        return "";
      }
    entry = "0";
    }

    // remove surrounding spaces
    entry = entry.trim();

    // Read again here because the empty-entry branch above sets it only for empty values.
    reportColumnType = getColumnType();
    maxEntryLength = getMaxEntryLength();

    // if this column contains a date, format it for the report
    if (reportColumnType.equalsIgnoreCase("date")) {
      return getFormattedDate(entry, currentLocale);
    }

    if (reportColumnType.equalsIgnoreCase("month")) {
      return getFormattedMonth(messages, entry);
    }

    // if this colum contains a currency, format it for the 
    // report
    if (reportColumnType.equalsIgnoreCase("currency")) {
      return getFormattedAmount(entry, currentRowNumber);
    }

    // if this column contains integer format output accordingly
    if (reportColumnType.equalsIgnoreCase("integer")) {
      return getFormattedNumber(messages, entry, true, currentLocale);
    }

    // if this column contains a real or decimal value,
    if (reportColumnType.equalsIgnoreCase("decimal")) {

      // format output accordingly
      return getFormattedNumber(messages, entry, false, currentLocale);

    }

    // if this column contains an enumeration, retrieve and use
    // the correct message from the translation file
    if (reportColumnType.equalsIgnoreCase("enumeration")) {
      return getMappedValue(messages, entry, currentLocale);
    }

    // otherwise treat it as a string, truncated to the maximum
    // entry length
    entry = entry.substring(0, Math.min(Integer.parseInt(maxEntryLength), entry.length()));

    entry = UIUtil.toHTML(entry);

    return entry;

  }

  /**
   * The entry itself is used as an attribute name on the current column, and that attribute's
   * value is the message key that is shown. For example, if entry "1" maps to key K in the
   * column's attributes, the cell shows messages.get(K). If there is no such attribute, a
   * localized "undefined" message is shown.
   */
  private String getMappedValue(Hashtable messages, String key, java.util.Locale currentLocale) {

    String value = getColumnAttribute(key);

    if (value == null) {
      return (String) messages.get("ReportOutputViewEnumerationValueUndefined");
    }

    return (String) messages.get(value);

  }

  /**
   * Builds a MonetaryAmount from the amount and a currency code and formats it for the store and
   * language. The code comes from the environment's "Currency", then from the command context,
   * unless the column names a currencySymbolColumn. In that case the code is read from that column
   * of the same row. If no code is found, the raw amount is returned. A non-numeric amount fails
   * in the BigDecimal constructor, which sits outside the try, so that exception leaves the
   * method.
   */
  public String getFormattedAmount(String amount, int rowNumber) {
    
    if (amount != null && amount != "") {

      // convert to BigDecimal
      BigDecimal test = new BigDecimal(amount);
      String currency = null;
      try {
      
        // need to find out if this real (decimal) has an "currencySymbolColumn"
        // which indicates it will be retrieved from another column.  if so
        // the currency code from that column will be used rather than the default
        
        String currencySymbolColumn = getColumnAttribute("currencySymbolColumn");
        Hashtable envp = aReportDataBean.getEnv();
        if (currencySymbolColumn == null) {
          if (envp != null) {
            currency = (String) envp.get("Currency");
          }
          if (currency == null) {
            currency = cmdContext.getCurrency();
          }
        }
        else {
          // retrieve the column ID from the symbol column by dropping
          // its leading character
          int columnId = Integer.parseInt(currencySymbolColumn.substring(1));
          // Everything after the first character of the attribute is parsed as a column index; for
          // example, "x4" reads column 4 of this row.
          currency = aReportDataBean.getValue(rowNumber, columnId);
        }

        if (currency == null) {
          return amount;
        }

        // use this monetary amount to construct a formatted monetary amount string
        MonetaryAmount monetaryAmount = new MonetaryAmount(test, currency);
        FormattedMonetaryAmountDataBean formatBD =
          new FormattedMonetaryAmountDataBean(monetaryAmount, aStoreAccessBean, cmdContext.getLanguageId());

        // and return it out to be placed in the report grid
        return formatBD.toString();

      }
      catch (Exception e) {
        // Any failure inside the try, such as a bad column index or a failed formatting step, puts
        // "-error-" in the cell instead of failing the page.
        e.printStackTrace();
        return "-error-";
      }

    }


    return "";

  }

  // format a number intended for output to the report
  //
  // input:
  //   messages:        messages used for the error text
  //   number:          number for formatting
  //   integer:         whether the number is an integer
  //   currentLocale:   locale for number output
  // return:
  //   the formatted number string
  //
  public String getFormattedNumber(Hashtable messages, String number, boolean integer, java.util.Locale currentLocale) {

    // Uses the locale's number format, tuned by optional per-column digit attributes. Integer
    // columns apply only the integer-digit limits and go through Long.valueOf, so "12.0" fails.
    // Decimal columns also apply the fraction limits and go through Double.valueOf. For example,
    // with Locale.US, decimal "1234.5" and setMinimumFractionDigits "2", the result is "1,234.50".
    // Any parse failure, including a bad digit attribute, returns the localized invalid-number
    // message.
    NumberFormat timeFormatter = NumberFormat.getNumberInstance(currentLocale);
    String strTemp = null;
    String strTemp2 = null;
    String strTemp3 = null;
    String strTemp4 = null;

    strTemp = (String) currentColumnAttributes.get("setMinimumFractionDigits");
    strTemp2 = (String) currentColumnAttributes.get("setMaximumFractionDigits");
    strTemp3 = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
    strTemp4 = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

    
    
    // Reverse engineer a number out of the passed value
    try {
      // format output accordingly
      if (integer) {
        timeFormatter.setParseIntegerOnly(true);
        if ( strTemp3 != null )
          timeFormatter.setMinimumIntegerDigits(Integer.parseInt(strTemp3));
        if ( strTemp4 != null )
          timeFormatter.setMaximumIntegerDigits(Integer.parseInt(strTemp4));
        return timeFormatter.format(Long.valueOf(number));
      }
      else {
        timeFormatter.setParseIntegerOnly(false);
        
        if ( strTemp3 != null )
          timeFormatter.setMinimumIntegerDigits(Integer.parseInt(strTemp3));
        if ( strTemp4 != null )
          timeFormatter.setMaximumIntegerDigits(Integer.parseInt(strTemp4));
        if ( strTemp != null )
          timeFormatter.setMinimumFractionDigits(Integer.parseInt(strTemp));
        if ( strTemp2 != null )
          timeFormatter.setMaximumFractionDigits(Integer.parseInt(strTemp2));
      
        return timeFormatter.format(Double.valueOf(number));
      }
    }

    catch(Exception e) {
      return (String) messages.get("ReportOutputViewRunInvalidNumberOrFormat");
    }


  }

  // format a date intended for output to the report
  //
  // input:
  //   localTimestamp:    date for formatting
  //   currentLocale:     locale for date output
  // return:
  //   return the formatted date string
  //
  public String getFormattedDate(String localTimestamp, java.util.Locale currentLocale) {

    // copy date and remove extra spaces
    String preparedDate = new String(localTimestamp).trim();

    // check whether a time part is present
    if (preparedDate.indexOf(' ') < 0) {

      // cannot find any
      // add a fictitious time so any value can be easily
      // converted to a Timestamp
      int lastDash = (preparedDate.indexOf('.') < 0) ? preparedDate.length() : preparedDate.lastIndexOf('-');
      // With no space there is no time part. If the string also has no '.', it is kept whole;
      // otherwise it is cut at its last '-'. A fixed time is then added so the converter gets a
      // full timestamp, for example "yyyy-mm-dd" becomes "yyyy-mm-dd 00:00:01.000000000".
      preparedDate = preparedDate.substring(0, lastDash);
      preparedDate += " 00:00:01.000000000";

    }

    // Only the date part of the result is printed, so the added time never shows in the report.
    Timestamp localDateTimeStamp = ECStringConverter.StringToTimestamp(preparedDate);

    // format the date for output
    return TimestampHelper.getDateFromTimestamp(localDateTimeStamp, currentLocale);

  }

  /**
   * A month number from 1 to 12 picks a token from the whitespace-separated
   * ReportOutputViewMonthList message; "3" gives the third token (index 2). Numbers outside that
   * range give an empty cell, and non-numeric input throws NumberFormatException.
   */
  public String getFormattedMonth(Hashtable messages, String value) {

    int month = Integer.parseInt(value);

    if (month < 1 || month > 12) { // Invalid month
      return "";
    }

    Vector month_strs = new Vector();
    StringTokenizer tokenizer = new StringTokenizer((String) messages.get("ReportOutputViewMonthList"));

    while (tokenizer.hasMoreTokens())  {
      month_strs.addElement(tokenizer.nextToken());
    }

    return (String) month_strs.elementAt(month - 1);
  }

    /**
     * The H1 text is the message stored under the report name itself, for example the key
     * "maritalStatus" for this page.
     */
    private String biGenerateOutputHeading(String bd, Hashtable NLS) {
    StringBuffer returnString = new StringBuffer();

    returnString.append("   <H1>" + NLS.get(bd) + "</H1>\n");
    returnString.append("   <p>\n");

    return returnString.toString();
  }
  
  /**
   * Prints the environment's "Time" value (HTML-escaped), the report's description from the key
   * bd+"Description", and the current run date and time.
   */
  private String biGenerateOutputInputCriteria(String bd, Hashtable NLS, Locale currentLocale) {

    // retrieve parameter
    StringBuffer returnString = new StringBuffer("");
    Hashtable envp = aReportDataBean.getEnv();
    String description = (String) envp.get("Time");
    if (description != null) {
      description = UIUtil.toHTML(description);
    }
    

    Timestamp nowTime = TimestampHelper.getCurrentTime();

    returnString.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    returnString.append("<b>" + NLS.get("Report") + ":</b>  " + description + "<br>\n");
    returnString.append("<b>" + NLS.get("contextListColumn2Heading") + ":</b>  " + NLS.get(bd+"Description")+"<br>\n");
    returnString.append("<b>" + NLS.get("ReportOutputViewRunDateTitle") + ":</b> ");
    returnString.append(TimestampHelper.getDateFromTimestamp(nowTime, currentLocale) + " ");
    returnString.append(TimestampHelper.getTimeFromTimestamp(nowTime) + "<BR>");

    returnString.append("</DIV>\n");
    returnString.append("<BR><BR>\n");

    return returnString.toString();
  }
  
   /**
    * Sets up the request state that every later section needs, in this order: command context,
    * then store, then a reset of the bean's request properties, then bean activation, then the
    * parameter object, then the merged column list. It returns the head's style block, title and
    * button scripts. A missing store throws ServletException. An empty parameter object returns an
    * empty string, and the page body is still written after that.
    */
   private String biGenerateHeaderInformation(String prefix, Hashtable messages, HttpServletRequest request) throws ServletException {

    cmdContext =
      (CommandContext) request.getAttribute("CommandContext");

    try {
      aStoreAccessBean = cmdContext.getStore();
    }
    catch (Exception e) {
      // store can't be found, cannot continue
      System.out.println("Can't get store... unable to continue.");
      throw new ServletException("Can't get store... unable to continue.", e);
    }

            // The report bean is a field shared by every request, so its request properties are
            // cleared before activation fills it from this request. A failure here is only logged.
            try
            {
                ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
            }
            catch (Exception e) {
              System.out.println("Cannot set requestProperties to null ...");
            }

    // activate the dataBeans
    DataBeanManager.activate(aReportDataBean, request);

    aReportDataBean.getEnv();


    // get this Report's user defined parameter object
    parameterObject = aReportDataBean.getUserDefinedParameters();
    // An empty parameter object stops the build before setColumnAttributes, so columnAttributes
    // keeps whatever it held before.
    if (parameterObject.isEmpty()) {
      // parameter object missing, cannot continue
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }

    // build the full column attribute list
    setColumnAttributes();

    StringBuffer returnString = new StringBuffer();

    // Retrieve the user defined <TH> and <TD> tag styles, and write them in
    // a <STYLE> tag to allow the stylesheet manipulation of the user defined
    // tags.
    returnString.append("<STYLE type='text/css'>");
    // The user-defined TH and TD style text is wrapped in one STYLE element, so stylesheet rules
    // can target the report cells.
    returnString.append((String) parameterObject.get("THStyle"));
    returnString.append((String) parameterObject.get("TDStyle"));
    returnString.append("</STYLE>");

    // The title uses the message under the bare report name, the same key as the H1 heading.
    returnString.append("   <TITLE>" + messages.get(prefix) + "</TITLE>\n");

    generatePrintCancelButtonHandlers(returnString);


    return  returnString.toString();
  }



  // _JSPx_METHODS
  private static boolean _jspx_inited = false;

  /**
   * Runs once per class through the check in _jspService; it does no work here.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized because all report state lives in instance fields, so only one request at a time
   * uses this page instance.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    Stack _jspx_push_body_stack = new Stack();

    try {
      // The static flag is checked again inside the lock so that _jspx_init runs exactly once,
      // even when two threads arrive together.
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
      // Creates the page context with no error page URL, no session, an 8192-character buffer and
      // auto-flush turned on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                    "", false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      // Static page text and the document type line are written as is.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the content type set above, so the page declares UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers, together with an Expires of 0, tell browsers and proxies not to cache
      // the report.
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

// The report name is used as a message-key prefix for the title, the heading and the description
// lookups.
String bd = "maritalStatus";

CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
Locale currentLocale = commandContext.getLocale();
// Messages for the request locale; all headings, labels and enumeration texts are looked up in
// this table.
Hashtable NLS = (Hashtable) ResourceDirectory.lookup("bi.biNLS", currentLocale);

      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(currentLocale) );
      out.write("\" type=\"text/css\">\r\n     ");
      // Must be printed before the body sections, because it activates the bean and builds
      // columnAttributes, which the table relies on.
      out.print(biGenerateHeaderInformation(bd, NLS, request));
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(bd, NLS));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(bd, NLS, commandContext.getLocale() ));
      out.write("\r\n      ");
      // The table is built last, so it uses the column list and store set during the head step.
      out.print(generateOutputTable(bd, NLS, commandContext.getLocale() ));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    }
    catch (Throwable t) {
      // Throws away any partly written page that is still in the buffer, so the error handling
      // output is not mixed with report markup.
      if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // release all cached tags in _jspx_push_body stack
      while (! _jspx_push_body_stack.empty() )
	  ((Tag)_jspx_push_body_stack.pop()).release();
      // Returns the page context to the factory whether the page finished or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
