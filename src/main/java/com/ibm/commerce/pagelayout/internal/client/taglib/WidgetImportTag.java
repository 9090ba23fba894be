/*
 * Imports one or more widget JSPs into the page by extending the JSTL import tag and running its
 * start/end logic once per widget. doStartTag decides what to import and records each target as a
 * URLManager. The source is an explicit url, the widgets placed in a slot of a page design (as a
 * PageDesignType object or its JSON map form), a widget definition unique ID or identifier, or, in
 * debug mode, an error widget. doEndTag passes each URLManager to processUrlManager, which
 * resolves the URL and context root, builds request parameters with aggregateProperites and drives
 * the parent import. Widget definitions and the error widget are cached as request attributes for
 * later tags in the same request, and an imported singleton key stops further imports of that key.
 */
package com.ibm.commerce.pagelayout.internal.client.taglib;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.taglib.ParameterizedTag;
import com.ibm.commerce.pagelayout.facade.client.PageLayoutFacadeClient;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.registry.StoreRegistry;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import org.apache.taglibs.standard.tag.rt.core.ImportTag;

public class WidgetImportTag extends ImportTag implements ParameterizedTag {
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";
	private static final String CLASSNAME = WidgetImportTag.class.getName();

	// for logging
	private static final Logger LOGGER = LoggingHelper.getLogger(WidgetImportTag.class);
	/**
	 * Access profile passed to every PageLayoutFacadeClient lookup made by this tag.
	 */
	private static final String DEFAULT_STORE_ACCESS_PROFILE = "IBM_Store_Summary";
	/**
	 * Identifier used to look up the error widget when the request has no ERROR_WIDGET_IDENTIFIER
	 * attribute.
	 */
	private static final String DEFAULT_ERROR_WIDGET_IDENTIFIER = "ErrorWidget";
	private static final String ERROR_WIDGET_IDENTIFIER = "errorWidget";
	/**
	 * Request attribute holding the error widget definition once one tag has loaded it, so later
	 * tags in the request reuse it without a lookup.
	 */
	private static final String ERROR_WIDGET_DEFINITION_KEY = "errorWidgetDefinition";
	/**
	 * Request attribute set to "true" while the widget imports run and restored afterwards; see
	 * enableAutoFlush and setAutoFlush.
	 */
	private static final String WEB_CONTAINER_FLUSH_FLAG = "com.ibm.ws.cache.flush.imports";

	/**
	 * Page-wide attributes naming the variable that holds the page design, used when the tag's own
	 * var attributes are not set.
	 */
	private static final String PAGE_DESIGN_DETAILS_VAR = "PAGE_DESIGN_DETAILS_VAR";
	private static final String PAGE_DESIGN_DETAILS_JSON_VAR = "PAGE_DESIGN_DETAILS_JSON_VAR";
	/**
	 * Definition properties whose names start with this prefix are never passed to the widget as
	 * parameters.
	 */
	private static final String PAGE_DESIGN_INTERNAL_PROPERTY_NAME_PREFIX = "_pgl:";

	/**
	 * Names of the parameters added to every slot-based import to describe the widget instance;
	 * the values come from the WidgetType or its JSON map.
	 */
	private static final String PL_WIDGET_ID_PARAM_NAME = "pgl_widgetId";
	private static final String PL_WIDGET_NAME_PARAM_NAME = "pgl_widgetName";
	private static final String PL_WIDGET_SLOTID_PARAM_NAME = "pgl_widgetSlotId";
	private static final String PL_WIDGET_DEFID_PARAM_NAME = "pgl_widgetDefId";
	private static final String PL_WIDGET_DEFNAME_PARAM_NAME = "pgl_widgetDefName";
	private static final String PL_WIDGET_SEQUENCE_PARAM_NAME = "pgl_widgetSeqeunce";

	/**
	 * A loaded definition is stored as a request attribute under this prefix plus its unique ID;
	 * for example unique ID 10001 is cached under "WIDGET_DEF_10001".
	 */
	private static final String PL_WIDGET_REQUEST_CACHE_KEY_PREFIX = "WIDGET_DEF_";
	private static final String UTF8_ENCODING = "UTF-8";

	/**
	 * Keys read from a widget's JSON map form; the slot value is itself a map holding
	 * internalSlotId.
	 */
	private static final String STR_SLOT = "slot";
	private static final String STR_INTERNAL_SLOT_ID = "internalSlotId";
	private static final String STR_WIDGET_DEFINITION_ID = "widgetDefinitionId";
	private static final String STR_NAME = "name";
	private static final String STR_WIDGET_SEQUENCE = "widgetSequence";

	private String slotId;
	private String identifier;
	private String uniqueID;
	private boolean isDebug;
	private boolean useIBMContextInSeparatedEnv;
	private String varPageDesignDetails;
	private String varPageDesignDetailsJSON;
	private String singletonKey;
	/**
	 * Parameters gathered from nested param tags; each value is read as a List of strings. Reset
	 * to a new map at each doStartTag that is not skipped as a singleton.
	 */
	protected Map params = null;
	/**
	 * Imports to perform, filled by doStartTag in import order and consumed by doEndTag; null if
	 * doStartTag returned early for a singleton.
	 */
	private List<URLManager> urlManagerList = null;

