/*
 * Adds the default content of a marketing spot to a spot noun. buildNounPart walks every
 * default-content row linked to the stored spot. It turns each row into a DefaultContentType
 * carrying the content ID, format, its own ID, display sequence and store identifier. The factory
 * getters supply the SDO factories for these new objects.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;

import java.util.List;
import java.util.logging.Logger;

/**
 * Marketing - Mediator to read the default content of SPOT objects for marketing.
 * 
 *
 */

public class ReadMarketingSpotDefaultContentMediator extends
		AbstractReadBusinessObjectPartMediatorImpl 
{
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = ReadMarketingSpotDefaultContentMediator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(ReadMarketingSpotDefaultContentMediator.class);


	public ReadMarketingSpotDefaultContentMediator() 
	{
		super();
	}


	/**
	 * aNoun must be a MarketingSpotType and aPhysicalEntity an Emspot. A null entity, or a null or
	 * empty row list, leaves the noun unchanged.
	 */
	public void buildNounPart(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException 
	{
		final String METHODNAME = "buildNounPart"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity});
		}

		if (aPhysicalEntity != null) 
		{
			MarketingSpotType eSpotObject = (MarketingSpotType) aNoun;
			Emspot emspotPhysicalDo = (Emspot) aPhysicalEntity;

			List<Dmemspotdef> defaultObjectsToDisplay = emspotPhysicalDo.getDmemspotdefForEmspot();

			if ((defaultObjectsToDisplay != null) && (defaultObjectsToDisplay.size() > 0))
			{
				// Rows are handled in list order, and the spot's default-content list receives
				// them in that same order. The display sequence is copied as stored and is not
				// used for sorting.
				for (int i = 0; i < defaultObjectsToDisplay.size(); i += 1)
				{
					Dmemspotdef dmemspotdefObject = defaultObjectsToDisplay.get(i);
					
					DefaultContentType defaultContent = getMarketingFactory().createDefaultContentType();
					
					defaultContent.setContentUniqueID(dmemspotdefObject.getContent());
					defaultContent.setFormat(dmemspotdefObject.getContenttype());
					defaultContent.setUniqueID(String.valueOf(dmemspotdefObject.getDmemspotdef_id()));
					defaultContent.setDisplaySequence(dmemspotdefObject.getSeq());
					
					// Each row gets its own store identifier, built from the row's own store
					// column rather than the spot's.
					StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
					storeIdentifier.setUniqueID(String.valueOf(dmemspotdefObject.getStoreent_id()));
					defaultContent.setStoreIdentifier(storeIdentifier);
					
					// Entries are appended to the list already on the spot instead of replacing
					// it, so running this twice on one noun adds each row twice.
					eSpotObject.getDefaultContent().add(defaultContent);					
				}	
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Helper method to get the foundation SDO factory.
	 * 
	 * @return the foundation SDO factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() 
	{
		return CommerceFoundationFactory.eINSTANCE;
	}


	/**
	 * Helper method to get the marketing SDO factory.
	 * 
	 * @return the marketing SDO factory
	 */
	protected MarketingFactory getMarketingFactory() 
	{
		return MarketingFactory.eINSTANCE;
	}
}
