package com.ibm.etill.customofflinecassette.configurator;

import com.ibm.commerce.payments.configurator.GenericCassetteConfigurator;
import com.ibm.commerce.payments.configurator.IDBMS;
import com.ibm.commerce.payments.configurator.IDatabase;
import com.ibm.commerce.payments.configurator.Trace;

public class CustomOfflineCassetteConfigurator
    extends GenericCassetteConfigurator
{
  // No migration steps are performed; only entry and exit are traced.
  public void
  migrate(IDatabase dbInterface,
          String targetVersion)
  {
    // Passed to both trace calls so the entry and exit records match.
    final String METHOD_NAME = "migrate";

    Trace.entry("CustomOfflineCassette", METHOD_NAME, Trace.VERBOSE);

    // The cast throws ClassCastException if the database is not an IDBMS, even though the result
    // is unused.
    IDBMS db = (IDBMS)dbInterface;

    Trace.exit("CustomOfflineCassette", METHOD_NAME, Trace.VERBOSE);
  }

} // end of CustomOfflineCassetteConfigurator

// end of file
