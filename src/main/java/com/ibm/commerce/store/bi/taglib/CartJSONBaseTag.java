/*
 * Tag that turns an order JSON into a list of per-item parameter maps and renders them as a cart
 * JSON string. When BI is enabled for the store and provider, doStartTag first loads a catalog
 * entry to category map from a cookie or a session attribute, chosen by the registry's useCookies
 * setting. processOrderJSON then walks the order items: packages are expanded through JSONTagUtils
 * when useKitItems is set, and every other item gets a unit price, category and extra parameters,
 * collected in paramVector. It writes this order's map string back to the same cookie or session
 * attribute. getDataAsJSON reads paramVector, so it must run after doStartTag on the same
 * instance, with the setters applied before.
 */
package com.ibm.commerce.store.bi.taglib;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

public abstract class CartJSONBaseTag extends BaseJSONTag {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = CartJSONBaseTag.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);

	// Members
	private JSONObject orderJSON = null;
	/**
	 * One map per output item; cleared at each doStartTag, so it reflects only the latest order
	 * processed.
	 */
	private Vector paramVector = new Vector();

	private String extraparms = null;
	private boolean includeTaxInUnitPrice = false;
	private HashMap extraparmsMap = null;
	/**
	 * Catalog entry id to category id, filled from the stored map string; this class never clears
	 * it, so on a reused instance earlier entries stay and newer ones overwrite by key.
	 */
	private HashMap<String, String> catEntCatGrpMap = new HashMap<String, String>();
	private boolean useKitItems = false;
	private boolean returnAsJSON = false;
	private boolean includeDiscountsInUnitPrice = true;

	/**
	 * Returns 0 (SKIP_BODY)
	 */
	public int doStartTag() throws JspException {

		final String METHODNAME = "doStartTag";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Must run first: it sets the command context and provider that getConfig checks below
		// rely on.
		super.doStartTag();
		paramVector.clear();
		// Only process if BI enabled.
		if (getConfig().isEnabled(getCommandContext().getStoreId(),
				selectBIProvider())) {
			try {
				HttpServletRequest req = (HttpServletRequest) pageContext
						.getRequest();

				boolean useCookies = getConfig().useCookies(
						getCommandContext().getStoreId(), selectBIProvider());

				String catEntCatGpMap = null;

				// Read the catentry - category map from http session or http
				// cookie
				if (useCookies)
				// If useCookies set to true, read this value from a http cookie
				{
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(Level.FINE, CLASSNAME, METHODNAME,
										"Trying to locate the catentry-category map from cookies");
					}

					Cookie[] cookies = req.getCookies();
					if (cookies != null) {
						for (int i = 0; i < cookies.length; i++) {
							// The exact cookie name must match, and the first match wins because
							// of the break.
							if (cookies[i].getName().equals(
									"_AN_CGCEMAP_COOKIE")) {
								catEntCatGpMap = cookies[i].getValue();
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER
											.logp(Level.FINE, CLASSNAME,
													METHODNAME,
													"catentry-catgroup map: "
															+ catEntCatGpMap);
								}
								break;
							}
						}
					}

				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(Level.FINE, CLASSNAME, METHODNAME,
										"Trying to locate the catentry-category map from session");
					}

					HttpSession session = req.getSession();
					catEntCatGpMap = (String) session
							.getAttribute("CATENTRY_CATEGORY_MAP");
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"catentry-catgroup map: " + catEntCatGpMap);
					}

				}

				if (catEntCatGpMap != null) {
					// The stored format is pairs joined by "&": "101:12&102:15&" splits into
					// "101:12" and "102:15" (split drops the trailing empty string), giving 101→12
					// and 102→15; pieces such as "101" or "101:12:3" are skipped.
					String[] cecgMap = catEntCatGpMap
							.split("&");

					// Cache the catentry-category values in a hashmap
					for (int i = 0; i < cecgMap.length; i++) {
						String catEntry = null;
						String category = null;
						String[] cecg = cecgMap[i]
								.split(":");

						if (cecg.length == 2) {
							catEntry = cecg[0];
							category = cecg[1];
						}
						if (catEntry != null && category != null) {
							this.catEntCatGrpMap.put(catEntry, category);
						}
					}

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Map initialized: " + catEntCatGrpMap);

					}
				}

				// A missing orderJSON is turned into an exception, which the catch below rethrows
				// as a JspTagException.
				if (orderJSON != null) {
					processOrderJSON(orderJSON);
				} else {
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Error: No orderJSON provided.");
					}
					throw new Exception("No orderJSON provided.");
				}
			} catch (Exception ex) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Exception Caught", ex);
				}
				// Any failure in reading, parsing or processing reaches the page as a
				// JspTagException carrying only the message.
				throw new JspTagException(ex.getMessage());
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// SKIP_BODY is returned whether or not BI was enabled.
		return SKIP_BODY;

	}

	// Main processing of the current page.
	private void processOrderJSON(JSONObject order) throws Exception {

		final String METHODNAME = "processOrderJSON(JSONObject)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, order.toString());
		}

		// String.valueOf turns an absent orderId into the text "null", which passes this check;
		// only an empty or blank id is rejected.
		String orderId = String.valueOf(order.get("orderId"));
		if (orderId == null || orderId.trim().length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Error: Invalid order ID in orderJSON object.");
			}
			throw new Exception("Invalid orderId in orderJSON object");
		}
		// With no orderItem array the loop is skipped, but an empty map string is still written
		// below.
		JSONArray orderItems = (JSONArray) order.get("orderItem");
		// Rebuilt from this order's items only, so the stored map is replaced, not merged.
		StringBuffer cgceMapValue = new StringBuffer(
				"");

		if (orderItems != null) {

			String catalogId = (String) pageContext.findAttribute("catalogId");
			String currency = String.valueOf(order.get("grandTotalCurrency"));
			for (int x = 0; x < orderItems.size(); x++) {
				JSONObject orderItem = (JSONObject) orderItems.get(x);

				HashMap<String, Object> paramMap = new HashMap<String, Object>();

				String parentCatEntryId = null;

				if (orderItem.containsKey("parentCatalogEntryID"))
					parentCatEntryId = String.valueOf(orderItem
							.get("parentCatalogEntryID"));

				String catEntId = null;

				// The parent catalog entry id takes precedence; productId is used only when the
				// parent id is absent or empty.
				if (parentCatEntryId == null || parentCatEntryId.length() == 0)
					catEntId = String.valueOf(orderItem.get("productId"));
				else
					catEntId = parentCatEntryId;

				// isPackage is evaluated for every item, but the package path is taken only when
				// useKitItems is also set; package items are added straight to paramVector and add
				// nothing to the map string.
				if (JSONTagUtils.isPackage(orderItem, pageContext,
						getStoreId(), currency)
						&& useKitItems) {
					Map pMap = new HashMap();
					pMap.put("ORDERITEM", orderItem);
					pMap.put("ORDERID", orderId);
					pMap.put("CMDCTX", getCommandContext());
					pMap.put("CURRENCY", currency);
					pMap.put("SHOPEXTRA", extraparms);
					pMap.put("SHOPEXTRAMAP", extraparmsMap);
					// These values are not available in this tag and are passed as null.
					pMap.put("CUSTEMAIL", null);
					pMap.put("SUBTOTAL", null);
					pMap.put("ACCOUNT", null);
					pMap.put("CONTRACT", null);
					pMap.put("INCTAX", includeTaxInUnitPrice);
					pMap.put("PAGECTX", pageContext);
					pMap.put("STOREID", getStoreId());
					pMap.put("CATALOGID", catalogId);
					Vector packPrams = JSONTagUtils.processPackage(pMap, true);
					for (int a = 0; a < packPrams.size(); a++) {
						Map parMap = (Map) packPrams.get(a);
						paramVector.add(parMap);
					}

				}
				else {
					String productId = String.valueOf(orderItem
							.get("productId"));
					String partNumber = JSONTagUtils.getPartNumber(productId,
							pageContext, getStoreId(), currency);
					String productName = JSONTagUtils.getProductName(productId,
							pageContext, getStoreId(), currency);
					

					// Parsing through Double accepts forms such as "2.0"; new BigDecimal(2.0)
					// prints as "2". A zero quantity makes the divisions below throw
					// ArithmeticException.
					BigDecimal quantity = new BigDecimal(new Double(
							String.valueOf(orderItem.get("quantity"))).doubleValue());
					
					// orderItemPrice is treated as the line total, since it is divided by quantity
					// below.
					BigDecimal amt = new BigDecimal(String.valueOf(orderItem
							.get("orderItemPrice")));
					BigDecimal adjustment = new BigDecimal(0);												
					if(includeDiscountsInUnitPrice){
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(Level.FINE, CLASSNAME, METHODNAME,
											"Apply the discounts while calcluating the unit price.");
						}	
						JSONObject totalAdjustment = (JSONObject)orderItem.get("totalAdjustment");						
						if (totalAdjustment != null) {
						// The adjustment is added to the price, so a negative value lowers the
						// unit price.
						adjustment = new BigDecimal(String.valueOf(totalAdjustment.get("value")));					
						}
					}
				    // Unit price is the item price plus its total adjustment, divided by the quantity
					BigDecimal unitPrice = (amt.add(adjustment)).divide(quantity, 2,BigDecimal.ROUND_HALF_UP);
					

					// unitPrice is (price + adjustment) / quantity at scale 2, HALF_UP: price
					// 10.00 with adjustment -1.00 and quantity 3 gives 3.00; with no adjustment it
					// gives 3.33.
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unit price :" + unitPrice);
					}

					// if tax is required to be included, then add it as well.
					if (includeTaxInUnitPrice) {

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(Level.FINE, CLASSNAME, METHODNAME,
											"Including the tax component in the unit price.");
						}

						BigDecimal tax = new BigDecimal(String.valueOf(orderItem.get("salesTax")));
						// Tax is divided at scale 10 and added to the already rounded price, then
						// rounded again: 3.33 + 1.00/3 = 3.6633333333, which becomes 3.66.
						unitPrice = unitPrice.add(tax.divide(quantity, 10, BigDecimal.ROUND_HALF_UP));
						unitPrice = unitPrice.setScale(2,BigDecimal.ROUND_HALF_UP);

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(Level.FINE, CLASSNAME, METHODNAME,
											"Price after applying tax:"
													+ unitPrice);

						}
					}
					String categoryId = this.catEntCatGrpMap.get(catEntId);

					// Only when the stored map lacks the entry is a lookup done; new Long fails
					// with NumberFormatException for a non-numeric id such as "null".
					if (categoryId == null) {
						categoryId = JSONTagUtils.findCategoryId(new Long(
								catEntId), pageContext, getCommandContext());
					}
					// Appends in the same "catEntry:category&" format that doStartTag parses; a
					// null category is written as "null".
					String toStore = catEntId + ":" + categoryId + "&";
					cgceMapValue.append(toStore);

					JSONObject componentJSON = JSONTagUtils.getProductJSON(
							productId, catalogId, pageContext, getStoreId(),
							currency);
					String parentCategoryId = JSONTagUtils.getMasterCategoryId(
							pageContext, componentJSON);
					paramMap.put("PART_NUMBER", partNumber);
					paramMap.put("PRODUCT_NAME", productName);
					paramMap.put("QUANTITY", quantity
							.toString());
					paramMap
							.put("BASE_PRICE", unitPrice
									.toString());
					paramMap.put("CATEGORY",
							categoryId);
					paramMap.put(
							"MASTER_CATALOG_CATEGORY",
							parentCategoryId);
					paramMap.put("STORE_ID",
							getStoreId());
					paramMap.put("CURRENCY", currency);

					// Order-level parameters come first, then the item's own; getDataAsJSON treats
					// index 0 as a category override when useCatIdOverride is set.
					ArrayList<String> extraParamList = new ArrayList<String>();

					if (extraparms != null) {
						String[] extraParms = JSONTagUtils.parseParms(
								extraparms, order);
						for (int j = 0; j < extraParms.length; j++) {
							extraParamList.add(extraParms[j]);
						}
					}
					// Get any order item specific extra params from the extra
					// params map
					if (extraparmsMap != null) {
						// The lookup uses the raw orderItemId object from the JSON, so the map
						// keys must be of the same type to match.
						String exParam = (String) extraparmsMap.get(orderItem
								.get("orderItemId"));
						if (exParam != null) {
							String[] extraParms = JSONTagUtils.parseParms(
									exParam, order);
							for (int j = 0; j < extraParms.length; j++) {
								extraParamList.add(extraParms[j]);
							}
						}
					}

					// EXTRA_PARAMS is set only when the list is non-empty, so getDataAsJSON sees
					// null otherwise.
					if (extraParamList.size() > 0) {
						paramMap.put("EXTRA_PARAMS",
								extraParamList);
					}
					paramVector.add(paramMap);

				}

			}

		}

		boolean useCookies = getConfig().useCookies(
				getCommandContext().getStoreId(), selectBIProvider());

		if (useCookies)
		// If useCookies set to true, write this value to a cookie
		{
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Writing the map value [" + cgceMapValue
								+ "] to a cookie variable");
			}
			// Path "/" makes the cookie visible to the whole site; each call overwrites the
			// previous map with this order's items.
			Cookie cgceMapCookie = new Cookie(
					"_AN_CGCEMAP_COOKIE", cgceMapValue
							.toString());
			cgceMapCookie.setPath("/");

			HttpServletResponse response = (HttpServletResponse) pageContext
					.getResponse();
			response.addCookie(cgceMapCookie);
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Writing the map value [" + cgceMapValue
								+ "] to a session variable");
			}
			HttpServletRequest req = (HttpServletRequest) pageContext
					.getRequest();
			HttpSession session = req.getSession();
			session.setAttribute("CATENTRY_CATEGORY_MAP",
					cgceMapValue.toString());

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Builds a JSON data structure string that represents the cart.
	 */
	public String getDataAsJSON(boolean useCatIdOverride) {
		final String METHODNAME = "getDataAsJSON(boolean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					Boolean.valueOf(useCatIdOverride));
		}

		final String JSON_BEGIN = "[{";
		final String JSON_END = "}]";
		final String JSON_CART_BEGIN = "\"cart\":[";

		final String JSON_CART_END = "]";

		// Output shape is [{ option pairs, "cart":[ {item}, {item} ] }].
		StringBuilder jsonOutput = new StringBuilder(JSON_BEGIN);

		// Add config options.
		if (isOptionEnabled("useDDX")) {
			// Option pairs keep their trailing comma (endNode false), so "cart" follows them
			// directly.
			appendJsonParameter(jsonOutput, "options", "useDDX");
		}

		boolean useSetupOther = getConfig().useCMSetupOther(
				getCommandContext().getStoreId(), selectBIProvider());
		if (useSetupOther) {
			appendJsonParameter(jsonOutput, "useCMSetupOther", "true");
		} else {
			appendJsonParameter(jsonOutput, "useCMSetupOther", "false");
		}

		

		if (isDebug()) {
			appendJsonParameter(jsonOutput, "debug", "true");
		}

		jsonOutput.append(JSON_CART_BEGIN);

		Vector cartVec = getParamVector();
		if (cartVec != null) {
			for (int j = 0; j < cartVec.size(); j++) {

				if (j > 0) {
					jsonOutput.append(",");
				}

				jsonOutput.append("{");
				// Package maps from processPackage must also be HashMaps using these keys, or the
				// cast fails.
				HashMap orderItem = (HashMap) cartVec.get(j);

				String productId = (String) orderItem
						.get("PART_NUMBER");
				String productName = (String) orderItem
						.get("PRODUCT_NAME");
				String quantity = (String) orderItem
						.get("QUANTITY");
				String unitPrice = (String) orderItem
						.get("BASE_PRICE");
				String categoryId = (String) orderItem
						.get("CATEGORY");
				String strId = (String) orderItem
						.get("STORE_ID");
				String currency = (String) orderItem
						.get("CURRENCY");
				String masterCatId = (String) orderItem
						.get("MASTER_CATALOG_CATEGORY");
				ArrayList<String> extraParams = (ArrayList<String>) orderItem
						.get("EXTRA_PARAMS");

				// CatId Override means the passed in page catId param is valid
				// and should be used.
				if (useCatIdOverride) {
					// With the override on, a non-empty first extra parameter other than the text
					// "null" replaces the category.
					if (extraParams != null && extraParams.size() > 0) {
						String catIdOverride = extraParams.get(0);
						if (!JSONTagUtils.isEmpty(catIdOverride)
								&& !catIdOverride.equalsIgnoreCase("null")) {
							categoryId = catIdOverride;
						}
					}
				}

				appendJsonParameter(jsonOutput, "productId", productId);
				appendJsonParameter(jsonOutput, "name", productName);
				appendJsonParameter(jsonOutput, "quantity", quantity);
				appendJsonParameter(jsonOutput, "price", unitPrice);
				appendJsonParameter(jsonOutput, "category", categoryId);
				appendJsonParameter(jsonOutput, "storeId", strId);
				appendJsonParameter(jsonOutput, "currency", currency);
				// The last fixed pair gets no comma, so each optional pair below writes its own
				// leading comma.
				appendJsonParameter(jsonOutput, "masterCategory",
						masterCatId,true);

				if (extraParams != null && extraParams.size() > 0) {
					// With useDDX, at most two entries are used: with the override on, [cat,
					// attrs, extra] gives attributes=attrs and extraParams=extra.
					if (isOptionEnabled("useDDX")) {

						int startIndex = 0;
						if (useCatIdOverride) {
							startIndex = 1;
						}
						// With the override on, a list holding only the category id has no element
						// at index 1, so no attributes are written.
						String attributes = extraParams.size() > startIndex ? extraParams.get(startIndex) : null;
						if (!JSONTagUtils.isEmpty(attributes)) {
							jsonOutput.append(",");
							// The value is passed through UIUtil.toJavaScript here and again
							// inside appendJsonParameter.
							appendJsonParameter(jsonOutput, "attributes", UIUtil
									.toJavaScript(attributes),true);
						}
						if (extraParams.size() > startIndex + 1) {
							String extraParam = extraParams.get(startIndex + 1);
							if (!JSONTagUtils.isEmpty(extraParam)) {
								jsonOutput.append(",");
								appendJsonParameter(jsonOutput, "extraParams", UIUtil
										.toJavaScript(extraParam),true);

							}
						}
					} else {
						int startIndex = 0;
						if (useCatIdOverride) {
							startIndex = 1;
						}
						// Without useDDX, each remaining non-empty entry is written under the same
						// "extraParams" key, so an item object can repeat that key.
						for (int i = startIndex; i < extraParams.size(); i++) {
							String extraParam = extraParams.get(i);
							if (!JSONTagUtils.isEmpty(extraParam)) {
								jsonOutput.append(",");
								appendJsonParameter(jsonOutput, "extraParams", UIUtil
										.toJavaScript(extraParam),true);
							}
						}
					}

				}

				jsonOutput.append("}");
			}
		}

		jsonOutput.append(JSON_CART_END);
		jsonOutput.append(JSON_END);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jsonOutput);
		}

		return jsonOutput.toString();
	}

	/**
	 * Entries are package maps or the item maps built in processOrderJSON; the list grows with
	 * each processOrderJSON call and is emptied at the start of doStartTag.
	 */
	public Vector<HashMap<String, Object>> getParamVector() {
		return paramVector;
	}

	// Tag Setters
	public void setOrderJSON(JSONObject orderJSON) {
		// Required while BI is enabled: doStartTag throws when it is not set.
		this.orderJSON = orderJSON;
	}

	public void setReturnAsJSON(boolean flag) {
		returnAsJSON = flag;
	}

	public boolean isReturnAsJSON(){
		return returnAsJSON;
	}
	public void setIncludeDiscountsInUnitPrice(boolean discounted){
		includeDiscountsInUnitPrice = discounted;
	}
	
	public void setIncludeTaxInUnitPrice(boolean includeTaxInUnitPriceVar) {
		this.includeTaxInUnitPrice = includeTaxInUnitPriceVar;
	}

	public void setUseKitItems(boolean flag) {
		useKitItems = flag;
	}

	public void setExtraparms(String extraparmsVar) {
		this.extraparms = extraparmsVar;
	}

	public void setExtraparmsMap(HashMap extraparmsMapVar) {
		// Keys are matched against each order item's orderItemId; values are parsed with
		// JSONTagUtils.parseParms.
		this.extraparmsMap = extraparmsMapVar;
	}

}
