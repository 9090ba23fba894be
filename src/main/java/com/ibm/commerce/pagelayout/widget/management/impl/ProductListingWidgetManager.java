/*
 * Extends the default-content widget manager so that a product listing widget's default marketing
 * content is checked on save and cleaned up when no longer used. Each lifecycle hook delegates to
 * the superclass inside entry/exit tracing. The two validate hooks add a position check only for
 * default-marketing-content extended data: the sequence is read by getDefaultContentSequence and
 * then judged by validateListPositionGreaterThanOrEqualToOne, which reads the content id to find a
 * name for the error. After the superclass update, update compares the requested
 * addAdditionalContent property with the stored name-value pair and deletes the spot's default
 * content when the flag goes from true to not true.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * The ProductListingWidgetManager is a customized WidgetManager for the Product Listing Widget.
 * It validates the position of default marketing content saved for the widget and removes the
 * default content from the widget's Marketing Spot when the widget stops using additional content.
 */
public class ProductListingWidgetManager extends DefaultContentWidgetManager {     
   private static final String COPYRIGHT = "(c) Copyright Example Corp 1996,2008";
   
   /**
    * Passed as the source class in every trace call, so trace entries name this subclass rather
    * than the superclass.
    */
   private static final String CLASSNAME = ProductListingWidgetManager.class.getName();
   
