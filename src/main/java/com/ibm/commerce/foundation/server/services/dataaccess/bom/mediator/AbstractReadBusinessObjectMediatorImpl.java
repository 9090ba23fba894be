package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.jdbc.JDBCMediatorSupplyQuery;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Base class for reading nouns: createNounType and buildNoun build each noun from a physical
 * object, and the configured part mediators then add its parts.
 */
public abstract class AbstractReadBusinessObjectMediatorImpl extends AbstractTransformBusinessObjectMediatorImpl implements ReadBusinessObjectMediator {
	private static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name constant for trace logging
	 */
	private static final String CLASSNAME = AbstractReadBusinessObjectMediatorImpl.class.getName();

	/**
	 * Logger for the class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
	    AbstractReadBusinessObjectMediatorImpl.class);

	/**
	 * Mediator's data container
	 */
	private PhysicalDataContainer iPhysicalDataContainer;

	/**
	 * List of noun entities resurrected by this mediator
	 */
	private List iBusinessObjects;

	/**
	 * Flag to indicate whether the persistence mediator has been initialized
	 */
	private boolean initialized;

	/**
	 * Criteria for entity retrieval
	 */
	private SelectionCriteria iSelectionCriteria;

	/**
	 * Constructs an AbstractReadBusinessObjectMediatorImpl.
	 */
	public AbstractReadBusinessObjectMediatorImpl() {
		super();

		//Initialize attributes
		iPhysicalDataContainer = null;
		iBusinessObjects = null;
		iSelectionCriteria = null;
		initialized = false;
	}

