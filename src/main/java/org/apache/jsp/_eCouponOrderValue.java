/*
 * Renders one panel of a coupon wizard where the user picks either a percentage or a fixed amount
 * off an order. _jspService runs a one-time init check, gets a page context, and writes the
 * anti-caching headers. It then reads the CommandContext from the request and stops if there is
 * none, looks up a localized message table for the locale, and writes HTML plus inline JavaScript
 * with the language id and messages embedded. The script keeps values across panels through the
 * parent frame's get and put helpers: initializeState restores them, savePanelData stores them and
 * validatePanelData checks them. Failures clear the buffer and go to the page context, and the
 * finally block releases tag handlers and the page context.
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

public class _eCouponOrderValue extends HttpJspBase {


  static final String fHeader = "" ;

  /**
   * Static, so shared by every instance; it is set only after _jspx_init returns, so an init that
   * threw would run again on the next request.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty, so first-request initialization only flips the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Holds tag handlers that the finally block pops and releases.
    Stack _jspx_iFactoryStack=new Stack();


    try {
      // The unlocked read skips the lock once init is done; the second check inside the lock stops
      // two threads that both saw false from running init twice.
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
      // No error page URL, no session (false), an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      // Both results are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

out.write("<!--==========================================================================\r\n");
out.write("Licensed Materials - Property of IBM\r\n");
out.write("\r\n");
out.write("5724-A18\r\n");
out.write("\r\n");
out.write("(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n");
out.write("\r\n");
out.write("US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("===========================================================================-->\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("<?xml version=\"1.0\"?>\r\n");

      out.write("<!--==========================================================================\r\n"+
"Licensed Materials - Property of IBM\r\n"+
"\r\n"+
"5724-A18\r\n"+
"\r\n"+
"(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n"+
"\r\n"+
"US Government Users Restricted Rights - Use, duplication or \r\n"+
"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"+
"===========================================================================-->\r\n"+
"");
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
      out.write("\r\n"+
"\r\n"+
"");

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
out.write("");
out.write("\r\n");
out.write("\r\n");
// Runs after the earlier ISO-8859-1 call, so UTF-8 is the later of the two content types set.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

// The headers below prevent browser caching in HTTP/1.1 and HTTP/1.0.
 response.setHeader("Pragma","No-cache"); 
out.write("\r\n");
 // A zero date header is the epoch, a time already past, so the response counts as expired at
 // once.
 response.setDateHeader("Expires",0); 
out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
out.write("\r\n\r\n");


out.write("\r\n");
out.write("\r\n");

CommandContext cmdContext =
 (CommandContext)request.getAttribute ("CommandContext");

// Nothing is rendered without a command context
if (cmdContext == null)
{
	// The license markup and no-cache headers are already written by this point; the finally block
	// still releases the page context on this early return.
	return;
}

// Interpolated as a quoted argument into every number and currency helper call in the generated
// script.
String langId = cmdContext.getLanguageId().toString();
// The result is discarded.
cmdContext.getStoreId();

Locale jLocale = cmdContext.getLocale();
// A key missing from this table makes the later storeNLS.get(...).toString() calls throw, which
// the Throwable catch hands to handlePageException.
Hashtable storeNLS = (Hashtable) ResourceDirectory.lookup( "eCoupon.eCouponWizardNLS", jLocale );
// Two no-cache meta tags plus a stylesheet link whose file UIUtil.getCSSFile picks for the locale.
String docTypeHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"+"<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>"+"<LINK rel='stylesheet' href='"+UIUtil.getCSSFile(jLocale)+"'type='text/css'>"; 

out.write("\r\n");
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
out.print(storeNLS.get("eCouponWizardOrderValueLevel_title"));
out.write("</TITLE>\r\n");
 out.print(docTypeHeader); 
// initializeState runs on load. After an earlier visit it restores orderType 0 (check the
// percentage radio and refill its value) or otherwise 1 (check the fixed radio and format the
// stored number with numberToCurrency in currency fCurr). On a first visit it just shows the
// percentage panel. It then calls setContentFrameLoaded(true).
out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<script language=JavaScript>\r\n\r\nvar fCurr=parent.get(\"eCouponCurr\");\r\n\r\nfunction initializeState()\r\n{\r\n\r\n\tvar visitedOrderValueForm=parent.get(\"visitedOrderValueForm\",false);\r\n\tif(visitedOrderValueForm) {\r\n\r\n\t\tif (eval(parent.get(\"orderType\"))==0)\r\n\t\t{\r\n\t\t\tdocument.eCouponOrderValueForm.orderType[0].checked = true;\r\n\t\t\tdocument.eCouponOrderValueForm.orderType[0].focus();\r\n\r\n\t\t\tif(parent.get(\"orderPercentageAmt\"))\r\n\t\t\t\tdocument.eCouponOrderValueForm.orderPercentageAmt.value = parent.get(\"orderPercentageAmt\");\r\n\t\t\tshowPercentage();\r\n\r\n\t\t}\r\n\t\telse {\r\n\t\t\tdocument.eCouponOrderValueForm.orderType[1].checked = true;\r\n\t\t\tdocument.eCouponOrderValueForm.orderType[1].focus();\r\n\t\t\tif(parent.get(\"orderFixedAmt\"))\r\n\t\t\tdocument.eCouponOrderValueForm.orderFixedAmt.value = parent.numberToCurrency(parent.get(\"orderFixedAmt\"),fCurr,\"");
out.print(langId);
// isValidPercentage accepts only integers strictly between 0 and 100: 50 passes, while 0 and 100
// fail. savePanelData stores the amount only when it is valid, so bad input keeps the previously
// stored value, yet it always sets visitedOrderValueForm and returns true.
out.write("\");\r\n\t\t\tshowFixed();\r\n\t\t}\r\n\t}\r\n\telse showPercentage();\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction isValidPercentage(pValue, languageId)\r\n{\r\n\tif ( !parent.isValidInteger(pValue, languageId))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if( ! (eval(pValue) < 100))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if (! (eval(pValue) > 0) )\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\t\t//alertDialog(\" abc\");\r\n\t\tif (document.eCouponOrderValueForm.orderType[0].checked){\r\n\t\t\tparent.put(\"orderType\",0);\r\n\r\n");
out.write("\tif(isValidPercentage(trim(document.eCouponOrderValueForm.orderPercentageAmt.value),\"");
out.print(langId);
out.write("\")){\r\n\t\tparent.put(\"orderPercentageAmt\",parent.strToNumber(trim(document.eCouponOrderValueForm.orderPercentageAmt.value),\"");
out.print(langId);
out.write("\"));\r\n}\r\n\r\n");
out.write("\t\t}\r\n\t\telse {\r\n\t\t\tparent.put(\"orderType\",1);\r\n");
out.write("if(parent.isValidCurrency(trim(document.eCouponOrderValueForm.orderFixedAmt.value), fCurr, \"");
out.print(langId);
out.write("\")) {\r\n");
out.write("\t\t\tparent.put(\"orderFixedAmt\",parent.currencyToNumber(trim(document.eCouponOrderValueForm.orderFixedAmt.value),fCurr,\"");
out.print(langId);
out.write("\"));\r\n}\r\n");
// validatePanelData rejects a percentage that is invalid or evaluates to 0, with the
// percentageInvalid message. For a fixed amount it checks three things in order: the field
// compared with parent's minAmt, a normalized number longer than 14 characters, and a currency
// that is invalid or zero. Each failure calls reprompt and returns false.
out.write("\t\t}\r\n\t\tparent.put(\"visitedOrderValueForm\",true);\r\n\t\treturn true;\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\t\tif (document.eCouponOrderValueForm.orderType[0].checked){\r\n\t\t\tif ((!isValidPercentage(trim(document.eCouponOrderValueForm.orderPercentageAmt.value),\"");
out.print(langId);
out.write("\")) || (eval(document.eCouponOrderValueForm.orderPercentageAmt.value)==0) )\r\n\t\t\t{\r\n\t\t\t\treprompt(document.eCouponOrderValueForm.orderPercentageAmt,\"");
// The message goes through UIUtil.toJavaScript before it lands inside a double-quoted script
// string.
out.print( UIUtil.toJavaScript(storeNLS.get("percentageInvalid").toString()) );
out.write("\");\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\r\n\t\t\tif(document.eCouponOrderValueForm.orderFixedAmt.value >= parent.get(\"minAmt\")) {\r\n\t\t\t  reprompt(document.eCouponOrderValueForm.orderFixedAmt, \"");
out.print( UIUtil.toJavaScript(storeNLS.get("eCouponFixedAmtInvalid").toString()) );
out.write("\");\r\n\t\t\t  return false;\r\n\t\t\t}\r\n\t\t\telse if (parent.currencyToNumber(trim(document.eCouponOrderValueForm.orderFixedAmt.value), fCurr,\"");
out.print(langId);
out.write("\").toString().length >14)\r\n\t\t{\r\n\t\t\treprompt(document.eCouponOrderValueForm.orderFixedAmt,\"");
out.print( UIUtil.toJavaScript(storeNLS.get("currencyTooLong").toString()) );
out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if ( (!parent.isValidCurrency(trim(document.eCouponOrderValueForm.orderFixedAmt.value), fCurr, \"");
out.print(langId);
out.write("\")) || (eval(document.eCouponOrderValueForm.orderFixedAmt.value)==0))\r\n\t\t{\r\n\t\t\treprompt(document.eCouponOrderValueForm.orderFixedAmt,\"");
out.print( UIUtil.toJavaScript(storeNLS.get("eCouponFixedAmtInvalid").toString()) );
// Both DIVs start hidden, so the panel shown depends on initializeState. showPercentage and
// showFixed toggle the two DIVs through document.all and focus the matching field.
out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction writeCurrency()\r\n{\r\n\t//var storeCurrs = parent.get(\"storeCurrArray\");\r\n\t//document.write(storeCurrs[parent.get(\"eCouponCurrSelectedIndex\")]);\r\n\tdocument.write(parent.get(\"eCouponCurr\"));\r\n}\r\n\r\nfunction showPercentage()\r\n{\r\n\tdocument.all[\"percentage\"].style.display = \"block\";\r\n\tdocument.all[\"fixed\"].style.display = \"none\";\r\n\tdocument.eCouponOrderValueForm.orderPercentageAmt.focus();\r\n}\r\n\r\nfunction showFixed()\r\n{\r\n\tdocument.all[\"fixed\"].style.display = \"block\";\r\n\tdocument.all[\"percentage\"].style.display = \"none\";\r\n\tdocument.eCouponOrderValueForm.orderFixedAmt.focus();\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initializeState();\">\r\n\r\n<FORM NAME=\"eCouponOrderValueForm\">\r\n\r\n<H1>");
out.print(storeNLS.get("eCouponOrderValue"));
// orderType[0] is this percentage radio and orderType[1] the fixed one; these indexes map to the
// stored orderType values 0 and 1. This radio is checked by default.
out.write("</H1>\r\n\r\n<INPUT TYPE=\"RADIO\" NAME=\"orderType\" onClick=\"javascript:showPercentage();\" checked>\r\n<LABEL for=\"orderPercentageAmt\">");
out.print(storeNLS.get("eCouponPercentageOffOrder"));
// MAXLENGTH=3 lets the field hold every value isValidPercentage accepts, 1 through 99.
out.write("</LABEL><br>\r\n<DIV ID=\"percentage\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t\t<input name=\"orderPercentageAmt\" ID=\"orderPercentageAmt\" type=\"TEXT\" size=14 MAXLENGTH=3> ");
out.print(storeNLS.get("percentage_symbol"));
out.write("\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n<INPUT TYPE=\"RADIO\" NAME=\"orderType\" onClick=\"javascript:showFixed();\">\r\n<LABEL for=\"orderFixedAmt\">");
out.print(storeNLS.get("eCouponFixedOffOrder"));
// writeCurrency prints parent's eCouponCurr beside the field while the page is parsed;
// MAXLENGTH=14 matches the 14-character limit in validatePanelData.
out.write("</LABEL>\r\n<DIV ID=\"fixed\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t\t<input name=\"orderFixedAmt\" ID=\"orderFixedAmt\" type=\"TEXT\" size=14 MAXLENGTH=14>\r\n\t\t\t<script language=JavaScript>\r\n\t\t\t\twriteCurrency();\r\n\t\t\t</script></p>\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Partial output is dropped only when the writer is buffered. If pageContext was never
      // created, the throwable goes no further.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Tag handlers are released before the page context they were bound to.
      while (!_jspx_iFactoryStack.empty()) {
        ((Tag)_jspx_iFactoryStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
