/*
 * Renders the general-information panel of a campaign collateral editor as an HTML page with
 * embedded JavaScript. For each request it reads the command context from the request and looks up
 * a locale-specific message table. It then writes the page head, the client-side functions and a
 * form whose field names must match the names those functions use. In the browser, loadPanelData
 * fills the form from the parent frame's "collateral" object, and validatePanelData and
 * savePanelData check the form and write it back. gotoSearchSkuDialog and gotoBrowseSkuDialog save
 * the model, set a "whenAddFind" flag and open a picker dialog, whose result loadPanelData folds
 * into the URL fields when the panel is shown again.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CampaignConstants;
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
 * Servlet whose whole response is built in _jspService; it keeps no per-request state in fields.
 */
public class _CollateralGeneralPanel extends HttpJspBase
{


	/**
	 * Shared by every instance of the class, so the one-time setup in _jspx_init runs once per
	 * loaded class, not once per instance.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * One-time setup hook with an empty body; _jspService calls it before the first request is
	 * served.
	 */
	public final void _jspx_init() throws JspException
	{
	}

	/**
	 * Builds the page in one pass: it sets up the page context, checks the command context, looks
	 * up messages, streams markup and script, and releases the page context in the finally block
	 * on every exit path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	  throws IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		// Tag handlers pushed here are popped and released in the finally block.
		Stack _jspx_iCalls = new Stack();


		try
		{
			// The flag is tested before and again inside the lock, so two first requests that
			// arrive together still run _jspx_init only once.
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
			// Gets a page context with no error page URL, session participation on, an
			// 8192-character buffer and auto-flush on; out below writes into that buffer.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			// All later output goes through this buffered writer, which lets the catch block
			// discard partial output on failure.
			out = pageContext.getOut();
			// Static header comment and doctype, written before any request data is checked; the
			// same block is written again two lines below.
			out.write( "<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" );
			out.write( "\r\n\r\n" );
			out.write( "<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" );
			out.write( "\r\n\r\n" );
			response.setContentType( "text/html;charset=UTF-8" );
			out.write( "\r\n\r\n" );
			
	CommandContext cmdContext = null;
	Hashtable campaignsBundle = null;
	String genericBuffer = "";

	// The command context supplies the locale used for both the message table and the stylesheet,
	// so nothing below can run without it.
	cmdContext = (CommandContext)request.getAttribute("CommandContext");
	if (cmdContext == null) {
		System.out.println("commandContext is null");
		// Returning here still runs the finally block, so the page context is released; the
		// response then holds only the header markup written so far.
		return;
	}

	// The table maps message keys such as "collateralGeneralPanelTitle" to localized strings, and
	// every visible label below is read from it.
	campaignsBundle = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
	if (campaignsBundle == null) {
		System.out.println("Campaigns resouces bundle is null");
	}

	// retrieve the CSS to be used from configuration properties
	genericBuffer = new StringBuffer()
		.append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='")
    	.append(UIUtil.getCSSFile(cmdContext.getLocale()))
    	.append("'>")
    	.toString();

	String collateralStr = "campaigns.";

			out.write("\r\n");
			out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
			// Emits the no-cache META tag and the locale's stylesheet link built just above.
			out.print( genericBuffer );
			// disabledBox and enabledBox are the two background styles offered to form controls on
			// this page.
			out.write("\r\n<STYLE type='text/css'>\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</STYLE>\r\n\r\n<TITLE>");
			out.print( campaignsBundle.get("collateralGeneralPanelTitle") );
			// urlSelection holds the command name currently chosen for the URL. formLoaded stays
			// false until loadPanelData finishes. showDivisions shows exactly one of the product,
			// category or coupon blocks for the recognized command names, and leaves them
			// unchanged for any other name.
			out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/campaigns/Collateral.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- hide script from old browsers\r\nvar urlSelection = \"\";\r\nvar formLoaded = false;\r\n\r\nfunction showDivisions () {\r\n\twith (document.generalForm) {\r\n\t\tvar selectValue = getSelectValue(");
			// Form field names are printed as literals throughout the script, so each must stay
			// identical to the NAME attribute written for that field in the form at the end of the
			// page.
			out.print( "urlCommandType" );
			out.write(");\r\n\t\tif ((selectValue == \"");
			out.print( "ProductDisplay" );
			out.write("\") || (selectValue == \"");
			out.print( "OrderItemAdd" );
			out.write("\") || (selectValue == \"");
			out.print( "InterestItemAdd" );
			// ProductDisplay, OrderItemAdd and InterestItemAdd all take a catalog entry, so they
			// share the product block with its Find and Browse buttons.
			out.write("\")) {\r\n\t\t\tdocument.all.commandCategoryDiv.style.display = \"none\";\r\n\t\t\tdocument.all.commandCouponDiv.style.display = \"none\";\r\n\t\t\tdocument.all.commandProductDiv.style.display = \"block\";\r\n\t\t}\r\n\t\telse if (selectValue == \"");
			out.print( "CategoryDisplay" );
			out.write("\") {\r\n\t\t\tdocument.all.commandProductDiv.style.display = \"none\";\r\n\t\t\tdocument.all.commandCouponDiv.style.display = \"none\";\r\n\t\t\tdocument.all.commandCategoryDiv.style.display = \"block\";\r\n\t\t}\r\n\t\telse if (selectValue == \"");
			out.print( "AcceptCouponFromBA" );
			// The urlType radio value "true" means a command-built URL and "false" means a
			// free-text URL; only the matching one of the two blocks is shown.
			out.write("\") {\r\n\t\t\tdocument.all.commandProductDiv.style.display = \"none\";\r\n\t\t\tdocument.all.commandCategoryDiv.style.display = \"none\";\r\n\t\t\tdocument.all.commandCouponDiv.style.display = \"block\";\r\n\t\t}\r\n\r\n\t\tvar radioValue = getRadioValue(");
			out.print( "urlType" );
			// loadPanelData first tells the parent frame the content has loaded, then reads the
			// shared "collateral" object from it. If parent.get is absent, the form keeps its
			// defaults.
			out.write(");\r\n\t\tif (radioValue == \"true\") {\r\n\t\t\tdocument.all.customUrlDiv.style.display = \"none\";\r\n\t\t\tdocument.all.commandUrlDiv.style.display = \"block\";\r\n\t\t}\r\n\t\telse {\r\n\t\t\tdocument.all.commandUrlDiv.style.display = \"none\";\r\n\t\t\tdocument.all.customUrlDiv.style.display = \"block\";\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction loadPanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
			out.print( "collateral" );
			out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tloadValue(");
			out.print( "collateralName" );
			out.write(", o.");
			out.print( "collateralName" );
			out.write(");\r\n\t\t\t\tloadValue(");
			out.print( "url" );
			out.write(", o.");
			out.print( "url" );
			out.write(");\r\n\t\t\t\tloadValue(");
			out.print( "field1" );
			out.write(", o.");
			out.print( "field1" );
			out.write(");\r\n\t\t\t\tloadValue(");
			out.print( "field2" );
			out.write(", o.");
			out.print( "field2" );
			out.write(");\r\n\t\t\t\tsetOptionSelected(");
			out.print( "collateralType" );
			out.write(", o.");
			out.print( "collateralType" );
			// The saved command name is kept in urlSelection rather than applied at once; it is
			// used later to rebuild the URL and to select the matching drop-down option.
			out.write(");\r\n\t\t\t\turlSelection = o.");
			out.print( "urlCommandType" );
			out.write(";\r\n\t\t\t\tloadValue(");
			out.print( "urlCommand" );
			out.write(", o.");
			out.print( "urlCommand" );
			out.write(");\r\n\t\t\t\tloadValue(");
			out.print( "urlCustom" );
			out.write(", o.");
			out.print( "urlCustom" );
			// A stored urlType of "custom" selects the free-text radio; any other value, including
			// undefined, selects the command radio.
			out.write(");\r\n\r\n\t\t\t\tif (o.");
			out.print( "urlType" );
			out.write(" == \"custom\") {\r\n\t\t\t\t\tloadRadioValue(");
			out.print( "urlType" );
			out.write(", \"false\");\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\tloadRadioValue(");
			out.print( "urlType" );
			// The single stored urlCommandParameter is routed to the read-only text box of the
			// matching command type; other command names load no parameter.
			out.write(", \"true\");\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif ((o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "ProductDisplay" );
			out.write("\") || (o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "OrderItemAdd" );
			out.write("\") || (o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "InterestItemAdd" );
			out.write("\")) {\r\n\t\t\t\t\tloadValue(urlCommandProduct, o.");
			out.print( "urlCommandParameter" );
			out.write(");\r\n\t\t\t\t}\r\n\t\t\t\telse if (o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "CategoryDisplay" );
			out.write("\") {\r\n\t\t\t\t\tloadValue(urlCommandCategory, o.");
			out.print( "urlCommandParameter" );
			out.write(");\r\n\t\t\t\t}\r\n\t\t\t\telse if (o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "AcceptCouponFromBA" );
			out.write("\") {\r\n\t\t\t\t\tloadValue(urlCommandCoupon, o.");
			out.print( "urlCommandParameter" );
			// Each error flag in the parent is removed before its alert is shown, so a given error
			// is reported once per time it is set, and focus moves to the field concerned.
			out.write(");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
			out.print( "collateralNameRequired" );
			out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
			out.print( "collateralNameRequired" );
			out.write("\");\r\n\t\t\t\talertDialog(\"");
			// Message text goes through UIUtil.toJavaScript before it is placed inside a
			// double-quoted script string.
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralNameRequired")) );
			out.write("\");\r\n\t\t\t\t");
			out.print( "collateralName" );
			out.write(".focus();\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
			out.print( "collateralNameInvalid" );
			out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
			out.print( "collateralNameInvalid" );
			out.write("\");\r\n\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("pleaseEnterAnAlphaNumericName")) );
			out.write("\");\r\n\t\t\t\t");
			out.print( "collateralName" );
			out.write(".select();\r\n\t\t\t\t");
			out.print( "collateralName" );
			out.write(".focus();\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
			out.print( "collateralNameTooLong" );
			out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
			out.print( "collateralNameTooLong" );
			out.write("\");\r\n\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralNameTooLong")) );
			out.write("\");\r\n\t\t\t\t");
			out.print( "collateralName" );
			out.write(".select();\r\n\t\t\t\t");
			out.print( "collateralName" );
			out.write(".focus();\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
			out.print( "collateralCustomField1TooLong" );
			out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
			out.print( "collateralCustomField1TooLong" );
			out.write("\");\r\n\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralCustomField1TooLong")) );
			out.write("\");\r\n\t\t\t\t");
			out.print( "field1" );
			out.write(".select();\r\n\t\t\t\t");
			out.print( "field1" );
			out.write(".focus();\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
			out.print( "collateralCustomField2TooLong" );
			out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
			out.print( "collateralCustomField2TooLong" );
			out.write("\");\r\n\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralCustomField2TooLong")) );
			out.write("\");\r\n\t\t\t\t");
			out.print( "field2" );
			out.write(".select();\r\n\t\t\t\t");
			out.print( "field2" );
			out.write(".focus();\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
			out.print( "collateralExists" );
			out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
			out.print( "collateralExists" );
			out.write("\");\r\n\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralExists")) );
			out.write("\");\r\n\t\t\t\t");
			out.print( "collateralName" );
			out.write(".select();\r\n\t\t\t\t");
			out.print( "collateralName" );
			out.write(".focus();\r\n\t\t\t}\r\n\t\t}\r\n\t\t");
			out.print( "collateralName" );
			// whenAddFind tells the panel it is returning from a picker. For products and items, a
			// finder result in productSearchSkuArray is checked first and a browser result in
			// browserSelection second. Only element 0 is used, and saving null under the key
			// clears it so it is not applied again.
			out.write(".focus();\r\n\r\n\t\t// populate url string with data selected in finder, category list or coupon list\r\n\t\tvar foundResult = null;\r\n\t\tvar whenAddFind = top.getData(\"whenAddFind\", null);\r\n\t\tvar newUrl = \"\";\r\n\t\tif (whenAddFind != null) {\r\n\t\t\tif ((whenAddFind == \"productSingle\") || (whenAddFind == \"itemSingle\")) {\r\n\t\t\t\tvar _catentryId = \"\", _catentryName = \"\";\r\n\t\t\t\tfoundResult = top.getData(\"productSearchSkuArray\", null);\r\n\t\t\t\tif (foundResult != null) {\r\n\t\t\t\t\t_catentryId = foundResult[0].productSku;\r\n\t\t\t\t\t_catentryName = foundResult[0].productName;\r\n\t\t\t\t\ttop.saveData(null, \"productSearchSkuArray\");\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\tfoundResult = top.getData(\"browserSelection\", null);\r\n\t\t\t\t\tif (foundResult != null) {\r\n\t\t\t\t\t\t_catentryId = foundResult[0].refnum;\r\n\t\t\t\t\t\t_catentryName = foundResult[0].refName;\r\n\t\t\t\t\t\ttop.saveData(null, \"browserSelection\");\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif (_catentryId != \"\") {\r\n\t\t\t\t\tif (urlSelection == \"");
			out.print( "ProductDisplay" );
			// Example: urlSelection "ProductDisplay" and SKU "A1" give url
			// "ProductDisplay?partNumber=A1&storeId=#storeId#", with the #storeId# token left as
			// literal text in the value.
			out.write("\") {\r\n\t\t\t\t\t\tnewUrl = \"?partNumber=\" + _catentryId;\r\n\t\t\t\t\t\tnewUrl += \"&storeId=#storeId#\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (urlSelection == \"");
			out.print( "OrderItemAdd" );
			// Example: "OrderItemAdd" with SKU "A1" gives
			// "OrderItemAdd?partNumber=A1&URL=OrderItemDisplay&quantity=1&storeId=#storeId#". If
			// urlSelection matches none of the three names, newUrl stays empty and only the
			// command name is stored.
			out.write("\") {\r\n\t\t\t\t\t\tnewUrl = \"?partNumber=\" + _catentryId;\r\n\t\t\t\t\t\tnewUrl += \"&URL=");
			out.print( "OrderItemDisplay" );
			out.write("\";\r\n\t\t\t\t\t\tnewUrl += \"&quantity=1\";\r\n\t\t\t\t\t\tnewUrl += \"&storeId=#storeId#\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (urlSelection == \"");
			out.print( "InterestItemAdd" );
			out.write("\") {\r\n\t\t\t\t\t\tnewUrl = \"?partNumber=\" + _catentryId;\r\n\t\t\t\t\t\tnewUrl += \"&URL=");
			out.print( "InterestItemDisplay" );
			out.write("\";\r\n\t\t\t\t\t\tnewUrl += \"&storeId=#storeId#\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\t");
			out.print( "url" );
			out.write(".value = urlSelection + newUrl;\r\n\t\t\t\t\t");
			out.print( "urlCommand" );
			// The category result yields six query parameters plus the store token, and the
			// category's display name goes into the read-only box.
			out.write(".value = urlSelection + newUrl;\r\n\t\t\t\t\turlCommandProduct.value = _catentryName;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse if (whenAddFind == \"");
			out.print( "category" );
			out.write("\") {\r\n\t\t\t\tfoundResult = top.getData(\"findCategoryResult\", null);\r\n\t\t\t\tif (foundResult != null) {\r\n\t\t\t\t\tnewUrl = \"?identifier=\" + foundResult[0].categoryIdentifier;\r\n\t\t\t\t\tnewUrl += \"&catalogId=\" + foundResult[0].catalogId;\r\n\t\t\t\t\tnewUrl += \"&categoryId=\" + foundResult[0].categoryId;\r\n\t\t\t\t\tnewUrl += \"&CatalogIdentifier=\" + foundResult[0].catalogIdentifier;\r\n\t\t\t\t\tnewUrl += \"&CatalogMemberId=\" + foundResult[0].catalogMemberId;\r\n\t\t\t\t\tnewUrl += \"&top=\" + foundResult[0].isTopCategory;\r\n\t\t\t\t\tnewUrl += \"&storeId=#storeId#\";\r\n\t\t\t\t\t");
			out.print( "url" );
			out.write(".value = urlSelection + newUrl;\r\n\t\t\t\t\t");
			out.print( "urlCommand" );
			out.write(".value = urlSelection + newUrl;\r\n\t\t\t\t\turlCommandCategory.value = foundResult[0].categoryName;\r\n\t\t\t\t\ttop.saveData(null, \"findCategoryResult\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse if (whenAddFind == \"");
			out.print( "coupon" );
			// Unlike the other results, the coupon result is read as a single object, not an
			// array, and its name is used both in the query and in the display box.
			out.write("\") {\r\n\t\t\t\tfoundResult = top.getData(\"couponInfo\", null);\r\n\t\t\t\tif (foundResult != null) {\r\n\t\t\t\t\tnewUrl = \"?promoName=\" + foundResult.couponName;\r\n\t\t\t\t\tnewUrl += \"&storeId=#storeId#\";\r\n\t\t\t\t\t");
			out.print( "url" );
			out.write(".value = urlSelection + newUrl;\r\n\t\t\t\t\t");
			out.print( "urlCommand" );
			// Selects the drop-down option whose value equals urlSelection; with no match the
			// browser's default selection stays.
			out.write(".value = urlSelection + newUrl;\r\n\t\t\t\t\turlCommandCoupon.value = foundResult.couponName;\r\n\t\t\t\t\ttop.saveData(null, \"couponInfo\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t// load url drop-down value\r\n\t\tfor (var i=0; i<");
			out.print( "urlCommandType" );
			out.write(".length; i++) {\r\n\t\t\tif (urlSelection == ");
			out.print( "urlCommandType" );
			out.write(".options[i].value) {\r\n\t\t\t\t");
			out.print( "urlCommandType" );
			// formLoaded is set before showDivisions, so updateCollateralUrl ignores onChange
			// events fired while the form was still being filled. The URL-too-long flag is
			// reported only when the free-text radio is chosen.
			out.write(".options[i].selected = true;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tformLoaded = true;\r\n\t\tshowDivisions();\r\n\r\n\t\tif (getRadioValue(");
			out.print( "urlType" );
			out.write(") == \"false\") {\r\n\t\t\tif (parent.get(\"");
			out.print( "collateralURLTooLong" );
			out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
			out.print( "collateralURLTooLong" );
			out.write("\");\r\n\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralURLTooLong")) );
			out.write("\");\r\n\t\t\t\t");
			out.print( "urlCustom" );
			out.write(".select();\r\n\t\t\t\t");
			out.print( "urlCustom" );
			// validatePanelData stops at the first failure, alerts, focuses the field and returns
			// false. The checks run in this order: name present, name valid, name within 30 UTF-8
			// length units, custom URL within 254 (free-text mode only), then field1 and field2
			// within 254 each.
			out.write(".focus();\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction validatePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (!");
			out.print( "collateralName" );
			out.write(".value) {\r\n\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralNameRequired")) );
			out.write("\");\r\n\t\t\t");
			out.print( "collateralName" );
			out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidName(");
			out.print( "collateralName" );
			out.write(".value)) {\r\n\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("pleaseEnterAnAlphaNumericName")) );
			out.write("\");\r\n\t\t\t");
			out.print( "collateralName" );
			out.write(".select();\r\n\t\t\t");
			out.print( "collateralName" );
			out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
			out.print( "collateralName" );
			// The limit of 30 matches maxlength=30 on the name input, and the form's 254 limits
			// likewise match the URL and text-area checks.
			out.write(".value, 30)) {\r\n\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralNameTooLong")) );
			out.write("\");\r\n\t\t\t");
			out.print( "collateralName" );
			out.write(".select();\r\n\t\t\t");
			out.print( "collateralName" );
			out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (getRadioValue(");
			out.print( "urlType" );
			out.write(") == \"false\") {\r\n\t\t\tif (!isValidUTF8length(");
			out.print( "urlCustom" );
			out.write(".value, 254)) {\r\n\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralURLTooLong")) );
			out.write("\");\r\n\t\t\t\t");
			out.print( "urlCustom" );
			out.write(".select();\r\n\t\t\t\t");
			out.print( "urlCustom" );
			out.write(".focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
			out.print( "field1" );
			out.write(".value, 254)) {\r\n\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralCustomField1TooLong")) );
			out.write("\");\r\n\t\t\t");
			out.print( "field1" );
			out.write(".select();\r\n\t\t\t");
			out.print( "field1" );
			out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
			out.print( "field2" );
			out.write(".value, 254)) {\r\n\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)campaignsBundle.get("collateralCustomField2TooLong")) );
			out.write("\");\r\n\t\t\t");
			out.print( "field2" );
			out.write(".select();\r\n\t\t\t");
			out.print( "field2" );
			// savePanelData copies the form into the parent's "collateral" object and does nothing
			// if the object is null.
			out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
			out.print( "collateral" );
			out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.");
			out.print( "collateralName" );
			out.write(" = ");
			out.print( "collateralName" );
			out.write(".value;\r\n\t\t\t\to.");
			out.print( "field1" );
			out.write(" = ");
			out.print( "field1" );
			out.write(".value;\r\n\t\t\t\to.");
			out.print( "field2" );
			out.write(" = ");
			out.print( "field2" );
			out.write(".value;\r\n\t\t\t\to.");
			out.print( "collateralType" );
			out.write(" = getSelectValue(");
			out.print( "collateralType" );
			out.write(");\r\n\t\t\t\to.");
			out.print( "urlCommandType" );
			out.write(" = getSelectValue(");
			out.print( "urlCommandType" );
			out.write(");\r\n\t\t\t\to.");
			out.print( "urlCommand" );
			out.write(" = ");
			out.print( "urlCommand" );
			out.write(".value;\r\n\t\t\t\to.");
			out.print( "urlCustom" );
			out.write(" = ");
			out.print( "urlCustom" );
			// url is taken from the hidden urlCommand field in command mode and from urlCustom
			// otherwise, and urlType is stored as "command" or "custom", the values loadPanelData
			// reads back.
			out.write(".value;\r\n\r\n\t\t\t\t// set the url and url type\r\n\t\t\t\t// if command is the type, then use the url from hidden variable, else use custom url textbox\r\n\t\t\t\tif (getRadioValue(");
			out.print( "urlType" );
			out.write(") == \"true\") {\r\n\t\t\t\t\to.");
			out.print( "url" );
			out.write(" = ");
			out.print( "urlCommand" );
			out.write(".value;\r\n\t\t\t\t\to.");
			out.print( "urlType" );
			out.write(" = \"command\";\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\to.");
			out.print( "url" );
			out.write(" = ");
			out.print( "urlCustom" );
			out.write(".value;\r\n\t\t\t\t\to.");
			out.print( "urlType" );
			// urlCommandParameter is set only for the recognized command names; for any other name
			// it keeps its previous value.
			out.write(" = \"custom\";\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// if the url is command based, set the command parameter\r\n\t\t\t\tif ((o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "ProductDisplay" );
			out.write("\") || (o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "OrderItemAdd" );
			out.write("\") || (o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "InterestItemAdd" );
			out.write("\")) {\r\n\t\t\t\t\to.");
			out.print( "urlCommandParameter" );
			out.write(" = urlCommandProduct.value;\r\n\t\t\t\t}\r\n\t\t\t\telse if (o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "CategoryDisplay" );
			out.write("\") {\r\n\t\t\t\t\to.");
			out.print( "urlCommandParameter" );
			out.write(" = urlCommandCategory.value;\r\n\t\t\t\t}\r\n\t\t\t\telse if (o.");
			out.print( "urlCommandType" );
			out.write(" == \"");
			out.print( "AcceptCouponFromBA" );
			out.write("\") {\r\n\t\t\t\t\to.");
			out.print( "urlCommandParameter" );
			// updateCollateralUrl stores the newly chosen command and refreshes the visible
			// blocks. gotoSearchSkuDialog saves the panel first so edits survive the trip, then
			// records in whenAddFind which kind of result to expect on return.
			out.write(" = urlCommandCoupon.value;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n/************************************************************************************\r\n***** change url textbox's text and style, and update button ************************\r\n************************************************************************************/\r\nfunction updateCollateralUrl (selectObj) {\r\n\tif (!formLoaded) {\r\n\t\treturn;\r\n\t}\r\n\tfor (var i=0; i<selectObj.length; i++) {\r\n\t\tif (selectObj.options[i].selected) {\r\n\t\t\turlSelection = selectObj.options[i].value;\r\n\t\t\tshowDivisions();\r\n\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction gotoSearchSkuDialog () {\r\n\tvar url;\r\n\tvar urlTitle;\r\n\r\n\t// if button is not enabled, do nothing\r\n\tif (document.generalForm.searchButton.id == \"disabled\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\t// save the panel\r\n\tsavePanelData();\r\n\r\n\t// set flag to record that we are going on a product finder, category list or coupon list\r\n\tif (urlSelection == \"");
			out.print( "ProductDisplay" );
			out.write("\") {\r\n\t\ttop.saveData(\"productSingle\", \"whenAddFind\");\r\n\t\turl = \"");
			out.print( "/webapp/wcs/tools/servlet/CampaignProductFindDialogView?XMLFile=campaigns.ProductFindDialog" );
			out.write("\";\r\n\t\turlTitle = \"");
			out.print( campaignsBundle.get("productFindPanelTitle") );
			out.write("\";\r\n\t}\r\n\telse if (urlSelection == \"");
			out.print( "CategoryDisplay" );
			out.write("\") {\r\n\t\ttop.saveData(\"");
			out.print( "category" );
			out.write("\", \"whenAddFind\");\r\n\t\turl = \"");
			out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=campaigns.CategoryDialog" );
			out.write("\";\r\n\t\turlTitle = \"");
			out.print( campaignsBundle.get("CategoryListDialogTitle") );
			out.write("\";\r\n\t}\r\n\telse if (urlSelection == \"");
			out.print( "AcceptCouponFromBA" );
			out.write("\") {\r\n\t\ttop.saveData(\"");
			out.print( "coupon" );
			out.write("\", \"whenAddFind\");\r\n\t\turl = \"");
			out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=campaigns.InitiativeCouponDialog" );
			out.write("\";\r\n\t\turlTitle = \"");
			out.print( campaignsBundle.get("initiativeCouponPanelTitle") );
			// Any other command name, such as OrderItemAdd or InterestItemAdd, opens the product
			// finder with "itemSingle" as the expected result kind.
			out.write("\";\r\n\t}\r\n\telse {\r\n\t\ttop.saveData(\"itemSingle\", \"whenAddFind\");\r\n\t\turl = \"");
			out.print( "/webapp/wcs/tools/servlet/CampaignProductFindDialogView?XMLFile=campaigns.ProductFindDialog" );
			out.write("\";\r\n\t\turlTitle = \"");
			out.print( campaignsBundle.get("productFindPanelTitle") );
			// saveModel and setReturningPanel let the editor reopen this panel after the dialog,
			// where loadPanelData reads the saved result. gotoBrowseSkuDialog passes browse
			// parameters with selectionType "CE"; locationType is "itemType" for the two item-add
			// commands and "allType" otherwise.
			out.write("\";\r\n\t}\r\n\r\n\t// save the panel settings\r\n\ttop.saveModel(parent.model);\r\n\ttop.setReturningPanel(\"collateralGeneralPanel\");\r\n\r\n\t// let's go...\r\n\ttop.setContent(urlTitle, url, true);\r\n}\r\n\r\nfunction gotoBrowseSkuDialog () {\r\n\tvar url;\r\n\tvar urlTitle;\r\n\r\n\t// if button is not enabled, do nothing\r\n\tif (document.generalForm.browseButton.id == \"disabled\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\t// save the panel\r\n\tsavePanelData();\r\n\r\n\t// save parameter to be used in dynamic tree\r\n\tvar param = new Object();\r\n\tparam.catalogId = \"\";\r\n\tparam.categoryId = \"\";\r\n\r\n\t// set flag to record that we are going on a product browser\r\n\tparam.selectionType = \"CE\";\r\n\tif (urlSelection == \"");
			out.print( "OrderItemAdd" );
			out.write("\") {\r\n\t\ttop.saveData(\"itemSingle\", \"whenAddFind\");\r\n\t\tparam.locationType = \"itemType\";\r\n\t}\r\n\telse if (urlSelection == \"");
			out.print( "InterestItemAdd" );
			out.write("\") {\r\n\t\ttop.saveData(\"itemSingle\", \"whenAddFind\");\r\n\t\tparam.locationType = \"itemType\";\r\n\t}\r\n\telse {\r\n\t\ttop.saveData(\"productSingle\", \"whenAddFind\");\r\n\t\tparam.locationType = \"allType\";\r\n\t}\r\n\r\n\t// set url properties\r\n\turl = \"");
			out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=campaigns.ProductBrowseDialog" );
			out.write("\";\r\n\turlTitle = \"");
			out.print( campaignsBundle.get("ProductBrowsePanelTitle") );
			// Single selection is requested by saving false under "allowMultiple"; the onload
			// handler below triggers loadPanelData once the form exists.
			out.write("\";\r\n\r\n\t// save the panel settings\r\n\ttop.saveData(param, \"browseParameters\");\r\n\ttop.saveData(false, \"allowMultiple\");\r\n\ttop.saveModel(parent.model);\r\n\ttop.setReturningPanel(\"collateralGeneralPanel\");\r\n\r\n\t// let's go...\r\n\ttop.setContent(urlTitle, url, true);\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
			out.print( campaignsBundle.get("collateralGeneralPanelPrompt") );
			// url and urlCommand are hidden fields: they are filled by loadPanelData from picker
			// results and read by savePanelData, and are never typed by the user.
			out.write("</H1>\r\n\r\n<FORM NAME=\"generalForm\">\r\n\r\n<input name=\"");
			out.print( "url" );
			out.write("\" type=\"hidden\">\r\n<input name=\"");
			out.print( "urlCommand" );
			out.write("\" type=\"hidden\">\r\n\r\n<P>");
			out.print( campaignsBundle.get("collateralNamePrompt") );
			out.write("<BR>\r\n<INPUT NAME=\"");
			out.print( "collateralName" );
			out.write("\" TYPE=\"TEXT\" size=30 maxlength=30>\r\n\r\n<P>");
			out.print( campaignsBundle.get("collateralTypePrompt") );
			out.write("<BR>\r\n<select name=\"");
			out.print( "collateralType" );
			out.write("\">\r\n");
 
	// Writes exactly two options, with values 1 and 2 and labels taken from the keys
	// "collateralType1" and "collateralType2".
	for (int i = 1; i <= 2; i++) {
 
			out.write("\r\n\t<OPTION value=\"");
			out.print( i );
			out.write("\">");
			out.print( (String)campaignsBundle.get("collateralType" + i) );
			out.write("</OPTION>\r\n");
 
	}
 
			out.write("\r\n</select>\r\n\r\n<P><INPUT NAME=\"");
			out.print( "urlType" );
			// The command radio is checked in the markup, but loadPanelData resets it from the
			// stored urlType when a collateral object exists.
			out.write("\" TYPE=\"RADIO\" VALUE=\"true\" ONCLICK=\"showDivisions()\" CHECKED>\r\n");
			out.print( campaignsBundle.get("collateralUrlCommandActionPrompt") );
			out.write("\r\n<div id=\"commandUrlDiv\" style=\"display: none; margin-left: 20\">\r\n<table border=\"0\" cellspacing=\"3\" cellpadding=\"3\">\r\n\t<tr><td>\r\n\t\t");
			out.print( campaignsBundle.get("collateralUrlCommandPrompt") );
			out.write("\r\n\t\t<br>\r\n\t\t<select name=\"");
			out.print( "urlCommandType" );
			out.write("\" onChange=\"javascript:updateCollateralUrl(this);\">\r\n");
 
	// Option values come from CampaignConstants.collateralUrlArray, and each label key is
	// "collateralUrl" plus the value. The script's visibility and URL logic reacts only to values
	// equal to the literal command names it compares against.
	for (int i = 0; i < CampaignConstants.collateralUrlArray.length; i++) {
 
			out.write("\r\n\t\t\t<option value=\"");
			out.print( CampaignConstants.collateralUrlArray[i] );
			out.write("\">");
			out.print( campaignsBundle.get("collateralUrl" + CampaignConstants.collateralUrlArray[i]) );
			out.write("</option>\r\n");
 
	}
 
			out.write("\r\n\t\t</select>\r\n\t</td></tr>\r\n\t<tr><td>\r\n\t\t<div id=\"commandProductDiv\" style=\"display: none;\">\r\n\t\t\t");
			out.print( campaignsBundle.get("collateralUrlProductPrompt") );
			// These parameter boxes are read-only, so their text comes from picker results or
			// stored data and not from typing.
			out.write("\r\n\t\t\t<br>\r\n\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><INPUT NAME=\"urlCommandProduct\" TYPE=\"TEXT\" size=\"30\" maxlength=\"254\" readonly></td>\r\n\t\t\t\t\t<td valign=\"top\">\r\n\t\t\t\t\t\t<BUTTON type=\"BUTTON\" name=\"searchButton\" value=\"searchSKU\" CLASS=\"enabled\" onClick=\"gotoSearchSkuDialog();\">");
			out.print( campaignsBundle.get("findEllipsis") );
			out.write("</BUTTON>\r\n\t\t\t\t\t\t<BUTTON type=\"BUTTON\" name=\"browseButton\" value=\"browseSKU\" CLASS=\"enabled\" onClick=\"gotoBrowseSkuDialog();\">");
			out.print( campaignsBundle.get("browseEllipsis") );
			out.write("</BUTTON>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</div>\r\n\t\t<div id=\"commandCategoryDiv\" style=\"display: none;\">\r\n\t\t\t");
			out.print( campaignsBundle.get("collateralUrlCategoryPrompt") );
			// The category and coupon list buttons also call gotoSearchSkuDialog, which picks the
			// dialog from urlSelection, not from the button pressed.
			out.write("\r\n\t\t\t<br>\r\n\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><INPUT NAME=\"urlCommandCategory\" TYPE=\"TEXT\" size=\"30\" maxlength=\"254\" readonly></td>\r\n\t\t\t\t\t<td valign=\"top\">\r\n\t\t\t\t\t\t<BUTTON type=\"BUTTON\" name=\"listCategoryButton\" value=\"listCategory\" CLASS=\"enabled\" onClick=\"gotoSearchSkuDialog();\">");
			out.print( campaignsBundle.get("listEllipsis") );
			out.write("</BUTTON>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</div>\r\n\t\t<div id=\"commandCouponDiv\" style=\"display: none;\">\r\n\t\t\t");
			out.print( campaignsBundle.get("collateralUrlCouponPrompt") );
			out.write("\r\n\t\t\t<br>\r\n\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><INPUT NAME=\"urlCommandCoupon\" TYPE=\"TEXT\" size=\"30\" maxlength=\"254\" readonly></td>\r\n\t\t\t\t\t<td valign=\"top\">\r\n\t\t\t\t\t\t<BUTTON type=\"BUTTON\" name=\"listCouponButton\" value=\"listCoupon\" CLASS=\"enabled\" onClick=\"gotoSearchSkuDialog();\">");
			out.print( campaignsBundle.get("listEllipsis") );
			// Free-text radio; choosing it switches savePanelData to store urlCustom as the URL.
			out.write("</BUTTON>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</div>\r\n\t</td></tr>\r\n</table>\r\n</div>\r\n<INPUT NAME=\"");
			out.print( "urlType" );
			out.write("\" TYPE=\"RADIO\" VALUE=\"false\" ONCLICK=\"showDivisions()\">\r\n");
			out.print( campaignsBundle.get("collateralUrlCustomActionPrompt") );
			out.write("\r\n<div id=\"customUrlDiv\" style=\"display: none; margin-left: 20\">\r\n<table border=\"0\" cellspacing=\"3\" cellpadding=\"3\">\r\n\t<tr><td>\r\n\t\t");
			out.print( campaignsBundle.get("collateralUrlPrompt") );
			out.write("\r\n\t\t<br>\r\n\t\t<input name=\"");
			out.print( "urlCustom" );
			out.write("\" type=\"text\" size=\"60\" maxlength=\"254\">\r\n\t</td></tr>\r\n</table>\r\n</div>\r\n\r\n<P>");
			out.print( campaignsBundle.get("collateralField1Prompt") );
			out.write("<BR>\r\n<TEXTAREA NAME=\"");
			out.print( "field1" );
			// limitTextArea runs on both key down and key up with the same 254 limit that
			// validatePanelData checks.
			out.write("\" ROWS=\"4\" COLS=\"50\" WRAP=physical onKeyDown=\"limitTextArea(this.form.");
			out.print( "field1" );
			out.write(", 254);\" onKeyUp=\"limitTextArea(this.form.");
			out.print( "field1" );
			out.write(", 254);\">\r\n</TEXTAREA>\r\n\r\n<P>");
			out.print( campaignsBundle.get("collateralField2Prompt") );
			out.write("<BR>\r\n<TEXTAREA NAME=\"");
			out.print( "field2" );
			out.write("\" ROWS=\"4\" COLS=\"50\" WRAP=physical onKeyDown=\"limitTextArea(this.form.");
			out.print( "field2" );
			out.write(", 254);\" onKeyUp=\"limitTextArea(this.form.");
			out.print( "field2" );
			out.write(", 254);\">\r\n</TEXTAREA>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>");
		}
		catch (Throwable t)
		{
			// Buffered partial output is discarded first so the error handling of the page context
			// starts from an empty body.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		}
		finally {
			// Runs on success, on the early return and after an exception: it releases any pushed
			// tag handlers and then the page context obtained from the factory.
			while (!_jspx_iCalls.empty())
				((Tag)_jspx_iCalls.pop()).release();
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
