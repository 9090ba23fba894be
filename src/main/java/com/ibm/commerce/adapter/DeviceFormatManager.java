/*
 * Picks the adapter instance that serves each HTTP request by trying candidate classes in order.
 * The request-attribute shortcut lets later calls reuse the adapter picked at the start of the
 * request. Otherwise the candidate list comes from the caller or from the web module
 * configuration. Each candidate is loaded through the thread's context class loader and built by
 * reflection with the request and response. Any failure is traced and skipped, and an
 * ECSystemException is raised only when all candidates fail. The manager keeps no state beyond its
 * static constants, so the one shared instance serves every request.
 */
package com.ibm.commerce.adapter;

import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Chooses the device format adapter of an HTTP request. The adapters a web application accepts
 * are named by their classes: the names the caller gives (a servlet's own list), or else the
 * "adapters" list of the web module (comma separated) that the servlet context holds under
 * "EC_moduleConfig". Each named class implements HttpAdapter and has a public constructor that
 * takes the request and the response; the first of them that can be made for the request is the
 * adapter of the request. An adapter constructor that throws an ECException refuses the request,
 * and the next adapter is tried.
 */
public class DeviceFormatManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.adapter.DeviceFormatManager";

	/** The servlet context attribute that holds the configuration of the web module. */
	private static final String MODULE_CONFIG_ATTRIBUTE = "EC_moduleConfig";

	/** The request attribute that holds the adapter chosen at the start of the request. */
	private static final String DEVICE_ADAPTER_ATTRIBUTE = "EC_deviceAdapter";

	/**
	 * The constructor signature each adapter class must offer. getConstructor matches these exact
	 * parameter types, so a constructor that takes subtypes or a different order is not found.
	 */
	private static final Class[] CONSTRUCTOR_TYPES = { HttpServletRequest.class, HttpServletResponse.class };

	/**
	 * The only instance; the private constructor keeps any other from being made.
	 */
	private static final DeviceFormatManager singleton = new DeviceFormatManager();

	private DeviceFormatManager() {
	}

	/**
	 * @return the device format manager
	 */
	public static DeviceFormatManager singleton() {
		return singleton;
	}

	/**
	 * Gives the adapter of the request: the one the start of the request chose and keeps under the
	 * request attribute "EC_deviceAdapter" (it holds the request object), else the first of the
	 * adapters of its web module that accepts the request.
	 * @param request the request
	 * @param response the response
	 * @return the adapter of the request
	 * @exception ECException if no adapter accepts the request
	 */
	public HttpAdapter getDeviceFormatAdapter(HttpServletRequest request, HttpServletResponse response)
			throws ECException {
		Object adapter = request.getAttribute(DEVICE_ADAPTER_ATTRIBUTE);
		// A missing attribute, or one holding anything but an HttpAdapter, falls through to a
		// fresh choice. This method does not store the newly built adapter in the attribute.
		if (adapter instanceof HttpAdapter) {
			return (HttpAdapter) adapter;
		}
		return getDeviceFormatAdapter(null, request, response);
	}

	/**
	 * Chooses the adapter of the request.
	 * @param adapterNames the class names of the adapters to choose from, or null for the adapters
	 *        of the request's web module
	 * @param request the request
	 * @param response the response
	 * @return the adapter of the request
	 * @exception ECException if no adapter accepts the request
	 */
	public HttpAdapter getDeviceFormatAdapter(String[] adapterNames, HttpServletRequest request,
			HttpServletResponse response) throws ECException {
		final String METHODNAME = "getDeviceFormatAdapter";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		List names = new ArrayList();
		// A non-null array, even an empty one, is used as given and the module list is not
		// consulted. Null and blank entries are dropped and the rest trimmed, so {" a.X ", "",
		// null} gives [a.X]. An empty list reaches the exception below without trying anything.
		if (adapterNames != null) {
			for (int i = 0; i < adapterNames.length; i++) {
				if (adapterNames[i] != null && adapterNames[i].trim().length() > 0) {
					names.add(adapterNames[i].trim());
				}
			}
		} else {
			names.addAll(getModuleAdapterNames(request));
		}

		HttpAdapter adapter = null;
		Throwable lastError = null;
		// The loop stops at the first adapter built, so list order is priority order and later
		// classes are never loaded.
		for (int i = 0; adapter == null && i < names.size(); i++) {
			String name = (String) names.get(i);
			try {
				// Loads and initializes the class through the context class loader, so adapter
				// classes packaged in the web application are found.
				Class adapterClass = Class.forName(name, true, Thread.currentThread().getContextClassLoader());
				Constructor constructor = adapterClass.getConstructor(CONSTRUCTOR_TYPES);
				adapter = (HttpAdapter) constructor.newInstance(new Object[] { request, response });
			} catch (InvocationTargetException e) {
				// The constructor itself threw, which is how an adapter refuses a request. The
				// cause is unwrapped so the final message shows the adapter's own exception.
				lastError = e.getTargetException();
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "adapter " + name + " refused the request: " + lastError);
				}
			} catch (Exception e) {
				lastError = e;
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "adapter " + name + " cannot be made: " + e);
				}
			}
		}

		// Only the last failure goes into the message; earlier ones appear only in the trace.
		if (adapter == null) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("no device format adapter for " + request.getRequestURI()
							+ " among " + names + (lastError == null ? "" : ": " + lastError)));
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, adapter.getClass().getName());
		}
		return adapter;
	}

	/** The adapter names of the web module of the request. */
	private static List getModuleAdapterNames(HttpServletRequest request) {
		List names = new ArrayList();
		ServletContext context = request.getServletContext();
		// Several cases give an empty list, which makes the caller throw: no servlet context, no
		// config attribute, a config of another type, or no device names.
		Object config = context == null ? null : context.getAttribute(MODULE_CONFIG_ATTRIBUTE);
		if (config instanceof WebModuleConfig) {
			String list = ((WebModuleConfig) config).getDeviceNames();
			if (list != null) {
				// Entries are split on commas, trimmed, and blanks dropped, so "a.Web, ,b.Phone"
				// gives [a.Web, b.Phone].
				StringTokenizer tokenizer = new StringTokenizer(list, ",");
				while (tokenizer.hasMoreTokens()) {
					String name = tokenizer.nextToken().trim();
					if (name.length() > 0) {
						names.add(name);
					}
				}
			}
		}
		return names;
	}
}
