/*
 * Renders a list page whose script, frameset and forms come from a NewDynamicListBean. _jspService
 * finds or creates that bean in request scope under the name list and gives it the request and its
 * parameters. It then prints the bean's pieces in a fixed order: user script functions, then
 * script variables, buttons and control panel inside a script block, then the general form, the
 * frameset and setJSvars. The only markup written directly is the shared script includes, the
 * stylesheet link for the user's locale and a visibleList function.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.NewDynamicListBean;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

public class _NewDynamicList extends HttpJspBase {


    static final String 
    fHeader = "";
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, 
                            HttpServletResponse response)
        throws java.io.IOException, ServletException {


        JspFactory      _jspxFactory        =  null;
        PageContext     pageContext        =  null;
        JspWriter       out         = null; 


        Stack _jspx_afterbodyclasses = new Stack();


        try {
            if (!_jspx_inited) {
                // Tested outside and again inside the lock so that _jspx_init is not run by two
                // requests arriving together.
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // No error page URL, no session, an 8192-character buffer and automatic flushing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();


out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");

out.write("\r\n");
  

out.write("\r\n");
out.write("\r\n");


out.write("\t\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");

response.setContentType("text/html;charset=UTF-8");

// Disable caching
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
// An Expires date of 0 lies in the past, so with the other two headers the browser does not reuse
// a cached copy.
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
 

out.write("\r\n");
 

out.write("\r\n\r\n");

// Retrieve the list bean from the request scope, creating it if absent
NewDynamicListBean listBean;
// Locking the request keeps two threads sharing it from each creating a bean; a bean already
// stored under list is reused rather than replaced.
synchronized(request) {
	listBean = (NewDynamicListBean)pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
	if( listBean == null) {
		// A ClassNotFoundException is rethrown as InstantiationException and any other failure as
		// a ServletException naming the class; both reach the outer catch.
		try {listBean =(NewDynamicListBean)Beans.instantiate(this.getClass().getClassLoader(),"com.ibm.commerce.tools.common.ui.NewDynamicListBean");} catch( ClassNotFoundException exc) {throw new InstantiationException(exc.getMessage());} catch( Exception exc) {throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.common.ui.NewDynamicListBean", exc);}
		pageContext.setAttribute("list", listBean, PageContext.REQUEST_SCOPE);
	}
}

out.write("\r\n\r\n");

//Initialize the list bean.
listBean.setRequest( request);
// Runs on every request, whether the bean was just created or reused, before any of its output is
// printed.
listBean.setParameters(request);

// Command context
CommandContext commandContext 	= (CommandContext)request.getAttribute("CommandContext");
// CommandContext must be a request attribute, or getLocale throws and the outer catch handles the
// error.
Locale locale 					= commandContext.getLocale();

out.write("\r\n\r\n  ");
out.print( listBean.getUserJSfnc());
out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newlist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newbutton.js\"></SCRIPT>\r\n");


// Both flags start false in the browser; the bean's variables, buttons and control panel are
// printed into the same script block after them.
out.write("\r\n<script>\r\n  var button_frame_loaded = false;\r\n  var scroll_frame_loaded = false;\r\n\r\n  ");
out.print( listBean.getJSvars());
out.write("\r\n  ");
out.print( listBean.getButtons());
out.write("\r\n  ");
out.print( listBean.getControlPanel());
out.write("\r\n</script>\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(locale) );
out.write("\" type=\"text/css\"> \r\n<TITLE>List Title</TITLE>\r\n</HEAD>\r\n\r\n");
out.print( listBean.getGeneralForm());
out.write("\r\n");
out.print( listBean.getFrameset());
out.write("\r\n");
// The value returned by setJSvars is printed too, so it becomes part of the page after the
// frameset.
out.print( listBean.setJSvars() );
// visibleList checks each frame with defined before using it, so a missing scroll control,
// viewname element or base-frame visibleList is skipped.
out.write("\r\n\r\n<script>\r\n  function visibleList(s)\r\n  {\r\n      if ( defined(this.scrollcontrol) && defined(this.scrollcontrol.document.all.viewname) ){\r\n             scrollcontrol.document.all.viewname.style.visibility = s;\r\n      }\r\n      if ( defined(this.basefrm.visibleList) ){\r\n             basefrm.visibleList(s);\r\n      }\r\n  }\r\n\r\n</script>\r\n</HTML>\r\n");
            

        } catch (Throwable t) {
          // Discards any buffered partial page, then delegates to the page context's exception
          // handling.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        } finally {
          // Releases any tags left on the stack and returns the page context to the factory, even
          // after a failure.
          while (!_jspx_afterbodyclasses.empty())
            ((Tag) _jspx_afterbodyclasses.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
