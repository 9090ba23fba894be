/*
 * Renders the input panel for a report of return receipts that have not been disposed of. The page
 * has three input areas: a start and end date range, a product chooser and a pair of fulfillment
 * center list boxes. `_jspService` first checks for a `CommandContext` and looks up locale
 * strings. It then writes client scripts for each area and for the report framework, and finally
 * the body, whose HTML comes from the three private `generate` methods. The scripts keep their
 * state in the parent frame's model through `parent.get` and `parent.put`, under keys derived from
 * the form names `enquiryPeriod`, `myProducts` and `myFFC`. The page runs `initializeValues` on
 * load; the surrounding frame uses `validatePanelData` and `savePanelData`, and the latter writes
 * the report parameters.
 */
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose private helpers return HTML fragments as strings. The service method writes these
 * fragments into the page body after the scripts that drive them.
 */
public class _ReturnReceiptsNotDisposedReportInputView extends HttpJspBase {
    // Generates startDate, endDate page elements
    private String generateStartDateEndDate(String formName, Hashtable resourceBundle, String title) {
        // An empty string adds nothing to the table, so when no title key is given the table
        // starts directly with the label row.
        String startDateTitle = "";

        // The title is a resource key, not display text; only a non-null key produces a heading
        // row.
        if(title != null) {
            // The heading cell spans 9 columns because each later row has nine cells: four for the
            // start date, one 40-pixel spacer and four for the end date. If `resourceBundle.get`
            // returns null for the key, Java string concatenation inserts the text "null".
            startDateTitle = "    <TR>\n"                                + 
                             "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"  +
                             resourceBundle.get(title)                     +
                             "</TD>\n"                                    +
                             "    </TR>\n";
        }

        // The hidden `CalFrame` iframe hosts the calendar popup, and a document-level click
        // handler in the date script hides it again. The two calendar links call `setupDate` or
        // `setupDate2` and then `showCalendar`. Those links, and the `setupDate` functions, name
        // `document.enquiryPeriod` whatever `formName` is passed, so the calendar fills these
        // fields only when the form is named `enquiryPeriod`, as the one call in the body does.
        // The input names ending in SD and ED are the names every date script function reads.
        return  "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" +
                "<FORM NAME="+formName+">\n"                                                               +
                "   <TABLE CELLPADDING=0 CELLSPACING=0>"                                                    +
                     startDateTitle +

                "      <TR HEIGHT=25>\n"                                                                    +
                "         <TD COLSPAN=4 VALIGN=TOP>"                                                        +
                             resourceBundle.get("StartDateEndDateHelperStartDateRequired")                 +
                "</TD>\n"                                                                                  +
                "         <TD WIDTH=40>&nbsp;</TD>\n"                                                      +
                "         <TD COLSPAN=4 VALIGN=TOP>"                                                        +
                             resourceBundle.get("StartDateEndDateHelperEndDateRequired")                   +
                "</TD>\n"                                                                                  +
                "      </TR>\n"                                                                             +
                "      <TR>\n"                                                                              +
                "         <TD>"                                                                             +
                             resourceBundle.get("StartDateEndDateHelperYear")                              +
                "</TD>\n"                                                                                  +
                "         <TD>"                                                                             +
                             resourceBundle.get("StartDateEndDateHelperMonth")                             +
                "</TD>\n"                                                                                  +
                "         <TD>"                                                                             +
                             resourceBundle.get("StartDateEndDateHelperDay")                               +
                "</TD>\n"                                                                                  +
                "         <TD></TD>\n"                                                                     +
                "         <TD></TD>\n"                                                                     +
                "         <TD><LABEL FOR=EndYear>"                                                          +
                             resourceBundle.get("StartDateEndDateHelperYear")                              +
                "</LABEL></TD>\n"                                                                          +
                "         <TD>"                                                                             +
                             resourceBundle.get("StartDateEndDateHelperMonth")                             +
                "</TD>\n"                                                                                  +
                "         <TD>"                                                                             +
                             resourceBundle.get("StartDateEndDateHelperDay")                               +
                "</TD>\n"                                                                                  +
                "         <TD></TD>\n"                                                                     +
                "      </TR>\n"                                                                             +
                "      <TR>\n"                                                                              +
                "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
                "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"  +
                "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n"        +
                "         <TD VALIGN=BOTTOM>\n"                                                             +
                "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n"      +
                "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" +
                                   resourceBundle.get("StartDateEndDateHelperStartDate")                          +
                "\">\n"                                                                                    +
                "            </A>\n"                                                                       +
                "         </TD>\n"                                                                         +
                "         <TD WIDTH=40>&nbsp;</TD>\n"                                                      +
                "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"  +
                "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"           +
                "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n"                 +
                "         <TD VALIGN=BOTTOM>\n"                                                             +
                "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n"     +
                "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" +
                                   resourceBundle.get("StartDateEndDateHelperEndDate")                            +
                "\">\n"                                                                                    +
                "            </A>\n"                                                                       +
                "         </TD>\n"                                                                         +
                "      </TR>\n"                                                                             +
                "   </TABLE>\n"                                                                             +
                " </FORM>\n";
    }

