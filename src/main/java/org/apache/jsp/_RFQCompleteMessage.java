/*
 * Renders a short notice about a completed RFQ, in the form of localized label-and-value lines.
 * _jspService reads the RFQ id from the request, loads an RFQDataBean for it, and then looks up
 * several values: the buyer's display name, the display name of the buyer's first ancestor
 * organization, the short description in the request language, and the completion time. The
 * CommandContext request attribute supplies the language id and the locale used throughout. Lookup
 * failures after the bean is loaded are swallowed, so the affected lines print with empty values.
 */
package org.apache.jsp;

import com.ibm.commerce.utf.utils.UTFToolsMessageHelper;

import java.text.DateFormat;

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

public class _RFQCompleteMessage extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
 {


  /**
   * Static, so the one-time init runs once per class rather than per request; it is guarded by the
   * double check in _jspService.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException
  {
  }

  /**
   * Replaces the five HTML-special characters with entities and copies every other character
   * unchanged, e.g. Tom & "Co" becomes Tom &amp; &quot;Co&quot;. A null input comes back as null,
   * which string concatenation then prints as the word null.
   */
  private static String encodeHtml(String s) {
    if (s == null) return s;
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

  // jspService
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    Object page = null;
    JspWriter out = null;
    _RFQCompleteMessage thisPageContext = this;
    ServletContext application = null;
    ServletConfig config = null;
    java.util.Stack _jspx_tStack = new java.util.Stack();


    try {
      // The check is repeated inside the lock so that concurrent first requests call _jspx_init
      // only once.
      if (!_jspx_inited)
	  {
		  synchronized (this) {
			  if (!_jspx_inited) {
				  _jspx_init();
				  _jspx_inited = true;
			  }
		 }
	 }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean: no error page URL, the page takes part in the session, an
      // 8192-character buffer, and auto-flush. The buffer is what lets the catch block below
      // discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");


	

	

	String str_RFQData = "";
	String str_buyer = "";
	String str_buyerOrg = "";

	String str_RFQshortDesctext = "";
	String str_contractCode = "";
	String str_remark = "";
	String str_RFQSubmitDate = "";

	String str_status = "";

	
	final String MessageResources = "com/ibm/commerce/tools/utf/properties/utfNLS";

	/* get the command context */
	com.ibm.commerce.command.CommandContext context = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	// The request must carry a CommandContext attribute. Its language id selects the description
	// text, and its locale drives the labels and date formats.
	Integer _langId = context.getLanguageId();
	java.util.Locale _locale = context.getLocale();

	/* check if RFQ id was passed */ 
	String _RFQId = request.getParameter("rfq_id");
	// A missing or empty rfq_id parameter falls back to a request attribute of the same name, so
	// the id can arrive either way.
	if(_RFQId==null||_RFQId.equals(""))
		_RFQId = (String) request.getAttribute("rfq_id");

	
      out.write("\r\n");

	com.ibm.commerce.utf.beans.RFQDataBean rfqdb = null;
	// A bean already in page scope is reused as is. Only a newly created bean has request
	// parameters copied into its properties and rfqId set.
	synchronized (pageContext) {
		rfqdb = (com.ibm.commerce.utf.beans.RFQDataBean)pageContext.getAttribute("rfqdb" , PageContext.PAGE_SCOPE);
		if (rfqdb == null){
			try {
				rfqdb = (com.ibm.commerce.utf.beans.RFQDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQDataBean");
			} catch (ClassNotFoundException exc) {
				// A missing class surfaces as InstantiationException, and any other creation
				// failure is wrapped in ServletException; both end in the Throwable handler below.
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.RFQDataBean", exc);	
			}
			pageContext.setAttribute("rfqdb", rfqdb, PageContext.PAGE_SCOPE);
			
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("rfqdb"), request);
      out.write("\r\n");
      // Runs after introspect, so this id wins over any same-named property copied from the
      // request parameters.
      org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("rfqdb"), "rfqId", _RFQId);
      out.write("\r\n");
     }
		
	}
	
      out.write("\r\n");

	// Must follow the rfqId assignment, because everything read from the bean below depends on it.
	// It sits outside the inner try, so a failure here aborts the whole page through the Throwable
	// handler.
	rfqdb.populate();
	
	str_RFQData = rfqdb.getName();	
		
      out.write("\r\n");

		String str_completetime = "";
		String str_sp_buyerName = "";
		String str_sp_buyerOrg = "";
		String str_sp_shortdesctext = "";
		String str_dateTime = "";
		// Values set before an exception are kept and the rest stay empty strings, so all five
		// lines are still printed.
		try {
			DateFormat df_rfqDate = DateFormat.getDateInstance (DateFormat.SHORT, _locale);
			DateFormat df_rfqTime = DateFormat.getTimeInstance (DateFormat.SHORT, _locale);
			java.sql.Timestamp ts_completetime = rfqdb.getCompleteTimeInEJBType();
			// With no completion time, the date line prints only its label and colon.
			if (ts_completetime != null)
				str_completetime = df_rfqDate.format(ts_completetime) + " " + df_rfqTime.format(ts_completetime);
			
			String str_RFQBuyerId = rfqdb.getMemberId();
			/* manage bean to get buyer and buyer organization */
			com.ibm.commerce.member.helpers.UserManageBean user = new com.ibm.commerce.member.helpers.UserManageBean();
			user.setInitKey(str_RFQBuyerId);
			user.refreshCopyHelper();
			str_sp_buyerName = user.getAttribute("displayName");
			// Only the first ancestor is treated as the buyer's organization; when there are no
			// ancestors the organization stays empty.
			Long[] parents = user.getAncestors();
			if (parents!=null) {
				com.ibm.commerce.member.helpers.ManageBeanImpl org = new com.ibm.commerce.member.helpers.OrgEntityManageBean();
				org.setInitKey(parents[0].toString());
				org.refreshCopyHelper();
				str_sp_buyerOrg = org.getAttribute("displayName");
			}
			com.ibm.commerce.utf.objects.RFQDescriptionAccessBean dbd = rfqdb.getDescription(_langId);
			str_sp_shortdesctext = dbd.getShortDescription();
		} catch (Exception e) {/*Nothing to show here...*/}	   			
		
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqBuyer", MessageResources, null, _locale) + ": " + encodeHtml(str_sp_buyerName));
      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqBuyerOrg", MessageResources, null, _locale) + ": " + encodeHtml(str_sp_buyerOrg));
      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqName", MessageResources, null, _locale) + ": " + encodeHtml(str_RFQData));
      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqShortDesc", MessageResources, null, _locale) + ": " + encodeHtml(str_sp_shortdesctext));
      out.write("\r\n");
      // The date is printed without encodeHtml, since it is built only from DateFormat output.
      out.print(UTFToolsMessageHelper.getUserMessage("rfqCompletionDate", MessageResources, null, _locale) + ": " + str_completetime);
      out.write("\r\n");
    	} catch( Throwable t) {
        // Buffered partial output is dropped before the error is handed to the page context, and
        // the return skips any further rendering.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
        return;
      }
      finally {
        // Runs whether or not rendering threw. Nothing in this page pushes onto the tag stack, so
        // only the page context release has an effect.
        while (!_jspx_tStack.empty())  {
          ((Tag)_jspx_tStack.pop()).release();
        }

        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }


}
