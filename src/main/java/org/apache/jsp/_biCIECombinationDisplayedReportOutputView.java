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

public class _biCIECombinationDisplayedReportOutputView extends HttpJspBase {

  static final String fHeader ="";


  /**
   * These fields hold per-request state on the servlet instance, and every request overwrites
   * them, so _jspService is synchronized to keep concurrent requests to this page from sharing
   * the same data bean, store and column attributes.
   */
  StoreAccessBean aStoreAccessBean = null;
  ReportDataBean aReportDataBean = new ReportDataBean();
  CommandContext cmdContext = null;

  //create an handle to the table exported by the controller command
  Hashtable parameterObject = new Hashtable();

  /* Used to Store Column Information such as
     columnName - the columns name /description
     columnWidth - the column width
     columnKey - the position of the corresponding
     data element in a result set row
     columnType - the formatting criteria              */

  Vector columnAttributes = new Vector();
  /**
   * This points at the entry of columnAttributes for the column being rendered. Every get...
   * helper reads it, so each loop must assign it before calling them.
   */
  Hashtable currentColumnAttributes = null;

  //Stores and caches the attributes for a particular vector of columns.


  private void setColumnAttributes()
  {
    // When "columns" holds n column hashtables, columnAttributes ends up with n merged hashtables
    // in the same order. The default hashtable and the columns vector must both be present,
    // because neither is checked for null.
    Hashtable defaultColumnAttribute = (Hashtable) parameterObject.get("columnDefaultAttributes");
    //--------------------------------------------------------
    // each element of columns is a hashtable holding the
    // user defined attributes of one column.
    //--------------------------------------------------------
    Vector columns = (Vector) parameterObject.get("columns");


    // The vector is emptied and not replaced, so that a second header call on the same instance
    // does not leave the columns of an earlier run.
    if (columnAttributes != null)
            columnAttributes.removeAllElements();

    for(int i = 0; i < columns.size() ; i++)
    {
        // For each column i ...
        Hashtable aColumnAttribute = new Hashtable();
        Hashtable userDefinedColumnAttributes = (Hashtable) columns.elementAt(i);
        // First put the default column attributes, then override with the user defined attributes.
        for (Enumeration e = defaultColumnAttribute.keys() ; e.hasMoreElements() ;)  {
            String key = (String) e.nextElement();
            aColumnAttribute.put(key, defaultColumnAttribute.get(key));
        }
        // Now put the user defined column attributes in, overriding the defaults if needed.
        for (Enumeration e = userDefinedColumnAttributes.keys() ; e.hasMoreElements() ;)  {
            String key = (String) e.nextElement();
            // Keys are copied second so that user values replace defaults. For example, a default
            // columnWidth of "10" and a user value of "20" leave "20".
            aColumnAttribute.put(key, userDefinedColumnAttributes.get(key));
        }
        // column j's columnAttributes must be at postion j
        // (0 based) within the columnAttributes vector.
        columnAttributes.addElement(aColumnAttribute);
     }
  }



