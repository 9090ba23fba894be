package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.store.facade.server.exception.StoreApplicationException;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class retrieves data for single geonode from WCS database using parent geonode unique id
 * 
 */
public class FetchGeoNodeByParentUniqueIdCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchGeoNodeCmd
{
	/**
	 * The result list stays null until setGeoNodes is called, so callers of getGeoNodes must
	 * handle null if the fetch did not populate it.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private static final String CLASSNAME = FetchGeoNodeByParentUniqueIdCmdImpl.class.getName();
private static final Logger LOGGER = LoggingHelper.getLogger(FetchGeoNodeByParentUniqueIdCmdImpl.class);
	/** List of data bean of geonodes **/
	private List iGeoNodes = null;
	/**
	 * Default Constructor - does nothing.
	 */
	public FetchGeoNodeByParentUniqueIdCmdImpl()
	{
		final String METHODNAME = "FetchGeoNodeByParentUniqueIdCmdImpl()";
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
		// The stored reference is returned as is, so changes a caller makes to the list are seen
		// by this command.
		return this.iGeoNodes;
	}

	/**
	 * This method sets GeoNode.<br>
	 *
	 * @param geonodes List of data bean of Foundation Component data bean of geonode to set.
	 */

	protected void setGeoNodes(List geonodes)
	{
		// The list is kept by reference rather than copied.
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
		
		
		// Validation runs before super.performExecute, so a missing or non-numeric parent id stops
		// the command before any data is fetched.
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
	 * This method will validate incoming parameters passed in parent Unique Id property, which passed in thru the xpath expression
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
		
		// Only the first UniqueID condition of the XPath is inspected, and only the first of its
		// values is checked.
		RelationalExpression lRelExpr = (RelationalExpression)mapQueryParameters.get("UniqueID.1");
		
		if(lRelExpr != null)
		{
			List parentUniqueIds = lRelExpr.getValues();
			String parentUniqueId = (String)parentUniqueIds.get(0);
			
			// The value must be non-null and contain a non-blank character; null, "" and "   " all
			// reach the missing-id error below.
			if(parentUniqueId != null && (parentUniqueId == null || parentUniqueId.trim().length() != 0))
			{
				try
				{
					// The trimmed text is used only for the blank check, so this parse sees the
					// raw value: " 12" fails, and so does any value outside the int range, such as
					// "3000000000", even though it is all digits.
					new Integer(parentUniqueId);
				}
				catch(NumberFormatException exception)
				{
					// The rejected value is passed as the message parameter so the error can name
					// it.
					throw new StoreApplicationException("_APP_GEONODE_INVALID_PARENT_UNIQUEID_FOR_GEONODE",
											 new Object[]{parentUniqueId},
											 CLASSNAME,
											 METHODNAME);
				}
			}
			else
			{
				// A blank or null value is reported as missing, not as invalid.
				throw new StoreApplicationException("_APP_GEONODE_MISSING_PARENT_UNIQUEID_FOR_GEONODE",
										 		    new Object[]{},
										 		    CLASSNAME,
										 		    METHODNAME);
			}
		}
		else
		{
			// With no UniqueID condition in the expression, the same missing-id error is raised as
			// for a blank value.
			throw new StoreApplicationException("_APP_GEONODE_MISSING_PARENT_UNIQUEID_FOR_GEONODE", 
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
