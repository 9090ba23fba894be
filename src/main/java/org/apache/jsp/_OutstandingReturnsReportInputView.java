/*
 * Renders the input panel for an outstanding-returns report, together with the browser script that
 * fills, checks and stores its inputs. The panel has a start/end date form, a product picker and a
 * pair of fulfillment center lists. One request pass reads the CommandContext request attribute,
 * looks up the locale's report string table and fetches the store's fulfillment centers through a
 * data bean. It then writes several script blocks, the head and the body in page order. The three
 * private generate methods return form markup that is printed at the end of the body. The script
 * functions that this markup and the head script call are defined in the earlier blocks of the
 * same response, and they keep their state in the parent frame through parent.get and parent.put.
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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose only request entry point is _jspService. The three generate methods are plain
 * string builders that share no fields with it or with each other.
 */
public class _OutstandingReturnsReportInputView extends HttpJspBase
{


  private String generateStartDateEndDate(String container,Hashtable srb,String titleResource)
  {
    String lineTitle = "";
    if (titleResource != null) {
      lineTitle = "    <TR>\n"+
                           "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+srb.get(titleResource)+"</TD>\n"+
                           "    </TR>\n";
    }

    return "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"+
           "<FORM NAME=" + container + ">\n"+
           "   <TABLE CELLPADDING=0 CELLSPACING=0>"+lineTitle+
           "      <TR HEIGHT=25>\n"+
           "         <TD COLSPAN=4 VALIGN=TOP>"+srb.get("StartDateEndDateHelperStartDateRequired")+"</TD>\n"+
           "         <TD WIDTH=40>&nbsp;</TD>\n"+
           "         <TD COLSPAN=4 VALIGN=TOP>"+srb.get("StartDateEndDateHelperEndDateRequired")+"</TD>\n"+
           "      </TR>\n"+
           "      <TR>\n"+
           "         <TD>"+srb.get("StartDateEndDateHelperYear")+"</TD>\n"+
           "         <TD>"+srb.get("StartDateEndDateHelperMonth")+"</TD>\n"+
           "         <TD>"+srb.get("StartDateEndDateHelperDay")+"</TD>\n"+
           "         <TD></TD>\n"+
           "         <TD></TD>\n"+
           "         <TD><LABEL FOR=EndYear>"+srb.get("StartDateEndDateHelperYear")+"</LABEL></TD>\n"+
           "         <TD>"+srb.get("StartDateEndDateHelperMonth")+"</TD>\n"+
           "         <TD>"+srb.get("StartDateEndDateHelperDay")+"</TD>\n"+
           "         <TD></TD>\n"+
           "      </TR>\n"+
           "      <TR>\n"+
           "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"+
           "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"+
           "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n"+
           "         <TD VALIGN=BOTTOM>\n"+
           "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n"+
           "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\""+ srb.get("StartDateEndDateHelperStartDate")  +"\">\n"+
           "            </A>\n"+
           "         </TD>\n"+
           "         <TD WIDTH=40>&nbsp;</TD>\n"+
           "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"+
           "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"+
           "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n"+
           "         <TD VALIGN=BOTTOM>\n"+
           "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n"+
           "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\""+ srb.get("StartDateEndDateHelperEndDate")  +"\">\n"+
           "            </A>\n"+
           "         </TD>\n"+
           "      </TR>\n"+
           "   </TABLE>\n"+
           " </FORM>\n";
  }


