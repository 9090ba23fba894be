/*
 * Serves an HTML dialog for editing a response comment against requested terms and conditions,
 * with its labels taken from the locale's "rfq.rfqNLS" resource table. The page's script reads a
 * shared comment object from the top frame, fills a textarea from its res_comments field and tells
 * the parent frame the content has loaded. On save it checks the text and then writes it back into
 * the same object, along with a display copy and a change flag. Errors raised while building the
 * body are printed into the page, which still closes its HTML tags.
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

public class _rfq_5F_n_5F_response_5F_terms_5F_respond_5F_dialog extends HttpJspBase {


    final static String fHeader = "";



    static private boolean _jspx_inited = false;

    final public void _jspx_init() throws JspException {
    }

    /**
     * Sets the response type and no-cache headers, writes the page through the PageContext's
     * writer and releases that context in the finally block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;


		// Any Tag still on this stack is released in the finally block before the page context is
		// freed.
		Stack tagStack = new Stack();

        try {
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
            // Gets a context with no error page URL, no session, an 8192-character buffer and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();


      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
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
      // Switches the declared type to UTF-8 while the little output written so far is still held
      // in the 8192-character buffer.
      response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");

      out.write("\r\n");
// A date of 0 is the epoch, so browsers treat the page as already expired; together with the two
// no-cache headers this forces a fresh load each time.
response.setDateHeader("Expires", 0);

      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      // These single-character writes emit "<HTML>" and "<HEAD>", each followed by a line break.
      out.write('<');
      out.write('H');
      out.write('T');
      out.write('M');
      out.write('L');
      out.write('>');
      out.write('\r');
      out.write('\n');
      out.write('<');
      out.write('H');
      out.write('E');
      out.write('A');
      out.write('D');
      out.write('>');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

    try {
      CommandContext cmdContext=(CommandContext)request.getAttribute("CommandContext");

      // See if locale object was passed in.
      Locale locale = null;
      // Falls back to en_US when the request has no CommandContext or the context has no locale.
      if(cmdContext != null){
        locale = cmdContext.getLocale();
      }
      // Couldn't get locale, using default.
      if(locale == null){
        locale = new Locale("en", "US");
      }

      Hashtable rfqNLS = (Hashtable) ResourceDirectory.lookup("rfq.rfqNLS", locale);

    out.write("\r\n \r\n<LINK rel=\"stylesheet\" href=\"");
    out.print( UIUtil.getCSSFile(locale) );
    out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\nvar msgMandatoryField = '");
    // Both messages pass through UIUtil.toJavaScript before they are placed inside single-quoted
    // script string literals.
    out.print( UIUtil.toJavaScript(rfqNLS.get("msgEmptyTCs")) );
    out.write("';\r\nvar msgInvalidSize = '");
    out.print( UIUtil.toJavaScript(rfqNLS.get("msgInvalidSize254")) );
    out.write("';\r\n\r\nvar commentObj;\r\ncommentObj = top.getData(\"");
    out.print( "rfq_tc_comment" );
    // initData reads document.rfqTCForm, so it only works once the form exists; that is why the
    // call is emitted after the form, just before the body ends.
    out.write("\",1);\r\n\r\nfunction initData()\r\n{\r\n  document.rfqTCForm.responsetc.value = commentObj.");
    out.print( "res_comments"
    		 );
    // validatePanelData only returns the result stored by the last savePanelData. Before any save
    // it is undefined, and a failed check leaves the comment object unchanged.
    out.write(";\r\n  parent.setContentFrameLoaded(true);\r\n}\r\n\r\nvar VPDResult;\r\nfunction validatePanelData()\r\n{\r\nreturn VPDResult;\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tVPDResult = validatePanelData0();\r\n\tif(!VPDResult)\r\n\t\treturn;\r\ncommentObj.");
    out.print( "res_comments" );
    out.write(" = document.rfqTCForm.responsetc.value;\r\ncommentObj.res_display = document.rfqTCForm.responsetc.value;\r\ncommentObj.");
    out.print( "changeflag" );
    out.write(" = \"");
    out.print( "changed" );
    // The text is rejected if it is empty while the object's mandatory field equals 1, or if
    // isValidUTF8length fails for 254. On either failure the user is prompted and focus returns to
    // the textarea.
    out.write("\";\r\n}\r\n\r\nfunction validatePanelData0(){\r\n\r\n\tvar form=document.rfqTCForm;\r\n\r\n\tif (isInputStringEmpty(form.responsetc.value) && commentObj.");
    out.print( "mandatory" );
    out.write(" == 1) {\r\n\t\treprompt(form.responsetc, msgMandatoryField);\r\n\t\tform.responsetc.focus();\r\n\t\treturn false;\r\n\t}\r\n\r\n\tif (!isValidUTF8length(form.responsetc.value,254)) {\r\n\t\treprompt(form.responsetc, msgInvalidSize);\r\n\t\tform.responsetc.focus();\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n<TITLE>RFQ Response TCs Modification Page</TITLE>\r\n<BODY class=\"content\" >\r\n<BR><h1>");
    out.print( rfqNLS.get("changetermsandconditions"));
    out.write("</h1>\r\n\r\n\r\n<FORM name=\"rfqTCForm\">\r\n<TABLE border=\"0\" width=\"100%\">\r\n   <tr width=\"100%\">\r\n  <td width=\"30%\" align=\"left\"><b>");
    out.print( rfqNLS.get("requesttc_"));
    // The requested terms come from the shared object's req_display field and are written in
    // italics by the browser, not by the server.
    out.write("</b></td>\r\n  <td width=\"70%\" align=\"left\"><i>\r\n  \t<script>\r\n  \tdocument.writeln(commentObj.req_display);\r\n  \t</script>\r\n  </i>\t\r\n  </td>\r\n  </tr>\r\n</TABLE>\r\n\r\n<TABLE border=\"0\" width=\"100%\">\r\n  <TR>\r\n  \t<TD> \r\n\t    <LABEL>\r\n\t    <BR><B>");
    out.print( rfqNLS.get("responsetc_"));
    out.write("</B><BR>\r\n\t    <TEXTAREA name=\"responsetc\" cols=120 rows=10 ></TEXTAREA>\r\n\t    </LABEL>\r\n  \t</TD>\r\n    </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n<br>\r\n");
    out.print( rfqNLS.get("instruction_TCresponse_modify"));
    out.write("\r\n<script>\r\ninitData();\r\n</script>\r\n");
    }
    catch (Exception ece) { 
      // The exception's toString text goes straight into the page body in place of the rest of the
      // form.
      out.write("\r\n    \tEXCeption : ");
    out.print(  ece.toString() );
    out.write("\r\n    \t");
     
    }
      out.write("\r\n</BODY></HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Discards the buffered partial page before handing the throwable to the PageContext. That
      // is only possible while nothing has yet been flushed.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Tags are released first and the page context last, whether or not the request succeeded.
      while(!tagStack.empty()){
        Tag eTag = (Tag)tagStack.pop(); eTag.release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
