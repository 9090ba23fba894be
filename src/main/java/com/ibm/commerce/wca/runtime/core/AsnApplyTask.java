/*
 * Plain holder for one Apply run's settings, filled through setters and read by Replication.
 * getCommand turns the settings into an argument array for asnapply, adding each optional setting
 * only when it is non-null. toString gives a one-line summary for tracing. Set name, event, source
 * tables and source database never appear in the command; Replication uses the event, and the
 * others show only in toString.
 */
package com.ibm.commerce.wca.runtime.core;

import com.ibm.commerce.tools.util.OrderedHashtable;

/**
 * One run of the SQL replication Apply program for a subscription set: the nested
 * &lt;asnapply&gt; element of the replication task, or a set found in the replication control
 * tables. It holds the apply qualifier, the set and its event, the source tables and source
 * database, the control server and the Apply program's options.
 */
public class AsnApplyTask {
	private String _applyQual;
	private String _setName;
	private String _eventName;
	/**
	 * Starts empty rather than null, so toString can list its keys before any setter runs.
	 */
	private OrderedHashtable _sourceTable = new OrderedHashtable();
	private String _sourceDatabase;
	private String _controlServer;
	private String _applyPath;
	private String _trlReuse;
	private String _passwdFile;
	private String _trcFlow;
	private String _loadxit;

	public String getApplyQual() { return _applyQual; }
	public void setApplyQual(String s) { _applyQual = s; }
	public String getSetName() { return _setName; }
	public void setSetName(String s) { _setName = s; }
	public String getEventName() { return _eventName; }
	public void setEventName(String s) { _eventName = s; }
	public OrderedHashtable getSourceTable() { return _sourceTable; }
	public void setSourceTable(OrderedHashtable t) { _sourceTable = t; }
	public String getSourceDatabase() { return _sourceDatabase; }
	public void setSourceDatabase(String s) { _sourceDatabase = s; }
	public String getControlServer() { return _controlServer; }
	public void setControlServer(String s) { _controlServer = s; }
	public String getApplyPath() { return _applyPath; }
	public void setApplyPath(String s) { _applyPath = s; }
	public String getTrlReuse() { return _trlReuse; }
	public void setTrlReuse(String s) { _trlReuse = s; }
	public String getPasswdFile() { return _passwdFile; }
	public void setPasswdFile(String s) { _passwdFile = s; }
	public String getTrcFlow() { return _trcFlow; }
	public void setTrcFlow(String s) { _trcFlow = s; }
	public String getLoadxit() { return _loadxit; }
	public void setLoadxit(String s) { _loadxit = s; }

	/**
	 * The Apply program's command line: one pass (copyonce) over the set's qualifier on the
	 * control server, with the options that are set.
	 */
	public String[] getCommand() {
		// The order is program name, control_server, apply_qual, the optional settings, then
		// copyonce=y last. With only the two required values set it yields asnapply
		// control_server=S apply_qual=Q copyonce=y. Those two are always added, so an unset one
		// appears as the text null.
		java.util.List c = new java.util.ArrayList();
		c.add("asnapply");
		c.add("control_server=" + _controlServer);
		c.add("apply_qual=" + _applyQual);
		if (_applyPath != null) c.add("apply_path=" + _applyPath);
		if (_passwdFile != null) c.add("pwdfile=" + _passwdFile);
		if (_trlReuse != null) c.add("trlreuse=" + _trlReuse);
		if (_loadxit != null) c.add("loadxit=" + _loadxit);
		if (_trcFlow != null) c.add("trcflow=" + _trcFlow);
		c.add("copyonce=y");
		return (String[]) c.toArray(new String[c.size()]);
	}

	public String toString() {
		// Null fields print as null, and the source tables print as their key set.
		return "asnapply APPLY_QUAL=" + _applyQual + " SET_NAME=" + _setName + " EVENT_NAME=" + _eventName
			+ " SOURCE_TABLES=" + _sourceTable.keySet() + " SOURCE_DATABASE=" + _sourceDatabase
			+ " CONTROL_SERVER=" + _controlServer + " APPLY_PATH=" + _applyPath + " PWDFILE=" + _passwdFile
			+ " TRLREUSE=" + _trlReuse + " TRCFLOW=" + _trcFlow + " LOADXIT=" + _loadxit;
	}
}
