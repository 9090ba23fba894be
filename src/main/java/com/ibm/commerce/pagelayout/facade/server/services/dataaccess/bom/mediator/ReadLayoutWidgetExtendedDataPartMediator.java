/*
 * Fills in the extended data of the authoring widgets already placed on a Layout noun.
 * buildNounPart reads the language IDs from the current selection criteria and the page layout
 * store path. It then matches each widget's unique ID against the page layout widget entities of
 * the physical PageLayout. For each match, it asks WidgetManagementService to retrieve the
 * extended data. Only widgets already on the noun are handled, and those without an identifier or
 * unique ID are skipped.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.widget.management.WidgetManagementService;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator to populate the extended data sections in the widgets within the Page Layout
 *
 */
public class ReadLayoutWidgetExtendedDataPartMediator extends AbstractReadBusinessObjectPartMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; 
	
    private static final String CLASSNAME = ReadLayoutWidgetExtendedDataPartMediator.class.getName();
    
    private final static Logger LOGGER = LoggingHelper.getLogger(ReadLayoutWidgetExtendedDataPartMediator.class);
    
	/*
	 * Retrieves the extended data of each widget that has a matching widget SDO
	 * in the page layout.
	 */
	public void buildNounPart(Object aLogicalEntityType, Object aPhysicalEntityType)
			throws AbstractApplicationException {

        final String METHODNAME = "buildNounPart";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntityType });
        }        

		LayoutType layout = (LayoutType) aLogicalEntityType;
		List<AuthoringWidgetType> widgets = layout.getWidget();
		// The same selection criteria object is passed to each retrieval call, together with the
		// language IDs derived from it and the store path, so all widgets are read with one set of
		// languages and stores.
		SelectionCriteria criteria = this.getSelectionCriteria();
		Integer[] languageIds = PageLayoutComponentHelper.getLanguageIds(criteria);
		Integer[] storePath = PageLayoutComponentHelper.getPageLayoutStorePath();
		
		PageLayout pageLayoutSDO = (PageLayout)aPhysicalEntityType;
		List<PageLayoutWidget> widgetSDOList = pageLayoutSDO.getPageLayoutWidgetForPageLayout();
		for(AuthoringWidgetType widget : widgets){
			if(widget.getWidgetIdentifier() != null){
				
				String widgetId = widget.getWidgetIdentifier().getUniqueID();
				
				
				if(widgetId != null){
					// The unique ID is parsed as a long; a value that is not a decimal number
					// makes Long.valueOf throw NumberFormatException.
					long nWidgetId = Long.valueOf(widgetId);
					
					// The scan does not stop at the first match, so every widget entity whose ID
					// equals the widget's ID triggers its own retrieval call.
					for(PageLayoutWidget widgetSDO : widgetSDOList){
						
						if(widgetSDO.getPageLayoutWidgetId() == nWidgetId){

							try {
								WidgetManagementService.getInstance().retrieveExtendedData(layout, widget, widgetSDO, storePath, languageIds, criteria, new Object[0]);
							} catch (LayoutException e) {
								// A LayoutException is rethrown as a
								// PageLayoutApplicationException that keeps the original cause and
								// client errors, so callers see it through the
								// AbstractApplicationException this method declares.
								PageLayoutApplicationException pe = new PageLayoutApplicationException(null, CLASSNAME, METHODNAME, e.getCause());
								pe.addApplicationError(e.getClientErrors());
								throw pe;
							}
						}
					}
				}
				
			}
		}

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }

	}

	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}	
    
    /**
     * Helper method to obtain an instance of the common foundation factory.
     * 
     * @return an instance of the common foundation factory.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }	
	
	

}
