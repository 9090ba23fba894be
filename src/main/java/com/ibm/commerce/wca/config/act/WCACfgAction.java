/*
 * Shared groundwork for configuration steps. Subclasses implement checkFields and runSpecial and
 * reach the data mart through the helpers here. Every helper reports twice: it sets result and
 * message and also returns the code. Parameter reads go through three getParm overloads, from a
 * type name to a query on a fresh connection to a query on a connected DBManager, and each appends
 * to parms. putParm deletes and reinserts a type's rows, and runCommand launches a step script and
 * waits for its exit code.
 */
package com.ibm.commerce.wca.config.act;

import com.ibm.commerce.wca.config.cutil.WCACfgUtils;
import com.ibm.commerce.wca.config.cutil.WCALog;
import com.ibm.commerce.wca.config.cutil.WCAProperties;
import com.ibm.commerce.wca.config.cutil.WCASysProp;
import com.ibm.commerce.wca.util.DBManager;
import com.ibm.commerce.wca.util.WCAException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The base of the analyzer's configuration steps. A step checks what the user entered
 * (checkFields) and does its work (runSpecial), leaving a return code in result (0 done,
 * 1 an error, 2 a question for the user or an unexpected failure) and the text for the user
 * in message. The steps keep their settings in the data mart's parameter table
 * (sn.parTable: PARAM_TYPE, ROW_NUM, PARAM_VALUE), read with getParm into parms and written
 * with putParm.
 */
public abstract class WCACfgAction {

	protected final ResourceBundle alogMsgs;
	protected final ResourceBundle msgs;
	protected final WCAProperties prefs;
	protected final WCASysProp sysProps;
	protected final int id;
	protected final WCALog alog;
	protected final WCACfgUtils cutils;

	/** the return code of the last check or run */
	protected int result = 0;
	/** the text for the user of the last check or run */
	protected String message = "";

	/** the schema and table of the data mart's parameters */
	protected String sn = "WCA";
	protected String parTable = "PARAMETERS";
	/** the values read by the last getParm */
	protected Vector parms = new Vector();
	/** appended to the where clause of putParm's delete, to keep some rows of the type */
	protected String delPostfix = "";

	protected Statement stmt;
	protected ResultSet rs;

	/** whether checkExtract has looked at the data mart's load state */
	protected boolean loadChecked = false;
	/** whether an extract is running (WCA_STATUS 2: started and not ended) */
	protected boolean extractRuns = false;
	/** whether the data mart has been loaded (EXTRACTION_COUNT above 1) */
	protected boolean loadDone = false;

	/** the message key of the command runCommand runs */
	protected String cmdName;
	/** the arguments of the last logged error */
	protected String[] args;
	/** whether the database of the step exists already */
	protected boolean dbexists = false;
	/** whether the password among the command's arguments is scrambled (WCACfgUtils.simpleScrambler) */
	protected boolean scramblePW = false;

	public WCACfgAction(ResourceBundle alogMsgs, ResourceBundle msgs, WCAProperties prefs, WCASysProp sysProps,
		int id, WCALog alog) {
		this.alogMsgs = alogMsgs;
		this.msgs = msgs;
		this.prefs = prefs;
		this.sysProps = sysProps;
		this.id = id;
		this.alog = alog;
		// Each step builds its own WCACfgUtils on the step's message bundle, so the last message
		// kept there belongs to this step alone.
		this.cutils = new WCACfgUtils(msgs);
	}

	/** checks what the user entered for the step */
	public abstract int checkFields();

	/** does the step's work */
	public abstract int runSpecial();

	public int getResult() {
		return result;
	}

	public String getMessage() {
		return message;
	}

	/** 0 when the data mart can be logged on to, else 2 with the failure's message */
	protected int checkDBConn() {
		// Uses the data mart name, user and password from the preferences; when the test fails,
		// testConn has already stored the connect error text, which is copied into message.
		if (!cutils.testConn(prefs.getDmName(), prefs.getDmUser(), prefs.getDmPswd())) {
			message = cutils.getMessage();
			return 2;
		}
		return 0;
	}

	/**
	 * Reads the load state of the data mart (WCA_STATUS and EXTRACTION_COUNT of the parameter
	 * table) into extractRuns and loadDone; 0 when read, 1 when it could not be.
	 */
	protected int checkExtract() {
		// result starts at 1 so that an early return after a failed read reports failure; parms is
		// emptied because getParm appends rather than replaces.
		result = 1;
		parms = new Vector();
		if (getParm("WCA_STATUS") > 0) {
			return result;
		}
		// Only the first row counts; a missing row or any trimmed value other than "2" means no
		// extract is running.
		extractRuns = parms.size() > 0 && "2".equals(((String) parms.elementAt(0)).trim());
		parms = new Vector();
		if (getParm("EXTRACTION_COUNT") > 0) {
			return result;
		}
		try {
			// A count above 1 means loaded: "1" gives false and " 3 " gives true after trimming; a
			// non-numeric value counts as not loaded instead of failing the check.
			loadDone = parms.size() > 0 && Integer.parseInt(((String) parms.elementAt(0)).trim()) > 1;
		} catch (NumberFormatException e) {
			loadDone = false;
		}
		// parms is left empty, and loadChecked is set, only when both reads succeeded; after a
		// failed read loadChecked keeps whatever value it had.
		parms = new Vector();
		loadChecked = true;
		result = 0;
		return result;
	}

