/*
 * Renders one step of an eCoupon wizard, the panel where the user picks a percentage or fixed
 * discount and the products it applies to, as an HTML page with embedded JavaScript. The servlet
 * sets no-cache headers, reads the language and locale from the request's command context, loads a
 * localized text table, and prints those values into the markup and script. All form state lives
 * in the parent frame through parent.get and parent.put, so the script restores earlier choices on
 * load and saves them back when the panel is left.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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
 * Servlet whose only request work is _jspService; it keeps no per-request fields, so each request
 * builds its page from locals.
 */
public class _eCouponProductValue extends HttpJspBase {
   static final String fHeader                   = "";
   /**
    * Static flag shared by every instance, guarding the one-time call to _jspx_init.
    */
   private static boolean _jspx_inited = false;
   public final void _jspx_init() throws JspException {
   }
   /**
    * Builds the whole response by writing fixed markup chunks in order, splicing in localized
    * strings and the language id between them; any Throwable is routed to the page context's error
    * handling.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
       throws IOException, ServletException {
JspFactory factory = null;
PageContext pageContext = null;
     JspWriter out = null;



    try {
// Double-checked start-up: the flag is set only after _jspx_init returns, so if it throws, the
// flag stays false and the next request tries again.
if (!_jspx_inited) {
  synchronized (this) {
    if (!_jspx_inited) {
      _jspx_init();
      _jspx_inited = true;
    }
  }
}
     // The page context is created with no error page, no session, an 8192-character buffer and
     // auto-flush on, so output is held in memory until the buffer fills or the page ends.
     factory = JspFactory.getDefaultFactory();
     response.setContentType("text/html;charset=ISO-8859-1");
     pageContext = factory.getPageContext(this, request, response,
      "", false, 8192, true);
     pageContext.getServletContext();
     pageContext.getServletConfig();
     // Kept outside the try scope so the catch block can clear whatever is still buffered.
     out = pageContext.getOut();


      // Fixed header comments and the doctype, sent before any dynamic content.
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
 // Switches the declared charset to UTF-8 for the localized text that follows, replacing the
 // ISO-8859-1 type set when the page context was made.
 response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 response.setHeader( "Pragma", "No-cache");
      out.write("\r\n");
 response.setDateHeader( "Expires", 0);
      out.write("\r\n");
 response.setHeader( "Cache-Control", "no-cache");
      out.write("\r\n\r\n");
  // user language, passed to the page's number and currency checks
      out.write("\r\n");
      out.write("\r\n");

  // The command context must be put on the request before this page runs; without it the method
  // returns early with only the header markup buffered, and the finally block still releases the
  // page context.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  if (commandContext == null) {
  		return;
  }	
  // Printed verbatim into every script call below as its languageId argument, so number and
  // currency parsing on the client follows the user's language.
  String languageId = commandContext.getLanguageId().toString();
  commandContext.getStoreId();
  // The locale selects both the resource table below and the stylesheet linked in the head.
  Locale locale = commandContext.getLocale();
  // Every heading, label and message on the page is read from this table. A missing key prints as
  // "null" via out.print, but makes the toString() calls below throw, which ends in
  // handlePageException.
  Hashtable eCouponNLS = (Hashtable)ResourceDirectory.lookup("eCoupon.eCouponWizardNLS",locale);

      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      // Window title from the localized table.
      out.print(eCouponNLS.get("eCouponWizardProductValueLevel_title"));
      out.write("</TITLE>\r\n");

   // Meta tags repeat the no-cache rule inside the document, and the stylesheet URL comes from the
   // locale.
   String metaInfo = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" +
                     "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>" +
                     "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(locale) + "'" +
                     "type='text/css'>";

      out.print(metaInfo);
      // Script head: fCurr is the coupon currency stored in the parent frame. On load,
      // initializeState restores a revisited panel: a stored productType of 0 checks the
      // percentage radio and refills its amount; any other value checks the fixed radio and
      // reformats the stored number as currency. A first visit just shows the percentage section.
      // It then tells the parent frame that the content frame has loaded.
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n\r\n<script language=JavaScript>\r\n\r\nvar fCurr=parent.get(\"eCouponCurr\");\r\nvar fixedProductArray=new Array();\r\nvar percentageProductArray=new Array();\r\nvar dynlist=0;\r\n\r\nfunction initializeState()\r\n{\r\n\tvar visitedProductValueForm=parent.get(\"visitedProductValueForm\",false);\r\n\tif(visitedProductValueForm) {\r\n\t//alertDialog(\" visited true\");\r\n\t//alertDialog(\"product type is \" + parent.get(\"productType\"));\r\n\t\tif (eval(parent.get(\"productType\"))==0)\r\n\t\t{\r\n\t\t\tdocument.eCouponProductValueForm.productType[0].checked = true;\r\n\t\t\tdocument.eCouponProductValueForm.productType[0].focus();\r\n\r\n\t\t\tif(parent.get(\"productPercentageAmt\")) {\r\n\t\t\t\tdocument.eCouponProductValueForm.productPercentageAmt.value = parent.get(\"productPercentageAmt\");\r\n\t\t\t}\r\n\t\t\tshowPercentage();\r\n\r\n\t\t}\r\n\t\telse {\r\n\t\t\t//alertDialog(\"product type is fixed\");\r\n\t\t\tdocument.eCouponProductValueForm.productType[1].checked = true;\r\n\t\t\tdocument.eCouponProductValueForm.productType[1].focus();\r\n\t\t\tif(parent.get(\"productFixedAmt\")) {\r\n\t\t\t\tdocument.eCouponProductValueForm.productFixedAmt.value = parent.numberToCurrency(parent.get(\"productFixedAmt\"),fCurr,\"");
      out.print(languageId);
      // isValidPercentage accepts only integers strictly between 0 and 100, so "50" passes while
      // "0" and "100" fail. savePanelData stores the checked list and the radio choice, but stores
      // an amount only when it parses. An invalid amount leaves the previous stored value in
      // place, and the panel is still marked visited.
      out.write("\");\r\n\t\t\t}\r\n\t\t\tshowFixed();\r\n\t\t}\r\n\t}\r\n\telse showPercentage();\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction isValidPercentage(pValue, languageId)\r\n{\r\n\tif ( !parent.isValidInteger(pValue, languageId))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if( ! (eval(pValue) < 100))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if (! (eval(pValue) > 0) )\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\t\t// save the checked ones\r\n\t\tvar checkedProducts=new Array();\r\n\t\tcheckedProducts=getCheckedProduct();\r\n\t\tparent.put(\"checkedProducts\",checkedProducts);\r\n\r\n\t\tif (document.eCouponProductValueForm.productType[0].checked){\r\n\t\t\tparent.put(\"productType\",0);\r\n\t\tif(isValidPercentage(trim(document.eCouponProductValueForm.productPercentageAmt.value),\"");
      out.print(languageId);
      out.write("\"))\r\n\t\t{\t\tparent.put(\"productPercentageAmt\",parent.strToNumber(trim(document.eCouponProductValueForm.productPercentageAmt.value),\"");
      out.print(languageId);
      out.write("\"));\r\n\t\t}\r\n\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.put(\"productType\",1);\r\n\t\t\tif(parent.isValidCurrency(trim(document.eCouponProductValueForm.productFixedAmt.value), fCurr, \"");
      out.print(languageId);
      out.write("\")) {\t\t\tparent.put(\"productFixedAmt\",parent.currencyToNumber(trim(document.eCouponProductValueForm.productFixedAmt.value),fCurr,\"");
      out.print(languageId);
      // validatePanelData first requires at least one checked product in the array for the
      // selected radio. The message passes through UIUtil.toJavaScript because it is placed inside
      // a single-quoted script string.
      out.write("\"));\r\n\t\t}\r\n\t\t}\r\n\t\tparent.put(\"visitedProductValueForm\",true);\r\n\t\treturn true;\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\t// Check if any product is selected from the purchase condition\r\n\tvar checkedProducts=new Array();\r\n\tcheckedProducts=getCheckedProduct();\r\n\tif(checkedProducts.length <= 0 ) {\r\n\t\talertDialog('");
      out.print(UIUtil.toJavaScript(eCouponNLS.get("eCouponNoProductSelected").toString()));
      // Percentage branch: rejects anything isValidPercentage refuses or that evaluates to zero,
      // refocusing the field with the localized message.
      out.write("');\r\n\t\treturn false;\r\n\t}\r\n\r\n\tif (document.eCouponProductValueForm.productType[0].checked){\r\n\t\t\tif ((!isValidPercentage(trim(document.eCouponProductValueForm.productPercentageAmt.value),\"");
      out.print(languageId);
      out.write("\")) || (eval(document.eCouponProductValueForm.productPercentageAmt.value)==0))\r\n\t\t\t{\r\n\t\t\t\treprompt(document.eCouponProductValueForm.productPercentageAmt,\"");
      out.print(UIUtil.toJavaScript(eCouponNLS.get("percentageInvalid").toString()));
      // Fixed branch checks length first: if the parsed amount, turned back into a string, is
      // longer than 14 characters, it is rejected before the currency format and the zero value
      // are tested.
      out.write("\");\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\telse {\r\n\t\t\tif (parent.currencyToNumber(trim(document.eCouponProductValueForm.productFixedAmt.value), fCurr,\"");
      out.print(languageId);
      out.write("\").toString().length >14)\r\n\t\t{\r\n\t\t\treprompt(document.eCouponProductValueForm.productFixedAmt,\"");
      out.print(UIUtil.toJavaScript(eCouponNLS.get("currencyTooLong").toString()));
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\telse if ( (!parent.isValidCurrency(trim(document.eCouponProductValueForm.productFixedAmt.value), fCurr, \"");
      out.print(languageId);
      out.write("\")) || (eval(document.eCouponProductValueForm.productFixedAmt.value)==0))\r\n\t\t{\r\n\t\t\treprompt(document.eCouponProductValueForm.productFixedAmt,\"");
      out.print(UIUtil.toJavaScript(eCouponNLS.get("eCouponFixedAmtInvalid").toString()));
      // Helper script. showPercentage and showFixed swap which section is displayed and move focus
      // into its amount field. getCheckedProduct returns the array that belongs to the checked
      // radio. isChecked looks up an index in the saved checkedProducts list. addIndex toggles an
      // index in the current array through removeIndex, which removes the index if present or
      // appends it otherwise: [1,3] with 3 gives [1], and with 2 gives [1,3,2]. addDlistCheckState
      // writes a checkbox whose onClick is fnc, or parent.setChecked() when fnc is absent or
      // testNone accepts it, and adds CHECKED when a state is given that testNone does not accept.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction writeCurrency()\r\n{\r\n\t//var storeCurrs = parent.get(\"storeCurrArray\");\r\n\t//document.write(storeCurrs[parent.get(\"eCouponCurrSelectedIndex\")]);\r\n\tdocument.write(parent.get(\"eCouponCurr\"));\r\n}\r\n\r\nfunction showPercentage()\r\n{\r\n\tdocument.all[\"percentage\"].style.display = \"block\";\r\n\tdocument.all[\"fixed\"].style.display = \"none\";\r\n\tdocument.eCouponProductValueForm.productPercentageAmt.focus();\r\n}\r\n\r\nfunction showFixed()\r\n{\r\n\tdocument.all[\"fixed\"].style.display = \"block\";\r\n\tdocument.all[\"percentage\"].style.display = \"none\";\r\n\tdocument.eCouponProductValueForm.productFixedAmt.focus();\r\n}\r\n\r\nfunction getCheckedProduct()\r\n{\r\n\tif(document.eCouponProductValueForm.productType[0].checked) {\r\n\t\treturn percentageProductArray;\r\n\t}\r\n\telse {\r\n\t\treturn fixedProductArray;\r\n\t}\r\n}\r\n\r\n// added for modify coupon promotion\r\n// return true if item is checked\r\nfunction isChecked(index)\r\n{\r\n\tvar tempChecked = parent.get(\"checkedProducts\", null);\r\n\tif (tempChecked != null)\r\n\t{\r\n\t\tfor(j=0 ; j < tempChecked.length; j++)\r\n\t\t{\r\n\t\t\tif (index == tempChecked[j])\r\n\t\t\t{\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\treturn false;\r\n}\r\n\r\nfunction addIndex(index)\r\n{\r\n\t//alertDialog(\"inside add index with\" + index);\r\n\tif(document.eCouponProductValueForm.productType[0].checked) {\r\n\t\t// if it was there then remove it for clicking twice\r\n\t\tpercentageProductArray = removeIndex(index,percentageProductArray);\r\n\t\t//alertDialog(\"array is \" + percentageProductArray );\r\n\t\t//percentageProductArray[percentageProductArray.length]=index;\r\n\t}\r\n\telse {\r\n\t\tfixedProductArray = removeIndex(index,fixedProductArray);\r\n\t\t//fixedProductArray[fixedProductArray.length]=index;\r\n\t\t//alertDialog(\"array is \" + fixedProductArray);\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction removeIndex(index,pArray) {\r\n\tvar tempArray=new Array();\r\n\tvar added=false;\r\n\tfor(i=0 ; i < pArray.length ; i++) {\r\n\t\tif( pArray[i] != index ) {\r\n\t\t\ttempArray[tempArray.length]=pArray[i];\r\n\t\t}\r\n\t\telse added=true;\r\n\t}\r\n\tif(added == false) tempArray[tempArray.length]=index;\r\n\treturn tempArray;\r\n}\r\n\r\n// added for modify coupon promotion\r\nfunction addDlistCheckState(name,fnc,state)\r\n{\r\n   var len = arguments.length;\r\n   document.writeln(\"<TD CLASS=\\\"\"+list_check_style+\"\\\"><INPUT TYPE=\\\"checkbox\\\"\");\r\n   if( len>0 && name != null ){\r\n       if( len>1 && fnc != null && !testNone(fnc.toLowerCase()) ){\r\n           document.write(\" NAME=\\\"\"+name+\"\\\" onClick=\\\"\"+fnc+\"\\\"\");\r\n       }else{\r\n           document.write(\" NAME=\\\"\"+name+\"\\\" onClick=\\\"parent.setChecked()\\\"\");\r\n       }\r\n       if( len>2 && state != null && !testNone(state.toLowerCase()) ){\r\n           document.write(\" CHECKED\");\r\n       }\r\n   }\r\n   document.write(\"></TD>\");\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initializeState();\">\r\n<FORM NAME=\"eCouponProductValueForm\">\r\n<H1>");
      // The first radio is checked in the markup by default, which matches the percentage section
      // that initializeState shows on a first visit.
      out.print(eCouponNLS.get("eCouponProductValue"));
      out.write("</H1>\r\n\r\n<INPUT TYPE=\"RADIO\" NAME=\"productType\" onClick=\"javascript:showPercentage();\" checked>\r\n<LABEL for=\"productPercentageAmt\">");
      out.print(eCouponNLS.get("eCouponPercentageOffProduct"));
      // MAXLENGTH=3 is enough for the largest accepted percentage, 99.
      out.write("</LABEL><br>\r\n\r\n<DIV ID=\"percentage\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t\t<input name=\"productPercentageAmt\" id=\"productPercentageAmt\" type=\"TEXT\" size=14 MAXLENGTH=3> ");
      out.print(eCouponNLS.get("percentage_symbol"));
      out.write("  <p>\r\n");
      out.print(eCouponNLS.get("eCouponProductTblList"));
      // The product table is built on the client by the dynamic-list helpers, starting with a
      // heading row of an empty checkbox column, SKU, and quantity by unit.
      out.write("<p>\r\n<script>\r\n//alertDialog('starting table');\r\nstartDlistTable('");
      out.print(UIUtil.toJavaScript((String)eCouponNLS.get("eCouponProductTblList")));
      out.write("',100);\r\n//alertDialog('starting a row');\r\nstartDlistRowHeading();\r\n//addDlistColumnHeading(\"<div align='center'></div>\",false);\r\naddDlistColumnHeading(\"\",false);\r\naddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)eCouponNLS.get("eCouponProductSKU")));
      out.write("', null, false);\r\naddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)eCouponNLS.get("eCouponProductQty")));
      out.write("'+'");
      out.print(UIUtil.toJavaScript((String)eCouponNLS.get("byUnit")));
      // Rows are written only when the stored purchaseConditionType is 0 and a product list
      // exists. Each checkbox is named by its row index and calls addIndex with it. A row starts
      // checked only when the saved productType is 0 and isChecked finds its index; since
      // percentageProductArray starts empty, removeIndex appends the index, keeping the array in
      // step with the ticks. Row styles alternate between 1 and 2.
      out.write("', null, false);\r\nendDlistRow();\r\n//alertDialog('ending a row');\r\n if(eval(parent.get(\"purchaseConditionType\"))==0)\r\n   {\r\n      var products=new Array();\r\n      var rowColor = 1;\r\n\r\n      var classId = \"list_row1\";\r\n      if(parent.get(\"product\"))\r\n      {\r\n      \tproducts=parent.get(\"product\");\r\n\r\n\tdynlist = products.length;\r\n      \tfor (var i=0; i < products.length; i++)\r\n      \t{\r\n\t\tstartDlistRow(rowColor);\r\n\r\n\t\t// start added for modify coupon promotion\r\n\t\tif (isChecked(i) && (eval(parent.get(\"productType\"))== 0))\r\n\t\t{\r\n         \t\taddDlistCheckState(i,'addIndex('+i+')','C');\r\n\t\t\tpercentageProductArray = removeIndex(i, percentageProductArray);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\taddDlistCheck(i,'addIndex('+i+')');\r\n\t\t}\r\n\t\t// end added for modify coupon promotion\r\n\r\n         \taddDlistColumn(products[i].productSKU);\r\n         \taddDlistColumn(products[i].qty);\r\n\t\tendDlistRow();\r\n\r\n\t\tif (rowColor == 1)\r\n            \t\trowColor = 2;\r\n         \telse\r\n            \t\trowColor = 1;\r\n      \t}\r\n      }\r\n   }\r\n\tendDlistTable();\r\n\t</script>\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n\r\n<INPUT TYPE=\"RADIO\"  NAME=\"productType\" onClick=\"javascript:showFixed();\" >\r\n<LABEL for=\"productFixedAmt\">");
      out.print(eCouponNLS.get("eCouponFixedOffProduct"));
      // Fixed-amount section: the 14-character input limit matches the length check in
      // validatePanelData, and writeCurrency prints the coupon currency after the field.
      out.write("</LABEL><br>\r\n\r\n<DIV ID=\"fixed\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t\t<input name=\"productFixedAmt\" ID=\"productFixedAmt\" type=\"TEXT\" size=14 MAXLENGTH=14>\r\n\t\t\t<script language=JavaScript>\r\n\t\t\t\twriteCurrency();\r\n\t\t\t</script></p>\r\n\r\n");
      out.print(eCouponNLS.get("eCouponProductTblList"));
      out.write("<p>\r\n\t<script>\r\n//alertDialog('starting table');\r\nstartDlistTable('");
      out.print(UIUtil.toJavaScript((String)eCouponNLS.get("eCouponProductTblList")));
      out.write("',100);\r\nstartDlistRowHeading();\r\n//alertDialog('starting a row');\r\n//addDlistColumnHeading(\"<div align='center'></div>\",false);\r\naddDlistColumnHeading(\"\",false);\r\naddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)eCouponNLS.get("eCouponProductSKU")));
      out.write("', null, false);\r\naddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)eCouponNLS.get("eCouponProductQty")));
      out.write("'+'");
      out.print(UIUtil.toJavaScript((String)eCouponNLS.get("byUnit")));
      // Same table as the percentage section, but pre-checks rows only when the saved productType
      // is 1 and fills fixedProductArray instead. On any one load, at most one of the two arrays
      // gets pre-checked entries.
      out.write("', null, false);\r\nendDlistRow();\r\n//alertDialog('ending a row');\r\n if(eval(parent.get(\"purchaseConditionType\"))==0)\r\n   {\r\n      var products=new Array();\r\n      if(parent.get(\"product\")) {\r\n        products=parent.get(\"product\");\r\n      \tvar classId = \"list_row1\";\r\n\tvar rowColor = 1;\r\n\r\n\r\n\tdynlist = products.length;\r\n\t//alertDialog(\"lentgh is \" + dynlist);\r\n      \tfor (var i=0; i < products.length; i++)\r\n      \t{\r\n\t\t//alertDialog('adding the next row');\r\n\t\t\tstartDlistRow(rowColor);\r\n\r\n\t\t// end added for modify coupon promotion\r\n\t\tif (isChecked(i) && (eval(parent.get(\"productType\"))== 1))\r\n\t\t{\r\n         \t\taddDlistCheckState(i,'addIndex('+i+')','C');\r\n\t\t\tfixedProductArray = removeIndex(i, fixedProductArray);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\taddDlistCheck(i,'addIndex('+i+')');\r\n\t\t}\r\n         \t//addDlistCheck(i,'addIndex('+i+')');\r\n\t\t// end added for modify coupon promotion\r\n\r\n         \taddDlistColumn(products[i].productSKU);\r\n         \taddDlistColumn(products[i].qty);\r\n\t\tendDlistRow();\r\n\t\tif (rowColor == 1)\r\n            \t\trowColor = 2;\r\n         \telse\r\n            \t\trowColor = 1;\r\n      }\r\n     }\r\n   }\r\nendDlistTable();\r\n\t</script>\r\n\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n</FORM>\r\n<script>\r\n//parent.loadFrames();\r\n//parent.afterLoads();\r\n//parent.setResultssize(dynlist);\r\n//alertDialog(' done with the page');\r\n</script>\r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
        // On failure, unsent buffered output is discarded so the error handling does not follow a
        // half-written page; an unbuffered writer has nothing to clear.
        if( out != null && out.getBufferSize() != 0 )
            out.clearBuffer();
        if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
        // Runs on every exit, including the early return when the command context is missing, so
        // each page context obtained from the factory is released.
        if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
