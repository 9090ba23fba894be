/*
 * Builds an HTML report page from a report data bean and a locale-specific label table. The
 * service method writes the head first: biGenerateHeaderInformation activates the data bean from
 * the request, loads the user-defined parameters and merges each column's attributes with the
 * defaults. After that it writes a heading, an input-criteria block and a table with one row per
 * data row. Rendering a column shares state through the instance field currentColumnAttributes,
 * which the heading and row loops set before calling the getters and formatters. Because these
 * per-request values live in instance fields, the service method is synchronized.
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
 * Page servlet whose helper methods keep per-request state in instance fields, so a request's
 * fields hold the values set by the latest header step.
 */
public class _biInitiativeDisplayedReportOutputView extends HttpJspBase {






    static final String fHeader       = "";


    /**
     * Store of the current request, set in the header step and passed to the monetary formatter in
     * getFormattedAmount.
     */
    StoreAccessBean  aStoreAccessBean = null;
    /**
     * One data bean instance is reused for every request; each header step clears its request
     * properties and reactivates it before reading.
     */
    ReportDataBean   aReportDataBean  = new ReportDataBean();
    /**
     * Command context taken from the request attribute in the header step; getFormattedAmount uses
     * it for a fallback currency and for the language id.
     */
    CommandContext   cmdContext       = null;
    // parameters sent by report view command
    Hashtable parameterObject  = new Hashtable();

    // vector of Hashtables containing attributes of the report columns
    Vector columnAttributes = new Vector();

