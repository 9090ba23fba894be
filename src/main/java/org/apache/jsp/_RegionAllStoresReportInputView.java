/*
 * Serves the input panel of the region-wide all-stores report as one HTML page, built from the
 * request's CommandContext attribute and the resource bundles for its locale. _jspService writes
 * the page in a fixed order: static banners, the date scripts, the report-framework scripts, the
 * currency scripts, the HEAD with the panel's initialize, save and validate functions, and last
 * the two forms, whose HTML comes from generateStartDateEndDate and generateCurrencySelection. The
 * currency list is read through CurrencyAccessBean.findAll and sorted by description. In the
 * browser the panel keeps its values in the parent frame under fixed keys and reads them back on
 * each load.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.CurrencyAccessBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet for the region-wide report input page. It renders the start/end date form
 * "enquiryPeriod" and the currency form "currency". It also emits the scripts that load, validate
 * and save their values through the parent frame's get/put store.
 */
public class _RegionAllStoresReportInputView extends HttpJspBase {

//  Helper function to generate HTML to ask for a start and end date
// ------------------------------------------------------------------
   private String generateStartDateEndDate(String formName, Hashtable resourceBundle, String groupLabelResource) {

      // Starts empty, so when no group label is given the concatenation in the return statement
      // adds nothing before the first row.
      String rowHeader = "";

      // With a null group label no header row is emitted; the page passes null, so the table
      // starts straight with the "required" captions.
      if (groupLabelResource != null) {
          // COLSPAN=9 spans a full date row: four start cells (year, month, day, calendar link),
          // the 40-pixel spacer, and four end cells. A key missing from the bundle makes
          // Hashtable.get return null, and Java string concatenation then prints the text "null".
          rowHeader = "    <TR>\n" +
                      "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+  resourceBundle.get(groupLabelResource)    + "</TD>\n" +
                      "    </TR>\n";
      }
      
      // The hidden CalFrame iframe is shared by both calendar links. The page-level onclick
      // handler hides it again, and its ID must stay "CalFrame" to match that handler.
      return "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"+
             "<FORM NAME="+  formName               + ">\n" +
             "   <TABLE CELLPADDING=0 CELLSPACING=0>"  + rowHeader + "" +
             "      <TR HEIGHT=25>\n" +
             "         <TD COLSPAN=4 VALIGN=TOP>" +  resourceBundle.get("StartDateEndDateHelperStartDateRequired") + "</TD>\n" +
             "         <TD WIDTH=40>&nbsp;</TD>\n" +
             "         <TD COLSPAN=4 VALIGN=TOP>" +  resourceBundle.get("StartDateEndDateHelperEndDateRequired")   + "</TD>\n" +
             "      </TR>\n" +
             "      <TR>\n" +
             "         <TD>" +  resourceBundle.get("StartDateEndDateHelperYear")   + "</TD>\n" +
             "         <TD>" +  resourceBundle.get("StartDateEndDateHelperMonth")  + "</TD>\n" +
             "         <TD>" +  resourceBundle.get("StartDateEndDateHelperDay")    + "</TD>\n" +
             "         <TD></TD>\n" +
             "         <TD></TD>\n" +
             "         <TD><LABEL FOR=EndYear>" +  resourceBundle.get("StartDateEndDateHelperYear")   + "</LABEL></TD>\n" +
             "         <TD>" +  resourceBundle.get("StartDateEndDateHelperMonth")  + "</TD>\n" +
             "         <TD>" +  resourceBundle.get("StartDateEndDateHelperDay")    + "</TD>\n" +
             "         <TD></TD>\n" +
             "      </TR>\n" +
             "      <TR>\n" +
             "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
             "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
             "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n" +
             "         <TD VALIGN=BOTTOM>\n" +
             "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n" +
             "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\"" + resourceBundle.get("StartDateEndDateHelperStartDate") + "\">\n" +
             "            </A>\n" +
             "         </TD>\n" +
             "         <TD WIDTH=40>&nbsp;</TD>\n" +
             "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n" +
             "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n" +
             "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n" +
             "         <TD VALIGN=BOTTOM>\n" +
             "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n" +
             "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\"" + resourceBundle.get("StartDateEndDateHelperEndDate") + "\">\n" +
             "            </A>\n" +
             "         </TD>\n" +
             "      </TR>\n" +
             "   </TABLE>\n" +
             " </FORM>\n";

   }

   
//  Helper function to generate HTML to choose a currency
// ------------------------------------------------------------------
   private String generateCurrencySelection(HttpServletRequest request, String formName, String groupLabelResource) {

      // Stays empty unless a group label key is passed; the page passes "currency", so a label row
      // is built here.
      String rowHeader = "";

      // Also serves as the success flag tested after the try block: it is set only on the last
      // line of the try.
      Iterator cur    = null;
      // Keyed by description, so options come out sorted alphabetically by description. Two
      // currencies with the same description collapse into one entry, keeping the code of the last
      // one seen.
      TreeMap currSet = new TreeMap();
      // Reused for each element of the enumeration; it holds one currency at a time.
      CurrencyAccessBean cab;
      // Read again from the request rather than passed in. The page calls this method only after
      // _jspService has found the same attribute non-null, so it is not checked again here.
      CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
      // Replaced by the lookup below. It stays an empty table only if the lookup throws before
      // assignment, and in that case nothing is rendered anyway.
      Hashtable resourceBundle = new Hashtable();
      
      
      // One catch covers the bundle lookup, findAll and the loop, so a failure in any of them ends
      // up in the same empty result.
      try{
           // This bundle name differs from the "reporting.reportStrings" bundle used by the rest
           // of the page, so the group label is resolved from a separate bundle.
           resourceBundle = (Hashtable)ResourceDirectory.lookup("reporting.reportingString", commandContext.getLocale());
         
           // This bean is used only to call findAll; its own fields are never read.
           CurrencyAccessBean currencyBean = new CurrencyAccessBean();
            // The cast on each element below relies on findAll yielding CurrencyAccessBean
            // objects.
            Enumeration currencies = currencyBean.findAll();

            // currency description -> currency code, sorted by description
            while (currencies.hasMoreElements()) {
                   // Each element is cast as it is taken; an element of another type throws
                   // ClassCastException, which the outer catch turns into an empty result.
                   cab=(CurrencyAccessBean)currencies.nextElement();
                   // The inner try limits a failed description lookup to this one currency, so the
                   // loop goes on with the rest.
                   try {
                       // The description is chosen for the context's language and store. Key is
                       // the description text, value the code, so for example "Euro" mapped to
                       // "EUR" and "US Dollar" mapped to "USD" come out in that order.
                       currSet.put(cab.getDescription(commandContext.getLanguageId(), 
                                                  commandContext.getStoreId()).getDescription(), cab.getCurrencyCode());
                   } catch (Exception noDesc) { // no description in this language: listed under its code
                       // The code doubles as label and key here, so it is sorted among the
                       // descriptions by String order, which is case-sensitive: uppercase letters
                       // sort before lowercase ones.
                       currSet.put(cab.getCurrencyCode(), cab.getCurrencyCode());
                   }
            }
            
            // Assigned only after every currency is read. Any exception while reading leaves cur
            // null and the method returns "", rather than rendering a partial list.
            cur = currSet.keySet().iterator();
      }catch (Exception e) {
         // Only the stack trace is printed; the user gets no currency form at all, because cur is
         // still null at the next check.
         e.printStackTrace();
       }
          
      // Returns before the label row is built, so on failure neither the label nor the form
      // appears in the page.
      if (cur == null) return "";
      
      // The header row is prepended outside the FORM element, ahead of the SELECT.
      if (groupLabelResource != null) {
          // With the page's argument "currency", the text shown is the "currency" entry of the
          // bundle looked up in the try block.
          rowHeader = "    <TR>\n" +
                      "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+  resourceBundle.get(groupLabelResource)    + "</TD>\n" +
                      "    </TR>\n";
      }
      
      // Collects the FORM and SELECT markup; the label row is added in front of it only at the
      // return.
      String ss="";
      
      
      // The SELECT name CurrencySelection is the name the page scripts use through
      // document.forms[container].CurrencySelection to read and restore the choice.
      ss+= "<FORM NAME=" + formName  + ">\n" +
           " <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";
          
      // key holds a description (or a code when none was found) and val holds the matching
      // currency code.
      String key, val;
         
      // Each OPTION's value is the currency code and its text is the description. returnCurrency
      // in the page script sends the value as the "Currency" report parameter.
      while (cur.hasNext()){
       // keySet iterates in ascending key order, so the OPTION positions match the sorted
       // descriptions; the index saved by saveCurrency counts these positions from zero.
       key   = (String) cur.next();
       // Never null here, since each key comes from the same map's key set.
       val   = (String) currSet.get(key);
       // For key "Euro" and value "EUR" this appends <OPTION value=EUR>Euro</OPTION>; no option is
       // marked selected, so the browser shows the first one until onLoadCurrency restores a saved
       // index.
       ss+= "   <OPTION value=" + val + ">" + key + "</OPTION> \n";
      }
      
      // Closes the SELECT and the FORM opened above; the FORM carries the name passed in, which
      // the scripts look up in document.forms.
      ss+= " </SELECT> \n</FORM>";
 
      // The label row, when built, comes first, followed by the form.
      return rowHeader + ss;

   }

