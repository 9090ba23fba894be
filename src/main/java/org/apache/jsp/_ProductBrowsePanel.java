/*
 * Renders an HTML panel that splits the browser window into a short content frame and a product
 * tree frame for browsing price-list products. The service method takes the CommandContext from a
 * request attribute, activates a store data bean keyed by the context's store id, and looks up a
 * resource table for the context's locale. It then writes the page, taking the titles from that
 * table, and emits JavaScript that reads the selection type, catalog and category from the top
 * window's data store to build the tree frame's URL. One-time initialisation sits behind a static
 * flag, and the page context is released in a finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ProductBrowsePanel extends HttpJspBase {

    static final String fHeader = "";
    /**
     * Static, so it is shared by every instance; it turns true only after _jspx_init has run once.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Holds tag handlers; the finally block pops and releases each one whatever the outcome.
        Stack _jspx_iaction = new Stack();


        try {
            // Double-checked: the unlocked test skips the lock on later requests, and the test
            // inside the lock stops two first requests from both running init.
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
            // No error page URL, no session, an 8192-byte output buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
            out.write("\r\n");
response.setDateHeader("Expires",0);
            out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");

	//----------------
	// Get user and store parameters
	//----------------
	int storeId = 0;
	String langId = "-1";
	StoreEntityDataBean abSt = new StoreEntityDataBean();
        CommandContext wcsContext = (CommandContext)request.getAttribute("CommandContext");
        
	// Without a context there is no store or locale, so the page prints a message and returns
	// before any HTML; the finally block still releases the page context.
	if ( wcsContext == null ) {
		out.println("CommandContext is null");
		return;
	}
	langId = wcsContext.getLanguageId().toString();
	// The store id becomes the key for the store data bean below.
	storeId = wcsContext.getStoreId().intValue();
	Locale jspLocale = wcsContext.getLocale();		
	wcsContext.getUserId();		
	//----------------
	// Get the required store info for this page
	//----------------		
	abSt.setDataBeanKeyStoreEntityId(String.valueOf(storeId));
	// The key must be set before activation, because activation loads the bean for that store
	// entity.
	DataBeanManager.activate(abSt,request);
	// The cast relies on the data bean being a subtype of the access bean; the member id and
	// identifier are read from the loaded store.
	String stMemberId = ((StoreEntityAccessBean)abSt).getMemberId().toString();
	String identifier = ((StoreEntityAccessBean)abSt).getIdentifier().toString();
	// Check resource bundle for null pointers always!!
	Hashtable contractResources = (Hashtable) ResourceDirectory.lookup("contract.contractRB", jspLocale);
	// Rendering carries on after this message; the later get calls on a null table throw, and the
	// outer catch passes that to the page exception handler.
	if (contractResources == null) {
		out.println("Contracts resources bundle is null");
	}
	
    // flag to hold the state of the application
	int contractMode = 0; //will switch to contract mode if a contractid or accountid is passed-in

     // look for contractId in the request properties
    try
	{
		// getString may throw when the property is absent, and the empty catch then leaves the
		// mode unchanged.
		String s = wcsContext.getRequestProperties().getString("contractId");
		if (s != null && s.length() > 0)
			contractMode = 1;
	}
	catch(Exception e){}
	
	 // look for accountId in the request properties
    try
	{
		String s = wcsContext.getRequestProperties().getString("accountId");
		// Either id is enough: with contractId empty and accountId "42", the first check leaves
		// the mode at 0 and this one sets it to 1.
		if (s != null && s.length() > 0)
			contractMode = 1;
	}
	catch(Exception e){}
            out.write("\r\n\r\n\r\n");
            out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
out.print(fHeader);
            out.write("\r\n<TITLE>");
// The title and both frame titles are looked up in the locale's resource table.
out.print(contractResources.get("contractProductBrowsePanelTitle"));
            // The script tries the contract data model stored two levels back, then one level
            // back; each value keeps its empty-string default when its lookup returns null, so the
            // tree URL never carries the word null. Rows "10%,*" give the content frame the top
            // tenth of the window and the tree the rest.
            out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction visibleList (s) {\r\n\tif (defined(this.treeContent) == false || this.treeContent.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.treeContent.visibleList)) {\r\n\t\tthis.treeContent.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.treeContent.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.treeContent.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.treeContent.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.treeContent.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n</HEAD>\r\n\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar selectionType = \"\";\r\nvar catalogId = \"\";\r\nvar categoryId = \"\";\r\n\r\n// try to get the contract common data model 2 models back...\r\nvar ccdm = top.getData(\"ccdm\", 2);\r\nif (! ccdm) {\r\n\tccdm = top.getData(\"ccdm\", 1);\r\n} \r\n\r\nvar bst = top.getData(\"browseSelectionType\", 1);\r\nvar plc = top.getData(\"priceListCategory\", 1);\r\n\r\nif (bst != null) {\r\n\tselectionType = bst;\r\n}\r\nif (ccdm != null) {\r\n\tcatalogId = ccdm.catalogId;\r\n}\r\nif (plc != null) {\r\n\tcategoryId = plc;\r\n}\r\n\r\ndocument.writeln('<frameset rows=\"10%,*\" border=\"0\" frameborder=\"no\" framespacing=\"0\">');\r\ndocument.writeln('\t<frame  name=\"treeContent\" src=\"/webapp/wcs/tools/servlet/PriceListProductBrowseTreeContentView\" title=\"");
            out.print(contractResources.get("contractProductBrowseContentPanelTitle"));
            // The tree frame's URL is built in the browser by appending the three script variables
            // as query parameters to the tree view request.
            out.write("\">');\r\ndocument.writeln('\t<frame  name=\"tree\" src=\"/webapp/wcs/tools/servlet/DynamicTreeView?XMLFile=contract.PriceListProductBrowseTree&selectionType=' + selectionType + '&catalogId=' + catalogId + '&categoryId=' + categoryId + '\" title=\"");
            out.print(contractResources.get("contractProductBrowseTreePanelTitle"));
            out.write("\">');\r\ndocument.writeln('</frameset>');\r\n//-->\r\n</script>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered partial output is discarded first so that the error handling does not follow a
      // half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iaction.empty()) ((Tag)_jspx_iaction.pop()).release();
      // Runs last, on normal completion, on early return and after errors alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
