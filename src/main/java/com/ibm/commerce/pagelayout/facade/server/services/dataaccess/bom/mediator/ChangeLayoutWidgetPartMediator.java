/*
 * Maps the widget parts of a page layout noun onto PageLayoutWidget entities and their name-value
 * pair, child slot and relation rows, all inside the physical data container (PDC) this mediator
 * works on. initializePhysicalDataContainer loads the layouts that hold the incoming widgets, and
 * resolveByExternalIdentifier turns a widget name into its numeric key. The validate methods build
 * ApplicationError lists for create, change and delete, and resolveParentWidget writes resolved
 * parent keys onto the client objects. Each create, update or delete first goes through
 * WidgetManagementService, then edits PDC entities and stamps the owning PageLayout in the parent
 * PDC with a new last-update time. Any LayoutException from the service is rethrown as a
 * PageLayoutApplicationException carrying its client errors.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.LayoutSlotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.facade.server.metadata.PageLayoutMetadata;
import com.ibm.commerce.pagelayout.widget.management.WidgetManagementService;
import com.ibm.commerce.pagelayout.widgetdefinition.cache.WidgetDefinitionCache;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data Mediator for Widget business object
 */
public class ChangeLayoutWidgetPartMediator extends  AbstractChangeBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * The class name and logger are passed to every entering, exiting and logp call, so each trace
     * line identifies this mediator and the method.
     */
    private static final String CLASSNAME = ChangeLayoutWidgetPartMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutWidgetPartMediator.class);
    /**
     * The single noun-part path that getNounPartXPaths hands out: every widget element of the
     * layout noun is treated as one part.
     */
    private static final String[] XPATH = {"/Widget[]"};
    private static final String STR_ZERO = "0";


    /**
     * {@inheritDoc}
     * <br>
     * <b>Flow of control:</b>
     * <ul>
     * <li>Collect the unique ids of the widgets in the noun parts</li>
     * <li>Initialize the PDC</li>
     * <li>Trace results and exit</li>
     * </ul>
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(final Map aMapNounPart) throws DataMediatorException {
        final String METHODNAME = "initializePhysicalDataContainer";
        LOGGER.entering(CLASSNAME, METHODNAME, aMapNounPart);
        PhysicalDataContainer pdc = null;
        // Gathers ids from every noun part list; duplicates are not removed, so an id found in two
        // parts is bound twice into the query.
        List identifiers = new ArrayList();

        // Collect the unique ids of all the Widget members in the noun parts
        Collection values = aMapNounPart.values ();
        // Each map value is cast to a list of AuthoringWidgetType. Parts with no identifier, or
        // with a null or empty unique id (named-only or not yet created widgets), add nothing, so
        // a request made only of new widgets ends in the empty-container branch.
        for (java.util.Iterator valueIterator = values.iterator(); valueIterator.hasNext();) {
        	List<AuthoringWidgetType> widgetList = (List) valueIterator.next();
        	if(widgetList != null && widgetList.size() > 0) {
        		for (Object element : widgetList) {
        			AuthoringWidgetType widgetType = (AuthoringWidgetType) element;
        			if(widgetType != null && widgetType.getWidgetIdentifier() != null) {
        				String widgetUniqueId = widgetType.getWidgetIdentifier().getUniqueID();
            			if(widgetUniqueId != null && widgetUniqueId.length() > 0) {
            				identifiers.add(widgetUniqueId);
            			}
        			}
				}
            }
        }


        // The list is always created above, so only its size decides between the query and the
        // empty container.
        if(identifiers != null && identifiers.size() > 0)
        {
            SelectionCriteria query = new SelectionCriteria();
            // Loads the layouts that contain a widget with any of the collected ids, using the
            // update access profile like every other query in this mediator.
            query.setXPathKey("/Layout[Widget[WidgetIdentifier[(UniqueID=)]]]");
            query.setAccessProfile(getUpdateAccessProfile());

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "have resolved unique ids");

            // The whole id list binds to the one UniqueID parameter; for example, ids 101 and 205
            // give a single query that matches either widget.
            query.setXPathParameter(new RelationalExpression("UniqueID", identifiers));
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(query);

        }
        else
        {
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No available identifier, so get empty pdc.");
            }
            // An empty container still lets create add new entities and draw primary keys from it.
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getEmptyPhysicalDataContainer();
        }


        // Trace results and return
        LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
        return pdc;
    }


    /**
     * Performs external dereferencing of the widget identifier.
     * A numeric unique id is accepted as is; otherwise the widget is looked up
     * by name within the layout and its unique id is set on the identifier.
     * @param aNoun the layout business object
     * @param aNounPart the widget business object part
     * @return <i>true</i> if the operation was successful or <i>false</i> if not.
     * @exception DataMediatorException
     */
    @SuppressWarnings("unchecked")
    protected boolean resolveByExternalIdentifier(final Object aNoun, final Object aNounPart) throws DataMediatorException
    {
        // Declare and Trace
        final String METHODNAME = "resolveByExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME, new Object[] { aNoun, aNounPart });
		}

        // Initialize variables
        AuthoringWidgetType widget = (AuthoringWidgetType) aNounPart;
        // A missing identifier stops the request with an exception instead of returning false.
        WidgetIdentifierType widgetIdentifier = widget.getWidgetIdentifier();
        if (widgetIdentifier == null)
        {
            throw new DataMediatorException("_APP_WIDGET_NAME_EMPTY",
                new Object[] {widgetIdentifier}, CLASSNAME, METHODNAME);
        }
        
        // A unique id that parses as a long is accepted without checking that it exists. For
        // example, "305" returns true at once, while "abc" or an empty string fails parsing and
        // raises _APP_WIDGET_ID_INVALID.
        if(widgetIdentifier.getUniqueID() != null) {
        	try {
        		Long.parseLong(widgetIdentifier.getUniqueID());
        		LOGGER.exiting(CLASSNAME, METHODNAME, true);
        		// valid
        		return true;
        	} catch (NumberFormatException e) {
	            throw new DataMediatorException("_APP_WIDGET_ID_INVALID",
	                    new Object[] {widgetIdentifier.getUniqueID()}, CLASSNAME, METHODNAME);
	        }
        }
       
        // Reached only when there is no unique id: the widget is looked up by its name inside the
        // layout whose unique id the noun carries.
        boolean resolved = false;
        String widgetName = widgetIdentifier.getName();
        LayoutType layout = (LayoutType) aNoun;
        String pageLayoutId = layout.getLayoutIdentifier().getUniqueID();

        PhysicalDataContainer pdc = getPageLayoutWidgetByName(pageLayoutId, widgetName);

        // On a match, the key of the first returned object is written back as the widget's unique
        // id, so that later by-id lookups such as findPhysicalEntity can find it. With no row the
        // method returns false and leaves the identifier unchanged.
        if (pdc != null) {
			List<PageLayoutWidget> pageLayoutWidgetList = pdc
					.getPhysicalObjects();
			if (pageLayoutWidgetList != null && pageLayoutWidgetList.size() > 0) {
				PageLayoutWidget pageLayoutWidget = pageLayoutWidgetList.get(0);
				Long pageLayoutWidgetId = pageLayoutWidget
						.getPageLayoutWidgetId();
				widget.getWidgetIdentifier().setUniqueID(
						String.valueOf(pageLayoutWidgetId));
				resolved = true;
			}
		}

        // Trace results and return
        LOGGER.exiting(CLASSNAME, METHODNAME, resolved);
        return resolved;
    }

	/**
	 * Queries the data service for the layout whose unique id is pageLayoutId and that holds a
	 * widget with admin name widgetName; both values bind into one XPath key. Used both to
	 * dereference a widget name and to resolve a named parent widget. Callers treat the first
	 * physical object in the result as the matched PageLayoutWidget.
	 */
	private PhysicalDataContainer getPageLayoutWidgetByName(String pageLayoutId, String widgetName)
			throws DataMediatorException {
		SelectionCriteria anExpression = new SelectionCriteria();
        anExpression.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)] and Widget[WidgetIdentifier[(Name=)]]]");  
		
        anExpression.setAccessProfile(getUpdateAccessProfile());
        anExpression.setXPathParameter(new RelationalExpression("UniqueID", pageLayoutId));
        anExpression.setXPathParameter(new RelationalExpression("Name", widgetName));
        return DataServiceFacade
				.getInstance("com.ibm.commerce.pagelayout")
				.getPhysicalDataContainer(anExpression);
	}

	/**
	 * {@inheritDoc}
	 * <br>
     * <b>Flow of control:</b>
     * <ul>
     * <li>Trace input parameters and cast part for convenience</li> 
     * <li>Let the widget management service handle the creation</li> 
     * <li>Add the widget entity to the PDC</li> 
     * <li>Create the widget properties, child slots and relation</li> 
     * <li>Update the user data and touch the layout</li> 
	 * <li>Trace and exit</li>
	 * </ul>
	 * @param aNoun		The business object noun 
	 * @param aNounPart	The business object part.
	 * @exception AbstractApplicationException
	 */
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		// Trace
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(

CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}
		// Declare a variable for the return value
		LayoutType pageLayoutType = (LayoutType) aNoun;
		// The noun is the layout and the part is the widget being added to it.
		AuthoringWidgetType widgetType = (AuthoringWidgetType) aNounPart;
		// Add the entity to the PDC
		PhysicalDataContainer pdc = getPhysicalDataContainer();

		// The new widget key is drawn from the PDC and set on the client identifier before the
		// service call. This way WidgetManagementService, the child rows and any relation lookup
		// see the final id; for example, key 10001 becomes unique id "10001".
		Long pageLayoutWidgetId = pdc.getNextPrimaryKey(PageLayoutWidget.class);
		String widgetId = String.valueOf(pageLayoutWidgetId);
        widgetType.getWidgetIdentifier().setUniqueID(widgetId);
        
        //3. Call WidgetManagementService create
        try {
			// A LayoutException aborts the create before any entity is added. Its client errors
			// are moved into the PageLayoutApplicationException so the caller still receives them.
			WidgetManagementService.getInstance().create(pageLayoutType, widgetType);
		} catch (LayoutException e) {
			PageLayoutApplicationException pe = new PageLayoutApplicationException(null,
					CLASSNAME, METHODNAME, e.getCause());
			pe.addApplicationError(e.getClientErrors());
			throw pe;
		}
        // cache the created widgets
        Map<String, AuthoringWidgetType> widgetsMap = new HashMap<String, AuthoringWidgetType>();
        // Name-to-widget index over every widget in the layout noun, which createWidgetRelation
        // uses when a parent is given by name rather than by id. Widgets sharing a name overwrite
        // each other, so the last one in the list wins.
        List<AuthoringWidgetType> widgetList = pageLayoutType.getWidget();
        if(widgetList != null && widgetList.size() > 0) {
        	for(AuthoringWidgetType w : widgetList) {
        		widgetsMap.put(w.getWidgetIdentifier().getName(), w);
        	}
        }

		String strPageLayoutId = pageLayoutType.getLayoutIdentifier().getUniqueID();
		// The layout unique id must be numeric; a non-numeric value makes Long.valueOf throw
		// NumberFormatException.
		Long pageLayoutId = Long.valueOf(strPageLayoutId);
		// The entity is created with a null key argument, and its id is then set explicitly from
		// the key reserved above.
		PageLayoutWidget pageLayoutWidgetEntry = (PageLayoutWidget) pdc.createPhysicalObject(null, PageLayoutWidget.class);
        // Set the data in the pageLayoutWidgetEntry entity
		pageLayoutWidgetEntry.setPageLayoutWidgetId(pageLayoutWidgetId);
		pageLayoutWidgetEntry.setPageLayoutId(pageLayoutId);
        pageLayoutWidgetEntry.setAdminName(widgetType.getWidgetIdentifier().getName());

		WidgetDefinitionIdentifierType widgetDefIdentifier = widgetType.getWidgetDefinitionIdentifier();
		// The definition id must be present and numeric here; validateCreate reports a missing or
		// non-numeric definition id as an error.
		pageLayoutWidgetEntry.setPageLayoutWidgetDefinitionId(Long.valueOf(widgetDefIdentifier.getUniqueID()));	
        // The unique id for Slot is the internal id.
        LayoutSlotType layoutSlot = widgetType.getSlot();
        // Without a slot, the entity's slot id is left unset.
        if(layoutSlot != null) {
        	pageLayoutWidgetEntry.setSlotId(layoutSlot.getInternalSlotId());
        }
        
        //5. Call method to create widget property.
		List<WidgetPropertyType> widgetPropertyList = widgetType.getWidgetProperty(); 
		
       	// Properties, child slots and the relation all use pageLayoutWidgetId as the link back to
       	// this widget.
       	if (widgetPropertyList != null && widgetPropertyList.size() > 0) {
       		createWidgetProperty(widgetPropertyList, pageLayoutWidgetId);
       	}
       	
       	//6. Call method to create Widget Child Slot. 
        List<LayoutSlotType> childSlotList = widgetType.getChildSlot();

        if(childSlotList != null && childSlotList.size() > 0) {
        	createWidgetChildSlot(childSlotList, pageLayoutId, pageLayoutWidgetId);
        }
        
        //7. Call method to create Widget Relation.
		WidgetIdentifierType parentIdentifier = widgetType.getParentWidget();
		
		// The relation row is created even when the widget has no parent; in that case only the
		// child id and the sequence are filled in.
		createWidgetRelation(parentIdentifier, pageLayoutWidgetId, widgetType, widgetsMap);
		
		// User data fields are copied onto the entity only after all of its child rows exist.
		updateNameValuePairType(widgetType, pageLayoutWidgetEntry);
		
    	// touch LAYOUT last update field.
		touchLayout(pageLayoutType);				
		// Trace and exit
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
    /**
     * Adds one name-value pair entity per property, each with its own key from the PDC and linked
     * to the widget through pageLayoutWidgetId. The property's sequence order becomes the entity's
     * Double sequence, and the widget id, as a string, is set as each client property's id.
     * Callers pass only non-empty lists.
     */
    protected void createWidgetProperty(List<WidgetPropertyType> widgetPropertyList, Long pageLayoutWidgetId) {
	  final String METHODNAME = "createWidgetProperty";
	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, 
		        new Object[] { widgetPropertyList, pageLayoutWidgetId });
		  }
	  
	  	PhysicalDataContainer pdc = getPhysicalDataContainer();
	
       	for (WidgetPropertyType widgetProperty : widgetPropertyList) {
       		PageLayoutWidgetNameValuePair pageLayoutWidgetNVP = (PageLayoutWidgetNameValuePair) pdc.createPhysicalObject(null, PageLayoutWidgetNameValuePair.class);
       		Long pageLayoutWidgetNVPId = pdc.getNextPrimaryKey(PageLayoutWidgetNameValuePair.class);
       		pageLayoutWidgetNVP.setPageLayoutWidgetNameValuePairId(pageLayoutWidgetNVPId);
       		pageLayoutWidgetNVP.setPageLayoutWidgetId(pageLayoutWidgetId);
       		pageLayoutWidgetNVP.setName(widgetProperty.getName());
       		pageLayoutWidgetNVP.setValue(widgetProperty.getValue());
       		pageLayoutWidgetNVP.setSeq(Double.valueOf(widgetProperty.getSequenceOrder()));

       		//set Id to client layer
       		widgetProperty.setWidgetPropertyID(Long.toString(pageLayoutWidgetId));
		}
       	
       	LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Adds a PageLayoutWidgetSlot for each child slot, keyed from the PDC and tied to both the
     * layout and the owning widget. A named slot takes its admin name from that name and gets the
     * new key written back as its unique id; an unnamed slot keeps whatever identifier it had. The
     * slot id, slot type and position properties are set only when given.
     */
    protected void createWidgetChildSlot(List<LayoutSlotType> childSlotList, Long pageLayoutId, Long pageLayoutWidgetId) {
  	  final String METHODNAME = "createWidgetChildSlot";
  	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
  		    LOGGER.entering(CLASSNAME, METHODNAME, 
  		        new Object[] { childSlotList, pageLayoutId, pageLayoutWidgetId });
  		  }
  	  	PhysicalDataContainer pdc = getPhysicalDataContainer();
  	  	
  	  	for (LayoutSlotType childSlot : childSlotList) {
			PageLayoutWidgetSlot layoutWidgetSlot = (PageLayoutWidgetSlot) pdc.createPhysicalObject(null, PageLayoutWidgetSlot.class);
			Long pageWidgetSlotId = pdc.getNextPrimaryKey(PageLayoutWidgetSlot.class);
			layoutWidgetSlot.setPageLayoutWidgetSlotId(pageWidgetSlotId);
			layoutWidgetSlot.setPageLayoutId(pageLayoutId);
			layoutWidgetSlot.setPageLayoutWidgetId(pageLayoutWidgetId);
			LayoutSlotIdentifierType slotIdentifier = childSlot.getSlotIdentifier();
			if(slotIdentifier != null && slotIdentifier.getName() != null) {
				layoutWidgetSlot.setAdminName(slotIdentifier.getName());
				slotIdentifier.setUniqueID(String.valueOf(pageWidgetSlotId));
			}		
			if(childSlot.getInternalSlotId() != null) {
				layoutWidgetSlot.setSlotId( childSlot.getInternalSlotId());
			}
			String slotType = childSlot.getSlotType();
			if(slotType != null) {
				String externalNameOfSlotType = "SlotType";
				// The external slot type is mapped to an internal value through
				// ValueMappingService, and that value must parse as a short. A mapping result that
				// is null or not a short number throws NumberFormatException.
				String slotTypeInternalValue = 
					(String)ValueMappingService.getInstance(
							"com.ibm.commerce.pagelayout").getInternalValue(externalNameOfSlotType, slotType);
				layoutWidgetSlot.setSlotType(Short.valueOf(slotTypeInternalValue));
			}  
			Map<String, String> positionProperty = childSlot.getPositionProperty();
			if (positionProperty != null) {
				// Position properties are stored as one flattened string.
				String properties = composeWidgetSlotProperties(
						positionProperty);
				layoutWidgetSlot.setProperties(properties);
			}
	  	}
  	  	
  	  	LOGGER.exiting(CLASSNAME, METHODNAME);
     }
    
    /**
     * Joins each map entry as key:value, with a semicolon between entries and none after the last.
     * The order follows the map's own key iteration; for example, a map iterating x=10 then y=20
     * yields "x:10;y:20", and an empty map yields an empty string. Keys or values that contain ':'
     * or ';' are written unchanged.
     */
    protected String composeWidgetSlotProperties(Map<String, String> propertyMap) {
    	final String METHODNAME = "composeWidgetSlotProperties";
    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{propertyMap});
    	StringBuffer propertyBuffer = new StringBuffer();
    	Set<String> keys = propertyMap.keySet();
    	Iterator<String> keyIters = keys.iterator();
    	while(keyIters.hasNext()) {
    		String key = keyIters.next();
    		String value = propertyMap.get(key);
    		propertyBuffer.append(key + ":" + value);	
    		if(keyIters.hasNext()) {
    			propertyBuffer.append(";");
    		}	    		
    	}
    	LOGGER.exiting(CLASSNAME, METHODNAME);
    	return propertyBuffer.toString();
    }
    
    /**
     * Adds the PageLayoutWidgetRelation that links the new widget as the child of its parent, with
     * the widget sequence as its order. The parent key comes from the parent identifier's unique
     * id. resolveParentWidget, called from validateCreate, sets that id on the identifier when it
     * resolves a parent name.
     */
    protected void createWidgetRelation(WidgetIdentifierType parentIdentifier, 
    		Long pageLayoutWidgetId, AuthoringWidgetType widgetType, Map<String, AuthoringWidgetType> widgetMap) {
  	  final String METHODNAME = "createWidgetRelation";
  	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
  		    LOGGER.entering(CLASSNAME, METHODNAME, 
  		        new Object[] { parentIdentifier, pageLayoutWidgetId, widgetType });
  		  }
  	  
  	  	PhysicalDataContainer pdc = getPhysicalDataContainer();
  	  	PageLayoutWidgetRelation pageLayoutWidgetRel = 
				(PageLayoutWidgetRelation) pdc.createPhysicalObject(null, PageLayoutWidgetRelation.class);
  		
		if (parentIdentifier != null) {
			String widgetUniqueId = parentIdentifier.getUniqueID();
			// For a named parent, the id is whatever unique id the same-named widget in the layout
			// noun carries at this point; a null id there leaves the parent id unset.
			if (widgetUniqueId == null) {
				String parentWidgetName = parentIdentifier.getName();
				AuthoringWidgetType widget = widgetMap.get(parentWidgetName);
				widgetUniqueId = widget.getWidgetIdentifier().getUniqueID();
			}
			if(widgetUniqueId != null) {
				pageLayoutWidgetRel.setParentWidgetId(Long.valueOf(widgetUniqueId));
			}
		}
		// The child id and sequence are set whatever the parent case, so a widget without a parent
		// still gets a relation row with no parent id.
		pageLayoutWidgetRel.setChildWidgetId(pageLayoutWidgetId);
		pageLayoutWidgetRel.setSeq(widgetType.getWidgetSequence());
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    

    /**
     * Updates the extended attributes of <b>aPhysicalEntity</b> from the
     * user data fields of the widget <b>aNoun</b>, if it has user data.
     * 
     * @param aNoun  the widget business object part
     * @param aPhysicalEntity the physical entity of <b>aNoun</b> to update
     * @exception AbstractApplicationException
     */
    private void updateNameValuePairType(
            final Object aNoun, final Object aPhysicalEntity  )
    throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aPhysicalEntity });
        }

        // Only widgets with user data are passed on. The user data fields, the widget and the
        // entity go to the three-argument updateNameValuePairType overload, which updates the
        // entity's extended attributes.
        if( ((AuthoringWidgetType) aNoun).getUserData() != null)
        {
            updateNameValuePairType(
                                    ((AuthoringWidgetType) aNoun).getUserData().getUserDataField(),
            		                aNoun,
            		                aPhysicalEntity);
        }

       if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASSNAME, METHODNAME);
       }
    }

    /**
     * {@inheritDoc}
     * <br>
     * <b>Flow of control:</b>
     * <ul>
     * <li>Trace input parameters and cast for convenience</li>
     * <li>Find the widget entity in the PDC</li>
     * <li>Let the widget management service handle the deletion</li>
     * <li>Delete the widget properties and the widget entity from the PDC</li>
     * <li>Trace and exit</li>
     * </ul>
     */
    public void delete(Object noun, Object nounPart) throws AbstractApplicationException {
        // Trace
        final String METHODNAME = "delete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
        	{ noun, nounPart });
        }
        
        LayoutType pageLayoutType = (LayoutType) noun;
        AuthoringWidgetType widgetType = (AuthoringWidgetType) nounPart;
        // note this is not usual, the findEntity method is invoked explicitly here
        // instead of depending on framework's resolution of the XPATH
        PageLayoutWidget widget = (PageLayoutWidget) findPhysicalEntity(noun, nounPart);
        //1. Call WidgetManagementService delete
        try {
			// The service receives the entity while it is still in the PDC; a LayoutException
			// stops the delete with nothing removed.
			WidgetManagementService.getInstance().delete(pageLayoutType, widgetType, widget);
		} catch (LayoutException e) {
			PageLayoutApplicationException pe = new PageLayoutApplicationException(null,
					CLASSNAME, METHODNAME, e.getCause());
			pe.addApplicationError(e.getClientErrors());
			throw pe;
		}
		
		// Delete the entity from the PDC
		List<PageLayoutWidgetNameValuePair> plwidgetNVPList = widget.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
		if(plwidgetNVPList != null && !plwidgetNVPList.isEmpty()) {
			int size = plwidgetNVPList.size();
			for (int i = size-1; i >= 0; i--) {
				getPhysicalDataContainer().removePhysicalObject(plwidgetNVPList.get(i));
			}
		}
		// The widget entity itself goes after its pairs, and then the layout is touched.
		getPhysicalDataContainer().removePhysicalObject(widget);
		// touch LAYOUT last update field.
		touchLayout(pageLayoutType);				
        // Trace and exit
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Finds the widget entity in the PDC, by the widget unique id if it is
     * given, otherwise by the layout id and the widget name.
     * @return either null or the matched entity
     * @exception AbstractApplicationException
     */
    public Object findPhysicalEntity(Object noun, Object nounPart) throws AbstractApplicationException {
        // Trace
        final String METHODNAME = "findPhysicalEntity";
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
        {noun, nounPart });

        // Declare loop vars and a match object
        PageLayoutWidget match = null;
        PageLayoutWidget pageLayoutWidget;

        AuthoringWidgetType widgetType = (AuthoringWidgetType) nounPart;
        // Identifier path: a non-empty unique id must be numeric (Long.valueOf throws otherwise)
        // and is compared with the key of each widget in the PDC; for example, "101" matches the
        // entity with key 101.
        String widgetUniqueId = widgetType.getWidgetIdentifier().getUniqueID();
        if(widgetUniqueId != null && widgetUniqueId.length() > 0) {
        	Long widgetId = Long.valueOf(widgetType.getWidgetIdentifier().getUniqueID());
        	List<PageLayoutWidget> widgetList = getPhysicalDataContainer().getPhysicalObjects();
        	if(widgetList != null && widgetList.size() > 0) {
        		for (Iterator iterator = widgetList.iterator(); iterator.hasNext();) {
					pageLayoutWidget = (PageLayoutWidget) iterator.next();
					if (Long.valueOf(widgetId).equals(pageLayoutWidget.getPageLayoutWidgetId())) {
						match = pageLayoutWidget;
						break;
					}
				}
        	}
        }
        else {
        	// Name path: returns the first widget whose layout id equals the noun's layout id and
        	// whose admin name equals the widget name; the layout unique id must be numeric.
        	// Either path returns null when nothing in the PDC matches.
        	LayoutType layoutType = (LayoutType) noun;
            Long pageLayoutId = Long.valueOf(layoutType.getLayoutIdentifier().getUniqueID());
        	String widgetName = widgetType.getWidgetIdentifier().getName();
        	List aListWidget = getPhysicalDataContainer().getPhysicalObjects();
        	if (aListWidget != null) {
        		for(Iterator objIter = aListWidget.iterator(); objIter.hasNext();) {
        			pageLayoutWidget = (PageLayoutWidget) objIter.next();
        			if(pageLayoutWidget.getPageLayoutId() == pageLayoutId.longValue() && pageLayoutWidget.getAdminName().equals(widgetName)) {
        				match = pageLayoutWidget;
        				break;
        			}
        		}
        	}
        }

        // Trace results and return
        LOGGER.exiting(CLASSNAME, METHODNAME, match);
        return match;
    }

    /**
     * Return the list of the xpath for each part of the Widget object
     */
    public String[] getNounPartXPaths() {
        // Returns the static array itself rather than a copy, so all callers share it.
        return XPATH;
    }

    /**
     * Update a widget.  This requires moving properties from the widget 
     * part to the widget entity.
     * <br>
     * <b>Flow of control:</b>
     * <ul>
     * <li>Trace input parameters and cast for convenience</li>
     * <li>Let the widget management service handle the update</li>
     * <li>Update the persistent entity</li>
     * <li>Trace results and return</li>
     * </ul>
     * 
     * @param noun		The business object noun 
     * @param nounPart	The business object part
     * @exception AbstractApplicationException
     */
    public void update(Object noun, Object nounPart) throws AbstractApplicationException {
        // Trace
        final String METHODNAME = "update";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
        	{ noun, nounPart });
        }

        //1. Call WidgetManagementService update
        // cast for convenience
        LayoutType pageLayoutType = (LayoutType) noun;
        // The entity is taken from this mediator's PDC, by unique id or by layout and name, and is
        // passed as found to the service before being changed below.
        PageLayoutWidget pageLayoutWidget = (PageLayoutWidget) findPhysicalEntity(noun, nounPart);
        AuthoringWidgetType widgetType = (AuthoringWidgetType) nounPart;
        
        try {
			// The service runs before any entity field changes, so on a LayoutException the entity
			// stays untouched.
			WidgetManagementService.getInstance().update(pageLayoutType, widgetType, pageLayoutWidget);
		} catch (LayoutException e) {
			PageLayoutApplicationException pe = new PageLayoutApplicationException(null,
					CLASSNAME, METHODNAME, e.getCause());
			pe.addApplicationError(e.getClientErrors());
			throw pe;
		}
        
        // Update the simple properties
        String widgetAdminName = widgetType.getWidgetIdentifier().getName();
        // Each simple field changes only when supplied: a null name keeps the stored admin name,
        // and a missing slot keeps the slot id.
        if(widgetAdminName != null) {
        	pageLayoutWidget.setAdminName(widgetAdminName);
        }
        LayoutSlotType layoutSlot = widgetType.getSlot();
        if(layoutSlot != null) {
        	pageLayoutWidget.setSlotId(layoutSlot.getInternalSlotId());
        }
		// handle parent widget change
        WidgetIdentifierType parentIdentifier = widgetType.getParentWidget();
        // Only the parent's unique id is read; resolveParentWidget fills it in from a parent name
        // during validateChange. A blank or empty id detaches the widget by clearing the parent
        // id; for example, " " clears it and "42" sets parent 42.
        if(parentIdentifier != null) {
        	PageLayoutWidgetRelation pageLayoutWidgetRelation = pageLayoutWidget.getPageLayoutWidgetRelationForParentWidget();
        	String parentWidgetId = parentIdentifier.getUniqueID();
        	if (parentWidgetId != null && !parentWidgetId.trim().isEmpty())
        		pageLayoutWidgetRelation.setParentWidgetId(Long.valueOf(parentWidgetId));
        	else
        		pageLayoutWidgetRelation.setParentWidgetId(null);
        }
        
		// handle widget sequence change
        if(widgetType.isSetWidgetSequence()) 
        {
        	PageLayoutWidgetRelation pageLayoutWidgetRelation = pageLayoutWidget.getPageLayoutWidgetRelationForParentWidget();
        	if(pageLayoutWidgetRelation != null)
        		pageLayoutWidgetRelation.setSeq(widgetType.getWidgetSequence());
        }
    		
		// Handle widget properties:
        // 1. Add the ones in the input widgetType but not exist in DB;
        // 2. Delete the ones that are not in the input but exist in DB;
        // 3. For others update the sequence if needed.
		updateWidgetProperty(widgetType, pageLayoutWidget);
		
		// User data is applied after the property sync, onto the same entity.
		updateNameValuePairType(widgetType, pageLayoutWidget);
		
    	// touch LAYOUT last update field.
		touchLayout(pageLayoutType);				
        // Trace and exit
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Synchronises the widget's stored name-value pairs with the input properties, matching on
     * name and value together. A matched pair keeps its row and takes the new sequence order, an
     * input with no match gets a new row, and a stored row that no input matches is removed. An
     * input with no properties at all changes nothing. Properties with a null name or value are
     * skipped, so they neither add a row nor keep one.
     */
    protected void updateWidgetProperty(AuthoringWidgetType widget, PageLayoutWidget pageLayoutWidget) {
      final String METHODNAME = "updateWidgetProperty";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                widget, pageLayoutWidget });
        }
    	List<WidgetPropertyType> widgetPropertyList = widget.getWidgetProperty();
		if (widgetPropertyList != null && !widgetPropertyList.isEmpty()) {
			
			List<PageLayoutWidgetNameValuePair> pageLayoutWidgetNVPList = pageLayoutWidget.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
			
			/* use a map to store the <pageWidgetId, entity> pairs so that if one entity needs to be deleted for the input widget,
			 the id for that widget will be removed from the map when iterating for other properties. Thus, at the end, if there are 
			 any entities left in the map, just directly delete them from Database. KEY: pageWidgetId; VALUE: pageWidget EntityObject
			*/			
			Map<Long, PageLayoutWidgetNameValuePair> pageWidgetIdAndEntityMap = new HashMap<Long, PageLayoutWidgetNameValuePair>();
			// Starts out holding every stored pair by its key; each matched pair is removed, so
			// what is left afterwards is the set to delete.
			if(pageLayoutWidgetNVPList != null && !pageLayoutWidgetNVPList.isEmpty()) {
				for (PageLayoutWidgetNameValuePair plwidgetNVP : pageLayoutWidgetNVPList) {
					pageWidgetIdAndEntityMap.put(plwidgetNVP.getPageLayoutWidgetNameValuePairId(), plwidgetNVP);
				}
			}
			
			List<WidgetPropertyType> widgetPropertyToBeAdded = new ArrayList<WidgetPropertyType>(); 
			Map<WidgetPropertyType, PageLayoutWidgetNameValuePair> widgetPropertyToBeUpdated = new HashMap<WidgetPropertyType, PageLayoutWidgetNameValuePair>();
			List<PageLayoutWidgetNameValuePair> widgetPropertyToBeDeleted = new ArrayList<PageLayoutWidgetNameValuePair>();

			// Example: stored color=red (key 5) and size=L (key 6), with input color=red and
			// color=blue. Red matches key 5 and is updated, blue is added, and key 6, never
			// matched, is deleted. Changing a value therefore replaces the row instead of editing
			// it.
			for (WidgetPropertyType widgetProperty : widgetPropertyList) {
				String propertyName = widgetProperty.getName();
				String propertyValue = widgetProperty.getValue();
				
				if(propertyName != null && propertyValue != null) {
					PageLayoutWidgetNameValuePair pageLayoutWidgetNVPEntity = findLayoutWidgetNVPEntity(pageLayoutWidgetNVPList, propertyName, propertyValue);
			      	if (pageLayoutWidgetNVPEntity != null) {
			      		// exist in DB
			      		widgetPropertyToBeUpdated.put(widgetProperty, pageLayoutWidgetNVPEntity);	
			      		pageWidgetIdAndEntityMap.remove(Long.valueOf(pageLayoutWidgetNVPEntity.getPageLayoutWidgetNameValuePairId()));
			      	} else {
			      		// newly created
			      		widgetPropertyToBeAdded.add(widgetProperty);
			      	}
				}
			}
			
			// for the ones that are remained in map but not iterated, they are the ones should be deleted.
			if (!pageWidgetIdAndEntityMap.isEmpty()) {
				widgetPropertyToBeDeleted.addAll(pageWidgetIdAndEntityMap.values());
			}
	      	// Step 1 Delete the widget properties that are not in the input
	      	if (!widgetPropertyToBeDeleted.isEmpty()) {				
				for (PageLayoutWidgetNameValuePair plwidgetNVP : widgetPropertyToBeDeleted) {
					this.getPhysicalDataContainer().removePhysicalObject(plwidgetNVP);
				}
	      	}
	      	// Step 2 update the one already existed
			if (!widgetPropertyToBeUpdated.isEmpty()) {
				Set<WidgetPropertyType> widgetPropSet = widgetPropertyToBeUpdated.keySet();
				Iterator iter = widgetPropSet.iterator();
				while (iter.hasNext()) {
					WidgetPropertyType widgetPropertyType = (WidgetPropertyType) iter.next();
					PageLayoutWidgetNameValuePair pageLayoutWidgetNVPEntity = widgetPropertyToBeUpdated.get(widgetPropertyType);
		      		pageLayoutWidgetNVPEntity.setSeq(widgetPropertyType.getSequenceOrder());
				}
			}
			// Step 3 add new ones
			if(!widgetPropertyToBeAdded.isEmpty()) {
				for (WidgetPropertyType widgetProperty : widgetPropertyToBeAdded) {
					PageLayoutWidgetNameValuePair pageLayoutWidgetNVP = (PageLayoutWidgetNameValuePair) this.getPhysicalDataContainer().createPhysicalObject(null, PageLayoutWidgetNameValuePair.class);
					Long pageLayoutWidgetNVPId = this.getPhysicalDataContainer().getNextPrimaryKey(PageLayoutWidgetNameValuePair.class);
					pageLayoutWidgetNVP.setPageLayoutWidgetNameValuePairId(pageLayoutWidgetNVPId);
					// New rows take the widget id from the client identifier, which must be
					// numeric at this point.
					pageLayoutWidgetNVP.setPageLayoutWidgetId(Long.valueOf(widget.getWidgetIdentifier().getUniqueID()));
					pageLayoutWidgetNVP.setName(widgetProperty.getName());
					pageLayoutWidgetNVP.setValue(widgetProperty.getValue());
					pageLayoutWidgetNVP.setSeq(Double.valueOf(widgetProperty.getSequenceOrder()));
				}
			}
		}
			LOGGER.exiting(CLASSNAME, METHODNAME);
    }

	/**
	 * Returns the first stored pair whose name and value both equal the arguments exactly
	 * (case-sensitive String.equals), or null for a null or empty list or no match. It is called
	 * once per input property, so each call scans all the stored pairs.
	 */
	protected PageLayoutWidgetNameValuePair findLayoutWidgetNVPEntity(List<PageLayoutWidgetNameValuePair> pageLayoutWidgetNVPList, String name, String value) {
		final String METHODNAME = "findLayoutWidgetNVPEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					pageLayoutWidgetNVPList, name, value });
		}
		PageLayoutWidgetNameValuePair pageLayoutWidgetEntity = null;
    	if(pageLayoutWidgetNVPList != null && pageLayoutWidgetNVPList.size() > 0) {
			for (Iterator iterator = pageLayoutWidgetNVPList.iterator(); iterator.hasNext();) {
				PageLayoutWidgetNameValuePair widgetNVP = (PageLayoutWidgetNameValuePair) iterator.next();
				if(widgetNVP.getName().equals(name) && widgetNVP.getValue().equals(value)) {
					pageLayoutWidgetEntity = widgetNVP;
					break;
				}
			}
		}
		
    	LOGGER.exiting(CLASSNAME, METHODNAME, pageLayoutWidgetEntity);
    	return pageLayoutWidgetEntity;
    }
	
	/**
	 * Validates a change of the widget part.
	 * <b>Flow of control:</b>
	 * <ul>
	 * <li>The widget must have a matching entity</li>
	 * <li>The widget name must not be empty and not be used by another widget of the layout</li>
	 * <li>The parent widget must exist</li>
	 * <li>The widget properties must be valid</li>
	 * </ul>
	 * @param aNoun business object (the layout)
	 * @param aNounPart business object part (the widget)
	 * 
	 * @return ArrayList of ApplicationError
	 */
	public List validateChange(Object aNoun, Object aNounPart)
			throws AbstractApplicationException 
	{
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}
		
		List validationErrors = new ArrayList();
		AuthoringWidgetType widget = (AuthoringWidgetType) aNounPart;
		String widgetName = widget.getWidgetIdentifier().getName();
		String widgetUniqueId = widget.getWidgetIdentifier().getUniqueID();
        // The lookup follows findPhysicalEntity: by unique id when one is given, otherwise by
        // layout and name. When no entity is found, none of the other checks run.
        PageLayoutWidget widgetPSDO = (PageLayoutWidget)findPhysicalEntity(aNoun, aNounPart);
        if (widgetPSDO == null) {
        	// The error names the widget by unique id when one is given, otherwise by name.
        	String widgetIdentifier = null;
        	if(widgetUniqueId != null && !widgetUniqueId.isEmpty()) {
        		widgetIdentifier = widgetUniqueId;
        	} else {
        		widgetIdentifier = widgetName;
        	}
            ApplicationError validateError = new ApplicationError(
    		      (short) 0, "_APP_WIDGET_DOES_NOT_EXIST",
                  new Object[]{widgetIdentifier}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
		} else {
			//1. name validation
			if(widgetName != null && !widgetName.isEmpty()) {
				// Only a rename triggers a database check. If the new name differs from the stored
				// admin name, any widget in the same layout already holding that name adds
				// _APP_WIDGET_NAME_ALREADY_EXISTS. The query is the one getPageLayoutWidgetByName
				// builds.
				if(!widgetPSDO.getAdminName().equals(widgetName)) {
		    		LayoutType layout = (LayoutType) aNoun;
			        String pageLayoutId = layout.getLayoutIdentifier().getUniqueID();
					
		            SelectionCriteria anExpression = new SelectionCriteria();
		            anExpression.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)] and Widget[WidgetIdentifier[(Name=)]]]");  
		    		
		            anExpression.setAccessProfile(getUpdateAccessProfile());
		            anExpression.setXPathParameter(new RelationalExpression("UniqueID", pageLayoutId));
		            anExpression.setXPathParameter(new RelationalExpression("Name", widgetName));
		            PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
		            if(pdc.getPhysicalObjects() != null && pdc.getPhysicalObjects().size() > 0) {
		            	ApplicationError validateError = new ApplicationError(
		        		      (short) 0, "_APP_WIDGET_NAME_ALREADY_EXISTS",
		                      new Object[]{widgetName}, LOGGER.getResourceBundleName());
		                validationErrors.add(validateError);
					}
				}
			}
			else if (widgetName == null || widgetName.isEmpty()) {
				ApplicationError validateError = new ApplicationError(
	    		      (short) 0, "_APP_WIDGET_NAME_EMPTY",
	                  null, LOGGER.getResourceBundleName());
	            validationErrors.add(validateError);
			} 
			
			//2. parent Widget
			WidgetIdentifierType parentIdentifier = widget.getParentWidget();
			// Parent errors are collected rather than thrown. On success, resolveParentWidget
			// leaves the parent's unique id set on the identifier for update to read.
			if(parentIdentifier != null) {
				try {
					resolveParentWidget((LayoutType)aNoun, widget);
				} catch (AbstractApplicationException e) {
					validationErrors.addAll(e.getApplicationErrors());
				}
			}
			
			//3. Widget property
			List<WidgetPropertyType> widgetPropertyList = widget.getWidgetProperty(); 
			
	      	// Property checks reuse the create rules: non-empty name and value, length limits, and
	      	// no repeated name-value pair.
	      	if (widgetPropertyList != null && widgetPropertyList.size() > 0) {
	      		validationErrors.addAll(validateCreateWidgetPropertyList(widgetPropertyList, widgetName));
	      	}
	      	
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
		
	}


	
	public List validateCreate(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}
		
		List validationErrors = new ArrayList();
		AuthoringWidgetType widget = (AuthoringWidgetType) aNounPart;
		LayoutType layout = (LayoutType)aNoun;
		// The layout name is used only as a message parameter and falls back to an empty string
		// when the layout has no external identifier.
		String layoutName = ((layout.getLayoutIdentifier() != null) && (layout.getLayoutIdentifier().getExternalIdentifier() != null))?
								layout.getLayoutIdentifier().getExternalIdentifier().getName() : "";
		
		String widgetName = widget.getWidgetIdentifier().getName();
		//1. name validation
		if(widgetName != null && !widgetName.isEmpty()) {
            // With a unique id given, this checks that id among the loaded widgets; otherwise it
            // looks for the same name in the same layout. Any match counts as the widget already
            // existing.
            if(findPhysicalEntity(aNoun, aNounPart) != null) {
    			ApplicationError validateError = new ApplicationError(
    	    		      (short) 0, "_APP_WIDGET_NAME_ALREADY_EXISTS",
    	                  new Object[]{widgetName}, LOGGER.getResourceBundleName());
    	            validationErrors.add(validateError);
    		}
		}
		else {
			ApplicationError validateError = new ApplicationError(
    		      (short) 0, "_APP_WIDGET_NAME_EMPTY",
                  null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
		} 
		
		//2. widget definition
		WidgetDefinitionIdentifierType widgetDefIdentifier = widget.getWidgetDefinitionIdentifier();
		// Each of these cases adds its own error: a missing id, a non-numeric id, an unknown
		// definition, an inactive definition, and a type the layout's managing tool does not
		// allow.
		if(widgetDefIdentifier != null && widgetDefIdentifier.getUniqueID() != null) {
			try {
				
				// The definition is read from WidgetDefinitionCache by its numeric id, with the
				// two null arguments passed as they are.
				WidgetDefinitionType widgetDefinition = WidgetDefinitionCache.getWidgetDefinition(Long.valueOf(Long.parseLong(widgetDefIdentifier.getUniqueID())), null, null);
                if (widgetDefinition != null)
                {
                	ValueMappingService service = ValueMappingService.getInstance("com.ibm.commerce.pagelayout");
                    // The definition's type and state are both mapped to internal values through
                    // ValueMappingService and then compared as strings.
                    Object widgetType = service.getInternalValue("WidgetDefinitionType", widgetDefinition.getWidgetType());
                    Object widgetState = service.getInternalValue("WidgetDefinitionState", widgetDefinition.getState());
                    // an inactive definition (state 0) is rejected unless its internal type is 2
                    if (!String.valueOf(2).equals(widgetType) && String.valueOf(0).equals(widgetState) )
                    {
                        ApplicationError validateError = new ApplicationError(
        	    		      (short) 0, "_APP_WIDGET_DEFINITION_INACTIVE",
        	                  new Object[]{widgetName}, LOGGER.getResourceBundleName());
        	            validationErrors.add(validateError);
                    }
                    // check widget type against layout type
                    if (!PageLayoutComponentHelper.isWidgetTypeAllowed(layout.getManagingTool(), widgetDefinition.getWidgetType())) {
                    	validationErrors.add(new ApplicationError(
    				            (short) 0, "_APP_WIDGET_TYPE_NOT_ALLOWED_FOR_LAYOUT",
    				            new Object[]{layoutName,widgetName,widgetDefinition.getWidgetType()}, LOGGER.getResourceBundleName()));
                    }
                }
                else
                {
                    ApplicationError validateError = new ApplicationError(
    	    		      (short) 0, "_APP_WIDGET_DEFINITION_DOES_NOT_EXIST",
    	                  new Object[]{widgetName}, LOGGER.getResourceBundleName());
    	            validationErrors.add(validateError);
                }
			} catch (NumberFormatException e) {
	            ApplicationError validateError = new ApplicationError(
	    		      (short) 0, "_APP_WIDGETDEFINITION_INVALID_UNIQUE_ID",
	                  new Object[]{widgetDefIdentifier.getUniqueID()}, LOGGER.getResourceBundleName());
	            validationErrors.add(validateError);
			}
		} else {
            ApplicationError validateError = new ApplicationError(
    		      (short) 0, "_APP_WIDGET_DEFINITION_ID_EMPTY",
                      new Object[]{widgetName}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
		}
		
		//3. Widget property
		List<WidgetPropertyType> widgetPropertyList = widget.getWidgetProperty(); 
		
      	if (widgetPropertyList != null && widgetPropertyList.size() > 0) {
      		validationErrors.addAll(validateCreateWidgetPropertyList(widgetPropertyList, widgetName));
      	}
      	
      	//4. parent widget
      	WidgetIdentifierType parentWidget = widget.getParentWidget();
      	// Resolving the parent here also stores its unique id on the identifier, and
      	// createWidgetRelation reads that id later.
      	if(parentWidget != null) {
      		try {
      			resolveParentWidget((LayoutType)aNoun, widget);
			} catch (AbstractApplicationException e) {
				validationErrors.addAll(e.getApplicationErrors());
			}
      	}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}
	
	/**
	 * Checks that the widget's parent exists and, when the parent is named, stores the parent's
	 * numeric key as its unique id. Any failure throws a PageLayoutApplicationException, whose
	 * errors the validate methods collect. Callers invoke it only when a parent identifier is
	 * present.
	 */
	private void resolveParentWidget(LayoutType noun, AuthoringWidgetType widget) throws AbstractApplicationException {
		final String METHODNAME = "resolveParentWidget";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{noun, widget});
	    }
	    
	    WidgetIdentifierType parentWidget = widget.getParentWidget();
	    String widgetName = widget.getWidgetIdentifier().getName();
	    String parentWidgetUniqueId = parentWidget.getUniqueID();
	    // Name path: the database is asked first; for example, a parent "header" stored with key 7
	    // gets unique id "7".
	    if (parentWidgetUniqueId == null)
	    {
	        String parentWidgetName = parentWidget.getName();
	        
	        if (parentWidgetName != null && parentWidgetName.trim().length() != 0)
	        {
	        	// look up the parent widget by name within the layout
	            PhysicalDataContainer pdc = getPageLayoutWidgetByName(noun.getLayoutIdentifier().getUniqueID(),
	            		parentWidgetName);
	            // If the query returns no container, the layout noun's own widgets are scanned for
	            // the name. With no break, the last match wins, and its unique id, which may still
	            // be null, is copied.
	            if(pdc == null) {
	            	// the parent widget is in the same layout and not created in DB yet.
		        	List<AuthoringWidgetType> widgetsInNoun = noun.getWidget();
					for (AuthoringWidgetType widgetInNoun : widgetsInNoun) {
						if(widgetInNoun.getWidgetIdentifier() != null && parentWidgetName.equals(widgetInNoun.getWidgetIdentifier().getName())) {
							parentWidget.setUniqueID(widgetInNoun.getWidgetIdentifier().getUniqueID());
						}
					}
	            }
	            else {
	            	// A container with no objects leaves the unique id null, so the check below
	            	// throws.
	            	List<PageLayoutWidget> widgets = pdc.getPhysicalObjects();
	            	if(widgets != null && widgets.size() > 0) {
	                	PageLayoutWidget pageLayoutWidget = widgets.iterator().next();
	                	parentWidget.setUniqueID(Long.toString(pageLayoutWidget.getPageLayoutWidgetId()));
	            	}
	            }
	        }

	        // A blank name, or no match by either route, ends in
	        // _APP_PARENT_WIDGET_DOES_NOT_EXIST, which names both the child and the parent.
	        if(parentWidget.getUniqueID() == null) {
	        	throw new PageLayoutApplicationException(
	                    "_APP_PARENT_WIDGET_DOES_NOT_EXIST",
	                    new Object[]
	                    {widgetName, parentWidgetName},
	                    CLASSNAME, METHODNAME);
	        }
	    } 
	    else 
	    {
	        // Id path: the id must parse as a long, and a widget with that id must exist in some
	        // layout; the query does not restrict it to this layout.
	        try
	        {
	            Long.parseLong(parentWidgetUniqueId);
	        }
	           catch (NumberFormatException e)
	        {
	           throw new PageLayoutApplicationException("_APP_PARENT_WIDGET_UNIQUE_ID_INVALID",
	                new Object[] {widgetName, parentWidgetUniqueId},
	                CLASSNAME, METHODNAME);
	        }

            SelectionCriteria query = new SelectionCriteria();
            query.setXPathKey("/Layout[Widget[WidgetIdentifier[(UniqueID=)]]]");
            query.setAccessProfile(getUpdateAccessProfile());

            query.setXPathParameter(new RelationalExpression("UniqueID", parentWidgetUniqueId));
            PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(query);
            if (pdc == null || pdc.getPhysicalObjects() == null || pdc.getPhysicalObjects().size() == 0)
            {
                throw new PageLayoutApplicationException("_APP_PARENT_WIDGET_DOES_NOT_EXIST",
                        new Object[] {widgetName, parentWidgetUniqueId},
                        CLASSNAME, METHODNAME);
            }
	    }

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns every property error, one entry per failed check, without stopping at the first one.
	 * A name or value that is null or only whitespace gets its own emptiness error.
	 */
	protected List<ApplicationError> validateCreateWidgetPropertyList(
			List<WidgetPropertyType> widgetPropertyList, String widgetName) {
		final String METHODNAME = "validateWidgetProperty";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ widgetPropertyList, widgetName });
		}
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		
		List<Map<String, String>> propertyNameValueCheckList = new ArrayList<Map<String, String>>();
		
		for (WidgetPropertyType widgetProp : widgetPropertyList) {	
			String propertyName = widgetProp.getName();
			if(propertyName == null || propertyName.trim().length() == 0) {
				ApplicationError validateError = new ApplicationError(
		    		      (short) 0, "_APP_WIDGET_PROPERTY_NAME_EMPTY",
		                  new Object[]{widgetName}, LOGGER.getResourceBundleName());
		            validationErrors.add(validateError);
			}
			String propertyValue = widgetProp.getValue();
			if(propertyValue == null || propertyValue.trim().length() == 0) {
				ApplicationError validateError = new ApplicationError(
		    		      (short) 0, "_APP_WIDGET_PROPERTY_VALUE_EMPTY",
		                  new Object[]{widgetName}, LOGGER.getResourceBundleName());
		            validationErrors.add(validateError);
			}
			
			
			// A whitespace-only but non-null name and value still go through the length and
			// duplicate checks. Each pair is wrapped in a one-entry map so that List.contains
			// compares by map equality, that is, by name and value; for example, (a,1),(a,1),(a,2)
			// flags only the second pair.
			if(propertyName != null && propertyValue != null) {				
		    	Map<String, String> nameValueMap = new HashMap<String, String>();
		    	nameValueMap.put(propertyName, propertyValue);

				validationErrors.addAll(validateWidgetPropertyNVPLength(propertyName, propertyValue, widgetName));
				// the same name and value pair must not appear twice
		    	if (propertyNameValueCheckList.contains(nameValueMap)) {
		            ApplicationError validateError = new ApplicationError
		    		      ((short) 0, "_APP_WIDGET_PROPERTY_ALREADY_EXIST",
		                  new Object[]{propertyName, propertyValue, widgetName}, LOGGER.getResourceBundleName());
		            validationErrors.add(validateError);
		    	} else {
		    		propertyNameValueCheckList.add(nameValueMap);
		    	}
       		}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}
	
	/**
	 * Checks the name and the value against PageLayoutMetadata.STRING_LENGTH_256 through
	 * invalidStringLength and adds one error for each that fails, so both can fail at once.
	 */
	private List<ApplicationError> validateWidgetPropertyNVPLength(String propertyName, String propertyValue, String widgetName) {
		final String METHODNAME = "validateWidgetPropertyNVPLength";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ propertyName, propertyValue, widgetName });
		}
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
        // Validate the string length of name
        if( PageLayoutMetadata.invalidStringLength(propertyName, PageLayoutMetadata.STRING_LENGTH_256))
        {
            ApplicationError validateError = new ApplicationError
            ((short) 0, "_APP_WIDGET_PROPERTY_NAME_NVP_TOO_LONG",
            		new Object[]{propertyName, widgetName}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        
        // Validate the string length of value
        if( PageLayoutMetadata.invalidStringLength(propertyValue, PageLayoutMetadata.STRING_LENGTH_256))
        {
            ApplicationError validateError = new ApplicationError
            ((short) 0, "_APP_WIDGET_PROPERTY_VALUE_NVP_TOO_LONG",
            		new Object[]{propertyValue, widgetName}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Checks only that the widget is among the loaded entities, by unique id or by layout and
	 * name. The error names the widget by unique id when one is given, otherwise by name.
	 */
	public List validateDelete(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}
		
		List validationErrors = new ArrayList();
		AuthoringWidgetType widget = (AuthoringWidgetType) aNounPart;
		String widgetName = widget.getWidgetIdentifier().getName();
		String widgetUniqueId = widget.getWidgetIdentifier().getUniqueID();
        if (findPhysicalEntity(aNoun, aNounPart) == null) {
        	String widgetIdentifier = null;
        	if(widgetUniqueId != null && !widgetUniqueId.isEmpty()) {
        		widgetIdentifier = widgetUniqueId;
        	} else {
        		widgetIdentifier = widgetName;
        	}
            ApplicationError validateError = new ApplicationError(
    		      (short) 0, "_APP_WIDGET_DOES_NOT_EXIST",
                  new Object[]{widgetIdentifier}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
		}
        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        return validationErrors;
	}

	/**
	 * Sets the last-update time of the owning PageLayout held in the parent mediator's container,
	 * so a widget create, update or delete also marks its layout as changed. Only the first layout
	 * whose key equals the noun's unique id is changed. A null or empty id, an empty list or no
	 * match leaves everything as it is; a present id must be numeric.
	 */
	private void touchLayout(LayoutType layout) {
    	
    	PhysicalDataContainer pdc = getParentPhysicalDataContainer();
    	
		String pageLayoutId = layout.getLayoutIdentifier().getUniqueID();
		// Get the PSDO from the PDC
		if(pageLayoutId != null && !pageLayoutId.isEmpty()) {
			List<PageLayout> layoutList = pdc.getPhysicalObjects();
			if (layoutList != null && layoutList.size() > 0) {
				for (Iterator iterator = layoutList.iterator(); iterator.hasNext();) {
					PageLayout pageLayout = (PageLayout) iterator.next();
					if (Long.valueOf(pageLayoutId).equals(pageLayout.getPageLayoutId())) {
						pageLayout.setLastUpdate(new Timestamp(System.currentTimeMillis()));
						break;
					}
			    }
			}
		}
    }

	
}
