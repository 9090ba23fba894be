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
 * A JSP page class that renders the order summary report as an HTML table from a ReportDataBean.
 * The report state and currentColumnAttributes are instance fields, so one request's rendering
 * overwrites the previous request's state.
 */
public class _biOrderSummaryReportOutputView extends HttpJspBase {



   static final String fHeader 		= "";

   StoreAccessBean aStoreAccessBean = null;
   ReportDataBean aReportDataBean	= new ReportDataBean();
   com.ibm.commerce.command.CommandContext cmdContext = null;

   /** vars for the parameter object/columns */
   Hashtable parameterObject 			= new Hashtable();
   Vector    columnAttributes			= new Vector();
   Hashtable currentColumnAttributes 	= null;


   /** setColumnAttributes is called by generateHeaderInformation to set the attributes for the columns */
   private void setColumnAttributes() {
   	  /** get the column default attributes and columns */
   	  Hashtable columnDefaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
      Vector	 columns 				= (Vector) parameterObject.get("columns");

      /** functional variables -- local */
      int i 				= 0;
      Enumeration keys 		= null;
      Hashtable currentColumn 	= null;
      Hashtable result		= null;
      String key 			= null;

      // The list is cleared before it is rebuilt, so repeated requests on the same page instance
      // do not pile up stale columns.
      if (columnAttributes != null)
      	columnAttributes.removeAllElements();

      //get the default attributes, then let the column's own attributes override them
      for (i = 0; i < columns.size(); i++) {
     	 result 		= new Hashtable();
     	 currentColumn 	= (Hashtable) columns.elementAt(i);

     	 keys = columnDefaultAttributes.keys();
     	 while (keys.hasMoreElements()) 	{
     	   	key = (String)keys.nextElement();
     	 	result.put(key, columnDefaultAttributes.get(key));
     	 }

     	 keys = currentColumn.keys();
     	 while (keys.hasMoreElements()) 	{
     	   	key = (String)keys.nextElement();
     	 	result.put(key, currentColumn.get(key));
     	 }

     	 columnAttributes.addElement(result);
     }
   }

