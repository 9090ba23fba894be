/*
 * Loads every organization from ORGENTITY, sorted by name, and writes them as HTML option elements
 * for an owner drop-down. showOrgsUseDN must be called before printOwnerSelection; until then the
 * list is null and nothing is written.
 */
package com.ibm.commerce.tools.devtools.databeans;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.jsp.JspWriter;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;

/**
 * The organizations that may own a store published from a store archive (ORGENTITY, by name),
 * given to the publish wizard as the options of its owner list; with showOrgsUseDN the value of
 * an option is the organization's distinguished name, else its member ID.
 */
public class SAROwnerBean {

	private static final String ORGS_SQL = "SELECT ORGENTITY_ID, ORGENTITYNAME, DN FROM ORGENTITY ORDER BY ORGENTITYNAME";

	private CommandContext commandContext;
	/**
	 * Decides what goes in each option's value; only showOrgsUseDN sets it.
	 */
	private boolean useDN = false;
	/**
	 * Rows of the query, each a Vector of ID, name and DN in column order.
	 */
	private Vector organizations;

	public SAROwnerBean() {
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	/**
	 * Reads the organizations, to be given by their distinguished names.
	 */
	public void showOrgsUseDN() throws Exception {
		useDN = true;
		organizations = new ServerJDBCHelperAccessBean().executeParameterizedQuery(ORGS_SQL, new Object[0]);
	}

	/**
	 * Writes an option for each organization: its name, and its DN (or ID) as the value.
	 */
	public void printOwnerSelection(JspWriter out) throws IOException {
		for (int i = 0; organizations != null && i < organizations.size(); i++) {
			Vector row = (Vector) organizations.elementAt(i);
			// The DN is used only when it was asked for and is present; a null DN falls back to
			// the ID.
			Object value = useDN && row.elementAt(2) != null ? row.elementAt(2) : row.elementAt(0);
			// A null name shows the value instead, so the option text is not left empty.
			Object name = row.elementAt(1) == null ? value : row.elementAt(1);
			// Both parts are trimmed of surrounding blanks and HTML-encoded before output.
			out.print("<OPTION VALUE=\"" + JSPHelper.htmlTextEncoder(value.toString().trim()) + "\">"
					+ JSPHelper.htmlTextEncoder(name.toString().trim()) + "</OPTION>");
		}
	}
}
