/*
 * Renders the input panel for the open expected inventory records report. The panel has a
 * start/end date form, an all-or-some product chooser, and two swap-list pickers, one for
 * fulfillment centers and one for vendors. It also carries the browser script that loads,
 * validates and saves each of these panels. _jspService writes the page in a single pass: banners
 * and inline script blocks first, with localized strings and store-scoped data-bean lists printed
 * into them, then the HEAD and BODY, where four private helpers return the HTML forms. Each form
 * name ("enquiryPeriod", "myProducts", "myFFC", "myVendor") links its HTML to the script functions
 * that receive it as their container argument. Panel state is kept between visits in the parent
 * frame through parent.get and parent.put.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.FulfillmentCenterDataBean;
import com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean;
import com.ibm.commerce.inventory.beans.VendorDataBean;
import com.ibm.commerce.inventory.beans.VendorListDataBean;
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
 *   Input view for the open expected inventory records report: start/end date,
 *   products, fulfillment centers and vendors.
 **/

public class _OpenExpectedInventoryRecordsReportInputView extends HttpJspBase
{
  /**
   * Builds the date-range form as a single HTML string. It holds a hidden calendar IFRAME, then a
   * table with a "required" label row, a Year/Month/Day label row, and a row of six text inputs
   * plus two calendar icons. Every label is looked up in rds by key. A key that is absent returns
   * null, and string concatenation then prints the word "null". titleMsg is also a key, not
   * display text.
   */
  private String generateStartDateEndDate(String formName, Hashtable rds, String titleMsg)
  {
     // The IFRAME ID CalFrame must stay unchanged, because the document onclick script that
     // _jspService writes hides the frame through document.all.CalFrame. formName is placed
     // unquoted in the NAME attribute, so it must be a single token with no spaces.
     String SCRIPT =
        "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' " +
        "ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO " +
        "SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n" +
        "<FORM NAME="+formName+">\n" +
        "   <TABLE CELLPADDING=0 CELLSPACING=0>";

     // Starts empty so the optional title row can be added only when a title key is supplied.
     String htmlBlob = "";

     // A null titleMsg means no title row at all; the one call in _jspService passes null.
     // COLSPAN=9 spans the whole table: four start-date cells, the 40-pixel spacer, and four
     // end-date cells (4 + 1 + 4).
     if (titleMsg != null) {
         htmlBlob = htmlBlob +
         "    <TR>\n" +
         "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+rds.get(titleMsg)+"</TD>\n" +
         "    </TR>\n";
     }

     // The input names ending in SD (start) and ED (end) must match the names used by init,
     // setupDate, validateStartDateEndDate, saveStartDateEndDate and the timestamp functions. The
     // calendar links hard-code document.enquiryPeriod, so the icons work only when formName is
     // "enquiryPeriod". setupDate or setupDate2 runs first and points window.yearField, monthField
     // and dayField at the SD or ED inputs before showCalendar is called. MAXLENGTH allows four
     // characters for the year and two for month and day.
     htmlBlob = SCRIPT + htmlBlob +
     "      <TR HEIGHT=25>\n" +
     "         <TD COLSPAN=4 VALIGN=TOP>"+rds.get("StartDateEndDateHelperStartDateRequired")+"</TD>\n" +
     "         <TD WIDTH=40>&nbsp;</TD>\n" +
     "         <TD COLSPAN=4 VALIGN=TOP>"+rds.get("StartDateEndDateHelperEndDateRequired")+"</TD>\n" +
     "      </TR>\n" +
     "      <TR>\n" +
     "         <TD>"+rds.get("StartDateEndDateHelperYear")+"</TD>\n" +
     "         <TD>"+rds.get("StartDateEndDateHelperMonth")+"</TD>\n" +
     "         <TD>"+rds.get("StartDateEndDateHelperDay")+"</TD>\n" +
     "         <TD></TD>\n" +
     "         <TD></TD>\n" +
     "         <TD><LABEL FOR=EndYear>"+rds.get("StartDateEndDateHelperYear")+"</LABEL></TD>\n" +
     "         <TD>"+rds.get("StartDateEndDateHelperMonth")+"</TD>\n" +
     "         <TD>"+rds.get("StartDateEndDateHelperDay")+"</TD>\n" +
     "         <TD></TD>\n" +
     "      </TR>\n" +
     "      <TR>\n" +
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" +
     "         <TD VALIGN=BOTTOM>\n" +
     "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" +
     "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\""+rds.get("StartDateEndDateHelperStartDate")+"\">\n" +
     "            </A>\n" +
     "         </TD>\n" +
     "         <TD WIDTH=40>&nbsp;</TD>\n" +
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
     "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" +
     "         <TD VALIGN=BOTTOM>\n" +
     "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" +
     "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\""+rds.get("StartDateEndDateHelperEndDate")+"\">\n" +
     "            </A>\n" +
     "         </TD>\n" +
     "      </TR>\n" +
     "   </TABLE>\n" +
     " </FORM>\n";

     // Returns the title row (if any) placed after the IFRAME and FORM opening, followed by the
     // fixed rows.
     return htmlBlob;
  }
  
