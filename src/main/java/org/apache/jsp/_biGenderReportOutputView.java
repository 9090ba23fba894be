/*
 * Renders the HTML output page for the gender report from a report data bean that is activated
 * against the current request. The service method resolves the command context, locale and
 * localized labels, then prints the head (styles, title, print and cancel scripts), the heading,
 * the run criteria and the data table in that order. Building the head must come first, because it
 * activates the bean and fills columnAttributes, which the table loops walk. Per-column merged
 * attribute tables are kept in instance fields, and currentColumnAttributes acts as a cursor that
 * every getter helper reads. The service method is synchronized because all of this state lives on
 * the single page instance.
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
import java.io.Writer;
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
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * The fields below belong to the page instance rather than to a request, so every request
 * overwrites them in turn.
 */
public class _biGenderReportOutputView extends HttpJspBase {
	
		static final String fHeader = "";

		/**
		 * Set from the command context while the header is built, and later passed to the currency
		 * formatter.
		 */
		StoreAccessBean aStoreAccessBean = null;
		/**
		 * One bean instance is reused for every request and is activated again each time.
		 */
		ReportDataBean aReportDataBean = new ReportDataBean();
		/**
		 * Taken from the request attribute CommandContext. It supplies the store, the fallback
		 * currency and the language id.
		 */
		CommandContext cmdContext = null;
		/**
		 * Replaced by the bean's user-defined parameters. The code reads the keys columns,
		 * columnDefaultAttributes, THStyle and TDStyle from it.
		 */
		Hashtable parameterObject = new Hashtable();
		/**
		 * Holds one merged attribute table per report column, in column order. The position in
		 * this list becomes the COL id that ties data cells to headings.
		 */
		Vector columnAttributes = new Vector();
		/**
		 * Cursor into columnAttributes. The heading and row loops set it before each cell, and
		 * every getX helper reads it, so those helpers only give meaningful results inside those
		 * loops.
		 */
		Hashtable currentColumnAttributes = null;

		/**
		 * Builds each column's table by copying all default attributes and then overlaying the
		 * column's own entries, so a column value wins over a default. For example, a default
		 * displayInReport of true and a column value of false give false. Missing columns or
		 * defaults entries cause an exception.
		 */
		private void setColumnAttributes()
		{
		    Hashtable defaultColumnAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
		    Vector columns = (Vector)parameterObject.get("columns");

		    // The list outlives the request, so it is emptied first; otherwise each request would
		    // append another full set of columns.
		    if(columnAttributes != null)
		    {
		        columnAttributes.removeAllElements();
		    }

		    for(int i = 0; i < columns.size(); i++)
		    {
		        Hashtable entry = new Hashtable();
		        Hashtable columnTable = (Hashtable)columns.elementAt(i);

		        Enumeration e = defaultColumnAttributes.keys();
		        String key = null;
		        while(e.hasMoreElements())
		        {
		            key = (String)e.nextElement();
		            entry.put(key, defaultColumnAttributes.get(key));
		        }
		        // The column's own keys are applied after the defaults, which is what lets them
		        // replace default values.
		        Enumeration keys = columnTable.keys();
		        key = null;
		        while(keys.hasMoreElements())
		        {
		            key = (String)keys.nextElement();
		            entry.put(key, columnTable.get(key));
		        }
		        columnAttributes.addElement(entry);
		    }
		}

