package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class retrieves generic data for single geonode from WCS database
 * 
 */
public class FetchGeoNodeCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchGeoNodeCmd
{
	/**
	 * This implementation adds no parameter validation, so any search expression passes straight
	 * to the inherited performExecute.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private static final String CLASSNAME = FetchGeoNodeCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchGeoNodeCmdImpl.class);
	/** List of data bean of geonodes **/
	private List iGeoNodes = null;
	/**
	 * Default Constructor - does nothing.
	 */
	public FetchGeoNodeCmdImpl()
	{
		final String METHODNAME = "FetchGeoNodeCmdImpl()";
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
		// Returns null until setGeoNodes has been called, and returns the stored reference
		// otherwise.
		return this.iGeoNodes;
	}

	/**
	 * This method sets GeoNode.<br>
	 *
	 * @param geonodes List of data bean of Foundation Component data bean of geonode to set.
	 */

	protected void setGeoNodes(List geonodes)
	{
		// The list is stored by reference, so later changes by the supplier show through
		// getGeoNodes.
		this.iGeoNodes = geonodes;
	}

}
