/*
 * Renders the button bar of a notebook page. It fetches or creates the request-scoped
 * "UIProperties" NotebookBean and loads it with the request's RequestProperties and
 * CommandContext. It then writes HTML and JavaScript to the response. Server-side scriptlets copy
 * string request properties into a JavaScript requestProperties array, and turn the bean's
 * "button" XML entries into button markup with matching action functions. The emitted script calls
 * functions of the parent frame, such as finish, cancel, getOkNLS and submitFinishHandler. When
 * parent.finishClicked is set, it runs handleFinish to report the submit result from the copied
 * properties.
 */
package org.apache.jsp;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Enumeration;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _NotebookNavigation extends HttpJspBase {

	static final String fHeader = "";

	/**
	 * Set once the first request has run _jspx_init; being static, the flag is shared by every
	 * instance of this class.
	 */
	static private boolean _jspx_inited = false;

	/**
	 * Empty here, so the one-time initialization in _jspService does nothing beyond setting the
	 * flag.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}
	/**
	 * Builds the whole response in one pass; any Throwable from the body is caught below and
	 * passed to the page context instead of escaping this method directly.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Stack actionStack = new Stack();

		try {
			// Double-checked test: the outer check avoids locking on every request, and the inner
			// check under the lock stops two concurrent first requests from both running init.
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
			// No error page URL, no session (false), and an 8192-character buffer with auto-flush;
			// that buffer is what the catch block clears on failure.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						"",false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Declares UTF-8 for the page, replacing the ISO-8859-1 content type set before the page
      // context was created.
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
      out.write("\r\n");
      com.ibm.commerce.tools.common.ui.UIPropertiesBean defaultBean;
      // Locking on the request keeps two threads serving the same request from each creating a
      // bean; whichever runs first stores it, and the other finds it.
      synchronized (request) {
     
		String beanName = "com.ibm.commerce.tools.common.ui.NotebookBean";

        // Reuses a bean stored under "UIProperties" in request scope by an earlier page of the
        // same request; if the stored object is not a NotebookBean, the cast fails and the outer
        // catch handles it.
        defaultBean = 
          (com.ibm.commerce.tools.common.ui.NotebookBean)pageContext.getAttribute("UIProperties", PageContext.REQUEST_SCOPE);

        if (defaultBean == null) {

          try {

            // Beans.instantiate loads the named class through this page's class loader and creates
            // an instance of it.
            defaultBean = 
              (com.ibm.commerce.tools.common.ui.NotebookBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), beanName);

          }
          catch (ClassNotFoundException ex) {
            // Both failures end in the outer catch, so a missing class or a failed construction
            // becomes a page exception.
            throw new InstantiationException(ex.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + beanName, exc);
          }

          // Stored in request scope so that later includes in this request share the same
          // instance.
          pageContext.setAttribute("UIProperties", defaultBean, PageContext.REQUEST_SCOPE);

        }
      }
      out.write("\r\n\r\n");
      out.write("\r\n");
      // set the request properties and the command context in the bean
      defaultBean.setRequestProperties((com.ibm.commerce.datatype.TypedProperty)request.getAttribute("RequestProperties"));
      defaultBean.setCommandContext((com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext"));
      // The bean's locale chooses the stylesheet written below.
      java.util.Locale jLocale = defaultBean.getLocale();
	  
      out.write("\r\n\r\n\r\n<HTML>\r\n<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5648-B47\r\n\r\n(c)  Copyright  IBM Corp.  1998, 1999, 2000.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\"> \r\n  <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n  ");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<SCRIPT>\r\n\r\n\tvar requestProperties = new Array();\r\n\r\n\t");
      //  --- scriptlet
		    TypedProperty requestProperties = (TypedProperty)request.getAttribute("RequestProperties");

        // With no RequestProperties attribute the JavaScript array stays empty, so handleFinish
        // later sees no error status and falls back to parent.getFinishConfirmation().
        if (requestProperties != null)
        {
					
		       for (Enumeration enu = requestProperties.keys(); enu.hasMoreElements(); )
		        {
			        String tempProperty = (String)enu.nextElement();
			        Object objectProperty = requestProperties.get(tempProperty, null);
			
			        String valueProperty = null;
			
			        // XML payloads are not copied into the script
			        if ( !tempProperty.equals("EC_XMLObject") && !tempProperty.equals("XML") && !tempProperty.equals("XMLString") && !tempProperty.equals("EC_XMLFileObject") )
			        {
			
				        // Only strings are copied: an array contributes just its first element,
				        // and any other value type leaves valueProperty null, so no line is
				        // written. For example, key storeId holding {"10001","20002"} emits
				        // requestProperties['storeId'] = '10001';
				        if (objectProperty instanceof String[])
				        {
					        valueProperty = UIUtil.toJavaScript(((String[])objectProperty)[0]);
				        }
				        else if (objectProperty instanceof String)
				        {
					        valueProperty = UIUtil.toJavaScript((String)objectProperty);
				        }

				        if (valueProperty != null)
				        {
					        // Both key and value pass through UIUtil.toJavaScript because they are
					        // placed inside single-quoted JavaScript literals.
					        out.println("requestProperties['" + UIUtil.toJavaScript(tempProperty) + "'] = '" + valueProperty + "';");
				        }
          }
		      }  
       }
    
      out.write("\r\n\r\n\tfunction getRequestProperties()\r\n\t{\r\n\t\treturn requestProperties;\r\n\t}\r\n\r\n\r\n    function createDynamicButtons(type)\r\n    {\r\n      ");
      //  --- scriptlet

      java.util.Vector notebookButton = Util.convertToVector(defaultBean.getXMLObject("button"));
      // convertToVector yields the bean's "button" XML entries, each a Hashtable read for name,
      // action and an optional component; a null result leaves the createDynamicButtons body
      // empty.
      if (notebookButton != null) {
        for (java.util.Enumeration buttons = notebookButton.elements(); buttons.hasMoreElements() ; ) {
          java.util.Hashtable button = (java.util.Hashtable)buttons.nextElement();
          String component = (String)button.get("component");
          // An entry with no component is always shown; one with a component is shown only if
          // ToolsConfiguration reports that component enabled.
          if (component == null || (component != null && ToolsConfiguration.isComponentEnabled(component))){
            out.println("document.writeln('  <TD ALIGN=CENTER>');");
            out.println("document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');");
            out.println("document.writeln('      <TR><TD><FORM>');");
            // The label is the bean's resource string for the button name. The element name is the
            // name plus "Button", and the ID is the type argument joined in at browser run time.
            // The click calls the name-plus-"Action" function that the second loop writes, e.g.
            // name Preview gives PreviewButton and PreviewAction().
            out.println("document.writeln('        <INPUT TYPE=\"button\" VALUE=\"" + UIUtil.toJavaScript(defaultBean.getResourceString((String)button.get("name"))) + "\" NAME=\"" + (String)button.get("name") + "Button\" ID=\"' + type + '\" onClick =\"" + (String)button.get("name") + "Action()\">');");
            out.println("document.writeln('      </FORM></TD></TR>');");
            out.println("document.writeln('    </TABLE>');");
            out.println("document.writeln('  </TD>');");
          }
        }
      }
      
      out.write("\r\n    }\r\n\r\n    ");
      //  --- scriptlet
      if (notebookButton != null) {
        // Repeats the first loop's walk and filter, so every button written inside
        // createDynamicButtons gets its handler function, and no handler is written for a hidden
        // button.
        for (java.util.Enumeration buttons = notebookButton.elements(); buttons.hasMoreElements() ; ) {
          java.util.Hashtable button = (java.util.Hashtable)buttons.nextElement();
          String component = (String)button.get("component");
          if (component == null || (component != null && ToolsConfiguration.isComponentEnabled(component))){
            out.println("function " + (String)button.get("name") + "Action()");
            out.println("{");
            // The action value is written verbatim after "parent.", so it has to be a complete
            // call on the parent frame; name Preview with action preview() gives function
            // PreviewAction() { parent.preview() }.
            out.println("  parent." + (String)button.get("action"));
            out.println("}");
            out.println("");
          }
        }
      }
      
      // handleFinish reads its three inputs from the requestProperties array filled above. A
      // SubmitErrorStatus that is non-empty and not 'null' routes to parent.submitErrorHandler, or
      // to an alert if that handler is undefined. Otherwise submitFinishHandler receives
      // SubmitFinishMessage or, when that key is absent, parent.getFinishConfirmation().
      out.write("\r\n\r\n\tfunction handleFinish()\r\n\t{\r\n\t\tvar submitErrorMessage = requestProperties['");
      out.print("SubmitErrorMessage");
      out.write("'];\r\n\t\tvar submitErrorStatus = requestProperties['");
      out.print("SubmitErrorStatus");
      out.write("'];\r\n\t\tvar submitFinishMessage = requestProperties['");
      out.print("SubmitFinishMessage");
      out.write("'];\r\n\t\r\n      parent.setContentFrameLoaded(true);\r\n\t\tparent.finishClicked = false;\r\n\r\n\t\tif (submitErrorStatus != null && submitErrorStatus != 'null' && submitErrorStatus != '')\r\n\t\t{\r\n\t\t\tif (defined(parent.submitErrorHandler) == true)\r\n\t\t\t\tparent.submitErrorHandler(submitErrorMessage, submitErrorStatus);\r\n\t\t\telse\r\n  \t\t\t\talertDialog(submitErrorMessage);\r\n\t\t}\r\n\t\telse {\r\n         if (submitFinishMessage == null)\r\n            parent.submitFinishHandler(parent.getFinishConfirmation());\r\n         else\r\n   \t\t\tparent.submitFinishHandler(submitFinishMessage);\r\n\t\t}\t\t\t\r\n\t}\r\n\r\n   function addURLParameter(pname, value)\r\n   {\r\n      var elem = document.createElement(\"<INPUT TYPE=HIDDEN NAME=\" + pname + \" VALUE='\" + value + \"'>\");\r\n\t\tdocument.submitForm.appendChild(elem);\r\n   }\r\n\r\n   function removeURLParameter(pname)\r\n   {\r\n      var form1 = document.submitForm;\r\n      if (form1.hasChildNodes())\r\n\t\t\tfor (i = form1.childNodes.length - 1; i >= 0 ; i--)\r\n\t\t\t\tif (form1.childNodes[i].name == pname)\r\n               form1.removeChild(form1.childNodes[i]);\r\n   }\r\n\r\n\r\n    window.onload = function () {\r\n    \tif (parent.navigationOnLoad) {\r\n    \t\tparent.navigationOnLoad();\r\n    \t}\r\n    }\r\n    \r\n</SCRIPT>\r\n");
      // The page's own buttons follow the dynamic ones in the same row:
      // createDynamicButtons("nbp") writes its cells, then OK calls parent.finish() and Cancel
      // calls parent.cancel(), labelled by the parent's NLS getters. Right after this markup, the
      // bean writes its finish form through the same writer.
      out.write("    \r\n</HEAD>\r\n\r\n<BODY class=\"button\">        \r\n  <FORM NAME=\"NavigationForm\">\r\n    <SCRIPT>\r\n\r\n      viewname = 'NotebookNavigation';\r\n\r\n      document.writeln('<TABLE WIDTH=100% BORDER=0 cellpadding=2>');\r\n      document.writeln('<TR>');\r\n      document.writeln('  <TD WIDTH=99%></TD>');\r\n      createDynamicButtons(\"nbp\");\r\n      document.writeln('  <TD ALIGN=CENTER>');\r\n      document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n      document.writeln('      <TR><TD><FORM>');\r\n      document.writeln('        <INPUT TYPE=\"button\" NAME=\"OKButton\" VALUE=\"', parent.getOkNLS(), '\" ID=\"nbp\" onclick=\"parent.finish()\">');\r\n      document.writeln('      </FORM></TD></TR>');\r\n      document.writeln('    </TABLE>');\r\n      document.writeln('  </TD>');\r\n      document.writeln('  <TD ALIGN=CENTER>');\r\n      document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n      document.writeln('      <TR><TD><FORM>');\r\n      document.writeln('        <INPUT TYPE=\"button\" NAME=\"CancelButton\" VALUE=\"', parent.getCancelNLS(), '\" ID=\"nbp\" onclick=\"parent.cancel()\">');\r\n      document.writeln('      </FORM></TD></TR>');\r\n      document.writeln('    </TABLE>');\r\n      document.writeln('  </TD>');\r\n      document.writeln('  </TD>');\r\n      document.writeln('</TR>');\r\n      document.writeln('</TABLE>');\r\n    </SCRIPT>\r\n  </FORM>\r\n    \r\n  ");
      //  --- scriptlet
      defaultBean.getFinishForm(out);
      
      // The closing script runs handleFinish only when the parent frame's finishClicked flag is
      // true, and handleFinish sets that flag back to false.
      out.write("\r\n\r\n  <SCRIPT>\r\n    if (parent.finishClicked == true)\r\n    {\r\n      handleFinish();\r\n    }\r\n  </SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");

		} catch (Throwable t) {
			// Discards buffered, unflushed output so the error handling starts from an empty
			// buffer; with auto-flush on, anything already flushed stays sent.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and failure alike: pending tag handlers are released, and the page
			// context goes back to the factory unless the factory was never obtained.
			while (!actionStack.empty())
				((Tag)actionStack.pop()).release();
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
