/*
 * Writes a short notification for a business flow that needs approval: a localized "approval
 * required" message, then the description of the flow's type. The locale comes from the locale
 * name stored for the command context's language and falls back to the JVM default if that lookup
 * fails. The flowId parameter selects the flow through the flow manager. Any Exception in the body
 * is printed into the response as text prefixed with "Exception ".
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.JSPResourceBundle;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.ubf.registry.BusinessFlow;
import com.ibm.commerce.ubf.registry.BusinessFlowManager;
import com.ibm.commerce.ubf.registry.BusinessFlowType;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class _ApproverNotification extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
    private static boolean _jspx_inited = false;

  public final void
  _jspx_init() throws org.apache.jasper.runtime.JspException {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;
    JspWriter out = null;
    Stack _jspx_iContextStack = new Stack();

    try {
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // This page asks for a session; the other pages here do not.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      _jspx_page_context.getSession();
      out = _jspx_page_context.getOut();

        // Obtain the command context from the request and response.
        CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");        
        // Changes the content type to UTF-8 before anything is written.
        response.setContentType("text/html;charset=UTF-8");


   try {
// Create a helper object to assist us with reading the JSP parameters.
	JSPHelper jspHelper = new JSPHelper (request);
	jspHelper.getParameter("entityId");
	// A missing or non-numeric flowId makes the Long constructor throw NumberFormatException, and
	// the outer catch prints it.
	Long flowId = new Long (jspHelper.getParameter("flowId"));
	
// Generate the header.
        String languageId	= commandContext.getLanguageId().toString();
        if (languageId == null)	{
             languageId	= WcsApp.siteDefaultLanguageId.toString();
        }
        
		Locale locale = null;
                
		try {

            LanguageAccessBean languageAB = new LanguageAccessBean();
            languageAB.setInitKey_languageId(languageId);
            // A locale name such as "en_US" becomes Locale("en", "US"); a name shorter than three
            // characters throws and falls through to the default locale.
            String localeName = languageAB.getLocaleName();
            
            // get locale from the string of <language>_<Country>..form
            locale = new Locale(localeName.substring(0, 2), localeName.substring(3));
            
		} catch (Exception ex) {
            // Fallback: the JVM default locale, with languageId rebuilt as language_country, for
            // example "en_US".
            locale = Locale.getDefault();
            languageId = locale.getLanguage() + "_" + locale.getCountry();
		}



   // Get properties file. This gives access to the tokens defined in the properties file.
   JSPResourceBundle properties = new JSPResourceBundle(ResourceBundle.getBundle("ApprovalNotification", locale));
   // The bundle is loaded for the locale resolved above, so a missing bundle or key throws and is
   // printed by the outer catch.
   String Message0 = properties.getString("ApprovalNotification.ApprovalRequired");
   out.println(Message0+"\n");
   BusinessFlowManager manager =BusinessFlowManager.getInstance();
   // If the flow type is not found, ObjectNotFoundException is ignored and only the message line
   // is sent.
   BusinessFlow flow = manager.getFlow(flowId);
   try {
      BusinessFlowType businessFlowType = flow.getBusinessFlowType();
      if(businessFlowType != null) {
         // The type description uses the context's language id, not the fallback locale.
         out.println("  " + businessFlowType.getDescription(commandContext.getLanguageId()));
      }
   } catch (ObjectNotFoundException ex) {
       // ignore
   }

    } 
    catch (Exception ex) {
        // Print the exception.
        out.print ("Exception " + UIUtil.toHTML(ex));
    }   
    
    } catch (Throwable t) {
      // Clears buffered output before the page context's error handling takes over.
      if ((out != null) && (out.getBufferSize() != 0)) out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      while (!_jspx_iContextStack.empty()) { ((javax.servlet.jsp.tagext.Tag)_jspx_iContextStack.pop()).release(); }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

}
