/*
 * Renders an HTML report page for the "initiativeClicked" report. For each request, _jspService
 * looks up the translated resource table for the request locale. biGenerateHeaderInformation then
 * activates the report data bean, reads its user-defined parameters and merges each column's
 * attributes, after which the heading, input-criteria and table generators write the page body.
 * Each table cell is formatted by its column's type and can be wrapped in a JavaScript link.
 * Column state lives in instance fields, so the header step must run before the table step, and
 * every getter reads whichever column the last loop step selected.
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

public class _biInitiativeClickedReportOutputView extends HttpJspBase {

   /**
    * Store bean taken from the command context during the header step; getFormattedAmount passes
    * it to the currency formatter.
    */
   StoreAccessBean aStoreAccessBean = null;	
   /**
    * One report bean per page instance, reused across requests and re-activated from each request
    * in the header step; every cell value and environment lookup reads from it.
    */
   ReportDataBean 			aReportDataBean = new ReportDataBean();
   /**
    * Set from the "CommandContext" request attribute in the header step; supplies the fallback
    * currency and the language id for currency formatting.
    */
   CommandContext cmdContext = null;
   /**
    * User-defined parameters of the activated bean, replaced on each header step; the keys read
    * here are columnDefaultAttributes, columns, THStyle and TDStyle.
    */
   Hashtable        parameterObject			= new Hashtable();
   /**
    * One merged attribute table per column, in the order of the "columns" parameter; a column's
    * position here is the n used in the COLn heading ids and cell headers.
    */
   Vector           columnAttributes          = new Vector();
   /**
    * Cursor into columnAttributes, set by the heading and row loops; getColumnName, getColumnType
    * and the other getters all read from it, so they only give the right column inside those
    * loops.
    */
   Hashtable        currentColumnAttributes   = null;
   					   
   static final String fHeader   			= "";
/**
 * Set column attributes
 *
 */
private void setColumnAttributes() {
   int    
         i;

   // fetch 'user defined parameters' containing column attributes
   Hashtable defaultAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes");
   // Each element is a Hashtable of attributes for one column, and the vector's order is the
   // column order of the table.
   Vector    columns           = (Vector)   parameterObject.get("columns");
   
   // reset if non-empty
   if(columnAttributes != null) {
      // The vector is an instance field reused across requests, so without this clear the columns
      // of each new request would be appended after the old ones.
      columnAttributes.removeAllElements();
   }
   
   // for each column, merge the attributes
   for(i=0; i<columns.size(); i++) {
      // Defaults are copied first and the column's own entries second, so a column value overrides
      // a default. For example, defaults {displayInReport=true, columnType=String} merged with
      // {columnKey=ID, columnType=integer} give {displayInReport=true, columnType=integer,
      // columnKey=ID}.
      Hashtable  columnAttribute = new Hashtable();
      Hashtable  currentAttribute;
      Enumeration e;
      String      key;
      
      currentAttribute = (Hashtable)columns.elementAt(i);

      // load up the defaults
      for(e=defaultAttributes.keys(); e.hasMoreElements(); ) {
         key = (String)e.nextElement();         
         columnAttribute.put(key, defaultAttributes.get(key));
      }
      
      // load up the specifics
      for(e=currentAttribute.keys(); e.hasMoreElements(); ) {
         key = (String)e.nextElement();
         columnAttribute.put(key, currentAttribute.get(key));
      }

      // add this merged set to the list of column attributes
      columnAttributes.addElement(columnAttribute);
   }
}
/**
 * Retrieve the 'TD' entry string
 *
 */

