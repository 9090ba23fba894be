package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityKey;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.order.beans.OfferDataBean;
import com.ibm.commerce.order.objects.TradingPositionContainerAccessBean;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;
import com.ibm.commerce.productset.commands.util.TPCUtil;
import com.ibm.commerce.registry.StoreRegistry;

import java.io.Serializable;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
	* Perform the action to fetch a OfferDataBean based on"unique ID" and/or "Qualifier".
	* 
	*/
public class FetchPriceEntryCmdImpl extends AbstractFetchPriceListCmdImpl implements PriceFacadeServerConstants {
	
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 
    
    private static final String CLASSNAME = FetchPriceEntryCmdImpl.class.getName();
    
    private List arrResult = new ArrayList();
   
    private String iStoreType = null; 

    /**
     * Holds offer data beans, or after a failed lookup a single price list ID String.
     */
    public List getResultList() {
        return this.arrResult;
    }

    /** 
     * @see com.ibm.commerce.price.facade.server.commands.AbstractFetchPriceListCmdImpl#fetch(GetType)
     */
    /**
     * Perform the fetch action by finding the OfferDataBeans based on the entry ID
     * and/or the qualifier.
     */
    protected Collection fetch(GetType get) throws PriceApplicationException {
        final String METHODNAME = "fetch(GetType)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{get});
        }

        try {
            performSearch();
        } catch (Exception e) {
            // PriceApplicationException is passed through unchanged so its specific message key is
            // kept; every other failure becomes _SYS_GENERIC.
            if (e instanceof PriceApplicationException) {
                throw (PriceApplicationException)e;
            } else {
                throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return this.arrResult;
    }

    /**
     * Find matching OfferDataBeans based on the catalog entry ID ("UniqueID.1"),
     * the price list ID ("UniqueID.2") and the qualifier ("Qualifier.1") in GetType.
     * If no price list ID is passed, the default price list of the catalog entry is used.
     * The search then follows these rules:
     * <ul>
     * <li> if no catalog entry ID is passed, the published offers of the price list
     *      are returned page by page</li>
     * <li> if a catalog entry ID but no qualifier is passed, all offers of the
     *      catalog entry in the price list are returned</li>
     * <li> if a catalog entry ID and a qualifier are passed, the offer with that
     *      identifier is returned</li>
     * </ul>
     */
    protected void performSearch() throws Exception {
        final String METHODNAME = "performSearch()";
    	
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Determine if the current user is authorized to access the store, 
        // throws an exception if the current user can't access the store
        authorityDetermine();
        GetType getVerb = getGet();
		SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getVerb.getExpression());
		Map queryParametersMap = selectionCriteria.getXPathParameters();

		// if there is no expression, the result stays empty
		if (queryParametersMap != null) {
			RelationalExpression catEntryRelExp = (RelationalExpression)queryParametersMap.get("UniqueID.1");
			RelationalExpression priceListRelExp = (RelationalExpression)queryParametersMap.get("UniqueID.2");
			RelationalExpression qualifierRelExp = (RelationalExpression)queryParametersMap.get("Qualifier.1");
			
			// values of each relational expression, if it exists
			List catEntryIdList = catEntryRelExp == null ? null : catEntryRelExp.getValues();
			List priceListIdList = priceListRelExp == null ? null : priceListRelExp.getValues();
			List qualifierList = qualifierRelExp == null ? null : qualifierRelExp.getValues();
			
			// Only the first value of each expression is used; further values are ignored.
			String sCatEntryId = (catEntryIdList == null) ? null :(String)catEntryIdList.get(0);
			String sPriceListId = (priceListIdList == null) ? null :(String)priceListIdList.get(0);
			String sQualifier = (qualifierList == null) ? null:(String)qualifierList.get(0);
			
			Long priceListId = null;
			Long catEntryId = null;
			Long qualifier = null;
			
			//Boolean used for recording Whether the PriceListId is passed in the xpath
			boolean isPriceListIdPassed = false;
			
			try {
				// An empty or blank ID counts as absent. A non-numeric value is reported as a
				// unique ID error.
				catEntryId = (sCatEntryId == null || "".equals(sCatEntryId.trim()))? null: new Long(sCatEntryId);
				priceListId = (sPriceListId == null || "".equals(sPriceListId.trim()))? null: new Long(sPriceListId);
			} catch (NumberFormatException nfe) {
				throw new PriceApplicationException("_ERR_UNIQUE_ID_PARAMETER", new Object[]{nfe.getMessage()}, CLASSNAME, METHODNAME);
			}
			
			try {
				// Unlike the IDs, an empty qualifier is not treated as absent; it fails parsing
				// and is reported as a qualifier error.
				qualifier = (sQualifier == null)? null: new Long(sQualifier);
			} catch (NumberFormatException nfe) {
				throw new PriceApplicationException("_ERR_QUALIFIER_PARAMETER", new Object[]{nfe.getMessage()}, CLASSNAME, METHODNAME);			
			}

			if (bTraceEnabled){
                    StringBuffer logMsg = new StringBuffer();
                    logMsg.append("In XPath: "); 
                    logMsg.append("the price list ID is: " + priceListId + ";");
                    logMsg.append("the catalog entry ID is: " + catEntryId + ";");
                    logMsg.append("the qualifier is: " + qualifier + ".");
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, logMsg.toString());
            }
	
			// Remember an explicit price list ID, because the hosted-store lookup and the error
			// handling depend on it.
			if (priceListId != null) {
				isPriceListIdPassed = true; //Set the isPriceListIdPassed is true.
			}
			else if (catEntryId!=null) {
				// get the default trading position container id of the catalog entry
				Integer priceListStoreId= getCommandContext().getStoreId();

				// For these store types, use the store that the catalog entry belongs to
				iStoreType = getStoreType(null);
				// getStoreType(null) also sets iStoreType for the current store, so later
				// isHostedStore(null) calls reuse it. The comparison fails with a
				// NullPointerException if the store is not found and the type stays null.
				if(iStoreType.equals("SCP") || iStoreType.equals("CHS")
				|| iStoreType.equals("RPS") || iStoreType.equals("BRP")
				|| iStoreType.equals("MPS") || iStoreType.equals("BMP")){
					StoreCatalogEntryAccessBean storeCatalogEntryAB = new StoreCatalogEntryAccessBean();
				    Enumeration enStoreCatalogEntry = storeCatalogEntryAB.findByCatalogEntryId(catEntryId);
				    
				    while(enStoreCatalogEntry.hasMoreElements()){
						storeCatalogEntryAB = (StoreCatalogEntryAccessBean)enStoreCatalogEntry.nextElement();
						// The loop keeps the store of the last StoreCatalogEntry row; when the
						// entry belongs to several stores, the later rows win.
						priceListStoreId = storeCatalogEntryAB.getStoreEntryIDInEJBType();
					}
					
				}
			    try {
					// The default price list is resolved per store, so the chosen store decides
					// which price list is searched.
					priceListId = new TPCUtil().getTPCforEntry(catEntryId, priceListStoreId);
					if (bTraceEnabled){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"The price list ID isn't presented in XPath, get default pricelist Id: " +
								priceListId + ".");
					}
				} catch (ECSystemException e) {
					throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
				}
			}
			
