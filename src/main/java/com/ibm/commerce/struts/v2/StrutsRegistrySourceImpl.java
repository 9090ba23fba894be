package com.ibm.commerce.struts.v2;

import com.ibm.commerce.command.HttpForwardViewCommandImpl;
import com.ibm.commerce.command.HttpRedirectViewCommandImpl;
import com.ibm.commerce.command.HttpViewCommand;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.UrlRegistry;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.registry.UrlRegistrySource;
import com.ibm.commerce.registry.ViewRegistry;
import com.ibm.commerce.registry.ViewRegistryEntry;
import com.ibm.commerce.registry.ViewRegistrySource;
import com.ibm.commerce.server.ECConstants;
import com.opensymphony.xwork2.config.RuntimeConfiguration;
import com.opensymphony.xwork2.config.entities.ActionConfig;
import com.opensymphony.xwork2.config.entities.ResultConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is used by both <code>UrlRegistrySource</code> and <code>ViewRegistrySource</code> to
 * provide Struts actions as "registered" actions for EC. A Struts action is regarded as an View
 * entry if it has "result" configuration entries. It is regarded as an URL entry if it has
 * "parameter"(meant for WebCommand interface name) which is set.
 */
public class StrutsRegistrySourceImpl implements UrlRegistrySource, ViewRegistrySource,
        StrutsActionSource {
	
    private ServletContext servletContext = null;
    private static final String CONSTANT_FORWARD_SLASH = "/";
    private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
    private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;


/**
 * Registers this source with the WebSphere Commerce
 * UrlRegistry and ViewRegistry singletons.
 * @param ecServletContext a servlet context for EC struts actions
 */
public StrutsRegistrySourceImpl(ServletContext ecServletContext) {

	servletContext=ecServletContext;

	// Registration happens in the constructor, so each instance becomes a live source in both
	// registries as soon as it is built.
	UrlRegistry.singleton().addUrlRegistrySource(this);

	ViewRegistry.singleton().addViewRegistrySource(this);

}

/**
 * Does nothing; entries are read from the Struts runtime configuration on each lookup.
 */
public synchronized void refresh() throws Exception {
}

/**
 * Returns all of the URL registry entries that this is responsible for maintaining.
 * @return the URL registry entries, or null if no Struts configuration is available.
 */
public Collection getUrlRegistryEntries() {

	final String METHODNAME ="getUrlRegistryEntries()";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);
	if(traceEnabled)
		ECTrace.entry(0L,
			CLASSNAME,
			METHODNAME);
	Set result= null;
	try {
		
		if (servletContext != null) {
			// The Struts runtime configuration is read from the context on every call, so changes
			// to it show up without a refresh.
			RuntimeConfiguration runtimeConfiguration = (RuntimeConfiguration)servletContext.getAttribute("struts.runtime.configuration") ;
			Map<String,Map<String,ActionConfig>> namespaceActionConfigs = null;
			if(runtimeConfiguration!=null){
				namespaceActionConfigs = runtimeConfiguration.getActionConfigs();
			}
			if (namespaceActionConfigs != null && !namespaceActionConfigs.isEmpty()) {
				Iterator<String> namespaceNames = namespaceActionConfigs.keySet().iterator();
				String namespaceName = null;
				ActionConfig strutsActionConfig = null;
				// The set is created only when some namespace exists. It stays null when the
				// configuration or its actions are absent, or when reading them throws.
				result = new HashSet();
				while(namespaceNames.hasNext()){
					namespaceName = namespaceNames.next();
					Map<String,ActionConfig> actionConfigs = namespaceActionConfigs.get(namespaceName);
					if (actionConfigs != null && !actionConfigs.isEmpty()) {
						Iterator<String> actionIterator = actionConfigs.keySet().iterator();
						String actionName = null;
						ECActionMapping actionMapping = null;
						while (actionIterator.hasNext()) {
							actionName = actionIterator.next();
							// The "*.jsp" wildcard action is not listed as a URL entry.
							if(! "*.jsp".equals(actionName)){
								ActionConfig actionConfig = actionConfigs.get(actionName);
								actionMapping = new ECActionMapping(actionConfig);
								UrlRegistryEntry entry = new UrlRegistryEntry();
								entry.setUrl(actionMapping.getName());
								entry.setInterfaceName(actionMapping.getParameter());
								// Listed entries carry no store, while entries found by lookup
								// carry the caller's storeId.
								entry.setStoreEntityId(ECConstants.EC_NO_STOREID);
								result.add(entry);
							}
						}
					}
				}
			}
			
		} 
	}catch(Exception e){
		ECTrace.trace(0L, CLASSNAME, METHODNAME,"fail to read struts action configuration.");
	}
	if(traceEnabled)
		ECTrace.exit(0L,
			CLASSNAME,
			METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the UrlRegistryEntry object within this UrlRegistrySource using
 * the URL stored in the specified EC action (name).
 * @param name java.lang.String The name of the Struts action to be looked up.
 * @param storeId java.lang.Integer Represents the storeId property to be considered when
 * searching for the entry within this UrlRegistrySource.
 * @return The UrlRegistryEntry that this UrlRegistrySource has internally for the
 * UrlRegistryEntry with the specified name.
 */
@Override
public UrlRegistryEntry findUrlEntry(String name, Integer storeId) {

	final String METHODNAME ="findUrlEntry(String name, Integer storeId)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);
	if(traceEnabled)
		ECTrace.entry(0L,
			CLASSNAME,
			METHODNAME, new Object[] {name, storeId});
	UrlRegistryEntry result = findActionEntry(name, storeId, true);
	if(traceEnabled)
		ECTrace.exit(0L,
			CLASSNAME,
			METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the StrutsActionRegistryEntry object within this ActionRegistrySource using
 * the URI stored in the StrutsActionConfig.
 * @param name java.lang.String The name of the Struts action to be looked up.
 * @param storeId java.lang.Integer Represents the store entity ID to be considered when
 * searching for the StrutsActionRegistryEntry within this ActionRegistrySource.
 * @return The ActionRegistryEntry that this ActionRegistrySource has internally for the
 * UrlRegistryEntry configured in the StrutsActionConfig with the specified URI.
 */
@Override
public UrlRegistryEntry findActionEntry(String name, Integer storeId) {

	final String METHODNAME ="findActionEntry(String name, Integer storeId)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);
	if(traceEnabled)
		ECTrace.entry(0L,
			CLASSNAME,
			METHODNAME, new Object[] {name, storeId});
	UrlRegistryEntry result =findActionEntry(name, storeId, false);
	if(traceEnabled)
		ECTrace.exit(0L,
			CLASSNAME,
			METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the StrutsActionRegistryEntry object within this ActionRegistrySource using
 * the URI and store entity Id stored in the StrutsActionConfig. This method
 * will not return struts action for non-store Web app.
 * @param name java.lang.String The name of the Struts action to be looked up.
 * @param storeId java.lang.Integer Represents the store entity ID to be considered when
 * searching for the StrutsActionRegistryEntry within this ActionRegistrySource.
 * @return The ActionRegistryEntry that this ActionRegistrySource has internally for the
 * UrlRegistryEntry configured in the StrutsActionConfig with the specified URI.
 */
@Override
public UrlRegistryEntry findStoreActionEntry(String name, Integer storeId) {
	final String METHODNAME ="findStoreActionEntry(String name, Integer storeId)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);
	if(traceEnabled)
		ECTrace.entry(0L,
			CLASSNAME,
			METHODNAME, new Object[] {name, storeId});
	UrlRegistryEntry result =findActionEntry(name, storeId, false,true);
	if(traceEnabled)
		ECTrace.exit(0L,
			CLASSNAME,
			METHODNAME, result);
	return result;
}

private UrlRegistryEntry findActionEntry(String name, Integer storeId, boolean bURLEntryOnly) {
	final String METHODNAME ="findActionEntry(String name, Integer storeId, boolean bURLEntryOnly)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);
	if(traceEnabled)
		ECTrace.entry(0L,
			CLASSNAME,
			METHODNAME, new Object[] {name, storeId, new Boolean(bURLEntryOnly)});
	UrlRegistryEntry result =findActionEntry(name, storeId, bURLEntryOnly,false);
	if(traceEnabled)
		ECTrace.exit(0L,
			CLASSNAME,
			METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the UrlRegistryEntry object within this UrlRegistrySource using
 * the URL stored in the specified EC action.
 * @param name java.lang.String The name of the Struts action to be looked up.
 * @param storeId java.lang.Integer Represents the store entity ID to be considered when
 * searching for the StrutsActionRegistryEntry within this ActionRegistrySource.
 * @param bURLEntryOnly boolean Return null if the action has no parameter set
 * @param forStoreOnly boolean True to return null unless this servlet context is a store context
 * @return The UrlRegistryEntry that this UrlRegistrySource has internally for the
 * UrlRegistryEntry with the specified name.
 */
private UrlRegistryEntry findActionEntry(String name, Integer storeId, boolean bURLEntryOnly, boolean forStoreOnly) {

	final String METHODNAME = "findActionEntry(String name, Integer storeId, boolean bURLEntryOnly, boolean forStoreOnly)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] {
	    	name, storeId, new Boolean(bURLEntryOnly)
	    });
	UrlRegistryEntry result = null;

	try {

	    if (servletContext != null) {
	    	String isStore = (String)servletContext.getAttribute("EC_store"); 
	    	// Store-only lookups require the context attribute "EC_store" to be exactly the string
	    	// "true". Any other value, or a missing attribute, returns null before the Struts
	    	// configuration is read.
	    	if (forStoreOnly && (isStore == null || !isStore.equals("true")))
	    		// If we're looking for an entry for a store servlet context, and
				// this servlet context isn't a store servlet context,
				// then return null here
				// and skip all the logic below to obtain this entry if this is
				// a store's context.
			{
	    		if (traceEnabled)
				    ECTrace.exit(0L, CLASSNAME, METHODNAME, "null");
				return null;
			}
	    	RuntimeConfiguration runtimeConfiguration = (RuntimeConfiguration)servletContext.getAttribute("struts.runtime.configuration") ;
	    	Map<String,Map<String,ActionConfig>> namespaceActionConfigs = null;
			if(runtimeConfiguration!=null){
				namespaceActionConfigs = runtimeConfiguration.getActionConfigs();
			}
	    	if (namespaceActionConfigs != null && !namespaceActionConfigs.isEmpty()) {
	    		Iterator<String> namespaceNames = namespaceActionConfigs.keySet().iterator();
				String namespaceName = null;
				ActionConfig strutsActionConfig = null;
				// Namespaces are searched in map iteration order, and the first namespace holding
				// the name wins. If the same action name exists in several namespaces, which one
				// is used depends on that order.
				while(namespaceNames.hasNext()){
					namespaceName = namespaceNames.next();
					Map<String,ActionConfig> actionConfigs = namespaceActionConfigs.get(namespaceName);
					if(actionConfigs != null && actionConfigs.get(name)!=null){
						strutsActionConfig = actionConfigs.get(name);
						break;
					}
				}
	    		if (strutsActionConfig != null) {
	    			if (traceEnabled) {
	    				ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts action is found in servlet ");
	    				ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts action = " + strutsActionConfig);
	    			}

	    			ECActionMapping actionMapping = new ECActionMapping(strutsActionConfig);
	    			// When bURLEntryOnly is true, an action with no parameter is not a URL entry,
	    			// so the result stays null. View-style lookups pass false and still get an
	    			// entry, with a null interface name.
	    			if ((actionMapping.getParameter() == null) && (bURLEntryOnly == true)) {
						if (traceEnabled)
						    ECTrace.trace(0L, CLASSNAME, METHODNAME, "the struts action does not have the parameter set -- it is not considered a URL Entry");
					} else {
	    				result = new UrlRegistryEntry();
	    				result.setUrl(name);
	    				result.setStoreEntityId(storeId);
	    				result.setInterfaceName(actionMapping.getParameter());
	    				result.setServletContext(servletContext);
	    				result.setActionConfig(actionMapping);
	    				// The authentication, credentials and HTTPS settings are resolved per
	    				// store by the mapping, so the same action can differ between stores.
	    				result.setAuthenticated(actionMapping.isAuthenticate(storeId));
	    				result.setCredentialsAccepted(actionMapping.getCredentialsAccepted(storeId));
	    				result.setHttps(actionMapping.getHttpValue(storeId));
					}

				}
				else if (traceEnabled) {
				    ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts action is not found in servlet ");
				}
			} else if (traceEnabled)
			    ECTrace.trace(0L, CLASSNAME, METHODNAME, "module config is null");
		} else if (traceEnabled)
		    ECTrace.trace(0L, CLASSNAME, METHODNAME, "servlet context is null??? strange!");
	} catch (Exception e) {
		ECTrace.trace(0L, CLASSNAME, METHODNAME, "fail to read struts action configuration.");
	}
	if (traceEnabled)
	    ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the ViewRegistryEntry object within this ViewRegistrySource using the view
 * name provided, if the request belongs to this webapp.
 * @param viewName The name of the viewregistryentry object
 * @param storeEntityId The store id associated with the view you are looking for
 * @param deviceId The device id associated with the view you are looking for
 * @param request ServletRequest
 */
public ViewRegistryEntry findViewEntry(String viewName, Integer storeEntityId, Integer deviceId, HttpServletRequest request) {

	final String METHODNAME = "findViewEntry(String name, Integer storeId, Integer deviceFormatId, String contextPath)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] {
	    	viewName, storeEntityId, deviceId
	    });
	ViewRegistryEntry result = findViewEntry(viewName, storeEntityId, deviceId, request, false);
	if (traceEnabled)
	    ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the ViewRegistryEntry object within this ViewRegistrySource using the view
 * name provided, if the request belongs to this webapp.
 * Returns null unless this webapp is a store application.
 * @param viewName The name of the viewregistryentry object
 * @param storeId The store id associated with the view you are looking for
 * @param deviceFormatId The device id associated with the view you are looking for
 * @param request ServletRequest
 */
public ViewRegistryEntry findStoreViewEntry(String viewName,
		Integer storeId, Integer deviceFormatId, HttpServletRequest request) {

	final String METHODNAME = "findStoreViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] {
	    	viewName, storeId, deviceFormatId
	    });
	ViewRegistryEntry result = findViewEntry(viewName, storeId, deviceFormatId, request, true);
	if (traceEnabled)
	    ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the ViewRegistryEntry object within this ViewRegistrySource using the view
 * name provided. 
 * 
 * @param viewName The name of the viewregistryentry object
 * @param storeEntityId The store id associated with the view you are looking for
 * @param deviceId The device id associated with the view you are looking for
 * @param request ServletRequest
 * @param forStoreOnly True to return null unless this servlet context is a store context
 */
private ViewRegistryEntry findViewEntry(String viewName, Integer storeEntityId,
        Integer deviceId, HttpServletRequest request, boolean forStoreOnly) {
	final String METHODNAME = "findViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request, boolean forStoreOnly)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] {
	    	viewName, storeEntityId, deviceId
	    });
	ViewRegistryEntry result = null;
	// With no request there is nothing to compare the context against, so the lookup goes straight
	// to this webapp's configuration.
	if (request == null) {
	    result = findViewEntry(viewName, storeEntityId, deviceId, forStoreOnly);
	} else {
		// getSession(true) creates a session if none exists, just to reach the request's servlet
		// context.
		ServletContext reqServletContext = request.getSession(true).getServletContext();
		ServletContext webappActionServletContext = servletContext;

		if (reqServletContext != null && webappActionServletContext != null) {
			String reqServletName = reqServletContext.getServletContextName();
			String webappServletName = webappActionServletContext.getServletContextName();
			// Contexts are matched by display name. A request from another webapp, or a context
			// with no name, yields null rather than an entry from this source.
			if (reqServletName != null && reqServletName.equals(webappServletName)) {
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "Servlet context is same as this webpp " + webappActionServletContext.getServletContextName());
				}
				result = findViewEntry(viewName, storeEntityId, deviceId, forStoreOnly);
			}
		}
	}
	if (traceEnabled)
		ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the ViewRegistryEntry object within this ViewRegistrySource using the view
 * name and store ID provided.
 */
public ViewRegistryEntry findViewEntry(String viewName, Integer storeEntityId,
        Integer deviceId) {
	final String METHODNAME = "findViewEntry(String name, Integer storeId, Integer deviceFormatId)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] {
	    	viewName, storeEntityId, deviceId
	    });
	ViewRegistryEntry result = findViewEntry(viewName, storeEntityId, deviceId, false);
	if (traceEnabled)
	    ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the ViewRegistryEntry object within this ViewRegistrySource using the view
 * name and store ID provided. Returns null unless this webapp is a store application.
 */
public ViewRegistryEntry findStoreViewEntry(String viewName, Integer storeEntityId,
        Integer deviceId) {
	final String METHODNAME = "findStoreViewEntry(String name, Integer storeId, Integer deviceFormatId)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] {
	    	viewName, storeEntityId, deviceId
	    });
	ViewRegistryEntry result = findViewEntry(viewName, storeEntityId, deviceId, true);
	if (traceEnabled)
	    ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
	return result;
}