   /**
    * Adds only tracing around the superclass create; storing the extended data is done by
    * DefaultContentWidgetManager.
    */
   public void createExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aExtData,
         PageLayoutWidget aWidgetSDO) throws LayoutException
   {
      final String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
      // The guard means the argument arrays are built only when entry/exit tracing is enabled on
      // the inherited LOGGER.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLayout, aWidget, aExtData,
               aWidgetSDO});
      }
      super.createExtendedData(aLayout, aWidget, aExtData, aWidgetSDO);
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {aLayout,
               aWidget, aExtData, aWidgetSDO});
      }
   }
   
   /**
    * Delegates to the superclass retrieve; the varargs parameters appear in the trace but are not
    * passed to the superclass call.
    */
   public void retrieveExtendedData(LayoutType layout, WidgetType widget, PageLayoutWidget aWidgetSDO,
         Integer[] storePath, Integer[] languageIds, SelectionCriteria criteria, Object... parameters)
   throws LayoutException
   {
      final String METHODNAME =
         "retrieveExtendedData(LayoutType, WidgetType, PageLayoutWidget, Integer[], Integer[],"
         + "SelectionCriteria, Object...)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget, storePath,
               languageIds, criteria, parameters});
      }
      super.retrieveExtendedData(layout, widget, aWidgetSDO, storePath, languageIds, criteria);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   public void updateExtendedData(LayoutType layout, WidgetType widget,
         ExtendedDataType extData, PageLayoutWidget aWidgetSDO) throws LayoutException
   {
      final String METHODNAME = "updateExtendedData(LayoutType, WidgetType,"
         + "ExtendedDataType, PageLayoutWidget)";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget, extData,
               aWidgetSDO});
      }
      super.updateExtendedData(layout, widget, extData, aWidgetSDO);
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {layout, widget, extData,
               aWidgetSDO});
      }
   }
   
   /**
    * Only delegates; removing the spot's default content is handled in update, not here.
    */
   public void deleteExtendedData(LayoutType aLayout, WidgetType aWidget,
         ExtendedDataType aExtData, PageLayoutWidget aWidgetSDO) throws LayoutException
   {
      final String METHODNAME = "deleteExtendedData(LayoutType, WidgetType,"
         + "ExtendedDataType, PageLayoutWidget)";
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLayout, aWidget, aExtData,
               aWidgetSDO});
      }
      super.deleteExtendedData(aLayout, aWidget, aExtData, aWidgetSDO);
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   /**
    * Runs the superclass validation first, which may throw LayoutException, then checks the
    * requested list position for default marketing content only. Returns null for any other data
    * type, and an empty list when the position passes.
    */
   @SuppressWarnings("unused")
   public List<ClientError> validateChangeExtendedData(LayoutType layout, WidgetType widget,
      ExtendedDataType extendedData, PageLayoutWidget aWidgetSDO) throws LayoutException
   {
      final String METHODNAME = "validateChangeExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget, extendedData, aWidgetSDO});
      }
      
      super.validateChangeExtendedData(layout, widget, extendedData, aWidgetSDO);
      
      List<ClientError> errors = null;
      String dataType = extendedData.getDataType();
      // With the constant on the left, a null data type skips the check instead of throwing.
      if ("IBM_DefaultMarketingContent".equals(dataType))
      {
         // The spot id comes from the widget SDO and the store id from the extended data; the
         // position check only passes them on to tracing.
         String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
         Integer storeId = getExtendedDataStoreId(extendedData);
         errors = validateContentPosition(extendedData, spotId, storeId);
      }
   
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, errors);
      }
      
      return errors;
   }

   /**
    * Follows the same flow as validateChangeExtendedData, so create and change requests get
    * identical position checks.
    */
   @SuppressWarnings("unused")
   public List<ClientError> validateCreateExtendedData(LayoutType layout, WidgetType widget,
         ExtendedDataType extendedData, PageLayoutWidget aWidgetSDO)
   throws LayoutException
   {
      final String METHODNAME = "validateCreateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget, extendedData,
               aWidgetSDO});
      }
      
      super.validateCreateExtendedData(layout, widget, extendedData, aWidgetSDO);
      
      List<ClientError> errors = null;
      String dataType = extendedData.getDataType();
      if ("IBM_DefaultMarketingContent".equals(dataType))
      {
         String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
         Integer storeId = getExtendedDataStoreId(extendedData);
         errors = validateContentPosition(extendedData, spotId, storeId);
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, errors);
      }
      
      return errors;
   }

   /**
    * This method will do validation of the default marketing content Extended Data being saved for a
    * Page Layout Widget.
    * 
    * @return the list of validation errors, empty when validation is successful.
    */
   private List<ClientError> validateContentPosition(ExtendedDataType extendedData,
      String spotId, Integer storeId) throws LayoutException
   {
      final String METHODNAME = "validateContentPosition(ExtendedDataType, spotId, storeId)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {extendedData, spotId, storeId});
      }
      
      // Created empty here, so any caller that reaches this method gets a non-null list even when
      // nothing fails.
      List<ClientError> errors = new ArrayList<ClientError>();
      
      // Check 1) - determine if the sequence position in the request for content isn't less
      // than one. (greater than or equal to one is acceptable).
      Double sequenceFromRequest = getDefaultContentSequence(extendedData);
      
      // A missing or non-numeric sequence yields null, and that is not treated as an error.
      if (sequenceFromRequest != null)
      {
         // We have something to verify, ensure it's at least one
         ClientError error = validateListPositionGreaterThanOrEqualToOne(extendedData, spotId, storeId, 
            sequenceFromRequest);
         
         if (error != null)
         {
            errors.add(error);
         }
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, errors);
      }

      return errors;
   }
      
   /**
    * Validate the Content Position being passed in.  The position must be greater than or equal to one.
    * 
    * @return ClientError - error message that explains why validation failed.  This value will be NULL
    * when validation successful (by design).
    */
   private ClientError validateListPositionGreaterThanOrEqualToOne(ExtendedDataType extendedData,
      String spotId, Integer storeId, Double sequenceFromRequest)
   {
      final String METHODNAME = "validateListPositionGreaterThanOrEqualToOne(ExtendedDataType, "
         + "spotId, storeId, sequenceFromRequest)";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {extendedData, spotId, storeId,
               sequenceFromRequest});
      }
         
      ClientError error = null;
      // Example: 0.5 or -1 fails, while 1.0 and 2.5 pass. Unboxing is safe because the only caller
      // passes a non-null value.
      if (sequenceFromRequest < 1.0)
      {
         // Position cannot be less than one, error!

         // Retrieve the content name
         MarketingContentType content = null;
         String contentId = getContentId(extendedData);
         // Without a contentId no lookup happens, content stays null and the method returns null.
         if (contentId != null)
         {
            // Only the single language id from the helper is requested, so the name in the message
            // comes from that language.
            content = MarketingHelper.getMarketingContent(contentId,
               new Integer[] {PageLayoutComponentHelper.getLanguageId()});
         }
         
         // An error is built only when the content is found, because its name is the message
         // argument; otherwise null is returned even for a position below one.
         if (content != null)
         {
            String contentUnderChangeName =
               content.getMarketingContentIdentifier().getExternalIdentifier().getName();

            // The message key is resolved against the logger's resource bundle, with the content
            // name as its one substitution parameter.
            error = new ClientError((short) 2,
               "_APP_WIDGET_CONTENT_POSITION_LESS_THAN_ONE", 
               new Object[]{contentUnderChangeName}, LOGGER.getResourceBundleName());
         }
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, error);
      }

      return error;
   }
      
   /**
    * Parses the sequence attribute as a Double, so fractional positions such as 1.5 are accepted.
    */
   private Double getDefaultContentSequence(ExtendedDataType extendedData)
   {
      final String METHODNAME = "getDefaultContentSequence(ExtendedDataType)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {extendedData});
      }
      
      Double contentSequence = null;
      String sContentSequence = null;
      List<AttributesType> attrsList = extendedData.getAttributes();
      // Each attributes entry overwrites the previous value, so the result comes from the last
      // entry; if that entry has no sequence key, the result is null.
      for (AttributesType attrs : attrsList) {
         Map attributeMap = attrs.getAttribute();
         sContentSequence = (String) attributeMap.get("sequence");
      }
      
      try
      {
         if (sContentSequence != null)
         {
            contentSequence = Double.parseDouble(sContentSequence);
         }
      }
      catch (NumberFormatException nfe)
      {
         // A value such as abc is swallowed: contentSequence stays null, the position check is
         // skipped, and the stack trace is logged only at FINEST.
         if (LOGGER.isLoggable(Level.FINEST))
         {
            StringBuffer sb = new StringBuffer();
            sb.append("An error occured converting the content position passed in from the request '");
            sb.append(sContentSequence);
            sb.append("'.  It appears to not be a number.  The error was: ");
            sb.append(ExceptionHelper.convertStackTraceToString(nfe));
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
         }
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, contentSequence);
      }

      return contentSequence;
   }

   /**
    * Uses the same last-entry-wins scan as getDefaultContentSequence, reading the contentId key
    * instead.
    */
   private String getContentId(ExtendedDataType extendedData)
   {
      final String METHODNAME = "getContentId(ExtendedDataType)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {extendedData});
      }

      String sContentId = null;
      List<AttributesType> attrsList = extendedData.getAttributes();
      for (AttributesType attrs : attrsList) {
         Map attributeMap = attrs.getAttribute();
         sContentId = (String) attributeMap.get("contentId");
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, sContentId);
      }
      
      return sContentId;
   }
   
   /**
    * @see com.ibm.commerce.pagelayout.widget.management.impl.DefaultContentWidgetManager#update
    *      (LayoutType, WidgetType, PageLayoutWidget)
    */
   public void update(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO)
         throws LayoutException
   {
      final String METHODNAME = "update";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLayout, aWidget, aWidgetSDO});
      }

      // The superclass update runs before the default content cleanup, so if it throws, nothing is
      // deleted.
      super.update(aLayout, aWidget, aWidgetSDO);
      
      // Set from the incoming widget: true only when its first addAdditionalContent property
      // equals true, ignoring case; a missing property counts as false.
      boolean widgetRequestsToAddContent = false;
      List<WidgetPropertyType> wProperties  = aWidget.getWidgetProperty();
      for (Iterator<WidgetPropertyType> wit = wProperties.iterator(); wit.hasNext();)
      {
         WidgetPropertyType wProp =  wit.next();
         if (!wProp.getName().equalsIgnoreCase("addAdditionalContent"))
         {
            continue;
         }
         if (wProp.getValue().equalsIgnoreCase("true"))
         {
            widgetRequestsToAddContent = true;
         }
         // Stops at the first matching name, so later duplicates are ignored.
         break;
      }
      
      // Determine if we're changing an existing, active widget that is currently using additional content.
      // Example includes adding and then deleting all the content related to this widget.
      boolean widgetPreviouslyUsingAdditionalContent = false;
      // Applies the same test to the name-value pairs held by the widget SDO.
      List<PageLayoutWidgetNameValuePair> widgetNVPs =  aWidgetSDO.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
      for (Iterator<PageLayoutWidgetNameValuePair> it = widgetNVPs.iterator(); it.hasNext();)
      {
         PageLayoutWidgetNameValuePair widgetNVP = it.next();
         if (!widgetNVP.getName().equalsIgnoreCase("addAdditionalContent"))
         {
            continue;
         }
         if (widgetNVP.getValue().equalsIgnoreCase("true"))
         {
            widgetPreviouslyUsingAdditionalContent = true;
         }
         break;
      }

      // Cleanup runs only on a change from true to not true. Example: a request of false, or no
      // property, with TRUE stored deletes the content; a request of true, or false stored, leaves
      // the spot untouched.
      if (!widgetRequestsToAddContent && widgetPreviouslyUsingAdditionalContent)
      {
         String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
         // The store id comes from the helper here, because update has no extended data to read it
         // from.
         Integer storeId = PageLayoutComponentHelper.getStoreId();
         // Every default content row found for this store and spot is deleted, one call per row.
         List<Dmemspotdef>  defaultContentList  = ActivityPersistenceManager.findMarketingSpotDefaultContent(storeId, spotId);
         for (int i = 0; i < defaultContentList.size(); i++)
         {
            Dmemspotdef dmemspotdef = defaultContentList.get(i);
            String dmemspotdef_id = String.valueOf(dmemspotdef.getDmemspotdef_id());
            String contentId = dmemspotdef.getContent();
            try
            {
               // Delete the content from the spot that is tied to the widget as default content.
               MarketingHelper.deleteMarketingSpotDefaultContent(dmemspotdef_id, spotId,contentId,storeId);
            }
            catch (MarketingSpotException e)
            {
               // The first failed deletion ends the loop and is rethrown as a LayoutException
               // carrying the marketing client errors; later rows are not attempted.
               throw new LayoutException(e.getClientErrors());
            }
         }
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }   
}
