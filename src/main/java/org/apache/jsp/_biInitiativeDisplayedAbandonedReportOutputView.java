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

public class _biInitiativeDisplayedAbandonedReportOutputView extends HttpJspBase {
   static final String   fHeader = "";

	/**
	 * These fields hold per-request state on a servlet instance that may be shared across
	 * concurrent requests, so _jspService is synchronized to keep one request's store, data bean
	 * or column state from being seen by another.
	 */
	StoreAccessBean aStoreAccessBean = null;
	ReportDataBean aReportDataBean = new ReportDataBean();

	CommandContext cmdContext = null;
	Hashtable  parameterObject = new Hashtable();  
	Vector             columnAttributes = new Vector();
	/**
	 * Set by the row and heading loops before each cell is rendered. All the getColumn* helpers
	 * read this field, so they only work inside those loops.
	 */
	Hashtable          currentColumnAttributes = null;


///////////////////////////////////////////////////////////////////////////////
//  setColumnAttributes
//  This method initializes the columnAttributes vector with the default
//  column attributes and then overwrites these with the provided
//  Column attributes.
//
//  In:
//      None.
//
//  Out:
//      None.
//
//  Returns:
//      None.
///////////////////////////////////////////////////////////////////////////////
private void setColumnAttributes()
{  
   Hashtable  defaultColumnAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes");
   Vector     columns = (Vector)parameterObject.get("columns"); 
   Hashtable  columnAttributeDefinition = null;
   Hashtable  columnOverrideAttributeDefinition = null;
	String     key = null;

   // clear the columnAttributes Vector                                  
   if (columnAttributes != null)
      columnAttributes.removeAllElements();

   // Each column gets a fresh table holding the defaults, with that column's own entries laid on
   // top. For example, with a default columnWidth of "10" and a column that sets columnWidth "20",
   // the result is "20". Both "columns" and "columnDefaultAttributes" must be present.
   for (int columnsIndex=0; columnsIndex<columns.size(); ++columnsIndex)
      {         
      columnAttributeDefinition = new Hashtable();
      columnOverrideAttributeDefinition = (Hashtable)columns.elementAt(columnsIndex);   

      // Defaults are copied first so the column's own entries, copied next, win on a key clash.
      for (Enumeration keys = defaultColumnAttributes.keys(); keys.hasMoreElements();) 
         {
         key = (String)keys.nextElement();
         columnAttributeDefinition.put(key, defaultColumnAttributes.get(key));
         }

      for (Enumeration keys = columnOverrideAttributeDefinition.keys(); keys.hasMoreElements();) 
         {
         key = (String)keys.nextElement();
         columnAttributeDefinition.put(key, columnOverrideAttributeDefinition.get(key));
         }

      columnAttributes.addElement(columnAttributeDefinition);
      }
}


///////////////////////////////////////////////////////////////////////////////
//  retrieveColumnEntryString
//  This method retrieves the current column's entry string.  The key field
//  for the current column is used to retrieve the entry of the specified row
//  from the report data bean.  Once it is retrieved, the entry is formatted
//  using the currently defined column attributes.
//
//  In:
//      java.lang.StringBuffer              - the buffer to append to
//      java.util.Hashtable                 - the table of NLS values
//      int                                 - rowNumber
//      int                                 - columnCount
//      java.util.Locale                    - the locale
//
//  Out:
//      None.
//
//  Returns:
//      None.
///////////////////////////////////////////////////////////////////////////////
private void retrieveColumnEntryString(StringBuffer out, 
                                       Hashtable    dataRecord, 
                                       int          rowNumber,
                                       int          columnCount,
                                       Locale       locale)
{
	Hashtable columnLink = null;
	String valueOfReportDataBean = aReportDataBean.getValue(rowNumber, getColumnKey());
	
	// Hidden columns still read their data value above but produce no cell. displayInReport must
	// be present, or equalsIgnoreCase throws on null.
	if (getDisplayInReport().equalsIgnoreCase("false"))
		return;
		
	out.append("<TD headers=\"COL"+columnCount+"\" " + getColumnOptions() + ">");
	if (currentColumnAttributes.containsKey("columnLink"))
      {
      columnLink = (Hashtable)(currentColumnAttributes.get("columnLink"));
      
	   if (columnLink != null)
	      {
         out.append("<a href=\"javascript:top.setContent('"); 
	      out.append(UIUtil.toJavaScript((String)dataRecord.get((String)columnLink.get("title"))));
	      out.append("','");
	      out.append((String)columnLink.get("url"));

         Vector parameters = Util.convertToVector(columnLink.get("parameters"));

		   if (parameters != null)
		      {
		      out.append("?");

		      String columnKeyValue = "$" + currentColumnAttributes.get("columnKey") + "$";
		      String parameterValue = null;
		      String parameterName = null;
            Hashtable parameter = null;
            
            for (Enumeration e = parameters.elements(); e.hasMoreElements();)
               {
               parameter = (Hashtable)e.nextElement();
               if (parameter != null) {
					   parameterName = (String)parameter.get("name");
					   parameterValue = (String)parameter.get("value");
					   if (parameterName != null && parameterValue != null) {
						   // An empty value means: take the parameter's value from the ENV table
						   // under the parameter's own name. A value equal to "$<columnKey>$" is
						   // replaced with this cell's data value. Any other value is copied as it
						   // is.
						   if (parameterValue.equals(""))
						      {
						        // the value is intended to be used directly refer to
						        // parameters.  For super type reports, this may be from
						        // the ENV table.
						      Hashtable envHash = aReportDataBean.getEnv();
						      out.append(parameterName+"=");
						      out.append(UIUtil.toHTML(UIUtil.toJavaScript((String)envHash.get(parameterName))));
						      }
						   else
						   if (parameterValue.equals(columnKeyValue))
						      {
						      out.append(parameterName+"=");
						      out.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(parameterValue, columnKeyValue, valueOfReportDataBean))));
						      }
						   else
						   if (parameterValue.length() > 0)
						      {
						      out.append(parameterName+"=");
						      out.append(parameterValue);
						      }
						   }
							
						// A '&' is added after every non-null parameter entry, even one that wrote
						// nothing, so the URL ends with a trailing '&'.
						out.append('&');
               }
            }
         }
			 out.append("',true);\">"); 
	       }
        }
   out.append(formatColumnEntry(rowNumber, currentColumnAttributes, dataRecord, valueOfReportDataBean, locale));
   out.append("</TD>\n");
}


