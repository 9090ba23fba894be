/*
 * Renders the input page of a storefront usage-by-channel report: an HTML form for a start date,
 * an end date and a currency, plus the browser script that checks those fields, keeps them in the
 * parent frame between panel visits, and turns them into report parameters. _jspService writes the
 * page in one pass. It takes localized text from a resource bundle chosen by the locale of the
 * request's CommandContext, and it inserts the HTML returned by the two private builders. The date
 * builder and the embedded script share the input names and the form name "enquiryPeriod". The
 * currency builder and its script share "CurrencySelection" and the form name "currency", so a
 * rename on one side must be made on the other.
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

public class _StorefrontUsageChannelReportInputView extends HttpJspBase {



  // ---------------------
  // Local Function Section
  // ---------------------

  private String generateStartDateEndDate(
    String formName,
    Hashtable reportStrings,
    String title)
  {
      // EnquiryPeriod
 	 String sHTMLCode = "";

	 // With a non-null title, a full-width heading row is looked up under that key; the call below
	 // passes null, so no heading row is produced.
	 if( title != null ) {
		sHTMLCode +=
	 	  "    <TR>\n"
	 	+ "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+reportStrings.get(title)+"</TD>\n"
	 	+ "    </TR>\n";
	 }

	 // Assigns the result rather than appending to it, but the heading row built above is
	 // concatenated back in just after the TABLE tag, so it becomes the first table row. Each
	 // calendar anchor first calls setupDate or setupDate2 to point window.yearField, monthField
	 // and dayField at the start or end inputs, then shows the IFRAME calendar, which fills
	 // whichever fields were chosen.
	 sHTMLCode =
 	  "<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp'></IFRAME>\n"
 	+ "<FORM NAME="+formName+">\n"
	+ ""
 	+ "   <TABLE CELLPADDING=0 CELLSPACING=0>"
 	+ sHTMLCode
 	+ "      <TR HEIGHT=25>\n"
 	+ "         <TD COLSPAN=4 VALIGN=TOP>"+reportStrings.get("StartDateEndDateHelperStartDateRequired")+"</TD>\n"
 	+ "         <TD WIDTH=40>&nbsp;</TD>\n"
 	+ "         <TD COLSPAN=4 VALIGN=TOP>"+reportStrings.get("StartDateEndDateHelperEndDateRequired")+"</TD>\n"
 	+ "      </TR>\n"
 	+ "      <TR>\n"
 	+ "         <TD>"+reportStrings.get("StartDateEndDateHelperYear")+"</TD>\n"
 	+ "         <TD>"+reportStrings.get("StartDateEndDateHelperMonth")+"</TD>\n"
 	+ "         <TD>"+reportStrings.get("StartDateEndDateHelperDay")+"</TD>\n"
 	+ "         <TD></TD>\n"
 	+ "         <TD></TD>\n"
 	+ "         <TD><LABEL FOR=EndYear>"+reportStrings.get("StartDateEndDateHelperYear")+"</LABEL></TD>\n"
 	+ "         <TD>"+reportStrings.get("StartDateEndDateHelperMonth")+"</TD>\n"
 	+ "         <TD>"+reportStrings.get("StartDateEndDateHelperDay")+"</TD>\n"
	+ "         <TD></TD>\n"
 	+ "      </TR>\n"
 	+ "      <TR>\n"
 	+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearSD  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
 	+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthSD SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
 	+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDaySD   SIZE=4 MAXLENGTH=2></TD>\n"
 	+ "         <TD VALIGN=BOTTOM>\n"
 	+ "            <A HREF=\" javascript:setupDate();showCalendar(document.enquiryPeriod.calImg)\">\n"
 	+ "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg\" ALT=\""+reportStrings.get("StartDateEndDateHelperStartDate")+"\">\n"
 	+ "            </A>\n"
 	+ "         </TD>\n"
 	+ "         <TD WIDTH=40>&nbsp;</TD>\n"
 	+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperYearED ID=EndYear SIZE=4 MAXLENGTH=4>&nbsp;</TD>\n"
 	+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperMonthED SIZE=4 MAXLENGTH=2>&nbsp;</TD>\n"
 	+ "         <TD><INPUT TYPE=TEXT NAME=StartDateEndDateHelperDayED   SIZE=4 MAXLENGTH=2></TD>\n"
 	+ "         <TD VALIGN=BOTTOM>\n"
 	+ "            <A HREF=\" javascript:setupDate2();showCalendar(document.enquiryPeriod.calImg2)\">\n"
 	+ "               <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=\"0\"  id=\"calImg2\" ALT=\""+reportStrings.get("StartDateEndDateHelperEndDate")+"\">\n"
 	+ "            </A>\n"
 	+ "         </TD>\n"
 	+ "      </TR>\n"
 	+ "   </TABLE>\n"
	+ " </FORM>\n";

	 // The string is written straight into the page, so any markup in the bundle values reaches
	 // the browser as is.
	 return sHTMLCode;
  }

	// builds a currency drop-down, sorted by currency description
	private String generateCurrencySelection(
      HttpServletRequest request,
      String formName,
      String title)
	{
		// Stays null unless every step in the try block succeeds, and the null later makes the
		// method return an empty string, so the page shows no currency control at all.
		Iterator currList = null;
		// Keyed by display text with the currency code as value. A TreeMap keeps keys in natural
		// String order, so options come out sorted by description, case-sensitively, with
		// uppercase letters before lowercase.
		TreeMap currMap = new TreeMap();
      // If the request has no CommandContext, the first use inside the try block throws, the catch
      // logs it, and the method returns "".
      CommandContext aCommandContext = (CommandContext)request.getAttribute("CommandContext");
      Hashtable reportStrings = new Hashtable();

		try {
         // The Hashtable created above is replaced by the bundle lookup; the bundle is only used
         // to label the optional heading row.
         reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportingString", aCommandContext.getLocale());
			CurrencyAccessBean currBean = new CurrencyAccessBean();
			// Every currency known to the access bean is enumerated. No filtering by store is done
			// here; the store id is used only to pick the description.
			Enumeration currEnum = currBean.findAll();
			while (currEnum.hasMoreElements()) {
				currBean = (CurrencyAccessBean)currEnum.nextElement();
				try {
					// Two currencies with the same description end up as one option, because the
					// later put replaces the earlier code. For example, if two codes both describe
					// themselves as "Dollar", only the code enumerated last remains.
					currMap.put( currBean.getDescription(aCommandContext.getLanguageId(), aCommandContext.getStoreId()).getDescription(),
						currBean.getCurrencyCode());
				} catch (Exception noDesc) { // no description in this language: listed under its code
					// A currency without a description for this language and store is listed with
					// its code as both label and value, and it sorts among the descriptions by
					// that code string.
					currMap.put(currBean.getCurrencyCode(), currBean.getCurrencyCode());
				}
			}
			currList = currMap.keySet().iterator();
		} catch (Exception e) {
			// Any failure in the lookup or enumeration is only printed. Entries already put into
			// the map are then dropped, because currList is still null.
			e.printStackTrace();
		}

	 	String sHTMLCode = "";

		if (currList == null) return "";

	 	// The page passes the key "currency", so a table-row heading looked up under that key is
	 	// placed before the form.
	 	if( title != null ) {
			sHTMLCode +=
         "    <TR>\n" +
         "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + reportStrings.get(title) + "</TD>\n" +
         "    </TR>\n";
	 	}

		// The SELECT is named CurrencySelection; the script functions saveCurrency, onLoadCurrency
		// and returnCurrency find it by that name inside the form named by formName.
		sHTMLCode +=
         "<FORM NAME=" + formName + ">\n" +
         " <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";

		// Walks the keys in sorted order and looks up each code. For example, with {"Euro"->"EUR",
		// "US Dollar"->"USD"} this produces OPTION value=EUR labelled Euro, then OPTION value=USD
		// labelled US Dollar. The selected index saved by the script therefore refers to this
		// order.
		while(currList.hasNext()) {
			String currDescription = (String)currList.next();
			String currCode = (String)currMap.get(currDescription);
			sHTMLCode = sHTMLCode + "   <OPTION value=" + currCode + ">" + currDescription + "</OPTION> \n";
		}
		// An empty currency table still produces a SELECT with no options; returnCurrency would
		// then have no selected option to read.
		sHTMLCode += " </SELECT> \n</FORM>";

		return sHTMLCode;
	}

	// ---------------------
	// HTML Section
	// ---------------------
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
 			throws IOException, ServletException{
        // These are declared before the try block so that the catch and finally clauses can see
        // them even when setup fails part way.
        JspFactory _jspFactory 						= null;
        PageContext pageContext 					= null;
        JspWriter out 								= null;

    try{
    // Double-checked start-up: the unsynchronized test skips locking once init has run, and the
    // second test inside the lock stops two first requests from both calling _jspx_init.
    if( _jspx_inited == false ) {
    	synchronized( this ) {
          if( _jspx_inited == false ) {
            _jspx_init();
    		_jspx_inited = true;
      	  }
        }
    }
	_jspFactory = JspFactory.getDefaultFactory();
     // ISO-8859-1 is the content type in place when the page context and its writer are created
     // below; UTF-8 is set again later, after output has started.
     response.setContentType( "text/html;charset=ISO-8859-1");
    // Standard JspFactory arguments: no error page URL, a session is required, an 8192-character
    // buffer, and autoflush on. The buffer is what lets the catch clause clear partial output.
    pageContext = _jspFactory.getPageContext(this, request, response, "", true, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
	out 		= pageContext.getOut();




      // Static template text: doctype lines and licence header comments from the page's fragments,
      // written verbatim ahead of the real HTML.
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");

    // STEP (1): get the command context from the request
    CommandContext aCommandContext = (CommandContext) request.getAttribute("CommandContext");
    // With no CommandContext the page writes only the preamble above and a console message,
    // because everything else depends on the context's locale and ids.
    if (aCommandContext == null) {
      System.out.println("commandContext is null");
    } else {

	    String BUNDLE_NAME = "reporting.reportStrings";
	    // A missing bundle is only logged here. The first reportStrings.get call further down
	    // would then throw, and the outer catch hands the exception to the page context's error
	    // handling.
	    Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup(BUNDLE_NAME,aCommandContext.getLocale()); 
	    if( reportStrings == null ) {
        	System.out.println("!!!! Reports resouces bundle is null");
      }

      // The no-cache header and an expiry date in the past make the browser refetch the panel
      // instead of showing a stale copy. The stylesheet path comes from UIUtil for the user's
      // locale. The string is written into HEAD at the print of metaHeader.
      String metaHeader =
			 "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
			 "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
			 "   <link rel=stylesheet href=" + UIUtil.getCSSFile(aCommandContext.getLocale()) + " type=\"text/css\">\n" +
			 "   <STYLE type=\"text/css\">\n" +
			 "      .selectWidth {width:300px;}\n" +
			 "   </STYLE>";
	

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // A second lookup of the same bundle, used only for the alert texts. Each one passes through
    // UIUtil.toJavaScript before it lands inside a double-quoted JavaScript string literal.
    Hashtable jsStrings = (Hashtable)ResourceDirectory.lookup(
		"reporting.reportStrings", ((CommandContext) request.getAttribute("CommandContext")).getLocale());
			

      out.write("\r\n\r\n");
      // Starts the date script. validateStartDateEndDate stops at the first failing check, in this
      // order: empty start year, empty end year, invalid start date, invalid end date, then end
      // before start, and it shows one localized alert through parent.alertDialog. Only the year
      // field is tested for emptiness; month and day are left to validDate from DateUtil.js.
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n  <SCRIPT FOR=document EVENT=\"onclick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n  </SCRIPT>\r\n \r\n<SCRIPT>\r\n\r\n\r\nfunction init()\r\n{\r\n  StartDateEndDateHelperYearSD.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthSD.value = getCurrentMonth();\r\n  StartDateEndDateHelperDaySD.value = getCurrentDay();\r\n  \r\n  StartDateEndDateHelperYearED.value = getCurrentYear();\r\n  StartDateEndDateHelperMonthED.value = getCurrentMonth();\r\n  StartDateEndDateHelperDayED.value = getCurrentDay();\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearSD;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthSD;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDaySD;\r\n  \r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n  window.yearField = document.enquiryPeriod.StartDateEndDateHelperYearED;\r\n  window.monthField = document.enquiryPeriod.StartDateEndDateHelperMonthED;\r\n  window.dayField = document.enquiryPeriod.StartDateEndDateHelperDayED;\r\n  \r\n}\r\n\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateStartDateEndDate(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperNoStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperNoEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperInvalidStartDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validDate(StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperInvalidEndDate")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if (validateStartEndDateTime(StartDateEndDateHelperYearSD.value,StartDateEndDateHelperMonthSD.value,StartDateEndDateHelperDaySD.value,StartDateEndDateHelperYearED.value,StartDateEndDateHelperMonthED.value,StartDateEndDateHelperDayED.value) == false) {\r\n            parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(jsStrings.get("StartDateEndDateHelperEndDatePreceedsStartDate")));
      // Closes the date script. The save and load functions keep {year, month, day} objects in the
      // parent under container + "_StartDateEndDateHelperStartDate" and "_EndDate", and they store
      // null when the year is blank. The timestamp helpers join the raw field text, so 2002, 3, 5
      // becomes "2002-3-5-00.00.00" for a start date. An end date gets "-23.59.59", so the range
      // covers the whole last day.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      var StartDateEndDateHelperStartDate = parent.get(StartDateEndDateHelperStartDateName,null);\r\n      var StartDateEndDateHelperEndDate   = parent.get(StartDateEndDateHelperEndDateName,null);\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperStartDate != null) {\r\n            StartDateEndDateHelperYearSD.value  = StartDateEndDateHelperStartDate.year;\r\n            StartDateEndDateHelperMonthSD.value = StartDateEndDateHelperStartDate.month;\r\n            StartDateEndDateHelperDaySD.value   = StartDateEndDateHelperStartDate.day;\r\n         }\r\n\r\n         if (StartDateEndDateHelperEndDate != null) {\r\n            StartDateEndDateHelperYearED.value  = StartDateEndDateHelperEndDate.year;\r\n            StartDateEndDateHelperMonthED.value = StartDateEndDateHelperEndDate.month;\r\n            StartDateEndDateHelperDayED.value   = StartDateEndDateHelperEndDate.day;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveStartDateEndDate(container)\r\n   {\r\n      var StartDateEndDateHelperStartDateName = container + \"_StartDateEndDateHelperStartDate\";\r\n      var StartDateEndDateHelperEndDateName   = container + \"_StartDateEndDateHelperEndDate\";\r\n\r\n      with (document.forms[container]) {\r\n         if (StartDateEndDateHelperYearSD.value == \"\") {\r\n            parent.put(StartDateEndDateHelperStartDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperStartDate = new Object();\r\n            StartDateEndDateHelperStartDate.year  = StartDateEndDateHelperYearSD.value;\r\n            StartDateEndDateHelperStartDate.month = StartDateEndDateHelperMonthSD.value;\r\n            StartDateEndDateHelperStartDate.day   = StartDateEndDateHelperDaySD.value;\r\n            parent.put(StartDateEndDateHelperStartDateName,StartDateEndDateHelperStartDate);\r\n         }\r\n         if (StartDateEndDateHelperYearED.value == \"\") {\r\n            parent.put(StartDateEndDateHelperEndDateName,null);\r\n         } else {\r\n            var StartDateEndDateHelperEndDate   = new Object();\r\n            StartDateEndDateHelperEndDate.year  = StartDateEndDateHelperYearED.value;\r\n            StartDateEndDateHelperEndDate.month = StartDateEndDateHelperMonthED.value;\r\n            StartDateEndDateHelperEndDate.day   = StartDateEndDateHelperDayED.value;\r\n            parent.put(StartDateEndDateHelperEndDateName,StartDateEndDateHelperEndDate);\r\n         }\r\n      }\r\n\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \"-00.00.00\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a timestamp yyyy-mm-dd-HH.MM.SS.ffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \"-23.59.59\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the start date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnStartDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearSD.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthSD.value + \"-\" +\r\n                            StartDateEndDateHelperDaySD.value   + \" 00:00:00.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the end date as a java timestamp yyyy-mm-dd HH:SS:MM.fffffffff\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnEndDateAsJavaTimestamp(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         var returnString = StartDateEndDateHelperYearED.value  + \"-\" +\r\n                            StartDateEndDateHelperMonthED.value + \"-\" +\r\n                            StartDateEndDateHelperDayED.value   + \" 23:59:59.000000000\";\r\n      return returnString;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // get the command context from the request
    CommandContext aCommandContextForScript = (CommandContext) request.getAttribute("CommandContext");

      // The two framework objects are read from the parent frame so that values set on earlier
      // visits survive. Language and store ids are filled in only when reportInputData is created
      // here for the first time, so a stored object keeps its own ids.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      out.print(aCommandContextForScript.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(aCommandContextForScript.getStoreId().toString());
      // Defines setters that put fields onto reportResultPage and reportInputData. Nothing reaches
      // the parent until saveReportFramework stores both objects back under the same keys.
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // The currency choice is kept as a selected index under the single parent key
      // "currencySelectionIndex", not as a code. Restoring it picks the same currency only while
      // the option list renders in the same order.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");

	String hostedStoreId = request.getParameter("HostedStoreId");
	// the id is written unquoted into the script, so only a plain number is let through
	if (hostedStoreId != null && !hostedStoreId.matches("-?\\d+")) {
		// A null String printed through the JspWriter comes out as the text null, which the script
		// reads as the JavaScript null literal.
		hostedStoreId = null;
	}

      // Begins the real HTML document: the meta header and a localized title go into HEAD,
      // followed by the shared script files and the panel functions.
      out.write("\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print(metaHeader);
      out.write("\r\n\t\r\n   <TITLE>");
      out.print(reportStrings.get("StorefrontUsageChannelReportInputViewTitle"));
      // initializeValues, run from BODY ONLOAD, restores the saved dates and currency and then
      // tells the parent the frame is loaded if it offers setContentFrameLoaded. savePanelData
      // must save the field state first, then fill in the output view, XML names and report
      // parameters, and only then call saveReportFramework and top.saveModel, so that the stored
      // objects carry all parameters.
      out.write("</TITLE>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n\t saveStartDateEndDate(\"enquiryPeriod\");\r\n         saveCurrency(\"currency\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.StorefrontUsageChannelReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.StorefrontUsageChannelReport\");\r\n         setReportFrameworkReportName(\"StorefrontUsageChannelReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"StartDate\", returnStartDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"EndDate\", returnEndDateAsTimestamp(\"enquiryPeriod\"));\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n         setReportFrameworkParameter(\"HostedStoreId\",");
      out.print(hostedStoreId);
      // validatePanelData checks only the dates; the currency list needs no check because one
      // option is always selected when the list is not empty.
      out.write(");\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateStartDateEndDate(\"enquiryPeriod\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(reportStrings.get("StorefrontUsageChannelReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      out.print(reportStrings.get("StorefrontUsageChannelReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // The form name "enquiryPeriod" must stay the same, because the calendar links and every
      // date script call above use it.
      out.print(generateStartDateEndDate("enquiryPeriod", reportStrings, null));
      out.write("\r\n      ");
      // The form name "currency" matches the container passed to onLoadCurrency, saveCurrency and
      // returnCurrency in the page script.
      out.print(generateCurrencySelection(request,"currency", "currency"));
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");

         }
    } catch( Throwable e) {
	  // Any error, including runtime ones from the lookups above, discards output still held in
	  // the buffer, so a half-written page is not sent ahead of the error handling.
	  if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(e);
      } finally {
          // Runs on success and on failure, giving the page context back to the factory that
          // issued it; it is skipped if the failure came before the factory was obtained.
          if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
      }
  }


	/**
	 * Static, so the single-initialization guard in _jspService covers every instance of this
	 * class in the class loader, not only one servlet object.
	 */
	private static boolean _jspx_inited = false;


	/**
	 * The hook run once under the guard in _jspService before the first request is handled; its
	 * body is empty, so it does nothing at present.
	 */
	public final void _jspx_init() throws JspException{
	}


}
