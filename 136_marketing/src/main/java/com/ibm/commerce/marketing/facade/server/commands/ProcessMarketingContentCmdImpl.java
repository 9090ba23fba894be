package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Processes marketing content documents through the business object mediator and builds the
 * acknowledge response.
 */
public class ProcessMarketingContentCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessMarketingContentCmd {
	

	/**
	 * Define copyright for source file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name for logging purposes.
	 */
	private final static String CLASSNAME = ProcessMarketingContentCmdImpl.class.getName();

	/**
	 * This static field is used for common logging. Note that the class name
	 * should be passed in to each log call.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger( ProcessMarketingContentCmdImpl.class );
	
	
	/**
     * This default constructor creates a new instance of {@link ProcessMarketingContentCmdImpl}.
     * 
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl#AbstractProcessNounUsingBusinessObjectMediatorCmdImpl
     */
	public ProcessMarketingContentCmdImpl() {

		super();

	}

	/**
	 * Single access point for the marketing factory, so subclasses can supply another factory by
	 * overriding it.
	 */
	protected MarketingFactory getMarketingFactory() {

		return MarketingFactory.eINSTANCE;

	}

	
	/**
	 * The acknowledge lists the processed nouns, taken from the keys of nounsAndActions.
	 * persistentObjects is only traced and not used otherwise.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {

		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering( CLASSNAME, METHODNAME, param );

		} // end if
		
		AcknowledgeMarketingContentType response = getMarketingFactory().createAcknowledgeMarketingContentType();
		// The data area must be set before the acknowledge element and noun list are filled in,
		// since both are reached through getDataArea().
		response.setDataArea( getMarketingFactory().createAcknowledgeMarketingContentDataAreaType() );
		response.getDataArea().setAcknowledge( getOagis9Factory().createAcknowledgeType() );
		// Adds every key of nounsAndActions. An empty map gives an acknowledge with no content
		// nouns.
		response.getDataArea().getMarketingContent().addAll( nounsAndActions.keySet() );
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

			LOGGER.exiting( CLASSNAME, METHODNAME, response );

		} // end if
		
		return response;
		
	}

}
