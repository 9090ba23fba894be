/*
 * Holds the configuration table name and two of its column names as constants, so code that builds
 * SQL on that table spells them the same way.
 */
package com.ibm.etill.framework.xdm;

/**
 * Names of the cassette configuration records (ETCASSETTECFG) and their columns.
 */
public interface PSServerCassetteConstants {

	public static final String CASSETTECFG_TABLE = "ETCASSETTECFG";

	public static final String COL_PAYMENTSYSTEMNAME = "PAYMENTSYSTEMNAME";
	public static final String COL_COMPANYPKGNAME = "COMPANYPKGNAME";

} // PSServerCassetteConstants
