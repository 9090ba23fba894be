/*
 * Renders an HTML report page for the fixed report name "marketingContentViewed". It reads rows
 * and column definitions from a ReportDataBean and labels from a locale-specific NLS Hashtable.
 * _jspService writes the page head with styles and button scripts, then the heading, the run
 * criteria and the result table. biGenerateHeaderInformation must run first, because it activates
 * the bean and builds columnAttributes, which every later table call reads. Per-column helpers
 * read currentColumnAttributes, a shared cursor that the row and heading loops set before each
 * call.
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

public class _biMarketingContentViewedReportOutputView extends HttpJspBase {

static final String fHeader  = "";

/**
 * Request state kept on the instance and shared by every helper: set by the header methods, read
 * by the table and formatting methods; _jspService is synchronized, so only one request at a time
 * uses these fields.
 */
StoreAccessBean    aStoreAccessBean  = null;
/**
 * Created once with the instance and reactivated on each request by DataBeanManager.activate, so
 * its rows and env always come from the latest request.
 */
ReportDataBean     aReportDataBean   = new ReportDataBean();
/**
 * Holds the request's CommandContext after a header method runs; getFormattedAmount uses it for
 * the fallback currency and the language id.
 */
CommandContext cmdContext = null;
/**
 * Replaced on each request with the bean's user-defined parameters, which supply "columns",
 * "columnDefaultAttributes", "THStyle" and "TDStyle".
 */
Hashtable parameterObject = new Hashtable();
/**
 * One merged attribute Hashtable per column, in report column order; index j here is the j used in
 * the COLj header ids.
 */
Vector columnAttributes = new Vector();
/**
 * Cursor to the column being rendered; the get... accessors below read only this, so it must be
 * set before any of them is called.
 */
Hashtable currentColumnAttributes = null;

/**
 * Rebuilds columnAttributes from parameterObject; each entry is a fresh Hashtable that starts with
 * every default and then takes the column's own values on top, e.g. defaults
 * {displayInReport=true, columnType=String} with column {columnKey=K, columnType=integer} give
 * {displayInReport=true, columnType=integer, columnKey=K}.
 */
private void setColumnAttributes()
{
   Hashtable defaultColumnAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes");
   Vector columns = (Vector)parameterObject.get("columns");


   // Emptied first so a second request on this instance does not append its columns after those of
   // the previous one.
   if(columnAttributes!=null){
      columnAttributes.removeAllElements();
   }

   // Set the attributes for each column
   for(int i=0;i<columns.size();i++)
   {
      // Start from the default attributes, then apply the column's own attributes on top
      Hashtable specificColumnAttributes = new Hashtable();
      Hashtable entireColumnAttributes = (Hashtable)columns.elementAt(i);

      // Defaults are copied in before the column's own entries, so where both define a key the
      // column-specific value is the one kept.
      Hashtable tempHashTable = defaultColumnAttributes;
      Enumeration keys = tempHashTable.keys();
      String key;
      while(keys.hasMoreElements())
      {
         key = (String) keys.nextElement();
         specificColumnAttributes.put(key, tempHashTable.get(key));
      }

      // Now apply the column specific attributes
      keys = entireColumnAttributes.keys();
      // Keys the column defines itself overwrite any default of the same name copied above.
      while(keys.hasMoreElements())
      {
         key = (String) keys.nextElement();
         specificColumnAttributes.put(key, entireColumnAttributes.get(key));
      }

      // Now, collecting all the defined column attributes
      columnAttributes.addElement(specificColumnAttributes);
    }
}


/**
 * Appends one TD cell for row i and column j, using currentColumnAttributes as set by the caller;
 * a column with displayInReport "false" appends nothing, which keeps rows aligned with the heading
 * row, where the same columns are skipped.
 */