  /**
   * Builds a form named after container with two radio buttons sharing the name
   * ProductHelperAllProducts, an empty multiple-select list that the script fills, and Add/Remove
   * buttons. The radio order matters: the product script treats ProductHelperAllProducts[0] as
   * "all items" and [1] as "some items". container is placed inside single-quoted script string
   * arguments of the click handlers, so it is expected to hold no single quote.
   */
  private String generateSelectProducts(String container,Hashtable srb,String titleResource)
  {
    String lineTitle = "";
    // The title cell spans five columns to match the five cells of the row below: radios, spacer,
    // list, spacer and buttons.
    if (titleResource != null) {
      lineTitle = "   <TR>\n"+
                  "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n"+
                  srb.get(titleResource)+"</TD>\n"+
                  "   </TR>\n";
    }
    // Both buttons start with CLASS=enabled; productHelperShowEntryBox later rewrites their class
    // and id from the radio state when onLoadSelectProducts runs.
    return "<FORM NAME=" + container + ">\n"+
           "   <TABLE CELLPADDING=0 CELLSPACING=0>\n"+
             lineTitle+
           "      <TR>\n"+
           "         <TD ALIGN=LEFT VALIGN=TOP>\n"+
           "            <BR>\n"+
           "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=all ONCLICK=\"productHelperShowEntryBox('"+container+"',false)\">\n"+
           "               "+ srb.get("ProductHelperSelectAllItems") +"\n"+
           "            </INPUT>\n"+
           "            <BR>\n"+
           "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=some ONCLICK=\"productHelperShowEntryBox('"+container+"',true)\">\n"+
           "               "+ srb.get("ProductHelperSelectSomeItems") +"\n"+
           "            </INPUT>\n"+
           "         </TD>\n"+
           "         <TD WIDTH=50>&nbsp;</TD>\n"+
           "         <TD ALIGN=LEFT VALIGN=TOP>\n"+
           "            <SELECT NAME=ProductHelperSelectBox TABINDEX=1 MULTIPLE CLASS=selectWidth SIZE=5\n"+
           "                    ONCHANGE=\"productHelperShowEntryBox('"+container+"', true)\"></SELECT>\n"+
           "         </TD>\n"+
           "         <TD>&nbsp;&nbsp;</TD>\n"+
           "         <TD VALIGN=TOP><BR>\n"+
           "            <BUTTON type=BUTTON\n"+
           "                    name=ProductHelperAddButton\n"+
           "                    CLASS=enabled\n"+
           "                    onClick=\"addSelectedProducts('"+container+"');\">\n"+
           "                    "+ srb.get("ReportsAddProductsButton") +"\n"+
           "            </BUTTON>\n"+
           "            <BR>\n"+
           "            <BUTTON type=BUTTON\n"+
           "                    name=ProductHelperRemoveButton\n"+
           "                    CLASS=enabled\n"+
           "                    onClick=\"removeSelectedProducts('"+container+"');\">\n"+
           "                    "+ srb.get("ReportsRemoveProductsButton") +"\n"+
           "            </BUTTON>\n"+
           "         </TD>\n"+
           "      <TR>\n"+
           "   </TABLE>\n"+
           "</FORM>\n";
  }


  /**
   * Builds a form named after container holding two list boxes with the move buttons between them:
   * collateralSelected on the left and collateralAvailable on the right. The handlers pass
   * container to the collateral functions, which work on these two lists by name. A title row is
   * added only when both title keys are non-null.
   */
  private String generateFulfillmentCenter(String container,Hashtable srb,String availableTitleResource,String selectedTitleResource)
  {
    String lineTitle = "";
    if (availableTitleResource != null && selectedTitleResource != null) {
      lineTitle = "      <TR>"+
                  "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"+
                  srb.get(selectedTitleResource)+"\n"+
                  "         </TD>\n" +
                  "         <TD> </TD>" +
                  "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n"+
                  srb.get(availableTitleResource)+"\n"+
                  "         </TD>\n"+
                  "      </TR>\n";
    }

    return "<FORM NAME=" + container + ">\n"+
           "   <TABLE CELLPADDING=0 CELLSPACING=0>"+lineTitle+
           "      <TR>\n"+


           "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n"+
           "            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('"+container+"');\"></SELECT>\n"+
           "         </TD>\n"+
           "         <TD WIDTH=150px ALIGN=CENTER>\n"+
           "            <br>\n"+
           "            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\""+ srb.get("FulfillmentCenterHelperSloshBucketAdd") +"\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('" + container + "');\" >\n"+
           "            <br>\n"+
           "            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\""+ srb.get("FulfillmentCenterHelperSloshBucketRemove") +"\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('" + container + "')\" >\n"+
           "            <br>"+
           "         </TD>\n"+
           "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n"+
           "            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('"+container+"');\"></SELECT>\n"+
           "         </TD>\n"+
           "      </TR>\n"+
           "   </TABLE>\n"+
           "</FORM>\n";
  }
  
  