	/** the values of the parameter type, in row order, into parms; 0 when read, else 1 */
	protected int getParm(String paramType) {
		// Single quotes in the type are doubled to keep the SQL literal intact, so O'X becomes
		// 'O''X'. Rows come back ordered by row_num, so parms keeps their numbering.
		return getParm(prefs.getDmName(), prefs.getDmUser(), prefs.getDmPswd(),
			"select param_value from " + sn + "." + parTable + " where param_type='" + paramType.replace("'", "''")
				+ "' order by row_num");
	}

	/** the first column of the query's rows on the database into parms; 0 when read, else 1 */
	protected int getParm(String dbName, String dbUser, String dbPswd, String query) {
		// The connection exists only for this one read and is closed in finally, even after a
		// failed connect or a WCAException.
		DBManager dbm = new DBManager();
		try {
			if (!dbm.connectDB(dbName, dbUser, dbPswd)) {
				message = dbm.getMessage();
				result = 1;
				return result;
			}
			return getParm(dbm, query);
		} catch (WCAException e) {
			message = dbm.getMessage();
			result = 1;
			return result;
		} finally {
			dbm.closeConnection();
		}
	}

	/** the first column of the query's rows into parms, on a connected manager; 0 when read, else 1 */
	protected int getParm(DBManager dbm, String query) {
		// Rows are appended to whatever parms already holds, so a caller that wants only this
		// query's rows must empty parms first, as checkExtract does. On an SQLException result
		// stays 1, message gets the exception text, and rows read before the failure remain in
		// parms.
		result = 1;
		try {
			alog.traceSQL(query);
			Statement st = dbm.getAStatement();
			ResultSet r = st.executeQuery(query);
			while (r.next()) {
				parms.addElement(r.getString(1));
			}
			r.close();
			st.close();
			result = 0;
		} catch (SQLException e) {
			message = e.getMessage();
			alog.logError("general.error.prefix", e.getMessage(), e);
		}
		return result;
	}

	/** putParm on a connection of its own to the database */
	protected int putParm(String dbName, String dbUser, String dbPswd, String quotedType, Vector values) {
		// Same connection lifecycle as the reading getParm: opened here and closed in finally
		// whatever the outcome.
		DBManager dbm = new DBManager();
		try {
			if (!dbm.connectDB(dbName, dbUser, dbPswd)) {
				message = dbm.getMessage();
				result = 1;
				return result;
			}
			return putParm(dbm, quotedType, values);
		} catch (WCAException e) {
			message = dbm.getMessage();
			result = 1;
			return result;
		} finally {
			dbm.closeConnection();
		}
	}

	/**
	 * Replaces the rows of the parameter type (given as an SQL literal, "'TYPE'") with the
	 * values, numbered from 1; rows the delPostfix condition keeps stay. 0 when written, else 1.
	 */
	protected int putParm(DBManager dbm, String quotedType, Vector values) {
		result = 1;
		// delPostfix is pasted directly after the type comparison, so a non-empty value must begin
		// with its own connector, such as and.
		String del = "delete from " + sn + "." + parTable + " where param_type=" + quotedType + delPostfix;
		String ins = "insert into " + sn + "." + parTable + " (param_type, row_num, param_value) values ("
			+ quotedType + ", ?, ?)";
		try {
			alog.traceSQL(del);
			Statement st = dbm.getAStatement();
			st.executeUpdate(del);
			st.close();
			alog.traceSQL(ins);
			PreparedStatement ps = dbm.getAConnection().prepareStatement(ins);
			// Values are numbered from 1 in vector order and stored through String.valueOf, so a
			// null element is written as the text null.
			for (int i = 0; i < values.size(); i++) {
				ps.setInt(1, i + 1);
				ps.setString(2, String.valueOf(values.elementAt(i)));
				ps.executeUpdate();
			}
			ps.close();
			// Commits only when auto-commit is off; with auto-commit on, each statement above was
			// already committed on its own.
			if (!dbm.getAConnection().getAutoCommit()) {
				dbm.getAConnection().commit();
			}
			result = 0;
		} catch (SQLException e) {
			message = e.getMessage();
			alog.logError("general.error.prefix", e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Runs the step's script with the arguments and waits for it; its exit code is the
	 * result (100000 when it cannot be started), the message the text of cmdName.error
	 * when it failed.
	 */
	protected int runCommand(String name, String command, String[] arguments) {
		// The script comes first and the arguments follow unchanged. The line goes to exec as an
		// array, so no shell splits or interprets it.
		String[] line = new String[arguments.length + 1];
		line[0] = command;
		System.arraycopy(arguments, 0, line, 1, arguments.length);
		// Only the name and script path are traced, never the arguments; scramblePW changes
		// nothing but this trace note.
		alog.traceInfo("run " + name + ": " + command + (scramblePW ? " (password scrambled)" : ""));
		int rc;
		try {
			Process p = Runtime.getRuntime().exec(line);
			// The output and error streams go to StdOutThread and StdErrThread, started before
			// waitFor blocks.
			new com.ibm.commerce.wca.util.StdOutThread(p.getInputStream(), true).start();
			new com.ibm.commerce.wca.util.StdErrThread(p.getErrorStream(), true).start();
			rc = p.waitFor();
		} catch (IOException e) {
			rc = 100000;
		} catch (InterruptedException e) {
			// An interrupted wait gives 100001, which keeps it apart from the 100000 of a script
			// that could not be started.
			rc = 100001;
		}
		if (rc != 0) {
			// Kind 1 makes the text fall back to the key itself, name.error, when the bundle lacks
			// it; the exit code goes only to the log.
			message = cutils.getPreparedMessage(name + ".error", 1);
			alog.logError(name + ".error", "exit code " + rc);
		}
		return rc;
	}
}
