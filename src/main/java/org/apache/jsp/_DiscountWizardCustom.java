/*
 * Renders one panel of a discount wizard, where the user picks whether product groups may qualify
 * for the discount and whether its ranges count net price or item quantity. _jspService turns off
 * caching, reads the CommandContext request attribute, loads a locale-specific Hashtable of labels
 * and writes the page. The page's script keeps its state in the parent frame through parent.get
 * and parent.put: initializeState restores the radio buttons once visitedWizCustom is set, and
 * savePanelData writes prodGrpAllowed, rangeType and visitedWizCustom back. Any Throwable clears
 * the buffer and goes to the page context's exception handling, and the finally block releases
 * tags and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

/**
 * This class represents the Discount wizard's custom screen.
 */
public class _DiscountWizardCustom extends HttpJspBase {

	static final String fHeader = "";

	public _DiscountWizardCustom() {
	}

	/**
	 * Static, so it is shared by every instance; it is set to true right after the first
	 * _jspx_init call.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * The body is empty, so the first-request initialization in _jspService only sets the flag.
	 */
	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		// Nothing in this method pushes onto this stack, so the release loop in the finally block
		// finds it empty.
		Stack _jspx_tagStack = new java.util.Stack();

		try {
			// The outer test skips the lock once the flag is set, and the inner test under the
			// lock lets only one thread run _jspx_init.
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
			// The arguments mean: no error page URL, no session, an 8192-byte output buffer and
			// autoflush. The buffer is what the catch block clears.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
			out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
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
			out.write(" \r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// The content type is set again, to UTF-8, before any localized labels are written.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			// An Expires date of 0 is the epoch, so together with the two no-cache headers the
			// browser refetches the panel each time the wizard shows it.
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n\r\n");
			// If the attribute holds some other type, the cast throws ClassCastException and
			// control goes to the catch block.
			CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request
					.getAttribute("CommandContext");

			// without a command context the page renders nothing further
			if (commandContext == null) {
				// At this point only the comment blocks and blank lines above have been written,
				// so the response holds no HTML elements. The finally block still releases the
				// page context.
				return;
			}

			// The results of these two calls are discarded. A null language id would throw
			// NullPointerException here, and the catch block handles it.
			commandContext.getLanguageId().toString();
			commandContext.getStoreId();
			Locale jLocale = commandContext.getLocale();

			String thisResource = "discount.discountWizardNLS";

			// The Hashtable maps label keys, such as discountWizardCustom_title, to text in the
			// user's locale. If the lookup returns null, the first nl.get call throws
			// NullPointerException, which the catch block handles.
			Hashtable nl = (Hashtable) ResourceDirectory.lookup(thisResource, jLocale);

			// css link
			StringBuffer strBuf = new StringBuffer();
			// Builds the head markup: two cache-control meta tags and a stylesheet link to the
			// locale's CSS file. metaHtml is the same string.
			strBuf.append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>");
			strBuf.append("<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'>");
			strBuf.append("<LINK rel='stylesheet' href='").append(UIUtil.getCSSFile(jLocale));
			strBuf.append("' type='text/css'>");
			String cssLink = strBuf.toString();
			String metaHtml = cssLink;

			out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
			// Hashtable.get returns null for a missing key, and print(Object) then writes the text
			// "null" into the title instead of throwing.
			out.print(nl.get("discountWizardCustom_title"));
			out.write("</TITLE>\r\n");
			out.print(metaHtml);
			// In the script, prodGrpRad index 0 means allow and index 1 means disallow. discRT
			// index 0 (net price) is stored as rangeType 0, and index 1 (quantity) as rangeType 1.
			// validatePanelData accepts every input, and savePanelData always returns true. On
			// every load, initializeState reports setContentFrameLoaded(true) to the parent,
			// whether or not it restored anything.
			out.write("\r\n\r\n<script language=JavaScript>\r\n\r\nvar discType = 0;\r\n\r\nfunction initializeState()\r\n{\r\n\r\n\t//////////////////////////////////////////////////////////////\r\n\t// get the type that has been chosen\r\n\t//////////////////////////////////////////////////////////////\r\n\tdiscType=parent.get(\"discType\");\r\n\r\n\t//////////////////////////////////////////////////////////////\r\n\t// see if we've been here before\r\n\t//////////////////////////////////////////////////////////////\r\n\tvar visitedWizCustom = parent.get(\"visitedWizCustom\", false);\r\n\r\n\t//////////////////////////////////////////////////////////////\r\n\t// prepare page according to available information\r\n\t// to reflect user's previous choices ... \r\n\t//////////////////////////////////////////////////////////////\r\n\t\r\n\tif (visitedWizCustom) // if we've been here before .... \r\n\t{\r\n\t\t//////////////////////////////////////////////////////////////\r\n\t\t// get whether product combinations are allowed ... \r\n\t\t//////////////////////////////////////////////////////////////\r\n\t\tvar prodGrpAllowed=parent.get(\"prodGrpAllowed\");\r\n\t\tif (prodGrpAllowed)\r\n\t\t{\r\n\t\t\tdocument.customForm.prodGrpRad[0].checked = true;\r\n\t\t\tdocument.customForm.prodGrpRad[0].focus();\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.customForm.prodGrpRad[1].checked = true;\r\n\t\t\tdocument.customForm.prodGrpRad[1].focus();\r\n\t\t}\r\n\r\n\t\t//////////////////////////////////////////////////////////////\r\n\t\t// get the rangetype\r\n\t\t//////////////////////////////////////////////////////////////\r\n\t\tvar rType=parent.get(\"rangeType\");\r\n\t\tif (eval(rType)==0)\r\n\t\t{\r\n\t\t\tdocument.customForm.discRT[0].checked = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.customForm.discRT[1].checked = true;\r\n\t\t}\r\n\r\n\t}\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\t//////////////////////////////////////////////////////////////\r\n\t// this records whether combinations are allowed ... \r\n\t//////////////////////////////////////////////////////////////\r\n\tif (document.customForm.prodGrpRad[0].checked)\r\n\t{\r\n\t\tparent.put(\"prodGrpAllowed\", true);\r\n\t}\r\n\telse\r\n\t{\r\n\t\tparent.put(\"prodGrpAllowed\", false);\r\n\t}\r\n\t//////////////////////////////////////////////////////////////\r\n\t// record the the rangetype 0==price, 1==qty\r\n\t//////////////////////////////////////////////////////////////\r\n\tif (document.customForm.discRT[0].checked)\r\n\t{\r\n\t\tparent.put(\"rangeType\",0);\r\n\t}\r\n\telse\r\n\t{\r\n\t\tparent.put(\"rangeType\", 1);\r\n\t}\r\n\r\n\tparent.put(\"visitedWizCustom\", true);\r\n    return true;\r\n}\r\n\r\n</script>\r\n\r\n</head>\r\n\r\n<BODY class=\"content\" onload=\"javascript:initializeState();\">\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n<form name=customForm>\r\n\r\n<H1>");
			out.print(nl.get("discAttachedToItems"));
			out.write("</H1>\r\n\r\n<p>");
			out.print(nl.get("discountProductQualification"));
			// The first radio button is checked in the markup, so a first visit, with
			// visitedWizCustom false, defaults to allowing product groups.
			out.write("</p>\r\n<BLOCKQUOTE>\r\n\t<INPUT TYPE=\"RADIO\" NAME=\"prodGrpRad\"  checked>");
			out.print(nl.get("discountAllowProdGrps"));
			out.write("<br>\r\n\t<INPUT TYPE=\"RADIO\" NAME=\"prodGrpRad\">");
			out.print(nl.get("discountDisallowProdGrps"));
			out.write("\r\n</BLOCKQUOTE>\r\n\r\n\r\n<p>");
			out.print(nl.get("discountCustomAttrChoice"));
			// Net price is checked by default, which savePanelData records as rangeType 0 unless
			// the user changes it.
			out.write("</p>\r\n\r\n<BLOCKQUOTE>\r\n\t<input name=\"discRT\" type=\"RADIO\" checked>");
			out.print(nl.get("discountNetPrice"));
			out.write("<br>\r\n\t<input name=\"discRT\" type=\"RADIO\" >");
			out.print(nl.get("discountQtyItems"));
			out.write("\r\n</BLOCKQUOTE>\r\n\r\n</BODY>\r\n\r\n</form>\r\n</html>\r\n");
		} catch (java.lang.Throwable t) {
			// The partial page is discarded only when output is buffered. With a zero buffer size,
			// nothing is held back to clear.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Tags are released in last-in, first-out order, so an inner tag is released before
			// the tag that encloses it.
			while (!_jspx_tagStack.empty()) {
				((Tag) _jspx_tagStack.pop()).release();
			}
			// The factory is still null only if the throw came before getDefaultFactory, during
			// _jspx_init. In that case no page context was obtained, so none is released.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
