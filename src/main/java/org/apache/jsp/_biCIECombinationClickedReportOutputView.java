/*
 * Renders a report as an HTML page for the current request, using report rows and settings that a
 * ReportDataBean loads. _jspService reads the CommandContext and locale and loads the bi.biNLS
 * text table. It then writes the head, the page heading, the criteria block and the data table, in
 * that order. biGenerateHeaderInformation must run first: it activates the shared data bean, loads
 * the user-defined parameters, fills columnAttributes and stores the command context that the
 * table step reads later. Per-cell formatting is picked by each column's merged attributes, which
 * every column getter reads through the currentColumnAttributes field.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.InputDataBeanImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
import com.ibm.commerce.tools.reporting.reports.ReportDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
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
 * Servlet whose instance fields carry one request's report state from the header step to the table
 * step; _jspService is synchronized, so these fields are only touched by one request at a time per
 * instance.
 */
public class _biCIECombinationClickedReportOutputView extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Store of the current request, taken from the command context in the header step and passed
     * to FormattedMonetaryAmountDataBean when currency cells are formatted.
     */
    StoreAccessBean aStoreAccessBean = null;
    /**
     * Created once per servlet instance and reactivated from each request by
     * DataBeanManager.activate, so its rows, env and user parameters always describe the latest
     * request.
     */
    ReportDataBean aReportDataBean = new ReportDataBean();
    /**
     * Set from the request attribute in the header step; getFormattedAmount reads its currency and
     * language id, so it must be set before the table is generated.
     */
    CommandContext cmdContext = null;


    //////////////////////////////////
    // Report parameters and columns
    //////////////////////////////////
    Hashtable parameterObject = new Hashtable();
    /**
     * One merged attribute hashtable per report column, in the order of the "columns" parameter;
     * the column index used in heading ids and cell headers is the position in this vector.
     */
    Vector columnAttributes = new Vector();
    /**
     * Cursor into columnAttributes; every getColumn... accessor reads this field, so the row and
     * heading loops assign it before calling them.
     */
    Hashtable currentColumnAttributes = null;

   

    /**
     *  setColumnAttributes():
     *  method that parses the returned vector variable for column ordering
     *  and attributes information and stores it in two vector variables
     */
    
    private void setColumnAttributes() {

        // Both parameter entries are required: columnDefaultAttributes must be a Hashtable and
        // columns a Vector of Hashtables, or the casts and loops below fail.
        Hashtable columnDefaultAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes");
        Vector columnsData = (Vector)parameterObject.get("columns");

        // Emptied first so that running the header step again does not append a second copy of
        // every column.
        if (columnAttributes != null) {
           columnAttributes.removeAllElements();
        }

        for (int i = 0; i < columnsData.size(); i++) {

            Hashtable columnEntry = new Hashtable();
            Hashtable currentColumn = (Hashtable)columnsData.elementAt(i);
         
            // Defaults are copied before the column's own keys so that a column value wins:
            // defaults {maxEntryLength=20, displayInReport=true} plus column {columnKey=3,
            // maxEntryLength=40} give {maxEntryLength=40, displayInReport=true, columnKey=3}.
            Enumeration defaultKeys = columnDefaultAttributes.keys();
            while (defaultKeys.hasMoreElements()) {
                String key = (String)defaultKeys.nextElement();
                columnEntry.put(key, columnDefaultAttributes.get(key));
            }
        
            Enumeration columnInfoKeys = currentColumn.keys();
            while (columnInfoKeys.hasMoreElements()) {
                String key = (String)columnInfoKeys.nextElement();
                columnEntry.put(key, currentColumn.get(key));
            }
        
            // A fresh hashtable per column keeps the shared defaults table from being changed by
            // any column's overrides.
            columnAttributes.addElement(columnEntry);
        }
    }


    /**
     * retrieveColumnEntryString():
     * method that retrieves the raw data and processes the column information in order
     * to produce a table cell that will be included in the HTML output.
     */
    private void retrieveColumnEntryString( StringBuffer outBuffer, Hashtable nls, int rowIdx, int colIdx, Locale locale)
        {
        // The cell value is looked up by the column's key string and read before the visibility
        // check, because the link parameters below may substitute it.
        String columnEntry = aReportDataBean.getValue(rowIdx, getColumnKey());



        // if !($DisplayInReport)
        if( getDisplayInReport().equalsIgnoreCase("false"))
            return;

        // The COLn headers value matches the id of the heading cell written with the same index,
        // so each data cell is tied to its column heading; columnOptions text is inserted verbatim
        // into the tag.
        outBuffer.append("<TD headers=\"COL"+colIdx+"\" "+getColumnOptions()+">");

       // Optional hyperlink for this column
       if ( currentColumnAttributes.containsKey( "columnLink" ) ) {
            Hashtable currentColumnLink  = (Hashtable) currentColumnAttributes.get( "columnLink" );

            if ( currentColumnLink != null )
            {
               // Builds javascript:top.setContent('title','url?params',true) inside the href, so
               // the frame's setContent function opens the linked view.
               outBuffer.append("<a href=\"javascript:top.setContent('" );
               // The link's title entry is an NLS key; its text is escaped for a JavaScript string
               // literal because it lands between single quotes.
               outBuffer.append(UIUtil.toJavaScript( (String) nls.get( (String) currentColumnLink.get("title"))));
               outBuffer.append("','");
               outBuffer.append((String) currentColumnLink.get( "url" ));

               // Now figure out if there is anything to append on the end of the
               // URL.
               //

               Vector parameters = Util.convertToVector( currentColumnLink.get("parameters" ) );
               // A "?" is added only when a parameters entry converts to a vector; otherwise the
               // url is emitted unchanged.
               if ( parameters != null )
               {
                  // Loop through each parameter to append.

                  outBuffer.append( "?" );
                  // Placeholder that marks a parameter value as this cell's own value; for
                  // columnKey 3 it is "$3$".
                  String columnKey = "$" + currentColumnAttributes.get( "columnKey" ) + "$";

                  Enumeration elements = parameters.elements();

                  Hashtable parameter = null;

                  String paramName = null;
                  String paramValue = null;
                  Hashtable env = null;

                  while( elements.hasMoreElements() )
                  {
                      parameter = (Hashtable) elements.nextElement();

                      if ( parameter != null )
                      {
                         paramName = (String) parameter.get("name");
                         paramValue = (String) parameter.get("value");

                         // Parameters missing a name or value add nothing of their own but still
                         // get the trailing '&' below.
                         if ( paramName != null && paramValue != null )
                         {
                            // An empty value means the value is taken from the report environment
                            // under the parameter's own name. A missing env entry passes null to
                            // toJavaScript.
                            if ( paramValue.equals("") )
                            {
                               // Then this is for the report property.
                               // Assume we have a name/value pair of real
                               // values coming from the env.
                               //
                               env = aReportDataBean.getEnv();
                               outBuffer.append( paramName + "=" );
                               // Escaped for JavaScript and then for HTML because the value sits
                               // inside a JavaScript string inside an href attribute.
                               outBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript((String) env.get(paramName))));
                            }
                            else if ( paramValue.equals(columnKey) )
                            {
                               // Value same as the column key.  Then use our
                               // value directly.
                               //
                               outBuffer.append( paramName + "=" );
                               // Because paramValue equals the whole placeholder, the replace
                               // yields the cell value itself: value "$3$" with cell text "42"
                               // appends name=42.
                               outBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(paramValue, columnKey, columnEntry ))));
                            }
                            else if ( paramValue.length() > 0 )
                            {
                               // All else fails, just use as is...

                               outBuffer.append( paramName + "=" );
                               // Any other non-empty value is a literal and is appended without
                               // escaping.
                               outBuffer.append( paramValue );
                            }
                         }
                         // Every non-null parameter is followed by '&', so two parameters give a
                         // query like ?a=1&b=42& with a trailing separator.
                         outBuffer.append('&');
                      }
                  }
               }
               // Closes the setContent call, passing true as its third argument, and ends the
               // opening anchor tag.
               outBuffer.append("',true);\">");
            }
         }

      // now format and output the column data

           outBuffer.append(formatColumnEntry(rowIdx, currentColumnAttributes, nls, columnEntry, locale ));
           // The formatted text always goes into the cell, whether or not a link was opened before
           // it.
           outBuffer.append("</TD>\n");
           return;

     }

    
    /**
     * retrieveRowString():
     * method that retrieves the raw data for a given row and returns the row string
     * that will be included in the HTML output.
     */

    private String retrieveRowString( Hashtable nls, int rowIdx, Locale locale, boolean isOddNumberRow)
    {

        // Each row is built in its own buffer and returned as a string that generateOutputTable
        // appends.
        StringBuffer localBuffer = new StringBuffer();
        // Odd-numbered rows (first, third, ...) get list_row1 and the others list_row2, which
        // alternates the row shading.
        String css  = (isOddNumberRow) ? "list_row1" : "list_row2" ;
        localBuffer.append("<TR CLASS="+css+">\n");

        for (int i = 0; i < columnAttributes.size(); i++)
             {
             // The cursor must point at column i before retrieveColumnEntryString runs, since it
             // and formatColumnEntry read the column's attributes only through this field.
             currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
             retrieveColumnEntryString( localBuffer, nls, rowIdx, i, locale );
             }

         localBuffer.append("</TR>\n");
         return( localBuffer.toString() );
         }


    /**
     * retrieveHeadingRowString():
     * method that retrieves the column information in order to produce a header row
     * that will be included in the HTML output.
     */

    private String retrieveHeadingRowString( Hashtable nls )
    {
        // The heading row uses the same columnAttributes order and visibility rule as the data
        // rows, so heading and data cells line up.
        StringBuffer localBuffer = new StringBuffer();

        localBuffer.append("<TR CLASS=list_header>\n");

        for (int i = 0; i < columnAttributes.size(); i++) {
            currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);

            // Hidden columns write no heading, but i still counts them, so heading ids such as
            // COL2 match the COL2 headers of the data cells.
            if  ( !getDisplayInReport().equalsIgnoreCase("false"))
             {
             // Alignment follows the column type, so numeric headings line up with right-aligned
             // numbers.
             localBuffer.append("<TH id=\"COL"+i+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
             // columnName is an NLS key; its translated text is the heading label.
             localBuffer.append((String)nls.get(getColumnName()));
             localBuffer.append("</u></TH>\n");
             }

        }
        localBuffer.append("</TR>\n");

        return( localBuffer.toString() );
}

    /**
     * getHeadingAlignmentOption():
     * text columns are left aligned, all other column types right aligned.
     */

    private String getHeadingAlignmentOption(String currentColumnType)
    {

        // LEFT is the default, so a column with no columnType is also left aligned; "currency" or
        // "integer" yields RIGHT.
        String ALIGN="LEFT";
        if ( currentColumnType != null )
        {
            if ( currentColumnType.equalsIgnoreCase("String") )
            {
                ALIGN="LEFT";
            }
            else if ( currentColumnType.equalsIgnoreCase("enumeration") )
            {
                 ALIGN="LEFT";
            }
            else
            {
                ALIGN="RIGHT";
            }
        }
        // Returned as attribute text for a TH tag, for example NOWRAP VALIGN=BOTTOM ALIGN=RIGHT.
        return("NOWRAP VALIGN=BOTTOM ALIGN="+ALIGN);
    }


 /**
     * getColumnAttribute():
     * access the column attributes vector and return the value matching
     * the attribute name passed to this method
     */
    private String getColumnAttribute(String str) {
        // Generic lookup in the current column's merged attributes; getMappedValue uses it with
        // raw cell values as keys and getFormattedAmount with currencySymbolColumn.
        return (String)currentColumnAttributes.get(str);
    }

    
    // define simple access methods within this class to retrieve the attribute value from the hashtable

    /**
     * getColumnName()
     */
    private String getColumnName() {
        return (String)currentColumnAttributes.get("columnName");
    }


    /**
     * getColumnWidth()
     */
    private String getColumnWidth() {
        return (String)currentColumnAttributes.get("columnWidth");
    }

    /**
     * getDisplayInReport()
     */
    private String getDisplayInReport() {
        // Compared case-insensitively with "false"; any other text shows the column, so every
        // column needs this key, usually from the defaults.
        return (String)currentColumnAttributes.get("displayInReport");
    }

    /**
     * getMaxEntryLength()
     */
    private String getMaxEntryLength() {
        // Parsed as an integer by the plain-text branch of formatColumnEntry, so text columns need
        // a numeric maxEntryLength.
        return (String)currentColumnAttributes.get("maxEntryLength");
    }

    /**
     * getColumnType()
     */
    private String getColumnType() {
        // Chooses the formatter in formatColumnEntry (date, month, currency, integer, decimal,
        // enumeration or plain text) and the heading alignment.
        return (String)currentColumnAttributes.get("columnType");
    }

    /**
     * getDecimal()
     */
    private int getDecimal() {
        // Read as text from the attributes and converted here.
        String decimal = (String)currentColumnAttributes.get("decimal");
        try
           {
           return(new Integer(decimal).intValue());
           }
        catch (Exception exc_exc)
             {
             // Any failure, including a missing or non-numeric attribute, gives 0: "2" returns 2,
             // "abc" or no entry returns 0.
             return( 0 );
             }
    }


    /**
     * getColumnKey()
     */
    private String getColumnKey() {
        // Used both to fetch the cell value from the data bean and to build the $key$ placeholder
        // for link parameters.
        return (String)currentColumnAttributes.get("columnKey");
    }

    /**
     * getColumnOptions()
     */
    private String getColumnOptions() {
        // Extra attribute text copied verbatim into each TD tag of the column.
        return (String)currentColumnAttributes.get("columnOptions");
    }

    /**
     * generatePrintCancelButtonHandlers():
     * generates the JavaScript functions printButton, okButton, and cancelButton
     * that will be included in the HTML output.
     */

    private void generatePrintCancelButtonHandlers(StringBuffer outBuffer)
    {
        // printButton focuses and prints the CONTENTS frame of the parent window; okButton and
        // cancelButton both call top.goBack, so both return to the previous view.
        outBuffer.append("   <SCRIPT>\n");
        outBuffer.append("      function printButton()\n");
        outBuffer.append("      {\n");
        outBuffer.append("         parent.CONTENTS.window.focus();\n");
        outBuffer.append("         parent.CONTENTS.window.print();\n");
        outBuffer.append("      }\n");
        outBuffer.append("      function cancelButton()\n");
        outBuffer.append("      {\n");
        outBuffer.append("         top.goBack();\n");
        outBuffer.append("      }\n");
        outBuffer.append("      function okButton()\n");
        outBuffer.append("      {\n");
        outBuffer.append("         top.goBack();\n");
        outBuffer.append("      }\n");
        outBuffer.append("   </SCRIPT>\n");
    }

    /**
     * generateOutputHeading():
     * method that retrieves the header and string information and concatenates them
     * to produce a HTML string that will be included into the HTML output.
     */

    private String generateOutputHeading(String reportNum, Hashtable nls)
    {
        // Heading and description come from NLS keys built from the report prefix, such as prefix
        // + "ReportOutputViewTitle".
        StringBuffer localBuffer = new StringBuffer();

        // nls.get is concatenated directly, so a missing key prints the text null.
        localBuffer.append("   <H1>"+nls.get(reportNum+"ReportOutputViewTitle")+"</H1>\n");
        localBuffer.append("   "+nls.get(reportNum+"ReportDescription")+"\n");
        localBuffer.append("   <p>\n");

        return( localBuffer.toString() );
    }


    /**
     * generateOutputInputCriteria():
     */
    private String generateOutputInputCriteria(String reportNum, Hashtable nls, Locale locale )
    {
        StringBuffer localBuffer = new StringBuffer("");
        String FulfillmentCenterName = null;
        String InventoryAdjustmentCodeName = null;
        String VendorName = null;
        String ItemsSelected = null;
        String DaysWaited = null;
        String StartDate = null;
        String EndDate = null;
        String Days = null;
        String Percentage = null;
        String accountListNames = null;
        String contractListNames = null;

        // All criteria come from the data bean's env, which is only filled after the bean is
        // activated in the header step.
        Hashtable env = aReportDataBean.getEnv();

        // Free-text criteria are HTML-escaped, while the numeric and date criteria below are
        // parsed and formatted instead.
        FulfillmentCenterName = (String)env.get("FulfillmentCenterNames");
        if ( FulfillmentCenterName != null )
           FulfillmentCenterName = UIUtil.toHTML( FulfillmentCenterName );

        InventoryAdjustmentCodeName = (String)env.get("InventoryAdjustmentCodeNames");
        if ( InventoryAdjustmentCodeName != null )
           InventoryAdjustmentCodeName = UIUtil.toHTML( InventoryAdjustmentCodeName );

        VendorName = (String)env.get("VendorNames");
        if ( VendorName != null )
           VendorName = UIUtil.toHTML( VendorName );

        ItemsSelected = (String)env.get("ItemsSelected");
        if ( ItemsSelected != null )
           ItemsSelected = UIUtil.toHTML( ItemsSelected );

        DaysWaited = (String)env.get("DaysWaited");
        StartDate = (String)env.get("StartDate");
        EndDate = (String)env.get("EndDate");
        Days = (String)env.get("Days");
        Percentage = (String)env.get("Percentage");
        accountListNames = (String)env.get("accountListNames");
        if ( accountListNames != null )
           accountListNames = UIUtil.toHTML( accountListNames );

        contractListNames = (String)env.get("ContractListNames");
        if ( contractListNames != null )
           contractListNames = UIUtil.toHTML( contractListNames );

        // Captured once so that the run date and run time shown at the bottom come from the same
        // instant.
        java.sql.Timestamp localTimestamp = com.ibm.commerce.component.util.TimestampHelper.getCurrentTime();



        localBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        // Each criterion line appears only when its env entry exists, so the block lists just the
        // filters used.
        if ( accountListNames != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
           localBuffer.append(accountListNames+"<BR>");
          }

        if ( contractListNames != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
           localBuffer.append(contractListNames+"<BR>");
          }

        if ( FulfillmentCenterName != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaFFCTitle")+"</b> ");
           localBuffer.append(FulfillmentCenterName+"<BR>");
          }

        if ( InventoryAdjustmentCodeName != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaIACTitle")+"</b> ");
           localBuffer.append(InventoryAdjustmentCodeName+"<BR>");
          }

        if ( VendorName != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaVendorTitle")+"</b> ");
           localBuffer.append(VendorName+"<BR>");
          }

        if ( ItemsSelected != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaItemTitle")+"</b> ");
           localBuffer.append(ItemsSelected+"<BR>");
          }

        if ( DaysWaited != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaDaysTitle")+"</b> ");
           NumberFormat theNumberFormat = NumberFormat.getNumberInstance(locale);
           // DaysWaited must parse as a long; the locale's number format adds grouping, so 12345
           // shows as 12,345 in an English locale.
           localBuffer.append(theNumberFormat.format((new Long(DaysWaited)).longValue())+"<BR>");
          }

        if ( Days != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaDayTitle")+"</b> ");
           NumberFormat theNumberFormat = NumberFormat.getNumberInstance(locale);
           // Days is followed by the translated ReportDays label after a space.
           localBuffer.append(theNumberFormat.format((new Long(Days)).longValue())+" "+nls.get("ReportDays")+"<BR>");
          }

        if ( Percentage != null )
          {
           localBuffer.append("<b>"+nls.get(reportNum+"ReportInputCriteriaPercentageTitle")+"</b> ");
           NumberFormat theNumberFormat = NumberFormat.getNumberInstance(locale);
           // Percentage is shown as a whole number with a percent sign appended, so "15" prints as
           // 15%.
           localBuffer.append(theNumberFormat.format((new Long(Percentage)).longValue())+"%"+"<BR>");
          }

        // The range is printed only when StartDate exists, and then EndDate must also be present
        // because getFormattedDate trims it.
        if ( StartDate != null )
          {
           localBuffer.append("<b>"+nls.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
           localBuffer.append(getFormattedDate(StartDate, locale)+" ");
           localBuffer.append("<b>"+nls.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
           localBuffer.append(getFormattedDate(EndDate, locale)+"<BR>");
          }


        // The run date is formatted for the locale, followed by the run time.
        localBuffer.append("<b>"+nls.get(reportNum+"ReportOutputViewRunDateTitle")+"</b> ");
        localBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(localTimestamp, locale)+" ");
        localBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(localTimestamp)+"<BR>");
        localBuffer.append("   </DIV>\n   <BR><BR>\n");

        return(localBuffer.toString());
    }


    /**
     * generateOutputTable():
     */

    private String generateOutputTable(String rptNumber, Hashtable nls, Locale locale )
    {
        StringBuffer localBuffer = new StringBuffer("");
        // Starts true so the first row gets list_row1.
        boolean isOddNumberRow = true;

        // Rows are numbered from 0 to nrOfRows - 1 when passed to getValue.
        int nrOfRows = aReportDataBean.getNumberOfRows();

        localBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
        // The heading row is written even when there are no rows, so an empty report still shows
        // its columns.
        localBuffer.append(retrieveHeadingRowString(nls));


        for (int i = 0; i < nrOfRows; i++)
        {
        // output one row, alternating the row style
        localBuffer.append(retrieveRowString(nls, i, locale, isOddNumberRow));
        // Flipped after each row: rows 0, 2, 4 are odd-numbered (list_row1) and rows 1, 3, 5 are
        // even-numbered (list_row2).
        isOddNumberRow = !isOddNumberRow;
        }

        localBuffer.append("</TABLE>\n");

        // One more possibility.. the number of rows returned is 0!
        if ( nrOfRows == 0 )
            {
            // The no-data message is placed after the closed table, centred and bold.
            localBuffer.append("<P align=center><B>");
            localBuffer.append((String) nls.get( "ReportOutputViewNoDataRetrieved" ));
            localBuffer.append("</B></P>");
            }

        return( localBuffer.toString());
    }


    /**
     * generateHeaderInformation():
     * This section generates the HTML header information required. In addition
     * the JavaScript handlers for printbutton, okbutton etc. are included and
     * the Title of the HTML page is set.
     */

    private String generateHeaderInformation(String reportNum, Hashtable nls, HttpServletRequest request) throws ServletException
    {

        // Retrieve store info
        cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute( "CommandContext" );

        // On failure the method returns an empty string, so no style or title is written and
        // setColumnAttributes is not run.
        try
          {
            aStoreAccessBean = cmdContext.getStore();
          }
        catch (Exception localExc)
          {
            System.out.println("Can't get store... unable to continue.");
            return("");
          }

        // the following is required to avoid the setting of the transient
        // fields of this bean to prior values

        try
          {
          ( (InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
          }
        catch (Exception localExc)
          {
          // A failure here is only logged; activation below still runs.
          System.out.println("Cannot set requestProperties to null ...");
          }

        // Fills the reused bean from this request; must come after the properties are reset and
        // before env and parameters are read.
        DataBeanManager.activate( aReportDataBean, request);

        // The returned env is not kept; later steps call getEnv again.
        aReportDataBean.getEnv();

        // Retrieve the userparameters

        parameterObject = aReportDataBean.getUserDefinedParameters();

        // Without user parameters there is no column definition, so the method returns an empty
        // string before any column work.
        if (parameterObject.isEmpty())
          {
          System.out.println("Parameter Object is empty... unable to continue.");
          return("");
          }

        // retrieve the Column information stored in parameterObject

        setColumnAttributes();
        StringBuffer localBuffer = new StringBuffer();

        localBuffer.append("<STYLE type='text/css'>");
          // THStyle and TDStyle hold style text that is inserted verbatim inside the STYLE
          // element.
          localBuffer.append((String)parameterObject.get("THStyle"));
          localBuffer.append((String)parameterObject.get("TDStyle"));
        localBuffer.append("</STYLE>");

        // From NLS

        localBuffer.append("   <TITLE>"+nls.get(reportNum+"ReportOutputViewTitle")+"</TITLE>\n");

        // The button handlers go into the head so the surrounding frame's buttons can call them
        // once the page loads.
        generatePrintCancelButtonHandlers( localBuffer );

        return( localBuffer.toString() );
    }

    
    /**
     * Empty values become "" except for currency, which formats as 0; text columns are cut to
     * maxEntryLength before HTML-escaping, so with a limit of 5 the value "Hello World" becomes
     * "Hello".
     */
    private String formatColumnEntry(int rowIdx, Hashtable values, Hashtable nls, String rawEntry, Locale locale )
      {
      // A null or empty value is checked first, so the type-specific formatters below never see an
      // empty string.
      if (rawEntry == null || rawEntry.length() == 0)
         {
         // if its an amount, make it "0" else return a blank string...

         if (getColumnType().equalsIgnoreCase("currency"))
            rawEntry = "0";
         else
            return("");
         }

      // Trimmed so that padding from the data source does not reach the date, number or text
      // formatting.
      String newEntry = rawEntry.trim();




      // The column type is compared case-insensitively; an unknown type falls through to the
      // plain-text branch.
      if ( getColumnType().equalsIgnoreCase("date") )
         {
         return( getFormattedDate(newEntry, locale) );
         }
      else
         {
         if  ( getColumnType().equalsIgnoreCase("month") )
             {
              return( getFormattedMonth( nls, newEntry));
             }
         else
            if  ( getColumnType().equalsIgnoreCase("currency" ))
                {
                // The row index is passed because a currency may be read from another column of
                // the same row.
                return( getFormattedAmount( newEntry, rowIdx) );
                }
            else
               if  ( getColumnType().equalsIgnoreCase("integer") )
               {
                // Integer and decimal columns share getFormattedNumber; the flag selects long or
                // double parsing and which digit attributes apply.
                return( getFormattedNumber( nls, newEntry, true, locale));
               }
            else if  ( getColumnType().equalsIgnoreCase("decimal") )
                  {
                   return( getFormattedNumber( nls, newEntry, false, locale));
                  }
            else if  ( getColumnType().equalsIgnoreCase("enumeration"))
                  return( getMappedValue( nls, newEntry, locale )); // retrieve col Name from attributes
            else
                  return( UIUtil.toHTML(newEntry.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()), newEntry.length()))));
         }
      }

   /**
    * getMappedValue():
    * retrieve the mapped value from the column attributes and look it up in the NLS;
    * if no mapping exists the "undefined" NLS text is returned.
    */
   private String getMappedValue(Hashtable nls, String rawEntry, Locale locale)
      {
         // the value mapped to must be a tag in the NLS

         String mappedValue = getColumnAttribute(rawEntry);

         // The raw cell value is used as a key into the column's own attributes: with attribute
         // 1=StatusOpen, a cell value "1" shows nls text for StatusOpen.
         if (mappedValue == null)
          {
          // Values with no mapping show the shared "undefined" NLS text rather than the raw code.
          return((String) nls.get("ReportOutputViewEnumerationValueUndefined"));
          }
         else
          {
             // A mapping whose NLS key is absent yields null.
             return((String) nls.get(mappedValue));
          }
      }


   /**
    *  Retrieves the Currency Symbol for the display - derives it from the column
    *  named by "currencySymbolColumn" if present, otherwise from the environment
    *  or the command context.
    */

   public String getFormattedAmount(String rawEntry, int rowIdx )
      {
      // Empty input gives an empty string, though formatColumnEntry already replaces an empty
      // currency value with "0".
      if  (rawEntry == null || rawEntry.length() == 0)
      return("");


      // Built outside the try block, so a non-numeric amount throws NumberFormatException to the
      // caller instead of returning -error-.
      BigDecimal theBigDecimal = new BigDecimal(rawEntry);

      try
      {

            // When set, this attribute names the column in the same row that holds the currency
            // code.
            String currentCurrencyMapping = getColumnAttribute("currencySymbolColumn");
            String currentCurrency = null;

            Hashtable env = aReportDataBean.getEnv();



            // Without a mapping, the env's Currency entry is preferred and the command context's
            // currency is the fallback.
            if (currentCurrencyMapping == null)
            {
               // There is no mapping.  So the currency must come from either the
               // env., or from the command context.
               //
               if (env != null)
               {
                  currentCurrency = (String)env.get("Currency");
               }
               if (currentCurrency == null)
               {
                  currentCurrency = cmdContext.getCurrency();
               }
            }
            else
            {
               //	the currency is read from the column whose number follows the
               // 	first character of the attribute "currencySymbolColumn"

               int currencyColumn = Integer.parseInt( currentCurrencyMapping.substring( 1 ) );
               // The first character of the attribute is skipped and the rest parsed as a column
               // number: "C4" reads the currency from column 4 of the current row.
               currentCurrency = aReportDataBean.getValue( rowIdx, currencyColumn );
            }

            if ( currentCurrency == null )
            {
               // Without any currency the raw, unformatted amount text is returned.
               return(rawEntry);
            }
            else
            {
               // Formats the amount in that currency using the store and the command context's
               // language id.
               MonetaryAmount theAMT = new MonetaryAmount(theBigDecimal, currentCurrency);
               FormattedMonetaryAmountDataBean theFormattedMonetaryAmountDataBean = new FormattedMonetaryAmountDataBean(theAMT,aStoreAccessBean,cmdContext.getLanguageId());
               return(((MonetaryAmountDataBean)theFormattedMonetaryAmountDataBean).toString());
            }

      }
      catch ( Exception exc )
      {
         exc.printStackTrace();
         // Any failure during the lookup or formatting is printed and the cell shows -error-.
         return("-error-");
      }

    }


   public String getFormattedNumber(Hashtable nls, String rawEntry, boolean theIntegerFlag, Locale locale)
     {
     // A new locale-specific format per call keeps one column's digit settings from carrying over
     // to the next.
     NumberFormat theNumberFormat = NumberFormat.getNumberInstance(locale);

     String usingMinFractionDigits;
     String usingMaxFractionDigits;
     String usingMinIntegerDigits;
     String usingMaxIntegerDigits;

     // Each digit limit is optional and applied only when the column defines it; a non-numeric
     // limit lands in the catch below.
     usingMinFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
     usingMaxFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
     usingMinIntegerDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
     usingMaxIntegerDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

     try {
         // Integer mode applies only the integer-digit limits; fraction-digit attributes are
         // ignored.
         if (theIntegerFlag)
          {
             theNumberFormat.setParseIntegerOnly(true);

             if (usingMinIntegerDigits != null)
           theNumberFormat.setMinimumIntegerDigits(Integer.parseInt(usingMinIntegerDigits));
             if (usingMaxIntegerDigits != null)
           theNumberFormat.setMaximumIntegerDigits(Integer.parseInt(usingMaxIntegerDigits));

             // With setMinimumIntegerDigits 3 the value "7" prints as 007; a value with a decimal
             // point fails the long parse and returns the invalid-number text.
             return(theNumberFormat.format((new Long(rawEntry)).longValue()));
          }
         else
         {
             theNumberFormat.setParseIntegerOnly(false);

             if (usingMinIntegerDigits != null)
           theNumberFormat.setMinimumIntegerDigits(Integer.parseInt(usingMinIntegerDigits));
             if (usingMaxIntegerDigits != null)
           theNumberFormat.setMaximumIntegerDigits(Integer.parseInt(usingMaxIntegerDigits));
             if (usingMinFractionDigits != null)
           theNumberFormat.setMinimumFractionDigits(Integer.parseInt(usingMinFractionDigits));
             if (usingMaxFractionDigits != null)
           theNumberFormat.setMaximumFractionDigits(Integer.parseInt(usingMaxFractionDigits));

             // With setMaximumFractionDigits 2 the value "3.14159" prints as 3.14, rounded by the
             // format.
             return(theNumberFormat.format((new Double(rawEntry)).doubleValue()));
         }
     }
         catch (Exception localExc)
     {
        // Any parse or format failure shows the NLS invalid-number text instead of the raw value.
        return((String) nls.get("ReportOutputViewRunInvalidNumberOrFormat"));
     }
    }

    public String getFormattedDate(String rawEntry, Locale locale)
    {

      // rawEntry must not be null; the copy is trimmed before its shape is examined.
      String newRawEntry = new String(rawEntry).trim();

      // A value with no space holds no time part, so a fixed time is appended to make a full
      // timestamp string.
      if (newRawEntry.indexOf(' ') < 0)
      {
        // the entry only has the date portion
        int endPos;
        // With no period the whole value is kept; with a period, only the text before the last
        // hyphen is kept before the time is added.
        if (newRawEntry.indexOf('.') < 0)
          endPos = newRawEntry.length();
        else
          endPos = newRawEntry.lastIndexOf('-');
        // For example, a value shaped yyyy-mm-dd becomes yyyy-mm-dd 00:00:01.000000000.
        newRawEntry = newRawEntry.substring(0, endPos) + " 00:00:01.000000000";
      }

      // Only the date portion of the parsed timestamp is formatted, so the appended time never
      // appears in the output.
      return(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(com.ibm.commerce.command.ECStringConverter.StringToTimestamp(newRawEntry), locale ));
    }



    public String getFormattedMonth( Hashtable nls, String rawEntry)
    {
     // A non-numeric value throws NumberFormatException to the caller.
     int monthNumber = Integer.parseInt(rawEntry);

     // Values outside 1 to 12 produce an empty cell.
     if  (monthNumber <1 || monthNumber > 12)
         return("");

     // from NLS
     Vector monthList = new Vector();
     // The NLS month list is split on whitespace, so its tokens must be the twelve month names in
     // order.
     StringTokenizer st = new StringTokenizer((String)nls.get("ReportOutputViewMonthList"));
     while (st.hasMoreTokens())
      {
         monthList.addElement(st.nextToken());
      }

      // Months count from 1 and the vector from 0, so month 3 returns the third token.
      return((String)monthList.elementAt(monthNumber-1));
    }

    // Business Intelligence specific methods

    private String biGenerateOutputHeading(String name, Hashtable nls )
    {
        StringBuffer localBuffer = new StringBuffer();

        // Unlike generateOutputHeading, the name is used as the NLS key itself, without a suffix.
        localBuffer.append("   <H1>" + nls.get(name) + "</H1>\n");
        localBuffer.append("   <p>\n");

        return( localBuffer.toString() );
    }

    private String biGenerateOutputInputCriteria(String name, Hashtable nls, Locale locale )
    {
        StringBuffer localBuffer = new StringBuffer("");

        Hashtable env = aReportDataBean.getEnv();

        // Only the Time env entry is shown as criteria; it is HTML-escaped when present.
        String TheTime = (String)env.get("Time");
        if ( TheTime != null )
           TheTime = UIUtil.toHTML( TheTime );
        // Captured once so the run date and time shown below agree.
        java.sql.Timestamp localTimestamp = com.ibm.commerce.component.util.TimestampHelper.getCurrentTime();

        localBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
          localBuffer.append("<b>" + nls.get("Report") + ":</b>  " + TheTime + "<br>\n");
          // The description comes from the NLS key formed by the name plus "Description".
          localBuffer.append("<b>" + nls.get("contextListColumn2Heading") + ":</b>  " + nls.get(name+"Description") + "<br>\n");
          localBuffer.append("<b>" + nls.get("ReportOutputViewRunDateTitle") + ":</b> ");
          localBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(localTimestamp, locale) + " ");
          localBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(localTimestamp) + "<BR>");
        localBuffer.append("</DIV>\n<BR><BR>\n");

        return(localBuffer.toString());
    }

    /**
     * Same steps as generateHeaderInformation, except that a missing store throws ServletException
     * and the title uses the name as its NLS key.
     */
    private String biGenerateHeaderInformation(String name, Hashtable nls, HttpServletRequest request) throws ServletException
    {
        // Retrieve store info

        cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute( "CommandContext" );

        try
          {
            aStoreAccessBean = cmdContext.getStore();
          }
        catch (Exception localExc)
          {
            System.out.println("Can't get store... unable to continue.");
            // The exception goes to _jspService's catch block, which clears buffered output and
            // passes it to the page's error handling.
            throw new ServletException("Can't get store... unable to continue.", localExc);
          }

        // the following is required to avoid the setting of the transient
        // fields of this bean to prior values

        try
          {
          ( (InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
          }
        catch (Exception localExc)
          {
          System.out.println("Cannot set requestProperties to null ...");
          }

        // Must follow the properties reset above, and must run before any env, parameter or row
        // read on this request.
        DataBeanManager.activate( aReportDataBean, request);

        aReportDataBean.getEnv();

        // Retrieve the userparameters

        parameterObject = aReportDataBean.getUserDefinedParameters();

        // An empty parameter table returns an empty string, which skips the column setup and the
        // rest of the head.
        if (parameterObject.isEmpty())
          {
          System.out.println("Parameter Object is empty... unable to continue.");
          return("");
          }

        // retrieve the Column information stored in parameterObject

        setColumnAttributes();
        StringBuffer localBuffer = new StringBuffer();

        localBuffer.append("<STYLE type='text/css'>");
          localBuffer.append((String)parameterObject.get("THStyle"));
          localBuffer.append((String)parameterObject.get("TDStyle"));
        localBuffer.append("</STYLE>");

        // From NLS

        localBuffer.append("   <TITLE>" + nls.get(name) + "</TITLE>\n");

        generatePrintCancelButtonHandlers( localBuffer );

        return( localBuffer.toString() );
    }


  /**
   * Shared by all instances; set once after _jspx_init runs.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }


  /**
   * Synchronized because the report state lives in instance fields that each request overwrites.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    Stack _jspx_tagPool = new Stack();

    try {
      // Checked again inside the lock so _jspx_init runs once even if two threads pass the first
      // check.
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
      // Gets a page context with no session, an 8192-byte output buffer and auto flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
    			"",false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
    // These three headers tell browsers and proxies not to cache the page, so each view shows
    // freshly run data.
    response.setHeader("Pragma", "No-cache");
    out.write('\r');
    out.write('\n');
    response.setDateHeader("Expires", 0);
    out.write('\r');
    out.write('\n');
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

    javax.servlet.ServletRequest req = ((javax.servlet.ServletRequest) request);
    // The page requires a CommandContext request attribute; its locale drives the NLS table, the
    // CSS file and all formatting.
    CommandContext commandContext = (CommandContext) req.getAttribute("CommandContext");

    // Prefix for the NLS keys of this report: the title key is this value and the description key
    // adds "Description".
    String reportNum = "cieCombinationClicked";

    Locale locale = commandContext.getLocale();

    // The nls variable references the table containing all
    // NLS settings of the bi.biNLS resource
    Hashtable nls = (Hashtable)ResourceDirectory.lookup("bi.biNLS",locale);

      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n     <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n     ");
      // Must run before the table step, since it activates the data bean, fills columnAttributes
      // and sets cmdContext.
      out.print(biGenerateHeaderInformation( reportNum, nls, request));
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading( reportNum, nls));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria( reportNum, nls, commandContext.getLocale() ));
      out.write("\r\n      ");
      // Writes the table from the columns and rows loaded by the header step.
      out.print(generateOutputTable( reportNum, nls, commandContext.getLocale() ));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered page output is discarded so the error page is not mixed with a partial report.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any pooled tags; the pool starts empty on each request.
      while (!_jspx_tagPool.empty()) {
        ((Tag) _jspx_tagPool.pop()).release();
      }
      // Returns the page context to the factory even when rendering failed.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }

  }