private void retrieveColumnEntryString(StringBuffer 	buffer,
									   Hashtable  	    nlsTranslationTable, 
									   int         		rowIndex, 
									   int              columnIndex, 
									   Locale           locale) {
	String 	entryValue;

	// The raw cell value is read with the current column's key before the display check, and is
	// passed both to the link builder and to formatColumnEntry.
	entryValue = aReportDataBean.getValue(rowIndex, getColumnKey());

	// Hidden columns emit no cell at all; retrieveHeadingRowString skips the same columns, so
	// headings and cells stay aligned.
	if (getDisplayInReport().equalsIgnoreCase("false"))
	   return;
	
	// headers="COLn" uses the column's position in columnAttributes, matching the id="COLn" that
	// the heading row gives the same column.
	buffer.append("<TD"+" headers=\"COL"+columnIndex+"\" "+getColumnOptions()+ ">");
	
	if (currentColumnAttributes.containsKey("columnLink")) {
		Hashtable columnLinkAttributes = (Hashtable)currentColumnAttributes.get("columnLink");
		if (columnLinkAttributes != null)  {
			// The link takes the form
			// javascript:top.setContent('title','url?name=value&...',true), and the cell text from
			// formatColumnEntry becomes the anchor text.
			buffer.append("<a href=\"javascript:top.setContent('");
			// The link's "title" attribute is a resource key; its translated text is escaped so it
			// can sit inside the single-quoted JavaScript string.
			buffer.append(UIUtil.toJavaScript((String)nlsTranslationTable.get((String)columnLinkAttributes.get("title"))));
			buffer.append("','");
			buffer.append((String)columnLinkAttributes.get("url"));
			Vector  parameters = Util.convertToVector(columnLinkAttributes.get("parameters"));
			if (parameters != null)  {
				// A parameter whose value equals this placeholder takes the cell value. For
				// example, with columnKey ID, a parameter {name=id, value=$ID$} and a cell value
				// of 42, the URL gets "id=42&".
				String		fullKeyName = "$"+currentColumnAttributes.get("columnKey")+"$"; 
				buffer.append("?");
                Enumeration enumx      = parameters.elements();
                Hashtable   parameter    = null;
				String      name    = null;
				String      value = null;
				Hashtable   reportEnvironment;
				while (enumx.hasMoreElements()) {
					parameter = (Hashtable)enumx.nextElement();
					if (parameter != null)  {
						name=(String)parameter.get("name");
						value = (String)parameter.get("value");
						if ((name != null) && (value != null) )  {
							// An empty value means the parameter is taken from the report
							// environment under the same name as the parameter.
							if (value.equals("") ) {
								reportEnvironment = aReportDataBean.getEnv();
								buffer.append(name +"="); buffer.append(toScriptAttributeString((String)reportEnvironment.get(name)));
							}  else  {
								if (value.equals(fullKeyName) ) {
									// The whole value equals the placeholder, so the replace
									// returns the escaped cell value, or null when the cell is
									// null.
									buffer.append(name +"="); buffer.append(Util.replace(value,fullKeyName,(entryValue == null) ? entryValue : toScriptAttributeString(entryValue)));
								} else  if (value.length() > 0) {
									buffer.append(name +"="); buffer.append(value);
								}
							}
						}
						// The separator is written after every non-null parameter entry, including
						// entries that wrote nothing, so the query string ends with '&'.
						buffer.append('&');	
					}
				}
			}
			// This closes the setContent call, the href and the opening anchor tag.
			buffer.append("',true);\">");
		}
	}
		   
	// formatColumnEntry reads the column type and other attributes from currentColumnAttributes,
	// which still points at this column.
	buffer.append(formatColumnEntry(rowIndex, currentColumnAttributes, nlsTranslationTable, entryValue, locale));

	buffer.append("</TD>\n");
					     	
}
/**
 * Encode a value for a JavaScript string inside an HTML attribute
 *
 */
private String toScriptAttributeString(String value) {
	// The value goes into a JavaScript string that sits inside an HTML attribute, so it is
	// JavaScript-escaped first and HTML-escaped second; null skips the JavaScript step and is
	// passed straight to toHTML.
	return UIUtil.toHTML((value == null) ? value : UIUtil.toJavaScript(value));
}
/**
 * Retrieve the 'TR' row string
 *
 */
private String retrieveRowString(Hashtable  	nlsTranslationTable, 
								 int            rowIndex, 
							     Locale         locale,
								 boolean 		newRow){
	int    	columnIndex;

	StringBuffer buffer    = new StringBuffer();
	String		CSSName;
	// generateOutputTable flips newRow for every row, so consecutive rows alternate between the
	// list_row1 and list_row2 styles.
	if (newRow)  {
		CSSName = "list_row1";
	}  else  {
		CSSName = "list_row2";
	} 
    // Each column's cell is appended to the same buffer by retrieveColumnEntryString, which moves
    // currentColumnAttributes through the columns in order.
    buffer.append("<TR CLASS="+CSSName+">\n");	
	
	
	// loop through the columns
	// for each column entry, add a table entry accdg to column attributes
	for(columnIndex=0; columnIndex<columnAttributes.size(); columnIndex++) {
		
		// get the column attributes of the ith column
		currentColumnAttributes = (Hashtable)columnAttributes.elementAt(columnIndex);
		
		// retrieve the column entry
		retrieveColumnEntryString(buffer, 
								  nlsTranslationTable, 
								  rowIndex, 
								  columnIndex, 
								  locale);
	} 

	buffer.append("</TR>\n");

	return buffer.toString();
}
/**
 * Retrieve the 'TR' heading row string
 *
 */
