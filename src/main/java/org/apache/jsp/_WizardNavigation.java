/*
 * Renders the navigation frame of a browser-side wizard as an HTML page whose inline JavaScript
 * builds the button bar when the page loads. It gets or creates a request-scoped wizard bean,
 * gives it the request properties and command context, and uses its locale to choose the
 * stylesheet. Request properties, except the XML entries, are copied into a JavaScript array. The
 * bean's "button" entries are written twice, first as markup writers inside createDynamicButtons
 * and then as action functions, with the same disabled-component filter both times. The standard
 * buttons depend on panel attributes read from the parent frame, and a trailing script runs
 * handleFinish once the parent has flagged Finish.
 */
package org.apache.jsp;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _WizardNavigation extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
  static final String fHeader = "";
  
   private static boolean _jspx_inited = false;
   public final void _jspx_init() throws JspException {
   }
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
         throws IOException, ServletException {

	JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	javax.servlet.jsp.JspWriter _jspx_out = null;
	_WizardNavigation page = this;
	Stack _jspx_tagstack = new Stack();
	try {
		// The flag is tested again inside the lock so that _jspx_init runs only once when the
		// first requests arrive together.
		if (!_jspx_inited) {
			synchronized(this) {
				if (!_jspx_inited) {
					_jspx_init();
					_jspx_inited = true;
				}
			}
		}
		_jspxFactory = JspFactory.getDefaultFactory();
		 response.setContentType("text/html;charset=ISO-8859-1");
		// The page context is created without a session, with an 8192-byte buffer and autoflush
		// on.
		pageContext = _jspxFactory.getPageContext(this, request, response, 
			"", false, 8192, true);
		pageContext.getServletContext();
		pageContext.getServletConfig();
		_jspx_out = pageContext.getOut();
		 _jspx_out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
		 _jspx_out.write("\r\n");
		 _jspx_out.write("\r\n\r\n");
		 _jspx_out.write("\r\n");
		 _jspx_out.write("\r\n");
		// Replaces the ISO-8859-1 type set above, so the page is declared as UTF-8.
		response.setContentType("text/html;charset=UTF-8");
		 _jspx_out.write("\r\n\r\n");
		// These three headers keep browsers and proxies from caching the frame, so each load
		// reflects the current panel state.
		response.setHeader("Pragma", "No-cache"); 
		 _jspx_out.write("\r\n");
		response.setDateHeader("Expires", 0); 
		 _jspx_out.write("\r\n");
		response.setHeader("Cache-Control", "no-cache");
		 _jspx_out.write("\r\n\r\n");
		 _jspx_out.write("\r\n");
		 _jspx_out.write("\r\n\r\n");
		 _jspx_out.write("\r\n");
		
	com.ibm.commerce.tools.common.ui.UIPropertiesBean UIPropertiesBeanId = null;
// Reuses a UIProperties bean already stored in request scope, so pages included in the same
// request share one bean; otherwise it creates one with Beans.instantiate and stores it. The cast
// is to WizardBean, so a stored bean of another UIPropertiesBean type raises ClassCastException.
synchronized (request) {
	UIPropertiesBeanId = (com.ibm.commerce.tools.common.ui.WizardBean) pageContext.getAttribute("UIProperties", javax.servlet.jsp.PageContext.REQUEST_SCOPE);
	if (UIPropertiesBeanId == null){
		try {
			UIPropertiesBeanId = (com.ibm.commerce.tools.common.ui.WizardBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.WizardBean");
		} catch (ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new javax.servlet.ServletException(" Cannot create bean of class"+" "+"com.ibm.commerce.tools.common.ui.WizardBean", exc);
		}
		pageContext.setAttribute("UIProperties", UIPropertiesBeanId, PageContext.REQUEST_SCOPE);
	}
}
 _jspx_out.write("\r\n\r\n");
 _jspx_out.write("\r\n");
// Request properties and command context are handed to the bean before any of its getters are
// called below.
UIPropertiesBeanId.setRequestProperties((com.ibm.commerce.datatype.TypedProperty )request.getAttribute("RequestProperties"));
UIPropertiesBeanId.setCommandContext((com.ibm.commerce.command.CommandContext )request.getAttribute("CommandContext"));
	java.util.Locale jLocale = UIPropertiesBeanId.getLocale();
 _jspx_out.write("\r\n\r\n\r\n<HTML>\r\n\r\n\r\n<HEAD>\r\n  <link rel=stylesheet href=\"");
_jspx_out.print(UIUtil.getCSSFile(jLocale));
 _jspx_out.write("\" type=\"text/css\"> \r\n  <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n  ");
 _jspx_out.write("\r\n\r\n\r\n<SCRIPT>\r\n\r\n\tvar requestProperties = new Array();\r\n\r\n\t");
// Each remaining key becomes one JavaScript assignment. For a String[] value only the first
// element is used, and values of any other type are skipped. For example, the key storeId with
// {"10","11"} produces requestProperties['storeId'] = '10';.
TypedProperty requestProperties = (TypedProperty) request.getAttribute("RequestProperties");
if (requestProperties != null)
  {
     for (Enumeration locEnum = requestProperties.keys(); locEnum.hasMoreElements() ; )
      {
         String locName = (String)locEnum.nextElement();
         Object locValue = requestProperties.get(locName, null);
         String nameElement = null;
         // skip the XML entries
         if (!locName.equals("EC_XMLObject") && !locName.equals("XML") && !locName.equals("XMLString") && !locName.equals("EC_XMLFileObject"))
         {
           if (locValue instanceof String[])
	         	nameElement = UIUtil.toJavaScript(((String[])locValue)[0]);
           else if (locValue instanceof String)
	         	nameElement = UIUtil.toJavaScript((String)locValue);
           if (nameElement != null)
              _jspx_out.println("requestProperties['" + UIUtil.toJavaScript(locName) + "'] = '" + nameElement + "';");
	      }
      } // end of enumeration for loop
  }
 _jspx_out.write("\r\n\r\n\tfunction getRequestProperties()\r\n\t{\r\n\t\treturn requestProperties;\r\n\t}\r\n\r\n\r\n    function createDynamicButtons(type)\r\n    {\r\n      ");
// Each element is cast to a Hashtable and read for its "name", "component" and "action" keys.
java.util.Vector buttons = Util.convertToVector(UIPropertiesBeanId.getXMLObject("button"));
if (buttons != null)
{
	Enumeration locEnum = buttons.elements();
	while (locEnum.hasMoreElements())
	{
		Hashtable button = (Hashtable)locEnum.nextElement();
		// skip buttons of disabled components
		String component = (String)button.get("component");
		// A button with no component key is always shown.
		if (component != null && !ToolsConfiguration.isComponentEnabled(component))
			continue;
		_jspx_out.println("document.writeln('  <TD ALIGN=CENTER>');");		
		_jspx_out.println("document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');");
		_jspx_out.println("document.writeln('      <TR><TD><FORM>');");
		// The button name supplies the resource key for the label, the NAME suffix "Button" and
		// the handler nameAction. The type argument is spliced into ID when the JavaScript runs,
		// by closing and reopening the quoted string. For example, name save gives
		// NAME="saveButton" and onClick="saveAction()".
		_jspx_out.println("document.writeln('        <INPUT TYPE=\"button\" VALUE=\"" + UIUtil.toJavaScript(UIPropertiesBeanId.getResourceString((String)button.get("name"))) + "\" NAME=\"" + (String)button.get("name") + "Button\" " + "ID=\"' + type + '\" " + "onClick =\"" + (String)button.get("name") + "Action()\">');");
		_jspx_out.println("document.writeln('      </FORM></TD></TR>');");
		_jspx_out.println("document.writeln('    </TABLE>');");					
		_jspx_out.println("document.writeln('  </TD>');");			
	}
}
 _jspx_out.write("\r\n    }\r\n\r\n    ");
if (buttons != null)
{
	// This second pass applies the same component filter, so every onClick written by
	// createDynamicButtons has a matching function and no function exists for a hidden button.
	Enumeration locEnum = buttons.elements();
	while (locEnum.hasMoreElements())
	{
		Hashtable button = (Hashtable)locEnum.nextElement();
		String component = (String)button.get("component");
		if (component != null && !ToolsConfiguration.isComponentEnabled(component))
			continue;
		_jspx_out.println("function " + (String)button.get("name") + "Action()");
		_jspx_out.println("{");
		// The action text is appended to "parent." as it stands, so an action of doSave() calls
		// parent.doSave().
		_jspx_out.println("  parent." + (String)button.get("action"));
		_jspx_out.println("}");
		_jspx_out.println("");
	}
}
 // handleFinish reads the submit keys from the requestProperties array built above. A non-empty
 // error status goes to parent.submitErrorHandler if that is defined, or to an alert otherwise.
 // Without an error, the finish handler receives the finish message, or the parent's confirmation
 // text when no message was sent.
 _jspx_out.write("\r\n\r\n\tfunction handleFinish()\r\n\t{\r\n\t\tvar submitErrorMessage = requestProperties['");
_jspx_out.print("SubmitErrorMessage");
 _jspx_out.write("'];\r\n\t\tvar submitErrorStatus = requestProperties['");
_jspx_out.print("SubmitErrorStatus");
 _jspx_out.write("'];\r\n\t\tvar submitFinishMessage = requestProperties['");
_jspx_out.print("SubmitFinishMessage");
 _jspx_out.write("'];\r\n\t\r\n      parent.setContentFrameLoaded(true);\r\n\t\tparent.finishClicked = false;\r\n\r\n\t\tif (submitErrorStatus != null && submitErrorStatus != 'null' && submitErrorStatus != '')\r\n\t\t{\r\n\t\t\tif (defined(parent.submitErrorHandler) == true)\r\n\t\t\t\tparent.submitErrorHandler(submitErrorMessage, submitErrorStatus);\r\n\t\t\telse\r\n  \t\t\t\talertDialog(submitErrorMessage);\r\n\t\t}\r\n\t\telse {\r\n         if (submitFinishMessage == null)\r\n            parent.submitFinishHandler(parent.getFinishConfirmation());\r\n         else\r\n   \t\t\tparent.submitFinishHandler(submitFinishMessage);\r\n\t\t}\t\t\t\r\n\t}\r\n\r\n   function addURLParameter(pname, value)\r\n   {\r\n      var elem = document.createElement(\"<INPUT TYPE=HIDDEN NAME=\" + pname + \" VALUE='\" + value + \"'>\");\r\n\t\tdocument.submitForm.appendChild(elem);\r\n   }\r\n\r\n   function removeURLParameter(pname)\r\n   {\r\n      var form1 = document.submitForm;\r\n      if (form1.hasChildNodes())\r\n\t\t\tfor (i = form1.childNodes.length - 1; i >= 0 ; i--)\r\n\t\t\t\tif (form1.childNodes[i].name == pname)\r\n               form1.removeChild(form1.childNodes[i]);\r\n   }\r\n\r\n\r\n    window.onload = function () {\r\n    \tif (parent.navigationOnLoad) {\r\n    \t\tparent.navigationOnLoad();\r\n    \t}\r\n    }\r\n    \r\n</SCRIPT>\r\n");
 // The bar starts with a 99%-wide spacer cell so the buttons sit at the right, followed by the
 // dynamic buttons. Previous and Next appear only when the panel attribute exists and the parent
 // confirms a panel in that direction. Finish appears only when hasFinish equals "YES" in any
 // letter case, and Cancel appears unless hasCancel is "NO".
 _jspx_out.write("\r\n</HEAD>\r\n\r\n<BODY class=\"button\">\r\n  <FORM NAME=\"WizardForm\">\r\n    <SCRIPT>\r\n\r\n      viewname = 'WizardNavigation';\r\n\r\n      hasCancel = new String(parent.getCurrentPanelAttribute(\"hasCancel\"));\r\n      hasFinish = new String(parent.getCurrentPanelAttribute(\"hasFinish\"));\r\n      hasPrev   = parent.getCurrentPanelAttribute(\"prev\");\r\n      hasNext   = parent.getCurrentPanelAttribute(\"next\");\r\n        \r\n      document.writeln('<TABLE WIDTH=100% BORDER=0 cellpadding=2>');\r\n      document.writeln('<TR>');\r\n      document.writeln('  <TD WIDTH=99%></TD>');\r\n      createDynamicButtons(\"wizard\");\r\n\r\n      if ((hasPrev != null) && (parent.isPrevPanel() == true) )\r\n\r\n\t\r\n\r\n      {\r\n        document.writeln('  <TD ALIGN=CENTER>');\r\n        document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n        document.writeln('      <TR><TD><FORM>');\r\n        document.writeln('        <INPUT TYPE=\"button\" NAME=\"PreviousButton\" VALUE=\"', parent.getPreviousNLS(), '\" ID=\"wizard\" onclick=\"parent.gotoPrevPanel()\">');\r\n        document.writeln('      </FORM></TD></TR>');\r\n        document.writeln('    </TABLE>');\r\n        document.writeln('  </TD>');\r\n      }\r\n      if ( (hasNext != null) && (parent.isNextPanel() == true) )\r\n\t{\r\n\t\r\n        document.writeln('  <TD ALIGN=CENTER>');\r\n        document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n        document.writeln('      <TR><TD><FORM>');\r\n        document.writeln('        <INPUT TYPE=\"button\" NAME=\"NextButton\" VALUE=\"', parent.getNextNLS(), '\" ID=\"wizard\" onclick=\"parent.gotoNextPanel()\">');\r\n        document.writeln('      </FORM></TD></TR>');\r\n        document.writeln('    </TABLE>');\r\n        document.writeln('  </TD>');\r\n      }\r\n      if (hasFinish.toUpperCase() == \"YES\")\r\n      {\r\n        document.writeln('  <TD ALIGN=CENTER>');\r\n        document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n        document.writeln('      <TR><TD><FORM>');\r\n        document.writeln('        <INPUT TYPE=\"button\" NAME=\"FinishButton\" VALUE=\"', parent.getFinishNLS(), '\" ID=\"wizard\" onclick=\"parent.finish()\">');\r\n        document.writeln('      </FORM></TD></TR>');\r\n        document.writeln('    </TABLE>');\r\n        document.writeln('  </TD>');\r\n      }\r\n      if (hasCancel.toUpperCase() != \"NO\")\r\n      {\r\n        document.writeln('  <TD ALIGN=CENTER>');\r\n        document.writeln('    <TABLE TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">');\r\n        document.writeln('      <TR><TD><FORM>');\r\n        document.writeln('        <INPUT TYPE=\"button\" NAME=\"CancelButton\" VALUE=\"', parent.getCancelNLS(), '\" ID=\"wizard\" onclick=\"parent.cancel()\">');\r\n        document.writeln('      </FORM></TD></TR>');\r\n        document.writeln('    </TABLE>');\r\n        document.writeln('  </TD>');\r\n      }\r\n\r\n      document.writeln('  </TD>');\r\n      document.writeln('</TR>');\r\n      document.writeln('</TABLE>');\r\n    </SCRIPT>\r\n  </FORM>\r\n\r\n");
// The bean writes its finish form straight to the page writer, between the button bar and the
// script that may call handleFinish.
UIPropertiesBeanId.getFinishForm(_jspx_out);
 // handleFinish runs only when the parent set finishClicked before this frame reloaded, so an
 // ordinary panel change shows just the buttons.
 _jspx_out.write("\r\n\r\n<SCRIPT>\r\n   if (parent.finishClicked == true)\r\n   {\r\n      handleFinish();\r\n   }\r\n</SCRIPT>\r\n  \r\n</BODY>\r\n</HTML>\r\n\r\n");
} catch (Throwable e) {
		// Any partial page still in the buffer is discarded before handlePageException passes the
		// error on.
		if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
			_jspx_out.clearBuffer();
		if (pageContext != null) pageContext.handlePageException(e);
	} finally {
		while (!_jspx_tagstack.empty()) ((Tag)_jspx_tagstack.pop()).release();
		// The page context is returned to the factory in finally, on both normal and error paths.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }
}
