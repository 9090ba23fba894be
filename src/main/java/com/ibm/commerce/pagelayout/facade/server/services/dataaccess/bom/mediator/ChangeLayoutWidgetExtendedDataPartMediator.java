/*
 * Applies create, update and delete requests for the extended data of the widget inside a page
 * layout. initializePhysicalDataContainer loads the stored widget records for every numeric widget
 * unique ID in the request. A validate method then finds the record for the layout's first widget
 * and keeps it in iPageLayoutwidget. The matching change method reads that kept record and copies
 * its name-value pairs onto the request widget as properties. It then calls
 * WidgetManagementService, writes the service's result back through updateWidgetProperty and
 * stamps the parent layout's last-update time. A validate call must therefore run before its
 * change call for the same noun, because the change methods read the record only through the field
 * that the validate step sets.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.widget.management.WidgetManagementService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This mediator will process all the 'Change' form of VerbGroups (Create, Update and Delete) on the ExtendedData
 * nounPart.
 */
public class ChangeLayoutWidgetExtendedDataPartMediator extends ChangeLayoutWidgetPartMediator {

    /**
     * Common copyright statement string.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$

    /**
     * Passed to every trace call and used as the source class of the exceptions built here.
     */
    private static final String CLASSNAME = ChangeLayoutWidgetExtendedDataPartMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutWidgetExtendedDataPartMediator.class);

    /**
     * The single noun-part path this mediator handles, returned as-is by getNounPartXPaths.
     */
    private static final String[] XPATH = { "/Widget[]/ExtendedData[]" }; //$NON-NLS-1$

    /**
     * The widget record resolved by the most recent validateCreate, validateChange or
     * validateDelete call. It holds one record at a time, so each successful validate replaces the
     * previous one, and it stays null until a validate finds a match.
     */
    private PageLayoutWidget iPageLayoutwidget = null;

   
    /**
     * Reads only the keys of mapNounPart, each a LayoutType, and collects the unique IDs of all
     * their widgets. Null widgets, widgets without an identifier and empty IDs are skipped. An ID
     * that is not a valid long, such as "abc", aborts the whole load with _APP_WIDGET_ID_INVALID,
     * while "10001" is accepted.
     */
    @Override
    protected PhysicalDataContainer initializePhysicalDataContainer(Map mapNounPart) throws DataMediatorException {
        final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$
        PhysicalDataContainer pdc = null;
        LOGGER.entering(CLASSNAME, METHODNAME, mapNounPart);

        List identifiers = new ArrayList();

        // process each Layout
        Iterator aIter = mapNounPart.keySet().iterator();
        while (aIter.hasNext()) {
            LayoutType layout = (LayoutType) aIter.next();
            List<AuthoringWidgetType> widgetList = layout.getWidget();
            if(widgetList != null && widgetList.size()>0){
                for(WidgetType widgetType : widgetList){
                    if(widgetType != null && widgetType.getWidgetIdentifier()!= null){
                        String widgetUniqueId = widgetType.getWidgetIdentifier().getUniqueID();
                        if(widgetUniqueId != null && widgetUniqueId.length() > 0){
                            try{
                            	// The parsed value is discarded; the call only rejects non-numeric
                            	// IDs, and the original string is what goes into the query.
                            	Long.parseLong(widgetUniqueId);
                                identifiers.add(widgetUniqueId);
                            }catch(NumberFormatException e){
                                throw new DataMediatorException("_APP_WIDGET_ID_INVALID",ChangeLayoutWidgetExtendedDataPartMediator.CLASSNAME,"initializePhysicalDataContainer");
                            }
                        }
                    }
                }
            }
        }

        // identifiers is never null at this point, so the size check alone chooses between a real
        // query and an empty container.
        if (identifiers != null && identifiers.size() > 0) {
            SelectionCriteria query = new SelectionCriteria();
            // One query fetches all collected widgets at once; the update access profile loads
            // records in a form the change methods can modify.
            query.setXPathKey("/Layout[Widget[WidgetIdentifier[(UniqueID=)]]]");
            query.setAccessProfile(getUpdateAccessProfile());
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "have resolved unique ids");
            // The whole ID list is bound to the UniqueID parameter, so every widget from every
            // layout in the request is matched in a single call.
            query.setXPathParameter(new RelationalExpression("UniqueID", identifiers));
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(query);
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No available identifier, so get empty pdc.");
            }
            // With no IDs the container is empty, so findPhysicalEntity later returns null and
            // validation reports the widget as missing.
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getEmptyPhysicalDataContainer();
        }
      LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
      return pdc;
    }

	/**
	 * Expects validateCreate to have stored the widget record first, because buildWidgetProperties
	 * reads that record's name-value pairs. The widget taken from the layout is its first one.
	 */
	@Override
	public void create(Object noun, Object nounPart)
			throws AbstractApplicationException {
        final String METHODNAME = "create"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
        }
        // Get LayoutType from noun
        LayoutType layout = (LayoutType) noun;
        // Get widget from layout - current design this theory
        WidgetType widget = getWidget(layout);
        //Get ExtendedData from nounPart
        ExtendedDataType extData = (ExtendedDataType) nounPart;
        //Get PageLayoutWidget corresponding to WidgetType
        PageLayoutWidget widgetSDO = getPageLayoutWidgetPhysicalObject();
        // Adds the stored name-value pairs to the request widget's property list, so the service
        // sees the widget's saved properties alongside the new extended data.
        buildWidgetProperties(widget,widgetSDO);
        
        try {
            // The record is passed so the service can apply the change to it directly.
            WidgetManagementService.getInstance().createExtendedData(layout, widget,extData,widgetSDO);
        } catch (LayoutException e) {
            // A LayoutException is rethrown as a PageLayoutApplicationException that keeps the
            // original cause and carries over the client errors, so callers receive the service's
            // messages.
            PageLayoutApplicationException pe = new PageLayoutApplicationException(null,CLASSNAME,METHODNAME,e.getCause());
            pe.addApplicationError(e.getClientErrors());
            throw pe;
        }
        
        //update PageLayoutWidget-DataContainer to sync data from widget service
        updateWidgetProperty((AuthoringWidgetType)widget,widgetSDO);
        // Runs only after the service call succeeds, so a failed create leaves the parent layout's
        // timestamp unchanged.
        touchLayout(layout);
        LOGGER.exiting(CLASSNAME, METHODNAME);
	}

    /**
     * Follows the same steps as create but calls updateExtendedData. The getter on the service
     * call returns the same stored record as widgetSDO, so both refer to one object.
     */
    @Override
    public void update(Object noun, Object nounPart) throws AbstractApplicationException {
        final String METHODNAME = "update"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
        }
        // Get LayoutType from noun
        LayoutType layout = (LayoutType) noun;
        // Get widget from layout - current design this theory
        WidgetType widget = getWidget(layout);
        //Get ExtendedData from nounPart
        ExtendedDataType extData = (ExtendedDataType) nounPart;
        //Get PageLayoutWidget corresponding to WidgetType
        PageLayoutWidget widgetSDO = getPageLayoutWidgetPhysicalObject();
        buildWidgetProperties(widget,widgetSDO);
        
        try {
            // updateExtendedData receives the stored record and applies the update to it.
            WidgetManagementService.getInstance().updateExtendedData(layout, widget,extData,getPageLayoutWidgetPhysicalObject());
        } catch (LayoutException e) {
            PageLayoutApplicationException pe = new PageLayoutApplicationException(null,CLASSNAME,METHODNAME,e.getCause());
            pe.addApplicationError(e.getClientErrors());
            throw pe;
        }
        
        //update PageLayoutWidget-DataContainer to sync data from widget service
        updateWidgetProperty((AuthoringWidgetType)widget,widgetSDO);
        touchLayout(layout);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Same sequence as create and update, using deleteExtendedData; unlike them, it logs no exit
     * trace.
     */
    @Override
    public void delete(Object noun, Object nounPart) throws AbstractApplicationException {
        final String METHODNAME = "delete"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
        }
        // Get LayoutType from noun
        LayoutType layout = (LayoutType) noun;
        // Get widget from layout - current design this theory
        WidgetType widget = getWidget(layout);
        //Get ExtendedData from nounPart
        ExtendedDataType extData = (ExtendedDataType) nounPart;
        //Get PageLayoutWidget corresponding to WidgetType
        PageLayoutWidget widgetSDO = getPageLayoutWidgetPhysicalObject();
        buildWidgetProperties(widget,widgetSDO);
        
        try {
            // deleteExtendedData receives the same stored record that buildWidgetProperties just
            // read.
            WidgetManagementService.getInstance().deleteExtendedData(layout, widget,extData,getPageLayoutWidgetPhysicalObject());
        } catch (LayoutException e) {
            PageLayoutApplicationException pe = new PageLayoutApplicationException(null,CLASSNAME,METHODNAME,e.getCause());
            pe.addApplicationError(e.getClientErrors());
            throw pe;
        }
        
        //update PageLayoutWidget-DataContainer to sync data from widget service
        updateWidgetProperty((AuthoringWidgetType)widget,widgetSDO);
        touchLayout(layout);

    }

    /**
     * Resolves the layout's first widget against the records loaded into this mediator's
     * container; nounPart is not consulted. The unique ID is converted to a Long and compared with
     * each record's id, and the first equal record is returned. For example, "10001" matches the
     * record whose id is 10001. The result is null when the widget has no ID, the container is
     * empty or nothing matches.
     */
    @Override
    public PageLayoutWidget findPhysicalEntity(Object noun, Object nounPart) throws AbstractApplicationException {
        final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });

        PageLayoutWidget match = null;

        // layout will have only one widget, so get widget identifier
        LayoutType layout = (LayoutType) noun;
        String widgetUniqueId = getWidgetUniqueId(layout);
        if (widgetUniqueId != null) {
            Long widgetId = Long.valueOf(widgetUniqueId);
            List<PageLayoutWidget> widgetList = getPhysicalDataContainer().getPhysicalObjects();
            if (widgetList != null && widgetList.size() > 0) {
                for (PageLayoutWidget pageLayoutWidget : widgetList) {
                    // equals is true only when the record's id compares equal to this Long value,
                    // so the comparison is by value, not by reference.
                    if (Long.valueOf(widgetId).equals(pageLayoutWidget.getPageLayoutWidgetId())) {
                        match = pageLayoutWidget;
                        break;
                    }
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, match);
        return match;
    }

    @Override
    public String[] getNounPartXPaths() {
        return XPATH;
    }

    /**
     * Returns an empty list when the widget record is found and stores it for the change methods.
     * Otherwise it returns one _APP_WIDGET_DOES_NOT_EXIST error whose parameter is the widget's
     * unique ID, which may be null, resolved against the logger's resource bundle.
     */
    @Override
    public List validateChange(Object noun, Object nounPart) throws AbstractApplicationException {
        final String METHODNAME = "validateChange"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
        }
        List validationErrors = new ArrayList();

        // Perform physical entity resolution
        PageLayoutWidget pageLayoutwidget = findPhysicalEntity(noun, nounPart);
        if (pageLayoutwidget == null) {// couldn't locate PageLayoutWidget, create validation error
            String widgetUniqueId = getWidgetUniqueId((LayoutType) noun);
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_WIDGET_DOES_NOT_EXIST", new Object[] { widgetUniqueId }, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }else{
            // This is the only place, besides the other two validate methods, where the record
            // used by update is set.
            setPageLayoutWidgetPhysicalObject(pageLayoutwidget);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, (Object) validationErrors);
        return validationErrors;
    }

    /**
     * Same check as validateChange: creating extended data still requires the owning widget record
     * to exist already.
     */
    @Override
    public List validateCreate(Object noun, Object nounPart) throws AbstractApplicationException {
        final String METHODNAME = "validateCreate"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
        }
        List validationErrors = new ArrayList();

        // Perform physical entity resolution
        PageLayoutWidget pageLayoutwidget = findPhysicalEntity(noun, nounPart);
        if (pageLayoutwidget == null) {// couldn't locate PageLayoutWidget, create validation error
            String widgetUniqueId = getWidgetUniqueId((LayoutType) noun);
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_WIDGET_DOES_NOT_EXIST", new Object[] { widgetUniqueId }, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }else{
            // Sets the record that create reads afterwards.
            setPageLayoutWidgetPhysicalObject(pageLayoutwidget);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, (Object) validationErrors);
        return validationErrors;
    }

    /**
     * Same check as validateChange; a missing widget yields the error instead of a stored record.
     */
    @Override
    public List validateDelete(Object noun, Object nounPart) throws AbstractApplicationException {
        final String METHODNAME = "validateDelete"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
        }
        List validationErrors = new ArrayList();

        // Perform physical entity resolution
        PageLayoutWidget pageLayoutwidget = findPhysicalEntity(noun, nounPart);
        if (pageLayoutwidget == null) {// couldn't locate PageLayoutWidget, create validation error
            String widgetUniqueId = getWidgetUniqueId((LayoutType) noun);
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_WIDGET_DOES_NOT_EXIST", new Object[] { widgetUniqueId }, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }else{
            // Sets the record that delete reads afterwards.
            setPageLayoutWidgetPhysicalObject(pageLayoutwidget);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, (Object) validationErrors);
        return validationErrors;
    }

    /**
     * Always reports false, so nothing is resolved by external identifier here; resolution goes
     * through findPhysicalEntity in the validate methods.
     */
    @Override
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) throws DataMediatorException {
        final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
        boolean resolved = false;

        LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(resolved));

        return resolved;

    }

    /**
     * Gets the Unique ID of the widget for this layout.
     * 
     * @return the Unique ID of the widget object; null if not set.
     * 
     */
    protected String getWidgetUniqueId(LayoutType layout) {
        // Only the first widget is examined, and layout.getWidget() must not be null because its
        // size is read directly. A widget without an identifier yields null.
        List<WidgetType> widgetList = layout.getWidget();
        String widgetId = null;
        if (widgetList.size() > 0) {
            WidgetType widget = widgetList.get(0);
            if (widget.getWidgetIdentifier() != null) {
                widgetId = widget.getWidgetIdentifier().getUniqueID();
            }
        }
        return widgetId;
    }
    
    /**
     * Gets the Widget object from layout.
     * 
     * @return the Widget object; null if not.
     * 
     */
    protected WidgetType getWidget(LayoutType layout) {
        // Returns the first widget of the layout, or null when the list is empty. The change
        // methods pass this value straight to buildWidgetProperties and the service.
        List<WidgetType> widgetList = layout.getWidget();
        WidgetType widget = null;
        if (widgetList.size() > 0) {
            widget = widgetList.get(0);
        }
        return widget;
    }
    
    /**
     * Unlike the overload that takes a layout, this one reads the id from the stored record, so it
     * needs a successful validate call first.
     */
    protected String getWidgetUniqueId() {
        return String.valueOf(this.getPageLayoutWidgetPhysicalObject().getPageLayoutWidgetId());
    }
    
    protected PageLayoutWidget getPageLayoutWidgetPhysicalObject(){
        return this.iPageLayoutwidget;
    }
    
    protected void setPageLayoutWidgetPhysicalObject(PageLayoutWidget pageLayoutWidget){
        this.iPageLayoutwidget = pageLayoutWidget;
    }
    
    
    /**
     * For each name-value pair on the record, builds a new property with the same name, value and
     * sequence and appends it to the widget. For example, the pair (title, Sale, 1) becomes a
     * property named title with value Sale and sequence order 1. Existing widget properties are
     * left in place, and a null or empty pair list returns with the widget unchanged.
     */
    protected void buildWidgetProperties(WidgetType widgetType, PageLayoutWidget widgetPSDO) {
        List<PageLayoutWidgetNameValuePair> widgetNVPPSDOList = widgetPSDO.getPageLayoutWidgetNameValuePairForPageLayoutWidget();

        if (widgetNVPPSDOList == null || widgetNVPPSDOList.size() <= 0) {
            return;
        }

        for (PageLayoutWidgetNameValuePair widgetNVPPSDO : widgetNVPPSDOList) {
            WidgetPropertyType widgetPropertyType = getPageLayoutFactory().createWidgetPropertyType();
            widgetPropertyType.setName(widgetNVPPSDO.getName());
            widgetPropertyType.setValue(widgetNVPPSDO.getValue());
            widgetPropertyType.setSequenceOrder(widgetNVPPSDO.getSeq());
            widgetType.getWidgetProperty().add(widgetPropertyType);
        }

    }
	/**
	 * Protected so that subclasses can supply a different factory for the properties built above.
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}

    /**
     * Finds the PageLayout in the parent mediator's container whose id equals the request layout's
     * unique ID and sets its last update to the current time, stopping at the first match. The
     * layout identifier must be present, and a non-empty ID must be numeric for Long.valueOf. If
     * the ID is empty or nothing matches, no record is touched.
     */
    private void touchLayout(LayoutType layout){
        PhysicalDataContainer pdc = getParentPhysicalDataContainer();
        String pageLayoutId = layout.getLayoutIdentifier().getUniqueID();
        if(pageLayoutId != null && !pageLayoutId.isEmpty()){
            List<PageLayout> layoutList = pdc.getPhysicalObjects();
            if(layoutList != null && layoutList.size() > 0){
                for(PageLayout pageLayout : layoutList){
                    if(Long.valueOf(pageLayoutId).equals(pageLayout.getPageLayoutId())){
                        // Only the in-memory record is changed here; persisting it is left to
                        // whatever saves the parent container.
                        pageLayout.setLastUpdate(new Timestamp(System.currentTimeMillis()));
                        break;
                    }
                }
              
            }
        }
    
    }
}