    // a Hashtable with all the attributes for the current column
    Hashtable currentColumnAttributes = null;


// ------------------------------------- set column attributes returned by BLU.
    private void setColumnAttributes()
    {
        // get default column attributes
        Hashtable defaultAttributes = (Hashtable) parameterObject.get( "columnDefaultAttributes" );

        // set column attributes
        Vector columns = (Vector) parameterObject.get( "columns" );
        // The vector is an instance field shared across requests, so it is emptied first;
        // otherwise the columns of an earlier request would stay in front of the new ones.
        if (columnAttributes != null)
           columnAttributes.removeAllElements();

        // Both "columns" and "columnDefaultAttributes" must be present in parameterObject; a
        // missing one makes the loop or the copy below throw NullPointerException.
        for (int i = 0; i < columns.size(); i++)
        {
            // get the attributes for the current column
            Hashtable columnSpecificAttributes = new Hashtable();
            Hashtable currentAttributes = (Hashtable) columns.elementAt(i);

            // copy the default attributes
            Enumeration keys = defaultAttributes.keys();
            // Defaults are copied first and then overwritten by the column's own entries. For
            // example, defaults {displayInReport=true, maxEntryLength=20} and column {columnKey=K,
            // maxEntryLength=40} merge to {displayInReport=true, maxEntryLength=40, columnKey=K}.
            while ( keys.hasMoreElements() )
            {
                String key = (String) keys.nextElement();
                columnSpecificAttributes.put( key, defaultAttributes.get( key ) );
            }

            // overwrite the current column attributes, if needed
            keys = currentAttributes.keys();
            while ( keys.hasMoreElements() )
            {
                String key = (String) keys.nextElement();
                columnSpecificAttributes.put( key, currentAttributes.get( key ) );
            }

            // we've got the complete set of attributes for this column
            columnAttributes.addElement( columnSpecificAttributes );
        }

    }



// -----------------------------------------------------------------------------
    // ----------------------------------------------------------------
    //	This private method performs processing of a column entry
    // ----------------------------------------------------------------
    private void retrieveColumnEntryString( StringBuffer outStringBuffer, Hashtable labels, int rowValue, int colValue, Locale locale)
    {

        // The raw cell value is read with the current column's columnKey. It is read before the
        // display check because the link parameters below may substitute it.
        String szRecordEntry = aReportDataBean.getValue(rowValue,getColumnKey());


        // A hidden column writes no cell, the same as in retrieveHeadingRowString, so cells and
        // headings stay aligned. Every merged column needs a displayInReport value, or this call
        // throws NullPointerException.
        if( getDisplayInReport().equalsIgnoreCase("false") )
        {
           return;
        }

        // The headers attribute points the cell at the heading with id COL<index>. The index
        // counts hidden columns too, so visible ids can skip numbers; columnOptions is
        // concatenated as it stands.
        outStringBuffer.append("<TD headers=\"COL"+colValue+"\" "+ getColumnOptions() + ">" );

        // If we have a column link for the column....
        if(  currentColumnAttributes.containsKey("columnLink")
           )
        {
           // The link table supplies a label key under "title", a URL under "url" and an optional
           // list of parameter tables under "parameters", each holding "name" and "value".
           Hashtable colLink = (Hashtable) currentColumnAttributes.get("columnLink");
           if( colLink != null )
           {
              // Output link
              outStringBuffer.append("<a href=\"javascript:top.setContent('");

              // Output Link Title
              outStringBuffer.append( UIUtil.toJavaScript((String) labels.get((String)colLink.get("title"))) );

              // Output Link URL
              outStringBuffer.append("','");
              // The URL is written as it stands; the query string, if any, follows directly inside
              // the same JavaScript string.
              outStringBuffer.append((String) colLink.get("url"));

              // Get the parameters for the link
              Vector v = Util.convertToVector(colLink.get("parameters"));

              // If there are parameters for the link
              if(v != null)
              {
                 // Each parameter table that is not null appends '&' after itself, so the query
                 // always ends with '&'. Example: columnKey K, entry "X", env a=5, parameters
                 // [{a,""},{b,"$K$"}] gives "?a=5&b=X&".
                 outStringBuffer.append("?");
                 // A parameter whose value is exactly this marker, such as "$K$" for columnKey K,
                 // is replaced by the cell's raw value.
                 String valueIdentifier = "$"+(String)currentColumnAttributes.get("columnKey")+"$";
                 Enumeration e = v.elements();
                 Hashtable h = null;
                 while(e.hasMoreElements())
                 {
                    h = (Hashtable)e.nextElement();
                    if(h != null)
                    {
                       String pName = (String)h.get("name");
                       String pValue = (String)h.get("value");
                       if(pName != null && pValue != null)
                       {
                          // An empty value means the parameter's value comes from the data bean's
                          // environment table under the same name. It is escaped for JavaScript
                          // and then HTML because it lands in a JavaScript string inside an href
                          // attribute.
                          if( pValue.equals("") )
                          {
                             // The value of the parameter is from a value defined in the env table passed through
                             Hashtable env = aReportDataBean.getEnv();
                             outStringBuffer.append(pName+"=");
                             outStringBuffer.append( UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(pName))) );
                           }
                           else if( pValue.equals(valueIdentifier) )
                           {
                              outStringBuffer.append(pName+"=");
                              // Only an exact match reaches this branch, so replacing the marker
                              // yields just the cell value, which is then escaped the same way as
                              // the environment value.
                              outStringBuffer.append( UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(pValue, valueIdentifier, szRecordEntry))) );
                           }
                           else if( pValue.length() > 0)
                           {
                              // Any other non-empty value is a literal and is appended without
                              // escaping.
                              outStringBuffer.append(pName+"=");
                              outStringBuffer.append(pValue);
                           }
                        }
                        outStringBuffer.append('&');
                     }
                  } // End While
               }


               // Closes the setContent call with true as its third argument and ends the anchor's
               // opening tag; the cell text follows.
               outStringBuffer.append("',true);\">");
            }

         }

        // Formatting depends on columnType and reads the shared currentColumnAttributes, not only
        // the table passed in.
        szRecordEntry = formatColumnEntry( rowValue, currentColumnAttributes, labels, szRecordEntry, locale);
        outStringBuffer.append( szRecordEntry );

        outStringBuffer.append("</TD>\n");
    }

    // --------------------------------------------------
    //	This private method performs processing of a row
    // --------------------------------------------------
    private String retrieveRowString( java.util.Hashtable labels, int rowValue, Locale locale, boolean bIsOddRow )
    {
       StringBuffer szRetRowStringBuffer = new StringBuffer();
       String              szClassString         = "";

       // Rows alternate between two style classes; generateOutputTable passes true for the first
       // row, so rows 0, 2, 4 use list_row1.
       if( bIsOddRow )
          szClassString = "list_row1";
       else
                szClassString = "list_row2";


       // ------------------------------------- append start row tag
       szRetRowStringBuffer.append("<TR CLASS=" + szClassString + ">\n");


       // ------------------------------------- for each column get the column data
       for (int iCounter=0;iCounter < columnAttributes.size();iCounter++)
       {
          // The shared field must be set before each cell call, because every getter and formatter
          // below reads the column from it.
          currentColumnAttributes = (Hashtable) columnAttributes.elementAt(iCounter);

          // --------------------------------- process parsing of column entry
          retrieveColumnEntryString(szRetRowStringBuffer, labels, rowValue,
                                          iCounter, locale);

       }

       // ------------------------------------- append end row tag
       szRetRowStringBuffer.append("</TR>\n");

       return szRetRowStringBuffer.toString();
    }


    // ----------------------------------------
    //	This private method returns row headings
    // ----------------------------------------
    private String retrieveHeadingRowString( java.util.Hashtable labels )
    {
        StringBuffer szHeaderStringBuffer = new StringBuffer();

        szHeaderStringBuffer.append("<TR CLASS=list_header>\n");

        for (int i=0;i < columnAttributes.size();i++)
        {
                currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);

                // The same rule as for cells: a column whose displayInReport is "false" in any
                // letter case gets no heading.
                if( getDisplayInReport().equalsIgnoreCase("false") )
                {
                   continue;
                }

                // column heading
                szHeaderStringBuffer.append("<TH id=\"COL"+i+"\" "+ getHeadingAlignmentOption( getColumnType() ) + "><u>" );

                // The heading text is the label stored under the column's columnName key.
                szHeaderStringBuffer.append((String)labels.get(getColumnName()));
                szHeaderStringBuffer.append("</u></TH>\n");
        }
        szHeaderStringBuffer.append("</TR>\n");

        return szHeaderStringBuffer.toString();
    }


    // -------------------------------------------------------------------------------
    // This private method returns the alignment option string to be used in <TH> tags
    // -------------------------------------------------------------------------------
    private String getHeadingAlignmentOption( String columnType )
    {
        String alignment = null;

        // String and enumeration columns, and columns with no type, align left; every other type,
        // such as integer, decimal, currency or date, aligns right. For example, "Currency" gives
        // "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
        if( columnType != null )
        {
            if( columnType.equalsIgnoreCase("String") )
            {
                alignment = "LEFT";
            }
            else if( columnType.equalsIgnoreCase("enumeration") )
            {
                alignment = "LEFT";
            }
            else
            {
                alignment = "RIGHT";
            }
        }
        else
        {
            alignment = "LEFT";
        }
        return ( "NOWRAP VALIGN=BOTTOM ALIGN=" + alignment );
    }

    /**
     * Generic lookup in the current column's merged attributes; getMappedValue passes a cell value
     * as the name, and getFormattedAmount reads currencySymbolColumn.
     */
    private String getColumnAttribute( String name )
    {
       return (String) currentColumnAttributes.get( name );
    }
    private String getColumnName()
    {
       return (String) currentColumnAttributes.get("columnName");
    }
    private String getColumnWidth()
    {
       return (String) currentColumnAttributes.get("columnWidth");
    }
    private String getDisplayInReport()
    {
       return (String) currentColumnAttributes.get("displayInReport");
    }
    private String getMaxEntryLength()
    {
       return (String) currentColumnAttributes.get("maxEntryLength");
    }
    private String getColumnType()
    {
       return (String) currentColumnAttributes.get("columnType");
    }
    private int getDecimal()
    {
      // A missing or non-numeric "decimal" attribute makes the Integer constructor throw, and the
      // method then returns 0.
      String u = (String) currentColumnAttributes.get("decimal");
      try
      {
       return new Integer(u).intValue();
      }
      catch(Exception ee){}
      return 0;
    }
    private String getColumnKey()
    {
       return (String) currentColumnAttributes.get("columnKey");
    }
    private String getColumnOptions()
    {
       return (String) currentColumnAttributes.get("columnOptions");
    }

