package com.ibm.commerce.component.cache.register;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.invalidation.DCConsumerThread;
import com.ibm.commerce.component.cache.invalidation.InvalidationConsumer;
import com.ibm.commerce.component.cache.util.CacheHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The {@name CacheRegistry} class holds the names of the distributed map caches and registers the caches used by
 * various classes.
 * 该类保存分布式MapCache的名称，并注册各个类所使用的cache
 * Loading this class starts the invalidation consumer.
 */
public class CacheRegistry
{
	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	//原子性构建LOCKER容器（整数）
	public static final AtomicInteger LOCKER = new AtomicInteger(0);

	/**
	 *        Default dynacache name for distributed map cache.
	 */
	public static final String DEFAULT_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "DistributedMapCache"; 

	/**
	 *        Default dynacache name for the mapping from the value token name values to the SEO url keyword value.
	 */
	public static final String SEO_TOKENNAMEVALUE_TO_URLKEYWORD_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "SEOURLToken2URLKeywordDistributedMapCache";

	/**
	 *        Default dynacache name for the mapping from the SEO url keyword value to the value token name values.
	 */
	public static final String SEO_URLKEYWORD_TO_TOKENNAMEVALUE_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "SEOURLKeyword2URLTokenDistributedMapCache";

	/**
	 * Default dynacache name for SEO urls.
	 */
	public static final String SEO_URL_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "SEOURLDistributedMapCache"; 

	/**
	 * DynaCache name for SEO redirect rules.
	 */
	public static final String SEO_REDIRECT_RULES_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "SEORedirectRulesDistributedMapCache";

	/**
	 * flex flow cache
	 */
	public static final String FLEX_FLOW_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "FlexFlowDistributedMapCache";

	//layout
	public static final String LAYOUT_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "LayoutDistributedMapCache";

	//REST tag
	public static final String REST_TAG_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "RESTTagDistributedMapCache";

	/**
	 * Name of the store cache; it is one of the names enabled by default in the static block
	 * below.
	 */
	public static final String STORE_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "StoreDistributedMapCache";

	/**
	 * DynaCache name for widget definitions
	 */
	private static final String WIDGET_DEFINITION_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "WidgetDefinitionDistributedMapCache";

	/**
	 * DynaCache name for layout resolution
	 */
	private static final String LAYOUT_RESOLUTION_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "LayoutResolutionDistributedMapCache";

	/**
	 * DynaCache name for SEO page definition resolution
	 */
	private static final String SEO_PAGE_DEFINITION_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "SEOPageDefinitionDistributedMapCache";


	/**
	 * DynaCache name for search attributes.
	 */
	private static final String SEARCH_ATTRIBUTE_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP2
			+ "AttributeDistributedMapCache";



	/**
	 * User based cache
	 */
	private static final String USER_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "UserDistributedMapCache";

	/**
	 * Session based cache
	 */
	private static final String SESSION_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "SessionDistributedMapCache";

	/**
	 * Name of the system cache; private like the other names after it, so callers reach it only
	 * through SET_DEFAULT_ENABLED_DMAP_NAMES.
	 */
	private static final String SYSTEM_DISTRIBUTED_MAP_CACHE_NAME = CacheControlParams.CNP
			+ "SystemDistributedMapCache";

	/**
	 * The default set of enabled Dynamic map names.
	 */
	public static final Set<String> SET_DEFAULT_ENABLED_DMAP_NAMES = new HashSet<String>();

	/**
	 * Runs once, when the class is first loaded. The set is filled before the invalidation
	 * consumer starts, so the set is complete by the time the consumer thread is created.
	 */
	static
	{
		// Every default-enabled cache name is added here. A new cache name left out of this list
		// is not in the default enabled set.
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(SYSTEM_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(SESSION_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(FLEX_FLOW_DISTRIBUTED_MAP_CACHE_NAME);
		// This name is built from CNP2, not CNP, so its prefix can differ from the other names.
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(SEARCH_ATTRIBUTE_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(REST_TAG_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(SEO_URLKEYWORD_TO_TOKENNAMEVALUE_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(SEO_TOKENNAMEVALUE_TO_URLKEYWORD_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(SEO_REDIRECT_RULES_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(SEO_URL_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(WIDGET_DEFINITION_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(LAYOUT_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(LAYOUT_RESOLUTION_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(SEO_PAGE_DEFINITION_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(USER_DISTRIBUTED_MAP_CACHE_NAME);
		SET_DEFAULT_ENABLED_DMAP_NAMES.add(STORE_DISTRIBUTED_MAP_CACHE_NAME);

		// Starting the consumer here means that any first use of this class, even reading a
		// constant, starts invalidation.
		InvalidationConsumer.InvalidationStart
				(new DCConsumerThread());

	}
	
	
	/**
	 * Registers each caching class with the cache it uses, then loads each class whose name is in
	 * setC so its static initializer runs. Entries whose key ends in a method or field name are
	 * registered but not loaded.
	 */
	public static void initCaches()
	{
		// The set removes duplicates, so each class is loaded at most once.
		Set<String> setC = new HashSet<String>();

		// The value returned by initCache is what gets loaded, so it must be a class name. A -1 is
		// passed for the third argument of every registration here.
		setC.add(CachesContainer.initCache
				("com.ibm.commerce.store.taglibs.StoreTagHandlerHelper",
						FLEX_FLOW_DISTRIBUTED_MAP_CACHE_NAME,
						-1));

		setC.add(CachesContainer.initCache
				("com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry",
						SEARCH_ATTRIBUTE_DISTRIBUTED_MAP_CACHE_NAME,
						-1));

		// Registered but not added to setC, so this key is never passed to initClass.
		CachesContainer.initCache
				("com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry.NAME",
						SEARCH_ATTRIBUTE_DISTRIBUTED_MAP_CACHE_NAME,
						-1);

		CachesContainer.initCache
				("com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry.getFacetProperties",
						SEARCH_ATTRIBUTE_DISTRIBUTED_MAP_CACHE_NAME,
						-1);


		// SEO identifier resolution
		setC.add("com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper");

		// The SEOServiceHelper class itself was added to setC by name just above. These per-method
		// keys only register the cache.
		CachesContainer.initCache
				("com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper.findPageDefinitionId",
						SEO_PAGE_DEFINITION_DISTRIBUTED_MAP_CACHE_NAME,
						-1);

		CachesContainer.initCache
				("com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper.getTitleAndMetaDescription",
						SEO_PAGE_DEFINITION_DISTRIBUTED_MAP_CACHE_NAME,
						-1);

		//加载并初始化所有收集到的类
		for (Iterator<String> iter = setC.iterator(); iter.hasNext();)
		{
			String strClassName = iter.next();
			// A class that is not found makes initClass return null after logging, so a missing
			// class does not stop the loop.
			CacheHelper.initClass(strClassName);
		}

	}
}
