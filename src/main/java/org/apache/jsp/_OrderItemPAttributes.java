/*
 * Renders an HTML page listing the personalization attributes of one order item, in the locale of
 * the request's command context. The command context, a locale-specific label table and an order
 * item bean (loaded from the orderItemId parameter) supply the data. An error bean supplies a
 * message that the page's initialize script shows in an alert. Each attribute becomes a table row
 * with alternating row classes. Attachment attributes become links that fill a hidden form and
 * post it to OrderItemAttachmentView. Any Throwable is handed to the page context, and the page
 * context is released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.rfq.helpers.PersonalizationAttribute;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.text.MessageFormat;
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

public class _OrderItemPAttributes extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Static flag checked once outside and again inside the lock, so that requests arriving
     * together call _jspx_init only once before it is set.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the whole response in one pass. Markup and scriptlet steps run in source order, so
     * the bean activations must finish before the table is written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        
        // Tags still on this stack when the method ends are released in the finally block.
        Stack _jspx_tagStack = new Stack();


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
            // The arguments give no error page URL, no session, an 8192-byte buffer and automatic
            // flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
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
      // Replaces the earlier ISO-8859-1 content type with a UTF-8 one.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // Together with the Expires and Cache-Control headers below, this tells browsers and proxies not
 // to reuse a cached copy. An Expires date of 0 is the epoch, so the page counts as already
 // expired.
 response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires",0);  
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // The CommandContext request attribute must be present. If it is null, the next line throws,
      // and the outer catch passes the exception to the page context.
      CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
      Locale jLocale = cmdContext.getLocale();
      Hashtable pAttribResources = (Hashtable)ResourceDirectory.lookup("order.orderLabels", jLocale);
      
       JSPHelper jspHelper = new JSPHelper(request);
      // The id is set on the bean before activation, so DataBeanManager.activate loads that
      // particular order item.
      String orderItemId = jspHelper.getParameter("orderItemId");
      OrderItemDataBean orderItem = new OrderItemDataBean();
      orderItem.setOrderItemId(orderItemId);
      DataBeanManager.activate(orderItem,request);
      
      out.write("\r\n\r\n");
      out.write("\r\n");
      
String sMessage = "";
    // The error bean reports the error, if any, left by the command that forwarded here. Any
    // exception while reading it leaves sMessage empty, so no alert is shown.
    ErrorDataBean ebErrData = new ErrorDataBean();
    try {    
        //set up the data bean manager:
        DataBeanManager.activate(ebErrData,request);
        String strMsgKey = ebErrData.getMessageKey();
        
        ECMessage ecMessage = ebErrData.getECMessage();
        // The message type selects between the system text and the user text.
        int iType = ecMessage.getType();

        // type 2 is a system message
        if (iType == 2)
            sMessage = ebErrData.getSystemMessage();
        else
            sMessage = ebErrData.getMessage();

        // if ECMessage is generic, replace the sMessage with the first param of the parameter list
        if (strMsgKey.equals("_ERR_GENERIC"))
            sMessage = ((String[]) ebErrData.getMessageParam())[0];
    } catch (Exception e) {
        // If there's an exception. we will not display.
        sMessage = "";
    }

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<LINK REL=stylesheet HREF=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" TYPE=\"text/css\"> \r\n");
      out.write("\t<TITLE>");
      out.print( UIUtil.toHTML( (String)pAttribResources.get("pAttributesTitle")));
      out.write("</TITLE>\r\n\t<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\t\r\n\t<script>\r\n\tfunction initialize() {    \r\n\t\tparent.setContentFrameLoaded(true);\r\n\t\r\n\t\tif (\"");
      // sMessage is escaped for a JavaScript string literal. initialize always tells the parent
      // frame that the content has loaded, and it alerts only when the message is non-empty.
      out.print( UIUtil.toJavaScript(sMessage)) ;
      out.write("\" != \"\") {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript(sMessage)) ;
      // viewAttachment copies the id into the form's hidden attachment_id field and submits the
      // form to OrderItemAttachmentView.
      out.write("\");\r\n\t\t}\r\n\t}\t\r\n\t\t\r\n\tfunction viewAttachment(attachmentId) {\r\n\t\tdocument.attachmentViewForm.");
      out.print( "attachment_id" );
      out.write(".value = attachmentId;\r\n\t\tdocument.attachmentViewForm.submit();\r\n\t}\r\n\t</script>\r\n</HEAD>\r\n\r\n<BODY onload=\"initialize();\" class=\"content\">\r\n  <H1>");
      out.print( UIUtil.toHTML((String)pAttribResources.get("pAttributesTitle")) );
      out.write("</H1> \r\n\r\n  <table class=\"list\" width=\"75%\" >\r\n  \r\n  <tr class=\"list_roles\">\r\n    <td width=\"20%\" class=\"list_header\" id=\"col1\">\r\n    <nobr>&nbsp;&nbsp;&nbsp;");
      out.print( UIUtil.toHTML((String)pAttribResources.get("pAttributesName")) );
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n    </td>\r\n\r\n    <td width=\"20%\" class=\"list_header\" id=\"col2\">\r\n    <nobr>&nbsp;&nbsp;&nbsp;");
      out.print( UIUtil.toHTML((String)pAttribResources.get("pAttributesOperator")) );
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n    </td>\r\n\r\n    <td width=\"40%\" class=\"list_header\" id=\"col3\">\r\n    <nobr>&nbsp;&nbsp;&nbsp;");
      out.print( UIUtil.toHTML((String)pAttribResources.get("pAttributesValue")) );
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n    </td>\r\n    \r\n    <td width=\"20%\" class=\"list_header\" id=\"col4\">\r\n    <nobr>&nbsp;&nbsp;&nbsp;");
      out.print( UIUtil.toHTML((String)pAttribResources.get("pAttributesUnit")) );
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n    </td>\r\n  </tr>\r\n  \r\n  ");
      // Attributes are fetched in the language of the command context. Without attributes, the
      // not-found label is written directly inside the table, after the header row.
      if(orderItem.hasPAttributes()) {
      	PersonalizationAttribute pAttribs[] = orderItem.getPAttributes(cmdContext.getLanguageId());
      	// Starts at list_row1 and flips after every row. Rows 1, 2 and 3 get list_row1, list_row2
      	// and list_row1.
      	String rowClass = "list_row1";
      	for (int attribIdx=0; attribIdx < pAttribs.length; attribIdx++ ) {
      
      out.write("\r\n  \t\t<tr class=\"");
      out.print(rowClass);
      out.write("\" >\r\n  \t\t\t<td class=\"list_info1\">");
      out.print(UIUtil.toHTML(pAttribs[attribIdx].getName()));
      out.write("</td>\r\n  \t\t\t<td class=\"list_info1\">");
      out.print(UIUtil.toHTML(pAttribs[attribIdx].getOperator()));
      out.write("</td>\r\n  \t\t\t");
      // Only the exact type string ATTACHMENT takes the link branch. Every other type prints its
      // value HTML-escaped.
      if (!pAttribs[attribIdx].getType().equals("ATTACHMENT")) {
      
      out.write("\r\n  \t\t\t\t<td class=\"list_info1\">");
      out.print(UIUtil.toHTML(pAttribs[attribIdx].getValue()));
      out.write("</td>\r\n  \t\t\t");
      } else { //attachment
      // For attachments, the attribute value holds the attachment id.
      String attachmentId = pAttribs[attribIdx].getValue();
      System.out.println(attachmentId);
      StringBuffer viewAttachmentLink = new StringBuffer();
      viewAttachmentLink.append("<a href=\"#\" onclick=\"viewAttachment('");
      // The id is escaped for JavaScript first and then for HTML, because it sits in a JavaScript
      // string inside an onclick attribute.
      viewAttachmentLink.append(UIUtil.toHTML(UIUtil.toJavaScript(attachmentId)));
      viewAttachmentLink.append("'); return false;\">");
      // The label text is appended as it stands and becomes the link text.
      viewAttachmentLink.append((String)pAttribResources.get("pAttributesHere"));
      viewAttachmentLink.append("</a>");
      System.out.println(viewAttachmentLink.toString());
      Object[] msgParams = new Object[1];
      msgParams[0] = viewAttachmentLink.toString();
      // Single quotes are doubled because MessageFormat treats a single quote as a quoting
      // character. The {0} placeholder in the label pattern receives the link markup. For example,
      // a pattern "Click {0}" becomes "Click <a ...>here</a>". The result contains markup, so it
      // is printed without escaping.
      String viewAttachment = 
      	MessageFormat.format( ECMessageHelper.doubleTheApostrophy((String)pAttribResources.get("pAttributesViewAttachment")),msgParams );
      
      out.write("\r\n  \t\t\t\t<td class=\"list_info1\">");
      out.print(viewAttachment);
      out.write("</td>\r\n  \t\t\t");
      }
      
      out.write("\r\n  \t\t\t<td class=\"list_info1\">");
      out.print(UIUtil.toHTML(pAttribs[attribIdx].getQuantityUnit()));
      out.write("</td>\r\n  \t\t</tr>\r\n  \t");
      	// Toggles the row class so that consecutive rows alternate styles.
      	if (rowClass.equals("list_row1")) {
      		rowClass="list_row2";
      	} else {
      		rowClass = "list_row1";
      	}
      }
      } else {
      
      out.write("\r\n  \t");
      out.print(UIUtil.toHTML((String)pAttribResources.get("pAttributesNotFound")));
      
      out.write("\r\n  ");
      }
      
      // The hidden form carries the selected attachment id and the order item id. errorViewName
      // names this page's view.
      out.write("\r\n  </table>\r\n  <form name=\"attachmentViewForm\" method=\"post\" action=\"OrderItemAttachmentView\" >\r\n  \t<input type=\"hidden\" name=\"");
      out.print("attachment_id");
      out.write("\" value=\"\" />\r\n  \t<input type=\"hidden\" name=\"");
      out.print("orderItemId");
      out.write("\" value=\"");
      // String.valueOf prints "null" when the parameter was absent, and the value is HTML-escaped
      // inside the attribute.
      out.print(UIUtil.toHTML(String.valueOf(orderItemId)));
      out.write("\" />\r\n  \t<input type=\"hidden\" name=\"");
      out.print("errorViewName");
      out.write("\" value=\"OrderItemPAttributesView\">\r\n  </form>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
        // Only output still in the buffer is discarded. Anything already flushed by autoflush has
        // already gone to the client.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        // When the failure happened before the page context existed, the method returns without
        // passing the exception on.
        if (pageContext != null)
        	pageContext.handlePageException(t);
        return;
    } finally {
    	// Pops and releases every tag left on the stack.
    	while (!_jspx_tagStack.empty())
			((Tag)_jspx_tagStack.pop()).release();

        // Runs in finally, so the page context goes back to the factory on both success and
        // failure.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
