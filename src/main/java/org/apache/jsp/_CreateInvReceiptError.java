/*
 * Writes an XML error response for an inventory-receipt creation request. _jspService reads seven
 * request parameters through JSPHelper and activates an ErrorDataBean to get the error's message
 * key, exception data and message. These go inside a ResponseStatus element with status ERROR, and
 * the parameters are echoed as children of InventoryReceipt. Each dynamic value passes through
 * escapeXml first, so markup characters in it appear as entity references.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _CreateInvReceiptError extends HttpJspBase {
  public _CreateInvReceiptError( ) {
  }

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /* Escapes XML markup characters; null is passed through unchanged */
  private static String escapeXml(String value) {
    if (value == null) {
      return null;
    }
    // Sizing the buffer to the input length avoids growth for text with no markup. Each escape
    // lengthens the output, so "a&b" becomes "a&amp;b".
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // For input <a href='x'> the result is &lt;a href=&#39;x&#39;&gt;.
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _tagStack = new Stack();


    try {
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();


      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<!DOCTYPE Response_WCS_CreateInvReceipt SYSTEM 'Response_WCS_CreateInvReceipt_10.dtd'>\r\n<Response_WCS_CreateInvReceipt version=\"1.0\">\r\n");

	// Every parameter may be null when absent; escapeXml passes null through and JspWriter.print
	// writes it as the text null.
	JSPHelper helper = new JSPHelper(request);
	String memberId= helper.getParameter("memberId");
	String partNumber= helper.getParameter("partNumber");
	String storeId= helper.getParameter("storeId");
	String ffmcenterId= helper.getParameter("ffmcenterId");
	String vendorId= helper.getParameter("vendorId");
	String qtyReceived= helper.getParameter("qtyReceived");
	String receiptDate= helper.getParameter("receiptDate");


      out.write("\r\n\t<ControlArea>\r\n\t\t<Verb value=\"Response\"> </Verb>\r\n\t\t<Noun value=\"CreateInvReceipt\"> </Noun>\r\n\t</ControlArea>\r\n\t<DataArea>\r\n\t\t<InventoryReceipt>\r\n");
// Opens the code attribute without closing it; whichever branch runs below must supply the closing
// quote and the > of the tag.
out.print("\t\t<ResponseStatus status=\"ERROR\" code=\"");
	try {
		ErrorDataBean edb = new ErrorDataBean(); 	
		/* Activate the DataBean to retrieve data */
		DataBeanManager.activate(edb, request);
		out.println(escapeXml(edb.getMessageKey()) + "\" >");		
		// String.valueOf turns null exception data into the text null before escaping, unlike the
		// message key above.
		out.println("\t\tExceptionData: " + escapeXml(String.valueOf(edb.getExceptionData())));
		out.println("\t\t" + escapeXml(edb.getMessage()));
	} catch (Exception e) {
		// Used when activation or a getter throws; lines the try block had already printed stay in
		// the output ahead of this one.
		out.println("Unexpected_Error\" >");
	}
	out.println("\t\t</ResponseStatus>");

      out.write("\r\n\t\t\t<ItemOwnerID>");
      out.print(escapeXml(memberId));
      out.write("</ItemOwnerID>\r\n\t\t\t<ProductSKU>");
      out.print(escapeXml(partNumber));
      out.write("</ProductSKU>\r\n\t\t\t<StoreID>");
      out.print(escapeXml(storeId));
      out.write("</StoreID>\r\n\t\t\t<FulfillmentCenterID>");
      out.print(escapeXml(ffmcenterId));
      out.write("</FulfillmentCenterID>\r\n\t\t\t<VendorID>");
      out.print(escapeXml(vendorId));
      out.write("</VendorID>\r\n\t\t\t<QTYReceived>");
      out.print(escapeXml(qtyReceived));
      out.write("</QTYReceived>\r\n\t\t\t<ReceiptDate>");
      out.print(escapeXml(receiptDate));
      out.write("</ReceiptDate>\r\n\t\t</InventoryReceipt>\r\n\t</DataArea> \r\n</Response_WCS_CreateInvReceipt>\r\n");
    } catch (Throwable t) {
      // Unflushed partial XML is cleared before handlePageException takes over.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_tagStack.empty()) {
        Tag tagToRelease = (Tag) _tagStack.pop();
        tagToRelease.release();
      }
      // Runs in finally so the page context is released on success and on error alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
