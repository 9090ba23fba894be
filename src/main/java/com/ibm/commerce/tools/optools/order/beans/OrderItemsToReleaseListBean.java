/*
 * Builds the page of order items awaiting release for one store. populate first loads the
 * fulfillment centers of the store, with their names and external store numbers. It then runs
 * ITEMS_SQL once for all ready items and counts them per order over the full result. Only the rows
 * inside the requested window become OrderItemsToReleaseListData, and contents are read from
 * CATENTREL for packages and dynamic kits. The getters read fields that populate replaces
 * wholesale, so before it runs they return zero, empty or null.
 */
package com.ibm.commerce.tools.optools.order.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;
import com.ibm.commerce.fulfillment.objects.FulfillmentJDBCHelperAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;

/**
 * The order items of a store that wait for release to a fulfillment center: the items with status "C"
 * (their order's payment may proceed), by order, a page of them from startIndex; each with the name
 * of its catalog entry in the command context's language, the components of a package or dynamic kit
 * (CATENTREL) and the fulfillment centers that ship for the store (their names, and the external
 * fulfillment store of each that has one).
 */
public class OrderItemsToReleaseListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The status of an order item whose order's payment may proceed, ready for release. */
	private static final String READY_FOR_RELEASE = "C";

	/**
	 * The outer joins keep an item whose catalog entry, or whose description in the language, is
	 * missing; its name and type columns then come back null. populate reads columns 0 to 4 by
	 * position, so their order here matters.
	 */
	private static final String ITEMS_SQL = "SELECT OI.ORDERITEMS_ID, OI.ORDERS_ID, OI.CATENTRY_ID, D.NAME, CE.CATENTTYPE_ID"
			+ " FROM ORDERITEMS OI JOIN ORDERS O ON O.ORDERS_ID = OI.ORDERS_ID"
			+ " LEFT OUTER JOIN CATENTRY CE ON CE.CATENTRY_ID = OI.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = OI.CATENTRY_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE O.STOREENT_ID = ? AND OI.STATUS = ? ORDER BY OI.ORDERS_ID, OI.ORDERITEMS_ID";

	/**
	 * Components come back in their SEQUENCE order. A null QUANTITY is shown as 1 by populate.
	 */
	private static final String CONTENTS_SQL = "SELECT R.QUANTITY, D.NAME, CE.PARTNUMBER FROM CATENTREL R"
			+ " JOIN CATENTRY CE ON CE.CATENTRY_ID = R.CATENTRY_ID_CHILD"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = R.CATENTRY_ID_CHILD AND D.LANGUAGE_ID = ?"
			+ " WHERE R.CATENTRY_ID_PARENT = ? ORDER BY R.SEQUENCE";

	private String storeId;
	private Integer startIndex;
	private Integer maxListSize;
	private int resultSetSize;
	private Vector listData = new Vector();
	/**
	 * Keys are trimmed order IDs as strings, and values are Integer counts over every ready item,
	 * not just the page.
	 */
	private Hashtable releasableByOrder = new Hashtable();
	private Hashtable centerNames = new Hashtable();
	private Hashtable centerStores = new Hashtable();

	public OrderItemsToReleaseListBean() {
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setStartIndex(Integer startIndex) {
		this.startIndex = startIndex;
	}

	public void setMaxListSize(Integer maxListSize) {
		this.maxListSize = maxListSize;
	}

	public void populate() throws Exception {
		// storeId must be set and numeric; otherwise a NullPointerException or
		// NumberFormatException is thrown before any lookup.
		Integer store = Integer.valueOf(storeId.trim());
		Integer language = getCommandContext().getLanguageId();
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();

		Vector centers = new Vector();
		Hashtable names = new Hashtable();
		Hashtable stores = new Hashtable();
		// Each element is a Vector holding the Integer center ID at position 0 and its display
		// name at position 1.
		Vector ffmcs = new FulfillmentJDBCHelperAccessBean().findFfmcenterIdAndDisplayName(store);
		for (int i = 0; i < ffmcs.size(); i++) {
			Vector ffmc = (Vector) ffmcs.elementAt(i);
			Integer id = (Integer) ffmc.elementAt(0);
			centers.addElement(id);
			// A center without a display name falls back to its ID as text. Example: center 10001
			// with a null name is shown as "10001".
			names.put(id.toString(), ffmc.elementAt(1) == null ? id.toString() : ffmc.elementAt(1));
			FulfillmentCenterAccessBean center = new FulfillmentCenterAccessBean();
			center.setInitKey_fulfillmentCenterId(id.toString());
			// Only centers with a non-blank external store number get an entry, so
			// getFulfillmentCenterFFMStore returns null for the others.
			String external = center.getExternalFulfillmentStoreNumber();
			if (external != null && external.trim().length() > 0) {
				stores.put(id.toString(), external.trim());
			}
		}
		// The maps are replaced only after every center has been read, so a failure part way keeps
		// the earlier maps.
		centerNames = names;
		centerStores = stores;

		Vector rows = jdbc.executeParameterizedQuery(ITEMS_SQL, new Object[] { language, store, READY_FOR_RELEASE });
		// This is the count of all ready items, not the size of the page.
		resultSetSize = rows.size();
		Hashtable byOrder = new Hashtable();
		for (int i = 0; i < rows.size(); i++) {
			// Keys are trimmed, so getTotalReleasableOrderItems must be given the ID in the same
			// trimmed form to find it.
			String orderId = ((Vector) rows.elementAt(i)).elementAt(1).toString().trim();
			Integer count = (Integer) byOrder.get(orderId);
			byOrder.put(orderId, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
		}
		releasableByOrder = byOrder;

		// Example: startIndex 20, maxListSize 10 and 25 rows give from 20 and to 25, so the page
		// has 5 items. A negative startIndex counts as 0. A start past the end, or a negative
		// maxListSize, leaves the page empty.
		int from = startIndex == null ? 0 : Math.max(0, startIndex.intValue());
		int to = maxListSize == null ? rows.size() : Math.min(rows.size(), from + maxListSize.intValue());
		Vector page = new Vector();
		for (int i = from; i < to; i++) {
			Vector row = (Vector) rows.elementAt(i);
			OrderItemAccessBean item = new OrderItemAccessBean();
			item.setInitKey_orderItemId(row.elementAt(0).toString().trim());
			// The access bean is only given its key here; no other field is set on it.
			String type = row.elementAt(4) == null ? null : row.elementAt(4).toString().trim();
			// Every item receives the same centers Vector, so each lists every center of the
			// store.
			OrderItemsToReleaseListData data = new OrderItemsToReleaseListData(item, (String) row.elementAt(3), type, centers);
			// Components are queried only for packages and dynamic kits that have a catalog entry,
			// with one extra query per such item on the page. Other items keep empty content
			// lists.
			if ((data.isPackage() || data.isConfiguredItem()) && row.elementAt(2) != null) {
				Vector contents = jdbc.executeParameterizedQuery(CONTENTS_SQL,
						new Object[] { language, Long.valueOf(row.elementAt(2).toString().trim()) });
				for (int c = 0; c < contents.size(); c++) {
					Vector content = (Vector) contents.elementAt(c);
					// A null quantity is shown as "1".
					data.addContent(content.elementAt(0) == null ? "1" : content.elementAt(0).toString(), (String) content.elementAt(1),
							(String) content.elementAt(2));
				}
			}
			page.addElement(data);
		}
		listData = page;
	}

	/**
	 * @return the number of order items waiting for release
	 */
	public int getResultSetSize() {
		return resultSetSize;
	}

	/**
	 * @return the number of order items of the page
	 */
	public int getListSize() {
		return listData.size();
	}

	public OrderItemsToReleaseListData getOrderItemsToReleaseListData(int i) {
		return (OrderItemsToReleaseListData) listData.elementAt(i);
	}

	/**
	 * @param orderId an order
	 * @return the number of its items that wait for release
	 */
	public int getTotalReleasableOrderItems(String orderId) {
		// A null or unknown order gives 0.
		Integer count = orderId == null ? null : (Integer) releasableByOrder.get(orderId);
		return count == null ? 0 : count.intValue();
	}

	/**
	 * @param ffmcId a fulfillment center
	 * @return its name
	 */
	public String getFulfillmentCenterDisplayName(String ffmcId) {
		return (String) centerNames.get(ffmcId);
	}

	/**
	 * @param ffmcId a fulfillment center
	 * @return its external fulfillment store number, null where it has none
	 */
	public String getFulfillmentCenterFFMStore(String ffmcId) {
		return (String) centerStores.get(ffmcId);
	}
}