	/**
	 * Picks what to import and always returns EVAL_BODY_INCLUDE so nested param tags can add to
	 * params before doEndTag. Sources are tried in priority order: url, slotId, uniqueID,
	 * identifier, then the debug error widget.
	 */
	public int doStartTag() throws JspException {

		final String METHODNAME = "doStartTag()";
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (bTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (bTraceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "attributes set for the tag " + this);
		}
		int returnStatus = Tag.EVAL_BODY_INCLUDE;
		// If the singleton key is already in any scope, the widget was imported earlier in this
		// request and nothing is prepared; doEndTag repeats the same check and also skips.
		if (singletonKey != null && singletonKey.length() > 0) {
			Object singleton = this.pageContext.findAttribute(singletonKey);
			if (singleton != null) {
				if (bTraceEnabled) {
					LOGGER.exiting(CLASSNAME, METHODNAME, "Widget is marked as singleton and it's already imported. " +
							"So nothing to import. Return with status = " + returnStatus);
				}
				return returnStatus;
			}
		}
		// initializing the params map which will be used to store the params passed in by nested param tags
		params = new HashMap();
		urlManagerList = new ArrayList<URLManager>();
		// A url attribute wins over every other attribute: a single URLManager for that URL is
		// recorded and slotId, uniqueID and identifier are not consulted.
		if (this.url != null && this.url.length() > 0) {
			// note when url is provided, identifier and slotid will be ignored
			URLManager urlManger = new URLManager(this.url);
			urlManagerList.add(urlManger);
			if (bTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, returnStatus);
			}
			return returnStatus;
			
		}

