/*
 * Renders the general panel for duplicating a segment. It takes the locale from the request's
 * CommandContext, loads localized strings, activates a SegmentDetailsDataBean, then writes an HTML
 * page whose script fills the form from that bean. The script uses functions on its parent frame
 * (put, isValidUTF8length, setContentFrameLoaded). validatePanelData requires a name that is
 * non-empty, within 254 and a description within 512 by isValidUTF8length, and a name unlike the
 * source segment's. Any Throwable discards buffered output and goes to the page context, and the
 * finally block releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.tools.segmentation.SegmentDataBean;
import com.ibm.commerce.tools.segmentation.SegmentDetailsDataBean;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

public class _SegmentDuplicate extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
    {
  /**
   * Static, so one flag serves every instance of the class; it is set only after _jspx_init
   * returns.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
        throws org.apache.jasper.runtime.JspException
    {
    }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
    {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    java.util.Stack _jspx_tagStack = new java.util.Stack();


    try
        {
      if (!_jspx_inited)
                {
        synchronized (this)
                    {
          // Checked again inside the lock so a thread that waited on the lock does not run
          // _jspx_init a second time.
          if (!_jspx_inited)
                        {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page URL, a session is needed, an 8192-byte buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Replaces the ISO-8859-1 type set above; the few hundred bytes written so far fit in the
// 8192-byte buffer, so the response is not yet committed.
response.setContentType("text/html;charset=UTF-8");

// Requires a CommandContext request attribute; without it the cast yields null and getLocale
// throws, which reaches the catch block below.
Locale	l	= ((com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext")).getLocale();
// Values from this table are printed directly in several places, so a missing key prints the text
// "null".
Hashtable segmentResourceBundle = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("segmentation.resources", l);

SegmentDataBean segment = new SegmentDetailsDataBean();
// Activated before any getter is read, because the script below embeds the segment's current name
// and description.
DataBeanManager.activate(segment, request);


      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(l) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( segmentResourceBundle.get("generalPanelTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction loadPanelData()\r\n {\r\n \t\r\n      document.generalForm.");
      out.print( "segmentName");
      out.write(".value =\"");
      // String.valueOf turns a null name into "null"; the value is passed through
      // UIUtil.toJavaScript before it goes inside the double-quoted literal.
      out.print( UIUtil.toJavaScript(String.valueOf(segment.getSegmentName())));
      out.write("\";\r\n      document.generalForm.");
      out.print( "description");
      out.write(".value = \"");
      out.print( UIUtil.toJavaScript(String.valueOf(segment.getDescription())));
      out.write("\";\r\n      document.generalForm.");
      out.print( "segmentName");
      out.write(".focus();\r\n      parent.setContentFrameLoaded(true);\r\n      \r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n      parent.put('");
      out.print( "segmentName" );
      out.write("' , document.generalForm.");
      out.print( "segmentName" );
      out.write(".value);\r\n      parent.put('");
      out.print( "description");
      out.write("', document.generalForm.");
      out.print( "description" );
      out.write(".value);\r\n }\r\n \r\n function validatePanelData()\r\n {\r\n     if (!(document.generalForm.");
      out.print( "segmentName" );
      out.write(".value))\r\n     {\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentResourceBundle.get("segmentNameRequired")) );
      out.write("\");\r\n      document.generalForm.");
      out.print( "segmentName" );
      out.write(".focus();\r\n      return false;\r\n     }\r\n\r\n    if (!parent.isValidUTF8length( document.generalForm.");
      out.print( "segmentName" );
      // 254 is the same limit as the input's MAXLENGTH written further down.
      out.write(".value, 254))\r\n     {\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentResourceBundle.get("segmentStringTooLong")) );
      out.write("\");\r\n      document.generalForm.");
      out.print( "segmentName" );
      out.write(".select();\r\n      document.generalForm.");
      out.print( "segmentName" );
      out.write(".focus();\r\n      return false;\r\n     }\r\n\r\n     if (!parent.isValidUTF8length( document.generalForm.");
      out.print( "description" );
      // The description gets a larger limit of 512.
      out.write(".value, 512))\r\n     {\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentResourceBundle.get("segmentStringTooLong")) );
      out.write("\");\r\n      document.generalForm.");
      out.print( "description");
      out.write(".select();\r\n      document.generalForm.");
      out.print( "description" );
      out.write(".focus();\r\n      return false;\r\n     }\r\n\r\n    if (document.generalForm.");
      out.print( "segmentName" );
      // Compares against the source segment's name embedded at render time: duplicating "Gold" and
      // leaving "Gold" in the field shows segmentNewNameRequired and returns false.
      out.write(".value == '");
      out.print( UIUtil.toJavaScript(String.valueOf(segment.getSegmentName())));
      out.write("')\r\n     {\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)segmentResourceBundle.get("segmentNewNameRequired")) );
      out.write("\");\r\n      document.generalForm.");
      out.print( "segmentName" );
      out.write(".select();\r\n      document.generalForm.");
      out.print( "segmentName" );
      out.write(".focus();\r\n      return false;\r\n     }\r\n    return true;\r\n   }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" CLASS=\"content\">\r\n\r\n<H1>");
      out.print( segmentResourceBundle.get("SegmentDuplicateTitle") );
      // The name field is emitted through document.writeln, so its prompt is passed through
      // toJavaScript for the single-quoted string; the description prompt below is plain HTML and
      // is not.
      out.write("</H1>\r\n<FORM NAME=\"generalForm\" ACTION=\"javascript:\">\r\n\r\n<SCRIPT>\r\n  document.writeln('<P>");
      out.print( UIUtil.toJavaScript((String)segmentResourceBundle.get("namePrompt") ));
      out.write("<BR>');\r\n  document.writeln('<INPUT NAME=\"");
      out.print( "segmentName" );
      out.write("\" TYPE=\"TEXT\" MAXLENGTH=\"254\">');\r\n</SCRIPT>\r\n\r\n<P>");
      out.print( segmentResourceBundle.get("descriptionPrompt" ));
      out.write("<BR>\r\n<TEXTAREA NAME=\"");
      out.print( "description");
      out.write("\" ROWS=\"6\" COLS=\"50\" WRAP>\r\n</TEXTAREA>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable e) {
      // Clearing only when buffered drops the partial page so the exception handling starts with
      // empty output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
    } finally {
      while (!_jspx_tagStack.empty())
        ((javax.servlet.jsp.tagext.Tag)_jspx_tagStack.pop()).release();
      // The null check covers a failure before the factory was obtained, when there is no page
      // context to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
