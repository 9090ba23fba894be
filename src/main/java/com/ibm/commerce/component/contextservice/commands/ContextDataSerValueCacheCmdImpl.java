/*
 * Loads, for one activity GUID, the serialized context data values keyed by name, plus the status,
 * start, end and last-access times and the caller and run-as ids of that activity's management
 * row. myPerformExecute builds a seven-element list either through a DistributedMapCache, whose
 * getOrPut falls back to MyGenerator, or directly through myGenerateCacheableData, which queries
 * by JDBC join or through entity access beans depending on a config flag. It then unpacks that
 * list into the instance fields in a fixed order. setActivityGUID must be called before execution,
 * and the static flag sbUSE_DATA_CACHE is shared by every instance and by invalidate.
 */
package com.ibm.commerce.component.contextservice.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.objects.ContextDataAccessBean;
import com.ibm.commerce.context.objects.ContextManagementAccessBean;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.CacheRuleHelper;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.datatype.WCConfigProperties;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.beans.MemberLock;
import com.ibm.websphere.cache.EntryInfo;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.websphere.command.CacheableCommandImpl;
import com.ibm.websphere.command.CommandException;
import com.ibm.websphere.command.TargetableCommand;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.NoResultException;

/**
 * Cacheable command that loads the serialized context data values and the
 * context management data of a business context activity.
 */