    // Generates productHelper page elements
    private String generateSelectProducts(String formName, Hashtable resourceBundle, String title) {
        // Defaults to empty so the table has no heading row when `title` is null.
        String productHelperTitle = "";

        // Only a non-null resource key adds the heading row; the key is looked up in
        // `resourceBundle`.
        if (title != null) {
            // The heading spans 5 columns to cover the five cells of the row below: the radio
            // buttons, a spacer, the list box, a second spacer and the buttons.
            productHelperTitle = "   <TR>\n"                                                                                                 +
                                 "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n"                                                  +
                                       resourceBundle.get(title)                                                                               +
                                 "</TD>\n"                                                                                                   +
                                 "   </TR>\n";
        }

        // The two radio buttons share the name `ProductHelperAllProducts`, so the scripts index
        // them as [0] for "all" and [1] for "some". Each button passes `formName` to
        // `productHelperShowEntryBox`. The list box starts empty and is filled on the client by
        // `onLoadSelectProducts`. The Add and Remove buttons pass the same form name to
        // `addSelectedProducts` and `removeSelectedProducts`, which use it to find this form in
        // `document.forms`.
        return  "<FORM NAME="+formName+">\n"                                                                                                 +
                "   <TABLE CELLPADDING=0 CELLSPACING=0>\n"                                                                                   +
                         productHelperTitle +

                "      <TR>\n"                                                                                                               +
                "         <TD ALIGN=LEFT VALIGN=TOP>\n"                                                                                      +
                "            <BR>\n"                                                                                                         +
                "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=all ONCLICK=\"productHelperShowEntryBox('"+formName+"',false)\">\n" +
                "               " +
                                    resourceBundle.get("ProductHelperSelectAllItems")                                                        +
                "\n            </INPUT>\n"                                                                                                     +
                "            <BR>\n"                                                                                                         +
                "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=some ONCLICK=\"productHelperShowEntryBox('"+formName+"',true)\">\n"  +
                "               " +
                                    resourceBundle.get("ProductHelperSelectSomeItems")                                                       +
                "\n            </INPUT>\n"                                                                                                     +
                "         </TD>\n"                                                                                                           +
                "         <TD WIDTH=50>&nbsp;</TD>\n"                                                                                        +
                "         <TD ALIGN=LEFT VALIGN=TOP>\n"                                                                                      +
                "            <SELECT NAME=ProductHelperSelectBox TABINDEX=1 MULTIPLE CLASS=selectWidth SIZE=5\n"                             +
                "                    ONCHANGE=\"productHelperShowEntryBox('"+formName+"', true)\"></SELECT>\n"                                +
                "         </TD>\n"                                                                                                           +
                "         <TD>&nbsp;&nbsp;</TD>\n"                                                                                           +
                "         <TD VALIGN=TOP><BR>\n"                                                                                             +
                "            <BUTTON type=BUTTON\n"                                                                                          +
                "                    name=ProductHelperAddButton\n"                                                                          +
                "                    CLASS=enabled\n"                                                                                        +
                "                    onClick=\"addSelectedProducts('"+formName+"');\">\n"                        +
                "                    " +
                                    resourceBundle.get("ReportsAddProductsButton")                                                           +
                                "\n"                                                                                                     +
                "            </BUTTON>\n"                                                                                                    +
                "            <BR>\n"                                                                                                         +
                "            <BUTTON type=BUTTON\n"                                                                                          +
                "                    name=ProductHelperRemoveButton\n"                                                                       +
                "                    CLASS=enabled\n"                                                                                        +
                "                    onClick=\"removeSelectedProducts('"+formName+"');\">\n"                                  +
                "                    " +
                                    resourceBundle.get("ReportsRemoveProductsButton")                                                        +
                                "\n"                                                                                                     +
                "            </BUTTON>\n"                                                                                                    +
                "         </TD>\n"                                                                                                           +
                "      <TR>\n"                                                                                                               +
                "   </TABLE>\n"                                                                                                              +
                "</FORM>\n";
    }

