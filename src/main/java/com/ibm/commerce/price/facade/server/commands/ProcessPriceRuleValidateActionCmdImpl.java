/*
 * Validates a price rule taken from the command's noun, then records whether the rule is
 * dependent. performExecute removes the rule from PriceRuleCache and reloads it. It then runs the
 * checks in a fixed order: element validation commands over the tree, circular references through
 * type 7 links, duplicate rounding currencies on any one path, and a type 13 element in both the
 * top rule and a linked rule. The first check that fails throws PriceApplicationException. If all
 * pass, the dependent flag is set on the noun and written to the matching Pricerule entity, while
 * the ruleSet field holds the ids of the chain being walked during the cycle check.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.commands.element.PriceEquationCalculationCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleElementCommandCall;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationResultObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each check method walks the runtime element tree recursively, and the walks that follow type 7
 * links load the linked rule from PriceRuleCache.
 */
public class ProcessPriceRuleValidateActionCmdImpl extends
		AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl
		implements ProcessPriceRuleActionCmd
{

	/**
	 * Provides copyright notice.
	*/
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This CLASSNAME variable stores the fully qualified class name.
	 */
	private static final String CLASSNAME = ProcessPriceRuleValidateActionCmdImpl.class.getName();
	
	/**
	 * This LOGGER variable stores the Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceRuleValidateActionCmdImpl.class);
	
	/**
	 * Defines the XPath key to locate PriceRule by id.
	 */
	private static final String FIND_PRICERULE_BY_ID_XPATH = "/PriceRule/PriceRuleIdentifier[(UniqueID=)]";
	
	/**
	 * Defines the Access Profile parameter name of the XPath key for finding the PriceRule by id.
	 */
	private static final String FIND_PRICERULE_BY_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * The parameter UniqueID's name appears in the XPath key which defined in FIND_PRICERULE_BY_ID_XPATH. 
	 */
	private static final String XPATH_PARAMETER_UNIQUE_ID = "UniqueID";

	/**
	 * Stores PriceRule Id which has been traversed
	 */
    private Set ruleSet = new HashSet();

	/**
	 * The default constructor.
	 */
	public ProcessPriceRuleValidateActionCmdImpl() {
		super();
	}

	/**
	 * Performs the business logic to validate PriceRule.
	 * 
	 * @throws Exception 
	 */
	public void performExecute() throws Exception {
		
		
		final String METHODNAME = "performExecute";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The noun must be a PriceRuleType that carries an identifier, since its UniqueID keys the
		// cache, the entity lookup and every error path below.
		PriceRuleType priceRule = (PriceRuleType)getNoun();		
		String priceRuleId = priceRule.getPriceRuleIdentifier().getUniqueID();
		
		//remove from cache
		PriceRuleCache.singleton().removePriceRule(priceRuleId);
		
		//load new runtime object
		PriceRuleObject rule = PriceRuleCache.singleton().getPriceRule(priceRuleId);
		// The walk stops at the first element that reports errors, so at most one element's error
		// list ends up in the thrown exception.
		List exceptions = validateElements(rule, rule.getRootElement());
		
		if (exceptions != null && !exceptions.isEmpty()){
			PriceApplicationException prAppEx = new PriceApplicationException(
			        "_ERR_PRICERULE_INVALID_PRICERULE", new Object[] {}, CLASSNAME, METHODNAME);
			// The element errors are attached to one general invalid-rule exception rather than
			// thrown one by one.
			prAppEx.addApplicationError(exceptions);
			throw prAppEx;
		}
		// This check runs before the nested type 13 walk because
		// isNestedPriceRuleIncludeDynamicKitBranch and isDependentElement follow type 7 links with
		// no guard of their own and would recurse without end on a cycle.
		if (isCircularReference(rule))
			throw new PriceApplicationException("_ERR_PRICERULE_CIRCULAR_REFERENCE", null, CLASSNAME, METHODNAME);

		// The returned pair, duplicated currency then path text, becomes the message parameters of
		// the exception.
		String[] roundingValidateResult = validateRoundingCombination(rule);
		if (roundingValidateResult != null){
			throw new PriceApplicationException("_ERR_PRICERULE_ELEMENT_DUPLICATE_ROUNDING_CURRENCY", roundingValidateResult, CLASSNAME, METHODNAME);
		}
		
		// The && short-circuits, so the nested walk runs only when the top rule's own tree has a
		// type 13 element, and the error needs both to be true.
		if (isTopPriceRuleIncludeDynamicKitBranch(rule.getRootElement()) &&
				isNestedPriceRuleIncludeDynamicKitBranch(false, rule.getRootElement()))
		{
			throw new PriceApplicationException("_ERR_TOP_PRICERULE_AND_NESTED_PRICERULE_INCLUDING_DYNAMIC_KIT_BRANCH", null,
					CLASSNAME, METHODNAME);
		}
		
		// This runs outside the try block below, so an exception from evaluating a price equation
		// leaves performExecute rather than being traced and dropped.
		boolean dependent = isDependent(rule);
		
		//set dependent flag
		priceRule.setDependent(dependent);
	
		// Set dependency information
		
		try{
			// A fresh criteria object per call looks up the Pricerule entity by the same id, with
			// the access profile and XPath key from the constants above.
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setXPathKey(FIND_PRICERULE_BY_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_PRICERULE_BY_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, priceRuleId));
			// The default component id is applied only when the criteria carry none.
			if (selectionCriteria.getComponentId() == null) {
				selectionCriteria.setComponentId("com.ibm.commerce.price");
			}
			
			PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade().
            		getPhysicalDataContainer(selectionCriteria);
			
			// The physical objects are copied into a list so they can be walked by index.
			List physicalObjectList = new ArrayList(pdc.getPhysicalObjects());
			
			//Find expected Rule
			for (int i = 0; i < physicalObjectList.size(); i++) {
				Pricerule tmp = (Pricerule)physicalObjectList.get(i);
				// The entity id goes through String.valueOf so it can be compared with the noun's
				// string id. A null priceRuleId matches nothing, and the entity then keeps its old
				// flag.
				if(priceRuleId != null && priceRuleId.equals(String.valueOf(tmp.getPricerule_id()))) {
					short number1 = 1;
					short number2 = 0;
					// The flag is stored as a short: 1 when dependent, 0 otherwise.
					tmp.setDependent(dependent ? number1 : number2);
					
					if(LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.log(Level.FINE,
								new StringBuilder("Saving dependent = ")
                                .append(dependent)
                                .append(" for Price Rule ")
                                .append(priceRuleId).toString());
					}
					// Only the first entity with the matching id is updated.
					break;
				}
			}
			
			//Save current Pricerule entity
			pdc.save();
		}
		catch (Exception e)
		{
			// Any failure in the lookup or the save is only traced at FINE and not rethrown. The
			// noun still carries the new flag and the command completes normally.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.FINE, new StringBuilder("Exception: ")
                        .append(e).toString());			
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Validates depth-first, parent before children, by running the element's validation command
	 * on its runtime XML, id and attributes. It returns null or an empty list when the subtree is
	 * valid. For example, if the root passes and its first child A fails, A's list is returned and
	 * later siblings are never visited.
	 */
	protected List validateElements(PriceRuleObject rule,
			PriceRuleElementObject element) {
		final String METHOD_NAME = "validateElements";
		LOGGER.entering(CLASSNAME, METHOD_NAME);

		List exceptions = PriceRuleElementCommandCall.callElementCommandValidation(
				element.getRuntimeXML(), rule, element.getElementId(), element.getAttrMap());
		// Children are validated only when this element's own validation reported nothing.
		if (exceptions == null || exceptions.isEmpty()) {
			PriceRuleElementObject[] elements = element.getChildren();
			if (elements != null) {
				for (int i = 0; i < elements.length; i++) {
					// The variable is overwritten for each child, so when every child passes, the
					// last child's null or empty result is returned.
					exceptions = validateElements(rule, elements[i]);
					if (exceptions != null && !exceptions.isEmpty()) {
						break;
					}
				}
			}
		}
		
		LOGGER.logp(Level.FINE,
	            ProcessPriceRuleValidateActionCmdImpl.class.getName(),
	            METHOD_NAME,
	            new StringBuilder().append("exceptions=").append(exceptions).toString());
		
        LOGGER.exiting(CLASSNAME, METHOD_NAME);
        
		return exceptions;
	}
	
	/**
	 * Runs a depth-first search that uses ruleSet as the stack of rule ids on the current chain.
	 * For example, A→B→A finds A already in the set and returns true. If A links B twice, B is
	 * added, removed and added again, so no cycle is reported.
	 */
	protected boolean isCircularReference(PriceRuleObject rule) {
        final String METHOD_NAME = "isCircularReference";

        LOGGER.entering(CLASSNAME, METHOD_NAME);
        
        // Finding the id already on the stack means the chain has come back to a rule that is
        // still being walked.
        if(ruleSet.contains(rule.getPriceRuleId())) {
            LOGGER.logp(Level.FINE,
                    ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                    METHOD_NAME,
                     "Return true.");
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
            return true;
        }
        
        ruleSet.add(rule.getPriceRuleId());
        boolean result = isCircularReferenceElement(rule.getRootElement());
        // Removing the id after the walk keeps a rule that is reached twice through separate
        // branches from being taken for a cycle.
        ruleSet.remove(rule.getPriceRuleId());
        
        LOGGER.logp(Level.FINE,
                ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                METHOD_NAME,
                new StringBuilder().append("result=").append(result).toString());
		
        LOGGER.exiting(CLASSNAME, METHOD_NAME);
		
		return result;
	}
	
    /**
     * Returns true as soon as any child, or any rule linked through type 7, leads to a cycle. The
     * children of element types other than 1, 5 and 9 are never examined.
     */
    protected boolean isCircularReferenceElement(PriceRuleElementObject element) {
    	final String METHOD_NAME = "isCircularReferenceElement";

        LOGGER.entering(CLASSNAME, METHOD_NAME);
    	
        String eleTemplateId = element.getElementTypeId();
        // element types 1, 5 and 9 have children to check; type 7 links another price rule
		if ("1".equals(eleTemplateId)
				|| "5".equals(eleTemplateId) 
				|| "9".equals(eleTemplateId)) {
			PriceRuleElementObject[] children = element.getChildren();
			if (children != null) {
				for (int i = 0; i < children.length; i++) {
					if (isCircularReferenceElement(children[i])){
			            LOGGER.logp(Level.FINE,
			                    ProcessPriceRuleValidateActionCmdImpl.class.getName(),
			                    METHOD_NAME,
		                            "Return true.");
					    
				        LOGGER.exiting(CLASSNAME, METHOD_NAME);

						return true;
					}
				}
			}
		}	
		else if ("7".equals(eleTemplateId)) {
			// The linked id is read from the priceRuleId attribute, and that rule's tree is taken
			// from the cache before the cycle walk enters it.
			String ruleId = (String) element.getAttrMap().get("priceRuleId");
			if (isCircularReference(PriceRuleCache.singleton()
					.getPriceRule(ruleId))){
                LOGGER.logp(Level.FINE,
                        ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                        METHOD_NAME,
                            "Return true.");
                
		        LOGGER.exiting(CLASSNAME, METHOD_NAME);
		        
				return true;
			}
		}
        LOGGER.logp(Level.FINE,
                ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                METHOD_NAME,
                "Return false.");
		
        LOGGER.exiting(CLASSNAME, METHOD_NAME);
        
		return false;
	}

	/**
	 * Non-type-1 rules are judged by their element tree, where one element that is not dependent
	 * makes the whole rule not dependent.
	 */
	protected boolean isDependent(PriceRuleObject rule) throws Exception
	{
		final String METHOD_NAME = "isDependent(PriceRuleObject)";

        LOGGER.entering(CLASSNAME, METHOD_NAME);
        
        //Checks whether the price rule is of type 1.
        if(rule.getPriceRuleType().shortValue() == 1)
        {
            LOGGER.logp(Level.FINE,
                    ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                    METHOD_NAME,
                    "Return false");
            
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
            
            // A price rule of type 1 is never dependent.
            return false;
        }
        else
        {          
        	return isDependentElement(rule.getRootElement());
        }
	}
	
    /**
     * Returns true unless something marks the subtree as not dependent. Types 1, 5 and 9 are
     * dependent only if every child is, so null or empty children count as true. Types 2 and 13
     * are never dependent. Type 4 is not dependent when its equation is independent, and type 7 is
     * not dependent when the linked rule is not. Any other type counts as dependent. For example,
     * a type 5 whose first child is a type 2 returns false without visiting the rest.
     */
    protected boolean isDependentElement(PriceRuleElementObject element) throws Exception {
    	final String METHOD_NAME = "isDependentElement";

        LOGGER.entering(CLASSNAME, METHOD_NAME);
    	
        String eleTemplateId = element.getElementTypeId();
		if ("1".equals(eleTemplateId)
				|| "5".equals(eleTemplateId) 
				|| "9".equals(eleTemplateId)) {
			PriceRuleElementObject[] children = element.getChildren();
			if (children != null) {
				for (int i = 0; i < children.length; i++) {
					if (!isDependentElement(children[i])){
			            LOGGER.logp(Level.FINE,
			                    ProcessPriceRuleValidateActionCmdImpl.class.getName(),
			                    METHOD_NAME,
			                    "Return false");
					    
				        LOGGER.exiting(CLASSNAME, METHOD_NAME);

						return false;
					}
				}
			}
		}		
		else if("2".equals(eleTemplateId)) {
            LOGGER.logp(Level.FINE,
                    ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                    METHOD_NAME,
                    "Return false");
            
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
            
			return false;
		} else if("13".equals(eleTemplateId)) {
            LOGGER.logp(Level.FINE,
                    ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                    METHOD_NAME,
                    "Return false");
            
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
            
			return false;
		} else if ("4".equals(eleTemplateId)) {
			// A missing or blank equation id leaves the type 4 element counted as dependent.
			String equationId = (String) element.getAttrMap().get("priceEquationId");
			if(equationId != null && !equationId.trim().isEmpty()) {
				if(isPriceEquationIndependent(equationId)) {
		            LOGGER.logp(Level.FINE,
		                    ProcessPriceRuleValidateActionCmdImpl.class.getName(),
		                    METHOD_NAME,
		                    "Return false");
		            
		            LOGGER.exiting(CLASSNAME, METHOD_NAME);
		            
					return false;
				}
			}
		}
		else if ("7".equals(eleTemplateId)) {
			String ruleId = (String) element.getAttrMap().get("priceRuleId");
			// The linked rule is judged through isDependent, so a linked type 1 rule always makes
			// this element not dependent.
			if (!isDependent(PriceRuleCache.singleton()
					.getPriceRule(ruleId))){
                LOGGER.logp(Level.FINE,
                        ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                        METHOD_NAME,
                        "Return false");
                
		        LOGGER.exiting(CLASSNAME, METHOD_NAME);
		        
				return false;
			}
		}
        LOGGER.logp(Level.FINE,
                ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                METHOD_NAME,
                "Return true");
        
        LOGGER.exiting(CLASSNAME, METHOD_NAME);
        
		return true;
	}
    
    /**
     * Looks up the expression text for the id and evaluates it with PriceEquationCalculationCmd.
     * The equation is independent only when the result type is "currency", in any case, and an
     * effective price list id is set. A null or blank id, or a null result, yields false, and
     * exceptions from the lookup or command propagate to the caller.
     */
    protected boolean isPriceEquationIndependent(String equationId) throws Exception {
    	final String METHOD_NAME = "isPriceEquationIndependent";

        LOGGER.entering(CLASSNAME, METHOD_NAME, equationId);
    	
        if (equationId != null
			&& !equationId.trim().isEmpty()) {
			String expression = PriceRuleHelper.getInstance().getExpressionByEquationId(equationId);

			// The calculation command is created through CommandFactory from its interface name
			// rather than by constructing an implementation.
			PriceEquationCalculationCmd cmd = (PriceEquationCalculationCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl("com.ibm.commerce.price.rule.commands.element.PriceEquationCalculationCmd"));
			cmd.setEquationExpression(expression);
			cmd.setFlag(true);
			cmd.execute();
			PriceEquationResultObject priceEquationResultObj = cmd.getPriceEquationResultObject();
			if (priceEquationResultObj != null) {
				String type = priceEquationResultObj.getType();
				if("currency".equalsIgnoreCase(type)
						&& priceEquationResultObj.getEffectivePriceListId() != null) {
		            LOGGER.logp(Level.FINE,
		                    ProcessPriceRuleValidateActionCmdImpl.class.getName(),
		                    METHOD_NAME,
		                    "Price equation is independent.");
		            
		            LOGGER.exiting(CLASSNAME, METHOD_NAME);

					return true;
				}
			}
		}
        
        LOGGER.logp(Level.FINE,
                ProcessPriceRuleValidateActionCmdImpl.class.getName(),
                METHOD_NAME,
                "Price equation is dependent.");
        
        LOGGER.exiting(CLASSNAME, METHOD_NAME);
        
		return false;
	}

	/**
	 * Performs no additional validation; only traces entry and exit.
	 * 
	 * @throws AbstractApplicationException declared by the overridden method.
	 */
	public void validate()
			throws AbstractApplicationException {
		final String METHODNAME = "validate";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}
	
	/**
	 * Determine whether the pricing rule has invalid rounding combination.
	 * @param rule
	 * @return null if not find any invalid combination, otherwise return an String array. The first is the duplicated currency. The second is path
	 */
	protected String[] validateRoundingCombination(PriceRuleObject rule){
		final String METHODNAME = "validateRoundingCombination";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, rule);
		}
		// The paths come from the helper's map, and only its values are used. Each path gets its
		// own currency set below, so the same currency in rounding elements on different paths is
		// allowed, and only a repeat within one path fails. For example, a path whose rounding
		// elements define "USD,EUR" and then "CAD,USD" returns USD on the second USD.
		Collection<List<PriceRuleElementObject>> allPaths = PriceRuleHelper.getInstance().getAllPathsInRule(rule
				.getPriceRuleId(), false).values();
		for (List<PriceRuleElementObject> aRuleChain : allPaths) {
			// Store the rounding define currency codes in the rule chain.
			Set<String> currencyInRoundingElements = new HashSet<String>();
			for (PriceRuleElementObject aRuleElement : aRuleChain) {
				if (aRuleElement.isRounding()) {
					Map roundingDefinitions = aRuleElement.getAttrMap();
					if (roundingDefinitions.containsKey("definingCurrencyCodes")) {
						// The codes are split on commas without trimming, so "USD, EUR" yields "
						// EUR", which is not equal to "EUR".
						String[] currencyCodes = ((String) roundingDefinitions.get("definingCurrencyCodes")).split(",");
						// verify whether there is duplicated element now.
						for (String aCurrency : currencyCodes) {
							if (currencyInRoundingElements.contains(aCurrency)) {
								//if get here, means aRuleChain has duplicate rounding definition
								StringBuilder sb = new StringBuilder("");
								boolean hasBranch = false;
								// The path text joins the name attributes of the path elements in
								// chain order, each prefixed with " > ". For example, two named
								// paths give " > Retail > Gold", and unnamed paths are skipped.
								for (PriceRuleElementObject ruleElement : aRuleChain) {
									
									//if is path, append path attributes
									if (ruleElement.isPath()) {
										Object pathName = ruleElement.getAttrMap().get("name");
										if (pathName != null)
											sb.append(" > " + pathName);
									}
									
									//check if has a branch
									if (ruleElement.isBranch())
										hasBranch = true;
								}
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
								{
									LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{aCurrency, sb.toString()});
								}
								// The path text is returned only when the chain contains a branch
								// element; otherwise the second entry is an empty string.
								return new String[]{aCurrency, hasBranch ? sb.toString() : ""};
							}
							currencyInRoundingElements.add(aCurrency);
						}
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		return null;
	}
	
	/**
	 * Returns true if this element or any descendant has type 13. It follows getChildren only,
	 * never type 7 links, so it judges the rule's own tree.
	 */
	protected boolean isTopPriceRuleIncludeDynamicKitBranch(PriceRuleElementObject parentelement){

		if(parentelement.getElementTypeId().equals("13"))
		{
			return true;
		}

		PriceRuleElementObject[] children = parentelement.getChildren();
		if (children != null) {
			for (PriceRuleElementObject element : children) {
				if(isTopPriceRuleIncludeDynamicKitBranch(element))
					return true;
			}
		}	
		else
		{
			return false;
		}

		return false;
	}


	/**
	 * The isNestedRule flag starts false and becomes true only once a type 7 link is crossed. A
	 * type 13 element therefore counts only inside a linked rule, at any depth of links. The type
	 * 7 element's own children are still walked with the caller's flag.
	 */
	protected boolean isNestedPriceRuleIncludeDynamicKitBranch(boolean isNestedRule, PriceRuleElementObject parentelement){

		// At the top level a type 13 element is not counted here, because
		// isTopPriceRuleIncludeDynamicKitBranch covers that tree.
		if( isNestedRule && parentelement.getElementTypeId().equals("13"))
		{
			return true;
		}

		// type 7 links another price rule, whose elements count as nested
		if(parentelement.getElementTypeId().equals("7")) 
		{
			// The linked rule's root comes from the cache, and its whole tree is searched with the
			// flag set to true.
			String ruleId = (String) parentelement.getAttrMap().get("priceRuleId");
			if (isNestedPriceRuleIncludeDynamicKitBranch(true, PriceRuleCache.singleton()
					.getPriceRule(ruleId).getRootElement()))
			{
				return true;
			}
		}
		
		PriceRuleElementObject[] children = parentelement.getChildren();
		if (children != null) {
			for (PriceRuleElementObject element : children) {
				if(isNestedPriceRuleIncludeDynamicKitBranch(isNestedRule, element))
					return true;
			}
		}	
		else
		{
			return false;
		}
		
		return false;
	}
}
