/*
 * Lists the commands a job can run and the check commands of each. populate reads every registry
 * URL, appends the set job command when the registry lacks it, and then runs one check-command
 * query per entry. Because of that, checkCommands stays index-aligned with commands:
 * getCheckCommandInfo(i) belongs to getSchedulerCommand(i). Set the command before populate; the
 * getters only read the lists that populate filled.
 */
package com.ibm.commerce.scheduler.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The commands that a job can be scheduled to run (the path info of a job): the URLs of the URL
 * registry, by name, and, where a job is edited, its own command (set before activation) when the
 * registry does not hold it. With each command, the check commands that may run before it (CHKCMD,
 * related to the command's URL by CHKARRANG): each a Hashtable of CHKCMD_ID, CHKCMD_DISPLAYNAME and
 * CHKCMD_INTERFACENAME.
 */
public class SchedulerCommandsDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT DISTINCT URL FROM URLREG ORDER BY URL";

	private static final String CHECK_COMMANDS_SQL = "SELECT C.CHKCMD_ID, C.DISPLAYNAME, C.INTERFACENAME FROM CHKCMD C, CHKARRANG A"
			+ " WHERE A.URL = ? AND C.CHKCMD_ID = A.CHKCMD_ID ORDER BY C.CHKCMD_ID";

	private String schedulerCommand;
	private Vector commands = new Vector();
	private Vector checkCommands = new Vector();

	public SchedulerCommandsDataBean() {
	}

	/**
	 * @param schedulerCommand the command of the job that is edited
	 */
	public void setSchedulerCommand(String schedulerCommand) {
		this.schedulerCommand = schedulerCommand;
	}

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector list = new Vector();
		Vector rows = jdbc.executeParameterizedQuery(SQL, new Object[0]);
		for (int i = 0; i < rows.size(); i++) {
			Object url = ((Vector) rows.elementAt(i)).elementAt(0);
			if (url != null) {
				list.addElement(url.toString().trim());
			}
		}
		// The job's own command is listed last, and only when it is non-empty and not already in
		// the registry list, so it still shows when it is unregistered.
		if (schedulerCommand != null && schedulerCommand.length() > 0 && !list.contains(schedulerCommand)) {
			list.addElement(schedulerCommand);
		}
		Vector checks = new Vector();
		for (int i = 0; i < list.size(); i++) {
			Vector infos = new Vector();
			// There is one check-command query per listed command after the URL query: 20 listed
			// commands make 21 queries in all.
			Vector checkRows = jdbc.executeParameterizedQuery(CHECK_COMMANDS_SQL, new Object[] { list.elementAt(i) });
			for (int j = 0; j < checkRows.size(); j++) {
				Vector row = (Vector) checkRows.elementAt(j);
				Hashtable info = new Hashtable();
				// The ID takes part in the join's equality, so it is never null here; the display
				// and interface names fall back to empty strings when null.
				info.put("CHKCMD_ID", row.elementAt(0).toString().trim());
				info.put("CHKCMD_DISPLAYNAME", row.elementAt(1) == null ? "" : row.elementAt(1).toString().trim());
				info.put("CHKCMD_INTERFACENAME", row.elementAt(2) == null ? "" : row.elementAt(2).toString().trim());
				infos.addElement(info);
			}
			checks.addElement(infos);
		}
		// Both lists are replaced together at the end, so a failing query leaves the earlier,
		// still aligned pair in place.
		commands = list;
		checkCommands = checks;
	}

	public int size() {
		return commands.size();
	}

	public String getSchedulerCommand(int i) {
		return (String) commands.elementAt(i);
	}

	/**
	 * @param i the index of a command
	 * @return the check commands of the command: Hashtables of CHKCMD_ID, CHKCMD_DISPLAYNAME and
	 *         CHKCMD_INTERFACENAME
	 */
	public Vector getCheckCommandInfo(int i) {
		return (Vector) checkCommands.elementAt(i);
	}
}
