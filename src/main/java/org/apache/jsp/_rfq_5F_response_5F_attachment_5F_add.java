/*
 * Renders the HTML panel for adding a new attachment to an RFQ response, served through
 * _jspService. Each request takes a locale from the CommandContext request attribute and loads the
 * rfq.rfqNLS message table for it. It then writes a page whose embedded script validates the
 * chosen file name and hands a new attachment object back to the enclosing frame through
 * top.sendBackData. The same page carries a multipart form that posts the file, the description
 * and any requestId and responseId values to RFQResponseAttachmentUpload. Ids taken from the
 * request pass through escapeHtml before they are written into attribute values.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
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

public class _rfq_5F_response_5F_attachment_5F_add
  extends HttpJspBase
{
  static final String fHeader = "";
  /**
   * Set after _jspx_init has run and shared by all instances of the class, so the init body runs
   * once rather than on every request.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }

  // Escapes a request value so it can be placed inside an HTML attribute.
  private static String escapeHtml(String value) {
    // The five characters that can end or break a quoted attribute become entities, and all others
    // are copied unchanged, so a"b<c becomes a&quot;b&lt;c. The buffer starts at the input length
    // and grows as entities lengthen the text. A null value fails at value.length(), so callers
    // check for null first.
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Writes the whole page for one request. On any failure it clears buffered output and passes the
   * error to the page context, and the finally block returns the page context to the factory in
   * every case.
   */
  public void _jspService(final HttpServletRequest request,
                          final HttpServletResponse response)
                   throws IOException, ServletException
  {
    JspFactory        _jspxFactory = null;
    PageContext       pageContext = null;
    JspWriter         out = null;
    Stack tagStack = new Stack();


Locale locale = null;
Hashtable rfqNLS;

    try {
      // The second check inside the lock stops two first requests that arrive together from both
      // running _jspx_init.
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
      // Arguments are no error page URL, no session, an 8192-character buffer and auto-flush on,
      // so early writes stay buffered and can still be cleared by the outer catch until the buffer
      // fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above with UTF-8 while the page so far is still
      // only in the buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
   response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
   response.setDateHeader("Expires", 0);
      out.write("\r\n");
   response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

	// Failures while building the body are shown inline by ExceptionHandler, and the closing BODY
	// and HTML tags are still written after the catch.
	try {

		CommandContext mCtx =
		(CommandContext)request.getAttribute("CommandContext");
		if (mCtx != null) {
		   locale = mCtx.getLocale();
		}
		// If there is no CommandContext, or it has no locale, the page falls back to en_US so the
		// message lookup always has a locale.
		if( locale == null) {
		   locale = new Locale("en", "US");
		}

		// Every visible label and message below is a key in this table; a missing key prints as
		// the text null where rfqNLS.get is printed directly.
		rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", locale);

		JSPHelper jhelper = new JSPHelper(request);
		String requestId = jhelper.getParameter("requestId");
		String responseId = jhelper.getParameter("responseId");
	
      out.write("\r\n \r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n    var msgMandatoryField = '");
      // Messages go through UIUtil.toJavaScript because they are placed between single quotes
      // inside script string literals.
      out.print(UIUtil.toJavaScript((String)rfqNLS.get("msgEmptyResponseValue")));
      out.write("';\r\n    var msgInvalidSize = '");
      out.print(UIUtil.toJavaScript((String)rfqNLS.get("msgInvalidSize254")));
      // savePanelData validates through validatePanelData0 and stores the outcome in VPDResult,
      // which validatePanelData later returns, so savePanelData must run first. Only on success
      // does it build the attachment. Its identity is one past the current list length (three
      // existing attachments give identity 4), and all four flags are "0". The file name must be
      // non-empty and at most 254 UTF-8 bytes.
      out.write("';\r\n\r\n    var allAttachments = new Object();\r\n    allAttachments = top.getData(\"allAttachments\",1);\r\n\r\n    var VPDResult;\r\n\r\n    function initializeState()\r\n    {\r\n       \tparent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    function loadPanelData() \r\n    {\r\n        if (parent.setContentFrameLoaded)\r\n     \t{\r\n      \t    parent.setContentFrameLoaded(true);\r\n     \t}\r\n    }\r\n\r\n    function retrievePanelData()\r\n    {\r\n        return;\r\n    }\r\n\r\n    function savePanelData()\r\n    {\r\n\tVPDResult = validatePanelData0();\r\n\tif (!VPDResult)\r\n        {\r\n\t    return;\r\n        }\r\n\r\n\tvar form = document.rfqAttachmentForm;\r\n\tvar n = allAttachments.length;\r\n\r\n        rfqAttachment = new Object();\r\n        rfqAttachment.identity = n + 1;\r\n        rfqAttachment.attachmentId = null;\r\n        rfqAttachment.attachFilename = form.filename.value;\r\n        rfqAttachment.attachDescription = form.");
      out.print("attachDescription");
      out.write(".value;\r\n        rfqAttachment.attachFilesize = null;\r\n        rfqAttachment.attachCopyFromRequest = \"");
      out.print("0");
      out.write("\";\r\n        rfqAttachment.attachOrigFromResponse = \"");
      out.print("0");
      out.write("\";\r\n        rfqAttachment.attachMarkForDelete = \"");
      out.print("0");
      out.write("\";\r\n        rfqAttachment.attachUpdateDesc = \"");
      out.print("0");
      out.write("\";\r\n        top.sendBackData(rfqAttachment,\"anAttachment\");\r\n    }\r\n\r\n    function validatePanelData()\r\n    {\r\n\treturn VPDResult;\r\n    }\r\n\r\n    function validatePanelData0()\r\n    {\r\n\tvar form=document.rfqAttachmentForm;\r\n\r\n\tif (isInputStringEmpty(form.filename.value)) \r\n\t{\r\n\t    reprompt(form.filename, msgMandatoryField);\r\n\t    return false;\r\n\t}\r\n\r\n\tif (!isValidUTF8length(form.filename.value,254)) \r\n\t{\r\n\t    reprompt(form.filename, msgInvalidSize);\r\n\t    return false;\r\n\t}\r\n\t\r\n    \treturn true;\r\n    }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"loadPanelData()\" class=\"content\">\r\n<BR>\r\n<H1> ");
      out.print(rfqNLS.get("addrfqattachment"));
      // Multipart encoding lets the file input upload its content, the response goes to the
      // NAVIGATION frame, and the hidden fields name the XML definition and the command.
      out.write(" </H1>\r\n\r\n<FORM ENCTYPE=\"multipart/form-data\" METHOD=\"post\" NAME=\"rfqAttachmentForm\" ACTION=\"RFQResponseAttachmentUpload\" target=\"NAVIGATION\">\r\n\r\n<P><TABLE COLS=2>\r\n\r\n<input type=\"hidden\" name=\"XMLFile\" value=\"rfq.rfqResponseAttachmentAdd\">\r\n<input type=\"hidden\" name=\"refcmd\" value=\"RFQResponseAttachmentUploadCmd\">\r\n");
// Each id becomes a hidden field only when the request supplied it, and it is escaped because it
// comes straight from the request.
if (requestId != null) { 
      out.write("\r\n<INPUT type=\"hidden\" name=\"");
      out.print("request_id");
      out.write("\" value=\"");
      out.print(escapeHtml(requestId));
      out.write("\">\r\n");
 } 
if(responseId != null) { 
      out.write("\r\n<INPUT type=\"hidden\" name=\"");
      out.print("response_id");
      out.write("\" value=\"");
      out.print(escapeHtml(responseId));
      out.write("\">\r\n");
 } 
      out.write("\r\n    <TR>\r\n        <TD>\r\n            <LABEL>\r\n            ");
      out.print(rfqNLS.get("description"));
      out.write("<BR>\r\n            <TEXTAREA name=\"");
      out.print("attachDescription");
      out.write("\" cols=50 rows=5></TEXTAREA>\r\n\t</TD>\r\n    </TR>\r\n\r\n    <TR>\r\n        <TD>\r\n\t    <BR>");
      out.print(rfqNLS.get("filename"));
      out.write("<BR>\r\n            <INPUT TYPE=\"file\" NAME=\"filename\" SIZE=50>\r\n            <INPUT TYPE=\"reset\" NAME=\"Clear\" VALUE='");
      out.print(rfqNLS.get("rfqclear"));
      out.write("'>\r\n\t</TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n<BR>\r\n");
      // The trailing script marks the content frame loaded as soon as the form is parsed;
      // loadPanelData repeats this on load only if the parent defines setContentFrameLoaded.
      out.print(rfqNLS.get("instruction_Attachment_new"));
      out.write("\r\n\r\n<SCRIPT>\r\n    initializeState();\r\n    retrievePanelData();\r\n</SCRIPT>\r\n");
} catch(Exception ex) {
	 ExceptionHandler.displayJspException(request, response, ex);
}
      out.write("\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any buffered partial page so the error output is not appended to it; a buffer
      // size of zero means nothing is held to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag) tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
