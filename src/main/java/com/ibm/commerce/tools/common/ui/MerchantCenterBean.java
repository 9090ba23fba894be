/*
 * Supplies the merchant center page's session values and writes its help table, menus and
 * frameset. The session getters read the command context and request properties and look up names
 * through query, which turns any database failure into no rows. A missing value or a failed lookup
 * therefore shows as an empty string rather than an exception. The writers read the page's XML
 * elements through elements and escape each value for the script or markup it lands in.
 */
package com.ibm.commerce.tools.common.ui;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.tools.util.UIUtil;

/**
 * The main page of the tools (the merchant center), from its XML file: the store, language,
 * fulfillment center and roles of the user's session, the help table and the menus of the page
 * as script, and its frameset of the banner (mccbanner), the menu (mccmenu) and the work area
 * (mccmain).
 */
public class MerchantCenterBean extends UIPropertiesBean {

	/** The request parameter of the fulfillment center. */
	public static final String FULFILLMENT_CENTER_ID = "fulfillmentCenterId";

	private static final String FFM_NAME_SQL = "SELECT NAME FROM FFMCENTER WHERE FFMCENTER_ID = ?";
	private static final String LANGUAGE_SQL = "SELECT DESCRIPTION FROM LANGUAGEDS WHERE LANGUAGE_ID = ? AND LANGUAGE_ID_DESC = ?";
	private static final String ROLE_SQL = "SELECT DISTINCT ROLE_ID FROM MBRROLE WHERE MEMBER_ID = ?";

	public MerchantCenterBean() {
		super();
	}

