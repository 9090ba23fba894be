/*
 * Renders a category search dialog as an HTML page. _jspService reads the locale, store and
 * language from the CommandContext request attribute and loads localized labels. It also tidies
 * the redirect parameters and writes a form plus JavaScript that packs the entered criteria into
 * an object for the result page. getCatalogList supplies the store's catalogs for the catalog
 * drop-down, and escapeJS quotes request values placed inside JavaScript string literals. The only
 * shared state is the static _jspx_inited flag guarding one-time initialization.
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

public class _CatGrpSearchDialog extends HttpJspBase
 {

/**
 * Collects each catalog the finder returns for the store into a new Vector, in enumeration order.
 * Any exception, even one partway through the loop, is traced and ends the loop. The caller then
 * gets the catalogs gathered so far, possibly an empty Vector, but never null.
 */
public Vector getCatalogList(Integer nStoreID) {
	Vector catalogList = new Vector();
	// A CatalogDataBean serves only as the object whose finder is called; nothing is set on it
	// first.
	CatalogAccessBean catalogList1 = new CatalogDataBean();
	try
	{
		Enumeration catalogs = catalogList1.findByStoreId(nStoreID);
		while (catalogs.hasMoreElements()){
			CatalogAccessBean catalog = (CatalogAccessBean)catalogs.nextElement();
			catalogList.addElement(catalog);
		}
	}
	catch (Exception ex)
	{
		ECTrace.trace(30L, this.getClass().getName() ,"getCatalogList", "");
	}
	return catalogList;
}

// escapes a value for use inside a double-quoted JavaScript string literal
private static String escapeJS(String value) {
	// Null passes through, so out.print later writes the text null into the script.
	if (value == null)
		return null;
	StringBuffer buf = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
		char c = value.charAt(i);
		// Each character is mapped exactly once, so an escaped quote is never escaped again.
		// Example: O'Neil <b> becomes O\'Neil \x3Cb\x3E. Angle brackets become hex escapes, so the
		// output holds no literal < or > that the HTML parser could read as a tag.
		switch (c) {
			case '\\': buf.append("\\\\"); break;
			case '"':  buf.append("\\\""); break;
			case '\'': buf.append("\\'"); break;
			case '<':  buf.append("\\x3C"); break;
			case '>':  buf.append("\\x3E"); break;
			case '\r': buf.append("\\r"); break;
			case '\n': buf.append("\\n"); break;
			default:   buf.append(c);
		}
	}
	return buf.toString();
}

  final static String fHeader = "";



