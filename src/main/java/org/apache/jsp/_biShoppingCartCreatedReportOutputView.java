/*
 * Renders an HTML report of created shopping carts for the locale of the request's CommandContext,
 * using text from the "bi.biNLS" resource bundle. _jspService writes the head (stylesheet, column
 * styles, title, button scripts), then a heading, an input-criteria block and a data table.
 * biGenerateHeaderInformation must run first: it activates the shared ReportDataBean against the
 * request and builds columnAttributes from the bean's user-defined parameters, which table
 * rendering then reads. While walking rows and columns, the renderers set currentColumnAttributes
 * before each cell, so the small getters and the type-specific formatters all read that one
 * column's settings.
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
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * The instance fields below belong to the servlet instance and are reused by every request;
 * _jspService is synchronized, so only one request at a time changes them.
 */
public class _biShoppingCartCreatedReportOutputView extends HttpJspBase {

  static final String fHeader = "";
  
   /**
    * Set from cmdContext.getStore() by the header-information methods and later passed to
    * FormattedMonetaryAmountDataBean when currency cells are formatted.
    */
   StoreAccessBean aStoreAccessBean = null;
   /**
    * Created once per servlet instance; DataBeanManager.activate refills it on each request before
    * its rows, env and parameters are read.
    */
   ReportDataBean      aReportDataBean      = new ReportDataBean();
   /**
    * Set by the header-information methods from the request attribute "CommandContext";
    * getFormattedAmount reads its currency and language id. _jspService declares a local variable
    * of the same name that does not update this field.
    */
   CommandContext      cmdContext = null;
  /**
   * Replaced on each request by the bean's user-defined parameters; the keys read here are
   * "columnDefaultAttributes", "columns", "THStyle" and "TDStyle".
   */
  Hashtable parameterObject = new Hashtable();
  /**
   * Holds one merged Hashtable per report column, in the order of the "columns" parameter; the
   * column index is also used to build the COLn header ids.
   */
  Vector columnAttributes = new Vector();  
  /**
   * Cursor into columnAttributes, assigned by the heading and row loops; it is null until the
   * first loop runs, so the getters must only be called from inside those loops.
   */
  Hashtable currentColumnAttributes = null;  
   
  /**
   * Builds each column's settings by copying every default attribute and then the column's own
   * entries. Example: defaults {displayInReport=true, columnType=String} plus detail {columnKey=K,
   * columnType=date} gives {displayInReport=true, columnType=date, columnKey=K}. Both "columns"
   * and "columnDefaultAttributes" must be present, or size() or keys() throws a
   * NullPointerException.
   */
  private void setColumnAttributes()  
  {  
    Hashtable columnDefaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");  
    Vector columnDetails = (Vector) parameterObject.get("columns");  
    String key;  
    // Clearing first keeps a later request from appending its columns after those of an earlier
    // request.
    if (columnAttributes != null)  
    {  
      columnAttributes.removeAllElements();  
    }  
    for (int i=0;i<columnDetails.size();i++){  
       Hashtable columnAttribute = new Hashtable();  
       Hashtable columnDetail = (Hashtable) columnDetails.elementAt(i);  
       for (Enumeration defColumnKeys = columnDefaultAttributes.keys();defColumnKeys.hasMoreElements();)  
       {  
         key = (String) defColumnKeys.nextElement();  
         columnAttribute.put(key,columnDefaultAttributes.get(key));  
       }          
       // Runs after the defaults, so a key that is set in both places takes the column's own
       // value.
       for (Enumeration columnKeys = columnDetail.keys();columnKeys.hasMoreElements();)  
       {          
         key = (String) columnKeys.nextElement();  
         columnAttribute.put(key,columnDetail.get(key));  
       }          
       columnAttributes.addElement(columnAttribute);     
    }  
   }  