   /**
    * retrieveColumnEntryString creates the column entry string for the output view.
    * @param buffer the StringBuffer instance used to create the column entry.
    * @param nlsTable the NLS resource table.
    * @param rowRef the row number to retrieve the column value from.
    * @param columnIndexRef the index of the current column.
    * @param locale the locale used for formatting.
    */
   private void retrieveColumnEntryString(StringBuffer buffer, Hashtable nlsTable, int rowRef, int columnIndexRef, java.util.Locale locale) {
   	  String columnValue = null;
      String refKey		 = getColumnKey();

      //functional variables
      Hashtable columnLinkAttributes 	= null;
      Vector	nlsParm 				= null;
      Hashtable columnLinkParm			= null;

      //retrieve data and process if necessary
      columnValue = aReportDataBean.getValue(rowRef, refKey);

      //if this parameter is to not display in the report then return
      //without any formatting
      if (getDisplayInReport().equalsIgnoreCase("false"))
        return;

      buffer.append("<TD headers=\"COL" + columnIndexRef + "\" " + getColumnOptions() + ">");
      // currentColumnAttributes must already point at this column. retrieveRowString sets it
      // before each call, and every getColumn* helper reads from it.
      if (currentColumnAttributes.containsKey("columnLink") ) {
         columnLinkAttributes =(Hashtable) currentColumnAttributes.get("columnLink");
         if (columnLinkAttributes != null) {
           buffer.append("<a href=\"javascript:top.setContent('");

           buffer.append(UIUtil.toJavaScript((String)nlsTable.get((String)columnLinkAttributes.get("title"))));

           buffer.append("','");
           buffer.append((String)columnLinkAttributes.get("url"));

           // Each parameter is a Hashtable with "name" and "value". An empty value takes the
           // report environment entry of that name. A value equal to "$columnKey$" substitutes
           // this cell's value. Any other value is copied as it is.
           Vector parameters = Util.convertToVector(columnLinkAttributes.get("parameters"));
           if (parameters != null) {
           	 buffer.append("?");
           	 String refParm = "$" + (String)currentColumnAttributes.get("columnKey") + "$";

           	 Enumeration parameterEnum = parameters.elements();
             Object nextParm = null;
             while (parameterEnum.hasMoreElements()) {
   		 	 	nextParm       = parameterEnum.nextElement();
   		 	 	if (nextParm != null) {
   		 	 		Hashtable nextHashParm = (Hashtable) nextParm;
   		 	 		String parameterName   = (String)nextHashParm.get("name");
   		 	 		String parameterValue  = (String)nextHashParm.get("value");
   		 	 		if (parameterName != null && parameterValue != null) {
   		 	 			if (parameterValue.equals("")) {
   		 	 			  Hashtable reportEnvironment = aReportDataBean.getEnv();
   		 	 			  buffer.append(parameterName + "=");
   		 	 		      buffer.append(UIUtil.toHTML(UIUtil.toJavaScript((String)reportEnvironment.get(parameterName))));
   		 	 		    } else if (parameterValue.equals(refParm)) {
   		 	 				buffer.append(parameterName + "=");
   		 	 		        // A null cell value stays null, and Util.replace gets null for the
   		 	 		        // link value in that case.
   		 	 		        String linkValue = (columnValue == null) ? columnValue : UIUtil.toHTML(UIUtil.toJavaScript(columnValue));
   		 	 		        buffer.append(Util.replace(parameterValue, refParm, linkValue));
   		 	 			} else if (parameterValue.length() > 0) {
   		 	 				buffer.append(parameterName + "=");
   		 	 		        buffer.append(parameterValue);
   		 	 			}
   		 	 		}
   		 	 	  // The '&' is appended after every non-null parameter, including the last one and
   		 	 	  // any skipped for a null name or value. A URL therefore always ends in '&'
   		 	 	  // whenever parameters are present.
   		 	 	  buffer.append('&');
   		 	 	}
   		     }
           }
           buffer.append("',true);\">");
        }
      }
      // The cell text is formatted after the link opening is written, but no closing </a> is
      // appended. The anchor stays open up to the </TD>.
      columnValue = formatColumnEntry(rowRef, currentColumnAttributes, nlsTable, columnValue, locale);
      buffer.append(columnValue);
      buffer.append("</TD>\n");
   }

   /**
    * retrieveRowString creates the a row of column entries for the output view.
    * @param nlsTable the NLS resource table.
    * @param currentRow the row number to retrieve the column values from.
    * @param locale the locale used for formatting.
    * @param alt selects the row style to alternate row colours.
    */
   private String retrieveRowString(Hashtable nlsTable, int currentRow, java.util.Locale locale, boolean alt) {
     StringBuffer buffer = new StringBuffer();
     String result		 = null;
     // processing variables
     int i = 0;
     String columnClass = (alt ? "list_row1" : "list_row2");


     buffer.append("<TR CLASS="+columnClass+">\n");

     // retrieve each column and insert into the row
     for (i = 0; i < columnAttributes.size(); i++) {
        currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
        retrieveColumnEntryString(buffer, nlsTable, currentRow, i, locale);
     }
     buffer.append("</TR>\n");

     result = buffer.toString();
     return result;
   }





