/*
 * Loads every tickler reason for the bean's store and wraps each one in a populated
 * TicklerReasonDataBean. setStoreId must be called before populate, because the store id feeds the
 * finder. The language id is read only later, when getTicklerReasonDescriptionList builds one
 * description bean per reason, in the same order as the reason array, and caches the result.
 * Calling populate again clears that cache. Exceptions in populate are printed and swallowed, so
 * the caller sees no failure.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.tickler.objects.TicklerReasonAccessBean;

import java.util.Collection;
import java.util.Iterator;

/**
 * This bean represents the list of tickler reasons.
 */
public class TicklerReasonListDataBean extends SmartDataBeanImpl implements
    TicklerReasonListInputDataBean, TicklerReasonListSmartDataBean
{

  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  private Integer storeId;
  private Integer languageId;

  /**
   * Stays 0 unless the finder returns a non-null collection; after that it equals the reason
   * array's length.
   */
  private int totalListSize = 0; // default value is 0;

  /**
   * Stays null until populate receives a non-null collection from the finder.
   */
  private TicklerReasonDataBean[] ticklerReasonList = null;

  /**
   * Lazily built cache whose index i describes ticklerReasonList[i]; null means it is not built
   * yet.
   */
  private TicklerReasonDescriptionDataBean[] ticklerReasonDescriptionList = null;

  /**
   * Populates this list bean with the tickler reasons of the store set in the input bean.
   * 
   */
  public void populate() throws Exception
  {

    try
    {
      // This access bean is needed only to reach the finder, and the variable is then reused for
      // each element found.
      TicklerReasonAccessBean trab = new TicklerReasonAccessBean();

      Collection ticklerReasons = trab.findByStoreId(getStoreId());

      // When the finder returns null, the reason list and total size keep their earlier values.
      if (ticklerReasons != null)
      {
        // The array is sized to the collection, so each k fills one slot; with three reasons, k
        // runs 0, 1, 2.
        ticklerReasonList = new TicklerReasonDataBean[ticklerReasons.size()];

        Iterator tI = ticklerReasons.iterator();

        int k = 0;
        while (tI.hasNext())
        {
          trab = (TicklerReasonAccessBean) tI.next();
          
          ticklerReasonList[k] = new TicklerReasonDataBean(trab);
          ticklerReasonList[k].populate();
          
          k++;
        }
        
        setTotalListSize(getTicklerReasonList().length);
      }
      
      // Drops descriptions built for an earlier reason list so that the next get rebuilds them
      // from the current one.
      ticklerReasonDescriptionList = null;

    }
    catch (Exception e)
    {
      // If one reason fails to populate, the loop stops, later slots stay null, the total size is
      // not updated, and the cached descriptions are not cleared.
      e.printStackTrace();
    }
  }

  public java.lang.Integer getLanguageId()
  {
    return languageId;
  }

  public void setLanguageId(java.lang.Integer newLanguageId)
  {
    languageId = newLanguageId;
  }

  public java.lang.Integer getStoreId()
  {
    return storeId;
  }

  public void setStoreId(java.lang.Integer newStoreId)
  {
    storeId = newStoreId;
  }

  public int getTotalListSize()
  {
    return totalListSize;
  }

  public void setTotalListSize(int newTotalListSize)
  {
    totalListSize = newTotalListSize;
  }

  public TicklerReasonDataBean[] getTicklerReasonList()
  {
    return ticklerReasonList;
  }

  public void setTicklerReasonList(TicklerReasonDataBean[] newTicklerReasonList)
  {
    ticklerReasonList = newTicklerReasonList;
  }

  public TicklerReasonDescriptionDataBean[] getTicklerReasonDescriptionList()
  {
    // Descriptions are built lazily from the reason list in the current language
    if (ticklerReasonDescriptionList == null && getTicklerReasonList() != null)
    {
      try {
        // If an entry fails to populate, the partly filled array is discarded so that a later
        // call rebuilds it.
        ticklerReasonDescriptionList = new TicklerReasonDescriptionDataBean[ticklerReasonList.length];
  
        for (int i = 0; i < ticklerReasonDescriptionList.length; i++)
        {
          ticklerReasonDescriptionList[i] = new TicklerReasonDescriptionDataBean();
          ticklerReasonDescriptionList[i].setTicklerReasonId(ticklerReasonList[i].getTicklerReasonId());
          // Every description uses the list's current language id, so setLanguageId must come
          // before the first get.
          ticklerReasonDescriptionList[i].setLanguageId(getLanguageId());
          ticklerReasonDescriptionList[i].populate();
        }
      } catch (Exception e) {
        e.printStackTrace();
        ticklerReasonDescriptionList = null;
      }
    }
    
    return ticklerReasonDescriptionList;
  }
  
  public void setTicklerReasonDescriptionList(TicklerReasonDescriptionDataBean[] newTicklerReasonDescriptionList)
  {
    ticklerReasonDescriptionList = newTicklerReasonDescriptionList;
  }
}
