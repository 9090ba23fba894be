/*
 * One static routine that, for a store id, looks up each default promotion group and the default
 * policy by name and inserts only the rows that are absent, so a second run adds nothing. New
 * primary keys come from the key manager under the names px_group and px_policy.
 */
package com.ibm.commerce.marketing.promotion.util;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.key.ECKeyManager;

import java.util.Vector;

/**
 * Sets up what a new store needs before promotions can be made in it: its promotion groups (PX_GROUP: the product
 * level, order level and shipping promotions that the sales center and the promotion tools sort promotions in) and
 * its default promotion policy (PX_POLICY: how the store's promotions combine, with no restriction until the store
 * changes it). What the store already has stays.
 */
public final class SetupPromotionForStore {

	/** The promotion groups of a store. */
	public static final String[] DEFAULT_GROUPS = { "ProductLevelPromotion", "OrderLevelPromotion", "ShippingPromotion" };

	/** The name of the default promotion policy of a store. */
	public static final String DEFAULT_POLICY = "DefaultPromotionPolicy";

	/** The combination of the default policy (PromotionExclusiveTypeEnumerationType NoRestriction). */
	public static final String DEFAULT_POLICY_EXCLUSIVE = "NoRestriction";

	private SetupPromotionForStore() {
	}

	/**
	 * A store that already has two of the three groups gets only the third inserted, plus the
	 * policy if it lacks one; any query, insert or key failure is thrown to the caller.
	 */
	public static void setUpDefaultGroupAndPolicy(Integer storeId) throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		for (int i = 0; i < DEFAULT_GROUPS.length; i++) {
			Vector found = jdbc.executeParameterizedQuery("SELECT PX_GROUP_ID FROM PX_GROUP WHERE STOREENT_ID = ? AND GRPNAME = ?",
					new Object[] { storeId, DEFAULT_GROUPS[i] });
			// A null result and an empty result both mean the row is missing.
			if (found == null || found.isEmpty()) {
				jdbc.executeParameterizedUpdate("INSERT INTO PX_GROUP (PX_GROUP_ID, STOREENT_ID, GRPNAME) VALUES (?, ?, ?)",
						new Object[] { ECKeyManager.singleton().getNextKey("px_group"), storeId, DEFAULT_GROUPS[i] });
			}
		}
		Vector found = jdbc.executeParameterizedQuery("SELECT PX_POLICY_ID FROM PX_POLICY WHERE STOREENT_ID = ? AND NAME = ?",
				new Object[] { storeId, DEFAULT_POLICY });
		if (found == null || found.isEmpty()) {
			jdbc.executeParameterizedUpdate("INSERT INTO PX_POLICY (PX_POLICY_ID, STOREENT_ID, NAME, EXCLUSIVE) VALUES (?, ?, ?, ?)",
					new Object[] { ECKeyManager.singleton().getNextKey("px_policy"), storeId, DEFAULT_POLICY, DEFAULT_POLICY_EXCLUSIVE });
		}
	}
}