	/**
	 * Provides a template (hook) to allow subclasses to resurrect part entities from the persistence store. Once the part entities are resurrected, they should be added to aNoun.
	 * @param aNoun noun entity which part entities will be added to
	 * @param aPhysicalEntity contains necessary information (identifier, filter, mapping of entities, table, and/or query) to resurrect part entities
	 */
	public void buildNounParts(Object aNoun, Object aPhysicalEntity)
	    throws AbstractApplicationException {
		final String METHODNAME = "buildNounParts";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME,
			    METHODNAME);
		}

		//Fetch the configuration corresponding to this mediator
		BusinessObjectMediatorConfig aConfig = getBusinessObjectMediatorConfig();

		//Fetch the classes of the part mediators
		List partMediators = aConfig.getReadBusinessObjectPartMediators();

		// A configuration with no part mediators builds only the noun itself.
		if (partMediators != null) {

			//Build each of the parts Entities
			Iterator partIter = partMediators.iterator();
			while (partIter.hasNext()) {
				//Allocate the mediator to build the part
				Class mediatorClass = (Class) partIter.next();
				ReadBusinessObjectPartMediator aMediator = null;
				try {
					// A new part mediator is created for every noun, so no state carries over
					// between nouns. Each class needs an accessible no-argument constructor,
					// otherwise CWXFD3118E is thrown.
					aMediator = (ReadBusinessObjectPartMediator) mediatorClass.newInstance();
				} catch (InstantiationException e) {
					throw new BusinessObjectMediatorException(
					    "CWXFD3118E",
					    new Object[] {
					        SDOInternalHelper.className(aNoun),
					        SDOInternalHelper.className(aPhysicalEntity) },
					    CLASSNAME, METHODNAME, e);
				} catch (IllegalAccessException e) {
					throw new BusinessObjectMediatorException(
					    "CWXFD3118E",
					    new Object[] {
					        SDOInternalHelper.className(aNoun),
					        SDOInternalHelper.className(aPhysicalEntity) },
					    CLASSNAME, METHODNAME, e);
				}

				// Only subclasses of the abstract part mediator receive the criteria and
				// container; other implementations get only the configuration.
				if (aMediator instanceof AbstractReadBusinessObjectPartMediatorImpl) {
					//Pass the criteria down
					((AbstractReadBusinessObjectPartMediatorImpl) aMediator).setSelectionCriteria(iSelectionCriteria);
					((AbstractReadBusinessObjectPartMediatorImpl) aMediator).setPhysicalDataContainer(iPhysicalDataContainer);
				}

				//Initialize the configuration
				aMediator.initializeConfig(
				    aConfig,
				    getProperties());

				//Build the part
				aMediator.buildNounPart(
				    aNoun,
				    aPhysicalEntity);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Fills attributes from aPhysicalObject using the noun-level mapping. It does nothing when
	 * there is no mediator configuration or no mapping, and only non-application, non-runtime
	 * exceptions are wrapped as CWXFD3121E.
	 */
	protected void populateNameValuePairType(Map attributes, Object aNoun, Object aPhysicalObject)
	    throws AbstractApplicationException {
		final String METHODNAME = "populateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME,
			    METHODNAME,
			    new Object[] {
			        attributes,
			        SDOInternalHelper.className(aNoun),
			        aPhysicalObject });
		}

		//No point continuing without a mediator configuration
		if (getBusinessObjectMediatorConfig() != null) {
			//Fetch the name mapping configuration
			BusinessObjectAttributeMappingConfig attribCofig = getBusinessObjectMediatorConfig().getNounAttributeMapping();
			if (attribCofig != null) {
				try {
					//Populate the name value pair type
					buildNameValuePairType(
					    attributes,
					    aPhysicalObject,
					    attribCofig);

				} catch (AbstractApplicationException e) {
					throw e;
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new BusinessObjectMediatorException(
					    "CWXFD3121E",
					    new Object[] {
					        aNoun,
					        aPhysicalObject,
					        attributes },
					    CLASSNAME, METHODNAME, e);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME,
			    METHODNAME);
		}
	}

	/**
	 * @see ReadBusinessObjectMediator#getNouns()
	 */
	@Override
	public List getNouns()
	    throws AbstractApplicationException {
		final String METHODNAME = "getNouns";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//Turn on caching
		Boolean bCachingPrev = JDBCMediatorSupplyQuery.setCaching(Boolean.TRUE);

		//Build the entities
		try {
			// The nouns are built only once; later calls return the same list. If there is no
			// container, the result is null rather than an empty list.
			if (iBusinessObjects == null && iPhysicalDataContainer != null) {
				List listPhysicalObjects = iPhysicalDataContainer.getPhysicalObjects();
				if (listPhysicalObjects != null) {
					int lenPhysicalObjects = listPhysicalObjects.size();
					//Initialize the list with the number of expected elements
					iBusinessObjects = new ArrayList(lenPhysicalObjects);
					Iterator anIter = listPhysicalObjects.iterator();
					while (anIter.hasNext()) {
						// For each physical object, the noun is created, then its fields are
						// built, then its parts, so part mediators see a noun that is already
						// filled in.
						Object aPhysicalEntity = anIter.next();

						//Create noun
						Object aLogicalEntity = createNounType();

						//Build noun
						buildNoun(
						    aLogicalEntity,
						    aPhysicalEntity);

						//Build the noun parts
						buildNounParts(
						    aLogicalEntity,
						    aPhysicalEntity);

						//Attach to the result
						iBusinessObjects.add(aLogicalEntity);
					}
				}
			}
		} finally {
			//Restore the previous caching flag
			JDBCMediatorSupplyQuery.setCaching(bCachingPrev);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME,
			    METHODNAME,
			    iBusinessObjects);
		}

		return iBusinessObjects;
	}

	/**
	 * @see ReadBusinessObjectMediator#getPhysicalDataContainer()
	 */
	@Override
	public PhysicalDataContainer getPhysicalDataContainer() {
		return iPhysicalDataContainer;
	}

	/**
	 * Returns the selection criteria of this mediator
	 * @return the selection criteria of this mediator
	 */
	public SelectionCriteria getSelectionCriteria() {
		return iSelectionCriteria;
	}

	/**
	 * @see ReadBusinessObjectMediator#initialize(PhysicalDataContainer, SelectionCriteria)
	 */
	@Override
	public final void initialize(PhysicalDataContainer aPhysicalDataContainer, SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "initialize";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME,
			    METHODNAME,
			    new Object[] {
			        aPhysicalDataContainer });
		}

		// Declared final so subclasses cannot bypass the once-only rule; a second call throws
		// CWXFD3126E as a system exception, not an application exception.
		if (!initialized) {
			iPhysicalDataContainer = aPhysicalDataContainer;
			iSelectionCriteria = aSelectionCriteria;

			//Indicate that this mediator has been initialized
			initialized = true;

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(
				    CLASSNAME,
				    METHODNAME);
			}
		} else {
			throw new FoundationSystemException(
			    "CWXFD3126E",
			    new Object[] { iPhysicalDataContainer }, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Constructs a logical entity type.
	 * @return a logical entity type.
	 */
	protected abstract Object createNounType()
	    throws AbstractApplicationException;

	/**
	 * Provides a template (hook) to build a business object from its physical entity.
	 * @param aLogicalEntity a logical entity
	 * @param aPhysicalEntity contains necessary information (identifier, filter, mapping of entities, table, and/or query) to resurrect part of logical noun entity
	 */
	protected abstract void buildNoun(Object aLogicalEntity, Object aPhysicalEntity)
	    throws AbstractApplicationException;
}
