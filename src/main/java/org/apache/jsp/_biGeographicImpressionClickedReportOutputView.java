/*
 * Renders the HTML output page of a business-intelligence report whose identifier is fixed in
 * _jspService. The report data bean is activated from the request, its user-defined parameters are
 * read, and per-column attribute tables are built by merging defaults with each column's own
 * settings. These tables drive a heading row and one table row per data row, with each cell
 * formatted by its column type (date, month, currency, integer, decimal, enumeration or string).
 * The helpers share instance fields: the data bean, parameters, column list, current column,
 * command context and store. The header-information step must run before the table, because it
 * activates the bean and fills the column list, and the column getters read whichever column the
 * row and heading loops last set as current.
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
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _biGeographicImpressionClickedReportOutputView extends HttpJspBase {


    static final String fHeader = "";



    /**
     * Store taken from the command context in the header-information step; used later as the store
     * argument when currency amounts are formatted.
     */
    StoreAccessBean aStoreAccessBean = null;
    /**
     * One bean per servlet instance, so it is reactivated from each request rather than created
     * per request.
     */
    ReportDataBean aReportDataBean   = new ReportDataBean();
    /**
     * Request's command context, stored by the header-information step; the currency fallback and
     * the language id for amount formatting come from it.
     */
    CommandContext cmdContext        = null;

    /**
     * Replaced by the bean's parameters on each request; the keys read here are
     * "columnDefaultAttributes", "columns", "THStyle" and "TDStyle".
     */
    Hashtable parameterObject        = new Hashtable();  /* user-defined parameters of the report */
    /**
     * Holds one merged table per entry of the "columns" parameter, in the same order; an entry's
     * index becomes the COL id shared by its heading and cells.
     */
    Vector columnAttributes          = new Vector();     /* column attributes of displayed report columns */
    /**
     * Column that every get*() helper below reads; the heading and row loops must set it before
     * those helpers are called for a column.
     */
    Hashtable currentColumnAttributes = null;

/**
 * Builds one table per column by copying every default attribute and then overlaying the column's
 * own entries, so column values win. For example, a default displayInReport of "true" and a column
 * value of "false" give "false" for that column. If either parameter key is missing, the loop
 * fails on a null reference.
 */
private void setColumnAttributes () {

    Hashtable defaultColumnAttributes;
    Vector columnList;

    defaultColumnAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
    columnList = (Vector) parameterObject.get("columns");

    // The vector lives on the servlet instance, so the previous request's columns are cleared
    // before this request's columns are added.
    if (columnAttributes != null) {
        columnAttributes.removeAllElements();
    }
    for (int i=0;i < columnList.size();i++) {
        Hashtable colEntry = new Hashtable();
        Hashtable currentEntry = (Hashtable) columnList.elementAt(i);
        for (Enumeration enumer = defaultColumnAttributes.keys(); enumer.hasMoreElements();) {
            String key = (String) enumer.nextElement();
            colEntry.put(key,defaultColumnAttributes.get(key));
        }

        // This runs after the defaults are copied, so any key present in both places takes the
        // column's value.
        for (Enumeration enumer = currentEntry.keys(); enumer.hasMoreElements();) {
            String key = (String) enumer.nextElement();
            colEntry.put(key,currentEntry.get(key));
        }

        columnAttributes.addElement(colEntry);
    }
}

/**
 * Appends one TD cell for the current column and row. A column with displayInReport "false" emits
 * nothing. Otherwise the cell may open a javascript link to top.setContent, passing a title looked
 * up in the headings table and a URL with a query string built from the link parameters. The
 * formatted value from formatColumnEntry follows.
 */
