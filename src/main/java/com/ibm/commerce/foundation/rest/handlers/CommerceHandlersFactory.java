/*
 * Wink's request handler chain is built by loading three handler classes by name with the thread's
 * context class loader and creating a new instance of each, in array order. A fresh list and fresh
 * instances are made every time the list is asked for. If any class cannot be loaded or created,
 * an unchecked exception is thrown instead of returning a shorter chain.
 */
package com.ibm.commerce.foundation.rest.handlers;

import java.util.ArrayList;
import java.util.List;

import org.apache.wink.server.handlers.HandlersFactory;
import org.apache.wink.server.handlers.RequestHandler;

/**
 * The request handlers of the REST web module, named by the property wink.handlersFactoryClass of
 * its WEB-INF/wink.properties: Wink runs them, in this order, after it has found the resource
 * method of a request and before it calls it. The business context request handler builds the
 * business context of the store in the path, the commerce token request handler the identity of
 * the caller (and the session of the request), and the merge custom request handler merges the
 * response of the custom command registered for the request into the response of the resource.
 */
public class CommerceHandlersFactory extends HandlersFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The request handlers, in the order that a request goes through them. */
	private static final String[] REQUEST_HANDLERS = {
			"com.ibm.commerce.foundation.rest.handlers.BusinessContextRequestHandler",
			"com.ibm.commerce.foundation.rest.handlers.CommerceTokenRequestHandler",
			"com.ibm.commerce.foundation.rest.handlers.MergeCustomRequestHandler" };

	@Override
	public List<? extends RequestHandler> getRequestHandlers() {
		List<RequestHandler> handlers = new ArrayList<RequestHandler>();
		for (String className : REQUEST_HANDLERS) {
			try {
				// The context class loader lets classes of the web module be found; passing true
				// runs static initializers on load, and each class needs a reachable no-argument
				// constructor.
				handlers.add((RequestHandler) Class.forName(className, true,
						Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				// The cause is kept. A missing class or constructor, or a constructor that throws,
				// ends the whole call, so the chain is never partial.
				throw new IllegalStateException("The request handler " + className + " cannot be created", e);
			}
		}
		return handlers;
	}
}
