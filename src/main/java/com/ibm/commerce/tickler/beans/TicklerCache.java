package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.base.helpers.OptCounterInfo;
import com.ibm.commerce.datatype.AbstractEntityAccessBeanFinderResult;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.Cache;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.finder.FinderResult;
import com.ibm.commerce.component.cache.finder.FinderInvoker;
import com.ibm.commerce.dynacache.commands.AbstractFinderResultCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.objects.TicklerKey;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

final public class TicklerCache extends AbstractFinderResultCache
{
   private static final String COPYRIGHT = "(c) Copyright Sample Software " +
                                         "Vendor 1996,2008";

   private static final String CLASS_NAME = TicklerCache.class.getName();
   private static final CacheConfigurationInfo MY_CACHE_INFO = 
                                       CacheConfigurationInfo.getCacheInfo(CLASS_NAME);
   private static final boolean DYNAMIC_CACHING_ENABLED = MY_CACHE_INFO.isDynamicCachingEnabled();
   private static final boolean REDUCE_MEMORY_ENABLED = MY_CACHE_INFO.isReduceMemory();
	
   private static final TicklerAccessBean FINDER_ACCESS_BEAN = new TicklerAccessBean();

   private static final String TICKLER_TABLE = CacheRule.TICKLER_TABLE; 
   private static final String TICKLER_KEY_TICKLER_ID_1 = CacheRule.TICKLER_KEY_COLUMN_TICKLER_ID_1;
   private static final String TICKLER_RESPONSIBLEMEMBER_2 = CacheRule.TICKLER_COLUMN_RESPONSIBLEMEMBER_2;
   private static final String TICKLER_STATUS_3 = CacheRule.TICKLER_COLUMN_STATUS_3;

   private static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey"; 
   private static final CacheRule[] FIND_BY_PRIMARY_KEY_DEPENDENCIES;

   private static final String FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS = "findByResponsibleMemberAndStatus";
   private static final MyFindByResponsibleMemberAndStatus MY_FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS;
   
   private static final String GET_OWNER = "getOwner";   
	private static final MyGetOwner MY_GET_OWNER;
	private static final CacheRule[] GET_OWNER_DEPENDENCIES;
	
   private static final String FULFILLS = "fulfills";   
	private static final MyFulfills MY_FULFILLS;
	private static final CacheRule[] FULFILLS_DEPENDENCIES;
	
   private static final String GET_GROUPING_ATTRIBUTE_VALUE = "getGroupingAttributeValue";   
	private static final MyGetGroupingAttributeValue MY_GET_GROUPING_ATTRIBUTE_VALUE;
	private static final CacheRule[] GET_GROUPING_ATTRIBUTE_VALUE_DEPENDENCIES;
	
   static
   {                       
      // Dynamic invalidation is registered for TICKLER only when dynamic caching is on; the
      // dependency rules below are built either way.
      if (DYNAMIC_CACHING_ENABLED)
      {
         CacheRule.enableDynamicInvalidationsForTable(TICKLER_TABLE, CLASS_NAME);
      }
		
      // Cached primary-key lookups are invalidated when the row whose TICKLER id equals finder
      // argument 0 changes.
      FIND_BY_PRIMARY_KEY_DEPENDENCIES = new CacheRule[] 
	   {
	      //
	      // Cache invalidated when values in any of the TICKLER_KEY_TICKLER_ID columns change
	      //
	      new CacheRule
		      (
		         TICKLER_TABLE,  
		         new CacheRule.ColumnInfo[]  
		         {
		            CacheRule.newColumnInfo(TICKLER_KEY_TICKLER_ID_1, CacheRule.newFinderArgIndex(0))
		         }
		      )
   	};      

      MY_FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS = new MyFindByResponsibleMemberAndStatus();

      MY_GET_OWNER = new MyGetOwner();
      GET_OWNER_DEPENDENCIES = new CacheRule[] 
	   {
	      new CacheRule
		      (
		         TICKLER_TABLE,  
		         new CacheRule.ColumnInfo[]  
		         {
		            CacheRule.newColumnInfo(TICKLER_KEY_TICKLER_ID_1, CacheRule.newFinderArgIndex(0))
		         }
		      )
   	};      

      MY_FULFILLS = new MyFulfills();
      // fulfills results are invalidated when the row whose TICKLER id equals finder argument 0
      // changes.
      FULFILLS_DEPENDENCIES = new CacheRule[] 
	   {
	      new CacheRule
		      (
		         TICKLER_TABLE,  
		         new CacheRule.ColumnInfo[]  
		         {
		            CacheRule.newColumnInfo(TICKLER_KEY_TICKLER_ID_1, CacheRule.newFinderArgIndex(0))
		         }
		      )
   	};      

      MY_GET_GROUPING_ATTRIBUTE_VALUE = new MyGetGroupingAttributeValue();
      GET_GROUPING_ATTRIBUTE_VALUE_DEPENDENCIES = new CacheRule[] 
	   {
	      new CacheRule
		      (
		         TICKLER_TABLE,  
		         new CacheRule.ColumnInfo[]  
		         {
		            CacheRule.newColumnInfo(TICKLER_KEY_TICKLER_ID_1, CacheRule.newFinderArgIndex(0))
		         }
		      )
   	};      
   }

