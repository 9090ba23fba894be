/*
 * Renders the result panel shown after initiatives are disabled. Names come from the
 * comma-separated initiativesDisabled and initiativesNotDisabled request parameters, and an
 * initiativeIdInvalid flag may add a notice. _jspService runs the one-time init, builds the page
 * context and writer, writes the fixed header, then requires the CommandContext attribute for the
 * locale used by the campaigns text table. The parameters are parsed into two Vectors, each
 * non-empty one becomes a headed list of names escaped by escapeHtml, and a single fallback
 * message covers the case where nothing was written. Errors go to the page context's error
 * handling, and the finally block releases the context.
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
 * Serves the panel through _jspService for each request; apart from the static init flag, all data
 * lives in local variables.
 */
public class _InitiativesDisabledPanel extends HttpJspBase {


    // Escapes request-supplied text before it is written into the HTML page
    private static String escapeHtml(Object value) {
        // A null argument becomes the text "null" through String.valueOf, so it is printed rather
        // than raising an exception.
        String text = String.valueOf(value);
        // The buffer starts at the input length and grows as entities expand it, so "x'y" becomes
        // "x&#39;y".
        StringBuffer buf = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                // Input is escaped without inspection, so existing entities are escaped again:
                // "&amp;" becomes "&amp;amp;".
                case '&': buf.append("&amp;"); break;
                // Double and single quotes are both replaced, so the output also fits inside
                // quoted attribute values; "say \"hi\"" becomes "say &quot;hi&quot;".
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * Static, so a single flag covers every instance; once true, requests no longer enter the
     * synchronized block.
     */
    private static boolean _jspx_inited = false;
    /**
     * Runs before the first request; its body is empty, so only the flag changes.
     */
    public final void _jspx_init()
        throws JspException {
    }
    /**
     * Steps must keep this order: the writer comes from the page context, and the locale from
     * cmdContext is needed before any text or stylesheet lookup.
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
                    // The second check inside the lock stops a thread that was waiting from
                    // repeating the hook.
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Page context with no error page URL, session enabled, an 8192-character buffer and
            // auto-flush; the session, servlet context, config and writer are taken from it.
            pageContext = jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();


            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
 // Switches the declared charset to UTF-8 after the header text; that text is still sitting in the
 // 8192-character buffer.
 response.setContentType("text/html;charset=UTF-8"); 
            out.write("\r\n\r\n");

  // Without the CommandContext attribute there is no locale, so the method returns early. The
  // finally block still releases the page context, and only the header text already written
  // reaches the response.
  com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
  if ( cmdContext == null ) {
    System.out.println("commandContext is null"); 
    return;
  }
  // Locale-specific campaigns text table; every title, heading and message on the page is read
  // from it by key.
  Hashtable rec =(Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
  if ( rec == null ) 
    System.out.println("Campaigns resouces bundle is null"); 
  // Build the page header with the CSS file link
  String jscriptheader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='"+UIUtil.getCSSFile(cmdContext.getLocale())+"'>";

  String bn = "campaigns.";



            out.write("\r\n");
            out.write("\r\n\r\n");

    Vector  disabled    = new Vector();
    Vector  notDisabled = new Vector();

    boolean idInvalid   = false;

    // Splitting on commas drops empty tokens but keeps spaces: "x,,y" yields "x" and "y", while
    // "x, y" yields "x" and " y". A missing or empty parameter adds nothing.
    String  paramValue  = request.getParameter("initiativesDisabled");

    if (  paramValue != null  ) {

      StringTokenizer tokens  = new StringTokenizer(paramValue, ",");

      while (  tokens.hasMoreTokens()  ) {
        disabled.addElement(  tokens.nextToken()  );
      }
    }
 
    paramValue  = request.getParameter("initiativesNotDisabled");

    if (  paramValue != null  ) {

      StringTokenizer tokens  = new StringTokenizer(paramValue, ",");

      while (  tokens.hasMoreTokens()  ) {
        notDisabled.addElement(  tokens.nextToken()  );
      }
    }

    // Left false when the parameter is absent; otherwise CampaignUtil.toBoolean sets it.
    paramValue  = request.getParameter("initiativeIdInvalid");

    if (  paramValue != null  ) {
      idInvalid = com.ibm.commerce.tools.campaigns.CampaignUtil.toBoolean(paramValue);
    }


            out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
            out.print( jscriptheader );
            out.write("\r\n<TITLE>");
            out.print( rec.get("initiativesDisabledDialogTitle") );
            // initiativeList replaces the parent frame's page with the initiative list ordered by
            // name, without adding a history entry.
            out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction initiativeList () {\r\n\tparent.location.replace(\"");
            out.print( "/webapp/wcs/tools/servlet/CampaignInitiativesView?ActionXMLFile=campaigns.InitiativeList&cmd=CampaignInitiativeListView&state=AllList&orderby=name" );
            // loadPanelData calls the parent's setContentFrameLoaded only when that function
            // exists, so the page opens without a script error outside its frame.
            out.write("\");\r\n}\r\n\r\nfunction loadPanelData () {\r\n\tif (parent.setContentFrameLoaded) {\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<BR>\r\n\r\n");

// Cleared by whichever of the three sections below writes first. The fallback message shows only
// when both lists are empty and the flag is false, for example when initiativesNotDisabled is ","
// and nothing else is sent.
boolean empty = true;

if (  ((disabled != null) &&
       (disabled.size() > 0))
) {

    empty = false;

            out.write("\r\n<P>");
            out.print( rec.get("initiativesDisabled") );
            out.write("\r\n<UL>\r\n");

  for (  int i = 0; i < disabled.size(); i++  ) {

            out.write("\r\n<LI>");
            // Every name is request text, so it is escaped before printing; "a&b" appears as
            // "a&amp;b" in the source.
            out.print(  escapeHtml(disabled.elementAt(i))  );
            out.write("</LI>\r\n");

  }

            out.write("\r\n</UL>\r\n");

}

            out.write("\r\n\r\n");

if (  ((notDisabled != null) &&
       (notDisabled.size() > 0))
) {

    // The disabled and not-disabled lists can both show, each with its own heading, disabled
    // first.
    empty = false;

            out.write("\r\n<P>");
            out.print( rec.get("initiativesNotDisabled") );
            out.write("\r\n<UL>\r\n");

  for (  int i = 0; i < notDisabled.size(); i++  ) {
            out.write("\r\n<LI>");
            out.print(  escapeHtml(notDisabled.elementAt(i))  );
            out.write("</LI>\r\n");

  }

            out.write("\r\n</UL>\r\n");

}

            out.write("\r\n\r\n");

if (  idInvalid  ) {

    // The invalid-id notice is a plain paragraph and can sit alongside either list.
    empty = false;

            out.write("\r\n<P>");
            out.print( rec.get("disableInitiativeIdInvalid") );
            out.write("\r\n");

}

            out.write("\r\n\r\n");

if (  empty  ) {
            out.write("\r\n<P>");
            out.print( rec.get("noInitiativesDisabled") );
            out.write("\r\n");

}

            out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>");
        } catch (Throwable t) {
            // Unsent buffered text is dropped so the error handling starts clean; a zero buffer
            // size means there is no buffer to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Tag handlers still on the stack are released in reverse order, and the page context
            // goes back to the factory whether or not an error occurred.
            while (!_jspx_tagStack.empty()) {
                ((Tag)_jspx_tagStack.pop()).release();
            }
            if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
        }
    }

}