/**
 * Looks up an instance of the ViewRegistryEntry object within this ViewRegistrySource using the view
 * name and store ID provided.
 * @param viewName The name of the viewregistryentry object
 * @param storeEntityId The store id associated with the view you are looking for
 * @param deviceId The device id associated with the view you are looking for
 * @param forStoreOnly True to return null unless this servlet context is a store context
 */
private ViewRegistryEntry findViewEntry(String viewName, Integer storeEntityId,
        Integer deviceId, boolean forStoreOnly) {

	final String METHODNAME = "findViewEntry(String name, Integer storeId, Integer deviceFormatId, boolean forStoreOnly)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] {
	    	viewName, storeEntityId, deviceId
	    });
	ViewRegistryEntry result = null;

	try {
		
	    if (servletContext != null) {
	    	String isStore = (String)servletContext.getAttribute("EC_store"); 
			// This is the same store-only gate as in findActionEntry: "EC_store" must be exactly
			// "true", or the lookup returns null at once.
			if (forStoreOnly && (isStore == null || !isStore.equals("true")))
				// If we're looking for an entry for a store servlet context, and
				// this servlet context isn't a store servlet context,
				// then return null here
				// and skip all the logic below to obtain this entry if this is
				// a store's context.
			{
				if (traceEnabled)
				    ECTrace.exit(0L, CLASSNAME, METHODNAME, "null");
				return null;
			}
			RuntimeConfiguration runtimeConfiguration = (RuntimeConfiguration)servletContext.getAttribute("struts.runtime.configuration") ;
			Map<String,Map<String,ActionConfig>> namespaceActionConfigs = null;
			if(runtimeConfiguration!=null){
				namespaceActionConfigs = runtimeConfiguration.getActionConfigs();
			}
			if (namespaceActionConfigs != null && !namespaceActionConfigs.isEmpty()) {
				ECActionForward strutsForwardConfig = findForwardConfig(namespaceActionConfigs, viewName, storeEntityId, deviceId);
				if (strutsForwardConfig != null) {
					if (traceEnabled) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts forward is found in servlet ");
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts forward = " + strutsForwardConfig);
					}

					result = new ViewRegistryEntry();
					result.setServletContext(servletContext);
					result.setForwardConfig(strutsForwardConfig);
					result.setViewName(viewName);
					// A null store falls back to EC_NO_STOREID, so the entry always carries a
					// store id.
					if (storeEntityId != null) {
						result.setStoreEntityId(storeEntityId);
					} else {
						result.setStoreEntityId(ECConstants.EC_NO_STOREID);
					}
					
					// take the originating store id from the segment after the first slash of the forward config name
					String forwardConfigName = strutsForwardConfig.getName();
					if(forwardConfigName != null) {
						forwardConfigName = forwardConfigName.trim();
						if(forwardConfigName.length() !=0) {
							int index = forwardConfigName.indexOf(CONSTANT_FORWARD_SLASH);
							if(index >= 0) {
								forwardConfigName = forwardConfigName.substring(index+CONSTANT_FORWARD_SLASH.length());
								index = forwardConfigName.indexOf(CONSTANT_FORWARD_SLASH);
								if(index >= 0) {
									forwardConfigName = forwardConfigName.substring(0, index);
								}
								forwardConfigName = forwardConfigName.trim();
								if(forwardConfigName.length() !=0) {
									try {
										result.setOriginatingStoreEntityId(new Integer(forwardConfigName));
									}
									catch (NumberFormatException e) {
										if (traceEnabled) {
											ECTrace.trace(0L, CLASSNAME, METHODNAME, "Forward config name is not in the format of integer");
										}
									}
									
								}
							}
						}

					}
					
					// The device id is set only when one was given.
					if (deviceId != null) {
						result.setDeviceId(deviceId.toString());
					}

					// copy credentials, default properties, properties, interface, implementation class
					// and generic flag from the forward

					if (strutsForwardConfig instanceof ECActionForward) {
						
						ECActionForward ecActionForward = strutsForwardConfig;
						result.setCredentialsAccepted(ecActionForward.getCredentialsAccepted());
						
						Map mapActionDefaultProperties = ecActionForward.getDefaultProperties();
						int len = (mapActionDefaultProperties == null) ? 0 : mapActionDefaultProperties.size();
						// The capacity is sized so the copied entries fit under the default 0.75
						// load factor without a rehash. For example, 6 entries give 1 + 600/75 = 9
						// buckets. With len 0 the capacity is 1.
						Map mapResultDefaultproperties = new HashMap(1 + len * DEFAULT_LOAD_FACTOR_NUMERATOR / DEFAULT_LOAD_FACTOR_DENOMINATOR );
						if(len>0) {
							mapResultDefaultproperties.putAll(mapActionDefaultProperties);
						}
						result.setDefaultProperties(new MapBasedTypedProperty (mapResultDefaultproperties));
						
						// pass on the parameters configured on the forward
						result.setProperties(ecActionForward.getProperties());

						// allow the view command to be implemented by an external
						// class
						result.setInterfaceName(ecActionForward.getInterfaceName());
						result.setClassName(ecActionForward.getImplClassName());
						result.setGeneric(ecActionForward.isGeneric());
					}

					// with no interface name, use the HTTP view command, redirecting or
					// forwarding as the forward declares
					if (result.getInterfaceName() == null) {
						result.setInterfaceName(HttpViewCommand.class.getName());
						if (strutsForwardConfig.getRedirect()) {
							result.setClassName(HttpRedirectViewCommandImpl.class.getName());
						} else {
							result.setClassName(HttpForwardViewCommandImpl.class.getName());
						}
					}

					// "docname" is put in both the default properties and the front of the
					// property string. In the string it comes before any properties configured on
					// the forward, joined with "&".
					String document = new StringBuilder("docname=").append(strutsForwardConfig.getPath()).toString();
					TypedProperty resultDefaultProperties = result.getDefaultProperties();
					// The default properties were set above whenever the forward is an
					// ECActionForward. This branch only covers the case where they were not set,
					// so that "docname" always has a map to go into.
					if (resultDefaultProperties == null) {
						resultDefaultProperties = new MapBasedTypedProperty(new HashMap(2));
						result.setDefaultProperties(resultDefaultProperties);
					}

					resultDefaultProperties.put("docname", strutsForwardConfig.getPath());
					if (result.getProperties() != null)
						result.setProperties(new StringBuilder().append(document).append("&").append(result.getProperties()).toString());
					else
						result.setProperties(document);
				}
				else if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "struts forward is not found in servlet ");
				}
			} else if (traceEnabled)
			    ECTrace.trace(0L, CLASSNAME, METHODNAME, "module config is null");
		} else if (traceEnabled)
		    ECTrace.trace(0L, CLASSNAME, METHODNAME, "servlet context is null??? strange!");
	} catch (Exception e) {
		ECTrace.trace(0L, CLASSNAME, METHODNAME, "fail to read struts action configuration.");
	}
	if (traceEnabled)
	    ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
	return result;
}