   public static final TicklerAccessBean findByPrimaryKey(CachedTicklerAccessBean aCachedAB, TicklerKey aKey) throws CreateException, RemoteException, FinderException, NamingException  
   {
      return findByPrimaryKey(aCachedAB, aKey, aKey.ticklerId);
   }

   public static final TicklerAccessBean findByPrimaryKey(TicklerKey aKey) throws CreateException, RemoteException, FinderException, NamingException  
   {
      return findByPrimaryKey((CachedTicklerAccessBean) newTicklerAccessBean(), aKey, aKey.ticklerId);
   }

   public static final TicklerAccessBean findByPrimaryKey(Long anTicklerId) throws CreateException, RemoteException, FinderException, NamingException  
   {
      return findByPrimaryKey((CachedTicklerAccessBean) newTicklerAccessBean(), new TicklerKey(anTicklerId), anTicklerId);
   }

   private static final TicklerAccessBean findByPrimaryKey(CachedTicklerAccessBean aCachedAB, TicklerKey aKey, Long anTicklerId)
               throws CreateException,
                      RemoteException,
                      FinderException,
                      NamingException   
   {
		                             
         //
         // Initialize the access bean with the key
         //
         aCachedAB.setInitKey_ticklerId(anTicklerId);      	
         //
         // We determine if the entity bean has already been initialized via
         // findByPrimaryKey using its optimistic counter information.
         //
	 OptCounterInfo optInfo = OptCounterInfo.getSavedOptCounterInfo(aKey);
	
	 //
	 // If DynaCache enabled and bean has NOT been loaded,
	 // then look the AccessBean up through the cache
	 //
	 if (DYNAMIC_CACHING_ENABLED && !optInfo.isEJBLoaded())
	 {
        // The key array has one entry and must line up with FIND_BY_PRIMARY_KEY_DEPENDENCIES,
        // whose rule reads finder argument 0 as the TICKLER id column.
        Serializable[] finderArgs = new Serializable[]
	     {			                
	        anTicklerId					
	     };	
	 
        AbstractEntityAccessBeanFinderResult finderResult = new TicklerAccessBeanFinderResult();
	     finderResult.setCachedEntityAccessBeanClassFrom(aCachedAB);
	     finderResult.setFinderName(FIND_BY_PRIMARY_KEY);
	     finderResult.setFinderArgs(finderArgs);		
	     // The caller's bean is offered as the result, so on a cache miss the entry is built from
	     // it rather than from a separate lookup.
	     finderResult.setFinderResult(Collections.singleton(aCachedAB));		
	     finderResult.setDependencyIdGenerationRules(FIND_BY_PRIMARY_KEY_DEPENDENCIES);             
         try 
         {
            //
		    // Look-up  AccessBean in the case it has been initialized already
		    // by the finder invocation in the command cache
            //			
		    return invokeSingleTicklerAccessBeanFinder(null, finderResult);
         } 
		 catch (ECSystemException exception) 
         {
            //
            // Trace that exception occurred
            //
            AbstractFinderResultCache.traceException(exception, CLASS_NAME, FIND_BY_PRIMARY_KEY);
         }
	}	
		//
		// Indicate that the EJB is loaded
		// and return AccessBean
		//
		optInfo.setEJBLoaded(true);
		// Reading the id forces the access bean to initialize now, before it is returned.
		aCachedAB.getTicklerId(); // Load eagerly
		return aCachedAB;
   } 