private void retrieveColumnEntryString(
            StringBuffer  sbReturnOutput,
            Hashtable     aNLSHashTable,
            int           i,
            int           j,
            Locale        locale )
{
    String formattedColumnEntry = "";
    // getColumnKey reads the cursor, so the caller must have pointed currentColumnAttributes at
    // column j before this call.
    String rawColumnEntry = aReportDataBean.getValue(i, getColumnKey());

    // skip columns marked as undisplayed
    if (getDisplayInReport().equalsIgnoreCase("false"))
       return;

    //construct begin 'td' string
    sbReturnOutput.append("<TD headers=\"COL"+j+"\" " + getColumnOptions() + ">");

    // check for link attributes.
    if (currentColumnAttributes.containsKey("columnLink"))
    {
       // A columnLink entry wraps the cell in a link that calls top.setContent with the localized
       // title and a URL built from "url" plus the "parameters" pairs.
       Hashtable columnLink = (Hashtable)currentColumnAttributes.get("columnLink");
       if (columnLink != null)
       {
          // need an onclick event.  this will replace the contents frame with the
          // contents of the url specified by "url".  Parameters in the url are
          // placed after a ? in the url.  name=value is the format for the
          // parameter.

          sbReturnOutput.append("<a href=\"javascript:top.setContent('");
          sbReturnOutput.append(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)aNLSHashTable.get((String)
                                columnLink.get("title"))));
          sbReturnOutput.append("','"+(String)columnLink.get("url"));

          // look for parameters.  All parameters must be in name/value pair format.
          // each pair is stored by itself in the vector.
          Vector parameters = Util.convertToVector(columnLink.get("parameters"));
          // Each element is expected to be a Hashtable with "name" and "value"; the parameters are
          // appended after a "?" and each non-null pair is followed by an "&", including the last
          // one.
          if (parameters != null)
          {
             sbReturnOutput.append("?");

             // the value string will be associated with the column key.  this can be used to
             // pass in the column data to be used in this parameter pair.
             String columnValue = "$"+currentColumnAttributes.get("columnKey")+"$";

             Hashtable parameterPair;
             Enumeration parameterEnum = parameters.elements();
             String name, value;

             while(parameterEnum.hasMoreElements())
             {
                parameterPair = (Hashtable)parameterEnum.nextElement();
                if (parameterPair != null)
                {
                   name  = (String)parameterPair.get("name");
                   value = (String)parameterPair.get("value");

                   // A pair missing its name or value adds nothing but the "&" separator.
                   if ((name != null) && (value != null))
                   {
                      // empty string means use "env"
                      if (value.equals(""))
                      {
                         // An empty value takes the env entry with the same name as the parameter,
                         // escaped for JavaScript and then for HTML.
                         Hashtable env = aReportDataBean.getEnv();
                         sbReturnOutput.append(name + "=");
                         sbReturnOutput.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(name))));
                      }
                      else
                      {
                         // A value equal to "$" + columnKey + "$" is a placeholder replaced by
                         // this row's raw entry, e.g. columnKey "3" and value "$3$" become
                         // name=<row value of column 3>.
                         if (value.equals(columnValue) )
                         {
                            sbReturnOutput.append(name + "=");

                            // substitute the raw column entry for the column key placeholder
                            sbReturnOutput.append(Util.replace(value,columnValue,UIUtil.toHTML(UIUtil.toJavaScript(rawColumnEntry))));
                         }
                         else
                         {
                            // get length of value
                            int valueLength = value.length();
                            // if this is a passed in value just append it if it has a length
                            if (valueLength > 0)
                            {
                               // value is passed in so append to return string
                               sbReturnOutput.append(name + "=");
                               // Any other non-empty value is appended as given, with no escaping.
                               sbReturnOutput.append(value);
                            }
                         }
                      }
                   }
                   // need another parameter, so append a leading amperstand
                   sbReturnOutput.append('&');
                }
             }
          }
          // Closes the setContent call and the opening A tag; the formatted entry that follows
          // becomes the link text.
          sbReturnOutput.append("',true);\">");
       }
    }


    // Adjust the format/location of this column entry and store in 'sbReturnOutput'
    formattedColumnEntry = this.formatColumnEntry(i, currentColumnAttributes, aNLSHashTable, rawColumnEntry, locale);
    // The formatted entry comes from formatColumnEntry, which picks its format from the cursor's
    // columnType.
    sbReturnOutput.append(formattedColumnEntry);

    // Terminate this 'td' string
    sbReturnOutput.append("</TD>\n");
}

/**
 * Builds one TR for data row i by moving the cursor across every column and appending each cell;
 * shadedRow picks between the two row classes.
 */
private String retrieveRowString( Hashtable aNLSHashTable,
                                  int       i,
                                  Locale    locale,
                                  boolean   shadedRow )
{
    StringBuffer sbReturnString = new StringBuffer();


    //Construct begin 'tr' string
   String currentRowClassBackColor = shadedRow ? "list_row1": "list_row2";
   // true gives list_row1 and false gives list_row2; generateOutputTable flips the flag after each
   // row to alternate them.
   sbReturnString.append("<TR CLASS="+ currentRowClassBackColor + ">\n");

    for (int j = 0; j < columnAttributes.size(); j++)
    {
       // The cursor must be moved before the call, since retrieveColumnEntryString and its helpers
       // read only currentColumnAttributes.
       currentColumnAttributes = (Hashtable)columnAttributes.elementAt(j);
       this.retrieveColumnEntryString(sbReturnString, aNLSHashTable, i, j, locale);
    }

    // Terminate this 'tr' string
    sbReturnString.append("</TR>\n");
    return sbReturnString.toString();
}

/**
 * Builds the heading row: one TH per displayed column, with id COLj matching the headers attribute
 * of the data cells in the same column.
 */
