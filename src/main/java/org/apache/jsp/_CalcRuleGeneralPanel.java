/*
 * Renders the general panel of a shipping calculation-rule wizard: the panel's HTML form plus the
 * JavaScript that drives it. On the server, the page reads the command context and a
 * locale-specific message table and fills a rule details data bean from the request. It then
 * writes a script whose string fragments are joined with values printed from the bean and the
 * message table. On the client, loadPanelData fills the form from models kept in the wizard's
 * parent frame, validatePanelData checks the scale code, description and dates, and savePanelData
 * copies the form back into those models. savePanelData then chooses the next wizard branch from
 * the ship-dependent checkbox. Because many prints land inside open script statements and string
 * literals, the writes must keep their exact order for the script to parse.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.shipping.CalcRuleDetailsDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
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
 * All output comes from _jspService. Besides the static init flag the class keeps no fields, so a
 * single instance can serve concurrent requests with all per-request state held in locals.
 */
public class _CalcRuleGeneralPanel extends HttpJspBase
{

  /**
   * Shared by every instance of the class; it becomes true only after _jspx_init has returned
   * inside the synchronized block.
   */
  private static boolean _jspx_inited = false;
  
  /**
   * Empty here, so the guarded one-time init does no work beyond setting the flag.
   */
  final public void _jspx_init() throws JspException {
  }
  
