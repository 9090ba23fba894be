/*
 * Renders a report as an HTML page from a shared ReportDataBean that is filled from the current
 * request. _jspService looks up the locale's NLS string table, then biGenerateHeaderInformation
 * activates the bean, reads its user-defined parameters and merges each column's attributes with
 * the defaults into columnAttributes. The heading, input-criteria and table builders then read the
 * bean's environment and rows. While each heading or cell is written, the column's merged
 * attributes sit in currentColumnAttributes, which every get* accessor reads. Cells are formatted
 * by column type as dates, months, currency, numbers, enumerations or truncated strings.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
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

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Servlet for the marketing-content-added report page. One instance serves every request, and the
 * report bean, command context and column state below are instance fields. Each request overwrites
 * them, so requests are served one at a time to keep their values apart.
 */
public class _biMarketingContentAddedReportOutputView extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{
  // 
  // Constants
  //
  static final String fHeader  = "";

  //
  // Member variables
  //
  StoreAccessBean            aStoreAccessBean   = null;
  /**
   * A single bean is reused across requests; each request clears its request properties and
   * reactivates it before any row or environment value is read.
   */
  ReportDataBean             aReportDataBean    = new ReportDataBean();
  /**
   * Set from the request attribute "CommandContext" on every page build; currency formatting later
   * reads its currency and language from here.
   */
  CommandContext             cmdContext         = null;
  
  /**
   * Replaced by the bean's user-defined parameters on each request; setColumnAttributes needs its
   * "columns" and "columnDefaultAttributes" entries.
   */
  Hashtable                  parameterObject    = new Hashtable();
  /**
   * One merged attribute table per report column, in column order, so an element's index is the
   * column number used in the COL ids.
   */
  Vector                     columnAttributes   = new Vector();
  /**
   * The column currently being written; it must be set before any get* accessor or formatter runs,
   * since they all read this field instead of taking the column as a parameter.
   */
  Hashtable                  currentColumnAttributes;


  /**
   * setColumnAttributes - uses DataBean user/ defined parameters which have
   * been set to initialize and sets the columnAttributes
   * 
   */
  private void setColumnAttributes()
  {
    // Both entries must be present, or the loop below fails on a null; a column's own entries win
    // over the defaults because they are copied second.
    Hashtable columnDefaultAttributes = (Hashtable)     parameterObject.get("columnDefaultAttributes");
    Vector    columns                 = (Vector)        parameterObject.get("columns");
    
    // Clear out any previous column attributes
    if (columnAttributes != null)
    {
       // The vector is reused across requests, so old columns are dropped before the new ones are
       // appended.
       columnAttributes.removeAllElements();
    }
    
    // Process default Attributes for each column
    for (int i=0; i <  columns.size(); i++)
    {
       // A fresh table for each column, so overrides in one column never leak into another.
       Hashtable defaultAttributes = new Hashtable();
       Hashtable currentColumn     = (Hashtable) columns.elementAt(i);
       
       // Process default attributes first
       Enumeration attributeEnum = columnDefaultAttributes.keys();

       while (attributeEnum.hasMoreElements())
       {
          String attribute = (String) attributeEnum.nextElement();
          // With defaults {displayInReport=true, maxEntryLength=20}, this pass copies both keys
          // into the column's table.
          defaultAttributes.put(attribute, columnDefaultAttributes.get(attribute));
       }
 
       // Now process attributes in current column, which override any defaults
       attributeEnum = currentColumn.keys();
       
       while (attributeEnum.hasMoreElements())
       {
          String attribute = (String) attributeEnum.nextElement();
          // A column {columnKey=X, maxEntryLength=40} then replaces maxEntryLength, giving
          // {displayInReport=true, maxEntryLength=40, columnKey=X}.
          defaultAttributes.put(attribute, currentColumn.get(attribute));
       }
 
       // Put the combine hash table in the column attributes vector
       columnAttributes.addElement(defaultAttributes);
    }
  }
  