private String retrieveHeadingRowString( Hashtable aNLSHashTable )
{

    StringBuffer sbReturnOutputHeading = new StringBuffer();

    sbReturnOutputHeading.append("<TR CLASS=list_header>\n");

       for (int j = 0; j < columnAttributes.size(); j++)
       {
          // Getting the attributes for the current column
          currentColumnAttributes = (Hashtable)columnAttributes.elementAt(j);

          // skip columns marked as undisplayed
          if (getDisplayInReport().equalsIgnoreCase("false"))
             continue;

          // j counts hidden columns as well, so ids can skip numbers, but each id still matches
          // its data cells, which use the same j.
          sbReturnOutputHeading.append("<TH id=\"COL"+j+"\" " + this.getHeadingAlignmentOption(getColumnType()) +
                                                            "><u>");

          String columnName = getColumnName();
          // columnName is an NLS key; the shown label is its lookup in aNLSHashTable.
          sbReturnOutputHeading.append((String)aNLSHashTable.get(columnName));
          sbReturnOutputHeading.append("</u></TH>\n");
       }
    sbReturnOutputHeading.append("</TR>\n");

    return sbReturnOutputHeading.toString();
}

/**
 * Text-like columns align left and all others right, e.g. "currency" gives "NOWRAP VALIGN=BOTTOM
 * ALIGN=RIGHT"; a null type or "String" or "enumeration" gives ALIGN=LEFT.
 */
private String getHeadingAlignmentOption( String   columnType )
{
   String alignmentOption = "LEFT";
   if (columnType != null)
   {
      if (columnType.equalsIgnoreCase("String"))
         alignmentOption = "LEFT";
      else if (columnType.equalsIgnoreCase("enumeration"))
         alignmentOption = "LEFT";
      else
         alignmentOption = "RIGHT";
   }
   alignmentOption = "NOWRAP VALIGN=BOTTOM ALIGN="+alignmentOption;

   return alignmentOption;
}

/**
 * Reads any attribute of the current column by name; getMappedValue and getFormattedAmount use it
 * for keys not covered by the named accessors.
 */
