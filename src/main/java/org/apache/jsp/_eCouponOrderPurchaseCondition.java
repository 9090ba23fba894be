/*
 * Renders the order-level purchase condition panel of a coupon wizard as an HTML page with
 * embedded JavaScript. _jspService sets no-cache headers and reads the CommandContext request
 * attribute for the language and locale. It then looks up a localized text table and a stylesheet,
 * and writes the page with those values spliced into the markup and script. In the browser, the
 * script trades data with the enclosing frame through parent.get and parent.put: initializeState
 * restores a minimum and an optional maximum amount, savePanelData stores them back, and
 * validatePanelData checks them. Anything thrown while rendering clears the buffer and goes to the
 * page context, and the finally block releases tag handlers and the page context.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet class for the page; the container calls _jspService once per request, and all
 * per-request state lives in that method's locals.
 */
public class _eCouponOrderPurchaseCondition extends HttpJspBase {

    static final String fHeader = "";

    public _eCouponOrderPurchaseCondition( ) {
    }

    /**
     * Static, so one flag is shared by every instance of the class, while the lock below is taken
     * on the instance.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        // tag handlers still open when the page ends are released in the finally block
        Stack _jspxTagObjects = new Stack();


        try {
            // Double-checked start-up: the second test inside the lock stops a thread that waited
            // on the lock from running _jspx_init again after another thread already did.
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
            // Arguments are no error page URL, no session (false), an 8192-byte buffer and
            // autoflush on, so output is held in memory until the buffer fills or the page context
            // is released.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            // Static template text is written unchanged into the page buffer.
            out.write("<!--==========================================================================\r\nLicensed Materials - Property of Examplesoft\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  Examplesoft Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
            out.write("<!--==========================================================================\r\nLicensed Materials - Property of Examplesoft\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  Examplesoft Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n===========================================================================-->\r\n");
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
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");

// Sets the content type a second time, to UTF-8; this happens after the static text above was
// buffered but before anything can have been flushed, since that text is far below the 8192-byte
// buffer.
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

	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// Without a CommandContext the method returns before any HTML body. The text already buffered
	// is still sent when the finally block releases the page context.
	if (commandContext == null) return;
	
	// The language id is printed later as the third argument of every parent currency call in the
	// script, so number formatting and parsing on the client follow the request's language.
	String		jLanguageId = commandContext.getLanguageId().toString();
	commandContext.getStoreId();
	Locale 		jLocale 	= 
	commandContext.getLocale();
	// Keys missing from this table print as "null" in the title and labels. Keys read through
	// toString() throw instead, and the page ends in the catch block.
	Hashtable		eCouponNLS = (Hashtable)ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", jLocale);

	// Load style sheet
	String javaScript	= UIUtil.getCSSFile(jLocale);
	// Head markup with no-cache meta tags and a stylesheet link whose href is the path returned by
	// UIUtil.getCSSFile for the locale.
	String	headerHtml	= "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='" + javaScript + "'type='text/css'>";				
	
            out.write("\r\n");
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
            out.print(eCouponNLS.get("eCouponWizardOrderLevel_title"));
            out.write("</TITLE>\r\n");
            out.print(headerHtml);
            // initializeState refills the form only when the frame says this panel was visited. It
            // formats stored numbers as currency, and when hasMax is set it ticks the checkbox and
            // calls showMax so the maximum field is shown.
            out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n<SCRIPT Language=\"JavaScript\">\r\nvar fCurr=parent.get(\"eCouponCurr\");\r\n\r\nfunction initializeState()\r\n{\r\n\tvar visitedOrderPurchaseCondition=parent.get(\"visitedOrderPurchaseCondition\",false);\r\n\tif(visitedOrderPurchaseCondition) {\r\n\t        if(parent.get(\"minAmt\")) \r\n\t\tdocument.orderPurchaseConditionForm.minAmt.value=parent.numberToCurrency(parent.get(\"minAmt\"),fCurr,\"");
            out.print(jLanguageId);
            out.write("\");\r\n\t\t\r\n\t\tvar hasMax=parent.get(\"hasMax\",false);\r\n\t\tif(hasMax) {\r\n\t\t//if((parent.get(\"maxAmt\") != null) && (parent.get(\"maxAmt\") != \"\")) {\r\n\t        \tif(parent.get(\"maxAmt\")) \r\n\t\t\tdocument.orderPurchaseConditionForm.maxAmt.value=parent.numberToCurrency(parent.get(\"maxAmt\"),fCurr,\"");
            out.print(jLanguageId);
            // savePanelData stores an amount only if it parses as valid currency, so an invalid
            // entry leaves the previous stored value in place. hasMax follows the checkbox, and
            // the visited flag is set last.
            out.write("\");\r\n\t\t\tdocument.orderPurchaseConditionForm.maxProvided.checked = true;\r\n\t\t\tshowMax();\r\n\r\n\t\t}\r\n\t\telse \r\n\t\t\tdocument.orderPurchaseConditionForm.maxProvided.checked = false;\r\n\t}\r\n\tdocument.orderPurchaseConditionForm.minAmt.focus();\r\n\tparent.setContentFrameLoaded(true);\r\n\treturn true;\r\n}\r\nfunction savePanelData()\r\n{\r\n\t//alertDialog(\" Saving Order Purchase Data\");\r\n\tif ( parent.isValidCurrency(trim(document.orderPurchaseConditionForm.minAmt.value), fCurr, \"");
            out.print(jLanguageId);
            out.write("\"))\r\n\tparent.put(\"minAmt\",parent.currencyToNumber(trim(document.orderPurchaseConditionForm.minAmt.value),fCurr,\"");
            out.print(jLanguageId);
            out.write("\"));\r\n\r\n\tif(document.orderPurchaseConditionForm.maxProvided.checked) {\r\n\t//if((document.orderPurchaseConditionForm.maxAmt.value != null) && (document.orderPurchaseConditionForm.maxAmt.value != \"\")) {\r\n\t\tparent.put(\"hasMax\",true);\r\n\t\tif ( parent.isValidCurrency(trim(document.orderPurchaseConditionForm.maxAmt.value), fCurr, \"");
            out.print(jLanguageId);
            out.write("\"))\r\n\t\tparent.put(\"maxAmt\",parent.currencyToNumber(trim(document.orderPurchaseConditionForm.maxAmt.value),fCurr,\"");
            out.print(jLanguageId);
            // validatePanelData checks the minimum in order: converted length over 14 characters,
            // then currency format, then a value of 0 or less. The first failure reprompts that
            // field, clears the visited flag and returns false, so initializeState will not
            // restore stale values.
            out.write("\"));\r\n\t}\r\n\telse parent.put(\"hasMax\",false);\r\n\tparent.put(\"visitedOrderPurchaseCondition\",true);\r\n\treturn true;\r\n}\r\nfunction validatePanelData()\r\n{\r\n\t//alertDialog(\"Validating Order Purchase Data\");\r\n\tif (parent.currencyToNumber(trim(document.orderPurchaseConditionForm.minAmt.value), fCurr,\"");
            out.print(jLanguageId);
            out.write("\").toString().length > 14)\r\n\t\t{\r\n\t\t\treprompt(document.orderPurchaseConditionForm.minAmt,\"");
            // Each message is passed through UIUtil.toJavaScript before being placed inside the
            // double-quoted script literal.
            out.print(UIUtil.toJavaScript(eCouponNLS.get("currencyTooLong").toString()));
            out.write("\");\r\n\t\t\tparent.put(\"visitedOrderPurchaseCondition\",false);\r\n\t\t\treturn false;\r\n\t\t}\r\n\telse if ( !parent.isValidCurrency(trim(document.orderPurchaseConditionForm.minAmt.value), fCurr, \"");
            out.print(jLanguageId);
            out.write("\"))\r\n\t\t{\r\n\t\t\treprompt(document.orderPurchaseConditionForm.minAmt,\"");
            out.print(UIUtil.toJavaScript(eCouponNLS.get("eCouponMinAmtInvalid").toString()));
            out.write("\");\r\n\t\t\tparent.put(\"visitedOrderPurchaseCondition\",false);\r\n\t\t\treturn false;\r\n\t\t}\r\n\telse if ( document.orderPurchaseConditionForm.minAmt.value <= 0)\r\n\t\t{\r\n\t\t\treprompt(document.orderPurchaseConditionForm.minAmt,\"");
            out.print(UIUtil.toJavaScript(eCouponNLS.get("eCouponMinAmtInvalid").toString()));
            // The maximum is checked only while the checkbox is ticked, with the same length and
            // format tests as the minimum.
            out.write("\");\r\n\t\t\tparent.put(\"visitedOrderPurchaseCondition\",false);\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\tif(document.orderPurchaseConditionForm.maxProvided.checked) {\r\n\t\t\tif (parent.currencyToNumber(trim(document.orderPurchaseConditionForm.maxAmt.value), fCurr,\"");
            out.print(jLanguageId);
            out.write("\").toString().length > 14)\r\n\t\t{\r\n\t\t\treprompt(document.orderPurchaseConditionForm.maxAmt,\"");
            out.print(UIUtil.toJavaScript(eCouponNLS.get("currencyTooLong").toString()));
            out.write("\");\r\n\t\t\tparent.put(\"visitedOrderPurchaseCondition\",false);\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if ( !parent.isValidCurrency(trim(document.orderPurchaseConditionForm.maxAmt.value), fCurr, \"");
            out.print(jLanguageId);
            out.write("\"))\r\n\t\t{\r\n\t\t\treprompt(document.orderPurchaseConditionForm.maxAmt,\"");
            out.print(UIUtil.toJavaScript(eCouponNLS.get("eCouponMaxAmtInvalid").toString()));
            // The maximum must be strictly greater than the minimum; for example, a minimum of 50
            // and a maximum of 50 fail with eCouponMaxMinInvalid, while 50 and 50.01 pass.
            out.write("\");\r\n\t\t\tparent.put(\"visitedOrderPurchaseCondition\",false);\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\t// Max shud be greater than Min\r\n\t\tif ((parent.currencyToNumber(trim(document.orderPurchaseConditionForm.maxAmt.value),fCurr,\"");
            out.print(jLanguageId);
            out.write("\"))  <= (parent.currencyToNumber(trim(document.orderPurchaseConditionForm.minAmt.value),fCurr,\"");
            out.print(jLanguageId);
            out.write("\")))\r\n\t\t{\r\n\t\t\treprompt(document.orderPurchaseConditionForm.maxAmt,\"");
            out.print(UIUtil.toJavaScript(eCouponNLS.get("eCouponMaxMinInvalid").toString()));
            // writeCurrency prints the currency entry from the frame's storeCurrArray at
            // eCouponCurrSelectedIndex beside each amount field. showMax shows or hides the max
            // block to match the checkbox. The body onload runs initializeState once the form
            // exists.
            out.write("\");\r\n\t\t\tparent.put(\"visitedOrderPurchaseCondition\",false);\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t}\r\n\treturn true;\r\n\r\n}\r\nfunction writeCurrency()\r\n{\r\n\tvar storeCurrs; \r\n\t//alertDialog(\" Inside Store curr\");\r\n\tstoreCurrs = parent.get(\"storeCurrArray\");\r\n\t//alertDialog(\" Store Currency got \");\r\n\tdocument.write(storeCurrs[parent.get(\"eCouponCurrSelectedIndex\")]);\r\n}\r\n\r\nfunction showMax() {\r\n\tif(document.orderPurchaseConditionForm.maxProvided.checked == true) {\r\n\t\tdocument.all[\"max\"].style.display = \"block\";\r\n\t\tdocument.orderPurchaseConditionForm.maxAmt.focus();\r\n\r\n\t\t}\r\n\telse\r\n\t\tdocument.all[\"max\"].style.display = \"none\";\r\n}\r\n//function hideMax() {\r\n//\tdocument.all[\"max\"].style.display = \"none\";\r\n//}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initializeState();\">\r\n<FORM NAME=\"orderPurchaseConditionForm\">\r\n<H1>");
            out.print(eCouponNLS.get("eCouponOrderPurchase"));
            out.write("</H1>\r\n");
            out.print(eCouponNLS.get("eCouponMinAmt"));
            // MAXLENGTH=14 matches the 14-character limit that validatePanelData applies to the
            // converted amount.
            out.write("<br>\r\n<input name=\"minAmt\" type=\"TEXT\" size=14 MAXLENGTH=14> \r\n\t<script language=JavaScript>\r\n\t\twriteCurrency();\r\n\t</script>\r\n<p>\r\n<INPUT TYPE=\"CHECKBOX\" NAME=\"maxProvided\" onClick=\"javascript:showMax();\"> \r\n<LABEL for=\"maxAmt\"> ");
            out.print(eCouponNLS.get("eCouponMaxAmt"));
            // The max block starts hidden and is shown only by showMax. The inline
            // setContentFrameLoaded call signals the frame as soon as the body is parsed, and
            // initializeState signals it again after onload.
            out.write(" </LABEL><br>\r\n<DIV ID=\"max\" STYLE=\"display:none;\">\r\n<BLOCKQUOTE>\r\n<input name=\"maxAmt\" id=\"maxAmt\" type=\"TEXT\" size=14 MAXLENGTH=14> \r\n\t<script language=JavaScript>\r\n\t\twriteCurrency();\r\n\t</script>\r\n</BLOCKQUOTE>\r\n</DIV>\r\n</FORM>\r\n<script>\r\nparent.setContentFrameLoaded(true);\r\n</script>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Clearing the buffer drops any partly rendered page, so handlePageException starts
            // from empty output; if the failure came before the writer existed, nothing is
            // cleared.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Pops any tag handlers left open and releases them, then returns the page context to
            // the factory; this runs on success, on the early return and after an exception.
            while (!_jspxTagObjects.empty())
                ((Tag) _jspxTagObjects.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