    // Generates fulfillment center element
    private String generateFulfillmentCenter(String formName, Hashtable resourceBundle, String title1, String title2) {
        // Stays empty unless both title keys are present.
        String titleText = "";

        // A heading row is added only when both keys are non-null; if either one is missing, the
        // table has no titles at all.
        if((title1 != null) && (title2 != null)) {
            // `title2` labels the left column and `title1` labels the right column. The body call
            // passes the "Available" key as `title1` and the "Selected" key as `title2`, so the
            // Selected label sits over the left list and the Available label over the right list.
            titleText = "      <TR>"                                                    +
                        "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"             +
                        resourceBundle.get(title2)                                       +
                        "\n         </TD>\n"                                            +
                        "         <TD> </TD>"                                      +
                        "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"                        +
                        resourceBundle.get(title1)                                                             +
                        "\n"                                                             +
                        "         </TD>\n"                                            +
                        "      </TR>\n";
        }

        // The left list, `collateralSelected`, and the right list, `collateralAvailable`, form a
        // swap pair. The centre buttons call `addToSelectedCollateral` and
        // `removeFromSelectedCollateral` with the form name. Both lists start empty; the available
        // list is filled on the client from the `putAvailableCollateral` calls written by the
        // service method. Button captions are looked up in `resourceBundle`.
        return "<FORM NAME="+formName+">\n"                                                                           +
               "   <TABLE CELLPADDING=0 CELLSPACING=0>" + titleText                                                   +
               "      <TR>\n"                                                                                        +
               "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n"                                                      +
               "            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('"+formName+"');\"></SELECT>\n"       +
               "         </TD>\n"                                                                                     +
               "         <TD WIDTH=150px ALIGN=CENTER>\n"                                                             +
               "            <br>\n"                                                                                   +
               "            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\""+
                                 resourceBundle.get("FulfillmentCenterHelperSloshBucketAdd")                      +
"\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('"+formName+"');\" >\n"                    +
               "            <br>\n"                                                                                   +
               "            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\""+
                                 resourceBundle.get("FulfillmentCenterHelperSloshBucketRemove")                   +
"\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('"+formName+"')\" >\n"                +
               "            <br>"                                                                                     +
               "         </TD>\n"                                                                                     +
               "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n"                                                      +
               "            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('"+formName+"');\"></SELECT>\n"       +
               "         </TD>\n"                                                                                     +
               "      </TR>\n"                                                                                        +
               "   </TABLE>\n"                                                                                        +
               "</FORM>\n";
    }

