/*
 * Renders the sales-by-contract report as an HTML page, pulling rows and column settings from a
 * ReportDataBean and label text from the bi.biNLS resource table for the request locale. The
 * service method writes the head from biGenerateHeaderInformation, which looks up the store,
 * activates the bean and builds the merged per-column attribute list. It then writes the title,
 * the input criteria and the table. The table loops point the shared currentColumnAttributes field
 * at one column at a time, and the small getters and formatters read whichever column it holds.
 * Because this state lives in instance fields, the service method is synchronized so requests run
 * one at a time.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _biSalesByContractReportOutputView extends HttpJspBase {
    static final String fHeader =
    "";
    /**
     * Store of the current request, set by the header-information methods; getFormattedAmount
     * passes it to the monetary formatter.
     */
    StoreAccessBean  aStoreAccessBean  = null;
    /**
     * One bean instance is reused across requests; each header-information call clears its request
     * properties and activates it again before it is read.
     */
    ReportDataBean   aReportDataBean   = new ReportDataBean();
    CommandContext   cmdContext        = null;
    /**
     * User-defined report parameters from the bean: style strings under THStyle and TDStyle, plus
     * columnDefaultAttributes and the columns list that setColumnAttributes merges.
     */
    Hashtable        parameterObject=new Hashtable();
    /**
     * One merged attribute table per column, in column order; the index here is the COL number
     * used in the heading ids and the cell headers attributes.
     */
    Vector           columnAttributes = new Vector();
    /**
     * Cursor onto the column now being rendered; the heading and row loops assign it before any
     * getter below is called, so calling a getter first would dereference null.
     */
    Hashtable        currentColumnAttributes = null; 
    
    /**
     * Rebuilds columnAttributes from parameterObject, so parameterObject must already be loaded.
     * Each column starts as a copy of the defaults, and the column's own entries are then put over
     * them. If the defaults set columnType to String and a column sets currency, the merged table
     * says currency and keeps every other default.
     */
    private void setColumnAttributes() {
      Hashtable columnDefaultAttributes = 
            (Hashtable)parameterObject.get("columnDefaultAttributes");
      Vector    columns =
            (Vector)parameterObject.get("columns");
      Hashtable columnAttr, da, ca;
      Enumeration keys;
      String aKey;

      // Clears the previous request's columns, because the field outlives the request.
      if(columnAttributes != null) {
             columnAttributes.removeAllElements();
      }

      for(int i=0;i<columns.size();i++) {
            columnAttr = new Hashtable();
            da = (Hashtable)columns.elementAt(i);

            keys = columnDefaultAttributes.keys();
            while(keys.hasMoreElements()) {
                  aKey = (String) keys.nextElement();
                  columnAttr.put(aKey,columnDefaultAttributes.get(aKey));
            }

            // Column-specific entries are put after the defaults, so they win on any shared key.
            keys = da.keys();
            while(keys.hasMoreElements()) {
                  aKey = (String) keys.nextElement();
                  columnAttr.put(aKey,da.get(aKey));
            }
            columnAttributes.addElement(columnAttr);
      }
    }

    /**
     * Appends one TD cell for row and col using the column in currentColumnAttributes. A column
     * whose displayInReport is false adds nothing, yet its index is still counted, so the COL
     * numbers of the cells that are shown can skip values. When a columnLink is set, the cell
     * content is placed inside an anchor that calls top.setContent with a title taken from the
     * resource table and a URL built from the link's parameters.
     */
    private void retrieveColumnEntryString(StringBuffer retStringBuffer, Hashtable rs, int row, int col, Locale locale) {
        String  value;         // Actual values of parameter replacement

        // determine parameter replacement values
        value     = aReportDataBean.getValue(row,getColumnKey());

        // The data value is read before this check, but a hidden column returns here without
        // writing anything.
        if(getDisplayInReport().equalsIgnoreCase("false")) return;
        retStringBuffer.append("<TD" +
                               " headers=\"COL") .append(col) .append("\"") .append(" ") .append(getColumnOptions()) .append(">");

        //if table has a columnLink attribute, output an anchor element
        if( currentColumnAttributes.containsKey( "columnLink" ) ) {
          //get values needed to build link from rs
          Hashtable columnLink = (Hashtable)currentColumnAttributes.get( "columnLink" );
          // A columnLink key mapped to null writes no anchor, and the plain cell content still
          // follows.
          if( columnLink != null ) {
            retStringBuffer.append("<a href=\"javascript:top.setContent(\'");
            // The link's title attribute is a resource key; its text is escaped for a JavaScript
            // string because it sits inside single quotes in the href.
            retStringBuffer.append(UIUtil.toJavaScript((String) rs.get((String) columnLink.get( "title" ) )));
            retStringBuffer.append("\',\'");
            
            //get the URL from the attributes
            String url = (String)columnLink.get( "url" );
            retStringBuffer.append(url);
            
            //get the parameters from the attributes
            Vector parameters = Util.convertToVector( columnLink.get("parameters" ));
            // With no parameters, the URL is left without a query string.
            if(parameters != null) {
              retStringBuffer.append("?");
              // Placeholder that stands for this cell's own value, built from the column key; for
              // a key orders it reads $orders$.
              String columnKey = "$"+(String) (currentColumnAttributes.get("columnKey"))+"$";
              Object nameValuePairObj;
              Enumeration parameterVec = parameters.elements();
              Hashtable nameValuePair = null;
              String paramName,paramValue,dataValue;
              
              while(parameterVec.hasMoreElements()) {
                nameValuePairObj = null;
                nameValuePair = null;
                nameValuePairObj = parameterVec.nextElement();
                // Null entries in the parameter list are skipped and add no separator.
                if(nameValuePairObj != null) {
                    nameValuePair = (Hashtable)nameValuePairObj;
                    paramName  = (String) nameValuePair.get("name");
                    paramValue = (String) nameValuePair.get("value");
                    
                    // If the name or the value is null, nothing is written for the pair, but the
                    // separator below is still appended.
                    if(paramName != null && paramValue != null) {
                        // An empty value means the actual value is taken from the report
                        // environment under the same parameter name.
                        if(paramValue.equals("")) {
                          dataValue = (String)aReportDataBean.getEnv().get(paramName);
                          retStringBuffer.append(paramName + "=");
                          retStringBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript(dataValue)));
                        } 
                        else if(paramValue.equals(columnKey)) {
                            retStringBuffer.append(paramName + "=");
                            retStringBuffer.append(Util.replace(paramValue,columnKey,UIUtil.toHTML(UIUtil.toJavaScript(value))));
                        }
                        else {
                            // Any other non-empty value is copied literally.
                            if(paramValue.length() > 0) {
                                retStringBuffer.append(paramName + "=");
                                retStringBuffer.append(paramValue);
                            }
                        }
                    }
                    
                    // Every non-null pair ends with &, so the query string carries a trailing
                    // separator.
                    retStringBuffer.append('&');
                }
              }
            }
            
            //end the JavaScript function call and anchor start tag
            retStringBuffer.append("\',true);\">");
          }
        }
        
        // Passes currentColumnAttributes for the same column whose key was used to read value
        // above.
        retStringBuffer.append(formatColumnEntry(row,currentColumnAttributes,rs,value,locale));
        retStringBuffer.append("</TD>\n");
    }

    /**
     * Builds one TR for data row i by walking every merged column and setting
     * currentColumnAttributes before each cell, so the cell helpers read the right column.
     * shadeRow picks list_row1 when true and list_row2 when false.
     */
    private String retrieveRowString(Hashtable rs,int i, Locale locale, boolean shadeRow)  {
        StringBuffer  retStringBuffer=new StringBuffer();      // Temp storage
        int           colCtr = 0;            // Current column
        boolean       rowShaded=shadeRow;    // Shade the row?

        retStringBuffer.append("<TR CLASS=").append(rowShaded?"list_row1":"list_row2").append(">\n");

        for (colCtr=0;colCtr<columnAttributes.size();colCtr++) {
             currentColumnAttributes = (Hashtable)columnAttributes.elementAt(colCtr);
             retrieveColumnEntryString(retStringBuffer,rs,i,colCtr, locale);    // Call to display col.value
        }

        retStringBuffer.append("</TR>\n");
        return retStringBuffer.toString();
    }

    /**
     * Builds the header row with one TH per visible column. Its id COLn matches the headers
     * attribute of the data cells in the same column, and the label is the resource text named by
     * the column's columnName attribute.
     */
    private String retrieveHeadingRowString(Hashtable rs)  {
        StringBuffer retStringBuffer=new StringBuffer();
        int          colCtr = 0;
        retStringBuffer.append("<TR CLASS=list_header>\n");

        for (colCtr=0;colCtr<columnAttributes.size();colCtr++) {
             // The cursor is moved before getDisplayInReport, because that getter reads the field.
             currentColumnAttributes = (Hashtable)columnAttributes.elementAt(colCtr);;
             if(getDisplayInReport().equalsIgnoreCase("false")) continue;

             retStringBuffer.append("<TH id=\"COL") .append(colCtr) .append("\" ") .append(getHeadingAlignmentOption(getColumnType())).append("><u>");
             retStringBuffer.append( (String)rs.get(getColumnName()));
             retStringBuffer.append("</u></TH>\n");
        }
        retStringBuffer.append("</TR>\n");
        return retStringBuffer.toString();
    }

    /**
     * Aligns text-like headings left and all other types right. A null type or String or
     * enumeration gives ALIGN=LEFT; currency, for example, gives NOWRAP VALIGN=BOTTOM ALIGN=RIGHT.
     */
    private String getHeadingAlignmentOption(String type) {
        String option = "LEFT";
        if(type != null) {
          if(type.equalsIgnoreCase("String"))           option = "LEFT";
          else if(type.equalsIgnoreCase("enumeration")) option = "LEFT";
          else option = "RIGHT";
        }
        return "NOWRAP VALIGN=BOTTOM ALIGN=" + option;
    }

    /**
     * Reads any attribute of the current column. getMappedValue and getFormattedAmount also use it
     * with data values and currencySymbolColumn as keys.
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
            return (String)currentColumnAttributes.get("displayInReport");
    }

    private String getMaxEntryLength() {
            return (String)currentColumnAttributes.get("maxEntryLength");
    }

    private String getColumnType() {
            return (String)currentColumnAttributes.get("columnType");
    }

    /**
     * Parses the decimal attribute of the current column; a missing or non-numeric value yields 0,
     * because the Integer constructor throws and the catch supplies 0.
     */
    private int getDecimal() {
            String retVal = (String)currentColumnAttributes.get("decimal");
            int returnValue;
            try {
                    returnValue = (new Integer(retVal)).intValue();
            } catch(Exception e) {
                    returnValue = 0;
            }

            return returnValue;
    }

    private String getColumnKey() {
            return (String)currentColumnAttributes.get("columnKey");
    }

    private String getColumnOptions() {
            return (String)currentColumnAttributes.get("columnOptions");
    }

    /**
     * Writes the script functions that the surrounding frames call for the print, cancel and OK
     * buttons. Print focuses the CONTENTS frame and prints it; cancel and OK both call top.goBack.
     */
    private void generatePrintCancelButtonHandlers(StringBuffer retStringBuffer) {
        retStringBuffer.append("   <SCRIPT>\n");

        retStringBuffer.append("      function printButton()\n");
        retStringBuffer.append("      {\n");
        retStringBuffer.append("         parent.CONTENTS.window.focus();\n");
        retStringBuffer.append("         parent.CONTENTS.window.print();\n");
        retStringBuffer.append("      }\n");

        retStringBuffer.append("      function cancelButton()\n");
        retStringBuffer.append("      {\n");
        retStringBuffer.append("         top.goBack();\n");
        retStringBuffer.append("      }\n");

        retStringBuffer.append("      function okButton()\n");
        retStringBuffer.append("      {\n");
        retStringBuffer.append("         top.goBack();\n");
        retStringBuffer.append("      }\n");

        retStringBuffer.append("   </SCRIPT>\n");
    }

    /**
     * Writes an H1 from the resource key prefix + ReportOutputViewTitle, followed by the text
     * under prefix + ReportDescription.
     */
    private String generateOutputHeading(String prefix,Hashtable rs) {
            StringBuffer retStringBuffer=new StringBuffer();

            retStringBuffer.append("   <H1>")
                     .append(rs.get(prefix+"ReportOutputViewTitle"))
                     .append("</H1>\n");

            retStringBuffer.append("   ") .append(rs.get(prefix+"ReportDescription")).append("\n");

            retStringBuffer.append("   <p>\n");

            return retStringBuffer.toString();
    }

    /**
     * Lists the selection criteria stored in the report environment. Each line is written only
     * when its environment key is present, and its title is read from the resource table under
     * prefix plus a fixed suffix. The run date and time are always written last.
     */
    private String generateOutputInputCriteria(String prefix,Hashtable rs, Locale locale) {
            StringBuffer retStringBuffer=new StringBuffer("");
            Hashtable    env = aReportDataBean.getEnv();

            // Local variables for formatting
            String    fulfillmentCenters=null;
            // Name lists are HTML-escaped before output because they come from the environment and
            // are written as markup.
            String    inventoryAdjustmentCodes=null;
            String    vendors=null;
            String    items=null;
            String    value=null;
            String    value2=null;
            String    percentage=null;
            String    author=null;
            String    adjustment = null;
            Timestamp timeStamp;

            // Values for buffer
            fulfillmentCenters = (String)env.get("FulfillmentCenterNames");
            if(fulfillmentCenters != null)
                    fulfillmentCenters = UIUtil.toHTML(fulfillmentCenters);

            inventoryAdjustmentCodes = (String)env.get("InventoryAdjustmentCodeNames");
            if(inventoryAdjustmentCodes != null)
                    inventoryAdjustmentCodes = UIUtil.toHTML(inventoryAdjustmentCodes);

            vendors = (String)env.get("VendorNames");
            if(vendors != null)
                    vendors = UIUtil.toHTML(vendors);

            items = (String)env.get("ItemsSelected");
            if(items != null)
                    items = UIUtil.toHTML(items);

            // Load info from envirnoment
            value           = (String)env.get("DaysWaited");
            value2          = (String)env.get("StartDate");
            author          = (String)env.get("EndDate");
            adjustment      = (String)env.get("Days");
            percentage      = (String)env.get("Percentage");
            String accountList = (String)env.get("accountListNames");
            if(accountList != null) {
                  accountList = UIUtil.toHTML(accountList);
            }
            String contractList = (String)env.get("ContractListNames");
            if(contractList != null) {
                  contractList = UIUtil.toHTML(contractList);
            }
            // Get the current timestamp
            timeStamp = TimestampHelper.getCurrentTime();

            // Generate HTML for input crieteria
            retStringBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
            if (accountList != null) {
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaAccountListNamesTitle")) .append("</b> ");
               retStringBuffer.append((accountList)) .append("<BR>");
            }         
                  if (contractList != null) {
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaContractListNamesTitle")) .append("</b> ");
               retStringBuffer.append((contractList)) .append("<BR>");
            }
            if (fulfillmentCenters != null) {
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaFFCTitle")) .append("</b> ");
               retStringBuffer.append((fulfillmentCenters)) .append("<BR>");
            }
            if(inventoryAdjustmentCodes != null) {
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaIACTitle")) .append("</b> ");
               retStringBuffer.append((inventoryAdjustmentCodes)) .append("<BR>");
            }
            if(vendors != null) {
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaVendorTitle")) .append("</b> ");
               retStringBuffer.append((vendors)).append("<BR>");
            }
            if(items != null) {
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaItemTitle"))   .append("</b> ");
               retStringBuffer.append((items)).append("<BR>");
            }
            if (value != null) { // this comes from DaysWaited is optional
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaDaysTitle"))   .append("</b> ");
               // DaysWaited must be an integer string; Long.valueOf throws on anything else. In an
               // English locale, 1500 prints as 1,500.
               retStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(value)))  .append("<BR>");
            }
            if (adjustment != null) { // this comes from Days is optional
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaDayTitle"))   .append("</b> ");
               // Days is printed as a number followed by the ReportDays label.
               retStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(adjustment))) .append(" ") .append(rs.get("ReportDays")) .append("<BR>");
            }
            if (percentage != null) { // this comes from Percentage is optional
               retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportInputCriteriaPercentageTitle"))   .append("</b> ");
               // Percentage is formatted as a whole number with a literal percent sign, so 25
               // prints as 25%.
               retStringBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage))).append("%") .append("<BR>");
            }
            // The range is written only when StartDate is present, and then EndDate is formatted
            // as well.
            if (value2 != null) { // this comes from DateRange is optional
               retStringBuffer.append("<b>") .append(rs.get("ReportOutputViewReturnSelectedDateRange"))   .append("</b> ");
               retStringBuffer.append(getFormattedDate(value2, locale)) .append(" ");
               retStringBuffer.append("<b>") .append(rs.get("ReportOutputViewReturnSelectedDateRangeTo"))   .append("</b> ");
               retStringBuffer.append(getFormattedDate(author, locale)).append("<BR>");
            }
            retStringBuffer.append("<b>") .append(rs.get(prefix+"ReportOutputViewRunDateTitle")) .append("</b> ");
            retStringBuffer.append(TimestampHelper.getDateFromTimestamp(timeStamp, locale)).append(" ");
            retStringBuffer.append(TimestampHelper.getTimeFromTimestamp(timeStamp)) .append("<BR>");
            retStringBuffer.append("   </DIV>\n   <BR><BR>\n");

            return retStringBuffer.toString();
    }

    /**
     * Writes the heading row and then one row per bean row, switching the shading each time: row 0
     * uses list_row1, row 1 list_row2 and so on. With zero rows the table holds only the heading,
     * and the no-data message follows it. The column attributes must already be built by a
     * header-information call.
     */
    private String generateOutputTable(String prefix,Hashtable rs, Locale locale) {
            StringBuffer  retStringBuffer=new StringBuffer("");
            int           maxRows = aReportDataBean.getNumberOfRows();
            boolean       rowShaded = true;

            retStringBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
            retStringBuffer.append(retrieveHeadingRowString(rs));

            for(int row=0; row<maxRows; row++) {
                    retStringBuffer.append(retrieveRowString(rs,row, locale, rowShaded));
                    rowShaded = !rowShaded;
            }

            retStringBuffer.append("</TABLE>\n");

            if(maxRows==0)
                retStringBuffer.append("<P alian=center><B>")
                        .append((String)rs.get("ReportOutputViewNoDataRetrieved"))
                        .append("</B></P>");
            return retStringBuffer.toString();
    }

    /**
     * Prepares the request: it loads the store and activates the report bean, fills
     * parameterObject and the column list, and returns the style block, the title and the button
     * scripts for the head. If the store cannot be read, or no parameters come back, it returns an
     * empty string and leaves columnAttributes unchanged.
     */
    private String generateHeaderInformation(String prefix,Hashtable rs, HttpServletRequest request)
                    throws ServletException {
            StringBuffer retStringBuffer=new StringBuffer();

            cmdContext = (CommandContext) request.getAttribute("CommandContext");
            
            try {
               aStoreAccessBean = cmdContext.getStore();
            } catch (Exception ex) {
               System.out.println("Can't get store... unable to continue.");
               return "";
            }

            // Get the header information as well as the data
            try {
                    ((InputDataBeanImpl)aReportDataBean).setRequestProperties( null );
            } catch (Exception e) {
                    System.out.println( "Cannot set requestProperties to null ..." );
            }

            DataBeanManager.activate( aReportDataBean, request );
            aReportDataBean.getEnv();
            parameterObject=aReportDataBean.getUserDefinedParameters();

            if(parameterObject.isEmpty()) {
               System.out.println("Parameter Object is empty... unable to continue.");
               return "";
            }
            setColumnAttributes();

            retStringBuffer.append("<STYLE type='text/css'>");
            retStringBuffer.append((String)parameterObject.get("THStyle"));
            retStringBuffer.append((String)parameterObject.get("TDStyle"));
            retStringBuffer.append("</STYLE>");

            retStringBuffer.append("   <TITLE>")
                    .append(rs.get(prefix+"ReportOutputViewTitle"))
                    .append("</TITLE>\n");

            generatePrintCancelButtonHandlers(retStringBuffer);

            return retStringBuffer.toString();
    }

    /**
     * Turns the raw cell string into display text according to the column's columnType. The
     * getters read the currentColumnAttributes field, which holds the same table passed in. An
     * empty or null value gives an empty cell, except for currency, where it is treated as 0 and
     * formatted as a zero amount.
     */
    private String formatColumnEntry(int row, Hashtable currentColumnAttributes,
                                         Hashtable rs, String value,Locale locale) {
            String returnValue;

            if(value == null || value.length() == 0) {
              if(!getColumnType().equalsIgnoreCase("currency")) return "";
              value = "0";
            }

            value = value.trim();

            if(getColumnType().equalsIgnoreCase("date")) {
                returnValue = getFormattedDate(value, locale);
            } else if(getColumnType().equalsIgnoreCase("month")) {
                returnValue = getFormattedMonth(rs,value);
            } else if(getColumnType().equalsIgnoreCase("currency")) {
                returnValue = getFormattedAmount(value,row);
            } else if(getColumnType().equalsIgnoreCase("integer")) {
                returnValue = getFormattedNumber(rs,value,true, locale);
            } else if(getColumnType().equalsIgnoreCase("decimal")) {
                returnValue = getFormattedNumber(rs,value,false, locale);
            } else if(getColumnType().equalsIgnoreCase("enumeration")) {
                returnValue = getMappedValue(rs,value, locale);
            } else {
                // Unknown types, including String, are cut to maxEntryLength and then escaped.
                // With maxEntryLength 5, Contract A becomes Contr. The attribute must be a valid
                // integer or parseInt throws.
                returnValue = UIUtil.toHTML(value.substring(0,Math.min(
                                  Integer.parseInt(getMaxEntryLength()),value.length())));
            }

            return returnValue;
    }

    /**
     * Two-step lookup for enumeration columns: the data value is used as an attribute key on the
     * current column to get a resource key, and that key gives the text. A value with no attribute
     * gets the undefined-value text.
     */
    private String getMappedValue(Hashtable rs,String value, Locale locale) {
        String retVal = getColumnAttribute(value);
        if(retVal == null) return (String)rs.get("ReportOutputViewEnumerationValueUndefined");

        return (String)rs.get(retVal);
    }

    /**
     * Formats a money amount with a currency code. The code comes from the currencySymbolColumn
     * attribute when it is set, otherwise from the environment's Currency, and otherwise from the
     * command context. If no code can be found, the raw amount is returned. A failure in
     * formatting gives -error-.
     */
    public String getFormattedAmount(String amount, int row) {
        String formattedValue;

        if(amount != null && amount.length() > 0)
        {
            // This is outside the try, so a non-numeric amount throws NumberFormatException to the
            // caller.
            BigDecimal value = new BigDecimal(amount);

            try
            {
                String colRef = getColumnAttribute("currencySymbolColumn");
                String currencySymbol = null;
                Hashtable env = aReportDataBean.getEnv();
                if(colRef == null)
                {
                    if(env!=null)
                    {
                        currencySymbol = (String)env.get("Currency");
                    }
                    if(currencySymbol==null)
                    {
                        currencySymbol = cmdContext.getCurrency();
                    }
                }
                else
                {
                    // The first character of the reference is dropped and the rest is read as a
                    // column index of the same row, so a reference such as X5 reads column 5.
                    int colNumber = Integer.parseInt(colRef.substring(1));
                    currencySymbol = aReportDataBean.getValue(row,colNumber);
                }
                
                if(currencySymbol == null) return amount;  // if cannot get currSymbol, just return
                
                MonetaryAmount CurrAmount = new MonetaryAmount(value, currencySymbol);

                MonetaryAmountDataBean aMonetaryAmountDataBean =
                        new FormattedMonetaryAmountDataBean(CurrAmount, aStoreAccessBean, cmdContext.getLanguageId());
                formattedValue = aMonetaryAmountDataBean.toString();
            }
            catch (Exception e) {
                e.printStackTrace();
                formattedValue = "-error-";
            }
        }
        else
        {
            formattedValue = "";
        }

        return formattedValue;
    }

    /**
     * Formats using the locale with optional digit limits from the column attributes. Integers go
     * through Long.valueOf, so 12.5 in an integer column fails and shows the invalid-number text.
     * Decimals go through Double.valueOf and also honour the fraction-digit limits. Any parse
     * error, including in the digit attributes, shows that same text.
     */
    public String getFormattedNumber(Hashtable rs, String value, boolean longInt, Locale locale)   {
            String returnValue;
            NumberFormat nf = NumberFormat.getNumberInstance(locale);
            String minFrac = (String)currentColumnAttributes.get("setMinimumFractionDigits");
            String maxFrac = (String)currentColumnAttributes.get("setMaximumFractionDigits");
            String minInt  = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
            String maxInt  = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

            try {
                  if(longInt) {
                         // Long integer
                         nf.setParseIntegerOnly(true);

                         // Minimum/Maximum integer numbers for display
                         if(minInt != null)
                            nf.setMinimumIntegerDigits(Integer.parseInt(minInt));
                         if(maxInt != null)
                            nf.setMaximumIntegerDigits(Integer.parseInt(maxInt));

                         returnValue = nf.format(Long.valueOf(value));
                  } else {
                         // Real number
                         nf.setParseIntegerOnly(false);

                         // Minimum/Maximum integer numbers for display
                         if(minInt != null)
                            nf.setMinimumIntegerDigits(Integer.parseInt(minInt));
                         if(maxInt != null)
                            nf.setMaximumIntegerDigits(Integer.parseInt(maxInt));

                         // Minimum/Maximum fraction for display
                         if(minFrac != null)
                            nf.setMinimumFractionDigits(Integer.parseInt(minFrac));
                         if(maxFrac != null)
                            nf.setMaximumFractionDigits(Integer.parseInt(maxFrac));

                         returnValue = nf.format(Double.valueOf(value));
                  }
            } catch(Exception e) {
                  returnValue = (String)rs.get("ReportOutputViewRunInvalidNumberOrFormat");
            }

            return returnValue;
    }

    /**
     * Turns a date or timestamp string into a localized date. A bare date with no space gets a
     * time appended so it can be parsed as a Timestamp: 2004-03-15 becomes 2004-03-15
     * 00:00:01.000000000. If there is no space but there is a dot, the string is first cut at its
     * last hyphen.
     */
    public String getFormattedDate(String value, Locale locale) {
            // Check for timestamp string.  If none, then add default 00:00 hour
            value = new String(value).trim();

            if(value.indexOf(' ')<0) {
               // None, so add 00:00 hour
               int end;
               if(value.indexOf('.')<0) {
                   end = value.length();
               } else {
                   end = value.lastIndexOf('-');
               }
               value = value.substring(0,end) + " 00:00:01.000000000";
            }

            Timestamp timestamp = ECStringConverter.StringToTimestamp(value);
            return TimestampHelper.getDateFromTimestamp(timestamp,locale);
    }

    /**
     * Maps a month number from 1 to 12 onto the whitespace-separated ReportOutputViewMonthList
     * resource, so 3 returns the third token; out-of-range numbers return an empty string. A
     * non-numeric value throws NumberFormatException.
     */
    public String getFormattedMonth(Hashtable rs, String value) {
            int i = Integer.parseInt(value);
            if(i < 1 || i > 12) return "";

            Vector months = new Vector();
            StringTokenizer st = new StringTokenizer((String)rs.get("ReportOutputViewMonthList"));
            while(st.hasMoreTokens()) months.addElement(st.nextToken());

            return (String)months.elementAt(i-1);
    }

    /**
     * Writes an H1 whose text is the resource stored directly under the report name.
     */
    private String biGenerateOutputHeading(String prefix,Hashtable rs) {
            StringBuffer          retStringBuffer=new StringBuffer();
            retStringBuffer.append("   <H1>")
                    .append(rs.get(prefix))
                    .append("</H1>\n");
            retStringBuffer.append("   <p>\n");
            return retStringBuffer.toString();
    }

    /**
     * Writes the report's criteria block: the Time value from the environment, HTML-escaped, then
     * the report description under prefix + Description, then the current run date and time.
     */
    private String biGenerateOutputInputCriteria(String prefix,Hashtable rs, Locale locale) {
            StringBuffer          retStringBuffer=new StringBuffer("");
            Hashtable             env = aReportDataBean.getEnv();
            // Local variables for formatting
            Timestamp timeStamp;
            String timeStampString = (String) env.get("Time");
            if(timeStampString != null) {
                  timeStampString = UIUtil.toHTML(timeStampString);
            }
            // Get the current timestamp
            timeStamp = TimestampHelper.getCurrentTime();
            // Generate HTML for input crieteria
            retStringBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
            retStringBuffer.append("<b>") .append(rs.get("Report"))
                .append(":</b>  ") .append(timeStampString)
                .append("<br>\n");
            retStringBuffer.append("<b>").append(rs.get(
                    "contextListColumn2Heading")).append(":</b>  ")
                    .append(rs.get(prefix+"Description"))
                    .append("<br>\n");
            retStringBuffer.append("<b>")
                .append(rs.get("ReportOutputViewRunDateTitle")) .append(":</b> ");
            retStringBuffer.append(TimestampHelper.getDateFromTimestamp(timeStamp, locale)).append(" ");
            retStringBuffer.append(TimestampHelper.getTimeFromTimestamp(timeStamp)) .append("<BR>");
            retStringBuffer.append("</DIV>\n<BR><BR>\n");
          return retStringBuffer.toString();
    }
    /**
     * Does the same request setup as generateHeaderInformation, but fails the request with a
     * ServletException when the store cannot be read. The title comes from the resource under the
     * report name. This must run before the table is written, because it activates the bean and
     * builds columnAttributes.
     */
    private String biGenerateHeaderInformation(String prefix, Hashtable rs, HttpServletRequest request) throws ServletException {
        StringBuffer retStringBuffer=new StringBuffer();
            cmdContext = (CommandContext) request.getAttribute("CommandContext");
            try {
                aStoreAccessBean = cmdContext.getStore();
            } catch (Exception ex) {
                System.out.println("Can't get store... unable to continue.");
                throw new ServletException("Can't get store... unable to continue.", ex);
            }
            // Get the header information as well as the data
            try {
                ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
            } catch (Exception e) {
                System.out.println( "Cannot set requestProperties to null ..." );
            }
            // Activation fills the bean with this request's report rows and parameters; the later
            // getValue and getNumberOfRows calls depend on it.
            DataBeanManager.activate(aReportDataBean, request);
            aReportDataBean.getEnv();
            parameterObject=aReportDataBean.getUserDefinedParameters();
            if(parameterObject.isEmpty()) {
               System.out.println("Parameter Object is empty... unable to continue.");
               return "";
            }
            setColumnAttributes();
            retStringBuffer.append("<STYLE type='text/css'>");
            retStringBuffer.append((String)parameterObject.get("THStyle"));
            retStringBuffer.append((String)parameterObject.get("TDStyle"));
            retStringBuffer.append("</STYLE>");
            retStringBuffer.append("   <TITLE>")
                .append(rs.get(prefix))
                .append("</TITLE>\n");
            generatePrintCancelButtonHandlers(retStringBuffer);
        return retStringBuffer.toString();
    }

  /**
   * Guards the one-time init through the double-checked block in the service method.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  /**
   * Synchronized so that two requests never interleave their use of the shared bean, column list
   * and cursor fields.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack _jspx_resourceStack = new Stack();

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
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 content type set above; this works because nothing has been flushed yet,
// since the writer buffers 8 KB.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// These three headers stop browsers and proxies from caching the report, so every view runs the
// report again.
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

  // Prefix for resource keys, such as salesByContractDescription, and the key of the page title
  // itself.
  String reportName = "salesByContract";

  CommandContext cmd = (CommandContext) request.getAttribute("CommandContext");
  Locale locale = cmd.getLocale();
  // Label table for the request locale; every text label on the page is read from it.
  Hashtable rs = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);

  out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
  out.print(UIUtil.getCSSFile(locale));
  out.write("\" />\r\n     ");
  // Must be printed before the table, because it activates the bean and builds the column list
  // that generateOutputTable reads.
  out.print(biGenerateHeaderInformation(reportName,rs,request));
  out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
  out.print(biGenerateOutputHeading(reportName,rs));
  out.write("\r\n      ");
  out.print(biGenerateOutputInputCriteria(reportName,rs, cmd.getLocale()));
  out.write("\r\n      ");
  out.print(generateOutputTable(reportName,rs, cmd.getLocale()));
  out.write("\r\n   </body>\r\n\r\n</html>\r\n");

    } catch (Throwable t) {
      // Throws away buffered partial output so the error page is not mixed with half a report.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_resourceStack.empty()) ((Tag)_jspx_resourceStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
