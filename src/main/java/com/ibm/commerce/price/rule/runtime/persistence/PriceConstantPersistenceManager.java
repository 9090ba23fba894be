package com.ibm.commerce.price.rule.runtime.persistence;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static lookups of price constants through the data service facade. Every query sets the same
 * component id when none is set, and every finder returns null, not an empty list, when nothing is
 * found.
 */
public class PriceConstantPersistenceManager
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 

	/**
	 * The class name used in trace output.
	 */
	private static final String CLASSNAME =
			"com.ibm.commerce.pricerule.runtime.persistence.PriceRulePersistenceManager"; //$NON-NLS-1$ 
	
	/**
	 * Constant containing the Logger object for this class.
	 */
	private static final Logger LOGGER = 
			LoggingHelper.getLogger(PriceRulePersistenceManager.class);
	
	/**
	 * The XPath necessary to get the price constant using external identifiers.
	 */
	private static final String FIND_PRICE_CONSTANT_ID_BY_NAME_XPATH =
			"/PriceConstant/PriceConstantIdentifier/ExternalIdentifier[(Name=)]";

	/**
	 * The AccessProfile used to resolve price constant external identifiers.
	 */
	private static final String FIND_PRICE_CONSTANT_ID_ACCESS_PROFILE =
			"IBM_Admin_IdResolve";

	/**
	 * The parameter name Name=.
	 */
	private static final String XPATH_PARAMETER_NAME = "Name";
	
	/**
	 * Constant defining the XPath expression for retrieving price constant value.
	 */
	private static final String XPATH_PRICECONSTANTVALUE = "/PriceConstant[PriceConstantIdentifier[(UniqueID=)]]/Values";

	/**
	 * Constant defining the Access Profile for retrieving price constant value.
	 */
	private static final String FIND_PRICE_CONSTANT_VALUE_ACCESS_PROFILE =
			"IBM_Admin_PriceConstantValue_Update";
	
	/**
	 * The AccessProfile used to retrieve the complete price constant definition.
	 */
	private static final String FIND_PRICE_CONSTANT_DETAIL_ACCESS_PROFILE =
			"IBM_Admin_Details";
	
	/**
	 * Default constructor.
	 */
	private PriceConstantPersistenceManager() {
		// The private constructor keeps the class from being instantiated; all members are static.
		super();
	}

	/**
	 * Returns the unique identifier of a price constant based on its name.
	 * @param name the name of the price constant.
	 * @return the unique identifier of the price constant.
	 * @throws DataMediatorException If an error occurs while calling DataMediator.
	 */
	public static Long getPriceConstantUniqueIDByName(String name)
			throws DataMediatorException
	{
		String METHODNAME = "getPriceConstantUniqueIDByName";

		boolean traceEnabled = LoggingHelper.isTraceEnabled( LOGGER );
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { name } );
		}

		Long uniqueId = null;

		// A null or empty name skips the query and returns null. Unlike the other finders, a name
		// of only spaces is still queried here.
		if ( name != null && name.length() > 0 )
		{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setXPathKey( FIND_PRICE_CONSTANT_ID_BY_NAME_XPATH );
			selectionCriteria.setAccessProfile( FIND_PRICE_CONSTANT_ID_ACCESS_PROFILE );
			// The single name fills the "Name=" slot of the XPath key; the ID finders pass a
			// one-element list instead.
			selectionCriteria.setXPathParameter( new RelationalExpression( XPATH_PARAMETER_NAME, name ) );
			if ( selectionCriteria.getComponentId() == null )
			{
				selectionCriteria
						.setComponentId( "com.ibm.commerce.price" );
			}

			PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(
					selectionCriteria );
			if ( pdc != null && pdc.getPhysicalObjects() != null
					&& pdc.getPhysicalObjects().size() > 0 )
			{
				List physicalDOList = pdc.getPhysicalObjects();
				// This repeats the size check above, so the trace branch below is never reached.
				if ( physicalDOList != null && physicalDOList.size() > 0 )
				{
					// Only the first match is used; if more than one constant has the name, the
					// rest are ignored.
					com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant prconstant =
							(com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant) physicalDOList.get( 0 );
					uniqueId = prconstant.getPrconstant_id();
				}
				else if ( traceEnabled )
				{
					LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
							"No price constant." );
				}
			}
		}

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, uniqueId );
		}

		return uniqueId;
	}

	/**
	 * Returns the definition of a price constant value object based on its unique identifier.
	 * @param prconstantID the unique identifier of the price constant.
	 * @return a list of <code>com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalu</code> object retrieved.
	 * @throws DataMediatorException If an error occurs while calling DataMediator.
	 */
	public static List getPriceConstantValueObjectsByID(String prconstantID)
			throws DataMediatorException
	{
		String METHODNAME = "getPriceConstantValueObjectsByID";

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { prconstantID } );
		}

		List prconValueList = null;

		// A null or blank ID returns null without querying.
		if ( prconstantID != null && !prconstantID.trim().isEmpty() )
		{
			List prconstantIds = new ArrayList();
			prconstantIds.add( prconstantID );

			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setXPathKey( XPATH_PRICECONSTANTVALUE );
			selectionCriteria.setAccessProfile( FIND_PRICE_CONSTANT_VALUE_ACCESS_PROFILE );
			selectionCriteria.setXPathParameter( new RelationalExpression( "UniqueID", prconstantIds ) );
			if ( selectionCriteria.getComponentId() == null )
			{
				selectionCriteria
						.setComponentId( "com.ibm.commerce.price" );
			}

			PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(
					selectionCriteria );
			if ( pdc != null && pdc.getPhysicalObjects() != null
					&& pdc.getPhysicalObjects().size() > 0 )
			{
				// The container's own list is returned, so callers see the same objects the
				// container holds.
				prconValueList = pdc.getPhysicalObjects();
			}
		}

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, prconValueList );
		}

		return prconValueList;
	}

	/**
	 * Returns the definition of a price constant object based on its unique identifier
	 * @param prconstantID the unique identifier of the price constant.
	 * @return a list of <code>com.ibm.commerce.price.facade.server.entity.datatypes.PrConstant</code> object retrieved.
	 * @throws DataMediatorException If an error occurs while calling DataMediator.
	 */
	public static List getPriceConstantObjectsByID(String prconstantID)
			throws DataMediatorException
	{
		String METHODNAME = "getPriceConstantObjectsByID";

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { prconstantID } );
		}

		List prConstantEntityList = null;

		if ( prconstantID != null && !prconstantID.trim().isEmpty() )
		{
			List prconstantIds = new ArrayList();
			prconstantIds.add( prconstantID );

			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setXPathKey( "/PriceConstant/PriceConstantIdentifier[(UniqueID=)]" );
			// The summary profile is used here, while getPriceConstantDetailsByID uses the details
			// profile for the same XPath key.
			selectionCriteria.setAccessProfile( "IBM_Admin_Summary" );
			selectionCriteria.setXPathParameter( new RelationalExpression( "UniqueID",
					prconstantIds ) );
			if ( selectionCriteria.getComponentId() == null )
			{
				selectionCriteria
						.setComponentId( "com.ibm.commerce.price" );
			}

			PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(
					selectionCriteria );
			if ( pdc != null && pdc.getPhysicalObjects() != null
					&& pdc.getPhysicalObjects().size() > 0 )
			{
				prConstantEntityList = pdc.getPhysicalObjects();
			}
		}

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, prConstantEntityList );
		}

		return prConstantEntityList;
	}

	/**
	 * Returns the list of objects of a price constant based on its name
	 * @param name the name of the price constant.
	 * @return a list of <code>com.ibm.commerce.price.facade.server.entity.datatypes.PrConstant</code> object retrieved.
	 * @throws DataMediatorException If an error occurs while calling DataMediator.
	 */
	public static List getPriceConstantObjectsByName(String name)
			throws DataMediatorException
	{
		String METHODNAME = "getPriceConstantObjectsByName";

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { name } );
		}

		List prConstantEntityList = null;

		// Blank names, including ones made only of spaces, skip the query and return null.
		if ( name != null && !name.trim().isEmpty() )
		{

			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setXPathKey( "/PriceConstant/PriceConstantIdentifier/ExternalIdentifier[(Name=)]" );
			selectionCriteria.setAccessProfile( "IBM_Admin_Summary" );
			selectionCriteria.setXPathParameter( new RelationalExpression( "Name",
					name ) );
			if ( selectionCriteria.getComponentId() == null )
			{
				selectionCriteria
						.setComponentId( "com.ibm.commerce.price" );
			}

			PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(
					selectionCriteria );
			if ( pdc != null && pdc.getPhysicalObjects() != null
					&& pdc.getPhysicalObjects().size() > 0 )
			{
				prConstantEntityList = pdc.getPhysicalObjects();
			}
		}

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, prConstantEntityList );
		}

		return prConstantEntityList;
	}

	/**
	 * Returns the definition of a price constant details object based on its unique identifier
	 * @param prconstantID the unique identifier of the price constant.
	 * @return a list of <code>com.ibm.commerce.price.facade.server.entity.datatypes.PrConstant</code> object retrieved.
	 * @throws DataMediatorException If an error occurs while calling DataMediator.
	 */
	public static List getPriceConstantDetailsByID(String prconstantID)
			throws DataMediatorException
	{
		// The traced method name is singular "Detail", unlike the method itself.
		String METHODNAME = "getPriceConstantDetailByID";

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { prconstantID } );
		}

		List prConstantEntityList = null;

		if ( prconstantID != null && !prconstantID.trim().isEmpty() )
		{
			List prconstantIds = new ArrayList();
			prconstantIds.add( prconstantID );

			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setXPathKey( "/PriceConstant/PriceConstantIdentifier[(UniqueID=)]" );
			selectionCriteria.setAccessProfile( FIND_PRICE_CONSTANT_DETAIL_ACCESS_PROFILE );
			selectionCriteria.setXPathParameter( new RelationalExpression( "UniqueID",
					prconstantIds ) );
			if ( selectionCriteria.getComponentId() == null )
			{
				selectionCriteria
						.setComponentId( "com.ibm.commerce.price" );
			}

			PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade()
					.getPhysicalDataContainer( selectionCriteria );
			if ( pdc != null && pdc.getPhysicalObjects() != null
					&& pdc.getPhysicalObjects().size() > 0 )
			{
				prConstantEntityList = pdc.getPhysicalObjects();
			}
		}

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME, prConstantEntityList );
		}

		return prConstantEntityList;
	}

	/**
	 * Search PriceConstant by priceConstantId.
	 * 
	 * @param pdc The PhysicalDataContainer containing the price constant.
	 * @param priceConstantId The id of the PriceConstant to be retrieved.
	 * @return The Prconstant with the given Id.
	 */
	public static Prconstant getPriceConstant(PhysicalDataContainer pdc, 
			String priceConstantId) 
	{
		String METHOD_NAME = "getPriceConstant";

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.entering( 
					CLASSNAME,
					METHOD_NAME,
					priceConstantId );
		}
		// A null or empty ID returns null before pdc is read, so pdc may be null in that case
		// only.
		if (( priceConstantId == null ) || (priceConstantId.length() == 0)) {
			if(LoggingHelper.isTraceEnabled( LOGGER ))
			{
				LOGGER.logp( 
						Level.FINE,
						CLASSNAME,
						METHOD_NAME,
						"Price constant id is null or empty, return null.");
			}
			return null;
		}

		Prconstant priceConstant = null;
		// pdc and its list must be non-null here, or a NullPointerException follows.
		List physicalDOList = pdc.getPhysicalObjects();

		if (physicalDOList.size() > 0) {
			Iterator physicalDOListIterator = physicalDOList.iterator();
			while (physicalDOListIterator.hasNext())
			{
				Prconstant aPhysicalEntity = (Prconstant) physicalDOListIterator.next();

				// IDs are compared as text ignoring case, for example "12" matches a Prconstant_id
				// of 12. The null check is always true at this point, since null was returned
				// above.
				if ((priceConstantId != null) && (priceConstantId.equalsIgnoreCase(String.valueOf(aPhysicalEntity.getPrconstant_id()))))
				{
					priceConstant = aPhysicalEntity;
					if(LoggingHelper.isTraceEnabled( LOGGER ))
					{
						LOGGER.logp( 
								Level.FINE,
								CLASSNAME,
								METHOD_NAME,
								"Physical Entity found for PriceConstant noun with priceConstantId: " + priceConstantId);
					}
					// The first match wins; later entries with the same ID are not examined.
					break;
				}
			}
		}

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.exiting( 
					CLASSNAME,
					METHOD_NAME);
		}
		return priceConstant;
	}


	/**
	 * Get price constant container based on priceConstantId.
	 * 
	 * @param priceConstantId The id of the price constant.
	 * @return PhysicalDataContainer for the expanded price constant.
	 */
	public static PhysicalDataContainer getPriceConstantContainer(String priceConstantId) throws DataMediatorException 
	{
		String METHOD_NAME = "getPriceConstantContainer(String)";

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.entering( 
					CLASSNAME,
					METHOD_NAME,
					priceConstantId );
		}

		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria.setXPathKey("/PriceConstant/PriceConstantIdentifier[(UniqueID=)]");
		selectionCriteria.setAccessProfile(FIND_PRICE_CONSTANT_DETAIL_ACCESS_PROFILE);
		// The ID is passed as is, with no null or blank check, unlike the other finders.
		selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", priceConstantId));

		if (selectionCriteria.getComponentId() == null)
		{
			selectionCriteria.setComponentId("com.ibm.commerce.price");
		}

		// The exit trace is logged before the query runs, so an exception from the query still
		// follows an exit entry.
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.exiting( 
					CLASSNAME,
					METHOD_NAME);
		}
		return PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Update the last update for a price constant.
	 * 
	 * @param priceConstantId The id of the price constant.
	 * 
	 * @throws DataMediatorException If an error occurs while calling DataMediator.
	 */
	public static void updatePriceConstantLastUpdate(String priceConstantId) throws DataMediatorException 
	{
		String METHOD_NAME = "updatePriceConstantLastUpdate";

		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.entering(
					CLASSNAME,
					METHOD_NAME,
					priceConstantId);
		}

		// The container is fetched with the details profile, so the found Prconstant belongs to
		// this pdc and save() persists its change.
		PhysicalDataContainer pdc = getPriceConstantContainer(priceConstantId);
		Prconstant priceConstant = getPriceConstant(pdc, priceConstantId);
		if (priceConstant != null) { 
			// This message is logged at FINE without a trace-enabled check; the logger filters it
			// by level.
			LOGGER.logp( 
					Level.FINE,
					CLASSNAME,
					METHOD_NAME,
			"LastUpdateTime updated.");
			// The timestamp comes from the server clock at the moment of the call.
			priceConstant.setLastupdatetime(new Timestamp(System.currentTimeMillis()));
			// Nothing is saved when no constant matches the ID, and no error is raised.
			pdc.save();
		}

		if (LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
		{
			LOGGER.exiting(
					CLASSNAME,
					METHOD_NAME);
		}
	}

}