    /**
     * Static flag, so it is shared by every instance of this class. It records whether
     * `_jspx_init` has already run.
     */
    private static boolean _jspx_inited = false;
    /**
     * Called at most once through the flag check in `_jspService`; the body is empty.
     */
    public final void _jspx_init() throws JspException {
    }
    /**
     * Writes the whole page for one request. The steps, in order, are: header comments, a check
     * for `CommandContext`, string lookups, date scripts, product scripts, fulfillment center
     * scripts with server data, report framework scripts, and the HTML head and body. Failures are
     * passed to the page context, and the context is always released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // These locals start as null so that the catch and finally blocks can tell how far setup
        // got before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletConfig config = null;
        ServletContext application = null;
        Object page = this;
        JspWriter out = null;
        // Any tag object left on this stack is released in the finally block.
        Stack _jspx_tagstack8 = new Stack();


        // Everything up to the closing HTML runs inside one try block, so any `Throwable` reaches
        // `handlePageException`.
        try {
            // The unsynchronized check avoids taking the lock on every request once the flag is
            // set.
            if (!_jspx_inited) {
                // The lock is on this instance, while the flag is static. The second check inside
                // the lock stops two threads that both passed the first check from both running
                // the init step.
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        // The flag is set only after `_jspx_init` returns normally, so an
                        // exception there leaves it false and the next request tries again.
                        _jspx_inited = true;
                    }
                }
            }
            // Gets the container's JSP factory, which supplies and later reclaims the page
            // context.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments are: no error page URL, session required, an 8192-character output
            // buffer and auto-flush on. With auto-flush, a full buffer is sent to the client
            // rather than raising an overflow error.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            // `out` writes into the page context's buffer, and that buffer is what the catch block
            // clears on failure.
            out = pageContext.getOut();
            // Writes the page's leading comment block and an HTML 4.0 doctype before anything that
            // depends on the request.
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n -----------------------------------------------------------------------------\r\n ReturnReceiptsNotDisposedReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            // Asks for a UTF-8 content type in place of the ISO-8859-1 one set when the page
            // context was created.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");


    /*********************************************************************************************
     * Retrieves the Store context and Resource bundle
     *********************************************************************************************/
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    // Without the command context there is no locale or store, so the method logs to standard
    // output and returns. At that point the client has received only the header comments, and the
    // finally block still releases the page context.
    if (commandContext == null) {
      System.out.println("commandContext is null");
      return;
    }
    // Looks up the report string table for the request locale. Every label and message key used on
    // this page is read from this same table.
    Hashtable resource = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
    // A missing table is only logged; execution continues into the lookups below.
    if (resource == null) {
      System.out.println("!!!! Reports resouces bundle is null");
    }

    /*********************************************************************************************
     * Variables
     *********************************************************************************************/

    // this is the page head content
    String theme = UIUtil.getCSSFile(commandContext.getLocale());
    // The no-cache header and an expiry date in the past make the browser fetch the panel again
    // rather than reuse a copy. The stylesheet path comes from the locale. The `.selectWidth`
    // class fixes the width of the product and fulfillment center list boxes at 300 pixels.
    String headContent = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n"           +
                         "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
                         "   <link rel=stylesheet href="+theme+" type=\"text/css\">\n"    +
                         "   <STYLE type=\"text/css\">\n"                                         +
                         "      .selectWidth {width:300px;}\n"                                     +
                         "   </STYLE>";

            out.write("\r\n\r\n\r\n");
            out.write("\r\n");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

