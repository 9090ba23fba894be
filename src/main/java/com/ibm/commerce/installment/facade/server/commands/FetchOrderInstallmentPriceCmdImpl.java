/*
 * Computes installment price results for one or more orders. resolveParameters reads the store,
 * currency, the indexed order, payment method and non-installment price search parameters, and the
 * component configuration into fields; performExecute then calls buildNoun once per order and
 * stores the resulting list for getNouns. For each order, findInstallmentOptions sums order item
 * product totals per catalog entry. If exactly one entry reaches the configured ratio, that
 * entry's options are used; otherwise the per-entry options are merged by number of installments.
 * Per-entry options come from running the catalog entry fetch command. compare orders money
 * amounts, converting currencies through the store.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.installment.facade.client.util.GetCatalogEntryInstallmentPriceExpressionBuilder;
import com.ibm.commerce.installment.facade.datatypes.CatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.OrderInstallmentPriceType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.registry.StoreRegistry;

import commonj.sdo.DataObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implementation class for the FetchOrderInstallmentPriceCmd interface.
 */

public class FetchOrderInstallmentPriceCmdImpl extends AbstractFetchNounCmdImpl
        implements FetchOrderInstallmentPriceCmd
{
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
    private Integer inStoreId = null;
    private String istrCurrency = null;
    private StoreAccessBean iabStore = null;
    /**
     * The order, payment method and non-installment price arrays are parallel: element k holds the
     * values of request suffix k+1 and all three always have the same length.
     */
    private Long[] inOrderIds = null;
    private String[] istrPaymentMethodNames = null;
    private BigDecimal[] ibdNonInstallmentPrices = null;
    /**
     * Holds zero when the configuration property is absent.
     */
    private BigDecimal idDominantCatalogEntryMinimumProductTotalRatio = null;
    /**
     * Stays null when no minimum installment amount is configured, in which case buildNoun never
     * raises any option's minimum.
     */
    private MonetaryAmountType iMinimumInstallmentAmount = null;
    private List ilistNouns = null;
    
    protected Integer getStoreId()
    {
        return inStoreId;
    }
    
    protected void setStoreId(Integer anStoreId)
    {
        inStoreId = anStoreId;
    }
    
    protected String getCurrency()
    {
        return istrCurrency;
    }
    
    protected void setCurrency(String astrCurrency)
    {
        istrCurrency = astrCurrency;
    }
    
    protected StoreAccessBean getStore()
    {
        return iabStore;
    }

    protected void setStore(StoreAccessBean aabStore)
    {
        iabStore = aabStore;
    }
    
    protected Long[] getOrderIds()
    {
        return inOrderIds;
    }
    
    protected void setOrderIds(Long[] anOrderIds)
    {
        inOrderIds = anOrderIds;
    }
    
    protected String[] getPaymentMethodNames()
    {
        return istrPaymentMethodNames;
    }
    
    protected void setPaymentMethodNames(String[] astrPaymentMethodNames)
    {
        istrPaymentMethodNames = astrPaymentMethodNames;
    }
    
    protected BigDecimal[] getNonInstallmentPrices()
    {
        return ibdNonInstallmentPrices;
    }
    
    protected void setNonInstallmentPrices(BigDecimal[] abdNonInstallmentPrices)
    {
        ibdNonInstallmentPrices = abdNonInstallmentPrices;
    }
    
    protected BigDecimal getDominantCatalogEntryMinimumProductTotalRatio()
    {
        return idDominantCatalogEntryMinimumProductTotalRatio;
    }
    
    protected void setDominantCatalogEntryMinimumProductTotalRatio(BigDecimal adDominantCatalogEntryMinimumProductTotalRatio)
    {
        idDominantCatalogEntryMinimumProductTotalRatio = adDominantCatalogEntryMinimumProductTotalRatio;
    }
    
    protected MonetaryAmountType getMinimumInstallmentAmount()
    {
        return iMinimumInstallmentAmount;
    }
    
    protected void setMinimumInstallmentAmount(MonetaryAmountType aMinimumInstallmentAmount)
    {
        iMinimumInstallmentAmount = aMinimumInstallmentAmount;
    }
        
    public List getNouns()
    {
        return ilistNouns;
    }
    
    public void setNouns(List alistNouns)
    {
        ilistNouns = alistNouns;
    }
    
    /**
     * Clears the per-request arrays, configuration values and result list. Store id, currency and
     * store are left as they are, but resolveParameters overwrites them on every execution.
     */
    public void reset()
    {
        super.reset();
        setOrderIds(null);
        setPaymentMethodNames(null);
        setNonInstallmentPrices(null);
        setDominantCatalogEntryMinimumProductTotalRatio(null);
        setMinimumInstallmentAmount(null);
        setNouns(null);
    }
    
    /**
     * resolveParameters must run first because it fills the arrays read below. With no UniqueID
     * parameters the arrays are empty and the noun list set here is empty.
     */
    public void performExecute()
        throws Exception
    {
		resolveParameters();              
        
    	List listNouns = new ArrayList();

    	Long[] nOrderIds = getOrderIds();
    	String[] strPaymentMethodNames = getPaymentMethodNames();    	
        BigDecimal[] bdNonInstallmentPrices = getNonInstallmentPrices();    	
    	for (int i = 0; i < nOrderIds.length; i++)
    	{
            // The same index is used on all three arrays, which is valid because resolveParameters
            // appends to all three lists on every pass of its loop.
            OrderInstallmentPriceType orderInstallmentPrice = buildNoun(nOrderIds[i], strPaymentMethodNames[i], bdNonInstallmentPrices[i]);
    	    listNouns.add(orderInstallmentPrice);  
    	}

        setNouns(listNouns);
    }
    
    /**
     * Fills the fields for one execution from the business context, the search expression and the
     * installment component configuration. A missing base or globalization context, or a failed
     * store lookup, surfaces as an exception from this method.
     */
    protected void resolveParameters()
        throws Exception
    {
        ContextService contextService = ContextServiceFactory.getContextService();
        BaseContext baseContext = (BaseContext)contextService.findContext(BaseContext.class.getName());        
        Integer nStoreId = baseContext.getStoreId();
        setStoreId(nStoreId);
        
        GlobalizationContext globalizationContext = (GlobalizationContext)contextService.findContext(GlobalizationContext.class.getName());        
        String strCurrency = globalizationContext.getCurrency();
        setCurrency(strCurrency);
        
        StoreAccessBean abStore = StoreRegistry.singleton().find(nStoreId);
        setStore(abStore);
        
        List listOrderIds = new ArrayList();
        List listPaymentMethodNames = new ArrayList();
        List listNonInstallmentPrices = new ArrayList();
    
        SearchExpression searchExpression = getSearchExpression();
        int index = 1; 
        // Scanning stops at the first UniqueID suffix that is absent or empty, so numbering must
        // be contiguous. For example, UniqueID.1 and UniqueID.3 without UniqueID.2 yield a single
        // order.
        while (true)
        {
            String strOrderId = getXPathParameterValue(searchExpression, "UniqueID." + index); // Note: the suffix (".1", ".2", ...) starts from 1
            if (strOrderId == null || strOrderId != null && strOrderId.equals(""))
            {
                break; // no more order identifier
            }
            // strOrderId is the Long.toString() of the OrderIdentifierType.getUniqueID()
            Long nOrderId = Long.valueOf(strOrderId);
            listOrderIds.add(nOrderId);
            
            String strPaymentMethodName = getXPathParameterValue(searchExpression, "paymentMethodName." + index);
            // A null name is still added, so that position k in every list refers to the same
            // order.
            listPaymentMethodNames.add(strPaymentMethodName);
            
            String strNonInstallmentPrice = getXPathParameterValue(searchExpression, "NonInstallmentPrice." + index); // this can be null
            // A malformed price string makes the BigDecimal constructor throw. An absent price is
            // kept as null, and buildNoun then leaves the noun's non-installment price unset.
            BigDecimal bdNonInstallmentPrice = strNonInstallmentPrice == null ? null : new BigDecimal(strNonInstallmentPrice);
            listNonInstallmentPrices.add(bdNonInstallmentPrice);
            
            index++;
        }
        
        // order identifiers
        Long[] nOrderIds = new Long[listOrderIds.size()];
        listOrderIds.toArray(nOrderIds);
        setOrderIds(nOrderIds);
        
        // payment method names
        String[] strPaymentMethodNames = new String[listPaymentMethodNames.size()];
        listPaymentMethodNames.toArray(strPaymentMethodNames);
        setPaymentMethodNames(strPaymentMethodNames);
        
        // non-installment prices
        BigDecimal[] bdNonInstallmentPrices = new BigDecimal[listNonInstallmentPrices.size()];
        listNonInstallmentPrices.toArray(bdNonInstallmentPrices);
        setNonInstallmentPrices(bdNonInstallmentPrices);
        
        // component configuration parameters
        ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.installment");
        
        String strDominantCatalogEntryMinimumProductTotalRatio = componentConfiguration.getValueByConfigGroupingNameAndPropertyName("orderInstallmentPrice", "dominantCatalogEntryMinimumProductTotalRatio");   
        // With the default ratio of zero, every entry with a non-negative total qualifies as
        // dominant. A dominant entry is then found only when the order contains a single catalog
        // entry.
        setDominantCatalogEntryMinimumProductTotalRatio(strDominantCatalogEntryMinimumProductTotalRatio == null ? BigDecimal.ZERO : new BigDecimal(strDominantCatalogEntryMinimumProductTotalRatio));
        
        String strMinimumInstallmentAmount = componentConfiguration.getValueByConfigGroupingNameAndPropertyName("orderInstallmentPrice", "minimumInstallmentAmount");
        if (strMinimumInstallmentAmount != null)
        {
            MonetaryAmountType minimumInstallmentAmount = getCommerceFoundationFactory().createMonetaryAmountType();
            minimumInstallmentAmount.setValue(new BigDecimal(strMinimumInstallmentAmount));
            // The configured currency may be null. compare then compares plain values without any
            // currency conversion.
            minimumInstallmentAmount.setCurrency(componentConfiguration.getValueByConfigGroupingNameAndPropertyName("orderInstallmentPrice", "currency"));
            setMinimumInstallmentAmount(minimumInstallmentAmount);
        }
    }
    /**
     * Returns the first value of the named XPath parameter. It returns null when the parameter is
     * absent or has no values, and any further values are ignored.
     */
    protected String getXPathParameterValue(SearchExpression aSearchExpression, String astrName)
            throws Exception
    {
        RelationalExpression relationalExpression = (RelationalExpression)aSearchExpression.getXPathParameters().get(astrName);
        if (relationalExpression == null)
        {
            return null;
        }

        List listValues = relationalExpression.getValues();

        return listValues == null || listValues.isEmpty() ? null : (String)listValues.get(0);
    }

    /**
     * Builds the result for one order: the identifier, the payment method, an optional
     * non-installment price, and a copy of each installment option with the configured minimum
     * installment amount applied.
     */
    protected OrderInstallmentPriceType buildNoun(Long anOrderId, String astrPaymentMethodName, BigDecimal abdNonInstallmentPrice)
                        throws Exception
    {
        CommerceFoundationFactory commerceFoundationFactory = getCommerceFoundationFactory();
        InstallmentFactory installmentFactory = getInstallmentFactory();

        OrderInstallmentPriceType orderInstallmentPrice = installmentFactory.createOrderInstallmentPriceType();

        OrderIdentifierType orderIdentifier = commerceFoundationFactory.createOrderIdentifierType();
        orderIdentifier.setUniqueID(anOrderId.toString());
        orderInstallmentPrice.setOrderIdentifier(orderIdentifier);
        orderInstallmentPrice.setPaymentMethodName(astrPaymentMethodName);

        if (abdNonInstallmentPrice != null)
        {
            // The order is loaded only so its currency can be attached to the caller-supplied
            // price. The value itself is taken as given.
            OrderAccessBean abOrder = new OrderAccessBean();
            abOrder.setInitKey_orderId(anOrderId.toString());
            abOrder.refreshCopyHelper();
        
            MonetaryAmountType nonInstallmentPrice = commerceFoundationFactory.createMonetaryAmountType();
            nonInstallmentPrice.setValue(abdNonInstallmentPrice);
            nonInstallmentPrice.setCurrency(abOrder.getCurrency());
            orderInstallmentPrice.setNonInstallmentPrice(nonInstallmentPrice);
        }
        
        InstallmentOptionType[] installmentOptions = findInstallmentOptions(anOrderId, astrPaymentMethodName);
        // findInstallmentOptions returns null only for an order without items. In that case the
        // noun is returned with no installment options.
        if (installmentOptions == null)
        {
            return orderInstallmentPrice;
        }
        
        MonetaryAmountType minimumInstallmentAmount = getMinimumInstallmentAmount();
        for (int i = 0; i < installmentOptions.length; i++)
        {
            // Each option is cloned before any change. The objects returned by the fetch are
            // therefore not modified, and each noun gets its own option instances.
            InstallmentOptionType installmentOption = (InstallmentOptionType)SDOHelper.clone((DataObject)installmentOptions[i], false);
            // A positive result means the configured minimum exceeds the option's minimum. For
            // example, a configured 50 replaces an option minimum of 30 but leaves 80 unchanged. A
            // null configured minimum compares as lower or equal, so nothing is replaced.
            if (compare(minimumInstallmentAmount, installmentOption.getMinimumInstallmentAmount()) > 0)
            {
                installmentOption.setMinimumInstallmentAmount((MonetaryAmountType)SDOHelper.clone((DataObject)minimumInstallmentAmount));
            }
            orderInstallmentPrice.getInstallmentOption().add(installmentOption);
        }
        
        return orderInstallmentPrice;
    }

    protected CommerceFoundationFactory getCommerceFoundationFactory()
    {
        return CommerceFoundationFactory.eINSTANCE;
    }

    protected InstallmentFactory getInstallmentFactory()
    {
        return InstallmentFactory.eINSTANCE;
    }

    /**
     * Chooses installment options for an order and payment method. It returns null for an order
     * with no items, the options of a single dominant catalog entry when one exists, and otherwise
     * a merge of the options of every entry, ordered by number of installments.
     */
    protected InstallmentOptionType[] findInstallmentOptions(Long anOrderId, String astrPaymentMethodName)
            throws Exception
    {
        OrderAccessBean abOrder = new OrderAccessBean();
        abOrder.setInitKey_orderId(anOrderId.toString());
        abOrder.refreshCopyHelper();
        
        // order id --> catalog entry id --> total product price
        OrderItemAccessBean[] abOrderItems = abOrder.getOrderItems();
        if (abOrderItems == null || abOrderItems.length == 0)
        {
            return null;
        }

        // Totals are summed per catalog entry across order items. For example, two items of entry
        // 10 with totals 20 and 30 give entry 10 a total of 50.
        Map mapCatalogEntryProductTotals = new HashMap();
        for (int i = 0; i < abOrderItems.length; i++)
        {
            Long nCatalogEntryId = abOrderItems[i].getCatalogEntryIdInEJBType();
            BigDecimal bdCatalogEntryProductTotal = (BigDecimal)mapCatalogEntryProductTotals.get(nCatalogEntryId);
            if (bdCatalogEntryProductTotal == null)
            {
                bdCatalogEntryProductTotal = abOrderItems[i].getTotalProductInEJBType();
            }
            else
            {
                bdCatalogEntryProductTotal = bdCatalogEntryProductTotal.add(abOrderItems[i].getTotalProductInEJBType());
            }
            mapCatalogEntryProductTotals.put(nCatalogEntryId, bdCatalogEntryProductTotal);
        }
        
        // search for dominant catalog entry
        Long nDominantCatalogEntryId = null;
        BigDecimal bdOrderProductTotal = abOrder.getTotalProductPriceInEJBType();
        Iterator itEntries = mapCatalogEntryProductTotals.entrySet().iterator();
        // When the order product total is zero, the loop is skipped to avoid dividing by zero. No
        // entry is then dominant, and the merge path below is taken.
        while (bdOrderProductTotal.signum() != 0 && itEntries.hasNext())
        {
            Map.Entry entry = (Map.Entry)itEntries.next();
            Long nCatalogEntryId = (Long)entry.getKey();
            BigDecimal bdCatalogEntryProductTotal = (BigDecimal)entry.getValue();
            // The share is rounded to two places HALF_UP before comparing. For example, 50 / 120 =
            // 0.4166 becomes 0.42, which passes a configured ratio of 0.42. A result of -1 means
            // the share is below the ratio and the entry is skipped.
            if (bdCatalogEntryProductTotal.divide(bdOrderProductTotal, 2, RoundingMode.HALF_UP).compareTo(getDominantCatalogEntryMinimumProductTotalRatio()) == -1) // catalog entry product total : total product price < specified ratio
            {
                continue;
            }
            // A second qualifying entry cancels the first. Dominance therefore requires exactly
            // one entry at or above the ratio.
            if (nDominantCatalogEntryId != null)
            {
                // more than one catalog entry found
                nDominantCatalogEntryId = null;
                break;
            }
            nDominantCatalogEntryId = nCatalogEntryId;
        }
        
        // check if there is only one dominant catalog entry
        if (nDominantCatalogEntryId != null)
        {
            CatalogEntryInstallmentPriceType catalogEntryInstallmentPrice = findCatalogEntryInstallmentPrice(nDominantCatalogEntryId, astrPaymentMethodName);
            
            // The dominant entry's options are returned unmerged. buildNoun still applies the
            // configured minimum to them.
            List listInstallmentOptions = catalogEntryInstallmentPrice.getInstallmentOption();
            InstallmentOptionType[] installmentOptions = new InstallmentOptionType[listInstallmentOptions.size()];
            listInstallmentOptions.toArray(installmentOptions);

            return installmentOptions;
        }
        
        // order id --> catalog entry ids
        Map mapBaseInstallmentOptions = new TreeMap();
        itEntries = mapCatalogEntryProductTotals.entrySet().iterator();
        // i is zero only for the first entry in HashMap iteration order, and that entry's options
        // seed the map. Later entries can only replace options whose installment count is already
        // present, never add or remove counts. For example, if the first entry offers 3 payments
        // at 0% and 6 payments at 1%, and another offers 3 at 2% and 12 at 0%, the result is 3 at
        // 2% and 6 at 1%.
        for (int i = 0; itEntries.hasNext(); i++)
        {
            Map.Entry entry = (Map.Entry)itEntries.next();
            Long nCatalogEntryId = (Long)entry.getKey();
            
            // highest interest rate, highest minimum installment amount for the same interest rate
            CatalogEntryInstallmentPriceType catalogEntryInstallmentPrice = findCatalogEntryInstallmentPrice(nCatalogEntryId, astrPaymentMethodName);
            List listInstallmentOptions = catalogEntryInstallmentPrice.getInstallmentOption();
            Iterator itInstallmentOptions = listInstallmentOptions.iterator();
            while (itInstallmentOptions.hasNext())
            {
                InstallmentOptionType installmentOption = (InstallmentOptionType)itInstallmentOptions.next();
                Short nNumberOfInstallments = new Short(installmentOption.getNumberOfInstallments());
                if (i == 0)
                {
                    mapBaseInstallmentOptions.put(nNumberOfInstallments, installmentOption); // initialization for the first catalog entry
                    continue;
                }
                
                InstallmentOptionType baseInstallmentOption = (InstallmentOptionType)mapBaseInstallmentOptions.get(nNumberOfInstallments);
                if (baseInstallmentOption == null)
                {
                    continue; // option not supported for this number of installments
                }
                
                // BigDecimal.compareTo returns only -1, 0 or 1, so these three cases cover every
                // outcome.
                switch (installmentOption.getInterestRate().compareTo(baseInstallmentOption.getInterestRate()))
                {
                    case 0: // same interest rate
                        // When interest rates tie, the option with the larger minimum installment
                        // amount wins, with amounts ordered by compare.
                        if (compare(installmentOption.getMinimumInstallmentAmount(), baseInstallmentOption.getMinimumInstallmentAmount()) > 0)
                        {
                            mapBaseInstallmentOptions.put(nNumberOfInstallments, installmentOption); // installmentOption has a greater minimum installment amount than baseInstallmentOption 
                        }
                        continue;
                    case 1: // greater interest rate
                        mapBaseInstallmentOptions.put(nNumberOfInstallments, installmentOption);
                        continue;
                    default:
                        continue; // base installment option already has the higher interest rate
                } 
            }
        }
        
        InstallmentOptionType[] installmentOptions = new InstallmentOptionType[mapBaseInstallmentOptions.size()];
        mapBaseInstallmentOptions.values().toArray(installmentOptions);
        
        return installmentOptions;
    }

    /**
     * Fetches the installment price of one catalog entry for a payment method. It builds a Get
     * verb whose expression carries the access profile, catalog entry id and payment method name,
     * then creates the fetch command keyed by the expression's XPath key and executes it.
     */
    protected CatalogEntryInstallmentPriceType findCatalogEntryInstallmentPrice(Long anCatalogEntryId, String astrPaymentMethodName)
            throws Exception
    {
        InstallmentFactory installmentFactory = getInstallmentFactory();
        
        // build the Get request
        GetCatalogEntryInstallmentPriceType getInstallmentRule = installmentFactory.createGetCatalogEntryInstallmentPriceType();
        
        GetCatalogEntryInstallmentPriceDataAreaType dataArea = installmentFactory.createGetCatalogEntryInstallmentPriceDataAreaType();
        GetType getVerb = Oagis9Factory.eINSTANCE.createGetType();
        
        Map mapParameters = new HashMap();
        mapParameters.put("accessProfile", new String[] {"IBM_Store_Details"});
        mapParameters.put("catalogEntryId", new String[] {anCatalogEntryId.toString()});
        mapParameters.put("paymentMethodName", new String[] {astrPaymentMethodName});
        
        GetCatalogEntryInstallmentPriceExpressionBuilder expressionBuilder = new GetCatalogEntryInstallmentPriceExpressionBuilder();        
        ExpressionType expression = expressionBuilder.formatExpression(mapParameters);
        getVerb.getExpression().add(expression);
        dataArea.setGet(getVerb);        
        getInstallmentRule.setDataArea(dataArea);
        
        SearchExpression searchExpression = new SearchExpression(getVerb, "com.ibm.commerce.installment");
        FetchCatalogEntryInstallmentPriceCmd fetchCatalogEntryInstallmentPriceCmd = (FetchCatalogEntryInstallmentPriceCmd)CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(FetchCatalogEntryInstallmentPriceCmd.class.getName(), searchExpression.getXPathKey(), true));
        fetchCatalogEntryInstallmentPriceCmd.setGet(getVerb);
        fetchCatalogEntryInstallmentPriceCmd.setSearchExpression(searchExpression);
        fetchCatalogEntryInstallmentPriceCmd.execute();
        
        List listCatalogEntryInstallmentPrices = fetchCatalogEntryInstallmentPriceCmd.getNouns();
        // Only the first returned noun is used. An empty result makes get(0) throw
        // IndexOutOfBoundsException.
        return (CatalogEntryInstallmentPriceType)listCatalogEntryInstallmentPrices.get(0);        
    }
       
    /**
     * Orders two amounts, with null below any amount and two nulls equal. Amounts with the same
     * currency, or with either currency missing, are compared by raw value. Otherwise the first
     * amount is converted into the second's currency using the current store before comparing. A
     * conversion failure propagates as an exception.
     */
    protected int compare(MonetaryAmountType aMonetaryAmount1, MonetaryAmountType aMonetaryAmount2)
                    throws Exception
    {
        if (aMonetaryAmount1 == null)
        {
            return aMonetaryAmount2 == null ? 0 : -1;
        }
        else if (aMonetaryAmount2 == null)
        {
            return 1;
        }
        else
        {
            BigDecimal bdValue1 = aMonetaryAmount1.getValue();
            BigDecimal bdValue2 = aMonetaryAmount2.getValue();
            String strCurrency1 = aMonetaryAmount1.getCurrency();
            String strCurrency2 = aMonetaryAmount2.getCurrency();
            if (strCurrency1 == null || strCurrency2 == null || strCurrency1.equals(strCurrency2))
            {
                return bdValue1.compareTo(bdValue2);
            }
            MonetaryAmount monetaryAmount1 = new MonetaryAmount(bdValue1, strCurrency1);
            MonetaryAmount monetaryAmount1InCurrency2 = CurrencyManager.getInstance().convert(monetaryAmount1, getStore(), strCurrency2);
            BigDecimal bdValue1InCurrency2 = monetaryAmount1InCurrency2.getValue();
            return bdValue1InCurrency2.compareTo(bdValue2);
        }
    }
}
