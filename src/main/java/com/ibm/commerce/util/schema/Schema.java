/*
 * Runs SQL scripts over a JDBC connection, splitting each script into statements and logging every
 * one. execute parses the flag pairs into options and connects. It lets SchemaSpec switch to the
 * named schema, runs each script from getScripts through runScript and run, then restores the
 * schema and closes the connection. The log and error streams are opened by the first log or error
 * call and closed at the end of execute. errors counts every failure and decides the boolean
 * result, and subclasses read the same options through getOption.
 */
package com.ibm.commerce.util.schema;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The schema tool: runs the SQL scripts that create a schema. Arguments come as flag and value
 * pairs (flags are not case sensitive):
 * <ul>
 * <li>-infile: a script (a file ending in .sql or .ddl) or a list of scripts, one file a line
 * (relative names are taken from the list's directory; empty lines and lines starting with # are
 * skipped)</li>
 * <li>-driver (or -dbjavadriver, -jdbcdriver), -url (or -dbjdbcurl, -jdbcurl), -user (or -dbuser),
 * -passwd (or -dbpswd, -dbpwd): the JDBC connection</li>
 * <li>-schemaname: the schema to work in (optional)</li>
 * <li>-log, -errlog (or -err): the log files; the error log is written only when a statement or
 * the connection fails, so its absence tells success</li>
 * </ul>
 * A script holds statements ended by ';' at the end of a line; lines starting with "--" are
 * comments. A failing statement is written to the error log and the run goes on.
 */
public class Schema {

	public static final String STATEMENT_END = ";";
	public static final String COMMENT = "--";

	/**
	 * The keys are the lower-cased flags; the values are kept as given.
	 */
	protected Map options = new HashMap();
	private PrintStream log = null;
	private PrintStream errLog = null;
	/**
	 * Counts across every execute on this object; nothing resets it.
	 */
	private int errors = 0;

	public Schema() {
	}

	/**
	 * Runs the tool with the arguments.
	 * @exception Exception the connection cannot be made or a script cannot be read
	 */
	public static void executeMain(String[] args) throws Exception {
		new Schema().execute(args);
	}

