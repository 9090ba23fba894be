/*
 * Renders the eMarketing spot displayed report as an HTML page from the report rows and settings
 * held by a shared ReportDataBean. _jspService reads the CommandContext and the localized resource
 * table, then calls biGenerateHeaderInformation first: it activates the bean, loads its
 * user-defined parameters and builds columnAttributes. The heading, input-criteria and table
 * generators then read that same bean and column list. The table generator walks every row and
 * column and sets currentColumnAttributes before each cell, so the small getters and formatters
 * always read the column being drawn. Per-request state lives in instance fields, and the service
 * method is synchronized, so only one request renders at a time on an instance.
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

public class _biEMarketingSpotDisplayedReportOutputView extends HttpJspBase {


  //constants
  static final String fHeader = "";

  //member variables
  StoreAccessBean    aStoreAccessBean  = null;
  /**
   * Created once per servlet instance and activated again on every request. Holds the report rows,
   * the environment of input criteria and the user-defined parameters.
   */
  ReportDataBean     aReportDataBean   = new ReportDataBean();
  /**
   * Set by the header generators from the request. getFormattedAmount later reads the default
   * currency and the language id from it, so header generation must run before any currency cell
   * is formatted.
   */
  CommandContext     cmdContext        = null;
  /**
   * Replaced by the bean's user-defined parameters on each request. It must hold
   * "columnDefaultAttributes" and "columns" before setColumnAttributes runs, and it supplies the
   * THStyle and TDStyle text for the page header.
   */
  Hashtable          parameterObject   = new Hashtable();                            
  /**
   * Holds one merged Hashtable per report column, in column order. A column's index here becomes
   * the number in its COL id, shared by the TH id and the TD headers attribute.
   */
  Vector             columnAttributes  = new Vector();                     // set for each column in the report.
  /**
   * Cursor into columnAttributes, set by the heading and row loops. Every getColumn... getter,
   * getDecimal and the formatters read this field, so it must point at the intended column before
   * any of them is called.
   */
  Hashtable          currentColumnAttributes  = null;                      // represents the attributes of the current column.
  

  /**
   * Builds columnAttributes by copying the default attributes into a fresh table for each column
   * and then overlaying that column's own entries. For example, defaults {displayInReport=true,
   * maxEntryLength=20} merged with a column {columnKey=3, maxEntryLength=40} give
   * {displayInReport=true, maxEntryLength=40, columnKey=3}. A missing "columns" or
   * "columnDefaultAttributes" entry makes the loop throw NullPointerException.
   */
  private void setColumnAttributes()
  {
     //=====================================================================================
     //  Construct the 'columnAttributes' using the default attributes and column attributes.
     //=====================================================================================
     int i;

     Hashtable tmpColumnDefaultAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes");
     Vector    tmpColumns                 = (Vector)parameterObject.get("columns");
      
     // The list lives on the shared servlet instance, so it is cleared here; without this, columns
     // from earlier requests would pile up ahead of the current ones.
     if (columnAttributes != null)
         columnAttributes.removeAllElements();
      
     for (i = 0; i < tmpColumns.size(); i++)                                // For each element(column) defined.
     {
        Hashtable mergeAttributes     = new Hashtable();
        Hashtable tmpCurrentAttribute = (Hashtable)tmpColumns.elementAt(i);

        // Defaults are copied first so that the per-column copy in the next loop can overwrite
        // them; reversing the two loops would let defaults win.
        Enumeration aEnum = tmpColumnDefaultAttributes.keys();              // Initialize the new attribute with default values.
        while (aEnum.hasMoreElements())
        {
            String key = (String)aEnum.nextElement();
            mergeAttributes.put(key,tmpColumnDefaultAttributes.get(key));
        }

        aEnum = tmpCurrentAttribute.keys();                                 // Update the new attribute with the current attributes (overwrites defaults).
        while (aEnum.hasMoreElements())
        {
            String key = (String)aEnum.nextElement();
            mergeAttributes.put(key,tmpCurrentAttribute.get(key));
        }
        columnAttributes.addElement(mergeAttributes);
      }
  }

  /**
   * Appends one TD cell for the current column of the given row. The raw value is fetched from the
   * bean by row number and columnKey. Hidden columns (displayInReport "false", any case) add
   * nothing, which matches the heading row skipping them. Ids keep the column index, so visible
   * columns may have gaps such as COL0, COL2.
   */
  private void retrieveColumnEntryString(StringBuffer aBuffer, Hashtable row, int rowNumber,int columnNumber,Locale locale)
  {
      String columnValue = aReportDataBean.getValue(rowNumber,getColumnKey());

      if (getDisplayInReport().equalsIgnoreCase("false"))
          return;

      // The headers attribute names the TH whose id was built from the same index, linking cell to
      // heading. The column's options string is inserted into the tag as given.
      aBuffer.append("<TD headers=\"COL"+columnNumber+"\" "+getColumnOptions()+">");

      // A columnLink attribute wraps the value in a javascript call to top.setContent(title, url
      // with query, true), opened in the same frame set.
      if (currentColumnAttributes.containsKey("columnLink"))
      {
          Hashtable columnLink = (Hashtable)currentColumnAttributes.get("columnLink");

          if (columnLink != null)                                                                               
          {
              aBuffer.append("<a href=\"javascript:top.setContent('");
              // The link title is the entry of the row table stored under the key named by the
              // link's "title" setting, escaped for a JavaScript string.
              aBuffer.append(UIUtil.toJavaScript((String)row.get((String)columnLink.get("title"))));
              aBuffer.append("','"+(String)columnLink.get("url"));

              // Each parameter entry is a Hashtable with "name" and "value"; entries missing
              // either are skipped except for the separator below.
              Vector parameterArray = Util.convertToVector(columnLink.get("parameters"));

              if (parameterArray != null)
              {
                  aBuffer.append("?");

                  // Placeholder form of the column key. For columnKey 3 it is "$3$", and a
                  // parameter whose value is exactly "$3$" takes the cell's own value.
                  String columnKeyString = "$"+currentColumnAttributes.get("columnKey")+"$";
                  
                  Hashtable  nParameterObject  = null;
                  Enumeration aEnum            = parameterArray.elements();

                  while(aEnum.hasMoreElements())
                  {
                      nParameterObject = (Hashtable)aEnum.nextElement();
                      if (nParameterObject != null)
                      {
                          String keyName  = (String)nParameterObject.get("name");
                          String keyValue = (String)nParameterObject.get("value");

                          if ((keyName != null) && (keyValue != null))
                          {
                              // An empty value means "take the environment entry of the same
                              // name", so criteria from the report run are passed on to the linked
                              // page.
                              if (keyValue.equals(""))
                              {
                                  Hashtable env = aReportDataBean.getEnv();
                                  aBuffer.append(keyName + "=");
                                  aBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript((String)(env.get(keyName)))));
                              }
                              else if (keyValue.equals(columnKeyString))
                              {
                                  aBuffer.append(keyName + "=");
                                  aBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(keyValue,columnKeyString,columnValue))));
                              }
                              else if (keyValue.length()>0)
                              {
                                  aBuffer.append(keyName + "=");
                                  aBuffer.append(keyValue);
                              }
                          }
                          // A separator follows every non-null parameter entry, so a query with
                          // two entries reads "?a=1&b=2&".
                          aBuffer.append('&');
                      }
                  }
              }
              // Closes the setContent argument list and the opening anchor tag.
              aBuffer.append("',true);\">");
          }
      }
      // The row number is passed in the first slot, which getFormattedAmount uses as a row index
      // when the currency comes from another column.
      aBuffer.append(formatColumnEntry(rowNumber,currentColumnAttributes,row,columnValue,locale));
      aBuffer.append("</TD>\n");
  }


  /**
   * Builds one TR for a row, alternating the CSS class between list_row1 and list_row2 according
   * to styleFlag. Each column's attributes are made current before its cell is rendered.
   */
  private String retrieveRowString(Hashtable row, int rowNumber, Locale locale,boolean  styleFlag)
  {
      StringBuffer aBuffer = new StringBuffer();

      String lstRow = styleFlag?"list_row1":"list_row2";

      aBuffer.append("<TR CLASS=" + lstRow + ">\n");

      for (int i=0;i<columnAttributes.size();i++)
      {
          currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
          retrieveColumnEntryString(aBuffer, row, rowNumber,i, locale);
      }
      aBuffer.append("</TR>\n");
      return aBuffer.toString();
  }
  

  /**
   * Builds the header row, one TH per visible column. The text comes from the resource table under
   * the column's columnName.
   */
  private String retrieveHeadingRowString(Hashtable keyHash)
  {
     StringBuffer aBuffer = new StringBuffer();

     aBuffer.append("<TR CLASS=list_header>\n");
     for (int i=0;i<columnAttributes.size();i++)
     {
        currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
        if (getDisplayInReport().equalsIgnoreCase("false"))
            continue;

        // The TH id "COL"+i is what the cells' headers attribute refers to. Alignment follows the
        // column type.
        aBuffer.append("<TH id=\"COL"+i+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
        aBuffer.append((String)keyHash.get(getColumnName()));
        aBuffer.append("</u></TH>\n");
     }
     aBuffer.append("</TR>\n");
     return aBuffer.toString();
  }

  /**
   * Text-like types align left and all others right. For example, "String" and "enumeration" give
   * LEFT, "currency" or "integer" give RIGHT, and a missing type gives LEFT.
   */
  private String getHeadingAlignmentOption(String type)
  {
     String align = "LEFT";

     if (type != null)
     {
        if      (type.equalsIgnoreCase("String"))      align="LEFT";
        else if (type.equalsIgnoreCase("enumeration")) align="LEFT";
        else                                           align="RIGHT";
     }
     return ("NOWRAP VALIGN=BOTTOM ALIGN="+align);
  }
  
  private String getColumnAttribute(String key)
  {
     return (String)currentColumnAttributes.get(key);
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
   * Parses the "decimal" attribute of the current column. A missing or non-numeric value is
   * swallowed and gives 0.
   */
  private int getDecimal()
  {
     String returnString =(String)currentColumnAttributes.get("decimal");
     int returnValue = 0;

     try
     {
         returnValue = (new Integer(returnString)).intValue();
     }
     catch (Exception e) { }

     return returnValue;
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
   * Emits the page's button handlers. Print focuses and prints the CONTENTS frame of the parent,
   * while Cancel and OK both return through top.goBack().
   */
  private void generatePrintCancelButtonHandlers(StringBuffer aBuffer)
  {
     aBuffer.append("   <SCRIPT>\n");
     aBuffer.append("      function printButton()\n");
     aBuffer.append("      {\n");
     aBuffer.append("         parent.CONTENTS.window.focus();\n");
     aBuffer.append("         parent.CONTENTS.window.print();\n");
     aBuffer.append("      }\n");
     aBuffer.append("      function cancelButton()\n");
     aBuffer.append("      {\n");
     aBuffer.append("         top.goBack();\n");
     aBuffer.append("      }\n");
     aBuffer.append("      function okButton()\n");
     aBuffer.append("      {\n");
     aBuffer.append("         top.goBack();\n");
     aBuffer.append("      }\n");
     aBuffer.append("   </SCRIPT>\n");
  }


  /**
   * Heading for the non-bi layout: the title and description resources are looked up as reportName
   * + "ReportOutputViewTitle" and reportName + "ReportDescription".
   */
  private String generateOutputHeading(String reportName, Hashtable keyHash)
  {
     StringBuffer aBuffer = new StringBuffer();

     aBuffer.append("   <H1>"+keyHash.get(reportName+"ReportOutputViewTitle")+"</H1>\n");
     aBuffer.append("   "+keyHash.get(reportName+"ReportDescription")+"\n");
     aBuffer.append("   <p>\n");

     return aBuffer.toString();
  }

  /**
   * Lists the report run's criteria from the bean environment, one bold label plus value per line,
   * printed only for criteria present in the environment. Labels are resources keyed by reportName
   * plus a suffix. Name lists are HTML-escaped, and numeric criteria go through Long.valueOf, so
   * non-integer text throws NumberFormatException.
   */
  private String generateOutputInputCriteria(String reportName, Hashtable keyHash,Locale locale)
  {
     StringBuffer aBuffer = new StringBuffer("");

     Hashtable       env                                = aReportDataBean.getEnv();
     String          fulfillmentCenterNamesCriteria     = (String)env.get("FulfillmentCenterNames");
     if (fulfillmentCenterNamesCriteria!=null) fulfillmentCenterNamesCriteria = UIUtil.toHTML(fulfillmentCenterNamesCriteria);

     String          inventoryAdjustmentCodeNamesCriteria = (String)env.get("InventoryAdjustmentCodeNames");
     if (inventoryAdjustmentCodeNamesCriteria!=null) inventoryAdjustmentCodeNamesCriteria = UIUtil.toHTML(inventoryAdjustmentCodeNamesCriteria);
     
     String          vendorNamesCriteria   = (String)env.get("VendorNames");
     if (vendorNamesCriteria != null ) vendorNamesCriteria = UIUtil.toHTML(vendorNamesCriteria);

     String          itemsSelectedCriteria = (String)env.get("ItemsSelected");
     if (itemsSelectedCriteria != null) itemsSelectedCriteria = UIUtil.toHTML(itemsSelectedCriteria);

     String          daysWaited   = (String)env.get("DaysWaited");

     String          startDate = (String)env.get("StartDate");
     String          endDate = (String)env.get("EndDate");
     String          days = (String)env.get("Days");


     String          percentage   = (String)env.get("Percentage");

    


     // The account list names are read from the "accountListNames" entry.
     String          storeNamesCriteria =  (String)env.get("accountListNames");
     if (storeNamesCriteria!=null) storeNamesCriteria = UIUtil.toHTML(storeNamesCriteria);

     String          contractListNamesCriteria = (String)env.get("ContractListNames");
     if (contractListNamesCriteria != null) contractListNamesCriteria = UIUtil.toHTML(contractListNamesCriteria);

     Timestamp nowTimestamp =  TimestampHelper.getCurrentTime();

     aBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");


     if (storeNamesCriteria != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
        aBuffer.append(storeNamesCriteria+"<BR>");
     }    


    if (contractListNamesCriteria != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
        aBuffer.append(contractListNamesCriteria+"<BR>");
     }

    if (fulfillmentCenterNamesCriteria != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaFFCTitle")+"</b> ");
        aBuffer.append(fulfillmentCenterNamesCriteria+"<BR>");
     }

     if (inventoryAdjustmentCodeNamesCriteria != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaIACTitle")+"</b> ");
        aBuffer.append(inventoryAdjustmentCodeNamesCriteria+"<BR>");
     }

     if (vendorNamesCriteria != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaVendorTitle")+"</b> ");
        aBuffer.append(vendorNamesCriteria+"<BR>");
     }

     if (itemsSelectedCriteria != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaItemTitle")+"</b> ");
        aBuffer.append(itemsSelectedCriteria+"<BR>");
     }


     if (daysWaited != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaDaysTitle")+"</b> ");
        // Locale grouping applies: "1234" prints as "1,234" in an English locale.
        aBuffer.append((NumberFormat.getNumberInstance(locale)).format(Long.valueOf(daysWaited))+"<BR>");
     }
 
     if (days != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaDayTitle")+"</b> ");
        aBuffer.append((NumberFormat.getNumberInstance(locale)).format(Long.valueOf(days))+" "+keyHash.get("ReportDays")+"<BR>");
     }
     
     if (percentage != null)
     {
        aBuffer.append("<b>"+keyHash.get(reportName+"ReportInputCriteriaPercentageTitle")+"</b> ");
        // The percentage is formatted as a whole number with a literal % appended, e.g. "15" gives
        // "15%".
        aBuffer.append((NumberFormat.getNumberInstance(locale)).format(Long.valueOf(percentage))+"%"+"<BR>");
     }

      // endDate is formatted whenever startDate is present, so both must be set; a null endDate
      // makes getFormattedDate throw.
      if (startDate != null)
     {
        aBuffer.append("<b>"+keyHash.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
        aBuffer.append(getFormattedDate(startDate,locale)+" ");

        aBuffer.append("<b>"+keyHash.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
        aBuffer.append(getFormattedDate(endDate,locale)+"<BR>");
     }

   

     // The run date is the current time at rendering, not a time stored with the report.
     aBuffer.append("<b>"+keyHash.get(reportName+"ReportOutputViewRunDateTitle")+"</b> ");
     aBuffer.append(TimestampHelper.getDateFromTimestamp(nowTimestamp,locale)+" ");
     aBuffer.append(TimestampHelper.getTimeFromTimestamp(nowTimestamp) + "<BR>");

     aBuffer.append("   </DIV>\n   <BR><BR>\n");
     return aBuffer.toString();
  }
  
  /**
   * Builds the result table: the heading row always, then one row per bean row with alternating
   * styles, then a no-data message after the empty table when there are zero rows. The resource
   * table is passed in the row slot, so link titles, month names, enumeration labels and error
   * texts are all looked up in it.
   */
  private String generateOutputTable(String reportName, Hashtable keyHash, Locale locale)
  {
     StringBuffer aBuffer = new StringBuffer("");
     int            numberOfRows = aReportDataBean.getNumberOfRows();
     boolean        styleFlag  = true;

     aBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
     aBuffer.append(retrieveHeadingRowString(keyHash));
     for (int i=0;i<numberOfRows;i++)
     {
        aBuffer.append(retrieveRowString(keyHash,i,locale,styleFlag));
        styleFlag = !styleFlag;
     }
     aBuffer.append("</TABLE>\n");

     if (numberOfRows == 0)
     {
         aBuffer.append("<P alian=center><B>");
         aBuffer.append((String)keyHash.get("ReportOutputViewNoDataRetrieved"));
         aBuffer.append("</B></P>");
     }

     return aBuffer.toString();
  }
  
  /**
   * Header generation for the non-bi layout. It sets cmdContext and the store, activates the
   * report bean from the request, loads its parameters and builds columnAttributes. A missing
   * store or empty parameters only logs a message and returns "" rather than failing the page.
   */
  private String generateHeaderInformation(String reportName, Hashtable keyHash,HttpServletRequest request)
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
        return "";
    }

    // A failure to clear the request properties is only logged; activation still goes ahead.
    try
    {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }
    catch (Exception e)
    {
        System.out.println("Cannot set requestProperties to null ...");
    }
    DataBeanManager.activate(aReportDataBean, request);

    // The environment is fetched and its result discarded; the later generators call getEnv again
    // themselves.
    aReportDataBean.getEnv();

    parameterObject = aReportDataBean.getUserDefinedParameters();
    if (parameterObject.isEmpty()) {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }

    // Columns can be built only now, because parameterObject was replaced just above.
    setColumnAttributes();

    StringBuffer aBuffer = new StringBuffer();
    aBuffer.append("<STYLE type='text/css'>");
    aBuffer.append((String)parameterObject.get("THStyle"));
    aBuffer.append((String)parameterObject.get("TDStyle"));
    aBuffer.append("</STYLE>");
    aBuffer.append("   <TITLE>"+keyHash.get(reportName+"ReportOutputViewTitle")+"</TITLE>\n");
    generatePrintCancelButtonHandlers(aBuffer);
    return aBuffer.toString();
  }

  /**
   * Formats one cell by dispatching on the current column's columnType, ignoring case. An empty or
   * null value becomes "0" for currency and "" for every other type. The type is always read
   * through the field currentColumnAttributes, not the parameter of the same name. Both refer to
   * the same table when called from retrieveColumnEntryString.
   */
  private String formatColumnEntry(int colNumber, Hashtable currentColumnAttributes, Hashtable keyHash, String aString, Locale locale)
  {
      if ( (aString == null) || (aString.length() == 0))
      {
          if (getColumnType().equalsIgnoreCase("currency"))
              aString = "0";
          else
              return "";
      }
      aString = aString.trim();

      if (getColumnType().equalsIgnoreCase("date"))
          return(getFormattedDate(aString,locale));
      else if (getColumnType().equalsIgnoreCase("month"))
          return(getFormattedMonth(keyHash,aString));
      else if (getColumnType().equalsIgnoreCase("currency"))
          return(getFormattedAmount(aString,colNumber)); 
      else if (getColumnType().equalsIgnoreCase("integer"))
          return(getFormattedNumber(keyHash,aString,true,locale));
      else if (getColumnType().equalsIgnoreCase("decimal"))
          return(getFormattedNumber(keyHash,aString,false,locale));
      else if (getColumnType().equalsIgnoreCase("enumeration"))
          return(getMappedValue(keyHash,aString,locale));
      else
          return(UIUtil.toHTML(aString.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()),aString.length()))));
  }


  /**
   * Maps a coded value to a label in two steps: the value is used as an attribute key of the
   * current column to get a resource key, and that key is looked up in the resource table. For
   * example, the attribute {A=statusActive} and the value "A" return the resource "statusActive".
   * An unmapped value returns the "undefined" label.
   */
  private String getMappedValue(Hashtable keyHash,String key,Locale locale)
  {
      String keyValue = getColumnAttribute(key);

      if (keyValue == null)
          return ((String)keyHash.get("ReportOutputViewEnumerationValueUndefined"));
      else
          return ((String)keyHash.get(keyValue));
  }

  
  /**
   * Formats a money value using the store and language from cmdContext. The currency comes either
   * from another column of the same row or, when the column has no currencySymbolColumn, from the
   * environment "Currency" entry with the command context currency as fallback.
   */
  public String getFormattedAmount(String amount, int colNumber)                          // the row index, where 0 is the first row.
  {
      if (amount != null && !amount.equals("") ) {
          FormattedMonetaryAmountDataBean convertedPrice;
          MonetaryAmount ma;
          // Parsing happens before the try block, so a non-numeric amount throws
          // NumberFormatException to the caller instead of returning "-error-".
          BigDecimal amountDecimal = new BigDecimal(amount);       // convert amount from String to BigDecimal.

          try
          {
              String currencyColumn = getColumnAttribute("currencySymbolColumn");       // column holding the currency, if any.

              String currencySymbol = null;
              Hashtable env = aReportDataBean.getEnv();

              if (currencyColumn == null)                                       // no currency column: use the environment currency,
              {                                                                 // or else the default currency of the command context.
                  if (env!=null)
                      currencySymbol = (String)env.get("Currency");

                  if (currencySymbol == null)
                      currencySymbol = cmdContext.getCurrency();
              }
              else
              {
                  // The first character of the setting is dropped and the rest is read as a column
                  // number. For example, "C3" reads the value of column 3 in the same row.
                  int currencyColumnIndex = Integer.parseInt(currencyColumn.substring(1)); // this is a user defined relative position 1,2,3,etc...
                  currencySymbol = aReportDataBean.getValue(colNumber,currencyColumnIndex);
              }

              
              // With no currency known, the amount is returned exactly as given, unformatted.
              if (currencySymbol == null) {          // Let the amount display without the currency symbol & format.
                  return amount;
              }                      

              ma = new MonetaryAmount(amountDecimal, currencySymbol);        
              convertedPrice = new FormattedMonetaryAmountDataBean(ma, aStoreAccessBean, cmdContext.getLanguageId() );
              return (convertedPrice.toString());
          }
          catch(Exception e)
          {
              e.printStackTrace();
              // Any failure while building or formatting the monetary amount is printed and shown
              // as "-error-" in the cell.
              return("-error-");
          }
      }
      else return("");
  }




    /**
     * Formats a number for the locale, applying the column's optional digit limits from the
     * setMinimum.../setMaximum... attributes. The integer path parses with Long.valueOf, so "12.5"
     * fails. The decimal path parses with Double.valueOf. For example, setMaximumFractionDigits
     * "2" turns "3.14159" into "3.14". Any parse or setting error returns the invalid-number
     * resource text.
     */
    public String getFormattedNumber(Hashtable keyHash,String input, boolean integerOnly,Locale locale)
    {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);

        String minimumFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
        String maximumFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
        String minimumIntegerDigits  = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
        String maximumIntegerDigits  = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

        try
        {
            if (integerOnly)
            {
                                          // The parse-integer flag affects only NumberFormat
                                          // parsing, not the format call below.
                                          numberFormat.setParseIntegerOnly(true);
                if(minimumIntegerDigits != null)
                                          numberFormat.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                if(maximumIntegerDigits != null)
                                          numberFormat.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
                return (numberFormat.format(Long.valueOf(input)));
            }
            else
            {
                                          numberFormat.setParseIntegerOnly(false);
                if(minimumIntegerDigits != null)
                                          numberFormat.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                if(maximumIntegerDigits != null)
                                          numberFormat.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
                if(minimumFractionDigits != null)
                                          numberFormat.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
                if(maximumFractionDigits != null)
                                          numberFormat.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
                return (numberFormat.format(Double.valueOf(input)));
            }
        }
        catch(Exception e)
        {
            return (String)keyHash.get("ReportOutputViewRunInvalidNumberOrFormat");
        }
    }
    
