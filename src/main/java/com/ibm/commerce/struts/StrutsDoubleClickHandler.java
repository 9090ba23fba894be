/*
 * Coordinates concurrent requests from one client session through a static Hashtable keyed by
 * unique session id, which holds the most recently registered DDThreadContext for that session. A
 * request first calls registerClientRequest, which links it to the previous context and carries
 * over a command identifier and an outstanding-request count. proceedToProcess then decides
 * whether it runs or waits as a duplicate. When a response is ready, the
 * transferResponseProcessingToWaitingThread methods hand it to the newer registered request by
 * posting a "response" event, and waitForResponseProcessing blocks the waiting thread until that
 * event or "terminate" arrives. unregisterClientRequest lowers the count and removes, restores or
 * replaces the session entry; every registry access happens inside a block synchronized on
 * clientRegistries.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.ras.DDThreadContext;
import com.ibm.commerce.ras.DDThreadContextManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.WCSStoredResponse;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

/**
 *  Controller to handle concurrent actions from the same client, perhaps by accidentally clicking twice.
 *  In a frames environment, different commands from the same client may run side by side.
 */
public class StrutsDoubleClickHandler {
	static private final String COPYRIGHT =
		"(c) Copyright Sample Vendor 2000,2001,2003";
	
	static private final String _STR_ClassName = "StrutsDoubleClickHandler";
			
	static private final String _STR_ProceedWithCommandExecution =
		"proceedWithCommandExecution";
	static private final String _STR_UnregisterClientRequest =
		"unregisterClientRequest";
	static private final String _STR_WaitForResponseProcessing =
		"waitForResponseProcessing";
	static private final String _STR_TransferResponseProcessingToWaitingThread =
		"transferResponseProcessingToWaitingThread";
	static private final String _STR_RegisterClientRequest =
		"registerClientRequest";
		
	static private boolean enabled = false;
	/**
	 * When true, a finished request whose command identifier differs from the registered one still
	 * sends its own response; when false, that response is cancelled and the thread is marked
	 * "end".
	 */
	static private boolean frameEnabled = true;
	static private boolean cloneEnvironment = true;
	//use client session id as key
	static private Hashtable clientRegistries = new Hashtable();
	static private Hashtable clientCommandIdentifiers = new Hashtable();
	
	/**
	 * Return codes of the transfer methods: cancel means this thread writes no response, process
	 * means it writes its own, and transferred means the response was posted to another thread.
	 */
	public static final int _CancelResponse = 0;
	public static final int _ProcessResponse = 1;
	public static final int _ResponseTransferred = 2;
	
	/**
	 * States recorded by unregisterClientRequest for trace output; each value indexes
	 * StrClientRequestState, so the two must stay in the same order.
	 */
	private static final int CS_noRequestRegistered = 0;
	private static final int CS_lastRequestRegistered = 1;
	private static final int CS_duplicateRequestRegistered = 2;
	private static final int CS_newRequestRegistered = 3;
	private static final int CS_hasOutstandingRequest = 4;
	private static final int CS_lastOutstandingRequest = 5;
	
