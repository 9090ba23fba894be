/*
 * Reads promotions and their keys with parameterized SQL through ServerJDBCHelperAccessBean.
 * lookup turns a PromotionKey into its PX_PROMOTION_ID by way of the store's id and caches the
 * result in the key. reverseLookup rebuilds a complete key, store key included, from an id. load
 * calls lookup, then reads the promotion row and its per-locale descriptions and assembles a
 * Promotion. Results are Vectors of row Vectors, and columns are read by their position in each
 * SELECT.
 */
package com.ibm.commerce.marketing.promotion;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.promotion.dependency.ExternalEntityFactoryRegistry;
import com.ibm.commerce.marketing.promotion.dependency.Key;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;
import com.ibm.commerce.marketing.promotion.schedule.PromotionSchedule;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Loads promotions from the PX_PROMOTION table (with their descriptions from PX_DESCRIPTION) and
 * maps promotion keys to PX_PROMOTION_ID values and back.
 */
public class PromotionPersistenceManager {

	private static final String CLASSNAME = PromotionPersistenceManager.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PromotionPersistenceManager.class);

	/** The key of a promotion id, with the identifier and the owner of its store. */
	private static final String SELECT_KEY = "SELECT P.NAME, P.VERSION, P.REVISION, P.STOREENT_ID, S.IDENTIFIER, O.DN"
			+ " FROM PX_PROMOTION P, STOREENT S, ORGENTITY O"
			+ " WHERE P.PX_PROMOTION_ID = ? AND S.STOREENT_ID = P.STOREENT_ID AND O.ORGENTITY_ID = S.MEMBER_ID";

	/** The promotion id of a key. */
	private static final String SELECT_ID = "SELECT PX_PROMOTION_ID FROM PX_PROMOTION"
			+ " WHERE NAME = ? AND STOREENT_ID = ? AND VERSION = ? AND REVISION = ?";

	/** The values of a promotion. */
	private static final String SELECT_PROMOTION = "SELECT CODE, STATUS, TYPE, CDREQUIRED, STARTDATE, ENDDATE"
			+ " FROM PX_PROMOTION WHERE PX_PROMOTION_ID = ?";

	/** The descriptions of a promotion, by locale. */
	private static final String SELECT_DESCRIPTIONS = "SELECT L.LOCALENAME, D.ADMINDESC, D.LONGDESC, D.SHORTDESC"
			+ " FROM PX_DESCRIPTION D, LANGUAGE L WHERE D.PX_PROMOTION_ID = ? AND L.LANGUAGE_ID = D.LANGUAGE_ID";

	public PromotionPersistenceManager() {
	}

	/**
	 * Finds the promotion id of a promotion key, and keeps it in the key.
	 *
	 * @param key a PromotionKey
	 * @return the PX_PROMOTION_ID, or null when there is no such promotion
	 */
	public Number lookup(Key key) throws NamingException, SQLException, RemoteException, CreateException {
		PromotionKey promotionKey = (PromotionKey) key;
		// A key that already carries its id, such as one from reverseLookup or from an earlier
		// lookup, returns that id without running any query.
		if (promotionKey.isNumericKeySet()) {
			return promotionKey.getNumericKey();
		}
		Number storeId = ExternalEntityFactoryRegistry.getInstance().getStoreFactory().lookup(promotionKey.getStoreKey());
		// If the store is unknown, no promotion can match, so the promotion query is skipped.
		if (storeId == null) {
			return null;
		}
		// The store id is narrowed to int for binding; the version and revision are bound as
		// given.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_ID, new Object[] {
				promotionKey.getPromotionName(), Integer.valueOf(storeId.intValue()), promotionKey.getVersion(),
				promotionKey.getRevision() });
		if (rows.isEmpty()) {
			return null;
		}
		// Only the first row is used. The id is stored in the key, so later calls on the same key
		// skip both lookups.
		Integer promotionId = Integer.valueOf(((Number) ((Vector) rows.firstElement()).elementAt(0)).intValue());
		promotionKey.setNumericKey(promotionId);
		return promotionId;
	}

	/**
	 * Gives the key of a promotion id.
	 *
	 * @param numericKeyValue the PX_PROMOTION_ID
	 * @return the key, with the id set, or null when there is no such promotion
	 */
	public Key reverseLookup(Number numericKeyValue) throws NamingException, SQLException, RemoteException,
			CreateException {
		final String METHODNAME = "reverseLookup";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, numericKeyValue);
		}
		PromotionKey key = null;
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_KEY,
				new Object[] { Integer.valueOf(numericKeyValue.intValue()) });
		if (!rows.isEmpty()) {
			Vector row = (Vector) rows.firstElement();
			// The store key takes the owner DN (column 5) first and then the store identifier
			// (column 4); its numeric key is set from column 3.
			StoreKey storeKey = new StoreKey((String) row.elementAt(5), (String) row.elementAt(4));
			storeKey.setNumericKey(Integer.valueOf(((Number) row.elementAt(3)).intValue()));
			// A null version or revision becomes 0 through toInteger.
			key = new PromotionKey((String) row.elementAt(0), storeKey, toInteger(row.elementAt(1)),
					toInteger(row.elementAt(2)));
			key.setNumericKey(Integer.valueOf(numericKeyValue.intValue()));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, key);
		}
		return key;
	}

	/**
	 * Loads a promotion.
	 *
	 * @param key the key of the promotion
	 * @return the promotion, or null when there is no such promotion
	 */
	public Promotion load(Key key) throws NamingException, SQLException, RemoteException, CreateException {
		final String METHODNAME = "load";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, key);
		}
		PromotionKey promotionKey = (PromotionKey) key;
		Promotion promotion = null;
		// For a key that comes from reverseLookup, this returns the id already set, so no query by
		// name runs.
		Number promotionId = lookup(promotionKey);
		if (promotionId != null) {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// The same single-id parameter array serves both the promotion query and the
			// descriptions query.
			Object[] parameters = new Object[] { promotionId };
			Vector rows = jdbc.executeParameterizedQuery(SELECT_PROMOTION, parameters);
			if (!rows.isEmpty()) {
				Vector row = (Vector) rows.firstElement();
				Map descriptions = new HashMap();
				Vector texts = jdbc.executeParameterizedQuery(SELECT_DESCRIPTIONS, parameters);
				for (int i = 0; i < texts.size(); i++) {
					Vector text = (Vector) texts.elementAt(i);
					// Each locale name maps to one three-slot array. If two rows share a locale,
					// the later row replaces the earlier one.
					descriptions.put(text.elementAt(0), new String[] { (String) text.elementAt(1),
							(String) text.elementAt(2), (String) text.elementAt(3) });
				}
				// A null status or type becomes 0. The code counts as required only when
				// CDREQUIRED is exactly 1, so a null flag means it is not required.
				promotion = new Promotion(promotionKey, (String) row.elementAt(0), toInteger(row.elementAt(1)).intValue(),
						toInteger(row.elementAt(2)).intValue(), toInteger(row.elementAt(3)).intValue() == 1,
						new PromotionSchedule((Date) row.elementAt(4), (Date) row.elementAt(5)), descriptions);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, promotion);
		}
		return promotion;
	}

	/**
	 * @return the number as an Integer; 0 for null
	 */
	private static Integer toInteger(Object number) {
		return Integer.valueOf(number == null ? 0 : ((Number) number).intValue());
	}
}