private String getColumnAttribute(String attribute)
{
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

/**
 * Parses the column's "decimal" attribute; a missing or non-numeric value gives 0 because the
 * exception is caught.
 */
private int getDecimal()
{
   String decimal = (String)currentColumnAttributes.get("decimal");
   try
   {
      return new Integer(decimal).intValue();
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
 * Adds the page script functions printButton, cancelButton and okButton; printing focuses and
 * prints the CONTENTS frame of the parent, the other two call top.goBack.
 */
private void generatePrintCancelButtonHandlers(StringBuffer abyStringBuffer)
{
   abyStringBuffer.append("   <SCRIPT>\n");
   abyStringBuffer.append("      function printButton()\n");
   abyStringBuffer.append("      {\n");
   abyStringBuffer.append("         parent.CONTENTS.window.focus();\n");
   abyStringBuffer.append("         parent.CONTENTS.window.print();\n");
   abyStringBuffer.append("      }\n");

   abyStringBuffer.append("      function cancelButton()\n");
   abyStringBuffer.append("      {\n");
   abyStringBuffer.append("         top.goBack();\n");
   abyStringBuffer.append("      }\n");

   abyStringBuffer.append("      function okButton()\n");
   abyStringBuffer.append("      {\n");
   abyStringBuffer.append("         top.goBack();\n");
   abyStringBuffer.append("      }\n");

   abyStringBuffer.append("   </SCRIPT>\n");
}

/**
 * Builds the H1 title and description from NLS keys formed by the report name plus
 * "ReportOutputViewTitle" and "ReportDescription".
 */
private String generateOutputHeading( String actualReportName,
                                      Hashtable aNLSHashtable )
{
   StringBuffer abyStringBuffer = new StringBuffer();

   abyStringBuffer.append("   <H1>"+aNLSHashtable.get(actualReportName+"ReportOutputViewTitle")+"</H1>\n");

   abyStringBuffer.append("   "+aNLSHashtable.get(actualReportName+"ReportDescription") + "\n");

   abyStringBuffer.append("   <p>\n");
   return  abyStringBuffer.toString() ;
}

/**
 * Builds the criteria block from the bean's env: each criterion appears only when its env entry is
 * present, under a title keyed by the report name, followed by the run date and time.
 */
private String generateOutputInputCriteria( String actualReportName,
                                            Hashtable aNLSHashTable,
                                            Locale locale )
{
   StringBuffer abyStringBuffer = new StringBuffer("");
   String fulfillmentCenterNames;
   String inventoryAdjustmentNames;
   String vendorNames;
   String itemNames;
   String daysWaitedFromUser;
   String startDate;
   String endDate;
   String days;
   String percentage;
   String accountListNames;
   String contractListNames;

   Hashtable aEnvHashTable = aReportDataBean.getEnv();

   // fulfillment center
   fulfillmentCenterNames = (String) aEnvHashTable.get("FulfillmentCenterNames");
   if (fulfillmentCenterNames != null)
   {
      // Name lists are HTML-escaped before they are placed in the page; the numeric and date
      // entries are parsed and formatted instead.
      fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);
   }

   // inventory adjustment code
   inventoryAdjustmentNames = (String) aEnvHashTable.get("InventoryAdjustmentCodeNames");
   if (inventoryAdjustmentNames != null)
   {
      inventoryAdjustmentNames = UIUtil.toHTML(inventoryAdjustmentNames);
   }

   // vendor
   vendorNames = (String) aEnvHashTable.get("VendorNames");
   if (vendorNames != null)
   {
      vendorNames = UIUtil.toHTML(vendorNames);
   }

   // item, get them from Env
   itemNames = (String) aEnvHashTable.get("ItemsSelected");
   if (itemNames != null)
   {
      itemNames = UIUtil.toHTML(itemNames);
   }

   // days waited
   daysWaitedFromUser  = (String) aEnvHashTable.get("DaysWaited");
   // Start Date
   startDate           = (String) aEnvHashTable.get("StartDate");
   // End Date
   endDate             = (String) aEnvHashTable.get("EndDate");
   // Days
   days                = (String) aEnvHashTable.get("Days");
   // Percentage
   percentage          = (String) aEnvHashTable.get("Percentage");
   // Account List
   accountListNames    = (String) aEnvHashTable.get("accountListNames");
   if (accountListNames != null)
   {
      accountListNames = UIUtil.toHTML(accountListNames);
   }
   // Contract List
   contractListNames   = (String) aEnvHashTable.get("ContractListNames");
   if (contractListNames != null)
   {
      contractListNames = UIUtil.toHTML(contractListNames);
   }

   // The current Date and Time
   Timestamp timestamp = TimestampHelper.getCurrentTime();

   abyStringBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

   if (accountListNames != null)
   {
      // Accoun List: displayed at this fashion Account List: myaccountlist
      abyStringBuffer.append("<b>" +
            aNLSHashTable.get(actualReportName+"ReportInputCriteriaAccountListNamesTitle") +
            "</b> ");
      abyStringBuffer.append(accountListNames+"<BR>");
   }

   if (contractListNames != null)
   {
      // Contract List: displayed at this fashion Contract List: mycontractlist
      abyStringBuffer.append("<b>" +
            aNLSHashTable.get(actualReportName+"ReportInputCriteriaContractListNamesTitle") +
            "</b> ");
      abyStringBuffer.append(contractListNames+"<BR>");
   }

   if (fulfillmentCenterNames != null)
   {
      abyStringBuffer.append("<b>" +
             aNLSHashTable.get(actualReportName+"ReportInputCriteriaFFCTitle") +
            "</b> ");
      abyStringBuffer.append(fulfillmentCenterNames+"<BR>");
   }

   if (inventoryAdjustmentNames != null)
   {
      abyStringBuffer.append("<b>" +
             aNLSHashTable.get(actualReportName+"ReportInputCriteriaIACTitle") +
            "</b> ");
      abyStringBuffer.append(inventoryAdjustmentNames+"<BR>");
   }

   if (vendorNames != null)
   {
      abyStringBuffer.append("<b>" +
            aNLSHashTable.get(actualReportName+"ReportInputCriteriaVendorTitle") +
            "</b> ");
      abyStringBuffer.append(vendorNames+"<BR>");
   }

   if (itemNames != null)
   {
      abyStringBuffer.append("<b>" +
            aNLSHashTable.get(actualReportName+"ReportInputCriteriaItemTitle") +
            "</b> ");
      abyStringBuffer.append(itemNames+"<BR>");
   }

   if (daysWaitedFromUser != null)
      // Days Waited:
   {
      abyStringBuffer.append("<b>" +
            aNLSHashTable.get(actualReportName+"ReportInputCriteriaDaysTitle") +
            "</b> ");
      // The value must parse as a long, and it is shown grouped for the locale, e.g. "1200"
      // appears as "1,200" in an English locale.
      abyStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaitedFromUser))+"<BR>");
   }

   if (days != null)
      // Days:
   {
      abyStringBuffer.append("<b>" +
            aNLSHashTable.get(actualReportName+"ReportInputCriteriaDayTitle") +
            "</b> ");
      abyStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days))+ " "
            +aNLSHashTable.get("ReportDays")+"<BR>");
   }

   if (percentage != null)
      // percentage:
   {
      abyStringBuffer.append("<b>" +
            aNLSHashTable.get(actualReportName+"ReportInputCriteriaPercentageTitle") +
            "</b> ");
      // The percentage is formatted like the days and followed by a literal "%", e.g. "15" gives
      // "15%".
      abyStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage))+"%"+"<BR>");
   }

   if (startDate != null)
   {
      // Start Date: start date end date.
      abyStringBuffer.append("<b>" + aNLSHashTable.get("ReportOutputViewReturnSelectedDateRange")
            + "</b> ");
      // A start date produces a "from ... to ..." line, and the end date is formatted the same way
      // as the start date.
      abyStringBuffer.append(getFormattedDate(startDate, locale) + " ");
      abyStringBuffer.append("<b>" +
            aNLSHashTable.get("ReportOutputViewReturnSelectedDateRangeTo") +
            "</b> ");
      abyStringBuffer.append(getFormattedDate(endDate,locale)+"<BR>");
   }


   // The run time shown is the current time taken when this method runs, not a time read from the
   // env.
   abyStringBuffer.append("<b>" +
         aNLSHashTable.get(actualReportName+"ReportOutputViewRunDateTitle") +
         "</b> ");
   abyStringBuffer.append(TimestampHelper.getDateFromTimestamp(timestamp,locale) + " ");
   abyStringBuffer.append(TimestampHelper.getTimeFromTimestamp(timestamp) + "<BR>");

   abyStringBuffer.append("   </DIV>\n   <BR><BR>\n");

   return abyStringBuffer.toString();
}


