/*
 * Renders a General panel for editing a store's profile. It writes cache-suppressing headers, then
 * looks up the store's display name and description in the request's language, and emits a form
 * with a name field and a description textarea. On load, embedded script fills the form from a
 * store data object held by the parent frame, or from the server values when the parent has none.
 * It then shows any pending length error and signals the parent. savePanelData writes the edited
 * values back under the same parent key.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Locale;
import java.util.Stack;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _General extends HttpJspBase {

  static final String fHeader = "";

    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {


        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

	
        Stack    _jspx_push_tag = new Stack();

        try {
            if (_jspx_inited == false) {
                // Checked again inside the lock so that concurrent first requests run the empty
                // init hook only once.
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, no session (unlike a page that needs one), an
            // 8192-character buffer, and automatic flushing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");



{
	// Exceptions in this block, including a missing CommandContext, are rendered in the page by
	// ExceptionHandler and never reach the outer handler.
	try {
	CommandContext fCommandContext=(CommandContext)request.getAttribute("CommandContext");
	Locale fLocale = fCommandContext.getLocale();
	ResourceBundleProperties fResource = (ResourceBundleProperties)ResourceDirectory.lookup("devtools.StoreProfileRB",fLocale);

out.write("\r\n\r\n");

String name        = null;
String description = null;
StoreEntityDescriptionAccessBean fStoreDesc = null;

try
 {
  // A store with no description for the current language raises ObjectNotFoundException. That case
  // leaves fStoreDesc null, so name and description stay null. Any other exception goes to the
  // enclosing catch.
  fStoreDesc = fCommandContext.getStore().getDescription(fCommandContext.getLanguageId());
 }
catch (ObjectNotFoundException e)
 {
  fStoreDesc = null;
 }
if (fStoreDesc != null)
 {
  name        = fStoreDesc.getDisplayName();
  description = fStoreDesc.getDescription();
 }


out.write("\r\n\r\n<head>\r\n<link rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile(fLocale) );
// processErrors reads the parent's ERROR_CODE and selects the name or description field that it
// names. It shows the AlertMaxLength message, then removes the code so the alert appears only
// once.
out.write("\" type=\"text/css\"/>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\r\n<script>\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tStore data object.\r\n\t*\r\n\t******************************************************************************/\t\r\n\tfunction StoreData(name, description)\r\n\t{\r\n\t\tthis.name = name;\r\n\t\tthis.description = description;\r\n\t}\r\n\r\n\tfunction populateForm(storeData)\r\n\t{\r\n\t\tdocument.details.name.value = storeData.name;\r\n\t\tdocument.details.description.value = storeData.description;\r\n\t}\r\n\r\n\tfunction processErrors()\r\n\t{\r\n\t\tvar errorCode = parent.get(parent.ERROR_CODE);\r\n\r\n\t\tif (errorCode == null)\r\n\t\t\treturn;\r\n\r\n\t\telse if (errorCode == parent.ERR_DETAILS_NAME)\r\n\t\t{\r\n\t\t\tdocument.details.name.select();\r\n\t\t\talertDialog(\"");
out.print( fResource.getJSProperty("AlertMaxLength") );
out.write("\");\r\n\t\t}\r\n\t\telse if (errorCode == parent.ERR_DETAILS_DESCRIPTION)\r\n\t\t{\r\n\t\t\tdocument.details.description.select();\r\n\t\t\talertDialog(\"");
out.print( fResource.getJSProperty("AlertMaxLength") );
// initializeState prefers the parent's STORE_DATA_ID object, so values already edited in the
// parent win over database values. Only when that object is absent are the server-side name and
// description used, passed through UIUtil.toJavaScript to sit inside a string literal.
out.write("\");\r\n\t\t}\r\n\t\t\r\n\t\tparent.remove(parent.ERROR_CODE);\r\n\t}\t\t\r\n\t\t\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tFramework hooks.\r\n\t*\r\n\t******************************************************************************/\r\n\tfunction initializeState()\r\n\t{\r\n\t\tvar storeData = parent.get(parent.STORE_DATA_ID);\r\n\t\t\r\n\t\tif (storeData == null)\r\n\t\t{\r\n\t\t\tstoreData = new StoreData();\r\n\t\t\tstoreData.name = \"");
out.print( UIUtil.toJavaScript(name) );
out.write("\";\r\n\t\t\tstoreData.description = \"");
out.print( UIUtil.toJavaScript(description) );
out.write("\";\r\n\t\t}\r\n\t\t\r\n\t\tpopulateForm(storeData);\r\n\t\tprocessErrors();\t\t\r\n\t\tparent.setContentFrameLoaded(true);\t\r\n\t}\r\n\r\n\tfunction savePanelData()\r\n\t{\r\n\t\tvar storeData = new StoreData(document.details.name.value, document.details.description.value);\r\n\t\tparent.put(parent.STORE_DATA_ID, storeData);\r\n\t}\r\n</script>\r\n\r\n</head>\r\n<body class=\"content\" onload=\"initializeState();\">\r\n\r\n<h1>");
out.print( fResource.getProperty("GeneralPanel.title") );
out.write("</h1>\r\n\r\n<form name=\"details\">\r\n\t");
out.print( fResource.getProperty("GeneralPanel.name") );
// The browser limits the name to 80 characters; the description textarea carries no maxlength
// attribute.
out.write("<br>\r\n\t<input size=\"20\" type=\"text\" name=\"name\" maxlength=\"80\"><br>\r\n\t<br>\r\n\t");
out.print( fResource.getProperty("GeneralPanel.description") );
out.write("<br>\r\n\t<textarea rows=\"7\" cols=\"55\" name=\"description\"></textarea><br>\r\n\t<br>\r\n</form>\r\n\r\n</body>\r\n");
	}
	catch (Exception e)
	{
		// The exception is not rethrown, so execution continues and the closing html tag below is
		// still written.
		ExceptionHandler.displayJspException(request,response,e);
	}
}

out.write("\r\n</html>\r\n");
        } catch (Throwable t) {
            // Handles throwables that escape the inner block: it clears the buffered output, then
            // passes the error to the page context.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
  	    Tag  t = null;

	    // Runs on every path: it releases any tag handlers left on the stack and returns the page
	    // context to the factory.
	    while (!_jspx_push_tag.empty())
	    {
	        t = (Tag) _jspx_push_tag.pop();
	        t.release();
	    }

            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
