/*
 * Builds the catalog-design dialog page: the Java code reads the command context, localized text
 * tables and request parameters, and checks whether category creation is read-only for this user.
 * It then writes one large browser script and a set of nested framesets that show a target catalog
 * tree on the left and a changeable source area on the right. Request values reach the page twice,
 * once as script variables and once in the first target tree frame URL, escaped for each context.
 * In the browser, the script keeps the selected source and target elements, the visible panel
 * index on each side and saved screen snapshots. It switches panels by rewriting frameset row
 * strings whose positions match the child order of the framesets written at the end.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.AccessControlHelperDataBean;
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
 * Page servlet on the container's HttpJspBase. Each request runs _jspService from start to end,
 * and the only state kept between requests is the static init flag.
 */
public class _NavCatDialog
        extends HttpJspBase {

  	static final String fHeader = "";

  /**
   * Static, so all instances of the class share it. _jspService reads it without a lock on the
   * fast path and checks it again under a lock before running the init hook.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook with an empty body. It runs from _jspService the first time the flag is false, so
   * setting the flag only records that the hook has run.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole dialog for one request in a single pass through the page writer. Any
   * Throwable, including a missing command context or text table, goes to the catch block. The
   * finally block returns the page context to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;

    // Stack of tag handlers to release in the finally block. Nothing in this method pushes onto
    // it, so the release loop finds it empty.
    Stack _jspx_tagStack = new Stack();


    try {
      // Double-checked test. The outer check avoids taking the lock on every request once the hook
      // has run. The inner check stops two first requests that race on this instance from both
      // running it.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The default factory supplies the page context and is used again in finally to release it.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Declares ISO-8859-1 before the writer is obtained. A later line sets the type again to
      // UTF-8.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments in order: no error page URL, no session, an 8192-character buffer, and
      // auto-flush on. Because output is buffered, the catch block can still discard a partly
      // written page if less than 8192 characters have been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Every later write and print goes through this buffered JspWriter, not directly to the
      // response.
      out = pageContext.getOut();

      // Puts an HTML comment header and the HTML 4.0 DOCTYPE first, so the doctype comes before
      // the HTML element and the frameset markup.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* WebSphere Commerce\r\n//*\r\n//* (c) Copyright IBM Corp. 2003-2004\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      // Sets the content type to UTF-8, replacing the ISO-8859-1 value asked for above. The
      // localized text printed later can hold characters outside Latin-1.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      // A date value of 0 is the epoch, so the response counts as already expired when it arrives.
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n");
      out.write("\r\n\r\n");

  
	// The command context must be stored as a request attribute. If it is absent, the getLocale
	// call on the next line throws and the page goes to the catch block.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	// The three lookups below each return a Hashtable from message key to localized string for the
	// user's locale. The product table gives the catalog-entry type labels, the catalog table
	// gives frame titles and panel titles, and the category table gives the search result title.
	Hashtable productNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", cmdContext.getLocale());
	Hashtable catalogNLS = (Hashtable)ResourceDirectory.lookup("catalog.CatalogNLS", cmdContext.getLocale());
	Hashtable catgroupNLS= (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", cmdContext.getLocale());
	// Used only in launchPMT as the suffix of the window title: category name, then " - ", then
	// this text.
	String pluResultTitle = (String)catgroupNLS.get("catalogSearch_PLUResultTitle");

	// All request parameters below are read through this helper rather than straight from the
	// request.
	JSPHelper jspHelper = new JSPHelper(request);
	// rfnbr becomes currentTargetDetailCatalog in the script and the catalogId of the first target
	// tree URL. It is not defaulted, so it may be null.
	String rfnbr = jspHelper.getParameter("rfnbr");
	// A missing or empty startCategory becomes "0". For example, a request with no startCategory
	// gives startCategory=0 in the target tree frame URL. startParent below follows the same rule.
	String startCategory = jspHelper.getParameter("startCategory");
	if(startCategory == null || startCategory.length() == 0)
		startCategory = "0";
	String startParent = jspHelper.getParameter("startParent");
	if(startParent == null || startParent.length() == 0)
		startParent = "0";
	// Only the exact text "false" turns product counts off. null, "FALSE", "no" or any other value
	// becomes "true". The value is printed raw into the script as a boolean literal, so it must be
	// one of these two words.
	String displayNumberOfProducts = jspHelper.getParameter("displayNumberOfProducts");
	if(displayNumberOfProducts != null && displayNumberOfProducts.equals("false"))
		displayNumberOfProducts = "false";
	else
		displayNumberOfProducts = "true";	
		
	// The default here is the opposite: only the exact text "true" turns the option on, and a
	// missing or different value becomes "false". It is printed raw into the script and the tree
	// URL, like displayNumberOfProducts.
	String extFunctionSKU = jspHelper.getParameter("ExtFunctionSKU"); 
	if(extFunctionSKU != null && extFunctionSKU.equals("true"))
		extFunctionSKU = "true";
	else
		extFunctionSKU = "false";	
	// Stays false whenever the access check below throws, so failure leaves the full editing view.
	boolean bStoreViewOnly=false;	
		
    // the user may only view the catalog when category creation is read-only
    try {
    	// The access bean is pointed at the create-category controller command interface. It is
    	// then activated with the current command context so it can judge that command for this
    	// user.
    	AccessControlHelperDataBean bnControl = new AccessControlHelperDataBean();
    	bnControl.setInterfaceName("com.ibm.commerce.tools.catalog.commands.NavCatCategoryCreateControllerCmd");
   		DataBeanManager.activate(bnControl, cmdContext);
   		// isReadOnly is copied into the flag that the script later receives as bStoreViewOnly. Any
   		// exception from construction, activation or the read is ignored, and the flag stays
   		// false.
   		bStoreViewOnly=bnControl.isReadOnly();
   	}catch(Exception ignore){}
      // Opens the script. It preloads the tree images by replacing each path in arrayImages with a
      // loaded Image object, then declares the shared state. The target catalog id is placed
      // inside a double-quoted JavaScript string.
      out.write("\r\n\r\n<HTML>\r\n\r\n<SCRIPT>\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// - preload images for the two trees\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tvar arrayImages= new Array();\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/link.gif\";\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/folderlockedclosed.gif\";\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/folderlockedopen.gif\";\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/folderclosed.gif\";\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/folderopen.gif\";\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/linebottom.gif\";\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/linemiddle.gif\";\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/linestraight.gif\";\r\n\tarrayImages[arrayImages.length]=\"/wcs/images/tools/catalog/linetop.gif\";\r\n\t\r\n\tfunction preLoadImages()\r\n\t{\r\n\t\tfor(var i=0; i<arrayImages.length; i++)\r\n\t\t{\r\n\t\t\tvar src=arrayImages[i];\r\n\t\t\tarrayImages[i]=new Image();\r\n\t\t\tarrayImages[i].src=src;\r\n\t\t}\t\r\n\t}\r\n\tpreLoadImages();\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// Variables to maintain state information\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tvar workframeReady = false;                  // true indicates that a command has completed, false indicates that the system is updating\r\n\tvar showSourceProductsInitialState = null;   // maintains the current screen state when entering the show source products screen\r\n\tvar showTargetProductsInitialState = null;   // maintains the current screen state when entering the show target products screen\r\n\tvar showSourceEditInitialState = null;       // maintains the current screen state when entering the edit category screen\r\n\r\n\tvar currentSourceArray = new Array();\r\n\r\n\tvar currentSourceDetailCatalog = null;                // The current tree catalog\r\n\tvar currentTargetDetailCatalog = \"");
      // A non-null rfnbr is escaped for a JavaScript string literal. A null rfnbr goes to
      // JspWriter.print as a null String, which writes the text null, so the script variable then
      // holds "null".
      out.print(rfnbr == null ? rfnbr : UIUtil.toJavaScript(rfnbr));
      // Declares the selected elements, category identifiers, products-only flags and the two
      // panel indexes, which both start at 0. The read-only flag follows as a bare literal.
      out.write("\"; // The current tree catalog\r\n\r\n\tvar currentTargetTreeElement = null;   // The currently selected target element\r\n\tvar currentSourceTreeElement = null;   // The currently selected source element\r\n\r\n\tvar currentTargetCategoryIdentifier = null;   // The currently selected target category identifier\r\n\tvar currentSourceCategoryIdentifier = null;   // The currently selected source category identifier\r\n\r\n\tvar currentSourceProductsOnly = false;  // This value is set to true when the source buttons must reflect products only\r\n\tvar currentTargetProductsOnly = false;  // This value is set to true when the target buttons must reflect products only\r\n\r\n\tvar sourceTreeStatus = null;\r\n\tvar targetTreeStatus = null;\r\n\r\n\tvar targetIndex = 0; // The index of the current target frameset\r\n\tvar sourceIndex = 0; // The index of the current source frameset\r\n\r\n\tvar bStoreViewOnly=");
      // print(boolean) writes true or false, which is a valid JavaScript boolean literal here.
      out.print(bStoreViewOnly);
      // stateObject and currentStateObject take a snapshot of both sides: the selected element,
      // panel index, frameset rows string and title text. The show functions save one before they
      // switch panels, and the hide functions restore it. onLoad starts by showing source panel 5.
      // sourceIndex starts at 0, so the equality guard in setSourceFrame does not skip this call.
      out.write(";\r\n\r\n\tvar amidone = false;\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// stateObject(element)\r\n\t//\r\n\t// - create a target or source element to maintain the state of the screen\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction stateObject(element)\r\n\t{\r\n\t\tthis.element = element;\r\n\t\tthis.index = -1;\r\n\t\tthis.rowString = \"\";\r\n\t\tthis.titleString = \"\";\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// currentStateObject()\r\n\t//\r\n\t// - creates both a target and a source state object maintaining the current\r\n\t//   state of the screen\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction currentStateObject()\r\n\t{\r\n\t\tthis.targetObject = new stateObject(currentTargetTreeElement);\r\n\t\tthis.targetObject.index       = targetIndex;\r\n\t\tthis.targetObject.rowString   = targetFrameFS.rows;\r\n\t\tthis.targetObject.titleString = targetTitleFrame.getTitleValue();\r\n\r\n\t\tthis.sourceObject = new stateObject(currentSourceTreeElement);\r\n\t\tthis.sourceObject.index       = sourceIndex;\r\n\t\tthis.sourceObject.rowString   = sourceFrameFS.rows;\r\n\t\tthis.sourceObject.titleString = sourceTitleFrame.getTitleValue();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// onLoad()\r\n\t//\r\n\t// - this function is called when the frame is loaded\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onLoad()\r\n\t{\r\n\t\tsetSourceFrame(5, \"");
      // Localized title escaped for the double-quoted JavaScript string in onLoad. The same
      // pattern is used for each title printed into the script.
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatSourceInformation_Title")));
      // setSourceFrame returns at once if that panel is already shown. Otherwise it files the
      // current selection under the outgoing index in currentSourceArray and restores the saved
      // one for the incoming index, so each source panel keeps its own selection. The seven-entry
      // rows string puts * in the chosen slot; for example, index 3 gives "0, 0, 0, *, 0, 0, 0".
      // setTargetFrame has no early return and six slots, and it sets currentSourceProductsOnly
      // only for index 1. elementType maps catalog-entry bean class names to image tags and
      // returns "X" for any other name.
      out.write("\");\r\n\t\tamidone = true;\r\n\t\ttargetTreeFrame.onFirstLoad();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setSourceFrame(index, title)\r\n\t//\r\n\t// @param index - the index into the frameset array\r\n\t// @param title - the title to display in the source title frame\r\n\t//\r\n\t// - this function will display the requested frame\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setSourceFrame(index, title)\r\n\t{\r\n\t\tif (sourceIndex == index) return;\r\n\t\tcurrentSourceArray[sourceIndex] = currentSourceTreeElement;\r\n\t\tcurrentSourceTreeElement = currentSourceArray[index];\r\n\r\n\t\tsourceIndex = eval(index);\r\n\t\tsourceTitleFrame.setTitleValue(title);\r\n\t\tsourceTitleFrame.setIcons(index);\r\n\r\n\t\tif (index == 0) {\r\n\t\t\tsourceFrameFS.rows = \"*, 0, 0, 0, 0, 0, 0\";\r\n\t\t\tif (sourceTreeFrameButtons.setButtons) \r\n\t\t\t\tsourceTreeFrameButtons.setButtons();\t\r\n\t\t} else if (index == 1) {\r\n\t\t\tsourceFrameFS.rows = \"0, *, 0, 0, 0, 0, 0\";\r\n\t\t} else if (index == 2) {\r\n\t\t\tsourceFrameFS.rows = \"0, 0, *, 0, 0, 0, 0\";\r\n\t\t} else if (index == 3) {\r\n\t\t\tsourceFrameFS.rows = \"0, 0, 0, *, 0, 0, 0\";\r\n\t\t} else if (index == 4) {\r\n\t\t\tsourceFrameFS.rows = \"0, 0, 0, 0, *, 0, 0\";\r\n\t\t} else if (index == 5) {\r\n\t\t\tsourceFrameFS.rows = \"0, 0, 0, 0, 0, *, 0\";\r\n\t\t} else if (index == 6) {\r\n\t\t\tsourceFrameFS.rows = \"0, 0, 0, 0, 0, 0, *\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setTargetFrame(index, title)\r\n\t//\r\n\t// @param index - the index into the frameset array\r\n\t// @param title - the title to display in the target title frame\r\n\t//\r\n\t// - this function will display the requested frame\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setTargetFrame(index, title)\r\n\t{\r\n\t\ttargetIndex = eval(index);\r\n\t\ttargetTitleFrame.setTitleValue(title);\r\n\t\tcurrentSourceProductsOnly = false;\r\n\r\n\t\tif (index == 0) {\r\n\t\t\ttargetFrameFS.rows = \"*, 0, 0, 0, 0, 0\";\r\n\t\t} else if (index == 1) {\r\n\t\t\tcurrentSourceProductsOnly = true;\r\n\t\t\ttargetFrameFS.rows = \"0, *, 0, 0, 0, 0\";\r\n\t\t} else if (index == 2) {\r\n\t\t\ttargetFrameFS.rows = \"0, 0, *, 0, 0, 0\";\r\n\t\t} else if (index == 3) {\r\n\t\t\ttargetFrameFS.rows = \"0, 0, 0, *, 0, 0\";\r\n\t\t} else if (index == 4) {\r\n\t\t\ttargetFrameFS.rows = \"0, 0, 0, 0, *, 0\";\r\n\t\t} else if (index == 5) {\r\n\t\t\ttargetFrameFS.rows = \"0, 0, 0, 0, 0, *\";\r\n\t\t}\r\n\r\n\t\tresetSourceButtons();  // redisplay the buttons based on a target frame change\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setWorkframeReady(value)\r\n\t//\r\n\t// @param value - true if workframe is ready, otherwise false\r\n\t//\r\n\t// - set true/false to indicate whether or not the workframe is ready for more work\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setWorkframeReady(value)\r\n\t{\r\n\t\tworkframeReady = value;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// getWorkframeReady()\r\n\t//\r\n\t// - returns true if the workframe is ready for more work\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction getWorkframeReady()\r\n\t{\r\n\t\treturn workframeReady;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setSourceElement(element)\r\n\t//\r\n\t// @param element - the current source element from the tree\r\n\t//\r\n\t// - set the current source element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setSourceElement(element)\r\n\t{\r\n\t\tcurrentSourceTreeElement = element;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setTargetElement(element)\r\n\t//\r\n\t// @param element - the current target element from the tree\r\n\t//\r\n\t// - set the current target element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setTargetElement(element)\r\n\t{\r\n\t\tcurrentTargetTreeElement = element;\r\n\t\tsetButtonsByTargetLockStatus(currentTargetTreeElement.LOCK);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// elementType(type)\r\n\t//\r\n\t// @param type - the catentry type to display\r\n\t//\r\n\t// - return the displayed value for this type\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction elementType(type)\r\n\t{\r\n\t\tswitch (type)\r\n\t\t{\r\n\t\t\tcase \"ProductBean\":\r\n\t\t\t\treturn '<IMG SRC=\"/wcs/images/tools/catalog/product_grey.gif\" ALT=\"");
      // Each ALT text is the localized type label escaped for the single-quoted JavaScript string
      // that holds the image tag. The orderable-product case uses fixed ALT text instead.
      out.print(UIUtil.toJavaScript((String) productNLS.get("attribute_catentryType_product")));
      out.write("\">';\r\n\t\t\tcase \"ProductItemBean\":\r\n\t\t\t\treturn '<IMG SRC=\"/wcs/images/tools/catalog/productitem_grey.gif\" ALT=\"Orderable Product\">';\r\n\t\t\tcase \"ItemBean\":\r\n\t\t\t\treturn '<IMG SRC=\"/wcs/images/tools/catalog/skuitem_grey.gif\" ALT=\"");
      out.print(UIUtil.toJavaScript((String) productNLS.get("attribute_catentryType_item")));
      out.write("\">';\r\n\t\t\tcase \"PackageBean\":\r\n\t\t\t\treturn '<IMG SRC=\"/wcs/images/tools/catalog/bundle_grey.gif\" ALT=\"");
      out.print(UIUtil.toJavaScript((String) productNLS.get("attribute_catentryType_package")));
      out.write("\">';\r\n\t\t\tcase \"BundleBean\":\r\n\t\t\t\treturn '<IMG SRC=\"/wcs/images/tools/catalog/package_grey.gif\" ALT=\"");
      out.print(UIUtil.toJavaScript((String) productNLS.get("attribute_catentryType_bundle")));
      out.write("\">';\r\n\t\t\tcase \"DynamicKitBean\":\r\n\t\t\t\treturn '<IMG SRC=\"/wcs/images/tools/catalog/dynamkit_grey.gif\" ALT=\"");
      out.print(UIUtil.toJavaScript((String) productNLS.get("attribute_catentryType_dynKit")));
      // resetSourceButtons and setButtonsByTargetLockStatus call a frame function only if the
      // frame has defined it, so they do nothing while that frame is still loading.
      // showSourceProducts saves a snapshot first. It defaults the catalog to the current source
      // catalog and the category to the selected source element's id; the category may also be a
      // comma-separated list such as 1234,5678. It submits the list request into the products
      // frame and then switches to panel 1.
      out.write("\">';\r\n\t\t}\r\n\t\treturn \"X\";\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// resetSourceButtons()\r\n\t//\r\n\t// - reset the buttons based on the frameset\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction resetSourceButtons()\r\n\t{\r\n\t\tif (categoriesResult.resetButtons) categoriesResult.resetButtons();\r\n\t\tif (sourceTreeFrame.resetButtons)  sourceTreeFrame.resetButtons();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setButtonsByTargetLockStatus(status)\r\n\t//\r\n\t// @param status - true or false indicating the lock status of the current target\r\n\t//\r\n\t// - this function sets the buttons appropriately to enabled or disabled\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setButtonsByTargetLockStatus(status)\r\n\t{\r\n\t\tif (targetTreeFrame.setByLockStatus) targetTreeFrame.setByLockStatus(status);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// showSourceProducts(title, catalogId, categoryId)\r\n\t//\r\n\t// @param catalogId - the catalog id of the products\r\n\t// @param categoryId - the list of categories of the products to display   1234,5678\r\n\t//\r\n\t// - display the product detail screen\r\n\t// - capture the current state of the screen so that it can be returned after exiting\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tvar m_SourceProducts_CatalogId=null;\r\n\tvar m_SourceProducts_CategoryId=null;\r\n\tfunction showSourceProducts(title, catalogId, categoryId)\r\n\t{\r\n\t\tshowSourceProductsInitialState = new currentStateObject();\r\n\r\n\t\tcurrentSourceCategoryIdentifier = title;\r\n\t\tif (catalogId == null)  catalogId  = currentSourceDetailCatalog;\r\n\t\tif (categoryId == null) categoryId = currentSourceTreeElement.id;\r\n\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catalogId  = catalogId;\r\n\t\turlPara.categoryId = categoryId;\r\n\t\turlPara.ExtFunctionSKU=bExtFunctionSKU;\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatSourceProducts\", urlPara, \"sourceProductsContents\");\r\n\r\n\t\tsetSourceFrame(1, \"");
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatDialog_showProductsTitle")));
      // The catalog and category used are kept so that a later product-count update can refresh
      // this list. hideSourceProducts loads the blank page into the list frame and goes back to
      // the saved panel and title. It relies on a snapshot taken by an earlier showSourceProducts
      // call. showTargetProducts does the same for the selected target category and target panel
      // 1.
      out.write("\");\r\n\t\t\r\n\t\tm_SourceProducts_CatalogId=catalogId;\r\n\t\tm_SourceProducts_CategoryId=categoryId;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// hideSourceProducts()\r\n\t//\r\n\t// - reset the screen to what it was before entering show Products\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction hideSourceProducts()\r\n\t{\r\n\t\tsourceProductsContents.location.href = \"/wcs/tools/common/blank.html\";\r\n\t\tsetSourceFrame(showSourceProductsInitialState.sourceObject.index, showSourceProductsInitialState.sourceObject.titleString);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// showTargetProducts()\r\n\t//\r\n\t// - display the product detail screen\r\n\t// - capture the current state of the screen so that it can be returned after exiting\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction showTargetProducts()\r\n\t{\r\n\t\tshowTargetProductsInitialState = new currentStateObject();\r\n\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catalogId  = currentTargetDetailCatalog;\r\n\t\turlPara.categoryId = currentTargetTreeElement.id;\r\n\t\turlPara.ExtFunctionSKU=bExtFunctionSKU;\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatTargetProducts\", urlPara, \"targetProductsContents\");\r\n\r\n\t\tvar categoryName = currentTargetTreeElement.children(1).firstChild.nodeValue;\r\n\t\tsetTargetFrame(1, \"");
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatDialog_showProductsTitle")));
      // refreshTargetProducts calls the list frame's own refresh when that frame has loaded one.
      // Otherwise it submits the list request again with the current target catalog and category.
      // launchPMT first stores the selected category and its parent in the current trail entry,
      // under the same parameter names this page reads as startCategory and startParent.
      out.write("\");\r\n\t\t//if (targetProductsContentsButtons.inptAdd) targetProductsContentsButtons.inptAdd.focus();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// hideTargetProducts()\r\n\t//\r\n\t// - reset the screen to what it was before entering show Products\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction hideTargetProducts()\r\n\t{\r\n\t\ttargetProductsContents.location.href = \"/wcs/tools/common/blank.html\";\r\n\t\tsetTargetFrame(showTargetProductsInitialState.targetObject.index, showTargetProductsInitialState.targetObject.titleString);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// refreshTargetProducts(value)\r\n\t//\r\n\t// @param value - value is a field that can be used to determine redirect logic\r\n\t//\r\n\t// - display the product detail screen again\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction refreshTargetProducts(value)\r\n\t{\r\n\t\tif (targetProductsContents.refresh)\r\n\t\t\t targetProductsContents.refresh(value);\r\n\t\telse\r\n\t\t{\t \r\n\t\t\tvar urlPara = new Object();\r\n\t\t\turlPara.catalogId  = currentTargetDetailCatalog;\r\n\t\t\turlPara.categoryId = currentTargetTreeElement.id;\r\n\t\t\turlPara.ExtFunctionSKU=bExtFunctionSKU;\r\n\t\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatTargetProducts\", urlPara, \"targetProductsContents\");\r\n\t\t}\t\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// launchPMT()\r\n\t//\r\n\t// - launch the PMT tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction launchPMT()\r\n\t{\r\n\t\t//save current highlight\r\n\t\ttop.mccbanner.trail[top.mccbanner.counter].parameters.startCategory = currentTargetTreeElement.id;\r\n\t\ttop.mccbanner.trail[top.mccbanner.counter].parameters.startParent   = currentTargetTreeElement.PARENTCAT;\r\n\t\r\n\t\tvar title = currentTargetTreeElement.children(1).firstChild.nodeValue+ \" - \" + \"");
      // The search result title is escaped for the JavaScript string appended to the category
      // name. For example, a category named Shoes gives "Shoes - " followed by that title.
      out.print(UIUtil.toJavaScript(pluResultTitle));
      // Before opening the product update dialog for the selected category, the stored detail flag
      // is set to "false". showEditCategory saves a snapshot, submits the update-category request
      // for the selected target category into the edit frame, and switches the source side to
      // panel 4.
      out.write("\";\r\n\t\t//\r\n\t\t// Ensure that if we hit the bct find we flush the saved data\r\n\t\ttop.put(\"ProductUpdateDetailDataExists\", \"false\");\r\n\t\ttop.setContent(title, \"/webapp/wcs/tools/servlet/ProductUpdateDialog?catgroupID=\" + currentTargetTreeElement.id+\"&amp;ExtFunctionSKU=\"+bExtFunctionSKU, true);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// showEditCategory()\r\n\t//\r\n\t// - display the edit category screen\r\n\t// - capture the current state of the screen so that it can be returned after exiting\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction showEditCategory()\r\n\t{\r\n\t\tshowSourceEditInitialState = new currentStateObject();\r\n\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catalogId  = currentTargetDetailCatalog;\r\n\t\turlPara.catgroupId = currentTargetTreeElement.id;\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatUpdateCategory\", urlPara, \"editFrame\");\r\n\r\n\t\tsetSourceFrame(4, \"");
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatSourceTitle_Frame4")));
      // Moves focus to the name field only if the edit frame has already exposed it.
      // hideEditCategory blanks the edit frame and returns to information panel 5, not to the
      // saved snapshot.
      out.write("\");\r\n\t\tif (editFrame.categoryName) editFrame.categoryName.focus();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// hideEditCategory()\r\n\t//\r\n\t// - hide the edit category screen\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction hideEditCategory()\r\n\t{\r\n\t\teditFrame.location.href = \"/wcs/tools/common/blank.html\";\r\n\t\tsetSourceFrame(5, \"");
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatSourceInformation_Title")));
      // hideCreateCategory only switches back to information panel 5. It does not reset the
      // create-category frame.
      out.write("\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// hideCreateCategory()\r\n\t//\r\n\t// - hide the create category screen\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction hideCreateCategory()\r\n\t{\r\n\t\tsetSourceFrame(5, \"");
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatSourceInformation_Title")));
      // showTargetChildren saves its snapshot in the same variable that the product and template
      // views use, so the hide functions of those views return to whichever view was opened most
      // recently. It submits the child list request and shows target panel 3.
      out.write("\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// showTargetChildren()\r\n\t//\r\n\t// - display the children detail screen\r\n\t// - capture the current state of the screen so that it can be returned after exiting\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction showTargetChildren()\r\n\t{\r\n\t\tshowTargetProductsInitialState = new currentStateObject();\r\n\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catalogId  = currentTargetDetailCatalog;\r\n\t\turlPara.categoryId = currentTargetTreeElement.id;\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatTargetChildren\", urlPara, \"targetChildrenContent\");\r\n\r\n\t\tsetTargetFrame(3, \"");
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatDialog_showChildrenTitle")));
      // refreshTargetTree accepts "category,parent", for example "10001,10000", which becomes
      // startCategory 10001 and startParent 10000. Without a value it reuses the selected target
      // element and its parent, and it asks for an open subtree when told to or when the parent
      // node carries isOpen. updateCategoryProductCounts updates each tree that currently shows
      // the given catalog, only while counts are displayed. replaceField swaps every '?' for the
      // given text; for example, "Found ? items" with "12" gives "Found 12 items".
      // showTargetTemplates widens the target column to the full width and loads both template
      // frames.
      out.write("\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// hideTargetChildren()\r\n\t//\r\n\t// - reset the screen to what it was before entering show Children\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction hideTargetChildren()\r\n\t{\r\n\t\ttargetChildrenContent.location.href = \"/wcs/tools/common/blank.html\";\r\n\t\tsetTargetFrame(showTargetProductsInitialState.targetObject.index, showTargetProductsInitialState.targetObject.titleString);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// refreshTargetChildren(value)\r\n\t//\r\n\t// @param value - value is a field that can be used to determine redirect logic\r\n\t//\r\n\t// - display the children detail screen again\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction refreshTargetChildren(value)\r\n\t{\r\n\t\tif (targetChildrenContent.refresh) targetChildrenContent.refresh(value);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// refreshTargetTree(value)\r\n\t//\r\n\t// @param value - value is a return value\r\n\t//\r\n\t// - display the tree screen again\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction refreshTargetTree(value,openSubTree)\r\n\t{\r\n\t\tvar urlPara = new Object();\r\n\t\tif(value != null)\r\n\t\t{\r\n\t\t\tvar strArray = value.split(\",\");\r\n\t\t\turlPara.catalogId     = currentTargetDetailCatalog;\r\n\t\t\turlPara.startCategory = strArray[0];\r\n\t\t\turlPara.startParent   = strArray[1];\r\n\t\t\turlPara.displayNumberOfProducts=bDisplayNumberOfProducts;\r\n\t\t\turlPara.ExtFunctionSKU=bExtFunctionSKU;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\turlPara.catalogId     = currentTargetDetailCatalog;\r\n\t\t\turlPara.displayNumberOfProducts=bDisplayNumberOfProducts;\r\n\t\t\turlPara.ExtFunctionSKU=bExtFunctionSKU;\r\n\t\t\tif(currentTargetTreeElement != null)\r\n\t\t\t{\r\n\t\t\t\turlPara.startCategory = currentTargetTreeElement.id;\r\n\t\t\t\turlPara.startParent   = currentTargetTreeElement.PARENTCAT;\r\n\t\t\t\tif((openSubTree!=null) && (openSubTree==true))\r\n\t\t\t\t\turlPara.isOpen\t= true;\r\n\t\t\t\telse if(currentTargetTreeElement.parentNode.isOpen != undefined)\r\n\t\t\t\t\turlPara.isOpen\t= currentTargetTreeElement.parentNode.isOpen;\r\n\t\t\t}\t\r\n\t\t}\t\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatTargetTree\", urlPara, \"targetTreeFrame\");\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// refreshSource()\r\n\t//\r\n\t// - when source catalog == target catalog, refreshing target need to include source \r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction refreshSourceTree()\r\n\t{\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catalogId     = currentSourceDetailCatalog;\r\n\t\turlPara.displayNumberOfProducts=bDisplayNumberOfProducts;\r\n\t\turlPara.ExtFunctionSKU=bExtFunctionSKU;\r\n\t\tif(currentSourceTreeElement != null)\r\n\t\t{\r\n\t\t\turlPara.startCategory = currentSourceTreeElement.id;\r\n\t\t\turlPara.startParent   = currentSourceTreeElement.PARENTCAT;\r\n\t\t\tif(currentSourceTreeElement.parentNode != null)\r\n\t\t\tif(currentSourceTreeElement.parentNode.isOpen != undefined)\r\n\t\t\t\turlPara.isOpen\t= currentSourceTreeElement.parentNode.isOpen;\r\n\t\t}\t\r\n\t\t\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatSourceTree\", urlPara, \"sourceTreeFrame\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// updateCategoryProductCounts(strCatalogId, strCategoryId, strNumOfProducts)\r\n\t//\r\n\t// - update the product counts on the tree. This function is called from the target product list page\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction updateCategoryProductCounts(strCatalogId, strCategoryId, strNumOfProducts)\r\n\t{\r\n\t\tif(bDisplayNumberOfProducts)\r\n\t\t{\r\n\t\t\tif(currentTargetDetailCatalog != null)\r\n\t\t\t if(currentTargetDetailCatalog == strCatalogId)\r\n\t\t\t  if(targetTreeFrame.updateCategoryProductCounts)\r\n\t\t\t \t  targetTreeFrame.updateCategoryProductCounts(strCategoryId, strNumOfProducts);\r\n\t\r\n\t\t\tif(currentSourceDetailCatalog != null)\r\n\t\t\t if(currentSourceDetailCatalog == strCatalogId)\r\n\t\t\t  if(sourceTreeFrame.updateCategoryProductCounts)\r\n\t\t\t \t  sourceTreeFrame.updateCategoryProductCounts(strCategoryId, strNumOfProducts);\r\n\t\t}\r\n\t\t\t\t\r\n\t\tif(sourceProductsContents.refresh)\r\n\t\t  if(m_SourceProducts_CatalogId=strCatalogId)\r\n\t\t  {\r\n\t\t  \tif(m_SourceProducts_CategoryId.indexOf(strCategoryId) != -1) \t\t //check if the category's products are listed\r\n\t\t  \t\tsourceProductsContents.refresh(\"none\");\r\n\t\t  }\t\t\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// replaceField(strInput, replaceString)\r\n\t//\r\n\t// @param strInput - the input string to be parsed containing ?'s\r\n\t// @param replaceString - the string which will replace the ?\r\n\t//\r\n\t// - this function replaces a ? with the replace string\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction replaceField(strInput, replaceString)\r\n\t{\r\n\t\tvar strOutput = \"\";\r\n\t\tfor (var i=0; i<strInput.length; i++)\r\n\t\t{\r\n\t\t\tif (strInput.charAt(i) == '?')\r\n\t\t\t{\r\n\t\t\t\tstrOutput = strOutput + replaceString;\r\n\t\t\t} else {\r\n\t\t\t\tstrOutput = strOutput + strInput.charAt(i);\r\n\t\t\t}\r\n\t\t}\r\n\t\treturn strOutput;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setNavCatSourceCatalogList()\r\n\t//\r\n\t// - display the tree frame as the list of selectable catalogs\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setNavCatSourceCatalogList()\r\n\t{\r\n\t\tsourceTreeFrame.location.href        = \"/webapp/wcs/tools/servlet/NavCatSourceCatalogList\";\r\n\t\tsourceTreeFrameButtons.location.href = \"/webapp/wcs/tools/servlet/NavCatSourceCatalogListButtons\";\r\n\t\t\r\n\t\tm_bSourceCatalogList=true;\r\n\t}\r\n\r\n\tm_bSourceCatalogList=true;\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setNavCatSourceTree(catalog, category)\r\n\t//\r\n\t// @param catalog - the selected catalog to display\r\n\t// @param category - the id of the category to begin with\r\n\t//\r\n\t// - display the tree frame as a tree of the selected catalog\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setNavCatSourceTree(catalog, category)\r\n\t{\r\n\t\tcurrentSourceDetailCatalog = catalog;\r\n\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catalogId  = catalog;\r\n\t\turlPara.startCategory = category;\r\n\t\turlPara.displayNumberOfProducts=bDisplayNumberOfProducts;\r\n\t\turlPara.ExtFunctionSKU=bExtFunctionSKU;\r\n\t\t\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatSourceTree\", urlPara, \"sourceTreeFrame\");\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatSourceTreeButtons\", urlPara, \"sourceTreeFrameButtons\");\r\n\t\t\r\n\t\tm_bSourceTreeInvalidated=false;\r\n\t\tm_bSourceCatalogList=false;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setCatgroupSearchResults(urlPara)\r\n\t//\r\n\t// @param urlPara - the url parameters to pass\r\n\t//\r\n\t// - set the contents of the search result page\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setCatgroupSearchResults(urlPara)\r\n\t{\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatCategoriesSearchResult\", urlPara, \"categoriesResult\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// showTargetTemplates()\r\n\t//\r\n\t// - display the category display template screen\r\n\t// - capture the current state of the screen so that it can be returned after exiting\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction showTargetTemplates()\r\n\t{\r\n\t\tshowTargetProductsInitialState = new currentStateObject();\r\n\r\n\t\tframeset1.cols = \"100%, 0, 0\";\r\n\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catalogId  = currentTargetDetailCatalog;\r\n\t\turlPara.categoryId = currentTargetTreeElement.id;\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatTargetCategoryDisplay\", urlPara, \"targetCategoryDisplay\");\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatTargetCategoryDisplay2\", urlPara, \"targetCategoryDisplay2\");\r\n\r\n\t\tvar categoryName = currentTargetTreeElement.children(1).firstChild.nodeValue;\r\n\t\tsetTargetFrame(2, \"");
      // Title for target panel 2, the category display template view, escaped for a JavaScript
      // string.
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatDialog_showTemplateTitle")));
      // hideTargetTemplates restores the 50%, 50%, 0 column split before loading the blank page
      // into both template frames and going back to the saved target panel.
      // targetTreeElementChanged closes the edit panel when the source side is on panel 4, because
      // that panel holds data for the previously selected category.
      out.write("\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// hideTargetTemplates()\r\n\t//\r\n\t// - reset the screen to what it was before entering the category display template screen\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction hideTargetTemplates()\r\n\t{\r\n\t\tframeset1.cols = \"50%, 50%, 0\";\r\n\r\n\t\ttargetCategoryDisplay.location.href = \"/wcs/tools/common/blank.html\";\r\n\t\ttargetCategoryDisplay2.location.href = \"/wcs/tools/common/blank.html\";\r\n\t\tsetTargetFrame(showTargetProductsInitialState.targetObject.index, showTargetProductsInitialState.targetObject.titleString);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// targetTreeElementChanged()\r\n\t//\r\n\t// - process a change of the target tree element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction targetTreeElementChanged()\r\n\t{\r\n\t\t//if (sourceIndex == 2 || sourceIndex == 4)\r\n\t\tif (sourceIndex == 4)\r\n\t\t{\r\n\t\t\thideEditCategory();\r\n\t\t\t//setSourceFrame(5, \"");
      out.print(UIUtil.toJavaScript((String) catalogNLS.get("NavCatSourceInformation_Title")));
      // getCurrentPanelHelpKey uses the side stored by openPanelHelp. Target panels 0, 1 and 3
      // have keys, and any other panel returns null, which makes getHelp use the general dialog
      // key. On the source side, panels 3 and 6 compare their rows with "*,0,35", the search-form
      // layout written below, to choose between the search key and the results key. Panel 5
      // returns null. openPanelHelp stores the side only for TARGET or SOURCE, and the stored side
      // stays for later help requests.
      out.write("\");\r\n\t\t}\r\n\t\t\r\n\t\tresetSourceButtons();\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setCatentrySearchResults(urlPara)\r\n\t//\r\n\t// @param urlPara - the url parameters to pass\r\n\t//\r\n\t// - set the contents of the search result page\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setCatentrySearchResults(urlParam)\r\n\t{\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/NavCatCatentrySearchResult\", urlParam, \"catentrySearchResultFrame\");\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// getHelp()\r\n\t//\r\n\t// - return F1 help key for the page\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction getHelp()\r\n\t{\r\n\t\tvar strPanelHelpKey=getCurrentPanelHelpKey();\r\n\t\tif(strPanelHelpKey==null)\r\n\t\t\treturn \"MC.catalogTool.salesCatalogDesign.Help\";\r\n\t\telse\r\n\t\t\treturn strPanelHelpKey;\t\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// getCurrentPanelHelpKey()\r\n\t//\r\n\t// - return F1 help key for current panel\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tvar m_strShowPanelHelp=\"\";\t\r\n\tfunction getCurrentPanelHelpKey()\r\n\t{\r\n\t\tif(m_strShowPanelHelp=='TARGET')\r\n\t\t{\r\n\t\t\tswitch(targetIndex)\r\n\t\t\t{\r\n\t\t\t\tcase 0:\treturn \"MC.catalogTool.salesCatalogTargetTree.Help\";\r\n\t\t\t\tcase 1: return \"MC.catalogTool.salesCatalogEditCatentries.Help\";\r\n\t\t\t\tcase 3: return \"MC.catalogTool.salesCatalogListSubCategories.Help\";\r\n\t\t\t}\r\n\t\t\treturn null;\r\n\t\t}\r\n\t\telse if(m_strShowPanelHelp=='SOURCE')\r\n\t\t{\r\n\t\t\tswitch(sourceIndex)\r\n\t\t\t{\r\n\t\t\t\tcase 0: if(m_bSourceCatalogList)\r\n\t\t\t\t\t\t\treturn \"MC.catalogTool.salesCatalogSelectCatalog.Help\";\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\treturn \"MC.catalogTool.salesCatalogSourceTree.Help\";\r\n\t\t\t\t\r\n\t\t\t\tcase 1: return \"MC.catalogTool.salesCatalogListCatentries.Help\";\r\n\t\t\t\tcase 2: return \"MC.catalogTool.salesCatalogNewCategory.Help\";\r\n\t\t\t\t\r\n\t\t\t\tcase 3: if (sourceContentFrame3.rows==\"*,0,35\")\r\n\t\t\t\t\t\t\treturn \"MC.catalogTool.salesCatalogFindCategories.Help\";\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\treturn \"MC.catalogTool.salesCatalogFindCategoryResults.Help\";\r\n\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\tcase 4: return \"MC.catalogTool.salesCatalogChangeCategory.Help\";\r\n\t\t\t\tcase 5: return null;\r\n\t\t\t\t\r\n\t\t\t\tcase 6: if (catentrySearchFS.rows==\"*,0,35\")\r\n\t\t\t\t\t\t\treturn \"MC.catalogTool.salesCatalogFindCatentries.Help\";\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\treturn \"MC.catalogTool.salesCatalogFindCatentryResults.Help\";\t\r\n\t\t\t}\r\n\t\t\treturn null;\r\n\t\t}\r\n\t\telse\r\n\t\t\treturn null;\r\n\t}\r\n\t\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// openPanelHelp(strTargetSource)\r\n\t//\r\n\t// - open help window for current TARGET or SOURCE panel\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction openPanelHelp(strTargetSource)\r\n\t{\r\n\t\tif((strTargetSource=='TARGET') || (strTargetSource=='SOURCE'))\r\n\t\t{\r\n\t\t\tm_strShowPanelHelp=strTargetSource;\r\n\t\t\ttop.openHelp();\r\n\t\t}\r\n\t}\r\n\t\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// bDisplayNumberOfProducts\r\n\t//\r\n\t// - if the the numbers on tree should be displayed or not\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tvar bDisplayNumberOfProducts=");
      // Printed without quotes or escaping. This is valid script only because the Java code above
      // reduced the value to true or false.
      out.print(displayNumberOfProducts);
      out.write(";\r\n\t\r\n\tvar bExtFunctionSKU=");
      // Printed raw as a boolean, like the previous flag. Functions declared earlier read
      // bExtFunctionSKU only when they are called, after the whole script has run.
      out.print(extFunctionSKU);
      // The outer frameset has three columns: target area, source area and a hidden working frame
      // at width 0. Its onload calls onLoad(). The target side holds a 30-pixel title frame above
      // targetFrameFS, whose six rows match the indexes in setTargetFrame. Titles in the frame
      // markup are escaped for HTML attributes.
      out.write(";\r\n\r\n</SCRIPT>\r\n\r\n\r\n<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=frameset1 NAME=frameset1 COLS=\"50%,50%,0\" STYLE=\"border-width:0px;\" ONLOAD=onLoad()>\r\n\r\n\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=targetFS NAME=targetFS ROWS=\"30,*,0,0\" STYLE=\"border-width:2px; border-style:inset;\">\r\n\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetTitle_Title")));
      // targetFrameFS child order defines the target panel indexes: 0 tree, 1 products, 2 category
      // display templates, 3 children, 4 and 5 blank frames. Only the tree row starts visible.
      out.write("\" NAME=targetTitleFrame  SRC=\"/webapp/wcs/tools/servlet/NavCatTargetTitle\">\r\n\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=targetFrameFS NAME=targetFrameFS ROWS=\"*, 0, 0, 0, 0, 0\">\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=targetTreeFS NAME=targetTreeFS COLS=\"*, 140\">\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetTree_Title")));
      // The first target tree URL is built in parts. With rfnbr 10001 and no other parameters, it
      // reads
      // catalogId=10001&displayNumberOfProducts=true&ExtFunctionSKU=false&startCategory=0&startParent=0
      // once the browser decodes &amp;.
      out.write("\" NAME=targetTreeFrame        SRC=\"/webapp/wcs/tools/servlet/NavCatTargetTree?catalogId=");
      // A non-null rfnbr is HTML-escaped for the attribute. A null one is written as the text
      // null, like the script variable.
      out.print(rfnbr == null ? rfnbr : UIUtil.toHTML(rfnbr));
      out.write("&amp;displayNumberOfProducts=");
      out.print(displayNumberOfProducts);
      out.write("&amp;ExtFunctionSKU=");
      out.print(extFunctionSKU);
      out.write("&amp;startCategory=");
      // The start category and parent are HTML-escaped because they come straight from the
      // request.
      out.print(UIUtil.toHTML(startCategory));
      out.write("&amp;startParent=");
      out.print(UIUtil.toHTML(startParent));
      out.write("\">\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetTreeButtons_Title")));
      out.write("\" NAME=targetTreeFrameButtons SRC=\"/webapp/wcs/tools/servlet/NavCatTargetTreeButtons\">\r\n\t\t\t</FRAMESET>\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=targetProductsFS NAME=targetProductsFS ROWS=\"*, 35\">\r\n\t\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=targetProductsContentsFS NAME=targetProductsContentsFS COLS=\"*, 140\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetProducts_Title")));
      // The detail frames start with the blank page and get content only when a show function
      // submits into them by frame name.
      out.write("\" NAME=targetProductsContents        SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetProductsButtons_Title")));
      out.write("\" NAME=targetProductsContentsButtons SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/NavCatTargetProductsButtons\">\r\n\t\t\t\t</FRAMESET>\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetProductsBottom_Title")));
      // categoryDisplayFS gives its two template frames the height left over and half the height,
      // with a 35-pixel bottom row.
      out.write("\" NAME=targetProductsBottom SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/NavCatTargetProductsBottom\">\r\n\t\t\t</FRAMESET>\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=categoryDisplayFS NAME=categoryDisplayFS ROWS=\"*,50%, 35\">\r\n\t\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=categoryDisplayContentsFS NAME=categoryDisplayContentsFS COLS=\"*, 140\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetCategoryDisplay_Title")));
      out.write("\"        NAME=targetCategoryDisplay        SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetCategoryDisplayButtons_Title")));
      out.write("\" NAME=targetCategoryDisplayButtons SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/NavCatTargetCategoryDisplayButtons\">\r\n\t\t\t\t</FRAMESET>\r\n\t\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=categoryDisplayContents2FS NAME=categoryDisplayContents2FS COLS=\"*, 140\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetCategoryDisplay2_Title")));
      out.write("\"        NAME=targetCategoryDisplay2        SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetCategoryDisplayButtons2_Title")));
      out.write("\" NAME=targetCategoryDisplayButtons2 SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/NavCatTargetCategoryDisplayButtons2\">\r\n\t\t\t\t</FRAMESET>\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetCategoryDisplayBottom_Title")));
      out.write("\" NAME=targetCategoryDisplayBottom SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/NavCatTargetCategoryDisplayBottom\">\r\n\t\t\t</FRAMESET>\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=targetChildrenFS NAME=targetChildrenFS ROWS=\"*, 35\">\r\n\t\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=targetChildrenContentFS NAME=targetChildrenContentFS COLS=\"*, 140\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetChildren_Title")));
      out.write("\" NAME=targetChildrenContent SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetChildrenButtons_Title")));
      out.write("\" NAME=targetChildrenButtons SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/NavCatTargetChildrenButtons\">\r\n\t\t\t\t</FRAMESET>\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetChildrenBottom_Title")));
      out.write("\" NAME=targetChildrenBottom SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/NavCatTargetChildrenBottom\">\r\n\t\t\t</FRAMESET>\r\n\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetTitle_Title")));
      // targetFrame4 and targetFrame5 fill panel indexes 4 and 5, so the six-entry rows strings
      // still line up with the children.
      out.write("\" NAME=targetFrame4 SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatTargetTitle_Title")));
      // The source side has a 30-pixel title frame above sourceFrameFS, whose seven rows match the
      // indexes in setSourceFrame.
      out.write("\" NAME=targetFrame5 SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t</FRAMESET>\r\n\t</FRAMESET>\r\n\r\n\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=sourceFS NAME=sourceFS ROWS=\"30,*\" STYLE=\"border-width:2px; border-style:inset;\">\r\n\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceTitle_Title")));
      // Only slot 5, the information panel, starts visible, which agrees with the call to
      // setSourceFrame(5) in onLoad. sourceFrameFS child order: 0 tree or catalog list, 1
      // products, 2 create category, 3 category search, 4 edit category, 5 information, 6
      // catalog-entry search.
      out.write("\" NAME=sourceTitleFrame    SRC=\"/webapp/wcs/tools/servlet/NavCatSourceTitle\">\r\n\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=sourceFrameFS NAME=sourceFrameFS ROWS=\"0, 0, 0, 0, 0, *, 0 \">\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=sourceFrame1FS NAME=sourceFrame1FS ROWS=\"*, 0\">\r\n\t\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=sourceTreeFS NAME=sourceTreeFS COLS=\"*, 140\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceTree_Title")));
      // The source tree frame first shows the catalog list, matching m_bSourceCatalogList being
      // true in the script. setNavCatSourceTree later loads a tree into this frame by name.
      out.write("\"        NAME=sourceTreeFrame        SRC=\"/webapp/wcs/tools/servlet/NavCatSourceCatalogList\">;\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceTreeButtons_Title")));
      out.write("\" NAME=sourceTreeFrameButtons SRC=\"/webapp/wcs/tools/servlet/NavCatSourceCatalogListButtons\">;\r\n\t\t\t\t</FRAMESET>\r\n\t\t\t</FRAMESET>\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=sourceProductsFS NAME=sourceProductsFS ROWS=\"*, 35\">\r\n\t\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=sourceProductsContentFS NAME=sourceProductsContentFS COLS=\"*, 140\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceProducts_Title")));
      out.write("\"        NAME=sourceProductsContents       SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceProductsButtons_Title")));
      out.write("\" NAME=sourceProductsContentButtons SRC=\"/webapp/wcs/tools/servlet/NavCatSourceProductsButtons\">\r\n\t\t\t\t</FRAMESET>\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceProductsBottom_Title")));
      out.write("\" NAME=sourceProductsBottom SRC=\"/webapp/wcs/tools/servlet/NavCatSourceProductsBottom\">\r\n\t\t\t</FRAMESET>\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=createCategoryFS NAME=createCategoryFS ROWS=\"*,35\">\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 SCROLLING=NO TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceCreateCategory_Title")));
      // Create-category panel 2 loads its form at once, unlike the edit panel, which stays blank
      // until showEditCategory submits into it.
      out.write("\"        NAME=createCategory        SRC=\"/webapp/wcs/tools/servlet/NavCatSourceCreateCategory\">\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceCreateCategoryButtons_Title")));
      // The starting rows "*,0,35" hide the results row. The help lookup compares against this
      // exact string to tell the search form from the results.
      out.write("\" NAME=createCategoryButtons SRC=\"/webapp/wcs/tools/servlet/NavCatSourceCreateCategoryButtons\">\r\n\t\t\t</FRAMESET>\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=sourceContentFrame3 NAME=sourceContentFrame3 ROWS=\"*,0,35\">\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatCategoriesSearch_Title")));
      out.write("\" NAME=categoriesSearch        SRC=\"/webapp/wcs/tools/servlet/NavCatCategoriesSearch\">\r\n\t\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=categoriesResultFS NAME=categoriesResultFS COLS=\"*, 140\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatCategoriesSearchResult_Title")));
      // setCatgroupSearchResults submits into this frame by name, and resetSourceButtons calls its
      // resetButtons function once one exists.
      out.write("\"        NAME=categoriesResult        SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatCategoriesSearchResultButtons_Title")));
      out.write("\" NAME=categoriesResultButtons SRC=\"/webapp/wcs/tools/servlet/NavCatCategoriesSearchResultButtons\">\r\n\t\t\t\t</FRAMESET>\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatCategoriesSearchButtons_Title")));
      out.write("\" NAME=categoriesSearchButtons SRC=\"/webapp/wcs/tools/servlet/NavCatCategoriesSearchButtons\">\r\n\t\t\t</FRAMESET>\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=editFramesFS NAME=rightFramesFS ROWS=\"*,35\">\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 SCROLLING=NO TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceUpdateCategory_Title")));
      // Edit-category panel 4. The script finds this frame by the name editFrame, both to submit
      // into it and to focus its categoryName field.
      out.write("\"        NAME=editFrame        SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceUpdateCategoryButtons_Title")));
      out.write("\" NAME=editFrameButtons SRC=\"/webapp/wcs/tools/servlet/NavCatUpdateCategoryButtons\">\r\n\t\t\t</FRAMESET> \r\n\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatSourceInformation_Title")));
      // Information panel 5, the source panel shown at load and after the edit and create panels
      // close.
      out.write("\" NAME=navCatSourceInformation SRC=\"/webapp/wcs/tools/servlet/NavCatSourceInformation\">\r\n\t\t\t\r\n\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=catentrySearchFS NAME=catentrySearchFS ROWS=\"*,0,35\">\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatCatentrySearchDialog_Title")));
      // Catalog-entry search panel 6 uses the same "*,0,35" starting rows that its help lookup
      // tests. setCatentrySearchResults loads results into the result frame below.
      out.write("\" NAME=catentrySearchFrame SRC=\"/webapp/wcs/tools/servlet/NavCatCatentrySearch\">\r\n\t\t\t\t<FRAMESET FRAMEBORDER=NO FRAMESPACING=0 ID=catentrySearchResultFS NAME=catentrySearchResultFS COLS=\"*, 140\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatCatentrySearchResult_Title")));
      out.write("\"        NAME=catentrySearchResultFrame        SRC=\"/wcs/tools/common/blank.html\">\r\n\t\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatCatentrySearchResultButtons_Title")));
      out.write("\" NAME=catentrySearchResultButtonsFrame SRC=\"/webapp/wcs/tools/servlet/NavCatCatentrySearchResultButtons\">\r\n\t\t\t\t</FRAMESET>\r\n\t\t\t\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatCatentrySearchButtons_Title")));
      out.write("\" NAME=catentrySearchButtonsFrame SRC=\"/webapp/wcs/tools/servlet/NavCatCatentrySearchButtons\">\r\n\t\t\t</FRAMESET>\r\n\r\n\t\t</FRAMESET>\r\n\t</FRAMESET>\r\n\r\n\t<FRAME FRAMEBORDER=NO FRAMESPACING=0 TITLE=\"");
      out.print(UIUtil.toHTML((String) catalogNLS.get("NavCatWorkFrame_Title")));
      // The working frame sits in the third column, which starts at width 0, so it loads without
      // showing.
      out.write("\" NAME=workingFrame SRC=\"/webapp/wcs/tools/servlet/NavCatWorkFrame\">\r\n\r\n</FRAMESET>\r\n\r\n\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // With a buffer size other than 0, clearing drops whatever part of the page has not been
      // flushed yet, so error output does not follow half a frameset.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The page context decides how the throwable is reported. It is null only when the failure
      // happened before getPageContext returned.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack, most recent first.
      while (!_jspx_tagStack.empty())
        ((Tag)_jspx_tagStack.pop()).release();
      // Returns the page context to the factory. The guard covers failures that happened before
      // the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
