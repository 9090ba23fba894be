package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Delete-action command for marketing spots. Deletion is inherited; this class only reports
 * readiness.
 */
public class ProcessMarketingSpotDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl implements ProcessMarketingSpotActionCmd {

	
	/**
	 * Define copyright for source file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name for logging purposes.
	 */
	private final static String CLASSNAME = ProcessMarketingSpotDeleteActionCmdImpl.class.getName();

	/**
	 * This static field is used for common logging. Note that the class name
	 * should be passed in to each log call.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger( ProcessMarketingSpotDeleteActionCmdImpl.class );
	
	/**
     * This default constructor creates a new instance of {@link ProcessMarketingSpotDeleteActionCmdImpl}.
     */
    public ProcessMarketingSpotDeleteActionCmdImpl() {

        super();

    }
    
    /**
     * Always true, so execute is never held back.
     */
    public boolean isReadyToCallExecute() {
 		
 		return true;
 		
 	}

 	/**
 	 * No additional validation is needed for this action; only entry and exit are traced.
 	 * 
 	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounActionUsingBusinessObjectMediatorCmdImpl#validate()
 	 */
 	@Override
 	public void validate() throws AbstractApplicationException {

 		final String METHODNAME = "validate()";
 		// Validation is empty, so entry and exit are traced together.
 		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

 			LOGGER.entering( CLASSNAME, METHODNAME );
 			LOGGER.exiting( CLASSNAME, METHODNAME );

 		} // end if

 	}

	
}
