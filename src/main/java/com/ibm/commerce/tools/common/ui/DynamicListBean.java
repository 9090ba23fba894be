/*
 * Builds the HTML of a list page from one request. setRequest copies the parameters, fills in
 * paging defaults, picks the locale and loads the action element; every later method reads only
 * that state, so setRequest must run first. getListURL and getForm pass the same parameter table
 * to the list, one as a query string and one as hidden fields.
 */
package com.ibm.commerce.tools.common.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

/**
 * A dynamic list page of the tools: the list (the view of the cmd parameter) in the basefrm
 * frame, the buttons of its action XML file (the ActionXMLFile parameter, whose action element
 * holds the menu entries) in the buttons frame, and the paging controls in the scrollcontrol
 * frame. The parameters of the list (listsize, startindex, orderby and the others of the request)
 * go to the list in a hidden form.
 */
public class DynamicListBean {

	/** The request parameter of the action XML file. */
	public static final String ACTION_XML_FILE = "ActionXMLFile";
	/** The request parameter of the list's view. */
	public static final String CMD = "cmd";
	/** The request parameter of the number of rows shown. */
	public static final String LIST_SIZE = "listsize";
	/** The request parameter of the first row shown. */
	public static final String START_INDEX = "startindex";
	/** The request parameter of the sort column. */
	public static final String ORDER_BY = "orderby";

	/** The number of rows shown when the request gives none. */
	public static final int DEFAULT_LIST_SIZE = 20;

	/** The blank page of the frames that load later. */
	protected static final String BLANK = "/wcs/tools/common/blank.html";

	protected HttpServletRequest request;
	/**
	 * These are replaced by each setRequest. parameters keeps only the first value of a repeated
	 * request parameter, and action stays empty when the XML file is missing or lacks an action
	 * element.
	 */
	protected Hashtable parameters = new Hashtable();
	protected Hashtable action = new Hashtable();
	/**
	 * This is the server default until a request's CommandContext gives a locale; a later request
	 * without one keeps the locale found before.
	 */
	protected Locale locale = Locale.getDefault();

	public DynamicListBean() {
	}