private String retrieveHeadingRowString(Hashtable  	nlsTranslationTable){
    
    int columnIndex;
    
    StringBuffer buffer = new StringBuffer();

    // Heading cells follow the same column order and hidden-column rule as the data rows.
    buffer.append("<TR CLASS=list_header>\n");

    // loop through the columns
    for(columnIndex=0; columnIndex<columnAttributes.size(); columnIndex++) {

        // get the column attributes of the ith column
        currentColumnAttributes = (Hashtable)columnAttributes.elementAt(columnIndex);

        // Skipping here, but not renumbering, keeps the COLn ids equal to the indexes that the
        // data cells use.
        if (getDisplayInReport().equalsIgnoreCase("false"))
           continue;

        // The alignment follows the column type, so numeric, date and currency headings sit right
        // over their values.
        buffer.append("<TH"+" id=\"COL"+columnIndex+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
        // columnName is a resource key, and the heading shows its translated text.
        buffer.append((String)nlsTranslationTable.get(getColumnName()));
        buffer.append("</u></TH>\n");
    }

    // close the heading row
    buffer.append("</TR>\n");

    return buffer.toString();

}
/**
 * Retrieve the 'TH', <heading> options
 *
 */
private String getHeadingAlignmentOption(String columnType){
    
	// A null type keeps LEFT; "String" and "enumeration" give LEFT and any other type gives RIGHT.
	// For example, "currency" yields "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
	String	alignment = "LEFT";
	
	if (columnType != null ) {
		if  (columnType.equalsIgnoreCase("String"))  {
			alignment = "LEFT";
		}  else   if  (columnType.equalsIgnoreCase("enumeration"))  {
			alignment = "LEFT";
		}  else {
			alignment = "RIGHT";
		}
	}	
			
	return "NOWRAP "+"VALIGN=BOTTOM" +" "+"ALIGN=" + alignment;
}
/**
 * Retrieve the given attribute name
 *
 */
private String getColumnAttribute(String columnAttributeName) {
    // Reads any attribute of the current column by name; getMappedValue uses it to map enumeration
    // values to resource keys.
    return (String)currentColumnAttributes.get(columnAttributeName);
}
/**
 * Retrieve the 'columnName' attribute
 *
 */
private String getColumnName() {
    return (String)currentColumnAttributes.get("columnName");
}
/**
 * Retrieve the 'columnWidth' attribute
 *
 */
private String getColumnWidth() {
    return (String)currentColumnAttributes.get("columnWidth");
}
/**
 * Retrieve the 'displayInReport' attribute
 *
 */
private String getDisplayInReport() {
    return (String)currentColumnAttributes.get("displayInReport");
}
/**
 * Retrieve the 'maxEntryLength' attribute
 *
 */
private String getMaxEntryLength() {
    return (String)currentColumnAttributes.get("maxEntryLength");
}
/**
 * Retrieve the 'columnType' attribute
 *
 */
private String getColumnType() {
    return (String)currentColumnAttributes.get("columnType");
}
/**
 * Retrieve the 'decimal' attribute
 *
 */
private int getDecimal() {
    // A missing or non-numeric "decimal" attribute makes the Integer constructor throw, and the
    // catch turns that into 0.
    String decimalStr = (String)currentColumnAttributes.get("decimal");
    try {
       return (new Integer(decimalStr)).intValue();
    } catch(Exception e) {
       return 0;
    }
}
/**
 * Retrieve the 'columnKey' attribute
 *
 */
private String getColumnKey() {
    return (String)currentColumnAttributes.get("columnKey");
}
/**
 * Retrieve the 'columnOptions' attribute
 *
 */
private String getColumnOptions() {
    return (String)currentColumnAttributes.get("columnOptions");
}
private void generatePrintCancelButtonHandlers(StringBuffer buffer)  {
	// Defines printButton, which focuses and prints the CONTENTS frame of the parent window, and
	// cancelButton and okButton, which both call top.goBack().
	buffer.append( "   <SCRIPT>\n");
	buffer.append( "      function printButton()\n");
	buffer.append( "      {\n");
	buffer.append( "         parent.CONTENTS.window.focus();\n");
	buffer.append( "         parent.CONTENTS.window.print();\n");
	buffer.append( "      }\n");
	buffer.append( "      function cancelButton()\n");
	buffer.append( "      {\n");
	buffer.append( "         top.goBack();\n");
	buffer.append( "      }\n");
	buffer.append( "      function okButton()\n");
	buffer.append( "      {\n");
	buffer.append( "         top.goBack();\n");
	buffer.append( "      }\n");
	buffer.append( "   </SCRIPT>\n");
}
private String generateOutputHeading(String key, Hashtable  	nlsTranslationTable) {
	StringBuffer buffer = new StringBuffer();
		
	// The title and description come from resource keys built from the report key, such as key +
	// "ReportOutputViewTitle".
	buffer.append("   <H1>"+(nlsTranslationTable.get(key+"ReportOutputViewTitle"))+"</H1>\n");
			
	buffer.append("   "+(nlsTranslationTable.get(key+"ReportDescription"))+"\n");
	
	buffer.append("   <p>\n");

    return buffer.toString();
}
private String generateOutputInputCriteria(String key, Hashtable  	nlsTranslationTable, Locale locale) {
	Hashtable 		reportEnvironment;
	StringBuffer 	buffer     = new StringBuffer("");
		
	    // Each criterion is shown only when its environment entry is present; free-text name lists
	    // are HTML-escaped before they are written out.
	    reportEnvironment = aReportDataBean.getEnv();
		
		String fulfillmentCenters = (String)reportEnvironment.get("FulfillmentCenterNames");
		if (fulfillmentCenters != null) {
			fulfillmentCenters = UIUtil.toHTML(fulfillmentCenters);
		}
		String inventoryAdjustmentCodes = (String)reportEnvironment.get("InventoryAdjustmentCodeNames");
		if (inventoryAdjustmentCodes != null) {
			inventoryAdjustmentCodes = UIUtil.toHTML(inventoryAdjustmentCodes);
		}
		String vendors = (String)reportEnvironment.get("VendorNames");
		if (vendors != null) {
			vendors = UIUtil.toHTML(vendors);
		}
		String items = (String)reportEnvironment.get("ItemsSelected");
		if (items != null) {
			items = UIUtil.toHTML(items);
		}
		String daysWaited   = (String)reportEnvironment.get("DaysWaited");
		String startDate = (String)reportEnvironment.get("StartDate");
		String endDate= (String)reportEnvironment.get("EndDate");
		String days = (String)reportEnvironment.get("Days");
		String percentage = (String)reportEnvironment.get("Percentage");
		String accountListNames	= (String)reportEnvironment.get("accountListNames");
		if (accountListNames != null) {
			accountListNames = UIUtil.toHTML(accountListNames);
		}
		String contractListNames	= (String)reportEnvironment.get("ContractListNames");
		if (contractListNames != null) {
			contractListNames = UIUtil.toHTML(contractListNames);
		}
		
		// The run time is taken once, so the date and time printed below come from the same
		// instant.
		Timestamp currentDateTime = TimestampHelper.getCurrentTime();
		
		
		buffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
	
		// Account List Name
		if  (accountListNames != null ){
			buffer.append("<b>"+(nlsTranslationTable.get(key+"ReportInputCriteriaAccountListNamesTitle"))+"</b> ");
			buffer.append(accountListNames+"<BR>");
		}
		
		// Contracts List Name
		if  (contractListNames != null ){
			buffer.append("<b>"+(nlsTranslationTable.get(key+"ReportInputCriteriaContractListNamesTitle"))+"</b> ");
			buffer.append(contractListNames+"<BR>");
		}
		
		// FullFillment Center Names
		if  (fulfillmentCenters != null ){
			buffer.append("<b>"+ (nlsTranslationTable.get(key+"ReportInputCriteriaFFCTitle"))+"</b> ");
			buffer.append(fulfillmentCenters+"<BR>");
		}

		// IAC Names
		if  (inventoryAdjustmentCodes != null ){
			buffer.append("<b>"+ (nlsTranslationTable.get(key+"ReportInputCriteriaIACTitle"))+"</b> " );
			buffer.append(inventoryAdjustmentCodes+"<BR>");
		}

		// Vendor Names
		if  (vendors != null ){
			buffer.append("<b>"+ (nlsTranslationTable.get(key+"ReportInputCriteriaVendorTitle"))+"</b> ");
			buffer.append(vendors+"<BR>");
		}
		
		// Item Names
		if  (items != null ){
			buffer.append("<b>"+(nlsTranslationTable.get(key+"ReportInputCriteriaItemTitle"))+"</b> ");
			buffer.append(items+"<BR>");
		}

		// Days Waited
		if (daysWaited != null)  {
			buffer.append("<b>"+ (nlsTranslationTable.get(key+"ReportInputCriteriaDaysTitle"))+"</b> ");
            NumberFormat decimalFormatter     = NumberFormat.getNumberInstance(locale);
            // The count is parsed with Long.valueOf and printed with the locale's grouping, so
            // "1234" in a US locale prints as "1,234".
            String  numberString        = decimalFormatter.format(Long.valueOf(daysWaited));
			buffer.append(numberString+"<BR>");
		}

		// Days 
		if (days != null)  {
			buffer.append("<b>"+(nlsTranslationTable.get(key+"ReportInputCriteriaDayTitle"))+"</b> ");
            NumberFormat decimalFormatter     = NumberFormat.getNumberInstance(locale);
            String  numberString        = decimalFormatter.format(Long.valueOf(days));
			buffer.append(numberString+" "+(nlsTranslationTable.get("ReportDays"))+"<BR>");
		}

		// Percentage
		if (percentage != null)  {
			buffer.append("<b>"+(nlsTranslationTable.get(key+"ReportInputCriteriaPercentageTitle"))+"</b> ");
            NumberFormat decimalFormatter     = NumberFormat.getNumberInstance(locale);
            String  numberString        = decimalFormatter.format(Long.valueOf(percentage));
			buffer.append(numberString+"%"+"<BR>");
		}

		// Returns
		if (startDate != null)  {
			// The date range is shown whenever StartDate is present, and EndDate is formatted
			// alongside it.
			buffer.append("<b>"+(nlsTranslationTable.get("ReportOutputViewReturnSelectedDateRange"))+"</b> ");
			buffer.append(getFormattedDate(startDate, locale)+" ");
			buffer.append("<b>"+(nlsTranslationTable.get("ReportOutputViewReturnSelectedDateRangeTo"))+"</b> ");
			buffer.append(getFormattedDate(endDate, locale)+"<BR>");
		}

		// Current Date/Time
		buffer.append("<b>"+(nlsTranslationTable.get(key+"ReportOutputViewRunDateTitle"))+"</b> ");
		buffer.append(TimestampHelper.getDateFromTimestamp(currentDateTime, locale)+" ");
		buffer.append(TimestampHelper.getTimeFromTimestamp(currentDateTime)+"<BR>");
	
		buffer.append("   </DIV>\n   <BR><BR>\n");

    return buffer.toString();
}
private String generateOutputTable(String key, Hashtable  	nlsTranslationTable,Locale locale)  {
	int		i;
	StringBuffer buffer     	= new StringBuffer("");
	// Zero rows still produce the table with its heading row, followed by the no-data message
	// below.
	int          numberOfRows   = aReportDataBean.getNumberOfRows();
	boolean		 newRow	= true;	
	
	buffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

	// retrieve column heading
	buffer.append(retrieveHeadingRowString(nlsTranslationTable));	
	
	// for entry of entry in the data bean, generate html row structure
	for(i=0; i<numberOfRows; i++) {		
	
		// retrieve each row of the data bean
		buffer.append(retrieveRowString(nlsTranslationTable, i, locale, newRow));  
		// Row 0 gets list_row1, row 1 gets list_row2, row 2 gets list_row1 again, and so on.
		newRow = !newRow;
	} 
	
	buffer.append("</TABLE>\n");
	
	if (numberOfRows == 0)  {
		buffer.append("<P align=center><B>");
		// The table has already been closed, so the message appears centred beneath the empty
		// table.
		buffer.append((String)nlsTranslationTable.get("ReportOutputViewNoDataRetrieved"));
		buffer.append("</B></P>");
	}

	return  buffer.toString();
}
private String generateHeaderInformation(String key, Hashtable  	nlsTranslationTable, HttpServletRequest request) throws ServletException {
	StringBuffer 	buffer = new StringBuffer();

	// The field is set here and is what getFormattedAmount later reads for the currency and
	// language id.
	cmdContext = (CommandContext)request.getAttribute("CommandContext");     	
	      	
	// When the store cannot be read, this variant returns an empty header, so the caller still
	// writes the rest of the page.
	try {
		aStoreAccessBean = cmdContext.getStore();
	} catch( Exception e ) {
		System.out.println("Can't get store... unable to continue.");
		return "";
	}        	
        	
	// The shared bean is reset before it is activated, so activation works from this request's
	// data.
	try {
		((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
	} catch( Exception e ) {
		System.out.println("Cannot set requestProperties to null ...");
	}
	DataBeanManager.activate(aReportDataBean, request);
	
	aReportDataBean.getEnv();

	// The parameters from the bean drive everything after this point: the column list, the
	// defaults and the styles.
	parameterObject = aReportDataBean.getUserDefinedParameters();
	// With no parameters the column merge is skipped, and columnAttributes keeps whatever it held
	// before.
	if( parameterObject.isEmpty() ) {
		System.out.println("Parameter Object is empty... unable to continue.");
		return "";
	}

	setColumnAttributes();
	
	buffer.append("<STYLE type='text/css'>");
	// THStyle and TDStyle are written inside the STYLE element unchanged.
	buffer.append((String)parameterObject.get("THStyle"));
	buffer.append((String)parameterObject.get("TDStyle"));
	buffer.append("</STYLE>");
	   
	buffer.append("   <TITLE>"+(nlsTranslationTable.get(key+"ReportOutputViewTitle"))+"</TITLE>\n");

	generatePrintCancelButtonHandlers(buffer);

    return buffer.toString();

}
/**
 * Format column entry according to column attributes
 *
 */
private String formatColumnEntry(int         	rowNumber, 
								 Hashtable  	columnAttributesTable, 
								 Hashtable  	nlsTranslationTable, 
								 String       	entryValue, 
								 Locale		  	locale) {

	String   returnedValue;
	// A missing currency value becomes "0", so currency cells show a formatted zero; for any other
	// type an empty value gives an empty cell.
	if ((entryValue ==null)||(entryValue.length() == 0)) {
		if (getColumnType().equalsIgnoreCase("currency"))  {
			entryValue = "0";
		}  else {
			return "";
		}
	}
	
	entryValue = entryValue.trim();
	
	// Type names match without regard to case; any type not listed here falls through to plain
	// truncated text.
	if (getColumnType().equalsIgnoreCase("date"))  {
		returnedValue = getFormattedDate(entryValue, locale);
	}  else if (getColumnType().equalsIgnoreCase("month"))  {
		returnedValue =  getFormattedMonth(nlsTranslationTable, entryValue);
	} else if (getColumnType().equalsIgnoreCase("currency"))  {
		returnedValue =  getFormattedAmount(entryValue,rowNumber);
	} else if (getColumnType().equalsIgnoreCase("integer"))  {
		returnedValue =  getFormattedNumber(nlsTranslationTable, entryValue, true, locale);
	} else if (getColumnType().equalsIgnoreCase("decimal"))  {
		returnedValue =  getFormattedNumber(nlsTranslationTable, entryValue, false, locale);
	} else if (getColumnType().equalsIgnoreCase("enumeration"))  {
		returnedValue =  getMappedValue(nlsTranslationTable,entryValue, locale);
	} else {
		// The text is cut to maxEntryLength characters before escaping. For example, a limit of 5
		// turns "Spring Sale" into "Sprin".
		returnedValue =  UIUtil.toHTML(entryValue.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()),entryValue.length())));
	}

	return returnedValue;
	
}
private String getMappedValue(Hashtable nlsTranslationTable, String value, Locale locale)  {
	String nlsConstantLabel;
	
	// The raw value is itself looked up as an attribute of the column. For example, with attribute
	// "A" set to "StatusActive", a value of "A" shows the translated text for StatusActive.
	nlsConstantLabel = getColumnAttribute(value);
	if (nlsConstantLabel == null) {
		// Values that the column does not map show a shared "undefined" label instead of the raw
		// value.
		return (String)nlsTranslationTable.get("ReportOutputViewEnumerationValueUndefined");
	}

	return (String)nlsTranslationTable.get(nlsConstantLabel);	
        
}
	/**
     * Retrieve currency symbol (look from outside, in: columns, report environment, and command context) 
     * and return the formatted currency amount
     *
     */
    public  String getFormattedAmount(String currencyAmount, int currentRowNumber){
    	
	    BigDecimal currencyNumber;
	    String     currencySymbol;
	    String     formattedAmount;
	
	    if (currencyAmount == null || currencyAmount.equals("")) 
	      return "";
	    
	    // The amount is parsed before the try block, so only the symbol lookup and the formatting
	    // steps are covered by the "-error-" fallback.
	    currencyNumber=new BigDecimal(currencyAmount);
        	
		try {
			// Without a currencySymbolColumn attribute, the symbol comes from the environment's
			// "Currency" entry and then from the command context.
			String columnName = getColumnAttribute("currencySymbolColumn");
			currencySymbol = null;
			Hashtable reportEnvironment = aReportDataBean.getEnv();
		
	        if (columnName == null) {
				if (reportEnvironment != null)
					currencySymbol = (String)reportEnvironment.get("Currency");
	
				if (currencySymbol == null)
					currencySymbol = cmdContext.getCurrency();
			} else  {
	            // The attribute names a column with a one-character prefix. For example, "C3"
	            // gives substring "3", so the symbol is read from column 3 of the same row.
	            int columnNum = Integer.parseInt(columnName.substring(1));
	            //get currency value from column[columnNum]            
	            currencySymbol = aReportDataBean.getValue(currentRowNumber,columnNum);
			}
	        
	        // When no symbol can be found, the raw amount string is shown unformatted.
	        if (currencySymbol == null)
	          return currencyAmount;
        	
			MonetaryAmount  amount       = new MonetaryAmount(currencyNumber, currencySymbol);
			FormattedMonetaryAmountDataBean      retailPriceDisplay  = new FormattedMonetaryAmountDataBean(amount, aStoreAccessBean, cmdContext.getLanguageId());
			
			formattedAmount = retailPriceDisplay.toString();
		
		} catch(Exception e) {
			e.printStackTrace();	
			// Any failure while formatting shows "-error-" in the cell, and the stack trace is
			// printed.
			return "-error-";
		}
	
		return formattedAmount;
		
	}
    /**
     * Return the formatted number (to be exact, in integer and fraction part)
     *
     */

    public  String getFormattedNumber(Hashtable nlsTranslationTable, String dataNumber, boolean integer, Locale locale) {
    
    	NumberFormat decimalFormatter = NumberFormat.getNumberInstance(locale);
    	// All four digit limits are optional column attributes; only the limits that are present
    	// change the locale's default format.
    	String minxFr= (String) currentColumnAttributes.get("setMinimumFractionDigits");
    	String maxxFr= (String) currentColumnAttributes.get("setMaximumFractionDigits");
    	String minxIn= (String) currentColumnAttributes.get("setMinimumIntegerDigits");
    	String maxxIn= (String) currentColumnAttributes.get("setMaximumIntegerDigits");
    	try {
	    	
			

	    	if (integer) { 
				decimalFormatter.setParseIntegerOnly(true);
				if (minxIn != null) decimalFormatter.setMinimumIntegerDigits( Integer.parseInt(minxIn) ); 
				if (maxxIn != null) decimalFormatter.setMaximumIntegerDigits( Integer.parseInt(maxxIn) );
				// The integer path parses with Long.valueOf, so a value such as "12.5" fails and
				// the invalid-number label is shown instead.
				return decimalFormatter.format(Long.valueOf(dataNumber));
	    	} else  {
				decimalFormatter.setParseIntegerOnly(false);
				if (minxIn != null) decimalFormatter.setMinimumIntegerDigits( Integer.parseInt(minxIn) );
				if (maxxIn != null) decimalFormatter.setMaximumIntegerDigits( Integer.parseInt(maxxIn) );
				if (minxFr != null) decimalFormatter.setMinimumFractionDigits( Integer.parseInt(minxFr) );
				if (maxxFr != null) decimalFormatter.setMaximumFractionDigits( Integer.parseInt(maxxFr) );
				// For example, with both fraction limits at 2, "3.456" formats as "3.46" in a US
				// locale.
				return decimalFormatter.format(Double.valueOf(dataNumber));
	    	}
	    	
    	} catch (Exception e) {
    		// Any parse or format failure shows the translated invalid-number label instead of the
    		// value.
    		return (String)nlsTranslationTable.get("ReportOutputViewRunInvalidNumberOrFormat");
    	}

	}
	/**
     * Return the formatted date
     *
     */

    public  String  getFormattedDate(String dateString, Locale locale) {

    	// Values that already contain a space are assumed to hold a time and are passed to the
    	// timestamp parser unchanged.
    	String dStr = new String(dateString).trim();

		// no time part: append a default time so it parses as a timestamp
		if (dStr.indexOf(' ') < 0) {
		   int nInd = 0;

		   // Without a dot the whole string is taken as the date. With a dot, the text is cut at
		   // the last '-', so a value of the form yyyy-mm-dd-hh.mm.ss keeps only yyyy-mm-dd.
		   if (dStr.indexOf('.') < 0) {
		      nInd = dStr.length();
		   } else {
		      nInd = dStr.lastIndexOf('-');
		   }

		   dStr = dStr.substring(0, nInd) + " 00:00:01.000000000";
		}

    	return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(dStr), locale);

	}
	/**
     * Return the formatted month
     *
     */

    public  String getFormattedMonth(Hashtable nlsTranslationTable,String dataNumber) {
    	    
		// A value outside 1 to 12 gives an empty cell.
		int nMonth = Integer.parseInt(dataNumber);
		
		// Do a check to see if Month is in between 1 and 12
		if( (nMonth < 1) || (nMonth > 12)) {
			return "";
		}
		
		Vector monthLocale = new Vector();
		// The month names are one whitespace-separated resource string, and month n is its nth
		// token; for example, 3 gives the third token.
		StringTokenizer strMonth = new StringTokenizer((String)nlsTranslationTable.get("ReportOutputViewMonthList"));
		while( strMonth.hasMoreTokens() ) {
			monthLocale.addElement(strMonth.nextToken());
		}
		
		return (String)monthLocale.elementAt(nMonth-1);

	}