private void retrieveColumnEntryString (StringBuffer outputBuffer,Hashtable headings,
                                        int rowNumber,int colNumber,Locale locale) {

    String colKeyValue;
    String entryString;
    Vector colParams;

    // The row value is read through the column's key before the visibility check, so the same
    // value serves both link parameters and cell text.
    colKeyValue = aReportDataBean.getValue(rowNumber,getColumnKey());
    entryString = null;
    if (getDisplayInReport().equalsIgnoreCase("false"))
        return;
    // colNumber counts hidden columns too, so this headers value matches the TH id that the
    // heading row gave the same column index.
    outputBuffer.append(new StringBuffer().append("<TD headers=\"COL").append(colNumber).append("\" ").append(getColumnOptions()).append(">").toString());
    if (currentColumnAttributes.containsKey("columnLink") ) {
        Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
        if (columnLink != null) {
            String url = (String) columnLink.get("url");
            outputBuffer.append("<a href=\"javascript:top.setContent('");
            String stitle = (String) columnLink.get("title");
            // The link's "title" attribute is a key into the headings table, not literal text; the
            // looked-up text is escaped for JavaScript.
            String cell = (String)headings.get(stitle);
            outputBuffer.append(UIUtil.toJavaScript(cell));
            outputBuffer.append("','");
            outputBuffer.append(url);
            // Each parameter is a table with "name" and "value"; the three branches below decide
            // where the value comes from.
            colParams = Util.convertToVector(columnLink.get("parameters"));
            if (colParams != null) {
                outputBuffer.append("?");
                // Placeholder that stands for this row's key value, such as "$3$" when the column
                // key is "3".
                String columnKey = "$" + currentColumnAttributes.get("columnKey") + "$";
                Hashtable paramHash = null;
                Enumeration params = colParams.elements();
                while (params.hasMoreElements()){
                    paramHash = (Hashtable) params.nextElement();
                    if (paramHash!=null) {
                        String paramName = (String) paramHash.get("name");
                        String paramValue = (String) paramHash.get("value");
                        if (paramName != null) {
                            if (paramValue != null) {
                                // An empty value means "use the report environment value stored
                                // under the same name", escaped for JavaScript and HTML.
                                if (paramValue.equals("")) {
                                    Hashtable envToken = aReportDataBean.getEnv();
                                    outputBuffer.append(new StringBuffer().append(paramName).append("=").toString());

                                    String paramEnvValue = (String) envToken.get(paramName);
                                    outputBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript(paramEnvValue)));
                                } else if (paramValue.equals(columnKey)) {
                                    outputBuffer.append(new StringBuffer().append(paramName).append("=").toString());
                                    outputBuffer.append(Util.replace(paramValue,columnKey,UIUtil.toHTML(UIUtil.toJavaScript(colKeyValue))));
                                } else if(paramValue.length() > 0) {
                                    outputBuffer.append(new StringBuffer().append(paramName).append("=").toString());
                                    outputBuffer.append(paramValue);
                                }
                            }
                        }
                        // A separator is appended after every non-null parameter table, so the
                        // query string ends with '&'.
                        outputBuffer.append('&');
                    }
                }
            }
            // Ends the setContent call and the opening anchor tag, so the cell text that follows
            // becomes the link text.
            outputBuffer.append("',true);\">");
        }
    }
    entryString = formatColumnEntry(rowNumber,currentColumnAttributes,headings,colKeyValue,locale);
    outputBuffer.append(entryString);
    outputBuffer.append("</TD>\n");
}

/**
 * Returns one TR for a data row; the class alternates with the background flag, true giving
 * list_row1. currentColumnAttributes is reassigned for each column before its cell is built,
 * because the cell helpers read that field.
 */
private String retrieveRowString(Hashtable headings,int rowNumber, Locale locale,boolean background) {

    StringBuffer rowString = new StringBuffer();
    String rowColor;

    rowColor = (background)?"list_row1":"list_row2";
    rowString.append(new StringBuffer().append("<TR CLASS=").append(rowColor).append(">\n").toString());

    for (int i = 0;i < columnAttributes.size();i++) {
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
        this.retrieveColumnEntryString(rowString,headings,rowNumber,i,locale);
    }

    rowString.append("</TR>\n");
    return rowString.toString();
}

/**
 * Builds the header TR with one TH per visible column. The TH id is COL plus the column's index in
 * columnAttributes, and the heading text comes from the NLS table under the column's columnName
 * value.
 */
private String retrieveHeadingRowString (Hashtable headings) {

    StringBuffer entryString;

    entryString = new StringBuffer();
    entryString.append("<TR CLASS=list_header>\n");
        // Hidden columns are skipped without renumbering, so the ids stay aligned with the cell
        // headers attributes.
        for (int i = 0;i < columnAttributes.size(); i++) {
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
        if (getDisplayInReport().equalsIgnoreCase("false"))
            continue;
        entryString.append(new StringBuffer().append("<TH id=\"COL").append(i).append("\" ").append(getHeadingAlignmentOption(getColumnType())).append("><u>").toString());
        entryString.append((String) headings.get(getColumnName()));
        entryString.append("</u></TH>\n");
    }
    entryString.append("</TR>\n");
    return entryString.toString();
}

