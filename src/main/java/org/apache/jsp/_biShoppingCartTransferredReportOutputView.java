/*
 * Renders a report's rows as an HTML page, with a title, a block of run criteria and a table whose
 * cells are formatted by column type. _jspService reads the command context and locale from the
 * request and loads the localized string table. It then calls biGenerateHeaderInformation first,
 * because that step activates the report data bean from the request parameters and builds one
 * merged attribute table per column in columnAttributes. The heading, criteria and table
 * generators then read the bean and those tables. While rows are built, currentColumnAttributes
 * acts as a cursor: the loop points it at one column's table, and every get... helper and
 * formatter reads that column's settings from it.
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
 * This class is used to format the output data for the
 * report with the property column values of the report data bean
 *
 */

public class _biShoppingCartTransferredReportOutputView extends HttpJspBase
{

  final static String fHeader = "";
  /**
   * Store of the command context, set in the header step and passed to the monetary formatter so
   * that amounts are formatted for that store.
   */
  StoreAccessBean aStoreAccessBean = null;
  /**
   * Created once per page instance and reused by every request, which is why the header step
   * clears its request properties before activating it again.
   */
  ReportDataBean aReportDataBean = new ReportDataBean();
  /**
   * Command context taken from the request attribute in the header step; getFormattedAmount later
   * uses it for the fallback currency and the language id, so that step must run first.
   */
  CommandContext cmdContext = null;
  /**
   * User-defined report parameters, replaced by the bean's map in the header step; they hold the
   * default column attributes, the column list and the style sheet text.
   */
  Hashtable parameterObject = new Hashtable();
  /**
   * One merged attribute table per report column, in column order; its indexes give the COLn ids
   * that headings and cells share.
   */
  Vector columnAttributes = new Vector();
  /**
   * Attribute table of the column being rendered; it must be set before any get... helper or
   * formatter runs, because they read from it instead of taking the column as an argument.
   */
  Hashtable currentColumnAttributes = null;

   /**
    * Set the attributes associated with each of the report columns.
    * @exception none
    */
    private void setColumnAttributes()
    {
      // read the default attributes and the column definitions from the parameters
      Hashtable commandObject = (Hashtable)parameterObject.get("columnDefaultAttributes");
      // Each element is a Hashtable holding only the settings that override the defaults for one
      // column.
      Vector columns = (Vector)parameterObject.get("columns");
      String key = null;

      // The list is emptied so repeated calls on this reused instance hold only the current
      // request's columns and never append to the previous ones.
      if (columnAttributes != null)
         columnAttributes.removeAllElements();

      Hashtable defaultHash, columnHash;

      // Example: defaults {displayInReport=true, columnType=String} and a column {columnKey=X,
      // columnType=currency} merge into {displayInReport=true, columnKey=X, columnType=currency},
      // since the column's keys are copied second and overwrite.
      for (int j=0; j<columns.size(); j++)
      {
        // A new table per column, so one column's overrides never leak into the defaults or into
        // the next column.
        defaultHash = new Hashtable();
        columnHash = (Hashtable)columns.elementAt(j);

        // Populate the map with default attributes.
        Enumeration defaultKeys = commandObject.keys();
        while ( defaultKeys.hasMoreElements() )
        {
          key = (String)defaultKeys.nextElement();
          defaultHash.put(key,commandObject.get(key));
        }

        // Override defaults with column-specific attributes
        for ( Enumeration columnKeys = columnHash.keys(); columnKeys.hasMoreElements(); )
        {
          key = (String)columnKeys.nextElement();
          defaultHash.put(key,columnHash.get(key));
        }

        columnAttributes.addElement(defaultHash);
      }
    }



