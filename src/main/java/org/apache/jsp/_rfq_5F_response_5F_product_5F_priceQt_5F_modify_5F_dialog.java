/*
 * Renders the RFQ response dialog where a seller edits one product's quoted price, quantity and
 * unit. The page shows the requested values and the response values side by side. It reads request
 * parameters and the locale, loads an RFQ data bean to learn whether the RFQ ends in a contract,
 * and writes HTML plus inline JavaScript. That script works on the `productItem` and `allProducts`
 * objects kept in the top frame. The surrounding dialog drives it through `onLoad`,
 * `savePanelData`, `validatePanelData` and `findCatalogEntries`, and `savePanelData` must run
 * before `validatePanelData` returns a real result.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitAccessBean;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.objects.RFQAccessBean;
import com.ibm.commerce.utf.utils.UTFConstants;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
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

/**
 * Servlet for the price and quantity modify dialog; all request handling happens in `_jspService`,
 * and the only shared state is the static init flag.
 */
public class _rfq_5F_response_5F_product_5F_priceQt_5F_modify_5F_dialog extends HttpJspBase {
    static final String fHeader = "";       
    /**
     * Shared by every instance because it is static; set to true only after `_jspx_init` has run,
     * so that one-time setup happens once per loaded class.
     */
    private static boolean _jspx_inited = false;

    /**
     * Runs once, from the guarded block in `_jspService`; its body is empty, so the one-time setup
     * currently does nothing.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole page in one pass: headers, script prologue, server-side lookups, the inline
     * script, the form, and a unit list filled from the database. The inner try turns commerce
     * exceptions into text on the page; the outer try hands any other throwable to the page
     * context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        // Nothing in this method pushes onto this stack, so the release loop in the finally block
        // has no tags to release.
        Stack _jspx_recycledTags = new Stack();
        

        try {
            // Double-checked test: the unsynchronized check skips the lock after init, and the
            // second check inside the lock stops two first requests from both running
            // `_jspx_init`.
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
            // Passing false means no HTTP session is joined. The 8192-character buffer with
            // autoflush true lets the later header and content-type calls take effect, provided
            // the output before them stays under the buffer size.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!-- ========================================================================\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of Example Vendor\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright Example Vendor Ltd. 2001, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n" +
"//*\r\n" +
"//*-------------------------------------------------------------------\r\n" +
" ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of Example Vendor\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright Example Vendor Ltd. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 charset set earlier, because the response has not been committed
      // yet; the page is sent as UTF-8 so localized bundle text survives.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers that follow, this stops browsers and
      // proxies from reusing a cached copy, so each open of the dialog reflects current RFQ data
      // and parameters.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      // A date value of 0 is the epoch, so the page counts as already expired.
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of Example Vendor\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright Example Vendor Ltd. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n" +
"  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n" +
"--------------------------------------------------------------------------- -->\r\n" +
"\r\n" +
"<SCRIPT>\r\n");
      // Writes the currency-format JavaScript from `CurrencyFormatGenerator` into the inline
      // script block, ahead of the `NumberFormat.js` include.
      out.print(CurrencyFormatGenerator.getJSObjects()); 
      out.write("\r\n" +
"\r\n" +
"</script>\r\n" +
"\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n" +
"\r\n" +
"<HTML>\r\n" +
"<HEAD></HEAD>\r\n");
        // Only `ECException` is caught here, and its text is written into the page; the closing
        // BODY and HTML tags after this block are still written in that case.
        try {
          /***** Screen Variables *****/

          CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
          // Locale and language default to `en_US` and -1 when no `CommandContext` is present.
          // `langId` is printed into every client-side number and currency call and is used to
          // pick unit descriptions.
          Locale jLocale = null;
          Integer langId = null;
          if (cmdContext != null) {
             jLocale = cmdContext.getLocale();
             langId = cmdContext.getLanguageId();
          }
          if (jLocale == null) {
             jLocale = new Locale("en", "US");
          }

          if (langId == null) {
             langId = new Integer("-1");
          }

