package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class SEOURLPatternConfigurationRegistry {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor " +
										"Ltd 1996,2008";
										
	private static final String CLASSNAME = SEOURLPatternConfigurationRegistry.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger (SEOURLPatternConfigurationRegistry.class);
	private ServletContext servletContext = null;
	private String patternDirPath = null;
	
	
	/**
	 * SEOURLPatternConfigurationRegistry constructor
	 * Made as private so that instances are only created through newInstance()
	 */
	private SEOURLPatternConfigurationRegistry(){
		// do nothing
	}
	
	
	/**
	 * Method to set the patternDirectoryPath
	 * @param patterDirectoryPath
	 */
	public void setPatternDirPath(String patterDirectoryPath){
		this.patternDirPath = patterDirectoryPath;
	}
	
	/**
	 * Method to return the PatternDirectoryPath
	 */
	public String getPatternDirPath(){
		return this.patternDirPath;
	}
	
	
	/**
	 * Gets registry object from the given servlet context. Creates the registry object if 
	 * necessary and sets it as an attribute of servlet context.
	 * 
	 * @param servletContext servlet context object
	 * @return newly or already instantiated registry object
	 */
	public static SEOURLPatternConfigurationRegistry getInstance (ServletContext servletContext) {
		
		final String METHOD_NAME = "SEOURLPatternConfigurationRegistry(ServletContext)";
		final String ATTR_NAME = SEOURLPatternConfigurationRegistry.class.getName ();
		
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
		if (bEntryExitTraceEnabled)	
			LOGGER.entering (CLASSNAME, METHOD_NAME, servletContext);
		
		SEOURLPatternConfigurationRegistry registry = 
			(SEOURLPatternConfigurationRegistry)servletContext.getAttribute (ATTR_NAME);
		// Only a store web application (EC_store set to "true") falls back to the registry held in
		// the server-level context. That shared registry is not copied into this context, so the
		// fallback lookup runs again on every call.
		if (registry==null) {
			String isStore=(String) servletContext.getAttribute ("EC_store");
			if (isStore!=null && isStore.equals("true")) {
				registry=(SEOURLPatternConfigurationRegistry)ServerConfiguration.getServletContext().getAttribute (ATTR_NAME);
			}
		}
		
		if (registry==null) {
			// This is double-checked under the context's lock. The attribute is read again inside
			// the lock, so two threads that both saw null still end up with a single registry for
			// this context.
			synchronized (servletContext) {
				registry=(SEOURLPatternConfigurationRegistry)servletContext.getAttribute (ATTR_NAME);
				if (registry==null) {
					registry=newInstance ();
					servletContext.setAttribute (ATTR_NAME, registry);
					registry.servletContext =  servletContext;
				}
			}
		}
		
		if (bEntryExitTraceEnabled)	{
			LOGGER.exiting (CLASSNAME, METHOD_NAME, registry);
		}
		
		return registry;
	}
	
	/**
	 * Gets registry object from the given servlet context. Creates the registry object if 
	 * necessary and sets it as an attribute of servlet context.
	 * 
	 * @param servletRequest servlet request object
	 * @return newly or already instantiated registry object
	 */
	public static SEOURLPatternConfigurationRegistry getInstance (HttpServletRequest servletRequest) {
		// getSession(true) creates a session when the request has none, just to reach the servlet
		// context.
		return getInstance (servletRequest.getSession (true).getServletContext ());
	}
	
	
	/**
	 * Creates a new instance of the SEOURLPatternConfigurationRegistry object.
	 * @return newly created registry object
	 */
	public static SEOURLPatternConfigurationRegistry newInstance () {
		return new SEOURLPatternConfigurationRegistry ();
	}
	
	
	// map that stores SEO URL Pattern configuration for each store.	 
    private ConcurrentHashMap<Integer, SEOURLPatternConfiguration> storeSeoUrlPatternMap = 
    		new ConcurrentHashMap<Integer, SEOURLPatternConfiguration>(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR);

    /**
     * These are compile-time constants, so the map field declared above them can use them in its
     * initializer.
     */
    private static final int INITIAL_CAPACITY = 8;
    private static final float DEFAULT_LOAD_FACTOR = 0.75f;
    private static final int CONCURRENCY_LEVEL = 1;
    
    /**
     * Gets URL pattern xml directory location based on store id
     * @param storeId
     */
    private String getPatternDirectory(Integer storeId){
    	return getPatternDirectory(storeId, null);
    }
	
    /**
     * Gets URL pattern xml directory location based on store id
     * @param storeId
     * @param servletContext
     */
	private String getPatternDirectory(Integer storeId, ServletContext servletContext){
		final String METHODNAME = "getPatternDirectory(Integer)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled)	
			LOGGER.entering (CLASSNAME, METHODNAME, storeId);
		
		if ( storeId != null ) {
			String storeDirectory = null;
			
         	try {
         		
         		// Any failure here, including an unknown store, is only logged, and the store is
         		// then treated as having no directory.
         		storeDirectory = StoreRegistry.getInstance().findByStoreId(storeId).getDirectory();
         		if (bTraceEnabled){
	         		LOGGER.logp(Level.FINE, CLASSNAME, 
	 					METHODNAME, "Search for directory "+storeDirectory);
         		}
         		
         	} catch (Exception e) {
         		
         		LOGGER.logp(Level.WARNING, CLASSNAME, 
     					METHODNAME, "Exception while trying to get"
     							+ "store directory name for store: "+storeId, e.getMessage());
         	}


			if (storeDirectory == null) {
				if (bEntryExitTraceEnabled)	
					LOGGER.exiting (CLASSNAME, METHODNAME, new Object[]{storeId, null});
				return null;
			} else {
				if (bEntryExitTraceEnabled)	
					LOGGER.exiting (CLASSNAME, METHODNAME, new Object[]{storeId, "/WEB-INF/xml/seo/stores/"+storeDirectory});
				// For example, a store directory "MyStore" gives
				// "/WEB-INF/xml/seo/stores/MyStore".
				return "/WEB-INF/xml/seo/stores/"+storeDirectory;
			}
		}
		else {
			if (bEntryExitTraceEnabled)	
				LOGGER.exiting (CLASSNAME, METHODNAME, new Object[]{storeId, null});
			return null;
		}
		
	}

    

    /**
     * Loads the URL pattern xml files under the store's directory into 
     * SEOURLPatternConfiguration object.
     * 
     * @param storeId The store Id
     * @return SEOURLPatternConfiguration object for the store
     */
    protected SEOURLPatternConfiguration loadSeoUrlPatternConfiguration(Integer storeId){
    	
    	final String METHODNAME = "loadSeoUrlPatternConfiguration(Integer)";
    	
    	boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
    	boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
		if (bEntryExitTraceEnabled)	
			LOGGER.entering (CLASSNAME, METHODNAME, storeId);

		// When the feature is disabled, nothing is cached. Every later lookup for this store runs
		// the directory check again.
		if (!checkSEOURLPatternFeature(storeId)) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						"SEO based on URL Pattern configuration is disabled for this store: " + storeId);
			}
			
			if (bEntryExitTraceEnabled)	
				LOGGER.exiting (CLASSNAME, METHODNAME, null);
			return null;
		}
    	
    	SEOURLPatternConfiguration seoUrlPatternConfiguration = null;
    	
        try {
        	
        	// A configuration enters the map only if its constructor succeeds. On an
        	// SEOApplicationException the method returns null and caches nothing, so the next call
        	// tries the load again.
        	seoUrlPatternConfiguration = new SEOURLPatternConfiguration(getPatternDirectory(storeId), storeId, this);
        	// put replaces any earlier entry, so this same call also serves as the reload path.
        	storeSeoUrlPatternMap.put(storeId, seoUrlPatternConfiguration);
        	
		} catch (SEOApplicationException e) {

			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						"An exception was caught loading configuration for store {0}", storeId);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught:", e);
			}
		}
        
        if (bEntryExitTraceEnabled)	
        	LOGGER.exiting (CLASSNAME, METHODNAME, seoUrlPatternConfiguration);
        
    	return seoUrlPatternConfiguration;
    }
    
    
    
    /**
     * Gets the URL pattern xml files under the store's directory into 
     * SEOURLPatternConfiguration object.
     * 
     * @param storeId The store Id
     * 
     * @return SEOURLPatternConfiguration object
     */
    public SEOURLPatternConfiguration getSeoUrlPatternConfiguration(Integer storeId){
    	
    	final String METHODNAME = "getSeoUrlPatternConfiguration(Integer)";
    	
    	boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
    	
		if (bEntryExitTraceEnabled)	
			LOGGER.entering (CLASSNAME, METHODNAME, storeId);


        // Lookups that hit the cache take no lock. The class-level lock is shared by every
        // registry instance, so loads for all stores and contexts run one at a time.
        SEOURLPatternConfiguration patternConfiguration = storeSeoUrlPatternMap.get(storeId);
        
        if (patternConfiguration == null) {
        	synchronized(SEOURLPatternConfigurationRegistry.class){
        		// The map is read again under the lock so that a thread which waited does not load
        		// the same store a second time.
        		patternConfiguration = storeSeoUrlPatternMap.get(storeId);
        		if (patternConfiguration == null) {
        			patternConfiguration = loadSeoUrlPatternConfiguration(storeId);
        		}
        	}
        }
        
        // A reload happens only when the configuration allows it and its interval has passed.
        if (patternConfiguration != null && patternConfiguration.isReloadPatternConfig()) {
        	 if (isReloadRequired(patternConfiguration)) {
        		 synchronized(SEOURLPatternConfigurationRegistry.class){
        			 // The entry and the interval are checked again under the lock, because
        			 // another thread may already have reloaded and replaced the entry. On a
        			 // failed reload the method returns null, and the older entry stays in the
        			 // map.
        			 patternConfiguration = storeSeoUrlPatternMap.get(storeId);
			         if (patternConfiguration != null && patternConfiguration.isReloadPatternConfig()) {
			        	 if (isReloadRequired(patternConfiguration)) {
			        		 patternConfiguration = loadSeoUrlPatternConfiguration(storeId);
			        	 }
			         }
        		 }	
        	 }
        }
        
        if(bEntryExitTraceEnabled){
        	if(patternConfiguration == null){
        		LOGGER.exiting (CLASSNAME, METHODNAME, "Returning NULL pattern configuration for store: "+storeId);
        	} else {
        		LOGGER.exiting (CLASSNAME, METHODNAME, "Returning pattern configuration object for store: " + storeId);
        	}
        }
        
        return patternConfiguration;
    }


	private boolean isReloadRequired(SEOURLPatternConfiguration configuration) {
		
		final String METHODNAME = "isReloadRequired(SEOURLPatternConfiguration)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (bEntryExitTraceEnabled)	
			LOGGER.entering (CLASSNAME, METHODNAME);
		
			boolean reLoadRequired = false;
			Long currentTime = System.currentTimeMillis();
			Long lastLoadedTime = configuration.getLastLoadedTime();
			
			// With no last-loaded time, a reload is never triggered.
			if (lastLoadedTime != null) {
            	
				Long diff = currentTime - lastLoadedTime;
				// Times are in milliseconds, and the interval must be strictly exceeded. With an
				// interval of 60000 and a load at 1000000, a call at 1060000 does not reload, but
				// a call at 1060001 does.
				if(configuration.getReloadInterval() != null && configuration.getReloadInterval() < diff){
					if (bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Reload config is enabled for this store. Reloading the patterndefinition files again now. StoreId = " + configuration.getStoreId());
					}
					reLoadRequired = true;
				}
            }
			if (bEntryExitTraceEnabled)	
				LOGGER.exiting (CLASSNAME, METHODNAME, reLoadRequired);
			return reLoadRequired;
	}
	
	
	/**
	 * Method to validate whether the SEO URL Pattern feature is enabled for this store as per the .disable file
	 * @param storeId The store Id
	 */
	protected boolean checkSEOURLPatternFeature(Integer storeId) {
		
		final String METHODNAME = "checkSEOURLPatternFeature(Integer)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (bEntryExitTraceEnabled)	
			LOGGER.entering (CLASSNAME, METHODNAME, storeId);
		
		boolean enabled = false;
		
		// First of all, let's get directory of the store
        String patternDir = getPatternDirectory(storeId);
        File[] filesList = null;
        
        if (patternDir != null) {
        	
        	// The store's own directory decides first. A null result means neither marker file is
        	// there, so the search moves on.
        	Boolean enabledObj = checkEnabled(patternDir);
        	if (enabledObj != null) {
        		return (boolean)enabledObj;
        	}
            
        }
        
        try {
        	
        	// A null storeId or an unknown store throws here. The exception is caught below, and
        	// the method then returns false.
        	Integer[] relatedStores = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath("com.ibm.commerce.view");
        	
        	// check for pattern files in related stores to this store. Priority of the folder path depends on the 
        	// order (least priority -> highest priority) returned by getStorePath
        	if (relatedStores != null) {
        		// The store path is walked from the last entry to the first, so the
        		// highest-priority related store is checked first. The first directory that
        		// decides ends the search.
        		for (int i=relatedStores.length-1; i>=0; i--) {
        			// The store itself is skipped because its directory was already checked above.
        			if (relatedStores[i].intValue() != storeId) {
                		
        				patternDir = getPatternDirectory(relatedStores[i]);
        				
        				if (patternDir != null) {
        					
        					Boolean enabledObj = checkEnabled(patternDir);
        					if (enabledObj != null) {
        						return (boolean)enabledObj;
        					}
        					
        				 }
                	}
                }
            }
        } catch (Exception e) {
        	if (bTraceEnabled) {
    			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while checking "
    					+ "for pattern files in the related stores", e);
        	}
        }
    
       if (bEntryExitTraceEnabled)	
			LOGGER.exiting (CLASSNAME, METHODNAME, enabled);
       
		// The feature stays disabled unless some directory holds a .disable or .xml file.
		return enabled;
	}

	/**
	 * Returns false if a .disable file is found in the directory, true if a pattern
	 * xml file is found, and null if neither decides it.
	 */
	private Boolean checkEnabled(String patternDir) {
		final String METHODNAME = "checkEnabled(String)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (bEntryExitTraceEnabled)	
			LOGGER.entering (CLASSNAME, METHODNAME, patternDir);
			
			// getResourcePaths lists only the direct children of the directory, and subdirectory
			// entries end with "/". It returns null when nothing is found under the path.
			Set directoryListing = ServerConfiguration.getServletContext().getResourcePaths(patternDir);
	        if (directoryListing != null) {

	            // If a directory holds both a .disable and an .xml file, the result depends on
	            // which one the set's iteration reaches first.
	            for (Iterator iterator = directoryListing.iterator(); iterator.hasNext();) {
	                String path = (String) iterator.next();
	                
	                try {
						// The returned URL is not used. A path whose URL is malformed is skipped
						// rather than allowed to decide the result.
						ServerConfiguration.getServletContext().getResource(path);
					} catch (MalformedURLException e) {
						e.printStackTrace();
						continue;
					}
	                if (path.endsWith(".disable")) { // file key exists, so this feature is disabled for the store
	                	if (bTraceEnabled) {
	                		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, ".disable file is present. SEO feature "
	            					+ "based on URL pattern is disabled for store");
	            		}
	                	if (bEntryExitTraceEnabled)	
	            			LOGGER.exiting (CLASSNAME, METHODNAME, false);
	                	
	                	return false;
	                	
	                } else if (path.endsWith(".xml")) {// file key exists, so this feature is enabled for the store
	                	if (bEntryExitTraceEnabled)	
	            			LOGGER.exiting (CLASSNAME, METHODNAME, true);
	                	return true;
	                }
	            }
	        }
		// Null means "undecided", not "disabled". Callers must check for null before unboxing.
		return null;
	}

	
	/**
	 * Determines whether the seo pattern feature is enabled or disabled for the given store.
     * 
     * @see {@link #checkSEOURLPatternFeature(Integer)}
	 * @param storeId Store Id
	 * @return true if the feature is enabled, false otherwise
	 */
	public boolean isSEOURLPatternFeatureEnabled(Integer storeId) {
		
		final String METHODNAME = "isSEOURLPatternFeatureEnabled";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (bEntryExitTraceEnabled)	
			LOGGER.entering (CLASSNAME, METHODNAME, storeId);
		
		//check if the pattern configuration object for this store exists
		boolean enabled = getSeoUrlPatternConfiguration(storeId) != null;
		
		if (bEntryExitTraceEnabled)	
			LOGGER.exiting (CLASSNAME, METHODNAME, enabled);
		
		return enabled;
	}
	
}
