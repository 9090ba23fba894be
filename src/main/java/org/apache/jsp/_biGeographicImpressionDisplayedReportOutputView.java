/*
 * Renders an HTML report page for the geographicImpressionDisplayed report, one request at a time.
 * _jspService takes the command context and localized labels from the request, then calls
 * biGenerateHeaderInformation, which activates the shared report data bean, loads its user-defined
 * parameters and builds the merged column list. The heading, input-criteria and table builders
 * then read that state, and the table builders walk rows and columns, pointing
 * currentColumnAttributes at each column in turn. Every cell is formatted by its columnType, and
 * the getColumn* helpers read from that same cursor. The header step must run first because it
 * fills the fields the later steps read.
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

public class _biGeographicImpressionDisplayedReportOutputView extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Set from the command context by the header-information methods; currency formatting passes
     * it to FormattedMonetaryAmountDataBean.
     */
    StoreAccessBean aStoreAccessBean = null;
    /**
     * One bean per page instance, reused across requests; each request re-activates it before
     * rows, env values or parameters are read from it.
     */
    ReportDataBean aReportDataBean = new ReportDataBean();
    /**
     * Taken from the "CommandContext" request attribute by the header-information methods;
     * currency formatting later asks it for the default currency and language id.
     */
    CommandContext cmdContext = null;
    /**
     * Replaced by the bean's user-defined parameters on each activation; holds "columns",
     * "columnDefaultAttributes", "THStyle" and "TDStyle".
     */
    Hashtable parameterObject = new Hashtable();

    /**
     * One merged Hashtable per configured column, in display order; the position is the column
     * number used in the COLn header ids.
     */
    Vector columnAttributes = new Vector();
    /**
     * Cursor over columnAttributes: the getColumn* helpers and formatters read only this field, so
     * it must point at the intended column before any of them is called.
     */
    Hashtable currentColumnAttributes = null;

    /**
     * Builds columnAttributes by copying the default attributes into a fresh table for each column
     * and then overlaying that column's own entries, so column values win. For example, defaults
     * {columnType=String, maxEntryLength=40} merged with column {columnKey=3, columnType=currency}
     * give {columnType=currency, maxEntryLength=40, columnKey=3}.
     */
    private void setColumnAttributes() {
        Hashtable columnDefaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
        Vector columns = (Vector) parameterObject.get("columns");

        // Emptied first so a repeated activation on this same instance does not append a second
        // copy of the columns.
        if (columnAttributes != null) {
            columnAttributes.removeAllElements();
        }
        for (int i = 0; i < columns.size(); i++) {
            Hashtable currentColumn = new Hashtable();
            String key = "";

            Hashtable column = (Hashtable) columns.elementAt(i);
            // Defaults go in first; the column's keys are put afterwards so they overwrite any
            // default with the same key.
            Enumeration defaultAttributeKeys = columnDefaultAttributes.keys();
            while (defaultAttributeKeys.hasMoreElements()) {
                key = (String) defaultAttributeKeys.nextElement();
                currentColumn.put(key, columnDefaultAttributes.get(key));
            }

            Enumeration columnKeys = column.keys();
            while (columnKeys.hasMoreElements()) {
                key = (String) columnKeys.nextElement();
                currentColumn.put(key, column.get(key));
            }

            columnAttributes.addElement(currentColumn);
        }
    }

    /**
     * Appends one TD cell for the column under the cursor, optionally wrapped in a javascript
     * top.setContent link whose query string is built from the column's "columnLink" definition,
     * then adds the formatted value. Hidden columns add nothing, which keeps the cells in line
     * with retrieveHeadingRowString.
     */
    private void retrieveColumnEntryString( StringBuffer outputString, Hashtable labels, int rowNumber, int columnNumber, Locale aLocale) {
        String currentValue;

        // The raw value is read through the column's key before the visibility check, so it is
        // available both to link parameters and to formatting.
        currentValue = aReportDataBean.getValue(rowNumber, getColumnKey());

        if (getDisplayInReport().equalsIgnoreCase("false")) {
            return;
        }
        // The headers attribute COLn matches the TH id of the same column index, tying each cell
        // to its heading.
        outputString.append("<TD headers=\"COL" + columnNumber + "\" " + getColumnOptions() + ">");
        // A column gets a link only when it has a "columnLink" table with title, url and an
        // optional "parameters" list.
        if (currentColumnAttributes.containsKey("columnLink")) {
            Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");

            if (columnLink != null) {
                outputString.append("<a href=\"javascript:top.setContent('");
                outputString.append(UIUtil.toJavaScript((String) labels.get((String) columnLink.get("title"))));
                outputString.append("','");
                outputString.append((String) columnLink.get("url"));

                // Each parameter entry is a Hashtable with "name" and "value"; the value chooses
                // where the parameter's content comes from.
                Vector linkParameters = Util.convertToVector(columnLink.get("parameters"));
                if (linkParameters != null) {
                    outputString.append("?");
                    String parameterValue;
                    // Placeholder built from the column's own key; with columnKey 3 it is "$3$",
                    // and a parameter whose value is exactly that string receives the cell's raw
                    // value.
                    String columnParameterValueToReplace = "$" + currentColumnAttributes.get("columnKey") + "$";

                    Enumeration linkParameterList = linkParameters.elements();
                    // This local shadows the parameterObject field; only the current link
                    // parameter is held here, and the report parameters are not touched.
                    Object parameterObject = null;

                    while (linkParameterList.hasMoreElements()) {
                        parameterObject = linkParameterList.nextElement();
                        Hashtable parameter = (Hashtable) parameterObject;
                        if (parameter != null) {
                            String parameterName = (String) parameter.get("name");
                            String parameterType = (String) parameter.get("value");
                            if ((parameterName != null) && (parameterType != null)) {
                                // An empty value means the parameter is copied from the report
                                // bean's environment under the same name.
                                if (parameterType.equals("")) {
                                    Hashtable env = aReportDataBean.getEnv();
                                    outputString.append(parameterName+"=");
                                    outputString.append(UIUtil.toHTML(UIUtil.toJavaScript((String) env.get(parameterName))));
                                } else {
                                    // The whole value equals the placeholder, so the replace
                                    // yields just the current cell value, passed through
                                    // toJavaScript and toHTML.
                                    if (parameterType.equals(columnParameterValueToReplace)) {
                                        parameterValue = Util.replace(parameterType, columnParameterValueToReplace, currentValue);
                                        outputString.append(parameterName+"=");
                                        outputString.append(UIUtil.toHTML(UIUtil.toJavaScript(parameterValue)));
                                    } else if (parameterType.length() > 0) {
                                        outputString.append(parameterName+"=");
                                        outputString.append(parameterType);
                                    }
                                }
                            }
                            // A separator follows every non-null parameter entry, including the
                            // last one and entries skipped for a missing name or value.
                            outputString.append('&');
                        }
                    }
                }
                // Closes the setContent call; the second argument true is passed to the frame's
                // setContent function.
                outputString.append("',true);\">");
            }
        }

        // The cursor table itself is passed in, so formatColumnEntry and the helpers it calls read
        // the same column.
        outputString.append(formatColumnEntry(rowNumber, currentColumnAttributes, labels, currentValue, aLocale));

        outputString.append("</TD>\n");
    }

    /**
     * Builds one TR by moving the cursor across every column and appending each cell;
     * aEvenRowColour picks class list_row1 (true) or list_row2 (false).
     */
    private String retrieveRowString(Hashtable labels, int rowNumber, Locale aLocale, boolean aEvenRowColour) {
        int i;

        StringBuffer outputString = new StringBuffer();

        String rowClass;

        if (aEvenRowColour) {
            rowClass = "list_row1";
        } else {
            rowClass = "list_row2";
        }
        outputString.append("<TR CLASS=" + rowClass + ">\n");
        // After this loop the cursor is left on the last column.
        for (i=0; i < columnAttributes.size(); i++) {
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
            retrieveColumnEntryString(outputString,labels,rowNumber,i,aLocale);
        }

        outputString.append("</TR>\n");

        return outputString.toString();
    }

    /**
     * Builds the TH heading row, skipping columns whose displayInReport is "false" just as the
     * cell builder does, so headings and cells stay aligned.
     */
    private String retrieveHeadingRowString(Hashtable labels) {
        StringBuffer outputString = new StringBuffer();
        int i;

        outputString.append("<TR CLASS=list_header>\n");
        for (i=0; i < columnAttributes.size(); i++) {
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
            // Only the literal "false", in any case, hides a column; a missing attribute here
            // throws NullPointerException because equalsIgnoreCase is called on it.
            if (!getDisplayInReport().equalsIgnoreCase("false")) {
                // The id uses the index over all columns, hidden ones included, so with column 1
                // hidden the ids read COL0, COL2.
                outputString.append("<TH id=\"COL"+i+"\" " +  getHeadingAlignmentOption(getColumnType()) + "><u>");
                // The column's columnName attribute is a label key, shown as the localized heading
                // text.
                outputString.append((String) (labels.get(getColumnName())));
                outputString.append("</u></TH>\n");
            }
        }
        outputString.append("</TR>\n");
        return outputString.toString();
    }

    /**
     * Text-like types align left and everything else right: null, "String" or "enumeration" give
     * LEFT, while "currency" or "integer" give RIGHT. The heading is always NOWRAP and
     * bottom-aligned.
     */
    private String getHeadingAlignmentOption(String columnType) {
        String horizontalJustification = "LEFT";
        if (columnType != null) {
            if (columnType.equalsIgnoreCase("String")) {
                horizontalJustification = "LEFT";
            } else if (columnType.equalsIgnoreCase("enumeration")) {
                horizontalJustification = "LEFT";
            } else {
                horizontalJustification = "RIGHT";
            }
        }

        return ("NOWRAP VALIGN=BOTTOM ALIGN="+horizontalJustification);
    }

    /**
     * Reads any attribute of the column under the cursor; getMappedValue and getFormattedAmount
     * use it for keys that have no dedicated getter.
     */
    private String getColumnAttribute(String attributeKey) {
        return (String) currentColumnAttributes.get(attributeKey);
    }

    private String getColumnName() {
        return (String) currentColumnAttributes.get("columnName");
    }

    private String getColumnWidth() {
        return (String) currentColumnAttributes.get("columnWidth");
    }

    private String getDisplayInReport() {
        return (String) currentColumnAttributes.get("displayInReport");
    }

    private String getMaxEntryLength() {
        return (String) currentColumnAttributes.get("maxEntryLength");
    }

    private String getColumnType() {
        return (String) currentColumnAttributes.get("columnType");
    }

    /**
     * Parses the column's "decimal" attribute; a missing or non-numeric value gives 0, so "2"
     * yields 2 and null yields 0.
     */
    private int getDecimal() {
        String precision = (String) currentColumnAttributes.get("decimal");
        int i;
        try {
            i = new Integer(precision).intValue();
        } catch (Exception e) {
            return 0;
        }
        return i;
    }

    private String getColumnKey() {
        return (String) currentColumnAttributes.get("columnKey");
    }

    private String getColumnOptions() {
        return (String) currentColumnAttributes.get("columnOptions");
    }

    /**
     * Writes the page's printButton, cancelButton and okButton script functions; print focuses and
     * prints the CONTENTS frame of the parent, and cancel and ok both call top.goBack.
     */
    private void generatePrintCancelButtonHandlers(StringBuffer outputString) {
        outputString.append("   <SCRIPT>\n");
        outputString.append("      function printButton()\n");
        outputString.append("      {\n");
        outputString.append("         parent.CONTENTS.window.focus();\n");
        outputString.append("         parent.CONTENTS.window.print();\n");
        outputString.append("      }\n");
        outputString.append("      function cancelButton()\n");
        outputString.append("      {\n");
        outputString.append("         top.goBack();\n");
        outputString.append("      }\n");
        outputString.append("      function okButton()\n");
        outputString.append("      {\n");
        outputString.append("         top.goBack();\n");
        outputString.append("      }\n");
        outputString.append("   </SCRIPT>\n");
    }

    /**
     * Label keys are the report name plus a suffix, e.g. reportName "x" reads
     * "xReportOutputViewTitle" and "xReportDescription".
     */
    private String generateOutputHeading(String reportName, Hashtable labels) {
        StringBuffer outputString = new StringBuffer();

        outputString.append("   <H1>" + labels.get(reportName+"ReportOutputViewTitle") + "</H1>\n");

        outputString.append("   "+labels.get(reportName+"ReportDescription")+"\n");

        outputString.append("   <p>\n");

        return outputString.toString();
    }

    /**
     * Builds the criteria block from the report bean's environment: each list-style value that is
     * present is passed through UIUtil.toHTML and printed under its own label, numeric values are
     * parsed as Long and formatted for the locale, and the run date and time always close the
     * block. Absent values print nothing.
     */
    private String generateOutputInputCriteria(String reportName, Hashtable labels, Locale aLocale) {
        StringBuffer inputCriteriaBuffer = new StringBuffer("");

        Hashtable env = aReportDataBean.getEnv();
        String FulfillmentCenterNames = (String) env.get("FulfillmentCenterNames");
        if( FulfillmentCenterNames != null ) {
            FulfillmentCenterNames = UIUtil.toHTML(FulfillmentCenterNames);
        }

        String InventoryAdjustmentCodeNames = (String) env.get("InventoryAdjustmentCodeNames");
        if( InventoryAdjustmentCodeNames != null ) {
            InventoryAdjustmentCodeNames = UIUtil.toHTML(InventoryAdjustmentCodeNames);
        }

        String VendorNames = (String) env.get("VendorNames");
        if( VendorNames != null ) {
            VendorNames = UIUtil.toHTML(VendorNames);
        }

        String ItemsSelected = (String) env.get("ItemsSelected");
        if( ItemsSelected != null ) {
            ItemsSelected = UIUtil.toHTML(ItemsSelected);
        }

        String DaysWaited = (String) env.get("DaysWaited");
        String StartDate = (String) env.get("StartDate");
        String EndDate = (String) env.get("EndDate");
        String Days = (String) env.get("Days");
        String Percentage = (String) env.get("Percentage");

        String accountListNames = (String) env.get("accountListNames");
        if( accountListNames != null ) {
            accountListNames = UIUtil.toHTML(accountListNames);
        }

        String contractListNames = (String) env.get("ContractListNames");
        if( contractListNames != null ) {
            contractListNames = UIUtil.toHTML(contractListNames);
        }

        Timestamp currentTime = TimestampHelper.getCurrentTime();

        inputCriteriaBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        if (accountListNames != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
            inputCriteriaBuffer.append(accountListNames+"<BR>");
        }

        if (contractListNames != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
            inputCriteriaBuffer.append(contractListNames+"<BR>");
        }

        if (FulfillmentCenterNames != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaFFCTitle")+"</b> ");
            inputCriteriaBuffer.append(FulfillmentCenterNames+"<BR>");
        }

        if (InventoryAdjustmentCodeNames != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaIACTitle")+"</b> ");
            inputCriteriaBuffer.append(InventoryAdjustmentCodeNames+"<BR>");
        }

        if (VendorNames != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaVendorTitle")+"</b> ");
            inputCriteriaBuffer.append(VendorNames+"<BR>");
        }

        if (ItemsSelected != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaItemTitle")+"</b> ");
            inputCriteriaBuffer.append(ItemsSelected+"<BR>");
        }

        if (DaysWaited != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaDaysTitle")+"</b> ");
            // Long.valueOf throws NumberFormatException on a non-integer such as "2.5"; nothing
            // here catches it.
            inputCriteriaBuffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(DaysWaited))+"<BR>");
        }

        if (Days != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaDayTitle")+"</b> ");
            inputCriteriaBuffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(Days))+" "+labels.get("ReportDays")+"<BR>");
        }

        if (Percentage != null) {
            inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportInputCriteriaPercentageTitle")+"</b> ");
            // A Percentage of "15" prints as "15%" in an English locale.
            inputCriteriaBuffer.append(NumberFormat.getNumberInstance(aLocale).format(Long.valueOf(Percentage))+"%"+"<BR>");
        }

        // EndDate is printed only together with StartDate and is formatted without its own null
        // check.
        if (StartDate != null) {
            inputCriteriaBuffer.append("<b>"+labels.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
            inputCriteriaBuffer.append(getFormattedDate(StartDate,aLocale)+" ");
            inputCriteriaBuffer.append("<b>"+labels.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
            inputCriteriaBuffer.append(getFormattedDate(EndDate,aLocale)+"<BR>");
        }

        inputCriteriaBuffer.append("<b>"+labels.get(reportName+"ReportOutputViewRunDateTitle")+"</b> ");
        // run date and time, the date formatted for the user's locale
        inputCriteriaBuffer.append(TimestampHelper.getDateFromTimestamp(currentTime,aLocale)+" ");
        inputCriteriaBuffer.append(TimestampHelper.getTimeFromTimestamp(currentTime)+"<BR>");

        inputCriteriaBuffer.append("   </DIV>\n");

        inputCriteriaBuffer.append("   <BR><BR>\n");

        return inputCriteriaBuffer.toString();
    }

    /**
     * Builds the report table: a heading row, then one row per bean row with alternating classes,
     * then a message when there are no rows. The cursor-based helpers must have been primed by
     * setColumnAttributes beforehand.
     */
    private String generateOutputTable(String reportName, Hashtable labels, Locale aLocale) {
        StringBuffer tableBuffer = new StringBuffer("");
        boolean evenRowColour;
        int rowNumber;
        int numberOfRows = aReportDataBean.getNumberOfRows();

        tableBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
        tableBuffer.append(retrieveHeadingRowString(labels));

        // Row 0 gets list_row1, row 1 list_row2, row 2 list_row1, and so on.
        evenRowColour = true;
        for (rowNumber=0; rowNumber < numberOfRows; rowNumber++) {
            tableBuffer.append(retrieveRowString(labels,rowNumber,aLocale,evenRowColour));
            evenRowColour = !evenRowColour;
        }

        tableBuffer.append("</TABLE>\n");
        // With zero rows the table holds only the heading row, and the no-data label is added
        // after it.
        if (numberOfRows == 0) {
            String noRows = (String) labels.get("ReportOutputViewNoDataRetrieved");
            tableBuffer.append("<P alian=center><B>");
            tableBuffer.append(noRows);
            tableBuffer.append("</B></P>");
        }

        return tableBuffer.toString();
    }

    /**
     * Reads the command context and store, re-activates the report bean to load this request's
     * parameters, builds the merged column list and returns the style and title HTML. It must run
     * before the table builders, which read every field it sets.
     */
    private String generateHeaderInformation(String reportName, Hashtable labels, HttpServletRequest request) throws ServletException {
        StringBuffer headerInformationBuffer = new StringBuffer();

        // Assumes the attribute is present; with it absent, cmdContext is null and the getStore
        // call below lands in the catch.
        cmdContext = (CommandContext) request.getAttribute("CommandContext");

        // On failure this variant logs and returns an empty header, and later steps still run with
        // the store left unset.
        try {
           aStoreAccessBean = cmdContext.getStore();
        } catch (Exception e) {
            System.out.println("Can't get store... unable to continue.");
            return "";
        }

        // Initialize the report data bean.
        try {
            ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        } catch (Exception e) {
            // A failure here is only logged; activation still proceeds.
            System.out.println("Cannot set requestProperties to null ...");
        }

        // Activate the report data bean to retrieve the report parameters
        DataBeanManager.activate(aReportDataBean, request);

        aReportDataBean.getEnv();
        // retrieve the report parameters
        parameterObject = aReportDataBean.getUserDefinedParameters();
        // no parameters available
        if (parameterObject.isEmpty()) {
            // With no parameters the method returns early and setColumnAttributes is skipped, so
            // columnAttributes keeps whatever it already held.
            System.out.println("Parameter Object is empty... unable to continue.");
            return "";
        }

        // build the list of columns with the default attributes applied to each
        setColumnAttributes();

        // Style rules come straight from the report parameters and are placed inside the style
        // element as given.
        headerInformationBuffer.append("<STYLE type='text/css'>");
        headerInformationBuffer.append((String) parameterObject.get("THStyle"));
        headerInformationBuffer.append((String) parameterObject.get("TDStyle"));
        headerInformationBuffer.append("</STYLE>");

        // The title label key is the report name followed by "ReportOutputViewTitle".
        headerInformationBuffer.append("   <TITLE>"+labels.get(reportName+"ReportOutputViewTitle")+"</TITLE>\n");
        generatePrintCancelButtonHandlers(headerInformationBuffer);

        return headerInformationBuffer.toString();
    }

    /**
     * Turns a raw value into cell text according to columnType; the type always comes from the
     * cursor through getColumnType, not from the table passed as a parameter.
     */
    private String formatColumnEntry(int rowNumber, Hashtable currentColumnAttributes, Hashtable labels, String columnValue, Locale aLocale) {
        // Empty values give an empty cell, except for currency, which is formatted as an amount of
        // "0".
        if (columnValue == null || columnValue.length() == 0) {
            if (!getColumnType().equalsIgnoreCase("currency")) {
                return "";
            }
            columnValue = "0";
        }

        // Trimmed so that parsing and truncation are not affected by surrounding spaces.
        columnValue = columnValue.trim();

        if (getColumnType().equalsIgnoreCase("date")) {
            columnValue = getFormattedDate(columnValue,aLocale);
        } else if (getColumnType().equalsIgnoreCase("month")) {
            columnValue = getFormattedMonth(labels,columnValue);
        } else if (getColumnType().equalsIgnoreCase("currency")) {
            columnValue = getFormattedAmount(columnValue,rowNumber);
        } else if (getColumnType().equalsIgnoreCase("integer")) {
            columnValue = getFormattedNumber(labels,columnValue,true,aLocale);
        } else if (getColumnType().equalsIgnoreCase("decimal")) {
            columnValue = getFormattedNumber(labels,columnValue,false,aLocale);
        } else if (getColumnType().equalsIgnoreCase("enumeration")) {
            columnValue = getMappedValue(labels,columnValue,aLocale);
        } else {
            // Any other type is cut to maxEntryLength characters before passing through
            // UIUtil.toHTML: with maxEntryLength "5", "abcdefg" becomes "abcde". A missing
            // maxEntryLength makes Integer.parseInt throw.
            columnValue = UIUtil.toHTML(columnValue.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()),columnValue.length())));
        }

        return columnValue;
    }

    /**
     * The raw value is itself used as an attribute key on the column, and that attribute's value
     * is the label key to show. If the column maps "1" to key K, the value "1" displays
     * labels.get(K); an unmapped value shows the undefined-value label.
     */
    private String getMappedValue(Hashtable labels, String mappedValueKey, Locale aLocale) {
        String localizedValue;
        String columnAttribute = getColumnAttribute(mappedValueKey);
        if (columnAttribute == null) {
            return (String) labels.get("ReportOutputViewEnumerationValueUndefined");
        } else {
            localizedValue = (String) labels.get(columnAttribute);
            return localizedValue;
        }
    }

    /**
    * Formats a string representing a numerical value in the
    * default currency format.
    */
    public String getFormattedAmount(String currentValue, int rowNumber) {
        // Null or empty input gives an empty string; formatColumnEntry has already turned an empty
        // currency value into "0" before calling.
        if ((currentValue == null) || (currentValue.equals(""))) {
           return "";

        } else {
           // Built outside the try, so a non-numeric value throws NumberFormatException to the
           // caller instead of returning "-error-".
           BigDecimal value = new BigDecimal(currentValue);

           try {
                // When set, this attribute names the column that holds each row's currency code.
                String currType = getColumnAttribute("currencySymbolColumn");
                String currency = null;

                Hashtable env = aReportDataBean.getEnv();
                // Without a currency column, the currency comes from the bean's environment
                // "Currency" entry and otherwise from the command context.
                if (currType == null) {
                    if (env != null) {
                      currency = (String) env.get("Currency");
                    }

                    if (currency == null) {
                        currency = cmdContext.getCurrency();
                    }
                } else {
                    // The first character is dropped and the rest is parsed as a column index, so
                    // a value like "c4" reads the currency from column 4 of the same row.
                    String currencyColumnIndexString = currType.substring(1);
                    int currencyColumnIndex = Integer.parseInt(currencyColumnIndexString);

                    currency = aReportDataBean.getValue(rowNumber,currencyColumnIndex);
                }

                // With no currency known, the unformatted amount is shown as it is.
                if (currency == null) {
                    return currentValue;
                }

                MonetaryAmount monAmount = new MonetaryAmount(value, currency);

                // Formatting uses the store and language id captured by the header step, so that
                // step must have run for this request.
                FormattedMonetaryAmountDataBean displayMonetaryAmountDataBean = new FormattedMonetaryAmountDataBean(monAmount, aStoreAccessBean, cmdContext.getLanguageId());

                return displayMonetaryAmountDataBean.toString();
           }
           catch (Exception e) {
               // Any formatting failure is printed and the cell shows "-error-" while the rest of
               // the page still renders.
               e.printStackTrace();
               return "-error-";
           }
        }
    }

    /**
     * Formats with a locale NumberFormat whose digit limits come from the column's
     * setMinimum/MaximumIntegerDigits and, for decimals only, setMinimum/MaximumFractionDigits
     * attributes. Any parse or setting failure returns the invalid-number label instead of
     * throwing.
     */
    public String getFormattedNumber(Hashtable labels, String currentValue, boolean integerOnly, Locale aLocale) {
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(aLocale);
        String minimumFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
        String maximumFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
        String minimumIntegerDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
        String maximumIntegerDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

        try {
            if (integerOnly) {
                numberFormatter.setParseIntegerOnly(true);
                if (minimumIntegerDigits != null) {
                    numberFormatter.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                }
                if (maximumIntegerDigits != null) {
                    numberFormatter.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
                }
                // Integer columns parse with Long.valueOf, so "12.5" or "1e3" fails and shows the
                // invalid-number label.
                return numberFormatter.format(Long.valueOf(currentValue));
            } else {
                numberFormatter.setParseIntegerOnly(false);
                if (minimumIntegerDigits != null) {
                    numberFormatter.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                }
                if (maximumIntegerDigits != null) {
                    numberFormatter.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
                }
                if (minimumFractionDigits != null) {
                    numberFormatter.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
                }
                if (maximumFractionDigits != null) {
                    numberFormatter.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
                }
                // With setMaximumFractionDigits "2", "3.14159" prints as "3.14" in an English
                // locale, because NumberFormat rounds to the limit.
                return numberFormatter.format(Double.valueOf(currentValue));
            }
        } catch (Exception e) {
            return (String) labels.get("ReportOutputViewRunInvalidNumberOrFormat");
        }
    }

    /**
     * Brings a date string into a date-space-time form before converting it and printing the
     * locale date; a value that already contains a space is used unchanged.
     */
    public String getFormattedDate(String inputDate, Locale aLocale) {
        String originalDateString = (new String(inputDate)).trim();

        String fixedUpDateString;

        // A value with no space and no dot is a bare date, so it is kept whole and "
        // 00:00:01.000000000" is appended to it.
        if( originalDateString.indexOf( ' ' ) < 0 ) {
            // When the value has a dot, everything from its last dash onward is dropped before the
            // time is appended; without a dot the cut point is the full length.
            int positionOfDashThatStartsTheTimeZone = originalDateString.indexOf( '.' ) < 0 ? originalDateString.length() : originalDateString.lastIndexOf( '-' );
            fixedUpDateString = originalDateString.substring( 0, positionOfDashThatStartsTheTimeZone ) + " 00:00:01.000000000";
        } else {
            fixedUpDateString = originalDateString;
        }

        // Only the date part reaches the output, so the appended time affects parsing and never
        // the display.
        Timestamp ts = ECStringConverter.StringToTimestamp( fixedUpDateString );
        return TimestampHelper.getDateFromTimestamp(ts,aLocale);
    }

    /**
     * Maps a month number 1 to 12 onto the space-separated "ReportOutputViewMonthList" label: "3"
     * returns the third token, while "0" or "13" return an empty string. A non-numeric value
     * throws NumberFormatException.
     */
    public String getFormattedMonth(Hashtable labels, String currentValue) {
        int monthNumber = Integer.parseInt(currentValue);

        if ((monthNumber < 1) || (monthNumber > 12)) {
            return "";
        }
        Vector months = new Vector();

        // The label must hold at least twelve tokens, or elementAt below throws for the later
        // months.
        StringTokenizer st = new StringTokenizer((String) labels.get("ReportOutputViewMonthList"));

        while (st.hasMoreTokens()) {
            months.addElement(st.nextToken());
        }

        return (String) months.elementAt(monthNumber - 1);
    }

    /**
     * Unlike generateOutputHeading, the heading text here is the label stored under the bare
     * report name.
     */
    private String biGenerateOutputHeading(String reportName, Hashtable labels) {
        StringBuffer inputCriteriaBuffer = new StringBuffer();

        inputCriteriaBuffer.append("   <H1>" + labels.get(reportName) + "</H1>\n");

        inputCriteriaBuffer.append("   <p>\n");

        return inputCriteriaBuffer.toString();
    }

    /**
     * Prints the report line from the environment's "Time" value, the description label stored
     * under reportName plus "Description", and the current run date and time.
     */
    private String biGenerateOutputInputCriteria(String reportName, Hashtable labels,Locale aLocale) {
        StringBuffer inputCriteriaBuffer = new StringBuffer("");

        Hashtable env = aReportDataBean.getEnv();
        // Passed through UIUtil.toHTML only when present; when absent, the string "null" is
        // concatenated into the line.
        String time = (String) env.get("Time");
        if( time != null ) {
            time = UIUtil.toHTML(time);
        }

        Timestamp currentTime = TimestampHelper.getCurrentTime();

        inputCriteriaBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        inputCriteriaBuffer.append("<b>"+labels.get("Report")+":</b>  "+time+"<br>\n");

        inputCriteriaBuffer.append("<b>"+labels.get("contextListColumn2Heading")+":</b>  "+labels.get(reportName+"Description")+"<br>\n");

        inputCriteriaBuffer.append("<b>"+labels.get("ReportOutputViewRunDateTitle")+":</b> ");
        // run date and time, the date formatted for the user's locale
        inputCriteriaBuffer.append(TimestampHelper.getDateFromTimestamp(currentTime,aLocale)+" ");
        inputCriteriaBuffer.append(TimestampHelper.getTimeFromTimestamp(currentTime)+"<BR>");

        inputCriteriaBuffer.append("</DIV>\n");

        inputCriteriaBuffer.append("<BR><BR>\n");

        return inputCriteriaBuffer.toString();
    }

    /**
     * Same preparation as generateHeaderInformation, and it must also run before the table
     * builders. It differs in two ways: a missing store raises ServletException and ends the page,
     * and the title label is read under the bare report name.
     */
    private String biGenerateHeaderInformation(String reportName, Hashtable labels, HttpServletRequest request) throws ServletException {
        StringBuffer headerInformationBuffer = new StringBuffer();

        cmdContext = (CommandContext) request.getAttribute("CommandContext");

        try {
           aStoreAccessBean = cmdContext.getStore();
        } catch (Exception e) {
            System.out.println("Can't get store... unable to continue.");
            // The exception reaches _jspService's catch block, which clears the buffered output
            // and hands it to handlePageException.
            throw new ServletException("Can't get store... unable to continue.", e);
        }

        // Initialize the report data bean.
        try {
            ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        } catch (Exception e) {
            System.out.println("Cannot set requestProperties to null ...");
        }

        // Activate the report data bean to retrieve the report parameters
        DataBeanManager.activate(aReportDataBean, request);

        aReportDataBean.getEnv();
        // retrieve the report parameters
        parameterObject = aReportDataBean.getUserDefinedParameters();
        // no parameters available
        if (parameterObject.isEmpty()) {
            System.out.println("Parameter Object is empty... unable to continue.");
            return "";
        }

        // build the list of columns with the default attributes applied to each
        setColumnAttributes();

        headerInformationBuffer.append("<STYLE type='text/css'>");
        headerInformationBuffer.append((String) parameterObject.get("THStyle"));
        headerInformationBuffer.append((String) parameterObject.get("TDStyle"));
        headerInformationBuffer.append("</STYLE>");

        headerInformationBuffer.append("   <TITLE>"+labels.get(reportName)+"</TITLE>\n");
        generatePrintCancelButtonHandlers(headerInformationBuffer);

        return headerInformationBuffer.toString();
    }

    /**
     * Static, so the one-time init check is shared by every instance of this class.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {

    }
    /**
     * Synchronized on the instance, so requests run one after another; the instance fields that
     * carry report state between helpers are never used by two requests at once.
     */
    public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;

        Stack _jspx_tagPool_jsp_useBean = new Stack();

        try {
            // Double-checked flag: _jspx_init runs at most once, and later requests skip the lock.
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
            // Session off, an 8192-byte buffer and autoflush on; a Throwable is handled below only
            // while output is still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

	// These three headers ask browsers and proxies not to cache the report, so each view re-runs
	// it.
	response.setHeader("Pragma", "No-cache");
	
out.write("\r\n");

	response.setDateHeader("Expires", 0);
	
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

	// Fixes which report this page shows; every label key built by the helpers starts from this
	// name.
	String reportName = "geographicImpressionDisplayed";
	CommandContext ctx = (CommandContext)request.getAttribute("CommandContext");
	Locale aLocale = ctx.getLocale();
	// Labels come from the "bi.biNLS" resource for the context locale; missing keys return null
	// and print as "null" in the page.
	Hashtable labels = (Hashtable)ResourceDirectory.lookup("bi.biNLS", aLocale); 
	

out.write("\r\n");
out.write("\r\n");
out.write("<HTML>\r\n");
out.write("\r\n");
out.write("   <HEAD>\r\n");
out.write("<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(aLocale));
out.write("\" type=\"text/css\">\r\n");
out.write("     ");
// Runs first because it activates the bean and sets up the columns that the heading, criteria and
// table calls below depend on.
out.print(biGenerateHeaderInformation(reportName, labels, request));
out.write("\r\n");
out.write("   </HEAD>\r\n");
out.write("\r\n");
out.write("   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n");
out.write("      ");
out.print(biGenerateOutputHeading(reportName, labels));
out.write("\r\n");
out.write("      ");
out.print(biGenerateOutputInputCriteria(reportName, labels,ctx.getLocale()));
out.write("\r\n");
out.write("      ");
// The table builder is shared with the non-bi path and uses the column list set up in the header
// call.
out.print(generateOutputTable(reportName, labels,ctx.getLocale()));
out.write("\r\n");
out.write("   </BODY>\r\n");
out.write("\r\n");
out.write("</HTML>\r\n");
        } catch (Throwable t) {
            // Buffered output is discarded so that the error page does not follow half of a
            // report.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tag handlers left in the pool; this page pushes none, so the loop finds
            // the stack empty.
            while (!_jspx_tagPool_jsp_useBean.empty()) {
                ((Tag)_jspx_tagPool_jsp_useBean.pop()).release();
            }
            // Releases the page context for every request, whether it succeeded or failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