/**
 * Generate the html content for heading
 * @param 	key  resource key of the heading
 * @param 	nlsTranslationTable  translated resources
 * @return	String		return heading
 */
private String biGenerateOutputHeading(String key, Hashtable nlsTranslationTable)	{

	StringBuffer buffer = new StringBuffer();
	// Here the report key itself is the title's resource key, with no suffix added.
	buffer.append("   <H1>"+nlsTranslationTable.get(key)+"</H1>\n");
	buffer.append("   <p>\n");

	return buffer.toString();
}
/**
 * Generate the html content
 *
 * @param 	key  resource key of the report
 * @param 	nlsTranslationTable  translated resources
 * @param 	locale  locale used for the run date
 * @return	String		return inputcriteria
 */
private String biGenerateOutputInputCriteria(String key, Hashtable  	nlsTranslationTable, Locale locale)	{
	Hashtable 		reportEnvironment;
	StringBuffer 	buffer     = new StringBuffer("");
	
	reportEnvironment = aReportDataBean.getEnv();	
	// "Time" is an entry of the report environment, HTML-escaped before it is written next to the
	// translated "Report" label.
	String Time = (String)reportEnvironment.get("Time");
	if (Time != null) {
		Time = UIUtil.toHTML(Time);
	}
	
	Timestamp currentDateTime = TimestampHelper.getCurrentTime();
	
	buffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
	buffer.append("<b>"+nlsTranslationTable.get("Report")+":</b>" + "  "+Time+"<br>\n");
	// The description row uses the resource key + "Description".
	buffer.append("<b>"+nlsTranslationTable.get("contextListColumn2Heading")+":</b>" + "  "+nlsTranslationTable.get(key+"Description")+ "<br>\n");
	buffer.append("<b>"+nlsTranslationTable.get("ReportOutputViewRunDateTitle")+":</b> ");
	buffer.append(TimestampHelper.getDateFromTimestamp(currentDateTime, locale)+" ");
	buffer.append(TimestampHelper.getTimeFromTimestamp(currentDateTime)+"<BR>");
	buffer.append("</DIV>\n<BR><BR>\n");
	return buffer.toString();
}
/**
 * Generate the html content
 *
 * @param 	key  resource key of the title
 * @param 	nlsTranslationTable  translated resources
 * @param 	request  current request
 * @return	String		return header of the table
 */
