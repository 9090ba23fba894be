/*
 * Prices a batch of catalog entry requests and turns the results into output nouns. performExecute
 * calls the subclass's resolveQueryParameters, then calculatePrice, then a compose command that
 * builds the nouns from the output list. calculatePrice reads the input list, which a subclass
 * must store through setInputEntitledPriceList before it runs, and builds one output entry per
 * input entry at the same index. Kit entries are priced one by one through retrieveDKPrice. All
 * other entries are grouped by currency and pricing date, and each group is priced with one
 * contract price command. The lazily built command context is shared by every price command, so
 * the PricingDate and TREAT_DK_AS_ITEM request properties written into it carry over between calls
 * until they are reset or removed.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.me.util.DateFormatter;
import com.ibm.commerce.price.commands.CatEntryPrices;
import com.ibm.commerce.price.commands.GetContractUnitPriceCmd;
import com.ibm.commerce.price.commands.GetDynamicKitUnitPriceCmd;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.helpers.EntitledPrice;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.objects.PDCJDBCHelperBean;
import com.ibm.commerce.price.utils.Helper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.registry.StoreRegistry;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Abstract base for entitled price fetch commands. A subclass supplies only
 * resolveQueryParameters, which must fill the input list, and can use the
 * resolve*FromSearchExpression helpers and the part number and catalog entry ID lookups to do so.
 */
