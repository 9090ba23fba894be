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

/**
 * Every field below belongs to the servlet instance, not to a request, so all requests handled by
 * this instance share them. Each request reassigns them in biGenerateHeaderInformation before the
 * table is written.
 */
public class _biMarketplaceActivityResellerReportOutputView extends HttpJspBase {


  static final String fHeader  = "";    // empty header

    StoreAccessBean aStoreAccessBean = null;    // used for formatting currency amounts

    ReportDataBean           aReportDataBean       = new ReportDataBean();
    CommandContext           cmdContext         = null;
    Hashtable                parameterObject       =  new Hashtable();   // map contains parameters from report
                                                                         // definition

    Vector                   columnAttributes      = new Vector();       // vector of hash maps.  Each entry 
                                                                         // contains attribute data for column.

    Hashtable                currentColumnAttributes   = null;          // set to current columns attributes

    /**
     * Rebuilds columnAttributes from the report definition. Each column gets every key from
     * "columnDefaultAttributes", and its own entry in "columns" then overrides those keys. The
     * result keeps the order of "columns", and that order sets the order of the output cells and
     * headings.
     */
    private void setColumnAttributes()
    {
        // The map retrieved in this function contains values read
        // in from the report definition.  Any parameter read in from
        // the definition is available from this map.
        Hashtable defaultAttributes  = (Hashtable ) parameterObject.get( "columnDefaultAttributes" );
        Vector columns = (Vector ) parameterObject.get( "columns" );

        // The vector survives from earlier requests, so it is cleared before it is refilled.
        // Without this, columns would pile up on every request.
        if ( columnAttributes != null )
        {
            columnAttributes.removeAllElements();
        }

        // populate the columnAttributes vector with the read-in parameters
        // this logic will only work for one level of nesting.

        for ( int idx = 0; idx < columns.size(); idx++ )
        {
            Hashtable columnParameters;
            Hashtable attributes    = new Hashtable();

            columnParameters = (Hashtable ) columns.elementAt( idx );

            // first add default attributes to this column

            for ( Enumeration defaultKeys = defaultAttributes.keys(); defaultKeys.hasMoreElements(); )
            {
                String temp    = ( String ) defaultKeys.nextElement();

                // Defaults go in first so that the column's own values, put second, replace them.
                // Swapping the two loops would make the defaults win.
                attributes.put( temp, defaultAttributes.get( temp ));
            }

            // then add/overwrite with attributes for this particular column
            // if the key is already there, the column's value replaces the default

            for ( Enumeration parameterKeys = columnParameters.keys(); parameterKeys.hasMoreElements(); )
            {
                String temp    = ( String ) parameterKeys.nextElement();

                attributes.put( temp, columnParameters.get( temp ));
            }

            // The order of generation of output follows the order of the
            // columnAttributes vector.

            columnAttributes.addElement( attributes );
        } // end first for statement

    }

