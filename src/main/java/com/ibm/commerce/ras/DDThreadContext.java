/*
 * Holds one request's double click state and lets threads signal each other through it. The owning
 * thread is set at construction and cleared by releaseThread, after which getThread and
 * getThreadId return null. Other threads call postEvent to leave an event and wake any thread
 * blocked in waitEvent. waitEvent takes and clears the pending event, so each event is taken once,
 * and a second post before a take overwrites the first. Only the event methods and the event data
 * accessors are synchronized; the other fields are plain.
 */
package com.ibm.commerce.ras;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * What the double click handler keeps of one request thread: the client (unique session id) and
 * the command (key, name, identifier) of the request, its state ("running", "end"), the request
 * of the same client it follows, and the events other threads post to it (a "response" with its
 * data, or "terminate"). A context made while the thread already runs a request is nested in that
 * request's context, its caller context.
 */
public class DDThreadContext {

	private Thread thread = null;

	private Long threadId = null;

	/**
	 * Set only at construction; non-null marks a nested request, as isStoredResponse reports.
	 */
	private DDThreadContext callerCtxt = null;

	/**
	 * Links this request to an earlier one of the same client, so contexts can form a backward
	 * chain.
	 */
	private DDThreadContext prevCtxt = null;

	private HttpServletRequest request = null;

	private HttpServletResponse response = null;

	private String commandName = null;

	private String key = null;

	private String uniqueSessionId = null;

	/**
	 * 0 until setCommandIdentifier is called.
	 */
	private int commandIdentifier = 0;

	private boolean doubleClickCheckEnabled = false;

	/**
	 * Starts at 1, counting the request this context was made for.
	 */
	private int outstandingRequestCount = 1;

	private boolean registered = false;

	private String threadState = null;

	/** The event posted to this context and not yet taken by waitEvent. */
	private String event = null;

	/**
	 * Kept after waitEvent takes the event; it changes only with the next postEvent that carries
	 * data or with setEventData.
	 */
	private Object eventData = null;

	/**
	 * Makes a context that belongs to no thread (for example one that stands for a request of the
	 * client after its thread has ended).
	 */
	public DDThreadContext() {
	}

	/**
	 * Makes the context of a thread.
	 * @param thread the thread of the request
	 * @param callerCtxt the context of the request the thread already runs, or null
	 */
	DDThreadContext(Thread thread, DDThreadContext callerCtxt) {
		this.thread = thread;
		// The id is stored as a Long so that releaseThread can clear it to null along with the
		// thread.
		this.threadId = Long.valueOf(thread.getId());
		this.callerCtxt = callerCtxt;
	}

	/** @return the thread of the request, or null when the context belongs to no running thread */
	public Thread getThread() {
		return thread;
	}

	/** @return the id of the thread of the request, or null when the context belongs to no running thread */
	public Long getThreadId() {
		return threadId;
	}

	/** @return the id of the thread of the request in hexadecimal, or "null" */
	public String getThreadIdInHex() {
		// Example: thread id 255 prints as ff.
		return threadId == null ? "null" : Long.toHexString(threadId.longValue());
	}

	/** The thread has ended the request: the context belongs to no running thread any more. */
	void releaseThread() {
		// Only the thread link is cleared; the command, session and event fields stay readable
		// afterwards.
		thread = null;
		threadId = null;
	}

	/** @return the context of the request the thread ran when this one began, or null */
	public DDThreadContext getCallerCtxt() {
		return callerCtxt;
	}

	/** @return the registered request of the same client that this one follows, or null */
	public DDThreadContext getPrevCtxt() {
		return prevCtxt;
	}

	public void setPrevCtxt(DDThreadContext prevCtxt) {
		this.prevCtxt = prevCtxt;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public String getCommandName() {
		return commandName;
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	/** @return the key of the command the client sent (its "ddkey"), or null */
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/** @return the id of the client's session */
	public String getUniqueSessionId() {
		return uniqueSessionId;
	}

	public void setUniqueSessionId(String uniqueSessionId) {
		this.uniqueSessionId = uniqueSessionId;
	}

	/** @return the number of the command among the commands of the client; a repeat keeps it */
	public int getCommandIdentifier() {
		return commandIdentifier;
	}

	public void setCommandIdentifier(int commandIdentifier) {
		this.commandIdentifier = commandIdentifier;
	}

	public boolean getDoubleClickCheckEnabled() {
		return doubleClickCheckEnabled;
	}

	public void setDoubleClickCheckEnabled(boolean doubleClickCheckEnabled) {
		this.doubleClickCheckEnabled = doubleClickCheckEnabled;
	}

	/** @return the number of requests of the client not yet ended */
	public int getOutstandingRequestCount() {
		return outstandingRequestCount;
	}

	public void setOutstandingRequestCount(int outstandingRequestCount) {
		this.outstandingRequestCount = outstandingRequestCount;
	}

	/** @return true while the context stands in the double click handler's registry */
	public boolean getRegistered() {
		return registered;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	public String getThreadState() {
		return threadState;
	}

	public void setThreadState(String threadState) {
		this.threadState = threadState;
	}

	/**
	 * @return true when the request is nested in another request of the thread, whose response
	 *         it uses (the stored response)
	 */
	public boolean isStoredResponse() {
		return callerCtxt != null;
	}

	/**
	 * Synchronized on this context like postEvent, so a reader sees the data posted with the
	 * latest event.
	 */
	public synchronized Object getEventData() {
		return eventData;
	}

	public synchronized void setEventData(Object eventData) {
		this.eventData = eventData;
	}

	/**
	 * Posts an event with no data to the thread of this context and wakes it.
	 * @param event the event ("terminate")
	 */
	public synchronized void postEvent(String event) {
		// The one-argument form leaves any earlier event data in place.
		this.event = event;
		notifyAll();
	}

	/**
	 * Posts an event with its data to the thread of this context and wakes it.
	 * @param event the event ("response")
	 * @param eventData the data of the event
	 */
	public synchronized void postEvent(String event, Object eventData) {
		// The data is stored before the wake-up, so the woken thread finds both the event and its
		// data.
		this.event = event;
		this.eventData = eventData;
		notifyAll();
	}

	/**
	 * Waits until an event is posted to this context and takes it.
	 * @return the event, or null when the thread woke without one
	 */
	public synchronized String waitEvent() {
		// A pending event is taken at once without waiting. An interrupt ends the wait early and
		// the interrupt flag is set again so the caller can see it; the method then returns
		// whatever event is present, possibly null.
		if (event == null) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		String result = event;
		// Clearing the event makes the next waitEvent block until a new post.
		event = null;
		return result;
	}

	/**
	 * Prints the thread id in hex (or null), session, key, command, identifier, state and
	 * outstanding count; request, response and event data are left out.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("DDThreadContext[thread=");
		sb.append(getThreadIdInHex());
		sb.append(" session=").append(uniqueSessionId);
		sb.append(" key=").append(key);
		sb.append(" command=").append(commandName);
		sb.append(" id=").append(commandIdentifier);
		sb.append(" state=").append(threadState);
		sb.append(" outstanding=").append(outstandingRequestCount);
		sb.append(']');
		return sb.toString();
	}
}