   /**
    * Guards the one-time call to _jspx_init. It is checked again inside the lock, so concurrent
    * first requests run the init only once.
    */
   private static boolean _jspx_inited = false;

   /**
    * Empty; the inited flag is still set once after it returns.
    */
   public final void _jspx_init() throws JspException {
   }

  /**
   * Writes the whole page. The included fragments are emitted in order: the date helper scripts,
   * the report framework scripts, the currency scripts, then the HTML.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {

    // Declared before the try so the catch and finally blocks can test them for null when setup
    // fails early.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    // Everything from setup to the last write is inside this try, so any Throwable reaches the
    // catch below.
    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            // Set only after _jspx_init returns; if it threw, the flag stays false and a later
            // request tries again.
            _jspx_inited = true;
          }
        }
      }
      // The factory that hands out the page context here is the one that takes it back in the
      // finally block.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Replaced further down by UTF-8. The later call is the one meant to describe the localized
      // text.
      response.setContentType("text/html;charset=ISO-8859-1");
      // An 8192-byte buffer with autoflush; the catch block clears whatever is still buffered
      // before the error page is handled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      // These three results are not used. The session exists because getPageContext was asked for
      // one by its true needsSession argument.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // The buffered writer for the response; every write and print below goes through it.
      out = pageContext.getOut();

            // License banner and DOCTYPE of this page, written as static text before any dynamic
            // content.
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Sample Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n -----------------------------------------------------------------------------\r\nRegionAllStoresReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // Each included fragment writes its own banner and DOCTYPE, so several appear in the output
      // ahead of the HTML element.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Sample Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
       // This must run before the first buffer flush; once the response is committed, a change of
       // content type is ignored.
       response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");

// Supplies the locale, language ID and store ID used by the bundle lookups, the CSS choice and the
// script values below.
CommandContext commandContext  = (CommandContext)request.getAttribute("CommandContext");
// Without a command context no locale or store is known, so the page stops with an empty body.
if (commandContext == null){
// The message goes to standard output only; the response body stays empty.
System.out.println("commandContext is null");
// This return still passes through the finally block, which releases the page context.
return;
}
// Holds the title, description and date labels. The validation messages come from a second lookup
// of the same bundle name further down.
Hashtable      reportsStrings  = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());

// Only logged. A null bundle still leads to a NullPointerException at the first title lookup,
// which falls through to handlePageException.
if ( reportsStrings  == null) {
  // Execution goes on after this message even when the bundle is null.
  System.out.println("!!!! Reports resouces bundle is null"); 
}
 // The no-cache headers and the past expiry date keep the browser from showing a stale input
 // panel.
 String htmlHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
                        "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
                        "   <link rel=stylesheet href="+UIUtil.getCSSFile(commandContext.getLocale())+" type=\"text/css\">\n" + 
                        "   <STYLE type=\"text/css\">\n" +
                        "      .selectWidth {width:300px;}\n" +
                        "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      // Banner of the date-helper fragment, whose scripts and form follow.
      out.write("<!-- ========================================================================\r\n" +
            "  Licensed Materials - Property of Sample Vendor\r\n" +
            "\r\n" +
            "  5724-A18\r\n" +
            "\r\n" +
            "  (c) Copyright Sample Vendor 2001, 2002\r\n" +
            "\r\n" +
            "  US Government Users Restricted Rights - Use, duplication or\r\n" +
            "  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n" +
            " ===========================================================================-->\r\n" +
            "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
            "\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
// This second lookup of the same bundle feeds only the validation messages. It dereferences the
// command context again, which was already checked for null above.
Hashtable reportStrings= (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext") ).getLocale());
      out.write("\r\n\r\n");
      // The FOR/EVENT script form and document.all are browser-specific. Any click in the document
      // hides the calendar frame written by generateStartDateEndDate.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n" +
            "\r\n" +
            "  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n" +
            "   document.all.CalFrame.style.display=\"none\";\r\n" +
            "  </SCRIPT>\r\n" +
            " \r\n");
      // setupDate and setupDate2 point the shared window.yearField, monthField and dayField at the
      // start or the end inputs before showCalendar runs, so the one calendar frame fills
      // whichever set was chosen last. validateStartDateEndDate stops at the first failure in this
      // order: empty start year, empty end year, invalid start, invalid end, end before start;
      // each failure shows parent.alertDialog and returns false. Only the year fields are tested
      // for being empty.
      out.write("<SCRIPT>\r\n" +
            "\r\n" +
            "\r\n" +
            "function init()\r\n" +
            "{\r\n" +
            "  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n" +
            "  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n" +
            "  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n" +
            "  \r\n" +
            "  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n" +
            "  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n" +
            "  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n" +
            "}\r\n" +
            "\r\n" +
            "function setupDate()\r\n" +
            "{\r\n" +
            "  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n" +
            "  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n" +
            "  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n" +
            "  \r\n" +
            "}\r\n" +
            "\r\n" +
            "function setupDate2()\r\n" +
            "{\r\n" +
            "  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n" +
            "  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n" +
            "  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n" +
            "  \r\n" +
            "}\r\n" +
            "\r\n" +
            "\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function validateStartDateEndDate(container)\r\n" +
            "   {\r\n" +
            "      with (document.forms[container]) {\r\n" +
            "         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n" +
            "            parent.alertDialog(\"");
      // Each message is passed through toJavaScript because it is spliced inside a double-quoted
      // script string.
      out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperNoStartDate")) );
      // Closes the quoted message and goes on to the empty end-year test.
      out.write("\");\r\n" +
            "            return false;\r\n" +
            "         }\r\n" +
            "         if (StartDateEndDateHelperYearED.value == \"\") {\r\n" +
            "            parent.alertDialog(\"");
      // Message shown when the end year is empty.
      out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperNoEndDate")) );
      out.write("\");\r\n" +
            "            return false;\r\n" +
            "         }\r\n" +
            "         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n" +
            "            parent.alertDialog(\"");
      // Message shown when validDate rejects the start year, month and day.
      out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidStartDate")) );
      out.write("\");\r\n" +
            "            return false;\r\n" +
            "         }\r\n" +
            "         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n" +
            "            parent.alertDialog(\"");
      // Message shown when validDate rejects the end year, month and day.
      out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n" +
            "            return false;\r\n" +
            "         }\r\n" +
            "         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n" +
            "            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperInvalidEndDate")) );
      out.write("\");\r\n" +
            "            return false;\r\n" +
            "         }\r\n" +
            "         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n" +
            "            parent.alertDialog(\"");
      // Message shown when validateStartEndDateTime returns false for the six fields, that is, the
      // end date comes before the start date.
      out.print(UIUtil.toJavaScript(reportStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")) );
      // Store keys are the container name plus a suffix, e.g.
      // "enquiryPeriod_StartDateEndDateHelperStartDate"; each holds an object with year, month and
      // day strings. Saving stores null when the year is empty, whatever the month and day hold,
      // and loading leaves the fields untouched when it finds null. For year 2001, month 12 and
      // day 31 the end helpers return "2001-12-31-23.59.59" and "2001-12-31 23:59:59.000000000",
      // and the start helpers use 00.00.00 and 00:00:00.000000000 instead.
      out.write("\");\r\n" +
            "            return false;\r\n" +
            "         }\r\n" +
            "      }\r\n" +
            "      return true;\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // initialize function for the start/end dates\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function onLoadStartDateEndDate(container)\r\n" +
            "   {\r\n" +
            "      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n" +
            "      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n" +
            "\r\n" +
            "      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n" +
            "      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n" +
            "\r\n" +
            "      with (document.forms[container]) {\r\n" +
            "         if (StartDateEndDateHelperStartDate != null) {\r\n" +
            "            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n" +
            "            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n" +
            "            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n" +
            "         }\r\n" +
            "\r\n" +
            "         if (StartDateEndDateHelperEndDate != null) {\r\n" +
            "            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n" +
            "            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n" +
            "            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n" +
            "         }\r\n" +
            "      }\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // save function for the start/end dates\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function saveStartDateEndDate(container)\r\n" +
            "   {\r\n" +
            "      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n" +
            "      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n" +
            "\r\n" +
            "      with (document.forms[container]) {\r\n" +
            "         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n" +
            "            parent.put(StartDateEndDateHelperStartDateName,null);\r\n" +
            "         } else {\r\n" +
            "            var StartDateEndDateHelperStartDate = new Object();\r\n" +
            "            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n" +
            "            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n" +
            "            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n" +
            "            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n" +
            "         }\r\n" +
            "         if (StartDateEndDateHelperYearED.value == \"\") {\r\n" +
            "            parent.put(StartDateEndDateHelperEndDateName,null);\r\n" +
            "         } else {\r\n" +
            "            var StartDateEndDateHelperEndDate   = new Object();\r\n" +
            "            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n" +
            "            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n" +
            "            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n" +
            "            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n" +
            "         }\r\n" +
            "      }\r\n" +
            "\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function returnStartDateAsTimestamp(container)\r\n" +
            "   {\r\n" +
            "      with (document.forms[container]) {\r\n" +
            "         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n" +
            "                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n" +
            "                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n" +
            "      return returnString;\r\n" +
            "      }\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function returnEndDateAsTimestamp(container)\r\n" +
            "   {\r\n" +
            "      with (document.forms[container]) {\r\n" +
            "         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n" +
            "                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n" +
            "                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n" +
            "      return returnString;\r\n" +
            "      }\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function returnStartDateAsJavaTimestamp(container)\r\n" +
            "   {\r\n" +
            "      with (document.forms[container]) {\r\n" +
            "         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n" +
            "                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n" +
            "                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n" +
            "      return returnString;\r\n" +
            "      }\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function returnEndDateAsJavaTimestamp(container)\r\n" +
            "   {\r\n" +
            "      with (document.forms[container]) {\r\n" +
            "         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n" +
            "                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n" +
            "                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n" +
            "      return returnString;\r\n" +
            "      }\r\n" +
            "   }\r\n" +
            "\r\n" +
            "</SCRIPT>\r\n");
      out.write("\r\n");
      // Banner of the report-framework fragment, whose script follows.
      out.write("<!-- ========================================================================\r\n" +
            "  Licensed Materials - Property of Sample Vendor\r\n" +
            "   \r\n" +
            "  5724-A18\r\n" +
            "   \r\n" +
            "  (c) Copyright Sample Vendor 2001, 2002\r\n" +
            "   \r\n" +
            "  US Government Users Restricted Rights - Use, duplication or\r\n" +
            "  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n" +
            "   -------------------------------------------------------------------\r\n" +
            "   \r\n" +
            " ===========================================================================-->\r\n" +
            "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
            "\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 // Read once more from the same request attribute; it is non-null here, since the earlier check
 // returned when it was null.
 CommandContext pageCommandContext  = (CommandContext)request.getAttribute("CommandContext");
      // Reuses the framework objects kept in the parent frame, so values persist across panels.
      // LanguageID and StoreEnt_ID are seeded from the request only when no reportInputData exists
      // yet.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // Written inside a double-quoted script literal, so the ID arrives in the browser as a
      // string.
      out.print(pageCommandContext.getLanguageId().toString());
      out.write("\";\r\n" +
            "      reportInputData.StoreEnt_ID = \"");
      // For a store ID of 10 this writes reportInputData.StoreEnt_ID = "10".
      out.print(pageCommandContext.getStoreId().toString());
      // The setters below only change the two objects held in this page's script. Nothing reaches
      // the parent store until saveReportFramework puts both back under the same keys, so every
      // setter must run before that call. setReportFrameworkParameter adds any name as a property,
      // as savePanelData does with StartDate, EndDate, Currency and XMLFile.
      out.write("\";\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // save the reporting framework reportResultPage and reportInputData\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function saveReportFramework() \r\n" +
            "   {\r\n" +
            "      parent.put(\"reportResultPage\",reportResultPage);\r\n" +
            "      parent.put(\"reportInputData\",reportInputData);\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // set the reporting framework output view\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function setReportFrameworkOutputView(viewname) \r\n" +
            "   {\r\n" +
            "      reportResultPage.view = viewname;\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // set the reporting framework language ID\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function setReportFrameworkLanguageID(languageID) \r\n" +
            "   {\r\n" +
            "      reportInputData.LanguageID = languageID;\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // set the reporting framework Store entity ID\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function setReportFrameworkStoreentID(storeentID) \r\n" +
            "   {\r\n" +
            "      reportInputData.StoreEnt_ID = storeentID;\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // set the reporting framework source XML file\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function setReportFrameworkReportXML(XML) \r\n" +
            "   {\r\n" +
            "      reportInputData.reportXML = XML;\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // set the reporting framework report name (looked up in the ReportXML)\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function setReportFrameworkReportName(name) \r\n" +
            "   {\r\n" +
            "      reportInputData.reportName = name;\r\n" +
            "   }\r\n" +
            "\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   // add a name,value pair to the report input data\r\n" +
            "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "   function setReportFrameworkParameter(name,value) \r\n" +
            "   {\r\n" +
            "      reportInputData[name] = value;\r\n" +
            "   }\r\n" +
            "   \r\n" +
            "</SCRIPT>\r\n" +
            "\r\n");
      out.write("\r\n");
      // Banner of the currency fragment, whose save, load and return scripts follow.
      out.write("<!-- ========================================================================\r\n" +
            "  Licensed Materials - Property of Sample Vendor\r\n" +
            "\r\n" +
            "  5724-A18\r\n" +
            "\r\n" +
            "  (c) Copyright Sample Vendor 2001, 2002\r\n" +
            "\r\n" +
            "  US Government Users Restricted Rights - Use, duplication or\r\n" +
            "  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n" +
            " ===========================================================================-->\r\n" +
            "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
            "\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // Only the selected index is stored, not the code. If the currency list changes between
      // visits, the restored index can point at a different currency.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      // Start of the HTML document proper; everything written before this is comments, DOCTYPEs
      // and script blocks.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // Brings in the no-cache meta tags, the locale's stylesheet and the selectWidth style built
      // earlier.
      out.print(htmlHeader);
      out.write("\r\n\r\n   <TITLE>");
      // Printed without escaping; the same key also fills the H1 below. In the head that follows,
      // the BODY onload runs initializeValues, which restores the dates, then the currency, and
      // then tells the parent frame the content has loaded when it offers setContentFrameLoaded.
      out.print(reportsStrings.get("RegionAllStoresReportInputViewTitle"));
      // The dates are sent with the start at 00.00.00 and the end at 23.59.59, so the end day is
      // included. For example, 2002-3-5 through 2002-3-5 covers that whole day. The month and day
      // are not zero-padded; they are joined exactly as typed.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
            "   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n" +
            "   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n" +
            "   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n" +
            "\r\n" +
            "   <SCRIPT>\r\n" +
            "\r\n" +
            "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "      // Call the initialize routines for the various elements of the page\r\n" +
            "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "      function initializeValues() \r\n" +
            "      {\r\n" +
            "         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n" +
            "         onLoadCurrency(\"currency\");\r\n" +
            "         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n" +
            "      }\r\n" +
            "\r\n" +
            "\r\n" +
            "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "      // Call the save routines for the various elements of the page\r\n" +
            "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "      function savePanelData() \r\n" +
            "      {\r\n" +
            "         saveStartDateEndDate(\"enquiryPeriod\");\r\n" +
            "         saveCurrency(\"currency\");\r\n" +
            "\r\n" +
            "         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "         // Specify the report framework particulars\r\n" +
            "         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "         setReportFrameworkOutputView(\"DialogView\");\r\n" +
            "         setReportFrameworkParameter(\"XMLFile\",\"reporting.RegionAllStoresReportOutputDialog\");\r\n" +
            "         setReportFrameworkReportXML(\"reporting.RegionAllStoresReport\");\r\n" +
            "         setReportFrameworkReportName(\"RegionAllStoresReport\");\r\n" +
            "\r\n" +
            "         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "         // Specify the report specific parameters and save\r\n" +
            "         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n" +
            "         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n" +
            "         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n" +
            "         saveReportFramework();\r\n" +
            "         top.saveModel(parent.model);\r\n" +
            "         return true;\r\n" +
            "      }\r\n" +
            "\r\n" +
            "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "      // Call the validate routines for the various elements of the page\r\n" +
            "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
            "      function validatePanelData()\r\n" +
            "      {\r\n" +
            "         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n" +
            "         return true;\r\n" +
            "      }\r\n" +
            "\r\n" +
            "</SCRIPT>\r\n" +
            "</HEAD>\r\n" +
            "\r\n" +
            "<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n" +
            "\r\n" +
            "   <H1>");
      // savePanelData, written just above, first saves the dates and currency to the parent store,
      // then fills reportInputData with the output view, the XML names and the StartDate, EndDate
      // and Currency parameters, and only then calls saveReportFramework and top.saveModel, so the
      // stored objects carry the new values. validatePanelData checks only the dates.
      out.print(reportsStrings.get("RegionAllStoresReportInputViewTitle"));
      out.write("</H1>\r\n" +
            "   ");
      // The description is printed as is, so any markup in the bundle text is rendered as HTML.
      out.print(reportsStrings.get("RegionAllStoresReportDescription"));
      // The indented pageBody DIV holds both forms, date range first.
      out.write("\r\n" +
            "   <p>\r\n" +
            "\r\n" +
            "   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n" +
            "      ");
      // The form name must be "enquiryPeriod", because the calendar links in the generated HTML
      // refer to document.enquiryPeriod directly.
      out.print(generateStartDateEndDate("enquiryPeriod", reportsStrings, null));
      // Separates the date form from the currency block that follows.
      out.write("\r\n" +
            "      ");
      // The form name must be "currency" to match the calls in initializeValues and savePanelData.
      // The group label key "currency" is resolved from the bundle that generateCurrencySelection
      // looks up.
      out.print(generateCurrencySelection(request, "currency", "currency"));
      // Closes pageBody, the body and the document; nothing more is written after this.
      out.write("\r\n" +
            "   </DIV>\r\n" +
            "\r\n" +
            "</BODY>\r\n" +
            "</HTML>\r\n");
    } catch (Throwable t) {
      // Discards partial output so the error page is not mixed into half-written HTML. With
      // autoflush on, anything already flushed stays sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The null check covers failures before getPageContext has returned, such as one thrown by
      // that call itself; in that case the Throwable is not passed on from here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both the early return and on error, so the page context is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
