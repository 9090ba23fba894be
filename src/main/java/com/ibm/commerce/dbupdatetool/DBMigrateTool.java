/*
 * Turns a parsed DBUpdate tree into a flat map of settings and then into the command-line
 * arguments of Schema. setProperties must run first: it rebuilds the map by walking the tree and
 * checks the required keys, and execute then turns each setting into a "-key value" pair. A
 * failure in either step leaves its message for getFinalErrorMessage.
 */
package com.ibm.commerce.dbupdatetool;

import com.ibm.commerce.util.schema.Schema;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Updates a database with the schema tool from a property tree (the table form of a DBUpdate XML
 * node: nodeName, nodeValue, nodeAttrs and children). Every attribute of every node, and every
 * node that holds a value (its name, its value), gives a setting; the first one of a name wins.
 * The settings are the schema tool's flags without the dash: infile, url, driver, user, passwd,
 * schemaname, log, errlog. infile and url are required.
 */
public class DBMigrateTool {

	public static final String KEY_NODENAME = "nodeName";
	public static final String KEY_NODEVALUE = "nodeValue";
	public static final String KEY_NODEATTRS = "nodeAttrs";
	public static final String KEY_CHILDREN = "children";

	private static final String[] REQUIRED = { "infile", "url" };

	/**
	 * Lower-cased setting name to its text value; filled only through put, so the first value seen
	 * for a name is kept.
	 */
	private Hashtable settings = new Hashtable();
	private String finalErrorMessage = "";

	public DBMigrateTool() {
	}

	/**
	 * @param props the property tree
	 * @return false when a required setting is missing (getFinalErrorMessage names it)
	 */
	public boolean setProperties(Hashtable props) {
		// Cleared first so that settings from an earlier call do not carry over.
		settings.clear();
		collect(props);
		// Keys are checked in REQUIRED order, so with both missing only infile is named.
		for (int i = 0; i < REQUIRED.length; i++) {
			if (!settings.containsKey(REQUIRED[i])) {
				finalErrorMessage = "DBMigrateTool: the setting " + REQUIRED[i] + " is missing.";
				return false;
			}
		}
		return true;
	}

	private void collect(Hashtable node) {
		if (node == null) {
			return;
		}
		// Attributes are taken before the node's own value and before its children, so in this
		// pre-order walk an attribute url="a" on the root beats a child node named URL whose value
		// is "b".
		Hashtable attrs = (Hashtable) node.get(KEY_NODEATTRS);
		if (attrs != null) {
			for (Enumeration e = attrs.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				put(key, attrs.get(key));
			}
		}
		Object name = node.get(KEY_NODENAME);
		Object value = node.get(KEY_NODEVALUE);
		// A blank value such as "  " is skipped, which leaves the name free for a later node.
		if (name != null && value != null && value.toString().trim().length() > 0) {
			put(name.toString(), value.toString().trim());
		}
		Vector children = (Vector) node.get(KEY_CHILDREN);
		if (children != null) {
			for (int i = 0; i < children.size(); i++) {
				collect((Hashtable) children.elementAt(i));
			}
		}
	}

	private void put(String key, Object value) {
		// Lower-cased so that Url and url are one setting.
		String k = key.toLowerCase();
		if (value != null && !settings.containsKey(k)) {
			settings.put(k, value.toString());
		}
	}

	/**
	 * Runs the schema tool with the settings.
	 * @return true when every statement ran
	 */
	public boolean execute() {
		List args = new ArrayList();
		// Each setting becomes two arguments, e.g. infile=db.xml gives "-infile" and "db.xml"; the
		// pairs follow the Hashtable's enumeration order.
		for (Enumeration e = settings.keys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			args.add("-" + key);
			args.add(settings.get(key));
		}
		Schema schema = new Schema();
		try {
			if (schema.execute((String[]) args.toArray(new String[args.size()]))) {
				return true;
			}
			finalErrorMessage = "DBMigrateTool: " + schema.getErrorCount() + " statements failed; see the error log.";
		} catch (Exception e) {
			finalErrorMessage = "DBMigrateTool: " + e.toString();
		}
		return false;
	}

	/**
	 * @return the message of the last failure, or an empty string
	 */
	public String getFinalErrorMessage() {
		return finalErrorMessage;
	}
}
