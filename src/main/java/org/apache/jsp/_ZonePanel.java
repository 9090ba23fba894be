/*
 * Renders the shipping zone panel as an HTML page with embedded JavaScript, for either creating a
 * new zone or changing an existing one. The request's CommandContext supplies the locale, and a
 * localized shipping resource table supplies every label and message. Country and state/province
 * lists are loaded on the server and written into the page. In the browser, loadPanelData fills
 * the form from a shared "zoneBean" object held by the parent frame, savePanelData writes the form
 * back into it, and newCountrySelected saves the form and then reloads the panel for the newly
 * chosen country.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.taxation.beans.CountryDataBean;
import com.ibm.commerce.taxation.beans.StateProvinceDataBean;
import com.ibm.commerce.taxation.objects.CountryAccessBean;
import com.ibm.commerce.taxation.objects.StateProvinceAccessBean;
import com.ibm.commerce.tools.shipping.CountryListDataBean;
import com.ibm.commerce.tools.shipping.StateProvinceListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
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

public class _ZonePanel extends HttpJspBase {
  /**
   * Static flag shared by every request, so the first request runs the empty _jspx_init once and
   * later requests skip the lock.
   */
  private static boolean _jspx_inited = false;

  /**
   * Does nothing; only the one-time guard in _jspService calls it.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Holds any tag handlers pushed during rendering so the finally block can release them;
    // nothing in this page pushes one.
    Stack _jspx_tagstack = new Stack();


    try {
      // Double-checked test: the outer check avoids taking the lock on every request, and the
      // inner check stops two racing first requests from both running the initializer.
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
      // No error page URL, a session is required, an 8192-byte buffer is used and autoflush is on;
      // the buffer size is what the catch block tests before clearing output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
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
      response.setContentType("text/html;charset=UTF-8");
      out.write("  \r\n \r\n");

CommandContext commandContext = null;
Hashtable rbTable = null;
String languageId = null;
Locale locale = null;

// Every later step needs this context for the language, locale and stylesheet, so the page prints
// a plain message and stops when it is missing; the finally block still releases the page context.
commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
if(commandContext == null){
	out.println("CommandContext is null");
	return;
}
languageId = commandContext.getLanguageId().toString();

commandContext.getStoreId();
locale = commandContext.getLocale();
commandContext.getUserId();

// Loads the locale-specific shipping string table; every title, prompt and alert text below is
// read from it by key.
rbTable = (java.util.Hashtable)ResourceDirectory.lookup("shipping.shippingRB", locale);
if(rbTable == null){
	out.println("Shipping resources bundle is null");
}

// Combines a no-cache meta tag with the locale's stylesheet link; it is printed into the main head
// further down.
String cssToken = "<meta http-equiv='Cache-Control' content='no-cache'><link rel='stylesheet' href='" + 
				  UIUtil.getCSSFile(commandContext.getLocale()) + "'>";

String prefix = "shipping.";



      // Writes a small html/head block of its own before the main document starts.
      out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
      out.write("\r\n\r\n");

	CommandContext consoleContext = (CommandContext)request.getAttribute("CommandContext");

	// WCSJurisdictionId picks the mode, and countryName picks which country's states are listed.
	String jurisdictionId = request.getParameter("WCSJurisdictionId");
	String countryName = request.getParameter("countryName");

	boolean newZone = true;
	// Change mode needs a non-empty id; for example "?WCSJurisdictionId=" with an empty value
	// still counts as a new zone.
	if ((jurisdictionId != null) && !jurisdictionId.equals("")) {
		newZone = false;
	}
	String dialogTitle;
	String panelDesc = "";

	// Determine dialog title
	if (newZone) {
		// Only new mode sets a description, so in change mode the LINE3 text and the table summary
		// come out empty.
		dialogTitle = ((String)rbTable.get("zoneNewDialogTitle"));
		panelDesc = UIUtil.toHTML(((String)rbTable.get("zonePanelDesc")));
	} else {
		dialogTitle = ((String)rbTable.get("zoneChangeDialogTitle"));
	}
	CountryDataBean countries[] = null;
	int numberOfCountries = 0;
	// The country bean is populated through DataBeanManager with the request before its list is
	// read.
	CountryListDataBean countryListBean = new CountryListDataBean();

	// it is a bean for the country list
	DataBeanManager.activate(countryListBean, request);

	// get a list of the countries available for zones
	countries = countryListBean.getCountryList();
	// A null list leaves the count at 0, so the country loop in loadPanelData emits no entries.
	if (countries != null)
	    numberOfCountries = countries.length;

	// Writes the country count and the requested country name to standard output on each request.
	System.out.println("Number of countries: " + numberOfCountries);
	System.out.println("countryName " + countryName);

	// it is a bean for the state/province list
	int numberOfStates=0;
	StateProvinceDataBean states[] = null;
	StateProvinceListDataBean stateListBean = new StateProvinceListDataBean();
	// Passes the raw request parameter, which is null when countryName is absent; a non-empty
	// result switches the form from a free-text state field to a drop-down list.
	stateListBean.setCountryName(countryName);
	states = stateListBean.getStateProvinceList();
	if (states != null)
	    numberOfStates = states.length;


      out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
      out.print( cssToken );
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(consoleContext.getLocale()) );
      out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 300px;}\r\n</style>\r\n<title>");
      out.print( dialogTitle );
      // The "any" object, whose text and value are both the localized "any" string, is added to
      // the country list when the zone has no country.
      out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\"\r\n\tsrc=\"/wcs/javascript/tools/shipping/ZoneDialog.js\"></script>\r\n<script language=\"JavaScript\"\r\n\tsrc=\"/wcs/javascript/tools/shipping/ShippingUtil.js\"></script>\r\n<script language=\"JavaScript\">\r\n\r\n\r\nvar debug = true;\r\nvar values = new Array();\r\nvar any = new Object();\r\nany.text = \"");
      out.print( rbTable.get("any") );
      out.write("\";\r\nany.value = \"");
      out.print( rbTable.get("any") );
      out.write("\";\r\n\r\n\r\nfunction newCountrySelected(){\r\n\r\n      //alert('Inside newCountrySelected');\r\n\t\r\n\t var newIndex = document.zoneForm.countryList.selectedIndex;\r\n\t //alert('new index' + newIndex);\r\n\t\r\n     var countryName = document.zoneForm.countryList[newIndex].value; \r\n         //alert('new countryName' + countryName);\r\n\t\r\n     var panelURL;\r\n");
 // The emitted newCountrySelected reads the selected option's value and builds a panel URL. New
 // mode uses the ZoneNewDialog view, and change mode uses ZoneChangeDialog with the jurisdiction
 // id carried along. It then saves the form into the zone bean before loading the URL, so the
 // reloaded panel can restore the entered values for the new country.
 if (newZone) { 
      out.write("\r\n\t\t//panelURL = \"");
      out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ZoneNewDialog&countryName=" );
      out.write("\" + countryName;\r\n\t\tpanelURL = \"DialogView?XMLFile=shipping.ZoneNewDialog&");
      out.print( "countryName" );
      out.write("=\"  + countryName;\r\n");
 } else { 
      out.write("\r\n\t    panelURL = \"");
      // The jurisdiction id comes from the request, so it is escaped with toJavaScript before
      // being placed inside a JavaScript string literal.
      out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ZoneChangeDialog&WCSJurisdictionId=" + UIUtil.toJavaScript(jurisdictionId) + "&" +
                                    "countryName" + "=");
      out.write("\" + countryName;\r\n");
 } 
      out.write("\r\n     //alert('panelURL' + panelURL);\r\n\t\r\n     var param = new Object();\r\n     param.");
      out.print( "countryName" );
      out.write(" = countryName;\r\n     \r\n     savePanelData();\r\n     \r\n     //alert('seved panel data');\r\n\t\r\n     parent.setContentFrameLoaded(true);\r\n     \r\n     //top.mccmain.submitForm(panelURL, param, \"contents\");\r\n    if (top.setContent) {\r\n\t\ttop.setContent(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("createZone")) );
      out.write("\", panelURL, true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(panelURL);\r\n\t}\r\n    // window.location.replace(panelURL);\r\n     \r\n}\r\n\r\nfunction validatePanelData () {\r\n\r\n\t//alert('Inside zone panel - validatePanelData');\r\n\twith (document.zoneForm) {\r\n\t\t");
 // The zone name is checked only in new mode, because change mode shows the existing code as
 // read-only text and has no zoneNameText field.
 if (newZone) { 
      out.write("\r\n\t\tif (!zoneNameText.value) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zoneNameRequired")) );
      out.write("\");\r\n\t\t\tzoneNameText.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(zoneNameText.value, ");
      // The limits written into validatePanelData (30 for the name, 128 for city and state, 40 for
      // each zip code) match the maxlength attributes of the inputs below, but they count UTF-8
      // length rather than characters.
      out.print( "30" );
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zoneNameTooLong")) );
      out.write("\");\r\n\t\t\tzoneNameText.select();\r\n\t\t\tzoneNameText.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\t");
 } 
      out.write("\r\n\t\t\r\n\t\tif (!isValidUTF8length(cityText.value, ");
      out.print( "128" );
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("cityTooLong")) );
      // The state check is guarded with document.zoneForm.stateText because that field exists only
      // when the country has no state list.
      out.write("\");\r\n\t\t\tcityText.select();\r\n\t\t\tcityText.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (document.zoneForm.stateText && !isValidUTF8length(stateText.value, ");
      out.print( "128" );
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("stateTooLong")) );
      out.write("\");\r\n\t\t\tstateText.select();\r\n\t\t\tstateText.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(zipStartText.value, ");
      out.print( "40" );
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zipcodeStartTooLong")) );
      out.write("\");\r\n\t\t\tzipStartText.select();\r\n\t\t\tzipStartText.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(zipEndText.value, ");
      out.print( "40" );
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zipcodeEndTooLong")) );
      out.write("\");\r\n\t\t\tzipEndText.select();\r\n\t\t\tzipEndText.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\t\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n\r\n// Is an item in an array of text-value pairs\r\nfunction isNameInTextArray(n, a) {\r\n   for (index = 0; index < a.length; index++) {\r\n\tif (a[index].text == n)\r\n\t\treturn true;\r\n   }\r\n   return false;\r\n}\r\n\r\nfunction indexOfTextInList(select, v)\r\n {\r\n  for (var i = 0; i < select.options.length; i++)\r\n   {\r\n    if (select.options[i].text == v)\r\n\treturn i;\r\n   }\r\n  return -1;\r\n }\r\n\r\nfunction loadPanelData () {\r\n\twith (document.zoneForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\t\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print( "zoneBean" );
      out.write("\", null);\r\n\t\r\n\t\t\tif (o != null) {\r\n\t\t\t\t\r\n\t\t\t\t // Load country list and set selected index to the zone's country\r\n\t\t\t\t");
 // Each country becomes an option object whose value is its abbreviation and whose text is its
 // name. The loop stops at the first null entry, so with three countries and index 1 null, only
 // index 0 is emitted.
 for (int index = 0; index < numberOfCountries && countries[index] != null ; index++) { 
      out.write("\r\n\t\t\t\t\t\t \tvar vt = new Object();\r\n    \t\t\t\t\t \t\tvt.value = \"");
      out.print( UIUtil.toJavaScript(((CountryAccessBean) countries[index]).getCountryAbbr()));
      out.write("\";\r\n    \t\t\t\t\t \t\tvt.text = \"");
      out.print( UIUtil.toJavaScript(((CountryAccessBean) countries[index]).getName()));
      out.write("\";\r\n   \t\t\t\t\t\t \tvalues[");
      out.print( index );
      out.write("] = vt;\r\n\t\t\t\t\t\r\n\t\t\t\t");
 } 
      // If the zone's country is not among the listed names, it is appended with its name as both
      // text and value; if the zone has no country, the "any" entry is appended instead.
      out.write("\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t// if country/region name is not in the list, add it\r\n\t\t\t\tif(o.");
      out.print( "country" );
      out.write(" != null){\r\n\t\t\t\t\tif(!isNameInTextArray(o.");
      out.print( "country" );
      out.write(", values)){\r\n\t\t\t\t\t\t var vt1 = new Object();\r\n    \t\t\t\t\t\t vt1.text = o.");
      out.print( "country" );
      out.write(";\r\n    \t\t\t\t\t \t vt1.value = o.");
      out.print( "country" );
      out.write(";\r\n   \t\t\t\t\t\t values[values.length] = vt1;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse{\r\n\t\t\t\t\tvalues[values.length] = any;\r\n\t\t\t\t}\r\n\t\t\t\t\t\r\n\t\t\t\t\r\n\t\t\t\tloadTextValueSelectValues(countryList, values);\r\n\t\t\t\tvar countryIndex = indexOfTextInList(countryList, o.");
      out.print( "country" );
      // When the zone's country text cannot be found, the localized "any" option is selected.
      out.write(");\r\n\t\t\t\tif(countryIndex >= 0){\r\n\t\t\t\t\tcountryList.selectedIndex = countryIndex;\r\n\t\t\t\t}\r\n\t\t\t\telse{\r\n\t\t\t\t\tcountryList.selectedIndex  = indexOfTextInList(countryList, \"");
      out.print( rbTable.get("any") );
      // This state-list block sits inside a JavaScript block comment, so the browser never runs
      // it.
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\t/**\r\n\t\t\t\t// Load state list and set selected index to the zone's state \r\n\t \t\t\tvar stateValues = new Array();\r\n\t\t\r\n\t\t\t\tfor (int i=0; i < numberOfStates; i++) {\r\n\t\t\t\t\tif(states[i] == null) break;\r\n\r\n\t\t\t\t\tstateValues[i] = states[i].getName();\r\n  \r\n\t\t\t\t}\r\n\r\n\t\t\t\tloadSelectValues(stateList, stateValues);\r\n\t\t\t\tvar stateIndex = indexOfValueList(stateList, o.");
      out.print( "state" );
      out.write(");\r\n\t\t\t\tif(stateIndex >= 0){\r\n\t\t\t\t\tstateList.selectedIndex = stateIndex;\r\n\t\t\t\t}\r\n\t\t\t\telse{\r\n\t\t\t\t\tloadValue(stateText, o.");
      out.print( "state" );
      out.write(");\r\n\t\t\t\t}\r\n\t\t\t\t*/\r\n\t\t\t\t");
 // Only the free-text state field is prefilled; when a state drop-down is shown, nothing is
 // preselected in it.
 if (numberOfStates == 0) { 
      out.write("\r\n\t\t\t\t\tloadValue(stateText, o.");
      out.print( "state" );
      out.write(");\r\n\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\tloadValue(cityText, o.city);\r\n\t\t\t\tloadValue(zipStartText, o.");
      out.print( "zipcodeStart" );
      out.write(");\r\n\t\t\t\tloadValue(zipEndText, o.");
      out.print( "zipcodeEnd" );
      out.write(");\r\n\t\t\t\tif (o.");
      out.print( "zipcodeStart" );
      out.write(" != null && o.");
      out.print( "zipcodeStart" );
      // A zone with a start zip code ticks the range box and calls basedOnZip so the hidden range
      // fields become visible.
      out.write(" != \"\") {\r\n\t\t\t\t\tzipCodeRange.checked = true;\r\n\t\t\t\t\tbasedOnZip();\r\n\t\t\t\t}\r\n\t\t\t\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"zoneNameRequired\", false)) {\r\n\t\t\t\tparent.remove(\"zoneNameRequired\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zoneNameRequired")) );
      // Each error flag left in the parent is shown once and then removed; the first flag found
      // returns, so only one alert appears per load.
      out.write("\");\r\n\t\t\t\tzoneNameText.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"zoneNameTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"zoneNameTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zoneNameTooLong")) );
      out.write("\");\r\n\t\t\t\tzoneNameText.select();\r\n\t\t\t\tzoneNameText.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"stateTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"stateTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("stateTooLong")) );
      out.write("\");\r\n\t\t\t\tstateText.select();\r\n\t\t\t\tstateText.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tif (parent.get(\"cityTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"cityTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("cityTooLong")) );
      out.write("\");\r\n\t\t\t\tcityText.select();\r\n\t\t\t\tcityText.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"zipcodeStartTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"zipcodeStartTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zipcodeStartTooLong")) );
      out.write("\");\r\n\t\t\t\tzipStartText.select();\r\n\t\t\t\tzipStartText.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tif (parent.get(\"zipcodeEndTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"zipcodeEndTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zipcodeEndTooLong")) );
      out.write("\");\r\n\t\t\t\tzipEndText.select();\r\n\t\t\t\tzipEndText.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"zoneExists\", false)) {\r\n\t\t\t\tparent.remove(\"zoneExists\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zoneExists")) );
      out.write("\");\r\n\t\t\t\tzoneNameText.select();\r\n\t\t\t\tzoneNameText.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"zoneChanged\", false)) {\r\n\t\t\t\tparent.remove(\"zoneChanged\");\r\n\t\t\t\tif (confirmDialog(\"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("zoneChanged")) );
      // When the user confirms the zoneChanged prompt, forceSave is set only for the duration of
      // parent.finish() and removed right after.
      out.write("\")) {\r\n\t\t\t\t\tparent.put(\"forceSave\", true);\r\n\t\t\t\t\tparent.finish();\r\n\t\t\t\t\tparent.remove(\"forceSave\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n\r\nfunction savePanelData () {\r\n\twith (document.zoneForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print( "zoneBean" );
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\t");
 // Only new mode copies the zone name into the bean's code, since change mode has no name field.
 if (newZone) { 
      out.write("\r\n\t\t\t\to.");
      out.print( "code" );
      out.write(" = zoneNameText.value;\r\n\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\to.");
      out.print( "country" );
      // The bean's country takes the selected option's text, and countryAbbreviation takes its
      // value, which is the abbreviation for listed countries.
      out.write(" = countryList.options[countryList.selectedIndex].text;\r\n\t\t\t\to.");
      out.print( "countryAbbreviation" );
      out.write(" = countryList.options[countryList.selectedIndex].value;\r\n\t\t\t\t/*\r\n\t\t\t\tif(stateList.selectedIndex > 0){\r\n\t\t\t\t\to.");
      out.print( "state" );
      // The state is read from stateList when the country has states, otherwise from stateText.
      out.write(" = stateList.options[stateList.selectedIndex].value;\r\n\t\t\t\t}\r\n\t\t\t\telse{\r\n\t\t\t\t*/\r\n\t\t\t\t\to.");
      out.print( "state" );
      out.write(numberOfStates != 0 ? " = stateList.options[stateList.selectedIndex].value;\r\n\t\t\t\t//}\r\n\t\t\t\to." : " = stateText.value;\r\n\t\t\t\t//}\r\n\t\t\t\to.");
      out.print( "city" );
      out.write(" = cityText.value;\r\n\t\t\t\tif (zipCodeRange.checked == true) {\r\n\t\t\t\t\to.");
      out.print( "zipcodeStart" );
      out.write(" = zipStartText.value;\r\n\t\t\t\t\to.");
      out.print( "zipcodeEnd" );
      out.write(" = zipEndText.value;\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\t");
 // In change mode, unticking the zip range clears both zip codes in the bean; in new mode they are
 // left as they were.
 if (!newZone) { 
      out.write("\r\n\t\t\t\tif (zipCodeRange.checked == false) {\r\n\t\t\t\t\to.");
      out.print( "zipcodeStart" );
      out.write(" = null;\r\n\t\t\t\t\to.");
      out.print( "zipcodeEnd" );
      out.write(" = null;\r\n\t\t\t\t}\r\n\t\t\t\t");
 } 
      // basedOnZip shows or hides the zipRange block according to the checkbox, and loadPanelData
      // runs on body load.
      out.write("\r\n\t\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction basedOnZip() {\r\n\tif (document.zoneForm.zipCodeRange.checked) {\r\n\t\tdocument.all[\"zipRange\"].style.display = \"block\";\t\r\n\t} else {\r\n\t\tdocument.all[\"zipRange\"].style.display = \"none\";\t\r\n\t}\r\n}\r\n\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<h1>");
      out.print( dialogTitle );
      out.write("</h1>\r\n<LINE3>");
      out.print( panelDesc );
      out.write("</LINE3>\r\n\r\n<form name=\"zoneForm\">\r\n<TABLE BORDER='0' summary=\"");
      out.print( UIUtil.toHTML(panelDesc) );
      out.write("\">\r\n<TR><TD>");
      out.print( rbTable.get("zoneCodePrompt") );
      out.write("<BR>\r\n\r\n");
 if (!newZone) { 
      out.write("\r\n<SCRIPT language=\"JavaScript\">\r\nvar o = parent.get(\"");
      out.print( "zoneBean" );
      // Existing code is HTML-escaped for &, <, > and " in the browser before being written into
      // the cell.
      out.write("\", null);\r\ndocument.writeln(\"<i>\" + String(o.");
      out.print( "code" );
      out.write(").replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\") + \"</i></TD></TR>\");\r\n</SCRIPT>\r\n");
 } else { 
      out.write("\r\n<input name=\"zoneNameText\" type=\"text\" size=\"30\" maxlength=\"30\"> </TD></TR>\r\n");
 } 
      out.write("\r\n<TR><TD><BR></TD></TR>\r\n<TR><TD>");
      out.print( rbTable.get("zoneRegionPrompt") );
      out.write("<BR>\r\n<select name=\"countryList\">\r\n</select>\r\n</TD></TR>\r\n<TR><TD><BR></TD></TR>\r\n<TR><TD>");
      out.print( rbTable.get("zoneStatePrompt") );
      out.write("<BR>\r\n\r\n");
 if (numberOfStates != 0) { 
      out.write("\r\n<select name=\"stateList\">\r\n");
 // numberOfStates is non-zero here, so states is non-null; the loop stops at the first null entry.
 for (int index = 0; index < states.length && states[index] != null ; index++) { 
      out.write("\r\n\t\t\t<option value='");
      // Option value and text are both the HTML-escaped state name, and savePanelData stores the
      // value into the bean's state.
      out.print(UIUtil.toHTML(((StateProvinceAccessBean)states[index]).getName()));
      out.write("'>");
      out.print( UIUtil.toHTML(((StateProvinceAccessBean)states[index]).getName()));
      out.write("</option>\r\n");
 } 
      out.write("\r\n</select></TD></TR>\r\n");
 } else { 
      out.write("\r\n<input name=\"stateText\" type=\"text\" size=\"30\" maxlength=\"128\"/></TD></TR>\r\n");
 } 
      out.write("\r\n<TR><TD><BR></TD></TR>\r\n<TR><TD>");
      out.print( rbTable.get("zoneCityPrompt") );
      out.write("<BR>\r\n<input name=\"cityText\" type=\"text\" size=\"30\" maxlength=\"128\"/></TD></TR>\r\n<TR><TD><BR></TD></TR>\r\n<TR><TD><LABEL><INPUT TYPE=\"CheckBox\" NAME=\"zipCodeRange\" SIZE=\"1\" onClick=\"basedOnZip()\">");
      out.print( UIUtil.toHTML((String)rbTable.get("zoneZipCodeRange")) );
      out.write("</LABEL><BR>\r\n<DIV ID=\"zipRange\" STYLE=\"display:none;\">\r\n<TABLE>\r\n<TR><TD>");
      out.print( rbTable.get("zoneZipCodeStartPrompt") );
      out.write("<BR>\r\n<input name=\"zipStartText\" type=\"text\" size=\"30\" maxlength=\"40\"/></TD></TR>\r\n\r\n<TR><TD>");
      out.print( rbTable.get("zoneZipCodeEndPrompt") );
      out.write("<BR>\r\n<input name=\"zipEndText\" type=\"text\" size=\"30\" maxlength=\"40\"/></TD></TR>\r\n</TABLE>\r\n</DIV>\r\n</TD></TR>\r\n</TABLE>\r\n</form>\r\n\r\n</body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded so the page exception handler starts from an empty response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagstack.empty()) ((Tag)_jspx_tagstack.pop()).release();
      // Runs on every exit path, including the early return when the command context is missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