	private Vector query(String sql, Object[] parms) {
		try {
			return new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parms);
		} catch (Exception e) {
			return new Vector();
		}
	}

	private static String first(Vector rows) {
		// Returns the first column of the first row, trimmed, or "" when there are no rows.
		return rows.isEmpty() ? "" : String.valueOf(((Vector) rows.elementAt(0)).elementAt(0)).trim();
	}

	/**
	 * @return the roles of the user, their IDs separated by commas
	 */
	public String getRole() {
		if (commandContext == null || commandContext.getUserId() == null) {
			return "";
		}
		Vector rows = query(ROLE_SQL, new Object[] { commandContext.getUserId() });
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < rows.size(); i++) {
			// Role IDs are joined with commas and no trailing one, so rows 1 and 3 give "1,3";
			// DISTINCT keeps a role held more than once from repeating.
			sb.append(i == 0 ? "" : ",").append(String.valueOf(((Vector) rows.elementAt(i)).elementAt(0)).trim());
		}
		return sb.toString();
	}

	public String getStoreId() {
		return commandContext == null || commandContext.getStoreId() == null ? "" : commandContext.getStoreId().toString();
	}

	public String getLangId() {
		return commandContext == null || commandContext.getLanguageId() == null ? "" : commandContext.getLanguageId().toString();
	}

	public String getFfmId() {
		// The ID comes from the request, not the session, and is "" when absent.
		return requestProperties == null ? "" : requestProperties.getString(FULFILLMENT_CENTER_ID, "");
	}

	public String getFfmName() {
		String id = getFfmId();
		// An empty ID skips the query and gives "".
		return id.length() == 0 ? "" : first(query(FFM_NAME_SQL, new Object[] { Integer.valueOf(id) }));
	}

	/**
	 * @return the identifier of the store
	 */
	public String getStoreName() {
		try {
			// Any exception here, a missing command context included, gives "".
			StoreAccessBean store = commandContext.getStore();
			return store == null ? "" : store.getIdentifier();
		} catch (Exception e) {
			return "";
		}
	}

	public String getStoreType() {
		try {
			StoreAccessBean store = commandContext.getStore();
			return store == null ? "" : store.getStoreType();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * @return the description of the session's language in that language
	 */
	public String getLanguage() {
		if (commandContext == null || commandContext.getLanguageId() == null) {
			return "";
		}
		Integer id = commandContext.getLanguageId();
		// The language ID fills both the described language and the language of the description,
		// so the name comes in its own language, for example French described in French.
		return first(query(LANGUAGE_SQL, new Object[] { id, id }));
	}

	private Vector elements(String name) {
		Object o = getXMLObject(name);
		// A single element comes back as the table itself and several as a Vector; anything else,
		// including absence, yields an empty Vector.
		if (o instanceof Vector) {
			return (Vector) o;
		}
		Vector v = new Vector();
		if (o instanceof Hashtable) {
			v.addElement(o);
		}
		return v;
	}

	/**
	 * Writes the help table: the script object of that name from help key to page (the help
	 * elements of the XML file, with key and url), and default_help, the key of the page's help.
	 */
	public void getHelp(String name, Writer out) throws IOException {
		out.write("var " + name + " = new Object();\n");
		Vector helps = elements("help");
		for (int i = 0; i < helps.size(); i++) {
			Hashtable h = (Hashtable) helps.elementAt(i);
			// Each key and URL is script-escaped inside double quotes; key k1 with url help.html
			// writes name["k1"] = "help.html";.
			out.write(name + "[\"" + UIUtil.toJavaScript(h.get("key")) + "\"] = \"" + UIUtil.toJavaScript(h.get("url"))
					+ "\";\n");
		}
		String dflt = getXMLValue("defaultHelp");
		// A missing defaultHelp writes an empty string, so default_help is always declared.
		out.write("var default_help = \"" + UIUtil.toJavaScript(dflt == null ? "" : dflt) + "\";\n");
	}

	/**
	 * Writes the menus: the script array of that name, one entry per menu element of the XML
	 * file, with its name, label, url, helpKey and its items in the same form.
	 */
	public void getMenu(String name, Writer out) throws IOException {
		out.write("var " + name + " = new Array();\n");
		writeMenus(name, elements("menu"), out);
	}

	private void writeMenus(String var, Vector menus, Writer out) throws IOException {
		for (int i = 0; i < menus.size(); i++) {
			Hashtable m = (Hashtable) menus.elementAt(i);
			// Each entry's script path extends its parent's, for example menus[0].items[2]. Items
			// come from the menu's node children, so the nesting recurses to any depth and ends at
			// entries without a node.
			String e = var + "[" + i + "]";
			out.write(e + " = new Object();\n");
			out.write(e + ".name = \"" + UIUtil.toJavaScript(m.get("name")) + "\";\n");
			// The label is the name looked up through getResourceString, not an attribute of the
			// element.
			out.write(e + ".label = \"" + UIUtil.toJavaScript(getResourceString((String) m.get("name"))) + "\";\n");
			out.write(e + ".url = \"" + UIUtil.toJavaScript(m.get("url")) + "\";\n");
			out.write(e + ".helpKey = \"" + UIUtil.toJavaScript(m.get("helpKey")) + "\";\n");
			out.write(e + ".items = new Array();\n");
			Object items = m.get("node");
			Vector v = items instanceof Vector ? (Vector) items : new Vector();
			if (items instanceof Hashtable) {
				v.addElement(items);
			}
			writeMenus(e + ".items", v, out);
		}
	}

	/**
	 * Writes the frameset: the banner above, the menu and the work area below.
	 */
	public void getFrameset(Writer out) throws IOException {
		String banner = getXMLValue("bannerPage");
		String menu = getXMLValue("menuPage");
		String home = getXMLValue("homepage");
		// A 60-pixel banner row sits above a second frameset that splits a 200-pixel menu column
		// from the work area; a missing page value leaves an empty SRC.
		out.write("<FRAMESET ROWS=\"60,*\" FRAMEBORDER=\"0\" BORDER=\"0\">\n");
		out.write("  <FRAME NAME=\"mccbanner\" SRC=\"" + UIUtil.toHTML(banner == null ? "" : banner)
				+ "\" SCROLLING=\"no\" NORESIZE FRAMEBORDER=\"0\">\n");
		out.write("  <FRAMESET COLS=\"200,*\" FRAMEBORDER=\"0\" BORDER=\"0\">\n");
		out.write("    <FRAME NAME=\"mccmenu\" SRC=\"" + UIUtil.toHTML(menu == null ? "" : menu)
				+ "\" SCROLLING=\"auto\" FRAMEBORDER=\"0\">\n");
		out.write("    <FRAME NAME=\"mccmain\" SRC=\"" + UIUtil.toHTML(home == null ? "" : home)
				+ "\" SCROLLING=\"auto\" FRAMEBORDER=\"0\">\n");
		out.write("  </FRAMESET>\n</FRAMESET>\n");
	}
}
