/*
 * Renders the HTML result page for the marketplaceActivityTop10Transferred report. The service
 * method reads the command context and locale from the request and loads the bi resource table. It
 * then prints the head, the heading, an input-criteria block and the data table. Building the head
 * activates the shared report data bean against the request, reads its user-defined parameters and
 * merges per-column attributes with the defaults into columnAttributes, which the table needs, so
 * the head must be built first. While a row or heading is rendered, each column in turn is placed
 * in currentColumnAttributes, and the getters and formatters read their settings from that field.
 * Cell values are formatted by column type.
 */
package org.apache.jsp;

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
 * Per-request state sits in instance fields that all requests share: the store bean, the report
 * data bean, the command context, and the parameter and column tables. The synchronized
 * _jspService therefore serves one request at a time on this instance.
 */
public class _biMarketplaceActivityTop10TransferredReportOutputView extends HttpJspBase {


    static final String fHeader           = "";
    
    
    /**
     * Taken from the command context by the header methods, and passed to the formatted monetary
     * amount bean in getFormattedAmount.
     */
    StoreAccessBean               aStoreAccessBean              = null;
    
    /**
     * A single bean reused for every request. Each header method resets its request properties and
     * activates it again against the current request before any row is read.
     */
    com.ibm.commerce.tools.reporting.reports.ReportDataBean aReportDataBean = new ReportDataBean();
    
    /**
     * Read from the "CommandContext" request attribute. getFormattedAmount uses it for its
     * fallback currency and for the language id.
     */
    com.ibm.commerce.command.CommandContext cmdContext = null;    

    // Object to hold the user defined parameters of the report definition

    Hashtable       parameterObject = new Hashtable();
    /**
     * One merged Hashtable per report column, in the order of the definition's "columns" vector.
     * The index of an entry is the number used in the COL header ids.
     */
    Vector          columnAttributes = new Vector();
    /**
     * Holds the column being rendered. The two row builders set it before calling the getters and
     * formatters, so those helpers describe only that column. It stays null until
     * setColumnAttributes has run and a row is built.
     */
    Hashtable       currentColumnAttributes = null;
    
    /**
    * Setup the column attributes with the default attributes specified in the ReportDefinition
    * and those specified for each column.  Note that if any conflicts occur between defaults
    * and column specific attributes precedence is given to the column attribute.
    **/
    private void setColumnAttributes(){
        
        // retrieve the default user defined parameters (also referred to as columnDefaultAttributes)
        // and column specific parameters (also referred to as columns) from the parameter object
        
        Hashtable columnAttr = (Hashtable)parameterObject.get("columnDefaultAttributes");
        // Both "columnDefaultAttributes" and "columns" must be present. If either is missing, the
        // loops below throw NullPointerException.
        Vector columns = (Vector)parameterObject.get("columns");
        String key;
        
        // if this array is already populated, let's remove all attributes
        
        if( columnAttributes != null ){
            // The vector is shared and reused across requests, so it is emptied first; otherwise
            // each run would append another copy of the columns.
            columnAttributes.removeAllElements();
        }           
        
        // now cycle through each column and add default user defined parameters
        // and then column specific user defined parameters
        
        for( int i=0; i < columns.size(); i++ ){
            // Each column gets a fresh table, so values copied in for one column cannot appear in
            // another.
            Hashtable cda = new Hashtable();
            
            // first let's get the column specific user defined parameters
            Hashtable columnSpecificAttr = (Hashtable)columns.elementAt(i);
            
            // now lets get the default user defined parameters
            // and add them to the column attributes

            for( Enumeration e = columnAttr.keys(); e.hasMoreElements(); ){
                key = (String)e.nextElement();
                cda.put(key, columnAttr.get(key));
            }
            
            // now add the column specific user defined parameters
            // note that the Hashtable.put() method will automatically overwrite
            // if the column specific attributes are the same as the default ones
            
            for( Enumeration e = columnSpecificAttr.keys(); e.hasMoreElements(); ){
                key = (String)e.nextElement();
                // Column values are put after the defaults and so replace them. For example,
                // defaults {displayInReport=true, columnOptions=ALIGN=LEFT} and a column
                // {columnKey=2, columnOptions=ALIGN=RIGHT} merge to displayInReport=true,
                // columnOptions=ALIGN=RIGHT, columnKey=2.
                cda.put(key, columnSpecificAttr.get(key));
            }
            
            // Added in column order, which keeps index i matching the header id COLi built in
            // retrieveHeadingRowString.
            columnAttributes.addElement(cda);
            
             
        }
        
    }

