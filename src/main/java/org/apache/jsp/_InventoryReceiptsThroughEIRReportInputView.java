/*
 * Renders the input panel for an inventory receipts report and the browser script behind it. The
 * request's command context supplies locale, store and language, the shared resource bundle
 * supplies all text, and the fulfillment center and vendor list beans become emitted JavaScript
 * calls that fill the available lists on load. The service method writes the script blocks first
 * and the four forms last, and the private builders return each form as one HTML string. In the
 * browser, initializeValues loads each form from the parent frame's store, validatePanelData
 * checks them, and savePanelData writes them back and fills reportInputData. The container names
 * tie each form to the script functions that serve it.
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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet behind the inventory receipts report input panel. It writes four input forms (date
 * range, products, fulfillment centers, vendors) and the page script that loads them from the
 * parent frame, validates them and saves them there.
 */
public class _InventoryReceiptsThroughEIRReportInputView extends HttpJspBase {
    
   /**
    * Builds the form for the start and end dates, named containerName. The script refers to its
    * field names (StartDateEndDateHelperYearSD and the rest) directly and hard-codes the form name
    * "enquiryPeriod", so the calendar links only work when containerName is "enquiryPeriod". A
    * null Title leaves out the title row.
    */
   private String generateStartDateEndDate(String containerName, Hashtable reportStrings, String Title)
   {
      // An empty localTitle adds nothing to the table, so the form starts straight at the label
      // row. Title is a resource key, not display text: a Title of "X" prints
      // reportStrings.get("X"), and a key missing from the bundle prints the text "null" through
      // string concatenation.
      String localTitle = "";
      // The title row spans all 9 columns of the rows below: 4 start-date cells, a 40px gap, and 4
      // end-date cells.
      if (Title != null) localTitle = "    <TR>"+
                         "\n       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+reportStrings.get(Title)+"</TD>"+
                         "\n"+
                         "    </TR>"+
                         "\n";

      // The hidden CalFrame iframe hosts the shared calendar. A document-level click handler in
      // the script hides it again.
      return ""+
         "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>"+
"\n<FORM NAME="+containerName+">"+"\n"+
"   <TABLE CELLPADDING=0 CELLSPACING=0>"+
         localTitle+
"      <TR HEIGHT=25>"+"\n"+
"         <TD COLSPAN=4 VALIGN=TOP>"+reportStrings.get("StartDateEndDateHelperStartDateRequired")+"</TD>"+"\n"+
"         <TD WIDTH=40>&nbsp;</TD>"+"\n"+
"         <TD COLSPAN=4 VALIGN=TOP>"+reportStrings.get("StartDateEndDateHelperEndDateRequired")+"</TD>"+"\n"+
"      </TR>"+"\n"+
"      <TR>"+"\n"+
"         <TD>"+reportStrings.get("StartDateEndDateHelperYear")+"</TD>"+"\n"+
"         <TD>"+reportStrings.get("StartDateEndDateHelperMonth")+"</TD>"+"\n"+
"         <TD>"+reportStrings.get("StartDateEndDateHelperDay")+"</TD>"+"\n"+
"         <TD></TD>"+"\n"+
"         <TD></TD>"+"\n"+
"         <TD><LABEL FOR=EndYear>"+reportStrings.get("StartDateEndDateHelperYear")+"</LABEL></TD>"+"\n"+
"         <TD>"+reportStrings.get("StartDateEndDateHelperMonth")+"</TD>"+"\n"+
"         <TD>"+reportStrings.get("StartDateEndDateHelperDay")+"</TD>"+"\n"+
"         <TD></TD>"+"\n"+
"      </TR>"+"\n"+
"      <TR>"+"\n"+
"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>"+"\n"+
"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>"+"\n"+
"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>"+"\n"+
"         <TD VALIGN=BOTTOM>"+"\n"+
"            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">"+"\n"+
"               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\""+reportStrings.get("StartDateEndDateHelperStartDate")+"\">"+"\n"+
"            </A>"+"\n"+
"         </TD>"+"\n"+
"         <TD WIDTH=40>&nbsp;</TD>"+"\n"+
"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>"+"\n"+
"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>"+"\n"+
"         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>"+"\n"+
"         <TD VALIGN=BOTTOM>"+"\n"+
"            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">"+"\n"+
"               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\""+reportStrings.get("StartDateEndDateHelperEndDate")+"\">"+"\n"+
"            </A>"+"\n"+
"         </TD>"+"\n"+
"      </TR>"+"\n"+
"   </TABLE>"+"\n"+
" </FORM>"+"\n";
   }

