/*
 * Serves a fixed HTML page whose script runs in the browser and forwards to the search criteria
 * view. It parses the parent frame's URL and collects every parameter except ActionXMLFile into
 * parent.userParams as name=value pairs joined by "&". It records this page's URL in
 * parent.searchDialogContentURL, then replaces its own location with SearchDialogCriteriaView
 * under the same request path, passing the ActionXMLFile value as XMLFile. The parent frame must
 * therefore carry ActionXMLFile in its URL and accept these two properties.
 */
package org.apache.jsp;

public class _SearchDialogContent extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
 {

  /**
   * Static flag shared by all instances, so the empty init hook runs at most once per class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
    {
    }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse  response)
            throws java.io.IOException, javax.servlet.ServletException 
    {
      javax.servlet.jsp.JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      javax.servlet.http.HttpSession session = null;
      javax.servlet.ServletContext application = null;
      javax.servlet.ServletConfig config = null;
      javax.servlet.jsp.JspWriter out = null;
      javax.servlet.jsp.tagext.BodyContent _bodyout = null;
      java.lang.Object page = this;
      java.util.Stack _tagStack = new java.util.Stack();
      try {
        if (_jspx_inited == false) {
            synchronized (this) {
                if (_jspx_inited == false) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
        _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // Unlike the scroll control, this page asks for a session (true). With no error page, an
        // 8192-character buffer and auto-flush on.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			"", true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        // The script skips any parameter whose name merely contains "ActionXMLFile". For a parent
        // URL with ActionXMLFile=a&storeId=1&langId=2, userParams becomes "storeId=1&langId=2".
        // location.replace keeps this page out of the browser history.
        out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n<html>\r\n\r\n<head>\r\n<script src=\"/wcs/javascript/tools/common/URLParser.js\"></script><script>\r\n\r\nvar urlObj = new URLParser(parent.document.URL);\r\nvar xmlFile = urlObj.getParameterValue(\"ActionXMLFile\");\r\nvar servletPath = urlObj.getRequestPath();\r\nvar searchCriteriaURL = servletPath + \"/SearchDialogCriteriaView\";\r\nvar paramNames = urlObj.getParameterNames();\r\nparent.userParams = \"\";\r\n\r\n// Extract user's parameters for later resultURL redirection.\r\nfor (var i = 0; i < paramNames.length; i++) {\r\n\tif (paramNames[i].indexOf(\"ActionXMLFile\") == -1) {\r\n\t\tparent.userParams += (parent.userParams == \"\")?(\"\"):(\"&\");\r\n\t\tparent.userParams += paramNames[i] + \"=\" + urlObj.getParameterValue(paramNames[i]);\r\n\t}\t\r\n}\r\n\r\nparent.searchDialogContentURL = document.URL;\r\ndocument.location.replace(searchCriteriaURL + \"?XMLFile=\" + xmlFile);\r\n\r\n</script>\r\n</head>\r\n</html>\r\n");
      }
    catch (java.lang.Throwable t) {
      // On failure, clears any buffered HTML so only the page-exception handling output reaches
      // the client.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
      finally {
          while (!_tagStack.empty())
              ((javax.servlet.jsp.tagext.Tag)_tagStack.pop()).release();

        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
