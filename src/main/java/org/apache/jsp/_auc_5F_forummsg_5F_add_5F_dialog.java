/*
 * Renders the HTML dialog panel for composing a forum message about one auction, using the request
 * parameters aucrfn and forum_id. The locale and language come from the request's CommandContext
 * and pick the message strings. An AuctionDataBean is filled from the request and gives a catalog
 * entry id. A CatalogEntryDataBean loaded with that id supplies the item description for the
 * heading. The page's script checks the subject and hands the entered values to the enclosing
 * frame through parent.put. The escape helpers encode the parameter values before they are written
 * into HTML and JavaScript.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.negotiation.beans.AuctionDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _auc_5F_forummsg_5F_add_5F_dialog extends HttpJspBase {
    static final String fHeader = "";
    /**
     * Set to true only after _jspx_init has run, so the first request performs initialisation and
     * later requests skip the synchronized block.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, so initialisation only flips the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    // Escapes text for use inside HTML content or a quoted attribute value.
    private static String escapeHtml(String value) {
        // A null input gives null back, and JspWriter.print then writes the text "null"; a missing
        // parameter therefore reaches the page in that form.
        if (value == null) {
            return null;
        }
        // Sized to the input length; the buffer grows as entity references lengthen the text.
        StringBuffer result = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each input character is handled once, so nothing is escaped twice. For example,
            // "a<b&c" becomes "a&lt;b&amp;c". Quotes of both kinds are escaped, so the result is
            // safe in single- or double-quoted attributes.
            switch (c) {
                case '&': result.append("&amp;"); break;
                case '<': result.append("&lt;"); break;
                case '>': result.append("&gt;"); break;
                case '"': result.append("&quot;"); break;
                case '\'': result.append("&#39;"); break;
                default: result.append(c);
            }
        }
        return result.toString();
    }

    // Escapes text for use inside a quoted JavaScript string literal within a SCRIPT block.
    private static String escapeJavaScript(String value) {
        // Returns null for null, matching escapeHtml.
        if (value == null) {
            return null;
        }
        StringBuffer result = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // For example, O'Neil followed by a newline becomes O\'Neil\n on one line. Angle
            // brackets become \x3C and \x3E, so a value holding a closing script tag cannot end
            // the SCRIPT block early.
            switch (c) {
                case '\\': result.append("\\\\"); break;
                case '"': result.append("\\\""); break;
                case '\'': result.append("\\'"); break;
                case '\r': result.append("\\r"); break;
                case '\n': result.append("\\n"); break;
                case '<': result.append("\\x3C"); break;
                case '>': result.append("\\x3E"); break;
                default: result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Handles one request: sets caching headers, reads parameters, loads the two data beans,
     * builds the message heading, then writes the page. An ECSystemException from that work is
     * shown by ExceptionHandler, and any other throwable goes to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter out = null;
        Object config = null;
        _auc_5F_forummsg_5F_add_5F_dialog _jspx_page = this;
        Object exception = null;
        java.util.Stack _jspx_tagStack = new java.util.Stack();

try {
    // The flag is tested again inside the lock, so two threads arriving together do not both run
    // _jspx_init.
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
    // Arguments: no error page URL, no session, an 8192-character buffer and auto-flush on.
    pageContext = _jspxFactory.getPageContext(this, request, response,
                                  "", false, 8192, true);

    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();

   out.write( "\r\n\r\n" );
   out.write( "\r\n" );
   out.write( "\r\n" );
   out.write( "\r\n" );
   out.write( "\r\n" );
   out.write( " \r\n" );
   out.write( "\r\n" );
   out.write( "\r\n" );
   out.write( "\r\n" );
   out.write( "\r\n\r\n" );
   out.write( "\r\n\r\n" );
   out.write( "\r\n" );
   out.write( "\r\n" );
   // This replaces the ISO-8859-1 type set above. It still takes effect because only whitespace
   // has been written so far and that output is still in the buffer.
   response.setContentType("text/html;charset=UTF-8");
   out.write( "\r\n\r\n" );
   response.setHeader("Pragma", "No-cache");
   out.write( "\r\n" );
   response.setDateHeader("Expires",0);
   out.write( "\r\n" );
   response.setHeader("Cache-Control", "no-cache");
   out.write( "\r\n\r\n" );
   out.write( "\r\n" );
   out.write( "\r\n\r\n\r\n" );

	try {
	
	  out.write( "\r\n\r\n   " );

      Locale jLocale = null;
      Integer languageId = null;
      String sLangId = "1";
      String aucrfn = null;
      String forum_id = null;

      // Either parameter is null when it is absent from the request.
      aucrfn = request.getParameter("aucrfn");
      forum_id = request.getParameter("forum_id");

	  // When the attribute is absent, jLocale and languageId stay null and are passed on as null
	  // to the lookups below.
	  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	  if(cmdContext != null) {
        jLocale = cmdContext.getLocale();
                languageId = cmdContext.getLanguageId();
      }
      // Holds every label and message used on this page, keyed by names such as
      // add_forum_msg_title.
      Hashtable negotiationsNLS = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale);

     	  out.write( "\r\n   \r\n      " );

    AuctionDataBean auction = null;
    boolean _jspx_specialauction = false;
    // The bean is looked up in page scope and created only if absent. The flag records creation,
    // so properties are applied only to a new bean.
    synchronized (pageContext) {
        auction = (AuctionDataBean) pageContext.getAttribute("auction", PageContext.PAGE_SCOPE);
        if (auction == null) {
            _jspx_specialauction = true;
            try {
                auction = (AuctionDataBean) Beans.instantiate(this.getClass().getClassLoader(),
                        "com.ibm.commerce.negotiation.beans.AuctionDataBean");
            } catch (ClassNotFoundException exc) {
                // A missing class is turned into an InstantiationException, and any other creation
                // failure into a ServletException; both end in the outer Throwable handler.
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.AuctionDataBean", exc);
            }
            pageContext.setAttribute("auction", auction, PageContext.PAGE_SCOPE);
        }
    }
    // Request properties and the auction id are only applied to a newly created bean
    if (_jspx_specialauction) {
      out.write( "\r\n      " );
      // Copies every request parameter whose name matches a bean property. The auctionId is then
      // set from aucrfn, which overrides any value the copy made.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("auction"), request);
      out.write( "\r\n      " );
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("auction"), "auctionId", aucrfn);
      out.write( "\r\n      " );
   }
      out.write( "\r\n   " );

      // Activation fills the bean for the given auctionId. It must come before getEntryId, which
      // reads the activated data.
      DataBeanManager.activate(auction, request);

      // Links the auction to its catalog item; it becomes the catalogEntryID of the second bean.
      String catalogEntryId = auction.getEntryId();
    
     	  out.write( "\r\n\r\n   \r\n      " );

    CatalogEntryDataBean anItem = null;
    boolean _jspx_specialanItem = false;
    synchronized (pageContext) {
        anItem = (CatalogEntryDataBean) pageContext.getAttribute("anItem", PageContext.PAGE_SCOPE);
        if (anItem == null) {
            _jspx_specialanItem = true;
            try {
                anItem = (CatalogEntryDataBean) Beans.instantiate(this.getClass().getClassLoader(),
                        "com.ibm.commerce.catalog.beans.CatalogEntryDataBean");
            } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.catalog.beans.CatalogEntryDataBean", exc);
            }
            pageContext.setAttribute("anItem", anItem, PageContext.PAGE_SCOPE);
        }
    }
    if (_jspx_specialanItem) {
      out.write( "\r\n      " );
      JspRuntimeLibrary.introspect(pageContext.findAttribute("anItem"), request);
      out.write( "\r\n      " );
      // Sets the item key from the auction's entry id instead of taking it from a request
      // parameter.
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("anItem"), "catalogEntryID", catalogEntryId);
      out.write( "\r\n      " );
   }
      out.write( "  \r\n\r\n   " );

      String catentryDesc = "";
      // Any failure while activating the item or reading its description leaves catentryDesc
      // empty. This selects the fallback heading instead of failing the page.
      try {
         DataBeanManager.activate(anItem, request);
         catentryDesc = anItem.getDescription(languageId).getName();
      } catch (Exception e) {
      }
      String winningMsg = "";
      
      // A null or empty name also takes the fallback. With the name Blue Lamp, the
      // add_forum_msg_desc pattern has {0} replaced by Blue Lamp. Without a name,
      // add_forum_msg_desc1 is used as is, with no formatting.
      if (catentryDesc != null && !catentryDesc.equals("") ) {
         winningMsg = (String)negotiationsNLS.get("add_forum_msg_desc");
         Object[] winningParam = { catentryDesc };
         winningMsg = MessageFormat.format(winningMsg, winningParam);
      } else {
         winningMsg = (String)negotiationsNLS.get("add_forum_msg_desc1");
      }
      
  
     	  out.write( " \r\n" );
     	  out.write( "<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML//EN\">\r\n<HTML>\r\n   <HEAD>\r\n      <META HTTP-EQUIV=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n      <META HTTP-EQUIV=Expires CONTENT=\"Mon, 01 Jan 1996 01:01:01 GMT\">\r\n      <TITLE>Adding Message</TITLE> \r\n      <link rel=stylesheet href=\"" );
      // Picks the stylesheet that matches the locale.
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write( "\" type=\"text/css\">\r\n   </HEAD>\r\n\r\n   <BODY class=\"content\" ONLOAD=\"initializeState();\">\r\n\r\n      <H1>" );
      out.print( (String)negotiationsNLS.get("add_forum_msg_title") );
      out.write( "</H1>\r\n      <H1>" );
      out.print( winningMsg );
      out.write( " - " );
      out.print( (String)negotiationsNLS.get("AuctionRefNum") );
      out.write( ": " );
      // aucrfn comes from the request, so it is HTML-escaped before it goes into the heading.
      out.print( escapeHtml(aucrfn) );
      out.write( "</H1>\r\n               \r\n      <FORM Name=\"compose\" Action=\"\">\r\n          \r\n         \r\n         " );
      out.print( (String)negotiationsNLS.get("forummsg_your_subject") + " " + (String)negotiationsNLS.get("required"));
      // The 254-character limit here matches msgMaxLength in the script below.
      out.write( "<BR>\r\n         <LABEL>\r\n\t     <INPUT TYPE=\"text\" NAME=\"subject\" SIZE=\"64\" MAXLENGTH=\"254\" VALUE=\"\">\r\n         </LABEL>\r\n         <BR><BR>\r\n\t     " );
      out.print( negotiationsNLS.get("forummsg_your_msg") );
      out.write( "<BR>\r\n         <LABEL>\r\n\t     <TEXTAREA NAME=\"body\" COLS=55 ROWS=7 WRAP=VIRTUAL>" );
      out.print( "" );
      out.write( "</TEXTAREA>\r\n         </LABEL>\r\n         \r\n         \r\n         <INPUT TYPE=\"hidden\" NAME=\"aucrfn\" VALUE=\"" );
      // The hidden fields carry both identifiers with the form, escaped because they sit inside
      // double-quoted attribute values.
      out.print( escapeHtml(aucrfn) );
      out.write( "\" >\r\n         <INPUT TYPE=\"hidden\" NAME=\"forum_id\" VALUE=\"" );
      out.print( escapeHtml(forum_id) );
      // validatePanelData returns false and refocuses the subject when it is blank. alertDialog
      // and isValidUTF8length are not defined in this page and come from the scripts loaded before
      // it.
      out.write( "\" >\r\n         \r\n         <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"> </SCRIPT>\r\n\r\n         <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n                        \r\n            function validatePanelData()\r\n            {\r\n              \r\n               var form = document.compose;\r\n\t           if( form.subject.value == \"\" )\r\n               {\r\n\t              \r\n                  var msg = \"" );
      out.print( negotiationsNLS.get("forum_msg_blank") );
      // The length check runs only after the blank check passes. It also selects the subject text
      // so the user can replace it.
      out.write( "\";\r\n                  \r\n\t              alertDialog(msg);\r\n\t              form.subject.focus();\r\n\t              return false;\r\n\t           }\r\n\r\n\t           var msgMaxLength = 254;\r\n\t           if( !isValidUTF8length(form.subject.value, msgMaxLength) )\r\n               {\r\n\t              msg = \"" );
      out.print( negotiationsNLS.get("msgInvalidSize") );
      // initializeState runs from the BODY ONLOAD handler and reports to the parent frame that the
      // panel has loaded. savePanelData stores the two ids and the typed subject and body in the
      // parent.
      out.write( "\";\r\n                  alertDialog(msg);\r\n\t              form.subject.focus();\r\n                  form.subject.select();\r\n\t              return false;\r\n               }\r\n               return true; \r\n\r\n            }\r\n            \r\n            function initializeState()\r\n            {\r\n               parent.setContentFrameLoaded(true);\r\n            }\r\n\r\n            \r\n            function savePanelData()\r\n            {\r\n               parent.put(\"aucrfn\", \"" );
      // These values sit inside double-quoted JavaScript strings, so they use JavaScript escaping
      // rather than HTML escaping.
      out.print( escapeJavaScript(aucrfn) );
      out.write( "\");\r\n               parent.put(\"forum_id\", \"" );
      out.print( escapeJavaScript(forum_id) );
      out.write( "\");\r\n               parent.put(\"subject\", document.compose.subject.value );\r\n               parent.put(\"body\", document.compose.body.value );\r\n            \r\n            }\r\n                 \r\n         </SCRIPT>\r\n\t     <P>\r\n         <CENTER>\r\n      </FORM> \r\n      <P>\r\n   </BODY>\r\n</HTML>\r\n\r\n" );
        } catch (ECSystemException ex) {
     // Only ECSystemException is handled here. Other exceptions propagate to the outer Throwable
     // handler.
     com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, ex);
    }
    out.write( "\r\n\r\n\r\n" );
} catch (Throwable t) {
    // Discards output still in the buffer so the error handling does not follow a half-written
    // page.
    if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
    // The page context sends the failure to the error handling set up for the page.
    if (pageContext != null) pageContext.handlePageException(t);
} finally {
    while(!_jspx_tagStack.empty())
        ((Tag)_jspx_tagStack.pop()).release();
    // Runs in finally so the page context is returned to the factory whether or not the page
    // failed.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
    }
}
