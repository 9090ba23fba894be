/*
 * Produces a short text notice for an RFQ: its name, short description and close date and time.
 * Each field is prefixed by a label looked up in the utf NLS properties for the command context's
 * locale. The RFQ id comes from the rfq_id parameter, or else from the request attribute of the
 * same name, and is set on a page-scoped RFQDataBean before populate() loads it. Failures while
 * reading the close time or the description are swallowed, so the notice still prints with those
 * fields blank.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.utf.beans.RFQDataBean;
import com.ibm.commerce.utf.objects.RFQAccessBean;
import com.ibm.commerce.utf.utils.UTFToolsMessageHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.sql.Timestamp;
import java.text.DateFormat;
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

public class _RFQCloseMessage extends HttpJspBase {
    /**
     * Static, so _jspx_init runs once per class load, guarded by double-checked locking in
     * _jspService.
     */
    private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Entity-escapes the five HTML-special characters; for example, Tom's & Co becomes Tom&#39;s
   * &amp; Co. Null returns null.
   */
  private static String escapeHtml(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    java.util.Stack _jspx_iStack = new java.util.Stack();



    try {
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

	String UTFNLSProperties="com/ibm/commerce/tools/utf/properties/utfNLS";

	String rfqShortDesc="";
	String rfqCloseDate="";

	// The CommandContext must already be a request attribute. Without it, the next line throws
	// NullPointerException, which goes to handlePageException.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	Integer languageId = cmdContext.getLanguageId();
	Locale locale = cmdContext.getLocale();

	// An empty or absent parameter falls back to the request attribute, which may also be null.
	String sRFQId = request.getParameter("rfq_id");
            if (sRFQId == null || sRFQId.equals("")) {
                sRFQId = (String)request.getAttribute("rfq_id");
            }
            
  out.write("\r\n");
//  useBean
  boolean rfqdbCreated = false;
  RFQDataBean rfqdb;
  // Reuses a page-scoped rfqdb if one exists, or else instantiates one. The rfqId is set only on a
  // newly created bean.
  synchronized (pageContext) {
    rfqdb = (RFQDataBean) pageContext.getAttribute("rfqdb", PageContext.PAGE_SCOPE);
    if (rfqdb == null){
      rfqdbCreated = true;
      try {
        rfqdb = (RFQDataBean) Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.utf.beans.RFQDataBean");
      }
      catch (ClassNotFoundException exc) {
        // Both failures are thrown inside the outer try, so they end in handlePageException.
        throw new InstantiationException(exc.getMessage());
      }
      catch (Exception exc) {
        throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.RFQDataBean", exc);
      }
      pageContext.setAttribute("rfqdb", rfqdb, PageContext.PAGE_SCOPE);
    }
  }
  if (rfqdbCreated) {
    out.write("\r\n");
    // Copies matching request parameters onto the bean first, so the explicit rfqId set next
    // overrides any parameter with that name.
    JspRuntimeLibrary.introspect(pageContext.findAttribute("rfqdb"), request);
    out.write("\r\n");
    JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("rfqdb"), "rfqId", sRFQId);
    out.write("\r\n");
  }
  out.write("\r\n");

		// Must run after rfqId is set, because it loads the RFQ that the getters below read.
		rfqdb.populate();

		String rfqName = ((RFQAccessBean)rfqdb).getName();	
			    
  out.write("\r\n");

		try{
			// SHORT styles in the user's locale. The close date and time are joined by a space,
			// for example 3/7/24 5:30 PM in a US locale.
			DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
			DateFormat dfTime = DateFormat.getTimeInstance(DateFormat.SHORT, locale);	    			

			Timestamp rfqCloseTime = ((RFQAccessBean)rfqdb).getCloseTimeInEJBType();

			// A null close time leaves rfqCloseDate empty rather than failing.
			if  (rfqCloseTime != null)
				rfqCloseDate = df.format(rfqCloseTime) + " " + dfTime.format(rfqCloseTime);

			// If this throws, the close date set above is kept and the description stays empty,
			// because the catch does nothing.
			rfqShortDesc = ((RFQAccessBean)rfqdb).getDescription(languageId).getShortDescription();

		}catch(Exception e){
		}

  // Declares UTF-8 just before the localized labels and RFQ fields are written.
  response.setContentType("text/html;charset=UTF-8");
  out.write("\r\n");
  // The name and description are escaped. The labels come straight from the message helper, and
  // the date text comes from DateFormat.
  out.print(UTFToolsMessageHelper.getUserMessage("rfqName",UTFNLSProperties,null,locale) + ": " + escapeHtml(rfqName));
  out.write("\r\n");
  out.print(UTFToolsMessageHelper.getUserMessage("rfqShortDesc",UTFNLSProperties,null,locale) + ": " + escapeHtml(rfqShortDesc));
  out.write("\r\n");
  out.print(UTFToolsMessageHelper.getUserMessage("rfqCloseDate",UTFNLSProperties,null,locale) + ": " + rfqCloseDate);
  out.write("\r\n\r\n");
  } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Any throwable from loading the bean or reading its name ends here, after buffered output
      // is discarded.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iStack.empty()) ((Tag) _jspx_iStack.pop()).release();
      
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);    }
  }
}
