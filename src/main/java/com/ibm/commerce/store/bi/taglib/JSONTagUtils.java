/*
 * Builds the catalog data the BI tags need from two sources: the search server's product view,
 * fetched over HTTP and parsed as JSON, and parameterized SQL against the catalog tables.
 * getProductJSON is the single fetch path. The part number, name and package checks all go through
 * it, using the catalogId the page scopes hold. The category lookups share one query helper that
 * turns any failure into a JspException. processPackage combines both sources: it fetches the
 * package and each of its components, splits the order item's price across the component units,
 * and attaches category ids and parsed extra parameters. The class keeps no state, so its methods
 * can be called in any order.
 */
package com.ibm.commerce.store.bi.taglib;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * Helpers of the BI JSON tags: the catalog entry views (the search server's product view of
 * an entry, as the store pages get it), their types, the categories of an entry in the page's
 * catalog and in the master catalog, the components of a package in an order, and the extra
 * parameters a page gives.
 */
public final class JSONTagUtils {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = JSONTagUtils.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);

	/** The catalog entry types (catalogEntryTypeCode of a catalog entry view). */
	private static final String TYPE_PRODUCT = "ProductBean";
	private static final String TYPE_ITEM = "ItemBean";
	private static final String TYPE_BUNDLE = "BundleBean";
	private static final String TYPE_PACKAGE = "PackageBean";
	private static final String TYPE_DYNAMIC_KIT = "DynamicKitBean";

	/** The separator of the extra parameters of a page: "value-_-value-_-..." */
	private static final String PARAMETER_SEPARATOR = "-_-";

	/**
	 * Callers read only the first row, so ordering by SEQUENCE and then CATGROUP_ID decides which
	 * category wins: the lowest sequence first, and on a tie the lowest category id.
	 */
	private static final String SELECT_CATEGORY = "SELECT CATGROUP_ID FROM CATGPENREL WHERE CATENTRY_ID = ? AND CATALOG_ID = ? ORDER BY SEQUENCE, CATGROUP_ID";
	/**
	 * Uses the same ordering as SELECT_CATEGORY but matches across every catalog; findCategoryId
	 * uses it when the page names no catalog.
	 */
	private static final String SELECT_ANY_CATEGORY = "SELECT CATGROUP_ID FROM CATGPENREL WHERE CATENTRY_ID = ? ORDER BY SEQUENCE, CATGROUP_ID";
	/**
	 * Can match several catalogs; getMasterCatalogId keeps only the first row.
	 */
	private static final String SELECT_MASTER_CATALOG = "SELECT CATALOG_ID FROM STORECAT WHERE STOREENT_ID = ? AND MASTERCATALOG = '1'";

	private JSONTagUtils() {
	}

	/**
	 * @return true when the value is null or blank
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	public static boolean isCatalogEntryProduct(JSONObject catalogEntryView) {
		return isType(catalogEntryView, TYPE_PRODUCT);
	}

	public static boolean isCatalogEntryItem(JSONObject catalogEntryView) {
		return isType(catalogEntryView, TYPE_ITEM);
	}

	public static boolean isCatalogEntryBundle(JSONObject catalogEntryView) {
		return isType(catalogEntryView, TYPE_BUNDLE);
	}

	public static boolean isCatalogEntryPackage(JSONObject catalogEntryView) {
		return isType(catalogEntryView, TYPE_PACKAGE);
	}

	public static boolean isCatalogEntryDynamicKit(JSONObject catalogEntryView) {
		return isType(catalogEntryView, TYPE_DYNAMIC_KIT);
	}

	private static boolean isType(JSONObject catalogEntryView, String type) {
		// Comparing through type.equals lets a view without catalogEntryTypeCode, or with a
		// non-String value there, simply give false.
		return catalogEntryView != null && type.equals(catalogEntryView.get("catalogEntryTypeCode"));
	}

	/**
	 * The catalog entry view of the entry, from the search server's product view of the store
	 * (productview/byId), in the catalog and currency given.
	 * @param productId the catalog entry
	 * @param catalogId the catalog, or null for the store's default
	 * @param pageContext the page
	 * @param storeId the store
	 * @param currency the currency of the prices, or null for the store's default
	 * @return the entry's view
	 * @exception JspException when the search server does not answer the entry
	 */
	public static JSONObject getProductJSON(String productId, String catalogId, PageContext pageContext, String storeId,
			String currency) throws JspException {
		final String METHODNAME = "getProductJSON";
		// The URL is host:port plus the context path, then
		// /store/{storeId}/productview/byId/{productId}, with both ids URL-encoded so a space or
		// slash cannot change the path; store 10101 and product 12345 end in
		// /store/10101/productview/byId/12345.
		StringBuilder url = new StringBuilder("http://")
				.append(BackendServersConfigurationUtil.getSearchServerHostname()).append(':')
				.append(BackendServersConfigurationUtil.getSearchServerPort())
				.append(BackendServersConfigurationUtil.getSearchServerContextPath())
				.append("/store/").append(encode(storeId)).append("/productview/byId/").append(encode(productId));
		// The first query parameter takes '?' and any later one '&'; with only currency USD the
		// tail is ?currency=USD, and with catalog 10001 as well it is
		// ?catalogId=10001&currency=USD.
		char separator = '?';
		if (!isEmpty(catalogId)) {
			url.append(separator).append("catalogId=").append(encode(catalogId));
			separator = '&';
		}
		if (!isEmpty(currency)) {
			url.append(separator).append("currency=").append(encode(currency));
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "url: " + url);
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
			connection.setRequestProperty("Accept", "application/json");
			// Any status other than 200 becomes a JspException that carries the status and the
			// URL, before the body is read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new JspException("The search server answers " + connection.getResponseCode() + " for " + url);
			}
			JSONObject answer;
			InputStream in = connection.getInputStream();
			// The stream is closed in finally, so a parse failure does not leave it open.
			try {
				answer = JSONObject.parse(in);
			} finally {
				in.close();
			}
			// The answer wraps entries in a catalogEntryView array and only its first element is
			// returned; an absent or empty array is treated as no such entry.
			JSONArray views = (JSONArray) answer.get("catalogEntryView");
			if (views == null || views.isEmpty()) {
				throw new JspException("No catalog entry " + productId + " in store " + storeId);
			}
			return (JSONObject) views.get(0);
		} catch (IOException e) {
			throw new JspException(e.getMessage(), e);
		}
	}

	private static String encode(String value) {
		try {
			// String.valueOf turns a null id into the text "null" instead of failing, so a URL is
			// still built.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			// The Java platform must support UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the part number of the entry
	 */
	public static String getPartNumber(String productId, PageContext pageContext, String storeId, String currency)
			throws JspException {
		// findAttribute searches the page, request, session and application scopes in turn; a
		// non-String catalogId attribute fails the cast.
		return (String) getProductJSON(productId, (String) pageContext.findAttribute("catalogId"), pageContext, storeId, currency)
				.get("partNumber");
	}

	/**
	 * @return the name of the entry, its short description when it has no name
	 */
	public static String getProductName(String productId, PageContext pageContext, String storeId, String currency)
			throws JspException {
		JSONObject view = getProductJSON(productId, (String) pageContext.findAttribute("catalogId"), pageContext, storeId, currency);
		String name = (String) view.get("name");
		return isEmpty(name) ? (String) view.get("shortDescription") : name;
	}

	/**
	 * Whether the catalog entry of the order item is a package.
	 */
	public static boolean isPackage(JSONObject orderItem, PageContext pageContext, String storeId, String currency)
			throws JspException {
		// String.valueOf accepts productId whether the order item JSON holds it as a number or as
		// a string.
		return isCatalogEntryPackage(getProductJSON(String.valueOf(orderItem.get("productId")),
				(String) pageContext.findAttribute("catalogId"), pageContext, storeId, currency));
	}

	/**
	 * The master catalog of the page's store.
	 * @return the catalog id, null when the store has no master catalog
	 */
	public static String getMasterCatalogId(PageContext pageContext) throws JspException {
		// Requires a CommandContext request attribute; without it, context is null and getStoreId
		// throws NullPointerException.
		CommandContext context = (CommandContext) pageContext.getRequest().getAttribute("CommandContext");
		Vector rows = query(SELECT_MASTER_CATALOG, new Object[] { context.getStoreId() });
		// Rows come back as a Vector of row Vectors; element 0 of row 0 is the first CATALOG_ID,
		// turned into a String whatever numeric type the driver returns.
		return rows.isEmpty() ? null : String.valueOf(((Vector) rows.elementAt(0)).elementAt(0));
	}

	/**
	 * The category that the entry is in, in the page's catalog (any catalog when the page names
	 * none).
	 * @return the category id, null when the entry is in no category
	 */
	public static String findCategoryId(Long catEntryId, PageContext pageContext, CommandContext commandContext)
			throws JspException {
		String catalogId = (String) pageContext.findAttribute("catalogId");
		// A non-numeric catalogId makes Long.valueOf throw NumberFormatException, which is not
		// wrapped as a JspException.
		Vector rows = isEmpty(catalogId) ? query(SELECT_ANY_CATEGORY, new Object[] { catEntryId })
				: query(SELECT_CATEGORY, new Object[] { catEntryId, Long.valueOf(catalogId) });
		return rows.isEmpty() ? null : String.valueOf(((Vector) rows.elementAt(0)).elementAt(0));
	}

	/**
	 * The category of the entry in the store's master catalog.
	 * @param productJSON the entry's view
	 * @return the category id, null when the entry is in none
	 */
	public static String getMasterCategoryId(PageContext pageContext, JSONObject productJSON) throws JspException {
		// The master catalog query runs again on every call; processPackage makes this call once
		// per component.
		String masterCatalogId = getMasterCatalogId(pageContext);
		if (masterCatalogId == null || productJSON == null) {
			return null;
		}
		Vector rows = query(SELECT_CATEGORY,
				new Object[] { Long.valueOf(String.valueOf(productJSON.get("uniqueID"))), Long.valueOf(masterCatalogId) });
		return rows.isEmpty() ? null : String.valueOf(((Vector) rows.elementAt(0)).elementAt(0));
	}

	private static Vector query(String sql, Object[] parameters) throws JspException {
		try {
			// Creates a new access bean for each call, and rethrows every failure, checked or
			// runtime, as a JspException that keeps the cause.
			return new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parameters);
		} catch (Exception e) {
			throw new JspException(e.getMessage(), e);
		}
	}

	/**
	 * The extra parameters of a page: the values separated by "-_-"; a value that names a key of
	 * the JSON object stands for that key's value.
	 * @param parms the extra parameters
	 * @param json the object of the page (an order, a catalog entry view)
	 * @return the values
	 */
	public static String[] parseParms(String parms, JSONObject json) {
		// Null gives an empty array, but an empty string gives one empty value, because the loop
		// always adds at least one value.
		if (parms == null) {
			return new String[0];
		}
		List<String> values = new ArrayList<String>();
		int start = 0;
		while (true) {
			// Example: "orderId-_-web-_-" with json {orderId: 42} gives ["42", "web", ""]; each
			// separator ends a value, the text after the last separator is also a value, and
			// orderId is replaced by its field.
			int end = parms.indexOf(PARAMETER_SEPARATOR, start);
			String value = end < 0 ? parms.substring(start) : parms.substring(start, end);
			// A key that maps to null keeps its literal text, which is why both containsKey and
			// the null check are needed.
			if (json != null && json.containsKey(value) && json.get(value) != null) {
				value = String.valueOf(json.get(value));
			}
			values.add(value);
			if (end < 0) {
				break;
			}
			// Moves past all three separator characters, so the next search starts after the
			// separator.
			start = end + PARAMETER_SEPARATOR.length();
		}
		return values.toArray(new String[values.size()]);
	}

	/**
	 * One parameter map per component of the package that an order item holds: the component's
	 * part number, name, quantity (the component's quantity in the package times the order
	 * item's), its share of the package's unit price, category and master catalog category.
	 * @param pMap the order item (ORDERITEM), the command context (CMDCTX), currency (CURRENCY),
	 *        the extra parameters (SHOPEXTRA, SHOPEXTRAMAP), the page (PAGECTX), store (STOREID)
	 *        and catalog (CATALOGID)
	 * @param shopAction true when the maps are for the shopping cart (the order's extra
	 *        parameters are added)
	 * @return the maps
	 */
	public static Vector processPackage(Map pMap, boolean shopAction) throws JspException {
		// A missing ORDERITEM fails with NullPointerException before any fetch; every other key is
		// cast to the type shown, so a value of another type throws ClassCastException.
		JSONObject orderItem = (JSONObject) pMap.get("ORDERITEM");
		PageContext pageContext = (PageContext) pMap.get("PAGECTX");
		CommandContext context = (CommandContext) pMap.get("CMDCTX");
		String storeId = (String) pMap.get("STOREID");
		// CATALOGID from the map drives the product fetches, while the category lookups read
		// catalogId from the page scopes, so the two can differ.
		String catalogId = (String) pMap.get("CATALOGID");
		String currency = (String) pMap.get("CURRENCY");
		String extraParms = (String) pMap.get("SHOPEXTRA");
		Map extraParmsMap = (Map) pMap.get("SHOPEXTRAMAP");

		String packageId = String.valueOf(orderItem.get("productId"));
		JSONObject packageView = getProductJSON(packageId, catalogId, pageContext, storeId, currency);
		// The package's own category is looked up once and copied onto every component's map.
		String category = findCategoryId(Long.valueOf(packageId), pageContext, context);
		// Quantity and price go through their String form into BigDecimal, so values parsed as
		// Long or Double both work.
		BigDecimal itemQuantity = new BigDecimal(String.valueOf(orderItem.get("quantity")));
		// The unit price is the order item total divided by its quantity, rounded half up to 2
		// places; 59.97 for quantity 3 gives 19.99. A zero quantity makes divide throw
		// ArithmeticException.
		BigDecimal unitPrice = new BigDecimal(String.valueOf(orderItem.get("orderItemPrice")))
				.divide(itemQuantity, 2, BigDecimal.ROUND_HALF_UP);

		Vector parameterMaps = new Vector();
		JSONArray components = (JSONArray) packageView.get("components");
		// A package view without components yields an empty Vector.
		if (components == null) {
			return parameterMaps;
		}
		// The first pass sums component quantities, with a missing quantity counting as 1, to get
		// the units in one package; components with quantity 2 and with none give 3.
		BigDecimal componentCount = BigDecimal.ZERO;
		for (int i = 0; i < components.size(); i++) {
			Object quantity = ((JSONObject) components.get(i)).get("quantity");
			componentCount = componentCount.add(quantity == null ? BigDecimal.ONE : new BigDecimal(String.valueOf(quantity)));
		}
		for (int i = 0; i < components.size(); i++) {
			JSONObject component = (JSONObject) components.get(i);
			Object quantity = component.get("quantity");
			// Uses the same default of 1 as the first pass, so each quantity agrees with the
			// total.
			BigDecimal componentQuantity = quantity == null ? BigDecimal.ONE : new BigDecimal(String.valueOf(quantity));
			String componentId = String.valueOf(component.get("uniqueID"));
			// Each component costs one more search server request, plus two SQL queries through
			// getMasterCategoryId.
			JSONObject componentView = getProductJSON(componentId, catalogId, pageContext, storeId, currency);
			String name = (String) componentView.get("name");
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("PART_NUMBER", componentView.get("partNumber"));
			parameters.put("PRODUCT_NAME", isEmpty(name) ? componentView.get("shortDescription") : name);
			// Gives the total units of this component across the order item: 2 per package times 3
			// packages gives 6.
			parameters.put("QUANTITY", componentQuantity.multiply(itemQuantity).toString());
			// BASE_PRICE is a per-unit share that is the same for every component, whatever its
			// quantity: a unit price of 19.99 over 3 units gives 6.66. The signum check avoids
			// dividing by zero when the quantities sum to 0.
			parameters.put("BASE_PRICE", componentCount.signum() == 0 ? unitPrice.toString()
					: unitPrice.divide(componentCount, 2, BigDecimal.ROUND_HALF_UP).toString());
			parameters.put("CATEGORY", category);
			parameters.put("MASTER_CATALOG_CATEGORY", getMasterCategoryId(pageContext, componentView));
			parameters.put("STORE_ID", storeId);
			parameters.put("CURRENCY", currency);
			ArrayList<String> extraParamList = new ArrayList<String>();
			// Cart actions add the shop-level extra parameters first, each resolved against the
			// order item's fields.
			if (shopAction && extraParms != null) {
				String[] values = parseParms(extraParms, orderItem);
				for (int j = 0; j < values.length; j++) {
					extraParamList.add(values[j]);
				}
			}
			// Next come the parameters kept per order item under its orderItemId; the map's values
			// must be Strings, or the cast fails.
			if (extraParmsMap != null && extraParmsMap.get(orderItem.get("orderItemId")) != null) {
				String[] values = parseParms((String) extraParmsMap.get(orderItem.get("orderItemId")), orderItem);
				for (int j = 0; j < values.length; j++) {
					extraParamList.add(values[j]);
				}
			}
			// EXTRA_PARAMS is left out entirely, not set to an empty list, when neither source
			// gave any values.
			if (extraParamList.size() > 0) {
				parameters.put("EXTRA_PARAMS", extraParamList);
			}
			parameterMaps.add(parameters);
		}
		return parameterMaps;
	}
}
