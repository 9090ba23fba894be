/*
 * Adds the logon page's settings to the shared page properties. Its URLs, help file and row span
 * are root attributes of its XML file, with empty or default fallbacks. Its messages are keys in
 * the page's resource bundle. The error message comes from the ErrorCode request parameter, so
 * setRequestProperties must have run. writeLanguageSelection queries the language descriptions in
 * the command context's language and writes them as an HTML select.
 */
package com.ibm.commerce.tools.common.ui;

import java.io.Writer;
import java.util.Vector;

import javax.servlet.http.HttpServletResponse;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.tools.util.UIUtil;

/**
 * The logon page of the tools, from its XML file (for example common.mcLogon): the URLs it goes
 * to after the logon (postLoginURL, changePasswordURL, launchURL, reloginURL), its help file and
 * texts, the message of the error code of a failed logon (the ErrorCode parameter), and the
 * selection of the language.
 */
public class ToolsLogonBean extends UIPropertiesBean {

	/** The request parameter of the error of a failed logon. */
	public static final String ERROR_CODE = "ErrorCode";

	/** The rows that the side columns of the page span when the XML file names none. */
	public static final String DEFAULT_ROW_SPAN = "6";

	private static final String LANGUAGE_SQL = "SELECT LANGUAGE_ID_DESC, DESCRIPTION FROM LANGUAGEDS WHERE LANGUAGE_ID = ? ORDER BY DESCRIPTION";

	public ToolsLogonBean() {
		super();
	}

	/**
	 * Missing and empty attributes both fall back to dflt; for example, with no rowSpan attribute,
	 * getRowSpan gives "6".
	 */
	private String value(String name, String dflt) {
		String v = getXMLValue(name);
		return v == null || v.length() == 0 ? dflt : v;
	}

	/**
	 * @return the name of the XML file of the page
	 */
	public String getXMLFileName() {
		// Gives "" before request properties are set.
		return requestProperties == null ? "" : requestProperties.getString(XML_FILE, "");
	}

	public String getPostLoginURL() {
		return value("postLoginURL", "");
	}

	public String getChangePasswordURL() {
		return value("changePasswordURL", "");
	}

	public String getLaunchURL() {
		return value("launchURL", "");
	}

	public String getReloginURL() {
		return value("reloginURL", "");
	}

	/**
	 * @return the help file, under the locale's folder of the documentation
	 */
	public String getHelpFile() {
		return value("helpFile", "");
	}

	public String getRowSpan() {
		return value("rowSpan", DEFAULT_ROW_SPAN);
	}

	/**
	 * @return the text of the error code of a failed logon, or "" when there is none
	 */
	public String getErrorMessage() {
		String code = requestProperties == null ? null : requestProperties.getString(ERROR_CODE, null);
		// The error code is itself the resource key, so a code with no text in the bundle is shown
		// as the raw code.
		return code == null || code.length() == 0 ? "" : getResourceString(code);
	}

	public String getBrowserNeedJavaScriptMessage() {
		return getResourceString("browserNeedJavaScript");
	}

	public String getBrowserNeedCookiesMessage() {
		return getResourceString("browserNeedCookies");
	}

	public String getIncorrectBrowserMessage() {
		return getResourceString("incorrectBrowser");
	}

	/**
	 * Writes the selection of the language of the tools: the languages described in the language
	 * of the page, the page's language selected.
	 */
	public void writeLanguageSelection(Writer out, HttpServletResponse response) throws Exception {
		// Without a command context, the query runs with a null language ID and no option is
		// marked SELECTED.
		Integer languageId = commandContext == null ? null : commandContext.getLanguageId();
		// Each row is a language ID and its description in the page's language, sorted by
		// description.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(LANGUAGE_SQL, new Object[] { languageId });
		out.write("<SELECT NAME=\"languageId\" ID=\"languageId\">\n");
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The ID is trimmed so that it compares equal to languageId.toString().
			String id = String.valueOf(row.elementAt(0)).trim();
			// Only the page's own language is selected; for example, with languageId 2, only the
			// row whose ID reads "2" gets SELECTED.
			out.write("  <OPTION VALUE=\"" + UIUtil.toHTML(id) + "\""
					+ (languageId != null && id.equals(languageId.toString()) ? " SELECTED" : "") + ">"
					+ UIUtil.toHTML(row.elementAt(1)) + "</OPTION>\n");
		}
		out.write("</SELECT>\n");
	}
}
