/*
 * Builds the HTML pieces of a report output page, which are the page header with styles and button
 * scripts, a title heading, the list of input criteria and the data table, from a ReportDataBean
 * and a table of localized strings. The page's service method writes only a fixed comment block
 * and doctype, and the helpers return strings for the caller to place. generateHeaderInformation
 * must run first: it sets the command context and store, activates the data bean, loads the
 * user-defined parameters and merges the per-column attributes. The table builders then walk the
 * merged columns, pointing currentColumnAttributes at one column at a time, and every column
 * getter and formatter reads that shared field.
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
import com.ibm.commerce.tools.util.UIUtil;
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
 * Helper methods that generate the heading, input criteria and data table of a report.
 */
public class _RuleBasedReportOutputHelper extends HttpJspBase {
    /**
     * Store of the current command context, set in generateHeaderInformation and later passed to
     * FormattedMonetaryAmountDataBean when currency cells are formatted.
     */
    StoreAccessBean aStoreAccessBean = null;
    /**
     * Source of both the environment values (report type, input criteria) and the row and column
     * cell values; it is populated by DataBeanManager.activate in generateHeaderInformation.
     */
    ReportDataBean aReportDataBean = new ReportDataBean();
    /**
     * Taken from the request attribute "CommandContext"; it supplies the store, the default
     * currency and the language id used when formatting amounts.
     */
    CommandContext cmdContext = null;
    /**
     * Holds the user-defined parameters of the report, including "columns",
     * "columnDefaultAttributes", "THStyle", "TDStyle" and "spaceBetweenColumns"; it is replaced in
     * generateHeaderInformation.
     */
    Hashtable parameterObject = new Hashtable();
    /**
     * One merged attribute Hashtable per report column, in the order of the "columns" parameter;
     * it is rebuilt by setColumnAttributes.
     */
    Vector columnAttributes = new Vector();
    /**
     * The column being rendered. It is set inside the heading and row loops before any getter such
     * as getColumnType or getColumnKey is called, so those getters only make sense within such a
     * loop.
     */
    Hashtable currentColumnAttributes = null;
    

    private static final boolean DEBUG_ON = false;

    /**
     * This method performs some initial processing on the column information set up 
     * within the Java Program
     */
    private void setColumnAttributes(){

        // Both parameters are required, because a missing "columns" or "columnDefaultAttributes"
        // entry makes the loop below throw a NullPointerException.
        Hashtable defaults = (Hashtable)parameterObject.get("columnDefaultAttributes");
        Vector columns=(Vector)parameterObject.get("columns");
        String sKey;
        if (columnAttributes != null)
        {
           // Clears the previous merge so that a repeated call does not append a second copy of
           // every column.
           columnAttributes.removeAllElements();
        }

        // For each column, defaults are copied first and the column's own entries are applied
        // next, so the column wins on any shared key. For example, if the default displayInReport
        // is "true" and a column sets "false", that column's merged value is "false".
        for (int i=0;i<columns.size();i++) //for each column
        {
            Hashtable aColumn = new Hashtable();
            Hashtable individual = (Hashtable)columns.elementAt(i); //obtain the ith column from columns

            //add all the attributes for each column
            Enumeration eKeysDefaults = defaults.keys();
            while (eKeysDefaults.hasMoreElements())
            {
                sKey=(String)eKeysDefaults.nextElement();
                aColumn.put(sKey,defaults.get(sKey));
            }

            //add all the column specific attributes, overwriting the defaults
            Enumeration eKeysIndividual=individual.keys();
            while (eKeysIndividual.hasMoreElements())
            {
                sKey=(String)eKeysIndividual.nextElement();
                aColumn.put(sKey,individual.get(sKey));
            }

            // Index i of columnAttributes matches index i of the "columns" vector, which is the
            // order in which headings and cells are emitted.
            columnAttributes.addElement(aColumn);   // store everything for later use
            }
    }
    
