package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Delete-action command for email templates. Deletion is inherited; this class only reports
 * readiness.
 */
public class ProcessMarketingEmailTemplateDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl implements ProcessMarketingEmailTemplateActionCmd {

	
	/**
	 * Define copyright for source file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name for logging purposes.
	 */
	private final static String CLASSNAME = ProcessMarketingEmailTemplateDeleteActionCmdImpl.class.getName();

	/**
	 * This static field is used for common logging. Note that the class name
	 * should be passed in to each log call.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger( ProcessMarketingEmailTemplateDeleteActionCmdImpl.class );
	
	/**
     * This default constructor creates a new instance of {@link ProcessMarketingEmailTemplateDeleteActionCmdImpl}.
     */
    public ProcessMarketingEmailTemplateDeleteActionCmdImpl() {

        super();

    }
    
    /**
     * Always true, so execute runs without waiting for extra parameters.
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
 		// Nothing is validated, so entry and exit are traced together.
 		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

 			LOGGER.entering( CLASSNAME, METHODNAME );
 			LOGGER.exiting( CLASSNAME, METHODNAME );

 		} // end if

 	}

	
}
