package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Processes email template documents through the mediator and returns an acknowledge that lists
 * the processed templates.
 */
public class ProcessMarketingEmailTemplateCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessMarketingEmailTemplateCmd {
	

	/**
	 * Define copyright for source file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name for logging purposes.
	 */
	private final static String CLASSNAME = ProcessMarketingEmailTemplateCmdImpl.class.getName();

	/**
	 * This static field is used for common logging. Note that the class name
	 * should be passed in to each log call.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger( ProcessMarketingEmailTemplateCmdImpl.class );
	
	
	/**
     * This default constructor creates a new instance of {@link ProcessMarketingEmailTemplateCmdImpl}.
     * 
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl#AbstractProcessNounUsingBusinessObjectMediatorCmdImpl
     */
	public ProcessMarketingEmailTemplateCmdImpl() {

		super();

	}

	/**
	 * Returns the shared marketing factory instance. Overriding it changes how every response
	 * object below is created.
	 */
	protected MarketingFactory getMarketingFactory() {

		return MarketingFactory.eINSTANCE;

	}

	
	/**
	 * Builds the acknowledge from the keys of nounsAndActions. persistentObjects appears only in
	 * the trace.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {

		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering( CLASSNAME, METHODNAME, param );

		} // end if
		
		AcknowledgeMarketingEmailTemplateType response = getMarketingFactory().createAcknowledgeMarketingEmailTemplateType();
		// The data area is created first, because the following calls read it back through
		// getDataArea().
		response.setDataArea( getMarketingFactory().createAcknowledgeMarketingEmailTemplateDataAreaType() );
		response.getDataArea().setAcknowledge( getOagis9Factory().createAcknowledgeType() );
		// One entry per map key. With an empty map the acknowledge has no templates.
		response.getDataArea().getMarketingEmailTemplate().addAll( nounsAndActions.keySet() );
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

			LOGGER.exiting( CLASSNAME, METHODNAME, response );

		} // end if
		
		return response;
		
	}

}