// -----------------------------------------------------------------------------

    private void generatePrintCancelButtonHandlers(StringBuffer szWeb)
    {
        // print
        szWeb.append("   <SCRIPT>\n");
        // Focuses the parent's CONTENTS frame before printing, so that frame's document is printed
        // rather than the frame holding the buttons.
        szWeb.append("      function printButton()\n");
        szWeb.append("      {\n");
        szWeb.append("         parent.CONTENTS.window.focus();\n");
        szWeb.append("         parent.CONTENTS.window.print();\n");
        szWeb.append("      }\n");

        // cancel
        szWeb.append("      function cancelButton()\n");
        szWeb.append("      {\n");
        // Both cancel and ok return to the previous page through the same top-level call.
        szWeb.append("         top.goBack();\n");
        szWeb.append("      }\n");

        // ok
        szWeb.append("      function okButton()\n");
        szWeb.append("      {\n");
        szWeb.append("         top.goBack();\n");
        szWeb.append("      }\n");
        szWeb.append("   </SCRIPT>\n");
        return;
    }


// ---------------------------
// generateOutputHeading
// ---------------------------
    private String generateOutputHeading(String fileName, Hashtable labels)
    {
        StringBuffer szStringBuffer = new StringBuffer();

        // Title and description labels are looked up by fileName plus a fixed suffix, e.g.
        // "initiativeDisplayed" gives "initiativeDisplayedReportOutputViewTitle".
        szStringBuffer.append("   <H1>" +
                   labels.get(fileName+"ReportOutputViewTitle") +
                "</H1>\n");

        szStringBuffer.append("   " +
                   labels.get(fileName+"ReportDescription") + "\n");

        szStringBuffer.append("   <p>\n");

        return szStringBuffer.toString();
    }
