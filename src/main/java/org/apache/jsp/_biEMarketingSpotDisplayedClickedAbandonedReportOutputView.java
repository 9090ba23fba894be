/*
 * Renders a report as an HTML page. The request's command context supplies the locale and the
 * localized text table "bi.biNLS". A ReportDataBean is activated against the request to get result
 * rows, environment values and a user-defined parameter object, and that object's column
 * definitions drive the table. _jspService runs the bi header builder first, because it activates
 * the bean, caches the store and command context and fills columnAttributes; the heading, criteria
 * and table builders then read that shared instance state. The localized text table is passed
 * wherever row data is expected, so headings, link titles, enumeration labels and month names all
 * come from it.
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

public class _biEMarketingSpotDisplayedClickedAbandonedReportOutputView extends HttpJspBase {

static final String  fHeader = "";

  /**
   * Filled from the command context by the header builders and read by getFormattedAmount to
   * format currency for the store.
   */
  StoreAccessBean     aStoreAccessBean = null;
  /**
   * One bean per servlet instance, reactivated on every request; its rows, env and user-defined
   * parameters are only valid after the header builder has run.
   */
  ReportDataBean      aReportDataBean  = new ReportDataBean();
  CommandContext      cmdContext       = null;
  /**
   * Replaced by the bean's user-defined parameters on each request; it must hold "columns",
   * "columnDefaultAttributes", "THStyle" and "TDStyle" for the page to render.
   */
  Hashtable           parameterObject  = new Hashtable();
  /**
   * One merged attribute table per report column, in display order; the index into it is also the
   * COLn id that links each data cell to its heading.
   */
  Vector              columnAttributes = new Vector();
  Hashtable           currentColumnAttributes = null;


   /**
    * Rebuilds columnAttributes so that each column starts from the shared defaults and then has
    * its own entries laid over them. Example: defaults {displayInReport=true, maxEntryLength=50}
    * plus column {columnKey=k, maxEntryLength=20} gives {displayInReport=true, maxEntryLength=20,
    * columnKey=k}. If either parameter-object entry is missing, the null Vector or Hashtable
    * throws a NullPointerException.
    */
   private void setColumnAttributes()
   {
	   Hashtable defaultColumnAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes");
	   Vector defColAttributes = (Vector)parameterObject.get("columns");   
	
	   if (!(columnAttributes == null))
	   {
		   // Cleared first so that repeated requests on the same instance do not append a second
		   // set of columns.
		   columnAttributes.removeAllElements();
	   }
	
	   for (int i = 0; i < defColAttributes.size(); i++)
	   {
		   Hashtable attributes = new Hashtable();
		   Hashtable currentColumnDefAttributes = (Hashtable)defColAttributes.elementAt(i);		
		   // Defaults go in first so the column-specific loop below overwrites any duplicate key.
		   for (Enumeration defaultAttributes = defaultColumnAttributes.keys(); defaultAttributes.hasMoreElements(); )
		   {
			   String columnKey  = (String)defaultAttributes.nextElement();
			   Object columnValue = defaultColumnAttributes.get(columnKey);
			   attributes.put(columnKey, columnValue);
		   }
		   for (Enumeration columnDefAttributes = currentColumnDefAttributes.keys(); columnDefAttributes.hasMoreElements(); )
		   {
			   String columnKey  = (String)columnDefAttributes.nextElement();
			   Object columnValue = currentColumnDefAttributes.get(columnKey);
			   attributes.put(columnKey, columnValue);
		   }
		   columnAttributes.addElement(attributes);
	   }
   }

  /**
   * Appends one table cell for the column held in currentColumnAttributes. The cell value is
   * fetched from the bean by row number and columnKey; aRowData is only used to look up text such
   * as the link title. The aColumnIndex value is the same index that the heading row uses, so
   * headers="COLn" matches the heading's id even when earlier columns are hidden.
   */
  private void retrieveColumnEntryString(StringBuffer   aString,
										 Hashtable      aRowData,
 					   			         int            aRowNumber,
                                         int            aColumnIndex,
                                         Locale         aLocale)
   {

// Note: It the user defined parameter object contains a entry for maxEntry length, for a
//       given column, then truncate the entry.
	String columnValue    = null;

    // Fetched before the display check, so a hidden column still needs a valid columnKey.
    columnValue = aReportDataBean.getValue(aRowNumber, getColumnKey());
       //-------------------------------------
       // If desired detemine whether or not the column should be displayed
       //-------------------------------------
       if ( ( getDisplayInReport()).equalsIgnoreCase("false") )  return;

       // If columnOptions is absent, string concatenation writes the text null into the tag.
       aString.append("<TD headers=\"COL" + aColumnIndex + "\" " + getColumnOptions() + ">");

       //-------------------------------------
       // If the column has a link, place the link tag near this spot.
       // (The ultimate location of the link tag is found in the report definition
       // parameter object).  If the destination is null (i.e. blank), we dont generate
       // a link.
       //-------------------------------------
       if ( currentColumnAttributes.containsKey("columnLink") )
       {
         // This local shadows the columnAttributes field; the field list is not changed here.
         Hashtable columnAttributes = null;
         columnAttributes = (Hashtable)currentColumnAttributes.get("columnLink");

         if ( columnAttributes != null )
         {
           aString.append("<a href=\"javascript:top.setContent('");
           // The "title" attribute is a key into aRowData, here the localized text table, and the
           // text it selects is escaped for use inside the JavaScript string.
           aString.append(UIUtil.toJavaScript((String)aRowData.get((String)columnAttributes.get("title"))));
           aString.append("','");
           aString.append((String)columnAttributes.get("url"));

		   // Loop thru the parameter table looking to tie the user defined parameter
		   // values with the populated table (i.e. key = value).
		   Vector parameters = Util.convertToVector(columnAttributes.get("parameters"));
		   if ( parameters != null )
		   {
		     // Every non-null parameter entry is followed by '&', so the query always ends with a
		     // trailing ampersand. Example: columnKey k, cell value 42, parameters [{name=a,
		     // value=$k$}] give url?a=42&.
		     aString.append("?");
		     String searchDelimiter = null;
			 // The placeholder $<columnKey>$ in a parameter value stands for this cell's own
			 // value.
			 searchDelimiter = "$" + currentColumnAttributes.get("columnKey") + "$";

		     Enumeration listOfParams = null;
		     listOfParams = parameters.elements();
		     Hashtable parameterTokens = null;
		     String aParamName = null, aParamValue = null;
		     while ( listOfParams.hasMoreElements() )
		     {
			   parameterTokens = null; aParamName = null; aParamValue = null;
			   parameterTokens = (Hashtable)listOfParams.nextElement();
			   if ( parameterTokens != null )
			   {
			     aParamName = (String)parameterTokens.get("name");
			     aParamValue = (String)parameterTokens.get("value");
                 if ( aParamName != null && aParamValue != null )
                 {
				   // An empty value means "copy this parameter from the bean's environment under
				   // the same name".
				   if ( aParamValue.equals("") )
				   {
				     // Note: use the environmental variable.
					 Hashtable env = aReportDataBean.getEnv();
					 aString.append(aParamName + "=");
				     aString.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(aParamName))));
				   }
				   else
				   {
				     // Only an exact match on the placeholder is substituted; a value that merely
				     // contains it is appended literally by the next branch.
				     if ( aParamValue.equals(searchDelimiter) )
				     {
				       aString.append(aParamName + "=");
				       aString.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(aParamValue, searchDelimiter, columnValue))));
				     }
				     else if ( aParamValue.length() > 0 )
				     {
				       aString.append(aParamName + "=");
				       aString.append(aParamValue);
				     }
				   }
				 } // end if ( aParamName ...
			     aString.append('&');
               } // end if not null
			 } // end while
           } // end if != null

        // Closes the setContent call with true as its third argument and ends the opening anchor
        // tag.
        aString.append("',true);\">");
         } // end if != null
       } // end of columnLink

    // Type-specific formatting happens in formatColumnEntry, which reads the column type from
    // currentColumnAttributes.
    aString.append(formatColumnEntry(aRowNumber, currentColumnAttributes, aRowData, columnValue, aLocale));

    aString.append("</TD>\n");

    return;
   }

  /**
   * Builds one table row. Each column's attributes are made current before its cell is rendered.
   * The flag chooses between the list_row1 and list_row2 classes so that the caller can stripe
   * rows.
   */
  private String retrieveRowString(Hashtable aRowData, int aRowNumber, Locale aLocale, boolean rowColor)
   {

    int               i = 0;

     StringBuffer  aString = new StringBuffer();
 	String          classReference = null;


    classReference = (rowColor) ? "list_row1" : "list_row2";

    aString.append("<TR CLASS=" + classReference + ">\n");

    for (i = 0; i < columnAttributes.size(); i++ )
    {
	  currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
      retrieveColumnEntryString(aString, aRowData, aRowNumber, i, aLocale);
    }

    aString.append("</TR>\n");

    return aString.toString();
   }

  /**
   * Builds the heading row. Hidden columns are skipped, but the index still advances, so the ids
   * stay aligned with the data cells. Each heading's text is looked up in aRowData, here the
   * localized table, by the column's columnName.
   */
  private String retrieveHeadingRowString(Hashtable aRowData)
   {
    int               i = 0;
     StringBuffer         aString = new StringBuffer();


      aString.append("<TR CLASS=list_header>\n");


    for (i = 0; i < columnAttributes.size(); i++)
    {
	  currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
      //-------------------------------------
      // If desired detemine whether or not the column should be displayed
      //-------------------------------------
      if ( ( getDisplayInReport()).equalsIgnoreCase("false") )
        continue;
     aString.append("<TH id=\"COL" + i + "\" " + getHeadingAlignmentOption(getColumnType())  + "><u>");
      aString.append( (String)aRowData.get(getColumnName()));
      aString.append("</u></TH>\n");
    }
    aString.append("</TR>\n");
    return aString.toString();
  }

  /**
   * Text-like types (String, enumeration) and a missing type align left; every other type, for
   * example integer, decimal, currency, date or month, aligns right.
   */
  private String getHeadingAlignmentOption(String aColumnType)
  {
    String        aAlignment = "LEFT";

    if ( aColumnType != null )
    {
      if      ( aColumnType.equalsIgnoreCase("String") )       aAlignment = "LEFT";
      else if ( aColumnType.equalsIgnoreCase("enumeration") )  aAlignment = "LEFT";
      else                                                     aAlignment = "RIGHT";
    }

    return "NOWRAP VALIGN=BOTTOM ALIGN=" + aAlignment;
  }

  private String getColumnAttribute(String aParamName)
  {
  	Object aParamValue = currentColumnAttributes.get(aParamName);
  	return (String)aParamValue;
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

  /**
   * A missing or non-numeric "decimal" attribute makes the Integer constructor throw, and the
   * catch turns that into 0.
   */
  private int getDecimal()
  {
  	 String aString = (String)currentColumnAttributes.get("decimal");
  	int anInt;
  	try
  	 {
       anInt = new Integer(aString).intValue();
     }
  	catch (Exception exc)
  	 {
  	 	anInt = 0;
  	 }
  	return anInt;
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
   * Writes the script functions that the page's buttons call: print focuses and prints the
   * CONTENTS frame of the parent, while cancel and OK both call top.goBack().
   */
  private void generatePrintCancelButtonHandlers(StringBuffer aHeader){
    aHeader.append("   <SCRIPT>\n");
	aHeader.append("      function printButton()\n");
    aHeader.append("      {\n");
	aHeader.append("         parent.CONTENTS.window.focus();\n");
	aHeader.append("         parent.CONTENTS.window.print();\n");
	aHeader.append("      }\n");
 	aHeader.append("      function cancelButton()\n");
    aHeader.append("      {\n");
	aHeader.append("         top.goBack();\n");
	aHeader.append("      }\n");
 	aHeader.append("      function okButton()\n");
	aHeader.append("      {\n");
	aHeader.append("         top.goBack();\n");
	aHeader.append("      }\n");
	aHeader.append("   </SCRIPT>\n");
  }

  /**
   * The title and description are localized strings whose keys are reportPrefix followed by a
   * fixed suffix.
   */
  private String generateOutputHeading(String reportPrefix, Hashtable nls){

    StringBuffer heading = new StringBuffer();

    heading.append("   <H1>" + nls.get(reportPrefix + "ReportOutputViewTitle") + "</H1>\n");
    heading.append("   " + nls.get(reportPrefix + "ReportDescription") + "\n");
    heading.append("   <p>\n");

    return heading.toString();
  }

  /**
   * Lists the criteria that the report ran with, taken from the bean's environment. Name-list
   * criteria are HTML-escaped before output. Numeric criteria are parsed with Long, so a
   * non-integer value throws NumberFormatException. Each block appears only when its environment
   * entry is present, and the run date and time are always shown.
   */
  private String generateOutputInputCriteria(String reportPrefix, Hashtable nls, Locale dataLocale)
  {
    StringBuffer   aString = new StringBuffer("");

	// From the executed criteria, extract the input parameters that we
	// then will display for the user.
	Hashtable env = aReportDataBean.getEnv();
    String fulfillmentCenterString = (String)env.get("FulfillmentCenterNames");
    if ( fulfillmentCenterString != null )
    	fulfillmentCenterString = UIUtil.toHTML(fulfillmentCenterString);
    String inventoryAdjustmentCodeString = (String)env.get("InventoryAdjustmentCodeNames");
    if ( inventoryAdjustmentCodeString != null )
        inventoryAdjustmentCodeString = UIUtil.toHTML(inventoryAdjustmentCodeString);
	String vendorString = (String)env.get("VendorNames");
    if ( vendorString != null )
    	vendorString = UIUtil.toHTML(vendorString);
    String itemsSelectedString = (String)env.get("ItemsSelected");
    if ( itemsSelectedString != null )
    	itemsSelectedString = UIUtil.toHTML(itemsSelectedString);
	String daysWaitedString = (String)env.get("DaysWaited");
	String startDateString = (String)env.get("StartDate");
    String endDateString = (String)env.get("EndDate");
    String daysString = (String)env.get("Days");

    String percentageString = (String)env.get("Percentage");
    String AccountListNamesString = (String)env.get("accountListNames");
    if ( AccountListNamesString != null )
    	AccountListNamesString = UIUtil.toHTML(AccountListNamesString);
    String ContractListNamesString = (String)env.get("ContractListNames");
    if ( ContractListNamesString != null )
    	ContractListNamesString = UIUtil.toHTML(ContractListNamesString);
    // Append Timestamp

    java.sql.Timestamp currentTimestamp = TimestampHelper.getCurrentTime();

    aString.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    if (AccountListNamesString != null)
    {
      aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaAccountListNamesTitle") +
                     "</b> ");
      aString.append(AccountListNamesString + "<BR>");
    }
    if (ContractListNamesString != null)
    {
      aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaContractListNamesTitle") +
                     "</b> ");
      aString.append(ContractListNamesString + "<BR>");
    }
    if (fulfillmentCenterString != null)
    {
      aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaFFCTitle") +
                     "</b> ");
      aString.append(fulfillmentCenterString + "<BR>");
    }
    if (inventoryAdjustmentCodeString != null)
    {
      aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaIACTitle") +
                     "</b> ");
      aString.append(inventoryAdjustmentCodeString + "<BR>");
    }
    if (vendorString != null)
    {
      aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaVendorTitle") +
                     "</b> ");
      aString.append(vendorString + "<BR>");
    }
    if (itemsSelectedString != null)
    {
	  aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaItemTitle") +
                     "</b> ");
      aString.append(itemsSelectedString + "<BR>");
    }
	if (daysWaitedString != null)
    {
      aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaDaysTitle") + "</b> ");
      // Formatted for the data locale, so a count such as 1234 shows grouping separators where
      // that locale uses them.
      aString.append(NumberFormat.getNumberInstance(dataLocale).format(new Long(daysWaitedString)) + "<BR>");
    }
    if (daysString != null)
    {
      aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaDayTitle") + "</b> ");
      aString.append(NumberFormat.getNumberInstance(dataLocale).format(new Long(daysString)) + " " +
                     nls.get("ReportDays") + "<BR>");
    }
    if (percentageString != null)
    {
      aString.append("<b>" + nls.get(reportPrefix + "ReportInputCriteriaPercentageTitle") + "</b> ");
      aString.append(NumberFormat.getNumberInstance(dataLocale).format(new Long(percentageString)) + "%" + "<BR>");
    }
    // The end date is formatted only when a start date exists, and it is expected to be present
    // alongside it.
    if (startDateString != null)
    {
			aString.append("<b>" + nls.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
		 	aString.append(getFormattedDate(startDateString, dataLocale) + " ");
			aString.append("<b>" + nls.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
			aString.append(getFormattedDate(endDateString, dataLocale) + "<BR>");
    }
	aString.append("<b>" + nls.get(reportPrefix + "ReportOutputViewRunDateTitle") + "</b> ");
    aString.append(TimestampHelper.getDateFromTimestamp(currentTimestamp, dataLocale) + " ");
    aString.append(TimestampHelper.getTimeFromTimestamp(currentTimestamp) + "<BR>");
    aString.append("   </DIV>\n   <BR><BR>\n");
    return aString.toString();
  }

   /**
    * Builds the result table. The heading row comes first, then one row per bean row, with the
    * stripe class alternating and starting at list_row1. An empty result still writes an empty
    * table, and a localized no-data message is placed beneath it.
    */
   private String generateOutputTable(String reportPrefix, Hashtable nls, Locale dataLocale)
    {
      StringBuffer aString = new StringBuffer("");
      int           i = 0;
      boolean       rowColor = true;
      int           totalRows = 0;

      totalRows = aReportDataBean.getNumberOfRows();
      aString.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

      // The localized table is passed as the row data, so headings are localized strings keyed by
      // columnName.
      aString.append(retrieveHeadingRowString(nls));

      for (i = 0; i < totalRows; i++)
      {
        aString.append(retrieveRowString(nls, i, dataLocale, rowColor));
        rowColor = (rowColor)?false:true;  // Swap their value after each pass
      }

      aString.append("</TABLE>\n");
      // Show a message when no rows were returned
      if (totalRows == 0)
      {
        aString.append("<P align=center><B>");
        aString.append((String)nls.get("ReportOutputViewNoDataRetrieved"));
        aString.append("</B></P>");
      }

      return aString.toString();
  }

  /**
   * Prepares the shared state for the rest of the page and returns the head content: stylesheet
   * rules, title and button scripts. It returns an empty string if the store cannot be read or the
   * parameter object is empty. In either case the rest of the page still renders with whatever
   * column state the instance already holds.
   */
  private String generateHeaderInformation(String reportPrefix, Hashtable nls, HttpServletRequest aRequest) throws ServletException
  {
    StringBuffer        aString = new StringBuffer();

	cmdContext = (CommandContext)aRequest.getAttribute("CommandContext");

    //-------------------------------------
    // Acquire the store access bean so that you can calculate the
    // currency format
    //-------------------------------------
    try { aStoreAccessBean = cmdContext.getStore(); }
    catch (Exception exc) {
      System.out.println("Can't get store... unable to continue.");
      return "";
    }

    //-------------------------------------
    // Populate the databean
    //-------------------------------------
    try{ ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null); }
    catch (Exception exc){
      System.out.println("Cannot set requestProperties to null ...");
    }
    // Activation fills the bean from the request, and getEnv, getUserDefinedParameters and the row
    // accessors all depend on it.
    DataBeanManager.activate(aReportDataBean, aRequest);

    //-------------------------------------
    // In activating the data bean any user defined parameter objects will be pushed along
    // For the output view we want to keep track of any of those we encounter.
    //-------------------------------------
    Hashtable env = aReportDataBean.getEnv();
    parameterObject = aReportDataBean.getUserDefinedParameters();
    if ( parameterObject.isEmpty() )
    {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }

    //-------------------------------------
    // Pull in the column attributes from the parameter object
    //-------------------------------------
    setColumnAttributes(); // populates columnAttributes

    //-------------------------------------
    // Generate the stylesheet information
    //-------------------------------------
    aString.append("<STYLE type='text/css'>");
    // The style rules come straight from the parameter object; a missing entry appends the text
    // null.
    aString.append( (String)parameterObject.get("THStyle"));
    aString.append( (String)parameterObject.get("TDStyle"));
    aString.append("</STYLE>");

    //-------------------------------------
    // Load title for page
    //-------------------------------------
    aString.append("   <TITLE>" + nls.get(reportPrefix + "ReportOutputViewTitle") + "</TITLE>\n");

    //-------------------------------------
    // Write the event handlers
    //-------------------------------------
    generatePrintCancelButtonHandlers(aString);

    return aString.toString();
  }




  /**
   * Chooses the formatter by columnType, compared without regard to case. An empty or null value
   * yields an empty cell, except for currency, where it is treated as "0" so that a zero amount is
   * shown. Unknown types fall through to plain text cut to maxEntryLength and HTML-escaped.
   * Example: "abcdef" with maxEntryLength 3 gives "abc". A missing columnType throws
   * NullPointerException, and a missing or non-numeric maxEntryLength throws
   * NumberFormatException.
   */
  private String formatColumnEntry(int aRowNumber, Hashtable aColumnAttributes, Hashtable aRowData, String aColumnValue,
                                   Locale aLocale){
    if (aColumnValue == null || aColumnValue.length() == 0)
      if (!getColumnType().equalsIgnoreCase("currency"))
        return "";
      else
        aColumnValue = "0";

    aColumnValue = aColumnValue.trim();


    if (getColumnType().equalsIgnoreCase("date")) return getFormattedDate(aColumnValue, aLocale);
    if (getColumnType().equalsIgnoreCase("month")) return getFormattedMonth(aRowData, aColumnValue);
    if (getColumnType().equalsIgnoreCase("currency")) return getFormattedAmount(aColumnValue, aRowNumber);

    if (getColumnType().equalsIgnoreCase("integer")) return getFormattedNumber(aRowData, aColumnValue, true, aLocale);
    if (getColumnType().equalsIgnoreCase("decimal")) return getFormattedNumber(aRowData, aColumnValue, false, aLocale);
    if (getColumnType().equalsIgnoreCase("enumeration")) return getMappedValue(aRowData, aColumnValue, aLocale);

    return UIUtil.toHTML(aColumnValue.substring(0, Math.min( Integer.parseInt(getMaxEntryLength()), aColumnValue.length()) ));
  }

  /**
   * For enumerations, the raw value is used as an attribute name of the current column to find a
   * localization key, and that key is then looked up in aRowData. An unmapped value shows the
   * localized "undefined" text.
   */
  private String getMappedValue(Hashtable aRowData, String aColumnValue, Locale aLocale) {
    String translationKeyName = getColumnAttribute(aColumnValue);
    if ( translationKeyName == null )
    	return (String)aRowData.get("ReportOutputViewEnumerationValueUndefined");
    return (String)aRowData.get(translationKeyName);
  }

  /**
   * Formats a currency amount with the store's formatting and the command context's language. The
   * currency code comes from a sibling column when currencySymbolColumn is set; otherwise it comes
   * from the env "Currency", then from the command context. With no currency at all, the raw
   * amount is returned. Failures inside the try print a stack trace and show "-error-".
   */
  public String getFormattedAmount(String amount, int aRowNumber)
  {
  	if(amount != null && amount.length() > 0) {
      // This parse sits outside the try, so a non-numeric amount throws NumberFormatException to
      // the caller instead of showing "-error-".
      BigDecimal mAmount = new BigDecimal(amount);
      try {
      	  String currencyColumn = getColumnAttribute("currencySymbolColumn");
      	  String currencyString = null;
          Hashtable env = aReportDataBean.getEnv();
          // If the currencySymbolColumn is not specified in the User Defined Parameter Object
      	  if ( currencyColumn == null )
      	  {
      	    if ( env != null )
		      currencyString = (String)env.get("Currency");
		    if ( currencyString == null )
		      currencyString = cmdContext.getCurrency();
      	  }
      	  else
      	  {
      	  	// The first character of the attribute is dropped and the rest is read as a column
      	  	// index. Example: "C3" reads column 3 of the same row.
      	  	String ndxStr = currencyColumn.substring(1);
			int ndx = Integer.parseInt(ndxStr);
			currencyString = aReportDataBean.getValue(aRowNumber, ndx);
      	  }
      	  if ( currencyString != null )
      	  {
          	MonetaryAmount ma = new MonetaryAmount(mAmount, currencyString);
          	MonetaryAmountDataBean mab = null;

          	mab = new FormattedMonetaryAmountDataBean( ma, aStoreAccessBean, cmdContext.getLanguageId());

          	return( mab.toString() );
          }
          else return( amount );
      }
      catch ( Exception cmde ) {
	    cmde.printStackTrace();
	    return("-error-");
	  }
  	}
  	else
  	return("");
  }

  /**
   * When newOnlyFlag is true the value is parsed as a Long and only the integer-digit limits
   * apply; otherwise it is parsed as a Double and the fraction-digit limits apply too.
   * setParseIntegerOnly changes only parsing, not the formatted output. Any parse or limit
   * failure, such as "3.5" in an integer column, returns the localized invalid-number text.
   */
  public String getFormattedNumber(Hashtable aRowData, String aColumnValue, boolean newOnlyFlag, Locale aLocale)
  {
    NumberFormat nFormat = NumberFormat.getNumberInstance(aLocale);
    String minFraction = (String)currentColumnAttributes.get("setMinimumFractionDigits");
    String maxFraction = (String)currentColumnAttributes.get("setMaximumFractionDigits");
    String minIntegerBits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
    String maxIntegerBits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");
    try {
      if ( newOnlyFlag )
      {
        nFormat.setParseIntegerOnly(true);
        if ( minIntegerBits != null )  nFormat.setMinimumIntegerDigits(Integer.parseInt(minIntegerBits));
	    if ( maxIntegerBits != null )  nFormat.setMaximumIntegerDigits(Integer.parseInt(maxIntegerBits));
  	    return (nFormat.format(new Long(aColumnValue)));
  	  }
  	  else
  	  {
     	nFormat.setParseIntegerOnly(false);
     	if ( minIntegerBits != null )  nFormat.setMinimumIntegerDigits(Integer.parseInt(minIntegerBits));
	    if ( maxIntegerBits != null )  nFormat.setMaximumIntegerDigits(Integer.parseInt(maxIntegerBits));
     	if ( minFraction != null  )    nFormat.setMinimumFractionDigits(Integer.parseInt(minFraction));
     	if ( maxFraction != null )     nFormat.setMaximumFractionDigits(Integer.parseInt(maxFraction));
  	    return (nFormat.format(new Double(aColumnValue)));
  	  }
    }
    catch ( Exception exc ) {
      return((String)aRowData.get("ReportOutputViewRunInvalidNumberOrFormat"));
    }
  }

  /**
   * Converts a database date string to a timestamp and returns only its date part, formatted for
   * the locale.
   */
  public String getFormattedDate(String aColumnValue, Locale aLocale)
  {
    String aDate = (new String(aColumnValue)).trim();
    // A value without a time part is cut down to its date and given a fixed time
    // before it is converted to a timestamp.
    if( aDate.indexOf(' ') < 0 )
    {
    	// With no dot, the whole string is taken as the date. With a dot, the text is cut at the
    	// last '-'. Example: yyyy-mm-dd-hh.mm.ss becomes yyyy-mm-dd, and the fixed time is then
    	// appended.
    	int idxOfDot = aDate.indexOf('.');
    	int idxOfDash = idxOfDot;
    	if( idxOfDot < 0 )
    	{
    		idxOfDash = aDate.length();
    	}
    	else
    	{
    		idxOfDash = aDate.lastIndexOf('-');
    	}
    	StringBuffer timestampStrBuf = new StringBuffer(aDate.substring( 0, idxOfDash));
    	timestampStrBuf.append(" 00:00:01.000000000");
    	aDate = timestampStrBuf.toString();
    }
    Timestamp ts = ECStringConverter.StringToTimestamp(aDate);
    return (TimestampHelper.getDateFromTimestamp(ts, aLocale) );
  }

  /**
   * Maps a month number from 1 to 12 onto the whitespace-separated localized month list. For
   * example, 3 returns the list's third token. Out-of-range numbers give an empty string, and
   * non-numeric input throws NumberFormatException.
   */
  public String getFormattedMonth(Hashtable aRowData, String aColumnValue)
  {
    int reportMonth = Integer.parseInt(aColumnValue);
    if ( reportMonth < 1 || reportMonth > 12 )  return "";
    Vector months = new Vector();
    StringTokenizer st = new StringTokenizer((String)aRowData.get("ReportOutputViewMonthList"));
    while ( st.hasMoreTokens() )
      months.addElement(st.nextToken());
    return ( (String)months.elementAt(reportMonth - 1));
  }



  private String biGenerateOutputHeading(String reportPrefix, Hashtable nls){

    StringBuffer heading = new StringBuffer();

    // In this variant the report prefix itself is the localization key for the title.
    heading.append("   <H1>" + nls.get(reportPrefix) + "</H1>\n");
    heading.append("   <p>\n");

    return heading.toString();
  }

  /**
   * Shows the report name from the env "Time", the localized description and the run date and
   * time. A missing "Time" entry is written as the text null by the string concatenation.
   */
  private String biGenerateOutputInputCriteria(String reportPrefix, Hashtable nls, Locale dataLocale)
  {
    StringBuffer   aString = new StringBuffer("");
    String aReportName = null;

	// From the executed criteria, extract the input parameters that we
	// then will display for the user.
	Hashtable env = aReportDataBean.getEnv();
    aReportName = (String)env.get("Time");
    if ( aReportName != null )
    	aReportName = UIUtil.toHTML(aReportName);

    // Append Timestamp
    java.sql.Timestamp currentTimestamp = TimestampHelper.getCurrentTime();

    aString.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    aString.append("<b>" + nls.get("Report") + ":</b>  "
                   + aReportName + "<br>\n");

    aString.append("<b>" + nls.get("contextListColumn2Heading") + ":</b>  "
                   + nls.get(reportPrefix + "Description") + "<br>\n");


    aString.append("<b>" + nls.get("ReportOutputViewRunDateTitle") + ":</b> ");
    aString.append(TimestampHelper.getDateFromTimestamp(currentTimestamp, dataLocale) + " ");
    aString.append(TimestampHelper.getTimeFromTimestamp(currentTimestamp) + "<BR>");
    aString.append("</DIV>\n");
    aString.append("<BR><BR>\n");

    return aString.toString();
  }

  /**
   * Does the same work as generateHeaderInformation, except that a store failure throws
   * ServletException, which stops the page, and the title uses reportPrefix directly as its
   * localization key.
   */
  private String biGenerateHeaderInformation(String reportPrefix, Hashtable nls, HttpServletRequest aRequest) throws ServletException
  {
    StringBuffer        aString = new StringBuffer();

	cmdContext = (CommandContext)aRequest.getAttribute("CommandContext");

    //-------------------------------------
    // Acquire the store access bean so that you can calculate the
    // currency format
    //-------------------------------------
    try { aStoreAccessBean = cmdContext.getStore(); }
    catch (Exception exc) {
      System.out.println("Can't get store... unable to continue.");
      throw new ServletException("Can't get store... unable to continue.", exc);
    }

    //-------------------------------------
    // Populate the databean
    //-------------------------------------
    try{ ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null); }
    catch (Exception exc){
      System.out.println("Cannot set requestProperties to null ...");
    }
    DataBeanManager.activate(aReportDataBean, aRequest);

    //-------------------------------------
    // In activating the data bean any user defined parameter objects will be pushed along
    // For the output view we want to keep track of any of those we encounter.
    //-------------------------------------
    Hashtable env = aReportDataBean.getEnv();
    parameterObject = aReportDataBean.getUserDefinedParameters();
    if ( parameterObject.isEmpty() )
    {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }

    //-------------------------------------
    // Pull in the column attributes from the parameter object
    //-------------------------------------
    setColumnAttributes(); // populates columnAttributes

    //-------------------------------------
    // Generate the stylesheet information
    //-------------------------------------
    aString.append("<STYLE type='text/css'>");
    aString.append( (String)parameterObject.get("THStyle"));
    aString.append( (String)parameterObject.get("TDStyle"));
    aString.append("</STYLE>");

    //-------------------------------------
    // Load title for page
    //-------------------------------------
    aString.append("   <TITLE>" + nls.get(reportPrefix) + "</TITLE>\n");

    //-------------------------------------
    // Write the event handlers
    //-------------------------------------
    generatePrintCancelButtonHandlers(aString);

    return aString.toString();
  }

  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized because every helper shares the instance fields such as aReportDataBean,
   * parameterObject and currentColumnAttributes; concurrent requests would overwrite each other's
   * report state.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


