/*
 * Renders a page listing catalog entries that match a product search, with a checkbox per row, for
 * an eCoupon product finder. _jspService reads the CommandContext from a request attribute and
 * writes an HTML head built from a locale-specific NLS table. It emits JavaScript whose cancel
 * handler echoes the search parameters back through toJsString. It then runs an
 * AdvancedCatEntrySearchListDataBean limited to the store and its catalog path, and writes one
 * list row per hit through the comm helpers. Paging comes from the startindex and listsize request
 * parameters, and a static flag records one-time initialisation shared by all requests.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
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

public class _eCouponProductSearch extends HttpJspBase {

	static final String fHeader = "";

    /**
     * Static, so it is shared by every request on every instance; the double-checked block in
     * _jspService sets it after the first call to _jspx_init.
     */
    private static boolean _jspx_inited = false;
    /**
     * Runs once, under the lock in _jspService, before the flag is set; the body is empty, so the
     * first request does no extra setup.
     */
    public final void _jspx_init() throws JspException {
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal.
    private static String toJsString(String value) {
        // Callers wrap the result in double quotes, so a missing parameter becomes the text null
        // inside the literal; for example, an absent srSku yields urlparm.srSku = "null".
        if (value == null) {
            return "null";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each character is examined once and replaced independently, so a backslash produced
            // by one escape is never escaped again; for example, a"b becomes a\"b.
            switch (c) {
            case '\\': buffer.append("\\\\"); break;
            case '"': buffer.append("\\\""); break;
            case '\'': buffer.append("\\'"); break;
            // Hex escapes for angle brackets keep a value such as </script> from closing the
            // surrounding SCRIPT block; for example, a</b is written as a\x3c/b.
            case '<': buffer.append("\\x3c"); break;
            case '>': buffer.append("\\x3e"); break;
            // CR and LF must be escaped because a raw line break inside a JavaScript string
            // literal is a syntax error.
            case '\r': buffer.append("\\r"); break;
            case '\n': buffer.append("\\n"); break;
            default: buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * Renders a single request; any Throwable clears the unflushed buffer and goes to
     * handlePageException, and the finally block releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;

        Stack _jspx_tagStack = new Stack();


        try {
            if (!_jspx_inited) {
                synchronized (this) {
                    // The second check inside the lock stops two threads that both saw false from
                    // each calling _jspx_init.
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are: no error page URL, no session, an 8192-byte buffer, and autoflush on,
            // so output is buffered until 8 KB or the end of the page.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();

            out = pageContext.getOut();

            // The licence comment blocks are static template text, written unchanged into the
            // response.
            out.write("<!-- ==========================================================================\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//* Licensed Materials - Property of IBM\r\n");
            out.write("//*\r\n");
            out.write("//* 5724-A18\r\n");
            out.write("//*\r\n");
            out.write("//* (c) Copyright IBM Corp. 2000\r\n");
            out.write("//*\r\n");
            out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
            out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
            out.write("//*\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//*\r\n");
            out.write(" ===========================================================================-->\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
            out.write("<!--==========================================================================\r\n");
            out.write("Licensed Materials - Property of IBM\r\n");
            out.write("\r\n");
            out.write("5724-A18\r\n");
            out.write("\r\n");
            out.write("(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n");
            out.write("\r\n");
            out.write("US Government Users Restricted Rights - Use, duplication or \r\n");
            out.write("disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
            out.write("===========================================================================-->\r\n");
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
            out.write("<!--\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//* Licensed Materials - Property of IBM\r\n");
            out.write("//*\r\n");
            out.write("//* 5724-A18\r\n");
            out.write("//*\r\n");
            out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
            out.write("//*\r\n");
            out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
            out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
            out.write("//*\r\n");
            out.write("//*--------------------------------------------------------------------->\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");

        response.setContentType("text/html;charset=UTF-8");

      

            out.write("\r\n\r\n");

        // These three headers together ask HTTP/1.0 and HTTP/1.1 caches not to reuse the page; an
        // Expires date of 0 is the epoch and therefore already in the past.
        response.setHeader("Pragma","No-cache");
        
            out.write("\r\n");

        response.setDateHeader ("Expires", 0);
        
            out.write("\r\n");

        response.setHeader("Cache-Control","no-cache");
        
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");

    Hashtable eCouponsNLS = null;

    // Used while adding meta tags
	String javascriptFiles  = null;
	String metaHeader       = null;
	String storeId          = null;
	String langId           = null;
	String searchId           = null;

	CommandContext cmdContext = null;


		// The context comes from a request attribute rather than a parameter, and it supplies the
		// store, language and locale used below.
		cmdContext = (CommandContext) request.getAttribute("CommandContext");

		// without a command context nothing more is rendered
		if(cmdContext== null){
			// Returning here skips the HEAD and the search; only the licence comments already
			// written are sent, and the finally block still releases the page context.
			return;
		}

	langId = cmdContext.getLanguageId().toString();
	storeId = cmdContext.getStoreId().toString();
	Locale locale = cmdContext.getLocale();
	// Every label below is read from this table by key; a missing key is printed as the text null,
	// because JspWriter.print(Object) uses String.valueOf.
	eCouponsNLS = (Hashtable)ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", locale);

		// Combines a no-cache meta tag, an already-expired date and the locale's stylesheet link;
		// the result is printed unescaped into HEAD.
		javascriptFiles = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"+
							"<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>"+
                                        "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(locale) + "'" +
                                        "type='text/css'>";

		metaHeader = javascriptFiles;

     
            out.write("\r\n");
            out.write("\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print(metaHeader);
            out.write("\r\n   <TITLE>");
      // The browser title comes from the NLS table, so it follows the command context's locale.
      out.print(eCouponsNLS.get("eCouponProductSearchBrowserTitle"));
            out.write("</TITLE>\r\n\r\n\r\n\r\n   ");

     // Holds the same locale as above; it is passed only to the control panel helper.
     Locale jLocale = cmdContext.getLocale();
  
            // performAdd builds an array of productSku and productName pairs from
            // parent.getChecked(), reading each name from the element whose id is the SKU. It
            // stores the array in the top frame's model under productSearchSkuArray, sends it
            // back, and returns.
            out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\n// called when add button is clicked\r\nfunction performAdd() {\r\n  // put the sku's into an array in the model and set a flag\r\n  var skuArray = new Array();\r\n  var checked = parent.getChecked();\r\n  //alertDialog(\" checked = \" + checked);\r\n\r\n  if(checked.length >0) {");
            out.write("\r\n\tfor (var i=0; i<checked.length; i++) {\r\n\t\t// because this is a SDL, we don't have direct access to the model\r\n\t\t// we need to get the model from the \"top\" using getModel, and directly\r\n\t\t// add our flags.\r\n\t\tskuArray[i] = new Object();\r\n\t\tskuArray[i].productSku = checked[i];\r\n\t\t//alertDialog(\" Product SKU checked = \"+ checked[i]);\r\n\t\tskuArray[i].productName = document.all(checked[i]).value;\r\n\t}\r\n  }\r\n  if (skuArray.length > 0) {\r\n      // because this is a SDL, we don't have direct access to the model\r\n      // we need to get the model from the \"top\" using getModel, and directly\r\n      // add our flags.\r\n      var topModel = top.getModel();\r\n      topModel[\"productSearchSkuArray\"] = skuArray;\r\n      top.sendBackData(skuArray,\"productSearchSkuArray\");\r\n      top.goBack();\r\n\r\n      // go back to the when add page\r\n     // var goBackURL = topModel[\"finderReturnURL\"];\r\n     // var goBackURL=top.getData(\"finderReturnURL\");\r\n      //alertDialog(\"return URL=\"+goBackURL);\r\n     // if (goBackURL != null) {\r\n         //alertDialog(\" goback URl = \" + goBackURL);\r\n\t //top.showContent(goBackURL);\r\n        // parent.location.replace(goBackURL);\r\n      //}\r\n      //else {\r\n      \t   //alertDialog(\"No return URL specified-going back search product page\");\r\n\t  // top.showContent(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponProductFindDialog\");\r\n  \t   //parent.location.replace(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponProductFindDialog\");\r\n          // if we dont have a URL, take the user back to the initiative list\r\n          //parent.location.replace(\"\"));\r\n      //}\r\n  }\r\n}\r\n\r\n// called when cancel button is clicked\r\nfunction performCancel() {\r\n\tvar urlparm = new Object();\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponProductFindDialog\";\r\n\turlparm.srSku = \"");
      // Every echoed search parameter passes through toJsString because it lands inside a
      // double-quoted JavaScript literal; performCancel uses these values to reopen the find
      // dialog with the same criteria.
      out.print(toJsString(request.getParameter("srSku")));
            out.write("\";\r\n\turlparm.srSkuType = \"");
      out.print(toJsString(request.getParameter("srSkuType")));
            out.write("\";\r\n\turlparm.srName = \"");
      out.print(toJsString(request.getParameter("srName")));
            out.write("\";\r\n\turlparm.srNameType = \"");
      out.print(toJsString(request.getParameter("srNameType")));
            out.write("\";\r\n\turlparm.srShort = \"");
      out.print(toJsString(request.getParameter("srShort")));
            out.write("\";\r\n\turlparm.srShortType = \"");
      out.print(toJsString(request.getParameter("srShortType")));
            out.write("\";\r\n\ttop.setContent(\"");
      out.print(eCouponsNLS.get("eCouponProductFindPrompt"));
            out.write("\", url, false, urlparm);\r\n}\r\n\r\n\r\n// -->\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY onLoad=\"onLoad();\" class=\"content_list\">\r\n<!-- changes by devteam on 19/08 -->\r\n");

	String catalogIds ="";
	searchId = storeId;
	Integer path[]=null;

	// the store itself plus every store on its catalog path
	catalogIds = searchId;
	try{
		path = cmdContext.getStore().getStorePath("com.ibm.commerce.catalog");
		for (int i=0; i<path.length; i++) {
			catalogIds = catalogIds + " " + path[i].toString();
		}
	} catch (Exception e) {
	}


	AdvancedCatEntrySearchListDataBean asbean = null;
	CatalogEntryDataBean[] bRanges = null;
	try {
	asbean = new AdvancedCatEntrySearchListDataBean();
	asbean.setSku(request.getParameter("srSku"));
	asbean.setSkuCaseSensitive("no");
	// A type of "0" selects pattern matching (LIKE) and any other value selects EQUAL. An absent
	// type parameter makes equals throw a NullPointerException, which the catch below swallows, so
	// bRanges stays null and no rows are listed.
	if (request.getParameter("srSkuType").equals(String.valueOf(0))) {
		asbean.setSkuOperator("LIKE");
	} else {
		asbean.setSkuOperator("EQUAL");
	}

	asbean.setName(request.getParameter("srName"));
	asbean.setNameCaseSensitive("no");
	// Unlike the SKU branch, the non-LIKE branches for name and short description also set the
	// match type to EXACT.
	if (request.getParameter("srNameType").equals(String.valueOf(0))) {
		asbean.setNameTermOperator("LIKE");
	} else {
		asbean.setNameTermOperator("EQUAL");
		asbean.setNameType("EXACT");
	}
	asbean.setShortDesc(request.getParameter("srShort"));
	asbean.setShortDescCaseSensitive("no");
	if (request.getParameter("srShortType").equals(String.valueOf(0))) {
		asbean.setShortDescOperator("LIKE");
	} else {
		asbean.setShortDescOperator("EQUAL");
		asbean.setShortDescType("EXACT");
	}
	// Restricts results to entries that are not marked for delete and are published.
	asbean.setMarkForDelete("0");
	asbean.setPublished("1");
	// Begin index and page size are passed as the raw request strings; the same parameters are
	// parsed as ints again below for paging.
	asbean.setBeginIndex(request.getParameter("startindex"));
	asbean.setPageSize(request.getParameter("listsize"));
        // The IN operator pairs with the space-separated catalogIds list built above.
        asbean.setStoreIds(catalogIds);
        asbean.setStoreIdOperator("IN");

	    // Populate the databean.
		DataBeanManager.activate(asbean, request);

	// The result array holds only the requested page, starting at startindex and holding at most
	// listsize entries.
	bRanges = asbean.getResultList();


	} catch (Exception e) {
	    // a failed search leaves the result list empty
	}

	// Parsed outside the inner try, so a non-numeric count throws here and reaches the page-level
	// Throwable handler instead of producing an empty list.
	int total = Integer.parseInt(asbean.getResultCount());

    int resultStart = Integer.parseInt(request.getParameter("startindex"));
    int resultSize = Integer.parseInt(request.getParameter("listsize"));
    // Integer division; for example, 45 results with a listsize of 10 gives 4. A listsize of 0
    // throws ArithmeticException, which goes to the page exception handler.
    int resultPages = total / resultSize;
    // For example, a startindex of 20 and a listsize of 10 gives 30, one past the last row index
    // on the page.
    int resultEnd = resultStart + resultSize;
    int highlightRow = 1;

      
            out.write("\r\n");
      // The control panel receives the action XML file named in the request, together with the
      // page count, the total and the locale, to draw paging controls.
      out.print(comm.addControlPanel(request.getParameter("ActionXMLFile"), resultPages, total ,jLocale));
            out.write("\r\n<form name=\"productSearchForm\">\r\n");
      out.print(comm.startDlistTable((String) eCouponsNLS.get("eCouponProductSearchSummary")));
            out.write("\r\n");
      out.print(comm.startDlistRowHeading());
            out.write("\r\n");
      // The blank first heading sits above the checkbox column added for each row.
      out.print(comm.addDlistColumnHeading("",null,false));
            out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)eCouponsNLS.get("eCouponProductFindSkuSearchString"),null,false));
            out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)eCouponsNLS.get("eCouponProductFindName"),null,false));
            out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)eCouponsNLS.get("eCouponProductFindShortDesc"),null,false));
            out.write("\r\n");
      out.print(comm.endDlistRow());
            out.write("\r\n");
     
            // Display the ranges.
	    if (resultEnd > total) {
			int numberOfRows = total;
	    }
	    // bRanges is null when the search threw; the table then holds only its heading row.
	    if (bRanges != null) {
			//  This is the main loop.
	for(int i=0; i<bRanges.length; i++) {
		CatalogEntryDataBean rangeDatabean = bRanges[i];
		// Each entry is activated separately, because its getters are called below to fill the
		// cells.
		DataBeanManager.activate(rangeDatabean, request);


      
            out.write("\r\n");
      out.print(comm.startDlistRow(highlightRow));
            out.write("\r\n");
      // The checkbox gets the part number and the catalog entry id; performAdd later reads the
      // checked values back through parent.getChecked().
      out.print(comm.addDlistCheck(rangeDatabean.getPartNumber(),"none",rangeDatabean.getCatalogEntryID()));
            out.write("\r\n");
      // Cell text is HTML-escaped with UIUtil.toHTML before being placed in the table.
      out.print(comm.addDlistColumn(UIUtil.toHTML((rangeDatabean.getPartNumber())),"none"));
            out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML((rangeDatabean.getDescription().getName())),"none"));
            out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML((rangeDatabean.getDescription().getShortDescription())),"none"));
            out.write("\r\n");
      out.print(comm.endDlistRow());
            out.write("\r\n");

		// Alternates the style argument between 1 and 2 (1, 2, 1, ...) so neighbouring rows are
		// styled differently.
		if (highlightRow == 1) {
		    highlightRow = 2;
		} else {
		    highlightRow = 1;
		}
	    	}
	}
    
            out.write("\r\n");
      out.print(comm.endDlistTable());
            out.write("\r\n");
 // The empty-result message is shown only when the count is zero, after the table's headings.
 if (total == 0) { 
            out.write("\r\n<P><P>\r\n");
      out.print((String)eCouponsNLS.get("eCouponProductSearchEmpty"));
            out.write("\r\n");
 } 
            // The trailing script tells the parent frame that loading has finished and passes it
            // the total hit count.
            out.write("\r\n</form>\r\n<script>\r\nparent.loadFrames();\r\nparent.afterLoads();\r\nparent.setResultssize(");
      out.print(total);
            out.write(");\r\n</script>\r\n\r\n</body>\r\n</html>\r\n");
      } catch (Throwable t) {
        // The unflushed buffer is cleared before handing off the error, so partial page output is
        // not sent.
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        while (!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
