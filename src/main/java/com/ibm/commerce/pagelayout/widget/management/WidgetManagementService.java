/*
 * Routes each widget operation on a layout, a page design or a widget's extended data to the
 * WidgetManager picked for that widget, through one shared instance from getInstance. Every public
 * method first resolves a manager with getWidgetManager, which asks WidgetManagerFactory.SINGLETON
 * by definition unique ID, else by external identifier plus store ID, else by the widget's own
 * unique ID. Create, update and delete operations call the manager's matching validate method
 * first and run the change only when it returns null or an empty list; otherwise those errors are
 * thrown as a LayoutException. WidgetDefinitionException is rethrown as LayoutException, or as
 * PageDesignException for the page-design retrieve, carrying the same client errors.
 */
package com.ibm.commerce.pagelayout.widget.management;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.pagelayout.contentmanagement.resources.LayoutManagementResourceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.client.PageDesignException;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class WidgetManagementService {

    // ------------------------------------------------------------------------
    // Class Constants
    // ------------------------------------------------------------------------

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // ------------------------------------------------------------------------
    // Class Variables
    // ------------------------------------------------------------------------

    private static final Logger LOGGER = LoggingHelper.getLogger(WidgetManagementService.class);
    private static final String CLASSNAME = WidgetManagementService.class.getName();

    /**
     * Built when the class initialises; the class keeps no per-instance state, so every caller of
     * getInstance shares this one object.
     */
    private static final WidgetManagementService INSTANCE = new WidgetManagementService();

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    
    private WidgetManagementService() {
        super();
    }

    public static WidgetManagementService getInstance(){
        return INSTANCE;
    }
    
    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public void create(LayoutType layout, WidgetType widget ) throws LayoutException {
        final String METHODNAME = "create(LayoutType, WidgetType)";

        // The flag is read once and reused for the exit trace; when an exception is thrown, the
        // method leaves before the exiting record is written.
        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget });
        }
        
        // Create needs a definition identifier object, so a widget with none is ignored here even
        // if it has its own widget unique ID. If the identifier object exists but has neither a
        // non-empty unique ID nor a complete external identifier, the lookup falls back to the
        // widget unique ID or throws the missing-identifier error.
        if(widget != null && widget.getWidgetDefinitionIdentifier() != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                // A null manager, which the factory returns when it has no manager source, makes
                // the call do nothing and report no error.
                if(manager != null) {
                    List<ClientError> errors = manager.validateCreate(layout, widget);
                    // Null and empty lists both count as passing validation; with any error
                    // present, manager.create is never called and the whole list goes back to the
                    // caller.
                    if(errors == null || errors.isEmpty()) {
                        manager.create(layout, widget);
                    } else {
                        throw new LayoutException(errors);
                    }
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    public void createExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extData, PageLayoutWidget widgetSDO) throws LayoutException {
        final String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget, extData });
        }
        
        // Both widget and extData must be non-null; the definition identifier itself is not
        // required here, so a widget known only by its own unique ID can still resolve a manager.
        if(widget != null && extData != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    // widgetSDO is handed unchanged to both the validation and the create call.
                    List<ClientError> errors = manager.validateCreateExtendedData(layout, widget, extData, widgetSDO);
                    if(errors == null || errors.isEmpty()) {
                        manager.createExtendedData(layout, widget, extData, widgetSDO);
                    } else {
                        throw new LayoutException(errors);
                    }
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    public void update(LayoutType layout, WidgetType widget, PageLayoutWidget widgetSDO) throws LayoutException {
        final String METHODNAME = "update(LayoutType, WidgetType, PageLayoutWidget)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget });
        }

        // Only the widget is checked; layout and widgetSDO are passed to the manager as they are,
        // null or not.
        if(widget != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    // Validation sees the same layout, widget and widgetSDO that update receives,
                    // so both steps judge one consistent state.
                    List<ClientError> errors = manager.validateChange(layout, widget, widgetSDO);
                    if(errors == null || errors.isEmpty()) {
                        manager.update(layout, widget, widgetSDO);
                    } else {
                        throw new LayoutException(errors);
                    }
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }
        
        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    public void updateExtendedData (LayoutType layout, WidgetType widget, ExtendedDataType extData, PageLayoutWidget widgetSDO) throws LayoutException {
        final String METHODNAME = "updateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget, extData });
        }

        // Unlike createExtendedData, extData is not checked for null here; a null extData reaches
        // the manager's validation as is.
        if(widget != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    List<ClientError> errors = manager.validateChangeExtendedData(layout, widget, extData, widgetSDO);
                    if(errors == null || errors.isEmpty()) {
                        manager.updateExtendedData(layout, widget, extData, widgetSDO);
                    } else {
                        throw new LayoutException(errors);
                    }
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    public void delete(LayoutType layout, WidgetType widget, PageLayoutWidget widgetSDO) throws LayoutException {
        final String METHODNAME = "delete(LayoutType, WidgetType, PageLayoutWidget)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget });
        }

        // Same validate-then-act order as update: with any error returned, manager.delete is never
        // called.
        if(widget != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    List<ClientError> errors = manager.validateDelete(layout, widget, widgetSDO);
                    if(errors == null || errors.isEmpty()) {
                        manager.delete(layout, widget, widgetSDO);
                    } else {
                        throw new LayoutException(errors);
                    }
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    public void deleteExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extData, PageLayoutWidget widgetSDO) throws LayoutException {
        final String METHODNAME = "deleteExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget, extData });
        }

        // As in updateExtendedData, only the widget is checked; extData and widgetSDO go to the
        // manager unchecked.
        if(widget != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    List<ClientError> errors = manager.validateDeleteExtendedData(layout, widget, extData, widgetSDO);
                    if(errors == null || errors.isEmpty()) {
                        manager.deleteExtendedData(layout, widget, extData, widgetSDO);
                    } else {
                        throw new LayoutException(errors);
                    }
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    public void undo(TaskGroupChangeHistoryDataSet tgchDataSet, WidgetType widget, LayoutManagementResourceManager layoutResourceManager) throws LayoutException {
        final String METHODNAME = "undo(TaskGroupChangeHistoryDataSet, Long, LayoutManagementResourceManager)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tgchDataSet, widget, layoutResourceManager });
        }

        // Undo has no validation step and gives the manager the definition unique ID string rather
        // than the widget itself.
        if(widget != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    // undo is only delegated when the widget definition unique ID is present
                    WidgetDefinitionIdentifierType widgetDefinitionIdentifier = widget.getWidgetDefinitionIdentifier();
                    // If the manager was resolved through the external identifier or the widget
                    // unique ID, this check fails and undo returns without delegating or reporting
                    // an error.
                    if (widgetDefinitionIdentifier != null && widgetDefinitionIdentifier.getUniqueID() != null && widgetDefinitionIdentifier.getUniqueID().length() > 0){
                        String widgetId = widgetDefinitionIdentifier.getUniqueID();
                        manager.undo(tgchDataSet, widgetId, layoutResourceManager);
                    }                    
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    public void retrieve( LayoutType layout, WidgetType widget, PageLayoutWidget widgetSDO, Object... parameters ) throws LayoutException {
        final String METHODNAME = "retrieve(LayoutType, WidgetType, PageLayoutWidget)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget });
        }

        // Retrieval skips validation and forwards layout, widget, widgetSDO and the varargs array
        // unchanged to the manager.
        if(widget != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    manager.retrieve(layout, widget, widgetSDO, parameters);
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    public void retrieveExtendedData(LayoutType layout, WidgetType widget, PageLayoutWidget widgetSDO, Integer[] storePath, Integer[] languageIds, SelectionCriteria criteria, Object... parameters) throws LayoutException {
        final String METHODNAME = "retrieveExtendedData(LayoutType, WidgetType, PageLayoutWidget, Integer[], Integer[], SelectionCriteria)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            // Only layout, widget, storePath and languageIds are traced on entry; widgetSDO,
            // criteria and parameters are still forwarded in full.
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget, storePath, languageIds });
        }

        if(widget != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    manager.retrieveExtendedData(layout, widget, widgetSDO, storePath, languageIds, criteria, parameters);
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new LayoutException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Page-design variant: the manager lookup is the same, but lookup failures surface as
     * PageDesignException instead of LayoutException.
     */
    public void retrieve( PageDesignType pageDesign, WidgetType widget, Object... parameters) throws PageDesignException {
        final String METHODNAME = "retrieve(PageDesignType, WidgetType)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageDesign, widget });
        }

        if(widget != null) {
            try {
                WidgetManager manager = getWidgetManager(widget);
                if(manager != null) {
                    manager.retrieve(pageDesign, widget, parameters);
                }
            }
            catch (WidgetDefinitionException wdex){
                throw new PageDesignException(wdex.getClientErrors());
            }
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Tries three identifiers in a fixed order and uses the first one that is complete. For
     * example, a definition unique ID of "" with external identifier "X" and store unique ID
     * "10001" skips the first branch, parses 10001 and asks the factory for ("X", 10001). The
     * result is null whenever the factory has no manager source.
     */
    static private WidgetManager getWidgetManager(WidgetType widget) throws WidgetDefinitionException {
    	WidgetManager manager = null;
    	WidgetDefinitionIdentifierType widgetDefinitionIdentifier = widget.getWidgetDefinitionIdentifier();
        if(widgetDefinitionIdentifier != null && widgetDefinitionIdentifier.getUniqueID() != null && widgetDefinitionIdentifier.getUniqueID().length() > 0){
            String uniqueId = widgetDefinitionIdentifier.getUniqueID();
            manager = WidgetManagerFactory.SINGLETON.getWidgetManager(uniqueId);
        } else if (widgetDefinitionIdentifier != null && 
                   widgetDefinitionIdentifier.getExternalIdentifier() != null && 
                   widgetDefinitionIdentifier.getExternalIdentifier().getIdentifier() != null && 
                   widgetDefinitionIdentifier.getExternalIdentifier().getIdentifier().length() > 0 &&
                   widgetDefinitionIdentifier.getExternalIdentifier().getStoreIdentifier() != null &&
                   widgetDefinitionIdentifier.getExternalIdentifier().getStoreIdentifier().getUniqueID() != null && 
                   widgetDefinitionIdentifier.getExternalIdentifier().getStoreIdentifier().getUniqueID().length() > 0 ){
            
            String identifier = widgetDefinitionIdentifier.getExternalIdentifier().getIdentifier();
            // Integer.parseInt throws NumberFormatException for a non-numeric store ID; that
            // exception is not a WidgetDefinitionException, so callers receive it unwrapped.
            Integer storeId = Integer.parseInt(widgetDefinitionIdentifier.getExternalIdentifier().getStoreIdentifier().getUniqueID());
            manager = WidgetManagerFactory.SINGLETON.getWidgetManager(identifier, storeId);
        } else if (widget.getWidgetIdentifier() != null &&
                   widget.getWidgetIdentifier().getUniqueID() != null &&
                   widget.getWidgetIdentifier().getUniqueID().length() > 0) {
            // Here no store is given, so the factory call receives a null storeId.
            manager = WidgetManagerFactory.SINGLETON.getWidgetManagerByWidgetUniqueId(widget.getWidgetIdentifier().getUniqueID(), null);
        } else {
            // Reached only when no identifier is usable; the error uses code 1 and the logger's
            // resource bundle name to resolve its message key.
            throw new WidgetDefinitionException(Collections.singletonList(
                    new ClientError((short)1, "_APP_MISSING_WIDGET_DEFINITION_IDENTIFIER", new Object[0], LOGGER.getResourceBundleName())));            
        }
    	
    	return manager;
    }
    
}
