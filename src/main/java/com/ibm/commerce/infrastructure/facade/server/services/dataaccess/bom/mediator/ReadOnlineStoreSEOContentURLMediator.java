package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.url.SEOConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Builds a collection of SEOURLType elements for an online store accordingly to 
 * the following mappings:
 * 
 * 1. A SEOURLType element is built for each SEOUrl element attached to this online store 
 *    that has a parent store idenftifier equales to this online store's unique ID. 
 * 
 * 2. A SEOURLType element is built for each SEOUrl element attached to this online store 
 *    that has a parent store idenftifier equales to this online store's unique ID's parent store. 
 * 
 * 3. A URL prefix is generated for each of the SEOURLType elements identified 
 *    in the previous steps. 
 * 
 */
public class ReadOnlineStoreSEOContentURLMediator extends AbstractReadBusinessObjectPartMediatorImpl {
    
    private static final String CLASSNAME = ReadOnlineStoreSEOContentURLMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ReadOnlineStoreSEOContentURLMediator.class);

    /** Instance of the online store data bean. */
    private OnlineStoreDataBean iOnlineStoreDataBean = null;

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(
     * java.lang.Object, java.lang.Object)
     */
    @Override
    public void buildNounPart(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {

        final String METHODNAME = "buildNounPart";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aPhysicalEntity});
        }

        // With a null noun or entity the call only traces entry and exit and leaves the noun
        // unchanged.
        if(aNoun != null && aPhysicalEntity != null) {
            
            final OnlineStoreType onlineStore = (OnlineStoreType)aNoun;
            final Storeent storeentPhysicalDo = (Storeent)aPhysicalEntity;
            
            final List listSeourlKeywordPhysicalDo = storeentPhysicalDo.getSEOUrlKeywordForStoreent();
            
            // An empty or null keyword list adds no content URLs.
            if(listSeourlKeywordPhysicalDo != null && listSeourlKeywordPhysicalDo.size() > 0) {

                // List of SEOUrlKeyword (physical domain object) to be added on an existing SEOURLType (logical domain object).
                final List<SEOUrlKeyword> onlineStoreKeywordTypeToAdd = new ArrayList<SEOUrlKeyword>();
                
                // List of SEOUrlKeyword (physical domain object) attached to an existing SEOURLType (logical domain object).
                final List<SEOUrlKeyword> onlineStoreExistingKeywordTypes = new ArrayList<SEOUrlKeyword>();
                
                // Process all the SEOUrlKeyword (physical domain object) 
                // within the persistent store that are attached to this online store.
                
                int onlineStoreId = storeentPhysicalDo.getStoreent_id();
                
                // Sized one above the keyword count so the map holds one entry per keyword without
                // resizing.
                final Map<Long, SEOURLType> aMapofLogicalSEOURLs = new HashMap<Long, SEOURLType>(listSeourlKeywordPhysicalDo.size() + 1 , 0.75f);
                
                final Iterator iterator = listSeourlKeywordPhysicalDo.iterator();
                
                while(iterator.hasNext()) {
                    
                    final SEOUrlKeyword seoUrlKeywordPhysicalDo = (SEOUrlKeyword)iterator.next();

                    final SEOUrl seoURL = seoUrlKeywordPhysicalDo.getSEOUrlForSEOUrlKeyword();
                    
                    // The SEOURLKeywordType (logical domain object) to be built.
                    final SEOURLKeywordType logicalURLKeyword = buildSEOURLKeywordType(onlineStore, seoUrlKeywordPhysicalDo);
                    
                    final Long key = seoURL.getSEOUrlId();
                    
                    SEOURLType logicalSeoUrl = aMapofLogicalSEOURLs.get(key);

                    // One SEOURLType per SEOUrl id; later keywords of the same URL, such as other
                    // languages, are appended to it.
                    if (logicalSeoUrl == null) {
                    
                        // The parent store identifier is the keyword's owning store, which may be
                        // a parent store rather than this one.
                        logicalSeoUrl = buildSEOContentUrlType(Integer.toString(seoUrlKeywordPhysicalDo.getStoreentId()), seoURL);
                        
                        aMapofLogicalSEOURLs.put(key, logicalSeoUrl);
                        
                        onlineStore.getSEOContentURLs().add(logicalSeoUrl);
                    
                        
                    }
                    
                    // Attach this URL Keyword to its related Content URL.
                    logicalSeoUrl.getURLKeyword().add(logicalURLKeyword);
                    
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("SEOURLKeywordType = " + logicalURLKeyword.toString()).toString());
                
                    // Compare the store id attached to each processed SEOUrlKeyword (physical domain object)
                    // with the store id attached to the in-memory online store that this method is building.
                    
                    if(onlineStoreId == seoUrlKeywordPhysicalDo.getStoreentId()) {
                        
                        // The store ids match. Add that SEOUrlKeyword (physical domain object)
                        // to the List of attached SEOURLKeywordType (logical domain object) existing
                        // in the in-memory online store that this method is building.
                        onlineStoreExistingKeywordTypes.add(seoUrlKeywordPhysicalDo);
                        
                    }
                    else {
                        
                        // The store ids don't match. Add that SEOUrlKeyword (physical domain object)
                        // to the List of SEOUrlKeyword (physical domain object) that need to be added
                        // as new attached SEOURLKeywordType (logical domain object) of the in-memory 
                        // online store that this method is building.
                        onlineStoreKeywordTypeToAdd.add(seoUrlKeywordPhysicalDo);
                        
                    }
                    
                }
                
                // Process all new SEOURLKeywordType (not pre-existing within the in-memory online store 
                // that this method is building) to be added.
                
                final Map<String, SEOURLType> newURLsAdded = new HashMap<String, SEOURLType>(onlineStoreKeywordTypeToAdd.size() + 1 , 0.75f);

                SEOUrlKeyword seoUrlKeywordToAdd = null;
                SEOUrlKeyword seoUrlKeywordExisting = null;
                
                for(int i = 0; i < onlineStoreKeywordTypeToAdd.size(); i++) {

                    seoUrlKeywordToAdd = onlineStoreKeywordTypeToAdd.get(i);
                    
                    int candidateLang = seoUrlKeywordToAdd.getLanguageId();
                    String candidateTokenName = seoUrlKeywordToAdd.getSEOUrlForSEOUrlKeyword().getTokenName();
                    String candidateTokenValue = seoUrlKeywordToAdd.getSEOUrlForSEOUrlKeyword().getTokenValue();
                    
                    seoUrlKeywordExisting = null;
                    Iterator existingKeyWordIterator = onlineStoreExistingKeywordTypes.iterator();
                    
                    while (existingKeyWordIterator.hasNext()) {
                        
                        final SEOUrlKeyword existingCandidate = (SEOUrlKeyword)existingKeyWordIterator.next();
                        
                        // Matching is by token name and value, not by URL id, because this store's
                        // own URL and the parent store's URL for the same token are different
                        // SEOUrl rows.
                        if (candidateTokenName.equals(existingCandidate.getSEOUrlForSEOUrlKeyword().getTokenName())
                                && candidateTokenValue.equals(existingCandidate.getSEOUrlForSEOUrlKeyword().getTokenValue())) {
                            
                            seoUrlKeywordExisting = existingCandidate;
                            if (existingCandidate.getLanguageId() == candidateLang) {
                                break;
                            }
                            
                        }
                    }

                    // A parent-store keyword is copied into this store only when this store has no
                    // URL with the same token name and value, or has one whose keyword checked
                    // here is in another language. A matching keyword in the candidate's language
                    // is preferred, so every existing keyword of the token is compared.
                    if (seoUrlKeywordExisting == null || seoUrlKeywordExisting.getLanguageId() != candidateLang) {
                        
                        // Clear the new SEOURLKeywordType being built of any reference to a parent store other that
                        // the in-memory online store that this method is building.
                         
                        final int storeentId;
                        final String urlKeyword;
                        final String mobileUrlKeyword;
                        
                        storeentId = seoUrlKeywordToAdd.getStoreentId();
                        urlKeyword = seoUrlKeywordToAdd.getUrlKeyword();
                        mobileUrlKeyword = seoUrlKeywordToAdd.getMobileUrlKeyword();
                        // The entity is mutated in place so buildSEOURLKeywordType sees this
                        // store's id (prefix, catalog id and token usage are resolved for it) and
                        // null keywords; the finally block restores the three values even when the
                        // build throws, so the shared physical object is left as it was read.
                        try {
                            
                            seoUrlKeywordToAdd.setStoreentId(onlineStoreId);
                            seoUrlKeywordToAdd.setUrlKeyword(null);
                            seoUrlKeywordToAdd.setMobileUrlKeyword(null);
                            
                            // Build and add this new URL Keyword to the online store.
                            final SEOURLKeywordType seoURLKeywordType = buildSEOURLKeywordType(onlineStore, seoUrlKeywordToAdd);
                            
                            // Attach the new URL Keyword to an existing Content URL.
                            if (seoUrlKeywordExisting != null) {
                                
                                // The existing keyword was placed in this map during the first
                                // loop, keyed by its URL id, so the lookup is expected to find it.
                                aMapofLogicalSEOURLs.get(seoUrlKeywordExisting.
                                        getSEOUrlForSEOUrlKeyword().getSEOUrlId()).getURLKeyword().add(seoURLKeywordType);
                                
                            } else {// Attach the new URL Keyword to a new Content URL.

                                // Key is token name, underscore, token value, so parent keywords
                                // of several languages for one token share a single new SEOURLType
                                // instead of creating one each.
                                String key = new StringBuilder(candidateTokenName).append(SEOConstants.UNDERSCORE).append(candidateTokenValue).toString();
                                
                                SEOURLType seoURLType = newURLsAdded.get(key);
                                
                                if (seoURLType == null) {
                                
                                    seoURLType = buildSEOContentUrlType(String.valueOf(onlineStoreId), seoUrlKeywordToAdd.getSEOUrlForSEOUrlKeyword());
                                    // The URL id is cleared because the SEOUrl row belongs to the
                                    // parent store; the new logical URL has no row of its own yet.
                                    seoURLType.setURLKeywordID(null);
                                    newURLsAdded.put(key, seoURLType);
                                    
                                    // Added once, when the SEOURLType for the key is created.
                                    onlineStore.getSEOContentURLs().add(seoURLType);
                                }
                                
                                seoURLType.getURLKeyword().add(seoURLKeywordType);
                            }
                            
                        } finally {
                            
                            // Restore parent store id, existing URL Keyword word and mobile URL Keyword for this object.
                            seoUrlKeywordToAdd.setStoreentId(storeentId);
                            seoUrlKeywordToAdd.setUrlKeyword(urlKeyword);
                            seoUrlKeywordToAdd.setMobileUrlKeyword(mobileUrlKeyword);
                        }
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Builds a logical SEOURLType object.
     * 
     * @param parentStoreID
     * @param seoUrlPhysicalEntity
     * @return SEOURLType
     * @throws AbstractApplicationException
     */
    protected SEOURLType buildSEOContentUrlType(String parentStoreID, SEOUrl seoUrlPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "buildSEOContentUrlType";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{parentStoreID, seoUrlPhysicalEntity});
        }

        final SEOURLType seoContentURLType = getCommerceFoundationFactory().createSEOURLType();
        
        seoContentURLType.setURLKeywordID(String.valueOf(seoUrlPhysicalEntity.getSEOUrlId()));
        
        StoreIdentifierType storeId = getCommerceFoundationFactory().createStoreIdentifierType();
        
        storeId.setUniqueID(parentStoreID);
        
        seoContentURLType.setParentStoreIdentifier(storeId);
        
        // Get seo Configuration
        SEOConfigurationRegistry seoRegistry = SEOConfigurationRegistry.singleton();
        
        // Read tokenUsageType table 
        SEOTokenUsageType tokenUsageType = seoRegistry.getSEOTokenUsageTypeByTokenNameAndStore(seoUrlPhysicalEntity.getTokenName(), Integer.parseInt(parentStoreID));
        
        // Get usage type
        String usageType = tokenUsageType.getTokenUsageType();
        
        // set usage to seo content url type
        seoContentURLType.setUsage(usageType);
        
        final SEOSiteMapInfoType seoSiteMapInfo = getCommerceFoundationFactory().createSEOSiteMapInfoType();
        
        seoSiteMapInfo.setChangeFrequency(seoUrlPhysicalEntity.getChangeFrequency());

        // Priorities are copied only when present so a null does not overwrite the type's default.
        if (seoUrlPhysicalEntity.getPriority() != null) {
            
            seoSiteMapInfo.setPriority(seoUrlPhysicalEntity.getPriority());
        }
        
        seoSiteMapInfo.setMobileChangeFrequency(seoUrlPhysicalEntity.getMobileChangeFrequency());
        
        if (seoUrlPhysicalEntity.getMobilePriority() != null) {

            seoSiteMapInfo.setMobilePriority(seoUrlPhysicalEntity.getMobilePriority());
            
        }
        
        // Populate the SEOSiteMapInfoType(logical object) UserData with values from SEOUrl from the database.
        buildSEOSiteMapInfoUserdata(seoSiteMapInfo, seoUrlPhysicalEntity);        
        
        seoContentURLType.setSiteMapInfo(seoSiteMapInfo);
        
        // Populate the SEOURLType(logical object) UserData with values from SEOUrl from the database.
        buildSEOContentURLTypeUserdata(seoContentURLType, seoUrlPhysicalEntity);
        
        return seoContentURLType;
    }
    
    /**
     * Builds a logical SEOURLKeywordType object with a computed URL prefix.
     * 
     * @param onlineStore
     * @param seoUrlKeywordPhysicalEntity
     * @return SEOURLKeywordType
     */
    protected SEOURLKeywordType buildSEOURLKeywordType(OnlineStoreType onlineStore, 
                                                         SEOUrlKeyword seoUrlKeywordPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "buildSEOURLKeywordType";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{onlineStore, seoUrlKeywordPhysicalEntity});
        }

        // The SEOURLKeywordType (logical domain object) to be built.
        final SEOURLKeywordType seoURLKeywordType = getCommerceFoundationFactory().createSEOURLKeywordType();
        
        seoURLKeywordType.setLanguage(String.valueOf(seoUrlKeywordPhysicalEntity.getLanguageId()));
        
        seoURLKeywordType.setKeyword(seoUrlKeywordPhysicalEntity.getUrlKeyword());
        
        seoURLKeywordType.setMobileKeyword(seoUrlKeywordPhysicalEntity.getMobileUrlKeyword());
        
        buildSEOURLKeywordTypeUserdata(seoURLKeywordType, seoUrlKeywordPhysicalEntity);
        
        SEOConfigurationRegistry seoConfigRegistry = SEOConfigurationRegistry.singleton();
        
        final TypedProperty urlProperties = new TypedProperty();
        
        // storeId is put as an int while langId and urlLangId are put as strings.
        urlProperties.put("storeId", seoUrlKeywordPhysicalEntity.getStoreentId());
        urlProperties.put("langId", String.valueOf(seoUrlKeywordPhysicalEntity.getLanguageId()));
        urlProperties.put("urlLangId", String.valueOf(seoUrlKeywordPhysicalEntity.getLanguageId()));

        // Set the token name and value from the SEOUrlType related to the current SEOUrlKeyword
        urlProperties.put(seoUrlKeywordPhysicalEntity.getSEOUrlForSEOUrlKeyword().getTokenName(), 
                seoUrlKeywordPhysicalEntity.getSEOUrlForSEOUrlKeyword().getTokenValue());
        
        // Static page URLs also need the token value passed as pageId for prefix construction.
        if(seoUrlKeywordPhysicalEntity.getSEOUrlForSEOUrlKeyword().getTokenName().equalsIgnoreCase("StaticPagesToken")) {
            
            urlProperties.put("pageId", seoUrlKeywordPhysicalEntity.getSEOUrlForSEOUrlKeyword().getTokenValue());
        }
        
        // set the catalog ID for the URL properties.
        try {

            // The catalog id comes from the store's default catalog, falling back to the master
            // catalog of the online store bean; any failure in either path is rethrown as
            // _ERR_CONTEXT_FIND_CATALOG_ID with the cause written only to trace.
            String defaultCatalogId = CatalogComponentHelper.getDefaultCatalogId(
                    String.valueOf(seoUrlKeywordPhysicalEntity.getStoreentId()));
            
            if (defaultCatalogId != null) {
                
                urlProperties.put("catalogId", defaultCatalogId);
                
            } else {
                
                // The bean is kept in a field, so it is overwritten on each call and shared by
                // calls on the same mediator instance.
                iOnlineStoreDataBean = new OnlineStoreDataBean();
                
                iOnlineStoreDataBean.setStoreId(String.valueOf(seoUrlKeywordPhysicalEntity.getStoreentId()));
                
                // activate the online store data bean
                DataBeanManager.activate(iOnlineStoreDataBean);
                
                urlProperties.put("catalogId", iOnlineStoreDataBean.getMasterCatalog().getCatalogReferenceNumber());
            }

        } catch (Exception e) {
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("An error occured while retrieving the catalog ID. " + 
                        ExceptionHandler.convertStackTraceToString(e)).toString());
            }

            throw new FoundationApplicationException("_ERR_CONTEXT_FIND_CATALOG_ID", new Object[0], CLASSNAME, METHODNAME);
            
        }
        
        // Get seo Configuration
        SEOConfigurationRegistry seoRegistry = SEOConfigurationRegistry.singleton();
        
        // Read tokenUsageType table
        SEOTokenUsageType tokenUsageType = seoRegistry.getSEOTokenUsageTypeByTokenNameAndStore(seoUrlKeywordPhysicalEntity.getSEOUrlForSEOUrlKeyword().getTokenName(), seoUrlKeywordPhysicalEntity.getStoreentId());
        
        // Get usage type
        String usageType = tokenUsageType.getTokenUsageType();
        
        // set browser url prefix.
        List urlPrefixList = seoConfigRegistry.getMapperInstance().constructSEOUrlPrefixByUsageAndDevice(usageType, "browser", urlProperties);
        
        // Only the first constructed prefix is used; with no result the prefix is left unset.
        if (urlPrefixList != null && urlPrefixList.size() > 0) {
            
            seoURLKeywordType.setURLPrefix(String.valueOf(urlPrefixList.get(0)));
        }
        
        // set mobile url prefix.
        List mobileUrlPrefixList = seoConfigRegistry.getMapperInstance().constructSEOUrlPrefixByUsageAndDevice(usageType, "mobile", urlProperties);
        
        if (mobileUrlPrefixList != null && mobileUrlPrefixList.size() > 0) {
            
            seoURLKeywordType.setMobileURLPrefix(String.valueOf(mobileUrlPrefixList.get(0)));
        };
        
        // set browser preview url prefix.
        urlProperties.put("forPreview", Boolean.TRUE);
        
        List urlPreviewList = seoConfigRegistry.getMapperInstance().constructSEOUrlPrefixByUsageAndDevice(usageType, "browser", urlProperties);
        
        if (urlPreviewList != null && urlPreviewList.size() > 0) {
        
            seoURLKeywordType.setPreviewURL(String.valueOf(urlPreviewList.get(0)));
        }
        
        // set mobile preview url prefix.
        List mobileUrlPreviewList = seoConfigRegistry.getMapperInstance().constructSEOUrlPrefixByUsageAndDevice(usageType, "mobile", urlProperties);
        
        if (mobileUrlPreviewList != null && mobileUrlPreviewList.size() > 0) {
        
            seoURLKeywordType.setPreviewMobileURL(String.valueOf(mobileUrlPreviewList.get(0)));
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME, METHODNAME, seoURLKeywordType);
        }
        
        return seoURLKeywordType;        
    }    
    
    /**
     * Populates a SEOSiteMapInfo(logical object) user data based on the values of attributes on the physical entity.
     * 
     * @param aLogicalEntityType SEOSiteMapInfo which is a simple aggregated type of the SEOURLType(Logical domain object).
     * @param aPhysicalEntity The physical entity SEOURL.
     */
    private void buildSEOSiteMapInfoUserdata(SEOSiteMapInfoType aLogicalEntityType, SEOUrl aPhysicalEntity) throws AbstractApplicationException {
        
        final String METHODNAME = "buildSEOSiteMapInfoUserdata";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLogicalEntityType, aPhysicalEntity});
        }
        
        final Map attributes = new HashMap();
        
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
        
        final UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        
        // The parameter is already typed, so this check only skips a null argument; the null-key
        // and null-value filter below keeps such pairs out of user data.
        if (aLogicalEntityType instanceof SEOSiteMapInfoType) {
            
            aLogicalEntityType.setUserData(userData);
        }
        
        Iterator anIter = attributes.entrySet().iterator();
        
        while (anIter.hasNext()) {
            
            Map.Entry anEntry = (Map.Entry)anIter.next();
            
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
                
                if (aLogicalEntityType instanceof SEOSiteMapInfoType) {
                    
                    aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Populates a SEOURLType(logical object) user data based on the values of attributes on the physical entity.
     * 
     * @param aLogicalEntityType SEOURLType which is a simple aggregated type of the SEOURLType(Logical domain object).
     * @param aPhysicalEntity The physical entity SEOURL.
     */
    private void buildSEOContentURLTypeUserdata(SEOURLType aLogicalEntityType, SEOUrl aPhysicalEntity) 
                                                    throws AbstractApplicationException {
        
        final String METHODNAME = "buildSEOContentURLTypeUserdata";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLogicalEntityType, aPhysicalEntity});
        }
        
        final Map attributes = new HashMap();
        
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
        
        final UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        
        if (aLogicalEntityType instanceof SEOURLType) {
            
            aLogicalEntityType.setUserData(userData);
        }
        
        Iterator anIter = attributes.entrySet().iterator();
        
        while (anIter.hasNext()) {
            
            Map.Entry anEntry = (Map.Entry)anIter.next();
            
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
                
                if (aLogicalEntityType instanceof SEOURLType) {
                    
                    aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Populates a SEOURLKeywordType(logical object) user data based on the values of attributes on the physical entity.
     * 
     * @param aLogicalEntityType SEOURLKeywordType which is a simple aggregated type of the Online store(Logical domain object).
     * @param aPhysicalEntity The physical entity SEOURLKeyword.
     */
    private void buildSEOURLKeywordTypeUserdata(SEOURLKeywordType aLogicalEntityType, SEOUrlKeyword aPhysicalEntity) 
                                                    throws AbstractApplicationException {
        
        // The traced method name differs from the method's own name; search traces for this
        // string.
        final String METHODNAME = "buildOnlineStoreURLKeywordInfoTypeUserData";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLogicalEntityType, aPhysicalEntity});
        }
        
        final Map attributes = new HashMap();
        
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
        
        final UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        
        if (aLogicalEntityType instanceof SEOURLKeywordType) {
            
            aLogicalEntityType.setUserData(userData);
        }
        
        Iterator anIter = attributes.entrySet().iterator();
        
        while (anIter.hasNext()) {
            
            Map.Entry anEntry = (Map.Entry)anIter.next();
            
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
                
                if (aLogicalEntityType instanceof SEOURLKeywordType) {
                    
                    aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Gets the InfrastructureFactory instance.
     */
    protected InfrastructureFactory getInfrastructureFactory() {

        return InfrastructureFactory.eINSTANCE;
    }

    /**
     * Gets the CommerceFoundationFactory instance.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        
        return CommerceFoundationFactory.eINSTANCE;
    }
}
