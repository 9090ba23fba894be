/*
 * Shared base of every cassette's administration object: the static collection of loaded cassettes
 * that Admin and FrameworkPayServer read, the cassette instance, and the path that passes
 * administration requests to that instance. validateExtension and processExtension run the same
 * path and differ only in the validation mode set on the request. Any non-zero primary return code
 * from the cassette becomes an ETillAbortOperation. processConfigurationChanges uses the
 * subclass's startObject and stopObject to bring the running state in line with the enabled flag,
 * then commits the result.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.PaymentServerThread;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The administration object of an installed cassette: its name, the class
 * that implements it, its cassette instance and its protocol resources.
 */
public abstract class CassetteAdmin extends AdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The loaded cassettes, keyed by AdminObjectKey(cassette name). */
	public static Hashtable cassetteCollection = new Hashtable();

	/** Names of the configured cassettes that could not be loaded. */
	protected static Vector uninitializedCassetteCollection = new Vector();

	/** All cassette configuration records have been read. */
	protected static boolean initialized = false;

	protected String cassetteName = null;

	/** Package name part of the company that made the cassette. */
	protected String companyPkgName = null;

	/** Class name of the cassette. */
	protected String fullyQualifiedName = null;

	protected Cassette cassette = null;

	/** The pay systems of the merchants configured for the cassette. */
	protected Hashtable configuredMerchants = null;

	/** The open batches of the cassette have been loaded. */
	protected boolean batchesInitialized = false;

	protected ThreadGroup protocolThreadGroup = null;

	protected Vector protocolComPoints = null;

	protected CassetteAdmin() {
	}

	public String getCassetteName() {
		return cassetteName;
	}

	public Cassette getCassette() {
		return cassette;
	}

	/**
	 * Lets the cassette that the request names check an administration request before the
	 * framework changes anything; a rejection is thrown with the cassette's return codes.
	 */
	protected static void validateExtension(AdminRequest request) throws ETillAbortOperation {
		// The mode must be set before service is called, because the same request object and path
		// serve both checking and carrying out.
		request.setValidationMode(true);
		serviceExtension(request);
	}

	/**
	 * Hands an administration request to the cassette that it names to carry out its part; a
	 * failure is thrown with the cassette's return codes.
	 */
	protected static void processExtension(AdminRequest request) throws ETillAbortOperation {
		// Set explicitly so that a request earlier passed to validateExtension does not keep
		// validation mode on.
		request.setValidationMode(false);
		serviceExtension(request);
	}

	private static void serviceExtension(AdminRequest request) throws ETillAbortOperation {
		CassetteAdmin cassetteAdmin = request.getCassette();
		// A request that names no cassette, or names one whose instance has not been created, is
		// rejected with codes 2 and 601 before anything is called.
		if (cassetteAdmin == null || cassetteAdmin.cassette == null) {
			throw new ETillAbortOperation((short) 2, (short) 601);
		}
		// The response is built on the request's connection, so the cassette answers within the
		// same connection as the request.
		APIResponse response = new APIResponse(request.getConnection());
		cassetteAdmin.cassette.service(request, response);
		// Only the primary code decides failure; a non-zero primary is thrown together with the
		// secondary, so primary 5 with secondary 12 becomes ETillAbortOperation(5, 12).
		if (response.getPrimaryRC() != 0) {
			throw new ETillAbortOperation(response.getPrimaryRC(), response.getSecondaryRC());
		}
	}

	public abstract void startObject() throws ETillAbortOperation;

	public abstract void stopObject() throws ETillAbortOperation;

	/**
	 * Brings the running cassette in line with its stored configuration after a change was
	 * committed: an enabled cassette that is not active is started, an active one that was
	 * disabled is stopped; the state they reach is committed with the current commit point.
	 */
	public void processConfigurationChanges() throws ETillAbortOperation {
		// Enabled but inactive calls for a start; disabled but active calls for a stop.
		if (getEnabled() && !getActive()) {
			startObject();
		} else if (!getEnabled() && getActive()) {
			stopObject();
		} else {
			// No start or stop happened, so there is nothing to commit.
			return;
		}
		// Commits whatever the start or stop queued on the current thread's commit point, as the
		// pay server and pay system objects do with addToUpdateList.
		PaymentServerThread.getCommitPoint().commit();
	}

	/**
	 * The approved payments of the cassette whose approval has expired.
	 */
	public abstract Vector getExpiredPaymentsForCassette(String cassette) throws ETillAbortOperation;

} // CassetteAdmin
