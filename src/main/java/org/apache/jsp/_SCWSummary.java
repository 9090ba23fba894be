/*
 * Renders a wizard summary page: the server side fetches the request's command context,
 * locale-specific resource tables and a language description, then writes HTML and JavaScript that
 * fill label and value maps from data the parent frame holds. The browser then builds the summary
 * table, payment and fulfillment lists and a locale-ordered address block from those maps. Headers
 * are set before any body is flushed, the command context must be present before anything else
 * runs, and any failure after the bundles are loaded swaps the page for a script that redirects to
 * an error view.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageDescriptionAccessBean;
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

public class _SCWSummary extends HttpJspBase {


  static final String fHeader = "";

  /**
   * Static, so one flag covers every instance of the page; it is read without a lock on the fast
   * path and set only inside the synchronized block below.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so running it once per class only marks the page as initialized.
   */
  public final void _jspx_init() throws JspException {
}

  /**
   * Each request runs this method once; it writes the whole response through the page context's
   * writer and releases that context in the finally block, including on the early return when the
   * command context is missing.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_accumulatedTags = new Stack();


    try {
      // The second check inside the lock stops a thread that waited for the lock from running the
      // initializer again after another thread has already finished it.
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
      // Requests a context with no error page URL, no session, an 8192-byte buffer and auto-flush
      // on, so the small text written before the headers stays buffered and header calls still
      // apply.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n \r\n \r\n                          \r\n\r\n \r\n\r\n\r\n\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n\r\n");
      // Replaces the content type set above with UTF-8; this works because the buffered output so
      // far has not yet been sent.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Make the rendering contents not cacheable.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 // An Expires value of 0 is the start of the epoch, so HTTP/1.0 caches treat the page as already
 // stale.
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n\r\n\r\n<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n");

      // The command context is expected as a request attribute; without it the page cannot know
      // the language or locale, so it prints a message and returns.
      CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

      if (commandContext == null) {
        out.println("CommandContext is null");
        return;
      }


      String languageId = commandContext.getLanguageId().toString();
      Locale locale = commandContext.getLocale();
      // Each lookup returns a table of display strings keyed by resource name for the request
      // locale; a null result only prints a notice, and rendering carries on.
      Hashtable contractResources = (Hashtable) ResourceDirectory.lookup("contract.contractRB", locale);
      if (contractResources == null){
	out.println("Contracts resources bundle is null");
      }
      Hashtable storeCreationWizardRB = (Hashtable) ResourceDirectory.lookup("contract.storeCreationWizardRB", locale); 
      if (storeCreationWizardRB == null){
	out.println("The untranslatable store creation wizard resources bundle is null");
      }

      Hashtable logonResources = (Hashtable) ResourceDirectory.lookup("common.logonNLS", locale);
      if(logonResources == null){
        out.println("Common Logon resources bundle is null");
      }


      out.write("\r\n\r\n\r\n\r\n");



    // Everything inside this try writes the visible page; an exception here drops the rest of the
    // page and emits the redirect script below, after whatever markup was already written.
    try{
      LanguageDescriptionAccessBean languageBean = new LanguageDescriptionAccessBean();
      // Using the same language id for both keys fetches the language's name as written in that
      // language itself, which becomes the default store language value.
      languageBean.setInitKey_languageId(languageId);
      languageBean.setInitKey_descriptionLanguageId(languageId);
      languageBean.refreshCopyHelper();
      String stlangid = languageBean.getDescription();


      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      // The label map is filled in insertion order, and generateSummaryTable walks it with for-in,
      // so the order of these assignments is the row order of the summary table.
      out.write("\" type=\"text/css\"> \r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\">\r\nvar summaryArrayLabel = new Array();\r\nvar summaryArray = new Array();\r\nvar org_Owner = null;\r\nvar org_Address = null;\r\n\r\n\tsummaryArrayLabel[\"summaryStoreUniqueIdentifier\"] = \"");
      // toJavaScript escapes each resource string so it can sit inside a double-quoted JavaScript
      // literal.
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryStoreUniqueIdentifier")));
      out.write("\";\r\n\tsummaryArrayLabel[\"summaryStoreDisplayName\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryStoreDisplayName")));
      out.write("\";\r\n\tsummaryArrayLabel[\"summaryStoreDescription\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryStoreDescription")));
      out.write("\";\r\n\tsummaryArrayLabel[\"summaryDefaultStoreCurr\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryDefaultStoreCurr")));
      out.write("\";\r\n\tsummaryArrayLabel[\"summaryDefaultStoreLang\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryDefaultStoreLang")));
      // Rows for store category and payments get labels only when the parent frame holds that
      // data, so those rows are left out rather than shown as not available.
      out.write("\";\r\n\tif(parent.get(\"SWCGeneral\").storeCategory != ''){\r\n\t\tsummaryArrayLabel[\"summaryStoreCat\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryStoreCat")));
      out.write("\";\r\n\t}\t\t\r\n\tsummaryArrayLabel[\"summaryStoreOrg\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryStoreOrg")));
      out.write("\";\r\n\tsummaryArrayLabel[\"summaryOrgAddress\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryOrgAddress")));
      out.write("\";\r\n\tsummaryArrayLabel[\"summaryStoreTypeModel\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryStoreTypeModel")));
      out.write("\";\r\n\tsummaryArrayLabel[\"summarySharedCatalog\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summarySharedCatalog")));
      out.write("\";\r\n\tsummaryArrayLabel[\"summaryFulfillment\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryFulfillment")));
      out.write("\";\r\n\tif(parent.get(\"payments\") != null && parent.get(\"payments\").paymentList.length > 0){\r\n\t\tsummaryArrayLabel[\"summaryPayments\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryPayments")));
      out.write("\";\r\n\t}\r\n\tsummaryArrayLabel[\"summaryAdminEmail\"] = \"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryAdminEmail")));
      // Values are copied from the parent frame's wizard objects only when non-empty; labels with
      // no value fall back to the summaryNA text in the table builder.
      out.write("\";\t\t\r\n\r\n\t\r\n\tif(parent.get(\"SWCGeneral\").storeIdentifier != ''){\r\n\t\tsummaryArray[\"summaryStoreUniqueIdentifier\"] = parent.get(\"SWCGeneral\").storeIdentifier;\t\r\n\t}\t\r\n\tif(parent.get(\"SWCGeneral\").storeName != ''){\r\n\t\tsummaryArray[\"summaryStoreDisplayName\"] = parent.get(\"SWCGeneral\").storeName;\t\t\r\n\t}\t\r\n\tif(parent.get(\"SWCGeneral\").storeDescription != ''){\r\n\t\tsummaryArray[\"summaryStoreDescription\"] = parent.get(\"SWCGeneral\").storeDescription;\t\t\r\n\t}\t\r\n\tif(parent.get(\"SWCGeneral\").notificationEmail != ''){\r\n\t\tsummaryArray[\"summaryAdminEmail\"] = parent.get(\"SWCGeneral\").notificationEmail;\t\t\r\n\t}\t\r\n\tif(parent.get(\"SWCGeneral\").storeDefaultCurrencyName != ''){\r\n\t\tsummaryArray[\"summaryDefaultStoreCurr\"] = parent.get(\"SWCGeneral\").storeDefaultCurrencyName;\t\t\r\n\t}\t\r\n\tif(parent.get(\"SWCGeneral\").storeOrganizationName != ''){\r\n\t\tsummaryArray[\"summaryStoreOrg\"] = parent.get(\"SWCGeneral\").storeOrganizationName;\t\t\r\n\t}\r\n\tif(parent.get(\"SWCStoreTypeData\").storeType != ''){\r\n\t\tsummaryArray[\"summaryStoreTypeModel\"] = parent.get(\"SWCStoreTypeData\").storeType;\t\t\r\n\t}\t\r\n\tif(parent.get(\"SWCSharedCatalogData\").sharedCatalog != ''){\r\n\t\tsummaryArray[\"summarySharedCatalog\"] = parent.get(\"SWCSharedCatalogData\").sharedCatalog;\t\t\r\n\t}\r\n\tif(\"");
      // The language name is compared as a string literal in the browser, so the test only checks
      // that it is not empty; for example "Deutsch" yields if("Deutsch" != null && "Deutsch" !=
      // ""){...}. When the description is null, the word null is printed in its place.
      String stlangidJS = (stlangid == null) ? "null" : UIUtil.toJavaScript(stlangid);
      out.print(stlangidJS);
      out.write("\" != null && \"");
      out.print(stlangidJS);
      out.write("\" != \"\"){\r\n\t\tsummaryArray[\"summaryDefaultStoreLang\"] = \"");
      out.print(stlangidJS);
      // init shows the store creation failure dialog once when the parent flags an internal
      // configuration error, clears that flag, and then tells the parent the content frame has
      // loaded.
      out.write("\";\r\n\t}\r\n\tif(parent.get(\"SWCGeneral\").storeCategoryName != ''){\r\n\t\tsummaryArray[\"summaryStoreCat\"] = parent.get(\"SWCGeneral\").storeCategoryName;\t\t\r\n\t}\r\n\r\n\r\nfunction init(){\t\t\r\n\tif (parent.get(\"InternalConfigError\", false)){\r\n        \tparent.remove(\"InternalConfigError\");\r\n        \talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractResources.get("storeCreationFailed")));
      // Each row holds the label, a 50-pixel spacer cell and the value in italics, with missing or
      // empty values replaced by the summaryNA text.
      out.write("\");\r\n        }\t\r\n\tparent.setContentFrameLoaded(true);\t\t\r\n}\r\n\r\n\r\nfunction generateSummaryTable(){\r\n\r\n\tvar htmlText = null;\t\r\n        htmlText = \"<TABLE border=0>\";\r\n\tfor(var label in summaryArrayLabel){\r\n\t\thtmlText += \"<TR height=30>\";\r\n\t\thtmlText += \"<TD VALIGN=TOP>\";\r\n\t\thtmlText += summaryArrayLabel[label];\r\n\t\thtmlText += \"</TD>\";\t\r\n\t\thtmlText += \"<TD width=50>\";\r\n\t\thtmlText += \"</TD>\";\t\r\n\t\thtmlText += \"<TD VALIGN=TOP>\";\r\n\t\tif(summaryArray[label] != null && summaryArray[label] != ''){\t\t\t\r\n\t\t\t\thtmlText += '<I>' + summaryArray[label] + '</I>';\r\n\t\t}else{\r\n\t\t\thtmlText += '<I>' + '");
      // This text lands inside a single-quoted literal in the browser script; toJavaScript escapes
      // it for that.
      out.print(UIUtil.toJavaScript((String) contractResources.get("summaryNA")));
      out.write("' + '</I>';\r\n\t\t}\r\n\t\thtmlText += \"</TD>\";\r\n\t\thtmlText += \"</TR>\";\t\r\n\t}\t\r\n\thtmlText += \"</TABLE>\"; \t\r\n\tdocument.getElementById(\"summaryTable\").innerHTML = htmlText;\r\n}\r\n\r\n\r\nfunction generateFulfillment(){\r\n\r\n\tvar fulfillments = null;\r\n\tvar text = '';\r\n\t\r\n\tif(parent.get(\"fulfillmentCenters\") != null){\r\n\t\tfulfillments = parent.get(\"fulfillmentCenters\").fulfillmentCentersArray;\r\n\t}\r\n\t\r\n \tfor (var i=0;i<fulfillments.length;i++){\t\r\n\t\ttext += fulfillments[i] + '<BR>';   \r\n        }\t\r\n\treturn text + '<BR>';\r\n}\r\n\r\n\r\n\r\nfunction generatePaymentTable(){\r\n\r\n\tvar paymentList = null;\r\n\tvar text = '';\r\n\t\r\n\tif(parent.get(\"payments\") != null){\r\n\t\tpaymentList = parent.get(\"payments\").paymentList;\t\r\n \t\tfor (var i=0;i<paymentList.length;i++){\r\n \t\r\n \t\t\tif(paymentList[i].paymentType == \"");
      // Offline custom payment methods show their display name; every other entry shows brand name
      // (or brand code if the name is empty), a dash and the currency name.
      out.print("Custom Offline");
      out.write("\"){\r\n\t\t\t\ttext += paymentList[i].paymentMethodNameDisplayText + '<BR>';\r\n\t\t\t}else{\r\n\t\t\t\tvar brand = '';\r\n\t\t\t\tif(paymentList[i].brandName != ''){\r\n\t\t\t\t\tbrand = paymentList[i].brandName;\r\n\t\t\t\t}else{\r\n\t\t\t\t\tbrand = paymentList[i].brand;\r\n\t\t\t\t}\t\t\r\n\t\t\t\ttext += brand + ' - ' + paymentList[i].currencyName + '<BR>';\r\n\t\t\t}   \r\n        \t}\r\n        }\t\r\n\treturn text + '<BR>';\r\n}\r\n\r\n\r\n\r\nfunction generateAddress(){\r\n\r\n\tvar text = '';\r\n\t\t\r\n\t");
 // Address lines are ordered according to the locale's conventions
 if (locale.toString().equals("ja_JP") || locale.toString().equals("ko_KR") || locale.toString().equals("zh_CN") || locale.toString().equals("zh_TW")) {
		// Locale matching uses the full language_country string, so a locale such as ja without a
		// country falls through to the default ordering.
		if (locale.toString().equals("ja_JP")) {
      // Japanese order: country and postal code, then state and city, then street address; the
      // Korean branch below writes the same script.
      out.write("\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\ttext += '<FONT class=\"address\">' +  \r\n\t\t\tsummaryArray[\"summaryOrgCountry\"] + '&nbsp;' + summaryArray[\"summaryOrgZipCode\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgState\"] + '&nbsp;' + summaryArray[\"summaryOrgCity\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgAddress\"] + '<BR></FONT><BR>';\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t");

		} else if (locale.toString().equals("ko_KR")) {
      out.write("\r\n\t\t\ttext += '<FONT class=\"address\">' +  \r\n\t\t\tsummaryArray[\"summaryOrgCountry\"] + '&nbsp;' + summaryArray[\"summaryOrgZipCode\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgState\"] + '&nbsp;' + summaryArray[\"summaryOrgCity\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgAddress\"] + '<BR></FONT><BR>';\t\t\t\t\t\t\t\t\t\t\r\n\t\t");

		} else if (locale.toString().equals("zh_CN")) {
      // Simplified Chinese order puts country first and the postal code on its own last line,
      // after the street address.
      out.write("\r\n\t\t\ttext += '<FONT class=\"address\">' +\r\n\t\t\tsummaryArray[\"summaryOrgCountry\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgState\"] + '&nbsp;' + summaryArray[\"summaryOrgCity\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgAddress\"] + '<br>' +\r\n\t\t\tsummaryArray[\"summaryOrgZipCode\"] + '<BR></FONT><BR>';\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t");

		} else if (locale.toString().equals("zh_TW")) {
      // Traditional Chinese order places the postal code on its own line before the street
      // address.
      out.write("\r\n\t\t\ttext += '<FONT class=\"address\">' +\r\n\t\t\tsummaryArray[\"summaryOrgCountry\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgState\"] + '&nbsp;' + summaryArray[\"summaryOrgCity\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgZipCode\"] + '<BR>' + \r\n\t\t\tsummaryArray[\"summaryOrgAddress\"] + '<BR></FONT><BR>';\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t");

	}
	} else if (locale.toString().equals("fr_FR") || locale.toString().equals("de_DE") || locale.toString().equals("it_IT") || locale.toString().equals("es_ES")) {
      // For the French, German, Italian and Spanish locales: street address, then postal code and
      // city, then state and country.
      out.write("\r\n\t\t\ttext += '<FONT class=\"address\">' +\r\n\t\t\tsummaryArray[\"summaryOrgAddress\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgZipCode\"] + '&nbsp;' + summaryArray[\"summaryOrgCity\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgState\"] + '&nbsp;' + summaryArray[\"summaryOrgCountry\"] + '<BR></FONT><BR>';\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t");

	} else { 
      // Any other locale, for example en_US, gets street address, then city and state, then
      // country and postal code.
      out.write("\r\n\t\t\ttext += '<FONT class=\"address\">' +\r\n\t\t\tsummaryArray[\"summaryOrgAddress\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgCity\"] + '&nbsp;' + summaryArray[\"summaryOrgState\"] + '<BR>' +\r\n\t\t\tsummaryArray[\"summaryOrgCountry\"] + '&nbsp;' + summaryArray[\"summaryOrgZipCode\"] + '<BR></FONT><BR>';\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t");
} 
      out.write("\r\n\t\r\n\treturn text;\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"init()\" class=\"content\">\r\n\r\n<H1>");
      // toHTML escapes the title for HTML text, unlike the JavaScript escaping used inside the
      // script blocks.
      out.print(UIUtil.toHTML((String) contractResources.get("summaryPanelTitle")));
      // The hidden iframe loads the summary iframe view with the organization id; when no
      // organization name was chosen, org_id stays null and the URL carries orgID=null.
      out.write("</H1>\r\n\r\n<DIV id=\"summaryTable\">\r\n</DIV>\r\n\r\n<SCRIPT>\r\n\tvar org_id= null;\r\n\tif(parent.get(\"SWCGeneral\").storeOrganizationName != ''){\r\n\t\torg_id = parent.get(\"SWCGeneral\").storeOrganization;\t\t\r\n\t}\r\n\t\r\n\tvar sourceText = \"/webapp/wcs/tools/servlet/SCWSummaryIframeView?orgID=\" + org_id;\r\n\tdocument.writeln('<IFRAME src=' + sourceText + ' id=\"storeCreationIframe\" STYLE=\"visibility:hidden; height:130; width:300; position:absolute; top:300; left:500\" />');\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
 }
 catch (Exception e) 
 	{ 
      // Sends the browser to the error view; the markup already written stays in the response
      // ahead of this script.
      out.write("\r\n\t<SCRIPT language=\"JavaScript\">\r\n\t\twindow.location=\"/webapp/wcs/tools/servlet/SCWErrorView\";\r\n\t</SCRIPT>\r\n    ");
 
 } 
      out.write("\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards buffered, unsent output so the page exception handler starts from an empty body.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Nothing in this method pushes onto the tag stack, so this loop finds it empty.
      while (!_jspx_accumulatedTags.empty())
          ((Tag)_jspx_accumulatedTags.pop()).release();
  	  // Returns the page context to the factory whether the request finished, returned early or
  	  // threw.
  	  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
