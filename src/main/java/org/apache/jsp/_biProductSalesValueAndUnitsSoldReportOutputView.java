/*
 * Renders the product sales value and units sold report as an HTML page from a JSP servlet,
 * reading rows, environment values and user-defined column settings from a ReportDataBean.
 * _jspService runs the steps in a fixed order: biGenerateHeaderInformation first reads the command
 * context and store, activates the bean and merges each column's attributes into columnAttributes;
 * then the heading, the input-criteria block and the results table are written. The heading row
 * and every data row walk columnAttributes, setting the shared field currentColumnAttributes so
 * the accessor and formatting helpers read the column being rendered. Cells are formatted by
 * column type using the request locale, and because this per-request state lives in instance
 * fields, the service method is synchronized.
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

/**
 *
 * Entry view of generated reports.
 *
 */

public class _biProductSalesValueAndUnitsSoldReportOutputView extends HttpJspBase {

	// Constants used to define output in HTML table format
    final static String fHeader = "";

	// Store of the current command context
	StoreAccessBean aStoreAccessBean = null;

	// ReportDataBean used to retrieve report data, environment data and
	// user-defined parameters.
	ReportDataBean aReportDataBean = new ReportDataBean();
    /**
     * Set by the header methods from the request attribute "CommandContext"; getFormattedAmount
     * later reads its currency and language id, so it must be assigned before any table cell is
     * formatted.
     */
    CommandContext cmdContext = null;
	// Local variable to hold the user-supplied parameter object
	Hashtable parameterObject = new Hashtable();

    // Local variable to hold array of user-defined column attributes.
    Vector columnAttributes = new Vector();
    // Local variable to hold hashtable of the current column attributes.
    Hashtable currentColumnAttributes = null;

	/**
     * Extract individual column attributes from the user-specified
     * attribute list and store them in the Vector structure columnAttributes.
     */
    private void setColumnAttributes() {
    	// Both entries must be present in the parameter object: a missing "columns" or
    	// "columnDefaultAttributes" makes the loop below fail with a NullPointerException.
    	Hashtable defaultColAttributes = (Hashtable)parameterObject.get( "columnDefaultAttributes" );
    	Vector columnList = (Vector)parameterObject.get( "columns" );

        // Clears the previous request's columns, since this object is reused across requests and
        // addElement below would otherwise keep appending to the old list.
        if( columnAttributes != null )
        {
           columnAttributes.removeAllElements();
        }

    	// Each column ends up with its own merged table, e.g. defaults {columnWidth=10,
    	// displayInReport=true} plus column {columnKey=A, displayInReport=false} give
    	// {columnWidth=10, displayInReport=false, columnKey=A}.
    	for( int i = 0; i < columnList.size(); i++ )
		{
			Hashtable newColAttributes = new Hashtable();
			// This local shadows the field of the same name, which is why the merged result is
			// added through this.columnAttributes at the end of the loop.
			Hashtable columnAttributes = (Hashtable)columnList.elementAt( i );
			//
			// Start with the default column attributes, then override them
			// with the values set by the user.
			//
			Enumeration e = defaultColAttributes.keys();
			// Defaults are copied first so that the column's own keys, put afterwards, replace
			// them on a clash.
			while( e.hasMoreElements() )
			{
				String key = (String)e.nextElement();
				newColAttributes.put( key, defaultColAttributes.get( key ) );
			}

			e = columnAttributes.keys();
  			while( e.hasMoreElements() )
			{
				String key = (String)e.nextElement();
				newColAttributes.put( key, columnAttributes.get( key ) );
			}

    		// Column order in the Vector follows the order of the "columns" list, and that index
    		// becomes the column number used in the COLn header ids.
    		this.columnAttributes.addElement( newColAttributes );
		}
	}

