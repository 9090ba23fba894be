/*
 * Renders the category-picker panel for a product. It reads the store's master catalog from the
 * command context and picks the category to preselect: the product's link in the master catalog if
 * productrfnbr is given, otherwise the categoryId parameter. It then builds a slash-separated path
 * of "refnum:owner=owner" segments from the catalog down to that category, escapes it with the ids
 * and localized messages, and writes them into an inline script plus a two-frame frameset. In the
 * browser, initForm runs on load, display asks the tree frame to highlight the path while
 * checkProgress polls, and savePanelData and validatePanelData read the highlighted node back.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/*
 *
 * Section 1: Any JSP declarations that this JSP uses.
 */
public class _ProductCategory extends HttpJspBase {

  static final java.lang.String fHeader = "";

  /**
   * Handles one request; all page state lives in locals, so concurrent requests share only the
   * static _jspx_inited flag.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Object exception = null;
    // Path segment separator; the emitted getCategoryPath and isCatalog split on the same "/", so
    // the server path and the script must agree on it.
    String SEP = "/";

    // Any tags pushed here are released in the finally block, even when rendering fails.
    Stack fInvokerStack = new Stack();

    try {
      // The flag is tested again after taking the lock so that two requests racing past the first
      // test do not both run _jspx_init.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page URL, no session, an 8192-byte buffer and autoflush; the buffer is what lets
      // the outer catch discard partial output with clearBuffer.
      pageContext = factory.getPageContext(this, request, response,
          "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

 /*
   * Section 2:  Start HTML - Declare doctype and output page data
  */
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("<HTML>\r\n\r\n");
    
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

  
      out.write("\r\n");
      out.write("\r\n");

  	/********************************************************
	 * TAG: setSecureHeaders
	 *******************************************************/

      
	response.setContentType("text/html;charset=UTF-8");

  
	  
      out.write("\r\n\r\n");

      // These headers, with Expires set to 0, keep browsers and proxies from reusing a cached
      // panel; they must be set while output is still buffered, because headers cannot change once
      // the response is committed.
      response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
	response.setDateHeader("Expires", 0); 
      out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");

    
      out.write("\r\n\r\n");


 /*
   * Section 3: Create JavaBeans and declare variables
 */
    
      out.write("\r\n");
      out.write("\r\n\r\n");

  	/********************************************************
   	 * TAG: commandDefinition
   	 *******************************************************/

	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
   	// Runs outside the inner try, so a missing CommandContext attribute surfaces as a
   	// NullPointerException that reaches the outer catch and handlePageException rather than
   	// ExceptionHandler.
   	String sOwnerId = commandContext.getStore().getOwner().toString(); 
	Locale locale = commandContext.getLocale();
	commandContext.getCurrency();
	// Localized strings for the request locale; the keys selectCategory, notHighlight and the
	// frame titles are read from it while writing the page.
	Hashtable rbProductNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", locale);
    Integer storeId = commandContext.getStoreId();
   	
      out.write("\r\n\r\n");


 /*
   * Section 4: Null out the JavaBeans and variables
 */

  	/********************************************************
   	 * TAG: nullDefinition
   	 *******************************************************/

       	String sCategoryId = null;
       	String sCategoryName = null;
       	String sProductRfnbr = null;
    	StoreAccessBean  abStore = null;
    	CatalogAccessBean abCatalog = null;
 		String sCatalogIds = null;
 		String sMasterCatalogIdId = null;
 		String sCurrentCategorySel = null;

 /*
   * Section 5: Start TRY/CATCH block
 */

  	/********************************************************
   	 *
   	 * TAG: tryCatchDefinition
   	 *
   	 *******************************************************/