		List<WidgetDefinitionType> widgetDefs = null;
		PageLayoutFacadeClient pageLayoutFacadeClient = new PageLayoutFacadeClient();
		//get widget definition id from pageDesignDetail object
		if ((this.slotId != null && this.slotId.length() > 0)){

			PageDesignType pageDesign = null;
			Map pageDesignJSON = null;

			String pageDesignTypeVar = varPageDesignDetails;
			String pageDesignJSONVar = varPageDesignDetailsJSON;
			// When the tag names no variable, the variable name is read from the page-wide
			// PAGE_DESIGN_DETAILS_VAR attribute, and likewise for the JSON form.
			if (varPageDesignDetails == null){
				//use the globally set variable
				pageDesignTypeVar = (String)pageContext.findAttribute(PAGE_DESIGN_DETAILS_VAR);
			}
			if (varPageDesignDetailsJSON == null){
				pageDesignJSONVar = (String)pageContext.findAttribute(PAGE_DESIGN_DETAILS_JSON_VAR);
			}
			// The object form has priority: the JSON map is looked up only when no object variable
			// name is available at all.
			if (pageDesignTypeVar != null && pageDesignTypeVar.length() > 0){
				pageDesign = (PageDesignType)pageContext.findAttribute(pageDesignTypeVar);
			} else if (pageDesignJSONVar != null && pageDesignJSONVar.length() > 0){
				pageDesignJSON = (Map)pageContext.findAttribute(pageDesignJSONVar);
			}

			if(pageDesign != null){
				WidgetType parentWidget = pageDesign.getWidget();
				if(parentWidget != null ){
					ArrayList<WidgetType> applicableWidgets = new ArrayList<WidgetType>();
					List<WidgetType> childWidgets = parentWidget.getChildWidget();
					if(childWidgets != null && childWidgets.size() > 0){
						List<String> widgetUniqueIDs = new ArrayList<String>(childWidgets.size());
						// Child widgets are matched on their slot's internalSlotId. Unique IDs are
						// de-duplicated so each definition is fetched once, while two widgets
						// sharing a definition still each get an import.
						for(WidgetType childWidget : childWidgets){
							if(childWidget.getSlot().getInternalSlotId().equals(slotId)){
								String uniqueId = childWidget.getWidgetDefinitionIdentifier().getUniqueID();
								if(!widgetUniqueIDs.contains(uniqueId)){
									widgetUniqueIDs.add(uniqueId);
								}
								applicableWidgets.add(childWidget);
							}
						}

						// Sorting only the matching widgets makes the import order follow
						// widgetSequence rather than the page design's list order.
						if (applicableWidgets.size() > 1) {
							Collections.sort(applicableWidgets, new WidgetSequenceComparator());
						}

						// Null here only when no child widget matched the slot, which lets the
						// uniqueID and identifier fallbacks below run; an empty or partial list
						// counts as found.
						widgetDefs = getWidgetTypeByUniqueIds(widgetUniqueIDs);
						if(widgetDefs != null){
							// For each widget, in sequence order, the first definition with the
							// same unique ID is paired with it; a widget whose definition was not
							// returned is skipped.
							for (WidgetType applicableWidget: applicableWidgets) {
								String applicableWidgetUnqiueId = applicableWidget.getWidgetDefinitionIdentifier().getUniqueID();
								for (WidgetDefinitionType widgetDef: widgetDefs) {
									if (widgetDef.getWidgetDefinitionIdentifier().getUniqueID().equals(applicableWidgetUnqiueId)) {
										URLManager urlManager = new URLManager(widgetDef, applicableWidget);
										urlManagerList.add(urlManager);
										break;
									}
								}
							}
						}
					}
				}
			}// end processing pageDesign object
			else if (pageDesignJSON != null) {
				//process JSON related data
				final String STR_WIDGET = "widget";
				final String STR_CHILD_WIDGET = "childWidget";
				
				Map parentWidgetJSON = (Map)pageDesignJSON.get(STR_WIDGET);
				if(parentWidgetJSON != null ){
					ArrayList<Map> applicableWidgetJSONs = new ArrayList<Map>();
					List<Map> childWidgetJSONs = (List<Map>)parentWidgetJSON.get(STR_CHILD_WIDGET);
					if(childWidgetJSONs != null && childWidgetJSONs.size() > 0){
						List<String> widgetUniqueIDs = new ArrayList<String>(childWidgetJSONs.size());
						for(Map childWidgetJSON : childWidgetJSONs){
							
							// JSON counterpart of the object loop above: widgetDefinitionId holds
							// the definition's unique ID and slot.internalSlotId is compared with
							// the tag's slotId.
							if(((Map)childWidgetJSON.get(STR_SLOT)).get(STR_INTERNAL_SLOT_ID).equals(slotId)){
								String widgetDefinitionId = (String)childWidgetJSON.get(STR_WIDGET_DEFINITION_ID);
								if(!widgetUniqueIDs.contains(widgetDefinitionId)){
									widgetUniqueIDs.add(widgetDefinitionId);
								}
								applicableWidgetJSONs.add(childWidgetJSON);
							}
						}

						if (applicableWidgetJSONs.size() > 1) {
							// The same comparator handles maps, reading the numeric widgetSequence
							// entry.
							Collections.sort(applicableWidgetJSONs, new WidgetSequenceComparator());
						}

						widgetDefs = getWidgetTypeByUniqueIds(widgetUniqueIDs);
						if(widgetDefs != null){
							for (Map applicableWidgetJSON : applicableWidgetJSONs) {
								Object applicableWidgetDefinitionId = applicableWidgetJSON.get(STR_WIDGET_DEFINITION_ID);
								for (WidgetDefinitionType widgetDef: widgetDefs) {
									// The unique ID string is compared with the map value via
									// equals, so the map value must also be a String to match.
									if (widgetDef.getWidgetDefinitionIdentifier().getUniqueID().equals(applicableWidgetDefinitionId)) {
										URLManager urlManager = new URLManager(widgetDef, applicableWidgetJSON);
										urlManagerList.add(urlManager);
										break;
									}
								}
							}
						}
					}
				}

			}
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "WidgetDef based on slotId: " + widgetDefs);
			}
		}

		//get widget definition from the unique ID or the identifier
		if(widgetDefs == null){
			if ((this.uniqueID != null && this.uniqueID.length() > 0)) {
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "try getting widgetDef using widget uniqueID: " + uniqueID);
				}
				List<String> uniqueIds = new ArrayList<String>(1);
				uniqueIds.add(uniqueID);
				widgetDefs = getWidgetTypeByUniqueIds(uniqueIds);
				// The lookup is by a single ID, so at most the first returned definition is
				// imported.
				if(widgetDefs != null && !widgetDefs.isEmpty()){
					// Only the first definition is used.
					URLManager urlManager = new URLManager(widgetDefs.get(0));
					urlManagerList.add(urlManager);
				}
			} else if (this.identifier != null && this.identifier.length() > 0) {
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "try getting widgetDef using identifier: " + identifier);
				}
				
				try{
					// An identifier can return several definitions, and every one of them is
					// imported in the order returned.
					widgetDefs = pageLayoutFacadeClient
					.getWidgetDefinitionByIdentifier(identifier,DEFAULT_STORE_ACCESS_PROFILE);
					if(widgetDefs != null){
						for (WidgetDefinitionType widgetDef : widgetDefs){
							URLManager urlManager = new URLManager(widgetDef);
							urlManagerList.add(urlManager);
						}
					}
				} catch (WidgetDefinitionException wde) {
					if(bTraceEnabled){
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
								"Exception while getting the widget definition using identifier " + wde);
					}
				}
			}
		}

		//get error widget if no widget def can be found and the tag is in debug mode
		if (widgetDefs == null && isDebug) {
			// Stop at the first error widget, if specified, or the default error widget
			WidgetDefinitionType errorWidget = (WidgetDefinitionType)this.pageContext.getRequest()
						.getAttribute(ERROR_WIDGET_DEFINITION_KEY);
			if(errorWidget == null){
				// The page can name its own error widget through the errorWidget request
				// attribute; otherwise "ErrorWidget" is looked up.
				String errorWidgetIdentifier = (String) this.pageContext.getRequest()
						.getAttribute(ERROR_WIDGET_IDENTIFIER);
				if (errorWidgetIdentifier == null) {
					errorWidgetIdentifier = DEFAULT_ERROR_WIDGET_IDENTIFIER;
				}
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Widget def cannot be found. In debug mode, import the Error widget " +
								"with identifier: " + errorWidgetIdentifier);
				}
	
				try{
					widgetDefs = pageLayoutFacadeClient
							.getWidgetDefinitionByIdentifier(errorWidgetIdentifier,DEFAULT_STORE_ACCESS_PROFILE);
					if(widgetDefs != null && !widgetDefs.isEmpty()){
						errorWidget = widgetDefs.get(0);
						if(errorWidget != null){
							URLManager urlManager = new URLManager(errorWidget);
							urlManagerList.add(urlManager);
							// Caching the error widget in the request means later failing tags
							// take the else branch below without another facade call.
							this.pageContext.getRequest().setAttribute(
									ERROR_WIDGET_DEFINITION_KEY, errorWidget);
						}
					}
				}catch(WidgetDefinitionException wde){
					if(bTraceEnabled){
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
								"Exception while getting the widget definition using identifier " + wde);
					}
				}
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "error widget == " + errorWidget);
				}
			} else {
				// the error widget definition that an earlier tag of this request found
				urlManagerList.add(new URLManager(errorWidget));
			}
		}

		if(bTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME, returnStatus);
		}
		return returnStatus;
	}
	/**
	 * Imports every recorded URL, or in debug mode fails with a JspException when there is none.
	 * It always returns EVAL_PAGE when it does not throw.
	 */
	public int doEndTag() throws JspException {
		
		final String METHODNAME = "doEndTag()";
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(bTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Checked again at end-tag time, because processUrlManager sets the singleton key after an
		// import and that may have happened since doStartTag.
		if (singletonKey != null && singletonKey.length() > 0) {
			Object singleton = this.pageContext.findAttribute(singletonKey);
			if (singleton != null) {
				if(bTraceEnabled){
					LOGGER.exiting(CLASSNAME, METHODNAME, "Widget is marked as singleton and it's already imported. " +
							"So nothing to import. Return with status = " + Tag.EVAL_PAGE);
				}
				return Tag.EVAL_PAGE;
			}
		}

		if (this.urlManagerList != null && !this.urlManagerList.isEmpty()) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "List of URLs to be imported: " + urlManagerList);
			}
			//enable auto-flush
			boolean currentFlushFlag = enableAutoFlush();
			
			// Each URLManager reuses this tag's parent import state in turn, so the imports run
			// one after another in list order.
			for (URLManager urlManager: urlManagerList) {
				this.processUrlManager(urlManager);
				
			}

			//restore back to original value
			setAutoFlush(currentFlushFlag);
		} else {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No URL can be found and nothing will be imported.", this);
			}
			if(this.isDebug){
				throw new JspException("No URL can be found and nothing will be imported.");
			}
		}

		if (bTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "EVAL_PAGE");
		}
		return Tag.EVAL_PAGE;
	}

	/**
	 * Returns the previous value of the flush attribute and then sets it to "true".
	 * Boolean.parseBoolean treats a missing attribute as false, so it is later restored as
	 * "false", not removed.
	 */
	protected Boolean enableAutoFlush(){
		Boolean currentAutoFlushFlag = Boolean.parseBoolean((String)pageContext.getRequest().getAttribute(WEB_CONTAINER_FLUSH_FLAG));
		setAutoFlush(true);
		
		return currentAutoFlushFlag;
	}

	protected void setAutoFlush(Boolean flushFlag){
		// Stored as the string "true" or "false" because enableAutoFlush parses it back with
		// Boolean.parseBoolean.
		pageContext.getRequest().setAttribute(WEB_CONTAINER_FLUSH_FLAG, flushFlag.toString());
	}


	/**
	 * Resolves definitions for the given unique IDs, taking request-cached ones first and fetching
	 * the rest in one facade call. For example, IDs [A, B] with only A cached return [A, then B
	 * from the facade], and B is then cached. Returns null only for a null or empty input; on a
	 * facade failure it returns just the cached ones.
	 */
	private List<WidgetDefinitionType> getWidgetTypeByUniqueIds(List<String> uniqueIds){
		final String METHODNAME = "getWidgetTypeByUniqueIds(List<String>)";
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(bTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, uniqueIds);
		}
		
		if(uniqueIds == null || uniqueIds.size() == 0){
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
			return null;
		}

		List<WidgetDefinitionType> widgetDefs = null;
		List<String> nonExistentIds = new ArrayList<String>(uniqueIds.size());
		widgetDefs = new ArrayList<WidgetDefinitionType>(uniqueIds.size());
 		
		for(int i=0; i< uniqueIds.size(); i++){
			String uniqueId = uniqueIds.get(i);
			// widget definitions already loaded in this request are cached as request attributes
			WidgetDefinitionType temp = (WidgetDefinitionType)pageContext.getRequest().getAttribute(PL_WIDGET_REQUEST_CACHE_KEY_PREFIX + uniqueId);
			if(temp != null){
				widgetDefs.add(temp);
			} else {
				nonExistentIds.add(uniqueId);
			}
		}
		if(nonExistentIds.size() > 0){
			try{
				widgetDefs.addAll(new PageLayoutFacadeClient()
						.getWidgetDefinitionByUniqueIds(nonExistentIds,
								DEFAULT_STORE_ACCESS_PROFILE));
				// Every definition in the result is written back to the request cache, including
				// those that were already cached.
				for(WidgetDefinitionType widgetDef : widgetDefs){
					pageContext.getRequest().setAttribute(PL_WIDGET_REQUEST_CACHE_KEY_PREFIX + widgetDef.getWidgetDefinitionIdentifier().getUniqueID(), widgetDef);	
				}
			} catch (WidgetDefinitionException wde) {
				if(bTraceEnabled){
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
							"Exception while getting the widget definition using uniqueIDs " + wde);
				}
			}
		}
		if(bTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return widgetDefs;
	}
	/**
	 * Runs one import through the parent JSTL tag. It sets url and context, builds the parameters,
	 * then calls super.doStartTag and super.doEndTag.
	 */
	protected void processUrlManager(final URLManager urlManager) throws JspException {
		final String METHODNAME = "processUrlManager(URLManager)";
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(bTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, urlManager);
		}
		// getUrl may derive the URL from the definition path; a null result here is passed on to
		// the parent import as is.
		this.url = urlManager.getUrl();
		
		//get the static ${IBMAsset} context root attribute from the request.
		String ibmAssetCtxRoot = (String)this.pageContext.getRequest().getAttribute("staticIBMAssetContextRoot");
		WidgetDefinitionType widgetDefObject = urlManager.widgetDef;
		// Reset for every widget so a context root chosen for one import does not carry over to
		// the next.
		super.context = null;
		//add the ibm contextroot only if the request attribute is set
		if(ibmAssetCtxRoot != null && ibmAssetCtxRoot.trim().length()>0) {
			// if widgetdefinition object is not passed, setting the contextroot to the static contextroot
			if(widgetDefObject!=null) {
				//Also check that the widget type is 'Widget' only and vendor is 'ibm' to prepend the static context root.
				String widgetType = widgetDefObject.getWidgetType();
				String widgetVendor = widgetDefObject.getVendor();
				// A definition's import gets the static asset context root only when the flag is
				// on and the definition is of type "Widget" from vendor "ibm", both compared
				// case-insensitively; a plain URL import only needs the flag.
				if(ibmAssetCtxRoot != null && widgetType.equalsIgnoreCase("Widget") && widgetVendor.equalsIgnoreCase("ibm") && useIBMContextInSeparatedEnv) {
					super.context = ibmAssetCtxRoot;
				}
			} else {
				if(useIBMContextInSeparatedEnv) {
					super.context = ibmAssetCtxRoot;
				}
			}
		} 
		Map<String, String> properties = urlManager.aggregateProperites(this.params);
		
		// Parameters are added after super.doStartTag so they belong to the import that call
		// begins; super.doEndTag then performs the import.
		super.doStartTag();
		this.copyProperties(properties);
		if (bTraceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "url to import = " + url + " properties = " + properties);
		}
		super.doEndTag();

		if (singletonKey != null && singletonKey.length() > 0) {
			// Marks the singleton as imported for the rest of the request, so later tags with the
			// same key skip at start and end.
			this.pageContext.setAttribute(singletonKey, new Object(), PageContext.REQUEST_SCOPE);
		}

		if(bTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	protected void copyProperties(Map<String, String> properties) {
		// Each key gets exactly one value; the values are already URL-encoded by
		// aggregateProperites.
		for (String key : properties.keySet()) {
			super.addParameter(key, properties.get(key));
		}
	}
	/**
	 * Set the identifier for this widget.
	 * 
	 * @param widgetIdentifier
	 *            the widget identifier.
	 */
	public void setIdentifier(String widgetIdentifier) {
		this.identifier = widgetIdentifier;
	}
	/**
	 * Set the unique ID of this widget definition.
	 * 
	 * @param widgetUniqueID
	 *            the widget unique id.
	 */
	public void setUniqueID(String widgetUniqueID) {
		this.uniqueID = widgetUniqueID;
	}
	/**
	 * Set the slot identifier this widget requires.
	 * 
	 * @param slotId
	 *            the slot identifier
	 */
	public void setSlotId(String slotId) {
		this.slotId = slotId;
	}
	/**
	 * Set the debug flag of this tag. When this is set to true, error messages
	 * will be generated and displayed as necessary. Otherwise, this tag will
	 * fail silently in the event of a problem.
	 * 
	 * @param debug
	 *            set to true if running in debug mode.
	 */
	public void setDebug(String debug) {
		// new Boolean(String) yields true only for "true" in any letter case; null or any other
		// text gives false.
		this.isDebug = new Boolean(debug);
	}
	/**
	 * Set the name of the variable that contains the detailed page design details
	 * 
	 * @param varName
	 *            the variable name assiocated with the page design detail object
	 */
	 public void setVarPageDesignDetails(String varName)
	 {
	    this.varPageDesignDetails = varName;
	 }


	 /**
	  * Set the name of the variable that contains the detailed page design details
	  * 
	  * @param varName
	  *            the variable name assiocated with the page design detail object
	  */
	  public void setVarPageDesignDetailsJSON(String varName)
	  {
	     this.varPageDesignDetailsJSON = varName;
	  }
	 /**
	 * Set the key name that likely uniquely identifies the import is the 
	 * same one that has been imported. If it is the case, then skip.
	 */
	public void setSingletonKey(String singeltonKeyValue) {
		this.singletonKey = singeltonKeyValue;
	}
	public void setUseIBMContextInSeparatedEnv(String useIBMContextInSeparatedEnv) {
		// Parsed like setDebug; processUrlManager reads the flag when it chooses the context root.
		this.useIBMContextInSeparatedEnv = new Boolean(useIBMContextInSeparatedEnv);
	}

	/**
	 * Returns the parameters collected for this import tag.
	 * 
	 * @return the parameter map
	 */
	public Map getParameterMap() {
		// Returns the live map, so nested param tags that use it add straight into this tag's
		// parameters.
		final String METHODNAME = "getParameterMap()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		    LOGGER.entering(CLASSNAME, METHODNAME);
		    LOGGER.exiting(CLASSNAME, METHODNAME, params);
        }
		return params;
	}
	/**
	 * Maps a store ID to the store's directory name through the store registry. Returns null for a
	 * null ID, a store not found, or any exception, including a non-numeric ID that cannot become
	 * an Integer.
	 */
	private static String getStoreDirectory(String storeId) {
		final String METHODNAME = "getStoreDirectory(String storeId)";
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(bTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		String storeDirectory = null;
		if (storeId != null) {
			try {
				StoreAccessBean storeAccessBean = StoreRegistry.singleton()
						.find(new Integer(storeId));
				if (storeAccessBean != null) {
					storeDirectory = storeAccessBean.getDirectory();
				}
			} catch (Exception e) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
						"Exception while trying to getstore directory name for " + 
						"store: " + storeId, e.getMessage());
			}
		}
		if(bTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME, storeDirectory);
		}
		return storeDirectory;
	}
	/**
	 * Builds a multi-line dump of the tag attributes only when FINE tracing is on, so the trace
	 * messages that concatenate this tag stay cheap otherwise.
	 */
	public String toString(){
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(bTraceEnabled && LOGGER.isLoggable(Level.FINE)){
			String LINE_SEPARATOR = System.getProperty("line.separator");
			StringBuilder builder = new StringBuilder("---------------");
			builder.append(WidgetImportTag.class.getSimpleName());
			builder.append("-----------------");
			builder.append(LINE_SEPARATOR);
			builder.append("url = " + this.url);
			builder.append(LINE_SEPARATOR);
			builder.append("context = " + super.context);
			builder.append(LINE_SEPARATOR);
			builder.append("slotId = " + this.slotId);
			builder.append(LINE_SEPARATOR);
			builder.append("identifier = " + this.identifier);
			builder.append(LINE_SEPARATOR);
			builder.append("isDebug = " + this.isDebug);
			builder.append(LINE_SEPARATOR);
			builder.append("params = " + this.params);
			builder.append(LINE_SEPARATOR);
			builder.append("List of URLs to import = " + this.urlManagerList);
			builder.append(LINE_SEPARATOR);
			builder.append("---------------");
			builder.append(WidgetImportTag.class.getSimpleName());
			builder.append("-----------------");
			return builder.toString();
		}
		return super.toString();
	}

	/**
	 * One pending import: either a literal URL or a widget definition, optionally paired with a
	 * widget instance (object or JSON map) whose properties and identity become request
	 * parameters. It is an inner class so it can use the enclosing tag's pageContext.
	 */
	public class URLManager {
		private String url;
		private WidgetDefinitionType widgetDef = null;
		private WidgetType widget= null;
		private Map widgetJSON = null;
		
		public URLManager(WidgetDefinitionType widgetDefinition) {
			this.widgetDef = widgetDefinition;
		}
		public URLManager(String url) {
			this.url = url;
		}

		public URLManager(WidgetDefinitionType widgetDefinition, WidgetType widgetType) {
			this.widgetDef = widgetDefinition;
			this.widget = widgetType;
		}

		public URLManager(WidgetDefinitionType widgetDefinition, Map widgetJSON) {
			this.widgetDef = widgetDefinition;
			this.widgetJSON = widgetJSON;
		}

		/**
		 * The URL is derived from the definition on first use and kept, so discoverUrl runs at
		 * most once per manager unless it returns null or empty.
		 */
		public String getUrl() {
			if (this.url == null || this.url.length() <= 0) {
				this.url = discoverUrl(this.widgetDef);
			}
			return this.url;
		}
		
		public void setUrl(String url) {
			this.url = url;
		}
		
		public void setWidgetDefinition(WidgetDefinitionType widgetDefinition) {
			this.widgetDef = widgetDefinition;
		}
		
		public void setWidget(WidgetType widgetType) {
			this.widget = widgetType;
		}

		public void setWidgetJSON(Map widgetJSON) {
			this.widgetJSON = widgetJSON;
		}
		
		/**
		 * Builds the import URL from the definition path. A path starting with "http" is used
		 * unchanged; a relative path gets a leading slash and, when the definition's store has a
		 * directory, "/" plus that directory in front. For example path "Widgets/Foo.jsp" in store
		 * directory "MyStore" gives "/MyStore/Widgets/Foo.jsp". A null definition or path gives
		 * null.
		 */
		protected String discoverUrl(WidgetDefinitionType widgetDef) {
			final String METHODNAME = "discoverUrl(WidgetDefinitionType)";
			boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
			if (bTraceEnabled) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
	
			StringBuilder widgetURL = null;
			if (widgetDef != null) {
				/* The URL is built from the path of the widget definition. If the path is not set,
				 * there is no URL for the widget.
				 */
				String path = widgetDef.getPath();
				if(path != null) {
					if(path.startsWith("http")) {
						//an absolute URL is used as is
						widgetURL = new StringBuilder(path);
					} else {
						final String STR_FORWARD_SLASH = "/";
						/* Relative path: /[store directory/]path, with the store
						 * directory prepended when it is known.
						 */
						widgetURL = new StringBuilder(widgetDef.getPath());
						if(widgetURL.indexOf(STR_FORWARD_SLASH) != 0) {
							widgetURL.insert(0, STR_FORWARD_SLASH);
						}
						String storeDirectory = null;
						WidgetDefinitionExternalIdentifierType widgetDefExtIdentifier = widgetDef.getWidgetDefinitionIdentifier().getExternalIdentifier();
						if(widgetDefExtIdentifier != null){
							StoreIdentifierType storeIdentifier = widgetDefExtIdentifier.getStoreIdentifier();
							if(storeIdentifier != null){
								storeDirectory = getStoreDirectory(storeIdentifier.getUniqueID());
								if(storeDirectory != null){
									// The directory is inserted first and the slash in front of
									// it, producing "/" + directory + "/" + path.
									widgetURL.insert(0, storeDirectory);
									widgetURL.insert(0, STR_FORWARD_SLASH);
								}
							}
						}
					}
				}
			}
		
			if (bTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "URL: " + widgetURL);
			}
			return widgetURL != null ? widgetURL.toString() : null;
		}

		/**
		 * Builds the URL-encoded request parameters in four layers, each overwriting earlier keys
		 * of the same name: definition defaults, nested param tags, the widget instance's own
		 * properties, then the pgl_ identity parameters. For example a definition default
		 * color=red, a param tag color=blue and an instance property color=green send color=green.
		 */
		public Map<String, String> aggregateProperites(Map paramTagProperties) {
			final String METHODNAME = "aggregateProperites(Map)";
			boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
			if(bTraceEnabled){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			
			Map<String, String> properties = new HashMap<String, String>();

			if(widgetDef != null){
				// aggregates the widget defintion properties first
				WcParam wcParam = (WcParam) pageContext.getRequest()
						.getAttribute("WCParam");
				List<WidgetPropertyType> widgetDefProperties = widgetDef.getWidgetProperty();
				if(widgetDefProperties != null){				
					List<WidgetPropertyType> filteredDefProperties = filterPropertyBySequence(widgetDefProperties);
					final String STR_DOLLAR_OPEN_BR = "${";
					final String STR_CLOSE_BR = "}";
					for(WidgetPropertyType widgetDefProperty : filteredDefProperties){
						String name = widgetDefProperty.getName();
						// A definition value written as a whole "${...}" expression is evaluated
						// against the page before encoding; other values are encoded as they are.
						if(!name.startsWith(PAGE_DESIGN_INTERNAL_PROPERTY_NAME_PREFIX)){
							String value = widgetDefProperty.getValue();
							if (null != value && value.startsWith(STR_DOLLAR_OPEN_BR) && value.endsWith(STR_CLOSE_BR))
							{
								Object evaluatedValue = null;
								try {
									// Evaluation uses the JSTL expression evaluator with the
									// property name as the attribute name for error reporting.
									evaluatedValue = ExpressionEvaluatorManager.evaluate(name, value, Object.class, WidgetImportTag.this.pageContext);
								} catch (JspException e) {
									LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Failed to evaluate widget property value " + value, e);
								}
								if (null == evaluatedValue)
								{
									// When evaluation yields nothing, the text between "${" and
									// "}" is used as a plain name, looked up first in the page
									// scopes and then in the WCParam request parameters; for
									// "${storeId}" the name is "storeId".
									String paramName = value.substring(STR_DOLLAR_OPEN_BR.length(), value.length() - STR_CLOSE_BR.length());
									evaluatedValue = pageContext.findAttribute(paramName);
									if (null == evaluatedValue)
									{
										evaluatedValue = wcParam.get(paramName);
									}
								}	
								// String.valueOf turns a value still null after all lookups into
								// the text "null".
								value = String.valueOf(evaluatedValue);
							}
	
							try {
								properties.put(name, URLEncoder.encode(value, UTF8_ENCODING));
							} catch (UnsupportedEncodingException e) {
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception:" + e.getMessage());
							}
						}
					}
				}
			}
			
			//then aggregate local properies
			Set<String> paramNames = paramTagProperties.keySet();
			// Each value of a multi-valued param-tag entry replaces the previous one, so only the
			// last value in each list is sent; for values [1, 2] the parameter is 2.
			for (String key : paramNames) {
				List<String> values = (List) paramTagProperties.get(key);
				for(String value : values){
					try {
						properties.put(key, URLEncoder.encode(value, UTF8_ENCODING));
					} catch (UnsupportedEncodingException e) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
								"Exception:" + e.getMessage());
					}
				}
			}		
			
			//add the local widget properties
			if(this.widget != null){
				List<WidgetPropertyType> widgetPropertyList = widget.getWidgetProperty();
				if(widgetPropertyList != null){
					String name = null;
					String value = null;
					List<WidgetPropertyType> filteredWidgetPropertyList = filterPropertyBySequence(widgetPropertyList);
					// Instance properties are de-duplicated by name like definition properties,
					// keeping the one with the lowest sequence order.
					for (WidgetPropertyType widgetProperty : filteredWidgetPropertyList){
						name = widgetProperty.getName();
						value = widgetProperty.getValue();
						try {
							value = URLEncoder.encode(value, UTF8_ENCODING);
						} catch (UnsupportedEncodingException e) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
									"Exception:" + e.getMessage());
						}
						properties.put(name, value);				
					}
				}
			} else if (this.widgetJSON != null){
				final String STR_WIDGET_PROPERTY = "widgetProperty";
				List<Map> widgetPropertyJSONList = (List<Map>)this.widgetJSON.get(STR_WIDGET_PROPERTY);
				if(widgetPropertyJSONList != null){
					String name = null;
					String value = null;
					List<Map> filteredWidgetPropertyJSONList = filterPropertyJSONBySequence(widgetPropertyJSONList);
					final String STR_NAME = "name";
					final String STR_VALUE = "value";
					for (Map widgetPropertyJSON : filteredWidgetPropertyJSONList){
						name = (String)widgetPropertyJSON.get(STR_NAME);
						value = (String)widgetPropertyJSON.get(STR_VALUE);
						try {
							value = URLEncoder.encode(value, UTF8_ENCODING);
						} catch (UnsupportedEncodingException e) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
									"Exception:" + e.getMessage());
						}
						properties.put(name, value);				
					}
				}				
			}

			//add the following parameters common to all JSPs
			if(this.widget != null){
				// Only the widget name is URL-encoded among these identity parameters; the IDs,
				// slot and sequence are put as they are.
				properties.put(PL_WIDGET_ID_PARAM_NAME, widget.getWidgetIdentifier().getUniqueID());
				try {
					properties.put(PL_WIDGET_NAME_PARAM_NAME, URLEncoder.encode(widget.getWidgetIdentifier().getName(), UTF8_ENCODING));
				} catch (UnsupportedEncodingException e) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception:" + e.getMessage());
				}
				properties.put(PL_WIDGET_DEFID_PARAM_NAME, widget.getWidgetDefinitionIdentifier().getUniqueID());
				properties.put(PL_WIDGET_DEFNAME_PARAM_NAME, widget.getWidgetDefinitionIdentifier().getExternalIdentifier().getIdentifier());
				properties.put(PL_WIDGET_SLOTID_PARAM_NAME, widget.getSlot().getInternalSlotId());
				// The sequence is sent in Double.toString form, so a sequence of 3 arrives as
				// "3.0".
				properties.put(PL_WIDGET_SEQUENCE_PARAM_NAME, Double.toString(widget.getWidgetSequence()));
			} else if (this.widgetJSON != null){
				final String STR_WIDGET_ID = "widgetId";
				final String STR_WIDGET_DEFINITION_IDENTIFIER = "widgetDefinitionIdentifier";
				final String STR_INTERNAL_SLOT_ID = "internalSlotId";
				final String STR_WIDGET_SEQUENCE= "widgetSequence";
				properties.put(PL_WIDGET_ID_PARAM_NAME, (String)widgetJSON.get(STR_WIDGET_ID));
				try {
					properties.put(PL_WIDGET_NAME_PARAM_NAME, URLEncoder.encode((String)widgetJSON.get(STR_NAME), UTF8_ENCODING));
				} catch (UnsupportedEncodingException e) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception:" + e.getMessage());
				}
				properties.put(PL_WIDGET_DEFID_PARAM_NAME, (String)widgetJSON.get(STR_WIDGET_DEFINITION_ID));
				properties.put(PL_WIDGET_DEFNAME_PARAM_NAME, (String)widgetJSON.get(STR_WIDGET_DEFINITION_IDENTIFIER));
				properties.put(PL_WIDGET_SLOTID_PARAM_NAME, (String)(((Map)widgetJSON.get(STR_SLOT)).get(STR_INTERNAL_SLOT_ID)));
				// The JSON sequence is sent via the value's own toString, so its format depends on
				// the number type held in the map.
				properties.put(PL_WIDGET_SEQUENCE_PARAM_NAME, widgetJSON.get(STR_WIDGET_SEQUENCE).toString());

			}
			
			if(bTraceEnabled){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
	
			return properties;
		}

		/**
		 * Keeps one property per name, the one with the smallest sequence order; on a tie the
		 * first one met is kept because only a strictly smaller value replaces it. For example
		 * color at sequence 2 and color at sequence 1 keep the sequence 1 entry. The result
		 * follows HashMap order, not input order.
		 */
		protected List<WidgetPropertyType> filterPropertyBySequence(List<WidgetPropertyType> originalProperties){
			//keeps, for each property name, the property with the lowest sequence
			List<WidgetPropertyType> filterResult = new ArrayList<WidgetPropertyType>();
			
			Map<String, Double> nameSequenceMap = new HashMap<String, Double>();
			Map<String, WidgetPropertyType> namePropertyMap = new HashMap<String, WidgetPropertyType>();
			
			for(WidgetPropertyType widgetProperty : originalProperties){
				String name = widgetProperty.getName();
				Double sequence = widgetProperty.getSequenceOrder();
				
				if(nameSequenceMap.containsKey(name)){
					if(sequence.compareTo(nameSequenceMap.get(name)) < 0){
						nameSequenceMap.put(name, sequence);
						namePropertyMap.put(name, widgetProperty);
					}
				} else {
					nameSequenceMap.put(name, sequence);
					namePropertyMap.put(name, widgetProperty);
				}
			}
			
			filterResult.addAll(namePropertyMap.values());
			return filterResult;
		}

		/**
		 * Same selection as filterPropertyBySequence, reading name and sequenceOrder from each
		 * JSON map; sequenceOrder may be any Number and is compared as a double.
		 */
		protected List<Map> filterPropertyJSONBySequence(List<Map> originalPropertiesJSON){
			//keeps, for each property name, the property with the lowest sequence
			List<Map> filterResult = new ArrayList<Map>();
			
			Map<String, Double> nameSequenceMap = new HashMap<String, Double>();
			Map<String, Map> namePropertyMap = new HashMap<String, Map>();
			final String STR_NAME = "name";
			final String STR_SEQUENCE_ORDER = "sequenceOrder";
			for(Map widgetPropertyJSON : originalPropertiesJSON){
				String name = (String)widgetPropertyJSON.get(STR_NAME);
				Double sequence = ((Number)widgetPropertyJSON.get(STR_SEQUENCE_ORDER)).doubleValue();
				
				if(nameSequenceMap.containsKey(name)){
					if(sequence.compareTo(nameSequenceMap.get(name)) < 0){
						nameSequenceMap.put(name, sequence);
						namePropertyMap.put(name, widgetPropertyJSON);
					}
				} else {
					nameSequenceMap.put(name, sequence);
					namePropertyMap.put(name, widgetPropertyJSON);
				}
			}
			
			filterResult.addAll(namePropertyMap.values());
			return filterResult;
		}

		/**
		 * Detailed only when FINE tracing is on, like the enclosing tag's toString.
		 */
		public String toString(){
			boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
			if(bTraceEnabled && LOGGER.isLoggable(Level.FINE)){
				String LINE_SEPARATOR = System.getProperty("line.separator");
				StringBuilder builder = new StringBuilder("---------------");
				builder.append(WidgetImportTag.class.getSimpleName() + ".URLManager");
				builder.append("-----------------");
				builder.append(LINE_SEPARATOR);
				builder.append("url = " + url);
				builder.append(LINE_SEPARATOR);
				builder.append("WidgetDefintionType " + widgetDef);
				builder.append(LINE_SEPARATOR);
				builder.append("---------------");
				builder.append(WidgetImportTag.class.getSimpleName() + ".URLManager");
				builder.append("-----------------");
				return builder.toString();
			}
			return super.toString();
		}
	}//end of URLManager class
	/**
	 * Orders widgets, as WidgetType objects or JSON maps, by ascending widget sequence; for
	 * example sequences 2.5 and 1.0 sort as 1.0 then 2.5.
	 */
	public class WidgetSequenceComparator implements Comparator {
        /**
         * Orders widgets, as objects or JSON maps, by their widget sequence.
         *
         * @param  pFirst  the first widget
         * @param  pSecond  the second widget
         *
         * @return  comparator result
         */
        public final int compare(Object pFirst, Object pSecond) {
            if (pFirst == pSecond) {
                return 0;
            }
            // Nulls sort before any widget.
            if(pFirst == null) {
                return -1;
            }
            if(pSecond == null) {
                return 1;
            }
			try {
				// An object that is neither a WidgetType nor a Map keeps positive infinity and so
				// sorts after every real sequence.
				Double sequenceFirst = Double.POSITIVE_INFINITY;
				Double sequenceSecond = Double.POSITIVE_INFINITY;
				
				if(pFirst instanceof WidgetType){
					sequenceFirst = ((WidgetType)pFirst).getWidgetSequence();
				} else if (pFirst instanceof Map){
					sequenceFirst = ((Number)((Map)pFirst).get("widgetSequence")).doubleValue();
				}
				if(pSecond instanceof WidgetType){
					sequenceSecond = ((WidgetType)pSecond).getWidgetSequence();
				} else if (pSecond instanceof Map){
					sequenceSecond = ((Number)((Map)pSecond).get("widgetSequence")).doubleValue();
				}
				
                return (sequenceFirst.compareTo(sequenceSecond));
            } catch (Exception e) {
                return 0;
            }
        }
    }

}
