/*
 * Runs a catalog entry search for the promotion editing pages and writes the results as an HTML
 * list frame with embedded JavaScript. _jspService reads the CommandContext, picks cep mode from
 * the promotion component's version, and builds the store list and search terms from request
 * parameters. It then sets the search bean's type flags from pagename and promotype, activates the
 * bean, and writes one checkbox row per result. The generated addAction script copies the checked
 * rows back into the promotion data held by the top frame. Errors in the search section go to
 * ExceptionHandler; any other throwable goes to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
import com.ibm.commerce.tools.epromotion.databeans.RLCatEntrySearchListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

public class _RLProductSearchResult extends HttpJspBase {

	static final String fHeader = "";

    // initialize jsp service
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }

  /**
   * Handles one request. The page context is created with an 8192-character buffer and autoflush.
   * The steps run in a fixed order: headers, then the two beans, then the search, then the table,
   * then the trailing script. Everything after the first out.write depends on the response not yet
   * being committed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

		JspFactory jspFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Stack tagStack = new Stack();

		try {
			// Double-checked flag under the instance lock, so _jspx_init runs only once per class,
			// even when the first requests arrive together. The flag is static, so it is shared by
			// every instance.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			jspFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// The response is passed in the call, but the page gets no session ("" error page,
			// false for session). Everything later writes through this context's JspWriter, which
			// finally hands back to the factory.
			pageContext = jspFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
    out.write("\r\n  \r\n");
    out.write(" \r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n    \r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write(" \r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n  \r\n\r\n");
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
// Replaces the ISO-8859-1 type set above with UTF-8. This and the no-cache headers below only take
// effect while the 8192-character buffer is unflushed, which holds here because only whitespace
// has been written.
response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
    out.write("\r\n");
response.setDateHeader("Expires", 0);
    out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");

	// Without a CommandContext the request ends here with only whitespace written. The finally
	// block still releases the page context.
	CommandContext cmdContext = (CommandContext)  request.getAttribute("CommandContext");
    if(cmdContext==null)
    {
    return; 
    }

	String languageId = cmdContext.getLanguageId().toString();
	Integer storeId = cmdContext.getStoreId();
	            
	Locale jLocale = cmdContext.getLocale();        
	RLPromotionComponentConfiguration rlpcc = null;
	// cep is true when the promotion component is version 1.1 or later
	boolean cep = false;
	
	// A null configuration leaves cep false. Otherwise the version strings are compared lexically,
	// so "1.1" and "2.0" turn cep on and "1.0" leaves it off. The same flag is printed into the
	// script below as var cep.
	if (rlpcc.retrieveFromWcs() == null)
	{
		System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
		cep = false;
	}
	else if (rlpcc.retrieveFromWcs().getVersion().compareTo("1.1") >= 0)
		cep = true;
// Locale-specific resource table. Every visible label, title and empty-result message below is
// looked up here by key.
Hashtable rlpn = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", jLocale);
String cssfile = UIUtil.getCSSFile(jLocale);
String extraHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='" + cssfile + "' type='text/css'>";
    out.write("\r\n");
    out.write("\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
out.print(rlpn.get("ProductSearchResultBrowserTitle"));
    out.write("</TITLE>\r\n");
out.print(extraHeader);
    out.write("\r\n<SCRIPT>\r\n//var cep = true;\r\nvar cep = ");
out.print(cep);
    out.write(";\r\ntop.mccmain.mcccontent.isInsideWizard = function() {\r\n       return true;\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n\tparent.parent.setContentFrameLoaded(true);\r\n}\r\n\r\n</SCRIPT>\r\n");
CommandContext cc = (CommandContext)  request.getAttribute("CommandContext");
// Builds a space-separated store list that starts with the current store id. Each id on the
// store's catalog path is then appended, so store 10001 with path [10001, 10051] gives "10001
// 10001 10051". Any exception while reading the path is swallowed, which leaves only the store's
// own id.
String selfCatalogOnlyIds = cc.getStoreId().toString();
    	try {    		
	    	Integer[] storePath = cc.getStore().getStorePath("com.ibm.commerce.catalog");
	    	for(int x=0;x< storePath.length;x++){
	    		selfCatalogOnlyIds += " "+storePath[x].toString();
	    	}
    	} catch (Exception e) {
    	}
String searchTermName = request.getParameter("searchTermName");
String nameTermType = request.getParameter("nameType");
String nameTermCaseSensitive = request.getParameter("nameCaseSensitive");
String nameTermOperator = request.getParameter("nameOperator");
String searchTermShortDesc = request.getParameter("searchTermShortDesc");
String shortDescTermType = request.getParameter("shortDescType");
String shortDescTermCaseSensitive = request.getParameter("shortDescCaseSensitive");
String shortDescTermOperator = request.getParameter("shortDescOperator");
String currPage = request.getParameter("pagename");
String sCalCodeId = request.getParameter("calCodeId");
String sPromoType = request.getParameter("promotype");
System.out.println("promotype : "+sPromoType);
String sStartIndex = request.getParameter("startindex");
String sPageSize = request.getParameter("pageSize");
int startIndex = 0; int pageSize = 0;
 // A missing or empty startindex or pageSize stays 0. A non-numeric value throws
 // NumberFormatException outside the inner try, so it reaches the outer Throwable handler rather
 // than ExceptionHandler.
 if ((sStartIndex!=null)&&(sStartIndex.length()!=0)) startIndex = Integer.parseInt(sStartIndex);
 if ((sPageSize!=null)&&(sPageSize.length()!=0)) pageSize = Integer.parseInt(sPageSize);
    out.write("\r\n\r\n");
	// Standard page-scope bean lookup. The bean is reused if the page context already holds one
	// under "catBean"; otherwise it is created through java.beans.Beans and stored. Locking on
	// pageContext keeps the check and the store together.
	synchronized (pageContext) {
		CatalogEntryDataBean catBean = (CatalogEntryDataBean) pageContext.getAttribute("catBean",PageContext.PAGE_SCOPE);
		if (catBean == null) {
			try { 
				catBean = (CatalogEntryDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CatalogEntryDataBean");
			}
			catch (ClassNotFoundException exc) {
				// Creation failures escape the method as exceptions. They are caught by the outer
				// catch(Throwable) and passed to handlePageException, not to ExceptionHandler.
				throw new InstantiationException(exc.getMessage());
			}
			catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.catalog.beans.CatalogEntryDataBean", exc);
			}
			pageContext.setAttribute("catBean" , catBean, PageContext.PAGE_SCOPE);
		}
	}
	out.write("\r\n");
	// Copies request parameters onto bean properties whose names match. The catalog entry bean
	// gets no other setup in this page.
	JspRuntimeLibrary.introspect(pageContext.findAttribute("catBean"), request );
	out.write("\r\n\r\n");

	RLCatEntrySearchListDataBean catEntSearchListBean = null;
	synchronized (pageContext) {
		// Same page-scope pattern for the search list bean. Every later setter casts it to
		// AdvancedCatEntrySearchListDataBean or SearchBaseDataBean, so those casts succeed only if
		// the created class extends them.
		catEntSearchListBean = (RLCatEntrySearchListDataBean) pageContext.getAttribute("catEntSearchListBean",PageContext.PAGE_SCOPE);
		if (catEntSearchListBean == null) {
			try { 
				catEntSearchListBean = (RLCatEntrySearchListDataBean) 
					Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.tools.epromotion.databeans.RLCatEntrySearchListDataBean");
			}
			catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			}
			catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.epromotion.databeans.RLCatEntrySearchListDataBean", exc);
			}
			pageContext.setAttribute("catEntSearchListBean" , catEntSearchListBean, PageContext.PAGE_SCOPE);
		}
	}
	out.write("\r\n\t");
	// Introspection runs before the explicit setters below. Any same-named request parameter is
	// therefore overwritten by the values set from pagename, promotype and the search terms.
	JspRuntimeLibrary.introspect(pageContext.findAttribute("catEntSearchListBean"), request );
	out.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n<body  onLoad=\"onLoad();\" class=\"content_list\">\r\n\r\n");

	// The bean needs the command context before activation, and each result row later takes its
	// context from this same bean.
	catEntSearchListBean.setCommandContext(cc);	
 try {
	// Chooses which entry types the search returns. Any exception from here to the end of the
	// table, including a NullPointerException when pagename or promotype is missing, is shown
	// through ExceptionHandler. For a page name matching none of the branches, the type flags keep
	// whatever introspection set.
	if (currPage.equals("RLProdPromoWhat"))
	{
		if (cep == true)
		{
			// cep mode on the product promotion page uses case-insensitive matches. ProductBean
			// searches products only; ItemBean or PackageBean searches items and packages
			// together. Any other promotype leaves the flags unchanged.
			if (sPromoType.equalsIgnoreCase("ProductBean"))
			{
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsItem(false);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsPackage(false);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsProduct(true);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsDynamicKit(false);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsBundle(false);
			}
			else if ( (sPromoType.equalsIgnoreCase("ItemBean")) || (sPromoType.equalsIgnoreCase("PackageBean")) )
			{
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsItem(true);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsPackage(true);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsProduct(false);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsDynamicKit(false);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsBundle(false);
			}
		}
		else
		{
			// Without cep and with no calCodeId (null or blank), items, packages and products are
			// all searched. Dynamic kits and bundles are excluded in every branch.
			if (sCalCodeId == null || (sCalCodeId.trim().equals("")))
			{
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsItem(true);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsPackage(true);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsProduct(true);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsDynamicKit(false);
				((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsBundle(false);
			}
			else
			{
				// With a calCodeId, exactly one type is searched, matched case-sensitively.
				// ProductBean gives products, ItemBean gives items and PackageBean gives packages.
				// The gift pages that follow always search items only.
				if ( (sCalCodeId != null) && (!sCalCodeId.trim().equals("")) )
				{
					if (sPromoType.equals("ProductBean"))
					{
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsItem(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsPackage(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsProduct(true);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsDynamicKit(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsBundle(false);
					}
					else
					if (sPromoType.equals("ItemBean"))
					{
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsItem(true);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsPackage(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsProduct(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsDynamicKit(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsBundle(false);
					}
					else
					if (sPromoType.equals("PackageBean"))
					{
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsItem(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsPackage(true);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsProduct(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsDynamicKit(false);
						((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsBundle(false);
					}
				}
			}
		}
	} //end of currPage.equals("RLProdPromoWhat")
		
	else if (currPage.equals("RLProdPromoGWP") || currPage.equals("RLDiscountGWP"))
	{
		((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsItem(true);
		((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsPackage(false);
		((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsProduct(false);
		((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsDynamicKit(false);
		((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setIsBundle(false);
	}
		
	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setStoreIds(selfCatalogOnlyIds);
	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setStoreIdOperator("IN");

	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setName(searchTermName);
	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setNameCaseSensitive(nameTermCaseSensitive);
	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setNameTermOperator(nameTermOperator);
	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setNameType(nameTermType);

	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setShortDesc(searchTermShortDesc);
	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setShortDescCaseSensitive(shortDescTermCaseSensitive);
	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setShortDescOperator(shortDescTermOperator);		
	((com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean)catEntSearchListBean).setShortDescType(shortDescTermType);

	((com.ibm.commerce.search.beans.SearchBaseDataBean)catEntSearchListBean).setBeginIndex("" + startIndex);
	
		  // Runs the search. Every setter above, including the store list with the IN operator,
		  // the name and short-description terms, and the begin index, must be applied before this
		  // call or it is ignored.
		  DataBeanManager.activate(catEntSearchListBean, request);

	int resultListLength = 0;
	int listSize;

		// A null result list yields zero rows and a listSize of 0, which selects the empty-result
		// messages below.
		CatalogEntryDataBean[] resultList = catEntSearchListBean.getResultList();
	
	if (resultList != null) {
					resultListLength = resultList.length;
	    // listSize is the bean's reported total count, parsed from its string form. It can exceed
	    // resultListLength, and it drives the page count, getResultsSize and the empty check.
	    listSize = Integer.valueOf(catEntSearchListBean.getResultCount()).intValue();
	}
	else listSize = 0;

	// listsize is required. A missing or non-numeric value throws, and a value of 0 makes the
	// division below throw, both ending in ExceptionHandler.
	int displaysize = Integer.parseInt(request.getParameter("listsize")); 
	int rowselect = 1;
	
	// number of full pages to display
	int numPages = listSize/displaysize;
	// Upper bound for the row loop, clamped further down to the returned list length.
	int position = startIndex+displaysize;

    out.write("\r\n\t<table>\r\n \t<tr>\r\n \t<td>");
out.print(rlpn.get("ProductSearchResultBrowserTitle"));
    out.write("\r\n \t</td>\r\n \t</tr>\r\n \t</table>\r\n\r\n<SCRIPT>\r\n\r\nfunction myRefreshButtons()\r\n{\r\n\tvar fromPage = '");
// The page name goes inside a single-quoted script string, so it is escaped to keep quotes,
// backslashes and angle brackets from ending the string or the script block.
out.print(toJavaScriptLiteral(currPage));
    // With more than one row checked, non-cep mode (and cep mode on either gift page) marks the
    // Add button with class and id "disabled". addAction then returns without acting, so those
    // modes act on one selection only.
    out.write("';\r\n\tvar checked = parent.getChecked();\r\n\tif(!cep && checked.length > 1)\r\n\t{\t\r\n\t\tif(defined(parent.buttons.buttonForm.ButtonAddButton)){\r\n\t\t\tparent.buttons.buttonForm.ButtonAddButton.disabled=false;\r\n\t\t\tparent.buttons.buttonForm.ButtonAddButton.className='disabled';\r\n\t\t\tparent.buttons.buttonForm.ButtonAddButton.id='disabled';\r\n\t\t}\r\n\t}\r\n\telse if(cep && checked.length > 1 && (fromPage == \"RLProdPromoGWP\" || fromPage == \"RLDiscountGWP\"))\r\n\t{\t\r\n\t\tif(defined(parent.buttons.buttonForm.ButtonAddButton)){\r\n\t\t\tparent.buttons.buttonForm.ButtonAddButton.disabled=false;\r\n\t\t\tparent.buttons.buttonForm.ButtonAddButton.className='disabled';\r\n\t\t\tparent.buttons.buttonForm.ButtonAddButton.id='disabled';\r\n\t\t}\r\n\t}\r\n\t\r\n}\r\n\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
out.print(listSize);
    // Generated addAction. In cep mode it splits the checked values on ',' into rows and each row
    // on ';' into part number, type and entry id, matching the check values written per row below.
    // On the product page it merges new part numbers and entry ids into the promotion's lists,
    // skipping ones already present. On the gift pages it stores only the first selection.
    out.write(";\r\n}\r\n\r\nfunction addAction()\r\n{\r\n\r\n\tif (cep)\r\n\t{\r\n\t\tif(parent.buttons.buttonForm.ButtonAddButton.className =='disabled' && parent.buttons.buttonForm.ButtonAddButton.id == 'disabled'){\r\n\t\t\treturn;\r\n\t\t}\r\n\t\tvar rlpage = top.get(\"");
out.print("rlPromotionSearchPage");
    out.write("\",null);\r\n\t\tif (rlpage == \"RLProdPromoWhat\")\r\n\t\t{\r\n\t\t\ttop.help['MC.discount.searchResult2.Help'] = top.help['MC.discount.searchResult2Wht.Help'];\r\n\t\t}\r\n\t\telse if (rlpage == \"RLProdPromoGWP\" || rlpage == \"RLDiscountGWP\")\r\n\t\t{\t\r\n\t\t\ttop.help['MC.discount.searchResult2.Help'] = top.help['MC.discount.searchResult2Gwp.Help'];\r\n\t\t}\r\n\t\tvar duplicateSkuList = new Array();\r\n\t\tvar checked = parent.getChecked().toString();\r\n\t\tvar params = checked.split(',');\r\n\r\n\t\tvar partNumber = new Array();\r\n\t\tvar catEntryID = new Array();\r\n\t\tvar catEntryType = null;\r\n\t\tvar counter = 0;\r\n\t\t\r\n\t\tfor (var a=0; a<params.length; a++)\r\n\t\t{\r\n\t\t\tvar eachRow = params[a].split(';');\r\n\t\t\tpartNumber[counter] = eachRow[0];\r\n\t\t\tcatEntryType = eachRow[1];\r\n\t\t\tcatEntryID[counter] = eachRow[2];\r\n\t\t\tcounter = counter+1;\r\n\t\t}\r\n\t\tvar rlpagename=top.get(\"");
out.print("rlPromotionSearchPage");
    out.write("\", null);\r\n\t\tvar calCodeId = null;\r\n\t\tif (rlpagename == \"RLProdPromoWhat\")\r\n\t\t{\r\n\t\t\tvar rlPromo = top.getData(\"RLPromotion\", 1);\r\n\t\t\t//alert(\"rlPromo \" + rlPromo);\r\n\t\t\tvar skulist = new Array();\r\n\t\t\tif (rlPromo != null)\r\n\t\t\t{\t\t\t\t\t\t\t\r\n\t\t\t\tvar skuListToAdd = rlPromo.");
out.print("rlProductSku");
    out.write(";\r\n\t\t\t\t//alert(\"In If skuListToAdd \" + skuListToAdd);\r\n\t\t\t\tvar skuListIndex = skuListToAdd.length;\r\n\t\t\t\tif ( skuListIndex > 0)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar counter = 0;\r\n\t\t\t\t\tfor (var a=0; a<partNumber.length; a++)\r\n\t\t\t\t\t{  \r\n\t\t\t\t\t\tvar isDuplicateSku = false;\r\n\t\t\t\t\t\tfor (var b=0; b<skuListIndex; b++)\r\n\t\t\t\t\t\t{ \r\n\t\t\t\t\t\t\tif (skuListToAdd[b] != null)\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tif (trim(partNumber[a]) == trim(skuListToAdd[b]))\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t{ \r\n\t\t\t\t\t\t\t\t\tduplicateSkuList[counter] = partNumber[a];\r\n\t\t\t\t\t\t\t\t\tcounter++;\r\n\t\t\t\t\t\t\t\t\tisDuplicateSku = true;\r\n\t\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tif (!isDuplicateSku)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tskuListToAdd[skuListIndex] = partNumber[a];\r\n\t\t\t\t\t\t\t\tskuListIndex++;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\t\r\n\t\t\t\t\trlPromo.");
out.print("rlProductSku");
    out.write(" = skuListToAdd;\t\t\r\n\t\t\t\t} // end of if(skuListIndex > 0)\r\n\t\t\t\telse\r\n\t\t\t\t{\t\t\t\t\t\r\n\t\t\t\t\trlPromo.");
out.print("rlProductSku");
    out.write(" = partNumber;\r\n\t\t\t\t\ttop.sendBackData(partNumber, \"RLSkuList\");\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\trlPromo.");
out.print("rlPromotionCatEntryType");
    out.write(" = catEntryType;\r\n\t\t\t\t\t\t\r\n\t\t\t\tvar idListToAdd = rlPromo.");
out.print("rlPromotionCatEntryID");
    out.write(";\r\n\t\t\t\tvar idListIndex = idListToAdd.length;\r\n\r\n\t\t\t\tif ( idListIndex > 0)\r\n\t\t\t\t{\r\n\t\t\t\t\tfor (var a=0; a<catEntryID.length; a++)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar idDuplicate = false;\r\n\t\t\t\t\t\tfor (var b=0; b<idListIndex; b++)\r\n\t\t\t\t\t\t{\t\t\t\t\t\t\r\n\t\t\t\t\t\t\tif (trim(catEntryID[a]) == trim(idListToAdd[b]))\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tidDuplicate = true;\r\n\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tif (!idDuplicate)\t\t\t\t\t\t\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tidListToAdd[idListIndex] = catEntryID[a];\r\n\t\t\t\t\t\t\tidListIndex++;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\t\r\n\t\t\t\t\trlPromo.");
out.print("rlPromotionCatEntryID");
    out.write(" = idListToAdd;\t\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\trlPromo.");
out.print("rlPromotionCatEntryID");
    out.write(" = catEntryID;\r\n\t\t\t\t}\r\n\t\t\t\t//top.saveData(rlPromo,\"RLPromotion\");\r\n\t\t\t\ttop.sendBackData(rlPromo,\"RLPromotion\");\t\t\t\t\r\n\t\t\t\tcalCodeId = rlPromo.");
out.print("calcodeId");
    out.write(";\r\n\t\t\t} // end of if (rlPromo != null)\r\n\t\t\telse\r\n\t\t\t{\t\t\t\t\r\n\t\t\t\ttop.sendBackData(partNumber,\"RLSkuList\");\t\t\t\r\n\t\t\t}\r\n\t\r\n\t\t\tif( (calCodeId == null) || (calCodeId == '') )\r\n\t\t\t{\r\n\t\t\t\ttop.goBack();\t\t\t\t\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\ttop.goBack();\t\t\t\t\r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\tif (rlpagename == \"RLProdPromoGWP\")\r\n\t\t{\r\n\t\t\t\tvar calCodeId = null;\r\n\t\t\t\tvar rlPromo = top.getData(\"RLPromotion\", 1); //lee\r\n\t\t\t\tif (rlPromo != null)\r\n\t\t\t\t{\r\n\t\t\t\t\trlPromo.");
out.print("rlDiscountItemSku");
    out.write(" = partNumber[0];\r\n\t\t\t\t\trlPromo.");
out.print("rlPromotionGWPCatEntryID");
    out.write(" = catEntryID[0];\r\n\t\t\t\t\tcalCodeId = rlPromo.");
out.print("calcodeId");
    out.write(";\r\n\t\t\t\t\ttop.sendBackData(rlPromo,\"RLPromotion\");\r\n\t\t\t\t}\r\n\t\t\r\n\t\t\t\tif( (calCodeId == null) || (calCodeId == '') )\r\n\t\t\t\t{\r\n\t\t\t\t\ttop.goBack();\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\ttop.goBack(); \t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\r\n\t\t}\r\n\t\telse\r\n\t\tif (rlpagename == \"RLDiscountGWP\")\r\n\t\t{\r\n\t\t\t\r\n\t\t\t\tvar rlPromo = top.getData(\"RLPromotion\");\r\n\t\t\t\tvar calCodeId = null;\r\n\t\t\t\tif (rlPromo != null)\r\n\t\t\t\t{\r\n\t\t\t\t\trlPromo.");
out.print("rlDiscountItemSku");
    out.write(" =  partNumber[0];\r\n\t\t\t\t\trlPromo.");
out.print("rlPromotionGWPCatEntryID");
    out.write(" = catEntryID[0];\r\n\t\t\t\t\tcalCodeId = rlPromo.");
out.print("calcodeId");
    // Non-cep branch. The whole checked value is split on ';' as a single row, so only the first
    // selection's part number, type and id are used. The frame is then sent to the wizard when the
    // promotion has no calcodeId, or to the notebook when it has one.
    out.write(";\r\n\t\t\t\t}\r\n\t\t\r\n\t\t\t\tif( (calCodeId == null) || (calCodeId == '') )\r\n\t\t\t\t{\r\n\t\t\t\t\tparent.parent.location.replace(\"/webapp/wcs/tools/servlet/WizardView?XMLFile=RLPromotion.RLDiscountWizard&startingPage=RLDiscountGWP\");\r\n\t\t\t\t}else\r\n\t\t\t\t{\r\n\t\t\t\t\tparent.parent.location.replace(\"/webapp/wcs/tools/servlet/NotebookView?XMLFile=RLPromotion.RLDiscountNotebook&startingPage=RLDiscountGWP&calcodeId=\"+calCodeId);\r\n\t\t\t\t}\r\n\t\t\t\r\n\t\t}\r\n\t}\r\n\telse //if not cep\r\n\t{\r\n\t\tif(parent.buttons.buttonForm.ButtonAddButton.className =='disabled' && parent.buttons.buttonForm.ButtonAddButton.id == 'disabled'){\r\n\t\t\treturn;\r\n\t\t}\r\n\t\tvar checked = parent.getChecked().toString();\r\n\t\tvar params = checked.split(';');\r\n\r\n\t\tvar partNumber = params[0];\r\n\t\tvar catEntryType = params[1];\r\n\t\tvar catEntryID = params[2];\r\n\t\r\n\t\tvar rlpagename=top.get(\"");
out.print("rlPromotionSearchPage");
    out.write("\", null);\r\n\t\tvar calCodeId = null;\r\n\t\tif (rlpagename == \"RLProdPromoWhat\")\r\n\t\t{\r\n\t\t\tvar rlPromo = top.getData(\"RLPromotion\");\r\n\t\t\tif (rlPromo != null)\r\n\t\t\t{\r\n\t\t\t\trlPromo.");
out.print("rlProductSku");
    out.write(" = partNumber;\r\n\t\t\t\trlPromo.");
out.print("rlPromotionCatEntryType");
    out.write(" = catEntryType;\r\n\t\r\n\t\t\t\trlPromo.");
out.print("rlPromotionCatEntryID");
    out.write(" = catEntryID;\r\n\t\t\t\ttop.saveData(rlPromo,\"RLPromotion\");\r\n\t\t\t\tcalCodeId = rlPromo.");
out.print("calcodeId");
    out.write(";\r\n\t\t\t}\r\n\t\r\n\t\t\tif( (calCodeId == null) || (calCodeId == '') )\r\n\t\t\t{\r\n\t\t\t\tparent.parent.location.replace(\"/webapp/wcs/tools/servlet/WizardView?XMLFile=RLPromotion.RLProdPromoWizard&startingPage=RLProdPromoWhat\");\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tparent.parent.location.replace(\"/webapp/wcs/tools/servlet/NotebookView?XMLFile=RLPromotion.RLProdPromoNotebook&startingPage=RLProdPromoWhat&calcodeId=\"+calCodeId);\r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\tif (rlpagename == \"RLProdPromoGWP\")\r\n\t\t{\r\n\t\t\tvar calCodeId = null;\r\n\t\t\tvar rlPromo = top.getData(\"RLPromotion\");\r\n\t\t\tif (rlPromo != null)\r\n\t\t\t{\r\n\t\t\t\trlPromo.");
out.print("rlDiscountItemSku");
    out.write(" = partNumber;\r\n\t\t\t\trlPromo.");
out.print("rlPromotionGWPCatEntryID");
    out.write(" = catEntryID;\r\n\t\t\t\tcalCodeId = rlPromo.");
out.print("calcodeId");
    out.write(";\r\n\t\t\t}\r\n\t\r\n\t\t\tif( (calCodeId == null) || (calCodeId == '') )\r\n\t\t\t{\r\n\t\t\t\tparent.parent.location.replace(\"/webapp/wcs/tools/servlet/WizardView?XMLFile=RLPromotion.RLProdPromoWizard&startingPage=RLProdPromoGWP\");\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tparent.parent.location.replace(\"/webapp/wcs/tools/servlet/NotebookView?XMLFile=RLPromotion.RLProdPromoNotebook&startingPage=RLProdPromoGWP&calcodeId=\"+calCodeId);\r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\tif (rlpagename == \"RLDiscountGWP\")\r\n\t\t{\r\n\t\t\tvar rlPromo = top.getData(\"RLPromotion\");\r\n\t\t\tvar calCodeId = null;\r\n\t\t\tif (rlPromo != null)\r\n\t\t\t{\r\n\t\t\t\trlPromo.");
out.print("rlDiscountItemSku");
    out.write(" =  partNumber;\r\n\t\t\t\trlPromo.");
out.print("rlPromotionGWPCatEntryID");
    out.write(" = catEntryID;\r\n\t\t\t\tcalCodeId = rlPromo.");
out.print("calcodeId");
    out.write(";\r\n\t\t\t}\r\n\t\r\n\t\t\tif( (calCodeId == null) || (calCodeId == '') )\r\n\t\t\t{\r\n\t\t\t\tparent.parent.location.replace(\"/webapp/wcs/tools/servlet/WizardView?XMLFile=RLPromotion.RLDiscountWizard&startingPage=RLDiscountGWP\");\r\n\t\t\t}else\r\n\t\t\t{\r\n\t\t\t\tparent.parent.location.replace(\"/webapp/wcs/tools/servlet/NotebookView?XMLFile=RLPromotion.RLDiscountNotebook&startingPage=RLDiscountGWP&calcodeId=\"+calCodeId);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n \t\r\n");
// The control panel receives the full page count and total size, not the length of the returned
// list.
out.print(comm.addControlPanel("RLPromotion.RLSearchResult",numPages,listSize,jLocale));
    out.write("\r\n<form name=\"productSearchForm\">\r\n");
out.print(comm.startDlistTable((String)rlpn.get("ProductSearchSummary")));
    out.write("\r\n");
out.print(comm.startDlistRowHeading());
    out.write("\r\n");
out.print(comm.addDlistCheckHeading(true,"parent.selectDeselectAll();"));
    out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)rlpn.get("productFindSkuSearchString"),"none",false));
    out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)rlpn.get("productFindName"),"none",false));
    out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)rlpn.get("productFindShortDesc"),"none",false));
    out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)rlpn.get("ProductFindPrice"),"none",false));
    out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)rlpn.get("ProductFindType"),"none",false));
    out.write("\r\n");
out.print(comm.endDlistRow());
    out.write("\r\n");

	// Clamps the loop bound. For example, startIndex 0 with displaysize 20 and 12 returned rows
	// gives position 12, so the loop never indexes past the array.
	if( (startIndex+displaysize) > resultListLength ) {
		position = resultListLength;
	}
	// Writes resultList[0] through resultList[position-1].
	for (int i=0;i<position;i++) {
		com.ibm.commerce.catalog.beans.CatalogEntryDataBean currRow = resultList[i];
		
		// Each row uses the search bean's command context, so its price and description lookups
		// run for the same store and language.
		currRow.setCommandContext(((com.ibm.commerce.beans.SmartDataBeanImpl)catEntSearchListBean).getCommandContext());

    out.write("\r\n \r\n");
out.print(comm.startDlistRow(rowselect));
    out.write("\r\n\r\n");
// Check value is partNumber;type;catalogEntryID, the format addAction splits on ';'. Clicking it
// updates the parent's selection and re-runs myRefreshButtons.
out.print(comm.addDlistCheck(currRow.getPartNumber()+";"+((com.ibm.commerce.catalog.objects.CatalogEntryAccessBean)currRow).getType()+";"+currRow.getCatalogEntryID(),"parent.setChecked();myRefreshButtons()"));
    out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(currRow.getPartNumber()),"none"));
    out.write("\r\n");

	// A null name or short description still writes an empty cell. That keeps every row at six
	// columns, matching the headings.
	if( currRow.getDescription().getName() != null)
	{

    out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(currRow.getDescription().getName()),"none"));
    out.write("\r\n");
    } else	{ 
    out.write("\r\n");
out.print(comm.addDlistColumn("","none"));
    out.write("\r\n");
    }

	if( currRow.getDescription().getShortDescription() != null)
	{

    out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(currRow.getDescription().getShortDescription()),"none"));
    out.write("\r\n");
    } else	{
    out.write("\r\n");
out.print(comm.addDlistColumn("","none"));
    out.write("\r\n");
    }

	// The price cell tries the contract price first. Any exception falls back to the list price,
	// and if that also throws, an empty cell is written.
	try {
		if( ((com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean)currRow.getCalculatedContractPrice()).getAmount().toString() != null) {

    out.write("\r\n\t");
out.print(comm.addDlistColumn(UIUtil.toHTML(((com.ibm.commerce.price.utils.MonetaryAmountDataBean)currRow.getCalculatedContractPrice()).getPrimaryFormattedPrice().getFormattedValue()),"none"));
    out.write("\r\n\t");
    } 

	} catch (Exception e) {
		try {
			if( ((com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean)currRow.getListPrice()).getAmount().toString() != null) {

    out.write("\r\n\t\t");
out.print(comm.addDlistColumn(UIUtil.toHTML(((com.ibm.commerce.price.utils.MonetaryAmountDataBean)currRow.getListPrice()).getPrimaryFormattedPrice().getFormattedValue()),"none"));
    out.write("\r\n\t\t");
    }
	    
	} catch (Exception ele) {

    out.write("\r\n");
out.print(comm.addDlistColumn("","none"));
    out.write("\r\n");
     } 
	} 
	// The three known type names map to rl-prefixed resource keys; any other type is looked up
	// under its own name. A key missing from the table makes toString throw, which ends the table
	// through ExceptionHandler.
	if( ((com.ibm.commerce.catalog.objects.CatalogEntryAccessBean)currRow).getType().toString() != null) {
		String typeKey = ((com.ibm.commerce.catalog.objects.CatalogEntryAccessBean)currRow).getType().toString();
		if (typeKey.equals("ProductBean")) 
			 typeKey = "rlProductBean";
		else if (typeKey.equals("ItemBean")) 
			 typeKey = "rlItemBean";
		else if (typeKey.equals("PackageBean")) 
			 typeKey = "rlPackageBean";
    out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(rlpn.get(typeKey).toString()),"none"));
    out.write("\r\n");
    }
    out.write("\r\n");
out.print(comm.endDlistRow());
    out.write("\r\n");

		// Toggles the value passed to startDlistRow between 1 and 2 on each row.
		if(rowselect == 1) 	rowselect = 2;
		else rowselect = 1;	
	}	
 
    out.write("\r\n");
out.print(comm.endDlistTable());
    out.write("\r\n\r\n");
// The empty-result text depends on the page. The product page adds the modify hint only when a
// calCodeId is present, and both gift pages add the item hint.
if ( listSize == 0 ) {
if (currPage.equals("RLProdPromoWhat")) {
if ( (sCalCodeId != null) && (!sCalCodeId.equals("")) ) { 
    out.write("\r\n\t\t\t<P><P>\r\n\t\t\t");
out.print(rlpn.get("ProductSearchEmpty"));
    out.write("\r\n\t\t\t<P><P>\r\n\t\t\t");
out.print(rlpn.get("ProductSearchModifyEmpty"));
    out.write("\r\n");
 } else { 
    out.write("\r\n\t\t\t<P><P>\r\n\t\t\t");
out.print(rlpn.get("ProductSearchEmpty"));
    out.write("\r\n");
 } 
 } else if (currPage.equals("RLProdPromoGWP") || (currPage.equals("RLDiscountGWP"))) { 
    out.write("\r\n\t\t<P><P>\r\n\t\t");
out.print(rlpn.get("ProductSearchEmpty"));
    out.write("\r\n\t\t<P><P>\r\n\t\t");
out.print(rlpn.get("ProductSearchItemEmpty"));
    out.write("\r\n");
 }		}
    out.write("\r\n\r\n\r\n</form>\r\n");
} // end try
catch (Exception e) {
			    // Failures anywhere in the search section are rendered by ExceptionHandler, and
			    // the trailing script below is still written.
			    ExceptionHandler.displayJspException(request, response, e);
}
    // Runs after the try block in every case. It tells the parent frame loading is done and passes
    // it the count from getResultsSize.
    out.write("\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>\r\n");

		} catch (Throwable t) {
			// Discards buffered output that has not been sent, so the error page does not follow a
			// partial list.
			if (out != null && out.getBufferSize() != 0) {
				out.clearBuffer();
			}
			if (pageContext != null) {
				pageContext.handlePageException(t);
			}
		} finally {
			while (!tagStack.empty()) {
				((Tag) tagStack.pop()).release();
			}
			// Returns the page context to the factory whether or not the request failed; factory
			// is null only if the failure came before it was obtained.
			if (jspFactory != null) {
				jspFactory.releasePageContext(pageContext);
			}
		}
	}

	// escapes a value for use inside a quoted JavaScript string literal
	private static String toJavaScriptLiteral(String value) {
		// null in, null out. Printing a null String through the JspWriter writes the text "null".
		if (value == null) {
			return null;
		}
		// The buffer starts at the input length; each escape adds characters, so it may grow.
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\':
				escaped.append("\\\\");
				break;
			case '\'':
				escaped.append("\\'");
				break;
			case '"':
				escaped.append("\\\"");
				break;
			// Angle brackets become \x3C and \x3E, so a value such as "</script>" cannot close the
			// surrounding script element yet still reads the same in JavaScript.
			case '<':
				escaped.append("\\x3C");
				break;
			case '>':
				escaped.append("\\x3E");
				break;
			case '\r':
				escaped.append("\\r");
				break;
			case '\n':
				escaped.append("\\n");
				break;
			// Every other character, including non-ASCII ones, is copied as is; for example a'b
			// becomes a\'b.
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
