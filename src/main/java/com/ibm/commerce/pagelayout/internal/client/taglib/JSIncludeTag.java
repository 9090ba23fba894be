/*
 * Renders script include tags for every JavaScript file that the widget definitions of a page
 * layout declare. doTag first runs the tag body, then getJSListToInclude finds the page design in
 * a scoped attribute, walks its widget tree (typed or map form) through the recursive add methods
 * to collect unique definition IDs in the shared widgetsUniqueId list, fetches those definitions
 * in one facade call and resolves ${KEY} placeholders in each javaScriptInclude property.
 * outputAsJSInclude then writes one script element per distinct path, HTML-escaped, or a single
 * comment when there is none. Each fetched definition is also left in request scope.
 */
package com.ibm.commerce.pagelayout.internal.client.taglib;

import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.client.PageLayoutFacadeClient;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * This custom tag takes a PageDesignType or JSON Map of a Page-Layout "selectedPageDesignInfo"
 * (named by a context variable) as an input and outputs dynamic JS File Includes. It looks at the java script
 * properties defined in the widget definition and constructs javascript include statements.
 */
public class JSIncludeTag extends SimpleTagSupport {

	/**
	 * The Copyright Info.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The classname.
	 */
	private static final String CLASSNAME = JSIncludeTag.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(JSIncludeTag.class);

	/**
	 * Page Design variable name constant.
	 */
	private static final String PAGE_DESIGN_DETAILS_VAR = "PAGE_DESIGN_DETAILS_VAR";

	/**
	 * Page Design variable name constant.
	 */
	private static final String PAGE_DESIGN_DETAILS_JSON_VAR = "PAGE_DESIGN_DETAILS_JSON_VAR";

	/**
	 * The default Store Accessprofile.
	 */
	private static final String DEFAULT_STORE_ACCESS_PROFILE = "IBM_Store_Summary";

	/**
	 * The WidgetProperty name for javaScriptInclude.
	 */
	private static final String PL_WIDGET_JS_INCLUDE = "_pgl:javaScriptInclude";

	/**
	 * The String constant for java script include begin.
	 */
	private static final String SCRIPT_BEGIN = "<script type=\"text/javascript\" src=\"";

	/**
	 * The String constant for java script include end.
	 */
	private static final String SCRIPT_END = "\"></script>";

	/**
	 * The comment written when there are no java script files to include.
	 */
	private static final String ERROR_COMMENT = "<!-- No java script files will be included dynamically for this layout -->";

	/**
	 * The WidgetDefinition key prefix constant.
	 */
	private static final String WIDGET_DEF_CACHE_KEY = "WIDGET_DEF_";

	/**
	 * The opening marker of a ${KEY} placeholder.
	 */
	private static final String STR_DOLLAR_OPEN_BR = "${";

	/**
	 * The closing marker of a ${KEY} placeholder.
	 */
	private static final String STR_CLOSE_BR = "}";

	/**
	 * The unique IDs list of Widget Definitions.
	 */
	private final List<String> widgetsUniqueId = new ArrayList<String>();

	/**
	 * The selected Page Design whose widget details are available in this scope variable.
	 */
	private String varPageDesignDetails;

	/**
	 * The selected Page Design whose widget details in JSON format are available in this scope
	 * variable.
	 */
	private String varPageDesignDetailsJSON;