/**
 * Right-aligns numeric-like columns. A null type, "String" or "enumeration" gives LEFT, and any
 * other type, such as "currency" or "integer", gives RIGHT.
 */
private String getHeadingAlignmentOption(String colType) {
    String alignment = "LEFT";
    if (colType != null) {
        if (colType.equalsIgnoreCase("String"))
            alignment = "LEFT";
        else if (colType.equalsIgnoreCase("enumeration"))
            alignment = "LEFT";
        else
            alignment = "RIGHT";
    }
    return new StringBuffer().append("NOWRAP VALIGN=BOTTOM ALIGN=").append(alignment).toString();
}

private String getColumnAttribute(String key) {
    return (String)currentColumnAttributes.get(key);
}
private String getColumnName() {
    return (String)currentColumnAttributes.get("columnName");
}
private String getColumnWidth() {
    return (String)currentColumnAttributes.get("columnWidth");
}
private String getDisplayInReport() {
    return (String)currentColumnAttributes.get("displayInReport");
}
private String getMaxEntryLength() {
    return (String)currentColumnAttributes.get("maxEntryLength");
}
private String getColumnType() {
    return (String)currentColumnAttributes.get("columnType");
}
/**
 * Parses the "decimal" attribute; a missing or non-numeric value falls back to 0, so "2" gives 2
 * and null gives 0.
 */
private int getDecimal() {
    String aDecimal= (String)currentColumnAttributes.get("decimal");
    try {
        return(new Integer(aDecimal)).intValue();
    } catch (Exception e) {
        return 0;
    }
}
private String getColumnKey() {
    return (String)currentColumnAttributes.get("columnKey");
}

private String getColumnOptions() {
    return (String)currentColumnAttributes.get("columnOptions");
}

/**
 * Emits the page-level script functions: printButton focuses and prints the parent's CONTENTS
 * frame, while cancelButton and okButton both call top.goBack().
 */
private void generatePrintCancelButtonHandlers(StringBuffer outputBuffer) {

    outputBuffer.append("   <SCRIPT>\n");
    outputBuffer.append("      function printButton()\n");
    outputBuffer.append("      {\n");
    outputBuffer.append("         parent.CONTENTS.window.focus();\n");
    outputBuffer.append("         parent.CONTENTS.window.print();\n");
    outputBuffer.append("      }\n");

    outputBuffer.append("      function cancelButton()\n");
    outputBuffer.append("      {\n");
    outputBuffer.append("         top.goBack();\n");
    outputBuffer.append("      }\n");

    outputBuffer.append("      function okButton()\n");
    outputBuffer.append("      {\n");
    outputBuffer.append("         top.goBack();\n");
    outputBuffer.append("      }\n");

    outputBuffer.append("   </SCRIPT>\n");
}

/**
 * Builds the title and description from keys prefixed by the report id, for example
 * "xReportOutputViewTitle" and "xReportDescription" for the id "x".
 */
private String generateOutputHeading(String reportID,Hashtable nlsTokens) {

    StringBuffer htmlHeading = new StringBuffer();
    htmlHeading.append(new StringBuffer().append("   <H1>").append(nlsTokens.get(new StringBuffer().append(reportID).append("ReportOutputViewTitle").toString())).append("</H1>\n").toString());
    htmlHeading.append(new StringBuffer().append("   ").append(nlsTokens.get(new StringBuffer().append(reportID).append("ReportDescription").toString())).append("\n").toString());
    htmlHeading.append("   <p>\n");
    return htmlHeading.toString();
}

/**
 * Lists the report's input criteria from the bean's environment, each under a label keyed by
 * report id plus a fixed suffix. Each block is written only when its environment value is present,
 * while the run date and time are always written. Name lists are HTML-escaped. Days, "Days" and
 * "Percentage" are parsed as long values and formatted for the locale, so a non-numeric value
 * throws NumberFormatException.
 */
