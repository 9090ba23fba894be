/*
 * Renders the kit item pick-list frame: an HTML page whose script fills a dynamic table from the
 * parent window's arraySKUPickList, with one row per SKU showing part number, type icon, name and
 * short description. On the server side the request's CommandContext supplies the locale, and two
 * resource tables, kit strings and product strings, supply the labels, which are escaped for
 * JavaScript and printed into the script. In the browser, row selection marks each SKU with
 * ACTION_ADD or ACTION_NONE and passes the selected count to the parent's ListBtn frame.
 * removeSelectedSKUs, called from that button frame, deletes selected rows from the table and from
 * the parent array.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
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

public class _KitItemPickList extends HttpJspBase {

    // Get a nls string
    public String getNLString(Hashtable nls, String str)
    {
	// This empty string is what the caller gets when the lookup or the escaping throws, for
	// example when nls is null, so a missing resource table gives a blank label instead of failing
	// the page.
	String s = "";
	try
	{
	    s = UIUtil.toJavaScript((String)nls.get(str));
	}
	catch (Exception e)
	{
	    e.toString();
	}
	return s;
    }

    // convert " to &quot;
    public String toHTML(String str)
    {
	// Stays empty if UIUtil.toHTML throws, so callers always receive a string and never an
	// exception.
	String s = "";
	try
	{
	    s = UIUtil.toHTML(str);
	}
	catch (Exception e)
	{
	    e.toString();
	}
	return s;
    }

    // convert " to \" and ' to \'
    public String toJavaScript(String str)
    {
	// Same fallback as toHTML, but for escaping text that goes inside JavaScript string literals.
	String s = "";
	try
	{
	    s = UIUtil.toJavaScript(str);
	}
	catch (Exception e)
	{
	    e.toString();
	}
	return s;
    }

    public void jspTrace(String s)
    {
	// Every call uses the same fixed arguments apart from the message, and the runtime class name,
	// so trace lines from this page can be filtered by class.
	ECTrace.trace(30L, getClass().getName(), "JSP_METHOD", s);
    }

    public void jspTrace(Exception e)
    {
	// Reduces the exception to its toString text and sends it through the string overload, so no
	// stack trace is traced.
	jspTrace("Exception= "+e.toString());
    }
       
    static final String fHeader = "";

    /**
     * Static, so the empty _jspx_init runs at most once per loaded class rather than once per
     * request.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Holds tag handlers to release at the end of the request; this page pushes none, so the
    // finally loop only drains what is left.
    Stack _jspx_TagPool = new Stack();

    try {
      // The outer check avoids taking the lock on every request, and the inner check stops a
      // second waiting thread from initializing again.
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
      // No error page URL, no session, an 8192-byte buffer and autoflush on; because the buffer
      // can flush, the catch block can only discard output not yet sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type given earlier with UTF-8.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
//
//************************************************************
//
// Avoid caching.
//
//************************************************************
    
    
      out.write('\r');
      out.write('\n');
      response.setHeader("Pragma","No-cache");
      out.write('\r');
      out.write('\n');
response.setDateHeader ("Expires", 0);    
      out.write('\r');
      out.write('\n');
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n\r\n");

	// The CommandContext request attribute must be set before this page runs; if it is absent,
	// getLocale throws a NullPointerException that ends up in the catch block.
	CommandContext fCommandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale fLoc = fCommandContext.getLocale();
	// Retrieve nl strings
	Hashtable fNLS = (Hashtable)ResourceDirectory.lookup("catalog.KitNLS", fLoc);
	// Product strings supply only the ALT text of the type icons below; the kit table supplies
	// every other label.
	Hashtable fProductNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", fCommandContext.getLocale());

      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile( fLoc ));
      // init must run in this order: populateData builds rows from the parent array, drawDTable
      // renders them, and onChangeSelection then syncs SKU actions and button state with any rows
      // preselected.
      out.write("\" type=\"text/css\">\r\n<link rel=stylesheet href=\"/wcs/tools/catalog/DTable.css\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DTable.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/KitContents.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////\r\nfunction init() \r\n{\r\n\tpopulateData(parent.arraySKUPickList);\r\n\tdrawDTable(divDTable);\r\n\tonChangeSelection();\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////\r\n//\tthree required functions for the DTable\r\n//\t\tfunction generateHeadHTML()\r\n//\t\tfunction generateRowHTML(objRow)\r\n//\t\tfunction onChangeSelection()\r\n////////////////////////////////////////////////////////////////////////////////////////\r\nfunction generateHeadHTML()\r\n{\r\n\tvar strHead;\r\n\t\r\n\tstrHead  = '<TD CLASS=COLHEAD STYLE=\"width: 200;\" id=partNumber>");
      out.print( getNLString(fNLS, "columnSKUPartNumber") );
      out.write("</TD>';\r\n\tstrHead += \"<TD CLASS=COLHEAD STYLE='width: 22;' id=type>&nbsp</TD>\";\r\n\tstrHead += '<TD CLASS=COLHEAD STYLE=\"width: 250;\" id=name>");
      out.print( getNLString(fNLS, "columnSKUName") );
      out.write("</TD>';\r\n\tstrHead += '<TD CLASS=COLHEAD STYLE=\"width: 100%;\"  id=shortDesc>");
      out.print( getNLString(fNLS, "columnSKUShotDesc") );
      out.write("</TD>';\r\n\t\r\n    return strHead;\r\n}    \r\n\r\nfunction generateRowHTML(objRow)\r\n{\r\n\tvar strRow;\r\n\t\r\n\tstrRow  = generateCellHTML(\"STRING\",objRow.oSKU.partNumber,null,true );\r\n\tstrRow += generateCellHTML(\"IMAGE\",elementType(objRow.oSKU.type) );\r\n\tstrRow += generateCellHTML(\"STRING\",objRow.oSKU.name, null,true);\r\n\tstrRow += generateCellHTML(\"STRING\",objRow.oSKU.shortDesc,null,true );\r\n\t\r\n\treturn strRow;\t\r\n}\r\n\r\n");
 
	// These are the gifs used to indicate the type of each element 
	final String imgFileProduct =	"/wcs/images/tools/catalog/product_grey.gif";
	// Each path is printed into the elementType switch below as the SRC of a row's type icon.
	final String imgFileItem = 		"/wcs/images/tools/catalog/skuitem_grey.gif";
	final String imgFileDynKit = 	"/wcs/images/tools/catalog/dynamkit_grey.gif";
	final String imgFilePackage = 	"/wcs/images/tools/catalog/bundle_grey.gif";
	final String imgFileBundle = 	"/wcs/images/tools/catalog/package_grey.gif";

      // elementType maps a bean type name to an IMG attribute string; for "ItemBean" it returns
      // SRC set to the skuitem image and ALT set to the escaped attribute_catentryType_item text,
      // and any unlisted type returns "X". Unlike getNLString, these lookups catch nothing, so a
      // throw goes to the page's catch block.
      out.write("\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// elementType(type)\r\n\t//\r\n\t// - return the displayed value for this type\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction elementType(type)\r\n\t{\r\n\t\tswitch (type)\r\n\t\t{\r\n\t\t\tcase \"ProductBean\":\r\n\t\t\t\treturn 'SRC=\"");
      out.print(imgFileProduct);
      out.write("\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)fProductNLS.get("attribute_catentryType_product")) );
      out.write("\"';\r\n\t\t\tcase \"ItemBean\":\r\n\t\t\t\treturn 'SRC=\"");
      out.print(imgFileItem);
      out.write("\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)fProductNLS.get("attribute_catentryType_item")) );
      out.write("\"';\r\n\t\t\tcase \"PackageBean\":\r\n\t\t\t\treturn 'SRC=\"");
      out.print(imgFilePackage);
      out.write("\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)fProductNLS.get("attribute_catentryType_package")) );
      out.write("\"';\r\n\t\t\tcase \"BundleBean\":\r\n\t\t\t\treturn 'SRC=\"");
      out.print(imgFileBundle);
      out.write("\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)fProductNLS.get("attribute_catentryType_bundle")) );
      out.write("\"';\r\n\t\t\tcase \"DynamicKitBean\":\r\n\t\t\t\treturn 'SRC=\"");
      out.print(imgFileDynKit);
      out.write("\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)fProductNLS.get("attribute_catentryType_dynKit")) );
      // removeSelectedSKUs splices the same index from the table and from parent.arraySKUPickList,
      // so both must stay in the same order; i-- rechecks the row that shifted into place. With
      // rows A(selected), B(selected), C, A goes at i=0, i returns to 0, B goes, and C stays.
      // populateData preselects rows whose SKU action is already ACTION_ADD, and a null array
      // leaves the table empty.
      out.write("\"';\r\n\t\t}\r\n\t\treturn \"X\";\r\n\t}\r\n\r\nfunction onChangeSelection()\r\n{\r\n\tvar nNumOfSelection=0;\r\n\tvar tableContents=getDTContents();\r\n\t\r\n\tfor(var i=0; i< tableContents.length; i++)\r\n\t{\r\n\t\tvar oRow = tableContents[i];\r\n\t\t\r\n\t\tif(oRow.bSelected)\r\n\t\t{\r\n\t\t\toRow.oSKU.action= ACTION_ADD;\r\n\t\t\tnNumOfSelection++;\r\n\t\t}\r\n\t\telse\r\n\t\t\toRow.oSKU.action= ACTION_NONE;\r\n\t}\t\t\r\n\t\r\n\tparent.ListBtn.enableButtons(nNumOfSelection);\t\t\r\n}\r\n\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////\r\nfunction removeSelectedSKUs()\r\n{\r\n\tvar bTableChanged=false;\r\n\tvar tableContents=getDTContents();\r\n\t\r\n\tfor(var i=0; i< tableContents.length; i++)\r\n\t{\r\n\t\tvar oRow = tableContents[i];\r\n\t\t\r\n\t\tif(oRow.bSelected)\r\n\t\t{\r\n\t\t\r\n\t\t\ttableContents.splice(i, 1);\t\t\t\t\t\t\t// always delete it\r\n\t\t\tparent.arraySKUPickList.splice(i, 1);\t\t\t\t// also remove from the SKU list\t\r\n\t\t\t\r\n\t\t\ti--;\r\n\t\t\tbTableChanged=true;\r\n\t\t}\t\t\r\n\t}//Eof for\r\n\t\r\n\tif(bTableChanged)\r\n\t{\r\n\t\tdrawDTable(divDTable);\r\n\t\tonChangeSelection();\r\n\t}\t\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////\r\nfunction populateData(arraySKUs)\r\n{\r\n\tclearDTContents();\r\n\t\r\n\tif(arraySKUs==null)\r\n\t\treturn;\r\n\t\r\n\tfor(var i=0;i<arraySKUs.length;i++)\r\n\t{\r\n\t\tvar oSKU = arraySKUs[i];\r\n\t\tvar oRow = new DTRow(oSKU.partNumber);\r\n\t\t\r\n\t\toRow.oSKU = oSKU;\r\n\t\t\r\n\t\tif(oRow.oSKU.action == ACTION_ADD)\r\n\t \t\toRow.bSelected = true;\t\t\t\t\t\t\t\t\r\n\t \t\t\t\t\r\n\t \taddDTRow(oRow);\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=\"content\" >\r\n\r\n<H1> ");
      // Page heading from the kit table, escaped for JavaScript, as every label from getNLString
      // is.
      out.print( getNLString(fNLS, "titlePickList") );
      // The tooltip div is registered before parent.initAllFrames runs, so the table and its
      // tooltip exist when the parent starts using this frame.
      out.write("</H1>\r\n\r\n<!- Place holder for the dynamic table ->\r\n<DIV id=divDTable STYLE=\"height:540px; overflow: auto; width:100%; \" ></DIV>\r\n \r\n<!- Place holder for ToolTip ->\r\n<DIV id=divToolTip CLASS=TOOLTIP></DIV>\r\n\r\n</BODY>\r\n\r\n<script>\r\n    document.body.style.scrollbarBaseColor = 'lavender';\r\n    setToolTipDiv(divToolTip);\r\n\tparent.initAllFrames();\r\n</script>\r\n\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Clears unflushed partial output before the error is handled; if pageContext was never
      // created, the throwable is not reported.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Release any tags left on stack.
      while (!_jspx_TagPool.empty())
        ((Tag)_jspx_TagPool.pop()).release();
      // Runs on success and on failure, returning the page context to the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
