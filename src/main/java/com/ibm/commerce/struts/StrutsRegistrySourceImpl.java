package com.ibm.commerce.struts;

import com.ibm.commerce.command.HttpForwardViewCommandImpl;
import com.ibm.commerce.command.HttpRedirectViewCommandImpl;
import com.ibm.commerce.command.HttpViewCommand;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.foundation.util.WCReadWriteLock;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.UrlRegistry;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.registry.UrlRegistrySource;
import com.ibm.commerce.registry.ViewRegistry;
import com.ibm.commerce.registry.ViewRegistryEntry;
import com.ibm.commerce.registry.ViewRegistrySource;
import com.ibm.commerce.server.ECConstants;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ForwardConfig;
import org.apache.struts.config.ModuleConfig;

/**
 * This is the registry source for Struts URL Actions and Views.
 * <p>
 * An instance registers itself with <code>UrlRegistry</code> and <code>ViewRegistry</code> when it is constructed.
 * <p>
 * Lookups hold the read lock of the ECActionServlet while reading the Struts configuration.
 */

public class StrutsRegistrySourceImpl implements UrlRegistrySource, ViewRegistrySource, StrutsActionSource {

	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private final static String CLASSNAME = StrutsRegistrySourceImpl.class.getName();

	private final static String CONSTANT_FORWARD_SLASH = "/";

	// instance of ECActionServlet
	private ECActionServlet iECActionServlet = null;

	private final static int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;

	private final static int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	// -------------------------------------------------------------------
	// StrutsRegistrySourceImpl constructor
	// -------------------------------------------------------------------

	public StrutsRegistrySourceImpl(ECActionServlet ecActionServlet) {

		/*
		 * save instance of ECActionServlet
		 */
		iECActionServlet = ecActionServlet;

		/*
		 * register with UrlRegistry
		 */
		UrlRegistry.singleton().addUrlRegistrySource(this);

		/*
		 * register with ViewRegistry
		 */
		ViewRegistry.singleton().addViewRegistrySource(this);
	}

	// -------------------------------------------------------------------
	// refresh(): delegates to ECActionServlet.refresh()
	// -------------------------------------------------------------------

	public synchronized void refresh() throws Exception {

		// This is synchronized so that concurrent refresh calls through this source run one at a
		// time. Readers are kept apart by the servlet's read/write lock, not by this monitor.
		iECActionServlet.refresh();
	}

	// -------------------------------------------------------------------
	// getUrlRegistryEntries()
	//
	// This method has a similar workflow to findActionEntry(String, Integer)
	// and should be changed in parallel.
	// -------------------------------------------------------------------

