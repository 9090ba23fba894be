package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.FulfillmentCenterDataBean;
import com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Each request runs through _jspService; the generate methods only build strings from their
 * arguments and touch no fields, so the one piece of state shared between requests is the static
 * _jspx_inited flag.
 */
public class _InventoryReceiptsByProductReportInputView extends HttpJspBase {

        /**
         * Returns the date-range form as one HTML string: a hidden calendar IFRAME, then a form
         * named by form holding a nine-column table with required-field labels, Year/Month/Day
         * captions for each date, and the six text inputs with a calendar link after each date.
         * reportStrings supplies every visible label and must be non-null; a key it lacks is
         * appended through StringBuffer.append(Object) and shows up as the text null. title is a
         * key into reportStrings, not the heading text itself.
         */
        private String generateStartDateEndDate(String form, Hashtable reportStrings, String title)
        {
            StringBuffer html = new StringBuffer();

            // Stays empty when title is null, which is how the page calls it, so the table then
            // starts directly with the required-field row; otherwise the looked-up text fills one
            // row spanning all nine columns, matching the four start cells, the spacer and the
            // four end cells below.
            String header = "";
            if (title != null) {
                header += "    <TR>\n"
                        + "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+ reportStrings.get(title) +"</TD>\n"
                        + "    </TR>\n"
                        ;
            }

            // The IFRAME with ID CalFrame is the calendar popup, which the page script hides on
            // any document click. The calendar links call setupDate or setupDate2 and then
            // showCalendar on document.enquiryPeriod.calImg or calImg2, so they find their image
            // only when form is enquiryPeriod, as the single caller passes. Input names ending in
            // SD hold the start date and ED the end date; validateStartDateEndDate,
            // saveStartDateEndDate, onLoadStartDateEndDate and the timestamp functions read them
            // by exactly these names. MAXLENGTH caps the year at 4 characters and month and day at
            // 2.
            html.append("<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n")
                .append("<FORM NAME="+form+">\n")
                .append("   <TABLE CELLPADDING=0 CELLSPACING=0>")
                .append(                                      header)
                .append("      <TR HEIGHT=25>\n")
                .append("         <TD COLSPAN=4 VALIGN=TOP>")
                .append(reportStrings.get("StartDateEndDateHelperStartDateRequired"))
                .append("</TD>\n")
                .append("         <TD WIDTH=40>&nbsp;</TD>\n")
                .append("         <TD COLSPAN=4 VALIGN=TOP>")
                .append(reportStrings.get("StartDateEndDateHelperEndDateRequired"))
                .append("</TD>\n")
                .append("      </TR>\n")
                .append("      <TR>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperYear"))      // Year
                .append("</TD>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperMonth"))      // Month
                .append("</TD>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperDay"))      // Day
                .append("</TD>\n")
                .append("         <TD></TD>\n")
                .append("         <TD></TD>\n")
                .append("         <TD><LABEL FOR=EndYear>")
                .append(reportStrings.get("StartDateEndDateHelperYear"))     // Year
                .append("</LABEL></TD>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperMonth"))    // Month
                .append("</TD>\n")
                .append("         <TD>")
                .append(reportStrings.get("StartDateEndDateHelperDay"))      // Day
                .append("</TD>\n")
                .append("         <TD></TD>\n")
                .append("      </TR>\n")
                .append("      <TR>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n")
                .append("         <TD VALIGN=BOTTOM>\n")
                .append("            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n")
                .append("               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"")
                .append(reportStrings.get("StartDateEndDateHelperStartDate"))      // Start Date
                .append("\">\n")
                .append("            </A>\n")
                .append("         </TD>\n")
                .append("         <TD WIDTH=40>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n")
                .append("         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n")
                .append("         <TD VALIGN=BOTTOM>\n")
                .append("            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n")
                .append("               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"")
                .append(reportStrings.get("StartDateEndDateHelperEndDate"))      // End Date
                .append("\">\n")
                .append("            </A>\n")
                .append("         </TD>\n")
                .append("      </TR>\n")
                .append("   </TABLE>\n")
                .append(" </FORM>\n")
                ;

            // The buffer becomes the final string here; nothing in this method writes to the
            // response, so the caller's out.print decides where the form appears.
            return html.toString();
        }


        /**
         * Returns the product-selection form: a pair of radio buttons for all or some items, an
         * empty multi-select list five rows high, and Add and Remove buttons. The radio order is a
         * contract with the page script: index 0 carries VALUE=all and index 1 VALUE=some, and
         * saveSelectProducts stores ProductHelperAllProducts[0].checked as AllProducts while
         * validateSelectProducts tests [1]. The list is left empty here and is filled in the
         * browser by onLoadSelectProducts from saved data and search results.
         */
        private String generateSelectProducts(String form, Hashtable reportStrings, String title)
        {
            StringBuffer html = new StringBuffer();

            // A non-null title adds a heading row spanning the table's five columns: radios,
            // spacer, list, spacer and buttons.
            String header = "";
            if (title != null) {
                header += "   <TR>\n"
                        + "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" + reportStrings.get(title) + "</TD>\n"
                        + "   </TR>\n"
                        ;
            }

            // form is written unquoted into the NAME attribute and inside single-quoted JavaScript
            // arguments such as productHelperShowEntryBox('myProducts',false), so it has to be a
            // plain identifier matching the document.forms[container] lookups in the script.
            // Clicking a radio calls productHelperShowEntryBox with false for all and true for
            // some; changing the list selection calls it with true, which re-evaluates whether
            // Remove is enabled. The Add and Remove handlers return early when the button's id is
            // 'disabled', so enabled state is carried by id and className rather than by the
            // disabled property.
            html.append("<FORM NAME=").append(form).append(">\n")
                .append("   <TABLE CELLPADDING=0 CELLSPACING=0>\n")
                .append(header)
                .append("      <TR>\n")
                .append("         <TD ALIGN=LEFT VALIGN=TOP>\n")
                .append("            <BR>\n")
                .append("            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=all ONCLICK=\"productHelperShowEntryBox('")
                .append(form).append("',false)\">\n")
                .append("               ").append(reportStrings.get("ProductHelperSelectAllItems")).append("\n")         // all items
                .append("            </INPUT>\n")
                .append("            <BR>\n")
                .append("            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=some ONCLICK=\"productHelperShowEntryBox('")
                .append(form).append("',true)\">\n")
                .append("               ").append(reportStrings.get("ProductHelperSelectSomeItems")).append("\n")         // some items
                .append("            </INPUT>\n")
                .append("         </TD>\n")
                .append("         <TD WIDTH=50>&nbsp;</TD>\n")
                .append("         <TD ALIGN=LEFT VALIGN=TOP>\n")
                .append("            <SELECT NAME=ProductHelperSelectBox TABINDEX=1 MULTIPLE CLASS=selectWidth SIZE=5\n")
                .append("                    ONCHANGE=\"productHelperShowEntryBox('").append(form).append("', true)\"></SELECT>\n")
                .append("         </TD>\n")
                .append("         <TD>&nbsp;&nbsp;</TD>\n")
                .append("         <TD VALIGN=TOP><BR>\n")
                .append("            <BUTTON type=BUTTON\n")
                .append("                    name=ProductHelperAddButton\n")
                .append("                    CLASS=enabled\n")
                .append("                    onClick=\"addSelectedProducts('").append(form).append("');\">\n")
                .append("                    ").append(reportStrings.get("ReportsAddProductsButton")).append("\n")
                .append("            </BUTTON>\n")
                .append("            <BR>\n")
                .append("            <BUTTON type=BUTTON\n")
                .append("                    name=ProductHelperRemoveButton\n")
                .append("                    CLASS=enabled\n")
                .append("                    onClick=\"removeSelectedProducts('").append(form).append("');\">\n")
                .append("                    ").append(reportStrings.get("ReportsRemoveProductsButton")).append("\n")
                .append("            </BUTTON>\n")
                .append("         </TD>\n")
                .append("      <TR>\n")
                .append("   </TABLE>\n")
                .append("</FORM>\n")
                ;

            return html.toString();

        }
      // Generate a two part select box with buttons to add and remove elements
        private String generateFulfillmentCenter(String form, Hashtable reportStrings, String titleAvailable, String titleSelected)
      {
         StringBuffer html = new StringBuffer();


            // The heading row is written only when both keys are non-null; with either one null
            // the table has no headings at all. The left cell shows titleSelected and the right
            // cell titleAvailable, because the left list is collateralSelected and the right list
            // collateralAvailable. The page passes AvailableFulfillmentCenterLabel as
            // titleAvailable and SelectedFulfillmentCenterLabel as titleSelected, so the selected
            // label sits over the left list.
            String header = "";
            if (titleAvailable != null && titleSelected != null) {
                header += "      <TR>"
                        + "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n" +reportStrings.get(titleSelected) + "\n"
                        + "         </TD>\n"
                        + "         <TD> </TD>"
                        + "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"+ reportStrings.get(titleAvailable) + "\n"
                        + "         </TD>\n"
                        + "      </TR>\n"
                        ;
            }

             // Both lists start empty: the available list is filled in the browser by the
             // putAvailableCollateral calls written inside initializeFulfillmentCenter, or by
             // retrieveCollateral on a return visit. The middle buttons pass the form name to
             // addToSelectedCollateral and removeFromSelectedCollateral, and each list's onChange
             // passes it to an update function, so form must equal the container name the script
             // uses, myFFC on this page. setSelectFulfillmentCenterVisible finds the lists by the
             // names collateralSelected and collateralAvailable.
             html.append("<FORM NAME=").append(form).append(">\n")
                .append("   <TABLE CELLPADDING=0 CELLSPACING=0>")
                .append(header)
                .append("      <TR>\n")
                .append("         <TD VALIGN=BOTTOM CLASS=selectWidth>\n")
                .append("            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('").append(form).append("');\"></SELECT>\n")
                .append("         </TD>\n")
                .append("         <TD WIDTH=150px ALIGN=CENTER>\n")
                .append("            <br>\n")
                .append("            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\"").append(reportStrings.get("FulfillmentCenterHelperSloshBucketAdd")).append("\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('").append(form).append("');\" >\n")
                .append("            <br>\n")
                .append("            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\"").append(reportStrings.get("FulfillmentCenterHelperSloshBucketRemove")).append("\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('").append(form).append("')\" >\n")
                .append("            <br>")
                .append("         </TD>\n")
                .append("         <TD VALIGN=BOTTOM CLASS=selectWidth>\n")
                .append("            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('").append(form).append("');\"></SELECT>\n")
                .append("         </TD>\n")
                .append("      </TR>\n")
                .append("   </TABLE>\n")
                .append("</FORM>\n")
                ;

        return html.toString();
      }
      /**
       * Static, so it is shared by every instance of this class; _jspService reads it before and
       * again inside a synchronized block so that _jspx_init runs once and later requests skip the
       * lock.
       */
      private static boolean _jspx_inited = false;

      /**
       * Has an empty body, so the one-time step amounts to setting _jspx_inited.
       */
      public final void _jspx_init() throws JspException {
      }


  /**
   * Handles each request in a fixed order: one-time init, obtain a PageContext and its writer,
   * write the page top to bottom, and on any Throwable clear what is still buffered and pass it to
   * handlePageException. The finally block releases the PageContext whether the method ends
   * normally, returns early for a missing CommandContext, or fails.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
  {
    // Declared outside the try so the catch and finally blocks can test them for null when a
    // failure happens before they are assigned.
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Popped in the finally block, which releases each Tag still on it.
    Stack _jspx_tagStack = new Stack();


    try {
      // The outer check avoids taking the lock on every request; the inner check stops a thread
      // that was waiting on the lock from calling _jspx_init a second time.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      // A later call in this method replaces this with text/html;charset=UTF-8 before the report
      // page itself is written.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean no error page URL, participation in an HTTP session, an 8192-byte
      // output buffer, and automatic flushing when that buffer fills. The buffer size matters to
      // the catch block: out.clearBuffer can only discard output not yet flushed, so an error
      // after more than 8192 bytes have gone out leaves a partial page at the client.
      pageContext = factory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // All later writes go through this buffered JspWriter rather than the response's own writer.
      out = pageContext.getOut();

      // Each page section opens with its own notice comment and DOCTYPE declaration, so the
      // response carries several of them before the HTML element.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n -----------------------------------------------------------------------------\r\n InventoryReceiptsByProductReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
 // Declares UTF-8, replacing the ISO-8859-1 content type set when the request started.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");

    // The page depends on a CommandContext placed in the request under the name CommandContext.
    // Without it the method logs a line and returns, leaving a response that holds only the notice
    // comments already buffered, and the finally block still releases the PageContext.
    CommandContext ctx = (CommandContext)request.getAttribute("CommandContext"); 
    Hashtable reportStrings = null;

    if (ctx == null) {
        System.out.println("commandContext is null");
        return;
    }
    else {
        // Looks up the report string table for the context's locale; the later sections repeat
        // this lookup with the same name and locale into commonStrings, productHelperStrings and
        // displayCollateralStrings.
        reportStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ctx.getLocale());

        // A missing table is only logged and the page carries on; the first get on one of these
        // tables then throws NullPointerException, which the outer catch hands to
        // handlePageException.
        if (reportStrings == null) {
            System.out.println("!!!! Reports resouces bundle is null");
        }
    }
    
    // Printed inside HEAD later: two META tags asking browsers not to cache the page, the locale's
    // stylesheet from UIUtil.getCSSFile, and a selectWidth class of 300px that the product list
    // and both fulfillment-center lists use.
    String headerHtml = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"
                      + "\n   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>"
                      + "\n   <link rel=stylesheet href="+UIUtil.getCSSFile(ctx.getLocale())+" type=\"text/css\">"
                      + "\n   <STYLE type=\"text/css\">"
                      + "\n      .selectWidth {width:300px;}"
                      + "\n   </STYLE>"
                      ;

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // Re-reads the CommandContext from the request rather than using ctx; by this point ctx is
    // known to be non-null, so the cast and getLocale call reach the same object.
    Hashtable commonStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // The date-helper script: a document-level click handler hides the CalFrame calendar, init
      // sets all six date fields to the current year, month and day, and setupDate or setupDate2
      // point window.yearField, monthField and dayField at the start or end inputs so the calendar
      // knows which fields to fill. validateStartDateEndDate, whose first message is printed next,
      // checks in order: start year empty, end year empty, start date invalid, end date invalid,
      // end before start. The first failure shows an alertDialog and returns false.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // Each message is read from commonStrings and passed through UIUtil.toJavaScript before
      // being printed between the double quotes of the alertDialog call, so the text ends up
      // inside a JavaScript string literal.
      out.print( UIUtil.toJavaScript(commonStrings.get("StartDateEndDateHelperNoStartDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(commonStrings.get("StartDateEndDateHelperNoEndDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(commonStrings.get("StartDateEndDateHelperInvalidStartDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(commonStrings.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(commonStrings.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      // Reached only after both dates passed validDate; a false result from
      // validateStartEndDateTime shows the EndDatePreceedsStartDate message.
      out.print( UIUtil.toJavaScript(commonStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
      // onLoadStartDateEndDate and saveStartDateEndDate keep each date on the parent under the
      // container plus a suffix, for example enquiryPeriod_StartDateEndDateHelperStartDate, as an
      // object with year, month and day. An empty year saves null, and a null on load leaves the
      // fields as they are. The timestamp functions join the raw field text with hyphens and add a
      // fixed time, so year Y, month M, day D give Y-M-D-00.00.00 for the start and Y-M-D-23.59.59
      // for the end, with no zero padding of M or D; the Java forms add a space and
      // 00:00:00.000000000 or 23:59:59.000000000.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n  ReportProductHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // Another lookup of the same report string table, used for the product helper's alert message
    // and the find-dialog title.
    Hashtable productHelperStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n\r\n");
      // The product-helper script keeps its state on the parent under the container name. On the
      // first load onLoadSelectProducts creates an object with AllProducts true and selects the
      // all radio. On later loads it refills the list from selectedProducts, showing the SKU as
      // text and the id as value, then appends the SKUs returned by the product search. It does so
      // only when productSearchContainerName equals this container and only for SKUs not already
      // saved, then clears the search arrays so they are not merged twice. saveSelectProducts
      // rebuilds selectedProducts from every option in the list, highlighted or not.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadSelectProducts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to all products\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.AllProducts = true;\r\n         parent.put(container, myContainer);\r\n         productHelperShowEntryBox(container,false);\r\n         return;\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved SKUs to the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var products = myContainer.selectedProducts;\r\n      if (products != null) {\r\n         with (document.forms[container]) {\r\n            for (var i=0; i<products.length; i++) {\r\n               ProductHelperSelectBox.options[i] = new Option(products[i].sku,products[i].id, false, false);\r\n            }\r\n         }\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Variables set by the search page\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var alreadyExists = false;\r\n      var productSearchSkuArray = parent.get(\"productSearchSkuArray\",null);\r\n      var productSearchIdArray  = parent.get(\"productSearchIdArray\",null);\r\n      var productSearchContainerName = parent.get(\"productSearchContainerName\",null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the selected (from Add dialog) SKUs into the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (productSearchSkuArray != null && productSearchContainerName == container) {\r\n\r\n         for (var i=0; i<productSearchSkuArray.length; i++) {\r\n\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            // Ensure it has not already been added from before\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            alreadyExists=false;\r\n            for (var k=0; k<products.length; k++) {\r\n               if (productSearchSkuArray[i] == products[k].sku) { alreadyExists=true; break; }\r\n            }\r\n\r\n            if (alreadyExists == false) {\r\n               with (document.forms[container]) {\r\n                  ProductHelperSelectBox.options[ProductHelperSelectBox.length] = new Option(productSearchSkuArray[i],productSearchIdArray[i], false, false);\r\n               }\r\n            }\r\n         }\r\n         parent.put(\"productSearchIdArray\",null);    // reset to null\r\n         parent.put(\"productSearchSkuArray\",null);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Set the appropriate radio button... all items or some items\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      productHelperShowEntryBox(container,!myContainer.AllProducts);\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectProducts(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\r\n         myContainer.AllProducts = ProductHelperAllProducts[0].checked;\r\n\r\n         myContainer.selectedProducts = new Array();\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            myContainer.selectedProducts[i] = new Object();\r\n            myContainer.selectedProducts[i].sku = ProductHelperSelectBox.options[i].text;\r\n            myContainer.selectedProducts[i].id  = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (ProductHelperAllProducts[1].checked && ProductHelperSelectBox.length == 0) {\r\n            parent.alertDialog(\"");
      // validateSelectProducts fails only when the some-items radio is checked and the list is
      // empty; choosing all items passes even when the list holds SKUs. allProductsSelectedTF
      // returns undefined when no container has been stored, which the if tests in savePanelData
      // treat as false.
      out.print( UIUtil.toJavaScript(productHelperStrings.get("ProductHelperNoItemsSelected")) );
      // addSelectedProducts clears any earlier search results, records which container asked, and
      // calls savePanelData before top.setContent replaces the page with the product find dialog.
      // This way the dates, products and fulfillment centers entered so far survive the round
      // trip, and onLoadSelectProducts can merge the search results when this page loads again.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Add SKUs to the list via the dialog box\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function addSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperAddButton.id == 'disabled') return; // if the Add button is disabled, do noting\r\n         parent.remove(\"productSearchSkuArray\");\r\n         parent.remove(\"productSearchIdArray\");\r\n         parent.put(\"productSearchContainerName\", container);\r\n         if (savePanelData) savePanelData();\r\n         top.setContent(\"");
      // The find dialog's title comes from productHelperStrings under productFindPrompt and is
      // passed through UIUtil.toJavaScript like the alert messages.
      out.print( UIUtil.toJavaScript(productHelperStrings.get("productFindPrompt")) );
      // removeSelectedProducts walks the list from the end so that deleting an option does not
      // shift the ones still to be visited. With options 0 to 3 and 1 and 2 highlighted, it checks
      // 3, removes 2, removes 1 and checks 0, leaving the former 0 and 3.
      // productHelperShowEntryBox(container, TF) checks the some radio and enables Add when TF is
      // true, enabling Remove only while an option is highlighted; with TF false both buttons get
      // the disabled class and id while their disabled property stays false.
      // returnSelectedProductIDs and returnSelectedProductSKUs return every option's value or
      // text, not only the highlighted ones.
      out.write("\", '/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.ProductFindDialog', true);\r\n     }      \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Remove the selected SKUs from the list\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function removeSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperRemoveButton.id == 'disabled') return;   // if the Remove button is disabled, do noting\r\n         for (var i=ProductHelperSelectBox.length-1; i>=0 ;i--) {\r\n            if (ProductHelperSelectBox.options[i].selected) ProductHelperSelectBox.options[i] = null;\r\n         }\r\n      }\r\n      productHelperShowEntryBox(container, true);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Set the add/remove buttons on or off\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function productHelperShowEntryBox(container,TF)\r\n   {\r\n      with (document.forms[container]) {\r\n\r\n         ProductHelperAllProducts[0].checked = !TF;\r\n         ProductHelperAllProducts[1].checked = TF;\r\n\r\n         if (TF) {\r\n\t    var selectedTF = ProductHelperSelectBox.selectedIndex >= 0;\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'enabled';        \r\n            ProductHelperAddButton.id    = 'enabled';   \r\n            if(selectedTF) {\r\n               ProductHelperRemoveButton.className = 'enabled';        \r\n               ProductHelperRemoveButton.id = 'enabled';\r\n            } else {\r\n               ProductHelperRemoveButton.className = 'disabled';        \r\n               ProductHelperRemoveButton.id = 'disabled';\r\n            } \r\n         } else {\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'disabled';        \r\n            ProductHelperRemoveButton.className = 'disabled';        \r\n            ProductHelperAddButton.id    = 'disabled';   \r\n            ProductHelperRemoveButton.id = 'disabled';   \r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return true if all products have been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function allProductsSelectedTF(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      return myContainer.AllProducts;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductIDs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product skus\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductSKUs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].text;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n   \r\n\tfunction setSelectProductVisible(container, s) {\r\n\t\tdocument.forms[container].ProductHelperSelectBox.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n    ReportFulfillmentCenterHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // Fetches the CommandContext again for the fulfillment-center section; the store and language
    // ids are turned into strings here, and storeID selects which store's fulfillment centers the
    // data bean returns.
    ctx = (CommandContext)request.getAttribute("CommandContext");
    Hashtable displayCollateralStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ctx.getLocale());

    String storeID = ctx.getStoreId().toString();
    String languageID = ctx.getLanguageId().toString();
  
      out.write("\r\n\r\n\r\n");
      // onLoadFulfillmentCenter checks whether the parent already holds an object under the
      // container name. With none it runs initializeFulfillmentCenter to load the centers from the
      // server data written below; otherwise retrieveFulfillmentCenter restores the saved lists.
      // Either way onLoadCollateral then runs for the container. This write opens the body of
      // initializeFulfillmentCenter, whose statements are completed by the Java loop that follows
      // and closed by the next write.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");

  // Everything that can fail while reading fulfillment centers sits in this try, so a failure
  // still lets the method go on to write the closing part of initializeFulfillmentCenter and the
  // rest of the page.
  try{
  	FulfillmentCenterListDataBean fulfillmentCenterListBean = new FulfillmentCenterListDataBean();
  	fulfillmentCenterListBean.setStoreentId(storeID);
  	// Activation fills the list bean for the store id set just before; getFulfillmentCenterList is
  	// read only after this call.
  	DataBeanManager.activate(fulfillmentCenterListBean, request);
  	FulfillmentCenterDataBean[] fulfillmentCenterList = fulfillmentCenterListBean.getFulfillmentCenterList();
  	// One putAvailableCollateral call is written per center; an empty list writes no calls,
  	// leaving nothing between the creation of myContainer and its parent.put in the emitted
  	// function.
  	for (int i=0;i<fulfillmentCenterList.length;i++) {
  		
  		String FFCTitle = fulfillmentCenterList[i].getDisplayName(); //got title from datatable
		String sId = fulfillmentCenterList[i].getFulfillmentCenterId();
		// Null names and ids become empty strings and both are trimmed, so a display name of "
		// East " is written as East and null is never passed to UIUtil.toJavaScript.
		if (FFCTitle != null) FFCTitle = FFCTitle.trim();
		else FFCTitle = "";
		if (sId != null) sId = sId.trim();
		else sId = "";
			
  
   
      // Each call lands inside initializeFulfillmentCenter, with the name and id passed through
      // UIUtil.toJavaScript and placed in double-quoted arguments, for example
      // putAvailableCollateral(container, "East", "12").
      out.write("\r\n            putAvailableCollateral(container, \"");
      out.print( UIUtil.toJavaScript(FFCTitle));
      out.write("\", \"");
      out.print( UIUtil.toJavaScript(sId));
      out.write("\");\r\n");
 	}
  	
  	}catch(Exception ex)
  {
  // Only the exception message is logged; centers written before the failure stay in the script,
  // and the rest are missing from the available list.
  System.out.println("initializeFulfillmentCenter Exception: "+ex.getMessage());
  }

      // Closes initializeFulfillmentCenter by storing its object on the parent under the container
      // name, which is what sends onLoadFulfillmentCenter down the retrieve path on the next load.
      // The remaining fulfillment-center functions hand off to the collateral functions with the
      // same container, and validateFulfillmentCenter fails when
      // getNumberOfSelectedFulfillmentCenters returns 0.
      out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(displayCollateralStrings.get("FulfillmentCenterHelperNoSelection")) );
      // setSelectFulfillmentCenterVisible sets the same CSS visibility value on both lists at
      // once.
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // A fourth read of the CommandContext attribute, used for the default language and store ids
    // of the report input data.
    CommandContext telExpenseCtx = (CommandContext)request.getAttribute("CommandContext");
  
      // This script runs as soon as the browser parses it, not on load: it takes reportResultPage
      // and reportInputData from the parent and creates either one that is missing. Only a newly
      // created reportInputData receives LanguageID and StoreEnt_ID from the server; an existing
      // one keeps whatever it already held, including parameters set on an earlier visit.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      out.print(telExpenseCtx.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(telExpenseCtx.getStoreId().toString());
      // The setters only change the two page-level objects; nothing reaches the parent until
      // saveReportFramework puts both back, which savePanelData does after setting every
      // parameter. setReportFrameworkParameter stores any name as a property of reportInputData,
      // so a name such as LanguageID or reportName would overwrite that field.
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print(headerHtml);
      out.write("\r\n\r\n   <TITLE>");
      // The same title key fills both the TITLE element here and the H1 in the body.
      out.print(reportStrings.get("InventoryReceiptsByProductReportInputViewTitle"));
      // initializeValues restores the date, product and fulfillment-center sections in that order,
      // then tells the parent the content frame has loaded if the parent offers
      // setContentFrameLoaded. savePanelData first saves the three sections to the parent, then
      // names the output dialog and report XML. It picks the report name by the all-products flag:
      // InventoryReceiptsByProductReportAllProducts when all items are chosen,
      // InventoryReceiptsByProductReport otherwise. The ItemsSelected value printed next is the
      // localized all-items title in the first case.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadSelectProducts(\"myProducts\");\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveSelectProducts(\"myProducts\");\r\n         saveFulfillmentCenter(\"myFFC\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.InventoryReceiptsByProductReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.InventoryReceiptsByProductReport\");\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkReportName(\"InventoryReceiptsByProductReportAllProducts\");\r\n         else                                     setReportFrameworkReportName(\"InventoryReceiptsByProductReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkParameter(\"ItemsSelected\",\"");
      out.print(reportStrings.get("InventoryReceiptsByProductReportAllItemsSelectedTitle"));
      // In the some-items case ItemsSelected is the SKU list formatted by returnArrayAsSQLList.
      // StartDate and EndDate use the hyphen-and-dot timestamp forms, so the range runs from
      // 00.00.00 on the start day to 23.59.59 on the end day. ItemList comes from every option in
      // the product list, and the two fulfillment-center parameters from
      // returnSelectedFulfillmentCenterIDs and returnSelectedFulfillmentCenterNames. Only then is
      // the framework saved and top.saveModel called on parent.model. validatePanelData stops at
      // the first section that fails, so one alert shows per attempt.
      out.write("\");\r\n         else                                     setReportFrameworkParameter(\"ItemsSelected\",returnArrayAsSQLList(returnSelectedProductSKUs(\"myProducts\"), false));\r\n\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"ItemList\", returnArrayAsSQLList(returnSelectedProductIDs(\"myProducts\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\", returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if (validateSelectProducts(\"myProducts\") == false) return false;\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n  function visibleList(s)\r\n  {\r\n  \t\tsetSelectProductVisible(\"myProducts\", s);\r\n\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(reportStrings.get("InventoryReceiptsByProductReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      out.print(reportStrings.get("InventoryReceiptsByProductReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // A null title means the date form has no heading row; the name enquiryPeriod is the one its
      // calendar links and the date script look up.
      out.print(generateStartDateEndDate("enquiryPeriod",reportStrings,null));
      out.write("\r\n      ");
      // myProducts must match the container name used by initializeValues, savePanelData and
      // validatePanelData.
      out.print(generateSelectProducts("myProducts",reportStrings,"InventoryReceiptsByProductReportSelectProductsTitle"));
      out.write("\r\n      ");
      // The available label key is passed before the selected one, matching the parameter order;
      // generateFulfillmentCenter places the selected label over the left list.
      out.print(generateFulfillmentCenter("myFFC",reportStrings,"AvailableFulfillmentCenterLabel","SelectedFulfillmentCenterLabel"));
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards only output still in the buffer, so error handling does not append to a
      // half-written page; with an unbuffered writer there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the Throwable to the page context's handler; pageContext is null only when the
      // failure came before getPageContext returned.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
      // Returns the page context to the factory; the null check covers failures before
      // getDefaultFactory returned.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
