/*
 * Renders the pricing panel of an auction wizard as an HTML page with embedded JavaScript. The
 * request parameter "autype" picks the form: the value "D" yields quantity and offered price
 * fields, and any other value, including a missing one, yields quantity, deposit, reserve price
 * and a pricing radio group. Language, locale and store come from the CommandContext request
 * attribute, with defaults when it is absent, and the locale selects the localized negotiations
 * resource table behind every label and message. The emitted script moves field values to and from
 * the parent frame through parent.get and parent.put, filling the form as the page is parsed and
 * reporting a pending error code once the page has loaded. Any throwable clears the unsent buffer
 * and is handed to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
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

public class _auc_5F_n_5F_aucstyle_5F_pricing extends HttpJspBase {

	static final String fHeader = "";

	/**
	 * Static flag shared by all instances and read at the start of each request, so that
	 * _jspx_init runs before the first request is served.
	 */
	private static boolean _jspx_inited = false;

  /**
   * Called once, under the lock in _jspService, before the flag is set; its body is empty, so that
   * first call does nothing.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole panel in one pass: page setup, then headers and request data, then head and
   * script, then the form branch for the auction type, then cleanup in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    Hashtable negotiationsNLS = null;

    try {
			// Double-checked: the unlocked test skips the lock on later requests, and the test
			// inside the lock keeps two first requests from both calling _jspx_init.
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
      // Page context with no session, an 8192-byte buffer and autoflush on; output stays in that
      // buffer until it fills, which is what lets the catch block discard it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n Licensed Materials - Property of Example Vendor\r\n\r\n 5724-A18\r\n\r\n (c) Copyright Example Vendor 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n===========================================================================-->\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
response.setDateHeader("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

// May be null; it is only compared through "D".equals(autype), so a missing parameter takes the
// non-Dutch branch.
String autype = request.getParameter("autype");


// Without a CommandContext the store id stays "0", the language id stays "-1" and the locale falls
// back to en_US.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
String storeId = "0";
String langId = "-1";
Locale locale = null;
if (cmdContext != null) {
	langId   = cmdContext.getLanguageId().toString();
	locale   = cmdContext.getLocale();
	storeId  = cmdContext.getStoreId().toString();
}
if (locale == null)
      locale =  new Locale("en", "US");

// Access bean keyed by the store id and refreshed before it goes to the currency manager.
StoreAccessBean abean = new StoreAccessBean();
abean.setInitKey_storeEntityId(storeId);
abean.refreshCopyHelper();
abean.getMemberId();

// The language id string is parsed back to an integer here; with no command context, "-1" becomes
// -1.
CurrencyManager.getInstance().getDefaultCurrency(abean, new Integer(Integer.parseInt(langId)));

 // Every label and message below is read from this table; if the lookup returned null, the first
 // get would throw NullPointerException and control would pass to the catch block.
 negotiationsNLS = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);

      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Currency format objects are written ahead of the NumberFormat.js include.
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      // These values are placed inside single-quoted JavaScript literals, so each one is first
      // passed through UIUtil.toJavaScript.
      out.write("\r\n<SCRIPT>\r\n\r\n// The following values will be accessed from the External Javascript function\r\n// validateAllPanels()\r\nvar msgInvalidInteger \t= '");
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("msgInvalidInteger")) );
      out.write("';\r\nvar msgInvalidNumber \t= '");
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("msgInvalidNumber")) );
      out.write("';\r\nvar msgNonNegative \t= '");
      // The variable is named msgNonNegative, but its text comes from the key "msgNegativeNumber".
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("msgNegativeNumber")) );
      out.write("';\r\nvar msgInvalidPrice     = '");
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("msgInvalidPrice")) );
      out.write("';\r\n \r\nvar ds_deposit\t\t= '");
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("Deposit")) );
      out.write("';\r\nvar ds_minbid\t\t= '");
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("ReservePrice")) );
      out.write("';\r\nvar ds_pricing\t\t= '");
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("PricingMechanism")) );
      out.write("';\r\nvar ds_aucurprice\t\t= '");
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("OfferedPrice")) );
      out.write("';\r\nvar ds_quant\t\t= '");
      out.print( UIUtil.toJavaScript((String)negotiationsNLS.get("AuctionQuantity")) );
      // initializeState turns a parent error code into a single alert, for example
      // "depositNegative" shows the Deposit label, " : ", and the non-negative message, and it
      // always marks the content frame as loaded afterwards. savePanelData stores the checked
      // pricing value and the quantity, reserve and deposit under keys ending in _ds for non-Dutch
      // auctions, and for Dutch auctions it blanks those and stores quantity and offered price.
      out.write("';\r\nvar currency            = parent.get(\"aucur\",\"\");\r\n\r\nfunction initializeState()\r\n{\r\n   var code = parent.getErrorParams();\r\n\r\n   if (code == \"quantityError\")\r\n        alertDialog(ds_quant + \" : \" + msgInvalidInteger);\r\n   else if (code == \"quantityNegative\")\r\n        alertDialog(ds_quant + \" : \" + msgNonNegative);\r\n   else if (code == \"depositError\")\r\n        alertDialog(ds_deposit + \" : \" + msgInvalidPrice);\r\n   else if (code == \"depositNegative\")\r\n        alertDialog(ds_deposit + \" : \" + msgNonNegative);\r\n   else if (code == \"minbidError\")\r\n        alertDialog(ds_minbid + \" : \" + msgInvalidPrice);\r\n   else if (code == \"minbidNegative\")\r\n        alertDialog(ds_minbid + \" : \" + msgNonNegative);\r\n   else if (code == \"curpriceError\")\r\n        alertDialog(ds_aucurprice + \" : \" + msgInvalidPrice);\r\n   else if (code == \"curpriceNegative\")\r\n        alertDialog(ds_aucurprice + \" : \" + msgNonNegative);\r\n\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData(){\r\n\tvar form = document.PricingForm;\r\n\tif (parent.get(\"autype\") != \"");
      // The literal "D" written into the script is the same Dutch code that the server tests with
      // "D".equals(autype).
      out.print( "D" );
      out.write("\") \r\n\t{\t\t\t\t\r\n\t\tfor (i=0;i<form.pricing.length;i++) {\r\n\t\t\tif (form.pricing[i].checked){\r\n\t\t\t\tparent.put(\"pricing\",form.pricing[i].value);\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.put(\"quant_ds\",form.quant.value);\r\n\t\tparent.put(\"minbid_ds\",form.minbid.value);\r\n\t\tparent.put(\"audeposit_ds\",form.audeposit.value);\r\n\t\tparent.put(\"aucurprice\",\"\");\r\n\t}\r\n\telse { // Dutch Type\r\n\t\tparent.put(\"audeposit_ds\",\"\");\r\n\t\tparent.put(\"minbid_ds\",\"\");\r\n\t\tparent.put(\"pricing\",\"\");\r\n\t\tparent.put(\"aucurprice_ds\",form.aucurprice.value);\r\n\t\tparent.put(\"quant_ds\",form.quant.value);\r\n\t}\r\n}\r\n\r\n\r\nfunction retrievePanelData()\r\n{\r\n\tvar form = document.PricingForm;\r\n\tif (parent.get(\"autype\") != \"");
      out.print( "D" );
      // For non-Dutch auctions, retrievePanelData clicks the radio whose value matches the saved
      // pricing, or "ND" when none is saved, and then restores deposit, quantity and reserve. For
      // Dutch auctions it restores only the offered price and the quantity.
      out.write("\") \r\n\t{\t\t\r\n \t\tvar pricing = parent.get(\"pricing\",\"ND\");\r\n\t\tfor (i=0;i<form.pricing.length;i++) {\r\n\t\t\tif (form.pricing[i].value == pricing){\r\n\t\t\t\tform.pricing[i].click();\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tform.audeposit.value = parent.get(\"audeposit_ds\",\"\");\r\n\t\tform.quant.value     = parent.get(\"quant_ds\",\"\");\r\n\t\tform.minbid.value    = parent.get(\"minbid_ds\",\"\");\r\n\t}\r\n\telse { // Dutch Type\r\n\t\tform.aucurprice.value = parent.get(\"aucurprice_ds\",\"\");\r\n\t\tform.quant.value   = parent.get(\"quant_ds\",\"\");\r\n\t}\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      // Heading and labels go straight into HTML text, so these are printed without the JavaScript
      // escaping used above.
      out.print(negotiationsNLS.get("AStylePricing"));
      out.write("</h1>\r\n\r\n<FORM NAME=\"PricingForm\">\r\n <TABLE ALIGN=\"LEFT\">\r\n");

	// Dutch when autype is exactly "D"; for any other value, null included, this branch builds the
	// four-field form.
	if (!"D".equals(autype)){ // Start non-Dutch type of auction.

      out.write("\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
      out.print(negotiationsNLS.get("Currency"));
      out.write(": <I> \r\n\t\t\t<SCRIPT LANGUAGE=\"Javascript\">\r\n\t\t\t\tdocument.write(currency);\r\n\t\t\t</SCRIPT>\r\n\t\t</I><BR><BR>\r\n\t</TD>\r\n\t</TR>\r\n\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(negotiationsNLS.get("AuctionQuantity"));
      out.write("<BR>\t\r\n      \t<INPUT size=\"17\" type=\"input\" name=\"quant\" maxlength=\"64\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(negotiationsNLS.get("Deposit"));
      out.write("<BR>\t\r\n      \t<INPUT size=\"30\" type=\"input\" name=\"audeposit\" maxlength=\"64\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(negotiationsNLS.get("ReservePrice"));
      out.write("<BR>\t\r\n      \t<INPUT size=\"30\" type=\"input\" name=\"minbid\" maxlength=\"64\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
      out.print(negotiationsNLS.get("PricingMechanism"));
      // ND is checked in the markup, which matches the "ND" default that retrievePanelData falls
      // back to.
      out.write("<BR>\r\n\t\t<Label for=\"ND\">\r\n     \t\t<INPUT TYPE=\"radio\" NAME=\"pricing\" VALUE=\"ND\" id=\"ND\" CHECKED> \r\n\t\t");
      out.print(negotiationsNLS.get("NonDiscriminative"));
      out.write("\r\n\t\t</Label>\t\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
      out.print(negotiationsNLS.get("NonDiscriminativeDescriptionString"));
      out.write(" \r\n\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label for=\"D\">\r\n\t     \t<INPUT TYPE=\"radio\" NAME=\"pricing\" VALUE=\"D\" id=\"D\"> ");
      out.print(negotiationsNLS.get("Discriminative"));
      out.write("\r\n\t\t</Label>\r\n\r\n\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
      out.print(negotiationsNLS.get("DiscriminativeDescriptionString"));
      out.write(" \r\n\r\n\t</TD>\r\n\t</TR>\r\n");

	}	 else { //Start Dutch Type of Auction.  
      // Dutch form: only quantity and aucurprice exist here, which are the fields the Dutch paths
      // of the script read and write.
      out.write("\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
      out.print(negotiationsNLS.get("Currency"));
      out.write(": <I> \t\t\r\n\t\t\t<SCRIPT LANGUAGE=\"Javascript\">\r\n\t\t\t\tdocument.write(currency);\r\n\t\t\t</SCRIPT>\r\n\t\t\t</I>\r\n\t\t<BR><BR>\r\n\t</TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(negotiationsNLS.get("AuctionQuantity"));
      out.write("<BR>\t\r\n      \t<INPUT size=\"30\" type=\"input\" name=\"quant\" maxlength=\"64\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(negotiationsNLS.get("OfferedPrice"));
      out.write("<BR>\t\r\n      \t<INPUT size=\"30\" type=\"input\" name=\"aucurprice\" maxlength=\"64\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n");

	}  

      // retrievePanelData runs after the form closes, so its fields exist, and before the body's
      // onload calls initializeState.
      out.write("\r\n </TABLE>\r\n</FORM>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\nretrievePanelData();\r\n</SCRIPT>\r\n");
      out.write("</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards buffered output so that the error handling does not follow a half-written panel.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      Tag _jspx_th;
			Stack _jspx_iterTags = new Stack();
			while (!_jspx_iterTags.empty()) {
				_jspx_th = (Tag) _jspx_iterTags.pop();
				_jspx_th.release();
			}
      // Inside finally, so the page context goes back to the factory on success and on failure;
      // the null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
    
  }
  
}
