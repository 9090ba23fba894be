package com.ibm.etill.visanetcassette.configurator;

import com.ibm.commerce.payments.configurator.GenericCassetteConfigurator;
import com.ibm.commerce.payments.configurator.IDatabase;
import com.ibm.commerce.payments.configurator.MigrationErrorException;
import com.ibm.commerce.payments.configurator.Trace;

public class VisaNetCassetteConfigurator extends GenericCassetteConfigurator
{
	/**
	*
	*Runs the generic cassette migration and then copies an existing
	* VisaNetKey entry into the ETKEY table.
	*
	*@param idb An object of the database installation is running on.
	*@param version the currently installed version.
	*/
	public void migrate(IDatabase idb,String version) throws MigrationErrorException
	{
		// The entry trace is written before the try, so a trace entry exists even if migration
		// fails.
		Trace.entry("VisanetCassette","migrate", Trace.VERBOSE);
		try {
		// The generic migration runs first, so ETKEY exists before a key row is copied into it.
		super.migrate(idb, version);
		VisaNetKey visaNetKey = new VisaNetKey(idb.getConnection());
		// Without an old VisaNetKey table there is nothing to copy and migration ends after the
		// generic step.
		if (visaNetKey.doesVisaNetKeyExists())
			visaNetKey.readR22xTableContents(); //This will read the Key table and add an entry to ETKEY table.
		} catch (Exception e) {
			e.printStackTrace();
			Trace.exception(e,Trace.BASIC);
			// Any failure, including one from the generic step, is reported as
			// MigrationErrorException; the exit trace is then skipped.
			throw new MigrationErrorException();
		}
		Trace.exit("VisanetCassette","migrate", Trace.VERBOSE);
	}

	private String createTablesScript = "createVisaNetTables";
}
