/*
 * Turns a marketing behavior rule, stored as XML on a flow element, into commands to match, an
 * action, size limits, flags, name-value pairs, parent categories, referral settings, one custom
 * variable and up to two date bounds, then tests observed values against them. Every constructor
 * goes through setupUserBehaviorRule, which reads the root attributes and ends by calling
 * buildVariables; the flow-element constructors then feed each child element's Variable nodes
 * through buildVariables into the same maps. Callers then use the getters, checkMatch, dateIsValid
 * or currentDateIsValid, and shouldRecord to decide whether behavior matches and what to record.
 * checkMatch picks string, numeric, synonym-aware or command-based matching by comparison name;
 * synonyms come reflectively from a search facade and are kept in a transaction-scoped cache.
 * getObjectSize gives a footprint estimate through the Sizeable interface.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.datatype.TransactionCachedMap;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.icu.util.Calendar;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An instance holds only values parsed from XML plus the element and activity ids set later; the
 * synonym lookup fields and the transaction cache below are static and shared by every instance.
 */
public class UserBehaviorRule implements Serializable, Sizeable {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// CLASS_NAME field to be used in tracing
	public static final String CLASS_NAME = "com.ibm.commerce.marketing.dialog.util.UserBehaviorRule";

	// tracing object
	private static final Logger LOGGER = LoggingHelper.getLogger(UserBehaviorRule.class);

	// command step '*' matches any command executed
	public static final String MATCH_ANY_COMMAND =	"*";
	/**
	 * Put in place of a Variable's value when its comparison is "any", and returned by the "!="
	 * branch of checkMatch when no rule value equals the observed value.
	 */
	public static final String MATCH_ANY_VALUE = "*";
	public static final String ACTION_RECORD = "record";
	
	public static final String ACTION_SEND = "send";
	public static final String ACTION_NO_ACTION = "";

	/**
	 * Comparison names that checkMatch recognises; it tests them with equalsIgnoreCase, so
	 * "CONTAIN" and "contain" behave alike, and "contain" and "containAll" never match each other,
	 * so branch order does not matter.
	 */
	public static final String PARAMETER_ANY = "any";
	public static final String PARAMETER_RECORD_ALL = "recordAll";
	public static final String PARAMETER_EQUALS = "=";
	public static final String PARAMETER_NOT_EQUALS = "!=";
	public static final String PARAMETER_ENDS = "end";
	public static final String PARAMETER_CONTAINS = "contain";
	public static final String PARAMETER_STARTS = "start";
	public static final String PARAMETER_CONTAIN_ALL = "containAll";
	public static final String PARAMETER_GREATER_THAN = ">";
	public static final String PARAMETER_GREATER_EQ = ">=";
	public static final String PARAMETER_LESS_THAN = "<";
	public static final String PARAMETER_LESS_EQ = "<=";
	
	/**
	 * A parentCategory attribute equal to this exact, case-sensitive string makes
	 * getRetrieveAllParentCategories return true.
	 */
	private static final String PARAMETER_FIND_ALL = "findAll";

	public static final String COMPARISON_OPERATOR = "(>|<|>=|<=|=|contain|start|end)";
	public static final char COMMA = ',';
	public static final char SEPARATOR = '|';

	/**
	 * Set once, lazily, by getAssociatedPhrases through reflection; the method stays null if the
	 * facade class cannot be loaded, and synonym lookup then returns only the phrase itself.
	 */
	private static Object searchFacadeClientClassObject = null;
	private static Method searchFacadeClientGetSynonymsMethod = null;
	private static boolean searchFacadeInitialized = false;

    // attribute types
	private static final String TYPE_CURRENTDATE = "CURRENTDATE";  // date
	private static final String TYPE_NVP = "NVP";  // name value pair
	private static final String TYPE_PARENTCATEGORY = "PARENTCATEGORY"; // parent category
	private static final String TYPE_REFERRAL = "REFERRAL"; // referral url
	private static final String TYPE_REFERRAL_NVP = "REFERRALNVP"; // referral NVP

	// date comparisons
	private static final String OPERATOR_GTE = ">=";
	/**
	 * A CURRENTDATE Variable carries one of these operators as its name; compareDates returns
	 * false for any other operator string when both timestamps are present.
	 */
	private static final String OPERATOR_GT = ">";
	private static final String OPERATOR_LTE = "<=";
	private static final String OPERATOR_LT  = "<";
	private static final String OPERATOR_EQ  = "=";

	// XML
	public static final String XML_ATTR_RESET_BEHAVIOR_ON_TRIGGER = "resetBehaviorOnTrigger";
	/**
	 * Attribute and element names read from the rule XML; those marked required in
	 * setupUserBehaviorRule and buildVariables must be present or getNodeValue is called on a null
	 * node.
	 */
	private static final String XML_NODE_VARIABLE = "Variable";
	private static final String XML_ATTR_ACTION =  	"action";
	private static final String XML_ATTR_COMMAND = 	"command";
	private static final String XML_ATTR_DONOTRECORD = 	"doNotRecord";
	private static final String XML_ATTR_MAXIMUM_SIZE = 	"maxSize";
	private static final String XML_ATTR_MAXIMUM_TOTAL_SIZE = 	"maxTotalSize";
	private static final String XML_ATTR_COMPARISON_TYPE = 	"comparison";
	private static final String XML_ATTR_CASE_SENSITIVE= 	"caseSensitive";
	private static final String XML_ATTR_SYNONYM_MATCH= 	"synonymMatch";
	private static final String XML_ATTR_PROCESS_ON_COMMAND_EXIT= 	"processOnCommandExit";
	private static final String XML_ATTR_PROCESS_ONLY_FROM_SERVICE= 	"processOnlyFromService";
	private static final String XML_ATTR_ALLOW_MULTIPLE_ACTIVITIES= 	"allowMultipleActivities"; // allow triggers and behavior events to cross activities
	private static final String XML_ATTR_MULTIPLE_PARAMETER_APPEND= 	"multipleParameterAppend";
	private static final String XML_ATTR_RELATIVE_DAYS= 	"relativeDays"; 
	private static final String XML_ATTR_NUMBER_OF_TIMES_OPERATOR= 	"numberOfTimesOperator";
	private static final String XML_ATTR_VALUE = 		"value";
	private static final String XML_ATTR_NAME = 		"name";
	private static final String XML_ATTR_TYPE = 		"type";
	private static final String XML_ATTR_CALL_CMD_ON_MATCH = "callCmdOnMatch";
	private static final String XML_ATTR_PARENT_CATEGORY = "parentCategory";

	/**
	 * Separates tokens inside one containAll rule value and joins the matches that a "contain"
	 * comparison collects.
	 */
	public static final String SEPARATOR_TOKEN = "|";
	/**
	 * Prefix on a "contain" result, telling the caller that the rest of the string is one or more
	 * matched rule values joined by the separator.
	 */
	public static final String MULTIPLE_MATCHES_IN_SAME_STRING = "DM-MM";
	/**
	 * Placed in doNotRecordList when a PARENTCATEGORY Variable has doNotRecord set, so callers can
	 * ask shouldRecord with this constant instead of a parameter name.
	 */
	public static final String MARKETING_PARENTCATEGORY_DONOTRECORD = "MARKETING_PARENTCATEGORY_DONOTRECORD";