private String generateOutputInputCriteria(String reportID,Hashtable labelNLSTokens,Locale locale) {

    StringBuffer htmlInputToken = new StringBuffer("");
    Timestamp timeStamp;
    Hashtable environment;

    String fulfillmentCenterToken;
    String inventoryAdjustmentToken;
    String vendorToken;
    String itemToken;
    String daysWaitedToken;
    String startDateToken;
    String endDateToken;
    String reportMonthsToken;
    String reportThresholdToken;
    String accountListNamesToken;
    String contractListNamesToken;

    environment = aReportDataBean.getEnv();
    fulfillmentCenterToken = (String)environment.get("FulfillmentCenterNames");
    if (fulfillmentCenterToken != null)
        fulfillmentCenterToken = UIUtil.toHTML(fulfillmentCenterToken);
    inventoryAdjustmentToken = (String)environment.get("InventoryAdjustmentCodeNames");
    if (inventoryAdjustmentToken != null)
        inventoryAdjustmentToken = UIUtil.toHTML(inventoryAdjustmentToken);
    vendorToken = (String)environment.get("VendorNames");
    if (vendorToken != null)
        vendorToken = UIUtil.toHTML(vendorToken);
    itemToken = (String)environment.get("ItemsSelected");
    if (itemToken != null)
        itemToken = UIUtil.toHTML(itemToken);
    daysWaitedToken = (String)environment.get("DaysWaited");
    startDateToken = (String)environment.get("StartDate");
    endDateToken = (String)environment.get("EndDate");
    // The "Days" environment value is shown with the "ReportDays" unit label after it.
    reportMonthsToken = (String)environment.get("Days");
    reportThresholdToken = (String)environment.get("Percentage");
    accountListNamesToken = (String)environment.get("accountListNames");
    if (accountListNamesToken != null)
        accountListNamesToken = UIUtil.toHTML(accountListNamesToken);   
    contractListNamesToken = (String)environment.get("ContractListNames");
    if (contractListNamesToken != null)
        contractListNamesToken = UIUtil.toHTML(contractListNamesToken);

    timeStamp = TimestampHelper.getCurrentTime();

    htmlInputToken.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    if (accountListNamesToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaAccountListNamesTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(accountListNamesToken).append("<BR>").toString());
    }
    if (contractListNamesToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaContractListNamesTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(contractListNamesToken).append("<BR>").toString());
    }
    if (fulfillmentCenterToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaFFCTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(fulfillmentCenterToken).append("<BR>").toString());
    }
    if (inventoryAdjustmentToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaIACTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(inventoryAdjustmentToken).append("<BR>").toString());
    }
    if (vendorToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaVendorTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(vendorToken).append("<BR>").toString());
    }
    if (itemToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaItemTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(itemToken).append("<BR>").toString());
    }
    if (daysWaitedToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaDaysTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaitedToken).longValue())).append("<BR>").toString());
    }
    if (reportMonthsToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaDayTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(reportMonthsToken).longValue())).append(" ").append(labelNLSTokens.get("ReportDays")).append("<BR>").toString());
    }
    if (reportThresholdToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportInputCriteriaPercentageTitle").toString())).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(reportThresholdToken).longValue())).append("%").append("<BR>").toString());
    }
    // The end date is read only when a start date exists; both pass through getFormattedDate,
    // which throws if the end date is null.
    if (startDateToken != null) {
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get("ReportOutputViewReturnSelectedDateRange")).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(getFormattedDate(startDateToken,locale)).append(" ").toString());
        htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get("ReportOutputViewReturnSelectedDateRangeTo")).append("</b> ").toString());
        htmlInputToken.append(new StringBuffer().append(getFormattedDate(endDateToken,locale)).append("<BR>").toString());
    }

    // The run time comes from the current server time at rendering, not from the environment.
    htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportOutputViewRunDateTitle").toString())).append("</b> ").toString());
    htmlInputToken.append(new StringBuffer().append(TimestampHelper.getDateFromTimestamp(timeStamp,locale)).append(" ").toString());
    htmlInputToken.append(new StringBuffer().append(TimestampHelper.getTimeFromTimestamp(timeStamp)).append("<BR>").toString());
    htmlInputToken.append("   </DIV>\n   <BR><BR>\n");
    return htmlInputToken.toString();
}

/**
 * Writes the heading row, then one row per bean row, with colours alternating from list_row1. With
 * zero rows the table still holds the heading row, and the localized no-data message follows it.
 */
