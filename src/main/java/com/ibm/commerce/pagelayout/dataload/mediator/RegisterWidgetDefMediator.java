package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;

import commonj.sdo.DataObject;

import java.sql.Types;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator is responsible for transforming the information on the incoming
 * business object to the corresponding data in the physical objects.
 * <p>
 * For the incoming {@code WidgetDefinitionType} object, this mediator will fill
 * in the following attributes of the underlying {@code PLWIDGETDEF} table
 * through this mediator:
 * <li>VENDOR, WIDGETTYPE, JSPPATH, DEFINITIONXML, CREATEDATE, LASTUPDATE, STATE,
 * IDENTIFIER, UI_OBJECT_NAME, PLWIDGETDEF_ID, STOREENT_ID</li>
 * 
 */
public class RegisterWidgetDefMediator extends AbstractWidgetDefinitionMediator
{

   /**
    * Copyright statement.
    */
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * The class name for logging purpose.
    */
   private static final String CLASSNAME = RegisterWidgetDefMediator.class.getName();

   /**
    * This RegisterWidgetDefMediator class logger.
    */
   private static final Logger LOGGER = LoggingHelper.getLogger(RegisterWidgetDefMediator.class);

   /**
    * Constructs and transforms the underlying {@code PLWIDGETDEF}
    * {@code TableDataObject} s from the given {@code WidgetDefinitionType}
    * instance.
    * 
    * @param widgetDefinitionNoun
    *           the {@code WidgetDefinitionType} instance.
    * @param isDelete
    *           whether it's a delete operation.
    * @throws DataLoadException
    *            Issues a {@code DataLoadApplicationException} when
    *            the widget identifier is missing.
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

      // Without a UniqueID or an external Identifier, no rows are produced, but the noun is still
      // locked below.
      if ((widgetDefinitionIdentifierType != null) && ((widgetDefinitionIdentifierType.getUniqueID() != null) || ((widgetDefinitionIdentifierType.getExternalIdentifier() != null) && (widgetDefinitionIdentifierType
         .getExternalIdentifier().getIdentifier() != null))))
      {

         // The identifier has to be processed first, because populatePLWIDGETDEF reads the ID,
         // identifier and store ID it sets.
         processWidgetDefinitionIdentifier(widgetDefinition.getWidgetDefinitionIdentifier());

         // Merge plwidgetdef
         populatePLWIDGETDEF(widgetDefinition);

         // Attempt to repopulate PLWIDGETDEFDESC table
         if (!isDelete)
         {
            // Descriptions depend on the PLWIDGETDEF_ID that populatePLWIDGETDEF just resolved, so
            // this call must come after it.
            populatePLWIDGETDEFDESC(widgetDefinition.getDescription());
         }
         // The resolved or newly generated ID is written back onto the noun so that later
         // mediators can use it as a foreign key.
         widgetDefinitionIdentifierType.setUniqueID(this.getWidgetDefinitionID());
      }

      /**
       * As far as the locking, it needs to be modeled as a child mediator with
       * that child mediator class inheriting from AbstractBaseLockMediator.
       */
      lock(widgetDefinitionNoun);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Translates and saves the widget information in the given
    * {@code WidgetDefinitionType} instance to a {@code PLWIDGETDEF}
    * representation.
    * 
    * @param widgetDefinitionNoun
    *           the widget definition information to be translated.
    * @return the translated {@code PLWIDGETDEF} TableDataObject.
    * @throws DataLoadException
    *            Issues an exception when database operation fails.
    */
   protected TableDataObject populatePLWIDGETDEF(final WidgetDefinitionType widgetDefinitionNoun) throws DataLoadException
   {
      final String METHODNAME = "populatePLWIDGETDEF";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { DataLoadHelper.printDataObject((DataObject) widgetDefinitionNoun) });
      }

      TableDataObject plwidgetdefDO = null;

      // Find plwidgetdef physical row if unique ID is set
      if (getWidgetDefinitionID() != null)
      {
         // The supplied unique ID must be a valid BIGINT before it is used as a primary key in the
         // lookup.
         validateColumnValueType(
            Types.BIGINT,
            this.getWidgetDefinitionID(),
            "WidgetDefinitionIdentifier/ExternalIdentifier/UniqueID",
            null);
         Map primaryKeyValueMap = new HashMap(1);
         primaryKeyValueMap.put("PLWIDGETDEF_ID", getWidgetDefinitionID());
         // If no row has this key, the ID is taken as predefined for a new row rather than treated
         // as an error.
         plwidgetdefDO = TableDataObject.findByPrimaryKey("PLWIDGETDEF", primaryKeyValueMap);

         // With a unique ID set, this is either an "UPDATE" of an existing
         // row or an "INSERT" with a predefined PLWIDGETDEF_ID
         // For "UPDATE", plwidgetdefDO will not be null
         if (plwidgetdefDO == null)
         {
            // For INSERT operation with Predefined ID, the identifier must
            // be passed!
            if (getWidgetDefinitionIdentifier() == null || getWidgetDefinitionIdentifier().trim().length() == 0)
            {
               // A new row needs IDENTIFIER, because with STOREENT_ID it forms the unique index
               // used by later loads that have no unique ID.
               throw new DataLoadApplicationException(
                  "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                  new String[] {"WidgetDefinitionIdentifier", "WidgetDefinitionType", "WidgetDefinitionIdentifier"},
                  CLASSNAME,
                  METHODNAME);
            }
            // set the predefined ID
            plwidgetdefDO = createTableDataObjectWithPrimary("PLWIDGETDEF", primaryKeyValueMap);
            // IDENTIFIER and STOREENT_ID are set only for a new row; an existing row keeps the
            // values it already stores.
            plwidgetdefDO.addColumnData("IDENTIFIER", getWidgetDefinitionIdentifier());
            plwidgetdefDO.addColumnData("STOREENT_ID", getStoreID());

            // The op mode is set to INSERT since the unique ID is predefined.
            plwidgetdefDO.setOpMode('I');
         }
         else
         {
            // An existing row is added here by hand; rows from the create helpers are assumed to
            // be registered by those helpers.
            getPhysicalObjects().add(plwidgetdefDO);

            if (!isDelete())
            {
               plwidgetdefDO.setOpMode('U');
            }
            else
            {
               // Delete only changes the operation mode; no cascade to descriptions is done in
               // this method.
               plwidgetdefDO.setOpMode('D');
            }
         }
      }

      // If no predefined unique ID is provided, look up via identifier and
      // store ID
      else
      {
         Map uniqueIndexValueMap = new HashMap(2);
         uniqueIndexValueMap.put("IDENTIFIER", getWidgetDefinitionIdentifier());
         uniqueIndexValueMap.put("STOREENT_ID", getStoreID());
         // This finds or creates the row by identifier and store, so loading the same identifier
         // in another store gives a separate widget definition.
         plwidgetdefDO = createTableDataObjectWithUniqueIndex("PLWIDGETDEF", uniqueIndexValueMap);
      }

      // Update widget definition id for further operations using widget
      // definition ID as foreign keys
      setWidgetDefinitionID(plwidgetdefDO.getColumnValue("PLWIDGETDEF_ID"));

      // Do not populate information for delete operation
      if (!isDelete())
      {
         plwidgetdefDO.addColumnData("VENDOR", widgetDefinitionNoun.getVendor());
         plwidgetdefDO.addColumnData("WIDGETTYPE", widgetDefinitionNoun.getWidgetType());
         plwidgetdefDO.addColumnData("JSPPATH", widgetDefinitionNoun.getPath());
         plwidgetdefDO.addColumnData("DEFINITIONXML", widgetDefinitionNoun.getDefinitionXML());
         // CREATEDATE is set again on every update, so it ends up the same as LASTUPDATE rather
         // than keeping the first insert time.
         plwidgetdefDO.addColumnData("CREATEDATE", Calendar.getInstance().getTime());
         plwidgetdefDO.addColumnData("LASTUPDATE", Calendar.getInstance().getTime());
         plwidgetdefDO.addColumnData("STATE", widgetDefinitionNoun.getState());
         plwidgetdefDO.addColumnData("UI_OBJECT_NAME", widgetDefinitionNoun.getWidgetObjectName());

         if (LoggingHelper.isTraceEnabled(LOGGER))
         {
            StringBuffer msg = new StringBuffer("Table PLWIDGETDEF:");
            // This trace output is built only at trace level, so the string work is skipped
            // otherwise.
            msg.append("; PLWIDGETDEF_ID=" + plwidgetdefDO.getColumnValue("PLWIDGETDEF_ID") + "; ");
            msg.append("; STOREENT_ID=" + plwidgetdefDO.getColumnValue("STOREENT_ID") + "; ");
            msg.append("; IDENTIFIER=" + plwidgetdefDO.getColumnValue("IDENTIFIER") + "; ");
            msg.append("; UI_OBJECT_NAME=" + plwidgetdefDO.getColumnValue("UI_OBJECT_NAME") + "; ");
            msg.append("; VENDOR=" + plwidgetdefDO.getColumnValue("VENDOR") + "; ");
            msg.append("; WIDGETTYPE=" + plwidgetdefDO.getColumnValue("WIDGETTYPE") + "; ");
            msg.append("; JSPPATH=" + plwidgetdefDO.getColumnValue("JSPPATH") + "; ");
            msg.append("; DEFINITIONXML=" + plwidgetdefDO.getColumnValue("DEFINITIONXML") + "; ");
            msg.append("; CREATEDATE=" + plwidgetdefDO.getColumnValue("CREATEDATE") + "; ");
            msg.append("; LASTUPDATE=" + plwidgetdefDO.getColumnValue("LASTUPDATE") + "; ");
            msg.append("; STATE=" + plwidgetdefDO.getColumnValue("STATE") + "; ");
            LOGGER.logp(
               LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
               CLASSNAME,
               METHODNAME,
               msg.toString());
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      // Return the translated plwidget TableDataObject
      return plwidgetdefDO;
   }

}
