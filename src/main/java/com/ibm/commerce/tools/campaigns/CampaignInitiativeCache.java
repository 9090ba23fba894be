/*
 * Caches e-Marketing Spot lookups per store in a static table keyed by store id and spot name.
 * getEMarketingSpot serves hits from the table and, on a miss, asks the marketing engine cache for
 * each store on the store's campaigns store path, keeping the first spot it finds. Clearing
 * happens by swapping in a new table, either directly, through the registry entry built when the
 * class loads, or through refresh, which clears locally and then schedules a broadcast job that
 * makes every server refresh that registry entry.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.scheduler.commands.AddBroadcastJobCmd;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.websphere.cache.Sizeable;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps the e-Marketing Spots looked up by name for each store until a refresh. The marketing
 * engine cache keeps the spots it loads as CachedEMarketingSpot entries too.
 */
public final class CampaignInitiativeCache
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	/**
	 * Whether the marketing engine cache keeps the mapping of e-Marketing Spot names to their ids.
	 */
	public static boolean cacheEMarketingSpotNameIdMapping = true;

	/**
	 * The usage of the e-Marketing Spots that the tools create.
	 */
	private static final String MARKETING_USAGE = "MARKETING";

	/**
	 * An e-Marketing Spot: its id, or null when no spot of the name is defined, its name, store and
	 * usage, whether it is shown in the tools, and the behavior of its default content ("0" when
	 * the default content does not change the behavior of the spot).
	 */
	public static final class CachedEMarketingSpot implements Sizeable, java.io.Serializable
	{
		/**
		 * Declares the serialized form's version explicitly, so it does not depend on a computed
		 * value.
		 */
		private static final long serialVersionUID = 1L;

		public Integer _eMarketingSpotId;
		public String _eMarketingSpotName;
		public Integer _storeId;
		public String _usage;
		public Short _uiDisplayable;
		/**
		 * Stays "0" unless the setter changes it; neither constructor sets it.
		 */
		public String _defaultContentMarketingSpotBehavior = "0";

		/**
		 * Leaves _uiDisplayable null.
		 */
		public CachedEMarketingSpot(Integer eMarketingSpotId, String eMarketingSpotName, Integer storeId, String usage) {
			this(eMarketingSpotId, eMarketingSpotName, storeId, usage, null);
		}

		public CachedEMarketingSpot(Integer eMarketingSpotId, String eMarketingSpotName, Integer storeId, String usage, Short uiDisplayable) {
			_eMarketingSpotId = eMarketingSpotId;
			_eMarketingSpotName = eMarketingSpotName;
			_storeId = storeId;
			_usage = usage;
			_uiDisplayable = uiDisplayable;
		}

		public void setDefaultContentMarketingSpotBehavior(String behavior) {
			_defaultContentMarketingSpotBehavior = behavior;
		}

		/**
		 * The object itself with its six references and what they hold; -1 when footprint sizing
		 * is disabled.
		 */
		public long getObjectSize() {
			if (FootprintSizeableHelper.isDisabled()) {
				return -1l;
			}
			// The six references are the six fields; the size of what each field holds is added
			// through sizeOf on top of the reference slots.
			return FootprintSizeableHelper.getObjectBaseSize()
				+ (6 * FootprintSizeableHelper.getReferenceSize())
				+ FootprintSizeableHelper.sizeOf(_eMarketingSpotId)
				+ FootprintSizeableHelper.sizeOf(_eMarketingSpotName)
				+ FootprintSizeableHelper.sizeOf(_storeId)
				+ FootprintSizeableHelper.sizeOf(_usage)
				+ FootprintSizeableHelper.sizeOf(_uiDisplayable)
				+ FootprintSizeableHelper.sizeOf(_defaultContentMarketingSpotBehavior);
		}
	}

	/**
	 * The spots found, keyed by store id and spot name.
	 */
	private static Hashtable _eMarketingSpots = new Hashtable();

	/**
	 * Built when the class loads; its constructor registers it under "CampaignInitiativeCache", the
	 * same name the broadcast query string passes.
	 */
	private static CampaignInitiativeCacheRegistry _campaignInitiativeCacheRegistry = new CampaignInitiativeCacheRegistry();

	/**
	 * Only static members are used, so no instance is made.
	 */
	private CampaignInitiativeCache() {
	}

	/**
	 * Returns the e-Marketing Spot of the name that the store or, first match wins, a store of its
	 * campaigns store path defines, or null when none defines it or the store path cannot be read.
	 */
	public static CachedEMarketingSpot getEMarketingSpot(String eMarketingSpotName, Integer storeId) {
		// E.g. store 10001 and spot HomeRow give the key "10001|HomeRow"; a null store id gives
		// "null|HomeRow".
		String key = storeId + "|" + eMarketingSpotName;
		CachedEMarketingSpot eSpot = (CachedEMarketingSpot) _eMarketingSpots.get(key);
		if (eSpot != null) {
			return eSpot;
		}
		// Any failure reading the store path returns null and caches nothing.
		Integer[] relatedStores = null;
		try {
			relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
		} catch (Exception e) {
			return null;
		}
		// Stores are tried in store path order with usage MARKETING; the first store that yields a
		// spot wins and later stores are not asked.
		for (int i = 0; i < relatedStores.length; i++) {
			eSpot = MarketingEngineCache.singleton().getEmarketingSpot(eMarketingSpotName, MARKETING_USAGE, relatedStores[i]);
			if (eSpot != null) {
				// a spot that is not found is not kept, so the next call looks again
				_eMarketingSpots.put(key, eSpot);
				break;
			}
		}
		return eSpot;
	}

	/**
	 * Swaps in a new empty table, so each spot is looked up again on its next use.
	 */
	public static synchronized void localRefresh() {
		// The field gets a new table instead of clearing the old one; every lookup after the swap
		// misses and loads again.
		_eMarketingSpots = new Hashtable();
	}

	private static final class CampaignInitiativeCacheRegistry
	implements Registry
	{
		CampaignInitiativeCacheRegistry() {
			// Registration happens in the constructor, so building the static field when the class
			// loads is what makes this cache refreshable by registry name.
			com.ibm.commerce.registry.RegistryManager.singleton().addRegistry("CampaignInitiativeCache", this);
		}

		public void initialize() throws Exception {
		}

		// implemented interface
		public void refresh() throws Exception {
			// A registry refresh only clears this server's table; it schedules no broadcast.
			localRefresh();
		}
	}

	/**
	 * Clears this server's cache first, then schedules a job that refreshes the
	 * "CampaignInitiativeCache" registry on every server.
	 */
	public static void refresh(CommandContext commandContext)
	throws ECException
	{
		// This server's table is cleared at once, without waiting for the broadcast job.
		localRefresh();

		// broadcast the refresh to all servers
		TypedProperty cmdProp = new TypedProperty();
		// The job requests RefreshLocalRegistry with registryName=CampaignInitiativeCache, the
		// name the registry entry was added under.
		cmdProp.put("pathInfo", "RefreshLocalRegistry");
		cmdProp.put("URL", "/");
		cmdProp.put("queryString", "registryName=CampaignInitiativeCache");
		AddBroadcastJobCmd cmd = (AddBroadcastJobCmd) CommandFactory.createCommand("com.ibm.commerce.scheduler.commands.AddBroadcastJobCmd", null);
		cmd.setCommandContext(commandContext);
		cmd.setRequestProperties(cmdProp);
		cmd.setAccCheck(false);

		// name the job after a site administrator's logon id
		try {
			// Each site administrator found overwrites the name, so the last one in the
			// enumeration wins; if the lookup fails the exception is dropped and the job is
			// scheduled without a name set here.
			Enumeration list = new UserAccessBean().findAdministrators();
			while (list.hasMoreElements()) {
				UserAccessBean user = (UserAccessBean) list.nextElement();
				if (user.isSiteAdministrator()) {
					cmd.setName(user.getUserRegistry().getLogonId());
				}
			}
		} catch (Exception e) {
		}

		// A failure to schedule the job surfaces as ECException after the local table is already
		// cleared.
		cmd.execute();
	}
}
