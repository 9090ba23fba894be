/*
 * Renders the shared setup for shipping tool pages. It reads the command context from a request
 * attribute, takes the language, store, locale and user from it, loads the shipping resource table
 * for that locale, and builds a style header string. The only output is a license comment, a
 * doctype and a head that holds a generator meta tag. Each request gets one page context from the
 * default JspFactory, and the finally block hands it back however the method exits.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ShippingCommon extends HttpJspBase
{

    /**
     * Empty init hook. The service method runs it once, guarded by the static initialized flag.
     */
    public final void _jspx_init()
        throws JspException
    {
    }

    /**
     * Static, so every instance of this class shares it. It becomes true after the first call to
     * _jspx_init.
     */
    private static boolean initialized = false;

    /**
    * <p>The service method for the JSP -- this method is called
    *    by the servlet's service method.</p>
    * <p>Creates the implicit scripting objects and writes the JSP
    *    to the response stream.</p>
    */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        final _ShippingCommon _jsp_this = this;

        // implicit objects from _jsp_this for convenience
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        HttpSession session = null;
        JspWriter out = null;
        Object page = _jsp_this;

        // additional objects
        Throwable pageException = null;
        Object exception = null;
        JspFactory __jspf = null;
        Stack tagStack = new Stack();
        try {
            // The flag is checked once without the lock and again inside it. Concurrent first
            // requests then run _jspx_init only once, and later requests skip the synchronized
            // block.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        _jspx_init();
                        initialized = true;
                    }
                }
            }

            __jspf = JspFactory.getDefaultFactory();

            // ServletResponse.setContentType()
            response.setContentType("text/html;charset=ISO-8859-1");

            // The arguments mean no error page URL, a required session, an 8192-byte output buffer
            // and autoflush when the buffer fills. The returned context supplies the implicit
            // objects read below.
            pageContext = __jspf.getPageContext(_jsp_this, request, response, "", true, 8192, true);

            // Initialize implicit objects
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();

            // HTML
            out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // ServletResponse.setContentType()
            response.setContentType("text/html;charset=UTF-8");

            // HTML
            out.write("  \r\n \r\n");

                // Read from the request attribute named CommandContext; every later value comes
                // from this object.
                com.ibm.commerce.command.CommandContext commandContext =
                    (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
                
                // Without a context the page writes a plain-text message and returns early, and
                // the finally block still releases the page context.
                if (commandContext == null)
                {
                    out.println ("CommandContext is null"); 
                    return;
                }
                
                String langId = commandContext.getLanguageId().toString();
                Integer storeId = commandContext.getStoreId();
                Locale jLocale = commandContext.getLocale();                
                Long userId = commandContext.getUserId();

                String bundleName = "shipping.shippingRB";
                // Looks up the shipping.shippingRB bundle for the context's locale and casts it to
                // a Hashtable that maps message keys to display texts.
                java.util.Hashtable rbTable = (Hashtable)ResourceDirectory.lookup(bundleName, jLocale);
                
                // A missing bundle only prints a message, and processing continues with rbTable
                // set to null.
                if(rbTable == null) {
                    out.println("Shipping resources bundle is null");
                }

                // Builds a head fragment from a no-cache meta tag and a stylesheet link whose href
                // is the locale-specific CSS file returned by UIUtil.
                String CommonStyle = "<meta http-equiv='Cache-Control' content='no-cache'><link rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";

                String nodeName = "shipping.";

            // HTML
            out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");

        } catch (Throwable t) {
            // Buffered but unsent output is discarded so error handling starts from an empty body.
            // With a zero-size buffer there is nothing to clear, so the call is skipped.
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            // The page context sends the throwable to the page's error handling. If the context
            // was never created, the throwable is dropped here.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!tagStack.empty()) ((Tag)tagStack.pop()).release();
            // Returns the page context to the factory on every exit, including the early return
            // and the exception path.
            if (__jspf != null) __jspf.releasePageContext(pageContext);
        }
    }

}
