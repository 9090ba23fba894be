/*
 * Renders the panel of a shipping calculation-rule editor where a user enters one fixed charge per
 * store currency. The request's CommandContext supplies language, locale and store data, the
 * shipping resource bundle supplies every label, and a CalcRuleDetailsDataBean activated from the
 * request supplies the store currencies, the preferred currency and any saved charges. These
 * values are written into an HTML page whose script keeps a currency-to-charge map, checks each
 * entry when the field loses focus, and on save copies the charges onto the parent frame's
 * calcRuleDetailsBean object. A missing CommandContext yields only a one-line message instead of
 * the panel.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.shipping.CalcRuleDetailsDataBean;
import com.ibm.commerce.tools.shipping.RangeCharges;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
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
 * Servlet page whose only work happens in _jspService; the class keeps no per-request state in
 * fields.
 */
public class _CalcRuleFixedChargePanel extends HttpJspBase {

  /**
   * Static flag shared by all instances, so _jspx_init runs at most once per loaded class rather
   * than once per instance.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook run on the first request; its body is empty, so the flag check only guards an empty
   * call.
   */
  public final void _jspx_init() throws JspException {}



  /**
   * Builds the whole panel in one pass: the page context is set up first, the content is written
   * next, and the finally block releases tag handlers and the context even when rendering throws.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory factory = null;
		PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
		javax.servlet.http.HttpSession session = null;
    Object page = this;
        JspWriter out = null;
  	// Holds tag handlers that must be released at the end of the request; the finally block pops
  	// and releases whatever is left on it.
  	Stack _jspx_stack = new Stack();


    try {

    // Checked again inside the lock so that two first requests arriving together cannot both run
    // the init hook.
    if (_jspx_inited == false) {
        synchronized (this) {
            if (_jspx_inited == false) {
                _jspx_init();
            _jspx_inited = true;
            }
        }
    }

    factory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // Arguments ask for a session, an 8192-byte output buffer and auto-flush; the empty string is
    // passed as the error-page URL.
    pageContext = factory.getPageContext(this, request, response, "", true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();

                           



// Static header comments and doctype are written before any request data is read, so they appear
// even when the CommandContext is missing.
out.write("<!-- ========================================================================\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of Acme Ltd.\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright Acme Ltd. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n");
out.write("//*\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//*\r\n");
out.write("=========================================================================== -->\r\n");
out.write("\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n");
out.write("<!--==========================================================================\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of Acme Ltd.\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright Acme Ltd. 2001, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n");
out.write("//*\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//*\r\n");
out.write("===========================================================================-->\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
 // Asks for UTF-8 in place of the ISO-8859-1 type set when the page context was created.
 response.setContentType("text/html;charset=UTF-8");  
out.write("  \r\n \r\n");

	// The CommandContext comes from a request attribute; every value used below (language, store,
	// locale, user) is read from it.
	CommandContext cmdContext = (CommandContext)request.getAttribute( "CommandContext" );

	// With no context the page prints a single message and skips the bundle lookup, the bean and
	// the whole form.
	if ( cmdContext == null )
	{
		out.println("CommandContext is null");
	}
	else
	{
		// The language id is turned into a string here and later written into the script as
		// storeLanguageId for the currency formatting calls.
		java.lang.String lang = cmdContext.getLanguageId().toString();
	  	Integer jStoreId = cmdContext.getStoreId();
	  	Locale jLocale = cmdContext.getLocale();
	  	Long userId = cmdContext.getUserId();

        Hashtable shipResources = null;
       // Looks up the shipping resource bundle as a Hashtable for the request locale; every title,
       // prompt and alert text below is read from it by key.
       shipResources= (Hashtable)ResourceDirectory.lookup("shipping.shippingRB", jLocale );

    	// test first hashtable
	  if ( shipResources == null )
	    out.println("Shipping resources bundle is null");

    // Head markup with a no-cache directive and the stylesheet chosen for the locale; it is
    // printed later inside the second head element.
    String aSpecStyle =
      "<meta http-equiv='Cache-Control' content='no-cache'>"+
      "<link rel='stylesheet' href='"+UIUtil.getCSSFile(cmdContext.getLocale())+"'>" ;

    String aResourcePrefix="shipping.";

// Writes a complete html/head block before the panel's own html element, so the response carries
// two html blocks.
out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
out.write("\r\n");
out.write("<!--\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of Acme Ltd.\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright Acme Ltd. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n");
out.write("//*\r\n");
out.write("//*--------------------------------------------------------------------->\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
// Script objects from CurrencyFormatGenerator are emitted inline, ahead of NumberFormat.js, inside
// the SCRIPT block opened on the line above.
out.print( CurrencyFormatGenerator.getJSObjects() );

out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
out.write("\r\n\r\n");
 
// Any exception while building the panel is caught at the end and only printed, so the page keeps
// whatever was already written instead of reaching the page-level error handling.
try {

 	// obtain DataBean

	CalcRuleDetailsDataBean bean= new CalcRuleDetailsDataBean();
	// The rule id arrives as the WCSCalculationRuleId request parameter.
	String userExitId=request.getParameter("WCSCalculationRuleId");
	// A missing or empty id gives false and any non-empty id gives true; for example "" has length
	// 0 and gives false, while "42" gives true.
	Boolean calcRuleSelected= (userExitId==null || userExitId.length()<=0)? false:true;

	try {
			// Fills the bean from the request; a failure is only printed, so the getters below run
			// on whatever state the bean was left in.
			DataBeanManager.activate(bean, request);
	       }
	catch (Exception e)
	       {
	       	  e.printStackTrace ();
	       }

	// The fixed charges may be null; the per-currency loop inside loadPanelData checks for that
	// before reading them.
	RangeCharges charges = bean.getFixedCharges();
											// get FixedCharge from  DataBean

	  	java.lang.String preferredCurrency = bean.getPreferredCurrency();


    // The store currencies drive three things: the JavaScript storeCurrencies array, the initial
    // fixedCharges entries, and the order in which charges are saved.
    java.lang.String[] storeCurrencies = bean.getStoreCurrencies();

		// Logs the currency count to standard output on every request.
		System.out.println ("numberOfCurrencies " + storeCurrencies.length);

    
// Second head section, which carries the real styles, title and scripts of the panel.
out.write("\r\n\r\n<html><head>\r\n");
out.print( aSpecStyle );

out.write("\r\n<style type='text/css'>\r\n.selectWidth {width: 200px;}\r\n.selectWidenWidth {width: 300px;}\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</style>\r\n<title>");
// The page title is the bundle entry calcRuleChargesPanelTitle, printed as it stands.
out.print( shipResources.get("calcRuleChargesPanelTitle") );
out.write("</title>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/ShippingUtil.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/ShipCharges.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nvar isSummary=");
// only a boolean literal is written into the script
out.print(Boolean.valueOf(request.getParameter("isSummary")).booleanValue());
// Language id and preferred currency are written between single quotes as script string literals.
out.write(";\r\nvar storeLanguageId = '");
out.print(lang);
out.write("';\r\nvar preferredCurrency = '");
out.print(preferredCurrency);
out.write("';\r\nvar errorReported=false; \r\nvar storeCurrencies = new Array();\r\nvar debug = false;\r\n");

     // Emits one assignment per store currency in order; with currencies USD and EUR the script
     // gets storeCurrencies[0 ]='USD' and storeCurrencies[1 ]='EUR'.
     for(int i=0; i < storeCurrencies.length; i++) 
     {
     
out.write("\r\n  storeCurrencies[");
out.print( i );
out.write(" ]='");
out.print( storeCurrencies[i] );
out.write("';\r\n");

     }

// Script section: fixedCharges maps a currency code to a plain number string, newCurrencySelected
// shows the stored charge for the chosen currency, and chargeInputOnBlur trims the input, rejects
// a non-empty value that is not valid currency text with the currencyInvalid message, and
// otherwise goes on to convert it.
out.write("\r\n\r\n\r\nvar fixedCharges = new Array();  // supposed to be hashtable to keep currency-charge pairs\r\n\r\n\r\nfunction newCurrencySelected(){\r\n\r\n\twith (document.fixedChargeForm) {\r\n\r\n\t\tvar num2cur = '';\r\n\t\tif (fixedCharges[currencySelect.value] != null && fixedCharges[currencySelect.value].length != 0) {\r\n\t\t\tvar num2cur = parent.numberToCurrency(fixedCharges[currencySelect.value],currencySelect.value, storeLanguageId)\r\n\t\t}\r\n\t\t//var num2cur = (fixedCharges[currencySelect.value] != undefined ? parent.numberToCurrency(fixedCharges[currencySelect.value], currencySelect.value, storeLanguageId) : \"\");\r\n \t\tloadValue(fixedChargeInput, num2cur);\r\n \t\t\r\n \t}\r\n\t\t\t\r\n     \r\n}\r\n\r\nfunction chargeInputOnBlur() {\r\n\r\n  \twith (document.fixedChargeForm) {\r\n\t\tfixedChargeInput.value = trim(fixedChargeInput.value);\r\n \t\r\n \t\tvalidationFailed=false;\r\n  \r\n  \t\tvar inputIsValidCurrency = isValidCurrency(fixedChargeInput.value, currencySelect.value, storeLanguageId);\r\n \t\tvar inputIsNull = fixedChargeInput.value == \"\";\r\n\r\n  \t\tif (!inputIsValidCurrency && !inputIsNull) {\r\n\r\n    \t\terrorReported=true;  \r\n    \t\tvalidationFailed=true;\r\n\r\n    \t\tfixedChargeInput.select();\r\n    \t\tparent.alertDialog(\"");
out.print( UIUtil.toJavaScript(shipResources.get("currencyInvalid")) );
// A converted number whose string form is longer than 14 characters is rejected, so
// "123456789012.345", with 16 characters, raises the chargeTooLong alert and is not stored.
out.write("\");\r\n    \t\tfixedChargeInput.focus();\r\n\r\n    \t\terrorReported=false;  \r\n    \t\treturn false;\r\n\r\n  \t\t}\r\n\r\n  \t\tvar cur2num = \"\";\r\n \t\tvar num2cur = \"\";\r\n\r\n  \t\tif (inputIsValidCurrency) {\r\n\r\n    \t\tcur2num = currencyToNumber(fixedChargeInput.value, currencySelect.value, storeLanguageId);  \r\n    \t\tnum2cur = numberToCurrency(cur2num, currencySelect.value, storeLanguageId);\r\n\r\n    \t\tcur2numstr = new String(cur2num);\r\n\r\n    \t\tif (cur2numstr.length > 14) {\r\n      \t\t\terrorReported=true;  \r\n      \t\t\tvalidationFailed=true;\r\n\r\n      \t\t\tfixedChargeInput.select();\r\n      \t\t\tparent.alertDialog(\"");
out.print( UIUtil.toJavaScript(shipResources.get("chargeTooLong")) );
// An accepted value is stored as a number, and the field is rewritten in formatted form; an empty
// input stores an empty string. loadPanelData then begins by reading the calcRuleDetailsBean
// object from the parent frame.
out.write("\");\r\n      \t\t\tfixedChargeInput.focus();\r\n    \r\n      \t\t\terrorReported=false;  \r\n      \t\t\treturn false;\r\n    \t\t}\r\n\r\n  \t\t}\r\n  \r\n  \r\n        if(debug == true ) alert(\"currencySelect.value \" + currencySelect.value);\r\n  \t  \tfixedCharges[currencySelect.value] = cur2num;\r\n   \t \tfixedChargeInput.value=num2cur;\r\n  \t  \tresizeChargeInput();\r\n  \t  \t\r\n  } // end of with\r\n\r\n  return true;\r\n\r\n}\r\n\r\nfunction maxFormattedCurrencyLength(currencies) {\r\n  var maxFormattedCurrencyLength = 0;\r\n  \r\n    for(var j=0; j < currencies.length; j++) {\r\n      var inputLength = parent.numberToCurrency(fixedCharges[currencies[j]], currencies[j], storeLanguageId).length;\r\n      if (inputLength > maxFormattedCurrencyLength) {\r\n        maxFormattedCurrencyLength = inputLength;\r\n      }\r\n    }\r\n \r\n  return maxFormattedCurrencyLength;\r\n}\r\n\r\nfunction resizeChargeInput() {\r\n  currencyInputSize = maxFormattedCurrencyLength(storeCurrencies);\r\n  if(currencyInputSize < 15){\r\n  \t currencyInputSize = 15;\r\n  }\r\n  //fixedChargeInput.size = currencyInputSize;\r\n  \r\n}\r\n\r\n\r\n\r\nfunction loadPanelData(){\r\n\r\n\twith (document.fixedChargeForm) {\r\n\t    \tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
out.print( "calcRuleDetailsBean" );
out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\t\r\n\t\t\t\t");

				// The server side writes script lines into loadPanelData's branch for a present
				// parent object, so saved charges load only when the parent holds the bean.
				if (charges != null) {
				        // Each store currency gets an entry in order, so after loading the map has
				        // a key for every store currency even when no charge is saved for it.
				        for (int i = 0; i < storeCurrencies.length; i++) { // populate fixedCharges object with store currencies first
        								BigDecimal charge = charges.getCurrencyCharge(storeCurrencies[i]);
        				
out.write("\r\n\t\t\t\t\t\tfixedCharges[\"");
out.print(storeCurrencies[i]);
out.write("\"]=");
// A saved charge is written as a bare number, for example 5.50, while a missing one becomes an
// empty string literal, which the script treats as no entry.
out.print(  charge != null ? charge.toString() : "''" );
out.write(";         \r\n\t\t\t\t\t");
								}
				}
			
// The rest of loadPanelData selects the preferred currency and shows its formatted charge, then
// checks the parent flags chargeValueTooLong and currencyInvalid, removing each one before
// alerting so the message appears once.
out.write("\r\n\t\t\t}\r\n\t\t\t\t\r\n\t\t\tif( fixedCharges == null ){ \r\n\t\t\t\tfixedCharges = new Array();\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t// set selected index to the store's preferred currency \r\n\t\t\tcurrencyIndex = indexOfValueList(currencySelect, preferredCurrency);\r\n\t\t\t\t\r\n\t\t\tif(currencyIndex >= 0){\r\n\t\t\t\tcurrencySelect.selectedIndex = currencyIndex;\r\n\t\t\t\tvar num2cur = '';\r\n\t\t\t\tif (fixedCharges[currencySelect.value] != null && fixedCharges[currencySelect.value].length != 0) {\r\n\t\t\t\t\tvar num2cur = parent.numberToCurrency(fixedCharges[currencySelect.value],currencySelect.value, storeLanguageId)\r\n\t\t\t\t}\r\n\t\t\t\t//var num2cur = (fixedCharges[currencySelect.value] != null ? parent.numberToCurrency(fixedCharges[currencySelect.value], \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tcurrencySelect.value, storeLanguageId) : \"\");\r\n\t\t\t\tloadValue(fixedChargeInput, num2cur);\r\n\t\t\t}\r\n\r\n\t\t\t\r\n\t\t}\r\n\t\t\r\n\t\tif (parent.get(\"chargeValueTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"chargeValueTooLong\");\r\n\t\t\t\talertDialog(\"");
// Alert texts are passed through toJavaScript because they are placed inside double-quoted script
// strings.
out.print(UIUtil.toJavaScript((String)shipResources.get("chargeTooLong")));
out.write("\");\r\n\t\t\t\tfixedChargeInput.select();\r\n\t\t\t\tfixedChargeInput.focus();\r\n\t\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\tif (parent.get(\"currencyInvalid\", false)) {\r\n\t\t\t\tparent.remove(\"currencyInvalid\");\r\n\t\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)shipResources.get("currencyInvalid")));
// validatePanelData refuses to save when the preferred currency has an empty charge and shows the
// defaultCurrencyMustBeEnteredMessage text.
out.write("\");\r\n\t\t\t\tfixedChargeInput.select();\r\n\t\t\t\tfixedChargeInput.focus();\r\n\t\t\t\treturn;\r\n\t\t}\r\n\t\r\n\t\tfixedChargeInput.focus();\r\n\t}\r\n}\r\n\r\n\r\n\r\nfunction validatePanelData() {\r\n\r\n\t//for(var i=0;i<storeCurrencies.length;i++) {\r\n\t\tif(fixedCharges[preferredCurrency].length == 0) {\r\n\t\t\tfor (var i=0; i < document.fixedChargeForm.currencySelect.length; i++) {\r\n\t\t\t\tif (document.fixedChargeForm.currencySelect[i].value = preferredCurrency) {\r\n\t\t\t\t\tdocument.fixedChargeForm.currencySelect[i].selected = true;\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n        \t\talertDialog(\"");
out.print(UIUtil.toJavaScript(shipResources.get("defaultCurrencyMustBeEnteredMessage")));
// savePanelData writes nothing in summary mode and calls top.goBack instead; otherwise it copies
// the charges in storeCurrencies order, so position i of the saved array matches
// storeCurrencies[i].
out.write("\");\r\n        \t\treturn false;\r\n      \t\t}\r\n    \t//}  \r\n\r\n\t//validation of the fixed charge input is done with onblur event for the charge input field\r\n\treturn true;\r\n\r\n}\r\n\r\n\r\n\r\nfunction savePanelData() {\r\n\r\n   if(!isSummary) {\r\n  \twith (document.fixedChargeForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
out.print( "calcRuleDetailsBean" );
out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tvar rangeCharges = new Object();\r\n\t\t\t\trangeCharges.startingNumberOfUnits = 0;\r\n\t\t\t\tif( debug == true ) alert(\"fixedCharges \" + fixedCharges[currencySelect.value]);\r\n\t\t\t\tvar fixedCharges1 = new Array();\r\n\t\t\t\t\r\n\t\t\t\tfor(var i=0; i < storeCurrencies.length; i++) {\r\n\t\t\t\t\t//if (fixedCharges[storeCurrencies[i]] == null || fixedCharges[storeCurrencies[i]] == '') {\r\n\t\t\t\t\t//\tfixedCharges1[i] = 0;\r\n\t\t\t\t\t//} else {\r\n\t\t\t\t\t\tfixedCharges1[i] = fixedCharges[storeCurrencies[i]];\r\n\t\t\t\t\t//}\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\trangeCharges.currencyCharges = fixedCharges1;\r\n\t\t\t\to.");
out.print( "scaleLookupMethod" );
out.write(" = ");
// The scale-lookup and range method codes are printed as literal integers into the assignments on
// the parent's bean object.
out.print( new Integer(-28).toString() );
out.write(";\r\n\t\t\t\to.");
out.print( "rangeMethod" );
out.write(" = ");
out.print( new Integer(-33).toString() );
out.write(";\r\n\t\t\t\to.");
out.print( "fixedCharges" );
// The ordered charge array becomes the bean's fixedCharges, and its unit of measure and ranges are
// set to null.
out.write(" = fixedCharges1;\r\n\t\t\t\to.");
out.print( "unitOfMeasure" );
out.write(" = null\r\n\t\t\t\to.");
out.print( "ranges" );
out.write(" = null;\r\n\t\t\t\tvar shjrules = o.");
out.print( "shpjrules" );
out.write(";\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n  }\r\n  else {\r\n    top.goBack();\r\n  }\r\n}\r\n\r\n//-->\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n\r\n\r\n<body onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<h1>");
// Heading and description come from the bundle and are escaped with toHTML because they land in
// HTML text.
out.print( UIUtil.toHTML((String)shipResources.get("fixedChargesPrompt")));
out.write("</h1>\r\n<LINE3>");
out.print( UIUtil.toHTML((String)shipResources.get("calcRuleFixedChargeDesc")));
out.write("</LINE3>\r\n<p>\r\n\r\n<form name=\"fixedChargeForm\">\r\n\r\n\r\n");
out.print( UIUtil.toHTML((String)shipResources.get("currencyPrompt")));
// Options are written in the browser: the preferred currency comes first with its label, then
// every other store currency, so the preferred one is listed once.
out.write("<BR>\r\n\t<select name=\"currencySelect\" onchange=\"newCurrencySelected()\">\r\n\t\t<script>\r\n\t\t\tdocument.writeln('<option value=\"' + preferredCurrency + '\"> ' + preferredCurrency + ' -- ");
out.print( UIUtil.toJavaScript((String)shipResources.get("prefferedCurrency")));
out.write("</option>');\r\n\t\t\tfor(var i=0;i < storeCurrencies.length; i++) {\r\n\t\t\t\tif (storeCurrencies[i]!=preferredCurrency) {\r\n    \t\t\t\tdocument.writeln('<option value=\"' + storeCurrencies[i] + '\"> ' + storeCurrencies[i] + '</option>');\r\n  \t\t\t\t}\r\n\t\t\t}\r\n\t\t</script>\r\n\t</select>\r\n</p>\r\n<p>");
out.print( shipResources.get("shipChargePrompt") );
// The charge field is checked through chargeInputOnBlur when it loses focus; the body's onload
// runs loadPanelData once the form exists.
out.write("<br/>\r\n\t<input name=\"fixedChargeInput\" type=\"text\" size=\"30\" maxlength=\"64\" onblur=\"chargeInputOnBlur()\">\r\n</p>\r\n\r\n\r\n</form>\r\n\r\n</body>\r\n\r\n</html>\r\n");

} catch (Exception e) {
	// Only prints the failure; the response is not cleared, so a partly written page may reach the
	// browser.
	e.printStackTrace();
	}
	}

    }
    catch (Throwable t) {
	// Throwables that escape the inner handler discard buffered output first, so the error output
	// does not follow half a page.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	// Passes the failure to the page context, which handles it according to the page's error-page
	// setting.
	if (pageContext != null)
	    pageContext.handlePageException(t);
    }
    finally {
	// Releases any tag handlers still on the stack before the page context is returned.
	while (!_jspx_stack.empty())
	    ((Tag)_jspx_stack.pop()).release();
    // The context is released only when the factory was obtained, because a failure before that
    // point leaves both null.
    if (factory != null)
	    factory.releasePageContext(pageContext);
	}
}
}