  /**
   * Handles one request in fixed order: guarded init, page context setup, header text, context and
   * bundle lookup, then the panel body. Any Throwable outside the inner catch reaches
   * handlePageException, and the finally block always runs the cleanup.
   */
  public void _jspService(		HttpServletRequest request, HttpServletResponse response		) throws IOException, ServletException
  {
        
    // Every implicit object starts as null so the catch and finally blocks can tell how far setup
    // got before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    // Holds tag handlers pushed during rendering; the finally block pops and releases whatever is
    // left.
    Stack _jspx_pagestack  = new Stack();
      
try
  {
    // Double-checked flag so _jspx_init runs once per class even with concurrent first requests;
    // the flag is static while the lock is on the instance.
    if( !_jspx_inited ) {
      synchronized( this ) {
        if( !_jspx_inited ) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }

    // If this call or anything before it throws, _jspxFactory stays null and the finally block
    // skips releasing a page context that was never obtained.
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // The page context owns the output writer and session; it is released in the finally block so
    // it is always returned to the factory, even after an early return.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    // Both variables refer to the same writer; the error path clears the buffer through out.
    _jspx_out = out;

      // Static banner text and a DOCTYPE are written verbatim into the 8192-byte buffer, not yet
      // sent to the client; a second banner with another DOCTYPE follows, so the page carries two.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // The earlier header set ISO-8859-1; this second call switches the response to UTF-8 before any
 // page text that depends on encoding. Whether it still takes effect depends on the container not
 // having committed the response yet; the 8192-byte buffer makes that likely for the short header
 // written so far.
 response.setContentType("text/html;charset=UTF-8"); 
      // Only whitespace; the panel itself starts after the context checks below.
      out.write("  \r\n \r\n");

	// The page cannot run without the command context placed on the request by the tools
	// framework; without it a plain message is written and rendering stops.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	if(commandContext == null){
		out.println("CommandContext is null");
		// Returning from inside the try still runs the finally block, so the page context is
		// released and the client receives the header text plus this message.
		return;
	}
	
	String languageId = commandContext.getLanguageId().toString();
	Integer storeId = commandContext.getStoreId();
	// The locale picks both the message table and the stylesheet, so they always match the user's
	// language.
	Locale locale = commandContext.getLocale();
	Long userId = commandContext.getUserId();
		
	String msgFile = "shipping.shippingRB";

	// The lookup yields a table from message keys to localized strings; each later label, title
	// and script message is read from it by key.
	Hashtable rbTable = (Hashtable)ResourceDirectory.lookup(msgFile, locale);
	// A missing resource bundle is only reported, not handled; every later rbTable.get call would
	// then throw, and the outer catch around the page body would swallow it after logging.
	if(rbTable == null){
		out.println("Shipping resources bundle is null");
	}
	// Holds the no-cache meta tag and the stylesheet link; it is printed into the second HEAD
	// element, not the first.
	String cssFile = 	"<meta http-equiv='Cache-Control' content='no-cache'>"
	 	    	+	"<link rel='stylesheet' href='"
	   	    	+	UIUtil.getCSSFile(commandContext.getLocale())
	   	    	+	"'>";
		String resPrefix = "shipping.";

	

      // A minimal html/head block is written and closed here; the full panel markup follows later
      // in a second HTML element with its own HEAD.
      out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
      out.write("\r\n\r\n");

// This catch covers the whole body of the panel, so any runtime failure is logged and the page
// simply ends where it stopped instead of going to the JSP error handling below.
try {
	// A non-empty WCSCalculationRuleId means an existing rule is being edited; the form then shows
	// the scale code as read-only text and disables the ship-dependent checkbox.
	boolean existingCalcRule = false;

	// Only presence matters: any non-empty value, whatever its content, switches the form to edit
	// mode.
	String calcRuleId = request.getParameter("WCSCalculationRuleId");

	// Never printed as received; it reaches the client script only after the numeric check in
	// savePanelData's output.
	String calcCodeId = request.getParameter("WCSCalculationCodeId");

	// Determine whether editing an existing calculation rule.
	if (calcRuleId != null && calcRuleId.length() > 0)
		existingCalcRule = true;

	// Get the information about the calculation rule, if one exists.
	CalcRuleDetailsDataBean calcRuleDetails = new CalcRuleDetailsDataBean();
	// Activation failures are logged and ignored, so the bean may be left unpopulated; later
	// getters can then return null, e.g. getScaleCode, which is passed through UIUtil.toHTML for
	// display.
	try {
		// The bean is handed the request so it can populate itself before any getter below is
		// called.
		DataBeanManager.activate(calcRuleDetails, request);
	} catch (Exception ex) {
		ex.printStackTrace();
	}

	// Read once on the server and used only for the read-only display in edit mode; the editable
	// value travels through the parent's stored bean model instead.
	String scaleCode = calcRuleDetails.getScaleCode();

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      // Printed as ready-made markup, not escaped, because the string is itself the meta and link
      // tags.
      out.print( cssFile );
      out.write("\r\n<STYLE type='text/css'>\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</STYLE>\r\n<TITLE>");
      // JspWriter.print(Object) writes the text "null" for a missing key, so an absent message
      // shows up literally instead of failing.
      out.print( rbTable.get("calcRuleGeneralPanelTitle") );
      // Begins the client script. CalcRuleAvailabilityModel holds the time-period choices between
      // visits to the panel, and initializeState re-checks the ship-dependent box from the
      // parent's ShipDependType once the wizard type has been visited. showDivisions shows
      // endDateDiv only when the time-period radio is selected, showStartDateDivisions hides it
      // when always-in-effect is selected, and defaultStartDate fills today's date. The fragment
      // stops inside the parent.get call of loadPanelData, and the key is printed next.
      out.write("</TITLE>\r\n\r\n <SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n <SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n <SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n <SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n\r\n <SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/CalcRule.js\"></SCRIPT>\r\n <SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/ShippingUtil.js\"></SCRIPT>\r\n <SCRIPT language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nvar incomingShipDependType;\r\nvar flags = 1;\r\nvar debug = false;\r\n\r\nfunction CalcRuleAvailabilityModel()\r\n{\r\n\r\n  if (debug == true) alert(\"inside CalcRuleAvailabilityModel\");\r\n  this.StartImmediateChecked = false;\r\n  this.startYear = \"\";\r\n  this.startMonth = \"\";\r\n  this.startDay = \"\";\r\n  this.startTime = \"00:00\";\r\n  this.endNeverExpires = false;\r\n  this.endYear = \"\";\r\n  this.endMonth = \"\";\r\n  this.endDay = \"\";\r\n  this.endTime = \"00:00\";\r\n  \r\n}\r\n\r\nfunction initializeState(){\r\n\t\r\n   \tvar visitedWizType = parent.get(\"visitedWizType\", false);\r\n\tif (visitedWizType)\r\n\t{\r\n\t\tincomingShipDependType=parent.get(\"ShipDependType\");\r\n\t\r\n\t\tif (incomingShipDependType)\r\n\t\t{\r\n\t\t\tdocument.generalForm.typeRadio.checked = true;\r\n\t\t\tdocument.generalForm.typeRadio.focus();\r\n\t\t}\r\n\t\telse \r\n\t\t{\r\n\t\t        document.generalForm.typeRadio.checked = false;\r\n\t\t \tdocument.generalForm.typeRadio.focus();\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction showDivisions()\r\n{\r\n  with (document.generalForm) {\r\n  \tif (StartImmediate[1].checked)\r\n      \t\tendDateDiv.style.display = \"block\";\r\n  }\r\n}\r\n \r\nfunction showStartDateDivisions()\r\n{\r\n  with (document.generalForm) {\r\n  \tif (StartImmediate[0].checked)\r\n    \t\tendDateDiv.style.display = \"none\";\r\n  }\r\n}\r\n \r\nfunction defaultStartDate()\r\n{\r\n  \r\n  with (document.generalForm){\r\n  \tif (debug == true) alert(\"defaultStartDate\");\r\n    \tStartYear.value = getCurrentYear();\r\n\tStartMonth.value = getCurrentMonth();\r\n  \tStartDay.value = getCurrentDay();\r\n  \t//loadValue(StartTime, \"00:00\");\r\n  }  \r\n}\r\n\r\nfunction defaultEndDate()\r\n{\r\n \r\n with (document.generalForm){\r\n\r\n  if (debug == true) alert(\"defaultEndDate\");\r\n   \t \r\n \t EndYear.value = parseInt(StartYear.value) + 1;\r\n \t EndMonth.value = StartMonth.value;\r\n \t EndDay.value = StartDay.value;\r\n \t //loadValue(EndTime, \"00:00\");\r\n \t \r\n  }\r\n  \r\n}\r\n \r\nfunction loadPanelData()\r\n {\r\n  if (debug == true) alert(\"loadPanelData\");\r\n  with (document.generalForm) {\r\n  \tif (parent.setContentFrameLoaded) {\r\n    \t\tparent.setContentFrameLoaded(true);\r\n     \t}\r\n    \tif (parent.get) {\r\n     \r\n \t    \tvar o = parent.get(\"");
      // The same key literal is printed into loadPanelData, validatePanelData, saveCalcRuleDates,
      // savePanelData and selectBranch; changing one without the others would make those functions
      // read different parent entries.
      out.print("calcRuleDetailsBean");
      // loadPanelData copies the stored scale code and description into the form and checks the
      // box when flags == 1. Because the comparison is loose, the string "1" that savePanelData
      // stores also matches. If no availability model exists yet, a new one is stored and the
      // start date is chosen next; the fragment ends inside that else branch, so the following
      // output becomes statements there.
      out.write("\", null);\r\n        \tvar o1 = parent.get(\"CalcRuleAvailabilityModel\", null);\r\n\t\tif (o != null) {\r\n\t\t\r\n\t\t\tloadValue(ScaleCode, o.scaleCode);  \r\n\t\t\tloadValue(Description, o.scaleDescription);\r\n\t\t\tvar fulfill = o.");
      out.print("flags");
      out.write(";\r\n\t\t\tif (fulfill == 1) {\r\n\t\t\t\ttypeRadio.checked = true;\r\n\t\t\t} else {\r\n\t\t\t\ttypeRadio.checked = false;\r\n\t\t\t}\r\n\r\n\t\t\tflags = o.flags;\r\n\t\t\tif ( debug == true ) alert(\" flags = \" + flags);\r\n\t\t\t\r\n\t\t\tif( o1 != null){\r\n\t\t\t\t\t\t\t\r\n\t\t\t\tif (debug == true) alert(\"CalcRuleAvailabilityModel not null\" );\r\n\t\t\r\n\t\t\t\tif (o1.StartImmediateChecked) \r\n\t\t\t\t\tStartImmediate[0].checked = true;\r\n\t\t\t\telse \r\n\t\t\t\t\tStartImmediate[1].checked = true;\r\n\t\t\t\tshowDivisions();\r\n\t\t\t\tshowStartDateDivisions();\r\n\t\t\t\tif (o1.StartImmediateChecked == false) {\r\n\t\t\t\t\tloadValue(StartYear, o1.startYear);\r\n\t\t\t\t\tloadValue(StartMonth, o1.startMonth);\r\n\t\t\t\t\tloadValue(StartDay, o1.startDay);\r\n\t\t\t\t\t//loadValue(StartTime, o1.startTime);\r\n\r\n\t\t\t\t}\r\n\t\t\t\tif (o1.endNeverExpires == false) {\r\n\t\t\t\t\tloadValue(EndYear, o1.endYear);\r\n\t\t\t\t\tloadValue(EndMonth, o1.endMonth);\r\n\t\t\t\t\tloadValue(EndDay, o1.endDay);\r\n\t\t\t\t\t//loadValue(EndTime, o1.endTime);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse{ // time model does not exist\r\n\t\t\t\t// create the model\r\n\t\t\t\tStartImmediate[0].checked = true;\r\n\t\t\t\tvar timeModel = new CalcRuleAvailabilityModel();\r\n        \t\t\tparent.put(\"CalcRuleAvailabilityModel\", timeModel);\r\n        \t\t\t  \t\t\r\n        \t\t\tif (o.startDate == null || o.startDate == \"\") {\r\n \t\t\t\t\t//Use default StartDate\r\n\t\t\t\t\tdefaultStartDate();\r\n\t\t\t\t} else {\r\n\t\t\t\t\t//Use user StartDate\t\r\n\t\t   \t\t\tif (debug == true) alert(\"Use user StartDate\");\r\n\t\t  \t\t\t\r\n\t\t  \t\t\t");

			// Each date part is printed straight into a script assignment; if the data bean has no
			// start date or the helper throws, the catch emits a call to defaultStartDate()
			// instead, so the script still gets a start date. Output already written before the
			// failure stays in the page.
			try {
			
      // The client side tests o.startDate from the parent's stored model, but the values printed
      // here come from the server-side bean, so both must describe the same rule. Each value is
      // printed without quotes and becomes a bare script expression.
      out.write("\r\n\t\t  \t\t\t\r\n\t\t  \t\t\tStartYear.value = ");
      out.print(TimestampHelper.getYearFromTimestamp(calcRuleDetails.getStartDate()));
      out.write(";\r\n\t\t  \t\t\tStartMonth.value =  ");
      out.print(TimestampHelper.getMonthFromTimestamp(calcRuleDetails.getStartDate()));
      out.write(";\r\n        \t\t\t\tStartDay.value = ");
      out.print(TimestampHelper.getDayFromTimestamp(calcRuleDetails.getStartDate()));
      out.write(";\r\n        \t\t\t\r\n        \t\t\t\t\t  \t\r\n        \t\t\t\t");

					} catch (Exception ex) {
			
      // This text lands directly after whatever partial assignment was already written, so it is
      // joined to that output rather than replacing it.
      out.write("\r\n        \t\t\t\t\tdefaultStartDate();\r\n\t\t\t\t\t");

			}
			
      // Closes the start-date branch and opens the end-date choice, which tests o.endDate from the
      // parent's model in the same way.
      out.write("\r\n\t\t\t\t}\r\n\t\t\t\tif (o.endDate == null || o.endDate == \"\") {\r\n\t\t\t\t\tdefaultEndDate();\r\n\t\t\t\t} else {\r\n\t\t\t\t\t\t\t\t\t\r\n\t\t  \t\t\t");

			// Same fallback as the start date: a failure while reading the end date emits
			// defaultEndDate(), which sets the end to the start year plus one, e.g. start
			// 2003-05-10 gives end 2004-05-10.
			try {
			
      out.write("\r\n\t\t  \t\r\n\t  \t\t\t\tEndYear.value = ");
      // Printed bare like the start parts; the end date is read from the bean once for each part.
      out.print(TimestampHelper.getYearFromTimestamp(calcRuleDetails.getEndDate()));
      out.write(";\r\n  \t\t\t\t\tEndMonth.value = ");
      out.print(TimestampHelper.getMonthFromTimestamp(calcRuleDetails.getEndDate()));
      out.write(";\r\n  \t\t\t\t\tEndDay.value = ");
      out.print(TimestampHelper.getDayFromTimestamp(calcRuleDetails.getEndDate()));
      out.write(";\r\n\t \t\t\t\t\r\n\t \t\t\t\t\t\t\r\n\t \t\t\t\t");

				  	} catch (Exception ex) {
			
      out.write("\r\n        \t\t\t\t\tdefaultEndDate();\r\n\t      \t\t\t\t");

					}
			
      // Closes the end-date branch inside the client's "time model does not exist" path.
      out.write("\r\n\t\t\t\t}\r\n\t\t\t\t");

			// A start year other than 1900 marks a rule limited to a time period
			if( calcRuleDetails.getStartDate() != null) {
			
      // Emitted only when the server bean has a start date, so a rule without one keeps the
      // default always-in-effect radio.
      out.write("\r\n\t\t\t\tif (\"");
      out.print(TimestampHelper.getYearFromTimestamp(calcRuleDetails.getStartDate()));
      // The year is compared as text inside the script: a rule stored with start year 1900 is
      // treated as always in effect, any other year selects the time-period radio and shows the
      // date fields. This pairs with saveCalcRuleDates, which writes 1900-01-01 as the start when
      // "always in effect" is chosen.
      out.write("\" != \"1900\") {\r\n\t\t  \t\t\t\tStartImmediate[1].checked = true;\r\n\t\t  \t\t\t\tshowDivisions();\r\n\t\t\t\t\t\tshowStartDateDivisions();\r\n\t\t  \t\t}\r\n\t\t  \t\t");

			}
			
      // Closes the branches. When the parent has no stored bean model, both default dates are
      // filled. Whichever branch ran, the date divisions and checkbox state are then refreshed,
      // and the parent's error flags from the validate step are checked. A set scaleCodeRequired
      // flag is removed after it is used, so its prompt appears only once.
      out.write("\r\n\t    \t\t\r\n\t\t\t} // time model does not exist\r\n\t\t} // data bean model does not exit\r\n\t\telse {\r\n\t\t\r\n\t\t\tif (debug == true) alert(\"data bean model does not exist\");\r\n\t\t\tdefaultStartDate();\r\n\t\t\tdefaultEndDate();\r\n\t\t\t\r\n\t\t}\r\n     \r\n\t\tif (debug == true) alert(\"before show divisions\");\r\n\t\r\n    \t\tshowDivisions();\r\n    \t\r\n    \t\tif (debug == true) alert(\"before show showStartDateDivisions\");\r\n\r\n    \t\tshowStartDateDivisions();\r\n    \t\r\n    \t\tif (debug == true) alert(\"before show initializeState\");\r\n    \t\r\n \t\tinitializeState();\r\n \t\t\r\n     if (parent.get(\"scaleCodeRequired\", false))\r\n     {\r\n      parent.remove(\"scaleCodeRequired\");\r\n      reprompt(ScaleCode, \"");
      // UIUtil.toJavaScript is applied to every message placed inside a script string literal, so
      // quotes or line breaks in translated text cannot end the literal early.
      out.print(UIUtil.toJavaScript((String)rbTable.get("calcScaleCodeRequired")));
      // The remaining checks form one else-if chain, so at most one of these messages is shown on
      // each load, taken in this order.
      out.write("\");\r\n      \r\n     }\r\n\r\n\r\n    \t// handle error messages back from the validate page\r\n    if (parent.get(\"contractDescriptionTooLong\", false))\r\n     {\r\n      parent.remove(\"scaleDescriptionTooLong\");\r\n      reprompt(Description, \"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("calcScaleDescriptionTooLong")));
      out.write("\");\r\n     }\r\n     else if (parent.get(\"invalidStartDate\", false))\r\n     {\r\n      parent.remove(\"invalidStartDate\");\r\n      reprompt(StartYear, \"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("invalidDate")));
      out.write("\");\r\n     }\r\n    else if (parent.get(\"invalidEndDate\", false))\r\n     {\r\n      parent.remove(\"invalidEndDate\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("invalidDate")));
      out.write("\");\r\n      endDateDiv.style.display = \"block\";\r\n      EndYear.select();\r\n      EndYear.focus();\r\n    }\r\n    else if (parent.get(\"invalidEndAfterStartDate\", false))\r\n     {\r\n      parent.remove(\"invalidEndAfterStartDate\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("invalidEndAfterStartDate")));
      out.write("\");\r\n      endDateDiv.style.display = \"block\";\r\n      EndYear.select();\r\n      EndYear.focus();\r\n     }\r\n    else if (parent.get(\"calcRuleExists\", false))\r\n     {\r\n      parent.remove(\"calcRuleExists\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("calcRuleExists")));
      out.write("\");\r\n     }\r\n    else if (parent.get(\"contractGenericError\", false))\r\n     {\r\n      parent.remove(\"contractGenericError\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("calRuleNotSaved")));
      // Begins validatePanelData; the first failed check prompts the user and returns false, so
      // later checks do not run.
      out.write("\");\r\n      \r\n     }\r\n    \r\n\r\n    }\r\n   }\r\n }\r\n \r\nfunction isEmpty(id) {\r\n   return !id.match(/[^\\s]/); \r\n}\r\n\r\nfunction validatePanelData () {\r\n\r\n\t  var calcRuleDetails = parent.get(\"");
      out.print("calcRuleDetailsBean");
      // Checks run in this order: scale code present, scale code within 30 UTF-8 bytes,
      // description within 254 UTF-8 bytes, start date, end date, then start before end. The date
      // checks read the parent's availability model, not the form fields, so the model must
      // already hold the current values when this runs.
      out.write("\", null);\r\n  var o = parent.get(\"CalcRuleAvailabilityModel\", null);\r\n\r\n  with (document.generalForm) {\r\n  \t\r\n       //SCALE\r\n \r\n          if (!ScaleCode.value)\r\n             {\r\n                reprompt(ScaleCode, \"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("calcScaleCodeRequired")));
      out.write("\");\r\n                     return false;\r\n       }\r\n   \r\n           if (!isValidUTF8length(ScaleCode.value, 30))\r\n             {\r\n            reprompt(ScaleCode, \"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("calcScaleCodeTooLong")));
      out.write("\");\r\n                  return false;\r\n       }\r\n\r\n\r\n       \r\n \t   // DESCRIPTION\r\n \t     if(debug == true) alert('validate description');\r\n              if (!isValidUTF8length(Description.value, 254))\r\n             {\r\n                    reprompt(Description, \"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("calcScaleDescriptionTooLong")));
      // A start date is validated only for the time-period choice; always-in-effect skips it
      // because saveCalcRuleDates supplies fixed dates.
      out.write("\");\r\n                  return false;\r\n                 }\r\n\r\n\r\n\t   // START DATE\r\n\t    if(debug == true) alert('validate start date');\r\n       if (o.StartImmediateChecked == false && !validDate(o.startYear, o.startMonth, o.startDay))\r\n   \t   {\r\n      \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("invalidDate")));
      out.write("\");\r\n      \t\tstartDateDiv.style.display = \"block\";\r\n      \t\tStartYear.select();\r\n      \t\tStartYear.focus();\r\n    \t\treturn false;\r\n   \t\t}\r\n\r\n  \t\t// END DATE\r\n  \t\t if(debug == true) alert('validate end date');\r\n  \t\tif (o.endNeverExpires == false && !validDate(o.endYear, o.endMonth, o.endDay))\r\n  \t\t{\r\n     \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("invalidDate")));
      // Start and end times come from the model and stay at their "00:00" defaults, since the time
      // fields are never loaded.
      out.write("\");\r\n      \t\tendDateDiv.style.display = \"block\";\r\n      \t\tEndYear.select();\r\n      \t\tEndYear.focus();\r\n    \t\treturn false;\r\n   \t\t}\r\n\r\n  \t\t// if start and end dates are specified, validate range\r\n  \t\t if(debug == true) alert('validate date range');\r\n  \t\tif (o.endNeverExpires == false && ! validateStartEndDateTime(o.startYear, o.startMonth, o.startDay,\r\n                                 o.endYear, o.endMonth, o.endDay,\r\n                                 o.startTime,\r\n                                 o.endTime))\r\n   \t\t{\r\n    \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("invalidEndAfterStartDate")));
      // Ends validation and begins saveCalcRuleDates, which turns the model into timestamp strings
      // on the stored bean: always-in-effect yields 1900-01-01 00:00:00 to 2100-01-01 00:00:00.
      // The concat call needs year to be a string, which holds because the model values come from
      // text field values.
      out.write("\");\r\n      \t\tendDateDiv.style.display = \"block\";\r\n      \t\tEndYear.select();\r\n      \t\tEndYear.focus();\r\n    \t\treturn false;\r\n   \t\t}\r\n   \t\t\r\n   \t}\r\n   \t\r\n   \treturn true;\r\n}\r\n\r\n\r\nfunction saveCalcRuleDates() {\r\n\r\n  var calcRuleDetails = parent.get(\"");
      out.print("calcRuleDetailsBean");
      out.write("\", null);\r\n  var o = parent.get(\"CalcRuleAvailabilityModel\", null);\r\n\r\n  var timeStr;\r\n  var year;\r\n  var month;\r\n  var date; \r\n\r\n  var time = \"00:00:00\";\r\n  var hour = \"\";\r\n  var minute = \"\";\r\n  var second = \"\";\r\n\r\n  // Start Date\r\n  if (o.StartImmediateChecked == false) {\r\n  \t\r\n  \tyear =  o.startYear;\r\n  \tmonth = padZero(o.startMonth);\r\n  \tdate =  padZero(o.startDay);\r\n\r\n   \tcalcRuleDetails.startDate = year.concat( \"-\", String(month), \"-\", String(date), \" 00:00:00\" );\r\n  } else {\r\n  \tyear =  \"1900\";\r\n  \tmonth = \"01\";\r\n  \tdate =  \"01\";\r\n\r\n   \tcalcRuleDetails.startDate = year.concat( \"-\", String(month), \"-\", String(date), \" 00:00:00\" );\r\n  }\r\n  // End Date\r\n  if (o.StartImmediateChecked == false) {\r\n\r\n   \tyear =  o.endYear;\r\n  \tmonth = padZero(o.endMonth);\r\n  \tdate =  padZero(o.endDay);\r\n   \r\n\tcalcRuleDetails.endDate = year.concat(\"-\", String(month), \"-\", String(date), \" 00:00:00\");\r\n  } else {\r\n  \r\n  \tyear =  \"2100\";\r\n  \tmonth = \"01\";\r\n  \tdate =  \"01\";\r\n  \t\r\n  \t\r\n   \tcalcRuleDetails.endDate = year.concat( \"-\", String(month), \"-\", String(date), \" 00:00:00\" );\r\n  }\r\n\r\n\r\n  return true;\r\n}\r\n\r\nfunction savePanelData()\r\n {\r\n  if (debug == true) alert ('General savePanelData');\r\n  with (document.generalForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n           var o = parent.get(\"");
      out.print("calcRuleDetailsBean");
      // savePanelData copies the form into the stored bean; flags is saved as the string "1" or
      // "0", never as a number.
      out.write("\", null);\r\n       \t   var o1 = parent.get(\"CalcRuleAvailabilityModel\", null);\r\n\t\r\n        if (o != null) {\r\n        \t\to.scaleCode = ScaleCode.value;\r\n  \t\t\to.scaleDescription = Description.value;\r\n  \t\t\tif (typeRadio.checked == true)\r\n  \t\t\t\to.");
      out.print("flags");
      out.write(" = \"1\";\r\n  \t\t\telse \r\n  \t\t\t\to.");
      out.print("flags");
      out.write(" = \"0\";\r\n  \t\t\to.");
      out.print("calculationCodeId");
      // The id becomes a bare script literal: a parameter of 42 gives calculationCodeId = 42,
      // while a missing or non-numeric parameter gives null.
      out.write(" = ");
      // only a numeric id may be written into the script
      out.print(calcCodeId != null && calcCodeId.matches("-?\\d+") ? calcCodeId : "null");
      // The availability model is filled before saveCalcRuleDates runs, because that function
      // reads its dates from the model; selectBranch runs last to choose the next panel.
      out.write(";\r\n  \t\t}\r\n  \t\tif(o1 != null){\r\n  \t\t\to1.StartImmediateChecked = StartImmediate[0].checked;\r\n  \t\t\to1.startYear = StartYear.value;\r\n  \t\t\to1.startMonth = StartMonth.value;\r\n  \t\t\to1.startDay = StartDay.value;\r\n\t\t\to1.endNeverExpires = StartImmediate[0].checked;\r\n  \t\t\to1.endYear = EndYear.value;\r\n  \t\t\to1.endMonth = EndMonth.value;\r\n  \t\t\to1.endDay = EndDay.value;\r\n \t\t\r\n        \t}\r\n        if (debug == true) alert(\"before select branch\");\r\n        saveCalcRuleDates();\r\n        selectBranch();\r\n     }\r\n   }\r\n }\r\n \r\nfunction selectBranch(){\r\n\r\n    var o = parent.get(\"");
      out.print("calcRuleDetailsBean");
      // selectBranch sends a checked box to the shipping-rule list panel and an unchecked one to
      // the range type panel, storing ShipDependType for initializeState on a later visit.
      out.write("\", null);\r\n\tvar outgoingShipDependType = document.generalForm.typeRadio.checked;\r\n\tif(outgoingShipDependType){\r\n\t\t\r\n\t\tif (debug == true) alert(\"going to shpjruleByCalcRuleListPanel\");\r\n\t\tparent.setNextBranch(\"shpjruleByCalcRuleListPanel\");  \r\n\t\tparent.put(\"ShipDependType\", true);\r\n\t\to.");
      out.print("flags");
      out.write(" = \"1\";\r\n       \t\r\n\t}\r\n\telse{\r\n\t\tif (debug == true) alert(\"going to calcRangeTypePanel\");\r\n\t\tparent.setNextBranch(\"calcRangeTypePanel\");\r\n\t\tparent.put(\"ShipDependType\", false);\r\n\t\to.");
      out.print("flags");
      // If the user switches type after the wizard type was visited, both branch panels' visited
      // flags are reset so neither reloads data meant for the other branch. setupStartDate and
      // setupEndDate point window.yearField, monthField and dayField at the chosen row before the
      // calendar opens. A click anywhere in the document hides the calendar frame, and the body's
      // onload runs loadPanelData.
      out.write(" = \"0\";\r\n\t}\r\n\t//////////////////////////////////////////////////////////////\r\n\t// if user is changing types ... set the visited flags\r\n\t// to false to avoid reading incorrect data\r\n\t//////////////////////////////////////////////////////////////\r\n\tvar visitedWizTypeBefore = parent.get(\"visitedWizType\", false);\r\n\r\n\tif (visitedWizTypeBefore)\r\n\t{\r\n\t\tif ((incomingShipDependType != outgoingShipDependType))\r\n\t\t{\r\n\t\t\tparent.put(\"visitedShpjrulesByCalcRuleListPanel\", false);\r\n\t\t\tparent.put(\"visitedCalcRangeTypePanel\", false);\r\n\t\t} \r\n\t}\r\n\tparent.put(\"visitedWizType\", true);\r\n    return true;\r\n}\r\n\r\n\r\nfunction setupStartDate() {\r\n      window.yearField = document.generalForm.StartYear;\r\n      window.monthField = document.generalForm.StartMonth;\r\n      window.dayField = document.generalForm.StartDay;\r\n}\r\n\r\nfunction setupEndDate() {\r\n      window.yearField = document.generalForm.EndYear;\r\n      window.monthField = document.generalForm.EndMonth;\r\n      window.dayField = document.generalForm.EndDay;\r\n}\r\n//-->\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n\r\n<BODY onload=\"loadPanelData()\" class=\"content\">\r\n<SCRIPT for=\"document\" event=\"onclick()\">\r\n      document.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n\r\n<IFRAME style=\"display:none;position:absolute;width:198;height:230\"\r\n      id=\"CalFrame\" marginheight=\"0\" marginwidth=\"0\" noresize frameborder=\"0\" scrolling=\"NO\"\r\n      src=\"/webapp/wcs/tools/servlet/Calendar\">\r\n</IFRAME>\r\n\r\n<H1>");
      out.print(rbTable.get("calcRuleGeneralPanelTitle"));
      out.write("</H1>\r\n\r\n<LINE3>");
      out.print(rbTable.get("calcRuleGeneralPanelDesc"));
      out.write("</LINE3>\r\n\r\n<FORM name=\"generalForm\">\r\n");

	// Edit mode and new mode emit form controls with the same names, so the client script works
	// the same in both.
	if (existingCalcRule) {

      out.write("\r\n       <P>");
      out.print(rbTable.get("calcScaleCodePrompt"));
      out.write("<BR><I>");
      // The scale code of an existing rule is shown as HTML-escaped text, while the hidden
      // ScaleCode field is left empty and filled later from the wizard model by the client script.
      out.print(UIUtil.toHTML(scaleCode));
      out.write("</I>\r\n       <INPUT name=\"ScaleCode\" type=\"HIDDEN\" value=\"\">\r\n       \r\n       <P>");
      out.print(rbTable.get("calcScaleDescriptionPrompt"));
      // Each TEXTAREA has whitespace between its tags, which serves as its starting text until the
      // script loads a stored description.
      out.write("<BR>\r\n       <TEXTAREA name=\"Description\" rows=\"2\" cols=\"50\" wrap=\"physical\" onkeydown=\"limitTextArea(this.form.Description,254);\" onkeyup=\"limitTextArea(this.form.Description,254);\">\r\n       </TEXTAREA>\r\n       \t\r\n");

	} else {

      out.write("\r\n       <P>");
      out.print(rbTable.get("calcScaleCodePrompt"));
      // maxlength counts characters while validation counts UTF-8 bytes, so a 30-character code
      // with multi-byte characters passes the field limit but fails validatePanelData.
      out.write("<BR>\r\n       <INPUT name=\"ScaleCode\" type=\"TEXT\" size=\"30\" maxlength=\"30\">\r\n\r\n       <P>");
      out.print(rbTable.get("calcScaleDescriptionPrompt"));
      out.write("<BR>\r\n       <TEXTAREA name=\"Description\" rows=\"2\" cols=\"50\" wrap=\"physical\" onkeydown=\"limitTextArea(this.form.Description,254);\" onkeyup=\"limitTextArea(this.form.Description,254);\">\r\n       </TEXTAREA>\r\n       \r\n");

	}

      out.write("\r\n\r\n<P>\r\n");
      // These two labels are HTML-escaped before printing; the other labels are printed as stored.
      out.print(UIUtil.toHTML((String)rbTable.get("timePeriod")));
      out.write("<BR>\r\n");
      out.print(UIUtil.toHTML((String)rbTable.get("timePeriodDesc")));
      // The two radios share one name, so the script reaches them as StartImmediate[0] for
      // always-in-effect (checked by default) and StartImmediate[1] for the time period.
      out.write("<BR>\r\n<INPUT name=\"StartImmediate\" type=\"radio\" checked onclick=\"showStartDateDivisions()\">\r\n    ");
      out.print(rbTable.get("ruleAlwaysInEffect"));
      out.write("\r\n\r\n<BR>\r\n<INPUT name=\"StartImmediate\" type=\"radio\" onclick=\"showDivisions()\">\r\n    ");
      out.print(rbTable.get("ruleInEffectTimePeriod"));
      // Despite its id, this division holds both the start and end rows, so hiding it hides every
      // date field.
      out.write("\r\n\r\n<DIV id=\"endDateDiv\" style=\"display: none; margin-left: 25\">\r\n<TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n<TBODY><TR>\r\n      <TD>&nbsp;</TD>\r\n      <TD>&nbsp;</TD>\r\n      <TD>");
      out.print(rbTable.get("yearPrompt"));
      out.write("</TD>\r\n      <TD>&nbsp;</TD>\r\n      <TD>");
      out.print(rbTable.get("monthPrompt"));
      out.write("</TD>\r\n      <TD>&nbsp;</TD>\r\n      <TD>");
      out.print(rbTable.get("dayPrompt"));
      out.write("</TD>\r\n  </TR>\r\n  <TR>\r\n         <TD>");
      out.print(rbTable.get("startPrompt"));
      // The link first tells the calendar which three fields to fill, then opens it next to this
      // image.
      out.write("</TD>\r\n         <TD>&nbsp;</TD>\r\n  \t <TD><INPUT type=\"TEXT\" name=\"StartYear\" size=\"4\" maxlength=\"4\"></TD>\r\n\t <TD></TD><TD><INPUT type=\"TEXT\" name=\"StartMonth\" size=\"2\" maxlength=\"2\"></TD>\r\n\t <TD></TD><TD><INPUT type=\"TEXT\" name=\"StartDay\" size=\"2\" maxlength=\"2\"></TD>\r\n\t <TD>&nbsp;</TD>\r\n\t <TD><A href=\"javascript:setupStartDate();showCalendar(document.generalForm.calImg1)\">\r\n\t <IMG src=\"/wcs/images/tools/calendar/calendar.gif\" border=\"0\" id=\"calImg1\" alt=\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("calendarTool")));
      out.write("\"></A></TD>\r\n\t \r\n  \r\n  <TR>\r\n         <TD>");
      out.print(rbTable.get("endPrompt"));
      out.write("</TD>\r\n         <TD>&nbsp;</TD>\r\n  \t <TD><INPUT type=\"TEXT\" name=\"EndYear\" size=\"4\" maxlength=\"4\"></TD>\r\n\t <TD></TD><TD><INPUT type=\"TEXT\" name=\"EndMonth\" size=\"2\" maxlength=\"2\"></TD>\r\n\t <TD></TD><TD><INPUT type=\"TEXT\" name=\"EndDay\" size=\"2\" maxlength=\"2\"></TD>\r\n\t <TD>&nbsp;</TD>\r\n\t <TD><A href=\"javascript:setupEndDate();showCalendar(document.generalForm.calImg2)\">\r\n\t <IMG src=\"/wcs/images/tools/calendar/calendar.gif\" border=\"0\" id=\"calImg2\" alt=\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("calendarTool")));
      // The time cells sit inside an HTML comment, so the form has no time fields; this matches
      // the commented-out time lines in the script.
      out.write("\"></A></TD>\r\n<!--\r\n         <TD>&nbsp;</TD>\r\n         <TD>");
      out.print(rbTable.get("timePrompt"));
      out.write("</TD>\r\n         <TD>&nbsp;</TD>\r\n         <TD><INPUT name=\"EndTime\" type=\"TEXT\" size=\"5\" maxlength=\"5\"></TD>\r\n-->\r\n  </TR>\r\n\r\n \r\n</TBODY></TABLE>\r\n</DIV>\r\n\r\n");

	if ( existingCalcRule ) {

      // For an existing rule the ship-dependent choice cannot be changed, since it decides which
      // wizard branch follows.
      out.write("\r\n\t<P><INPUT name=\"typeRadio\" type=\"Checkbox\" disabled=true>");
      out.print(rbTable.get("calcRuleShipDependentPrompt"));
      out.write("<BR>\r\n");

	} else {

      // A new rule gets an enabled checkbox, so selectBranch can send the wizard down either
      // branch.
      out.write("\r\n     \t<P><INPUT name=\"typeRadio\" type=\"Checkbox\">");
      out.print(rbTable.get("calcRuleShipDependentPrompt"));
      out.write("<BR>\r\n");

	}

      // The form, body and second HTML element close here; the end of the inner try.
      out.write("\r\n\r\n</P></FORM>\r\n</BODY>\r\n</HTML>\r\n");

} catch (Exception ex) {
	// The page output stops wherever the failure happened and the rest of the response is sent as
	// written, so the client can receive a partial script or form.
	ex.printStackTrace();
}

    } catch( Throwable t ) {
      // Anything already buffered is discarded so the error page is not mixed with a half-written
      // panel; with no buffer nothing can be cleared.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      // handlePageException forwards to the page's error handling; it is skipped only if the
      // failure came before the page context existed.
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Releases any tag handlers still pushed on the stack so none are left holding state after
      // the request.
      while (!_jspx_pagestack.empty())
        {
          ((Tag) _jspx_pagestack.pop()).release();
        }

      // Runs on every exit path, including the early return when the command context is missing.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }

  }
}
