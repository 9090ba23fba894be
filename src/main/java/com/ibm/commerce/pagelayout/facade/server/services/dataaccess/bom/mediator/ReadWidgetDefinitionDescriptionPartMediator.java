/*
 * Fills the description list of a widget definition business object from the description rows of
 * its physical widget definition. Each row becomes one WidgetDescriptionType holding the
 * description, the display name and the language id as text.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinitionDescription;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * The part mediator for the descriptions of the widget definition noun. This class will build the widget descriptions
 * from the physical widget definition description data objects.
 * 
 */

public class ReadWidgetDefinitionDescriptionPartMediator extends AbstractReadBusinessObjectPartMediatorImpl
{

    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    private static final String CLASSNAME = ReadWidgetDefinitionDescriptionPartMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ReadWidgetDefinitionDescriptionPartMediator.class);

    /**
     * This method is responsible for building the descriptions of the widget definition.
     * 
     * @param aLogicalEntityType the logical entity type.
     * @param aPhysicalEntityType the physical entity type.
     */
    public void buildNounPart(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException
    {
        final String METHODNAME = "buildNounPart";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { aLogicalEntityType, aPhysicalEntityType });
        }
        
        // These casts throw ClassCastException if the caller passes objects that are not a
        // WidgetDefinitionType and a PageLayoutWidgetDefinition.
        WidgetDefinitionType widgetDefinitionNoun = (WidgetDefinitionType) aLogicalEntityType;
        
        PageLayoutWidgetDefinition widgetDefinitionPhysicalDo = (PageLayoutWidgetDefinition) aPhysicalEntityType;
        
        List aListDescriptions = widgetDefinitionPhysicalDo.getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition();
        // A null or empty list adds nothing, and the noun's existing descriptions stay as they
        // were.
        if (aListDescriptions!=null && !aListDescriptions.isEmpty())
        {
            Iterator objIter=aListDescriptions.iterator();
            while (objIter.hasNext()) {
                PageLayoutWidgetDefinitionDescription widgetDescriptionPhysical = (PageLayoutWidgetDefinitionDescription)(objIter.next());
                // eINSTANCE is a static field, so the new object comes from
                // PageLayoutFactory.eINSTANCE whatever getPageLayoutFactory returns.
                WidgetDescriptionType widgetDescriptionLogical = getPageLayoutFactory().eINSTANCE.createWidgetDescriptionType();
                widgetDescriptionLogical.setDescription(widgetDescriptionPhysical.getDescription());
                widgetDescriptionLogical.setDisplayName(widgetDescriptionPhysical.getDisplayName());
                // The numeric language id becomes text, so language id -1 gives "-1".
                widgetDescriptionLogical.setLanguage(String.valueOf(widgetDescriptionPhysical.getLanguageId()));
                // Descriptions are appended without clearing the list first, so building the same
                // noun twice adds each row twice.
                widgetDefinitionNoun.getDescription().add(widgetDescriptionLogical);
            }
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    protected PageLayoutFactory getPageLayoutFactory()
    {
        return PageLayoutFactory.eINSTANCE; 
    }
}