private String generateOutputTable(String reportID,Hashtable labelNLSTokens,Locale locale) {

    StringBuffer htmlOutputTable = new StringBuffer("");
    boolean backgroundColor;
    int numberOfRows;

    backgroundColor = true;
    numberOfRows = aReportDataBean.getNumberOfRows();
    htmlOutputTable.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
    htmlOutputTable.append(this.retrieveHeadingRowString(labelNLSTokens));
    for (int i = 0;i < numberOfRows; i++) {
        htmlOutputTable.append(this.retrieveRowString(labelNLSTokens,i,locale,backgroundColor));
        backgroundColor = !backgroundColor;
    }

    htmlOutputTable.append("</TABLE>\n");
    if (numberOfRows == 0) {
        htmlOutputTable.append("<P alian=center><B>");
        htmlOutputTable.append((String) labelNLSTokens.get("ReportOutputViewNoDataRetrieved"));
        htmlOutputTable.append("</B></P>");
    }
    return htmlOutputTable.toString();
}

/**
 * Prepares the request: it stores the command context and store, activates the report bean, loads
 * the parameters and rebuilds columnAttributes. It then returns the style block, the title and the
 * button scripts. If the store lookup fails, it returns an empty string instead of throwing.
 */
private String generateHeaderInformation(String reportID,Hashtable labelNLSTokens,HttpServletRequest httpRequest) throws ServletException {

    StringBuffer htmlContent = new StringBuffer();

    cmdContext = (CommandContext) httpRequest.getAttribute("CommandContext");

    try {
        aStoreAccessBean = cmdContext.getStore();
    } catch (Exception e) {
        System.out.println("Can't get store... unable to continue.");
        return "";
    }

    // Clears the bean's request properties before activation; a failure here is only logged, and
    // activation still proceeds.
    try {
        ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    } catch (Exception requestExcp) {
        System.out.println("Cannot set requestProperties to null ...");
    }

    // Activation fills the bean from this request and must precede the getEnv and
    // getUserDefinedParameters calls below.
    DataBeanManager.activate(aReportDataBean, httpRequest);

    aReportDataBean.getEnv();
    parameterObject = aReportDataBean.getUserDefinedParameters();

    // Returning early here also skips setColumnAttributes, so columnAttributes is not rebuilt for
    // this request.
    if (parameterObject.isEmpty()) {
        System.out.println("Parameter Object is empty... unable to continue.");
        return "";
    }

    setColumnAttributes ();   /* set column attributes for each column of the report */

    // StringBuffer.append(String) writes "null" for a missing THStyle or TDStyle value.
    htmlContent.append("<STYLE type='text/css'>");
    htmlContent.append((String)parameterObject.get("THStyle") );
    htmlContent.append((String)parameterObject.get("TDStyle"));
    htmlContent.append("</STYLE>");

    htmlContent.append(new StringBuffer().append("   <TITLE>").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("ReportOutputViewTitle").toString())).append("</TITLE>\n").toString());

    this.generatePrintCancelButtonHandlers(htmlContent);

    return htmlContent.toString();
}

/**
 * Formats one cell value by the current column's type, in this order: date, month, currency,
 * integer, decimal, enumeration, then string. A null or empty value gives "" for every type except
 * currency. Other types truncate to maxEntryLength and HTML-escape, so "Toronto" with a maximum of
 * "4" gives "Toro".
 */
private String formatColumnEntry(int rowNumber,Hashtable currentColumnAttributes,Hashtable nlsTokens,String entry,Locale locale) {


    String entryString;

    if ((entry != null) && (entry.length() > 0)) {
        entry = entry.trim();
    } else if (getColumnType().equalsIgnoreCase("currency")) {
        entry = "0";
    } else {
        return(""); // return blank string if null or empty.
    }

    if (getColumnType().equalsIgnoreCase("date")) {
        return getFormattedDate(entry,locale);
    }

    if (getColumnType().equalsIgnoreCase("month")) {
        return getFormattedMonth(nlsTokens,entry);
    }

    if (getColumnType().equalsIgnoreCase("currency")) {        
        return getFormattedAmount(entry,rowNumber);

    }

    if (getColumnType().equalsIgnoreCase("integer")) {
        return getFormattedNumber(nlsTokens,entry,true,locale);
    }

    if (getColumnType().equalsIgnoreCase("decimal")) {
        return getFormattedNumber(nlsTokens,entry,false,locale);
    }

    if (getColumnType().equalsIgnoreCase("enumeration")) {
        return getMappedValue(nlsTokens,entry,locale);
    } else {
        // maxEntryLength must be present and numeric; Integer.parseInt throws on a missing value.
        entryString = entry.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()),entry.length()));  /* use maximum length */
        return(UIUtil.toHTML(entryString));      /* default or string type */
    }
}

