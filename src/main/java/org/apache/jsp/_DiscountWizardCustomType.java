/*
 * Renders one panel of a discount wizard as HTML, where the user picks one of five discount kinds
 * with radio buttons. The page reads the CommandContext from the request, takes its locale, and
 * fills every visible label from the localized table looked up for that locale. The embedded
 * JavaScript runs in the panel's frame and talks to the parent frame: initializeState restores an
 * earlier choice from the parent's store, and savePanelData writes the chosen type, subtype and
 * next wizard branch back to it. Any Throwable raised while writing goes first to the page
 * context's exception handling, and each request ends by releasing its page context.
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
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet for one page; each request runs through _jspService, and the only shared state is the
 * static initialization flag.
 */
public class _DiscountWizardCustomType extends HttpJspBase {

	/**
	 * Passed as the error-page argument to getPageContext on every request.
	 */
	static final String fHeader = "";

	/**
	 * Static, so one flag covers every instance of the class; it is set once _jspx_init has run.
	 */
	private static boolean jspInitialized = false;

	/**
	 * Initialization hook that _jspService calls once, before the first request is served; it has
	 * no body here.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Builds the whole page in order: preamble, cache headers, context lookup, localized head and
	 * script, then the form; the outer catch hands any Throwable to rethrow unchanged.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		try{
			JspFactory _jspxFactory = null;
			PageContext pageContext = null;
			JspWriter out = null;
			// Tags popped from this stack are released in the finally block.
			Stack IBMJspRuntime_tagInfoStack = new Stack();
			try{
				// The flag is checked again inside the lock so that two first requests racing here
				// run _jspx_init only once.
				if (!jspInitialized) {
					synchronized (this) {
						if (!jspInitialized) {
							_jspx_init();
							jspInitialized = true;
						}
					}
				}
				_jspxFactory = JspFactory.getDefaultFactory();
				((ServletResponse) response).setContentType("text/html;charset=ISO-8859-1");
				// Requests a page context with no session, an 8192-byte buffer and auto-flush on,
				// so output stays in the buffer until it fills or the page ends.
				pageContext = _jspxFactory.getPageContext(this, request, response, fHeader, false, 8192, true);
				pageContext.getServletContext();
				pageContext.getServletConfig();
				out = pageContext.getOut();

				// Everything written from here to the content-type change is fixed preamble text
				// that goes out before the real page.
				out.write("<!--==========================================================================\r\n"
						+ "Licensed Materials - Property of IBM\r\n"
						+ "\r\n"
						+ "5724-A18\r\n"
						+ "\r\n"
						+ "(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n"
						+ "\r\n"
						+ "US Government Users Restricted Rights - Use, duplication or \r\n"
						+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"
						+ "===========================================================================-->\r\n"
						+ "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"
						+ "<?xml version=\"1.0\"?>\r\n");
				out.write("<!--==========================================================================\r\n"
						+ "Licensed Materials - Property of IBM\r\n"
						+ "\r\n"
						+ "5724-A18\r\n"
						+ "\r\n"
						+ "(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n"
						+ "\r\n"
						+ "US Government Users Restricted Rights - Use, duplication or \r\n"
						+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"
						+ "===========================================================================-->\r\n");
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
				out.write("<!--\r\n"
						+ "//********************************************************************\r\n"
						+ "//*-------------------------------------------------------------------\r\n"
						+ "//* Licensed Materials - Property of IBM\r\n"
						+ "//*\r\n"
						+ "//* 5724-A18\r\n"
						+ "//*\r\n"
						+ "//* (c) Copyright IBM Corp. 2000, 2002\r\n"
						+ "//*\r\n"
						+ "//* US Government Users Restricted Rights - Use, duplication or\r\n"
						+ "//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"
						+ "//*\r\n"
						+ "//*--------------------------------------------------------------------->\r\n"
						+ "\r\n");
				out.write("\r\n");
				out.write("\r\n");
				((ServletResponse) response).setContentType("text/html;charset=UTF-8");

				out.write("\r\n\r\n");
				// This header, Expires and Cache-Control together tell browsers and proxies not to
				// reuse a stored copy of the panel.
				response.setHeader("Pragma", "No-cache");
				out.write("\r\n");
				// A date value of 0 is the epoch, so the page counts as expired already.
				response.setDateHeader("Expires", 0);
				out.write("\r\n");
				response.setHeader("Cache-Control", "no-cache");
				out.write("\r\n\r\n");
				out.write("\r\n");
				out.write("\r\n\r\n\r\n");
				// The request must carry the context under the attribute name "CommandContext";
				// without it the method returns with only the preamble written, and the finally
				// block still releases the page context.
				CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
				if (cmdContext == null) {
					return;
				}

				cmdContext.getLanguageId().toString();
				cmdContext.getStoreId();
				// The locale picks both the message table and the stylesheet below.
				Locale jLocale_ = cmdContext.getLocale();

				// All labels come from this table; a missing key gives null, which out.print
				// writes as the text "null".
				Hashtable discountWizardCustomTypeNLMR = (Hashtable) ResourceDirectory.lookup("discount.discountWizardNLS", jLocale_);

				String jMetaCacheControl_ = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>";
				String jMetaExpires_ = "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'>";
				// The stylesheet link is chosen per locale, so a different locale can get a
				// different CSS file.
				String jCssIncludes_ = jMetaCacheControl_ + jMetaExpires_ + "<LINK rel='stylesheet' href='"
						+ UIUtil.getCSSFile(jLocale_) + "' type='text/css'>";
				out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
				// Localized title, looked up under "discountWizardCustomType_title".
				out.print(discountWizardCustomTypeNLMR.get("discountWizardCustomType_title"));
				out.write("</TITLE>\r\n");
				out.print(jCssIncludes_);
				// The script links radio index i to the pair (discType, discSubType): 0 gives
				// (1,0), 1 gives (1,2), 2 gives (1,1), 3 gives (0,0) and 4 gives (0,1).
				// savePanelData maps forward, and initializeState maps back when the visited flag
				// is set. For example, picking the third radio sets discType 1 and discSubType 1
				// and branches to DiscountWizardCustom, while indexes 3 and 4 also set rangeType 0
				// and branch to DiscountWizardRanges. The while loop in savePanelData needs one
				// radio to be checked, and the form meets this by checking the first radio.
				out.write("\r\n\r\n<script language=JavaScript>\r\n\r\n"
						+ "var incomingDiscType;\r\n"
						+ "var incomingDiscSubType;\r\n"
						+ "\r\n"
						+ "function initializeState()\r\n"
						+ "{\r\n"
						+ "////////////////////////////////////////////////////////////////////\r\n"
						+ "// as this page is a nexus, use the last type chosen to determine\r\n"
						+ "// what 'visited' flags to clear if we switch branches\r\n"
						+ "////////////////////////////////////////////////////////////////////\r\n"
						+ "\r\n"
						+ "	var visitedWizCustomType = parent.get(\"visitedWizCustomType\", false);\r\n"
						+ "	if (visitedWizCustomType)\r\n"
						+ "	{\r\n"
						+ "		incomingDiscType=parent.get(\"discType\");\r\n"
						+ "		incomingDiscSubType=parent.get(\"discSubType\");\r\n"
						+ "\r\n"
						+ "		\r\n"
						+ "		if (eval(incomingDiscType)==1)\r\n"
						+ "		{\r\n"
						+ "			if (eval(incomingDiscSubType) == 0)\r\n"
						+ "			{\r\n"
						+ "				document.customTypeForm.discType[0].checked = true;\r\n"
						+ "				document.customTypeForm.discType[0].focus();\r\n"
						+ "			}\r\n"
						+ "			else if (eval(incomingDiscSubType) == 1)\r\n"
						+ "			{\r\n"
						+ "				document.customTypeForm.discType[2].checked = true;\r\n"
						+ "				document.customTypeForm.discType[2].focus();\r\n"
						+ "			}\r\n"
						+ "			else if (eval(incomingDiscSubType) == 2)\r\n"
						+ "			{\r\n"
						+ "				document.customTypeForm.discType[1].checked = true;\r\n"
						+ "				document.customTypeForm.discType[1].focus();\r\n"
						+ "			}\r\n"
						+ "		}\r\n"
						+ "		else\r\n"
						+ "		{\r\n"
						+ "			if (eval(incomingDiscSubType) == 0)\r\n"
						+ "			{\r\n"
						+ "				document.customTypeForm.discType[3].checked = true;\r\n"
						+ "				document.customTypeForm.discType[3].focus();\r\n"
						+ "			}\r\n"
						+ "			else if (eval(incomingDiscSubType) == 1)\r\n"
						+ "			{\r\n"
						+ "				document.customTypeForm.discType[4].checked = true;\r\n"
						+ "				document.customTypeForm.discType[4].focus();\r\n"
						+ "			}\r\n"
						+ "		}\r\n"
						+ "	}\r\n"
						+ "	else\r\n"
						+ "	{\r\n"
						+ "		document.customTypeForm.discType[0].focus();\r\n"
						+ "	}\r\n"
						+ "	parent.setContentFrameLoaded(true);\r\n"
						+ "\r\n"
						+ "}\r\n"
						+ "\r\n"
						+ "\r\n"
						+ "function validatePanelData()\r\n"
						+ "{\r\n"
						+ "// nothing to validate\r\n"
						+ "\r\n"
						+ "}\r\n"
						+ "\r\n"
						+ "\r\n"
						+ "function savePanelData()\r\n"
						+ "{\r\n"
						+ "	//////////////////////////////////////\r\n"
						+ "	// put type & subtype into top frame//\r\n"
						+ "	// 0 == order level                 //\r\n"
						+ "	// 1 == product level               //\r\n"
						+ "	// 0 == percentage					//\r\n"
						+ "	// 1 == amount (fixed)\r\n"
						+ "	// 2 == amount (per unit)\r\n"
						+ "	//////////////////////////////////////\r\n"
						+ "\r\n"
						+ "\r\n"
						+ "	var dTp=0;\r\n"
						+ "	var i = 0;\r\n"
						+ "	var outgoingDiscType;\r\n"
						+ "	var outgoingDiscSubType;\r\n"
						+ "	\r\n"
						+ "	\r\n"
						+ "	while (!document.customTypeForm.discType[i].checked)\r\n"
						+ "	{\r\n"
						+ "		i++;\r\n"
						+ "	}\r\n"
						+ "\r\n"
						+ "\r\n"
						+ "	switch(eval(i))\r\n"
						+ "	{\r\n"
						+ "		case 0: // Product Level (percentage)\r\n"
						+ "			outgoingDiscType = 1;\r\n"
						+ "			outgoingDiscSubType = 0;\r\n"
						+ "			parent.put(\"discSubType\", outgoingDiscSubType);\r\n"
						+ "		    	parent.put(\"discType\", outgoingDiscType);\r\n"
						+ "			parent.setNextBranch(\"DiscountWizardCustom\");\r\n"
						+ "			break;\r\n"
						+ "		case 1: // Product Level (amount per unit)\r\n"
						+ "			\r\n"
						+ "			outgoingDiscType = 1;\r\n"
						+ "			outgoingDiscSubType = 2;\r\n"
						+ "			parent.put(\"discSubType\", outgoingDiscSubType);\r\n"
						+ "		    	parent.put(\"discType\", outgoingDiscType);\r\n"
						+ "		    	parent.setNextBranch(\"DiscountWizardCustom\");\r\n"
						+ "			break;\r\n"
						+ "		case 2: // Product Level (fixed amount)\r\n"
						+ "			outgoingDiscType = 1;\r\n"
						+ "			outgoingDiscSubType = 1;\r\n"
						+ "			parent.put(\"discSubType\", outgoingDiscSubType);\r\n"
						+ "		    	parent.put(\"discType\", outgoingDiscType);\r\n"
						+ "		    	parent.setNextBranch(\"DiscountWizardCustom\");\r\n"
						+ "			break;\r\n"
						+ "\r\n"
						+ "		case 3: // Order Level (percentage)\r\n"
						+ "			outgoingDiscType = 0;\r\n"
						+ "			outgoingDiscSubType = 0;\r\n"
						+ "			parent.put(\"discSubType\", outgoingDiscSubType);\r\n"
						+ "		    	parent.put(\"discType\", outgoingDiscType);\r\n"
						+ "		    	parent.put(\"rangeType\",0);\r\n"
						+ "			parent.setNextBranch(\"DiscountWizardRanges\");\r\n"
						+ "			break;\r\n"
						+ "		case 4: // Order Level ( fixed amount)\r\n"
						+ "			outgoingDiscType = 0;\r\n"
						+ "			outgoingDiscSubType = 1;\r\n"
						+ "			parent.put(\"discSubType\", outgoingDiscSubType);\r\n"
						+ "		    	parent.put(\"discType\", outgoingDiscType);\r\n"
						+ "		    	parent.put(\"rangeType\",0);\r\n"
						+ "		    	parent.setNextBranch(\"DiscountWizardRanges\");\r\n"
						+ "			break;\r\n"
						+ "		\r\n"
						+ "\r\n"
						+ "	}\r\n"
						+ "\r\n"
						+ "\r\n"
						+ "	//////////////////////////////////////////////////////////////\r\n"
						+ "	// if user is changing types ... set the visited flags\r\n"
						+ "	// to false to avoid reading incorrect data\r\n"
						+ "	//////////////////////////////////////////////////////////////\r\n"
						+ "\r\n"
						+ "	parent.put(\"visitedWizCustomType\", true);\r\n"
						+ "    return true;\r\n"
						+ "}\r\n"
						+ "\r\n"
						+ "\r\n"
						+ "\r\n"
						+ "\r\n"
						+ "</script>\r\n"
						+ "</HEAD>\r\n"
						+ "<BODY class=\"content\" onload=\"initializeState();\">\r\n"
						+ "<!-- ============================================================================\r\n"
						+ "The sample Templates, HTML and Macros are furnished by IBM as simple\r\n"
						+ "examples to provide an illustration. These examples have not been\r\n"
						+ "thoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\n"
						+ "serviceability or function of these programs. All programs contained herein are provided \r\n"
						+ "to you \"AS IS\".\r\n"
						+ "\r\n"
						+ "The sample Templates, HTML and Macros may include the names of individuals,\r\n"
						+ "companies, brands and products in order to illustrate them as completely as\r\n"
						+ "possible.  All of these are names are ficticious and any similarity to the names\r\n"
						+ "and addresses used by actual persons or business enterprises is entirely coincidental.\r\n"
						+ "\r\n"
						+ "Licensed Materials - Property of IBM\r\n"
						+ "\r\n"
						+ "5697-D24\r\n"
						+ "\r\n"
						+ "(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n"
						+ "\r\n"
						+ "US Government Users Restricted Rights - Use, duplication or \r\n"
						+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n"
						+ "\r\n"
						+ "=============================================================================== -->\r\n"
						+ "\r\n"
						+ "<FORM NAME=\"customTypeForm\">\r\n"
						+ "\r\n"
						+ "<H1>");
				// Heading of the form whose radio buttons the script reads by position.
				out.print(discountWizardCustomTypeNLMR.get("discCustomType"));
				out.write("</H1>\r\n"
						+ "\r\n"
						+ "<p><input name=\"discType\" type=\"RADIO\" checked>");
				// Index 0 and checked by default, so savePanelData's search always stops on a
				// checked button; this order must match both script functions.
				out.print(discountWizardCustomTypeNLMR.get("discPercentOffPerItem"));
				out.write("</p>\r\n"
						+ "<p><input name=\"discType\" type=\"RADIO\" >");
				// Index 1, saved as discType 1 with discSubType 2.
				out.print(discountWizardCustomTypeNLMR.get("discAmountOffPerItem"));
				out.write("</p>\r\n"
						+ "<p><input name=\"discType\" type=\"RADIO\" >");
				// Index 2, saved as discType 1 with discSubType 1.
				out.print(discountWizardCustomTypeNLMR.get("discAmtOffQualProducts"));
				out.write("</p>\r\n"
						+ "<p><input name=\"discType\" type=\"RADIO\" >");
				// Index 3, the first order-level choice, which leads to the ranges branch.
				out.print(discountWizardCustomTypeNLMR.get("discPercentOffTotal"));
				out.write("</p>\r\n"
						+ "<p><input name=\"discType\" type=\"RADIO\" >");
				// Index 4, saved as discType 0 with discSubType 1.
				out.print(discountWizardCustomTypeNLMR.get("discAmountOffTotal"));
				out.write("</p>\r\n"
						+ "\r\n"
						+ "</FORM>\r\n"
						+ "</BODY>\r\n"
						+ "</HTML>\r\n"
						+ "\r\n"
						+ "\r\n");
			}catch(java.lang.Throwable e){
				// Drops the part of the page still in the buffer, so the error output does not
				// follow half-written HTML; when the buffer size is 0 there is nothing to clear.
				if(out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// If the failure came before the page context existed, nothing handles it here and
				// the method ends quietly through finally.
				if(pageContext != null)
					pageContext.handlePageException(e);
			}finally{
				// Releases each tag left on the stack, on success and on failure alike.
				while(!IBMJspRuntime_tagInfoStack.empty())
					((Tag) IBMJspRuntime_tagInfoStack.pop()).release();
				// Hands the page context back to the factory; the null check covers a failure
				// before the factory was obtained.
				if(_jspxFactory != null)
					_jspxFactory.releasePageContext(pageContext);
			}
		}catch(Throwable t){
			// rethrow never returns, but writing "throw" lets the compiler see that this path ends
			// here.
			throw rethrow(t);
		}
	}

	/**
	 * Lets any Throwable, checked or not, leave a method that declares only IOException and
	 * ServletException: at the call site T is inferred as an unchecked type, so no throws clause
	 * is needed.
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
		// The cast to T is erased and so is never checked at run time, and the original object is
		// thrown without being wrapped.
		throw (T) x;
	}
}