/**
 * Builds the full results table: the heading row, then one row per bean row with alternating
 * shading, then a no-data message after the table when there are no rows.
 */
private String generateOutputTable( String actualReportName, Hashtable aNLSHashTable, Locale locale )
{
   StringBuffer outputTable  = new StringBuffer("");
   // Read once into a local, so both the loop and the zero-row check below use the same count.
   int numberOfRows = aReportDataBean.getNumberOfRows();  // Just call this once!

   outputTable.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

   // Make column headings
   outputTable.append(this.retrieveHeadingRowString(aNLSHashTable));

   // The first data row gets list_row1.
   boolean shadedRow = true;
   // make rest of rows
   for (int i = 0; i < numberOfRows; i++)
   {
     outputTable.append(this.retrieveRowString(aNLSHashTable, i, locale, shadedRow));
     shadedRow = !shadedRow;
   }
   outputTable.append("</TABLE>\n");

   // The empty table with only its heading row is still written; the message comes after it.
   if (numberOfRows == 0)
   {
      outputTable.append("<P alian=center><B>");
      outputTable.append((String)aNLSHashTable.get("ReportOutputViewNoDataRetrieved"));
      outputTable.append("</B></P>");
   }

   return  outputTable.toString() ;
}

/**
 * Loads the request's store and report data and rebuilds columnAttributes, then returns the style
 * sheet, title and button scripts for the page head; a store failure or empty parameters return an
 * empty string.
 */
private String generateHeaderInformation( String actualReportName,
                                        Hashtable aNLSHashTable,
                                        HttpServletRequest request )
   throws ServletException
{
   cmdContext = (CommandContext)
            request.getAttribute("CommandContext");
   try
   {
      // On failure nothing is activated and columnAttributes keeps whatever the previous request
      // left.
      aStoreAccessBean = cmdContext.getStore();
   }
   catch (Exception e)
   {
      System.out.println("Can't get store... unable to continue.");
      return "";
   }
   // Request properties are cleared before activation; a failure here is only printed and
   // activation still goes ahead.
   try
   {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
   }
   catch(Exception expt)
   {
      System.out.println("Cannot set requestProperties to null ...");
   }

   // Activation fills the bean for this request; getEnv and getUserDefinedParameters are read only
   // after it.
   DataBeanManager.activate(aReportDataBean, request);
   Hashtable aEnvHashTable = aReportDataBean.getEnv();
   parameterObject = aReportDataBean.getUserDefinedParameters();
   // With no parameters there are no column definitions, so the method returns before
   // setColumnAttributes.
   if (parameterObject.isEmpty())
   {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
   }
   this.setColumnAttributes();


   StringBuffer abyStringBuffer = new StringBuffer();

   // Create the style sheet
   abyStringBuffer.append("<STYLE type='text/css'>");
   // THStyle and TDStyle come from the report parameters and are written into the STYLE element as
   // given.
   abyStringBuffer.append((String)parameterObject.get("THStyle"));
   abyStringBuffer.append((String)parameterObject.get("TDStyle"));
   abyStringBuffer.append("</STYLE>");

   // Create the title
   abyStringBuffer.append("   <TITLE>" +
                        aNLSHashTable.get(actualReportName+"ReportOutputViewTitle") +
                        "</TITLE>\n");

   // Generate print/cancel buttons
   generatePrintCancelButtonHandlers(abyStringBuffer);
   return abyStringBuffer.toString();
}


/**
 * Formats one raw entry by the current column's columnType; an empty or null entry gives "" except
 * for currency, which is formatted as "0".
 */