	/**
	 * {@inheritDoc}
	 * 
	 * @exception {@link JspException}
	 */
	@Override
	public void doTag() throws JspException, IOException {

		final String METHODNAME = "doTag()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		// The body runs before any lookup, so attributes it sets (such as the design variable
		// names) are visible to the lookup; invoking with null sends its output to the page's
		// current writer.
		JspFragment body = getJspBody();
		if (body != null) {
			body.invoke(null);
		}

		// get the LIST of JS Files to be included
		Set<String> jsListToInclude = getJSListToInclude();

		// Output the JS files to HTML Response stream
		outputAsJSInclude(getJspContext().getOut(), jsListToInclude);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * This method processes the page design details (selectedPageDesignInfo) and identifies all the
	 * widgets involved in the page. It also checks identifies unique widget definitions and
	 * retrieves javascript include information from each one of them.
	 * 
	 * @return the set of java script file-names if they are specified in the widget defintions.
	 */
	private Set<String> getJSListToInclude() {

		final String METHODNAME = "getJSListToInclude()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		List<WidgetDefinitionType> widgetDefs = null;
		// A HashSet drops a path that several definitions share, but the order in which the
		// scripts are written is not fixed.
		Set<String> jsIncludeSet = new HashSet<>();

		// Step-1: Process pageDesign Details and get a collated list of widget definition uniqueIds
		PageDesignType pageDesign = null;
		Map pageDesignJSON = null;

		// A name set on the tag wins; otherwise the name itself is read from the scoped attribute
		// PAGE_DESIGN_DETAILS_VAR or PAGE_DESIGN_DETAILS_JSON_VAR, so the design is reached
		// through two lookups.
		String pageDesignTypeVar = varPageDesignDetails;
		String pageDesignJSONVar = varPageDesignDetailsJSON;
		if (varPageDesignDetails == null) {
			pageDesignTypeVar = (String) this.getJspContext().findAttribute(PAGE_DESIGN_DETAILS_VAR);
		}
		if (varPageDesignDetailsJSON == null) {
			pageDesignJSONVar = (String) this.getJspContext().findAttribute(PAGE_DESIGN_DETAILS_JSON_VAR);
		}

		// The typed design is preferred: the JSON map is consulted only when no non-empty typed
		// variable name is found, even if the attribute that name points to is absent.
		if (pageDesignTypeVar != null && pageDesignTypeVar.length() > 0) {
			pageDesign = (PageDesignType) this.getJspContext().findAttribute(pageDesignTypeVar);
		} else if (pageDesignJSONVar != null && pageDesignJSONVar.length() > 0) {
			pageDesignJSON = (Map<String, Object>) this.getJspContext().findAttribute(pageDesignJSONVar);
		}

		// With neither design found, the set stays empty and the caller writes the no-files
		// comment.
		if (pageDesign != null) {
			WidgetType parentWidget = pageDesign.getWidget();
			if (parentWidget != null)
				addToWidgetsList(parentWidget);

			// Step-2: Get the Widget Definitions for unique widget definition identifiers
			if (widgetsUniqueId.size() > 0) {
				// All IDs go to the facade in one call with the IBM_Store_Summary access profile;
				// a WidgetDefinitionException is only logged at FINE, and the set comes back
				// empty.
				try {
					widgetDefs = new PageLayoutFacadeClient().getWidgetDefinitionByUniqueIds(widgetsUniqueId, DEFAULT_STORE_ACCESS_PROFILE);

					// Step-3: Get the javaScriptInclude property from each widget definition
					if (widgetDefs != null) {
						// Read once per batch; it may be null, and then placeholders resolve from
						// scoped attributes alone.
						WcParam wcParam = (WcParam) getJspContext().findAttribute("WCParam");
						// Each definition is stored in request scope under WIDGET_DEF_ plus its
						// unique ID, e.g. WIDGET_DEF_abc for ID abc, so it stays readable by that
						// key for the rest of the request.
						for (WidgetDefinitionType widgetDef : widgetDefs) {
							// Push it to request scope
							getJspContext().setAttribute(WIDGET_DEF_CACHE_KEY + widgetDef.getWidgetDefinitionIdentifier().getUniqueID(), widgetDef, PageContext.REQUEST_SCOPE);

							List<WidgetPropertyType> widgetDefProperties = widgetDef.getWidgetProperty();
							for (WidgetPropertyType widgetDefProperty : widgetDefProperties) {
								// See if it is a javaScriptInclude value
								String name = widgetDefProperty.getName();
								String value = null;
								// Only properties named _pgl:javaScriptInclude count; each
								// non-null value, after placeholder resolution, becomes one path
								// in the set.
								if (name != null && name.equals(PL_WIDGET_JS_INCLUDE)) {
									value = widgetDefProperty.getValue();
									if (value != null) {
										// doing a simple resolution
										value = resolvePlaceholders(value, wcParam);
										// If we are here, then lets add them to the Set
										jsIncludeSet.add(value);
									}
								}
							}
						}
					}
				} catch (WidgetDefinitionException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while getting the widget definition using unqiueIDs " + widgetsUniqueId + " Exception = " + e);
				}
			}

		} else if (pageDesignJSON != null) {
			// The map form mirrors the typed branch: the root widget sits under the key widget,
			// and everything after collecting IDs is the same.
			final String STR_WIDGET = "widget";
			Map parentWidgetJSON = (Map<String, Object>) pageDesignJSON.get(STR_WIDGET);
			if (parentWidgetJSON != null)
				addToWidgetJSONsList(parentWidgetJSON);

			// Step-2: Get the Widget Definitions for unique widget definition identifiers
			if (widgetsUniqueId.size() > 0) {
				try {
					widgetDefs = new PageLayoutFacadeClient().getWidgetDefinitionByUniqueIds(widgetsUniqueId, DEFAULT_STORE_ACCESS_PROFILE);

					// Step-3: Get the javaScriptInclude property from each widget definition
					if (widgetDefs != null) {
						WcParam wcParam = (WcParam) getJspContext().findAttribute("WCParam");
						for (WidgetDefinitionType widgetDef : widgetDefs) {
							// Same request-scope storing as in the typed branch, keyed by
							// WIDGET_DEF_ plus the unique ID.
							getJspContext().setAttribute(WIDGET_DEF_CACHE_KEY + widgetDef.getWidgetDefinitionIdentifier().getUniqueID(), widgetDef, PageContext.REQUEST_SCOPE);

							List<WidgetPropertyType> widgetDefProperties = widgetDef.getWidgetProperty();
							for (WidgetPropertyType widgetDefProperty : widgetDefProperties) {
								// See if it is a javaScriptInclude value
								String name = widgetDefProperty.getName();
								String value = null;
								if (name != null && name.equals(PL_WIDGET_JS_INCLUDE)) {
									value = widgetDefProperty.getValue();
									if (value != null) {
										// doing a simple resolution
										value = resolvePlaceholders(value, wcParam);
										// If we are here, then lets add them to the Set
										jsIncludeSet.add(value);
									}
								}
							}
						}
					}
				} catch (WidgetDefinitionException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while getting the widget definition using unqiueIDs " + widgetsUniqueId + " Exception = " + e);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, "List of JS Files to include: " + jsIncludeSet);

		return jsIncludeSet;

	}

	/**
	 * Recursive method which adds the children WidgetDefinitionIDs in the list.
	 * @param widget
	 */
	private void addToWidgetsList(WidgetType widget) {
		final String METHODNAME = "addToWidgetsList(WidgetType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { widget });

		// This also covers a null entry in a child list, not just a null root.
		if (widget == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			return;
		}

		// Step-1: Iterate through the Children List and recursively add them to the list
		if (widget.getChildWidget() != null && !widget.getChildWidget().isEmpty()) {
			// Children are visited before the widget itself, so IDs land in post-order: a root R
			// with children A and B yields [A, B, R].
			List<WidgetType> childWidgets = widget.getChildWidget();
			for (WidgetType childWidget : childWidgets)
				addToWidgetsList(childWidget);
		}

		// Step-2: Add the Definition-ID to the list
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "current widgetsUniqueId list: " + widgetsUniqueId);

		String widgetDefinitionId = widget.getWidgetDefinitionIdentifier().getUniqueID();
		// The contains check keeps each ID once in first-seen order, so a definition used by many
		// widgets is requested only once; the check is linear in the number of IDs collected.
		if (!widgetsUniqueId.contains(widgetDefinitionId)) {
			widgetsUniqueId.add(widgetDefinitionId);

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "updated widgetsUniqueId list: " + widgetsUniqueId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Recursive method which adds the children WidgetDefinitionIDs in the list.
	 * @param widgetJSON
	 */
	private void addToWidgetJSONsList(Map widgetJSON) {
		final String METHODNAME = "addToWidgetJSONsList(Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { widgetJSON });

		if (widgetJSON == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			return;
		}

		final String STR_CHILD_WIDGET = "childWidget";
		final String STR_WIDGET_DEFINITION_ID = "widgetDefinitionId";

		// Step-1: Iterate through the Children List and recursively add them to the list
		List<Map> childWidgetJSONs = (List<Map>) widgetJSON.get(STR_CHILD_WIDGET);
		// Children are read from childWidget as a list of maps; a missing or empty list ends the
		// recursion at this node.
		if (childWidgetJSONs != null && !childWidgetJSONs.isEmpty()) {
			for (Map childWidgetJSON : childWidgetJSONs)
				addToWidgetJSONsList(childWidgetJSON);
		}

		// Step-2: Add the Definition-ID to the list
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "current widgetsUniqueId list: " + widgetsUniqueId);

		// The ID is read from the widgetDefinitionId key, the map counterpart of the typed
		// identifier's unique ID, and is deduplicated the same way.
		String widgetDefinitionId = (String) widgetJSON.get(STR_WIDGET_DEFINITION_ID);
		if (!widgetsUniqueId.contains(widgetDefinitionId)) {
			widgetsUniqueId.add(widgetDefinitionId);

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "updated widgetsUniqueId list: " + widgetsUniqueId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Writes the collated set of java script file name to the MIME stream(User Browser)
	 * 
	 * @param out
	 * @param jsListToInclude
	 * @throws IOException
	 */
	private void outputAsJSInclude(JspWriter out, Set<String> jsListToInclude) throws IOException {
		final String METHODNAME = "outputAsJSInclude(JspWriter,Set<String>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { out, jsListToInclude });

		// A null or empty set gets one HTML comment instead of script tags, so the output is never
		// blank.
		if (jsListToInclude == null || jsListToInclude.size() == 0) {
			out.println(ERROR_COMMENT);
		} else {
			out.println("<!-- Start including widget java script files -->");
			for (String jsFile : jsListToInclude) {
				// The path is escaped for the double-quoted src attribute; e.g. a path a"b.js is
				// written as src="a&quot;b.js".
				String sb = SCRIPT_BEGIN + encodeAttributeValue(jsFile) + SCRIPT_END;
				out.println(sb);
			}
			out.println("<!-- End including widget java script files -->");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Resolves each ${KEY} placeholder in the value from the scoped attributes, or else from the
	 * URL-encoded request parameter. A key found in neither is replaced with an empty string.
	 * 
	 * @param value the value holding the placeholders
	 * @param wcParam the request parameters, may be null
	 * @return the resolved value
	 */
	private String resolvePlaceholders(String value, WcParam wcParam) {
		int from = 0;
		// Each pass replaces the first ${KEY}: with value js/${dir}/x.js, start is 3 and end is 8,
		// the key is dir, and if dir resolves to lib the value becomes js/lib/x.js.
		while (value.indexOf(STR_DOLLAR_OPEN_BR, from) >= 0 && value.indexOf(STR_CLOSE_BR, from) >= 0) {
			int start = value.indexOf(STR_DOLLAR_OPEN_BR, from);
			int end = value.indexOf(STR_CLOSE_BR, from);
			// The first } is searched from from, not from start, so the loop stops when it comes
			// before the next ${ or when the key is empty, as in ${} where start + 2 equals end;
			// the rest of the value is then left as it is.
			if (start + STR_DOLLAR_OPEN_BR.length() >= end)
				break;

			// getting the KEY from ${KEY}
			String key = value.substring(start + STR_DOLLAR_OPEN_BR.length(), end);

			// resolve from scoped attributes
			String actualValue = (String) getJspContext().findAttribute(key);
			// If not found as a variable, try as a parameter
			if (actualValue == null && wcParam != null) {
				// Only request parameter values are URL-encoded; values found in scoped attributes
				// are inserted exactly as stored.
				actualValue = (String) wcParam.get(key);
				if (actualValue != null)
					actualValue = encodeParameterValue(actualValue);
			}
			// An unresolved key simply disappears: js/${none}/x.js becomes js//x.js.
			if (actualValue == null)
				actualValue = "";

			value = value.substring(0, start) + actualValue + value.substring(end + STR_CLOSE_BR.length());
			// Searching resumes just after the inserted text, so a replacement that itself
			// contains ${...} is not resolved again; in the example above, from becomes 3 + 3 = 6.
			from = start + actualValue.length();
		}
		return value;
	}

	/**
	 * Encodes a request parameter value for use as a URL component.
	 * 
	 * @param value the parameter value
	 * @return the encoded value
	 */
	private static String encodeParameterValue(String value) {
		// Uses form-encoding rules in UTF-8, so a space becomes + and & becomes %26: a b&c encodes
		// to a+b%26c.
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	/**
	 * Encodes a value for use inside a double-quoted HTML attribute.
	 * 
	 * @param value the attribute value
	 * @return the encoded attribute value
	 */
	private static String encodeAttributeValue(String value) {
		// Null passes through unchanged; the paths sent here come from resolvePlaceholders, which
		// never returns null.
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Each character is handled once, so an & already in the input is escaped even when it
			// begins an entity: &lt; becomes &amp;lt;. Output is never shorter than input, so the
			// input length is the starting capacity.
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * This method sets the PAGE_DESIGN_DETAILS_VAR.
	 * 
	 * @param varName
	 *        is a context variable name.
	 */
	public void setVarPageDesignDetails(String varName) {
		// Takes the name of the attribute holding the PageDesignType; when left unset, that name
		// is looked up under PAGE_DESIGN_DETAILS_VAR instead.
		this.varPageDesignDetails = varName;
	}

	/**
	 * This method sets the PAGE_DESIGN_DETAILS_JSON_VAR.
	 * 
	 * @param varName
	 *        is a context variable name.
	 */
	public void setVarPageDesignDetailsJSON(String varName) {
		// Takes the name of the attribute holding the design as a map; it is used only when no
		// typed design variable name is found, and falls back to the name stored under
		// PAGE_DESIGN_DETAILS_JSON_VAR.
		this.varPageDesignDetailsJSON = varName;
	}
}
