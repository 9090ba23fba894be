package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.cache.GetMarketingSpotBehaviorCmd;
import com.ibm.commerce.marketing.cache.GetMarketingSpotBehaviorCmdImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.layout.cache.LayoutCache;
import com.ibm.websphere.command.CommandException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.NoResultException;

/**
 * 
 * <p>
 * This command fetches a store page design. The layout ID resolved for the page design is kept in a data cache; if a layout ID is found
 * in the cache then it will be added to the page design object.
 * </p>
 */
public class FetchPageDesignUsingDataCacheCmdImpl extends FetchPageDesignCmdImpl
{
  /**
   * This is a handle to the class for logging messages
   */
  private static final String CLASSNAME = FetchPageDesignUsingDataCacheCmdImpl.class.getName();

  /**
   * The name of the cache used to store the layout identifiers
   */
  private static final String CACHE_NAME = FetchPageDesignUsingDataCacheCmdImpl.class.getName();

  /**
   * Logger for this class.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(FetchPageDesignUsingDataCacheCmdImpl.class);

  private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";

  /**
   * Represents that marketing spot behavior is determined to be static
   */
  private static final String MARKETING_SPOT_BEHAVIOR_STATIC = "0"; //$NON-NLS-1$

  /**
   * Runs once when the class loads, so a marketing spot change can invalidate cached layout IDs.
   * When dynamic caching is off, no invalidation rule is registered.
   */
  static
  {
    // Enable dynamic invalidation for the EMSPOT table so that cache entries
    // are invalidated when a marketing spot is modified.

    DistributedMapCache aCache = new DistributedMapCache(CACHE_NAME);
    if (aCache.isDynamicCachingEnabled())
    {
      CacheRule.enableDynamicInvalidationsForTable(CacheRule.EMSPOT_TABLE, CACHE_NAME);
    }
  }

  /**
   * This inner class provide an implementation for {@link CacheableDataGenerator} and {@link CacheDependencyIdGenerator} that will be used for
   * requesting data to be cached when the layout is determined by domain behavior. External references to generate cacheable data will be:
   * <ul>
   * <li>Resolved Layout ID.</li>
   * <li>Marketing Spots controlling page layout resolution</li>
   * </ul>
   */
  private class ResolveLayout implements CacheableDataGenerator, CacheDependencyIdGenerator
  {

    /**
     * The page design object that will be updated with the layout ID obtained from performing the layout resolution
     */
    private PageDesignType pageDesign;

    /**
     * holds marketing spot ids selected during layout resolution process, while generating cacheable data.
     */
    private List<List<String>> contributingESpots;

    /**
     * contributingESpots flattened into a single list, used to fetch the marketing spot behavior and to build the cache dependency rules.
     */
    private List<String> flattenedESpotList;

    /**
     * Constructor
     * 
     * @param pageDesign the page design object that will be updated with the layout ID obtained from performing the layout resolution
     */
    public ResolveLayout(PageDesignType pageDesign)
    {
      this.pageDesign = pageDesign;
    }

