package com.ibm.commerce.foundation.internal.common.util.encryption;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.RuntimeConfiguration;
import com.ibm.commerce.foundation.internal.common.config.RuntimeConfigurationFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This factory creates encryption providers based on type. The valid types
 * are: ACTIVE_PROVIDER - returns an active encryption provider
 *       DEFAULT_PROVIDER - returns a default encryption provider
 *       ALTERNATE_PROVIDER - returns an alternate encryption provider
 *       SESSION_PROVIDER - returns a session encryption provider
 * 
 * <p> If a provider type is not specified the default is the ACTIVE_PROVIDER.</p>
 *
 */
public class EncryptionFactory 
{
	/**
     * Class wide copyright notice.
     */
private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
     * Class name.
     */
    private static final String CLASSNAME = EncryptionFactory.class.getName();
    
    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(EncryptionFactory.class);
    
	/**
     * Singleton instance.
     */
    private static final EncryptionFactory SINGLETON = new EncryptionFactory();

    /**
     * Type for the active encryption provider.
     */
    private static final String ACTIVE_PROVIDER = "ActiveProvider";

	/**
     * Type for the default encryption provider.
     */
    private static final String DEFAULT_PROVIDER = "DefaultProvider";

	/**
     * Type for the alternate encryption provider.
     */
    private static final String ALTERNATE_PROVIDER = "AlternateProvider";

	/**
     * Type for the session encryption provider.
     */
    private static final String SESSION_PROVIDER = "SessionProvider";

    /**
     * The active provider implementation used when encryption key versioning
     * is disabled.
     */
    private static final String ACTIVE_PROVIDER_IMPL_PRE_V7FEP3 = 
    	"com.ibm.commerce.foundation.internal.common.util.encryption.impl.ClassicCommerceActiveEncryptionProviderWithoutVersioningImpl";
    
    /**
     * The active provider implementation used when encryption key versioning
     * is enabled.
     */
    private static final String ACTIVE_PROVIDER_IMPL_V7FEP3 = 
    	"com.ibm.commerce.foundation.internal.common.util.encryption.impl.ClassicCommerceActiveEncryptionProviderImpl";
    
    /**
     * The default provider implementation.
     */
    private static final String DEFAULT_PROVIDER_IMPL = 
    	"com.ibm.commerce.foundation.internal.common.util.encryption.impl.ClassicCommerceDefaultEncryptionProviderImpl";

    /**
     * The default provider implementation used when running on the search server.
     */
    private static final String DEFAULT_PROVIDER_SEARCH_IMPL = 
    	"com.ibm.commerce.foundation.internal.common.util.encryption.impl.SearchDefaultEncryptionProviderImpl";

    /**
     * The alternate provider implementation.
     */
    private static final String ALTERNATE_PROVIDER_IMPL = 
    	"com.ibm.commerce.foundation.internal.common.util.encryption.impl.ClassicCommerceAlternateEncryptionProviderImpl";

    /**
     * The session provider implementation.
     */
    private static final String SESSION_PROVIDER_IMPL = 
    	"com.ibm.commerce.foundation.internal.common.util.encryption.impl.ClassicCommerceSessionEncryptionProviderImpl";   

    /**
     * Whether the versioning encryption setting has been read.
     */
    private static boolean ibInitialized = false;
    
    /**
     * Whether the versioning encryption is enabled.
     */
    private static boolean ibEncryptionKeyVersioningEnabled = false;
    