	/**
	 * Takes the parameters of the request and reads the action XML file they name.
	 */
	public void setRequest(HttpServletRequest request) {
		this.request = request;
		parameters = new Hashtable();
		for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			String value = request.getParameter(name);
			if (value != null) {
				parameters.put(name, value);
			}
		}
		// The defaults are written into the table, so the list URL and the hidden form always
		// carry listsize and startindex, for example 20 and 0 for a request that gives neither.
		if (!parameters.containsKey(LIST_SIZE)) {
			parameters.put(LIST_SIZE, String.valueOf(DEFAULT_LIST_SIZE));
		}
		if (!parameters.containsKey(START_INDEX)) {
			parameters.put(START_INDEX, "0");
		}
		Object cc = request.getAttribute("CommandContext");
		if (cc instanceof CommandContext && ((CommandContext) cc).getLocale() != null) {
			locale = ((CommandContext) cc).getLocale();
		}
		action = new Hashtable();
		String xml = (String) parameters.get(ACTION_XML_FILE);
		Object doc = xml == null ? null : ResourceDirectory.lookup(xml);
		// Anything other than a document table holding an action table leaves the action empty, so
		// the menus are empty and resource strings fall back to their keys.
		if (doc instanceof Hashtable && ((Hashtable) doc).get("action") instanceof Hashtable) {
			action = (Hashtable) ((Hashtable) doc).get("action");
		}
	}

	protected String getParameter(String name) {
		return (String) parameters.get(name);
	}

	/**
	 * @return the menu entries (Hashtables) of the action XML file
	 */
	protected Vector getMenus() {
		Object menus = action.get("menu");
		// One menu entry may arrive as the entry itself and several as a Vector; both come back as
		// a Vector, and no entry comes back as an empty one.
		if (menus instanceof Vector) {
			return (Vector) menus;
		}
		Vector v = new Vector();
		if (menus != null) {
			v.addElement(menus);
		}
		return v;
	}

	/**
	 * @return the text of a key in the action's resource bundle, or the key
	 */
	protected String getResourceString(String key) {
		String bundle = (String) action.get("resourceBundle");
		// Without a bundle, or for a key the bundle lacks, the key itself is returned, so "delete"
		// stays "delete"; a null key returns null.
		Object o = bundle == null ? null : ResourceDirectory.lookup(bundle, locale);
		Object text = o instanceof Hashtable && key != null ? ((Hashtable) o).get(key) : null;
		return text == null ? key : text.toString();
	}

	/**
	 * @return the URL of the list: the view of the cmd parameter with the list's parameters
	 */
	protected String getListURL() {
		String cmd = getParameter(CMD);
		StringBuffer url = new StringBuffer(cmd == null ? "" : cmd);
		// The first parameter starts with '?' unless cmd already holds a query. For example, cmd
		// "ListView?x=1" with listsize 20 gives "ListView?x=1&listsize=20..."; Hashtable returns
		// the other parameters in no fixed order.
		char sep = url.toString().indexOf('?') < 0 ? '?' : '&';
		for (Enumeration e = parameters.keys(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			// cmd is the URL's base, so it is not repeated as a parameter; getForm, by contrast,
			// posts it as a hidden field too.
			if (CMD.equals(name)) {
				continue;
			}
			url.append(sep).append(name).append('=').append(java.net.URLEncoder.encode((String) parameters.get(name)));
			sep = '&';
		}
		return url.toString();
	}

	/**
	 * @return the hidden form of the list's parameters, in single quotes only, so that it can stand
	 *         in a double-quoted script string
	 */
	public String getForm() {
		StringBuffer sb = new StringBuffer("<FORM NAME='listForm' METHOD='POST' TARGET='basefrm' ACTION='");
		String cmd = getParameter(CMD);
		sb.append(attr(cmd == null ? "" : cmd)).append("'>");
		for (Enumeration e = parameters.keys(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			sb.append("<INPUT TYPE='hidden' NAME='").append(attr(name)).append("' VALUE='")
					.append(attr((String) parameters.get(name))).append("'>");
		}
		return sb.append("</FORM>").toString();
	}

	/** Escapes a value for a single-quoted attribute inside a double-quoted script string. */
	protected static String attr(String s) {
		// The HTML escape is applied first and the script escape last, so reading the script
		// string undoes the script layer and leaves HTML-escaped text for the markup.
		return UIUtil.toJavaScript(UIUtil.toHTML(s));
	}

	/**
	 * @return the frameset of the list with its buttons
	 */
	public String getFrameset() {
		return listAndButtons();
	}

	/** The list with its buttons on the right. */
	private String listAndButtons() {
		// The list takes the width left over after the 160-pixel buttons frame, which starts on
		// the blank page.
		return "<FRAMESET COLS=\"*,160\" FRAMEBORDER=\"0\" BORDER=\"0\">\n"
				+ "  <FRAME NAME=\"basefrm\" SRC=\"" + UIUtil.toHTML(getListURL()) + "\" SCROLLING=\"auto\" FRAMEBORDER=\"0\">\n"
				+ "  <FRAME NAME=\"buttons\" SRC=\"" + BLANK + "\" SCROLLING=\"no\" NORESIZE FRAMEBORDER=\"0\">\n"
				+ "</FRAMESET>\n";
	}

	/**
	 * @return the frameset of the list with its buttons and, below, its paging controls
	 */
	public String getScrollControlFrameset() {
		// Nests the list and buttons as the upper row, above a 40-pixel paging frame.
		return "<FRAMESET ROWS=\"*,40\" FRAMEBORDER=\"0\" BORDER=\"0\">\n" + listAndButtons()
				+ "  <FRAME NAME=\"scrollcontrol\" SRC=\"" + BLANK + "\" SCROLLING=\"no\" NORESIZE FRAMEBORDER=\"0\">\n"
				+ "</FRAMESET>\n";
	}

	/**
	 * @return the frameset of the list without buttons, with its paging controls below
	 */
	public String getScrollControlButtonlessFrameset() {
		return "<FRAMESET ROWS=\"*,40\" FRAMEBORDER=\"0\" BORDER=\"0\">\n"
				+ "  <FRAME NAME=\"basefrm\" SRC=\"" + UIUtil.toHTML(getListURL()) + "\" SCROLLING=\"auto\" FRAMEBORDER=\"0\">\n"
				+ "  <FRAME NAME=\"scrollcontrol\" SRC=\"" + BLANK + "\" SCROLLING=\"no\" NORESIZE FRAMEBORDER=\"0\">\n"
				+ "</FRAMESET>\n";
	}
}