    /**
     * Called only on a cache miss. It also fills flattenedESpotList, which
     * generateCacheDependencyIds reads afterwards, so the two calls must happen in that order on
     * the same instance.
     */
    @SuppressWarnings("unchecked")
    /**
     * {@inheritDoc}
     */
    public Collection generateCacheableData(AbstractFinderResult finderResult) throws Exception
    {
      final String METHODNAME = "generateCacheableData"; //$NON-NLS-1$
      final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

      if (isEntryExitTraceEnabled)
      {
        LOGGER.entering(FetchPageDesignUsingDataCacheCmdImpl.CLASSNAME, METHODNAME, finderResult);
      }

      // Stays empty when the spots are static but no layout ID was resolved, so an empty
      // collection is returned rather than an exception.
      Collection cachedData = Collections.EMPTY_LIST;

      // Call the resolve layout method which will determine if the layout to display is based on domain behavior.
      // If it is, contributing marketing spots will be returned. Otherwise null will be returned.
      contributingESpots = resolveLayoutOnCacheMiss(pageDesign);

      GetMarketingSpotBehaviorCmd resolvedLayoutBehavior = null;

      // A null or empty result means the layout did not come from marketing spot behavior.
      // resolvedLayoutBehavior then stays null and the exception below is thrown.
      if (contributingESpots != null && !contributingESpots.isEmpty())
      {
        flattenedESpotList = flattenList(contributingESpots);
        // Check that none of the marketing spots controlling the layout for the page design have dynamic behavior.

        resolvedLayoutBehavior = getMarketingSpotBehavior(pageDesign, flattenedESpotList);

        // Caches only a single layout ID. The time-to-live follows the spot's next time limit, so
        // the entry expires when the spot behavior may change.
        if (resolvedLayoutBehavior != null && pageDesign.getLayoutID() != null)
        {
          cachedData = Collections.singleton(pageDesign.getLayoutID());
          // Use the marketing spot time limit to set the time-to-live for this entry of cached data.
          finderResult.setMaxTimeToLive(resolvedLayoutBehavior.getNextTimeLimit());
        }
      }

      // No marketing spots controlled the layout, or at least one of them has dynamic behavior,
      // so the resolved layout must not be cached.
      if (resolvedLayoutBehavior == null)
      {
        // Throwing is how the generator refuses to cache. resolveLayoutOnCacheMiss has already set
        // the layout ID on pageDesign, so the caller's object is populated anyway.
        throw new PageLayoutApplicationException("_APP_RESOLVED_LAYOUT_BEHAVIOR_DYNAMIC", null, CLASSNAME, METHODNAME);
      }

      if (isEntryExitTraceEnabled)
      {
        LOGGER.exiting(FetchPageDesignUsingDataCacheCmdImpl.CLASSNAME, METHODNAME, cachedData);
      }

      return cachedData;
    }

    /**
     * {@inheritDoc}
     */
    public Collection generateCacheDependencyIds(AbstractFinderResult finderResult) throws Exception
    {
      // Add cache rules on the EMSPOT table. If a match is found in the EMSPOT table with any
      // ESPOT in this list and the ESPOT usage type is "LAYOUTMARKETINGSPOT", the cache entry will be invalidated.
      if (flattenedESpotList != null && !flattenedESpotList.isEmpty())
      {
        // One rule per marketing spot name. For example, spots "A" and "B" give two rules, and a
        // change to either EMSPOT row drops the entry.
        CacheRule[] rules = new CacheRule[flattenedESpotList.size()];
        for (int i = 0; i < flattenedESpotList.size(); i++)
        {
          rules[i] = new CacheRule(
                                   CacheRule.EMSPOT_TABLE,
                                   new CacheRule.ColumnInfo[]
                                   {
                                     // The column indicating the name of the marketing spot
                                     CacheRule.newColumnInfo(CacheRule.EMSPOT_COLUMN_NAME_2,
                                                             CacheRule.newValue(flattenedESpotList.get(i))),
                                     // The column indicating the usage symbol of the marketing spot
                                     CacheRule.newColumnInfo(CacheRule.EMSPOT_COLUMN_USAGETYPE_4,
                                                             CacheRule.newValue("LAYOUTMARKETINGSPOT"))});
        }
        finderResult.setDependencyIdGenerationRules(rules);
        // The rules are passed through the finder result. The return value carries nothing on
        // either path.
        return null;
      }
      return null;
    }
  }

  /**
   * Builds the cache key for the given page design.
   * 
   * @param pageDesign the page design to fetch layout identifier
   * @return the page group, device class and object identifier of the page design
   */
  protected Serializable[] extractCacheKey(PageDesignType pageDesign)
  {
    // Subclasses may override this. resolveLayout skips the cache entirely when the key is null or
    // empty.
    return new Serializable[]{pageDesign.getPageGroup(), pageDesign.getDeviceClass(), pageDesign.getObjectIdentifier()};
  }