  /**
   * Builds the product chooser form. The two radios share the name ProductHelperAllProducts, and
   * the script reads index 0 as "all" and index 1 as "some", so their order must stay as it is.
   * The select box starts empty and is filled in on load.
   */
  private String generateSelectProducts(String containerName, Hashtable reportStrings, String Title)
  {     
    // Title is again a resource key. Null leaves out the title row, and the radios then sit in the
    // first row of the table.
    String localTitle = "";
    // The title cell spans the 5 columns of the chooser row.
    if (Title != null) localTitle = "   <TR>"+
           "\n      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>"+"\n"+reportStrings.get(Title)+"</TD>"+"\n"+
           "   </TR>"+
           "\n";
    String output = "";
    // containerName is placed inside single quotes in each onclick and onchange handler, so it
    // must be a plain identifier such as myProducts. Neither radio carries a CHECKED attribute;
    // productHelperShowEntryBox sets both of them when the page loads.
    output = "<FORM NAME="+containerName+">"+"\n"+
            "   <TABLE CELLPADDING=0 CELLSPACING=0>"+"\n"+
            localTitle+
            "      <TR>"+"\n"+
            "         <TD ALIGN=LEFT VALIGN=TOP>"+"\n"+
            "            <BR>"+"\n"+
            "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=all ONCLICK=\"productHelperShowEntryBox('"+containerName+"',false)\">"+"\n"+
            "               "+reportStrings.get("ProductHelperSelectAllItems")+"\n"+
            "            </INPUT>"+"\n"+
            "            <BR>"+"\n"+
            "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=some ONCLICK=\"productHelperShowEntryBox('"+containerName+"',true)\">"+"\n"+
            "               "+reportStrings.get("ProductHelperSelectSomeItems")+"\n"+
            "            </INPUT>"+"\n"+
            "         </TD>"+"\n"+
            "         <TD WIDTH=50>&nbsp;</TD>"+"\n"+
            "         <TD ALIGN=LEFT VALIGN=TOP>"+"\n"+
            "            <SELECT NAME=ProductHelperSelectBox TABINDEX=1 MULTIPLE CLASS=selectWidth SIZE=5"+"\n"+
            "                    ONCHANGE=\"productHelperShowEntryBox('"+containerName+"', true)\"></SELECT>"+"\n"+
            "         </TD>"+"\n"+
            "         <TD>&nbsp;&nbsp;</TD>"+"\n"+
            "         <TD VALIGN=TOP><BR>"+"\n"+
            "            <BUTTON type=BUTTON"+"\n"+
            "                    name=ProductHelperAddButton"+"\n"+
            "                    CLASS=enabled"+"\n"+
            "                    onClick=\"addSelectedProducts('"+containerName+"');\">"+"\n"+
            "                    "+reportStrings.get("ReportsAddProductsButton")+"\n"+
            "            </BUTTON>"+"\n"+
            "            <BR>"+"\n"+
            "            <BUTTON type=BUTTON"+"\n"+
            "                    name=ProductHelperRemoveButton"+"\n"+
            "                    CLASS=enabled"+"\n"+
            "                    onClick=\"removeSelectedProducts('"+containerName+"');\">"+"\n"+
            "                    "+reportStrings.get("ReportsRemoveProductsButton")+"\n"+
            "            </BUTTON>"+"\n"+
            "         </TD>"+"\n"+
            "      <TR>"+"\n"+
            "   </TABLE>"+"\n"+
            "</FORM>"+"\n"+
            "";
    // The caller prints the returned string directly into the page body.
    return output;

  }

  /**
   * Builds the fulfillment center swap list. The select and button names must match the ones the
   * shared collateral script functions expect, and containerName is passed to those functions. A
   * title row appears only when both titles are non-null.
   */
  private String generateFulfillmentCenter(String containerName, Hashtable reportStrings, String Title1, String Title2)
  {     
    // With Title1 "AvailableFulfillmentCenterLabel" and Title2 null, localTitle stays empty. A
    // label row needs both keys.
    String localTitle = "";
    // The Title2 cell sits over the left select, the empty middle cell over the buttons, and the
    // Title1 cell over the right select.
    if ( ((Title1 != null) && (Title2 != null)) ) localTitle = ""+
           "      <TR>"+
           "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+"\n"+reportStrings.get(Title2)+"\n"+
           "         </TD>"+"\n"+
           "         <TD> </TD>"+
           "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+"\n"+reportStrings.get(Title1)+"\n"+
           "         </TD>"+"\n"+
           "      </TR>"+"\n"+
           "";
    String output = "";
    // Both select boxes start empty; the collateral script fills them on load. The names
    // collateralSelected and collateralAvailable repeat in the vendor form, and the emitted
    // visibility functions reach them through document.forms[container], so each form's lists stay
    // separate as long as the container names differ.
    output = ""+
"<FORM NAME="+containerName+">"+"\n"+
"   <TABLE CELLPADDING=0 CELLSPACING=0>"+
         localTitle+
"      <TR>"+"\n"+
"         <TD VALIGN=BOTTOM CLASS=selectWidth>"+"\n"+
"            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('"+containerName+"');\"></SELECT>"+"\n"+
"         </TD>"+"\n"+
"         <TD WIDTH=150px ALIGN=CENTER>"+"\n"+
"            <br>"+"\n"+
"            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\""+reportStrings.get("FulfillmentCenterHelperSloshBucketAdd")+"\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('"+containerName+"');\" >"+"\n"+
"            <br>"+"\n"+
"            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\""+reportStrings.get("FulfillmentCenterHelperSloshBucketRemove")+"\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('"+containerName+"')\" >"+"\n"+
"            <br>"+
"         </TD>"+"\n"+
"         <TD VALIGN=BOTTOM CLASS=selectWidth>"+"\n"+
"            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('"+containerName+"');\"></SELECT>"+"\n"+
"         </TD>"+"\n"+
"      </TR>"+"\n"+
"   </TABLE>"+"\n"+
"</FORM>"+"\n"+
"";
    // The string is returned unchanged to the service method, which prints it into the page body.
    return output;

  }