///////////////////////////////////////////////////////////////////////////////
//  retrieveRowString
//  This method retrieves the current row's string which is formed by using each
//  entry in the row.  The key field for each column is used to retrieve the entry
//  from the report data bean and then it is formatted using the currently
//  defined column attributes.
//
//  In:
//      Hashtable      - the table of NLS values
//      int            - rowNumber
//      Locale         - the locale
//      boolean        - oddRow - selects the row style
//
//  Out:
//      None.
//
//  Returns:
//      The string for the row.
///////////////////////////////////////////////////////////////////////////////
private String retrieveRowString(Hashtable dataRecord, int rowNumber, Locale locale, boolean oddRow)
{
   // The row class alternates between list_row1 and list_row2 for striping. The first row is
   // always list_row1.
   StringBuffer out = new StringBuffer();
   String        rowStyle;

   if (oddRow)
      rowStyle = "list_row1"; 
   else
      rowStyle = "list_row2";

	out.append("<TR CLASS="+rowStyle+">\n");
    for (int columnCount=0; columnCount<columnAttributes.size(); ++columnCount)
    { 
	currentColumnAttributes = (Hashtable)columnAttributes.elementAt(columnCount);
		retrieveColumnEntryString(out, dataRecord, rowNumber, columnCount, locale);
    }
	out.append("</TR>\n");
	
   return out.toString();
}