/**
 * Static, so one flag is shared by all instances of the class; it turns true after _jspx_init has
 * run.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_push_tags = new Stack();


    try {
      // Re-checked inside the synchronized block so two threads that both saw false do not both
      // call _jspx_init.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests no session, an 8192-character buffer and auto-flush; buffering lets the catch
      // block discard output written before an error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Declares UTF-8, replacing the ISO-8859-1 type set before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n\r\n");


	// If the attribute is missing, cmdContext is null and the next line throws
	// NullPointerException, which the catch block hands to handlePageException.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = cmdContext.getLocale();
	Integer nStoreID = cmdContext.getStoreId();
	Integer nLanguageID = cmdContext.getLanguageId();

	// Localized labels keyed by message name; each nl.get below is printed directly, so a missing
	// key prints as null.
	Hashtable nl = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", jLocale);

	// parse out command parameters
	JSPHelper jspHelper = new JSPHelper(request);

	String redirectURL = jspHelper.getParameter("redirectURL");
	String redirectCmd = jspHelper.getParameter("redirectCmd");
	String redirectXML = jspHelper.getParameter("redirectXML");
	String CID		   = jspHelper.getParameter("catID");
	String sType	   = jspHelper.getParameter("searchType");
	String sAction	   = jspHelper.getParameter("actionEP");
	
	//set default type to "category"
	if( sType==null || !sType.equals("category") )
		sType = "category";
	// Absent redirect values become empty, so the script gets empty string literals rather than
	// the text null.
	if(redirectURL==null || redirectURL.length()==0)
		redirectURL="";
	if(redirectCmd==null || redirectCmd.length()==0)
		redirectCmd="";
	if(redirectXML==null || redirectXML.length()==0)
		redirectXML="";
	// Default result title. It is replaced only when actionEP is PLU, MA, NC or PB, so GO_BACK or
	// any other value keeps it. Example: actionEP=MA selects catalogSearch_MAResultTitle.
	String resultTitle = (String)nl.get("catalogSearch_resultType_sampleCategory");
	//get the specific result page title for different action
	if(sAction!=null)
	{
		if(sAction.equals("PLU"))
			resultTitle = (String)nl.get("catalogSearch_PLUResultTitle");
		else if(sAction.equals("MA"))
			resultTitle = (String)nl.get("catalogSearch_MAResultTitle");
		else if(sAction.equals("NC"))
			resultTitle = (String)nl.get("catalogSearch_NCResultTitle");
		else if(sAction.equals("PB"))
			resultTitle = (String)nl.get("catalogSearch_PBResultTitle");
			
			
	}

      out.write("\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(nl.get("categorySearchTitle"));
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nvar strAction=\"");
      // findAction compares strAction with GO_BACK. On a match it returns through the breadcrumb
      // trail; otherwise it opens the result page with top.setContent.
      out.print(escapeJS(sAction));
      out.write("\";\r\n\r\n");
      out.write("\r\n/////////////////////////\r\n// initialization\r\n/////////////////////////\r\nfunction onLoad() {\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\n////////////////////////\r\n// clean up the form\r\n////////////////////////\r\nfunction cleanForm() {\r\n\tdocument.searchForm.reset();\r\n}\r\n\r\n");
      // findAction builds urlPara from form fields by name: catalogID, identifier, identifierOp,
      // name, nameOp, searchScope, published, notPublished, displayNum and sortBy. Renaming any
      // HTML field below needs the same change in this script.
      out.write("\r\n///////////////////////\r\n// validate all the inputs before sending form to result page\r\n///////////////////////\r\nfunction validateEntries() {\r\n\treturn true;\r\n}\r\n\r\n///////////////////////\r\n// return back to the previous page with the form value if GO_BACK option is specified\r\n///////////////////////\r\nfunction goBackWithParameters(urlPara)\r\n{\r\n\ttop.mccbanner.counter --;\r\n\ttop.mccbanner.showbct();\r\n\t\r\n\ttop.showContent(top.mccbanner.trail[top.mccbanner.counter].location, \r\n\t\t\t\t\turlPara);\r\n\r\n}\r\n\r\n///////////////////////\r\n// activation search action and forward to resulting page when data are validated\r\n///////////////////////\r\nfunction findAction() {\r\n\tif (validateEntries() == true) {\r\n\t\turl \t\t\t= \"");
      // The redirect values come from request parameters and sit inside double-quoted literals,
      // hence the escaping. redirectXML fills both ActionXMLFile and XMLFile.
      out.print( escapeJS(redirectURL) );
      out.write("\";\r\n\t\tvar urlPara \t\t= new Object();\r\n\t\turlPara.listsize\t= '22';\r\n\t\turlPara.startindex\t= '0';\r\n  \t\turlPara.cmd\t\t= \"");
      out.print( escapeJS(redirectCmd) );
      out.write("\";\r\n  \t\turlPara.ActionXMLFile\t= \"");
      out.print( escapeJS(redirectXML) );
      out.write("\";\r\n  \t\turlPara.XMLFile\t\t= \"");
      out.print( escapeJS(redirectXML) );
      out.write("\";\r\n  \t\turlPara.searchType\t= \"");
      // sType is always category here, because the earlier check replaces every other value.
      out.print( sType );
      out.write("\";\r\n  \t\turlPara.catID\t\t= document.all.catalogID.value;\r\n  \t\turlPara.identifier\t= document.all.identifier.value;\r\n  \t\turlPara.identifierOp\t= document.all.identifierOp.value; \t\t\r\n  \t\turlPara.name\t\t= document.all.name.value;\r\n  \t\turlPara.nameOp\t\t= document.all.nameOp.value;\r\n  \t\turlPara.searchScope\t= document.all.searchScope.checked;\r\n  \t\turlPara.CGpublished\t= document.all.published.checked;\r\n  \t\turlPara.CGnotPublished\t= document.all.notPublished.checked;\r\n  \t\turlPara.displayNum\t= document.all.displayNum.value;\r\n  \t\turlPara.orderby\t\t= document.all.sortBy.value;\r\n\r\n\t\tif(strAction!=\"GO_BACK\")\r\n\t\t\ttop.setContent(\"");
      // Comes from the resource bundle rather than the request, and prints as null when the chosen
      // key is absent.
      out.print( resultTitle );
      out.write("\",url,true, urlPara);     \r\n\t\telse\r\n\t\t\tgoBackWithParameters(urlPara);\r\n\r\n\t\treturn true;\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n//////////////////////////\r\n// cancel search \r\n//////////////////////////\r\nfunction cancelAction() {\r\n\ttop.goBack();\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=content ONLOAD=\"onLoad();\">\r\n\r\n<STYLE TYPE='text/css'>\r\n\t.input {width:200px;}\r\n</STYLE>\r\n\r\n<H1>");
      out.print( nl.get("categorySearchTitle") );
      out.write("</H1>\r\n\r\n");
      out.print( nl.get("categorySearchInstruction") );
      out.write("\r\n<FORM NAME=\"searchForm\" ACTION=\"\" METHOD=\"post\">\r\n\r\n<TABLE BORDER=0>\r\n\t<TR>\r\n\t  <TD COLSPAN=3>");
      out.print( nl.get("catalogSearch_identifier") );
      out.write("</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t   <TD><INPUT TYPE=\"text\" NAME=\"identifier\" CLASS=\"input\" MAXLENGTH=\"64\"></TD>\r\n\t   <TD>&nbsp;</TD>\r\n\t   <TD> \r\n\t   \t<SELECT NAME=\"identifierOp\" CLASS=\"input\">\r\n\t  \t<OPTION VALUE=\"LIKE\">");
      out.print( nl.get("catalogSearch_operator_like") );
      out.write("</OPTION>\r\n\t  \t<OPTION VALUE=\"=\">");
      out.print( nl.get("catalogSearch_operator_exact") );
      out.write("</OPTION>\r\n\t  \t</SELECT>\r\n\t   </TD>\r\n\t</TR>\r\n\t<TR><TD></TD></TR>\r\n\t\r\n\t<TR>\r\n\t  <TD COLSPAN=3>");
      out.print( nl.get("catalogSearch_name") );
      out.write("</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t  <TD><INPUT TYPE=\"text\" NAME=\"name\" CLASS=\"input\" MAXLENGTH=\"254\"></TD>\r\n\t  <TD>&nbsp;</TD>\r\n\t  <TD>\r\n\t  \t<SELECT NAME=\"nameOp\" CLASS=\"input\">\r\n\t  \t<OPTION VALUE=\"LIKE\">");
      out.print( nl.get("catalogSearch_operator_like") );
      out.write("</OPTION>\r\n\t  \t<OPTION VALUE=\"=\">");
      out.print( nl.get("catalogSearch_operator_exact") );
      out.write("</OPTION>\r\n\t  \t</SELECT>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t  <TD COLSPAN=3>&nbsp;<INPUT TYPE=\"checkbox\" NAME=\"searchScope\">");
      out.print( nl.get("catalogSearch_include_desc") );
      out.write("</TD>\r\n\t</TR>\r\n\t<TR><TD></TD></TR>\r\n\t\r\n\t<TR>\r\n\t  <TD>");
      out.print( nl.get("catalogSearch_catalog") );
      out.write("</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t  <TD>\r\n\t  \t<SELECT NAME=\"catalogID\" CLASS='input'>\r\n\t\t");
 	// The catalogs are fetched on every request; an empty list renders a drop-down with no
 	// options.
 	Vector catalogList1 = getCatalogList(nStoreID);

 	for (int i = 0; i < catalogList1.size(); i++)
 	{
 		String ID = 
 			((CatalogAccessBean) catalogList1.get(i)).getCatalogReferenceNumber();
      out.write("\r\n\t  \t\t\t<OPTION VALUE=\"");
      out.print( ID );
      out.write("\"\r\n\t  \t\t\t");
 		// Marks the option whose reference number equals catID as SELECTED. With no catID or no
 		// match, the browser shows the first option. Example: catID=10001 with catalogs 10001 and
 		// 10002 selects the first.
 		if ((CID != null) && (CID.equals(ID))) {
      out.write("\r\n\t  \t\t\t\tSELECTED\r\n\t  \t\t\t");
 		}
      out.write("\r\n\t  \t\t\t> \r\n\t  \t\t\t");
      // Shows the catalog's description name in the context language, while the submitted value
      // stays the reference number.
      out.print( (((CatalogAccessBean) catalogList1.get(i))).getDescription(nLanguageID).getName() );
      out.write("\r\n\t  \t");
} 
      out.write("\r\n\t  \t\r\n\t  \t</SELECT>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR><TD></TD></TR>\r\n\t\r\n\t<TR>\r\n\t  <TD>");
      out.print( nl.get("catalogSearch_productOption") );
      out.write("</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t  <TD><INPUT TYPE=\"checkbox\" NAME=\"published\">");
      out.print( nl.get("catalogSearch_published") );
      out.write("</TD>\r\n\t  <TD></TD>\r\n\t  <TD><INPUT TYPE=\"checkbox\" NAME=\"notPublished\">");
      out.print( nl.get("catalogSearch_notPublished") );
      // The display-count and sort controls sit in a separate unnamed form. findAction reads them
      // through document.all, so cleanForm's reset of searchForm leaves them unchanged.
      out.write("</TD>\r\n\t</TR>  \r\n\t<TR><TD></TD></TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n\r\n<FORM>\r\n");
      out.write("<TABLE BORDER=0>\r\n  <TR>\r\n  \t<TD>");
      out.print( nl.get("catalogSearch_displayNum") );
      out.write("\r\n  \t\t<SELECT NAME=\"displayNum\">\r\n  \t\t<OPTION VALUE=\"10\">10\r\n  \t\t<OPTION VALUE=\"20\">20\r\n  \t\t<OPTION VALUE=\"30\">30\r\n  \t\t</SELECT>\r\n  \t</TD>\r\n  \t<TD>\r\n  \t    ");
      out.print( nl.get("catalogSearch_sortBy") );
      out.write("\r\n\t\t<SELECT NAME=\"sortBy\">\r\n\t\t<OPTION VALUE=\"identifier\">");
      out.print( nl.get("catalogSearch_identifier") );
      out.write("\r\n\t\t<OPTION VALUE=\"Name\">");
      out.print( nl.get("catalogSearch_name") );
      out.write("\r\n  \t\t</SELECT>\r\n  \t</TD>\r\n  </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (java.lang.Throwable t) {
      // Drops buffered but unsent output so error handling starts from an empty buffer; output
      // already flushed cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Runs only when a page context was obtained before the failure.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any pushed tags, most recent first; no code here pushes onto the stack, so the
      // loop does not run.
      while (!_jspx_push_tags.empty()) {
        Tag tag = (Tag)_jspx_push_tags.pop();
        tag.release();
      }
      // Returns the page context to the factory whether rendering succeeded or failed; skipped
      // only if the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
