/*
 * Finds the JAX-RS request context of the running request for outbound REST calls. It first looks
 * for one stored in the remote context service, and otherwise builds a dynamic proxy over the Wink
 * runtime context bound to the current thread. The proxy serves request headers and holds a
 * security context that a caller may set; every other method throws. The preview check delegates
 * to the foundation helper of the same simple name.
 */
package com.ibm.commerce.search.internal.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.logging.Logger;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.core.SecurityContext;

import org.apache.wink.common.RuntimeContext;
import org.apache.wink.common.internal.runtime.RuntimeContextTLS;

/**
 * The search server's view of the request that is running, for the REST calls it issues to the
 * commerce server: the JAX-RS request context and the preview mode of the request's context.
 */
public class RemoteRestCallHelper {

	private static final String CLASSNAME = RemoteRestCallHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RemoteRestCallHelper.class);

	/**
	 * The context object under which the request context of the running request is kept.
	 */
	private static final String REQUEST_CONTEXT = ContainerRequestContext.class.getName();

	private RemoteRestCallHelper() {
	}

	/**
	 * Check if the incoming request is in preview mode.
	 *
	 * @return true if the context of the request says it is in preview
	 */
	public static boolean isRequestInPreviewMode() {
		return com.ibm.commerce.foundation.internal.server.services.search.util.RemoteRestCallHelper.isRequestInPreviewMode();
	}

	/**
	 * Returns the JAX-RS request context of the running request.
	 *
	 * @return the request context; when the running request holds none (the search server's Wink
	 *         runtime gives no JAX-RS 2 context), one over the running Wink request: its headers, and
	 *         the security context that the caller sets for the calls it issues
	 */
	public static ContainerRequestContext getRequestMessageContext() {
		final String METHODNAME = "getRequestMessageContext()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ContainerRequestContext requestContext = null;
		Object contextObject = RemoteContextServiceFactory.getContextObject(REQUEST_CONTEXT);
		// instanceof is false for null, so a missing context object also leads to the proxy.
		if (contextObject instanceof ContainerRequestContext) {
			requestContext = (ContainerRequestContext) contextObject;
		} else {
			// A new proxy is built on each call, so a security context set on one returned proxy
			// is not seen by the next call's proxy.
			requestContext = newRequestContext(RuntimeContextTLS.getRuntimeContext());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, requestContext);
		}
		return requestContext;
	}

	private static ContainerRequestContext newRequestContext(final RuntimeContext runtimeContext) {
		// A one-element array lets the anonymous handler change state it captured as final; each
		// proxy has its own slot.
		final SecurityContext[] securityContext = new SecurityContext[1];
		return (ContainerRequestContext) Proxy.newProxyInstance(ContainerRequestContext.class.getClassLoader(),
				new Class<?>[] { ContainerRequestContext.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						String name = method.getName();
						if ("getHeaders".equals(name)) {
							// With no Wink runtime context bound to the thread, getHeaders returns
							// null rather than throwing.
							return runtimeContext == null ? null : runtimeContext.getHttpHeaders().getRequestHeaders();
						} else if ("getSecurityContext".equals(name)) {
							return securityContext[0];
						} else if ("setSecurityContext".equals(name)) {
							securityContext[0] = (SecurityContext) args[0];
							return null;
						} else if ("toString".equals(name)) {
							// Proxy routes toString, equals and hashCode through this handler, so
							// only toString is answered.
							return "request context of " + runtimeContext;
						}
						// Every other method throws, including equals and hashCode, so this proxy
						// cannot be put in a hash-based collection.
						throw new UnsupportedOperationException(name);
					}
				});
	}
}
