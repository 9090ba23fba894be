/*
 * Renders the button bar frame of a tools dialog as an HTML page. It first fetches or creates the
 * request-scoped DialogBean stored under "UIProperties", then gives it the request's properties
 * and command context; the bean's locale picks the style sheet. The page script copies the request
 * properties into a JavaScript array, builds extra buttons and their action functions from the
 * bean's "button" entries, and adds OK and Cancel buttons unless the parent frame's current panel
 * turns them off. After the bean's finish form, a closing script calls handleFinish when the
 * parent reports a finish click. Any error clears the buffer and goes to the page context's
 * exception handling, and the page context is released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.tools.common.ui.DialogBean;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _DialogNavigation extends HttpJspBase
{
    
  static final String fHeader = "";

    /**
     * Static, so it is shared by every instance of the class; it becomes true once the first
     * request has run _jspx_init.
     */
    private static boolean _jspx_inited = false;

    /**
     * Does no setup; _jspService calls it once before the first request is served.
     */
    public final void _jspx_init() throws JspException
    {
    }

    /**
     * Builds the whole response in order: cache headers, bean setup, head script, button table,
     * finish form and closing script. Output goes through the page context's writer, not straight
     * to the response.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        

    Stack _jspx_tagStack = new Stack();

        try {
            if (_jspx_inited == false) {
                synchronized (this) {
                    // The flag is checked again inside the lock so that two first requests
                    // arriving together run _jspx_init only once.
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The page context is created with no session, an 8192-character buffer and autoflush
            // on. The headers set further down take effect only while the buffer has not yet been
            // flushed to the client.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"); out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n"); out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above, so the page is sent as UTF-8.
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

	DialogBean dialogBean;
	// request-scoped bean, created on first use
	synchronized (request)
	{
		// Locking on the request keeps the lookup and creation together, so code sharing this
		// request ends up with a single bean under "UIProperties".
		dialogBean = (DialogBean) pageContext.getAttribute("UIProperties", PageContext.REQUEST_SCOPE);
		if (dialogBean == null)
		{
			try {
				// Beans.instantiate loads the class through this page's class loader and creates
				// the instance. Both failure paths leave through the outer catch, which hands them
				// to handlePageException.
				dialogBean = (DialogBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.DialogBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.DialogBean", exc);
			}
			pageContext.setAttribute("UIProperties", dialogBean, PageContext.REQUEST_SCOPE);
		}
	}

      out.write("\r\n\r\n");
      out.write("\r\n");

	// Both values are read from request attributes, and both are set before any other bean call on
	// this page.
	dialogBean.setRequestProperties((TypedProperty)request.getAttribute("RequestProperties"));
    dialogBean.setCommandContext((CommandContext)request.getAttribute("CommandContext"));
	Locale locale = dialogBean.getLocale();


      out.write("\r\n\r\n\r\n<HTML>\r\n<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5648-B47\r\n\r\n(c)  Copyright  IBM Corp.  1998, 1999, 2000.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n\r\n<HEAD>\r\n<TITLE>Dialog Navigation</TITLE>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n  <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n  ");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<SCRIPT>\r\n\r\n\tvar requestProperties = new Array();\r\n\r\n\t");

	  	// When the attribute is missing, the array stays empty, and handleFinish then reads
	  	// undefined for all three submit keys.
	  	TypedProperty requestProperties = (TypedProperty) request.getAttribute("RequestProperties");
		if (requestProperties != null)
		{
			Enumeration keys = ((Hashtable)requestProperties).keys();
			while (keys.hasMoreElements())
			{
				String key = (String) keys.nextElement();
				Object value = requestProperties.get(key, null);
				String valStr = null;
				// These four keys are never written into the script, even when their value is a
				// string.
				if (!key.equals("EC_XMLObject") && !key.equals("XML") && !key.equals("XMLString") && !key.equals("EC_XMLFileObject"))
				{
					// For a string array only the first element is kept, so ["a","b"] gives 'a'.
					// Values of any other type leave valStr null and are skipped.
					if (value instanceof String [])
						valStr = UIUtil.toJavaScript(((String [])value)[0]);
					else if (value instanceof String)
						valStr = UIUtil.toJavaScript(((String)value));
					// The key and the value are both passed through toJavaScript. For example, key
					// storeId with value 10 is written as requestProperties['storeId'] = '10';
					if (valStr != null)
						out.println("requestProperties['" + UIUtil.toJavaScript(key) + "'] = '" + valStr + "';");
				}
			}
		}
	
      out.write("\r\n\r\n\tfunction getRequestProperties()\r\n\t{\r\n\t\treturn requestProperties;\r\n\t}\r\n\r\n\r\n    function createDynamicButtons(type)\r\n    {\r\n      ");

    // Each element is cast to a Hashtable read by the keys "name", "action" and "component". If
    // the conversion returns null, no extra buttons or action functions are written.
    Vector vector = Util.convertToVector(dialogBean.getXMLObject("button"));
    if(vector != null)
    {
      Enumeration enumeration = vector.elements();
      for(;enumeration.hasMoreElements(); )
      {
        Hashtable hashtable = (Hashtable)enumeration.nextElement();
        String s = (String)hashtable.get("component");
        // An entry makes a button when it names no component or when ToolsConfiguration reports
        // its component as enabled.
        if(s == null || (s == null || ToolsConfiguration.isComponentEnabled(s)))
        {
              out.println("document.writeln('  <TD ALIGN=CENTER>');");
              out.println("document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');");
              out.println("document.writeln('      <TR><TD><FORM>');");
              // The label is the resource string looked up by the entry's name. The ID comes from
              // the browser-side type argument, which is "dialog" in the body script. For example,
              // name "add" gives NAME="addButton" and onClick="addAction()".
              out.println("document.writeln('        <INPUT TYPE=\"button\" VALUE=\"" + UIUtil.toJavaScript(dialogBean.getResourceString((String)hashtable.get("name"))) + "\" NAME=\"" + (String)hashtable.get("name") + "Button\" ID=\"' + type + '\" onClick =\"" + (String)hashtable.get("name") + "Action()\">');");
              out.println("document.writeln('      </FORM></TD></TR>');");

              out.println("document.writeln('    </TABLE>');");
              out.println("document.writeln('  </TD>');");
        }
      }

    }


      out.write("\r\n    }\r\n\r\n    ");

    // The same filter is applied again, so every button written above has a matching action
    // function. For example, action "add()" becomes function addAction() { parent.add() }.
    if(vector != null)
    {
      Enumeration buttons = vector.elements();
      for(; buttons.hasMoreElements(); )
      {
        Hashtable button = (Hashtable)buttons.nextElement();
        String component = (String)button.get("component");
        if(component == null || (component == null || ToolsConfiguration.isComponentEnabled(component)))
        {
          out.println("function " + (String)button.get("name") + "Action()");
          out.println("{");
          out.println("  parent." + (String)button.get("action"));
          out.println("}");
          out.println("");
        }
      }

    }


      // handleFinish reads three values from the request properties array. A submit status other
      // than null, 'null' or empty goes to parent.submitErrorHandler if one is defined, and
      // otherwise to an alert. Otherwise parent.submitFinishHandler receives the finish message,
      // or parent.getFinishConfirmation() when there is none.
      out.write("\r\n\r\n\tfunction handleFinish()\r\n\t{\r\n\t\tvar submitErrorMessage = requestProperties['");
      out.print("SubmitErrorMessage");
      out.write("'];\r\n\t\tvar submitErrorStatus = requestProperties['");
      out.print("SubmitErrorStatus");
      out.write("'];\r\n\t\tvar submitFinishMessage = requestProperties['");
      out.print("SubmitFinishMessage");
      out.write("'];\r\n\t\r\n      parent.setContentFrameLoaded(true);\r\n\t\tparent.finishClicked = false;\r\n\r\n\t\tif (submitErrorStatus != null && submitErrorStatus != 'null' && submitErrorStatus != '')\r\n\t\t{\r\n\t\t\tif (defined(parent.submitErrorHandler) == true)\r\n\t\t\t\tparent.submitErrorHandler(submitErrorMessage, submitErrorStatus);\r\n\t\t\telse\r\n  \t\t\t\talertDialog(submitErrorMessage);\r\n\t\t}\r\n\t\telse {\r\n         if (submitFinishMessage == null)\r\n            parent.submitFinishHandler(parent.getFinishConfirmation());\r\n         else\r\n   \t\t\tparent.submitFinishHandler(submitFinishMessage);\r\n\t\t}\t\t\t\r\n\t}\r\n\r\n   function addURLParameter(pname, value)\r\n   {\r\n      var elem = document.createElement(\"<INPUT TYPE=HIDDEN NAME=\" + pname + \" VALUE='\" + value + \"'>\");\r\n\t\tdocument.submitForm.appendChild(elem);\r\n   }\r\n\r\n   function removeURLParameter(pname)\r\n   {\r\n      var form1 = document.submitForm;\r\n      if (form1.hasChildNodes())\r\n\t\t\tfor (i = form1.childNodes.length - 1; i >= 0 ; i--)\r\n\t\t\t\tif (form1.childNodes[i].name == pname)\r\n               form1.removeChild(form1.childNodes[i]);\r\n   }\r\n\r\n\r\n    window.onload = function () {\r\n    \tif (parent.navigationOnLoad) {\r\n    \t\tparent.navigationOnLoad();\r\n    \t}\r\n    }\r\n    \r\n</SCRIPT>\r\n");
      // The OK and Cancel buttons are written unless the panel attribute is "NO" in any letter
      // case. Cancel uses parent.submitCancelHandler when it is defined, and otherwise
      // top.goBack().
      out.write("\r\n</HEAD>\r\n\r\n<BODY class=\"button\">\r\n  <FORM NAME=\"DialogForm\">\r\n    <SCRIPT>\r\n\r\n      viewname = 'DialogNavigation';\r\n\r\n      function cancel() {\r\n        if (defined(parent.submitCancelHandler) == true)\r\n        {\r\n            parent.submitCancelHandler();\r\n        } else // default action is just one step back\r\n         \ttop.goBack();\r\n      }\r\n\r\n      hasCancel = new String(parent.getCurrentPanelAttribute(\"hasCancel\"));\r\n      hasFinish = new String(parent.getCurrentPanelAttribute(\"hasFinish\"));\r\n\r\n      document.writeln('<TABLE WIDTH=100% BORDER=0 cellpadding=2>');\r\n      document.writeln('<TR>');\r\n      document.writeln('  <TD WIDTH=99%></TD>');\r\n      createDynamicButtons(\"dialog\");\r\n      if (hasFinish.toUpperCase() != \"NO\")\r\n      {\r\n\r\n\r\n        document.writeln('  <TD ALIGN=CENTER>');\r\n        document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n        document.writeln('      <TR><TD><FORM>');\r\n        document.writeln('        <INPUT TYPE=\"button\" NAME=\"OKButton\" VALUE=\"', parent.getOkNLS(), '\" ID=\"dialog\" onclick=\"parent.finish()\">');\r\n        document.writeln('      </FORM></TD></TR>');\r\n        document.writeln('    </TABLE>');\r\n        document.writeln('  </TD>');\r\n      }\r\n\r\n      if (hasCancel.toUpperCase() != \"NO\")\r\n      {\r\n        document.writeln('  <TD ALIGN=CENTER>');\r\n        document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n        document.writeln('      <TR><TD><FORM>');\r\n        document.writeln('        <INPUT TYPE=\"button\" NAME=\"CancelButton\" VALUE=\"', parent.getCancelNLS(), '\" ID=\"dialog\" onclick=\"cancel()\">');\r\n        document.writeln('      </FORM></TD></TR>');\r\n        document.writeln('    </TABLE>');\r\n        document.writeln('  </TD>');\r\n      }\r\n\r\n      document.writeln('  </TD>');\r\n      document.writeln('</TR>');\r\n      document.writeln('</TABLE>');\r\n    </SCRIPT>\r\n  </FORM>\r\n\r\n  ");

     // The bean writes its finish form straight into the same writer. It comes after the button
     // table and before the closing script, so that script runs only once the form is in the page.
     dialogBean.getFinishForm(out);	

      out.write("\r\n\r\n  <SCRIPT>\r\n    if (parent.finishClicked == true)\r\n    {\r\n      handleFinish();\r\n    }\r\n  </SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
        } catch (Throwable t) {
            // Clearing drops output still in the buffer before the error page is produced. The
            // size check avoids calling clearBuffer on an unbuffered writer, where it would throw.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Any tags still on the stack are released first; after that, the page context is
            // handed back to the factory.
            while (!_jspx_tagStack.empty()) 
                ((Tag) _jspx_tagStack.pop()).release();
            if(_jspxFactory != null) 
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
