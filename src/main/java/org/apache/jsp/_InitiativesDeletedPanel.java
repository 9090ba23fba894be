/*
 * Renders the confirmation panel shown after initiatives are deleted. It reads comma-separated
 * names from the initiativesDeleted and initiativesNotDeleted request parameters and an
 * initiativeIdInvalid flag, then writes an HTML page that lists each group under a heading taken
 * from the locale's campaigns text table. _jspService does the whole job in one pass: one-time
 * init, page context and writer setup, the fixed header, the required CommandContext attribute,
 * parsing the parameters into two Vectors, and one section for each non-empty group, with every
 * item passed through escapeHtml. When no section is written, one fallback message appears
 * instead. Any Throwable goes to the page context's error handling, and the finally block releases
 * the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Serves the panel through _jspService, which runs for each request; the only field is the static
 * init flag, so no request data is kept between calls.
 */
public class _InitiativesDeletedPanel extends HttpJspBase {


    // Escapes request-supplied text before it is written into the HTML page
    private static String escapeHtml(Object value) {
        // String.valueOf turns a null argument into the four letters "null", so a null element
        // prints as that text rather than failing.
        String text = String.valueOf(value);
        // The buffer starts at the input length and grows as entities expand it, so "a<b" becomes
        // "a&lt;b", which is 6 characters from 3.
        StringBuffer buf = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                // Each character is looked at once, so an '&' already in the input is escaped
                // again: "&lt;" is written as "&amp;lt;".
                case '&': buf.append("&amp;"); break;
                // Both quote kinds are escaped, so the result can also go inside a single- or
                // double-quoted HTML attribute; "it's" becomes "it&#39;s".
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * Shared by all instances of the class; it is set once _jspx_init has run, so later requests
     * skip the locked block.
     */
    private static boolean _jspx_inited = false;
    /**
     * Initialization hook run before the first request is served; its body is empty, so the first
     * call only sets the flag.
     */
    public final void _jspx_init()
        throws JspException {
    }
    /**
     * Order matters here: out exists only after getPageContext, and cmdContext must be read before
     * any text lookup or stylesheet link.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        String  _value = null;
        java.util.Stack _jspx_tagStack = new java.util.Stack();
        

        try {
            if (!_jspx_inited) {
                synchronized (this) {
                    // Checked again inside the lock so that a thread which waited on it does not
                    // run the hook a second time.
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Asks for a page context with no error page URL, a session, an 8192-character output
            // buffer and auto-flush on; the session, servlet context, config and writer all come
            // from it.
            pageContext = jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();


            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
 // Declares UTF-8 as the charset after the header text is written; that text is far shorter than
 // the 8192-character buffer, so it has not been sent yet.
 response.setContentType("text/html;charset=UTF-8"); 
            out.write("\r\n\r\n");

  // The CommandContext request attribute supplies the locale for both the text table and the
  // stylesheet. Without it the method returns at once, the finally block still releases the page
  // context, and the response holds only the header text already written.
  com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
  if ( cmdContext == null ) {
    System.out.println("commandContext is null"); 
    return;
  }
  // Text table of the campaigns resources for the request locale; every title, heading and message
  // below is fetched from it by key.
  Hashtable rec =(Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
  if ( rec == null ) 
    System.out.println("Campaigns resouces bundle is null"); 
  // Build the page header with the CSS file link
  String jscriptheader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='"+UIUtil.getCSSFile(cmdContext.getLocale())+"'>";

  String bn = "campaigns.";



            out.write("\r\n");
            out.write("\r\n\r\n");

    Vector  deleted     = new Vector();
    Vector  notDeleted  = new Vector();

    boolean idInvalid = false;

    // Each name parameter is split on commas. StringTokenizer skips empty tokens and keeps spaces,
    // so "a,,b" gives two items and "a, b" gives "a" and " b". An empty or absent parameter leaves
    // the Vector empty.
    String  paramValue  = request.getParameter("initiativesDeleted");

    if (  paramValue != null  ) {

      StringTokenizer tokens  = new StringTokenizer(paramValue, ",");

      while (  tokens.hasMoreTokens()  ) {
        deleted.addElement(  tokens.nextToken()  );
      }
    }
 
    paramValue  = request.getParameter("initiativesNotDeleted");

    if (  paramValue != null  ) {

      StringTokenizer tokens  = new StringTokenizer(paramValue, ",");

      while (  tokens.hasMoreTokens()  ) {
        notDeleted.addElement(  tokens.nextToken()  );
      }
    }

    // The flag stays false when the parameter is absent; otherwise CampaignUtil.toBoolean decides
    // it.
    paramValue  = request.getParameter("initiativeIdInvalid");

    if (  paramValue != null  ) {
      idInvalid = com.ibm.commerce.tools.campaigns.CampaignUtil.toBoolean(paramValue);
    }


            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
            out.print( jscriptheader );
            out.write("\r\n<TITLE>");
            out.print( rec.get("initiativesDeletedDialogTitle") );
            // initiativeList sends the parent frame back to the initiative list sorted by name;
            // location.replace swaps the current history entry instead of adding one.
            out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction initiativeList()\r\n {\r\n  parent.location.replace(\"");
            out.print( "/webapp/wcs/tools/servlet/CampaignInitiativesView?ActionXMLFile=campaigns.InitiativeList&cmd=CampaignInitiativeListView&state=AllList&orderby=name" );
            // loadPanelData runs on body load and tells the parent frame that the content is
            // ready, but only when the parent defines setContentFrameLoaded, so the page still
            // loads outside that frame.
            out.write("\");\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<BR>\r\n\r\n");

// Stays true only while no section has been written. Each of the three blocks below clears it, so
// the fallback appears only when both lists are empty and the flag is false, for example with
// initiativesDeleted set to "," and the other two parameters absent.
boolean empty = true;

if (  ((deleted != null) &&
       (deleted.size() > 0))
) {

    empty = false;

            out.write("\r\n<P>");
            out.print( rec.get("initiativesDeleted") );
            out.write("\r\n<UL>\r\n");

  for (  int i = 0; i < deleted.size(); i++  ) {

            out.write("\r\n<LI>");
            // Names come straight from the request, so each one is escaped; a name "<b>" shows as
            // text, not as markup.
            out.print(  escapeHtml(deleted.elementAt(i))  );
            out.write("</LI>\r\n");

  }

            out.write("\r\n</UL>\r\n");

}

            out.write("\r\n\r\n");

if (  ((notDeleted != null) &&
       (notDeleted.size() > 0))
) {

    // Both lists can appear on one page, each under its own heading, with deleted names first.
    empty = false;

            out.write("\r\n<P>");
            out.print( rec.get("initiativesNotDeleted") );
            out.write("\r\n<UL>\r\n");

  for (  int i = 0; i < notDeleted.size(); i++  ) {
            out.write("\r\n<LI>");
            out.print(  escapeHtml(notDeleted.elementAt(i))  );
            out.write("</LI>\r\n");

  }

            out.write("\r\n</UL>\r\n");

}

            out.write("\r\n\r\n");

// The invalid-id notice is a paragraph with no list and can appear alongside either list.
if (  idInvalid  ) {

    empty = false;

            out.write("\r\n<P>");
            out.print( rec.get("deleteInitiativeIdInvalid") );
            out.write("\r\n");

}

            out.write("\r\n\r\n");

if (  empty  ) {
            out.write("\r\n<P>");
            out.print( rec.get("noInitiativesDeleted") );
            out.write("\r\n");

}

            out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Discards buffered output not yet sent, so error handling starts from an empty
            // buffer; a buffer size of zero means the writer is unbuffered and there is nothing to
            // clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases tag handlers left on the stack, most recent first, then hands the page
            // context back to the factory, on both the normal and the failed path.
            while (!_jspx_tagStack.empty()) {
                ((Tag)_jspx_tagStack.pop()).release();
            }
            if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
        }
    }

}
