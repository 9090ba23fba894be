/*
 * Renders the storefront activity reseller report as an HTML page built from a report data bean
 * and a report definition. On each request _jspService reads the command context and localized
 * labels, then calls biGenerateHeaderInformation, which activates the bean, stores the definition
 * in parameterObject and builds one merged attribute table per column in columnAttributes. The
 * heading, input-criteria and table generators then read that shared state. The table walks every
 * row and column, setting currentColumnAttributes before each cell so the small getters and
 * formatters read the column being drawn. _jspService is synchronized, so these instance fields
 * serve one request at a time.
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
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _biStorefrontActivityResellerReportOutputView extends HttpJspBase {

    /**
     * Constant string held by the page class; no method shown here reads it.
     */
    static final String fHeader = "";

    // Class variables
    // The following object is used to store store information throughout this
    // class so that it only has to be initialized once.
    StoreAccessBean aStoreAccessBean = null;
    /**
     * Created once per servlet instance and reused by every request; the header methods reactivate
     * it each time, which refreshes its rows and environment.
     */
    ReportDataBean aReportDataBean = new ReportDataBean();
    /**
     * Set from the request by the header methods; getFormattedAmount later reads its currency and
     * language id, so a header method must run before any currency cell is formatted.
     */
    CommandContext cmdContext = null;

    /**
     * Replaced by the header methods with the bean's user-defined parameters; the keys read here
     * are columnDefaultAttributes, columns, THStyle and TDStyle.
     */
    Hashtable parameterObject = new Hashtable();
    /**
     * Holds one merged attribute Hashtable per column, in the same order as the definition's
     * columns; the index of an entry is the number used in the COL ids of headings and cells.
     */
    Vector    columnAttributes = new Vector();
    /**
     * Cursor into columnAttributes, set by the row loops before each column is handled; every
     * getter below reads it, so it is null and unusable until a loop has set it.
     */
    Hashtable currentColumnAttributes = null;

    /**
     * This method populates the columnAttributes vector with a hashtable object
     * corresponding to each of the columns in the report.  It will use any settings
     * located in columnDefaultAttributes followed by settings in column as
     * overlays (the settings are "overlayed on" top of default values).
     */
    private void setColumnAttributes()
    {
      // Overlay column specific attributes found in column entries on top of default
      //  values found in columnDefaultAttributes.
      Hashtable defaultAttributes = (Hashtable)this.parameterObject.
         get("columnDefaultAttributes");
      // Both entries must exist in the definition; a missing columnDefaultAttributes or columns
      // would throw NullPointerException in the loop below.
      Vector    columns = (Vector)this.parameterObject.get("columns");

      // Start with an empty columnAttributes array
      if ( this.columnAttributes != null )
      {
         // The Vector outlives a request, so it is emptied first; otherwise each request would
         // append another full set of columns behind the old ones.
         this.columnAttributes.removeAllElements();
      }
      for (int i=0; i<columns.size(); i++)
      {
         // A fresh table per column keeps one column's overrides from leaking into another column.
         Hashtable attributes = new Hashtable();
         Hashtable column = (Hashtable)columns.elementAt(i);
         // Apply column level attributes over defaults
         Enumeration keys = defaultAttributes.keys();
         // Defaults are copied first so that the column's own keys, copied next, replace them; for
         // example a default displayInReport of true and a column value of false give false.
         while (keys.hasMoreElements())
         {
            String key = (String)keys.nextElement();
            attributes.put(key, defaultAttributes.get(key));
         }
         keys = column.keys();
         while (keys.hasMoreElements())
         {
            String key = (String)keys.nextElement();
            attributes.put(key, column.get(key));
         }
         this.columnAttributes.addElement(attributes);
      }
    }

    /**
     * Populates "buffer" with HTML generated from the specified "column" in
     * the specified "row".  This method also knows how to format the column
     * entry based on the column's data type.
     */
    private void retrieveColumnEntryString(StringBuffer buffer,
       Hashtable labels, int row, int column, Locale aLocale)
    {
       // The cell value is read from this row by the column's columnKey before the display check,
       // and the same value is later used to fill link parameters and the formatted text.
       String contents = aReportDataBean.getValue(row, getColumnKey());

       // Hidden columns emit nothing, not even an empty TD, matching the heading loop that also
       // skips them; every column needs displayInReport from its defaults or itself, since a null
       // here throws NullPointerException.
       if ( getDisplayInReport().equalsIgnoreCase("false") )
          return;

       // The headers value uses the column's index in columnAttributes, so it matches the TH id
       // written for the same index even when earlier hidden columns leave gaps in the numbering.
       buffer.append("<TD headers=\"COL"+column+"\" " + getColumnOptions() + ">");
       if ( this.currentColumnAttributes.containsKey("columnLink") )
       {
          // A columnLink entry is itself a Hashtable with the keys title, url and parameters, read
          // below.
          Hashtable columnLinkLocation = (Hashtable)this.currentColumnAttributes.
             get("columnLink");
          if ( columnLinkLocation != null )
          {
             // Column Link found, using provided parameters to generate
             // the URL used for this field.
             buffer.append("<a href=\"javascript:top.setContent('");
             // The title is a label key; its localized text is escaped for use inside the
             // single-quoted JavaScript string passed to top.setContent.
             String columnHref = UIUtil.toJavaScript((String)labels.get((String)columnLinkLocation.get("title")));
             buffer.append(columnHref);

             buffer.append("','");
             buffer.append((String)columnLinkLocation.get("url"));

             // Each parameter is a Hashtable with name and value; when the conversion gives null,
             // no query string is added to the URL.
             Vector parameters = Util.convertToVector(columnLinkLocation.get("parameters"));
             if ( parameters != null )
             {
                // The question mark is written whenever a parameter list exists, even if no pair
                // is written after it.
                buffer.append("?");
                // Marker that means "use this cell's value"; for a columnKey of 5 the marker is
                // $5$.
                String columnKeyToken =
                   "$"+(String)this.currentColumnAttributes.get("columnKey")+"$";
                Enumeration paramEnum = parameters.elements();
                while ( paramEnum.hasMoreElements() )
                {
                   Hashtable param = (Hashtable)paramEnum.nextElement();
                   if ( param != null )
                   {
                      String name  = (String)param.get("name");
                      String value = (String)param.get("value");
                      if ( name != null && value != null )
                      {
                         // An empty value means the parameter is copied from the report
                         // environment entry with the same name.
                         if ( value.equals("") )
                         {
                            // The key value is provided by obtaining from the
                            //  env object the entry with the corresponding name.
                            Hashtable env = aReportDataBean.getEnv();
                            buffer.append(name + "=");
                            buffer.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(name))));
                         }
                         else if ( value.equals(columnKeyToken) )
                         {
                            // The value of the column is used to supply
                            //  the key value.
                            buffer.append(name + "=");
                            // Because value equals the marker, the replace yields the cell
                            // contents; they are escaped for JavaScript and then for HTML because
                            // the text sits in a JavaScript string inside an href attribute.
                            buffer.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value, columnKeyToken, contents))));
                         }
                         else if ( value.length() > 0 )
                         {
                            // Ok to just output value.
                            buffer.append(name + "=");
                            // Any other value is written as it stands, with no escaping.
                            buffer.append(value);
                         }
                      }
                      // The separator follows every non-null parameter, even one with a missing
                      // name or value, so the query always ends in an ampersand; parameters a=1
                      // and b=2 give ?a=1&b=2&.
                      buffer.append('&');
                    }
                }
             }
             // Closes the top.setContent call, passing true as its third argument.
             buffer.append("',true);\">");
          }
       }

       // Generate column value
       buffer.append(this.formatColumnEntry(row, this.currentColumnAttributes, labels, contents, aLocale));

       // Every visible cell ends here whether or not a link was written.
       buffer.append("</TD>\n");
    }

    /**
     * Returns a string composed of a <TR> and all of the <TD> entries
     * necessary to compose a single table data row.  Rows alternate between
     * the list_row1 and list_row2 styles according to rowStyle.
     */
    private String retrieveRowString(Hashtable labels, int row, Locale aLocale, boolean rowStyle)
    {
        StringBuffer buffer  = new StringBuffer();
        // rowStyle true selects list_row1 and false selects list_row2; generateOutputTable flips
        // it for each row to give alternating stripes.
        String       TR      = "<TR CLASS=list_row" + (rowStyle?1:2) + ">\n";

        buffer.append(TR);

        for (int i=0; i<this.columnAttributes.size(); i++)
        {
           // Moves the shared cursor to this column; retrieveColumnEntryString and all the
           // formatters it calls read only currentColumnAttributes for the column's settings.
           this.currentColumnAttributes =
              (Hashtable)this.columnAttributes.elementAt(i);

           // The loop index is passed as the column number so the cell's headers attribute points
           // at the TH with the matching id.
           retrieveColumnEntryString(buffer, labels, row, i, aLocale);
        }

        buffer.append("</TR>\n");

        return buffer.toString();
    }

    /**
     * Returns a string composed of a <TR> and all of the <TH> entries
     * necessary to compose a single table row.  This method is used to
     * generate the table's header row.
     */
    private String retrieveHeadingRowString(Hashtable labels)
    {
        StringBuffer buffer  = new StringBuffer();
        String       TR      = "<TR CLASS=list_header>\n";

        buffer.append(TR);

        for (int i=0; i<this.columnAttributes.size(); i++)
        {
           this.currentColumnAttributes =
              (Hashtable)this.columnAttributes.elementAt(i);

           // Same visibility rule as the data cells, so headings and cells stay aligned column for
           // column.
           if ( getDisplayInReport().equalsIgnoreCase("false") )
              continue;

           // Alignment comes from the column type, so numeric, currency and date headings line up
           // with right-aligned data.
           buffer.append("<TH id=\"COL"+i+"\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
           // columnName is a label key; the localized heading text is written without HTML
           // escaping.
           buffer.append((String)labels.get(getColumnName()));
           buffer.append("</u></TH>\n");
        }
        buffer.append("</TR>\n");

        return buffer.toString();
    }

    /**
     * Returns the HTML necessary to generate a heading entry with the
     * desired alignment.  Note that the alignment is based on the data
     * type (string and enumeration entries are left justified, all others
     * are right justified).
     */
    private String getHeadingAlignmentOption(String columnType)
    {
       // A column with no columnType keeps LEFT; otherwise String and enumeration stay left and
       // any other type, such as currency or integer, gives ALIGN=RIGHT.
       String align = "LEFT";
       if ( columnType != null )
       {
          if ( columnType.equalsIgnoreCase("String") )
             align = "LEFT";
          else if ( columnType.equalsIgnoreCase("enumeration") )
             align = "LEFT";
          else
             align = "RIGHT";
       }
       return "NOWRAP VALIGN=BOTTOM ALIGN=" + align;
    }

    /**
     * Returns the String value of the specified attribute in the
     * currentColumnAttributes.
     */
    private String getColumnAttribute(String attribute)
    {
       // Generic lookup used where the attribute name is not fixed, such as currencySymbolColumn
       // or an enumeration's data value.
       return (String)this.currentColumnAttributes.get(attribute);
    }

    /**
     * Returns the String value of attribute "columnName" from the
     * currentColumnAttributes.
     */
    private String getColumnName()
    {
       return (String)this.currentColumnAttributes.get("columnName");
    }

    /**
     * Returns the String value of attribute "columnWidth" from the
     * currentColumnAttributes.
     */
    private String getColumnWidth()
    {
       return (String)this.currentColumnAttributes.get("columnWidth");
    }

    /**
     * Returns the String value of attribute "displayInReport" from the
     * currentColumnAttributes.
     */
    private String getDisplayInReport()
    {
       return (String)this.currentColumnAttributes.get("displayInReport");
    }

    /**
     * Returns the String value of attribute "maxEntryLength" from the
     * currentColumnAttributes.
     */
    private String getMaxEntryLength()
    {
       return (String)this.currentColumnAttributes.get("maxEntryLength");
    }

    /**
     * Returns the String value of attribute "columnType" from the
     * currentColumnAttributes.
     */
    private String getColumnType()
    {
       return (String)this.currentColumnAttributes.get("columnType");
    }

    /**
     * Returns the String value of attribute "decimal" from the
     * currentColumnAttributes in int format (if possible).  A
     * value of 0 is returned if the decimal attribute is missing or
     * incorrectly formatted.
     */
    private int getDecimal()
    {
       String value = (String)this.currentColumnAttributes.get("decimal");
       int result = 0;
       try
       {
          // A missing attribute makes parseInt throw NumberFormatException, which the catch turns
          // into 0 just like a malformed value such as abc.
          result = Integer.parseInt(value);
       }
       catch (Exception ex) {}

       return result;
    }

    /**
     * Returns the String value of attribute "columnKey" from the
     * currentColumnAttributes.
     */
    private String getColumnKey()
    {
       return (String)this.currentColumnAttributes.get("columnKey");
    }

    /**
     * Returns the String value of attribute "columnOptions" from the
     * currentColumnAttributes.
     */
    private String getColumnOptions()
    {
       return (String)this.currentColumnAttributes.get("columnOptions");
    }

    /**
     * Generates the script handlers for the "Print", "Cancel" and "OK"
     * buttons.
     */
    private void generatePrintCancelButtonHandlers(StringBuffer buffer)
    {
       // Emits three page functions: printButton focuses and prints the CONTENTS frame of the
       // parent, while cancelButton and okButton both call top.goBack.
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

    /**
     * Generates the HTML necessary for displaying the report output
     * report heading.
     */
    private String generateOutputHeading(String prefix, Hashtable labels)
    {
       StringBuffer buffer = new StringBuffer();

       // Label keys are the report prefix plus a fixed suffix; with prefix
       // storefrontActivityReseller the title key is
       // storefrontActivityResellerReportOutputViewTitle.
       buffer.append("   <H1>" + labels.get(prefix+"ReportOutputViewTitle") + "</H1>\n");
       buffer.append("   " + labels.get(prefix+"ReportDescription") + "\n");

       // Generate space before the report output table is generated
       buffer.append("   <p>\n");

       return buffer.toString();
    }

    /**
     * Generates the HTML necessary for displaying the report output
     * "input criteria".
     */
    private String generateOutputInputCriteria(String prefix, Hashtable labels, Locale rLocale)
    {
       StringBuffer buffer = new StringBuffer("");

       // Name lists from the environment are HTML-escaped below; the numeric entries are not
       // escaped because Long.valueOf rejects anything that is not an integer.
       Hashtable env = this.aReportDataBean.getEnv();

       String fulfillmentCenterNames = (String)env.get("FulfillmentCenterNames");
       if ( fulfillmentCenterNames != null )
          fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);

       String inventoryAdjustmentCodeNames = (String)env.
          get("InventoryAdjustmentCodeNames");
       if ( inventoryAdjustmentCodeNames != null )
          inventoryAdjustmentCodeNames = UIUtil.toHTML(inventoryAdjustmentCodeNames);

       String vendorNames = (String)env.get("VendorNames");
       if ( vendorNames != null )
          vendorNames = UIUtil.toHTML(vendorNames);

       String itemsSelected = (String)env.get("ItemsSelected");
       if ( itemsSelected != null )
          itemsSelected = UIUtil.toHTML(itemsSelected);

       String days = (String)env.get("DaysWaited");
       String startDate = (String)env.get("StartDate");
       String endDate = (String)env.get("EndDate");
       String lastDays = (String)env.get("Days");
       String percentage = (String)env.get("Percentage");

       String accountListNames = (String)env.get("accountListNames");
       if ( accountListNames != null )
          accountListNames = UIUtil.toHTML(accountListNames);

       String contractListNames = (String)env.get("ContractListNames");
       if ( contractListNames != null )
          contractListNames = UIUtil.toHTML(contractListNames);

       // One timestamp is taken so the date and time printed for the run come from the same
       // instant.
       Timestamp ts = TimestampHelper.getCurrentTime();

       buffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
       // Each criterion line appears only when its environment entry exists, so reports show only
       // the filters they were run with.
       if ( accountListNames != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaAccountListNamesTitle") + "</b> ");
          buffer.append(accountListNames + "<BR>");
       }
       if ( contractListNames != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaContractListNamesTitle") + "</b> ");
          buffer.append(contractListNames + "<BR>");
       }
       if ( fulfillmentCenterNames != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaFFCTitle") + "</b> ");
          buffer.append(fulfillmentCenterNames + "<BR>");
       }
       if ( inventoryAdjustmentCodeNames != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaIACTitle") + "</b> ");
          buffer.append(inventoryAdjustmentCodeNames + "<BR>");
       }
       if ( vendorNames != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaVendorTitle") + "</b> ");
          buffer.append(vendorNames + "<BR>");
       }
       if ( itemsSelected != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaItemTitle") + "</b> ");
          buffer.append(itemsSelected + "<BR>");
       }
       if ( days != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaDaysTitle") + "</b> ");
          // Long.valueOf throws NumberFormatException for a non-integer, which propagates out of
          // this method; in an English locale 1500 is shown as 1,500.
          buffer.append(NumberFormat.getNumberInstance(rLocale).format(Long.valueOf(days)) + "<BR>");
       }
       if ( lastDays != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaDayTitle") + "</b> ");
          // The unit label ReportDays is looked up without the report prefix, so it is shared by
          // all reports.
          buffer.append(NumberFormat.getNumberInstance(rLocale).format(Long.valueOf(lastDays)) + " " + labels.get(("ReportDays")) + "<BR>");
       }
       if ( percentage != null )
       {
          buffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaPercentageTitle") + "</b> ");
          // The value is formatted as a whole number and a percent sign appended; 25 is shown as
          // 25%.
          buffer.append(NumberFormat.getNumberInstance(rLocale).format(Long.valueOf(percentage)) + "%" + "<BR>");
       }
       // The range is shown only when StartDate exists, and EndDate is then required too, since
       // getFormattedDate throws NullPointerException on null.
       if ( startDate != null )
       {
          buffer.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
          buffer.append(getFormattedDate(startDate, rLocale) + " ");
          buffer.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
          buffer.append(getFormattedDate(endDate, rLocale) + "<BR>");
       }
       buffer.append("<b>" + labels.get(prefix+"ReportOutputViewRunDateTitle") + "</b> ");
       // Only the date part is localized through rLocale; the time part is formatted without a
       // locale argument.
       buffer.append(TimestampHelper.getDateFromTimestamp(ts, rLocale) + " ");
       buffer.append(TimestampHelper.getTimeFromTimestamp(ts) + "<BR>");
       buffer.append("   </DIV>\n   <BR><BR>\n");

       return buffer.toString();
    }

    /**
     * Generates the HTML necessary to generate the report output table.
     */
    private String generateOutputTable(String prefix, Hashtable labels, Locale rLocale)
    {
       StringBuffer buffer   = new StringBuffer("");
       // Row count of the activated report bean; rows are addressed by index 0 to numRows minus 1.
       int          numRows  = this.aReportDataBean.getNumberOfRows();

       buffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
       // The heading row is generated first; as a side effect it leaves currentColumnAttributes on
       // the last column until the row loop resets it.
       buffer.append(retrieveHeadingRowString(labels));

       // Starts true so the first data row uses list_row1, then alternates list_row2, list_row1
       // and so on.
       boolean rowStyle = true;
       for (int i=0; i<numRows; i++)
       {
          buffer.append(retrieveRowString(labels, i, rLocale, rowStyle));
          rowStyle = (rowStyle?false:true);
       }

       buffer.append("</TABLE>\n");

       // An empty report still shows the heading row; the no-data message is added below the
       // closed table.
       if ( numRows == 0 )
       {
          buffer.append("<P alian=center><B>");
          buffer.append((String)labels.
             get("ReportOutputViewNoDataRetrieved"));
          buffer.append("</B></P>");
       }

       return buffer.toString();
    }

    /**
     * Generates the HTML necessary for displaying report information
     * that will also need to be added to <HEAD> of the resulting page.
     * The store access bean and report data bean objects are also
     * initialized by this method.
     *
     * @param request servlet request object.
     * @return the header HTML, or an empty string if the store or the
     * report definition could not be obtained.
     */
    private String generateHeaderInformation(String prefix, Hashtable labels, HttpServletRequest request)
        throws ServletException
    {
         /***
            The CommandContext is used by many tools and wrappers. It can be obtained
            from the servlet request object.
         ***/
         cmdContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
         // A missing command context throws NullPointerException inside this try, so it ends the
         // same way as a failed store lookup.
         try {
            aStoreAccessBean = cmdContext.getStore();
         }
         catch (Exception ex) {
            System.out.println("Can't get store... unable to continue.");
            // Returns an empty header and leaves the bean and column state unchanged.
            return "";
         }
        /***
            Set the report data bean's parameter object to null so that
            the report's xml definition is obtained.  If this is not done,
            the DataBeanManager will interpret a non-null parameter bean as
            a parameter object and call the RDSQL command with parameterObject
            as a parameter.  This this is not always an option, it must be removed
            to use addParameter method in report data beans.
         ***/
        try {
            ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
        } catch (Exception e) {
            // A failure here is only logged; activation still proceeds.
            System.out.println("Cannot set requestProperties to null ...");
        }
        /***
            Define and activate the report data bean, as you would with
            any other bean.  The populate method will be called on
            your report bean as part of the activation process.  This
            method must be sub-classed by your report bean in order to
            provide the desired behavior.
         ***/
         DataBeanManager.activate(aReportDataBean, request);
         /***
             Retrieve the environment settings available to this page.
         ***/
         this.aReportDataBean.getEnv();

         /***
           Retrieve the parameter object which is an xml report definition
           that contains the column headers, column style information, and
           data type information.
         ***/
         this.parameterObject = this.aReportDataBean.getUserDefinedParameters();
         // An empty definition stops here before setColumnAttributes, so the header is empty and
         // columnAttributes is not rebuilt.
         if ( this.parameterObject.isEmpty() )
         {
            System.out.println("Parameter Object is empty... unable to continue.");
            return "";
         }
         /***
            Initialize the column attributes array so that we don't have to
            look for attributes that aren't defined.
         ***/
         setColumnAttributes();

         StringBuffer buffer = new StringBuffer();

         // The heading and cell styles are copied verbatim from the definition into one style
         // element.
         buffer.append("<STYLE type='text/css'>");
         buffer.append((String)parameterObject.get("THStyle"));
         buffer.append((String)parameterObject.get("TDStyle"));
         buffer.append("</STYLE>");

         // The window title uses the same label key as the page heading in generateOutputHeading.
         buffer.append("   <TITLE>" + labels.get(prefix+"ReportOutputViewTitle") + "</TITLE>\n");

         // The button script goes into the head section with the styles and title.
         generatePrintCancelButtonHandlers(buffer);

        return buffer.toString();
    }

    /**
    * Formats the passed in "test" string according to the type of the
    * current column, using locale specific formatting where it applies.
    * Empty currency entries are shown as 0; other empty entries give an
    * empty string.
    */
    private String formatColumnEntry(int row, Hashtable columnAttrs,
       Hashtable labels, String test, Locale rLocale)
    {
        // An empty or null value gives an empty cell for every type except currency, which is
        // treated as 0 so the amount column always shows a formatted zero.
        String result = "";

        if ( test == null || test.length() == 0 )
        {
           // Every column needs a columnType, from its defaults or itself, because a null type
           // throws NullPointerException in these comparisons.
           if ( !getColumnType().equalsIgnoreCase("currency") )
              return result;
           test = "0";
        }

        // The type is matched case-insensitively; any type not listed, including String, falls
        // through to the truncation branch at the end.
        if ( getColumnType().equalsIgnoreCase("date") )
        {
           result = getFormattedDate(test.trim(), rLocale);
        }
        else if ( getColumnType().equalsIgnoreCase("month") )
        {
           result = getFormattedMonth(labels, test.trim());
        }
        else if ( getColumnType().equalsIgnoreCase("currency") )
        {
           // The row index is passed so the currency can be read from another column of the same
           // row.
           result = getFormattedAmount(test.trim(), row);
        }
        else if ( getColumnType().equalsIgnoreCase("integer") )
        {
           result = getFormattedNumber(labels, test.trim(), true, rLocale);
        }
        else if ( getColumnType().equalsIgnoreCase("decimal") )
        {
           result = getFormattedNumber(labels, test.trim(), false, rLocale);
        }
        else if ( getColumnType().equalsIgnoreCase("enumeration") )
        {
           // Enumeration values are translated through column attributes and labels rather than
           // shown raw.
           result = getMappedValue(labels, test.trim(), rLocale);
        }
        else
        {
           // Output String, truncated to maxEntryLength
           test   = test.trim();
           // maxEntryLength must parse as an integer; a missing or malformed value throws
           // NumberFormatException out of the page. With 10 and a 19-character value, only the
           // first 10 characters are kept.
           int    len  = Integer.parseInt(getMaxEntryLength());
           len = Math.min(len, test.length());
           // Truncation is done before escaping so an HTML entity is never cut in half.
           result = UIUtil.toHTML(test.substring(0, len));
        }

        return result;
    }

    /**
     * Returns a string value mapped to the specified field "columnKey".
     */
    private String getMappedValue(Hashtable labels, String columnKey, Locale rLocale)
    {
        // The cell value itself is the attribute name; a cell holding A reads the column attribute
        // A, whose value is the label key to display.
        String mappedVar = getColumnAttribute(columnKey);

        if ( mappedVar == null )
        {
           // A data value with no mapping in the column shows the shared undefined-value label.
           return (String)labels.get("ReportOutputViewEnumerationValueUndefined");
        }

        return (String)labels.get(mappedVar);
    }

    /**
     * Returns the specified amount formatted as a monetary amount.  The
     * currency is taken from the column named by the "currencySymbolColumn"
     * attribute, otherwise from the report environment or the command context.
     *
     * @param stringFormatableAmount stringFormatableAmount.
     * @return the formatted amount, the unformatted amount if no currency
     * could be determined, an empty string if no amount was given, or the
     * string "-error-" if formatting failed.
     */
    public String getFormattedAmount(String stringFormatableAmount, int row)
    {
        // Called from formatColumnEntry, an empty value has already become 0, so this early return
        // only applies to other callers.
        if ( stringFormatableAmount == null || stringFormatableAmount.length() == 0 )
           return "";

        // Built before the try, so a non-numeric amount throws NumberFormatException to the caller
        // instead of producing -error-.
        BigDecimal bigDecimalAmount = new BigDecimal(stringFormatableAmount);

   	String currencySymbol = null;
      try
      {
         // When set, this attribute names another column of the row, in the form of a
         // one-character prefix followed by a column index.
         String currencySymbolKey = getColumnAttribute("currencySymbolColumn");
         Hashtable env = aReportDataBean.getEnv();
         // Without a currency column, the environment's Currency entry wins and the command
         // context currency is the fallback.
         if ( currencySymbolKey == null )
         {
            if ( env != null )
               currencySymbol = (String)env.get("Currency");
            if ( currencySymbol == null )
               currencySymbol = cmdContext.getCurrency();
         }
         else
         {
            // Parse the number (i.e. if field is $1, then location = 1)
            int location = Integer.parseInt(currencySymbolKey.substring(1));
            // The first character is dropped and the rest parsed as an index; $3 reads column 3 of
            // the same row, and a malformed value ends in the catch below.
            currencySymbol = aReportDataBean.getValue(row, location);
         }
         // With no currency found the amount is returned unformatted rather than failing.
         if ( currencySymbol == null )
            return stringFormatableAmount;

         MonetaryAmount mAmount = new MonetaryAmount(bigDecimalAmount, currencySymbol);

         /* Set the locale information for this amount */
         MonetaryAmountDataBean mDataBean = new FormattedMonetaryAmountDataBean(mAmount, aStoreAccessBean, cmdContext.getLanguageId());
         //return formattedAmount of this MonetaryAmount instance
         return mDataBean.toString();
      }
      catch (Exception ex)
      {
         // Any failure during lookup or formatting prints the trace and shows -error- in the cell
         // instead of breaking the page.
         ex.printStackTrace();

         return "-error-";
      }
    }

    /**
     * Returns the specified number formatted to fit the desired locale.
     * Per-column digit settings from the report definition are applied.
     */
    public String getFormattedNumber(Hashtable labels, String stringFormatableNumber, boolean parseIntegerOnly, Locale rLocale)
    {
        NumberFormat  theNumberFormat;
        // A new format per call keeps one column's digit settings from carrying over to the next
        // column.
        theNumberFormat = NumberFormat.getNumberInstance(rLocale);

        // All four digit settings are optional column attributes; unset ones leave the locale
        // defaults in place.
        String min = (String)this.currentColumnAttributes.
           get("setMinimumFractionDigits");
        String max = (String)this.currentColumnAttributes.
           get("setMaximumFractionDigits");
        String minint = (String)this.currentColumnAttributes.
           get("setMinimumIntegerDigits");
        String maxint = (String)this.currentColumnAttributes.
           get("setMaximumIntegerDigits");

        try
        {
           // The integer branch applies only the integer-digit settings; setParseIntegerOnly
           // affects parsing, not the text that format produces.
           if (parseIntegerOnly)
           {
              //take the string and convert into a number
              theNumberFormat.setParseIntegerOnly(true);
              if ( minint != null )
                 theNumberFormat.setMinimumIntegerDigits(Integer.parseInt(minint));
              if ( maxint != null )
                 theNumberFormat.setMaximumIntegerDigits(Integer.parseInt(maxint));
              // Long.valueOf rejects a value such as 3.5, which ends in the catch; in an English
              // locale 1234 becomes 1,234.
              return theNumberFormat.format(Long.valueOf(stringFormatableNumber));
           }
           else
           {
              theNumberFormat.setParseIntegerOnly(false);
              if ( minint != null )
                 theNumberFormat.setMinimumIntegerDigits(Integer.parseInt(minint));
              if ( maxint != null )
                 theNumberFormat.setMaximumIntegerDigits(Integer.parseInt(maxint));
              if ( min != null )
                 theNumberFormat.setMinimumFractionDigits(Integer.parseInt(min));
              if ( max != null )
                 theNumberFormat.setMaximumFractionDigits(Integer.parseInt(max));
              // With setMaximumFractionDigits 2, the value 3.14159 is shown as 3.14.
              return theNumberFormat.format(Double.valueOf(stringFormatableNumber));
           }
        }
        catch (Exception ex)
        {
           // Show an "invalid number" label instead of failing the whole
           //  report output.
           return (String)labels.get("ReportOutputViewRunInvalidNumberOrFormat");
        }
    }

    /**
     * Returns the specified date formatted to fit the desired locale.
     */
    public String getFormattedDate(String stringFormatableDate, Locale rLocale)
    {
         Timestamp time = null;
         // A copy is trimmed first, so surrounding blanks never reach the space test below.
         String formattedDate = new String(stringFormatableDate).trim();

         // A value without a space has no time part; a value that already has one is passed to the
         // parser unchanged.
         if (formattedDate.indexOf(' ') < 0)
         {
            // date-only entry found in data.  Append 00:00:01.000000000
            //  so that this date can be parsed into Timestamp format.
            int lastChar = formattedDate.indexOf('.')<0?formattedDate.length():formattedDate.lastIndexOf('-');
            formattedDate =   formattedDate.substring(0, lastChar) + " 00:00:01.000000000";
         }

         // Only the date part of the timestamp is displayed, so the appended time never shows in
         // the report.
         time = ECStringConverter.StringToTimestamp(formattedDate);
         return TimestampHelper.getDateFromTimestamp(time, rLocale);
    }

    /**
     * Returns the month defined by the specified string, taken from the
     * "ReportOutputViewMonthList" label.  The following mappings are done:
     * <UL>
     *   <LI> 1 == first month in the list
     *   <LI> 2 == second month in the list
     *   <LI> ...
     *   <LI> 12 == twelfth month in the list
     * </UL>
     * An empty string is returned for values outside 1 to 12.
     */
    public String getFormattedMonth(Hashtable labels, String stringFormatableMonth)
    {
        // A non-numeric value throws NumberFormatException out of this method rather than
        // returning an empty string.
        int month = Integer.parseInt(stringFormatableMonth);
        if ( month < 1 || month > 12 )
           return "";

        Vector months = new Vector();

        // The label is split on whitespace, so each month name must be a single word and the list
        // must hold at least twelve entries; 3 selects the third token.
        StringTokenizer tok = new StringTokenizer((String)labels.get("ReportOutputViewMonthList"));
        while ( tok.hasMoreTokens() )
        {
           months.addElement(tok.nextToken());
        }

        return (String)months.elementAt(month-1);
    }

    // bi report specific methods

   /**
    * Generates the HTML necessary for displaying the report output
    * report heading.
    */
   private String biGenerateOutputHeading(String prefix, Hashtable labels)
   {
      StringBuffer buffer = new StringBuffer();

      // The report prefix itself is the label key, so the heading text comes from the key
      // storefrontActivityReseller.
      buffer.append("   <H1>" + labels.get(prefix) + "</H1>\n");

      // Generate space before the report output table is generated
      buffer.append("   <p>\n");

      return buffer.toString();
   }

   /**
    * Generates the HTML for the report's time period, description and
    * run date.
    */
   private String biGenerateOutputInputCriteria(String prefix, Hashtable labels, Locale aLocale)
   {
      StringBuffer buffer = new StringBuffer("");

      Hashtable env = this.aReportDataBean.getEnv();

      // The Time entry is HTML-escaped before it is placed in the criteria block.
      String time = (String)env.get("Time");
      if ( time != null )
         time = UIUtil.toHTML(time);

      Timestamp ts = TimestampHelper.getCurrentTime();

      buffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

      buffer.append("<b>" + labels.get("Report") + ":</b>  " + time + "<br>\n");
      // The description label key is the prefix plus Description.
      buffer.append("<b>" + labels.get("contextListColumn2Heading") + ":</b>  " + labels.get(prefix+"Description") + "<br>\n");
      buffer.append("<b>" + labels.get("ReportOutputViewRunDateTitle") + ":</b> ");

      // Date and time come from one timestamp taken above, so both describe the same instant.
      buffer.append(TimestampHelper.getDateFromTimestamp(ts, aLocale) + " ");
      buffer.append(TimestampHelper.getTimeFromTimestamp(ts) + "<BR>");

      buffer.append("</DIV>\n");

      buffer.append("<BR><BR>\n");

      return buffer.toString();
  }

   /**
    * Generates the HTML necessary for displaying report information
    * that will also need to be added to <HEAD> of the resulting page.
    * The store access bean and report data bean objects are also
    * initialized by this method.
    *
    * @param request servlet request object.
    * @return the header HTML, or an empty string if the report definition
    * could not be obtained.
    * @throws ServletException if the store could not be obtained.
    */
   private String biGenerateHeaderInformation(String prefix, Hashtable labels, HttpServletRequest request)
      throws ServletException
   {
        /***
           The CommandContext is used by many tools and wrappers. It can be obtained
           from the servlet request object.
        ***/
        cmdContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
        // A missing command context throws NullPointerException here, which is handled the same
        // way as a failed store lookup.
        try {
           aStoreAccessBean = cmdContext.getStore();
        }
        catch (Exception ex) {
           System.out.println("Can't get store... unable to continue.");
           // Unlike generateHeaderInformation, a store failure ends the request; the
           // ServletException reaches the catch in _jspService and then handlePageException.
           throw new ServletException("Can't get store... unable to continue.", ex);
        }

       /***
           Set the report data bean's parameter object to null so that
           the report's xml definition is obtained.  If this is not done,
           the DataBeanManager will interpret a non-null parameter bean as
           a parameter object and call the RDSQL command with parameterObject
           as a parameter.  This this is not always an option, it must be removed
           to use addParameter method in report data beans.
        ***/
       try {
           ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
       } catch (Exception e) {
           // Failure is only logged and the bean is activated anyway.
           System.out.println("Cannot set requestProperties to null ...");
       }
       /***
           Define and activate the report data bean, as you would with
           any other bean.  The populate method will be called on
           your report bean as part of the activation process.  This
           method must be sub-classed by your report bean in order to
           provide the desired behavior.
        ***/
        DataBeanManager.activate(aReportDataBean, request);
        /***
            Retrieve the environment settings available to this page.
        ***/
        this.aReportDataBean.getEnv();

        /***
          Retrieve the parameter object which is an xml report definition
          that contains the column headers, column style information, and
          data type information.
        ***/
        this.parameterObject = this.aReportDataBean.getUserDefinedParameters();
        // An empty definition returns an empty header before setColumnAttributes runs, so
        // columnAttributes is not rebuilt for this request.
        if ( this.parameterObject.isEmpty() )
        {
           System.out.println("Parameter Object is empty... unable to continue.");
           return "";
        }
        /***
           Initialize the column attributes array so that we don't have to
           look for attributes that aren't defined.
        ***/
        setColumnAttributes();

        StringBuffer buffer = new StringBuffer();

        buffer.append("<STYLE type='text/css'>");
        buffer.append((String)parameterObject.get("THStyle"));
        buffer.append((String)parameterObject.get("TDStyle"));
        buffer.append("</STYLE>");

        // Uses the prefix alone as the title label key, matching biGenerateOutputHeading.
        buffer.append("   <TITLE>" + labels.get(prefix) + "</TITLE>\n");

        generatePrintCancelButtonHandlers(buffer);

       return buffer.toString();
   }



   // End bi report specific methods


public synchronized void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
{

    // Initialized to null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


  try {

    // The one-time init runs under a lock with a second check, so only one thread ever calls
    // _jspx_init.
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
    // Gets a page context with no session, an 8192-byte buffer and autoflush on; out is the
    // buffered writer used for all output.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();


    // Static markup of the page, including comment blocks and the doctype, is written out
    // verbatim.
    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================\r\n biEMarketingSpotClickedReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write('\r');
    out.write('\n');
    out.write("\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
    // These three headers tell browsers and proxies not to cache the page, so every view is
    // generated again.
    response.setHeader("Pragma", "No-cache");
    out.write("\r\n");
    response.setDateHeader("Expires", 0);
    out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache");
    out.write("\r\n\r\n");
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n");
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write("\r\n\r\n\r\n");
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n");
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write("\r\n\r\n");
    // End of utility scriptlet
    out.write("\r\n\r\n");
    // The report name is the prefix for the label keys used by the bi methods.
    String theReportName = "storefrontActivityReseller";
    // The command context is required; if the request lacks it, getLocale throws and the catch
    // below takes over.
    CommandContext theCommandContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
    Locale theLocale  = theCommandContext.getLocale();
    // Labels are the localized bi.biNLS bundle for the user's locale and supply every heading,
    // title and message in the page.
    Hashtable labels = (Hashtable)ResourceDirectory.lookup("bi.biNLS", theLocale);
    out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     ");
    out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
    out.print(UIUtil.getCSSFile(theLocale));
    out.write("\" />\r\n     ");
    // Must run before the heading, criteria and table calls, because it activates the report bean
    // and builds columnAttributes that they read.
    out.print(biGenerateHeaderInformation(theReportName, labels, request));
    out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
    out.print(biGenerateOutputHeading(theReportName, labels));
    out.write("\r\n      ");
    out.print(biGenerateOutputInputCriteria(theReportName, labels, theCommandContext.getLocale()));
    out.write("\r\n      ");
    // Writes the heading row and all data rows, or the no-data message when the report has no
    // rows.
    out.print(generateOutputTable(theReportName, labels, theCommandContext.getLocale()));
    out.write("\r\n   </body>\r\n\r\n</html>\r\n");
  } catch (Throwable t) {
    // Buffered output is discarded before the error is handed to the page context, so a partial
    // report is not sent with the error.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // The page context is released whether or not the request failed.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

  /**
   * Static flag shared by all instances of this page class and set once by _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook called once by _jspService under the lock; it does no work.
   */
  public final void _jspx_init() throws JspException {
  }
}