	/**
	 * @return true when every statement ran
	 */
	public boolean execute(String[] args) throws Exception {
		setOptions(args);
		try {
			Connection connection = connect();
			try {
				String schema = getOption(new String[] { "-schemaname" });
				SchemaSpec spec = new SchemaSpec();
				// An empty -schemaname is treated like none, so the connection keeps its schema.
				spec.init(connection, schema == null || schema.length() == 0 ? null : schema);
				String infile = getOption(new String[] { "-infile", "-schemaxmlfile" });
				if (infile == null) {
					throw new IllegalArgumentException("-infile is required");
				}
				List scripts = getScripts(infile);
				for (int i = 0; i < scripts.size(); i++) {
					runScript(connection, (File) scripts.get(i));
				}
				// Reached only when no script threw; the finally below closes the connection
				// either way.
				spec.revertSchema();
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			// The failure is written to the error log before it is rethrown, so the log file
			// exists even when the caller ignores the exception.
			error(e.toString());
			throw e;
		} finally {
			if (log != null) {
				log.close();
			}
			if (errLog != null) {
				errLog.close();
			}
		}
		// A statement that fails inside a script is counted here without having stopped the run.
		return errors == 0;
	}

	protected void setOptions(String[] args) {
		// Pairs are read two at a time, and a trailing flag with no value is dropped. A later
		// repeat of a flag overwrites the earlier value, and a null value reads as absent in
		// getOption.
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i] != null) {
				options.put(args[i].toLowerCase(), args[i + 1]);
			}
		}
	}

	/**
	 * @return the value of the first of the flags that is given, or null
	 */
	protected String getOption(String[] names) {
		for (int i = 0; i < names.length; i++) {
			String value = (String) options.get(names[i]);
			if (value != null) {
				return value;
			}
		}
		return null;
	}

	protected Connection connect() throws ClassNotFoundException, SQLException {
		String driver = getOption(new String[] { "-driver", "-dbjavadriver", "-jdbcdriver" });
		if (driver != null && driver.length() > 0) {
			// Loading the class registers the driver with DriverManager; without -driver, the URL
			// must match a driver that is already available.
			Class.forName(driver);
		}
		return DriverManager.getConnection(getOption(new String[] { "-url", "-dbjdbcurl", "-jdbcurl" }),
				getOption(new String[] { "-user", "-dbuser" }), getOption(new String[] { "-passwd", "-dbpswd", "-dbpwd" }));
	}

	private static boolean isScript(String name) {
		String lower = name.toLowerCase();
		return lower.endsWith(".sql") || lower.endsWith(".ddl");
	}

	protected List getScripts(String infile) throws IOException {
		List scripts = new ArrayList();
		File in = new File(infile);
		// Decided by the name alone: a.sql or b.DDL runs directly, and any other name is read as a
		// list.
		if (isScript(infile)) {
			scripts.add(in);
			return scripts;
		}
		BufferedReader reader = new BufferedReader(new FileReader(in));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				File f = new File(line);
				if (!f.isAbsolute()) {
					f = new File(in.getAbsoluteFile().getParentFile(), line);
				}
				scripts.add(f);
			}
		} finally {
			reader.close();
		}
		return scripts;
	}

	protected void runScript(Connection connection, File script) throws IOException {
		log("Running " + script.getPath());
		BufferedReader reader = new BufferedReader(new FileReader(script));
		Statement statement = null;
		try {
			statement = connection.createStatement();
			StringBuffer sql = new StringBuffer();
			String line;
			while ((line = reader.readLine()) != null) {
				String trimmed = line.trim();
				// Only whole-line comments are skipped; a "--" that follows SQL on the same line
				// stays in the statement.
				if (trimmed.length() == 0 || trimmed.startsWith(COMMENT)) {
					continue;
				}
				// A ';' must end the line to close a statement, so "a; b" on one line becomes part
				// of a single statement. Lines are joined with a space: "CREATE TABLE T" followed
				// by "(ID INT);" runs as "CREATE TABLE T (ID INT)".
				if (trimmed.endsWith(STATEMENT_END)) {
					sql.append(trimmed.substring(0, trimmed.length() - STATEMENT_END.length()));
					run(statement, sql.toString());
					sql.setLength(0);
				} else {
					sql.append(trimmed).append(' ');
				}
			}
			// Text left after the last ';' still runs as a final statement.
			if (sql.toString().trim().length() > 0) {
				run(statement, sql.toString());
			}
		} catch (SQLException e) {
			// Only createStatement can throw this here, since run catches its own failures. The
			// script counts one error, and the next script still runs.
			error(script.getPath() + ": " + e.getMessage());
		} finally {
			reader.close();
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
				}
			}
		}
	}

	private void run(Statement statement, String sql) {
		try {
			statement.execute(sql);
			// Only statements that succeed reach the log; a failure goes to the error log with its
			// message instead.
			log(sql);
		} catch (SQLException e) {
			error(sql + System.getProperty("line.separator") + e.getMessage());
		}
	}

	protected void log(String msg) {
		if (log == null) {
			// Opened on first use, so a run that never logs creates no log file.
			log = open(getOption(new String[] { "-log" }), System.out);
		}
		log.println(msg);
	}

	protected void error(String msg) {
		// Counted before the stream is opened, so the count holds even when the console takes the
		// place of a file that cannot be opened.
		errors++;
		if (errLog == null) {
			errLog = open(getOption(new String[] { "-errlog", "-err" }), System.err);
		}
		errLog.println(msg);
	}

	private static PrintStream open(String file, PrintStream dflt) {
		if (file != null) {
			try {
				// Append mode, so repeated runs add to the same files. When the file cannot be
				// opened, the console stream is used instead.
				return new PrintStream(new FileOutputStream(file, true));
			} catch (IOException e) {
			}
		}
		// The console streams are only flushed, never closed.
		return new PrintStream(dflt) {
			public void close() {
				flush();
			}
		};
	}

	/**
	 * @return the number of failed statements of the last run
	 */
	public int getErrorCount() {
		return errors;
	}
}