    /**
     * Uses currentColumnAttributes, so the caller must set it to this column's map first. The cell
     * value is read by the column's "columnKey", not by columnNumber.
     */
    private void retrieveColumnEntryString( StringBuffer sb, Hashtable rowDataMap, int rowNumber,
                                int columnNumber, Locale locale )
    {
        String columnEntry   = aReportDataBean.getValue( rowNumber, getColumnKey() );
        Hashtable aColumnLinkParameter;

        // called once for each entry in a table: appends the <TD> tag with the
        // formatted column entry and an optional link, or nothing if the column
        // is not displayed in the report

        if ( getDisplayInReport().equalsIgnoreCase( "false" ) )
        {
            return ;
        }

        // The "COLn" value matches the id written on the heading cell with the same index. Hidden
        // columns are skipped but still take an index, so heading ids and cell headers stay
        // aligned.
        sb.append( "<TD headers=\"COL" + columnNumber + "\" " + getColumnOptions()  + ">" );

        // determine if we need to add a hyperlink to this column
        // if the columnLink element is specified in the currentColumnAttributes
        // then we need to construct a link.  If a parameter value is an empty
        // string, then the parameter comes from the ENV string.

        if ( currentColumnAttributes.containsKey( "columnLink" ))
        {
            aColumnLinkParameter = (Hashtable ) currentColumnAttributes.get( "columnLink" );

            if ( aColumnLinkParameter != null )
            {
                // Writes a top.setContent(title, url) call. The title is the row-map value under
                // the link's "title" key, escaped for JavaScript.
                sb.append( "<a href=\"javascript:top.setContent('" );
                sb.append( UIUtil.toJavaScript(( String ) rowDataMap.get(
                                    (( String ) aColumnLinkParameter.get( "title" ))) ));
                sb.append( "','" );
                sb.append(( String ) aColumnLinkParameter.get( "url" ));

                Vector aLinkParameters   = Util.convertToVector( aColumnLinkParameter.get( "parameters" ));

                if ( aLinkParameters != null )
                {
                    sb.append( "?" );

                    Enumeration e       = aLinkParameters.elements();
                    // A link parameter whose value is exactly "$" + columnKey + "$" takes this
                    // cell's value. For example, a columnKey of "3" matches "$3$".
                    String columnKey    = "$"+currentColumnAttributes.get("columnKey")+"$";
                    Hashtable aParameter = null;

                    while ( e.hasMoreElements() )
                    {
                        aParameter = (Hashtable ) e.nextElement();
                        if(aParameter != null)
                        {
                          String aParameterName    = ( String ) aParameter.get( "name" );
                          String aParameterValue   = ( String ) aParameter.get( "value" );

                          if (( aParameterName != null ) && ( aParameterValue != null ))
                          {
                              // An empty value means the parameter comes from the ENV map of the
                              // report bean under the same name. The ENV value is JavaScript-escaped
                              // and then HTML-escaped.
                              if ( aParameterValue.equals( "" ))
                              {
                                  // the empty string is a code for getting the value of this 
                                  // parameter from the ENV string.

                                  Hashtable envParms = aReportDataBean.getEnv();

                                  sb.append( aParameterName + "=" );
                                  sb.append( UIUtil.toHTML( UIUtil.toJavaScript(( String ) envParms.get( aParameterName ))));
                              }
                              else
                              {
                                  if ( aParameterValue.equals( columnKey ))
                                  {   // replace columnKey with columnEntry value.
                                      sb.append( aParameterName+"=" );
                                      // The cell value is JavaScript-escaped and then
                                      // HTML-escaped, because it ends up inside a quoted script
                                      // string within an HTML attribute. A null cell value passes
                                      // through unescaped.
                                      String linkEntry = ( columnEntry == null ) ? columnEntry
                                                         : UIUtil.toHTML( UIUtil.toJavaScript( columnEntry ));
                                      sb.append( Util.replace( aParameterValue, columnKey, linkEntry ));
                                  }
                                  else
                                  {
                                      // Any other non-empty value is a constant and is written as
                                      // given, without escaping.
                                      if ( aParameterValue.length() > 0 )
                                      {   // this parameter is a constant.  Add it
                                          sb.append( aParameterName+"=" );
                                          sb.append( aParameterValue );
                                      }
                                  }
                              }
                          }
                          // '&' is appended after every non-null parameter map, including ones
                          // that wrote nothing. The query string therefore ends with '&'.
                          sb.append( '&' );
                        }
                    }
                }

                // Closes the setContent call. The second argument is always true.
                sb.append( "',true);\">" );

            }
        }

        // code has evaluated hyperlinks and now will evaluate and format the value
        // based on what the type is.

        columnEntry = formatColumnEntry( rowNumber, currentColumnAttributes, rowDataMap, columnEntry, locale );

        sb.append(columnEntry);
        sb.append( "</TD>\n" );
    }

    /**
     * The even flag chooses the row style: true gives list_row1 and false gives list_row2.
     * currentColumnAttributes is reassigned for each column before it is used.
     */
    private String retrieveRowString( Hashtable rowDataMap, int rowNumber, Locale locale, boolean even )
    {
        StringBuffer sb = new StringBuffer();
        String htmTag = null;

        if (even)
           htmTag="list_row1";
        else
           htmTag="list_row2";
        // open table row
        sb.append( "<TR CLASS=" + htmTag + ">\n" );

        // generate each column for this row

        for ( int columnNumber = 0; columnNumber < columnAttributes.size(); columnNumber++ )
        {
            currentColumnAttributes = ( Hashtable ) columnAttributes.elementAt( columnNumber );

            retrieveColumnEntryString( sb, rowDataMap, rowNumber, columnNumber, locale );
        }

        // close the table row
        sb.append( "</TR>\n" );

        return sb.toString();
    }

