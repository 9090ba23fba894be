/*
 * Renders a localized HTML panel for entering an auction's start and end date and time and its
 * running duration. It also emits the browser script that loads the panel from the parent frame's
 * model, saves it back, and validates it. Labels and error texts come from a resource table looked
 * up by the request's locale. Three request parameters shape the page: tmflag "1" adds AM/PM
 * selectors, autype "D" drops the AND/OR choice and duration fields, and auruletype "4" preselects
 * And. Output goes through a buffered page writer; a failure clears that buffer and passes to the
 * page context's exception handling, and cleanup releases tags and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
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
 * Servlet class for the panel; all of its work happens in _jspService, and the instance holds no
 * per-request state.
 */
public class _auc_5F_w_5F_auction_5F_duration extends HttpJspBase {

  /**
   * Static, so it is shared by every instance of this class; it guards the one-time call to
   * _jspx_init below.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty body, so the first-request initialization step does nothing beyond setting _jspx_inited.
   */
  public final void _jspx_init() throws JspException {
  }
  static final String fHeader = "";

  /**
   * Builds the whole response in one pass: headers, the static HTML with resource lookups spliced
   * in, and the inline script whose branches are fixed by the request parameters.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    // The finally block pops and releases every Tag left on this stack, even when rendering failed
    // part-way.
    Stack _jspx_parentTags = new Stack();

    try {
      // Double-checked test: the unsynchronized check skips locking once init has run, and the
      // second check inside the lock stops two first requests from both running it.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are created, so it is in place when output begins.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are: no error page, no session (false), an 8192-byte buffer, and autoflush
      // on. The buffer lets the catch block discard output that has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Sends a licence notice inside an HTML comment; browsers do not display it.
      out.write("\r\n<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Software Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Software Inc.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//* Northwind Software Confidential\r\n//* OCO Source Materials\r\n//*\r\n//* The source code for this program is not published or otherwise\r\n//* divested of its trade secrets, irrespective of what has been\r\n//* deposited with the US Copyright Office.\r\n//*--------------------------------------------------------------------------------------\r\n//* The sample contained herein is provided to you \"AS IS\".\r\n//*\r\n//* It is furnished by Northwind Software as a simple example and has not been thoroughly tested\r\n//* under all conditions.  Northwind Software, therefore, cannot guarantee its reliability, \r\n//* serviceability or functionality.  \r\n//*\r\n//* This sample may include the names of individuals, companies, brands and products \r\n//* in order to illustrate concepts as completely as possible.  All of these names\r\n//* are fictitious and any similarity to the names and addresses used by actual persons \r\n//* or business enterprises is entirely coincidental.\r\n//*--------------------------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Software Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Software Inc.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

      // A second content-type call that names UTF-8, made after the earlier ISO-8859-1 call.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

//------------------------------------------
// Globalization Support ( get NLS )
//------------------------------------------

	Locale locale   = null;																
                                                  
    	// The command context comes from a request attribute. If it is absent, locale stays null,
    	// and that null is what the resource and CSS lookups receive.
    	CommandContext context;                 
    	context = (CommandContext)request.getAttribute("CommandContext");
    	if (context != null) {                   
	locale   = context.getLocale();            
 
     	}   																					
	Hashtable resources     = null;
	// Every label and message below is read from this table with resources.get. The page depends
	// on the lookup returning a table, so a null here fails at the first label.
	resources    = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);	
                                                          	
//------------------------------------------

      out.write("\r\n");

      // tmflag, autype and auruletype are called with equals() further down without a null check.
      // A request missing any of them therefore ends in the catch block. localeParam is the only
      // one tested for null.
      String tmflag = request.getParameter("tmflag");
      String autype = request.getParameter("autype");
      String auruletype = request.getParameter("auruletype");
      String localeParam = request.getParameter("locale");

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      // The stylesheet link is chosen by the same locale used for the resource lookup.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_datetime.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Software Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Software Inc.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Writes the generated currency-format script objects inline, ahead of the NumberFormat.js
      // include that follows.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");


      // The body's onload runs initializeState, which fills the form from the parent model. Any
      // click on the document hides the calendar iframe, so a calendar opened by an icon closes
      // when focus moves away.
      out.write("\r\n\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\"\r\nID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO\r\nSRC=\"/webapp/wcs/tools/servlet/Calendar\">\r\n</IFRAME>\r\n\r\n<BR><h1>");
      out.print(resources.get("AuctDuration"));
      out.write("</h1>\r\n\r\n<FORM Name=\"DurationForm\" >\r\n<TABLE>\r\n\t<TR>\r\n\t\t<TD width=125> \r\n\t\t\t&nbsp;\r\n\t\t</TD>\r\n\t\t<!--<TD width=30> -->\r\n\t\t<TD nowrap>\r\n\t\t\t");
      out.print(resources.get("year"));
      out.write("\r\n\t\t</TD>\r\n\t\t<TD nowrap> \r\n\t\t\t");
      out.print(resources.get("month"));
      out.write("\r\n\t\t</TD>\r\n\t\t<!--<TD width=25> -->\r\n\t\t<TD nowrap>\r\n\t\t\t");
      out.print(resources.get("day"));
      out.write("\r\n\t\t</TD>\r\n\t\t<TD width=25>  \r\n\t\t\t&nbsp;\r\n\t\t</TD>\r\n\t\t<TD width=100> \r\n\t\t&nbsp;\r\n\t\t</TD>\r\n\t\t<TD> \r\n\t\t&nbsp;\r\n\t\t</TD>\r\n        </TR>  \r\n        <TR>\r\n            \t<TD  width=125> \r\n\t\t\t");
      out.print(resources.get("AuctionStartDate"));
      // The field names YEAR1, MONTH1 and DAY1 (and YEAR2, MONTH2, DAY2 for the end) are the names
      // the inline script reads. Renaming them here requires changing the script too.
      out.write("\r\n\t    \t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR1 SIZE=4 MAXLENGTH=4></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH1 SIZE=2 MAXLENGTH=2></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY1 SIZE=2 MAXLENGTH=2></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25>  \r\n                 ");
      // setupDate1 points window.yearField, monthField and dayField at the start-date inputs
      // before the calendar opens, so a date picked there lands in those fields.
      out.write("\r\n\t\t<A HREF=\"javascript:setupDate1();showCalendar(document.DurationForm.calImg1)\">\r\n                   <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=0 id=calImg1 \r\n                      alt=\"");
      out.print(resources.get("calendarImgAlt"));
      out.write("\">\r\n                 </A>\r\n\t\t</TD>\r\n                <!--<TD width=100> -->\r\n\t\t<TD nowrap>\r\n\t\t\t");
      out.print(resources.get("AuctionStartTime"));
      out.write("\r\n                </TD>\r\n                <TD> \r\n\t\t\t<LABEL><INPUT TYPE=\"text\" NAME=\"austtime\" SIZE=5  MAXLENGTH=5 VALUE=\" \"></LABEL>\r\n\t\t\t");
      	// The AM/PM selector exists only when tmflag is "1". Every script path that reads austAMPM
      	// or auendAMPM is guarded by the same tmflag test, so the two stay in step.
      	if (tmflag.equals("1")) {
	    out.write("     \t\t      \r\n\t\t\t\t<SELECT Name=\"austAMPM\">\r\n\t\t\t\t<OPTION VALUE=\"AM\" SELECTED>AM\r\n\t\t\t\t<OPTION VALUE=\"PM\">PM\r\n\t\t\t\t</SELECT>\r\n\t\t\t");
     }
      out.write("\r\n                </TD>\r\n         </TR>  \r\n         <TR>\r\n\t\t<TD  width=125> \r\n\t\t\t");
      out.print(resources.get("AuctionEndDate"));
      out.write("\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR2 SIZE=4 MAXLENGTH=4></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH2 SIZE=2 MAXLENGTH=2></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \t\r\n\t\t\t<LABEL><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY2 SIZE=2 MAXLENGTH=2></LABEL>\r\n\t\t</TD>\r\n\t\t<TD width=25> \r\n               ");
      // Same calendar wiring as the start row, but setupDate2 targets the end-date inputs instead.
      out.write("\r\n\t\t<A HREF=\"javascript:setupDate2();showCalendar(document.DurationForm.calImg2)\">\r\n                  <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=0 id=calImg2 \r\n                    alt=\"");
      out.print(resources.get("calendarImgAlt"));
      out.write("\">\r\n               </A>\r\n\t\t</TD>\r\n\t\t\r\n\t\t<TD width=100> \r\n\t\t\t");
      out.print(resources.get("AuctionEndTime"));
      out.write("\r\n\t\t</TD>\r\n\t\t<TD> \r\n\t\t\t<LABEL><INPUT TYPE=\"text\" NAME=\"auendtim\" SIZE=5  MAXLENGTH=5 VALUE=\" \"></LABEL>\r\n\t\t\t");
      if (tmflag.equals("1")) {
	    out.write("     \t\t      \r\n                       \t\t<SELECT Name=\"auendAMPM\">\r\n\t\t         \t<OPTION VALUE=\"AM\" SELECTED>AM\r\n\t\t         \t<OPTION VALUE=\"PM\">PM\r\n                       \t\t</SELECT>\r\n                     \t");
}
      out.write("\r\n\t\t</TD>\r\n         </TR>  \r\n</TABLE>         \r\n<TABLE>         \r\n");
         // For autype "D" this whole block is skipped, so AndOr and the duration inputs are absent
         // from the form. Script paths that touch them sit inside matching autype != "D" tests.
         if (!autype.equals("D")){
        
      out.write("\r\n   \t<TR>\r\n\t\t<TD ALIGN=CENTER>\r\n     ");
      // In both branches AndOr[0] is the Or button and AndOr[1] is the And button; the script
      // relies on those positions. auruletype "4" starts with And checked, and any other value
      // starts with Or checked.
      if ( auruletype.equals("4") ) {
	      
	    out.write("\r\n\t\t<LABEL for=\"R1\">\r\n\t\t<B><INPUT TYPE=\"radio\" NAME=\"AndOr\" VALUE=\"Or\" id=\"R1\">"); 
	     out.print(resources.get("Or"));
	    out.write("  \r\n\t\t</LABEL>\r\n\t\t<LABEL for=\"R2\">\r\n\t\t<INPUT TYPE=\"radio\" NAME=\"AndOr\" VALUE=\"And\" checked id=\"R2\">");
	     out.print(resources.get("And"));
	    out.write("</B> \r\n\t\t</LABEL>\r\n     ");
        } else {
	      
	    out.write("  \r\n\t\t<LABEL for=\"R3\">\r\n\t\t<B><INPUT TYPE=\"radio\" NAME=\"AndOr\" VALUE=\"Or\" checked id=\"R3\">");
	     out.print(resources.get("Or"));
	    out.write(" \r\n\t\t</LABEL>\r\n\t\t<LABEL for=\"R4\">\r\n\t\t<INPUT TYPE=\"radio\" NAME=\"AndOr\" VALUE=\"And\" id=\"R4\">");
	     out.print(resources.get("And"));
	    out.write(" </B> \r\n\t\t</LABEL>\r\n     ");
	}
      out.write("\t\r\n\t\t</TD>\r\n   \t</TR>\r\n   \t<TR>\r\n\t\t<TD>\r\n\t\t<LABEL>\r\n\t\t");
      // The day field takes up to 5 characters, while the hour and minute fields take 2 each. The
      // script later limits hours to 0-23 and minutes to 0-59.
      out.print(resources.get("StyleDurationPrefix"));
      out.write(" \t\t\r\n\t\t<INPUT TYPE=\"text\" NAME=\"audaydur\" SIZE =\"5\" \r\n\t\t      MAXLENGTH=\"5\" VALUE=\"\"> ");
      out.print(resources.get("days"));
      out.write(" \r\n\t\t</LABEL>\r\n\t\t<LABEL>\r\n\t\t<INPUT TYPE=\"text\" NAME=\"auhourdur\" SIZE =\"2\" \r\n\t\t      MAXLENGTH=\"2\" VALUE=\"\"> ");
      out.print(resources.get("hours"));
      out.write(" \r\n\t\t</LABEL>\r\n\t\t<LABEL>\r\n\t\t<INPUT TYPE=\"text\" NAME=\"aumindur\" SIZE =\"2\" \r\n\t\t      MAXLENGTH=\"2\" VALUE=\"\"> ");
      out.print(resources.get("minutes"));
      out.write(" \r\n\t\t");
      out.print(resources.get("StyleDurationSuffix"));
      out.write("\r\n\t\t</LABEL>\r\n\t\t</TD>\r\n   \t</TR>\r\n ");
} 
      out.write("\t\r\n\r\n  \r\n</TABLE>\r\n\r\n   <BR>");
      out.print(resources.get("TimeFormat"));
      out.write(" \t\r\n   <BR>");
      out.print(resources.get("ClickFinish"));
      out.write(" \t\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nvar locale = \"");
      // Becomes the script's locale variable, which is passed to getDateFormat and isDateOrdered.
      // Non-null values are escaped for a JavaScript string literal.
      out.print(localeParam == null ? localeParam : UIUtil.toJavaScript(localeParam));
      out.write("\"; \r\nvar lang; \r\nvar aRuletype = \"\";\r\nvar i = 0;\r\nvar aDefault = null;\r\nvar temp;\r\nvar temp1;\r\nvar temp2;\r\n\r\nvar msgInvalidStDate\t   =\"");
      // Each message is escaped with toJavaScript so quotes or backslashes in a translation cannot
      // end the double-quoted literal early. Each value is cast to String, so a non-String entry
      // would throw here.
      out.print(UIUtil.toJavaScript((String) resources.get("msgInvalidStDate")));
      out.write("\";\r\nvar msgInvalidEndDate\t   =\"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgInvalidEndDate")));
      out.write("\";\r\nvar msgInvalidHour         =\"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgInvalidHour")));
      out.write("\";\r\nvar msgInvalidMinute       =\"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgInvalidMinute")));
      out.write("\";\r\nvar msgInvalidTime         = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgInvalidTime")));
      out.write("\";\r\nvar msgInvalidDurationDay  = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgInvalidDurationDay")));
      out.write("\";\r\nvar msgInvalidDurationTime = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgInvalidDurationTime")));
      out.write("\";\r\n\r\nvar msgDateAndTimeTogetherMandatory   = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgDateAndTimeTogetherMandatory")));
      out.write("\";\r\nvar msgDateAndTimeTogether            = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgDateAndTimeTogether")));
      out.write("\";\r\nvar msgDutchEndDate                   = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgDutchEndDate")));
      out.write("\";\r\nvar msgStartEndCompare                = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgStartEndCompare")));
      out.write("\";\r\nvar msgWrongStartDate                 = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgWrongStartDate")));
      out.write("\";\r\nvar msgWrongEndDate                   = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgWrongEndDate")));
      out.write("\";\r\nvar msgCurrentEndCompare              = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgCurrentEndCompare")));
      out.write("\";\r\nvar msgMissingAuctionEndCriterion     = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgMissingAuctionEndCriterion")));
      out.write("\";\r\nvar msgMissingBothAuctionEndCriterion = \"");
      out.print(UIUtil.toJavaScript((String) resources.get("msgMissingBothAuctionEndCriterion")));
      // initializeState first clears the date and time fields. It fills the start group only if
      // the model has a start year (parent.get returns aDefault, null, when the key is missing),
      // and the end group likewise. It then sets focus and calls setContentFrameLoaded(true) to
      // tell the parent frame the panel is ready.
      out.write("\";\r\n\r\nfunction initializeState()\r\n{\r\n\r\n  // Get panel data from model  \r\n  lang = parent.get(auctLang, \"-1\");\r\n  \r\n  document.DurationForm.YEAR1.value  = \"\";   \r\n  document.DurationForm.MONTH1.value = \"\";   \r\n  document.DurationForm.DAY1.value   = \"\";   \r\n  document.DurationForm.YEAR2.value   = \"\";   \r\n  document.DurationForm.MONTH2.value  = \"\";   \r\n  document.DurationForm.DAY2.value    = \"\";   \r\n  document.DurationForm.austtime.value = \"\";   \r\n  document.DurationForm.auendtim.value = \"\";   \r\n \r\n  if ( parent.get(auctStYear_ds, aDefault) != null ) {\r\n    document.DurationForm.YEAR1.value  = parent.get(auctStYear_ds, \"\");   \r\n    document.DurationForm.MONTH1.value = parent.get(auctStMonth_ds, \"\");   \r\n    document.DurationForm.DAY1.value   = parent.get(auctStDay_ds, \"\");   \r\n    document.DurationForm.austtime.value = parent.get(auctStTime_ds, \"\");   \r\n  }\r\n  \r\n  if ( parent.get(auctEndYear_ds, aDefault) != null ) {\r\n    document.DurationForm.YEAR2.value   = parent.get(auctEndYear_ds, \"\");   \r\n    document.DurationForm.MONTH2.value  = parent.get(auctEndMonth_ds, \"\");   \r\n    document.DurationForm.DAY2.value    = parent.get(auctEndDay_ds, \"\");   \r\n    document.DurationForm.auendtim.value = parent.get(auctEndTime_ds, \"\");   \r\n  }\r\n  \r\n  \r\n  if ( \"");
      // autype is written into a JavaScript string literal, so the comparison is fixed when the
      // page is generated. In the browser the branch is either always taken or never taken.
      out.print(UIUtil.toJavaScript(autype));
      out.write("\" != \"D\" ) {\r\n    document.DurationForm.audaydur.value  = parent.get(auctDayDur, \"\");   \r\n    document.DurationForm.auhourdur.value = parent.get(auctHourDur, \"\");   \r\n    document.DurationForm.aumindur.value  = parent.get(auctMinDur, \"\");   \r\n\r\n  }\r\n\r\n  if (\"");
      out.print(UIUtil.toJavaScript(tmflag));
      // savePanelData first stores the raw inputs. It then clears the derived date and time keys
      // and sets each date only when year, month and day are all non-blank. formatDate joins the
      // parts with hyphens and adds no padding, so month "5" and day "7" become year-5-7.
      out.write("\" == \"1\" ) {\r\n    var sttemp  = parent.get(auctStAMPM, aDefault);   \r\n    var endtemp = parent.get(auctEndAMPM, aDefault);   \r\n    if (sttemp == \"PM\")\r\n      document.DurationForm.austAMPM.selectedIndex = 1;\r\n    else\r\n      document.DurationForm.austAMPM.selectedIndex = 0;\r\n    if ( endtemp == \"PM\")\r\n      document.DurationForm.auendAMPM.selectedIndex = 1;\r\n    else\r\n      document.DurationForm.auendAMPM.selectedIndex = 0;\r\n  }\r\n   \r\n  document.DurationForm.YEAR1.focus();   \r\n\r\n  parent.setContentFrameLoaded(true);\r\n  \r\n}\r\n\r\nfunction savePanelData() {\r\n\r\n  var form = document.DurationForm;\r\n  \r\n  // Save panel data in model\r\n  parent.put(auctStYear_ds,  document.DurationForm.YEAR1.value);   \r\n  parent.put(auctStMonth_ds, document.DurationForm.MONTH1.value);   \r\n  parent.put(auctStDay_ds,   document.DurationForm.DAY1.value);   \r\n  parent.put(auctStTime_ds, document.DurationForm.austtime.value);   \r\n  parent.put(auctEndYear_ds,  document.DurationForm.YEAR2.value);  \r\n  parent.put(auctEndMonth_ds, document.DurationForm.MONTH2.value);  \r\n  parent.put(auctEndDay_ds,   document.DurationForm.DAY2.value);  \r\n  parent.put(auctEndTime_ds, document.DurationForm.auendtim.value);  \r\n  parent.put(auctStDate, \"\" );\r\n  parent.put(auctEndDate, \"\" );\r\n  parent.put(auctStTime, \"\" );   \r\n  parent.put(auctEndTime, \"\" );   \r\n\r\n  if(    !isInputStringEmpty(form.YEAR1.value)\r\n      && !isInputStringEmpty(form.MONTH1.value)\r\n      && !isInputStringEmpty(form.DAY1.value) ) \r\n    parent.put(auctStDate, formatDate(form.YEAR1.value,form.MONTH1.value, form.DAY1.value) );\r\n\r\n  if(    !isInputStringEmpty(form.YEAR2.value)\r\n      && !isInputStringEmpty(form.MONTH2.value)\r\n      && !isInputStringEmpty(form.DAY2.value) ) \r\n    parent.put(auctEndDate, formatDate(form.YEAR2.value,form.MONTH2.value, form.DAY2.value) );  \r\n  \r\n\r\n  if (\"");
      out.print(UIUtil.toJavaScript(tmflag));
      // In 12-hour mode the chosen AM or PM is stored, and each non-blank time such as "2:30" plus
      // " PM" goes through convertTime. convertTime takes hour and minute from the included
      // helpers and always sets seconds to "00". In 24-hour mode ":00" is appended, so "14:30" is
      // saved as "14:30:00".
      out.write("\" == \"1\" ) {\r\n \r\n      temp1 = document.DurationForm.austAMPM.options[document.DurationForm.austAMPM.selectedIndex].value; \r\n      parent.put(auctStAMPM,  temp1);   \r\n      temp2 = document.DurationForm.auendAMPM.options[document.DurationForm.auendAMPM.selectedIndex].value; \r\n      parent.put(auctEndAMPM, temp2);   \r\n\r\n      if( !isInputStringEmpty(document.DurationForm.austtime.value) ) {\r\n        temp = document.DurationForm.austtime.value + \" \" + temp1;    \r\n        parent.put(auctStTime, convertTime(temp) );   \r\n      }\r\n\r\n      if( !isInputStringEmpty(document.DurationForm.auendtim.value) ) {\r\n        temp = document.DurationForm.auendtim.value + \" \" + temp2;    \r\n        parent.put(auctEndTime, convertTime(temp) );  \r\n      }\r\n \r\n  } \r\n  else {\r\n      if( !isInputStringEmpty(document.DurationForm.austtime.value) )  {\r\n        temp = document.DurationForm.austtime.value + \":00\";\r\n        parent.put(auctStTime, temp );\r\n      }  \r\n           \r\n      if( !isInputStringEmpty(document.DurationForm.auendtim.value) ) { \r\n\ttemp = document.DurationForm.auendtim.value + \":00\";\r\n        parent.put(auctEndTime, temp ); \r\n      }   \r\n  \r\n  } \r\n\r\n  if (\"");
      out.print(UIUtil.toJavaScript(autype));
      // formatDuration builds hh:mm:ss from the hour and minute fields, with "00" for a blank
      // field, and prefixes values under 10 with a zero. For example, hour "5" with a blank minute
      // gives "05:00:00". For autype "D" all four duration keys are cleared instead.
      out.write("\" != \"D\") {\r\n    parent.put(auctDayDur, document.DurationForm.audaydur.value);   \r\n    parent.put(auctHourDur, document.DurationForm.auhourdur.value);   \r\n    parent.put(auctMinDur, document.DurationForm.aumindur.value);   \r\n    temp = formatDuration(document.DurationForm);\r\n    parent.put(auctTimDur, temp);   \r\n  }\r\n  else {\r\n    parent.put(auctDayDur, \"\");   \r\n    parent.put(auctTimDur, \"\");   \r\n    parent.put(auctHourDur, \"\");   \r\n    parent.put(auctMinDur, \"\");   \r\n\r\n  }\r\n\r\n  \r\n}\r\n\r\nfunction validatePanelData() {\r\n  \r\n  var form     = document.DurationForm;\r\n  var styear   = form.YEAR1.value;\r\n  var stmonth  = form.MONTH1.value;\r\n  var stday    = form.DAY1.value;\r\n  var stdate   = \" \";\r\n  var endyear   = form.YEAR2.value;\r\n  var endmonth  = form.MONTH2.value;\r\n  var endday    = form.DAY2.value;\r\n  var enddat   = \" \";\r\n  var sttim    = form.austtime.value;\r\n  var endtim   = form.auendtim.value;\r\n  var temp;\r\n  var today;\r\n  var t_year;\r\n  var t_month;\r\n  var t_day; \r\n  var t_hour;\r\n  var t_minute;\r\n  var t_second;\r\n   \r\n  aRuletype = \"");
      // aRuletype is seeded from the request's auruletype. It keeps that value unless the
      // rule-type step at the end of validatePanelData replaces it.
      out.print(auruletype == null ? auruletype : UIUtil.toJavaScript(auruletype));
      // Validation stops at the first failing check: reprompt takes the offending field and a
      // message, and the function returns false. A date group is checked only when at least one of
      // its parts is filled in. stdate and enddat keep their single-space default unless all three
      // parts are present.
      out.write("\";\r\n\r\n  //Validate Start date\r\n  if ( !isInputStringEmpty(styear) || !isInputStringEmpty(stmonth) || !isInputStringEmpty(stday) ) {\r\n      if ( !validDate(styear, stmonth, stday) ) {\r\n\t reprompt(form.YEAR1, msgInvalidStDate);\r\n         return false;\r\n      }   \r\n  }    \r\n\r\n  //Validate End date\r\n  if ( !isInputStringEmpty(endyear) || !isInputStringEmpty(endmonth) || !isInputStringEmpty(endday) ) {\r\n      if ( !validDate(endyear, endmonth, endday) ) {\r\n\t reprompt(form.YEAR2, msgInvalidEndDate);\r\n         return false;\r\n      }   \r\n  }    \r\n\r\n  //format dates for additional validation usage \r\n  if (!isInputStringEmpty(styear) && !isInputStringEmpty(stmonth) && !isInputStringEmpty(stday) )\r\n     stdate = getDateFormat( styear, stmonth, stday, locale);\r\n  if ( !isInputStringEmpty(endyear) && !isInputStringEmpty(endmonth) && !isInputStringEmpty(endday) ) \r\n     enddat = getDateFormat( endyear, endmonth, endday, locale);\r\n\r\n  //Validate Start time either in 12 or 24 hour format\r\n  if (\"");
      out.print(UIUtil.toJavaScript(tmflag));
      // The 12-hour check rejects both a falsy result and the string "false", because
      // validateTime's result is tested in both forms. The time is passed through the shared
      // inTime property together with the chosen AM or PM.
      out.write("\" == \"1\" ) {\r\n    temp = document.DurationForm.austAMPM.options[document.DurationForm.austAMPM.selectedIndex].value; \r\n    temp2 = sttim + \" \" + temp; \r\n    this.inTime = temp2;\r\n    if (!isInputStringEmpty(sttim)){\r\n  \tif ( !validateTime(inTime) || validateTime(inTime)  == \"false\") {\r\n  \t    reprompt(form.austtime, msgInvalidTime);\r\n  \t    return false;\r\n  \t}    \r\n    }\r\n  }  \r\n  else {  \r\n     if (!isInputStringEmpty(sttim)){\r\n  \tif ( !validTime(sttim)) {\r\n    \t    reprompt(form.austtime, msgInvalidTime);\r\n    \t    return false;\r\n    \t}    \r\n     }\r\n  }\r\n\r\n  //Validate End time either in 12 or 24 hour format\r\n  if (\"");
      out.print(UIUtil.toJavaScript(tmflag));
      // isDateOrdered returning "0" means the dates are out of order. The checks run in sequence:
      // start date against today, end date against today, and end date against start date, all
      // formatted with the same locale. After that, each date must come with its time and each
      // time with its date.
      out.write("\" == \"1\" ) {\r\n    temp = document.DurationForm.auendAMPM.options[document.DurationForm.auendAMPM.selectedIndex].value; \r\n    temp2 = endtim + \" \" + temp; \r\n    this.inTime = temp2;\r\n    if (!isInputStringEmpty(endtim)){\r\n\tif ( !validateTime(inTime) || validateTime(inTime)  == \"false\") {\r\n\t    reprompt(form.auendtim, msgInvalidTime);\r\n\t    return false;\r\n\t}    \r\n    }\r\n  }  \r\n  else {  \r\n     if (!isInputStringEmpty(endtim)){\r\n  \tif ( !validTime(endtim)) {\r\n    \t    reprompt(form.auendtim, msgInvalidTime);\r\n    \t    return false;\r\n    \t}    \r\n     }\r\n  }\r\n\r\n    today = new Date();\r\n    t_year = today.getFullYear();\r\n    t_month = today.getMonth() + 1;\r\n    t_day  = today.getDate();\r\n    t_hour = today.getHours();\r\n    t_minute = today.getMinutes();\r\n    t_second  = today.getSeconds();\r\n    \r\n    var now = getDateFormat( t_year, t_month, t_day, locale);\r\n\r\n  //If start date is not blank, then it must be  >= current date\r\n    if( !isInputStringEmpty(stdate) )\r\n    {\r\n       this.inDate = stdate;\r\n       if ( isDateOrdered(now, inDate, locale) == \"0\" ) {\r\n   \t  reprompt(form.YEAR1, msgStartEndCompare);\r\n\t  return false;  \r\n       }\r\n     }\r\n\r\n  //If end date is not blank, then it must be  >= current date\r\n    if( !isInputStringEmpty(enddat) )\r\n    {\r\n     \r\n       this.inDate = enddat;\r\n       if ( isDateOrdered(now, inDate, locale) == \"0\" ) {\r\n   \t  reprompt(form.YEAR2, msgCurrentEndCompare);\r\n\t  return false;  \r\n       }\r\n     }\r\n\r\n  //Check that enddate is >= start date\r\n    this.inDate = stdate;\r\n    temp = enddat; \r\n    if (!isInputStringEmpty(stdate) && !isInputStringEmpty(enddat) ) {\r\n       if (isDateOrdered(inDate, temp, locale) == \"0\") {\r\n           reprompt(form.YEAR1, msgWrongStartDate);\r\n           return false; \r\n       }    \r\n    }\r\n  //Check that Start Date and time must be entered together as a pair \r\n  if ((!isInputStringEmpty(stdate) && isInputStringEmpty(sttim)) || (isInputStringEmpty(stdate) && !isInputStringEmpty(sttim)) ){\r\n\r\n        if ( isInputStringEmpty(stdate) ) {\r\n\t   reprompt(form.YEAR1, msgDateAndTimeTogether);\r\n\t   return false;\r\n\t}\r\n\tif ( isInputStringEmpty(sttim) ) {    \r\n\t   reprompt(form.austtime, msgDateAndTimeTogether);\r\n\t   return false;\r\n\t}\r\n\r\n  }\r\n\r\n  //Check that End Date and time must be entered together as a pair \r\n  if ((!isInputStringEmpty(enddat) && isInputStringEmpty(endtim)) || (isInputStringEmpty(enddat) && !isInputStringEmpty(endtim))) {\r\n\r\n        if ( isInputStringEmpty(enddat) ) {\r\n\t   reprompt(form.YEAR2, msgDateAndTimeTogether);\r\n\t   return false;\r\n\t}   \r\n\tif ( isInputStringEmpty(endtim) ) {    \r\n\t   reprompt(form.auendtim, msgDateAndTimeTogether);\r\n\t   return false;\r\n\t}\r\n\r\n  }\r\n\r\n \r\n  //Check that if start date and end date are not blanks, and start date equals end date,\r\n  //           then end time is > start time\r\n\r\nif (!isInputStringEmpty(stdate) && !isInputStringEmpty(enddat) ) {\r\n\r\n  if (    styear == endyear  && stmonth == endmonth && stday == endday ) {\r\n\r\n    if (\"");
      out.print(UIUtil.toJavaScript(tmflag));
      // This branch applies only when start and end fall on the same day. In 24-hour mode
      // is24HourTimeOrdered can return "false" or "false1", and each result shows a different
      // message. The comparisons with == are loose, so a typed "07" equals the number 7.
      out.write("\" == \"1\" ) {\r\n       temp = document.DurationForm.austAMPM.options[document.DurationForm.austAMPM.selectedIndex].value; \r\n       temp1 = sttim + \" \" + temp; \r\n       temp = document.DurationForm.auendAMPM.options[document.DurationForm.auendAMPM.selectedIndex].value; \r\n       temp2 = endtim + \" \" + temp; \r\n       if ( isTimeOrdered(temp1, temp2) == \"false\") {\r\n          reprompt(form.austtime, msgWrongStartDate);\r\n         return false ; \r\n       }\r\n    }\r\n    else {\r\n      //check 24 hour clock\r\n       if ( is24HourTimeOrdered(sttim, endtim) == \"false\") {\r\n          reprompt(form.austtime, msgWrongStartDate);\r\n         return false ; \r\n       }\r\n       else if ( is24HourTimeOrdered(sttim, endtim) == \"false1\") {\r\n              reprompt(form.austtime, msgWrongEndDate);\r\n             return false ; \r\n            }\r\n\r\n    }          \r\n  }\r\n}\r\n\r\n//Check that if start date equals current date, then start time is > current time\r\n    today = new Date();\r\n    t_year = today.getFullYear();\r\n    t_month = today.getMonth() + 1;\r\n    t_day  = today.getDate();\r\n    t_hour = today.getHours();\r\n    t_minute = today.getMinutes();\r\n    t_second  = today.getSeconds();\r\n\r\n  if (\"");
      out.print(UIUtil.toJavaScript(tmflag));
      // When the start date is today, the 12-hour check compares hours first and then minutes, and
      // ignores seconds. For example, at 14:20 a start of "2:10 PM" has the same hour, and minute
      // 20 is greater than 10, so the start time is rejected.
      out.write("\" == \"1\" ) {\r\n    temp = document.DurationForm.austAMPM.options[document.DurationForm.austAMPM.selectedIndex].value; \r\n    temp2 = sttim + \" \" + temp; \r\n    if (    styear == t_year && stmonth == t_month  && stday == t_day ) {\r\n       \r\n       if ( parseInt(t_hour) > parseInt(getHour(temp2)) ) {\r\n          reprompt(form.austtime, msgStartEndCompare);\r\n          return false ; \r\n       }\r\n       else\r\n         if (  parseInt(t_hour) == parseInt(getHour(temp2)) \r\n            && parseInt(t_minute) > parseInt(getMinutes(temp2)) ) {\r\n              reprompt(form.austtime, msgStartEndCompare);\r\n              return false ; \r\n         }\r\n         //else\r\n         //   if (  parseInt(t_hour) == parseInt(getHour(temp2)) \r\n         //      && parseInt(t_minute) == parseInt(getMinutes(temp2))\r\n         //      && parseInt(t_second) > parseInt(getSeconds(temp2)) ) {\r\n         //     reprompt(form.austtime, msgStartEndCompare);\r\n         //    return false ; \r\n         //   } \r\n         \r\n    }\r\n  }\r\n  else {\r\n   //check 24 hour time compare if start date equals current date, then start time is > current time  \r\n    if (    styear == t_year && stmonth == t_month  && stday == t_day ) {\r\n        temp1 = t_hour + \":\" + t_minute; \r\n        if ( is24HourTimeOrdered(temp1, sttim) == \"false\") {\r\n           reprompt(form.austtime, msgStartEndCompare);\r\n           return false ; \r\n         }\r\n    } \r\n  }\r\n  \r\n//Check if end date exists and end date is equal to current date, then end time is > current time\r\nif (!isInputStringEmpty(enddat) ) {\r\n  if (\"");
      out.print(UIUtil.toJavaScript(tmflag));
      // In 24-hour mode an end date of today needs an end time after the current hour and minute,
      // built as t_hour:t_minute.
      out.write("\" == \"1\" ) {\r\n     //*** same logic as start time/current time compare check if we implement am/pm indicator\r\n  }\r\n  else {\r\n   //check 24 hour time compare if end date equals current date, then end time is > current time  \r\n    if (    endyear == t_year && endmonth == t_month  && endday == t_day ) {\r\n        temp1 = t_hour + \":\" + t_minute; \r\n        if ( is24HourTimeOrdered(temp1, endtim) == \"false\") {\r\n           reprompt(form.auendtim, msgCurrentEndCompare);\r\n           return false ; \r\n        }\r\n    } \r\n  }\r\n\r\n}\r\n\r\n  if ( \"");
      out.print(UIUtil.toJavaScript(autype));
      // Day, hour and minute durations must be integers in the user's number format (lang). The
      // day value is converted with strToNumber and written to the model during validation itself.
      // After the range checks, either an end date or some duration field is required.
      out.write("\" != \"D\") {\r\n    var durday   = form.audaydur.value; \r\n    var durhour  = form.auhourdur.value;\r\n    var durmin   = form.aumindur.value;\r\n   \r\n    //Validate Duration Day\r\n    if (!isInputStringEmpty(durday)){\r\n        if ( !isValidInteger(durday, lang) ) {\r\n  \t   reprompt(form.audaydur, msgInvalidDurationDay);\r\n  \t   return false;\r\n        }\r\n      temp = strToNumber(document.DurationForm.audaydur.value, lang);  \r\n      parent.put(auctDayDur, temp);   \r\n   \r\n     }  \r\n \r\n\r\n    //Validate duration hours. Allows 24 hour format  \r\n    if (!isInputStringEmpty(durhour)){\r\n          if ( !isValidInteger(durhour, lang) ) {\r\n  \t   reprompt(form.auhourdur, msgInvalidHour);\r\n  \t   return false;\r\n        }\r\n        if ( parseInt(durhour) < 0 || parseInt(durhour) > 23) { \r\n\t    reprompt(form.auhourdur, msgInvalidHour);\r\n\t    return false;\r\n\t}    \r\n\r\n     }  \r\n\r\n      \r\n    //Validate duration minutes.   \r\n    if (!isInputStringEmpty(durmin)){\r\n       if ( !isValidInteger(durmin, lang) ) {\r\n  \t   reprompt(form.aumindur, msgInvalidMinute);\r\n  \t   return false;\r\n        }\r\n        if ( parseInt(durmin) < 0 || parseInt(durmin) > 59) { \r\n\t    reprompt(form.aumindur, msgInvalidMinute);\r\n\t    return false;\r\n\t}    \r\n\r\n     }  \r\n\r\n\r\n\r\n    // Check that at least fixed time  or duration is specified\r\n    if (    isInputStringEmpty(form.YEAR2.value) \r\n         && isInputStringEmpty(form.MONTH2.value)\r\n         && isInputStringEmpty(form.DAY2.value)\r\n         && isInputStringEmpty(form.audaydur.value)\r\n         && isInputStringEmpty(form.auhourdur.value) \r\n         && isInputStringEmpty(form.aumindur.value) ){\r\n        reprompt(form.YEAR2, msgMissingAuctionEndCriterion);\r\n        return false;\r\n    }   \r\n\r\n    // Check that  fixed time and duration is specified when user selects AND option\r\n    if ( \"");
      out.print(UIUtil.toJavaScript(autype));
      // When And is checked, both an end date and a duration must be given. The reprompt focuses
      // the end year if the date is the missing part, otherwise the day duration.
      out.write("\" != \"D\" &&\r\n\t( (isInputStringEmpty(form.YEAR2.value)  && isInputStringEmpty(form.MONTH2.value) && isInputStringEmpty(form.DAY2.value))\r\n         ||\r\n\t  ( isInputStringEmpty(form.audaydur.value)  && isInputStringEmpty(form.auhourdur.value) && isInputStringEmpty(form.aumindur.value)) )\r\n\t&&  (form.AndOr[1].checked == true))\r\n    {\r\n       if  (    isInputStringEmpty(form.YEAR2.value) \r\n\t     && isInputStringEmpty(form.MONTH2.value) && isInputStringEmpty(form.DAY2.value) ) {\r\n          reprompt(form.YEAR2, msgMissingBothAuctionEndCriterion);\r\n          return false;\r\n       }\r\n       else {\r\n          reprompt(form.audaydur, msgMissingBothAuctionEndCriterion);\r\n          return false;\r\n       }   \r\n    }  \r\n\r\n  }\r\n\r\n\r\n\r\n  //Check that End Date and time is entered for Dutch\r\n  if (\"");
      out.print(UIUtil.toJavaScript(autype));
      // For autype "D" the duration fields are not shown, so an end date is mandatory.
      out.write("\" == \"D\" \r\n      && isInputStringEmpty(form.YEAR2.value)\r\n      && isInputStringEmpty(form.MONTH2.value)\r\n      && isInputStringEmpty(form.DAY2.value)   ){\r\n\treprompt(form.YEAR2, msgDutchEndDate);\r\n\treturn false;\r\n  }\r\n\r\n  // Assing auruletype\r\n  if ( \"");
      out.print(UIUtil.toJavaScript(autype));
      // Rule type: "D" gives 1. Otherwise, end date and time plus a duration give 4 with And or 3
      // with Or; a duration with no end date or time gives 2; end date and time with no duration
      // gives 1. For example, an end date, end time "18:00", 3 days and Or give 3. The result goes
      // to the model, and validation returns true.
      out.write("\" == \"D\" )\r\n      aRuletype = 1;\r\n  else {\r\n       if ( !isInputStringEmpty(enddat) && !isInputStringEmpty(form.auendtim.value) \r\n         && (!isInputStringEmpty(form.audaydur.value) || !isInputStringEmpty(form.auhourdur.value) || !isInputStringEmpty(form.aumindur.value))\r\n         && (form.AndOr[1].checked == true) ) \r\n       {\r\n          aRuletype = 4;\r\n       }\r\n       if ( !isInputStringEmpty(enddat) && !isInputStringEmpty(form.auendtim.value)\r\n         && (!isInputStringEmpty(form.audaydur.value) || !isInputStringEmpty(form.auhourdur.value) || !isInputStringEmpty(form.aumindur.value))\r\n         && (form.AndOr[0].checked == true) ) \r\n       {\r\n          aRuletype = 3;\r\n       }\r\n       if ( isInputStringEmpty(enddat) && isInputStringEmpty(form.auendtim.value)  &&\r\n          (!isInputStringEmpty(form.audaydur.value) || !isInputStringEmpty(form.auhourdur.value) || !isInputStringEmpty(form.aumindur.value) ) ) \r\n       {\r\n          aRuletype = 2;\r\n       }\r\n\r\n       if ( !isInputStringEmpty(enddat) && !isInputStringEmpty(form.auendtim.value)  &&\r\n            isInputStringEmpty(form.audaydur.value) && isInputStringEmpty(form.auhourdur.value) && isInputStringEmpty(form.aumindur.value)) \r\n       {\r\n          aRuletype = 1;\r\n       }\r\n    \r\n    }  \r\n    parent.put(auctRuleType, aRuletype );  \r\n\r\n    //requiredFieldsCheck();\r\n    \r\n    return true;\r\n}  \r\n\r\n\r\n//////////////////////////////////////////////////////////\r\n// Convert Date to the format acceptable by the CreateAuction Command \r\n//  input format :  year, month, day \r\n//  output format : yyyy-mm-dd \r\n//////////////////////////////////////////////////////////\r\nfunction formatDate(aYear, aMonth, aDay) {\r\n   \r\n   return aYear + \"-\" + aMonth + \"-\" + aDay; \r\n}\r\n//////////////////////////////////////////////////////////\r\n// Convert Time to the format acceptable by the CreateAuction Command \r\n//  input format : hh:mm:ss AM  \r\n//  output format : hh:mm:ss in 24 hour clock \r\n//////////////////////////////////////////////////////////\r\nfunction convertTime(aTime) {\r\n   var aHH  = getHour(aTime);\r\n   var aMin = getMinutes(aTime);\r\n   //var aSS  = getSeconds(aTime);\r\n   var aSS  = \"00\";\r\n   \r\n   return aHH + \":\" + aMin + \":\" + aSS; \r\n}\r\n\r\n//////////////////////////////////////////////////////////\r\n//  Format duration hour, minute to the format acceptable by the CreateAuction Command \r\n//////////////////////////////////////////////////////////\r\nfunction formatDuration(form) {\r\n   var hour = \"00\";\r\n   var min  = \"00\";\r\n   var sec  = \"00\";\r\n   var delimiter = \":\";\r\n\r\n   if ( !isInputStringEmpty(form.auhourdur.value) ) {   \r\n     hour = form.auhourdur.value;\r\n     if ( parseInt(hour) == 0 || parseInt(hour) < 10 )\r\n       hour = \"0\" + hour;\r\n   }\r\n\r\n   if ( !isInputStringEmpty(form.aumindur.value) ) {   \r\n     min = form.aumindur.value; \r\n     if ( parseInt(min) == 0 || parseInt(min) < 10 )\r\n       min = \"0\" + min;\r\n   }\r\n\r\n   \r\n   return hour + delimiter + min + delimiter + sec;     \r\n   \r\n}\r\n\r\nfunction setupDate1(){\r\n      window.yearField = document.DurationForm.YEAR1;\r\n      window.monthField = document.DurationForm.MONTH1;\r\n      window.dayField = document.DurationForm.DAY1;\r\n}\r\n\r\nfunction setupDate2(){\r\n      window.yearField = document.DurationForm.YEAR2;\r\n      window.monthField = document.DurationForm.MONTH2;\r\n      window.dayField = document.DurationForm.DAY2;\r\n}\r\n\r\n</SCRIPT>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards whatever is still buffered, so the error handling does not follow a half-written
      // page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The page context is null only if the failure came before getPageContext returned.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both success and failure, emptying the tag stack before the page context is handed
      // back.
      while (!_jspx_parentTags.empty())
        ((Tag)_jspx_parentTags.pop()).release();
      // Returns the page context to the factory that produced it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
