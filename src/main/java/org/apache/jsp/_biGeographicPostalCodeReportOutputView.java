/*
 * Renders a postal-code geographic report as an HTML page. The request's CommandContext gives the
 * locale, which selects a resource table; a shared ReportDataBean is then activated from the
 * request, and the head, heading, criteria summary and data table are written in that order. The
 * bean's user-defined parameters list the columns, and setColumnAttributes merges each one with
 * defaults into columnAttributes. The heading and row loops point currentColumnAttributes at one
 * column at a time, and the small getters and formatters read it, so the header step must run
 * before the table step. All per-request state lives in instance fields, and _jspService is
 * synchronized, so one request at a time uses them.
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Extends HttpJspBase, so the container calls _jspService for each request; the fields below are
 * shared by every request served by this instance.
 */
public class _biGeographicPostalCodeReportOutputView extends HttpJspBase {

	/**
	 * Static, so the initialisation guarded by this flag in _jspService runs once for the class,
	 * not once per instance.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Has no body; the double-checked flag in _jspService still calls it exactly once before the
	 * first request is served.
	 */
	public final void _jspx_init() throws JspException {
	}


    static final String             fHeader  = "";
    /**
     * Set by the header methods from cmdContext.getStore() and later passed to
     * FormattedMonetaryAmountDataBean when currency cells are formatted.
     */
    StoreAccessBean             aStoreAccessBean = null;
    /**
     * A single bean reused across requests; each header method clears its request properties and
     * re-activates it before reading rows or parameters.
     */
    ReportDataBean          aReportDataBean  = new ReportDataBean();
    /**
     * Read from the "CommandContext" request attribute in the header methods; getFormattedAmount
     * uses it for the fallback currency and the language id.
     */
    CommandContext cmdContext = null;

    //-------------------------------------------------------------------------
    //    Member variables.
    //-------------------------------------------------------------------------
     Hashtable      parameterObject       = new Hashtable();
     /**
      * Holds one merged attribute Hashtable per column, in the order of the "columns" parameter
      * vector; column indexes in heading ids and cell headers come from this order.
      */
     Vector         columnAttributes      = new Vector();
     /**
      * Cursor set by the heading and row loops before each column is handled; every getColumn…
      * helper reads it, so they only give column-specific answers inside those loops.
      */
     Hashtable      currentColumnAttributes = null;

    //-------------------------------------------------------------------------
    //  This function loops through the column attributes, placing default values
    //  into any attribute which is not defined in the current column.
    //-------------------------------------------------------------------------
    private void setColumnAttributes() {

       // place default attributes into Hashtable
       Hashtable defaultAttributes
             = (Hashtable) parameterObject.get("columnDefaultAttributes");
       // Each element of "columns" is a Hashtable of attribute name to value for one column; both
       // this and the defaults come from the parameter object loaded in the header methods.
       Vector    columns  = (Vector)parameterObject.get("columns");

       // ensure that the vector is empty
       if (columnAttributes != null) {
            // The vector is an instance field that outlives a request, so without clearing it each
            // render would append a second set of columns after the previous one.
            columnAttributes.removeAllElements();
       }

       // loop through the columns
       for (int columnIndex=0; columnIndex<columns.size(); columnIndex++) {

            // get column attribute Hashtable
            Hashtable attributes = new Hashtable();
            // A fresh Hashtable is built per column so the shared defaults table is never changed
            // by one column's overrides.
            Hashtable currentAttributeHashtable
                 = (Hashtable) columns.elementAt(columnIndex);

            // first place the default values
            Enumeration attributesEnumeration = defaultAttributes.keys();
            while (attributesEnumeration.hasMoreElements()) {
                 String attributeName = (String) attributesEnumeration.nextElement();
                 attributes.put(
                      attributeName,
                      defaultAttributes.get(attributeName) );
            }

            // now place the columns values which overrides any
            // default values...
            attributesEnumeration = currentAttributeHashtable.keys();
            // The column's own entries are written second, so they replace any default with the
            // same name; a default displayInReport of "true" with a column value of "false" ends
            // as "false".
            while (attributesEnumeration.hasMoreElements()) {
                 String attributeName = (String) attributesEnumeration.nextElement();
                 attributes.put(
                      attributeName,
                      currentAttributeHashtable.get(attributeName) );
            }

            // add the hashtable of attributes to the vector
            columnAttributes.addElement(attributes);
       }
   }



