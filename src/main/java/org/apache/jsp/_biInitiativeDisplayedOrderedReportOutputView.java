/*
 * Renders the HTML output page of the "initiativeDisplayedOrdered" report as a JSP servlet.
 * _jspService looks up the locale and the bi.biNLS resource table, then calls
 * biGenerateHeaderInformation, which activates the ReportDataBean, reads its user-defined
 * parameters and builds one merged attribute table per column. biGenerateOutputHeading and
 * biGenerateOutputInputCriteria add the title and run criteria, and generateOutputTable walks
 * every data row and column, sending each cell to a formatter chosen by the column's columnType.
 * The parameter table, merged column list, current-column cursor, command context and store bean
 * are instance fields shared by these steps, so the header step must run before any table output,
 * and _jspService is synchronized so only one request at a time uses them.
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

/**
 * The page keeps report state in instance fields rather than locals, so every helper below reads
 * the bean, parameters and column cursor set by the header step of the same request.
 */
public class _biInitiativeDisplayedOrderedReportOutputView
  extends HttpJspBase
{

    /**
     * Constants
     */

      final static String fHeader =  "" ;


    /**
     * Data beans used and referenced in this view.
     */

      // Store Access Bean:
      StoreAccessBean aStoreAccessBean = null ;

      // Report Data Bean:
      ReportDataBean aReportDataBean = new ReportDataBean();


    /**
     * View/Controller-Level private data members.
     */
      CommandContext cmdContext = null ;

      /**
       * Replaced on each request by the ReportDataBean's user-defined parameters; expected to hold
       * "columns", "columnDefaultAttributes", "THStyle" and "TDStyle".
       */
      Hashtable  parameterObject  = new Hashtable() ;
      /**
       * Merged attribute tables, one per report column in display order; rebuilt by
       * setColumnAttributes, and its index is the column number used in the COLn header ids.
       */
      Vector     columnAttributes = new Vector() ;

      /**
       * Cursor onto the column being rendered; every getColumn* accessor, getFormattedNumber and
       * getMappedValue read it, so callers must set it before calling them.
       */
      Hashtable  currentColumnAttributes = null ;


    /**
     * View/Controller-level methods.
     */

      // Convert the column attributes from the parameter Object
      // to a more convenient Vector of Hashtables, one entry per column.
      // We need to merge the default attributes with the individual
      // column attribute information at this point.

      private void setColumnAttributes()
      {
        // Both entries must be present in the parameter object; a missing one makes the loop below
        // fail on a null reference.
        Hashtable defaultColumnAttributes = (Hashtable)parameterObject.get("columnDefaultAttributes") ;
        Vector    columns                 = (Vector)parameterObject.get("columns") ;

        Hashtable columnAttribute ;
        Hashtable column ;
        Enumeration keys ;

        String key ;

        // Clearing in place matters because the field lives across requests and would otherwise
        // keep the previous run's columns.
        if (columnAttributes != null) {
          columnAttributes.removeAllElements () ;
        }

        for (int i = 0; i < columns.size(); i++)
        {
          columnAttribute = new Hashtable() ;
          column          = (Hashtable)columns.elementAt(i) ;

          // Defaults are copied first and the column's own entries second, so a column key
          // overrides the default. Example: defaults {columnType=String, maxEntryLength=20} and
          // column {columnKey=3, columnType=integer} merge to {columnType=integer,
          // maxEntryLength=20, columnKey=3}.
          keys = defaultColumnAttributes.keys() ;

          while (keys.hasMoreElements()) {
            key = (String)keys.nextElement() ;
            columnAttribute.put (key, defaultColumnAttributes.get(key)) ;
          }

          keys = column.keys() ;

          while (keys.hasMoreElements()) {
            key = (String)keys.nextElement() ;
            columnAttribute.put (key, column.get(key)) ;
          }


          // We now have a column parameter object with both the default
          // and the specific information merged.  Add it to the Vector.

          columnAttributes.addElement (columnAttribute) ;
        }
      }


      /**
       * Appends one TD cell for the column held in currentColumnAttributes, optionally wrapped in
       * a javascript link to another tools page. The col argument is the column's position in
       * columnAttributes, so hidden columns leave gaps in the numbering but each cell still points
       * at the matching TH id.
       */
      private void retrieveColumnEntryString(StringBuffer sb, Hashtable viewResources, int row, int col, Locale locale)
      {
        // Read before the display check, so the cell value is fetched even for hidden columns; the
        // column key selects the value in this row of the bean.
        String columnData = aReportDataBean.getValue (row, getColumnKey()) ;
        // Columns marked as not displayed in the report are skipped.
        if (getDisplayInReport().equalsIgnoreCase("false")) {
           return;
        }
        sb.append ("<TD headers=\"COL" + col + "\" " + getColumnOptions() +">") ;
        if (currentColumnAttributes.containsKey("columnLink")) {
           Hashtable link = (Hashtable) currentColumnAttributes.get("columnLink");
           if (link != null) {
              sb.append ("<a href=\"javascript:top.setContent('");
              // The link title is a resource key looked up in the view resources and escaped for a
              // JavaScript string literal.
              sb.append (UIUtil.toJavaScript((String)viewResources.get((String)link.get("title"))));
              sb.append ("','");
              sb.append ((String)link.get("url"));
              // Each parameter is a table with "name" and "value"; the value chooses how the query
              // string entry is filled.
              Vector v_parms = Util.convertToVector(link.get("parameters"));
              if (v_parms != null) {
                 sb.append("?");

                 // get the column name and format it as $column#$
                 String column = "$" + currentColumnAttributes.get("columnKey")  + "$";
                 Enumeration parms = v_parms.elements();
                 String name;
                 String value;

                 while (parms.hasMoreElements()) {
                    Hashtable h = (Hashtable) parms.nextElement();
                    if (h != null) {
                       name = (String) h.get("name");
                       value = (String) h.get("value");

                       if (name != null && value != null) {
                          // An empty value means "take the value of the same name from the
                          // report's environment variables".
                          if (value.equals("")) {
                              // get the real value from the reportdatabean.
                              Hashtable env = aReportDataBean.getEnv();
                              sb.append(name + "=");
                              sb.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(name))));
                           }
                           else if (value.equals(column)) {
                              sb.append(name + "=");
                              value = Util.replace(value, column, UIUtil.toHTML(UIUtil.toJavaScript(columnData)));
                              sb.append(value);
                           }
                           else if (value.length() > 0) {
                              sb.append(name + "=");
                              sb.append(value);
                           }
                        }
                        // The ampersand follows every non-null parameter, including ones whose
                        // name or value was null, so the query string always ends with a trailing
                        // '&'.
                        sb.append('&');
                      }
                  }
                }
                // Closes the setContent call; the true argument is passed through to the top
                // frame's setContent function.
                sb.append("',true);\">");
            }
        }
         // The formatter reads the column type and options from currentColumnAttributes, which the
         // caller has already set for this column.
         sb.append (formatColumnEntry(row, currentColumnAttributes, viewResources, columnData, locale)) ;
         sb.append ("</TD>\n") ;
    }


      /**
       * Builds one TR for a data row; alternateColor picks between the list_row1 and list_row2
       * style classes so consecutive rows stripe.
       */
      private String retrieveRowString(Hashtable viewResources, int row, Locale locale, boolean alternateColor)
      {
        StringBuffer sb = new StringBuffer() ;
        String colorString;

        if (alternateColor)
           colorString = "list_row1" ;
        else
           colorString = "list_row2" ;

        sb.append ("<TR CLASS=" + colorString + ">\n") ;

        for (int col = 0; col < columnAttributes.size(); col++)
        {
          // Must be assigned before each cell call, because retrieveColumnEntryString and the
          // formatters take all column settings from this field.
          currentColumnAttributes = (Hashtable)columnAttributes.elementAt(col) ;
          retrieveColumnEntryString(sb, viewResources, row, col, locale) ;
        }

        sb.append("</TR>\n") ;

        return sb.toString() ;
      }


      /**
       * Builds the header row; hidden columns are skipped here with the same test used for cells,
       * so header and data cells stay aligned.
       */
      private String retrieveHeadingRowString(Hashtable viewResources)
      {
         StringBuffer sb = new StringBuffer() ;

         sb.append ("<TR CLASS=list_header>\n") ;

         for (int i = 0; i< columnAttributes.size(); i++)  {
            currentColumnAttributes = (Hashtable) columnAttributes.elementAt(i);
            if (getDisplayInReport().equalsIgnoreCase("false")) {
               continue;
            }
            // The TH id "COL" + i pairs with the headers attribute written on each data cell of
            // the same column index.
            sb.append ("<TH id=\"COL" + i + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>") ;
            // columnName is a resource key, not display text; the visible heading comes from the
            // view resources.
            sb.append ((String) viewResources.get (getColumnName())) ;
            sb.append("</u></TH>\n");
         }

         sb.append ("</TR>\n") ;

        return  sb.toString();
      }


      /**
       * Strings, enumerations and untyped columns head left, every other type heads right.
       * Example: "currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
       */
      private String getHeadingAlignmentOption(String option)
      {
         String justification ="LEFT" ;

         if (option == null)
            justification = "LEFT" ;
         else
            if (option.equalsIgnoreCase("String"))
               justification = "LEFT" ;
            else
               if (option.equalsIgnoreCase("enumeration"))
                 justification = "LEFT" ;
               else
                  justification = "RIGHT" ;

        return "NOWRAP VALIGN=BOTTOM ALIGN=" + justification ;
      }



      /**
       * COLUMN ATTRIBUTE METHODS
       */

      private String getColumnAttribute (String key) { return (String)currentColumnAttributes.get(key) ; }

      private String getColumnName()   { return (String)currentColumnAttributes.get("columnName") ; }
      private String getColumnWidth()  { return (String)currentColumnAttributes.get("columnWidth") ; }
      private String getDisplayInReport()  { return (String)currentColumnAttributes.get("displayInReport") ; }
      private String getMaxEntryLength()  { return (String)currentColumnAttributes.get("maxEntryLength") ; }
      private String getColumnType()   { return (String)currentColumnAttributes.get("columnType") ; }

      /**
       * Any value that does not parse as an integer, including a missing one, yields 0.
       */
      private int getDecimal()
      {
        String temp = (String) currentColumnAttributes.get("decimal") ;
        int retVal = 0 ;

        try {
          retVal = (new Integer(temp)).intValue() ;
        } catch (Exception e)  {
           retVal = 0 ;
        }

      return retVal ;
      }

      // return the internally-relevant key to access this column from the ReportDataBean
      private String getColumnKey()    { return (String)currentColumnAttributes.get("columnKey") ;  }
      // return the options specified for this column, such as ALIGN=RIGHT that affect the TD HTML output
      private String getColumnOptions(){ return (String)currentColumnAttributes.get("columnOptions") ;  }


      /**
       * Common service methods.
       */

      private void generatePrintCancelButtonHandlers (StringBuffer sb)
      {
        // Defines the button handlers for the enclosing frame set: print focuses and prints the
        // CONTENTS frame, while cancel and OK both return through top.goBack().
        sb.append ("   <SCRIPT>\n") ;
        sb.append ("      function printButton()\n") ;
        sb.append ("      {\n") ;
        sb.append ("         parent.CONTENTS.window.focus();\n") ;
        sb.append ("         parent.CONTENTS.window.print();\n") ;
        sb.append ("      }\n") ;
        sb.append ("      function cancelButton()\n") ;
        sb.append ("      {\n") ;
        sb.append ("         top.goBack();\n") ;
        sb.append ("      }\n") ;
        sb.append ("      function okButton()\n") ;
        sb.append ("      {\n") ;
        sb.append ("         top.goBack();\n") ;
        sb.append ("      }\n") ;
        sb.append ("   </SCRIPT>\n") ;
      }


      /**
       * Title and description are taken from resource keys built from the prefix, e.g. prefix "x"
       * reads "xReportOutputViewTitle" and "xReportDescription".
       */
      private String generateOutputHeading(String prefix, Hashtable viewResources)
      {
        StringBuffer sb = new StringBuffer() ;

        sb.append ("   <H1>" + viewResources.get(prefix + "ReportOutputViewTitle") + "</H1>\n") ;
        sb.append ("   " + viewResources.get(prefix + "ReportDescription") + "\n") ;
        sb.append ("   <p>\n") ;

        return sb.toString() ;
      }


      /**
       * Lists only the criteria actually present in the bean's environment, each under its
       * resource title, and always ends with the run date and time taken from the current time.
       */
      private String generateOutputInputCriteria(String prefix, Hashtable viewResources, Locale locale)
      {
        StringBuffer sb = new StringBuffer("") ;

        // get a reference to the java environment variables within the ReportDataBean
        Hashtable envVariables = aReportDataBean.getEnv();
        // Name lists are HTML-escaped before output because they are shown as page text.
        String FulfillmentCenterNames = (String)envVariables.get("FulfillmentCenterNames");
        if (FulfillmentCenterNames != null) 
          FulfillmentCenterNames = UIUtil.toHTML(FulfillmentCenterNames);

        String InventoryAdjustmentCodeNames = (String)envVariables.get("InventoryAdjustmentCodeNames");
        if (InventoryAdjustmentCodeNames != null) 
          InventoryAdjustmentCodeNames = UIUtil.toHTML(InventoryAdjustmentCodeNames);

        String VendorNames = (String)envVariables.get("VendorNames");
        if (VendorNames != null) 
          VendorNames = UIUtil.toHTML(VendorNames);

        String ItemsSelected = (String)envVariables.get("ItemsSelected");
        if (ItemsSelected != null) 
          ItemsSelected = UIUtil.toHTML(ItemsSelected);

        // The numeric entries are not escaped; they are parsed with Long.valueOf below, so a
        // non-integer value throws NumberFormatException out of this method.
        String DaysWaited = (String)envVariables.get("DaysWaited");
        String StartDate = (String)envVariables.get("StartDate");
        String EndDate = (String)envVariables.get("EndDate");
        String Days = (String)envVariables.get("Days");
        String Percentage = (String)envVariables.get("Percentage");
        String accountListNames = (String)envVariables.get("accountListNames");

        if (accountListNames != null) 
          accountListNames = UIUtil.toHTML(accountListNames);

        String contractListNames = (String)envVariables.get("ContractListNames");
        if (contractListNames != null) 
          contractListNames = UIUtil.toHTML(contractListNames);

        Timestamp now = TimestampHelper.getCurrentTime() ;

        sb.append ("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n") ;
        if (accountListNames != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaAccountListNamesTitle") + "</b> ") ;
           sb.append (accountListNames + "<BR>") ;
        }
        if (contractListNames != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaContractListNamesTitle") + "</b> ") ;
           sb.append (contractListNames + "<BR>") ;
        }
        if (FulfillmentCenterNames != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaFFCTitle") + "</b> ") ;
           sb.append (FulfillmentCenterNames + "<BR>") ;
        }
        if (InventoryAdjustmentCodeNames != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaIACTitle") + "</b> ") ;
           sb.append (InventoryAdjustmentCodeNames + "<BR>") ;
        }
        if (VendorNames != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaVendorTitle") + "</b> ") ;
           sb.append (VendorNames + "<BR>") ;
        }
        if (ItemsSelected != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaItemTitle") + "</b> ") ;
           sb.append (ItemsSelected + "<BR>") ;
        }
        if (DaysWaited != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaDaysTitle") + "</b> ") ;
           // Formatted for the locale; for example 1500 shows as "1,500" in an English locale and
           // "1.500" in a German one.
           sb.append (NumberFormat.getNumberInstance(locale).format(Long.valueOf(DaysWaited)) + "<BR>") ;
        }
        if (Days != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaDayTitle") + "</b> ") ;
           sb.append (NumberFormat.getNumberInstance(locale).format(Long.valueOf(Days))+ " " +  viewResources.get("ReportDays") + "<BR>") ;
        }
        if (Percentage != null) {
           sb.append ("<b>" + viewResources.get(prefix + "ReportInputCriteriaPercentageTitle") + "</b> ") ;
           // The percentage is shown as a locale-formatted whole number followed by "%", e.g. "15"
           // becomes "15%".
           sb.append (NumberFormat.getNumberInstance(locale).format(Long.valueOf(Percentage)) + "%" + "<BR>") ;
        }
        // StartDate and EndDate are shown as a pair, so EndDate must be present whenever StartDate
        // is, since getFormattedDate cannot take null.
        if (StartDate != null) {
           sb.append ("<b>" + viewResources.get("ReportOutputViewReturnSelectedDateRange") + "</b> ") ;
           sb.append (getFormattedDate(StartDate, locale) + " ") ;
           sb.append ("<b>" + viewResources.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ") ;
           sb.append (getFormattedDate(EndDate, locale) + "<BR>") ;
        }
        sb.append ("<b>" + viewResources.get(prefix + "ReportOutputViewRunDateTitle") + "</b> ") ;
        sb.append (TimestampHelper.getDateFromTimestamp(now, locale) + " ") ;
        sb.append (TimestampHelper.getTimeFromTimestamp(now) + "<BR>") ;
 
        sb.append ("   </DIV>\n   <BR><BR>\n") ;

        return sb.toString() ;
      }


      /**
       * Writes the header row and one row per bean row; flag starts true, so the first data row
       * uses list_row1 and the stripes alternate from there.
       */
      private String generateOutputTable(String prefix, Hashtable viewResources, Locale locale)
      {
        StringBuffer sb = new StringBuffer("") ;
        int numRows = aReportDataBean.getNumberOfRows();
        boolean flag = true;
        
        sb.append ("<TABLE CELLSPACING=5 CELLPADDING=0>\n") ;

        sb.append (retrieveHeadingRowString(viewResources)) ;

        for (int row = 0; row < numRows; row++)
        {
          sb.append (retrieveRowString(viewResources, row, locale, flag)) ;
          flag = !flag ;
        }

        sb.append  ("</TABLE>\n") ;
        
        // With no rows the table still contains its header row, and the no-data message is added
        // after it.
        if (numRows == 0) {
           sb.append ("<P alian=center><B>") ;
           sb.append ((String)viewResources.get("ReportOutputViewNoDataRetrieved")) ;
           sb.append ("</B></P>");
        }
     
        return sb.toString() ;
      }


      /**
       * Same setup as biGenerateHeaderInformation except that the title key is prefix +
       * "ReportOutputViewTitle" and a missing store returns an empty header instead of throwing.
       */
      private String generateHeaderInformation(String prefix, Hashtable viewResources, HttpServletRequest httpServletRequest) throws ServletException
      {
         // Get store info
         cmdContext = (CommandContext)httpServletRequest.getAttribute("CommandContext");
         
         try {
            // The command context comes from the request attribute "CommandContext"; cmdContext
            // and aStoreAccessBean are kept in fields because getFormattedAmount needs both later.
            aStoreAccessBean = cmdContext.getStore();
         } catch (Exception e) {
           System.out.println ("Can't get store... unable to continue.") ;
            return "" ;
         }
         
         // Activate the ReportDataBean
         try {
            ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
         } 
         catch (Exception e) {
            System.out.println("Cannot set requestProperties to null ...");
         }
         
 
         // The bean is a field created once per page instance, so its request properties are reset
         // above before it is activated against the current request.
         DataBeanManager.activate(aReportDataBean, httpServletRequest);
        
         // Retrieve Java environment variables back
         aReportDataBean.getEnv();


         // Get parameter object from databean, return if empty
         parameterObject = aReportDataBean.getUserDefinedParameters();

         // An empty parameter object ends setup early; setColumnAttributes is then not run for
         // this request.
         if (parameterObject.isEmpty()) {
            System.out.println ("Parameter Object is empty... unable to continue.") ;
            return "" ;
         }


         // Parameter object is not empty, continue building up the view

         setColumnAttributes() ;

         StringBuffer sb = new StringBuffer() ;

         sb.append("<STYLE type='text/css'>");
         // The TH and TD style text comes straight from the report parameters and is emitted
         // inside one STYLE element.
         sb.append((String) parameterObject.get("THStyle"));
         sb.append((String) parameterObject.get("TDStyle"));
         sb.append("</STYLE>");
         sb.append ("   <TITLE>" + viewResources.get(prefix + "ReportOutputViewTitle") + "</TITLE>\n") ;
         generatePrintCancelButtonHandlers(sb) ;

         return sb.toString() ;
      }


      // Format the entry for the indicated row, column using the column definition

      private String formatColumnEntry(int row, Hashtable columnDefinition, Hashtable viewResources, String columnData, Locale locale)
      {
      // If no data for this column entry, return empty string unless this
      // is a currency.
        if (columnData == null || columnData.length() == 0)  {
            // A column whose columnType is unset fails here, so every column needs a type from the
            // defaults or its own entry. Missing currency data is shown as a zero amount; any
            // other type shows an empty cell.
            if (!getColumnType().equalsIgnoreCase("currency")) {
               return "" ;
            } else {
               columnData = "0" ;
            }
        }

        columnData = columnData.trim() ;

        // Types are tested in a fixed order, and anything not matched, such as "String", falls
        // through to the truncating string path at the end.
        if (getColumnType().equalsIgnoreCase("date"))
        {
            return getFormattedDate(columnData, locale) ;
        }


        if (getColumnType().equalsIgnoreCase("month"))
        {
          return getFormattedMonth(viewResources, columnData) ;
        }
        

        if (getColumnType().equalsIgnoreCase("currency"))
        {
          return getFormattedAmount(columnData, row) ;
        }


        if (getColumnType().equalsIgnoreCase("integer"))
        {
          return getFormattedNumber(viewResources, columnData, true, locale) ;
        }


        if (getColumnType().equalsIgnoreCase("decimal"))
        {
          return getFormattedNumber(viewResources, columnData, false, locale) ;
        }
        
        if (getColumnType().equalsIgnoreCase("enumeration"))
        {
          return getMappedValue(viewResources, columnData, locale) ;
        }

        // Default formatting is for Strings.
        // Check to see if this column needs to have its entry truncated
        columnData = columnData.substring(0,
          Math.min(Integer.parseInt(getMaxEntryLength()),
            columnData.length())) ;

        // Convert the string to HTML just in case there any characters that
        // need escaping.
        columnData = UIUtil.toHTML(columnData) ;

        return columnData ;
      }

      /**
       * The raw cell value is used as a key into the current column's attributes, and the
       * attribute value is itself a resource key. Example: column entry A=statusActive and cell
       * "A" show viewResources.get("statusActive").
       */
      private String getMappedValue(Hashtable viewResources, String key, Locale locale)
      {
         String mappedKey = getColumnAttribute(key);
         String retVal;

         if (mappedKey == null) {
           retVal = (String)viewResources.get("ReportOutputViewEnumerationValueUndefined") ;
         } else {
           retVal = (String)viewResources.get(mappedKey);
        }
         
      return retVal;
      }

      /**
       * Formats a currency value for the current store and language; any failure while resolving
       * the currency or formatting is caught and shown as "-error-".
       */
      public String getFormattedAmount(String amount, int row)
      {
         if (amount == null || amount.length() == 0)
            return "" ;

         // Convert the string value returned into a BigDecimal first
         BigDecimal monetaryValue = new BigDecimal(amount) ;

         try 
         {
         // SPECIAL PROCESSING FOR THIS REPORT:  if the column attributes contain the
         // currencySymbolColumn value, then use this value as the column index within the
         // table that contains the currency value for this row.  Otherwise check for
         // a Currency key in the ReportDataBean environment variables or finally
         // just get the live store default.
       
            String colName = getColumnAttribute("currencySymbolColumn");
            String currency = null;
            Hashtable envVariables = aReportDataBean.getEnv();
            // Without currencySymbolColumn the currency comes from the "Currency" environment
            // variable, or from the command context when that is absent.
            if (colName == null) {
               // first check in the environment, then in the store
               if (envVariables != null)
                  currency = (String)envVariables.get("Currency");
               if (currency == null)
                  currency = cmdContext.getCurrency();
            }  
            else { 
              // The first character of currencySymbolColumn is dropped and the rest is the column
              // index read from the same row. Example: "C3" reads column 3 of this row as the
              // currency code.
              int col = Integer.parseInt(colName.substring(1));
              currency = aReportDataBean.getValue(row, col);
            }
            
            // With no currency available, the raw amount string is returned unformatted.
            if (currency == null) {
               return amount;
            } else {
               // format the currency
               MonetaryAmount monAmt = new MonetaryAmount (monetaryValue, currency) ;

               FormattedMonetaryAmountDataBean fmab = 
                  new FormattedMonetaryAmountDataBean (monAmt, aStoreAccessBean, cmdContext.getLanguageId()) ;
               return fmab.toString() ;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "-error-";
        }
      }


      /**
       * Builds a locale number formatter configured from the current column's
       * setMinimum/MaximumInteger/FractionDigits attributes; any parse or configuration error
       * returns the invalid-number resource text.
       */
      public String getFormattedNumber(Hashtable viewResources, String number, boolean parseAsLong, Locale locale)
      {
         // Get an instance of a Number formatter
        NumberFormat nf = NumberFormat.getNumberInstance(locale) ;

        String MinimumFractionDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits") ;

        String MaximumFractionDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits") ;

        String MinimumIntegerDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits") ;

        String MaximumIntegerDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits") ;

        try {
          // If integer desired, format the value as a long
         if (parseAsLong)
         {
            // Integer columns ignore the fraction-digit settings and parse with Long.valueOf, so
            // "12.5" in an integer column yields the invalid-number text.
            nf.setParseIntegerOnly(true) ;
            if (MinimumIntegerDigits != null)
               nf.setMinimumIntegerDigits(Integer.parseInt(MinimumIntegerDigits));
            if (MaximumIntegerDigits != null)
               nf.setMaximumIntegerDigits(Integer.parseInt(MaximumIntegerDigits));
            return nf.format(Long.valueOf(number)) ;
         }

         // Decimal values honour the configured fraction digits, so 1.0
         // can be shown as 1.0 rather than 1.
         nf.setParseIntegerOnly(false) ;
         if (MinimumIntegerDigits != null)
            nf.setMinimumIntegerDigits(Integer.parseInt(MinimumIntegerDigits));
         if (MaximumIntegerDigits != null)
            nf.setMaximumIntegerDigits(Integer.parseInt(MaximumIntegerDigits));
         if (MinimumFractionDigits != null)
            nf.setMinimumFractionDigits(Integer.parseInt(MinimumFractionDigits));
         if (MaximumFractionDigits != null)
            nf.setMaximumFractionDigits(Integer.parseInt(MaximumFractionDigits));
         
         // Example: setMinimumFractionDigits "2" and value "3" give "3.00" in an English locale.
         return nf.format(Double.valueOf(number)) ;

        } catch (Exception  e) {
         return (String)viewResources.get("ReportOutputViewRunInvalidNumberOrFormat") ;
        }
      }


      /**
       * Turns a date string from the report data into a locale date; a string without a space gets
       * a fixed time appended so the converter accepts it. Example: "2002-05-17" becomes
       * "2002-05-17 00:00:01.000000000".
       */
      public String getFormattedDate(String dateString, Locale locale)
      {
        // A date has been returned from the jdbc cursor.
        // It needs to be formatted for the user's locale.

        String date = new String (dateString) ;
        Timestamp timestamp = null ;

        // Trimming first keeps leading or trailing blanks from counting as the date/time
        // separator.
        date = date.trim() ;

        // If there is no space in the string there is no time part,
        // so append a time to get a string that can be converted to
        // a Timestamp.

        if (date.indexOf (' ') < 0)
        {
          // Without a '.' the whole string is kept; otherwise it is
          // cut at the last dash.
          int end = date.indexOf('.') ;
          if (end < 0)
          {
            end = date.length() ;
          } else {
            end = date.lastIndexOf('-') ;
          }
        	
          // Append on the required literal so we have a 
          // legitimate date/time string to do checking on.
          StringBuffer sb = new StringBuffer (date.substring(0,end)) ;
          sb.append (" 00:00:01") ;
          sb.append (".000000000") ;
          date = sb.toString() ;
        }

        // Use the ECStringConverter to convert the string
        // into a Timestamp.
        timestamp = ECStringConverter.StringToTimestamp (date) ;

        // Create a date string based upon the user's locale.
        String formattedDate = TimestampHelper.getDateFromTimestamp (timestamp, locale) ;

        // Return the formatted date
        return formattedDate ;
      }


      /**
       * Maps 1 to 12 to the matching token of the space-separated ReportOutputViewMonthList
       * resource, e.g. "3" gives the third token; other numbers give an empty string, and
       * non-numeric input throws NumberFormatException.
       */
      public String getFormattedMonth(Hashtable viewResources, String monthNumber)
      {
         String monthName = "";
         int number = Integer.parseInt(monthNumber);
      	
         if ( (number >= 1) && (number <=12) )
         {
            Vector monthVector = new Vector();
            StringTokenizer monthListTokenizer = new StringTokenizer((String)viewResources.get("ReportOutputViewMonthList")) ;
            while (monthListTokenizer.hasMoreTokens())
               monthVector.addElement(monthListTokenizer.nextToken());
            
            monthName = (String)monthVector.elementAt(number - 1);
         }
         return monthName; 
      }

      /* for the displayReportOutputView*/

      private String biGenerateOutputHeading(String prefix, Hashtable viewResources)
      {
        StringBuffer sb = new StringBuffer() ;

        // Here the prefix itself is the resource key for the title, unlike generateOutputHeading
        // which appends a suffix.
        sb.append ("   <H1>" + viewResources.get(prefix) + "</H1>\n") ;
        sb.append ("   <p>\n") ;

        return sb.toString() ;
      }

      /**
       * Shows the "Time" environment variable, HTML-escaped, the view description and the run date
       * and time taken from the current time.
       */
      private String biGenerateOutputInputCriteria(String prefix, Hashtable viewResources, Locale locale)
      {
        StringBuffer sb = new StringBuffer("") ;

        // get a reference to the java environment variables within the ReportDataBean
        Hashtable envVariables = aReportDataBean.getEnv();
        String timeRange = (String)envVariables.get("Time");
        if (timeRange != null)
          timeRange = UIUtil.toHTML(timeRange);
        Timestamp now = TimestampHelper.getCurrentTime() ;

        sb.append ("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n") ;

        sb.append ("<b>" + viewResources.get("Report") +":" + "</b>  " + timeRange + "<br>\n") ;

        sb.append ("<b>" + viewResources.get("contextListColumn2Heading") +":"+ "</b>  ") ;
        // The description key is the prefix plus "Description", e.g.
        // "initiativeDisplayedOrderedDescription" for this page.
        sb.append (viewResources.get(prefix.concat("Description")) + "<br>\n") ;
        sb.append ("<b>" + viewResources.get("ReportOutputViewRunDateTitle") + ":</b> ") ;
        sb.append (TimestampHelper.getDateFromTimestamp(now, locale) + " ") ;
        sb.append (TimestampHelper.getTimeFromTimestamp(now) + "<BR>") ;

        sb.append ("</DIV>\n<BR><BR>\n") ;

      return sb.toString() ;
      }

      /**
       * Prepares the request: stores the command context and store, activates the ReportDataBean,
       * loads its parameters, merges the column attributes and returns the STYLE, TITLE and button
       * script markup. It must run before the output table is built, because the table reads the
       * state it sets.
       */
      private String biGenerateHeaderInformation(String prefix, Hashtable viewResources, HttpServletRequest httpServletRequest) throws ServletException
      {
         // Get store info
         cmdContext = (CommandContext)httpServletRequest.getAttribute("CommandContext");

         try {
            aStoreAccessBean = cmdContext.getStore();
         } catch (Exception e) {
            System.out.println ("Can't get store... unable to continue.") ;
            // Unlike generateHeaderInformation, a store lookup failure aborts the page with a
            // ServletException.
            throw new ServletException("Can't get store... unable to continue.", e);
         }

         // Activate the ReportDataBean
         try {
            ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
         }
         catch (Exception e) {
            System.out.println("Cannot set requestProperties to null ...");
         }


         DataBeanManager.activate(aReportDataBean, httpServletRequest);

         // Retrieve Java environment variables back
         aReportDataBean.getEnv();


         // Get parameter object from databean, return if empty
         parameterObject = aReportDataBean.getUserDefinedParameters();

         // An empty parameter object returns an empty header and skips the column merge.
         if (parameterObject.isEmpty()) {
            System.out.println ("Parameter Object is empty... unable to continue.") ;
            return "" ;
         }


         // Parameter object is not empty, continue building up the view

         setColumnAttributes() ;

         StringBuffer sb = new StringBuffer() ;

         sb.append("<STYLE type='text/css'>");
         sb.append((String) parameterObject.get("THStyle"));
         sb.append((String) parameterObject.get("TDStyle"));
         sb.append("</STYLE>");
         sb.append ("   <TITLE>" + viewResources.get(prefix) + "</TITLE>\n") ;
         generatePrintCancelButtonHandlers(sb) ;

         return sb.toString() ;
      }




  /**
   * Static, so the one-time initialization below runs once for the class, not once per instance.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized because the report state is kept in instance fields; concurrent requests on this
   * instance are serialized.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_JMStack = new Stack();


    try {
      // Double-checked with a synchronized block so _jspx_init runs at most once even when the
      // flag is first read by several threads.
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
      // Requests an 8192-byte buffer with autoflush, and no session is created for the page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
        "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // The three headers stop browsers and proxies from caching the report, so each view reloads
      // current data.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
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
 
    // The view name doubles as the resource-key prefix for the title and description lookups.
    String viewName = "initiativeDisplayedOrdered";
    CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
    // Taken from the request's command context, so a request without a "CommandContext" attribute
    // fails here before any report markup is written.
    Locale locale = commandContext.getLocale() ;
    // Load the view resource bundle.  Resource bundles are cached
    // by ResourceDirectory.
    Hashtable viewResources = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale) ;
  
      out.write("\r\n<HTML>\r\n\r\n   <HEAD>\r\n   <link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n     ");
      // Called inside HEAD before any body output, because it activates the bean and sets the
      // fields that the heading, criteria and table read.
      out.print(biGenerateHeaderInformation(viewName, viewResources, request));
      out.write("\r\n   </HEAD>\r\n\r\n   <BODY CLASS=content ONLOAD=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(viewName, viewResources));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(viewName, viewResources, commandContext.getLocale()));
      out.write("\r\n      ");
      // The prefix argument is passed but the table is built only from the bean rows and merged
      // column attributes.
      out.print(generateOutputTable(viewName, viewResources, commandContext.getLocale()));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Buffered, unsent output is discarded before the exception is handed to the page context's
      // error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {

      // Release any tags still left on the stack
      while (!_jspx_JMStack.empty()) {
        ((Tag)_jspx_JMStack.pop()).release();
      }

      // The page context is always returned to the factory, whether the page completed or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
