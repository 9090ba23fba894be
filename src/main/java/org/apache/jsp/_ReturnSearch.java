/*
 * Renders the HTML search form for returns, plus the browser script that validates it and hands
 * the criteria to a list view. The request's command context supplies the locale (for the
 * `returns.ReturnsNLS` text table), the language id and the store id. A store bean is activated to
 * decide whether the page runs in B2B mode, which adds a contract name field. An optional
 * `memberId` parameter is turned into a logon id that pre-fills the customer field. Failures
 * inside the page body go to the commerce exception handler, other throwables go to the page
 * context, and the `finally` block always releases tags and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.tagext.Tag;

/**
 * One instance serves every request, so the only state shared across requests is the static init
 * flag; everything else is local to `_jspService`.
 */
public class _ReturnSearch extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

	static final String fHeader  = "";
   	
	/**
	 * Static and not volatile; it only guards the empty `_jspx_init`, so at worst init runs twice.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	/**
	 * Writes the page straight to `out`, so the order of the writes below is the order of the
	 * HTML.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory    _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		Object     page = this;
		javax.servlet.jsp.JspWriter  out = null;

		// Holds tag handlers to release in `finally`; nothing is pushed here, so the release loop
		// does nothing.
		Stack _jspx_iFrameTabs_stack = new Stack();
		
		try {
			// Double-checked test: the flag is read once without the lock and again under
			// `synchronized (this)`, so concurrent first requests don't both set it.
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
// Page context with no session, an 8192-byte buffer and autoflush; the buffer is what allows the
// headers set below to still take effect.
pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);out = pageContext.getOut();
pageContext.getServletContext();
pageContext.getServletConfig();
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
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
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
// Replaces the ISO-8859-1 content type set above so the localized text is sent as UTF-8; this
// works only while the response is uncommitted.
response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
 // These three headers stop the browser from caching the form, so each visit re-reads the member's
 // logon id.
 response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires", 0);
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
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
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n");
      out.write("  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n");
      out.write("--------------------------------------------------------------------------- -->\r\n\r\n");
      out.write("<SCRIPT>\r\n");
      // Emits JavaScript currency-format objects inside a script block, for use by
      // `NumberFormat.js` loaded next.
      out.print(com.ibm.commerce.tools.util.CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n");
      out.write("</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");

// Any Exception from here to the end of the HTML is routed to `displayJspException` instead of the
// outer Throwable handler.
try{
	
	// Assumes the command context was stored as a request attribute; if it is missing, `getLocale`
	// throws and the inner catch handles it.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale   locale     		= cmdContext.getLocale();	
	// Locale-specific text table; every label and alert message below is a cast lookup in it.
	Hashtable returnNLS 	= (Hashtable)ResourceDirectory.lookup("returns.ReturnsNLS", locale);
	JSPHelper jspHelper = new JSPHelper(request);
	
	String languageId = cmdContext.getLanguageId().toString();

	// The store bean must be populated through `DataBeanManager.activate` before its store type
	// can be read.
	StoreDataBean store = new StoreDataBean();
    store.setStoreId(cmdContext.getStoreId().toString());
	DataBeanManager.activate(store, request);
	
	// Only the exact string "B2B" enables B2B mode; a null or any other store type keeps B2C.
	boolean isB2B = false;
	if (((StoreAccessBean)store).getStoreType() != null && ((StoreAccessBean)store).getStoreType().equals("B2B"))
		isB2B = true;
	// A missing `memberId` becomes "", so the embedded script comparisons below see an empty
	// string rather than "null".
	String memberId = jspHelper.getParameter("memberId");
	if(memberId==null){
		memberId="";
	}
	// get logonId
	String logonId = "";
	// A registration bean is looked up only when a member id is given; otherwise `logonId` stays
	// "" and the customer field starts blank.
	if (memberId != null && !memberId.equals("")) {
		UserRegistrationDataBean userRegbean = new UserRegistrationDataBean();
		userRegbean.setUserId(memberId);
		DataBeanManager.activate(userRegbean, request);
		logonId = userRegbean.getLogonId();
	}

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK REL=\"stylesheet\" HREF=\"");
      out.print(UIUtil.getCSSFile(locale));
      // `isNumber` rejects a word on its first non-digit, so "12a" fails at 'a'; an empty word
      // returns true, which is why callers test for "" first.
      out.write("\"\r\n\tTYPE=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction init() \r\n{\r\n   if (parent.setContentFrameLoaded) {\r\n      parent.setContentFrameLoaded(true);\r\n   }\r\n}\r\n\r\nfunction isNumber(word) \r\n{\r\n\tvar numbers=\"0123456789\";\r\n\tfor (var i=0; i < word.length; i++)\r\n\t{\r\n\t\tif (numbers.indexOf(word.charAt(i)) == -1) \r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction findReturn()\r\n{\r\n\tvar isB2B = ");
      out.print( isB2B);
      // The no-criteria test covers every form field; the contract field is part of the check only
      // when it is rendered.
      out.write(";\r\n\r\n\tif (document.searchReturnForm.searchReturnNumber.value == \"\" &&\r\n\t    document.searchReturnForm.searchOrderNumber.value == \"\" &&\r\n\t    document.searchReturnForm.searchCustomerLogon.value == \"\" &&\r\n\t    ");
// The script for the contract field is emitted only in B2B mode, matching the form, so the script
// never refers to a missing input.
if (isB2B) { 
      out.write("document.searchReturnForm.searchContractName.value == \"\" &&");
}
      out.write("\r\n\t    document.searchReturnForm.searchReturnStatus.value == \"\" ) {\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)returnNLS.get("searchNoCriteria")) );
      // The language id is written into the script as a JavaScript string value.
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar returnNumberValue = document.searchReturnForm.searchReturnNumber.value;\r\n\tvar orderNumberValue = document.searchReturnForm.searchOrderNumber.value;\r\n\tvar languageID = \"");
      out.print( languageId );
      out.write("\";\r\n\t\r\n\r\n\t\r\n\t//If values are provided, make sure they only contain numeric digits (no alpha, no commas, etc)\r\n\tif ( returnNumberValue != \"\" && !isNumber(returnNumberValue) )\r\n\t{\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)returnNLS.get("returnNumberNotValidNumber")));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\telse if ( orderNumberValue != \"\" && !isNumber(orderNumberValue) )\r\n\t{\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)returnNLS.get("orderNumberNotValidNumber")));
      // Picks the list definition from two things: B2B mode and whether `memberId` is empty. For
      // example, a B2B store with no member gives "returns.returnListB2BNoFind", and a B2C store
      // with memberId "1001" gives "returns.returnListB2C".
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar returnListURL = \"/webapp/wcs/tools/servlet/NewDynamicListView\";\r\n\tvar p = new Object();\r\n\t\r\n\tif (isB2B) {\r\n\t\tif (\"");
      out.print(UIUtil.toJavaScript(memberId));
      out.write("\" == \"\")\r\n\t\t\tp[\"ActionXMLFile\"] = \"returns.returnListB2BNoFind\";\r\n\t\telse\r\n\t\t\tp[\"ActionXMLFile\"] = \"returns.returnListB2B\";\r\n\t} else {\r\n\t\tif (\"");
      out.print(UIUtil.toJavaScript(memberId));
      // The limit of 31 here is the same as the logon input's maxlength; when the check fails, the
      // field gets focus and the search is stopped.
      out.write("\" == \"\")\r\n\t\t\tp[\"ActionXMLFile\"] = \"returns.returnListB2CNoFind\";\r\n\t\telse\r\n\t\t\tp[\"ActionXMLFile\"] = \"returns.returnListB2C\";\r\n\t}\r\n\t\r\n\tp[\"cmd\"] = \"ReturnList\";\t\r\n\t\r\n\tp[\"searchReturnNumber\"] = returnNumberValue;\r\n\tp[\"searchOrderNumber\"] = orderNumberValue;\r\n\t\r\n\tif (validateLength(document.searchReturnForm.searchCustomerLogon.value, 31))\r\n\t\tp[\"searchCustomerLogon\"] = document.searchReturnForm.searchCustomerLogon.value;\r\n\telse {\r\n\t\tdocument.searchReturnForm.searchCustomerLogon.focus();\r\n\t\treturn;\r\n\t}\r\n\t\r\n\t//GK 22100\r\n\tvar memberIdForCustomerInCSAContext = \"");
      out.print(UIUtil.toJavaScript(memberId));
      // In B2B mode the contract name is checked against 254, the same as its maxlength; the
      // status value is passed as is, and an empty value means any status.
      out.write("\";\r\n\tp[\"memberIdForCustomerInCSAContext\"] = memberIdForCustomerInCSAContext;\r\n\t\t\r\n\tif (isB2B) {\r\n\t\tif (validateLength(document.searchReturnForm.searchContractName.value, 254))\r\n\t\t\tp[\"searchContractName\"] = document.searchReturnForm.searchContractName.value;\r\n\t\telse {\r\n\t\t\tdocument.searchReturnForm.searchContractName.focus();\r\n\t\t\treturn;\r\n\t\t}\r\n\t}\r\n\t\r\n\tp[\"searchReturnStatus\"] = document.searchReturnForm.searchReturnStatus.value;\r\n\t\r\n\ttop.setContent(\"");
      out.print( UIUtil.toHTML((String)returnNLS.get("returnSearchResultBCT")));
      // `validateLength` checks the text's UTF-8 length with `isValidUTF8length` from `Util.js`,
      // shows a localized alert and returns false when the text is too long.
      out.write("\", returnListURL, true, p);\r\n}\r\nfunction closeDialog()\r\n{\r\n\ttop.goBack();\r\n}\r\nfunction validateLength(text, size)\r\n{\r\n\tif (!isValidUTF8length(text, size))\r\n\t{\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)returnNLS.get("TextExceedMaxLengthMsg")));
      // The same localized title is used for both the window title and the heading.
      out.write("\");\t\t\t\t\t\r\n\t\treturn false;\t\t\r\n\t}\r\n\treturn true;\r\n}\r\n</SCRIPT>\r\n\r\n<TITLE>");
      out.print( UIUtil.toHTML((String)returnNLS.get("returnSearchTitle")));
      out.write("</TITLE>\r\n\r\n</HEAD>\r\n\r\n<BODY onLoad=\"init();\" class=\"content\">\r\n\r\n<H1>");
      out.print( UIUtil.toHTML((String)returnNLS.get("returnSearchTitle")));
      out.write("</H1>\r\n\r\n<DIV>");
      out.print( (String)returnNLS.get("returnSearchLabelInHTML"));
      out.write("</DIV>\r\n<BR>\r\n\r\n<FORM name=\"searchReturnForm\">\r\n\r\n<TABLE>\r\n\t<TR>\r\n\t\t<TD>");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchReturnNumber")));
      out.write("\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD><INPUT size=\"28\" maxlength=\"19\" type=\"text\"\r\n\t\t\tname=\"searchReturnNumber\"></TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD></TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t\t<TD>");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchOrderNumber")));
      out.write("\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD><INPUT size=\"28\" maxlength=\"19\" type=\"text\"\r\n\t\t\tname=\"searchOrderNumber\"></TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD></TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t\t<TD>");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchCustomerLogon")));
      out.write("\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD><INPUT size=\"28\" maxlength=\"31\" type=\"text\"\r\n\t\t\tname=\"searchCustomerLogon\"></TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD></TD>\r\n\t</TR>\r\n\r\n\t");
// Adds the contract name row only for B2B stores, so that field exists in the form only when the
// script reads it.
if (isB2B) { 
      out.write("\r\n\t<TR>\r\n\t\t<TD>");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchContractName")));
      out.write("\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD><INPUT size=\"28\" maxlength=\"254\" type=\"text\"\r\n\t\t\tname=\"searchContractName\"></TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD></TD>\r\n\t</TR>\r\n\t");
}
      out.write("\r\n\r\n\t<TR>\r\n\t\t<TD>");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchReturnStatus")));
      // The first, empty option is selected by default and sends "", which does not count as a
      // criterion in the no-criteria test.
      out.write("\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD><SELECT name=\"searchReturnStatus\" size=1>\r\n\t\t\t<OPTION value=\"\" selected>\r\n\t\t\t<OPTION value=\"PRC\">");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchStatusInProcess")));
      out.write("\r\n\t\t\t<OPTION value=\"PND\">");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchStatusPending")));
      out.write("\r\n\t\t\t<OPTION value=\"APP\">");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchStatusApproved")));
      out.write("\r\n\t\t\t<OPTION value=\"EDT\">");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchStatusBeingEdited")));
      out.write("\r\n\t\t\t<OPTION value=\"CLO\">");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchStatusClosed")));
      out.write("\r\n\t\t\t<OPTION value=\"CAN\">");
      out.print( UIUtil.toHTML((String)returnNLS.get("searchStatusCancelled")));
      // Sets the customer field after the form is parsed, writing in the logon id escaped for
      // JavaScript.
      out.write("\r\n\t\t</SELECT></TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD></TD>\r\n\t</TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n</BODY>\r\n<SCRIPT>\r\ndocument.searchReturnForm.searchCustomerLogon.value=\"");
      out.print( UIUtil.toJavaScript(logonId) );
      out.write("\";\r\n</SCRIPT>\r\n</HTML>\r\n\r\n");

} catch(Exception e) {
	// Reports the error through the commerce handler on the same response; the lines after the try
	// still run afterwards.
	com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, e);
}

      out.write("\r\n");
    } catch (Throwable t) {
      // Clears any partly buffered HTML before the error page is produced.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Without a page context there is nothing to report through, so the throwable is dropped.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs whether the page succeeds or fails, so tag handlers are released even after an error.
      while (!_jspx_iFrameTabs_stack.empty())
        ((Tag) _jspx_iFrameTabs_stack.pop()).release();
      // Returns the page context to the factory; this is skipped if the factory was never
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
