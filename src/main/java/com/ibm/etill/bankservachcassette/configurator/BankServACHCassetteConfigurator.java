package com.ibm.etill.bankservachcassette.configurator;

import com.ibm.commerce.payments.configurator.GenericCassetteConfigurator;
import com.ibm.commerce.payments.configurator.IDBMS;
import com.ibm.commerce.payments.configurator.IDatabase;
import com.ibm.commerce.payments.configurator.Trace;

/**
 * Configurator for the BankServ ACH cassette.
 *
 * The configuration work is done by the inherited
 * com.ibm.commerce.payments.configurator.GenericCassetteConfigurator.
 */
public class BankServACHCassetteConfigurator extends GenericCassetteConfigurator {

	public BankServACHCassetteConfigurator() {}

	/**
	 * Nothing is migrated for this cassette, so every target version is accepted. The database
	 * must still implement IDBMS, or the cast in the body throws ClassCastException before the
	 * exit trace is written.
	 */
	public void migrate (IDatabase database, String targetVersion) {
		Trace.entry ("BankServACHCassette", "migrate", Trace.VERBOSE);

		// no migration steps are needed for this cassette
		IDBMS dbms = (IDBMS) database;

		// The trace id and level match the entry call so that the entry and exit records pair up.
		Trace.exit( "BankServACHCassette", "migrate", Trace.VERBOSE );
	}


}