/**
 * Turns a date string into a locale date by converting it to a Timestamp first. A value with no
 * space gets " 00:00:01.000000000" appended. A plain "yyyy-mm-dd" is kept whole. A value
 * containing '.', such as "yyyy-mm-dd-hh.mm.ss", is cut at its last '-' to leave "yyyy-mm-dd". A
 * null input throws NullPointerException.
 */
public String getFormattedDate(String unformattedDate, Locale locale)
  {
      String dateTime = new String(unformattedDate).trim();

      //
      // If no time is provided then append 00:00:01.000000000 so the
      // value can be converted to a timestamp.
      //
      if (dateTime.indexOf(' ') < 0)
      {
          int endChar = dateTime.indexOf('.') < 0 ? dateTime.length() : dateTime.lastIndexOf('-');
          dateTime = dateTime.substring(0, endChar) + " 00:00:01.000000000";
      }

      Timestamp timeStamp = ECStringConverter.StringToTimestamp(dateTime);
      return TimestampHelper.getDateFromTimestamp(timeStamp, locale);
  }

  /**
   * Turns a month number into its name by splitting the "ReportOutputViewMonthList" resource on
   * whitespace. Month "3" returns the third token. Numbers outside 1 to 12 return "", and
   * non-numeric text throws NumberFormatException.
   */
  public String getFormattedMonth(Hashtable keyHash,String column)
  {
      String errorString;
      String outputMonth;
      int month;

      month = Integer.parseInt(column);

      if ((month>=1) && (month<=12))
      {
          Vector monthList = new Vector();
          StringTokenizer monthTokens = new StringTokenizer((String)keyHash.get("ReportOutputViewMonthList"));

          // set up the month names in the Vector "monthList" - put all in month tokens
          while (monthTokens.hasMoreTokens())
              monthList.addElement(monthTokens.nextToken());

          // Subtracting 1 maps months 1 to 12 onto Vector indexes 0 to 11. A list with fewer than
          // twelve tokens throws for the later months.
          outputMonth = (String)monthList.elementAt(month-1);   // take the month token, and find the month number -1 to support 0
          return outputMonth;
      }
      else
      {
          errorString = "";
           return errorString;
      }
  }

  
  
  // Business Intelligence - Report execution output generation methods
  
  private String biGenerateOutputHeading(String reportName, Hashtable keyHash)
  {
     // Heading for the bi layout: the page title is the resource stored under the report prefix
     // itself.
     StringBuffer aBuffer = new StringBuffer();

     aBuffer.append("   <H1>"+keyHash.get(reportName)+"</H1>\n");
     aBuffer.append("   <p>\n");

     return aBuffer.toString();
  }
  
  /**
   * Writes the bi criteria block: the HTML-escaped "Time" entry of the environment, the report
   * description resource (reportName + "Description") and the current date and time as the run
   * date.
   */
  private String biGenerateOutputInputCriteria(String reportName, Hashtable keyHash,Locale locale)
  {
     StringBuffer aBuffer = new StringBuffer("");
     Hashtable       env          = aReportDataBean.getEnv();
     String time = (String)env.get("Time");
     if (time != null) time = UIUtil.toHTML(time);

     Timestamp nowTimestamp =  TimestampHelper.getCurrentTime();

     aBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

     aBuffer.append("<b>" + keyHash.get("Report") + ":</b>  " + time + "<br>\n");

     aBuffer.append("<b>" + keyHash.get("contextListColumn2Heading")+ ":</b>  " + keyHash.get(reportName + "Description") + "<br>\n");

     aBuffer.append("<b>"+keyHash.get("ReportOutputViewRunDateTitle")+":</b> ");
     aBuffer.append(TimestampHelper.getDateFromTimestamp(nowTimestamp,locale)+" ");
     aBuffer.append(TimestampHelper.getTimeFromTimestamp(nowTimestamp) + "<BR>");

     aBuffer.append("</DIV>\n<BR><BR>\n");
     return aBuffer.toString();
  }
  
  /**
   * Same setup as generateHeaderInformation, except that a failure to get the store is rethrown as
   * ServletException, so the page's exception handler reports it. Empty parameters still log and
   * return "", and the page goes on rendering.
   */
  private String biGenerateHeaderInformation(String reportName, Hashtable keyHash,HttpServletRequest request)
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
        throw new ServletException("Can't get store... unable to continue.", e);
    }

    try
    {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }
    catch (Exception e)
    {
        System.out.println("Cannot set requestProperties to null ...");
    }
    // Activation fills the bean from the request; every later generator on this page reads rows
    // and environment from it.
    DataBeanManager.activate(aReportDataBean, request);

    aReportDataBean.getEnv();

    parameterObject = aReportDataBean.getUserDefinedParameters();

    if (parameterObject.isEmpty()) {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }

    setColumnAttributes();

    StringBuffer aBuffer = new StringBuffer();
    aBuffer.append("<STYLE type='text/css'>");
    aBuffer.append((String)parameterObject.get("THStyle"));
    aBuffer.append((String)parameterObject.get("TDStyle"));
    aBuffer.append("</STYLE>");
    aBuffer.append("   <TITLE>"+keyHash.get(reportName)+"</TITLE>\n");
    generatePrintCancelButtonHandlers(aBuffer);
    return aBuffer.toString();
  }
  
  
  /**
   * Static flag making _jspx_init run once per class load; the re-check inside the synchronized
   * block stops two threads from both running it.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * Synchronized because the report bean, command context and column cursor are instance fields
   * shared by every request to this servlet.
   */
  public synchronized void _jspService (HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


  
    Stack _jspx_resourceInjectionStack = new Stack();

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
      // The page context is created without a session, with an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n ===========================================================================\r\n biEMarketingSpotDisplayedReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These headers, with the zero Expires date, tell browsers and proxies not to cache the
      // report, so each view shows freshly generated data.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n ===========================================================================-->\r\n");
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
 
  // Prefix from which report-specific resource keys are built, such as prefix + "Description".
  final String prefix = "eMarketingSpotDisplayed";
  CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
  Locale locale = cmdContext.getLocale();
  // Localized texts for the bi pages. The table is used both as the key lookup and as the row
  // argument of the table generator.
  Hashtable resources =  (Hashtable)ResourceDirectory.lookup("bi.biNLS",locale);

      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n     ");
      // Must run before the body generators, because it activates the report bean and builds the
      // column list they read.
      out.print(biGenerateHeaderInformation(prefix, resources, request));
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(prefix, resources));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(prefix, resources, cmdContext.getLocale()));
      out.write("\r\n      ");
      // The table reads the rows and columnAttributes prepared by the header call above.
      out.print(generateOutputTable(prefix, resources, cmdContext.getLocale()));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded so the error page does not appear after half of a report.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The finally block releases any pushed tags and returns the page context to the factory,
      // even after an exception.
      while (!_jspx_resourceInjectionStack.isEmpty()) {
        ((Tag) _jspx_resourceInjectionStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