  /**
   * Appends one TD cell for the given row to tdString, optionally wrapped in a setContent link;
   * col is passed so the cell's headers attribute matches the heading's COL id.
   */
  private void retrieveColumnEntryString(StringBuffer tdString, Hashtable columnHeadings, int row, int col, Locale locale)
  {
     boolean     writeColumn = true;
     // The cell value is read by the column's key before the display check; the link placeholder
     // and the formatter both use it.
     String      data        = aReportDataBean.getValue(row, getColumnKey());
     
     // External continuation: hide column displays - given displayInReport is false
     if (getDisplayInReport().equalsIgnoreCase("false")) 
     {
        // The merged attributes must define displayInReport, since the call above dereferences it;
        // a hidden column adds nothing, but later columns keep their own index.
        writeColumn = false;
     }

     if (writeColumn)
     {
        // Write start of cell
        tdString.append("<TD headers=\"COL" + col + "\" " +
                        getColumnOptions() + ">");

        // If there is a column link then output the URL
        if (currentColumnAttributes.containsKey("columnLink"))
        {
           Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
           
           if (columnLink != null)
           {
              
              // Builds javascript:top.setContent('title','url?name=value&...',true), with the
              // title taken from the NLS table through the link's "title" key.
              tdString.append("<a href=\"javascript:top.setContent('");
	    
	      // The link title is looked up in the column headings and
	      // escaped for JavaScript.
              tdString.append(UIUtil.toJavaScript((String)columnHeadings.get((String)columnLink.get("title"))));
              tdString.append("','");

              tdString.append((String) columnLink.get("url"));

              // Append all the parameters
              Vector parms = Util.convertToVector(columnLink.get("parameters"));

	      // The "?" is appended whenever a parameter list exists, even if no pair is written after
	      // it.
	      if (parms != null)
              {
	        tdString.append("?");

                // The placeholder is the column key between dollar signs; for columnKey "3" it is
                // "$3$".
                String      columnKeyString = "$" + currentColumnAttributes.get("columnKey") + "$";
		Enumeration parmEnum        = parms.elements();
		Object      parameter       = null;
		while (parmEnum.hasMoreElements())
                {
		  parameter = parmEnum.nextElement();

		  if (parameter != null)
	          {
		    String parmName  = (String) ((Hashtable) parameter).get("name");
		    String parmValue = (String) ((Hashtable) parameter).get("value");

		    // Entries lacking a name or value write no pair but still get the separator below.
		    if (parmName != null && parmValue != null)
		    {
		      // If the parameter value is empty, get it from the
		      // environment hash table.
		      if (parmValue.equals(""))
		      {
			// An empty value means the value comes from the bean's environment under the same
			// name.
			Hashtable table = aReportDataBean.getEnv();
                        tdString.append(parmName+"=");
			// The environment value is escaped for JavaScript and HTML.
   		        tdString.append(UIUtil.toHTML(UIUtil.toJavaScript((String) table.get(parmName))));
		      }
		      else
		      {
                        // If the parm is the parameter column key, replace its key
			// with the actual data value.
			if (parmValue.equals(columnKeyString))
			{
                          tdString.append(parmName+"=");
                          // The value equals the placeholder exactly, so the replacement yields
                          // just the row data, which is escaped for JavaScript and HTML here.
                          tdString.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(parmValue, columnKeyString, data))));
			}
			// Otherwise, we append the parameter to the url string.
                        else
 		        if (parmValue.length() > 0)
         		{
			    tdString.append(parmName+"=");
			    tdString.append(parmValue);
			}
		      }
	           }

		    // A separator follows every non-null entry, so a URL built from pairs a and b ends
		    // "a=...&b=...&".
		    tdString.append('&');
		  }
                }
              }

              // Close the setContent call
              tdString.append("',true);\">");
           }
        }

        // Build TD
        tdString.append(formatColumnEntry(row,currentColumnAttributes, columnHeadings, data, locale));
        
        // Write end of cell
        tdString.append("</TD>\n");
     }
  }
  
  /**
   * Builds one table row by walking the columns in order and letting retrieveColumnEntryString
   * append each cell.
   */
  private String retrieveRowString(Hashtable columnHeadings, int row, Locale locale, boolean shading)
  {
    StringBuffer    buf      = new StringBuffer();
    // Rows alternate between the two style classes; generateOutputTable flips the flag per row,
    // starting with list_row1.
    String          shade = (shading) ? "list_row1" : "list_row2";

    buf.append("<TR CLASS="+shade+">\n");

    for (int col=0; col < columnAttributes.size(); col++)
    {
      // Setting the cursor field first is what points every accessor used while writing this cell
      // at this column.
      currentColumnAttributes = (Hashtable) columnAttributes.elementAt(col);
      retrieveColumnEntryString(buf, columnHeadings, row, col, locale);
    }

    buf.append("</TR>\n");
    
    return buf.toString();
  }

  /**
   * Builds the heading row: one TH per displayed column, with id COL<index> so the data cells'
   * headers attributes refer to it.
   */
  private String retrieveHeadingRowString(Hashtable columnHeadings)
  {
     StringBuffer headingRow = new StringBuffer();
     
     headingRow.append("<TR CLASS=list_header>\n");

     // Write out headings for tables if necessary
     for (int i=0; i <  columnAttributes.size(); i++)
     {
        // The same cursor field is used as for data cells, so headings are read from the merged
        // attributes.
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
        
        // External continuation: hide column displays - given displayInReport is false
        if (!getDisplayInReport().equalsIgnoreCase("false")) 
        {
           // Get the alignment value
           headingRow.append("<TH id=\"COL" + i + "\" "+ getHeadingAlignmentOption(getColumnType()) +"><u>");

           // Get the real column heading by using the columnName as a key  into the 
           // columnHeadings hash table.  The columnName contains the resource 
           // bundle attribute name, which needs to be looked up to get the
           // actual text.
           headingRow.append((String) columnHeadings.get(getColumnName()));
           
           // Place column header in report  
           headingRow.append("</u></TH>\n");
        }
     }

     // Close off heading row
     headingRow.append("</TR>\n");

     // Return result
     return(headingRow.toString());  
  }
    
  /**
   * Returns the TH options string; only "String" and "enumeration" types, or a missing type, align
   * left, so date, currency and number headings align right.
   */
  private String getHeadingAlignmentOption(String columnType)
  {
     String option = "LEFT";

     if (columnType != null)
     {
       if (columnType.equalsIgnoreCase("String"))
       {
         option = "LEFT";
       }
       else if (columnType.equalsIgnoreCase("enumeration"))
       {
         option = "LEFT";
       }
       else
       {
         option = "RIGHT";
       }
     }

     return "NOWRAP VALIGN=BOTTOM ALIGN=" + option;
  }

  /**
   * Looks up any key in the current column's table; getMappedValue passes cell data as the key,
   * and currency formatting reads "currencySymbolColumn".
   */
  private String getColumnAttribute(String attribute)
  {
    return (String) currentColumnAttributes.get(attribute);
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
  
  /**
   * A missing or non-numeric "decimal" attribute yields 0, since any parse failure is caught here.
   */
  private int getDecimal()
  {
    int      result    = 0 ;
    String   decimalStr= (String) currentColumnAttributes.get("decimal");
    
    try
    {
       result = new Integer(decimalStr).intValue();
    }
    catch (Exception e)
    {
    }
  
    return result;
  }
  
  private String getColumnKey()
  {
    return (String) currentColumnAttributes.get("columnKey");
  }
  
  private String getColumnOptions()
  {
    return (String) currentColumnAttributes.get("columnOptions");
  }
   
  /**
   * Appends a script block defining the page's print, cancel and OK handlers.
   */
  private void generatePrintCancelButtonHandlers(StringBuffer buffer)
  {
     // Print and cancel handlers
     buffer.append("   <SCRIPT>\n");
     // Printing focuses the CONTENTS frame of the parent window first, so that frame is the one
     // printed.
     buffer.append("      function printButton()\n");
     buffer.append("      {\n");
     buffer.append("         parent.CONTENTS.window.focus();\n");
     buffer.append("         parent.CONTENTS.window.print();\n");
     buffer.append("      }\n");

     buffer.append("      function cancelButton()\n");
     buffer.append("      {\n");
     // Cancel and OK both return with top.goBack().
     buffer.append("         top.goBack();\n");
     buffer.append("      }\n");

     buffer.append("      function okButton()\n");
     buffer.append("      {\n");
     buffer.append("         top.goBack();\n");
     buffer.append("      }\n"); 

     buffer.append("   </SCRIPT>\n");
  }
  
  /**
   * Heading and description both come from NLS keys prefixed with the command name.
   */
  private String generateOutputHeading(String command, Hashtable nl)
  {
     StringBuffer buffer = new StringBuffer();

     buffer.append("   <H1>" + 
                      nl.get(command+"ReportOutputViewTitle")
                   + "</H1>\n");
     buffer.append("   "+ nl.get(command+"ReportDescription")+"\n");
     buffer.append("   <p>\n");

     return buffer.toString();
  }
  
  /**
   * Writes the selection criteria found in the bean's environment; each line appears only when its
   * key is present, and name lists are HTML-escaped first.
   */
  private String generateOutputInputCriteria(String command, Hashtable nl, Locale locale)
  {
     StringBuffer results = new StringBuffer("");

     Hashtable env                      = aReportDataBean.getEnv();
     String fulfillmentCenterNames      = (String) env.get("FulfillmentCenterNames");
     if (fulfillmentCenterNames != null) {
       fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);
     }
     String inventoryAdjustmentCodeNames= (String) env.get("InventoryAdjustmentCodeNames");
     if (inventoryAdjustmentCodeNames != null) {
       inventoryAdjustmentCodeNames = UIUtil.toHTML(inventoryAdjustmentCodeNames);
     }
     String vendorNames                 = (String) env.get("VendorNames");
     if (vendorNames != null) {
       vendorNames = UIUtil.toHTML(vendorNames);
     }
     String selectedItemNames           = (String) env.get("ItemsSelected");
     if (selectedItemNames != null) {
       selectedItemNames = UIUtil.toHTML(selectedItemNames);
     }
     String days                        = (String) env.get("DaysWaited");
     String start                       = (String) env.get("StartDate");
     String end                         = (String) env.get("EndDate");
     String number_of_days              = (String) env.get("Days");
     String percentage                  = (String) env.get("Percentage");

     String accountListNames            = (String) env.get("accountListNames");
     if (accountListNames != null) {
       accountListNames = UIUtil.toHTML(accountListNames);
     }
     String contractListNames           = (String) env.get("ContractListNames");
     if (contractListNames != null) {
       contractListNames = UIUtil.toHTML(contractListNames);
     }
     Timestamp currentTime              = TimestampHelper.getCurrentTime();
    
     results.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");		

     if (accountListNames != null) {
       results.append("<b>"+ nl.get(command+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
       results.append(accountListNames+"<BR>");	    
     }
     if (contractListNames != null) {
       results.append("<b>"+ nl.get(command+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
       results.append(contractListNames+"<BR>");	    
     }
     if (fulfillmentCenterNames != null) {
       results.append("<b>"+ nl.get(command+"ReportInputCriteriaFFCTitle")+"</b> ");
       results.append(fulfillmentCenterNames+"<BR>");	    
     }
     if (inventoryAdjustmentCodeNames != null) {
       results.append("<b>"+ nl.get(command+"ReportInputCriteriaIACTitle")+"</b> ");
       results.append(inventoryAdjustmentCodeNames+"<BR>");
     }
     if (vendorNames != null) {
       results.append("<b>"+ nl.get(command+"ReportInputCriteriaVendorTitle")+"</b> ");
       results.append(vendorNames+"<BR>");
     }
     if (selectedItemNames != null) {
       results.append("<b>"+ nl.get(command+"ReportInputCriteriaItemTitle")+"</b> ");
       results.append(selectedItemNames+"<BR>");	    
     }
     if (days != null) {
       results.append("<b>"+ nl.get(command+"ReportInputCriteriaDaysTitle") + "</b> ");
       // The value must parse as a long, or Long.valueOf throws; "1234" in a US locale prints as
       // "1,234".
       results.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days)) + "<BR>");
     }
     if (number_of_days != null) {
       results.append("<b>"+ nl.get(command+"ReportInputCriteriaDayTitle") + "</b> ");
       results.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(number_of_days)) + " " +
                nl.get("ReportDays") + "<BR>" );
     }

     if (percentage != null) {
       results.append("<b>" + nl.get(command+"ReportInputCriteriaPercentageTitle") + "</b> ");
       results.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage)) + "%" + "<BR>");
     }

     // When a start date is present, the end date is formatted too, so both keys are expected
     // together.
     if (start != null) {
       results.append("<b>" + nl.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
       results.append(getFormattedDate(start, locale) + " ");
       results.append("<b>" + nl.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
       results.append(getFormattedDate(end, locale) + "<BR>");
     }
     // The run date and time come from the current timestamp, formatted for the locale.
     results.append("<b>"+ nl.get(command+"ReportOutputViewRunDateTitle")+"</b> ");
     results.append(TimestampHelper.getDateFromTimestamp(currentTime, locale)+" ");
     results.append(TimestampHelper.getTimeFromTimestamp(currentTime)+"<BR>");

     results.append("   </DIV>\n");
     results.append("   <BR><BR>\n");
	
     return(results.toString());
  }
    
  /**
   * Writes the heading row and then one row per bean row; with zero rows the table holds only
   * headings and is followed by the no-data message.
   */
  private String generateOutputTable(String command, Hashtable nl, Locale locale)
  {
    StringBuffer    buf = new StringBuffer("");
    int             numberOfRows;
    boolean         shade;

    // Determine number of rows
    numberOfRows = aReportDataBean.getNumberOfRows();

    buf.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

    buf.append(retrieveHeadingRowString(nl));

    // Starting at true makes the first data row use list_row1, then rows alternate.
    shade = true;
    for (int row=0; row < numberOfRows; row++)
    {
      buf.append(retrieveRowString(nl, row, locale, shade));
      shade = !shade;
    }

    buf.append("</TABLE>\n");

    // Display no record message if there was no data retrieved
    if (numberOfRows == 0)
    {
      buf.append("<P align=center><B>");
      buf.append((String) nl.get("ReportOutputViewNoDataRetrieved"));
      buf.append("</B></P>");
    }

    // Return results
    return buf.toString();
  } 

  /**
   * Same preparation as biGenerateHeaderInformation, but a store lookup failure returns an empty
   * string instead of throwing, and the title key gets a "ReportOutputViewTitle" suffix.
   */
  private String generateHeaderInformation(String command, Hashtable nl, HttpServletRequest request)
     throws ServletException
  {
     //
     // Extract Command Context
     //
     cmdContext      = (CommandContext) request.getAttribute("CommandContext");

     try
     {
        aStoreAccessBean     = cmdContext.getStore();
     }
     catch (Exception e)
     {
       // Couldn't get store, cannot continue.
       System.out.println("Can't get store... unable to continue.");
       return "";
     }

     // Initialize the view
     try
     {
       // Request properties are cleared before activation so the bean is filled only from this
       // request.
       aReportDataBean.setRequestProperties(null);
     }
     catch (Exception e)
     {
       System.out.println("Cannot set requestProperties to null ...");
     }
     
     // Instantiate report bean and initialize         
     DataBeanManager.activate(aReportDataBean, request);
     
     aReportDataBean.getEnv();

     // Get parameter data from ReportDataBean
     parameterObject  = aReportDataBean.getUserDefinedParameters();
     
     if (parameterObject.isEmpty())
     {
       System.out.println("Parameter Object is empty... unable to continue.");
       return "";
     }
     
     // Set column Attributes
     setColumnAttributes();  

     // Build style and title text from the report parameters
     StringBuffer buffer = new StringBuffer();

     String THStyle = (String) parameterObject.get("THStyle");
     String TDStyle = (String) parameterObject.get("TDStyle");

     buffer.append("<STYLE type='text/css'>");
     buffer.append(THStyle);
     buffer.append(TDStyle);
     buffer.append("</STYLE>");

     buffer.append("   <TITLE>" + 
                   nl.get(command+"ReportOutputViewTitle")                  
                   + "</TITLE>\n");

     generatePrintCancelButtonHandlers(buffer);

     return buffer.toString();
  }

  /**
   * formatColumnEntry - formats a column entry string according to the type
   * of the column
   * 
   * @return - string representation of formatted column entry
   */
  private String formatColumnEntry(int row, Hashtable attributes, Hashtable columnHeadings, String data, Locale locale)
  {
     // Dispatches on the current column's columnType; the type must be set, since each comparison
     // dereferences it.
     String result = "";

     // Replace any null entries with blanks
     if ((data == null) || (data.length() == 0))
     {
       // An empty currency cell is formatted as the amount 0; every other type shows an empty
       // cell.
       if (getColumnType().equalsIgnoreCase("currency"))
          data = "0";
       else
          return "";
     } 
    
    // Trim off spaces on the data...
    data = data.trim();

     // Determine if the column type is a date
     if (getColumnType().equalsIgnoreCase("date"))
     {
       result = getFormattedDate(data, locale);  
     }
     else if (getColumnType().equalsIgnoreCase("month"))
     {
       result = getFormattedMonth(columnHeadings, data);  
     }
     else if (getColumnType().equalsIgnoreCase("currency"))
     {
       result = getFormattedAmount(data, row);
     }
     else if (getColumnType().equalsIgnoreCase("integer"))
     {
       result = getFormattedNumber(columnHeadings, data, true, locale); 
     }
     else if (getColumnType().equalsIgnoreCase("decimal"))
     {
       result = getFormattedNumber(columnHeadings, data, false, locale);
     }
     else if (getColumnType().equalsIgnoreCase("enumeration"))
     {
       result = getMappedValue(columnHeadings, data, locale);
     }
     else // otherwise treat as a string
     {
       // String columns must carry a numeric maxEntryLength; with 10 and data "abcdefghijklmno"
       // the cell shows "abcdefghij", HTML-escaped.
       int length = Math.min(Integer.parseInt(getMaxEntryLength()), data.length());

       // Truncate string if necessary
       result = UIUtil.toHTML(data.substring(0,length));
     }

     return result;
  }  

  /**
   * Two-step lookup: the cell value is a key into the column's own attributes, and the result is a
   * key into the NLS table.
   */
  private String getMappedValue(Hashtable columnHeadings, String key, Locale locale)
  {
     String value = null;
    
     // For data "A" and a column attribute A=labelKey, the cell shows nl.get("labelKey"); a value
     // with no attribute shows the undefined-value text.
     value = getColumnAttribute(key);
    
     if (value == null)
     {
        return (String) columnHeadings.get("ReportOutputViewEnumerationValueUndefined");
     }
    
     // Map value to table and return it
     return (String) columnHeadings.get(value);
  }
  
  /**
   * Formats an amount in the row's currency; an amount that cannot be formatted prints a stack
   * trace and yields "-error-".
   */
  public String getFormattedAmount(String decimalValue, int row)
  {
    if (decimalValue != null && decimalValue !="")
    {
      BigDecimal bDecVal     = new BigDecimal(decimalValue);
      String     currencyRef = null;
    
      try
      {
        currencyRef = getColumnAttribute("currencySymbolColumn");            
        String currency = null;
        Hashtable hashtable = aReportDataBean.getEnv();

        // Without a currency column, the environment's "Currency" is used first, then the command
        // context's currency.
        if (currencyRef == null)
        {
          if (hashtable != null)
          {
            currency = (String) hashtable.get("Currency");
          }

          if (currency == null)
            currency = cmdContext.getCurrency();
        }
        else
        {
          // Extract the column number and get the value from it       
          int columnNumber = Integer.parseInt(currencyRef.substring(1));
          // The reference's first character is dropped and the rest parsed as a column index, so
          // "c2" reads column 2 of the same row.
          currency = aReportDataBean.getValue(row, columnNumber);
        }
             
        // Unable to format without a currency
        if (currency == null)
          return decimalValue;
        
        // Format amount    
        MonetaryAmount            mAmt = new MonetaryAmount(bDecVal, currency);
        // Formatting uses the store and language saved by the header step, so that step must run
        // before the table.
        FormattedMonetaryAmountDataBean
                                  mAmtDataBean = new FormattedMonetaryAmountDataBean(mAmt, aStoreAccessBean, cmdContext.getLanguageId());
    
        return mAmtDataBean.toString();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
      
      return "-error-";
    }

    return "";
  }

  /**
   * Formats with the locale's number format, set from the current column's attributes; any parse
   * or format failure returns the NLS invalid-number text.
   */
  public String getFormattedNumber(Hashtable columnHeadings, String number, boolean integerOnly, Locale locale)
  {
    // Convert number to a localized string
    NumberFormat      format = NumberFormat.getNumberInstance(locale);
       
    // Get minimum fraction digit information
    String            minIntegerDigits  = (String) currentColumnAttributes.get("setMinimumFractionDigits");
    String            maxIntegerDigits  = (String) currentColumnAttributes.get("setMaximumFractionDigits");
    
    // Get integer format digit information
    String            minFractionDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
    // The "setMinimumIntegerDigits"/"setMaximumIntegerDigits" attributes set integer digits in
    // both branches; the "...FractionDigits" attributes are applied only to decimal columns.
    String            maxFractionDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

    // Generate string
    try
    {
      if (integerOnly)
      {
        format.setParseIntegerOnly(true);

        if (minFractionDigits != null)
           format.setMinimumIntegerDigits(Integer.parseInt(minFractionDigits));
        
        if (maxFractionDigits != null)
           format.setMaximumIntegerDigits(Integer.parseInt(maxFractionDigits));
       
        // Integer columns parse with Long.valueOf, so "12.5" in an integer column yields the
        // invalid-number text.
        return format.format(Long.valueOf(number));
      }
      else    
      {
        format.setParseIntegerOnly(false);
        if (minFractionDigits != null)
           format.setMinimumIntegerDigits(Integer.parseInt(minFractionDigits));
        
        if (maxFractionDigits != null)
           format.setMaximumIntegerDigits(Integer.parseInt(maxFractionDigits));

        // Set # of minimum fraction digits
        if (minIntegerDigits != null)
           format.setMinimumFractionDigits(Integer.parseInt(minIntegerDigits));
        
        // Set # of maximum fraction digits
        if (maxIntegerDigits != null)
           format.setMaximumFractionDigits(Integer.parseInt(maxIntegerDigits));

        // Decimal columns parse as double; with maximum fraction digits 2, "3.14159" prints as
        // "3.14" in a US locale.
        return format.format(Double.valueOf(number));
      }
    }
    catch (Exception e)
    {
      return (String) columnHeadings.get("ReportOutputViewRunInvalidNumberOrFormat");
    }
  }
  
  /**
   * Adds a time part when the input has no space, converts the string to a Timestamp and returns
   * only the localized date.
   */
  public String getFormattedDate(String date, Locale locale)
  {
    // Convert date to a localized string
    
    date = new String(date).trim();

    // If there is no time make it 00:00:01
    if (date.indexOf(' ') < 0)
    {
      // Input without a "." keeps its full length, so "2002-03-15" becomes "2002-03-15
      // 00:00:01.000000000"; otherwise everything from the last hyphen on is cut before the time
      // is added.
      int idx = 0;

      if (date.indexOf('.') < 0)
        idx = date.length();
      else
        idx = date.lastIndexOf('-');
      
      date = date.substring(0,idx) + " 00:00:01.000000000";
    }

    // The padded string carries a full time with nine fraction digits before it is converted.
    Timestamp timestamp = ECStringConverter.StringToTimestamp(date);
    return TimestampHelper.getDateFromTimestamp(timestamp, locale);
  }

  /**
   * Maps 1 to 12 onto the whitespace-separated NLS month list, so "3" returns the third token;
   * other numbers return an empty string.
   */
  public String getFormattedMonth(Hashtable columnHeadings, String monthString)
  {
    // Convert month number to name of month
    int       monthNumber = Integer.parseInt(monthString);
    
    // Non-numeric input throws from parseInt above, before this range check is reached.
    if (monthNumber < 1 ||
        monthNumber > 12)
    {
       return "";  
    }
    else
    {
       // Get list of months and break list into tokens
       Vector           tokensVector   = new Vector();
       StringTokenizer  tokenizer = new StringTokenizer((String) columnHeadings.get("ReportOutputViewMonthList"));
       
       while (tokenizer.hasMoreTokens())
       {
         tokensVector.addElement(tokenizer.nextToken());
       } 
       
       // The list must have at least monthNumber tokens, or elementAt throws.
       return (String) tokensVector.elementAt(monthNumber-1);
    }
  }
  
  
  
    
  /**
   * The page heading is the NLS text stored under the command name itself.
   */
  private String biGenerateOutputHeading(String command, Hashtable nl)
  {
     StringBuffer buffer = new StringBuffer();
     buffer.append("   <H1>" + 
                      nl.get(command)
                   + "</H1>\n");
     buffer.append("   <p>\n");

     return buffer.toString();
  }
  
  /**
   * Writes the report block: the environment's "Time" value, HTML-escaped, as the report name, the
   * command's description, and the current run date and time.
   */
  private String biGenerateOutputInputCriteria(String command, Hashtable nl, Locale locale)
  {
     StringBuffer results = new StringBuffer("");

     Hashtable env                      = aReportDataBean.getEnv();
     String    reportName               = (String) env.get("Time");
     if (reportName != null) {
       reportName = UIUtil.toHTML(reportName);
     }
     Timestamp currentTime              = TimestampHelper.getCurrentTime();

     results.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");		
     results.append("<b>"+ nl.get("Report")+":</b>  " + reportName + "<br>\n");
     results.append("<b>"+ nl.get("contextListColumn2Heading")+":</b>  " + nl.get(command+"Description") + "<br>\n");
     results.append("<b>"+ nl.get("ReportOutputViewRunDateTitle")+":</b> ");
     results.append(TimestampHelper.getDateFromTimestamp(currentTime, locale)+" ");
     results.append(TimestampHelper.getTimeFromTimestamp(currentTime)+"<BR>");
     results.append("</DIV>\n");
     results.append("<BR><BR>\n");
	
     return(results.toString());
  }
    
  /**
   * Prepares the request state every later builder needs: context, store, activated bean and
   * merged columns; it returns the style and title markup for the head.
   */
  private String biGenerateHeaderInformation(String command, Hashtable nl, HttpServletRequest request)
     throws ServletException
  {
     //
     // Extract Command Context
     //
     cmdContext      = (CommandContext) request.getAttribute("CommandContext");

     try
     {
        aStoreAccessBean     = cmdContext.getStore();
     }
     catch (Exception e)
     {
       // Couldn't get store, cannot continue.
       System.out.println("Can't get store... unable to continue.");
       // Without a store, currency formatting cannot work, so the failure is rethrown as a
       // ServletException and the page error handling takes over.
       throw new ServletException("Can't get store... unable to continue.", e);
     }

     // Initialize the view
     try
     {
       aReportDataBean.setRequestProperties(null);
     }
     catch (Exception e)
     {
       System.out.println("Cannot set requestProperties to null ...");
     }
     
     // Instantiate report bean and initialize         
     DataBeanManager.activate(aReportDataBean, request);
     
     aReportDataBean.getEnv();

     // Get parameter data from ReportDataBean
     parameterObject  = aReportDataBean.getUserDefinedParameters();
     
     // With no parameters the method returns before setColumnAttributes, so no new column layout
     // is built.
     if (parameterObject.isEmpty())
     {
       System.out.println("Parameter Object is empty... unable to continue.");
       return "";
     }
     
     // Set column Attributes
     setColumnAttributes();  

     // Build style and title text from the report parameters
     StringBuffer buffer = new StringBuffer();

     // Style text for headings and cells comes from the report's parameters and is written
     // straight into the style element.
     String THStyle = (String) parameterObject.get("THStyle");
     String TDStyle = (String) parameterObject.get("TDStyle");

     buffer.append("<STYLE type='text/css'>");
     buffer.append(THStyle);
     buffer.append(TDStyle);
     buffer.append("</STYLE>");

     buffer.append("   <TITLE>" + 
                   nl.get(command)                  
                   + "</TITLE>\n");

     // The print/cancel/OK script goes into the head together with the title.
     generatePrintCancelButtonHandlers(buffer);

     return buffer.toString();
  }
 
  public _biMarketingContentAddedReportOutputView() {
  }

  /**
   * Static, so init runs once per class; the nested check inside the synchronized block keeps it
   * from running twice.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Synchronized, so the instance fields above hold only one request's values while a page is
   * built.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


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
      // The page context is opened with no error page, no session, an 8192-character buffer and
      // auto-flush on.
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
  out.write("\r\n\r\n");
  out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");
  response.setContentType("text/html;charset=UTF-8");

  out.write("\r\n\r\n");

    // Together with an Expires header of 0, which lies in the past, these headers keep the browser
    // from caching the report.
    response.setHeader("Pragma","No-cache");
  
  out.write("\r\n");

    response.setDateHeader("Expires",0);
  
  out.write("\r\n");

    response.setHeader("Cache-Control","no-cache");
  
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
  
     // ------------------------------------------
     String command                     = "marketingContentAdded";
     // ------------------------------------------

     CommandContext         commandContext     =  (CommandContext) request.getAttribute("CommandContext");
     
     // Get NLS strings for the locale
     Locale                 locale             = commandContext.getLocale();
     // NLS strings for the request's locale; heading texts, month names, enumeration labels and
     // messages all come from this table.
     Hashtable              nl                 = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);
    
  
    
  out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
  out.print( UIUtil.getCSSFile(locale) );
  out.write("\" />\r\n     ");
  // Must run before the table is written, since it activates the bean and builds columnAttributes,
  // which the table reads.
  out.print( biGenerateHeaderInformation(command, nl, request) );
  out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
  out.print( biGenerateOutputHeading(command, nl) );
  out.write("\r\n      ");
  out.print( biGenerateOutputInputCriteria(command, nl, commandContext.getLocale()) );
  out.write("\r\n      ");
  // Rows are emitted here, after the head and criteria, in the bean's row order.
  out.print( generateOutputTable(command, nl, commandContext.getLocale()) );
  out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch( Throwable t ) {
      // Buffered output is discarded on error so the error page is not mixed with partial report
      // markup.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // The page context is always returned to the factory, even after an error.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