private String retrieveHeadingRowString(Hashtable labels)
{
   StringBuffer out = new StringBuffer();
   String        columnName;

	out.append("<TR CLASS=list_header>\n");
	for (int columnCount=0; columnCount<columnAttributes.size(); ++columnCount)
		{
		// Retrieve the column attributes for the current column
		currentColumnAttributes = (Hashtable)columnAttributes.elementAt(columnCount);
      if (!getDisplayInReport().equalsIgnoreCase("false"))
		   {
		   // The COLn id matches the headers attribute on the data cells. Column numbering counts
		   // hidden columns too, so ids may skip numbers.
		   out.append("<TH id=\"COL"+columnCount+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
		   
		   // If the label is missing, the text "null" is written into the heading.
		   columnName = (String)labels.get(getColumnName());
		   out.append(columnName);
		   out.append("</u></TH>\n");
		   }
		}
	out.append("</TR>\n");
	
   return out.toString();
}


///////////////////////////////////////////////////////////////////////////////
//  getHeadingAlignmentOption
//  This method returns heading options based upon the column type. 
//
//  In:
//      String    - columnType
//
//  Out:
//      None.
//
//  Returns:
//      The options needed for the column.
///////////////////////////////////////////////////////////////////////////////
private String getHeadingAlignmentOption(String columnType) {
	String alignment = "LEFT";
	String options = null;
	// A null or textual column type is left-aligned. Every other type is right-aligned.
	if (columnType != null) {
   		if (columnType.equalsIgnoreCase("String"))
   			alignment = "LEFT";
		else if (columnType.equalsIgnoreCase("enumeration"))
   			alignment = "LEFT";
		else
   			alignment = "RIGHT";
	}

	options = "NOWRAP VALIGN=BOTTOM ALIGN="+alignment;

	return options;
}


///////////////////////////////////////////////////////////////////////////////
//  getColumnAttribute
//  This method returns a columns attribute value from the current column's
//  attribute table.
//
//  In:
//      java.lang.String  - name of the attribute.
//
//  Out:
//      None.
//
//  Returns:
//      The attribute value or null if the attribute doesn't exist.
///////////////////////////////////////////////////////////////////////////////
private String getColumnAttribute(String attribute)
{
   return (String)(currentColumnAttributes.get(attribute));
}


///////////////////////////////////////////////////////////////////////////////
//  getColumnName
//  This method returns a column's name ID from the current column's attribute table.
//
//  In:
//      None.
//
//  Out:
//      None.
//
//  Returns:
//      The column's name ID.
///////////////////////////////////////////////////////////////////////////////
private String getColumnName()
{
   return (String)(currentColumnAttributes.get("columnName"));
}


///////////////////////////////////////////////////////////////////////////////
//  getColumnWidth
//  This method returns the column's width value (specified as a percentage) 
//  from the current column's attribute table.  If unspecified 'null' is returned.
//
//  In:
//      None.
//
//  Out:
//      None.
//
//  Returns:
//      The column's width value.
///////////////////////////////////////////////////////////////////////////////
private String getColumnWidth()
{
   return (String)(currentColumnAttributes.get("columnWidth"));
}


///////////////////////////////////////////////////////////////////////////////
//  getDisplayInReport
//  This method returns the displayInReport mode value from the current column's
//  attribute table.
//
//  In:
//      None.
//
//  Out:
//      None.
//
//  Returns:
//      The column's mode value.
///////////////////////////////////////////////////////////////////////////////
private String getDisplayInReport()
{
   return (String)(currentColumnAttributes.get("displayInReport"));
}


///////////////////////////////////////////////////////////////////////////////
//  getMaxEntryLength
//  This method returns the maximum entry character string length attribute value
//  from the current column's attribute table.  If unspecified 'null' is returned.
//
//  In:
//      None.
//
//  Out:
//      None.
//
//  Returns:
//      The maximum string length value.
///////////////////////////////////////////////////////////////////////////////
private String getMaxEntryLength()
{
   return (String)(currentColumnAttributes.get("maxEntryLength"));
}


///////////////////////////////////////////////////////////////////////////////
//  getColumnType
//  This method returns the column's data format type from the current column's
//  attribute table.  If unspecified 'null' is returned.
//
//  In:
//      None.
//
//  Out:
//      None.
//
//  Returns:
//      The column's data format attribute value.
///////////////////////////////////////////////////////////////////////////////
private String getColumnType()
{
   return (String)(currentColumnAttributes.get("columnType"));
}


///////////////////////////////////////////////////////////////////////////////
//  getDecimal
//  This method returns the number of places required to right of the decimal
//  from the current column's attribute table.  If unspecified or invalid
//  zero is returned.
//
//  In:
//      None.
//
//  Out:
//      None.
//
//  Returns:
//      The column's decimal attribute value.
///////////////////////////////////////////////////////////////////////////////
private int getDecimal()
{
   String decimal = (String)(currentColumnAttributes.get("decimal"));
   try{
      // A missing or non-numeric "decimal" attribute gives 0 rather than an error.
      return new Integer(decimal).intValue();
   }
   catch(Exception e){
      return 0;
   }
}


///////////////////////////////////////////////////////////////////////////////
//  getColumnKey
//  This method returns the key field ID from the current column's
//  attribute table.
//
//  In:
//      None.
//
//  Out:
//      None.
//
//  Returns:
//      The column's key field id value.
///////////////////////////////////////////////////////////////////////////////
private String getColumnKey()
{
   return (String)(currentColumnAttributes.get("columnKey"));
}

///////////////////////////////////////////////////////////////////////////////
//  getColumnOptions
//  This method returns the cell options from the current column's
//  attribute table.
///////////////////////////////////////////////////////////////////////////////

private String getColumnOptions()
{
   return (String)(currentColumnAttributes.get("columnOptions"));	
}

///////////////////////////////////////////////////////////////////////////////
//  generatePrintcancelButtonHandlers
//  This method generates the handlers for the print and cancel buttons.
//
//  In:
//      java.lang.StringBuffer  - A StringBuffer to aggregate the handlers
//
//  Out:
//      None.
//
//  Returns:
//      None.
///////////////////////////////////////////////////////////////////////////////
private void generatePrintCancelButtonHandlers(StringBuffer out)
{
   out.append("   <SCRIPT>\n");
   out.append("      function printButton()\n");
   out.append("      {\n");
   out.append("         parent.CONTENTS.window.focus();\n");
   out.append("         parent.CONTENTS.window.print();\n");
   out.append("      }\n");
   out.append("      function cancelButton()\n");
   out.append("      {\n");
   out.append("         top.goBack();\n");
   out.append("      }\n");
   out.append("      function okButton()\n");
   out.append("      {\n");
   out.append("         top.goBack();\n");
   out.append("      }\n");
   out.append("   </SCRIPT>\n");
}


///////////////////////////////////////////////////////////////////////////////
//  generateOutputHeading
//  This method generates the HTML for title and description of the report
//
//  In:
//      java.lang.String        - The name of the report.
//      java.util.Hashtable     - The table of NLS values.
//
//  Out:
//      None.
//
//  Returns:
//      String  - HTML code for the report header.
///////////////////////////////////////////////////////////////////////////////
private String generateOutputHeading(String reportName, Hashtable labels)
{
   StringBuffer out = new StringBuffer();
   String keyName;

   // generate a title and description for the reports
   out.append("   <H1>");
   keyName = reportName + "ReportOutputViewTitle";
   Object title = labels.get(keyName);
   out.append(title);
   out.append("</H1>\n");

   // append the description of the report
   out.append("   ");
   keyName = reportName + "ReportDescription";
   Object description = labels.get(keyName);
   out.append(description);
   out.append("\n");

   out.append("   <p>\n");
   return out.toString();
}


///////////////////////////////////////////////////////////////////////////////
//  generateOutputInputCriteria
//  This method generates the HTML to display the parameters for the report.
//      Using the labels from the NLS file and the parameters stored in the ENV table
//      the method constructs the list of parameters used to generate the report.
//
//  In:
//      java.lang.String        - The name of the report.
//      java.util.Hashtable     - The table of NLS values.
//      java.util.Locale        - The locale.
//
//  Out:
//      None.
//
//  Returns:
//      String  - The HTML for all the parameters used to generate the report.
///////////////////////////////////////////////////////////////////////////////
private String generateOutputInputCriteria(String      reportName, 
                                           Hashtable   labels,
                                           Locale      local)
{
   StringBuffer out = new StringBuffer("");

   Hashtable env = aReportDataBean.getEnv();
   
   String fulfillmentCenterCodeList = (String)env.get("FulfillmentCenterNames");
   if (fulfillmentCenterCodeList != null) {
      // ensure that any escape characters are converted to HTML literals.
      fulfillmentCenterCodeList = UIUtil.toHTML(fulfillmentCenterCodeList);
   }
   
   String adjustmentCodeList = (String)env.get("InventoryAdjustmentCodeNames");
   if (adjustmentCodeList != null) {
      // ensure that any escape characters are converted to HTML literals.
      adjustmentCodeList = UIUtil.toHTML(adjustmentCodeList);
   }

   String vendorList = (String)env.get("VendorNames");
   if (vendorList != null) {
      // ensure that any escape characters are converted to HTML literals.
      vendorList = UIUtil.toHTML(vendorList);
   }

   String itemList = (String)env.get("ItemsSelected");
   if (itemList != null) {
      // ensure that any escape characters are converted to HTML literals.
      itemList = UIUtil.toHTML(itemList);
   }
   
   String days = (String)env.get("DaysWaited");
   String startDate = (String)env.get("StartDate");
   String endDate = (String)env.get("EndDate");
   String selectDays = (String)env.get("Days");
   String percentage = (String)env.get("Percentage");
   
   String accountNames = (String)env.get("accountListNames");
   if (accountNames != null) {
	   // ensure that any escape characters are converted to HTML literals.
	   accountNames = UIUtil.toHTML(accountNames);
	}   

   String contractNames = (String)env.get("ContractListNames");
   if (contractNames != null) {
	   // ensure that any escape characters are converted to HTML literals.
	   contractNames = UIUtil.toHTML(contractNames);
	}   
   
   Timestamp now = TimestampHelper.getCurrentTime();
   
   String keyName;

   // start the division block for rendering and for correctly configuring printing.
   out.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
	
  if (accountNames != null) {
	   keyName = reportName + "ReportInputCriteriaAccountListNamesTitle";
	   out.append("<b>"+labels.get(keyName)+"</b> ");
	   out.append(accountNames + "<BR>");   
   }
  if (contractNames != null) {
	   keyName = reportName + "ReportInputCriteriaContractListNamesTitle";
	   out.append("<b>"+labels.get(keyName)+"</b> ");
	   out.append(contractNames + "<BR>");   
   }
  
   if (fulfillmentCenterCodeList != null) {
      keyName = reportName + "ReportInputCriteriaFFCTitle";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      out.append(fulfillmentCenterCodeList + "<BR>");
   }
 
   if (adjustmentCodeList != null) {
      keyName = reportName + "ReportInputCriteriaIACTitle";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      out.append(adjustmentCodeList + "<BR>");
   }
   
   if (vendorList != null) {
      keyName = reportName + "ReportInputCriteriaVendorTitle";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      out.append(vendorList + "<BR>");
   }

   if (itemList != null) {
      keyName = reportName + "ReportInputCriteriaItemTitle";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      out.append(itemList + "<BR>");
   }

   if (days != null) {
      keyName = reportName + "ReportInputCriteriaDaysTitle";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      // These ENV values must be whole-number strings, or Long.valueOf throws out of this method.
      out.append(NumberFormat.getNumberInstance(local).format(Long.valueOf(days)) + "<BR>");
   }
   if (selectDays != null) {   
      keyName = reportName + "ReportInputCriteriaDayTitle";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      out.append(NumberFormat.getNumberInstance(local).format(Long.valueOf(selectDays)) + " " +labels.get("ReportDays") + "<BR>");
   }
   if (percentage != null) {
      keyName = reportName + "ReportInputCriteriaPercentageTitle";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      out.append(NumberFormat.getNumberInstance(local).format(Long.valueOf(percentage)) + "%" + "<BR>");
   }
   // The end date is only shown together with the start date, and it must be present whenever a
   // start date is.
   if (startDate != null) {
      keyName = "ReportOutputViewReturnSelectedDateRange";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      out.append(getFormattedDate(startDate, local) + " " );
      keyName = "ReportOutputViewReturnSelectedDateRangeTo";
      out.append("<b>"+labels.get(keyName)+"</b> ");
      out.append(getFormattedDate(endDate, local) + "<BR>" );
   }
    // append the date of the report.
   keyName = reportName + "ReportOutputViewRunDateTitle";
   out.append("<b>"+labels.get(keyName)+"</b> ");
   out.append(TimestampHelper.getDateFromTimestamp(now, local) + " ");
   out.append(TimestampHelper.getTimeFromTimestamp(now) + "<BR>");

   out.append("   </DIV>\n");
   out.append("   <BR><BR>\n");

   return out.toString();
}


///////////////////////////////////////////////////////////////////////////////
//  generateOutputTable
//  This method generates the HTML to display the data for the report.
//
//  In:
//      java.lang.String        - The name of the report.
//      java.util.Hashtable     - The table of NLS values.
//      java.util.Locale        - The locale.
//
//  Out:
//      None.
//
//  Returns:
//      String  - The HTML for drawing the report.
///////////////////////////////////////////////////////////////////////////////
private String generateOutputTable(String                  reportName,
                                   Hashtable               labels,
                                   Locale locale)
{
   StringBuffer out = new StringBuffer("");
   int        rowNumber = 0;

   boolean oddRow = true;

   rowNumber = aReportDataBean.getNumberOfRows();

   // start the beginning of the table.
   out.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

   // the start of the first heading row definition
   out.append(retrieveHeadingRowString(labels));

   for (int count=0; count<rowNumber; ++count) 
   {
   	// The labels table is passed where the row code expects a data record, so link titles are
   	// looked up in the labels.
   	out.append(retrieveRowString(labels, count, locale, oddRow));
	
	// toggle the odd row flag for row striping
	oddRow = !oddRow;
   }

   out.append("</TABLE>\n");

    // With no rows, an empty table is still written (just the heading row), followed by the
    // no-data message.
    if (rowNumber == 0)
   	{
    	out.append("<P alian=center><B>");
		out.append((String)labels.get("ReportOutputViewNoDataRetrieved"));
		out.append("</B></P>");
   	}
   
   return out.toString();
}


///////////////////////////////////////////////////////////////////////////////
//  generateHeaderInformation
//  This method generates all header information: the style sheet tags 
//      and the function definitions for the button handlers.
//      This method also retrieves the ENV and Parameter table entries for 
//      the report.
//
//  In:
//      java.lang.String        - The name of the report.
//      java.util.Hashtable     - The table of NLS values.
//      javax.servlet.http.HttpServletRequest - The current servlet request
//
//  Out:
//      None.
//
//  Returns:
//      String  - The HTML for all header information used in reports.
///////////////////////////////////////////////////////////////////////////////
private String generateHeaderInformation(String      reportName, 
                                         Hashtable   labels,
                                         HttpServletRequest request)
      throws ServletException
{
   StringBuffer out = new StringBuffer("");

	// If the store cannot be found, this returns "" before anything else is set up, and the rest
	// of the page still renders.
	cmdContext = (CommandContext)request.getAttribute("CommandContext");
	try {
		aStoreAccessBean = cmdContext.getStore();
	} catch (Exception exc) {
		System.out.println("Can't get store... unable to continue.");
		return "";
	}

   // Need to null out the member so that we don't write it out.
	try {
		((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
	} catch (Exception exc) {
		System.out.println("Cannot set requestProperties to null ...");
	}
    
	// activate the data bean.
	DataBeanManager.activate(aReportDataBean, request);

	// get the ENV table information
	aReportDataBean.getEnv();

	// get the parameter object which has the format information.
	parameterObject = aReportDataBean.getUserDefinedParameters();

	// return the empty string if the parameter object is empty
	if (parameterObject.isEmpty()) {
		System.out.println("Parameter Object is empty... unable to continue.");
	   return "";
   } else
		// Prepare the attributes of the columns
		setColumnAttributes();

	// add the style sheet definition
	out.append("<STYLE type='text/css'>");
	// Style strings missing from the parameter object are written as the text "null".
	out.append((String)parameterObject.get("THStyle"));
	out.append((String)parameterObject.get("TDStyle"));
	out.append("</STYLE>");

	// generate the title for the report.
	String keyName = reportName + "ReportOutputViewTitle";
	out.append("   <TITLE>"+labels.get(keyName)+"</TITLE>\n");
	
	generatePrintCancelButtonHandlers(out);

	// return the aggregate of all the header information
	return out.toString();
}


///////////////////////////////////////////////////////////////////////////////
//  formatColumnEntry
//  This method formats the entry for the form:
//
//  In:
//      int         - rowNumber
//      Hashtable   - columnAttributes - the column's attributes table
//      Hashtable   - labels - the table of NLS values
//      String      - columnEntry - the entry to format
//      Locale      - the locale
//
//  Out:
//      None.
//
//  Returns:
//      The formatted for the column entry
///////////////////////////////////////////////////////////////////////////////
private String formatColumnEntry(int rowNumber, Hashtable columnAttributes, Hashtable labels, String columnEntry, Locale local)
{
   String strippedEntry = null;
	String maxEntryLength = getMaxEntryLength();

	// An empty currency value is shown as zero. Every other type shows an empty cell. If
	// columnType is null, getColumnType() throws a NullPointerException here.
	if (columnEntry == null || columnEntry.length() == 0)
	{
		if (!getColumnType().equalsIgnoreCase("currency"))
			return "";
		else
			columnEntry = "0";
	}
	
	// trim off any leading or trailing spaces.
	strippedEntry = columnEntry.trim();

	// the date or any fields of type date will be converted to
	// full date format.
	if (getColumnType().equalsIgnoreCase("date"))
	{
	   return getFormattedDate(strippedEntry, local);
	}
	else
	if (getColumnType().equalsIgnoreCase("month"))
	{
	   return getFormattedMonth(labels, strippedEntry);
	}
	else
	if (getColumnType().equalsIgnoreCase("currency"))
	{
	   return getFormattedAmount(strippedEntry, rowNumber);
	}
	else
	if (getColumnType().equalsIgnoreCase("integer"))
	{
	   return getFormattedNumber(labels, strippedEntry, true, local);
	}
	else
	if (getColumnType().equalsIgnoreCase("decimal"))
	{
	   return getFormattedNumber(labels, strippedEntry, false, local);
	}
	else
	if (getColumnType().equalsIgnoreCase("enumeration"))
	{
	   return getMappedValue(labels, strippedEntry, local);
	}else

   {
      // enforce the maximum character length for the entry.
      int end = Math.min(Integer.parseInt(maxEntryLength), strippedEntry.length());
      strippedEntry = strippedEntry.substring(0, end);

      return UIUtil.toHTML(strippedEntry);
   }
}


///////////////////////////////////////////////////////////////////////////////
//  getMappedValue
//  This method maps the value to the equivalent externalized string entry
//      specified in the NLS file.
//
//  In:
//      Hashtable   - labels - NLS mapping table
//      String      - key - the value to map
//
//  Out:
//      None.
//
//  Returns:
//      The externalized string.
///////////////////////////////////////////////////////////////////////////////
private String getMappedValue(Hashtable labels, String key, Locale local)
{
   // The cell value is used as an attribute name on the current column. That attribute's value is
   // then looked up as a label key.
   String daysUnitValue = getColumnAttribute(key);

   // A value with no mapping on the column shows the "undefined" label.
   if (daysUnitValue == null)
      return (String)labels.get("ReportOutputViewEnumerationValueUndefined");
   else
      return (String)labels.get(daysUnitValue);
}


///////////////////////////////////////////////////////////////////////////////
//  getFormattedAmount
//  This method formats the monetary data.
//
//  In:
//      String      - amount - the monetary amount to format
//      int         - rowNumber - the row holding the amount
//
//  Out:
//      None.
//
//  Returns:
//      String  - the formatted monetary string.
///////////////////////////////////////////////////////////////////////////////
public String getFormattedAmount(String amount, int rowNumber)
{
	// return an empty string if no amount is specified.
	if ((amount == null) || "".equals(amount))
		return "";

	// A non-numeric amount throws here, outside the try block, so it is not turned into "-error-".
	java.math.BigDecimal amountBD = new BigDecimal(amount);
	String keyField = null;
	MonetaryAmount crMA = null;
	MonetaryAmountDataBean crMADB;
	
	try{
		// get the currency symbol
		keyField = getColumnAttribute("currencySymbolColumn");
		String currencyToDisplay = null;
		
		Hashtable env = aReportDataBean.getEnv();

		// if the value is null then use the store's currency
		if (keyField == null)
		   {
		   if (env != null)
			   currencyToDisplay = (String)env.get("Currency");
		   
		   if (currencyToDisplay == null)
		   		currencyToDisplay = cmdContext.getCurrency();
		   }
		else
		   {
		   // The currency column is named by a one-character prefix followed by the column index,
		   // so "C3" reads the currency from column 3 of the same row. A value with no digits
		   // after the prefix throws, and the catch below returns "-error-".
		   int columnIndex = Integer.parseInt(keyField.substring(1));
		   currencyToDisplay = aReportDataBean.getValue(rowNumber, columnIndex);
		   }

		// With no currency found, the raw amount string is returned unformatted.
		if (currencyToDisplay == null)
			return amount;

		// create an object of type MonetaryAmount
		crMA = new MonetaryAmount(amountBD, currencyToDisplay);
	
		// create the object of type MonetaryAmountDataBean with
		// a MonetaryAmount and a store context
		crMADB = new FormattedMonetaryAmountDataBean(crMA, aStoreAccessBean, cmdContext.getLanguageId());
	 
		return crMADB.toString();
	}
	catch(Exception e){	
		e.printStackTrace();
		return "-error-";
	}
}


///////////////////////////////////////////////////////////////////////////////
//  getFormattedNumber
//  This method formats the number data.
//
//  In:
//      String      - selectedNumber - the number to format
//      boolean     - parseInteger - integer or decimal format?
//
//  Out:
//      None.
//
//  Returns:
//      String  - the formatted number string.
///////////////////////////////////////////////////////////////////////////////
public String getFormattedNumber(Hashtable labels, String selectedNumber, boolean parseInteger, Locale local)
{
   NumberFormat myFormatterN;

   myFormatterN = NumberFormat.getNumberInstance(local);

   String minFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
   String maxFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
   String minIntegerDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
	String maxIntegerDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

   try{
		if (parseInteger)
		{
			myFormatterN.setParseIntegerOnly(true);

			if (minIntegerDigits != null)
				myFormatterN.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
	   	
			if (maxIntegerDigits != null)
				myFormatterN.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
	   	// Integer columns are formatted from a Long, so a fractional string such as "3.5" fails
	   	// the parse and gives the invalid-number label.
	   	return myFormatterN.format(Long.valueOf(selectedNumber));
		}
		else
		{
			myFormatterN.setParseIntegerOnly(false);
			
			if (minIntegerDigits != null)
				myFormatterN.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
			
			if (maxIntegerDigits != null)
				myFormatterN.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
	   	
			if (minFractionDigits != null)
				myFormatterN.setMinimumFractionDigits(Integer.parseInt(minFractionDigits));
	   	
			if (maxFractionDigits != null)
				myFormatterN.setMaximumFractionDigits(Integer.parseInt(maxFractionDigits));

			// Fraction-digit limits only apply to decimal columns. For example, with
			// setMaximumFractionDigits "2", "3.14159" is shown as "3.14" in an English locale.
			return myFormatterN.format(Double.valueOf(selectedNumber));
		}	   
	}
	catch(Exception e){
		// Any bad digit attribute or unparsable number shows this label in place of the value.
		return (String)labels.get("ReportOutputViewRunInvalidNumberOrFormat");
	}
}


///////////////////////////////////////////////////////////////////////////////
//  getFormattedDate
//  This method formats the date.
//
//  In:
//      String      - selectedDate - the date to format (assumes format YYYY-MM-DD)
//
//  Out:
//      None.
//
//  Returns:
//      String  - the formatted date string.
///////////////////////////////////////////////////////////////////////////////
public String getFormattedDate(String selectedDate, Locale local)
{
	String date = new String(selectedDate);
	date = date.trim();

	// A date with no space has no time part. For "2003-06-01" this appends " 00:00:01.000000000"
	// so the value can be parsed as a Timestamp.
	if(date.indexOf(' ')<0) // No time portion, as in 2003-06-01 , set it to 12:00am
	{
		int dateLength;

	    // If the date has a '.', everything from the last '-' onward is dropped before the time is
	    // added. Otherwise the whole string is kept.
	    if (date.indexOf('.') < 0)
    	    dateLength = date.length();
    	else
    	    dateLength = date.lastIndexOf('-');
			
		date = date.substring(0, dateLength) + " 00:00:01.000000000";
	}
	
	Timestamp ts = ECStringConverter.StringToTimestamp(date);
	
	date = TimestampHelper.getDateFromTimestamp(ts,local);

	return date;
}


///////////////////////////////////////////////////////////////////////////////
//  getFormattedMonth
//  This method formats the month.
//
//  In:
//      Hashtable   - labels - the table of NLS values
//      String      - selectedMonth - the month number to format (1 to 12)
//
//  Out:
//      None.
//
//  Returns:
//      String  - the month name, or an empty string if out of range.
///////////////////////////////////////////////////////////////////////////////
public String getFormattedMonth(Hashtable labels, String selectedMonth)
{
	// monthNumber must be an element of the set {1..12}
	int monthNumber = Integer.parseInt(selectedMonth);
	
	if (monthNumber < 1 || monthNumber > 12) {
		return "";
	}
	else {
		// [January February March April May June July August September October November December]
		Vector        months = new Vector();
		// Month names come from one space-separated label. It must have at least twelve tokens, or
		// elementAt throws for the later months.
		StringTokenizer st = new StringTokenizer((String)labels.get("ReportOutputViewMonthList"));
		while(st.hasMoreTokens()) 
			months.addElement(st.nextToken());

		// Month 1 maps to index 0. For example, "3" gives the third token.
		return (String)months.elementAt(monthNumber-1);
	}
}

//**************************************************************************************************************//
//                                     Business Intelligence methods                                            //
//**************************************************************************************************************//

private String biGenerateOutputHeading(String reportName, Hashtable labels)
{
   StringBuffer out = new StringBuffer();

   // generate a title and description for the reports
   // Descriptions  are not necessary for Business Intelligence reports
   out.append("   <H1>");
   Object title = labels.get(reportName);
   out.append(title);
   out.append("</H1>\n");

   out.append("   <p>\n");
   return out.toString();
}
private String biGenerateOutputInputCriteria(String      reportName,
                                           Hashtable   labels,
                                           Locale      local)
{
   StringBuffer out = new StringBuffer("");

   Hashtable env = aReportDataBean.getEnv();

   // Read the Time from the env
   String reportTime = (String)env.get("Time");
   // The ENV "Time" value is escaped before output. If it is absent, the literal text "null" is
   // printed.
   if (reportTime != null) {
      // ensure that any escape characters are converted to HTML literals.
      reportTime = UIUtil.toHTML(reportTime);
   }
   Timestamp now = TimestampHelper.getCurrentTime();
   
   // general format
   out.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

   out.append("<b>"+labels.get("Report")+":</b>  " + reportTime + "<br>\n");
   out.append("<b>"+labels.get("contextListColumn2Heading")+":</b>  " + labels.get(reportName+"Description") + "<br>\n");


   // append the date of the report.
   out.append("<b>"+labels.get("ReportOutputViewRunDateTitle")+":</b> ");
   out.append(TimestampHelper.getDateFromTimestamp(now, local) + " ");
   out.append(TimestampHelper.getTimeFromTimestamp(now) + "<BR>");

   out.append("</DIV>\n<BR><BR>\n");

   return out.toString();
}

private String biGenerateHeaderInformation(String      reportName,
                                         Hashtable   labels,
                                         HttpServletRequest request)
      throws ServletException
{
   StringBuffer out = new StringBuffer("");

	cmdContext = (CommandContext)request.getAttribute("CommandContext");
	try {
		aStoreAccessBean = cmdContext.getStore();
	} catch (Exception exc) {
		System.out.println("Can't get store... unable to continue.");
		throw new ServletException("Can't get store... unable to continue.", exc);
	}

   // Need to null out the member so that we don't write it out.
	try {
		((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
	} catch (Exception exc) {
		System.out.println("Cannot set requestProperties to null ...");
	}

	// activate the data bean.
	DataBeanManager.activate(aReportDataBean, request);

	// get the ENV table information
	aReportDataBean.getEnv();

	// get the parameter object which has the format information.
	parameterObject = aReportDataBean.getUserDefinedParameters();

	// return the empty string if the parameter object is empty
	if (parameterObject.isEmpty()) {
		System.out.println("Parameter Object is empty... unable to continue.");
	   return "";
   } else
		// Prepare the attributes of the columns
		setColumnAttributes();

	// add the style sheet definition
	out.append("<STYLE type='text/css'>");
	out.append((String)parameterObject.get("THStyle"));
	out.append((String)parameterObject.get("TDStyle"));
	out.append("</STYLE>");

	// generate the title for the report. The title is the name of the report for Business Intelligence
	String keyName = reportName;
	out.append("   <TITLE>"+labels.get(keyName)+"</TITLE>\n");

	generatePrintCancelButtonHandlers(out);

	// return the aggregate of all the header information
	return out.toString();
}

private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException
{
}

/**
 * Renders the report page in a fixed order: header (which loads the data bean and column
 * attributes), heading, input criteria, then the table. The table and the currency formatting rely
 * on state set by the header step, so the order cannot change.
 */
public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException
{
   JspFactory  factory = null;
   PageContext pageContext = null;
   JspWriter   out = null;
   Stack       tagStack = new Stack();

   try {
      // The double check runs _jspx_init once per class load. The flag is static, but the lock is
      // on this instance.
      if (!_jspx_inited) {
         synchronized (this) {
            if (!_jspx_inited) {
               _jspx_init();
               _jspx_inited = true;
            }
         }
      }
      factory = JspFactory.getDefaultFactory();
      // The content type is set again further down to UTF-8, before any output is committed.
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // An Expires value of 0 together with the no-cache headers keeps browsers from caching the
      // page.
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n\r\n\r\n");
      // blank lines left by the page's included fragments
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

      String reportName = "initiativeDisplayedAbandoned";

      CommandContext cmdCont = (CommandContext)request.getAttribute("CommandContext");
      Locale locale = cmdCont.getLocale();
      Hashtable labels = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

      out.write("\r\n<html>\r\n\r\n   <head>\r\n     <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n     ");
      // Must run before generateOutputTable: it sets cmdContext, aStoreAccessBean, parameterObject
      // and columnAttributes. It throws if the store cannot be read; if it returns "" early for an
      // empty parameter object, columnAttributes keeps the columns the last request left.
      out.print(biGenerateHeaderInformation(reportName, labels, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(reportName, labels));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(reportName, labels, cmdCont.getLocale()));
      out.write("\r\n      ");
      out.print(generateOutputTable(reportName, labels, cmdCont.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
   } catch (Throwable t) {
      // On failure, buffered output is dropped before the error page is handled.
      if (out != null && out.getBufferSize() != 0)
         out.clearBuffer();
      if (pageContext != null)
         pageContext.handlePageException(t);
   } finally {
      while (!tagStack.empty())
         ((Tag)tagStack.pop()).release();
      if (factory != null)
         factory.releasePageContext(pageContext);
   }
}
}