private String biGenerateHeaderInformation(String key, Hashtable  	nlsTranslationTable, HttpServletRequest request) throws ServletException {
 
	StringBuffer 	buffer = new StringBuffer();
	
		// This repeats the setup in generateHeaderInformation, except that a missing store throws
		// a ServletException, which _jspService's catch passes to handlePageException.
		cmdContext = (CommandContext)request.getAttribute("CommandContext");     	
      	
        try {
        	aStoreAccessBean = cmdContext.getStore();
	   	} catch( Exception e ) {
			System.out.println("Can't get store... unable to continue.");
			throw new ServletException("Can't get store... unable to continue.", e);
	   	}        	
        	
		try {
			((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
		} catch( Exception e ) {
			System.out.println("Cannot set requestProperties to null ...");
		}
        DataBeanManager.activate(aReportDataBean, request);
		aReportDataBean.getEnv();
	    parameterObject = aReportDataBean.getUserDefinedParameters();

	    // As in generateHeaderInformation, empty parameters return an empty header and leave the
	    // column list as it was.
	    if( parameterObject.isEmpty() ) {
	      System.out.println("Parameter Object is empty... unable to continue.");
	      return "";
	    }
				
	    setColumnAttributes();
        
        // add style
        buffer.append("<STYLE type='text/css'>");
	    buffer.append((String)parameterObject.get("THStyle"));
	    buffer.append((String)parameterObject.get("TDStyle"));
	    buffer.append("</STYLE>");
        // The page title uses the report key's own resource text, matching
        // biGenerateOutputHeading.
        buffer.append("   <TITLE>"+nlsTranslationTable.get(key)+"</TITLE>\n");
        generatePrintCancelButtonHandlers(buffer);

        return buffer.toString();

    }

    /**
     * Static flag read by the double-checked block in _jspService so that _jspx_init runs only
     * once per class.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }


  /**
   * The method is synchronized on this page instance, so requests to it run one at a time; this
   * matters because the report bean, the parameters and the column cursor are all instance fields.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse  response) throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jsptags = new Stack();


    try {
      // _jspx_init has an empty body, so this block only sets the flag.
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
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This later call declares UTF-8 after the ISO-8859-1 type set above.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
    
	// The three headers tell browsers and proxies not to cache the report, so each view reflects a
	// fresh run.
	response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
	response.setDateHeader("Expires",0);
      out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");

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
    
		// This prefix selects the report's resource keys, such as "initiativeClickedDescription".
		String	bundleKey = "initiativeClicked";
		
		// This local shadows the cmdContext field; the field is filled separately from the same
		// request attribute in biGenerateHeaderInformation.
		CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
		Locale locale = cmdContext.getLocale();

		Hashtable nlsTranslationTable ;
	  	// The translated resource table for the request locale feeds every label, title and column
	  	// heading below.
	  	nlsTranslationTable = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale); 
	
      out.write("\r\n<html>\r\n\r\n   <head>\r\n     <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n     ");
      // This call must come before the table because it activates the bean and builds
      // columnAttributes.
      out.print(biGenerateHeaderInformation(bundleKey, nlsTranslationTable, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(bundleKey, nlsTranslationTable));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(bundleKey, nlsTranslationTable, cmdContext.getLocale()));
      out.write("\r\n      ");
      // Writes the table using the columns set up by the header call and the rows of the activated
      // bean.
      out.print(generateOutputTable(bundleKey, nlsTranslationTable, cmdContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // On any error, buffered output is discarded before the page context handles the exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jsptags.empty()) 
      ((Tag) _jsptags.pop()).release();

      // The page context is released in all cases, whether the page finished or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