	public Collection getUrlRegistryEntries() {

		final String METHODNAME = "getUrlRegistryEntries()";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		// This stays null, not an empty set, when the context, module config or action config
		// array is missing, so callers must handle a null result.
		Set urlRegistryEntries = null;

		/*
		 * Hold the read lock of the ECActionServlet while reading the
		 * Struts configuration.
		 */
		WCReadWriteLock readWriteLock = iECActionServlet.getReadWriteLock();
		// preRead must be paired with postRead in the finally block, so that an exception while
		// reading the configuration cannot leave the lock held.
		readWriteLock.preRead();
		try {

			ModuleConfig moduleConfig = null;

			// get servlet context; no entries if null
			ServletContext servletContext = iECActionServlet.getServletContext();
			if (servletContext != null) {

				// get struts module config; no entries if null
				moduleConfig = (ModuleConfig) servletContext.getAttribute(Globals.MODULE_KEY);
				if (moduleConfig != null) {

					// find struts configs; no entries if null
					ActionConfig[] strutsActionConfigs = moduleConfig.findActionConfigs();
					if (strutsActionConfigs != null) {

						// allocate set and process configs
						urlRegistryEntries = new HashSet();
						UrlRegistryEntry urlRegistryEntry;
						for (int i = 0; i < strutsActionConfigs.length; i++) {

							// create UrlRegistryEntry
							urlRegistryEntry = new UrlRegistryEntry();
							// Struts action paths start with "/", which is stripped so the
							// registry URL matches the bare name. findActionEntry adds the slash
							// back before its lookup. An action path that is empty would make this
							// throw.
							urlRegistryEntry.setUrl(strutsActionConfigs[i].getPath().substring(1));
							urlRegistryEntry.setInterfaceName(strutsActionConfigs[i].getParameter());
							// Bulk entries are not tied to a store, so they always carry
							// EC_NO_STOREID, whereas findActionEntry stamps the caller's storeId.
							urlRegistryEntry.setStoreEntityId(ECConstants.EC_NO_STOREID);

							// add entry to result set
							urlRegistryEntries.add(urlRegistryEntry);
						}
					}
				}
			}
		}
		finally {

			// remove read lock
			readWriteLock.postRead();
		}

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, urlRegistryEntries);
		}
		return urlRegistryEntries;
	}

	// -------------------------------------------------------------------
	// findUrlEntry(String, Integer)
	// -------------------------------------------------------------------

	public UrlRegistryEntry findUrlEntry(String name, Integer storeId) {

		final String METHODNAME = "findUrlEntry(String name, Integer storeId)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		// find url entry
		UrlRegistryEntry url = findActionEntry(name, storeId, true);

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, url);
		}
		return url;
	}

	// -------------------------------------------------------------------
	// findActionEntry(String, Integer)
	// -------------------------------------------------------------------

	@Override
	public UrlRegistryEntry findActionEntry(String name, Integer storeId) {

		final String METHODNAME = "findActionEntry(String name, Integer storeId)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		// find action entry
		UrlRegistryEntry action = findActionEntry(name, storeId, false);

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, action);
		}
		return action;
	}

	@Override
	public UrlRegistryEntry findStoreActionEntry(String name, Integer storeId) {

		final String METHODNAME = "findStoreActionEntry(String name, Integer storeId)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		// find action entry
		UrlRegistryEntry action = findActionEntry(name, storeId, false, true);

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, action);
		}
		return action;
	}

	private UrlRegistryEntry findActionEntry(String name, Integer storeId, boolean bURLEntryOnly) {

		final String METHODNAME = "findActionEntry(String name, Integer storeId, boolean bURLEntryOnly)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId, bURLEntryOnly };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		// Delegates with forStoreOnly false, so the "EC_store" attribute is not checked.
		UrlRegistryEntry action = findActionEntry(name, storeId, bURLEntryOnly, false);

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, action);
		}
		return action;
	}

	// -------------------------------------------------------------------
	// findActionEntry(String, Integer, boolean, boolean)
	// -------------------------------------------------------------------

	// This method has a similar
	// workflow to getUrlRegistryEntries() and should be changed in parallel.
	// -------------------------------------------------------------------

	private UrlRegistryEntry findActionEntry(String name, Integer storeId, boolean bURLEntryOnly, boolean forStoreOnly) {

		final String METHODNAME = "findActionEntry(String name, Integer storeId, boolean bURLEntryOnly, boolean forStoreOnly)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId, bURLEntryOnly };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		UrlRegistryEntry urlRegistryEntry = null;

		/*
		 * Hold the read lock of the ECActionServlet while reading the
		 * Struts configuration.
		 */
		WCReadWriteLock readWriteLock = iECActionServlet.getReadWriteLock();
		readWriteLock.preRead();

		try {
			ServletContext servletContext = iECActionServlet.getServletContext();

			// exit with a null if servlet context is null
			if (servletContext != null) {
				String isStoreAttribute = (String) servletContext.getAttribute("EC_store");

				// Store-only lookups return null unless this web application's context has the
				// "EC_store" attribute set to exactly "true". The early return still goes through
				// the finally block, so the read lock is released.
				if (forStoreOnly && (isStoreAttribute == null || !isStoreAttribute.equals("true"))) {

					if (traceEnabled) {
						ECTrace.exit(0L, CLASSNAME, METHODNAME, "null");
					}
					return null;
				}

				ModuleConfig moduleConfig = (ModuleConfig) servletContext.getAttribute(Globals.MODULE_KEY);

				// exit with a null if module config is null
				if (moduleConfig != null) {
					ActionConfig strutsActionConfig = moduleConfig.findActionConfig(CONSTANT_FORWARD_SLASH + name);

					if (strutsActionConfig != null) {

						// trace entry
						if (traceEnabled) {
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts action is found in servlet " + iECActionServlet.getServletName());
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts action = " + strutsActionConfig);
						}

						// does not qualify to be in the registry
						if ((strutsActionConfig.getParameter() == null) && (bURLEntryOnly)) {
							if (traceEnabled) {
								ECTrace.trace(0L, CLASSNAME, METHODNAME, "the struts action does not have the parameter set -- it is not considered a URL Entry");
							}
						}

						// construct registry entry
						else {

							// create URL object
							urlRegistryEntry = new UrlRegistryEntry();
							urlRegistryEntry.setUrl(name);
							urlRegistryEntry.setStoreEntityId(storeId);
							urlRegistryEntry.setInterfaceName(strutsActionConfig.getParameter());
							urlRegistryEntry.setServletContext(servletContext);
							urlRegistryEntry.setActionConfig(strutsActionConfig);
							// Only ECActionMapping supplies per-store authentication, credential
							// and HTTPS settings; plain Struts mappings leave the entry's
							// defaults.
							if (strutsActionConfig instanceof ECActionMapping) {
								ECActionMapping ecActionMapping = (ECActionMapping) strutsActionConfig;
								urlRegistryEntry.setAuthenticated(ecActionMapping.isAuthenticate(storeId));
								urlRegistryEntry.setCredentialsAccepted(ecActionMapping.getCredentialsAccepted(storeId));
								urlRegistryEntry.setHttps(ecActionMapping.getHttpValue(storeId));
							}
						}
					}

					// trace
					else if (traceEnabled) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts action is not found in servlet " + iECActionServlet.getServletName());
					}
				}

				// trace
				else if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "module config is null");
				}
			}

			// trace
			else if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "servlet context is null??? strange!");
			}
		}
		finally {

			// remove read lock
			readWriteLock.postRead();
		}

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, urlRegistryEntry);
		}
		return urlRegistryEntry;
	}

	// -------------------------------------------------------------------
	// findViewEntry(String, Integer, Integer, HttpServletRequest)
	// -------------------------------------------------------------------

	public ViewRegistryEntry findViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request) {

		final String METHODNAME = "findViewEntry(String name, Integer storeId, Integer deviceFormatId, String contextPath)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId, deviceFormatId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		ViewRegistryEntry view = findViewEntry(name, storeId, deviceFormatId, request, false);

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, view);
		}
		return view;
	}

	public ViewRegistryEntry findStoreViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request) {

		final String METHODNAME = "findStoreViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId, deviceFormatId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		// find view entry
		ViewRegistryEntry view = findViewEntry(name, storeId, deviceFormatId, request, true);

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, view);
		}
		return view;
	}

	private ViewRegistryEntry findViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request, boolean forStoreOnly) {

		final String METHODNAME = "findViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request, boolean forStoreOnly)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId, deviceFormatId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		ViewRegistryEntry view = null;
		// Without a request there is no context to compare against, so this servlet's own context
		// is assumed.
		if (request == null) {

			// The request is not provided. We'll use the servlet context of this instance of ECActionServlet.
			view = findViewEntry(name, storeId, deviceFormatId, forStoreOnly);
		}
		else {
			// This passes true, so a session is created if the request has none. The lookup
			// happens only when the request's context name equals this servlet's context name;
			// otherwise null is returned so that another source can answer.
			HttpSession session = request.getSession(true);
			ServletContext otherServletContext = session.getServletContext();
			ServletContext webappActionServletContext = this.iECActionServlet.getServletContext();
			if (otherServletContext != null && webappActionServletContext != null) {
				String servletContextName = otherServletContext.getServletContextName();
				String webappActionServletContextName = webappActionServletContext.getServletContextName();
				// A null context name on the request side never matches, even when this servlet's
				// context name is also null.
				if (servletContextName != null && servletContextName.equals(webappActionServletContextName)) {
				    // The request's servlet context matches the servlet context of this instance of ECActionServlet.
					if (traceEnabled) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "Servlet context is same as this webpp " + webappActionServletContext.getServletContextName());
					}

					view = findViewEntry(name, storeId, deviceFormatId, forStoreOnly);
				}
			}
		}

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, view);
		}
		return view;
	}

	// -------------------------------------------------------------------
	// findViewEntry(String, Integer, Integer)
	// -------------------------------------------------------------------

	/*
	 * Note: method calls findViewEntry(String, Integer, Integer, boolean) so
	 * both methods MUST be changed in parallel.
	 */
	public ViewRegistryEntry findViewEntry(String name, Integer storeId, Integer deviceFormatId) {

		final String METHODNAME = "findViewEntry(String name, Integer storeId, Integer deviceFormatId)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId, deviceFormatId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		ViewRegistryEntry view = findViewEntry(name, storeId, deviceFormatId, false);

		// ras exit
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, view);
		}
		return view;
	}

	public ViewRegistryEntry findStoreViewEntry(String name, Integer storeId, Integer deviceFormatId) {

		final String METHODNAME = "findStoreViewEntry(String name, Integer storeId, Integer deviceFormatId)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId, deviceFormatId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		ViewRegistryEntry view = findViewEntry(name, storeId, deviceFormatId, true);

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, view);
		}
		return view;
	}

	/*
	 * Note: method is called from findViewEntry(String, Integer, Integer),
	 * findStoreViewEntry(String, Integer, Integer) and
	 * findViewEntry(String, Integer, Integer, HttpServletRequest, boolean).
	 */
	private ViewRegistryEntry findViewEntry(String name, Integer storeId, Integer deviceFormatId, boolean forStoreOnly) {

		final String METHODNAME = "findViewEntry(String name, Integer storeId, Integer deviceFormatId, boolean forStoreOnly)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { name, storeId, deviceFormatId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		ViewRegistryEntry viewRegistryEntry = null;

		/*
		 * Hold the read lock of the ECActionServlet while reading the
		 * Struts configuration.
		 */
		WCReadWriteLock readWriteLock = iECActionServlet.getReadWriteLock();
		readWriteLock.preRead();
		try {
			ServletContext servletContext = iECActionServlet.getServletContext();

			// if servlet context is null then exit
			if (servletContext != null) {
				String isStoreAttribute = (String) servletContext.getAttribute("EC_store");

				// Same store-only gate as in findActionEntry. The return inside the try still
				// releases the read lock through the finally block.
				if (forStoreOnly && (isStoreAttribute == null || !isStoreAttribute.equals("true"))) {

					if (traceEnabled) {
						ECTrace.exit(0L, CLASSNAME, METHODNAME, "null");
					}
					return null;
				}

				// get struts module config
				ModuleConfig moduleConfig = (ModuleConfig) servletContext.getAttribute(Globals.MODULE_KEY);

				// exit with a null if module config is null
				if (moduleConfig != null) {
					ForwardConfig forwardConfig = findForwardConfig(moduleConfig, name, storeId, deviceFormatId);

					// check for null
					if (forwardConfig != null) {

						// trace entry
						if (traceEnabled) {

							String traceMessage = "struts forward is found in servlet " + this.iECActionServlet.getServletName();
							ECTrace.trace(0L, CLASSNAME, METHODNAME, traceMessage);
							traceMessage = "struts forward = " + forwardConfig;
							ECTrace.trace(0L, CLASSNAME, METHODNAME, traceMessage);
						}

						// create view registry entry
						viewRegistryEntry = new ViewRegistryEntry();
						viewRegistryEntry.setServletContext(servletContext);
						viewRegistryEntry.setForwardConfig(forwardConfig);
						viewRegistryEntry.setViewName(name);

						// A null store id falls back to EC_NO_STOREID, so the entry's store id is
						// never null here.
						if (storeId != null) {
							viewRegistryEntry.setStoreEntityId(storeId);
						}
						else {
							viewRegistryEntry.setStoreEntityId(ECConstants.EC_NO_STOREID);
						}

						// set the originating store entity Id from the segment
						// after the first slash of the forward config name
						String strPath = forwardConfig.getName();
						if (strPath != null) {
							strPath = strPath.trim();
							if (strPath.length() != 0) {
								// The originating store id is taken from the segment between the
								// first and second slash of the forward name. "Foo/10/-1" gives
								// "10", and "Foo/10" gives "10" as well. A name with no slash, or
								// with an empty or non-numeric segment, leaves the originating
								// store id unset.
								int index = strPath.indexOf(CONSTANT_FORWARD_SLASH);
								if (index >= 0) {
									strPath = strPath.substring(index + CONSTANT_FORWARD_SLASH.length());
									index = strPath.indexOf(CONSTANT_FORWARD_SLASH);
									if (index >= 0) {
										strPath = strPath.substring(0, index);
									}

									strPath = strPath.trim();
									if (strPath.length() != 0) {
										try {
											viewRegistryEntry.setOriginatingStoreEntityId(Integer.valueOf(strPath));
										}
										catch (NumberFormatException nfe) {
											if (traceEnabled) {
												ECTrace.trace(0L, CLASSNAME, METHODNAME, "Forward config name is not in the format of integer");
											}
										}
									}
								}
							}
						}

						if (deviceFormatId != null) {
							viewRegistryEntry.setDeviceId(deviceFormatId.toString());
						}

						// special handling for ECActionForward
						if (forwardConfig instanceof ECActionForward) {
							ECActionForward ecActionForward = (ECActionForward) forwardConfig;

							viewRegistryEntry.setCredentialsAccepted(ecActionForward.getCredentialsAccepted());

							/*
							 * sets default properties: the default properties
							 * of the ECActionForward are copied into a new map
							 * instead of being shared with the entry.
							 */
							Map mapActionDefaultProperties = ecActionForward.getDefaultProperties();
							int size = mapActionDefaultProperties == null ? 0 : mapActionDefaultProperties.size();
							// Initial capacity sized so the copied defaults fit without a rehash
							// at HashMap's 0.75 load factor: for 6 entries, 1 + 6*100/75 = 9
							// buckets, and with 0 entries it is 1. Integer division rounds the
							// quotient down, and the leading 1 makes up for that.
							Map mapResultDefaultProperties = new HashMap(1 + size * DEFAULT_LOAD_FACTOR_NUMERATOR / DEFAULT_LOAD_FACTOR_DENOMINATOR);
							if (size > 0) {
								mapResultDefaultProperties.putAll(mapActionDefaultProperties);
							}
							viewRegistryEntry.setDefaultProperties(new MapBasedTypedProperty(mapResultDefaultProperties));

							// set properties
							viewRegistryEntry.setProperties(ecActionForward.getProperties());

							// sets interface and class names
							viewRegistryEntry.setInterfaceName(ecActionForward.getInterfaceName());
							viewRegistryEntry.setClassName(ecActionForward.getImplClassName());

							// sets boolean flag
							viewRegistryEntry.setGeneric(ecActionForward.isGeneric());
						}

						// default to the HTTP view command if interface name is not set
						if (viewRegistryEntry.getInterfaceName() == null) {
							viewRegistryEntry.setInterfaceName(HttpViewCommand.class.getName());

							if (forwardConfig.getRedirect()) {
								viewRegistryEntry.setClassName(HttpRedirectViewCommandImpl.class.getName());
							}
							else {
								viewRegistryEntry.setClassName(HttpForwardViewCommandImpl.class.getName());
							}
						}

						// save the forward configuration path to the properties
						String forwardPath = "docname=" + forwardConfig.getPath();
						// make sure the entry has default properties to hold the path
						TypedProperty result = viewRegistryEntry.getDefaultProperties();
						// Only forwards that are not ECActionForward reach this point without
						// default properties, because the ECActionForward branch always sets them.
						if (result == null) {
							result = new MapBasedTypedProperty(new HashMap(2));
							viewRegistryEntry.setDefaultProperties(result);
						}
						// The forward path is recorded twice: as "docname" in the default
						// properties, and prepended to the property string. For path "/a.jsp" and
						// properties "x=1", the result is "docname=/a.jsp&x=1".
						result.put("docname", forwardConfig.getPath());
						if (viewRegistryEntry.getProperties() != null) {
							viewRegistryEntry.setProperties(forwardPath + "&" + viewRegistryEntry.getProperties());
						}
						else {
							viewRegistryEntry.setProperties(forwardPath);
						}
					}

					// trace
					else if (traceEnabled) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts forward is not found in servlet " + this.iECActionServlet.getServletName());
					}
				}

				// trace
				else if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "module config is null");
				}
			}

			// trace
			else if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "servlet context is null??? strange!");
			}
		}
		finally {
			readWriteLock.postRead();
		}

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, viewRegistryEntry);
		}
		return viewRegistryEntry;
	}

	// -------------------------------------------------------------------
	// findForwardConfig(ModuleConfig, String, Integer, Integer)
	// -------------------------------------------------------------------

	private ForwardConfig findForwardConfig(ModuleConfig moduleConfig, String name, Integer storeId, Integer deviceFormatId) {

		final String METHODNAME = "findForwardConfig(ModuleConfig moduleConfig, String name, Integer storeId, Integer deviceFormatId)";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			Object[] params = { "<< module config >>", name, storeId, deviceFormatId };
			ECTrace.entry(0L, CLASSNAME, METHODNAME, params);
		}

		ForwardConfig forwardConfig = null;

		// quick exit if name is null
		if (name != null) {

			// try named lookup with store id and device format id
			if (deviceFormatId != null) {

				if (storeId != null) {

					// Lookup order runs from most specific to least:
					// "name/storeId/deviceFormatId", then "name/EC_NO_STOREID/deviceFormatId". For
					// name "Foo", store 10 and device -1, the first key tried is "Foo/10/-1".
					forwardConfig = moduleConfig.findForwardConfig(name + CONSTANT_FORWARD_SLASH + storeId + CONSTANT_FORWARD_SLASH + deviceFormatId);
				}

				// try named lookup with ECConstants.EC_NO_STOREID and device format id
				if (forwardConfig == null) {

					// no store forward
					forwardConfig = moduleConfig.findForwardConfig(name + CONSTANT_FORWARD_SLASH + ECConstants.EC_NO_STOREID + CONSTANT_FORWARD_SLASH + deviceFormatId);
				}
			}

			// try named lookup with store id and no device format id
			if (forwardConfig == null && (deviceFormatId == null || deviceFormatId.intValue() == -1)) {

				if (storeId != null) {

					forwardConfig = moduleConfig.findForwardConfig(name + CONSTANT_FORWARD_SLASH + storeId);
				}

				// try named lookup with ECConstants.EC_NO_STOREID and no device format id
				if (forwardConfig == null) {

					// no store forward
					forwardConfig = moduleConfig.findForwardConfig(name + CONSTANT_FORWARD_SLASH + ECConstants.EC_NO_STOREID);
				}

				// name without storeId or deviceFormat
				if (forwardConfig == null) {
					forwardConfig = moduleConfig.findForwardConfig(name);
				}
			}
		}

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, forwardConfig);
		}
		return forwardConfig;
	}

	/**
	 * Gets the context path for this urlregistry source.
	 */

	public String getContextPath() {
		final String METHODNAME = "getContextPath()";

		// ras entry
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		/*
		 * Find the context path and return
		 */
		String contextPath = null;
		if (this.iECActionServlet != null) {
			ServletContext sc = this.iECActionServlet.getServletContext();
			// This assumes the servlet has a context once it is set; a null context here would
			// throw.
			contextPath = sc.getContextPath();
		}

		// ras exit and return
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, contextPath);
		}
		return contextPath;
	}
}
