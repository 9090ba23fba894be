/*
 * Renders the product sales value report as one HTML page built from a report data bean and a
 * table of localized labels. `_jspService` fetches the labels for the request locale and then
 * calls three builders in order: the head builder, the heading and criteria builders, and the
 * table builder. The head builder activates the bean and turns its column definitions into merged
 * per-column attribute tables. The table builder then walks the rows and columns, setting
 * `currentColumnAttributes` before each cell so that the small getters read that column's
 * settings. All of this state is kept in instance fields that every request shares, and
 * `_jspService` is synchronized, so one request renders at a time.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Compiled page servlet whose helper methods return HTML fragments as strings, which `_jspService`
 * prints in document order.
 */
public class _biProductSalesValueReportOutputView
  extends HttpJspBase
{

  /**
   * Store of the current command context, set in the header builders and passed to the currency
   * formatter for each amount cell.
   */
  StoreAccessBean aStoreAccessBean = null;
  /**
   * Single report bean reused by every request; it is activated again for each request before its
   * rows or environment are read.
   */
  ReportDataBean aReportDataBean= new ReportDataBean();
  /**
   * User-defined report parameters from the bean, holding "columns", "columnDefaultAttributes" and
   * the "THStyle"/"TDStyle" CSS text.
   */
  Hashtable parameterObject = new Hashtable();
  /**
   * One merged attribute table per report column, in the order the columns are defined; rebuilt by
   * `setColumnAttributes` on each request.
   */
  Vector columnAttributes = new Vector();
  /**
   * Cursor holding the attributes of the column now being rendered; every `getColumn*` getter
   * reads it, so it must be set before any of them is called.
   */
  Hashtable currentColumnAttributes = null;
  /**
   * Command context taken from the request, used later for the currency and language when amounts
   * are formatted.
   */
  CommandContext cmdContext = null;
  static final String fHeader = ""; 

  private void setColumnAttributes() {

    // Defaults apply to every column unless the column's own table overrides a key.
    Hashtable defaultAttributes = (Hashtable) parameterObject
	.get("columnDefaultAttributes");

    // Each element is a Hashtable of one column's own attributes; a column's position here becomes
    // its index i in the `COLi` header ids.
    Vector allColumns = (Vector) parameterObject.get("columns");

    // Clearing first keeps columns from an earlier request from piling up in the shared vector.
    if(columnAttributes != null)
    	columnAttributes.removeAllElements();
        // Builds each column's table in two passes so later puts win: for example, a default
        // `maxEntryLength` of "20" and a column value of "40" leave "40".
        for (int i = 0; i < allColumns.size(); i++) {
        	Hashtable keys = new Hashtable();
        	Hashtable columnAttrib = (Hashtable) allColumns.elementAt(i);

        	// Get default column attributes
        	Enumeration attrKeys = defaultAttributes.keys();
        	// First pass copies every default key into the fresh table.
        	while (attrKeys.hasMoreElements()) {
        		String key = (String)attrKeys.nextElement();
        		keys.put(key, defaultAttributes.get(key));
		}

		// Add/Replace column specified attributes
		Enumeration colAttrKeys = columnAttrib.keys();
		// Second pass adds the column's own keys, replacing any default with the same name.
		while (colAttrKeys.hasMoreElements()) {
			String key =  (String)colAttrKeys.nextElement();
			keys.put(key, columnAttrib.get(key));
		}
		// Appended in column order, which both the heading row and the data rows follow.
		columnAttributes.addElement(keys);
	}
  }

  private void retrieveColumnEntryString(
	StringBuffer buf, Hashtable labels, int rowNum, int columnNum, 
        Locale locale)
  { 
    // Reads the raw value for this row under the column's key; it is both the cell text to format
    // and the value substituted into link parameters.
    String colKey = this.aReportDataBean.getValue(rowNum, getColumnKey());

    // A hidden column writes no `<TD>`, matching the heading row, which also skips it, so the
    // cells stay under their headings.
    if(getDisplayInReport().equalsIgnoreCase("false"))
	return;

        // Add column options
    
    
    buf.append("<TD"+ " headers=\"COL"+columnNum+"\" "+getColumnOptions()+">");
	
    // A column with a `columnLink` entry wraps its value in an anchor that calls
    // `top.setContent(title, url)` with the localized title.
    if( currentColumnAttributes.containsKey("columnLink")) {
    	Hashtable columnLink = (Hashtable)(currentColumnAttributes.get("columnLink"));
    	if( columnLink != null ) {
    		buf.append( 
    				"<a href=\"javascript:top.setContent('");
    		buf.append(UIUtil.toJavaScript((String)labels.get((String)columnLink.get("title"))));
    		buf.append("','");
    		buf.append((String) columnLink.get("url"));
    		
    		// Each parameter is a Hashtable with "name" and "value"; every non-null entry is
    		// written as `name=value` followed by '&'.
    		Vector p =Util.convertToVector(columnLink.get("parameters"));
     		  
     		if( p != null ){
    		     buf.append("?");
    		     // Placeholder form `$<columnKey>$`; a value equal to it is replaced with this
    		     // row's value, so each row links with its own key.
    		     String keyValue = "$"+currentColumnAttributes.get("columnKey")+"$";
    		     Enumeration e = p.elements();
    		     Object varParm = null;
    		     while( e.hasMoreElements() ){
    			        Hashtable singleParm = (Hashtable)(e.nextElement());
    			        if( singleParm != null ){
    			           	String parmName = (String)singleParm.get("name");
                            String parmValue = (String)singleParm.get("value");
                            
                            if( parmName != null && parmValue != null ){
                                // An empty value means the parameter is taken from the report
                                // environment under the same name, escaped for both JavaScript and
                                // HTML.
                                if( parmValue.equals("") ){
                                    Hashtable env = aReportDataBean.getEnv();
                                    String tmp = parmName+"=";
                                    buf.append(tmp);
                                  	buf.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(parmName))));
                                }   
                                else if( parmValue.equals(keyValue) ) {
                   				  	// For example, with `columnKey` "C1", a value of "$C1$" and a
                   				  	// row value of "42", this writes `name=42`.
                   				  	String tmp = parmName+"=";
                   				  	buf.append(tmp);
                   				  	buf.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(parmValue,keyValue,colKey))));}
                  				else if( parmValue.length() > 0 ) {
				                   	// Any other non-empty value is copied into the URL exactly as
				                   	// configured.
				                   	String tmp = parmName+"=";
				                   	buf.append(tmp);
				                   	buf.append(parmValue); }}
				              buf.append('&');}}}

                    // Closes the `setContent` call; the trailing true is passed through to that
                    // script function.
                    buf.append("',true);\">");
    	}
    }

				// The cell text goes inside the anchor when there is one, so the formatted value
				// is what the user clicks.
				buf.append(formatColumnEntry(rowNum, 
					currentColumnAttributes, labels, colKey, locale));

		buf.append("</TD>\n");
      	
  }

  private String retrieveRowString(
	Hashtable labels, int rowNum, Locale locale, boolean evenRow
  )
  { 
    StringBuffer buf = new StringBuffer();

    String rowClass;
	
    // Rows alternate between the two CSS classes; the caller flips `evenRow` for each row.
    if (evenRow)
    	rowClass = "list_row1";  
    else
    	rowClass = "list_row2";  

    buf.append("<TR CLASS="+ rowClass + ">\n");
	
    // Add values for each column.
    for(int i=0; i < columnAttributes.size(); i++) {        
       	// Sets the shared cursor before each cell, because `retrieveColumnEntryString` and the
       	// getters it calls read the current column only through this field.
       	currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
       	retrieveColumnEntryString(buf, labels, rowNum, i, locale);
    } 
	buf.append("</TR>\n");
	return buf.toString();
  }

  private String retrieveHeadingRowString(Hashtable labels)
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<TR CLASS=list_header>\n");

    // Loops over the same merged columns as the data rows, so the heading ids `COLi` match the
    // `headers` attribute that each data cell writes.
    for (int i = 0; i < this.columnAttributes.size(); i++) {
        currentColumnAttributes = (Hashtable) this.columnAttributes.elementAt(i);
				
			// If the column is not to be displayed in the report, it should be excluded

		if(getDisplayInReport().equalsIgnoreCase("false"))
			continue;
			// Text-like columns are left-aligned and all other types right-aligned, so the
			// headings line up with numeric values.
			String align = getHeadingAlignmentOption(getColumnType());
			// The index i is kept even when hidden columns are skipped, so the ids can have gaps
			// but still pair with their cells.
			buf.append("<TH id=\"COL"+i+"\" "+
									align+"><u>");
		    buf.append((String)labels.get(getColumnName()));
		    buf.append("</u></TH>\n");}        
		buf.append("</TR>\n");
		return buf.toString();}

  private String getHeadingAlignmentOption(String columnType) {

	// A null type also falls through to LEFT.
	String headingAlignment = "LEFT";

	// For example, "String" or "enumeration" gives LEFT, while "currency" or "integer" gives
	// RIGHT.
	if( columnType != null ){

		if( columnType.equalsIgnoreCase("String") )
			headingAlignment = "LEFT";
		else if( columnType.equalsIgnoreCase("enumeration"))
			headingAlignment = "LEFT";
		else
			headingAlignment = "RIGHT";}
	    
	// Returns attribute text that is placed directly inside the `<TH>` tag.
	return 	"NOWRAP VALIGN=BOTTOM ALIGN="+headingAlignment;}
	
  private String getColumnAttribute( String key ) {
	return (String) this.currentColumnAttributes.get(key);}

  private String getColumnName() {
	return (String) this.currentColumnAttributes.get("columnName");}

  private String getColumnWidth() {
	return (String) this.currentColumnAttributes.get("columnWidth");}

  private String getDisplayInReport() {
	return (String) this.currentColumnAttributes.get("displayInReport");}

  private String getMaxEntryLength() {
	return (String) this.currentColumnAttributes.get("maxEntryLength");}

  private String getColumnType() {
	return (String) this.currentColumnAttributes.get("columnType");}

  /**
   * Returns 0 when the "decimal" attribute is missing or not an integer, because the failed
   * conversion is caught.
   */
  private int getDecimal() {
	String dec = (String) this.currentColumnAttributes.get("decimal");
	try {
		return (new Integer(dec));
	}
	catch (Exception e) {
		return 0;}}

  private String getColumnKey() {
	return (String) this.currentColumnAttributes.get("columnKey");}

  private String getColumnOptions() {
	return (String) this.currentColumnAttributes.get("columnOptions");}


  /**
   * Emits the print, cancel and OK handlers the enclosing frame calls; print focuses and prints
   * the CONTENTS frame, and the other two go back.
   */
  private void generatePrintCancelButtonHandlers(StringBuffer buffer) {

    buffer.append("   <SCRIPT>\n");
    buffer.append("      function printButton()\n");
    buffer.append("      {\n");
    buffer.append("         parent.CONTENTS.window.focus();\n");
    buffer.append("         parent.CONTENTS.window.print();\n");
    buffer.append("      }\n");
  
    buffer.append("      function cancelButton()\n");
    buffer.append("      {\n");
    buffer.append("         top.goBack();\n");
    buffer.append("      }\n");
  
    buffer.append("      function okButton()\n");
    buffer.append("      {\n");
    buffer.append("         top.goBack();\n");
    buffer.append("      }\n");
  
    buffer.append("   </SCRIPT>\n");}

  private String generateOutputHeading(String reportName, Hashtable labels) {

    StringBuffer buffer = new StringBuffer();

    // Main report heading.
    buffer.append("   <H1>"+labels.get(reportName+"ReportOutputViewTitle")+"</H1>\n");

    // Report description.
    buffer.append("   "+labels.get(reportName+"ReportDescription")+"\n");
    buffer.append("   <p>\n");
	
    return buffer.toString();}
	
  private String generateOutputInputCriteria(
	String reportName, Hashtable labels, Locale loc
  )
  {
    StringBuffer buffer = new StringBuffer("");
    
    // Criteria come from the bean's environment, so the bean must already be activated by a header
    // builder.
    Hashtable hEnv = aReportDataBean.getEnv();

    // Reference input data values entered by the user.
    
    String fulfillmentCenterNames = (String)hEnv.get("FulfillmentCenterNames" );
    // Free-text name lists are HTML-escaped; numeric and date values are instead formatted further
    // down.
    if (fulfillmentCenterNames != null)
        fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);
    
    String inventoryAdjustmentCodeNames = (String)hEnv.get("InventoryAdjustmentCodeNames" );
    if (inventoryAdjustmentCodeNames != null)
        inventoryAdjustmentCodeNames = UIUtil.toHTML(inventoryAdjustmentCodeNames);

    String vendorNames = (String)hEnv.get("VendorNames" );
    if (vendorNames != null)
    	vendorNames = UIUtil.toHTML(vendorNames);

    String items = (String)hEnv.get("ItemsSelected" );
    if (items != null)
        items = UIUtil.toHTML(items);

    // These values are parsed with `Long.valueOf` or as dates below, so a non-numeric string would
    // throw out of this method.
    String daysWaited = (String)hEnv.get("DaysWaited" );
    String startDate = (String)hEnv.get("StartDate" );
    String endDate = (String)hEnv.get("EndDate" );
    String days = (String)hEnv.get("Days" );
    String percentage = (String)hEnv.get("Percentage" );

    String accountNames = (String)hEnv.get("accountListNames");
    if (accountNames != null)
    	accountNames = UIUtil.toHTML(accountNames);

    String contractNames = (String)hEnv.get("ContractListNames" );
    if (contractNames != null)
        contractNames = UIUtil.toHTML(contractNames);
    	
    // The run time is captured once, so the printed date and time come from the same instant.
    Timestamp timestamp = TimestampHelper.getCurrentTime();

    // Format input criteria to HTML format.
    buffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    // Append account list names.
    if (accountNames != null) {
    	buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaAccountListNamesTitle")+"</b> ");
		buffer.append(accountNames+"<BR>");}

    // Append contracts list names.
    if (contractNames != null) {
    	buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaContractListNamesTitle")+"</b> ");
		buffer.append(contractNames+"<BR>");}
    
    // Append fulfillment center names.
    if (fulfillmentCenterNames != null) {
		buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaFFCTitle")+"</b> ");
		buffer.append(fulfillmentCenterNames+"<BR>");}

    // Append inventory adjustment code names.
    if (inventoryAdjustmentCodeNames != null) {
		buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaIACTitle")+"</b> ");
		buffer.append(inventoryAdjustmentCodeNames+"<BR>");}

    // Append vendor names.
    if (vendorNames != null) {
		buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaVendorTitle")+"</b> ");
		buffer.append(vendorNames+"<BR>");}

    // Append items.
    if (items != null) {
		buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaItemTitle")+"</b> ");
		buffer.append(items+"<BR>");}

    // Append days waited.
    if (daysWaited != null) {
		buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaDaysTitle")+"</b> ");
		buffer.append(NumberFormat.getNumberInstance(loc).format(Long.valueOf(daysWaited))+"<BR>");}
		
    // Append days.
    if (days != null) {
		buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaDayTitle")+"</b> ");
		buffer.append(NumberFormat.getNumberInstance(loc).format(Long.valueOf(days))+" "+labels.get("ReportDays")+"<BR>");}

    // Append percentage.
    if (percentage != null) {
		buffer.append("<b>"+labels.get(reportName + "ReportInputCriteriaPercentageTitle")+"</b> ");
		buffer.append(NumberFormat.getNumberInstance(loc).format(Long.valueOf(percentage))+"%"+"<BR>");}

    // Append start date and end date.
    if (startDate != null) {
		// The end date is printed only together with a start date and is formatted by the same
		// date routine.
		buffer.append("<b>"+labels.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
		buffer.append(getFormattedDate(startDate,loc)+" ");
		buffer.append("<b>"+labels.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
		buffer.append(getFormattedDate(endDate,loc)+"<BR>");}

	// Append current date and time.
    buffer.append("<b>"+labels.get(reportName + "ReportOutputViewRunDateTitle")+"</b> ");
    buffer.append(TimestampHelper.getDateFromTimestamp(timestamp, loc)+" ");
    buffer.append(TimestampHelper.getTimeFromTimestamp(timestamp)+"<BR>");

    buffer.append("   </DIV>\n   <BR><BR>\n");
    
    return buffer.toString();}
  
  private String generateOutputTable(
	String reportName, Hashtable labels, Locale locale)
  {
    StringBuffer buffer = new StringBuffer("");
		
    boolean even = true;

    // Row count drives both the loop and the no-data message.
    int rowCount   = aReportDataBean.getNumberOfRows();

    // Append table rows


	buffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
	buffer.append(retrieveHeadingRowString(labels));
    // The heading row is always written, even when there are no rows.
    for (int i = 0; i < rowCount; i++) { 
       	buffer.append(retrieveRowString(labels, i, locale, even));	
       	// Flips for the next row: row 0 is `list_row1`, row 1 is `list_row2`, row 2 is `list_row1`
       	// again.
       	even = (even ? false : true);} 

    buffer.append("</TABLE>\n");
	
    // Check if no data is retrieved (ie. Row Count is 0)
    if(rowCount == 0) {
		buffer.append("<P alian=center><B>");
		String text = (String)labels.get("ReportOutputViewNoDataRetrieved");
		buffer.append(text);
		buffer.append("</B></P>");}

    return buffer.toString();}

  private String generateHeaderInformation( 
	String reportName, Hashtable labels, HttpServletRequest request
  )
    throws ServletException
  {
    StringBuffer buffer = new StringBuffer();

	 // Gets the command context from the request attribute; the store lookup and later currency
	 // formatting depend on it.
	 cmdContext = (CommandContext)request.getAttribute("CommandContext");
    try {
	// If the store can't be read, this variant logs it and returns an empty head instead of
	// throwing.
	aStoreAccessBean = cmdContext.getStore();
    } catch (Exception ex) {
	System.out.println("Can't get store... unable to continue.");
	return "";
    }
    	// The shared bean is reused across requests, so its request properties are set to null
    	// before activation; a failure here is only logged and rendering goes on.
    	try {
		((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    	} catch (Exception ex) {
		System.out.println("Cannot set requestProperties to null ...");
	}


    // Activate the Report Data Bean
    DataBeanManager.activate(
	aReportDataBean,
	request
    );
    // Reads the environment once activation has run; the return value is not used here.
    aReportDataBean.getEnv();


    // Retrieve the parameter hashtable
    this.parameterObject = 
	aReportDataBean.getUserDefinedParameters();
	
    // An empty parameter table ends the head early, before `setColumnAttributes` could run against
    // missing column definitions.
    if ( this.parameterObject.isEmpty() ) {
	System.out.println("Parameter Object is empty... unable to continue.");
		return "";
	}

    // Must run after the parameters are loaded and before any row or heading is built, because
    // those read `columnAttributes`.
    setColumnAttributes();

    // Add style information to the output
    buffer.append("<STYLE type='text/css'>");
    // The style text is inserted as given, inside the `<STYLE>` element.
    buffer.append((String)this.parameterObject.get("THStyle"));
    buffer.append((String)this.parameterObject.get("TDStyle"));
    buffer.append("</STYLE>");

    // HTML title
    buffer.append("   <TITLE>"+labels.get(reportName+"ReportOutputViewTitle")+"</TITLE>\n");
	
    // JavaScript functions
    this.generatePrintCancelButtonHandlers(buffer);	
	
    return buffer.toString();}

  private String formatColumnEntry(
	int rowNum, Hashtable attributes, Hashtable labels, 
	String entryValue, Locale locale
  ) { 
    // An empty currency value becomes "0", so the cell shows a formatted zero amount; empty values
    // of other types give an empty cell.
    if ((entryValue == null) || (entryValue.length() == 0))
		if(!getColumnType().equalsIgnoreCase("currency"))
		    return "";	
		else
			entryValue="0";

    // Values are trimmed before dispatch, so surrounding spaces don't affect number parsing or
    // truncation.
    entryValue = entryValue.trim();	
	
    // Call appropriate formatting function based on column type
    if (getColumnType().equalsIgnoreCase("date"))
		return getFormattedDate(entryValue, locale);
	    
    else if (getColumnType().equalsIgnoreCase("month"))
		return getFormattedMonth(labels, entryValue);

    else if( getColumnType().equalsIgnoreCase("currency") ) 
		return getFormattedAmount(entryValue,rowNum);
		
    else if (getColumnType().equalsIgnoreCase("integer"))
		return getFormattedNumber(labels, entryValue, true, locale);

    else if (getColumnType().equalsIgnoreCase("decimal"))
        	return getFormattedNumber(labels, entryValue, false, locale);

    else if (getColumnType().equalsIgnoreCase("enumeration"))
		return getMappedValue(labels, entryValue, locale);

    else {
		// Plain text is cut to `maxEntryLength` and only then HTML-escaped: with a limit of 10, a
		// 17-character name keeps its first 10 characters.
		int maxLength = Integer.parseInt(getMaxEntryLength());
		int finalLength = Math.min(maxLength, entryValue.length());
	    
		return ( UIUtil.toHTML( entryValue.substring(0, finalLength)));} } 

  private String getMappedValue(Hashtable labels, String enumValue, Locale locale)
  { 
    // An enumeration column stores the label key for each raw value as one of its own attributes,
    // keyed by that raw value.
    String key = getColumnAttribute(enumValue);

    // A raw value with no mapping shows the "undefined" label instead of an empty cell.
    if (key==null)
	return (String)labels.get("ReportOutputViewEnumerationValueUndefined");
	
    return (String) labels.get(key);
  }

  /**
   * Formats one amount using the store and the language, in a currency chosen per row or per
   * report.
   */
  public String getFormattedAmount(String amount, int rowNum) {

    // If amount is empty, return empty string
    if (amount == null || amount.length() == 0) {
		return "";}

    // Convert numeric string to a BigDecimal value
    BigDecimal amountBigDecimal = new BigDecimal(amount);

    // Any failure inside, such as a bad column reference or a formatter error, is printed and the
    // cell shows "-error-".
    try { 
		// Price amount formatting.
		String priceAmountColumn = (getColumnAttribute("currencySymbolColumn"));

		String currencyISOCode = null;
		Hashtable hEnv = aReportDataBean.getEnv();
	
		// No currency column configured: use the report or session currency.
		if( priceAmountColumn == null) {
			// Without a currency column, the report environment's "Currency" entry is used, and
			// the command context's currency is the fallback.
			if( hEnv != null )
				currencyISOCode = (String) hEnv.get("Currency");
			if( currencyISOCode == null )
				currencyISOCode = cmdContext.getCurrency();}
		// Identify column to reference for ISO Code.
		else {
 			// The first character of the attribute is dropped and the rest is read as the column
 			// number: for example, "C3" reads this row's column 3.
 			int iColumn = Integer.parseInt(priceAmountColumn.substring(1));
 			currencyISOCode = aReportDataBean.getValue(rowNum,iColumn);}
			
		// With no currency found, the raw amount string is shown unformatted.
		if( currencyISOCode == null ) 
			return amount;

		// The BigDecimal parsed from the amount is paired with the ISO code chosen above.
		MonetaryAmount monetaryAmount = new MonetaryAmount(amountBigDecimal, currencyISOCode);
		
		// Construct a formattedMonetaryAmountDataBean
		FormattedMonetaryAmountDataBean formattedAmountBean = new FormattedMonetaryAmountDataBean(
				monetaryAmount, this.aStoreAccessBean, cmdContext.getLanguageId() );

		// The bean's string form is the localized amount text placed into the cell.
		return formattedAmountBean.toString();	    												 
	} catch (Exception e) {
		e.printStackTrace();
		return "-error-"; } }																				

  public String getFormattedNumber(
	Hashtable labels, String number, boolean isInteger, Locale locale)
  {  
    // Starts from the locale's number format, then applies any digit limits set on the current
    // column.
    NumberFormat formatter = NumberFormat.getNumberInstance(locale);

	// Get formatting options
    String minFract = (String) currentColumnAttributes.get("setMinimumFractionDigits");
    String maxFract = (String) currentColumnAttributes.get("setMaximumFractionDigits");
    String minInt = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
    String maxInt = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

    // A value that doesn't parse, or a digit limit that isn't an integer, returns the
    // invalid-number label instead of throwing.
    try {
	   // The integer path parses with `Long.valueOf`, so "12.5" fails there and shows the invalid
	   // label; in a US locale "1234" becomes "1,234".
	   if(isInteger) {
			// set formatting options
			formatter.setParseIntegerOnly(true);
			if (minInt != null)
				formatter.setMinimumIntegerDigits(Integer.parseInt(minInt));
			if (maxInt != null)
				formatter.setMaximumIntegerDigits(Integer.parseInt(maxInt));
	
			// Only integer-digit limits apply on this path; fraction settings are ignored.
			return formatter.format(Long.valueOf(number));
		} else {
			// set formatting options
			formatter.setParseIntegerOnly(false);
			// The decimal path also honours fraction limits: with a maximum of "2", "3.14159" is
			// shown as "3.14" in a US locale.
			if (minInt != null)
				formatter.setMinimumIntegerDigits(Integer.parseInt(minInt));
			if (maxInt != null)
				formatter.setMaximumIntegerDigits(Integer.parseInt(maxInt));
			if (minFract != null)
				formatter.setMinimumFractionDigits(Integer.parseInt(minFract));
			if (maxFract != null)
				formatter.setMaximumFractionDigits(Integer.parseInt(maxFract));
	
			// Parsed with `Double.valueOf`, so the value is rounded by the formatter rather than
			// by the data.
			return formatter.format(Double.valueOf(number));
	   } }
    catch (Exception e) {
			return
			 (String)labels.get("ReportOutputViewRunInvalidNumberOrFormat"); } }

  public String getFormattedDate( 
	String date, Locale locale
  ) { 
    // A date string without a space has no time part and is extended to a full timestamp string
    // before conversion.
    String timestamp = new String(date).trim();
    // A date without a time part gets a fixed time appended before parsing
    if (timestamp.indexOf(' ') < 0) {
		// Cut point: the whole string when there is no '.', otherwise the position of the last
		// '-'.
		int dateSpaceOffset;
		// For example, "2002-05-10" has no '.', so the whole string is kept and becomes
		// "2002-05-10 00:00:01.000000000".
		if (timestamp.indexOf('.') < 0)
		    dateSpaceOffset = timestamp.length();
		else
		    dateSpaceOffset = timestamp.lastIndexOf('-');
		    timestamp = timestamp.substring(0, dateSpaceOffset) +
			   		" 00:00:01.000000000";}

    // Only the date part is returned, formatted for the locale, so the appended time never shows.
    return TimestampHelper.getDateFromTimestamp(
	    	ECStringConverter.StringToTimestamp(timestamp), locale); 
  }

  public String getFormattedMonth(Hashtable labels, String monthValue) {
    // A value that isn't a whole number throws `NumberFormatException` to the caller.
    int monthNum = Integer.parseInt(monthValue);

    // Values outside 1 to 12 give an empty cell instead of an index error.
    if (monthNum<1 || monthNum>12)
    	return "";

    Vector monthList = new Vector();
    String monthListkey = "ReportOutputViewMonthList";  
	
    // The month names come from one label split on whitespace, so each month name must be a single
    // token.
    StringTokenizer strTok = new StringTokenizer((String)labels.get(monthListkey));
    while (strTok.hasMoreTokens()) {
		String token = strTok.nextToken();
		monthList.addElement(token);}

    // Months count from 1 and the list from 0: a month value of 3 returns the third token.
    return (String)monthList.elementAt(monthNum-1);
  }

  private String biGenerateOutputHeading( 
	String reportName, Hashtable labels
  )
  {
    // Unlike `generateOutputHeading`, the heading label is looked up by the report name itself,
    // with no suffix.
    StringBuffer buffer = new StringBuffer();

    // Main report heading.
   buffer.append("   <H1>"+labels.get(reportName)+"</H1>\n");

    buffer.append("   <p>\n");

    return buffer.toString();
  }

  private String biGenerateOutputInputCriteria(
	String reportName, Hashtable labels, Locale loc
  )
  {
    StringBuffer buffer = new StringBuffer("");
    
    // The bean must already be activated by `biGenerateHeaderInformation`, which `_jspService`
    // calls first.
    Hashtable hEnv = aReportDataBean.getEnv();

    // Reference input data values entered by the user.
    
    String comment    = (String) hEnv.get("Time");
    // The "Time" environment entry is HTML-escaped before it is shown beside the "Report" label.
    if (comment != null)
        comment = UIUtil.toHTML(comment);
    // The description label key is the report name plus "Description".
    String reportDescr= (String)labels.get(reportName.concat("Description"));
    Timestamp timestamp = TimestampHelper.getCurrentTime();

    // Format input criteria to HTML format.
    buffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    // Append report time and description.
    buffer.append("<b>"+labels.get("Report")+":</b>  "+comment+"<br>\n");
    buffer.append("<b>"+labels.get("contextListColumn2Heading")+":</b>  "+reportDescr+"<br>\n");

    // Append date and time.
    buffer.append("<b>"+labels.get("ReportOutputViewRunDateTitle")+":</b> ");
    buffer.append(""+TimestampHelper.getDateFromTimestamp(timestamp, loc)+" ");
    buffer.append(TimestampHelper.getTimeFromTimestamp(timestamp)+"<BR>");

    buffer.append("</DIV>\n<BR><BR>\n");

    return buffer.toString();
  }

  private String biGenerateHeaderInformation( 
	String reportName, Hashtable labels, HttpServletRequest request
  )
    throws ServletException
  {
    StringBuffer buffer = new StringBuffer();

	// The same setup as `generateHeaderInformation`, except that a failed store lookup here throws
	// `ServletException` and stops the page.
	cmdContext = (CommandContext)request.getAttribute("CommandContext");

    // The store is needed later by the currency formatter for each amount cell.
    try {
	   aStoreAccessBean = cmdContext.getStore();} 
	catch (Exception ex) {
	   System.out.println("Can't get store... unable to continue.");throw new ServletException("Can't get store... unable to continue.", ex);}
	   
	// Reused bean: its request properties are set to null before activation, and a failure is only
	// logged.
	try {
		((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);} 
	catch (Exception ex) {
		System.out.println("Cannot set requestProperties to null ...");}

    // Activate the Report Data Bean
    DataBeanManager.activate(aReportDataBean,request);
    aReportDataBean.getEnv();

    // Retrieve the parameter hashtable
    this.parameterObject = 
	aReportDataBean.getUserDefinedParameters();
	
    // With no parameters, the head is returned empty and `columnAttributes` is left untouched.
    if ( this.parameterObject.isEmpty() ) {
		System.out.println("Parameter Object is empty... unable to continue.");
		return "";}

    setColumnAttributes();

    // Add style information to the output
    buffer.append("<STYLE type='text/css'>");
    buffer.append((String)this.parameterObject.get("THStyle"));
    buffer.append((String)this.parameterObject.get("TDStyle"));
    buffer.append("</STYLE>");

    // HTML title
    buffer.append("   <TITLE>"+labels.get(reportName)+"</TITLE>\n");

    // JavaScript functions
    this.generatePrintCancelButtonHandlers(buffer);	
	
    return buffer.toString();}


  /**
   * Synchronized because all the helpers share the instance fields, which would clash under
   * concurrent requests.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException 
   {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    String  _value = null;
    _biProductSalesValueReportOutputView _jspx_page = this;
    Stack _jspx_iStack = new Stack();


    try {
      // Runs the one-time init at most once, checking the flag again inside the lock.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Page context with an 8192-byte buffer and autoflush; the buffer lets the error path clear
      // partial output.
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      						"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
    // The later call sets the response type to UTF-8, and the headers that follow stop browsers
    // from caching the report.
    response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 	response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
 	 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 	response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n ===========================================================================-->\r\n");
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

	// Fixed report name that prefixes or names every label key the helpers look up.
	String reportName = "productSalesValue";	
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale loc = commandContext.getLocale();

	// The label table for the request locale supplies all visible text, including the month list
	// and the error messages.
	Hashtable labels
		= (Hashtable)ResourceDirectory.lookup("bi.biNLS", loc);

      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( UIUtil.getCSSFile(loc) );
      out.write("\" />\r\n     ");
      // Must be printed first: it activates the bean and builds `columnAttributes`, which every
      // later call relies on.
      out.print( biGenerateHeaderInformation(
		reportName, labels, request) );
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(reportName, labels) );
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria(reportName, labels, 
		commandContext.getLocale()) );
      out.write("\r\n      ");
      // The table is written last, after the heading and the criteria that describe it.
      out.print( generateOutputTable(
		reportName, labels, commandContext.getLocale() ));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // On any error, buffered output is discarded and the page context handles the exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, then returns the page context to the
      // factory, even after an error.
      while (!_jspx_iStack.empty()) {
        ((Tag) _jspx_iStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Set once by the first request, after `_jspx_init` runs.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }  
}
