package com.ibm.etill.bankservachcassette;

import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteWorkItem;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

// This is a work item put out by the invocations to the
// supervisor that resurrects data from a pending operation.
public final class BankServACHPendingWorkItem extends CassetteWorkItem {
	static final long serialVersionUID = 2740912903137458729L;
	
	static private String Copyright() {
		return " Licensed Materials - Property of Example Vendor (c) Copyright "
				+ "Example Vendor 1997, 2001.  All Rights Reserved.   "
				+ "US Government Users Restricted Rights - Use, duplication or  "
				+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	}

	String uniqueKey = null;

	// Work item constructor - put into controller work queue
	public BankServACHPendingWorkItem(BankServACHPendingOperation anOp)
			throws ETillAbortOperation {

		// Looked up by name on every call, so the "BankServACH" cassette must already be
		// registered with Admin.
		super(anOp.getAPIRequest(), thisCassette());

		// only need to know the unique key
		uniqueKey = anOp.getUniqueKey();

		if (Trace.isAnyoneTracing())
			Trace.traceDebug("BankServACH",
					"Created a BankServACHPendingWorkItem");
	}

	// controllers call this to associate the work with a cassette
	public Cassette cassette() {
		return thisCassette();
	}


	// controller calls this to get the work done at a later time
	public void doYourWork()  {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH","BankServACHPendingWorkItem.doYourWork");

		try {
			// resurrect the pending operation; null means nothing is left to do
			BankServACHPendingOperation pendingOp = BankServACHPendingOperation
					.resurrect(uniqueKey);
			// A null result means the operation was already finished or removed, so nothing is
			// serviced.
			if (pendingOp != null) {
				((BankServACHCassette) thisCassette()).service(pendingOp
								.getAPIRequest(), new APIResponse(null), pendingOp);
			}
		} catch (ETillAbortOperation abort) {
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH","BankServACHPendingWorkItem.doYourWork");
	}

	private static Cassette thisCassette() {
		CassetteAdmin cassetteAdmin = Admin.getCassetteAdminObject("BankServACH");
		return cassetteAdmin.getCassette();
	}

}