public abstract class AbstractFetchEntitledPriceCmdImpl extends AbstractFetchNounCmdImpl implements FetchEntitledPriceCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private static final String CLASSNAME = AbstractFetchEntitledPriceCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractFetchEntitledPriceCmdImpl.class);
    private static final String XPATH_STRING_CATENTRY_UNIQUE_ID="CatalogEntryIdentifier/UniqueID";    
    private static final String XPATH_STRING_CATENTRY_PARTNUMBER="CatalogEntryIdentifier/ExternalIdentifier/PartNumber"; 
    
    /**
     * Access profile name appended after a "+" to the contract price command's interface name when
     * the entitlement check is turned off, so a different command registration is created for that
     * case.
     */
    public static final String ACCESS_PROFILE_NAME_STOREFRONT_SEARCH = "IBM_Store_CatalogEntrySearch";
    /**
     * Name of a business context data entry; a value of "false", in any case, turns off the
     * entitlement check in calculatePrice. Any other value or no entry leaves the check on.
     */
    public static final String FLAG_CHECK_ENTITLEMENT = "checkEntitlement";
    /**
     * Name of a business context data entry; a value of "false", in any case, makes calculatePrice
     * look up each entry's type and send kits to retrieveDKPrice instead of pricing them as plain
     * items.
     */
    public static final String FLAG_DK_AS_ITEM = "treat_DK_as_item";
    
    /**
     * Returns one row per component of the kit whose ID is bound to the single parameter: column 0
     * is the component catalog entry ID, column 1 is its quantity, which may be null.
     */
    private static final String QUERY_COMP_SQL = "SELECT CATENTRY_ID_CHILD, QUANTITY FROM CATENTREL WHERE CATRELTYPE_ID = 'PDK_COMPONENT' and  CATENTRY_ID_PARENT = ?";
    /**
     * Requests to price, one EntitledPrice per catalog entry; calculatePrice reads only the first
     * quantity, unit and currency of each.
     */
    private List<EntitledPrice> entitledPriceListIn = null;
    /**
     * Results built by calculatePrice, index-aligned with the input list; null until
     * calculatePrice runs with a non-empty input list.
     */
    private List<EntitledPrice> entitledPriceListOut = null;
    /**
     * Nouns produced by the compose command; stays null when there was no output list to compose.
     */
    private List nouns = null;
    /**
     * Cached on first use by getStoreId, so a store ID from the helper is read only once per
     * command instance.
     */
    private Integer storeId = null;
    /**
     * Created on first use by getCommandContext; every later call returns this same object, so
     * request properties set on it are seen by all price commands run in this execution.
     */
    private CommandContext commandContext = null;
    
    /**
     * @see AbstractFetchNounCmdImpl#performExecute()
     */
    @Override
    public void performExecute() throws Exception{
        // The order is fixed: parameters must be resolved into the input list before
        // calculatePrice reads it, and composing is only possible once calculatePrice has stored
        // an output list.
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }            

        resolveQueryParameters();
        calculatePrice();      
        // The output list is null when the input list was null or empty, so the compose step is
        // skipped and getNouns returns null.
        if(getOutputEntitledPriceList()!=null) {  
            // The command key carries the search expression's access profile, so the compose
            // implementation created can differ from one access profile to another.
            ComposeEntitledPriceCmd composeCmd = (ComposeEntitledPriceCmd)
                CommandFactory.getInstance().createCommand(
                    new GenericCommandKeyImpl(
                        ComposeEntitledPriceCmd.class.getName(),
                        this.getSearchExpression().getAccessProfile(),
                        false));

            composeCmd.setEntitledPrice(this.getOutputEntitledPriceList());
            composeCmd.execute();
            nouns = composeCmd.getNouns();
        }            
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,  METHODNAME);
        }        
    }

    /*
     * Get command context
     */
    protected CommandContext getCommandContext(){
        // The context is built from the activity token of the current business context service,
        // then kept in the field so later calls reuse it.
        if(commandContext == null){          
            ActivityToken newToken =((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();           
            commandContext = ContextHelper.createCommandContext(newToken);
        }
        return commandContext;
    }
        
    /*
     * Get store ID
     */
    protected Integer getStoreId() {         
        if (storeId == null) {
            // Fetched from PriceRuleComponentHelper only while the field is still null.
            storeId = PriceRuleComponentHelper.getStoreId();
        }
        return storeId;
    }   
    
    /*
     * Get catalog entry ID by catalog entry part number.
     */
    protected String getCatalogEntryIdByPartNumber(String partNumber) throws PriceApplicationException, ECException {
        final String METHOD_NAME = "getCatalogEntryIdByPartNumber";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, partNumber);
        }

        // Stays null, and is returned as null, when the part number is null or blank, because no
        // lookup is made in that case.
        String catEntryId = null;
            // Validate part number, if it is specified
            if (partNumber != null && !partNumber.trim().equals("")) {
                // catentry part number is specified, so look up the catentry ID
                try {
                // Only the first catalog entry found for the part number in this store is used;
                // any further matches are ignored.
                Enumeration catentries = CatalogEntryCache.findBySKUNumberAndStore(partNumber, getStoreId());
                if (catentries.hasMoreElements()) {
                    catEntryId = ((CatalogEntryAccessBean) catentries.nextElement())
                            .getCatalogEntryReferenceNumber();

                } else {
                    // No catalog entry for this part number in the store is an application error
                    // that names the part number.
                    throw new PriceApplicationException("_ERR_PRICE_PARTNUMBER_INVALID",
                        new Object[] { partNumber }, CLASSNAME, METHOD_NAME);
                }
            } catch (NamingException e) {
                // Each checked exception of the lookup is wrapped in a generic system exception
                // that carries the original exception's text and the exception itself.
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (CreateException e) {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (RemoteException e) {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (FinderException e) {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
            }
        }
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, catEntryId);
        }
        return catEntryId;
    }   
    
    /*
     * Get catalog entry part number by catalog entry ID.
     */
    protected String getPartNumberByCatentryId(String catentryId) throws PriceApplicationException, ECSystemException {
        final String METHOD_NAME = "getPartNumberByCatentryId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, catentryId);
        }

        // Stays null, and is returned as null, when the catalog entry ID is null or blank, since
        // no lookup is made then.
        String partNumber = null;
            // Validate catentry ID, if it is specified
            if (catentryId != null && !catentryId.trim().equals("")) {                
                try {
                    // The ID must be numeric; Long.valueOf throws NumberFormatException for other
                    // text, and that exception is not among those caught below.
                    Enumeration catentries = CatalogEntryCache.findByCatalogEntryIds(new Long[]{Long.valueOf(catentryId)});
                    if (catentries.hasMoreElements()) {
                        partNumber = ((CatalogEntryAccessBean) catentries.nextElement()).getPartNumber();
                    } else {
                        // No catalog entry with this ID is an application error that names the ID.
                        throw new PriceApplicationException("_ERR_PRICE_CATENTRY_ID_INVALID", new Object[] { catentryId },
                            CLASSNAME, METHOD_NAME);
                    }
            } catch (NamingException e) {
                // Lookup failures become generic system exceptions, the same way as in
                // getCatalogEntryIdByPartNumber.
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (CreateException e) {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (RemoteException e) {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (FinderException e) {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, partNumber);
        }
        return partNumber;
    }
    
    
    /*
     * Parse pricing date from request parameters.
     */
    protected String getPricingDateFromParameter(int cnt) {
        final String METHODNAME = "getPricingDateFromParameter";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(cnt));
        }
        
        // Null when the request has no PricingDate parameter for this entry.
        String pricingDateStr = null;
        Map xpathParameters = getSearchExpression().getXPathParameters();
        // The parameter names are one-based while cnt is zero-based: entry 0 reads
        // "PricingDate.1", entry 1 reads "PricingDate.2". Only the first value of the expression
        // is used.
        RelationalExpression pricingDateExp = (RelationalExpression)xpathParameters.get("PricingDate."+(cnt+1));
        if(pricingDateExp!=null){
            pricingDateStr = (String)pricingDateExp.getValues().get(0);
            if (LOGGER.isLoggable(Level.FINE)){
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "pricing Date[" + cnt + "] is: "+pricingDateStr);
            }
        }           
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(cnt));
        }
        return pricingDateStr;
    }
    
    /*
     * Set pricing date from request parameters into command context.
     */
    protected void setPricingDateInContextForBatchExecution(String pricingDateStr) throws ECApplicationException{  
        final String METHODNAME = "setPricingDateInContextForBatchExecution";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, pricingDateStr);
        }
                
        // A null string leaves the request properties untouched, so any PricingDate already in the
        // context stays.
        if(pricingDateStr != null){                
            Date pricingDate = null;
            DateFormatter formatter = new DateFormatter();
            // Three parses are tried in order: the pattern "yyyy-MM-dd HH:mm:ss", then the pattern
            // with a 'T' separator and a zone suffix, then an XML dateTime through
            // SDODataTypeHelper. A later format is tried only when the previous parse returned
            // null.
            formatter.setFormatString("yyyy-MM-dd HH:mm:ss");
            pricingDate = formatter.stringToDate(pricingDateStr);
            if(pricingDate==null){
                formatter.setFormatString("yyyy-MM-dd'T'HH:mm:ssz");
                pricingDate = formatter.stringToDate(pricingDateStr);
                if(pricingDate==null){  
                    try {
                        pricingDate = SDODataTypeHelper.getXMLDateTime(pricingDateStr);
                    } catch (FoundationSystemException e) {
                        // Only a failure of the last, XML dateTime parse becomes an application
                        // error; its parameters name the PricingDate field and the rejected text.
                        throw new ECApplicationException(new ApplicationError((short) 2,null,new Object[]{"PricingDate",pricingDateStr},null)); 
                    }                        
                }
            }
            // The request properties are created and attached to the shared context when missing,
            // so the date has somewhere to be stored.
            TypedProperty reqProps = this.getCommandContext().getRequestProperties();
            if(reqProps ==null){
                reqProps = new TypedProperty();
                this.getCommandContext().setRequestProperties(reqProps);
            }
            // If every parse returned null without an exception, the key is removed, so a date
            // left by an earlier group does not apply to this one.
            if(pricingDate!=null){
                reqProps.put("PricingDate", pricingDate); 
            }else{
                reqProps.remove("PricingDate");
            }            
        }                  
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, pricingDateStr);
        }
        
    }
    
    /**
     * Puts TREAT_DK_AS_ITEM="True" into the shared context's request properties, creating them if
     * needed. calculatePrice sets it before its loop and retrieveDKPrice removes it while pricing
     * a kit and puts it back afterwards.
     */
    protected void setDynamicKitFlagInContext() {
        TypedProperty reqProps = this.getCommandContext().getRequestProperties();
        if(reqProps ==null) {
            reqProps = new TypedProperty();
            this.getCommandContext().setRequestProperties(reqProps);
        }
        
        reqProps.put("TREAT_DK_AS_ITEM", "True"); 
    }
    
    /**
     * Removes TREAT_DK_AS_ITEM from the shared context's request properties; the properties are
     * created first if absent, so the call always leaves a non-null properties object.
     */
    protected void unsetDynamicKitFlagInContext() {
        TypedProperty reqProps = this.getCommandContext().getRequestProperties();
        if(reqProps ==null) {
            reqProps = new TypedProperty();
            this.getCommandContext().setRequestProperties(reqProps);
        }
        
        reqProps.remove("TREAT_DK_AS_ITEM"); 
    }
    
    protected List<EntitledPrice> getInputEntitledPriceList() {
            return entitledPriceListIn; 
    }

    /**
     * Must be called with the requests before calculatePrice runs; a null or empty list makes
     * calculatePrice produce no output.
     */
    protected void setInputEntitledPriceList(List<EntitledPrice> entitledPriceListIn) {
        this.entitledPriceListIn = entitledPriceListIn;
    }
    
    /**
     * Read by performExecute to decide whether to compose nouns, and passed as is to the compose
     * command.
     */
    protected List<EntitledPrice> getOutputEntitledPriceList() {
        return entitledPriceListOut; 
    }

    protected void setOutputEntitledPriceList(List<EntitledPrice> entitledPriceListOut) {
        this.entitledPriceListOut = entitledPriceListOut;
    }
    
    /**
     * Returns the nouns of the last compose step, or null if performExecute has not run or
     * produced no output.
     */
    public List getNouns() {
        return nouns;       
    }       

    /**
     * Resolve query parameters.
     * @throws Exception 
     */
    protected abstract void resolveQueryParameters() throws Exception;
    
    /**
     * Calculate price based on the input .
     * @throws Exception 
     */    
    @SuppressWarnings("unchecked")
    protected void calculatePrice() throws Exception{
        // The result is built in four stages: one output entry per input entry, kit entries priced
        // one by one, the remaining entries grouped by currency and date and priced one group at a
        // time, then each group's prices copied back into the output entries by index.
        final String METHODNAME = "calculatePrice";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME,getInputEntitledPriceList());
        }
         
        // With a null or empty input list nothing is priced and the output list keeps its previous
        // value, which is null on a new instance.
        if (getInputEntitledPriceList() != null && getInputEntitledPriceList().size() > 0) {
            // Local list that shadows the field; it is stored in the field only at the end, after
            // every group is priced.
            List<EntitledPrice> entitledPriceListOut = new ArrayList();
            // Maps each request object back to the position of its input entry, so prices from a
            // grouped command or from the kit pass can be written into the right output entry.
            HashMap<CatEntryPrices, Integer> catPricesToIndexMap = new HashMap<CatEntryPrices, Integer>();
            
            // Requests sharing a currency and pricing date go into one vector and are priced by
            // one command. For example, currency "USD" with no pricing date gives the key "USD,",
            // and with date text d gives "USD,d".
            HashMap<String,Vector<CatEntryPrices>> catPricesInMap = new HashMap<String,Vector<CatEntryPrices>>(); // key=currency + "," + pricingDate
            
            List<Double> quantitesOut = null;
            List<String> uomsOut = null;
            List<String> currenciesOut = null;
            List<MonetaryAmount> pricesOut = null;
            
            // Set once before the loop; retrieveDKPrice removes it and sets it again around each
            // kit it prices.
            setDynamicKitFlagInContext();
            // Parallel lists: the kit request at position n in dkList is priced in the currency at
            // position n in currencyList.
            List<CatEntryPrices> dkList = new ArrayList<CatEntryPrices>(); 
            List<String> currencyList = new ArrayList<String>();            
            for(int i=0; i<getInputEntitledPriceList().size(); i++) {
                
                // The loop index doubles as the parameter index, so the i-th input entry takes the
                // pricing date passed for it.
                String pricingDateStr = getPricingDateFromParameter(i);
                String tradingId = getInputEntitledPriceList().get(i).getContractId();
                
                EntitledPrice entitledPriceOut = new EntitledPrice();
                String catEntryId = getInputEntitledPriceList().get(i).getCatEntryId();
                entitledPriceOut.setCatEntryId(catEntryId);
                String partNumber = getInputEntitledPriceList().get(i).getPartNumber();
                entitledPriceOut.setPartNumber(partNumber);
                
                entitledPriceListOut.add(entitledPriceOut);
                
                // Only the first quantity, unit and currency of each input entry are used, and
                // each output entry gets one-element lists holding those same values; an empty
                // input list here makes get(0) throw.
                Double qty = getInputEntitledPriceList().get(i).getQuantityList().get(0);   
                quantitesOut = new ArrayList<Double>();
                quantitesOut.add(qty);
                entitledPriceOut.setQuantityList(quantitesOut);
                
                String uom = getInputEntitledPriceList().get(i).getUomList().get(0);               
                uomsOut = new ArrayList<String>();
                uomsOut.add(uom);
                entitledPriceOut.setUomList(uomsOut);
                
                String currency = getInputEntitledPriceList().get(i).getCurrencyList().get(0);
                currenciesOut = new ArrayList<String>();
                currenciesOut.add(currency);
                entitledPriceOut.setCurrencyList(currenciesOut);
                
                QuantityAmount qtyAmnt = new QuantityAmount(qty, uom);
                
                if (LOGGER.isLoggable(Level.FINE)){
                    LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,
                        "["+i+"]contract ID="+tradingId+", catentry ID="+catEntryId+", partnumber="+partNumber+", quantity="+qty+", uom="+uom+", currency="+currency);
                }
                
                // The catalog entry ID must already be numeric text, because it is turned into a
                // Long; entries known only by part number need their ID resolved first.
                CatEntryPrices catPriceInParam = new CatEntryPrices(Long.valueOf(catEntryId), qtyAmnt);                
                // The contract ID becomes the one trading ID of the request; requests without one
                // are later matched against the output's own trading IDs instead.
                if(tradingId!=null){
                    catPriceInParam.setTradingIds(new Long[]{Long.valueOf(tradingId)}); 
                }
                
                // A missing date becomes empty text, so all entries without a date in one currency
                // share a key.
                String compositeKey = currency + "," + (pricingDateStr==null?"":pricingDateStr);
                if (LOGGER.isLoggable(Level.FINE)){
                    LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"["+i+"] hashmap compositeKey="+compositeKey);
                }
                
                // The vector for the key is created even when the entry turns out to be a kit, so
                // a group can end up empty; such groups are skipped later by the length check.
                Vector<CatEntryPrices> catPriceInsVec = catPricesInMap.get(compositeKey);
                if(catPriceInsVec==null){
                    catPriceInsVec = new Vector<CatEntryPrices>();                    
                    catPricesInMap.put(compositeKey, catPriceInsVec);
                }
                
                // validate if the input is dynamic kit, if it is, use different process
                BusinessContextType businessContext = ExecutionContext.getInstance().getBusinessContext();
                List contextDataList = businessContext.getContextData();

                // Defaults to true; only a context entry named treat_DK_as_item with value "false"
                // changes it, and once false no later entry sets it back.
                boolean treatDKAsItem = true;
                for (int j = 0; j < contextDataList.size(); j++) {
                    ContextDataType contextData = (ContextDataType) contextDataList.get(j);

                    if (contextData.getName() != null && contextData.getName().equalsIgnoreCase(FLAG_DK_AS_ITEM)
                            && "false".equalsIgnoreCase(contextData.getValue())) {
                        treatDKAsItem = false;
                    }
                }
                
                // Only in this mode is the catalog entry fetched, to check its type; an ID with no
                // catalog entry is an application error naming it.
                if (!treatDKAsItem) {
                    // get catentry
                    Enumeration catentries = CatalogEntryCache.findByCatalogEntryIds(new Long[] { Long
                            .valueOf(catEntryId) });
                    CatalogEntryAccessBean catentryab = null;
                    if (catentries.hasMoreElements()) {
                        catentryab = (CatalogEntryAccessBean) catentries.nextElement();
                    }
                    else {
                        throw new PriceApplicationException("_ERR_PRICE_CATENTRY_ID_INVALID", new Object[] { catEntryId },
                            CLASSNAME, METHODNAME);
                    }
                    
                    // Only the type "PredDynaKitBean" is sent to the kit path; every other type is
                    // priced with its currency and date group.
                    if ("PredDynaKitBean".equals(catentryab.getType())) {
                        dkList.add(catPriceInParam);    
                        currencyList.add(currency);
                    }
                    else {
                        catPriceInsVec.add(catPriceInParam);
                    }
                }
                else {
                    catPriceInsVec.add(catPriceInParam);
                }
                
                // Recorded for both paths, so the kit pass and the grouped pass can both find the
                // output entry by index.
                catPricesToIndexMap.put(catPriceInParam, i);
            }
            
            if(dkList != null && dkList.size() > 0) {
                for(int i=0; i< dkList.size(); i++) {
                    // Positions in dkList differ from input positions, so the map supplies the
                    // index of the input entry this kit request came from.
                    int index = catPricesToIndexMap.get(dkList.get(i)).intValue();
                    
                    // retrieveDKPrice stores the kit price on the same request object, which is
                    // why its unit price is read back from dkList below.
                    retrieveDKPrice(dkList.get(i), currencyList.get(i), index);
                    
                    EntitledPrice curPriceOut = entitledPriceListOut.get(index);
                    pricesOut = new ArrayList<MonetaryAmount>();
                    // A kit with no price gets an empty price list instead of a price.
                    if(dkList.get(i).getUnitPrice() != null) {
                        if (LOGGER.isLoggable(Level.FINE)){
                            LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The catentry:"+getInputEntitledPriceList().get(index).getPartNumber()+" price is set.");
                        }  
                        
                        pricesOut.add(dkList.get(i).getUnitPrice());
                    }
                    else {
                        if (LOGGER.isLoggable(Level.FINE)){
                            LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The catentry:"+getInputEntitledPriceList().get(index).getPartNumber()+" price is null.");
                        }
                    }
                    curPriceOut.setPriceList(pricesOut);                    
                }
            }

            // One contract price command runs per composite key; HashMap iteration order is not
            // defined, so groups run in no fixed order, and each group sets or clears the pricing
            // date in the shared context itself.
            Iterator<String> itKeys = catPricesInMap.keySet().iterator();
            while(itKeys.hasNext()){
                String curKey = itKeys.next();
                // The key is split at its first comma: "USD,d" gives currency "USD" and date text
                // "d", and "USD," gives an empty date.
                int sepIdx =  curKey.indexOf(",");
                String curCurrency = curKey.substring(0, sepIdx);
                String curPricingDateStr = curKey.substring(sepIdx+1);
                
                if (LOGGER.isLoggable(Level.FINEST)){
                    LOGGER.logp(Level.FINEST, CLASSNAME,METHODNAME,"Loop hashmap: composite key=["+curKey+"], currency="+curCurrency+", pricingDate="+curPricingDateStr);
                }
                
                Vector<CatEntryPrices> catPricesIns = catPricesInMap.get(curKey);
                CatEntryPrices[] catentryPricesIn = new CatEntryPrices[catPricesIns.size()];
                for(int j=0; j<catPricesIns.size();j++){
                    catentryPricesIn[j] = catPricesIns.get(j);
                }
                
                // get check entitlement flag
                BusinessContextType businessContext = ExecutionContext.getInstance().getBusinessContext();
                List contextDataList = businessContext.getContextData();
                
                // Re-read for every group with the same rule as the kit flag: the check stays on
                // unless a checkEntitlement entry has the value "false".
                boolean doEntitlementCheck = true;
                for (int i = 0; i < contextDataList.size(); i++) {
                    ContextDataType contextData = (ContextDataType) contextDataList.get(i);

                    if (contextData.getName() != null && contextData.getName().equalsIgnoreCase(FLAG_CHECK_ENTITLEMENT)
                            && "false".equalsIgnoreCase(contextData.getValue())) {
                        doEntitlementCheck = false;
                    }
                }
                
                // Groups holding only kit entries have an empty array and are skipped, since those
                // entries were priced already.
                if(catentryPricesIn.length>0){
                    
                    // Create GetContractUnitPriceCmd
                    GetContractUnitPriceCmd priceCmd = null;
                    
                    // Both branches use the store ID; the check being off only changes the command
                    // name by appending "+" and the storefront search access profile.
                    if(doEntitlementCheck){
                        priceCmd = (GetContractUnitPriceCmd) com.ibm.commerce.command.CommandFactory.createCommand(GetContractUnitPriceCmd.class.getName(), getStoreId());
                    }else{
                        priceCmd = (GetContractUnitPriceCmd) com.ibm.commerce.command.CommandFactory.createCommand(GetContractUnitPriceCmd.class.getName()+ "+" + ACCESS_PROFILE_NAME_STOREFRONT_SEARCH, getStoreId());
                    }
                        
                    // set pricing date in command context
                    if(curPricingDateStr !=null && curPricingDateStr.length() >0){
                        setPricingDateInContextForBatchExecution(curPricingDateStr);
                    }else if(this.getCommandContext().getRequestProperties() != null){
                        this.getCommandContext().getRequestProperties().remove("PricingDate");
                    }
                    
                    // The shared context is passed in, so the command sees the PricingDate and
                    // TREAT_DK_AS_ITEM properties set above.
                    priceCmd.setCommandContext(this.getCommandContext());
                    
                    // Set input to the command
                    priceCmd.setCatEntryPrices(catentryPricesIn);
                    priceCmd.setCurrency(curCurrency);
                    priceCmd.setErrorMode(false);                   
                
                    // Invoke the GetContractUnitPriceCmd
                    priceCmd.execute();
    
                    // Retrieve output from the command
                    CatEntryPrices[] catPricesOut = priceCmd.getCatEntryPrices();
                    
                    // When the counts match, the output array is read position by position as
                    // answers to the input array at the same positions.
                    if(catPricesOut.length == catentryPricesIn.length){
                        if (LOGGER.isLoggable(Level.FINE)){
                            LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The output number is equal with the input");
                        }
                        
                        for(int k=0; k<catentryPricesIn.length;k++){
                            int index = catPricesToIndexMap.get(catentryPricesIn[k]).intValue();                            
                            EntitledPrice curPriceOut = entitledPriceListOut.get(index);
                            pricesOut = new ArrayList<MonetaryAmount>();
                            // With neither a unit price nor any trading IDs in the output, the
                            // output entry echoes the requested contract ID and gets an empty
                            // price list.
                            if(catPricesOut[k].getUnitPrice()==null && catPricesOut[k].getAllTradingIds()==null){
                                curPriceOut.setContractId(String.valueOf(getInputEntitledPriceList().get(index).getContractId()));
                                if (LOGGER.isLoggable(Level.FINE)){
                                    LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The catentry:"+getInputEntitledPriceList().get(index).getPartNumber()+" price is null.");
                                }                                
                            }else{
                                if (LOGGER.isLoggable(Level.FINE)){
                                    LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The catentry:"+getInputEntitledPriceList().get(index).getPartNumber()+" price is set.");
                                }
                                // No contract was requested, so the contract reported back is
                                // taken from the command's output.
                                if(catentryPricesIn[k].getTradingIds()==null){
                                    if (catPricesOut[k].getUnitPrice() != null) {                                    
                                        curPriceOut.setContractId(String.valueOf(catPricesOut[k].getTradingId()));
                                        pricesOut.add(catPricesOut[k].getUnitPrice());
                                    }else{
                                        // pick up a contract id, try to pick up the default contract here.
                                        Long[] ContractIds = catPricesOut[k].getAllTradingIds();
                                        if (ContractIds == null || ContractIds[0] == null) {    
                                            String storeDefaultContractId = null;  
                                            // If the registry finds no store, no contract ID is
                                            // set on the output entry.
                                            StoreAccessBean sab = StoreRegistry.singleton().find(getStoreId());
                                            if(sab != null) {
                                                storeDefaultContractId = sab.getDefaultContractId();                      
                                                curPriceOut.setContractId(storeDefaultContractId);
                                            }                                                                
                                        }
                                        else {
                                            curPriceOut.setContractId(String.valueOf(ContractIds[0]));
                                        }                                    
                                        
                                        pricesOut.add(catPricesOut[k].getUnitPrice());                                                                        
                                    }
                                }else{
                                    // A contract was requested: the output always reports the
                                    // requested contract, and a price is added only when the
                                    // output's trading ID, as text, equals it.
                                    curPriceOut.setContractId(String.valueOf(getInputEntitledPriceList().get(index).getContractId()));
                                    if(catentryPricesIn[k].getTradingIds().length>0 && catPricesOut[k].getTradingId() != null){                                        
                                        String tradingIdInput = getInputEntitledPriceList().get(index).getContractId();
                                        String tradingIdOutput = catPricesOut[k].getTradingId().toString();
                                        if(tradingIdOutput.equals(tradingIdInput)){
                                            if (LOGGER.isLoggable(Level.FINE)){
                                                LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The contract id is not match\u00a3\u00acnot set price");
                                            }
                                            pricesOut.add(catPricesOut[k].getUnitPrice());
                                        }
                                    }
                                }
                            }
                            // Each output entry in the group gets a freshly built list, so no
                            // prices are shared between entries.
                            curPriceOut.setPriceList(pricesOut); 
                        }
                    }else{
                        if (LOGGER.isLoggable(Level.FINE)){
                            LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The output number is not equal with the input");
                        }
                        // When the counts differ, each input is matched to an output by catalog
                        // entry ID, quantity unit and quantity text. Quantities are compared
                        // through Double.toString, so 2 and 2.0 both read "2.0" and match, while
                        // 2.0 and 2.5 do not.
                        for(int k=0; k<catentryPricesIn.length;k++){
                            int index = catPricesToIndexMap.get(catentryPricesIn[k]).intValue(); 
                            EntitledPrice curPriceOut = entitledPriceListOut.get(index);
                            pricesOut = new ArrayList<MonetaryAmount>();
                            
                            // loop through outputs to find matched catentry
                            for(int p=0;p<catPricesOut.length;p++){
                                // Reset for each output tried; the first output that matches is
                                // used and the rest are not looked at.
                                boolean isTheOneFound = false;
                                
                                if(catPricesOut[p].getCatalogEntryId().equals(catentryPricesIn[k].getCatalogEntryId()) 
                                    && catPricesOut[p].getQuantity().getQuantityUnit().equals(catentryPricesIn[k].getQuantity().getQuantityUnit()) 
                                    && (Double.toString(catPricesOut[p].getQuantity().getValue())).equals(Double.toString(catentryPricesIn[k].getQuantity().getValue()))){
                                    isTheOneFound = true;
                                    
                                    // No contract was requested, so the output's trading ID is
                                    // reported as the contract, and its unit price, if any,
                                    // becomes the only price.
                                    if(catentryPricesIn[k].getTradingIds()==null){
                                        if (LOGGER.isLoggable(Level.FINE)){
                                            LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"There is no contract id request");
                                        }
                                        curPriceOut.setContractId(String.valueOf(catPricesOut[p].getTradingId()));
                                        if (catPricesOut[p].getUnitPrice() != null) {
                                            if (LOGGER.isLoggable(Level.FINE)){
                                                LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The catentry:"+getInputEntitledPriceList().get(index).getPartNumber()+" price is set.");
                                            }
                                            pricesOut.add(catPricesOut[p].getUnitPrice());
                                        }else{
                                            if (LOGGER.isLoggable(Level.FINE)){
                                                LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The catentry:"+getInputEntitledPriceList().get(index).getPartNumber()+" price is null.");
                                            }
                                        }
                                        curPriceOut.setPriceList(pricesOut);
                                    }else{
                                        // need to compare AllTradingIds, if the list contains tradingIds, then find out the price according to the TradingUnitPrices
                                        if(catentryPricesIn[k].getTradingIds()!=null 
                                            && catentryPricesIn[k].getTradingIds().length>0 
                                            && catPricesOut[p].getAllTradingIds() != null
                                            && catPricesOut[p].getAllTradingIds().length>0){
                                            if (LOGGER.isLoggable(Level.FINE)){
                                                LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"There have contract id passed");
                                            }
                                            
                                            String tradingIdInput = getInputEntitledPriceList().get(index).getContractId();                                            
                                            Long[] tradingIdOutputArray = catPricesOut[p].getAllTradingIds();
                                            curPriceOut.setContractId(tradingIdInput);
                                            
                                            // loop through tradingid list to find out the unit price by TradingId
                                            for(int j=0;j<tradingIdOutputArray.length;j++ ){
                                                String tradingIdOutput = tradingIdOutputArray[j].toString();
                                                if(tradingIdOutput.equals(tradingIdInput)){
                                                    if( catPricesOut[p].getTradingUnitPrice(j)!=null){
                                                        if (LOGGER.isLoggable(Level.FINE)){
                                                            LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The catentry:"+getInputEntitledPriceList().get(index).getPartNumber()+" price is set.");
                                                        }
                                                        pricesOut.add(catPricesOut[p].getTradingUnitPrice(j));
                                                    }else{
                                                        if (LOGGER.isLoggable(Level.FINE)){
                                                            LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"The catentry:"+getInputEntitledPriceList().get(index).getPartNumber()+" price is null.");
                                                        }
                                                    }
                                                    // Stops at the first trading ID equal to the
                                                    // requested one, so at most one price is added.
                                                    break;
                                                }
                                            }
                                            curPriceOut.setPriceList(pricesOut);
                                        }else{
                                            // A contract was requested but the output has no
                                            // trading IDs to match it against, so the requested
                                            // contract is echoed with an empty price list.
                                            curPriceOut.setContractId(String.valueOf(getInputEntitledPriceList().get(index).getContractId()));
                                            if (LOGGER.isLoggable(Level.FINE)){
                                                LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME,"the input contract id is not null, but the output is null");
                                            }
                                            curPriceOut.setPriceList(pricesOut);
                                        }
                                    }
                                }
                                
                                // An input with no matching output gets no price list set here at
                                // all, only the contract ID fields set for other entries.
                                if(isTheOneFound){
                                    break;
                                }
                            }                           
                        }
                    }
                }
            }   
            // Stored only when the input list was non-empty; performExecute then composes it into
            // nouns.
            setOutputEntitledPriceList(entitledPriceListOut);    
        }        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, getOutputEntitledPriceList());
        }    
    }    
    
    /**
     * Dynamic Kit price retrieval.
     * @param catentryPrice
     * @param currency
     * @throws Exception 
     */
    @SuppressWarnings("unchecked")
    private void retrieveDKPrice(CatEntryPrices catentryPrice, String currency, int index) throws Exception {        
        // Prices one kit from its default configuration and its components and stores the result
        // on the given request; the index parameter is received but not read in the method body.
        // Without a configuration or without components, no price command runs and the unit price
        // stays unset, which the caller reports as an empty price list.
        final String METHODNAME = "retrieveDKPrice";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME,catentryPrice);
        }   
        
        // The kit flag is removed before the component prices are gathered, and restored only at
        // the end of a run that does not throw.
        unsetDynamicKitFlagInContext();
        
        // get associated component list + dynamic kit default configuration
        List<CatEntryPrices> componentList = new ArrayList<CatEntryPrices>();
        String dynamicKitDefaultConfiguration = null;

        
        ServerJDBCHelperAccessBean jdbcAB = new ServerJDBCHelperAccessBean();
        
        Object[] parameterList = new Object[1];
        // The kit ID as text; the component query below binds the Long ID from defParameterList.
        parameterList[0] = catentryPrice.getCatalogEntryId().toString();
        
        // get the default configuration
        PDCJDBCHelperBean pdcAB = new PDCJDBCHelperBean();
        // A map keyed by kit ID; an empty map means the kit has no default configuration, so no
        // components are read.
        Map configMap = pdcAB.findConfigurationByCatentryId(catentryPrice.getCatalogEntryId());
        if (!configMap.keySet().isEmpty()) {
            dynamicKitDefaultConfiguration = configMap.get(catentryPrice.getCatalogEntryId()).toString();
            

             // get component information
            Object[] defParameterList = new Object[1];
            defParameterList[0] = catentryPrice.getCatalogEntryId();
            
            // Each row holds the component ID and quantity from the SQL above; a null or empty
            // result leaves the component list empty.
            Vector vResultComponent = jdbcAB.executeParameterizedQuery(QUERY_COMP_SQL, defParameterList);
            if(vResultComponent != null && !vResultComponent.isEmpty()) 
            {
                Enumeration enCompRows = vResultComponent.elements();           
                while (enCompRows.hasMoreElements()) 
                {
                    Vector vecCompColumns = (Vector) enCompRows.nextElement();
                    String comp_id = vecCompColumns.elementAt(0).toString();
                    Double qty = null;
                    // A component row without a quantity is an application error naming the kit,
                    // and pricing of the whole kit stops.
                    if (vecCompColumns.elementAt(1) == null) 
                    {
                        throw new PriceApplicationException("_ERR_PRICE_QUANTITY_MISSING", 
                                                            new Object[] {catentryPrice.getCatalogEntryId()}, CLASSNAME, METHODNAME);
                    }
                    else
                    {
                        qty = Double.valueOf(vecCompColumns.elementAt(1).toString());
                    }
                    // get rounded quantity
                    CatalogEntryShippingAccessBean catentshipAB = Helper.getCatalogEntryShippingAB(Long.valueOf(comp_id));
                    QuantityAmount qtyAmnt = Helper.createRoundedQuantityAmount(catentshipAB, qty);
                    
                    CatEntryPrices compPrice = new CatEntryPrices(Long.valueOf(comp_id), qtyAmnt);
                    componentList.add(compPrice);
                }
            }
        }

        CatEntryPrices[] componentsPrice = new CatEntryPrices[componentList.size()];
        for(int i=0;i<componentList.size();i++){
            componentsPrice[i] = componentList.get(i);
        }
        
        // get DK price
        if (!configMap.keySet().isEmpty() && componentList.size() > 0) {
            // call GetDynamicKitUnitPriceCmd to get DK price      
            GetDynamicKitUnitPriceCmd priceCmd = null;

            try {
                CommandContext cmdCtx = getCommandContext();
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, 
                                METHODNAME, "Invoke GetDynamicKitUnitPriceCmd. DynamicKitId:" + catentryPrice.getCatalogEntryId() 
                                + "   currency:" + currency);
                    LOGGER.logp(Level.FINE, CLASSNAME, 
                                METHODNAME, "Components:");
                    for (int i = 0; i < componentsPrice.length; i++) {
                        LOGGER.logp(Level.FINE, CLASSNAME, 
                                    METHODNAME, "CatalogEntryId:" + componentsPrice[i].getCatalogEntryId().toString() + 
                                                "    Quantity:" + componentsPrice[i].getQuantity().getValue());
                    }
                }
                // The store ID here comes from CatalogComponentHelper, not from getStoreId as in
                // calculatePrice.
                priceCmd = (GetDynamicKitUnitPriceCmd) com.ibm.commerce.command.CommandFactory.createCommand(
                    GetDynamicKitUnitPriceCmd.class.getName(), 
                    CatalogComponentHelper.getStoreId());
                priceCmd.setCommandContext(cmdCtx);
                priceCmd.setDynamicKitId(catentryPrice.getCatalogEntryId());
                priceCmd.setCurrency(currency);
                priceCmd.setDKComponentPrices(componentsPrice);
                priceCmd.setDefaultConfiguration(dynamicKitDefaultConfiguration);
                priceCmd.execute();                                        
                MonetaryAmount bestPrice = priceCmd.getUnitPrice();

                // The same amount is stored as both unit and base price; calculatePrice reads only
                // the unit price.
                catentryPrice.setUnitPrice(bestPrice);
                catentryPrice.setBasePrice(bestPrice);                
            }catch(Exception e){                
                throw new PriceApplicationException("_ERR_PRICE_NOT_AVAILABLE", 
                                                    new Object[] {catentryPrice.getCatalogEntryId()}, CLASSNAME, METHODNAME);                
            }            
        }   
        
        // The flag is set again so any further lookups in this execution run with kits treated as
        // items.
        setDynamicKitFlagInContext();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, catentryPrice);
        }   
    }
    
    /*
     * Resolve quantity from parameter.
     */
    protected List<Double> resolveQuantitiesFromSearchExpression(int counter) throws PriceApplicationException{
        final String METHODNAME = "resolveQuantitiesFromSearchExpression";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(counter));
        }
        // Null when the search expression has no XPath parameters; an empty list when there is no
        // non-empty Quantity parameter for this counter; otherwise one value.
        List<Double> quantities = null;
        Map xpathParameters = getSearchExpression().getXPathParameters();
        if(xpathParameters != null) {
            quantities = new ArrayList<Double>();
            // The key uses counter as given, for example "Quantity.0" for counter 0, unlike the
            // pricing date lookup, which adds one.
            RelationalExpression quantityRelExp = (RelationalExpression)xpathParameters.get("Quantity."+counter);
            if(quantityRelExp!=null && quantityRelExp.getValues() != null && quantityRelExp.getValues().size() > 0) {
                String qtyStr = (String)quantityRelExp.getValues().get(0);
                // Blank text is reported as a missing quantity, and text that Double.valueOf
                // rejects as an invalid one: "2" gives [2.0], while "abc" is invalid.
                if(qtyStr.trim().length() == 0) {
                    throw new PriceApplicationException("_ERR_PRICE_QUANTITY_MISSING", new Object[] {qtyStr}, CLASSNAME, METHODNAME);
                }
                try {
                    quantities.add(Double.valueOf(qtyStr));
                } catch (NumberFormatException nfe) {
                    throw new PriceApplicationException("_ERR_PRICE_QUANTITY_INVALID", new Object[] {qtyStr}, CLASSNAME, METHODNAME);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, quantities);
        }
        return quantities;
    }

    /*
     * Resolve uom from parameter.
     */
    protected List<String> resolveUOMsFromSearchExpression(int counter) throws PriceApplicationException{
        final String METHODNAME = "resolveUOMsFromSearchExpression";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(counter));
        }
        // Null when there are no XPath parameters, empty when there is no non-empty "uom."
        // parameter for this counter, else one unit.
        List<String> uoms = null;
        Map xpathParameters = getSearchExpression().getXPathParameters();
        if(xpathParameters != null) {
            uoms = new ArrayList<String>();
            RelationalExpression uomRelExp = (RelationalExpression)xpathParameters.get("uom."+counter);
            if(uomRelExp!=null && uomRelExp.getValues() != null && uomRelExp.getValues().size() > 0) {
                String uom = (String)uomRelExp.getValues().get(0);
                // A blank unit is reported as missing; any other text is kept as given, without
                // checks.
                if(uom.trim().length() == 0) {
                    throw new PriceApplicationException("_ERR_PRICE_UOM_MISSING", new Object[] {}, CLASSNAME, METHODNAME);
                }
                uoms.add(uom);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, uoms);
        }
        return uoms;
    }

    /*
     * Resolve currency from parameter.
     */
    protected List<String> resolveCurrenciesFromSearchExpression(int counter) throws PriceApplicationException, Exception{
        final String METHODNAME = "resolveCurrenciesFromSearchExpression";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(counter));
        }
        // Null without XPath parameters, empty without a non-empty "currency." parameter for this
        // counter, else one currency.
        List<String> currencies = null;
        Map xpathParameters = getSearchExpression().getXPathParameters();
        if(xpathParameters != null) {
            currencies = new ArrayList<String>();
            RelationalExpression currencyRelExp = (RelationalExpression)xpathParameters.get("currency."+counter);
            if(currencyRelExp!=null && currencyRelExp.getValues() != null && currencyRelExp.getValues().size() > 0) {
                String currency = (String)currencyRelExp.getValues().get(0);
                // A blank currency is reported as missing; other text is not checked here and
                // later becomes the first part of the grouping key in calculatePrice.
                if(currency.trim().length() == 0) {
                    throw new PriceApplicationException("_ERR_PRICE_CURRENCY_MISSING", new Object[] {}, CLASSNAME, METHODNAME);
                }            
                currencies.add(currency);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, currencies);
        }
        return currencies;
    }
}