    /**
     * Builds the product chooser: two radio buttons sharing the name ProductHelperAllProducts
     * ("all" first, "some" second), an empty multi-select list, and Add/Remove buttons. The radio
     * order matters. saveSelectProducts stores index 0's checked state as AllProducts, and
     * validateSelectProducts tests index 1, so swapping the two INPUTs would invert the saved
     * choice. formName is written inside single quotes in every handler, so the script can find
     * the form through document.forms[container].
     */
    private String generateSelectProducts(String formName, Hashtable rds, String titleMsg)
  {
     // Opens the form and table; the optional title row and the fixed row are appended after this.
     String SCRIPT =
        "<FORM NAME="+formName+">\n" +
        "   <TABLE CELLPADDING=0 CELLSPACING=0>\n";


     // Starts empty; filled only when a title key is passed.
     String htmlBlob = "";

     // COLSPAN=5 matches the five cells of the row below: radios, 50-pixel spacer, select list,
     // narrow spacer, and the button column.
     if (titleMsg != null) {
        htmlBlob = htmlBlob +
        "   <TR>\n" +
        "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" +rds.get(titleMsg)+
        "</TD>\n" +
        "   </TR>\n";
     }

     // The select box starts empty. onLoadSelectProducts fills it from the saved container or from
     // the search-result arrays. The buttons begin with CLASS=enabled. productHelperShowEntryBox
     // then sets each button's className and id to 'enabled' or 'disabled' but always leaves the
     // disabled property false. For that reason addSelectedProducts and removeSelectedProducts
     // check the id rather than the disabled property. Choosing a list entry calls
     // productHelperShowEntryBox with true, which also switches the radio to "some".
     htmlBlob = SCRIPT + htmlBlob +
     "      <TR>\n" +
     "         <TD ALIGN=LEFT VALIGN=TOP>\n" +
     "            <BR>\n" +
     "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=all ONCLICK=\"productHelperShowEntryBox('"+formName+"',false)\">\n" +
     "               "  +rds.get("ProductHelperSelectAllItems")+                           "\n" +
     "            </INPUT>\n" +
     "            <BR>\n" +
     "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=some ONCLICK=\"productHelperShowEntryBox('"+formName+"',true)\">\n" +
     "               " +rds.get("ProductHelperSelectSomeItems")+                           "\n" +
     "            </INPUT>\n" +

     "         </TD>\n" +
     "         <TD WIDTH=50>&nbsp;</TD>\n" +
     "         <TD ALIGN=LEFT VALIGN=TOP>\n" +
     "            <SELECT NAME=ProductHelperSelectBox TABINDEX=1 MULTIPLE CLASS=selectWidth SIZE=5\n" +
     "                    ONCHANGE=\"productHelperShowEntryBox('"+formName+"', true)\"></SELECT>\n" +
     "         </TD>\n" +
     "         <TD>&nbsp;&nbsp;</TD>\n" +
     "         <TD VALIGN=TOP><BR>\n" +
     "            <BUTTON type=BUTTON\n" +
     "                    name=ProductHelperAddButton\n" +
     "                    CLASS=enabled\n" +
     "                    onClick=\"addSelectedProducts('"+formName+"');\">\n" +
     "                    "+rds.get("ReportsAddProductsButton")+"\n" +
     "            </BUTTON>\n" +
     "            <BR>\n" +
     "            <BUTTON type=BUTTON\n" +
     "                    name=ProductHelperRemoveButton\n" +
     "                    CLASS=enabled\n" +
     "                    onClick=\"removeSelectedProducts('"+formName+"');\">\n" +
     "                    "+rds.get("ReportsRemoveProductsButton")+"\n" +
     "            </BUTTON>\n" +
     "         </TD>\n" +
     "      <TR>\n" +
     "   </TABLE>\n" +
     "</FORM>\n";

     // Returns the assembled form; the caller prints it inside the pageBody DIV.
     return htmlBlob;
  }

