/*
 * Builds the HTML output page of a report for each request by loading a shared ReportDataBean from
 * the request and printing its rows as a table. biGenerateHeaderInformation runs first: it takes
 * the command context and store, refreshes and activates the bean, takes its user-defined
 * parameters and calls setColumnAttributes to merge column defaults with each column's own
 * settings. The heading, input-criteria and table methods then read those instance fields, and the
 * row and heading loops set currentColumnAttributes, which every column getter and formatter
 * reads. _jspService is synchronized, so one instance renders one request at a time and the shared
 * fields are not overwritten mid-page.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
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

public class _biEMarketingSpotClickedReportOutputView extends HttpJspBase {
   static final String    fHeader = "";

   /**
    * Store of the current request, set in the header methods and passed to the currency formatter
    * so amounts follow the store's settings.
    */
   StoreAccessBean  aStoreAccessBean = null;
   /**
    * One bean per servlet instance, reused across requests; the header methods clear its request
    * properties and re-activate it from each new request before any row is read.
    */
   ReportDataBean     aReportDataBean = new ReportDataBean ();
   CommandContext     cmdContext = null;
   /**
    * Replaced on each request by the bean's user-defined parameters; must hold "columns",
    * "columnDefaultAttributes", "THStyle" and "TDStyle" for the page to render fully.
    */
   Hashtable          parameterObject = new Hashtable ();
   /**
    * One merged attribute Hashtable per user-defined column, kept in column order; the index in
    * this Vector becomes the COL number used to link headers and cells.
    */
   Vector             columnAttributes = new Vector ();
   /**
    * Cursor for the column being rendered; the heading and row loops set it before calling any
    * getter, formatter or getColumnAttribute, which all read from it.
    */
   Hashtable          currentColumnAttributes = null;

    /**
     * Rebuilds columnAttributes by copying every default attribute into a new table and then
     * copying the column's own keys over it, so a column's value wins on a clash. Example:
     * defaults {columnType=String, maxEntryLength=20} and column {columnKey=3, columnType=integer}
     * give {columnType=integer, maxEntryLength=20, columnKey=3}.
     */
    private void setColumnAttributes ()
    {
        Hashtable           aColumn = null;
        Hashtable           aColumnProperty = null;
        Hashtable           columnDefaultAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes");
        Vector              userDefinedColumns = (Vector)parameterObject.get("columns");
        Enumeration         key = null;
        String              tag = null;

        //-------------------------------------------------------------------------------------
        // We remove all the entries from Vector columnAttributes before setting entries to it
        // to avoid duplications.
        //-------------------------------------------------------------------------------------
        if (columnAttributes != null)
            columnAttributes.removeAllElements ();

        // Requires both "columns" and "columnDefaultAttributes" in parameterObject; if either is
        // missing the loop throws a NullPointerException.
        for ( int i = 0; i < userDefinedColumns.size(); i++)
        {
           // A fresh table per column, so columns never share or leak attributes into each other.
           aColumnProperty = new Hashtable();

           aColumn = (Hashtable)userDefinedColumns.elementAt(i);

           //---------------------------------------------------------------------
           // build a keyed property hashtable containing the specific table column
           // attributes.  Fill in the attributes from the parameter object
           // defaults.
           //---------------------------------------------------------------------
           for ( key = columnDefaultAttributes.keys (); key.hasMoreElements (); )
           {
              tag = (String)key.nextElement();
              aColumnProperty.put( tag, columnDefaultAttributes.get(tag) );
           }

           //---------------------------------------------------------------------
           // Now overwrite the defaults with the user defined columns.
           // This builds a final Hashtable.
           //---------------------------------------------------------------------

           for ( key = aColumn.keys (); key.hasMoreElements (); )
           {
              tag = (String)key.nextElement();
              aColumnProperty.put( tag, aColumn.get(tag) );
           }

           //---------------------------------------------------------------------
           // Save the attributes hashtable for this table
           //---------------------------------------------------------------------
           columnAttributes.addElement ( aColumnProperty );
        }
    }

    /**
     * Appends one TD cell for the current column of the given row, optionally wrapped in a link
     * that calls top.setContent, then the formatted value; hidden columns add nothing.
     */
    private void retrieveColumnEntryString (StringBuffer columnHTML,
                                            Hashtable    nls,
                                            int          rowNumber,
                                            int          columnNumber,
                                            Locale       locale
                                           )
    {
        String columnData = "";
        // The raw value is read by the column's key before the visibility test, so it is available
        // both for link parameters and for formatting.
        columnData = aReportDataBean.getValue( rowNumber, getColumnKey() );

        // Same test as the heading row, so header and data cells skip the same columns; skipped
        // columns still use up their index, keeping COL numbers aligned with columnAttributes.
        if (getDisplayInReport().equalsIgnoreCase("false"))
         return;
        //---------------------------------------------------------
        // Append the TD of the table column with column parameters
        //---------------------------------------------------------
        columnHTML.append ("<TD headers=\"COL"+columnNumber+"\" "+getColumnOptions()+">");

        //---------------------------------------------------------
        // check for link information to be set for this column
        //---------------------------------------------------------
        if ( currentColumnAttributes.containsKey("columnLink") )
        {
            // add A HREF info
           Hashtable  columnLink = (Hashtable)currentColumnAttributes.get("columnLink");

           // A columnLink entry builds javascript:top.setContent('title','url?params',true); the
           // title is looked up in the NLS table by the link's "title" key and escaped for
           // JavaScript.
           if ( columnLink != null )
           {
              columnHTML.append ("<a href=\"javascript:top.setContent('");
              columnHTML.append (UIUtil.toJavaScript((String)nls.get((String)columnLink.get("title"))));
              columnHTML.append ("','");

              // url
              columnHTML.append ((String)columnLink.get("url"));

              // With no parameters the URL is written without a query string.
              Vector parameters = Util.convertToVector(columnLink.get("parameters"));
              if (parameters != null)
              {
                 columnHTML.append ("?");

                 // Placeholder that a parameter value must equal to take the cell's value, built
                 // from the column key: columnKey "3" gives "$3$".
                 String resolutionString = "$"+currentColumnAttributes.get("columnKey")+"$";
                 String anEntry = "";

                 for ( Enumeration parameterEntryEnum = parameters.elements();
                       parameterEntryEnum.hasMoreElements();
                 )
                 {
                    // Each parameter entry is a Hashtable with "name" and "value"; entries lacking
                    // either still add a separator but no pair.
                    Hashtable parameterEntry  = (Hashtable)parameterEntryEnum.nextElement();

                    if (parameterEntry != null)
                    {
                       String name = (String)parameterEntry.get("name");
                       String value = (String)parameterEntry.get("value");
                       if (name != null && value != null)
                       {
                          // Place value of the environment variable of ReportDataBean with the same name
                          if (value.equals(""))
                          {
                             // A parameter whose value is empty takes the bean environment entry
                             // with the same name, escaped for JavaScript and then HTML.
                             Hashtable env = aReportDataBean.getEnv();
                             columnHTML.append ( name+"=" );
                             columnHTML.append (UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(name))));
                          }
                          // Place the column value
                          else
                          if (value.equals(resolutionString) )
                          {
                             // Replaces the placeholder with the raw cell data. Example: name
                             // "spotId", value "$3$", cell data "1234" gives "spotId=1234".
                             columnHTML.append ( name+"=" );
                             columnHTML.append ( UIUtil.toHTML(UIUtil.toJavaScript(Util.replace( value, resolutionString, columnData ))) );
                          }
                          // Place the constant value as given
                          else
                          if (value.length() > 0)
                          {
                             // Any other non-empty value is copied through unchanged, without
                             // escaping.
                             columnHTML.append ( name+"=");
                             columnHTML.append ( value );
                          }
                       }
                       // A separator follows every non-null entry, so two parameters give
                       // "?a=1&b=2&".
                       columnHTML.append ('&');
                    }
                 }
              }
              columnHTML.append ("',true);\">");
           }
        }

        //---------------------------------------------------------
        // format column entry value
        //---------------------------------------------------------
        columnData = formatColumnEntry( rowNumber, currentColumnAttributes, nls, columnData, locale );

        // The value is appended after formatting by column type, so currency, dates and numbers
        // appear locale-formatted inside the cell or link.
        columnHTML.append ( columnData ) ;

        //---------------------------------------------------------
        // Then tail the data with an ending TD of the table column
        //---------------------------------------------------------
        columnHTML.append ("</TD>\n");
    }

    /**
     * Builds one table row by walking columnAttributes in order, setting currentColumnAttributes
     * before each cell so the getters read that column's attributes.
     */
    private String retrieveRowString(Hashtable nls, int rowNumber, Locale locale, boolean shaded)
    {
         StringBuffer rowString = new StringBuffer();
         // The caller flips shaded on each row, so rows alternate list_row1 and list_row2 starting
         // with list_row1.
         String rowStyle = shaded ? "list_row1" : "list_row2";

         rowString.append("<TR CLASS="+rowStyle+">\n");

         for (int i=0; i < columnAttributes.size(); i++)
         {
            currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);

            retrieveColumnEntryString( rowString, nls, rowNumber, i, locale );
         }

         rowString.append("</TR>\n");

         return rowString.toString ();
    }

    /**
     * Builds the header row with one TH per visible column, whose id COLi matches the headers
     * attribute written on the data cells of the same column.
     */
    private String retrieveHeadingRowString(Hashtable nls)
    {
       StringBuffer headingRowString = new StringBuffer();

       headingRowString.append("<TR CLASS=list_header>\n");

       for ( int i =0; i < columnAttributes.size(); i++ )
       {
          currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);

          if (getDisplayInReport().equalsIgnoreCase("false"))
          continue;
          headingRowString.append ("<TH id=\"COL"+i+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
          // The column name attribute is a key into the NLS table, not the display text itself.
          headingRowString.append ((String)nls.get( getColumnName() ));
          headingRowString.append ("</u></TH>\n");
       }
       headingRowString.append("</TR>\n");
       return  headingRowString.toString ();
    }

    /**
     * Text-like columns align left and all others right: null, "String" or "enumeration" give
     * LEFT, while "currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
     */
    private String getHeadingAlignmentOption (String columnType)
    {
       String centeringAlignment = "LEFT";

       if ( columnType  != null )
       {
          if ( columnType.equalsIgnoreCase("String") )
             centeringAlignment = "LEFT";
          else
          if ( columnType.equalsIgnoreCase("enumeration") )
             centeringAlignment = "LEFT";
          else
             centeringAlignment = "RIGHT";
        }
        return "NOWRAP VALIGN=BOTTOM ALIGN="+centeringAlignment;
    }

    /**
     * Reads any attribute of the current column; getMappedValue passes cell data as the tag and
     * getFormattedAmount passes "currencySymbolColumn".
     */
    private String getColumnAttribute (String tag)
    {
       return (String)currentColumnAttributes.get(tag);
    }

    private String getColumnName ()
    {
       return (String)currentColumnAttributes.get("columnName");
    }

    private String getColumnWidth ()
    {
       return (String)currentColumnAttributes.get("columnWidth");
    }

    /**
     * Callers compare the result with "false" directly, so each merged column needs a
     * displayInReport value, normally from the defaults, or the comparison throws a
     * NullPointerException.
     */
    private String getDisplayInReport ()
    {
      return (String)currentColumnAttributes.get("displayInReport");
    }

    private String getMaxEntryLength ()
    {
      return (String)currentColumnAttributes.get("maxEntryLength");
    }

    private String getColumnType ()
    {
      return (String)currentColumnAttributes.get("columnType");
    }

    /**
     * Parses the column's "decimal" attribute; a missing or non-numeric value makes the Integer
     * constructor throw and yields 0, so "2" gives 2 and "x" gives 0.
     */
    private int getDecimal ()
    {
       String value =  (String)currentColumnAttributes.get("decimal");
       int intValue = 0;
       Integer temp;
       try {
           intValue = ((temp = new Integer(value)).intValue());
       }catch (Exception e) {
           intValue = 0;
       }
       return intValue;
    }

    private String getColumnKey ()
    {
       return (String)currentColumnAttributes.get("columnKey");
    }

    private String getColumnOptions ()
    {
       return (String)currentColumnAttributes.get("columnOptions");
    }

    /**
     * Generates the print button and cancel button event handlers.
     *
     * @param   outputHeader    StringBuffer where HTML is stuffed
     */
    private void generatePrintCancelButtonHandlers (StringBuffer outputHeader)
    {
        // Defines the JavaScript functions that the page's buttons call: printButton focuses and
        // prints the CONTENTS frame, while cancelButton and okButton both go back through
        // top.goBack.
        outputHeader.append ("   <SCRIPT>\n");

        outputHeader.append ("      function printButton()\n");
        outputHeader.append ("      {\n");
        outputHeader.append ("         parent.CONTENTS.window.focus();\n");
        outputHeader.append ("         parent.CONTENTS.window.print();\n");
        outputHeader.append ("      }\n");

        outputHeader.append ("      function cancelButton()\n");
        outputHeader.append ("      {\n");
        outputHeader.append ("         top.goBack();\n");
        outputHeader.append ("      }\n");

        outputHeader.append ("      function okButton()\n");
        outputHeader.append ("      {\n");
        outputHeader.append ("         top.goBack();\n");
        outputHeader.append ("      }\n");

        outputHeader.append ("   </SCRIPT>\n");
    }

    /**
     * Generates report heading.
     *
     * @return      a String containing heading information
     * @param       prefix The prefix of the report being displayed
     * @param       nls  The bi.biNLS resources
     */
    private String generateOutputHeading (String prefix, Hashtable nls)
    {
        // Title and description come from NLS keys built from the prefix, e.g. prefix
        // "eMarketingSpotClicked" reads "eMarketingSpotClickedReportOutputViewTitle".
        StringBuffer outputHeading = new StringBuffer ();

        outputHeading.append ("   <H1>" + nls.get(prefix + "ReportOutputViewTitle") + "</H1>\n");
        outputHeading.append ("   " + nls.get(prefix + "ReportDescription") + "\n");
        outputHeading.append ("   <p>\n");

        return outputHeading.toString ();
    }

    /**
     * Generates the input criteria as hypertext string
     *
     * @return      a String contain all that input criteria the generated the report
     * @param       prefix The prefix of the report being displayed
     * @param       nls  The bi.biNLS resources
     * @param       locale specifies how information is presented to user
     */
    private String generateOutputInputCriteria (String prefix, Hashtable nls, Locale locale)
    {
        // Writes a bold label and value for each criterion the bean environment holds, skipping
        // absent ones, then always adds the run date and time.
        StringBuffer inputCriteria = new StringBuffer ("");

        // Extract items from env's of ReportDataBean.
        //
        Hashtable env = aReportDataBean.getEnv();
        // Free-text name lists are HTML-escaped; numeric criteria are not escaped because they
        // pass through Long.valueOf, which throws on anything but an integer.
        String FFCs = (String)env.get ("FulfillmentCenterNames");
        if (FFCs != null) FFCs = UIUtil.toHTML (FFCs);
        String IACs = (String)env.get ("InventoryAdjustmentCodeNames");
        if (IACs != null) IACs = UIUtil.toHTML (IACs);
        String vendors = (String)env.get ("VendorNames");
        if (vendors != null) vendors = UIUtil.toHTML (vendors);
        String Items = (String)env.get ("ItemsSelected");
        if (Items != null) Items = UIUtil.toHTML (Items);
        String DaysWaited = (String)env.get ("DaysWaited");
        String StartDate = (String)env.get ("StartDate");
        String EndDate = (String)env.get ("EndDate");
        String Days = (String)env.get ("Days");
        String Percentage = (String)env.get ("Percentage");
        String accountListNames = (String)env.get ("accountListNames");
        if (accountListNames != null) accountListNames = UIUtil.toHTML (accountListNames);
        String contractListNames = (String)env.get ("ContractListNames");
        if (contractListNames != null) contractListNames = UIUtil.toHTML (contractListNames);
		// The current time is read once so the printed run date and run time come from the same
		// instant.
		Timestamp currTimestamp = TimestampHelper.getCurrentTime();

        // Now do the html...
        //
        inputCriteria.append ("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        if (accountListNames != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
            inputCriteria.append (accountListNames+"<BR>");
        }

        if (contractListNames != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
            inputCriteria.append (contractListNames+"<BR>");
        }

        if (FFCs != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaFFCTitle") + "</b> ");
            inputCriteria.append (FFCs+"<BR>");
        }

        if (IACs != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaIACTitle") + "</b> ");
            inputCriteria.append (IACs+"<BR>");
        }

        if (vendors != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaVendorTitle") + "</b> ");
            inputCriteria.append (vendors+"<BR>");
        }

        if (Items != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaItemTitle") + "</b> ");
            inputCriteria.append (Items+"<BR>");
        }

        if (DaysWaited != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaDaysTitle") + "</b> ");
			// Formats the count with locale grouping, e.g. "1500" prints as "1,500" under an
			// English locale.
			inputCriteria.append (NumberFormat.getNumberInstance(locale).format(Long.valueOf(DaysWaited)) + "<BR>");
        }

        if (Days != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaDayTitle") + "</b> ");
	        inputCriteria.append (NumberFormat.getNumberInstance(locale).format(Long.valueOf(Days)) + " " + nls.get("ReportDays") + "<BR>");
        }

        if (Percentage != null)
        {
            inputCriteria.append ("<b>" + nls.get(prefix + "ReportInputCriteriaPercentageTitle") + "</b> ");
        	inputCriteria.append (NumberFormat.getNumberInstance(locale).format(Long.valueOf(Percentage)) + "%" + "<BR>");
        }

        // EndDate is formatted only when StartDate is present, and getFormattedDate needs it
        // non-null, so both must be set together.
        if (StartDate != null)
        {
            inputCriteria.append ("<b>" + nls.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
        	inputCriteria.append (getFormattedDate (StartDate,locale) + " ");
            inputCriteria.append ("<b>" + nls.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
            inputCriteria.append (getFormattedDate (EndDate,locale) + "<BR>");
        }

		// The run-date line is written whether or not any criteria were found.
		inputCriteria.append ("<b>" + nls.get(prefix + "ReportOutputViewRunDateTitle") + "</b> ");
		inputCriteria.append (TimestampHelper.getDateFromTimestamp(currTimestamp, locale) + " ");
		inputCriteria.append (TimestampHelper.getTimeFromTimestamp(currTimestamp) + "<BR>");

        inputCriteria.append ("   </DIV>\n   <BR><BR>\n");

        return inputCriteria.toString ();
    }

    /**
     * Generates table of data as hypertext string
     *
     * @return      a String contain the generated data formatted according the parameters
     *              as specified in the parameter object hashtable.
     * @param       prefix The prefix of the report being displayed
     * @param       nls  The bi.biNLS resources
     * @param       locale specifies how information is presented to user
     */
    private  String generateOutputTable (String prefix, Hashtable nls, Locale locale)
    {
      StringBuffer outputTable        = new StringBuffer ("");
      // Row count of the activated bean; zero still yields a header-only table followed by a
      // no-data message.
      int          numberOfTableRows  = aReportDataBean.getNumberOfRows();
      // Starts true so the first data row gets list_row1.
      boolean      shaded = true;

      outputTable.append( "<TABLE CELLSPACING=5 CELLPADDING=0>\n" );

      // The heading row also walks every column and leaves currentColumnAttributes on the last
      // one, but each row loop resets it before use.
      outputTable.append( retrieveHeadingRowString (nls) );

      for (int i = 0; i < numberOfTableRows; i++)
      {
           outputTable.append( retrieveRowString (nls, i, locale, shaded) );
           shaded = !shaded;
      }
      outputTable.append( "</TABLE>\n" );

      // The message goes after the closing table tag, so the column headings still show above it.
      if (numberOfTableRows == 0)
      {
          outputTable.append( "<P alian=center><B>" );
          outputTable.append( (String)nls.get("ReportOutputViewNoDataRetrieved") );
          outputTable.append( "</B></P>" );
      }

      return outputTable.toString ();
    }

    /**
     * Generates header information
     *
     * @param       prefix The prefix of the report being displayed
     * @param       nls  The bi.biNLS resources
     * @param       httpRequest current servlet request
     */
    private String generateHeaderInformation (String prefix, Hashtable nls, HttpServletRequest httpRequest)
    throws javax.servlet.ServletException
    {
        // The command context is a request attribute set before this page runs; without it the
        // getStore call below throws and this method returns an empty string.
        cmdContext = (CommandContext)((javax.servlet.ServletRequest)httpRequest).getAttribute ("CommandContext");

        try {
           // On failure this variant returns an empty string, so the head gets no styles, title or
           // button script.
           aStoreAccessBean = cmdContext.getStore();
        }
        catch (Exception anyException) {
           System.out.println ("Can't get store... unable to continue.");
           return "";
        }

        //------------------------------------------------------------------
        // Refreshed the ReportDataBean built from newly submitted parameters
        // Now activate it according to the parameter object hashtable
        //------------------------------------------------------------------
        try {
           // Clears the bean's request properties so activation reloads them from this request
           // instead of the previous one; a failure here is only logged.
           aReportDataBean.setRequestProperties(null);
        }
        catch (Exception anyException) {
           System.out.println ("Cannot set requestProperties to null ...");
        }
        DataBeanManager.activate(aReportDataBean, httpRequest);

        // The returned environment is discarded; the later criteria and link code fetch it again.
        aReportDataBean.getEnv();
        parameterObject = aReportDataBean.getUserDefinedParameters();

        // On an empty parameter set, columnAttributes is not rebuilt, so later table output works
        // from whatever the field already holds.
        if (parameterObject.isEmpty ())
        {
           System.out.println ("Parameter Object is empty... unable to continue.");
           return "";
        }

        // Must run before any row or heading output, since those loops read columnAttributes.
        setColumnAttributes ();

        StringBuffer outputHeader = new StringBuffer ();

        //-------------------------------------------------
        // Append to output any style specified by the user
        //-------------------------------------------------
        outputHeader.append ("<STYLE type='text/css'>");
        // StringBuffer.append of a null String writes "null", so both style entries are expected
        // in the parameters.
        outputHeader.append ((String)parameterObject.get("THStyle"));
        outputHeader.append ((String)parameterObject.get("TDStyle"));
        outputHeader.append ("</STYLE>");

        outputHeader.append ("   <TITLE>" + nls.get(prefix + "ReportOutputViewTitle") + "</TITLE>\n");

        generatePrintCancelButtonHandlers (outputHeader);

        return outputHeader.toString ();
    }

    /**
     * Chooses a formatter by the current column's type; the columnAttributes argument is not read,
     * and the type always comes from currentColumnAttributes.
     */
    private String formatColumnEntry (int        row,
                                      Hashtable  columnAttributes,
                                      Hashtable  nls,
                                      String     string,
                                      Locale     locale )
    {
       // The else belongs to the inner if: an empty or null value becomes "" for every type except
       // currency, which is set to "0" so a zero amount still prints.
       if (string == null || string.length() == 0 )
        if (!getColumnType().equalsIgnoreCase("currency"))
          return "";
        else  
          string= "0";

       // Values are trimmed before parsing, so padded numbers and dates still parse.
       string = string.trim ();

       // Any type not listed is treated as a string: cut to maxEntryLength characters and
       // HTML-escaped, so "abcdefghij" with length 4 prints "abcd". maxEntryLength must be numeric
       // or parseInt throws.
       if (getColumnType().equalsIgnoreCase("date"))
          return getFormattedDate (string, locale);
       else
       if (getColumnType().equalsIgnoreCase("month"))
          return getFormattedMonth (nls, string);
       else
       if (getColumnType().equalsIgnoreCase("currency"))
          return getFormattedAmount (string,row);
       else
       if (getColumnType().equalsIgnoreCase("integer"))
          return getFormattedNumber (nls, string, true, locale);
       else
       if (getColumnType().equalsIgnoreCase("decimal"))
          return getFormattedNumber (nls, string, false, locale);
       else
       if (getColumnType().equalsIgnoreCase("enumeration"))
          return getMappedValue (nls, string, locale);
       else // string
          return UIUtil.toHTML (string.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), string.length())));
     }
     
    /**
     * Gets a mapped value from the current column attributes.
     *
     * @return  a String containing mapped value if defined.  Else, a msg indicating undefined value.
     * @param   nls                 a Hashtable set up for NLS independent output
     * @param   value               the key for the value to be mapped
     * @param   locale              output is to follow according to user's locale setting
     */
     private String getMappedValue (Hashtable nls, String value, Locale locale )
     {
       // The cell value itself is the attribute key: if the column holds "1"→"statusActive", a
       // cell "1" prints the NLS text for "statusActive".
       String aValue = getColumnAttribute(value);
       // A value with no mapping prints a fixed undefined-value message rather than the raw data.
       if (aValue == null)
          return (String)nls.get("ReportOutputViewEnumerationValueUndefined");
       else
          return (String) nls.get(aValue);
    }

    /**
     * Gets a formatted currency value based on its locale.
     *
     * @return  a String containing formatted currency value.
     * @param   value               the currency value to be formatted
     * @param   symbolColumn        the row from which the currency symbol column is read
     */
    public String getFormattedAmount (String value, int symbolColumn)
    {
       // The second argument is the row index, used to read a currency code from another column of
       // the same row.
       if (value != null && value.length() > 0) {
       // The BigDecimal is built outside the try, so a non-numeric value throws out of this method
       // and reaches the page's exception handler.
       BigDecimal amount = new BigDecimal (value);

       try {
          String columnNo = getColumnAttribute("currencySymbolColumn");
          String currencySymbol = null;

          Hashtable env = aReportDataBean.getEnv();
          // Without a currency column the code falls back first to the environment's "Currency"
          // and then to the command context's currency.
          if (columnNo == null) {
             if (env != null) {
                currencySymbol = (String)env.get("Currency");
             }
             if (currencySymbol == null) {
                currencySymbol = cmdContext.getCurrency();
             }
          } else {
             // The first character of the attribute is skipped and the rest is the column index,
             // e.g. "c4" reads column 4 of the row.
             int colIndex = Integer.parseInt(columnNo.substring(1));
             currencySymbol = aReportDataBean.getValue(symbolColumn, colIndex);
          }
          // With no currency found the unformatted value is printed as given.
          if (currencySymbol == null) {
              return value;
          }

          MonetaryAmount ma = new MonetaryAmount(amount, currencySymbol);
          // Formatting uses the store and the user's language id, so symbol placement and decimals
          // follow them.
          MonetaryAmountDataBean maDataBean = new FormattedMonetaryAmountDataBean(ma, aStoreAccessBean, cmdContext.getLanguageId());
          return maDataBean.toString();
       } catch (Exception anyException) {
          anyException.printStackTrace();
          return "-error-";
       }
       }
         // Reached only for a null or empty value.
         return "";
    }

    /**
     * Gets a formatted number based on settings in the parameter object.
     *
     * @return  a String containing formatted number if parsable.  Else, a msg indicating invalid
     *          number or settings in the parameter object.
     * @param   nls                 a Hashtable set up for NLS independent output
     * @param   value               the number to be formatted
     * @param   integerOnly         indicates if parseIntegerOnly is to be set
     * @param   locale              the formatting of the number is based upon this locale
     */
    public String getFormattedNumber(Hashtable nls, String value, boolean integerOnly, Locale locale )
    {
       // Each call builds a new formatter for the locale and applies the column's optional digit
       // limits, which are stored as strings and parsed here.
       NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
       String setMinimumFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
       String setMaximumFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
       String setMinimumIntegerDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
       String setMaximumIntegerDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

       try {
          // Integer columns apply only the integer-digit limits; fraction-digit settings are
          // ignored on this path.
          if (integerOnly)
          {
             (numberFormatter).setParseIntegerOnly(true);
             if (setMinimumIntegerDigits != null) {
                (numberFormatter).setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
             }
             if (setMaximumIntegerDigits != null) {
                (numberFormatter).setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
             }
             // Long.valueOf rejects decimals, so "12.5" in an integer column falls to the
             // invalid-number message.
             return numberFormatter.format(Long.valueOf(value));
          }
          else
          {
             (numberFormatter).setParseIntegerOnly(false);
             if (setMinimumIntegerDigits != null) {
                (numberFormatter).setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
             }
             if (setMaximumIntegerDigits != null) {
                (numberFormatter).setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
             }
             if (setMinimumFractionDigits != null) {
                (numberFormatter).setMinimumFractionDigits(Integer.parseInt(setMinimumFractionDigits));
             }
             if (setMaximumFractionDigits != null) {
                (numberFormatter).setMaximumFractionDigits(Integer.parseInt(setMaximumFractionDigits));
             }
             // Example: "3.14159" with setMaximumFractionDigits "2" prints "3.14" under an English
             // locale.
             return numberFormatter.format(Double.valueOf(value));
          }
       }
       catch (Exception anyException) {
          // A bad value or a non-numeric digit setting both end here with the same message.
          return (String)nls.get("ReportOutputViewRunInvalidNumberOrFormat");
       }
    }

    /**
     * Gets a formatted date.
     *
     * @return  a String containing formatted date
     * @param   value               the date to be formatted
     * @param   locale              the formatting of the date is bsed upon this locale
     */
    public String getFormattedDate(String value, Locale locale)
    {
	// If the date is a date (yyyy-mm-dd), change it to a full timestamp.
	String theDate = new String(value).trim();
	// A value without a space is taken as a date only and extended to a full timestamp, so
	// "yyyy-mm-dd" becomes "yyyy-mm-dd 00:00:01.000000000"; a value with a '.' is first cut at its
	// last '-'.
	if(theDate.indexOf(' ')<0){
	    if(theDate.indexOf('.')<0) theDate = theDate.substring(0,theDate.length());
	    else theDate = theDate.substring(0,theDate.lastIndexOf('-'));
	    theDate = theDate + " 00:00:01.000000000";
	}

	// Parsing requires a timestamp-shaped string after the padding above; only the date part is
	// then printed, in the locale's form.
	Timestamp timestamp = ECStringConverter.StringToTimestamp(theDate);
	return TimestampHelper.getDateFromTimestamp(timestamp, locale);
     }

   /**
     * Gets a month name from a 2 digit month string
     *
     * @return  the name of the month, or an empty String if the month is out of range
     * @param   nls                 a Hashtable set up for NLS independent output
     * @param   value               a 2 digit string index into the month string
     */
   public String getFormattedMonth (Hashtable nls, String value )
   {
      // Non-numeric input throws NumberFormatException; "07" parses to 7.
      int   idx = Integer.parseInt( value );

      // Only 1 to 12 are accepted; anything else prints nothing.
      if (idx < 1 || idx > 12) return "";

      Vector monthVec = new Vector ();

      // The NLS month list is split on whitespace, so month 7 maps to the seventh token.
      StringTokenizer monthList = new StringTokenizer( (String)nls.get("ReportOutputViewMonthList") );

      while ( monthList.hasMoreTokens() )
         monthVec.addElement( monthList.nextToken() );

      // A list with fewer than idx tokens makes elementAt throw.
      return (String) monthVec.elementAt(idx-1);
   }

    /**
     * Generates report heading for BI reports.
     *
     * @return      a String containing heading information
     * @param       prefix The prefix of the report being displayed
     * @param       nls  The bi.biNLS resources
     */
    private String biGenerateOutputHeading (String prefix, Hashtable nls)
    {
        // Unlike generateOutputHeading, the title is the NLS text of the bare prefix and no
        // description line follows.
        StringBuffer outputHeading = new StringBuffer ();

        outputHeading.append ("   <H1>" + nls.get(prefix) + "</H1>\n");
        outputHeading.append ("   <p>\n");

        return outputHeading.toString ();
    }

    /**
     * Generates the input criteria as hypertext string
     *
     * @return      a String contain all that input criteria the generated the report
     * @param       prefix The prefix of the report being displayed
     * @param       nls  The bi.biNLS resources
     * @param       locale specifies how information is presented to user
     */
    private String biGenerateOutputInputCriteria (String prefix, Hashtable nls, Locale locale)
    {
        StringBuffer inputCriteria = new StringBuffer ("");

        // Extract items from env's of ReportDataBean.
        //
        Hashtable env = aReportDataBean.getEnv();
        // Time is HTML-escaped when present; when absent, string concatenation prints "null" after
        // the label.
        String Time  = (String)env.get ("Time");
        if (Time != null) Time = UIUtil.toHTML (Time);
		Timestamp currTimestamp = TimestampHelper.getCurrentTime();

        // Now do the html...
        //
        inputCriteria.append ("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        inputCriteria.append ("<b>" + nls.get("Report") + ":</b> " + " " + Time + "<br>\n");
        // The report description comes from the prefix plus "Description", e.g.
        // "eMarketingSpotClickedDescription".
        inputCriteria.append ("<b>" + nls.get("contextListColumn2Heading") + ":</b> " + " " + nls.get(prefix + "Description") + "<br>\n");

		// The run date and time are read once from the same timestamp, and the label key is used
		// without the prefix.
		inputCriteria.append ("<b>" + nls.get("ReportOutputViewRunDateTitle") + ":</b> ");
		inputCriteria.append (TimestampHelper.getDateFromTimestamp(currTimestamp, locale) + " ");
		inputCriteria.append (TimestampHelper.getTimeFromTimestamp(currTimestamp) + "<BR>");

        inputCriteria.append ("</DIV>\n<BR><BR>\n");

        return inputCriteria.toString ();
    }


    /**
     * Generates header information
     *
     * @param       prefix The prefix of the report being displayed
     * @param       nls  The bi.biNLS resources
     * @param       httpRequest current servlet request
     */
    private String biGenerateHeaderInformation (String prefix, Hashtable nls, HttpServletRequest httpRequest)
    throws javax.servlet.ServletException
    {
        // Same flow as generateHeaderInformation, except a store failure throws and the title uses
        // the bare prefix as its NLS key.
        cmdContext = (CommandContext)((javax.servlet.ServletRequest)httpRequest).getAttribute ("CommandContext");

        try {
           aStoreAccessBean = cmdContext.getStore();
        }
        catch (Exception anyException) {
           System.out.println ("Can't get store... unable to continue.");
           // Throwing here sends control to _jspService's catch, which hands the error to the page
           // context instead of rendering an empty head.
           throw new ServletException("Can't get store... unable to continue.", anyException);
        }

        //------------------------------------------------------------------
        // Refreshed the ReportDataBean built from newly submitted parameters
        // Now activate it according to the parameter object hashtable
        //------------------------------------------------------------------
        try {
           aReportDataBean.setRequestProperties(null);
        }
        catch (Exception anyException) {
           System.out.println ("Cannot set requestProperties to null ...");
        }
        // Activation loads the bean from this request, so the row count and values read later
        // belong to this request.
        DataBeanManager.activate(aReportDataBean, httpRequest);

        aReportDataBean.getEnv();
        parameterObject = aReportDataBean.getUserDefinedParameters();

        if (parameterObject.isEmpty ())
        {
           System.out.println ("Parameter Object is empty... unable to continue.");
           return "";
        }

        // Rebuilds columnAttributes for this request before heading, criteria and table output
        // read them.
        setColumnAttributes ();

        StringBuffer outputHeader = new StringBuffer ();

        //-------------------------------------------------
        // Append to output any style specified by the user
        //-------------------------------------------------
        outputHeader.append ("<STYLE type='text/css'>");
        outputHeader.append ((String)parameterObject.get("THStyle"));
        outputHeader.append ((String)parameterObject.get("TDStyle"));
        outputHeader.append ("</STYLE>");

        outputHeader.append ("   <TITLE>" + nls.get(prefix) + "</TITLE>\n");

        generatePrintCancelButtonHandlers (outputHeader);

        return outputHeader.toString ();
    }

  /**
   * Static flag, so _jspx_init runs at most once per class even with several servlet instances.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized so one instance handles one request at a time; the report fields shared by the
   * helper methods would otherwise be overwritten by concurrent requests.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
        Stack _jspx_push_body_count = new Stack();

    try {
      // Checked again inside the lock so two threads cannot both run the init.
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
      // Page context with no session, an 8192-byte output buffer and automatic flushing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

  // Static markup: the doctype and comment blocks of the page, written before any dynamic output.
  out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================\r\n biEMarketingSpotClickedReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
  out.write("\r\n\r\n");
  out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");

  out.write("\r\n\r\n");

// Set expiration date in the past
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

// Local variables, so each request gets its own copies.
String      fPrefix;                            // Used as resource key prefix for the report texts

CommandContext    fCommandContext;
Locale            fLocale;
Hashtable         fAdminResource;       

      // Prefix joined to NLS keys such as prefix + "Description" and used alone as the title key.
      fPrefix     = "eMarketingSpotClicked";

      // The command context must be present as a request attribute; its locale selects both the
      // NLS table and the stylesheet.
      fCommandContext = (CommandContext)((javax.servlet.ServletRequest)request).getAttribute("CommandContext");
      fLocale = fCommandContext.getLocale();
      // NLS strings for the report labels, looked up by locale; every nls.get in the helpers reads
      // this table.
      fAdminResource= (Hashtable)ResourceDirectory.lookup("bi.biNLS",fLocale);

      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile( fLocale ) );
      out.write("\" type=\"text/css\">\r\n     ");
      // Must print before the body because it activates the bean and builds the column attributes
      // that the heading, criteria and table read.
      out.print( biGenerateHeaderInformation (fPrefix, fAdminResource, request) );
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading (fPrefix, fAdminResource) );
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria (fPrefix, fAdminResource, fCommandContext.getLocale()) );
      out.write("\r\n      ");
      // Prints the heading row, one row per bean row and the no-data message when the bean is
      // empty.
      out.print( generateOutputTable (fPrefix, fAdminResource, fCommandContext.getLocale()) );
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    }
    catch (Throwable ex) {
      // Clears any buffered partial page so only the error output reaches the client.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(ex);
      return;
    } finally {
      // Releases any tag handlers left on the stack, whether or not the page failed.
      while (!_jspx_push_body_count.empty()) {
        ((Tag)_jspx_push_body_count.pop()).release();
      }
      // The page context is always returned to the factory, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
