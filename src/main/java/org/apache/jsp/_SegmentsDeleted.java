/*
 * Renders the HTML page that reports the outcome of a segment delete request. It reads
 * comma-separated segment names from the "segmentsDeleted" and "segmentsNotDeleted" parameters and
 * a "segmentIdInvalid" flag. Each non-empty list, and the flag when true, produces its own section
 * under a heading looked up in a locale-specific resource table. A "nothing deleted" message
 * appears only when none of those three sections was written. Failures clear the buffered output
 * and go to the page context's exception handler, and the page context is released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.segmentation.SegmentUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _SegmentsDeleted extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{
	static final String fHeader = "";
	/**
	 * Shared by every instance of the class; the double-checked block in _jspService sets it once
	 * so _jspx_init runs before the first request only.
	 */
	static private boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException
	{
	}

	//
	// Escapes text taken from the request before it is written into the page.
	//
	private static String escapeHtml(Object value)
	{
		// String.valueOf maps a null argument to the text "null", so a null element prints as that
		// word instead of failing.
		String text = String.valueOf(value);
		// The initial capacity equals the input length; the buffer grows when entities lengthen
		// the text.
		StringBuffer buffer = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++)
		 {
			char c = text.charAt(i);
			// Only these five characters are replaced and all others are copied unchanged, so 'say
			// "hi"' becomes 'say &quot;hi&quot;'.
			switch (c)
			 {
				case '<': buffer.append("&lt;"); break;
				case '>': buffer.append("&gt;"); break;
				case '&': buffer.append("&amp;"); break;
				case '"': buffer.append("&quot;"); break;
				case '\'': buffer.append("&#39;"); break;
				default: buffer.append(c);
			 }
		 }
		return buffer.toString();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter out = null;
		Object page = this;
		Stack jspTagPool___jspx_th = new Stack();

		try
		{
			if (!_jspx_inited)
			{
				synchronized (this)
				{
					if (!_jspx_inited)
					{
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments request no session, an 8192-character output buffer and automatic flushing
			// when that buffer fills.
			pageContext =
				_jspxFactory.getPageContext(
					this,
					request,
					response,
					"",
					false,
					8192,
					true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
	out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set earlier; it only takes effect while the response
      // is still uncommitted, which the buffer allows at this point.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  // These three headers stop browsers and proxies from caching the result page; an Expires value
  // of 0 is a date already in the past.
  response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
  response.setDateHeader("Expires", 0);
      out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      response.setContentType("text/html;charset=UTF-8");

	// Requires a "CommandContext" request attribute; without it the call fails and the error goes
	// to the catch block below.
	Locale   jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// Headings come from this table; a missing key yields null, which out.print writes as "null".
	Hashtable resource = (Hashtable)ResourceDirectory.lookup("segmentation.resources", jLocale);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n"); out.print( fHeader); out.write("\r\n<TITLE>");
      out.print( resource.get("segmentsDeletedDialogTitle") );
      // The script's segmentList uses top.goBack when the enclosing frameset defines it, otherwise
      // it replaces the parent location with the segment list sorted by name, without adding a
      // history entry.
      out.write("</TITLE>\r\n<SCRIPT>\r\n\r\nfunction segmentList()\r\n {\r\n  if (top.goBack)\r\n   {\r\n    top.goBack();\r\n   }\r\n  else\r\n   {\r\n    parent.location.replace(\"");
      out.print( "/webapp/wcs/tools/servlet/SegmentsView?ActionXMLFile=segmentation.SegmentList&cmd=SegmentListView&orderby=name" );
      // loadPanelData runs on body load and tells the parent frame, if it has the hook, that this
      // content frame has loaded.
      out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<BR>\r\n\r\n");

	//
	// Stays true as long as nothing has been reported to the user.
	//
	boolean noResults = true;

	Vector segmentsDeleted     = new Vector();
	Vector segmentsNotDeleted  = new Vector();
	boolean segmentIdInvalid   = false;


	//
	// Retrieve paramters from request.
	//
	String tempSegmentIds = request.getParameter("segmentsDeleted");

	if (tempSegmentIds != null)
	 {
		// StringTokenizer skips empty tokens and keeps spaces, so "a,,b" gives two names and "a,
		// b" gives "a" and " b"; an empty parameter gives none.
		StringTokenizer st = new StringTokenizer(tempSegmentIds, ",");

		while (st.hasMoreTokens())
		 {
			segmentsDeleted.addElement(st.nextToken());
		 }
	 }


	// An absent parameter leaves its list empty, which suppresses that section.
	tempSegmentIds = request.getParameter("segmentsNotDeleted");

	if (tempSegmentIds != null)
	 {
		StringTokenizer st = new StringTokenizer(tempSegmentIds, ",");

		while (st.hasMoreTokens())
		 {
			segmentsNotDeleted.addElement(st.nextToken());
		 }
	 }

	String tempSegmentIdInvalid = request.getParameter("segmentIdInvalid");

	if (tempSegmentIdInvalid != null)
	 {
		// The flag stays false unless the parameter is present.
		segmentIdInvalid = SegmentUtil.toBoolean(tempSegmentIdInvalid);
	 }


      out.write("\r\n\r\n");

//
// Display the successfully deleted Segments, if there are any.
//
if (segmentsDeleted != null && segmentsDeleted.size() > 0)
 {
	// Clearing noResults here keeps the fallback message from being shown as well.
	noResults = false;

      out.write("\r\n<P>");
      out.print( resource.get("segmentsDeleted") );
      out.write("\r\n<UL>\r\n");

	for (int i = 0; i < segmentsDeleted.size(); i++)
	 {

      out.write("\r\n<LI>");
      // Segment names come straight from the request, so each is escaped before being written; for
      // example "a<b" is written as "a&lt;b".
      out.print( escapeHtml(segmentsDeleted.elementAt(i)) );
      out.write("</LI>\r\n");

	 }

      out.write("\r\n</UL>\r\n");

 }


      out.write("\r\n\r\n");

//
// Display the Segments that were not successfully deleted, if there are any.
//
if (segmentsNotDeleted != null && segmentsNotDeleted.size() > 0)
 {
	// Same reason as in the deleted section: any shown result cancels the fallback.
	noResults = false;

      out.write("\r\n<P>");
      out.print( resource.get("segmentsNotDeleted") );
      out.write("\r\n<UL>\r\n");

	for (int i = 0; i < segmentsNotDeleted.size(); i++)
	 {

      out.write("\r\n<LI>");
      out.print( escapeHtml(segmentsNotDeleted.elementAt(i)) );
      out.write("</LI>\r\n");

	 }

      out.write("\r\n</UL>\r\n");

 }


      out.write("\r\n\r\n");

//
// If the Segment ID was invalid, let the user know about that.
//
if (segmentIdInvalid)
 {
	// An invalid ID counts as a reported result even when both lists are empty.
	noResults = false;

      out.write("\r\n<P>");
      out.print( resource.get("deleteSegmentIdInvalid") );
      out.write("\r\n");

 }


      out.write("\r\n\r\n");

// Reached only when both lists were empty and the invalid-ID flag was false, for example when the
// request carries none of the three parameters.
if (noResults)
 {
      out.write("\r\n<P>");
      out.print( resource.get("noSegmentsDeleted") );
      out.write("\r\n");

 }


      out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Discards any unsent partial page so the error handler's output replaces it.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			while (!jspTagPool___jspx_th.empty()) {
				Tag nexttag = (Tag)jspTagPool___jspx_th.pop();
				nexttag.release();
			}
			// Runs after success or failure, handing the page context back to the factory that
			// created it.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
