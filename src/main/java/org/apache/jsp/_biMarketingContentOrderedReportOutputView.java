/*
 * Serves the HTML page for the marketing content ordered report. On each request it activates a
 * report data bean from the request and merges each column's settings over shared defaults. It
 * then writes a head with styles, a title and print/cancel script, followed by a heading, a block
 * of run criteria and a striped table of rows. Column rendering works through a cursor field,
 * currentColumnAttributes: the row and heading loops point it at one merged column map, and the
 * small getters and the formatters all read from it. The bean, command context, parameters and
 * column list are instance fields shared across requests, and the header step must run first
 * because it fills them.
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
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

/**
 * Renders the output page of the marketing content ordered report.
 */
public class _biMarketingContentOrderedReportOutputView extends HttpJspBase
{

  static final String fHeader = "";


  //////////////////////////////////////////////////////////////////////////////
  // PRIVATE INSTANCE VARIABLES
  //////////////////////////////////////////////////////////////////////////////
  StoreAccessBean	aStoreAccessBean = null;
  /**
   * One bean per page instance, reused by every request; the header methods clear its request
   * properties and reactivate it from the current request before anything reads rows or env
   * values.
   */
  ReportDataBean 	aReportDataBean = new ReportDataBean ();
  /**
   * Taken from the request attribute "CommandContext" by the header methods; getFormattedAmount
   * later uses it for the fallback currency and the language id.
   */
  CommandContext  cmdContext = null;
  /**
   * Replaced by the bean's user-defined parameters on each request; the code reads
   * "columnDefaultAttributes", "columns", "THStyle" and "TDStyle" from it.
   */
  Hashtable       parameterObject = new Hashtable();
  /**
   * One merged attribute map per configured column, in configuration order; it is rebuilt by
   * setColumnAttributes and walked by the heading and row loops.
   */
  Vector          columnAttributes = new Vector();
  /**
   * Cursor to the merged map of the column being rendered; every column getter and formatter reads
   * only this field, so callers must set it before calling them.
   */
  Hashtable       currentColumnAttributes = null;


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: setColumnAttributes()
  //////////////////////////////////////////////////////////////////////////////
  private void setColumnAttributes()
  {
    // Builds columnAttributes by copying the defaults map and then laying each column's own map
    // over it. A missing "columns" or "columnDefaultAttributes" entry ends in a
    // NullPointerException at the first use.
    Hashtable columnAttributeDefaults = (Hashtable)parameterObject.get("columnDefaultAttributes");
    Vector columnAttributeVector = (Vector)parameterObject.get("columns");

    // The list must be emptied first because the page instance outlives the request; without this,
    // every request would append another full set of columns.
    if (columnAttributes != null)
    {
      columnAttributes.removeAllElements();
    }
    // Each pass makes a fresh map so that one column's overrides never leak into the shared
    // defaults or into another column.
    for (int i = 0; i < columnAttributeVector.size(); i++)
    {
      // Get a copy of the default attributes...

      Hashtable attribute = new Hashtable();
      Hashtable columnAttribute = (Hashtable)columnAttributeVector.elementAt(i);
      Enumeration e = columnAttributeDefaults.keys();

      while(e.hasMoreElements())
      {
        String key = (String)e.nextElement();
        // Defaults go in first so that any key the column also defines is overwritten in the next
        // loop.
        attribute.put(key, columnAttributeDefaults.get(key));
      }

      // Apply overrides for this column...

      e = columnAttribute.keys();
      while(e.hasMoreElements())
      {
        String key = (String)e.nextElement();
        // Column keys win. For example, defaults {columnType=String, displayInReport=true} merged
        // with a column's {columnKey=K, columnType=currency} give {columnType=currency,
        // displayInReport=true, columnKey=K}.
        attribute.put(key, columnAttribute.get(key));
      }
      // Order is kept, so the position in this list is the column index used for the COLn header
      // ids.
      columnAttributes.addElement(attribute);
    }
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: retrieveColumnEntryString(StringBuffer, Hashtable, int, int, Locale)
  //////////////////////////////////////////////////////////////////////////////
  private void retrieveColumnEntryString(StringBuffer buffer, Hashtable labels, int rowIndex, int columnIndex, Locale locale)
  {
    Hashtable columnLink = null;
    String columnValue = null;

    // Looks up the cell by the column's "columnKey" in the given row; the value is also needed
    // below to fill link placeholders.
    columnValue = aReportDataBean.getValue(rowIndex, getColumnKey());

    // Hidden columns emit nothing at all. Every merged map needs "displayInReport", normally
    // supplied by the defaults, or this call throws a NullPointerException.
    if (getDisplayInReport().equalsIgnoreCase("false"))
    {
      return;
    }

    // The headers attribute uses the same index as the heading's id, so cell COLn pairs with
    // heading COLn even when hidden columns leave gaps in the numbering.
    buffer.append("<TD headers=\"COL" + columnIndex + "\" "  + getColumnOptions() + ">");  

    // Detemine if the entries in the column should be links or not...

    if (currentColumnAttributes.containsKey("columnLink"))
    {
      // A "columnLink" map carries a "title" label key, a "url" and optional "parameters". The
      // cell text becomes a javascript:top.setContent call with the translated title, the URL plus
      // query string, and true.
      columnLink = (Hashtable)currentColumnAttributes.get("columnLink");

      if (columnLink != null)
      {
        // The title is run through toJavaScript because it sits inside a single-quoted JavaScript
        // string literal.
        buffer.append( "<a href=\"javascript:top.setContent('");
        buffer.append(UIUtil.toJavaScript((String)labels.get((String)columnLink.get("title"))));
        buffer.append("','");
        buffer.append((String)columnLink.get("url"));

        // Process any parameters...

        Vector parameters = Util.convertToVector(columnLink.get("parameters"));

        if (parameters != null)
        {
          // The '?' is added whenever a parameter list exists, even one with no usable entries.
          buffer.append('?');

          // Placeholder that stands for this row's cell value; a columnKey of K gives "$K$".
          String prefix = "$" + currentColumnAttributes.get("columnKey") + "$";
          Enumeration e = parameters.elements();
          Hashtable parameter = null;

          while (e.hasMoreElements())
          {
            parameter = (Hashtable)e.nextElement();

            if (parameter != null)
            {
              String id = (String)parameter.get("name");
              String value = (String)parameter.get("value");

              if (id != null && value != null)
              {
                // An empty configured value means the value comes from the bean's env under the
                // same parameter name.
                if (value.equals(""))
                {
                  Hashtable env = aReportDataBean.getEnv();

                  buffer.append(id + "=");
                  buffer.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(id))));
                }
                else if (value.equals(prefix))
                {
                  buffer.append(id + "=");
                  buffer.append(Util.replace(value, prefix, UIUtil.toHTML(UIUtil.toJavaScript(columnValue))));
                }
                else if (value.length() > 0)
                {
                  buffer.append(id + "=");
                  buffer.append(value);
                }
              }
              // A separator follows every non-null parameter, including ones skipped for a null
              // name or value. Parameters a="" and b="$K$" therefore yield "?a=<env a>&b=<cell>&".
              buffer.append('&');
            }
          }
        }

        // Closes the setContent argument list and the opening anchor tag.
        buffer.append("',true);\">");
      }
    }

    // Add an entry for this cell.  Process the column value so it is
    // nice prior to putting it in the cell.

    buffer.append(formatColumnEntry(rowIndex, currentColumnAttributes, labels, columnValue, locale));
    // Each cell ends with a newline so every TD sits on its own line of HTML.
    buffer.append("</TD>\n");
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: retrieveRowString(Hashtable, int, Locale, boolean)
  //////////////////////////////////////////////////////////////////////////////
  private String retrieveRowString(Hashtable labels, int rowNumber, Locale locale, boolean alternateColour)
  {
    StringBuffer buffer = new StringBuffer();
    // The boolean chosen by generateOutputTable picks between two CSS classes, so consecutive rows
    // alternate: the first row is list_row1 and the second is list_row2.
    String alternateColourString = (alternateColour) ? "list_row1" : "list_row2";
    int columnCount = columnAttributes.size();

    buffer.append("<TR CLASS=" + alternateColourString + ">\n");

    for (int i = 0; i < columnCount; i++)
    {
      // The cursor has to be moved before each cell, because retrieveColumnEntryString and
      // formatColumnEntry take every column setting from it.
      currentColumnAttributes  = (Hashtable)columnAttributes.elementAt(i);
      retrieveColumnEntryString(buffer, labels, rowNumber, i, locale);
    }
    buffer.append("</TR>\n");

    return buffer.toString();
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: retrieveHeadingRowString(Hashtable)
  //////////////////////////////////////////////////////////////////////////////
  private String retrieveHeadingRowString(Hashtable labels){
    StringBuffer buffer = new StringBuffer();
    int columnCount = columnAttributes.size();


    buffer.append("<TR CLASS=list_header>\n");
    for (int i = 0; i < columnCount; i++)
    {
      currentColumnAttributes  = (Hashtable)columnAttributes.elementAt(i);
      // Hidden columns are skipped but i still advances, so the ids keep each column's list index.
      // With column 1 hidden, the ids are COL0 and COL2, matching the cells.
      if (getDisplayInReport().equalsIgnoreCase("false"))
      {
        continue;
      }
      // Alignment follows the column type, so numeric headings line up with their right-aligned
      // values.
      buffer.append("<TH id=\"COL" + i + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
      // The heading text is the label whose key is the column's "columnName".
      buffer.append((String)labels.get(getColumnName()));
      buffer.append("</u></TH>\n");
    }
    buffer.append("</TR>\n");
    return buffer.toString();
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: getHeadingAlignmentOption(String)
  //////////////////////////////////////////////////////////////////////////////
  private String getHeadingAlignmentOption(String columnType)
  {
    // Left is the result for a missing type and for "String" or "enumeration", any case. Every
    // other type, such as currency, integer or date, gets RIGHT.
    String alignment = "LEFT";

    if (columnType != null)
    {
      if (columnType.equalsIgnoreCase("String"))
      {
        alignment = "LEFT";
      }
      else if (columnType.equalsIgnoreCase("enumeration"))
      {
        alignment = "LEFT";
      }
      else
      {
        alignment = "RIGHT";
      }
    }
    return "NOWRAP VALIGN=BOTTOM ALIGN=" + alignment;
  }


  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getColumnAttribute(String)
  //////////////////////////////////////////////////////////////////////////////
  private String getColumnAttribute(String attribute)
  {
    // Generic lookup on the cursor map. getMappedValue uses it with a cell value as the key, and
    // getFormattedAmount uses it for "currencySymbolColumn".
    return (String) currentColumnAttributes.get(attribute);
  }


  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getColumnName()
  //////////////////////////////////////////////////////////////////////////////
  private String getColumnName()
  {
    return (String) currentColumnAttributes.get("columnName");
  }


  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getColumnWidth()
  //////////////////////////////////////////////////////////////////////////////
  private String getColumnWidth()
  {
    return (String) currentColumnAttributes.get("columnWidth");
  }

  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getDisplayInReport()
  //////////////////////////////////////////////////////////////////////////////
  private String getDisplayInReport()
  {
    return (String) currentColumnAttributes.get("displayInReport");
  }

  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getMaxEntryLength()
  //////////////////////////////////////////////////////////////////////////////
  private String getMaxEntryLength()
  {
    return (String) currentColumnAttributes.get("maxEntryLength");
  }


  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getColumnType()
  //////////////////////////////////////////////////////////////////////////////
  private String getColumnType()
  {
    return (String) currentColumnAttributes.get("columnType");
  }


  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getDecimal()
  //////////////////////////////////////////////////////////////////////////////
  private int getDecimal()
  {
    int decimalPlaces = 0;
    String decimalString = (String) currentColumnAttributes.get("decimal");

    try
    {
      // A missing or non-numeric "decimal" entry makes this throw; the catch turns that into 0
      // decimal places.
      decimalPlaces = new Integer(decimalString).intValue();
    }
    catch (Exception e)
    {
      decimalPlaces = 0;
    }
    return decimalPlaces;
  }


  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getColumnKey()
  //////////////////////////////////////////////////////////////////////////////
  private String getColumnKey()
  {
    return (String) currentColumnAttributes.get("columnKey");
  }

  //////////////////////////////////////////////////////////////////////////////
  // METHOD: getColumnOptions()
  //////////////////////////////////////////////////////////////////////////////
  private String getColumnOptions()
  {
    return (String) currentColumnAttributes.get("columnOptions");
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: generatePrintCancelButtonHandlers(StringBuffer)
  //////////////////////////////////////////////////////////////////////////////
  private void generatePrintCancelButtonHandlers(StringBuffer buffer)
  {
    // Writes a script block with three handlers. printButton focuses and prints the parent's
    // CONTENTS frame, while cancelButton and okButton both call top.goBack.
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
    buffer.append("   </SCRIPT>\n");
  }


  ////////////////////////////////////////////////////////////////////////////////
  // METHOD: generateOutputHeading(String, Hashtable)
  ///////////////////////////////////////////////////////////////////////////////
  private String generateOutputHeading(String reportID, Hashtable labels)
  {
    StringBuffer buffer = new StringBuffer();

    // Title and description come from labels prefixed by the report id. For this page that is
    // "marketingContentOrderedReportOutputViewTitle" and
    // "marketingContentOrderedReportDescription".
    buffer.append("   <H1>" + labels.get(reportID + "ReportOutputViewTitle") + "</H1>\n");
    buffer.append("   " + labels.get(reportID + "ReportDescription") + "\n");
    buffer.append("   <p>\n");

    return buffer.toString();
  }


  ////////////////////////////////////////////////////////////////////////////////
  // METHOD: generateOutputInputCriteria(String, Hashtable, Locale)
  ///////////////////////////////////////////////////////////////////////////////
  private String generateOutputInputCriteria(String reportID, Hashtable labels, Locale locale)
  {
    StringBuffer buffer = new StringBuffer("");
    // Every criterion comes from the bean's env, so the bean must already be activated by a header
    // method.
    Hashtable env = aReportDataBean.getEnv();
    String fulfillmentCenters =	(String)env.get("FulfillmentCenterNames");
    if (fulfillmentCenters != null)
    {
      // Name lists are free text and are HTML-escaped before output. The numeric entries below are
      // instead parsed as longs, so a non-integer value throws a NumberFormatException.
      fulfillmentCenters = UIUtil.toHTML(fulfillmentCenters);
    }
    String adjustmentCodes =	(String)env.get("InventoryAdjustmentCodeNames");
    if (adjustmentCodes != null)
    {
      adjustmentCodes = UIUtil.toHTML(adjustmentCodes);
    }
    String vendors =			(String)env.get("VendorNames");
    if (vendors != null)
    {
      vendors = UIUtil.toHTML(vendors);
    }
    String items =				(String)env.get("ItemsSelected");
    if (items != null)
    {
      items = UIUtil.toHTML(items);
    }
    String daysWaited =		(String)env.get("DaysWaited");
    String startDate = 			(String)env.get("StartDate");
    String endDate = 				(String)env.get("EndDate");
    String days =			(String)env.get("Days");
    String percentage =			(String)env.get("Percentage");
    String accountLists =		(String)env.get("accountListNames");
    if (accountLists != null)
    {
      accountLists = UIUtil.toHTML(accountLists);
    }
    String contractLists =	(String)env.get("ContractListNames");
    if (contractLists != null)
    {
      contractLists = UIUtil.toHTML(contractLists);
    }
    // Read once so that the run date and the run time printed below describe the same instant.
    Timestamp currentDateAndTime = TimestampHelper.getCurrentTime();

    buffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    // Each criterion line is written only when its env entry is present; absent criteria leave no
    // label behind.
    if (accountLists != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
      buffer.append(accountLists + "<BR>");
    }
    if (contractLists != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
      buffer.append(contractLists + "<BR>");
    }
    if (fulfillmentCenters != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaFFCTitle") + "</b> ");
      buffer.append(fulfillmentCenters + "<BR>");
    }
    if (adjustmentCodes != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaIACTitle") + "</b> ");
      buffer.append(adjustmentCodes + "<BR>");
    }
    if (vendors != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaVendorTitle") + "</b> ");
      buffer.append(vendors + "<BR>");
    }
    if (items != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaItemTitle") + "</b> ");
      buffer.append(items + "<BR>");
    }
    if (daysWaited != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaDaysTitle") + "</b> ");
      // The count is formatted for the locale; for example, "1500" under an English US locale
      // prints as "1,500".
      buffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaited)) + "<BR>");
    }
    if (days != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaDayTitle") + "</b> ");
      buffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days)) + " " + labels.get("ReportDays") + "<BR>");
    }

    if (percentage != null)
    {
      buffer.append("<b>" + labels.get(reportID + "ReportInputCriteriaPercentageTitle") + "</b> ");
      buffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage)) + "%" + "<BR>");
    }


    // The range is shown only when a start date exists, and the end date must then be present too.
    // Passing null to getFormattedDate fails at its new String call.
    if (startDate != null)
    {
      buffer.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
      buffer.append(getFormattedDate(startDate, locale) + " ");

      buffer.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
      buffer.append(getFormattedDate(endDate, locale) + "<BR>");
    }
    buffer.append("<b>" + labels.get(reportID + "ReportOutputViewRunDateTitle") + "</b> ");
    buffer.append(TimestampHelper.getDateFromTimestamp(currentDateAndTime, locale) + " ");
    buffer.append(TimestampHelper.getTimeFromTimestamp(currentDateAndTime) + "<BR>");

    buffer.append("   </DIV>\n   <BR><BR>\n");
    return buffer.toString();
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: generateOutputTable(String, Hashtable, Locale)
  //////////////////////////////////////////////////////////////////////////////
  private String generateOutputTable(String reportID, Hashtable labels, Locale locale)
  {
    StringBuffer buffer = new StringBuffer("");
    // The table is built from the bean's rows; the heading row is always drawn, even when there
    // are no rows.
    int rowCount = aReportDataBean.getNumberOfRows();

    buffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
    buffer.append(retrieveHeadingRowString(labels));

    // Starting at true gives the first data row the list_row1 class.
    boolean alternateColour = true;

    for (int i = 0; i < rowCount; i++)
    {
      buffer.append(retrieveRowString(labels, i, locale, alternateColour));
      alternateColour = !alternateColour;
    }
    buffer.append("</TABLE>\n");

    // With no rows, a bold no-data message follows the heading-only table.
    if (rowCount == 0)
    {
      buffer.append("<P alian=center><B>");
      buffer.append((String)labels.get("ReportOutputViewNoDataRetrieved"));
      buffer.append("</B></P>");
    }

    return buffer.toString();
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: generateHeaderInformation(String, Hashtable, HttpServletRequest)
  //////////////////////////////////////////////////////////////////////////////
  private String generateHeaderInformation(String reportID, Hashtable labels, HttpServletRequest request)
          throws ServletException
  {
    // The command context must already be on the request; if the attribute is missing, the
    // getStore call below throws and the method returns an empty string.
    cmdContext = (CommandContext)request.getAttribute("CommandContext");
    try
    {
      aStoreAccessBean = cmdContext.getStore();
    }
    catch(Exception e){ System.out.println("Can't get store... unable to continue.");return "";}
    try
    {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }
    catch(Exception e)
    {
      System.out.println("Cannot set requestProperties to null ...");
    };
    // Activation populates the bean from the current request, after the leftover request
    // properties were cleared just above.
    DataBeanManager.activate(aReportDataBean, request);

    aReportDataBean.getEnv();

    parameterObject = aReportDataBean.getUserDefinedParameters();
    // With no user-defined parameters the head gets no styles, title or script, and
    // columnAttributes is not rebuilt for this request.
    if (parameterObject.isEmpty()){
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }
    // Must follow the parameterObject assignment, since the merge reads the freshly loaded
    // defaults and columns.
    setColumnAttributes(); // set up columnAttributes

    StringBuffer buffer = new StringBuffer();

    buffer.append("<STYLE type='text/css'>");
    buffer.append((String)parameterObject.get("THStyle"));
    buffer.append((String)parameterObject.get("TDStyle"));
    buffer.append("</STYLE>");
    buffer.append("   <TITLE>" + labels.get(reportID + "ReportOutputViewTitle") + "</TITLE>\n");
    generatePrintCancelButtonHandlers(buffer);

    return buffer.toString();
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: formatColumnEntry(int, Hashtable, Hashtable, String, Locale)
  //////////////////////////////////////////////////////////////////////////////
  private String formatColumnEntry(int row, Hashtable columnAttributes, Hashtable labels, String value, Locale locale)
  {
    // An empty currency cell is treated as zero so that it still shows a formatted amount; an
    // empty cell of any other type renders blank.
    if ((value == null) || value.length() == 0)
    {
      if (getColumnType().equalsIgnoreCase("currency"))
      {
        value = "0";
      }
      else
      {
        return "";
      }
    }
    value = value.trim();

    // The type match ignores case, and every merged column needs "columnType", or this call throws
    // a NullPointerException.
    if (getColumnType().equalsIgnoreCase("date"))
    {
      return getFormattedDate(value, locale);
    }
    if (getColumnType().equalsIgnoreCase("month"))
    {
      return getFormattedMonth(labels, value);
    }
    if (getColumnType().equalsIgnoreCase("currency"))
    {
      return getFormattedAmount(value, row);
    }
    else if (getColumnType().equalsIgnoreCase("integer"))
    {
      return getFormattedNumber(labels, value, true, locale);
    }
    else if (getColumnType().equalsIgnoreCase("decimal"))
    {
      return getFormattedNumber(labels, value, false, locale);
    }
    else if (getColumnType().equalsIgnoreCase("enumeration"))
    {
      return getMappedValue(labels, value, locale);
    }
    else
    {
      // Truncate the value to the maximum entry length...
      String cutValue = value.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), value.length()));
      return UIUtil.toHTML(cutValue);
    }
  }


  ////////////////////////////////////////////////////////////////////////////////
  // METHOD: getMappedValue(Hashtable, String, Locale)
  ///////////////////////////////////////////////////////////////////////////////
  private String getMappedValue(Hashtable labels, String value, Locale locale)
  {
    // The cell value itself is used as a key into the column's attributes; the attribute found
    // there is a label key. A value of "1" with attribute "1"=X displays the label X.
    String mappedValue = getColumnAttribute(value);

    if (mappedValue == null)
    {
      // Values with no mapping in the column show a shared undefined-value label instead of a
      // blank.
      return (String)labels.get("ReportOutputViewEnumerationValueUndefined");
    }
    return (String) labels.get(mappedValue);
  }


  /////////////////////////////////////////////////////////////////////////////////////
  // METHOD: getFormattedAmount(String, int)
  ////////////////////////////////////////////////////////////////////////////////////
  public String getFormattedAmount(String numberString, int row)
  {
    if ((numberString == null) || (numberString.length() == 0)) 
    {
      return "";
    }
    // Parsing happens outside the try, so a non-numeric amount throws a NumberFormatException out
    // to _jspService's error handling instead of returning "-error-".
    BigDecimal value = new BigDecimal(numberString);

    MonetaryAmount ma = null;
    String  currency= null;
    Hashtable env = null;
    try
    {
      String tmp = getColumnAttribute("currencySymbolColumn");
      env = aReportDataBean.getEnv();
      // Without a currency column, the currency is the env entry "Currency" when present and
      // otherwise the command context's currency.
      if (tmp == null)
      {
        // No currency column configured. Use env Currency or store currency
        currency = null;
        if (env != null)
        {
          currency = (String)env.get("Currency");
        }
        if (currency == null)
        {
          currency = cmdContext.getCurrency();
        }
      }
      else
      {
        // A column name with the currency symbol is specified
        int c = Integer.parseInt(tmp.substring(1));
        // The attribute's first character is dropped and the rest is read as a column index. For
        // example, "C4" gives 4, so the currency is taken from column 4 of the same row.
        currency = aReportDataBean.getValue(row,c);
      }
      // With no currency found, the raw string is returned unformatted.
      if (currency == null) return numberString;
      ma = new MonetaryAmount(value, currency);
      // Formatting uses the store and the request language, which is why the header step must have
      // set aStoreAccessBean and cmdContext.
      FormattedMonetaryAmountDataBean formatted = new FormattedMonetaryAmountDataBean(ma,aStoreAccessBean,cmdContext.getLanguageId());
      return formatted.toString();
    }
    catch(Exception e){ e.printStackTrace(); return "-error-";}
  }


  /////////////////////////////////////////////////////////////////////////////////////
  // METHOD: getFormattedNumber(Hashtable, String, boolean, Locale)
  ////////////////////////////////////////////////////////////////////////////////////
  public String getFormattedNumber(Hashtable labels, String numberString, boolean isInteger, Locale locale)
  {
    // The format starts from the locale's defaults, and each limit below is applied only when the
    // column defines it as a string attribute.
    NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
    String setMinimumFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
    String setMaximumFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
    String setMinimumIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
    String setMaximumIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

    try
    {
      if (isInteger)
      {
        // This setting only affects parsing; the value still goes through Long.valueOf, so "12.5"
        // in an integer column fails and shows the invalid-number label.
        numberFormat.setParseIntegerOnly(true);
        if (setMinimumIntegerDigits!=null) numberFormat.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
        if (setMaximumIntegerDigits!=null) numberFormat.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
        return numberFormat.format(Long.valueOf(numberString));
      }
      else
      {
        numberFormat.setParseIntegerOnly(false);
        if (setMinimumIntegerDigits!=null) numberFormat.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
        if (setMaximumIntegerDigits!=null) numberFormat.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
        if (setMinimumFractionDigits!=null) numberFormat.setMinimumFractionDigits(Integer.parseInt(setMinimumFractionDigits));
        if (setMaximumFractionDigits!=null) numberFormat.setMaximumFractionDigits(Integer.parseInt(setMaximumFractionDigits));
        // With minimum and maximum fraction digits both "2", "3.14159" prints as "3.14" under an
        // English US locale.
        return numberFormat.format(Double.valueOf(numberString));
      }
    }
    catch (Exception e)
    {
      // A bad value or a non-numeric limit makes the cell show the invalid-number-or-format label.
      return (String)labels.get("ReportOutputViewRunInvalidNumberOrFormat");
    }
  }


  ////////////////////////////////////////////////////////////////////////////////////
  // METHOD: getFormattedDate(String, Locale)
  ///////////////////////////////////////////////////////////////////////////////////
  public String getFormattedDate(String dateString, Locale locale)
  {
    Timestamp ts;
    // A null date fails here with a NullPointerException.
    dateString = new String(dateString).trim();

    // A string without a space has no time part, so a time is added to make it parseable as a
    // timestamp.
    if (dateString.indexOf(' ') < 0 )
    {
      // No time part present, so append one before converting...
      int last;
      if (dateString.indexOf('.') < 0)
      {
        last = dateString.length();
      }
      else
      {
        // When a dot is present, everything from the last hyphen on is dropped. For example,
        // "2004-05-17-12.30.00" becomes "2004-05-17", while "2004-05-17" is kept whole; both then
        // get " 00:00:01.000000000".
        last = dateString.lastIndexOf('-');
      }
      dateString = dateString.substring(0, last) + " 00:00:01.000000000";
    }
    ts = ECStringConverter.StringToTimestamp(dateString);
    // Only the locale's date is returned; the time part is discarded.
    return TimestampHelper.getDateFromTimestamp(ts, locale);
  }


  ////////////////////////////////////////////////////////////////////////////////////
  // METHOD: getFormattedMonth(Hashtable, String)
  ///////////////////////////////////////////////////////////////////////////////////
  public String getFormattedMonth(Hashtable labels, String dateString)
  {
    // Expects a month number as text; a non-numeric value throws a NumberFormatException here,
    // which is not caught.
    int monthNumber = Integer.parseInt(dateString);
    // Numbers outside 1 to 12 render blank.
    if ((monthNumber < 1) || (monthNumber > 12))
    {
      return "";
    }
    Vector monthVect = new Vector();
    String key = "ReportOutputViewMonthList";
    String monthListString = (String)labels.get(key);
    // The month names come from one label split on whitespace, so "3" returns the third token. The
    // label needs twelve single-word entries or elementAt fails.
    StringTokenizer st = new StringTokenizer(monthListString);
    while (st.hasMoreTokens())
    {
      monthVect.addElement(st.nextToken());
    }
    return (String)monthVect.elementAt(monthNumber - 1);
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: biGenerateOutputHeading(String, Hashtable)
  //////////////////////////////////////////////////////////////////////////////
  private String biGenerateOutputHeading(String reportID, Hashtable labels)
  {
    StringBuffer buffer = new StringBuffer();

    // Unlike generateOutputHeading, the title label key is the report id alone.
    buffer.append("   <H1>" + labels.get(reportID) + "</H1>\n");
    buffer.append("   <p>\n");

    return buffer.toString();
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: biGenerateOutputInputCriteria(String, Hashtable,Locale )
  //////////////////////////////////////////////////////////////////////////////
  private String biGenerateOutputInputCriteria(String reportID, Hashtable labels, Locale locale)
  {
    StringBuffer buffer = new StringBuffer("");
    Hashtable env = aReportDataBean.getEnv();
    // The "Time" entry is HTML-escaped before it is printed beside the "Report" label.
    String time = (String)env.get("Time");
    if (time != null)
    {
      time = UIUtil.toHTML(time);
    }

    // Read once so that the printed run date and time describe the same instant.
    Timestamp currentDateAndTime = TimestampHelper.getCurrentTime();

    buffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    buffer.append( "<b>" + labels.get("Report") + ":</b>  " + time + "<br>\n");
    // The description label key is the report id followed by "Description".
    buffer.append( "<b>" + labels.get("contextListColumn2Heading") + ":</b>  " + 
                   labels.get(reportID + "Description") + "<br>\n" );
	buffer.append("<b>" + labels.get("ReportOutputViewRunDateTitle") + ":</b> ");
	buffer.append(TimestampHelper.getDateFromTimestamp(currentDateAndTime, locale) + " ");
	buffer.append(TimestampHelper.getTimeFromTimestamp(currentDateAndTime) + "<BR>");
    buffer.append("</DIV>\n<BR><BR>\n");
    return buffer.toString();
  }


  ///////////////////////////////////////////////////////////////////////////////
  // METHOD: biGenerateHeaderInformation(String, Hashtable, HttpServletRequest)
  //////////////////////////////////////////////////////////////////////////////
  private String biGenerateHeaderInformation(String reportID, Hashtable labels, HttpServletRequest request)
          throws ServletException
  {
    // Same sequence as generateHeaderInformation, but a failure to get the store throws a
    // ServletException, which _jspService hands to the page context's error handling.
    cmdContext = (CommandContext)request.getAttribute("CommandContext");
    try
    {
      aStoreAccessBean = cmdContext.getStore();
    }
    catch(Exception e){ System.out.println("Can't get store... unable to continue.");throw new ServletException("Can't get store... unable to continue.", e);}
    try
    {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }
    catch(Exception e)
    {
      System.out.println("Cannot set requestProperties to null ...");
    }
    DataBeanManager.activate(aReportDataBean, request);

    aReportDataBean.getEnv();

    // Replacing the parameters here is what setColumnAttributes reads below.
    parameterObject = aReportDataBean.getUserDefinedParameters();
    // With no user-defined parameters the head is left empty and the column list is not rebuilt.
    if (parameterObject.isEmpty())
    {
      System.out.println("Parameter Object is empty... unable to continue.");
      return "";
    }
    setColumnAttributes(); // set up columnAttributes
    StringBuffer buffer = new StringBuffer();

    buffer.append("<STYLE type='text/css'>");
    buffer.append((String)parameterObject.get("THStyle"));
    buffer.append((String)parameterObject.get("TDStyle"));
    buffer.append("</STYLE>");
    // The page title label key is the report id alone.
    buffer.append("   <TITLE>" + labels.get(reportID) + "</TITLE>\n");
    generatePrintCancelButtonHandlers(buffer);

    return buffer.toString();
  }



  
public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
}

/**
 * Guards the one-time call to _jspx_init across requests.
 */
private static boolean _jspx_inited = false;

/**
 * Synchronized so that only one request at a time uses the shared instance fields, such as the
 * bean, the cursor and the column list.
 */
public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
{


    JspFactory _jspxFactory = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    Object _jspx_out = null;
    java.util.Stack _jspxState = new java.util.Stack();
    PageContext pageContext = null;

    try {
        // Checks the flag again inside the lock so that two threads arriving together run the
        // initializer only once.
        if (!_jspx_inited) {
            synchronized(this) {
                if (!_jspx_inited) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // The page context has no error page URL and no session, and uses an 8192-character buffer
        // with auto-flush.
        pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();

      out = pageContext.getOut();
      _jspx_out = out;


      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 
  response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  response.setHeader("Pragma","No-cache");
      out.write("\r\n");
  response.setDateHeader ("Expires", 0);
      out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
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
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");




      // Prefix for every report-specific label key on this page.
      final String reportID = "marketingContentOrdered";

      CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
      Locale locale = commandContext.getLocale();
      // All visible text is looked up in this locale's label table under the keys built in the
      // helper methods.
      Hashtable labels = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" />\r\n     ");

       // Must run before the other generators: it sets cmdContext and the store, activates the
       // bean and builds the column list that they all read.
       out.print(biGenerateHeaderInformation(reportID, labels, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");


       out.print(biGenerateOutputHeading(reportID, labels));
      out.write("\r\n      ");
 out.print(biGenerateOutputInputCriteria(reportID, labels, commandContext.getLocale()));
      out.write("\r\n      ");
 // Writes the table last, after the criteria block, using the columns built by the header step.
 out.print(generateOutputTable(reportID, labels, commandContext.getLocale()));
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch( Throwable t ) {
	// Output buffered so far is discarded before the error is handed to the page context, so no
	// partial report is sent with the error.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null)
	    pageContext.handlePageException( t );
        return;
    } finally {
	while(  !_jspxState.empty() )
	    ((javax.servlet.jsp.tagext.Tag)_jspxState.pop()).release();
	// The page context is released on every path, including after an error.
	if (_jspxFactory != null)
	    _jspxFactory.releasePageContext(pageContext);
    }
  }



}