	/**
	 * Returns -1 when footprint sizing is disabled; otherwise adds the object header, fixed slots
	 * for references, the eight boolean fields and the one int, and the measured size of each
	 * referenced object.
	 */
	public long getObjectSize() {
		long result = -1;
		if (!FootprintSizeableHelper.isDisabled()) {
			result = (FootprintSizeableHelper.getObjectBaseSize() + 
					(25L * FootprintSizeableHelper.getReferenceSize()) +
					(8L * FootprintSizeableHelper.getBooleanSize()) +
					(FootprintSizeableHelper.getIntegerSize()) + 
					FootprintSizeableHelper.sizeOf(listOfCommandsToMatch) + 
					FootprintSizeableHelper.sizeOf(action) + 
					FootprintSizeableHelper.sizeOf(maxTotalSize) + 
					FootprintSizeableHelper.sizeOf(callCmdOnMatch) + 
					FootprintSizeableHelper.sizeOf(parentCategory) + 
					FootprintSizeableHelper.sizeOf(nvps) + 
					FootprintSizeableHelper.sizeOf(nvpComparisons) + 
					FootprintSizeableHelper.sizeOf(parentCategories) + 
					FootprintSizeableHelper.sizeOf(date1) + 
					FootprintSizeableHelper.sizeOf(dateOperator1) + 
					FootprintSizeableHelper.sizeOf(date2) + 
					FootprintSizeableHelper.sizeOf(dateOperator2) + 
					FootprintSizeableHelper.sizeOf(elementId) + 
					FootprintSizeableHelper.sizeOf(activityId) + 
					FootprintSizeableHelper.sizeOf(doNotRecordList) + 
					FootprintSizeableHelper.sizeOf(multipleParameterAppendList) + 
					FootprintSizeableHelper.sizeOf(referralURL) + 
					FootprintSizeableHelper.sizeOf(referralOperator) + 
					FootprintSizeableHelper.sizeOf(referralNvps) + 
					FootprintSizeableHelper.sizeOf(referalNvpComparisons) + 
					FootprintSizeableHelper.sizeOf(customVariableType) + 
					FootprintSizeableHelper.sizeOf(customVariableName) + 
					FootprintSizeableHelper.sizeOf(customVariableValues) + 
					FootprintSizeableHelper.sizeOf(comparisonType));
		}
		return result;
	}

