/*
 * Sends back a small HTML page whose only job is a script that moves the browser on after segments
 * were deleted. It reads the segmentsDeleted and segmentsNotDeleted lists and the segmentIdInvalid
 * flag from the RequestProperties attribute. It also reads the segmentation resource table for the
 * locale of the CommandContext attribute. If no segment was left undeleted and the id was valid,
 * the script goes back to the segment list. Otherwise it joins both lists into comma-separated
 * strings and opens the deleted-segments dialog with them through top.setContent.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.jsp.tagext.Tag;

/**
 * Shown after segments were deleted: goes back to the segment list, or opens
 * the dialog that lists the deleted and not deleted segments.
 */

public class _SegmentDeleteRedirect extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


  static final String fHeader = "";


    /**
     * Shared by all requests to this servlet instance; together with the synchronized block below
     * it makes sure _jspx_init runs once.
     */
    static private boolean _jspx_inited = false;

  final public void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }



  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspxFactory= null;
    javax.servlet.jsp.PageContext pageContext= null;
    java.lang.Object page = this;
    java.lang.String _value= null;
    javax.servlet.jsp.JspWriter out= null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    java.lang.Object session= null;
    java.util.Stack _jspx_iFilterStack = new java.util.Stack();

    try {
      // The flag is checked outside and again inside the lock, so a second thread that waited on
      // the lock does not run the init again.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, no session, an 8192-character buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This later call replaces the ISO-8859-1 content type set above.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // An Expires date of 0 is the epoch, so the page counts as already expired; with the two
      // no-cache headers, the browser fetches it again each time.
      response.setDateHeader ("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 

  Hashtable resources = (Hashtable)ResourceDirectory.lookup("segmentation.resources", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

  Vector             segmentsDeleted    = null;
  Vector             segmentsNotDeleted = null;
  Boolean            segmentIdInvalid   = null;

  TypedProperty      reqProperties           = (TypedProperty) request.getAttribute("RequestProperties");

  // Without RequestProperties, all three values stay null.
  if (reqProperties != null)
   {
    segmentsDeleted    = (Vector) reqProperties.get("segmentsDeleted", null);
    segmentsNotDeleted = (Vector) reqProperties.get("segmentsNotDeleted", null);
    // An absent flag reads as FALSE rather than null.
    segmentIdInvalid   = (Boolean)reqProperties.get("segmentIdInvalid", Boolean.FALSE);
   }

out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.print(fHeader);
out.write("\r\n<SCRIPT>\r\n\r\n");

  // Example: deleted ["3","7"], not deleted [], flag false gives a plain return to the list; not
  // deleted ["9"] or a true flag opens the dialog instead.
  if ((segmentsNotDeleted.size() == 0) && !segmentIdInvalid.booleanValue())
   {
// Uses the frame's goBack when it exists; otherwise it replaces the current history entry with the
// list sorted by name.
out.write("\r\n\r\nif (top.goBack)\r\n {\r\n  top.goBack();\r\n }\r\nelse\r\n {\r\n  window.location.replace(\"");
out.print("/webapp/wcs/tools/servlet/SegmentsView?ActionXMLFile=segmentation.SegmentList&cmd=SegmentListView&orderby=name");
out.write("\");\r\n }\r\n\r\n");

   }
  else
   {
    // Each string stays empty when its list has no elements.
    String segmentsDeletedStr    = "";
    String segmentsNotDeletedStr = "";

    // -------------------------------------------------------------------
    // For each of the vectors, convert out to a comma delimited string.
    // -------------------------------------------------------------------
    if (segmentsDeleted.size() > 0)
     {
      // Example: ["12","15","20"] becomes "12,15,20". Only the first element is cast to String;
      // later ones are joined by string concatenation.
      segmentsDeletedStr = (String) segmentsDeleted.elementAt(0);
       
      for (int i = 1; i < segmentsDeleted.size(); i++)
       {
        segmentsDeletedStr += "," + segmentsDeleted.elementAt(i);
       }
     }

    if (segmentsNotDeleted.size() > 0)
     {
      segmentsNotDeletedStr = (String) segmentsNotDeleted.elementAt(0);
       
      for (int i = 1; i < segmentsNotDeleted.size(); i++)
       {
        segmentsNotDeletedStr += "," + segmentsNotDeleted.elementAt(i);
       }
     }

out.write("\r\n\r\nvar parameters = new Object();\r\nparameters.");
out.print("XMLFile");
out.write(" = \"segmentation.SegmentsDeletedDialog\";\r\nparameters.");
out.print("segmentsDeleted");
out.write(" = \"");
// The joined ids pass through UIUtil.toJavaScript before they go inside the double-quoted script
// literal.
out.print(UIUtil.toJavaScript(segmentsDeletedStr));
out.write("\";\r\nparameters.");
out.print("segmentsNotDeleted");
out.write(" = \"");
out.print(UIUtil.toJavaScript(segmentsNotDeletedStr));
out.write("\";\r\nparameters.");
out.print("segmentIdInvalid");
out.write(" = \"");
// The Boolean prints as the text true or false, so the dialog gets it as a string.
out.print(segmentIdInvalid);
out.write("\";\r\n\r\ntop.setContent(\"");
out.print(UIUtil.toJavaScript((String)resources.get("segmentsDeletedDialogTitle")));
out.write("\",\r\n               \"");
out.print("/webapp/wcs/tools/servlet/SegmentsDeletedDialogView");
out.write("\",\r\n               false,\r\n               parameters);\r\n\r\n");

   }

out.write("\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");

    } catch( Throwable t ) {
      // Any Throwable drops the output buffered so far, so a half-written page is not sent before
      // handlePageException takes over.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        // No tag handlers are pushed here, so only the page context release does work.
        while (!_jspx_iFilterStack.empty())
          ((Tag)_jspx_iFilterStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