    /**
     * This method generates a column string for a passed in column and row.
     * @param buffer
     * @param htmlProperties
     * @param row current row
     * @param column current column 
     * */
    private void retrieveColumnEntryString(StringBuffer buffer, Hashtable htmlProperties, int row, int column, Locale locale)
    {
        // Reads the cell by the column's columnKey attribute before checking visibility, so the
        // lookup happens even for hidden columns.
        String value = aReportDataBean.getValue(row, getColumnKey());
        // Only the exact string "false" (in any case) hides a column. Any other value, such as
        // "no", still renders the column, and a missing attribute throws here.
        if (getDisplayInReport().equalsIgnoreCase("false")== true)
        {
            return; // we are done; don't do the following
        }
        // The columnOptions attribute is inserted as raw HTML attributes of the cell; a null value
        // produces the text "null" inside the tag.
        buffer.append("<TD " + getColumnOptions() + ">");
        buffer.append(formatColumnEntry(row, currentColumnAttributes, htmlProperties, value,locale));

        // Each data cell is followed by an empty spacer cell, which matches the spacer TH emitted
        // after each heading so that cells line up under their headings.
        buffer.append("</TD><TD>&nbsp;</TD>"+ System.getProperty("line.separator"));
        
        return;
    }
    
    /** 
     * This method retrieves the values for a row from the ReportDataBean 
     * @param htmlProperties
     * @param row the current row
     * @param needOddRow true if row is odd, false otherwise
     */
    private String retrieveRowString(Hashtable htmlProperties, int row, Locale locale, boolean needOddRow)
    {
        StringBuffer buffer = new StringBuffer();
        String classNameValue;
        
        // Rows alternate between two CSS classes under the control of the caller. For example, row
        // 0 gets list_row1, row 1 gets list_row2 and row 2 gets list_row1 again.
        if (needOddRow == true) {
            classNameValue = "list_row1";
        } else {
            classNameValue = "list_row2";
        }

        buffer.append("<TR CLASS=" + classNameValue + ">" + System.getProperty("line.separator"));
        
        for (int column=0;column < columnAttributes.size();column++)
        {
            // Sets the shared current column before the call, because retrieveColumnEntryString
            // and formatColumnEntry read the column through the getters and do not take it as an
            // argument.
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(column);
            retrieveColumnEntryString(buffer,htmlProperties,row,column,locale);
        }
        buffer.append("</TR>" + System.getProperty("line.separator"));
        return buffer.toString();
    }
    
    /**
     * This method generates the column headings in the report 
     * @param htmlProperties
     */
    private String retrieveHeadingRowString(Hashtable htmlProperties)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<TR CLASS=list_header>" + System.getProperty("line.separator"));

        for (int column=0;column<columnAttributes.size();column++)
        {
            currentColumnAttributes= (Hashtable) columnAttributes.elementAt(column);
           
            // Skips hidden columns with the same "false" test used for data cells, so the heading
            // row and the data rows keep the same number of visible columns.
            if (getDisplayInReport().equalsIgnoreCase("false")==true)
            {
                continue;
            }
            buffer.append("<TH " + getHeadingAlignmentOption(getColumnType()) + "><u>");
            // The columnName attribute is a key into htmlProperties, not the displayed text
            // itself; the heading shows the localized string stored under that key.
            buffer.append((String)htmlProperties.get(getColumnName()));
            // The spacer header width comes from the "spaceBetweenColumns" parameter and is
            // inserted unescaped into the WIDTH attribute.
            buffer.append("</u></TH><TH WIDTH=" + (String)parameterObject.get("spaceBetweenColumns") + " NOWRAP>&nbsp;</TH>"+ System.getProperty("line.separator"));
               
        }
        buffer.append("</TR>" + System.getProperty("line.separator"));
          
