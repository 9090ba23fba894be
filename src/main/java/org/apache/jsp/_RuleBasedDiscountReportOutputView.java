/*
 * Renders an HTML report of rule-based discount data. It activates a report data bean from the
 * request, turns the bean's user-defined parameters into per-column display attributes, then
 * writes a head section, a heading, an input-criteria block and a data table. _jspService fixes
 * the order: generateHeaderInformation must run first, because it sets the command context, store
 * bean, parameterObject and columnAttributes that the later generators and formatters read. While
 * rows and columns are walked, each column's merged attributes are kept in
 * currentColumnAttributes, so the small getters and the format methods read the active column
 * without taking it as an argument. This state lives in instance fields, and the service method is
 * synchronized, so one instance builds one report at a time.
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
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _RuleBasedDiscountReportOutputView extends HttpJspBase {


    /**
     * Store of the command context, set in generateHeaderInformation and passed to the monetary
     * formatter when currency cells are rendered.
     */
    StoreAccessBean aStoreAccessBean = null;
    /**
     * One data bean reused by every request. generateHeaderInformation reactivates it each time,
     * and its rows, env table and user parameters feed every generator below.
     */
    ReportDataBean aReportDataBean = new ReportDataBean();
    /**
     * Taken from the request attribute in generateHeaderInformation. getFormattedAmount reads
     * currency and language from it, so it must be set before the table is built.
     */
    CommandContext cmdContext = null;
    /**
     * Holds the bean's user-defined parameters. The code reads the keys columnDefaultAttributes,
     * columns, spaceBetweenColumns, THStyle and TDStyle from it.
     */
    Hashtable parameterObject = new Hashtable();
    /**
     * Holds one merged attribute Hashtable per column, in column order, rebuilt by
     * setColumnAttributes for each request.
     */
    Vector columnAttributes = new Vector();
    /**
     * Attributes of the column being rendered. Every get helper reads this field, so the heading
     * or row loop must assign it before those helpers run.
     */
    Hashtable currentColumnAttributes = null;
    private static final boolean DEBUG_ON = false;

    /**
     * Builds columnAttributes by copying the shared defaults first and the column's own entries
     * second, so a column key replaces a default of the same name. For example, a default
     * maxEntryLength of 20 and a column value of 10 gives 10. Both columnDefaultAttributes and
     * columns must be present in parameterObject.
     */
    private void setColumnAttributes() {
        Hashtable commonColumnAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
        Vector columns = (Vector) parameterObject.get("columns");

        // The Vector lives on the instance and survives between requests, so old entries are
        // cleared first; otherwise each request would append another full set of columns.
        if (columnAttributes != null) {
            columnAttributes.removeAllElements();
        }

        for (int i = 0; i < columns.size(); i++) {
            Hashtable thisColumnAttributes = new Hashtable();
            Hashtable thisColumn = (Hashtable) columns.elementAt(i);
            {Enumeration e = commonColumnAttributes.keys();
             for (; e.hasMoreElements() ;) {
                String mapKey = (String) e.nextElement();
                thisColumnAttributes.put(mapKey, commonColumnAttributes.get(mapKey));
            }}

            {Enumeration e = thisColumn.keys();
             for (; e.hasMoreElements() ;) {
                String mapKey = (String) e.nextElement();
                thisColumnAttributes.put(mapKey, thisColumn.get(mapKey));
            }}

            // add this column's, now custom, attributes to columnAttributes
            columnAttributes.addElement(thisColumnAttributes);

        }

    }

    /**
     * Appends one data cell and one spacer cell for the active column to the row buffer. When
     * displayInReport is false it appends nothing, matching the heading row, which skips the same
     * columns, so cells stay aligned. The column comes from currentColumnAttributes; the
     * currentColumn argument is not read.
     */
    private void retrieveColumnEntryString(StringBuffer columnEntryString, Hashtable reportsResourceStrings, int currentRow, int currentColumn, Locale locale) {
        // The value is looked up by the column's columnKey string, before the display check.
        String unformattedValue = aReportDataBean.getValue(currentRow, getColumnKey());

        if (getDisplayInReport().equalsIgnoreCase("false")) {
            return;
        }

        // The columnOptions attribute is inserted verbatim as attributes of the TD tag.
        columnEntryString.append("<TD "+getColumnOptions()+">");

        // Only format and print non-blank fields
        columnEntryString.append(formatColumnEntry(currentRow,currentColumnAttributes, reportsResourceStrings, unformattedValue,locale));

        // The empty spacer cell mirrors the heading's spacer TH, so each value sits under its
        // title.
        columnEntryString.append("</TD><TD>&nbsp;</TD>" + System.getProperty("line.separator"));

        return;
    }

    /**
     * Builds one TR for a data row, styled list_row1 when the flag is true and list_row2
     * otherwise. generateOutputTable flips the flag after each row, so rows alternate 1, 2, 1, 2.
     */
    private String retrieveRowString(Hashtable reportsResourceStrings, int currentRow, Locale locale, boolean isStyleRow1And3) {
        StringBuffer returnString = new StringBuffer();
        String rowStyle = "list_row1";

        if (!isStyleRow1And3) {
            rowStyle = "list_row2";
        }

        returnString.append("<TR CLASS=" + rowStyle + ">" + System.getProperty("line.separator"));
        for (int currentColumn = 0; currentColumn < columnAttributes.size(); currentColumn++) {
            // Must be assigned before retrieveColumnEntryString, whose getters read this field
            // rather than a parameter.
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(currentColumn);
            retrieveColumnEntryString(returnString, reportsResourceStrings, currentRow, currentColumn,locale);
        }
        returnString.append("</TR>" + System.getProperty("line.separator"));
        return returnString.toString();
    }

    /**
     * Builds the header TR. Each displayed column gets an underlined TH holding the localized
     * title found under its columnName, followed by a spacer TH whose width is the
     * spaceBetweenColumns parameter.
     */
    private String retrieveHeadingRowString(Hashtable reportsResourceStrings) {
        StringBuffer headingRowString = new StringBuffer();
        headingRowString.append("<TR CLASS=list_header>" + System.getProperty("line.separator"));

        for (int currentColumn = 0; currentColumn < columnAttributes.size(); currentColumn++) {
            // Sets the active column so the getters below read this column's attributes.
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(currentColumn);

            // The same displayInReport test as the data cells, so headings and cells skip the same
            // columns.
            if (!getDisplayInReport().equalsIgnoreCase("false")) {
                headingRowString.append("<TH "+getHeadingAlignmentOption(getColumnType())+"><u>");
                headingRowString.append((String) reportsResourceStrings.get(getColumnName()));
                headingRowString.append("</u></TH>"+
                                        "<TH WIDTH=" + (String) parameterObject.get("spaceBetweenColumns") + " NOWRAP>&nbsp;</TH>" + System.getProperty("line.separator"));
            }
        }

        headingRowString.append("</TR>" + System.getProperty("line.separator"));
        return headingRowString.toString();
    }

    /**
     * The argument is the column type. String and enumeration, in any case, align LEFT, any other
     * non-null type aligns RIGHT, and null stays LEFT. For example, currency yields NOWRAP
     * VALIGN=BOTTOM ALIGN=RIGHT.
     */
    private String getHeadingAlignmentOption(String columnCaption) {
        String returnAlignOption = "LEFT";

        if (columnCaption != null) {
            if (columnCaption.equalsIgnoreCase("String")) {
                returnAlignOption = "LEFT";
            }
            else if (columnCaption.equalsIgnoreCase("enumeration")) {
                returnAlignOption = "LEFT";
            }
            else {
                returnAlignOption = "RIGHT";
            }
        }

        returnAlignOption = "NOWRAP VALIGN=BOTTOM ALIGN=" +returnAlignOption;
        return returnAlignOption;
    }

    /**
     * Reads any key from the active column. getMappedValue passes a data value as the key, and
     * getFormattedAmount passes currencySymbolColumn.
     */
    private String getColumnAttribute(String columnAttribute) {
        return (String) currentColumnAttributes.get(columnAttribute);
    }

    private String getColumnName() {
        return (String) currentColumnAttributes.get("columnName");
    }

    private String getDisplayInReport() {
        return (String) currentColumnAttributes.get("displayInReport");
    }

    /**
     * formatColumnEntry parses this with Integer.parseInt on its string path, so string-typed
     * columns need a numeric maxEntryLength.
     */
    private String getMaxEntryLength() {
        return (String) currentColumnAttributes.get("maxEntryLength");
    }

    private String getColumnType() {
        return (String) currentColumnAttributes.get("columnType");
    }

    private String getColumnKey() {
        return (String) currentColumnAttributes.get("columnKey");
    }


    private String getColumnOptions() {
        return (String) currentColumnAttributes.get("columnOptions");
    }


    /**
     * Appends a script defining printButton, cancelButton and okButton. printButton focuses and
     * prints the parent's CONTENTS frame, and the other two both call top.goBack.
     */
    private void generatePrintCancelButtonHandlers(StringBuffer everything) {
        everything.append("   <SCRIPT>" +
                          System.getProperty("line.separator"));
        everything.append("      function printButton()" + System.getProperty("line.separator"));
        everything.append("      {" + System.getProperty("line.separator"));
        everything.append("         parent.CONTENTS.window.focus();"+ System.getProperty("line.separator"));
        everything.append("         parent.CONTENTS.window.print();" + System.getProperty("line.separator"));
        everything.append("      }" + System.getProperty("line.separator"));

        everything.append("      function cancelButton()" + System.getProperty("line.separator"));
        everything.append("      {" + System.getProperty("line.separator"));
        everything.append("         top.goBack();" + System.getProperty("line.separator"));
        everything.append("      }" + System.getProperty("line.separator"));

        everything.append("      function okButton()" + System.getProperty("line.separator"));
        everything.append("      {" + System.getProperty("line.separator"));
        everything.append("         top.goBack();" + System.getProperty("line.separator"));
        everything.append("      }" + System.getProperty("line.separator"));

        everything.append("   </SCRIPT>" +
                          System.getProperty("line.separator"));

        return;

    }

    /**
     * Returns the H1 title and a description line. The env value reportType picks the description:
     * Revenue selects the key ending ReportRevenueDescription, any other non-null value the one
     * ending ReportVolumeDescription, and null leaves the description empty. With reportName
     * RuleBasedDiscount and type Revenue, the key is RuleBasedDiscountReportRevenueDescription.
     */
    private String generateOutputHeading(String reportName, Hashtable reportsResourceStrings) 
    {
        StringBuffer everything = new StringBuffer();
        String reportType = (String) aReportDataBean.getEnv().get("reportType");
        String description = "";
        // The else binds to the inner if, so it applies only to non-null types other than Revenue.
        if(reportType != null)
            if(reportType.equals("Revenue"))
                description = (String)reportsResourceStrings.get(reportName +"ReportRevenueDescription");
            else
                description = (String)reportsResourceStrings.get(reportName +"ReportVolumeDescription");

        //Page Heading
        everything.append("   <H1>" +
                          (String) reportsResourceStrings.get(reportName + "ReportOutputViewTitle") +
                          "</H1>" +
                          System.getProperty("line.separator"));

        //Description text
        everything.append("   " + description + 
                          System.getProperty("line.separator"));
        
         //Paragraph with a line break
        everything.append("   <p>" +
                          System.getProperty("line.separator"));

        return everything.toString();
    }
    /**
     * Description: generateOutputInputCriteria()- Populates/Formats the Input criteria's table on the report JSP
     *              which can be one or more of the input parameters such as account lists, contracts, dates etc
     * @param reportName java.lang.String Name of the report
     * @param reportsResourceStrings java.util.Hashtable list of properties
     */
    private String generateOutputInputCriteria(String reportName, Hashtable reportsResourceStrings, Locale locale) 
    {
        // Each criterion line is added only when its env entry exists, giving a block that lists
        // just the inputs the report was run with.
        StringBuffer everything = new StringBuffer("");
        Hashtable env = aReportDataBean.getEnv();


        // Name lists are HTML-escaped before output; numeric and date values are not escaped, but
        // are parsed and reformatted below.
        String fulfillmentCenterNames = (String) env.get("FulfillmentCenterNames");
        if (fulfillmentCenterNames != null)
            fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);

        String inventoryAdjustmentCodeNames = (String) env.get("InventoryAdjustmentCodeNames");
        if (inventoryAdjustmentCodeNames != null)
            inventoryAdjustmentCodeNames = UIUtil.toHTML(inventoryAdjustmentCodeNames);

        String vendorNames = (String) env.get("VendorNames");
        if (vendorNames != null)
            vendorNames = UIUtil.toHTML(vendorNames);
        String itemsSelected = (String) env.get("ItemsSelected");
        if (itemsSelected != null)
            itemsSelected = UIUtil.toHTML(itemsSelected);
        // When present, daysWaited, days and percentage must parse as long. Otherwise Long.valueOf
        // throws, and the exception reaches the page exception handler in _jspService.
        String daysWaited = (String) env.get("DaysWaited");

        String startDate = (String) env.get("StartDate");
        String endDate = (String) env.get("EndDate");
        String days = (String) env.get("Days");
        String percentage = (String) env.get("Percentage");

        String accountListNames = (String) env.get("accountListNames");
        if (accountListNames != null)
            accountListNames = UIUtil.toHTML(accountListNames);

        String contractListNames = (String) env.get("ContractListNames");
        if (contractListNames != null)
            contractListNames = UIUtil.toHTML(contractListNames);

        // The run time is taken at render time, not read from the bean.
        Timestamp generateTime = TimestampHelper.getCurrentTime();

        everything.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">"+
                           System.getProperty("line.separator"));

        // Each present criterion is written as a bold localized title, a space, the value and a
        // line break.
        if (accountListNames != null) {
            everything.append("<b>" + (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
            everything.append(accountListNames + "<BR>");
        }

        if (contractListNames != null) {
            everything.append( "<b>" + (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
            everything.append(contractListNames + "<BR>");
        }
        
        if (fulfillmentCenterNames != null) {
            everything.append( "<b>" + (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaFFCTitle") + "</b> ");
            everything.append(fulfillmentCenterNames + "<BR>");
        }

        if (inventoryAdjustmentCodeNames != null) {
            everything.append( "<b>" + (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaIACTitle") + "</b> ");
            everything.append(inventoryAdjustmentCodeNames + "<BR>");
        }

        if (vendorNames != null) {
            everything.append("<b>" + (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaVendorTitle") + "</b> ");
            everything.append(vendorNames + "<BR>");
        }

        if (itemsSelected != null) {
            everything.append( "<b>" + (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaItemTitle") + "</b> ");
            everything.append(itemsSelected + "<BR>");
        }

        if (daysWaited != null) {
            everything.append( "<b>" +  (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaDaysTitle") + "</b> ");
            // Uses the locale's grouping; for example, 1500 prints as 1,500 in an English locale.
            everything.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaited)) + "<BR>");
        }
        
        if (days != null) {
            everything.append( "<b>" + (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaDayTitle") + "</b> ");
            // The day count is followed by the shared ReportDays text, so 7 prints as 7 and that
            // word.
            everything.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days)) + " " + 
                                  (String) reportsResourceStrings.get("ReportDays") + "<BR>");
        }

        if (percentage != null) {
            everything.append( "<b>" + (String) reportsResourceStrings.get(reportName + "ReportInputCriteriaPercentageTitle") + "</b> ");
            // The value is formatted as a whole number with a percent sign appended, so 50 prints
            // as 50%.
            everything.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage)) + "%" + "<BR>");
        }

        // Only startDate is tested, so endDate must be present whenever startDate is;
        // getFormattedDate trims its argument and fails on null. These titles use fixed RBD keys
        // rather than keys built from reportName.
        if (startDate != null) {
            everything.append( "<b>" +  (String) reportsResourceStrings.get("RBDReportRevenueColumnTitle1") + "</b> : ");
            everything.append( getFormattedDate(startDate, locale) + "<BR>" );
            everything.append( "<b>" + 
                              (String)reportsResourceStrings.get("RBDReportRevenueColumnTitle2") + "</b> : ");
            everything.append( getFormattedDate(endDate, locale) + "<BR><BR>" );
        }
        // The run date and time always close the criteria block, even when no criteria were
        // present.
        everything.append( "<b>" + (String) reportsResourceStrings.get(reportName + "ReportOutputViewRunDateTitle")+"</b> ");
        everything.append( TimestampHelper.getDateFromTimestamp(generateTime,locale)+" ");
        everything.append( TimestampHelper.getTimeFromTimestamp(generateTime)+"<BR>");

        everything.append("   </DIV>"+
                          System.getProperty("line.separator")+
                          "  <BR><BR>"+
                          System.getProperty("line.separator"));
        return everything.toString();
    }
    /**
     * Description: generateOutputTable() - Generates / Populates the HTML table of Report for display on the report JSP
     * @param reportName String Name of the report
     * @param reportsResourceStrings Hashtable list of properties
     * @return String Populated HTML table
     */
    private String generateOutputTable(String reportName, Hashtable reportsResourceStrings, Locale locale) 
    {
        // Wraps the heading row and all data rows in one table; the row count comes from the bean
        // activated in generateHeaderInformation.
        StringBuffer everything = new StringBuffer("");
        int currentRow, totalNumberOfRows;
        totalNumberOfRows = aReportDataBean.getNumberOfRows();

        everything.append("<TABLE CELLSPACING=0 CELLPADDING=0>" + System.getProperty("line.separator"));
        everything.append(retrieveHeadingRowString(reportsResourceStrings));

        // Starting at true gives row 0 the list_row1 style; the flag then flips after every row.
        boolean rowStyleFlag = true;
        for (currentRow = 0; currentRow < totalNumberOfRows; currentRow++) {
            everything.append(retrieveRowString(reportsResourceStrings, currentRow,locale,rowStyleFlag));
            rowStyleFlag = !rowStyleFlag;
        }
        everything.append("</TABLE>" + System.getProperty("line.separator"));

        // With zero rows, the table still contains its header row, and a bold no-data message
        // follows it.
        if (totalNumberOfRows == 0) {
            everything.append("<P alian=center><B>");
            everything.append((String) reportsResourceStrings.get("ReportOutputViewNoDataRetrieved"));
            everything.append("</B></P>");
        }

        return everything.toString();
    }


      /**
      * Retrieves the report data bean information/parameters and Header
      * @param reportName String Name of the report
      * @param reportsResourceStrings Hashtable list of properties
      * @param request HttpServletRequest Servlet request information
      * @return String Generated report header info
      * @throws javax.servlet.ServletException If a servlet exception occurs
      */
      private String generateHeaderInformation(String reportName, Hashtable reportsResourceStrings, HttpServletRequest request) throws ServletException 
      {
        // Throws when the store cannot be read, and returns an empty header when the bean has no
        // user-defined parameters. In that case setColumnAttributes is skipped, so the table
        // built later uses whatever columnAttributes already holds.
        cmdContext = (CommandContext)request.getAttribute("CommandContext");
        // Any failure reading the store becomes a ServletException carrying the cause, which stops
        // the page before any report content is built.
        try {
            aStoreAccessBean = cmdContext.getStore();
        } catch (Exception e) { throw new ServletException("Can't get store... unable to continue.", e);}
        // Any exception from clearing the request properties is swallowed, so activation below
        // still runs.
        try { ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);} catch(Exception e) {}
        // Activation fills the bean from this request; its parameters, env and rows are read only
        // after this call.
        DataBeanManager.activate(aReportDataBean, request);
        parameterObject = aReportDataBean.getUserDefinedParameters();
        if (parameterObject.isEmpty()) { return ""; }
        // Must precede generateOutputTable, which walks columnAttributes for both the heading and
        // the data rows.
        setColumnAttributes();
        StringBuffer everything = new StringBuffer();
        
        //STYLE 
        everything.append("<STYLE type='text/css'>");
        // Style text from the parameters is inserted raw; a missing key appends the literal text
        // null, as StringBuffer does for a null String.
        everything.append((String)parameterObject.get("THStyle"));
        everything.append((String)parameterObject.get("TDStyle"));
        everything.append("</STYLE>");
        
        
        everything.append("   <TITLE>" +
                           (String) reportsResourceStrings.get(reportName+"ReportOutputViewTitle") +
                           "</TITLE>" +
                           System.getProperty("line.separator"));

        // The button handlers go inside the HEAD output, after the TITLE element.
        generatePrintCancelButtonHandlers(everything);

        return everything.toString();
    }

    /**
     * formatColumnEntry() - Generate the column entry in a localized String
     * @param columnAttribute Hashtable list of column attributes
     * @param reportsResourceStrings Hashtable list of properties
     * @param columnEntry String Current column entry
     * @return String The formatted column entry
     */
    private String formatColumnEntry(int currentRow, Hashtable columnAttribute, Hashtable reportsResourceStrings, String columnEntry, Locale locale) {

        // A null value renders as an empty cell.
        if (columnEntry == null) {
            return "";
        }

        columnEntry = columnEntry.trim();

        // Dispatch is on columnType, compared without case; a null columnType throws here. Any
        // unlisted type falls through to string handling, which cuts the text to maxEntryLength
        // characters and then HTML-escapes it. For example, with maxEntryLength 5, Spring Sale
        // becomes Sprin.
        if (getColumnType().equalsIgnoreCase("date")) {
            return getFormattedDate(columnEntry,locale);
        } else if (getColumnType().equalsIgnoreCase("month")) {
            return getFormattedMonth(reportsResourceStrings, columnEntry);
        } else if (getColumnType().equalsIgnoreCase("currency")) {
            return getFormattedAmount(columnEntry, currentRow);
        } else if (getColumnType().equalsIgnoreCase("integer")) {
            return getFormattedNumber(reportsResourceStrings, columnEntry, true,locale);
        } else if (getColumnType().equalsIgnoreCase("decimal")) {
            return getFormattedNumber(reportsResourceStrings, columnEntry, false,locale);
        } else if (getColumnType().equalsIgnoreCase("enumeration")) {
            return getMappedValue(reportsResourceStrings, columnEntry,locale);
        }
        // by default assume column type as "string"
        return UIUtil.toHTML(columnEntry.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), columnEntry.length())));
    }

    /**
     * getMappedValue() - maps to a value from the list of possible enumerated values of a field
     * and if found returns the corresponding value from the reportResourcesStrings
     * @param reportsResourceStrings Hashtable list of properties
     * @param mapFromCode String Current column entry
     * @return String the mapped value of a field
     */
    private String getMappedValue(Hashtable reportsResourceStrings, String mapFromCode,Locale locale) {
        // The data value itself is used as an attribute key of the current column, and the
        // attribute found is then used as a resource key. For example, a column attribute
        // A=ActiveText shows the text stored under ActiveText for data value A.
        String mapToCode = getColumnAttribute(mapFromCode);
        // A value with no mapping shows the shared undefined-value text instead of the raw code.
        if (mapToCode == null) {
            return (String) reportsResourceStrings.get("ReportOutputViewEnumerationValueUndefined");
        } else {
            return (String) reportsResourceStrings.get(mapToCode);
        }

    }


    /**
     * getFormattedAmount() - Formats and returns the price/revenue amounts of certain columns
     * @param someNumberStr String Amount in String format
     * @param currentRow int Row of the report the amount belongs to
     * @return String Formatted price/revenue column information
     */
    public String getFormattedAmount(String someNumberStr, int currentRow) {
        // Null or empty input gives an empty string. A non-numeric value makes the BigDecimal
        // constructor throw outside the try, so that exception leaves this method.
        if ((someNumberStr != null) && (someNumberStr.length() > 0)) {
            BigDecimal amount = new BigDecimal(someNumberStr);

            try {
                // take the currency from the column named by "currencySymbolColumn", else from the command context
                String currencyColumnKeyStr = getColumnAttribute("currencySymbolColumn");
                // The currency comes either from the context, for the whole report, or from
                // another cell of the same row, per row.
                String theCurrencySymbol = null;
                if (currencyColumnKeyStr == null) {

                    theCurrencySymbol = cmdContext.getCurrency();
                } else {
                    // The first character of the attribute is dropped and the rest parsed as a
                    // column index; for example, C3 reads column 3 of the current row.
                    int currencyColumnKey = Integer.parseInt(currencyColumnKeyStr.substring(1));
                    // the referenced column is not checked to be of type "currency"
                    theCurrencySymbol = aReportDataBean.getValue(currentRow, currencyColumnKey);
                }

                // Formatting uses the store and the context language. Any failure in this block,
                // including a bad column reference, yields an empty cell.
                MonetaryAmount m = new MonetaryAmount(amount, theCurrencySymbol);
                FormattedMonetaryAmountDataBean strAmountObj = new FormattedMonetaryAmountDataBean(m, aStoreAccessBean, cmdContext.getLanguageId());
                someNumberStr = strAmountObj.toString();
            } catch (Exception e) {
                someNumberStr = "";
            }
        } else {
            someNumberStr = "";
        }
        return someNumberStr;
    }


    /**
     * getFormattedNumber() - Formats and returns a localized integer or decimal value of certain columns
     * @param reportsResourceStrings Hashtable list of properties
     * @param someNumberStr String Number in String format
     * @param intValue boolean true to format as an integer, false as a decimal
     * @return String Formatted number
     */
    public String getFormattedNumber(Hashtable reportsResourceStrings, String someNumberStr, boolean intValue, Locale locale) {

        // Each optional digit setting of the active column overrides the locale default only when
        // present; otherwise the locale defaults apply.
        NumberFormat nf = NumberFormat.getNumberInstance(locale);
        String minimumFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
        String maximumFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
        String minimumIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
        String maximumIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

        try {
            // Integer columns apply only the integer-digit settings, and fraction settings are
            // ignored.
            if (intValue) {
                nf.setParseIntegerOnly(true);
                if (minimumIntegerDigits != null)
                    nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                if (maximumIntegerDigits != null)
                    nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
                // Long.valueOf rejects fractional text, so a value like 12.5 in an integer column
                // shows the invalid-number text.
                someNumberStr = nf.format(Long.valueOf(someNumberStr));
            } else {
                nf.setParseIntegerOnly(false);
                if (minimumIntegerDigits != null)
                    nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                if (maximumIntegerDigits != null)
                    nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
                if (minimumFractionDigits != null)
                    nf.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
                if (maximumFractionDigits != null)
                    nf.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
                // For example, with maximum fraction digits 2, 3.14159 formats as 3.14 in an
                // English locale.
                someNumberStr = nf.format(Double.valueOf(someNumberStr));
            }
        } catch (Exception e) {
            // Any parse or setting failure, such as a non-numeric digit attribute, replaces the
            // value with the localized invalid-number text.
            someNumberStr = (String) reportsResourceStrings.get("ReportOutputViewRunInvalidNumberOrFormat");
        }
        return someNumberStr;
    }


    /**
     * Description: getFormattedDate() - returns a localized date value
     * @param someDateStr java.lang.String Date in string format
     * @return String Localized date string
     */
    public String getFormattedDate(String someDateStr,Locale locale)
    {
        String trimmed_Str = someDateStr.trim();
        // A fixed time appended when the input carries no time part, so the string converter
        // receives a full timestamp.
        String suffix = " 00:00:01.000000000";  //default
        int indx = 0;

        // Input containing a space is passed through unchanged. A plain date such as 1997-11-2
        // gets the suffix appended. A value with a dot but no space is cut at its last hyphen
        // first; for example, 2002-05-01-12.30.00.000000 becomes 2002-05-01 plus the suffix.
        if ( (trimmed_Str.indexOf(' ')) < 0 ) {
            if ( (trimmed_Str.indexOf('.')) < 0 )
                indx = trimmed_Str.length();    //just a date,eg. 1997-11-2
            else
                indx = trimmed_Str.lastIndexOf('-');  //add default time at the end
            trimmed_Str = trimmed_Str.substring(0, indx) + suffix;
        }
        return TimestampHelper.getDateFromTimestamp( ECStringConverter.StringToTimestamp(trimmed_Str), locale );
    }

    /**
     * getFormattedMonth() - Formats and returns a String representation of the month provided in an integer format
     * ( 1 - 12)
     * @param reportsResourceStrings Hashtable The reportsResourceStrings
     * @param someNumStr String The month in a number format
     * @return String Formatted month String
     */
    public String getFormattedMonth(Hashtable reportsResourceStrings, String someNumStr) 
    {
        // Non-numeric input throws NumberFormatException; numbers outside 1 to 12 give an empty
        // string.
        int month = Integer.parseInt(someNumStr);
        if (month < 1 || month > 12)
            return "";

        StringTokenizer words; 
        Vector tokens = new Vector();;
       
        // Month names are the whitespace-separated tokens of ReportOutputViewMonthList, taken in
        // order, so month 3 returns the third token. A name containing a space would shift every
        // later month.
        words = new StringTokenizer((String) reportsResourceStrings.get("ReportOutputViewMonthList"));
        while(words.hasMoreTokens()) 
            tokens.addElement(words.nextToken());

        return (String)tokens.elementAt(month - 1);
    }

    
    /**
     * Static, so the one-time init below runs once per loaded class rather than once per instance.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init()
        throws JspException
    {
    }

    public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;


        try {
            // The flag is checked again inside the lock, so _jspx_init runs once even if two
            // threads reach it together.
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
            // Obtains a page context with a session, no error page URL, and an 8192-byte buffer
            // that flushes itself when full.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor Ltd. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor Ltd. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");


/*
 * This is the HTML UI for running a RuleBasedDiscount
 * Report
 */



            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");



            // The whole report depends on this request attribute. When it is absent, only a
            // console message is produced and no report body is written.
            CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

  // Check if the commandContext is null. This should not happen.
  if (commandContext == null) {
    System.out.println("commandContext is null");
  }	else {


    // Load the application and messages resource bundles.
     Hashtable reportsResourceStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
     // A missing bundle is only logged; generateHeaderInformation then fails when it looks up the
     // title in it.
     if (reportsResourceStrings == null) {
        System.out.println("!!!! Reports resouces bundle is null");
     }

     // This second bundle supplies the heading, criteria titles and column texts for everything
     // inside BODY; the first bundle is used only for the HEAD title.
     Hashtable reportsResourceStrings2 = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", commandContext.getLocale());
     if (reportsResourceStrings2 == null) {
        System.out.println("ePromotion resource bundle is null");
     }

     String cssFile = UIUtil.getCSSFile(commandContext.getLocale());

     // The cache-control header and an expiry date in the past make browsers fetch a fresh report
     // each time rather than reuse a cached one.
     String head = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"   +
               System.getProperty("line.separator") +
               "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>"    +
               System.getProperty("line.separator") +
               "   <link rel=stylesheet href="  + cssFile + " type=\"text/css\">"    +
               "   <STYLE type=\"text/css\">"                                           +
               System.getProperty("line.separator") +
               "      .selectWidth {width:300px;}"                                      +
               System.getProperty("line.separator") +
               "   </STYLE>";

            out.write("\r\n\r\n\r\n");
            out.write("\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor Ltd. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
            out.write("\r\n\r\n");

 /**
  * This is the name of this particular report implementation
  * This name is used for looking up html elements in
  * in the properties file
  */
    String reportName = "RuleBasedDiscount";


            out.write("\r\n\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n     ");
            out.print(head);
            out.write("\r\n     ");
            // This call must run before the body generators, because it activates the bean and
            // sets the fields they read.
            out.print(generateHeaderInformation(reportName, reportsResourceStrings, request));
            out.write("\r\n   </HEAD>\r\n\r\n   <BODY CLASS=content ONLOAD=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
            // Heading and criteria both read the bean's env, which is available only after the
            // activation above.
            out.print(generateOutputHeading(reportName, reportsResourceStrings2));
            out.write("\r\n      ");
            out.print(generateOutputInputCriteria(reportName, reportsResourceStrings2,commandContext.getLocale()));
            out.write("\r\n      ");
            // The table is written last and relies on the columnAttributes built during header
            // generation.
            out.print(generateOutputTable(reportName, reportsResourceStrings2, commandContext.getLocale()));
            out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n\r\n");
  } // cmdContext == null
        } catch (Throwable t) {
            // On any failure, buffered output is discarded so that partial report HTML is not
            // sent; handlePageException then processes the throwable.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released in every case, including after an exception.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
