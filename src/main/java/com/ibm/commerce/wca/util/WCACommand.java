/*
 * Runs a maintenance command outside JDBC. The constructor fills the WCAQuery fields, and
 * getCommand picks the command text. executeSQL then writes a script under IWDA_DATA/tmp that
 * connects, runs the command, keeps its return code and disconnects, and finally launches the
 * script and waits for it. Outcomes are reported through set_wca_exit and set_exit_msg rather than
 * thrown, and getQueryType and getLoadType both answer "M".
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;

/**
 * A database command of an update script (runstats or reorg), or the runstats of the global
 * runstats tag when it has no statement, run by the database's command line processor
 * ("db2") from a script written to IWDA_DATA/tmp that connects to the data mart with the
 * user given and the password as the script's argument. A command line processor exit code
 * of 4 or more (an error) is the exit code of the query.
 */
public class WCACommand extends WCAQuery {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCACommand";
	/**
	 * Decided once per object from the os.name property; it selects .bat or .sh, cmd or sh, and
	 * the shell syntax written into the script.
	 */
	private final boolean _isWindows = System.getProperty("os.name").toLowerCase().indexOf("windows") > -1;

	public WCACommand(Connection con, String query, String local_commands, String global_commands,
		boolean commit, String iwda_data, String db_name, String db_user, String db_passwd) {
		super();
		set_con(con);
		set_query(query);
		set_lcmd(local_commands);
		set_gcmd(global_commands);
		set_commit(commit);
		setIWDADATA(iwda_data);
		setDBName(db_name);
		setDBUser(db_user);
		setDBPassWd(db_passwd);
		getLocalParams();
	}

	/** the command: the statement, else the value of the global runstats tag without its inner tags */
	public String getCommand() {
		if (get_query() != null) {
			return get_query().trim();
		}
		String rs = getCmd(get_gcmd(), "runstats");
		// The regex strips each inner tag together with its body, so "runstats on table T
		// <x_y>z</x_y>" becomes "runstats on table T". The backreference makes the closing tag
		// match the opening name, and the lazy match stops at the first closing tag within a line.
		return rs == null ? null : rs.replaceAll("<([a-z_]+)>.*?</\\1>", "").trim();
	}

	public void executeSQL() {
		WCAECTrace.entry(51L, CLASSNAME, "executeSQL");
		String cmd = getCommand();
		// With neither a statement nor a global runstats tag, nothing runs and the exit code and
		// message are left as they were.
		if (cmd == null || cmd.length() == 0) {
			WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "No command to run");
			return;
		}
		String sep = System.getProperty("file.separator");
		File dir = new File(get_iwda_data() + sep + "tmp");
		// The result of mkdirs is ignored; if the directory cannot be made, FileWriter fails and
		// the IOException branch records it.
		dir.mkdirs();
		// The script name is fixed per platform, so each call overwrites the script of the call
		// before.
		File script = new File(dir, _isWindows ? "wca_cmd.bat" : "wca_cmd.sh");
		try {
			PrintWriter pw = new PrintWriter(new FileWriter(script));
			// The password is not written into the file; the script takes it from its first
			// argument.
			String pwArg = _isWindows ? "%1" : "$1";
			pw.println("db2 connect to " + get_db_name()
				+ (get_db_user() != null ? " user " + get_db_user() + " using " + pwArg : ""));
			// Double quotes inside the command are escaped with a backslash, so the whole command
			// stays within the outer quotes.
			pw.println("db2 \"" + cmd.replace("\"", "\\\"") + "\"");
			// The return code is saved before connect reset, which would replace it, and the
			// script then exits with that saved code.
			pw.println(_isWindows ? "set RC=%ERRORLEVEL%" : "RC=$?");
			pw.println("db2 connect reset");
			pw.println(_isWindows ? "exit %RC%" : "exit $RC");
			pw.close();
			WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "Command: " + cmd + " script: " + script);
			String[] command = _isWindows
				? new String[] { "cmd", "/c", script.getPath(), String.valueOf(get_db_passwd()) }
				: new String[] { "sh", script.getPath(), String.valueOf(get_db_passwd()) };
			Process p = Runtime.getRuntime().exec(command);
			// Both streams are drained on their own threads before waitFor, so a command with much
			// output cannot fill a pipe and hang the wait.
			new StdErrThread(p.getErrorStream(), true).start();
			new StdOutThread(p.getInputStream(), true).start();
			int rc = p.waitFor();
			WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "exit code=" + rc);
			// Codes below 4 leave the exit code untouched, while a code of 4 becomes the query's
			// exit code with a message naming the command.
			if (rc >= 4) {
				set_wca_exit(rc);
				set_exit_msg("The command " + cmd + " ended with exit code " + rc);
			}
		} catch (IOException e) {
			// 100000 marks a script that could not be written or launched, and 100001 an
			// interrupted wait, apart from any code of the command itself.
			set_wca_exit(100000);
			set_exit_msg("The command " + cmd + " could not be run: " + e.getMessage());
		} catch (InterruptedException e) {
			set_wca_exit(100001);
			set_exit_msg("The command " + cmd + " was interrupted");
		}
		WCAECTrace.exit(51L, CLASSNAME, "executeSQL");
	}

	public String getQueryType() {
		return "M";
	}

	public String getLoadType() {
		return "M";
	}
}