// ---------------------------
// generateOutputInputCriteria
// ---------------------------
    private String generateOutputInputCriteria( String fileName, Hashtable labels, Locale locale )
    {
       // Get HashTable of environment var when Process BLU was executed
       StringBuffer sz = new StringBuffer("");

       // Each criterion is read from the environment the data bean recorded; name lists are
       // HTML-escaped, while the numeric and date values are parsed below.
       Hashtable env = aReportDataBean.getEnv();
       String fc = (String)env.get("FulfillmentCenterNames");
       if( fc != null )
           fc = UIUtil.toHTML(fc);

       String aic = (String)env.get("InventoryAdjustmentCodeNames");
       if( aic != null )
           aic = UIUtil.toHTML(aic);

       String vendors = (String)env.get("VendorNames");
       if( vendors != null )
           vendors = UIUtil.toHTML(vendors);

       String items = (String)env.get("ItemsSelected");
       if( items != null )
           items = UIUtil.toHTML(items);

       String daysWaited = (String)env.get("DaysWaited");
       String sdate = (String)env.get("StartDate");
       String edate = (String)env.get("EndDate");
       String days = (String)env.get("Days");
       String percentage = (String)env.get("Percentage");

       String accountListNames = (String)env.get("accountListNames");
       if( accountListNames != null )
           accountListNames = UIUtil.toHTML(accountListNames);

       String contractListNames = (String)env.get("ContractListNames");
       if( contractListNames != null )
           contractListNames = UIUtil.toHTML(contractListNames);

       // The current time is read once and shown as the run date at the end of the block.
       Timestamp t = TimestampHelper.getCurrentTime();

       sz.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
       // A criterion line is written only when its environment value exists, in a fixed order:
       // account lists, contract lists, fulfillment centers, adjustment codes, vendors, items,
       // then the numeric and date criteria.
       if(accountListNames != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
          sz.append(accountListNames+"<BR>");
       }
       if(contractListNames != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
          sz.append(contractListNames+"<BR>");
       }
       if(fc != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaFFCTitle")+"</b> ");
          sz.append(fc+"<BR>");
       }
       if(aic != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaIACTitle")+"</b> ");
          sz.append(aic+"<BR>");
       }
       if(vendors != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaVendorTitle")+"</b> ");
          sz.append(vendors+"<BR>");
       }
       if(items != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaItemTitle")+"</b> ");
          sz.append(items+"<BR>");
       }
       if(daysWaited != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaDaysTitle")+"</b> ");
          // The numeric criteria must parse as long; a non-numeric value throws
          // NumberFormatException out of the method. With an English locale, "12345" is shown as
          // "12,345".
          sz.append((NumberFormat.getNumberInstance(locale)).format(Long.valueOf(daysWaited))+"<BR>");
       }
       if(days != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaDayTitle")+"</b> ");
          sz.append((NumberFormat.getNumberInstance(locale)).format(Long.valueOf(days))+" "+labels.get("ReportDays")+"<BR>");
       }
       if(percentage != null)
       {
          sz.append("<b>"+labels.get(fileName+"ReportInputCriteriaPercentageTitle")+"</b> ");
          sz.append((NumberFormat.getNumberInstance(locale)).format(Long.valueOf(percentage))+"%"+"<BR>");
       }
       // The date range is shown when StartDate exists, and EndDate is then formatted as well, so
       // it must also be present.
       if(sdate != null)
       {
          sz.append("<b>"+labels.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
          sz.append(getFormattedDate(sdate, locale)+" ");
          sz.append("<b>"+labels.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
          sz.append(getFormattedDate(edate, locale)+"<BR>");
       }

       // the run date is the current time
       sz.append("<b>"+labels.get(fileName+"ReportOutputViewRunDateTitle")+"</b> ");
       sz.append(TimestampHelper.getDateFromTimestamp(t, locale)+" ");
       sz.append(TimestampHelper.getTimeFromTimestamp(t)+"<BR>");

       sz.append("   </DIV>\n   <BR><BR>\n");

       return sz.toString();
    }

// ---------------------------
// generateOutputTable
// ---------------------------
    private String generateOutputTable( String fileName, Hashtable labels, Locale locale)
    {
       StringBuffer sz = new StringBuffer("");

       // The row count drives both the row loop and the message for an empty report.
       int iMax = aReportDataBean.getNumberOfRows();

       sz.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
       sz.append(retrieveHeadingRowString(labels));

       boolean bOddRow = true;
       for( int i = 0; i < iMax; i++ )
       {
           sz.append(retrieveRowString(labels, i, locale, bOddRow));
           bOddRow = !bOddRow ;
       }
       sz.append("</TABLE>\n");

       // With no rows the table holds only the heading row, and the no-data message is written
       // after it.
       if( iMax == 0 )
       {
           sz.append("<P align=center><B>");
           sz.append((String)labels.get("ReportOutputViewNoDataRetrieved"));
           sz.append("</B></P>");
       }

       return sz.toString();
    }
    private String generateHeaderInformation(String fileName, Hashtable labels, HttpServletRequest request) throws ServletException
    {
        // The command context must be stored in the request; the store, currency and language id
        // below are read from it.
        cmdContext = (CommandContext)request.getAttribute("CommandContext");

        try{
        aStoreAccessBean = cmdContext.getStore();
        } catch (Exception e) {
          // Returning an empty string leaves the head without styles, title or button scripts.
          System.out.println("Can't get store... unable to continue.");
          return "";
        }

        // Clear the request properties before the data bean is activated.
        try
        {
           ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        }
        catch(Exception readerEx){ System.out.println("Cannot set requestProperties to null ...");}
        // Activation fills the bean from the request; request properties are cleared first so the
        // reused bean does not carry the previous request's properties into this one.
        DataBeanManager.activate(aReportDataBean, request);


         // Get HashTable of environment var when Process BLU was executed
         aReportDataBean.getEnv();


         // The user-defined parameters replace parameterObject; when they are empty, the method
         // returns before the column attributes are set.
         parameterObject = aReportDataBean.getUserDefinedParameters();

         if( parameterObject.isEmpty() ){
           System.out.println("Parameter Object is empty... unable to continue.");
           return "";
         }

         // BLU sets the data needed for column formatting
         this.setColumnAttributes();

        StringBuffer szWeb = new StringBuffer();
        // add style to the output
        szWeb.append("<STYLE type='text/css'>");
        // Both style fragments are written inside the STYLE element as they stand.
        szWeb.append((String) parameterObject.get("THStyle"));
        szWeb.append((String) parameterObject.get("TDStyle"));
        szWeb.append("</STYLE>");

        szWeb.append("   <TITLE>" + labels.get(fileName+"ReportOutputViewTitle") + "</TITLE>\n");

        // Generate print and cancel button handlers
        this.generatePrintCancelButtonHandlers(szWeb);

        return szWeb.toString();

    }


// ---------------------------------------------
//	This private method formats the entry.
// ---------------------------------------------
    private String formatColumnEntry( int rowValue, Hashtable columnAttributes, Hashtable labels, String szInRecordEntry, Locale aLocale)
    {
       // Check for NULL string
       if ((szInRecordEntry == null) || (szInRecordEntry.length() == 0))
       {
           // An empty or null entry renders as empty text except in a currency column, where it is
           // treated as "0" and shown as a formatted zero amount.
           if (!getColumnType().equalsIgnoreCase("currency"))
              return "";
          else
              szInRecordEntry = "0";
       }

       // The trimmed entry is dispatched on columnType, compared case-insensitively; a type that
       // matches none of the checks falls through to plain text.
       String   szRecordEntry = szInRecordEntry.trim();

       // ----------------------------------------
       // Format date depending on current locale
       // ----------------------------------------
       if ( getColumnType().equalsIgnoreCase("date") )
          return getFormattedDate( szRecordEntry, aLocale );

       // ----------------------------------------
       // Format month depending on current locale
       // ----------------------------------------
       if ( getColumnType().equalsIgnoreCase("month") )
          return getFormattedMonth( labels, szRecordEntry );

       if( getColumnType().equalsIgnoreCase("currency") )
          return getFormattedAmount( szRecordEntry, rowValue );

       // ----------------------------------------
       // Format the integer depending on current locale
       // ----------------------------------------
       if ( getColumnType().equalsIgnoreCase("integer") )
          return getFormattedNumber( labels, szRecordEntry, true, aLocale );

       // ----------------------------------------
       // Format the decimal depending on current locale
       // ----------------------------------------
       if ( getColumnType().equalsIgnoreCase("decimal") )
          return getFormattedNumber( labels, szRecordEntry, false, aLocale );

       // Return mapped label if it's an enumeration
       if ( getColumnType().equalsIgnoreCase("enumeration") )
          return getMappedValue( labels, szRecordEntry, aLocale );

       // Truncate the column entry based on max column width
       int iLength = Integer.parseInt(getMaxEntryLength());
       // Plain text is cut to maxEntryLength, which must parse as an int. With maxEntryLength 10,
       // "Spring clearance" becomes "Spring cle", and it is then HTML-escaped.
       iLength = Math.min(iLength, szRecordEntry.length());

       return UIUtil.toHTML(szRecordEntry.substring(0 , iLength));
    }
// ---------------------------------------------------
// getMappedValue
// ---------------------------------------------------
    private String getMappedValue( Hashtable labels, String szInRecordEntry, Locale aLocale )
    {
        // The cell value names an attribute of the current column whose value is a label key. For
        // example, entry "1" with the column attribute "1"="StatusActive" returns
        // labels.get("StatusActive").
        String   szValue         = "";

        // The column attribute named by the entry holds the label key
        szValue = getColumnAttribute(szInRecordEntry);

        // An entry with no matching column attribute shows the label for an undefined enumeration
        // value.
        if( szValue == null )
        {
            szValue = (String) labels.get( "ReportOutputViewEnumerationValueUndefined");
        }
        else
        {
            szValue = (String) labels.get( szValue );
        }

        return szValue;
    }


    // ---------------------------------------------------------------------------------------------------
    //  This is the method that actually formats monetary values
    //
    //    Parameters: amountB  type String -  ie..  "1234.01"
    //                rowValue type int    -  row used to look up the currency code column
    //
    //    Description:  This method passes the monetary value and currency code to
    //                     the MonetaryAmount constructor and returns a value
    //                     already formatted for the locale to be displayed
    // ---------------------------------------------------------------------------------------------------
    public String getFormattedAmount( String amountB, int rowValue )
    {
        if ( amountB == null || amountB.length() == 0 )
           return "";

        // The amount is parsed before the try block, so a non-numeric amount throws
        // NumberFormatException to the caller instead of producing "-error-".
        BigDecimal amountVal = new BigDecimal(amountB);
        String curCode = null;
        MonetaryAmount currency;
        FormattedMonetaryAmountDataBean formattedMoneyDataBean;

        try
        {
          // -------------------------------------------------------- get currency code
          String coulmnKey = getColumnAttribute("currencySymbolColumn");
          Hashtable env = aReportDataBean.getEnv();

          // Without currencySymbolColumn, the code comes from the environment's "Currency" and
          // falls back to the command context's currency. With it, the text after the first
          // character is the column index, e.g. "x3" reads column 3 of the same row.
          if(coulmnKey == null)
          {
             if(env != null)
                 curCode = (String)env.get("Currency");
              if( curCode == null )
                  curCode = cmdContext.getCurrency();
            }
          else
          {
             int i = Integer.parseInt(coulmnKey.substring(1));
                curCode = aReportDataBean.getValue(rowValue, i);
            }

            // When no currency code is found, the raw amount text is returned unformatted.
            if(curCode == null)
               return amountB;

           currency =  new MonetaryAmount( amountVal, curCode );

            // The amount is formatted with the request's store and language id.
            formattedMoneyDataBean = new FormattedMonetaryAmountDataBean( currency, aStoreAccessBean, cmdContext.getLanguageId() );
            return formattedMoneyDataBean.toString();
        }
        catch(Exception e)
        {
           e.printStackTrace();
        }
        // Reached only when the try block throws; the stack trace has been printed and the cell
        // shows "-error-".
        return "-error-";
    }

    public String getFormattedNumber( Hashtable labels, String aonumberB, boolean bIntegerOnly, Locale aLocale )
    {
        // A fresh locale-specific format is built for each cell; digit limits come from optional
        // attributes of the current column and are applied only when present.
        NumberFormat numberInstance = NumberFormat.getNumberInstance( aLocale );

        String minFracDigStr = (String) currentColumnAttributes.get("setMinimumFractionDigits");
        String maxFracDigStr = (String) currentColumnAttributes.get("setMaximumFractionDigits");
        String minIntDigStr = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
        String maxIntDigStr = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

        try
        {
            if ( bIntegerOnly )
            {
                numberInstance.setParseIntegerOnly(true);
                if (minIntDigStr != null)
                   numberInstance.setMinimumIntegerDigits(Integer.parseInt(minIntDigStr));
                if (maxIntDigStr != null)
                   numberInstance.setMaximumIntegerDigits(Integer.parseInt(maxIntDigStr));
                // The integer path parses with Long.valueOf, so a value such as "12.5" fails and
                // yields the invalid-number label; fraction-digit attributes are not applied here.
                return numberInstance.format( Long.valueOf(aonumberB) );
            }
            else
            {
                numberInstance.setParseIntegerOnly(false);
                if (minIntDigStr != null)
                   numberInstance.setMinimumIntegerDigits(Integer.parseInt(minIntDigStr));
                if (maxIntDigStr != null)
                   numberInstance.setMaximumIntegerDigits(Integer.parseInt(maxIntDigStr));
                if (minFracDigStr != null)
                   numberInstance.setMinimumFractionDigits(Integer.parseInt(minFracDigStr));
                if (maxFracDigStr != null)
                   numberInstance.setMaximumFractionDigits(Integer.parseInt(maxFracDigStr));
                // With setMaximumFractionDigits 2 and an English locale, "3.14159" is shown as
                // "3.14".
                return numberInstance.format( Double.valueOf(aonumberB));
            }
        }
        catch (Exception e)
        {
            // Any failure in parsing the value or a digit-limit attribute returns the
            // invalid-number label instead of throwing.
            return (String) labels.get("ReportOutputViewRunInvalidNumberOrFormat");
        }
    }

    public String getFormattedDate(String aodateB, Locale aLocale)
    {
       // The input must not be null. A value without a space has no time part, and one is appended
       // so ECStringConverter can parse it. Without a '.', the whole date is kept; with one, only
       // the text before the last '-' is kept. For example, "yyyy-mm-dd" becomes "yyyy-mm-dd
       // 00:00:01.000000000".
       String szDate = new String(aodateB).trim();
          Timestamp timestamp;
       int length;

       //Is the date passed on includes time?
       if (szDate.indexOf(' ') < 0) {
           //No time specified in the date. In order for ECStringConverter to parse it correctly, we
           // need to append time portion.
           if (szDate.indexOf ('.')<0) {
               //no millisecond
               length = szDate.length();
           } else {
               //millisecond included
               length = szDate.lastIndexOf('-');
           }
           szDate = szDate.substring(0,length) + " 00:00:01.000000000";
       }

       // Only the date part of the parsed timestamp is formatted, using the given locale.
       timestamp = ECStringConverter.StringToTimestamp(szDate);

       return TimestampHelper.getDateFromTimestamp( timestamp, aLocale );
    }

    public String getFormattedMonth( Hashtable labels, String anMonthB)
    {
         // ---------------------------------------VALID Month
         int iMonth = Integer.parseInt(anMonthB);

         // The month must parse as an int, or NumberFormatException is thrown; values outside 1 to
         // 12 render as empty.
         if ( iMonth < 1 || iMonth > 12  )
            return "";

         // get a vector of months per current locale
         Vector vecMonths = new Vector();
         // The month names are one whitespace-separated label, and month 3 returns the third
         // token. The label needs at least twelve tokens for every valid month to resolve.
         String szVecMonthsToken = (String)labels.get("ReportOutputViewMonthList");

         StringTokenizer szVecMonthsTokens = new StringTokenizer(szVecMonthsToken);
         while ( szVecMonthsTokens.hasMoreTokens() )
            vecMonths.addElement(szVecMonthsTokens.nextToken());

         // return month
         return (String) vecMonths.elementAt(iMonth-1);
    }

// ---------------------------
// biGenerateOutputHeading
// ---------------------------
     private String biGenerateOutputHeading( String fileName, Hashtable labels )
     {
         StringBuffer szStringBuffer = new StringBuffer();

         // Unlike generateOutputHeading, fileName itself is the label key for the heading, and no
         // description line is written.
         szStringBuffer.append("   <H1>" +
                    labels.get(fileName) +
                 "</H1>\n");

         szStringBuffer.append("   <p>\n");

         return szStringBuffer.toString();
     }

  // ---------------------------
 // biGenerateOutputInputCriteria
 // ---------------------------
    private String biGenerateOutputInputCriteria( String fileName, Hashtable labels, Locale aLocale )
    {
       StringBuffer sz = new StringBuffer("");


       // Get HashTable of environment var when Process BLU was executed
       Hashtable env = aReportDataBean.getEnv();
       // The environment's "Time" value is shown, HTML-escaped, as the report name line below.
       String reportName = (String)env.get("Time");
       if( reportName != null )
           reportName = UIUtil.toHTML(reportName);
       Timestamp t = com.ibm.commerce.component.util.TimestampHelper.getCurrentTime();


       sz.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

       sz.append("<b>"+labels.get("Report")+":</b>  "+reportName+"<br>\n");
       // The description comes from the label keyed by fileName plus "Description", e.g.
       // "initiativeDisplayedDescription".
       sz.append("<b>"+labels.get("contextListColumn2Heading")+":</b>  "+labels.get(fileName+"Description")+"<br>\n");

       // the run date is the current time
       sz.append("<b>"+labels.get("ReportOutputViewRunDateTitle")+":</b> ");
       sz.append(TimestampHelper.getDateFromTimestamp(t, aLocale)+" ");
       sz.append(TimestampHelper.getTimeFromTimestamp(t)+"<BR>");

       sz.append("</DIV>\n");
       sz.append("<BR><BR>\n");

       return sz.toString();
    }

// ---------------------------
// biGenerateHeaderInformation
// ---------------------------
    private String biGenerateHeaderInformation(String fileName, Hashtable labels, HttpServletRequest request)  throws ServletException
    {
        cmdContext = (CommandContext)request.getAttribute("CommandContext");

        try{
        // If the store cannot be read, the request fails instead of rendering the table from
        // whatever the previous request left.
        aStoreAccessBean = cmdContext.getStore();
        } catch (Exception e) {
          System.out.println("Can't get store... unable to continue.");
          throw new ServletException("Can't get store... unable to continue.", e);
        }

        // Clear the request properties before the data bean is activated.
        try
        {
           ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        }
        catch(Exception readerEx){ System.out.println("Cannot set requestProperties to null ...");}
        DataBeanManager.activate(aReportDataBean, request);


         // Get HashTable of environment var when Process BLU was executed
         aReportDataBean.getEnv();


         parameterObject = aReportDataBean.getUserDefinedParameters();

         // An empty parameter table returns an empty head and skips setColumnAttributes.
         if( parameterObject.isEmpty() ){
           System.out.println("Parameter Object is empty... unable to continue.");
           return "";
         }

         // BLU sets the data needed for column formatting
         this.setColumnAttributes();

        StringBuffer szWeb = new StringBuffer();
        // add style to the output
        szWeb.append("<STYLE type='text/css'>");
        szWeb.append((String) parameterObject.get("THStyle"));
        szWeb.append((String) parameterObject.get("TDStyle"));
        szWeb.append("</STYLE>");

        // The title is the label keyed by fileName itself, the same key as the page heading.
        szWeb.append("   <TITLE>" + labels.get(fileName) + "</TITLE>\n");

        // Generate print and cancel button handlers
        this.generatePrintCancelButtonHandlers(szWeb);

        return szWeb.toString();

    }






  /**
   * The static flag and the synchronized block make _jspx_init run once per class; the initializer
   * does nothing.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized on the instance, so one request at a time uses the shared data bean and column
   * state.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspxTagObjects = new Stack();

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
      pageContext = _jspxFactory.getPageContext(this, request, response,
    			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers keep browsers and proxies from caching the page, so each view shows
      // freshly computed report data.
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
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

    // fileName selects the label keys used for the title, heading and description.
    String fileName = "initiativeDisplayed";

    CommandContext m_cmdContext = (CommandContext)request.getAttribute("CommandContext");
    Locale otherLocale = m_cmdContext.getLocale();
    // Labels come from the "bi.biNLS" resource bundle for the user's locale; every label lookup on
    // the page reads this table.
    Hashtable label = (Hashtable)ResourceDirectory.lookup("bi.biNLS", otherLocale);

// -----------------------------------------------------------------



      out.write("\r\n<HTML>\r\n\r\n   <HEAD>\r\n   <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(otherLocale));
      out.write("\" type=\"text/css\">\r\n     ");
      // The header step must print before the table, because it activates the data bean and builds
      // the column attributes that generateOutputTable reads.
      out.print(biGenerateHeaderInformation(fileName, label, request));
      // ONLOAD tells the parent frame that the content frame has finished loading.
      out.write("\r\n   </HEAD>\r\n\r\n   <BODY CLASS=content ONLOAD=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(fileName, label));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(fileName, label, m_cmdContext.getLocale()));
      out.write("\r\n      ");
      out.print(generateOutputTable(fileName, label, m_cmdContext.getLocale()));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // On any failure the buffered partial page is discarded and the page context handles the
      // error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      // The page context is released in every case, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