   private final static class MyFindByResponsibleMemberAndStatus implements CacheableDataGenerator, CacheDependencyIdGenerator
   {
      /**
       * Finder argument 0 maps to the responsible member column and argument 1 to the status
       * column, matching the order of finderArgs in myFindByResponsibleMemberAndStatusCollection.
       */
      private static final CacheRule[] FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS_DEPENDENCIES =
      {
         new CacheRule
         (
            TICKLER_TABLE,                            
            new CacheRule.ColumnInfo[]
            {
               CacheRule.newColumnInfo(TICKLER_RESPONSIBLEMEMBER_2, CacheRule.newFinderArgIndex(0)),
               CacheRule.newColumnInfo(TICKLER_STATUS_3, CacheRule.newFinderArgIndex(1))
            }
         )
      };
   
      //
      // Provide the implementation of CacheableDataGenerator.generateCacheableData()
      //                 
      public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception 
      {
         List listFinderArgs = aFinderResult.getFinderArgs();
		
         // Arguments come back in the order they were set: responsible member, then status.
         String strResponsibleMember = (String) listFinderArgs.get(0);
         String strStatus = (String) listFinderArgs.get(1);
         Collection collResult = FINDER_ACCESS_BEAN.findByResponsibleMemberAndStatus(strResponsibleMember, strStatus);
		
         // A null result from the finder yields an empty id array, never a null element; the
         // cached collection always holds exactly one Long[] entry.
         int len = collResult == null ? 0 : collResult.size();
         ArrayList listResult = new ArrayList(1);
         Long[] arTicklerIds = new Long[len];
         listResult.add(arTicklerIds);
         if ( len > 0 )
         {
            int index = 0;
            for (Iterator iter = collResult.iterator(); iter.hasNext();)
            {
               TicklerAccessBean ticklerAB = (TicklerAccessBean) iter.next();
               // Each access bean is dropped from the finder's collection as soon as its id is
               // read, so only the ids stay reachable; the cached data holds ids, never access
               // beans.
               iter.remove();
            
               // Ids keep the finder's iteration order, e.g. three rows give a Long[3] filled at
               // indexes 0, 1 and 2.
               arTicklerIds[index++] = ticklerAB.getTicklerId();
            }		
            return listResult;
         }
         return listResult;
	 }
	
	 /**
    * Sets the dependency id generation rules on the given finder result
    *
    * @param aFinderResult - The finder result for which to produce the dependency ids
    * @return always null; the dependencies are given by the rules set
    */
    
      public Collection generateCacheDependencyIds(
    	    AbstractFinderResult aFinderResult) throws Exception 
      {
         //
         // Cache the dependencies since they are identical for most instances
         //
         aFinderResult.setDependencyIdGenerationRules(FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS_DEPENDENCIES); 
         // The dependencies are set as rules on the finder result, so no explicit id collection is
         // returned.
         return null;
      }
  }
 
   public static final Collection findByResponsibleMemberAndStatus(
                           CachedTicklerAccessBean aCachedAB,
                           String astrResponsibleMember,
                           String astrStatus)
                                                 throws  ECSystemException,
                                                         RemoteException,
                                                         FinderException,
                                                         NamingException
   {
   // The cache failure is traced and passed on to the caller instead of being handled here.
   try 
   {
         return myFindByResponsibleMemberAndStatusCollection(aCachedAB, astrResponsibleMember, astrStatus);
	  } 
	catch (ECSystemException exception)
	  {
	     AbstractFinderResultCache.traceException(exception, CLASS_NAME, FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS);
	     throw exception;
	  }
	}

   public static final Collection findByResponsibleMemberAndStatus(
                           String astrResponsibleMember,
                           String astrStatus
                                  )
                                  throws RemoteException,
                                         FinderException,
                                         NamingException
   {
   try 
   {
         return myFindByResponsibleMemberAndStatusCollection(null, astrResponsibleMember, astrStatus);
      } 
   catch (ECSystemException exception)
      {
         AbstractFinderResultCache.traceException(exception, CLASS_NAME, FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS);
       // On a cache failure this overload goes straight to the underlying finder, while the
       // overload taking a CachedTicklerAccessBean rethrows instead.
       return FINDER_ACCESS_BEAN.findByResponsibleMemberAndStatus(astrResponsibleMember, astrStatus);
    }   
   }