   /**
    * Retrieve column entry for report html formatted as a string
    * @param resultBuffer
    * @param cmdObject
    * @exception none
    */
    private void retrieveColumnEntryString
                          (StringBuffer resultBuffer,
                           Hashtable cmdObject,
                           int rowCount,
                           int columnIndex,
                           Locale currentLocale)
    {
       String headerResult, rowResult;
       // Like every helper here, the key and the options below come from currentColumnAttributes,
       // which retrieveRowString sets before calling this method.
       String columnKey = getColumnKey();

       // The value is read before the visibility check; a hidden column gets no cell at all, which
       // matches its skipped heading.
       String value = aReportDataBean.getValue(rowCount, columnKey);
       if (getDisplayInReport().equalsIgnoreCase("false"))
          return;

       // The id uses the column's index in columnAttributes, not its visible position, so with
       // column 1 hidden the cells still point at COL0 and COL2, as the heading row names them.
       headerResult = "<TD headers=\"COL" + columnIndex + "\" " + getColumnOptions() + ">";

       resultBuffer.append(headerResult);

       // A columnLink table turns the cell into a link that calls top.setContent with a localized
       // title and a URL followed by a query string.
       if (currentColumnAttributes.containsKey("columnLink"))
       {
          Hashtable columnLink = (Hashtable)currentColumnAttributes.get("columnLink");
          if (columnLink != null)
          {
             resultBuffer.append("<a href=\"javascript:top.setContent('");
             // The link's title entry is a key into cmdObject, so the link shows the localized
             // string, escaped for use in a JavaScript string.
             resultBuffer.append(UIUtil.toJavaScript((String)cmdObject.get((String)columnLink.get("title"))));
             resultBuffer.append("','");
             resultBuffer.append((String)columnLink.get("url"));
             Vector parameters = Util.convertToVector(columnLink.get("parameters"));
             if (parameters != null)
             {
                resultBuffer.append("?");

                Enumeration element_enum;
                Hashtable parm;
                String name, parmval;
                // Parameter values are matched against the column key wrapped in dollar signs; for
                // example, columnKey orderId gives $orderId$.
                String parmkey = "$" + currentColumnAttributes.get("columnKey") + "$";
                for (element_enum = parameters.elements();
                     element_enum.hasMoreElements(); )
                {
                   // Each parameter is a table holding a name and a value; the value decides where
                   // the parameter's data comes from.
                   parm = (Hashtable)element_enum.nextElement();
                   if (null != parm)
                   {
                      name = (String) parm.get("name");
                      parmval = (String) parm.get("value");

                      if ((null != name) && (null != parmval))
                      {
                         // An empty value means the data is read from the report environment under
                         // the parameter's name.
                         if (parmval.equals(""))
                         {
                            // This parameter comes from the report environment

                            Hashtable env = aReportDataBean.getEnv();
                            String envValue = (String)env.get(name);
                            resultBuffer.append(name+"=");
	                    // The environment value is escaped for JavaScript and then for HTML,
	                    // because it lands inside a JavaScript string that sits in the href
	                    // attribute.
	                    resultBuffer.append(UIUtil.toHTML(envValue == null ? envValue : UIUtil.toJavaScript(envValue)));
                         }
                         else if (parmval.equals(parmkey))
                         {
                            // This parameter comes from the column with the link

                            resultBuffer.append(name+"=");
                            // Because parmval equals parmkey here, the replace yields the whole
                            // escaped cell value; for example, name id, value $orderId$ and cell
                            // 42 append id=42.
                            resultBuffer.append(Util.replace(parmval,parmkey,
                                  value == null ? value : UIUtil.toHTML(UIUtil.toJavaScript(value))));

                         }
                         else if (parmval.length() > 0)
                         {
                            // This parameter is a fixed string
                            resultBuffer.append(name+"=");
                            // Any other value is copied into the URL as it stands, without
                            // escaping.
                            resultBuffer.append(parmval);
                         }
                      }
                      // An ampersand follows every non-null parameter, even one whose name or
                      // value was missing, so the query string always ends with one, as in
                      // ?id=42&.
                      resultBuffer.append('&');
                   }
                }
             }
             resultBuffer.append("',true);\">");
          }
       }


       // The cell text comes from formatColumnEntry, which picks the formatting from the current
       // column's type.
       resultBuffer.append(formatColumnEntry(rowCount,currentColumnAttributes,cmdObject, value , currentLocale));

       rowResult = "</TD>\n";

       resultBuffer.append(rowResult);
    }


   /**
    * Retrieve row for report html formatted as a string
    * @exception none
    */
    private String retrieveRowString
                  (Hashtable cmdObject, int rowCount, Locale currentLocale, boolean first)
    {
       StringBuffer resultBuffer = new StringBuffer();

       // The row class alternates between list_row1 and list_row2, following the flag that
       // generateOutputTable flips after each row.
       String headerResult = "<TR CLASS=";

       if ( first )
         headerResult += "list_row1>\n";
       else
         headerResult += "list_row2>\n";


       resultBuffer.append(headerResult);

       // For each column in this row, retrieve the value and create the HTML
       for (int i=0; i<columnAttributes.size(); i++)
       {
          // set up the column state variables associated with the current column
          currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
          // Passes i so that the cell's headers attribute matches the heading id built from the
          // same index.
          retrieveColumnEntryString(resultBuffer, cmdObject, rowCount , i, currentLocale);
       }

       resultBuffer.append("</TR>\n");
       return(resultBuffer.toString());
    }



   /**
    * Format the column heading with style template desired
    * @exception none
    */
    private String retrieveHeadingRowString(Hashtable cmdObject)
    {
      StringBuffer resultBuffer = new StringBuffer();
      String headerString, rowResult;
      resultBuffer.append("<TR CLASS=list_header>\n");

      for (int i=0; i<columnAttributes.size(); i++)
      {
         // set up the column state variables associated with the current column
         currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);

         // Hidden columns are skipped here and in retrieveColumnEntryString, so the heading row
         // and the data rows have the same number of cells.
         if (getDisplayInReport().equalsIgnoreCase("false"))
            continue;

         // The heading's alignment follows the column type through getHeadingAlignmentOption.
         headerString = "<TH id=\"COL"+ i + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>";

         resultBuffer.append(headerString);

         // The column name is a key into the string table passed in as cmdObject, so the heading
         // shows its localized text.
         rowResult = (String)cmdObject.get(getColumnName());

         resultBuffer.append(rowResult);

         resultBuffer.append("</u></TH>\n");
      }

