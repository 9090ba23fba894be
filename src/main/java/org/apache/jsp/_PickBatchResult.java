/*
 * Answers a pick-batch request with a fixed-layout XML document built from the pickbatchId,
 * backendPickBatchId and MoreOrderReleases request parameters. The values are escaped with
 * escapeXml before being placed in element text. An Exception raised while the document is built
 * is printed as text into the same output. Any other Throwable clears the buffer and goes to
 * handlePageException.
 */
package org.apache.jsp;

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

public class _PickBatchResult extends HttpJspBase {

private static boolean _jspx_inited = false;
public final void _jspx_init() throws JspException {
}

// escapes markup characters of a request value written into the response
private static String escapeXml(String value) {
    if (value == null) return null;
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
}

public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


  Stack topTags = new Stack();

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
    // Unlike the list page, this page joins the HTTP session.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();

  try
  {
	JSPHelper jspHelper = new JSPHelper(request);

	String pickbatchId = jspHelper.getParameter("pickbatchId");
	String backendPickbatchId = jspHelper.getParameter("backendPickBatchId");
	String moreOrderReleases = jspHelper.getParameter("MoreOrderReleases");
	jspHelper.getParameter("languageId");
	
	// write the XML response document
	out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
 	out.println("<!DOCTYPE Response_WCS_PickBatch SYSTEM \"Response_WCS_PickBatch_10.dtd\">"); 
    out.println("<Response_WCS_PickBatch version=\"1.0\">");
    out.println("<ControlArea>");
    out.println("     <Verb value=\"Response\"> </Verb>");  
    out.println("     <Noun value=\"WCS_PickBatch\"> </Noun>");  
    out.println("</ControlArea>");  
    out.println("<DataArea>"); 
    out.println("     <ResponseStatus status=\"OK\" />");
	// YES is written only for exactly "Yes"; "yes" or a missing parameter gives NO.
	out.print("     <PickBatch MorePickBatch=");	
	if (moreOrderReleases != null && moreOrderReleases.equals("Yes")){
		out.println("\"YES\">");
	} else {
		out.println("\"NO\">");
	}
	// The backend id element is omitted when that parameter is absent, while WCSPickBatchID is
	// always written and contains "null" if pickbatchId is missing.
	if ( backendPickbatchId != null ){
		out.println("          <BackendPickBatchID>" + escapeXml(backendPickbatchId) + "</BackendPickBatchID>");
	}
	out.println("          <WCSPickBatchID>" + escapeXml(pickbatchId) + "</WCSPickBatchID>");
	out.println("     </PickBatch>");
    out.println("</DataArea>");
    out.println("</Response_WCS_PickBatch>");
		
	}
	  catch ( Exception e )
	  {
		  // The exception text follows whatever XML was already written, so the response may not
		  // be well-formed.
		  out.print("Exception =>" + e);
	  }

      out.write('\r');
      out.write('\n');
  } catch (Throwable t) {
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    if (_jspxFactory != null) {
      while (!topTags.isEmpty()) {
        Tag t = (Tag)topTags.pop();
        t.release();
      }
      _jspxFactory.releasePageContext(pageContext);
    }
  }
}
}
