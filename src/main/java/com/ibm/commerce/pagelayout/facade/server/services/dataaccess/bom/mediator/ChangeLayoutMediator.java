package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocationStatic;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the data mediator for the change layout noun. The change layout noun 
 * can contain nested widgets and slots. 
 */

public class ChangeLayoutMediator extends
		AbstractChangeBusinessObjectMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangeLayoutMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutMediator.class);
	
	private static final String STR_PAGE_LAYOUT_STATE_ACTIVE = "Active";
	
	private static final String STR_PAGE_LAYOUT_STATE_MARK_FOR_DELETE = "MarkForDelete";
		
	private static final String STR_VALUE_ONE = "1";
	
	private static final String STR_VALUE_ZERO = "0";
	
	/**
	 * Maximum length of layout name
	 */
	private static final int LAYOUT_NAME_MAX_LENGTH = 256;

	public void create(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "create";
		LOGGER.entering(CLASSNAME, METHODNAME, aNoun);

		LayoutType layoutToCreate = (LayoutType) aNoun;
		LayoutIdentifierType layoutIdentifier = layoutToCreate.getLayoutIdentifier();
		
		String layoutName = (layoutIdentifier != null && layoutIdentifier.getExternalIdentifier() != null)? layoutIdentifier.getExternalIdentifier().getName() : null;
		boolean autoGenerateName = false;
		// layout name is not provided so auto-generate naming will be used.
		if ("_pgl.autoGenerateName".equals(layoutName)){
			autoGenerateName = true;
		}
		else if (layoutName == null || layoutName.isEmpty()){
			throw new PageLayoutApplicationException("_APP_LAYOUT_NAME_EMPTY",new Object[]{},CLASSNAME,METHODNAME);
		}
				
		//Create page layout data object
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		
		//The PageLayout is the root of all data access in this mediator
		PageLayout newPageLayout = (PageLayout) pdc.createPhysicalObject(null,PageLayout.class);
		
		Long pageLayoutId = pdc.getNextPrimaryKey(PageLayout.class);		
		newPageLayout.setPageLayoutId(pageLayoutId);
		layoutToCreate.getLayoutIdentifier().setUniqueID(String.valueOf(pageLayoutId));
		
		LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"new page layout id: " + pageLayoutId);

		String layoutGroup = layoutToCreate.getLayoutGroup();
		String deviceType = layoutToCreate.getDeviceClass();
		newPageLayout.setPageLayoutTypeId(layoutGroup);
		newPageLayout.setDeviceType(deviceType);
		
		if (layoutToCreate.isTemplate()){
			newPageLayout.setIsTemplate(Short.valueOf(STR_VALUE_ONE));
		}
		
		// The reset of existing defaults runs and saves through its own container before this
		// layout is persisted. This keeps at most one default per device class and layout group
		// once both changes are committed.
		if (layoutToCreate.isDefault()){
			//if creating a default page layout and a default layout already exist
			//for same layout group and device class then the existing default
			//layout will be reset - as the constraint is at most only one default 
			//layout is allowed for each device class and layout group combination
			enforceResetExistingDefaultLayouts(deviceType,layoutGroup);
			newPageLayout.setIsdefault(Short.valueOf(STR_VALUE_ONE));
		}
		
		// The generated name is the decimal key. For example, key 10001 gives the name "10001". It
		// is copied back into the noun so that the response carries the real name and not the
		// reserved one.
		if (autoGenerateName){
			layoutName = Long.toString(pageLayoutId);
			//Update the noun with the auto-generated name
			layoutToCreate.getLayoutIdentifier().getExternalIdentifier().setName(layoutName);
		}
		
		newPageLayout.setName(layoutName);
		
		//perform following if managingTool is not null, setup the default value otherwise
		String managingTool = layoutToCreate.getManagingTool();		
		// A supplied managing tool is converted to its internal short value. When none is given,
		// only the noun is filled with the external default and the entity field is left unset.
		if (managingTool != null){			
			newPageLayout.setManagingTool(PageLayoutComponentHelper.getInternalManagingToolValue(managingTool));	
		}
		else{
			layoutToCreate.setManagingTool("IBM_MANAGEMENT_CENTER_TOOL");
		}
		
		//Set the default state as "1" - which is active
		newPageLayout.setState(Short.valueOf(STR_VALUE_ONE));
	
		StoreIdentifierType storeIdentifier = layoutToCreate.getLayoutIdentifier().getExternalIdentifier().getStoreIdentifier();
		// The store comes from the noun's store unique ID when that is non-empty, and otherwise
		// from the current request. A non-numeric store ID makes the Integer constructor throw
		// NumberFormatException.
		Integer	storeId = null;
		if (storeIdentifier != null){
			String storeUniqueId = storeIdentifier.getUniqueID();
			//try getting storeId from uniqueId
			if (storeUniqueId != null && !storeUniqueId.isEmpty()){
				storeId = new Integer(storeUniqueId);
			}	
		}
		if (storeId == null){
			//get store from current request if null
			storeId = PageLayoutComponentHelper.getStoreId();
		}
		
		// A store with no owner is treated as invalid. The layout is never created for it, and the
		// error carries the store ID and the layout name.
		Long memberId = PageLayoutComponentHelper.getOwnerIdForStore(storeId);
		if (memberId == null){

			throw new DataMediatorException("_APP_INVALID_STORE_ID",
					new Object[] { storeId, layoutName },
					CLASSNAME, METHODNAME);	
		}
		
		newPageLayout.setStoreentId(storeId);
		newPageLayout.setMemberId(memberId);
		
		// Created and last-update dates share one instant, so a new layout starts with equal
		// timestamps.
		java.util.Date currectDate = Calendar.getInstance().getTime(); 
		newPageLayout.setCreatedDate(currectDate);
		newPageLayout.setLastUpdate(currectDate);
		
		LayoutScheduleType scheduleType = layoutToCreate.getSchedule();
		if (scheduleType != null) { 
			if (scheduleType.isSetStartDate()) {
				Object startDate = scheduleType.getStartDate();
				newPageLayout.setStartDate(PageLayoutComponentHelper.getXMLDateTime(startDate));
			}
			if (scheduleType.isSetEndDate()) {
				Object endDate = scheduleType.getEndDate();
				newPageLayout.setEndDate(PageLayoutComponentHelper.getXMLDateTime(endDate));
			}
			
			// A missing priority is stored as 0. The value passes through its decimal string into
			// a Short; for example, priority 5 becomes "5" and then 5. Values outside the short
			// range make Short.valueOf throw NumberFormatException.
			BigInteger priority = scheduleType.getPriority();
			if (priority == null){
				priority = BigInteger.ZERO;
			}			
			newPageLayout.setPriority(Short.valueOf(priority.toString()));
		}
		
		// Widgets are created before the template relation, properties and static location. All of
		// them hang off the same page layout entity.
		if (layoutToCreate.getWidget() != null) {
			createWidgetNounPart(layoutToCreate, newPageLayout);
		}
		
		newPageLayout.setDescription(layoutToCreate.getAdminDescription());
		
		//create page layout and template association
		createPageLayoutTemplateRelation(layoutToCreate, pageLayoutId);
		
		List properties = layoutToCreate.getLayoutProperty();
		if (properties != null && !properties.isEmpty()) {
			for (Object object : properties) {
				createNounPart(layoutToCreate, object, newPageLayout);
			}
		}
		
		LayoutStaticLocationType staticLocation = layoutToCreate
				.getStaticLocation();
		if (staticLocation != null) {
			createNounPart(layoutToCreate, staticLocation, newPageLayout);
		}
		
		// Persist the user data name value pairs of the layout
		updateNameValuePairType(aNoun, newPageLayout);

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Use to reset the existing default layout(if any) for a specific deviceClass 
	 *  and layoutGroup combination.
	 * @param deviceClass
	 * 			the deviceClass of the layout in new value
	 * @param layoutGroup
	 * 			the layoutGroup of the layout in new value
	 * @throws DataMediatorException 
	 * 			If the selection criteria from DataServiceFacade is invalid.
	 */
	private void enforceResetExistingDefaultLayouts(final String deviceClass,final String layoutGroup) throws DataMediatorException{
		final String METHODNAME = "enforceResetExistingDefaultLayouts(String deviceClass, String layoutGroup)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {deviceClass,layoutGroup});
		}
		
		// Every default layout found for the same device class and layout group is set back to
		// non-default and saved at once. When the query returns nothing, nothing is saved.
		List<PageLayout> defaultLayouts = null;
		SelectionCriteria anExpression = new SelectionCriteria();
		
		anExpression.setXPathKey("/Layout[(@deviceClass=) and (@layoutGroup=) and default]");
		anExpression.setAccessProfile("IBM_Layout_Update");

		anExpression.setXPathParameter(new RelationalExpression("deviceClass",deviceClass));
		anExpression.setXPathParameter(new RelationalExpression("layoutGroup",layoutGroup));
		
		DataServiceFacade facade = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout");
		
		PhysicalDataContainer pdc = facade.getPhysicalDataContainer(anExpression);
		if (pdc != null){
			defaultLayouts = pdc.getPhysicalObjects();
			if (defaultLayouts != null && !defaultLayouts.isEmpty()){
				if (defaultLayouts != null && !defaultLayouts.isEmpty()) {					
					for (PageLayout pageLayout : defaultLayouts) {
						pageLayout.setIsdefault(Short.valueOf(STR_VALUE_ZERO));
						if (LOGGER.isLoggable(Level.FINE)){
							LOGGER.logp(Level.FINE,
										CLASSNAME,
										METHODNAME,
										"The Default layout is enfored to be updated to a new one. "+
										"The existing layout with name '"+pageLayout.getName()+"' is "+
										"changed to a non-default layout");
						}							
					}
					//update the existing default layouts back to non-default layout.
					pdc.save();
				}
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Create the template relation for a page layout
	 * @param layoutType
	 * 			the lyout type object model value
	 * @param pageLayoutId
	 * 			the unique id of a page layout persistent object
	 */
	protected void createPageLayoutTemplateRelation(LayoutType layoutType,Long pageLayoutId){
		final String METHODNAME = "createPageLayoutTemplateRelation";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layoutType, pageLayoutId});
		}
		
		// A relation row is only created when a non-empty template unique ID is given. A
		// non-numeric ID makes Long.valueOf throw NumberFormatException.
		if (layoutType.getTemplateIdentifier() != null){
			String templateIdStr = layoutType.getTemplateIdentifier().getUniqueID();
			if (templateIdStr != null && !templateIdStr.isEmpty()){
				Long templateId = Long.valueOf(templateIdStr);
				PhysicalDataContainer pdc = getPhysicalDataContainer();
				PageLayoutTemplateRelation rel = (PageLayoutTemplateRelation) pdc.createPhysicalObject(null,PageLayoutTemplateRelation.class);
				rel.setPageLayoutId(pageLayoutId);
				rel.setTemplateId(templateId);			
			}
		}		
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	

	/**
	 * Find the child nounParts of the LayoutType. Build up an in memory
	 * representation of the widget structure so that we can easily access and
	 * create the hierarchical structure of the widget structure.
	 * 
	 * @param layoutType
	 *						layout type object model
	 * @param aPhysicalEntity
	 *						physical entity
	 */
	protected final void createWidgetNounPart(LayoutType layoutType,Object aPhysicalEntity) throws AbstractApplicationException{
		final String METHODNAME = "createWidgetNounPart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layoutType, aPhysicalEntity });
		}

		// Widgets are indexed by name so that parent references, which are names, can be resolved.
		// If two widgets share a name, the later one replaces the earlier in this map.
		Map<String, AuthoringWidgetType> widgetMap = new HashMap<String, AuthoringWidgetType>();

		List<AuthoringWidgetType> widgetList = layoutType.getWidget();

		for (AuthoringWidgetType widget : widgetList) {
			widgetMap.put(widget.getWidgetIdentifier().getName(), widget);
		}

		Map<AuthoringWidgetType, List<AuthoringWidgetType>> widgetParentChlidRelationMap = new HashMap<AuthoringWidgetType, List<AuthoringWidgetType>>();

		List<AuthoringWidgetType> rootWidgetsList = new ArrayList<AuthoringWidgetType>();

		// Each widget either has a named parent, which must be in the same request or an error is
		// thrown, or it becomes a root. Only widgets reachable from a root through these parent
		// links are created below.
		for (AuthoringWidgetType widget : widgetList) {
			WidgetIdentifierType parentIdentifier = widget.getParentWidget();
			if (parentIdentifier != null && parentIdentifier.getName() != null) {
				AuthoringWidgetType parentWidget = widgetMap.get(parentIdentifier.getName());
				
				if (parentWidget == null) {
					throw new PageLayoutApplicationException ("_APP_PARENT_WIDGET_NAME_INVALID",
					new Object[] { parentIdentifier.getName() },
					CLASSNAME, METHODNAME);
				}
				
				List<AuthoringWidgetType> childWidgetList = widgetParentChlidRelationMap
						.get(parentWidget);

				if (childWidgetList == null) {
					childWidgetList = new ArrayList<AuthoringWidgetType>();
					widgetParentChlidRelationMap.put(parentWidget,
							childWidgetList);
				}

				childWidgetList.add(widget);
			} else {
				rootWidgetsList.add(widget);
			}
		}

		if (rootWidgetsList.size() > 0) {
			for (AuthoringWidgetType rootWidget : rootWidgetsList) {
				// Creation starts from the roots so that a parent widget is always created before
				// its children.
				createChildWidgetPart(rootWidget, widgetParentChlidRelationMap,layoutType, aPhysicalEntity);
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Create the childSlot and childWidget noun parts
	 * 
	 * @param rootWidget
	 * 						the root widget
	 * @param parentChildRelMap
	 * 						parent child relationship map
	 * @param aNoun
	 * 						layout type object
	 * @param aPhysicalEntity
	 * 						physical entity
	 * @throws AbstractApplicationException 
	 * 						if a noun part can not be created
	 */
	protected final void createChildWidgetPart(AuthoringWidgetType rootWidget,
			Map<AuthoringWidgetType, List<AuthoringWidgetType>> parentChildRelMap,
			Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "createChildWidgetPart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { rootWidget, parentChildRelMap, aNoun, aPhysicalEntity });
		}

		// create the widget
		createNounPart(aNoun, rootWidget, aPhysicalEntity);
		// recursively create the slots(if any) within a widget and any child widgets(if any)
		if (!rootWidget.getChildSlot().isEmpty()) {
			List childSlot = rootWidget.getChildSlot();
			for (Object object : childSlot) {
				createNounPart(aNoun, object, aPhysicalEntity);
			}
		}
		List<AuthoringWidgetType> childWidgets = null;

		// The parent's entry is removed once it is processed, so the same child list is never
		// walked twice for one parent.
		if (parentChildRelMap != null && parentChildRelMap.size() > 0) {
			childWidgets = parentChildRelMap.get(rootWidget);
			// remove the widget noun from relation map when processed
			parentChildRelMap.remove(rootWidget);
		}

		if (childWidgets != null && childWidgets.size() > 0) {
			for (AuthoringWidgetType childWidget : childWidgets) {
				createChildWidgetPart(childWidget, parentChildRelMap, aNoun,
						aPhysicalEntity);
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Updates the last update time of the layout.
	 * 
	 *	@param aNoun
	 *			 object
	 * @throws AbstractApplicationException 
	 */
	public void change(Object aNoun) throws AbstractApplicationException {
	       final String METHODNAME = "change";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	               LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun});
	       }
		
	       LayoutType layout = (LayoutType)aNoun;
	   	
	       PageLayout physicalSDO  = null;
	       // A change only moves the last-update time forward. When no loaded entity matches the
	       // unique ID, nothing is changed and no error is raised here.
	       physicalSDO = (PageLayout)findPhysicalEntity(layout);
	       if (physicalSDO != null){
	               physicalSDO.setLastUpdate(new Timestamp(System.currentTimeMillis()));
	       }
	       LOGGER.exiting(CLASSNAME,METHODNAME);
	}
	
	/**
	 * Soft delete implementation for layout.
	 *
	 * @param aNoun	
	 * @throws AbstractApplicationException
	 */
	public void delete(Object aNoun) throws AbstractApplicationException{
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		
		// Deletion is soft: the row stays, with its state set to the internal value mapped for
		// "MarkForDelete".
		PageLayout pageLayoutEntity = (PageLayout) findPhysicalEntity(aNoun);
	
		// soft delete by making the state change to 'MarkForDelete'
		// Use ValueMappingService to get the internal value of the MarkForDelete state
		String stateInternalValue = (String)ValueMappingService.getInstance("com.ibm.commerce.pagelayout").getInternalValue(
				"PageLayoutState", 
				STR_PAGE_LAYOUT_STATE_MARK_FOR_DELETE);
		// The state is parsed with Short.valueOf, so the mapped internal value must be a numeric
		// string.
		pageLayoutEntity.setState(Short.valueOf(stateInternalValue));
		//append the name with timestamp to support deleting and creating same layout with same name later.
		pageLayoutEntity.setName(
				PageLayoutComponentHelper.appendStringWithTimeStamp(pageLayoutEntity.getName(),LAYOUT_NAME_MAX_LENGTH ));
		
		// Remove the static location of the layout
		List<PageLayoutLocationStatic> staticLocations = pageLayoutEntity.getPageLayoutLocationStaticForPageLayout();
		// Only the first static location is removed, and only when at least one exists.
		if (!staticLocations.isEmpty()) {
			PageLayoutLocationStatic staticLocation = staticLocations.iterator().next();
			PhysicalDataContainer container = this.getPhysicalDataContainer();
 			container.removePhysicalObject(staticLocation);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Finds the page layout entity matching the unique ID of the noun.
	 * 
	 *  @param aNoun
	 *				 object
	 *  @return the resolved physical entity
	 * @throws DataMediatorException 
	 */
	public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity";
		LOGGER.entering(CLASSNAME,METHODNAME,aNoun);
		
		LayoutType layout = (LayoutType)aNoun;
		Object match = null;
        // Only entities already loaded into this mediator's container are searched, with no new
        // query. A noun without a unique ID never matches, and a non-numeric ID makes Long.valueOf
        // throw NumberFormatException.
        String pageLayoutId = layout.getLayoutIdentifier().getUniqueID();
        if (pageLayoutId != null && !pageLayoutId.isEmpty()){
        	List<PageLayout>layoutList = getPhysicalDataContainer().getPhysicalObjects();
        	if (layoutList != null && layoutList.size() > 0){
        		for (PageLayout pageLayout : layoutList){
        			if (Long.valueOf(pageLayoutId).equals(pageLayout.getPageLayoutId())){
        				match = pageLayout;
        				break;
        			}
        		}
        	}
        }
       
		LOGGER.exiting(CLASSNAME, METHODNAME, match);
		return match;
	}

	/**
	 * Update the nameValuePairs
	 * 
	 * @param aNoun
	 *            noun object
	 * @param aPhysicalEntity
	 *            physical entity object
	 * @throws AbstractApplicationException 
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
		}
		if (((LayoutType) aNoun).getUserData() != null) {
			updateNameValuePairType(((LayoutType) aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Initialize the entities that might match the supplied nouns in the list.
	 * Use the unique id on the noun to query.
	 * 
	 *  @param aListNoun
	 *				List containing the object noun
	 * @throws DataMediatorException 
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
		}
		PhysicalDataContainer physicalEntites = null;
		boolean uniqueIdsPresent = false;
		List<String> identifiers = new ArrayList<String>();
		// Only nouns with a non-blank unique ID are collected. All of them are loaded together in
		// one query.
		Iterator<LayoutType> aListNounIter = aListNoun.iterator();
		while (aListNounIter.hasNext()) {
			LayoutType aLayout = aListNounIter.next();
			
			if (aLayout.getLayoutIdentifier() != null) {
				String uniqueId = aLayout.getLayoutIdentifier().getUniqueID();
				if (uniqueId != null && uniqueId.trim().length() > 0) {
					uniqueIdsPresent = true;
					identifiers.add(uniqueId);
				}
			}
		}

		if (uniqueIdsPresent) {
			SelectionCriteria query = new SelectionCriteria();
			query
					.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)]]");
			query
					.setAccessProfile(getUpdateAccessProfile());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "have resolved unique ids");
			
			query.setXPathParameter(new RelationalExpression("UniqueID",
					identifiers)); 

			DataServiceFacade facade = DataServiceFacade
					.getInstance("com.ibm.commerce.pagelayout");

			physicalEntites = facade.getPhysicalDataContainer(query);

		} else {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no resolved unique ids");
			physicalEntites = DataServiceFacade.getInstance(
					"com.ibm.commerce.pagelayout")
					.getEmptyPhysicalDataContainer();
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, physicalEntites);
		return physicalEntites;
	}

	/**
	 * Resolves the layout by its unique ID or by its external identifier.
	 * 
	 *  @param aNoun
	 *				 object
	 *  @return true if resolved otherwise false
	 * @throws DataMediatorException 
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "resolveByExternalIdentifier";
		LOGGER.entering(CLASSNAME,METHODNAME,aNoun);
		
		LayoutType layout = (LayoutType) aNoun;
		boolean resolved = false;	
		LayoutIdentifierType layoutIdentifier = layout.getLayoutIdentifier();
		
		PageLayout layoutPhySDO = null;
		
		//check if unique id is provided
        if (layoutIdentifier != null && layoutIdentifier.getUniqueID()!= null 
        		&& layoutIdentifier.getUniqueID().trim().length() > 0) {
            try {
                //validate the unique id to determine if it's a valid number(aka Long)
                Long.parseLong(layoutIdentifier.getUniqueID());
                
                try {
                   layoutPhySDO = PageLayoutComponentHelper.resolveLayoutIdentifier(layoutIdentifier);
                } catch (AbstractApplicationException Ae) {
                   throw new DataMediatorException(Ae.getMessageKey(), Ae
                         .getMessageParams(), CLASSNAME, METHODNAME, Ae);
                }
            } catch (NumberFormatException Ne) {
                throw new DataMediatorException("_APP_LAYOUT_INVALID_UNIQUE_ID", new Object[] { layoutIdentifier.getUniqueID() },
                      CLASSNAME, METHODNAME);
            }     
        }
        else{
        	//resolve base on external identifiers
        	if (layoutIdentifier != null){
        		LayoutExternalIdentifierType layoutExternalIdentifier = layoutIdentifier.getExternalIdentifier();
        		if (layoutExternalIdentifier != null){
        			String layoutName = layoutIdentifier.getExternalIdentifier().getName();
        			if (layoutName != null && layoutName.trim().length() > 0){
        				StoreIdentifierType storeIdentifier  =  layoutExternalIdentifier.getStoreIdentifier();
        				// With no store identifier, one is created from the current request's
        				// store and attached to the noun. The helper then resolves the name within
        				// that store.
        				if (storeIdentifier == null){
        					storeIdentifier = 
        						getCommerceFoundationFactory().createStoreIdentifierType();
        					storeIdentifier.setUniqueID(PageLayoutComponentHelper.getStoreId().toString());
        					layoutExternalIdentifier.setStoreIdentifier(storeIdentifier);
        				}
        				else if (storeIdentifier.getUniqueID() != null && storeIdentifier.getUniqueID().trim().length() != 0) {
        					try {
        						Integer storeId = Integer.parseInt(storeIdentifier.getUniqueID()); 
        						 Long memberId = PageLayoutComponentHelper.getOwnerIdForStore(storeId);			 
        	       	             if (memberId == null){
        	       	                   throw new DataMediatorException("_APP_INVALID_STORE_ID",
        	                				 new Object[] { storeIdentifier.getUniqueID(), layoutName },
        	                				 CLASSNAME, METHODNAME);	
        	       	             }
        	                } catch (NumberFormatException e) {
        	                	//if storeIdentifier can't parsed as a number		
        	                	throw new DataMediatorException("_APP_INVALID_STORE_ID",
       	                				 new Object[] { storeIdentifier.getUniqueID(), layoutName },
       	                				 CLASSNAME, METHODNAME);	
        	                }

        				}
        				else{
        					// A store identifier present but blank is filled from the current
        					// request.
        					storeIdentifier.setUniqueID(PageLayoutComponentHelper.getStoreId().toString());
        				}
        						
        				try {
        					layoutPhySDO = PageLayoutComponentHelper.resolveLayoutIdentifier(layoutIdentifier);
                        } catch (AbstractApplicationException Ae) {
                           throw new DataMediatorException(Ae.getMessageKey(), Ae.getMessageParams(), CLASSNAME, METHODNAME, Ae);
                        }
        			}
        		}
        	}
        }

		// Additional data is merged into the noun only after a successful resolve. Widget
		// definitions are resolved in every case, even when the layout itself is not found.
		resolved = (layoutPhySDO != null);
		
        if (resolved) {
        	appendAdditionalData(layout, layoutPhySDO);
        }     
        
        List<AuthoringWidgetType> widgets = layout.getWidget();
        if (widgets != null && !widgets.isEmpty()){
        	resolveWidgetDefinitions(widgets);
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(resolved));
		return resolved;
	}
	
	/**
	 * Use to resolve and update the WidgetDefinitions of all widgets within a list.
	 * It's used to convert the external identifiers of a widgetDefinition
	 * to the uniqueID.
	 * @param widgetList
	 * 			the authoring widget list.
	 */
	protected void resolveWidgetDefinitions(List<AuthoringWidgetType> widgetList) throws DataMediatorException{
		final String METHODNAME = "resolveWidgetDefinitions";
		LOGGER.entering(CLASSNAME,METHODNAME,widgetList);
		// Widgets are grouped by the external identifier of their definition. This allows one
		// query to resolve all of them, and each result is applied to every widget in its group.
		Map<String,List<AuthoringWidgetType>> identifierWidgetMap = new HashMap<String,List<AuthoringWidgetType>>();
				
		//1st step, scan the list and put the provided widget definition identifiers
		// into a map.
		for (AuthoringWidgetType widget: widgetList){
			WidgetDefinitionIdentifierType widgetDefIdentifier = widget.getWidgetDefinitionIdentifier();
			
			String  widgetDefId = null;
			
			if (widgetDefIdentifier != null){
				widgetDefId = widgetDefIdentifier.getUniqueID();
				//skip the definitions with unique id provided
				if(widgetDefId == null || widgetDefId.isEmpty()){
					WidgetDefinitionExternalIdentifierType widgetDefExtIdentifier = widgetDefIdentifier.getExternalIdentifier();
					if (widgetDefExtIdentifier != null){
						String identifier = widgetDefExtIdentifier.getIdentifier();
						if (identifier != null){
							if (identifierWidgetMap.containsKey(widgetDefExtIdentifier.getIdentifier())){
								identifierWidgetMap.get(identifier).add(widget);
							}
							else{
								List<AuthoringWidgetType> widgets = new ArrayList<AuthoringWidgetType>();
								widgets.add(widget);
								identifierWidgetMap.put(identifier, widgets);
							}
						}
					}	
				}
			}	
		}
		if (!identifierWidgetMap.isEmpty()){
			//resolve all definitions with the identifiers
			List identifiers = new ArrayList(identifierWidgetMap.keySet());
 			SelectionCriteria anExpression = new SelectionCriteria();
			anExpression.setXPathKey("/WidgetDefinition[WidgetDefinitionIdentifier[WidgetDefinitionExternalIdentifier[(Identifier=)]]]");
	         anExpression.setXPathParameter(new RelationalExpression("Identifier",identifiers));
	         anExpression.setAccessProfile("IBM_Store_Summary");
	         DataServiceFacade facade = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout");
	         PhysicalDataContainer pdc = facade.getPhysicalDataContainer(anExpression);
	    	 
	         if (pdc != null){
	        	 List<PageLayoutWidgetDefinition> widgetDefinitionList = pdc.getPhysicalObjects();
	 			if (widgetDefinitionList != null && !widgetDefinitionList.isEmpty()){
	        		 for (PageLayoutWidgetDefinition pageLayoutWidgetDef:widgetDefinitionList){
	        			 String identifier = pageLayoutWidgetDef.getIdentifier();
	        			 Long widgetDefId = pageLayoutWidgetDef.getPageLayoutWidgetDefinitionId();
	        			 // Each returned definition's key is written as the unique ID into every
	        			 // widget that named its identifier.
	        			 for (AuthoringWidgetType widget:identifierWidgetMap.get(identifier)){
	        				 widget.getWidgetDefinitionIdentifier().setUniqueID(widgetDefId.toString());
	        			 }
	        		 }
	 			}
	         }  
		}
		
		LOGGER.exiting(CLASSNAME,METHODNAME);
	}
	
	/**
	 * @return CommerceFoundationFactory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() { 
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * Validate the properties of an object before it gets created. Invalid
	 * transient states for the data should be detected here, such as required
	 * attributes that have not been provided.
	 * 
	 *  @param aNoun
	 *				 object model noun
	 *  @return a list of application errors
	 * @throws DataMediatorException 
	 */
	public List validateCreate(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateCreate";
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		LayoutType layoutNoun = (LayoutType) aNoun;

		//1. Device Class Validation 
		String deviceClass = layoutNoun.getDeviceClass();
		if (deviceClass == null || deviceClass.isEmpty()){
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_LAYOUT_DEVICE_CLASS_EMPTY",
					null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		
		//2. State Validation
		String state = layoutNoun.getState();
		// On create the state may be omitted; if it is given, only "Active" is accepted.
		if (state != null && (!state.equals(STR_PAGE_LAYOUT_STATE_ACTIVE))){
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_LAYOUT_STATE_INVALID",
					new Object[] { state }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
			
		//3. Layout Name Validation
		String layoutName = 
			(layoutNoun.getLayoutIdentifier() != null && layoutNoun.getLayoutIdentifier().getExternalIdentifier() != null ) ? 
					layoutNoun.getLayoutIdentifier().getExternalIdentifier().getName() : "";
			
		// A match is found here only by unique ID among the loaded entities, so a duplicate is
		// reported only when the noun's unique ID already exists. The message still shows the
		// layout name, or "" when no external identifier is present.
		if (layoutNoun.getLayoutIdentifier() != null){
			//Ensure no layout with the provided name already exist
			Object layoutObj = findPhysicalEntity(aNoun);
			if (layoutObj != null){
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_LAYOUT_NAME_ALREADY_EXISTS",
						new Object[] { layoutName }, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		}
		
		//4. Template Validation
		if (layoutNoun.isDefault() && layoutNoun.isTemplate()){
			//isTemplate and isDefault can't be both true
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_TEMPLATE_CAN_NOT_BE_DEFAULT_LAYOUT",
					new Object[] { layoutName },
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		
		//5. Schedule Validation
		LayoutScheduleType layoutScheduleType = layoutNoun.getSchedule();		
		List<ApplicationError> layoutErrors = validateSchedule(layoutScheduleType);
		if (layoutErrors != null && !layoutErrors.isEmpty()){
			validationErrors.addAll(layoutErrors);
		}
		
		//6. ManagingTool Validation
		String managingTool = layoutNoun.getManagingTool();		
		// An unknown managing tool gives an error with severity 2, not 0 like the other errors. A
		// missing one is filled into the noun with the default external value.
		if (managingTool != null){
			Short internalManagingToolValue = PageLayoutComponentHelper.getInternalManagingToolValue(managingTool);
			if (internalManagingToolValue == null){
				ApplicationError validateError = new ApplicationError(
						(short) 2,
						"_APP_INVALID_MANAGINGTOOL",
						new Object[] { managingTool ,layoutName }, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
			}
		}
		else{
			//update the noun with default managingTool
			layoutNoun.setManagingTool(PageLayoutComponentHelper.getExternalManagingToolValue(null).toString());
		}		
	
		//7. Template Identifier Validation
		LayoutIdentifierType templateInformation = layoutNoun.getTemplateIdentifier();
		if (templateInformation != null){
			try{			
				//Validate page layout and template identifier
				PageLayout templateSDO = PageLayoutComponentHelper.resolveLayoutIdentifier(templateInformation);
				if (templateSDO == null){
					//template does not exist
					validationErrors.add(new ApplicationError((short) 0,
												  "_APP_INVALID_TEMPLATE_IDENTIFIER",
												  new Object[] { templateInformation.getUniqueID() },
												  LOGGER.getResourceBundleName()));
				}
				else if (!Short.valueOf(templateSDO.getManagingTool()).
						equals(PageLayoutComponentHelper.getInternalManagingToolValue(layoutNoun.getManagingTool()))){
					//managingTool in template and user provided layout does not match
					validationErrors.add(new ApplicationError((short) 0,
							  "_APP_INVALID_MANAGINGTOOL_TEMPLATE",
							  new Object[] { templateInformation.getUniqueID(),layoutNoun.getManagingTool()},
							  LOGGER.getResourceBundleName()));
				}
			}
			catch (AbstractApplicationException ae){			
				// Errors from resolving the template are collected as validation errors instead of
				// being thrown.
				validationErrors.add(new ApplicationError((short) 0,
														  ae.getMessageKey(),
														  ae.getLocalizedMessage(),
														  ae.getMessageParams(),
														  LOGGER.getResourceBundleName(),
														  ae.getErrorCode()
														  ));
			}
		}
							
		//8. widgets and its childslot and properties validation
		List<AuthoringWidgetType> widgetList = layoutNoun.getWidget();
		// only if request has widgets. Update may not have widgetlist in layout unless it is updated.
		if (widgetList != null && widgetList.size() > 0) {
		    List<String> widgetNameList = new ArrayList<String>();
		    // Slot names are collected across all widgets in the layout. A slot name must
		    // therefore be unique in the whole layout, not just within its own widget.
		    Set<String> slotNames = new HashSet<String>();
		    for (AuthoringWidgetType widget : widgetList) {   
		        String widgetName = null;
		        WidgetIdentifierType widgetIdentifier = widget.getWidgetIdentifier();
		        if (widgetIdentifier != null) {
		            widgetName = widgetIdentifier.getName();
		        }
		        
		        // check for empty widget name and widget name duplication
		        if (widgetName == null || widgetName.isEmpty()) {
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_WIDGET_NAME_EMPTY", null,
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else if (widgetNameList.contains(widgetName)) {
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_DUPLICATE_WIDGET_NAME",
							null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else {
					widgetNameList.add(widgetName);
				}

				// check for empty slot name and slot name duplication within
				// widget
				List<ApplicationError> childSlotValidateError = validateWidgetChildSlot(
						slotNames, widget);
				if (childSlotValidateError.size() > 0) {
					validationErrors.addAll(childSlotValidateError);
				}
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}
	
	/**
	 * Validation of all childslot properties within a widget
	 * 
	 * @param slotNames
	 * @param widget
	 * @return
	 */
	protected List<ApplicationError> validateWidgetChildSlot(Set<String> slotNames, AuthoringWidgetType widget) {
		final String METHODNAME = "validateWidgetChildSlot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { slotNames, widget });
		}

		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();

		List<LayoutSlotType> widgetChildSlotList = widget.getChildSlot();
		if (widgetChildSlotList != null && widgetChildSlotList.size() > 0) {
			// Every slot must have a non-empty name unique across the layout, a non-empty internal
			// slot ID, and a non-empty position property map. Each missing item adds its own
			// error.
			String widgetName = widget.getWidgetIdentifier().getName();
			for (LayoutSlotType childSlot : widgetChildSlotList) {
				String slotName = childSlot.getSlotIdentifier().getName();
				ApplicationError validateError;
				if (slotName == null || slotName.isEmpty()) {
					validateError = new ApplicationError(
							(short) 0,
							"_APP_WIDGET_CHILD_SLOT_NAME_EMPTY",
							new Object[] { widgetName }, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else if (slotNames.contains(slotName)) {
					validateError = new ApplicationError(
							(short) 0,
							"_APP_WIDGET_CHILD_SLOT_ALREADY_EXISTS",
							new Object[] { widgetName, slotName },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else {
					slotNames.add(slotName);
				}
				String slotInternalId = childSlot.getInternalSlotId();
				if (slotInternalId == null || slotInternalId.isEmpty()) {
					validateError = new ApplicationError(
							(short) 0,
							"_APP_WIDGET_CHILD_SLOT_INTERNAL_ID_EMPTY",
							new Object[] { widgetName },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
				
				Map<String,String> layoutSlotPropertyMap = childSlot.getPositionProperty();
				if (layoutSlotPropertyMap == null || layoutSlotPropertyMap.isEmpty()) {
					validateError = new ApplicationError(
							(short) 0,
							"_APP_WIDGET_CHILD_SLOT_POSITION_PROPERTY_MAP_EMPTY",
							new Object[] { widgetName },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}			
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}
	
	/**
	 * Validate the properties of an object before it gets changed. Invalid
	 * transient states for the data should be detected here, such as required
	 * attributes that have not been provided.
	 * 
	 *  @param aNoun
	 *				 object
	 *  @return no of validation error
	 * @throws DataMediatorException 
	 */
	public List validateChange(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateChange";
		LOGGER.entering(CLASSNAME, METHODNAME, aNoun);
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		
		String layoutName = "";
		
		LayoutType layout = (LayoutType) aNoun;
		// The layout identifier is required here; only its external identifier may be absent.
		LayoutExternalIdentifierType layoutExternalIdentifier = layout
				.getLayoutIdentifier().getExternalIdentifier();
		if (layoutExternalIdentifier != null) {
			layoutName = layoutExternalIdentifier.getName();
		}
		String layoutUniqueId = layout.getLayoutIdentifier().getUniqueID();
		
		PageLayout layoutObj = (PageLayout) findPhysicalEntity(aNoun);

		// The error names the unique ID when one is given, and otherwise the layout name.
		if (layoutObj == null) {
			String layoutIdentifier = null;
			if(layoutUniqueId != null && !layoutUniqueId.isEmpty()){
				layoutIdentifier = layoutUniqueId;
			}
			else{
				//use layoutName when provided to construct the error
				layoutIdentifier = layoutName;
			}
					
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_LAYOUT_DOES_NOT_EXIST",
					new Object[] { layoutIdentifier },
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} 
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}
	
	/**
	 * Updates the layout noun with data from the resolved page layout
	 * entity: template flag, managing tool, static location owner,
	 * layout name, store and owner.
	 *
	 * @param layout
	 * 			the layout noun
	 * @param layoutObj
	 * 			the physical entity for the layout
	 */
	private void appendAdditionalData(LayoutType layout, PageLayout layoutObj) {
        // The template flag is copied from the entity only when the request did not set it. The
        // managing tool is always replaced by the stored value.
        if (!layout.isSetTemplate()) {
           layout.setTemplate((layoutObj.getIsTemplate() == 1));
        }
        layout.setManagingTool(
           PageLayoutComponentHelper.getExternalManagingToolValue(
        		   layoutObj.getManagingTool()).toString());
        
        //Append static location
        PageLayoutLocationStatic staticLocationPhySDO  = (!layoutObj.getPageLayoutLocationStaticForPageLayout().isEmpty())?
        		(PageLayoutLocationStatic) layoutObj.getPageLayoutLocationStaticForPageLayout().iterator().next() : null;
        
        if (staticLocationPhySDO != null){
        	if (layout.getStaticLocation() == null) {
        		 layout.setStaticLocation(PageLayoutFactory.eINSTANCE.
        				 createLayoutStaticLocationType());
        	}        			
        	layout.getStaticLocation().setOwnerID(Long.toString(staticLocationPhySDO.getOwnerId()));
        }
        
        //Append the resolved ExternalIdentifier attributes to layout and storeIdentifier types
        if (layout.getLayoutIdentifier().getExternalIdentifier() == null){
        	layout.getLayoutIdentifier().setExternalIdentifier (CommerceFoundationFactory.eINSTANCE.createLayoutExternalIdentifierType());
        	layout.getLayoutIdentifier().getExternalIdentifier().setName(layoutObj.getName());
        }
        
        StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        storeIdentifier.setUniqueID(Integer.toString(layoutObj.getStoreentId()));

        layout.getLayoutIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
        layout.getLayoutIdentifier().getExternalIdentifier().setOwnerID(Long.toString(layoutObj.getMemberId()));
     }
	
	/**
	 * Validate the properties of an object before it gets removed. Invalid 
	 * transient states for the data should be detected here, such as required 
	 * attributes that have not been provided. 
	 *
	 * @param aNoun
	 *			 the object to be deleted
	 * @return validation errors
	 */
	public List validateDelete(Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateDelete";
		LOGGER.entering(CLASSNAME, METHODNAME, aNoun);
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		
		String layoutName = null;
		
		LayoutType layout = (LayoutType) aNoun;
		LayoutExternalIdentifierType layoutExternalIdentifier = layout.getLayoutIdentifier().getExternalIdentifier();
		if (layoutExternalIdentifier != null) {
			layoutName = layoutExternalIdentifier.getName();
		}
		String layoutUniqueId = layout.getLayoutIdentifier().getUniqueID();
			
		Object layoutEntity = findPhysicalEntity(aNoun);
		// The error names the unique ID when one is given, and otherwise the layout name, which
		// may be null here.
		if (layoutEntity == null) {
			String layoutIdentifier = null;
			if(layoutUniqueId != null && !layoutUniqueId.isEmpty()){
				layoutIdentifier = layoutUniqueId;
			}
			else{
				//use layoutName when provided to construct the error
				layoutIdentifier = layoutName;
			}
			
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_LAYOUT_DOES_NOT_EXIST",
					new Object[] { layoutIdentifier },
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			PageLayout pageLayout = (PageLayout) layoutEntity;
			// default layout can't be deleted
			if (pageLayout.getIsdefault() == 1) {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_DEFAULT_LAYOUT_NOT_DELETEABLE",
						new Object[] { layoutUniqueId, layoutName },
						LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}

			// layout with 'MarkForDelete' state can't be deleted again
			String state = String.valueOf(pageLayout.getState());
			// Use ValueMappingService to get the internal value of the MarkForDelete state
			String stateInternalValue = (String)ValueMappingService.
					getInstance("com.ibm.commerce.pagelayout").getInternalValue(
							"PageLayoutState", 
							STR_PAGE_LAYOUT_STATE_MARK_FOR_DELETE);
			if (state.equals(stateInternalValue)) {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_LAYOUT_ALREADY_DELETED",
						new Object[] { layoutUniqueId, layoutName },
						LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}

			// template with associated layouts can't be deleted
			if (pageLayout.getIsTemplate() == 1) {
				SelectionCriteria anExpression = new SelectionCriteria();
				anExpression.setXPathKey(
						"/Layout[TemplateIdentifier[(UniqueID=)]]");
				anExpression.setAccessProfile(getUpdateAccessProfile());
				anExpression.setXPathParameter(new RelationalExpression("UniqueID", layoutUniqueId));
				DataServiceFacade facade = 
					DataServiceFacade.getInstance("com.ibm.commerce.pagelayout");			
				PhysicalDataContainer pdc = 
					facade.getPhysicalDataContainer(anExpression);
				List<PageLayoutTemplateRelation> rels = pdc.getPhysicalObjects();	
				if (rels != null && !rels.isEmpty()) {
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_TEMPLATE_HAS_ASSOCIATED_LAYOUTS",
							new Object[] { layoutUniqueId, layoutName },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}
	
	/**
	 * Perform validation of the scheduling parameters.
	 * @param layoutScheduleType
	 * @return a list of any errors detected
	 */
	private List<ApplicationError> validateSchedule(LayoutScheduleType layoutScheduleType) {
		final String METHODNAME = "validateSchedule";
		LOGGER.entering(CLASSNAME, METHODNAME, layoutScheduleType);
		
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		if (layoutScheduleType != null) { 
			Object startDateObj = null;
			if (layoutScheduleType.isSetStartDate()) {
				startDateObj = layoutScheduleType.getStartDate();
			}
			
			Object endDateObj = null;
			if (layoutScheduleType.isSetEndDate()) {
				endDateObj = layoutScheduleType.getEndDate();
			}
	
			BigInteger priority = layoutScheduleType.getPriority();
			// Zero is allowed; only negative priorities are rejected.
			if (priority != null && priority.compareTo(BigInteger.ZERO) < 0) { // priority can't be negative
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_SCHEDULE_PRIORITY_SHOULD_BE_NON_NEGATIVE",
						new Object[] { priority },
						LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
			
			java.util.Date startDate = null;		
			java.util.Date endDate = null;
			
			// Empty date values are skipped. A value that cannot be parsed produces an error and
			// is then ignored in the ordering check below.
			if (startDateObj != null && startDateObj.toString().length()>0) {
				startDate = PageLayoutComponentHelper.getXMLDateTime(startDateObj);
				if (startDate == null) {
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_SCHEDULE_START_DATE_INVALID",
							new Object[] { startDateObj },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);					
				}
			}
			
			if (endDateObj != null && endDateObj.toString().length()>0) {
				endDate = PageLayoutComponentHelper.getXMLDateTime(endDateObj);
				if (endDate == null) {
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_SCHEDULE_END_DATE_INVALID",
							new Object[] { endDateObj },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);					
				}
			}
			
			// A start equal to the end is allowed; only a start strictly after the end is
			// rejected.
			if (startDate != null && endDate != null && 
					startDate.after(endDate)) {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_SCHEDULE_END_DATE_AFTER_START_DATE",
						new Object[] { startDate, endDate },
						LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		}	
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}
	
}
