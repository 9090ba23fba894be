package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

/**
 * This mediator is responsible for transforming the information on the incoming
 * business object to the corresponding data in the physical objects.
 * <p>
 * For the incoming {@code WidgetDefinitionType} object, this mediator will fill
 * in the widget definition descriptions of the underlying
 * {@code PLWIDGETDEFDESC} table.
 * 
 */
public class RegisterWidgetDefDescMediator extends AbstractWidgetDefinitionMediator
{

   /**
    * Copyright statement.
    */
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * The class name for logging purpose.
    */
   private static final String CLASSNAME = RegisterWidgetDefDescMediator.class.getName();

   /**
    * This RegisterWidgetDefDescMediator class logger.
    */
   private static final Logger LOGGER = LoggingHelper.getLogger(RegisterWidgetDefDescMediator.class);

   /**
    * Constructs and transforms the underlying {@code PLWIDGETDEFDESC}
    * {@code TableDataObject} s from the given {@code WidgetDefinitionType}
    * instance.
    * 
    * @param widgetDefinitionNoun
    *           the {@code WidgetDefinitionType} instance.
    * @param isDelete
    *           whether it's a delete operation.
    * @throws DataLoadException
    *            Issues a {@code PageLayoutDataLoadApplicationException} when
    *            the widget definition doesn't exist.
    */
   protected void transform(Object widgetDefinitionNoun, boolean isDelete) throws DataLoadException
   {
      final String METHODNAME = "transform";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { DataLoadHelper.printDataObject((DataObject) widgetDefinitionNoun), Boolean.valueOf(isDelete) });
      }

      // cast the data object widgetDefinitionNoun to business object
      // WidgetDefinitionType
      WidgetDefinitionType widgetDefinition = (WidgetDefinitionType) widgetDefinitionNoun;
      
      // Set "widgetDefinition" to the a protected field in the mediator, so that child
      // classes can utilize it
      this.setWidgetDefinition(widgetDefinition);

      WidgetDefinitionIdentifierType widgetDefinitionIdentifierType = widgetDefinition.getWidgetDefinitionIdentifier();
      if ((widgetDefinitionIdentifierType != null) && ((widgetDefinitionIdentifierType.getUniqueID() != null) || ((widgetDefinitionIdentifierType.getExternalIdentifier() != null) && (widgetDefinitionIdentifierType
         .getExternalIdentifier().getIdentifier() != null))))
      {

         // Processing the identifier fills in the widget definition ID, identifier and store ID
         // that the fallback lookup below depends on.
         processWidgetDefinitionIdentifier(widgetDefinition.getWidgetDefinitionIdentifier());
         
         if (this.getWidgetDefinitionID() == null)
         {
            // When only the external identifier was given, the ID is resolved from the identifier
            // and store, then written back onto the incoming noun so that later mediators see it.
            this.setWidgetDefinitionID(getPlWidgetDefIdByIdentifierAndStoreIDFromPlwidgetdef(
               this.getWidgetDefinitionIdentifier(),
               this.getStoreID()));
            widgetDefinition.getWidgetDefinitionIdentifier().setUniqueID(this.getWidgetDefinitionID());
         }
         
         // If the widget definition ID is still null, it means we cannot find
         // the widget definition by either uniqueID or
         // identifier+storeID, an exception should be thrown
         if (this.getWidgetDefinitionID() == null)
         {
            // Descriptions are never loaded for a widget definition that does not already exist;
            // this mediator never creates the parent PLWIDGETDEF row.
            throw new PageLayoutDataLoadApplicationException(
               "_APP_WIDGET_DOES_NOT_EXIST",
               new String[] {this.getWidgetDefinitionIdentifier()},
               CLASSNAME,
               METHODNAME);
         }

         // Merge plwidgetdefdesc
         populatePLWIDGETDEFDESC(widgetDefinition.getDescription());
      }

      /**
       * As far as the locking, it needs to be modeled as a child mediator with
       * that child mediator class inheriting from AbstractBaseLockMediator.
       */
      lock(widgetDefinitionNoun);

      // The lock call above runs even when no usable identifier was given and nothing was
      // transformed.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
}
