package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

/**
* Work item that carries a pending VisaNet operation, identified by its unique key,
* so that the cassette can service it later.
*/
public class VisaNetPendingWorkItem extends
						 com.ibm.etill.framework.cassette.CassetteWorkItem {
    private static String Copyright()
    {
        return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    }

  static final long serialVersionUID = 2740912903137458729L;

  String uniqueKey = null;

  public VisaNetPendingWorkItem(VisaNetPendingOperation anOp) throws ETillAbortOperation  {
    super( anOp.getAPIRequest(), thisCassette() );
    uniqueKey = anOp.getUniqueKey();
    if ( com.ibm.etill.framework.log.Trace.isAnyoneTracing() )
      com.ibm.etill.framework.log.Trace.traceDebug( "VisaNet", "Created a VisaNetPendingWorkItem");
  }

  public Cassette cassette()  {
    return thisCassette();
  }

  /// Resurrects the pending operation and lets the cassette service it.
  public void doYourWork()  {
    if ( com.ibm.etill.framework.log.Trace.isAnyoneTracing() )
      com.ibm.etill.framework.log.Trace.traceFunctionEntry( "VisaNet",
        "VisaNetPendingWorkItem.doYourWork" );

	// An aborted operation is swallowed here.
	try {
      // Reloads the operation by key, so the item needs only to carry the key, not the operation
      // itself.
      VisaNetPendingOperation pendingOp = VisaNetPendingOperation.resurrect( uniqueKey );
      ((VisaNetCassette)thisCassette()).service( pendingOp.getAPIRequest(),
				  			new APIResponse( null ), pendingOp );
	} catch (ETillAbortOperation e) {}

    if ( com.ibm.etill.framework.log.Trace.isAnyoneTracing() )
      com.ibm.etill.framework.log.Trace.traceFunctionExit( "VisaNet",
        "VisaNetPendingWorkItem.doYourWork" );
  }

  /**
   * Looked up on every call rather than cached, so it uses the instance registered when the call
   * runs.
   */
  private static Cassette thisCassette()  {
    // Get the cassette instance from the framework.
    // This is used when executing the work item
    // and also for constructing the work item

    CassetteAdmin cassetteAdmin = Admin.getCassetteAdminObject( "VisaNet" );
    return cassetteAdmin.getCassette();
  }
}
