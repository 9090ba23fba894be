/*
 * Emits the script variables from which the page builds its buttons and paging controls. Every
 * method reads the state that setRequest, reached through setParameters, leaves behind, so
 * setParameters must be called first. The general form is the parent's hidden form, renamed and,
 * when needed, given an empty numberOfHits field.
 */
package com.ibm.commerce.tools.common.ui;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import com.ibm.commerce.tools.util.UIUtil;

/**
 * The dynamic list page of the tools with its buttons written by the page itself: the script
 * variables of the list, the buttons of the action XML file's menu entries (name, label,
 * action), the paging variables and the general form of the list's parameters.
 */
public class NewDynamicListBean extends DynamicListBean {

	public NewDynamicListBean() {
		super();
	}

	/**
	 * Takes the parameters of the request, as setRequest does.
	 */
	public void setParameters(HttpServletRequest request) {
		setRequest(request);
	}

	/**
	 * @return the script tags of the jsFile entries of the action XML file
	 */
	public String getUserJSfnc() {
		StringBuffer sb = new StringBuffer();
		Object files = action.get("jsFile");
		Vector v = files instanceof Vector ? (Vector) files : new Vector();
		// A single jsFile arrives as the value itself. A table entry gives its src attribute and
		// anything else gives its text, and empty sources are skipped.
		if (files != null && !(files instanceof Vector)) {
			v.addElement(files);
		}
		for (int i = 0; i < v.size(); i++) {
			Object f = v.elementAt(i);
			String src = f instanceof Hashtable ? (String) ((Hashtable) f).get("src") : String.valueOf(f);
			if (src != null && src.length() > 0) {
				sb.append("<SCRIPT SRC=\"").append(UIUtil.toHTML(src)).append("\"></SCRIPT>\n");
			}
		}
		return sb.toString();
	}

	/**
	 * @return the script variables of the list's parameters
	 */
	public String getJSvars() {
		// Text values are script-escaped, with null written as empty. listSize and startIndex pass
		// through number, so they are written as bare numbers.
		return "var listCmd = \"" + js(getParameter(CMD)) + "\";\n" + "var listActionXMLFile = \""
				+ js(getParameter(ACTION_XML_FILE)) + "\";\n" + "var listSize = " + number(getParameter(LIST_SIZE))
				+ ";\n" + "var startIndex = " + number(getParameter(START_INDEX)) + ";\n" + "var orderBy = \""
				+ js(getParameter(ORDER_BY)) + "\";\n";
	}

	/**
	 * @return the script array buttonList of the menu entries: name, label, action and the rows checked that it acts on
	 *         (selection: "single" one row, "multiple" one or more, none any)
	 */
	public String getButtons() {
		StringBuffer sb = new StringBuffer("var buttonList = new Array();\n");
		Vector menus = getMenus();
		for (int i = 0; i < menus.size(); i++) {
			// The array index is the entry's position among the menus, so a skipped entry that is
			// not a table leaves that index undefined in buttonList.
			if (!(menus.elementAt(i) instanceof Hashtable)) {
				continue;
			}
			Hashtable menu = (Hashtable) menus.elementAt(i);
			String name = (String) menu.get("name");
			String b = "buttonList[" + i + "]";
			sb.append(b).append(" = new Object();\n");
			sb.append(b).append(".name = \"").append(js(name)).append("\";\n");
			sb.append(b).append(".label = \"").append(js(getResourceString(name))).append("\";\n");
			sb.append(b).append(".action = \"").append(js((String) menu.get("action"))).append("\";\n");
			sb.append(b).append(".selection = \"").append(js((String) menu.get("selection"))).append("\";\n");
		}
		return sb.toString();
	}

	/**
	 * @return the script variables of the paging controls
	 */
	public String getControlPanel() {
		return "var controlPanelListSize = " + number(getParameter(LIST_SIZE)) + ";\n"
				+ "var controlPanelStartIndex = " + number(getParameter(START_INDEX)) + ";\n";
	}

	/**
	 * @return the script that puts the hidden form generalForm of the list's parameters, with the number of rows that the
	 *         list page sets there (numberOfHits), in the page's head: a form written before the frameset would open the
	 *         body that the frameset then replaces
	 */
	public String getGeneralForm() {
		// Both replacements rely on getForm's exact text: its form name, and its closing tag at
		// the very end.
		String form = getForm().replaceFirst("NAME='listForm'", "NAME='generalForm'");
		// A request that already has numberOfHits posts it through getForm, so the empty field is
		// added only when it is missing, keeping one field of that name.
		if (getParameter("numberOfHits") == null) {
			form = form.replaceFirst("</FORM>$", "<INPUT TYPE='hidden' NAME='numberOfHits' VALUE=''></FORM>");
		}
		return "<SCRIPT>\n  var generalFormHolder = document.createElement(\"DIV\");\n  generalFormHolder.innerHTML = \"" + form
				+ "\";\n  document.getElementsByTagName(\"HEAD\")[0].appendChild(generalFormHolder.firstChild);\n</SCRIPT>\n";
	}

	/**
	 * @return the frameset of the list with its buttons and paging controls
	 */
	public String getFrameset() {
		// This always includes the paging frame, unlike the parent's frameset of list and buttons.
		return getScrollControlFrameset();
	}

	/**
	 * @return the script run once the frameset is written: it marks the page loaded
	 */
	public String setJSvars() {
		return "<SCRIPT>\n  var listFramesetWritten = true;\n</SCRIPT>\n";
	}

	private static String js(String s) {
		return s == null ? "" : UIUtil.toJavaScript(s);
	}

	private static String number(String s) {
		try {
			// Null, non-numeric and out-of-range values become 0, and spaces are trimmed, so " 25
			// " gives 25 and "abc" gives 0.
			return String.valueOf(Integer.parseInt(s.trim()));
		} catch (Exception e) {
			return "0";
		}
	}
}