    /**
     * The entry is read before the display check, so a hidden column still needs a valid
     * columnKey. A column whose displayInReport is "false" adds no cell, which keeps each row
     * lined up with the headings, since those skip the same columns.
     */
    private void retrieveColumnEntryString(StringBuffer sBuf, Hashtable resource,int row, int i, java.util.Locale ecCmdLocale) {
       String entry = null;
       entry = aReportDataBean.getValue(row, getColumnKey());
       // displayInReport must be set for every column, whether by default or by the user, because
       // a missing value fails here on null.
       if (getDisplayInReport().equalsIgnoreCase("false"))
       {
           return;
       }

        // <TD> holds the values of the column.
        sBuf.append("<TD headers=\"COL" + i + "\" "
                    + getColumnOptions()
                    + ">");

        // add the link on the column
        if (currentColumnAttributes.containsKey("columnLink"))
        {
            Hashtable columnLinkHashtable = (Hashtable)currentColumnAttributes.get("columnLink");
            if (columnLinkHashtable != null)
            {
                    // The link title is looked up in the resource table through its key and
                    // escaped for JavaScript, but the url is appended as it is given.
                    sBuf.append("<a " + "href=" + "\"javascript:top.setContent('" + UIUtil.toJavaScript((String) resource.get((String)(columnLinkHashtable.get("title")))) + "','" +
                                        (String)(columnLinkHashtable.get("url")));

                    // Add all the parameter tags to the link.
                    Vector v = Util.convertToVector(columnLinkHashtable.get("parameters"));
                    if (v != null)	// Might be no parameters
                    {
                        // We got some parameters, lets process them, separating them by &
                        sBuf.append("?");

                        // With a columnKey of "3", replaceStr is "$3$". A parameter whose value is
                        // exactly "$3$" then receives this row's entry for that column.
                        String replaceStr = "$" + currentColumnAttributes.get("columnKey") + "$";
                        for (Enumeration e = v.elements() ; e.hasMoreElements() ;)  {
                            Hashtable paraHash = (Hashtable)e.nextElement();
                            if (paraHash != null)
                            {
                                String name = (String)paraHash.get("name");
                                String value = (String)paraHash.get("value");
                                if (name != null && value != null)
                                {
                                    // An empty value takes the parameter from the report
                                    // environment under the same name.
                                    if (value.equals(""))
                                    {
                                        // The user failed to put in a value,  do the environment lookup.
                                        Hashtable environment = aReportDataBean.getEnv();
                                        // View Value in environment.
                                        sBuf.append(name + "=");
                                        sBuf.append(UIUtil.toHTML(UIUtil.toJavaScript((String)environment.get(name))));
                                    }
                                    else if (value.equals(replaceStr))
                                    {
                                        // We want the name/value pair to    have the
                                        // name of the parameter, and have the replacement
                                        // string replaced with the results from the query.
                                        sBuf.append(name + "=");
                                        sBuf.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value, replaceStr, entry))));
                                    }
                                    else if (value.length() > 0)
                                    {
                                        // Parameter is a name, and a constant.
                                        sBuf.append(name + "=");
                                        sBuf.append(value);
                                    }
                                      // else continue, this parameter will be discarded.
                                 }
                                 // else the name or the value is missing, thus discard.
                                sBuf.append('&');
                            }
                            // else no parameter.. thus just skip.
                        }
                    }
                    // else clause:  No parameters to this link, thus just skip this section.
                    sBuf.append("',true);\">");
            }
        }
        // The cell content comes from formatColumnEntry whether or not a link was opened, and the
        // anchor tag is never closed here.
        sBuf.append(formatColumnEntry(row, currentColumnAttributes, resource, entry, ecCmdLocale));

        // close the cell
         sBuf.append("</TD>" + "\n");
    }


    //Create the output table data row level string given a row

    private String retrieveRowString (Hashtable resource,int row, java.util.Locale ecCmdLocale, boolean colorSelect)
    {
        StringBuffer sb = new StringBuffer();
        // Rows alternate between the two CSS classes as the caller flips colorSelect, and the
        // first data row is always list_row1.
        String cssClass = colorSelect? "list_row1" : "list_row2";
        //------------------------------------------------------------
        // start a new row
        //------------------------------------------------------------
        sb.append("<TR CLASS=" + cssClass + ">\n");

        //------------------------------------------------------------
        // for each col specified by the view template add the data
        // for the current row into a <TD> element.
        //------------------------------------------------------------
        for (int i = 0; i < columnAttributes.size(); i++) {
            //Load the concrete Columns current Attributes under the variable
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
            retrieveColumnEntryString(sb, resource, row, i, ecCmdLocale);
        }

        sb.append("</TR>" + "\n");
        return sb.toString();
    }


    //Create the headings level string

    private String retrieveHeadingRowString(Hashtable resource){
            StringBuffer sBuf = new StringBuffer();
            //Heading row
            sBuf.append("<TR CLASS=list_header>\n");

            for (int i = 0; i < columnAttributes.size(); i++) {
                //toggle the concrete Columns current Attributes
                currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);

                // now the formatting plus the heading name and close off the row for this column
                if (!getDisplayInReport().equalsIgnoreCase("false"))
                {
                  // The id "COLi" matches the headers="COLi" attribute on the data cells, which
                  // links every cell to its heading for accessibility; both sides must use the
                  // same index i.
                  sBuf.append("<TH id=\"COL" + i + "\" "
                              + getHeadingAlignmentOption(getColumnType())
                              + "><u>");
                  sBuf.append((String) resource.get(getColumnName()));
                  sBuf.append("</u></TH>" + "\n");
                }
            }
            sBuf.append("</TR>" + "\n");
            return sBuf.toString();
     }


  private String getHeadingAlignmentOption(String columnType)
  {
    String alignmentOption = "LEFT";
    if (columnType != null)
    {

            // String and enumeration headings are left aligned. Every other type, such as
            // currency, date or integer, is right aligned, and a null type stays LEFT.
            if      (columnType.equalsIgnoreCase("String"))alignmentOption = "LEFT";

            else if (columnType.equalsIgnoreCase("enumeration"))
                     alignmentOption = "LEFT";

            else        alignmentOption = "RIGHT";

    }
    return( "NOWRAP VALIGN=BOTTOM ALIGN=" + alignmentOption);

  }

  /**
   * The key is looked up in the current column. getMappedValue uses the raw data value as the key,
   * and getFormattedAmount uses "currencySymbolColumn".
   */
  private String getColumnAttribute (String key)
  {
    return ((String)currentColumnAttributes.get(key));
  }


  private String getColumnName () {
    return ((String)currentColumnAttributes.get("columnName"));
  }

  private String getColumnWidth ()
  {
     return ((String)currentColumnAttributes.get("columnWidth"));
  }

  private String getDisplayInReport () {
        return ((String)currentColumnAttributes.get("displayInReport"));
  }


  private String getMaxEntryLength () {
        return ((String)currentColumnAttributes.get("maxEntryLength"));
  }


  private String getColumnType () {
    return ((String)currentColumnAttributes.get("columnType"));
  }


  private int getDecimal ()
  {
    String s = (String)currentColumnAttributes.get("decimal");
    int d = 0;
    try{
          // When the value is missing or not a number, the Integer constructor throws and the
          // method returns 0.
          d = (new Integer(s)).intValue();
    }catch(Exception e){
    }
    return d;
  }

  private String getColumnKey () {
    return ((String)currentColumnAttributes.get("columnKey"));
  }


  private String getColumnOptions () {
    return ((String)currentColumnAttributes.get("columnOptions"));
  }


  private void generatePrintCancelButtonHandlers(StringBuffer sb){
          //--------------------------------------------------------
          // JavaScript functions for the working of Cancel & Print
          // Buttons. These buttons come up as part of the report view
          //--------------------------------------------------------
          sb.append("   <SCRIPT>\n");
          sb.append("      function printButton()\n");
          sb.append("      {\n");
          sb.append("         parent.CONTENTS.window.focus();\n");
          sb.append("         parent.CONTENTS.window.print();\n");
          sb.append("      }\n");
          sb.append("      function cancelButton()\n");
          sb.append("      {\n");
          sb.append("         top.goBack();\n");
          sb.append("      }\n");
          sb.append("      function okButton()\n");
          sb.append("      {\n");
          sb.append("         top.goBack();\n");
          sb.append("      }\n");
          sb.append("   </SCRIPT>\n");

  }


  //--------------------------------------------------------
  // Generate the HTML to indicate the report name followed by
  // the description
  //--------------------------------------------------------
  private String generateOutputHeading(String reportName,Hashtable resource) {
    StringBuffer sb = new StringBuffer();
    sb.append("   <H1>" + resource.get(reportName + "ReportOutputViewTitle")
              + "</H1>\n");
    sb.append("   "
              + resource.get (reportName + "ReportDescription")
              + "\n");
    sb.append("   <p>\n");
    return sb.toString();
  }

  //--------------------------------------------------------
  // Generate the HTML containing the input criteria used
  // for the report currently being viewed.
  //--------------------------------------------------------
  private String generateOutputInputCriteria(String reportName, Hashtable resource, java.util.Locale ecCmdLocale) {
    StringBuffer sb = new StringBuffer("");
    //retrieve the various Input criteria
    Hashtable environment = aReportDataBean.getEnv();
    String fulfillmentCenterNames = (String)environment.get("FulfillmentCenterNames");
    if (fulfillmentCenterNames != null)
        fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);
    String adjustmentCodeName = (String)environment.get("InventoryAdjustmentCodeNames");
    if (adjustmentCodeName != null)
        adjustmentCodeName = UIUtil.toHTML(adjustmentCodeName);
    String vendorName = (String)environment.get("VendorNames");
    if (vendorName != null)
        vendorName = UIUtil.toHTML(vendorName);
    String itemName = (String)environment.get("ItemsSelected");
    if (itemName != null)
        itemName = UIUtil.toHTML(itemName);

    String daysWaited = (String)environment.get("DaysWaited");
    String startDate = (String)environment.get("StartDate");
    String endDate = (String)environment.get("EndDate");
    String devDays = (String)environment.get("Days");
    String devPercent = (String)environment.get("Percentage");

    String accountListNames = (String)environment.get("accountListNames");
    if (accountListNames != null)
        accountListNames = UIUtil.toHTML(accountListNames);
    String contractListNames = (String)environment.get("ContractListNames");
    if (contractListNames != null)
        contractListNames = UIUtil.toHTML(contractListNames);
    Timestamp ts = TimestampHelper.getCurrentTime();


    //--------------------------------------------------------
    // here we display "Input Criteria Used" for this report
    //--------------------------------------------------------
    sb.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    if (accountListNames != null) {
        sb.append("<b>"
                  + resource.get(reportName
                                 + "ReportInputCriteriaAccountListNamesTitle")
                  + "</b> ");
        sb.append(accountListNames + "<BR>");
    }

    if (contractListNames != null) {
        sb.append("<b>"
                  + resource.get(reportName
                                 + "ReportInputCriteriaContractListNamesTitle")
                  + "</b> ");
        sb.append(contractListNames + "<BR>");
    }



    if (fulfillmentCenterNames != null) {
        sb.append("<b>"
                  + resource.get(reportName + "ReportInputCriteriaFFCTitle")
                  + "</b> ");
        sb.append(fulfillmentCenterNames + "<BR>");
    }

    if (adjustmentCodeName != null) {
        sb.append("<b>"
                  + resource.get(reportName + "ReportInputCriteriaIACTitle")
                  + "</b> ");
        sb.append(adjustmentCodeName + "<BR>");
    }

    if (vendorName != null) {
        sb.append("<b>"
                  + resource.get(reportName + "ReportInputCriteriaVendorTitle")
                  + "</b> ");
        sb.append(vendorName + "<BR>");
    }

    if (itemName != null)  {
        sb.append("<b>"
                  + resource.get(reportName + "ReportInputCriteriaItemTitle")
                  + "</b> ");
        sb.append(itemName + "<BR>");
    }

  if (daysWaited!= null){
    sb.append("<b>"
                  + resource.get(reportName + "ReportInputCriteriaDaysTitle")
                  + "</b> ");
    // The Long parse throws when DaysWaited is not an integer, and because nothing catches it here
    // the whole page fails. Days and Percentage below behave the same way.
    sb.append(NumberFormat.getNumberInstance(ecCmdLocale).format(Long.valueOf(daysWaited)) + "<BR>");
  }

  if (devDays!= null){
    sb.append("<b>"
                  + resource.get(reportName + "ReportInputCriteriaDayTitle")
                  + "</b> ");
    sb.append(NumberFormat.getNumberInstance(ecCmdLocale).format(Long.valueOf(devDays)) + " "+resource.get("ReportDays")+"<BR>");
  }

  if (devPercent!= null){
    sb.append("<b>"
                  + resource.get(reportName + "ReportInputCriteriaPercentageTitle")
                  + "</b> ");
    sb.append(NumberFormat.getNumberInstance(ecCmdLocale).format(Long.valueOf(devPercent)) + "%"+ "<BR>");
  }


  // When StartDate is present, EndDate is assumed to be present as well, because getFormattedDate
  // fails on a null argument.
  if (startDate!= null){
    sb.append("<b>"
                  + resource.get("ReportOutputViewReturnSelectedDateRange")
                  + "</b> ");
    sb.append(getFormattedDate (startDate, ecCmdLocale)+ " ");
                    sb.append("<b>"
                  + resource.get("ReportOutputViewReturnSelectedDateRangeTo")
                  + "</b> ");
    sb.append(getFormattedDate (endDate, ecCmdLocale) + "<BR>");
  }


    //--------------------------------------------------------
    // finally add Current Date (Run Date) at the end
    //--------------------------------------------------------
    sb.append("<b>"
              + resource.get(reportName + "ReportOutputViewRunDateTitle")
              + "</b> ");
    sb.append(TimestampHelper.getDateFromTimestamp(ts, ecCmdLocale) + " ");
    sb.append(TimestampHelper.getTimeFromTimestamp(ts) + "<BR>");
    sb.append("   </DIV>\n   <BR><BR>\n");
    return sb.toString();
  }



  //Generates the Output Table
  private String generateOutputTable(String reportName, Hashtable resource, java.util.Locale ecCmdLocale) {
    StringBuffer sb = new StringBuffer("");

    int rows = aReportDataBean.getNumberOfRows();

    sb.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

    //Retrieve Report- Heading level string
    sb.append(retrieveHeadingRowString(resource));

    //Retrieve Report- Row level string
    boolean colorSelect = true;
    for (int row = 0; row < rows; row++)
    {
      sb.append(retrieveRowString(resource, row,ecCmdLocale, colorSelect));
      colorSelect = !colorSelect;
    }

    sb.append("</TABLE>\n");
    // The table is still written with its heading row, and the no-data message follows it.
    if (rows == 0) {

      //--------------------------------------------------------
      // If no rows were retrieved then we inform the user
      //--------------------------------------------------------
      sb.append("<P alian=center><B>");
      sb.append((String) resource.get("ReportOutputViewNoDataRetrieved"));
      sb.append("</B></P>");
    }
    return sb.toString();
  }


  //--------------------------------------------------------
  // Generate the HTML for the report output for the report
  // that has been requested to be run.
  //--------------------------------------------------------
  private String generateHeaderInformation(String reportName,Hashtable resource, HttpServletRequest request)
        throws ServletException  {

    // The command context must be a request attribute, because it is used without a null check.
    cmdContext =  (CommandContext) request.getAttribute("CommandContext");

    //Get our store context
    try {
      aStoreAccessBean = cmdContext.getStore();
    }
    catch (Exception e) {
      System.out.println("Can't get store... unable to continue.");
      return  "";
    }


    // Clearing the request properties before activation makes the bean take its properties from
    // this request rather than from earlier values.
    try {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }
    catch (Exception e) {
      System.out.println("Cannot set requestProperties to null ...");
    }

    //--------------------------------------------------------
    // activate the DataBeanManager so that it starts
    // caching the data
    //--------------------------------------------------------
    DataBeanManager.activate(aReportDataBean, request);

    // The return value is ignored, and the call only triggers the bean's environment lookup.
    aReportDataBean.getEnv();

    //create an hanlde to the table exported by the controller command
    parameterObject = aReportDataBean.getUserDefinedParameters();

    //if no parameterObject means theres been nothing retrieved
    if (parameterObject.isEmpty()) {

      System.out.println("Parameter Object is empty... unable to continue.");

      return  "";
    }

    //Set The column Attributes
    setColumnAttributes();

    StringBuffer sb = new StringBuffer();


    //css's for table....
    sb.append("<STYLE type='text/css'>");
    sb.append((String) parameterObject.get("THStyle"));
    sb.append((String) parameterObject.get("TDStyle"));
    sb.append("</STYLE>");

    //--------------------------------------------------------
    // Change the Window Title to the Report at hand
    //--------------------------------------------------------
    sb.append("   <TITLE>"
              + resource.get(reportName + "ReportOutputViewTitle") + "</TITLE>\n");

    //Generate cancel and print button handlers
    generatePrintCancelButtonHandlers(sb);

    return (sb.toString());
  }



  //--------------------------------------------------------
  // Get string from data bean entrty injecting formatting
  //--------------------------------------------------------
  private String formatColumnEntry (int row, Hashtable conlumnSpecs, Hashtable env, String rawValueValue, java.util.Locale ecCmdLocale)
  {
    // An empty currency value is treated as zero so it still shows with a currency, while any
    // other type shows an empty cell.
    if ((rawValueValue == null || rawValueValue.length() == 0))
    {
        if (getColumnType().equalsIgnoreCase("currency")){

                rawValueValue = "0";
        }
        else {
         return "";
        }
    }
    rawValueValue = rawValueValue.trim();

    if (getColumnType().equalsIgnoreCase("date"))
    {

                return getFormattedDate(rawValueValue, ecCmdLocale);

    }
    else if (getColumnType().equalsIgnoreCase("month"))
    {

                return getFormattedMonth(env, rawValueValue);

    }
    else if (getColumnType().equalsIgnoreCase("currency"))
    {

                return getFormattedAmount(rawValueValue, row);

    }
    else if (getColumnType().equalsIgnoreCase("integer"))
    {

                return getFormattedNumber(env, rawValueValue, true, ecCmdLocale);


    }
    else if (getColumnType().equalsIgnoreCase("decimal"))
    {


                return getFormattedNumber(env, rawValueValue, false, ecCmdLocale);


    }
    else if (getColumnType().equalsIgnoreCase("enumeration"))
    {
                return getMappedValue (env, rawValueValue, ecCmdLocale);

    }
    else
        return UIUtil.toHTML(rawValueValue.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), rawValueValue.length())));
  }


  private String getMappedValue(Hashtable env, String rawDataValue, java.util.Locale ecCmdLocale)
  {
    // An enumeration column maps each raw value to a resource key through its own attributes. For
    // example, an attribute "A" -> "statusActive" shows the resource text for statusActive.
    String key = getColumnAttribute(rawDataValue);
    if (key == null) {
      return ((String) env.get("ReportOutputViewEnumerationValueUndefined"));
    } else {

      return ((String) env.get(key));
    }
  }


  /**   return formatted amount along with the currency */
  public String getFormattedAmount(String amount, int row)
  {
    // Protect against errors in the amount parameter.
    if (amount == null || amount.length() == 0)
        return "";
    // Note: In this widget, the assumption is that
    //		amount has a currency associated with it.
    BigDecimal bd = new BigDecimal(amount);
    try
    {
        // See if we can get the currency.
        String currSym = this.getColumnAttribute("currencySymbolColumn"); // User defined parameter.
        String currency = null ;
        Hashtable environment = aReportDataBean.getEnv();	// Load the environment.
        if (currSym == null)		// Column Attribute "currencySymbolColumn" not found in the XML.
        {
            // In this case get the default currency.
            // First check the Environment
            if (environment != null)
                currency= (String)environment.get("Currency");
            if (currency == null)	// Then getCurrency from the command context.
                currency = cmdContext.getCurrency();
        }
        else	// We have a currSym, which is pointing to the column we want.
        {
                // A currencySymbolColumn of "$4" is turned into column index 4 in this row.
                int temp = Integer.parseInt(currSym.substring(1));
            // substring(1) truncates the $ from the columnkey.

                // Referenced value should be the currencySymbol.
            currency = aReportDataBean.getValue(row, temp);
        }
        // When no currency can be determined, the raw amount is shown unformatted.
        if (currency == null)       // If the system was unable to determine the currency.
            return amount;          // just return the raw value.

        // Otherwise out magic currency variable is set, so go for it.
        MonetaryAmount ma = new MonetaryAmount(bd, currency);
        FormattedMonetaryAmountDataBean fmDataBean= new FormattedMonetaryAmountDataBean (ma,
                                                                                    aStoreAccessBean,
                                                                                    cmdContext.getLanguageId());
        MonetaryAmountDataBean mDataBean = (MonetaryAmountDataBean) fmDataBean;
        return mDataBean.toString();
    }
    catch (Exception exception)
    {
        exception.printStackTrace();
        // Any formatting failure, including a bad column reference, shows "-error-" and does not
        // fail the page.
        return "-error-";
    }
  }