  /**
   * Builds a three-cell swap list: the selected list (collateralSelected) on the left, Add/Remove
   * buttons in the middle, and the available list (collateralAvailable) on the right. A header row
   * appears only when both title keys are non-null. The selected title goes over the left cell and
   * the available title over the right cell, even though the parameters are ordered
   * available-then-selected. The list and button names are fixed, not derived from formName; the
   * form name alone keeps this form apart from the vendor form.
   */
  private String generateFulfillmentCenter(String formName, Hashtable rds, String titleMsgAvail, String titleMsgSel )
  {
     // Opens the form and table, with no trailing newline; the header row or first data row
     // follows directly.
     String SCRIPT =
        "<FORM NAME="+formName+">\n" +
        "   <TABLE CELLPADDING=0 CELLSPACING=0>";

     // Empty unless both header keys are supplied.
     String htmlBlob = "";
     // Requires both keys, so passing only one suppresses the whole header row rather than
     // printing half of it.
     if (titleMsgAvail != null && titleMsgSel != null) {
        htmlBlob = htmlBlob +
        "      <TR>"
         +
         "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"+rds.get(titleMsgSel)+"\n"+
        "         </TD>\n" +
        "         <TD> </TD>"
        +
        "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"+rds.get(titleMsgAvail)+"\n"+
        "         </TD>\n" +
        "      </TR>\n";
     }

     // Both lists start empty. The onLoadFulfillmentCenter script fills them, either from the
     // putAvailableCollateral calls written by _jspService or from the data saved in the parent.
     // Every handler receives formName, so the shared collateral functions act on this form only.
     // The 150-pixel middle cell with 120-pixel buttons keeps the two 300-pixel lists (class
     // selectWidth, set in headContent) apart.
     htmlBlob = SCRIPT + htmlBlob +
     "      <TR>\n" +
     "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n" +
     "            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('"+formName+"');\"></SELECT>\n" +
     "         </TD>\n" +
     "         <TD WIDTH=150px ALIGN=CENTER>\n" +
     "            <br>\n" +
     "            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\""+rds.get("FulfillmentCenterHelperSloshBucketAdd")+"\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('"+formName+"');\" >\n" +
     "            <br>\n" +
     "            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\""+rds.get("FulfillmentCenterHelperSloshBucketRemove")+"\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('"+formName+"')\" >\n" +
     "            <br>"+
     "         </TD>\n" +
     "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n" +
     "            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('"+formName+"');\"></SELECT>\n" +
     "         </TD>\n" +
     "      </TR>\n" +
     "   </TABLE>\n" +
     "</FORM>\n";
     // Returns the header row (if any) followed by the list row.
     return htmlBlob;
  }

  /**
   * Builds the vendor swap list with the same structure and element names as the fulfillment
   * center form. The header keys and button captions are the vendor-specific ones. The header row
   * follows the same rule: the selected title is placed over the left list, and both keys must be
   * non-null.
   */
  private String generateVendor(String formName, Hashtable rds, String titleMsgAvail, String titleMsgSel )
  {
     // Opens the vendor form; the name passed in is what the vendor script functions use as their
     // container.
     String SCRIPT =
        "<FORM NAME="+formName+">\n" +
        "   <TABLE CELLPADDING=0 CELLSPACING=0>";

     // Empty unless both header keys are supplied.
     String htmlBlob = "";
     // Both title keys are needed; with either one null, no header row is written.
     if (titleMsgAvail != null && titleMsgSel != null) {
        htmlBlob = htmlBlob +
        "      <TR>"
         +
         "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"+rds.get(titleMsgSel)+"\n"+
        "         </TD>\n" +
        "         <TD> </TD>"
        +
        "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"+rds.get(titleMsgAvail)+"\n"+
        "         </TD>\n" +
        "      </TR>\n";
     }

     // The captions come from VendorHelperSloshBucketAdd and VendorHelperSloshBucketRemove. The
     // lists are named collateralSelected and collateralAvailable, the same as in the fulfillment
     // center form. setSelectVendorVisible and the shared collateral functions reach them through
     // document.forms[formName].
     htmlBlob = SCRIPT + htmlBlob +
     "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n" +
     "            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('"+formName+"');\"></SELECT>\n" +
     "         </TD>\n" +
     "         <TD WIDTH=150px ALIGN=CENTER>\n" +
     "            <br>\n" +
     "            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\""+rds.get("VendorHelperSloshBucketAdd")+"\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('"+formName+"');\" >\n" +
     "            <br>\n" +
     "            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\""+rds.get("VendorHelperSloshBucketRemove")+"\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('"+formName+"')\" >\n" +
     "            <br>"+
     "         </TD>\n" +
     "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n" +
     "            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('"+formName+"');\"></SELECT>\n" +
     "         </TD>\n" +
     "      </TR>\n" +
     "   </TABLE>\n" +
     "</FORM>\n";
     // Returns the vendor form HTML for the caller to print.
     return htmlBlob;
  }