   /** This method is called by the generateOutputTable method to
    *  generate the column heading row */
   private String retrieveHeadingRowString(Hashtable nlsTable) {
   	 String	  result 	= null;
     int      i 		    = 0;
     StringBuffer buffer = new StringBuffer();


     buffer.append("<TR CLASS=list_header>\n");
     for (i = 0; i < columnAttributes.size(); i++) {
    	currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);

    	//if this parameter is to not display in the report then
    	//continue
    	if (getDisplayInReport().equalsIgnoreCase("false"))
    		continue;

    	// The id "COL" + i uses the same index i as the headers attribute in
    	// retrieveColumnEntryString. A hidden column skips its TH but keeps its index, so the ids
    	// stay aligned with the cells.
    	buffer.append("<TH id=\"COL" + i + "\" " + getHeadingAlignmentOption(getColumnType()) + ">" + "<u>");

     	buffer.append((String )nlsTable.get(getColumnName()));
     	buffer.append("</u>" + "</TH>\n");
     }
     buffer.append("</TR>\n");
     result = buffer.toString();
     return result;
   }

   /** return the alignment option for the parameter to be used in the
    *  column heading tag. String and enumeration columns, and columns
    *  without a type, are aligned left; all others are aligned right */
   private String getHeadingAlignmentOption(String columnType) {
     // A null type stays LEFT. Every type other than string or enumeration, compared
     // case-insensitively, is aligned RIGHT.
     String     alignment      = "LEFT";

     if (columnType != null) {
     	if (columnType.equalsIgnoreCase("String"))
     		alignment = "LEFT";
     	else if (columnType.equalsIgnoreCase("enumeration"))
     		alignment = "LEFT";
     	else
     		alignment = "RIGHT";
     }
     return("NOWRAP VALIGN=BOTTOM ALIGN=" + alignment);
   }

   private String getColumnAttribute(String attributeName) {
   	return((String)currentColumnAttributes.get(attributeName));
   }

   /** getColumnName returns the name of the current column -- as defined in the input file */
   private String getColumnName() {
   	return((String)currentColumnAttributes.get("columnName"));
   }

   /** getColumnWidth returns the width of the current column -- as defined in the input file */
   private String getColumnWidth() {
   	return((String)currentColumnAttributes.get("columnWidth"));
   }

   /** getDisplayInReport returns true if this parameter is to be displayed in the report */
   private String getDisplayInReport() {
   	return((String)currentColumnAttributes.get("displayInReport"));
   }

   /** getMaxEntryLength returns the maximum length to be displayed for column entry */
   private String getMaxEntryLength() {
   	return((String)currentColumnAttributes.get("maxEntryLength"));
   }

   /** getColumnType returns the column type for the current column */
   private String getColumnType() {
   	return((String)currentColumnAttributes.get("columnType"));
   }

   /** getDecimal returns the number of positions to display for decimal values */
   private int getDecimal() {
     // A missing or non-numeric "decimal" attribute gives 0.
     String decimalStr = (String) currentColumnAttributes.get("decimal");
     try {
     	return(new Integer(decimalStr).intValue());
     }
   	 catch (Exception e) {
      return 0;
     }
   }

   /** getColumnKey returns the refernce used to key into the result set for the current column */
   private String getColumnKey() {
   	return((String)currentColumnAttributes.get("columnKey"));
   }

   /** getColumnOptions returns the options to be applied to the column */
   private String getColumnOptions() {
     return (String)currentColumnAttributes.get("columnOptions");
   }




   // generatePrintCancelButtonHandlers generates printButton(),
   // cancelButton() and okButton() functions.
   // The printButton() function invokes a print operation on the frame.
   // The cancelButton() function returns to the prior window.
   // The okButton() function returns to the prior window.
   private void generatePrintCancelButtonHandlers(StringBuffer buffer) {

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




   // generateOutputHeading generates the output view title and description.
   private String generateOutputHeading(String prefix, Hashtable nlsTable) {

      StringBuffer buffer = new StringBuffer();

      // create output view heading
      buffer.append("   <H1>" + nlsTable.get(prefix + "ReportOutputViewTitle") + "</H1>\n");
      buffer.append("   " + nlsTable.get(prefix + "ReportDescription") + "\n");

      buffer.append("   <p>\n");

      return buffer.toString();

   }




   // generateOutputInputCriteria generates the input parameters.
   private String generateOutputInputCriteria(String prefix, Hashtable nlsTable, java.util.Locale locale) {

      StringBuffer buffer = new StringBuffer("");
      Hashtable reportDataBeanEnv = aReportDataBean.getEnv();
      String FulfillmentCenterNames = (String)reportDataBeanEnv.get("FulfillmentCenterNames");
      if (FulfillmentCenterNames != null) FulfillmentCenterNames = UIUtil.toHTML(FulfillmentCenterNames);
      String InventoryAdjustmentCodeNames = (String)reportDataBeanEnv.get("InventoryAdjustmentCodeNames");
      if (InventoryAdjustmentCodeNames != null) InventoryAdjustmentCodeNames = UIUtil.toHTML(InventoryAdjustmentCodeNames);
      String VendorNames = (String)reportDataBeanEnv.get("VendorNames");
      if (VendorNames != null) VendorNames = UIUtil.toHTML(VendorNames);
      String ItemsSelected = (String)reportDataBeanEnv.get("ItemsSelected");
      if (ItemsSelected != null) ItemsSelected = UIUtil.toHTML(ItemsSelected);
      String DaysWaited = (String)reportDataBeanEnv.get("DaysWaited");
      String StartDate = (String)reportDataBeanEnv.get("StartDate");
      String EndDate = (String)reportDataBeanEnv.get("EndDate");
      String Days = (String)reportDataBeanEnv.get("Days");
      String Percentage = (String)reportDataBeanEnv.get("Percentage");
      String accountListNames = (String)reportDataBeanEnv.get("accountListNames");
      if (accountListNames != null) accountListNames = UIUtil.toHTML(accountListNames);
      String contractListNames = (String)reportDataBeanEnv.get("ContractListNames");
      if (contractListNames != null) contractListNames = UIUtil.toHTML(contractListNames);

      // get current time for date display
      Timestamp current = TimestampHelper.getCurrentTime();

      buffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

      if (accountListNames != null) {
	buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaAccountListNamesTitle") + "</b> ");
      	buffer.append(accountListNames+"<BR>");
      }
      if (contractListNames != null) {
	buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaContractListNamesTitle") + "</b> ");
      	buffer.append(contractListNames+"<BR>");
      }
      if (FulfillmentCenterNames != null) {
	buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaFFCTitle") + "</b> ");
      	buffer.append(FulfillmentCenterNames+"<BR>");
      }
      if (InventoryAdjustmentCodeNames != null) {
	buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaIACTitle") + "</b> ");
      	buffer.append(InventoryAdjustmentCodeNames+"<BR>");
      }
      if (VendorNames != null) {
	buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaVendorTitle") + "</b> ");
      	buffer.append(VendorNames+"<BR>");
      }
      if (ItemsSelected != null) {
	buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaItemTitle") + "</b> ");
      	buffer.append(ItemsSelected+"<BR>");
      }
      if (DaysWaited != null) {
        buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaDaysTitle") + "</b> ");
      	buffer.append(java.text.NumberFormat.getNumberInstance(locale).format(Long.valueOf(DaysWaited))+"<BR>");
      }
      if (Days != null) {
        buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaDayTitle") + "</b> ");
        buffer.append(java.text.NumberFormat.getNumberInstance(locale).format(Long.valueOf(Days))+" "+nlsTable.get("ReportDays")+"<BR>");
      }
      if (Percentage != null) {
        buffer.append("<b>" + nlsTable.get(prefix + "ReportInputCriteriaPercentageTitle") + "</b> ");
        buffer.append(java.text.NumberFormat.getNumberInstance(locale).format(Long.valueOf(Percentage))+"%"+"<BR>");
      }
      if (StartDate != null) {
    	buffer.append("<b>" + nlsTable.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
	buffer.append(getFormattedDate(StartDate, locale)+" ");
        buffer.append("<b>" + nlsTable.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
	buffer.append(getFormattedDate(EndDate, locale)+"<BR>");
      }

      // Format and append current date and time.
      buffer.append("<b>" + nlsTable.get(prefix + "ReportOutputViewRunDateTitle") + "</b> ");
      buffer.append(TimestampHelper.getDateFromTimestamp(current, locale) + " ");
      buffer.append(TimestampHelper.getTimeFromTimestamp(current) + "<BR>");
      buffer.append("   </DIV>\n   <BR><BR>\n");

      return buffer.toString();

   }




   //
   // generateOutputTable formats report data as an HTML table.
   // First, row headings are written.  Then, the data for each row
   // full are written to the table.  The data is either formatted, or
   // copied literatim.
   //
   private String generateOutputTable(String prefix, Hashtable nlsTable, java.util.Locale locale) {

      StringBuffer buffer = new StringBuffer("");
      int numberOfRows = aReportDataBean.getNumberOfRows();

      // Create HTML table
      buffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

      // generate headings row
      buffer.append(retrieveHeadingRowString(nlsTable));

      // retrieve each row and write the data to the output
      boolean altcolor = true;
      // Row classes alternate, starting with list_row1 for the first row.
      for (int j = 0; j < numberOfRows; j++) {
        buffer.append(retrieveRowString(nlsTable, j, locale, altcolor));
        altcolor = !altcolor;
      }

      // end table
      buffer.append("</TABLE>\n");

      //if no rows returned, post message
      if (numberOfRows == 0) {
   		buffer.append("<P alian=center><B>");
   		buffer.append((String)nlsTable.get("ReportOutputViewNoDataRetrieved"));
 		buffer.append("</B></P>");
      }

      return buffer.toString();
   }




   //
   // generateHeaderInformation sets up report data structures and
   // creates the report header information.
   //
   private String generateHeaderInformation(String prefix, Hashtable nlsTable,  HttpServletRequest request) throws ServletException {

      StringBuffer		 buffer = new StringBuffer();


      // Get command context
      cmdContext = (com.ibm.commerce.command.CommandContext) ((ServletRequest) request).getAttribute("CommandContext");
      try {
         aStoreAccessBean = cmdContext.getStore();
      } catch(Exception e) {
         System.out.println("Can't get store... unable to continue.");
         return "";
      }

      // Process report data
      try {
          ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
      } catch (Exception ex) {
          System.out.println("Cannot set requestProperties to null ...");
      }

      // Request properties are cleared before activation, so the bean populates from this request.
      // A failure to clear them is only logged.
      DataBeanManager.activate(aReportDataBean,request);

      Hashtable reportDataBeanEnv = aReportDataBean.getEnv();

      // Now we get parameter object
      parameterObject = aReportDataBean.getUserDefinedParameters();
      // getUserDefinedParameters must not return null. An empty table ends header generation, and
      // columnAttributes then keeps whatever the previous request left in it.
      if (parameterObject.isEmpty()) {
          System.out.println("Parameter Object is empty... unable to continue.");
        return "";
      }

      // Now we map the columns to attributes hash table
      setColumnAttributes();

      // Create HTML document
      buffer.append("<STYLE type='text/css'>");
      // THStyle and TDStyle come from the report definition and are written into the style block
      // without escaping.
      buffer.append((String)parameterObject.get("THStyle"));
      buffer.append((String)parameterObject.get("TDStyle"));
      buffer.append("</STYLE>");
      buffer.append("   <TITLE>" + nlsTable.get(prefix + "ReportOutputViewTitle") + "</TITLE>\n");

      // generate Print and Cancel button functions
      generatePrintCancelButtonHandlers(buffer);

      return buffer.toString();
   }




   // formatColumnEntry formats the columns in the report.
   private String formatColumnEntry(int refRow, Hashtable columnAttributes, Hashtable nlsTable, String value, java.util.Locale locale) {
      String result = null;
      String tokenizedValueStr = null;

      // If the value is NULL or empty, return an empty string.
      if ( (value == null) || (value.length() == 0) ) {
	// currency only: an empty value is shown as zero
	if ( !(getColumnType().equalsIgnoreCase("currency")) )
        	return "";
	else
		value = "0";
      }

      // trim value of leading and trailing spaces.
      tokenizedValueStr = value.trim();
      // Format results according to the column type
      if (getColumnType().equalsIgnoreCase("date"))
         result = getFormattedDate(tokenizedValueStr, locale);
      else if (getColumnType().equalsIgnoreCase("month"))
         result = getFormattedMonth(nlsTable, tokenizedValueStr);
      else if (getColumnType().equalsIgnoreCase("currency"))
         result = getFormattedAmount(tokenizedValueStr, refRow);
      else if (getColumnType().equalsIgnoreCase("integer"))
         result = getFormattedNumber(nlsTable, tokenizedValueStr, true, locale);
      else if (getColumnType().equalsIgnoreCase("decimal"))
         result = getFormattedNumber(nlsTable, tokenizedValueStr, false, locale);
      else if (getColumnType().equalsIgnoreCase("enumeration"))
         result = getMappedValue(nlsTable, tokenizedValueStr, locale);
      else { // for all other types limit the string length
              // Truncation needs maxEntryLength to be an integer, either from the defaults or from
              // the column. With maxEntryLength = 10, "Order summary line" becomes "Order summ",
              // and the text is HTML-escaped after it is cut.
              result = tokenizedValueStr.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), tokenizedValueStr.length()));
	      result = UIUtil.toHTML(result);
      }

      return result;

   }


   //
   // Looks to the parameter properties file for
   // the entered column.
   // If there's a property, use that to return the right text.
   // Otherwise spit out some interal error text that this enum isn't right.
   //
   private String getMappedValue(Hashtable nlsTable, String tokenizedValueStr, java.util.Locale locale){

     // An enumeration value is looked up as an attribute name on the column itself. For example, a
     // column attribute "P" -> "pendingKey" maps the value "P" to nlsTable.get("pendingKey").
     String enumName = getColumnAttribute(tokenizedValueStr);

     if (enumName==null) return (String)nlsTable.get("ReportOutputViewEnumerationValueUndefined");

     return ((String)nlsTable.get(enumName));

   }

   //
   // Used to format the retrieved values so that they can be displayed
   // with currency
   //
   public String getFormattedAmount(String tokenizedValueStr, int refRow){

      com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean ammountData = null;
      com.ibm.commerce.price.utils.MonetaryAmount ammount = null;
      BigDecimal value = null;
      String currencyStr = null;

      // the currency column attribute is one leading character followed by the number of the column holding the currency
      int columnNum;

      Hashtable reportDataBeanEnv = null;

      if (tokenizedValueStr == null || tokenizedValueStr.length() == 0) return "";

      // get the BigDecimal instance from the String
      value  = new BigDecimal(tokenizedValueStr);

      //get the currency symbol and/or ISOCode
      try{
        String currencyColumn = getColumnAttribute("currencySymbolColumn");

        // If no currency column was specified, then default to using the
        // currency which was used to run the report ...
        if (currencyColumn == null) {
           reportDataBeanEnv = aReportDataBean.getEnv();
           if (reportDataBeanEnv != null)
              currencyStr = (String)reportDataBeanEnv.get("Currency");
           if (currencyStr == null)
              currencyStr = cmdContext.getCurrency();
        } else {
	  // The currency column attribute is one leading character followed by a column number, so
	  // "C3" reads the currency of this row from column 3. A value with no digits after the first
	  // character throws NumberFormatException, which the catch turns into "-error-".
	  columnNum = Integer.parseInt(currencyColumn.substring(1));
	  currencyStr = aReportDataBean.getValue(refRow,columnNum);
	}
	// if neither of these has informatin, just do non-monetary number suppresion
	if (currencyStr==null){
		return tokenizedValueStr;
	}
        ammount = new MonetaryAmount(value, currencyStr);
        ammountData = new FormattedMonetaryAmountDataBean(ammount, aStoreAccessBean, cmdContext.getLanguageId());
        return (ammountData.toString());
      } catch (Exception e){
        e.printStackTrace();
        return("-error-");
      }

   }


   // Uses the column attributes to determine how the results should be
   // formatted for Number values.  This method is primarily useful
   // because it formats numbers according to the locale setting.
   public String getFormattedNumber(Hashtable nlsTable, String tokenizedValueStr, boolean isInteger, java.util.Locale locale) {
      String outputStr = null;
      NumberFormat formatter = java.text.NumberFormat.getNumberInstance(locale);

      String min_frac_digits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
      String max_frac_digits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
      String min_int_digits  = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
      String max_int_digits  = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

      try{
        // Integer columns ignore the fraction-digit attributes. The value must parse as a long, so
        // "12.5" in an integer column gives the invalid-number text from the NLS table.
        if (isInteger){
          formatter.setParseIntegerOnly(true);
          if ( (min_int_digits != null)           )
            formatter.setMinimumIntegerDigits(Integer.parseInt(min_int_digits));
          if ( (max_int_digits != null)           )
            formatter.setMaximumIntegerDigits(Integer.parseInt(max_int_digits));

          outputStr = formatter.format((Long.valueOf(tokenizedValueStr)));
        } else {
          formatter.setParseIntegerOnly(false);
          if ( (min_int_digits != null)           )
            formatter.setMinimumIntegerDigits(Integer.parseInt(min_int_digits));
          if ( (max_int_digits != null)           )
            formatter.setMaximumIntegerDigits(Integer.parseInt(max_int_digits));
          if ( (min_frac_digits != null)           )
            formatter.setMinimumFractionDigits(Integer.parseInt(min_frac_digits));
          if ( (max_frac_digits != null)           )
            formatter.setMaximumFractionDigits(Integer.parseInt(max_frac_digits));
          outputStr = formatter.format((Double.valueOf(tokenizedValueStr)));

        }
      } catch (Exception e) {
        // Any bad digit setting or unparsable value falls back to one localized message instead of
        // failing the whole table.
        outputStr = (String) nlsTable.get("ReportOutputViewRunInvalidNumberOrFormat");
      }
      return outputStr;
   }


   // Calls calendar functions to properly format date.
   public String getFormattedDate(String tokenizedValueStr, java.util.Locale locale) {
      tokenizedValueStr = new String(tokenizedValueStr).trim();
      // A value with no space is treated as date only and gets " 00:00:01.000000000" appended so
      // it parses as a timestamp. If the value contains '.', it is first cut at its last '-',
      // dropping everything from that hyphen on.
      if (tokenizedValueStr.indexOf(' ') < 0) {  // date only...
    	int end;
	if (tokenizedValueStr.indexOf('.') < 0) {
	  end = tokenizedValueStr.length();
	} else {
	  end = tokenizedValueStr.lastIndexOf('-');
	}
        tokenizedValueStr = tokenizedValueStr.substring(0,end) + " 00:00:01.000000000";
      }

      return (TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(tokenizedValueStr), locale));
   }


   // Converts a month number (1-12) into its name from the NLS month list.
   public String getFormattedMonth(Hashtable ntlsTable, String monthStr) {
      int monthNum = Integer.parseInt(monthStr);
      String month = null;
      Vector monthNameVec = new Vector();
      String monthText = null;

      // Month numbers outside 1..12 render empty. A non-numeric value throws NumberFormatException
      // before this check.
      if (monthNum < 1 || monthNum > 12) return "";
      monthText = ((String) ntlsTable.get("ReportOutputViewMonthList"));

      // ReportOutputViewMonthList is split on whitespace, so it must hold at least twelve names in
      // calendar order, and no name may contain a space.
      StringTokenizer toker = new StringTokenizer(monthText);
      while (toker.hasMoreTokens()){
        monthNameVec.addElement(toker.nextToken());
      }
      month = (String) monthNameVec.elementAt(monthNum-1);
      return month;
   }




   // biGenerateOutputHeading generates the output view title.
   private String biGenerateOutputHeading(String prefix, Hashtable nlsTable) {

      StringBuffer buffer = new StringBuffer();

      // create output view heading
      buffer.append("   <H1>" + nlsTable.get(prefix) + "</H1>\n");
      buffer.append("   <p>\n");

      return buffer.toString();

   }


   // biGenerateOutputInputCriteria generates the input parameters.
   private String biGenerateOutputInputCriteria(String prefix, Hashtable nlsTable, java.util.Locale locale) {

      StringBuffer buffer = new StringBuffer("");
      Hashtable reportDataBeanEnv = aReportDataBean.getEnv();

      String time = (String)reportDataBeanEnv.get("Time");
      if (time != null) time = UIUtil.toHTML(time);

      // get current time for date display
      Timestamp current = TimestampHelper.getCurrentTime();

      // Create output.
      buffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
      // The "Time" entry is HTML-escaped, but if it is absent the literal text "null" is printed.
      buffer.append("<b>" + nlsTable.get("Report") + ":</b>" + "  " +
                    time + "<br>\n");
      buffer.append("<b>" + nlsTable.get("contextListColumn2Heading") + ":</b>" + "  " +
                    nlsTable.get(prefix + "Description") + "<br>\n");
      buffer.append("<b>" + nlsTable.get("ReportOutputViewRunDateTitle") + ":</b>" + " ");
      buffer.append(TimestampHelper.getDateFromTimestamp(current, locale) + " ");
      buffer.append(TimestampHelper.getTimeFromTimestamp(current) + "<BR>");
      buffer.append("</DIV>\n<BR><BR>\n");

      return buffer.toString();

   }




   //
   // biGenerateHeaderInformation sets up report data structures and
   // creates the report header information.
   //
   private String biGenerateHeaderInformation(String prefix, Hashtable nlsTable,  HttpServletRequest request) throws ServletException {

      StringBuffer		 buffer = new StringBuffer();


      // Get command context
      cmdContext = (com.ibm.commerce.command.CommandContext) ((ServletRequest) request).getAttribute("CommandContext");
      try {
         aStoreAccessBean = cmdContext.getStore();
      } catch(Exception e) {
         System.out.println("Can't get store... unable to continue.");
         throw new ServletException("Can't get store... unable to continue.", e);
      }

      // Process report data
      try {
          ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
      } catch (Exception ex) {
          System.out.println("Cannot set requestProperties to null ...");
      }

      DataBeanManager.activate(aReportDataBean,request);

      Hashtable reportDataBeanEnv = aReportDataBean.getEnv();

      // Now we get parameter object
      parameterObject = aReportDataBean.getUserDefinedParameters();
      if (parameterObject.isEmpty()) {
          System.out.println("Parameter Object is empty... unable to continue.");
        return "";
      }

      // Now we map the columns to attributes hash table
      setColumnAttributes();

      // Create HTML document
      buffer.append("<STYLE type='text/css'>");
      buffer.append((String)parameterObject.get("THStyle"));
      buffer.append((String)parameterObject.get("TDStyle"));
      buffer.append("</STYLE>");
      buffer.append("   <TITLE>" + nlsTable.get(prefix) + "</TITLE>\n");

      // generate Print and Cancel button functions
      generatePrintCancelButtonHandlers(buffer);

      return buffer.toString();
   }

  private static boolean _jspx_inited = false;