/** return the formatted number */

  public String getFormattedNumber(Hashtable env, String rawDataValue, boolean integers, java.util.Locale ecCmdLocale)
  {

    NumberFormat nf = NumberFormat.getNumberInstance(ecCmdLocale);
    String tempStr = null;
    tempStr = (String)currentColumnAttributes.get("setMinimumFractionDigits");
    String  setMinimumFractionDigits = (tempStr == null ? null : tempStr);
    tempStr = (String)currentColumnAttributes.get("setMaximumFractionDigits");
    String  setMaximumFractionDigits = (tempStr == null ? null : tempStr);
    tempStr = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
    String  setMinimumIntegerDigits = (tempStr == null ? null : tempStr);
    tempStr = (String)currentColumnAttributes.get("setMaximumIntegerDigits");
    String  setMaximumIntegerDigits = (tempStr == null ? null : tempStr);
    String bd = null;
    try {

        if (integers) {

            // For integer columns the fraction digit settings are ignored, and the value must
            // parse as a Long.
            nf.setParseIntegerOnly(true);
            //------------------------------------------------------

            if (setMinimumIntegerDigits != null)
                nf.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
           //------------------------------------------------------
            if (setMaximumIntegerDigits != null)
                nf.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
           //------------------------------------------------------
            bd = nf.format(Long.valueOf(rawDataValue));
        }
        else
        {
            nf.setParseIntegerOnly(false);
            if (setMinimumIntegerDigits != null)
                nf.setMinimumIntegerDigits(Integer.parseInt(setMinimumIntegerDigits));
           //------------------------------------------------------
            if (setMaximumIntegerDigits != null)
                nf.setMaximumIntegerDigits(Integer.parseInt(setMaximumIntegerDigits));
           //------------------------------------------------------
            if (setMinimumFractionDigits != null)
                nf.setMinimumFractionDigits(Integer.parseInt(setMinimumFractionDigits));
           //------------------------------------------------------
            if (setMaximumFractionDigits != null)
                nf.setMaximumFractionDigits(Integer.parseInt(setMaximumFractionDigits));
           //------------------------------------------------------

            bd = nf.format(Double.valueOf(rawDataValue));

         }

     }
     catch (Exception e)
     {

            // A parse failure or a bad digit setting shows the localised invalid-number text.
            bd = (String)env.get("ReportOutputViewRunInvalidNumberOrFormat");
     }

    return bd;
  }

  /** return the formatted date */
  public String getFormattedDate(String rawData, java.util.Locale ecCmdLocale)
  {
    String timestamp = (new String(rawData)).trim();

    int lastPeriod = 0;
    int dateEnd = 0;

    //First Add Time the string of 00:00:01.000000000 if no time provided
    if(timestamp.indexOf(' ') < 0 )
    {
        // A value without a time part gets the time 00:00:01 appended. For example, "2001-05-06"
        // becomes "2001-05-06 00:00:01.000000000". When the value contains a '.', everything from
        // its last '-' onward is cut before the time is added.
        lastPeriod = timestamp.indexOf ('.') ;
        if (lastPeriod < 0)        //Use the entire string than date only
            dateEnd = timestamp.length();
        else                       //Cut the date off at the last dash
            dateEnd = timestamp.lastIndexOf('-');

        timestamp = (timestamp.substring (0, dateEnd)) + " 00:00:01.000000000";
    }

    return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(timestamp), ecCmdLocale);

  }


  public String getFormattedMonth (Hashtable env, String rawDataValue) {
    // Months 1 to 12 index into the space-separated list ReportOutputViewMonthList. For example, 3
    // returns the third token. Values outside that range give "", and a value that is not a number
    // throws.
    int month = Integer.parseInt(rawDataValue);
    if ( ( month < 1 ) || ( month > 12 ) )
      return ("");
            else
            {
                    Vector months = new Vector();
                    StringTokenizer st = new StringTokenizer((String)env.get("ReportOutputViewMonthList"));
                    while (st.hasMoreTokens())
                           months.addElement(st.nextToken());

      return ((String)months.elementAt(month-1));
            }

  }

