/*
 * Keeps a stack of request contexts for each thread. Each thread starts with one base context
 * whose component and version are null; push puts a new context on top, pop removes it, and
 * getInstance always returns the top. A pushed context copies the requested version, access
 * control setting and business context of the one below it. The setters change only the top
 * context, so a value set inside a nested call is gone after its pop. push and pop must be paired
 * for the caller's context to come back.
 */
package com.ibm.commerce.foundation.internal.common.environment;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;

import java.util.LinkedList;

/**
 * The context of the service request that the current thread runs: the component and the version
 * of the business object document that it processes, the version that the client asked for, and
 * whether access control is checked. A request pushes its context when it starts and pops it when
 * it ends, so a request that calls another component's service gets that component's context for
 * the call.
 */
public class ExecutionContext {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The contexts of the thread; the first is the context of the thread outside of any request.
	 */
	private static final ThreadLocal<LinkedList<ExecutionContext>> CONTEXTS = new ThreadLocal<LinkedList<ExecutionContext>>() {
		protected LinkedList<ExecutionContext> initialValue() {
			LinkedList<ExecutionContext> contexts = new LinkedList<ExecutionContext>();
			// This base entry is why getInstance never finds the list empty.
			contexts.addFirst(new ExecutionContext(null, null));
			return contexts;
		}
	};

	private String istrComponentId;

	private String istrVersionId;

	private String istrRequestedVersion = null;

	private boolean ibAccessControlCheckOff = false;

	private BusinessContextType iBusinessContext = null;

	private ExecutionContext(String astrComponentId, String astrVersionId) {
		istrComponentId = astrComponentId;
		istrVersionId = astrVersionId;
	}

	/**
	 * @return the context of the request that the current thread runs
	 */
	public static ExecutionContext getInstance() {
		return CONTEXTS.get().getFirst();
	}

	/**
	 * Starts the context of a request. The requested version, the business context and the access
	 * control setting of the calling request carry over.
	 * 
	 * @param astrComponentId
	 *            the component of the service
	 * @param astrVersionId
	 *            the version of the business object document
	 */
	public static void push(String astrComponentId, String astrVersionId) {
		// The caller's context is read before the new one is added, so its settings can be copied
		// across.
		ExecutionContext current = getInstance();
		ExecutionContext context = new ExecutionContext(astrComponentId, astrVersionId);
		context.istrRequestedVersion = current.istrRequestedVersion;
		context.ibAccessControlCheckOff = current.ibAccessControlCheckOff;
		context.iBusinessContext = current.iBusinessContext;
		// Adding at the front makes the new context the top. After pushing A and then B,
		// getInstance gives B, and one pop brings back A.
		CONTEXTS.get().addFirst(context);
	}

	/**
	 * Ends the context of the current request; the context of the thread outside of any request
	 * stays.
	 */
	public static void pop() {
		LinkedList<ExecutionContext> contexts = CONTEXTS.get();
		// The base context is never removed, so extra pops leave the thread at the base context
		// instead of an empty list.
		if (contexts.size() > 1) {
			contexts.removeFirst();
		}
	}

	/**
	 * @return the component of the service, or null outside of a request
	 */
	public String getComponentId() {
		return istrComponentId;
	}

	/**
	 * @return the version of the business object document, or null outside of a request
	 */
	public String getVersionId() {
		return istrVersionId;
	}

	/**
	 * @return the version that the client asked for
	 */
	public String getRequestedVersion() {
		return istrRequestedVersion;
	}

	/**
	 * @param astrRequestedVersion
	 *            the version that the client asked for
	 */
	public void setRequestedVersion(String astrRequestedVersion) {
		// Changes only this context. Contexts pushed from it afterwards inherit the value, but the
		// ones below it do not.
		istrRequestedVersion = astrRequestedVersion;
	}

	/**
	 * @return true when the request runs without access control checks
	 */
	public boolean isAccessControlCheckOff() {
		return ibAccessControlCheckOff;
	}

	/**
	 * @param abAccessControlCheckOff
	 *            true to run the request without access control checks
	 */
	public void setAccessControlCheckOff(boolean abAccessControlCheckOff) {
		// Like the other setters, this applies to the current context and to contexts pushed from
		// it later.
		ibAccessControlCheckOff = abAccessControlCheckOff;
	}

	/**
	 * @return the business context that the client sent with the request, null when it sent none
	 */
	public BusinessContextType getBusinessContext() {
		return iBusinessContext;
	}

	/**
	 * @param aBusinessContext
	 *            the business context that the client sent with the request
	 */
	public void setBusinessContext(BusinessContextType aBusinessContext) {
		iBusinessContext = aBusinessContext;
	}
}