  /**
   * 
   * This returns the behavior of the marketing spots for layout resolution on the page design
   * 
   * @param pageDesign the page design to fetch layout identifier
   * @param espots the names of the marketing spots controlling the layout
   * @return the executed behavior command, or null if the marketing spots are dynamic
   * @throws PageLayoutApplicationException
   */
  @SuppressWarnings("unchecked")
  protected GetMarketingSpotBehaviorCmd getMarketingSpotBehavior(PageDesignType pageDesign,
                                                                 List<String> espots) throws PageLayoutApplicationException
  {
    final String METHODNAME = "getMarketingSpotBehavior"; //$NON-NLS-1$
    final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled)
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pageDesign, espots});
    }

    // The usage is set through the implementation class, so the created command must be a
    // GetMarketingSpotBehaviorCmdImpl or the cast fails.
    GetMarketingSpotBehaviorCmd task = (GetMarketingSpotBehaviorCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(
                                                                                                                                           GetMarketingSpotBehaviorCmd.class.getName()));
    ((GetMarketingSpotBehaviorCmdImpl) task).setMarketingSpotUsage("LAYOUTMARKETINGSPOT"); //$NON-NLS-1$
    task.setMarketingSpotNameList(espots);

    try
    {
      task.execute();
      // Any behavior other than "0", including null, counts as dynamic, and the method then
      // returns null.
      if (!MARKETING_SPOT_BEHAVIOR_STATIC.equals(task.getMarketingSpotBehavior()))
      {
        if (isTraceEnabled)
          LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The marketing spots controlling the layout for the store page are dynamic");//$NON-NLS-1$
        task = null;
      }
    }
    catch (CommandException e)
    {
      // A command failure is reported as an exception rather than as null, so callers can tell
      // "dynamic" apart from "failed".
      throw new PageLayoutApplicationException("_APP_COULD_NOT_CACHE_RESOLVED_LAYOUT", CLASSNAME, METHODNAME, e);
    }
    return task;
  }

  /**
   * Keeps the order of the inner lists and keeps duplicates. Returns null only for null input, and
   * an empty inner list adds nothing. The first pass only sizes the result; for example,
   * [[a,b],[c]] gives [a,b,c] with capacity 3.
   */
  private static List flattenList(List<List<String>> contributingESpots)
  {

    ArrayList flattenedList = null;

    if (contributingESpots != null)
    {
      int size = 0;

      for (Iterator<List<String>> it = contributingESpots.iterator(); it.hasNext();)
      {
        size += it.next().size();
      }

      flattenedList = new ArrayList(size);

      for (Iterator<List<String>> it = contributingESpots.iterator(); it.hasNext();)
      {
        flattenedList.addAll(it.next());
      }

      return flattenedList;
    }
    return flattenedList;
  }

  /**
   * Retrieves the necessary layout definition
   * 
   * @param pageDesign the page design to fetch layout identifier
   * @return A list of PageLocations provided directly or indirectly by the layout if any. For example, if the layout is determined by domain
   *         behavior List<List<String>> should contain marketing spot names, otherwise null should be returned.
   */
  protected List<List<String>> resolveLayoutOnCacheMiss(PageDesignType pageDesign) throws PageLayoutApplicationException
  {
    // This is the uncached resolution. It is reached only through the cache generator on a miss.
    return super.resolveLayout(pageDesign);
  }

  /**
   * Resolves the layout ID from the cache and sets it on the page design.
   * 
   * @param pageDesign the page design to fetch layout identifier
   * @return always null
   */
  @SuppressWarnings("unchecked")
  @Override
  protected final List<List<String>> resolveLayout(PageDesignType pageDesign) throws PageLayoutApplicationException
  {
    final String METHODNAME = "resolveLayout"; //$NON-NLS-1$
    final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled)
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // The contributing marketing spots are not passed back from the cached path, so null is always returned.
    List<List<String>> contributingESpots = null;

    Serializable[] cacheKey = extractCacheKey(pageDesign);

    if (cacheKey != null && cacheKey.length > 0)
    {
      // Appending the store ID keeps layouts from different stores apart. For example, the
      // three-part key {group, device, id} becomes four parts, with the store ID last.
      Serializable[] cacheKeyWithContextInfo = new Serializable[cacheKey.length + 1];
      System.arraycopy(cacheKey, 0, cacheKeyWithContextInfo, 0, cacheKey.length);
      // Add store context info as the last portion of the cache key
      cacheKeyWithContextInfo[cacheKey.length] = PageLayoutComponentHelper.getStoreId();

      // A new cache wrapper is built for every call, because the generator must hold this
      // pageDesign.
      DistributedMapCache cache = getLayoutResolutionCache(pageDesign);

      try
      {
        // On a miss this runs ResolveLayout. Only the first element is used as the layout ID.
        Collection cachedData = cache.getOrPut(cacheKeyWithContextInfo);
        if (cachedData != null && cachedData.size() > 0)
        {
          pageDesign.setLayoutID(String.valueOf(cachedData.iterator().next()));
        }
      }
      catch (ECSystemException e)
      {
        if (isTraceEnabled)
          LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving data from data cache.", e);
      }
      catch (NoResultException | ObjectNotFoundException e)
      {
        if (isTraceEnabled)
          LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving data from data cache.", e);
      }
    }

    if (isEntryExitTraceEnabled)
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return contributingESpots;
  }

  /**
   * This is the method to build the cache instance.
   * 
   * @param pageDesign the page design to fetch layout identifier
   * @return DistributedMapCache
   */
  protected final DistributedMapCache getLayoutResolutionCache(PageDesignType pageDesign)
  {
    final String METHODNAME = "getLayoutResolutionCache"; //$NON-NLS-1$
    final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled)
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // Uses the same cache name as the static block, so the EMSPOT invalidation rule applies to
    // these entries.
    DistributedMapCache aCache = new DistributedMapCache(CACHE_NAME);
    ResolveLayout resolveLayout = new ResolveLayout(pageDesign);
    aCache.setCacheableDataGenerator(resolveLayout);
    aCache.setDependencyIdGenerator(resolveLayout);

    if (isEntryExitTraceEnabled)
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return aCache;
  }

  /**
   * Retrieves the default layout for the given parameter using the order defined by the search hierarchy
   * 
   * @param pageGroup the page group
   * @param deviceClass the device class for which the layout would be applied
   * @return A layout object identifying the default layout for the given page group and device class
   * @throws PageLayoutApplicationException If a root layout cannot be found
   */
  @Override
  protected LayoutType getDefaultLayout(String pageGroup,
                                        String deviceClass) throws PageLayoutApplicationException
  {
    final String METHODNAME = "getDefaultLayout"; //$NON-NLS-1$
    final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled)
    {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pageGroup, deviceClass});
    }

    // Default behavior is to find the layout for the given input
    LayoutType defaultLayout = LayoutCache.getDefaultLayoutByDeviceClassAndLayoutGroup(deviceClass, pageGroup,
                                                                                       getFetchLayoutDetailsAccessProfile());

    // If there is no default layout, let's search for device class fall back
    if (defaultLayout == null)
    {
      // First, let's search for a device class fall back
      String fallBackDeviceClass = FetchPageDesignCmdImpl.getFallBackDeviceClass(deviceClass);

      if (fallBackDeviceClass != null)
      {
        defaultLayout = LayoutCache.getDefaultLayoutByDeviceClassAndLayoutGroup(fallBackDeviceClass, pageGroup,
                                                                                getFetchLayoutDetailsAccessProfile());
      }

      // Check if at the end of all of this we don't have a layout
      if (defaultLayout == null)
      {
        // Next, let's search for a page group fall back
        String fallBackPageGroup = FetchPageDesignCmdImpl.getFallBackPageGroup(pageGroup);

        if (fallBackPageGroup != null)
        {
          defaultLayout = LayoutCache.getDefaultLayoutByDeviceClassAndLayoutGroup(deviceClass, fallBackPageGroup,
                                                                                  getFetchLayoutDetailsAccessProfile());
        }

        // Tried only when both fallbacks exist.
        if (defaultLayout == null && fallBackDeviceClass != null && fallBackPageGroup != null)
        {
          defaultLayout = LayoutCache.getDefaultLayoutByDeviceClassAndLayoutGroup(fallBackDeviceClass, fallBackPageGroup,
                                                                                  getFetchLayoutDetailsAccessProfile());
        }

      }

    }

    if (isEntryExitTraceEnabled)
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, defaultLayout);
    }

    return defaultLayout;
  }

  /**
   * Populates the widget of the layout associated with the given layout id
   * 
   * @param pageDesign the page design for which layout details will be populated in.
   * @throws PageLayoutApplicationException If there is an error retrieving the layout details to use
   */
  @Override
  protected void populateLayoutDetails(PageDesignType pageDesign) throws PageLayoutApplicationException
  {
    final String METHODNAME = "populateLayoutDetails"; //$NON-NLS-1$
    final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled)
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // With no layout ID, the widget on pageDesign is left unchanged.
    if (pageDesign.getLayoutID() != null)
    {
      LayoutType layoutDetails = LayoutCache.getLayoutByUniqueID(pageDesign.getLayoutID(), getFetchLayoutDetailsAccessProfile());
      // Only the first widget of the layout is copied onto the page design.
      if (layoutDetails != null && layoutDetails.getWidget() != null && !layoutDetails.getWidget().isEmpty())
      {
        // For the page design, we only want the widget object.
        pageDesign.setWidget((WidgetType) layoutDetails.getWidget().get(0));
      }
    }

    if (isEntryExitTraceEnabled)
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
}