private String formatColumnEntry( int i,
                                  Hashtable aColumnAttributesHashTable,
                                  Hashtable aNLSHashTable,
                                  String columnEntry,
                                  Locale locale )
{

    if ((columnEntry == null) || (columnEntry.length() == 0))
    {
        // For currency, return "0"
        if (this.getColumnType().equalsIgnoreCase("currency"))
           columnEntry = "0";
         else
            return "";
    }

    // Every format branch gets the entry trimmed of surrounding whitespace.
    String trimmedColumnEntry = columnEntry.trim();

    // Any type not listed falls to the last branch, which HTML-escapes the text after cutting it
    // to maxEntryLength, e.g. maxEntryLength "6" turns "Banner Ad" into "Banner"; maxEntryLength
    // must parse as an int there.
    if (this.getColumnType().equalsIgnoreCase("date"))
      return this.getFormattedDate(trimmedColumnEntry, locale);
    else
    if (this.getColumnType().equalsIgnoreCase("month"))
      return this.getFormattedMonth(aNLSHashTable, trimmedColumnEntry);
    else
    if (this.getColumnType().equalsIgnoreCase("currency"))
      return this.getFormattedAmount(trimmedColumnEntry, i);
    else
    if (this.getColumnType().equalsIgnoreCase("integer"))
         return this.getFormattedNumber(aNLSHashTable, trimmedColumnEntry, true, locale);
    else
    if (this.getColumnType().equalsIgnoreCase("decimal"))
         return this.getFormattedNumber(aNLSHashTable, trimmedColumnEntry, false, locale);
    else
    if (this.getColumnType().equalsIgnoreCase("enumeration"))
         return this.getMappedValue(aNLSHashTable, trimmedColumnEntry, locale);
    else
      return UIUtil.toHTML(trimmedColumnEntry.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()),
                                                       trimmedColumnEntry.length())));

}

/**
 * The raw value is used as an attribute name of the current column; that attribute's value is an
 * NLS key, so a column attribute "2" = "someKey" shows the label for "someKey", and a value with
 * no attribute shows the undefined-value label.
 */
private String getMappedValue( Hashtable aNLSHashTable,
                               String keyValue,
                               Locale locale )
{
   String attribute = getColumnAttribute(keyValue);
   if (attribute == null)
     return (String)aNLSHashTable.get("ReportOutputViewEnumerationValueUndefined");
   else
      return (String)aNLSHashTable.get(attribute );
}

/**
 * Formats a money amount for row i: the currency comes from another column of the same row when
 * currencySymbolColumn is set, otherwise from the env "Currency" entry, otherwise from the command
 * context.
 */
public String getFormattedAmount(String columnValue, int i)
{

    if (columnValue == null || columnValue.length() == 0)
      return "";

   // Built before the try, so a value that is not a valid decimal throws out of this method
   // instead of giving "-error-".
   BigDecimal priceObjectBigDecimal = new BigDecimal(columnValue);

   try {
      String name = getColumnAttribute("currencySymbolColumn");
      String theCurrencyColumnValue = null;

      Hashtable aEnvHashTable = aReportDataBean.getEnv();
      if (name == null) {
         if(aEnvHashTable!=null){
            theCurrencyColumnValue = (String)aEnvHashTable.get("Currency");
         }
         if(theCurrencyColumnValue==null){
            theCurrencyColumnValue = cmdContext.getCurrency();
         }
      } else {
         // The first character of currencySymbolColumn is dropped and the rest parsed as a column
         // index, so "c4" reads the currency from column 4 of row i.
         Integer cv = new Integer(name.substring(1));
         theCurrencyColumnValue = aReportDataBean.getValue(i, cv.intValue());
      }

      // With no currency found, the raw amount string is returned unformatted.
      if(theCurrencyColumnValue == null) {
         return columnValue;
      }
      MonetaryAmount aMonetary = new MonetaryAmount(priceObjectBigDecimal,theCurrencyColumnValue);

      FormattedMonetaryAmountDataBean localFormattedMonetaryAmount =
         new FormattedMonetaryAmountDataBean(aMonetary, aStoreAccessBean, cmdContext.getLanguageId());

      return localFormattedMonetaryAmount.toString();
   } catch (Exception e) {
      e.printStackTrace();
   }
   // Reached only when the try block threw; the stack trace is printed and this marker is shown in
   // the cell.
   return "-error-";

}

/**
 * Formats a number for the locale, applying the column's optional digit limits from the
 * set...Digits attributes; a value that does not parse, or a limit that is not an int, gives the
 * NLS invalid-number text.
 */
