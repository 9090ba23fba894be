/*
 * Renders an HTML form that adds a scheduled broadcast job, or edits an existing one when a
 * non-empty jobId request parameter is present. _jspService reads the request parameters and
 * obtains two request-scoped data beans. In edit mode it activates the scheduler bean for that job
 * and takes pathInfo, queryString and name from its first row; otherwise it activates the URL
 * registry bean to list every registered URL. The same jobId test then selects the title, the
 * script's target URL, the form action, a hidden jobId field and the form of the path selector, so
 * these always agree with each other.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.scheduler.beans.SchedulerItemsDataBean;
import com.ibm.commerce.scheduler.beans.UrlRegistryItemsDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _SchedulerAddBroadcast extends HttpJspBase {


  /**
   * Printed into the HEAD element; being empty, it adds nothing to the page.
   */
  static final String fHeader = ""; 
  
  /**
   * Static, so once it is set, later requests to any instance of this class skip the init block in
   * _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no body, so the one-time init step in _jspService only sets the flag.
   */
  public final void _jspx_init() throws JspException
  {
  }

  // Escapes text for use inside HTML element content and attribute values
  private static String escapeHtml(String s)
  {
    // A null input returns null, and JspWriter.print then writes the text "null"; callers avoid
    // this by defaulting parameters to "".
    if (s == null) return null;
    // The buffer is sized to the input because escaping only grows the text; for example "a<b"
    // becomes "a&lt;b".
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // Single quotes are escaped because the option values written in _jspService sit in
        // single-quoted attributes, and an unescaped quote would end the attribute early.
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Writes the whole page for one request, in this order: header and bean setup, loading of
   * parameters and beans, then the head with its script, then the form body.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {    
   	   	
     	// Preamble 	            	
    JspFactory _jspFactory = null;
    PageContext pageContext = null; 
    Object page = this; 
	JspWriter out = null; 
	_SchedulerAddBroadcast     _jspx_page = this;
	  Object result = null;
	  Stack _tagStack = new Stack();
	  
	  
    try {
      // The flag is checked both outside and inside the lock, so most requests take no lock, and
      // init still runs once even if two requests arrive together.
      if (!_jspx_inited) {
        synchronized (this) {
      	  if (!_jspx_inited) {
      		_jspx_init();
      		_jspx_inited = true;
      	  }
        }
      }
      _jspFactory = JspFactory.getDefaultFactory();
              
      	  response.setContentType("text/html;charset=ISO-8859-1");
          // The arguments give an empty error page URL, no session, an 8192-character buffer and
          // auto-flush, so the page never creates an HTTP session.
          pageContext = _jspFactory.getPageContext(this, request, response, "", false, 8192, true);
		  pageContext.getServletContext();
		  pageContext.getServletConfig();
	   	  out = pageContext.getOut();
      
      // end of Preamble
      

      // HTML 
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
	  response.setDateHeader("Expires",0);
      out.write("\r\n");
	  response.setHeader("Cache-Control", "no-cache");	
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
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

UrlRegistryItemsDataBean urlItems = null;
SchedulerItemsDataBean schedulerItems = null;

	{
		Object bean=null;
		String useBeanId="urlItems";
		boolean created = false;
		// Lookup and creation happen as one step under the request lock, so a bean that is already
		// stored in request scope is reused and never replaced.
		synchronized (request)
		{
			bean = pageContext.getAttribute(useBeanId, PageContext.REQUEST_SCOPE);
			if(bean==null){
				created = true;
				try{
					bean = Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.scheduler.beans.UrlRegistryItemsDataBean");
				}catch (ClassNotFoundException exc) {
					throw new InstantiationException(exc.getMessage());
				} catch (Exception exc) {
					throw new ServletException(" Cannot create bean of class "  + "com.ibm.commerce.scheduler.beans.UrlRegistryItemsDataBean", exc);
				}				
				pageContext.setAttribute(useBeanId, bean, PageContext.REQUEST_SCOPE);}
		}
		urlItems = (UrlRegistryItemsDataBean)bean;

      // HTML 
      if (created) out.write("\r\n");
      out.write("\r\n");
	} 	


	{
		Object bean=null;
		String useBeanId="schedulerItems";
		boolean created = false;
		synchronized (request)
		{
			bean = pageContext.getAttribute(useBeanId, PageContext.REQUEST_SCOPE);
			if(bean==null){
				created = true;
				try{
					bean = Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.scheduler.beans.SchedulerItemsDataBean");
				}catch (ClassNotFoundException exc) {
					throw new InstantiationException(exc.getMessage());
				} catch (Exception exc) {
					throw new ServletException(" Cannot create bean of class "  + "com.ibm.commerce.scheduler.beans.SchedulerItemsDataBean", exc);
				}				
				pageContext.setAttribute(useBeanId, bean, PageContext.REQUEST_SCOPE);}
		}
		schedulerItems = (SchedulerItemsDataBean)bean;

      // HTML 
      if (created) out.write("\r\n");
      out.write("\r\n\r\n\r\n");
	}

	// Used further down as the prefix of the path to the shared Util.js script.
	String webPrefix = UIUtil.getWebPrefix(request);
	
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	// Gets the current store's ID
	commandContext.getStoreId();
	// RESULTPAGE is "YES" only when this form posts back to itself through its hidden field; that
	// value makes onLoad show an error or go back.
	String strRESULTPAGE = request.getParameter("RESULTPAGE");
	if(strRESULTPAGE == null) 	strRESULTPAGE = "";
	
	String jobId = request.getParameter("jobId");
	String pathInfo = request.getParameter("pathInfo");
	// Missing parameters default to "" so the form fields render blank rather than the text
	// "null".
	if( pathInfo == null ) pathInfo = "";
	String queryString = request.getParameter("queryString");
	if( queryString == null ) queryString = ""; 
	String name = request.getParameter("name");
	if( name == null ) name = "";  
	
	// try getting NLS
	Hashtable texts = null;
	Hashtable storeTexts = null;
	
	try{
		texts = (Hashtable) ResourceDirectory.lookup("adminconsole.SchedulerNLS", commandContext.getLocale());
		storeTexts = (Hashtable) ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", commandContext.getLocale());
       
		// A non-empty jobId means edit mode, and the job's stored values then replace anything
		// passed in the request.
		if(jobId != null && !jobId.equals("")){
			
			schedulerItems.setJobRefNum(jobId);
			DataBeanManager.activate(schedulerItems, request);
		     
			// Index 0 reads the first row that the bean loaded for this job reference number.
			pathInfo = schedulerItems.getPathInfo(0);
			queryString = schedulerItems.getQueryString(0);		     
			name = schedulerItems.getUserReferenceNumber(0);
		}
		else{
			// load all registered URLs
			DataBeanManager.activate(urlItems, request);
		}
	}
	catch (ECSystemException e) {
		ExceptionHandler.displayJspException(request, response, e);
	} catch ( Exception e) {
		ExceptionHandler.displayJspException(request, response, e);
	}
      // HTML 
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\"> \r\n<TITLE>");
      out.print( (jobId != null && !jobId.equals(""))?
			texts.get("schedulerEditBroadcastTitle"):texts.get("schedulerAddBroadcastTitle"));
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- //hide script from old browsers\r\n       //\r\n\r\n      function lengthValidation( param, length ) {\r\n          if (!parent.isValidUTF8length(param.value, length)) {\r\n               param.focus();\r\n               param.select();\r\n               alertDialog('");
      out.print(UIUtil.toJavaScript(storeTexts.get("AdminConsoleExceedMaxLength")));
      out.write("');\r\n               return false;\r\n          }\r\n          return true;\r\n      }      \r\n\r\n       \r\n    function validatePanelData() {\r\n");
      out.write("\r\n          // building the URL\r\n          ");
      // In edit mode the jobId is escaped with toJavaScript because it is placed inside a
      // single-quoted JavaScript string.
      out.print( jobId != null && !jobId.equals("") ? 
				"var url = 'EditJob?URL=MsgMessagingSystemResponseView&ERR_COM=MsgMessagingSystemResponseView&jobId="+UIUtil.toJavaScript(jobId)+"';" : 
				"var url = 'AddBroadcastJob?URL=MsgMessagingSystemResponseView&ERR_COM=MsgMessagingSystemResponseView';");
      out.write("\r\n          var params = '';\r\n          var pathInfo = '';\r\n          var start = '';\r\n\r\n          // commands that must be specified\r\n          if (schedulerForm.pathInfo.value == '') {\r\n               alertDialog('");
      out.print(UIUtil.toJavaScript( (String)texts.get("schedulerPathInfoMissing")) );
      out.write("');\r\n               return false;\r\n          } else {\r\n               pathInfo = '&pathInfo=' + schedulerForm.pathInfo.value\r\n          }\r\n\r\n          // optional parameters\r\n          if (schedulerForm.name.value != '') params = params + '&name=' + escape(schedulerForm.name.value);\r\n          if (schedulerForm.queryString.value != '') {\r\n          \tif (lengthValidation(schedulerForm.queryString, 1000)) params = params + '&queryString=' + escape(schedulerForm.queryString.value);\r\n          \telse return false;\r\n          }\r\n\r\n          // location.href = url + pathInfo + start + params;\r\n          document.schedulerForm.submit();\r\n          \r\n    }\r\n\r\n    function onLoad() {\r\n       if (parent.setContentFrameLoaded)\r\n       {\r\n\r\n");
 // On post-back, the ErrorDataBean is activated from this request; a non-empty message is shown
 // with alertDialog, and an empty or null message calls top.goBack().
 if ("YES".equals(strRESULTPAGE)) {
			ErrorDataBean	error = new ErrorDataBean();
			DataBeanManager.activate(error, request);
	    if(error.getMessage() != null && error.getMessage().length() > 0) {
      out.write("  \t\t\r\n  \t\t\talertDialog('");
      out.print(UIUtil.toJavaScript(error.getMessage()));
      out.write("');\r\n");
      } else { 
      out.write("\r\n\t\t\ttop.goBack();\r\n");
      } 
}
      out.write("       \r\n          parent.setContentFrameLoaded(true);\r\n       }\r\n    }\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\"  class=\"content\">\r\n<FORM NAME=\"schedulerForm\" METHOD=\"POST\" ACTION=\"");
      // The form action is EditJob in edit mode and AddBroadcastJob otherwise, which matches the
      // script URL written above.
      out.print( jobId != null && !jobId.equals("") ? "EditJob" : "AddBroadcastJob");
      out.write("\">\r\n");
 // The hidden jobId carries the edit target through the POST, so the next request runs in edit
 // mode again.
 if(jobId != null && !jobId.equals("")){
  
      out.write("\r\n\t<input type=\"hidden\" name=\"jobId\" value=\"");
      out.print(escapeHtml(jobId));
      out.write("\">\r\n");
 }
      // RESULTPAGE=YES marks the next request as a post-back, and ERR_COM sends command errors
      // back to this view so they can be shown in onLoad.
      out.write("\r\n<input type=\"hidden\" name=\"RESULTPAGE\" value=\"YES\">\r\n<input type=\"hidden\" name=\"URL\" value=\"MsgMessagingSystemResponseView\">\r\n<input type=\"hidden\" name=\"ERR_COM\" value=\"SchedulerAddBroadcastView\">\r\n<input type=\"hidden\" name=\"langId\" value=\"");
      out.print(commandContext.getPreferredLanguage());
      out.write("\">\r\n");
      out.write("<H1>");
      out.print( jobId != null && !jobId.equals("") ?
			texts.get("schedulerEditBroadcastTitle"):texts.get("schedulerAddBroadcastTitle"));
      out.write("</H1>\r\n<TABLE>\r\n     <TR><TD><LABEL for=\"S1\">");
      out.print(texts.get("schedulerPathInfoCaption"));
      out.write("</LABEL></TD><TR>\r\n     <TR><TD>\r\n");
      out.write("<select name=\"pathInfo\" id=\"S1\">\r\n");
 // Add mode lists every registered URL and preselects the one that equals pathInfo exactly; for
 // example, a pathInfo of "X" marks only the option whose URL is "X" as SELECTED.
 if( jobId == null || jobId.equals("") ) {
      out.write("\r\n               \r\n");
 for (int i = 0; i < urlItems.size(); i++) {
            String selected = "";
            
            if (urlItems.getURL(i).equals(pathInfo)) {
                selected = "SELECTED";
            }
      // Both the option value and its visible text are escaped, because registry URLs are inserted
      // into markup.
      out.println("<option value='" + escapeHtml(urlItems.getURL(i)) + "' " + selected + ">");
      out.println(escapeHtml(urlItems.getURL(i)));
      out.println( "</option>");
 } 
      out.write("</select>\r\n");
      } else { 
      // In edit mode the path cannot change: the hidden pathInfo field holds the value that
      // validatePanelData checks and submits, and the one-option displayPathInfo select only shows
      // it.
      out.write("<input type=\"hidden\" name=\"pathInfo\" value=\"");
      out.print(escapeHtml(pathInfo));
      out.write("\">\r\n");
      out.write("<select name=\"displayPathInfo\" id=\"S1\">\r\n");
      out.println("<option value='" + escapeHtml(pathInfo) + "'>");
      out.println(escapeHtml(pathInfo));
      out.println(  "</option>");
 } 
      out.write("</select>\r\n\r\n          </TD></TR>\r\n\r\n     <TR><TD><LABEL for=\"S2\">");
      out.print(texts.get("schedulerQueryStringCaption"));
      out.write("</LABEL></TD></TR>\r\n     <TR><TD><INPUT NAME=\"queryString\" VALUE=\"");
      // The query string and name are escaped because they come from request parameters or the
      // bean and are written into double-quoted VALUE attributes.
      out.print(escapeHtml(queryString));
      out.write("\" SIZE=\"40\" id=\"S2\"></TD></TR>\r\n     <TR><TD><LABEL for=\"S4\">");
      out.print(texts.get("schedulerNameCaption"));
      out.write("</LABEL></TD></TR>\r\n     <TR><TD><INPUT NAME=\"name\" VALUE=\"");
      out.print(escapeHtml(name));
      out.write("\" SIZE=\"40\" id=\"S4\"></TD></TR>\r\n</TABLE>\r\n\r\n\r\n</FORM>\r\n");
      out.write("</BODY>\r\n</HTML>\r\n\r\n");
    } 
    catch (Throwable ex) {
      // Partly written output is cleared before handing the error to the page context, so error
      // output is not mixed with half a form.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(ex);
    }
    finally {
	    Tag t;
	    // Releases any tags that are still on the stack, so each one frees its state even when
	    // rendering failed.
	    while(!_tagStack.empty()){	    
		    t = (Tag)_tagStack.pop();	    
		    t.release();	    
	    }      
      // Returns the page context to the factory; the null check covers a failure that happened
      // before the factory was obtained.
      if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }
}