    //-------------------------------------------------------------------------
    //  This function returns a single column entry string.
    //-------------------------------------------------------------------------
    private void retrieveColumnEntryString(
        StringBuffer html,
        Hashtable rowHashtable,
        int rowIndex,
        int columnIndex,
        Locale locale
    ) {

       // The cell value is looked up by row index and the column's columnKey before the display
       // check, so it is ready both for link parameter substitution and for formatting.
       String currentColumnEntry =
	  aReportDataBean.getValue(rowIndex, getColumnKey());

       // display in report?
       if ( getDisplayInReport().equalsIgnoreCase("false") ) {
          // Hidden columns produce no TD at all; retrieveHeadingRowString skips the same columns,
          // so heading and data cells stay aligned even though the COL numbers can skip values.
          return;
       }

       // start table data cell
       html.append(
	  "<TD headers=\"COL" + columnIndex + "\" " +
	  getColumnOptions() + ">" );

       // get column link-related attributes
       if ( currentColumnAttributes.containsKey("columnLink") ) {
         // A columnLink entry is a Hashtable with "title", "url" and "parameters"; when present
         // the cell content is wrapped in a javascript call to top.setContent.
         Hashtable linkHashtable =
            (Hashtable) currentColumnAttributes.get("columnLink");

         // add link
         if (linkHashtable != null) {

            // The generated call has the form top.setContent('title','url?name=value&...',true),
            // with the title first, then the URL with its query string, then true.
            html.append("<a href=\"javascript:top.setContent('");

            // link title
            html.append(
  	       UIUtil.toJavaScript( (String) rowHashtable.get( (String)linkHashtable.get("title") ) ) );
  	      // The title is not the cell value: the link's "title" entry is a key into rowHashtable,
  	      // which is the resource table, and the text found there is escaped with
  	      // UIUtil.toJavaScript.
  	      html.append("','");

            // and url...
            html.append( (String) linkHashtable.get("url") );

            // place array of parameters into a vector
            Vector parametersVector =
               Util.convertToVector(linkHashtable.get("parameters"));

            // The "?" and query string are added only when Util.convertToVector returns a vector;
            // every handled parameter Hashtable is followed by '&', so a built query string ends
            // with a trailing ampersand.
            if (parametersVector != null) {

               html.append("?");

               // Marker that asks for the current cell value; with columnKey "ZIP" it is the
               // string "$ZIP$".
               String keyAttribute =
                  "$" + currentColumnAttributes.get("columnKey") + "$";

               // Each element is expected to be a Hashtable holding "name" and "value" strings;
               // null elements are skipped without adding an ampersand.
               Enumeration parameterHashtable = parametersVector.elements();
               String parameterName;
               String parameterValue;
               while (parameterHashtable.hasMoreElements()) {

                  Hashtable parameterValues = (Hashtable)parameterHashtable.nextElement();
                  if (parameterValues != null) {

                     parameterName  = (String) parameterValues.get("name");
                     parameterValue = (String) parameterValues.get("value");

                     // When either name or value is missing, nothing but the separating '&' is
                     // written for that entry.
                     if (parameterName!=null && parameterValue!=null) {
                        // An empty value means "copy from the environment": the value stored in
                        // the bean's env table under the same parameter name is escaped and
                        // written.
                        if ( parameterValue.equals("") ) {
                           // value is empty string...
                           // literally copy the value from the corresponding
                           // parameterName from the env hashtable...
                           Hashtable envHashtable =
                              aReportDataBean.getEnv();
                           html.append(parameterName + "=");
                           html.append(UIUtil.toHTML(UIUtil.toJavaScript((String) envHashtable.get(parameterName))));
                        }
                        else
                        if ( parameterValue.equals(keyAttribute) ) {
                           // value contains special $columnKey$
                           // substitute with the current column value...
                           html.append(parameterName + "=");
                           html.append(UIUtil.toHTML(UIUtil.toJavaScript(
                              Util.replace(
                                 parameterValue, keyAttribute, currentColumnEntry))));
                        }
                        else
                        if ( parameterValue.length() > 0 ) {
                           // value contains a usable value
                           html.append(parameterName + "=");
                           // Any other non-empty value is written literally, without the escaping
                           // used in the two cases above.
                           html.append(parameterValue);
                        }
                     }

                     // place ampersand between parameters
                     html.append('&');
                  }
               }
            }

            // finish javascript call
            html.append("',true);\">");
         }
       }

       // place entry
       html.append(
         formatColumnEntry(
           rowIndex,
           currentColumnAttributes,
           rowHashtable,
           currentColumnEntry,
           locale ));

       // close the cell
       html.append("</TD>\n");

    }



    //-------------------------------------------------------------------------
    //  This function returns the entire row to be dispalyed.
    //-------------------------------------------------------------------------
    private String retrieveRowString(
         Hashtable headingHashtable,
         int       rowIndex,
         Locale    locale,
         boolean   oddRow  ) {


       // formats for odd and even lines
       String classEntry;
       // Row styles alternate between list_row1 and list_row2; generateOutputTable flips oddRow
       // after every row so the first data row gets list_row1.
       if (oddRow)
    	   classEntry = "list_row1";
       else
    	   classEntry = "list_row2";
       // Each row is built in its own buffer and returned as a string for generateOutputTable to
       // append.
       StringBuffer stringBuffer
               = new StringBuffer(
                    "<TR CLASS=" + classEntry + ">\n" );

       // loop through columns
       for (int columnIndex=0; columnIndex<columnAttributes.size(); columnIndex++) {

              // get column attributes hashtable
              currentColumnAttributes =
                 (Hashtable) columnAttributes.elementAt(columnIndex);

              // place string in proper format to be displayed...
              retrieveColumnEntryString(
		 stringBuffer,
		 headingHashtable,
		 rowIndex,
		 columnIndex,
		 locale );

        }    // end of column loop

      // close the row
      stringBuffer.append("</TR>\n");

      // return the string
      return stringBuffer.toString();

    }    // end of retrieveRowString



