/*
 * Renders a short notice about a submitted RFQ, in the form of localized label-and-value lines.
 * _jspService reads the RFQ id from the request, loads an RFQDataBean for it, and then reads the
 * RFQ's end result, its activate time, its buyer, its buyer's first ancestor organization, and its
 * short description in the request language. The end result picks either a contract or an order
 * label. Each value is printed after a message looked up in the utfNLS bundle for the request
 * locale. Lookup failures inside the inner try are swallowed and leave the affected values empty.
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

public class _RFQSubmitMessage extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
 {


  /**
   * Static, so the one-time init runs once per class; it is guarded by the double check in
   * _jspService.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException
  {
  }

  /**
   * Maps <, >, &, double quote and single quote to entities and keeps other characters, e.g. a<b
   * becomes a&lt;b. A null input is returned unchanged as null.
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
    _RFQSubmitMessage thisPageContext = this;
    ServletContext application = null;
    ServletConfig config = null;
    java.util.Stack _jspx_tStack = new java.util.Stack();


    try {
      // The flag is checked again under the lock so that simultaneous first requests run
      // _jspx_init only once.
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
      // The arguments mean: no error page, session participation, an 8192-character buffer, and
      // auto-flush. The buffer is what allows the catch block to clear unsent output.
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

	String str_endTime = "";
	String str_endResult = "";
	String str_status = "";

	
	final String MessageResources = "com/ibm/commerce/tools/utf/properties/utfNLS";

	/* get the command context */
	com.ibm.commerce.command.CommandContext context = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	// The CommandContext request attribute is required. Its language id chooses the description,
	// and its locale chooses label and date formatting.
	Integer _langId = context.getLanguageId();
	java.util.Locale _locale = context.getLocale();

	/* check if RFQ id was passed */ 
	String _RFQId = request.getParameter("rfq_id");
	// An absent or empty rfq_id parameter is replaced by the rfq_id request attribute.
	if(_RFQId==null||_RFQId.equals(""))
		_RFQId = (String) request.getAttribute("rfq_id");

	
      out.write("\r\n");

	com.ibm.commerce.utf.beans.RFQDataBean rfqdb = null;
	// An existing page-scope bean is reused. Request parameters and rfqId are applied only when
	// the bean is newly created here.
	synchronized (pageContext) {
		rfqdb = (com.ibm.commerce.utf.beans.RFQDataBean)pageContext.getAttribute("rfqdb" , PageContext.PAGE_SCOPE);
		if (rfqdb == null){
			try {
				rfqdb = (com.ibm.commerce.utf.beans.RFQDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQDataBean");
			} catch (ClassNotFoundException exc) {
				// A missing bean class becomes InstantiationException; other creation errors are
				// wrapped in ServletException.
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.RFQDataBean", exc);	
			}
			pageContext.setAttribute("rfqdb", rfqdb, PageContext.PAGE_SCOPE);
			
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("rfqdb"), request);
      out.write("\r\n");
      // Applied after introspect, so this id overrides any rfqId property copied from the
      // parameters.
      org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("rfqdb"), "rfqId", _RFQId);
      out.write("\r\n");
     }
		
	}
	
      out.write("\r\n");

	// Needs rfqId already set; every getter used below reads what this loads. It is outside the
	// inner try, so its failure reaches the Throwable handler.
	rfqdb.populate();
	
	str_RFQData = rfqdb.getName();	
		
      out.write("\r\n");

		String str_sp_buyerName = "";
		String str_sp_buyerOrg = "";
		String str_sp_shortdesctext = "";
		String str_dateTime = "";
		Integer _result = null;
		String rfqEndResults = "";  	
		// The end result is read first, so a later failure in this block still leaves it available
		// for the end-result line.
		try {
			_result = rfqdb.getEndResultInEJBType();
			
			DateFormat df_rfqDate = DateFormat.getDateInstance (DateFormat.SHORT, _locale);
			DateFormat df_rfqTime = DateFormat.getTimeInstance (DateFormat.SHORT, _locale);
			// The activate time, not a separate submit time, is what the submission-date line
			// shows. A null time leaves that line with only its label.
			java.sql.Timestamp ts_endTime = rfqdb.getActivateTimeInEJBType();
			if (ts_endTime != null)
				str_dateTime = df_rfqDate.format(ts_endTime) + " " + df_rfqTime.format(ts_endTime);
			
			String str_RFQBuyerId = rfqdb.getMemberId();
			/* manage bean to get buyer and buyer organization */
			com.ibm.commerce.member.helpers.UserManageBean user = new com.ibm.commerce.member.helpers.UserManageBean();
			user.setInitKey(str_RFQBuyerId);
			user.refreshCopyHelper();
			str_sp_buyerName = user.getAttribute("displayName");
			Long[] parents = user.getAncestors();
			// The first ancestor id is taken as the buyer's organization; with no ancestors the
			// organization value stays empty.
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
 
	rfqEndResults = UTFToolsMessageHelper.getUserMessage("rfqEndResult", MessageResources, null, _locale)+": ";
	// Only a value equal to EC_UTF_ENDRESULT_CONTRACT yields the contract label; any other value
	// yields the order label.
	if (_result.equals(com.ibm.commerce.utf.utils.UTFConstants.EC_UTF_ENDRESULT_CONTRACT) )
		rfqEndResults += UTFToolsMessageHelper.getUserMessage("contract", MessageResources, null, _locale);
	else 
		rfqEndResults += UTFToolsMessageHelper.getUserMessage("order", MessageResources, null, _locale);
		

      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqBuyer", MessageResources, null, _locale) + ": " + encodeHtml(str_sp_buyerName));
      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqBuyerOrg", MessageResources, null, _locale) + ": " + encodeHtml(str_sp_buyerOrg));
      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqName", MessageResources, null, _locale) + ": " + encodeHtml(str_RFQData));
      out.write("\r\n");
      // Printed without encodeHtml, because it consists only of bundle messages.
      out.print(rfqEndResults);
      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqShortDesc", MessageResources, null, _locale) + ": " + encodeHtml(str_sp_shortdesctext));
      out.write("\r\n");
      out.print(UTFToolsMessageHelper.getUserMessage("rfqSubmissionDate", MessageResources, null, _locale) + ": " + str_dateTime);
      out.write("\r\n");
    	} catch( Throwable t) {
        // Clears buffered partial output before the error is handed to the page context, then
        // returns.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
        return;
      }
      finally {
        // Always releases the page context. The tag stack is never pushed in this page, so the
        // loop finds it empty.
        while (!_jspx_tStack.empty())  {
          ((Tag)_jspx_tStack.pop()).release();
        }

        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }


}