public class ContextDataSerValueCacheCmdImpl extends CacheableCommandImpl implements ContextDataSerValueCacheCmd,
        Sizeable {
  public static final String COPYRIGHT =
     "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASS_NAME = ContextDataSerValueCacheCmdImpl.class.getName();

  /**
   * Zero marks a size that has not been computed yet; getObjectSize stores the first size it
   * computes and returns it from then on, even if fields change later.
   */
  private static final long FOOTPRINT_UNKNOWN = 0; // footprint not computed yet
  /**
   * The flag is read under this name with "/enabled" appended, so the full key is the class name
   * followed by ".UseJDBC/enabled".
   */
  private static final String USE_JDBC_QUERY_CONFIG_NAME = ContextDataSerValueCacheCmdImpl.class.getName() 
    + ".UseJDBC";
  /**
   * When WCConfigProperties is not initialized the default is used as is; otherwise the default is
   * passed to getValue. Boolean.valueOf yields true only for the text "true" in any case, so any
   * other configured text reads as false.
   */
  private static boolean myGetBooleanConfigValue(final String astrConfigName, final boolean abDefaultValue)
  {
	final String VALUE_LOCAL = (WCConfigProperties.isInitialized() == false) ? 
				  String.valueOf(abDefaultValue) :
				  WCConfigProperties.getValue(astrConfigName, String.valueOf(abDefaultValue));
	return Boolean.valueOf(VALUE_LOCAL);
  }
  /**
   * Defaults to true; when false, myGenerateCacheableData reads through executeUsingEJB instead of
   * the SQL join.
   */
  private static final boolean USE_JDBC_QUERY = 
	  myGetBooleanConfigValue(USE_JDBC_QUERY_CONFIG_NAME + "/enabled", true);

/*
	lockMembers()
*/
public static void lockMembers(Long[] arnMemberIds)
{
	// A null array locks nothing.
	if(arnMemberIds != null)
	{
		// The TreeSet sorts the ids and drops duplicates, so locks are always requested in
		// ascending id order; for example {7, 3, 7} becomes [3, 7].
		Set<Long> setnMemberIds = new TreeSet<Long>();
		setnMemberIds.addAll(Arrays.asList(arnMemberIds));

		final int len = setnMemberIds.size();
		List<MemberLock> listLocksToLock = new ArrayList<MemberLock>(len);
	

		for(Long nMemberId:setnMemberIds) 
		{
			if(nMemberId != null)
			{
				listLocksToLock.add(MemberLock.newMemberLock(nMemberId));
			}
		}

		final int nLocks = listLocksToLock.size();

		// Exactly one lock uses the single-lock call, more than one uses the list call, and zero
		// locks nothing.
		if(nLocks == 1)
		{
			MemberLock.acquireLockIgnoreExceptionForceSerialization(listLocksToLock.get(0));

			return;
		}

		if(nLocks > 0)
		{
			MemberLock.acquireLocksIgnoreExceptionsForceSerialization(listLocksToLock);
		}

		return;
	} // arnMemberIds != null
	
} // lockMembers()

/**
 * Output fields, filled either by myPerformExecute or by setOutputProperties; inActivityGUID is
 * the only input.
 */
private Long inActivityGUID = null;
private String istrStatus = null;
private Timestamp istartTime = null;
private Timestamp iendTime = null;
private Timestamp ilastAccessTime = null;
private Long inCallerId = null;
private Long inRunAsId = null;

/**
 * Maps each context data name to its serialized value string.
 */
private HashMap ihCtxDataMap = null;
private long iFootprint = FOOTPRINT_UNKNOWN;

/**
 * Returns -1 when footprint sizing is disabled. Otherwise it adds six reference sizes, the
 * cacheable-command base size, one long for iFootprint itself and the measured size of each field.
 */
public long getObjectSize()
{
  if(iFootprint == FOOTPRINT_UNKNOWN)
  {
	iFootprint = 
	  FootprintSizeableHelper.isDisabled() ? -1 :
	  6 * FootprintSizeableHelper.getReferenceSize() 
		+ FootprintSizeableHelper.getCacheableCommandBaseSize()
		+ FootprintSizeableHelper.getLongSize()
		+ FootprintSizeableHelper.sizeOf(inActivityGUID)
		+ FootprintSizeableHelper.sizeOf(istrStatus)
		+ FootprintSizeableHelper.sizeOf(istartTime)
		+ FootprintSizeableHelper.sizeOf(iendTime)
		+ FootprintSizeableHelper.sizeOf(ilastAccessTime)
		+ FootprintSizeableHelper.sizeOf(inCallerId)
		+ FootprintSizeableHelper.sizeOf(inRunAsId)
		+ FootprintSizeableHelper.sizeOf(ihCtxDataMap);
  }
  return iFootprint;
} // getObjectSize()

/**
 * Returns true once the activity GUID has been set.
 */
public boolean isReadyToCallExecute()
{
	if(inActivityGUID != null) return true;
	return false;
}

/**
 * Finder argument 0 must be the activity GUID as a Long. The result is the seven-element list that
 * myPerformExecute unpacks.
 */
private static final Collection myGenerateCacheableData(List alistFinderArgs) throws Exception
{
	Long nActivityGUID = (Long)alistFinderArgs.get(0); // activityGUID

	ServerJDBCHelperBean helperAB = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
	helperAB.flush();

	if(USE_JDBC_QUERY == false)
	{
		return executeUsingEJB(nActivityGUID);
	}
	// This is an inner join, so an activity with no CTXDATA rows returns no rows: the map stays
	// empty and every management value stays null. Each row repeats the CTXMGMT columns.
	final String MY_QUERY = "SELECT d.NAME,d.SERVALUE,m.STATUS,m.STARTTIME,m.ENDTIME,m.LASTACCESSTIME, m.CALLER_ID, m.RUNAS_ID FROM CTXMGMT m,CTXDATA d WHERE m.ACTIVITY_ID=? AND m.ACTIVITY_ID=d.ACTIVITY_ID";
	List listQueryResult = helperAB.executeParameterizedQueryNoCache(MY_QUERY, new Serializable[]{nActivityGUID});

	// A null result is treated as zero rows.
	final int len = (listQueryResult == null) ? 0 : listQueryResult.size();
	// Sized for a 0.75 load factor; for example, 6 rows give a capacity of 1 + 600 / 75 = 9, which
	// holds 6 entries without a rehash.
	HashMap mapCtxData = new HashMap(1 + len * HASH_NUMERATOR / HASH_DENOMINATOR);
	String strStatus = null;
	Timestamp startTime = null;
	Timestamp endTime = null;
	Timestamp lastAccessTime = null;
	Long nCallerId = null;
	Long nRunAsId = null;

	for(int i = 0; i < len; ++i)
	{
		List listRow = (List)listQueryResult.get(i);
		String strName = (String)listRow.get(0);
		String strSerValue = (String)listRow.get(1);
				
		// If a name repeats, the later row overwrites the earlier one, whereas executeUsingEJB
		// keeps the first.
		mapCtxData.put(strName, strSerValue);

		// The management columns are the same on every row, so only row 0 is read for them.
		if(i == 0)
		{
			strStatus = (String)listRow.get(2);
			startTime = (Timestamp)listRow.get(3);
			endTime = (Timestamp)listRow.get(4);
			lastAccessTime = (Timestamp)listRow.get(5);
			// The driver may return the id columns as any Number subtype, so they are converted to
			// Long.
			nCallerId = ((Number)listRow.get(6)).longValue(); 
			nRunAsId = ((Number)listRow.get(7)).longValue();
		}
	} // for(int i = 0; i < len; ++i)

	// Element order is a contract with myPerformExecute and executeUsingEJB: map, status, start,
	// end, last access, caller id, run-as id.
	List listResult = new ArrayList(7);
	listResult.add(mapCtxData);
	listResult.add(strStatus);
	listResult.add(startTime);
	  listResult.add(endTime);
	  listResult.add(lastAccessTime);
	  listResult.add(nCallerId);
	  listResult.add(nRunAsId);
	  return listResult;
}

private static final String CACHE_NAME = ContextDataSerValueCacheCmdImpl.class.getName();
private static final CacheConfigurationInfo MY_CACHE_INFO = CacheConfigurationInfo.getCacheInfo(CACHE_NAME);

/**
 * True only when dynamic or transaction caching is enabled and there is either a distributed map
 * or local-only caching.
 */
private static final boolean USE_DATA_CACHE = (MY_CACHE_INFO.isDynamicCachingEnabled() || MY_CACHE_INFO.isTransactionCachingEnabled()) &&
											  ((MY_CACHE_INFO.getDistributedMapOrNull() != null) || MY_CACHE_INFO.isLocalCachingOnly());
/**
 * A mutable static shared by all instances; it starts true and postExecute can turn it off for the
 * whole class.
 */
private static boolean sbUSE_DATA_CACHE = true;
private static final boolean DYNAMIC_CACHING_ENABLED = MY_CACHE_INFO.isDynamicCachingEnabled();
private static final String CTXMGMT_TABLE = CacheRule.CTXMGMT_TABLE;
private static final String CTXMGMT_KEY_ACTIVITY_ID_1 = CacheRule.CTXMGMT_KEY_COLUMN_ACTIVITY_ID_1;

/**
 * When dynamic caching is enabled, changes to the CTXMGMT table are registered to invalidate
 * entries in this cache.
 */
static
{
	if(DYNAMIC_CACHING_ENABLED == true)
	{
		CacheRule.enableDynamicInvalidationsForTable(CTXMGMT_TABLE, CACHE_NAME);
	}

} // static initializer

/**
 * Together these give capacity = 1 + size * 100 / 75, which means a 0.75 fill.
 */
private static final int HASH_NUMERATOR = 100;
private static final int HASH_DENOMINATOR = 75; // .75 fill

// Cache dependency id group + prefix
private static final String DATA_DEPENDENCY_ID_GROUP = "ContextDataSerValue";
private static final String MGMT_DEPENDENCY_ID_GROUP = "ContextManagement";

/**
 * A per-activity id looks like "ContextDataSerValue:DC_activityGUID:42" for GUID 42.
 */
private static final String DATA_DEPENDENCY_ID_PREFIX = DATA_DEPENDENCY_ID_GROUP + ":DC_activityGUID:";
private static final String MGMT_DEPENDENCY_ID_PREFIX = MGMT_DEPENDENCY_ID_GROUP + ":DC_activityGUID:";

/**
 * Supplies both the cached data and its dependency ids to the DistributedMapCache used by
 * myPerformExecute.
 */
private static final class MyGenerator implements CacheableDataGenerator, CacheDependencyIdGenerator
{
	/**
	 * Ties the CTXMGMT activity id column to finder argument 0, so table changes for that activity
	 * can invalidate the entry.
	 */
	private static final CacheRule DEPENDENCIES[] = 
	{
	  new CacheRule(CTXMGMT_TABLE, new CacheRule.ColumnInfo[]{
		CacheRule.newColumnInfo(CTXMGMT_KEY_ACTIVITY_ID_1, CacheRule.newFinderArgIndex(0))})
	  
	};

	public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception
	{
		List listFinderArgs = aFinderResult.getFinderArgs();
		return myGenerateCacheableData(listFinderArgs);
	}

	/**
	 * Returns four ids: the two group ids, which can clear every entry at once, and the two ids
	 * for this GUID. A null GUID becomes the suffix "null" through String.valueOf.
	 */
	public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception
	{
		if(sbUSE_DATA_CACHE)
		{
			// Specify dependency id generation rules ONLY if caching is enabled.
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
		}
		List listFinderArgs = aFinderResult.getFinderArgs();
		Long nActivityGUID = (Long)listFinderArgs.get(0); // activityGUID
		final String strGUID = String.valueOf(nActivityGUID);
		List listDependencyIds = new ArrayList(4);
		listDependencyIds.add(DATA_DEPENDENCY_ID_GROUP);
		listDependencyIds.add(MGMT_DEPENDENCY_ID_GROUP);
		listDependencyIds.add(DATA_DEPENDENCY_ID_PREFIX + strGUID);
		listDependencyIds.add(MGMT_DEPENDENCY_ID_PREFIX + strGUID);
		return listDependencyIds;
	}

} // MyGenerator

private static final MyGenerator MY_GENERATOR = new MyGenerator();
/**
 * A null GUID targets every activity, and a non-null GUID targets only that one. Base data-id
 * invalidations are issued only while sbUSE_DATA_CACHE is false; the CTXMGMT invalidations are
 * issued in both cases.
 */
public static final void invalidate(Long anActivityGUID)
{
	final boolean traceEnabled = ECTrace.traceEnabled(52L);
	final String strMethodName = "invalidate";
	if(traceEnabled)
	{
		Object[] params = {anActivityGUID};
		ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
	}
	ServerJDBCHelperBean helperAB = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
	helperAB.flush();
	
	if(sbUSE_DATA_CACHE == false)
	{
		List listInvalidationIds = new ArrayList(1);
		if(anActivityGUID == null)
		{
			listInvalidationIds.add(DATA_DEPENDENCY_ID_GROUP);
		}
		else
		{
			final String strGUID = String.valueOf(anActivityGUID);
			listInvalidationIds.add(DATA_DEPENDENCY_ID_PREFIX + strGUID);
		}
		CacheRule.issueBaseCacheInvalidations(listInvalidationIds);
	}
	CacheRule.generateAndIssueInvalidationsForCtxmgmt(anActivityGUID != null, anActivityGUID);
	if(traceEnabled)
	{
		ECTrace.exit(52L, CLASS_NAME, strMethodName);
	}

} // invalidate()

/**
 * When both cache flags are on, the data cache is used directly and any checked exception other
 * than CommandException is wrapped. Otherwise the call goes through execute(), the command
 * framework path that ends in performExecute.
 */
public void doExecute() throws CommandException
{
	if(sbUSE_DATA_CACHE && USE_DATA_CACHE)
	{
		try
		{
			myPerformExecute();
		}
		catch(CommandException cmdEx) // allow CommandException to be passed through
		{
			throw cmdEx;
		}
		catch(Exception ex) // Although method executeUsingEJB() throws Exception, throw CommandException
		{
			throw new CommandException(ex);
		}
		return;
	}
	execute();
}

@Override
public void performExecute() throws Exception
{
	myPerformExecute();
}

private void myPerformExecute() throws Exception
{
	final String strMethodName = "myPerformExecute()";
	final boolean traceEnabled = ECTrace.traceEnabled(52L);

	if(traceEnabled)
	{
		Object[] params = {inActivityGUID};
		ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
	}
	Collection collResult;
	Serializable[] arserKey = {inActivityGUID};

	if(sbUSE_DATA_CACHE)
	{
		DistributedMapCache dmapCache = new DistributedMapCache(CACHE_NAME);
		dmapCache.setCacheableDataGenerator(MY_GENERATOR);
		dmapCache.setDependencyIdGenerator(MY_GENERATOR);
		// Clear the generated dependency ids while the cache is consulted and restore them afterwards.
		Collection<Object> prevIds = CacheRuleHelper.setGeneratedDependencyIds(null);
		// The finally block restores the previous dependency ids even if getOrPut throws.
		try
		{
			collResult = dmapCache.getOrPut(arserKey);
		}
		finally
		{
			CacheRuleHelper.setGeneratedDependencyIds(prevIds);
		}
	} // if using caching
	else
	{
		// Without caching, the key array doubles as the finder argument list, so element 0 is the
		// GUID.
		collResult = myGenerateCacheableData(Arrays.asList(arserKey));
	}

	// These reads must match the element order built by myGenerateCacheableData and
	// executeUsingEJB.
	Iterator iter = collResult.iterator();
	ihCtxDataMap = (HashMap)iter.next();
	istrStatus = (String)iter.next();
	istartTime = (Timestamp)iter.next();
	iendTime = (Timestamp)iter.next();
	ilastAccessTime = (Timestamp)iter.next();
	inCallerId = (Long)iter.next();
	inRunAsId = (Long)iter.next();

	if(traceEnabled)
	{
		ECTrace.exit(52L, CLASS_NAME, strMethodName);
	}
} // myPerformExecute()

/**
 * Once the command itself has a cache id, data caching is switched off for every instance from
 * then on.
 */
public void postExecute()
{
	if(sbUSE_DATA_CACHE)
	{
		EntryInfo cacheEntryInfo = getEntryInfo();
		String strCacheId = (cacheEntryInfo == null) ? null : cacheEntryInfo.getId();
		if(strCacheId != null)
		{
			sbUSE_DATA_CACHE = false; // turn off command caching
		}
	} // sbUSE_DATA_CACHE

} // postExecute()

/**
 * When no management row exists, every value is null and the map is empty. When a name repeats,
 * the first value found is kept.
 */
public static final List executeUsingEJB(Long anActivityGUID) throws Exception
{
	final String strMethodName = "executeUsingEJB(Long anActivityGUID)";
	final boolean traceEnabled = ECTrace.traceEnabled(52L);
    if(traceEnabled)
    {
    	Object[] params = {anActivityGUID};
    	ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
    }
    ContextManagementAccessBean lCtxMgmt = getContextManagementBean(anActivityGUID);
	String strStatus = (lCtxMgmt == null) ? null : lCtxMgmt.getStatus();
	Timestamp startTime = (lCtxMgmt == null) ? null : lCtxMgmt.getStartTime();
	Timestamp endTime = (lCtxMgmt == null) ? null : lCtxMgmt.getEndTime();
	Timestamp lastAccessTime = (lCtxMgmt == null) ? null : lCtxMgmt.getLastAccessTime();
	Long nCallerId = (lCtxMgmt == null) ? null : lCtxMgmt.getCallerId();
	Long nRunAsId = (lCtxMgmt == null) ? null : lCtxMgmt.getRunAsId();
    
	Collection ctxDataList = (lCtxMgmt == null) ? Collections.EMPTY_LIST : lCtxMgmt.getContextdata();
	// Same 0.75 sizing as the JDBC path; for example, 3 entries give a capacity of 1 + 300 / 75 =
	// 5.
	HashMap hCtxDataMap = new HashMap(1 + ctxDataList.size() * HASH_NUMERATOR / HASH_DENOMINATOR);
    
    Iterator anIterator = ctxDataList.iterator();
    String name = null;
    ContextDataAccessBean lCtxData = null;
    while (anIterator.hasNext()) {
    	lCtxData = (ContextDataAccessBean) anIterator.next();
    	name = lCtxData.getName();
		if(hCtxDataMap.containsKey(name) == false)
		{
			if(traceEnabled)
			{
				ECTrace.trace(52L,
				  CLASS_NAME, strMethodName, "Add to hCtxDataMap: name=" + name + " and value=" + lCtxData.getSerValue());
			}
    		hCtxDataMap.put(name, lCtxData.getSerValue());
		}
    } // while (anIterator.hasNext())

	final List listResult = new ArrayList(7);
	listResult.add(hCtxDataMap);
	listResult.add(strStatus);
	listResult.add(startTime);
	listResult.add(endTime);
	listResult.add(lastAccessTime);
	listResult.add(nCallerId);
	listResult.add(nRunAsId);

    if(traceEnabled)
    {
    	ECTrace.exit(52L, CLASS_NAME, strMethodName, (lCtxMgmt == null) ? null : lCtxMgmt.getActivityId());
    }
	
	return listResult;
}

public void setActivityGUID(Long activityGUID)
{
	inActivityGUID = activityGUID;
}

public Long getActivityGUID()
{
	return inActivityGUID;
}

public String getStatus()
{
	return istrStatus;
}

public Timestamp getStartTime()
{
	return istartTime;
}

public Timestamp getEndTime()
{
	return iendTime;
}

public Timestamp getLastAccessTime()
{
	return ilastAccessTime;
}

public Long getCallerId()
{
	return inCallerId;
}

public Long getRunAsId()
{
	return inRunAsId;
}

/**
 * The map is set only by execution or by setOutputProperties, so one of them must come first. A
 * missing name throws a finder error, while a name stored with a null value returns null.
 */
public String getContextDataSerValue(String name)
throws BusinessContextServiceException
{
	final String strMethodName = "getContextDataSerValue(String)";
	boolean contextExist = ihCtxDataMap.containsKey(name);
	if(contextExist == false)
	{
		throw new BusinessContextServiceException(ECMessage._ERR_FINDER_EXCEPTION,
						CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(this.inActivityGUID));
	}
	return (String)ihCtxDataMap.get(name);

} // getContextDataSerValue(String)

/**
 * A NoResultException from instantiateEntity means no row exists and becomes null, which
 * executeUsingEJB turns into null fields.
 */
private static final ContextManagementAccessBean getContextManagementBean(Long anActivityGUID)
throws BusinessContextServiceException
{
	final String strMethodName = "getContextManagementBean(ActivityToken)";

	ContextManagementAccessBean ctxMgmt = null;
	try {
		ctxMgmt = new ContextManagementAccessBean();
		ctxMgmt.setInitKey_activityId(anActivityGUID);
		ctxMgmt.instantiateEntity();
	} catch (NoResultException ex) {
		ctxMgmt = null;
	}
	
	return ctxMgmt;
}

/**
 * Copies every output from another instance of this class, for example one returned from the
 * command cache; the cast fails for any other type. The activity GUID is not copied.
 */
public void setOutputProperties(TargetableCommand fromCommand) {
	ContextDataSerValueCacheCmdImpl cmd = (ContextDataSerValueCacheCmdImpl)fromCommand;
	this.istrStatus = cmd.getStatus();
	this.istartTime = cmd.getStartTime();
	this.iendTime = cmd.getEndTime();
	this.ilastAccessTime = cmd.getLastAccessTime();
	this.inCallerId = cmd.getCallerId();
	this.inRunAsId = cmd.getRunAsId();
	this.ihCtxDataMap = cmd.getContextDataSerValueMap();
}

public HashMap getContextDataSerValueMap()
{
	return ihCtxDataMap;
}
}
