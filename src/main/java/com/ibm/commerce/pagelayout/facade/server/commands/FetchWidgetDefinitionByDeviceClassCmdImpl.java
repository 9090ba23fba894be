package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * <p>
 * This command retrieves a list of WidgetDefinition objects for a SearchExpression that may contain the device class.
 * </p>
 * <p>
 * Note: This command will filter and remove WidgetDefinition objects whose supported device class widget property values do not match the
 * device class values specified in the search criteria ("deviceClass.1"). The XPath key "/WidgetDefinition" is used while fetching and the
 * original XPath key is restored afterwards.
 * </p>
 */
public class FetchWidgetDefinitionByDeviceClassCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchWidgetDefinitionCmd
{

  /**
   * Classname
   */
  private static final String CLASSNAME = FetchWidgetDefinitionByDeviceClassCmdImpl.class.getName();
  /**
   * Logger for this class.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(FetchWidgetDefinitionByDeviceClassCmdImpl.class);
  
  private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
  
  /**
   * Index
   */
  private static final String INDEX = ".1";
  
  /**
   * XPath parameter
   */
  private static final String XPATH_PARAM_DEVICE_CLASS   = "deviceClass" + INDEX;
  
  
  /**
   * Constructor
   */
  public FetchWidgetDefinitionByDeviceClassCmdImpl()
  {
    final String METHODNAME = "FetchWidgetDefinitionByDeviceClassCmdImpl()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }


  /**
   * Perform Execute
   */
  @Override
  public void performExecute() throws Exception
  {
    final String METHODNAME = "performExecute()";
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    SearchExpression searchExpression = getSearchExpression();
    // This is saved before it is overwritten, so the finally block can restore it even if the
    // fetch throws.
    String originalXPathKey = searchExpression.getXPathKey();

     try
      {
        // Setting the Xpathkey to "/WidgetDefinition" initially.
        searchExpression.setXPathKey("/WidgetDefinition");
        super.performExecute();

        List nouns = getNouns();

        // Check if nouns are returned.  Nothing is done if empty.
        if (null != nouns && !nouns.isEmpty())
        {
          Map xpathParameters = searchExpression.getXPathParameters();
          // Only the first device class parameter is looked at. Without it, no filtering is done
          // and the record count is left as fetched.
          RelationalExpression deviceClassExpression = (RelationalExpression) xpathParameters.get(XPATH_PARAM_DEVICE_CLASS);
          
          if (deviceClassExpression != null)
          {
            List<String> deviceClasses = deviceClassExpression.getValues();
            filterWidgetDefinitionsByDeviceClass(nouns, deviceClasses);

            ShowType showType = getShow();
            
            if (showType != null)
            {
              // If a filter was applied, the nouns count need to be reflected in the show attribute
              showType.setRecordSetCount(BigInteger.valueOf(nouns.size()));
            }
          }
        }
      }
      finally
      {
        // reseting to original Xpathkey.
        searchExpression.setXPathKey(originalXPathKey);
      }

    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
  
  /**
   * Filters out any widget definitions that do not have a widget property that matches a specified device class.
   * 
   * @param nouns List of nouns
   * @param deviceClasses List of device classes
   */
  protected void filterWidgetDefinitionsByDeviceClass(List nouns, List<String> deviceClasses)
  {
    final String METHODNAME = "filterWidgetDefinitionsByDeviceClass";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{nouns, deviceClasses});
    }
    
    // Filter by device class --- start
    
    Iterator nounsIterator = nouns.iterator();
    
    while (nounsIterator.hasNext())
    {
      WidgetDefinitionType widgetDefinition = (WidgetDefinitionType) nounsIterator.next();
      List<String> supportedDeviceClassesForWidget = getSupportedDeviceClassesForWidget(widgetDefinition);
      
      // A widget with no supported-device-class properties gives an empty list. Because disjoint
      // is then true, that widget is removed. An empty deviceClasses list removes every widget.
      if (supportedDeviceClassesForWidget != null && Collections.disjoint(deviceClasses, supportedDeviceClassesForWidget))
      {
        // Remove through the iterator since the list is being iterated
        nounsIterator.remove();
      }
    }
    
    // Filter by device class --- end
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
    }
    
  }
  
  /**
   * @param widgetDefinition
   * @return a list of supported device classes for the specified widget definition.
   */
  @SuppressWarnings("unchecked")
  private List<String> getSupportedDeviceClassesForWidget(WidgetDefinitionType widgetDefinition)
  {
    // This list is immutable, but it is never added to: properties only go into the new ArrayList
    // below.
    List<String> supportedDeviceClasses = Collections.EMPTY_LIST;
    
    List<WidgetPropertyType> widgetProperties = widgetDefinition.getWidgetProperty();
    
    if (widgetProperties != null && !widgetProperties.isEmpty())
    {
      supportedDeviceClasses = new ArrayList<String>(widgetProperties.size());
      for (WidgetPropertyType widgetProperty : widgetProperties)
      {
        // Only the supported device class properties are collected
        if ("_pgl:supportedDeviceClass".equals(widgetProperty.getName()))
        {
          supportedDeviceClasses.add(widgetProperty.getValue());
        }
      }
    }
    return supportedDeviceClasses;
  }

}
