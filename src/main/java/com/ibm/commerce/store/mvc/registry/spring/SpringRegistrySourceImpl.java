/*
 * Serves as both a controller registry source and a view registry source for the store dispatcher
 * servlet, and registers itself with both registries as soon as it is built. View lookups append
 * the store directory to the view name, ask each view resolver for it, and prefer a mobile variant
 * when the request is mobile. Controller lookups find the bean name in the URL map of each
 * SimpleUrlHandlerMapping and then look for a store-specific bean, a mobile bean and a plain bean,
 * in that order. Both lookups run under the servlet's read lock, and both fill the static
 * storeConfigAppContext lazily.
 */
package com.ibm.commerce.store.mvc.registry.spring;

import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.foundation.util.WCReadWriteLock;
import com.ibm.commerce.component.helper.MobileHelper;
import com.ibm.commerce.component.mvc.config.ControllerAttributesEntry;
import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;
import com.ibm.commerce.component.mvc.controller.spring.ConfigBasedController;
import com.ibm.commerce.component.mvc.registry.ControllerRegistry;
import com.ibm.commerce.component.mvc.registry.ControllerRegistrySource;
import com.ibm.commerce.component.mvc.registry.ViewRegistry;
import com.ibm.commerce.component.mvc.registry.ViewRegistrySource;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.view.spring.StoreInternalResourceView;
import com.ibm.commerce.store.servlet.StoreDispatcherServlet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;

import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.core.OrderComparator;
import org.springframework.web.servlet.FrameworkServlet;
import org.springframework.web.servlet.HandlerMapping;
import org.springframework.web.servlet.View;
import org.springframework.web.servlet.ViewResolver;
import org.springframework.web.servlet.handler.SimpleUrlHandlerMapping;
import org.springframework.web.servlet.view.JstlView;

/**
 * Implementation class for ControllerRegistrySource and ViewRegistrySource. This
 * class is responsible for finding controllers defined in Spring context
 * configuration XML file.
 * It will find the controller beans defined in the spring config XML file and 
 * create a record in controller registry.
 * It will find the view definitions and create a record in view registry.
 * This class is actually for spring based store view dispatcher servlet. StoreXXX
 * here is just a symbolic mark. It is not limited to support store only widgets.
 */
