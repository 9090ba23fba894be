package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Create-action command for marketing content nouns. Creation is inherited; this class only
 * reports readiness and adds no checks.
 */
public class ProcessMarketingContentAddActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessMarketingContentActionCmd {

	
	/**
	 * Define copyright for source file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name for logging purposes.
	 */
	private final static String CLASSNAME = ProcessMarketingContentAddActionCmdImpl.class.getName();

	/**
	 * This static field is used for common logging. Note that the class name
	 * should be passed in to each log call.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger( ProcessMarketingContentAddActionCmdImpl.class );
	
	/**
     * This default constructor creates a new instance of {@link ProcessMarketingContentAddActionCmdImpl}.
     */
    public ProcessMarketingContentAddActionCmdImpl() {

        super();

    }
    /**
     * Always true: no extra input has to be set before execute runs.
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
 		// Entry and exit are traced together because validation here is empty.
 		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

 			LOGGER.entering( CLASSNAME, METHODNAME );
 			LOGGER.exiting( CLASSNAME, METHODNAME );

 		} // end if

 	}

	
}