    private String retrieveHeadingRowString( Hashtable labels )
    {
        String columnName;

        StringBuffer sb = new StringBuffer();

        // open table row
        sb.append( "<TR CLASS=list_header>\n" );

        // for each column entry generate a cell that contains the column
        // heading and associate this heading with the data cell

        for ( int columnID = 0; columnID < columnAttributes.size(); columnID++ )
        {
            currentColumnAttributes = ( Hashtable ) columnAttributes.elementAt( columnID );

            // Columns with displayInReport "false" are skipped here and in
            // retrieveColumnEntryString, so headings and cells drop the same columns.
            if ( getDisplayInReport().equalsIgnoreCase( "false" ) )
            {
                continue;
            }

            // The heading alignment follows the column type, so numeric headings line up with
            // their right-aligned values.
            sb.append( "<TH id=\"COL" + columnID + "\" " +
                       getHeadingAlignmentOption( getColumnType() ) + "><u>" );

            columnName  = ( String ) labels.get( getColumnName() );

            sb.append( columnName );
            sb.append( "</u></TH>\n" );
        }

        // close the table row
        sb.append( "</TR>\n" );

        return sb.toString();
    }

    /**
     * Returns LEFT for a null type, "String" or "enumeration", and RIGHT for every other type,
     * such as currency, date or integer.
     */
    private String getHeadingAlignmentOption( String columnType )
    {
        String align    = "LEFT";

        if ( columnType != null )
        {
            if ( columnType.equalsIgnoreCase( "String" ))
            {
                align   = "LEFT";
            }
            else if ( columnType.equalsIgnoreCase( "enumeration" ))
            {
                align   = "LEFT";
            }
            else
            {
                align   = "RIGHT";
            }
        }

        return "NOWRAP VALIGN=BOTTOM ALIGN=" + align;
    }

    // Functions to access currentColumnAttributes
    //
    private String getColumnAttribute( String key )
    {
        return (( String ) currentColumnAttributes.get( key ));
    }

    private String getColumnName()
    {
        return (( String ) currentColumnAttributes.get( "columnName" ));
    }

    private String getColumnWidth()
    {
        return (( String ) currentColumnAttributes.get( "columnWidth" ));
    }

    private String getDisplayInReport()
    {
        return (( String ) currentColumnAttributes.get( "displayInReport" ));
    }

    private String getMaxEntryLength()
    {
        return (( String ) currentColumnAttributes.get( "maxEntryLength" ));
    }

    private String getColumnType()
    {
        return (( String ) currentColumnAttributes.get( "columnType" ));
    }

    /**
     * Returns 0 when "decimal" is missing or not an integer.
     */
    private int getDecimal()
    {
        String decimal  = ( String ) currentColumnAttributes.get( "decimal" );

        try
        {
            return new Integer( decimal ).intValue();
        }
        catch ( Exception e )
        {
            return 0;
        }
    }

    private String getColumnKey()
    {
        return (( String ) currentColumnAttributes.get( "columnKey" ));
    }

    private String getColumnOptions()
    {
        return (( String ) currentColumnAttributes.get( "columnOptions" ));
    }

    private void generatePrintCancelButtonHandlers( StringBuffer sb )
    {
        sb.append( "   <SCRIPT>\n" );
        sb.append( "      function printButton()\n" );
        sb.append( "      {\n" );
        sb.append("         parent.CONTENTS.window.focus();\n");
        sb.append("         parent.CONTENTS.window.print();\n");
        sb.append( "      }\n" );

        sb.append( "      function cancelButton()\n" );
        sb.append( "      {\n" );
        sb.append( "         top.goBack();\n" );
        sb.append( "      }\n" );

        sb.append( "      function okButton()\n" );
        sb.append( "      {\n" );
        sb.append( "         top.goBack();\n" );
        sb.append( "      }\n" );

        sb.append( "   </SCRIPT>\n" );
    }

    private String generateOutputHeading( String prefix, Hashtable labels )
    {
        StringBuffer sb = new StringBuffer();

        // write title heading, output summary, etc.

        sb.append( "   <H1>" + labels.get( prefix + "ReportOutputViewTitle" ) + "</H1>\n" );

        // the short description is retrieved from the labels

        sb.append( "   " + labels.get( prefix + "ReportDescription" ) + "\n" );
        sb.append( "   <p>\n" );
        return sb.toString();
    }

