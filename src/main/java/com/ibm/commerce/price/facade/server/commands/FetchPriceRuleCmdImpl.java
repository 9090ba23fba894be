/*
 * Fetches price rule nouns through the behaviour inherited from
 * AbstractFetchNounUsingBusinessObjectMediatorCmdImpl. The class adds only the FetchPriceRuleCmd
 * type and trace logging in its constructor.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * This class is the implementation of <code>FetchPriceRuleCmd</code>. 
 */
public class FetchPriceRuleCmdImpl 
	extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchPriceRuleCmd {
	    /**
	     * Copyright.
	     */
	    private static final String COPYRIGHT = 
	        "(c) Copyright Example Vendor 1996,2008";
	    
	    /**
	     * Class name.
	     */
	    private static final String CLASSNAME = 
	        FetchPriceRuleCmdImpl.class.getName();
	    
	    /**
	     * Logger.
	     */
	    private static final Logger LOGGER = LoggingHelper.getLogger(
	            FetchPriceRuleCmdImpl.class);
	    
	    /**
	     * Default Constructor.
	     */
	    public FetchPriceRuleCmdImpl() {
	        final String METHODNAME = "FetchPriceRuleCmdImpl()";
	        
	        // The constructor does no setup of its own; the two trace calls only mark entry and
	        // exit when entry/exit tracing is enabled for LOGGER.
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME);
	        }
	     
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.exiting(CLASSNAME, METHODNAME);
	        }   
	    }

	}