	/**
     * Indicates if the application is running on the search server.  
     * 
     * @return <code>true</code> if running on the 
     * search server; <code>false</code> otherwise.
     */
    public final boolean isRunningOnSearchServer()
    {
        final String METHODNAME = "isRunningOnSearchServer()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Get the Runtime Configuration object.
        RuntimeConfiguration configFactory = RuntimeConfigurationFactory.getInstance();
        
        // The property must hold a Boolean. A value of any other type fails this cast.
        Boolean bRunningOnSearchServer = (Boolean) configFactory.getProperty( "RunningOnSearchServer" );
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, bRunningOnSearchServer);
        }
        
        return bRunningOnSearchServer;
    }
    
  /**
   * Indicates whether the encryption key versioning is enabled.
   * EncryptionSettings.KeyVersioningEnabled setting in foundation component
   * @return <code>true</code> if encryption key versioning is enabled;
   * <code>false</code> otherwise.
   */
   private static final boolean isEncryptionKeyVersioningEnabled()
   {
	   final String METHODNAME = "isEncryptionKeyVersioningEnabled";
       final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
       final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
       if (bEntryExitTraceEnabled)
       {
           LOGGER.entering(CLASSNAME, METHODNAME);
       }
	   
       // The first call comes from the constructor, while SINGLETON is being built during class
       // initialization. After that, the stored result is reused.
       if (!ibInitialized) {
    	   // Get the foundation component configuration
           final ComponentConfiguration config = ComponentConfigurationRegistry
                   .instance()
                   .getComponentConfiguration(
                       "com.ibm.commerce.foundation");
           
           // Get KeyVersioningEnabled foundation component configuration property value
           final String strKeyVersioningEnabled = config.getValueByConfigGroupingNameAndPropertyName(
    		   "EncryptionSettings", 
    		   "KeyVersioningEnabled");
           
           if (bTraceEnabled)
           {    	   
        	   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
        		   "EncryptionSettings.KeyVersioningEnabled setting in foundation wc-component.xml is: " + 
        		   strKeyVersioningEnabled);
           }
           
           // Convert to boolean for ibEncryptionKeyVersioningEnabled
           // if strKeyVersioningEnabled is absent or malformed, it converts to false.
           ibEncryptionKeyVersioningEnabled = Boolean.valueOf(strKeyVersioningEnabled);
           // The flag is set only after the value is stored. From this point the setting is never
           // re-read, so later configuration changes have no effect on this class.
           ibInitialized = true;
       }       
       
       if (bEntryExitTraceEnabled)
       {
                     LOGGER.exiting(CLASSNAME, METHODNAME, ibEncryptionKeyVersioningEnabled);
       }

       return ibEncryptionKeyVersioningEnabled;
   }

    /**
     * Returns the instance.
     * 
     * @return The instance.
     */
    public static EncryptionFactory getInstance()
    {
        // The same instance is returned on every call. Its provider map is fixed when the class is
        // initialized.
        return SINGLETON;
    }

    /**
     * Information for all encryption providers.
     */
    private Map iEncryptionProviders;

    /**
     * Construct the factory.
     */
    private EncryptionFactory()
    {
        final String METHODNAME = "EncryptionFactory()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	iEncryptionProviders = null;

        // Each provider is created by reflection through its public no-argument constructor.
        // Entries are stored as plain Objects, so a class that does not implement
        // EncryptionProvider fails only at the cast in getProvider.
        try {
        	// Create a map to hold all possible encryption provider information
            iEncryptionProviders = new HashMap();

            // Add the active encryption provider implementation
            if (isEncryptionKeyVersioningEnabled()) {
            	// The key versioning setting decides which implementation backs ACTIVE_PROVIDER.
            	// Every type without its own entry falls back to this provider.
            	iEncryptionProviders.put(ACTIVE_PROVIDER, 
            			Class.forName(ACTIVE_PROVIDER_IMPL_V7FEP3).newInstance());
            } else {
            	iEncryptionProviders.put(ACTIVE_PROVIDER, 
            			Class.forName(ACTIVE_PROVIDER_IMPL_PRE_V7FEP3).newInstance());
            }
            
            // Add the default encryption information
            if (isRunningOnSearchServer())
            {
                // On the search server, DEFAULT_PROVIDER gets a separate implementation. Every
                // other provider type uses the same class on either server.
                iEncryptionProviders.put(DEFAULT_PROVIDER, 
                        Class.forName(DEFAULT_PROVIDER_SEARCH_IMPL).newInstance());
            } else
            {
                iEncryptionProviders.put(DEFAULT_PROVIDER, 
                        Class.forName(DEFAULT_PROVIDER_IMPL).newInstance());
            }

            // Add the alternate encryption information
            iEncryptionProviders.put(ALTERNATE_PROVIDER, Class.forName(ALTERNATE_PROVIDER_IMPL).newInstance());
            
            // Add the session encryption information
            iEncryptionProviders.put(SESSION_PROVIDER, Class.forName(SESSION_PROVIDER_IMPL).newInstance());

            // This trace lists every registered provider type with its implementation class. The
            // order of HashMap keys is unspecified.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
            	Iterator iterProviders = iEncryptionProviders.keySet().iterator();
            	while (iterProviders.hasNext()) {
            		String strProviderName = (String) iterProviders.next();
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
            			"Encryption provider name: " + strProviderName + "; Implementation: " +
            			iEncryptionProviders.get(strProviderName).getClass().getName());
            	}
            }
        } catch (MissingResourceException error) {
        	// Only these four exceptions are caught, and each is logged at CONFIG. A failure
        	// leaves the map holding only the providers added before it, and the constructor still
        	// completes.
        	LOGGER.log(Level.CONFIG, error.getMessage(), error);
        } catch (InstantiationException error) {
        	LOGGER.log(Level.CONFIG, error.getMessage(), error);
        } catch (IllegalAccessException error) {
        	LOGGER.log(Level.CONFIG, error.getMessage(), error);
        } catch (ClassNotFoundException error) {
        	LOGGER.log(Level.CONFIG, error.getMessage(), error);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the encryption provider of the given type.
     * 
     * @param name the provider type.
     * 
     * @return EncryptionProvider.
     */
    public EncryptionProvider getProvider(String name)
    {
    	// Gets the encryption provider information based on the requested type.
    	EncryptionProvider provider = 
    		(EncryptionProvider)iEncryptionProviders.get(name);

    	// If a provider for the specified type was not found then use the active provider
    	if (provider == null)
    	{
    		// An unknown or null type falls back to the active provider. HashMap accepts a null
    		// key in get, so a null name also reaches this branch.
    		provider = (EncryptionProvider)iEncryptionProviders.get(ACTIVE_PROVIDER);
    	}
    	
        // The result is null only if neither the requested type nor ACTIVE_PROVIDER was
        // registered, for example after a failed class load in the constructor.
        return provider;
    }
}
