/*
 * Renders the dialog where a response's product comment is edited. The request's CommandContext
 * gives the locale (en_US if absent), which chooses the rfq.rfqNLS resource table used for labels
 * and messages. The emitted script reads commentsObj from the top frame's "commentsData" and
 * copies its res_comments into the responsetc textarea. savePanelData validates and writes the
 * text back with changeflag "changed". Callers must call savePanelData before validatePanelData,
 * because the latter only returns the result stored by the last save.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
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

public class _rfq_5F_n_5F_response_5F_product_5F_comments_5F_modify_5F_dialog
  extends HttpJspBase
{
    static final String fHeader = "";
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }


  public void _jspService(HttpServletRequest request, 
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_iaevalPopTags = new Stack();
    
    try {
      // Runs the empty initialiser once per instance; the second test inside the lock stops two
      // first requests from both running it.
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
      // No error page, no session, an 8192-byte buffer with autoflush, so the header calls below
      // happen while the response is still buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

	

      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp.  2001\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  response.setHeader("Pragma","No-cache");  
      out.write("\r\n");
  response.setDateHeader("Expires",0);  
      out.write("\r\n");
  response.setHeader("Cache-Control","no-cache");  
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n<HTML>\r\n<HEAD></HEAD>\r\n\r\n\r\n");
      try {

		CommandContext commandContext = 
			(CommandContext)request.getAttribute("CommandContext");
		Locale jLocale = null;

		// A missing CommandContext or locale falls back to en_US, so the resource lookup below
		// always gets a locale.
		if(commandContext != null)
			jLocale = commandContext.getLocale();
		if (jLocale == null)
			jLocale = new Locale("en","US");

	Hashtable rfqRB = null;
	rfqRB = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);

  
      out.write("\r\n \r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nvar msgMandatoryField = '");
      // Message strings are escaped with toJavaScript because they are placed inside single-quoted
      // script literals.
      out.print(UIUtil.toJavaScript(rfqRB.get("msgEmptyTCs")));
      out.write("';\r\nvar msgInvalidSize = '");
      out.print(UIUtil.toJavaScript(rfqRB.get("msgInvalidSize254")));
      // initData fills the form from commentsObj and then reports to the parent frame that the
      // content frame is loaded. It is called only from the script at the end of the body, after
      // the form exists.
      out.write("';\r\n\r\ncommentsObj = top.getData(\"commentsData\",1);\r\nfunction initData()\r\n            {\r\n\t\tretrievePanelData();\r\n               \tparent.setContentFrameLoaded(true);\r\n            }\r\n\r\nfunction retrievePanelData()\r\n{\r\n   document.rfqProCommentsModifyForm.responsetc.value = commentsObj.");
      out.print("res_comments");
      // savePanelData stores the validation result in VPDResult before anything else. On failure
      // it returns early, so commentsObj keeps its old res_comments and changeflag.
      out.write(";\r\n}\r\nvar VPDResult;\r\nfunction validatePanelData()\r\n{\r\nreturn VPDResult;\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tVPDResult = validatePanelData0();\r\n\tif(!VPDResult)\r\n\t\treturn;\r\n\tcommentsObj.");
      out.print("changeflag");
      out.write(" = \"");
      out.print("changed");
      out.write("\";\r\n\tcommentsObj.");
      out.print("res_comments");
      // Two checks in order. An empty textarea fails only when commentsObj.mandatory is 1. After
      // that, text longer than 254 bytes in UTF-8 fails, so 200 two-byte characters (400 bytes)
      // are rejected even though they are under 254 characters.
      out.write(" = document.rfqProCommentsModifyForm.responsetc.value;\r\n        \r\n}\r\nfunction validatePanelData0()\r\n{\r\n\tvar form=document.rfqProCommentsModifyForm;\r\n\r\n\tif (isInputStringEmpty(form.responsetc.value) && commentsObj.");
      out.print("mandatory");
      out.write(" == 1) {\r\n\t\treprompt(form.responsetc, msgMandatoryField);\r\n\t\tform.responsetc.focus();\r\n\t\treturn false;\r\n\t}\r\n\r\n\tif (!isValidUTF8length(form.responsetc.value,254)) {\r\n\t\treprompt(form.responsetc, msgInvalidSize);\r\n\t\tform.responsetc.focus();\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n</SCRIPT>\r\n<TITLE>RFQ Response Product Comments Modification Page</TITLE>\r\n<BODY class=\"content\" >\r\n<FORM NAME=\"rfqProCommentsModifyForm\">\r\n<BR>\r\n<B>");
      out.print( rfqRB.get("ProductComm"));
      out.write("</B>\r\n\r\n<TABLE border=\"0\" width=\"100%\">\r\n  <tr>\r\n  <td><BR><b>");
      out.print( rfqRB.get("name"));
      // The comment name and request text come from commentsObj on the client and are written
      // through ToHTML, not printed from the server.
      out.write(":</b> \r\n      <i><script>document.write(ToHTML(commentsObj.");
      out.print("name");
      out.write("));</script></i>\r\n  </td>\r\n  </tr>\r\n\r\n  <tr>\r\n  <td><b>");
      out.print( rfqRB.get("resrequestvalue"));
      out.write(":</b>\r\n      <i><script>document.write(ToHTML(commentsObj.");
      out.print("req_comments");
      out.write("));</script></i>\r\n  </td>\r\n  </tr>\r\n\r\n  <TR>\r\n    <TD>\r\n\t<LABEL>\r\n\t<BR><B>");
      out.print( rfqRB.get("resresponsevalue"));
      out.write(":</B><BR>\r\n\t<TEXTAREA name=\"responsetc\" cols=100 rows=5></TEXTAREA>\r\n\t</LABEL>\r\n    </TD>\r\n  </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n<br>\r\n");
      out.print( rfqRB.get("instruction_PDCommentresponse_modify"));
      out.write("\r\n<script>\r\ninitData();\r\n</script>\r\n");
      } catch (Exception ee) {
      // Any exception in the form block is shown as text inside the body, and the closing BODY and
      // HTML tags below are still written.
      out.write("\r\n    \tEXCeption : ");
      out.print( ee.toString());
      out.write("\r\n    \t");
}
      out.write("\r\n</BODY></HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Clears buffered output before the error page is produced, so it does not follow a partial
      // dialog.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iaevalPopTags.empty()) {
        ((Tag) _jspx_iaevalPopTags.pop()).release();
      }
      // Returns the page context to the factory after success or failure; skipped only if the
      // factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