    /**
     * Appends one TD for the column in currentColumnAttributes. rowData is the resource table
     * passed down from generateOutputTable; it supplies the link title and the messages used by
     * the formatters. The cell text itself comes from the data bean at (rowId, columnKey).
     */
    private void retrieveColumnEntryString( StringBuffer retContent, Hashtable rowData, int rowId, int colId, Locale locale ){
        
        // key is the raw cell text. It is used both for formatting and for replacing the column
        // placeholder in link parameters.
        String key = aReportDataBean.getValue( rowId, getColumnKey() );
        
        // columns marked as not displayed in the report are skipped
        if( getDisplayInReport().equalsIgnoreCase("false"))
		{
			// Hidden columns write nothing here, and retrieveHeadingRowString skips the same
			// columns, so the remaining cells stay under their headings.
			return;
		} 
		else 
		{
            // headers="COLi" ties the cell to the TH with id COLi written for the same index.
            retContent.append( "<TD headers=\"COL" + colId + "\" " + getColumnOptions() +  ">" );    
		} 

        // let's see if we have a link on the column.
        if( currentColumnAttributes.containsKey( "columnLink" )){
                
            Hashtable columnLink = null;
            
            // The link table supplies "title" (a resource key looked up in rowData), "url" and an
            // optional "parameters" list.
            columnLink = (Hashtable)currentColumnAttributes.get("columnLink");
            if( columnLink != null ){
    
                // the link title is looked up in the resource bundle
                retContent.append("<a href=\"javascript:top.setContent('")
                .append(UIUtil.toJavaScript((String)rowData.get((String)columnLink.get("title"))))
                .append("','").append((String)columnLink.get("url"));
                
                // append the parameters if any
                Vector params = Util.convertToVector( columnLink.get("parameters") );
                // When the link has no parameter list, the URL is written with no query string.
                if( params != null ){

                    retContent.append("?");    
                    
                    // The placeholder for this column's own value, for example "$3$" when
                    // columnKey is "3".
                    String columnIDString = "$" + currentColumnAttributes.get("columnKey") + "$";
                    for( Enumeration e = params.elements(); e.hasMoreElements(); ){
                        Hashtable param = (Hashtable)e.nextElement();
                        if( param != null ){
                            // get the name and value which should be a key to data
                            // contained in the request
                            String name = (String)param.get("name");
                            String value = (String)param.get("value");
                            if( name != null && value != null ){
                                // There are three cases. An empty value takes the report
                                // environment entry whose key is the parameter name. A value equal
                                // to the placeholder takes this row's cell value. Any other
                                // non-empty value is copied as is.
                                if( value.equals("")){
                                    Hashtable env = aReportDataBean.getEnv();
                                    retContent.append(name+"=");
                                    retContent.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(name))));
                                }else if (value.equals(columnIDString)) {
									retContent.append (name + "=");
									// Because value equals the placeholder, the replace yields key
									// itself. For example, value "$3$" with cell text "42" appends
									// name=42.
									retContent.append (UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value, columnIDString, key))));
								} else if( value.length() > 0 ){
                                    retContent.append(name+"=");
                                    retContent.append(value);
                                }
                            }                
                            // An '&' follows every non-null parameter entry, including one skipped
                            // for a missing name or value, so the query string ends with '&'.
                            retContent.append('&');
                        }
                    }
                    
                }
    
                retContent.append( "',true);\">" );
                        
            }
                
        }

        // The formatter reads the column type from currentColumnAttributes, which still holds this
        // column.
        retContent.append( formatColumnEntry(rowId, currentColumnAttributes, rowData, key, locale) );
        retContent.append("</TD>\n");    
    
    }
     
    /**
     * Builds one TR. flip picks the row style: row 0 is called with true and gets list_row1, row 1
     * gets list_row2, and so on.
     */
    private String retrieveRowString( Hashtable rowData, int rowId, Locale locale, boolean flip ){
        
        // this method retrieves a row of column data
        
        StringBuffer retContent = new StringBuffer();
        
        // repeat through each column and get the data.
        String rowClass = flip?"list_row1":"list_row2";
        retContent.append("<TR CLASS="+rowClass+">\n");
        
        for( int i=0; i < columnAttributes.size(); i++ ){
                        
            // Must be set before the call, because every getter used while building the cell reads
            // this field.
            currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
            
            // The loop index is passed as colId so the cell's headers attribute matches the
            // heading's id.
            retrieveColumnEntryString(retContent, rowData, rowId, i, locale);
            
        }
        
        retContent.append("</TR>\n");
        
        return retContent.toString();
        
    }

    /**
     * Builds the heading row. Each heading text is the resource entry keyed by the column's
     * columnName.
     */
    private String retrieveHeadingRowString( Hashtable aHT ){

        // this method retrieves the row of column headings
        
        StringBuffer retContent = new StringBuffer();
        
        // repeat through each column and get the data.
        retContent.append("<TR CLASS=list_header>\n");
        
        for( int i=0; i < columnAttributes.size(); i++ ){
                        
            currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
            
            // columns marked as not displayed in the report are skipped
            if(getDisplayInReport().equalsIgnoreCase("false"))
            {
				continue;
            }

			// header entry
			retContent.append( "<TH id=\"COL" + i + "\" " + getHeadingAlignmentOption(getColumnType()) +  "><u>" );
			retContent.append( (String)aHT.get( getColumnName() ));
			retContent.append( "</u></TH>\n" );
        }
        
        retContent.append("</TR>\n");
        
        return retContent.toString();
        
    }
    
    /**
     * Returns LEFT for a null type, "String" or "enumeration", and RIGHT for any other type. For
     * example, "Currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
     */
    private String getHeadingAlignmentOption(String columnType) {
    
    	String strAlignment = "LEFT"; 
    	
    	if (columnType != null) {
    	
	    	if (columnType.equalsIgnoreCase("String")){
	    		strAlignment = "LEFT";    		
	    	} else if (columnType.equalsIgnoreCase("enumeration")){
	    		strAlignment = "LEFT";    		
	    	} else {
	    		strAlignment = "RIGHT";                                                    	
	    	}
    	
    	}
    	
    	return "NOWRAP VALIGN=BOTTOM ALIGN=" + strAlignment;
    	
    }

    
    /**
     * This and the getters below return null when the current column lacks the attribute.
     */
    private String getColumnAttribute( String attribute ){
        
        return (String)currentColumnAttributes.get( attribute );
        
    }

    private String getColumnName(){
        
        return (String)currentColumnAttributes.get( "columnName" );
        
    }
    
    private String getColumnWidth(){
        
        return (String)currentColumnAttributes.get( "columnWidth" );
        
    }
    private String getDisplayInReport(){
        
        return (String)currentColumnAttributes.get( "displayInReport" );
        
    }
    private String getMaxEntryLength(){
        
        return (String)currentColumnAttributes.get("maxEntryLength" );
        
    }

    private String getColumnType(){
        
        return (String)currentColumnAttributes.get( "columnType" );
        
    }

    /**
     * Returns 0 when "decimal" is absent or not an integer, because the NumberFormatException from
     * Integer.valueOf is caught. For example, "2" gives 2 and "abc" gives 0.
     */
    private int getDecimal(){
        
        String dec =  (String)currentColumnAttributes.get( "decimal" );
		try{
			return Integer.valueOf(dec).intValue();	
		}
		catch( Exception ex ){
			return 0;
		}

    }
    
    private String getColumnKey(){
        
        return (String)currentColumnAttributes.get( "columnKey" );
        
    }

    private String getColumnOptions(){
		
		return (String)currentColumnAttributes.get( "columnOptions" );
		
	}
	
	
	/**
	 * Writes the page's button scripts. printButton focuses the CONTENTS frame before printing so
	 * that frame's window is printed. cancelButton and okButton both call top.goBack().
	 */
	private void generatePrintCancelButtonHandlers( StringBuffer output ){
        
        output.append("   <SCRIPT>\n");   
        output.append("      function printButton()\n");
        output.append("      {\n");
        output.append("         parent.CONTENTS.window.focus();\n");
        output.append("         parent.CONTENTS.window.print();\n");
        output.append("      }\n");
        output.append("      function cancelButton()\n");
        output.append("      {\n");
        output.append("         top.goBack();\n");
        output.append("      }\n");
        output.append("      function okButton()\n");
        output.append("      {\n");
        output.append("         top.goBack();\n");
        output.append("      }\n");
        output.append("   </SCRIPT>\n");
        
    }
    
    /**
     * Resource keys are reportName plus a suffix, for example
     * "marketplaceActivityTop10TransferredReportOutputViewTitle".
     */
    private String generateOutputHeading( String reportName, Hashtable aHT ){
        
        StringBuffer aStringBuffer = new StringBuffer();
            
        aStringBuffer.append( "   <H1>" + aHT.get(reportName+"ReportOutputViewTitle") + "</H1>\n");
        aStringBuffer.append( "   " + aHT.get(reportName+"ReportDescription") + "\n");

        aStringBuffer.append("   <p>\n");
        return aStringBuffer.toString();
        
    }

    /**
     * Writes a block with one bold title and value line for each criterion present in the report
     * environment. Text lists are HTML-escaped. DaysWaited, Days and Percentage go through
     * Long.valueOf, so a non-integer value throws NumberFormatException to the caller.
     */
    private String generateOutputInputCriteria( String reportName, Hashtable aHT, Locale aLocale ){
        
        StringBuffer aStringBuffer = new StringBuffer("");
        Hashtable env = aReportDataBean.getEnv();
        
        String value = (String)env.get("FulfillmentCenterNames");
        String aFFC = null, invAdjCode = null, vendor = null, catTitle = null, daysWaited = null, startDate = null, endDate = null, days = null, percentage = null;
        String accountListNames = null;
        String contractListNames = null;
        
        if(value != null){
			value = UIUtil.toHTML(value);
            aFFC =  value;
        }
        value = (String)env.get("InventoryAdjustmentCodeNames");
        if(value != null){
			value = UIUtil.toHTML(value);
            invAdjCode = value;
        }
        
        value = (String)env.get("VendorNames");
        if(value != null){
			value = UIUtil.toHTML(value);
            vendor = value;
        }
        
        value = (String)env.get("ItemsSelected");
        if(value != null){
			value = UIUtil.toHTML(value);
            catTitle = value;
        }
        
        daysWaited = (String)env.get("DaysWaited");
        startDate = (String)env.get("StartDate");
        endDate = (String)env.get("EndDate");
        days = (String)env.get("Days");
        percentage = (String)env.get("Percentage");        
        
        value = (String)env.get("accountListNames");
        if(value != null){
			value = UIUtil.toHTML(value);
            accountListNames = value;
        }  
		value = (String)env.get("ContractListNames");
		if(value != null){
			value = UIUtil.toHTML(value);
			contractListNames = value;
		}          

        Timestamp today;
        today  = TimestampHelper.getCurrentTime();

        // Every criterion line and the run date go inside this indented pageBody DIV.
        aStringBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");


        if(accountListNames != null) {
        	aStringBuffer.append ("<b>" +
        			aHT.get(reportName+"ReportInputCriteriaAccountListNamesTitle") + "</b> " );
			aStringBuffer.append(accountListNames + "<BR>");
        }
		if(contractListNames != null) {
						aStringBuffer.append ("<b>" +
										aHT.get(reportName+"ReportInputCriteriaContractListNamesTitle") + "</b> " );
			aStringBuffer.append(contractListNames + "<BR>");
		}		
        if(aFFC != null){
            aStringBuffer.append ("<b>" + aHT.get(reportName+"ReportInputCriteriaFFCTitle") + "</b> " );
            aStringBuffer.append(aFFC + "<BR>");
        }

        if(invAdjCode != null){
            aStringBuffer.append ("<b>" + aHT.get(reportName+"ReportInputCriteriaIACTitle") + "</b> " );
            aStringBuffer.append(invAdjCode + "<BR>");
        }
        
        if(vendor != null){
            aStringBuffer.append ("<b>" + aHT.get(reportName+"ReportInputCriteriaVendorTitle") + "</b> " );
            aStringBuffer.append(vendor + "<BR>");
        }
        
        if(catTitle != null){
            aStringBuffer.append ("<b>" + aHT.get(reportName+"ReportInputCriteriaItemTitle") + "</b> " );
            aStringBuffer.append(catTitle + "<BR>" );
        }
        
        if(daysWaited != null){
            aStringBuffer.append("<b>" + aHT.get(reportName+"ReportInputCriteriaDaysTitle") + "</b> " );
            // Formatted with the locale's grouping; with Locale.US, "1500" becomes "1,500".
            aStringBuffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(daysWaited)) + "<BR>");
        }
        
        if(days != null) {
            aStringBuffer.append ("<b>" + aHT.get(reportName+"ReportInputCriteriaDayTitle") + "</b> " );
            aStringBuffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(days)) + " " +  aHT.get("ReportDays") + "<BR>" );
        }
        
        if(percentage != null) {
            aStringBuffer.append ("<b>" + aHT.get(reportName+"ReportInputCriteriaPercentageTitle") + "</b> " );
            // For example, "25" is written as "25%".
            aStringBuffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(percentage)) + "%" + "<BR>");
        }
        
        // Only StartDate is checked; EndDate is passed to getFormattedDate unchecked whenever a
        // start date is present.
        if(startDate != null)
        {
            aStringBuffer.append ("<b>" + aHT.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
            aStringBuffer.append(getFormattedDate(startDate, aLocale ) + " ");
            aStringBuffer.append ("<b>" + aHT.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
            aStringBuffer.append(getFormattedDate(endDate, aLocale ) + "<BR>");
        }

        // The run date and time come from the current time and are printed on every call.
        aStringBuffer.append("<b>" + aHT.get(reportName+"ReportOutputViewRunDateTitle") + "</b> " );
        aStringBuffer.append(TimestampHelper.getDateFromTimestamp( today, aLocale ) + " ");
        aStringBuffer.append(TimestampHelper.getTimeFromTimestamp( today ) + "<BR>");
        aStringBuffer.append("   </DIV>\n   <BR><BR>\n" );
        return aStringBuffer.toString();        
        
    }

 
    /**
     * Writes the table with the heading row and then rows 0 to n-1. With zero rows, the table
     * holds only the heading row and the no-data message follows it.
     */
    private String generateOutputTable( String reportName, Hashtable aHT, Locale aLocale ){

        StringBuffer aStringBuffer = new StringBuffer("");
        
		int iNumOfRows = aReportDataBean.getNumberOfRows();        
		aStringBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
		
		aStringBuffer.append(retrieveHeadingRowString(aHT));
		
	       // repeat through all rows
        boolean flip = true;
        // flip starts true and is toggled after each row, so rows alternate list_row1 and
        // list_row2.
        for( int i=0; i<iNumOfRows; i++, flip=!flip ){
            
            // each row is rendered with the resource bundle
            Hashtable aHashTable = aHT;    

			// The resource table is handed down as rowData to supply link titles and formatting
			// messages.
			aStringBuffer.append (retrieveRowString(aHashTable, i, aLocale, flip));			
			
        }
        
        aStringBuffer.append("</TABLE>\n");
        
        // The message is placed after the closing TABLE tag.
        if (iNumOfRows == 0) {
			aStringBuffer.append ("<P alian=center><B>");
			aStringBuffer.append ((String)aHT.get ("ReportOutputViewNoDataRetrieved"));
			aStringBuffer.append ("</B></P>");
		}
        
		return aStringBuffer.toString();        
        
    }    

    /**
     * Returns an empty string when the store cannot be read or the definition has no parameters,
     * leaving out the style, title and button script. The steps must run in order: command
     * context, store, reset, activation, parameters, then setColumnAttributes.
     */
    private String generateHeaderInformation( String reportName, Hashtable aHT, HttpServletRequest request )
    throws ServletException {

        // Read from the request attribute. If it is absent, cmdContext.getStore() throws, and the
        // catch below returns an empty string.
        cmdContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
        try {
           aStoreAccessBean = cmdContext.getStore();
        }
        catch( Exception ex ) {
            System.out.println("Can't get store... unable to continue.");
            return "";
        }
        
        // Resets the shared bean's request properties before activating it against this request. A
        // failure is only logged, and activation still proceeds.
        try {
            ((com.ibm.commerce.beans.InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        }
        catch( Exception ex ){
            System.out.println("Cannot set requestProperties to null ...");
        }

        // activate the class and get hold of the hashtable

        com.ibm.commerce.beans.DataBeanManager.activate(aReportDataBean, request);
        aReportDataBean.getEnv();
        
		// The report definition's parameters. The column merge below reads its
		// "columnDefaultAttributes" and "columns" entries.
		parameterObject = aReportDataBean.getUserDefinedParameters();
                        
		if( parameterObject.isEmpty() ) {
            System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}
		


        // now normalize the retrieved parameters

        setColumnAttributes();        
        
        // at this point, we should have all the user defined parameters in place
        StringBuffer out = new StringBuffer();

        // THStyle and TDStyle come straight from the report definition and are placed inline as
        // CSS.
        out.append("<STYLE type='text/css'>");
		out.append( (String)parameterObject.get("THStyle"));
		out.append( (String)parameterObject.get("TDStyle"));
		out.append("</STYLE>");

        out.append( "   <TITLE>" + aHT.get(reportName+"ReportOutputViewTitle") + "</TITLE>\n" );
		generatePrintCancelButtonHandlers( out );
		
		return out.toString();
        
        
    }
    
    
    
    /**
     * Empty or null input gives "" except for currency columns, which format "0" so missing
     * amounts still show as money. Other values are trimmed and formatted by column type. Unknown
     * types are cut to maxEntryLength characters and HTML-escaped; for example, maxEntryLength "5"
     * turns "Widgets" into "Widge". A missing or non-integer maxEntryLength throws
     * NumberFormatException.
     */
    private String formatColumnEntry( int iRow, Hashtable attribs, final Hashtable aHT, String aInput, Locale aLocale ) {
        if( aInput == null || aInput.length() == 0 )
		{
            // make an exception here for currency since we wish to display all
            // entries in the appropriate currency format
            
            if( !getColumnType().equalsIgnoreCase( "currency" ) )
			{
                return "";
            } 
			else 
			{
	        	// empty currency amounts are displayed as zero
                aInput = "0";
			}
        }

		// Trimmed so the number, date and month parsers below do not see surrounding blanks.
		String inputEntry = aInput.trim();
		
		
        if( getColumnType().equalsIgnoreCase( "date" )) 
		{
			return getFormattedDate( inputEntry, aLocale );
        } 
		else if( getColumnType().equalsIgnoreCase( "month" ))
		{
			return getFormattedMonth( aHT, inputEntry );
        } 
		else if( getColumnType().equalsIgnoreCase( "currency" )) 
		{
			return getFormattedAmount( inputEntry, iRow );
        } 
		else if( getColumnType().equalsIgnoreCase( "integer" )) 
		{
			return getFormattedNumber( aHT, inputEntry, true, aLocale );
        } 
		else if( getColumnType().equalsIgnoreCase( "decimal" )) 
		{
			return getFormattedNumber( aHT, inputEntry, false, aLocale );
        } 
		else if( getColumnType().equalsIgnoreCase( "enumeration" )) 
		{
			return getMappedValue( aHT, inputEntry, aLocale );
        } else 
		{
			return com.ibm.commerce.tools.util.UIUtil.toHTML(inputEntry.substring(0, Math.min(Integer.parseInt( getMaxEntryLength() ), inputEntry.length() )));
	    }
    }

    /**
     * Maps an enumeration value in two steps. The column attribute keyed by the raw value gives a
     * resource key, and the resource table gives the text; for example, attribute "1" =
     * "statusOpen" and input "1" gives aHT.get("statusOpen"). A value with no attribute gives the
     * undefined-value message.
     */
    private String getMappedValue( final Hashtable aHT, String aInput, Locale aLocale ){
        
        String value = getColumnAttribute(aInput);
        if( value == null)
		{
            return (String)aHT.get("ReportOutputViewEnumerationValueUndefined");
        }
        return (String)aHT.get(value);        
        
    }

    /**
     * Without "currencySymbolColumn", the currency is the environment's "Currency", or else the
     * command context's currency. With it, the currency is read from another column of the same
     * row. If no currency is found, the raw input is returned; if formatting throws, "-error-" is
     * returned. The BigDecimal is built before the try, so non-numeric input throws
     * NumberFormatException to the caller.
     */
    public String getFormattedAmount(String input, int iRow){
        if (input != null && input.length() > 0) {
        
                BigDecimal bigDecimalAmount = new BigDecimal (input);


            try {
                String currencyColumnName = getColumnAttribute("currencySymbolColumn");
                String currencySymbol = null;
                Hashtable env = aReportDataBean.getEnv();
                if( currencyColumnName == null) {
                    if (env != null) {
                        currencySymbol = (String)env.get("Currency");
                    }
                    if (currencySymbol == null) {
                        currencySymbol = cmdContext.getCurrency();
                    }
                } else {
                    // The first character of the attribute is dropped and the rest is parsed as
                    // the column number, so "c2" reads column 2 of row iRow.
                    int currencyColumnNumber = Integer.parseInt(currencyColumnName.substring(1));
                    currencySymbol = aReportDataBean.getValue(iRow, currencyColumnNumber);
                }

                if (currencySymbol == null) {
                    return (input);
                }
                
                MonetaryAmount monetaryAmount = new MonetaryAmount (bigDecimalAmount, currencySymbol);
                // Formatting uses the store and the language id from the command context.
                MonetaryAmountDataBean monetaryDataBean = new FormattedMonetaryAmountDataBean(monetaryAmount, aStoreAccessBean, cmdContext.getLanguageId());
                return monetaryDataBean.toString();
            }
            catch( Exception ex ){
                ex.printStackTrace();
            }
            return "-error-";
        }
        
        return "";
    }  
    
    /**
     * Applies the column's optional digit limits to a locale NumberFormat. For example, minimum
     * integer digits "3" turns "7" into "007". Maximum fraction digits "2" turns "3.14159" into
     * "3.14" with Locale.US. Any parse failure, including a bad limit, gives the invalid-number
     * message from aHT.
     */
    public String getFormattedNumber(Hashtable aHT, String input, boolean integerOnly, Locale locale){
              
        NumberFormat nf = NumberFormat.getNumberInstance( locale );
        
        String setMinimumFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
        String setMaximumFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
        String setMinimumIntegerDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
        String setMaximumIntegerDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");
        		  			
		try{
			if( integerOnly ){
				nf.setParseIntegerOnly(true);
                if (setMinimumIntegerDigits != null) {
                    nf.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
                }
                if (setMaximumIntegerDigits != null) {
                    nf.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
                }
				// The integer path parses with Long.valueOf, so input such as "12.5" fails and
				// gives the invalid-number message.
				return nf.format(Long.valueOf(input).longValue() );
			}else{	            
				nf.setParseIntegerOnly(false);
                if (setMinimumIntegerDigits != null) {
                    nf.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
                }
                if (setMaximumIntegerDigits != null) {
                    nf.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
                }
                if( setMinimumFractionDigits != null){
        			nf.setMinimumFractionDigits(Integer.parseInt(setMinimumFractionDigits));				
        		}
        		if( setMaximumFractionDigits != null){
        			nf.setMaximumFractionDigits(Integer.parseInt(setMaximumFractionDigits));				
        		}
				return nf.format(Double.valueOf(input).doubleValue() );
			}
		}catch(Exception e){
			return  (String)aHT.get("ReportOutputViewRunInvalidNumberOrFormat");
		}      
    }
    
    /**
     * A value with no space is taken as a date without a time and gets " 00:00:01.000000000"
     * appended, so ECStringConverter can parse it as a timestamp. With no '.', the whole string is
     * kept. With a '.', it is first cut at the last '-'. The timestamp is then formatted as a date
     * for the locale.
     */
    public String getFormattedDate( String input, Locale aLocale ){

		String tempString = new String(input).trim();
		
        if( tempString.indexOf(' ') < 0){
			int tempIndex;
			if( tempString.indexOf('.') < 0){
				tempIndex = tempString.length();
			}else{
				tempIndex = tempString.lastIndexOf( '-' );
			}
            tempString = tempString.substring(0, tempIndex) + " 00:00:01.000000000";
        }
        
        Timestamp aTimestamp = ECStringConverter.StringToTimestamp(tempString);
        return TimestampHelper.getDateFromTimestamp( aTimestamp, aLocale );        
        
    }

    /**
     * Maps 1 to 12 onto the whitespace-separated month names in "ReportOutputViewMonthList"; for
     * example, 3 gives the third name. Other numbers give "". Non-numeric input throws
     * NumberFormatException from Integer.parseInt.
     */
    public String getFormattedMonth( final Hashtable aHT, String rawInput ){ 
        int input = Integer.parseInt(rawInput);
        if( input >= 1 && input <= 12 ){
            Vector monthList = new Vector();
            
            StringTokenizer st = new StringTokenizer(((String)aHT.get("ReportOutputViewMonthList")));
            while( st.hasMoreTokens()){
                monthList.addElement( st.nextToken() );
            }
            return (String)monthList.elementAt( input - 1 );
        } 
        return "";
    }
    

    /**
     * Unlike generateOutputHeading, the report name itself is the resource key for the title.
     */
    private String biGenerateOutputHeading( String reportName, Hashtable aHT ){
        
		StringBuffer aStringBuffer = new StringBuffer();
        aStringBuffer.append( "   <H1>" + aHT.get(reportName) + "</H1>\n");
		aStringBuffer.append("   <p>\n");
        return aStringBuffer.toString();
        
    }    

    /**
     * Writes the pageBody block with the environment's "Time" value HTML-escaped, the report
     * description keyed by reportName + "Description", and the current run date and time.
     */
    private String biGenerateOutputInputCriteria( String reportName, Hashtable aHT, Locale aLocale ){
        
        StringBuffer aStringBuffer = new StringBuffer("");
        Hashtable env = aReportDataBean.getEnv();
        
        String time = (String)env.get("Time");
        if(time != null){
            time = UIUtil.toHTML(time);
        }

        Timestamp today;
        today  = TimestampHelper.getCurrentTime();

        aStringBuffer.append ("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
        aStringBuffer.append ("<b>" + aHT.get("Report") + ":</b>  " + time + "<br>\n");
        aStringBuffer.append ("<b>" + aHT.get("contextListColumn2Heading") + ":</b>  " + 
        							aHT.get(reportName+"Description" ) + "<br>\n");
        aStringBuffer.append ("<b>" + aHT.get("ReportOutputViewRunDateTitle") + ":</b> " );
        aStringBuffer.append (TimestampHelper.getDateFromTimestamp( today, aLocale ) + " ");
        aStringBuffer.append (TimestampHelper.getTimeFromTimestamp( today ) + "<BR>");
        aStringBuffer.append ("</DIV>\n<BR><BR>\n" );
        return aStringBuffer.toString();        
        
    }

    /**
     * Follows the same steps as generateHeaderInformation, except that a failure to read the store
     * throws ServletException instead of returning an empty string. The title is looked up with
     * reportName as the key.
     */
    private String biGenerateHeaderInformation( String reportName, Hashtable aHT, HttpServletRequest request )
    throws ServletException {

        cmdContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
        try {
           aStoreAccessBean = cmdContext.getStore();
        }
        catch( Exception ex ) {
            System.out.println("Can't get store... unable to continue.");
            // The wrapped exception reaches the Throwable catch in _jspService, which clears the
            // buffer and passes it to handlePageException.
            throw new ServletException("Can't get store... unable to continue.", ex);
        }
        
        try {
            ((com.ibm.commerce.beans.InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        }
        catch( Exception ex ){
            System.out.println("Cannot set requestProperties to null ...");
        }

        // activate the class and get hold of the hashtable

        com.ibm.commerce.beans.DataBeanManager.activate(aReportDataBean, request);
        aReportDataBean.getEnv();
        
		parameterObject = aReportDataBean.getUserDefinedParameters();
                        
		// Returns before setColumnAttributes, so this request writes no style, title or button
		// script.
		if( parameterObject.isEmpty() ) {
            System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}
		
        // now normalize the retrieved parameters

        setColumnAttributes();        
        
        // at this point, we should have all the user defined parameters in place
        StringBuffer out = new StringBuffer();

        out.append("<STYLE type='text/css'>");
		out.append( (String)parameterObject.get("THStyle"));
		out.append( (String)parameterObject.get("TDStyle"));
		out.append("</STYLE>");

        out.append( "   <TITLE>" + aHT.get(reportName) + "</TITLE>\n" );
		generatePrintCancelButtonHandlers( out );
		
		return out.toString();
	}
	
	

  /**
   * Static flag guarding the one-time call to _jspx_init, checked again inside a synchronized
   * block.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * synchronized lets one request at a time use the instance fields that the helper methods share.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    Stack _jspx_iFrameStack = new Stack();

    try {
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
      // The arguments are: no error page URL, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor Inc. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\r\n  =========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Vendor\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Vendor Inc. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");

      out.write("\r\n");
      out.write("\r\n");

      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

/* Create the expires headers to prevent caching of the page.
   The pragma header makes sure the Browser doesn't cache the page.
   The expires header indicates that the page has already expired.
   The cache-control header disables all forms of caching;
   needed for HTTP 1.1, sent by the more recent browsers */

      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Vendor\r\n");
      out.write("\r\n");
      out.write("  5724-A18\r\n");
      out.write("\r\n");
      out.write("  (c) Copyright Example Vendor Inc. 2001, 2002\r\n");
      out.write("\r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\r\n");
      out.write(" ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of Example Vendor\r\n");
      out.write("\r\n");
      out.write("  5724-A18\r\n");
      out.write("\r\n");
      out.write("  (c) Copyright Example Vendor Inc. 2001, 2002\r\n");
      out.write("\r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\r\n");
      out.write(" ===========================================================================-->\r\n");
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

// Every resource key built by the bi helpers derives from this name, for example the heading key
// and reportName + "Description".
String reportName = "marketplaceActivityTop10Transferred";

// initialise commandContext
com.ibm.commerce.command.CommandContext aCommandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
// The locale chosen here drives the resource table, the CSS file and all number and date
// formatting. A missing CommandContext attribute makes this line throw NullPointerException.
Locale aLocale = aCommandContext.getLocale();

// Get the global bi Resource Bundle
Hashtable aHT = (Hashtable) ResourceDirectory.lookup("bi.biNLS", aLocale);

      out.write("\r\n\r\n");
      out.write("<html>\r\n\r\n");
      out.write("   <head>\r\n");
      out.write("     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( UIUtil.getCSSFile(aLocale) );
      out.write("\" />\r\n");
      out.write("     ");
      // Must be printed before the table: it activates the data bean and fills columnAttributes,
      // which the heading and row builders read.
      out.print(biGenerateHeaderInformation(reportName, aHT, request));
      out.write("\r\n");
      out.write("   </head>\r\n\r\n");
      out.write("   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n");
      out.write("      ");
      out.print(biGenerateOutputHeading(reportName, aHT));
      out.write("\r\n");
      out.write("      ");
      // Reads the environment of the bean activated by the header call above.
      out.print(biGenerateOutputInputCriteria(reportName, aHT, aCommandContext.getLocale()));
      out.write("\r\n");
      out.write("      ");
      // Renders every data row using the column attributes merged during the header call.
      out.print(generateOutputTable(reportName, aHT, aCommandContext.getLocale()));
      out.write("\r\n");
      out.write("   </body>\r\n\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // On any failure, buffered output is discarded and the page context handles the exception.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack, then returns the page context to the factory.
      while (!_jspx_iFrameStack.empty()) {
        ((Tag) _jspx_iFrameStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