			// With neither a price list ID nor a catalog entry ID, no search runs and the result
			// stays empty.
			if (priceListId != null) {
				OfferDataBean offerDB = new OfferDataBean ();
				// We assume the result isn't found, if any of the finder method literally found the result
				// If an exception (object not found, etc) is thrown, or the method reaches the end (empty exception), the flag will be false and does the handling.
				boolean hasResult = false; 
	            try {
	            	StringBuffer traceMsg = bTraceEnabled?new StringBuffer():null;
					if (bTraceEnabled){traceMsg.append("The offer ID retrieved: ");}
					
					if (catEntryId == null) {
						// The paged branch counts as a result even when the page is empty, so
						// objectNotFoundHandling is never called without a catalog entry ID; it
						// would fail on the null catalog entry ID.
						hasResult = true;
						
                        ShowType show = getPagingPrameter();
                        setPagingPrameter(show);

                        String referenceId = getVerb.getRecordSetReferenceId();
                        int startNumber = 0;
                        // Without a MaxItems value only one offer is returned per page.
                        int maxItems = 1;
                        BigInteger inputStartNumber = getVerb.getRecordSetStartNumber();
                        if (inputStartNumber != null){
                                startNumber = inputStartNumber.intValue();
                        }
                        BigInteger inputMaxItems = getVerb.getMaxItems();
                        if (inputMaxItems != null){
                                maxItems = inputMaxItems.intValue();
                        }
                        
                        // The order by the length of the part number first, then the part number,
                        // sorts numeric-looking part numbers so that "9" comes before "10". The
                        // minimum quantity keeps tiers of one entry in ascending order so paging
                        // is stable.
                        String SQL = "select OFFER.OFFER_ID from OFFER,CATENTRY where OFFER.TRADEPOSCN_ID=? and OFFER.PUBLISHED=1 and CATENTRY.MARKFORDELETE=0 and OFFER.CATENTRY_ID=CATENTRY.CATENTRY_ID order by length(CATENTRY.PARTNUMBER),CATENTRY.PARTNUMBER,OFFER.MINIMUMQUANTITY";
                        
                        ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
                        Serializable[] parameters = {priceListId};
                        
                        // Every matching offer ID is loaded and the page is cut out in memory, so
                        // total is the full count for the price list.
                        Vector result = jdbcHelper.executeParameterizedQuery(SQL, parameters);
                        
                        int total = result.size();
                        // When startNumber + maxItems reaches or passes the total, count is the
                        // remainder; e.g. total 10, start 8, max 5 gives count 2. With start 0 and
                        // max 5 it gives 5. A start beyond the total makes count negative, so the
                        // loop below runs zero times.
                        int count = (startNumber + maxItems >= total) ? (total - startNumber): maxItems;
                        
                        Vector row = null;
                        
                        for(int i = startNumber; i < startNumber + count; i++) {
                        	
                        	OfferDataBean curOfferDB = new OfferDataBean();
                        	row = (Vector)result.get(i);
                        	curOfferDB.setInitKey_offerId(row.get(0).toString());
    						curOfferDB.setCommandContext(getCommandContext());
    						curOfferDB.populate();
    						arrResult.add(curOfferDB);
    						
                            if(bTraceEnabled){
                            	traceMsg.append(curOfferDB.getOfferId()).append("; ");
    						}                           	
                        }
                        
                        show.setRecordSetReferenceId(referenceId);
                        show.setRecordSetStartNumber(BigInteger.valueOf(startNumber));
                        show.setRecordSetCount(BigInteger.valueOf(count));
                        show.setRecordSetTotal(BigInteger.valueOf(total));
                        // The set is marked complete once the requested window reaches the end;
                        // with total 10, start 8 and max 5 the flag is true.
                        show.setRecordSetCompleteIndicator(startNumber + maxItems >= total);
					} else if (qualifier == null) {
						Enumeration offerDBs = offerDB.findByCatalogEntryAndTradingPositionContainer(catEntryId, priceListId);
						while (offerDBs.hasMoreElements()) {
							OfferDataBean curOfferDB = (OfferDataBean)offerDBs.nextElement();
							curOfferDB.setCommandContext(getCommandContext());
							curOfferDB.populate();
							arrResult.add(curOfferDB);
							hasResult = true;
							if(bTraceEnabled){
								traceMsg.append(curOfferDB.getOfferId()).append("; ");
							}
						}
					}
					else {
						final OfferDataBean curOfferDB = (OfferDataBean) offerDB.findByCatalogEntryAndIdentifierAndTradingPosContainer(catEntryId,qualifier, priceListId);
						// The finder may return null, so curOfferDB is checked before use.
						if (curOfferDB != null){
							curOfferDB.setCommandContext(getCommandContext());
							curOfferDB.populate();
							arrResult.add(curOfferDB);
							hasResult = true;
							if(bTraceEnabled){
								traceMsg.append(curOfferDB.getOfferId()).append("; ");
							}
						}

					}
					if (bTraceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, traceMsg.toString());
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "find offer(s): " + hasResult);
					}
					// If hasResult is false, the object not found handling decides whether to throw or return the price list ID.
					if (!hasResult) arrResult = objectNotFoundHandling(catEntryId, priceListIdList, priceListId, qualifierList, qualifier);
				} catch (ObjectNotFoundException e) {
					// Call object not found handling, which takes care if an exception has to be thrown or a value should be returned.
					arrResult = objectNotFoundHandling(catEntryId, priceListIdList, priceListId, qualifierList, qualifier);
	            } catch (CreateException e) {
	                throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
	            } catch (FinderException e) {
	                throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
	            } catch (NamingException e) {
	                throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
				} catch (RemoteException e) {
					throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
				}
				
				// Offers from the asset store are added only when the price list came from the
				// catalog entry default, never when the caller named a price list explicitly.
				if (catEntryId!=null && !isPriceListIdPassed){
					if(isHostedStore(null)){
					    try {
							getAssetStoreOffers(catEntryId,qualifier);
						} catch (ObjectNotFoundException ex) {
							//No offer is found in asset store
							if (bTraceEnabled){
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "There isn't any valid offer in asset store");
							}
							// Throw the object not found exception.
							if ( qualifier != null) {

								// A String at the head of arrResult is the price list ID placed
								// there by objectNotFoundHandling, not an offer. So this throws
								// only when no real offer was found in either store.
								if (arrResult.size() > 0 && arrResult.get(0) instanceof String || arrResult.size() ==0 ) {
									throwObjectNotFoundException(catEntryId, priceListIdList, priceListId, qualifierList, qualifier);
								}
							}
						} catch (CreateException e) {
							throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
						} catch (FinderException e) {
							throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
						} catch (NamingException e) {
							throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
						} catch (RemoteException e) {
							throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
						}catch (Exception e) {
							throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
						}
					} //end of isHostedStore
				}
			}
		}
		
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
         }
    }

    //@throws exception if Catalog Entry ID is invalid, after invoke this method
    private void validateCatentry(String catEntryId) throws PriceApplicationException {
		final String METHODNAME = "isValidCatentry";

		try {
		    CatalogEntryCache.findByPrimaryKey(catEntryId);
		} catch (CreateException e) {
			throw new PriceApplicationException("_ERR_CATALOG_ENTRY_ID_INVALID", new Object[]{catEntryId}, CLASSNAME, METHODNAME);
        } catch (FinderException e){
            throw new PriceApplicationException("_ERR_CATALOG_ENTRY_ID_INVALID", new Object[]{catEntryId}, CLASSNAME, METHODNAME);
		} catch (NamingException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		} catch (RemoteException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The catalogEntry(" + catEntryId.toString() + " is valid.");
	}
    
	//@throws exception if Price List ID is invalid, after invoke this method
	private void validatePriceListId(String priceListId) throws PriceApplicationException {
		final String METHODNAME = "isValidPriceListId";

		try {
			TradingPositionContainerAccessBean tpcAB = new TradingPositionContainerAccessBean();
			tpcAB.setInitKey_tradingPositionContainerId(priceListId);
			tpcAB.refreshCopyHelper();

		} catch (CreateException e) {
			throw new PriceApplicationException("_ERR_PRICELIST_ID_INVALID", new Object[]{priceListId}, CLASSNAME, METHODNAME);
		} catch (FinderException e){
			throw new PriceApplicationException("_ERR_PRICELIST_ID_INVALID", new Object[]{priceListId}, CLASSNAME, METHODNAME);
		} catch (NamingException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		} catch (RemoteException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The priceListId(" + priceListId + ") is valid.");
	}
	
	private List objectNotFoundHandling (Long catalogEntryId, List pricelistIdList, Long pricelistId, List qualifierList, Long qualifier) throws PriceApplicationException {
		final String METHODNAME = "objectNotFoundHandling";
		List result;
    	result = new ArrayList(1);

    	// If the catalogEntry is not valid an exception is thrown. 
    	validateCatentry(catalogEntryId.toString());
    		
    	// If the priceListId is not valid, an exception must be thrown, independently of asset store or store.
    	if (pricelistIdList != null)validatePriceListId(pricelistId.toString());
    			
    	// If a qualifier was passed, throw an exception, unless this is a hosted store and no price list ID was passed.
    	// Otherwise the price list ID is returned as the result.
		if (!isHostedStore(null) && qualifierList != null) throwObjectNotFoundException(catalogEntryId, pricelistIdList, pricelistId, qualifierList, qualifier);
		// In a hosted store a missing qualified offer is tolerated only when the price list was
		// defaulted, because the asset store may still supply it.
		if (isHostedStore(null) && qualifierList != null && pricelistIdList != null) throwObjectNotFoundException(catalogEntryId, pricelistIdList, pricelistId, qualifierList, qualifier);
		
		// The result is the price list ID as a String rather than an offer; callers and
		// getAssetStoreOffers recognise this case by instanceof String.
		result.add(pricelistId.toString());
   
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The result is : " + result.toString());
		return result;
	}
	
	
	/**
	 * Always throws; the message lists the catalog entry, the price list marked as default when
	 * none was passed, and the qualifier when one was given.
	 */
	private void throwObjectNotFoundException (Long catalogEntryId, List pricelistIdList, Long pricelistId, List qualifierList, Long qualifier ) throws PriceApplicationException {
		final String METHODNAME = "throwObjectNotFoundException";
		StringBuffer msg= new StringBuffer();

        msg.append("catalogEntryId=");
        msg.append(catalogEntryId);
        
        if (pricelistIdList != null) msg.append(",pricelistId=");
        else msg.append(",default pricelistId=");
        msg.append(pricelistId);
        
        if (qualifierList != null) {
            msg.append(",qualifier=");
            msg.append(qualifier);
        }
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
        String errorMsg = msg.toString();
        throw new PriceApplicationException("_ERR_NO_PRICEENTRY_FOUND", new Object[] {errorMsg}, CLASSNAME, METHODNAME);
		
	}
	/**
	 * Retrieve the Offers from Asset store. These offer are appended to
	 * existing arrResult
	 * 
	 * @param catEntryId
	 * @param qualifier
	 * @throws PriceApplicationException
	 */
	protected void getAssetStoreOffers(Long catEntryId, Long qualifier)
			throws NamingException, SQLException, Exception {
		final String METHODNAME = "getAssetStoreOffers";
		boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		// Null when the store is not hosted or has no other related catalog store; then nothing is
		// added.
		Integer assetStoreId = getAssetStoreId();
		if (assetStoreId != null) {
			if (bEntryExitTraceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Got asset storeID :"
								+ WCSStringConverter
										.IntegerToString(assetStoreId));
			}
			try {
				Long pricelistId = new TPCUtil().getTPCforEntry(catEntryId,
						assetStoreId);
				if (bEntryExitTraceEnabled) {
					LOGGER
							.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									"got the default PriceListId for this Catentry, default PriceListId="
											+ WCSStringConverter
													.LongToString(pricelistId));
				}
				OfferDataBean offerDB = new OfferDataBean();

				StringBuffer logMsg = bEntryExitTraceEnabled ? new StringBuffer()
						: null;
				if (qualifier == null) {
					Enumeration offers = offerDB
							.findByCatalogEntryAndTradingPositionContainer(
									catEntryId, pricelistId);
							
					/*
					 * Clear any previously set objectNotFound messages before
					 * adding new arrResult objects
					 */
					if (offers.hasMoreElements() && arrResult.size() > 0
							&& (arrResult.get(0) != null) && (arrResult.get(0) instanceof String)) {
						arrResult.clear();
					}

					while (offers.hasMoreElements()) {
						OfferDataBean curOfferDB = (OfferDataBean) offers
								.nextElement();
						curOfferDB.setCommandContext(getCommandContext());
						curOfferDB.populate();
						arrResult.add(curOfferDB);
						if (bEntryExitTraceEnabled) {
							logMsg.append(curOfferDB.getOfferId());
							logMsg.append(",");
						}
					}
				} else {
					OfferDataBean curOfferDB = (OfferDataBean) offerDB
							.findByCatalogEntryAndIdentifierAndTradingPosContainer(
									catEntryId, qualifier, pricelistId);
					
					/*
					 * Clear any previously set objectNotFound message before
					 * setting arrResult to equal offerDataBean
					 */
					if (curOfferDB != null && arrResult.size() > 0
							&& (arrResult.get(0) != null) && (arrResult.get(0) instanceof String)) {
						arrResult.clear();
					}
					
					if (curOfferDB != null) {
						curOfferDB.setCommandContext(getCommandContext());
						curOfferDB.populate();
						arrResult.add(curOfferDB);
						if (bEntryExitTraceEnabled) {
							logMsg.append(curOfferDB.getOfferId());
							logMsg.append(",");
						}
					} 
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER
							.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									"Found the offers for assetStore:"
											+ logMsg.toString());
				}
			} catch (ECSystemException e) {
				throw new PriceApplicationException("_SYS_GENERIC",
						new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			}

		}

	}
    
	/**
	 * Returns the store id for the asset Store based
	 * on the current Store ID for the Command Context
	 * @return Integer
	 */
	private Integer getAssetStoreId () throws PriceApplicationException {
		final String METHODNAME = "getAssetStoreOffers";
		Integer assetStoreId = null;
		Integer currentStoreId = getCommandContext().getStoreId();
		// iStoreType may already have been set by performSearch or isHostedStore; it is looked up
		// only once per command.
		if (iStoreType	== null){
			iStoreType = getStoreType(currentStoreId);
		}
		//Verify if the current store is hosting store or paste enabled storefront
		if (isHostedStore(iStoreType)) {
			try {
				Integer[] relatedStoreIds = StoreUtil
						.getRelatedStores(currentStoreId,
								"com.ibm.commerce.catalog");
				if ((relatedStoreIds != null) && (relatedStoreIds.length > 0)) {
					for (int j = 0; j < relatedStoreIds.length; j++) {
						// The first related store that differs from the current store is taken as
						// the asset store; the current store itself is skipped.
						if (currentStoreId.compareTo(relatedStoreIds[j]) != 0) {
							assetStoreId = relatedStoreIds[j];
							break;
						}
					}
				}
			} catch (NamingException e) {
				throw new PriceApplicationException("_SYS_GENERIC",
						new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			} catch (SQLException e) {
				throw new PriceApplicationException("_SYS_GENERIC",
						new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			}
		}
		return assetStoreId;
	}
	
	/**
	 * Returns the store type for the input Store ID
	 * @param storeId the store ID, or null for the current store
	 * @return String
	 */
	private String getStoreType (Integer storeId) throws PriceApplicationException {
		final String METHODNAME = "getStoreType(Integer)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, storeId);

		String storeType = null;

		try {

			StoreAccessBean abStore = null;
			if (storeId == null) {
				abStore = StoreRegistry.singleton().find(getCommandContext().getStoreId());
			} else {
				abStore = StoreRegistry.singleton().find(storeId);
			}

			if (abStore != null){

				storeType =  abStore.getStoreType();

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "StoreType of currentStore:" + storeType);
				}
			}
			// Only a lookup for the current store, passed as null, is cached into iStoreType.
			if (storeId == null) iStoreType = storeType;
		} catch (CreateException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		} catch (FinderException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		} catch (NamingException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		} catch (RemoteException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, storeType);
		}

		return storeType;

	}
	/*
	 * isHostedStore Verify if the current store is hosting store or paste enabled
	 * storefront
	 * @return boolean
	 * The storefront types checked are:
	 * MHS, BMH, SHS (hosting)
	 * BRH, RHS (paste enabled).
	 */
	private boolean isHostedStore(String storeType) throws PriceApplicationException {
		String localStoreType = null;
		if (storeType != null) {
			localStoreType = storeType;
		}
		else if (iStoreType != null) {
			localStoreType = iStoreType;
		}
		else {
			// The type is cached so later calls skip the store registry lookup.
			localStoreType = getStoreType(getCommandContext().getStoreId()) ;
			iStoreType = localStoreType;
		}

		// A null store type causes a NullPointerException here.
		if (localStoreType.equals("MHS") 
				|| localStoreType.equals("BMH")
				|| localStoreType.equals("SHS")
				|| localStoreType.equals("BRH")
				|| localStoreType.equals("RHS")){
			return true;
		} else {
			return false;
		}
	}
	protected void authorityDetermine () throws PriceApplicationException {
		final String METHODNAME = "authorityDetermine";

		// If user is not authorized to access the result, an exception will be thrown
		boolean hasAccess = false;
		Integer storeId = getCommandContext().getStoreId();

		// To check the user's authority on those stores directly.
		try {
			StoreAccessBean storeAB = new StoreAccessBean();
			// The user may read prices only for a store in this list; the check runs before any
			// search so no data is read without access.
			Collection accessableStoreList = storeAB.findAllStoresByUserId(getCommandContext().getUserId());
			Iterator storeIterator = accessableStoreList.iterator();
			while (storeIterator.hasNext()) {
				StoreAccessBean abStore = (StoreAccessBean) storeIterator.next();
				Integer nStoreId = ((StoreEntityKey) abStore.__getKey()).storeEntityId;
				if (storeId.equals(nStoreId)) {
					hasAccess = true;
					break;
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"If the user could access the store:" + hasAccess);
			}
		} catch (CreateException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		} catch (FinderException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		} catch (NamingException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		} catch (RemoteException e) {
			throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
		}

		if (!hasAccess) {
			// Access is denied when the current store is not among the stores of the user.
			throw new PriceApplicationException("_ERR_NO_AUTHORITY_ON_STORE", new Object[]{storeId.toString()}, CLASSNAME, METHODNAME);
		}
	}
}