  // A separate lookup of the same string table under the name used by the date section's message
  // code.
  Hashtable dateStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());

            out.write("\r\n\r\n");
            // Loads `DateUtil.js`, which provides the `getCurrent*`, `validDate` and
            // `validateStartEndDateTime` functions the script calls. Any click on the document
            // hides the calendar iframe. `setupDate` and `setupDate2` point `window.yearField`,
            // `monthField` and `dayField` at the start or end inputs, so the calendar writes into
            // whichever set was chosen last. Validation opens `with (document.forms[container])`
            // so the bare field names resolve to that form's inputs.
            out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
            // Each error message passes through `UIUtil.toJavaScript` before being printed between
            // the double quotes, so characters in the text that would end or break the JavaScript
            // string literal are escaped.
            out.print(UIUtil.toJavaScript(dateStrings.get("StartDateEndDateHelperNoStartDate")));
            // The checks run in a fixed order and stop at the first failure, which shows an alert
            // and returns false. The order is: empty start year, empty end year, invalid start
            // date, invalid end date, and finally the end date falling before the start date. Only
            // the year fields are tested for emptiness; empty month or day values are left to
            // `validDate`.
            out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
            out.print(UIUtil.toJavaScript(dateStrings.get("StartDateEndDateHelperNoEndDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
            // Shown when `validDate` rejects the start year, month and day taken together.
            out.print(UIUtil.toJavaScript(dateStrings.get("StartDateEndDateHelperInvalidStartDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
            // Shown when `validDate` rejects the end year, month and day taken together.
            out.print(UIUtil.toJavaScript(dateStrings.get("StartDateEndDateHelperInvalidEndDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
            out.print(UIUtil.toJavaScript(dateStrings.get("StartDateEndDateHelperInvalidEndDate")));
            out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
            // Shown when `validateStartEndDateTime` returns false for the six field values. It is
            // reached only after both dates have passed `validDate`.
            out.print(UIUtil.toJavaScript(dateStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
            // Dates are stored in the parent model under the container name plus
            // "_StartDateEndDateHelperStartDate" or "_StartDateEndDateHelperEndDate". With
            // container "enquiryPeriod", the key is
            // "enquiryPeriod_StartDateEndDateHelperStartDate". Saving stores null when the year
            // field is empty; otherwise it stores an object with `year`, `month` and `day`.
            // Restoring fills the fields only from non-null entries. The timestamp functions join
            // the raw field text without padding, so a month typed as 7 appears as "-7-". The
            // start date gets midnight and the end date gets 23:59:59, so the range covers both
            // whole days.
            out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
            out.write("\r\n");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n  ReportProductHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
 
  // A third lookup of the same string table, this time for the product helper's messages.
  Hashtable productStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());

            out.write("\r\n\r\n\r\n");
            // On the first visit there is no container in the parent model, so
            // `onLoadSelectProducts` stores a new one with `AllProducts` true and selects "all".
            // On later visits it reloads the saved SKU and id pairs into the list. It then adds
            // the results from the product search dialog, but only when
            // `productSearchContainerName` matches this container, skipping any SKU already saved.
            // Afterwards it clears the search arrays so the same results are not added again.
            // `saveSelectProducts` copies the radio state and every list option back into the
            // container.
            out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadSelectProducts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to all products\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.AllProducts = true;\r\n         parent.put(container, myContainer);\r\n         productHelperShowEntryBox(container,false);\r\n         return;\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved SKUs to the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var products = myContainer.selectedProducts;\r\n      if (products != null) {\r\n         with (document.forms[container]) {\r\n            for (var i=0; i<products.length; i++) {\r\n               ProductHelperSelectBox.options[i] = new Option(products[i].sku,products[i].id, false, false);\r\n            }\r\n         }\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Variables set by the search page\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var alreadyExists = false;\r\n      var productSearchSkuArray = parent.get(\"productSearchSkuArray\",null);\r\n      var productSearchIdArray  = parent.get(\"productSearchIdArray\",null);\r\n      var productSearchContainerName = parent.get(\"productSearchContainerName\",null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the selected (from Add dialog) SKUs into the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (productSearchSkuArray != null && productSearchContainerName == container) {\r\n\r\n         for (var i=0; i<productSearchSkuArray.length; i++) {\r\n\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            // Ensure it has not already been added from before\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            alreadyExists=false;\r\n            for (var k=0; k<products.length; k++) {\r\n               if (productSearchSkuArray[i] == products[k].sku) { alreadyExists=true; break; }\r\n            }\r\n\r\n            if (alreadyExists == false) {\r\n               with (document.forms[container]) {\r\n                  ProductHelperSelectBox.options[ProductHelperSelectBox.length] = new Option(productSearchSkuArray[i],productSearchIdArray[i], false, false);\r\n               }\r\n            }\r\n         }\r\n         parent.put(\"productSearchIdArray\",null);    // reset to null\r\n         parent.put(\"productSearchSkuArray\",null);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Set the appropriate radio button... all items or some items\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      productHelperShowEntryBox(container,!myContainer.AllProducts);\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectProducts(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\r\n         myContainer.AllProducts = ProductHelperAllProducts[0].checked;\r\n\r\n         myContainer.selectedProducts = new Array();\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            myContainer.selectedProducts[i] = new Object();\r\n            myContainer.selectedProducts[i].sku = ProductHelperSelectBox.options[i].text;\r\n            myContainer.selectedProducts[i].id  = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (ProductHelperAllProducts[1].checked && ProductHelperSelectBox.length == 0) {\r\n            parent.alertDialog(\"");
            // Alert text used when "some items" is checked but the list box is empty. It is
            // escaped for use inside a JavaScript string.
            out.print (UIUtil.toJavaScript(productStrings.get("ProductHelperNoItemsSelected")));
            // The Add handler treats an `id` of 'disabled' as the off state, because the buttons'
            // `disabled` property is never set to true. Before leaving the panel, it clears any
            // old search results, records which container the dialog is for, and saves the panel
            // data. It then loads the product find dialog through `top.setContent`. When the panel
            // reloads, `onLoadSelectProducts` picks up the dialog's results.
            out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Add SKUs to the list via the dialog box\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function addSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperAddButton.id == 'disabled') return; // if the Add button is disabled, do noting\r\n         parent.remove(\"productSearchSkuArray\");\r\n         parent.remove(\"productSearchIdArray\");\r\n         parent.put(\"productSearchContainerName\", container);\r\n         if (savePanelData) savePanelData();\r\n         top.setContent(\"");
            // Title passed to `top.setContent` for the product find dialog, escaped for the
            // JavaScript string.
            out.print (UIUtil.toJavaScript(productStrings.get("productFindPrompt")));
            // Remove walks the options from last to first, so deleting one does not shift the
            // indexes of options it has not checked yet. `productHelperShowEntryBox(container,
            // TF)` sets the radio buttons to match TF. When TF is true, Add is on and Remove is on
            // only if an option is selected; when TF is false, both are off through `className`
            // and `id`. `allProductsSelectedTF` returns undefined when no container is stored,
            // which `savePanelData` treats as false. The two return functions read option values
            // (ids) and option text (SKUs) in list order.
            out.write("\", '/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.ProductFindDialog', true);\r\n     }      \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Remove the selected SKUs from the list\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function removeSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperRemoveButton.id == 'disabled') return;   // if the Remove button is disabled, do noting\r\n         for (var i=ProductHelperSelectBox.length-1; i>=0 ;i--) {\r\n            if (ProductHelperSelectBox.options[i].selected) ProductHelperSelectBox.options[i] = null;\r\n         }\r\n      }\r\n      productHelperShowEntryBox(container, true);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Set the add/remove buttons on or off\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function productHelperShowEntryBox(container,TF)\r\n   {\r\n      with (document.forms[container]) {\r\n\r\n         ProductHelperAllProducts[0].checked = !TF;\r\n         ProductHelperAllProducts[1].checked = TF;\r\n\r\n         if (TF) {\r\n\t    var selectedTF = ProductHelperSelectBox.selectedIndex >= 0;\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'enabled';        \r\n            ProductHelperAddButton.id    = 'enabled';   \r\n            if(selectedTF) {\r\n               ProductHelperRemoveButton.className = 'enabled';        \r\n               ProductHelperRemoveButton.id = 'enabled';\r\n            } else {\r\n               ProductHelperRemoveButton.className = 'disabled';        \r\n               ProductHelperRemoveButton.id = 'disabled';\r\n            } \r\n         } else {\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'disabled';        \r\n            ProductHelperRemoveButton.className = 'disabled';        \r\n            ProductHelperAddButton.id    = 'disabled';   \r\n            ProductHelperRemoveButton.id = 'disabled';   \r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return true if all products have been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function allProductsSelectedTF(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      return myContainer.AllProducts;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductIDs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product skus\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductSKUs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].text;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n   \r\n\tfunction setSelectProductVisible(container, s) {\r\n\t\tdocument.forms[container].ProductHelperSelectBox.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
            out.write("\r\n");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n    ReportFulfillmentCenterHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

    // Reads the same request attribute again to get the store and language for the fulfillment
    // center section.
    CommandContext storeContext = (CommandContext)request.getAttribute("CommandContext");

    // Fulfillment center labels and messages come from the same report string table, looked up
    // with this context's locale.
    Hashtable fulfillmentStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", storeContext.getLocale());
    // The list bean takes the store id as a string.
    String storeId =  storeContext.getStoreId().toString();
    String languageId = storeContext.getLanguageId().toString();

            out.write("\r\n\r\n\r\n");
            // The first time within the panel's model, `onLoadFulfillmentCenter` builds the
            // available list from server data; after that, `retrieveFulfillmentCenter` restores
            // the saved list contents. In both cases `onLoadCollateral` then fills the two list
            // boxes. The `initializeFulfillmentCenter` function opened here is completed by the
            // server-side loop below, which writes one script call per center.
            out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");
 
            // The bean work has its own try block, so a failure only ends the loop. The closing
            // text of `initializeFulfillmentCenter` is written after the catch either way, which
            // keeps the emitted script a complete function.
            try {
                // Lists the fulfillment centers for the store set below, once the bean is
                // activated.
                FulfillmentCenterListDataBean fulfillBean = new FulfillmentCenterListDataBean();
                fulfillBean.setStoreentId(storeId);
        
                // `activate` fills the bean from the data layer using the request. The list is
                // read only after this call.
                DataBeanManager.activate(fulfillBean, request);
                FulfillmentCenterDataBean [] fulfillmentCenterDataBeans = fulfillBean.getFulfillmentCenterList();
        
                // Each center adds one `putAvailableCollateral(container, name, id)` line to the
                // client function, in the order the bean returns the centers.
                for(int i=0; i<fulfillmentCenterDataBeans.length; i++) {
                    String name = fulfillmentCenterDataBeans[i].getDisplayName();
                    // A null display name becomes an empty string and any other name is trimmed,
                    // so the emitted call always has a string argument.
                    String nameValue = (name !=null) ? name.trim() : "";
                    String id   = fulfillmentCenterDataBeans[i].getFulfillmentCenterId();
                    // The id is trimmed or replaced by an empty string in the same way. This is
                    // the value reported later through `returnSelectedFulfillmentCenterIDs`.
                    String idValue = (id!=null) ? id.trim() : "";
             

            // Each line the loop emits calls `putAvailableCollateral` with the current container
            // name and two quoted arguments.
            out.write("\r\n            putAvailableCollateral(container, \"");
            // Escaping the name keeps the literal intact; for example, a double quote inside a
            // center's name is escaped rather than ending the string early.
            out.print (UIUtil.toJavaScript(nameValue));
            out.write("\", \"");
            // The id is escaped the same way before it is placed between quotes.
            out.print (UIUtil.toJavaScript(idValue));
            out.write("\");\r\n");
                } // for
            } catch (Exception ex) {
                // Only the exception message is logged. Calls already written for earlier centers
                // stay in the script, so the available list shows the centers listed before the
                // failure.
                System.out.println ("initializeFulfillmentCenter Exception: " + ex.getMessage());
            }
       

            // Stores the new container in the parent model. Its presence is what sends later loads
            // down the retrieve path instead of the initialize path. The save, ID, name and count
            // functions pass straight through to the matching collateral functions for the same
            // container. Validation fails when the count of selected centers is zero.
            out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
            // Message shown when no fulfillment center is selected, escaped for the JavaScript
            // string.
            out.print (UIUtil.toJavaScript(fulfillmentStrings.get("FulfillmentCenterHelperNoSelection")));
            // Hides or shows both list boxes together. It takes a CSS visibility value such as
            // "hidden" or "visible".
            out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
            out.write("\r\n");
            // Separator comment and doctype written ahead of the report framework script.
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            // These page-level variables are created while the script loads, before any handler
            // runs. They reuse `reportResultPage` and `reportInputData` from the parent model when
            // present, so values set on an earlier visit carry over. A new `reportInputData` is
            // seeded with the language and store ids written into it by the server.
            out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
            // The language id is printed straight into the script as a quoted string.
            out.print(storeContext.getLanguageId().toString());
            out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
            // The store id is printed the same way; it is the same store whose fulfillment centers
            // were listed above.
            out.print(storeContext.getStoreId().toString());
            // The setters only change the two page-level objects. Nothing reaches the parent model
            // until `saveReportFramework` writes both objects back under their fixed keys.
            // `setReportFrameworkParameter` can add any property, which is how the report-specific
            // values are attached.
            out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
            // Opens the document; the head contains the cache and style settings built earlier.
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
            out.print(headContent);
            out.write("\r\n\r\n   <TITLE>");
            // Page title from the string table, printed without escaping.
            out.print(resource.get("ReturnReceiptsNotDisposedReportInputViewTitle"));
            // Loads the shared script files (`Util.js`, `DateUtil.js`, `SwapList.js` and
            // `ReportHelpers.js`) that supply functions such as the collateral helpers and
            // `returnArrayAsSQLList`. `initializeValues` restores the three areas in order and
            // then tells the parent the frame has loaded. `savePanelData` saves each area first
            // and then sets the output view, output dialog and report XML. It uses one report name
            // when all products are chosen and another when specific products are chosen.
            out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadSelectProducts(\"myProducts\");\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveSelectProducts(\"myProducts\");\r\n         saveFulfillmentCenter(\"myFFC\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.ReturnReceiptsNotDisposedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.ReturnReceiptsNotDisposedReport\");\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkReportName(\"ReturnReceiptsNotDisposedReportAllProducts\");\r\n         else                                     setReportFrameworkReportName(\"ReturnReceiptsNotDisposedReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkParameter(\"ItemsSelected\",\"");
            // When all products are chosen, the `ItemsSelected` parameter carries this display
            // text, placed inside the JavaScript string without escaping.
            out.print(resource.get("ReturnReceiptsNotDisposedReportAllItemsSelectedTitle"));
            // Otherwise `ItemsSelected` holds the selected SKUs as an SQL-style list. The start
            // and end timestamps come from the date fields, and the item and fulfillment center
            // ids and names become lists as well. Both framework objects are then stored, and
            // `top.saveModel` saves the parent model. `validatePanelData` checks dates, then
            // products, then fulfillment centers, stopping at the first false. `visibleList`
            // toggles the product list and both fulfillment center lists.
            out.write("\");\r\n         else                                     setReportFrameworkParameter(\"ItemsSelected\",returnArrayAsSQLList(returnSelectedProductSKUs(\"myProducts\"), false));\r\n\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"ItemList\", returnArrayAsSQLList(returnSelectedProductIDs(\"myProducts\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\", returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if (validateSelectProducts(\"myProducts\") == false) return false;\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t  function visibleList(s)\r\n\t  {\r\n\t  \t\tsetSelectProductVisible(\"myProducts\", s);\r\n\t\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
            // The same title string is used for the visible heading.
            out.print(resource.get("ReturnReceiptsNotDisposedReportInputViewTitle"));
            out.write("</H1>\r\n   ");
            // The report description text appears under the heading, printed unescaped.
            out.print(resource.get("ReturnReceiptsNotDisposedReportDescription"));
            out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
            // The form is named `enquiryPeriod`, which is the name the calendar links and every
            // date script call in this page use. The title key is null, so the date table has no
            // heading row.
            out.print(generateStartDateEndDate("enquiryPeriod", resource, null));
            out.write("\r\n      ");
            // The form name `myProducts` matches the container passed to every product helper call
            // in the head script. The resource key supplies the heading row.
            out.print(generateSelectProducts("myProducts", resource, "ReturnReceiptsNotDisposedReportSelectProductsTitle"));
            out.write("\r\n      ");
            // The form name `myFFC` matches the fulfillment center calls. The first key labels the
            // right (available) list and the second labels the left (selected) list.
            out.print(generateFulfillmentCenter("myFFC", resource, "AvailableFulfillmentCenterLabel", "SelectedFulfillmentCenterLabel"));
            // Closes the page body and document.
            out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Throws away output still held in the buffer so a partial page is not sent along with
            // the error handling. A zero buffer size would mean there is no buffer to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // If the page context was created, `handlePageException` deals with the exception;
            // otherwise the failure happened before it existed and nothing more is done.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Empties the tag stack from the top, calling `release` on each tag so none keeps its
            // resources after the request.
            while (!_jspx_tagstack8.empty()) {
                Tag tagObj = (Tag)_jspx_tagstack8.pop();
                tagObj.release();
            }
            // Returns the page context to the factory on every path, including the early return
            // when the command context is missing.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