   public static final Enumeration findByResponsibleMemberAndStatusEnumeration(
                              String astrResponsibleMember,
                              String astrStatus
                              )
                                  throws RemoteException,
                                            FinderException,
                                            NamingException 
   {
      try 
   {
      return AbstractFinderResultCache.convertCollectionToEnumeration(myFindByResponsibleMemberAndStatusCollection(null, astrResponsibleMember, astrStatus));
      } 
   catch (ECSystemException exception)
      {
        // The trace names the collection helper rather than this method.
        AbstractFinderResultCache.traceException(exception, CLASS_NAME, "findByResponsibleMemberAndStatusCollection");
      return AbstractFinderResultCache.convertCollectionToEnumeration(FINDER_ACCESS_BEAN.findByResponsibleMemberAndStatus(astrResponsibleMember, astrStatus));
    }   
   }
   
   private static final Collection myFindByResponsibleMemberAndStatusCollection(
                           CachedTicklerAccessBean aCachedAB,
                           String astrResponsibleMember,
                           String astrStatus)
                                                 throws  RemoteException,
                                                         FinderException,
                                                         NamingException,
                                                         ECSystemException  
   {
      //
      // Find all of the keys
      //                                            
      Serializable[] finderArgs = new Serializable[]
	   {			                
	      astrResponsibleMember,
	      astrStatus
	   };	
			
	FinderResult finderResult = new FinderResult();
	finderResult.setFinderName(FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS);
	finderResult.setFinderArgs(finderArgs);		
	finderResult.setCacheableDataGenerator(MY_FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS);			            
	finderResult.setDependencyIdGenerator(MY_FIND_BY_RESPONSIBLE_MEMBER_AND_STATUS);     

	Collection collResult = invokeFinder(null, finderResult);
	ArrayList listTicklerAB = null;
	if (collResult != null && collResult.size() > 0)
	{
	   // The first element is the Long[] built by generateCacheableData; each id becomes an
	   // uninitialized access bean, so the cache never shares bean instances between callers.
	   Long[] arTicklerIds = (Long []) collResult.iterator().next();
	   // With a caller bean, results use its class; without one,
	   // myCreateCachedTicklerAccessBeanFromClass falls back to newTicklerAccessBean.
	   Class classOfResultABs = aCachedAB == null ? null : aCachedAB.getClass();
	   int len = arTicklerIds == null ? 0 : arTicklerIds.length;	
	   listTicklerAB = new ArrayList(len);
	   for (int i=0; i<len; ++i)
	   {
		  TicklerAccessBean ticklerAB = myCreateCachedTicklerAccessBeanFromClass(classOfResultABs);
		  ticklerAB.setInitKey_ticklerId(arTicklerIds[i]);
		  listTicklerAB.add(ticklerAB);
	   }
	}
	// Callers always get a collection, empty when the cache returns nothing or an empty id array.
	return listTicklerAB == null ? new ArrayList(0) : listTicklerAB;
   }      
		
   private final static class MyGetOwner implements CacheableDataGenerator   
   {

      //
      //Provide the implementation of CacheableDataGenerator.generateCacheableData()
      //                 
      public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception 
      {
		// Locate possible initial values
		Long nTicklerId = (Long) aFinderResult.getFinderArgs().get(0);
		// Make sure the entity is loaded through the cache
		findByPrimaryKey(nTicklerId);

		TicklerAccessBean finderAB = new TicklerAccessBean();
		finderAB.setInitKey_ticklerId(nTicklerId);
		Long nResult = finderAB.getOwner();
	
      //Store the results in the cacheable list
	   return Collections.singletonList(nResult);
      }
   }
   