    try {

  /*
     * Section 6: Using request parameters from earlier panel to derive category id
   */

  sProductRfnbr = request.getParameter("productrfnbr");

	String langId = request.getParameter("langId");

	// initialize as file scope.
	sCategoryId = null;
	// Stays null unless the product branch finds a category; it is emitted as old_categoryId so
	// the parent can compare the stored category with the new choice.
	String sPreviousCategoryId = null;

	// look up the store's master catalog and its owner
	abStore = new StoreAccessBean();
	// The store is keyed by its id, and its master catalog's reference number becomes both the
	// filter for product relations and the root segment of every path.
	abStore.setInitKey_storeEntityId(storeId.toString());
	abCatalog = abStore.getMasterCatalog();
	sCatalogIds = abCatalog.getCatalogReferenceNumber();
	sMasterCatalogIdId = abCatalog.getOwner().toString();

	// A productrfnbr parameter takes precedence; categoryId is consulted only when no product
	// reference is given.
	if (sProductRfnbr != null) {
		sCategoryId = null;
		Enumeration elements;
		
		CatalogGroupCatalogEntryRelationAccessBean relation = new CatalogGroupCatalogEntryRelationAccessBean();
		// A non-numeric productrfnbr makes new Long throw NumberFormatException, which the inner
		// catch hands to ExceptionHandler.
		elements = relation.findByCatalogEntryId( new Long(sProductRfnbr) );	
		int hence = 0;
		// Relations in other catalogs are ignored, and among master-catalog relations the last one
		// enumerated wins; e.g. with master catalog 10 and relations (catalog 10, group 5),
		// (catalog 20, group 7), the result is "5".
		while (elements.hasMoreElements()) {
		   relation = (CatalogGroupCatalogEntryRelationAccessBean)elements.nextElement(); 
		   if (relation.getCatalogId().equals(sCatalogIds))	{
		   	   sCategoryId = relation.getCatalogGroupId();
		   	   hence++;
		   }
		}
		// Copied so the category originally linked to the product is kept separately as
		// old_categoryId.
		if (sCategoryId!=null) {
			sPreviousCategoryId = new String(sCategoryId);
		}
}

    else {
		sCategoryId = request.getParameter("categoryId");
	}

	// Build the tree path "id:owner=owner/..." by walking up the parent categories to the master catalog
	if (sCategoryId != null && sCategoryId.trim().length() >0 ) {
		try {
			CatalogGroupAccessBean aBean = null;
			CatalogGroupAccessBean aBeanUp = null;
			Object obj[] = null;
			String refnum = null;
			aBean = new CatalogGroupAccessBean();
			aBean.setInitKey_catalogGroupReferenceNumber(sCategoryId);
			// Loads the group row; an unknown reference number throws ObjectNotFoundException,
			// which yields the root-only path.
			aBean.refreshCopyHelper();
			aBeanUp = aBean;
			// The path starts as the leaf segment alone; each loop pass prepends one ancestor
			// segment.
			sCurrentCategorySel = new StringBuffer().append(sCategoryId)
																 .append(":owner=")
																 .append(aBean.getOwner().toString())
																 .toString();
 			// Walks upward through the first parent only, e.g. leaf 12 under group 3 under catalog
 			// 10, all owned by 7000: "12:owner=7000", then "3:owner=7000/12:owner=7000", then
 			// "10:owner=7000/3:owner=7000/12:owner=7000".
 			do {
 				obj = aBeanUp.getParentCatalogGroups(new Long(sCatalogIds));
 				// A null result stops the walk without prepending the catalog root.
 				if (obj==null) {
 					break;
 				}
 				// An empty parent array means the current group is top-level in the master
 				// catalog, so the catalog root segment is prepended and the walk ends.
 				if (obj.length > 0) {
 					aBeanUp = (CatalogGroupAccessBean) obj[0];
 				}
 				else {
 					
 					sCurrentCategorySel = new StringBuffer().append(sCatalogIds)
 																		 .append(":owner=")
 																		 .append(sMasterCatalogIdId)
 																		 .append(SEP)
 																		 .append(sCurrentCategorySel)
 																		 .toString();
 					break;
 				}
 				if (aBeanUp==null) {
 					break;
 				}
 				// A group with a null reference number adds no segment, but the walk still
 				// continues to its parents.
 				refnum = aBeanUp.getCatalogGroupReferenceNumber();
 				if (refnum!=null) {
 					sCurrentCategorySel  = new StringBuffer().append(refnum)
 																				.append(":owner=")
 																				.append(aBeanUp.getOwner().toString())
 																				.append(SEP)
 																				.append(sCurrentCategorySel)
 																				.toString();
 				}
 				
 			} while (obj.length>0 );
		} catch (ObjectNotFoundException e) {
 			// The leaf could not be found, so only the catalog root is selected.
 			sCurrentCategorySel  = new StringBuffer().append(sCatalogIds)
 																		 .append(":owner=")
 																		 .append(sMasterCatalogIdId)
 																		 .toString();
 		}
 	}
 	else {
 		// No category given: the selection is just the root, e.g. "10:owner=7000", which
 		// validatePanelData later rejects as a catalog rather than a category.
 		sCurrentCategorySel  = new StringBuffer().append(sCatalogIds)
 																	 .append(":owner=")
 																	 .append(sMasterCatalogIdId)
 																	 .toString();
 	}

	// Escape all the strings for JavaScript;

	sCategoryId = sCategoryId != null ? UIUtil.toJavaScript(sCategoryId) : "";
	// Each value is escaped for a double-quoted JavaScript literal, and null becomes "" so the
	// script never receives the text null.
	sCategoryName = sCategoryName != null ? UIUtil.toJavaScript(sCategoryName) : "";
	 sPreviousCategoryId = sPreviousCategoryId != null ? UIUtil.toJavaScript(sPreviousCategoryId) : "";
	sCatalogIds = sCatalogIds != null ? UIUtil.toJavaScript(sCatalogIds) : "";
	  sCurrentCategorySel = sCurrentCategorySel != null ? UIUtil.toJavaScript(sCurrentCategorySel) : "";

      out.write("\r\n\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT>\r\n");
      out.write("var ownerId = \"");
      // Store owner id, exposed to the page as the global ownerId.
      out.print(sOwnerId);
      out.write("\";\r\n\r\n");
      // Initial panel data: path and fullpath both start as the full owner-qualified path; load
      // later replaces path with the owner-stripped form.
      out.write("function CategoryData(){\r\n\r\n");
      out.write("   this.path = \"");
      out.print(sCurrentCategorySel);
      out.write("\";\r\n");
      out.write("   this.fullpath = \"");
      out.print(sCurrentCategorySel);
      out.write("\";\r\n");
      out.write("   this.category_id = \"");
      out.print(sCategoryId);
      out.write("\";\r\n");
      out.write("   this.category_name = \"");
      out.print(sCategoryName);
      out.write("\";\r\n");
      out.write("   this.old_categoryId = \"");
      out.print(sPreviousCategoryId);
      out.write("\";\r\n");
      out.write("   this.masterCatalogId = \"");
      out.print(sCatalogIds);
      out.write("\";\r\n");
      out.write("   \r\n");
      out.write("   \r\n");
      out.write("}\r\n\r\n\r\n");
      // Key under which the parent frame stores and returns this panel's data through put and get.
      out.write("Category.ID = \"productcategory\";\r\n\r\n");
      out.write("function Category () {\r\n\r\n");
      out.write("   this.data = new CategoryData();\r\n");
      out.write("   this.id = Category.ID;\r\n");
      out.write("   this.tree = null;\r\n\r\n");
      out.write("}\r\n\r\n\r\n");
      // Re-reads the selection from the tree; old_categoryId and masterCatalogId are reset to the
      // server values, while the other fields change only if a node is highlighted.
      out.write("function load() {\r\n\r\n");
      out.write("   this.data.old_categoryId = \"");
      out.print(sPreviousCategoryId);
      out.write("\";\r\n");
      out.write("   this.data.masterCatalogId = \"");
      out.print(sCatalogIds);
      out.write("\";\r\n\r\n");
      out.write("   y = tree.getHighlightedNode();\r\n");
      out.write("   if ( y != null )  {\r\n");
      out.write("     this.data.path  = getCategoryPath(tree.getValuePath( y ));\r\n");
      out.write("     this.data.fullpath = tree.getValuePath( y );\r\n");
      out.write("     this.data.category_id = getCategoryId(y.value);\r\n");
      out.write("     this.data.category_name = y.name;\r\n");
      out.write("   } \r\n");
      out.write("}\r\n\r\n\r\n");
      // Polling limits: at most 10000 checks spaced 100 ms apart, roughly 1000 seconds before the
      // indicator is turned off.
      out.write("var progressChecks = 0;\r\n");
      out.write("var maxChecks      = 10000;\r\n");
      out.write("var targetPath     = null;\r\n");
      out.write("var minDelay = 100;\r\n\r\n");
      out.write("function getCategoryId ( path ) {\r\n");
      out.write("\treturn getCategoryPath(path);\r\n");
      out.write("}\r\n\r\n\r\n");
      // Drops the ":owner=..." suffix of each segment, e.g.
      // "10:owner=7000/3:owner=7000/12:owner=7000" becomes "10/3/12"; a segment without the tag
      // gives lastIndexOf -1, and substring(0, -1) yields "".
      out.write("function getCategoryPath(path) {\r\n");
      out.write("\tvar tag1 = \":owner=\";\r\n");
      out.write("\tvar tag2 = \"/\";\r\n");
      out.write("\tvar pos1 = 0;\r\n");
      out.write("\tvar categoryPath = \"\";\r\n");
      out.write("\t\r\n");
      out.write("\tif (path != null) {\r\n");
      out.write("\t\tvar pathArray = path.split(tag2);\r\n\r\n");
      out.write("\t\tfor (var i=0; i<pathArray.length; i++) {\r\n");
      out.write("\t\t\tpos1 = pathArray[i].lastIndexOf(tag1);\r\n");
      out.write("\t\t\tif (i > 0) {\r\n");
      out.write("\t\t\t\tcategoryPath += tag2 + pathArray[i].substring(0, pos1);\r\n");
      out.write("\t\t\t} else {\r\n");
      out.write("\t\t\t\tcategoryPath += pathArray[i].substring(0, pos1);\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n\r\n");
      out.write("\t\treturn categoryPath;\r\n");
      out.write("\t}\r\n");
      out.write("\t\r\n");
      out.write("\treturn path;\r\n");
      out.write("}\r\n\r\n\r\n");
      // Reschedules itself every minDelay with the progress indicator shown until the highlighted
      // node's path equals targetPath or maxChecks is reached; then it hides the indicator.
      out.write("function checkProgress () {\r\n");
      out.write("  var y = null;\r\n");
      out.write("  var path = null;\r\n\r\n\r\n");
      out.write("  if ( progressChecks <= maxChecks - 1 ) {  \r\n");
      out.write("   \r\n");
      // Tests that the tree frame exposes getHighlightedNode before calling it; otherwise path
      // stays null and polling continues.
      out.write("     if ( tree.getHighlightedNode != null )  {\r\n");
      out.write("        y = tree.getHighlightedNode();\r\n");
      out.write("        path  = tree.getValuePath( y );\r\n");
      out.write("     }\r\n");
      out.write("     if ( path != targetPath ) {\r\n\r\n");
      out.write("        top.showProgressIndicator ( true );        \r\n");
      out.write("        checkTimer = setTimeout(\"checkProgress()\", minDelay);\r\n");
      out.write("        progressChecks += 1;\r\n\r\n");
      out.write("     } else  {\r\n");
      out.write("         top.showProgressIndicator ( false );\r\n");
      out.write("     }\r\n");
      out.write("  }  else {\r\n\r\n");
      out.write("     top.showProgressIndicator ( false );\r\n");
      out.write("  }\r\n");
      out.write("}\r\n\r\n\r\n");
      // targetPath is set and the timer started before the tree is asked to highlight, so the
      // first check compares against the new target.
      out.write("function display() {\r\n\r\n");
      out.write("  var select_path = null;\r\n\r\n");
      out.write("  select_path = this.data.fullpath;\r\n");
      out.write("  if ( select_path != null ) {\r\n\r\n\r\n");
      out.write("   targetPath = select_path;\r\n");
      out.write("   top.showProgressIndicator ( true );   \r\n");
      out.write("   checkTimer = setTimeout(\"checkProgress()\", minDelay);\r\n");
      out.write("   tree.gotoAndHighlightByValue(select_path);\r\n");
      out.write("  }\r\n");
      out.write("}    \r\n\r\n\r\n");
      out.write("function getData() {\r\n\r\n");
      out.write("    return this.data;\r\n");
      out.write("    \r\n");
      out.write("}\r\n\r\n");
      // Attaching the methods to the prototype gives every Category instance load, display and
      // getData.
      out.write("Category.prototype.load = load;\r\n");
      out.write("Category.prototype.display = display;\r\n");
      out.write("Category.prototype.getData = getData;\r\n\r\n\r\n");
      out.write("var cg = null;\r\n\r\n");
      // Stores the current selection in the parent under Category.ID; it does nothing until
      // initForm has created cg.
      out.write("function savePanelData() {\r\n\r\n");
      out.write("   if (cg != null)   {\r\n");
      out.write("       cg.tree = document.all.tree;\r\n");
      out.write("       cg.load();\r\n");
      out.write("       parent.put( Category.ID, cg.getData());\r\n\r\n");
      out.write("   }\r\n");
      out.write("     \r\n");
      out.write("}\r\n");
      out.write(" \r\n");
      // Run from the frameset's onLoad: reuses data the parent already holds, so reopening the
      // panel re-highlights the earlier choice; the selectCategory flag is alerted once and
      // removed; finally the parent is told the content frame has loaded.
      out.write("function initForm() {\r\n\r\n");
      out.write("    var dataObject = parent.get( Category.ID );\r\n");
      out.write("    \r\n");
      out.write("    if (dataObject == null) {\r\n");
      out.write("        \r\n");
      out.write("        \r\n");
      out.write("        cg = new Category ();\r\n");
      out.write("        cg.tree = tree;\r\n");
      out.write("          \r\n");
      out.write("        cg.display();\r\n");
      out.write("        \r\n");
      out.write("    } else {\r\n");
      out.write("       \r\n");
      out.write("        cg = new Category();\r\n");
      out.write("        cg.data = dataObject;\r\n");
      out.write("        cg.tree = tree;\r\n");
      out.write("        cg.display();\r\n");
      out.write("         \r\n");
      out.write("    }\r\n");
      out.write("    \r\n");
      out.write("    if (parent.get(\"selectCategory\", false))\r\n");
      out.write("    {\r\n");
      out.write("        parent.remove(\"selectCategory\");\r\n");
      out.write("        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbProductNLS.get("selectCategory")));
      out.write("\");\r\n");
      out.write("               \r\n");
      out.write("    }\r\n");
      out.write("    \r\n");
      out.write("    parent.setContentFrameLoaded(true);\r\n");
      out.write("}    \r\n\r\n\r\n\r\n\r\n");
      // Returns false when no node is highlighted or the highlighted node is a catalog root,
      // otherwise true, including when the tree does not expose getHighlightedNode.
      out.write("function validatePanelData(){\r\n\r\n");
      out.write("   var y1 = null;\r\n\r\n");
      out.write("   if ( tree.getHighlightedNode != null )  {\r\n");
      out.write("     y1 = tree.getHighlightedNode();\r\n");
      out.write("     if (y1 == null) {\r\n");
      out.write("     \r\n");
      out.write("\t alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbProductNLS.get("notHighlight")));
      out.write("\");\r\n");
      out.write("\t return false;\r\n");
      out.write("\t \r\n");
      out.write("     }else{\r\n");
      out.write("         \r\n");
      out.write("     \tvar pathNode = tree.getValuePath( y1 );  \r\n");
      out.write("     \t\r\n");
      out.write("     \tif ( isCatalog ( pathNode ) ) {\r\n");
      out.write("     \t\r\n");
      out.write("           \talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbProductNLS.get("selectCategory")));
      out.write("\");\r\n");
      out.write("           \treturn false;\r\n");
      out.write("        }\r\n");
      out.write("       \t\r\n");
      out.write("     }    \r\n");
      out.write("     \r\n\r\n");
      out.write("   }\r\n");
      out.write("   \r\n");
      out.write("   return true;\r\n\r\n");
      out.write("}\r\n\r\n\r\n");
      // A non-empty path with no "/" is a single segment, the catalog itself: "10:owner=7000"
      // gives true, "10:owner=7000/12:owner=7000" gives false.
      out.write("function isCatalog( path ) {\r\n\r\n");
      out.write("  var sep = \"/\";\r\n");
      out.write("  var pos1 = 0;\r\n\r\n\r\n");
      out.write("  pos1 = path.indexOf( sep );\r\n\r\n");
      out.write("  result = ( path.length > 0 && pos1 == -1 );\r\n");
      out.write("  return result;\r\n\r\n");
      out.write("}\r\n\r\n\r\n\r\n");
      out.write("</SCRIPT>\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n");
      out.write("<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n");
      out.write("<TITLE>");
      out.print(UIUtil.toHTML((String)rbProductNLS.get("productFindCriteria_field_parentCategory")));
      out.write("</TITLE>\r\n");
      out.write("<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n");
      out.write(" \r\n");
      // Title frame takes 10% and tree frame 90%; initForm runs only after both frames finish
      // loading.
      out.write("<frameset framespacing=\"0\" border=\"0\" frameborder=\"0\" onLoad=\"initForm();\" rows=\"10%, 90%\">\r\n");
      out.write("<frame src=\"/webapp/wcs/tools/servlet/ProductCategoryTopView\" TITLE=\"");
      out.print(UIUtil.toHTML((String)rbProductNLS.get("ProductCategory_FrameTitle_1")));
      out.write("\" name=\"titleFrame\">\r\n");
      // The frame name "tree" must stay as is, because the script reaches the tree through the
      // globals tree and document.all.tree.
      out.write("<frame src=\"/webapp/wcs/tools/servlet/DynamicTreeView?XMLFile=catalog.catalogGroupTree\" TITLE=\"");
      out.print(UIUtil.toHTML((String)rbProductNLS.get("ProductCategory_FrameTitle_2")));
      out.write("\" name=\"tree\" >\r\n");
      out.write("</frameset>\r\n\r\n");

    }

 /*
   * Section 9: Catch the exception and display it in the browser
 */
      catch (Exception e) {
	// Failures from the catalog lookups and page writing are rendered by ExceptionHandler, after
	// which the closing tags below are still written.
	ExceptionHandler.displayJspException(request, response, e); 
      }

      // Written both after a normal page and after a handled error.
      out.write("\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards unflushed output so the error page is not mixed with partial markup.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (! fInvokerStack.empty()) {
        ((Tag)fInvokerStack.pop()).release();
      }

      // factory is null only if the failure happened before the default factory was obtained, so
      // there is no page context to release.
      if (factory != null) {
	       
        factory.releasePageContext(pageContext);
      }
    }
  }

  /**
   * Shared by all requests; set once _jspx_init has run.
   */
  private static boolean _jspx_inited = false;
  /**
   * Initialization hook; it has no body, so the first request only sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }
}
