package com.ibm.commerce.pagelayout.widget.management.spi;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.config.FoundationConfiguration;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.pagelayout.contentmanagement.resources.LayoutManagementResourceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.client.PageDesignException;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;

import java.util.List;

/**
 * An interface (SPI) that a manager of a particular type of <code>PageLayoutWidget</code>.
 * must implement.
 * @see com.ibm.commerce.pagelayout.facade.datatypes.WidgetType
 * @see com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget
 *
 */
public interface WidgetManager {
	
	/**
	 * Copyright String.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This is the value of CURRENT_ENVIRONMENT when FoundationConfiguration reports a J2EE
	 * runtime.
	 */
	public static final String EXECUTION_TYPE_J2EE = "j2ee";

	/**
	 * This is the value of CURRENT_ENVIRONMENT in every other case.
	 */
	public static final String EXECUTION_TYPE_J2SE = "j2se";

    /**
     * This is evaluated once, when the interface is initialized, so the value stays fixed for the
     * life of the loaded class. It always equals one of the two constants above, so callers can
     * compare it with equals against either of them.
     */
    public static final String CURRENT_ENVIRONMENT = FoundationConfiguration.isJ2EE() ? EXECUTION_TYPE_J2EE : EXECUTION_TYPE_J2SE;
	
    /**
     * Getter for widget definition object associated with this manager.
     * 
     * @return The widget definition object.
     */
	public WidgetDefinitionType getWidgetDefinition();
	
	/**
	 * Validate the creation of a widget for a given layout.
	 * <p>
	 * Return a non empty array of ClientError if errors where found
	 * Return an empty list otherwise.
	 * 
	 * @param layout The associated layout for which the widget is being created.
	 * @param widget The widget to be created.
	 * @return The list of client errors generated.
	 * @exception LayoutException The exception thrown if an unexcepted error occured.
	 */
    public List<ClientError> validateCreate(LayoutType layout, WidgetType widget)  throws LayoutException;
    