    public static final Long getOwner(TicklerAccessBean aTicklerAB) throws RemoteException, Exception, FinderException, NamingException
	{
	   //
	   // Trace entry to method, if tracing is enabled
	   //
	   String METHOD_NAME = "getOwner"; 
     	// Trace component 26 covers entry tracing for this method.
     	boolean traceEnabled = ECTrace.traceEnabled(26L);
	   if (traceEnabled)
	   {
				ECTrace.entry(26L, CLASS_NAME, METHOD_NAME);
			}

      //
      // First, check if the given entity bean instance has been loaded
      // using findByPrimaryKey, more specifically, check if its optimistic
	   // counter has already been set.
      //
      if (aTicklerAB == null) { return null; }
        Long nTicklerId = aTicklerAB.getTicklerId();
        TicklerKey key = new TicklerKey(nTicklerId);
      OptCounterInfo optInfo = OptCounterInfo.getSavedOptCounterInfo(key);
      // Only beans not yet loaded through findByPrimaryKey use the cache; loaded beans are read
      // directly below.
      if (!optInfo.isEJBLoaded())
      {
         //
      // Get the key values for cache lookup
         //
      Serializable[] finderResultArgs = new Serializable[]
         {
	         nTicklerId	            
         };
  	   //
	   // Look the result up in the cache, computing it on a miss
	   //
	   FinderResult finderResult = new FinderResult();
 	   finderResult.setFinderName(GET_OWNER);
 	   finderResult.setFinderArgs(finderResultArgs);
 	   finderResult.setCacheableDataGenerator(MY_GET_OWNER);
  	   finderResult.setDependencyIdGenerationRules(GET_OWNER_DEPENDENCIES);
 		try
 			{
      		// Search for match in cache based on Cache Rule Identifications and finder data
		  	// Return the first element of result
				return (Long) AbstractFinderResultCache.getFirstElement(invokeFinder(null, finderResult));
	    }
	    catch (ECSystemException exception)
	    {
	    	// Trace the exception
        	AbstractFinderResultCache.traceException(exception, CLASS_NAME, GET_OWNER);
	  		//
		  // Ensure this access bean has loaded its EJB
		  // appropriately.
		  //
		  optInfo.setEJBLoaded(true);
		}
      } 
      return aTicklerAB.getOwner();
	}

   private final static class MyFulfills implements CacheableDataGenerator   
   {

      //
      //Provide the implementation of CacheableDataGenerator.generateCacheableData()
      //                 
      public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception 
      {
		// Locate initial values
		List listFinderArgs = aFinderResult.getFinderArgs();

		Long nTicklerId = (Long) listFinderArgs.get(0);
		Long nRelatedMemberId = (Long) listFinderArgs.get(1);
		String strRelationshipType = (String) listFinderArgs.get(2);
	
		// Make sure the entity is loaded through the cache
		findByPrimaryKey(nTicklerId);

		TicklerAccessBean finderAB = new TicklerAccessBean();
		finderAB.setInitKey_ticklerId(nTicklerId);
		// The primitive result is boxed so it can be stored in the cacheable list.
		Boolean bResult = new Boolean(finderAB.fulfills(nRelatedMemberId, strRelationshipType));
 
      //Store the results in the cacheable list
	   return Collections.singletonList(bResult);
      }
   }
   
    public static final boolean fulfills(
									TicklerAccessBean aTicklerAB
									, Long anRelatedMemberId
									, String astrRelationshipType
									) 
							throws RemoteException
									, Exception
									, FinderException
									, NamingException
	{
	   //
	   // Trace entry to method, if tracing is enabled
	   //
	   String METHOD_NAME = "fulfills"; 
     	// Trace component 26 covers entry tracing for this method.
     	boolean traceEnabled = ECTrace.traceEnabled(26L);
	   if (traceEnabled)
	   {
				ECTrace.entry(26L, CLASS_NAME, METHOD_NAME);
			}

      //
      // First, check if the given entity bean instance has been loaded
      // using findByPrimaryKey, more specifically, check if its optimistic
	   // counter has already been set.
      //
      if (aTicklerAB == null) { return false; }
        Long nTicklerId = aTicklerAB.getTicklerId();
        TicklerKey key = new TicklerKey(nTicklerId);
      OptCounterInfo optInfo = OptCounterInfo.getSavedOptCounterInfo(key);
      if (!optInfo.isEJBLoaded())
      {
         //
      // Get the key values for cache lookup
         //
      Serializable[] finderResultArgs = new Serializable[]
         {
	         nTicklerId
	         , anRelatedMemberId
	         , astrRelationshipType				          	            
         };
  	   //
	   // Look the result up in the cache, computing it on a miss
	   //
	   FinderResult finderResult = new FinderResult();
 	   finderResult.setFinderName(FULFILLS);
 	   finderResult.setFinderArgs(finderResultArgs);
 	   finderResult.setCacheableDataGenerator(MY_FULFILLS);
  	   finderResult.setDependencyIdGenerationRules(FULFILLS_DEPENDENCIES);
 		try
 			{
      		// Search for match in cache based on Cache Rule Identifications and finder data
		  	// Return the first element of result
		  	Boolean resultObject = (Boolean) AbstractFinderResultCache.getFirstElement(invokeFinder(null, finderResult));
				// Unboxing assumes the cache returned a non-null Boolean, which MyFulfills always
				// stores.
				return resultObject.booleanValue();
	    }
	    catch (ECSystemException exception)
	    {
	    	// Trace the exception
        	AbstractFinderResultCache.traceException(exception, CLASS_NAME, FULFILLS);
	  		//
		  // Ensure this access bean has loaded its EJB
		  // appropriately.
		  //
		  optInfo.setEJBLoaded(true);
		}
      } 
      return aTicklerAB.fulfills(anRelatedMemberId, astrRelationshipType);
	}