/**
 * Treats the cell value as a key into the current column's attributes to find an NLS key. For
 * example, an attribute "1" mapped to "statusActive" and an entry "1" give
 * nlsTokens.get("statusActive"). An unmapped value gives the generic undefined-value label.
 */
private String getMappedValue(Hashtable nlsTokens,String entry,Locale locale) {

    String nlsLabel;

    nlsLabel = getColumnAttribute(entry);

    if (nlsLabel == null) {
        return (String)nlsTokens.get("ReportOutputViewEnumerationValueUndefined");
    }

    return (String) nlsTokens.get(nlsLabel);
}

/**
 * Formats a Monetary amount
 * @return java.lang.String
 */
public String getFormattedAmount(String aMonetaryAmount, int rowNumber) {
    MonetaryAmount             ma               = null;
    FormattedMonetaryAmountDataBean formattedDB = null;
    BigDecimal                 moneyDecimal     = null;
    String        currency         = null;

    Hashtable envToken = null;

   

    // An empty amount gives ""; formatColumnEntry passes "0" rather than an empty currency value.
    if (aMonetaryAmount == null || aMonetaryAmount.length() == 0) return "";

    // This is parsed outside the try block, so a non-numeric amount throws NumberFormatException
    // to the caller instead of giving "-error-".
    moneyDecimal = new BigDecimal(aMonetaryAmount);

    try {
        // When set, the attribute names another column of the same row that holds the currency
        // code. Its first character is dropped and the rest is parsed as the column index, so "X5"
        // reads column 5.
        String colKey = getColumnAttribute("currencySymbolColumn");

        envToken = aReportDataBean.getEnv();
        // Without a currency column, the environment's "Currency" value is used, then the command
        // context's currency.
        if (colKey == null) {
        
            if (envToken != null) {
                currency = (String)envToken.get("Currency");
            }
            if (currency == null) {
                currency = cmdContext.getCurrency();
            }
        } else {
            int colIndex = Integer.parseInt(colKey.substring(1));
            currency = aReportDataBean.getValue(rowNumber,colIndex);
        }
    
        // A row with no currency code shows the unformatted amount.
        if (currency == null) {
            return(aMonetaryAmount);   /* simply return the amount as is */
        }
        ma = new MonetaryAmount(moneyDecimal, currency);
        
        // The formatted text depends on the store and the command context's language id.
        formattedDB = new FormattedMonetaryAmountDataBean(ma, aStoreAccessBean, cmdContext.getLanguageId());
        return formattedDB.toString();
    } catch (Exception e){
        e.printStackTrace();
        return("-error-");    /* Return defaulted string upon any error */
    }
}
/**
 * Formats numbers for the locale with optional digit limits read from the current column's
 * attributes. The integer path parses a long, so "1234567" in an English locale gives "1,234,567",
 * while "12.5" fails to parse. The decimal path parses a double and also applies fraction limits,
 * so "3.14159" with setMaximumFractionDigits "2" gives "3.14". Any parse failure gives the
 * localized invalid-number text.
 */