public class SpringRegistrySourceImpl implements ControllerRegistrySource, ViewRegistrySource {
    private static final String COPYRIGHT = 
         "(c) Copyright International Business Machines Corporation 1996,2008";
    private final static String CLASSNAME = SpringRegistrySourceImpl.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);
    private final static String CONSTANT_FORWARD_SLASH = "/";
    
    /**
     * Held as the concrete dispatcher type because its application context, servlet context,
     * read-write lock and refresh are all reached through it.
     */
    private StoreDispatcherServlet iStoreDispatcherServlet = null;
    /**
     * Static, so every instance shares it; the first lookup that finds it null sets it from the
     * servlet stored in the EC_moduleConfig attribute.
     */
    private static ApplicationContext storeConfigAppContext = null;
    
    /**
     * The bean name of the handler mapping in the Application Context.
     */
    public static final String HANDLER_MAPPING_BEAN_NAME = "handlerMapping";
    private static final String VIEW_RESOLVER_BEAN_NAME = "viewResolver";
    /**
     * Stays null when the context has no view resolver; findViewEntry then fails inside its inner
     * try and returns null.
     */
    private List<ViewResolver> viewResolvers;
    private List<HandlerMapping> handlerMappings;
    private boolean detectAllViewResolvers = true;
    private boolean detectAllHandlerMappings = false;
    /**
     * Suffix appended to a view name, a bean name or a URL path to form the key of its
     * mobile-device variant.
     */
    private final static String MOBILEDEVICEPARAMETER = "/-21";
    
    
    public SpringRegistrySourceImpl(HttpServlet storeActionServlet) {
    	
    	// The cast throws ClassCastException for any other servlet type, so only a
    	// StoreDispatcherServlet can back this source.
    	iStoreDispatcherServlet = (StoreDispatcherServlet) storeActionServlet;
    	ApplicationContext context = iStoreDispatcherServlet.getWebApplicationContext();
    	
    	// Resolvers and mappings are loaded before registration so that the registries can call
    	// the find methods right after this constructor returns.
    	retrieveAllViewResolvers(context);
    	retrieveAllHandlerMapping(context);
    	
    	ControllerRegistry.singleton().addUrlRegistrySource(this);
		ViewRegistry.singleton().addViewRegistrySource(this);
    }
    
    
	/**
	 * Retrieve the view resolver list for further use.
	 * 
	 * @param context The spring application context.
	 */
	private void retrieveAllViewResolvers(ApplicationContext context) {
		// detectAllViewResolvers is always true here, so the branch that searches all contexts is
		// the one taken.
		if (this.detectAllViewResolvers) {
		    // Find all ViewResolvers in ApplicationContext,
		    // including ancestor contexts.
			Map<String, ViewResolver> matchingBeans =
				BeanFactoryUtils.beansOfTypeIncludingAncestors(context, ViewResolver.class, true, false);
		    if (!matchingBeans.isEmpty()) {
		    	this.viewResolvers = new ArrayList<ViewResolver>(matchingBeans.values());
		        // We keep ViewResolvers in sorted order.
				OrderComparator.sort(this.viewResolvers);
		    }
		} else {
		    try {
		        // Only a bean named exactly "viewResolver" is used here; a missing bean leaves
		        // viewResolvers null.
		        ViewResolver vr = context.getBean(VIEW_RESOLVER_BEAN_NAME, ViewResolver.class);
				this.viewResolvers = Collections.singletonList(vr);
		    } catch (NoSuchBeanDefinitionException ex) {
		        // Ignore, no view resolver bean is configured.
		    }
		}
	}
	
	/**
	 * Look up the HandlerMappings from the BeanFactory.
	 * @param context The spring application context.
	 */
	private void retrieveAllHandlerMapping(ApplicationContext context) {
		// findControllerEntry repeats this search on every call and replaces the field with the
		// result.
		Map<String, HandlerMapping> matchingBeans = BeanFactoryUtils
				.beansOfTypeIncludingAncestors(context, HandlerMapping.class, true, false);			
		if (!matchingBeans.isEmpty()) {
			List<HandlerMapping> hmappings = new ArrayList<HandlerMapping>(matchingBeans.values());
			// We keep HandlerMappings in sorted order.
			OrderComparator.sort(hmappings);
			this.handlerMappings = hmappings;
		}
	}
    
    /**
     * Refreshes the store dispatcher servlet.
     * 
     * @exception Exception
     */
    public synchronized void refresh() throws Exception {
        
        // The field's declared type makes this test a null check.
        if (iStoreDispatcherServlet instanceof StoreDispatcherServlet) { 
            iStoreDispatcherServlet.refresh();
        }      
    }
    
    private WCReadWriteLock getReadWriteLock() {
        // Returns null only when the servlet is null; callers then fail at preRead, because they
        // do not check for null.
        if (iStoreDispatcherServlet instanceof StoreDispatcherServlet) {
            return iStoreDispatcherServlet.getReadWriteLock();
        }
        
        return null;
    }
    
    /**
     * Create UrlRegistry from the configuration. 
     * 
     * @param controller  controller
     * @param viewName
     * @param storeId
     * @return ControllerAttributesEntry
     * @throws Exception
     */
    private ControllerAttributesEntry createUrlRegistryByAction(
            ConfigBasedController controller,
            String viewName,
            Integer storeId) throws Exception {
    	
    	// The name gets a leading "/", e.g. "OrderView" becomes "/OrderView", and the class name
    	// records the controller's runtime class.
    	controller.setName("/" +viewName);
    	controller.getAttributes().setClassName(controller.getClass().getName());
    	return controller.getAttributes();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.component.mvc.registry.ViewRegistrySource#findViewEntry(java.lang.String, java.lang.Integer)
     */
    public ViewAttributesEntry findViewEntry(String name, Integer storeId) {
        // Builds a view entry from the view that the resolvers return for the name, suffixed with
        // the store directory. The last resolver that yields a supported view decides the result,
        // and null means that no view matched.
        final String METHODNAME = "findViewEntry(String name, Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] params = {name, storeId};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        
        WCReadWriteLock lock = getReadWriteLock();
        // The read lock is taken before the try and released in the finally, so every return path
        // releases it.
        lock.preRead();
        ViewAttributesEntry result = null;
        try {
        	// retrieve servletContext from the servlet.
        	ServletContext context = iStoreDispatcherServlet.getServletContext();
        	if (context != null) {
        		// The same lazy setup as in findControllerEntry; whichever method runs first sets
        		// the shared static.
        		if(storeConfigAppContext == null){
    	    		WebModuleConfig wmc = (WebModuleConfig)ServerConfiguration.getServletContext().getAttribute("EC_moduleConfig");
    	            FrameworkServlet servlet = (FrameworkServlet)wmc.getServlet();
    	            storeConfigAppContext = servlet.getWebApplicationContext();
        		}
        		
	        	if(storeId != null){
	        		StoreData storeData = StoreRegistry.getInstance().findByStoreId(storeId);
	        		
	        		String storeName = null;
	        		if(storeData != null){
	        			storeName = storeData.getDirectory();
	        		}
	        		// For example, "OrderView" with a store directory of "StoreA" becomes
	        		// "OrderView/StoreA". An unknown store appends the text "null", because
	        		// StringBuffer appends null that way.
	        		name = new StringBuffer(name).append(CONSTANT_FORWARD_SLASH).append(storeName).toString();
	        	}
	        	
	        	try {
	        		// Every resolver is asked, and a later match overwrites an earlier one, so the
	        		// order set by OrderComparator decides the winner.
	        		for (ViewResolver viewResolver: this.viewResolvers) {
	        			View view = viewResolver.resolveViewName(
	        					("$" + name), Locale.US);
	        			
	        			// The mobile key for the example is "OrderView/StoreA/-21". It is resolved
	        			// for every request, but it is used only when MobileHelper reports a
	        			// mobile client.
	        			String nameForMobile = new StringBuffer(name).append(MOBILEDEVICEPARAMETER).toString();
	        			View temporaryViewForMobile = viewResolver.resolveViewName(
	        					("$" + nameForMobile), Locale.US);
	        			
	        			//find view configration for mobile devices.
	        			if(MobileHelper.isMobile() && temporaryViewForMobile != null){
	        				view = temporaryViewForMobile;
	        			}

	        			// A StoreInternalResourceView supplies all the security, access and
	        			// routing attributes; a plain JstlView supplies only its name, URL and
	        			// view object.
	        			if (view != null && view instanceof StoreInternalResourceView) {
	        				StoreInternalResourceView theView = (StoreInternalResourceView) view;
	        				result = new ViewAttributesEntry();
		        			result.setServletContext(context);
		        			result.setGeneric(theView.getGeneric());
		        			result.setName(theView.getBeanName());
		        			result.setHttps(theView.getHttps());
		        			result.setAuthenticate(theView.getAuthenticate());
		        			result.setCredentialsAccepted(theView.getCredentialsAccepted());
		        			result.setCsrfProtected(theView.getCsrfProtected());
		        			result.setViewAccessType(theView.getViewAccessType());
		        			result.setStoreDir(theView.getStoreDir());
		        			result.setVcProtected(theView.getVcProtected());
		        			result.setUrl(theView.getAttributeUrl());
		        			result.setTargetServletName(theView.getTargetServletName());
		        			result.setViewObj(theView);
	        		    } else if (view instanceof JstlView) {
	        		    	JstlView theView = (JstlView) view;
		                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
		                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "JSTL view name: " + theView.getUrl() + " store " + storeId);
		                    }
		        			result = new ViewAttributesEntry();
		        			result.setServletContext(context);
		        			result.setName(theView.getBeanName());
		        			result.setUrl(theView.getUrl());
		        			result.setViewObj(theView);
	        		    }
	        		}
	        	} catch (Exception e) {
	                if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No view resolved.");
	                }
	        	}
        	} else {
        		// A missing servlet context is logged as severe, and the method returns null.
        		LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "No servlet context.");
        	}
        } finally {
            lock.postRead();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.component.mvc.registry.ControllerRegistrySource#getContextPath()
     */
    public String getContextPath() {
        final String METHODNAME = "getContextPath()";
        boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        String contextPath = null;
        // Returns null when no servlet is held. Otherwise it returns the web module's context
        // path.
        if (iStoreDispatcherServlet != null) {
            ServletContext sc = iStoreDispatcherServlet.getServletContext();
            contextPath = sc.getContextPath();
        }
        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, contextPath);
        }
        return contextPath;
        
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.component.mvc.registry.ControllerRegistrySource#findControllerEntry(java.lang.String, java.lang.Integer)
     */
    public ControllerAttributesEntry findControllerEntry(String name, Integer storeId) {
        // Finds the controller bean that is mapped to the URL name and returns its attributes
        // entry. The entry comes back only when the bean is a ConfigBasedController; in every
        // other case the result is null.
        final String METHODNAME = "findControllerEntry(String name, Integer storeId)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled) {
        	Object[] params = {name, storeId};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        
        if (traceEnabled) {
        	Object[] params = {name, storeId};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        
        WCReadWriteLock lock = getReadWriteLock();
        // The read lock is released in the finally block below, so the lock is freed even when an
        // exception is caught.
        lock.preRead();
        ControllerAttributesEntry result = null;
        try {
        	ServletContext context = iStoreDispatcherServlet.getServletContext();
			/*
			 * Retrieve the store configuration application context.
			 */
	    	if(storeConfigAppContext == null){
	    		WebModuleConfig wmc = (WebModuleConfig)ServerConfiguration.getServletContext().getAttribute("EC_moduleConfig");
	            FrameworkServlet servlet = (FrameworkServlet)wmc.getServlet();
	            storeConfigAppContext = servlet.getWebApplicationContext();
	    	}
	    	
			// retrieve the application context of the dispatcher servlet,
	    	// the handler mapping is fetched from there.
	    	ApplicationContext appContext = iStoreDispatcherServlet.getWebApplicationContext();
	    	
            String storeName = null;
            if(storeId != null){
            	// An unknown storeId makes findByStoreId return null, and the resulting exception
            	// is caught below, so the method returns null.
            	storeName = StoreRegistry.getInstance().findByStoreId(storeId).getDirectory();
            }
            
        	// retrieve servletContext from the servlet.
        	if (context != null) {
	        	String isStore = (String)context.getAttribute("EC_store");
	        	// The mappings are re-read on each call, so the field always reflects the current
	        	// context.
	        	Map<String, HandlerMapping> matchingBeans = BeanFactoryUtils
						.beansOfTypeIncludingAncestors(appContext, HandlerMapping.class, true, false);			
				if (!matchingBeans.isEmpty()) {
					List<HandlerMapping> hmappings = new ArrayList<HandlerMapping>(matchingBeans.values());
					// We keep HandlerMappings in sorted order.
					OrderComparator.sort(hmappings);
					this.handlerMappings = hmappings;
				}
				
				Map urlMap = null;
				// trim the heading "/" from the name, a single "/" is put in front of it
				// again when the url map is looked up.
				if (name != null && name.length() > 0 && name.startsWith(CONSTANT_FORWARD_SLASH)) {
					name = name.substring(1);
				}
				boolean found = false;
				// The loop does not stop at the first match, so a later mapping with the same key
				// overwrites result.
				for (int i = 0; this.handlerMappings != null && i < this.handlerMappings.size(); i++) {
					HandlerMapping mapping = this.handlerMappings.get(i);
					// Only SimpleUrlHandlerMapping instances, including StoreUrlHandlerMapping,
					// expose a URL map, so other mapping types are skipped.
					if (mapping instanceof SimpleUrlHandlerMapping) {
						SimpleUrlHandlerMapping urlMapping = (SimpleUrlHandlerMapping) mapping;
						urlMap = urlMapping.getUrlMap();
						if (urlMap != null && urlMap.containsKey(("*".equals(name))? name:CONSTANT_FORWARD_SLASH +name)) {
							found = true;
							// the value in the url map is the name of the controller bean.
							String controllerName = 
								urlMap.get(("*".equals(name))? name:CONSTANT_FORWARD_SLASH +name).toString();
							
							Object controller = null;
							// The store directory is tried first. The storeId text is tried only
							// when the store exists but has no directory.
							if(storeName != null){
								controller = getController(appContext,controllerName,storeName);
							}else{
								if(storeId != null){
									controller = getController(appContext,controllerName,storeId.toString());
								}
							}

							// When no store-specific bean exists, the bean under the plain
							// controller name is used.
							if(controller == null){
								controller = getController(appContext,controllerName,null);
							}
							
	                        // A bean of any other type leaves result unchanged.
	                        if (controller != null && controller instanceof ConfigBasedController) { 
	                        	result = createUrlRegistryByAction((ConfigBasedController) controller,
	                                    name,
	                                    storeId);
	                        	result.setServletContext(context);
	                        }
						}
					}
				}
        	} else {
        		if (traceEnabled) {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "servlet context is null??? strange!");
                }
        	}

        } catch (Exception e) {
            // Any failure is logged with its stack trace, and the result assigned so far is
            // returned.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(e));
        } finally {
            lock.postRead();
        }
        
        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result); 
        }
        return result;
    }
    
    /**
     * @param appContext
     * @param controllerName
     * @param storeParam
     * @return the controller bean, or null if it is not found
     */
    public Object getController(ApplicationContext appContext,String controllerName,String storeParam){
        // Looks up the desktop bean and its mobile variant, and returns the mobile one only for
        // mobile clients when it exists. Returns null when the desktop bean is missing.
        final String METHODNAME = "getController(ApplicationContext appContext,String controllerName,String storeParam)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{appContext,controllerName,storeParam});
        }
		Object controller = null;
		 
		try{
			Object temporaryControllerForPC = null;
			Object temporaryControllerForMobile = null;
			boolean isMobileConfig = true;
			
			// With no store the names are "OrderCmd" and "OrderCmd/-21"; with store "StoreA" they
			// are "OrderCmd/StoreA" and "OrderCmd/StoreA/-21".
			if(storeParam == null){
				// A missing desktop bean throws straight to the outer catch, so the mobile variant
				// is never tried and the method returns null.
				temporaryControllerForPC = appContext.getBean(controllerName);
		        try {
		        	temporaryControllerForMobile = appContext.getBean(controllerName+MOBILEDEVICEPARAMETER);
		        } catch (NoSuchBeanDefinitionException e) {
		            // A missing mobile bean only switches the choice to the desktop bean.
		            isMobileConfig = false;
		        }
			}else{
				temporaryControllerForPC = appContext.getBean(controllerName +CONSTANT_FORWARD_SLASH+storeParam);
		        try {
		        	temporaryControllerForMobile = appContext.getBean(controllerName +CONSTANT_FORWARD_SLASH+storeParam+MOBILEDEVICEPARAMETER);
		        } catch (NoSuchBeanDefinitionException e) {
		            isMobileConfig = false;
		        }
			}
			
			// Mobile clients with no mobile bean get the desktop bean.
			if(MobileHelper.isMobile() && isMobileConfig){
				controller = temporaryControllerForMobile;
			}else{
				controller = temporaryControllerForPC;
			}
			
		}catch(NoSuchBeanDefinitionException e){
	    	LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, e.getBeanName() + " is not found");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		
		return controller;
    }
}
