/*
 * Builds, for one catalog entry, a list of parameter maps describing the product data a BI tag
 * reports, then serializes that list as JSON text. doStartTag clears the shared paramVector,
 * obtains the entry view either from the navigation JSON or by fetching it by catentryId, sets the
 * shared categoryId, and dispatches on the entry type to one process method. Each process method
 * adds one map, and bundles and packages then add maps for their components. getDataAsJSON reads
 * paramVector afterwards, so the setters must run before doStartTag and getDataAsJSON after it.
 * Nothing is collected unless the store's configuration for the selected provider is enabled.
 */
package com.ibm.commerce.store.bi.taglib;

import com.ibm.commerce.component.json.JSONException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * Declared abstract, so a concrete subclass of BaseJSONTag supplies the actual tag; the fields
 * below are tag attributes filled through the setters.
 */
public abstract class ProductJSONBaseTag extends BaseJSONTag {

	public static final String COPYRIGHT = "(c) Copyright Acme Ltd 1996,2008";

	private static final String CLASSNAME = ProductJSONBaseTag.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);

	/**
	 * Optional navigation view; when it holds a catalogEntryView array, only element 0 is
	 * processed.
	 */
	private JSONObject catalogNavigationViewJSON = null;
	/**
	 * Raw extra-parameter spec; when non-null it is expanded for each entry by
	 * JSONTagUtils.parseParms against that entry's view, and in getDataAsJSON its first resulting
	 * value may act as a category override.
	 */
	private String extraparms = null;
	/**
	 * One map per processed entry, in processing order: the top-level entry first, then bundle or
	 * package components depth first. Keys are PAGE_ID, PART_NUMBER, PRODUCT_NAME, CATEGORY and
	 * STORE_ID, plus MASTER_CATALOG_CATEGORY and EXTRA_PARAMS where set.
	 */
	private Vector<HashMap<String, Object>> paramVector = new Vector<HashMap<String, Object>>();
	private String pagename = null;
	/**
	 * Set in doStartTag from the top-level entry or its parent product, then written into every
	 * map, including the maps of components.
	 */
	private String categoryId = null;
	/**
	 * Used to fetch the entry through the catalog service when the navigation view has no usable
	 * catalogEntryView.
	 */
	private String catentryId = null;
	private boolean returnAsJSON;

	@Override
	public int doStartTag() throws JspException {
		String METHODNAME = "doStartTag";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		super.doStartTag();
		// Cleared so a pooled or reused tag instance does not carry maps from its previous
		// invocation into this one.
		paramVector.clear();

		// When the configuration reports the feature disabled for this store and the provider from
		// selectBIProvider, everything is skipped; paramVector stays empty and getDataAsJSON then
		// yields an empty product array.
		if (getConfig().isEnabled(getCommandContext().getStoreId(), selectBIProvider())) {
			try {
				JSONObject entryView = null;
				// Prefer the navigation if given
				if (null != catalogNavigationViewJSON
						&& catalogNavigationViewJSON.containsKey("catalogEntryView")
						&& null != catalogNavigationViewJSON.get("catalogEntryView")
						|| null == catentryId || catentryId.trim().isEmpty()) {
					// Taken when the navigation view carries a non-null catalogEntryView, or when
					// catentryId is null or blank; only the first entry of the array is used.
					JSONArray entryViews = (JSONArray) catalogNavigationViewJSON.get("catalogEntryView");
					entryView = (JSONObject) entryViews.get(0);
				} else {
					// No navigation provided. Fetch data via catalog service
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No catalogNavigationViewJSON provided. catentryId=" + catentryId);
					}
					// The catalog id is looked up across all page-context scopes, and the fetched
					// view is priced in the command context's currency.
					String catalogId = (String) pageContext.findAttribute("catalogId");
					entryView = JSONTagUtils.getProductJSON(catentryId, catalogId, pageContext, getStoreId(), 
							getCommandContext().getCurrency());
				}
				String uniqueId = (String) entryView.get("uniqueID");
				String parentCatEntryId = null;
				if (entryView.containsKey("parentCatalogEntryID")) {
					parentCatEntryId = (String) entryView.get("parentCatalogEntryID");
				}

				// Find Catalog Entry ID
				String catEntryId = null;
				// An item is attributed to its parent product: with parentCatalogEntryID "10001"
				// and uniqueID "10002", catEntryId becomes "10001"; with a missing or empty parent
				// it stays the entry's own id.
				if (parentCatEntryId == null || parentCatEntryId.length() == 0) {
					catEntryId = uniqueId;
				} else {
					catEntryId = parentCatEntryId;
				}
				
				// catEntryId must be numeric text; a NumberFormatException from the Long
				// conversion is caught below and rethrown as a JspTagException. The result is kept
				// in the field so every later map shares it.
				categoryId = JSONTagUtils.findCategoryId(new Long(catEntryId), pageContext, getCommandContext());
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parentCatEntryId: " + parentCatEntryId);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "catEntryId: " + catEntryId);					
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "categoryId: " + categoryId);
				}

				// Process the entry according to its catalog entry type.
				if (JSONTagUtils.isCatalogEntryProduct(entryView)) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Entry is a Product");
					}
					// Only the handler of the first matching type test runs; an entry of no known
					// type adds nothing to paramVector.
					this.processProduct(entryView);
				} else if (JSONTagUtils.isCatalogEntryItem(entryView)) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Entry is an Item");
					}
					this.processItem(entryView);
				} else if (JSONTagUtils.isCatalogEntryBundle(entryView)) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Entry is a Bundle");
					}
					this.processBundle(entryView);
				} else if (JSONTagUtils.isCatalogEntryPackage(entryView)) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Entry is a Package");
					}
					this.processPackage(entryView);
				} else if (JSONTagUtils.isCatalogEntryDynamicKit(entryView)) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Entry is a Dynamic Kit");
					}
					this.processDynamicKit(entryView);
				} else if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unrecognized entry type");
				}
			} catch (Exception ex) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught.", ex);
				}
				// Any failure, including a cast on an unexpected JSON shape, surfaces as a
				// JspTagException carrying only the message; the cause itself is logged only when
				// entry/exit tracing is on.
				throw new JspTagException(ex.getMessage());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// The tag body is never evaluated; output is left to callers of getDataAsJSON.
		return SKIP_BODY;
	}

	/**
	 * Adds one map for a product from the view alone, with no catalog lookup and no
	 * MASTER_CATALOG_CATEGORY key.
	 */
	private void processProduct(JSONObject catalogEntryView) throws JSONException {
		String METHODNAME = "processProduct(JSONObject)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		HashMap<String, Object> paramMap = new HashMap<String, Object>();

		String partNumber = (String) catalogEntryView.get("partNumber");
		String name = (String) catalogEntryView.get("name");
		// A missing or blank name falls back to shortDescription, which may itself be absent and
		// leave the name null.
		if (name == null || name.trim().length() == 0) {
			name = (String) catalogEntryView.get("shortDescription");
		}

		paramMap.put("PAGE_ID", pagename);
		paramMap.put("PART_NUMBER", partNumber);
		paramMap.put("PRODUCT_NAME", name);
		paramMap.put("CATEGORY", categoryId);
		paramMap.put("STORE_ID", getStoreId());

		if (extraparms != null) {
			// parseParms gets the current entry's view, so each map's extra values are resolved
			// against its own entry; the array is copied into an ArrayList that getDataAsJSON
			// reads back.
			String[] extraParms = JSONTagUtils.parseParms(extraparms, catalogEntryView);
			ArrayList<String> extraParamList = new ArrayList<String>();
			for (int i = 0; i < extraParms.length; i++) {
				extraParamList.add(extraParms[i]);
			}
			paramMap.put("EXTRA_PARAMS", extraParamList);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Product View Map [" + paramMap + "]");
		}
		paramVector.add(paramMap);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void processDynamicKit(JSONObject catalogEntryView) throws JSONException {
		String METHODNAME = "processDynamicKit(JSONObject)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Dynamic kits are recorded exactly as products.
		processProduct(catalogEntryView);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Adds one map for an item, numbered and named after its parent product when it has one, plus
	 * a master catalog category looked up through the catalog service.
	 */
	private void processItem(JSONObject catalogEntryView) throws JSONException, JspException {
		String METHODNAME = "processItem(JSONObject)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		String partNumber = null;

		paramMap.put("PAGE_ID", pagename);

		String parentCatalogEntryId = null;
		if (catalogEntryView.containsKey("parentCatalogEntryID")) {
			parentCatalogEntryId = (String) catalogEntryView.get("parentCatalogEntryID");
		}

		// Lookups here use the master catalog id, whereas the fetch in doStartTag uses the
		// catalogId found in the page context.
		String catalogId = JSONTagUtils.getMasterCatalogId(pageContext);
		
		String productId = null;
		if (parentCatalogEntryId != null && parentCatalogEntryId.length() > 0) {

			productId = parentCatalogEntryId;
			// Fetched with a null currency; only partNumber and name are read from the parent's
			// view.
			JSONObject parentCatalogEntryJSON = JSONTagUtils.getProductJSON(parentCatalogEntryId, catalogId, pageContext, getStoreId(), null);
			partNumber = (String) parentCatalogEntryJSON.get("partNumber");

			paramMap.put("PART_NUMBER", partNumber);

			String name = (String) parentCatalogEntryJSON.get("name");
			if (name == null || name.trim().length() == 0) {
				name = (String) parentCatalogEntryJSON.get("shortDescription");
			}

			paramMap.put("PRODUCT_NAME", name);
		} else {
			productId = (String) catalogEntryView.get("uniqueID");
			partNumber = (String) catalogEntryView.get("partNumber");

			paramMap.put("PART_NUMBER", partNumber);

			String name = (String) catalogEntryView.get("name");
			if (name == null || name.trim().length() == 0) {
				name = (String) catalogEntryView.get("shortDescription");
			}

			paramMap.put("PRODUCT_NAME", name);
		}

		// The item's view must hold a non-empty price array; a missing or empty one throws and
		// aborts the whole tag through the catch in doStartTag.
		JSONArray price = (JSONArray) catalogEntryView.get("price");

		JSONObject firstPrice = (JSONObject) price.get(0);
		String currency = (String) firstPrice.get("currency");

		// productId is the parent id when present, else the item's own id, so the master category
		// comes from the product; the currency of the first price is passed along.
		JSONObject productJSON = JSONTagUtils.getProductJSON(productId, catalogId, pageContext, getStoreId(), currency);
		String masterCategoryId = JSONTagUtils.getMasterCategoryId(pageContext, productJSON);

		paramMap.put("CATEGORY", categoryId);
		paramMap.put("STORE_ID", getStoreId());
		paramMap.put("MASTER_CATALOG_CATEGORY", masterCategoryId);

		if (extraparms != null) {
			String[] extraParms = JSONTagUtils.parseParms(extraparms, catalogEntryView);
			ArrayList<String> extraParamList = new ArrayList<String>();
			for (int i = 0; i < extraParms.length; i++) {
				extraParamList.add(extraParms[i]);
			}
			paramMap.put("EXTRA_PARAMS", extraParamList);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Item View Map [" + paramMap + "]");
		}
		paramVector.add(paramMap);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Adds a map for the bundle itself with PAGE_ID null, then maps for its product, item and
	 * package components.
	 */
	private void processBundle(JSONObject catalogEntryView) throws JSONException, JspException {
		String METHODNAME = "processBundle(JSONObject)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		HashMap<String, Object> paramMap = new HashMap<String, Object>();

		String catalogId = JSONTagUtils.getMasterCatalogId(pageContext);
		
		String productId = (String) catalogEntryView.get("uniqueID");
		String partNumber = (String) catalogEntryView.get("partNumber");
		String name = (String) catalogEntryView.get("name");
		if (name == null || name.trim().length() == 0) {
			name = (String) catalogEntryView.get("shortDescription");
		}

		JSONArray price = (JSONArray) catalogEntryView.get("price");
		JSONObject firstPrice = (JSONObject) price.get(0);
		String currency = (String) firstPrice.get("currency");

		JSONObject productJSON = JSONTagUtils.getProductJSON(productId, catalogId, pageContext, getStoreId(), currency);
		String masterCategoryId = JSONTagUtils.getMasterCategoryId(pageContext, productJSON);

		paramMap.put("PAGE_ID", null);
		paramMap.put("PART_NUMBER", partNumber);
		paramMap.put("PRODUCT_NAME", name);
		paramMap.put("CATEGORY", categoryId);
		paramMap.put("STORE_ID", getStoreId());
		paramMap.put("MASTER_CATALOG_CATEGORY", masterCategoryId);

		if (extraparms != null) {
			String[] extraParms = JSONTagUtils.parseParms(extraparms, catalogEntryView);
			ArrayList<String> extraParamList = new ArrayList<String>();
			for (int i = 0; i < extraParms.length; i++) {
				extraParamList.add(extraParms[i]);
			}
			paramMap.put("EXTRA_PARAMS", extraParamList);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Bundle View Map [" + paramMap + "]");
		}
		paramVector.add(paramMap);

		// Components are tested with separate if statements rather than else-if; components of
		// other types are skipped, and a package component goes on to expand its own components.
		JSONArray components = (JSONArray) catalogEntryView.get("components");

		if (components != null) {
			for (int x = 0; x < components.size(); x++) {
				JSONObject component = (JSONObject) components.get(x);
				if (JSONTagUtils.isCatalogEntryProduct(component)) {
					processProduct(component);
				}
				if (JSONTagUtils.isCatalogEntryItem(component)) {
					processItem(component);
				}
				if (JSONTagUtils.isCatalogEntryPackage(component)) {
					processPackage(component);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Works like processBundle for the package itself, but only product and item components are
	 * expanded, so a package or bundle nested in a package adds nothing.
	 */
	private void processPackage(JSONObject catalogEntryView) throws JSONException, JspException {
		String METHODNAME = "processPackage";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		HashMap<String, Object> paramMap = new HashMap<String, Object>();

		String catalogId = JSONTagUtils.getMasterCatalogId(pageContext);
		
		String productId = (String) catalogEntryView.get("uniqueID");
		String partNumber = (String) catalogEntryView.get("partNumber");
		String name = (String) catalogEntryView.get("name");
		if (name == null || name.trim().length() == 0) {
			name = (String) catalogEntryView.get("shortDescription");
		}

		JSONArray price = (JSONArray) catalogEntryView.get("price");
		JSONObject firstPrice = (JSONObject) price.get(0);
		String currency = (String) firstPrice.get("currency");

		JSONObject productJSON = JSONTagUtils.getProductJSON(productId, catalogId, pageContext, getStoreId(), currency);
		String masterCategoryId = JSONTagUtils.getMasterCategoryId(pageContext, productJSON);

		paramMap.put("PAGE_ID", null);
		paramMap.put("PART_NUMBER", partNumber);
		paramMap.put("PRODUCT_NAME", name);
		paramMap.put("CATEGORY", categoryId);
		paramMap.put("STORE_ID", getStoreId());
		paramMap.put("MASTER_CATALOG_CATEGORY", masterCategoryId);

		if (extraparms != null) {
			String[] extraParms = JSONTagUtils.parseParms(extraparms, catalogEntryView);
			ArrayList<String> extraParamList = new ArrayList<String>();
			for (int i = 0; i < extraParms.length; i++) {
				extraParamList.add(extraParms[i]);
			}
			paramMap.put("EXTRA_PARAMS", extraParamList);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Package View Map [" + paramMap + "]");
		}
		paramVector.add(paramMap);

		JSONArray components = (JSONArray) catalogEntryView.get("components");
		if (components != null) {
			for (int x = 0; x < components.size(); x++) {
				JSONObject component = (JSONObject) components.get(x);
				if (JSONTagUtils.isCatalogEntryProduct(component)) {
					processProduct(component);
				}
				if (JSONTagUtils.isCatalogEntryItem(component)) {
					processItem(component);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sets the JSON object with catalog navigation view data.
	 * 
	 * @param view the catalog navigation view
	 */
	public void setCatalogNavigationViewJSON(JSONObject view) {
		this.catalogNavigationViewJSON = view;
	}

	public void setExtraparms(String parms) {
		this.extraparms = parms;
	}

	/**
	 * Returns the live vector, not a copy; its contents reflect the most recent doStartTag run.
	 */
	public Vector<HashMap<String, Object>> getParamVector() {
		return paramVector;
	}

	public void setPagename(String pageName) {
		this.pagename = pageName;
	}

	/**
	 * Serializes paramVector as text shaped [{options, debug, "product":[{...},{...}]}]. When
	 * useCatIdOverride is true, the first extra parameter of each map, if not empty and not the
	 * text "null", replaces that map's category and is excluded from the remaining extra output.
	 */
	public String getDataAsJSON(boolean useCatIdOverride) {
		String METHODNAME = "getDataAsJSON";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final String JSON_BEGIN = "[{";
		final String JSON_END = "}]";
		final String JSON_PRODUCT_BEGIN = "\"product\":[";
		final String JSON_PRODUCT_END = "]";

		StringBuilder jsonOutput = new StringBuilder(JSON_BEGIN);

		// Add appropriate options.
		if (isOptionEnabled("useDDX")) {
			appendJsonParameter(jsonOutput, "options", "useDDX");
		}
		
		// Add appropriate flags
		if (isDebug()) {
			appendJsonParameter(jsonOutput, "debug", "true");
		}

		jsonOutput.append(JSON_PRODUCT_BEGIN);

		Vector productVec = this.getParamVector();

		// Loop through each product and create the necessary JSON object
		if (productVec != null) {
			for (int j = 0; j < productVec.size(); j++) {
				// Product objects are separated by commas with none before the first, so an empty
				// vector gives "product":[].
				if (j > 0) {
					jsonOutput.append(",");
				}
				jsonOutput.append("{");
				HashMap paraMap = (HashMap) productVec.get(j);
				String productId = (String) paraMap.get("PART_NUMBER");
				String productName = (String) paraMap.get("PRODUCT_NAME");
				String categoryId = (String) paraMap.get("CATEGORY");
				String strId = (String) paraMap.get("STORE_ID");
				String masterCatId = (String) paraMap.get("MASTER_CATALOG_CATEGORY");
				ArrayList<String> extraParams = (ArrayList<String>) paraMap.get("EXTRA_PARAMS");

				// category override logic here.
				if (useCatIdOverride && extraParams != null && extraParams.size() > 0) {
					// Example: extraParams ["20005","color","sale"] with the override on makes
					// this map's category "20005".
					String catIdOverride = extraParams.get(0);
					if (!JSONTagUtils.isEmpty(catIdOverride) && !"null".equalsIgnoreCase(catIdOverride)) {
						categoryId = catIdOverride;
					}
				}

				appendJsonParameter(jsonOutput, "productId", productId);
				appendJsonParameter(jsonOutput, "name", productName);
				appendJsonParameter(jsonOutput, "category", categoryId);
				appendJsonParameter(jsonOutput, "storeId", strId);
				// masterCategory comes last among the fixed fields; for product and dynamic kit
				// maps its value is null because those maps never set that key.
				appendJsonParameter(jsonOutput, "masterCategory", masterCatId, true);

				// If we have extra parameters and we are using DDX, we'll treat them differently.
				if (extraParams != null && extraParams.size() > 0) {
					if (isOptionEnabled("useDDX")) {
						// With DDX the extra parameters are attributes followed by the virtual category.
						int startIndex = 0;
						if (useCatIdOverride) {
							startIndex = 1; // Skip the category override if the override flag is on.
						}

						// Continuing the example with useDDX on, startIndex 1 gives attributes
						// "color" and virtualCategory "sale"; with the override off they would be
						// "20005" and "color".
						if (extraParams.size() > startIndex) {
							String attributes = extraParams.get(startIndex);
							if (!JSONTagUtils.isEmpty(attributes)) {
								// Each optional field gets its own leading comma, and its value is
								// escaped with UIUtil.toJavaScript before being written.
								jsonOutput.append(",");
								appendJsonParameter(jsonOutput, "attributes", UIUtil.toJavaScript(attributes), true);
							}
						}
						if (extraParams.size() > startIndex + 1) {
							String virtualCategory = extraParams.get(startIndex + 1);
							if (!JSONTagUtils.isEmpty(virtualCategory)) {
								jsonOutput.append(",");
								appendJsonParameter(jsonOutput, "virtualCategory", UIUtil.toJavaScript(virtualCategory), true);
							}
						}
					} else {
						// Other extra parameters are appended as they are.
						int startIndex = 0;
						if (useCatIdOverride) {
							startIndex = 1; // Skip the category override if the override flag is on.
						}

						// Without DDX every remaining non-empty value is written under the same
						// key extraParams, once per value, so two values yield two extraParams
						// fields.
						for (int i = startIndex; i < extraParams.size(); i++) {
							String extraParam = extraParams.get(i);
							if (!JSONTagUtils.isEmpty(extraParam)) {
								jsonOutput.append(",");
								appendJsonParameter(jsonOutput, "extraParams", UIUtil.toJavaScript(extraParam), true);
							}
						}
					}
				}
				jsonOutput.append("}");
			}
		}
		jsonOutput.append(JSON_PRODUCT_END);

		jsonOutput.append(JSON_END);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jsonOutput);
		}
		return jsonOutput.toString();
	}

	public boolean isReturnAsJSON() {
		return returnAsJSON;
	}

	public void setReturnAsJSON(boolean flag) {
		this.returnAsJSON = flag;
	}

	/**
	 * Needed when no navigation view with a catalogEntryView is supplied, since doStartTag then
	 * fetches the entry by this id.
	 */
	public void setCatentryId(String catentryIdVar) {
		this.catentryId = catentryIdVar;
	}
}