public final void _jspx_init() throws JspException {
}


 public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
 JspFactory _jspxFactory = null;
 PageContext pageContext = null;
 JspWriter out = null;
 Stack _jspxTagObjects = new Stack();

try {
  // Double-checked initialization guarded by this. Because _jspx_init is empty, a repeated call
  // would do no harm.
  if (!_jspx_inited) {
    synchronized (this) {
      if (!_jspx_inited) {
        _jspx_init();
        _jspx_inited = true;
      }
    }
  }
  _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
  response.setContentType("text/html;charset=ISO-8859-1");
  pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);

  pageContext.getServletContext();
  pageContext.getServletConfig();
  out = pageContext.getOut();


      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================\r\n SalesByAccountReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
  out.write("\r\n\r\n");
  out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This replaces the ISO-8859-1 content type set above with UTF-8 before any body text is
      // flushed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
// The no-cache headers and the zero Expires date keep the browser from showing a stale report.
response.setDateHeader("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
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


    // The prefix selects the NLS keys for this report, such as "orderSummary" and
    // "orderSummaryDescription".
    String prefix = "orderSummary";

    CommandContext gCmdCtx = (CommandContext) ((ServletRequest) request).getAttribute("CommandContext");
    java.util.Locale locale = gCmdCtx.getLocale();
    Hashtable nlsTable = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);


      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n     ");
      // The header must run first, because it activates the data bean and builds columnAttributes,
      // which the criteria and table sections read.
      out.print(biGenerateHeaderInformation(prefix, nlsTable, request));
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(prefix, nlsTable));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(prefix, nlsTable, gCmdCtx.getLocale()));
      out.write("\r\n      ");
      out.print(generateOutputTable(prefix, nlsTable, gCmdCtx.getLocale()));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
     } catch( Throwable t) {
      // Buffered output is discarded before the error page is shown, so a partly written report is
      // not sent out.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      while (!_jspxTagObjects.empty()) {
        ((Tag) _jspxTagObjects.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
