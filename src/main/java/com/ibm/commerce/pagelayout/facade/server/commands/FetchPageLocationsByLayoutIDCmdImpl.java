/*
 * Completes page layouts after the inherited fetch. It gathers the activity ID of every page
 * location on every fetched layout and looks them all up with a single call to the activity
 * helper. It then makes a second pass over the layouts: page locations with a found activity are
 * built by the mediation helper, and the rest are removed from their layout. The helper is created
 * in the constructor and can be replaced by class name before the command executes.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationMediationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * <p>This command is responsible for retrieving the page locations associated
 * to the fetched layouts. Page locations whose activity cannot be found are
 * removed from the layout.</p>
 */
public class FetchPageLocationsByLayoutIDCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchLayoutCmd
{
	private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
	
  /**
   * A handler to the class for logging messages.
   */
  private static final String CLASSNAME = FetchPageLocationsByLayoutIDCmdImpl.class.getName();
  
  /**
   * Logger for this class.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(FetchPageLocationsByLayoutIDCmdImpl.class);
  
	/**
	 * A handler to the helper class used to obtain the page location activities.
	 */
	private PageLocationActivityHelper iPageLocationActivityHelper;
  
  
  /**
   * Constructor for this class.
   *
   */
  public FetchPageLocationsByLayoutIDCmdImpl()
  {
    // The default helper lets performExecute run even if setPageLocationActivityHelper is never
    // called.
    iPageLocationActivityHelper = new PageLocationActivityHelper();
  }
  
  
  /**
   * {@inheritDoc}
   */
	@SuppressWarnings("unchecked")
  @Override
  public void performExecute() throws Exception
	{
    final String METHODNAME = "performExecute";
    LOGGER.entering(CLASSNAME, METHODNAME);
	  
	  // The loops below work on the layouts that getNouns returns after this inherited fetch has
	  // run.
	  super.performExecute();
    
    List nouns = getNouns();
    
    PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();
    
    // IDs are collected without removing duplicates, so two page locations sharing an activity add
    // that ID twice.
    List<String> activityIdList = new ArrayList<String>();
    
    for(Object object : nouns)
    {
      LayoutType layout = (LayoutType) object;
      
      List<PageLocationType> pageLocationList = layout.getPageLocation();
      
      if(pageLocationList.size() > 0)
      {
        for(PageLocationType pageLocation : pageLocationList)
        {
          activityIdList.add(pageLocation.getActivityID());
        }
      }
    }
    
    // When no layout has page locations, the lookup is skipped and no layout is changed.
    if(activityIdList.size() > 0)
    {
      Map<String, PageLocationActivity> activityMap = pageLocationActivityHelper.getPageLocationActivity(activityIdList);
      
      // A null result becomes an empty map, so every page location counts as unmatched and is
      // removed. For example, with IDs A and B and a map that holds only A, the page location for
      // B is dropped.
      if(activityMap == null)
      {
        activityMap = new HashMap<String, PageLocationActivity>();
      }
      
      PageLocationMediationHelper mediationHelper = pageLocationActivityHelper.getPageLocationMediationHelper();
      
      for(Object object : nouns)
      {
        LayoutType layout = (LayoutType) object;
        
        List<PageLocationType> pageLocationList = layout.getPageLocation();
        
        if(pageLocationList.size() > 0)
        {
          // The loop runs over a copy so that removing from the live list does not break the
          // iteration. Removing from a list during its own for-each can throw
          // ConcurrentModificationException.
          List<PageLocationType> oriPageLocationList = new ArrayList(pageLocationList);
          for(PageLocationType pageLocation : oriPageLocationList)
          {
            PageLocationActivity pageLocationActivity = activityMap.get(pageLocation.getActivityID());
            if(pageLocationActivity != null)
            {
              mediationHelper.buildPageLocation(pageLocation, pageLocationActivity);
            }
            else
            {
              // remove(Object) drops the first element equal to this page location from the
              // layout's own list.
              pageLocationList.remove(pageLocation);
            }
          }
        }
      }
    }
    
    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	
  /**
   * Sets the page location activity helper by instantiating the given class.
   *
   * @param activityHelperClassName the fully qualified name of the helper class
   * @throws PageLayoutSystemException If the class cannot be loaded or instantiated
   */
	public void setPageLocationActivityHelper(String activityHelperClassName) throws PageLayoutSystemException
	{
    final String METHODNAME = "setPageLocationActivityHelper(String activityHelperClassName)";
    
    Class activityHelperClass;
    try
    {
      // The named class needs an accessible no-argument constructor. A class that is not a
      // PageLocationActivityHelper fails the cast with a ClassCastException, which the catches
      // below do not wrap.
      activityHelperClass = Class.forName( activityHelperClassName );
      this.iPageLocationActivityHelper = (PageLocationActivityHelper) activityHelperClass.newInstance();
    }
    catch (ClassNotFoundException e)
    {
      // All three loading failures raise the same message key, with the requested class name as
      // the parameter.
      throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, e);
    }
    catch (IllegalAccessException e) 
    {
      throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, e);
    }
    catch (InstantiationException ie)
    {
      throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, ie);
    }
	}
	
	
  /**
   * Returns an instance of the PageLocationActivityHelperClass.
   */
  protected PageLocationActivityHelper getPageLocationActivityHelper()
  {
    // Returns the helper from the constructor or from the last successful
    // setPageLocationActivityHelper call.
    return iPageLocationActivityHelper;
  }
  
}
