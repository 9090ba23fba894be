/*
 * Renders an HTML report page from one report data bean: per-row values, an environment table of
 * the user's criteria, and user-defined parameters that describe the columns and styles.
 * _jspService looks up the command context, locale and label table, then prints the head, heading,
 * criteria block and data table in that order. biGenerateHeaderInformation must run first because
 * it activates the bean, stores the command context and store, and builds columnAttributes by
 * merging each column's settings over shared defaults. The table code walks columnAttributes and
 * sets the shared cursor currentColumnAttributes before each cell, and every column getter and
 * formatter reads that cursor.
 */
package org.apache.jsp;

import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Instance fields carry one request's state between the helper methods, and _jspService is
 * synchronized, so only one request at a time uses them.
 */
public class _biProductUnitsAbandonedReportOutputView extends HttpJspBase {


    static final String fHeader = "";
   
    /**
     * Filled from the command context's store by the header methods; getFormattedAmount passes it
     * to the monetary formatter.
     */
    com.ibm.commerce.common.objects.StoreAccessBean aStoreAccessBean = null;
    /**
     * One bean instance is reused for every request; the header methods clear its request
     * properties and re-activate it against the current request before rows, environment or
     * parameters are read.
     */
    com.ibm.commerce.tools.reporting.reports.ReportDataBean aReportDataBean = 
	new com.ibm.commerce.tools.reporting.reports.ReportDataBean();
    /**
     * Set by the header methods from the request attribute; getFormattedAmount relies on it for
     * the fallback currency and the language id, so amounts can only be formatted after a header
     * method has run.
     */
    com.ibm.commerce.command.CommandContext cmdContext = null;
    /**
     * Replaced on each request by the bean's user-defined parameters; the code reads "columns" (a
     * Vector of Hashtables), "columnDefaultAttributes" (a Hashtable), "THStyle" and "TDStyle" from
     * it.
     */
    Hashtable parameterObject = new Hashtable();
    /**
     * Holds one merged attribute Hashtable per column in report column order, so index col here is
     * the same col used for the COLn cell and heading ids.
     */
    Vector columnAttributes = new Vector();
   
    /**
     * Cursor onto the attribute table of the column being rendered; stays null until a heading or
     * row loop sets it, so column getters called before that fail.
     */
    Hashtable currentColumnAttributes = null;
	

    ////////////////////////////////////////////////////////////////////////////
    //
    // initialize the column attributes hashtable using
    // the order of columns in parameter object.
    //
    ////////////////////////////////////////////////////////////////////////////
    private void setColumnAttributes() 
    {
        // Both entries must be present in the parameter object, since the loop reads
        // columns.size() and the defaults' keys without null checks.
        Hashtable columnDefaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
        Vector   columns = (Vector) parameterObject.get("columns");

        //
        // if there is any existing values, clear it out first
        //
        if (columnAttributes != null) {
            // The Vector is reused across requests, so without clearing it each request would
            // append another full set of columns after the previous ones.
            columnAttributes.removeAllElements();
        }

        // For each column, defaults are copied first and the column's own entries second, so a
        // column value overrides a default with the same key; for example a default
        // displayInReport "true" with a column displayInReport "false" yields "false".
        for (int i=0; i<columns.size(); i++) {
            // A fresh table per column keeps one column's overrides from leaking into the shared
            // defaults or into other columns.
            Hashtable attribute = new Hashtable();

            //
            // get columns element from parameter object
            //  
            Hashtable columnAttribute = (Hashtable)columns.elementAt(i); 

            //
            // copy/set individual column default attributes to a column attribute object
            //
            Enumeration attrEnum= columnDefaultAttributes.keys();
            // Copy every default attribute into this column's table.
            while (attrEnum.hasMoreElements()) {
                String key = (String)attrEnum.nextElement();
                attribute.put(key, columnDefaultAttributes.get(key));
            }
            
            //
            // now apply the column specific attribute
            //
            attrEnum= columnAttribute.keys();
            // Column-specific keys overwrite the defaults just copied; keys absent here keep their
            // default values.
            while (attrEnum.hasMoreElements()) {
                String key = (String)attrEnum.nextElement();
                attribute.put(key, columnAttribute.get(key));
            }
            // add this column attribute to list of attributes in the right order
            columnAttributes.addElement(attribute);
        } // for

        return;

    } // end of setColumnAttributes()


