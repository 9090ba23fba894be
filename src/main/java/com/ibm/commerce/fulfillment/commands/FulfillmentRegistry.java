/*
 * Keeps one instance for the whole process, which holds the ShippingArrangementCache, and uses the
 * cached arrangements to work out which fulfillment centers serve a store and ship mode at a given
 * time. getEffectiveFulfillmentCenterIds reads the cached arrangements for the pair and orders
 * them by precedence. It then keeps the center of each arrangement in effect, taking each center
 * only the first time it appears.
 */
package com.ibm.commerce.fulfillment.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The fulfillment data that the server keeps in memory: the shipping arrangements of the stores,
 * and from them the fulfillment centers that serve a store for a ship mode.
 */
public class FulfillmentRegistry {

	private static final String CLASSNAME = FulfillmentRegistry.class.getName();

	/**
	 * Created eagerly when the class loads. The constructor is protected, but getInstance always
	 * returns this one instance.
	 */
	private static final FulfillmentRegistry INSTANCE = new FulfillmentRegistry();

	private final ShippingArrangementCache iShippingArrangementCache = new ShippingArrangementCache();

	protected FulfillmentRegistry() {
	}

	public static FulfillmentRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the cache of shipping arrangements by store and ship mode
	 */
	public ShippingArrangementCache getShippingArrangement() {
		return iShippingArrangementCache;
	}

	/**
	 * The fulfillment centers that ship for the store with the ship mode at the time: those of the
	 * shipping arrangements in effect then, the highest precedence first, each center once.
	 *
	 * @param aStoreId the store
	 * @param aShipModeId the ship mode
	 * @param aTime the time, or null for any time
	 * @param aFulfillmentCenterId when not null, only this fulfillment center is taken
	 * @param aCommandContext the command context of the request
	 * @return the fulfillment center ids, an empty array when there are none
	 */
	public Integer[] getEffectiveFulfillmentCenterIds(Integer aStoreId, Integer aShipModeId, Timestamp aTime,
			Integer aFulfillmentCenterId, CommandContext aCommandContext) {
		final String METHODNAME = "getEffectiveFulfillmentCenterIds";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { aStoreId, aShipModeId, aTime, aFulfillmentCenterId });

		// The cached array is cloned before it is sorted, because the cache returns the very array
		// it stores and sorting that in place would reorder it for every caller.
		ShippingArrangementWrapper[] wrappers = iShippingArrangementCache
				.getShippingArrangementWrappers(new ShippingArrangementCache.Key(aStoreId, aShipModeId)).clone();
		Arrays.sort(wrappers, new Comparator<ShippingArrangementWrapper>() {
			public int compare(ShippingArrangementWrapper a, ShippingArrangementWrapper b) {
				// A null precedence counts as 0, and comparing b with a gives descending order.
				// For example, precedences 2, null and 5 sort as 5, 2, null, and Arrays.sort keeps
				// cache order among equal values.
				double pa = a.getPrecedence() == null ? 0 : a.getPrecedence().doubleValue();
				double pb = b.getPrecedence() == null ? 0 : b.getPrecedence().doubleValue();
				return Double.compare(pb, pa);
			}
		});

		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < wrappers.length; i++) {
			Integer id = wrappers[i].getFulfillmentCenterId();
			// Because the list is in precedence order, a center named by several arrangements
			// keeps its highest-precedence place. A null center id, or an arrangement not in
			// effect at aTime, is skipped.
			if (id == null || !wrappers[i].isEffective(aTime) || ids.contains(id)) {
				continue;
			}
			// With a center filter the result holds at most that one id, and it is empty when that
			// center has no arrangement in effect.
			if (aFulfillmentCenterId != null && !aFulfillmentCenterId.equals(id)) {
				continue;
			}
			ids.add(id);
		}
		Integer[] result = ids.toArray(new Integer[ids.size()]);
		ECTrace.exit(0L, CLASSNAME, METHODNAME, ids);
		return result;
	}
}