	private static final String[] StrClientRequestState = 
	{
		"noRequestRegistered",
		"lastRequestRegistered",
		"duplicateRequestRegistered",
		"newRequestRegistered",
		"hasOutstandingRequest",
		"lastOutstandingRequest"
	};
	/**
	 * Indexed by the action value in proceedToProcess: 0 is a duplicate that must wait, 1 a first
	 * or redirected request, and 2 a different command.
	 */
	private static final String[] StrRequestAction = 
	{
		"wait, duplicate request",
		"proceed, first request",
		"proceed, different request"
	};

public static boolean isEnabled()
{
return false; 
}

public static Timestamp now()
{
	return new Timestamp(System.currentTimeMillis());
}

/**
 * Returns false only when the context has a previous context, no caller context, and the same
 * command identifier as that previous one; in every other case, including a disabled check, it
 * returns true. A previous context without a caller is posted "terminate" whatever the outcome.
 */
public static boolean proceedToProcess() 
{
	final String METHODNAME = _STR_ProceedWithCommandExecution;
	ECTrace.entry(42L, _STR_ClassName, METHODNAME);
	boolean proceed = true;
	DDThreadContext ctctxt = DDThreadContextManager.getThreadContext();
	// With no context or the check disabled, the request runs without any registry bookkeeping.
	if (ctctxt == null || !ctctxt.getDoubleClickCheckEnabled())
		return true;
	
	// The "running" state is what lets unregisterClientRequest later post this thread's saved
	// response to a duplicate.
	ctctxt.setThreadState("running");
	
	// Linked by registerClientRequest; null means no request was open or the previous one had no
	// thread left.
	DDThreadContext prevCtxt = ctctxt.getPrevCtxt();
	
	//action is an index into StrRequestAction
	int action = 1;
	synchronized (clientRegistries)
	{
		String clientId = ctctxt.getUniqueSessionId();
		if (prevCtxt==null)
		{
			//new request
			action = 1;
		}
		else if (ctctxt.getCallerCtxt()!=null)
		{
			//redirected getting cloned
			action = 1;
		}
		else
		{
			//tell the previous request to terminate
			prevCtxt.postEvent("terminate");
			//not duplicate if different command
			if (prevCtxt.getCommandIdentifier() == ctctxt.getCommandIdentifier())
			{
				// Equal identifiers mean registerClientRequest copied the previous one, so this is
				// a repeat of the same command; e.g. previous id 5 and current id 5 gives action
				// 0, while current id 6 gives action 2.
				action = 0;
			}
			else
				//different command
				action = 2;
		}
	}
	if (ECTrace.traceEnabled(42L))
		ECTrace.exit(42L, _STR_ClassName, METHODNAME, StrRequestAction[action]);
	// Actions 1 and 2 proceed; only 0 makes the caller wait.
	if (action >= 1)
		return true;
	else
		return false;
}
/**
 * Registers the request of the current thread for its client session.
 */
public static  void registerClientRequest()
{
	System.out.println("registerClientRequest entry");
	final String METHODNAME = _STR_RegisterClientRequest;
	ECTrace.entry(42L, _STR_ClassName, METHODNAME);
	
	String clientId;

	DDThreadContext ctctxt = DDThreadContextManager.getThreadContext();
	if (ctctxt == null || !ctctxt.getDoubleClickCheckEnabled())
		return;
	
	DDThreadContext prevCtxt = null;
	// Starts at 1 for a first request; with a registered entry it becomes that entry's count plus
	// one, e.g. 2 when one request is still open.
	int outstandingReqCount = 1;
	
	synchronized (clientRegistries)
	{
		clientId = ctctxt.getUniqueSessionId();
		ctctxt.setThreadState("running");
		
		// The registered entry is the session's newest request; it becomes this request's previous
		// context unless it has no thread id.
		prevCtxt = (DDThreadContext) clientRegistries.get(clientId);
		if (prevCtxt != null)
		{
			outstandingReqCount = prevCtxt.getOutstandingRequestCount()+1;
			//Now, different command is ok in case of frames.
			if (ctctxt.getKey().equals(prevCtxt.getKey()))
			{
				String prevClientId = prevCtxt.getUniqueSessionId();
				if (prevClientId.equals(clientId))
				{
					// A repeat of the same command keeps the previous identifier, which
					// proceedToProcess later reads as a duplicate.
					ctctxt.setCommandIdentifier(prevCtxt.getCommandIdentifier());
					//no prev context
					if (prevCtxt.getThreadId()==null)
						prevCtxt=null;
				}
				else
				{
					// Looks up the entry under the other context's own session id to check whether
					// the two session ids share one entry.
					DDThreadContext curThreadContext = (DDThreadContext) clientRegistries.get(prevClientId);
					// If the other session id maps to a different context, the whole registry is
					// logged and this request is treated as a first request.
					if (!prevCtxt.equals(curThreadContext))
					{
						ECMessageLog.out(
								ECMessage._ERR_GENERIC,
								_STR_ClassName,
								METHODNAME,
			ECMessageHelper.generateMsgParms(
					"clientRegistries corrupted. entry for "
					+clientId+" points to "+prevCtxt));
						Enumeration en = clientRegistries.keys();
						StringBuffer sb = new StringBuffer("\n");
						while (en.hasMoreElements())
						{
							String key = (String)en.nextElement();
							DDThreadContext ctx = (DDThreadContext) clientRegistries.get(key);
							sb.append(" key=" + key);
							sb.append(" ctxt=" + ctx.toString());
							// An entry is marked OK only when its key equals its context's session
							// id.
							if (key.equals(ctx.getUniqueSessionId()))
								sb.append(" OK\n");
							else
								sb.append(" ERROR\n");
						}
						ECMessageLog.out(
								ECMessage._ERR_GENERIC,
								_STR_ClassName,
								METHODNAME,
								ECMessageHelper.generateMsgParms(
										"dump clientRegistry: size="+clientRegistries.size() + sb.toString()));
						
						prevCtxt = null;
					}
					else
					{
						ECMessageLog.out(
								ECMessage._ERR_GENERIC,
								_STR_ClassName,
								METHODNAME,
								ECMessageHelper.generateMsgParms(
										clientId + " and " + prevClientId + " both map to same hash table entry"));
						
						// Both session ids share one entry; the incremented identifier keeps this
						// request from counting as a duplicate.
						ctctxt.setCommandIdentifier(prevCtxt.getCommandIdentifier()+1);
					}
				}
				ctctxt.setOutstandingRequestCount(outstandingReqCount);
			}
			else
			{
				//a different command
				ctctxt.setCommandIdentifier(prevCtxt.getCommandIdentifier()+1);
				//a different command which already terminated
				if (prevCtxt.getThreadId()==null)
					//no prev context
					prevCtxt=null;
				ctctxt.setOutstandingRequestCount(outstandingReqCount);
			}
		}
		else
		{
			ECTrace.trace(42L, _STR_ClassName, METHODNAME,  "no prev context");
		}
		
		// Links the previous context, or null, for proceedToProcess, then makes this request the
		// session's newest entry; the registered flag tells unregisterClientRequest there is
		// something to remove.
		ctctxt.setPrevCtxt(prevCtxt);
		clientRegistries.put(clientId, ctctxt);
		ctctxt.setRegistered(true);
	}
		
	if (prevCtxt == null)
	{
		ECTrace.trace(
				42L,
				_STR_ClassName,
				METHODNAME,
				"first request " + ctctxt.toString());
	}
	else
	{
		if (ECTrace.traceEnabled(42L))
		{
			StringBuffer sb = new StringBuffer("prev ctxt=");
			sb.append(prevCtxt.toString());
			sb.append(" new request=");
			sb.append(ctctxt.toString());
			ECTrace.trace(
				42L, _STR_ClassName, METHODNAME,  sb.toString());
		}
	}
}
/**
 * Removes the given request context from the client registry.
 * @param ctctxt the request context to unregister
 */
public static void unregisterClientRequest(DDThreadContext ctctxt) 
{
	final String METHODNAME = _STR_UnregisterClientRequest;
	ECTrace.entry(42L, _STR_ClassName, METHODNAME);
	// The registered flag is cleared at the end, so a second call for the same context returns
	// here and does nothing.
	if (ctctxt==null || !ctctxt.getRegistered() || !ctctxt.getDoubleClickCheckEnabled())
		return;

	String clientId = ctctxt.getUniqueSessionId();
	
	DDThreadContext ntctxt = null;
	int state = CS_noRequestRegistered;
	int outstandingReqCount = 0;
	
	synchronized (clientRegistries)
	{
		ntctxt = (DDThreadContext) clientRegistries.get(clientId);
		if (ntctxt != null)
		{
			// The newest entry carries the session total; e.g. 2 becomes 1 when one of two
			// requests ends, and a negative result is logged and clamped to 0.
			outstandingReqCount = ntctxt.getOutstandingRequestCount();
			outstandingReqCount--;
			ECTrace.trace(42L, _STR_ClassName, METHODNAME,  "outstanding request count=" + outstandingReqCount);

			if (outstandingReqCount < 0)
			{
				ECMessageLog.out(
						ECMessage._ERR_GENERIC,
						_STR_ClassName,
						METHODNAME,
						ECMessageHelper.generateMsgParms("invalid outstanding request count ="+outstandingReqCount));
				outstandingReqCount=0;
			}
			
			//same request registered
			if (ntctxt.equals(ctctxt))
			{
				// When this request is the newest entry it is removed; if others remain open, its
				// caller context or a new placeholder takes its place so the count and identifier
				// survive.
				clientRegistries.remove(clientId);
				if (outstandingReqCount > 0)
				{
					if (ctctxt.getCallerCtxt()!=null)
					{
						ECTrace.trace(42L, _STR_ClassName, METHODNAME,  "restore caller context to client registry ");
						ctctxt.getCallerCtxt().setOutstandingRequestCount(outstandingReqCount);
						clientRegistries.put(clientId, ctctxt.getCallerCtxt());
					}
					else
					{
						ECTrace.trace(42L, _STR_ClassName, METHODNAME,  "create dummp context");
						//create new dummy
						DDThreadContext dummy = new DDThreadContext();
						clientRegistries.put(clientId, dummy);
						dummy.setOutstandingRequestCount(outstandingReqCount);
						dummy.setCommandIdentifier(ctctxt.getCommandIdentifier());
						dummy.setCommandName(ctctxt.getCommandName());
						dummy.setKey(ctctxt.getKey());
						dummy.setUniqueSessionId(clientId);
					}
					state = CS_hasOutstandingRequest;
				}
				else
				{
					state = CS_lastRequestRegistered;
				}
			}
			else
			{
				// An older request ended while a newer one is registered, so only the count on the
				// newer entry is updated.
				ntctxt.setOutstandingRequestCount(outstandingReqCount);
				// A count of zero with a thread id still set is logged as invalid; an entry
				// without a thread id is removed.
				if (outstandingReqCount == 0)
				{
					state = CS_hasOutstandingRequest;
					if (ntctxt.getThreadId()==null)
					{
						clientRegistries.remove(clientId);
						ECTrace.trace(42L, _STR_ClassName, METHODNAME,  "remove dummy context");
					}
					else
					{
						ECMessageLog.out(
								ECMessage._ERR_GENERIC,
								_STR_ClassName,
								"registerClientRequest",
								ECMessageHelper.generateMsgParms("invalid outstanding request count"));
					}
				}
				else if (	
					ctctxt.getCommandIdentifier()==ntctxt.getCommandIdentifier()
					&&ctctxt.getThreadState().equals("running"))
				{
					//hand the response over to the waiting thread
					ntctxt.postEvent(
						"response",
						ctctxt.getEventData());
					// The newer entry carries this request's identifier and this thread was still
					// running, so the newer request, a duplicate, takes over this thread's saved
					// event data.
					state = CS_duplicateRequestRegistered;
				}
				else
				{
					state = CS_newRequestRegistered;
				}
			}
		}
		else
		{
			//no last request
			state = CS_noRequestRegistered;
		}
		
		// Marking "end" makes the two-argument transfer method cancel any later response from this
		// thread.
		ctctxt.setThreadState("end");
		ctctxt.setRegistered(false);
	}//Synchronized
	
	if (ECTrace.traceEnabled(42L))
	{
		StringBuffer sb = new StringBuffer(ctctxt.getCommandName());
		sb.append(" " + StrClientRequestState[state]);
		if (state == CS_newRequestRegistered)
			sb.append(" new thread is "+ntctxt);
		else if (state == CS_duplicateRequestRegistered)
			sb.append(
				" wake up waiting thread "
					+ ntctxt.toString());
		sb.append(" outstanding request count = " + outstandingReqCount);
		ECTrace.trace(42L, _STR_ClassName, METHODNAME,  sb.toString());
	}
}
public static void setEnabled(boolean newEnabled) 
{
	enabled = newEnabled;
}

public static void trace(String msg) {
}
/**
 * Passes the response data already saved on this thread to the newer registered request when both
 * carry the same command identifier and that request has a thread. Stored responses, threads with
 * no saved data, and the case where this thread is still the registered one process their own
 * response.
 */
public static int transferResponseProcessingToWaitingThread() 
{
	DDThreadContext ctctxt = DDThreadContextManager.getThreadContext();

	if (ctctxt == null || !ctctxt.getDoubleClickCheckEnabled())
		return _ProcessResponse;

	final String METHODNAME = _STR_TransferResponseProcessingToWaitingThread;
	
	ECTrace.entry(42L, _STR_ClassName, METHODNAME);
	
	// A stored response is always written by its own thread.
	if (ctctxt.isStoredResponse())
	{
		ECTrace.exit(42L, _STR_ClassName, METHODNAME, "stored response: continue");
		return _ProcessResponse;
	}

	int respAction = _ProcessResponse;
	// Data saved earlier by the two-argument overload; without it there is nothing to hand over.
	Object data = ctctxt.getEventData();
	if (data==null)
	{
		ECTrace.trace(42L, _STR_ClassName, METHODNAME, "continue: no response data saved");
		return respAction;
	}
	
	String clientId = ctctxt.getUniqueSessionId();
	
	DDThreadContext ntctxt = null;

	synchronized (clientRegistries)
	{
		// Decision order: no entry or this thread newest means process; a different identifier
		// means process or cancel per frameEnabled; a newer request without a thread means
		// process; otherwise the saved data is posted as "response" to the newer request.
		ntctxt = (DDThreadContext) clientRegistries.get(clientId);
		if (ntctxt == null)
		{
			respAction = _ProcessResponse;
		}
		else if (ntctxt.equals(ctctxt))
		{
			respAction = _ProcessResponse;
		}
		else if (ctctxt.getCommandIdentifier()
			!= ntctxt.getCommandIdentifier())
		{
			if (frameEnabled)
			{
				//another command from frames, let it proceed and send its response
				respAction = _ProcessResponse;
			}
			else
			{
				// Without frames, a different command's response is cancelled and this thread is
				// ended.
				ctctxt.setThreadState("end");
				respAction = _CancelResponse; 
			}
		}
		else if (ntctxt.getThread()==null)
		{
			respAction = _ProcessResponse;
		}
		else 
		{
			ntctxt.postEvent(
				"response",
				ctctxt.getEventData());
			respAction = _ResponseTransferred;
		}
	} //synchronized

	if (ECTrace.traceEnabled(42L))
	{
		StringBuffer sb = new StringBuffer();
		if (respAction == _ProcessResponse)
		{
			if (ntctxt==null)
				sb.append(" ?continue2? ");
			else
				sb.append(" continue");
		}
		else if (respAction == _CancelResponse)
			sb.append(" terminate");
		else
		{
			sb.append(" transfer " + ctctxt.getEventData());
			sb.append(" from thread " + ctctxt.getThreadIdInHex());
			sb.append(" to " + ntctxt.getThreadIdInHex());
		}
		
		ECTrace.exit(42L, _STR_ClassName, METHODNAME,
			sb.toString());
		trace(METHODNAME + sb.toString());
	}
	
	return respAction;
}
public static int transferResponseProcessingToWaitingThread(Object responseData, boolean finalStage) 
{
	DDThreadContext ctctxt = DDThreadContextManager.getThreadContext();

	if (ctctxt == null || !ctctxt.getDoubleClickCheckEnabled())
		return _ProcessResponse;

	final String METHODNAME = _STR_TransferResponseProcessingToWaitingThread;

	if (ECTrace.traceEnabled(42L))
	{
		ECTrace.trace(42L, _STR_ClassName, METHODNAME,
		"responseData=" + responseData + " final=" + finalStage);
		trace("transferResponseToWaitingThread: " + responseData);
	}
	
	// A thread already marked "end" by unregistering, cancelling or an earlier transfer writes
	// nothing.
	if (ctctxt.getThreadState().equals("end"))
	{
		ECTrace.trace(42L, _STR_ClassName, METHODNAME, "response already transferred or cancelled");
		return _CancelResponse;
	}
	
	int respAction = _ProcessResponse;
	
	String clientId = ctctxt.getUniqueSessionId();
	
	DDThreadContext ntctxt = null;

	synchronized (clientRegistries)
	{
		ntctxt = (DDThreadContext) clientRegistries.get(clientId);
		if (ntctxt == null)
		{
			respAction = _ProcessResponse;
		}
		else if (ntctxt.equals(ctctxt))
		{
			// Keeping the response in event data lets a later unregister or the no-argument
			// overload pass it on to a newer duplicate.
			ctctxt.setEventData(responseData);
			respAction = _ProcessResponse;
		}
		else if (ctctxt.getCommandIdentifier()
			!= ntctxt.getCommandIdentifier())
		{
			if (frameEnabled)
			{
				//another command from frames, let it proceed to response
				ctctxt.setEventData(responseData);
				respAction = _ProcessResponse;
			}
			else
			{
				ctctxt.setThreadState("end");
				respAction = _CancelResponse;
			}
		}
		else if (ctctxt.isStoredResponse() && !finalStage)
		{
			ctctxt.setEventData(responseData);
			respAction = _ProcessResponse;
		}
		else if (ntctxt.getThread()==null)
		{
			ctctxt.setEventData(responseData);
			respAction = _ProcessResponse;
		}
		else 
		{
			// Ending this thread before posting makes any repeated call return cancel at the "end"
			// check.
			ctctxt.setThreadState("end");
			ntctxt.postEvent(
				"response",
				responseData);
			respAction = _ResponseTransferred;
		}
	} //synchronized

	if (ECTrace.traceEnabled(42L))
	{
		StringBuffer sb = new StringBuffer();
		if (ctctxt.isStoredResponse())
			sb.append(" stored response " );
			
		if (finalStage)
			sb.append(" final stage " );
		
		if (respAction == _ProcessResponse)
		{
			if (ntctxt==null)
				sb.append(" ?continue2? ");
			else
				sb.append(" continue");
		}
		else if (respAction == _CancelResponse)
			sb.append(" terminate");
		else
		{
			sb.append(" transfer " + responseData);
			sb.append(" from thread " + ctctxt.getThreadIdInHex());
			sb.append(" to " + ntctxt.getThreadIdInHex());
		}
		
		ECTrace.exit(42L, _STR_ClassName, METHODNAME,
			sb.toString());
		trace(METHODNAME + sb.toString());
	}
	
	return respAction;
}
	/**
	 * Returns true only when ctxt is still the session's newest entry and more than one request is
	 * open, e.g. a count of 2, so waitForResponseProcessing waits again.
	 */
	public static boolean waitForEvent(DDThreadContext ctxt) 
	{
		synchronized (clientRegistries)
		{
			String clientId = ctxt.getUniqueSessionId();
			DDThreadContext lastCtxt = (DDThreadContext) clientRegistries.get(clientId);
			if (lastCtxt != null && lastCtxt.equals(ctxt))
			{
				if (ctxt.getOutstandingRequestCount()>1)
				{
					return true;
				}
			}
			return false;
		}
	}
/**
 * Returns the transferred response Map, or null when this thread should produce no response
 * itself.
 */
public static Map waitForResponseProcessing() 
{
	DDThreadContext ctctxt = DDThreadContextManager.getThreadContext();
	if (ctctxt == null || !ctctxt.getDoubleClickCheckEnabled())
		return null;

	final String METHODNAME = _STR_WaitForResponseProcessing;
	
	ECTrace.entry(42L, _STR_ClassName, METHODNAME);
	//waitEvent will keep my context waiting for events-- response or terminate
	String event = ctctxt.waitEvent();
	
	if (ECTrace.traceEnabled(42L))
	{
		ECTrace.trace(42L, _STR_ClassName, METHODNAME,
		"event=" + event + " data=" + ctctxt.getEventData());
		trace(METHODNAME + ": received event: " + event +
			"eventData=" + ctctxt.getEventData());
	}
	
	if (event != null)
	{
		Object eventData = ctctxt.getEventData();

		if (event.equals("terminate"))
		{
			if (eventData!=null)
			{
				// Data that arrived along with terminate is passed on: a Map goes as a non-final
				// stage, anything else as the final stage.
				int transferred = _CancelResponse;
				ECTrace.trace(42L, _STR_ClassName, METHODNAME, "multiple event received");
				if (eventData instanceof Map)
					transferred = transferResponseProcessingToWaitingThread(eventData, false);
				else
					transferred = transferResponseProcessingToWaitingThread(eventData, true);
				if (transferred != _ResponseTransferred)
					ECTrace.trace(42L, _STR_ClassName, METHODNAME, "multiple event: error: failed to transfer "+transferred);
				
			}
			ctctxt.setThreadState("end");
			return null;
		}
		else if (eventData instanceof Map)
		{
			// A Map event is another thread's response; this thread resumes running and returns it
			// for processing.
			ctctxt.setThreadState("running");
			if (ECTrace.traceEnabled(42L))
				ECTrace.trace(0L, _STR_ClassName, METHODNAME, PropertyHelper.getMapAsString((Map)eventData));
			System.out.println("response transferred from another thread");
			return (Map) ctctxt.getEventData();
		}
		else
		{
			// A stored response is copied into this thread's response object; a failure is logged
			// and the thread still unregisters.
			if (eventData instanceof WCSStoredResponse)
			{
				try
				{
					if (ECTrace.traceEnabled(42L))
					{
						ECTrace.trace(42L, _STR_ClassName, METHODNAME, "stored response");
						trace(METHODNAME + ": stored response: " + eventData);
					}
						
					((WCSStoredResponse)eventData).transferResponse(ctctxt.getResponse());
				}
				catch (Exception e)
				{
					ECMessageLog.out(
						ECMessage._ERR_GENERIC,
						_STR_ClassName,
						METHODNAME,
						ECMessageHelper.generateMsgParms(e),
						e);
				}
			}

			unregisterClientRequest(ctctxt);
			ctctxt.setThreadState("end");
			return null;
		}
	}
	else
	{
		if (ECTrace.traceEnabled(42L))
		{
			ECTrace.trace(42L, _STR_ClassName, METHODNAME, "no event received");
			System.out.println("waitForResponseProcessing no event received");
		}
		// With no event, the thread waits again while it is still newest with others open,
		// otherwise it unregisters as if terminated; the retry is a recursive call.
		if (waitForEvent(ctctxt))
		{
			ECTrace.trace(42L, _STR_ClassName, METHODNAME, "try to wait again");
			return waitForResponseProcessing();
		}
		else
		{
			ECTrace.trace(42L, _STR_ClassName, METHODNAME, "treat like a terminate");
			unregisterClientRequest(ctctxt);
			ctctxt.setThreadState("end");
			return null;
		}
	}
}
public static boolean isFrameEnabled() {
	return frameEnabled;
}
public static void setFrameEnabled(boolean frameEnabled) {
	StrutsDoubleClickHandler.frameEnabled = frameEnabled;
}
public static boolean isCloneEnvironment() {
	return cloneEnvironment;
}
public static void setCloneEnvironment(boolean b) {
	cloneEnvironment = b;
}
}