    ////////////////////////////////////////////////////////////////////////////////
    //
    // Retrieve a single table data element
    //
    ////////////////////////////////////////////////////////////////////////////////
    private void retrieveColumnEntryString(StringBuffer buffer, Hashtable columnNames, int row, int col,java.util.Locale locale) 
    {
        // The cell value is read by the column's columnKey attribute before the display check, and
        // it is also the substitution value for dynamic link parameters below.
        String value = aReportDataBean.getValue(row, getColumnKey());
        // displayInReport must be set through the defaults or the column itself, because it is
        // compared with equalsIgnoreCase without a null check.
        String displayInReport = getDisplayInReport();

        // Don't display columns that aren't supposed to be...  
        if (displayInReport.equalsIgnoreCase("false")) {
            // Hidden columns emit no TD at all; the heading row skips the same columns, which
            // keeps the remaining cells under their headings.
            return;
        }

		// The headers attribute pairs this cell with the TH whose id is COLn; n counts hidden
		// columns too, so visible ids can skip numbers. A missing columnOptions attribute is
		// concatenated as the text "null".
		buffer.append("<TD headers=\"COL" + col + "\" " + getColumnOptions() + ">");
        //
        // If this column needs to show data as a hypertext link, process
        // it here (if the hyperlink has been specified by this column).
        // 
        if (currentColumnAttributes.containsKey("columnLink"))
        {
            // A link definition is a Hashtable whose "title" key names a label, "url" gives the
            // target and "parameters" lists name/value entries.
            Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");

            // A columnLink key mapped to null produces no anchor, and the cell holds only the
            // formatted value.
            if (columnLink != null)
            {
                // Retrieve the local tag used to associate the title 
                // that goes into the tab window's tab string
                String  title = (String) columnLink.get("title");
                
                // Generate the link we'll follow to go to the specified target.  The 
                // javascript will be opening content into the contents part of the jacl
                // GUI service page.
                buffer.append("<a href=\"javascript:top.setContent('");
                // The title is a label key looked up in the label table, then escaped so it can
                // sit inside the single-quoted JavaScript string.
                buffer.append(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)columnNames.get(title)));
                buffer.append("','");
                // The URL is appended without escaping, so it must already be valid inside a
                // single-quoted JavaScript string.
                buffer.append((String) columnLink.get("url"));

                // Obtain the set of parameters by converting them to a vector of
                // hashtables as this will provide us with the most generic interface between
                // XML and JACL.  This vector list is then used to process the entry parameters
                // and creating a URL that will properly open the requested content window.
                Vector parameters = com.ibm.commerce.tools.util.Util.convertToVector(columnLink.get("parameters"));
                // With no parameters the URL gets no query string at all.
                if (parameters != null) {
                    // Each entry below contributes "name=value&", so a query always ends with a
                    // trailing '&', for example "?storeId=1&orderId=55&".
                    buffer.append("?");

                    // convert "key" value to special replacement entity
                    String key = "$" + currentColumnAttributes.get("columnKey") + "$";

                    // Parameters are emitted in the Vector's order.
                    for (Enumeration paramList = parameters.elements(), currentElement = null ; paramList.hasMoreElements(); ) {
                        Hashtable  hParameter = (Hashtable)paramList.nextElement();

                        // Null entries are skipped without a separator.
                        if (hParameter != null) {
                            // Each entry is a Hashtable with "name" and "value" strings.
                            String  name  = (String) hParameter.get("name");         // get parameter name/value from vector list entry
                            String  paramValue = (String) hParameter.get("value");

                            // Entries missing a name or value write nothing here but still get the
                            // '&' below.
                            if (name != null && paramValue != null ) 
                            {
                                // An empty value means "take it from the report environment": the
                                // environment entry with the same name is escaped for JavaScript
                                // and then for HTML.
                                if ((paramValue.equals("")) == true) {            // if parameter value is empty, obtain value from environment
                                    // The report environment supplies values for parameters
                                    // configured with an empty value.
                                    Hashtable   env = aReportDataBean.getEnv();
                                    
                                    buffer.append(name + "=");                                              // append "name=" to URL string
                                    buffer.append(com.ibm.commerce.tools.util.UIUtil.toHTML(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)env.get(name)))); // append "value" to URL string
                                }
                                else if (paramValue.equals(key)) {
                                    // this is a dynamic parameter name
                                    buffer.append(name + "=");  

                                    // A value equal to the placeholder "$" + columnKey + "$"
                                    // becomes this row's cell value; for columnKey ORDERS_ID, a
                                    // value "$ORDERS_ID$" and a cell "1234" give "orderId=1234"
                                    // after escaping.
                                    buffer.append(com.ibm.commerce.tools.util.UIUtil.toHTML(com.ibm.commerce.tools.util.UIUtil.toJavaScript(com.ibm.commerce.tools.util.Util.replace(paramValue, key, value)))); 
                                }
                                else if (paramValue.length() > 0) {    // if parameter value is not null and not empty, output "name=value"
                                    // Any other non-empty value is a literal and is appended as
                                    // configured, with no escaping.
                                    buffer.append(name + "=");   // append "name=" (with trailing '=')
                                    buffer.append(paramValue);                                            // append "value"
                                }
                            } // if (name != null && paramValue != null)

                            // Appended after every non-null entry, whether or not a name=value
                            // pair was written.
                            buffer.append('&');                                                        // append a trailing '&' to indicate separation
                        }  // if (hParameter != null)
                    }  // for
                }  // if (parameters != null)

                // Closes the setContent call, passing true as its third argument, and ends the
                // opening anchor tag.
                buffer.append("',true);\">");
            }  // if (columnLink != null)
        }  // if (currentColumnAttributes.containsKey("columnLink"))

        //
        // Format the the column for display and add it to string
        //
        buffer.append(formatColumnEntry(row,  // row corresponds to data bean
                                        currentColumnAttributes,
                                        columnNames,
                                        value,
                                        locale));

        // Each cell ends with a newline so the HTML source has one cell per line.
        buffer.append("</TD>" + "\n");

        return;

    } //private void retrieveColumnEntryString()


    ////////////////////////////////////////////////////////////////////////////////
    //
    // Build a single table row string
    //
    ////////////////////////////////////////////////////////////////////////////////
    private String retrieveRowString(Hashtable columnNames, int row, java.util.Locale locale, boolean oddRow) 
    {
        // Builds one TR holding one TD per visible column for the given data row.
        StringBuffer rowBuffer = new StringBuffer();
        String classRow;
        
        // The caller flips oddRow per row, so rows alternate list_row1 and list_row2 classes
        // starting with list_row1.
        classRow = (oddRow?"list_row1":"list_row2");
        rowBuffer.append("<TR CLASS=" + classRow + ">" + "\n");
        // Iterates all columns, hidden ones included; retrieveColumnEntryString decides whether a
        // TD is written.
        for (int col=0; col<columnAttributes.size(); col++) {
            // The cursor must be set before the cell call because every getter and formatter it
            // uses reads currentColumnAttributes.
            currentColumnAttributes = (Hashtable)columnAttributes.elementAt(col);
            // Only the cell's TD and contents are appended to the shared rowBuffer.
            retrieveColumnEntryString(rowBuffer, columnNames, row, col,locale);
        }

        rowBuffer.append("</TR>" + "\n");

        return(rowBuffer.toString());

    } // end of retrieveRowString()


    ////////////////////////////////////////////////////////////////////////////////
    //
    // Build the heading row data for this table..
    //
    ////////////////////////////////////////////////////////////////////////////////
    private String retrieveHeadingRowString(Hashtable columnNames) 
    {
        // Builds the heading TR with one TH per visible column, in the same order and with the
        // same skips as the data rows.
        StringBuffer rowBuffer = new StringBuffer();

        rowBuffer.append("<TR CLASS=list_header>" + "\n");

        for (int col=0; col<columnAttributes.size(); col++) {
            // Sets the shared cursor so getDisplayInReport, getColumnType and getColumnName read
            // this column.
            currentColumnAttributes = (Hashtable)columnAttributes.elementAt(col);

            // Same visibility rule as the data cells, so headings and cells stay aligned.
            String displayInReport = getDisplayInReport();

            if (displayInReport.equalsIgnoreCase("false")) {
                continue;  // Don't display columns that aren't supposed to be...
            }

			// The TH id COLn is what data cells reference through their headers attribute.
			rowBuffer.append("<TH id=\"COL" + col + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");

            // columnName is a label key; a key with no label appends the text "null".
            rowBuffer.append((String) columnNames.get(getColumnName()));

            rowBuffer.append("</u></TH>" + "\n");
        } // for

        rowBuffer.append("</TR>" + "\n");

        return (rowBuffer.toString());

    } // private String retrieveHeadingRowString(Hashtable columnNames)


    /////////////////////////////////////////////////////////////////////////////////////
    //
    // Return the heading alignment setting to be used given the column data type
    //
    /////////////////////////////////////////////////////////////////////////////////////
    private String getHeadingAlignmentOption(String columnType) 
    {
        // Text-like columns align left and everything else aligns right; for example null,
        // "String" or "enumeration" give LEFT, while "currency", "integer", "date" or "month" give
        // "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
        String align = "LEFT";

        if (columnType != null) {
            if (columnType.equalsIgnoreCase("String")) {
                align = "LEFT";
            }
            else if (columnType.equalsIgnoreCase("enumeration")) {
                align = "LEFT";
            } else {
                align = "RIGHT";
            }
        }
        return ("NOWRAP VALIGN=BOTTOM ALIGN=" + align);
    } // private String getHeadingAlignmentOption(String columnType)


    ///////////////////////////////////////////////////////////////////////////////////////
    //
    // These are convenience methods for fetching the values
    // contained in a column's attribute hashtable.
    //
    ////////////////////////////////////////////////////////////////////////////////////////
    private String getColumnAttribute(String attributeName) 
    {
        // All getters below read whichever column the cursor currently points at, so they are only
        // meaningful inside the heading and row loops.
        return( (String)currentColumnAttributes.get(attributeName) );
    }

    private String getColumnName() 
    {
        return ( (String)currentColumnAttributes.get("columnName") );
    }

    private String getColumnWidth() 
    {
        return( (String)currentColumnAttributes.get("columnWidth") );
    }

    private String getDisplayInReport() 
    {
        return( (String)currentColumnAttributes.get("displayInReport") );
    }

    private String getMaxEntryLength() 
    {
        return( (String)currentColumnAttributes.get("maxEntryLength") );
    }

    private String getColumnType() 
    {
        return( (String)currentColumnAttributes.get("columnType") );
    }

    /**
     * Parses the column's "decimal" attribute; a missing or non-numeric value yields 0, and "2"
     * yields 2.
     */
    private int getDecimal()
    {
        String result = (String)currentColumnAttributes.get("decimal");
        try {
            // A null string makes the Integer constructor throw, and the catch below turns that
            // into 0.
            return( new Integer( result ).intValue() );
        }
        catch( Exception ue ){
            return( 0 );
        }
    }    

    private String getColumnKey() 
    {
        return( (String)currentColumnAttributes.get("columnKey") );
    }

    private String getColumnOptions()
    {
        return( (String)currentColumnAttributes.get("columnOptions") );
    }


    //////////////////////////////////////////////////////////////////////////////
    //
    // Generate Javascript that will be embedded with call to cancel and print
    // buttons used to operate on report output frame.  
    //
    //////////////////////////////////////////////////////////////////////////////
    private void generatePrintCancelButtonHandlers(StringBuffer cancelButtonHandler) 
    {
        // The script defines printButton, which focuses and prints the parent's CONTENTS frame,
        // and cancelButton and okButton, which both call top.goBack; these names must exist in the
        // enclosing frames.
        cancelButtonHandler.append("   " + "<SCRIPT>" + "\n");

        // Print button..
        cancelButtonHandler.append("      function printButton()" + "\n");
        cancelButtonHandler.append("      {" + "\n");   
        cancelButtonHandler.append("         parent.CONTENTS.window.focus();" + "\n");
        cancelButtonHandler.append("         parent.CONTENTS.window.print();" + "\n");
        cancelButtonHandler.append("      }" + "\n");   

        // Cancel button..
        cancelButtonHandler.append("      function cancelButton()" + "\n");
        cancelButtonHandler.append("      {" + "\n");
        cancelButtonHandler.append("         top.goBack();" + "\n");
        cancelButtonHandler.append("      }" + "\n");

        // ok button..
        cancelButtonHandler.append("      function okButton()" + "\n");
        cancelButtonHandler.append("      {" + "\n");
        cancelButtonHandler.append("         top.goBack();" + "\n");
        cancelButtonHandler.append("      }" + "\n");
        cancelButtonHandler.append("   " + "</SCRIPT>" + "\n");



        return;

    } // end of generatePrintCancelButtonHandlers()


    /////////////////////////////////////////////////////////////////////
    //
    // Return a string data element that will be appended to the 
    // generated html output code...
    //
    ///////////////////////////////////////////////////////////////////// 
    private String generateOutputHeading(String reportName, Hashtable nls) 
    {
        // Label keys are reportName plus a suffix, so for "productUnitsAbandoned" the title key is
        // "productUnitsAbandonedReportOutputViewTitle".
        StringBuffer heading = new StringBuffer();

        // Labels are inserted without HTML escaping, so the label text must already be valid HTML.
        heading.append("   <H1>" + nls.get(reportName + "ReportOutputViewTitle") + "</H1>" + "\n");
        heading.append("   " + nls.get(reportName + "ReportDescription") + "\n");

        heading.append("   <p>" + "\n");

        return (heading.toString());

    } // end of generateOutputHeading()


    ////////////////////////////////////////////////////////////////////////////////
    //
    // Generate the criteria input selections that the user had selected prior
    // to running the report.  These selections are retrieved from the report
    // data bean.
    //
    ////////////////////////////////////////////////////////////////////////////////
    private String generateOutputInputCriteria(String reportName, Hashtable labels, java.util.Locale locale) 
    {
        // Each criterion line appears only when its environment entry exists; name lists are
        // HTML-escaped while numbers and dates are reformatted for the locale.
        StringBuffer formInputBuffer = new StringBuffer("");

        // The environment holds the user's criteria as strings keyed by name.
        Hashtable environment = aReportDataBean.getEnv();

        String fulfillmentCenters = (String) environment.get("FulfillmentCenterNames");

        if (fulfillmentCenters != null) {
            fulfillmentCenters = com.ibm.commerce.tools.util.UIUtil.toHTML(fulfillmentCenters);
        }

        String adjustmentCodes = (String) environment.get("InventoryAdjustmentCodeNames");

        if (adjustmentCodes != null) {
            adjustmentCodes = com.ibm.commerce.tools.util.UIUtil.toHTML(adjustmentCodes);
        }

        String vendorNames = (String) environment.get("VendorNames");

        if (vendorNames != null) {
            vendorNames = com.ibm.commerce.tools.util.UIUtil.toHTML(vendorNames);
        }

        String itemsNames = (String) environment.get("ItemsSelected");

        if (itemsNames != null) {
            itemsNames = com.ibm.commerce.tools.util.UIUtil.toHTML(itemsNames);
        }
        
        // DaysWaited, Days and Percentage must be whole numbers when present, since they are
        // parsed with new Long below.
        String daysWaited = (String) environment.get("DaysWaited");

        String startDate = (String) environment.get("StartDate");
        String endDate   = (String) environment.get("EndDate");

        String days = (String) environment.get("Days");

        String percentage = (String) environment.get("Percentage"); 

        // list of accountList used for the product units abandoned report.
        String accountListNames = (String) environment.get("accountListNames");
        if (accountListNames != null) {
           accountListNames = com.ibm.commerce.tools.util.UIUtil.toHTML(accountListNames);
        }
 
        // list of contract used for the product units abandoned report.
        String contractListNames = (String) environment.get("ContractListNames");
        if (contractListNames != null) {
            contractListNames = com.ibm.commerce.tools.util.UIUtil.toHTML(contractListNames);
        }



        // The run date is the time this page renders, not the time the data was gathered.
        Timestamp runDate = com.ibm.commerce.component.util.TimestampHelper.getCurrentTime();


        // All criteria lines go inside one indented DIV, each ending in a BR.
        formInputBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">" + "\n");

        if (accountListNames != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
            formInputBuffer.append(accountListNames + "<BR>");
        }
        if (contractListNames != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
            formInputBuffer.append(contractListNames + "<BR>");
        }
 
        if (fulfillmentCenters != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaFFCTitle") + "</b> ");
            formInputBuffer.append(fulfillmentCenters + "<BR>");
        }

        if (adjustmentCodes != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaIACTitle") + "</b> ");
            formInputBuffer.append(adjustmentCodes + "<BR>");
        }

        if (vendorNames != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaVendorTitle") + "</b> ");
            formInputBuffer.append(vendorNames + "<BR>");
        }

        if (itemsNames != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaItemTitle") + "</b> ");
            formInputBuffer.append(itemsNames + "<BR>");
        }

        if (daysWaited != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaDaysTitle") + "</b> ");
            // Locale formatting adds grouping, so "1200" renders as "1,200" in an English locale.
            formInputBuffer.append((NumberFormat.getNumberInstance(locale)).format((new Long(daysWaited)).longValue()) + "<BR>");
        }

        if (days != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaDayTitle") + "</b> ");
            // Followed by the ReportDays label, for example "30" plus that label.
            formInputBuffer.append((NumberFormat.getNumberInstance(locale)).format((new Long(days)).longValue()) + " " + labels.get("ReportDays") + "<BR>");
        }

        if (percentage != null) {
            formInputBuffer.append("<b>" + labels.get(reportName + "ReportInputCriteriaPercentageTitle") + "</b> ");
            // "15" becomes "15%"; fractional values make new Long throw.
            formInputBuffer.append((NumberFormat.getNumberInstance(locale)).format((new Long(percentage)).longValue()) + "%" + "<BR>");
        }

        // Only the start date is tested, so an end date is expected whenever a start date is
        // given.
        if (startDate != null) {
            formInputBuffer.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
            formInputBuffer.append(getFormattedDate(startDate, locale) + " ");
            formInputBuffer.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
            formInputBuffer.append(getFormattedDate(endDate, locale) + "<BR>");
        }

        formInputBuffer.append("<b>" + labels.get(reportName + "ReportOutputViewRunDateTitle") + "</b> ");
        // Date and time are formatted separately: the date for the locale, the time without a
        // locale.
        formInputBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(runDate, locale) + " ");
        formInputBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(runDate) + "<BR>");

        formInputBuffer.append("   </DIV>" + "\n");
        formInputBuffer.append("   <BR><BR>" + "\n");

        return (formInputBuffer.toString());

    } // end of generateOutputInputCriteria()


    /////////////////////////////////////////////////////////////////////////////////
    //
    // Generate the data row HTML that will be added to the output HTML
    // page displayed to users when running a report.
    //
    //////////////////////////////////////////////////////////////////////////////////
    private String generateOutputTable(String reportName, Hashtable labels, java.util.Locale locale) 
    {
        // Writes the heading row, then one row per bean row, then a notice when there are no rows.
        StringBuffer tableOutputBuffer = new StringBuffer("");

        // Starts at true so the first data row gets list_row1.
        boolean oddRow = true;

        // Rows are indexed 0 to entries - 1 in the bean.
        int entries = aReportDataBean.getNumberOfRows();

        tableOutputBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>" + "\n");

        // Stick in the heading row with data elements in a row
        tableOutputBuffer.append( retrieveHeadingRowString(labels) );

        // stick the data rows into the table
        for (int row=0; row < entries; row++ ) {

            // Add the row string for this entry..
            tableOutputBuffer.append( retrieveRowString(labels, row, locale, oddRow) );

            // toggle the row oddness flag
            oddRow = !oddRow;
        } // for


        // The table is always closed and written, even with zero rows, so the heading row still
        // shows.
        tableOutputBuffer.append("</TABLE>" + "\n");

        // With zero rows the no-data label follows the empty table.
        if(entries==0) {
            tableOutputBuffer.append("<P alian=center><B>");
            tableOutputBuffer.append((String) labels.get("ReportOutputViewNoDataRetrieved"));
            tableOutputBuffer.append("</B></P>");
        }

        return (tableOutputBuffer.toString());

    } // end of generateOutputTable()


    //////////////////////////////////////////////////////////////////////////////////
    //
    // Generate header information that will be safely added to the <header> section
    // of the HTML page delivered to the user for viewing.
    //
    //////////////////////////////////////////////////////////////////////////////////

    private String generateHeaderInformation(String  reportName, 
                                             Hashtable reportLabels,
                                             HttpServletRequest  request)
    throws ServletException 
    {
        // The command context comes from the "CommandContext" request attribute.
        cmdContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");

        try {
            // On failure the empty string is returned and bean activation and column setup are
            // skipped.
            aStoreAccessBean = cmdContext.getStore();
        } 
        catch(Exception e) {
            System.out.println("Can't get store... unable to continue.");
            return("");
        }

        // Clears the bean's request properties before activation; a failure is only logged and
        // activation still proceeds.
        try {
            // set data bean request properties to null...
            ((com.ibm.commerce.beans.InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        } 
        catch(Exception e) {
            System.out.println("Cannot set requestProperties to null ...");
        }

        // activate the beans...
        com.ibm.commerce.beans.DataBeanManager.activate(aReportDataBean, request);
        // The returned environment is not used here; later code calls getEnv again.
        aReportDataBean.getEnv();

        //
        // Report configuration parameters have already been drained from the
        // report classes and added to object.
        //

        parameterObject = aReportDataBean.getUserDefinedParameters();

        // An empty parameter table returns an empty head section with no style, title or button
        // script.
        if (parameterObject.isEmpty()) {
            System.out.println("Parameter Object is empty... unable to continue.");
            return("");
        }

        // build the per-column attributes from the report parameters
        setColumnAttributes();

        StringBuffer  headerTags = new StringBuffer();

        // THStyle and TDStyle are CSS text from the report parameters; a missing entry appends
        // "null" inside the STYLE element.
        headerTags.append("<STYLE type='text/css'>");
        headerTags.append((String) parameterObject.get("THStyle"));
        headerTags.append((String) parameterObject.get("TDStyle"));
        headerTags.append("</STYLE>");

        // This variant's title key is reportName + "ReportOutputViewTitle".
        headerTags.append("   <TITLE>" + reportLabels.get(reportName + "ReportOutputViewTitle") + "</TITLE>" + "\n");

        // The button script goes into the head so the page's buttons can call its functions.
        generatePrintCancelButtonHandlers(headerTags);

        return( headerTags.toString() );

    } // end of generateHeaderInformation()


    ////////////////////////////////////////////////////////////////////
    //
    // Format the supplied data element based on its attributes.
    //
    ////////////////////////////////////////////////////////////////////
    private String formatColumnEntry(int nRow,
                                     Hashtable columnAttributes, 
                                     Hashtable reportLabels,
                                     String data, java.util.Locale locale) 
    {
        // if the column is monetary and the data is null, set it back to 0.
        if(data == null || data.length() == 0) 
        {
            // Empty currency cells show a formatted zero amount instead of a blank cell; every
            // other empty type renders as an empty string. The columnAttributes parameter shadows
            // the field, but these type checks read currentColumnAttributes through getColumnType.
            if (getColumnType().equalsIgnoreCase("currency")) {
                data = "0"; 
            } 
            else {
                return("");
            }
        }

        // Trimming first means date parsing, number parsing and truncation all see the value
        // without surrounding spaces.
        data = data.trim();

        // Types are matched without case; any type not listed falls through to the plain text case
        // below.
        if (getColumnType().equalsIgnoreCase("date")) {
            return ( getFormattedDate(data, locale) );
        }
        if (getColumnType().equalsIgnoreCase("month")) {
            return( getFormattedMonth(reportLabels, data) );
        }
        // The row index is passed so a currency code can be read from another column of the same
        // row.
        if (getColumnType().equalsIgnoreCase("currency")) {
            return( getFormattedAmount(data, nRow) );  
        }
        if (getColumnType().equalsIgnoreCase("integer")) {
            // integer format, no decimal point
            return( getFormattedNumber(reportLabels, data, true,locale) );  
        }
        if (getColumnType().equalsIgnoreCase("decimal")) {
            // decimal format with fraction digits
            return( getFormattedNumber(reportLabels, data, false,locale) );  
        }
        if (getColumnType().equalsIgnoreCase("enumeration")) {
            return( getMappedValue(reportLabels, data,locale) );  
        }
        // Plain text is cut to maxEntryLength characters and then HTML-escaped; with
        // maxEntryLength "10", "Replacement widget" becomes "Replacemen". maxEntryLength must
        // parse as an int.
        return (com.ibm.commerce.tools.util.UIUtil.toHTML(data.substring(0, java.lang.Math.min(Integer.parseInt(getMaxEntryLength()), data.length()))));

    } // end of formatColumnEntry()

    ///////////////////////////////////////////////////////////////////////////////
    //  
    //  Obtain enumeration mapping value sourced from task command 
    //
    ///////////////////////////////////////////////////////////////////////////////
    private String  getMappedValue(Hashtable labels, String value, java.util.Locale locale)
    {
        // Enumeration columns map each raw value to a label key through their own attributes; an
        // attribute "A" with value "statusActive" turns a cell "A" into the label stored under
        // "statusActive".
        String   attributeValue = getColumnAttribute(value);

        if (attributeValue == null) {

           //
           // If the value in the database is not expected, return -undefined-
           //  
           return((String) labels.get("ReportOutputViewEnumerationValueUndefined"));
        } 
        else { // Use value from database that is defined. 
           // A mapped key with no label yields null, which the caller appends as "null".
           return((String) labels.get(attributeValue));
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    //
    // Obtain a locale sensitive currency object containing the passed
    // value (which is a currency amount)
    //
    ///////////////////////////////////////////////////////////////////////////////
    public String getFormattedAmount(String value, int nRow)
    {
        // Only reached with non-empty input from formatColumnEntry, which has already turned an
        // empty currency cell into "0".
        if ( value == null || value.length() == 0) return ("");

        // Parsed outside the try block, so a non-numeric amount throws to the caller instead of
        // returning "-error-".
        java.math.BigDecimal amt =  new java.math.BigDecimal(value);	

        MonetaryAmount MAmt;
        String currency;

        // To ensure nothing goes wrong, try/catch will return -error- if we run into any problems
        try
        {
           //                                   
           // Check if task command is passing parameter referring to column
           // # containing the currency symbol.  If not use default store currency.
           //
           String currencyColumn;

           // A currencySymbolColumn attribute like "C3" means the currency code sits in column 3
           // of the same row; substring(1) drops the first character, so the rest must be an
           // integer.
           if ((currencyColumn = getColumnAttribute("currencySymbolColumn")) == null) {

              // No currency info passed. Default to store currency
              //
              currency = null;
              // Without that attribute the currency comes from the environment's "Currency" entry
              // first, then from the command context.
              Hashtable environment = aReportDataBean.getEnv();
        
              //
              // If this is a monetary value, attempt to get the currency
              // symbol from the environmental settings...
              // OR
              // Currency settings passed in as hashtable...
              //
              if (environment != null) { // first check our passed in hashtable..
                 currency = (String) environment.get("Currency");
              }

              if(currency == null) {       // fall back to the command context currency
                 currency = cmdContext.getCurrency(); 
              }
           }
           else {
              int col = Integer.parseInt(currencyColumn.substring(1));
              currency = aReportDataBean.getValue(nRow, col);
           }  

           // When no currency is found, the amount is returned unformatted as the original string.
           if (currency == null) {
              return value;
           }

           //
           // Create a MonetaryAmount object
           //
           MAmt = new MonetaryAmount(amt, currency);
			
           //							
           // change the MonetaryAmount object into a string
           // using storeAB as needed
           //
           FormattedMonetaryAmountDataBean
           fmtmadb = new FormattedMonetaryAmountDataBean(MAmt, aStoreAccessBean, cmdContext.getLanguageId());
           // Formatting uses the store and the command context's language id, so a header method
           // must have set both fields.
           MonetaryAmountDataBean currencyBean = fmtmadb;

           return (currencyBean.toString());
        }
        catch(Exception e) 
        {
           e.printStackTrace();
           // Any formatting failure is printed and the cell shows "-error-".
           return "-error-";
        }
    }



    ///////////////////////////////////////////////////////////////////////////////
    //
    // Obtain a locale sensitive number object.
    //
    ///////////////////////////////////////////////////////////////////////////////
    public String getFormattedNumber(Hashtable reportLabels, String num, boolean integer,java.util.Locale locale)
    {
        // Show all the numeric fields based on locale
        NumberFormat formatter = NumberFormat.getNumberInstance(locale);

        // These optional column attributes must parse as int; a bad value lands in the catch and
        // shows the invalid-number label.
        String minFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
        String maxFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
        String minIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
        String maxIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

        try
        {
           // Integer columns apply only the integer-digit limits; fraction settings are ignored.
           if(integer)
           {
               // parse the integer part only
               formatter.setParseIntegerOnly(true);
               if(minIntegerDigits!=null)
               {
                  formatter.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
               }
               if(maxIntegerDigits!=null)
               {
                  formatter.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
               }
               // Parsed as Long, so "12.5" fails and shows the invalid-number label; "1234" gives
               // "1,234" in an English locale, or "001,234" with setMinimumIntegerDigits "6".
               return formatter.format(new Long(num));
           } 
           else 
           {
               formatter.setParseIntegerOnly(false);
               if(minIntegerDigits!=null)
               {
                  formatter.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
               }
               if(maxIntegerDigits!=null)
               {
                  formatter.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
               }
               if(minFractionDigits!=null) 
               {
                  formatter.setMinimumFractionDigits(Integer.parseInt(minFractionDigits));
               }
               if(maxFractionDigits!=null) 
               {
                  formatter.setMaximumFractionDigits(Integer.parseInt(maxFractionDigits));
               }
               // Parsed as Double; with minimum and maximum fraction digits both "2", "3.14159"
               // gives "3.14" and "3" gives "3.00".
               return formatter.format(new Double(num));
           }	
        } 
        catch (Exception e) 
        {
           // Returned for unparsable numbers or bad digit settings, so the page still renders.
           return (String)reportLabels.get("ReportOutputViewRunInvalidNumberOrFormat");
        }

    } // end of getFormattedNumber()


    ////////////////////////////////////////////////////////////////////////
    //
    // Convert the passed in date (string) into a locale sensitive
    // string value.
    //
    //
    ////////////////////////////////////////////////////////////////////////
    public String getFormattedDate(String date, java.util.Locale locale)
    {
        // Throws on a null date, so callers must pass a value.
        date = (new String(date)).trim();
            // if only date is returned, add zeros for time part
        if (date.indexOf(' ') < 0)           // date part
        {
               int iTemp;
               // A date without a time gets a time appended before conversion; "2002-03-15" has no
               // '.', so it is kept whole and becomes "2002-03-15 00:00:01.000000000".
               if(date.indexOf('.') < 0)
                  iTemp = date.length();
               else
                  iTemp = date.lastIndexOf('-');
            // When the string contains '.', it is cut at its last '-' before the time is added.
            date = date.substring(0,iTemp)+" 00:00:01.000000000";
        }
        // Only the date part is shown, so the added time does not change the output.
        Timestamp dateTimestamp = com.ibm.commerce.command.ECStringConverter.StringToTimestamp(date);

        return com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(dateTimestamp, locale);
    } // public String getFormattedDate(String )


    ///////////////////////////////////////////////////////////////////////////////////
    //
    // Obtain a valid month identifier for this locale determined by the month integer
    //
    ///////////////////////////////////////////////////////////////////////////////////
    public String getFormattedMonth(Hashtable reportNLSLabels, String month)
    {
        // A non-numeric month throws NumberFormatException; an out-of-range number returns "".
        int monthOfTheYear = (Integer.parseInt(month));
        Vector monthVector = new Vector();

        if (monthOfTheYear < 1 || monthOfTheYear > 12) {
            return ("");
        }

        // ReportOutputViewMonthList holds month names separated by whitespace, so a name must be a
        // single token.
        StringTokenizer st = new StringTokenizer((String) reportNLSLabels.get("ReportOutputViewMonthList"));

        while (st.hasMoreTokens()) {              
            monthVector.addElement(st.nextToken());
        }

        // Month 3 selects the third token; the label must hold at least twelve tokens or high
        // months throw.
        return ((String)monthVector.elementAt(monthOfTheYear - 1));

    } // end of getFormattedMonth


    /////////////////////////////////////////////////////////////////////
    //
    // Return a string data element that will be appended to the 
    // generated html output code...
    //
    ///////////////////////////////////////////////////////////////////// 
    private String biGenerateOutputHeading(String reportName, Hashtable nls) 
    {
        StringBuffer heading = new StringBuffer();
        // This variant uses reportName itself as the title label key and shows no description
        // line.
        heading.append("   <H1>" + nls.get(reportName) + "</H1>" + "\n");
        heading.append("   <p>" + "\n");
        return (heading.toString());
    }

     ////////////////////////////////////////////////////////////////////////////////
    //
    // Generate the criteria input selections that the user had selected prior
    // to running the report.  These selections are retrieved from the report
    // data bean.
    //
    ////////////////////////////////////////////////////////////////////////////////
    private String biGenerateOutputInputCriteria(String reportName, Hashtable labels, java.util.Locale locale) 
    {
        StringBuffer formInputBuffer = new StringBuffer("");

        Hashtable environment = aReportDataBean.getEnv();

        // The "Time" environment entry is escaped when present; when absent, the text "null" is
        // printed after the Report label.
        String timePeriod = (String) environment.get("Time");

        if (timePeriod != null) {
            timePeriod = com.ibm.commerce.tools.util.UIUtil.toHTML(timePeriod);
        }

        Timestamp runDate = com.ibm.commerce.component.util.TimestampHelper.getCurrentTime();

        formInputBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        formInputBuffer.append("<b>" + labels.get("Report") + ":</b>  " + timePeriod + "<br>\n");

        // The description label key is reportName + "Description", for example
        // "productUnitsAbandonedDescription".
        formInputBuffer.append("<b>" + labels.get("contextListColumn2Heading") + ":</b>  " + labels.get(reportName + "Description") + "<br>\n");

        formInputBuffer.append("<b>" + labels.get("ReportOutputViewRunDateTitle") + ":</b> ");
        formInputBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(runDate, locale) + " ");
        // As in the other criteria block, the run time is the moment of rendering.
        formInputBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(runDate) + "<BR>");

        formInputBuffer.append("</DIV>\n");
        formInputBuffer.append("<BR><BR>\n");

        return (formInputBuffer.toString());

    } // end of biGenerateOutputInputCriteria()


    //////////////////////////////////////////////////////////////////////////////////
    //
    // Generate header information that will be safely added to the <header> section
    // of the HTML page delivered to the user for viewing.
    //
    //////////////////////////////////////////////////////////////////////////////////

    private String biGenerateHeaderInformation(String  reportName, 
                                                Hashtable reportLabels,
                                                HttpServletRequest  request)
    throws ServletException 
    {
        // Same steps as generateHeaderInformation, except that a store lookup failure throws
        // instead of returning an empty head.
        cmdContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");

        try {
            aStoreAccessBean = cmdContext.getStore();
        } 
        catch(Exception e) {
            System.out.println("Can't get store... unable to continue.");
            // _jspService catches this and passes it to the page exception handler after clearing
            // the output buffer.
            throw new ServletException("Can't get store... unable to continue.", e);
        }

        try {
            // set data bean request properties to null...
            ((com.ibm.commerce.beans.InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        } 
        catch(Exception e) {
            System.out.println("Cannot set requestProperties to null ...");
        }

        // activate the beans...
        com.ibm.commerce.beans.DataBeanManager.activate(aReportDataBean, request);
        // The returned environment is not used here; later methods call getEnv again.
        aReportDataBean.getEnv();

        //
        // Report configuration parameters have already been drained from the
        // report classes and added to object.
        //

        parameterObject = aReportDataBean.getUserDefinedParameters();

        // With no parameters, nothing is written to the head and columnAttributes is not rebuilt.
        if (parameterObject.isEmpty()) {
            System.out.println("Parameter Object is empty... unable to continue.");
            return("");
        }

        // build the per-column attributes from the report parameters
        setColumnAttributes();

        StringBuffer  headerTags = new StringBuffer();

        headerTags.append("<STYLE type='text/css'>");
        headerTags.append((String) parameterObject.get("THStyle"));
        headerTags.append((String) parameterObject.get("TDStyle"));
        headerTags.append("</STYLE>");

        // The title label key is reportName itself, matching biGenerateOutputHeading.
        headerTags.append("   <TITLE>" + reportLabels.get(reportName) + "</TITLE>" + "\n");

        generatePrintCancelButtonHandlers(headerTags);

        return( headerTags.toString() );

    } // end of biGenerateHeaderInformation()




    ///Overridden methods...

    public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;

	    Stack tagStack = new Stack();


        try {
            // Initialization runs once per servlet instance; the flag is checked again inside the
            // lock so only one thread runs _jspx_init.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The page uses no session, an 8192-character buffer and automatic flushing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();


      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n =========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the earlier ISO-8859-1 content type; this works because everything written so far
      // is still in the buffer and the response is not yet committed.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

        //// Set no cache
	    response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
	    // An expiry of 0 is the epoch, so the page is already expired.
	    response.setDateHeader("Expires", 0);
      out.write("\r\n");
	    response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n");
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

                // Every label key built by the helper methods starts from this name.
                String reportName = "productUnitsAbandoned";
	            // The request must carry a CommandContext attribute; without it getLocale throws
	            // and the page exception handler runs.
	            com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
				java.util.Locale locale = commandContext.getLocale();
                // Locale-specific label table used for headings, column names, criteria and
                // messages.
                Hashtable reportLabels = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("bi.biNLS", locale);
			
	

      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale));
      out.write("\" />\r\n     ");
      // Must print before the heading, criteria and table, because it activates the bean and
      // builds the column attributes they use.
      out.print( biGenerateHeaderInformation(reportName, reportLabels, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(reportName, reportLabels));
      out.write("\r\n      ");
      // Uses the bi criteria block, which shows only the time period, description and run date.
      out.print( biGenerateOutputInputCriteria(reportName, reportLabels, commandContext.getLocale()));
      out.write("\r\n      ");
      // Rows are read from the bean activated during the head step.
      out.print( generateOutputTable(reportName, reportLabels, commandContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
        } catch (Throwable t) {
            // On any error, buffered but unsent output is dropped before the error page is
            // produced.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Any tags left on the stack are released whether or not rendering succeeded.
            while (!tagStack.empty()) {
                ((Tag)tagStack.pop()).release();
            }
            // The page context is always returned to the factory, even after an error.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Static, so initialization happens once for the class rather than per request.
     */
    private static boolean _jspx_inited = false;

    /**
     * Holds no setup steps, so the first request only sets the flag.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }
}
