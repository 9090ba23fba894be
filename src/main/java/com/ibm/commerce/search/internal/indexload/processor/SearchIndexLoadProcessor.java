package com.ibm.commerce.search.internal.indexload.processor;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.logging.Logger;

/**
 * Basic processor implementation that holds the configuration and load item properties;
 * its init() and execute() methods do nothing and are meant to be overridden.
 */
public class SearchIndexLoadProcessor implements IndexLoadProcessor{

    /**
     * Private, so it does not hide the interface constant for callers; it only shadows it inside
     * this class.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SearchIndexLoadProcessor.class);
	private static final String CLASSNAME = SearchIndexLoadProcessor.class.getName();
	
	/**
	 * Protected so subclasses can read the configuration directly; it stays null until
	 * setConfigProperties is called and after close.
	 */
	protected ConfigProperties iConfigProperties = null;
	
	/**
	 * Private, so subclasses reach it only through the getter; it is null before it is set and
	 * after close.
	 */
	private LoadItemProperties iLoadItemProperties = null;
	
	/**
	 * @see com.ibm.commerce.search.internal.indexload.processor.IndexLoadProcessor#init()
	 */
	public void init()throws SearchIndexLoadException{
	    // Method name is used only for entry and exit tracing.
	    final String METHODNAME = "init()";
	    
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    
	    //Actual Initialization code goes here
	    
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	        LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * @return Returns the Configuration as specified in the Configuration files.
	 */
    public ConfigProperties getConfigProperties() {
        return iConfigProperties;
    }

    /**
     * @param configProperties
     */
    public void setConfigProperties(ConfigProperties configProperties) {
        
        final String METHODNAME = "setConfigProperties(ConfigProperties)";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { configProperties });
                
        // Stored as given, so a null argument is accepted and later read back as null.
        this.iConfigProperties = configProperties;
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);        

    }
    
    /**
     * Sets the LoadItem specific configuration properties this bean will work upon
     * 
     * @param loadItemProperties
     */
    public void setLoadItemProperties(LoadItemProperties loadItemProperties)
    {
        this.iLoadItemProperties = loadItemProperties;
       
    }
    
    /**
     * Gets the LoadItem specific configuration properties this bean will work upon
     * 
     * @return loadItemProperties
     */
    public LoadItemProperties getLoadItemProperties()
    {
        return this.iLoadItemProperties;
       
    }

    /**
     * Closes resources specific to this Processor.
     */
	public void close() throws SearchIndexLoadException {
		final String METHODNAME = "close()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
        
		// Drops both references so the processor no longer holds configuration; any later getter
		// call returns null.
		this.iLoadItemProperties = null;
		this.iConfigProperties = null;
		
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME); 
		
	}

	/**
	 * Performs the processing. Does nothing here; to be implemented for custom implementations.
	 */
	public void execute() throws SearchIndexLoadException {
	    // Entry and exit are traced even though there is no work here, so subclasses that call
	    // super.execute() keep the trace.
	    final String METHODNAME = "execute()";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
	}
	
}