private ECActionForward findForwardConfig(Map<String,Map<String,ActionConfig>> namespaceActionConfigs,
        String viewName, Integer storeEntityId, Integer deviceId) {

	final String METHODNAME = "findForwardConfig(ModuleConfig moduleConfig, String name, Integer storeId, Integer deviceFormatId)";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] {
	    	"<< module config >>", viewName, storeEntityId, deviceId
	    });
	ResultConfig resultConfig = null;
	ActionConfig actionConfig = null;
	
	if(viewName != null){
		if(namespaceActionConfigs != null && !namespaceActionConfigs.isEmpty()){
			Iterator<String> namespaceNames = namespaceActionConfigs.keySet().iterator();
			String namespaceName = null;
			Map<String,ActionConfig> actionConfigs = null;
			// The action is matched by the view name itself, and the first namespace containing it
			// wins, as in findActionEntry.
			while(namespaceNames.hasNext()){
				namespaceName = namespaceNames.next();
				actionConfigs = namespaceActionConfigs.get(namespaceName);
				if(actionConfigs != null && actionConfigs.get(viewName)!=null){
					actionConfig = actionConfigs.get(viewName);
					break;
				}
			}
		}
	}
	
	if (actionConfig != null) {
		if (deviceId != null) {
			if (storeEntityId != null)
				resultConfig = actionConfig.getResults().get(viewName + "/" + storeEntityId + "/" + deviceId);
			if (resultConfig == null)
				resultConfig = actionConfig.getResults().get(viewName + "/" + ECConstants.EC_NO_STOREID + "/" + deviceId);
		}
		// The device-less keys are used only when no device is given or the device is -1. A lookup
		// for any other device id that misses both device keys returns null, not the plain view
		// result. The order is "view/store", then "view/EC_NO_STOREID", then the bare view name.
		if (resultConfig == null && (deviceId == null || deviceId.intValue() == -1)) {
			if (storeEntityId != null)
				resultConfig = actionConfig.getResults().get(viewName + "/" + storeEntityId);
			if (resultConfig == null)
				resultConfig = actionConfig.getResults().get(viewName + "/" + ECConstants.EC_NO_STOREID);
			if (resultConfig == null)
				resultConfig = actionConfig.getResults().get(viewName);
		}
	}

	ECActionForward result = null;
	if(resultConfig != null){
		result = new ECActionForward(resultConfig);
	}

	if (traceEnabled)
	    ECTrace.exit(0L, CLASSNAME, METHODNAME, result);
	return result;
}

/**
 * Returns the context path for this webapp; in other words, the root
 * of the webapp that this source of view registry entries represents.
 * @return The context path for this webapp.
 */
public String getContextPath() {

	final String METHODNAME = "getContextPath()";
	final String CLASSNAME = StrutsRegistrySourceImpl.class.getName();
	boolean traceEnabled = ECTrace.traceEnabled(0L);

	if (traceEnabled)
	    ECTrace.entry(0L, CLASSNAME, METHODNAME);
	String contextPath = null;
	if (servletContext != null) {
	    contextPath = servletContext.getContextPath();
	}
	if (traceEnabled)
	    ECTrace.exit(0L, CLASSNAME, METHODNAME, contextPath);
	return contextPath;
}
}