  /**
   * Builds the vendor swap list in the same way as the fulfillment center form, using the vendor
   * resource keys. The same title rule applies: a title row appears only when both titles are
   * non-null.
   */
  private String generateVendor(String containerName, Hashtable reportStrings, String Title1, String Title2)
  {
    String localTitle = "";
    // Same rule as the fulfillment center builder: a title row appears only when both keys are
    // given. Title2 again labels the left, selected list.
    if ( ((Title1 != null) && (Title2 != null)) ) localTitle = ""+
           "      <TR>"+
           "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+"\n"+reportStrings.get(Title2)+"\n"+
           "         </TD>"+"\n"+
           "         <TD> </TD>"+
           "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+"\n"+reportStrings.get(Title1)+"\n"+
           "         </TD>"+"\n"+
           "      </TR>"+"\n"+
           "";
    // The Add and Remove buttons use the vendor resource keys, but their names and handlers match
    // the fulfillment center form. The shared functions tell the two forms apart only by
    // containerName.
    String output = "";
    // Unlike the fulfillment center form, the cells after the title are not wrapped in an opening
    // TR.
    output = ""+
"<FORM NAME="+containerName+">"+"\n"+
"   <TABLE CELLPADDING=0 CELLSPACING=0>"+
         localTitle+
"         <TD VALIGN=BOTTOM CLASS=selectWidth>"+"\n"+
"            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('"+containerName+"');\"></SELECT>"+"\n"+
"         </TD>"+"\n"+
"         <TD WIDTH=150px ALIGN=CENTER>"+"\n"+
"            <br>"+"\n"+
"            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\""+reportStrings.get("VendorHelperSloshBucketAdd")+"\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('"+containerName+"');\" >"+"\n"+
"            <br>"+"\n"+
"            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\""+reportStrings.get("VendorHelperSloshBucketRemove")+"\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('"+containerName+"')\" >"+"\n"+
"            <br>"+
"         </TD>"+"\n"+
"         <TD VALIGN=BOTTOM CLASS=selectWidth>"+"\n"+
"            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('"+containerName+"');\"></SELECT>"+"\n"+
"         </TD>"+"\n"+
"      </TR>"+"\n"+
"   </TABLE>"+"\n"+
"</FORM>"+"\n"+
"";
    // The caller prints this string last inside the page body.
    return output;
  }