public String getFormattedNumber(Hashtable nlsTokens,String entry,boolean isIntegerType,Locale locale) {


    NumberFormat nf;

    nf = NumberFormat.getNumberInstance(locale);
    String minFractionDigits=(String) currentColumnAttributes.get("setMinimumFractionDigits");
    String maxFractionDigits=(String) currentColumnAttributes.get("setMaximumFractionDigits");
    String minIntegerDigits=(String) currentColumnAttributes.get("setMinimumIntegerDigits");
    String maxIntegerDigits=(String)currentColumnAttributes.get("setMaximumIntegerDigits");
    try {
        if (isIntegerType) {
            nf.setParseIntegerOnly(true);
            if (minIntegerDigits!= null)
                nf.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
            if (maxIntegerDigits!=null)
                nf.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));


            return(nf.format(Long.valueOf(entry).longValue()));
        } else {
            nf.setParseIntegerOnly(false);
            if (minIntegerDigits!= null)
                nf.setMinimumIntegerDigits(Integer.parseInt(minIntegerDigits));
            if (maxIntegerDigits!=null)
                nf.setMaximumIntegerDigits(Integer.parseInt(maxIntegerDigits));
            if(minFractionDigits!= null)
                nf.setMinimumFractionDigits(Integer.parseInt(minFractionDigits));
            if (maxFractionDigits!=null)
                nf.setMaximumFractionDigits(Integer.parseInt(maxFractionDigits));
            Double value = Double.valueOf(entry);
            return (nf.format(value));
        }
    } catch (Exception e) {
        // A non-numeric digit-limit attribute also ends here, because Integer.parseInt runs inside
        // the same try block.
        return((String)nlsTokens.get("ReportOutputViewRunInvalidNumberOrFormat")); /* invalid number; return defaulted string */
    }

}

/**
 * Turns a timestamp-like string into a locale date. A value without a space gets "
 * 00:00:01.000000000" appended before conversion. If it also contains '.', it is first cut at its
 * last '-'. A value that already contains a space is converted unchanged. A null argument throws
 * NullPointerException.
 */
public String getFormattedDate(String dateString,Locale locale) {

    String dateEntry = new String(dateString).trim();
    if (dateEntry.indexOf(' ')<0) {
       int slashIndex = dateEntry.indexOf('.');
       int stripIndex;
       if (slashIndex<0){
           stripIndex = dateEntry.length();
       } else {
           stripIndex = dateEntry.lastIndexOf('-');
       }

       // A plain "yyyy-mm-dd" value becomes "yyyy-mm-dd 00:00:01.000000000", which
       // StringToTimestamp can then parse.
       dateEntry = new StringBuffer().append(dateEntry.substring(0,stripIndex)).append(" 00:00:01.000000000").toString();
    }
    


    return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(dateEntry),locale);

}

/**
 * Maps 1 to 12 to the matching whitespace-separated token of the NLS month list, so 3 gives the
 * third token. Values outside that range give "". A non-numeric entry throws
 * NumberFormatException, and a list with too few tokens throws on elementAt.
 */
public String getFormattedMonth(Hashtable nlsTokens,String entry){
    int monthValue = Integer.parseInt(entry);
    if (monthValue < 1 || monthValue > 12) {
        return("");
    } else {
        Vector monthList = new Vector();
        StringTokenizer st = new StringTokenizer((String)nlsTokens.get("ReportOutputViewMonthList"));
        while (st.hasMoreTokens()) {
            monthList.addElement(st.nextToken());
        }
        return((String) monthList.elementAt(monthValue - 1)); /* return String */
    }
}

/**
 * Unlike generateOutputHeading, the report id itself is the title key, and no description is
 * added.
 */
private String biGenerateOutputHeading(String reportID,Hashtable nlsTokens) {

    StringBuffer htmlHeading = new StringBuffer();

    htmlHeading.append(new StringBuffer().append("   <H1>").append(nlsTokens.get(reportID)).append("</H1>\n").toString());
    htmlHeading.append("   <p>\n");
    return htmlHeading.toString();
}

/**
 * Writes the report's "Time" environment value HTML-escaped, or the text "null" when it is
 * missing. It then writes the description under the key reportID plus "Description", followed by
 * the current date and time.
 */
private String biGenerateOutputInputCriteria(String reportID,Hashtable labelNLSTokens,Locale locale) {

    StringBuffer htmlInputToken = new StringBuffer("");
    Timestamp timeStamp;
    Hashtable environment;

    String reportTime;

    environment = aReportDataBean.getEnv();
    reportTime = (String)environment.get("Time");
    if (reportTime != null)
        reportTime = UIUtil.toHTML(reportTime);

    timeStamp = TimestampHelper.getCurrentTime();

    htmlInputToken.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get("Report")).append(":</b>  ").append(reportTime).append("<br>\n").toString());
    htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get("contextListColumn2Heading")).append(":</b>  ").append(labelNLSTokens.get(new StringBuffer().append(reportID).append("Description").toString())).append("<br>\n").toString());
    htmlInputToken.append(new StringBuffer().append("<b>").append(labelNLSTokens.get("ReportOutputViewRunDateTitle")).append(":</b> ").toString());
    htmlInputToken.append(new StringBuffer().append(TimestampHelper.getDateFromTimestamp(timeStamp,locale)).append(" ").toString());
    htmlInputToken.append(new StringBuffer().append(TimestampHelper.getTimeFromTimestamp(timeStamp)).append("<BR>").toString());
    htmlInputToken.append("</DIV>\n<BR><BR>\n");
    return htmlInputToken.toString();
}