public String getFormattedNumber(Hashtable aNLSHashTable, String columnValue, boolean wholeNumber, Locale locale)
{

   NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);

   // These must be converted to ints;

   String minDigitsAfterDecimal = (String)currentColumnAttributes.get("setMinimumFractionDigits");
   String maxDigitsAfterDecimal = (String)currentColumnAttributes.get("setMaximumFractionDigits");
   String minDigitsBeforeDecimal = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
   String maxDigitsBeforeDecimal = (String)currentColumnAttributes.get("setMaximumIntegerDigits");


   try
   {
      // Whole numbers only take the integer-digit limits; setMaximumIntegerDigits drops high
      // digits, e.g. a limit of "2" shows 1234 as "34".
      if (wholeNumber )
      {
         numberFormat.setParseIntegerOnly(true);
         if (minDigitsBeforeDecimal != null)
            numberFormat.setMinimumIntegerDigits(Integer.parseInt(minDigitsBeforeDecimal));
         if (maxDigitsBeforeDecimal!=null)
            numberFormat.setMaximumIntegerDigits(Integer.parseInt(maxDigitsBeforeDecimal));

         long       longNumber;
            // Long.valueOf rejects values with a fraction such as "3.5", so these also end in the
            // invalid-number text.
            longNumber  = Long.valueOf(columnValue).longValue();
         return numberFormat.format(longNumber);
      }
      else
      {
         numberFormat.setParseIntegerOnly(false);

         if (minDigitsBeforeDecimal != null)
            numberFormat.setMinimumIntegerDigits(Integer.parseInt(minDigitsBeforeDecimal));
         if (maxDigitsBeforeDecimal!=null)
            numberFormat.setMaximumIntegerDigits(Integer.parseInt(maxDigitsBeforeDecimal));

         if (minDigitsAfterDecimal!=null)
            numberFormat.setMinimumFractionDigits(Integer.parseInt(minDigitsAfterDecimal));
         if (maxDigitsAfterDecimal!=null)
            numberFormat.setMaximumFractionDigits(Integer.parseInt(maxDigitsAfterDecimal));

         double       doubleNumber;
         // Fraction limits apply here, e.g. setMinimumFractionDigits "2" shows "3.5" as "3.50" in
         // an English locale.
         doubleNumber = Double.valueOf(columnValue).doubleValue();
         return numberFormat.format(doubleNumber);
      }

   }
   catch(Exception expt)
   {
      return (String)aNLSHashTable.get("ReportOutputViewRunInvalidNumberOrFormat");
   }
}

/**
 * Converts a date string to the locale's date text; a value with no space gets a time appended so
 * it parses as a timestamp, e.g. "2000-01-01" becomes "2000-01-01 00:00:01.000000000".
 */
public String getFormattedDate( String columnValue, Locale locale )
{
   String             strTempValue = new String(columnValue).trim();

   // make sure millisecond is there for right parsing. From DB, we get something like 2000-01-01.

   int iPos  = strTempValue.indexOf(' ');

   // A space is taken to mean a time part is already there, and the string is passed on unchanged.
   if(iPos < 0 ){
      int iPeriod = strTempValue.indexOf('.');
      int iEnd=0;
      if(iPeriod<0){
         iEnd = strTempValue.length();
      }else{
         // When there is a period but no space, the string is cut at its last hyphen before the
         // time is appended.
         iEnd = strTempValue.lastIndexOf('-');
      }
      strTempValue = strTempValue.substring(0,iEnd) + " 00:00:01.000000000";
   }

   // Only the date portion is returned; the time of day is never shown.
   columnValue = TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(strTempValue), locale);
   return columnValue;
}

/**
 * Return the name of the specified month from the NLS month list
 */
public String getFormattedMonth(Hashtable aNLSHashTable, String columnValue)
{

   // Month values are 1-based, so "3" takes the third name in the list; a value that is not an
   // integer throws NumberFormatException from parseInt.
   String             strTempValue = columnValue; // MONTH IS 1 BASED
   int iMonth = Integer.parseInt(strTempValue);
   // Months outside 1 to 12 give an empty cell instead of an index error.
   if (iMonth < 1 || iMonth > 12 ) return "";
   Vector<String> monthList = new Vector<String>();
   // The NLS month list is split on whitespace, so each month name must be one token and the list
   // must hold at least iMonth names.
   StringTokenizer st =
         new StringTokenizer((String)aNLSHashTable.get("ReportOutputViewMonthList"));

   while (st.hasMoreTokens())
   {
      monthList.addElement(st.nextToken());
   }

   // Index iMonth-1 converts the 1-based month into the 0-based Vector position.
   return monthList.elementAt(iMonth-1);
}

/**
 * Builds the H1 from the NLS entry keyed by the report name itself, with no description line.
 */
private String biGenerateOutputHeading( String actualReportName,
      Hashtable aNLSHashtable )
{
   StringBuffer abyStringBuffer = new StringBuffer();

   abyStringBuffer.append("   <H1>"+aNLSHashtable.get(actualReportName)+"</H1>\n");

   abyStringBuffer.append("   <p>\n");
   return  abyStringBuffer.toString() ;
}

/**
 * Writes three labeled lines: the env "Time" value, the report description keyed by report name
 * plus "Description", and the current run date and time.
 */
