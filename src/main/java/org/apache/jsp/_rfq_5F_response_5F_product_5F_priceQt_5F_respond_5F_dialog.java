/*
 * Renders an RFQ response dialog in which one requested product gets a response quantity, unit and
 * price, and emits the browser script that validates the entry and saves it. _jspService reads the
 * locale, language and store from the request's CommandContext, loads the rfq and pricing NLS
 * tables and the store's default currency, then reads the requestId, catentryId, partNumber and
 * prodName parameters. When requestId is present, an RFQ data bean is activated to learn whether
 * the RFQ ends in a contract, and that flag is passed to the script. The script reads and writes
 * product objects held by the enclosing frames through top.getData, top.saveData and
 * top.sendBackData. The unit list is filled from the quantity-unit descriptions for the current
 * language.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.beans.RFQDataBean;
import com.ibm.commerce.utf.objects.RFQAccessBean;
import com.ibm.commerce.utf.utils.UTFConstants;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _rfq_5F_response_5F_product_5F_priceQt_5F_respond_5F_dialog extends HttpJspBase {

    
  static final String fHeader= ""; 

  public _rfq_5F_response_5F_product_5F_priceQt_5F_respond_5F_dialog() {
  }

  /**
   * Set to true after _jspx_init has run; _jspService tests it before and after locking this
   * instance, so the first request performs the init call.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body; _jspService calls it before serving the first page.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole page in one pass: it sets headers, resolves locale, language, store and
   * currency, optionally activates the RFQ bean, and then writes HTML and script that embed the
   * NLS strings and the escaped parameters. Any Throwable is passed to the page context, and the
   * finally block releases the page context on both the normal and the error path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    // Any Tag still on this stack is released in the finally block.
    Stack tagStack = new Stack();
    try {
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments give no error page, no session, an 8192-byte buffer and autoflush; the
      // buffer keeps the whitespace written below from committing the response before the headers
      // change.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above, which works only because nothing has been
      // flushed yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

CommandContext fCmdContext = (CommandContext)request.getAttribute("CommandContext");

  //setup parameters
  Locale languageLocale = null;
  Integer langId = null;
  String aLanguageId = null;

 // When there is no context, or it returns no locale or language, the defaults are en_US and
 // language id -1.
 if (fCmdContext != null) {
      languageLocale = fCmdContext.getLocale();
      langId = fCmdContext.getLanguageId();
  }
 if (languageLocale == null) {
     languageLocale = new Locale("en", "US");
 }

 if (langId == null) {
     langId = new Integer(-1);
 }

 // This text form of the language id is passed to the parent frame's number and currency helpers
 // in the emitted script.
 aLanguageId = langId.toString();

// The store id string is the key used to load the StoreAccessBean below.
String tStoreId = fCmdContext.getStoreId().toString();
// Both tables map message keys to localized text; their values are printed straight into HTML and,
// through UIUtil.toJavaScript, into script string literals.
Hashtable rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS",languageLocale);
Hashtable pricingNLS = (Hashtable)ResourceDirectory.lookup("catalog.PricingNLS",languageLocale);
StoreAccessBean sab = new StoreAccessBean();
sab.setInitKey_storeEntityId(tStoreId);
// The store data is loaded here, before CurrencyManager reads the bean to pick the default
// currency for langId.
sab.refreshCopyHelper();
// This currency fills the hidden CurrencyType field and is shown beside the price input, so
// client-side parsing of the price uses it.
String defaultCurrency = CurrencyManager.getInstance().getDefaultCurrency(sab, langId);
JSPHelper jspHelper = new JSPHelper(request);
// Each of these may be null or empty; the emitted script then falls back to the matching field of
// the anProduct object held by the frames.
String requestId = jspHelper.getParameter("requestId");
String prodCatentryId = jspHelper.getParameter("catentryId");
String prodPartNumber = jspHelper.getParameter("partNumber");
String prodName = jspHelper.getParameter("prodName");

      // the catalog entry id is written into JavaScript string literals below
      String prodCatentryIdJS = UIUtil.toJavaScript(prodCatentryId);

      out.write("\r\n\r\n<!-- RFQ endresult -->\r\n");

	RFQDataBean rfq = null;
	  
      // Page scope is new for each request, so the lookup normally finds nothing and a fresh bean
      // is made; introspect then copies request parameters whose names match bean properties into
      // it, and this happens only when the bean is created.
      synchronized (pageContext) {
      rfq = (com.ibm.commerce.utf.beans.RFQDataBean) pageContext.getAttribute("rfq", PageContext.PAGE_SCOPE);
      if (rfq == null){ 
        try {
               rfq = (com.ibm.commerce.utf.beans.RFQDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQDataBean");
 }
 catch (ClassNotFoundException exc) {
          // Both failure paths throw out of the outer try, so the page context's exception
          // handling deals with them.
          throw new InstantiationException(exc.getMessage());
        } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.utf.beans.RFQDataBean", exc);
        }
        pageContext.setAttribute("rfq", rfq, PageContext.PAGE_SCOPE);
      
      out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("rfq"), request);  
      out.write("\r\n");
 }
   
      }
      out.write("\r\n");

	// Stays false when no requestId is given, and the script then stores false unless the frames
	// already hold a value.
	boolean endResultIsContract = false;
	RFQAccessBean rfqAB;

	if (requestId != null && requestId.length() >0)
	{
		// The RFQ id has to be set before activate, which fills the bean for that id using the
		// request.
		rfq.setRfqId(requestId);
		com.ibm.commerce.beans.DataBeanManager.activate(rfq, request);
        rfqAB = rfq;
        // The end result is compared as a string with the contract constant's text form.
        if (rfqAB.getEndResult().equals(UTFConstants.EC_UTF_ENDRESULT_CONTRACT.toString()))
   	{
		endResultIsContract = true; 
   	}
	}

      out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(languageLocale));
      // Each server value goes into a single-quoted script literal, escaped by UIUtil.toJavaScript
      // so quotes in a part number or name cannot end the literal.
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n    var prodCatentryId = '");
      out.print(prodCatentryIdJS);
      out.write("';\r\n    var prodPartNumber = '");
      out.print(UIUtil.toJavaScript(prodPartNumber));
      out.write("';\r\n    var prodName = '");
      out.print(UIUtil.toJavaScript(prodName));
      out.write("';\r\n\r\n    var endresult_to_contract = top.getData(\"endresult_to_contract\");\r\n    if (endresult_to_contract == undefined)\r\n    {\r\n    \tendresult_to_contract = ");
      // The server's flag is used and saved only when the frames hold no endresult_to_contract
      // yet, so a value saved earlier takes precedence over this request's RFQ lookup.
      out.print(endResultIsContract);
      out.write(";\r\n    \ttop.saveData(endresult_to_contract,\"endresult_to_contract\");\r\n    }\r\n\r\n    var anProduct = new Object();\r\n    anProduct = top.getData(\"anProduct\",1);\r\n    var allProducts = new Array();\r\n    allProducts = top.getData(\"allProducts\",1);\r\n\r\n    if (prodCatentryId == undefined || prodCatentryId == null || isEmpty(prodCatentryId))\r\n    {\r\n\tprodCatentryId = anProduct.");
      out.print("catentryid");
      // validatePanelData only returns the result cached by the last savePanelData call, so the
      // caller must save first; before that it returns undefined. validatePanelData0 stops at once
      // on an empty field or a quantity starting with '-'. Otherwise it records invalid quantity,
      // invalid price and over-long price as flags and alerts only the first in that order; a
      // price that converts to "123456789012345" has 15 characters, exceeds 14 and is rejected.
      out.write(";\r\n    }\r\n\r\n    if (prodPartNumber == undefined || prodPartNumber == null || isEmpty(prodPartNumber))\r\n    {\r\n\tprodPartNumber = anProduct.product_partnumber;\r\n    }\r\n\r\n    if (prodName == undefined || prodName == null || isEmpty(prodName))\r\n    {\r\n\tprodName = anProduct.product_name;\r\n    }\r\n\r\n    function onLoad() \r\n    { \r\n\tloadFrames(); \r\n    }\r\n\r\n    function retrievePanelData()\r\n    {\r\n  \tdocument.rfqProductForm.price.value = anProduct.product_res_price;\r\n  \tdocument.rfqProductForm.quantity.value = anProduct.product_res_quantity;\r\n    }\r\n\r\n    function initializeState()\r\n    {\r\n      \tparent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    var VPDResult;\r\n    function validatePanelData()\r\n    {\r\n\treturn VPDResult;\r\n    }\r\n\r\n    function validatePanelData0()\r\n    {\r\n\tvar form = document.rfqProductForm;\r\n\tvar flag = true, quant=false, curr=false,priceleng=false;\r\n\r\n\t//validates quantity\r\n\tif ((form.quantity.value == null) || (form.quantity.value ==\"\") ||\r\n            (form.price.value == null)    || (form.price.value == \"\"))\r\n\t{\r\n\t    alertDialog(\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("msgEmptyResponseValue")));
      out.write("\");\r\n\t    return false;\r\n\t}\r\n\t\r\n\tif (form.quantity.value!= null && form.quantity.value!=\"\")\r\n\t{\r\n\t    if (!parent.isValidNumber(form.quantity.value,\"");
      out.print(aLanguageId);
      out.write("\",false))\r\n\t    {\r\n\t\tquant=true;\r\n\t\tflag=false;\r\n\t    }\r\n\t    if (form.quantity.value.charAt(0) == '-')\r\n\t    {\r\n\t\tform.quantity.focus();\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("msgNegativeNumber")));
      out.write("\");\r\n\t\treturn false;\r\n\t    }\r\n\t}\r\n\r\n\t//validates currency\r\n\tif (form.price.value != null && form.price.value != \"\")\r\n\t{\r\n\t    if (!parent.isValidCurrency(form.price.value, form.CurrencyType.value, \"");
      out.print(aLanguageId);
      out.write("\"))\r\n\t    {\r\n\t\tcurr=true;\r\n\t\tflag=false;\t\t\t\r\n\t    }\r\n\t}\r\n\t\r\n  \tvar cur2num = \"\";\r\n\tcur2num = parent.currencyToNumber(form.price.value, form.CurrencyType.value, \"");
      out.print(aLanguageId);
      out.write("\");\r\n    \tcur2numstr = new String(cur2num);\r\n\r\n    \tif (cur2numstr.length > 14) \r\n\t{\r\n\t    form.price.focus();\r\n      \t    priceleng=true;\r\n      \t    flag= false;\r\n    \t}\r\n\r\n\t// spits out error message\r\n\tif (quant)\r\n\t{\r\n\t    alertDialog(\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("msgInvalidNumber")));
      out.write("\");\r\n\t} \r\n\telse if (curr)\r\n\t{\r\n\t    alertDialog(\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("msgInvalidPrice")));
      out.write("\");\r\n\t}\r\n\telse if (priceleng)\r\n\t{\r\n      \t    parent.alertDialog(\"");
      out.print(UIUtil.toJavaScript(pricingNLS.get("priceTooLongMessage")));
      out.write("\");\r\n\t}\r\n\r\n        var resCatentryId = '");
      out.print(prodCatentryIdJS);
      // When the RFQ ends in a contract, another product with a different req_productId but the
      // same catentryid fails validation. For example, if product A already uses catalog entry 10
      // and B is being answered with 10, the duplicate message shows and flag becomes false.
      out.write("';\r\n    \tif (resCatentryId != null && !isEmpty(resCatentryId) \r\n                                  && endresult_to_contract == true)\r\n       \t{\r\n\t    // check if this product included more than once if the RFQ will\r\n\t    // result to contract.\r\n            for (var i = 0;i < allProducts.length;i++)\r\n            {\r\n            \tif (allProducts[i].");
      out.print("req_productId");
      out.write(" != anProduct.");
      out.print("req_productId");
      out.write(" && allProducts[i].");
      out.print("catentryid");
      out.write(" == resCatentryId)\r\n       \t    \t{\r\n\t    \t    alertDialog(\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("RFQ_DUPLICATE_CATENTRY3")));
      // savePanelData runs validation first and returns without changes on failure. It then splits
      // the selected unit value, for example "U1,Piece", into unit "U1" and UnitDsc "Piece"; the
      // blank option "," gives two empty strings. Non-empty response id, part number and name
      // overwrite anProduct's fields.
      out.write("\");\r\n\t\t    flag = false;\r\n\t\t    break;\r\n       \t    \t}\r\n       \t    }\r\n       \t}\r\n\treturn flag;\r\n    }\r\n\r\n    function savePanelData()\r\n    {\r\n\tVPDResult = validatePanelData0();\r\n\tif (!VPDResult)\r\n\t{\r\n\t    return;\r\n\t}\r\n\r\n\tvar form = document.rfqProductForm;\r\n\tvar unitInfo = form.unit[form.unit.selectedIndex].value.split(\",\");\r\n\r\n        var resCatentryId = '");
      out.print(prodCatentryIdJS);
      out.write("';\r\n    \tif (resCatentryId != null && !isEmpty(resCatentryId))\r\n    \t{\r\n\t    anProduct.");
      out.print("catentryid");
      out.write(" = resCatentryId;\r\n    \t}\r\n\r\n        var resPartNumber = '");
      out.print(UIUtil.toJavaScript(prodPartNumber));
      out.write("';\r\n    \tif (resPartNumber != null && !isEmpty(resPartNumber))\r\n    \t{\r\n\t    anProduct.product_partnumber = resPartNumber;\r\n    \t}\r\n\r\n        var resName = '");
      out.print(UIUtil.toJavaScript(prodName));
      out.write("';\r\n    \tif (resName != null && !isEmpty(resName))\r\n    \t{\r\n\t    anProduct.product_name = resName;\r\n    \t}\r\n\r\n\tif (unitInfo[0] != undefined && unitInfo[0]!=null)\r\n\t{\r\n\t    anProduct.");
      out.print("unit");
      out.write(" = unitInfo[0];\r\n\t}\r\n\tif (unitInfo[1] != undefined && unitInfo[1]!=null)\r\n\t{\r\n\t    anProduct.UnitDsc = unitInfo[1];\r\n\t}\r\n\tanProduct.");
      out.print("quantity");
      // Quantity and price are stored twice: as numbers converted with the language id and
      // currency, and as the raw text typed in, which retrievePanelData later puts back into the
      // form.
      out.write(" = parent.strToNumber(form.quantity.value,\"");
      out.print(aLanguageId);
      out.write("\");\r\n\tanProduct.product_res_quantity = form.quantity.value;\r\n\tanProduct.");
      out.print("price");
      out.write(" = parent.currencyToNumber(form.price.value, form.CurrencyType.value, \"");
      out.print(aLanguageId);
      out.write("\");\r\n\tanProduct.product_res_price=form.price.value;\r\n\tanProduct.");
      out.print("currency");
      // Only the first entry in allProducts whose req_productId matches is updated, and the whole
      // array is then sent back to the top frame.
      out.write(" = form.CurrencyType.value;\r\n\r\n        for(var i = 0;i < allProducts.length;i++)\r\n        {\r\n            if (allProducts[i].");
      out.print("req_productId");
      out.write(" == anProduct.");
      out.print("req_productId");
      out.write(")\r\n            {\r\n                allProducts[i].");
      out.print("price");
      out.write(" = anProduct.");
      out.print("price");
      out.write(";\r\n                allProducts[i].product_res_price = anProduct.product_res_price;\r\n                 \r\n                allProducts[i].");
      out.print("unit");
      out.write(" = anProduct.");
      out.print("unit");
      out.write(";\r\n                allProducts[i].UnitDsc = anProduct.UnitDsc;              \r\n                allProducts[i].");
      out.print("quantity");
      out.write(" = anProduct.");
      out.print("quantity");
      // findCatalogEntries opens the catalog entry search dialog in the content frame, with this
      // label as its breadcrumb, and passes the list view, command and XML that show the search
      // results.
      out.write(";\r\n                allProducts[i].product_res_quantity = anProduct.product_res_quantity;\r\n\r\n                break; \r\n       \t    }\r\n       \t}\r\n        top.sendBackData(allProducts,\"allProducts\");\r\n    }\r\n\r\n    function getFindBCT()\r\n    {\r\n       \treturn \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("rfq_bct_find_product")));
      out.write("\";\r\n    }\r\n\r\n    function findCatalogEntries()\r\n    {\r\n    \tvar redirectURL = \"/webapp/wcs/tools/servlet/NewDynamicListView\" ;\r\n    \tvar redirectXML = \"rfq.rfqResponseCatentrySearchResult\";\r\n    \tvar redirectCmd = \"RFQResponseCatentrySearchResult\";\r\n\r\n        url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqResponseCatentrySearch&amp;redirectURL=\" + redirectURL + \"&amp;redirectCmd=\" + redirectCmd + \"&amp;redirectXML=\" + redirectXML;\r\n        top.setContent(getFindBCT(), url, true);\r\n    }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\">\r\n");
      out.write("<BR><H1>");
      out.print(rfqNLS.get("rfqresponse"));
      out.write("</H1>\r\n");
      // validatePanelData0 and savePanelData read this hidden field as the currency for checking
      // and converting the price.
      out.write("\r\n<FORM name=\"rfqProductForm\">\r\n<INPUT Type=\"HIDDEN\" Name=\"CurrencyType\" Value=\"");
      out.print(defaultCurrency);
      out.write("\">\r\n<TABLE border=\"0\" width=\"100%\">\r\n    <TR>\r\n  \t<TD><B>");
      out.print(rfqNLS.get("resrequest"));
      out.write("</B></TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>");
      out.print(rfqNLS.get("product_partno"));
      // The requested side is written by browser script from anProduct's product_req_* fields;
      // text values go through ToHTML before document.write.
      out.write(":\r\n<SCRIPT>\r\n\t    document.write(ToHTML(anProduct.product_req_partnumber));\r\n</SCRIPT>\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>");
      out.print(rfqNLS.get("productname"));
      out.write(":\r\n<SCRIPT>\r\n\t    document.write(ToHTML(anProduct.product_req_name));\r\n</SCRIPT>\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>");
      out.print(rfqNLS.get("quantity"));
      out.write(":\r\n<SCRIPT>\r\n\t    document.write(anProduct.product_req_quantity);\r\n\t    document.write('<I>  '+anProduct.product_req_unit +'</I>');\r\n</SCRIPT>\r\n \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>");
      out.print(rfqNLS.get("price"));
      out.write(":\r\n<SCRIPT>\r\n\t    document.write(anProduct.product_req_price);\r\n</SCRIPT>\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>");
      out.print(rfqNLS.get("currency"));
      out.write(":\r\n<SCRIPT>\r\n\t    document.write(anProduct.product_req_currency);\r\n</SCRIPT>\r\n    \t</TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    \t<TD><BR><B>");
      out.print(rfqNLS.get("resresponse"));
      out.write("</B></TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>");
      out.print(rfqNLS.get("product_partno"));
      out.write(":\r\n<SCRIPT>\r\n\t    document.write(ToHTML(prodPartNumber));\r\n</SCRIPT>\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>");
      out.print(rfqNLS.get("productname"));
      // An empty response name shows the made-to-order label instead.
      out.write(":\r\n<SCRIPT>\r\n    \tif (prodName == null || isEmpty(prodName))\r\n    \t{\r\n            document.write(\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("RFQModifyDisplay_MadeToOrder")));
      out.write("\");\r\n    \t}\r\n    \telse\r\n    \t{\r\n            document.write(ToHTML(prodName));\r\n    \t}\r\n</SCRIPT>\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n            <LABEL>\r\n    \t    ");
      out.print(rfqNLS.get("quantity"));
      out.write("<BR>\r\n    \t    <INPUT TYPE=\"text\" NAME=\"quantity\" SIZE=20 maxlength=200 >\r\n            </LABEL>\r\n        </TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD>\r\n            <LABEL for=\"units\">\t\r\n\t    ");
      out.print(rfqNLS.get("rfqunits"));
      out.write("<BR>\r\n            </LABEL>\r\n\t    <SELECT name=\"unit\" ID=\"untis\">\r\n\t\t<OPTION value=\",\" selected></OPTION>\r\n");
      try {
        com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean abInst = new com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean();
        // Each unit description for the language becomes one OPTION written by script, with value
        // "id,description" to match the split in savePanelData, and it is marked selected when
        // anProduct.unit equals the id.
        java.util.Enumeration list = abInst.findByLanguage(langId);
        while (list != null && list.hasMoreElements()) {
          com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean abref = null;
          abref = (com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean)list.nextElement();
          String unit =  abref.getQuantityUnitId();
          String unitDsc = abref.getDescription();
 
          out.write("\r\n<SCRIPT>\r\n\t    if (anProduct.");
          out.print("unit");
          out.write(" == \"");
          out.print(UIUtil.toJavaScript(unit));
          out.write("\") \r\n\t    {\r\n\t        document.write(\"<OPTION value=\");\r\n\t        document.write(\"");
          out.print(UIUtil.toJavaScript(unit));
          out.write(",");
          out.print(UIUtil.toJavaScript(unitDsc));
          out.write("\");\r\n\t        document.write(\" selected>\");\r\n\t        document.write(\"");
          out.print(UIUtil.toJavaScript(unitDsc));
          out.write("\");\r\n\t        document.write(\"</OPTION>\");\r\n\t    }\r\n\t    else \r\n\t    {\r\n\t        document.write(\"<OPTION value=\");\r\n\t        document.write(\"");
          out.print(UIUtil.toJavaScript(unit));
          out.write(",");
          out.print(UIUtil.toJavaScript(unitDsc));
          out.write("\");\r\n\t        document.write(\">\");\r\n\t        document.write(\"");
          out.print(UIUtil.toJavaScript(unitDsc));
          out.write("\");\r\n\t        document.write(\"</OPTION>\");\r\n\t    }\r\n</SCRIPT>\r\n");
        }
      }
      catch (Exception e) {
       // A failure while listing units prints the error text inside the SELECT, and the rest of
       // the page is still written.
       out.println("Error - "+ e.toString());
      }
      
      out.write("\r\n\t    </SELECT>\r\n\t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n            <LABEL>\r\n  \t    ");
      out.print(rfqNLS.get("price"));
      out.write("<BR>\r\n  \t    <INPUT TYPE=\"text\" NAME=\"price\" SIZE=20\"> \r\n\t    ");
      out.print(defaultCurrency);
      out.write("\r\n            </LABEL>\r\n  \t</TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n<BR>\r\n");
      out.print(rfqNLS.get("instruction_PDresponse"));
      // These calls come after the form so that its fields exist: the saved response price and
      // quantity are put into the inputs, and the parent frame is told the content has loaded.
      out.write("\r\n\r\n<SCRIPT>\r\n    retrievePanelData();\r\n    initializeState();\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output not yet sent is discarded so the error handling does not follow a partial
      // page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, releasing any pushed tags and then the page context
      // obtained from the factory.
      while (!tagStack.empty()) {
        ((Tag)tagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
