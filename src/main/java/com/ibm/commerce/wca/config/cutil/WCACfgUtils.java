/*
 * Helpers shared by the configuration steps, each instance tied to one message bundle. Connections
 * are opened through connect, which accepts either a full JDBC URL or a bare database name, and
 * are closed right after a test. Methods that produce user text store it in _message, so callers
 * must read getMessage right after the call that failed. dbOverwriteable additionally sets
 * _askUser for getAskUser.
 */
package com.ibm.commerce.wca.config.cutil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Helpers of the configuration steps: the messages of the steps, checks of the values the
 * user entered, connection tests, and the scrambling of a password handed to a step's script.
 * The last message made is kept for getMessage.
 */
public class WCACfgUtils {
	private final ResourceBundle _msgs;
	private String _message = "";
	/**
	 * Set only by dbOverwriteable, which resets it to false at the start of every call.
	 */
	private boolean _askUser;

	public WCACfgUtils(ResourceBundle msgs) {
		_msgs = msgs;
	}

	/** the text of the message key; with kind 1 (a progress message) the key itself when missing */
	public String getPreparedMessage(String key, int kind) {
		try {
			_message = _msgs.getString(key);
		} catch (MissingResourceException e) {
			// Any kind other than 1 yields an empty string for a missing key.
			_message = kind == 1 ? key : "";
		}
		return _message;
	}

	public String getMessage() {
		return _message;
	}

	/** a value is invalid when empty or still the placeholder the form shows (e.g. "no_database") */
	public boolean isArgInvalid(String value, String placeholder) {
		// The value is compared after trimming, so " no_database " counts as the placeholder; null
		// counts as invalid.
		return value == null || value.trim().length() == 0 || value.trim().equals(placeholder);
	}

	/** whether the database can be logged on to; the failure's message is kept */
	public boolean testConn(String dbName, String user, String password) {
		try {
			Connection c = connect(dbName, user, password);
			c.close();
			return true;
		} catch (SQLException e) {
			// The driver's error code picks a specific text under stepx.testconn when the bundle
			// has one.
			handleConnectError(_msgs, e.getErrorCode(), dbName, "stepx.testconn");
			return false;
		}
	}

	/**
	 * Whether the database may be made by the configuration: it may when it does not exist
	 * yet, or when it exists and the user is asked (getAskUser) whether to use it as it is.
	 */
	public boolean dbOverwriteable(String dbName, String user, String password) {
		_askUser = false;
		try {
			Connection c = connect(dbName, user, password);
			c.close();
			_askUser = true;
			return true;
		} catch (SQLException e) {
			// Only error code -30082 makes the database unusable and sets a message; any other
			// connect failure counts as "may be made", with no message.
			if (e.getErrorCode() == -30082) {
				handleConnectError(_msgs, -30082, dbName, "stepx.testconn");
				return false;
			}
			return true;
		}
	}

	/** whether the last check found something the user has to decide */
	public boolean getAskUser() {
		return _askUser;
	}

	/** the message of a failed connection: key.CODE when the bundle has it, else key, with the database name */
	public void handleConnectError(ResourceBundle msgs, int code, String dbName, String key) {
		String text;
		try {
			// The sign of the code is dropped for the key, so -30082 looks up key.30082. The
			// fallbacks are key alone, then key with the code in parentheses.
			text = msgs.getString(key + "." + Math.abs(code));
		} catch (MissingResourceException e) {
			try {
				text = msgs.getString(key);
			} catch (MissingResourceException e2) {
				text = key + " (" + code + ")";
			}
		}
		// Only the first {0} in the text is replaced with the database name.
		_message = text.replaceFirst("\\{0\\}", dbName);
	}

	/**
	 * The password as handed to a step's script on the command line of a non-Windows system:
	 * each character as its four-digit hexadecimal code, so that no shell character is in it.
	 */
	public static String simpleScrambler(String password) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < password.length(); i++) {
			String h = Integer.toHexString(password.charAt(i));
			// Each char is left-padded to four hex digits, so 'a' (0x61) becomes 0061 and "ab"
			// becomes 00610062; a char never exceeds ffff, so four digits always suffice.
			sb.append("0000".substring(h.length())).append(h);
		}
		return sb.toString();
	}

	private static Connection connect(String dbName, String user, String password) throws SQLException {
		// A name that already starts with jdbc: is used as the URL unchanged; otherwise the
		// jdbc:db2: prefix is added.
		String url = dbName.startsWith("jdbc:") ? dbName : "jdbc:db2:" + dbName;
		return DriverManager.getConnection(url, user, password);
	}
}
