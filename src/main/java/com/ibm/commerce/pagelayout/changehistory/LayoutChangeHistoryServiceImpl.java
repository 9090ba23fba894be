package com.ibm.commerce.pagelayout.changehistory;

import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.foundation.server.services.changehistory.utility.ExtendAbstractChangeHistoryServiceImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Change history for page layouts. It works out which store owns a changed layout and whether the
 * change is inherited, which is reported as "InheritedPageLayout".
 */
public class LayoutChangeHistoryServiceImpl extends ExtendAbstractChangeHistoryServiceImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Fully qualified name of this class.
	private static final String CLASSNAME = LayoutChangeHistoryServiceImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(LayoutChangeHistoryServiceImpl.class);
		
	private static final String UI_OBJECT_NAME_LAYOUT = "PageLayout";
	
	// The uniqueId for the entity with which change history is associated.
	private Long uniqueID = null;

	//check if this Object is store resolved
	private boolean isStoreResolved = false;
	
	private boolean isInherited = false;
	
	private Long iResolvedStoreId = null;
	
	public Long getUniqueID()
	{
		final String METHODNAME = "getUniqueID()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		// Long.valueOf throws NumberFormatException if the identifier is not numeric.
		if(uniqueID==null) 
		{
			DataObject noun = (DataObject)getChangedDataObject();
			String uniqueId = noun.getString("LayoutIdentifier/UniqueID");
			if(uniqueId!=null)
			{
				uniqueID = Long.valueOf(uniqueId);
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,"UniqueID: "+uniqueID);
				}
			}	
			else
			{
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,"Failed to get uniqueID");
				}
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,uniqueID);
		}
		return uniqueID;
	}
	
	protected String getObjectCodeForObject(Object aDataObject) 
	{
		final String METHODNAME = "getObjectCodeForObject(Object aDataObject)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String uniqueObjectCode = null; 
		if (aDataObject instanceof LayoutType) 
		{
			LayoutType layoutType = (LayoutType) aDataObject;	
			LayoutIdentifierType identifierType = layoutType.getLayoutIdentifier();
			if(identifierType!=null) 
			{
				LayoutExternalIdentifierType externalIdType = identifierType.getExternalIdentifier();
				
				if(externalIdType!=null) 
				{
					uniqueObjectCode = externalIdType.getName(); 
				}
			}
		} 

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, uniqueObjectCode);
		}
		return uniqueObjectCode;
	}
	
	/**
	 * @return "PageLayout" or "InheritedPageLayout"
	 */
	public String getResolvedCMCObject() throws ChangeHistoryApplicationException {
		final String METHODNAME = "getResolvedCMCObject";
		String strUIObjectName = "";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		//Resolved CMC object name is the same for all page level design changes
		strUIObjectName = UI_OBJECT_NAME_LAYOUT;  

		//add "Inherited" for resolved and inherited CMC object changes
		if(isInherited()){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,"Resolved UI object name is: Inherited"+strUIObjectName);
			}
			// Calling isInherited() may run the store resolution as a side effect.
			return new StringBuilder("Inherited").append(strUIObjectName).toString();
		} else {
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,"Resolved UI object name is: "+strUIObjectName);
			}
			return strUIObjectName;
		}
	}
	
	protected String getStatementToFindStore() {		
		return ChangeHistorySQLResources.get("SQL_FOR_LAYOUT_STORE");				
	}
	
	protected String getStatementToFindObjectCode() {
		return ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_LAYOUT");
	}
	
	/**
	 * This method returns the object owning store ID.
	 * @return Long the object owning store ID.
	 */
	public Long getObjectStoreID() throws ChangeHistoryApplicationException {
		final String METHODNAME = "getObjectStoreID";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,getResolvedStoreId());
		}
			
		return getResolvedStoreId();
	}
	
	/**
	 * Decides the resolved store and the inherited flag, and always leaves the store marked as
	 * resolved.
	 */
	private void resolveStoreIdForObject() throws ChangeHistoryApplicationException {		
		final String METHODNAME = "resolveStoreIdForObject";		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The query result is the owning store as a string. It is compared as text with the
		// context store id.
		String storeidString = executeQuery(getStatementToFindStore());
		
		//resolve store
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "Object's owning store id = "+storeidString);
		}
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "Store ID at which the change is being made"+getStoreEntityId());
		}

		if(storeidString != null && storeidString.equals(getStoreEntityId())) {
			//change is happening at the owning store
			setResolvedStoreId(Long.valueOf(storeidString));
		} else if(storeidString == null){
			//if not stored in the database, check if this object is in the data object
			LayoutType layout = (LayoutType)getChangedDataObject();			
			// It walks the identifier chain one step at a time, so any missing link gives null
			// instead of a NullPointerException.
			storeidString = layout == null? null: layout.getLayoutIdentifier() == null? null: layout.getLayoutIdentifier().getExternalIdentifier() == null? null: layout.getLayoutIdentifier().getExternalIdentifier().getStoreIdentifier() == null? null: layout.getLayoutIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() == null? null:layout.getLayoutIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
			
			if(storeidString == null){
				//falls back to store context
				storeidString = getStoreEntityId();								
			}
			
			// If neither the database nor the object names a store, the context store is used.
			setResolvedStoreId(Long.valueOf(storeidString));

		} else {  // storeidString is not null and does not equal getStoreEntityId()

			//changes may happen on the widgeet-level, e.g. plain text widget, we need to check
			//if widget extended data for the store (child store) in which changes are made
			LayoutType layout = (LayoutType) getChangedDataObject();
			List lWidgets = layout.getWidget();
			if(lWidgets != null && lWidgets.size()>0)
			{
				// Only the first widget and its first extended data entry are checked.
				WidgetType widget = (WidgetType)lWidgets.get(0);
				if(widget != null)
				{
					List lExtendedData = widget.getExtendedData();
					if(lExtendedData!=null && lExtendedData.size()>0)
					{
					    ExtendedDataType widgetExtData = (ExtendedDataType) lExtendedData.get(0);
						if(widgetExtData!= null)
						{
							StoreIdentifierType sidType = widgetExtData.getStoreIdentifier();
							if(sidType!= null && sidType.getUniqueID() != null)
							{
								storeidString = sidType.getUniqueID();
								// If the extended data names a store, that store wins. Even when
								// it differs from the context store, the change is not marked as
								// inherited.
								setResolvedStoreId(Long.valueOf(storeidString));
								setIsStoreResolved(true);
								if(LoggingHelper.isTraceEnabled(LOGGER)){
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "Store Id for the widget within the widget extended data: "+storeidString);
								}								
							
								//if the widget's store is the store in which the change is made, treat the update as an inherited change
								if (storeidString.equalsIgnoreCase(getStoreEntityId())){
									setIsInherited(true);
									if(LoggingHelper.isTraceEnabled(LOGGER)){
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Change to widget extended data in e-site store: "+storeidString);
									}
								} 
							} else {
								if(LoggingHelper.isTraceEnabled(LOGGER)){
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "Store Id for the widget is not set in the extended data.  Fall back to the storeid in context.");
								}
							}
						} else {
							if(LoggingHelper.isTraceEnabled(LOGGER)){
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "No extended data objects in noun part the widget.  Fall back to the storeid in context.");
							}
						}
					} else {
						if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "List of extended data objects not returned in the widget.  Fall back to the storeid in context.");
						}
					}
				} else {
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "No widget data in the layout.  Fall back to the storeid in context.");
					}
				}
			} else {
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "List of widget objects not returned in the layout.  Fall back to the storeid in context.");
				}
			}
			//If the store is not yet resolved, a page location in another store marks the change as inherited
			if(!isStoreResolved()){
				List locations = layout.getPageLocation();

				if(locations != null && !locations.isEmpty()){
					Iterator itrLocations = locations.iterator();
					while(itrLocations.hasNext()){
						Object objLocation = itrLocations.next();
						PageLocationType location = (PageLocationType)objLocation;
						if(location.getStoreIdentifier() != null && location.getStoreIdentifier().getUniqueID() != null){
							String locationStoreId = location.getStoreIdentifier().getUniqueID();
							
							// A location whose store differs from the owning store marks the change
							// as inherited. The location in the store making the change is preferred,
							// otherwise the first such location's store is used.
							if(!storeidString.equals(locationStoreId) && (!this.isInherited || locationStoreId.equals(getStoreEntityId()))){
								setIsInherited(true);
								setResolvedStoreId(Long.valueOf(locationStoreId));
								setIsStoreResolved(true);
								if(locationStoreId.equals(getStoreEntityId())){
									break;
								}
							}
						}
					}
				}					
			}
			
			if(!isStoreResolved()){
				//neither inherited nor resolved otherwise: use the owning store id
				setResolvedStoreId(Long.valueOf(storeidString));
			}

		}
				
		// Marking the store as resolved here, even when nothing was found, stops the query from
		// running again on later calls.
		setIsStoreResolved(true);		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @return Returns the isInherited.
	 */
	private boolean isInherited() throws ChangeHistoryApplicationException {
		// Resolving the store first ensures the inherited flag has been computed before it is
		// read.
		if (!isStoreResolved()) {
			resolveStoreIdForObject();
		}		
		return this.isInherited;
	}

	/**
	 * @param inherited The isInherited to set.
	 */
	private void setIsInherited(
		boolean inherited) {
		this.isInherited = inherited;
	}

	/**
	 * @return Returns the isStoreResolved.
	 */
	private boolean isStoreResolved() {
		return this.isStoreResolved;
	}

	/**
	 * @param isStoreResolved The isStoreResolved to set.
	 */
	private void setIsStoreResolved(boolean isStoreResolved) {
		this.isStoreResolved = isStoreResolved;
	}

	/**
	 * @return Returns the iResolvedStoreId.
	 */
	private Long getResolvedStoreId() throws ChangeHistoryApplicationException {
		if (!isStoreResolved()) {
			resolveStoreIdForObject();
		}
		
		return this.iResolvedStoreId;
	}

	/**
	 * @param storeId The iResolvedStoreId to set.
	 */
	private void setResolvedStoreId(
		Long storeId) {
		this.iResolvedStoreId = storeId;
	}
}
