package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Processes marketing spot documents, builds the acknowledge, and collects the external names of
 * the spots in the result.
 */
public class ProcessMarketingSpotCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessMarketingSpotCmd {
	

	/**
	 * Define copyright for source file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name for logging purposes.
	 */
	private final static String CLASSNAME = ProcessMarketingSpotCmdImpl.class.getName();

	/**
	 * This static field is used for common logging. Note that the class name
	 * should be passed in to each log call.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger( ProcessMarketingSpotCmdImpl.class );
	
	
	/**
     * This default constructor creates a new instance of {@link ProcessMarketingSpotCmdImpl}.
     * 
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl#AbstractProcessNounUsingBusinessObjectMediatorCmdImpl
     */
	public ProcessMarketingSpotCmdImpl() {

		super();

	}

	/**
	 * Shared marketing factory instance, used for all response objects in this class.
	 */
	protected MarketingFactory getMarketingFactory() {

		return MarketingFactory.eINSTANCE;

	}

	
	/**
	 * The acknowledge lists the keys of nounsAndActions as marketing spots. persistentObjects is
	 * traced only.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {

		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering( CLASSNAME, METHODNAME, param );

		} // end if
		
		AcknowledgeMarketingSpotType response = getMarketingFactory().createAcknowledgeMarketingSpotType();
		// The data area has to exist before the acknowledge and spot list are reached through
		// getDataArea().
		response.setDataArea( getMarketingFactory().createAcknowledgeMarketingSpotDataAreaType() );
		response.getDataArea().setAcknowledge( getOagis9Factory().createAcknowledgeType() );
		response.getDataArea().getMarketingSpot().addAll( nounsAndActions.keySet() );
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

			LOGGER.exiting( CLASSNAME, METHODNAME, response );

		} // end if
		
		return response;
		
	}
	
	/**
	 * This method identifies the unique name of the input that will be used in the 
	 * response to send back the unique name in the ProcessedIdentifier.
	 *
	 * @return a collection of unique names of the inputs that map 1 to 1 with the base class inputs.
	 */
	@SuppressWarnings("unchecked")
	public Collection getUniqueName() {

		final String DATA_AREA_ELEMENT_NAME = "DataArea";
		final String NAME_XPATH = "MarketingSpotIdentifier/ExternalIdentifier/Name";
		
		String METHODNAME = "getUniqueName";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {

			LOGGER.entering( CLASSNAME, METHODNAME );

		} // end if
	
		List names = null;
		
		// The result document is cast to an SDO DataObject so its DataArea child can be read
		// generically by name.
		DataObject dataArea = ((DataObject )getResultBusinessObjectDocument()).getDataObject( DATA_AREA_ELEMENT_NAME );
		if ( dataArea != null ) {
				
			names = new ArrayList();
				
			// Every property of the data area is scanned. Only list-valued ones hold nouns; single
			// values such as the acknowledge element are skipped.
			Iterator properties = dataArea.getType().getProperties().iterator();
			while( properties.hasNext() ) {
				
					Property property = (Property) properties.next();					
					Object obj = dataArea.get( property );
				
					if ( obj instanceof List ) {

						Iterator itr = ((List) obj).iterator();
						while( itr.hasNext() ) {							
							// A failure on one element, such as a non-DataObject item or an
							// unresolvable path, is logged as a warning. The loop then moves on to
							// the next element rather than aborting.
							try {							
								DataObject noun = (DataObject) itr.next();						
								// Reads the name through the SDO path from the spot identifier
								// down to its external name.
								String uniqueName = noun.getString( NAME_XPATH );								
								// Every noun gets one entry, even when its name is null or empty.
								names.add( uniqueName );					
							}
							catch( Exception e ) {              
							   // log exception  
							   LOGGER.logp( Level.WARNING, CLASSNAME, "getUniqueName", e.getMessage(), e );
							   names.add( null );
						    }			
						}							
					}			
			}				
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, names);
		}

		return names;
		
	}

}
