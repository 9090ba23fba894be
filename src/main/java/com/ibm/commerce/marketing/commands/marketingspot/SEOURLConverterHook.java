package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.dialog.util.URLCommandTaskCmd;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for hooks that convert an url to a SEO URL format.
 *
 */
public abstract class SEOURLConverterHook {
    
    //========================================================================
    // Constants
    //========================================================================

    //------------------------------------------------------------------------
    // Logging Constants
    //------------------------------------------------------------------------    

    /**
     * Standard IBM CopyRight.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The class name constant, used to aid tracing and message logging.
     */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.marketingspot.SEOURLTranslatorHook";

    /**
     * The <code>Logger</code> object associated with this package.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLConverterHook.class);

    /**
     * Property key read from the MarketingRuntime group of the com.ibm.commerce.marketing
     * component configuration.
     */
    private static final String SEOURL_CONVERTER_CLASSNAME = "seoUrlConverterImplementationClassName"; //MarketingRuntime group

    /**
     * Cached after the first lookup and shared by all callers without synchronization. A null
     * configured value leaves it null, so the lookup is repeated on each call.
     */
    private static String implementationClassName = null;

    /**
     * Implementations report whether SEO URL conversion applies to the given store.
     */
    public abstract boolean isStoreSEOEnabled(String storeId);

    public abstract String convertOldUrlToSeoUrl(String oldUrl, 
                                                    String sParam, 
                                                    String language, 
                                                    String vContext);

    
    /**
     * This method dynamically looks up a class and instantiates it. This is done by looking for 
     * a key value within the MarketingRuntime configuration group. It uses Class.newInstance() to 
     * invoke the class, which means that there must be a default contructor for the class. This method
     * swallows the class loading and instantiation errors.
     * 
     * @return an instantiation of the class referenced by "seoUrlConverterImplementationClassName" if successful 
     */
    public static SEOURLConverterHook pingSEOURLConverter() { 

        final String METHODNAME = "pingSEOURLConverter";

        final boolean bDebug    = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        SEOURLConverterHook seoUrlTranslator = null; 
        
        // The configuration is read only once, but a new hook instance is created on every call.
        if (implementationClassName == null){
            ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.marketing");
            implementationClassName = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", SEOURL_CONVERTER_CLASSNAME);
        }
        
        try {
            if (bDebug) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Try to create class > "+implementationClassName);
            }   

            // A null class name skips the lookup, so the method returns null. The ClassCastException
            // from a class that is not a SEOURLConverterHook is not caught.
            Class seoURLTranslatorClass = implementationClassName == null ? null : Class.forName(implementationClassName);

            if(seoURLTranslatorClass!=null) {            
                // Requires an accessible no-argument constructor. Failures are logged only at FINE
                // level and the method returns null.
                seoUrlTranslator = (SEOURLConverterHook)seoURLTranslatorClass.newInstance();
                
            }
            
        } catch (ClassNotFoundException e) {
            if (bDebug) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Class not found: " + implementationClassName + ",  " + e.getMessage());
            }
        }
        catch (IllegalAccessException e) {
            if (bDebug) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while creating instance of: " + implementationClassName + ",  " + e.getMessage());
            }
        }
        catch (InstantiationException e) {
            if (bDebug) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while creating instance of: " + implementationClassName + ",  " + e.getMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, seoUrlTranslator == null? "failed": "success");
        }
        // Callers must handle null, which is returned when no converter could be created.
        return seoUrlTranslator;
    }
    
    /**
     * Created lazily and then reused for every URL by both static checks below. Concurrent first
     * calls may each create one.
     */
    private static URLCommandTaskCmd urlCmd = null;
    /**
     *  Returns whether the command of the given URL is category or product display related,
     *  as determined by the URLCommandTaskCmd.
     */
    public static boolean isUrlCommandProductOrCategoryDisplayRelated(String oldUrl) {
        final String METHODNAME = "isUrlCommandProductOrCategoryDisplayRelated";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, oldUrl);
        }
        boolean isItTrue = false;
        // A null URL is simply treated as not related.
        if (oldUrl!=null) { 
            if (urlCmd == null){
                urlCmd = (URLCommandTaskCmd)CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(URLCommandTaskCmd.class.getName()));
            }
            String cmd = urlCmd.getUrlCommandType(oldUrl);
            isItTrue = (urlCmd.isMarketingCommandCategoryDisplayRelated(cmd) ||
                    urlCmd.isMarketingCommandProductDisplayRelated(cmd));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isItTrue);
        }
        return isItTrue;
    }

    /**
     * Like <code>isUrlCommandProductOrCategoryDisplayRelated()</code>, but also true for content page related commands.
     * @see SEOURLConverterHook#isUrlCommandProductOrCategoryDisplayRelated(java.lang.String)
     */
    public static boolean isUrlCommandContentPageOrProductOrCategoryDisplayRelated(String oldUrl) {
        final String METHODNAME = "isUrlCommandContentPageOrProductOrCategoryDisplayRelated";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, oldUrl);
        }
        boolean isItTrue = false;
        // The same check as isUrlCommandProductOrCategoryDisplayRelated, with content page
        // commands also accepted.
        if (oldUrl!=null) { 
            if (urlCmd == null){
                urlCmd = (URLCommandTaskCmd)CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(URLCommandTaskCmd.class.getName()));
            }
            String cmd = urlCmd.getUrlCommandType(oldUrl);
            isItTrue = (urlCmd.isMarketingCommandCategoryDisplayRelated(cmd) ||
                    urlCmd.isMarketingCommandProductDisplayRelated(cmd) ||
                    urlCmd.isMarketingCommandContentPageRelated(cmd));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isItTrue);
        }
        return isItTrue;
    }

    
}
