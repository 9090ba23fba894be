/*
 * Builds an HTML page that summarizes how one RFQ response answers the products of one category,
 * or the products with no category. _jspService reads the resId and rfqCategoryId request
 * parameters. It loads the response, its RFQ, the store and the store's default currency. It then
 * activates an RFQ product list filtered by category. For each RFQ product it looks up the first
 * matching response product and writes one JavaScript productArray entry. Script on the page then
 * walks productArray to fill the dynamic-list table, so each column printed in that loop must
 * match a heading written by the comm calls.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.rfq.beans.RFQCategryDataBean;
import com.ibm.commerce.rfq.beans.RFQResponseDataBean;
import com.ibm.commerce.rfq.objects.RFQResponseProductAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.beans.RFQDataBean;
import com.ibm.commerce.utf.beans.RFQProdDataBean;
import com.ibm.commerce.utf.beans.RFQProdListBean;
import com.ibm.commerce.utf.objects.RFQProdAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.math.BigDecimal;
import java.text.NumberFormat;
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

public class _rfq_5F_response_5F_summary_5F_category_5F_dialog extends HttpJspBase
{
    static final String fHeader = "";
    /**
     * Static flag that guards the one-time call to _jspx_init; _jspService checks it before and
     * inside a block synchronized on this.
     */
    private static boolean _jspx_inited = false;

    /**
     * Called once before the first request is served; its body is empty, so the init step has no
     * effect.
     */
    public final void _jspx_init() throws JspException
    {
    }

    /**
     * Writes the whole page for one request. Failures inside the page body are shown by
     * ExceptionHandler, and the closing HTML tag is still written. Any Throwable that escapes goes
     * to the page context. The page context is always released in the finally block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;

        // Holds tag handlers that need release; the finally block pops and releases every entry.
        Stack _jspx_bodyContents = new Stack();

        try {
            // The unsynchronized check skips locking on most requests; the second check inside the
            // lock keeps two first requests from both running init.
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
            // Uses no session (false), an 8192-byte buffer and autoflush. Because of the buffer,
            // the newlines written next do not commit the response, so later header calls still
            // take effect.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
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
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
 // Replaces the ISO-8859-1 content type set earlier; this works only because nothing has been
 // flushed yet.
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
 response.setHeader("Pragma", "No-cache");
out.write("\r\n");
 response.setDateHeader("Expires", 0);
out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n<HTML>\r\n<HEAD>\r\n");

try{

    // The command context is a request attribute; when it is absent or has no locale, en_US is
    // used for text lookup and number formatting.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    Locale jLocale = null;
    if ( cmdContext != null )  {
        jLocale = cmdContext.getLocale(); //Get the locale
    }
    if (jLocale == null) {
        jLocale = new Locale("en", "US");
    }
    // Localized UI strings keyed by name; every label and heading on the page is read from this
    // table.
    Hashtable rfqRB =  (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);
    JSPHelper fJSPHelper = new JSPHelper(request);
    String rfqResId = fJSPHelper.getParameter("resId");

    RFQResponseDataBean rfqResponseDataBean = new RFQResponseDataBean();
    // A missing or non-numeric resId makes Long.valueOf throw NumberFormatException, which the
    // catch around the page body reports.
    rfqResponseDataBean.setInitKey_rfqResponseId(Long.valueOf(rfqResId));

    String responseName = UIUtil.toHTML(rfqResponseDataBean.getName());
    String rfqId = rfqResponseDataBean.getRfqId();
    RFQDataBean rfqDataBean = new RFQDataBean();

    rfqDataBean.setRfqId(rfqId);
    // refreshCopyHelper loads the bean's fields for the RFQ id taken from the response; getStoreId
    // below depends on this load.
    rfqDataBean.refreshCopyHelper();

    Integer langId = cmdContext.getLanguageId();
    String storeId = cmdContext.getStoreId().toString();
    StoreAccessBean aStoreAccessBean = new StoreAccessBean();

    // A store id of "0" in the command context is treated as no store, so the store that owns the
    // RFQ is loaded instead.
    if (storeId == null || storeId.equalsIgnoreCase("0")) {
        aStoreAccessBean.setInitKey_storeEntityId(rfqDataBean.getStoreId());
        aStoreAccessBean.refreshCopyHelper();
    } else {
        aStoreAccessBean.setInitKey_storeEntityId(storeId);
        aStoreAccessBean.refreshCopyHelper();
    }

    CurrencyManager currencyManager = CurrencyManager.getInstance();
    // This one currency is used to format every price in the product loop below; the per-product
    // currency is only printed as a separate column.
    String defaultCurrency = currencyManager.getDefaultCurrency(aStoreAccessBean, langId);
    String formattedPrice = null;

    // get category name
    String rfqCategoryId = fJSPHelper.getParameter("rfqCategoryId");
    String categoryName ="";
    // The category bean is looked up only when the parameter is non-empty; otherwise categoryName
    // keeps its initial literal "".
    if (rfqCategoryId != null && rfqCategoryId.length() > 0) {
        RFQCategryDataBean rfqCategryDataBean= new RFQCategryDataBean();
        rfqCategryDataBean.setRfqCategryId(rfqCategoryId);
        rfqCategryDataBean.refreshCopyHelper();
        categoryName = UIUtil.toHTML(rfqCategryDataBean.getName());
    }
    // The == test compares references, so it matches the initial literal value and null; in those
    // cases the localized "not categorized" label is shown.
    if (categoryName == null || categoryName == "") {
        categoryName = UIUtil.toHTML ((String)rfqRB.get("RFQExtra_NotCategorized"));
    }

out.write("\r\n\r\n");
out.write("<!-- Product List for RFQ  -->\r\n");
 
    RFQProdListBean rfqProdList = null;
    boolean rfqProdListCreated = false;
    // Follows the JSP useBean pattern in page scope (scope 1). Page scope lives in this request's
    // page context, so a fresh bean is normally created on each request.
    synchronized (pageContext) {
        rfqProdList = (RFQProdListBean)pageContext.getAttribute("rfqProdList", 1);
        if (rfqProdList == null){
            rfqProdListCreated = true;
            try {
                rfqProdList = (RFQProdListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQProdListBean");
            } catch (ClassNotFoundException exc) {
                // A missing bean class is rethrown as InstantiationException; any other failure
                // becomes a ServletException. Both are caught by the handler around the page body.
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.utf.beans.RFQProdListBean", exc);
            }
            pageContext.setAttribute("rfqProdList", rfqProdList, 1);
        }
    }

    // request parameters are only applied to a newly created bean
    if (rfqProdListCreated) {
out.write("\r\n");
// Copies request parameters whose names match bean properties into the new bean through its
// setters.
org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("rfqProdList"), request);
out.write("\r\n");
 }
out.write("\r\n");

    // These setters run after introspection, so they override any same-named request parameters.
    rfqProdList.setRFQId(rfqId);

    if (rfqCategoryId != null && rfqCategoryId.length() > 0) {
        rfqProdList.setRFQCategoryId(rfqCategoryId);
    } else {
        //you want only product without category
        rfqProdList.setRFQCategoryId("null");
    }

    // activate runs the bean's data retrieval with the ids set above, so it must come after
    // setRFQId and setRFQCategoryId.
    DataBeanManager.activate (rfqProdList,request);
    // May be null; the loop below checks for null before reading the length.
    RFQProdDataBean[] rfqProdDataBeans = rfqProdList.getRFQProds();

out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile(jLocale));
// Defines the client-side product constructor. Its argument order matches the productArray call
// written in the loop: response product id, price, quantity, currency, unit, response catentry id,
// response name, request catentry id, request name, category id and category name.
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n    function initializeState()\r\n    {\r\n        parent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    function product(productId,price,quantity,currency,unit,catentryid,name,reqCatentryid,reqName,reqCategoryId,reqCategoryName)\r\n    {\r\n");
out.write("\tthis.");
out.print("productId");
out.write("=productId;\r\n");
out.write("\tthis.");
out.print("price");
out.write("=price;\r\n");
out.write("\tthis.");
out.print("quantity");
out.write("=quantity;\r\n");
out.write("\tthis.");
out.print("currency");
out.write(" = currency;\r\n");
out.write("\tthis.");
out.print("unit");
out.write(" = unit;\r\n");
out.write("\tthis.");
out.print("catentryid");
out.write("=catentryid;\r\n");
// When the response product has no name, the client falls back to the localized made-to-order
// label.
out.write("\tif (name == null || name ==\"\" || name == undefined) \r\n");
out.write("\t{\r\n");
out.write("\t    this.");
out.print("productName");
out.write("=\"");
out.print(UIUtil.toJavaScript(rfqRB.get("RFQModifyDisplay_MadeToOrder")));
out.write("\";\r\n");
out.write("\t}\r\n");
out.write("        else\r\n");
out.write("\t{\r\n");
out.write("\t    this.");
out.print("productName");
out.write("=name;\r\n");
out.write("\t}\r\n");
out.write("\tthis.");
out.print("req_catentryid");
out.write("=reqCatentryid;\r\n");
out.write("        this.");
out.print("req_productName");
out.write("=reqName;\r\n");
out.write("        this.");
out.print("req_categoryId");
out.write("=reqCategoryId;\r\n");
out.write("        this.");
out.print("req_categoryName");
out.write("=reqCategoryName;\r\n");
out.write("    }\r\n\r\n");
out.write("    function initData()\r\n");
out.write("    {\r\n");

                                    for(int j=0; rfqProdDataBeans!=null && j<rfqProdDataBeans.length; j++){
                                        RFQProdAccessBean rfqProdAccessBean = rfqProdDataBeans[j];
                                        String catalogId = rfqProdAccessBean.getCatentryId();
                                        String rfqProductId = rfqProdAccessBean.getRfqprodId();
                                        String productName = null;
                                        String shortDesc = null;

                                        // The requested product name comes from the catalog entry
                                        // description in the user's language when the RFQ product
                                        // refers to a catalog entry. Otherwise it comes from the
                                        // free-text name stored on the RFQ product.
                                        if ((catalogId != null) && !catalogId.equals("")){
                                            CatalogEntryDescriptionAccessBean aCatalogEntryDescriptionAccessBean = new CatalogEntryDescriptionAccessBean();
                                            aCatalogEntryDescriptionAccessBean.setInitKey_catalogEntryReferenceNumber(catalogId);
                                            aCatalogEntryDescriptionAccessBean.setInitKey_language_id(langId.toString());
                                            aCatalogEntryDescriptionAccessBean.refreshCopyHelper();
                                            productName = UIUtil.toJavaScript(aCatalogEntryDescriptionAccessBean.getName());
                                        } else {
                                            productName = UIUtil.toJavaScript(rfqProdAccessBean.getRfqProductName());
                                        }

                                        if(productName == null){
                                            productName =  "";
                                        }
                                        // Only the first response product found for this RFQ
                                        // product is used. With none, every response field stays
                                        // null and is printed as the text "null" in the script.
                                        Enumeration respProds = new RFQResponseProductAccessBean().findByRfqProductId(Long.valueOf(rfqProductId));
                                        RFQResponseProductAccessBean currentProduct = respProds.hasMoreElements() ? (RFQResponseProductAccessBean) respProds.nextElement() : null;

                                        String respProdId = null;
                                        String catentryId = null;
                                        String quantityUnitId = null;
                                        String currency = null;
                                        Double quantityDouble = null;
                                        BigDecimal price = null;
                                        if(currentProduct != null){
                                            respProdId = currentProduct.getRfqResponseProdId();
                                            catentryId = currentProduct.getCatentryId();
                                            quantityUnitId = currentProduct.getQuantityUnitId();
                                            currency = currentProduct.getCurrency();
                                            price = currentProduct.getPriceInEJBType();
                                            quantityDouble = currentProduct.getQuantityInEJBType();
                                        }

                                        String productId = null;
                                        String catalogEntryId = null;

                                        // catalogEntryId holds the response product's display
                                        // name, not an id. If the response names no catalog entry,
                                        // the requested product name is reused.
                                        if ((catentryId != null) && !catentryId.equals("")){
                                            CatalogEntryDescriptionAccessBean aCatalogEntryDescriptionAccessBean = new CatalogEntryDescriptionAccessBean();
                                            aCatalogEntryDescriptionAccessBean.setInitKey_catalogEntryReferenceNumber(catentryId);
                                            aCatalogEntryDescriptionAccessBean.setInitKey_language_id(langId.toString());
                                            aCatalogEntryDescriptionAccessBean.refreshCopyHelper();
                                            catalogEntryId = UIUtil.toJavaScript(aCatalogEntryDescriptionAccessBean.getName());
                                        } else {
                                            catalogEntryId = productName;
                                        }

                                        if(catalogEntryId == null) {
                                            catalogEntryId = "";
                                        }
                                        
                                        String quantityUnit = "";
                                        // The unit description is read only when the response
                                        // product carries a unit id; otherwise the unit cell is
                                        // empty.
                                        if (quantityUnitId != null){
                                            QuantityUnitDescriptionAccessBean quantityUnitDescriptionAccessBean = new QuantityUnitDescriptionAccessBean();
                                            quantityUnitDescriptionAccessBean.setInitKey_language_id(langId.toString());
                                            quantityUnitDescriptionAccessBean.setInitKey_quantityUnitId(quantityUnitId);
                                            quantityUnitDescriptionAccessBean.refreshCopyHelper();
                                            quantityUnit = quantityUnitDescriptionAccessBean.getDescription();
                                        }

                                        String formatedPrice = "";

                                        // Negative or missing prices leave the price cell empty.
                                        // Other prices are formatted for the store and language in
                                        // the store's default currency.
                                        if ((price !=null) && (price.doubleValue() >= 0))
                                        {
                                            MonetaryAmount priceInMA = new MonetaryAmount(price, defaultCurrency);
                                            formatedPrice = currencyManager.getFormattedMonetaryAmount(priceInMA, aStoreAccessBean, langId).getFormattedValue();
                                        }

                                        // A missing quantity is shown as 0. The formatting is
                                        // locale-specific, for example 1234.5 becomes "1,234.5"
                                        // under en_US.
                                        if (quantityDouble == null){
                                            quantityDouble = new Double("0");
                                        }
                                        NumberFormat numberFormat = NumberFormat.getNumberInstance(jLocale);
                                        String formatedQuantity = numberFormat.format(quantityDouble);
// Emits one JavaScript statement per product; each value is placed inside double quotes in the
// generated call.
out.write("\r\n\t    productArray[");
out.print(j);
out.write("]=new product(\r\n\t\t\"");
out.print(respProdId);
out.write("\",\r\n\t\t\"");
out.print(formatedPrice);
out.write("\",\r\n\t\t\"");
out.print(formatedQuantity);
out.write("\",\r\n\t\t\"");
out.print(currency);
out.write("\",\r\n\t\t\"");
out.print(UIUtil.toJavaScript(quantityUnit));
out.write("\",\r\n\t\t\"");
out.print(catentryId);
out.write("\",\r\n\t\t\"");
// catalogEntryId and productName were already passed through toJavaScript when they were read.
// Here they get toJavaScript again, then toHTML, because the script sits inside an HTML page.
out.print(UIUtil.toHTML(UIUtil.toJavaScript(catalogEntryId)));
out.write("\",\r\n\t\t\"");
out.print(catalogId);
out.write("\",\r\n\t\t\"");
out.print(UIUtil.toHTML(UIUtil.toJavaScript(productName)));
out.write("\",\r\n\t\t\"");
// String.valueOf turns a missing category id into the text "null" rather than failing.
out.print(UIUtil.toJavaScript(String.valueOf(rfqCategoryId)));
out.write("\",\r\n\t\t\"");
out.print(UIUtil.toHTML(UIUtil.toJavaScript(categoryName)));
out.write("\");\r\n");
 } 
// getNewBCT supplies the breadcrumb label that goToProduct passes to top.setContent.
out.write("\r\n    }\r\n\r\n    function getNewBCT() \r\n    {\r\n");
out.write("\treturn \"");
out.print(UIUtil.toJavaScript(rfqRB.get("rfqProduct")));
out.write("\";\r\n");
out.write("    }\r\n\r\n    function printAction()\r\n    {\r\n");
out.write("    \twindow.print();\r\n");
out.write("    }\r\n\r\n    function goToProduct(Id)\r\n    {\r\n");
// The selected product object is stored in the top frame under "anProduct" before navigation. This
// is so the product summary dialog can read it; its ProductId parameter is the response product
// id.
out.write("\ttop.saveData(productArray[Id],\"anProduct\");\r\n");
out.write("   \tvar productId = productArray[Id].");
out.print("productId");
out.write(";\r\n   \tvar url = \"DialogView?XMLFile=rfq.resSummaryProduct&amp;ProductId=\"+productId;\r\n");
out.write("   \ttop.setContent(getNewBCT(), url, true);\r\n");
out.write("    }\r\n\r\n    function savePanelData()\r\n    {\r\n");
out.write("\treturn true;\r\n");
out.write("    }\r\n\r\n    function validatePanel()\r\n    {\r\n");
out.write("\treturn true;\r\n");
out.write("    }\r\n\r\n    function getResId()\r\n    {            \r\n");
out.write("\treturn  \"");
out.print(UIUtil.toJavaScript(String.valueOf(request.getParameter("resId"))));
out.write("\";\r\n");
// initData fills productArray while the head is parsed, so the table script further down can read
// the array.
out.write("    }\r\n\r\n    var productArray = new Array();\r\n    initData();\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" >\r\n<BR><h1>");
out.print(rfqRB.get("prodcategoryinfo"));
out.write("</h1>\r\n<FORM name=\"SummaryForm\">\r\n\r\n<TABLE>\r\n");
out.write("    <TR>\r\n");
out.write("\t<TD>");
out.print(rfqRB.get("modifyresponsename"));
out.write(":");
out.write(" <i>");
out.print(responseName);
out.write("</i></TD>\r\n");
out.write("    </TR>\r\n");
out.write("    <TR>\r\n");
out.write("\t<TD>");
out.print(rfqRB.get("category"));
out.write(":");
out.write(" <i>");
out.print(categoryName);
out.write("</i></TD>\r\n");
out.write("    </TR>\r\n");
out.write("</Table>\r\n<BR>\r\n\r\n");
out.write("<B>");
out.print(rfqRB.get("rfqProducts"));
out.write("</B>\r\n    ");
// Opens the server-built dynamic-list table; the seven headings must stay in the same order as the
// seven addDlistColumn calls in the row script.
out.print(comm.startDlistTable((String) rfqRB.get("rfqProducts")));
out.write("\r\n    ");
out.print(comm.startDlistRowHeading());
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String) rfqRB.get("requestproductname"), "none", true, "25%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String) rfqRB.get("responseproductname"), "none", false, "25%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String) rfqRB.get("responseprice"), "none", false, "10%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String) rfqRB.get("currency"), "none", false, "5%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String) rfqRB.get("responsequantity"), "none", false, "10%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String) rfqRB.get("resresponseunit"), "none", false, "10%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String) rfqRB.get("productsubstituted"), "none", false, "15%"));
out.write("\r\n    ");
out.print(comm.endDlistRowHeading());
// rowselect alternates between 1 and 2 on each row to switch the row style; the loop is skipped
// when no products were emitted.
out.write("\r\n\r\n<SCRIPT>\r\n    var rowselect=1;\r\n    if (productArray.length > 0)\r\n    {  \r\n");
out.write("  \tfor (var i =0 ;i <productArray.length;i++)\r\n");
out.write("  \t{ \r\n");
out.write("            var reqName = productArray[i].");
out.print("req_productName");
out.write(";\r\n");
out.write("            if (reqName == null || reqName ==\"\" || reqName == undefined)\r\n");
out.write("            {\r\n");
out.write("                reqName =\"");
out.print(UIUtil.toJavaScript(rfqRB.get("RFQModifyDisplay_MadeToOrder")));
out.write("\";\r\n");
out.write("            }\r\n\r\n");
out.write("\t    var prodSubstituted = \"\";\r\n");
// A product is marked substituted when the response has a non-empty catentry id that differs from
// the requested one. For example, requested 10001 and answered 10002 gives "yes", while an empty
// response id gives "no".
out.write("            if (productArray[i].");
out.print("catentryid");
out.write(" != null && !isEmpty(productArray[i].");
out.print("catentryid");
out.write(") && productArray[i].");
out.print("catentryid");
out.write(" != productArray[i].");
out.print("req_catentryid");
out.write(")\r\n");
out.write("            {\r\n");
out.write("            \tprodSubstituted=\"");
out.print(UIUtil.toJavaScript(rfqRB.get("yes")));
out.write("\";\r\n");
out.write("            }\r\n");
out.write("            else\r\n");
out.write("            {\r\n");
out.write("                prodSubstituted=\"");
out.print(UIUtil.toJavaScript(rfqRB.get("no")));
out.write("\";\r\n");
out.write("            }\r\n\r\n");
out.write(" \t    startDlistRow(rowselect);\r\n");
out.write("\t    addDlistColumn(reqName);\r\n");
out.write("    \t    addDlistColumn(productArray[i].");
out.print("productName");
// The escaped quotes close the href value "#" and add an onClick attribute, so clicking the name
// calls goToProduct with this row's index.
out.write(",\"#\\\" onClick=\\\"goToProduct(\"+ i +\")\\\"\");\r\n");
out.write("\t    addDlistColumn(productArray[i].");
out.print("price");
out.write(");\r\n");
out.write("\t    addDlistColumn(productArray[i].");
out.print("currency");
out.write(");\r\n");
out.write("\t    addDlistColumn(productArray[i].");
out.print("quantity");
out.write(");\r\n");
out.write("\t    addDlistColumn(productArray[i].");
out.print("unit");
out.write(");\r\n");
out.write("\t    addDlistColumn(prodSubstituted);\r\n\r\n");
out.write("            endDlistRow();\r\n");
out.write("            if ( rowselect == 1 )\r\n");
out.write("            {\r\n");
out.write("                rowselect = 2;\r\n");
out.write("            }\r\n");
out.write("            else\r\n");
out.write("            {\r\n");
out.write("                rowselect = 1;\r\n");
out.write("            }\r\n");
out.write("        }\r\n");
out.write("    }\r\n");
out.write("</SCRIPT>\r\n");
out.write("    ");
out.print(comm.endDlistTable());
// initializeState tells the parent frame that the content has loaded; it runs last, after the
// table rows are written.
out.write("\r\n\r\n<SCRIPT>\r\n    initializeState();\r\n");
out.write("</SCRIPT>\r\n</FORM>\r\n</BODY>\r\n");

}
catch(Exception e)
{
    // Shows the error to the user inside the page; execution then continues so the closing HTML
    // tag is still written.
    ExceptionHandler.displayJspException(request, response, e);
}

out.write("\r\n</HTML>\r\n");
        } catch( Throwable t ) {
            // Discards partly buffered output before the page context's error handling writes its
            // own response.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Every tag left on the stack is released first, and then the page context is returned
            // to the factory; both run whether or not an error occurred.
            while (!_jspx_bodyContents.empty()) {
                ((Tag)_jspx_bodyContents.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