private String biGenerateOutputInputCriteria( String actualReportName,
      Hashtable aNLSHashTable,
      Locale locale )
{
   StringBuffer abyStringBuffer = new StringBuffer("");
   String reportName;

   Hashtable aEnvHashTable = aReportDataBean.getEnv();

   // The env "Time" value is shown under the "Report" label and HTML-escaped when present.
   reportName = (String) aEnvHashTable.get("Time");
   if (reportName != null)
   {
      reportName = UIUtil.toHTML(reportName);
   }

   // The current Date and Time
   Timestamp timestamp = TimestampHelper.getCurrentTime();

   abyStringBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");


   abyStringBuffer.append("<b>" +
         aNLSHashTable.get("Report") +
         ":</b>  ");
   abyStringBuffer.append(reportName+"<br>\n");

   abyStringBuffer.append("<b>" +
         aNLSHashTable.get("contextListColumn2Heading") +
         ":</b>  ");
   // The description key is built from the report name, e.g. "marketingContentViewedDescription".
   abyStringBuffer.append(aNLSHashTable.get(actualReportName+"Description")+"<br>\n");


   abyStringBuffer.append("<b>" +
         aNLSHashTable.get("ReportOutputViewRunDateTitle") +
         ":</b> ");
   abyStringBuffer.append(TimestampHelper.getDateFromTimestamp(timestamp,locale) + " ");
   abyStringBuffer.append(TimestampHelper.getTimeFromTimestamp(timestamp) + "<BR>");

   abyStringBuffer.append("</DIV>\n<BR><BR>\n");

   return abyStringBuffer.toString();
}


/**
 * Same setup as generateHeaderInformation, except a store failure throws ServletException instead
 * of returning an empty head, and the title uses the NLS entry keyed by the report name alone.
 */
private String biGenerateHeaderInformation( String actualReportName,
                                        Hashtable aNLSHashTable,
                                        HttpServletRequest request )
   throws ServletException
{
   cmdContext = (CommandContext) request.getAttribute("CommandContext");
   try
   {
      aStoreAccessBean = cmdContext.getStore();
   }
   catch (Exception e)
   {
      System.out.println("Can't get store... unable to continue.");
      // Thrown out of _jspService's try, so the catch there clears the buffer and passes it to
      // handlePageException.
      throw new ServletException("Can't get store... unable to continue.", e);
   }
   try
   {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
   }
   catch(Exception expt)
   {
      System.out.println("Cannot set requestProperties to null ...");
   }

   // Must happen before generateOutputTable, which reads the bean's rows and the columnAttributes
   // built below.
   DataBeanManager.activate(aReportDataBean, request);
   Hashtable aEnvHashTable = aReportDataBean.getEnv();
   parameterObject = aReportDataBean.getUserDefinedParameters();
   if (parameterObject.isEmpty())
   {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
   }
   this.setColumnAttributes();


   StringBuffer abyStringBuffer = new StringBuffer();

   // Create the style sheet
   abyStringBuffer.append("<STYLE type='text/css'>");
   abyStringBuffer.append((String)parameterObject.get("THStyle"));
   abyStringBuffer.append((String)parameterObject.get("TDStyle"));
   abyStringBuffer.append("</STYLE>");

   // Create the title
   abyStringBuffer.append("   <TITLE>" +
                        aNLSHashTable.get(actualReportName) +
                        "</TITLE>\n");

   // Generate print/cancel buttons
   generatePrintCancelButtonHandlers(abyStringBuffer);
      return abyStringBuffer.toString();
   }

/**
 * Static and checked under a lock in _jspService, so _jspx_init runs at most once per class load.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

/**
 * Handles each request: sets the response headers, then writes the head, heading, criteria and
 * table in that order; the method is synchronized so the shared instance fields serve one request
 * at a time.
 */
public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_tagstack = new Stack();


    try {
        // The flag is read again inside the lock, so two threads that both saw false still run
        // _jspx_init only once.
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
        _jspx_out = out;

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This later call replaces the ISO-8859-1 content type set above, so the page is declared as
      // UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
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
      out.write("\r\n");

   // Determine what report is being requested
   String actualReportName     = "marketingContentViewed";

   // The same CommandContext request attribute that the header method reads; its locale picks both
   // the NLS table and the number and date formats.
   CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
   Locale locale = commandContext.getLocale();
   // All labels, column names, month names and messages on the page are looked up in this table.
   Hashtable aNLSHashTable  = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale));
      out.write("\" />\r\n     ");
      // Runs before the body calls, since it activates the report bean and fills columnAttributes
      // for them.
      out.print( biGenerateHeaderInformation(actualReportName, aNLSHashTable, request) );
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(actualReportName, aNLSHashTable) );
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria(actualReportName, aNLSHashTable, commandContext.getLocale()) );
      out.write("\r\n      ");
      // Rows come from the bean as activated by the header call above.
      out.print( generateOutputTable(actualReportName, aNLSHashTable, commandContext.getLocale()) );
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
        } catch (Throwable t) {
            // Buffered output is discarded before the error page is handled, so a partial report
            // is not sent with it.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Tags still on the stack are released, then the page context is returned to the
            // factory, whether or not an error occurred.
            while (!_jspx_tagstack.empty())
                ((Tag)_jspx_tagstack.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