   private final static class MyGetGroupingAttributeValue implements CacheableDataGenerator   
   {

      //
      //Provide the implementation of CacheableDataGenerator.generateCacheableData()
      //                 
      public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception 
      {
		// Locate initial values
		List listFinderArgs = aFinderResult.getFinderArgs();
	
		Long nTicklerId = (Long) listFinderArgs.get(0);
		String strAttributeName = (String) listFinderArgs.get(1);
		// The grouping context is part of the cache key, so it travels as finder argument 2 and
		// must be Serializable.
		GroupingContext groupingContext = (GroupingContext) listFinderArgs.get(2);

		// Make sure the entity is loaded through the cache
		findByPrimaryKey(nTicklerId);

		TicklerAccessBean finderAB = new TicklerAccessBean();
		finderAB.setInitKey_ticklerId(nTicklerId);
		Object objResult = finderAB.getGroupingAttributeValue(strAttributeName, groupingContext);
		
      //Store the results in the cacheable list
	   return Collections.singletonList(objResult);
      }
   }
   
    public static final Object getGroupingAttributeValue(
									TicklerAccessBean aTicklerAB
									, String astrAttributeName
									, GroupingContext aGroupingContext
									) 
							throws RemoteException
									, Exception
									, FinderException
									, NamingException
	{
      //
      // First, check if the given entity bean instance has been loaded
      // using findByPrimaryKey, more specifically, check if its optimistic
	   // counter has already been set.
      //
      if (aTicklerAB == null) { return null; }
      Long nTicklerId = aTicklerAB.getTicklerId();
      TicklerKey key = new TicklerKey(nTicklerId);
      OptCounterInfo optInfo = OptCounterInfo.getSavedOptCounterInfo(key);
      if (!optInfo.isEJBLoaded())
      {
         //
      // Get the key values for cache lookup
         //
      Serializable[] finderResultArgs = new Serializable[]
         {
	         nTicklerId
	         , astrAttributeName
	      , aGroupingContext
         };
  	   //
	   // Look the result up in the cache, computing it on a miss
	   //
	   FinderResult finderResult = new FinderResult();
 	   finderResult.setFinderName(GET_GROUPING_ATTRIBUTE_VALUE);
 	   finderResult.setFinderArgs(finderResultArgs);
 	   finderResult.setCacheableDataGenerator(MY_GET_GROUPING_ATTRIBUTE_VALUE);
  	   finderResult.setDependencyIdGenerationRules(GET_GROUPING_ATTRIBUTE_VALUE_DEPENDENCIES);
 		try
 			{
      		// Search for match in cache based on Cache Rule Identifications and finder data
			   // Return the first element of result
				return AbstractFinderResultCache.getFirstElement(invokeFinder(null, finderResult));
	    }
	    catch (ECSystemException exception)
	    {
	    	// Trace the exception
        	AbstractFinderResultCache.traceException(exception, CLASS_NAME, GET_GROUPING_ATTRIBUTE_VALUE);
	  		//
		  // Ensure this access bean has loaded its EJB
		  // appropriately.
   	  //
		optInfo.setEJBLoaded(true);
		}
	}
      return aTicklerAB.getGroupingAttributeValue(astrAttributeName, aGroupingContext);
   }

   private static final TicklerAccessBean invokeSingleTicklerAccessBeanFinder(
                                            FinderInvoker aFinderInvoker,
                                            FinderResult aFinderResult
                                            )  
                                            throws RemoteException,
                                                   FinderException,
                                                   NamingException,
                                                   ECSystemException
   {
      // Search for match in cache based on Cache Rule Identifications and finder data
      // Return the first element of result
      return (TicklerAccessBean) AbstractFinderResultCache.getFirstElement(invokeFinder(aFinderInvoker, aFinderResult));
	}

