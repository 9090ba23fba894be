package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Create-action command for marketing email templates. Creation is inherited; this class only
 * reports readiness and skips extra validation.
 */
public class ProcessMarketingEmailTemplateAddActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessMarketingEmailTemplateActionCmd {

	
	/**
	 * Define copyright for source file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name for logging purposes.
	 */
	private final static String CLASSNAME = ProcessMarketingEmailTemplateAddActionCmdImpl.class.getName();

	/**
	 * This static field is used for common logging. Note that the class name
	 * should be passed in to each log call.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger( ProcessMarketingEmailTemplateAddActionCmdImpl.class );
	
	/**
     * This default constructor creates a new instance of {@link ProcessMarketingEmailTemplateAddActionCmdImpl}.
     */
    public ProcessMarketingEmailTemplateAddActionCmdImpl() {

        super();

    }
    /**
     * Always true: the command needs no further input before execute.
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
 		// Validation is empty, so only paired entry and exit trace lines are written.
 		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

 			LOGGER.entering( CLASSNAME, METHODNAME );
 			LOGGER.exiting( CLASSNAME, METHODNAME );

 		} // end if

 	}

	
}
