/*
 * Builds the list of PricingDataBean entries for the pricing dialog and decides whether the store
 * resells the entry. populate reads refNum from the request and populates one PricingDataBean for
 * the command context's store and language. It then compares the owners of the entry and of the
 * store. The list is rebuilt on every populate.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The prices that the pricing dialog edits, for the catalog entry of the request (refNum) in the store
 * of the command context: its first entry is that store's prices of the entry. The store is in the
 * reseller model where it sells an entry that another member owns.
 */
public class PricingDataBeanList extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String OWNER_SQL = "SELECT MEMBER_ID FROM CATENTRY WHERE CATENTRY_ID = ?";
	private static final String STORE_OWNER_SQL = "SELECT MEMBER_ID FROM STOREENT WHERE STOREENT_ID = ?";

	private Vector beans = new Vector();
	private boolean resellerModel;

	public PricingDataBeanList() {
	}

	public void populate() throws Exception {
		beans = new Vector();
		// Without refNum the list stays empty and resellerModel keeps its earlier value.
		String refNum = getRequestProperties() == null ? null : getRequestProperties().getString("refNum", null);
		if (refNum == null || refNum.trim().length() == 0) {
			return;
		}
		Long catalogEntryId = Long.valueOf(refNum.trim());
		Integer storeId = getCommandContext().getStoreId();
		Integer languageId = getCommandContext().getLanguageId();
		add(catalogEntryId, storeId, languageId);

		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Object owner = first(jdbc.executeParameterizedQuery(OWNER_SQL, new Object[] { catalogEntryId }));
		Object storeOwner = first(jdbc.executeParameterizedQuery(STORE_OWNER_SQL, new Object[] { storeId }));
		// The owners are compared as trimmed text. Example: entry owner 7000 and store owner 7001
		// give true, while a missing row on either side gives false.
		resellerModel = owner != null && storeOwner != null && !owner.toString().trim().equals(storeOwner.toString().trim());
	}

	private void add(Long catalogEntryId, Integer storeId, Integer languageId) throws Exception {
		PricingDataBean bean = new PricingDataBean();
		bean.setRefNum(catalogEntryId);
		bean.setStoreId(storeId);
		bean.setLanguageId(languageId);
		// The entry is populated right away, so its queries run inside this populate.
		bean.setCommandContext(getCommandContext());
		bean.populate();
		beans.addElement(bean);
	}

	private static Object first(Vector rows) {
		return rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
	}

	/** The number of entries. */
	public int getLength() {
		return beans.size();
	}

	public PricingDataBean getPricingDataBean(int index) {
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to
		// getLength() - 1.
		return (PricingDataBean) beans.elementAt(index);
	}

	/** Whether the store sells an entry that another member owns. */
	public boolean isResellerModel() {
		return resellerModel;
	}
}
