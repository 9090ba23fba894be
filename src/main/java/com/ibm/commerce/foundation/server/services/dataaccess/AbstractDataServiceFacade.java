package com.ibm.commerce.foundation.server.services.dataaccess;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.db.KeyManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;

import java.util.List;
import java.util.logging.Logger;

/**
 * Facade for provision of data services, for example, reading/changing a SDO
 * graph.
 */
public class AbstractDataServiceFacade
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------
	private static final String COPYRIGHT =
			"(c) Copyright Example Vendor Ltd 1996,2008";
	private static final String CLASSNAME =
			AbstractDataServiceFacade.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractDataServiceFacade.class);

	// ------------------------------------------------------------------
	// Attributes
	// ------------------------------------------------------------------
	/**
	 * The componentId for which this DataServiceFacade is responsible.
	 */
	protected String istrComponentId;
	
	/**
	 * The BusinessObjectMediatorFactory configuration.
	 */
	protected BusinessObjectMediatorFactory iMediatorFactory = null;

	/**
	 * The DataMediator component configuration.
	 */
	protected DataMediator iDataMediator = null;
	
	/**
	 * The KeyManager component configuration.
	 */
	protected KeyManager iKeyManager = null;
	
	/**
	 * Retrieves a PhysicalDataContainer based on the DataSelectionCriteria.
	 * 
	 * @param aSelectionCriteria the data selection criteria.
	 * @return the PhysicalDataContainer.
	 * @throws DataMediatorException an exception obtaining the entity container.
	 */
	public PhysicalDataContainer getPhysicalDataContainer(SelectionCriteria aSelectionCriteria) throws DataMediatorException {
		
		// Validation happens in getEntityObjects before the container is built, so a null criteria
		// or one without a usable XPath fails here and no container is ever created.
		return new PhysicalDataContainerImpl(istrComponentId, this.getEntityObjects(
		                            					aSelectionCriteria), this.iDataMediator, this.iKeyManager);
	}
	
	/**
	 * Retrieves  PhysicalDataContainer with no PhysicalObjects.
	 * 
	 * @return the empty PhysicalDataContainer.
	 */
	public PhysicalDataContainer getEmptyPhysicalDataContainer(){
		
		final String METHODNAME = "getEmptyPhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Unlike getPhysicalDataContainer, no selection criteria is involved, so this never fails
		// validation; it still needs a data mediator to be configured.
		PhysicalDataContainer pdc =  new PhysicalDataContainerImpl(istrComponentId, iDataMediator.getEmptyEntityContainer(), this.iDataMediator, this.iKeyManager);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return pdc;
	}
	
	/**
	 * Validates the data selection criteria and if valid, requests the wrapped
	 * mediator to obtain the EntityContainer for the selection criteria.
	 * 
	 * @param aSelectionCriteria the SelectionCriteria input.
	 * @return the EntityContainer.
	 * @throws DataMediatorException an exception obtaining the entity container.
	 */
	private EntityContainer getEntityObjects(SelectionCriteria aSelectionCriteria) throws DataMediatorException
	{
		final String METHODNAME = "getEntityObjects";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aSelectionCriteria});

		if (aSelectionCriteria == null)
		{
			throw new FoundationSystemException("CWXFR0040E", new Object[]{"SelectionCriteria", "getEntityObjects"},CLASSNAME,METHODNAME);
		}

		// The criteria is accepted if it has a plain XPath, or if it has both an XPath key and
		// XPath parameters. Both inner branches raise the same message, so any other combination
		// is rejected the same way.
		if (aSelectionCriteria.getXPath() == null && (aSelectionCriteria.getXPathKey() == null || aSelectionCriteria.getXPathParameters() == null))
		{
			if (aSelectionCriteria.getXPath() == null || aSelectionCriteria.getXPathKey() == null)
				throw new FoundationSystemException("USR.CWXFD0008I", null, CLASSNAME, METHODNAME);	
			else if (aSelectionCriteria.getXPathParameters() == null)
				throw new FoundationSystemException("USR.CWXFD0008I", null, CLASSNAME, METHODNAME);
		}
		
		// The container is taken from the data mediator as returned; this method neither copies
		// nor filters it.
		EntityContainer entityContainer = iDataMediator.getEntityObjects(aSelectionCriteria);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, entityContainer);
		return entityContainer;
	}
	
	/**
	 * Creates a ReadNounMediator for the specified input values.
	 *
	 * @param aCriteria data selection criteria.
	 *
	 * @return the ReadNounMediator.
	 *
	 * @throws AbstractApplicationException An error occurred processing the request.
	 */
	public ReadBusinessObjectMediator getReadNounMediator(SelectionCriteria aCriteria)
			throws AbstractApplicationException
	{
		final String METHODNAME = "getReadNounMediator";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, aCriteria);

		ReadBusinessObjectMediator mediator = null;

		// Cannot do a read without an input.
		if (aCriteria != null)
		{

			try
			{
				// retrieve the PhysicalObjects for the criteria
				PhysicalDataContainer pdc = this.getPhysicalDataContainer( aCriteria);
				
				// get first object, if any.
				List lPhysicalObjects = pdc.getPhysicalObjects();
				// An empty or null result is not an error: the method returns null, and callers
				// must handle a null mediator.
				if (lPhysicalObjects != null && lPhysicalObjects.size() > 0)
				{
					// load a mediator for the object.
					Object physicalSDO = lPhysicalObjects.get(0);
					// The mediator is chosen from the first physical object only, so every object
					// in the container is assumed to be served by that one mediator.
					mediator = iMediatorFactory.getReadBusinessObjectMediator(physicalSDO);
					// A factory that has no mediator for the object's class yields null, which is
					// turned into an error naming that class.
					if (mediator == null)
					{
						throw new FoundationSystemException("CWXFD3138E",
														    new Object[]{physicalSDO.getClass().getName()}, 
														    CLASSNAME,
														    METHODNAME);
					}
					
					// initialize the noun mediator.
					mediator.initialize(pdc,aCriteria);

					// trace the loaded mediator.
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
								    METHODNAME,
									"Read mediator for class '" +
									physicalSDO.getClass().getName() +
									"' is loaded successfully.");
				}
			}
			catch (AbstractApplicationException e)
			{
				// Application exceptions are rethrown unchanged so their own message keys reach
				// the caller instead of being wrapped.
				throw e;
			}
			catch (RuntimeException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				// Only checked exceptions from the factory or from initialization land here,
				// wrapped with the criteria's XPath for context.
				throw new FoundationSystemException("CWXFD3106E",
												    new Object[]{aCriteria.getXPath()},
												    CLASSNAME,
												    METHODNAME,
												    e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, mediator);
		return mediator;
	}

	/**
	 * Creates a ChangeNounMediator for the specified input values.
	 *
	 * @param aNouns business object to be changed.
	 *
	 * @return the ChangeNounMediator.
	 *
	 * @throws AbstractApplicationException An error occurred processing the request.
	 */
	public ChangeBusinessObjectMediator getChangeNounMediator(List aNouns)
			throws AbstractApplicationException
	{
		final String METHODNAME = "getChangeNounMediator";
		ChangeBusinessObjectMediator mediator = null;

		try
		{
			// The first noun picks the mediator for the whole list. An empty list throws
			// IndexOutOfBoundsException and a null list throws NullPointerException, and both pass
			// through as runtime exceptions.
			mediator = iMediatorFactory.getChangeBusinessObjectMediator(aNouns.get(0));
			mediator.initialize(aNouns);
			return mediator;
		}
		catch (AbstractApplicationException e)
		{
			throw e;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// Checked failures are wrapped with the component id and the noun list so the failing
			// request can be identified.
			throw new FoundationSystemException("CWXFD3108E",
											    new Object[]{this.istrComponentId, aNouns},
											    CLASSNAME,
											    METHODNAME,
											    e);
		}
	}
		
}