  /**
   * Serves each request by writing the whole page to the JspWriter in order. First come the date,
   * product, fulfillment center, vendor and report-framework script blocks. Then the HEAD, with
   * initializeValues, savePanelData and validatePanelData, and the BODY, whose ONLOAD calls
   * initializeValues. Because all script functions are defined before the BODY, they exist by the
   * time the four onLoad functions run. Any Throwable clears the still-buffered output and goes to
   * handlePageException. The finally block releases the page context on every path, including the
   * early return when the context is missing.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    // Locals start as null so the catch and finally blocks can test which of them had been created
    // before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_tags = new Stack();


    try {
      // Double-checked initialization. The outer test skips the lock after the first request. The
      // inner test stops a thread that waited on the lock from running _jspx_init a second time.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The default JspFactory supplies the page context and takes it back in the finally block.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The first content type is ISO-8859-1; it is set again to UTF-8 further down, before the
      // page body is written.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are: no error page URL, a session required, an 8192-character output buffer,
      // and automatic flushing. Only output that is still in this buffer can be discarded by the
      // catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // All page text goes through this writer. Once more than 8192 characters have been written,
      // earlier parts may already have been sent.
      out = pageContext.getOut();

      // Each section of the page begins with its own banner comment and DOCTYPE line, so these
      // lines repeat in the response ahead of the single HTML element.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n -----------------------------------------------------------------------------\r\n OpenExpectedInventoryRecordsReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      // Resets the response character set to UTF-8 before the localized strings and page body are
      // written.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

      // The CommandContext request attribute supplies the locale, store id and language id used
      // throughout. The same attribute is read again later for each section.
      CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
      if (cmdContext == null) {
        // Without a command context the rest of the page cannot be rendered
        System.out.println("commandContext is null");
        // On this path the client receives only the banner lines written so far. The finally block
        // still releases the page context.
        return;
      }
      // rds holds the localized report strings for the request locale. It feeds the four generate
      // helpers, the TITLE, the H1, the description and the ItemsSelected text. When it is null,
      // only a console message is printed. The first rds.get later on then throws a
      // NullPointerException, which the outer catch hands to handlePageException.
      Hashtable rds = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContext.getLocale());
      if (rds == null) {
        System.out.println("!!!! Reports resouces bundle is null");
      }
      // Printed into HEAD later. The no-cache meta tag and the past expiry date make the browser
      // fetch the panel again instead of reusing a cached copy. The stylesheet is chosen for the
      // locale. The selectWidth class gives every select list in the four forms the same 300-pixel
      // width.
      String headContent =
        "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
        "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
        "   <link rel=stylesheet href="+UIUtil.getCSSFile(cmdContext.getLocale())+" type=\"text/css\">\n" +
        "   <STYLE type=\"text/css\">\n" +
        "      .selectWidth {width:300px;}\n" +
        "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      // Banner and DOCTYPE for the date section.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Examplesoft 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

      // Reads the same string bundle again for the date section's alert messages; the attribute
      // was already checked for null above.
      Hashtable rstrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // Writes the date script. init fills all six fields with today's date. setupDate and
      // setupDate2 aim the calendar at the start or end fields. validateStartDateEndDate stops at
      // the first failure, in this order: empty start year, empty end year, invalid start, invalid
      // end, end before start. It shows the matching message with parent.alertDialog and returns
      // false. The timestamp functions join the fields as typed, without zero-padding. For
      // example, year Y, month 7, day 4 gives "Y-7-4-00.00.00" for the start and "Y-7-4-23.59.59"
      // for the end, so the range covers both whole days.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      // toJavaScript escapes the message so it can sit inside the double-quoted script literal
      // that the surrounding write calls open and close. Each of the following print calls is
      // placed the same way.
      out.print( UIUtil.toJavaScript(rstrings.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      // Message for an empty end year; shown only after the start year check has passed.
      out.print( UIUtil.toJavaScript(rstrings.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      // Message for a start date that validDate rejects.
      out.print( UIUtil.toJavaScript(rstrings.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      // Message for an end date that validDate rejects.
      out.print( UIUtil.toJavaScript(rstrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(rstrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      // Message shown when validateStartEndDateTime reports that the end date comes before the
      // start date. This is the last check, so both dates are already known to be valid.
      out.print( UIUtil.toJavaScript(rstrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      // Banner and DOCTYPE for the product section.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n  -------------------------------------------------------------------\r\n  ReportProductHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

      // A third lookup of the same bundle, used for the product section's alert message and dialog
      // prompt.
      Hashtable productStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n\r\n");
      // Writes the product script. On the first visit, onLoadSelectProducts creates a container
      // with AllProducts set to true, stores it in the parent and selects the "all" radio. On
      // later visits it restores the saved {sku, id} options. It then appends search results, but
      // only when productSearchContainerName equals this container, and skips any SKU already in
      // the saved list. Afterwards it clears the search arrays so a reload does not add them
      // again. saveSelectProducts writes the radio state and every option back to the parent.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadSelectProducts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to all products\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.AllProducts = true;\r\n         parent.put(container, myContainer);\r\n         productHelperShowEntryBox(container,false);\r\n         return;\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved SKUs to the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var products = myContainer.selectedProducts;\r\n      if (products != null) {\r\n         with (document.forms[container]) {\r\n            for (var i=0; i<products.length; i++) {\r\n               ProductHelperSelectBox.options[i] = new Option(products[i].sku,products[i].id, false, false);\r\n            }\r\n         }\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Variables set by the search page\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var alreadyExists = false;\r\n      var productSearchSkuArray = parent.get(\"productSearchSkuArray\",null);\r\n      var productSearchIdArray  = parent.get(\"productSearchIdArray\",null);\r\n      var productSearchContainerName = parent.get(\"productSearchContainerName\",null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the selected (from Add dialog) SKUs into the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (productSearchSkuArray != null && productSearchContainerName == container) {\r\n\r\n         for (var i=0; i<productSearchSkuArray.length; i++) {\r\n\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            // Ensure it has not already been added from before\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            alreadyExists=false;\r\n            for (var k=0; k<products.length; k++) {\r\n               if (productSearchSkuArray[i] == products[k].sku) { alreadyExists=true; break; }\r\n            }\r\n\r\n            if (alreadyExists == false) {\r\n               with (document.forms[container]) {\r\n                  ProductHelperSelectBox.options[ProductHelperSelectBox.length] = new Option(productSearchSkuArray[i],productSearchIdArray[i], false, false);\r\n               }\r\n            }\r\n         }\r\n         parent.put(\"productSearchIdArray\",null);    // reset to null\r\n         parent.put(\"productSearchSkuArray\",null);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Set the appropriate radio button... all items or some items\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      productHelperShowEntryBox(container,!myContainer.AllProducts);\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectProducts(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\r\n         myContainer.AllProducts = ProductHelperAllProducts[0].checked;\r\n\r\n         myContainer.selectedProducts = new Array();\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            myContainer.selectedProducts[i] = new Object();\r\n            myContainer.selectedProducts[i].sku = ProductHelperSelectBox.options[i].text;\r\n            myContainer.selectedProducts[i].id  = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (ProductHelperAllProducts[1].checked && ProductHelperSelectBox.length == 0) {\r\n            parent.alertDialog(\"");
      // Alert text for choosing "some items" while leaving the list empty.
      out.print( UIUtil.toJavaScript(productStrings.get("ProductHelperNoItemsSelected")));
      // addSelectedProducts does nothing when the Add button's id is 'disabled'. Otherwise it
      // clears earlier search arrays and records which container the results belong to. It calls
      // savePanelData so the current entries of all four panels survive the trip to the product
      // find dialog. Then top.setContent replaces the content with that dialog.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Add SKUs to the list via the dialog box\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function addSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperAddButton.id == 'disabled') return; // if the Add button is disabled, do noting\r\n         parent.remove(\"productSearchSkuArray\");\r\n         parent.remove(\"productSearchIdArray\");\r\n         parent.put(\"productSearchContainerName\", container);\r\n         if (savePanelData) savePanelData();\r\n         top.setContent(\"");
      // Title text passed to top.setContent for the product find dialog.
      out.print( UIUtil.toJavaScript(productStrings.get("productFindPrompt")));
      // removeSelectedProducts walks from the last option down to index 0, because setting an
      // option to null shifts the later ones down and an upward walk would skip entries.
      // productHelperShowEntryBox(TF) sets the radios; with TF true, Add is enabled and Remove
      // only when something is highlighted. allProductsSelectedTF returns undefined when no
      // container has been saved. returnSelectedProductIDs and returnSelectedProductSKUs return
      // every option in the list, whether highlighted or not.
      out.write("\", '/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.ProductFindDialog', true);\r\n     }      \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Remove the selected SKUs from the list\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function removeSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperRemoveButton.id == 'disabled') return;   // if the Remove button is disabled, do noting\r\n         for (var i=ProductHelperSelectBox.length-1; i>=0 ;i--) {\r\n            if (ProductHelperSelectBox.options[i].selected) ProductHelperSelectBox.options[i] = null;\r\n         }\r\n      }\r\n      productHelperShowEntryBox(container, true);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Set the add/remove buttons on or off\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function productHelperShowEntryBox(container,TF)\r\n   {\r\n      with (document.forms[container]) {\r\n\r\n         ProductHelperAllProducts[0].checked = !TF;\r\n         ProductHelperAllProducts[1].checked = TF;\r\n\r\n         if (TF) {\r\n\t    var selectedTF = ProductHelperSelectBox.selectedIndex >= 0;\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'enabled';        \r\n            ProductHelperAddButton.id    = 'enabled';   \r\n            if(selectedTF) {\r\n               ProductHelperRemoveButton.className = 'enabled';        \r\n               ProductHelperRemoveButton.id = 'enabled';\r\n            } else {\r\n               ProductHelperRemoveButton.className = 'disabled';        \r\n               ProductHelperRemoveButton.id = 'disabled';\r\n            } \r\n         } else {\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'disabled';        \r\n            ProductHelperRemoveButton.className = 'disabled';        \r\n            ProductHelperAddButton.id    = 'disabled';   \r\n            ProductHelperRemoveButton.id = 'disabled';   \r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return true if all products have been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function allProductsSelectedTF(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      return myContainer.AllProducts;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductIDs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product skus\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductSKUs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].text;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n   \r\n\tfunction setSelectProductVisible(container, s) {\r\n\t\tdocument.forms[container].ProductHelperSelectBox.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      // Banner and DOCTYPE for the fulfillment center section.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n   -------------------------------------------------------------------\r\n    ReportFulfillmentCenterHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// Get the current context
	CommandContext cmdContextRFCH = (CommandContext)request.getAttribute("CommandContext");
	// Reads the context again for this section. The store id, turned into a string just below,
	// limits the fulfillment center list bean to the current store.
	Hashtable reportFulfillmentCenterHelperStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContextRFCH.getLocale());

	// Get the store identifier
	String storeId = cmdContextRFCH.getStoreId().toString();
	cmdContextRFCH.getLanguageId().toString();

      out.write("\r\n\r\n\r\n");
      // Writes the fulfillment center script. onLoadFulfillmentCenter calls
      // initializeFulfillmentCenter when the parent holds no container for this form, and
      // retrieveFulfillmentCenter otherwise; either way it then calls onLoadCollateral to fill the
      // two lists. The body of initializeFulfillmentCenter is built in pieces. This text ends
      // after "var myContainer = new Object();", the loop below adds one call per center, and a
      // later write closes the function.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");

    // The bean work sits in its own try block. A failure ends the loop and prints a message, while
    // the page continues with the centers written so far. With none written, the available list is
    // empty, nothing can be moved across, and validateFulfillmentCenter then rejects the panel.
    try {
        // Create a FulfillmentCenterList data bean object...
        FulfillmentCenterListDataBean myList = new FulfillmentCenterListDataBean();
                     
         // Limits the list to the current store, using the id read from the command context.
         myList.setStoreentId(storeId);

        // Populate the data bean...
        DataBeanManager.activate(myList, request);
        // Reads the populated array after activation. A null array would throw at the loop's
        // length test and land in the catch below.
        FulfillmentCenterDataBean[] fulfillmentCenterList = myList.getFulfillmentCenterList();


        // Set loop through all of the elements returned by the data bean and add
        // the colateral to the slosh bucket data model...

        for (int i=0; i<fulfillmentCenterList.length; i++) {

            // The display name becomes the option text, which returnSelectedFulfillmentCenterNames
            // later returns.
            String fulfillmentCenterDisplayName = fulfillmentCenterList[i].getDisplayName();
            // The id becomes the option value, which returnSelectedFulfillmentCenterIDs later
            // returns as the FulfillmentCenterList parameter.
            String fulfillmentCenterId   = fulfillmentCenterList[i].getFulfillmentCenterId();

            // A null name becomes the empty string, so toJavaScript never receives null. Non-null
            // names are trimmed of surrounding whitespace.
            if (fulfillmentCenterDisplayName != null) {
                fulfillmentCenterDisplayName = fulfillmentCenterDisplayName.trim();
            }
            else {
                fulfillmentCenterDisplayName = "";
            }

            // Same null-to-empty rule and trimming for the id.
            if (fulfillmentCenterId != null) {
               fulfillmentCenterId = fulfillmentCenterId.trim();
            }
            else {
               fulfillmentCenterId = "";
            }

      // Emits one script line per center into the body of initializeFulfillmentCenter. For
      // example, a name " Main " and an id "10" produce putAvailableCollateral(container, "Main",
      // "10"); and each value is escaped by toJavaScript.
      out.write("\r\n            putAvailableCollateral(container, \"");
      out.print( UIUtil.toJavaScript(fulfillmentCenterDisplayName));
      out.write("\", \"");
      out.print( UIUtil.toJavaScript(fulfillmentCenterId));
      out.write("\");\r\n");

        }   // end of i=0; i<fulfillmentCenterList.length for loop

    }
    catch (Exception ex) {
        // Only the exception message reaches the console; the page output goes on unchanged.
        System.out.println("initializeFulfillmentCenter Exception: " + ex.getMessage());

    }  

      // Closes initializeFulfillmentCenter with parent.put, so the next load of this panel takes
      // the retrieve branch instead of rebuilding from the bean. The save, retrieve, return and
      // count functions hand off to the shared collateral functions with the same container.
      // validateFulfillmentCenter fails when no center is in the selected list.
      out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
      // Alert text shown when no fulfillment center has been selected.
      out.print( UIUtil.toJavaScript(reportFulfillmentCenterHelperStrings.get("FulfillmentCenterHelperNoSelection")));
      // setSelectFulfillmentCenterVisible shows or hides both lists of the given form; visibleList
      // calls it with the same value for all three panels.
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      // Banner and DOCTYPE for the vendor section.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// Get the current context
	CommandContext cmdContextRVH = (CommandContext)request.getAttribute("CommandContext");
	// Reads the context again for this section. The store id and language id turned into strings
	// just below are both passed to the vendor list bean.
	Hashtable reportVendorHelperStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContextRVH.getLocale());

	// Get the store and language identifiers
	String vendorStoreId = cmdContextRVH.getStoreId().toString();
	// The language id is set on the bean next to the store id.
	String vendorLanguageId = cmdContextRVH.getLanguageId().toString();

      out.write("\r\n\r\n\r\n");
      // Writes the vendor script, which follows the same pattern as the fulfillment center script.
      // onLoadVendor chooses initializeVendor on the first visit and retrieveVendor afterwards,
      // then calls onLoadCollateral. The body of initializeVendor is built in pieces: this text
      // opens it, the loop below adds the calls, and a later write closes it.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // vendor data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadVendor(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeVendor(container);\r\n      else                     retrieveVendor(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the vendor data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeVendor(container) \r\n   {\r\n      var myContainer = new Object();\r\n");

    // Bean access is wrapped so that a failure leaves the page rendering. The vendor list then
    // holds only what was written before the failure.
    try {
        // Create the data bean object...
        VendorListDataBean myList = new VendorListDataBean();
        
        // Limits the vendor list to the current store.
        myList.setStoreentId(vendorStoreId);
        // Supplies the language id from the command context to the bean.
        myList.setLanguageId(vendorLanguageId);

        // Populate the data bean...
        DataBeanManager.activate(myList, request);
        // Reads the populated vendor array; a null array would throw at the loop test and be
        // caught below.
        VendorDataBean[] returnVendorList = myList.getVendorList();

        // Set loop through all of the elements returned by the data bean and add
        // the collateral to the slosh bucket data model...
        
        for (int i=0; i<returnVendorList.length; i++) {

            // The vendor name becomes the option text, which returnSelectedVendorNames returns as
            // VendorNames.
            String vendorName = returnVendorList[i].getVendorName();

            // The vendor id becomes the option value, which returnSelectedVendorIDs returns as
            // VendorList.
            String vendorId = returnVendorList[i].getVendorId();
	    
            //display entry - name
            if (vendorName != null) {
                // Trims surrounding whitespace from the name before it is written into the script.
                vendorName = vendorName.trim();
            }
            else {
                // A missing name becomes the empty string, so the option shows blank text instead
                // of "null".
                vendorName = "";
            }
	    
	   //value entry -id
            if (vendorId != null) {
               // Trims surrounding whitespace from the id.
               vendorId = vendorId.trim();
            }
            else {
               // A missing id becomes the empty string, which is what the option value will hold.
               vendorId = "";
            }

      // Emits one putAvailableCollateral(container, "name", "id"); line per vendor into
      // initializeVendor, with both values escaped by toJavaScript.
      out.write("\r\n            putAvailableCollateral(container, \"");
      out.print( UIUtil.toJavaScript(vendorName));
      out.write("\", \"");
      out.print( UIUtil.toJavaScript(vendorId));
      out.write("\");\r\n");

        }   // end of i=0; i<returnVendorList.length for loop

    }
    catch (Exception ex) {

        // For vendors, no entry is added, so validateVendor rejects the panel. The exception itself
        // is not logged.
        System.out.println("THIS IS A VENDOR EXCEPTION");

    }  

      // Closes initializeVendor with parent.put, so later loads restore the saved lists instead of
      // rebuilding them. The vendor save, retrieve, return and count functions hand off to the
      // collateral functions. validateVendor returns false and alerts when the selected list is
      // empty.
      out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available vendor data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveVendor(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the vendor data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveVendor(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected vendor ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedVendorIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected vendor names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedVendorNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected vendors\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedVendors(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a vendor has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateVendor(container)\r\n   {\r\n      if (getNumberOfSelectedVendors(container) == 0) {\r\n         parent.alertDialog(\"");
      // Alert text shown when no vendor has been selected.
      out.print( UIUtil.toJavaScript(reportVendorHelperStrings.get("VendorHelperNoSelection")));
      // setSelectVendorVisible sets the visibility of both vendor lists to the given value.
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectVendorVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      // Banner and DOCTYPE for the report framework section.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

      // Supplies the language id and store id that seed a new reportInputData object.
      CommandContext footerCmdContext = (CommandContext)request.getAttribute("CommandContext");

      // Writes the report framework script. Its top-level statements run while the page loads and
      // read reportResultPage and reportInputData from the parent. Missing objects are created
      // empty. LanguageID and StoreEnt_ID are seeded only when reportInputData is new, so an
      // object that already exists keeps its values. The setter functions fill these objects, and
      // saveReportFramework writes both back to the parent.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // Printed directly into the script string without toJavaScript escaping.
      out.print(footerCmdContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      // Store id printed the same way as the seed value for StoreEnt_ID.
      out.print(footerCmdContext.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // Inserts the cache, stylesheet and selectWidth markup built from headContent.
      out.print( headContent );
      out.write("\r\n\r\n   <TITLE>");
      // The window title comes from the report bundle.
      out.print( rds.get("OpenExpectedInventoryRecordsReportInputView1Title"));
      // Writes the HEAD script. initializeValues runs the onLoad functions in order (dates,
      // products, fulfillment centers, vendors) and then tells the parent the frame has loaded, if
      // the parent provides that function. savePanelData saves each panel first; only then does
      // allProductsSelectedTF read the AllProducts value that saveSelectProducts just stored. That
      // value decides between the AllProducts report name and the standard one. The output view,
      // dialog XML file and report XML source are fixed values.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadSelectProducts(\"myProducts\");\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         onLoadVendor(\"myVendor\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveSelectProducts(\"myProducts\");\r\n         saveFulfillmentCenter(\"myFFC\");\r\n         saveVendor(\"myVendor\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.OpenExpectedInventoryRecordsReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.OpenExpectedInventoryRecordsReport\");\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkReportName(\"OpenExpectedInventoryRecordsReportAllProducts\");\r\n         else                                     setReportFrameworkReportName(\"OpenExpectedInventoryRecordsReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkParameter(\"ItemsSelected\",\"");
      // When all products are chosen, ItemsSelected carries this localized title text, printed
      // into the script string without escaping.
      out.print( rds.get("OpenExpectedInventoryRecordsReportAllItemsSelectedTitle"));
      // Otherwise ItemsSelected is the SKU list from returnArrayAsSQLList. ItemList is always
      // built from the option ids, even when all products are chosen. Dates become timestamps, and
      // ids and names become lists. Then saveReportFramework and top.saveModel store the result.
      // validatePanelData stops at the first panel that fails, in the same order as
      // initializeValues. visibleList shows or hides all three list panels.
      out.write("\");\r\n         else                                     setReportFrameworkParameter(\"ItemsSelected\",returnArrayAsSQLList(returnSelectedProductSKUs(\"myProducts\"), false));\r\n\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"ItemList\", returnArrayAsSQLList(returnSelectedProductIDs(\"myProducts\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\", returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"VendorList\", returnArrayAsSQLList(returnSelectedVendorIDs(\"myVendor\"), false));\r\n         setReportFrameworkParameter(\"VendorNames\", returnArrayAsSQLList(returnSelectedVendorNames(\"myVendor\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if (validateSelectProducts(\"myProducts\") == false) return false;\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         if (validateVendor(\"myVendor\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t  function visibleList(s)\r\n\t  {\r\n\t  \t\tsetSelectProductVisible(\"myProducts\", s);\r\n\t\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n\t\t\tsetSelectVendorVisible(\"myVendor\",s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      // Page heading text from the report bundle.
      out.print( rds.get("OpenExpectedInventoryRecordsReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      // Description text printed below the heading.
      out.print( rds.get("OpenExpectedInventoryRecordsReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // Passes null as the title key, so no title row is written. The name "enquiryPeriod" must
      // match the calendar links and the name initializeValues and savePanelData pass.
      out.print( generateStartDateEndDate("enquiryPeriod", rds, null));
      out.write("\r\n      ");
      // The products form is named "myProducts", the container name used by every product script
      // call in the HEAD.
      out.print( generateSelectProducts("myProducts", rds, "OpenExpectedInventoryRecordsReportSelectProductsTitle") );
      out.write("\r\n      ");
      // The available-list title is passed before the selected-list title, following the parameter
      // order; the helper places each one over its own list.
      out.print( generateFulfillmentCenter("myFFC", rds, "AvailableFulfillmentCenterLabel", "SelectedFulfillmentCenterLabel") );
      out.write("\r\n      ");
      // The vendor form is named "myVendor", the container the vendor script functions receive.
      out.print( generateVendor("myVendor", rds, "AvailableVendorLabel", "SelectedVendorLabel") );
      out.write("\r\n\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards output that is still buffered so error handling starts without a partial page.
      // Output already flushed cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the failure to the page context's error handling. When the failure happened before
      // the page context existed, the throwable goes no further.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases every tag handler still on the stack, newest first.
      while (!_jspx_tags.empty())
        ((Tag) _jspx_tags.pop()).release();
      // Returns the page context to the factory on every path, including the early return when the
      // command context is missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

/**
 * Static, so the flag is shared by every instance. _jspService sets it after the first call to
 * _jspx_init.
 */
private static boolean _jspx_inited = false;

/**
 * Has no body, so the one-time initialization step in _jspService only sets the flag.
 */
public final void _jspx_init() throws JspException {
}
}
