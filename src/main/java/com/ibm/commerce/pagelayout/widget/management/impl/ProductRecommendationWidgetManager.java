/*
 * Extends the default-content-and-web-activity widget manager for the product recommendation
 * widget and overrides the create and delete validation hooks. Both hooks only trace and return
 * null, without calling the superclass validation.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;

import java.util.List;

/**
 * The ProductRecommendationWidgetManager is a customized WidgetManager for the Product Recommendation Widget.
 * It performs no validation when extended data is created or deleted.
 */
public class ProductRecommendationWidgetManager extends DefaultContentAndWebActivityWidgetManager {     
   private static final String COPYRIGHT = "(c) Copyright Example Corp 1996,2008";
   
   /**
    * Passed as the source class in trace calls, so entries name this subclass.
    */
   private static final String CLASSNAME = ProductRecommendationWidgetManager.class.getName();
   
  
   /**
    * Returns null without calling the superclass, so no create-time checks apply to this widget's
    * extended data.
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
      List<ClientError> errors = null;
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, errors);
      }
      
      return errors;
   }
   
   /**
    * No validation is done when deleting an extended data item
    */
   public List<ClientError> validateDeleteExtendedData(LayoutType layout, WidgetType widget,
		   ExtendedDataType extendedData, PageLayoutWidget aWidgetSDO) throws LayoutException
   {
	   // Mirrors the create hook: null stands for no errors, and the superclass delete validation
	   // is not called.
	   final String METHODNAME = "validateDeleteExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	   {
		   LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget, extendedData, aWidgetSDO});
	   }
	   List<ClientError> errors = null;

	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	   {
		   LOGGER.exiting(CLASSNAME, METHODNAME, errors);
	   }

	   return errors;
   }
}
