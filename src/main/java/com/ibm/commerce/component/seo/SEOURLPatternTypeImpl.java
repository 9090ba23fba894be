/*
 * Holds one SEO URL pattern read from a DOM element: the URL pattern text, its view name, mappings
 * from URL tokens to request parameters and back, and per-device usage targets. initialize walks
 * the element's children and lets each inner mapping class and UsageDefinition parse its own
 * element. It then hands the filled object to SEOURLPatternProcessor to derive the indexed
 * pattern, the ordered token map and the set of required parameters. Token definitions arrive
 * separately through setTokenDefinitons. maskToken later rewrites the pattern, indexed pattern,
 * token map and both mapping lists in place, and clone gives a copy whose lists and token map are
 * separate from this one.
 */
package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.seo.url.helpers.SEOURLPatternHelper;
import com.ibm.commerce.component.seo.util.SEOConstants;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Instances are filled by initialize rather than a constructor, so every field below stays null or
 * empty until initialize has run on a pattern definition element.
 */
public class SEOURLPatternTypeImpl implements SEOURLPatternType {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SEOURLPatternTypeImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLPatternTypeImpl.class);

	private String patternName = null;
	private String pattern = null;
	private String viewName = null;
	/**
	 * Derived by processPattern and rewritten by maskToken, which replaces indexed token keys in
	 * it with the mask string.
	 */
	private String patternWithIndex = null;

	/**
	 * Keyed by the indexed token name. maskToken removes entries by that key, and toString numbers
	 * the entries in their insertion order.
	 */
	private LinkedHashMap<String, SEOURLToken> tokensInPattern = null;
	/**
	 * Appended to by initialize and never cleared, so calling initialize twice on one instance
	 * adds the mappings a second time.
	 */
	private List<SEOURLToParameterMappingType> seoUrlToParamMapping = new ArrayList<SEOURLToParameterMappingType>();
	private List<SEOParameterToURLMappingType> paramToSeoUrlMapping = new ArrayList<SEOParameterToURLMappingType>();
	/**
	 * Stays null unless the definition has a usageDef child whose initialize returns true.
	 */
	private UsageDefinition usageDefs = null;
	/**
	 * Set only through setTokenDefinitons and held by reference; clones share the same map.
	 */
	private Map<String, Set<String>> tokenDefinition = null;

	private Set<String> requiredParametersForURLConstruction = null;

	/**
	 * Mutable token record built through createSEOURLToken. A token that is not simple carries
	 * child tokens, and maskToken walks those children to find the indexed names it must drop from
	 * the mappings.
	 */
	public class SEOURLTokenImpl implements SEOURLToken {

		private String tokenName;
		private String tokenNameWithIndex;
		private boolean isLocalToken;
		private boolean isSimpleToken;
		private List<SEOURLToken> childTokens = null;

		public void setTokenName(String name) {
			this.tokenName = name;
		}

		public void setTokenNameWithIndex(String nameWithIndex) {
			this.tokenNameWithIndex = nameWithIndex;
		}

		public void setLocalToken(boolean isLocal) {
			this.isLocalToken = isLocal;
		}

		public void setSimpleToken(boolean isSimple) {
			this.isSimpleToken = isSimple;
		}

		public void setChildTokens(List<SEOURLToken> children) {
			this.childTokens = children;
		}

		public List<SEOURLToken> getChildTokens() {
			return this.childTokens;
		}

		public String getTokenName() {
			return this.tokenName;
		}

		public String getTokenNameWithIndex() {
			return this.tokenNameWithIndex;
		}

		public boolean isTokenLocal() {
			return this.isLocalToken;
		}

		public boolean isTokenSimple() {
			return this.isSimpleToken;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.commerce.component.seo.SEOURLPatternType.SEOURLToken#clone()
		 */
		public Object clone() throws CloneNotSupportedException {
			final String METHODNAME = "clone()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			// Strings and booleans are copied as they are. The child list is rebuilt and each
			// child is cloned in turn, recursively, so changing the copy's children leaves this
			// token's children alone.
			SEOURLTokenImpl clone = new SEOURLTokenImpl();
			clone.tokenName = this.tokenName;
			clone.isLocalToken = this.isLocalToken;
			clone.isSimpleToken = this.isSimpleToken;
			clone.tokenNameWithIndex = this.tokenNameWithIndex;
			if (this.childTokens != null) {
				List<SEOURLPatternType.SEOURLToken> clonedList = new ArrayList<SEOURLPatternType.SEOURLToken>();
				for (SEOURLToken childToken : this.childTokens) {
					clonedList.add((SEOURLToken) childToken.clone());
				}
				clone.childTokens = clonedList;
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, clone);
			}

			return clone;
		}

		@Override
		public String toString() {
			// StringWriter collects the text behind a BufferedWriter. The fields are appended one
			// after another with no separator between a value and the next label.
			StringWriter writer = new StringWriter();
			BufferedWriter bufferedWriter = new BufferedWriter(writer);
			try {
				bufferedWriter.append("Token Name : ");
				// Writer.append writes the four characters null for a null CharSequence, so an
				// unset name prints as that word.
				bufferedWriter.append(this.tokenName);
				bufferedWriter.append("Token name with index : ");
				bufferedWriter.append(this.tokenNameWithIndex);
				bufferedWriter.append("Simple Token : ");
				bufferedWriter.append(Boolean.toString(this.isSimpleToken));
				bufferedWriter.append("Local Token : ");
				bufferedWriter.append(Boolean.toString(this.isLocalToken));
				bufferedWriter.append("Child tokens : ");
				bufferedWriter.append(this.childTokens != null ? this.childTokens.toString() : "null");
				// The flush is needed because text still held in the BufferedWriter never reaches
				// the StringWriter, and the returned string would otherwise be empty.
				bufferedWriter.flush();
			} catch (IOException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine(ExceptionHandler.convertStackTraceToString(e));
				}
				// After a failure the writer is closed and only what was flushed before the
				// failure ends up in the result.
				if (bufferedWriter != null) {
					try {
						bufferedWriter.close();
					} catch (IOException innerException) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.fine(ExceptionHandler.convertStackTraceToString(innerException));
						}
					}
				}
			}
			return writer.getBuffer().toString();
		}

	}

	/**
	 * Parses one mapping element under urlToParamMapping, linking a URL token to a request
	 * parameter that holds either the token's value or a fixed string.
	 */
	public class SEOURLToParameterMapping implements SEOURLToParameterMappingType {

		private String tokenName = null;
		private String tokenNameWithIndex = null;
		private String parameterValue = null;
		private String parameterName = null;
		private boolean isDynamic = false;

		/**
		 * Returns false for anything but an element whose local name is mapping, ignoring case, so
		 * whitespace text nodes among the siblings are skipped by the caller. The value attribute
		 * must be present, because its result is used without a null check.
		 */
		public boolean initialize(Node node) {
			final String METHOD_NAME = "initialize(node)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHOD_NAME, node);
			}
			boolean initialized = false;

			if (node != null && node.getNodeType() == Node.ELEMENT_NODE && "mapping".equalsIgnoreCase(node.getLocalName())) {
				String name = getAttributeValueByAttributeName(node, "name");
				String val = getAttributeValueByAttributeName(node, "value");
				this.parameterName = name;
				// A value wrapped in question marks names a token, for example ?Tok? gives
				// tokenNameWithIndex Tok. The length check makes ? and ?? count as literal values:
				// both start and end with a question mark but have nothing between.
				if (val.startsWith("?") && val.endsWith("?") && val.length() > 2) {
					this.tokenNameWithIndex = val.substring(1, val.length() - 1);
					// tokenName is the indexed name with its index removed by the helper. Keeping
					// both forms lets maskToken match mappings by the indexed name.
					this.tokenName = SEOURLPatternHelper.removeIndexFromTokenName(this.tokenNameWithIndex);
					this.isDynamic = true;
					this.parameterValue = null;
				} else {
					this.tokenName = null;
					this.tokenNameWithIndex = null;
					this.isDynamic = false;
					this.parameterValue = val;
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, node);
				}
				return true;
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, initialized);
			}
			return initialized;
		}

		@Override
		public String toString() {
			// Shows the indexed token name for a dynamic mapping and the literal value for a fixed
			// one.
			return new String("Name = " + this.parameterName + ",Value = " + (this.tokenNameWithIndex != null ? this.tokenNameWithIndex : this.parameterValue)
					+ ",isDynamic = " + this.isDynamic);
		}

		public String getParameterName() {
			return this.parameterName;
		}

		public String getParameterValue() {
			return this.parameterValue;
		}

		public String getTokenName() {
			return this.tokenName;
		}

		public boolean isDynamic() {
			return this.isDynamic;
		}

		public String getTokenNameWithIndex() {
			return this.tokenNameWithIndex;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.commerce.component.seo.SEOURLPatternType.SEOURLToParameterMappingType#clone()
		 */
		public Object clone() throws CloneNotSupportedException {
			final String METHODNAME = "clone()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			// All fields are strings or booleans, so copying them one by one gives an independent
			// copy.
			SEOURLToParameterMapping clone = new SEOURLToParameterMapping();
			clone.isDynamic = this.isDynamic;
			clone.parameterName = this.parameterName;
			clone.parameterValue = this.parameterValue;
			clone.tokenName = this.tokenName;
			clone.tokenNameWithIndex = this.tokenNameWithIndex;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, clone);
			}
			return clone;
		}

	}

	/**
	 * Parses one mapping element under paramToUrlMapping, which fills a URL token either from a
	 * request parameter or from a fixed value.
	 */
	public class SEOParameterToURLMapping implements SEOParameterToURLMappingType {

		private String defaultValue = null;
		private String tokenName = null;
		private String tokenNameWithIndex = null;
		private String tokenValue = null;
		private String parameterName = null;
		private boolean isDynamic = false;
		private boolean isRequired = false;

		/**
		 * Here the name attribute is the indexed token name, and a question-mark value names the
		 * request parameter. A mapping is required only when it is dynamic and has no defaultValue
		 * attribute.
		 */
		public boolean initialize(Node node) {
			final String METHOD_NAME = "initialize(node)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHOD_NAME, node);
			}
			boolean initialized = false;

			if (node != null && node.getNodeType() == Node.ELEMENT_NODE && "mapping".equalsIgnoreCase(node.getLocalName())) {
				String name = getAttributeValueByAttributeName(node, "name");
				this.tokenNameWithIndex = name;
				this.tokenName = SEOURLPatternHelper.removeIndexFromTokenName(name);
				this.defaultValue = getAttributeValueByAttributeName(node, "defaultValue");
				String val = getAttributeValueByAttributeName(node, "value");
				// Same question-mark rule as the other mapping class; for example value ?storeId?
				// gives parameterName storeId and leaves tokenValue null.
				if (val.startsWith("?") && val.endsWith("?") && val.length() > 2) {
					this.parameterName = val.substring(1, val.length() - 1);
					this.isDynamic = true;
					this.tokenValue = null;
				} else {
					this.parameterName = null;
					this.isDynamic = false;
					this.tokenValue = val;
				}
				// Worked case: a dynamic value with no defaultValue attribute gives isRequired
				// true. An empty defaultValue attribute is not null, so it gives false, and a
				// literal value never makes a mapping required.
				if (this.isDynamic && this.defaultValue == null) {
					this.isRequired = true;
				} else {
					this.isRequired = false;
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, node);
				}
				return true;
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, initialized);
			}
			return initialized;
		}

		@Override
		public String toString() {
			return new String("Name = " + this.tokenNameWithIndex + ",Value = " + (this.parameterName != null ? this.parameterName : this.tokenValue)
					+ ",DefaultValue = " + this.defaultValue + ",isDynamic = " + this.isDynamic);
		}

		public String getDefaultValue() {
			return this.defaultValue;
		}

		public String getTokenNameWithIndex() {
			return this.tokenNameWithIndex;
		}

		public String getTokenName() {
			return this.tokenName;
		}

		public String getParameterName() {
			return this.parameterName;
		}

		public String getTokenValue() {
			return this.tokenValue;
		}

		public boolean isDynamic() {
			return this.isDynamic;
		}

		public boolean isRequired() {
			return this.isRequired;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.commerce.component.seo.SEOURLPatternType.SEOParameterToURLMappingType#clone()
		 */
		public Object clone() throws CloneNotSupportedException {
			final String METHODNAME = "clone()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			SEOParameterToURLMapping clone = new SEOParameterToURLMapping();
			clone.defaultValue = this.defaultValue;
			clone.isDynamic = this.isDynamic;
			clone.isRequired = this.isRequired;
			clone.parameterName = this.parameterName;
			clone.tokenName = this.tokenName;
			clone.tokenNameWithIndex = this.tokenNameWithIndex;
			clone.tokenValue = this.tokenValue;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, clone);
			}
			return clone;
		}

	}

	/**
	 * Maps each usage element's device attribute to the trimmed text of its target children. Being
	 * static, it can be built without an enclosing pattern instance.
	 */
	public static class UsageDefinition extends HashMap<String, List<String>> implements UsageDefinitonType {

		private boolean cmcPrefix = false;

		public boolean isCMCPrefix() {
			return this.cmcPrefix;
		}

		public List<String> getUsageTargetsByDeviceName(String deviceName) {
			return this.get(deviceName);
		}

		public Set<String> getAllDevices() {
			return this.keySet();
		}

		/**
		 * Accepts only an element named usageDef, ignoring case. It returns true once that element
		 * is found, even when it holds no usage children.
		 */
		public boolean initialize(Node node) {
			final String METHOD_NAME = "initialize(Node)";
			final String ATTRIBURE_CMC_PREFIX = "CMCPrefix";
			boolean initialized = false;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHOD_NAME, node);
			}

			if (node != null && node.getNodeType() == Node.ELEMENT_NODE && "usageDef".equalsIgnoreCase(node.getLocalName())) {
				// Boolean(String) is true only for the text true in any case, so a missing
				// CMCPrefix attribute, read as null, gives false.
				cmcPrefix = new Boolean(getAttributeValueByAttributeName(node, ATTRIBURE_CMC_PREFIX)).booleanValue();
				// For each <usage> node
				NodeList usages = node.getChildNodes();
				if (usages != null) {
					for (int i = 0; i < usages.getLength(); i++) {
						Node usage = usages.item(i);
						if (usage != null && usage.getNodeType() == Node.ELEMENT_NODE && "usage".equalsIgnoreCase(usage.getLocalName())) {
							NodeList targets = usage.getChildNodes();
							if (targets != null) {
								List urlPatternTargets = new ArrayList();
								String device = null;
								Node target = null;
								// The device is null when the attribute is missing, and HashMap
								// takes that as a key. A second usage element for the same device
								// replaces the first list.
								device = getAttributeValueByAttributeName(usage, "device");
								for (int j = 0; j < targets.getLength(); j++) {
									target = targets.item(j);
									if (target != null && target.getNodeType() == Node.ELEMENT_NODE && "target".equalsIgnoreCase(target.getLocalName())) {
										// Only target elements count; their text is trimmed, so
										// surrounding whitespace in the XML does not reach the
										// stored target.
										urlPatternTargets.add(target.getTextContent().trim());
									}
								}
								this.put(device, urlPatternTargets);
							}
						}
					}
				}
				initialized = true;
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, initialized);
				}
				return initialized;
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, initialized);
			}
			return initialized;
		}

		public Object clone() {
			final String METHODNAME = "clone";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			UsageDefinition clone = new UsageDefinition();
			// HashMap.clone copies the table but not the values, so the clone and this object hold
			// the same target lists.
			clone.putAll((Map<String, List<String>>) super.clone());
			clone.cmcPrefix = this.cmcPrefix;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return clone;
		}

		@Override
		public String toString() {
			return new String(super.toString() + " CMCPrefix = " + this.cmcPrefix);
		}
	}

	/**
	 * Multi-line dump for tracing. It reads tokenDefinition, usageDefs and the token map without
	 * null checks, so it expects initialize and setTokenDefinitons to have supplied all three.
	 */
	@Override
    public String toString() {
		StringBuilder sb = new StringBuilder("SEOURLPattern Details - Begin");
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("PatternName = " + this.patternName);
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("URL Pattern = " + this.pattern);
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("URL Pattern with index = " + this.patternWithIndex);
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("ViewName = " + this.viewName);
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("SEO URL TO PARAM MAPPING -- ");
		sb.append(SEOConstants.LINE_SEPARATOR);
		for (SEOURLToParameterMappingType temp : this.seoUrlToParamMapping) {
			sb.append(temp.toString());
			sb.append(SEOConstants.LINE_SEPARATOR);
		}
		sb.append("PARAM TO SEO URL MAPPING -- ");
		sb.append(SEOConstants.LINE_SEPARATOR);
		for (SEOParameterToURLMappingType temp : this.paramToSeoUrlMapping) {
			sb.append(temp.toString());
			sb.append(SEOConstants.LINE_SEPARATOR);
		}
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("TOKEN DEFINITIONS -- ");
		sb.append("Total Number of tokens defined = " + this.tokenDefinition.size());
		sb.append(SEOConstants.LINE_SEPARATOR);
		int i = 0;
		for (String key : this.tokenDefinition.keySet()) {
			// The pre-increment numbers token definitions from 1, while the token details below
			// use a post-increment and start at 0.
			sb.append("Token Number #" + ++i);
			sb.append(SEOConstants.LINE_SEPARATOR);
			sb.append("Name = " + key + " Values = " + this.tokenDefinition.get(key));
			sb.append(SEOConstants.LINE_SEPARATOR);
		}
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("USAGE DEFINITIONS -- ");
		sb.append(this.usageDefs.toString());
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("TOKEN DETAILS -- ");
		Map<String, SEOURLToken> tokens = getTokensInURLPattern();
		i = 0;
		for (String token : tokens.keySet()) {
			sb.append(SEOConstants.LINE_SEPARATOR);
			sb.append("Token: " + i++);
			sb.append(SEOConstants.LINE_SEPARATOR);
			sb.append(tokens.get(token).toString());
		}
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("SEOURLPattern Details - End");
		sb.append(SEOConstants.LINE_SEPARATOR);
		return sb.toString();
	}

	/**
	 * Called at the end of initialize, once the pattern, mappings and usage definitions are
	 * filled, because the processor is given this whole object. Each result is stored before the
	 * next call, so a later call that reads this object sees the earlier results.
	 */
	private void processPattern() {
		final String METHOD_NAME = "processPattern()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		SEOURLPatternProcessor patternProcessor = new SEOURLPatternProcessor();
		this.patternWithIndex = patternProcessor.getURLPatternWithTokenIndex(this);
		this.tokensInPattern = patternProcessor.getSEOURLTokenList(this);
		this.requiredParametersForURLConstruction = patternProcessor.getRequiredParameterForURLConstruction(this);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

	}

	/**
	 * Returns true for any element node, even one with no seoUrlPattern child, and runs
	 * processPattern in that case too. If a child kind repeats, the last seoUrlPattern or last
	 * usageDef that parses wins, while mapping children add to the lists.
	 */
	public boolean initialize(Node seoUrlPatternDef) {
		final String METHOD_NAME = "initialize(org.w3c.dom.Node)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, seoUrlPatternDef);
		}
		boolean initialized = false;

		if (seoUrlPatternDef != null && seoUrlPatternDef.getNodeType() == Node.ELEMENT_NODE) {
			// For each child of the pattern definition node
			NodeList children = seoUrlPatternDef.getChildNodes();
			if (children != null) {
				for (int i = 0; i < children.getLength(); i++) {
					Node child = children.item(i);

					if (child != null && child.getNodeType() == Node.ELEMENT_NODE) {
						String localName = child.getLocalName();
						if (localName != null) {
							if (localName.equalsIgnoreCase("seoUrlPattern")) {
								// The pattern name comes from the outer definition element, not
								// the child, and is set only when a seoUrlPattern child exists.
								this.patternName = getAttributeValueByAttributeName(seoUrlPatternDef, "name");
								this.viewName = getAttributeValueByAttributeName(child, "viewName");
								if (child.getTextContent() != null) {
									this.pattern = child.getTextContent().trim();
									// A pattern that lacks the leading SEOConstants.FORWARD_SLASH
									// gets it prepended, so a stored pattern always begins with
									// it.
									if (!this.pattern.startsWith(SEOConstants.FORWARD_SLASH))
										this.pattern = new StringBuffer(SEOConstants.FORWARD_SLASH).append(this.pattern).toString();
								}
							} else if (localName.equalsIgnoreCase("urlToParamMapping")) {
								NodeList mappingNodes = child.getChildNodes();
								if (mappingNodes != null) {
									for (int j = 0; j < mappingNodes.getLength(); j++) {
										// Every child node gets a fresh mapping, but only ones
										// whose initialize returns true are kept, which drops text
										// and comment nodes.
										SEOURLToParameterMappingType mapping = new SEOURLToParameterMapping();
										if (mapping.initialize(mappingNodes.item(j))) {
											this.seoUrlToParamMapping.add(mapping);
										}
									}
								}
							} else if (localName.equalsIgnoreCase("paramToUrlMapping")) {
								NodeList mappingNodes = child.getChildNodes();
								if (mappingNodes != null) {
									for (int j = 0; j < mappingNodes.getLength(); j++) {
										SEOParameterToURLMappingType mapping = new SEOParameterToURLMapping();
										if (mapping.initialize(mappingNodes.item(j))) {
											this.paramToSeoUrlMapping.add(mapping);
										}
									}
								}
							} else if (localName.equalsIgnoreCase("usageDef")) {
								UsageDefinition temp = new UsageDefinition();
								if (temp.initialize(child)) {
									this.usageDefs = temp;
								}
							}
						}
					}
				}
			}

			processPattern();
			initialized = true;

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, initialized);
		}
		return initialized;
	}

	public String getPatternName() {
		return this.patternName;
	}

	public String getViewName() {
		return viewName;
	}

	public String getPattern() {
		return this.pattern;
	}

	public String getPatternWithTokenIndex() {
		return this.patternWithIndex;
	}

	public List<SEOURLToParameterMappingType> getSeoUrlToParamMapping() {
		return this.seoUrlToParamMapping;
	}

	public List<SEOParameterToURLMappingType> getParamToSeoUrlMapping() {
		return this.paramToSeoUrlMapping;
	}

	public UsageDefinition getUsageDefinition() {
		return this.usageDefs;
	}

	/**
	 * Stored by reference, so later changes to the caller's map show through here and in any
	 * clone.
	 */
	public void setTokenDefinitons(Map<String, Set<String>> tokenDefinitions) {
		this.tokenDefinition = tokenDefinitions;
	}

	public Map<String, Set<String>> getTokenDefinitons() {

		return this.tokenDefinition;
	}

	public Set<String> getRequiredParameterForURLConstruction() {
		return this.requiredParametersForURLConstruction;
	}

	/**
	 * Returns the trimmed attribute value, or null when the node or name is null or the attribute
	 * is absent. Callers pass only element nodes, whose getAttributes result is non-null.
	 */
	private static String getAttributeValueByAttributeName(Node node, String attrName) {
		if (node == null || attrName == null)
			return null;
		Node nameAttribute = node.getAttributes().getNamedItem(attrName);
		if (nameAttribute != null)
			return ((Attr) nameAttribute).getValue().trim();
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.component.seo.SEOURLPatternType#getTokensInURLPattern()
	 */
	public LinkedHashMap<String, SEOURLToken> getTokensInURLPattern() {
		return this.tokensInPattern;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.component.seo.SEOURLPatternType#createSEOURLToken()
	 */
	public SEOURLToken createSEOURLToken() {
		// SEOURLTokenImpl is an inner class, so each token is tied to this pattern instance.
		return new SEOURLTokenImpl();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.component.seo.SEOURLPatternType#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		final String METHODNAME = "clone()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// A deep copy for mappings, tokens and usage definitions; tokenDefinition is shared.
		// requiredParametersForURLConstruction is shared with the clone, like tokenDefinition. This
		// expects tokensInPattern and usageDefs to be non-null, which holds only after a
		// successful initialize that found a usageDef element.
		SEOURLPatternTypeImpl clone = new SEOURLPatternTypeImpl();
		clone.pattern = this.pattern;
		clone.patternName = this.patternName;
		clone.patternWithIndex = this.patternWithIndex;
		clone.requiredParametersForURLConstruction = this.requiredParametersForURLConstruction;

		// The clone's lists come from its own field initializers, so maskToken removing entries
		// from the clone leaves this object's lists untouched.
		for (SEOParameterToURLMappingType original : this.paramToSeoUrlMapping) {
			clone.paramToSeoUrlMapping.add((SEOParameterToURLMappingType) original.clone());
		}

		for (SEOURLToParameterMappingType original : this.seoUrlToParamMapping) {
			clone.seoUrlToParamMapping.add((SEOURLToParameterMappingType) original.clone());
		}

		// Token definitions are shared with the clone, not copied
		clone.tokenDefinition = this.tokenDefinition;

		// A LinkedHashMap filled in iteration order keeps the tokens in the same order as this
		// object's map.
		clone.tokensInPattern = new LinkedHashMap<String, SEOURLPatternType.SEOURLToken>();
		for (Map.Entry<String, SEOURLToken> entry : this.tokensInPattern.entrySet()) {
			clone.tokensInPattern.put(entry.getKey(), (SEOURLToken) entry.getValue().clone());
		}

		clone.usageDefs = (UsageDefinition) this.usageDefs.clone();
		clone.viewName = this.viewName;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, clone);
		}
		return clone;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.component.seo.SEOURLPatternType#maskToken(java.lang.String, java.lang.String)
	 */
	public void maskToken(String tokenToMask, String maskStringToUse) {
		final String METHODNAME = "maskToken(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tokenToMask, maskStringToUse });
		}

		// Mask the pattern which does not contain the index
		this.pattern = this.pattern.replace(tokenToMask, maskStringToUse);

		Map<String, SEOURLPatternType.SEOURLToken> tokensToRemove = new HashMap<String, SEOURLPatternType.SEOURLToken>();
		Map<String, SEOURLPatternType.SEOURLToken> complexTokens = new HashMap<String, SEOURLPatternType.SEOURLToken>();

		// Mark all the tokens which need to be removed from the list of tokens held by
		// the SEOUrlPatternTypeImpl
		for (Map.Entry<String, SEOURLToken> entry : this.tokensInPattern.entrySet()) {
			String indexedToken = entry.getKey();
			SEOURLToken token = entry.getValue();
			// Every token in the map is compared, so all indexed occurrences of the same token
			// name are collected.
			if (token.getTokenName().equals(tokenToMask)) {
				if (token.isTokenSimple()) {
					tokensToRemove.put(indexedToken, token);
				} else {
					// Need to mark all child tokens (with index) for removal
					for (SEOURLToken innerToken : token.getChildTokens()) {
						tokensToRemove.put(innerToken.getTokenNameWithIndex(), innerToken);
					}
					complexTokens.put(indexedToken, token);
				}
			}
		}

		// Now update the parameter to URL mapping
		for (int i = 0; i < this.paramToSeoUrlMapping.size(); i++) {
			SEOURLPatternType.SEOParameterToURLMappingType mapping = this.paramToSeoUrlMapping.get(i);
			if (tokensToRemove.containsKey(mapping.getTokenNameWithIndex())) {
				this.paramToSeoUrlMapping.remove(i);
				i--;
			}
		}

		// Now update the URL to parameter mapping
		for (int i = 0; i < this.seoUrlToParamMapping.size(); i++) {
			SEOURLPatternType.SEOURLToParameterMappingType mapping = this.seoUrlToParamMapping.get(i);
			if (tokensToRemove.containsKey(mapping.getTokenNameWithIndex())) {
				this.seoUrlToParamMapping.remove(i);
				i--;
			}
		}

		// Replace the indexed tokens being masked with the mask string
		if (!complexTokens.isEmpty()) {
			// Remove any complex tokens (and child tokens) if they are present
			for (Map.Entry<String, SEOURLToken> entry : complexTokens.entrySet()) {
				this.tokensInPattern.remove(entry.getKey());
				// The indexed key is replaced in the indexed pattern, so it ends up masked the
				// same way as the plain pattern.
				this.patternWithIndex = this.patternWithIndex.replace(entry.getKey(), maskStringToUse);
			}
		} else {
			// Remove any tokens which need to be removed
			for (Map.Entry<String, SEOURLToken> entry : tokensToRemove.entrySet()) {
				this.tokensInPattern.remove(entry.getKey());
				this.patternWithIndex = this.patternWithIndex.replace(entry.getKey(), maskStringToUse);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, this);
		}
	}

}
