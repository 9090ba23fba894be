/*
 * Renders one panel of a promotion wizard where the user names the free gift item (by SKU), the
 * gift quantity and an optional minimum purchase quantity. `_jspService` reads the command context
 * from the request and checks the rule-based promotion component's configuration. When a
 * `discountSKU` parameter is present, it looks that SKU up in the catalog and writes an HTML page
 * whose script embeds these server-side results. The script reads and writes a promotion object
 * stored under "rlpromotion" in the parent frame, and restores it from the top frame after a
 * search dialog. When the SKU still needs checking, the validation functions reload this same view
 * with the SKU as a parameter, so the lookup runs again on the server.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class _RLProdPromoGWP
  extends HttpJspBase
{

	final static String fHeader = "";

  public _RLProdPromoGWP( ) {
  }

  /**
   * Static, so it is shared by every instance of the page; it is set to true once `_jspx_init` has
   * run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException
  {
  }

  /**
   * Builds the whole response for one request from top to bottom; the page context obtained here
   * is released in the finally block on every path, including the early return when no command
   * context exists.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;


    try {
      // The outer test skips the lock on later requests; the inner test stops two threads that
      // both passed the outer test from running `_jspx_init` twice.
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
      // By the standard argument order: no error page URL, no session is created, an 8192-byte
      // output buffer, and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


// This page contains both server-side and client-side code

// local variables to be inherited and used
String languageId = null;          // language Id
boolean cep = true; // false when the promotion component is disabled or older than version 1.1


      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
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
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set earlier; this works because only whitespace has
      // been written, well within the 8192-byte buffer, so the response is not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
   // These three headers stop caching, so each reload with a new `discountSKU` reaches the server
   // and repeats the lookup instead of showing an old result.
   response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
   response.setDateHeader("Expires", 0); 
      out.write("\r\n");
   response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	com.ibm.commerce.command.CommandContext aCommandContext = null;
	
	// Without a CommandContext request attribute the page stops here; only the doctype and blank
	// lines already buffered are sent.
	aCommandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	if(aCommandContext == null) 
	{
		return;
	}
	// uses server-side language Id settings
	languageId = aCommandContext.getLanguageId().toString();  // Set language Id
	aCommandContext.getStoreId();
	Locale locale = aCommandContext.getLocale();
	int listCount = 0;
	// A null configuration means the component is disabled. Otherwise the version is compared as a
	// string, character by character: "1.0".compareTo("1.1") is negative, so cep becomes false,
	// while "1.1" gives zero and "1.2" is positive, both leaving cep true.
	if (com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration.retrieveFromWcs() == null) {
		System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
		cep = false;
	} else if(com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") < 0){
		cep=false;
	} 
	
	// Localized message table for the request locale; each later `get(...).toString()` call needs
	// its key to be present in this table.
	Hashtable rlprodpromonls = (Hashtable) ResourceDirectory.lookup("RLPromotion.RLPromotionNLS",locale);
		// Written into the head after the first script block: no-cache meta tags plus the
		// stylesheet link chosen for the locale.
		String flowCSS = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='" + UIUtil.getCSSFile(locale) + "' type='text/css'>";
	
	
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      out.print(rlprodpromonls.get("RLProdPromoGWP_title"));
      out.write("</TITLE>\r\n");
      CatalogEntryDataBean catBean = null;
      // Reuses a page-scoped catBean if one exists, otherwise creates one and stores it; both
      // creation failures propagate to the outer catch, which passes them to
      // `handlePageException`.
      synchronized (pageContext) {
        catBean = (CatalogEntryDataBean) pageContext.getAttribute("catBean", PageContext.PAGE_SCOPE);
        if (catBean  ==  null){
          try {
            catBean = (CatalogEntryDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CatalogEntryDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException("" +
              " Cannot create bean of class " + "com.ibm.commerce.catalog.beans.CatalogEntryDataBean", exc);
          }
          pageContext.setAttribute("catBean", catBean, PageContext.PAGE_SCOPE);
        }
      }
      
      out.write("\r\n");
      // Copies request parameters onto catBean properties whose names match them.
      org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("catBean"), request);
      // The first script block declares `needValidation` as false; the second block overwrites it
      // with the server's result.
      out.write("\r\n<SCRIPT>\r\nvar needValidation = false;\r\nvar cep = ");
      out.print(cep);
      out.write("\r\n</SCRIPT>\r\n");
      out.print(flowCSS);
      out.write("\r\n");

	com.ibm.commerce.command.CommandContext commandContext = null;

	
	// Not null here, because the check above returned when the attribute was missing.
	commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	String cid = commandContext.getStoreId().toString();

	// validation for if the inputSKU is valid
    String catEntryType = null;
    String catEntryId = null;
	// Stays true when no SKU was submitted, so the client's first validation reloads the page to
	// have the SKU checked.
	boolean needValidation = true;
	String discountSku = null;
	String calCodeId = null;
	String gotoPanelName = null;
	discountSku = request.getParameter("discountSKU");
	calCodeId = request.getParameter("calCodeId");
	gotoPanelName = request.getParameter("gotoPanelName");
	
	
	// The catalog lookup runs only for a non-blank SKU; a null or blank parameter skips it and
	// leaves type and id null.
	if (discountSku != null && !discountSku.trim().equals("")) {
      com.ibm.commerce.tools.epromotion.databeans.RLCatEntrySearchListDataBean CatEntrySearchListDataBean2 = new com.ibm.commerce.tools.epromotion.databeans.RLCatEntrySearchListDataBean();

      CatEntrySearchListDataBean2.setCommandContext( commandContext);
      CatEntrySearchListDataBean2.setSku(discountSku);
      // Case-insensitive exact match on the SKU.
      CatEntrySearchListDataBean2.setSkuCaseSensitive("no" );
      CatEntrySearchListDataBean2.setSkuOperator("EQUAL" );

      // Activation runs the search; the result list is read from the bean only afterwards.
      com.ibm.commerce.beans.DataBeanManager.activate(CatEntrySearchListDataBean2,request);
      int listSize2 = 0;
      com.ibm.commerce.catalog.beans.CatalogEntryDataBean[] resultList = null;
      resultList = CatEntrySearchListDataBean2.getResultList();
      if (resultList != null) {
        listSize2 = resultList.length;
      }
      // When several entries match, only the first one is used.
      if (listSize2 > 0) {
        CatalogEntryDataBean srchRst = resultList[0];
        srchRst.setCommandContext(CatEntrySearchListDataBean2.getCommandContext());
        needValidation = false;	
		// The entry type is read through the access bean. For a SKU whose type is "ProductBean",
		// the type and id are cleared but `needValidation` stays false; the client then sees an
		// empty cType with a non-blank SKU and shows "RLInvalidItemSKU".
		catEntryType = ((com.ibm.commerce.catalog.objects.CatalogEntryAccessBean)srchRst).getType();
		catEntryId = srchRst.getCatalogEntryID();
		// only single items can be given away
		if(!catEntryType.trim().equals("ItemBean"))
		{
			catEntryType = null;
	        catEntryId = null;
		}
      } else{
		// No match: the client sees `needValidation` true with a non-blank SKU and shows
		// "RLInvalidSKU".
		needValidation = true;
	  }
	}
	
	
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT Language=\"JavaScript\">\r\n\r\nvar calCodeId = null;\r\nneedValidation = ");
      out.print(needValidation);
      out.write(";\r\n\r\nfunction initializeState()\r\n{\r\n\tvar cType = '");
      // Server values are escaped with `UIUtil.toJavaScript` because they are placed inside
      // single-quoted script literals.
      out.print(UIUtil.toJavaScript(catEntryType));
      out.write("';\r\n\tvar cId = '");
      out.print(UIUtil.toJavaScript(catEntryId));
      out.write("';\r\n\tvar discountSku = '");
      out.print(UIUtil.toJavaScript(discountSku));
      out.write("';\r\n\tvar nextPanel = '");
      out.print(UIUtil.toJavaScript(gotoPanelName));
      // Data saved in the top frame (see `callSearch`) takes priority: it is returned to the
      // parent along with the saved page array. Otherwise calCodeId comes from the parent's
      // existing promotion object.
      out.write("'\r\n\t\t\r\n\tvar rlPromo = top.getData(\"RLPromotion\");\r\n\tif   (rlPromo != null)\r\n\t{\r\n\t\tcalCodeId = rlPromo.");
      out.print("calcodeId");
      out.write(";\r\n        parent.put(\"");
      out.print("rlpromotion");
      out.write("\",rlPromo);\r\n\r\n\t\tvar pgArray =top.getData(\"RLGWPPageArray\",0);\r\n\t\tif(pgArray != null)\r\n\t\t{\r\n\t\t\tparent.pageArray = pgArray;\r\n\t\t}\r\n        \r\n\t}\r\n\telse\r\n\t{\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\t\tcalCodeId = o.");
      out.print("calcodeId");
      // An empty calCodeId selects the branch that enables this panel's and the type panel's tabs
      // and hides the ranges tab; a non-empty calCodeId only ensures this panel's tab is shown.
      // Each branch reloads the tab frame.
      out.write(";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\r\n\tif( calCodeId == null || trim(calCodeId) == '')\r\n\t{\r\n\t\tif(parent.getPanelAttribute(\"RLProdPromoGWP\",\"hasTab\")==\"NO\")\r\n\t\t{\r\n\t  \t    parent.setPanelAccess(\"RLProdPromoGWP\", true);\r\n\t\t\tparent.setPanelAttribute( \"RLProdPromoGWP\", \"hasTab\", \"YES\" );\r\n\t        parent.setPanelAccess(\"RLProdPromoType\", true);\r\n\t        parent.setPanelAttribute( \"RLProdPromoType\", \"hasTab\", \"YES\" );\r\n\t\t\tparent.TABS.location.reload();\r\n\t\t\tparent.setPreviousPanel(\"RLProdPromoType\");\r\n\t\t}\r\n\t    parent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"NO\" );\r\n\t    parent.TABS.location.reload();  \t\t\t    \r\n\t}\t\r\n\telse\r\n\t{\r\n\t\tparent.setPanelAttribute( \"RLProdPromoGWP\", \"hasTab\", \"YES\" );\r\n\t\tparent.TABS.location.reload();\t\t\t\r\n\t}\r\n\t\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\tvar hasMax = false;\r\n\t\tif (o != null) {\r\n\t\t\twith (document.prodPromoGWPForm)\r\n\t\t\t{\t\r\n\t\t\t\trlProdGiftSku.value = o.");
      out.print("rlDiscountItemSku");
      out.write(";\r\n\t\t\t\tif(!isNaN(o.");
      out.print("rlMaxDiscountItemQty");
      out.write("))\r\n\t\t\t\trlProdGiftQty.value = o.");
      out.print("rlMaxDiscountItemQty");
      out.write(";\r\n\t\t\t\tif(o.");
      out.print("rlRequiredQty");
      out.write(" == '-1' || o.");
      out.print("rlRequiredQty");
      out.write(" == null || o.");
      out.print("rlRequiredQty");
      // A stored required quantity of -1, null or empty selects the "no minimum" radio; a numeric
      // one selects the second radio and fills the minimum field, matching what `savePanelData`
      // writes.
      out.write(" == \"\")\r\n\t\t\t\t{\r\n\t\t\t\t\thasMax = false;\r\n\t\t\t\t\tmaxRad[0].checked=true;\r\n\t\t\t\t}else\r\n\t\t\t\t{\r\n\t\t\t\t\tif(!isNaN(o.");
      out.print("rlRequiredQty");
      out.write("))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\thasMax = true;\r\n\t\t\t\t\t\tmaxRad[1].checked=true;\r\n\t\t\t\t\t\trlMinProdPurchaseQty.value = o.");
      out.print("rlRequiredQty");
      // A valid item found on the server is recorded in the promotion object. The wizard then
      // finishes when calCodeId or nextPanel is empty, and otherwise moves to nextPanel.
      out.write(";\r\n\t\t\t\t\t}\t\r\n\t\t\t\t}\r\n\t\t\t\tcheckMaxArea(hasMax);\r\n\t\t\t}\r\n\t     }\t\t\r\n\t}\r\n\t\r\n\tif (trim(cType) != '' && trim(cId) != '')\r\n\t{\r\n\t\tif (parent.get)\r\n\t\t{\r\n\t\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\t\tif (o != null)\r\n\t\t\t{\r\n\t\t\t\to.");
      out.print("rlPromotionGWPCatEntryID");
      out.write(" = \"");
      out.print(UIUtil.toJavaScript(catEntryId));
      out.write("\";\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (calCodeId == null || trim(calCodeId) == '')\r\n\t\t{\r\n\t\t\t\tparent.finish();\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tif (nextPanel == null || trim(nextPanel) == '' || nextPanel == 'undefined')\r\n\t\t\t{\r\n\t\t\t\tparent.finish();\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tparent.gotoPanel(nextPanel);\t\t\t\t\t\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse\r\n\t{\r\n\t\tif ( (!needValidation && trim(discountSku) != '') && (trim(cType) == null || trim(cType) == '' || trim(cId) == '' || trim(cId) == null))\r\n\t\t{\r\n\t\t\t\tneedValidation = true;\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("RLInvalidItemSKU").toString()));
      out.write("\");\t\t\t\t\t\t\r\n\t\t}\r\n\t\telse\r\n\t\tif (needValidation && trim(discountSku) != '')\r\n\t\t{\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("RLInvalidSKU").toString()));
      // Each error flag set in the parent is checked in this order; the first one found is removed
      // and reported, and the return skips the remaining flags.
      out.write("\");\r\n\t\t}\r\n\t}\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n\r\n\tif (parent.get(\"prodQtyTooLong\", false)) {\r\n\t\tparent.remove(\"prodQtyTooLong\");\r\n\t\treprompt(document.prodPromoGWPForm.rlProdGiftQty,\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("prodQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"prodQtyNotNumber\", false)) {\r\n\t\tparent.remove(\"prodQtyNotNumber\");\r\n\t\treprompt(document.prodPromoGWPForm.rlProdGiftQty,\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("prodMinNotNumber").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"reqProdQtyTooLong\", false)) {\r\n\t\tparent.remove(\"reqProdQtyTooLong\");\r\n\t\treprompt(document.prodPromoGWPForm.rlMinProdPurchaseQty,\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("prodQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"reqProdQtyNotNumber\", false)) {\r\n\t\tparent.remove(\"reqProdQtyNotNumber\");\r\n\t\treprompt(document.prodPromoGWPForm.rlMinProdPurchaseQty,\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("prodMinNotNumber").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"noSKUEntered\", false)) {\r\n\t\tparent.remove(\"noSKUEntered\");\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("SKUNotEntered").toString()));
      // `savePanelData` copies the form into the promotion object, converts quantities with the
      // language-aware `strToNumber`, and stores -1 when no minimum is chosen.
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\twith (document.prodPromoGWPForm)\r\n\t\t\t{\r\n\t\t\t\to.");
      out.print("rlDiscountItemSku");
      out.write(" = rlProdGiftSku.value;\r\n\t\t\t\tif (trim(rlProdGiftQty.value) != null && trim(rlProdGiftQty.value) != \"\")\r\n\t\t\t\t{\r\n\r\n\t\t\t\t\to.");
      out.print("rlMaxDiscountItemQty");
      out.write(" = parent.strToNumber(trim(rlProdGiftQty.value),\"");
      out.print(languageId);
      out.write("\");\r\n\t\t\t\t}\t\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\to.");
      out.print("rlMaxDiscountItemQty");
      out.write(" = \"\";\r\n\t\t\t\t}\t\r\n\t\t\t\tif (maxRad[1].checked)\r\n\t\t\t\t{\r\n\t\t\t\t\tif (trim(rlMinProdPurchaseQty.value) != null && trim(rlMinProdPurchaseQty.value) != \"\")\r\n\t\t\t\t\t\to.");
      out.print("rlRequiredQty");
      out.write(" = parent.strToNumber(trim(rlMinProdPurchaseQty.value),\"");
      out.print(languageId);
      out.write("\");\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\to.");
      out.print("rlRequiredQty");
      out.write(" = \"\";\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\to.");
      out.print("rlRequiredQty");
      // Maps the catalog entry type to a promotion type. Only when cep is true does "Category" map
      // to the category-level type; "PackageBean" maps to the item-level type in both branches.
      out.write(" = -1;\r\n\t\t\t\t}\r\n\t\t\t\tif(cep)\r\n\t\t\t\t{\r\n\t\t\t\t\tif(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ProductBean')\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ProductLevelBuyXGetYFree");
      out.write("\";\r\n\t\t\t\t\telse if(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ItemBean')\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelBuyXGetYFree");
      out.write("\";\r\n\t\t\t\t\telse if(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'PackageBean')\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelBuyXGetYFree");
      out.write("\";\r\n\t\t\t\t\telse if(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'Category')\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("CategoryLevelBuyXGetYFree");
      out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tif(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ProductBean')\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ProductLevelBuyXGetYFree");
      out.write("\";\r\n\t\t\t\t\telse if(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ItemBean')\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelBuyXGetYFree");
      out.write("\";\r\n\t\t\t\t\telse if(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'PackageBean')\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelBuyXGetYFree");
      // `validatePanelData` requires a SKU and valid quantities. When the SKU is still unverified,
      // it reloads this view with the SKU and returns false to stay on the panel.
      out.write("\";\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\twith (document.prodPromoGWPForm)\r\n\t{\r\n\t\tif(trim(rlProdGiftSku.value) == \"\" || trim(rlProdGiftSku.value) == null)\r\n\t\t{\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("SKUNotEntered").toString()));
      // Same checks as `validatePanelData`, but the reload also carries calCodeId and the target
      // panel, so `initializeState` can move to that panel once the SKU is valid.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t} \r\n\r\n\t\tif (!validateQty(rlProdGiftQty)) return false;\r\n\t\tif (maxRad[1].checked)\r\n\t\t{\r\n\t\t\tif (!validateQty(rlMinProdPurchaseQty)) return false;\r\n\t\t}\r\n\t}\r\n\tif (needValidation) \r\n\t{\r\n\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/RLProdPromoGWPView?discountSKU=\" + document.prodPromoGWPForm.rlProdGiftSku.value);\r\n\t\treturn false; // this will force to stay in the same panel\r\n\t} else {\r\n\t\treturn true; // go to next panel\r\n\t}\t\r\n\r\n}\r\n\r\n\r\nfunction validateNoteBookPanel(gotoPanelName){\r\n\r\n\twith (document.prodPromoGWPForm)\r\n\t{\r\n\t\tif(trim(rlProdGiftSku.value) == \"\" || trim(rlProdGiftSku.value) == null)\r\n\t\t{\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("SKUNotEntered").toString()));
      // Checks run in order: a parsed value longer than 14 characters, then a non-integer, then a
      // value below 1. For example, "0" passes the first two checks and fails the third with
      // "prodMinNotNumber".
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t} \r\n\r\n\t\tif (!validateQty(rlProdGiftQty)) return false;\r\n\t\tif (maxRad[1].checked)\r\n\t\t{\r\n\t\t\tif (!validateQty(rlMinProdPurchaseQty)) return false;\r\n\t\t}\r\n\t}\r\n\tif (needValidation) \r\n\t{\r\n\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/RLProdPromoGWPView?discountSKU=\" + document.prodPromoGWPForm.rlProdGiftSku.value + \"&calCodeId=\" + calCodeId + \"&gotoPanelName=\"+ gotoPanelName);\r\n\t\treturn false; // this will force to stay in the same panel\r\n\t} else {\r\n\t\treturn true; // go to next panel\r\n\t}\t\r\n}\r\n\r\n\r\nfunction validateQty(qtyField)\r\n{\r\n\tif(parent.strToNumber(trim(qtyField.value),\"");
      out.print(languageId);
      out.write("\").toString().length > 14)\r\n\t{\r\n\t\treprompt(qtyField,\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("prodQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if ( !parent.isValidInteger(trim(qtyField.value), \"");
      out.print(languageId);
      out.write("\")) \r\n\t{\r\n\t\treprompt(qtyField,\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("prodMinNotNumber").toString()));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if (!(eval(parent.strToNumber(trim(qtyField.value),\"");
      out.print(languageId);
      out.write("\")) >= 1))\r\n\t{\r\n\t\treprompt(qtyField,\"");
      out.print(UIUtil.toJavaScript(rlprodpromonls.get("prodMinNotNumber").toString()));
      // `callSearch` saves the panel, model, page array and promotion object to the top frame
      // before leaving, so `initializeState` can restore them when the search returns. With cep
      // false, the search opens through `showContent` instead of `setContent`. Editing the SKU
      // field sets `needValidation`, forcing a fresh server check.
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\t\r\n}\r\n\r\nfunction checkMaxArea(hasMax)\r\n{\r\n\tif (hasMax)\r\n\t{\r\n\t\tdocument.all[\"maxArea\"].style.display = \"block\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"maxArea\"].style.display = \"none\";\r\n\t}\r\n}\r\n\r\nfunction callSearch()\r\n{\r\n\t\r\n\tvar rlpagename = \"RLProdPromoGWP\";\r\n\tsavePanelData();\r\n\tvar productSKU = document.prodPromoGWPForm.rlProdGiftSku.value;\r\n\ttop.saveModel(parent.model);\r\n\ttop.saveData(parent.pageArray, \"RLGWPPageArray\");\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\tif (o != null) {\t\t\t\r\n\t\t\ttop.saveData(o,\"RLPromotion\");\r\n\t\t}\r\n\t}\r\n\ttop.put(\"inputsku\",productSKU);\r\n\ttop.put(\"");
      out.print("rlPromotionSearchPage");
      // The body's onload runs `initializeState`. The form and field names here must match the
      // names used by the script functions above.
      out.write("\",rlpagename);\r\n\tif(cep)\r\n\t{\r\n\t\ttop.saveData(productSKU, \"inputsku\");\r\n\t\ttop.setReturningPanel(\"RLProdPromoGWP\");\r\n\t\ttop.setContent(\"Search\",\"/webapp/wcs/tools/servlet/RLSearchDialogView?ActionXMLFile=RLPromotion.RLSearchDialog\",true);\r\n\t}\r\n\telse\r\n\t{\r\n\t\ttop.showContent(\"/webapp/wcs/tools/servlet/RLSearchDialogView?ActionXMLFile=RLPromotion.RLSearchDialog\");\r\n\t}\r\n}\r\n\r\nfunction setValidationFlag()\r\n{\r\n\tif(trim(document.prodPromoGWPForm.rlProdGiftSku.value) != '')\r\n\t{\r\n\t\tneedValidation = true;\r\n\t}\r\n}\r\n\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initializeState();\">\r\n\r\n<FORM NAME=\"prodPromoGWPForm\">\r\n\r\n<H1>");
      out.print(rlprodpromonls.get("RLProdPromoGWP_title"));
      out.write("</H1>\r\n\r\n<p>");
      out.print(rlprodpromonls.get("prodGiftSkuLabel"));
      out.write("<br>\r\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n<tr>\r\n<td> <INPUT NAME=\"rlProdGiftSku\" TYPE=\"TEXT\" SIZE=15  maxLength=50 onChange=\"setValidationFlag()\"> </td>\r\n<td> <BUTTON type=\"BUTTON\" value=");
      out.print(rlprodpromonls.get("rlSearchProduct"));
      out.write(" name=\"rlSearchProduct\" CLASS=\"enabled\" STYLE=\"width:auto;text-align:center\" onClick=\"javascript:callSearch();\">&nbsp;");
      out.print(rlprodpromonls.get("rlSearchProduct"));
      out.write("</BUTTON> </td> \r\n</tr>\r\n</table>\r\n</p>\r\n\r\n<p>");
      out.print(rlprodpromonls.get("prodGiftQtyLabel"));
      out.write("<br>\r\n<INPUT NAME=\"rlProdGiftQty\" TYPE=\"TEXT\" SIZE=10 MAXLENGTH=14>\r\n \t\t\t");
      out.print(rlprodpromonls.get("Items"));
      out.write("</p>\r\n\r\n<p>");
      out.print(rlprodpromonls.get("prodPurchaseMinChoiceLabel"));
      // Radio order matters: the scripts treat `maxRad[0]` as "no minimum" and `maxRad[1]` as
      // "minimum required".
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"maxRad\" onClick=\"javascript:checkMaxArea(false);\" checked>");
      out.print(rlprodpromonls.get("prodPurchaseNoMinQtyLabel"));
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"maxRad\" onClick=\"javascript:checkMaxArea(true);\">");
      out.print(rlprodpromonls.get("prodPurchaseMinQtyLabel"));
      // Hidden until `checkMaxArea(true)` runs, either from the second radio or from
      // `initializeState` when a minimum is stored.
      out.write("\r\n<DIV ID=\"maxArea\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t<INPUT NAME=\"rlMinProdPurchaseQty\" TYPE=\"TEXT\" SIZE=10 MAXLENGTH=14>\r\n\t\t\t\t");
      out.print(rlprodpromonls.get("Items"));
      out.write("</p>\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before the error is handed to the page context's exception
      // handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return when the command context is missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
