/*
 * Resolves prices for a batch of catalog-entry requests, each made of a part number, a quantity, a
 * unit of measure and a currency, supplied as indexed XPath parameters. performExecute runs a
 * fixed sequence: the store-access check, then parseExpression, which fills four parallel request
 * lists, then validateParameters, which checks them against store configuration, and finally
 * performSearch. performSearch reads the data-retrieval control parameter and checks whether the
 * external price memory cache is available. Depending on both, it answers from cached entries,
 * from the external price service, or from both, and stores the combined data area with
 * setShowPriceListDataArea. Entries returned by the service are written back to the cache under
 * keys built from user, store and the four request values, the same kind of key used for lookups.
 * The hit and miss collections start empty when the object is built and are only ever appended to.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityKey;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.infrastructure.facade.client.ConfigurationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.price.facade.client.PriceListException;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.external.ExternalPriceFacadeClient;
import com.ibm.commerce.price.facade.server.util.ExternalPriceMemoryCache;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.UserCache;

import java.net.SocketException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This command implementation is used to get catalog entry price from external
 * price service.
 */

public class FetchExternalPriceEntryCmdImpl extends AbstractFetchPriceListCmdImpl
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Used as the source class in every trace call and every exception raised here.
     */
    private static final String CLASS_NAME = FetchExternalPriceEntryCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(FetchExternalPriceEntryCmdImpl.class);
    
    /**
     * Joins a parameter name to its 1-based index, so the second part number is looked up as
     * "PartNumber.2". It is also appended as the closing period of several trace messages.
     */
    private static final String INDEX_SEPARATOR = ".";
    
    /**
     * Part numbers of the requests; position n-1 holds the first value of parameter PartNumber.n,
     * and a missing parameter leaves null there. parseExpression builds this list together with
     * the three below, and all four have the same length, iMaxCounter.
     */
    private ArrayList<String> iPartNumbers = null;
    
    /**
     * Quantities parsed from the Quantity.n parameters as Double values, aligned by position with
     * iPartNumbers.
     */
    private ArrayList<Double> iQuantities = null;
    
    /**
     * Units of measure from the uom.n parameters, aligned by position with iPartNumbers.
     */
    private ArrayList<String> iUoms = null;
    
    /**
     * Currencies from the currency.n parameters, aligned by position with iPartNumbers.
     */
    private ArrayList<String> iCurrencies = null;
    
    /**
     * Zero-based positions in the four request lists whose cache lookup missed, in ascending order
     * as found by checkExternalPriceCache. buildXPathForUnCachedRequest turns exactly these
     * positions into the outbound query.
     */
    private ArrayList<Integer> iUnCachedRequestIndexesArr = new ArrayList<Integer>();
    
    /**
     * Currencies configured for the store. They are loaded on the first isSupportedCurrency call
     * and reused by later checks on the same command object.
     */
    private List<String> iSupportedCurrencies = null;
    
    /**
     * Units of measure configured for the store. They are loaded on the first isSupportedUom call
     * and reused by later checks on the same command object.
     */
    private List<String> iSupportedUoms = null;
    
    /**
     * Price entries found in the memory cache, in request order; performSearch adds them to the
     * returned price list.
     */
    private Collection<PriceEntryType> iCachedPriceEntries = new ArrayList<PriceEntryType>();
    
    /**
     * Number of requests, taken as the largest count of keys among the four parameter prefixes;
     * set by parseExpression.
     */
    private int iMaxCounter = 0;
    
    /**
     * {@inheritDoc}
     */

    @Override
    public void performExecute() throws Exception
    {
        final String METHOD_NAME = "performExecute()";
        
        // Entry and exit traces are built only when entry/exit tracing is enabled for this logger,
        // so nothing is formatted otherwise.
        if (com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        
        //check the authority.
        checkAuthority();
        
        // Must run after the authority check and before the other steps, because it fills the
        // request lists that validateParameters and performSearch index into.
        parseExpression();
        
        // Throws on the first request with a non-positive quantity or an unsupported currency or
        // unit, so an invalid batch causes no cache lookup and no outbound call.
        validateParameters();
        
        // Builds the price list data area and stores it through setShowPriceListDataArea.
        performSearch();
        
        if (com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
        
    }
    
    /**
     * Get the price request indexes those parameters are not cached.
     * 
     * @return The list of the index of uncached price search parameters.
     */
    
    protected ArrayList<Integer> getUnCachedRequestIndexesArr()
    {
        // Returns the live list, not a copy, so changes made by a caller are seen by
        // buildXPathForUnCachedRequest. It is only filled when performSearch takes a cache-lookup
        // branch.
        return iUnCachedRequestIndexesArr;
    }
    
    /**
     * Get part numbers.
     * 
     * @return The list of part number. For each element, the item at index n
     *         stands for the ID of part in the nth price any request.
     */
    
    protected ArrayList<String> getPartNumbers()
    {
        // Returns the live list; it is null when the Get verb yields no XPath parameter map.
        return iPartNumbers;
    }
    
    /**
     * Get currencies.
     * 
     * @return The list of currency. For each element, the item at index n stands
     *         for the currency of part in the nth price any request.
     */
    
    protected ArrayList<String> getCurrencies()
    {
        // Returns the live list, positioned like getPartNumbers.
        return iCurrencies;
    }
    
    /**
     * Get quantities.
     * 
     * @return The list of quantity. For each element, the item at index n stands
     *         for the quantity of part in the nth price any request.
     */
    
    protected ArrayList<Double> getQuantities()
    {
        // Returns the live list of parsed quantities, positioned like getPartNumbers.
        return iQuantities;
    }
    
    /**
     * Get units of measurement.
     * 
     * @return The list of units of measurement. For each element, the item at
     *         index n stands for the quantity uom of part in the nth price any
     *         request.
     */
    
    protected ArrayList<String> getUoms()
    {
        // Returns the live list of units, positioned like getPartNumbers.
        return iUoms;
    }
    
    /**
     * This method is unsupported for external price service integration.
     * 
     * @return An empty list.
     */
    @Override
    public List getResultList()
    {
        final String METHOD_NAME = "getResultList";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        
        //This method is unsupported for external price service integration.
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASS_NAME,
                        METHOD_NAME,
                        "This method is unsupported for external price service integration.");
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
        
        // A new empty list is returned on each call, because the prices reach the caller through
        // the show price list data area that performSearch sets.
        return new ArrayList();
    }
    
    /**
     * This method is unsupported for external price service integration.
     * 
     * @param get
     *            The get verb which contains a query describe the catalog form
     *            from which the catalog entry is to be retrieve.
     * @return An empty list.
     * @throws Exception
     *             Due to this method is unsupported for external price service
     *             integration, no exception will be thrown.
     */
    
    @Override
    protected Collection fetch(GetType get) throws Exception
    {
        final String METHOD_NAME = "fetch(GetType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, get);
        }
        
        //This method is unsupported for external price service integration.
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASS_NAME,
                        METHOD_NAME,
                        "This method is unsupported for external price service integration.");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
        // A fresh empty list is returned and the Get verb is not read, so no cache access and no
        // outbound call happen here.
        return new ArrayList();
    }
    
    /**
     * Steps to perform search for catalog entry price in external price service.
     * 
     * <br>
     * If external price memory cache is NOT available:
     * <ul>
     * <li>Call the external price service for localThenOutbound and outboundOnly.</li>
     * <li>Return an empty PriceListType instance for localOnly.</li>
     * </ul>
     * <br>
     * For external price cache is available
     * <ul>
     * <li>Perform internal cache look up</li>
     * <li>Get price entry from memory cache directly if cache hit</li>
     * <li>Perform XPath look up and get price entry from outbound service on
     * cache miss</li>
     * </ul>
     * 
     * @throws Exception
     *             {@inheritDoc}
     */
    
    @Override
    protected void performSearch() throws Exception
    {
        final String METHOD_NAME = "performSearch";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // When there is no search expression, nothing is fetched and no data area is set.
        SearchExpression searchExpression = getSearchExpression();
        
        if (searchExpression != null)
        {
            Map controlParameters = searchExpression.getControlParameters();
            // The control parameter is held as a list of relational expressions, and only the
            // first expression's first value is read. When the parameter is absent, dataRetrieval
            // stays null and matches none of the three modes below, so the invalid-parameter
            // branch runs.
            List dataRetrievalRelList = (List) controlParameters.get("_wcf.dataRetrieval");
            RelationalExpression dataRetrievalRep = dataRetrievalRelList == null ? null
                            : (RelationalExpression) dataRetrievalRelList.get(0);
            List dataRetrievalList = dataRetrievalRep == null ? null : dataRetrievalRep.getValues();
            String dataRetrieval = dataRetrievalList == null ? null : (String) dataRetrievalList.get(0);
            
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME,
                            METHOD_NAME,
                            new StringBuilder("The data retrieval control paramter is: ").append(dataRetrieval).append(INDEX_SEPARATOR).toString());
            }
            
            // Availability is checked on every search, so the branch taken follows the cache's
            // state at call time.
            ExternalPriceMemoryCache cache = ExternalPriceMemoryCache.instance();
            // Stays null if the data retrieval mode is not recognised, and that null is then
            // passed to setShowPriceListDataArea.
            ShowPriceListDataAreaType showPriceListDataArea = null;
            
            //Wrap the code and handle the possible socket exception
            try
            {
                //check if external price memory cache is available.
                if (cache.isAvailable())
                {
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASS_NAME,
                                    METHOD_NAME,
                                    "Price memory cache is available.");
                    }
                    
                    //When data retrieval control parameter is localThenOutbound.
                    if ("localThenOutbound".equalsIgnoreCase(dataRetrieval))
                    {
                        // Fills iCachedPriceEntries with hits and iUnCachedRequestIndexesArr with
                        // misses. For requests A, B and C with only A and B cached, the miss list
                        // becomes [2] and the hit list holds the entries for A and B.
                        checkExternalPriceCache(cache);
                        //If there are uncached part number, build and xpath for outbound call and save the cached 
                        //price into the cached prices.
                        if (iUnCachedRequestIndexesArr != null && iUnCachedRequestIndexesArr.size() > 0)
                        {
                            // Replaces the incoming query with one that names only the missed
                            // requests, so the service is not asked again for prices already held
                            // in the cache.
                            String xpath = buildXPathForUnCachedRequest();
                            
                            // Written back into the search expression because
                            // callExternalPriceService reads the query from it.
                            searchExpression.setXPath(xpath);
                            
                            // This call also writes the returned entries into the cache, so a
                            // repeat of the same request is a hit.
                            showPriceListDataArea = callExternalPriceService(searchExpression, cache);
                            
                        }
                        else
                        {
                            //All of the price entries has been cache, just build the data area.
                            showPriceListDataArea = getPriceFactory().createShowPriceListDataAreaType();
                            // When every request hit the cache, no outbound call is made, and an
                            // empty price list is created to hold the cached entries.
                            PriceListType priceList = getPriceFactory().createPriceListType();
                            showPriceListDataArea.getPriceList().add(priceList);
                        }
                        //add the cached price entries to the price list.
                        if (iCachedPriceEntries != null && iCachedPriceEntries.size() > 0)
                        {
                            // Cached entries are appended to the first price list after whatever
                            // the service returned. The result therefore lists service entries
                            // first, then hits in request order.
                            PriceListType priceList = (PriceListType) showPriceListDataArea.getPriceList().get(0);
                            priceList.getPriceEntry().addAll(iCachedPriceEntries);
                        }
                    }
                    
                    //When data retrieval control parameter is localOnly.
                    else if ("localOnly".equalsIgnoreCase(dataRetrieval))
                    {
                        // Same lookup as in localThenOutbound; the miss list is filled but not
                        // used, because this mode never calls the service.
                        checkExternalPriceCache(cache);
                        
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                        CLASS_NAME,
                                        METHOD_NAME,
                                        new StringBuilder("The hit price entries size is ").append(iCachedPriceEntries.size()).append(INDEX_SEPARATOR).toString());
                        }
                        // Misses are simply absent from the result, so a batch with no hits yields
                        // one empty price list.
                        PriceListType priceList = getPriceFactory().createPriceListType();
                        //Only the catalog entry prices found in the external price memory cache are put into
                        //the price list; if there are none, an empty price list is returned.
                        if (iCachedPriceEntries != null && iCachedPriceEntries.size() > 0)
                        {
                            priceList.getPriceEntry().addAll(iCachedPriceEntries);
                        }
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                        CLASS_NAME,
                                        METHOD_NAME,
                                        new StringBuilder("The composed price list size is ").append(priceList.getPriceEntry().size()).append(INDEX_SEPARATOR).toString());
                        }
                        showPriceListDataArea = getPriceFactory().createShowPriceListDataAreaType();
                        showPriceListDataArea.getPriceList().add(priceList);
                    }
                    
                    //When data retrieval control parameter is outboundOnly.
                    else if ("outboundOnly".equalsIgnoreCase(dataRetrieval))
                    {
                        // Skips the cache lookup and sends the original query unchanged, but the
                        // service's answer is still written to the cache.
                        showPriceListDataArea = callExternalPriceService(searchExpression, cache);
                    }
                    else
                    {
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            // Logged at WARNING only when tracing is enabled; no exception is
                            // raised and the data area stays null.
                            LOGGER.logp(Level.WARNING,
                                        CLASS_NAME,
                                        METHOD_NAME,
                                        new StringBuilder("Data retrieval control parameter(").append(dataRetrieval).append(") is invalid").toString());
                        }
                    }
                }
                else
                {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASS_NAME,
                                    METHOD_NAME,
                                    "Price memory cache isn't available.");
                    }
                    //If external price memory cache is not available, when data retrieval control parameter is 
                    //localThenOutbound or outboundOnly, call external price service; for localOnly return 
                    //an empty PriceListType instance.
                    
                    if ("localThenOutbound".equalsIgnoreCase(dataRetrieval) || "outboundOnly".equalsIgnoreCase(dataRetrieval))
                    {
                        // The cache object is passed as in the other branches, and
                        // callExternalPriceService hands it the returned entries.
                        showPriceListDataArea = callExternalPriceService(searchExpression, cache);
                        
                    }
                    else if ("localOnly".equalsIgnoreCase(dataRetrieval))
                    {
                        // Passing null yields a data area holding one empty price list, because
                        // there is no cache to read from.
                        showPriceListDataArea = buildShowPriceListDataAreaType(null);
                    }
                    else
                    {
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.WARNING,
                                        CLASS_NAME,
                                        METHOD_NAME,
                                        new StringBuilder("Data retrieval control parameter(").append(dataRetrieval).append(") is invalid").toString());
                        }
                    }
                }
            }
            catch (RuntimeException runExp)
            {
                // Only a runtime exception whose direct cause is a SocketException becomes the
                // price-retrieval application error. A socket failure nested deeper, or any other
                // runtime exception, propagates unchanged, and checked exceptions are not caught
                // here.
                if (runExp.getCause() instanceof SocketException)
                {
                    LOGGER.throwing(CLASS_NAME, METHOD_NAME, runExp);
                    throw new ECApplicationException(ECMessage._ERR_RETRIEVE_PRICE, CLASS_NAME, METHOD_NAME, new Object[0]);
                }
                else
                {
                    //If exception caused by other reason, just throw out.
                    throw runExp;
                }
                
            }
            
            // Reached for every non-null search expression, including the null data area of an
            // unrecognised mode.
            setShowPriceListDataArea(showPriceListDataArea);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
    /**
     * Check if the user could access the store in the command context.
     * 
     * @throws PriceApplicationException
     *             If the user can't access the store, or on issues of accessing
     *             datebase, working with EJB, etc.
     */
    
    protected void checkAuthority() throws PriceApplicationException
    {
        final String METHOD_NAME = "checkAuthority";
        
        // Starts false, so any path that does not find the context store ends in the authority
        // error below.
        boolean hasAccess = false;
        
        Integer storeId = getCommandContext().getStoreId();
        Long userId = getCommandContext().getUserId();
        
        //try to get all of the stores that can be access by current user.
        try
        {
            StoreAccessBean storeAB = new StoreAccessBean();
            // Access is decided by the stores this finder returns for the context user id,
            // compared one by one with the context store id.
            Collection accessableStoreList = storeAB.findAllStoresByUserId(userId);
            
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME,
                            METHOD_NAME,
                            new StringBuilder().append("The store Id in context is:").append(storeId).append("; the user Id in context is:").append(userId).append(INDEX_SEPARATOR).toString());
            }
            
            Iterator storeIterator = accessableStoreList.iterator();
            
            while (storeIterator.hasNext())
            {
                StoreAccessBean abStore = (StoreAccessBean) storeIterator.next();
                // The store id is taken from the bean's key. Integer.equals compares values, so
                // different Integer objects for the same id still match, and the loop stops at the
                // first match.
                Integer nStoreId = ((StoreEntityKey) abStore.__getKey()).storeEntityId;
                if (storeId.equals(nStoreId))
                {
                    hasAccess = true;
                    break;
                }
            }
            
            if (com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            new StringBuilder().append("If the user could access the store:").append(hasAccess).toString());
            }
        }
        catch (CreateException e)
        {
            // Each EJB or naming failure is reported as a generic system error carrying only the
            // original message; the original exception is not attached.
            throw new PriceApplicationException("_SYS_GENERIC",
                            new Object[]{e.getMessage()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
        catch (FinderException e)
        {
            throw new PriceApplicationException("_SYS_GENERIC",
                            new Object[]{e.getMessage()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
        catch (NamingException e)
        {
            throw new PriceApplicationException("_SYS_GENERIC",
                            new Object[]{e.getMessage()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
        catch (RemoteException e)
        {
            throw new PriceApplicationException("_SYS_GENERIC",
                            new Object[]{e.getMessage()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
        // Reached only when no lookup failed; the context store id is passed as the message
        // argument.
        if (!hasAccess)
        {
            throw new PriceApplicationException("_ERR_NO_AUTHORITY_ON_STORE",
                            new Object[]{storeId.toString()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
    }
    
    /**
     * Get the price factory.
     * 
     * @return The price factory instance.
     */
    
    protected PriceFactory getPriceFactory()
    {
        // Every data area and price list built here comes from this method, so an override changes
        // the factory for the whole command.
        return PriceFactory.eINSTANCE;
    }
    
    /**
     * Add the price entries obtained from external price service into price
     * memory cache. <br>
     * Take below scenario for instance <br>
     * Request includes 3 search parameters: A, B,C <br>
     * 1,Cache hit A,B <br>
     * 2,Cache miss C and call outbound service to get the price entry <br>
     * 3,Internal cache updated with the item C.
     * 
     * @param aCache
     *            ExternalPriceMemoryCache instance.object.
     * @param aShowPriceList
     *            the ShowPriceListDataAreaType got from external price service.
     */
    
    private void updateExternalPriceCache(ExternalPriceMemoryCache aCache, ShowPriceListDataAreaType aShowPriceList)
    {
        
        final String METHOD_NAME = "updateCache(ExternalPriceMemoryCache, ShowPriceListDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{aCache, aShowPriceList});
        }
        
        // A null response, an empty price list collection or an empty first list leaves the cache
        // untouched.
        if (aShowPriceList != null)
        {
            List priceLists = aShowPriceList.getPriceList();
            if (priceLists != null && priceLists.size() > 0)
            {
                // Only the first price list is read, and entries in any further price lists are
                // not cached.
                List priceEntryList = ((PriceListType) aShowPriceList.getPriceList().get(0)).getPriceEntry();
                if (priceEntryList != null && priceEntryList.size() > 0)
                {
                    Iterator iter = priceEntryList.iterator();
                    while (iter.hasNext())
                    {
                        PriceEntryType priceEntry = (PriceEntryType) iter.next();
                        
                        // Null entries are skipped. Any field missing from an entry is carried
                        // into the key as null instead of being rejected.
                        if (priceEntry != null)
                        {
                            PartNumberIdentifierType pnIdentifierType = priceEntry.getCatalogEntryIdentifier() == null ? null
                                            : priceEntry.getCatalogEntryIdentifier().getExternalIdentifier();
                            
                            MonetaryAmountType monetaryAmount = priceEntry.getPrice() == null ? null
                                            : priceEntry.getPrice().getPrice();
                            QuantityType quantity = priceEntry.getPrice() == null ? null
                                            : priceEntry.getPrice().getQuantity();
                            String pNum = pnIdentifierType == null ? null : pnIdentifierType.getPartNumber();
                            Double quantityValue = quantity == null ? null : new Double(quantity.getValue());
                            String currency = monetaryAmount == null ? null : monetaryAmount.getCurrency();
                            String uom = quantity == null ? null : quantity.getUom();
                            // The key is built from the same six parts, in the same order, as in
                            // checkExternalPriceCache. A returned entry is therefore found later
                            // only if its part number, currency, quantity and unit equal those of
                            // a later request. For example, quantity 2 comes back as Double 2.0,
                            // which matches a request whose Quantity parameter was "2".
                            // updateCachedPriceList then stores the entry under that key.
                            String key = aCache.composePriceCacheStringKey(getCommandContext().getUserId(),
                                                                           getCommandContext().getStoreId(),
                                                                           pNum,
                                                                           currency,
                                                                           quantityValue,
                                                                           uom);
                            
                            //Update the cache..
                            aCache.updateCachedPriceList(key, priceEntry);
                            
                            if (LoggingHelper.isTraceEnabled(LOGGER))
                            {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                            CLASS_NAME,
                                            METHOD_NAME,
                                            new StringBuilder("Update price memory cache using KEY: ").append(key).append("; Value: ").append(priceEntry).toString());
                            }
                            
                        }
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
        
    }
    
    /**
     * Check the cache to ensure the price existence for a catalog entry. Cached
     * price entries are collected, and the indexes of the uncached requests are
     * recorded.
     * 
     * @param aCache
     *            The external price memory cache to check.
     */
    
    private void checkExternalPriceCache(ExternalPriceMemoryCache aCache)
    {
        final String METHOD_NAME = "checkExternalPriceCache(ExternalPriceMemoryCache)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, aCache);
        }
        
        // Relies on parseExpression having filled all four lists to the same length; the loop
        // index addresses the same request in each of them.
        int size = iPartNumbers.size();
        
        for (int i = 0; i < size; i++)
        {
            String key = aCache.composePriceCacheStringKey(getCommandContext().getUserId(),
                                                           getCommandContext().getStoreId(),
                                                           iPartNumbers.get(i),
                                                           iCurrencies.get(i),
                                                           iQuantities.get(i),
                                                           iUoms.get(i));
            // A null return counts as a miss and any other value as a hit.
            PriceEntryType priceEntry = aCache.getCachedPriceEntry(key);
            
            if (priceEntry == null)
            {
                // Indexes are added in ascending order, so the outbound query lists misses in
                // request order. Neither collection is cleared here, so results from repeated
                // calls accumulate.
                iUnCachedRequestIndexesArr.add(i);
                
            }
            else
            {
                iCachedPriceEntries.add(priceEntry);
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, iCachedPriceEntries);
        }
        
    }
    
    /**
     * Return <code>ShowPriceListDataAreaType</code> contains price information for
     * the catalog entries obtained from external price service.
     * <ul>
     * <li>Translate the xpath into get verb type instance;
     * <li>Create the external price service client instance;
     * <li>Invoke external price service client' method to get the price list for
     * catalog entries.
     * </ul>
     * 
     * @param aSearchExpression
     *            The search expression holding the xpath.
     * @param aCache
     *            The external price memory cache to update.
     * @return The price list data area returned by the external price service.
     * @throws PriceListException
     *             If there is any exception happened in external price service.
     * @throws ECException
     * @throws PriceApplicationException
     */
    
    protected ShowPriceListDataAreaType callExternalPriceService(SearchExpression aSearchExpression,
                                                                 ExternalPriceMemoryCache aCache)
                    throws PriceListException, ECException, PriceApplicationException
    {
        
        final String METHOD_NAME = "callExternalPriceService(SearchExpression, ExternalPriceMemoryCache)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{aSearchExpression, aCache});
        }
        
        String xPath = aSearchExpression.getXPath();
        // Drops every character before the first '/', so a query like "p/PriceList[...]" becomes
        // "/PriceList[...]". The xpath must contain a '/', otherwise substring(-1) throws.
        String queryString = xPath.substring(xPath.indexOf("/"));
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASS_NAME,
                        METHOD_NAME,
                        new StringBuilder("The query string in XPath is:").append(queryString).append(INDEX_SEPARATOR).toString());
        }
        
        // The helper parses the query text back into OAGIS selection criteria for the outgoing Get
        // verb.
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(queryString);
        
        // The access profile comes from getSearchExpression(), not from the parameter.
        // performSearch passes the object returned by that same method.
        selectionCriteriaHelper.addAccessProfile(getSearchExpression().getAccessProfile());
        
        ExpressionType expressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
        
        // A new Get verb holding the single expression. This verb, not the command's original Get,
        // is what the service receives.
        GetType getVerb = Oagis9Factory.eINSTANCE.createGetType();
        getVerb.getExpression().add(expressions);
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASS_NAME,
                        METHOD_NAME,
                        new StringBuilder("Use XPath< ").append(expressions.getValue()).append(" > to call external service.").toString());
        }
        
        // The business context is rebuilt on every call from the current command context.
        ExternalPriceFacadeClient externalPriceClient = new ExternalPriceFacadeClient(buildBusinessContext(), null);
        
        // Any exception from the service propagates. performSearch converts only runtime failures
        // caused directly by a socket error.
        ShowPriceListDataAreaType showPriceListDataArea = externalPriceClient.getPriceList(getVerb);
        
        //Update the external price cache.
        this.updateExternalPriceCache(aCache, showPriceListDataArea);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, showPriceListDataArea);
        }
        
        // Returned as received, after the cache update.
        return showPriceListDataArea;
    }
    
    /**
     * Change the price entries to <code>ShowPriceListDataAreaType</code>
     * format for output.
     * 
     * @param aPriceEntries
     *            The price entries.
     * @return The price list instance.
     */
    
    private ShowPriceListDataAreaType buildShowPriceListDataAreaType(Collection<PriceEntryType> aPriceEntries)
    {
        
        final String METHOD_NAME = "buildShowPriceListDataAreaType(PriceEntryType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, aPriceEntries);
        }
        
        // Always produces exactly one price list. Null or empty input leaves it empty, and null
        // elements are skipped.
        ShowPriceListDataAreaType showPriceListDataArea = getPriceFactory().createShowPriceListDataAreaType();
        PriceListType priceList = getPriceFactory().createPriceListType();
        if (aPriceEntries != null && aPriceEntries.size() > 0)
        {
            for (PriceEntryType priceEntryType : aPriceEntries)
            {
                if (priceEntryType != null)
                {
                    priceList.getPriceEntry().add(priceEntryType);
                }
            }
        }
        showPriceListDataArea.getPriceList().add(priceList);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, showPriceListDataArea);
        }
        
        return showPriceListDataArea;
    }
    
    /**
     * 
     * Parse the search expression, which includes search conditions of catalog
     * entries <code>PartNumber</code>, <code>Quantity</code>, <code>uom</code>
     * and <code>currency</code>. <br>
     * 
     * In the search expression parameters, the key of <code>PartNumber</code>,
     * <code>Quantity</code>, <code>uom</code> and <code>currency</code> are
     * numbered with index at the end, such as <code>PartNumber.1</code>.
     */
    
    private void parseExpression() throws PriceApplicationException
    {
        
        final String METHOD_NAME = "parseExpression";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // The Get verb the command received; its expressions hold the indexed parameters.
        GetType getVerb = getGet();
        
        // parse the Get object
        SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getVerb.getExpression());
        
        // Keys are parameter names such as "PartNumber.1", and the values are RelationalExpression
        // objects.
        Map queryParametersMap = selectionCriteria.getXPathParameters();
        
        // With no parameter map, the four request lists stay null and iMaxCounter stays 0.
        if (queryParametersMap != null)
        {
            Set keySet = queryParametersMap.keySet();
            int partNumberCounter = 0;
            int quantityCounter = 0;
            int uomCounter = 0;
            int curencyCounter = 0;
            
            Iterator iterator = keySet.iterator();
            
            while (iterator.hasNext())
            {
                String key = (String) iterator.next();
                // Prefix matches are case-sensitive: PartNumber and Quantity are capitalised,
                // while uom and currency are lower case. Any key beginning with a prefix is
                // counted, whatever follows it.
                if (key.startsWith("PartNumber"))
                {
                    partNumberCounter++;
                }
                if (key.startsWith("Quantity"))
                {
                    quantityCounter++;
                }
                if (key.startsWith("uom"))
                {
                    uomCounter++;
                }
                if (key.startsWith("currency"))
                {
                    curencyCounter++;
                }
            }
            
            // The request count is the largest of the four counts, so each parameter must appear
            // that many times.
            iMaxCounter = Math.max(Math.max(partNumberCounter, quantityCounter),
                                   Math.max(uomCounter, curencyCounter));
            
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME,
                            METHOD_NAME,
                            new StringBuilder("The counter of Xpath key: PartNumber is: ").append(partNumberCounter).append("; Quantity is: ").append(quantityCounter).append("; UOM is: ").append(uomCounter).append("; Curency is: ").append(curencyCounter).append(INDEX_SEPARATOR).toString());
            }
            
            // Example: PartNumber.1, PartNumber.2, Quantity.1, Quantity.2, uom.1, uom.2 and
            // currency.1 give counts 2, 2, 2 and 1. iMaxCounter is therefore 2, and the currency
            // check fails naming "Currency". The checks run in this order, so only the first short
            // parameter is reported.
            if (partNumberCounter < iMaxCounter)
            {
                throw new PriceApplicationException("_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                                new Object[]{"PartNumber"},
                                CLASS_NAME,
                                METHOD_NAME);
            }
            
            if (quantityCounter < iMaxCounter)
            {
                throw new PriceApplicationException("_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                                new Object[]{"Quantity"},
                                CLASS_NAME,
                                METHOD_NAME);
            }
            if (uomCounter < iMaxCounter)
            {
                throw new PriceApplicationException("_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                                new Object[]{"UOM"},
                                CLASS_NAME,
                                METHOD_NAME);
            }
            if (curencyCounter < iMaxCounter)
            {
                throw new PriceApplicationException("_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                                new Object[]{"Currency"},
                                CLASS_NAME,
                                METHOD_NAME);
            }
            
            // The capacity is only a hint; the loop below adds exactly iMaxCounter elements to
            // each list.
            iPartNumbers = new ArrayList<String>(iMaxCounter);
            iQuantities = new ArrayList<Double>(iMaxCounter);
            iUoms = new ArrayList<String>(iMaxCounter);
            iCurrencies = new ArrayList<String>(iMaxCounter);
            
            // Parameter indexes are 1-based and are looked up from 1 to iMaxCounter, and request n
            // goes to list position n-1. Counts can match while indexes skip, as with PartNumber.1
            // and PartNumber.3; the lookup for index 2 then finds nothing and null is stored.
            for (int index = 1; index < iMaxCounter + 1; index++)
            {
                RelationalExpression partNumberRelExp = (RelationalExpression) queryParametersMap.get(new StringBuilder().append("PartNumber").append(INDEX_SEPARATOR).append(index).toString());
                RelationalExpression quantityRelExp = (RelationalExpression) queryParametersMap.get(new StringBuilder().append("Quantity").append(INDEX_SEPARATOR).append(index).toString());
                RelationalExpression uomRelExp = (RelationalExpression) queryParametersMap.get(new StringBuilder().append("uom").append(INDEX_SEPARATOR).append(index).toString());
                RelationalExpression currencyRelExp = (RelationalExpression) queryParametersMap.get(new StringBuilder().append("currency").append(INDEX_SEPARATOR).append(index).toString());
                
                List partNumberList = partNumberRelExp == null ? null : partNumberRelExp.getValues();
                List quantityList = quantityRelExp == null ? null : quantityRelExp.getValues();
                List uomList = uomRelExp == null ? null : uomRelExp.getValues();
                List currencyList = currencyRelExp == null ? null : currencyRelExp.getValues();
                
                // Only the first value of each relational expression is used.
                iPartNumbers.add(partNumberList == null ? null : (String) partNumberList.get(0));
                try
                {
                    // The text is parsed with the Double constructor, so "2" becomes 2.0 and "abc"
                    // raises the invalid quantity error. The NumberFormatException itself is not
                    // attached to that error.
                    iQuantities.add(quantityList == null ? null : new Double((String) quantityList.get(0)));
                }
                catch (NumberFormatException nfe)
                {
                    throw new PriceApplicationException("_ERR_PRICE_INVALIDATE_PARAMETERS_QUANTITY_VALUE",
                                    null,
                                    CLASS_NAME,
                                    METHOD_NAME);
                }
                iUoms.add(uomList == null ? null : (String) uomList.get(0));
                iCurrencies.add(currencyList == null ? null : (String) currencyList.get(0));
            }
            
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME,
                            METHOD_NAME,
                            new StringBuilder("The  XPath parameters are: PartNumber[").append(iPartNumbers).append("]; Quantity[").append(iQuantities).append("]; UOM[").append(iUoms).append("]; Currency[").append(iCurrencies).append("].").toString());
            }
            
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
    /**
     * Validate the search parameters.
     * 
     * @throws PriceApplicationException
     */
    
    private void validateParameters() throws PriceApplicationException
    {
        final String METHOD_NAME = "validateParameters";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // Iterates over the quantity list, which has the same length as the other three.
        for (int index = 0; index < iQuantities.size(); index++)
        {
            // Double.MIN_VALUE is the smallest positive double, so 0 and negative quantities fail,
            // while 0.5 and 1.0 pass.
            if (iQuantities.get(index) <= Double.MIN_VALUE)
            {
                throw new PriceApplicationException("_ERR_PRICE_INVALIDATE_PARAMETERS_QUANTITY_VALUE",
                                null,
                                CLASS_NAME,
                                METHOD_NAME);
            }
            // The currency is checked before the unit, so a request with both wrong reports only
            // the currency. The part number is passed as the second message argument.
            if (!this.isSupportedCurrency(iCurrencies.get(index)))
            {
                PriceApplicationException priceAppExp = new PriceApplicationException("_ERR_PRICE_INVALID_CURRENCY",
                                new Object[]{iCurrencies.get(index), iPartNumbers.get(index)},
                                CLASS_NAME,
                                METHOD_NAME);
                LOGGER.throwing(CLASS_NAME, METHOD_NAME, priceAppExp);
                throw priceAppExp;
            }
            if (!this.isSupportedUom(iUoms.get(index)))
            {
                PriceApplicationException priceAppExp = new PriceApplicationException("_ERR_PRICE_INVALID_UOM",
                                new Object[]{iUoms.get(index), iPartNumbers.get(index)},
                                CLASS_NAME,
                                METHOD_NAME);
                LOGGER.throwing(CLASS_NAME, METHOD_NAME, priceAppExp);
                throw priceAppExp;
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
        
    }
    
    /**
     * If a given uom is supported by this store.
     * 
     * @param aUom
     *            - given uom to be checked against supported uom of the store.
     * @return true : if the uom is supported by the store.
     *         <ul>
     *         false : if the uom isn't supported by the store.
     * @throws PriceApplicationException
     */
    private boolean isSupportedUom(String aUom) throws PriceApplicationException
    {
        final String METHOD_NAME = "isSupportedUom(String)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, aUom);
        }
        
        boolean result = false;
        
        // Loaded once per command object; later calls reuse the list.
        if (iSupportedUoms == null)
        {
            // The list is assigned before the configuration call, so if that call fails the field
            // is already a non-null empty list.
            iSupportedUoms = new ArrayList<String>();
            
            InfrastructureFacadeClient infrastructureFacadeClient = new InfrastructureFacadeClient();
            
            ConfigurationType uomConfig = null;
            
            try
            {
                // Each attribute of this configuration contributes its primary value as one
                // supported unit.
                uomConfig = infrastructureFacadeClient.findConfigurationById("com.ibm.commerce.foundation.unitOfMeasure");
            }
            catch (ConfigurationException e)
            {
                PriceApplicationException ex = new PriceApplicationException("_ERR_FAIL_TO_OBTAIN_STORE_SUPPORTED_UOM_LIST",
                                new Object[0],
                                CLASS_NAME,
                                METHOD_NAME,
                                e);
                LOGGER.throwing(CLASS_NAME, METHOD_NAME, ex);
                throw ex;
            }
            if (uomConfig != null)
            {
                List list = uomConfig.getConfigurationAttribute();
                for (int i = 0; i < list.size(); i++)
                {
                    ConfigurationAttributeType configAtt = (ConfigurationAttributeType) list.get(i);
                    ConfigurationValueType configValueAttr = configAtt.getPrimaryValue();
                    // Attributes without a primary value, or with a null value, are skipped.
                    if (configValueAttr != null && configValueAttr.getValue() != null)
                    {
                        iSupportedUoms.add(configValueAttr.getValue());
                    }
                }
            }
            
        }
        
        // An empty supported list leaves result false, so every unit is rejected.
        if (iSupportedUoms != null && iSupportedUoms.size() > 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME,
                            METHOD_NAME,
                            new StringBuilder("The supported UOM is: ").append(iSupportedUoms).toString());
            }
            // Only the requested value is trimmed. The configured values are compared as stored
            // and case-sensitively, so " C62 " matches "C62" but "c62" does not.
            String trimmedUOm = aUom.trim();
            Iterator iterator = iSupportedUoms.iterator();
            while (iterator.hasNext())
            {
                String uom = (String) iterator.next();
                if (trimmedUOm.equals(uom))
                {
                    result = true;
                    break;
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(result));
        }
        
        return result;
    }
    
    /**
     * If a given currency is supported by this store .
     * 
     * @param aCurrency
     *            - given currency to be checked against supported currency of the
     *            store.
     * @return true : if the currency is supported by the store.
     *         <ul>
     *         false : if the currency isn't supported by the store.
     * @throws PriceApplicationException
     */
    private boolean isSupportedCurrency(String aCurrency) throws PriceApplicationException
    {
        final String METHOD_NAME = "isSupportedCurrency(String)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, aCurrency);
        }
        
        boolean result = false;
        
        // Loaded once per command object, in the same way as the unit list.
        if (iSupportedCurrencies == null)
        {
            iSupportedCurrencies = new ArrayList<String>();
            
            InfrastructureFacadeClient infrastructureFacadeClient = new InfrastructureFacadeClient();
            
            ConfigurationType currencyConfig = null;
            
            try
            {
                // Unlike the unit list, currencies come from every additional value of each
                // attribute rather than the primary value, and no value is skipped.
                currencyConfig = infrastructureFacadeClient.findConfigurationById("com.ibm.commerce.foundation.supportedCurrencies");
            }
            catch (ConfigurationException e)
            {
                PriceApplicationException ex = new PriceApplicationException("_ERR_FAIL_TO_OBTAIN_STORE_SUPPORTED_CURRENCY_LIST",
                                new Object[0],
                                CLASS_NAME,
                                METHOD_NAME,
                                e);
                LOGGER.throwing(CLASS_NAME, METHOD_NAME, ex);
                throw ex;
            }
            if (currencyConfig != null)
            {
                List list = currencyConfig.getConfigurationAttribute();
                for (int i = 0; i < list.size(); i++)
                {
                    ConfigurationAttributeType configAtt = (ConfigurationAttributeType) list.get(i);
                    List configValueList = configAtt.getAdditionalValue();
                    for (int j = 0; j < configValueList.size(); j++)
                    {
                        ConfigurationValueType configValueAttr = (ConfigurationValueType) configValueList.get(j);
                        iSupportedCurrencies.add(configValueAttr.getValue());
                    }
                }
            }
            
        }
        
        if (iSupportedCurrencies != null && iSupportedCurrencies.size() > 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME,
                            METHOD_NAME,
                            new StringBuilder("The supported currency is: ").append(iSupportedCurrencies).toString());
            }
            // Trimmed and case-sensitive like units: " USD" matches "USD", but "usd" does not.
            String trimmedCurrency = aCurrency.trim();
            Iterator iterator = iSupportedCurrencies.iterator();
            while (iterator.hasNext())
            {
                String currency = (String) iterator.next();
                if (trimmedCurrency.equals(currency))
                {
                    result = true;
                    break;
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(result));
        }
        
        return result;
    }
    
    /**
     * Build business context.
     * 
     * @return Business context.
     * @throws PriceApplicationException
     *             PriceApplicationException
     * @throws ECException 
     */
    
    private BusinessContextType buildBusinessContext() throws PriceApplicationException, ECException
    {
        
        final String METHOD_NAME = "buildBusinessContext";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        
        String storeIdentifier = null;
        String forUserDN = null;
        
        // Created before the try block, so the finally block can trace it even when a lookup
        // fails.
        BusinessContextType bc = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
        
        try
        {
            
            // A null store leaves out the storeIdentifier context data.
            StoreAccessBean sotreAB = getCommandContext().getStore();
            if (sotreAB != null)
            {
                storeIdentifier = sotreAB.getIdentifier();
                
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASS_NAME,
                                METHOD_NAME,
                                new StringBuilder("The store identifier in command context is: ").append(storeIdentifier).append(INDEX_SEPARATOR).toString());
                }
            }
            
            Integer storeId = getCommandContext().getStoreId();
            Long forUserId = getCommandContext().getForUserId();
            UserAccessBean forUserAB = null;
            // The for-user id takes precedence, and the command's own user is used only when it is
            // null. The UserCache lookup passes the id as a string.
            if (forUserId != null)
            {
                forUserAB = UserCache.findByPrimaryKey(String.valueOf(forUserId));
            }
            else
            {
                forUserAB = getCommandContext().getUser();
            }
            
            if (forUserAB != null)
            {
                forUserDN = forUserAB.getDistinguishedName();
            }
            
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME,
                            METHOD_NAME,
                            new StringBuilder("The user distinguished name is ").append(forUserDN).append(INDEX_SEPARATOR).toString());
            }
            ContextDataType storeIdentifierContextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
            ContextDataType userDNContextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
            ContextDataType storeIdContextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
            
            // Each entry is added only when its value is known, so the context holds zero to three
            // entries, in the order storeIdentifier, forUser, storeId.
            if (storeIdentifier != null)
            {
                storeIdentifierContextData.setName("storeIdentifier");
                storeIdentifierContextData.setValue(storeIdentifier);
                bc.getContextData().add(storeIdentifierContextData);
            }
            if (forUserDN != null)
            {
                userDNContextData.setName("forUser");
                userDNContextData.setValue(forUserDN);
                bc.getContextData().add(userDNContextData);
            }
            if (storeId != null)
            {
                storeIdContextData.setName("storeId");
                storeIdContextData.setValue(storeId.toString());
                bc.getContextData().add(storeIdContextData);
            }
        }
        catch (RemoteException e)
        {
            // Lookup failures become a generic system error carrying only the original message.
            throw new PriceApplicationException("_SYS_GENERIC",
                            new Object[]{e.getMessage()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
        catch (CreateException e)
        {
            throw new PriceApplicationException("_SYS_GENERIC",
                            new Object[]{e.getMessage()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
        catch (FinderException e)
        {
            throw new PriceApplicationException("_SYS_GENERIC",
                            new Object[]{e.getMessage()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
        catch (NamingException e)
        {
            throw new PriceApplicationException("_SYS_GENERIC",
                            new Object[]{e.getMessage()},
                            CLASS_NAME,
                            METHOD_NAME);
        }
        finally
        {
            // Runs on both success and failure, so the exit is traced even when an exception is
            // thrown.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME, bc);
            }
        }
        return bc;
    }
    
    /**
     * Builds the xpath for the external price service from the uncached
     * requests. Each request becomes a condition like:<br>
     * <code>(CatalogEntryIdentifier[ExternalIdentifier[PartNumber='...']] and Price[Price[@currency='...'] and ((Quantity='...' and Quantity[@uom='...']))])</code>
     * <br>
     * The conditions are joined with <code>or</code> inside
     * <code>/PriceList[PriceEntry[...]]</code>.
     * 
     * @return The xpath for the uncached combination of catalog entry.
     * 
     */
    
    protected String buildXPathForUnCachedRequest()
    {
        
        final String METHOD_NAME = "buildXPath(CatEntryPrices[])";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // Outer brackets are opened here and closed after the loop. With no uncached indexes the
        // result is /PriceList[PriceEntry[]], which performSearch never requests.
        StringBuffer xPath = new StringBuffer();
        
        // Example: one miss with part P1, currency USD, quantity 2.0 and unit C62 gives
        // /PriceList[PriceEntry[(CatalogEntryIdentifier[ExternalIdentifier[PartNumber='P1']] and
        // Price[Price[@currency='USD'] and ((Quantity='2.0' and Quantity[@uom='C62']))])]].
        xPath.append('/');
        xPath.append("PriceList");
        xPath.append('[');
        xPath.append("PriceEntry");
        xPath.append('[');
        
        if (iUnCachedRequestIndexesArr != null && iUnCachedRequestIndexesArr.size() > 0)
        {
            //Traversing the price parameters
            for (int i = 0; i < iUnCachedRequestIndexesArr.size(); i++)
            {
                // A position in the four request lists, not a position in the miss list.
                int index = iUnCachedRequestIndexesArr.get(i);
                
                //-----Build xpath for part number-----
                xPath.append('(');
                xPath.append("CatalogEntryIdentifier");
                xPath.append('[');
                
                xPath.append("ExternalIdentifier");
                xPath.append('[');
                xPath.append("PartNumber");
                xPath.append('=');
                // Text values go through toXPathLiteral, so a quote inside a value cannot end the
                // literal early.
                xPath.append(toXPathLiteral(iPartNumbers.get(index)));
                xPath.append(']');
                xPath.append(']');
                //-----Build xpath for currency-----
                xPath.append(' ');
                xPath.append("and");
                xPath.append(' ');
                xPath.append("Price");
                xPath.append('[');
                xPath.append("Price");
                xPath.append('[');
                xPath.append('@');
                xPath.append("currency");
                xPath.append('=');
                xPath.append(toXPathLiteral(iCurrencies.get(index)));
                xPath.append(']');
                //-----Build xpath for quantity-----
                xPath.append(' ');
                xPath.append("and");
                xPath.append(' ');
                xPath.append('(');
                xPath.append('(');
                xPath.append("Quantity");
                xPath.append('=');
                xPath.append('\'');
                // The quantity is written with Double.toString inside single quotes, so 2 becomes
                // '2.0'. A double's text contains no quote characters, so no escaping is needed.
                xPath.append(iQuantities.get(index));
                xPath.append('\'');
                xPath.append(' ');
                xPath.append("and");
                xPath.append(' ');
                xPath.append("Quantity");
                xPath.append('[');
                xPath.append('@');
                xPath.append("uom");
                xPath.append('=');
                xPath.append(toXPathLiteral(iUoms.get(index)));
                xPath.append(']');
                xPath.append(')');
                xPath.append(')');
                xPath.append(']');
                xPath.append(')');
                
                // Conditions are joined with or, with nothing after the last one; misses at
                // positions 0 and 2 give (condition 0) or (condition 2).
                if (i != iUnCachedRequestIndexesArr.size() - 1)
                {
                    xPath.append(' ');
                    xPath.append("or");
                    xPath.append(' ');
                }
            }
        }
        
        xPath.append(']');
        xPath.append(']');
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, xPath);
        }
        
        return xPath.toString();
    }
    
    /**
     * Renders a value as an XPath string literal, choosing the quote character
     * that the value does not contain, or using concat() if it contains both.
     * 
     * @param aValue
     *            The value to render.
     * @return The XPath string literal expression.
     */
    
    private static String toXPathLiteral(String aValue)
    {
        // String.valueOf turns a null argument into the text "null", so a missing value is
        // rendered as 'null' instead of failing.
        String value = String.valueOf(aValue);
        // When there is no apostrophe, single quotes are enough, so P1 becomes 'P1'.
        if (value.indexOf('\'') < 0)
        {
            return new StringBuilder().append('\'').append(value).append('\'').toString();
        }
        // When there is an apostrophe but no double quote, the value is wrapped in double quotes,
        // so it's becomes "it's".
        if (value.indexOf('"') < 0)
        {
            return new StringBuilder().append('"').append(value).append('"').toString();
        }
        StringBuilder literal = new StringBuilder("concat(");
        // Splitting on the apostrophe with limit -1 keeps empty pieces at either end, so no
        // apostrophe is lost. Example: a'b"c splits into a and b"c, giving concat('a', "'",
        // 'b"c'). The pieces contain no apostrophe, so wrapping each in single quotes is valid.
        String[] parts = value.split("'", -1);
        for (int i = 0; i < parts.length; i++)
        {
            if (i > 0)
            {
                literal.append(", \"'\", ");
            }
            literal.append('\'').append(parts[i]).append('\'');
        }
        literal.append(')');
        return literal.toString();
    }
    
}