   private static final Collection invokeFinder(FinderInvoker aFinderInvoker, FinderResult aFinderResult) 
                                    throws RemoteException, FinderException, NamingException, ECSystemException  
   {
      
	  // 
	  //  Just-in-time creation of our finder result cache
	  //
	  AbstractFinderResultCache resultCache = new TicklerCache();
        	
 	  //
	  // Set the invoker to be used in case of cache miss
	  //
	  aFinderResult.setFinderInvoker(aFinderInvoker);
      
      // Search for match in cache based on Cache Rule Identifications and finder data
      Collection collFinderResult = null;
	  try 
      {
	    // Create and SQL failures are rethrown as ECSystemException, so callers handle only that
	    // type for cache errors.
	    collFinderResult = AbstractFinderResultCache.invokeFinder(resultCache, aFinderResult, MY_CACHE_INFO);
      }
      catch (CreateException exception)
      {
         AbstractFinderResultCache.throwECSystemException(exception, CLASS_NAME, "invokeFinder");
      }
      catch (SQLException exception)
      {
         AbstractFinderResultCache.throwECSystemException(exception, CLASS_NAME, "invokeFinder");
      }

      // Stays null only if the helper returns without throwing, which the shown code does not
      // prove.
      return collFinderResult;
   }
   
   // 
   //  Instances are created only within this class.
   //
   private TicklerCache()
   {
   }
   
   //
   // Creates a new instance of this cache.
   //
   public Cache newInstance()
   {
      return new TicklerCache();
   }
    
   public static final TicklerAccessBean newTicklerAccessBean()
   {
      // With reduce-memory on, a compact bean is made; callers cast it to CachedTicklerAccessBean,
      // so it must be that type.
      return REDUCE_MEMORY_ENABLED ? new CompactTicklerAccessBean() 
                                   : new CachedTicklerAccessBean();
   }

   public static final TicklerAccessBean getTicklerAccessBean(TicklerAccessBean aAB)
               throws  CreateException,
                       RemoteException,
                       FinderException,
                       NamingException
   {
      TicklerAccessBean resultAB = aAB;
      // Beans already of the cached type are returned as they are; others are copied into a new
      // cached bean.
      if (!(aAB instanceof CachedTicklerAccessBean))
      {
         // Initialize a new CachedTicklerAccessBean and return it
         CachedTicklerAccessBean cachedAB = (CachedTicklerAccessBean) newTicklerAccessBean();
         cachedAB.initialize(aAB);
         resultAB = cachedAB;
      }
      return resultAB;
   }
   
       
   //
   // Creates an access bean of the given class; reflection failures
   // are rethrown as ECSystemException.
   //   
   private static final CachedTicklerAccessBean myCreateCachedTicklerAccessBeanFromClass(Class aClass) throws ECSystemException
   {
       CachedTicklerAccessBean result = null;
       if (aClass != null)
       {
         try 
         {
             // Needs a public no-argument constructor on the given class; reflection failures
             // become ECSystemException.
             result = (CachedTicklerAccessBean) aClass.newInstance();
         }
         catch (IllegalAccessException exception)
         {
            AbstractFinderResultCache.throwECSystemException(exception, CLASS_NAME, "myCreateCachedTicklerAccessBeanFromClass");
         }
         catch (InstantiationException exception)
         {
            AbstractFinderResultCache.throwECSystemException(exception, CLASS_NAME, "myCreateCachedTicklerAccessBeanFromClass");
         }
      }
      
      // Fall back to a newly constructed access bean
      if (result == null)
      {
         // Used when no class is given, so results always get a usable bean.
         result = (CachedTicklerAccessBean) newTicklerAccessBean();
      }
      
      return result;
   }
      
   private final static class TicklerAccessBeanFinderResult extends AbstractEntityAccessBeanFinderResult
	{
	   protected AbstractEntityAccessBeanFinderResult.CachedEntityAccessBean createCachedEntityAccessBean()
	   {
		  // Beans built by the finder result use the same compact-or-cached choice as
		  // newTicklerAccessBean.
		  return (AbstractEntityAccessBeanFinderResult.CachedEntityAccessBean) newTicklerAccessBean();
	   }
	}
	
}