//////////////////////////////////////////////////////////////////////////////////
//Lets Generate BI Parameters and BI Header information
//////////////////////////////////////////////////////////////////////////////////

    // Generate the HTML to indicate the report title
  private String biGenerateOutputHeading(String reportTitle, Hashtable resource) {
    StringBuffer sb = new StringBuffer();
    sb.append("   <H1>" + resource.get(reportTitle)
              + "</H1>\n");
    sb.append("   <p>\n");
    return sb.toString();
  }

  //--------------------------------------------------------
  // Generate the HTML containing the input criteria used
  // for the report currently being viewed.
  //--------------------------------------------------------
  private String biGenerateOutputInputCriteria(String reportName, Hashtable resource, java.util.Locale ecCmdLocale) {

    StringBuffer sb = new StringBuffer("");
    //retrieve the various Input criteria
    Hashtable environment = aReportDataBean.getEnv();

    // The value of "Time" is shown under the "Report" label, and a missing value prints as "null".
    String elapsedTime = (String)environment.get("Time");
    if (elapsedTime != null)
        elapsedTime = UIUtil.toHTML(elapsedTime);

    Timestamp ts = TimestampHelper.getCurrentTime();

    //--------------------------------------------------------
    // here we display "Input Criteria Used" for this report
    //--------------------------------------------------------
    sb.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

    sb.append("<b>"
               + resource.get("Report")
               + ":</b>  "
              + elapsedTime
              + "<br>\n");

    sb.append("<b>"
                 + resource.get("contextListColumn2Heading")
                 + ":</b>  "
                 + resource.get(reportName + "Description")
                 + "<br>\n");

    //--------------------------------------------------------
    // finally add Current Date (Run Date) at the end
    //--------------------------------------------------------
        sb.append("<b>"
                  + resource.get( "ReportOutputViewRunDateTitle")
                  + ":</b> ");
        sb.append(TimestampHelper.getDateFromTimestamp(ts, ecCmdLocale) + " ");
        sb.append(TimestampHelper.getTimeFromTimestamp(ts) + "<BR>");

    sb.append("</DIV>\n<BR><BR>\n");
    return sb.toString();
  }

  //--------------------------------------------------------
  // Generate the HTML for the report output for the report
  // that has been requested to be run.
  //--------------------------------------------------------
  private String biGenerateHeaderInformation(String reportName,Hashtable resource, HttpServletRequest request)
        throws ServletException  {
      cmdContext =  (CommandContext) request.getAttribute("CommandContext");

      //Get our store context
      try {
        aStoreAccessBean = cmdContext.getStore();
      }
      catch (Exception e) {
        System.out.println("Can't get store... unable to continue.");
        throw new ServletException("Can't get store... unable to continue.", e);
    }


    try {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    }
    catch (Exception e) {
      System.out.println("Cannot set requestProperties to null ...");
    }

    //--------------------------------------------------------
    // activate the DataBeanManager so that it starts
    // caching the data
    //--------------------------------------------------------
    DataBeanManager.activate(aReportDataBean, request);

    aReportDataBean.getEnv();

    //create an hanlde to the table exported by the controller command
    parameterObject = aReportDataBean.getUserDefinedParameters();

    //if no parameterObject means theres been nothing retrieved
    if (parameterObject.isEmpty()) {

      System.out.println("Parameter Object is empty... unable to continue.");

      return  "";
    }

    //Set The column Attributes
    setColumnAttributes();

    StringBuffer sb = new StringBuffer();

    //css's for table....
    sb.append("<STYLE type='text/css'>");
    sb.append((String) parameterObject.get("THStyle"));
    sb.append((String) parameterObject.get("TDStyle"));
    sb.append("</STYLE>");

    //--------------------------------------------------------
    // Change the Window Title to the Report at hand
    //--------------------------------------------------------
      sb.append("   <TITLE>"
              + resource.get(reportName) + "</TITLE>\n");

    //Generate cancel and print button handlers
    generatePrintCancelButtonHandlers(sb);

    return (sb.toString());
  }


  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack tagStack = new Stack();


    try {
      // Double-checked initialisation: the unsynchronised test keeps later requests off the lock,
      // and the second test inside the lock stops two first requests from both running _jspx_init.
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

      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();



      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The second content type call replaces the ISO-8859-1 one set earlier, so the report is
      // declared as UTF-8; the change takes effect only if the writer has not yet committed the
      // response.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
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

	// reportTitle serves both as a resource key for the page and window titles and as a prefix for
	// the "Description" key in the input criteria.
	String reportTitle ="cieCombinationDisplayed";
    CommandContext cmdctx = (CommandContext)request.getAttribute("CommandContext");
    //get language
    java.util.Locale jlocale  = cmdctx.getLocale();
    //get resource bundle hashtable
    Hashtable aResource = (Hashtable)ResourceDirectory.lookup("bi.biNLS", jlocale );
    //--------------------------------------------Start Page
    out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n     <link rel=stylesheet href=\"");
    out.print( UIUtil.getCSSFile(jlocale) );
    out.write("\" type=\"text/css\">\r\n     ");
    // This call must run before the heading, criteria and table calls because it activates the
    // data bean and fills columnAttributes; when it returns an empty string early, the table is
    // built from whatever column attributes were set before.
    out.print(biGenerateHeaderInformation(reportTitle,aResource, request));
    out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
    out.print(biGenerateOutputHeading(reportTitle,aResource));
    out.write("\r\n      ");
    out.print(biGenerateOutputInputCriteria(reportTitle,aResource, cmdctx.getLocale()));
    out.write("\r\n      ");
    out.print(generateOutputTable(reportTitle,aResource, cmdctx.getLocale()));
    out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
 } catch( Throwable t )  {
      // Any output already buffered is dropped before the error page is rendered, so the error
      // page is not appended to a half-written report; this works only while the page buffer of
      // 8192 bytes has not yet been flushed.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Nothing in this page pushes onto tagStack, so this loop finds it empty, yet it still
      // releases any tag pushed, whether the body completed or threw.
      while (!tagStack.empty())
      {
        ((Tag)tagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
      }
}
