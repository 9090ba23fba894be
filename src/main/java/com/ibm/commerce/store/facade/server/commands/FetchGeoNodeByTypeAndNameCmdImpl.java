package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.store.facade.server.exception.StoreApplicationException;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class retrieves data for single geonode from WCS database using geonode type and name
 * 
 */
public class FetchGeoNodeByTypeAndNameCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchGeoNodeCmd
{
	/**
	 * The list stays null until setGeoNodes assigns it, so getGeoNodes can return null.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private static final String CLASSNAME = FetchGeoNodeByTypeAndNameCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchGeoNodeByTypeAndNameCmdImpl.class);
	/** List of data bean of geonodes **/
	private List iGeoNodes = null;
	/**
	 * Default Constructor - does nothing.
	 */
	public FetchGeoNodeByTypeAndNameCmdImpl()
	{
		final String METHODNAME = "FetchGeoNodeByTypeAndNameCmdImpl()";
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
	 * This method returns List of data bean of geonodes.<br>
	 * Gets data with the use of internal field iGeonodes, this field is initialized through
	 * <CODE>setGeoNodes()</CODE> method
	 *
	 * @return List of data beans of GeoNode
	 */
	@Override
	public List getGeoNodes()
	{
		// The same list reference that was set is returned, not a copy.
		return this.iGeoNodes;
	}

	/**
	 * This method sets GeoNode.<br>
	 *
	 * @param geonodes List of data bean of Foundation Component data bean of geonode to set.
	 */

	protected void setGeoNodes(List geonodes)
	{
		this.iGeoNodes = geonodes;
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
		
		// The type parameter is checked before super.performExecute, so a request without a type
		// never reaches the fetch.
		Map mapQueryParameters = getSearchExpression().getXPathParameters();
		
		validateGetGeoNodesParameters(mapQueryParameters);
		
		super.performExecute();
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/** 
	 * <p>
	 * This method will validate incoming parameters passed in Type(GeoNode Type) property, which passed in thru the xpath expression
	 * and placed in the search expression map.  
	 *
	 * @param mapQueryParameters map representation of the xpath expression.
	 *
	 * @throws StoreApplicationException exception.
	 */
	protected void  validateGetGeoNodesParameters(Map mapQueryParameters) throws StoreApplicationException
	{
		final String METHODNAME = "validateGetGeoNodeParameters";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Only the first type condition's first value is checked; the name is not validated here,
		// and any type text that is not blank is accepted.
		RelationalExpression lRelExpr = (RelationalExpression)mapQueryParameters.get("type.1");
		
		if(lRelExpr != null)
		{
			List types = lRelExpr.getValues();
			String type = (String)types.get(0);
			
			// null, "" and whitespace-only types are all treated as missing.
			if(type == null || (type != null && type.trim().length() == 0))
			{
				throw new StoreApplicationException("_APP_GEONODE_MISSING_TYPE_FOR_GEONODE",
							 		    new Object[]{},
							 		    CLASSNAME,
							 		    METHODNAME);
			}
		}
		else
		{
			// An absent type condition gives the same error as a blank type.
			throw new StoreApplicationException("_APP_GEONODE_MISSING_TYPE_FOR_GEONODE", 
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
