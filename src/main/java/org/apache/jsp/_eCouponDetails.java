/*
 * Renders one panel of a coupon promotion wizard, where the user picks the discount currency, an
 * optional number of offers and, when creating a promotion, a purchase condition type with a
 * catalog for the category type. _jspService reads the CommandContext request attribute, looks up
 * the locale's text table and the store's supported currencies, then writes HTML whose embedded
 * JavaScript keeps wizard state in the parent frame through parent.get and parent.put. Server
 * values reach the page inside JavaScript string literals, so they pass through
 * UIUtil.toJavaScript, and catalog text is first HTML-escaped by escapeHtml. Without a
 * CommandContext attribute only the leading markup and the response headers are produced.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Each request runs _jspService; the only state kept between requests is the static _jspx_inited
 * flag.
 */
public class _eCouponDetails extends HttpJspBase {




  static final String fHeader = "";

  /**
   * Replaces the five HTML-special characters with entities and copies every other character
   * unchanged, so "Tom's <A&B>" becomes "Tom&#39;s &lt;A&amp;B&gt;". The input must be non-null,
   * since s.length() is called on it first.
   */
  private static String escapeHtml(String s) {
    // Sized to the input length as a starting capacity. Each escaped character grows the output,
    // for example "a<b" becomes "a&lt;b", which is six characters from three.
    StringBuffer sb = new StringBuffer(s.length());
    // A single left-to-right pass never rescans what it has appended, so text that already holds
    // an entity is escaped again: "&lt;" becomes "&amp;lt;" and shows literally as "&lt;".
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Static, so it is shared by every instance of this class; it is set only after _jspx_init has
   * returned.
   */
  private static boolean _jspx_inited = false;

  /**
   * One-time setup hook with an empty body, called from _jspService while the static flag is still
   * false.
   */
  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * Writes the whole panel in a fixed order: headers, text table and currency lookup, the head
   * script with values spliced in, the catalog table script, and then the form body. Any Throwable
   * is routed to the page context's exception handling, and the page context is released in every
   * case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    try {
      // The unlocked check keeps normal requests from taking the lock. The second check under the
      // lock stops a thread that waited on it from running _jspx_init a second time.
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
      // No session is requested (false), output is buffered in 8192 bytes, and autoflush is on
      // (true).
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      // These two calls return values that are not kept and have no use in the rest of this
      // method.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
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
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Supersedes the ISO-8859-1 content type set before the page context was obtained, so the
      // localized text is declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // The three no-cache headers, with Expires 0 meaning the start of the epoch and so already
      // past, make the browser fetch the panel again on each visit instead of showing a stale copy
      // of the wizard step.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

   // Every later step depends on this attribute; when it is null the whole body is skipped and the
   // response holds only the markup written so far.
   CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
      if (commandContext != null )
      {
         // Spliced into the client script as the second argument of parent.strToNumber, which
         // parses the typed number of offers for this language.
         String langId = commandContext.getLanguageId().toString();
         Integer storeId = commandContext.getStoreId();
         Locale  jLocale = commandContext.getLocale();
         // Every visible label comes from this table. Hashtable.get returns null for a missing
         // key: where the result is printed directly the page shows "null", and where toString()
         // is called a NullPointerException reaches the outer catch.
         Hashtable eCouponSelectTypeNLS = (Hashtable) ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", jLocale);
         // Printed inside HEAD to add no-cache meta tags and a stylesheet link chosen for the
         // locale.
         String cssLink = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='" + UIUtil.getCSSFile(jLocale) + "'type='text/css'>";


      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

        StoreAccessBean storeAccessBean=null;
        String[] storeCurrArray;
        // Looks up the current store's bean, and the currency manager supplies the store's
        // currency strings; these become the client-side currency array further down.
        storeAccessBean = WcsApp.storeRegistry.find(storeId);
        CurrencyManager cm = CurrencyManager.getInstance();
        storeCurrArray = cm.getSupportedCurrencies(storeAccessBean);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      out.print( eCouponSelectTypeNLS.get("eCouponDetails_title") );
      out.write("</TITLE>\r\n");
      out.print(cssLink );
      // initializeState restores the controls from parent-frame values when visitedDetailsForm is
      // set; otherwise it only builds and loads the currency list. savePanelData stores the
      // selected currency index and the currency string itself, plus the number of offers parsed
      // with the language id written just below.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n<SCRIPT Language=\"JavaScript\">\r\nfunction initializeState()\r\n{\r\n\tvar visitedDetailsForm = parent.get(\"visitedDetailsForm\", false);\r\n\t//alertDialog(\"in initialize\");\r\n\tif (visitedDetailsForm)  // if we've been here already ...\r\n\t{\r\n\t\t//alertDialog(\" Yeah Details visited already\");\r\n\r\n\t\t//alertDialog (\"catalog id is \" + parent.get(\"catalogId\"));\r\n\r\n\t\t// load the catalog id to the checkboxes\r\n\t\tif (document.detailsForm.catalog != undefined) {\r\n\t\t\tif (document.detailsForm.catalog.type == \"radio\") {\r\n\t\t\t\tdocument.detailsForm.catalog.checked = true;\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tfor (var i=0; i<document.detailsForm.catalog.length; i++) {\r\n\t\t\t\t\tif (parent.get(\"catalogId\") == document.detailsForm.catalog[i].value) {\r\n\t\t\t\t\t\tdocument.detailsForm.catalog[i].checked = true;\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t// added for modify coupon promotion\r\n\t\t//get curr selected index if modify\r\n\t    \tif(!eval(parent.get(\"newECouponPromotion\")))\r\n\t\t{\r\n\t\t\tcurrArray();\r\n\t\t\tgetCurrIndex();\r\n\t\t}\r\n\t\tloadDiscCurr();\r\n\t\tdocument.detailsForm.eCouponCurr.selectedIndex = parent.get(\"eCouponCurrSelectedIndex\");\r\n\r\n\t\tvar hasNumOffer=parent.get(\"hasNumOffer\",false);\r\n\t\tif (hasNumOffer) {\r\n\t\t\tdocument.detailsForm.hasNumOffer[1].checked = true;\r\n\t\t\tif(parent.get(\"eCouponNumOffer\"))\r\n\t\t\tdocument.detailsForm.eCouponNumOffer.value = parent.get(\"eCouponNumOffer\");\r\n\t\t\tshowNumOfferField();\r\n\t\t}\r\n\t\telse {\r\n\t\t\tdocument.detailsForm.hasNumOffer[0].checked = true;\r\n\t\t\thideNumOfferField();\r\n\t\t}\r\n\r\n\t\t// added for modify coupon promotion\r\n\t\tif(eval(parent.get(\"newECouponPromotion\")))\r\n\t\t{\r\n\t\t\tif(eval(parent.get(\"purchaseConditionType\"))==0) {\r\n\t\t\t\t//alertDialog(\"Purchase COndtion is product\");\r\n\r\n\t\t\t\tdocument.detailsForm.purchaseConditionType[0].checked = true;\r\n\t\t\t\tdocument.detailsForm.purchaseConditionType[0].focus();\r\n\t\t\t}\r\n\t\t\telse if(eval(parent.get(\"purchaseConditionType\"))==1) {\r\n\t\t\t\t//alertDialog(\"Purchase COndtion is order\");\r\n\t\t\t\tdocument.detailsForm.purchaseConditionType[1].checked = true;\r\n\t\t\t\tdocument.detailsForm.purchaseConditionType[1].focus();\r\n\t\t\t\t//alertDialog(\"done focussing\");\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\t//alertDialog(\"Purchase Condtion is category\");\r\n\t\t\t\tdocument.detailsForm.purchaseConditionType[2].checked = true;\r\n\t\t\t\tdocument.detailsForm.purchaseConditionType[2].focus();\r\n\t\t\t\tshowCatalogs();\r\n\t\t\t\t//alertDialog(\"done focussing\");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse {  // Not yet traversed... then just\r\n\t\t// populate the currency array and the select\r\n\t\tcurrArray();\r\n\r\n\t\t// put currency options into box ...\r\n\t\tloadDiscCurr();\r\n\t}\r\n\t//alertDialog(\" Set the page loaded\");\r\n\t//document.detailsForm.eCouponCurr.focus();\r\n      //parent.put(\"modify\", true);\r\n      //if(!eval(parent.get(\"newECouponPromotion\"))) // if newECouponPromotion is false, modify is true\r\n      //{\r\n          //document.detailsForm.purchaseConditionType[0].disabled = true;\r\n          //document.detailsForm.purchaseConditionType[1].disabled = true;\r\n      //}\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\t//alertDialog(\"inside Details save Panel data\");\r\n     \t// save all currency and other stuff\r\n\t// put currency choice in the top frame ...\r\n\tparent.put(\"eCouponCurrSelectedIndex\", document.detailsForm.eCouponCurr.selectedIndex);\r\n\r\n\t// put actual currency in top frame to be used by server side command\r\n\tvar storeCurrs = parent.get(\"storeCurrArray\");\r\n\tparent.put(\"eCouponCurr\", storeCurrs[document.detailsForm.eCouponCurr.selectedIndex]);\r\n\r\n\t// Put the num coupons   -- Make it language specific  -- TO DO\r\n\tif (document.detailsForm.hasNumOffer[1].checked) {\r\n\t\tparent.put(\"hasNumOffer\", true);\r\n\t\tif(isValidPositiveInteger(trim(document.detailsForm.eCouponNumOffer.value)))\r\nparent.put(\"eCouponNumOffer\",parent.strToNumber(trim(document.detailsForm.eCouponNumOffer.value),\"");
      out.print(langId);
      // In create mode savePanelData finds the checked purchase-condition radio, sets the next
      // wizard branch and clears the parent keys of the other two condition types, so switching
      // types does not carry stale values forward. validatePanelData rejects a number of offers
      // that is not a positive integer or equals zero.
      out.write("\"));\r\n\t}\r\n\telse {\r\n\t\tparent.put(\"hasNumOffer\", false);\r\n\t}\r\n\r\n\t// added the if condition for modify coupon promotion\r\n      if(eval(parent.get(\"newECouponPromotion\")))\r\n      {\r\n        \t//alertDialog(\"modify is false\");\r\n\t  \ti=0;\r\n\t\twhile (!document.detailsForm.purchaseConditionType[i].checked)\r\n\t\t{\r\n\t\t\ti++;\r\n\t\t}\r\n\t  \tswitch(eval(i)) {\r\n\t  \tcase 0:\r\n\r\n\t\tparent.setNextBranch(\"eCouponProductPurchaseCondition\");\r\n\t\t// Make sure u add a panel for product purchase condition TO DO\r\n\t\tparent.put(\"purchaseConditionType\",0);\r\n\r\n\r\n\t\t// Clean - up in case of switching the types\r\n\t\t// TEST THIS CODE - ADDED LATER ON\r\n\t\t//alertDialog(\" Added today\");\r\n//null for order\r\n\t\tparent.put(\"visitedOrderValueForm\",null)\r\n\t\tparent.put(\"visitedOrderPurchaseCondition\",null)\r\n\t\tparent.put(\"minAmt\",null)\r\n\t\tparent.put(\"maxAmt\",null)\r\n\t\tparent.put(\"orderType\",null)\r\n\t\tparent.put(\"orderPercentageAmt\",null)\r\n\t\tparent.put(\"orderFixedAmt\",null)\r\n//null for category\r\n\t\tparent.put(\"visitedCategoryValueForm\",null)\r\n\t\tparent.put(\"visitedCategoryPurchaseCondition\",null)\r\n\t\tparent.put(\"minCatAmt\",null)\r\n\t\tparent.put(\"maxCatAmt\",null)\r\n\t\tparent.put(\"minCatQty\",null)\r\n\t\tparent.put(\"maxCatQty\",null)\r\n\t\tparent.put(\"categoryType\",null)\r\n\t\tparent.put(\"categoryPercentageAmt\",null)\r\n\t\tparent.put(\"categoryFixedAmt\",null)\r\n\r\n\t\tbreak;\r\n\r\n\t case 1:\r\n\t\t//alertDialog(\"order purchase choosen\");\r\n\r\n\t\tparent.setNextBranch(\"eCouponOrderPurchaseCondition\");\r\n\t\t// TO DO add no panel access to product discount page\r\n\t\tparent.put(\"purchaseConditionType\",1);\r\n\r\n\t\t// Clean - up in case of switching the types\r\n\t\t// CHECK THIS PART OF THE CODE TOO\r\n\t\t//alertDialog(\" Added today\");\r\n\t\tparent.put(\"product\",null)\r\n\t\tparent.put(\"oldPurchaseConditionType\",null)\r\n\t\tparent.put(\"visitedProductPurchaseForm\",null)\r\n\t\tparent.put(\"checkedProducts\",null)\r\n\t\tparent.put(\"productType\",null)\r\n\t\tparent.put(\"productFixedAmt\",null)\r\n\t\tparent.put(\"productPercentageAmt\",null)\r\n\r\n\t\tparent.put(\"visitedCategoryValueForm\",null)\r\n\t\tparent.put(\"visitedCategoryPurchaseCondition\",null)\r\n\t\tparent.put(\"minCatAmt\",null)\r\n\t\tparent.put(\"maxCatAmt\",null)\r\n\t\tparent.put(\"minCatQty\",null)\r\n\t\tparent.put(\"maxCatQty\",null)\r\n\t\tparent.put(\"categoryType\",null)\r\n\t\tparent.put(\"categoryPercentageAmt\",null)\r\n\t\tparent.put(\"categoryFixedAmt\",null)\r\n\r\n\t\tbreak;\r\n\r\n\t/* change by kovan/tarel July 9*/\r\n\t  case 2:\r\n\t\t//alertDialog(\"category purchase choosen1\");\r\n\r\n\t\tparent.setNextBranch(\"eCouponCategoryPurchaseCondition\");\r\n\t\t// TO DO add no panel access to product discount page\r\n\t\tparent.put(\"purchaseConditionType\",2);\r\n\r\n\t\t// Clean - up in case of switching the types\r\n\t\t// CHECK THIS PART OF THE CODE TOO\r\n\t\t//alertDialog(\" Added today\");\r\n\t\tparent.put(\"product\",null)\r\n\t\tparent.put(\"oldPurchaseConditionType\",null)\r\n\t\tparent.put(\"visitedProductPurchaseForm\",null)\r\n\t\tparent.put(\"checkedProducts\",null)\r\n\t\tparent.put(\"productType\",null)\r\n\t\tparent.put(\"productFixedAmt\",null)\r\n\t\tparent.put(\"productPercentageAmt\",null)\r\n\r\n\t\tparent.put(\"visitedOrderValueForm\",null)\r\n\t\tparent.put(\"visitedOrderPurchaseCondition\",null)\r\n\t\tparent.put(\"minAmt\",null)\r\n\t\tparent.put(\"maxAmt\",null)\r\n\t\tparent.put(\"orderType\",null)\r\n\t\tparent.put(\"orderPercentageAmt\",null)\r\n\t\tparent.put(\"orderFixedAmt\",null)\r\n//            alertDialog(\"category purchase choosen2\");\r\n/* change by kovan aug29*/\r\n\r\n\t\t// get the catalog id from the checkboxes\r\n\t\tif (document.detailsForm.catalog != undefined) {\r\n\t\t\tif (document.detailsForm.catalog.type == \"radio\") {\r\n\t\t\t\tparent.put(\"catalogId\", document.detailsForm.catalog.value);\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tfor (var i=0; i<document.detailsForm.catalog.length; i++) {\r\n\t\t\t\t\tif (document.detailsForm.catalog[i].checked) {\r\n\t\t\t\t\t\tparent.put(\"catalogId\", document.detailsForm.catalog[i].value);\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n            //alertDialog(\"category purchase choosen2 catalog \" + parent.get(\"catalogId\"));\r\n/* change by kovan aug29*/\r\n\r\n\t\tbreak;\r\n\t/* change by kovan/tarel July 9*/\r\n\r\n\t  }\r\n      }\r\n\t// show that we've been here\r\n\t// U have to check if the guy is changing types in between\r\n\t// the panels- which is bad - see what CAN BE DONE- TODO\r\n\t// How do u take care of the guy going back and\r\n\t// changing the panel types.\r\n\t// one way of doing is to take a not of the old purchase type and checking with the new type for consistency\r\n\t//\r\n\r\n\r\n    \tparent.put(\"visitedDetailsForm\", true);\r\n//\talertDialog(\" Exiting save Panel\");\r\n\t//alertDialog(\" pur cond is \" + parent.get(\"purchaseConditionType\"));\r\n\treturn true;\r\n\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\t//alertDialog(\"inside validate\");\r\n\t// TO DO - do it later... for any other checking\r\n\r\n//\tif((!parent.isEmpty(document.detailsForm.eCouponNumOffer)) && (!parent.isValidPositiveInteger(document.detailsForm.eCouponNumOffer.value))) {\r\n\tif (document.detailsForm.hasNumOffer[1].checked) {\r\n\t\tif((!isValidPositiveInteger(trim(document.detailsForm.eCouponNumOffer.value))) || (eval(document.detailsForm.eCouponNumOffer.value) == 0)) {\r\n\t\t\t//alertDialog(\"invalid\");\r\n\t\t\treprompt(document.detailsForm.eCouponNumOffer,\"");
      // The message lands inside a double-quoted JavaScript string, so it is escaped for
      // JavaScript before printing.
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponNumOfferInvalid").toString()));
      out.write("\");\r\n    \t\t\tparent.put(\"visitedDetailsForm\", false);\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\t//alertDialog(\" over with validate\");\r\n\treturn true;\r\n}\r\n\r\nfunction currArray()\r\n{\r\n\r\n\tvar currArray = new Array();\r\n\t");
 
			// Emits one array assignment per store currency. If the store returns "USD" then
			// "EUR", the page gets currArray[0] = "USD" and currArray[1] = "EUR"; the client then
			// sorts this to ["EUR", "USD"], and that sorted order is what option indexes refer to.
			for (int i=0; i<storeCurrArray.length; i++) {
			
      out.write("\r\n\t\tcurrArray[");
      out.print(i);
      out.write("] = \"");
      out.print(storeCurrArray[i]);
      out.write("\";\r\n\t\t");
 
			  } 
			
      // loadDiscCurr fills the select in sorted-array order, so the option index equals the array
      // index that savePanelData and getCurrIndex use. writePurchaseCond prints a read-only label
      // in modify mode, where newECouponPromotion is false, and the three type radios in create
      // mode. Its labels sit in single-quoted script strings, escaped just as the double-quoted
      // ones are.
      out.write("\r\n\r\n\t// sort currency\r\n\tcurrArray.sort();\r\n\tparent.put(\"storeCurrArray\", currArray);\r\n}\r\n\r\nfunction loadDiscCurr()\r\n{\r\n\tvar storeCurrs = parent.get(\"storeCurrArray\");\r\n\r\n\tfor(var i=0; i<storeCurrs.length; i++)\r\n\t{\r\n\t\tdocument.detailsForm.eCouponCurr.options[i] = new Option(storeCurrs[i], storeCurrs[i], false, false);\r\n\t}\r\n}\r\n\r\n// added for modify coupon promotion\r\nfunction getCurrIndex()\r\n{\r\n\tvar storeCurrs = parent.get(\"storeCurrArray\");\r\n\tvar selectedCurr = parent.get(\"eCouponCurr\");\r\n\r\n\tfor(var i=0; i<storeCurrs.length; i++)\r\n\t{\r\n\t\t// compare the eCouponCurr and get its index\r\n\t\t//alertDialog(\"storeCurr is \" + storeCurrs[i] + \" and selected curr is \" + selectedCurr);\r\n\t\tif (storeCurrs[i] == selectedCurr)\r\n\t\t{\r\n\t\t\tparent.put(\"eCouponCurrSelectedIndex\", i);\r\n\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction hideNumOfferField()\r\n{\r\n\tdocument.all[\"numOfferArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction showNumOfferField()\r\n{\r\n\tdocument.all[\"numOfferArea\"].style.display = \"block\";\r\n\tdocument.detailsForm.eCouponNumOffer.focus();\r\n}\r\n\r\n//added to support modify coupon promotion and category coupons\r\nfunction writePurchaseCond()\r\n{\r\n\t//alertDialog(parent.get(\"newECouponPromotion\"));\r\n\tif (!eval(parent.get(\"newECouponPromotion\")))\r\n\t{\r\n\t\t//alertDialog(\"in ecoupon name, modify true\");\r\n\t\tdocument.write(\"<I>\");\r\n\t\tdocument.write('");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponPurchaseConditionTypeLabelWithColon").toString()));
      out.write("');\r\n\t\tif(eval(parent.get(\"purchaseConditionType\"))==0)\r\n      \t{\r\n\t\t\t// product\r\n\t\t\tdocument.write('");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponProductPurchaseConditionType").toString()));
      out.write("');\r\n\t\t}\r\n\t\telse if(eval(parent.get(\"purchaseConditionType\"))==1)\r\n\t\t{\r\n\t\t\t// order\r\n\t\t\tdocument.write('");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponOrderPurchaseConditionType").toString()));
      out.write("');\r\n\t\t}\r\n\t\telse if(eval(parent.get(\"purchaseConditionType\"))==2)\r\n\t\t{\r\n\t\t\t// category\r\n\t\t\tdocument.write('");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponCategoryPurchaseConditionType").toString()));
      out.write("');\r\n\t\t}\r\n\t\tdocument.write(\"</I>\");\r\n    \t}\r\n\telse\r\n\t{\r\n\t\t//alertDialog(\"in ecoupon name, create\");\r\n\t\tdocument.write('");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponPurchaseConditionTypeLabel").toString()));
      // Product, order and category radios are written in this order so that their positions 0, 1
      // and 2 match the purchaseConditionType values tested by initializeState and savePanelData.
      out.write("');\r\n\t\tdocument.write(\"<br>\");\r\n\t\t//alertDialog(\"in ecoupon name, create 1\");\r\n\t\tdocument.write(\"<INPUT TYPE=\\\"radio\\\" NAME=\\\"purchaseConditionType\\\" onclick=\\\"javascript:hideCatalogs()\\;\\\" checked>\" + ' ");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponProductPurchaseConditionType").toString()));
      out.write("');\r\n\t\tdocument.write(\"<br>\");\r\n\t\t//alertDialog(\"in ecoupon name, create 2\");\r\n\t\tdocument.write(\"<INPUT TYPE=\\\"radio\\\" NAME=\\\"purchaseConditionType\\\" onclick=\\\"javascript:hideCatalogs()\\;\\\" >\" + ' ");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponOrderPurchaseConditionType").toString()));
      out.write("');\r\n\t\tdocument.write(\"<br>\");\r\n\r\n\t\t//<!-- change by kovan , hide catalog in the previous two lines also -->\r\n\t\tdocument.write(\"<INPUT TYPE=\\\"radio\\\" NAME=\\\"purchaseConditionType\\\"  onclick=\\\"javascript:showCatalogs()\\;\\\">\" + ' ");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponCategoryPurchaseConditionType").toString()));
      // The catalog table goes into a block that starts hidden; only the category radio's
      // showCatalogs makes it visible.
      out.write("');\r\n\t\tdocument.write(\"<DIV ID=\\\"catalogArea\\\" STYLE=\\\"display:none\\;\\\">\");\r\n\t\tdocument.write(\"<BLOCKQUOTE>\");\r\n");

			// An exception while listing catalogs is printed to the stack trace and the page
			// carries on, so the closing BLOCKQUOTE, DIV and remaining script are still written.
			try {
                CommandContextImpl eCouponCommandContext = (CommandContextImpl)request.getAttribute("CommandContext");
                if (eCouponCommandContext != null)
                {
			 Integer storeID = eCouponCommandContext.getStoreId();

			  Integer eCouponLangId = eCouponCommandContext.getLanguageId();
			  // Enumerates the catalogs that belong to the current store; an empty result gives a
			  // table with only its header row.
			  Enumeration el = new CatalogAccessBean().findByStoreId(storeID);
			  String catalogName = null;
			  String catalogDescription = null;
			  // only the first catalog's radio button starts out checked
			  boolean needsChecked = true;
          
      out.write("\r\n\r\n\t\t\tdocument.write(\"<table CLASS=\\\"list\\\" BORDER=0 CELLPADDING=1 CELLSPACING=1>\");\r\n\t\t\tdocument.write(\"<TR CLASS=\\\"list_roles\\\">\");\r\n\t\t\tdocument.write(\"<TH></TH>\");\r\n\t\t\tdocument.write(\"<TH CLASS=\\\"list_header\\\" textcolor=\\\"white\\\">\");\r\n\t\t\tdocument.write(\"");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponCatalogIdentifier").toString()));
      out.write("</TH>\");\r\n\t\t\tdocument.write(\"<TH CLASS=\\\"list_header\\\" textcolor=\\\"white\\\">\");\r\n\t\t\tdocument.write(\"");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponCatalogName").toString()));
      out.write("</TH>\");\r\n\t\t\tdocument.write(\"<TH CLASS=\\\"list_header\\\" textcolor=\\\"white\\\">\");\r\n\t\t\tdocument.write(\"");
      out.print(UIUtil.toJavaScript(eCouponSelectTypeNLS.get("eCouponCatalogDescription").toString()));
      out.write("</TH>\");\r\n\t\t\tdocument.write(\"</TR>\");\r\n\r\n");
 
			  // Toggled before each row is written, so the first row gets list_row2 and three
			  // catalogs give list_row2, list_row1, list_row2, alternating the row style.
			  int rowsel = 1;

			  while (el.hasMoreElements()) {
			    if (rowsel == 1) {
			      rowsel = 2;
			    }
			    else {
			      rowsel = 1;
			    }
      out.write("\r\n\t\t\t\tdocument.write(\"<TR CLASS=\\\"list_row\"+");
      out.print(rowsel);
      out.write(" +\"\\\">\");\r\n\t\t\t\tdocument.write(\"<td>\");\r\n");
  // The client script reads these radios through detailsForm.catalog, which is one element when
  // there is a single catalog and a collection otherwise; this is why that script checks for type
  // "radio" before indexing.
  CatalogAccessBean cAB = (CatalogAccessBean)el.nextElement();
			      if (needsChecked == true) {
			        needsChecked = false;
      out.write("\r\n\t\t\t\t\tdocument.write(\"<INPUT TYPE=\\\"radio\\\" NAME=\\\"catalogId\\\" ID=\\\"catalog\\\" value=\\\"\"+ ");
      out.print(cAB.getCatalogReferenceNumber());
      out.write(" + \"\\\" checked>\");\r\n");

			      } else {
      out.write("\r\n\t\t\t\t\tdocument.write(\"<INPUT TYPE=\\\"radio\\\" NAME=\\\"catalogId\\\" ID=\\\"catalog\\\" value=\\\"\"+ ");
      out.print(cAB.getCatalogReferenceNumber());
      out.write(" + \"\\\" >\");\r\n");

			      }
      out.write("\r\n\t\t\t\tdocument.write(\"</td>\");\r\n\t\t\t\t//document.write(\"<td>\");\r\n");
      // The reference number is written only inside a JavaScript line comment, so it does not
      // appear in the table.
      out.write("\r\n\t\t\t\t//document.write(\"");
      out.print(cAB.getCatalogReferenceNumber());
      out.write("\");\r\n\t\t\t\t//document.write(\"</td>\");\r\n\t\t\t\tdocument.write(\"<td>\");\r\n\r\n\t\t\t\tdocument.write(\"");
      // Escaped twice because the text is placed in a JavaScript string that document.write then
      // parses as HTML. An identifier like A<B first becomes A&lt;B and is then made safe inside
      // the quotes.
      out.print(UIUtil.toJavaScript(escapeHtml(String.valueOf(cAB.getIdentifier()))));
      out.write("\");\r\n\t\t\t\tdocument.write(\"</td>\");\r\n\t\t\t\tdocument.write(\"<td>\");\r\n");

				  // Reset on each row so that a failed lookup leaves this row blank instead of
				  // repeating the previous catalog's text.
				  catalogName = null;
				  catalogDescription = null;
				  try
				  {
					// The description row is keyed by the catalog reference number and the
					// language id as a string; refreshCopyHelper loads it, and only after that can
					// the name and short description be read.
					CatalogDescriptionAccessBean catalogDescBean = new CatalogDescriptionAccessBean();
					catalogDescBean.setInitKey_catalogReferenceNumber(cAB.getCatalogReferenceNumber());
					catalogDescBean.setInitKey_language_id(ECStringConverter.IntegerToString(eCouponLangId));
					catalogDescBean.refreshCopyHelper();
					catalogName = catalogDescBean.getName();
					catalogDescription = catalogDescBean.getShortDescription();
				  }
				  catch(Exception e)
				  {
					// a missing description leaves the cells blank
				  }

				  // The "&nbsp;" placeholder is chosen after escaping, so it stays an entity and
				  // keeps empty cells from collapsing. Real values are escaped so their text shows
				  // literally.
				  if (catalogName == null)
					catalogName= "&nbsp;";
				  else
					catalogName = escapeHtml(catalogName);
				  // When the description comes back null, for example a name without a short
				  // description, the cell gets the same blank placeholder as a missing name.
				  if (catalogDescription == null)
					catalogDescription = "&nbsp;";
				  else
					catalogDescription = escapeHtml(catalogDescription);

      out.write("\r\n\t\t\t\tdocument.write(\"");
      // Both values are already HTML-ready at this point, either escaped text or the placeholder
      // entity, so only the JavaScript string escaping remains.
      out.print(UIUtil.toJavaScript(catalogName));
      out.write("\");\r\n\t\t\t\tdocument.write(\"</td>\");\r\n\t\t\t\tdocument.write(\"<td>\");\r\n\r\n\t\t\t\tdocument.write(\"");
      out.print(UIUtil.toJavaScript(catalogDescription));
      out.write("\");\r\n\t\t\t\tdocument.write(\"</td>\");\r\n\t\t\t\tdocument.write(\"</tr>\");\r\n\t\t\t\t//alertDialog(\"at end\");\r\n");

			  }
      out.write("\r\n\t\t\tdocument.write(\"</table>\");\r\n");

			} else {
			  // without a command context the page ends here
			  return;
			}
                }
                catch (Exception e) {
                    // The error is only logged, and output continues with the closing tags so that
                    // writePurchaseCond stays syntactically complete.
                    e.printStackTrace();
                }

      // The body's onload runs initializeState after the form exists. The currency select is
      // written empty because loadDiscCurr fills it on the client, and writePurchaseCond runs
      // inline while the page is parsed, so its radios and catalog table appear inside the form.
      out.write("\r\n\t\tdocument.write(\"</BLOCKQUOTE>\");\r\n\t\tdocument.write(\"</DIV>\");\r\n\r\n\t}\r\n}\r\n\r\nfunction hideCatalogs()\r\n{\r\n\tdocument.all[\"catalogArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction showCatalogs()\r\n{\r\n\tdocument.all[\"catalogArea\"].style.display = \"block\";\r\n\r\n\tif (document.detailsForm.catalog != undefined) {\r\n\t\tif (document.detailsForm.catalog.type == \"radio\") {\r\n\t\t\tdocument.detailsForm.catalog.focus();\r\n\t\t}\r\n\t\telse {\r\n\t\t\tfor (var i=0; i<document.detailsForm.catalog.length; i++) {\r\n\t\t\t\tif (document.detailsForm.catalog[i].checked) {\r\n\t\t\t\t\tdocument.detailsForm.catalog[i].focus();\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initializeState();\">\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability,\r\nserviceability or function of these programs. All programs contained herein are provided\r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n<FORM NAME=\"detailsForm\" onSubmit=\"return false;\">\r\n\r\n<H1>");
      out.print( eCouponSelectTypeNLS.get("eCouponDetails") );
      out.write("</H1>\r\n\r\n<p>");
      out.print( eCouponSelectTypeNLS.get("eCouponCurrLabel") );
      out.write("<br>\r\n<SELECT NAME=\"eCouponCurr\"></SELECT> </p>\r\n\r\n<p>");
      out.print( eCouponSelectTypeNLS.get("eCouponNumOfferLabel") );
      // The first radio (index 0) means no number is set and hides the field; the second (index 1)
      // reveals it. Index 1 is the one that savePanelData and validatePanelData check.
      out.write("<br>\r\n<input name=\"hasNumOffer\" type=\"RADIO\" onclick=\"javascript:hideNumOfferField();\" checked> ");
      out.print( eCouponSelectTypeNLS.get("eCouponNotSpecified") );
      out.write(" <br>\r\n<input name=\"hasNumOffer\" type=\"RADIO\" onclick=\"javascript:showNumOfferField();\" >\r\n<LABEL for=\"eCouponNumOffer\">");
      out.print( eCouponSelectTypeNLS.get("eCouponSpecified") );
      out.write("</LABEL> <br>\r\n<DIV ID=\"numOfferArea\" STYLE=\"display:none;\">\r\n<BLOCKQUOTE>\r\n<INPUT NAME=\"eCouponNumOffer\" ID=\"eCouponNumOffer\" TYPE=\"TEXT\" size=14 maxlength=10>\r\n</BLOCKQUOTE>\r\n\r\n</DIV>\r\n<p>\r\n<SCRIPT Language=\"JavaScript\">\r\nwritePurchaseCond();\r\n</SCRIPT>\r\n</p>\r\n\r\n<script>\r\n//parent.put(\"visitedDetailsForm\", true);\r\nparent.setContentFrameLoaded(true);\r\n</script>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
 } 
    } catch (Throwable t) {
      // Buffered output from the failed request is discarded, when there is a buffer, before the
      // error is handed on, so a half-written page is not sent along with the error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on error and on the early return, so the page context is always given
      // back to the factory once it has been obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