	/**
	 * Create a UserBehaviorRule object from the FlowElement's xml definition.
	 * 
	 * @param   element  the FlowElement
	 */
	public UserBehaviorRule(FlowElement element)
	{
		final String METHOD_NAME = "UserBehaviorRule";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, element);
		}

		// The root element's own attributes and Variables are read first, so comparisonType
		// already holds the rule default when the child Variables are parsed below.
		setupUserBehaviorRule(element.getBehaviorXml());

		// add the variables of the child elements
		FlowElement[] childElements = ElementPersistenceManager.findElementsByParent(element.getActivityId(), element.getName());
		// Children are found by the element's activity id and name; a null result means no
		// children and leaves the rule as the root XML built it.
		if (childElements != null) {
			for (int i = 0; i < childElements.length; i++) {
				String behaviorXml = childElements[i].getBehaviorXml();
				if (behaviorXml != null) {
					// Only the Variable nodes of a child are read; other attributes on the child's
					// root element are ignored, and a child without behavior XML is skipped.
					Element ele = MarketingUtil.getDocument(behaviorXml).getDocumentElement();
					buildVariables(ele.getElementsByTagName(XML_NODE_VARIABLE));
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Create a UserBehaviorRule object from the FlowElement's xml definition and the given child elements.
	 * 
	 * @param   element  the FlowElement
	 * @param   childElements  the child elements of that element
	 */
	public UserBehaviorRule(FlowElement element, FlowElement[] childElements)
	{
		final String METHOD_NAME = "UserBehaviorRule";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, element);
		}

		// Same as the single-argument constructor except that the caller supplies the children, so
		// nothing is looked up; null children are treated as none.
		setupUserBehaviorRule(element.getBehaviorXml());

		// add the variables of the child elements
		if (childElements != null) {
			for (int i = 0; i < childElements.length; i++) {
				String behaviorXml = childElements[i].getBehaviorXml();
				if (behaviorXml != null) {
					Element ele = MarketingUtil.getDocument(behaviorXml).getDocumentElement();
					buildVariables(ele.getElementsByTagName(XML_NODE_VARIABLE));
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/**
	 * Create a UserBehaviorRule object from the userBehaviorRuleXML.  Does not create recursively.
	 * 
	 *  @param userBehaviorRuleXML
	 */
	public UserBehaviorRule(String userBehaviorRuleXML)
	{
		// Builds only from the given XML; no child Variables are merged and elementId and
		// activityId stay null until their setters are called.
		setupUserBehaviorRule(userBehaviorRuleXML);
	}

	/**
	 * Reads each root attribute into a field; absent optional attributes leave the defaults set
	 * where the fields are declared, and every call ends in buildVariables for the root's Variable
	 * nodes.
	 */
	private void setupUserBehaviorRule(String userBehaviorRuleXML) {
		final String METHOD_NAME = "setupUserBehaviorRule";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		// user behavior rule attributes
		Element ele = MarketingUtil.getDocument(userBehaviorRuleXML).getDocumentElement();

		// The command attribute is required and is split into a list by MarketingUtil.parseList.
		List commandList = (MarketingUtil.parseList(ele.getAttributes().getNamedItem(XML_ATTR_COMMAND).getNodeValue()));
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "commandList=" + commandList);
		}
		
		// get the command from the configuration
		ComponentConfiguration config =	ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.marketing");
		// Each command may be replaced through the MarketingRuntime configuration grouping: for a
		// command "X" the property "behaviorRuleCommandX" is looked up, and a non-empty value is
		// stored instead of "X".
		for (int i=0;i<commandList.size();i++) {
			String command = commandList.get(i).toString();
			String overrideCommandName = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime",BEHAVIOR_RULE_COMMAND_PREFIX + command);
			if (overrideCommandName != null && overrideCommandName.length() > 0) {
				command = overrideCommandName;
			}
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "command=" + command);
			}

			listOfCommandsToMatch.add(command);
		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "listOfCommandsToMatch=" + listOfCommandsToMatch);
		}

		// The action attribute is required; its value is kept as given.
		action = ele.getAttributes().getNamedItem(XML_ATTR_ACTION).getNodeValue();

		// A non-empty maxSize must be an integer or Integer.parseInt throws out of the
		// constructor; an absent or empty attribute keeps the default of 1.
		Node sizeNode = ele.getAttributes().getNamedItem(XML_ATTR_MAXIMUM_SIZE);
		if (sizeNode != null) {
			String size = sizeNode.getNodeValue();
			if (size != null && size.length() > 0) {
				maxSize = Integer.parseInt(size);
			}
		}
		Node totalSizeNode = ele.getAttributes().getNamedItem(XML_ATTR_MAXIMUM_TOTAL_SIZE);
		if (totalSizeNode != null) {
			// Stored as the raw attribute string; nothing here parses or checks it.
			maxTotalSize = totalSizeNode.getNodeValue();
		}
		
		Node comparisonTypeNode = ele.getAttributes().getNamedItem(XML_ATTR_COMPARISON_TYPE);
		// The rule-level comparison becomes the default for every Variable below, including child
		// Variables parsed later; empty values keep "=".
		if (comparisonTypeNode != null && comparisonTypeNode.getNodeValue().length() > 0) {
			comparisonType = comparisonTypeNode.getNodeValue().trim();
		}
		
		Node caseSensitiveNode = ele.getAttributes().getNamedItem(XML_ATTR_CASE_SENSITIVE);
		if (caseSensitiveNode != null) {
			String caseSensitive = caseSensitiveNode.getNodeValue();
			// Only the word "false", in any case, turns case-sensitive matching off; any other
			// value keeps it on.
			if (caseSensitive != null && caseSensitive.length() > 0 && Boolean.FALSE.toString().equalsIgnoreCase(caseSensitive)) {
				caseSensitiveMatch = false;
			}
		}
		
		Node synonymMatchNode = ele.getAttributes().getNamedItem(XML_ATTR_SYNONYM_MATCH);
		if (synonymMatchNode != null) {
			String synonyMatchStr = synonymMatchNode.getNodeValue();
			// Unlike caseSensitive, a present attribute always decides the flag: "true" in any
			// case turns synonyms on and anything else, including empty, turns them off.
			if (synonyMatchStr != null && synonyMatchStr.length() > 0 && Boolean.TRUE.toString().equalsIgnoreCase(synonyMatchStr)) {
				synonymMatch = true;
			} else {
				synonymMatch = false;
			}
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "synonymMatch=" + synonymMatch);
			}
		}

		Node resetOnFireNode = ele.getAttributes().getNamedItem(XML_ATTR_RESET_BEHAVIOR_ON_TRIGGER);
		if (resetOnFireNode != null) {
			String resetOnFireStr = resetOnFireNode.getNodeValue();
			// Same rule as synonymMatch: present and "true" sets it, present and anything else
			// clears it, absent keeps false.
			if (resetOnFireStr != null && resetOnFireStr.length() > 0 && Boolean.TRUE.toString().equalsIgnoreCase(resetOnFireStr)) {
				resetBehaviorOnTrigger = true;
			} else {
				resetBehaviorOnTrigger = false;
			}
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "resetOnFire=" + resetBehaviorOnTrigger);
			}
		}

		Node processOnCommandExitNode = ele.getAttributes().getNamedItem(XML_ATTR_PROCESS_ON_COMMAND_EXIT);
		if (processOnCommandExitNode != null) {
			String process = processOnCommandExitNode.getNodeValue();
			// This flag and the next two can only be switched on here; an absent attribute or any
			// value other than "true" leaves them false.
			if (process != null && process.length() > 0 && Boolean.TRUE.toString().equalsIgnoreCase(process)) {
				processOnCommandExit = true;
			}
		}
		
		Node processOnlyFromServiceNode = ele.getAttributes().getNamedItem(XML_ATTR_PROCESS_ONLY_FROM_SERVICE);
		if (processOnlyFromServiceNode != null) {
			String process = processOnlyFromServiceNode.getNodeValue();
			if (process != null && process.length() > 0 && Boolean.TRUE.toString().equalsIgnoreCase(process)) {
				processOnlyFromService = true;
			}
		}

		Node allowMultipleActivitiesNode = ele.getAttributes().getNamedItem(XML_ATTR_ALLOW_MULTIPLE_ACTIVITIES);
		if (allowMultipleActivitiesNode != null) {
			String allow = allowMultipleActivitiesNode.getNodeValue();
			if (allow != null && allow.length() > 0 && Boolean.TRUE.toString().equalsIgnoreCase(allow)) {
				allowMultipleActivities = true;
			}
		}
		
		Node relativeDaysNode = ele.getAttributes().getNamedItem(XML_ATTR_RELATIVE_DAYS);
		if (relativeDaysNode != null) {
			String relativeDaysValue = relativeDaysNode.getNodeValue();
			// Any non-empty value turns relativeDays on; the value itself is not kept.
			if (relativeDaysValue != null && relativeDaysValue.length() > 0) {
				relativeDays = true;
			}
		}

		
		Node numberOfTimesOperatorNode = ele.getAttributes().getNamedItem(XML_ATTR_NUMBER_OF_TIMES_OPERATOR);
		if (numberOfTimesOperatorNode != null) {
			String numberOfTimesOperatorNodeValue = numberOfTimesOperatorNode.getNodeValue();
			// For "=", ">" and "<=" one extra entry is allowed, applied after maxSize was parsed:
			// maxSize "3" with ">" gives 4, and with no maxSize attribute the result is 2.
			if (numberOfTimesOperatorNodeValue != null && (numberOfTimesOperatorNodeValue.equals(PARAMETER_EQUALS) || numberOfTimesOperatorNodeValue.equals(PARAMETER_GREATER_THAN) || numberOfTimesOperatorNodeValue.equals(PARAMETER_LESS_EQ))) {
				maxSize = maxSize + 1; // keep one more entry for these operators
			}
		}

		Node callCmdOnMatchNode = ele.getAttributes().getNamedItem(XML_ATTR_CALL_CMD_ON_MATCH);
		if (callCmdOnMatchNode != null) {
			callCmdOnMatch = callCmdOnMatchNode.getNodeValue();
		}
		
		Node parentCategoryNode = ele.getAttributes().getNamedItem(XML_ATTR_PARENT_CATEGORY);
		if (parentCategoryNode != null) {
			parentCategory = parentCategoryNode.getNodeValue();
		}

		// getElementsByTagName searches all descendants, so nested Variable nodes are read too.
		buildVariables(ele.getElementsByTagName(XML_NODE_VARIABLE));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	public List getCommand() {
		return listOfCommandsToMatch;
	}

	public String getAction() {
		return action;
	}

	public Timestamp getDate1() {
		return date1;
	}

	public String getDateOperator1() {
		return dateOperator1;
	}

	public Timestamp getDate2() {
		return date2;
	}

	/**
	 * True only when the first bound is complete and the second is either fully set or fully
	 * absent; a rule with no CURRENTDATE Variables returns false.
	 */
	public boolean datesSet() {
		if (date1 != null && dateOperator1 != null && ( (date2 == null && dateOperator2 == null) || (date2 != null && dateOperator2 != null) ) ) {
			return true;
		}
		return false;
	}

	public String getDateOperator2() {
		return dateOperator2;
	}

	public Map getNVPs() {
		return nvps;
	}

	public Map getNvpComparisons() {
		return nvpComparisons;
	}

	public String getComparisonType() {
		return this.comparisonType;
	}
	
	public List getParentCategories() {
		return parentCategories;
	}
	
	public boolean getCheckParentCategoriesNotEqual() {
		return checkParentCategoriesNotEqual;
	}

	
	public void setElementId(Integer newElementId) {
		elementId = newElementId;
	}
	
	public Integer getElementId() {
		return elementId;
	}

	public void setActivityId(Integer newActivityId) {
		activityId = newActivityId;
	}
	
	public Integer getActivityId() {
		return activityId;
	}

	public String getReferralURL() {
		return referralURL;
	}

	public String getReferralOperator() {
		return referralOperator;
	}
	public Map getReferralNVPs() {
		return referralNvps;
	}
	
	public Map getReferalNvpComparisons() {
		return referalNvpComparisons;
	}
	
	/**
	 * The value may already include the extra entry added for the "=", ">" and "<="
	 * numberOfTimesOperator values.
	 */
	public int getMaximumSize() {
		return maxSize;
	}

	/**
	 * Get the maxTotalSize constraint.
	 * 
	 * @return the maxTotalSize constraint
	 */
	public String getMaximumTotalSize() {
		return maxTotalSize;
	}

	public boolean getProcessOnCommandExit() {
		return processOnCommandExit;
	}
	
	public boolean getProcessOnlyFromService() {
		return processOnlyFromService;
	}

	public boolean getAllowMultipleActivities() {
		return allowMultipleActivities;
	}

	public boolean getCaseSensitive() {
		return caseSensitiveMatch;
	}

	public boolean getSynonymMatch() {
		return synonymMatch;
	}
	
	public boolean getRelativeDays() {
		return relativeDays;
	}

	public String getCallCmdOnMatch() {
		return callCmdOnMatch;
	}

	/**
	 * True only for the exact string "findAll"; any other parentCategory value, or none, gives
	 * false.
	 */
	public boolean getRetrieveAllParentCategories() {
		if (parentCategory != null && PARAMETER_FIND_ALL.equals(parentCategory)) {
			return true;
		}
		return false;
	}
	
	public String getCustomVariableType() {
		return customVariableType;
	}
	
	public String getCustomVariableName() {
		return customVariableName;
	}
	
	public List getCustomVariableValues() {
		return customVariableValues;
	}

	/**
	 * Gets whether the behavior is reset when the behavior rule fires.
	 * 
	 * @return whether the behavior is reset when the behavior rule fires.
	 */
	public boolean getResetBehaviorOnTrigger() {
		return this.resetBehaviorOnTrigger;
	}

	/**
	 * Sets whether the behavior is reset when the behavior rule fires.
	 * 
	 * @param reset if the behavior is reset when the behavior rule fires.
	 */
	public void setResetBehaviorOnTrigger(boolean reset) {
		this.resetBehaviorOnTrigger = reset;
	}

	/**
	 * Adds each Variable node to the rule, keyed by its type; it is called once for the root and
	 * once per child with behavior XML, so later Variables add to, or replace entries in, what
	 * earlier calls built.
	 */
	private void buildVariables(NodeList list) {
		final String METHOD_NAME= "buildVariables";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		if (list == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, "null list");
			}
			return;
		}

		// The four maps are created together, so a non-null nvps means the other three exist as
		// well.
		if (nvps == null) {
			nvps = new HashMap(7);
			nvpComparisons = new HashMap(7);
			referralNvps = new HashMap(7);
			referalNvpComparisons = new HashMap(7);
		}
		
		int len = list.getLength();
		for (int i = 0; i < len; i++)
		{
			Node cur = list.item(i);
			// Every Variable must have type, name and value attributes, otherwise getNodeValue is
			// called on a null node and the exception leaves the constructor.
			String type = cur.getAttributes().getNamedItem(XML_ATTR_TYPE).getNodeValue();
			String name = cur.getAttributes().getNamedItem(XML_ATTR_NAME).getNodeValue();
			String val = cur.getAttributes().getNamedItem(XML_ATTR_VALUE).getNodeValue();
			String comparison = comparisonType;

			// override any user behavior rule comparison type
			Node fieldLevelComparison = cur.getAttributes().getNamedItem(XML_ATTR_COMPARISON_TYPE);
			// A non-blank comparison on the Variable itself replaces the rule-level default for
			// this Variable only.
			if (fieldLevelComparison != null) { 
				String comp = fieldLevelComparison.getNodeValue();
				if (comp != null) {
					comp = comp.trim();
					if (comp.length() > 0) {
						comparison = comp;
					}
				}
			}

			// With "any", the stored value becomes "*", so an "any" Variable needs no real value;
			// CURRENTDATE is excluded because its value must stay a parseable date.
			if (comparison.equalsIgnoreCase(PARAMETER_ANY) && !type.equals(TYPE_CURRENTDATE)) {
				val = MATCH_ANY_VALUE;
			}

			// Variables with an empty name or value are skipped without a trace entry.
			if (name != null && name.length() > 0) {
				if (val != null && val.length() > 0) {
					if (type.equals(TYPE_CURRENTDATE))
					{
						try {
							// For dates the name holds the operator and the value holds the date;
							// a value that cannot be parsed is logged and that bound stays unset.
							setDate(name, val);
						} catch (Exception e) {
							LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "exception:", e);
						}
					} 
					else if (type.equals(TYPE_NVP))
					{
						// Values are stored per parameter name with their comparison; a second NVP
						// with the same name replaces the first in both maps.
						List values = MarketingUtil.parseList(val);
						nvps.put(name, values);
						nvpComparisons.put(name, comparison);

						Node doNotRecordNode = cur.getAttributes().getNamedItem(XML_ATTR_DONOTRECORD);
						if (doNotRecordNode != null)
						{
							String doNotRecord = doNotRecordNode.getNodeValue();
							// Boolean.valueOf is true only for "true" ignoring case, so any other
							// doNotRecord value leaves the name recordable.
							if (Boolean.valueOf(doNotRecord))
							{
								doNotRecordList.add(name);
							}
						}
						Node multipleParameterAppendNode = cur.getAttributes().getNamedItem(XML_ATTR_MULTIPLE_PARAMETER_APPEND);
						if (multipleParameterAppendNode != null) {
							String multipleParameterAppend = multipleParameterAppendNode.getNodeValue();
							// The map is created on first use, so checkMultipleParameters returns
							// null for every name until some NVP carries this attribute.
							if (multipleParameterAppendList == null) {
								multipleParameterAppendList = new HashMap(7);
							}
							multipleParameterAppendList.put(name,multipleParameterAppend);
						}

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
									"Added to nvps: " +
									"Name=" + name + "  values=" + values
							);
						}
					}
					else if (type.equals(TYPE_PARENTCATEGORY))
					{
						// Each PARENTCATEGORY Variable replaces the whole list rather than adding
						// to it, so the last one parsed wins.
						parentCategories = MarketingUtil.parseList(val);
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Added to parentCategories: " + parentCategories);
						}

						// With "!=" callers are told, through getCheckParentCategoriesNotEqual, to
						// treat the listed categories as ones that must not match.
						if (PARAMETER_NOT_EQUALS.equalsIgnoreCase(comparison)) {
							checkParentCategoriesNotEqual = true;
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "parentCategories check should be not equal");
							}
						}
						Node doNotRecordNode = cur.getAttributes().getNamedItem(XML_ATTR_DONOTRECORD);
						if (doNotRecordNode != null)
						{
							String doNotRecord = doNotRecordNode.getNodeValue();
							if (Boolean.valueOf(doNotRecord))
							{
								// The fixed marker is added in place of the name, since
								// parent-category recording is not tied to a request parameter
								// name.
								doNotRecordList.add(MARKETING_PARENTCATEGORY_DONOTRECORD);
							}
						}
					}
					else if (type.equals(TYPE_REFERRAL))
					{
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Setting referralURL: " +
									"referralURL=" + name + "  referralURLOp=" + val);
						}
						// For a referral Variable the name holds the URL and the value holds the
						// operator.
						referralURL = name;
						// Read from the attribute again instead of using val, so the operator
						// keeps its written value even when an "any" comparison replaced val with
						// "*"; the trace above then shows "*".
						referralOperator = cur.getAttributes().getNamedItem(XML_ATTR_VALUE).getNodeValue();
					} 
					else if (type.equals(TYPE_REFERRAL_NVP))
					{
						List values = MarketingUtil.parseList(val);
						referralNvps.put(name, values);
						referalNvpComparisons.put(name, comparison);

						Node doNotRecordNode = cur.getAttributes().getNamedItem(XML_ATTR_DONOTRECORD);
						if (doNotRecordNode != null)
						{
							String doNotRecord = doNotRecordNode.getNodeValue();
							if (Boolean.valueOf(doNotRecord))
							{
								doNotRecordList.add(name);
							}
						}

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
									"Added to referral nvps: " +
									"Name=" + name + "  values=" + values
							);
						}
					} else {
						// Only one custom variable is kept; each Variable of an unknown type
						// replaces the type, name and values of the previous one.
						customVariableType = type;
						customVariableName = name;
						customVariableValues = MarketingUtil.parseList(val);
						
						Node doNotRecordNode = cur.getAttributes().getNamedItem(XML_ATTR_DONOTRECORD);
						if (doNotRecordNode != null)
						{
							String doNotRecord = doNotRecordNode.getNodeValue();
							if (Boolean.valueOf(doNotRecord))
							{
								doNotRecordList.add(name);
							}
						}
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
									"Added to custom variable: Type:" + customVariableType + " Name:" + customVariableName + " customVariableValues:" + customVariableValues);
						}
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
 
	/**
	 * The first date goes into the first bound and any later one into the second, so a third
	 * CURRENTDATE Variable overwrites the second bound.
	 */
	private void setDate(String operator, String date) throws Exception
	{
		final String METHOD_NAME= "setDate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		Timestamp ts = MarketingUtil.getTimeFromString(date);
		if (date1 == null)
		{
			date1 = ts;
			dateOperator1 = operator;
		}
		else
		{
			date2 = ts;
			dateOperator2 = operator;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/**
	 * Returns true if the current date is valid.
	 * 
	 * @return true/false
	 */
	public boolean currentDateIsValid() {
		// Uses the timestamp MarketingUtil.getTimeFromString returns for a null argument and needs
		// both bounds to pass; an unset bound passes because compareDates returns true when a
		// timestamp is null.
		Timestamp now = MarketingUtil.getTimeFromString(null);
		if (compareDates(now, getDateOperator1(), getDate1())) {
			if (compareDates(now, getDateOperator2(), getDate2())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if the specified date meets the UserBehaviour's date requirements.
	 * 
	 * @return true/false
	 */
	public boolean dateIsValid(Timestamp date) {
		// The given date must pass both bounds; with no dates configured, or a null date, the
		// result is true.
		if (compareDates(date, getDateOperator1(), getDate1())) {
			if (compareDates(date, getDateOperator2(), getDate2())) {
				return true;
			}
		}
		return false;
	}

	private boolean compareDates(Timestamp time1, String operator, Timestamp time2)
	{
		final String METHOD_NAME= "compareDates";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "time=" + time2);
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "operator= " + operator);
		}
		boolean result = false;
		// A missing timestamp on either side counts as satisfied, which is how an unset second
		// bound is let through.
		if (time1 != null && time2 != null)
		{
			int compare = time1.compareTo(time2);

			// The operator is needed here; setDate always stores a timestamp and its operator
			// together, so a present time2 has one.
			if (operator.equals(OPERATOR_GT)) result = compare > 0;
			else if (operator.equals(OPERATOR_GTE)) result = compare >= 0;
			else if (operator.equals(OPERATOR_LT)) result = compare < 0;
			else if (operator.equals(OPERATOR_LTE)) result = compare <= 0;
			else if (operator.equals(OPERATOR_EQ))
			{
				// "=" compares only the calendar day in the calendar's default time zone: 14:30
				// and 00:00 on the same day are equal, while ">" also holds for them.
				Calendar calendar1 = Calendar.getInstance();
				calendar1.setTime(time1);
				Calendar calendar2 = Calendar.getInstance();
				calendar2.setTime(time2);

				result = calendar1.get(Calendar.DAY_OF_MONTH) ==
				calendar2.get(Calendar.DAY_OF_MONTH) &&
				calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
				calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
			}
		}
		else
		{
			result = true;
		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "result= " + result);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		return result;
	}

	
	/**
	 * Names never marked doNotRecord return true, including names this rule does not know.
	 */
	public boolean shouldRecord(String name)
	{
		return !doNotRecordList.contains(name);
	}

	/**
	 * Returns null when no Variable set multipleParameterAppend, or when this name has none;
	 * otherwise the attribute text as written.
	 */
	public String checkMultipleParameters(String name) {
		if (multipleParameterAppendList == null) {
			return null;
		}
		
		return (String) multipleParameterAppendList.get(name);
	}

	/**
	 * Returns the rule value as written when the test passes and null when it fails or the
	 * comparison name is not one of "=", "start", "end", "contain" or "!=".
	 */
	private String compareOperation(String compareType, String from, String to) {
		final String METHOD_NAME= "compareOperation";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, "Do " + compareType + " from (" + from + ") to (" +  to + ")");
		}

		// The original rule value is kept so the result keeps its case: "Red Shoes" against "red"
		// with "start" and case-insensitive matching returns "red".
		String toIn = to;
		if (caseSensitiveMatch == false) {
			from = from.toLowerCase();
			to = to.toLowerCase();
		}
		
		String returnValue = null;
		
		if (PARAMETER_EQUALS.equalsIgnoreCase(compareType)) {
			if (from.equals(to)) {
				returnValue = toIn;
			}
		} else if (PARAMETER_STARTS.equalsIgnoreCase(compareType)) {
			if (from.startsWith(to)) {
				returnValue = toIn;
			}
		} else if (PARAMETER_ENDS.equalsIgnoreCase(compareType)) {
			if (from.endsWith(to)) {
				returnValue = toIn;
			}
		} else if (PARAMETER_CONTAINS.equalsIgnoreCase(compareType)) {
			if (from.indexOf(to) >= 0) {
				returnValue = toIn;
			}
		} else if (PARAMETER_NOT_EQUALS.equalsIgnoreCase(compareType)) { 
			if (!from.equals(to)) {
				returnValue = toIn;
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "return-" + returnValue);
		}
		return returnValue;
	}

	/**
	 * With synonym matching, the phrase and each of its associated phrases are tested in list
	 * order and the first passing one decides; otherwise the value is tested directly.
	 */
	private String compareOperationWithSynonymCheck(String compareType, String from, String to) {
		final String METHOD_NAME= "compareOperationWithSynonymCheck";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		String returnValue = null;
		
		if (synonymMatch) {
			List<String> valueList = getAssociatedPhrases(from);
			Iterator iterator = valueList.iterator();
			while (iterator.hasNext()) {
				String v = (String)iterator.next();
				returnValue = compareOperation(compareType, v, to);
				if (returnValue != null) {
					break;
				}
			}
		} else {
			returnValue = compareOperation(compareType, from, to);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "returnValue= " + returnValue);
		}
		return returnValue;
	}
	
	/**
	 * Orders the trimmed values numerically when both look like plain decimals and as strings
	 * otherwise, returning the trimmed rule value on success and null on failure or for any
	 * comparison other than ">", ">=", "<" or "<=".
	 */
	private String tryNumericCompare(String compareType, String from, String to) {
		final String METHOD_NAME= "tryNumericCompare";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		from = from.trim();
		to = to.trim();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, from + compareType + to );
		}

		Double fromF = null;
		Double toF = null;
		// Accepts an optional sign, digits and an optional fraction, so "10", "-2.5" and "+3" are
		// numeric while "1e3", ".5" and "5." fall back to the string order.
		if (from.matches("(-|\\+)?[0-9]+(\\.[0-9]+)?") && to.matches("(-|\\+)?[0-9]+(\\.[0-9]+)?")) {
			fromF = Double.valueOf(from);
			toF = Double.valueOf(to);
			if (traceEnabled) {
				LOGGER.entering(CLASS_NAME, METHOD_NAME, "Numeric compare " + fromF + ":" +toF);
			}
		}

		String returnValue = null;
		
		// Numeric order matters where string order differs: value "10" with rule "9" and ">"
		// passes here, although "10" sorts before "9" as text.
		if(fromF != null && toF!= null) {
			if (PARAMETER_GREATER_THAN.equalsIgnoreCase(compareType)) {
				if (fromF > toF) {
					returnValue = to;
				}
			}  else if (PARAMETER_GREATER_EQ.equalsIgnoreCase(compareType)) {
				if (fromF >= toF) {
					returnValue = to;
				}
			} else if (PARAMETER_LESS_THAN.equalsIgnoreCase(compareType)) {
				if (fromF < toF) {
					returnValue = to;
				}
			} else if (PARAMETER_LESS_EQ.equalsIgnoreCase(compareType)) {
				if (fromF <= toF) {
					returnValue = to;
				}
			}
		} else {
			String toIn = to;
			if (caseSensitiveMatch == false) {
				from = from.toLowerCase();
				to = to.toLowerCase();
			}
			
			// The string order uses compareToIgnoreCase, so case is not considered here whichever
			// way caseSensitiveMatch is set.
			if (PARAMETER_GREATER_THAN.equalsIgnoreCase(compareType)) {
				if (from.compareToIgnoreCase(to) > 0) {
					returnValue = toIn;
				}
			}  else if (PARAMETER_GREATER_EQ.equalsIgnoreCase(compareType)) {
				if (from.compareToIgnoreCase(to) >= 0) {
					returnValue = toIn;
				}
			} else if (PARAMETER_LESS_THAN.equalsIgnoreCase(compareType)) {
				if (from.compareToIgnoreCase(to) < 0) {
					returnValue = toIn;
				}
			} else if (PARAMETER_LESS_EQ.equalsIgnoreCase(compareType)) {
				if (from.compareToIgnoreCase(to) <= 0) {
					returnValue = toIn;
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "return-" + returnValue);
		}
		return returnValue;
	}

	/**
	 * Checks if the value matches one of the rule values.
	 * 
	 * @param ruleValues
	 * @param comparison
	 * @param value
	 * @param urlString
	 * @param referralUrlString
	 * @return null if no match, otherwise it returns the rule value
	 */
	public String checkMatch(List ruleValues, String comparison, String value, Map urlString, String referralUrlString)
	{
		final String METHOD_NAME= "checkMatch";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "ruleValues:  " + ruleValues);
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "value:  " + value);
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "comparison:  " + comparison);
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "doCaseSensitiveMatch:  " + caseSensitiveMatch);
		}
		
		String returnValue = null;
		
		// For "=", "start" and "end" the rule values are tried in order and the first passing one
		// is returned; a null value gives null.
		if (PARAMETER_EQUALS.equalsIgnoreCase(comparison) || PARAMETER_STARTS.equalsIgnoreCase(comparison) || PARAMETER_ENDS.equalsIgnoreCase(comparison)) {
			if( value != null) {
				for (int i = 0; i < ruleValues.size(); i++) {
					String ruleV = ruleValues.get(i).toString();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "comparison(" + comparison + ") ruleV=" + ruleV);
					}

					returnValue = compareOperationWithSynonymCheck(comparison, value, ruleV);
					if (returnValue != null) {
						break;
					}
				}
			}
		} else if (PARAMETER_CONTAINS.equalsIgnoreCase(comparison)) {
			// "contain" collects every rule value found in the observed value: "red cotton shirt"
			// against [red, blue, shirt] returns "DM-MM|red|shirt", and no match returns null.
			if( value != null) {
				for (int i = 0; i < ruleValues.size(); i++) {
					String ruleV = ruleValues.get(i).toString();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "comparison(" + comparison + ") ruleV=" + ruleV);
					}

					String compareResult = compareOperationWithSynonymCheck(comparison, value, ruleV);
					if (compareResult != null) {
						if (returnValue == null) {
							returnValue = MULTIPLE_MATCHES_IN_SAME_STRING + SEPARATOR_TOKEN + compareResult;
						} else {
							returnValue += SEPARATOR + compareResult;
						}
					}
				}
			}
		} else if (PARAMETER_ANY.equalsIgnoreCase(comparison)) {
			// "any" needs only a non-empty observed value and returns the first rule value,
			// normally the "*" placed there during parsing.
			if (ruleValues.size() > 0 && value != null && value.length() > 0) {
				String ruleV = ruleValues.get(0).toString();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "any match with: " + ruleV);
				}
				returnValue = ruleV;
			}
		} else if (PARAMETER_RECORD_ALL.equalsIgnoreCase(comparison)) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "record all values:" + value);
			}
			// "recordAll" passes the observed value through unchanged, null included.
			returnValue = value;
		} else if (PARAMETER_GREATER_THAN.equalsIgnoreCase(comparison) || 
						PARAMETER_GREATER_EQ.equalsIgnoreCase(comparison) || 
						PARAMETER_LESS_THAN.equalsIgnoreCase(comparison) || 
						PARAMETER_LESS_EQ.equalsIgnoreCase(comparison)) {
			// only use the first parameter value in the list as the rule value to compare
			if (value != null && ruleValues.size() > 0) {
				// Only the first rule value is used for ordered comparisons, and a blank one means
				// no match.
				String ruleV = ruleValues.get(0).toString().trim();
				if (ruleV.length() > 0) {
					returnValue = tryNumericCompare(comparison, value, ruleV);
				}
			}
		} else if (PARAMETER_CONTAIN_ALL.equalsIgnoreCase(comparison)) {
			// Each rule value is a set of "|"-separated tokens that must all appear in the
			// observed value; the first rule value whose tokens all appear is returned, for
			// example "red|shirt" against "red cotton shirt".
			if( value != null) {
				for (int i = 0; i < ruleValues.size(); i++) {
					String ruleV = ruleValues.get(i).toString();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "PARAMETER_CONTAIN_ALL  ruleV=" + ruleV);
					}
					
					// take apart ruleV in tokens and match
					StringTokenizer tokenizer = new StringTokenizer(ruleV, SEPARATOR_TOKEN);
					boolean matchedAllTokens = true;
					while (tokenizer.hasMoreTokens()) {
						String token =  tokenizer.nextToken();
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "rule value token: " + token);
						}

						String compareResult = compareOperationWithSynonymCheck(PARAMETER_CONTAINS, value, token);
						if (compareResult == null) {
							matchedAllTokens = false;
							break;
						}
					}
					if (matchedAllTokens) {
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "contains all match with: " + ruleV);
						}
						returnValue = ruleV;
						break;
					}
				}
			}
		} else if (PARAMETER_NOT_EQUALS.equalsIgnoreCase(comparison)) {
			// "!=" passes only when the value differs from every rule value, and then returns "*";
			// the first rule value equal to it leaves null. An empty rule list also gives "*".
			// With synonym matching on, a rule value counts as differing if any associated phrase
			// differs from it.
			if( value != null) {
				boolean aRuleValueDidNotMatch = false;
				for (int i = 0; i < ruleValues.size(); i++) {
					String ruleV = ruleValues.get(i).toString();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "comparison(" + comparison + ") ruleV=" + ruleV);
					}

					returnValue = compareOperationWithSynonymCheck(comparison, value, ruleV);
					if (returnValue == null) {
						aRuleValueDidNotMatch = true;
						break;
					}
				}
				
				if (!aRuleValueDidNotMatch) {
					returnValue = MATCH_ANY_VALUE;
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "all rule values passed the != check");
					}
				}
			} else {
				// With no observed value there is nothing that could equal a rule value, so "!="
				// counts as a match.
				returnValue = MATCH_ANY_VALUE;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "no value, since we want !=, assume this is a match");
				}
			} 
		} else {
			// See if there is a custom comparison. If there is not one then do nothing
			try {
				// Any other comparison name goes to a UserBehaviorRuleTaskCmd created through the
				// command factory, which gets the values, this rule and the trigger and referral
				// data, and whose return value becomes the result.
				UserBehaviorRuleTaskCmd task = (UserBehaviorRuleTaskCmd)CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(UserBehaviorRuleTaskCmd.class.getName()));
				task.setRuleValues(ruleValues);
				task.setCurrentValue(value);
				task.setCaseSensitiveMatch(caseSensitiveMatch);
				task.setComparison(comparison);
				task.setUserBehaviorRule(this);
				task.setTriggerParameters(urlString);
				task.setReferralUrl(referralUrlString);

				task.execute();
				returnValue = task.getReturnValue();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Custom UserBehaviorRuleTaskCmd returns: " +  returnValue);
				}

			} catch (Exception e) {
				// A failure while creating or running the task gives null and is written only to
				// trace.
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Exception: " + e);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "returnValue= " + returnValue);
		}
		return returnValue;
	}
	
	/**
	 * Checks if the value matches one of the rule values, using this behavior rule's default comparison type.
	 * 
	 * @param ruleValues
	 * @param value
	 * @param urlString
	 * @param referralUrlString
	 * @return null if no match, otherwise it returns the rule value
	 */
	public String checkMatch(List ruleValues, String value, Map urlString, String referralUrlString)
	{
		// Uses the rule-level comparison, not any Variable-level override.
		return checkMatch(ruleValues, this.comparisonType, value, urlString, referralUrlString);
	}

	/**
	 * Checks if the value matches one of the rule values.
	 * 
	 * @param ruleValues
	 * @param value
	 * @return null if no match, otherwise it returns the rule value
	 */
	public String checkMatch(List ruleValues, String value)
	{
		// Always an exact, case-sensitive equality test with no synonyms, whatever the rule's
		// settings; value must not be null when ruleValues is non-empty.
		final String METHOD_NAME= "checkMatch (List, String)";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		String returnValue = null;
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "ruleValues:  " + ruleValues);
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "value:  " + value);
		}

		for (int i = 0; i < ruleValues.size(); i++) {
			if( value.equals(ruleValues.get(i).toString()))
			{
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "equals match with: " + ruleValues.get(i).toString());
				}
				returnValue = ruleValues.get(i).toString();
				break;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "returnValue= " + returnValue);
		}
		return returnValue;
	}
	
	/**
	 * Checks if the value matches one of the rule values, using this behavior rule's default comparison type.
	 * 
	 * @param ruleValues
	 * @param value
	 * @param urlString
	 * @param referralUrlString
	 * @return null if no match, otherwise it returns the rule value
	 */
	public String checkMatch(List ruleValues, String value, String urlString, String referralUrlString)
	{
		// Parses the trigger string with MarketingUtil.getTriggerParametersMap before delegating,
		// so custom comparison tasks receive a map.
		return checkMatch(ruleValues, this.comparisonType, value, MarketingUtil.getTriggerParametersMap(urlString, false), referralUrlString);
	}

	/**
	 * The cache below lives in a namespace named after this class and holds at most 100 entries by
	 * default; it maps a trimmed phrase to its list of associated phrases.
	 */
	private static final String TRANSACTION_CACHE_NAME_SPACE = UserBehaviorRule.class.getName();
	private static final String TRANSACTION_CACHE_NAME = "1";
	private static final int TRANSACTION_CACHE_DEFAULT_MAX_SIZE = 100;
	private static final TransactionCachedMap TRANSACTION_CACHE = new TransactionCachedMap(TRANSACTION_CACHE_NAME_SPACE, TRANSACTION_CACHE_NAME, true, TRANSACTION_CACHE_DEFAULT_MAX_SIZE);
	/**
	 * Returns the trimmed phrase followed by the synonyms the search facade supplies, or an empty
	 * list for null; the list is cached per phrase, so later calls in the same cache scope return
	 * the same list without calling the facade.
	 */
	private List<String> getAssociatedPhrases(String phrase) {
		final String METHOD_NAME= "getAssociatedPhrases";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		List<String> synonymList = new ArrayList<String>();
		
		if (phrase == null) {
			return synonymList;
		}
		
		// surrounding spaces are ignored for the lookup and the matching
		phrase = phrase.trim();
		
		@SuppressWarnings("unchecked")
		List<String> strListResult = (List<String>) TRANSACTION_CACHE.get(phrase);
		if (strListResult == null) {
			synonymList.add(phrase);
			// The flag is set even when loading fails, so the reflective setup is tried once per
			// class load and not on every lookup.
			if (!searchFacadeInitialized) {
				try {
					Class remoteClass = Class.forName("com.ibm.commerce.search.facade.client.SearchFacadeClient");
					searchFacadeClientClassObject = remoteClass.getConstructor().newInstance();
					searchFacadeClientGetSynonymsMethod = remoteClass.getMethod("getSynonyms", String.class, String.class);
				} catch (Exception e) {
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "exception:", e);
				}
				searchFacadeInitialized = true;
			}

			if (searchFacadeClientGetSynonymsMethod != null) {
				try {
					Integer langId = MarketingMetadata.getLanguageId();
					// The language id is passed as a string, or null when MarketingMetadata has
					// none.
					Object [] remoteMethodArguments = {phrase, langId == null ? null : langId.toString()};
					synonymList.addAll((List)searchFacadeClientGetSynonymsMethod.invoke(searchFacadeClientClassObject, remoteMethodArguments));
					
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "For word(" + phrase + ") got synonyms: " + synonymList);
					}			
				} catch (Exception e) {
					// A failed lookup stores the one-element list holding only the phrase in the
					// cache for this phrase.
					synonymList = new ArrayList<String>();
					synonymList.add(phrase);
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "exception:", e);
				}
			}
			// A phrase is cached even when no facade method is available, storing just the phrase
			// itself.
			strListResult = synonymList;
			TRANSACTION_CACHE.put(phrase, strListResult);
		}
		return strListResult;
	}

	@Override
	public String toString() {
		// Shows the parsed settings for tracing; doNotRecordList, the custom variable, the
		// remaining flags and the referral comparisons are not included.
		StringBuffer string = new StringBuffer();
		string.append("elementId: " + elementId);
		string.append("  activityId: " + this.activityId);
		string.append("  listOfCommandsToMatch =" + listOfCommandsToMatch);
		string.append("  action =" + action);
		string.append("  maxSize=" + maxSize);
		string.append("  maxTotalSize=" + maxTotalSize);
		string.append("  comparisonType=" + comparisonType);
		string.append("  caseSensitiveMatch=" + caseSensitiveMatch);
		string.append("  synonymMatch=" + synonymMatch);
		string.append("  processOnCommandExit=" + processOnCommandExit);
		string.append("  nvps =" + nvps);
		string.append("  nvpComparisons =" + nvpComparisons);
		string.append("  parentCategories =" + parentCategories);
		string.append("  dateOperator1=" + dateOperator1);
		string.append("  dateOperator2=" + dateOperator2);
		string.append("  date1=" + date1);
		string.append("  date2=" + date2);
		string.append("  referralOperator=" + referralOperator);
		string.append("  referralUrl=" + referralURL);
		string.append("  referralNvps =" + referralNvps);
		string.append("  callCmdOnMatch=" + callCmdOnMatch);

		return string.toString();
	}

	/**
	 * Extracts the existing online flow element data.
	 * 
	 * @param onlineBehaviorXml
	 * @param currentElementId
	 * @return the existing flow element data
	 */
	public static String getBehaviorData(String onlineBehaviorXml, String currentElementId)
	{
		// Finds the text between `<Fed id="ID" value="` and the next `"/>`: with `<Fed id="7"
		// value="3"/>` and id "7" the result is "3". Because the quote before the id is part of
		// the search string, id "7" does not match id="17". The XML must be non-null, and a found
		// start needs a later `"/>` or substring throws.
		final String METHOD_NAME= "getBehaviorData";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "onlineBehaviorXml= " + onlineBehaviorXml + " currentElementId= " + currentElementId);
		}
		
		String returnValue = null;
		StringBuffer findFlowElementData = new StringBuffer();
		findFlowElementData.append("<Fed id=\"");
		findFlowElementData.append(currentElementId);
		findFlowElementData.append("\" value=\"");

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Looking for = " + findFlowElementData);
		}

		int flowElementDataBeginIndex = onlineBehaviorXml.indexOf(findFlowElementData.toString());
		if (flowElementDataBeginIndex != -1) { // found, otherwise returnValue is null
			// The end is searched from the start of the match, so only the first such element for
			// this id is read.
			int flowElementDataEndIndex = onlineBehaviorXml.indexOf("\"/>", flowElementDataBeginIndex);
			returnValue = onlineBehaviorXml.substring(flowElementDataBeginIndex+findFlowElementData.length(), flowElementDataEndIndex);
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Existing flow element data");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, returnValue);
		}
		return returnValue;
	}

	/**
	 * Defaults to 1; setupUserBehaviorRule may replace it with maxSize and then add one for some
	 * numberOfTimesOperator values.
	 */
	private int maxSize = 1;
	private String maxTotalSize = null;

	// MatchingCommand based properties
	private List listOfCommandsToMatch = new ArrayList(1);
	/**
	 * Holds the command names after the configuration override, not necessarily the names written
	 * in the XML.
	 */
	private String action = null;

	private String callCmdOnMatch = null;
	private String parentCategory = null;

	private boolean processOnCommandExit = false;
	private boolean processOnlyFromService = false;
	private boolean allowMultipleActivities = false;
	/**
	 * Matching is case-sensitive unless the caseSensitive attribute is "false".
	 */
	private boolean caseSensitiveMatch = true;
	private boolean synonymMatch = false;
	private boolean resetBehaviorOnTrigger = false;
	private boolean relativeDays = false;

	/**
	 * These maps stay null until buildVariables runs, which every constructor does.
	 */
	private Map nvps = null;
	private Map nvpComparisons = null;
	private List parentCategories = null;
	private boolean checkParentCategoriesNotEqual = false;
	private Timestamp date1 = null;
	private String dateOperator1 = null;
	private Timestamp date2 = null;
	private String dateOperator2 = null;

	private Integer elementId = null;
	private Integer activityId = null;

	/**
	 * Holds parameter names plus the parent-category marker; duplicates are possible and
	 * shouldRecord only tests membership.
	 */
	private ArrayList doNotRecordList = new ArrayList(0);
	private Map multipleParameterAppendList = null;

	private String referralURL = null;
	private String referralOperator = null;
	private Map referralNvps = null;
	private Map referalNvpComparisons = null;

	private String customVariableType = null;
	private String customVariableName = null;
	private List customVariableValues = null;

	// default comparison type
	private String comparisonType = PARAMETER_EQUALS;
	
	/**
	 * Prefixed to each command name to form the configuration property that can replace it.
	 */
	private static final String BEHAVIOR_RULE_COMMAND_PREFIX = "behaviorRuleCommand";
	
}