    //-------------------------------------------------------------------------
    //  This function returns the heading headingHashtable row to be dispalyed.
    //-------------------------------------------------------------------------
    private String retrieveHeadingRowString(
                        Hashtable headingHashtable
                   ) {

       // initialize StringBuffer...
       StringBuffer stringBuffer = new StringBuffer();
       // The heading row uses the list_header class and one TH per visible column, each with id
       // COL plus the column's index so data cells can refer to it via headers.
       stringBuffer.append("<TR CLASS=list_header>\n");

       // loop through columns
       for (int columnIndex=0; columnIndex<columnAttributes.size(); columnIndex++) {

              // get column attributes hashtable
              currentColumnAttributes =
                 (Hashtable) columnAttributes.elementAt(columnIndex);

              // skip display_in_report entries marked "false"
              if (  getDisplayInReport().equalsIgnoreCase("false")  ) {
                 // Uses the same displayInReport test as retrieveColumnEntryString, keeping the
                 // heading row in step with the data rows.
                 continue;
              }

              // place a heading
              stringBuffer.append(
		 "<TH id=\"COL" + columnIndex + "\" " +
		 getHeadingAlignmentOption(getColumnType()) +
		 "><u>" );
              // The heading text is the resource table's value for the column's columnName key;
              // the table passed in is the resource directory.
              stringBuffer.append( (String) headingHashtable.get(getColumnName()) );
              stringBuffer.append("</u></TH>\n");

       }    // end of column loop

       // terminate the row
       stringBuffer.append("</TR>\n");

       // return the string
       return stringBuffer.toString();

    }    // end of retrieveHeadingRowString



    //-------------------------------------------------------------------------
    //  This function returns the appropriate formatting string
    //  which is needed in order to align the heading text of
    //  a column whose data type is columnType.
    //-------------------------------------------------------------------------
    private String getHeadingAlignmentOption(String columnType) {
        // A missing type keeps the LEFT default; "String" and "enumeration" are left-aligned and
        // any other type, for example "currency" or "integer", becomes ALIGN=RIGHT.
        String position = "LEFT";
        if (columnType != null) {
            if ( columnType.equalsIgnoreCase("String") ) {
                position = "LEFT";
            } else if ( columnType.equalsIgnoreCase("enumeration") ) {
                position = "LEFT";
            } else {
                position = "RIGHT";
            }
        }
    	return "NOWRAP VALIGN=BOTTOM ALIGN=" + position;
    }