		/**
		 * Appends one TD for the given row and the current column. Hidden columns add nothing, but
		 * colNum keeps the column's list index, so the headers attribute still matches the TH id
		 * written for the same index.
		 */
		private void retrieveColumnEntryString(StringBuffer result, Hashtable labels, int row, int colNum, Locale locale)
		{            
		    String value = aReportDataBean.getValue(row, getColumnKey());

		    // Every merged column needs a displayInReport entry, normally from the defaults; a
		    // null here throws NullPointerException.
		    if (getDisplayInReport().equalsIgnoreCase("false"))
		        return;
		    
		    // columnOptions is copied verbatim into the tag, so it must already be valid attribute
		    // text.
		    result.append(new StringBuffer().append("<TD headers=\"COL").append(colNum).append("\" ").append(getColumnOptions()).append(">").toString());
		    
		    // A columnLink entry wraps the value in an anchor that calls top.setContent with a
		    // localized title, a URL plus query string, and true.
		    if(currentColumnAttributes.containsKey("columnLink"))
		    {
		        Hashtable linkInfo = (Hashtable)currentColumnAttributes.get("columnLink");
		        
		        if(linkInfo != null)
		        {
		            result.append("<a href=\"javascript:top.setContent('");
		            // The title attribute names a label key; the looked-up label is escaped for a
		            // JavaScript string literal.
		            result.append(UIUtil.toJavaScript((String)labels.get((String)linkInfo.get("title"))));
		            result.append("','");
		            result.append((String)linkInfo.get("url"));
		            Vector parameters = Util.convertToVector(linkInfo.get("parameters"));
		
		            if(parameters != null)
		            {
		                result.append("?");
		                // Builds the placeholder text from the column key; for example, a column
		                // key gender gives $gender$.
		                String replaceValue = new StringBuffer().append("$").append(currentColumnAttributes.get("columnKey")).append("$").toString();
		                Enumeration e = parameters.elements();
		                String temp = null;
		                while(e.hasMoreElements())
		                {
		                    Hashtable param = (Hashtable)e.nextElement();
		                    if(param != null)
		                    {
		                        String key = (String)param.get("name");
		                        String pvalue = (String)param.get("value");
		                        // A parameter contributes name=value only when both its name and
		                        // value are present; otherwise only the separator is written.
		                        if (key != null & pvalue != null) {
		                           // An empty value means the value is taken from the bean's env
		                           // entry with the same name as the parameter.
		                           if (pvalue.equals("")) {
		                               Hashtable env = aReportDataBean.getEnv();
		                               result.append(new StringBuffer().append(key).append("=").toString());
		                               result.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(key))));
		                           } else if (pvalue.equals(replaceValue)) {
		                               result.append(new StringBuffer().append(key).append("=").toString());
		                               result.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(pvalue,replaceValue,value))));
		                           } else if (pvalue.length() > 0) {
		                               result.append(new StringBuffer().append(key).append("=").toString());
		                               result.append(pvalue);
		                           }
		                        }
		                        // An ampersand follows every non-null parameter, so the query ends
		                        // with a trailing one, for example url?a=1&b=2&.
		                        result.append('&');
		                    }
		                }
		            }
		            result.append("',true);\">");
		        }
		    }
		    
		    // formatColumnEntry reads the column type and other settings from
		    // currentColumnAttributes, so the cursor must still point at this column.
		    result.append(formatColumnEntry(row, currentColumnAttributes, labels, value, locale));
		    
		    result.append("</TD>\n");
		}

		/**
		 * Returns a string of HTML &lt;TR&gt; containing the formatted cells in a row with
		 * the specified row number
		 */
		private String retrieveRowString(Hashtable labels, int row, Locale locale, boolean isBlue )
		{
		    // Builds one table row by moving the cursor to each column in turn and appending that
		    // column's cell.
		    StringBuffer result = new StringBuffer();
		    String colorClass = null;
		    // The caller flips isBlue after every row, so the CSS classes list_row1 and list_row2
		    // alternate down the table.
		    if( isBlue == true )  colorClass = "list_row1";
		    else colorClass = "list_row2";
		    
		    result.append(new StringBuffer().append("<TR CLASS=").append(colorClass).append(">\n").toString());
		    for(int i = 0; i < columnAttributes.size(); i++)
		    {
		        // The cursor must be set before the cell call, because all attribute lookups
		        // inside it read this field.
		        currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
		        retrieveColumnEntryString(result, labels, row, i, locale);
		    }
		    
		    result.append("</TR>\n");
		
		    return result.toString();
		}

		/**
		 * Returns a string of HTML &lt;TR&gt; containing the table heading rows.
		 */
		private String retrieveHeadingRowString(Hashtable labels)
		{
		    // Mirrors the data rows: it skips hidden columns in the same way and uses the same
		    // index for the id, so each cell's headers value points to its TH.
		    StringBuffer result = new StringBuffer();
		    
		    result.append( "<TR CLASS=list_header>\n" );
		    for(int i = 0; i < columnAttributes.size(); i++)
		    {
		        currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
		
		        if (getDisplayInReport().equalsIgnoreCase("false"))
		            continue;
		        // Headings for numeric, date and currency columns align right; text and
		        // enumeration headings align left.
		        result.append(new StringBuffer().append("<TH id=\"COL").append(i).append("\" ").append(getHeadingAlignmentOption(getColumnType())).append("><u>").toString());
		        
		        result.append((String)labels.get(getColumnName()));
		        result.append("</u></TH>\n");
		    }
		    
		    result.append("</TR>\n");
		    return result.toString();
		}

		/**
		 * Null, String and enumeration types give LEFT, and any other type gives RIGHT. For
		 * example, currency gives NOWRAP VALIGN=BOTTOM ALIGN=RIGHT.
		 */
		private String getHeadingAlignmentOption(String columnType)
		{
		    String alignment = "LEFT";
		    if(columnType != null)
		    {
		        if(columnType.equalsIgnoreCase("String"))
		        {
		            alignment = "LEFT";
		        }
		        else if(columnType.equalsIgnoreCase("enumeration"))
		        {
		            alignment = "LEFT";
		        }
		        else
		            alignment = "RIGHT";
		    }
		
		    return new StringBuffer().append("NOWRAP VALIGN=BOTTOM ALIGN=").append(alignment).toString();
		}

		private String getColumnAttribute(String attribute)
		{
		    // Generic lookup on the current column, used for currencySymbolColumn and for
		    // enumeration values that act as attribute keys.
		    return (String)currentColumnAttributes.get(attribute);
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

		private int getDecimal()
		{
		    // A missing or non-numeric decimal attribute falls into the catch and yields 0. For
		    // example, "2" gives 2 and null gives 0.
		    String decimalString = (String)currentColumnAttributes.get("decimal");
		    try
		    {
		        return (new Integer(decimalString)).intValue();
		    }
		    catch(Exception e)
		    {
		        return 0;
		    }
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
     * Emits the page's button handlers. Print focuses and prints the CONTENTS frame of the parent,
     * while cancel and OK both call top.goBack, so the page expects to run inside that frameset.
     */
    private void generatePrintCancelButtonHandlers( StringBuffer headerInfo )
    {
        headerInfo.append( "   <SCRIPT>\n" );
        headerInfo.append( "      function printButton()\n" ); 
        headerInfo.append( "      {\n" );
        headerInfo.append( "         parent.CONTENTS.window.focus();\n" );
        headerInfo.append( "         parent.CONTENTS.window.print();\n" );
        headerInfo.append( "      }\n" );
        headerInfo.append( "      function cancelButton()\n" ); 
        headerInfo.append( "      {\n" );
        headerInfo.append( "         top.goBack();\n" ); 
        headerInfo.append( "      }\n" );
        headerInfo.append( "      function okButton()\n" ); 
        headerInfo.append( "      {\n" );
        headerInfo.append( "         top.goBack();\n" ); 
        headerInfo.append( "      }\n" );
        headerInfo.append( "   </SCRIPT>\n" );
    }

    private String generateOutputHeading(String reportType, Hashtable labels)
    {
        // Display the title and description
        StringBuffer header = new StringBuffer( );

        // Label keys are formed from the report type; for example, gender gives
        // genderReportOutputViewTitle and genderReportDescription.
        header.append( new StringBuffer().append("   <H1>").append(labels.get(new StringBuffer().append(reportType).append("ReportOutputViewTitle").toString())).append("</H1>\n").toString() );
        header.append( new StringBuffer().append("   ").append(labels.get(new StringBuffer().append(reportType).append("ReportDescription").toString())).append("\n").toString() );

        header.append( "   <p>\n" );

        return header.toString();
    }

    /**
     * Writes one bold label and value line for each run criterion found in the bean's env, and
     * omits absent ones. Name lists are HTML-escaped, and numeric criteria must parse as Long or a
     * NumberFormatException is thrown.
     */
    private String generateOutputInputCriteria( String reportType, Hashtable labels, Locale locale)
    {
        StringBuffer header = new StringBuffer("");
        Hashtable parmTable = aReportDataBean.getEnv();
 
        String ffcNames = (String) parmTable.get("FulfillmentCenterNames");
        if(ffcNames != null)
        {
            ffcNames = UIUtil.toHTML(ffcNames);
        }
        String iacNames = (String) parmTable.get("InventoryAdjustmentCodeNames");
        if(iacNames != null)
        {
            iacNames = UIUtil.toHTML(iacNames);
        }
        String vendorNames = (String) parmTable.get("VendorNames");
        if(vendorNames != null)
        {
            vendorNames = UIUtil.toHTML(vendorNames);
        }
        String items = (String) parmTable.get("ItemsSelected");
        if(items != null)
        {
            items = UIUtil.toHTML(items);
        }
        String days = (String) parmTable.get("DaysWaited");
        String startDate = (String) parmTable.get("StartDate");
        String endDate = (String) parmTable.get("EndDate");
        String ndays = (String) parmTable.get("Days");
        String percentage = (String) parmTable.get("Percentage");
        String accountLists = (String)parmTable.get("accountListNames");
        if(accountLists != null)
        {
            accountLists = UIUtil.toHTML(accountLists);
        }
        String contractLists = (String) parmTable.get("ContractListNames");
        if(contractLists != null)
        {
            contractLists = UIUtil.toHTML(contractLists);
        }

        // The time is captured once, so the printed date and time come from the same instant.
        Timestamp runTime = TimestampHelper.getCurrentTime();

        header.append( "   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );
        if(accountLists != null)
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaAccountListNamesTitle").toString())).append("</b> ").toString() );
            header.append( new StringBuffer().append(accountLists).append("<BR>").toString() );
        }
        if(contractLists != null)
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaContractListNamesTitle").toString())).append("</b> ").toString() );
            header.append( new StringBuffer().append(contractLists).append("<BR>").toString() );
        }
        if(ffcNames != null)
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaFFCTitle").toString())).append("</b> ").toString() );
            header.append( new StringBuffer().append(ffcNames).append("<BR>").toString() );
        }
        if( iacNames != null)
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaIACTitle").toString())).append("</b> ").toString() );
            header.append( new StringBuffer().append(iacNames).append("<BR>").toString() );
        }
        if( vendorNames != null )
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaVendorTitle").toString())).append("</b> ").toString() );
            header.append( new StringBuffer().append(vendorNames).append("<BR>").toString() );
        }
        if( items != null )
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaItemTitle").toString())).append("</b> ").toString() );
            header.append( new StringBuffer().append(items).append("<BR>").toString() );
        }

        if( days != null )
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaDaysTitle").toString())).append("</b> ").toString() );
            // The day count is reformatted for the locale; for example, 1234 prints as 1,234 in an
            // English locale.
            header.append( new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days))).append("<BR>").toString() );
        }

        if( ndays != null )
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaDayTitle").toString())).append("</b> ").toString() );
            header.append( new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(ndays))).append(" ").append(labels.get("ReportDays")).append("<BR>").toString() );
        }

        if( percentage != null )
        {
            header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportInputCriteriaPercentageTitle").toString())).append("</b> ").toString() );
            // An integer percentage is printed with a percent sign, so 15 becomes 15%.
            header.append( new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage))).append("%").append("<BR>").toString() );
        }

        // Only startDate decides whether the range is shown, so an EndDate entry is expected
        // whenever StartDate is present.
        if( startDate != null )
        {
            header.append( new StringBuffer().append("<b>").append(labels.get("ReportOutputViewReturnSelectedDateRange")).append("</b> ").toString() );
            header.append( new StringBuffer().append(getFormattedDate(startDate, locale)).append(" ").toString() );
            header.append( new StringBuffer().append("<b>").append(labels.get("ReportOutputViewReturnSelectedDateRangeTo")).append("</b> ").toString() );
            header.append( new StringBuffer().append(getFormattedDate(endDate, locale)).append("<BR>").toString() );
        }

        // date the report is run
        header.append( new StringBuffer().append("<b>").append(labels.get(new StringBuffer().append(reportType).append("ReportOutputViewRunDateTitle").toString())).append("</b> ").toString() );
        // The date part is localized, while the time part is produced without the locale.
        header.append( new StringBuffer().append(TimestampHelper.getDateFromTimestamp(runTime, locale)).append(" ").toString() );
        header.append( new StringBuffer().append(TimestampHelper.getTimeFromTimestamp(runTime)).append("<BR>").toString() );
        header.append( "   </DIV>\n   <BR><BR>\n");

        return header.toString();
    }

    /*
    * generateOutputTable generates the report data table.
    * @param aString is the report type.
    * @param labels is HashTable.
    */
    private String generateOutputTable( String aString, Hashtable labels, Locale locale )
    {
        // Builds the complete table: the heading row first, then one row per bean row, with the
        // first row shaded.
        StringBuffer table = new StringBuffer("");  // complete table (w/ header)
        boolean shaded = true;
        
        int rowCount = aReportDataBean.getNumberOfRows();
        table.append( "<TABLE CELLSPACING=5 CELLPADDING=0>\n" );
        table.append( retrieveHeadingRowString(labels) );
        
        for(int row = 0; row < rowCount; row++)
        {
            table.append( retrieveRowString(labels, row, locale, shaded) );
            // Rows 0, 2 and 4 get list_row1, and rows 1 and 3 get list_row2.
            shaded = !shaded;
            
        }
        // End of table
        table.append("</TABLE>\n");

        // With no data, the heading-only table is still written, followed by the localized no-data
        // message.
        if((rowCount == 0))
        {
              table.append("<P alian=center><B>");
              table.append((String)labels.get("ReportOutputViewNoDataRetrieved"));
              table.append("</B></P>");
        }
    
        return table.toString();
    }

    /*
    *  Forms outer HTML code such as script, style sheet etc.  Also initializes the data bean.
    *  @param aString is the report type.
    *  @param labels is the hash table included the resource bundle value.
    *  @param request is HttpServletRequest.
    */
    private String generateHeaderInformation( String aString, Hashtable labels, HttpServletRequest request) throws ServletException
    {
	    // Unlike the bi variant, a failure to obtain the store here is logged and answered with an
	    // empty string instead of an exception.
	    cmdContext = (CommandContext)((ServletRequest) request).getAttribute("CommandContext");
	    
        try
        {
            aStoreAccessBean = cmdContext.getStore();
        }
        catch(Exception e)
        {            
		System.out.println("Can't get store... unable to continue.");
		return "" ;
        }		
        	
		// The bean field outlives the request, so its request properties are cleared before
		// activation refills it; a failure here is only logged and processing continues.
		try
		{
			((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch (Exception e)
		{
			System.out.println("Cannot set requestProperties to null ...");
		}

        
        // Activation fills the bean from this request and must come before
        // getUserDefinedParameters and any getValue call.
        DataBeanManager.activate(aReportDataBean, request);

        aReportDataBean.getEnv();

        parameterObject = aReportDataBean.getUserDefinedParameters();

        
		// An empty parameter table ends header generation with an empty string, before
		// setColumnAttributes runs.
		if(parameterObject.isEmpty())
		 {
		    System.out.println("Parameter Object is empty... unable to continue.");
		    return "" ;
		 }

		// Must run before the table is generated, since the table loops iterate columnAttributes.
		setColumnAttributes();

		StringBuffer headerInfo = new StringBuffer();

        headerInfo.append("<STYLE type='text/css'>");
        // The style text comes straight from the report parameters and is written into the STYLE
        // element unchanged.
        headerInfo.append((String)parameterObject.get("THStyle"));  //table header ID style
        headerInfo.append((String)parameterObject.get("TDStyle")); // table data  ID style 
        headerInfo.append("</STYLE>");

        headerInfo.append( new StringBuffer().append("   <TITLE>").append(labels.get(new StringBuffer().append(aString).append("ReportOutputViewTitle").toString())).append("</TITLE>\n").toString() );
         // Print and cancel button event handling Javascript
        generatePrintCancelButtonHandlers( headerInfo );
        return headerInfo.toString();
    }
    /*
    * Formats a report value according to the current column's type.
    * @param Number (int) is the row number.
    * @param cAttributes (Hashtable) includes the current column's attributes.
    * @param labels (Hashtable) includes resource boundle key/value pairs
    * @param value (String) includes report data value.
    */
    private String formatColumnEntry(int Number, Hashtable cAttributes, Hashtable labels, String value, Locale locale )
    {
        // Null or empty values print nothing, except in currency columns, where they become 0 so a
        // formatted zero amount appears.
        if(value == null || value.length() == 0)
        {
          if(!(getColumnType().equalsIgnoreCase("currency"))){
            return "";
          } else value="0";
        }
        value = value.trim();

        // Dispatches on the current column's type, ignoring case; any type not matched below is
        // treated as text.
        if(getColumnType().equalsIgnoreCase("date"))
        {
            return getFormattedDate(value, locale);
        }
        else if(getColumnType().equalsIgnoreCase("month"))
        {
            return getFormattedMonth(labels, value);
        }
        else if(getColumnType().equalsIgnoreCase("currency"))
        {
            return getFormattedAmount(value, Number);
        }
        else if(getColumnType().equalsIgnoreCase("integer"))
        {
            return getFormattedNumber(labels, value, true, locale);
        }
        else if(getColumnType().equalsIgnoreCase("decimal"))
        {
            return getFormattedNumber(labels, value, false, locale);
        }
        else if(getColumnType().equalsIgnoreCase("enumeration"))
        {
            return getMappedValue(labels, value, locale);
        }
        else
        {
            // column type string, cut to the maximum entry length
            int length = Math.min(Integer.parseInt(getMaxEntryLength()), value.length());
            // maxEntryLength must be numeric. The text is cut to that many characters and then
            // HTML-escaped, so with a limit of 4, Female prints as Fema.
            String temp=(value.substring(0,length));
            return UIUtil.toHTML(temp);

        }
    }
    
    /*
     * getMappedValue returns the label mapped to the given value
     * @param labels (Hashtable) includes key/value pairs
     * @param key (String) 
     * @param locale 
    */
    private String getMappedValue(Hashtable labels, String key, Locale locale)
    {
        // The data value itself is used as an attribute key of the current column, and the string
        // found there is then used as a labels key. For example, a value of 1 reads attribute 1
        // and prints its label.
        String outputKey = getColumnAttribute(key);
        if(outputKey == null)
        {
            // Values with no mapping in the column attributes print the undefined-value label.
            return (String)labels.get("ReportOutputViewEnumerationValueUndefined");
        }

        return (String)labels.get(outputKey);
    }
    
    /*
     * returns Formatted Amount
     * @param amountString.
     * @param base (int) is the row number used to read the currency column.
    */
    public String getFormattedAmount(String amountString, int base)
    {
        // The BigDecimal is built outside the try, so a non-numeric amount throws to the caller
        // instead of yielding -error-.
        if(amountString!=null&&!amountString.equals("")){
            BigDecimal amount = new BigDecimal(amountString);
    
            String currency = null;
            try
            {
                String currencyColumn = getColumnAttribute("currencySymbolColumn");
                Hashtable env = aReportDataBean.getEnv();
                
                // Without a currencySymbolColumn attribute, the currency comes from the env entry
                // Currency and then falls back to the command context's currency.
                if(currencyColumn == null)
                {
                     if( null != env )
                         currency = (String)(env.get("Currency"));
                       if( null == currency ) {
                         currency = cmdContext.getCurrency();                 
                       }
                }
                else
                {
                    // The attribute's first character is dropped and the rest is parsed as a
                    // column index; for example, C3 reads column 3 of the same row.
                    int column = Integer.parseInt(currencyColumn.substring(1));
                    currency = aReportDataBean.getValue(base, column);
                }
            
                if(currency == null)
                {
                    // When no currency can be found, the raw amount string is shown unformatted.
                    return amountString;
                }
                
                MonetaryAmount monetaryAmount = new MonetaryAmount(amount, currency);
                // Formatting uses the store and the command context's language id.
                FormattedMonetaryAmountDataBean formattedMonetaryAmountDataBean = new FormattedMonetaryAmountDataBean(monetaryAmount, aStoreAccessBean, cmdContext.getLanguageId());
                
                return formattedMonetaryAmountDataBean.toString();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                // Any failure in lookup or formatting is printed as a stack trace and shown as
                // -error- in the cell.
                return "-error-";
            }
        }
        else return "";
    }
    
    /*
     * returns Formatted Number
     * @param labels (Hashtable) includes key/value pairs
     * @param numberString (String)
     * @param character (boolean) true to format as an integer
     * @param locale 
    */
    
    public String getFormattedNumber(Hashtable labels, String numberString, boolean character, Locale locale)
    {
        // Starts from the locale's number format, then applies any digit limits set on the current
        // column. Integer columns parse the value with Long.valueOf, and decimal columns with
        // Double.valueOf.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);

        String setMinimumFractionDigits = (String)(currentColumnAttributes.get("setMinimumFractionDigits"));
        String setMaximumFractionDigits = (String)(currentColumnAttributes.get("setMaximumFractionDigits"));

        String setMinimumIntegerDigits  = (String)(currentColumnAttributes.get("setMinimumIntegerDigits"));
        String setMaximumIntegerDigits  = (String)(currentColumnAttributes.get("setMaximumIntegerDigits"));

        try
        {
            if (character)
            {
                // setParseIntegerOnly only affects parsing, not formatting; the integer output
                // comes from formatting a Long.
                numberFormat.setParseIntegerOnly(true);
                if(setMinimumIntegerDigits != null)
                {
                    numberFormat.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
                }

                if(setMaximumIntegerDigits != null)
                {
                    // A maximum integer digit count keeps only the low-order digits; for example,
                    // a limit of 3 prints 12345 as 345.
                    numberFormat.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
                }
                return numberFormat.format(Long.valueOf(numberString));
            }
            else
            {
                 numberFormat.setParseIntegerOnly(false);
                 if(setMinimumIntegerDigits != null)
                 {
                     numberFormat.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
                 }
                 if(setMaximumIntegerDigits != null)
                 {
                     numberFormat.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
                 }

                 if(setMinimumFractionDigits != null)
                 {
                     numberFormat.setMinimumFractionDigits(Integer.parseInt(setMinimumFractionDigits));
                 }
   
                 if(setMaximumFractionDigits != null)
                 {
                     // For example, with a maximum of 2 fraction digits, 3.14159 prints as 3.14 in
                     // an English locale.
                     numberFormat.setMaximumFractionDigits(Integer.parseInt(setMaximumFractionDigits));
                 }
                 return numberFormat.format(Double.valueOf(numberString));
            }
        }
        catch(Exception e)
        {
            // Any parse failure, such as 12.5 in an integer column or a non-numeric digit setting,
            // yields the invalid-number label.
            return (String)labels.get("ReportOutputViewRunInvalidNumberOrFormat");
        }
    }

   /* 
    * returns Formatted Date based on column type
    * @param inputDate (String)
    * @param locale 
    */
    public String getFormattedDate(String inputDate, Locale locale)
    {
        // Normalizes the input into a timestamp string. A bare yyyy-mm-dd value gets "
        // 00:00:01.000000000" appended, and values containing a space are used as they are; a null
        // input throws NullPointerException here.
        String tempDate = new String( inputDate );
        tempDate = tempDate.trim();
        if (tempDate.indexOf(' ') < 0)
        {
            if (tempDate.indexOf('.') < 0)
            {
                tempDate = tempDate + " 00:00:01.000000000";
            }
            else
            {
                // A value with a dot but no space has everything from its last hyphen removed
                // before the time is appended.
                int pos = tempDate.lastIndexOf('-');
                tempDate = tempDate.substring(0, pos);
                tempDate = tempDate + " 00:00:01.000000000";
            }
        }
        // Only the localized date part of the converted timestamp is returned.
        return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(tempDate), locale);
    }

    /*
    * returns Formatted Month based on column type
    * @param labels (Hashtable) includes key/value pairs
    * @param monthString (String) is month number
    */
    public String getFormattedMonth(Hashtable labels, String monthString)
    {
        // A non-numeric month throws NumberFormatException, because nothing here catches it.
        int month = Integer.parseInt(monthString);
        if( month < 1 || month > 12 )
            return "";
        
        Vector vectorMonthList = new Vector();
        // The month-list label is split on whitespace. Month 3 picks the third token, so the label
        // needs at least 12 tokens.
        StringTokenizer monthsList = new StringTokenizer((String)(labels.get("ReportOutputViewMonthList")));
        while(monthsList.hasMoreTokens())
        {
            vectorMonthList.addElement(monthsList.nextToken());
        }

        return (String)vectorMonthList.elementAt(month - 1);
    }


    /**
     * The bi heading uses the label stored under the report type itself as its title and writes no
     * description.
     */
    private String biGenerateOutputHeading(String reportType, Hashtable labels)
    {
        // Display the title
        StringBuffer header = new StringBuffer( );
        
        header.append( new StringBuffer().append("   <H1>").append(labels.get(reportType)).append("</H1>\n").toString() );

        // Begin Report Body
        header.append( "   <p>\n" );

        return header.toString();
    }

    private String biGenerateOutputInputCriteria( String reportType, Hashtable labels, Locale locale)
    {
        StringBuffer header = new StringBuffer("");
        Hashtable parmTable = aReportDataBean.getEnv();
 
        // The env entry Time is shown as the report name after HTML escaping.
        String reportName = (String) parmTable.get("Time");
        if(reportName != null)
        {
            reportName = UIUtil.toHTML(reportName);
        }

        Timestamp runTime = TimestampHelper.getCurrentTime();

        header.append( "<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );
        header.append( new StringBuffer().append("<b>").append(labels.get("Report")).append(":</b>  ").append(reportName).append("<br>\n").toString() );
        // The description label key is the report type plus Description; for example, gender gives
        // genderDescription.
        header.append( new StringBuffer().append("<b>").append(labels.get("contextListColumn2Heading")).append(":</b>  ").append(labels.get(new StringBuffer().append(reportType).append("Description").toString())).append("<br>\n").toString() );
        header.append( new StringBuffer().append("<b>").append(labels.get("ReportOutputViewRunDateTitle")).append(":</b> ").toString() );
        header.append( new StringBuffer().append(TimestampHelper.getDateFromTimestamp(runTime, locale)).append(" ").toString() );
        header.append( new StringBuffer().append(TimestampHelper.getTimeFromTimestamp(runTime)).append("<BR>").toString() );
        header.append( "</DIV>\n<BR><BR>\n");

        return header.toString();
    }

    /**
     * Does the same setup as generateHeaderInformation, but a failure to obtain the store throws
     * ServletException, which the service method's catch passes to handlePageException. The title
     * is the label stored under the report type.
     */
    private String biGenerateHeaderInformation( String reportType, Hashtable labels, HttpServletRequest request) throws ServletException
    {
	    cmdContext = (CommandContext)((ServletRequest) request).getAttribute("CommandContext");
	    
        try
        {
            aStoreAccessBean = cmdContext.getStore();
        }
        catch(Exception e)
        {            
		System.out.println("Can't get store... unable to continue.");
		// The cause is kept in the ServletException so the page exception handler can see it.
		throw new ServletException("Can't get store... unable to continue.", e);
        }		
        	
		try
		{
			((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch (Exception e)
		{
			System.out.println("Cannot set requestProperties to null ...");
		}

        
        DataBeanManager.activate(aReportDataBean, request);

        aReportDataBean.getEnv();

        parameterObject = aReportDataBean.getUserDefinedParameters();

        
		if(parameterObject.isEmpty())
		 {
		    System.out.println("Parameter Object is empty... unable to continue.");
		    return "" ;
		 }

		// Builds the merged column tables that the later table generation depends on.
		setColumnAttributes();


		StringBuffer headerInfo = new StringBuffer();


        headerInfo.append("<STYLE type='text/css'>");
        headerInfo.append((String)parameterObject.get("THStyle"));  //table header ID style
        headerInfo.append((String)parameterObject.get("TDStyle")); // table data  ID style 
        headerInfo.append("</STYLE>");

        headerInfo.append( new StringBuffer().append("   <TITLE>").append(labels.get(reportType)).append("</TITLE>\n").toString() );
        generatePrintCancelButtonHandlers( headerInfo );

        return headerInfo.toString();
    }
	/**
	 * Guards the one-time call to _jspx_init inside the service method.
	 */
	private static boolean _jspx_inited = false;
	public final void _jspx_init() throws JspException {
	}
  /**
   * Synchronized because requests share the page-level fields, including the bean, the command
   * context and the column cursor; running requests concurrently would interleave them.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
  		throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
		Stack bodyTag = new Stack();	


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
		  // The page context uses an 8192-byte buffer with auto-flush, and no session is
		  // requested.
		  pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
		  pageContext.getServletContext();
		  pageContext.getServletConfig();
		  out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Software\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Software 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Software\r\n =========================================================================-->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Software\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This replaces the earlier ISO-8859-1 content type; it takes effect because only a small
      // amount of buffered output has been written at this point.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
    // These headers tell browsers and proxies not to serve a stored copy of the report page.
    response.setHeader("Pragma","No-cache");
      out.write("\r\n");
    response.setDateHeader ("Expires", 0);
      out.write("\r\n");
    response.setHeader    ("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Software\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Software 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Software\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Software\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Software 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Software\r\n ===========================================================================-->\r\n");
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


	// The report type drives the label keys used for the title and description.
	String reportType = "gender";
 	///////////////////////////////////////////////////
 	// Get the resource bundles for localization
 	//////////////////////////////////////////////////
	CommandContext commandContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
	Locale iLocale = commandContext.getLocale();
	// Loads the localized labels from the bi.biNLS bundle for that locale.
	Hashtable labels = (Hashtable) ResourceDirectory.lookup("bi.biNLS", iLocale);

      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(iLocale));
      out.write("\" type=\"text/css\">\r\n     ");
      // Must be printed before the criteria and table, because it activates the bean and builds
      // columnAttributes.
      out.print(biGenerateHeaderInformation(reportType, labels, request));
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(reportType, labels));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(reportType, labels, commandContext.getLocale()));
      out.write("\r\n      ");
      // The table reads the column tables built by the header call and the rows of the activated
      // bean.
      out.print(generateOutputTable(reportType, labels, commandContext.getLocale()));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards buffered, unflushed page output before the page context handles the throwable.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
 	// Releases any tag handlers left on the stack, then returns the page context to the factory.
 	while (!bodyTag.empty()) {
		Tag body = (Tag)bodyTag.pop();
		body.release();
	}
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