        return buffer.toString();
    }
    
    /**
     * Generates the alignment options for table headings, given data type
     * @param columnType data type associated with attribute columnType
     * @return align option for table headings
     */
    private String getHeadingAlignmentOption(String columnType)
    {
        // Only non-null types other than "String" and "enumeration" align right. For example, null
        // gives LEFT, "enumeration" gives LEFT, and "integer", "currency" or "date" give RIGHT.
        String alOption = "LEFT";

          if (columnType != null)
        {
            if (columnType.equalsIgnoreCase("String") == true)
            {
                 alOption = "LEFT";
            }
            else if (columnType.equalsIgnoreCase("enumeration") == true)
            {
                 alOption = "LEFT";
            }
            else
            {
                 alOption = "RIGHT";
            }
         }
         return "NOWRAP VALIGN=BOTTOM ALIGN="+alOption;
    }
    
    /**
     * Retrieves value associated with key attrName from the current column attributes
     * @param attrName key on the attribute
     * @return "value" associated with the key
     */
   private String getColumnAttribute(String attrName)
   {
       // Used for attribute names chosen at run time, such as an enumeration value in
       // getMappedValue or "currencySymbolColumn" in getFormattedAmount.
       return (String)currentColumnAttributes.get(attrName);
   }
   private String getColumnName()
   {
       return (String)currentColumnAttributes.get("columnName");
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
   private String getColumnKey()
   {
       return (String)currentColumnAttributes.get("columnKey");
    }
   private String getColumnOptions()
   {
       return (String)currentColumnAttributes.get("columnOptions");
   }
   
   /**
   * Generates javascript for the print and cancel buttons for the reporting output view
   * @param buffer
   */
   private void generatePrintCancelButtonHandlers(StringBuffer buffer)
   {
       // The emitted script defines printButton, cancelButton and okButton. Printing focuses and
       // prints the CONTENTS frame of the parent window, and both cancel and ok call goBack on the
       // top window.
       buffer.append("   <SCRIPT>" + System.getProperty("line.separator"));
       buffer.append("      function printButton()" + System.getProperty("line.separator"));
       buffer.append("      {" + System.getProperty("line.separator"));
       buffer.append("         parent.CONTENTS.window.focus();" + System.getProperty("line.separator"));
       buffer.append("         parent.CONTENTS.window.print();" + System.getProperty("line.separator"));
       buffer.append("      }" + System.getProperty("line.separator"));
       buffer.append("      function cancelButton()" + System.getProperty("line.separator"));
       buffer.append("      {" + System.getProperty("line.separator"));
       buffer.append("         top.goBack();" + System.getProperty("line.separator"));
       buffer.append("      }" + System.getProperty("line.separator"));
       buffer.append("      function okButton()" + System.getProperty("line.separator"));
       buffer.append("      {" + System.getProperty("line.separator"));
       buffer.append("         top.goBack();" + System.getProperty("line.separator"));
       buffer.append("      }" + System.getProperty("line.separator"));
       buffer.append("   </SCRIPT>" + System.getProperty("line.separator"));
   }
   
   /**
    * Generates heading for report page
    * @param htmlSet
    * @param htmlProperties
    */
   private String generateOutputHeading(String htmlSet, Hashtable htmlProperties)
   {
       String generatedTitle = "";
       StringBuffer buffer = new StringBuffer();
       
       // Any non-null report type other than "Revenue" selects the volume description, and a
       // missing type leaves the description empty. For example, with htmlSet "RBD" and type
       // "Revenue" the key used is "RBDReportRevenueDescription".
       String reportType = (String)aReportDataBean.getEnv().get("reportType");
       
       if (reportType != null) {
           if (reportType.equals("Revenue")) {
                generatedTitle = (String)htmlProperties.get(htmlSet + "ReportRevenueDescription");
           } else {
               generatedTitle = (String)htmlProperties.get(htmlSet + "ReportVolumeDescription");
           }
       }

       // Property lookups are concatenated directly, so a missing key appears as the text "null"
       // in the heading.
       buffer.append("   <H1>" + htmlProperties.get(htmlSet + "ReportOutputViewTitle") + "</H1>" + System.getProperty("line.separator"));
       buffer.append("   " + generatedTitle + System.getProperty("line.separator"));
       buffer.append("   <p>" + System.getProperty("line.separator"));

       return buffer.toString();
   }
 
   /**
    * Generates names of the values entered up on the input panel 
    * @param htmlSet
    * @param htmlProperties
    */
   private String generateOutputInputCriteria(String htmlSet, Hashtable htmlProperties, Locale aLocale)
   {
       StringBuffer buffer = new StringBuffer("");
       Hashtable evironment = aReportDataBean.getEnv();
       
       String startDate;
       String endDate;
       String fulfillmentCenterNames;
       String adjustmentCodeNames;
       String vendorNames;
       String itemsSelected;
       String daysWaited;
       String Days;
       String Percentage;
       String accountListNames;
       String contractListNames;

       // The name lists are passed through UIUtil.toHTML before output. daysWaited, Days,
       // Percentage and the dates are not escaped, because they are parsed as numbers or dates
       // below.
       fulfillmentCenterNames = (String)evironment.get("FulfillmentCenterNames");
       if (fulfillmentCenterNames != null) {
               fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);
       }
       adjustmentCodeNames = (String)evironment.get("InventoryAdjustmentCodeNames");
       if (adjustmentCodeNames != null) {
           adjustmentCodeNames = UIUtil.toHTML(adjustmentCodeNames);
       }     
       vendorNames = (String)evironment.get("VendorNames");
       if (vendorNames != null) {
           vendorNames = UIUtil.toHTML(vendorNames);
       }
       itemsSelected = (String)evironment.get("ItemsSelected");
       if (itemsSelected != null) {
           itemsSelected = UIUtil.toHTML(itemsSelected);
       }
       daysWaited = (String)evironment.get("DaysWaited");
       startDate = (String)evironment.get("StartDate");
       endDate = (String)evironment.get("EndDate");
       Days = (String)evironment.get("Days");
       Percentage = (String)evironment.get("Percentage");
       accountListNames = (String)evironment.get("accountListNames");
       if (accountListNames != null) {
           accountListNames = UIUtil.toHTML(accountListNames);
       }
       contractListNames = (String)evironment.get("ContractListNames");     
       if (contractListNames != null) {
           contractListNames = UIUtil.toHTML(contractListNames);
       }   

       // Captured once, so the run date and the run time printed at the end come from the same
       // instant.
       Timestamp aTime = TimestampHelper.getCurrentTime();
       
       buffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">" + System.getProperty("line.separator"));
       // Each criterion line is emitted only when its environment value exists, in a fixed order:
       // account lists, contract lists, fulfillment centers, adjustment codes, vendors, items,
       // days waited, days, percentage, then the date range.
       if (accountListNames != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
           buffer.append(accountListNames+"<BR>");
       }
       if (contractListNames != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
           buffer.append(contractListNames+"<BR>");
       }
       if (fulfillmentCenterNames != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaFFCTitle")+"</b> ");
           buffer.append(fulfillmentCenterNames+"<BR>");
       }
       
       if (adjustmentCodeNames != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaIACTitle")+"</b> ");
           buffer.append(adjustmentCodeNames+"<BR>");
       }
       if (vendorNames != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaVendorTitle")+"</b> ");
           buffer.append(vendorNames+"<BR>");
       }
       if (itemsSelected != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaItemTitle")+"</b> ");
           buffer.append(itemsSelected+"<BR>");
       }
       if (daysWaited != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaDaysTitle")+"</b> ");
           // Long.valueOf requires a whole number. For example, "12345" prints as "12,345" in an
           // English locale, while a value such as "3.5" throws NumberFormatException out of this
           // method.
           buffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(daysWaited))+"<BR>");
       }
       if (Days != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaDayTitle")+"</b> ");
           buffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(Days) )+" "+htmlProperties.get("ReportDays")+"<BR>");
       }
       if (Percentage != null)
       {
           buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportInputCriteriaPercentageTitle")+"</b> ");
           // Percentage is formatted as a whole number with a literal percent sign appended. For
           // example, "25" becomes "25%".
           buffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(Percentage))+"%" + "<BR>");
       }
    // Only the start date decides whether the range is shown, and the end date is then formatted
    // as well through getFormattedDate.
    if (startDate != null)
    {
           // The labels come from fixed keys that do not use the htmlSet prefix, unlike the other
           // criteria titles.
           buffer.append("<b>"+ htmlProperties.get("RBDReportRevenueColumnTitle1") +"</b> : ");
           buffer.append(getFormattedDate(startDate,aLocale)+"<BR>");
           buffer.append("<b>"+ htmlProperties.get("RBDReportRevenueColumnTitle2") +"</b> : ");
           buffer.append(getFormattedDate(endDate, aLocale) + "<BR><BR>");
    }
       buffer.append("<b>" + htmlProperties.get(htmlSet+"ReportOutputViewRunDateTitle")+"</b> ");
       buffer.append(TimestampHelper.getDateFromTimestamp(aTime, aLocale)+ " ");
       buffer.append(TimestampHelper.getTimeFromTimestamp(aTime) + "<BR>");
       buffer.append("   </DIV>" + System.getProperty("line.separator") + "  <BR><BR>" + System.getProperty("line.separator"));  

       return buffer.toString();
   }
   
   /**
    * Generates the report table
    * @param htmlSet
    * @param htmlProperties
    */
   private String generateOutputTable(String htmlSet, Hashtable htmlProperties, Locale aLocale)
   {
       int totalRows;
       StringBuffer buffer = new StringBuffer("");
       boolean needOddRow = true;

       // The heading row is always emitted, even when the bean has no rows.
       totalRows = aReportDataBean.getNumberOfRows();
       buffer.append("<TABLE CELLSPACING=0 CELLPADDING=0>" + System.getProperty("line.separator"));
       buffer.append(retrieveHeadingRowString(htmlProperties));
       for(int currentRow=0; currentRow < totalRows; currentRow++)
       {
            buffer.append(retrieveRowString(htmlProperties, currentRow, aLocale, needOddRow));
            // Toggling after each row produces the list_row1/list_row2 striping, starting with
            // list_row1 on the first row.
            needOddRow = !needOddRow;  // toggle the value
       }
       buffer.append("</TABLE>" + System.getProperty("line.separator"));
       // With zero rows the table holds only its heading, and a centered "no data" message from
       // htmlProperties is added after it.
       if (totalRows == 0)
       {
           buffer.append("<P align=center><B>");
           buffer.append((String)htmlProperties.get("ReportOutputViewNoDataRetrieved"));
           buffer.append("</B></P>");
       }

       return buffer.toString();
   }

   /**
    * Generates header information for the report page
    * @param htmlSet
    * @param htmlProperties
    * @param httpRequest
    * @throws ServletException
    */
   private java.lang.String generateHeaderInformation(String htmlSet, Hashtable htmlProperties, HttpServletRequest httpRequest) throws javax.servlet.ServletException
   {
       // The command context must be present as a request attribute; if the attribute is missing,
       // getStore throws, the exception is caught and the method returns an empty string.
       cmdContext = (CommandContext) httpRequest.getAttribute("CommandContext"); //This is needed for formatting purposes
       
       try
       {
           aStoreAccessBean = cmdContext.getStore();
       } catch (Exception exc) {
           return "";
       }
       // Any exception from clearing the request properties is ignored, so activation below still
       // runs.
       try
       {
           ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
       } catch (Exception exc) {
       }
       // Populates aReportDataBean from the request; getUserDefinedParameters and getEnv are read
       // only after this call.
       DataBeanManager.activate(aReportDataBean,httpRequest);
       // An empty parameter table ends the method with "" before the columns are merged, so
       // columnAttributes keeps its earlier contents.
       parameterObject = aReportDataBean.getUserDefinedParameters();
       if (parameterObject.isEmpty()==true)
       {
           return "";
       } 

      // set up all the column properties
      setColumnAttributes();
      StringBuffer buffer = new StringBuffer();
      buffer.append("<STYLE type='text/css'>");
      // The THStyle and TDStyle parameters are concatenated as raw CSS text inside one STYLE
      // element.
      buffer.append((String)parameterObject.get("THStyle"));
      buffer.append((String)parameterObject.get("TDStyle"));
      buffer.append("</STYLE>");
        
      buffer.append("   <TITLE>" + htmlProperties.get(htmlSet + "ReportOutputViewTitle") + "</TITLE>" + System.getProperty("line.separator"));
      generatePrintCancelButtonHandlers(buffer);

      return buffer.toString();

   }
    

    /**
     * This method format the data entry in each column
     * @param row The current row
     * @param aColumn Hashtable of properties for a specific column
     * @param htmlProperties Hashtable of National Language Support properties
     * @param sValue Value associated with the row
     *
     * @return Formatted entry for each column and row combination
     */
   private String formatColumnEntry(int row, Hashtable aColumn, Hashtable htmlProperties, String sValue, Locale aLocale)
   {
       String returnValue; // returnValue placed in the table
        String actualValue;
       // A missing cell renders as an empty string; otherwise the trimmed value is dispatched on
       // the column type, compared without regard to case.
       if (sValue == null)
       {
           return("");
       }
     
       actualValue = sValue.trim();
       
       // Each call to getColumnType reads the current column's attributes, so this branch depends
       // on currentColumnAttributes having been set by the row loop.
       if (getColumnType().equalsIgnoreCase("date") == true){
           returnValue = getFormattedDate(actualValue,aLocale);

       } else if (getColumnType().equalsIgnoreCase("month") == true) {
           returnValue = getFormattedMonth(htmlProperties, actualValue);

       } else if (getColumnType().equalsIgnoreCase("currency") == true) {
           // The row is passed on so that a currency column can read its currency code from
           // another column of the same row.
           returnValue = getFormattedAmount(actualValue, row);

       } else if (getColumnType().equalsIgnoreCase("integer") == true) {
           returnValue =  getFormattedNumber(htmlProperties, actualValue, true, aLocale);
           
       } else if  (getColumnType().equalsIgnoreCase("decimal") == true) {
           returnValue =  getFormattedNumber(htmlProperties, actualValue, false, aLocale);        

       } else if (getColumnType().equalsIgnoreCase("enumeration") == true) {
           returnValue = getMappedValue(htmlProperties, actualValue, aLocale);

       } else {
           // Any other type is cut to maxEntryLength characters and then HTML-escaped. For
           // example, with maxEntryLength "10", "Hello world!" becomes "Hello worl". This branch
           // needs maxEntryLength to be a numeric string, as Integer.parseInt throws otherwise.
           returnValue = UIUtil.toHTML(actualValue.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), actualValue.length())));
       }

       return returnValue;
    }

    /**
     * This method retrievs the national language support value for a given key
     * @param htmlProperties Hashtable of National Language Support properties
     * @param actualValue Value associated with the key
     * 
     * @return Formatted entry for each column and row combination
    */
    private String getMappedValue(Hashtable htmlProperties, String actualValue, Locale aLocale)
    {
       // The cell value itself is looked up as an attribute name on the current column, and the
       // attribute's value is then a key into htmlProperties. For example, value "A" with column
       // attribute "A" = "statusActive" returns htmlProperties.get("statusActive").
       String key = getColumnAttribute(actualValue);
        if (key == null)
        {
            return (String)htmlProperties.get("ReportOutputViewEnumerationValueUndefined");
        } else {
            return (String)htmlProperties.get(key);
        }
    }

    /**
     * This method format the given amount passed
     * @param sValue Value to be formatted
     * @param row The current row
     *
     * @return Formatted Monetary amount
     */

    public String getFormattedAmount(String sValue, int row )
    {
        
       // Null or empty amounts render as an empty string before BigDecimal parsing; a non-numeric
       // value throws NumberFormatException here, outside the try block.
       if (sValue == null || sValue.length() == 0)
        {
            return("");
        }

        BigDecimal bdValue = new BigDecimal(sValue);
        String currencyName = null;

        String columnCurrencySymbol;

        MonetaryAmount aMonetaryAmount;
        try
        {
            // For example, a currencySymbolColumn of "C3" reads the currency code from column
            // index 3 of the same row, while a missing attribute falls back to the command
            // context's currency.
            columnCurrencySymbol=getColumnAttribute("currencySymbolColumn");
            if (columnCurrencySymbol == null)
            {
                currencyName = cmdContext.getCurrency();
            }
            else
            {
                // the column number follows a one-character prefix
                currencyName = aReportDataBean.getValue(row,Integer.parseInt(columnCurrencySymbol.substring(1)));
            }

            aMonetaryAmount = new MonetaryAmount(bdValue,currencyName);
        
            // Formatting uses the store and the language id from the command context, so both must
            // have been set by generateHeaderInformation.
            MonetaryAmountDataBean  aMonetaryAmountDataBean = new FormattedMonetaryAmountDataBean(aMonetaryAmount, aStoreAccessBean, cmdContext.getLanguageId());
            return(aMonetaryAmountDataBean.toString());
        }
        catch (Exception e)
        {
            // Any failure in the currency lookup or in formatting yields an empty cell instead of
            // an error.
            return("");
        }

    
    }

    /**
     * This method returns the number formatted for the given locale.
     * @param sValue Value to be formatted
     * @return Formatted number
     */
    public String getFormattedNumber(Hashtable htmlProperties, String sValue, boolean integer, Locale aLocale)
    {
        String minFraction;  //Minimum number of digits displayed after the decimal point for decimal numbers
        String maxFraction;
        String minInteger;
        String maxInteger;
       // A fresh locale formatter is made per call, so digit limits set for one column never carry
       // over to another.
       NumberFormat aNumberFormat = NumberFormat.getNumberInstance(aLocale);
       
       // The optional digit limits come from the current column's attributes and are applied only
       // when present.
       minFraction  = (String)currentColumnAttributes.get("setMinimumFractionDigits");
       maxFraction  = (String)currentColumnAttributes.get("setMaximumFractionDigits"); 
       minInteger   = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
       maxInteger   = (String)currentColumnAttributes.get("setMaximumIntegerDigits"); 
        try  {
            if (integer == true) {
                aNumberFormat.setParseIntegerOnly(true);
                if (minInteger != null)
                    aNumberFormat.setMinimumIntegerDigits (Integer.parseInt(minInteger));
               if (maxInteger != null)     
                   aNumberFormat.setMaximumIntegerDigits (Integer.parseInt(maxInteger));                
                // The integer path parses with Long.valueOf, so a decimal string such as "12.5"
                // throws and falls through to the invalid-number message.
                return(aNumberFormat.format(Long.valueOf(sValue)));
            } else  {
               aNumberFormat.setParseIntegerOnly(false);
                if (minInteger != null)               
                   aNumberFormat.setMinimumIntegerDigits (Integer.parseInt(minInteger));
                if (maxInteger != null)                  
                   aNumberFormat.setMaximumIntegerDigits (Integer.parseInt(maxInteger));
            if (minFraction != null)   
                aNumberFormat.setMinimumFractionDigits (Integer.parseInt(minFraction));
            if (maxFraction != null)                 
                aNumberFormat.setMaximumFractionDigits (Integer.parseInt(maxFraction));

                    // For example, with minimum and maximum fraction digits both "2", "3.14159"
                    // formats as "3.14" and "3" formats as "3.00" in an English locale.
                    return(aNumberFormat.format(Double.valueOf(sValue)));
            }
        }
        catch (Exception e) {
                // Parse errors in the value or in a digit-limit attribute are both reported as the
                // localized invalid-number string.
                return((String)htmlProperties.get("ReportOutputViewRunInvalidNumberOrFormat"));
        }
        
    }


    /**
     * This method returns the formatted date 
     *
     */
    public String getFormattedDate(String sValue, Locale aLocale )
    {
         // A value that already contains a space is taken to carry a time and is passed through as
         // is; otherwise a fixed time of one second past midnight is appended.
         String date = sValue.trim();
        String filledTestName = " 00:00:01.000000000";
        int iFormattedDate,iHyphen;
        
        if (date.indexOf(' ') < 0)
        {
            // Without a dot the whole string is kept, so "2002-03-15" becomes "2002-03-15
            // 00:00:01.000000000". With a dot, the string is cut at its last hyphen before the
            // time is appended.
            if (date.indexOf('.') < 0)
            {
                iFormattedDate = date.length();
            }
            else
            {
                iHyphen = date.lastIndexOf('-');
                iFormattedDate = iHyphen;
            }

            date = date.substring(0, iFormattedDate) + filledTestName;
        }
        // Only the date part, formatted for the locale, is returned; the appended time is never
        // shown.
        return(TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(date), aLocale));
    }

    /**
     * This method returns the appropriate month name every month is assigned a number e.g. Jan=1; Feb=2 etc
     * @param htmlProperties
     * @param sValue Value to be formatted
     * @return month name
     */
    public String getFormattedMonth(Hashtable htmlProperties, String sValue)
    {
       int monthNumber;

       // A non-numeric value throws NumberFormatException, while numbers outside 1 to 12 return an
       // empty string.
       monthNumber = Integer.parseInt(sValue);
        if (!(monthNumber >= 1 && monthNumber <= 12))
            return("");

       StringTokenizer st;
        Vector monthNames = new Vector();
        // The month list is split on whitespace, so each localized month name must be a single
        // word and the list must hold twelve tokens in calendar order.
        st = new StringTokenizer((String)htmlProperties.get("ReportOutputViewMonthList"));


        while (st.hasMoreTokens())
        {
            monthNames.addElement(st.nextToken());
        }
        
        // For example, month 3 selects index 2, which is the third token of the list.
        return((String)monthNames.elementAt(monthNumber-1)); // month numbers start at 1
    }


/**
 * Set once after _jspx_init has run, with the check repeated inside the synchronized block so that
 * concurrent first requests initialize only once.
 */
private static boolean _jspx_inited = false;
public final void _jspx_init() throws JspException {
}

  public void _jspService(HttpServletRequest request, HttpServletResponse response )
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    
    
    Stack _jspx_iHandlerStack = new Stack();
    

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
        // The content type is set before the page context is created, so the writer obtained from
        // it uses ISO-8859-1.
        response.setContentType("text/html;charset=ISO-8859-1");
        // Creates a page context that joins the session and uses an 8192-character buffer with
        // autoflush, which is what allows clearBuffer in the error handler.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        pageContext.getSession();
        out = pageContext.getOut();
        
        
        
      // Only a static HTML comment block, the doctype and blank lines are written; none of the
      // helper methods are called here.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor Ltd. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n\r\n\r\n");

    } catch (Throwable t) {
        // Any buffered output is discarded before the page context handles the error, so a partial
        // page is not sent ahead of the error response.
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        // Releases any tag handlers left on the stack and then returns the page context to the
        // factory, whether or not an error occurred.
        while (!_jspx_iHandlerStack.empty()) {
            ((Tag) _jspx_iHandlerStack.pop()).release();
        }
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