    //-------------------------------------------------------------------------
    //  This function returns given string of the current column attribute.
    //  If the column attribute is not present, it will return null.
    //-------------------------------------------------------------------------
    private String getColumnAttribute(String attribute) {
        // Generic lookup in the current column; getMappedValue uses it with a cell value as the
        // key, and getFormattedAmount uses it for "currencySymbolColumn".
        return (String) currentColumnAttributes.get(attribute);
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
     * Reads the "decimal" attribute as an int; a missing or non-numeric value makes the Integer
     * constructor throw, and the catch turns that into 0.
     */
    private int getDecimal() {
        String decimal = (String) currentColumnAttributes.get("decimal");
       try {
            return (new Integer(decimal)).intValue();
       } catch (Exception e) {
            return 0;
       }
    }

    private String getColumnKey() {
        return (String) currentColumnAttributes.get("columnKey");
    }

    private String getColumnOptions() {
        return (String) currentColumnAttributes.get("columnOptions");
    }


    //-------------------------------------------------------------------------
    //  This function generates button handlers.
    //-------------------------------------------------------------------------
    private void generatePrintCancelButtonHandlers( StringBuffer html ) {

       // Writes a script block defining printButton, cancelButton and okButton; printing focuses
       // and prints the parent's CONTENTS frame, while cancel and OK both call top.goBack().
       html.append("   <SCRIPT>\n");

       html.append("      function printButton()\n");
       html.append("      {\n");
       html.append("         parent.CONTENTS.window.focus();\n");
       html.append("         parent.CONTENTS.window.print();\n");
       html.append("      }\n");

       html.append("      function cancelButton()\n");
       html.append("      {\n");
       html.append("         top.goBack();\n");
       html.append("      }\n");

       html.append("      function okButton()\n");
       html.append("      {\n");
       html.append("         top.goBack();\n");
       html.append("      }\n");

       html.append("   </SCRIPT>\n");

    }



    //-------------------------------------------------------------------------
    //  This function generates the output page heading.
    //-------------------------------------------------------------------------
    private String generateOutputHeading(
	String     prefix,
        Hashtable  resourceDirectory ) {

       // Resource keys are built from the prefix, so with prefix "geographicPostalCode" the title
       // key is "geographicPostalCodeReportOutputViewTitle" and the description key
       // "geographicPostalCodeReportDescription".
       StringBuffer html = new StringBuffer();

       // generate heading & description...
       html.append( "   <H1>" +
		    resourceDirectory.get(
			prefix + "ReportOutputViewTitle" ) +
		    "</H1>\n" );

       html.append( "   " +
		    resourceDirectory.get(
			prefix + "ReportDescription" ) + "\n" );


       // terminate formatting page...
       html.append( "   <p>\n" );

       // return generated HTML
       return html.toString();

    }



  //-------------------------------------------------------------------------
  //  This function generates the input criteria summary.
  //-------------------------------------------------------------------------
  private String generateOutputInputCriteria(
     String     prefix,
     Hashtable  resourceDirectory,
     Locale     locale ) {

     // Every criterion line is written only when its key exists in the bean's env table, so the
     // summary lists just the inputs this report supplied; the run date line is always written.
     StringBuffer html = new StringBuffer("");

     // retrieve environment settings
     Hashtable env = aReportDataBean.getEnv();
     // Name lists are passed through UIUtil.toHTML before being placed in the page; the numeric
     // and date inputs read below are not, because they are parsed and reformatted instead.
     String FulfillmentCenterNames = (String) env.get("FulfillmentCenterNames");
     if (FulfillmentCenterNames != null)
	FulfillmentCenterNames = UIUtil.toHTML(FulfillmentCenterNames);
     String InventoryAdjustmentCodeNames = (String) env.get("InventoryAdjustmentCodeNames");
     if (InventoryAdjustmentCodeNames != null)
	InventoryAdjustmentCodeNames = UIUtil.toHTML(InventoryAdjustmentCodeNames);
     String VendorNames = (String) env.get("VendorNames");
     if (VendorNames != null)
	VendorNames = UIUtil.toHTML(VendorNames);
     String ItemsSelected = (String) env.get("ItemsSelected");
     if (ItemsSelected != null)
	ItemsSelected = UIUtil.toHTML(ItemsSelected);
     // DaysWaited, Days and Percentage are later parsed with Long.valueOf, so a non-integer value
     // throws NumberFormatException out of this method.
     String DaysWaited = (String) env.get("DaysWaited");

     // Stock Rotation inputs...
     String StartDate = (String) env.get("StartDate");
     String EndDate   = (String) env.get("EndDate");
     String Days      = (String) env.get("Days");
     String Percentage= (String) env.get("Percentage");

     String accountListNames = (String) env.get("accountListNames");
     if (accountListNames != null)
       accountListNames = UIUtil.toHTML(accountListNames);

     // The env key is "ContractListNames" with a capital C, unlike "accountListNames" above.
     String contractListNames = (String) env.get("ContractListNames");
     if (contractListNames != null)
       contractListNames = UIUtil.toHTML(contractListNames);

     // set the Timestamp
     Timestamp currentTimestamp = TimestampHelper.getCurrentTime();

     // generate summary information...
     html.append( "   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );

     if (accountListNames != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
	      prefix + "ReportInputCriteriaAccountListNamesTitle" ) + "</b> " );
        html.append( accountListNames + "<BR>" ) ;
     }

     if (contractListNames != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
	      prefix + "ReportInputCriteriaContractListNamesTitle" ) + "</b> " );
        html.append( contractListNames + "<BR>" ) ;
     }

     if (FulfillmentCenterNames != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
	      prefix + "ReportInputCriteriaFFCTitle" ) + "</b> " );
        html.append( FulfillmentCenterNames + "<BR>" ) ;
     }

     if (InventoryAdjustmentCodeNames != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
	      prefix + "ReportInputCriteriaIACTitle" ) + "</b> " );
        html.append( InventoryAdjustmentCodeNames + "<BR>" ) ;
     }

     if (VendorNames != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
	      prefix + "ReportInputCriteriaVendorTitle" ) + "</b> " );
        html.append( VendorNames + "<BR>" ) ;
     }

     if (ItemsSelected != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
	      prefix + "ReportInputCriteriaItemTitle" ) + "</b> " );
        html.append( ItemsSelected + "<BR>" ) ;
     }

     if (DaysWaited != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
	      prefix + "ReportInputCriteriaDaysTitle" ) + "</b> " );
        // Formats with the locale's grouping; in Locale.US "1500" prints as "1,500".
        html.append(NumberFormat.getNumberInstance(locale).format(
                      Long.valueOf(DaysWaited)) + "<BR>" ) ;
     }

     if (Days != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
              prefix + "ReportInputCriteriaDayTitle" ) + "</b> " );
        html.append(NumberFormat.getNumberInstance(locale).format(
                                   Long.valueOf(Days)) + " " +
          resourceDirectory.get(
              "ReportDays" ) + "<BR>" ) ;
     }

     if (Percentage != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
              prefix + "ReportInputCriteriaPercentageTitle" ) + "</b> " );
        html.append(NumberFormat.getNumberInstance(locale).format(
                                   Long.valueOf(Percentage)) +"%" + "<BR>" ) ;
     }

    // The date range line is driven by StartDate alone; the end date is read from EndDate and
    // formatted through the same getFormattedDate path.
    if (StartDate != null) {
        html.append(
	   "<b>" +
	   resourceDirectory.get(
		"ReportOutputViewReturnSelectedDateRange" ) + "</b> " );
        html.append(getFormattedDate(StartDate, locale) + " ");
        html.append(
	   "<b>" +
	   resourceDirectory.get(
		"ReportOutputViewReturnSelectedDateRangeTo" ) + "</b> " );
        html.append(getFormattedDate(EndDate, locale) + "<BR>");
    }

     html.append(
	"<b>" +
	resourceDirectory.get(
	   prefix + "ReportOutputViewRunDateTitle" ) + "</b> " );
     // The run date and time are the moment this page is generated, not a value taken from the
     // report data.
     html.append(TimestampHelper.getDateFromTimestamp(currentTimestamp, locale) + " ");
     html.append(TimestampHelper.getTimeFromTimestamp(currentTimestamp)    + "<BR>");
     html.append("   </DIV>\n");

     // terminate formatting page...
     html.append( "   <BR><BR>\n");

     // return summary string
     return html.toString();

     }



     //-------------------------------------------------------------------------
     //  This function creates the table containing the data to be displayed.
     //-------------------------------------------------------------------------
     private String generateOutputTable(
	String     prefix,
	Hashtable  resourceDirectory,
	Locale     locale ) {

        // Produces the whole data table: a heading row, one row per bean row, and a "no data"
        // message after the table when there are no rows.
        StringBuffer html = new StringBuffer("");

        // Reading the row count requires the bean to have been activated by a header method
        // earlier in the same request.
        int numberOfRows = aReportDataBean.getNumberOfRows();
        // The resource table doubles as the heading table, so column names, link titles, month
        // lists and enumeration texts are all resource keys.
        Hashtable headingHashtable = resourceDirectory;

        // generate table...
        html.append( "<TABLE CELLSPACING=5 CELLPADDING=0>\n" );

        // generate top heading information...
        html.append( retrieveHeadingRowString( headingHashtable ) );

        // generate the data rows, alternating row styles...
        boolean oddRow = true;
        // With three rows the classes come out list_row1, list_row2, list_row1.
        for (int rowIndex=0; rowIndex<numberOfRows; rowIndex++) {
           html.append( retrieveRowString(
             headingHashtable,
             rowIndex,
             locale,
             oddRow ) );
           oddRow = !oddRow;
        }

        // terminate the table...
        html.append( "</TABLE>\n" );

        // An empty result still writes the table with its heading row, followed by the
        // ReportOutputViewNoDataRetrieved text.
        if (numberOfRows == 0) {
           html.append( "<P alian=center><B>" );
           html.append( (String) resourceDirectory.get(
              "ReportOutputViewNoDataRetrieved") );
           html.append( "</B></P>" );
        }

        return html.toString();

     }



	//--------------------------------------------------------------------------
	//  This function activates the report data bean and generates the
	//  header information.
	//--------------------------------------------------------------------------
	private String generateHeaderInformation(
		String					   prefix,
		Hashtable                  resourceDirectory,
		HttpServletRequest		   request ) throws ServletException {

	   //----------------Activate Report Data Bean--------------------------------
        cmdContext = (CommandContext)request.getAttribute("CommandContext");
        // If the store cannot be obtained this variant returns an empty header and the bean is not
        // activated for this request.
        try {
	       aStoreAccessBean = cmdContext.getStore();
	}catch ( Exception e ) {
		// The failure is only printed to standard output; the caller receives an empty string and
		// carries on.
		System.out.println( "Can't get store... unable to continue." );
		return "";
	}
	   // reset the request properties before activation...
	   try {
	       ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
	   } catch ( Exception e ) {
		System.out.println( "Cannot set requestProperties to null ..." );
	   }
	   // Activation lets the bean read this request; the following getEnv() call fills its
	   // environment table, which later steps read for criteria, link parameters and currency.
	   DataBeanManager.activate(
		aReportDataBean,
		request);

           // Populate environment hashtable
	   aReportDataBean.getEnv();

 	   //--------------Activate Report Data Bean--------------------------------

	   //--------------Load up parameter structure...
	   parameterObject =
                 aReportDataBean.getUserDefinedParameters();
	   // With no user-defined parameters, no styles, title or column attributes are produced and
	   // an empty string is returned.
	   if( parameterObject.isEmpty() ){
		 System.out.println("Parameter Object is empty... unable to continue.");
		 return ("");
	   }

       //--------------Set column attributes...
       setColumnAttributes();

       StringBuffer tableInformation = new StringBuffer();
       // THStyle and TDStyle come from the parameter object and are placed inside one STYLE
       // element, followed by the page TITLE and the button script.
       tableInformation.append("<STYLE type='text/css'>");
       tableInformation.append((String)parameterObject.get("THStyle"));
       tableInformation.append((String)parameterObject.get("TDStyle"));
       tableInformation.append("</STYLE>");
       tableInformation.append( "   <TITLE>" +
                resourceDirectory.get(
                prefix + "ReportOutputViewTitle" ) +
                "</TITLE>\n" );

       // Generate button handlers
       generatePrintCancelButtonHandlers( tableInformation );

       return tableInformation.toString();


	}	  // end of generateHeaderInformation()


     //-------------------------------------------------------------------------
     //  This function formats the column entry according to its column type,
     //  and truncates plain entries exceeding the maximum length.
     //-------------------------------------------------------------------------
     private String formatColumnEntry(
	int rowIndex,
        Hashtable columnAttributes,
        Hashtable headingHashtable,
        String    columnEntry,
        Locale    locale) {
     // The helpers below read currentColumnAttributes, not the columnAttributes parameter. An
     // empty or null entry yields "" except for currency columns, where it becomes "0" so a zero
     // amount is shown.
     if ( columnEntry == null || columnEntry.length() == 0 ) {
        if( getColumnType().equalsIgnoreCase("currency") ) {
           columnEntry = "0";
        } else {
           return "";
        }
     }
     columnEntry =  columnEntry.trim();

     //formatting date,month
     if ( getColumnType().equalsIgnoreCase("date") ) {
        // Types are matched case-insensitively; date, month, currency, integer, decimal and
        // enumeration each go to their own formatter, and anything else falls through to plain
        // text.
        return getFormattedDate(columnEntry, locale);
     } else if ( getColumnType().equalsIgnoreCase("month") ) {
        return getFormattedMonth(headingHashtable, columnEntry);
     }
     //--------------------------formatting currency
     else if ( getColumnType().equalsIgnoreCase("currency") ) {
        return getFormattedAmount(columnEntry, rowIndex);
     }

     //--------------------------formatting numbers
     else if ( getColumnType().equalsIgnoreCase("integer") ) {
        return getFormattedNumber(headingHashtable, columnEntry, true ,locale);
     }
     else if ( getColumnType().equalsIgnoreCase("decimal") ) {
        return getFormattedNumber(headingHashtable, columnEntry, false, locale);
     }
     else if ( getColumnType().equalsIgnoreCase("enumeration") ) {
        // Enumeration values are shown as mapped text from the resource table rather than as the
        // raw code.
        return getMappedValue(headingHashtable,columnEntry,locale);
     }

     //----------------------------end of formatting
     // HTML-encode the columnEntry
     return UIUtil.toHTML(
		columnEntry.substring(
		   0,
		   Math.min(
		      Integer.parseInt(getMaxEntryLength()),
			  columnEntry.length()) ) );

  }



    //-------------------------------------------------------------------------
    //  This function maps an enumeration value to its display text.
    //-------------------------------------------------------------------------
    private String getMappedValue( Hashtable headingHashtable, String columnEntry, Locale locale) {
	// Two-step lookup: the cell value is a key into the column's attributes, whose value is a
	// resource key; for example an attribute "N" mapped to "statusNew" shows the resource text for
	// "statusNew". Unmapped values show ReportOutputViewEnumerationValueUndefined.
	String temp = getColumnAttribute(columnEntry);
	if ( temp == null )
         return ( (String) headingHashtable.get( "ReportOutputViewEnumerationValueUndefined"));
        else
         return ( (String) headingHashtable.get(temp) );
    }

    /**
     * Turns a numeric amount string into formatted money using a currency from the row, the env
     * table or the command context, in that order of precedence.
     */
    public String getFormattedAmount(String columnEntry, int rowIndex)
    {
    	 if (columnEntry == null || columnEntry.equals(""))
    		 return "";
    	 else {
             // Parsing happens before the try block, so a non-numeric amount throws
             // NumberFormatException to the caller instead of returning "-error-".
             BigDecimal bigDecimalAmount = new BigDecimal(columnEntry);
             try {
            	 String currencyColumn = getColumnAttribute("currencySymbolColumn");
            	 String currencyCode    = null;
            	 int currencyColumnIndex;
            	 Hashtable envHashtable =  aReportDataBean.getEnv();
            	 // Without currencySymbolColumn the code uses env "Currency" and only falls back
            	 // to cmdContext.getCurrency() when that is missing.
            	 if (currencyColumn == null) {
            		 if (envHashtable != null) {
            			 currencyCode = (String)envHashtable.get("Currency");
            		 }
            		 	if (currencyCode == null)
            		       currencyCode = cmdContext.getCurrency();

            	 } else {
            		  // The attribute names a column by one leading character and a number; "C3"
            		  // drops the first character and reads column 3 of the same row as the
            		  // currency code.
            		  currencyColumnIndex = Integer.parseInt(currencyColumn.substring(1));
            		  currencyCode  = aReportDataBean.getValue(rowIndex,
    																  currencyColumnIndex);
            	 }

            	 // With no currency code at all, the raw amount string is shown unformatted.
            	 if (currencyCode == null) {
            		 return (columnEntry);
            	 }
              	 // The formatting bean takes the amount, the store and the command context's
              	 // language id; its string form is the displayed value.
              	 MonetaryAmount mo = new MonetaryAmount(bigDecimalAmount, currencyCode);
               	 FormattedMonetaryAmountDataBean formattedMoneyDataBean = new
                        		       FormattedMonetaryAmountDataBean(mo, aStoreAccessBean, cmdContext.getLanguageId());
        		 return ( (MonetaryAmountDataBean) formattedMoneyDataBean ).toString();
             }catch (Exception e) {
            	    // Any failure during lookup or formatting is printed and replaced by the
            	    // literal "-error-" in the cell.
            	    e.printStackTrace();
            	    return "-error-";
             }
     	}
    }

    /**
     * Builds a fresh locale NumberFormat per call; optional setMinimum/MaximumIntegerDigits and
     * setMinimum/MaximumFractionDigits column attributes are parsed as ints and applied.
     */
    public String getFormattedNumber( Hashtable headingHashtable,
                                      String columnEntry,
                                      boolean integerFlag,
                                      Locale locale) {
    	NumberFormat nf =
           NumberFormat.getNumberInstance(locale);
        String minimumFractionDigits = (String)
                            currentColumnAttributes.get("setMinimumFractionDigits");
        String maximumFractionDigits = (String)
                            currentColumnAttributes.get("setMaximumFractionDigits");
        String minimumIntegerDigits = (String)
                            currentColumnAttributes.get("setMinimumIntegerDigits");
        String maximumIntegerDigits = (String)
                            currentColumnAttributes.get("setMaximumIntegerDigits");
        try {
        	    if(integerFlag ) {
        		// setParseIntegerOnly only governs parsing; the printed digits come from the
        		// format call and the digit limits set here.
        		nf.setParseIntegerOnly(true);
        		if (minimumIntegerDigits != null)
        		       nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
        		if (maximumIntegerDigits != null)
        		       nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
        		// Integer columns must hold a whole number; in Locale.US "1234567" prints as
        		// "1,234,567".
        		return ( nf.format(Long.valueOf( columnEntry )) ) ;
        	    } else {
        		nf.setParseIntegerOnly(false);
        		if (minimumIntegerDigits != null)
        		       nf.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
        		if (maximumIntegerDigits != null)
        		       nf.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));

        		if (minimumFractionDigits != null)
	     		       nf.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
        		if(maximumFractionDigits != null )
	               nf.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
        		// Decimal columns honour the fraction limits; with setMaximumFractionDigits "2",
        		// "3.14159" prints as "3.14" in Locale.US, and without it the NumberFormat default
        		// applies.
        		return ( nf.format(Double.valueOf( columnEntry )) ) ;
              }
        }catch (Exception e){
           // Any parse failure, in the value or in a digit attribute, returns the
           // ReportOutputViewRunInvalidNumberOrFormat text.
           return ( (String) headingHashtable.get("ReportOutputViewRunInvalidNumberOrFormat") );
      }
   }

   /**
    * Accepts either a full timestamp string or a date-only one and returns only the
    * locale-formatted date part.
    */
   public String getFormattedDate(String columnEntry, Locale locale) {
       String dateString = new String(columnEntry).trim();
       // A value with a space is taken as already carrying a time and passed on unchanged.
       if (dateString.indexOf(' ') < 0) {
     	  int endDateIndex;
     	  // Without a '.' the whole string is kept; with one, everything from the last '-' onward
     	  // is dropped before the time is added.
     	  if (dateString.indexOf('.') < 0)
     		  endDateIndex = dateString.length();
     	  else
     		  endDateIndex = dateString.lastIndexOf('-');
     	  dateString = dateString.substring(0, endDateIndex);
     	  // A date-only value of the form yyyy-mm-dd becomes "yyyy-mm-dd 00:00:01.000000000" so it
     	  // can be converted to a Timestamp.
     	  dateString = dateString + " 00:00:01.000000000";
       }
       Timestamp columnTimestamp = ECStringConverter.StringToTimestamp(dateString);

       // return the formatted date...
       return ( TimestampHelper.getDateFromTimestamp(
			 columnTimestamp, locale) );
   }

   public String getFormattedMonth( Hashtable headingHtble, String columnEntry) {
       int columnValue;
       // The value must parse as an int, or NumberFormatException goes to the caller; values
       // outside 1 to 12 give an empty cell.
       columnValue = Integer.parseInt(columnEntry);
       if( columnValue < 1 || columnValue > 12 ) {
             return ("");
       } else {
             Vector monthsVector = new Vector();
             StringTokenizer st =
   	          new StringTokenizer((String) headingHtble.get("ReportOutputViewMonthList") );
   	       while (st.hasMoreTokens()) {
   	          monthsVector.addElement(st.nextToken());
   	       }
   	 // return the month name...
   	       return ( (String)monthsVector.elementAt(columnValue - 1 ) );
   	 }
    }
  //-------------------------------------------------------------------------
  //  This function generates the output page heading.
  //-------------------------------------------------------------------------
  private String biGenerateOutputHeading(
	 String     prefix,
	 Hashtable  resourceDirectory ) {

     // Unlike generateOutputHeading, the prefix itself is the resource key, so the title is the
     // text stored under "geographicPostalCode".
     StringBuffer html = new StringBuffer();

     // generate heading...
     html.append( "   <H1>" +
		 resourceDirectory.get( prefix ) +
		 "</H1>\n" );

     // terminate formatting page...
     html.append( "   <p>\n" );

     // return generated HTML
     return html.toString();

  }

  //-------------------------------------------------------------------------
   //  This function generates the input criteria summary.
   //-------------------------------------------------------------------------
   private String biGenerateOutputInputCriteria(
	  String     prefix,
	  Hashtable  resourceDirectory,
	  Locale     locale ) {

      // Shows three lines: the report's Time from the env table, the prefix's description, and the
      // current run date and time.
      StringBuffer html = new StringBuffer("");
      Hashtable env = aReportDataBean.getEnv();
      String time = (String)env.get("Time");
      // Time is passed through UIUtil.toHTML only when present; the description and labels are
      // taken straight from the resource table.
      if (time != null)
         time = UIUtil.toHTML(time);

      // set the Timestamp
      Timestamp currentTimestamp = TimestampHelper.getCurrentTime();

      // generate summary information...
      html.append( "<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );
      html.append(
	 "<b>" +
	 resourceDirectory.get("Report") + ":</b>  " +
	 time + "<br>\n" );
      // The description key is prefix plus "Description", for example
      // "geographicPostalCodeDescription".
      html.append(
	 "<b>" +
	 resourceDirectory.get("contextListColumn2Heading") + ":</b>  " +
	 resourceDirectory.get( prefix + "Description") + "<br>\n" );

      html.append(
 	 "<b>" + resourceDirectory.get("ReportOutputViewRunDateTitle") + ":</b> ");
  	html.append(TimestampHelper.getDateFromTimestamp(currentTimestamp, locale) + " ");
  	html.append(TimestampHelper.getTimeFromTimestamp(currentTimestamp)   + "<BR>");
      html.append( "</DIV>\n" +
		   "<BR><BR>\n" );

      // return summary string
      return html.toString();

  }

  //--------------------------------------------------------------------------
  //  This function activates the report data bean and generates the
  //  header information.
  //--------------------------------------------------------------------------
  private String biGenerateHeaderInformation(
		 String					   prefix,
		 Hashtable                  resourceDirectory,
 		 HttpServletRequest		   request ) throws ServletException {

 	// Reads the same CommandContext attribute as _jspService and stores it in the shared field for
 	// the formatters.
 	cmdContext = (CommandContext)request.getAttribute("CommandContext");

 	try {
 	    aStoreAccessBean = cmdContext.getStore();
 	} catch ( Exception e ) {
 		System.out.println( "Can't get store... unable to continue." );
 		// Unlike generateHeaderInformation, a missing store stops the page: the ServletException
 		// reaches the Throwable handler in _jspService.
 		throw new ServletException("Can't get store... unable to continue.", e);
 	}


 	   // reset the request properties before activation...
 	try {
 	     ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
 	} catch ( Exception e ) {
 		// Clearing the shared bean's old request properties is attempted, and a failure is only
 		// printed.
 		System.out.println( "Cannot set requestProperties to null ..." );
 	}
 	// Must precede every row and env lookup in this request, since the bean's rows and environment
 	// come from this activation.
 	DataBeanManager.activate(aReportDataBean,request);

 	aReportDataBean.getEnv();

 	// Load up parameter structure
 	parameterObject = aReportDataBean.getUserDefinedParameters();

 	// An empty parameter object leaves the head without styles, title or script, and
 	// setColumnAttributes is not called for this request.
 	if( parameterObject.isEmpty() ){
		System.out.println( "Parameter Object is empty... unable to continue." );
 		return ("");
 	}

        //--------------Set column attributes...
        setColumnAttributes();

        StringBuffer tableInformation = new StringBuffer();
        tableInformation.append("<STYLE type='text/css'>");
        tableInformation.append((String)parameterObject.get("THStyle"));
        tableInformation.append((String)parameterObject.get("TDStyle"));
        tableInformation.append("</STYLE>");
        // The page title uses the same prefix key as biGenerateOutputHeading.
        tableInformation.append( "   <TITLE>" +
 	                resourceDirectory.get(prefix ) +
 	                "</TITLE>\n" );

        // Generate button handlers
        generatePrintCancelButtonHandlers( tableInformation );

        // Generate HTML output...
        return tableInformation.toString();


 	}	  // end of biGenerateHeaderInformation()

	  /**
	   * Synchronized, so requests on this instance run one after another, which the shared report
	   * fields depend on.
	   */
	  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
                JspWriter _jspx_out = null;
                Stack customTags = new Stack();

		try {
			// Double-checked test of the static flag so _jspx_init runs only once even when
			// several threads arrive at the start.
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
			// The page context has no error page, no session, an 8192-character buffer and
			// autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
                        _jspx_out = out;

      out.write("\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

    //To disable client caching for page
    response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
    response.setDateHeader("Expires", 0);
      out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Corp\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n ===========================================================================-->\r\n");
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

	   // The prefix selects the resource keys for title and description, here the postal-code
	   // variants.
	   String prefix = "geographicPostalCode";
	   CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	   Locale locale = commandContext.getLocale();
	   // The "bi.biNLS" table for the request's locale supplies every label, heading and message
	   // on the page.
	   Hashtable reportResourceDirectory =
	   (Hashtable) ResourceDirectory.lookup( "bi.biNLS", locale);

      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( UIUtil.getCSSFile(locale));
      out.write("\" />\r\n     ");
      // The header call comes first because it activates the bean and builds columnAttributes,
      // which the table generation further down relies on.
      out.print( biGenerateHeaderInformation(prefix, reportResourceDirectory, request));
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(prefix, reportResourceDirectory) );
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria(
         prefix,
	     reportResourceDirectory,
	     commandContext.getLocale()) );
      out.write("\r\n      ");
      // The table is written last; it reads the rows and column attributes prepared during the
      // header step.
      out.print( generateOutputTable(
         prefix,
	     reportResourceDirectory,
	     commandContext.getLocale()) );
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
	  // On any error, output still held in the buffer is discarded and the throwable is handed to
	  // the page context's error handling.
	  out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
	  } finally {
			// Any tags left on the stack are released and the page context is returned to the
			// factory, whether the page succeeded or failed.
			while (!customTags.empty())
				((Tag) customTags.pop()).release();
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
         }
      }
}