      resultBuffer.append("</TR>\n");
      return(resultBuffer.toString());
    }



    /**
     * Retrieve the right align option for heading display
     * @return string containing the ALIGN option tag
     * @param columnType the type of the column
     * @exception none
     */
    private String getHeadingAlignmentOption(String columnType)
    {
      final String leftAlignedColumnTypes = "NOWRAP VALIGN=BOTTOM ALIGN=LEFT";
      final String rightAlignedColumnTypes = "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT";
      // Left alignment is the default and applies to a missing type as well as to String and
      // enumeration; every other type, such as currency or integer, aligns right.
      String result = leftAlignedColumnTypes;
      if (columnType != null)
      {
          if (columnType.equalsIgnoreCase("String"))
             result = leftAlignedColumnTypes;
          else if (columnType.equalsIgnoreCase("enumeration"))
             result = leftAlignedColumnTypes;
          else
             result = rightAlignedColumnTypes;
      }

       return result;
    }


   /**
    * Retrieve the value of a property for the defined column
    * @param key the key identifier of the requested property value
    * @exception none
    */
    private String getColumnAttribute(String key)
    {
       // Returns null when the current column lacks the attribute; callers rely on this for
       // optional settings such as currencySymbolColumn and the enumeration mappings.
       return (String)currentColumnAttributes.get(key);
    }


   /**
    * Retrieve the column name
    * @exception none
    */
    private String getColumnName()
    {
      return (String)currentColumnAttributes.get("columnName");
    }

   /**
    * Retrieve the column width
    * @exception none
    */
    private String getColumnWidth()
    {
      return (String)currentColumnAttributes.get("columnWidth");
    }

   /**
    * Retrieve the display in report option
    * @exception none
    */
    private String getDisplayInReport()
    {
      // Callers compare this case-insensitively with "false", so any other value, such as true,
      // shows the column.
      return (String)currentColumnAttributes.get("displayInReport");
    }

   /**
    * Retrieve the maximum allowable number of characters unique
    * to alphanumeric columns
    * @exception None
    */
    private String getMaxEntryLength()
    {
      // Parsed by formatColumnEntry only for columns whose type matches none of its named
      // branches.
      return (String)currentColumnAttributes.get("maxEntryLength");
    }

   /**
    * Retrieve the column type
    * @exception None
    */
    private String getColumnType()
    {
      return (String)currentColumnAttributes.get("columnType");
    }

   /**
    * Retrieve the decimal setting unique to decimal columns
    * @exception None
    */
    private int getDecimal()
    {
      String intString = (String)currentColumnAttributes.get("decimal");
      int result = 0;
      // A missing or non-numeric decimal setting yields 0, because the parse failure is caught and
      // the initial result is kept.
      try
      {
          Integer integer = new Integer(intString);
          result = integer.intValue();
      }
      catch(Exception e)
      {
      }
      return result;
    }


   /**
    * Retrieve the column key value
    * @exception None
    */
    private String getColumnKey()
    {
      return (String)currentColumnAttributes.get("columnKey");
    }


   /**
    * Retrieve the column HTML options string
    * @exception None
    */
    private String getColumnOptions()
    {
      return (String)currentColumnAttributes.get("columnOptions");
    }


    /**
     * Append the javascript handlers for the print, cancel and ok buttons
     * @param resultBuffer the buffer the script is appended to
     * @exception none
     */
    private void generatePrintCancelButtonHandlers(StringBuffer resultBuffer)
    {
       // Generate the javascript to handle the print and cancel buttons
       resultBuffer.append("   <SCRIPT>\n");

       // printButton gives focus to the parent's CONTENTS frame and prints that frame.
       resultBuffer.append("      function printButton()\n");
       resultBuffer.append("      {\n");
       resultBuffer.append("         parent.CONTENTS.window.focus();\n");
       resultBuffer.append("         parent.CONTENTS.window.print();\n");
       resultBuffer.append("      }\n");


       resultBuffer.append("      function cancelButton()\n");
       resultBuffer.append("      {\n");
       // Cancel and OK both call top.goBack, so the two buttons behave the same.
       resultBuffer.append("         top.goBack();\n");
       resultBuffer.append("      }\n");

       resultBuffer.append("      function okButton()\n");
       resultBuffer.append("      {\n");
       resultBuffer.append("         top.goBack();\n");
       resultBuffer.append("      }\n");


       resultBuffer.append("   </SCRIPT>\n");
    }


    /**
     * Generate the output heading for the report
     * @param reportName the property name prefix of the report
     * @param biNLS the NLS string resources
     * @return the formatted heading output string
     * @exception none
     */
    private String generateOutputHeading(String reportName, Hashtable biNLS)
    {
      // The title key is the report name prefix plus this suffix, for example
      // shoppingCartTransferredReportOutputViewTitle.
      final String ReportOutputViewTitle = "ReportOutputViewTitle";

      StringBuffer resultBuffer = new StringBuffer();

      // Insert the report title
      resultBuffer.append("   <H1>" + biNLS.get(reportName+ReportOutputViewTitle) + "</H1>\n");

      // Insert the report description
      resultBuffer.append("   " + biNLS.get(reportName+"ReportDescription") + "\n");
      resultBuffer.append("   <p>\n");
      return(resultBuffer.toString());
    }

   /**
    * Generate the output input criteria for the report
    * @param reportName the input data bean name
    * @param biNLS the NLS beans name
    * @param currentLocale language of user
    * @return the formatted input criteria output string
    * @exception none
    */
    private String generateOutputInputCriteria(String reportName, Hashtable biNLS, Locale currentLocale)
    {
      final String ReportOutputViewRunDateTitle = "ReportOutputViewRunDateTitle";
      final String ReportOutputViewReturnSelectedDateRange = "ReportOutputViewReturnSelectedDateRange";
      final String ReportOutputViewReturnSelectedDateRangeTo = "ReportOutputViewReturnSelectedDateRangeTo";

      StringBuffer resultBuffer = new StringBuffer("");
      // Every criterion below comes from the bean's environment and is shown only when its key is
      // present.
      Hashtable environmentData = aReportDataBean.getEnv();

      // Name lists that may hold free text are HTML-escaped before output, while the numeric and
      // date values below are formatted instead.
      String fulfillmentCenterNames = (String)environmentData.get("FulfillmentCenterNames");
      if (fulfillmentCenterNames != null)
         fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);

      String adjustmentCodeNames =(String)environmentData.get("InventoryAdjustmentCodeNames");
      if (adjustmentCodeNames != null)
         adjustmentCodeNames = UIUtil.toHTML(adjustmentCodeNames);

      String vendorNames = (String)environmentData.get("VendorNames");
      if (vendorNames != null)
         vendorNames = UIUtil.toHTML(vendorNames);

      String itemsSelected = (String)environmentData.get("ItemsSelected");
      if (itemsSelected != null)
         itemsSelected = UIUtil.toHTML(itemsSelected);

      String daysWaited = (String)environmentData.get("DaysWaited");
      String startDate = (String)environmentData.get("StartDate");
      String endDate =  (String)environmentData.get("EndDate");
      String days = (String)environmentData.get("Days");
      String percentage = (String)environmentData.get("Percentage");
      String cannedListsNames = (String)environmentData.get("accountListNames");
      if (cannedListsNames != null)
         cannedListsNames = UIUtil.toHTML(cannedListsNames);

      String contractCustomerListNames = (String)environmentData.get("ContractListNames");
      if (contractCustomerListNames != null)
         contractCustomerListNames = UIUtil.toHTML(contractCustomerListNames);

      // The time is read once, so the run date and run time printed below come from the same
      // instant.
      Timestamp timeStmp = TimestampHelper.getCurrentTime();

      // Inputs section

      resultBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");


      if (null != cannedListsNames)
      {
         resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
        resultBuffer.append(cannedListsNames+"<BR>");
      }

      if (null != contractCustomerListNames)
      {
         resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
        resultBuffer.append(contractCustomerListNames+"<BR>");
      }

      if (null != fulfillmentCenterNames)
      {
        resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaFFCTitle")+"</b> ");
        resultBuffer.append(fulfillmentCenterNames+"<BR>");
      }

      if (null != adjustmentCodeNames)
      {
        resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaIACTitle")+"</b> ");
        resultBuffer.append(adjustmentCodeNames+"<BR>");
      }

      if (null != vendorNames)
      {
        resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaVendorTitle")+"</b> ");
        resultBuffer.append(vendorNames+"<BR>");
      }

      if (null != itemsSelected)
      {
         resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaItemTitle")+"</b> ");
         resultBuffer.append(itemsSelected+"<BR>");
      }

      if (null != daysWaited)
      {
         resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaDaysTitle")+"</b> ");
         // The value is parsed as a Long and formatted with the user's locale grouping; for
         // example, 1500 shows as 1,500 in an English locale.
         resultBuffer.append(NumberFormat.getNumberInstance(currentLocale).format(new Long(daysWaited))+"<BR>");
      }

      if (null != days)
      {
         resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaDayTitle")+"</b> ");
         resultBuffer.append(NumberFormat.getNumberInstance(currentLocale).format(new Long(days))+" "+biNLS.get("ReportDays")+"<BR>");
      }

      if (null != percentage)
      {
         resultBuffer.append("<b>"+biNLS.get(reportName+"ReportInputCriteriaPercentageTitle")+"</b> ");
         resultBuffer.append(NumberFormat.getNumberInstance(currentLocale).format(new Long(percentage))+"%<BR>");
      }

     // Only the start date decides whether the range line appears; the end date is formatted
     // alongside it.
     if (null != startDate)
     {
        resultBuffer.append("<b>"+biNLS.get(ReportOutputViewReturnSelectedDateRange)+"</b> ");
        resultBuffer.append(getFormattedDate(startDate, currentLocale)+" ");

        resultBuffer.append("<b>"+biNLS.get(ReportOutputViewReturnSelectedDateRangeTo)+"</b> ");
        resultBuffer.append(getFormattedDate(endDate, currentLocale)+"<BR>");
     }

      // Today's date and time section
      resultBuffer.append("<b>"+biNLS.get(reportName+ReportOutputViewRunDateTitle)+"</b> ");
       resultBuffer.append(TimestampHelper.getDateFromTimestamp(timeStmp, currentLocale)+" ");
      resultBuffer.append(TimestampHelper.getTimeFromTimestamp(timeStmp)+"<BR>");

      resultBuffer.append("   </DIV>\n");
      resultBuffer.append("   <BR><BR>\n");
      return(resultBuffer.toString());
    }


   /**
    * Generate the output table for the report
    * @param reportName the input data bean name
    * @param biNLS the NLS beans name
    * @param currentLocale language of user
    * @return the formatted table output string
    * @exception none
    */
    private String generateOutputTable(String reportName, Hashtable biNLS, Locale currentLocale)
    {
      StringBuffer theOutput = new StringBuffer("");
      boolean col1Flag = true;
      // Rows are numbered 0 to numRows-1 in the bean, and the same index is passed down to fetch
      // each cell.
      int numRows = aReportDataBean.getNumberOfRows();

      // Start the table
      theOutput.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

      // Loop headings
      theOutput.append(retrieveHeadingRowString(biNLS));


      // Loop through all rows
      for (int i=0; i<numRows; i++)
      {
          // The row index travels down to getValue and also to getFormattedAmount, which reads a
          // currency code from the same row.
          theOutput.append(retrieveRowString(biNLS, i, currentLocale, col1Flag) );
          // Flipping the flag makes the row styles alternate: row 0 uses list_row1, row 1 uses
          // list_row2 and row 2 uses list_row1 again.
          col1Flag = !col1Flag;
      }

      // Terminate the table
      theOutput.append("</TABLE>\n");

      // With no rows the table holds only the heading row, and the localized no-data message
      // follows it.
      if (numRows == 0)
      {
         theOutput.append("<P alian=center><B>");
         theOutput.append((String)biNLS.get("ReportOutputViewNoDataRetrieved"));
        theOutput.append("</B></P>");
      }

      return(theOutput.toString());
    }

    /**
     * Generate the output heading information
     * @exception none
     */
    private String generateHeaderInformation(String reportName, Hashtable biNLS, HttpServletRequest req) throws ServletException
    {
      // Follows the same steps as biGenerateHeaderInformation, except that a missing store returns
      // an empty string instead of throwing, and the title key gets the ReportOutputViewTitle
      // suffix.
      StringBuffer responseBuffer = new StringBuffer();
   // Pick up command context from the Request object
      cmdContext = (CommandContext)req.getAttribute("CommandContext");

   // Store ID. Returns null if not available
      try
      {
          aStoreAccessBean = cmdContext.getStore();
   }
   catch (Exception storeAccessException)
   {
               System.out.println("Can't get store... unable to continue.");

         // Do nothing, we can't continue without a store.
         return ("");
      }


   // The view command has already created a bean. In order to receive the new
   // parameters we have to reset the bean.
   try
   {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
   }
   catch (Exception reportDataException)
   {
               System.out.println("Cannot set requestProperties to null ...");
   }

   // Activate the input bean. This will fills its properties up by taking request
   // parameters
   DataBeanManager.activate(aReportDataBean, req);

   // Retrieve the environment object
   aReportDataBean.getEnv();


      parameterObject = aReportDataBean.getUserDefinedParameters();

      // if we did not get vaild parameters back then quit
      if (parameterObject.isEmpty() == true)
      {
             System.out.println("Parameter Object is empty... unable to continue.");
          return("");
      }

      // set the attributes for all the columns.
      setColumnAttributes();

      // The heading section
      responseBuffer.append("<STYLE type='text/css'>");
      responseBuffer.append((String)parameterObject.get("THStyle"));
      responseBuffer.append((String)parameterObject.get("TDStyle"));
      responseBuffer.append("</STYLE>");
      responseBuffer.append("   <TITLE>" + biNLS.get(reportName+"ReportOutputViewTitle")+ "</TITLE>\n");

      // Generate the button onClick handling javascript
      generatePrintCancelButtonHandlers(responseBuffer);

      return(responseBuffer.toString());
    }


    /**
     * Format the given string according to the type of the current column.
     * @param columnNumber  the row of the value in the report data
     * @param columnHash    The HashMap of column attributes
     * @param cmdObject     The HashMap of tags from the property file
     * @param value         The String to be formatted
     * @param currentLocale The Local for number formatting, etc.
     * @return              The formatted string
     * @exception none
     */
    private String formatColumnEntry (int columnNumber,
                                      Hashtable columnHash,
                                      Hashtable cmdObject,
                                      String value,
                                      Locale currentLocale)
    {

      // An empty currency value becomes 0 so that it still shows as a formatted amount; an empty
      // value of any other type gives an empty cell.
      if (value == null || value.length() == 0)
      {
         if (getColumnType().equalsIgnoreCase("currency"))
            value = "0";
         else
            return("");
      }

      // Trimmed before the type switch, so padded values are formatted and truncated on their
      // content alone.
      value = value.trim();

      // Types are compared case-insensitively; a String type or an unrecognized one falls through
      // to the last branch.
      if (getColumnType().equalsIgnoreCase("date"))
      {
         return(getFormattedDate(value, currentLocale));
      }
      else if (getColumnType().equalsIgnoreCase("month"))
      {
         return(getFormattedMonth(cmdObject, value));
      }
      else if (getColumnType().equalsIgnoreCase("currency"))
      {
         // columnNumber holds the row index here, which getFormattedAmount uses to read a per-row
         // currency code.
         return(getFormattedAmount(value, columnNumber));
      }
      else if (getColumnType().equalsIgnoreCase("integer"))
      {
         return(getFormattedNumber(cmdObject, value, true, currentLocale));
      }
      else if (getColumnType().equalsIgnoreCase("decimal"))
      {
         return(getFormattedNumber(cmdObject, value, false, currentLocale));
      }
      else if (getColumnType().equalsIgnoreCase("enumeration"))
      {
          return(getMappedValue(cmdObject, value, currentLocale));
      }
      else
      {
         // Example: maxEntryLength 10 and the value "Shopping cart" keep "Shopping c"; the cut
         // happens before HTML escaping, so escaped characters can make the output longer than the
         // limit.
         int maxEntryLength = Integer.parseInt(getMaxEntryLength());
         return UIUtil.toHTML(value.substring(0, Math.min(maxEntryLength, value.length())));
      }
   }


   /**
    * Look for a tag id in the cmdObject if not found
    * return a default tag id
    * return the string specified in that tag
    *
    * @param cmdObject     The HashMap of tags from the property file
    * @param columnStringValue A String of the enumaration key
    * @return              The string associated with that key
    * @exception none
    */
    private String getMappedValue(Hashtable cmdObject, String columnStringValue, Locale currentLocale)
    {
      // The cell value itself names the attribute: a column with attribute P=StatusPending shows
      // cmdObject's StatusPending text for a cell P, and an unmapped value shows the
      // undefined-value text.
      String tagId = getColumnAttribute(columnStringValue);

      if (tagId == null)
      {
          tagId = "ReportOutputViewEnumerationValueUndefined";
      }

      return (String)cmdObject.get(tagId);
   }


    /**
    * Format the given amount as a monetary amount in the report currency.
    * @param cost the amount to format
    * @param currentColumn the row of the amount in the report data
    * @return the formatted amount, or "-error-" if formatting fails
    */
   public String getFormattedAmount(String cost, int currentColumn)
   {
      BigDecimal bigDecimal;
      String formattedValue = "";
      String currencySymbolColumnIndicator = null;
      int currencyColumnId = 0;

      // if cost is null or "" then return immediately
      if ((cost == null) || (cost.length() == 0))
         return formattedValue;
      // The amount is parsed before the try block, so the -error- fallback covers only the
      // currency lookup and the formatting.
      bigDecimal = new BigDecimal(cost);

      try
      {
          currencySymbolColumnIndicator = getColumnAttribute("currencySymbolColumn");
          String ISO_currency = null;
          String columnString;
          Hashtable environmentData = aReportDataBean.getEnv();

          // Currency precedence: a currencySymbolColumn attribute wins, then the environment's
          // Currency entry, then the command context's currency.
          if (currencySymbolColumnIndicator == null)
          {
              if ((environmentData == null) || ((ISO_currency = (String)environmentData.get("Currency")) == null))
              {
                  ISO_currency = cmdContext.getCurrency();
              }
           }
           else
           {
                // The first character of the attribute is dropped and the rest is read as a column
                // number; for example, C3 gives column 3, whose value in the same row is used as
                // the currency code.
                columnString = currencySymbolColumnIndicator.substring(1);
                currencyColumnId = Integer.parseInt(columnString);
                ISO_currency = aReportDataBean.getValue(currentColumn,currencyColumnId);
           }
           // Without a currency code the raw amount string is returned unformatted.
           if (ISO_currency == null)
               return cost;
           MonetaryAmount monetaryAmount = new MonetaryAmount (bigDecimal, ISO_currency);
           // Formatting uses the store and the user's language id, so the output follows that
           // store's settings for the currency.
           FormattedMonetaryAmountDataBean formattedmonetaryAmountDataBean =
                                new FormattedMonetaryAmountDataBean (monetaryAmount, aStoreAccessBean,cmdContext.getLanguageId());

           MonetaryAmountDataBean adb = (MonetaryAmountDataBean) formattedmonetaryAmountDataBean;

           formattedValue = adb.toString();
           return formattedValue;
      }
      catch (Exception e)
      {
         // Any failure is printed and shown as -error- in the cell, and the rest of the page still
         // renders.
         e.printStackTrace();
         formattedValue = "-error-";
         return formattedValue;
      }
   }


   /**
   * Format the given value as a number using the digit settings of the current column
   *
   * @param cmdObject the HashMap of tags from the property file
   * @param value the String to be formatted
   * @param integer true if integer and false otherwise
   * @param currentLocale the Locale for number formatting
   */
   public String getFormattedNumber(Hashtable cmdObject,
                                        String value,
                                        boolean integer,
                                        Locale currentLocale)
   {
      String minFrac, maxFrac, minInt, maxInt;
      Long tmpLong;
      // A new locale formatter on every call, so one column's digit settings never carry over to
      // another column.
      NumberFormat nf = NumberFormat.getNumberInstance(currentLocale);

      minFrac = (String)currentColumnAttributes.get("setMinimumFractionDigits");
      maxFrac = (String)currentColumnAttributes.get("setMaximumFractionDigits");
      minInt = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
      maxInt = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

      try
      {
         // The integer path applies only the integer-digit settings; the fraction settings are
         // used only for decimal columns.
         if (integer)
         {
            nf.setParseIntegerOnly(true);
            if(minInt != null)
            nf.setMinimumIntegerDigits(Integer.parseInt(minInt));
       if(maxInt != null)
                nf.setMaximumIntegerDigits(Integer.parseInt(maxInt));

            tmpLong = new Long(value);
            return nf.format(tmpLong.longValue());
         }
         else
         {
      Double tmpDouble;
            nf.setParseIntegerOnly(false);
            if (minInt != null)
                   nf.setMinimumIntegerDigits(Integer.parseInt(minInt));
       if (maxInt != null)
                   nf.setMaximumIntegerDigits(Integer.parseInt(maxInt));
      if (minFrac != null)
            nf.setMinimumFractionDigits(Integer.parseInt(minFrac));
      if (maxFrac != null)
            nf.setMaximumFractionDigits(Integer.parseInt(maxFrac));

            // Example: the value 1234.5 with minimum and maximum fraction digits of 2 formats as
            // 1,234.50 in an English locale.
            tmpDouble = new Double(value);
            return nf.format(tmpDouble.doubleValue());
         }
      }
      catch (Exception e)
      {
            // A parse failure, whether of the value or of a digit setting, yields the localized
            // invalid-number text.
            return (String)cmdObject.get("ReportOutputViewRunInvalidNumberOrFormat");
      }
   }

   /**
   * This is called to possible reformat a (SQL) data/time
   * string into the appropriate output date format
   *
   * @param theDate the date string
   * @param currentLocale the Locale for date formatting
   */
   public String getFormattedDate(String theDate, Locale currentLocale)
   {
     int idx;
     String theDate1 = new String(theDate).trim();
     // A value without a space has no time part, so a fixed time is appended to make a full
     // timestamp string.
     if (theDate1.indexOf(' ') < 0)
     {
       // Without a dot the whole string is kept, so a yyyy-mm-dd value keeps all ten characters;
       // with a dot the string is cut at the last hyphen, so yyyy-mm-dd-hh.mm.ss keeps its first
       // ten characters.
       if(theDate1.indexOf('.') < 0)
         idx = theDate1.length();
       else
         idx = theDate1.lastIndexOf('-');
        theDate1 = theDate1.substring(0, idx) + " 00:00:01.000000000";
     }
     Timestamp timeStamp = ECStringConverter.StringToTimestamp(theDate1);

     // Only the date part reaches the output; the appended time is never shown.
     return TimestampHelper.getDateFromTimestamp(timeStamp, currentLocale);
   }

   /**
   * This function will return the string representation
   * of the month found in the column of format MM where
   * MM is 01-12.
   *
   * @param cmdObject the HashMap of tags from the property file
   * @param theMonth the month number
   */
   public String getFormattedMonth(Hashtable cmdObject, String theMonth)
   {
         String tempString = "";
         // Leading zeros are accepted, so 01 parses to 1.
         int month = (Integer.parseInt(theMonth)); // original string is like "01"

     // A month outside 1 to 12 leaves the cell empty.
     if((month < 1) || (month > 12))
         return "";

         Vector monthNames = new Vector();
         // The month list is one whitespace-separated string and token month-1 is returned; for
         // example, 03 gives the third token.
         StringTokenizer strStk = new StringTokenizer((String)cmdObject.get("ReportOutputViewMonthList"));
         while(strStk.hasMoreTokens())
         {
                 tempString = strStk.nextToken();
                 monthNames.addElement(tempString);
         }
     tempString = (String)monthNames.elementAt(month-1);
         return tempString;

   }

    /**
     * Generate the output heading for the report
     * @param reportName the property name of the input report
     * @param biNLS the NLS string resources
     * @return the formatted heading output string
     * @exception none
     */
    private String biGenerateOutputHeading(String reportName, Hashtable biNLS)
    {
      StringBuffer resultBuffer = new StringBuffer();

      // Insert the report title
      // The property name is exactly the same as the input report.
      resultBuffer.append("   <H1>" + biNLS.get(reportName) + "</H1>\n");

      resultBuffer.append("   <p>\n");
      return(resultBuffer.toString());
    }

   /**
    * Generate the output input criteria for the report
    * @param reportName the input data bean name
    * @param biNLS the NLS beans name
    * @param currentLocale language of user
    * @return the formatted input criteria output string
    * @exception none
    */
    private String biGenerateOutputInputCriteria(String reportName, Hashtable biNLS, Locale currentLocale)
    {
      StringBuffer resultBuffer = new StringBuffer("");
      Hashtable environmentData = aReportDataBean.getEnv();

      // The environment's Time entry is shown under the Report label, HTML-escaped.
      String theReportName = (String)environmentData.get("Time");
      if (theReportName != null)
         theReportName = UIUtil.toHTML(theReportName);

      Timestamp timeStmp = TimestampHelper.getCurrentTime();

      // Inputs section

      resultBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

      // Display reportName field
      resultBuffer.append("<b>" + biNLS.get("Report") + ":</b>  " + theReportName + "<br>\n");
      // The description key is the report name followed by Description.
      resultBuffer.append("<b>" + biNLS.get("contextListColumn2Heading") + ":</b>  " + biNLS.get(reportName+"Description") + "<br>\n");

      // Today's date and time section
      resultBuffer.append("<b>"+biNLS.get("ReportOutputViewRunDateTitle")+":</b> ");
      resultBuffer.append(TimestampHelper.getDateFromTimestamp(timeStmp, currentLocale)+" ");
      resultBuffer.append(TimestampHelper.getTimeFromTimestamp(timeStmp)+"<BR>");

      resultBuffer.append("</DIV>\n");
      resultBuffer.append("<BR><BR>\n");

      return(resultBuffer.toString());
    }

    /**
     * Generate the output heading information
     * @exception none
     */
    private String biGenerateHeaderInformation(String reportName, Hashtable biNLS, HttpServletRequest req) throws ServletException
    {
      // Must run before the heading, criteria and table, because it activates the bean, sets
      // cmdContext and aStoreAccessBean, and builds columnAttributes. It returns the style, title
      // and button script for the head element.
      StringBuffer responseBuffer = new StringBuffer();
         // Pick up command context from the Request object
          cmdContext = (CommandContext)req.getAttribute("CommandContext");

       // Store ID. Returns null if not available
          try
          {
              // A missing store stops the page with a ServletException, which the page's catch
              // block passes to handlePageException.
              aStoreAccessBean = cmdContext.getStore();
       }
       catch (Exception storeAccessException)
       {
                   System.out.println("Can't get store... unable to continue.");

             // We can't continue without a store.
             throw new ServletException("Can't get store... unable to continue.", storeAccessException);
          }


       // The view command has already created a bean. In order to receive the new
       // parameters we have to reset the bean.
       try
       {
          ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
       }
       catch (Exception reportDataException)
       {
                   System.out.println("Cannot set requestProperties to null ...");
       }

       // Activate the input bean. This will fills its properties up by taking request
       // parameters
       DataBeanManager.activate(aReportDataBean, req);

       // Retrieve the environment object
       aReportDataBean.getEnv();


          // The map returned by the newly activated bean replaces the field, so the column list
          // comes from this request's parameters.
          parameterObject = aReportDataBean.getUserDefinedParameters();

          // if we did not get vaild parameters back then quit
          if (parameterObject.isEmpty() == true)
          {
                 System.out.println("Parameter Object is empty... unable to continue.");
              // With no parameters the head gets no style, title or script, and
              // setColumnAttributes is not called.
              return("");
          }

      // set the attributes for all the columns.
          setColumnAttributes();

          // The heading section
          responseBuffer.append("<STYLE type='text/css'>");
          // The heading and cell style sheet text is copied straight from the parameters.
          responseBuffer.append((String)parameterObject.get("THStyle"));
          responseBuffer.append((String)parameterObject.get("TDStyle"));
          responseBuffer.append("</STYLE>");

          responseBuffer.append("   <TITLE>" + biNLS.get(reportName)+ "</TITLE>\n");

          // Generate the button onClick handling javascript
          generatePrintCancelButtonHandlers(responseBuffer);

          return(responseBuffer.toString());
    }

  /**
   * Static, so _jspx_init runs once for the class, guarded by the double check below.
   */
  private static boolean _jspx_inited=false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized, so only one request at a time runs on this instance and the shared fields hold a
   * single request's state while the page is built.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      Stack _jspx_nested = new Stack();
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
        // Standard getPageContext arguments: no error page URL, no session, an 8192-character
        // buffer and autoflush on.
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
 //******************************************************
 //****************** Constant Section *****************

 String reportName = "shoppingCartTransferred";

 // Find the Command Context.  This includes the locale.
 CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

 // Get the locale and NLS bundle to be used for the output display
 Locale currentLocale = commandContext.getLocale();
 // Localized string table for the user's locale; its keys supply the labels, column names and
 // messages used throughout the page.
 Hashtable biNLS = (Hashtable)ResourceDirectory.lookup("bi.biNLS", currentLocale);

 //***********************************************************
 //******** Generate the HTML for the report page ************

        out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
        // The style sheet link is chosen for the user's locale.
        out.print(UIUtil.getCSSFile(currentLocale));
        out.write("\" />\r\n     ");
        // Called first because it activates the data bean and builds the column attributes that
        // every later call depends on.
        out.print(biGenerateHeaderInformation(reportName, biNLS, request));
        out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
        out.print(biGenerateOutputHeading(reportName, biNLS));
        out.write("\r\n      ");
        out.print(biGenerateOutputInputCriteria(reportName, biNLS, commandContext.getLocale()));
        out.write("\r\n      ");
        // The table comes last; it reads the columnAttributes built in the header step and passes
        // the string table as cmdObject, so column names and messages resolve against it.
        out.print(generateOutputTable(reportName, biNLS, commandContext.getLocale()));
        out.write("\r\n   </body>\r\n\r\n</html>\r\n");
      } catch (Throwable t) {
        // Buffered output is dropped so that the error page is not mixed with partial report
        // markup.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
                 // Pop any remaining Tags
                 while (!_jspx_nested.empty())
                    {
                    // Releases any tags left on the stack, and then the page context is returned
                    // to the factory.
                    Tag t = (Tag) _jspx_nested.pop();
                    t.release();
        }

        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
