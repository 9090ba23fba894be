package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Custom-action command for marketing triggers. It performs no validation and no execute work, and
 * only holds the sales tax flag.
 */
public class ProcessMarketingTriggerActionCmdImpl extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl {

	
	/**
	 * Define copyright for source file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name for logging purposes.
	 */
	private final static String CLASSNAME = ProcessMarketingTriggerActionCmdImpl.class.getName();

	/**
	 * This static field is used for common logging. Note that the class name
	 * should be passed in to each log call.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger( ProcessMarketingTriggerActionCmdImpl.class );
	
	/**
	 * Compared case-sensitively against the incoming setting.
	 */
	private static final String TRUE = "true";

    /**
 	 * No validation is performed for this action.
 	 */
    @Override
 	public void validate() throws AbstractApplicationException {


 	}
    
    
    /**
     * Only entry and exit are traced. The command changes no data.
     */
    @Override
    public void performExecute() throws Exception {
        
        final String METHODNAME = "performExecute";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

			LOGGER.entering( CLASSNAME, METHODNAME );
			LOGGER.exiting( CLASSNAME, METHODNAME );

		} // end if
        
    }
    
    /**
     * Defaults to false until setIncludeSalesTax is called.
     */
    private boolean includeSalesTax = false;
    	
    /**
     * Only the exact string "true" turns the flag on. "TRUE", "yes" or any other value turns it
     * off, replacing any earlier setting.
     */
    public void setIncludeSalesTax( String setting ){
        
        final String METHODNAME = "setIncludeSalesTax";
		if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {

			LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "setting: " + setting );
			
		} // end if
        
    	if( setting.equals( TRUE ) ){
    		includeSalesTax = true;
    	}else{
    		includeSalesTax = false;
    	}
    }

    public boolean getIncludeSalesTax(){
        
        final String METHODNAME = "getIncludeSalesTax";
		if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {

			LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "includeSalesTax: " + includeSalesTax );
			
		} // end if
        
		return includeSalesTax;
		
    }
	
}