   /**
     * Appends the HTML cell for the current column to the given buffer.
     *
     * @param htmlString	buffer receiving the HTML output.
     * @param theElement	Hashtable container for all element names used
     *						during page generation.
     * @param row			current row number in output table. Used in
     *						formating column items.
     * @param col			current column number in output table.
     * @param locale		locale object used in formatting cells.
     */
    private void retrieveColumnEntryString( StringBuffer htmlString, Hashtable theElement, int row, int col, Locale locale )
    {
		// retrieve the cell value for the column key
		String key = getColumnKey();
		// The value is fetched even for hidden columns; getValue is keyed by row index and the
		// column's "columnKey" attribute.
		String val = aReportDataBean.getValue( row, key );
		// A column whose displayInReport is "false" in any letter case emits no cell at all,
		// matching the heading row, which skips the same columns.
		if ( getDisplayInReport().equalsIgnoreCase("false") ) {
			return; // don't display entries specified
		}
		// The headers attribute points at the TH id written by retrieveHeadingRowString with the
		// same index, so screen readers tie each cell to its heading; hidden columns leave gaps in
		// the numbering rather than renumbering.
		htmlString.append("<TD headers=\"COL"+col+"\" "+ getColumnOptions()+">");

		// does the column have a link?
		if ( currentColumnAttributes.containsKey( "columnLink" ) ) {
		    // A columnLink entry turns the cell into a javascript link calling top.setContent with
		    // a localized title and a URL built from the link's "url" and "parameters".
		    Hashtable hlink = (Hashtable)currentColumnAttributes.get( "columnLink" );
			if (hlink != null) {
			  htmlString.append("<a href=\"javascript:top.setContent('");
			  // The link's "title" is a key into theElements, not display text; the localized text
			  // is escaped for use inside the JavaScript string literal.
			  htmlString.append(UIUtil.toJavaScript((String)theElement.get((String)hlink.get("title"))));
			  htmlString.append("','");
			  htmlString.append((String)hlink.get("url"));

			  // add parameters
			  Vector parms = Util.convertToVector(hlink.get("parameters"));
			  if (parms != null) {
				 htmlString.append("?");
				 Enumeration elst;
				 // Placeholder for this column's own value, e.g. columnKey ORDERS_ID gives
				 // "$ORDERS_ID$"; a parameter whose value equals it is sent with the cell value
				 // instead.
				 String prefix = "$"+currentColumnAttributes.get("columnKey")+"$";
				 // process all parameters
				 for (elst=parms.elements(); elst.hasMoreElements();)
                 {
					 String parm1;
					 String parm2;
					 // Each parameter is a Hashtable with "name" and "value"; the three branches
					 // below pick the value source in that order: environment, cell value,
					 // literal.
					 Hashtable nm = (Hashtable)elst.nextElement();
					 if (nm != null)
                     {
						 parm1 = (String)nm.get("name");
						 parm2 = (String)nm.get("value");
						 if (parm1 != null && parm2 != null)
                         {
						   // a value not defined - so assume an env variable
						   if (parm2.equals("")) {
							   // An empty value means the parameter is filled from the report
							   // environment under the same name, e.g. name storeId sends
							   // env.get("storeId").
							   Hashtable env = aReportDataBean.getEnv();
							   htmlString.append(parm1+"=");
							   htmlString.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(parm1))));
						   } else if (parm2.equals(prefix)) {
						     htmlString.append(parm1+"=");
							 // Replacing the whole placeholder with val, e.g. value "$ORDERS_ID$"
							 // and val "42" give "ORDERS_ID=42" when the parameter name is
							 // ORDERS_ID; the result is escaped for JavaScript and then for HTML.
							 htmlString.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(parm2,prefix,val))));
						   } else if (parm2.length()>0) {
						     // Literal values are appended as given, without the escaping applied
						     // to the other two branches.
						     htmlString.append(parm1+"=");
						     htmlString.append(parm2);
						   }
						 }
						 // A separator follows every non-null parameter entry, so the query string
						 // always ends with '&' when any parameter exists.
						 htmlString.append('&');
                     }
				 }
              }
              // Closes the setContent call and the opening anchor tag; the second argument is
              // passed as true.
              htmlString.append("',true);\">");
			}
		}
    	// The formatted value is appended after any link markup, so for linked columns the text
    	// sits inside the anchor.
    	htmlString.append(formatColumnEntry( row, currentColumnAttributes, theElement, val, locale ));
    	htmlString.append("</TD>\n");
    }


	/**
     * Generate HTML row string.
     *
     * @return a HTML for the row in the output table is returned as a string.
     *
     * @param theElement	Hashtable container for all element names used
     *						during page generation.
     * @param row			current row number in output table. Used in
     *						formating column items.
     * @param locale		locale object used in formatting cells.
     * @param isOddRow      used to alternate line coloring
     */
    private String retrieveRowString( Hashtable theElement, int row, Locale locale, boolean isOddRow )
    {
    	StringBuffer htmlString = new StringBuffer();
		// Rows alternate style classes: row 0 uses list_row1, row 1 list_row2, row 2 list_row1
		// again, driven by the flag flipped in generateOutputTable.
		String rowClass = (isOddRow)? "list_row1": "list_row2";

		htmlString.append("<TR CLASS="+rowClass+">\n");
    	// For all columns, retrieve cell entry and append it to the HTML row
    	//  string.
    	for( int i = 0; i < columnAttributes.size(); i++ )
		{
			// Sets the shared current column before the cell is built; every accessor called
			// during that cell reads from this table.
			currentColumnAttributes = (Hashtable)columnAttributes.elementAt( i );
			retrieveColumnEntryString( htmlString, theElement, row, i, locale );
		}
		htmlString.append("</TR>\n");

		return htmlString.toString();
	}

	/**
	 * Generate HTML column heading string.
	 *
	 * @return column names string
	 *
	 * @param theElement	Hashtable container for all element names (NLS
	 *						items included.
	 */
	private String retrieveHeadingRowString( Hashtable theElement )
	{
		StringBuffer htmlString = new StringBuffer();

		htmlString.append("<TR CLASS=list_header>\n");

		for( int i = 0; i < columnAttributes.size(); i++ )
		{
			// The heading loop also moves currentColumnAttributes, so after it finishes the field
			// points at the last column until a data row resets it.
			currentColumnAttributes = (Hashtable)columnAttributes.elementAt( i );
			// Same visibility rule as the data cells, keeping heading and data columns aligned.
			if ( !getDisplayInReport().equalsIgnoreCase("false") ) {
                                // add column number for accessibility
				htmlString.append("<TH id=\"COL"+i+"\" "+getHeadingAlignmentOption( getColumnType() )+"><u>");
				// columnName is an NLS key, looked up in theElements for the localized heading
				// text.
				htmlString.append((String)theElement.get(getColumnName() ));
				htmlString.append("</u></TH>\n");
			}
		}

		htmlString.append("</TR>\n");
		return htmlString.toString();
	}

	 /**
     * @return a string containing all options required for table alignment.
     * Alignment is based on the column type. Strings and enumerations are
     * aligned left. All other data types are aligned right.
     * @param columnType		if null return left alignment to be safe.
     */
    private String getHeadingAlignmentOption( String columnType ) {
		// Left is the default, used when the column has no columnType.
		String align = "LEFT";

		if (columnType != null) {
			// all numeric fields are aligned right
			if( columnType.equalsIgnoreCase( "String" ) ) {
				align = "LEFT";
            } else if( columnType.equalsIgnoreCase( "enumeration" ) ) {
                           align = "LEFT";
		    } else {
				// Any type other than String or enumeration aligns right, e.g. "currency" yields
				// "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
				align = "RIGHT";
		    }
        }
		return "NOWRAP VALIGN=BOTTOM ALIGN="+align;
    }

    // columnAttributes accessor methods for the current set of hash table
    // attributes.
    private String getColumnAttribute( String AttrName ) {
		// Generic lookup used by getMappedValue and getFormattedAmount, where the attribute name
		// comes from data or a fixed key rather than a dedicated accessor.
		return (String)currentColumnAttributes.get( AttrName );
	}
	private String getColumnName() {
		return (String)currentColumnAttributes.get( "columnName" );
	}
	private String getColumnWidth() {
		return (String)currentColumnAttributes.get( "columnWidth" );
	}
	private String getDisplayInReport() {
		return (String)currentColumnAttributes.get( "displayInReport" );
	}
	private String getMaxEntryLength() {
		return (String)currentColumnAttributes.get( "maxEntryLength" );
	}
	private String getColumnType() {
		return (String)currentColumnAttributes.get( "columnType" );
	}
	private int getDecimal() {
		String tmpBuf;
		int result;

		// The attribute is optional; a missing or non-numeric value makes the conversion throw and
		// the method return 0, while "2" returns 2.
		tmpBuf = (String)currentColumnAttributes.get( "decimal" );
		try {
			result = (new Integer(tmpBuf)).intValue();
		} catch (Exception e) {
		  result = 0;
	    }
		return result;
	}
	private String getColumnKey() {
		return (String)currentColumnAttributes.get( "columnKey" );
	}
    private String getColumnOptions() {
		return (String)currentColumnAttributes.get( "columnOptions" );
	}

	/**
	 * Appends Javascript code including print and cancel button handler functions
	 * to the string buffer.
	 *
	 * @param buf string buffer to hold HTML output.
	 */
	private void generatePrintCancelButtonHandlers( StringBuffer buf )
	{
		// ---- Append Cancel Button Processing Javascript code to htmlString ----

		buf.append("   <SCRIPT>\n");
		// The generated buttons call these by name: print focuses and prints the CONTENTS frame,
		// while cancel and OK both return through top.goBack.
		buf.append("      function printButton()\n");
		buf.append("      {\n");
		buf.append("         parent.CONTENTS.window.focus();\n");
		buf.append("         parent.CONTENTS.window.print();\n");
		buf.append("      }\n");
		buf.append("      function cancelButton()\n");
		buf.append("      {\n");
		buf.append("         top.goBack();\n");
		buf.append("      }\n");
		buf.append("      function okButton()\n");
		buf.append("      {\n");
		buf.append("         top.goBack();\n");
		buf.append("      }\n");
		buf.append("   </SCRIPT>\n");
	}

	/**
	 * Method generateOutputHeading is used to output a text heading and a short
	 * description of this report.
	 *
	 * The heading and report description are obtained from the nls properties
	 * file based on the reportId.
	 *
	 * @param reportId
	 * @param theElements
	 */
	private String generateOutputHeading( String reportId, Hashtable theElements )
	{
		StringBuffer htmlString = new StringBuffer();

		// Heading and description are both NLS keys built from the report id, e.g. id "x" looks up
		// "xReportOutputViewTitle" and "xReportDescription".
		htmlString.append("   <H1>"+ theElements.get(reportId+"ReportOutputViewTitle") +"</H1>\n");
        htmlString.append("   "+ theElements.get(reportId+"ReportDescription") +"\n");
        htmlString.append("   <p>\n");

		return htmlString.toString();
	}

   /** Method generateOutputInputCriteria is used to output the input criteria selected by the
     * user. It uses the parameters passed in to generate html output.
     *
     * @returns HTML string buffer
     *
	 * @param reportId
     * @param theElements
     */
    private String generateOutputInputCriteria( String reportId, Hashtable theElements, Locale locale )
    {
		StringBuffer htmlString = new StringBuffer("");
		// Each criterion is shown only if the report environment holds it; absent keys leave their
		// line out of the block.
		Hashtable env = aReportDataBean.getEnv();
		String fulfillmentCenters = (String)env.get( "FulfillmentCenterNames" );
		String iacs               = (String)env.get( "InventoryAdjustmentCodeNames" );
                String vendors            = (String)env.get( "VendorNames" );
		String items              = (String)env.get( "ItemsSelected" );
		String daysWaited         = (String)env.get( "DaysWaited" );
		String startDate          = (String)env.get( "StartDate" );
		String endDate            = (String)env.get( "EndDate" );
		String days               = (String)env.get( "Days" );
		String percentage         = (String)env.get( "Percentage" );

		String accountLists   = (String)env.get( "accountListNames" );
		String contractLists   = (String)env.get( "ContractListNames" );

		// convert HTML text to text HTML protocol rendering
		if (fulfillmentCenters != null) {
		   // Name lists come from the environment as raw text and are escaped before being placed
		   // into the page.
		   fulfillmentCenters = UIUtil.toHTML(fulfillmentCenters);
		}
		if (iacs != null)    iacs   = UIUtil.toHTML(iacs);
		if (vendors != null) vendors = UIUtil.toHTML(vendors);
		if (items != null)   items   = UIUtil.toHTML(items);
		if (accountLists != null)   accountLists   = UIUtil.toHTML(accountLists);
		if (contractLists != null)   contractLists   = UIUtil.toHTML(contractLists);

		// Taken once so the run date and run time printed at the end of the block come from the
		// same instant.
		Timestamp ts = TimestampHelper.getCurrentTime();

		htmlString.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

		// display account lists if any
		if (accountLists != null) {
  		   htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaAccountListNamesTitle") +"</b> ");
	 	   htmlString.append(accountLists+"<BR>");
		}
		
		// display contract lists if any
		if (contractLists != null) {
		   htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaContractListNamesTitle") +"</b> ");
 		   htmlString.append(contractLists+"<BR>");
		}

		// fulfillment center names
		if (fulfillmentCenters != null) {
		   htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaFFCTitle") +"</b> ");
		   htmlString.append(fulfillmentCenters+"<BR>");
		}

		// inventory adjustment codes
		if (iacs != null) {
		   htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaIACTitle") +"</b> ");
		   htmlString.append(iacs+"<BR>");
		}

                // vendors
		if (vendors != null) {
		   htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaVendorTitle") +"</b> ");
		   htmlString.append(vendors+"<BR>");
		}

		if( items != null ) {
			htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaItemTitle") +"</b> ");
			htmlString.append( items +"<BR>");
		}

		if( daysWaited != null ) {
			htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaDaysTitle") +"</b> ");
			// Numeric criteria are parsed as long and formatted for the locale, e.g. "1500" shows
			// as "1,500" in an English locale; a non-integer string throws NumberFormatException.
			htmlString.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf( daysWaited ))+"<BR>");
		}

		if( days != null ) {
			htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaDayTitle") +"</b> ");
			htmlString.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf( days ))+" "+theElements.get("ReportDays")+"<BR>");
		}

		if( percentage != null ) {
			htmlString.append("<b>"+ theElements.get(reportId+"ReportInputCriteriaPercentageTitle") +"</b> ");
			// The percentage is shown as an integer followed by "%", e.g. "25" becomes "25%".
			htmlString.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf( percentage ))+"%"+"<BR>");
		}

		if( startDate != null ) {
			htmlString.append("<b>"+ theElements.get( "ReportOutputViewReturnSelectedDateRange" ) +"</b> ");
			// Start and end dates go through getFormattedDate; only startDate is tested, so a
			// range is printed whenever a start date exists.
			htmlString.append(getFormattedDate(startDate, locale)+" ");
			htmlString.append("<b>"+ theElements.get( "ReportOutputViewReturnSelectedDateRangeTo" ) +"</b> ");
			htmlString.append(getFormattedDate(endDate, locale)+"<BR>");
		}

        // Run date and time are always printed, whatever criteria were supplied.
        htmlString.append("<b>"+ theElements.get(reportId+"ReportOutputViewRunDateTitle") +"</b> ");
		htmlString.append(TimestampHelper.getDateFromTimestamp( ts, locale ) + " ");
		htmlString.append(TimestampHelper.getTimeFromTimestamp( ts ) + "<BR>");

		htmlString.append("   </DIV>\n");
		htmlString.append("   <BR><BR>\n");

		return htmlString.toString();
	}

	/**
	 * Method generateOutputTable is used to output an HTML table with the
	 * defined columns and one row per row of report data.
	 *
     * @param reportId
	 * @param theElements
     * @param locale NLS support for row presentation
	 */
	private String generateOutputTable( String reportId, Hashtable theElements, Locale locale )
	{
		StringBuffer htmlString = new StringBuffer("");
		// The row count drives both the loop and the empty-data message below.
		int numberOfRows = aReportDataBean.getNumberOfRows();
		// Starts true so the first data row gets list_row1.
		boolean isOddRow = true;

		htmlString.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

		htmlString.append( retrieveHeadingRowString( theElements ) );

       // Retrieve, format and append each row
		for( int i = 0; i < numberOfRows; i++ )
        {
		 htmlString.append( retrieveRowString( theElements, i, locale, isOddRow ) );
		  // Flipped after every row, giving strict alternation regardless of which columns are
		  // hidden.
		  isOddRow = !isOddRow;
		}

		htmlString.append("</TABLE>\n");

		// see if any data was retrieved ...
		if (numberOfRows == 0) {
		  // With no rows the table holds only the heading row, and a localized "no data" message
		  // is appended below it.
		  htmlString.append("<P alian=center><B>");
		  htmlString.append( (String)theElements.get("ReportOutputViewNoDataRetrieved") );
		  htmlString.append("</B></P>");
		}

		return htmlString.toString();
	}


    /**
	 * Method generateHeaderInformation is used to retrieve environment data
	 * required to process this page; i.e. hashtable containing all nls
	 * information and to set up set up the javascript functions needed by this
	 * page.
	 *
	 * @param reportId
	 * @param theElements hashtable containing all NLS items
	 * @param request HTTP request which handle for this page
	 */
	private String generateHeaderInformation( String reportId, Hashtable theElements, HttpServletRequest request ) throws ServletException
	{
		StringBuffer htmlString = new StringBuffer();

		// Get command context handle - need one to process the
		// command successfully.
		cmdContext = (CommandContext)request.getAttribute( "CommandContext" );
        try {
		  // Any failure here, including a missing CommandContext attribute, ends this method with
		  // an empty string and nothing else initialized.
		  aStoreAccessBean = cmdContext.getStore();
		} catch (Exception e) {
		  System.out.println("Can't get store... unable to continue.");
		  return "";
		}

		// The ReportDataBean is initialized here and will be used to retrieve
		// formated report data, (environmental data) and user-defined parameter
		// objects.
		try {
		  ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		} catch (Exception e) {
		 // A failure to clear the request properties is only logged; activation below still runs.
		 System.out.println("Cannot set requestProperties to null ...");
		}
		// Activation against the request must precede getEnv and getUserDefinedParameters, which
		// the rest of the page depends on.
		DataBeanManager.activate(aReportDataBean, request);
		aReportDataBean.getEnv();
		// get parameter object
		parameterObject = aReportDataBean.getUserDefinedParameters();

		// Extract the user-defined column attributes from the defined parameter
		// object.
		if( parameterObject.isEmpty() ) {
		  // With no parameter object the column list is not rebuilt and no style, title or script
		  // is emitted.
		  System.out.println("Parameter Object is empty... unable to continue.");
		  return "";
		}

		// ... extract user-defined column attributes
		setColumnAttributes();

        // define style of output (based on user defined styles)
		htmlString.append("<STYLE type='text/css'>");
	    // THStyle and TDStyle are CSS text supplied through the user-defined parameters and
	    // inserted as is.
	    htmlString.append((String)parameterObject.get( "THStyle" ));
	    htmlString.append((String)parameterObject.get( "TDStyle" ));
		htmlString.append("</STYLE>");

		htmlString.append("   <TITLE>"+theElements.get(reportId+"ReportOutputViewTitle")+"</TITLE>\n");

        // The button script is appended last, inside the same head content as the style and title.
        generatePrintCancelButtonHandlers( htmlString );

		return htmlString.toString();
	}

	/**
	 * Generates HTML string for a particular table cell. Each cell's entry
	 * depends on the column parameters described in the OutputView object, the
	 * current column number, the current row number, and data retrieved from
	 * the server.
	 *
	 * @param row		the current row number
	 * @param columnAttributes
	 *					Hashtable container of current column attribute values
	 * @param theElements
	 *					Hashtable container of static text element names
	 * @param val		value retrieved from the server - must be a string.
	 * @param locale    Locale used for NLS formatting
	 * @return HTML string segment describing entry at [row,col].
	 */
	private String formatColumnEntry( int row, Hashtable columnAttributes, Hashtable theElements, String val, Locale locale )
	{
		// Empty values render as an empty cell, except for currency columns, which show a
		// formatted zero.
		if (val == null || val.length() == 0) {
		  if (!getColumnType().equalsIgnoreCase("currency")) 
			return "";  // no data to display
		  // A "0" value lets getFormattedAmount print e.g. a zero amount in the row's currency
		  // instead of a blank.
		  val = "0";    // for monetary data give a 0 value
		}
	   	// Trimmed before dispatch so padded database values parse as numbers or dates.
	   	String new_val = val.trim();

	   	// date ?
	   	if( getColumnType().equalsIgnoreCase( "date" ) ) {
			// assumes a date string, optionally followed by a time
			return getFormattedDate( new_val, locale );

	   	// month ?
	   	}
	   	else if( getColumnType().equalsIgnoreCase( "month" ) ) {
			//	assumes format value of val is one of {1..12}
			return getFormattedMonth( theElements, new_val );

    	// amount?
	   	} else if( getColumnType().equalsIgnoreCase( "currency" ) ) {
			//	assumes format value of val is numeric
			return getFormattedAmount( new_val, row );

	   	// integer?
	   	} else if( getColumnType().equalsIgnoreCase( "integer" ) ) {
			//	assumes format value of val is numeric
			return getFormattedNumber( theElements, new_val, true, locale );

	   	// decimal ?
	   	} else if( getColumnType().equalsIgnoreCase( "decimal" ) ) {
			//	assumes format value of val is numeric
			return getFormattedNumber( theElements, new_val, false, locale );

	   	// enumeration ?
	   	} else if( getColumnType().equalsIgnoreCase( "enumeration" ) ) {
			//	assumes format value of val is a Java Hashtable key
			return getMappedValue( theElements, new_val, locale );

        // string .. truncated if needed
        // accessibility - kick out any html characters
 	   	} else {
		  // Cuts to maxEntryLength characters before escaping, e.g. limit 5 and "Widgets" give
		  // "Widge"; a missing or non-numeric limit throws NumberFormatException.
		  return UIUtil.toHTML(new_val.substring( 0, Math.min( Integer.parseInt( this.getMaxEntryLength() ), new_val.length() )));
 	   	}

	}

	/**
	 * @return the Strings value for the key column on the value attribute
	 * field.
	 * @param theElements
	 *					Hashtable container of static text element names
	 * @param val		key to be used to retrieve its value from nlsElements.
	 *					This must be a non-null, non-empty string.
	 * @param locale    Locale used for NLS formatting
	 */
	private String getMappedValue( Hashtable theElements, String val, Locale locale ) {

		// ASSERT: val is not null or zero length and is a valid key into
		// columnAttributes Hashtable
		String attr_key = getColumnAttribute( val );

		// The cell value is used as an attribute name of the current column, e.g. value "1" with
		// attribute 1=StatusOpen looks up "StatusOpen" in theElements; values with no such
		// attribute show the localized undefined-value text.
		if( attr_key == null ) {
		  return (String)theElements.get("ReportOutputViewEnumerationValueUndefined");
	    } else {
		  return (String)theElements.get( attr_key );
    	}
	}

	/**
	 * @return the Strings value for the input field. String returned is
	 * currency and local specific.
	 * @param val		value to be formatted in currency. This must be a non-null,
	 *					non-empty valid String representing a currency.
	 * @param row		current row number, used to read the currency column.
	 *
	 */
   public String getFormattedAmount( String val, int row ) {

	  // Guard for direct callers; formatColumnEntry already turns empty currency values into "0".
	  if (val == null || val.length() == 0) { return ""; }

	  // Constructed outside the try below, so a non-numeric value throws to the caller instead of
	  // producing "-error-".
	  BigDecimal bigdec = new BigDecimal( val );
 	  /*
	   * Get the currency column id (if defined). If the currency
 	   * column is defined then a bean is instantiated with the monetary
 	   * value and the currency is obtained from the specified column.
 	   * If no column is defined use the currency from the report
 	   * environment or from the command context.
 	   */
 	  int currencyColumn = -1;
      try {
 	  // The attribute names a column holding the currency code per row, written as one leading
 	  // character followed by the column number.
 	  String currency = getColumnAttribute( "currencySymbolColumn" );
      Hashtable env = aReportDataBean.getEnv();
 	  // Not defined - use default rules
 	  if (currency == null) {
      // Without a currency column, the environment's "Currency" wins, then the command context's
      // currency.
      if (env != null) currency = (String)env.get("Currency");
      if (currency == null) {
       currency = cmdContext.getCurrency();
      }
 	 } else {
     // column number follows the first character
      currencyColumn = Integer.parseInt(currency.substring(1));
 	  // e.g. attribute "C3" gives substring "3", so the currency is read from column 3 of the same
 	  // row.
 	  currency = aReportDataBean.getValue( row, currencyColumn );
 	 }

 	 // A row with no currency value shows the unformatted number.
 	 if (currency == null) { return val; } // not valid currency - just return raw data
 	  // Formatting uses the monetary amount, the current store and the command context language.
 	  MonetaryAmountDataBean monetaryAmount = new FormattedMonetaryAmountDataBean( new MonetaryAmount( bigdec, currency ), aStoreAccessBean, cmdContext.getLanguageId() );

     return monetaryAmount.toString();
     } catch( Exception e ) {
            // Any failure after parsing, including a bad column number, is printed and the cell
            // shows "-error-".
            e.printStackTrace();
            return "-error-";
     }

    }

	/**
	 * Method getFormattedNumber is used to return a numeric string according to the
	 * current locale set.
	 *
	 * @param theElements
	 * @param val numeric string to format
	 * @param integerOnly truncate number
	 * @param locale      NLS support for formatting
	 */
	public String getFormattedNumber( Hashtable theElements, String val, boolean integerOnly, Locale locale ) {

		// A fresh formatter per call keeps one column's digit settings from leaking into the next
		// column.
		NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);

        String minimumFractionDigits = (String)currentColumnAttributes.get( "setMinimumFractionDigits" );
        String maximumFractionDigits = (String)currentColumnAttributes.get( "setMaximumFractionDigits" );

        String minimumIntegerDigits = (String)currentColumnAttributes.get( "setMinimumIntegerDigits" );
        String maximumIntegerDigits = (String)currentColumnAttributes.get( "setMaximumIntegerDigits" );

	    try {
		 // integers only
		 if (integerOnly) {
		   // Integer columns take only the integer-digit limits; fraction settings are ignored for
		   // them.
		   numberFormat.setParseIntegerOnly(true);
           if (minimumIntegerDigits != null) numberFormat.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
           if (maximumIntegerDigits != null) numberFormat.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
		   // Parsed as long, so a value such as "12.5" throws and the cell shows the localized
		   // invalid-number text, while "1234567" shows "1,234,567" in an English locale.
		   return numberFormat.format(Long.valueOf(val));
		 }
		 // decimal numbers
		 numberFormat.setParseIntegerOnly(false);

         if (minimumIntegerDigits != null) numberFormat.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
         if (maximumIntegerDigits != null) numberFormat.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));

         if (minimumFractionDigits != null) numberFormat.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
         if (maximumFractionDigits != null) numberFormat.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
		 // Decimal columns parse as double and apply all four digit settings, e.g. max fraction
		 // digits "2" shows "3.14159" as "3.14".
		 return numberFormat.format(Double.valueOf(val));

		} catch (Exception e) {
          // Any parse or setting error yields the localized invalid-number text instead of failing
          // the page.
          return (String)theElements.get("ReportOutputViewRunInvalidNumberOrFormat");
        }

    }


	/**
	 * Method getFormattedDate is used to return a date string according to the
	 * current locale set.
	 *
	 * @param val date string, optionally followed by a time part.
	 * @param locale Locale used to format returned data string.
	 */
	public String getFormattedDate( String val, Locale locale ) {
		// Values containing a space are assumed to already carry a time part and are passed on
		// unchanged.
		String dat = new String( val ).trim();
        int space = dat.indexOf(' ');

		// With no time part, a time of 00:00:01 is appended so the string parses as a full
		// timestamp, e.g. "2002-05-17" becomes "2002-05-17 00:00:01.000000000".
		if (space < 0) {
		  int ptr = dat.indexOf('.');
 	      if (ptr < 0) {
 	        ptr = dat.length();
     	  } else {
     	    // If the value holds a '.', it is cut at its last '-' instead of its full length
     	    // before the time is appended.
     	    ptr = dat.lastIndexOf('-');
     	  }
	      dat = dat.substring(0,ptr)+" 00:00:01.000000000";
		}
  	    // Only the date portion of the parsed timestamp is formatted for the locale; the appended
  	    // time never shows.
  	    return TimestampHelper.getDateFromTimestamp( ECStringConverter.StringToTimestamp( dat ), locale );
	}


	/**
	 * Method getFormattedMonth is used to return a month string according to the
	 * current locale set.
	 *
	 * @param theElements
	 * @param val month specification in the form 1 .. 12.
	 */
	public String getFormattedMonth( Hashtable theElements, String val ) {

        // Non-numeric input throws NumberFormatException; values outside 1 to 12 return an empty
        // string.
        int result = Integer.parseInt(val);
		if( result < 1 || result > 12 ) {
		  return "";
	    }

 	    Vector monthTable = new Vector();
        // The month names come from one localized, whitespace-separated string, so it must hold
        // twelve tokens in calendar order.
        for (StringTokenizer st = new StringTokenizer((String)theElements.get("ReportOutputViewMonthList"));
			st.hasMoreTokens();) {
            monthTable.addElement(st.nextToken());
		}

    	// Month numbers are 1-based, e.g. "3" returns the third token at index 2.
    	return (String)monthTable.elementAt(result-1);
	}


	/**
       * @return a string containing the report heading.
       * @param reportId
       * @param theElements
      */
    private String biGenerateOutputHeading( String reportId, Hashtable theElements ) {
       StringBuffer htmlString = new StringBuffer();

       // Here the report id itself is the NLS key for the title, unlike generateOutputHeading,
       // which appends a suffix.
       htmlString.append("   <H1>"+ theElements.get(reportId) +"</H1>\n");
       htmlString.append("   <p>\n");

       return htmlString.toString();
    }

   /** @return a HTML string containing all input criteria used for this report.
    *  @param reportId
    *  @param theElements
    *  @param locale    Locale used for NLS formatting
    */
    private String biGenerateOutputInputCriteria( String reportId, Hashtable theElements, Locale locale )
    {
	StringBuffer htmlString = new StringBuffer("");
	Hashtable env = aReportDataBean.getEnv();
	// The environment's "Time" entry is shown as the report name, escaped for HTML.
	String reportName = (String)env.get( "Time" );
	if (reportName != null) reportName = UIUtil.toHTML(reportName);
    Timestamp ts = TimestampHelper.getCurrentTime();

	htmlString.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    htmlString.append("<b>"+ theElements.get("Report")+":</b>  ");
    htmlString.append(reportName+"<br>\n");

	htmlString.append("<b>"+theElements.get("contextListColumn2Heading")+":</b>  ");
	// The description key is the report id plus "Description", shown under the heading labelled by
	// contextListColumn2Heading.
	htmlString.append(theElements.get(reportId+"Description")+"<br>\n");

    htmlString.append("<b>"+ theElements.get("ReportOutputViewRunDateTitle") +":</b> ");
	htmlString.append(TimestampHelper.getDateFromTimestamp( ts, locale ) + " ");
	htmlString.append(TimestampHelper.getTimeFromTimestamp( ts ) + "<BR>");

	htmlString.append("</DIV>\n");
	htmlString.append("<BR><BR>\n");

	return htmlString.toString();
    }

    /**
     * biGenerateHeaderInformation is used to retrieve environment data
     * required to process this page; i.e. hashtable containing all nls
     * information and to set up set up the javascript functions needed by this
     * page.
     *
     * @param reportId
     * @param theElements hashtable containing all NLS items
     * @param request HTTP request which handle for this page
     */
    private String biGenerateHeaderInformation( String reportId, Hashtable theElements, HttpServletRequest request ) throws ServletException
    {
       StringBuffer htmlString = new StringBuffer();

	   // Same start-up sequence as generateHeaderInformation, but a missing store stops the page
	   // with a ServletException rather than an empty result.
	   cmdContext = (CommandContext)request.getAttribute( "CommandContext" );
       try {
   	    aStoreAccessBean = cmdContext.getStore();
	   } catch (Exception e) {
	      System.out.println("Can't get store... unable to continue.");
		  // The exception reaches _jspService, whose catch block clears buffered output and hands
		  // it to the page context.
		  throw new ServletException("Can't get store... unable to continue.", e);
	   }

	   try {
   	    ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
	   } catch (Exception e) {
	      System.out.println("Cannot set requestProperties to null ...");
	   }

	   // Must run before the environment and parameters are read, since every later step of the
	   // page reads from this bean.
	   DataBeanManager.activate(aReportDataBean, request);
    aReportDataBean.getEnv();
       // get parameter object
       parameterObject = aReportDataBean.getUserDefinedParameters();

       // Extract the user-defined column attributes from the defined parameter
       // object.
       if( parameterObject.isEmpty() ) {
         // Returns an empty head section; columnAttributes is then left as the previous request
         // left it.
         System.out.println("Parameter Object is empty... unable to continue.");
	  return "";
       }

       // ... extract user-defined column attributes
       setColumnAttributes();

       // define style of output (based on user defined styles)
       htmlString.append("<STYLE type='text/css'>");
       // Inserted verbatim between the STYLE tags, so the parameter values must be valid CSS text.
       htmlString.append((String)parameterObject.get( "THStyle" ));
       htmlString.append((String)parameterObject.get( "TDStyle" ));
       htmlString.append("</STYLE>");

       // The page title uses the report id as its NLS key.
       htmlString.append("   <TITLE>"+theElements.get(reportId) +"</TITLE>\n");

       generatePrintCancelButtonHandlers( htmlString );

       return htmlString.toString();
    }

  /**
   * Static, so the one-time init below runs once per class, not per instance.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty, so the first-request initialization in _jspService only sets the flag.
   */
  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * Synchronized because request state lives in instance fields; two concurrent requests would
   * otherwise overwrite each other's bean, columns and current column.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Object config = null;
    Stack _jsptags_stack = null;

    try {
      // Double-checked so _jspx_init runs only on the first request even under concurrent entry.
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
      // No error page URL, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
      config = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Software\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Software 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Replaces the earlier content type so the page is declared as UTF-8.
 response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These no-cache headers, with an expiry of 0 (the epoch), make browsers refetch the report each
 // time rather than show a stored copy.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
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
// Report id used to build every NLS key for this page's title, description and criteria.
String pageName = "productSalesValueAndUnitsSold";

// Get locale, so reports output information can be presented in the correct
// language
CommandContext cmdContext = (CommandContext)request.getAttribute( "CommandContext" );

// The locale from the request's command context drives NLS lookup and all number and date
// formatting.
final Locale locale = cmdContext.getLocale();

// The localized texts for this page, passed to every helper as theElements.
Hashtable biNLS = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);
  
      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( UIUtil.getCSSFile(locale));
      out.write("\" />\r\n     ");
      // Must come before the heading, criteria and table: it activates the data bean and fills
      // columnAttributes that the table reads.
      out.print( biGenerateHeaderInformation(pageName, biNLS, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(pageName, biNLS));
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria(pageName, biNLS, cmdContext.getLocale()));
      out.write("\r\n      ");
      // Writes the heading row and one row per report row, or the no-data message when the report
      // is empty.
      out.print( generateOutputTable(pageName, biNLS, cmdContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Drops any partial output still in the buffer so the error handling starts from a clean
      // response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Delegates error display to the page context's standard exception handling.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jsptags_stack != null) {
        while (!_jsptags_stack.empty()) {
          ((Tag) _jsptags_stack.pop()).release();
        }
      }
      // The page context is always returned to the factory, whether the page completed or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
