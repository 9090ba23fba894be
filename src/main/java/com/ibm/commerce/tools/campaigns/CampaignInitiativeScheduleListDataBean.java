package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.marketingcenter.objects.InitiativeAccessBean;
import com.ibm.commerce.marketingcenter.objects.InitiativeScheduleAccessBean;
import com.ibm.commerce.tools.campaigns.beansrc.CampaignInitiativeScheduleListDataBeanBase;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.tools.util.QuickSort;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Timestamp;
import java.text.Collator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Lists the initiative schedules of one e-Marketing Spot or one initiative, keeping only those
 * tied to the current store path and overlapping an optional date range.
 */
public class CampaignInitiativeScheduleListDataBean extends CampaignInitiativeScheduleListDataBeanBase implements CampaignConstants
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	private boolean localSearch = false;
	protected CampaignInitiativeScheduleDataBean[] _campaignInitiativeScheduleList;

public CampaignInitiativeScheduleListDataBean() {
    super();
}
/**
 * Set whether this bean should do a local search.
 * 
 */
public void setLocalSearch(boolean newLocalSearch) 
{
  localSearch = newLocalSearch;
}
/**
 * get whether this bean should do a local search.
 * 
 */
public boolean getLocalSearch()
{
  return localSearch;
}
public CampaignInitiativeScheduleDataBean[] getCampaignInitiativeScheduleList() {
    return _campaignInitiativeScheduleList;
}
/**
 * Needs either "emsId" or "initiativeId" in the request; "emsId" wins when both are given, and
 * with neither no finder runs and ECApplicationException is thrown.
 */
public void populate() 
throws Exception
{
  Enumeration list = null;
  Vector campaignInitiativeScheduleVector = new Vector();
  // Get query parameters and parameter types from property manager.
  String orderBy                  = "initiative";
  Integer eMarketingSpotId        = null;
  Integer initiativeId            = null;
  Timestamp startDate = null;
  Timestamp endDate   = null;  
  
  //Get all parameters

  if(this.requestProperties != null)
  {
    // "startdate" and "enddate" are sorted by the finder; "initiative" and "priority" are sorted
    // in memory after the loop; any other value is left in finder order.
    orderBy =
      this.requestProperties.getString(
      "orderby",
      "initiative");

    eMarketingSpotId =
      this.requestProperties.getInteger("emsId", null);

    initiativeId =
        this.requestProperties.getInteger("initiativeId", null);

    // Need to figure out the start/end timestamps
    String startYear = this.requestProperties.getString("startYear", "");
    String startMonth = this.requestProperties.getString("startMonth", "");
    String startDay = this.requestProperties.getString("startDay", "");
    String startTime = this.requestProperties.getString("startTime", "");
    String endYear = this.requestProperties.getString("endYear", "");
    String endMonth = this.requestProperties.getString("endMonth", "");
    String endDay = this.requestProperties.getString("endDay", "");
    String endTime = this.requestProperties.getString("endTime", "");
    // A date bound is used only when all four of its parts are present; one missing part leaves
    // that bound null, which means unbounded.
    if (!startYear.equals("") &&
        !startMonth.equals("") &&
        !startDay.equals("") &&
        !startTime.equals(""))
    {
      // A part that fails to parse is swallowed, so a malformed start date quietly becomes no
      // lower bound instead of an error.
      try
      {
        startDate = TimestampHelper.parseDateTime(startYear,
                                                 startMonth,
                                                 startDay,
                                                 startTime);
      } catch (Exception e) {}
    }
    if (!endYear.equals("") &&
        !endMonth.equals("") &&
        !endDay.equals("") &&
        !endTime.equals(""))
    {
      try
      {
        endDate = TimestampHelper.parseDateTime(endYear,
                                                endMonth,
                                                endDay,
                                                endTime);
      } catch (Exception e) {}
    }

   }

   if (eMarketingSpotId != null)
   {
     // Find all initiative schedules associated with this e-Marketing Spot
     if ("startdate".equals(orderBy))
       list = new InitiativeScheduleAccessBean().findByEMarketingSpotIdSortedByStartDate(eMarketingSpotId);
     else if ("enddate".equals(orderBy))
       list = new InitiativeScheduleAccessBean().findByEMarketingSpotIdSortedByEndDate(eMarketingSpotId);
     else
       list = new InitiativeScheduleAccessBean().findByEMarketingSpotId(eMarketingSpotId);
   }
   else if (initiativeId != null)
   {
     if ("startdate".equals(orderBy))
       list = new InitiativeScheduleAccessBean().findByInitiativeIdSortedByStartDate(initiativeId);
     else if ("enddate".equals(orderBy))
       list = new InitiativeScheduleAccessBean().findByInitiativeIdSortedByEndDate(initiativeId);
     else
       list = new InitiativeScheduleAccessBean().findByInitiativeId(initiativeId);
   }
 
   // An e-Marketing Spot or initiative with no schedules still yields a non-null, empty
   // enumeration and so an empty result array, not this exception.
   if (list == null)
       throw new ECApplicationException();

   // Populate the list of objects.
   while (list.hasMoreElements())
   {
      InitiativeScheduleAccessBean initiativeScheduleAccessBean = (InitiativeScheduleAccessBean)list.nextElement();
      // The schedule's initiative must be looked up first because the coupon filter depends on its
      // content type.
      if (this.storeRelatedToSchedule(initiativeScheduleAccessBean)) 
      {
        CampaignInitiativeDataBean campaignInitiativeDataBean = new CampaignInitiativeDataBean();
        campaignInitiativeDataBean.setId(initiativeScheduleAccessBean.getInitiativeIdInEJBType());
        campaignInitiativeDataBean.setCommandContext(this.getCommandContext());
        // Populating the initiative bean before the schedule bean lets coupon initiatives be
        // skipped without loading their schedules.
        campaignInitiativeDataBean.populate();
	     // Filter out Coupon initiatives if Coupon feature is disabled
     	if (!ToolsConfiguration.isComponentEnabled("Coupon") && "whatTypeCoupon".equals(campaignInitiativeDataBean.getContentType()))
       	 continue;
          
        CampaignInitiativeScheduleDataBean campaignInitiativeScheduleDataBean = new CampaignInitiativeScheduleDataBean();
        campaignInitiativeScheduleDataBean.setId(initiativeScheduleAccessBean.getInitiativeScheduleIdInEJBType());
        campaignInitiativeScheduleDataBean.setCommandContext(this.getCommandContext());
        campaignInitiativeScheduleDataBean.populate();
                
        //Filter for date range
        if (this.checkScheduleDateRange(startDate, endDate, campaignInitiativeScheduleDataBean.getStartDate(), campaignInitiativeScheduleDataBean.getEndDate()))
          campaignInitiativeScheduleVector.addElement(campaignInitiativeScheduleDataBean);
      }
   }

   // Construct the array of entities to place in the result data bean.
   _campaignInitiativeScheduleList = new CampaignInitiativeScheduleDataBean[campaignInitiativeScheduleVector.size()];
   campaignInitiativeScheduleVector.copyInto(_campaignInitiativeScheduleList);

   // Perform final sort in non-database memory
	if(orderBy.equals("initiative") || orderBy.equals("priority")) {
     // The collator follows the caller's locale, so names with accents sort the way that user
     // expects rather than by raw code point.
     Collator localeCollator = Collator.getInstance(this.getCommandContext().getLocale());
	 CampaignInitiativeScheduleDataBeanQuickSortCompare campaignInitiativeScheduleDataBeanQuickSortCompare = new CampaignInitiativeScheduleDataBeanQuickSortCompare(localeCollator, orderBy);
     QuickSort.sort(
      _campaignInitiativeScheduleList,
      campaignInitiativeScheduleDataBeanQuickSortCompare);
	}
}
/**
 * Return true if the specified initiative schedule is related to the current store in some way.
 * 
 * @param aSchedule the initiative schedule access bean.
 */