    /**
     * Validate the creation of extended data.
     * 
     * @param layout Layout associated with the widget.
     * @param widget The widget that extended data is being created on.
     * @param extendedData The extended data to be created.
     * @param pageLayoutWidget Entity bean of the widget.
     * @return The list of client errors generated.
     * @exception LayoutException The exception thrown if an unexcepted error occured.
     */
    public List<ClientError> validateCreateExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget pageLayoutWidget ) throws LayoutException;
    
    /**
     * Validate the update of a widget for a given layout.
     * 
     * <p>
     * Return a non empty array of ClientError if errors where found
     * Return an empty list otherwise.
     * 
     * @param layout The associated layout for which the widget is being created.
     * @param widget The widget to be updated.
     * @param pageLayoutWidget Entity bean of the widget.
     * @return The list of client errors generated.
     * @exception LayoutException The exception thrown if an unexcepted error occured.
     */
    public List<ClientError> validateChange(LayoutType layout, WidgetType widget, PageLayoutWidget pageLayoutWidget ) throws LayoutException;
    
    /**
     * Validate change of a widget for a given layout.
     *
     * @param layout The associated parent layout for which the widget is being created.
     * @param widget The widget to be updated.     
     * @param extendedData The extended data to be updated.
     * @param pageLayoutWidget Entity bean of the widget.
     * @return The list of client errors generated.
     * @exception LayoutException The exception thrown if an unexcepted error occured.   
     */
    public List<ClientError> validateChangeExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget pageLayoutWidget ) throws LayoutException;
    
    /**
     * Validate deletion.
     * @param layout The associated parent layout for which the widget is being created.
     * @param widget The widget to be updated.  
     * @param pageLayoutWidget Entity bean of the widget.
     * @return The list of client errors generated.
     * @exception LayoutException The exception thrown if an unexcepted error occured.   
     */
    public List<ClientError> validateDelete(LayoutType layout, WidgetType widget, PageLayoutWidget pageLayoutWidget ) throws LayoutException;
    
    /**
     * Validate deletion of a widget's extended data.
     * @param layout The associated parent layout for which the widget is being created.
     * @param widget The widget to be updated.    
     * @param extendedData The extended data to be deleted.
     * @param pageLayoutWidget Entity bean of the widget.
     * @return The list of client errors generated.
     * @exception LayoutException The exception thrown if an unexcepted error occured. 
     */
    public List<ClientError> validateDeleteExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget pageLayoutWidget ) throws LayoutException;
    
	/**
	 * Create the given widget.
	 * @param layoutObj The associated layout for which the widget is created.
	 * @param widget The widget object to be created.
	 */
	public void create(LayoutType layoutObj, WidgetType widget) throws LayoutException;
	
	/**
	 * Create extended data for a give widget.
	 * @param layoutObj The layout object associated with the widget.
	 * @param widget The widget associated with the extended data.
	 * @param extendedData The extended data created.
	 */
	public void createExtendedData(LayoutType layoutObj, WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget pageLayoutWidget) throws LayoutException;
	
	/**
	 * Update the given widget.
	 * @param layoutObj The associated layout associated with the given widget.
	 * @param widget The widget object to be updated.
	 */
	public void update(LayoutType layoutObj, WidgetType widget, PageLayoutWidget pageLayoutWidget) throws LayoutException;
	
	/**
	 * Update extended data on the given widget.
	 * @param layoutObj The layout associated with the widget.
	 * @param widget The widget associated with the extended data.
	 * @param extendedData The extended data to be updated.
	 */
	public void updateExtendedData(LayoutType layoutObj, WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget pageLayoutWidget) throws LayoutException;
	
	/**
	 * Delete the given widget.
	 * @param layoutObj The associated layout associated with the given widget.
	 * @param widget The widget object to be deleted.
	 */
	public void delete(LayoutType layoutObj, WidgetType widget, PageLayoutWidget pageLayoutWidget) throws LayoutException;
	
	/**
	 * Delete extended data on the given widget.
	 * @param layoutObj The layout associated with the widget.
	 * @param widget The widget associated with the extended data.
	 * @param extendedData The extended data to be deleted.
	 */
	public void deleteExtendedData(LayoutType layoutObj, WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget pageLayoutWidget) throws LayoutException;
	
	/**
	 * Retrieve extended data for a given widget object.
	 * @param layoutObj The parent layout.
	 * @param widget The widget object.
	 * @param pageLayoutWidget The client side entity bean.
	 * @param properties The properties to return
	 * @exception LayoutException Exception
	 */
	public void retrieve(LayoutType layoutObj, WidgetType widget, PageLayoutWidget pageLayoutWidget, Object... properties) throws LayoutException;
	
	/**
	 * Retrieve extended data for a given widget object.
	 * @param layoutObj The parent layout.
	 * @param widget The widget object.
	 * @param pageLayoutWidget The client side entity bean.
	 * @param extendedDataIds The IDs for the extended data.
	 * @param extendedDataTypeIds Further IDs used to select the extended data.
	 * @param selectionCriteria The selection criteria
	 * @param properties The properties to return
	 * @exception LayoutException Exception
	 */
	public void retrieveExtendedData(LayoutType layoutObj, WidgetType widget, PageLayoutWidget pageLayoutWidget, Integer[] extendedDataIds, Integer[] extendedDataTypeIds, SelectionCriteria selectionCriteria, Object... properties) throws LayoutException;
	
	/**
	 * Retrieve a page design widget associated with a page design.
	 * @param pageDesignObj The page design object.
	 * @param widget The widget object.
	 * @exception PageDesignException Exception
	 * @param properties The properties to return
	 */
	public void retrieve(PageDesignType pageDesignObj, WidgetType widget, Object... properties) throws PageDesignException;
    
    /**
     * Initialize this manager using the specified widget definition object.
     * @param widgetDefinition The widget definition object to be associated with this manager.
     */
    public void init(WidgetDefinitionType widgetDefinition);
    
    /**
     * Undo action for a given widget..
     * 
     * @param taskGroup The task group
     * @param layoutObjId The layoutObjId
     * @param resourceManager The resource manager
     * @exception LayoutException The exception thrown if there was a problem.
     */
    public void undo(final TaskGroupChangeHistoryDataSet taskGroup, String layoutObjId, LayoutManagementResourceManager resourceManager) throws LayoutException;
	
}
