/*
 * Renders an HTML frame holding a vertical column of buttons for a performance-statistics admin
 * view. The XMLFile request parameter names a resource-directory entry whose "action" table
 * supplies a label resource bundle and a menu of button descriptors. _jspService reads that menu
 * twice. First, jsFunctions turns each entry into a JavaScript function named after the button
 * plus "Action". Then the rendering loop emits each button through createButton, whose onClick
 * calls that same function name. Hidden forms that target the basefrm frame give the built-in
 * actions something to submit.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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
import javax.servlet.jsp.tagext.Tag;

public class _PerfStatBtn1 extends HttpJspBase {



	static final String fHeader = "";
		

		/**
		 * Each menu entry is a Hashtable with a "name" and an optional "action". A "space" entry
		 * yields no function. An entry without an action gets one of five built-in scripts by
		 * exact name, and any other such entry is skipped. For example, {name=Reset} produces
		 * "function ResetAction() {" followed by the two resetForm lines and "; }".
		 */
		private String jsFunctions(Vector menu) throws ECSystemException
		{
			String functionScripts = "";

			String filterAction = "  document.hiddenForm.submit()";

			String resetAction = "  document.resetForm.cmd.value=\"reset\";\n"
						+  "  document.resetForm.submit()";

			// Joins the sort field, an underscore, the search string and the file name into
			// runQuery. With the default hidden values and file "x.xml", this gives
			// "0_uvc_0_0_0_x.xml".
			String refreshAction = "  document.hiddenForm2.runQuery.value=document.hiddenForm.sortField.value+\"_\"+document.hiddenForm.searchString.value+document.hiddenForm.XMLFile.value;\n"
						   + "  document.hiddenForm2.submit()";

			String updateAction = "  document.resetForm.cmd.value=\"update\";\n"
						   +  "  document.resetForm.submit()";

			String doneAction = "  parent.location.replace(\"AdminConHome\")";
			// loop through all menu elements
			for (Enumeration e = menu.elements(); e.hasMoreElements();) {

				Hashtable menuItem = (Hashtable)e.nextElement();
				// The name is trimmed here but used untrimmed in createButton and in the spacer
				// test in _jspService, so the function and onClick names agree only when the name
				// has no surrounding spaces.
				String buttonName = menuItem.get("name").toString().trim();

				// don't execut for spacer
				if (buttonName.equals("space")) continue;
				
				String jsAction = "";
				String action;

				if(menuItem.get("action")==null)
				{
					if(buttonName.equals("Filter"))
						action = filterAction;
					else if (buttonName.equals("Reset"))
						action = resetAction;
					else if (buttonName.equals("Refresh"))
						action = refreshAction;
					else if (buttonName.equals("Update"))
						action = updateAction;
					else if (buttonName.equals("Done"))
						action = doneAction;
					else continue;
				}
				else{		
					action = menuItem.get("action").toString().trim();
				}
				// Explicit and built-in actions both pass through replaceURLVariables before being
				// wrapped in the function body.
				jsAction = UIUtil.replaceURLVariables(action);

				functionScripts += "\nfunction " + buttonName + "Action() {\n"
						+ jsAction + "; }\n";
			}
			return functionScripts;

		}

		/*
		 * Creates the correct HTML for a button based on the browser
		 * @param button String name of button
		 * @param ie boolean whether this is an IE browser
		 * @param btnLabels Hashtable a hashtable of the localized button labels
		 * @param jLocale Locale of the client
		 * @return String HTML for button
		 */
		private String createButton(String button, boolean ie, Hashtable btnLabels, Locale jLocale) {
			String buttonHTML = null;

			// Get the localized button label.
			String buttonLabel = UIUtil.toHTML((String)btnLabels.get("perfBtn" + button));
			// A null label becomes the literal text "null" instead of breaking the concatenation
			// below.
			if (buttonLabel == null) buttonLabel = "null";

			// base carries the attributes both branches share. Its onClick calls the function
			// jsFunctions wrote for this name. It ends with '>', which closes the tag in the input
			// branch and opens the body in the button branch.
			String base = "type='BUTTON' value='";
			base += buttonLabel + "' name='";
			base += button + "Button' " + "id='content' " + "style='width:125px' " + "onClick='javascript:";
			base += button + "Action();'>";

			if (ie) {
				// Double-byte locales get font size 2 and all others get size 1.
				String isDoubleByte = Util.isDoubleByteLocale(jLocale) ? "2" : "1";

				buttonHTML = "<button " + base + " <font size=" + isDoubleByte + ">" + buttonLabel + "</font></button>";
			} else {
				// No further markup is needed, since base already ends the input tag.
				buttonHTML = "<input " + base;
			}

			return buttonHTML;
		}

	/**
	 * Flipped to true after the first request runs _jspx_init, under the double-checked lock
	 * below.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		Stack _jspxTagStack = new Stack();


		try {
			if (!_jspx_inited) {
				// The second check inside the lock stops two first requests from both running the
				// init.
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("\r\n");
			out.write("\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");


		//Disable browser caching
		response.setHeader("Pragma","No-cache");
		out.write("\r\n");
		response.setDateHeader ("Expires", 0);
		out.write("\r\n");
		response.setHeader("Cache-Control","no-cache");

			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");

// set web prefix
String webPrefix = UIUtil.getWebPrefix(request);

			out.write("\r\n");
			out.write("\r\n");


	boolean ie = Util.isIE(request);
	HttpServletRequest req = request;
	String XMLname = req.getParameter("XMLFile");
	// The looked-up table must hold "action", whose table in turn supplies "resourceBundle" and
	// "menu".
	Hashtable v_actualXML = (Hashtable)ResourceDirectory.lookup(XMLname);

	Hashtable label = (Hashtable)v_actualXML.get("action");
	CommandContext m_commandContext = (CommandContext)request.getAttribute("CommandContext");
	String resourceBundle = (String)label.get("resourceBundle");
	// Labels come from the bundle in the command context's locale and are read under the keys
	// "perfBtn" plus the name and "perfTableSumBtn".
	Hashtable btnLabels = (Hashtable)ResourceDirectory.lookup(resourceBundle, m_commandContext.getLocale());
	Vector menu = Util.convertToVector(label.get("menu"));
	Locale jLocale = m_commandContext.getLocale(); 

			out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n<title> </title>\r\n<link rel=\"stylesheet\" href=\"");
			out.print( webPrefix );
			out.write("tools/common/centre.css\" type=\"text/css\">\r\n<script language=\"JavaScript\">\r\n<!-- hide script from old browsers\r\n");
			out.print( jsFunctions(menu) );
			out.write("\r\n// -->\r\n</script>\r\n</head>\r\n<body>\r\n  <form name=\"hiddenForm\" target=\"basefrm\" action=\"AdminConPerfStatView3\">\r\n    <input type=\"hidden\" name=\"XMLFile\" value=\"");
			// The file name is HTML-escaped before it is placed in attribute values.
			out.print( UIUtil.toHTML(XMLname) );
			// resetForm's URL field carries the view to return to, including the same file name.
			out.write("\">\r\n    <input type=\"hidden\" name=\"sortField\" value=\"0\">\r\n    <input type=\"hidden\" name=\"searchString\" value=\"uvc_0_0_0_\">\r\n  </form>\r\n  <form name=\"hiddenForm2\" target=\"basefrm\" action=\"ZenneLio\">\r\n    <input type=\"hidden\" name=\"cmd\" value=\"search\">\r\n    <input type=\"hidden\" name=\"runQuery\">\r\n  </form>\r\n  <form name=\"resetForm\" target=\"basefrm\" action=\"ZenneLio\">\r\n    <input type=\"hidden\" name=\"cmd\">\r\n    <input type=\"hidden\" name=\"URL\" value=\"AdminConPerfStatView?XMLFile=");
			out.print( UIUtil.toHTML(XMLname) );
			out.write("\">\r\n  </form>\r\n  <form name=\"buttonForm\">\r\n    <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" summary=\"");
			out.print( UIUtil.toHTML((String)btnLabels.get("perfTableSumBtn")) );
			out.write("\">\r\n");


  Enumeration menuNum;
  String bName;

  for (menuNum=menu.elements(); menuNum.hasMoreElements() ;) {

    Hashtable button = (Hashtable)menuNum.nextElement();
    bName = (String)button.get("name");
    // Spacer entries become an empty row here, matching the missing function in jsFunctions.
    if (bName.equals("space")) { 

			out.write("\r\n      <tr><td>&nbsp;</td></tr>\r\n");
 } // end of if () 
      else {

			out.write("\r\n      <tr>\r\n\t<td>\r\n          <table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n            <tr>\r\n              <td>&nbsp;</td>\r\n\t      <td bgcolor=\"#1B436F\"> ");
			// The button's onClick refers to the function emitted earlier in the head script, so
			// both loops must see the same menu.
			out.print( createButton((String)button.get("name"), ie, btnLabels, jLocale) );
			out.write(" </td>\r\n\t      <td height=\"100%\"> <img src=\"");
			out.print( webPrefix );
			out.write("images/tools/list/but_curve2.gif\" width=\"9\" height=\"100%\"> </td>\r\n\t    </tr>\r\n\t    <tr><td></td></tr>\r\n\t    <tr><td></td></tr>\r\n          </table>\r\n        </td>\r\n      </tr>\r\n");
 } // end of else, for if () 
  }

			out.write("\r\n    </table>\r\n  </form>\r\n</body>\r\n</html>\r\n");
		} catch (Throwable t) {
			// On any failure, buffered output is discarded before the page context handles the
			// exception.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases any tags left on the stack. The page context is then returned to the
			// factory only if the factory was obtained.
			while (!_jspxTagStack.empty()) {
				((Tag)_jspxTagStack.pop()).release();
			}
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
