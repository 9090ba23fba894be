/*
 * Computes display prices by running price rules and hands the amounts to ComposeDisplayPriceCmd
 * to build the response nouns. A subclass implements resolveQueryParameters to parse the search
 * expression and fill the request lists, the unique rule lists and the rule-to-parameter map
 * through the protected setters. performExecute calls it first and relies on those values. For
 * each unique rule it finds the store's rule-engine command, runs it with that rule's parameter
 * objects, and turns each returned row's first range price into a MonetaryAmount. Store ID and
 * command context are resolved lazily and cached on the instance.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.rule.PriceRuleParameterObject;
import com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.objects.RangePriceObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.websphere.command.CommandException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractFetchDisplayPriceCmdImpl extends AbstractFetchNounCmdImpl implements
        FetchDisplayPriceCmd
{
    private static final String CLASSNAME = AbstractFetchDisplayPriceCmdImpl.class.getName();

    static final Logger LOGGER = LoggingHelper.getLogger(AbstractFetchDisplayPriceCmdImpl.class);

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The rules extracted from search expression, one-one relation with ruleParameters in the array.	 */
    private List<String> ruleIdList = null;
    /**
     * Per-request lists set by the subclass and passed unchanged to the compose command. Of these,
     * performExecute reads only ruleIdList, to reject an empty request and to size the result
     * list.
     */
    private List<String[]> catalogEntryIdList = null;
    private List<Double[]> quantityList = null;
    private List<String[]> uomList = null;
    private List<String[]> currencyList = null;
    private List<String> ruleNameList = null;
    private List<String[]> partNumberList = null;
    private List<PriceRuleType> priceRuleList = null;
    /**
     * Filled by performExecute from the compose command and returned by getNouns; it stays null
     * until execution completes.
     */
    private List nouns = null;
    /**
     * Cached by getStoreId after the first successful business-context lookup, so later calls skip
     * the context service.
     */
    private Integer storeId = null;
    /**
     * Only a value of true aborts performExecute with the invalid part number error; null and
     * false both let execution continue.
     */
    private Boolean allPartNumberIsInvalid = null;
    private CommandContext commandContext;
        
    
    public AbstractFetchDisplayPriceCmdImpl()
    {
    	super();
    	final String METHODNAME = "FetchDisplayPriceCmdImpl()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME);
            LOGGER.exiting(CLASSNAME,METHODNAME);            
        }    	
    }
    
	public void setAllPartNumberIsInvalid(Boolean allPartNumberIsInvalid) {
		this.allPartNumberIsInvalid = allPartNumberIsInvalid;
	}

	/**
	 * Keys are the rule IDs in uniqueRuleIdList, and values are lists of PriceRuleParameterObject.
	 * A missing or empty entry makes performExecute pass null parameters to that rule's command.
	 */
	private HashMap<String, List> rule2RuleParameters = new HashMap<String, List>();
    /**
	 * @param rule2RuleParameters the rule2RuleParameters to set
	 */
	protected void setRule2RuleParameters(
			HashMap<String, List> rule2RuleParameters) {
		this.rule2RuleParameters = rule2RuleParameters;
	}

	/**
	 * @return the rule2RuleParameters
	 */
	protected HashMap<String, List> getRule2RuleParameters() {
		return rule2RuleParameters;
	}

	/**
	 * Parallel to uniquePriceRuleList: index i of both lists refers to the same rule, and
	 * performExecute walks them together by index.
	 */
	private List<String> uniqueRuleIdList = null;    
	/**
	 * @param uniqueRuleIdList the uniqueRuleIdList to set
	 */
	protected void setUniqueRuleIdList(List<String> uniqueRuleIdList) {
		this.uniqueRuleIdList = uniqueRuleIdList;
	}

    /**
	 * @param uniquePriceRuleList the uniquePriceRuleList to set
	 */
	protected void setUniquePriceRuleList(List<PriceRuleType> uniquePriceRuleList) {
		this.uniquePriceRuleList = uniquePriceRuleList;
	}

	private List<PriceRuleType> uniquePriceRuleList = null;
    /**
     * Builds the context from the current activity token on first use and then reuses it. Every
     * rule command and the currency fallback in extractCurrency therefore share one context.
     */
    protected CommandContext getCommandContext()
    {
    	if(commandContext == null)
    	{
    		ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();                    
	        commandContext = ContextHelper.createCommandContext(newToken);
    	}
    	return commandContext;
    }

    /**
     * Must leave ruleIdList non-empty, or set allPartNumberIsInvalid to true. It must also give
     * uniquePriceRuleList at least as many entries as uniqueRuleIdList, since performExecute
     * indexes both with the same counter.
     */
    protected abstract void resolveQueryParameters(SearchExpression searchExpression) throws Exception;
    
    
    public void performExecute() throws Exception {

        final String METHOD_NAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // Must run before the checks below, because every list and flag they read is set by this
        // call.
        resolveQueryParameters(getSearchExpression());
        
        if(allPartNumberIsInvalid != null && (allPartNumberIsInvalid.booleanValue() == true))
        {
        	//Can not find Catalog Entry References
            throw new PriceApplicationException("_ERR_PRICE_PARTNUMBER_INVALID", new Object[0], CLASSNAME, METHOD_NAME);
        }
        
        //To check if there is valid price rule or not. If no valid rule, throw exception.
        if(ruleIdList == null || ruleIdList.size() == 0)
        {
            // Raised when the subclass resolved no rule at all, so no rule command is attempted.
            throw new PriceApplicationException("_ERR_NO_PRICERULE_FOUND", new Object[0], CLASSNAME, METHOD_NAME);
        }

        // The size is only a capacity hint. Entries are appended one per result row, in
        // unique-rule order, and the compose command receives them in that order.
        List<MonetaryAmount[]> result = new ArrayList<MonetaryAmount[]>(ruleIdList.size());
        
        for (int i = 0; i < uniqueRuleIdList.size(); i ++)
        {
        	PriceRuleType priceRule = uniquePriceRuleList.get(i);
            RuleEngineExecutePriceRuleCmd cmd = PriceRuleHelper.getInstance().getRuleExecutionCommand(priceRule, getStoreId());        

            // A rule without a matching command is skipped with a warning and contributes no
            // amounts, so the result list can end up shorter than the request.
            if (cmd == null)
            {
                if(LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.WARNING,
                                CLASSNAME,
                                METHOD_NAME,
                                new StringBuilder("No command implementation matches price rule ")
                                    .append(priceRule).toString());
                }
                continue;
            }
            
            cmd.setRuleId(uniqueRuleIdList.get(i));
            PriceRuleParameterObject[] params = null;
            
            // A rule with no parameters leaves params null. The command then receives null instead
            // of an empty array.
            List<PriceRuleParameterObject> ruleParams  = rule2RuleParameters.get(uniqueRuleIdList.get(i));
            if (ruleParams != null && !ruleParams.isEmpty())
            {
            	params = new PriceRuleParameterObject[ruleParams.size()];
                ruleParams.toArray(params);
            }
            
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder("Execute price rule command ")
                                .append(cmd)
                                .append(" with parameters ")
                                .append(params).toString());
            }
            // Context and parameters must be set before execute, because the command reads them
            // while computing prices.
            cmd.setCommandContext(getCommandContext());
            cmd.setPriceRuleParameterObject(params);
            cmd.execute();
            
            RangePriceObject[][] pricesFromRuleEngine = cmd.getFinalPrice();
            
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder("Excution result is ")
                                .append(pricesFromRuleEngine).toString());
            }
            
            if(pricesFromRuleEngine.length > 0 )
            {
            	if(pricesFromRuleEngine.length > 0 )
            	{
            		for(int j=0; j<pricesFromRuleEngine.length; j++)
            		{
                        // Row j is paired with params[j]: only the first range price of the row is
                        // used, converted into that parameter's currency. For example, a rule run
                        // with three parameter objects that returns three rows adds three
                        // one-element arrays to the result.
                        MonetaryAmount aDisplayPriceAmount = new MonetaryAmount(pricesFromRuleEngine[j][0].getCurrencyPrice(params[j].getCurrency()), params[j].getCurrency());
                        result.add(new MonetaryAmount[]{aDisplayPriceAmount});
            		}
            	}
            }
        }
        // The compose command combines these amounts with the request lists to build the nouns
        // that getNouns returns.
        nouns = composeDisplayPrice(result);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

    }
    
	private List composeDisplayPrice(List<MonetaryAmount[]> result) throws CommandException {
		// The implementation is created through the command factory from the interface name, so a
		// different registered implementation changes how nouns are built.
		ComposeDisplayPriceCmd composeCommand = (ComposeDisplayPriceCmd) CommandFactory.getInstance().createCommand(
                new GenericCommandKeyImpl(ComposeDisplayPriceCmd.class.getName()));

		composeCommand.setRuleIdList(ruleIdList);
		composeCommand.setCatalogEntryIdList(catalogEntryIdList);
		composeCommand.setCurrencyList(currencyList);
		composeCommand.setMonetaryAmountList(result);
		composeCommand.setQuantityList(quantityList);
		composeCommand.setRuleNameList(ruleNameList);
		composeCommand.setPartNumberList(partNumberList);
		composeCommand.setUomList(uomList);
		
		composeCommand.execute();
		
		// Returned directly and stored in the nouns field by performExecute.
		return composeCommand.getNouns();
	}

	/**
	 * @param priceRuleId
	 * @return <code>PriceRuleType</code>
	 * @throws DataMediatorException 
	 */
	protected PriceRuleType getPriceRule(Long priceRuleId) throws DataMediatorException
	{
		// The rule ID is turned into its string form to key the shared price rule cache, and the
		// cached object is then converted into the facade type.
		PriceRuleObject pro = PriceRuleCache.singleton().getPriceRule(String.valueOf(priceRuleId));
		return PriceTool.parsePriceRuleObjectToPriceRuleType(pro);		
	}
	
	/**
	 * Unlike the ID lookup, names are matched only within the current store, which getStoreId
	 * resolves and may fail on.
	 */
	protected PriceRuleType getPriceRule(String priceRuleName) throws Exception
	{
		PriceRuleObject pro = PriceRuleCache.singleton().getPriceRuleByNameAndStore(priceRuleName, String.valueOf(getStoreId()));
		return PriceTool.parsePriceRuleObjectToPriceRuleType(pro);		
	}	
	
    /**
     * Returns an array with the same length and order as the input. Entry i holds the reference
     * number of the first catalog entry with that SKU in the current store. It is null when
     * nothing matches or the lookup throws. Null or empty input gives an empty array.
     */
    protected String[] resolveCatalogEntryIdFromPartNumber(String[] partNumbers) throws Exception {

        final String METHOD_NAME = "resolveCatalogEntryIdFromPartNumber";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, partNumbers);
        }
        String[] identifiers = null;
        if(partNumbers != null && partNumbers.length > 0)
        {
            identifiers = new String[partNumbers.length];
            for(int i = 0; i < partNumbers.length; i++)
	        {
	            try{
	            	Enumeration catentries = CatalogEntryCache.findBySKUNumberAndStore(partNumbers[i], getStoreId());
	                
	                // When several catalog entries match, only the first in the enumeration is
	                // kept.
	                if(catentries.hasMoreElements())
	                {
	                	//Only allow the one catentry stored here.
	                	identifiers[i] = ((CatalogEntryAccessBean) catentries.nextElement()).getCatalogEntryReferenceNumber();
	                }
	            }
	            catch(Exception e)
	            {
	                // The failure is logged only when tracing is on, and the loop continues with
	                // the next part number instead of aborting.
	                if(LoggingHelper.isTraceEnabled(LOGGER))
	                {
	                	LOGGER.warning(new StringBuilder("Can not find ")
	                        .append(partNumbers[i])
	                        .append(" in store ")
	                        .append(getStoreId()).toString());
	                }
	                // use null stand for that partNumber
	                identifiers[i] = null;
	            }
	        }
        }
        else{
        	identifiers = new String[0];
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, identifiers);
        }
        return identifiers;

    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl#getNouns()
     */
    public List getNouns() {
        return nouns;
    }	
	
	protected void setRuleIdList(List<String> aRuleIdList)
	{
		ruleIdList = aRuleIdList;
	}
    
	protected void setCatalogEntryIdList(List<String[]> aCatalogEntryIdList)
	{
		catalogEntryIdList = aCatalogEntryIdList;
	}

	protected void setQuantityList(List<Double[]> aQuantityList)
	{
		quantityList = aQuantityList;
	}
	
	protected void setUomList(List<String[]> aUomList)
	{
		uomList = aUomList;
	}

	protected void setCurrencyList(List<String[]> aCurrencyList)
	{
		currencyList = aCurrencyList;
	}
	
	protected void setRuleNameList(List<String> aRuleNameList)
	{
		ruleNameList = aRuleNameList;
	}
	
	protected void setPartNumberList(List<String[]> aPartNumberList)
	{
		partNumberList = aPartNumberList;
	}
	
	protected void setPriceRuleList(List<PriceRuleType> aPriceRuleList)
	{
		priceRuleList = aPriceRuleList;
	}

	/**
	 * Returns the first non-empty value as a one-element array, for example values "" and "10001"
	 * give {"10001"}. It returns null when the expression is null or every value is empty; unlike
	 * the UOM, quantity and currency extractors, there is no default.
	 */
	protected String[] extractCatEntryId( RelationalExpression catentryIdRelExp )
    {
		final String  METHOD_NAME= "extractCatEntryId";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, catentryIdRelExp);
		}
        
        String[] extractedCatEntryId = null;
        if(catentryIdRelExp != null)
        {
            String[] catEntryInExpression = (String[]) catentryIdRelExp.getValues().toArray(new String[0]);
            for(int i = 0; i < catEntryInExpression.length; i++)
            {
                if(!StringUtils.isEmpty(catEntryInExpression[i]))
                {
                    extractedCatEntryId = new String[]{catEntryInExpression[i]};
                    break;
                }
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, extractedCatEntryId);
		}
        return extractedCatEntryId;
    }
    
    /**
     * Picks the first non-empty unit of measure in the same way as extractCatEntryId. It uses the
     * fixed default code when the expression is null or holds only empty values, so the result is
     * never null.
     */
    protected String[] extractUOM( RelationalExpression uomRelExp )
    {
    	final String  METHOD_NAME= "extractUOM";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, uomRelExp);
		}
        
        String[] extractedUOM = null;
        if(uomRelExp != null)
        {
            String[] uomInExpression = (String[]) uomRelExp.getValues().toArray(new String[0]);
            for(int i = 0; i < uomInExpression.length; i++)
            {
                if(!StringUtils.isEmpty(uomInExpression[i]))
                {
                    extractedUOM = new String[]{uomInExpression[i]};
                    break;
                }
            }
        }
        if(extractedUOM == null)
        {
            extractedUOM = new String[]{"C62"};
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, extractedUOM);
		}
        return extractedUOM;
    }   
    
    /**
     * Parses the first non-empty value with Double.valueOf, so "2" gives {2.0}. Non-numeric text
     * throws NumberFormatException to the caller. Without a usable value, the rule engine's
     * default offer quantity is used.
     */
    protected Double[] extractQuantity( RelationalExpression quantityRelExp )
    {
    	final String  METHOD_NAME= "extractQuantity";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, quantityRelExp);
		}
        
        Double[] extractedQuantity = null;
        if(quantityRelExp != null)
        {
            String[] quantityInExpression = (String[]) quantityRelExp.getValues().toArray(new String[0]);
            for(int i = 0; i < quantityInExpression.length; i++)
            {
                if(!StringUtils.isEmpty(quantityInExpression[i]))
                {
                	extractedQuantity = new Double[]{Double.valueOf(quantityInExpression[i])};
                    break;
                }
            }
        }
        if(extractedQuantity == null)
        {
        	extractedQuantity = new Double[]{PriceRuleConstants.PRICE_RULE_DEFAULT_OFFER_QUANTITY};
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, extractedQuantity);
		}
        return extractedQuantity;
    }  
    
    /**
     * Uses the first non-empty currency code from the expression; otherwise it uses the command
     * context currency. If reading that currency throws a RuntimeException, the stack trace is
     * printed and the result stays null.
     */
    protected String[] extractCurrency( RelationalExpression currencyRelExp )
    {
    	final String  METHOD_NAME= "extractCurrency";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, currencyRelExp);
		}
        
        String[] extractedCurrency = null;
        if(currencyRelExp != null)
        {
            String[] currencyInExpression = (String[]) currencyRelExp.getValues().toArray(new String[0]);
            for(int i = 0; i < currencyInExpression.length; i++)
            {
                if(!StringUtils.isEmpty(currencyInExpression[i]))
                {
                	extractedCurrency = new String[]{currencyInExpression[i]};
                    break;
                }
            }
        }
        if(extractedCurrency == null)
        {
        	try {
				extractedCurrency = new String[]{getCommandContext().getCurrency()};
			} catch (RuntimeException e) {
				e.printStackTrace();
			}        
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, extractedCurrency);
		}
        return extractedCurrency;
    }      
    
	
	/**
	 * Resolves the store from the business context on the first call and caches it. Any failure,
	 * including a missing context, is wrapped as a store-not-found PriceApplicationException that
	 * carries the cause message.
	 */
	private Integer getStoreId() throws Exception{

    	final String METHOD_NAME = "getStoreId";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHOD_NAME);
    	}    	
    	
    	if(storeId == null)
    	{
		    BaseContext baseCtx = null;
		
		    try {
	            ContextService bcs = ContextServiceFactory.getContextService();
	            baseCtx = (BaseContext)bcs.findContext("com.ibm.commerce.context.base.BaseContext");
	            // A null context from findContext raises a NullPointerException here, which the
	            // catch below turns into the same store-not-found error.
	            storeId = baseCtx.getStoreId();
		    } catch (Exception e) {
				throw new PriceApplicationException("_ERR_NO_STORE_FOUND", new Object[]{e.getMessage()}, CLASSNAME, METHOD_NAME);				
		    } finally {
		    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    	{
		    		LOGGER.exiting(CLASSNAME, METHOD_NAME);
		    	}		    	
		    }
    	}
	    return storeId;
	}

}
