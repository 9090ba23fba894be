/*
 * Keeps a per-thread stack of double click contexts in a ThreadLocal that holds only the top; each
 * context links to the one below through its caller context. createThreadContext pushes and
 * destroy pops, so the calls must pair in nesting order.
 */
package com.ibm.commerce.ras;

/**
 * Keeps the double click context of the request each thread runs. A context made while the thread
 * already has one is nested in it; destroying it gives the thread its caller's context back.
 */
public class DDThreadContextManager {

	private static final ThreadLocal threadContext = new ThreadLocal();

	private DDThreadContextManager() {
	}

	/**
	 * @return the context of the request the current thread runs, or null
	 */
	public static DDThreadContext getThreadContext() {
		return (DDThreadContext) threadContext.get();
	}

	/**
	 * Makes the context of a new request of the current thread; a context the thread already has
	 * becomes its caller context.
	 * @return the new context
	 */
	public static DDThreadContext createThreadContext() {
		// The thread's current context, if any, becomes the new one's caller, so destroy can
		// restore it later.
		DDThreadContext ctxt = new DDThreadContext(Thread.currentThread(), getThreadContext());
		threadContext.set(ctxt);
		return ctxt;
	}

	/**
	 * Ends the context of a request of the current thread: it belongs to no running thread any
	 * more, and the thread has its caller's context again.
	 * @param ctxt the context
	 */
	public static void destroy(DDThreadContext ctxt) {
		if (ctxt == null) {
			return;
		}
		ctxt.releaseThread();
		// Destroying a context that is not the thread's current one only releases its thread; the
		// thread's context is left as it is.
		if (ctxt == getThreadContext()) {
			DDThreadContext callerCtxt = ctxt.getCallerCtxt();
			if (callerCtxt == null) {
				// remove rather than set(null) drops the thread's entry when the outermost request
				// ends.
				threadContext.remove();
			} else {
				threadContext.set(callerCtxt);
			}
		}
	}
}
