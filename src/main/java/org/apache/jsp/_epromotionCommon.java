/*
 * Sets up common per-request values for the promotion pages: it writes license banners, sends
 * no-cache headers with a UTF-8 content type, and stops early if the request has no
 * CommandContext. It then reads the language, store and locale from that context and sets
 * epromotionFlag from the Rule-Based Discount component's configuration. Last, it looks up the
 * "RLPromotion.RLPromotionNLS" table for the locale and builds meta-tag and stylesheet markup in
 * htmlBuffer. Errors and cleanup follow the same catch and finally pattern as the other pages.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _epromotionCommon extends HttpJspBase {
    static final String fHeader = "";
    /**
     * A static flag shared by all instances; it is set once _jspx_init has run.
     */
    private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
	Stack _jspx_resourceStack = new Stack();

    try {
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }      
	  _jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page, no session, an 8192-byte buffer and auto-flush.
      pageContext = _jspFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This overrides the earlier ISO-8859-1 type while the short output written so far is still
      // buffered.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
      response.setDateHeader("Expires", 0); 
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

final CommandContext pageCommandContext = (CommandContext)request.getAttribute("CommandContext");

// If the command context is null, do not render the content.
if (pageCommandContext == null) {
    // Returning from inside the try still runs the finally block, so the tags and the page context
    // are released; the response then holds only the banners and headers written above.
    return;
}

// A null language id here would throw, and the catch block would handle it as a page error.
final String pageLanguageId = pageCommandContext.getLanguageId().toString();
final Integer pageStoreId = pageCommandContext.getStoreId();
final Locale pageJSPLocale = pageCommandContext.getLocale();

// 1 when the Rule-Based Discount component is enabled at version 1.1 or later, otherwise 0.
 int epromotionFlag = 0;
{
    // A null configuration counts as a disabled component; the warning goes to standard output on
    // every request in which this happens.
    if (RLPromotionComponentConfiguration.retrieveFromWcs() == null) {
        epromotionFlag = 0;

        System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
    } else {
        // This is a plain String comparison. "1.0" gives a negative result, so the flag stays 0,
        // while "1.1", "1.2" and "2.0" give zero or a positive result, so the flag becomes 1.
        if (RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") < 0) {
            epromotionFlag = 0;
        } else {
            epromotionFlag = 1;
        }
    }
}

// The table is chosen by the context's locale, the same locale that selects the stylesheet below.
Hashtable resourceBundle = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", pageJSPLocale);
StringBuffer htmlBuffer = new StringBuffer();
// The expires meta tag carries a past date so that browsers treat the page as already stale.
// Attribute values use single quotes, so the markup contains no double quotes.
htmlBuffer.append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires " +
                  "CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='").
            append(UIUtil.getCSSFile(pageJSPLocale)).
            append("' type='text/css'>");

      out.write("\r\n");
    } catch (Throwable t) {
      // Buffered output is cleared before handlePageException runs.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) {
        pageContext.handlePageException(t);
      }
    } finally {
	// Tag handlers are released before the page context is returned to the factory.
	while(!_jspx_resourceStack.empty()) {
		Tag t = (Tag) _jspx_resourceStack.pop();
		t.release();
	}
      if (_jspFactory != null) {
		_jspFactory.releasePageContext(pageContext);
      }
    }
  }
}