/**
 * Same preparation as generateHeaderInformation, but a failed store lookup throws
 * ServletException, which reaches handlePageException in _jspService. The title key is the report
 * id itself.
 */
private String biGenerateHeaderInformation(String reportID,Hashtable labelNLSTokens,HttpServletRequest httpRequest) throws ServletException {

    StringBuffer htmlContent = new StringBuffer();

    cmdContext = (CommandContext) httpRequest.getAttribute("CommandContext");

    try {
        aStoreAccessBean = cmdContext.getStore();
    } catch (Exception e) {
        System.out.println("Can't get store... unable to continue.");
        throw new ServletException("Can't get store... unable to continue.", e);
    }

    try {
        ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    } catch (Exception requestExcp) {
        System.out.println("Cannot set requestProperties to null ...");
    }

    DataBeanManager.activate(aReportDataBean, httpRequest);

    aReportDataBean.getEnv();
    parameterObject = aReportDataBean.getUserDefinedParameters();

    if (parameterObject.isEmpty()) {
        System.out.println("Parameter Object is empty... unable to continue.");
        return "";
    }

    setColumnAttributes ();   /* set column attributes for each column of the report */

    htmlContent.append("<STYLE type='text/css'>");
    htmlContent.append((String)parameterObject.get("THStyle") );
    htmlContent.append((String)parameterObject.get("TDStyle"));
    htmlContent.append("</STYLE>");

    htmlContent.append(new StringBuffer().append("   <TITLE>").append(labelNLSTokens.get(reportID)).append("</TITLE>\n").toString());

    this.generatePrintCancelButtonHandlers(htmlContent);

    return htmlContent.toString();
}

/**
 * Static one-time init flag, checked and set in _jspService.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

    /**
     * The whole method is synchronized, so the shared instance fields above serve only one request
     * at a time on this servlet instance.
     */
    public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;

      java.util.Stack _jspx_tagstack = null;

        try {
            // Checking the flag again inside the lock lets _jspx_init run only once.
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
            // The page context has no session, an 8192-byte buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

      // Writes the fixed leading HTML comment blocks and the HTML 4.0 DOCTYPE before any dynamic
      // content.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

 response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

 // These three headers keep browsers and proxies from caching the report; Expires 0 is the epoch,
 // which is already past.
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

     // This id prefixes or forms every NLS key used in the headings, for example the title key
     // "geographicImpressionClicked".
     String reportID = "geographicImpressionClicked";

     // A missing CommandContext attribute makes getLocale throw; the catch below passes that to
     // handlePageException.
     CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
     Locale locale = commandContext.getLocale();

     // NLS labels come from the "bi.biNLS" resource for the request's locale and are shared by
     // every helper called below.
     Hashtable nlsTokens = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("bi.biNLS",locale);
    
      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n");
      out.write("<link rel=stylesheet href=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n");
      out.write("     ");
      // Must run before the table is generated, because it activates the report bean and rebuilds
      // columnAttributes.
      out.print(biGenerateHeaderInformation(reportID,nlsTokens,request));
      out.write("\r\n");
      out.write("   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n");
      out.write("      ");
      out.print(biGenerateOutputHeading(reportID,nlsTokens));
      out.write("\r\n");
      out.write("      ");
      out.print(biGenerateOutputInputCriteria(reportID,nlsTokens,commandContext.getLocale()));
      out.write("\r\n");
      out.write("      ");
      // Uses the column tables built during the header step, together with the rows of the
      // activated bean.
      out.print(generateOutputTable(reportID,nlsTokens,commandContext.getLocale()));
      out.write("\r\n");
      out.write("   </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable e) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
    } finally {
      if (_jspx_tagstack != null) {
        while (!_jspx_tagstack.empty()) {
          ((Tag)_jspx_tagstack.pop()).release();
        }
      }
      // The page context is released in every case, whether rendering succeeded or failed.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }

}