// Additional declarations

   Stack tagStack = new Stack();
   String reportPrefix = null;
   Hashtable nls = null;
   CommandContext cmdCntx       = null;
   Locale                dataLocale;

    try {
      // Double-checked initialization: _jspx_init runs once per class, guarded by the static flag.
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
      // Requests an 8 KB buffer with auto-flush and no session.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n ===========================================================================\r\n biEMarketingSpotDisplayedClickedAbandonedReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");

    response.setContentType("text/html;charset=UTF-8");

    out.write("\r\n\r\n");
    // These three headers keep browsers and proxies from caching the report, so each view is run
    // again.
    response.setHeader("Pragma", "No-cache");
    out.write("\r\n");
    response.setDateHeader("Expires", 0);
    out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache");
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

          reportPrefix = "eMarketingSpotDisplayedClickedAbandoned";

          // A request without a CommandContext attribute fails here with NullPointerException,
          // which the Throwable handler passes to page exception handling.
          cmdCntx       = (CommandContext)request.getAttribute("CommandContext");
          dataLocale     = cmdCntx.getLocale();
          nls = (Hashtable)ResourceDirectory.lookup("bi.biNLS", dataLocale);

    out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
    out.print(UIUtil.getCSSFile(dataLocale));
    out.write("\" type=\"text/css\">\r\n     ");
    // Must run before the other builders, because it activates the bean and fills
    // columnAttributes, which the criteria and table builders read.
    out.print(biGenerateHeaderInformation(reportPrefix, nls, request));
    out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
    out.print(biGenerateOutputHeading(reportPrefix, nls));
    out.write("\r\n      ");
    out.print(biGenerateOutputInputCriteria(reportPrefix, nls, cmdCntx.getLocale()));
    out.write("\r\n      ");
    out.print(generateOutputTable(reportPrefix, nls, cmdCntx.getLocale()));
    out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");

    } catch (Throwable t) {
      // Discards partly written output before the error page is produced.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Release any tags left on the tag stack.
      Tag tag;
      // Releases any tag handlers still on the stack and then returns the page context to the
      // factory, on both success and failure.
      while (!tagStack.empty()) {
        tag = (Tag) tagStack.pop();
        tag.release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Static, so the one-time init is shared by every instance of the class.
   */
  private static boolean _jspx_inited = false;
}