  /**
   * Appends one TD cell for the current column. The raw value is read by row and columnKey before
   * the displayInReport check, and a hidden column appends nothing. The headers="COLn" attribute
   * uses the column index, so it matches the TH id written for the same column.
   */
  private void retrieveColumnEntryString(StringBuffer buf, Hashtable nlsStringBundle, int rowNum, int colNum, Locale locale){  
    String entryValue = aReportDataBean.getValue(rowNum,getColumnKey());  
    if (getDisplayInReport().equalsIgnoreCase("false"))  
      return;  
    buf.append("<TD headers=\"COL"+colNum+"\" "+getColumnOptions()+">");      
    // A column with a "columnLink" wraps its value in a link that calls top.setContent with the
    // NLS text for the link's "title", the link's URL and query string, and true.
    if (currentColumnAttributes.containsKey("columnLink"))  
    {  
      Hashtable  columnLink = (Hashtable)currentColumnAttributes.get("columnLink");  
      if (columnLink != null)  
      {  
        buf.append("<a href=\"javascript:top.setContent('");  
        buf.append(UIUtil.toJavaScript((String)nlsStringBundle.get((String)columnLink.get("title"))));        
        buf.append("','");  
        //------------------------------------------------------------  
        // %       URL and Parameter Retrival       %  
        //------------------------------------------------------------  
        buf.append((String)columnLink.get("url"));  
        // Each parameter entry is a Hashtable with "name" and "value"; entries that are null or
        // lack either key add no name=value pair.
        Vector p = Util.convertToVector(columnLink.get("parameters"));  
        if (p != null)  
        {  
          buf.append("?");  
          String value;  
          // Placeholder that stands for this cell's value. Example: columnKey "3" gives "$3$", so
          // a parameter {name=id, value=$3$} on a cell holding 1001 produces id=1001.
          String referenceKey = "$" + currentColumnAttributes.get("columnKey") + "$";  
          for (Enumeration pel = p.elements(); pel.hasMoreElements(); )  
          {  
            Hashtable pt = null;  
            pt = (Hashtable)pel.nextElement();  
            if (pt != null)  
            {  
              String key = (String)pt.get("name");  
              value = (String)pt.get("value");  
              if (key != null && value != null)  
              {  
                // An empty value means the report env supplies the value under the same name as
                // the parameter.
                if (value.equals(""))  
                {  
                  Hashtable env = aReportDataBean.getEnv();  
                  buf.append(key + "=");  
                  buf.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(key))));  
                }  
                else if (value.equals(referenceKey))  
                {  
                  buf.append(key + "=");  
                  buf.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value, referenceKey, entryValue))));  
                }  
                else if (value.length() > 0)  
                {  
                  buf.append(key + "=");  
                  buf.append(value);  
                }  
              }  
              // Appended after every non-null entry, including entries that add no pair, so the
              // query string always ends with '&'.
              buf.append('&');  
            }  
          }         
        }  
        buf.append("',true);\">");  
      }  
    }      
    // formatColumnEntry reads its settings through the getters, which use currentColumnAttributes;
    // that is the same table as the one passed in.
    buf.append(formatColumnEntry(rowNum,currentColumnAttributes,nlsStringBundle,entryValue,locale));  
    buf.append("</TD>\n"); 
  }  

  /**
   * Builds one TR. The row1 flag picks the CSS class list_row1 or list_row2, and
   * generateOutputTable toggles the flag for each row.
   */
  private String retrieveRowString(Hashtable nlsStringBundle, int row, Locale locale, boolean row1)  
  {  
      StringBuffer buf = new StringBuffer();  
      String classString;
      if (row1)
        classString = "list_row1";
      else
        classString = "list_row2";
         
      buf.append("<TR CLASS="+classString+">\n");  
      for(int i = 0;i<columnAttributes.size();i++)  
      {  
        // Must be set before each cell, because every getter and formatter called for the cell
        // reads this field.
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);  
        retrieveColumnEntryString(buf,nlsStringBundle,row,i,locale);  
      }  
      buf.append("</TR>\n");  
      return buf.toString();  
   }  
   
  /**
   * Builds the header row: one TH per visible column, with id COLi, NLS text looked up by
   * columnName and alignment chosen by columnType.
   */
  private String retrieveHeadingRowString(Hashtable nlsStringBundle)  
  {  
      StringBuffer buf = new StringBuffer();  
      buf.append("<TR CLASS=list_header>\n");  
      for(int i = 0;i<columnAttributes.size();i++)  
      {  
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);  
        // Every column needs a displayInReport value, either from the defaults or its own, or
        // equalsIgnoreCase throws a NullPointerException.
        if (getDisplayInReport().equalsIgnoreCase("false"))  
          continue;  
        buf.append("<TH id=\"COL"+i+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");  
        buf.append((String) nlsStringBundle.get(getColumnName()));  
        buf.append("</u></TH>\n");  
      }  
      buf.append("</TR>\n");  
       
      return buf.toString();  
   }  
  
  /**
   * String and enumeration columns, and a null type, align left; every other type aligns right.
   * Example: "currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
   */
  private String getHeadingAlignmentOption(String columnType)
  {
    String entryAlignment = "LEFT";
    if (columnType != null)
    {
      if (columnType.equalsIgnoreCase("String"))
        entryAlignment = "LEFT";
      else if (columnType.equalsIgnoreCase("enumeration"))
        entryAlignment = "LEFT";
      else
        entryAlignment = "RIGHT";
    }
    return "NOWRAP VALIGN=BOTTOM ALIGN="+entryAlignment; 
  }
  private String getColumnAttribute(String key)  
  {  
    return (String)currentColumnAttributes.get(key);  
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
   * Parses the column's "decimal" attribute. A missing or non-numeric value falls back to 0, for
   * example "2" gives 2 and "two" gives 0.
   */
  private int getDecimal()  
  {  

    int intVal;  
    Integer intObj;  
    String decimal;  
    decimal = (String) currentColumnAttributes.get("decimal");                  
    try  
    {  
      intObj = new Integer(decimal); //throws exception if decimal is null  
      intVal = intObj.intValue();  
    }  
    catch (Exception e)  
    {  
      intVal = 0;  
    }  
    return intVal;  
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
   * Adds the page's button script: print focuses and prints the parent.CONTENTS frame, while
   * cancel and OK both call top.goBack().
   */
  private void generatePrintCancelButtonHandlers(StringBuffer writer)
  {
    writer.append("   <SCRIPT>\n");
    writer.append("      function printButton()\n");
    writer.append("      {\n");
    writer.append("         parent.CONTENTS.window.focus();\n");
    writer.append("         parent.CONTENTS.window.print();\n");
    writer.append("      }\n");
    writer.append("      function cancelButton()\n");
    writer.append("      {\n");
    writer.append("         top.goBack();\n");
    writer.append("      }\n");
    writer.append("      function okButton()\n");
    writer.append("      {\n");
    writer.append("         top.goBack();\n");
    writer.append("      }\n");
    writer.append("   </SCRIPT>\n");
  }

  /**
   * Builds an H1 and a description from NLS keys made of filePrefix plus a suffix; filePrefix "x"
   * reads "xReportOutputViewTitle" and "xReportDescription".
   */
  private String generateOutputHeading(String filePrefix,Hashtable nls)
  {
     StringBuffer  writer = new StringBuffer();

     writer.append("   <H1>"+nls.get(filePrefix+"ReportOutputViewTitle")+"</H1>\n");
     writer.append("   "+nls.get(filePrefix+"ReportDescription")+"\n");
     writer.append("   <p>\n");

     return writer.toString();
  }


  /**
   * Reads the criteria from the report env. Each criterion that is present prints as a bold NLS
   * label followed by its value, missing criteria are skipped, and the run date and time always
   * close the block.
   */
  private String generateOutputInputCriteria(String filePrefix,Hashtable nls,Locale locale)
  {
      StringBuffer  writer = new StringBuffer("");
      Hashtable tempHA = aReportDataBean.getEnv();

      // get each of the input parameters and update appropriate variables
      String FFCNames            = (String) tempHA.get("FulfillmentCenterNames");
      // The name lists are HTML-escaped before display; the numeric criteria are instead parsed as
      // Long below.
      if (FFCNames != null)
        FFCNames = UIUtil.toHTML(FFCNames);
      String IACNames            = (String) tempHA.get("InventoryAdjustmentCodeNames");
      if (IACNames != null)
        IACNames = UIUtil.toHTML(IACNames);
      String VendorNames         = (String) tempHA.get("VendorNames");
      
      if (VendorNames != null)  
        VendorNames = UIUtil.toHTML(VendorNames);  

      String ItemCodesSelected               = (String) tempHA.get("ItemsSelected"); 
      if (ItemCodesSelected != null)  
        ItemCodesSelected = UIUtil.toHTML(ItemCodesSelected);  

      String ItemDaysWaited           = (String) tempHA.get("DaysWaited");



      String ItemRunStartDate            = (String) tempHA.get("StartDate");
      String ItemRunEndDate              = (String) tempHA.get("EndDate");
      String ItemDaysAgeMetric           = (String) tempHA.get("Days");
      String ItemPctAgeMetric            = (String) tempHA.get("Percentage");

      String accountListNames            = (String) tempHA.get("accountListNames");
      if (accountListNames != null)
        accountListNames = UIUtil.toHTML(accountListNames);



      String ContractListNames            = (String) tempHA.get("ContractListNames");
      if (ContractListNames != null)
        ContractListNames = UIUtil.toHTML(ContractListNames);


      Timestamp current = TimestampHelper.getCurrentTime();
      writer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");


    if (accountListNames != null)
      {
        writer.append("<b>"
               + nls.get(filePrefix+"ReportInputCriteriaAccountListNamesTitle") + "</b> ");
        writer.append(accountListNames + "<BR>");
      }

    if (ContractListNames != null)
      {
        writer.append("<b>"
               + nls.get(filePrefix+"ReportInputCriteriaContractListNamesTitle") + "</b> ");
        writer.append(ContractListNames + "<BR>");
      }


    if (FFCNames != null)
      {
        writer.append("<b>"
               + nls.get(filePrefix+"ReportInputCriteriaFFCTitle") + "</b> ");
        writer.append(FFCNames + "<BR>");
      }

    if (IACNames != null)
      {
        writer.append("<b>"
               + nls.get(filePrefix+"ReportInputCriteriaIACTitle") + "</b> ");
        writer.append(IACNames + "<BR>");
      }

    if (VendorNames != null)
      {
        writer.append("<b>"
               + nls.get(filePrefix+"ReportInputCriteriaVendorTitle") + "</b> ");
        writer.append(VendorNames + "<BR>");
      }

    if (ItemCodesSelected != null)
      {
        writer.append("<b>"
                + nls.get(filePrefix+"ReportInputCriteriaItemTitle") + "</b> ");
        writer.append(ItemCodesSelected + "<BR>");
      }

    if (ItemDaysWaited != null)
    {
      writer.append("<b>"
              + nls.get(filePrefix+"ReportInputCriteriaDaysTitle") + "</b> ");
              // Long.valueOf accepts only integer text; the locale number format adds grouping,
              // for example 1500 becomes "1,500" in an English locale.
              writer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(ItemDaysWaited)) + "<BR>");
    }

    if (ItemDaysAgeMetric != null)
    {
      writer.append("<b>"
              + nls.get(filePrefix+"ReportInputCriteriaDayTitle") + "</b> ");
      // The day count is followed by the shared "ReportDays" label, which is not prefixed with
      // filePrefix.
      writer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(ItemDaysAgeMetric)) + " " + nls.get("ReportDays") + "<BR>");
    }

    if (ItemPctAgeMetric != null)
    {
      writer.append("<b>"
              + nls.get(filePrefix+"ReportInputCriteriaPercentageTitle") + "</b> ");
      writer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(ItemPctAgeMetric)) + "%" + "<BR>");
    }

    // The date range prints only when StartDate is present; EndDate is then formatted without its
    // own check.
    if (ItemRunStartDate != null)
    {
      writer.append("<b>"
              + nls.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
      writer.append(getFormattedDate(ItemRunStartDate, locale) + " ");
      writer.append("<b>"
              + nls.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
      writer.append(getFormattedDate(ItemRunEndDate, locale) + "<BR>");
    }



      writer.append("<b>"
             + nls.get(filePrefix+"ReportOutputViewRunDateTitle") + "</b> ");

      // the TimestampHelper class takes care of locale-specific formatting
      writer.append(TimestampHelper.getDateFromTimestamp(current, locale) + " ");
      writer.append(TimestampHelper.getTimeFromTimestamp(current) + "<BR>");

      writer.append("   </DIV>\n");
      writer.append("   <BR><BR>\n");

     return writer.toString();
   }

  /**
   * Writes the heading row and then one row per data row, alternating styles. With zero rows the
   * table holds only headings, and a no-data message follows after it.
   */
  private String generateOutputTable(String filePrefix,Hashtable nls, Locale locale)
  {
     StringBuffer    writer = new StringBuffer("");
     int         numberRows = aReportDataBean.getNumberOfRows();

       writer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

       writer.append(retrieveHeadingRowString(nls));

       // rows alternate between the list_row1 and list_row2 styles
       boolean currentListRowClassString = true;
   
       for (int i = 0; i < numberRows; i++)
       {
           writer.append( retrieveRowString(nls,i,locale,currentListRowClassString));
           // Flipping after each row gives rows 0, 2, 4 list_row1 and rows 1, 3 list_row2.
           currentListRowClassString = !currentListRowClassString;
       }
       writer.append("</TABLE>\n");

     if (numberRows == 0)
     {
        writer.append("<P alian=center><B>");
        writer.append((String)nls.get("ReportOutputViewNoDataRetrieved"));
        writer.append("</B></P>");
     }
     return writer.toString();
  }

  /**
   * Prepares the report for rendering and returns the head markup. If the store cannot be obtained
   * or the parameters are empty, it returns "" and does not rebuild columnAttributes.
   */
  private String generateHeaderInformation(String filePrefix,Hashtable nls,HttpServletRequest req) throws ServletException  

  {

     StringBuffer        writer = new StringBuffer();



    // If the request has no "CommandContext" attribute, cmdContext is null and getStore throws;
    // the catch below then returns "".
    cmdContext = (CommandContext)((ServletRequest)req).getAttribute("CommandContext");  

    try{  
      aStoreAccessBean = cmdContext.getStore();  
    }catch(Exception ex){  
      System.out.println("Can't get store... unable to continue.");  
      return "";  
    }  

    // Request properties are cleared before activation; a failure here is only logged and
    // processing continues.
    try{  
	((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }catch(Exception ex){  
        System.out.println("Cannot set requestProperties to null ...");  
    }  
      // Activation fills the bean from the request and must come before getUserDefinedParameters
      // and getNumberOfRows.
      DataBeanManager.activate(aReportDataBean, req);

      aReportDataBean.getEnv();
      parameterObject = aReportDataBean.getUserDefinedParameters();  

      // An empty parameter set stops before setColumnAttributes, so columnAttributes keeps
      // whatever it held before.
      if (parameterObject.isEmpty())  
      {  
        System.out.println("Parameter Object is empty... unable to continue.");  
        return "";  
      }  

      setColumnAttributes();  

     // The TH and TD style rules come from the report parameters; a missing key appends the text
     // "null", as StringBuffer does for a null String.
     writer.append("<STYLE type='text/css'>");
     writer.append((String)parameterObject.get("THStyle"));
     writer.append((String)parameterObject.get("TDStyle"));
     writer.append("</STYLE>");
     writer.append("   <TITLE>"+nls.get(filePrefix+"ReportOutputViewTitle")+"</TITLE>\n");

  generatePrintCancelButtonHandlers(writer);

     return writer.toString();
  }
   
   
   /**
    * Empty or null values print as "" except in currency columns, where they are treated as "0".
    * Other values are trimmed and sent to a formatter by columnType, and any type not matched
    * falls through to the string branch.
    */
   private String formatColumnEntry(int row, Hashtable columnAttributesIN,Hashtable nlsStringBundle,String columnEntryValue,Locale locale)   
   {  

     if(columnEntryValue == null || columnEntryValue.length() == 0)  
     {
       // columnType must be set for every column, or this call throws a NullPointerException.
       if (getColumnType().equalsIgnoreCase("currency")) 
       {
         columnEntryValue = "0";
       }
       else 
       {
         return "";
       }
     }
     String entryValue = columnEntryValue.trim();  
     if (getColumnType().equalsIgnoreCase("date"))  
       return getFormattedDate(entryValue,locale);  
     else if (getColumnType().equalsIgnoreCase("month"))  
       return getFormattedMonth(nlsStringBundle,entryValue);  
     else if (getColumnType().equalsIgnoreCase("currency"))  
       return getFormattedAmount(entryValue,  row);  
     else if (getColumnType().equalsIgnoreCase("integer"))  
       return getFormattedNumber(nlsStringBundle,entryValue,true,locale);  
     else if (getColumnType().equalsIgnoreCase("decimal"))  
       return getFormattedNumber(nlsStringBundle,entryValue,false,locale);  
     else if (getColumnType().equalsIgnoreCase("enumeration"))  
       return getMappedValue(nlsStringBundle,entryValue,locale);  
     else // columnType is string  
     {   
       // Truncates to maxEntryLength and escapes the result: maxEntryLength "5" turns "Shopping"
       // into "Shopp". maxEntryLength must be a number, or parseInt throws.
       return UIUtil.toHTML(entryValue.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()),entryValue.length())));  
     }  
   }  
   
  /**
   * Two-step lookup: the raw cell value is a key into the column's attributes, and the attribute's
   * value is an NLS key. Example: cell "1", attribute 1=K, output nls.get(K). A value with no
   * mapping prints the undefined-enumeration text.
   */
  private String getMappedValue(Hashtable nlsStringBundle, String entryValue,Locale locale)
    {
      String value = getColumnAttribute(entryValue);
      if (value == null)
      {
        value = (String)nlsStringBundle.get("ReportOutputViewEnumerationValueUndefined");
        return value;
      }
      else
      {
        value = (String)nlsStringBundle.get(value);
        return value;      
      }
    }
  
  /**
   * Chooses the currency in this order: from another column of the same row when
   * "currencySymbolColumn" is set, otherwise from env "Currency", otherwise from the command
   * context. With no currency, it returns the raw amount text.
   */
  public String getFormattedAmount(String columnEntryAmountString, int row)  
  {  
   if ((columnEntryAmountString != null) && (columnEntryAmountString.length() > 0)) 
   {
    	// Parsed before the try block, so a non-numeric amount is not turned into "-error-" here.
    	BigDecimal bigDecColumnEntryAmount = new BigDecimal(columnEntryAmountString);

          try {  
            MonetaryAmountDataBean formattedAmount;  
            MonetaryAmount columnEntryAmount = null;  
            String currencyColumnKey = getColumnAttribute("currencySymbolColumn");  
            String currencySymbol = null;  
            Hashtable env = aReportDataBean.getEnv();                
            if (currencyColumnKey == null)  
            {  
              if (env != null)  
              {
		       currencySymbol = (String) env.get("Currency");
		       if (currencySymbol == null) currencySymbol = cmdContext.getCurrency();
              }
              else
              {
                currencySymbol = cmdContext.getCurrency();
              }
            }  
            else  
            {  
              // The first character of the attribute is skipped and the rest is the column index:
              // "C4" reads column 4 of the same row.
              int currencyColumnIndex = Integer.parseInt(currencyColumnKey.substring(1));  
              currencySymbol = aReportDataBean.getValue(row, currencyColumnIndex);  
            }

            if (currencySymbol == null)  
            {  
              return columnEntryAmountString;  
            }  
            else  
            {     
              columnEntryAmount = new MonetaryAmount(bigDecColumnEntryAmount, currencySymbol);  
              //get price.util.MonetaryAmount to price.beans.FormattedMonetaryAmountDataBean  
              formattedAmount = new FormattedMonetaryAmountDataBean(columnEntryAmount, aStoreAccessBean, cmdContext.getLanguageId());  
              return formattedAmount.toString();  
            }  

          } catch (Exception e) { 
            e.printStackTrace();
            // Any failure during currency lookup or formatting is printed as a stack trace, and
            // the cell shows "-error-".
            return "-error-";
          }  
      }
      else
	return "";    
      }  
   
   
   /**
    * Integer columns parse with Long.valueOf and apply only integer-digit limits; decimal columns
    * parse with Double.valueOf and also apply fraction-digit limits. Examples: "007" with minimum
    * integer digits 3 gives "007"; "3.14159" with maximum fraction digits 2 gives "3.14" in an
    * English locale. Any parse failure returns the invalid-number NLS text.
    */
   public String getFormattedNumber(Hashtable nlsStringBundle, String entryValue,boolean parseIntegerOnly, Locale locale)  
  {
     NumberFormat           number_format = NumberFormat.getNumberInstance(locale);
     String minFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
     String maxFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
     String minIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
     String maxIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

     try
     {
      if (parseIntegerOnly == true)
      {
       number_format.setParseIntegerOnly (true);
       if (minIntegerDigits != null)
       number_format.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
       if (maxIntegerDigits != null)
       number_format.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits)); 
         return number_format.format(Long.valueOf(entryValue));  
      }
      else
      {
       number_format.setParseIntegerOnly (false);
       if (minIntegerDigits != null)
       number_format.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
       if (maxIntegerDigits != null)
       number_format.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits)); 
       if (minFractionDigits != null)
         number_format.setMinimumFractionDigits(Integer.parseInt(minFractionDigits)); 
       if (maxFractionDigits != null)  
         number_format.setMaximumFractionDigits(Integer.parseInt(maxFractionDigits));      
       return number_format.format(Double.valueOf(entryValue));  
      }
  } catch (Exception e) { return ((String)nlsStringBundle.get("ReportOutputViewRunInvalidNumberOrFormat")); }
  }

  /**
   * A value with no space is treated as a date only and padded with a fixed time of day before
   * conversion. If it also contains '.', it is first cut just before its last '-'. A value that
   * already has a space is passed on unchanged.
   */
  public String getFormattedDate(String columnEntryDateString,Locale locale)  
  {  
	 String timestampString = new String(columnEntryDateString).trim();
	if ( timestampString.indexOf(' ') < 0 )
	{
		int endIndex =
			(timestampString.indexOf('.') < 0) ? timestampString.length() : timestampString.lastIndexOf('-');
		timestampString = timestampString.substring(0, endIndex) + " 00:00:01.000000000";
	}
	Timestamp columnEntryDate = ECStringConverter.StringToTimestamp(timestampString);
     // Only the locale-formatted date is returned; the time part is dropped.
     columnEntryDateString = TimestampHelper.getDateFromTimestamp(columnEntryDate, locale);
     return columnEntryDateString;
  }  
  
  /**
   * Maps a month number to the matching whitespace-separated token of the NLS month list, so 3
   * gives the third token. Numbers outside 1..12 give "", and non-numeric text makes parseInt
   * throw.
   */
  public String getFormattedMonth(Hashtable nlsStringBundle, String entryValue)  
  {  
    //values should be between 1 to 12  
    int intVal;  
    intVal = Integer.parseInt(entryValue);  
    if (intVal < 1 || intVal > 12)  
      return "";  
    Vector monthList  = new Vector();  
    StringTokenizer strTok = new StringTokenizer((String)nlsStringBundle.get("ReportOutputViewMonthList"));  
    while (strTok.hasMoreTokens())  
    {  
      String element = strTok.nextToken();  
      monthList.addElement(element);  
     }  
  
    return (String) monthList.elementAt(intVal-1);  
   } 
   
  /**
   * Uses brandPrefix itself as the NLS key of the H1 text, unlike generateOutputHeading, which
   * appends a suffix and also writes a description.
   */
  private String biGenerateOutputHeading(String brandPrefix,Hashtable nls)
  {
     StringBuffer  writer = new StringBuffer();

     writer.append("   <H1>"+nls.get(brandPrefix)+"</H1>\n");
     writer.append("   <p>\n");

     return writer.toString();
  }
  
  /**
   * Prints the env "Time" value (HTML-escaped), the report description from NLS key
   * filePrefix+"Description", and the current run date and time.
   */
  private String biGenerateOutputInputCriteria(String filePrefix,Hashtable nls,Locale locale)
  {
     StringBuffer  sb = new StringBuffer("");
     Hashtable tempHA = aReportDataBean.getEnv();
	  String data  = (String) tempHA.get("Time");
	  if (data != null)
	    data = UIUtil.toHTML(data);
	  
      Timestamp current = TimestampHelper.getCurrentTime();      
      sb.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
      sb.append("<b>" + nls.get("Report") + ":</b>  " + data + "<br>\n");
      sb.append("<b>" + nls.get("contextListColumn2Heading") + ":</b>  " + nls.get(filePrefix + "Description") + "<br>\n"); 
      sb.append("<b>" + nls.get("ReportOutputViewRunDateTitle") + ":</b> ");
      sb.append(TimestampHelper.getDateFromTimestamp(current, locale) + " ");
      sb.append(TimestampHelper.getTimeFromTimestamp(current) + "<BR>");
      sb.append("</DIV>\n");
      sb.append("<BR><BR>\n");

     return sb.toString();
   }
   
  /**
   * Same preparation as generateHeaderInformation, except that a missing store throws a
   * ServletException, which ends the page through _jspService's catch block; the title comes from
   * nls.get(brandPrefix).
   */
  private String biGenerateHeaderInformation(String brandPrefix,Hashtable nls,HttpServletRequest req) throws ServletException  
  {
     
     StringBuffer        sb = new StringBuffer();
    cmdContext = (CommandContext)((ServletRequest)req).getAttribute("CommandContext");  
    try{  
      aStoreAccessBean = cmdContext.getStore();  
    }catch(Exception ex){  
      System.out.println("Can't get store... unable to continue.");  
      throw new ServletException("Can't get store... unable to continue.", ex);  
    }  
    try{  
	((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }catch(Exception ex){  
        System.out.println("Cannot set requestProperties to null ...");  
    }  
      // Activation must come before the parameter and row reads that follow and that the table
      // relies on.
      DataBeanManager.activate(aReportDataBean, req);
      aReportDataBean.getEnv();
      parameterObject = aReportDataBean.getUserDefinedParameters();  
      if (parameterObject.isEmpty())  
      {  
        System.out.println("Parameter Object is empty... unable to continue.");  
        return "";  
      }  
      setColumnAttributes();  
     sb.append("<STYLE type='text/css'>");
     sb.append((String)parameterObject.get("THStyle"));
     sb.append((String)parameterObject.get("TDStyle"));
     sb.append("</STYLE>");
     sb.append("   <TITLE>" + nls.get(brandPrefix) + "</TITLE>\n");
     generatePrintCancelButtonHandlers(sb);

     return sb.toString();
  }


   /**
    * Guards the one-time call to _jspx_init, which does nothing.
    */
   private static boolean _jspx_inited = false;

final public void _jspx_init() throws JspException {
}
  /**
   * Synchronized on the instance, so requests run one after another and do not interleave their
   * use of the shared report fields.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_push_tags_stack = new Stack();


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
      ((javax.servlet.http.HttpServletResponse) response).setContentType("text/html;charset=ISO-8859-1");
      // The page context has no session, an 8192-character buffer and auto-flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the content type set earlier; the output written so far is still buffered.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These headers, together with the Expires value of 0, tell browsers and proxies not to cache the
 // report, so each view is fetched again.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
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

    // Prefix for the NLS keys: it is the key of the title and heading, and with "Description"
    // appended it is the key of the description line.
    String brandPrefix = "shoppingCartCreated";
    // A local variable that shadows the field; it supplies the locale here, while the field is
    // filled later inside biGenerateHeaderInformation.
    CommandContext cmdContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
    Locale locale  = cmdContext.getLocale();
    Hashtable nls = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);    
  
      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" />\r\n     ");
      // Must print before the heading and table, because this call activates the report bean and
      // builds columnAttributes.
      out.print(biGenerateHeaderInformation(brandPrefix, nls, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(brandPrefix, nls));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(brandPrefix, nls, cmdContext.getLocale()));
      out.write("\r\n      ");
      out.print(generateOutputTable(brandPrefix, nls, cmdContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards partly buffered output before the page exception handler runs.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags left on the stack and then the page context, even after an error.
      while (!_jspx_push_tags_stack.empty())
        ((Tag)_jspx_push_tags_stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
