/*
 * Renders the input panel for a store performance evaluation report: a weekly or monthly choice
 * and a currency list, plus the browser scripts that restore, save and submit those choices.
 * _jspService reads the request's CommandContext and the locale's report strings, writes the page
 * head and script blocks, then prints the two forms built by generateTimePeriodOption and
 * generateCurrencySelection. The form names passed to those helpers must match the container names
 * the scripts use, since the scripts reach controls through document.forms[container]. State kept
 * between visits lives in the parent frame through parent.get and parent.put, and savePanelData
 * fills reportInputData and reportResultPage before handing the model to top.saveModel.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _StorePerformanceEvaluationReportInputView extends HttpJspBase {


/////////////////////////////////////////////////////////////////
// Generate the time period option
/////////////////////////////////////////////////////////////////
private String generateTimePeriodOption (String formName, Hashtable r, String tableTitle) {
   String generatedHTML = "";
   String tableTitleHTML = "";

   // The title row is added only when a title key is given; passing null leaves the table with
   // just the label and radio rows.
   if (tableTitle != null) {
   	tableTitleHTML = "    <TR>\n"
	            + "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + r.get(tableTitle) + "</TD>\n"
	            + "    </TR>\n";
   }

   // The radio order matters: index 0 is Weekley and index 1 is Monthly, and the page scripts read
   // TimePeriodOptions[0].checked as "weekly chosen", so swapping them would invert the report
   // picked.
   generatedHTML = "<FORM NAME="+formName+">\n"
	            + "   <TABLE CELLPADDING=0 CELLSPACING=0>" 
	            + tableTitleHTML
 	            + "      <TR HEIGHT=25>\n"
		    + "         <TD VALIGN=TOP>" +r.get("MonthlyWeekleySelect")+ "</TD>\n"
		    + "         <TD>&nbsp;</TD>\n"
		    + "      </TR>\n"
		    + "      <TR>\n"
		    + "         <TD ALIGN=LEFT VALIGN=TOP>\n"
		    + "            <BR>\n"
		    + "            <INPUT TYPE=RADIO NAME=TimePeriodOptions VALUE=Weekley>\n"
		    + "               " +r.get("MonthlyWeekleyHelperWeekley")+ "\n"
		    + "\t\t\t </INPUT>\n"
		    + "            <BR>\n"
		    + "            <INPUT TYPE=RADIO NAME=TimePeriodOptions VALUE=Monthly>\n"
		    + "               " +r.get("MonthlyWeekleyHelperMonthly")+ "\n"
		    + "\t\t\t </INPUT>\n"
		    + "         </TD>\n"
		    + "         <TD>&nbsp;</TD>\n"
		    + "      </TR>\n"
		    + "   </TABLE>\n"		    
		    + " </FORM>\n";

   return generatedHTML;
}



	/////////////////////////////////////////////////////////////////
	// Generate the currency selection
	/////////////////////////////////////////////////////////////////
	private String generateCurrencySelection (HttpServletRequest req, String formName, String tableTitle) {
	   String generatedHTML = "";
	   String tableTitleHTML = "";
	   String tempDesc = "";
	   String tempCode = "";
	   // Stays null unless the whole lookup loop finishes, which is what lets the check below tell
	   // success from failure.
	   Iterator i = null;
	   TreeMap tm = new TreeMap();
	   
	   // If the attribute is absent, the getLocale call below throws inside the try, the exception
	   // is printed and the method returns "".
	   CommandContext commandContext = (CommandContext) req.getAttribute("CommandContext");
	   Hashtable r = new Hashtable();
	   try {		
	   	  r = (Hashtable) ResourceDirectory.lookup("reporting.reportingString", commandContext.getLocale());
	   	  CurrencyAccessBean currencyBean = new CurrencyAccessBean(); 
		  Enumeration cursor = currencyBean.findAll();
		  while (cursor.hasMoreElements()){
			currencyBean = (CurrencyAccessBean) cursor.nextElement();
    			// The TreeMap is keyed by description, so options come out sorted alphabetically
    			// by description, and two currencies sharing one description keep only the later
    			// code; a currency whose description cannot be read is listed under its code.
    			try {
    				tm.put(currencyBean.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription(),
            		   currencyBean.getCurrencyCode());
    			} catch (Exception noDesc) { // no description in this language: listed under its code
    				tm.put(currencyBean.getCurrencyCode(), currencyBean.getCurrencyCode());
    			}
		  }
		  // Taken only after every currency is in the map, so the option order follows the sorted
		  // descriptions.
		  i = tm.keySet().iterator();
	   }
	   catch (Exception e) {
		e.printStackTrace();
	   }
	
	   // Reached with a null iterator only when the try block failed; an empty currency set
	   // instead gives a select with no options.
	   if (i == null) return "";
	
	   if (tableTitle != null) {
		// Unlike the time period form, this title row is written before the FORM tag rather than
		// inside a table.
		tableTitleHTML = "    <TR>\n"
	                   + "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" 
		   + r.get(tableTitle) 
		   + "</TD>\n" + "    </TR>\n";
	   }
	
	   generatedHTML = tableTitleHTML + "<FORM NAME="+formName+">\n"
	                       +" <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";
	
	   // Each option's value is the currency code and its text the description, so a currency
	   // described as Euro with code EUR becomes an option with value EUR showing Euro;
	   // returnCurrency on the page later reads that value.
	   while (i.hasNext()) {
		tempDesc = (String)i.next(); 
		tempCode = (String)tm.get(tempDesc);
		generatedHTML +=
			   "   <OPTION value=" + tempCode
			 + ">"+tempDesc+"</OPTION> \n"; 
		}

		   generatedHTML += " </SELECT> \n"
					       +"</FORM>";
		   
	   return generatedHTML;
	}



  /**
   * Static, so the one-time init below runs once for all instances of the class, not once per
   * instance.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no body; it is still called once through the guard in _jspService.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;


    try {
      // The check is repeated inside the lock so that two first requests arriving together cannot
      // both run _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Asks for a session, no error page, an 8192-byte buffer and auto-flush, so output is held
      // until the buffer fills or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      // Sets the content type again after the first text has been written into the buffer; whether
      // the new charset reaches the client depends on the response not yet being committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	
	// Without a CommandContext nothing past this point can run, so the request ends with only the
	// already buffered header text; the finally block still releases the page context.
	if(commandContext == null) {
		System.out.println("commandContext is null");
		return;
	}
	
	// When r is null only a message is printed; the first r.get further down then throws, and the
	// Throwable handler passes the error to handlePageException.
	Hashtable r = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
	if(r == null) {
		System.out.println("!!!! Reports resouces bundle is null");
	}

	// The no-cache header and the expiry date in the past make the browser fetch the panel anew
	// each time; the stylesheet is chosen per locale by UIUtil.getCSSFile.
	String pageHeaderIncludes = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n"
		+ "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n"
		+ "   <link rel=stylesheet href="+UIUtil.getCSSFile(commandContext.getLocale())+" type=\"text/css\">\n"
		+ "   <STYLE type=\"text/css\">\n"
		+ "      .selectWidth {width:300px;}\n"
		+ "   </STYLE>";
		  
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

Hashtable reportStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", 
    ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n");
      // The time period scripts keep an object in the parent frame under the form's name: on first
      // load they store one defaulting to weekly and tick the first radio, on later loads they
      // tick the radio matching its Weekley flag, and on save they copy the ticked state back into
      // it.
      out.write("\r\n\r\n<HEAD>\r\n   <META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateTimePeriodOption(container)\r\n   {\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for the start/end dates\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n     \r\n   function onLoadTimePeriodOption(container)\r\n   {\r\n\t  var myContainer = parent.get(container, null);\r\n    \t\r\n\t  // If this is the first time set it to the default.\t    \t\r\n      if (myContainer == null) {\r\n\t\tmyContainer = new Object();\r\n\t\tmyContainer.Weekley = true;\r\n\t\twith (document.forms[container]) {\r\n\t\t\tTimePeriodOptions[0].checked = true;\r\n\t\t}\r\n\t\tparent.put(container, myContainer);\r\n\t\treturn;  \t    \r\n      }else {\r\n\t\t\tif(myContainer.Weekley == false ){\r\n\t\t\t\tdocument.forms[container].TimePeriodOptions[1].checked = true;\r\n\t\t\t} else {\r\n\t\t\t\tdocument.forms[container].TimePeriodOptions[0].checked = true;\r\n\t\t\t}\r\n      \treturn;\r\n      }\r\n   }\r\n   \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for the time period selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveTimePeriodOption(container)\r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n      \t if(TimePeriodOptions[0].checked){\r\n      \t \tmyContainer.Weekley = true;\r\n      \t }else {\r\n      \t \tmyContainer.Weekley = false;\r\n      \t }\r\n      }\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the value\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////  \r\n   function returnTimePeriodOption(container) {\r\n      return document.forms[container].TimePeriodOptions[0].checked;\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Fetched again rather than reusing commandContext; it is the same request attribute, already
// known to be non-null here.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

      // reportInputData and reportResultPage are taken from the parent frame so that values set on
      // earlier panels survive; only a fresh reportInputData is seeded with the language and store
      // printed from the command context.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // A null language or store id throws here, and the Throwable handler below deals with it.
      out.print(cmdContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(cmdContext.getStoreId().toString());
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
      // The currency scripts store the selected index under one fixed key, not under the container
      // name, and restore it by position, so the restored choice is right only while the sorted
      // option list stays the same between visits.
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print( pageHeaderIncludes );
      out.write("\r\n   <TITLE>");
      out.print(r.get("StorePerformanceEvaluationReportInputViewTitle"));
      // savePanelData runs the two save routines first, then sets the output view, dialog XML file
      // and report XML, picks the weekly report name when the first radio is ticked and the
      // monthly one otherwise, adds the chosen currency, and only then stores the framework
      // objects and calls top.saveModel; validatePanelData always accepts.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadTimePeriodOption(\"myTimePeriod\");\r\n         onLoadCurrency(\"currency\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n\t saveTimePeriodOption(\"myTimePeriod\");\r\n         saveCurrency(\"currency\");\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.StorePerformanceEvaluationReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.StorePerformanceEvaluationReport\");\r\n         if (returnTimePeriodOption(\"myTimePeriod\")) {\r\n         \tsetReportFrameworkReportName(\"StorePerformanceEvaluationReportWeekley\");\r\n         } else  {\r\n         \tsetReportFrameworkReportName(\"StorePerformanceEvaluationReportMonthly\");\r\n         }\r\n         //setReportFrameworkReportName(\"StorePerformanceEvaluationReportMonthly\");\r\n         setReportFrameworkParameter(\"Currency\", returnCurrency(\"currency\"));\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(r.get("StorePerformanceEvaluationReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      out.print(r.get("StorePerformanceEvaluationReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // The form name myTimePeriod must match the name used by initializeValues and savePanelData,
      // and MonthlyWeekleyTitle is looked up in r for the title row.
      out.print(generateTimePeriodOption("myTimePeriod", r,"MonthlyWeekleyTitle"));
      out.write("\r\n      ");
      // The form name currency must match onLoadCurrency, saveCurrency and returnCurrency; the
      // same word is passed as the title key, looked up in the string table loaded inside the
      // helper.
      out.print(generateCurrencySelection(request,"currency","currency"));
      out.write("\r\n   </DIV>\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Any buffered but unsent page text is discarded so the error output is not mixed into a
      // half-written panel.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // With no page context, as when the failure happens before getPageContext, the exception is
      // not passed on and the response is left as it is.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return when CommandContext is missing, so the page
      // context is always handed back to the factory once obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
