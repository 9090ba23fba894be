/*
 * Exposes the Struts double-click handling to web controller code. The three result codes are
 * copied from StrutsDoubleClickHandler and the single static method delegates to it, so both sides
 * share one registry of a client's pending requests and their codes compare equal. The class holds
 * no state of its own.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.struts.StrutsDoubleClickHandler;

/**
 * The web controller's side of the handling of concurrent requests of one client (double clicks).
 * The requests run through the Struts request processor, whose StrutsDoubleClickHandler keeps the
 * registry of the clients' requests; this class hands a response to the thread of the client's
 * newest repeat of a request through that same registry.
 */
public class DoubleClickHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2003";

	/** The response of this thread is dropped. */
	public static final int _CancelResponse = StrutsDoubleClickHandler._CancelResponse;

	/** This thread sends its response itself. */
	public static final int _ProcessResponse = StrutsDoubleClickHandler._ProcessResponse;

	/** The response was handed to the thread of a waiting repeat of the request. */
	public static final int _ResponseTransferred = StrutsDoubleClickHandler._ResponseTransferred;

	/**
	 * Private, so the class serves only as a holder of static delegates and constants.
	 */
	private DoubleClickHandler() {
	}

	/**
	 * Hands the response of the current thread (for example the URL it redirects to) to the thread
	 * of the client's newest repeat of the request, if that one waits for it.
	 * @param responseData the response
	 * @param finalStage true if the response is complete
	 * @return _ProcessResponse (1) if this thread sends the response itself, _ResponseTransferred
	 *         if the response was handed over, _CancelResponse if it is dropped
	 */
	public static int transferResponseProcessingToWaitingThread(Object responseData, boolean finalStage) {
		// Returns the Struts handler's code unchanged, so callers can compare it directly with the
		// constants above.
		return StrutsDoubleClickHandler.transferResponseProcessingToWaitingThread(responseData, finalStage);
	}
}