          /***** Resource Bundle *****/
          Hashtable rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);

          /***** NLS_Pricing Bundle *****/
          Hashtable pricingNLS = (Hashtable) ResourceDirectory.lookup("catalog.PricingNLS", jLocale);

          // All four request parameters below are read through this helper and may be null when
          // the caller omits them.
          JSPHelper jspHelper = new JSPHelper(request);

          /***** Request Parameters *****/

          //get rfqId parameter
          String rfqId = jspHelper.getParameter("requestId");

          //get catentryId parameter
          String catentryId = jspHelper.getParameter("catentryId");

          //get partNumber parameter
          String partNumber = jspHelper.getParameter("partNumber");

          //get productName parameter
          String prodName = jspHelper.getParameter("prodName");

      out.write("\r\n" +
"\r\n" +
"<!-- RFQ endresult -->\r\n");
 
          /***** Command Bean - RFQDataBean *****/

          com.ibm.commerce.utf.beans.RFQDataBean rfq = null;
          // Page scope belongs to this request's fresh page context, so the lookup finds no `rfq`
          // attribute and the bean is created and stored each time. `rfqCreated` then triggers
          // parameter introspection.
          boolean rfqCreated = false;
          synchronized (pageContext) {
             if ((rfq = (com.ibm.commerce.utf.beans.RFQDataBean)pageContext.getAttribute("rfq", PageContext.PAGE_SCOPE)) == null) {
                rfqCreated = true;
                try {
                   rfq = (com.ibm.commerce.utf.beans.RFQDataBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQDataBean");
                }
                catch (ClassNotFoundException exc) {
                   throw new InstantiationException(exc.getMessage());
                }
                catch (Exception exc) {
                   throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.RFQDataBean", exc);
                }
                pageContext.setAttribute("rfq", rfq, PageContext.PAGE_SCOPE);
              }
          }
          if (rfqCreated) {
        out.write("\r\n");
 
          /* Init Command Bean with parameters */
          JspRuntimeLibrary.introspect(pageContext.findAttribute("rfq"), request);
        out.write("\r\n");
          }
        out.write("\r\n");

              // The flag stays false when `requestId` is missing or empty. Otherwise the bean is
              // activated so its end result can be read, and the flag becomes true only when the
              // end result equals the string form of the contract constant.
              boolean isContractRef = false;
              if (rfqId !=null && rfqId.length() > 0) {
                  rfq.setRfqId(rfqId);

                  // activate rfq first, then we check if it is 'contractreference' from it.
                  DataBeanManager.activate(rfq, request);
                  if ( ((RFQAccessBean)rfq).getEndResult().equals(UTFConstants.EC_UTF_ENDRESULT_CONTRACT.toString()) ) {
                     isContractRef = true;
                  } 
              }
      out.write("\r\n \r\n" +
"<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
"\r\n" +
"<SCRIPT>\r\n" +
"    var prodCatentryId = '");
      // A null `catentryId` prints the text `null`, so the script sees the string 'null'. The
      // checks below treat that string like an empty value.
      out.print(catentryId == null ? null : UIUtil.toJavaScript(catentryId));
      out.write("';\r\n" +
"    var prodPartNumber = '");
      out.print(UIUtil.toJavaScript(partNumber));
      out.write("';\r\n" +
"    var prodName = '");
      out.print(UIUtil.toJavaScript(prodName));
      // The value already stored in the top frame wins. This request's `isContractRef` is saved
      // only when nothing has been stored yet, so every panel of the dialog shares one decision.
      out.write("';\r\n" +
"\r\n" +
"    var endresult_to_contract = top.getData(\"endresult_to_contract\");\r\n" +
"    if (endresult_to_contract == undefined)\r\n" +
"    {\r\n" +
"        endresult_to_contract = ");
      out.print(isContractRef);
      out.write(";\r\n" +
"        top.saveData(endresult_to_contract,\"endresult_to_contract\");\r\n" +
"    }\r\n" +
"\r\n" +
"    var productObj ;\r\n" +
"    productObj = top.getData(\"");
// These literal names are the property and data keys the surrounding dialog uses on the product
// objects; changing them here must match the code that builds those objects.
out.print("productItem");
      out.write("\",1);\r\n" +
"    var productObjList = top.getData(\"allProducts\",1);\r\n" +
"\r\n" +
"    if (prodCatentryId == 'undefined' || prodCatentryId == 'null' || isEmpty(prodCatentryId))\r\n" +
"    {\r\n" +
"        prodCatentryId = productObj.");
out.print("catentryid");
      out.write(";\r\n" +
"    }\r\n" +
"\r\n" +
"    if (prodPartNumber == 'undefined' || prodPartNumber == 'null' || isEmpty(prodPartNumber))\r\n" +
"    {\r\n" +
"        prodPartNumber = productObj.");
out.print("partNumber");
      out.write(";\r\n" +
"    }\r\n" +
"\r\n" +
"    if (prodName == 'undefined' || prodName == 'null' || isEmpty(prodName))\r\n" +
"    {\r\n" +
"        prodName = productObj.");
out.print("productName");
      // Writes `onLoad`, which tells the parent frame the content is loaded and then fills the
      // form from `productObj` through `retrievePanelData`.
      out.write(";\r\n" +
"    }\r\n" +
"\r\n" +
"    function onLoad() \r\n" +
"    { \r\n" +
"\tparent.setContentFrameLoaded(true);\r\n" +
"\tretrievePanelData();\r\n" +
"    }\r\n" +
"\r\n" +
"    function retrievePanelData()\r\n" +
"    {\r\n" +
"       \tvar price,quantity;\r\n" +
"       \tprice = productObj.");
out.print("price");
      out.write(";\r\n" +
"       \tquantity = productObj.");
out.print("quantity");
      out.write(";\r\n" +
"        if (price != null && price != \"\" && price != undefined)\r\n" +
"        {\r\n" +
"\t    document.rfqProductForm.price.value = numberToCurrency(price,productObj.");
out.print("currency");
      out.write(',');
      out.print(langId);
      out.write(");\r\n" +
"        }\r\n" +
"   \tif (quantity != null && quantity != \"\" && quantity != undefined)\r\n" +
"        {\r\n" +
"   \t    document.rfqProductForm.quantity.value = numberToStr(quantity,");
      out.print(langId);
      // Writes `validatePanelData`, which only returns the result cached by the last
      // `savePanelData` call, so it is undefined until a save has run. Then writes
      // `savePanelData`, which validates first and stops without changing `productObj` on failure.
      out.write(",null);\r\n" +
"        }\r\n" +
"    }\r\n" +
"\r\n" +
"    var VPDResult;\r\n" +
"    function validatePanelData()\r\n" +
"    {\r\n" +
"\treturn VPDResult;\r\n" +
"    }\r\n" +
"\r\n" +
"    function savePanelData()\r\n" +
"    {\r\n" +
"\tVPDResult = validatePanelData0();\r\n" +
"\tif(!VPDResult)\r\n" +
"\t\treturn;\r\n" +
"\r\n" +
"        var resCatentryId = '");
      // Response values from the request overwrite `productObj` only when present, so opening the
      // dialog without parameters keeps the product's existing catentry, part number and name.
      out.print(catentryId == null ? null : UIUtil.toJavaScript(catentryId));
      out.write("';\r\n" +
"        if (resCatentryId != 'null' && !isEmpty(resCatentryId))\r\n" +
"        {\r\n" +
"            productObj.");
out.print("catentryid");
      out.write(" = resCatentryId;\r\n" +
"        }\r\n" +
"\r\n" +
"        var resPartNumber = '");
      out.print(UIUtil.toJavaScript(partNumber));
      out.write("';\r\n" +
"        if (resPartNumber != 'null' && resPartNumber != \"\")\r\n" +
"        {\r\n" +
"            productObj.");
out.print("partNumber");
      out.write(" = resPartNumber;\r\n" +
"        }\r\n" +
"\r\n" +
"        var resName = '");
      out.print(UIUtil.toJavaScript(prodName));
      out.write("';\r\n" +
"        if (resName != 'null' && resName != \"\")\r\n" +
"        {\r\n" +
"            productObj.");
out.print("productName");
      out.write(" = resName;\r\n" +
"        }\r\n" +
"\r\n" +
"\tproductObj.");
// Marks the product as changed, then stores price and quantity as numbers parsed with `langId`.
// The unit code and its display text are taken from the selected option.
out.print("changeflag");
      out.write(" = \"");
out.print("changed");
      out.write("\";\r\n" +
"\tproductObj.");
out.print("price");
      out.write(" = strToNumber(document.rfqProductForm.price.value,");
out.print(langId);
      out.write(");\r\n" +
"\tproductObj.");
out.print("quantity");
      out.write("=strToNumber( document.rfqProductForm.quantity.value,");
out.print(langId);
      out.write(");\r\n" +
"\tproductObj.");
out.print("unit");
      out.write("= document.rfqProductForm.unit.options[document.rfqProductForm.unit.selectedIndex].value;\r\n" +
"\tproductObj.");
out.print("unitDesc");
      out.write("= document.rfqProductForm.unit.options[document.rfqProductForm.unit.selectedIndex].text;\r\n" +
"    }\r\n" +
"\r\n" +
"    function validatePanelData0()\r\n" +
"    {\r\n" +
"\tif (!isValidCurrency(document.rfqProductForm.price.value,productObj.");
out.print("currency");
      out.write(',');
      out.print(langId);
      out.write("))\r\n" +
"\t{\r\n" +
"\t    alertDialog(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("msgInvalidPrice")));
      out.write("\");\r\n" +
"\t    document.rfqProductForm.price.focus();\r\n" +
"\t    return false;\r\n" +
"\t}\r\n" +
"  \tvar cur2num = \"\";\r\n" +
"\tcur2num = parent.currencyToNumber(document.rfqProductForm.price.value,productObj.");
out.print("currency");
      out.write(',');
      out.print(langId);
      // The converted price's string form must be at most 14 characters. For example,
      // 123456789012.345 becomes "123456789012.345", which has 16 characters and is rejected with
      // the pricing bundle's message.
      out.write(");\r\n" +
"    \tcur2numstr = new String(cur2num);\r\n" +
"    \tif (cur2numstr.length > 14) \r\n" +
"        {\r\n" +
"   \t    document.rfqProductForm.price.focus();\r\n" +
"      \t    parent.alertDialog(\"");
      out.print( UIUtil.toJavaScript(pricingNLS.get("priceTooLongMessage")));
      out.write("\");\r\n" +
"\t    return false;\r\n" +
"    \t}\r\n" +
"\tif (!isValidNumber(document.rfqProductForm.quantity.value,");
      out.print(langId);
      out.write(",false))\r\n" +
"   \t{\r\n" +
"\t    alertDialog(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("msgInvalidNumber")));
      out.write("\");\r\n" +
"\t    document.rfqProductForm.quantity.focus();\r\n" +
"\t    return false;\r\n" +
"\t}\r\n" +
"\r\n" +
"        var resCatentryId = '");
      // The duplicate check runs only when a catentry id was passed and the RFQ ends in a
      // contract. Any other product in `allProducts`, meaning one with a different `productId`,
      // that already has the same catentry id blocks the save.
      out.print(catentryId == null ? null : UIUtil.toJavaScript(catentryId));
      out.write("';\r\n" +
"        if (resCatentryId != 'null' && !isEmpty(resCatentryId)\r\n" +
"                                    && endresult_to_contract  == true)\r\n" +
"        {\r\n" +
"            // check if this product included more than once if the RFQ will\r\n" +
"            // result to contract.\r\n" +
"            for (var i = 0;i < productObjList.length;i++)\r\n" +
"            {\r\n" +
"                if (productObjList[i].");
out.print("productId");
      out.write(" != productObj.");
out.print("productId");
      out.write(" && productObjList[i].");
out.print("catentryid");
      out.write(" == resCatentryId)\r\n" +
"                {\r\n" +
"                    alertDialog(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("RFQ_DUPLICATE_CATENTRY3")));
      out.write("\");\r\n" +
"                    return false;\r\n" +
"                }\r\n" +
"            }\r\n" +
"        }\r\n" +
"\r\n" +
"\treturn true;\r\n" +
"    }\r\n" +
"\r\n" +
"    function getFindBCT()\r\n" +
"    {\r\n" +
"        return \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("rfq_bct_find_product")));
      // Writes `findCatalogEntries`, which opens the catalog entry search dialog in the top frame
      // with the results view as redirect target. The localized breadcrumb label comes from
      // `getFindBCT`.
      out.write("\";\r\n" +
"    }\r\n" +
"\r\n" +
"    function findCatalogEntries()\r\n" +
"    {\r\n" +
"        var redirectURL = \"/webapp/wcs/tools/servlet/NewDynamicListView\" ;\r\n" +
"        var redirectXML = \"rfq.rfqResponseCatentrySearchResult\";\r\n" +
"        var redirectCmd = \"RFQResponseCatentrySearchResult\";\r\n" +
"\r\n" +
"        url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqResponseCatentrySearch&amp;redirectURL=\" + redirectURL + \"&amp;redirectCmd=\" + redirectCmd + \"&amp;redirectXML=\" + redirectXML;\r\n" +
"        top.setContent(getFindBCT(), url, true);\r\n" +
"    }\r\n" +
"\r\n" +
"</SCRIPT>\r\n" +
"<TITLE>RFQ Response Product Price and Quantity Modify Page</TITLE>\r\n" +
"<BODY class=\"content\" >\r\n" +
"<BR><H1>");
      out.print( rfqNLS.get("rfqresponse"));
      out.write("</H1>\r\n" +
"<FORM name=\"rfqProductForm\">\r\n" +
"\r\n" +
"<TABLE border=\"0\" width=\"100%\">\r\n" +
"    <TR>\r\n" +
"        <TD><B>");
      // The requested section shows the buyer's original `req_*` fields read-only. Text passes
      // through `ToHTML`, and numbers are formatted with `langId`.
      out.print( rfqNLS.get("resrequest"));
      out.write("</B></TD>\r\n" +
"    </TR>\r\n" +
"    <TR>\r\n" +
"        <TD>");
      out.print( rfqNLS.get("product_partno"));
      out.write(":\r\n" +
"<SCRIPT>\r\n" +
"    document.write(ToHTML(productObj.");
out.print("req_partNumber");
      out.write("));\r\n" +
"</SCRIPT>\r\n" +
"    \t</TD>\r\n" +
"    </TR>\r\n" +
"    <TR>\r\n" +
"    \t<TD>");
      out.print( rfqNLS.get("productname"));
      out.write(": \r\n" +
"<SCRIPT>\r\n" +
"    if (productObj.");
out.print("req_productName");
      out.write(" == \"\" \r\n" +
"     || productObj.");
// An empty or null requested product name is shown as the localized made-to-order text instead of
// a blank.
out.print("req_productName");
      out.write(" == null)\r\n" +
"    {\r\n" +
"      \tdocument.write(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("RFQModifyDisplay_MadeToOrder")));
      out.write("\");\r\n" +
"    }\r\n" +
"    else\r\n" +
"    {\r\n" +
"    \tdocument.write(ToHTML(productObj.");
out.print("req_productName");
      out.write("));\r\n" +
"    }\r\n" +
"</SCRIPT>\r\n" +
"    \t</TD>\r\n" +
"    </TR>\r\n" +
"    <TR>\r\n" +
"    \t<TD>");
      out.print( rfqNLS.get("quantity"));
      out.write(":\r\n" +
"<SCRIPT>\r\n" +
"    document.write(numberToStr(productObj.");
out.print("req_quantity");
      out.write(',');
      out.print(langId);
      out.write(",null));\r\n" +
"    document.write(\"<I>  \");\r\n" +
"    document.write(productObj.");
out.print("req_unit");
      out.write(");\r\n" +
"    document.write(\"</I>\");\r\n" +
"</SCRIPT>\r\n" +
"    \t</TD>\r\n" +
"    </TR>\r\n" +
"    <TR>\r\n" +
"  \t<TD>");
      out.print( rfqNLS.get("price"));
      out.write(":\r\n" +
"<SCRIPT>\r\n" +
"    document.write(numberToCurrency(productObj.");
out.print("req_price");
      out.write(",productObj.");
out.print("req_currency");
      out.write(',');
      out.print(langId);
      out.write("));\r\n" +
"    document.write(\"<I>  \");\r\n" +
"    document.write(productObj.");
out.print("req_currency");
      out.write(");\r\n" +
"    document.write(\"</I>\");\r\n" +
"</SCRIPT>\r\n" +
"  \t</TD>\r\n" +
"    </TR>\r\n" +
"\r\n" +
"    <TR>\r\n" +
"  \t<TD><BR><B>");
      // The response section shows the resolved part number and name computed by the fallbacks
      // above, followed by the editable quantity, unit and price fields.
      out.print( rfqNLS.get("resresponse"));
      out.write("<B></TD>\r\n" +
"    </TR>\r\n" +
"    <TR>\r\n" +
"        <TD>");
      out.print( rfqNLS.get("product_partno"));
      out.write(":\r\n" +
"<SCRIPT>\r\n" +
"    document.write(ToHTML(prodPartNumber));\r\n" +
"</SCRIPT>\r\n" +
"        </TD>\r\n" +
"    </TR>\r\n" +
"    <TR>\r\n" +
"        <TD>");
      out.print( rfqNLS.get("productname"));
      out.write(":\r\n" +
"<SCRIPT>\r\n" +
"    if (prodName == null || prodName == \"\")\r\n" +
"    {\r\n" +
"      \tdocument.write(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("RFQModifyDisplay_MadeToOrder")));
      out.write("\");\r\n" +
"    }\r\n" +
"    else\r\n" +
"    {\r\n" +
"    \tdocument.write(ToHTML(prodName));\r\n" +
"    }\r\n" +
"</SCRIPT>\r\n" +
"        </TD>\r\n" +
"    </TR>\r\n" +
"\r\n" +
"    <TR>\r\n" +
"  \t<TD>\r\n" +
"\t    <LABEL>\r\n" +
"\t    ");
      out.print( rfqNLS.get("quantity"));
      out.write("<BR>\r\n" +
"  \t    <INPUT TYPE=\"text\" NAME=\"quantity\" SIZE=20 maxlength=200 >\r\n" +
"\t    </LABEL>\r\n" +
"\t</TD>\r\n" +
"    </TR>\r\n" +
"\r\n" +
"    <TR>\r\n" +
"    \t<TD>\r\n" +
"\t    <LABEL for=\"units\">\r\n" +
"\t    ");
      out.print( rfqNLS.get("rfqunits"));
      out.write("<BR>\r\n" +
"\t    </LABEL>\r\n" +
"\t    <select name=\"unit\" ID=\"units\">\r\n" +
"\t\t<option value=\"\">");
      out.print( rfqNLS.get("none"));
      out.write("</option>\r\n" +
"<SCRIPT>\r\n" +
"\t\t");

                // Builds a map from quantity unit id to description for `langId` first, so that
                // each unit from `findAll` can look up its label without another query per unit.
                QuantityUnitAccessBean quantBean = new QuantityUnitAccessBean();
                QuantityUnitDescriptionAccessBean descBean =
                         new QuantityUnitDescriptionAccessBean();

                Hashtable unitsTable = new Hashtable();
                // build unit description table first
                for (Enumeration e = descBean.findByLanguage(langId); e.hasMoreElements();) {
                      QuantityUnitDescriptionAccessBean theBean = (QuantityUnitDescriptionAccessBean)e.nextElement();
                      unitsTable.put(theBean.getQuantityUnitId(), theBean.getDescription());
                }
 
                Enumeration quantitiesEnum = quantBean.findAll();
                while (quantitiesEnum.hasMoreElements()) {
                    QuantityUnitAccessBean theBean = (QuantityUnitAccessBean)quantitiesEnum.nextElement();

		    String id = theBean.getQuantityUnitId();
                    String description = (String)unitsTable.get(id);
                    // A unit with no description in this language is listed under its id. For
                    // example, a unit id BOX with no description row appears as BOX.
                    if (description == null)
			description = id;
	        
      // For each unit, the page emits a script fragment that compares `productObj.unit` with this
      // id at page load. The matching option is written with `selected`, so the product's current
      // unit appears preselected.
      out.write("\r\n" +
"\t\r\n" +
"\tif (productObj.");
      out.print("unit");
      out.write(" == \"");
      out.print( UIUtil.toJavaScript(id));
      out.write("\" )\r\n" +
"        {\r\n" +
"            document.write(\"<OPTION value=\");\r\n" +
"            document.write(\"");
      out.print( UIUtil.toJavaScript(id));
      out.write("\");\r\n" +
"            document.write(\" selected>\");\r\n" +
"            document.write(\"");
      out.print( UIUtil.toJavaScript(description));
      out.write("\");\r\n" +
"            document.write(\"</OPTION>\");\r\n" +
"        }\r\n" +
"        else\r\n" +
"        {\r\n" +
"            document.write(\"<OPTION value=\");\r\n" +
"            document.write(\"");
      out.print( UIUtil.toJavaScript(id));
      out.write("\");\r\n" +
"            document.write(\">\");\r\n" +
"            document.write(\"");
      out.print( UIUtil.toJavaScript(description));
      out.write("\");\r\n" +
"            document.write(\"</OPTION>\");\r\n" +
"        }\r\n" +
"\t\r\n");

		}
        
      out.write("\r\n" +
"</SCRIPT>\r\n" +
"\t    </SELECT>\r\n" +
"\t</TD>\r\n" +
"    </TR>\r\n" +
"\r\n" +
"    <TR>\r\n" +
"        <TD>\r\n" +
"            <LABEL>\r\n" +
"  \t    ");
      out.print( rfqNLS.get("price"));
      out.write(" <BR>\r\n" +
"    \t    <INPUT TYPE=\"text\" NAME=\"price\" SIZE=20\">\r\n" +
"<SCRIPT>\r\n" +
"    document.write(\"(\"+productObj.");
out.print("currency");
      out.write("+\")\");\r\n" +
"</SCRIPT>\r\n" +
"            </LABEL>\r\n" +
"      \t</TD>\r\n" +
"    </TR>\r\n" +
"</TABLE>\r\n" +
"</FORM>\r\n" +
"<BR>\r\n");
      // `onLoad()` is called inline at the end of the body, after the form has been written, so
      // `retrievePanelData` can find the price and quantity fields.
      out.print( rfqNLS.get("instruction_PDresponse_modify"));
      out.write("\r\n" +
"\r\n" +
"<SCRIPT>\r\n" +
"    onLoad();\r\n" +
"</SCRIPT>\r\n");
         } catch(ECException ee) {
        // On a commerce exception, the rest of the form is skipped and the exception text is
        // printed in its place.
        out.write("\r\n" +
"    EXCeption find: ");
      out.print( ee.toString());
      out.write("\r\n");
} 
      out.write("\r\n" +
"</BODY>\r\n" +
"</HTML>\r\n");
    } catch (Throwable t) {
    // Output still in the buffer is discarded so the error page does not follow a half-written
    // dialog. A buffer size of 0 would mean there is nothing to clear.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure. It releases any recycled tags and returns the page context
      // to the factory; `_jspxFactory` is null only if the failure came before it was obtained.
      while (!_jspx_recycledTags.empty()) {
        ((Tag) _jspx_recycledTags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
