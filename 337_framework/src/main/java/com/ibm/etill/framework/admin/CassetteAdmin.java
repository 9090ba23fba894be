package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.cassette.Cassette;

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

} // CassetteAdmin
