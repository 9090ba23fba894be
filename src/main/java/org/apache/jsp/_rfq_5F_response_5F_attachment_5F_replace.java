/*
 * Renders the HTML panel for replacing an existing RFQ response attachment, served through
 * _jspService. It follows the same request path as the add panel: a locale from the CommandContext
 * attribute with an en_US fallback, labels from the rfq.rfqNLS table, and escaped requestId and
 * responseId hidden fields. In addition, its script reads the current attachment and the full list
 * from the enclosing frame with top.getData and writes the current description and file name above
 * the form. After validation it sends a newly built attachment back under anAttachment. The
 * multipart form posts to RFQResponseAttachmentUpload with the replace XML definition.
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

public class _rfq_5F_response_5F_attachment_5F_replace
  extends HttpJspBase
{
  static final String fHeader = "";
  /**
   * Shared by all instances of the class and set once _jspx_init has run, so later requests skip
   * the lock below.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }

  // Escapes a request value so it can be placed inside an HTML attribute.
  private static String escapeHtml(String value) {
    // Each of &, <, >, " and ' is replaced by its entity and other characters pass through, so
    // x'&y becomes x&#39;&amp;y. The buffer starts at the input length and grows as entities
    // lengthen the text. A null argument fails at value.length(), which is why both call sites
    // test for null first.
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
   * Produces the full replace panel for one request, with an inner catch for failures while
   * building the page body and an outer catch and finally that clear output and return the page
   * context.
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
      // The flag is read again under the lock so that concurrent first requests run _jspx_init
      // only once.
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
      // No error page, no session, an 8192-character buffer and auto-flush: output stays in the
      // buffer, so the outer catch can still discard it until the buffer first fills.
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
      // Overrides the earlier ISO-8859-1 type with UTF-8 while only the header comments have been
      // written, and those are still in the buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
   // All three headers, with Expires at the epoch, stop browsers and proxies from serving a stored
   // copy, so the current attachment shown by the script is read fresh each time.
   response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
   response.setDateHeader("Expires", 0);
      out.write("\r\n");
   response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

	// Exceptions raised while building the body go to ExceptionHandler, and the closing BODY and
	// HTML tags are written after the catch either way.
	try {

		CommandContext mCtx =
		(CommandContext)request.getAttribute("CommandContext");
		if (mCtx != null) {
			locale = mCtx.getLocale();
		}
		// Used when there is no CommandContext or its locale is null, so the ResourceDirectory
		// lookup always has a locale.
		if (locale == null) {
			locale = new Locale("en", "US");
		}

		// Supplies every label and message on the page; a key missing here prints as the text null
		// in the direct print calls.
		rfqNLS = (Hashtable) ResourceDirectory.lookup("rfq.rfqNLS", locale);

		JSPHelper jhelper = new JSPHelper(request);
		String requestId = jhelper.getParameter("requestId");
		String responseId = jhelper.getParameter("responseId");
	
      out.write("\r\n \r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n    var msgMandatoryField = '");
      // UIUtil.toJavaScript is applied because each message ends up inside a single-quoted script
      // string literal.
      out.print(UIUtil.toJavaScript((String)rfqNLS.get("msgEmptyResponseValue")));
      out.write("';\r\n    var msgInvalidSize = '");
      out.print(UIUtil.toJavaScript((String)rfqNLS.get("msgInvalidSize254")));
      // anAttachment holds the attachment being replaced and allAttachments the current list, both
      // read from the top frame before any panel function runs. savePanelData validates first and
      // stores the result in VPDResult, which validatePanelData returns, so save must be called
      // before validate. The new object's identity is the list length plus one (two attachments
      // give identity 3), with all flags set to "0".
      out.write("';\r\n\r\n    var anAttachment = new Object();\r\n    var allAttachments = new Object();\r\n    anAttachment = top.getData(\"anAttachment\",1);\r\n    allAttachments = top.getData(\"allAttachments\",1);\r\n\r\n    var VPDResult;\r\n\r\n    function initializeState()\r\n    {\r\n       \tparent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    function loadPanelData() \r\n    {\r\n        if (parent.setContentFrameLoaded)\r\n     \t{\r\n      \t    parent.setContentFrameLoaded(true);\r\n     \t}\r\n    }\r\n\r\n    function retrievePanelData()\r\n    {\r\n\tvar form = document.rfqAttachmentForm;\r\n        // form.filename.value = anAttachment.attachFilename;\r\n    }\r\n\r\n    function savePanelData()\r\n    {\r\n\tVPDResult = validatePanelData0();\r\n\tif (!VPDResult)\r\n        {\r\n\t    return;\r\n        }\r\n\r\n\tvar form = document.rfqAttachmentForm;\r\n\tvar n = allAttachments.length;\r\n\r\n        rfqAttachment = new Object();\r\n        rfqAttachment.identity = n + 1;\r\n        rfqAttachment.attachmentId = null;\r\n        rfqAttachment.attachFilename = form.filename.value;\r\n        rfqAttachment.attachDescription = form.");
      out.print("attachDescription");
      out.write(".value;\r\n        rfqAttachment.attachFilesize = null;\r\n        rfqAttachment.attachCopyFromRequest = \"");
      out.print("0");
      out.write("\";\r\n        rfqAttachment.attachOrigFromResponse = \"");
      out.print("0");
      out.write("\";\r\n        rfqAttachment.attachMarkForDelete = \"");
      out.print("0");
      out.write("\";\r\n        rfqAttachment.attachUpdateDesc = \"");
      out.print("0");
      // The file name check rejects an empty value and any name longer than 254 UTF-8 bytes,
      // re-prompting on the file field with the matching message.
      out.write("\";\r\n        top.sendBackData(rfqAttachment,\"anAttachment\");\r\n    }\r\n\r\n    function validatePanelData()\r\n    {\r\n\treturn VPDResult;\r\n    }\r\n\r\n    function validatePanelData0()\r\n    {\r\n\tvar form=document.rfqAttachmentForm;\r\n\r\n\tif (isInputStringEmpty(form.filename.value)) \r\n\t{\r\n\t    reprompt(form.filename, msgMandatoryField);\r\n\t    return false;\r\n\t}\r\n\r\n\tif (!isValidUTF8length(form.filename.value,254)) \r\n\t{\r\n\t    reprompt(form.filename, msgInvalidSize);\r\n\t    return false;\r\n\t}\r\n\t\r\n    \treturn true;\r\n    }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"loadPanelData()\" class=\"content\">\r\n<BR>\r\n<H1> ");
      out.print(rfqNLS.get("replaceattachment"));
      out.write(" </H1>\r\n\r\n<FORM ENCTYPE=\"multipart/form-data\" METHOD=\"post\" NAME=\"rfqAttachmentForm\" ACTION=\"RFQResponseAttachmentUpload\" target=\"NAVIGATION\">\r\n\r\n<TABLE>\r\n    <TR>\r\n        <TD>");
      out.print(rfqNLS.get("description"));
      // The current description and file name are written client-side from anAttachment, so they
      // reflect whatever the top frame holds rather than any server lookup.
      out.write(":  \r\n\t<I>\r\n<SCRIPT>\r\n\t    document.write(anAttachment.attachDescription);\r\n</SCRIPT>\r\n\t</I>\r\n\t</TD><BR>\r\n    </TR>\r\n    <TR>\r\n        <TD>");
      out.print(rfqNLS.get("filename"));
      out.write(":\r\n\t<I>\r\n<SCRIPT>\r\n\t    document.write(anAttachment.attachFilename);\r\n</SCRIPT>\r\n\t</I>\r\n\t</TD><BR>\r\n    </TR>\r\n</Table>\r\n<BR>\r\n\r\n<TABLE>\r\n    <TR>\r\n        <TD ALIGN=CENTER><B>");
      out.print(rfqNLS.get("addrfqattachment"));
      // The hidden fields select the replace XML definition and the upload command for the
      // multipart post to the NAVIGATION frame.
      out.write("</B></TD>\r\n    </TR>\r\n</TABLE>\r\n<BR>\r\n\r\n<P><TABLE COLS=2>\r\n\r\n<input type=\"hidden\" name=\"XMLFile\" value=\"rfq.rfqResponseAttachmentReplace\">\r\n<input type=\"hidden\" name=\"refcmd\" value=\"RFQResponseAttachmentUploadCmd\">\r\n");
// Hidden id fields are written only when the request supplied that parameter, and they are escaped
// because the values come directly from the request.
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
      out.write("\r\n    <TR>\r\n        <TD>\r\n            <LABEL>\r\n\t    ");
      out.print(rfqNLS.get("description"));
      out.write("<BR>\r\n            <TEXTAREA name=\"");
      out.print("attachDescription");
      out.write("\" cols=50 rows=5></TEXTAREA>\r\n        </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n        <TD>\r\n\t    <BR>");
      out.print(rfqNLS.get("filename"));
      out.write("<BR>\r\n            <INPUT TYPE=\"file\" NAME=\"filename\" SIZE=50>\r\n            <INPUT TYPE=\"reset\" NAME=\"Clear\" VALUE='");
      out.print(rfqNLS.get("rfqclear"));
      out.write("'>\r\n\t</TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n<BR>\r\n");
      // After the form, the script marks the content frame loaded at once; loadPanelData repeats
      // this on load only when the parent defines setContentFrameLoaded.
      out.print(rfqNLS.get("instruction_Attachment_replace"));
      out.write("\r\n\r\n<SCRIPT>\r\n    initializeState();\r\n    retrievePanelData();\r\n</SCRIPT>\r\n");
} catch(Exception ex) {
	 ExceptionHandler.displayJspException(request, response, ex);
}
      out.write("\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Throws away any partial page still in the buffer before the error is handled; with no
      // buffer there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag) tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
