/*
 * Renders the abandoned shopping cart report as an HTML page. The service method gets the locale
 * and a table of display strings, then activates a report data bean; the bean's user-defined
 * parameters describe the columns, and its environment holds the selection criteria. Each column's
 * attribute table is built by laying its own entries over shared defaults. The table is then
 * written row by row, with a current-column field that every attribute getter reads. Header
 * generation must run before the table step, because it fills the bean, the command context, the
 * store and the column list that later steps use.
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

public class _biShoppingCartAbandonedReportOutputView extends HttpJspBase 
{
    static final String fHeader = "";

    /**
     * Store obtained from the command context during header generation and handed to the formatted
     * monetary amount bean when currency cells are rendered.
     */
    StoreAccessBean aStoreAccessBean = null;
    /**
     * One report bean per servlet instance, activated again on every request during header
     * generation; row values, row count, environment and user-defined parameters all come from it.
     */
    ReportDataBean  aReportDataBean = new ReportDataBean();
    /**
     * Set from the request attribute during header generation; currency cells later use it as a
     * fallback currency source and for the language id.
     */
    com.ibm.commerce.command.CommandContext cmdContext = null;

    /**
     * Replaced on each request by the bean's user-defined parameters; the rendering code reads the
     * keys "columns" (a Vector of Hashtables), "columnDefaultAttributes", "THStyle" and "TDStyle"
     * from it.
     */
    Hashtable parameterObject = new Hashtable();
    /**
     * Position n here is column n of the report, and that same n appears in the COLn ids that link
     * heading cells to data cells.
     */
    Vector columnAttributes = new Vector(); // stores a Hashtable for each column
    /**
     * Cursor that the heading and row loops set before each cell is rendered; every get* helper
     * below reads only this table, so they give meaningful results only while a loop has it
     * pointing at a column.
     */
    Hashtable currentColumnAttributes = null;
    /**
     * Rebuilds the merged attribute table for every column: the defaults are copied first and the
     * column's own entries are then put over them, so the column wins on any shared key. For
     * example, a default displayInReport of "true" and a column value of "false" merge to "false".
     * Both "columns" and "columnDefaultAttributes" must be present in the parameters.
     */
    private void setColumnAttributes() {
        Hashtable defaultColumnAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
        Vector columns = (Vector) parameterObject.get("columns");

        // The list is a field that outlives a request, so it is emptied here; otherwise columns
        // from earlier requests would pile up in front of the new ones.
        if (columnAttributes != null) {
            columnAttributes.removeAllElements();
        }
        for (int i = 0; i < columns.size(); i++) {
            Hashtable fileAttributes = new Hashtable();
            Hashtable colAttr = (Hashtable) columns.elementAt(i);
            Enumeration keys = defaultColumnAttributes.keys();
            String key;
            while (keys.hasMoreElements()) {
              key = (String)keys.nextElement();
              fileAttributes.put(key, defaultColumnAttributes.get(key));
            }
            keys = colAttr.keys();
            while (keys.hasMoreElements()) {
              key = (String)keys.nextElement();
              fileAttributes.put(key, colAttr.get(key));
            }
            columnAttributes.addElement(fileAttributes);
        }
    }

    /**
     * Writes one data cell. The value is read from the bean by the column's columnKey, wrapped in
     * an optional JavaScript link, and formatted by column type. The headers attribute points back
     * to the matching COLn heading id.
     */
    private void retrieveColumnEntryString(StringBuffer out, Hashtable nlstable, int row, int col, Locale ploc)  {
        String value;
        value = aReportDataBean.getValue(row, getColumnKey());
    
        // Hidden columns write nothing at all, which keeps data cells in step with the heading
        // row, where the same columns are skipped. Every column must resolve a displayInReport
        // string, usually through the defaults.
        if (getDisplayInReport().equalsIgnoreCase ("false") == true) {
          return;
        }
        out.append("<TD headers=\"COL"+col+"\" "+getColumnOptions()+">");
        // A columnLink table turns the cell into a javascript: link that calls top.setContent with
        // a title, a URL carrying an optional query string, and true.
        if (currentColumnAttributes.containsKey("columnLink"))
        {
              Vector linkParams;
              String paramListKey;
              Enumeration eum;
              Hashtable columnLink = (Hashtable)currentColumnAttributes.get("columnLink");

              if (columnLink != null) {    
                out.append("<a href=\"javascript:top.setContent('");
                // The link title is a resource key, so it is looked up in the display string table
                // first and then escaped for use inside a JavaScript string.
                out.append(UIUtil.toJavaScript((String) nlstable.get((String)columnLink.get("title"))));
                out.append("','");
                out.append((String) columnLink.get("url"));
                linkParams = Util.convertToVector(columnLink.get("parameters"));
                if (linkParams != null) {
                  out.append("?");
                  Hashtable linkAttrs;
                  // Placeholder of the form "$" + columnKey + "$"; for columnKey "abc" it is
                  // "$abc$". A parameter whose value is exactly this placeholder takes the current
                  // cell's value.
                  paramListKey = "$" + currentColumnAttributes.get("columnKey") +"$";
                  eum = linkParams.elements();
                  Object tmpObj = null;
                  while (eum.hasMoreElements()) {
                    linkAttrs = (Hashtable)eum.nextElement();
                    if (linkAttrs != null) {
                      String nameParamKey = (String) linkAttrs.get("name");
                      String valueParamKey = (String) linkAttrs.get("value");
                      if ((nameParamKey !=null) && (valueParamKey !=null)) {
                          // There are three cases for each parameter. An empty value takes the
                          // value of the same-named entry in the report environment. A value equal
                          // to the placeholder takes the cell value. Any other non-empty value is
                          // written literally.
                          if (valueParamKey.equals("")) {
                            Hashtable env = aReportDataBean.getEnv();
                            out.append(nameParamKey+"=");
                            out.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(nameParamKey))));
                          } else if (valueParamKey.equals(paramListKey)) {
                                  out.append(nameParamKey+"=");
                                  // The whole value equals the placeholder, so the replace yields
                                  // the cell value. That value is escaped for JavaScript and then
                                  // for HTML, because it sits inside a JavaScript string inside an
                                  // href attribute.
                                  out.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(valueParamKey, paramListKey, value))));
                          } 
                          else if (valueParamKey.length() > 0) {
                             out.append(nameParamKey+"=");
                             out.append(valueParamKey);
                          }
                       }
                       // A separator follows every non-null parameter entry, whether or not it
                       // produced a name=value pair.
                       out.append('&');
                    }
                  }
                }
                out.append("',true);\">");
            }
        }// end link
    
        // The type-specific formatters read the current column through the getters, not through
        // the attribute table passed in here.
        out.append(formatColumnEntry(row, currentColumnAttributes, nlstable, value, ploc));
        out.append("</TD>\n");
    }

    /**
     * Builds one table row by pointing the column cursor at each column in turn. The CSS class
     * alternates by the flag the caller passes in.
     */
    private String retrieveRowString(Hashtable nlstable, int i, Locale ploc, boolean bShadeLine)  {
        StringBuffer output = new StringBuffer();
        String shade = "";

        // The table loop flips the flag after each row and starts it at true, so rows 0, 2, 4 get
        // list_row1 and rows 1, 3, 5 get list_row2.
        if (bShadeLine) {
            shade = "list_row1";
        }
        else {
            shade = "list_row2";
        }

        output.append("<TR CLASS="+shade+">\n");
        for (int col = 0; col < columnAttributes.size(); col++) {
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(col);    
            retrieveColumnEntryString(output, nlstable, i, col, ploc);
        }
        output.append("</TR>\n");
        return output.toString();
    }

    /**
     * Builds the heading row. Each column's columnName is a resource key that is looked up for the
     * heading text. Hidden columns are skipped, but the index still advances, so heading ids match
     * the column index that data cells use.
     */
    private String retrieveHeadingRowString(Hashtable nlstable)  {
        String name;
        StringBuffer out = new StringBuffer();
        
        out.append("<TR CLASS=list_header>\n");
        for (int i = 0; i < columnAttributes.size(); i++) {
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);    
            name = getColumnName();
            if (getDisplayInReport().equalsIgnoreCase ("false") == true) continue;
            out.append("<TH id=\"COL"+i+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
            out.append((String) nlstable.get(name));
            out.append("</u></TH>\n");
        }
        out.append("</TR>\n");
        return out.toString();
    }

    /**
     * String and enumeration columns, and columns with no type, are left-aligned; every other type
     * is right-aligned. For example, "currency" gives ALIGN=RIGHT.
     */
    private String getHeadingAlignmentOption(String paramString)  {
        String str = "LEFT";
        if (paramString != null) {
            if (paramString.equalsIgnoreCase("String") == true) {
                str = "LEFT";
            } else if (paramString.equalsIgnoreCase("enumeration") == true) {
                str = "LEFT";
            } else {
                str = "RIGHT";
            }
        }
        return "NOWRAP VALIGN=BOTTOM ALIGN="+str;
    }

    private String getColumnAttribute(String key)  {
        return (String) currentColumnAttributes.get(key);
    }
    private String getColumnName()  {
        return (String) currentColumnAttributes.get("columnName");        
    }
  
    private String getColumnWidth()  {
        return (String) currentColumnAttributes.get("columnWidth");        
    }
  
    private String getDisplayInReport(){
        return (String) currentColumnAttributes.get("displayInReport");        
    }

    private String getMaxEntryLength()  {
        return (String) currentColumnAttributes.get("maxEntryLength");        
    }
    private String getColumnType()  {
        return (String) currentColumnAttributes.get("columnType");
    }
  
    /**
     * Reads the "decimal" attribute as an int. A missing or non-numeric value makes the Integer
     * constructor throw, and the catch leaves the result at 0.
     */
    private int getDecimal()  {
        String tmpstr = (String) currentColumnAttributes.get("decimal");
        int i = 0;
        
        try {
            i = (new Integer(tmpstr)).intValue();
        } 
        catch (Exception excp) {}
        
        return i;
    }
  
    private String getColumnKey()  {
        return (String) currentColumnAttributes.get("columnKey");
    }

    private String getColumnOptions()  {
        return (String) currentColumnAttributes.get("columnOptions");
    }

    /**
     * Appends the toolbar handler functions. Print focuses and prints the parent's CONTENTS frame;
     * cancel and OK both call top.goBack.
     */
    private void generatePrintCancelButtonHandlers(StringBuffer paramStringBuffer) {
        paramStringBuffer.append("   <SCRIPT>\n");
        paramStringBuffer.append("      function printButton()\n");
        paramStringBuffer.append("      {\n");
        paramStringBuffer.append("         parent.CONTENTS.window.focus();\n");
        paramStringBuffer.append("         parent.CONTENTS.window.print();\n");
        paramStringBuffer.append("      }\n");
        paramStringBuffer.append("      function cancelButton()\n");
        paramStringBuffer.append("      {\n");
        paramStringBuffer.append("         top.goBack();\n");
        paramStringBuffer.append("      }\n");
        paramStringBuffer.append("      function okButton()\n");
        paramStringBuffer.append("      {\n");
        paramStringBuffer.append("         top.goBack();\n");
        paramStringBuffer.append("      }\n");
        paramStringBuffer.append("   </SCRIPT>\n");
    }

    /**
     * Heading made from two resource keys built on the report prefix, the title and the
     * description.
     */
    private String generateOutputHeading(String prefix, Hashtable nlstable){
        StringBuffer output = new StringBuffer();
        output.append("   <H1>"+nlstable.get(prefix+"ReportOutputViewTitle")+"</H1>\n");
        output.append("   "+nlstable.get(prefix+"ReportDescription")+"\n");
        output.append("   <p>\n");
        return output.toString();
    }

    /**
     * Lists the selection criteria found in the report environment, each as a bold resource label
     * followed by its value, and shows only those that are present. Name lists are HTML-escaped.
     * Day counts and the percentage go through Long.valueOf and a locale number format, so a
     * non-numeric value there throws.
     */
    private String generateOutputInputCriteria(String prefix, Hashtable nlstable, Locale ploc)  {
        StringBuffer local_bodyStr = new StringBuffer("");
        String adjCodes;
        String accLists;
        String ctrctLists;
        String ffcstrs;
        String axvendorstrs;
        String itemstr;
        String waitstr;
        String stdt;
        String endt;
        String daystr;
        String percentstr;
        
        Hashtable env = aReportDataBean.getEnv();
  
        ffcstrs = (String) env.get("FulfillmentCenterNames");
        if (ffcstrs != null)
          ffcstrs = UIUtil.toHTML(ffcstrs);
        adjCodes = (String) env.get("InventoryAdjustmentCodeNames");
        if (adjCodes != null)
          adjCodes = UIUtil.toHTML(adjCodes);
        axvendorstrs = (String) env.get("VendorNames");
        if (axvendorstrs != null)
          axvendorstrs = UIUtil.toHTML(axvendorstrs);
        itemstr = (String) env.get("ItemsSelected");
        if (itemstr != null)
          itemstr = UIUtil.toHTML(itemstr);
        waitstr = (String) env.get("DaysWaited");
        stdt = (String) env.get("StartDate");
        endt = (String) env.get("EndDate");
        daystr = (String) env.get("Days");
        percentstr = (String) env.get("Percentage");
        accLists = (String) env.get("accountListNames");
        if (accLists != null)
          accLists = UIUtil.toHTML(accLists);
        ctrctLists = (String) env.get("ContractListNames");
        if (ctrctLists != null)
          ctrctLists = UIUtil.toHTML(ctrctLists);
        Timestamp ts = TimestampHelper.getCurrentTime();
    
        local_bodyStr.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        if (accLists != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
          local_bodyStr.append(accLists+"<BR>");
        }

        if (ctrctLists != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
          local_bodyStr.append(ctrctLists+"<BR>");
        }

        if (ffcstrs != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaFFCTitle")+"</b> ");
          local_bodyStr.append(ffcstrs+"<BR>");
        }
        
        if (adjCodes != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaIACTitle")+"</b> ");
          local_bodyStr.append(adjCodes+"<BR>");
        }
  
        if (axvendorstrs != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaVendorTitle")+"</b> ");
          local_bodyStr.append(axvendorstrs+"<BR>");
        }
  
        if (itemstr != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaItemTitle")+"</b> ");
          local_bodyStr.append(itemstr+"<BR>");
        }
        
        if (waitstr != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaDaysTitle")+"</b> ");
          // For example, "1234" formatted with a US locale prints as "1,234".
          local_bodyStr.append(NumberFormat.getNumberInstance(ploc).format(Long.valueOf(waitstr))+"<BR>");
        }
        
        if (daystr != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaDayTitle")+"</b> ");
          local_bodyStr.append(NumberFormat.getNumberInstance(ploc).format(Long.valueOf(daystr))+" "+nlstable.get("ReportDays")+"<BR>");
        }
        
        if (percentstr != null) {
          local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportInputCriteriaPercentageTitle")+"</b> ");
          local_bodyStr.append(NumberFormat.getNumberInstance(ploc).format(Long.valueOf(percentstr))+"%<BR>");
        }
  
        // The date range appears only when StartDate is present. EndDate is then passed to the
        // date formatter as well, so it must be present too.
        if (stdt != null){
            local_bodyStr.append("<b>"+nlstable.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
            local_bodyStr.append(getFormattedDate(stdt, ploc)+" ");
    
            local_bodyStr.append("<b>"+nlstable.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
            local_bodyStr.append(getFormattedDate(endt, ploc)+"<BR>");
        }
        
        //now add the current date and time
        local_bodyStr.append("<b>"+nlstable.get(prefix+"ReportOutputViewRunDateTitle")+"</b> ");
        // The run date and time come from the current timestamp, taken once before the block is
        // built.
        local_bodyStr.append(TimestampHelper.getDateFromTimestamp(ts, ploc)+" ");
        local_bodyStr.append(TimestampHelper.getTimeFromTimestamp(ts)+"<BR>");
    
        local_bodyStr.append("   </DIV>\n   <BR><BR>\n");
    
        return local_bodyStr.toString();
    }

    /**
     * Writes the heading row and then each data row, flipping the shading flag after every row.
     * With zero rows the table holds only the heading, followed by a centered no-data message.
     */
    private String generateOutputTable(String prefix, Hashtable nlstable, Locale ploc)  {
        StringBuffer local_bodyStr = new StringBuffer("");
        int rows = aReportDataBean.getNumberOfRows();
        local_bodyStr.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
        local_bodyStr.append(retrieveHeadingRowString(nlstable));
        boolean bShadeLine = true;
        for (int r = 0; r < rows; r++){
          local_bodyStr.append(retrieveRowString(nlstable, r, ploc, bShadeLine));
          bShadeLine = (!bShadeLine);
        }
        local_bodyStr.append("</TABLE>\n");
        // if rows = 0
        if (rows == 0) {
          local_bodyStr.append("<P align=center><B>");
          local_bodyStr.append((String) nlstable.get("ReportOutputViewNoDataRetrieved"));
          local_bodyStr.append("</B></P>");
        }
    
        return local_bodyStr.toString();
    }

    /**
     * Does the per-request setup: sets the command context and store, activates the report bean,
     * loads its parameters and rebuilds the column attributes, then returns the style, title and
     * script block. If the store lookup fails or the parameters are empty, it returns an empty
     * string.
     */
    private String generateHeaderInformation(String prefix, Hashtable nlstable, HttpServletRequest request) throws ServletException{
      
        String local_headerStr;
        cmdContext = (CommandContext) request.getAttribute("CommandContext");
        try{
          aStoreAccessBean = cmdContext.getStore();
        } 
        catch (Exception excp){
          System.out.println("Can't get store... unable to continue.");
          return "";
        }
  
        // Request properties are cleared before activation; if that fails, the failure is only
        // logged and activation still goes ahead.
        try{
          ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
        } catch (Exception excp) {
          System.out.println("Cannot set requestProperties to null ..."); 
        }
        // Activation fills the bean for this request with its rows, environment and user-defined
        // parameters, which every later step reads.
        DataBeanManager.activate(aReportDataBean, request);
        
        Hashtable env = aReportDataBean.getEnv();
        parameterObject =aReportDataBean.getUserDefinedParameters();
        if (parameterObject.isEmpty()) {
            System.out.println("Parameter Object is empty... unable to continue.");
            return "";
        }
        setColumnAttributes();
        StringBuffer header = new StringBuffer();
        header.append("<STYLE type='text/css'>");
        // Style text for heading and data cells comes from the report parameters and is appended
        // as it stands inside the style element.
        String s = (String)parameterObject.get("THStyle");
        header.append(s);
        s = (String)parameterObject.get("TDStyle");
        header.append(s);
        header.append("</STYLE>");
        header.append("   <TITLE>"+nlstable.get(prefix+"ReportOutputViewTitle")+"</TITLE>\n");
        generatePrintCancelButtonHandlers(header);
        local_headerStr = header.toString();
        return local_headerStr;
    }

    /**
     * Turns one raw value into display text. A null or empty value becomes "0" for currency
     * columns and an empty string for all others. The value is trimmed and then handed to the
     * formatter for its column type; for example, an integer column with " 42 " yields "42".
     */
    private String formatColumnEntry(int row, Hashtable colAttr, Hashtable nlstable, String axcolumn, Locale ploc){
        if ((axcolumn == null) || (axcolumn.length() == 0)) {
          // Every column must have a columnType, because each branch compares against it.
          if (getColumnType().equalsIgnoreCase("currency")) {
            axcolumn = "0";
          } else {
            return "";
          }
        }
        axcolumn = axcolumn.trim();
        if (getColumnType().equalsIgnoreCase("date"))
          return getFormattedDate(axcolumn, ploc);
        else if (getColumnType().equalsIgnoreCase("month"))
          return getFormattedMonth(nlstable, axcolumn);
        else if (getColumnType().equalsIgnoreCase("currency"))
          return getFormattedAmount(axcolumn, row);
        else if (getColumnType().equalsIgnoreCase("integer"))
          return getFormattedNumber(nlstable, axcolumn, true, ploc);
        else if (getColumnType().equalsIgnoreCase("decimal"))
          return getFormattedNumber(nlstable, axcolumn, false, ploc);
        else if (getColumnType().equalsIgnoreCase("enumeration"))
          return getMappedValue(nlstable, axcolumn, ploc);
        else{

          // make sure we only get maxLength bytes
          int maxLength = Integer.parseInt(getMaxEntryLength());
          // Plain text is cut to maxEntryLength characters before HTML escaping, so the escaped
          // output can be longer than the limit. For example, a limit of 5 turns "abcdefgh" into
          // "abcde". The limit must parse as an int.
          int lengthCalculated = maxLength < axcolumn.length()?maxLength:axcolumn.length();
          // need to protect from translating script
          return UIUtil.toHTML(axcolumn.substring(0,lengthCalculated));
        }
    }

    /**
     * Maps an enumeration value in two steps. The raw value is used as a key into the current
     * column's attributes, and the string found there is a resource key looked up in the display
     * string table. For example, an attribute "X" holding "keyX" shows the text stored under keyX.
     */
    private String getMappedValue(Hashtable nlstable, String key, Locale ploc){
        // the jsps have to convert enum values to displayable value
        String columnMapKey = getColumnAttribute(key);
    
        // A value with no mapping in the column shows the shared undefined-enumeration message
        // instead.
        if (columnMapKey == null)
          return (String)nlstable.get("ReportOutputViewEnumerationValueUndefined");
    
        return (String)nlstable.get(columnMapKey);
    }

    /**
     * Formats a currency cell. The currency code comes from one of three places, tried in order.
     * If the column has currencySymbolColumn, the characters after its first one are parsed as a
     * column index, and the code is read from that column of the same row; for example, "C3" reads
     * column 3. Otherwise the code comes from the environment's Currency, and then from the
     * command context. The BigDecimal is built outside the try, so a non-numeric amount throws to
     * the caller. Failures inside the try print a stack trace and return "-error-".
     */
    public String getFormattedAmount(String paramString, int row)
    {
        if ((paramString == null) || (paramString.length() == 0)) {
            return "";
        }
        BigDecimal j = new BigDecimal(paramString);
        String displayedString = "-error-";
        try {
            String currencyColumnIdStr = getColumnAttribute("currencySymbolColumn");
            String currencyColumnStr = null;
            Hashtable env = aReportDataBean.getEnv();
    
            if (currencyColumnIdStr == null) {
                if (env != null) {
                    String currencyStr = (String)env.get("Currency");
    
                    if (currencyStr != null) {
                        currencyColumnStr = currencyStr;
                    }
                    else
                    {
                        currencyColumnStr = cmdContext.getCurrency();
                    }

                }

                else
                {
                    currencyColumnStr = cmdContext.getCurrency();
                }

            }

            else
            {
                int currencyColumnId = Integer.parseInt(currencyColumnIdStr.substring(1));
                currencyColumnStr = aReportDataBean.getValue(row,currencyColumnId);
            }

            // With no currency code found, the raw amount string is returned unformatted.
            if (currencyColumnStr == null) {
                return paramString;
            }

            MonetaryAmount monetaryamount = new MonetaryAmount(j,currencyColumnStr);
    
            // Formatting uses the store and the command context's language id.
            MonetaryAmountDataBean monetaryamountdatabean = new FormattedMonetaryAmountDataBean(monetaryamount,aStoreAccessBean,cmdContext.getLanguageId());
        
        
            displayedString = monetaryamountdatabean.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        return displayedString;
    }

    /**
     * Formats a number for the locale, using optional digit limits from the column attributes.
     * Integers go through Long.valueOf and honour only the integer-digit limits. Decimals go
     * through Double.valueOf and also honour the fraction-digit limits. Any parse failure, or a
     * limit that is not a number, returns the invalid-number message. For example, "3.14159" with
     * at most 2 fraction digits in a US locale prints "3.14", and the integer "7" with at least 3
     * integer digits prints "007".
     */
    public String getFormattedNumber(Hashtable nlstable, String argament, boolean parseInteger, Locale ploc){
        String result;

        NumberFormat nf = NumberFormat.getNumberInstance(ploc);

        String i = (String) currentColumnAttributes.get("setMinimumFractionDigits");
        String j = (String) currentColumnAttributes.get("setMaximumFractionDigits");
        String k = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
        String m = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

        try {
            if (parseInteger) {
                // setParseIntegerOnly affects only parsing, not format output; whole-number output
                // here comes from passing a Long.
                nf.setParseIntegerOnly(true);
                if (k != null) {
                    nf.setMinimumIntegerDigits(Integer.parseInt(k));
                }

                if (m != null) {
                    nf.setMaximumIntegerDigits(Integer.parseInt(m));
                }
                return nf.format(Long.valueOf(argament));
            }
            nf.setParseIntegerOnly(false);
            if (k != null) {
                nf.setMinimumIntegerDigits(Integer.parseInt(k));
            }
            if (m != null) {
                nf.setMaximumIntegerDigits(Integer.parseInt(m));
            }
            if (i != null) {
                nf.setMinimumFractionDigits(Integer.parseInt(i));
            }
            if (j != null) {
                nf.setMaximumFractionDigits(Integer.parseInt(j));
            }
            return nf.format(Double.valueOf(argament));
        }
        catch (Exception e) {
            // invalid number or format settings: report it with the message below
        }
        return (String)nlstable.get("ReportOutputViewRunInvalidNumberOrFormat");
    }

    /**
     * Makes a value parseable as a timestamp and formats its date part for the locale. A value
     * with no space gets " 00:00:01.000000000" appended. If that value also contains '.', it is
     * first cut at its last '-'. So "yyyy-mm-dd" becomes "yyyy-mm-dd 00:00:01.000000000", and
     * "yyyy-mm-dd-hh.mm.ss" is cut back to "yyyy-mm-dd" before the time is added. A null input
     * throws.
     */
    public String getFormattedDate(String axDate, Locale ploc){

        String longTimeStamp = new String(axDate).trim();  // get rid of blank space

        // a date without a time part gets a time appended so it can be parsed as a timestamp
        if (longTimeStamp.indexOf(' ')<0) {
            int lengthto;
            if (longTimeStamp.indexOf('.')<0) {
                lengthto = longTimeStamp.length();
            } else {
                lengthto = longTimeStamp.lastIndexOf('-');
            }
            longTimeStamp = (new StringBuffer(longTimeStamp.substring(0,lengthto))).append(" 00:00:01.000000000").toString();
        }

        return (TimestampHelper.getDateFromTimestamp(
                ECStringConverter.StringToTimestamp(longTimeStamp),ploc));
    }

    /**
     * Returns the month name for 1 through 12, taken from the whitespace-separated month list
     * resource; for example, 3 gives the third token. Values outside that range give an empty
     * string, and non-numeric input throws. The list needs at least as many tokens as the month
     * number.
     */
    public String getFormattedMonth(Hashtable nlstable, String axMonth) {
        int month = Integer.parseInt(axMonth);
        if ((month<1) || (month >12))
          return "";
        
        Vector list = new Vector();
        
        for (StringTokenizer tokenList = new StringTokenizer(
          (String)nlstable.get("ReportOutputViewMonthList"));
          tokenList.hasMoreTokens();)
        {
          list.addElement(tokenList.nextToken());
        }
        
        return (String)list.elementAt(month-1);
    }

    /**
     * The report prefix itself is the resource key for the page title.
     */
    private String biGenerateOutputHeading(String prefix, Hashtable nlstable){
        StringBuffer output = new StringBuffer();
        output.append("   <H1>"+nlstable.get(prefix)+"</H1>\n");
        output.append("   <p>\n");
        return output.toString();
    }

    /**
     * Writes the report name taken from the environment's "Time" entry, HTML-escaped, then the
     * description stored under the prefix plus "Description", then the run date and time.
     */
    private String biGenerateOutputInputCriteria(String prefix, Hashtable nlstable, Locale ploc)  {
        StringBuffer local_bodyStr = new StringBuffer("");
        String reportName;
        Hashtable env = aReportDataBean.getEnv();

        reportName = (String)env.get("Time");
        if (reportName != null)
          reportName = UIUtil.toHTML(reportName);
        Timestamp ts = TimestampHelper.getCurrentTime();
    
        local_bodyStr.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

        //report name
        local_bodyStr.append("<b>"+nlstable.get("Report")+":</b>  "+reportName+"<br>\n");
        local_bodyStr.append("<b>"+nlstable.get("contextListColumn2Heading")+":</b>  "+nlstable.get(prefix+"Description")+"<br>\n");

        //current date and time
        local_bodyStr.append("<b>"+nlstable.get("ReportOutputViewRunDateTitle")+":</b> ");
        local_bodyStr.append(TimestampHelper.getDateFromTimestamp(ts, ploc)+" ");
        local_bodyStr.append(TimestampHelper.getTimeFromTimestamp(ts)+"<BR>");
    
        local_bodyStr.append("</DIV>\n<BR><BR>\n");
    
        return local_bodyStr.toString();
    }

    /**
     * Does the same setup as generateHeaderInformation, with two differences. A failed store
     * lookup throws a ServletException, which ends the page through the error handler. The title
     * is looked up with the prefix itself as the key. Empty parameters still return an empty
     * string.
     */
    private String biGenerateHeaderInformation(String prefix, Hashtable nlstable, HttpServletRequest request) throws ServletException{
        String local_headerStr;
        cmdContext = (CommandContext) request.getAttribute("CommandContext");
        try{
          aStoreAccessBean = cmdContext.getStore();
        } 
        catch (Exception excp){
          System.out.println("Can't get store... unable to continue.");
          throw new ServletException("Can't get store... unable to continue.", excp);
        }
  
        try{
          ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
        } catch (Exception excp) {
          System.out.println("Cannot set requestProperties to null ..."); 
        }
        DataBeanManager.activate(aReportDataBean, request);
        
        Hashtable env = aReportDataBean.getEnv();
        parameterObject =aReportDataBean.getUserDefinedParameters();
        if (parameterObject.isEmpty()) {
            System.out.println("Parameter Object is empty... unable to continue.");
            return "";
        }
        setColumnAttributes();
        StringBuffer header = new StringBuffer();
        header.append("<STYLE type='text/css'>");
        String s = (String)parameterObject.get("THStyle");
        header.append(s);
        s = (String)parameterObject.get("TDStyle");
        header.append(s);
        header.append("</STYLE>");
        header.append("   <TITLE>"+nlstable.get(prefix)+"</TITLE>\n");
        generatePrintCancelButtonHandlers(header);
        local_headerStr = header.toString();
        return local_headerStr;
    }

    /**
     * The static flag and the double-checked block make sure init runs only once, before the first
     * request is served.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }

    /**
     * Synchronized, so requests on this instance are handled one at a time. The page relies on
     * this because it keeps per-request state in instance fields such as the report bean, the
     * column list and the current-column cursor.
     */
    public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack _jspx_tagPool = new Stack();

        try {
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The page context has no session, an 8192-byte buffer and auto-flush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                          "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");

  // These no-cache headers, with Expires set to 0, keep browsers and proxies from reusing an old
  // copy of the report.
  response.setHeader("Pragma","No-cache");
            out.write("\r\n");
  response.setDateHeader ("Expires", 0);
            out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");  //HTTP 1.1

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
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n");

                // The prefix selects this report's resource keys for its title and description.
                String prefix = "shoppingCartAbandoned";
                CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

                //get the current Locale
                Locale  ploc = commandContext.getLocale();

                //pull the whole HashTable for the nls string
                Hashtable ht = (Hashtable) ResourceDirectory.lookup("bi.biNLS", ploc);

            out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(UIUtil.getCSSFile(ploc));
            out.write("\" />\r\n     ");
            // Header generation must come before the heading, criteria and table steps, because it
            // activates the bean and builds the column list they use.
            out.print(biGenerateHeaderInformation(prefix, ht, request));
            out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
            out.print(biGenerateOutputHeading(prefix, ht));
            out.write("\r\n      ");
            out.print(biGenerateOutputInputCriteria(prefix, ht, commandContext.getLocale()));
            out.write("\r\n      ");
            out.print(generateOutputTable(prefix, ht, commandContext.getLocale()));
            out.write("\r\n   </body>\r\n\r\n</html>\r\n");
        } catch ( Throwable t ) {
            // Buffered output is discarded before the page exception handler runs, so no partial
            // page is sent ahead of the error response.
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if ( pageContext != null ) pageContext.handlePageException( t );
        } finally {
            // Pooled tags and the page context are released on both normal and error exits.
            while (!_jspx_tagPool.empty())
                ((Tag)_jspx_tagPool.pop()).release();
            if ( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
