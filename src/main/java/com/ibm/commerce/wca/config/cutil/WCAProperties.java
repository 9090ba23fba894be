/*
 * A Properties subclass that holds the configuration as key/value pairs, with typed getters over
 * fixed cfg.* keys. Every getter goes through get, so a missing key reads as an empty string,
 * never null. Two pieces of step state, the connection test outcome and whether nicknames were
 * made, live in fields rather than in the properties. They are therefore not part of what
 * Properties stores or loads.
 */
package com.ibm.commerce.wca.config.cutil;

import java.util.Properties;

/**
 * The analyzer's configuration as the configuration steps fill it: the entries of the
 * configuration file (cfg.dmname for the data mart, cfg.dbname for the commerce database, ...)
 * and the state of the steps done (the data mart made, the nicknames of a federated source
 * made, the connection to the commerce database tested).
 */
public class WCAProperties extends Properties {
	/**
	 * Starts at 1, so the connection counts as not successfully tested until a step sets 0.
	 */
	private int _wcsConnSuccess = 1;
	/**
	 * Stays false until setNickNames(true) is called.
	 */
	private boolean _nickNames;

	private String get(String key) {
		return getProperty(key, "");
	}

	public String getDmName() { return get("cfg.dmname"); }
	public String getDmUser() { return get("cfg.dmuser"); }
	public String getDmPswd() { return get("cfg.dmpswd"); }
	public String getDbName() { return get("cfg.dbname"); }
	public String getDbUser() { return get("cfg.dbuser"); }
	public String getDbPswd() { return get("cfg.dbpswd"); }
	public String getDbSchema() { return get("cfg.dbschema"); }
	public String getDbType() { return get("cfg.dbtype"); }
	public String getDbPlatform() { return get("cfg.dbplatform"); }
	public String getDbAlias() { return get("cfg.dbalias"); }
	public String getHostName() { return get("cfg.hostname"); }
	public String getPortNumber() { return get("cfg.portnumber"); }
	public String getOraDbName() { return get("cfg.oradbname"); }
	public String getOraDbSchema() { return get("cfg.oradbschema"); }
	public String getOraUser() { return get("cfg.orauser"); }
	public String getOraPswd() { return get("cfg.orapswd"); }
	public String getOraVersion() { return get("cfg.oraversion"); }
	/** the language (LANGUAGE_ID) of the reports */
	public String getReportLanguage() { return get("cfg.reportlanguage"); }
	/** the commerce version of the source ("56be", ...) */
	public String getWcsSource() { return get("cfg.wcssource"); }
	/**
	 * The setters write straight into the properties, so later getters and any save of these
	 * properties see the new value.
	 */
	public void setWcsSource(String source) { setProperty("cfg.wcssource", source); }
	public String getWcsSourceFolder() { return get("cfg.wcssourcefolder"); }
	public void setWcsSourceFolder(String folder) { setProperty("cfg.wcssourcefolder", folder); }

	/** whether the data mart step succeeded (cfg.martsuccess is true) */
	public boolean martSuccess() { return "true".equalsIgnoreCase(get("cfg.martsuccess")); }

	/** 0 when the connection to the commerce database was tested successfully, else 1 */
	public void setWcsConnSuccess(int value) { _wcsConnSuccess = value; }
	public int getWcsConnSuccess() { return _wcsConnSuccess; }

	public void setNickNames(boolean made) { _nickNames = made; }
	public boolean nickNamesAvailable() { return _nickNames; }
}
