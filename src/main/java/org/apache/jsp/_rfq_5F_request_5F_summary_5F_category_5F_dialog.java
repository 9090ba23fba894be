/*
 * Renders a UTF-8 HTML summary page for one product category of a request for quotation (RFQ). The
 * page reads the RFQ id and category id from request parameters, and takes locale, language and
 * store from the CommandContext request attribute. It resolves the RFQ name and category name,
 * then loads the RFQ's products in that category through page-scoped data beans. It then writes
 * one table row per product, showing price and quantity formatted for the store and locale.
 * Client-side script functions let each product name open its own product summary in the parent
 * tools frame.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.rfq.beans.RFQCategryDataBean;
import com.ibm.commerce.rfq.utils.RFQConstants;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.beans.RFQDataBean;
import com.ibm.commerce.utf.beans.RFQProdDataBean;
import com.ibm.commerce.utf.beans.RFQProdListBean;
import com.ibm.commerce.utf.objects.RFQProdAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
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

public class _rfq_5F_request_5F_summary_5F_category_5F_dialog extends HttpJspBase {


    static final String fHeader=""; 
    /**
     * Static flag shared by every instance of this servlet class; it becomes true after the first
     * request has run _jspx_init, so later requests skip the synchronized block.
     */
    private static boolean _jspx_inited = false;

  /**
   * Empty here, so the one-time initialisation guarded by _jspx_inited does no work.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles one request from start to end: headers, bean lookups, then HTML output; any Throwable
   * is passed to the page context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Any tag handlers left on this stack are released in the finally block, even when the page
    // fails part way.
    Stack tagStack = new Stack();


    try {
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
      // No error page URL, no session, an 8192-byte output buffer and autoflush on; the buffer
      // lets later header calls still take effect.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set earlier; this works because only buffered whitespace and
      // comments have been written so far, so the response is not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These three headers together stop browsers and proxies from caching the page; Expires 0 dates
 // the content as already expired.
 response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires",0); 
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // Variable Declarations
  Locale    jLocale = null;
  String    aLanguage_id = null;
  String language_id = "-1";

  String rfqId = null;
  String rfqName =  "";
  String rfqCategoryId = null;
  String rfqCategoryName =  "";

  RFQProdListBean prodList = null;
  RFQProdDataBean[] rfqProds = null; // RFQProdDataBean is the Data bean for a RFQ Product
  int i, rowselect = 1;

  // Get the locale from the command context, if it exists, else leave it null
  aLanguage_id = request.getParameter("SubmitErrorMessage");
  if (aLanguage_id == null) aLanguage_id = "";
  // The command context supplies the locale for NLS text, the language id for descriptions and the
  // store id for currency formatting.
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  if (cmdContext!=null) {
  	jLocale = cmdContext.getLocale();
  }
  // Get  array from NLS property file
  final Hashtable nlsTable = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);
  // get the language_id and store of the command context
  language_id = cmdContext.getLanguageId().toString();
  Integer lI = cmdContext.getLanguageId();
  String storeId = cmdContext.getStoreId().toString();
  // The store bean is loaded once here and used later by CurrencyManager to choose and format the
  // currency.
  final StoreAccessBean storea = new StoreAccessBean();
  storea.setInitKey_storeEntityId(storeId);
  storea.refreshCopyHelper();

  // fall back to -1 when no language is set
  if (language_id == null)
  	language_id = "-1";

  // get the RFQ ID for which the RFQ name is being requested.
  rfqId = request.getParameter("rfqid");

  // get the RFQ Category ID whose products are listed.
  rfqCategoryId = request.getParameter("rfqCategoryId");

  // look up the category name
  if (rfqCategoryId != null && rfqCategoryId.length()>0)
  {
  	// Loaded only when a non-empty category id was given; the name is HTML-escaped before it is
  	// printed.
  	RFQCategryDataBean rfosdb = new RFQCategryDataBean(); // RFQCategory data bean
  	rfosdb.setRfqCategryId(rfqCategoryId);
  	rfosdb.refreshCopyHelper();
  	rfqCategoryName = UIUtil.toHTML(rfosdb.getName());
  }
  // When no category name was found, the NLS text for an uncategorised group is shown instead.
  if (rfqCategoryName == null || rfqCategoryName == "")
  {
  	rfqCategoryName = UIUtil.toHTML((String)nlsTable.get("RFQExtra_NotCategorized"));
  }
 
      out.write("\r\n\r\n<!-- Get RFQ name -->\r\n");
	  RFQDataBean rfq = null;
	  // Reuses a page-scoped "rfq" bean if one exists. Otherwise it creates one, copies matching
	  // request parameters into it by introspection, and then sets rfqId explicitly from the
	  // "rfqid" parameter.
	  synchronized (pageContext) {
		rfq = (RFQDataBean) pageContext.getAttribute("rfq", PageContext.PAGE_SCOPE);

		if (rfq == null){
			  try {
				rfq = (RFQDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQDataBean");
			  }
			  catch (ClassNotFoundException exc) {
				  // A missing bean class is rethrown as InstantiationException; any other creation
				  // failure becomes a ServletException naming the bean class.
				  throw new InstantiationException(exc.getMessage());	
			  }
			  catch (Exception exc) {
				  throw new ServletException(" Cannot create bean of class "+"com.ibm.commerce.utf.beans.RFQDataBean", exc);
			  }
			pageContext.setAttribute("rfq", rfq, PageContext.PAGE_SCOPE);
			
      out.write("\r\n");
      // Introspection runs before rfqId is set, so the explicit assignment at the next step
      // overrides any request parameter that maps to the same property.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("rfq"), request);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("rfq"), "rfqId", rfqId);
      out.write("\r\n");
 		}
	}
      out.write("\r\n");
 // Activation fills the bean from its data source, so it has to follow the rfqId assignment; the
 // name is escaped because it goes straight into HTML.
 DataBeanManager.activate(rfq, request); 
 rfqName = UIUtil.toHTML(rfq.getName()); 
      out.write(" \r\n\r\n<!-- Product List for RFQ  -->\r\n");
	  synchronized (pageContext) {
		// Same create-if-absent pattern as the "rfq" bean, but no property is set inside the
		// block; the RFQ and category ids are assigned after it, on every request.
		prodList = (RFQProdListBean) pageContext.getAttribute("prodList", PageContext.PAGE_SCOPE);

		if (prodList == null){
			  try {
				prodList = (RFQProdListBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQProdListBean");
			  }
			  catch (ClassNotFoundException exc) {
				  throw new InstantiationException(exc.getMessage());	
			  }
			  catch (Exception exc) {
				  throw new ServletException(" Cannot create bean of class "+"com.ibm.commerce.utf.beans.RFQProdListBean", exc);
			  }
			pageContext.setAttribute("prodList", prodList, PageContext.PAGE_SCOPE);
			
      out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("prodList"), request);
      out.write("\r\n");
 		}
	}
      out.write("\r\n");
 // Without a category id the literal string "null" is passed as the category, instead of leaving
 // the property unset.
 prodList.setRFQId(rfqId); 
 if(rfqCategoryId != null && rfqCategoryId.length()>0) 
  		prodList.setRFQCategoryId(rfqCategoryId); 
 else 
 		prodList.setRFQCategoryId("null"); 
  DataBeanManager.activate(prodList, request);
  // The product array may be null; the row loop below checks for that and then writes an empty
  // table body.
  rfqProds  = prodList.getRFQProds();
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");

  // Emits the script objects the tools' NumberFormat.js uses for currency formatting; it sits
  // inside the SCRIPT block opened just before.
  out.print(CurrencyFormatGenerator.getJSObjects());

      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n<TITLE>");
      out.print( (nlsTable.get("RFQSummTitle")) );
      // NLS labels are escaped with toJavaScript because they are placed inside double-quoted
      // JavaScript string literals.
      out.write("</TITLE>\r\n<SCRIPT>\r\n\r\n    function getCategoryAttBCT() \r\n    {\r\n  \treturn \"");
      out.print( UIUtil.toJavaScript(nlsTable.get("category")) );
      out.write("\";\r\n    }\r\n\r\n    function getProductAttBCT() \r\n    {\r\n  \treturn \"");
      out.print( UIUtil.toJavaScript(nlsTable.get("rfq_bct_ProductAtt")) );
      // goToCategory and goToProduct build DialogView URLs with &amp; separators and hand them to
      // top.setContent. initializeState reports to the parent frame that the content frame has
      // loaded.
      out.write("\";\r\n    }\r\n\r\n    function printAction()\r\n    {\r\n    \twindow.print();\r\n    }\r\n\r\n    function initializeState()\r\n    {\r\n  \tparent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    function savePanelData()\r\n    {\r\n\treturn true;\r\n    }\r\n\r\n    function validatePanelData()\r\n    {\r\n\treturn true;\r\n    }\r\n\r\n    function goToCategory(rfqid, rfqCategoryId)\r\n    {\r\n\ttop.setContent(getCategoryAttBCT(), \"DialogView?XMLFile=rfq.requestSummaryCategory&amp;rfqid=\"+rfqid+\"&amp;rfqCategoryId=\"+rfqCategoryId, true);\r\n    }\r\n\r\n    function goToProduct(rfqid, rfqProdId)\r\n    {\r\n\ttop.setContent(getProductAttBCT(), \"DialogView?XMLFile=rfq.requestSummaryProduct&amp;rfqid=\"+rfqid+\"&amp;rfqProdId=\"+rfqProdId, true);\r\n    }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<BODY class=\"content\" ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print(nlsTable.get("prodcategoryinfo"));
      out.write("</h1>\r\n<FORM name=\"SummaryForm\">\r\n\r\n<TABLE>\r\n    <TR>\r\n\t<TD> ");
      out.print(nlsTable.get("rfqname"));
      out.write(": <I>");
      out.print( rfqName );
      out.write("</I><BR></TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD>");
      out.print(nlsTable.get("category"));
      out.write(":  <I>");
      out.print( rfqCategoryName );
      out.write("</I><BR></TD>\r\n    </TR>\r\n</Table>\r\n<BR>\r\n\r\n<B>");
      out.print(nlsTable.get("productinfo"));
      out.write("</B>\r\n    ");
      // Starts the dynamic list; the seven column widths below add up to the full table
      // (20+30+10+5+10+10+15 = 100%).
      out.print(comm.startDlistTable((String)nlsTable.get("productinfo")));
 // Start the table, pass in heading
      out.write("\r\n    ");
      out.print(comm.startDlistRowHeading());
 // Start the heading row (TR)
      out.write("\r\n    ");
      out.print(comm.addDlistColumnHeading((String)nlsTable.get("rfqprodname"),"none",false, "20%"));
 // Add a column heading (TD), pass in heading
      out.write("\r\n    ");
      out.print(comm.addDlistColumnHeading((String)nlsTable.get("description"),"none",false, "30%"));
 // Add a column heading (TD), pass in heading
      out.write("\r\n    ");
      out.print(comm.addDlistColumnHeading((String)nlsTable.get("price"),"none",false, "10%"));
 // Add a column heading (TD), pass in heading
      out.write("\r\n    ");
      out.print(comm.addDlistColumnHeading((String)nlsTable.get("currency"),"none",false, "5%"));
 // Add a column heading (TD), pass in heading
      out.write("\r\n    ");
      out.print(comm.addDlistColumnHeading((String)nlsTable.get("quantity"),"none",false, "10%"));
 // Add a column heading (TD), pass in heading
      out.write("\r\n    ");
      out.print(comm.addDlistColumnHeading((String)nlsTable.get("rfqunits"),"none",false, "10%"));
 // Add a column heading (TD), pass in heading
      out.write("\r\n    ");
      out.print(comm.addDlistColumnHeading((String)nlsTable.get("productcanbesubstituted"),"none",false, "15%"));
 // Add a column heading (TD),
      out.write("\r\n    ");
      out.print(comm.endDlistRowHeading());
      out.write("\r\n\t");
 // End the heading row
      out.write("\r\n");
 // body of table
		String catentryId, quantity, price, currency, qtyUnitId, producndDisplayNm, rfqprodId, changeable, qtyUnitDes, rfqProdName, consChangeable;
		RFQProdAccessBean rfqProd = null;
		Double nQuantity = null;
		QuantityUnitDescriptionAccessBean qtyUnitDesb = null;
		MonetaryAmount monetaryAmtStrct = null;
		// Prices are formatted in the store's default currency for this language, while the
		// currency column shows each product's own currency value.
		CurrencyManager manager = CurrencyManager.getInstance();
		String defCurrency = manager.getDefaultCurrency(storea, lI);

		// Each product yields one row. Catalog and unit-of-measure descriptions are looked up per
		// row, so the page does one bean refresh per lookup for each product.
		for (i=0;rfqProds != null && i<rfqProds.length;i++)
		{
			// Set all visible fields
			rfqProd = rfqProds[i];
			catentryId = rfqProd.getCatentryId();
			quantity = rfqProd.getQuantity();
			price = rfqProd.getPrice();
			rfqProd.getPriceInEJBType();
			currency = rfqProd.getCurrency();
			qtyUnitId = rfqProd.getQtyUnitId();
			rfqProdName = UIUtil.toHTML(rfqProd.getRfqProductName());
			rfqprodId = rfqProd.getRfqprodId();
			changeable = rfqProd.getChangeable();
			qtyUnitDes = ""; producndDisplayNm = ""; consChangeable= "";

						 // Only a non-negative price is reformatted. For example "19.9" becomes
						 // the store's formatted amount, while "-1" is printed unchanged. A
						 // non-numeric price throws NumberFormatException, which reaches the outer
						 // catch and the page's error handling.
						 if (price != null && !price.equals("")){
						 	BigDecimal nPriceBD = new BigDecimal(price);
						 	if ((nPriceBD.doubleValue()) >= 0)
							{
								monetaryAmtStrct = new MonetaryAmount(nPriceBD,defCurrency);
								price = manager.getFormattedMonetaryAmount(monetaryAmtStrct, storea, lI).getFormattedValue();  
							}
						 }
						 // Quantity text is parsed as a double and shown in locale form; for
						 // example "1500" with an English locale prints as "1,500". Negative
						 // values stay as entered.
						 if (quantity != null && quantity.length()>0) {
						 	nQuantity = new Double(quantity);
						 	if (nQuantity != null && nQuantity >= 0){
						 		quantity = NumberFormat.getNumberInstance(jLocale).format(nQuantity);
						 	}
						}
			producndDisplayNm = rfqProdName;
			String consShortDes = "";
			// When the product refers to a catalog entry (not null, "null" or empty), the catalog
			// name in the current language replaces the RFQ product name. Its short description
			// then fills the description column; otherwise that column stays empty.
			if ((catentryId != null) && catentryId.equals("null") == false && catentryId.equals("") == false){
				CatalogEntryDescriptionAccessBean catEntryDescAB = new CatalogEntryDescriptionAccessBean();
				catEntryDescAB.setInitKey_catalogEntryReferenceNumber(catentryId);
				catEntryDescAB.setInitKey_language_id(language_id);
				catEntryDescAB.refreshCopyHelper();
				producndDisplayNm = UIUtil.toHTML(catEntryDescAB.getName());
				consShortDes = UIUtil.toHTML(catEntryDescAB.getShortDescription());
			}
			// Get Quantity Unit Description
			if (qtyUnitId != null && !qtyUnitId.equals("")) {
				qtyUnitDesb = new QuantityUnitDescriptionAccessBean();
				qtyUnitDesb.setInitKey_language_id(language_id);
				qtyUnitDesb.setInitKey_quantityUnitId(qtyUnitId);
				qtyUnitDesb.refreshCopyHelper();
				qtyUnitDes = qtyUnitDesb.getDescription();
			}
			consChangeable = "";
			// Any value other than the "changeable yes" constant is shown as the NLS "no" text.
			if (changeable.equals(RFQConstants.EC_RFQ_PRODUCT_CHANGEABLE_YES.toString())){
				consChangeable = (String) nlsTable.get("yes");
			} else
				consChangeable = (String) nlsTable.get("no");
			
             
      out.write("\r\n    ");
      // rowselect switches between 1 and 2 after each row, so rows alternate between the list's
      // two row styles.
      out.print(comm.startDlistRow(rowselect));
 // Start the row (TR)
      out.write("\r\n    ");
      // The link target "#" is followed by an onClick attribute. The ids are escaped for
      // JavaScript first and then for HTML because they sit inside a quoted attribute value;
      // String.valueOf prints a null id as "null".
      out.print(comm.addDlistColumn(producndDisplayNm,"#\" onClick=\"goToProduct('"+UIUtil.toHTML(UIUtil.toJavaScript(String.valueOf(rfqId)))+"','"+UIUtil.toHTML(UIUtil.toJavaScript(String.valueOf(rfqprodId)))+"')\""));
 // Add a column (TD), pass in
      out.write("\r\n    ");
      out.print(comm.addDlistColumn(consShortDes,"none"));
 // Add a column (TD), pass in
      out.write("\r\n    ");
      out.print(comm.addDlistColumn(price,"none"));
 // Add a column (TD), pass in
      out.write("\r\n    ");
      out.print(comm.addDlistColumn(currency,"none"));
 // Add a column (TD), pass in
      out.write("\r\n    ");
      out.print(comm.addDlistColumn(quantity,"none"));
 // Add a column (TD), pass in
      out.write("\r\n    ");
      out.print(comm.addDlistColumn(qtyUnitDes,"none"));
 // Add a column (TD), pass in
      out.write("\r\n    ");
      out.print(comm.addDlistColumn(consChangeable,"none"));
 // Add a column (TD),
      out.write("\r\n    ");
      out.print(comm.endDlistRow());
      out.write("\r\n");
 // End the row (TR)
 if(rowselect==1) rowselect=2;
			else  rowselect=1;
		}  
      out.write("\r\n    ");
      out.print(comm.endDlistTable());
 // Ends the table
      out.write("\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Partial page output is discarded before the error is handled, so the error page does not
      // follow half a table.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Cleanup runs on success and on failure; the page context goes back to the factory only if
      // the factory was obtained.
      while (!tagStack.empty()) {
        ((Tag) tagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
