/*
 * Renders the storefront "top 10 transferred" report as an HTML page. _jspService gets the command
 * context, locale and localized label table, then writes the head section, heading, run criteria
 * and data table in that order. biGenerateHeaderInformation must run first: it fills the instance
 * fields (store bean, command context, activated ReportDataBean, user-defined parameters and the
 * merged column list) that every later builder reads. The table builders walk rows and then
 * columns, setting currentColumnAttributes before each cell so the small getters and the
 * type-based formatters read that column's settings. The non-bi header, heading and criteria
 * builders key their labels by a report-name prefix, while the page calls the bi variants and the
 * shared table builder.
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

public class _biStorefrontActivityTop10TransferredReportOutputView extends HttpJspBase {

    static final java.lang.String fHeader = "";

    /**
     * Store of the current command context, set by the header builders and handed to
     * FormattedMonetaryAmountDataBean when currency cells are formatted.
     */
    StoreAccessBean                   aStoreAccessBean  = null;
    /**
     * Holds the report rows and environment for this page instance; the header builders activate
     * it against each request, and the row, cell, criteria and amount code read from it
     * afterwards. Because it is instance state, only one request at a time may use it, which the
     * synchronized _jspService gives.
     */
    ReportDataBean                    aReportDataBean   = new ReportDataBean();
    /**
     * Taken from the "CommandContext" request attribute by the header builders; later used for the
     * fallback currency and the language id when amounts are formatted.
     */
    CommandContext                    cmdContext          = null;
    /**
     * User-defined report parameters, replaced on each request by getUserDefinedParameters; read
     * for "columnDefaultAttributes", "columns", "THStyle" and "TDStyle".
     */
    Hashtable                         parameterObject     = new Hashtable();
    /**
     * One merged attribute table per report column, kept in column order; the position i becomes
     * the heading id COLi and the cell headers reference, so headings and cells line up.
     */
    Vector                                   columnAttributes  = new Vector();
    /**
     * Cursor on the column being rendered; the heading and row loops set it before each column,
     * and every get* helper and formatter reads from it, so none of them may run before a loop has
     * set it.
     */
    Hashtable                         currentColumnAttributes = null;


    /* 
     * Private method: setColumnAttributes
     * Sets the column attribute object of the report output view from the
     * user defined parameter object (column defaults and list of columns).
     *    side effect - column attribute object is set
     */
    private void setColumnAttributes () {

      // Both entries are required: if either is absent, the loop below dereferences null and
      // throws.
      Hashtable defaultColumnObj    = (Hashtable) parameterObject.get("columnDefaultAttributes");
      Vector     columnsVect         = (Vector) parameterObject.get("columns");
      Hashtable columnObj           = null;
      Hashtable newColumnAttrObj = null;

      //
      // Clear the current column attributes    
      //
      if (columnAttributes != null)
        columnAttributes.removeAllElements();

      //
      // Merge defaults with column defintions to assemble startup column attributes
      //
      for (int i=0; i<columnsVect.size(); i++) {
        // A fresh table per column, so no column shares a map with another column.
        newColumnAttrObj = new Hashtable();
        columnObj        = (Hashtable) columnsVect.elementAt(i);
                        
        //
        // Add the defaults
        //
        Enumeration keys = defaultColumnObj.keys();
        // Defaults are copied first so that any column-specific key put afterwards replaces them.
        while (keys.hasMoreElements()) {
          String key = (String) keys.nextElement();
          newColumnAttrObj.put(key, defaultColumnObj.get(key));
        }

        //
        // Add the column specifications
        //
        keys = columnObj.keys();
        // Column keys overwrite defaults with the same name; for example a default displayInReport
        // of "true" and a column value of "false" leave "false" for that column.
        while (keys.hasMoreElements()) {
          String key = (String) keys.nextElement();
          newColumnAttrObj.put(key, columnObj.get(key));
        }

        //
        // Add the new column attributes
        //
        columnAttributes.addElement(newColumnAttrObj);

      } // for (int i=0; i<columnsVect.size(); i++) {
    }


    /*
     * Private method: retrieveColumnEntryString
     * Appends the column entry specified by the current column attributes and the
     * current row number.
     *    param sb - buffer to append to
     *    param parameterObj - report labels
     *    param currRowIdx - current row index
     *    param currColIdx - current column index
     *    param currLocale - current locale
     */        
    private void retrieveColumnEntryString(StringBuffer sb, 
                                                                    Hashtable parameterObj,
                                                                    int currRowIdx,
                                                                    int currColIdx,
                                                                    java.util.Locale currLocale) {

      // Placeholders take the form $columnKey$; for a columnKey of "storeId" the placeholder is
      // "$storeId$".
      final String placeHolderPrefix = "$";
      final String placeHolderPostfix = "$";

      // The cell's raw value is fetched through the column's columnKey before the display check,
      // and is later used both for link placeholders and as the text to format.
      String currColKey = aReportDataBean.getValue(currRowIdx, getColumnKey());

      // Hidden columns emit no cell at all, matching the heading row, which skips the same
      // columns; displayInReport must be set for every column or this call throws.
      if (getDisplayInReport().equalsIgnoreCase("false")) return;

      // The headers attribute points at the TH id with the same column index; columnOptions is
      // inserted into the tag as given.
      sb.append ("<TD headers=\"COL" + currColIdx + "\" " + getColumnOptions() + ">");

      //                        
      // Get link attributes
      //
      if (currentColumnAttributes.containsKey("columnLink")) {           
        // A link wraps the cell text in a javascript:top.setContent('title','url?params',true)
        // call; the title is a label key resolved through the report labels.
        Hashtable linkObj = (Hashtable) currentColumnAttributes.get("columnLink");

        // column link specified, get additional link attributes
        if (linkObj != null) { 
          sb.append("<a href=\"javascript:top.setContent('");
          // The link's "title" attribute names a label key, and the label found is escaped for use
          // inside the quoted JavaScript string.
          sb.append (UIUtil.toJavaScript ((String) parameterObj.get((String) linkObj.get("title"))));
          sb.append ("','");
          sb.append ((String) linkObj.get("url"));

          // When no parameter list results, the URL is written without any query string.
          Vector linkParamsVect  = Util.convertToVector (linkObj.get("parameters"));
                            
          if (linkParamsVect != null) {
            sb.append ("?");

            //
            // Define the place holder for the value of the column key
            //
            String placeHolder = placeHolderPrefix + currentColumnAttributes.get("columnKey") + placeHolderPostfix;

            Enumeration parametersEnum = linkParamsVect.elements();

            Hashtable linkParameterObj = null;
            // Each parameter entry is a table with "name" and "value"; entries missing either key
            // add nothing except the separator below.
            while (parametersEnum.hasMoreElements()) { // for each parameter
              linkParameterObj = (Hashtable) parametersEnum.nextElement();
              if (linkParameterObj != null) {    
                String linkParamName  = (String) linkParameterObj.get("name");
                String linkParamValue = (String) linkParameterObj.get("value");
                if (linkParamName != null && linkParamValue != null) {
                  // If the value of the link parameter is an empty string, then
                  // use the key-value pair stored in the parameter.
                  if (linkParamValue.equals("")) {
                    Hashtable envHashObj = aReportDataBean.getEnv();
                    sb.append(linkParamName + "=");
                    sb.append(UIUtil.toHTML(UIUtil.toJavaScript((String) envHashObj.get(linkParamName))));
                  }
                  else {              
                    // if the value of the link parameter is a place holder, then substitute
                    // the place holder with the value of the parameter key specified by
                    // linkParamsVect columnKey attribute pair.
                    if (linkParamValue.equals(placeHolder)) {

                      sb.append(linkParamName + "=");
                      sb.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(linkParamValue, placeHolder, currColKey))));
                    }
                    else  { // append value to URL string
                      // Any other value is taken as a literal and appended without escaping.
                      if ((linkParamValue != null) && (linkParamValue.length() > 0)) {
                        sb.append(linkParamName + "=");
                        sb.append(linkParamValue);
                      }
                    }
                  } 
                }
            
                // The separator follows every non-null entry, so the query string always ends with
                // '&'.
                sb.append ('&');
              }
            }
          }

          // Closes the setContent call, passing true as its third argument, and finishes the
          // opening anchor tag.
          sb.append ("',true);\">");

        }  // if linkObj != null
            
      } // has column link

      //
      // Format the entry's text
      //
      sb.append (formatColumnEntry(currRowIdx, 
                  currentColumnAttributes,
                  parameterObj, 
                  currColKey,
                  currLocale));
      // The cell text comes from formatColumnEntry, which relies on currentColumnAttributes
      // already being this column's table.
      sb.append ("</TD>\n");

    }   // retrieveColumnEntryString


    /* 
     * Private method: retrieveRowString
     * Return row string built from the current column attributes.
     *    param parameterObj - report labels
     *    param  currRowCount - the current row count in the table
     *    param currLocale - the locale to use for format
     *    param evenOddRow - whether current row is an even or odd rows
     */
    private String retrieveRowString(Hashtable parameterObj, 
                         int currRowCount, 
                         java.util.Locale currLocale,
                         boolean evenOddRow) {

      // The row's HTML is collected here and returned whole to generateOutputTable.
      StringBuffer sb = new StringBuffer();

      //
      // Assign current row's CSS color
      //
      String rowClass;
      // The caller flips this flag after every row, so rows alternate between list_row1 and
      // list_row2, starting with list_row1.
      if (evenOddRow == true)
        rowClass = "list_row1";
      else
        rowClass = "list_row2";

      sb.append ("<TR CLASS=" + rowClass + ">\n");   

      //
      // Generate the individual column data for this row
      //
      for (int i=0; i<columnAttributes.size(); i++) {
        // The cursor must be set before each cell, since retrieveColumnEntryString and the
        // formatters read the current column through it.
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
        retrieveColumnEntryString(sb, parameterObj, currRowCount, i, currLocale);
      }

      sb.append ("</TR>\n");

      return sb.toString();

    }


    /* 
     * Private method: retrieveHeadingRowString
     * Return column heading row string built from the column attributes.
     *    param parameterObj - report labels
     */
    private String retrieveHeadingRowString(Hashtable parameterObj) {

        // Builds one header row with a TH for each displayed column, in the same order as the
        // cells.
        StringBuffer sb = new StringBuffer();

        sb.append ("<TR CLASS=list_header>\n");

        // Generate the heading column
        for (int i=0; i<columnAttributes.size(); i++) {

            // The cursor is set here as well, so the get* helpers below read this column's
            // attributes.
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);

            // column specified as not displayed, skip to the next column
            if (getDisplayInReport().equalsIgnoreCase("false")) continue;
            // The id COLi uses the column's index in columnAttributes, counting hidden columns,
            // which keeps it equal to the index the cells use.
            sb.append ("<TH id=\"COL" + i + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>"); 
            // columnName is a label key; the localized heading text comes from the report labels.
            sb.append ((String)parameterObj.get(getColumnName()));
            sb.append ("</u></TH>\n");
        }

        sb.append ("</TR>\n");

        return sb.toString();   
    }

    /*
     * Private method: getHeadingAlignmentOption
     * Function to assist retrieving column parameters.  Gets
     * Header HTML formatting specifications based on type
     * of field;
     */
    private String getHeadingAlignmentOption (String colType) {
      // String and enumeration columns, and columns with no type, align left; every other type,
      // such as date, currency or integer, aligns right.
      String alignOpt = "LEFT";

      if (colType != null) {
        if (colType.equalsIgnoreCase("String"))
          alignOpt = "LEFT";
        else if (colType.equalsIgnoreCase("enumeration"))
          alignOpt = "LEFT";
        else
          alignOpt = "RIGHT";
        }
        // Returned as a fragment of TH attributes, for example "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT"
        // for a currency column.
        return ("NOWRAP VALIGN=BOTTOM ALIGN=" + alignOpt);
    }

    /*
     * Private method: getColumnAttribute
     * Function to assist retrieving column parameters.  Simplifies value retrieval
     * since current column attributes are already stored as a single variable
     * (with parameters added to it as you move throughout the table
     */
    private String getColumnAttribute (String colAttr) {
          // Generic lookup on the current column; getMappedValue passes a cell value as the key,
          // and getFormattedAmount asks for "currencySymbolColumn".
          String colKey = null;

          colKey = (String)currentColumnAttributes.get(colAttr);

          return colKey;
    }


    /*
     * Private method: getColumnName
     * Function to assist retrieving column parameters.  Simplifies value retrieval
     * since current column attributes are already stored as a single variable
     * (with parameters added to it as you move throughout the table
     */
    private String getColumnName () {
          String colKey = null;

          colKey = (String)currentColumnAttributes.get("columnName");

          return colKey;
    }


    /*
     * Private method: getColumnWidth
     * Get current column's width.
     * @return String - column width, null if column's width hasn't been defined
     */
    private String getColumnWidth() {
        String result  = null;

        result = (String)currentColumnAttributes.get("columnWidth");

        return result;
    }


    /*
     * Private method: getDisplayInReport
     * Return column's display in report flag.
     * @return String - the report display flag of the current column
     */
    private String getDisplayInReport() {
        String result = null;

        result = (String)currentColumnAttributes.get("displayInReport");

        return result;
    }


    /*
     * Private method: getMaxEntryLength
     * Return the maximum allowable entry length of the current column.
     * @return String - max entry length of current column
     */
    private String getMaxEntryLength() {
        String result = null;

        result = (String)currentColumnAttributes.get("maxEntryLength");

        return result;
    }


    /*
     * Private method: getColumnType
     * Return the current column's type.
     * @return String - column's type
     */
    private String getColumnType() {
        String result = null;

        result = (String)currentColumnAttributes.get("columnType");

        return result;
    }

    /*
     * Private method: getDecimal
     * Return the current column's decimal places
     * @return int - column's decimal places
     */
    private int getDecimal() {
        // Reads the column's "decimal" attribute as a whole number of places.
        String  result   = null;
        int iResult = 0;

        result = (String)currentColumnAttributes.get("decimal");

        //  
        // If invalid, 0 is returned
        try { 
          // A missing or non-numeric attribute makes the conversion throw, and the empty catch
          // leaves 0; for example "2" gives 2, while "abc" or null give 0.
          iResult = new Integer (result).intValue();
        } catch (Exception ex) {
        }

        return iResult;
    }

    /*
     * Private method: getColumnKey
     * Return the current column key.
     * @return String - column key
     */
    private String getColumnKey() {
        String result = null;

        result = (String)currentColumnAttributes.get("columnKey");

        return result;
    }


    /*
     * Private method: getColumnOptions
     * Return column options
     */
    private String getColumnOptions() {
      String result = null;

      result = (String)currentColumnAttributes.get("columnOptions");

      return result;
    }


    /*
     * Private method: generatePrintCancelButtonHandlers
     * This method generates the client-side JavaScript button handlers for the onclick
     * action for the print, cancel, and OK buttons within the output table
     */
    private void generatePrintCancelButtonHandlers(StringBuffer sb) {
      // Appends a script defining printButton, which focuses and prints the parent CONTENTS frame,
      // and cancelButton and okButton, which both call top.goBack.
      sb.append ("   <SCRIPT>\n");

      sb.append ("      function printButton()\n");
      sb.append ("      {\n");
      sb.append ("         parent.CONTENTS.window.focus();\n");
      sb.append ("         parent.CONTENTS.window.print();\n");
      sb.append ("      }\n");
      sb.append ("      function cancelButton()\n");
      sb.append ("      {\n");
      sb.append ("         top.goBack();\n");
      sb.append ("      }\n");
      sb.append ("      function okButton()\n");
      sb.append ("      {\n");
      sb.append ("         top.goBack();\n");
      sb.append ("      }\n");
      sb.append ("   </SCRIPT>\n");
    }


    /*
     * Private method: generateOutputHeading
     * This method generates the header section of the report view page.
     */
    private String generateOutputHeading (String reportName,
                                                                       Hashtable reportLabels) {
      // Title and description labels are found by prefixing the report name; a name of "Foo" reads
      // "FooReportOutputViewTitle" and "FooReportDescription".
      final String threeBlanks  = "   ";

      StringBuffer sb = new StringBuffer ();

      //
      // Generate header for report
      //
      sb.append (threeBlanks +
                 "<H1>" + reportLabels.get(reportName + "ReportOutputViewTitle") + "</H1>\n");

      sb.append (threeBlanks +
                 reportLabels.get (reportName + "ReportDescription") + 
                 "\n");

      sb.append (threeBlanks + "<p>\n");

      return sb.toString();
    }


    /*
     * Private method: generateOutputInputCriteria
     * This method generates the section near the beginning of the report view
     * page which specifies the criteria for the run.
     */
    private String generateOutputInputCriteria (String reportName,
                                                                           Hashtable reportLabels,
                                        java.util.Locale currLocale) {
      // Each criterion is written only when its key is present in the report environment; name
      // lists are HTML-escaped, and numeric values are formatted for the locale.
      StringBuffer sb = new StringBuffer ("");
      // All criteria values come from the environment of the bean activated by the header builder,
      // so that builder must have run first.
      Hashtable envHash = aReportDataBean.getEnv();

      // fullfillment center names
      String ffcName = (String)envHash.get("FulfillmentCenterNames");
      if (ffcName != null)
        ffcName = UIUtil.toHTML(ffcName);

      // inventory adjust code names
      String iacName = (String)envHash.get("InventoryAdjustmentCodeNames");
      if (iacName != null)
        iacName = UIUtil.toHTML(iacName);

      // vendor names
      String venName = (String)envHash.get("VendorNames");
      if (venName != null)
        venName = UIUtil.toHTML(venName);

      // Item IDs
      String itemNames = (String)envHash.get("ItemsSelected");
      if (itemNames != null)
        itemNames = UIUtil.toHTML(itemNames);


      // days waited
      String daysWaited = (String)envHash.get("DaysWaited");

      // Time Range (inclusive)
      String startDate = (String)envHash.get("StartDate");
      // Only startDate is checked below; whenever it is present, endDate must be present too,
      // because getFormattedDate cannot take null.
      String endDate   = (String)envHash.get("EndDate");

      // days
      String weeks = (String)envHash.get("Days");

      // percentage
      String percentage = (String)envHash.get("Percentage");

      // account list names
      String accountListNames = (String)envHash.get("accountListNames");
      if (accountListNames != null)
        accountListNames = UIUtil.toHTML(accountListNames);

      // contract list names
      String contractListNames = (String)envHash.get("ContractListNames");
      if (contractListNames != null)
        contractListNames = UIUtil.toHTML(contractListNames);
      
      // The run date and time shown at the bottom of the criteria are taken from the moment the
      // page is built, not from the report data.
      java.sql.Timestamp currTs  = TimestampHelper.getCurrentTime();

      //
      // Display selection criteria
      //
      sb.append ("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

      // Display the account list names
      if (accountListNames != null) {
        // Each criterion follows the same pattern: a bold label keyed by report name plus a
        // suffix, a space, the value and a line break.
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaAccountListNamesTitle") 
                + "</b>" 
                + " ");
        sb.append(accountListNames + "<BR>");
      }
      
      // Display the contract list names
      if (contractListNames != null) {
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaContractListNamesTitle") 
                + "</b>" 
                + " ");
        sb.append(contractListNames + "<BR>");
      }
      
      // Display the fulfillment center names
      if (ffcName != null) {
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaFFCTitle") 
                + "</b>" 
                + " ");
        sb.append(ffcName + "<BR>");
      }

      // Display the inventory adjustment code names
      if (iacName != null) {
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaIACTitle") 
                + "</b>" 
                + " ");
        sb.append(iacName + "<BR>");
      }

      // Display the vendor names
      if (venName != null) {
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaVendorTitle") 
                + "</b>" 
                + " ");
        sb.append(venName + "<BR>");
      }

      // Display the item IDs
      if (itemNames != null) {
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaItemTitle") 
                + "</b>" 
                + " ");
        sb.append(itemNames + "<BR>");
      }

      // Display the days waited
      if (daysWaited != null) {
        // DaysWaited must parse as a long; formatted for the locale, so 1234 becomes "1,234" in a
        // US English locale.
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaDaysTitle") 
                + "</b>" 
                + " ");

        // format the output
        sb.append(NumberFormat.getNumberInstance(currLocale).format(Long.valueOf(daysWaited)));

        sb.append("<BR>");
      }

      // Display the days
      if (weeks != null) {
        // The "Days" value, held in the variable weeks, is formatted like a number and followed by
        // the shared "ReportDays" label.
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaDayTitle") 
                + "</b>" 
                + " ");

        // format the output
        sb.append(NumberFormat.getNumberInstance(currLocale).format(Long.valueOf(weeks)));

        sb.append(" " + reportLabels.get("ReportDays") + "<BR>");

      }

      // Display the percentage
      if (percentage != null) {
        // The percentage must also be a whole number, because it is parsed with Long.valueOf
        // before formatting.
        sb.append("<b>" 
                +  reportLabels.get(reportName + "ReportInputCriteriaPercentageTitle") 
                + "</b>" 
                + " ");

        // format the output
        sb.append(NumberFormat.getNumberInstance(currLocale).format(Long.valueOf(percentage)));

        // A percent sign follows the formatted number, so "25" is shown as "25%".
        sb.append("%" + "<BR>");

      }

      // Display the time period
      if (startDate != null) {
        // The range labels use fixed keys without the report-name prefix, and both ends go through
        // getFormattedDate, which shows only the date part.
        sb.append("<b>" 
                + reportLabels.get("ReportOutputViewReturnSelectedDateRange")
                + "</b>"
                + " ");

        // Get the date from the timestamp
        sb.append(getFormattedDate(startDate, currLocale) 
                + " ");

        sb.append("<b>"
                + reportLabels.get("ReportOutputViewReturnSelectedDateRangeTo") 
                + "</b>"
                + " ");

        sb.append(getFormattedDate(endDate, currLocale) 
                + "<BR>");

      } 

      //
      // Display the report run date
      //
      sb.append("<b>"

              + reportLabels.get(reportName + "ReportOutputViewRunDateTitle") 
              + "</b>" 
              + " ");

      // Get the date from the timestamp
      sb.append(TimestampHelper.getDateFromTimestamp(currTs, currLocale) 
              + " ");

      // The time of day is written after the localized date, and the DIV opened at the start of
      // the criteria is closed below.
      sb.append(TimestampHelper.getTimeFromTimestamp(currTs) 
              + "<BR>");

      sb.append ("   </DIV>\n   <BR><BR>\n");

      return sb.toString();
    }


    /*
     * Private method: generateOutputTable
     * This method generates the report output table
     */
    private String generateOutputTable(String reportName,
                                                                     Hashtable reportLabels,
                                                                     java.util.Locale currLocale) {

      // Builds the full table: a heading row, one row per data row, and a message when there is no
      // data.
      StringBuffer sb = new StringBuffer("");


      //
      // Generate the report output table
      //
      boolean evenOddRow = true;
      // The row count comes from the bean activated earlier, and row indexes 0 to totalRows-1 are
      // passed down as data row indexes.
      int totalRows = aReportDataBean.getNumberOfRows();

      // The table is opened even when there is no data, so an empty report still shows the heading
      // row.
      sb.append ("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

      //
      // Returns the column heading with the localized value from reportLabels
      // given the column name as the key
      //
      sb.append(retrieveHeadingRowString(reportLabels));

      // Generate individual rows in the table
      for (int i=0; i<totalRows; i++) {
        // With three rows the classes come out list_row1, list_row2, list_row1.
        sb.append(retrieveRowString(reportLabels, i, currLocale, evenOddRow));
        // The flip after every row is what produces the alternating row styles.
        evenOddRow = !evenOddRow;  // flip even row OddRow value
      }

      sb.append("</TABLE>\n");
      
      //
      // If table is empty, then display that no data was retrieved
      //
      if (totalRows == 0) {
        // The no-data message follows the closed table and is only written when the bean has no
        // rows.
        sb.append("<P alian=center>"
                  + "<B>"
                  + reportLabels.get ("ReportOutputViewNoDataRetrieved") 
                  + "</B>"
                 + "</P>");
      }

      return sb.toString();
    }


    /*
     * Private method: generateHeaderInformation
     * This method generates the scripting and table headings for the report page.
     * It also initializes pertinent parameters of the report data bean.
     */
    private String generateHeaderInformation(String reportName,
                                             Hashtable reportLabels,
                                             HttpServletRequest request) throws ServletException {

      // The command context must be present in the request; when it is absent, the getStore call
      // throws and the catch below handles it.
      cmdContext = (CommandContext)request.getAttribute ("CommandContext");

      //
      // Retrieve the current user's store properties and report
      // environment and generation parameters
      //
      try {
            // When the store cannot be read, this variant prints a message and returns an empty
            // header, so the rest of the page is still built.
            aStoreAccessBean = cmdContext.getStore();
      } catch (Exception e) {
            System.out.println ("Can't get store... unable to continue.");
            return "";
      }

      //
      // Explicitly set request property to null in this Viewer page,
      // thereby handles any user errors for custom tags.  If anyone wishes
      // to still add or change the parameter (without using the viewer
      // custom tags) they are free to do so later.
      //
      try {
            ((InputDataBeanImpl)aReportDataBean).setRequestProperties (null);
      } catch  (Exception e) {
            // A failure here is only logged, and activation goes ahead.
            System.out.println ("Cannot set requestProperties to null ...");
      }

      // Poplulate the DataBean w/ information from the request/parameters
      DataBeanManager.activate (aReportDataBean, request);

      //
      // Extract environment and parameter object
      //
      aReportDataBean.getEnv();

      // The user-defined parameters replace the previous request's, and they drive the column
      // layout and styles.
      parameterObject = aReportDataBean.getUserDefinedParameters();

      // With no parameters, the header is left empty and setColumnAttributes is skipped, so
      // columnAttributes keeps whatever it held before.
      if (parameterObject.isEmpty()) {
        System.out.println ("Parameter Object is empty... unable to continue.");
        return "";
      }

      // Must come before any table building, since the heading and row loops iterate the list
      // built here.
      setColumnAttributes ();

      StringBuffer sb = new StringBuffer();

      //
      // Apply the Cascade Style Sheet
      //
      sb.append ("<STYLE type='text/css'>");
      // The style text is taken from the report parameters and placed inside the STYLE element as
      // given.
      sb.append ((String) parameterObject.get("THStyle"));
      sb.append ((String) parameterObject.get("TDStyle"));
      sb.append ("</STYLE>");


      //
      // Generate the report's title
      //
      sb.append ("   <TITLE>" +
          reportLabels.get (reportName + "ReportOutputViewTitle") +
          "</TITLE>\n");

      // The print, cancel and OK handlers are written into the head after the title.
      generatePrintCancelButtonHandlers(sb);

      return sb.toString();

    }


    /* 
     * Method: formatColumnEntry
     * Return column entry text string after formatting text according to the current column type.
     *    param currRowIdx - current row index
     *    param colObj - current column attributes
     *    param parameterObj - report labels
     *    param text - entry text to be formatted
     *    param currLocale - current locale
     */
    private String formatColumnEntry(int currRowIdx, Hashtable colObj, Hashtable parameterObj, 
                                     String text, java.util.Locale currLocale) {

        // Formatting runs on the trimmed cell text and dispatches on the current column's type.
        String result = text;

        // An empty cell yields an empty string, except for currency columns, which format a zero
        // amount instead.
        if (text == null || text.length() == 0) {
      // The column type must be set, because it is compared here and in the chain below without a
      // null check.
      if (!getColumnType().equalsIgnoreCase("currency"))
        return "";
      else
        result = "0"; // Currency or monetary values default to "0" and are formatted below
        }
        
        // Surrounding spaces are removed before parsing, so " 12 " formats the same as "12".
        result = result.trim();
        // Types are compared ignoring case; any type not matched by name is HTML-escaped and cut
        // to maxEntryLength characters, so a limit of 5 turns "Storefront" into "Store", and that
        // attribute must then parse as an integer.
        if (getColumnType().equalsIgnoreCase("date")) {
                return getFormattedDate (result, currLocale);
        }
        else if (getColumnType().equalsIgnoreCase("month")) {
                return getFormattedMonth (parameterObj, result);
        }
        else if (getColumnType().equalsIgnoreCase("currency")) {
                // Currency formatting needs the row index, because the currency code may come from
                // another column of the same row.
                return getFormattedAmount (result, currRowIdx);
        }
        else if (getColumnType().equalsIgnoreCase("integer")) {
                // The boolean picks the integer path, which parses the text as a long; the decimal
                // path below parses it as a double.
                return getFormattedNumber (parameterObj, result, true, currLocale);
        }
        else if (getColumnType().equalsIgnoreCase("decimal")) {
                return getFormattedNumber (parameterObj, result, false, currLocale);
        }
        else if (getColumnType().equalsIgnoreCase("enumeration")) {
                // Enumeration cells are mapped to a localized label through the column's
                // attributes.
                return getMappedValue (parameterObj, result, currLocale);
        }
        else 
                return UIUtil.toHTML (result.substring (0, Math.min(Integer.parseInt(getMaxEntryLength()), result.length())));

    }

    /* 
     * Method: getMappedValue
     * Return mapped value (localized) of a specified enumeration key from report data bean.
     *    
     */
    private String getMappedValue(Hashtable labelsObj, String rcvValue, java.util.Locale currLocale) {

        // The cell value itself is a key in the column's attributes, and the attribute found is a
        // label key; for example an attribute "1" set to "Open" makes a cell of "1" display the
        // label stored under "Open".
        String enumKey = getColumnAttribute (rcvValue);
      
        // Values with no mapping show a fixed "undefined" label; a mapping to a key missing from
        // the labels gives null.
        if (enumKey == null) {
              return (String)labelsObj.get ("ReportOutputViewEnumerationValueUndefined");
      }
      
      return (String)labelsObj.get (enumKey);
    }


    /* 
     * Method: getFormattedAmount
     * Return value formatted as currency. If a currency is valid (ie, is not empty), 
     *    then its symbol is included. Otherwise, currency symbol will not be shown.
     *    
     */
    public String getFormattedAmount(String value, int currRowIdx) {
        // Empty input gives empty text, although formatColumnEntry already turns empty currency
        // cells into "0" before calling here.
        if ((value == null) || (value.length() == 0))  {
                return "";
        } 
        else {
              // The amount is parsed before the try block, so a non-numeric value throws
              // NumberFormatException to the caller instead of producing "-error-".
              BigDecimal ppsAmount = new BigDecimal(value);

              String result = null;
              try {
                  MonetaryAmount monAmount;
              // When set, this attribute names the data column that holds each row's currency
              // code.
              String currency  = getColumnAttribute("currencySymbolColumn");

              Hashtable envHashObj = aReportDataBean.getEnv();

              // The first character of the attribute is dropped and the rest is a column index;
              // "C3" reads the currency from column 3 of the current row.
              if (currency != null) { // see if currency is part of the data record
                  // The attribute names the data column holding the currency
              currency       = aReportDataBean.getValue (currRowIdx, Integer.parseInt(currency.substring(1)));
              } 
              else {               
                  // currency amount doesn't have a symbol, then assume it to be a report-level env key pair
                  // so first lookup the env hashtable for the currency
                    if (envHashObj != null)
                  currency = (String) envHashObj.get ("Currency");

                    // The currency is looked up in order: the data column, the report
                    // environment's "Currency" entry, then the command context's currency.
                    if (currency == null) // should not, use default anyway
                  currency = cmdContext.getCurrency(); 
                }

              // With no currency found, the raw value is returned without formatting.
              if (currency == null) // still not found?
                return value;

              //
              // Format the price following the local 
              //
              monAmount = new MonetaryAmount(ppsAmount, currency);

              // The amount is formatted with the store and the command context's language id,
              // which is why both header fields must be set first.
              MonetaryAmountDataBean monAmtDataBean =
              new FormattedMonetaryAmountDataBean(monAmount, aStoreAccessBean, cmdContext.getLanguageId());

              result = monAmtDataBean.toString();
              } catch (Exception e) {
                // Any failure while building or formatting the amount is printed and shown as
                // "-error-" in the cell.
                e.printStackTrace ();
              result = "-error-";
              }

              return result;
        }

    }

    /**
     * Method: getFormattedNumber
     * Return value formatted as number based on user-speficied criteria.
     *    
     */
    public String getFormattedNumber(Hashtable labelsObj, String value, boolean bInteger, java.util.Locale currLocale) {

        // A fresh locale formatter per call, so one column's digit settings never carry over to
        // the next.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(currLocale);

      // Digit limits are optional column attributes; each must parse as an integer when present.
      String minimumFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
        String maximumFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
        String minimumIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
        String maximumIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");   

        String formattedNumber = null;

        try {
            // The integer path applies only the integer-digit limits; for example "1234567"
            // formats as "1,234,567" in a US English locale.
            if (bInteger) {
                numberFormat.setParseIntegerOnly (true);
                if (minimumIntegerDigits != null)
                    numberFormat.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                if (maximumIntegerDigits != null)
                    numberFormat.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));

                formattedNumber = numberFormat.format(Long.valueOf(value));            
            } 
            else {
                // The decimal path applies all four limits; with a maximum of 2 fraction digits,
                // "3.14159" formats as "3.14" in a US English locale.
                numberFormat.setParseIntegerOnly (false);

                if (minimumIntegerDigits != null)
                    numberFormat.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                if (maximumIntegerDigits != null)
                    numberFormat.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
                if (minimumFractionDigits != null)
                    numberFormat.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
                if (maximumFractionDigits != null)
                    numberFormat.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));

                formattedNumber = numberFormat.format(Double.valueOf(value));

            }
        } catch (Exception e) {
          // Any bad value or bad digit setting shows the localized "invalid number or format"
          // label instead of failing the page.
          formattedNumber = (String) labelsObj.get ("ReportOutputViewRunInvalidNumberOrFormat");
        }
        
        return formattedNumber;
    }

    /* 
     * Method: getFormattedDate
     * Return date formatted according to local
     */
    public String getFormattedDate(String value, java.util.Locale currLocale) {
      // Value must not be null; the copy is trimmed before its shape is checked.
      String copyValue = (new String (value)).trim();
      String result = null;

      //
      // Timestamps should be in the format 'yyyy-mm-dd hh:mi:ss.ffffffffff'
      // Date only fields will be in the format 'yyyy-mm-dd'
      // Handle the case where the date was stored in the table as a date,
      // setting the time to a fixed point in time (i.e., 00:00:01,000000)
      //
      if (copyValue.indexOf(' ') < 0) {

          int                 dashIndex  ;
          // Without a '.', the whole value is kept as the date; with one, the value is cut just
          // before its last '-'.
          if (copyValue.indexOf('.') < 0)
              dashIndex = copyValue.length();
          else
            dashIndex = copyValue.lastIndexOf('-');

          // The added time is one second past midnight, giving the form "yyyy-mm-dd
          // 00:00:01.000000000".
          copyValue = copyValue.substring(0, dashIndex) + " 00:00:01.000000000";
      }

      // The string is converted to a Timestamp, from which only the localized date is shown.
      Timestamp  timeStamp = ECStringConverter.StringToTimestamp(copyValue);

      result = TimestampHelper.getDateFromTimestamp(timeStamp, currLocale); 

      return result;
    }
    

    /* 
     * Method: getFormattedMonth
     * Return month name (localized) formatted from given value
     *    
     */
    public String getFormattedMonth(Hashtable parameterObj, String value) {

      String result = "";
      Vector monthsVect = new Vector();
      StringTokenizer mst = null;
      // The value must be an integer string, or parseInt throws.
      int         month = Integer .parseInt (value);

      // Valid months are 1 to 12
      if (month < 1 || month > 12)
        return "";
      
      //
      // Retrieve the month names depending on the locale...
      //
      mst = new StringTokenizer((String) parameterObj.get("ReportOutputViewMonthList"));
      // The localized month list is one space-separated label; its tokens are taken in order.
      while (mst.hasMoreTokens())
        monthsVect.addElement(mst.nextToken());
        
      // Month 3 picks the third token; the list must hold at least twelve tokens, or elementAt
      // throws for the later months.
      result = (String)monthsVect.elementAt(month-1);
        
      return result;
    }


    /************************************
     * The following methods are common used when returning all the HTML code
     * and the individual components of the report.
     * The methods starting with 'bi' take the report id as the label key
     * for the report title.
     ************************************/
 
   /*
    * Private method: biGenerateOutputHeading
    * This method generates the header section of the report view page.
    */
    private String biGenerateOutputHeading (String reportId,
                                                                           Hashtable reportLabels) {

      // The report id is itself the label key for the heading, so the id
      // "storefrontActivityTop10Transferred" must exist in the labels.
      StringBuffer sb = new StringBuffer ();

      //
      // Generate header for report
      //
      sb.append ("   <H1>" 
         + reportLabels.get (reportId) 
         + "</H1>\n");

      sb.append ("   <p>\n");

      return sb.toString();
    }

    /*
    * Private method: biGenerateOutputInputCriteria
    * This method generates the section near the beginning of the report view
    * page which specifies the criteria for the run.
    */
    private String biGenerateOutputInputCriteria (String reportId,
                                                                           Hashtable reportLabels,
                                                                    java.util.Locale currLocale) {
      // Shows the report name, the description and the run date and time inside a pageBody DIV.
      StringBuffer sb = new StringBuffer ("");
        Hashtable envHashObj = aReportDataBean.getEnv();

        // report name
        String reportName = (String) envHashObj.get ("Time");
        if (reportName != null)
          reportName = UIUtil.toHTML(reportName);

        java.sql.Timestamp currTs  = TimestampHelper.getCurrentTime();

        //
        // Display selection criteria
        //
        sb.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        sb.append("<b>"
        + reportLabels.get("Report")
        + ":</b>"
        + "  ");
        sb.append(reportName + "<br>\n");

        sb.append("<b>"
        + reportLabels.get ("contextListColumn2Heading")
        + ":</b>"
        + "  ");

        // The description label key is the report id followed by "Description".
        sb.append(reportLabels.get (reportId + "Description") + "<br>\n");

        //
        // Display the report run date
        //
        sb.append("<b>" 
                  + reportLabels.get ("ReportOutputViewRunDateTitle")
                  + ":</b> " );

        // Get the date from the timestamp
        sb.append(TimestampHelper.getDateFromTimestamp(currTs, currLocale) 
                  + " ");

        // The run time follows the localized run date, as in the non-bi criteria builder.
        sb.append(TimestampHelper.getTimeFromTimestamp(currTs) + "<BR>");
        sb.append("</DIV>\n<BR><BR>\n");

        return sb.toString();
    }


    /*
     * Private method: biGenerateHeaderInformation
     * This method generates the scripting and table headings for the report page.
     * It also initializes pertinent parameters of the report data bean.
     */
    private String biGenerateHeaderInformation(String reportId,
                                               Hashtable reportLabels,
                                               HttpServletRequest request) throws ServletException {

      // As in generateHeaderInformation, the command context comes from the request and is kept
      // for amount formatting later.
      cmdContext = (CommandContext)request.getAttribute ("CommandContext");

      //
      // Retrieve the current user's store properties and report
      // environment and generation parameters
      //
      try {
            // Unlike generateHeaderInformation, a store failure here stops the page by throwing
            // ServletException with the cause attached.
            aStoreAccessBean = cmdContext.getStore();
      } catch (Exception e) {
            System.out.println ("Can't get store... unable to continue.");
            throw new ServletException("Can't get store... unable to continue.", e);
      }

      //
      // Explicitly set request property to null in this Viewer page,
      // thereby handles any user errors for custom tags.  If anyone wishes
      // to still add or change the parameter (without using the viewer
      // custom tags) they are free to do so later.
      //
      try {
            ((InputDataBeanImpl)aReportDataBean).setRequestProperties (null);
      } catch  (Exception e) {
            // A failure to clear the request properties is only logged, and activation goes ahead.
            System.out.println ("Cannot set requestProperties to null ...");
      }

      // Poplulate the DataBean w/ information from the request/parameters
      DataBeanManager.activate (aReportDataBean, request);

      //
      // Extract environment and parameter object
      //
      aReportDataBean.getEnv();

      // The parameters fetched here decide the columns and styles used for the rest of this
      // request.
      parameterObject = aReportDataBean.getUserDefinedParameters();

      // An empty parameter table leaves the header empty, and the page still renders using
      // whatever columnAttributes already holds.
      if (parameterObject.isEmpty()) {
        System.out.println ("Parameter Object is empty... unable to continue.");
        return "";
      }

      // build the column attributes
      setColumnAttributes ();

      //
      // Define the header string buffer of html output
      //
      StringBuffer sb = new StringBuffer();

      //
      // Apply the Cascade Style Sheet
      //
      sb.append ("<STYLE type='text/css'>");
      // Header and cell styles come from the report parameters and are written into the STYLE
      // element as given.
      sb.append ((String) parameterObject.get("THStyle"));
      sb.append ((String) parameterObject.get("TDStyle"));
      sb.append ("</STYLE>");

      //
      // Generate the report's title
      //
      sb.append ("   <TITLE>"
             + reportLabels.get (reportId)
             + "</TITLE>\n");

      //
      // Generate the client-side JavaScript button handlers for the onclick
      // action for the print, cancel, and OK buttons within the output table
      //
      generatePrintCancelButtonHandlers(sb);

      // Returns the style, title and script text that _jspService writes inside the head element.
      return sb.toString();

    }


    /**
     * Shared by all instances, so initialization runs once per class, not once per instance.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Synchronized because the report state lives in instance fields; concurrent requests on one
     * instance run one after another.
     */
    public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

      JspFactory factory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      Stack tagStack = new Stack();

      try {
        // The flag is checked again inside the lock so that only one thread runs initialization.
        if (!_jspx_inited) {
          synchronized (this) {
            if (!_jspx_inited) {
              _jspx_init();
              _jspx_inited = true;
            }
          }
        }
        factory = JspFactory.getDefaultFactory();
        // Set before the page context is created; the later UTF-8 call replaces it, since nothing
        // has been sent yet with an 8192-character buffer.
        response.setContentType("text/html;charset=ISO-8859-1");
        // The arguments ask for no session, an 8192-character buffer and automatic flushing.
        pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();

        out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
        out.write("\r\n\r\n");
        out.write("\r\n\r\n");
        // The final content type is UTF-8, overriding the earlier ISO-8859-1 setting.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        // These three headers, together with an expiry at time zero, ask browsers and proxies not
        // to cache the report.
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires", 0L);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n\r\n\r\n");
        out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
        out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

        // The report id drives every label key built by the bi methods.
        final String reportId = "storefrontActivityTop10Transferred";

        // The command context must be in the request, since its locale is used immediately without
        // a null check.
        CommandContext commandContext = (CommandContext) request.getAttribute ("CommandContext");
        Locale currLocale             = commandContext.getLocale ();
        // The label table for the locale supplies every heading, title and message on the page.
        Hashtable reportLabels        = (Hashtable) ResourceDirectory.lookup("bi.biNLS", currLocale);

        out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
        out.print(UIUtil.getCSSFile(currLocale));
        out.write("\" />\r\n     ");
        // Must run before the other builders, because it activates the bean and builds the column
        // list they read.
        out.print(biGenerateHeaderInformation (reportId, reportLabels, request));
        out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
        out.print(biGenerateOutputHeading (reportId, reportLabels));
        out.write("\r\n      ");
        // The criteria and the table take the command context's locale again, which is the same
        // locale used for the labels.
        out.print(biGenerateOutputInputCriteria (reportId, reportLabels, commandContext.getLocale ()));
        out.write("\r\n      ");
        // The table reuses the column attributes and bean state set by the header call above.
        out.print(generateOutputTable (reportId, reportLabels, commandContext.getLocale ()));
        out.write("\r\n   </body>\r\n\r\n</html>\r\n");
      } catch (Throwable t) {
        // Buffered output is discarded so the error handling starts from a clean response.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null)
          pageContext.handlePageException(t);
      } finally {
        // Tags left on the stack are released before the page context is returned to the factory.
        while (!tagStack.empty())
          ((Tag) tagStack.pop()).release();
        // The page context is released only when the factory was obtained, whether or not the page
        // failed.
        if (factory != null)
          factory.releasePageContext(pageContext);
      }
    }
}
