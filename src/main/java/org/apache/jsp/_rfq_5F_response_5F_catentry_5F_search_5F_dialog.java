/*
 * Renders the HTML dialog for searching catalog items, with SKU, name, manufacturer, catalog and
 * category fields. It pulls locale, store and language from the CommandContext request attribute,
 * localized text from the rfq.rfqNLS table, and redirect settings from request parameters, falling
 * back to defaults when they are missing. The page embeds a script whose findAction gathers the
 * form values into urlPara and hands them, with the redirect URL, to top.setContent.
 * getCatalogList fills the catalog drop-down, and escapeJavaScript guards the request values
 * written into script string literals. Any Throwable discards buffered output and goes to the page
 * context's error handling, and the finally block always releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _rfq_5F_response_5F_catentry_5F_search_5F_dialog extends HttpJspBase {

	static final String fHeader = "";

	// get the catalog list for the store
	public Vector getCatalogList(Integer storeId) {

		// Collects every catalog the data bean finds for the store. On any exception it traces the
		// failure and returns whatever was gathered before it, so callers get an empty or partial
		// Vector but never null.
		Vector catalogList = new Vector();
		CatalogDataBean catDB = new CatalogDataBean();
		try {
			Enumeration catENum = catDB.findByStoreId(storeId);
			while (catENum.hasMoreElements()) {
				// The cast means an element that is not a CatalogAccessBean throws
				// ClassCastException, which the catch below turns into a partial result.
				catalogList.addElement(
					(CatalogAccessBean) catENum.nextElement());
			}
			return catalogList;
		} catch (Exception e) {
			ECTrace.trace(
				36L,
				"rfq_response_catentry_search_dialog.jsp",
				"getCatalogList",
				"Exception getting catalog list in title");
			return catalogList;
		}
	}

	// escape a value for use inside a JavaScript string literal
	private static String escapeJavaScript(String value) {
		// A null input returns null, and JspWriter.print then writes the text null. For example, a
		// missing allStores parameter reaches the browser as "null".
		if (value == null) {
			return null;
		}
		// The buffer is sized to the input, and each escape adds characters. For example, a"b (3
		// chars) becomes a\"b (4 chars).
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				// The backslash is escaped first in the mapping so that backslashes added by the
				// other cases are not themselves doubled; each character is handled exactly once.
				case '\\': escaped.append("\\\\"); break;
				case '"': escaped.append("\\\""); break;
				case '\'': escaped.append("\\'"); break;
				// Angle brackets become \x3C and \x3E, so a value containing </SCRIPT> cannot end
				// the enclosing script element.
				case '<': escaped.append("\\x3C"); break;
				case '>': escaped.append("\\x3E"); break;
				// A raw carriage return or line feed would end the JavaScript string literal, so
				// both become two-character escape sequences.
				case '\r': escaped.append("\\r"); break;
				case '\n': escaped.append("\\n"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

  /**
   * Set once _jspx_init has run, so later requests skip the lock in _jspService.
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
    Stack tagStack = new Stack();


    try {
      // The flag is checked, the lock taken, and the flag checked again, so two first requests
      // cannot both run _jspx_init.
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
      // The arguments ask for no error page URL, no session, an 8192-char output buffer and
      // autoflush. Output is held until the buffer fills, which lets the catch block clear it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      	// Disable browser cache
	response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

	// A fixed value written into the script as urlPara.listsize. Being a constant, it is printed
	// without escaping.
	String listSize = "22";
	// Local variable declaration //

	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	// If the CommandContext attribute is absent, cmdContext is null and this line throws
	// NullPointerException. The outer catch then hands it to handlePageException.
	Locale locale = cmdContext.getLocale();
	Integer storeId = cmdContext.getStoreId();
	Integer languageId = cmdContext.getLanguageId();

	// Every label below comes from this table by key. A key with no entry prints as the text null.
	Hashtable rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", locale);
	JSPHelper helper = new JSPHelper(request);

	String redirectURL = helper.getParameter("redirectURL");
	String redirectCmd = helper.getParameter("redirectCmd");
	String redirectXML = helper.getParameter("redirectXML");
	String catID = helper.getParameter("catID");
	String allStores = helper.getParameter("allStores");

	// Null and empty parameters are treated alike and replaced by defaults. For example,
	// redirectCmd= in the query string yields RFQResponseCatentrySearchResult.
	if (redirectURL == null || redirectURL.length() == 0)
		redirectURL = "/webapp/wcs/tools/servlet/NewDynamicListView";
	if (redirectCmd == null || redirectCmd.length() == 0)
		redirectCmd = "RFQResponseCatentrySearchResult";
	if (redirectXML == null || redirectXML.length() == 0)
		redirectXML = "rfq.rfqResponseCatentrySearchResult";

	// Passed as the title argument of top.setContent when the search runs.
	String sampleProductTitle = (String)rfqNLS.get("catalogSearch_resultTitle_sampleProduct");
	// Fixed to item, which matches urlPara.searchItem = true and the search-type label shown near
	// the end of the form.
	String searchType = "item";


      out.write("\r\n\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      // The stylesheet link depends on the request locale.
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(rfqNLS.get("catentrySearchTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n");
      out.write("\r\n    /////////////////////////\r\n    // initialization\r\n    /////////////////////////\r\n    function onLoad() \r\n    {\r\n\tparent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    ////////////////////////\r\n    // clean up the form\r\n    ////////////////////////\r\n    function cleanForm() \r\n    {\r\n\tdocument.searchForm.reset();\r\n    }\r\n\r\n");
      out.write("\r\n    ///////////////////////\r\n    // validate all the inputs before sending form to result page\r\n    ///////////////////////\r\n    function validateEntries() \r\n    {\r\n\treturn true;\r\n    }\r\n\r\n    ///////////////////////\r\n    // activation search action and forward to resulting page when data are \r\n    // validated\r\n    ///////////////////////\r\n    function findAction() \r\n    {\r\n\tif (validateEntries() == true) \r\n\t{\r\n\t    url = \"");
      // The redirect values come from request parameters and land inside double-quoted script
      // literals, so each goes through escapeJavaScript.
      out.print(escapeJavaScript(redirectURL));
      out.write("\";\r\n\r\n\t    var urlPara = new Object();\r\n\t    urlPara.listsize\t= '");
      out.print( listSize );
      out.write("';\r\n\t    urlPara.startindex\t= '0';\r\n\t    urlPara.cmd\t\t= \"");
      out.print(escapeJavaScript(redirectCmd));
      out.write("\";\r\n\t    urlPara.ActionXMLFile = \"");
      // The same XML name feeds both ActionXMLFile and XMLFile.
      out.print(escapeJavaScript(redirectXML));
      out.write("\";\r\n  \t    urlPara.XMLFile\t= \"");
      out.print(escapeJavaScript(redirectXML));
      out.write("\";\r\n  \t    urlPara.searchType\t= \"");
      out.print(searchType);
      // In the browser, each urlPara field is read by element name through document.all, so
      // renaming an INPUT or SELECT further down requires changing the matching name here.
      out.write("\";\r\n  \t    urlPara.actionEP\t= \"\";\r\n  \t    urlPara.catID\t= document.all.catalogID.value;\r\n  \t    urlPara.category\t= document.all.category.value;\r\n  \t    urlPara.categoryOp\t= document.all.categoryOp.value;\r\n  \t    urlPara.sku         = document.all.sku.value;\r\n  \t    urlPara.skuOp\t= document.all.skuOp.value;\r\n  \t    urlPara.name\t= document.all.name.value;\r\n  \t    urlPara.nameOp\t= document.all.nameOp.value;\r\n  \t    urlPara.searchScope\t= true;\r\n  \t    urlPara.manuNum\t= document.all.manuNum.value;\r\n      \t    urlPara.manuNumOp\t= document.all.manuNumOp.value;\r\n  \t    urlPara.manuName\t= document.all.manuName.value;\r\n  \t    urlPara.manuNameOp\t= document.all.manuNameOp.value;\r\n  \t    urlPara.CEpublished\t= document.all.published.value;\r\n  \t    urlPara.CEnotPublished = document.all.notPublished.value;\r\n  \t    urlPara.displayNum\t= document.all.displayNum.value;\r\n  \t    urlPara.orderby\t= document.all.sortBy.value;\r\n ");
      out.write("\r\n \t    if (\"");
      // The storeId comparison runs in the browser, and only the exact string true leaves storeId
      // out. For example, allStores=TRUE or a missing parameter ("null") still sends the current
      // store id.
      out.print(escapeJavaScript(allStores));
      out.write("\" != \"true\") \r\n    \t\turlPara.storeId\t= \"");
      out.print( storeId );
      out.write("\";\r\n\r\n  \t    urlPara.searchItem\t= true;\r\n  \t    // urlPara.searchProduct = false;\r\n  \t    // urlPara.searchDynKit = false;\r\n  \t    // urlPara.searchPackage = false;\r\n  \t    // urlPara.searchBundle = false;\r\n\r\n\t    top.setContent(\"");
      out.print(sampleProductTitle);
      out.write("\",url,true, urlPara);     \r\n\r\n  \t    return true;\r\n\t}\r\n\treturn false;\r\n    }\r\n\r\n    //////////////////////////\r\n    // cancel search \r\n    //////////////////////////\r\n    function cancelAction() \r\n    {\r\n\ttop.goBack();\r\n    }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY CLASS=content ONLOAD=\"onLoad();\">\r\n\r\n<STYLE TYPE='text/css'>\r\n    .input {width:300px;}\r\n    .stylingFrame {margin-top:0px;margin-bottom:0px;}\r\n    .topForm {margin-bottom:0px;margin-top:1px}\r\n</STYLE>\r\n\r\n<H1>\r\n    ");
      out.print(rfqNLS.get("catalogSearch_itemSearch") );
      out.write("\r\n</H1>\r\n\r\n");
      out.print(rfqNLS.get("catentrySearchInstruction") );
      // The form posts nowhere itself. Its fields are read by name in findAction.
      out.write("\r\n\r\n<FORM NAME=\"searchForm\" ACTION=\"\" CLASS=\"topForm\" METHOD=\"post\">\r\n\r\n<TABLE BORDER=0>\r\n    <TR>\r\n   \t<TD COLSPAN=3>\r\n\t    <LABEL>");
      out.print( rfqNLS.get("catalogSearch_SKU") );
      out.write("</LABEL>\r\n\t</TD>\r\n    </TR>\r\n    <TR>\r\n   \t<TD><INPUT TYPE=\"text\" NAME=\"sku\" CLASS=\"input\" MAXLENGTH=\"64\"></TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD> \r\n\t    <SELECT NAME=\"skuOp\" CLASS=\"input\">\r\n\t  \t<OPTION VALUE=\"LIKE\">\r\n\t \t    ");
      out.print( rfqNLS.get("catalogSearch_operator_like") );
      out.write("\r\n\t\t</OPTION>\r\n\t  \t<OPTION VALUE=\"EQUAL\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_exact") );
      out.write("\r\n\t\t</OPTION>\r\n\t    </SELECT>\r\n\t</TD>\r\n    </TR>\r\n    <TR><TD></TD></TR>\r\n    <TR>\r\n  \t<TD COLSPAN=3>\r\n\t    </LABEL>");
      out.print( rfqNLS.get("catalogSearch_name") );
      out.write("</LABEL>\r\n\t</TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD><INPUT TYPE=\"text\" NAME=\"name\" CLASS=\"input\" MAXLENGTH=\"64\"></TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>\r\n\t    <SELECT NAME=\"nameOp\" CLASS=\"input\">\r\n\t  \t<OPTION VALUE=\"LIKE\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_like") );
      out.write("\r\n\t\t</OPTION>\r\n\t  \t<OPTION VALUE=\"EQUAL\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_exact") );
      out.write("\r\n\t\t</OPTION>\r\n\t    </SELECT>\r\n\t</TD>\r\n    </TR>\r\n    <TR><TD></TD></TR>\r\n    <TR>\r\n   \t<TD COLSPAN=3>\r\n\t    <LABEL>");
      out.print( rfqNLS.get("catalogSearch_manufacturer_partnumber"));
      out.write("</LABEL>\r\n\t</TD>\r\n    </TR>\r\n    <TR>\r\n  \t<TD><INPUT TYPE=\"text\" NAME=\"manuNum\" CLASS=\"input\" MAXLENGTH=\"64\"></TD>\r\n  \t<TD>&nbsp;</TD>\r\n\t<TD>\r\n\t    <SELECT NAME=\"manuNumOp\" CLASS=\"input\">\r\n\t  \t<OPTION VALUE=\"LIKE\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_like") );
      out.write("\r\n\t\t</OPTION>\r\n\t  \t<OPTION VALUE=\"EQUAL\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_exact") );
      out.write("\r\n\t\t</OPTION>\r\n\t    </SELECT>\r\n\t</TD>\r\n    </TR>\r\n    <TR><TD></TD></TR>\r\n    <TR>\r\n   \t<TD COLSPAN=3>\r\n\t    <LABEL>");
      out.print( rfqNLS.get("catalogSearch_manufacturer") );
      out.write("</LABEL>\r\n\t</TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD>\r\n\t    <INPUT TYPE=\"text\" NAME=\"manuName\" CLASS=\"input\" MAXLENGTH=\"64\">\r\n\t</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>\r\n  \t    <SELECT NAME=\"manuNameOp\" CLASS=\"input\">\r\n\t     \t<OPTION VALUE=\"LIKE\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_like") );
      out.write("\r\n\t\t</OPTION>\r\n\t  \t<OPTION VALUE=\"EQUAL\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_exact") );
      out.write("\r\n\t\t</OPTION>\r\n\t    </SELECT>\r\n\t</TD>\r\n    </TR>\r\n    <TR><TD></TD></TR>\r\n    <TR>\r\n  \t<TD>\r\n\t    <LABEL>");
      out.print( rfqNLS.get("catalogSearch_catalog") );
      out.write("</LABEL>\r\n\t</TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD>\r\n\t    <SELECT NAME=\"catalogID\" CLASS='input'>\r\n");

    	String catID_local =null;
    	// One OPTION is written per catalog found for the current store. If getCatalogList fails,
    	// the list is empty and the drop-down has no entries.
    	Vector catList = getCatalogList(storeId);
    	for (int k = 0; k< catList.size(); k++)
    	{
    		// The catalog reference number becomes the OPTION value, and findAction sends it as
    		// urlPara.catID.
    		catID_local = ((CatalogAccessBean)catList.get(k)).getCatalogReferenceNumber();

      out.write("\r\n \t\t<OPTION VALUE=\"");
      out.print(catID_local);
      out.write("\"\r\n");

                // catID is checked for null before equals. When no option matches, for example
                // when catID is absent, none is marked SELECTED and the browser shows the first
                // catalog.
                if (  catID!=null && catID.equals(catID_local) )
                {

      out.write("\r\n\t\t    SELECTED\r\n");
      
                }

      out.write("\r\n\t\t> \r\n                ");
      // The visible label is the catalog name in the request language. If getDescription returns
      // null, getName throws and the page fails through the catch block.
      out.print( ((CatalogAccessBean)catList.get(k)).getDescription(languageId).getName() );
      out.write("\r\n");

	}

      out.write("\r\n\t  \t\r\n\t    </SELECT>\r\n\t</TD>\r\n    </TR>\r\n    <TR><TD></TD></TR>\r\n    <TR>\r\n  \t<TD>\r\n\t    <LABEL>");
      out.print( rfqNLS.get("catalogSearch_category") );
      out.write("</LABEL>\r\n\t</TD>\r\n    </TR>\r\n    <TR>\r\n  \t<TD>\r\n\t    <INPUT TYPE=\"text\" NAME=\"category\" CLASS=\"input\" MAXLENGTH=\"254\">\r\n    \t</TD>\r\n    \t<TD></TD>\r\n    \t<TD>\r\n\t    <SELECT NAME=\"categoryOp\" CLASS=\"input\">\r\n\t  \t<OPTION VALUE=\"LIKE\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_like") );
      out.write("\r\n\t\t</OPTION>\r\n\t  \t<OPTION VALUE=\"EQUAL\">\r\n\t\t    ");
      out.print( rfqNLS.get("catalogSearch_operator_exact") );
      out.write("\r\n\t\t</OPTION>\r\n\t    </SELECT>\r\n  \t</TD>\r\n    </TR>\r\n    <TR>\r\n  \t<TD>\r\n\t    <LABEL>\r\n\t    <INPUT TYPE=\"checkbox\" NAME=\"published\">\r\n\t    ");
      out.print( rfqNLS.get("catalogSearch_published") );
      out.write("\r\n\t    </LABEL>\r\n\t</TD>\r\n\t<TD></TD>\r\n\t<TD>\r\n\t    <LABEL>\r\n\t    <INPUT TYPE=\"checkbox\" NAME=\"notPublished\">\r\n\t    ");
      out.print( rfqNLS.get("catalogSearch_notPublished") );
      out.write("\r\n\t    </LABEL>\r\n\t</TD>\r\n    </TR>  \r\n    <TR><TD></TD></TR>\r\n    <TR>\r\n\t<TD>\r\n\t    ");
      out.print( rfqNLS.get("catalogSearch_searchType") );
      out.write(": <I>");
      out.print( rfqNLS.get("catalogSearch_searchItem") );
      out.write("</I>\r\n\t</TD>\r\n    </TR>\r\n    <TR><TD></TD></TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n\r\n<FORM CLASS=\"stylingFrame\">\r\n<TABLE BORDER=0>\r\n    <TR><TD></TD></TR>\r\n    <TR>\r\n  \t<TD><LABEL>");
      out.print( rfqNLS.get("catalogSearch_displayNum") );
      // The chosen page size reaches findAction as urlPara.displayNum, and the sort key (SKU or
      // Name) as urlPara.orderby.
      out.write("</LABEL></TD>\r\n  \t<TD>&nbsp;</TD>\r\n  \t<TD>\r\n  \t    <SELECT NAME=\"displayNum\">\r\n  \t\t<OPTION VALUE=\"25\">25\r\n  \t\t<OPTION VALUE=\"50\">50\r\n  \t\t<OPTION VALUE=\"100\">100\r\n  \t\t<OPTION VALUE=\"250\">250\r\n  \t\t<OPTION VALUE=\"500\">500\r\n  \t    </SELECT>\r\n  \t</TD>\r\n    </TR>\r\n    <TR>\r\n  \t<TD><LABEL>");
      out.print( rfqNLS.get("catalogSearch_sortBy") );
      out.write("</LABEL></TD>\r\n  \t<TD>&nbsp;</TD>\r\n  \t<TD>\r\n\t    <SELECT NAME=\"sortBy\">\r\n\t\t<OPTION VALUE=\"SKU\">");
      out.print( rfqNLS.get("catalogSearch_SKU") );
      out.write("\r\n\t\t<OPTION VALUE=\"Name\">");
      out.print( rfqNLS.get("catalogSearch_name") );
      out.write("\r\n  \t    </SELECT>\r\n  \t</TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards HTML still in the buffer so error output is not appended to a half-written page.
      // Output already flushed by autoflush cannot be withdrawn. The size check skips the clear
      // when the writer has no buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null only when the failure came before getPageContext, before any page
      // output was produced.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, on success and failure alike.
      while (!tagStack.empty()) {
        ((Tag) tagStack.pop()).release();
      }
      // Runs in finally, so the page context goes back to the factory even after an exception. The
      // null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