  /**
   * A static flag, but it is checked and set while holding the instance lock. _jspx_init does
   * nothing, so the flag only records that init has run.
   */
  private static boolean _jspx_inited = false;
  /**
   * Runs at most once per flag reset, under the lock in _jspService. An empty body means the
   * double-checked block only sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Output order: header banners, the UTF-8 content type, the command context check, the date,
   * product, fulfillment center, vendor and framework scripts, then HEAD and BODY with the forms.
   * Script functions are written before the forms they use, which works because they first run
   * from the body's onload.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These three are declared before the try and start as null, so the catch and finally blocks
    // can test them. If getDefaultFactory or getPageContext fails, the guards there skip the
    // writer and page context.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    // Every step through the final write runs inside this try, so any Throwable goes to the
    // handler below and the page context is still released in finally.
    try {
      // Double-checked initialization, so init runs once and later requests skip the lock.
      if (!_jspx_inited) {
        // The lock is this servlet instance. Because the flag is static, an instance that finds it
        // already true skips init without locking.
        synchronized (this) {
          if (!_jspx_inited) {
            // If init threw, the flag would stay false and the next request would try init again.
            _jspx_init();
            // The flag is set only after init returns, so a second thread waiting on the lock sees
            // true and does not run init a second time.
            _jspx_inited = true;
          }
        }
      }
      // The factory is kept in a local variable so the finally block can hand the page context
      // back to it.
      _jspxFactory = JspFactory.getDefaultFactory();
      // This header is set before the page context and writer exist and is replaced after the
      // first banners are written.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context is made with an empty error page URL, session support on, an 8192-byte
      // buffer and autoflush on. The catch block below depends on that buffer, since clearBuffer
      // can only discard output that has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      // The results of these three calls are discarded. The getSession call still creates an HTTP
      // session if none exists yet.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Every later write goes through this buffered writer. Nothing reaches the client until the
      // 8192 bytes fill up or the page ends.
      out = pageContext.getOut();

// Each included block begins with its own comment banner and DOCTYPE line, so the output holds
// several DOCTYPE lines before the HTML element opens.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Ltd. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n -----------------------------------------------------------------------------\r\n InventoryReceiptsThroughEIRReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Ltd. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
// This second call comes after the ISO-8859-1 header set above and replaces it with UTF-8. It only
// takes effect if no output has been committed yet, which the 8192-byte buffer normally ensures at
// this point.
response.setContentType("text/html;charset=UTF-8");
// From here on the page is declared UTF-8, while the resource strings below are written as Java
// strings through the writer.
out.write("\r\n\r\n");

   // The command context is the only source of locale, store and language for everything below. A
   // null value stops rendering after the header comments have been written.
   CommandContext m_commandContext = (CommandContext)request.getAttribute("CommandContext");
   // The same request attribute is read again further down by the date, product, fulfillment
   // center, vendor and framework blocks. Only this read is checked for null.
   if (m_commandContext == null) {
      // The message goes to the server's standard output, not to the response. The browser
      // receives only the banner text written so far, with no error shown.
      System.out.println("commandContext is null");
      // without a command context nothing more can be rendered
      return;
   }
   // The bundle is looked up by name and by the command context's locale, and the result is cast
   // to Hashtable. The same lookup repeats below under other variable names.
   Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", m_commandContext.getLocale());
   // A missing bundle is only logged. Every later reportStrings.get call would then throw a
   // NullPointerException, which the Throwable handler turns into a page exception.
   if (reportStrings == null) {
      // Rendering continues after this message. The first later use of reportStrings is the TITLE
      // print, so the page fails there, after all the script blocks have been buffered.
      System.out.println("!!!! Reports resouces bundle is null");
   }
   // The no-cache and past-expiry meta tags keep the browser from showing a stale panel. The
   // selectWidth class fixes the 300px width used by every select box and its cell below.
   String cssHeader = "<META HTTP-EQUIV=\'Cache-Control\' CONTENT=\'no-cache\'>\n   <META HTTP-EQUIV=expires CONTENT=\'fri,31 Dec 1990 10:00:00 GMT\'>";
   // The stylesheet is chosen for the request locale.
   cssHeader += "\n   <link rel=stylesheet href="+UIUtil.getCSSFile(m_commandContext.getLocale())+" type=\"text/css\">";
   cssHeader += "\n   <STYLE type=\"text/css\">";
   cssHeader += "\n      .selectWidth {width:300px;}";
   cssHeader += "\n   </STYLE>";

// Blank lines only; they keep the spacing between the included blocks in the output.
out.write("\r\n\r\n\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Ltd. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // This repeats the lookup done above and casts the request attribute again. It is not
   // null-checked here because the early return above already guarantees it is present.
   Hashtable dateReportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());   

out.write("\r\n\r\n");
// setupDate and setupDate2 point window.yearField, monthField and dayField at the start or end
// inputs just before showCalendar runs, so the single calendar frame fills whichever date group
// was chosen last. validateStartDateEndDate stops at the first failing check, shows one message
// through parent.alertDialog and returns false. init fills both groups with today's date through
// the DateUtil.js helpers.
out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
// Every resource string placed inside an alertDialog literal is escaped with UIUtil.toJavaScript.
out.print( UIUtil.toJavaScript(dateReportStrings.get("StartDateEndDateHelperNoStartDate")) );
// Only the year fields are tested for blank input. A blank month or day is left for validDate to
// judge.
out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(dateReportStrings.get("StartDateEndDateHelperNoEndDate")) );
// validDate receives the three text values as typed. The start group is checked before the end
// group, so a bad start date is reported even when the end date is also bad.
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(dateReportStrings.get("StartDateEndDateHelperInvalidStartDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(dateReportStrings.get("StartDateEndDateHelperInvalidEndDate")) );
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(dateReportStrings.get("StartDateEndDateHelperInvalidEndDate")) );
// The order check runs only after both groups pass validDate. validateStartEndDateTime gets the
// six values with the start date first.
out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print( UIUtil.toJavaScript(dateReportStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
// Load and save use keys built from the container name; for "enquiryPeriod" they are
// "enquiryPeriod_StartDateEndDateHelperStartDate" and
// "enquiryPeriod_StartDateEndDateHelperEndDate" in the parent's store. A blank year saves null, so
// the next load leaves those inputs empty. The timestamp helpers join the raw field text: year
// 2002, month 3, day 7 gives "2002-3-7-00.00.00" for the start and "2002-3-7 23:59:59.000000000"
// for the end Java timestamp.
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
// Another banner opens the product block, which writes only script; its form comes later from
// generateSelectProducts.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Ltd. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n  -------------------------------------------------------------------\r\n  ReportProductHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // The same bundle is looked up once more under a name used only by the product helper script.
   Hashtable productReportStrings  = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

out.write("\r\n\r\n\r\n");
// onLoadSelectProducts has two paths. With nothing stored under the container, it stores a new
// object with AllProducts true, checks the all radio and returns. Otherwise it refills the list
// from selectedProducts, then appends SKUs from the product search, but only when
// productSearchContainerName equals this container. It skips any SKU already in the saved list and
// clears both search arrays so they are merged once. saveSelectProducts records the all radio's
// state and every option's text and value as sku and id.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadSelectProducts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to all products\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.AllProducts = true;\r\n         parent.put(container, myContainer);\r\n         productHelperShowEntryBox(container,false);\r\n         return;\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved SKUs to the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var products = myContainer.selectedProducts;\r\n      if (products != null) {\r\n         with (document.forms[container]) {\r\n            for (var i=0; i<products.length; i++) {\r\n               ProductHelperSelectBox.options[i] = new Option(products[i].sku,products[i].id, false, false);\r\n            }\r\n         }\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Variables set by the search page\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var alreadyExists = false;\r\n      var productSearchSkuArray = parent.get(\"productSearchSkuArray\",null);\r\n      var productSearchIdArray  = parent.get(\"productSearchIdArray\",null);\r\n      var productSearchContainerName = parent.get(\"productSearchContainerName\",null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the selected (from Add dialog) SKUs into the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (productSearchSkuArray != null && productSearchContainerName == container) {\r\n\r\n         for (var i=0; i<productSearchSkuArray.length; i++) {\r\n\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            // Ensure it has not already been added from before\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            alreadyExists=false;\r\n            for (var k=0; k<products.length; k++) {\r\n               if (productSearchSkuArray[i] == products[k].sku) { alreadyExists=true; break; }\r\n            }\r\n\r\n            if (alreadyExists == false) {\r\n               with (document.forms[container]) {\r\n                  ProductHelperSelectBox.options[ProductHelperSelectBox.length] = new Option(productSearchSkuArray[i],productSearchIdArray[i], false, false);\r\n               }\r\n            }\r\n         }\r\n         parent.put(\"productSearchIdArray\",null);    // reset to null\r\n         parent.put(\"productSearchSkuArray\",null);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Set the appropriate radio button... all items or some items\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      productHelperShowEntryBox(container,!myContainer.AllProducts);\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectProducts(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\r\n         myContainer.AllProducts = ProductHelperAllProducts[0].checked;\r\n\r\n         myContainer.selectedProducts = new Array();\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            myContainer.selectedProducts[i] = new Object();\r\n            myContainer.selectedProducts[i].sku = ProductHelperSelectBox.options[i].text;\r\n            myContainer.selectedProducts[i].id  = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (ProductHelperAllProducts[1].checked && ProductHelperSelectBox.length == 0) {\r\n            parent.alertDialog(\"");
// Shown when the "some items" radio is checked but the list is empty.
out.print( UIUtil.toJavaScript(productReportStrings.get("ProductHelperNoItemsSelected")) );
// addSelectedProducts returns at once while the Add button's id is 'disabled'. Otherwise it clears
// earlier search results, records which container asked, saves the panel through savePanelData
// when that exists, and switches the top frame to the product find dialog. Saving first puts the
// current form state in the parent store before the content changes, and onLoadSelectProducts
// merges the search results on return.
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Add SKUs to the list via the dialog box\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function addSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperAddButton.id == 'disabled') return; // if the Add button is disabled, do noting\r\n         parent.remove(\"productSearchSkuArray\");\r\n         parent.remove(\"productSearchIdArray\");\r\n         parent.put(\"productSearchContainerName\", container);\r\n         if (savePanelData) savePanelData();\r\n         top.setContent(\"");
out.print( UIUtil.toJavaScript(productReportStrings.get("productFindPrompt")) );
// removeSelectedProducts walks from last to first, so clearing an option does not shift indexes
// still to be checked; with A, B and C where A and C are selected, only B remains.
// productHelperShowEntryBox never sets disabled to true and marks state through className and id,
// which the handlers test. In some mode Remove is marked enabled only while an option is selected;
// in all mode both buttons are marked disabled. allProductsSelectedTF returns undefined when
// nothing is stored.
out.write("\", '/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.ProductFindDialog', true);\r\n     }      \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Remove the selected SKUs from the list\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function removeSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperRemoveButton.id == 'disabled') return;   // if the Remove button is disabled, do noting\r\n         for (var i=ProductHelperSelectBox.length-1; i>=0 ;i--) {\r\n            if (ProductHelperSelectBox.options[i].selected) ProductHelperSelectBox.options[i] = null;\r\n         }\r\n      }\r\n      productHelperShowEntryBox(container, true);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Set the add/remove buttons on or off\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function productHelperShowEntryBox(container,TF)\r\n   {\r\n      with (document.forms[container]) {\r\n\r\n         ProductHelperAllProducts[0].checked = !TF;\r\n         ProductHelperAllProducts[1].checked = TF;\r\n\r\n         if (TF) {\r\n\t    var selectedTF = ProductHelperSelectBox.selectedIndex >= 0;\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'enabled';        \r\n            ProductHelperAddButton.id    = 'enabled';   \r\n            if(selectedTF) {\r\n               ProductHelperRemoveButton.className = 'enabled';        \r\n               ProductHelperRemoveButton.id = 'enabled';\r\n            } else {\r\n               ProductHelperRemoveButton.className = 'disabled';        \r\n               ProductHelperRemoveButton.id = 'disabled';\r\n            } \r\n         } else {\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'disabled';        \r\n            ProductHelperRemoveButton.className = 'disabled';        \r\n            ProductHelperAddButton.id    = 'disabled';   \r\n            ProductHelperRemoveButton.id = 'disabled';   \r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return true if all products have been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function allProductsSelectedTF(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      return myContainer.AllProducts;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductIDs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product skus\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductSKUs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].text;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n   \r\n\tfunction setSelectProductVisible(container, s) {\r\n\t\tdocument.forms[container].ProductHelperSelectBox.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
out.write("\r\n");
// Banner for the fulfillment center block, which writes script whose data comes from the list bean
// below.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Ltd. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n   -------------------------------------------------------------------\r\n    ReportFulfillmentCenterHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // The fulfillment center and vendor blocks each fetch their own command context. getStoreId and
   // getLanguageId are dereferenced without a null check, so a missing value ends the page through
   // the Throwable handler.
   CommandContext fulfillmentCommandContext = (CommandContext)request.getAttribute("CommandContext");
   // The same bundle as before, looked up again through this block's own copy of the command
   // context.
   Hashtable fulfillmentReportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", fulfillmentCommandContext.getLocale());  
   // setStoreentId below takes the store id in this string form.
   String fulfillmentStoreId = fulfillmentCommandContext.getStoreId().toString();
   // The result is discarded. Only a possible NullPointerException from a missing language id
   // remains as an effect.
   fulfillmentCommandContext.getLanguageId().toString();

out.write("\r\n\r\n\r\n");
// onLoadFulfillmentCenter takes the initialize path only when the parent holds nothing under the
// container. Either path ends with onLoadCollateral, which fills the two select boxes. The emitted
// initializeFulfillmentCenter is left open at the end of this write: the loop below adds its body
// and the write after the catch closes it.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");

        // emit one putAvailableCollateral call per fulfillment center of the store
        try {
            // The list bean is scoped to the current store. Each center becomes one
            // putAvailableCollateral call inside the emitted initializeFulfillmentCenter function.
            FulfillmentCenterListDataBean fulfillmentCenterListBean = new FulfillmentCenterListDataBean();
            // The store filter is set on the bean before activation, which receives the request as
            // well.
            fulfillmentCenterListBean.setStoreentId(fulfillmentStoreId);
            // An exception from activation, from getFulfillmentCenterList or from a null array at
            // length lands in the catch below. Because the loop writes straight to the page, calls
            // written before a failure stay in the emitted function.
            DataBeanManager.activate(fulfillmentCenterListBean, request);
            FulfillmentCenterDataBean[] fulfillmentCenters = fulfillmentCenterListBean.getFulfillmentCenterList();
            // An empty array emits no calls, so the available list starts empty and
            // validateFulfillmentCenter will then reject the panel.
            for (int i = 0; i < fulfillmentCenters.length; i++) {
                // Example: a display name of " Main warehouse " is written as "Main warehouse".
                String fulfillmentCenterName = fulfillmentCenters[i].getDisplayName();
                String fulfillmentCenterId = fulfillmentCenters[i].getFulfillmentCenterId();
                // A null display name or id is written as an empty JavaScript string rather than
                // the text "null". Non-null values are trimmed first.
                if (fulfillmentCenterName != null)
                    fulfillmentCenterName = fulfillmentCenterName.trim();
                else
                    fulfillmentCenterName = "";

                // The id becomes the option value that returnSelectedFulfillmentCenterIDs later
                // returns, so trimming here also sets what the report receives.
                if (fulfillmentCenterId != null)
                    fulfillmentCenterId = fulfillmentCenterId.trim();
                else
                    fulfillmentCenterId = "";

                // One iteration emits a line such as putAvailableCollateral(container, "Main
                // warehouse", "10001"); where container is the parameter of the emitted
                // initializeFulfillmentCenter.
                out.write("\r\n            putAvailableCollateral(container, \"");
                // Values pass through UIUtil.toJavaScript because they are placed inside a
                // double-quoted JavaScript string literal in the page.
                out.print(UIUtil.toJavaScript(fulfillmentCenterName));
                out.write("\", \"");
                out.print(UIUtil.toJavaScript(fulfillmentCenterId));
                // The statement ends with a line break, so each center sits on its own line in the
                // emitted function.
                out.write("\");\r\n");
            }
        } catch (Exception e) {
            // Only the message reaches standard output. The page continues, and the write below
            // still closes the emitted function, so the script stays well formed.
            System.out.println("initializeFulfillmentCenter Exception: " + e.getMessage());
        }

        // The emitted script stores the new container in the parent, so a later load takes the
        // retrieve path instead of rebuilding the list from the bean.
        out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
// Validation fails when no fulfillment center has been moved to the selected list.
out.print( UIUtil.toJavaScript(fulfillmentReportStrings.get("FulfillmentCenterHelperNoSelection")) );
// setSelectFulfillmentCenterVisible sets the CSS visibility of both lists, so s is a value such as
// "hidden" or "visible"; visibleList in the page head passes it on to every form.
out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Ltd. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // The vendor block reads the command context and bundle once more in the same way as the
   // fulfillment center block.
   CommandContext vendorCommandContext = (CommandContext)request.getAttribute("CommandContext");
   Hashtable vendorReportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", vendorCommandContext.getLocale());  
   String vendorStoreId = vendorCommandContext.getStoreId().toString();
   // The language id is kept here because the vendor list is filtered by language; an absent
   // language id stops the page at this line.
   String vendorLanguageId = vendorCommandContext.getLanguageId().toString();

out.write("\r\n\r\n\r\n");
// The vendor script has the same structure as the fulfillment center script, with initializeVendor
// left open for the loop below to fill.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // vendor data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadVendor(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeVendor(container);\r\n      else                     retrieveVendor(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the vendor data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeVendor(container) \r\n   {\r\n      var myContainer = new Object();\r\n");

        // emit one putAvailableCollateral call per vendor of the store
        try {
            // The vendor list is filtered by both store and language, unlike the fulfillment
            // center list, which is filtered by store only.
            VendorListDataBean vendorListBean = new VendorListDataBean();
            vendorListBean.setStoreentId(vendorStoreId);
            // Store and language are both set before activation, and the bean is then activated
            // with the request.
            vendorListBean.setLanguageId(vendorLanguageId);
            DataBeanManager.activate(vendorListBean, request);
            // A null array fails at length inside the try and is handled by the catch below.
            VendorDataBean[] vendors = vendorListBean.getVendorList();
            // This emits one putAvailableCollateral call per vendor, with its name and id placed
            // inside JavaScript string literals.
            for (int i = 0; i < vendors.length; i++) {
                // Each vendor name becomes the text of one option in the available list.
                String vendorName = vendors[i].getVendorName();
                String vendorId = vendors[i].getVendorId();
                // A null name or id is written as an empty string. Other values are trimmed.
                if (vendorName != null)
                    vendorName = vendorName.trim();
                else
                    vendorName = "";

                // Example: an id of " 12 " is written as "12"; a null id gives an empty option
                // value.
                if (vendorId != null)
                    vendorId = vendorId.trim();
                else
                    vendorId = "";

                // The emitted call has the same form as the fulfillment center one, with the
                // vendor name as text and the id as value.
                out.write("\r\n            putAvailableCollateral(container, \"");
                out.print(UIUtil.toJavaScript(vendorName));
                out.write("\", \"");
                out.print(UIUtil.toJavaScript(vendorId));
                out.write("\");\r\n");
            }
        } catch (Exception e) {
            // On failure no entry is written, so the available list stays empty and
            // validateVendor will then reject the panel.
            System.out.println("THIS IS A VENDOR EXCEPTION");
        }

        // Closes initializeVendor. The retrieve, save and count functions pass the container to
        // the shared collateral functions, so the vendor state under "myVendor" stays apart from
        // the "myFFC" state.
        out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available vendor data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveVendor(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the vendor data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveVendor(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected vendor ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedVendorIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected vendor names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedVendorNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected vendors\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedVendors(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a vendor has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateVendor(container)\r\n   {\r\n      if (getNumberOfSelectedVendors(container) == 0) {\r\n         parent.alertDialog(\"");
// Validation fails when no vendor has been selected.
out.print( UIUtil.toJavaScript(vendorReportStrings.get("VendorHelperNoSelection")) );
// Same visibility switch as the fulfillment center form, applied to the vendor form's two lists.
out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectVendorVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
out.write("\r\n");
// Banner for the framework block, which writes the script that holds the report request data.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Ltd. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

  // This supplies the language and store ids that seed reportInputData, but only when the parent
  // frame does not already hold a saved copy.
  CommandContext frameworkCommandContext = (CommandContext) request.getAttribute("CommandContext");

// This script runs as the page is parsed, not on load. It takes reportResultPage and
// reportInputData from the parent store or makes new objects, and the ids are seeded only into a
// new reportInputData. The setters change only these page variables; nothing reaches the parent
// until saveReportFramework runs.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
out.print( frameworkCommandContext.getLanguageId().toString() );
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
// A new reportInputData therefore names the same store whose fulfillment centers and vendors were
// listed above.
out.print( frameworkCommandContext.getStoreId().toString() );
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
// The META tags, locale stylesheet and selectWidth rule go into HEAD ahead of the title.
out.print(cssHeader);
out.write("\r\n\r\n   <TITLE>");
// The same bundle is used for page text. These values are printed without escaping, unlike the
// strings placed inside script.
out.print(reportStrings.get("InventoryReceiptsThroughEIRReportInputView1Title"));
// initializeValues loads all four forms before calling parent.setContentFrameLoaded, and only when
// the parent defines it. savePanelData must save the product form before calling
// allProductsSelectedTF, because that function reads AllProducts from the stored object rather
// than from the radios, and saveSelectProducts is what copies the radio state there. The report
// name then depends on that stored flag.
out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadSelectProducts(\"myProducts\");\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         onLoadVendor(\"myVendor\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveSelectProducts(\"myProducts\");\r\n         saveFulfillmentCenter(\"myFFC\");\r\n         saveVendor(\"myVendor\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.InventoryReceiptsThroughEIRReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.InventoryReceiptsThroughEIRReport\");\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkReportName(\"InventoryReceiptsThroughEIRReportAllProducts\");\r\n         else                                     setReportFrameworkReportName(\"InventoryReceiptsThroughEIRReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkParameter(\"ItemsSelected\",\"");
// This value is placed inside a double-quoted JavaScript string without UIUtil.toJavaScript, so a
// quote or backslash in the resource text would break the emitted script.
out.print(reportStrings.get("InventoryReceiptsThroughEIRReportAllItemsSelectedTitle"));
// In some mode ItemsSelected holds the selected SKUs passed through returnArrayAsSQLList; in all
// mode it holds the localized title. ItemList is set in both modes from whatever options the
// product box holds. saveReportFramework writes both objects to the parent before
// top.saveModel(parent.model) runs. validatePanelData stops at the first form that fails, in the
// same order used for loading.
out.write("\");\r\n         else  setReportFrameworkParameter(\"ItemsSelected\",returnArrayAsSQLList(returnSelectedProductSKUs(\"myProducts\"), false));\r\n\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"ItemList\", returnArrayAsSQLList(returnSelectedProductIDs(\"myProducts\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\", returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"VendorList\", returnArrayAsSQLList(returnSelectedVendorIDs(\"myVendor\"), false));\r\n         setReportFrameworkParameter(\"VendorNames\", returnArrayAsSQLList(returnSelectedVendorNames(\"myVendor\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if (validateSelectProducts(\"myProducts\") == false) return false;\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         if (validateVendor(\"myVendor\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t  function visibleList(s)\r\n\t  {\r\n\t  \t\tsetSelectProductVisible(\"myProducts\", s);\r\n\t\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n\t\t\tsetSelectVendorVisible(\"myVendor\", s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
// The heading and description come from the same bundle and are printed as plain HTML text.
out.print(reportStrings.get("InventoryReceiptsThroughEIRReportInputViewTitle"));
out.write("</H1>\r\n   ");
out.print(reportStrings.get("InventoryReceiptsThroughEIRReportDescription"));
out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// The container names passed here ("enquiryPeriod", "myProducts", "myFFC", "myVendor") must match
// the names used by initializeValues, savePanelData and validatePanelData in the script above. The
// date script also refers to document.enquiryPeriod directly.
out.print(generateStartDateEndDate("enquiryPeriod", reportStrings, null));
// The date form has no title row and gets the calendar iframe ahead of its FORM tag.
out.write("\r\n      ");
// Only the product form gets a title row.
out.print(generateSelectProducts("myProducts", reportStrings, "InventoryReceiptsThroughEIRReportSelectProductsTitle"));
// The product form gets a title row from this resource key.
out.write("\r\n      ");
// The title keys are the available label and then the selected label. The helper shows Title2 over
// the left list (collateralSelected) and Title1 over the right list (collateralAvailable).
out.print(generateFulfillmentCenter("myFFC", reportStrings, "AvailableFulfillmentCenterLabel", "SelectedFulfillmentCenterLabel"));
out.write("\r\n      ");
// As with the fulfillment centers, "SelectedVendorLabel" appears over the left list and
// "AvailableVendorLabel" over the right one.
out.print(generateVendor("myVendor", reportStrings, "AvailableVendorLabel", "SelectedVendorLabel"));
// Closes the body and the document. On this normal path the finally block still releases the page
// context.
out.write("\r\n\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
      } catch (Throwable t) {
          // Any output still buffered is discarded before the page exception handler runs, so a
          // partial page is not sent ahead of the error output. If the buffer has already flushed,
          // that output stays sent.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // The original Throwable is passed on, including a NullPointerException from a missing
          // bundle or id.
          if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // The page context goes back to the factory on every path, including the early return when
        // the command context is missing.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