protected boolean storeRelatedToSchedule(InitiativeScheduleAccessBean aSchedule) 
throws Exception
{
  // The store path lists the stores whose campaign data this store may see; a schedule whose
  // owning store is absent from it is dropped.
  Integer[] relatedStores = this.getCommandContext().getStore().getStorePath("com.ibm.commerce.campaigns");
  Integer storeId = null;
  InitiativeAccessBean initiative = new InitiativeAccessBean();
  initiative.setInitKey_initiativeId(aSchedule.getInitiativeId());
  initiative.refreshCopyHelper();
  
  // The schedule's own owner store takes precedence; the initiative's store is only the fallback
  // when the schedule has none.
  if (aSchedule.getOwnerStoreId() != null )
	storeId = aSchedule.getOwnerStoreId();
  else  
    storeId = initiative.getStoreIdInEJBType();
  
	for (int i = 0; i < relatedStores.length; i++) 
	{
	  if (storeId.equals(relatedStores[i]))
      {
        // In a local search a match elsewhere on the path is still rejected unless it is the
        // current store itself.
        if (this.getLocalSearch() && !this.getCommandContext().getStoreId().equals(storeId)) 
        {
        	return false;
        } else {
        	return true;
        }
      }
    }
    
    return false;
}
/**
 * @param paramStartDate Start date of the date range we are searching for schedules within
 * @param paramEndDate End date of the date range we are searching for schedules within
 * @param scheduleStartDate Startdate of the schedule that we're trying to find a match for
 * @param scheduleEndDate Enddate of the schedule that we're trying to find a match for.
 * @return whether or not the schedule passed in is in the date range.
 */
private boolean checkScheduleDateRange(Timestamp paramStartDate, 
                                       Timestamp paramEndDate, 
                                       Timestamp scheduleStartDate,  
                                       Timestamp scheduleEndDate)
{
  // NULL values imply a wildcard search, i.e. anything is a match.
  if (paramStartDate != null && paramEndDate == null) 
  {
    // NULL end search date implies a search with only start dates, i.e. displays schedules that are still running at or after the startDate
    // Hence the only check should be if the desired query date (paramStartDate) <= the schedule end date.
    if (paramStartDate.compareTo((Date)scheduleEndDate) <= 0)
        return true;
  }
  else if (paramStartDate == null && paramEndDate != null) 
  {
    // NULL start search date implies a search with only end dates, i.e. displays schedules that start at or before the endDate
    // Hence the only check should be if the desired query date (paramEndDate) >= the schedule start date.
    if (paramEndDate.compareTo((Date)scheduleStartDate) >= 0)
        return true;
  } 
  else if (paramStartDate != null && paramEndDate != null) 
  {
    // Search range lies completely within the schedule
    if ((paramStartDate.compareTo((Date)scheduleStartDate) >= 0 && paramEndDate.compareTo((Date)scheduleEndDate) <= 0) 
           // or start date is in middle of search range
           || paramStartDate.compareTo((Date)scheduleStartDate) <= 0 && paramEndDate.compareTo((Date)scheduleStartDate) >= 0
           // or end date is in middle of search range
           || paramStartDate.compareTo((Date)scheduleEndDate) <= 0 && paramEndDate.compareTo((Date)scheduleEndDate) >= 0)
      return true;
  } 
  else
  {
    // This is a wildcard search for both the start and end dates being NULL
    return true;
  }
  
  // Default response
  return false;
}
}
