/*
 * Renders the button bar of a dialog frame as an HTML page whose script works with the parent
 * frame. _jspService finds or creates a request-scoped DialogBean and gives it the request's
 * properties and command context. It then writes a script array of request properties, and one
 * button plus one action function for each enabled entry in the bean's button XML. OK and Cancel
 * buttons follow, each shown unless the parent's current panel marks it off. A
 * parent.finishClicked flag set at the top of the page and tested at the bottom makes handleFinish
 * report the submit outcome to the parent. Output is buffered, so on failure the unflushed part is
 * dropped and the error goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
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

/**
 * Each _jspService call serves one HTTP request; the only state kept between requests is the
 * static init flag.
 */
public class _PADialogNavigation extends HttpJspBase
{

  public final void _jspx_init()
      throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out       = null;
    _PADialogNavigation page = this;

    Stack _jspxTagStack = new Stack();

    try {
      // The flag is checked once outside the lock and again inside it, so _jspx_init runs at most
      // once per class even when the first requests arrive together, and later requests skip the
      // lock.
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
      // The page context has no error page URL, no session, an 8192-character buffer and
      // auto-flush on; because nothing is committed until that buffer fills, the content type and
      // headers set further down still take effect.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n<SCRIPT>\r\nparent.finishClicked = true;\r\n</SCRIPT>\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write('\r');
      out.write('\n');
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      // This replaces the ISO-8859-1 type set at the start; it still applies because the little
      // text written so far sits in the buffer and the response is not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

			//Cache control
			response.setHeader("Pragma","No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      com.ibm.commerce.tools.common.ui.DialogBean UIProperties = null;
      // Locking on the request stops two threads in the same request from each creating a bean; a
      // UIProperties bean already in request scope is reused rather than replaced.
      synchronized (request) {
        UIProperties = (com.ibm.commerce.tools.common.ui.DialogBean) pageContext.getAttribute("UIProperties", PageContext.REQUEST_SCOPE);
        if (UIProperties == null){
          try {
            UIProperties = (com.ibm.commerce.tools.common.ui.DialogBean)Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.DialogBean");
          }
          catch (ClassNotFoundException exc) {
            // Neither exception is caught by the sibling catch clause; both reach the outer
            // Throwable handler, which passes them to handlePageException.
            throw new InstantiationException(exc.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.common.ui.DialogBean", exc);
          }
          pageContext.setAttribute("UIProperties", UIProperties, PageContext.REQUEST_SCOPE);
        }
      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

		DialogBean         uiProps              = UIProperties;

		//
		// Initialize Bean with appropriate information for this
		// request
		//
		uiProps.setRequestProperties( (TypedProperty)request.getAttribute("RequestProperties"));
		uiProps.setCommandContext( (CommandContext)request.getAttribute("CommandContext"));

		Locale locale = UIProperties.getLocale();

      out.write("\r\n\r\n\r\n<HTML>\r\n<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5648-B47\r\n\r\n(c)  Copyright  IBM Corp.  1998, 1999, 2000.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n\r\n<HEAD>\r\n<TITLE>Dialog Navigation</TITLE>\r\n");
      out.write("<link rel=stylesheet href=\"");
      // The stylesheet link is chosen by UIUtil from the bean's locale.
      out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n  <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n  ");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<SCRIPT>\r\n\r\n\tvar requestProperties = new Array();\r\n\r\n\t");
 // Each string-valued request property becomes an entry of the script array that handleFinish
 // reads; the four XML keys are left out, only the first element of a String[] is used, and values
 // of any other type produce no entry. Example: key SubmitErrorStatus with value {"1"} emits
 // requestProperties['SubmitErrorStatus'] = '1';
 TypedProperty rp = (TypedProperty) request.getAttribute("RequestProperties");
				if (rp != null)
				{
					Enumeration e = rp.keys();
					while(e.hasMoreElements()) {
						String s, k = (String)e.nextElement();
						Object o = rp.get(k, null);
						s = null;
						if (!k.equals("EC_XMLObject") && !k.equals("XML") && !k.equals("XMLString") && !k.equals("EC_XMLFileObject"))
						{
							if (o instanceof String[])
								s = UIUtil.toJavaScript(((String[])o)[0]);
							else if (o instanceof String)
								s = UIUtil.toJavaScript((String)o);
							// the key comes from the request, so it is escaped and quoted as well
							if (s != null)
								out.println("requestProperties['" + UIUtil.toJavaScript(k) + "'] = '" + s + "';");
						}
					}
				}
      out.write("\r\n\r\n\tfunction getRequestProperties()\r\n\t{\r\n\t\treturn requestProperties;\r\n\t}\r\n\r\n\r\n    function createDynamicButtons(type)\r\n    {\r\n      ");
 // Button entries are hashtables with name, component and action keys taken from the bean's button
 // XML; a null vector leaves createDynamicButtons empty and defines no action functions.
 Vector vbutts = Util.convertToVector(UIProperties.getXMLObject("button"));
          if (vbutts != null) {
            Enumeration e = vbutts.elements();
            Hashtable h;
            while (e.hasMoreElements())
            {
              h = (Hashtable)e.nextElement();
              String comID = (String)h.get("component");
              // skip buttons whose component is disabled
              if( comID != null && (comID == null || !com.ibm.commerce.component.tools.common.ToolsConfiguration.isComponentEnabled(comID)) )
              {
                continue;
              }
              out.println("document.writeln('  <TD ALIGN=CENTER>');");
              out.println("document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');");
              out.println("document.writeln('      <TR><TD><FORM>');");
              // The label is the resource string for the entry's name, escaped for a script
              // string; the ID is filled in at run time from the type argument of
              // createDynamicButtons, and a click calls the matching Action function written in
              // the second pass.
              out.println("document.writeln('        <INPUT TYPE=\"button\" VALUE=\"" + UIUtil.toJavaScript(UIProperties.getResourceString((String)h.get("name"))) + "\" NAME=\"" + (String)h.get("name") + "Button\" ID=\"' + type + '\" onClick =\"" + (String)h.get("name") + "Action()\">');");
              out.println("document.writeln('      </FORM></TD></TR>');");
              out.println("document.writeln('    </TABLE>');");
              out.println("document.writeln('  </TD>');");
            }
          }
      out.write("\r\n    }\r\n\r\n    ");

          // A second pass over the same vector with the same filter gives every button above its
          // handler. Example: an entry named save with action doSave(); emits function
          // saveAction() { parent.doSave(); }.
          if (vbutts != null) {
            Enumeration e = vbutts.elements();
            Hashtable h;
            while (e.hasMoreElements())
            {
              h = (Hashtable)e.nextElement();
              String comID = (String)h.get("component");
              // skip buttons whose component is disabled
              if( comID != null && (comID == null || !com.ibm.commerce.component.tools.common.ToolsConfiguration.isComponentEnabled(comID)) )
              {
                continue;
              }
              out.println("function " + (String)h.get("name") + "Action()");
              out.println("{");
              out.println("  parent." + (String)h.get("action"));
              out.println("}");
              out.println("");
            }
          }
      // handleFinish sends a status that is set, non-empty and not the text null to
      // parent.submitErrorHandler if defined, else to alertDialog. Otherwise
      // parent.submitFinishHandler gets the finish message, or parent.getFinishConfirmation() when
      // none was sent.
      out.write("\r\n\r\n\tfunction handleFinish()\r\n\t{\r\n\t\tvar submitErrorMessage = requestProperties['");
      out.print("SubmitErrorMessage");
      out.write("'];\r\n\t\tvar submitErrorStatus = requestProperties['");
      out.print("SubmitErrorStatus");
      out.write("'];\r\n\t\tvar submitFinishMessage = requestProperties['");
      out.print("SubmitFinishMessage");
      out.write("'];\r\n\t\r\n      parent.setContentFrameLoaded(true);\r\n\t\tparent.finishClicked = false;\r\n\r\n\t\tif (submitErrorStatus != null && submitErrorStatus != 'null' && submitErrorStatus != '')\r\n\t\t{\r\n\t\t\tif (defined(parent.submitErrorHandler) == true)\r\n\t\t\t\tparent.submitErrorHandler(submitErrorMessage, submitErrorStatus);\r\n\t\t\telse\r\n  \t\t\t\talertDialog(submitErrorMessage);\r\n\t\t}\r\n\t\telse {\r\n         if (submitFinishMessage == null)\r\n            parent.submitFinishHandler(parent.getFinishConfirmation());\r\n         else\r\n   \t\t\tparent.submitFinishHandler(submitFinishMessage);\r\n\t\t}\t\t\t\r\n\t}\r\n\r\n   function addURLParameter(pname, value)\r\n   {\r\n      var elem = document.createElement(\"<INPUT TYPE=HIDDEN NAME=\" + pname + \" VALUE='\" + value + \"'>\");\r\n\t\tdocument.submitForm.appendChild(elem);\r\n   }\r\n\r\n   function removeURLParameter(pname)\r\n   {\r\n      var form1 = document.submitForm;\r\n      if (form1.hasChildNodes())\r\n\t\t\tfor (i = form1.childNodes.length - 1; i >= 0 ; i--)\r\n\t\t\t\tif (form1.childNodes[i].name == pname)\r\n               form1.removeChild(form1.childNodes[i]);\r\n   }\r\n\r\n\r\n    window.onload = function () {\r\n    \tif (parent.navigationOnLoad) {\r\n    \t\tparent.navigationOnLoad();\r\n    \t}\r\n    }\r\n    \r\n</SCRIPT>\r\n");
      // The row holds the dynamic buttons, then OK unless the panel's hasFinish is NO in any
      // letter case, then Cancel unless hasCancel is NO; Cancel calls parent.submitCancelHandler
      // when defined, else top.goBack().
      out.write("\r\n</HEAD>\r\n\r\n<BODY class=\"button\">\r\n  <FORM NAME=\"DialogForm\">\r\n    <SCRIPT>\r\n\r\n      viewname = 'DialogNavigation';\r\n\r\n      function cancel() {\r\n        if (defined(parent.submitCancelHandler) == true)\r\n        {\r\n            parent.submitCancelHandler();\r\n        } else // default action is just one step back\r\n         \ttop.goBack();\r\n      }\r\n\r\n      hasCancel = new String(parent.getCurrentPanelAttribute(\"hasCancel\"));\r\n      hasFinish = new String(parent.getCurrentPanelAttribute(\"hasFinish\"));\r\n\r\n      document.writeln('<TABLE WIDTH=100% BORDER=0 cellpadding=2>');\r\n      document.writeln('<TR>');\r\n      document.writeln('  <TD WIDTH=99%></TD>');\r\n      createDynamicButtons(\"dialog\");\r\n      if (hasFinish.toUpperCase() != \"NO\")\r\n      {\r\n\r\n\r\n        document.writeln('  <TD ALIGN=CENTER>');\r\n        document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n        document.writeln('      <TR><TD><FORM>');\r\n        document.writeln('        <INPUT TYPE=\"button\" NAME=\"OKButton\" VALUE=\"', parent.getOkNLS(), '\" ID=\"dialog\" onclick=\"parent.finish()\">');\r\n        document.writeln('      </FORM></TD></TR>');\r\n        document.writeln('    </TABLE>');\r\n        document.writeln('  </TD>');\r\n      }\r\n\r\n      if (hasCancel.toUpperCase() != \"NO\")\r\n      {\r\n        document.writeln('  <TD ALIGN=CENTER>');\r\n        document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n        document.writeln('      <TR><TD><FORM>');\r\n        document.writeln('        <INPUT TYPE=\"button\" NAME=\"CancelButton\" VALUE=\"', parent.getCancelNLS(), '\" ID=\"dialog\" onclick=\"cancel()\">');\r\n        document.writeln('      </FORM></TD></TR>');\r\n        document.writeln('    </TABLE>');\r\n        document.writeln('  </TD>');\r\n      }\r\n\r\n      document.writeln('  </TD>');\r\n      document.writeln('</TR>');\r\n      document.writeln('</TABLE>');\r\n    </SCRIPT>\r\n  </FORM>\r\n\r\n  ");
      // write out the hidden form
      UIProperties.getFinishForm(out);
      // The first script on this page set parent.finishClicked to true, so handleFinish runs here
      // unless parent code called during loading has cleared it.
      out.write("\r\n\r\n  <SCRIPT>\r\n    if (parent.finishClicked == true)\r\n    {\r\n      handleFinish();\r\n    }\r\n  </SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
      out.write('\r');
      out.write('\n');
    }
    catch (Throwable t) {
      // Drops whatever is still buffered so the error output does not follow a half-written
      // dialog; text already flushed stays sent.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) {
          pageContext.handlePageException(t);
      }
    }
    finally {
      while (!_jspxTagStack.empty()) {
        ((Tag)_jspxTagStack.pop()).release();
      }
      // The page context goes back to the factory in every case, including after an error.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
  /**
   * Static, so all instances share one init flag.
   */
  private static boolean _jspx_inited = false;
  static final String fHeader = "";
}
