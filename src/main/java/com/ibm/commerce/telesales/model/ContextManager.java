/*
 * A lazily created, process-wide singleton that holds one session context, a java.rmi.server.UID
 * string made once when the instance is built. createServiceRequestContext is static, needs no
 * instance and returns a fresh UID string on every call.
 */
package com.ibm.commerce.telesales.model;

import java.rmi.server.UID;

/**
 * Holds the context of the client session: the session context sent as the authorization id of
 * every request, and the context of each service request sent as its reference id.
 */
public class ContextManager {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private static ContextManager instance_ = null;

	/** the context of this client session */
	private String sessionCtx_;

	private ContextManager() {
		sessionCtx_ = new UID().toString();
	}

	/**
	 * Returns the context manager of this client session, created on first use.
	 */
	public static synchronized ContextManager getInstance() {
		if (instance_ == null) {
			instance_ = new ContextManager();
		}
		return instance_;
	}

	/**
	 * Returns the context of this client session.
	 */
	public String getSessionCtx() {
		return sessionCtx_;
	}

	/**
	 * Creates the context of a new service request, different for each request.
	 */
	public static String createServiceRequestContext() {
		return new UID().toString();
	}
}
