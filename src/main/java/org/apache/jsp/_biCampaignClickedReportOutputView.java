/*
 * Renders an HTML page that shows campaign click report data. The request's CommandContext
 * supplies the locale, the locale selects the localized text table, and the page then writes its
 * head, heading, input criteria and data table in that order. biGenerateHeaderInformation must run
 * first: it activates the shared ReportDataBean and builds columnAttributes from the bean's
 * user-defined parameters. The table builders then walk columnAttributes for every row and set
 * currentColumnAttributes, which the small getters read. All of this state lives in instance
 * fields, and _jspService is synchronized, so only one request uses the fields at a time.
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

public class _biCampaignClickedReportOutputView extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Store taken from the request's CommandContext by the header builders; it is later passed to
     * FormattedMonetaryAmountDataBean when currency cells are formatted.
     */
    StoreAccessBean aStoreAccessBean = null; 
    /**
     * A single report bean reused across requests; the header builders reset and re-activate it on
     * every request before any row is read.
     */
    ReportDataBean aReportDataBean = new ReportDataBean(); 
    /**
     * Field copy of the request's CommandContext, set by the header builders; _jspService declares
     * a local variable of the same name, so this field is filled only through those builders.
     */
    CommandContext cmdContext = null;
    /**
     * User-defined report parameters from the bean; the code reads "columns",
     * "columnDefaultAttributes", "THStyle" and "TDStyle" from it.
     */
    Hashtable parameterObject = new Hashtable();
    /**
     * One merged attribute table per report column, in column order; a column's index here is the
     * number used in its COLn header id.
     */
    Vector  columnAttributes = new Vector();
    /**
     * Column being rendered right now; every getter below reads from it, so a loop must set it
     * before calling them.
     */
    Hashtable currentColumnAttributes = null;
    
    // Merges the default column attributes with each column's own attributes.
    private void setColumnAttributes() {
        // Defaults are copied first and the column's own entries second, so a column entry
        // overrides a default; for example, a default displayInReport of "true" and a column value
        // of "false" give "false".
        Hashtable defaultAttr = (Hashtable)parameterObject.get("columnDefaultAttributes");
        Vector col = (Vector)parameterObject.get("columns");
        if (columnAttributes != null) {
            // Cleared so that a repeat call on this shared instance rebuilds the list instead of
            // adding to the previous request's columns.
            columnAttributes.removeAllElements();
        }
        // A fresh table for each column keeps one column's overrides from reaching the next.
        for (int i = 0; i < col.size(); i++) {
            Hashtable hashTable = new Hashtable();
            Hashtable h = (Hashtable)col.elementAt(i);
            Enumeration enumKeys = defaultAttr.keys();
            while(enumKeys.hasMoreElements()) {
                String key = (String)enumKeys.nextElement();
                hashTable.put(key, defaultAttr.get(key));
            }
            enumKeys = h.keys();
            while(enumKeys.hasMoreElements()) {
                String key = (String)enumKeys.nextElement();
                hashTable.put(key, h.get(key));
            }
            columnAttributes.addElement(hashTable);
        }
    }


    /**
     * Appends one TD cell for the current column at the given row, where j is the column's index
     * in columnAttributes; the caller must set currentColumnAttributes first.
     */
    private void retrieveColumnEntryString(StringBuffer returnStrBuf, Hashtable nlsVar, int row, int j, Locale l) {
        // The raw value is read before the display check because both link placeholder
        // substitution and formatting need it.
        String initColumnEntryString = aReportDataBean.getValue(row,getColumnKey());
        // A hidden column emits no cell, just as the heading loop skips it; the remaining cells
        // keep their original index j, so they still pair with their headers.
        if (getDisplayInReport().equalsIgnoreCase("false")) return; 

        // The headers attribute ties the cell to the TH with id COLj; columnOptions is inserted as
        // written.
        returnStrBuf.append("<TD headers=\"COL" + j + "\" ").append( getColumnOptions() ).append(">");
        if (currentColumnAttributes.containsKey("columnLink")) {
            Hashtable hashTable = (Hashtable) currentColumnAttributes.get("columnLink");
            if (hashTable != null) {
                // The link calls top.setContent with the localized, JavaScript-escaped title, then
                // the url and an optional query string built below.
                returnStrBuf.append("<a href=\"javascript:top.setContent('");
                returnStrBuf.append(UIUtil.toJavaScript((String)nlsVar.get((String)hashTable.get("title"))));
                returnStrBuf.append("','").append((String) hashTable.get("url"));

                Vector  vectParm = Util.convertToVector(hashTable.get("parameters"));
                if (vectParm != null) {
                    returnStrBuf.append("?"); 
                    String parmName;
                    String value;
                    // Placeholder built from the column key; for example, a columnKey of
                    // "campaignId" gives "$campaignId$".
                    String replaceKey = "$"+currentColumnAttributes.get("columnKey")+"$";
                    Enumeration enumElements = vectParm.elements();
                    Hashtable h = null;
                    while(enumElements.hasMoreElements()){ 
                        h = (Hashtable)enumElements.nextElement();
                        if (h != null) {
                            parmName = (String)h.get("name");
                            value = (String)h.get("value");
                            if (parmName != null && value != null) {
                                // An empty value means the parameter is taken from the bean's env
                                // under the parameter's own name; it is escaped for JavaScript and
                                // then for HTML because it sits in a JavaScript string inside an
                                // attribute.
                                if (value.equals("")) {
                                    Hashtable env = aReportDataBean.getEnv();
                                    returnStrBuf.append(parmName+"=");
                                    returnStrBuf.append( UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(parmName))) );
                                } else if (value.equals(replaceKey)) {
                                    returnStrBuf.append(parmName+"=");
                                    returnStrBuf.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value,replaceKey,initColumnEntryString))));
                                } else if (value.length() > 0) {
                                    returnStrBuf.append(parmName+"=");
                                    returnStrBuf.append(value);
                                }
                            }
                            // An ampersand follows every non-null parameter table, so the query
                            // string always ends with '&'.
                            returnStrBuf.append('&');
                        }
                    }
                }
                // Closes the setContent call and passes true as its third argument.
                returnStrBuf.append("',true);\">"); 
            }
        }
        // Formatting depends on columnType; the result follows any link opening appended above.
        String newColumnEntryString = formatColumnEntry(row, currentColumnAttributes, nlsVar, initColumnEntryString, l);

        returnStrBuf.append(newColumnEntryString).append("</TD>\n");
    }


    /**
     * Builds one TR for a data row, with one cell from each visible column.
     */
    private String retrieveRowString(Hashtable nlsVar, int row, Locale l, boolean alternatingFlag) {
        StringBuffer returnStrBuf = new StringBuffer();

        // A true flag gives list_row1 and a false flag gives list_row2; generateOutputTable flips
        // the flag on every row.
        String styleString = (alternatingFlag ? "list_row1" : "list_row2"); 
        returnStrBuf.append("<TR CLASS=" + styleString  + ">\n");

        // Sets the current column before each cell, because retrieveColumnEntryString and its
        // helpers read only currentColumnAttributes.
        for(int i=0;i< columnAttributes.size();i++) {
            currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
            retrieveColumnEntryString( returnStrBuf, nlsVar, row, i, l);
        }

        returnStrBuf.append("</TR>\n");

        return returnStrBuf.toString();
    }


    /**
     * Builds the heading row and skips the same hidden columns that the data rows skip.
     */
    private String retrieveHeadingRowString(Hashtable nlsVar) {
        StringBuffer returnStrBuf = new StringBuffer();
        returnStrBuf.append("<TR CLASS=list_header>\n");
        for(int i=0;i< columnAttributes.size();i++) {
            currentColumnAttributes = (Hashtable)columnAttributes.elementAt(i);
            if (getDisplayInReport().equalsIgnoreCase("false")) continue;
            // Alignment comes from the column type, and the id COLi matches the headers attribute
            // of the data cells.
            returnStrBuf.append("<TH id=\"COL" + i + "\" ").append( getHeadingAlignmentOption(getColumnType())).append("><u>");
            // The column name is a key into the localized text table, not text to display.
            returnStrBuf.append((String)nlsVar.get(getColumnName()));
            returnStrBuf.append("</u></TH>\n");
        }
        returnStrBuf.append("</TR>\n");
    
        return returnStrBuf.toString();
    }


    /**
     * A null type, "String" or "enumeration" align LEFT; any other type, such as "currency" or
     * "integer", aligns RIGHT so that numbers line up.
     */
    private String getHeadingAlignmentOption(String columnType) {
        String alignOption = "LEFT";
        if (columnType != null) {
            if (columnType.equalsIgnoreCase("String")) {
                alignOption = "LEFT";
            } else if (columnType.equalsIgnoreCase("enumeration")) {
                alignOption = "LEFT";
            } else {
                alignOption = "RIGHT";
            }
        }
        return "NOWRAP VALIGN=BOTTOM ALIGN="+alignOption;
    }


    /**
     * Generic lookup, used for currencySymbolColumn and for enumeration value mappings.
     */
    private String getColumnAttribute(String attr) {
        return (String)currentColumnAttributes.get(attr);
    }


    private String getColumnName() {
        return (String)currentColumnAttributes.get("columnName");
    }


    private String getColumnWidth() {
        return (String)currentColumnAttributes.get("columnWidth");
    }


    private String getDisplayInReport() {
        return  (String)currentColumnAttributes.get("displayInReport");
    }


    private String getMaxEntryLength() {
        return  (String)currentColumnAttributes.get("maxEntryLength");
    }


    private String getColumnType() {
        return  (String)currentColumnAttributes.get("columnType");
    }


    /**
     * For example, "2" gives 2; a missing or non-numeric value makes the Integer constructor
     * throw, and the catch returns 0.
     */
    private int getDecimal() {
        String s = (String)currentColumnAttributes.get("decimal");
        try {
            return new Integer(s).intValue();
        } catch (Exception e) {
            return 0;
        }
    }


    private String getColumnKey() {
        return  (String)currentColumnAttributes.get("columnKey");
    }


    private String getColumnOptions() {
        return  (String)currentColumnAttributes.get("columnOptions");
    }


    /**
     * Emits the script functions that the surrounding tool frame's buttons call; print focuses the
     * CONTENTS frame first so that frame is the one printed, while Cancel and OK both go back.
     */
    private void generatePrintCancelButtonHandlers(StringBuffer returnStrBuf) {
        returnStrBuf.append("   <SCRIPT>\n");
        returnStrBuf.append("      function printButton()\n");
        returnStrBuf.append("      {\n");
        returnStrBuf.append("         parent.CONTENTS.window.focus();\n"); 
        returnStrBuf.append("         parent.CONTENTS.window.print();\n");
        returnStrBuf.append("      }\n");
        returnStrBuf.append("      function cancelButton()\n");
        returnStrBuf.append("      {\n");
        returnStrBuf.append("         top.goBack();\n");
        returnStrBuf.append("      }\n");
        returnStrBuf.append("      function okButton()\n");
        returnStrBuf.append("      {\n");
        returnStrBuf.append("         top.goBack();\n");
        returnStrBuf.append("      }\n");
        returnStrBuf.append("   </SCRIPT>\n");
    }


    /**
     * Looks up the keys prefix + "ReportOutputViewTitle" and prefix + "ReportDescription"; for the
     * prefix "campaignClicked" that is "campaignClickedReportOutputViewTitle".
     */
    private String generateOutputHeading(String prefix, Hashtable nlsVar) {
        StringBuffer returnStrBuf = new StringBuffer();
      
        returnStrBuf.append("   <H1>" + nlsVar.get(prefix+"ReportOutputViewTitle") + "</H1>\n");
        returnStrBuf.append("   " + nlsVar.get(prefix+"ReportDescription") + "\n");
        returnStrBuf.append("   <p>\n"); 
        return returnStrBuf.toString();
    }


    /**
     * Each criterion appears only when the bean's env holds a value for it; only the run date is
     * always printed.
     */
    private String generateOutputInputCriteria(String prefix, Hashtable nlsVar, Locale locale) {
        StringBuffer returnStrBuf = new StringBuffer("");

        Hashtable env = aReportDataBean.getEnv();

        // Name lists are HTML-escaped; the day, percentage and count values are not escaped
        // because they are parsed as longs and formatted.
        String s1 = (String)env.get("FulfillmentCenterNames");
        if ( s1 != null)
            s1 = UIUtil.toHTML(s1);  

        String s2 = (String)env.get("InventoryAdjustmentCodeNames");
        if ( s2 != null)    
            s2 = UIUtil.toHTML(s2); 

        String s3 = (String)env.get("VendorNames");
        if ( s3 != null)    
            s3 = UIUtil.toHTML(s3);

        String s4 = (String)env.get("ItemsSelected"); 
        if ( s4 != null)
            s4 = UIUtil.toHTML(s4);

        String s5 = (String)env.get("DaysWaited");

        String s6_1 = (String)env.get("StartDate");
        String s6_2 = (String)env.get("EndDate");
        String s7 = (String)env.get("Days");    
        String s8 = (String)env.get("Percentage");
        String s9 = (String)env.get("accountListNames");
        if (s9 != null)
            s9 = UIUtil.toHTML(s9);
        String s10 = (String)env.get("ContractListNames");
        if ( s10 != null)
            s10 = UIUtil.toHTML(s10); 
        // The run time is the moment the page is rendered, not when the data was gathered.
        Timestamp t = TimestampHelper.getCurrentTime();

        returnStrBuf.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
        if ( s9 != null) {
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaAccountListNamesTitle") + "</b> ");
            returnStrBuf.append( s9 + "<BR>" ); 
        } 
        if ( s10 != null) {
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaContractListNamesTitle") + "</b> ");
                returnStrBuf.append( s10 + "<BR>" ); }  
        if ( s1 != null) {
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaFFCTitle") + "</b> ");
            returnStrBuf.append( s1 + "<BR>" ); }
        if ( s2 != null) {
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaIACTitle") + "</b> ");
            returnStrBuf.append( s2 + "<BR>" ); }
        if ( s3 != null) {
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaVendorTitle") + "</b> ");
            returnStrBuf.append( s3 + "<BR>" ); }
        if ( s4 != null) {
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaItemTitle") + "</b> ");
            returnStrBuf.append( s4 + "<BR>" ); }
        if ( s5 != null) { 
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaDaysTitle") + "</b> ");
            // Formatted for the locale, so "1500" prints as "1,500" in an English locale; a
            // non-numeric value makes Long.valueOf throw out of this method.
            returnStrBuf.append( NumberFormat.getNumberInstance(locale).format(Long.valueOf(s5)) + "<BR>" ); }
        if ( s7 != null) { 
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaDayTitle") + "</b> ");
            returnStrBuf.append( NumberFormat.getNumberInstance(locale).format(Long.valueOf(s7)) + " "+nlsVar.get("ReportDays")+"<BR>" ); }
        if ( s8 != null) {
            returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportInputCriteriaPercentageTitle") + "</b> ");
            // A Percentage of "25" prints as "25%".
            returnStrBuf.append( NumberFormat.getNumberInstance(locale).format(Long.valueOf(s8)) + "%" + "<BR>" ); }
        // The date range is printed only when StartDate is present; EndDate is then formatted
        // beside it.
        if ( s6_1 != null) {
            returnStrBuf.append("<b>" + nlsVar.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
            returnStrBuf.append(getFormattedDate(s6_1, locale) + " ");
            returnStrBuf.append("<b>" + nlsVar.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
            returnStrBuf.append(getFormattedDate(s6_2, locale) + "<BR>" );
        }
        returnStrBuf.append( "<b>" + nlsVar.get(prefix+"ReportOutputViewRunDateTitle") + "</b> ");
        returnStrBuf.append(TimestampHelper.getDateFromTimestamp(t, locale) + " ");
        returnStrBuf.append(TimestampHelper.getTimeFromTimestamp(t) + "<BR>" );

        returnStrBuf.append("   </DIV>\n");
        returnStrBuf.append("   <BR><BR>\n");

        return returnStrBuf.toString();
    }


    /**
     * Builds the heading row and then one row per bean row; it depends on columnAttributes built
     * by a header builder.
     */
    private String generateOutputTable(String prefix, Hashtable nlsVar, Locale locale) {
        StringBuffer returnStrBuf = new StringBuffer("");
        int totalRows = aReportDataBean.getNumberOfRows();

        returnStrBuf.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
        returnStrBuf.append( retrieveHeadingRowString(nlsVar)); 

        // The first data row gets list_row1.
        boolean alternatingFlag = true;
        for(int i=0;i<totalRows;i++) {
            returnStrBuf.append( retrieveRowString(nlsVar,i,locale,alternatingFlag));
            alternatingFlag = !alternatingFlag;
        }
        returnStrBuf.append("</TABLE>\n");
        // With zero rows the table holds only the heading row and is followed by a centered
        // localized message.
        if (totalRows == 0) {
            returnStrBuf.append("<P align=center><B>");
            returnStrBuf.append((String)nlsVar.get("ReportOutputViewNoDataRetrieved"));
            returnStrBuf.append("</B></P>");
        }
        
        return returnStrBuf.toString();
    }


    /**
     * Prepares the bean and the column attributes and returns the style and title markup; it
     * returns "" when the store cannot be read, whereas biGenerateHeaderInformation throws in that
     * case.
     */
    private String generateHeaderInformation(String s, Hashtable nlsVar, HttpServletRequest request) throws ServletException {
        cmdContext = (CommandContext) request.getAttribute("CommandContext");

    	try {
        	// A missing CommandContext attribute also ends up in this catch, because the call on
        	// null throws inside the try.
        	aStoreAccessBean = cmdContext.getStore();
    	} catch (Exception e) {
            System.out.println("Can't get store... unable to continue.");
            return "";
    	}

        // Clears the shared bean's request properties before DataBeanManager.activate runs it
        // against this request; a failure here is only logged.
        try {
            ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        } catch(Exception e) {
            System.out.println("Cannot set requestProperties to null ...");
        }
        // Activation must come before getUserDefinedParameters, because the parameters and rows
        // are read from the activated bean.
        DataBeanManager.activate(aReportDataBean, request);

        aReportDataBean.getEnv();

        parameterObject = aReportDataBean.getUserDefinedParameters();
        // With no parameters the method returns "" without rebuilding the column attributes.
        if (parameterObject.isEmpty()) {
            System.out.println("Parameter Object is empty... unable to continue.");
            return "";
        } 

        // Must run after parameterObject is replaced, because it reads "columns" and
        // "columnDefaultAttributes" from it.
        setColumnAttributes();
        StringBuffer returnStrBuf = new StringBuffer();

        // Heading and cell style text from the parameters is inserted as written.
        returnStrBuf.append("<STYLE type='text/css'>");
        returnStrBuf.append((String)parameterObject.get("THStyle"));
        returnStrBuf.append((String)parameterObject.get("TDStyle"));
        returnStrBuf.append("</STYLE>");

        returnStrBuf.append("   <TITLE>" + nlsVar.get(s+"ReportOutputViewTitle") + "</TITLE>\n");

        generatePrintCancelButtonHandlers(returnStrBuf);

        return returnStrBuf.toString();
    }


    /**
     * Turns a trimmed raw cell value into display HTML according to the current column's
     * columnType, defaulting to escaped, truncated text.
     */
    private String formatColumnEntry(int row, Hashtable hashTable, Hashtable nlsVar, String columnEntryString, Locale locale) {
        // An empty currency value is treated as "0" so that it shows as a formatted zero amount;
        // any other empty value gives a blank cell.
        if (columnEntryString == null || columnEntryString.length() == 0) {
            if (getColumnType().equalsIgnoreCase("currency")) {
                columnEntryString = "0";
            } else {
                return "";
            }
        }
        columnEntryString = columnEntryString.trim();
        if (getColumnType().equalsIgnoreCase("date")) {
            return getFormattedDate(columnEntryString, locale);
        } else if (getColumnType().equalsIgnoreCase("month")) {
            return getFormattedMonth(nlsVar, columnEntryString);
        } else if (getColumnType().equalsIgnoreCase("currency")) {
            return getFormattedAmount(columnEntryString, row);
        } else if (getColumnType().equalsIgnoreCase("integer")) { 
            return getFormattedNumber(nlsVar, columnEntryString, true, locale);
    	} else if (getColumnType().equalsIgnoreCase("decimal")) {
            return getFormattedNumber(nlsVar, columnEntryString, false, locale);
        } else if (getColumnType().equalsIgnoreCase("enumeration")) {
            return getMappedValue(nlsVar, columnEntryString, locale);
        // Defaults to string
        } else {
            // For example, a maxEntryLength of "10" turns "Spring Sale Campaign" into "Spring Sal"
            // before escaping; Math.min keeps shorter values whole.
            return UIUtil.toHTML(columnEntryString.substring(0,Math.min(Integer.parseInt(getMaxEntryLength()),columnEntryString.length()))) ;
        }
    }


    private String getMappedValue(Hashtable nlsVar, String columnEntryString, Locale locale) {
        // The cell value itself is used as an attribute name, and that attribute holds a localized
        // text key; for example, an attribute "1" holding "k" makes the value "1" display
        // nlsVar.get("k").
        String value = getColumnAttribute(columnEntryString);
        if (value == null) value = (String)nlsVar.get("ReportOutputViewEnumerationValueUndefined");
        else value = (String)nlsVar.get(value);

        return value;
    }


    /**
     * Formats an amount in the currency chosen below; it returns the raw string when no currency
     * is found and "-error-" when formatting fails.
     */
    public String getFormattedAmount(String s, int row) {

    	if (s == null || s.length() == 0 ) {return "";}
      	// This parse sits outside the try, so a non-numeric amount throws NumberFormatException to
      	// the caller instead of producing "-error-".
      	BigDecimal bigdec = new BigDecimal(s);
	    try {
	        MonetaryAmount ma;
	        String  currency = null;
        	// Without a currencySymbolColumn attribute, the currency comes from the env "Currency"
        	// entry and then falls back to the command context's currency.
        	String curr = getColumnAttribute("currencySymbolColumn");
            Hashtable hashTable = aReportDataBean.getEnv();
        	if (curr == null) {
                if (hashTable != null) {
                    currency = (String)hashTable.get("Currency");
                }
                if (currency == null) currency = cmdContext.getCurrency();

        	} else {
                // The attribute names the column holding the currency; its index follows the first character
                int index = Integer.parseInt(curr.substring(1));
                // For an attribute such as "C3", the currency code is read from column 3 of the
                // same row.
                currency = aReportDataBean.getValue(row,index);
	        }
        	// With no currency known, the amount is shown unformatted.
        	if (currency == null) return s;
	        ma = new MonetaryAmount(bigdec, currency);
            // Formats with the store access bean and the command context's language id.
            return (new FormattedMonetaryAmountDataBean(ma, aStoreAccessBean, cmdContext.getLanguageId())).toString();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    // Reached after any exception inside the try, including a non-numeric index in
	    // currencySymbolColumn.
	    return "-error-";
    }


    /**
     * Formats a number for the locale, applying the optional digit limits from the current
     * column's attributes.
     */
    public String getFormattedNumber( Hashtable nlsVar, String s, boolean wholeNumber, Locale locale) {
        NumberFormat nf = NumberFormat.getNumberInstance(locale);
        // The digit limits are optional string attributes; a non-numeric limit throws inside the
        // try and gives the invalid-number message.
        String minimumFractionDigits = (String)currentColumnAttributes.get("setMinimumFractionDigits");
        String maximumFractionDigits = (String)currentColumnAttributes.get("setMaximumFractionDigits");
        String minimumIntegerDigits = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
        String maximumIntegerDigits = (String)currentColumnAttributes.get("setMaximumIntegerDigits");
        try {
            if (wholeNumber) {
                nf.setParseIntegerOnly(true);
                if (minimumIntegerDigits != null)
                    nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
                if (maximumIntegerDigits != null)
                    nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
                // "1234567" prints as "1,234,567" in an English locale; Long.valueOf rejects a
                // value such as "12.5", which then yields the invalid-number message.
                return nf.format(Long.valueOf(s));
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
                // With setMaximumFractionDigits set to "2", "3.14159" prints as "3.14" in an
                // English locale.
                return nf.format(Double.valueOf(s));
            }
        } catch (Exception e) {
            return (String)nlsVar.get("ReportOutputViewRunInvalidNumberOrFormat");
        }
    }


  /**
   * Formats a date given as YYYY-mm-dd, with or without a time part (HH:MM:SS).
   */
    public String getFormattedDate(String stringDate, Locale locale) {
        // Works on a trimmed copy; a null argument throws here.
        stringDate = new String(stringDate).trim();
        // No space means the value has no time part, so a time is appended; for example,
        // "2002-05-17" becomes "2002-05-17 00:00:01.000000000".
        if (stringDate.indexOf(' ') < 0 ) 
        {
            int index1;
            if (stringDate.indexOf('.') < 0)
            {
            	index1 = stringDate.length();
            }
            else
            {
                // When the value contains a period, it is cut at its last hyphen before the time
                // is appended.
                index1 = stringDate.lastIndexOf('-');
            }
            stringDate = stringDate.substring(0, index1) + " 00:00:01.000000000";
        }

        // Only the date part of the timestamp is printed, in the given locale's style.
        Timestamp t = ECStringConverter.StringToTimestamp(stringDate);
        return TimestampHelper.getDateFromTimestamp(t, locale);
    }


    public String getFormattedMonth( Hashtable nlsVar, String s) {
        // A non-numeric value throws NumberFormatException; a number outside 1 to 12 gives an
        // empty cell.
        int month = Integer.parseInt(s);
        if (month < 1 || month > 12) return "";
        Vector  vectMonth = new Vector();
        // The month names are a whitespace-separated localized list; a month of "3" returns its
        // third token.
        StringTokenizer st = new StringTokenizer((String)nlsVar.get("ReportOutputViewMonthList"));  
        while(st.hasMoreTokens()){
            vectMonth.addElement(st.nextToken());
        }
        return (String)vectMonth.elementAt(month-1);
    }


    /**
     * Unlike generateOutputHeading, uses the prefix itself as the title key and prints no
     * description.
     */
    private String biGenerateOutputHeading(String prefix, Hashtable nlsVar) {
        StringBuffer returnStrBuf = new StringBuffer();

        returnStrBuf.append("   <H1>" + nlsVar.get(prefix) + "</H1>\n");
        returnStrBuf.append("   <p>\n");

        return returnStrBuf.toString();
    }


    /**
     * Prints the env "Time" value (HTML-escaped), the description under the key prefix +
     * "Description", and the current run date and time.
     */
    private String biGenerateOutputInputCriteria(String prefix, Hashtable nlsVar, Locale locale) {
        StringBuffer returnStrBuf = new StringBuffer("");
        Hashtable env = aReportDataBean.getEnv();
        String s2 = (String)env.get("Time"); 
        if ( s2 != null)
            s2 = UIUtil.toHTML(s2);
        Timestamp t = TimestampHelper.getCurrentTime();

        returnStrBuf.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
        returnStrBuf.append( "<b>" + nlsVar.get("Report") + ":</b>  "+s2+"<br>\n");
        returnStrBuf.append( "<b>" + nlsVar.get("contextListColumn2Heading") + ":</b>  "+nlsVar.get(prefix+"Description")+"<br>\n");
        returnStrBuf.append( "<b>" + nlsVar.get("ReportOutputViewRunDateTitle") + ":</b> ");
        returnStrBuf.append(TimestampHelper.getDateFromTimestamp(t, locale) + " ");
        returnStrBuf.append(TimestampHelper.getTimeFromTimestamp(t) + "<BR>" );

        returnStrBuf.append("</DIV>\n");
        returnStrBuf.append("<BR><BR>\n");

        return returnStrBuf.toString();
    }


    /**
     * Same preparation as generateHeaderInformation, but a store failure throws ServletException
     * so that _jspService's catch passes it to handlePageException; the title key is the prefix
     * itself.
     */
    private String biGenerateHeaderInformation(String s, Hashtable nlsVar, HttpServletRequest request) throws ServletException {
        cmdContext = (CommandContext) request.getAttribute("CommandContext");

    	try {
        	aStoreAccessBean = cmdContext.getStore();
    	} catch (Exception e) {
            System.out.println("Can't get store... unable to continue.");
            throw new ServletException("Can't get store... unable to continue.", e);
    	}

        try {
            ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        } catch(Exception e) {
            System.out.println("Cannot set requestProperties to null ...");
        }
        DataBeanManager.activate(aReportDataBean, request);

        aReportDataBean.getEnv();

        parameterObject = aReportDataBean.getUserDefinedParameters();
        if (parameterObject.isEmpty()) {
            System.out.println("Parameter Object is empty... unable to continue.");
            return "";
        } 

        setColumnAttributes();
        StringBuffer returnStrBuf = new StringBuffer();

        returnStrBuf.append("<STYLE type='text/css'>");
        returnStrBuf.append((String)parameterObject.get("THStyle"));
        returnStrBuf.append((String)parameterObject.get("TDStyle"));
        returnStrBuf.append("</STYLE>");

        returnStrBuf.append("   <TITLE>" + nlsVar.get(s) + "</TITLE>\n");

        generatePrintCancelButtonHandlers(returnStrBuf);

        return returnStrBuf.toString();
    }


  /**
   * Static flag that makes _jspx_init run once per class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException {
  }

  /**
   * Synchronized so that concurrent requests cannot interleave their use of the shared instance
   * fields such as currentColumnAttributes and aReportDataBean.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws  IOException,  ServletException  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_iter = new Stack();

    try {
      // Checked again inside the lock so that only one thread runs _jspx_init.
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
      // No session, an 8192-byte buffer, and automatic flushing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================\r\n biCampaignClickedReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n\r\n");

  response.setContentType("text/html;charset=UTF-8");
  // Disallow caching

  out.write("\r\n\r\n");
 // These three headers make the browser fetch the page again instead of showing a cached copy of
 // an earlier report run.
 response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
 response.setDateHeader("Expires", 0); 
out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n\r\n\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n\r\n\r\n\r\n\r\n");
out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n\r\n");

// Prefix from which the localized text keys for the title and description are built.
String prefixTab1 = "campaignClicked";

// This local shadows the field of the same name; the field is set separately inside
// biGenerateHeaderInformation.
CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
Locale jspLocale = cmdContext.getLocale();
// Localized text table for the request's locale; every label, heading and message on the page is
// looked up in it.
Hashtable nlsVarTab1 = (Hashtable) ResourceDirectory.lookup("bi.biNLS", jspLocale); 

out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jspLocale));
out.write("\" type=\"text/css\">\r\n     ");
// Must run before the other builders, because it activates the bean and builds columnAttributes.
out.print( biGenerateHeaderInformation(prefixTab1, nlsVarTab1, request) );
out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
out.print( biGenerateOutputHeading(prefixTab1, nlsVarTab1) );
out.write("\r\n      ");
out.print( biGenerateOutputInputCriteria(prefixTab1, nlsVarTab1, cmdContext.getLocale()) );
out.write("\r\n      ");
// The table is written last and depends on the column attributes prepared in the head.
out.print( generateOutputTable(prefixTab1, nlsVarTab1, cmdContext.getLocale()) );
out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");

    } catch (Throwable t) {
      // Discards buffered partial output so the error page is not mixed with half a report.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags left on the stack, then returns the page context to the factory.
      while (!_jspx_iter.empty()) {
        ((Tag)_jspx_iter.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