    /**
     * Writes one bold label and value per ENV entry that is present. Name lists are HTML-escaped.
     * Day counts and percentages go through Long.valueOf and a locale number format, so they must
     * be whole numbers; for example, "15" becomes "15%" for the percentage.
     */
    private String generateOutputInputCriteria( String prefix, Hashtable labels, Locale locale )
    {
        StringBuffer sb = new StringBuffer( "" );
        // the ENV string contains transient info sent in from the report input bean.
        // it contains the parameters
        Hashtable envString = aReportDataBean.getEnv();

        String fulfNames = ( String ) envString.get( "FulfillmentCenterNames" );
        if ( fulfNames != null )
        {
            fulfNames = UIUtil.toHTML( fulfNames );
        }
        String invNames = ( String ) envString.get( "InventoryAdjustmentCodeNames" );
        if ( invNames != null )
        {
            invNames = UIUtil.toHTML( invNames );
        }
        String vendorNames = ( String ) envString.get( "VendorNames" );
        if ( vendorNames != null )
        {
            vendorNames = UIUtil.toHTML( vendorNames );
        }
        String itemsSelected = ( String ) envString.get( "ItemsSelected" );
        if ( itemsSelected != null )
        {
            itemsSelected = UIUtil.toHTML( itemsSelected );
        }
        String daysWaited = ( String ) envString.get( "DaysWaited" );
        String startDate = ( String ) envString.get( "StartDate" );
        String endDate = ( String ) envString.get( "EndDate" );
        String days = ( String ) envString.get( "Days" );
        String percent = ( String ) envString.get( "Percentage" );

        String accountListNames = ( String ) envString.get( "accountListNames" );
        if ( accountListNames != null )
        {
            accountListNames = UIUtil.toHTML( accountListNames );
        }
        String contractListNames = ( String ) envString.get( "ContractListNames" );
        if ( contractListNames != null )
        {
            contractListNames = UIUtil.toHTML( contractListNames );
        }

        Timestamp runDateTime = TimestampHelper.getCurrentTime();

        sb.append( "   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );

        if ( accountListNames != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaAccountListNamesTitle" ) + "</b> " );
            sb.append( accountListNames + "<BR>" );
        }

        if ( contractListNames != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaContractListNamesTitle" ) + "</b> " );
            sb.append( contractListNames + "<BR>" );
        }

        if ( fulfNames != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaFFCTitle" ) + "</b> " );
            sb.append( fulfNames + "<BR>" );
        }

        if ( invNames != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaIACTitle" ) + "</b> " );
            sb.append( invNames + "<BR>" );
        }
        if ( vendorNames != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaVendorTitle" ) + "</b> " );
            sb.append( vendorNames + "<BR>" );
        }
        if ( itemsSelected != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaItemTitle" ) + "</b> " );
            sb.append( itemsSelected + "<BR>" );
        }
        if ( daysWaited != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaDaysTitle" ) + "</b> " );
            sb.append( NumberFormat.getNumberInstance( locale ).format( Long.valueOf( daysWaited )) + "<BR>" );
        }
        if ( days != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaDayTitle" ) + "</b> " );
            sb.append( NumberFormat.getNumberInstance( locale ).format( Long.valueOf( days )) + " " +
                       labels.get( "ReportDays" ) + "<BR>" );
        }
        if ( percent != null )
        {
            sb.append( "<b>" + labels.get( prefix + "ReportInputCriteriaPercentageTitle" ) + "</b> " );
            sb.append( NumberFormat.getNumberInstance( locale ).format( Long.valueOf( percent )) + "%" + "<BR>" );
        }
        // EndDate is read only when StartDate is present, and both are formatted as dates.
        if ( startDate != null )
        {
            sb.append( "<b>" + labels.get( "ReportOutputViewReturnSelectedDateRange" ) + "</b> " );
            sb.append( getFormattedDate( startDate, locale ) + " " );
            sb.append( "<b>" + labels.get( "ReportOutputViewReturnSelectedDateRangeTo" ) + "</b> " );
            sb.append( getFormattedDate( endDate, locale ) + "<BR>" );
        }
        // write out run date and time
        sb.append( "<b>" + labels.get( prefix + "ReportOutputViewRunDateTitle" ) + "</b> " );
        sb.append( TimestampHelper.getDateFromTimestamp( runDateTime, locale ) + " " );
        sb.append( TimestampHelper.getTimeFromTimestamp( runDateTime ) + "<BR>" );
        sb.append( "   </DIV>\n   <BR><BR>\n" );
        return sb.toString();
    }

    private String generateOutputTable( String prefix, Hashtable labels, Locale locale )
    {
        StringBuffer sb = new StringBuffer( "" );
        int numberOfRows = aReportDataBean.getNumberOfRows();

        sb.append( "<TABLE CELLSPACING=5 CELLPADDING=0>\n" );

        // generate the heading row
        sb.append( retrieveHeadingRowString( labels ));

        // generate all of the data rows
        boolean even    = true;

        // Rows alternate styles, starting with list_row1 for row 0.
        for ( int rowidx = 0; rowidx < numberOfRows; rowidx++ )
        {
            sb.append( retrieveRowString( labels, rowidx, locale, even ));

            even    = ( !even );
        }

        sb.append( "</TABLE>\n" );

        // The table and its heading row are still written when there are no rows, and the "no
        // data" message follows them.
        if ( numberOfRows == 0 )
        {
            sb.append( "<P alian=center><B>" );
            sb.append(( String ) labels.get( "ReportOutputViewNoDataRetrieved" ));
            sb.append( "</B></P>" );
        }

        return sb.toString();
    }

    /**
     * Order matters here. The command context and store must be set before activation, because
     * currency formatting later uses both. The bean must be activated before its parameters are
     * read, and the column attributes must be built before any table output.
     */
    private String generateHeaderInformation( String prefix, Hashtable labels, HttpServletRequest req )
            throws ServletException
    {

       /*
        * The commandContext and storeAccess are used in formatting currencies and
        * numbers
        */

        cmdContext = ( CommandContext ) req.getAttribute( "CommandContext" );

        try
        {
            aStoreAccessBean = cmdContext.getStore();
        }
        catch ( Exception e )
        {
            // On failure an empty header is returned, and the page goes on with whatever state the
            // fields already hold.
            System.out.println( "Can't get store... unable to continue." );

            return "";
        }

       /*
        * This is a ReportDataBean. This JSP activates it and
        * retrieves the report data from it.
        */

        try
        {
        	((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        }
        catch(Exception e)
        {
        	System.out.println("Cannot set requestProperties to null ...");
        }

        // A failure to clear the request properties is only logged, and activation still goes
        // ahead.
        DataBeanManager.activate( aReportDataBean, req );

        aReportDataBean.getEnv();

       /*
        * The report definition contains controlled parameters (such as style
        * definitions, output formats, etc.) which are available from this DataBean.
        */

        parameterObject = aReportDataBean.getUserDefinedParameters();

       /*
        * The parameter objects are used in the local functions to access and format
        * data
        */
        if ( parameterObject.isEmpty())
        {
            System.out.println( "Parameter Object is empty... unable to continue." );

            return "";
        }

        setColumnAttributes();
        StringBuffer rc = new StringBuffer();

       /*
        * Append style information
        */
        rc.append( "<STYLE type='text/css'>" );
        // THStyle and TDStyle from the report definition are written as raw CSS inside the STYLE
        // element.
        rc.append(( String ) parameterObject.get( "THStyle" ));
        rc.append(( String ) parameterObject.get( "TDStyle" ));
        rc.append( "</STYLE>" );

       /*
        * Append page title, java script, etc..
        */
        rc.append( "   <TITLE>" + labels.get( prefix + "ReportOutputViewTitle" ) + "</TITLE>\n" );
        generatePrintCancelButtonHandlers( rc );

        return rc.toString();
    }

    /**
     * Dispatches on the column type, ignoring case. Unknown types, including "String", are cut to
     * maxEntryLength characters and HTML-escaped.
     */
    private String formatColumnEntry( int rowNum, Hashtable aColumnAttributes, Hashtable rowDataMap,
            String columnEntry, Locale locale )
    {
       /*
        * All of the data retrieved by the reports bean is in the format of strings
        * make the strings presentable (format) or map the data if necessary.
        */

        // if the column is empty, return an empty string, except for currency which becomes zero
        if (( columnEntry == null ) || ( columnEntry.length() == 0 ))
        {
            // An empty currency cell becomes "0", so it shows as a formatted zero amount. Empty
            // cells of any other type become an empty string.
            if ( !getColumnType().equalsIgnoreCase( "currency" ) )
               return "";
            else
            {
               // instead of leaving currency value blank, we need to fill with zero
               columnEntry = "0";
            }
        }

       /*
        * sometimes data contains extra blanks, get rid of them
        */

        String value = columnEntry.trim();

        if ( getColumnType().equalsIgnoreCase( "date" ))
        {
            return getFormattedDate( value, locale );
        }
        else if ( getColumnType().equalsIgnoreCase( "month" ))
        {
            return getFormattedMonth( rowDataMap, value );
        }
        else if ( getColumnType().equalsIgnoreCase( "currency" ))
        {
            return getFormattedAmount( value, rowNum );
        }
        else if ( getColumnType().equalsIgnoreCase( "integer" ))
        {
            return getFormattedNumber( rowDataMap, value, true, locale );
        }
        else if ( getColumnType().equalsIgnoreCase( "decimal" ))
        {
            return getFormattedNumber( rowDataMap, value, false, locale );
        }
        else if ( getColumnType().equalsIgnoreCase( "enumeration" ))
        {
            return getMappedValue( rowDataMap, value, locale );
        }
        else
        {
            // maxEntryLength must parse as an integer. For example, with a value of "10", a
            // 25-character entry keeps its first 10 characters, and a shorter entry is kept whole.
            return UIUtil.toHTML( value.substring( 0, Math.min( Integer.parseInt( getMaxEntryLength() ), value.length() )));
        }
    }

    /**
     * For an enumeration, the cell value is itself looked up as a key in the column attributes.
     * The attribute's value is the NLS key whose label is shown. A value with no such attribute
     * shows the "undefined" label.
     */
    private String getMappedValue( Hashtable labels, String value, Locale locale )
    {
        String entryValueNLSKey     = getColumnAttribute( value );

        /*
         * if we cant figure out the NLS key, then throw up our hands.
         * Otherwise get the mapped value
         */
        if ( entryValueNLSKey == null )
        {
            return ( String ) labels.get( "ReportOutputViewEnumerationValueUndefined" );
        }

        return (( String ) labels.get( entryValueNLSKey ));
    }

    /**
     * The entry must parse as a BigDecimal. A parse failure here is thrown to the caller, because
     * it happens outside the try block.
     */
    public String getFormattedAmount( String borderColumnEntry, int row )
    {

       /*
        * If the entry is undefined, return an empty string.
        */

        if (( borderColumnEntry == null ) || ( borderColumnEntry.length() == 0 ))
        {
            return "";
        }

       /*
        * Convert the string to a Big Decimal. If the string is not parseable (not
        * a number) the exception is passed on to the caller.
        */

        BigDecimal decimalVal = new BigDecimal( borderColumnEntry );

       /*
        * The monetaryAmount is used to hold the BigDecimal value and the currency.
        *
        * If the column names a currency symbol column, the currency is taken from
        * that column of the row. Otherwise the currency from the ENV string is used,
        * then the one from the command context. If no currency is found, the
        * unformatted number is returned.
        */

        String endPlug    = null;

        try
        {
            // The currency comes from one of three places, in this order: a currency-symbol column
            // of the same row, the ENV "Currency" value, or the command context.
            String currencyColumn = getColumnAttribute( "currencySymbolColumn" );
            String currency = null;
            Hashtable envParms = aReportDataBean.getEnv();

            if ( currencyColumn == null )
            {
                if ( envParms != null )
                {
                    currency = ( String ) envParms.get( "Currency" );
                }

              /*
               * if we were not able to get it from env, try the command context
               */
                if ( currency == null )
                {
                    currency = cmdContext.getCurrency();
                }
            }
            else
            {
                // The first character of currencySymbolColumn is dropped and the rest is parsed as
                // the column index. For example, "C4" reads column 4 of this row.
                int columnID    = Integer.parseInt( currencyColumn.substring( 1 ));

                currency = aReportDataBean.getValue( row, columnID );
            }

            // With no currency found, the unformatted entry is returned.
            if ( currency == null )
            {
               return borderColumnEntry;
            }

            MonetaryAmount adamAmount = new MonetaryAmount( decimalVal, currency );

            MonetaryAmountDataBean jdamount = new FormattedMonetaryAmountDataBean(adamAmount, aStoreAccessBean,
                                                                     cmdContext.getLanguageId() );

            endPlug = jdamount.toString();

            return endPlug;
        }
        catch(Exception ex)
        {
        	ex.printStackTrace();
        	// Any failure while resolving or formatting the currency shows "-error-" in the cell
        	// instead of breaking the page.
        	return "-error-";
        }

    }

    /**
     * Digit limits come from the column attributes named after the NumberFormat setters. Integer
     * columns use only the integer-digit limits. A value that does not parse, or a bad limit,
     * yields the label "ReportOutputViewRunInvalidNumberOrFormat". For example, "12.5" in an
     * integer column gives that label.
     */
    public String getFormattedNumber( Hashtable labels, String borderColumnEntry, boolean isInteger, Locale locale )
    {
        NumberFormat nf   = NumberFormat.getNumberInstance( locale );
        String minFractionDigits    = ( String ) currentColumnAttributes.get( "setMinimumFractionDigits" );
        String maxFractionDigits    = ( String ) currentColumnAttributes.get( "setMaximumFractionDigits" );
        String minIntegerDigits     = ( String ) currentColumnAttributes.get( "setMinimumIntegerDigits" );
        String maxIntegerDigits     = ( String ) currentColumnAttributes.get( "setMaximumIntegerDigits" );

        try
        {
            if ( isInteger )
            {
                nf.setParseIntegerOnly( true );

                if ( minIntegerDigits != null )
                {
                    nf.setMinimumIntegerDigits( Integer.parseInt( minIntegerDigits ));
                }

                if ( maxIntegerDigits != null )
                {
                    nf.setMaximumIntegerDigits( Integer.parseInt( maxIntegerDigits ));
                }

                return nf.format( Long.valueOf( borderColumnEntry ));
            }
            else
            {
                nf.setParseIntegerOnly( false );

                if ( minIntegerDigits != null )
                {
                    nf.setMinimumIntegerDigits( Integer.parseInt( minIntegerDigits ));
                }

                if ( maxIntegerDigits != null )
                {
                    nf.setMaximumIntegerDigits( Integer.parseInt( maxIntegerDigits ));
                }

                if ( minFractionDigits != null )
                {
                    nf.setMinimumFractionDigits( Integer.parseInt( minFractionDigits ));
                }

                if ( maxFractionDigits != null )
                {
                    nf.setMaximumFractionDigits( Integer.parseInt( maxFractionDigits ));
                }

                return nf.format( Double.valueOf( borderColumnEntry ));
            }
        }
        catch ( Exception e )
        {
            return ( String ) labels.get( "ReportOutputViewRunInvalidNumberOrFormat" );
        }
    }

    /**
     * A value with no space is taken to have no time part, and " 00:00:01.000000000" is appended
     * so that it parses as a timestamp. If the value contains '.', it is first cut at its last
     * '-'. For example, "2001-03-09" becomes "2001-03-09 00:00:01.000000000".
     */
    public String getFormattedDate( String dbformat, Locale locale )
    {
        String rc    = new String( dbformat ).trim();

        // a value without a time part gets a default time appended
        if ( rc.indexOf( ' ' ) < 0 )
        {
           int e;

           if ( rc.indexOf( '.' ) < 0 )
              e = rc.length();
           else
              e = rc.lastIndexOf( '-' );

           rc = rc.substring( 0, e ) + " 00:00:01.000000000";
        }
        return ( TimestampHelper.getDateFromTimestamp( ECStringConverter.StringToTimestamp( rc ), locale ));
    }

    public String getFormattedMonth( Hashtable labels, String monthNum )
    {
        // monthNum must parse as an integer. Values outside 1 to 12 give an empty string.
        int i     = Integer.parseInt( monthNum );
        String mn = "";

        if(( i < 1) || (i > 12))
        {
            return mn;
        }
        Vector v = new Vector();
        // The month list label is split on whitespace, and month i is token i-1. For example, 3
        // selects the third token.
        String monthList = ( String ) labels.get( "ReportOutputViewMonthList" );
        StringTokenizer st = new StringTokenizer( monthList );

        while ( st.hasMoreTokens())
        {
            v.addElement( st.nextToken());
        }

        mn = ( String ) v.elementAt( i-1 );

        return mn;
    }

//BI report

    private String biGenerateOutputHeading( String prefix, Hashtable labels )
    {
        StringBuffer sb = new StringBuffer();

        // write title heading

        sb.append( "   <H1>" + labels.get(prefix) + "</H1>\n" );

        sb.append( "   <p>\n" );
        return sb.toString();
    }

    /**
     * The ENV "Time" value is HTML-escaped before it is shown. The description label is looked up
     * as prefix + "Description".
     */
    private String biGenerateOutputInputCriteria( String prefix, Hashtable labels, Locale locale )
    {
        StringBuffer sb = new StringBuffer( "" );
        // the ENV string contains transient info sent in from the report input bean.
        // it contains the parameters
        Hashtable envString = aReportDataBean.getEnv();

        String time = ( String ) envString.get( "Time" );
        if ( time != null )
        {
            time = UIUtil.toHTML( time );
        }

        Timestamp runDateTime = TimestampHelper.getCurrentTime();

        sb.append( "<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );
        sb.append( "<b>" + labels.get( "Report" ) + ":</b>  " + time + "<br>\n");
        sb.append( "<b>" + labels.get( "contextListColumn2Heading" ) + ":</b>  " + labels.get( prefix +"Description" ) + "<br>\n");

        // write out run date and time
        sb.append( "<b>" + labels.get( "ReportOutputViewRunDateTitle" ) + ":</b> " );
        sb.append( TimestampHelper.getDateFromTimestamp( runDateTime, locale ) + " " );
        sb.append( TimestampHelper.getTimeFromTimestamp( runDateTime ) + "<BR>" );
        sb.append( "</DIV>\n<BR><BR>\n" );

        return sb.toString();
    }

    /**
     * Same steps as generateHeaderInformation, but the title label is looked up by the prefix
     * itself rather than prefix + "ReportOutputViewTitle".
     */
    private String biGenerateHeaderInformation( String prefix, Hashtable labels, HttpServletRequest req )
        throws ServletException
    {

       /*
        * The commandContext and storeAccess are used in formatting currencies and
        * numbers
        */

        cmdContext = ( CommandContext ) req.getAttribute( "CommandContext" );

        try
        {
            aStoreAccessBean = cmdContext.getStore();
        }
        catch ( Exception e )
        {
            System.out.println( "Can't get store... unable to continue." );

            throw new ServletException("Can't get store... unable to continue.", e);
        }

       /*
        * This is a ReportDataBean. This JSP activates it and
        * retrieves the report data from it.
        */
        try
        {
        	((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        }
        catch(Exception e)
        {
        	System.out.println("Cannot set requestProperties to null ...");
        }

        DataBeanManager.activate( aReportDataBean, req );

        aReportDataBean.getEnv();

       /*
        * The report definition contains controlled parameters (such as style
        * definitions, output formats, etc.) which are available from this DataBean.
        */

        parameterObject = aReportDataBean.getUserDefinedParameters();

       /*
        * The parameter objects are used in the local functions to access and format
        * data
        */
        if ( parameterObject.isEmpty())
        {
            System.out.println( "Parameter Object is empty... unable to continue." );

            return "";
        }

        setColumnAttributes();
        StringBuffer rc = new StringBuffer();

       /*
        * Append style information
        */
        rc.append( "<STYLE type='text/css'>" );
        rc.append(( String ) parameterObject.get( "THStyle" ));
        rc.append(( String ) parameterObject.get( "TDStyle" ));
        rc.append( "</STYLE>" );

       /*
        * Append page title, java script, etc..
        */
        rc.append( "   <TITLE>" + labels.get( prefix ) + "</TITLE>\n" );
        generatePrintCancelButtonHandlers( rc );

        return rc.toString();
    }


//------------------- jsp initialization tags
//
  private static boolean _jspx_inited = false;


  public final void _jspx_init() throws JspException {
  }


  /**
   * @param request
   * @param response
   *
   * @throws java.io.IOException
   * @throws javax.servlet.ServletException
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory       _jspxFactory = null;
    PageContext      pageContext = null;
    JspWriter        out = null;
    Stack _jspx_tagStack = new Stack();
    try {

      // Checked again inside the lock, so that _jspx_init runs once even when several requests
      // arrive together.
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
      // The page context is created with no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

        out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n  =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
        out.write("\r\n\r\n");

        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

        out.write("\r\n");
        out.write("\r\n");
        // This call replaces the content type set earlier with the UTF-8 one.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");

    // disable caching of the page
    response.setHeader( "Pragma", "No-cache" );
        out.write("\r\n");
        response.setDateHeader( "Expires", (long) 0 );
        out.write("\r\n");
        response.setHeader( "Cache-Control", "no-cache" );
        out.write("\r\n\r\n");

        out.write("\r\n");
        out.write("\r\n");
        out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n ===========================================================================-->\r\n");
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
        out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n ===========================================================================-->\r\n");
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

        // The prefix selects this report's labels, for example the page title key and prefix +
        // "Description".
        String prefix = "marketplaceActivityReseller";
        CommandContext commandContext = ( CommandContext ) request.getAttribute( "CommandContext" );
        Locale locale = commandContext.getLocale();
        Hashtable labels = ( Hashtable ) ResourceDirectory.lookup( "bi.biNLS", locale );

        out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
        out.print(UIUtil.getCSSFile(locale));
        out.write("\" />\r\n     ");
        // Must come before the other generators, because it activates the report bean and builds
        // the column attributes they read.
        out.print(biGenerateHeaderInformation(prefix, labels, request));
        out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
        out.print(biGenerateOutputHeading(prefix, labels));
        out.write("\r\n      ");
        out.print(biGenerateOutputInputCriteria(prefix, labels, commandContext.getLocale()));
        out.write("\r\n      ");
        // The labels table is passed where a row map is expected. Link titles and month and number
        // formatting therefore look up their keys in the labels.
        out.print(generateOutputTable(prefix, labels, commandContext.getLocale()));
        out.write("\r\n   </body>\r\n\r\n</html>\r\n");

    } catch (Throwable t) {
        // Buffered partial output is dropped, so the error page is not mixed with half a report.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
        return;
    } finally {
      // Releases any tag handlers still on the stack, even after an error.
      while (!_jspx_tagStack.empty()) {
        ((Tag) _jspx_tagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
