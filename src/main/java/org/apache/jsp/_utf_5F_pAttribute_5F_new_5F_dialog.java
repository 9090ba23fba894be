/*
 * Renders an HTML dialog panel for creating a new entry, with a name, a required description, a
 * type picked from every attribute type found, and an encryption choice. Request handling resolves
 * the locale and language id from the request's CommandContext, loads localized strings from a
 * resource table, loads the store named by the StoreId parameter, and then writes the page. The
 * emitted JavaScript does not submit the form itself: the parent frame calls validatePanelData and
 * savePanelData, which hand the values to the parent through parent.put. Any uncaught failure
 * clears the buffered output and passes the error to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.AttributeTypeAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.helper.UTFOtherConstants;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _utf_5F_pAttribute_5F_new_5F_dialog extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

	static final String fHeader = "";

	/**
	 * @see javax.servlet.jsp.HttpJspPage#_jspService(HttpServletRequest, HttpServletResponse)
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter out = null;
		org.apache.jsp._utf_5F_pAttribute_5F_new_5F_dialog _jspx_page = this;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		Stack postTagReuseStack = new Stack();

		try {
			// Checked once without the lock and again inside it, so that _jspx_init runs only once
			// even when the first requests arrive together.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are the servlet, request, response, no error page URL, no session, an
			// 8192-character buffer and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			
			out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//* MS\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
			
    	out.write("\r\n");
    
out.write("\r\n\r\n");

out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n\r\n");
// The later content type replaces the ISO-8859-1 one set earlier, provided nothing has been
// committed to the client yet.
response.setContentType("text/html;charset=UTF-8");

out.write("\r\n\r\n");
// These three headers together keep browsers and proxies from caching the dialog; an Expires date
// of 0 lies in the past, so any copy is already stale.
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	Locale jLocale = null;
	String sLanguageId = "-1";
	CommandContext jContext = null;

	// Without a CommandContext attribute, jLocale stays null and the language id stays "-1", and
	// "-1" is what savePanelData then sends as lang_id.
	if ((jContext = (CommandContext)request.getAttribute("CommandContext")) != null) {
		jLocale = jContext.getLocale();
		// Get the langId from command context.
		sLanguageId = jContext.getLanguageId().toString();
	}
	
	Hashtable  rbUtf       = (Hashtable)ResourceDirectory.lookup("utf.utfNLS", jLocale);
	
	
	new String("");
	// A missing StoreId parameter falls back to store "0".
	String starId = request.getParameter(("StoreId"));
	if (starId == null)
	{
		starId="0";
	}
	StoreAccessBean sb   = new StoreAccessBean();
	sb.setInitKey_storeEntityId(starId);
	// Loads the store's data; if this throws, the exception reaches the outer catch and the page
	// is replaced by the error handling.
	sb.refreshCopyHelper();
	sb.getMemberId();

out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile(jLocale) );
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nvar msgMandatoryField  = \"");
// toJavaScript escapes the localized messages so that they can sit inside the double-quoted
// JavaScript literals written around them.
out.print( UIUtil.toJavaScript((String)rbUtf.get("msgMandatoryField")));
out.write("\";\r\nvar msgInvalidSize  = \"");
out.print( UIUtil.toJavaScript((String)rbUtf.get("msgInvalidSize")));
// savePanelData reads the form into the parent's data, with sequence fixed at 1. validatePanelData
// returns false on the first problem it meets: an empty name, an empty description, or a
// description that fails isValidUTF8length with a limit of 254.
out.write("\";\r\nvar attrName;\r\nvar attrDesc;\r\nvar attrType;\r\nvar lang_id;\r\nvar owner_id;\r\nvar encryptFlag;\r\n\r\nfunction initializeState()\r\n{\r\n  document.entryForm.attrEntry.focus();\r\n  document.entryForm.encrypt.value=\"0\";\r\n  document.entryForm.newEntrydesc.value = \"\";\r\n  parent.setContentFrameLoaded(true);\r\n}\r\n\r\n\r\nfunction savePanelData() {\r\n//   alert(\"start Save\");\r\n\r\n  var form = document.entryForm; \r\n  var ecrypt=\"\";\r\n  parent.put(\"attrName\", form.attrEntry.value);\r\n  parent.put(\"attrDesc\", form.newEntrydesc.value);   \r\n \r\n  form.entype.value = form.entype.options[form.entype.selectedIndex].value;\r\n  \r\n  parent.put(\"attrType\", form.entype.value );    \r\n  parent.put(\"sequence\", 1 );\r\n\r\n  parent.put(\"lang_id\", \"");
out.print(sLanguageId);
out.write("\"); \r\n\r\n  if(form.encrypt[0].checked == ");
 // The encryption constants are printed bare into the script, so the chosen flag reaches the
 // parent as their literal values.
 out.print(UTFOtherConstants.EC_ENCRYPTION); 
out.write(" )\r\n\tecrypt=");
 out.print(UTFOtherConstants.EC_ENCRYPTION); 
out.write(";\r\n  else    \r\n      ecrypt=");
 out.print(UTFOtherConstants.EC_NO_ENCRYPTION); 
out.write(";\r\n\r\n  parent.put(\"encryptFlag\", ecrypt);\r\n  \r\n//alert(\"end Save\");\r\n  // return true;\r\n}  \r\n\r\nfunction validatePanelData() {\r\n\r\n    var form=document.entryForm;\r\n\r\n    if (isInputStringEmpty(document.entryForm.attrEntry.value)){\r\n        reprompt(document.entryForm.attrEntry, msgMandatoryField );\r\n        return false;\r\n    }\r\n\r\n    if (isInputStringEmpty(form.newEntrydesc.value.toString())){\r\n        reprompt(document.entryForm.newEntrydesc, msgMandatoryField );\r\n        return false;\r\n    }\r\n\t\r\n    if (!isValidUTF8length(form.newEntrydesc.value,254)) {\r\n\t\treprompt(document.entryForm.newEntrydesc, msgInvalidSize );\r\n\t\treturn false;\r\n\t}\r\n\r\n    return true;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
out.print(rbUtf.get("utf_CreateEntry"));
out.write("</h1>\r\n\r\n\r\n   <FORM Name=\"entryForm\" >   \r\n   \r\n\t<TABLE>\r\n        <TR>\r\n\t      <TD>\r\n                 <LABEL>");
out.print(rbUtf.get("utf_newEntryText"));
out.write("</LABEL><BR><BR> \r\n\t      </TD>\r\n        </TR>\r\n        <TR>\r\n\t      <TD>\r\n\t         <LABEL>");
out.print(rbUtf.get("utf_newTerm"));
out.write("</LABEL><BR>\r\n\t\t <LABEL><INPUT TYPE=\"text\" NAME=\"attrEntry\" SIZE=46 MAXLENGTH=\"254\" VALUE=\"\"></LABEL>\r\n\t      </TD>\r\n        </TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>");
out.print(rbUtf.get("desc"));
out.write(" ");
out.print(rbUtf.get("required"));
out.write("</LABEL><BR>\r\n\t \t<LABEL><TEXTAREA NAME=\"newEntrydesc\" COLS=50 ROWS=4 WRAP=VIRTUAL></TEXTAREA></Label>\r\n\t</TD>\r\n\t</TR>\r\n\t\r\n        <TR>\r\n\t      <TD>\r\n   \t\t<LABEL>");
out.print(rbUtf.get("utf_entryType"));
out.write("</LABEL><BR>\r\n    \t\t<LABEL><SELECT NAME=\"entype\"></LABEL>\r\n\r\n");


		int i=0;
		
		// This inner try lets a failure while listing attribute types only log to standard output;
		// the select is then left with the options written so far (none if findAll itself throws),
		// and the rest of the form still renders.
		try {
			AttributeTypeAccessBean ab = new AttributeTypeAccessBean();
			Enumeration attrTypes = ab.findAll() ;
			while(attrTypes.hasMoreElements()) {
			++i;
			ab = (AttributeTypeAccessBean) attrTypes.nextElement() ;
		

// Each attribute type id serves as both the option value and its visible text, so savePanelData
// sends that id as attrType.
out.write("\r\n\t\t<LABEL><OPTION VALUE=\"");
out.print(ab.getAttributeType_id());
out.write("\" > ");
out.print(ab.getAttributeType_id());
out.write("</LABEL>\r\n");

	}
	} catch (Exception ex) { System.out.println("EXCEPTION OCCURRED while getting attribute type " + ex.toString());}


out.write("\r\n\r\n\r\n    \t\t</SELECT>\r\n    \t\t    \r\n\t     </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<BR>\r\n\t\t\t<P><LABEL>");
out.print(rbUtf.get("utf_isEncrypted"));
out.write("</LABEL>\r\n\t\t\t<LABEL for=\"R1\">\r\n\t\t\t<BR><INPUT TYPE=\"RADIO\" NAME=\"encrypt\" VALUE=");
out.print(UTFOtherConstants.EC_ENCRYPTION);
out.write("id=\"R1\">");
out.print(rbUtf.get("yes"));
out.write("\r\n\t\t\t</LABEL>\r\n\t\t\t<LABEL for=\"R2\">\r\n\t\t\t<BR><INPUT TYPE=\"RADIO\" NAME=\"encrypt\" VALUE=");
out.print(UTFOtherConstants.EC_NO_ENCRYPTION);
// The no-encryption radio button is written CHECKED, so the dialog starts with no encryption
// selected.
out.write("id=\"R2\" CHECKED>");
out.print(rbUtf.get("no"));
out.write("\r\n\t\t\t</LABEL>\r\n\t\t<TD>\r\n\t</TR>\r\n\r\n</TABLE>\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
 
		} catch (Throwable t) {
			// Clearing the buffer drops the partly written HTML so that the error output does not
			// follow half a page; it is skipped when the writer has no buffer.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Pops and releases every tag handler left on the stack until it is empty, whether the
			// page ended normally or with an error.
			do {
				if (postTagReuseStack.empty()) break;
				((Tag) postTagReuseStack.pop()).release();
			} while (true);
			// Returns the page context to the factory; the check covers a failure that happened
			// before the factory was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
	/**
	 * Guards the one-time call to _jspx_init in _jspService.
	 */
	private static boolean _jspx_inited = false;
	/**
	 * Has no body, so the one-time initialization step does no work.
	 */
	public final void _jspx_init() throws JspException {
	}
}
