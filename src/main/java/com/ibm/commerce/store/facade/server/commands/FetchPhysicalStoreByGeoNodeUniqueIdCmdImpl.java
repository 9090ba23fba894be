package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.store.facade.server.exception.StoreApplicationException;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class retrieves data for physical stores from WCS database using geonode unique id
 * 
 */
public class FetchPhysicalStoreByGeoNodeUniqueIdCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchPhysicalStoreCmd
{
	/**
	 * The store list remains null until setPhysicalStores is called, so getPhysicalStores may
	 * return null.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private static final String CLASSNAME = FetchPhysicalStoreByGeoNodeUniqueIdCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchPhysicalStoreByGeoNodeUniqueIdCmdImpl.class);
	/** List of data bean of physical stores **/
	private List iPhysicalStores = null;
	/**
	 * Default Constructor - does nothing.
	 */
	public FetchPhysicalStoreByGeoNodeUniqueIdCmdImpl()
	{
		final String METHODNAME = "FetchPhysicalStoreByGeoNodeUniqueIdCmdImpl()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method returns List of data bean of physical stores.<br>
	 * Gets data with the use of internal field iPhysicalStores, this field is initialized through
	 * <CODE>setPhysicalStores()</CODE> method
	 *
	 * @return List of data beans of PhysicalStore.
	 */
	@Override
	public List getPhysicalStores()
	{
		// The reference given to setPhysicalStores is returned directly, so both sides share the
		// same list.
		return this.iPhysicalStores;
	}

	/**
	 * This method sets PhysicalStores.<br>
	 *
	 * @param physicalstores List of data bean of Foundation Component data bean of PhysicalStore to set.
	 */

	protected void setPhysicalStores(List physicalstores)
	{
		this.iPhysicalStores = physicalstores;
	}

	/**
	 * <p>
	 * This method will validate incoming parameters passed to it. 
	 * @throws Exception exception.
	 */	
	@Override
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Validation comes before super.performExecute so that no physical stores are fetched for
		// a missing or non-numeric GeoNode id.
		Map mapQueryParameters = getSearchExpression().getXPathParameters();
		
		validateGetPhysicalStoresParameters(mapQueryParameters);
		
		super.performExecute();
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/** 
	 * <p>
	 * This method will validate incoming parameters passed in UniqueId(GeoNode unique id) property, which passed in thru the xpath expression
	 * and placed in the search expression map.  
	 *
	 * @param mapQueryParameters map representation of the xpath expression.
	 *
	 * @throws StoreApplicationException exception.
	 */
	
	protected void  validateGetPhysicalStoresParameters(Map mapQueryParameters) throws StoreApplicationException
	{ 
		final String METHODNAME = "validateGetPhysicalStoresParameters";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Only the first UniqueID condition is read, and of its values only the first is
		// validated; any further values are not checked.
		RelationalExpression lRelExpr = (RelationalExpression)mapQueryParameters.get("UniqueID.1");
		
		if(lRelExpr != null)
		{
			List geoNodeUniqueIds = lRelExpr.getValues();
			String geoNodeUniqueId = (String)geoNodeUniqueIds.get(0);
			
			// The id must be non-null and not blank; null, "" and "  " all fall through to the
			// missing-id error.
			if(geoNodeUniqueId != null && (geoNodeUniqueId == null || geoNodeUniqueId.trim().length() != 0))
			{
				try
				{
					// Only the blank check trims, so the parse sees the untrimmed text: "7"
					// passes, while " 7", "7a" and values beyond the int range such as
					// "9999999999" are reported as invalid.
					new Integer(geoNodeUniqueId);
				}
				catch(NumberFormatException exception)
				{
					// The offending value is included as the message argument.
					throw new StoreApplicationException("_APP_PHYSICALSTORE_INVALID_GEONODE_UNIQUEID_FOR_PHYSICALSTORE",
											 new Object[]{geoNodeUniqueId},
											 CLASSNAME,
											 METHODNAME);
				}
			}
			else
			{
				// A null or blank value is reported as missing rather than invalid.
				throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_GEONODE_UNIQUEID_FOR_PHYSICALSTORE",
										 		    new Object[]{},
										 		    CLASSNAME,
										 		    METHODNAME);
			}
		}
		else
		{
			// With no UniqueID condition at all, the missing-id error is raised, just as for a
			// blank value.
			throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_GEONODE_UNIQUEID_FOR_PHYSICALSTORE", 
										 		new Object[]{},
										 		CLASSNAME,
										 		METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