  /**
   * Static, so it is shared by every instance of this class. It is set to true once _jspx_init has
   * run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  /**
   * Writes the whole page in one pass, in page order: header fragments, a script block per
   * section, the head and the body. It returns early when no CommandContext is present. Every
   * exception is routed to the catch at the end, and the finally block releases the page context
   * on every path.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Holds tag handlers that are released in the finally block.
    Stack _jspxPageContextStack = new Stack();


    try {
      // The outer check skips the lock on ordinary requests. The inner check, made under the lock,
      // lets only the first thread that gets through run _jspx_init.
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
      // Arguments: no error page URL, a session is needed, an 8192-byte output buffer, and
      // auto-flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Every later write goes through this buffered writer, which is why the catch block can
      // clear output that has not yet been sent.
      out = pageContext.getOut();


      // Each fragment of this page opens with its own comment block and doctype line, so the
      // response carries several of them before the HTML element.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n -----------------------------------------------------------------------------\r\n OutstandingReturnsReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"); out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");


out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"); out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");


CommandContext commandContext = null; 
// The CommandContext attribute supplies the locale for every string lookup, and the store and
// language ids for the script data.
commandContext = (CommandContext)request.getAttribute("CommandContext");

// Without a command context nothing more is rendered
if (commandContext == null) {
	System.out.println("commandContext is null");
	return;
}
 


// A locale-specific table of report strings; labels, the page title and alert texts are all read
// from it by key.
Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",commandContext.getLocale());
// A null table is only logged and rendering continues. The later get calls on it then throw, and
// the catch at the end passes that throwable to the page context.
if ( reportStrings == null)
	System.out.println("!!!! Reports resouces bundle is null");
    
// Links the stylesheet chosen for the request's locale.
String customCSS = "   <link rel=stylesheet href="+UIUtil.getCSSFile(commandContext.getLocale())+" type=\"text/css\">\n";

String headContent = "<META HTTP-EQUIV=\'Cache-Control\' CONTENT=\'no-cache\'>\n"+
                     "   <META HTTP-EQUIV=expires CONTENT=\'fri,31 Dec 1990 10:00:00 GMT\'>\n"+
                     customCSS+
                     "   <STYLE type=\"text/css\">\n"+ 
                     "      .selectWidth {width:300px;}\n"+
                     "   </STYLE>";

out.write("\r\n\r\n\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   Hashtable            srb         = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",commandContext.getLocale());

out.write("\r\n\r\n");
// Date script. init fills both dates with today's values. setupDate and setupDate2 point
// window.yearField, monthField and dayField at the start or the end inputs before showCalendar
// opens, so a date picked in the calendar lands in the chosen set. validateStartDateEndDate stops
// at the first failed check, shows the alert through parent.alertDialog and returns false. The
// checks, in order, are: start year present, end year present, start date valid, end date valid,
// and end not before start.
out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
// Each localized message is passed through UIUtil.toJavaScript and printed between the double
// quotes opened by the preceding write and closed by the next one.
out.print(UIUtil.toJavaScript(srb.get("StartDateEndDateHelperNoStartDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(srb.get("StartDateEndDateHelperNoEndDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(srb.get("StartDateEndDateHelperInvalidStartDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(srb.get("StartDateEndDateHelperInvalidEndDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(srb.get("StartDateEndDateHelperInvalidEndDate")));
out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
// Message shown when validateStartEndDateTime rejects the pair because the end precedes the start.
out.print(UIUtil.toJavaScript(srb.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
// onLoadStartDateEndDate and saveStartDateEndDate keep the dates in the parent under
// container-prefixed keys, for example "enquiryPeriod_StartDateEndDateHelperStartDate". Each key
// holds an object with year, month and day, or null when the year field is empty. The timestamp
// builders join the raw field values with dashes: year Y, month M and day D give "Y-M-D-00.00.00"
// for the start and "Y-M-D-23.59.59" for the end, so the range covers the whole end day. Values
// are not zero-padded, so a month typed as "7" stays "7".
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n  ReportProductHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"); out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // A third lookup of the same table, this time reading the CommandContext attribute again
   // instead of using the local variable; it supplies the product section's messages.
   Hashtable            hrb         = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",((CommandContext)request.getAttribute("CommandContext")).getLocale());

out.write("\r\n\r\n\r\n");
// Product script. On the first load, onLoadSelectProducts stores a new container object with
// AllProducts true and selects the "all" radio. On later loads it refills the list from the saved
// {sku, id} pairs. It then appends the SKUs returned by the product search when
// productSearchContainerName matches this container, skipping any SKU already saved, and clears
// the search arrays so they are not appended twice. saveSelectProducts records AllProducts from
// radio [0] and copies every option of the list as a {sku, id} pair.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadSelectProducts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to all products\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.AllProducts = true;\r\n         parent.put(container, myContainer);\r\n         productHelperShowEntryBox(container,false);\r\n         return;\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved SKUs to the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var products = myContainer.selectedProducts;\r\n      if (products != null) {\r\n         with (document.forms[container]) {\r\n            for (var i=0; i<products.length; i++) {\r\n               ProductHelperSelectBox.options[i] = new Option(products[i].sku,products[i].id, false, false);\r\n            }\r\n         }\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Variables set by the search page\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var alreadyExists = false;\r\n      var productSearchSkuArray = parent.get(\"productSearchSkuArray\",null);\r\n      var productSearchIdArray  = parent.get(\"productSearchIdArray\",null);\r\n      var productSearchContainerName = parent.get(\"productSearchContainerName\",null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the selected (from Add dialog) SKUs into the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (productSearchSkuArray != null && productSearchContainerName == container) {\r\n\r\n         for (var i=0; i<productSearchSkuArray.length; i++) {\r\n\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            // Ensure it has not already been added from before\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            alreadyExists=false;\r\n            for (var k=0; k<products.length; k++) {\r\n               if (productSearchSkuArray[i] == products[k].sku) { alreadyExists=true; break; }\r\n            }\r\n\r\n            if (alreadyExists == false) {\r\n               with (document.forms[container]) {\r\n                  ProductHelperSelectBox.options[ProductHelperSelectBox.length] = new Option(productSearchSkuArray[i],productSearchIdArray[i], false, false);\r\n               }\r\n            }\r\n         }\r\n         parent.put(\"productSearchIdArray\",null);    // reset to null\r\n         parent.put(\"productSearchSkuArray\",null);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Set the appropriate radio button... all items or some items\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      productHelperShowEntryBox(container,!myContainer.AllProducts);\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectProducts(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\r\n         myContainer.AllProducts = ProductHelperAllProducts[0].checked;\r\n\r\n         myContainer.selectedProducts = new Array();\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            myContainer.selectedProducts[i] = new Object();\r\n            myContainer.selectedProducts[i].sku = ProductHelperSelectBox.options[i].text;\r\n            myContainer.selectedProducts[i].id  = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (ProductHelperAllProducts[1].checked && ProductHelperSelectBox.length == 0) {\r\n            parent.alertDialog(\"");
// Alert text used when "some items" is chosen but the list is empty.
out.print(UIUtil.toJavaScript(hrb.get("ProductHelperNoItemsSelected")));
// Clears old search results, records the requesting container, saves the panel through
// savePanelData and then loads the product find dialog in the top frame, titled with the localized
// prompt.
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Add SKUs to the list via the dialog box\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function addSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperAddButton.id == 'disabled') return; // if the Add button is disabled, do noting\r\n         parent.remove(\"productSearchSkuArray\");\r\n         parent.remove(\"productSearchIdArray\");\r\n         parent.put(\"productSearchContainerName\", container);\r\n         if (savePanelData) savePanelData();\r\n         top.setContent(\"");
out.print(UIUtil.toJavaScript(hrb.get("productFindPrompt")));
// removeSelectedProducts walks the list from last to first, so removing an option does not shift
// the options still to be visited. For example, with options 0 to 3 and options 1 and 2 selected,
// 3 is kept, 2 and 1 are removed and 0 is kept. In productHelperShowEntryBox both branches set the
// buttons' disabled property to false; the enabled state lives in className and id, which the add
// and remove functions check as id == 'disabled'. The two return functions read every option in
// the list, not only the highlighted ones.
out.write("\", '/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.ProductFindDialog', true);\r\n     }      \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Remove the selected SKUs from the list\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function removeSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperRemoveButton.id == 'disabled') return;   // if the Remove button is disabled, do noting\r\n         for (var i=ProductHelperSelectBox.length-1; i>=0 ;i--) {\r\n            if (ProductHelperSelectBox.options[i].selected) ProductHelperSelectBox.options[i] = null;\r\n         }\r\n      }\r\n      productHelperShowEntryBox(container, true);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Set the add/remove buttons on or off\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function productHelperShowEntryBox(container,TF)\r\n   {\r\n      with (document.forms[container]) {\r\n\r\n         ProductHelperAllProducts[0].checked = !TF;\r\n         ProductHelperAllProducts[1].checked = TF;\r\n\r\n         if (TF) {\r\n\t    var selectedTF = ProductHelperSelectBox.selectedIndex >= 0;\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'enabled';        \r\n            ProductHelperAddButton.id    = 'enabled';   \r\n            if(selectedTF) {\r\n               ProductHelperRemoveButton.className = 'enabled';        \r\n               ProductHelperRemoveButton.id = 'enabled';\r\n            } else {\r\n               ProductHelperRemoveButton.className = 'disabled';        \r\n               ProductHelperRemoveButton.id = 'disabled';\r\n            } \r\n         } else {\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'disabled';        \r\n            ProductHelperRemoveButton.className = 'disabled';        \r\n            ProductHelperAddButton.id    = 'disabled';   \r\n            ProductHelperRemoveButton.id = 'disabled';   \r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return true if all products have been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function allProductsSelectedTF(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      return myContainer.AllProducts;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductIDs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product skus\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductSKUs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].text;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n   \r\n\tfunction setSelectProductVisible(container, s) {\r\n\t\tdocument.forms[container].ProductHelperSelectBox.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n    ReportFulfillmentCenterHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n"); out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");


// The fulfillment center section reads the request attribute and the string table once more for
// its own use.
CommandContext ffcCommandContext = (CommandContext)request.getAttribute("CommandContext");
Hashtable      ffcrb             = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",ffcCommandContext.getLocale());
String storeId  = ffcCommandContext.getStoreId().toString();
ffcCommandContext.getLanguageId().toString();

out.write("\r\n\r\n\r\n");
// onLoadFulfillmentCenter uses the parent entry for the container to tell a first load from a
// return visit. A missing entry runs initializeFulfillmentCenter, whose body continues below with
// script written by the Java loop; otherwise the saved lists are restored. onLoadCollateral then
// runs in both cases.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");


            try {
               FulfillmentCenterListDataBean ffcBean = new FulfillmentCenterListDataBean();
               // The store id is set before DataBeanManager.activate, which fills the bean within
               // this request.
               ffcBean.setStoreentId(storeId);
               DataBeanManager.activate(ffcBean, request);
  
               FulfillmentCenterDataBean [] fulfill = ffcBean.getFulfillmentCenterList();
  
               // Writes one putAvailableCollateral call per center. For example, two centers
               // produce two calls, each passing the container, the trimmed display name and the
               // trimmed id.
               for (int i=0; i<fulfill.length; i++) {
                  String displayName = fulfill[i].getDisplayName();
                  String id   = fulfill[i].getFulfillmentCenterId();
                  String name = "";
                  // A null display name or id becomes an empty string instead of failing the trim.
                  if (displayName != null) {
                     name = displayName.trim();
                  }
                  String fcid = "";
                  if (id != null) {
                     fcid = id.trim();
                  }
            

out.write("\r\n            putAvailableCollateral(container, \"");
// Name and id go through UIUtil.toJavaScript because they land inside double-quoted script
// strings.
out.print(UIUtil.toJavaScript(name));
out.write("\", \"");
out.print(UIUtil.toJavaScript(fcid));
out.write("\");\r\n");

               }
           } catch (Exception e) {
               // Only the exception message is printed to standard output; nothing tells the
               // browser that the list may be incomplete.
               System.out.println("initializeFulfillmentCenter Exception: "+e.getMessage());
           }
          

// Closes initializeFulfillmentCenter by storing myContainer under the container key, so the next
// load takes the retrieve path. The remaining fulfillment center functions delegate to the
// collateral functions of the same container. validateFulfillmentCenter fails with a localized
// alert when no center has been moved to the selected list.
out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
out.print(UIUtil.toJavaScript(ffcrb.get("FulfillmentCenterHelperNoSelection")));
out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n"); out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

// The report framework block reads the request attribute separately to seed the language and store
// ids.
CommandContext commandContext1 = (CommandContext)request.getAttribute("CommandContext");

// reportResultPage and reportInputData are read from the parent when this script block is
// evaluated, not inside a function, and are created when absent. The language and store ids are
// written only into a newly created reportInputData, so values already held by the parent are
// kept. The setter functions below change these two objects in memory; only saveReportFramework
// writes them back to the parent.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
// Printed raw inside a script string; the id's toString output is placed between the quotes.
out.print(commandContext1.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print(commandContext1.getStoreId().toString());
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n");
out.write("\r\n<HTML>\r\n<HEAD>\r\n   ");
out.print(headContent);
out.write("\r\n\r\n   <TITLE>");
out.print(reportStrings.get("OutstandingReturnsReportInputViewTitle"));
// The head script ties the sections together. initializeValues loads the dates, products and
// centers in that order, then reports to the parent that the content frame has loaded, when the
// parent offers that function. savePanelData saves the three sections and sets the output view,
// the dialog XML file and the report XML. It picks the all-products report name when AllProducts
// is true and the per-item name otherwise, then sets the date, item and center parameters, writes
// the framework objects to the parent and calls top.saveModel. validatePanelData runs the three
// section checks in the same order and stops at the first failure.
out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadSelectProducts(\"myProducts\");\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveSelectProducts(\"myProducts\");\r\n         saveFulfillmentCenter(\"myFFC\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.OutstandingReturnsReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.OutstandingReturnsReport\");\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkReportName(\"OutstandingReturnsReportAllProducts\");\r\n         else                                     setReportFrameworkReportName(\"OutstandingReturnsReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkParameter(\"ItemsSelected\",\"");
// When all products are chosen, ItemsSelected receives this localized title; otherwise it receives
// the listed SKUs, as written by the next line.
out.print(reportStrings.get("OutstandingReturnsReportAllItemsSelectedTitle"));
// ItemList is built from every option in the product list whichever radio is set. The report name
// chosen above decides whether the report uses it.
out.write("\");\r\n         else                                     setReportFrameworkParameter(\"ItemsSelected\",returnArrayAsSQLList(returnSelectedProductSKUs(\"myProducts\"), false));\r\n\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"ItemList\", returnArrayAsSQLList(returnSelectedProductIDs(\"myProducts\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\", returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         if (validateSelectProducts(\"myProducts\") == false) return false;\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t  function visibleList(s)\r\n\t  {\r\n\t  \t\tsetSelectProductVisible(\"myProducts\", s);\r\n\t\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
out.print(reportStrings.get("OutstandingReturnsReportInputViewTitle"));
// The description text from the string table follows the heading.
out.write("</H1>\r\n   ");
out.print(reportStrings.get("OutstandingReturnsReportDescription"));
out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// The container names passed here, "enquiryPeriod", "myProducts" and "myFFC", must match the names
// used by the head script and by the calendar links; renaming one means changing both places.
out.print(generateStartDateEndDate("enquiryPeriod",reportStrings,null));
out.write("\r\n      ");
out.print(generateSelectProducts("myProducts",reportStrings,"OutstandingReturnsReportSelectProductsTitle"));
out.write("\r\n      ");
// The available-label key comes before the selected-label key, matching the parameter order of
// generateFulfillmentCenter.
out.print(generateFulfillmentCenter("myFFC",reportStrings,"AvailableFulfillmentCenterLabel","SelectedFulfillmentCenterLabel"));
out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
	} catch (Throwable t) {
	    // Discards output still held in the buffer so that a partial page is not sent ahead of the
	    // error handling.
	    if (out != null && out.getBufferSize() != 0)
	        out.clearBuffer();
	    // The page context decides how the throwable is reported. If the failure happened before
	    // the page context was obtained, nothing handles it and the method returns normally.
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    while(!_jspxPageContextStack.empty()) ((Tag)_jspxPageContextStack.pop()).release();
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
