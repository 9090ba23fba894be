package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;
import com.ibm.commerce.persistence.JPAEntityAccessBeanCache;
import com.ibm.commerce.component.util.TimestampHelper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * 
 * Access bean for the ShippingArrangement entity (SHPARRANGE table).
 * 
 */
public class ShippingArrangementAccessBean extends AbstractJpaEntityAccessBean
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Class THIS_CLASS = ShippingArrangementAccessBean.class;
    private static final String CLASS_NAME = THIS_CLASS.getName();
	private static final Class CLASS_FOR_KEY = ShippingArrangement.class;

	// This should be a globally unique name based on the class name
    private static final String CACHE_NAME = ShippingArrangementAccessBean.class.getName();

    /**
     * Primary-key lookups are invalidated by the SHPARRANGE_ID column, which is finder arg 1.
     */
    private static final CacheRule[] FIND_BY_PRIMARY_KEY_DEPENDENCIES =
        new CacheRule[] { new CacheRule(CacheRule.SHPARRANGE_TABLE, new CacheRule.ColumnInfo[] {
            CacheRule.newColumnInfo(CacheRule.SHPARRANGE_KEY_COLUMN_SHPARRANGE_ID_3,
                                    CacheRule.newFinderArgIndex(1)) }) };

    private ShippingArrangement iTypedEntity;
	private Integer iInitKey_shipArrangementId;

    // Static data cache initialization
	static {
        if (CacheConfigurationInfo.getCacheInfo(CACHE_NAME).isDynamicCachingEnabled())
        {
            CacheRule.enableDynamicInvalidationsForTable(CacheRule.SHPARRANGE_TABLE,
                                                         CACHE_NAME);
        }
	}

    /**
     * Methods are looked up by name, so renaming getShipArrangementIdInEntityType or the NoCache
     * finders without updating these strings breaks the lookup.
     */
    private static final Method
        GET_SHIP_ARRANGEMENT_ID_METHOD = CacheRule.getMethod(THIS_CLASS,
                                                             "getShipArrangementIdInEntityType",
                                                             null, CLASS_NAME);

    
    // for findByStoreAndShipMode(Integer, Integer)
    private static final Method
        FIND_BY_STORE_AND_SHIP_MODE_METHOD =
            CacheRule.getMethod(THIS_CLASS, "findByStoreAndShipModeNoCache",
                new Class[] { Integer.class, Integer.class }, CLASS_NAME);

    /**
     * Invalidation rules for the store/ship-mode finder. Finder arg 1 is storeId and arg 2 is
     * shipModeId. The second rule also ties the cached result to rows of the same store whose
     * SHIPMODE_ID is null, so changes to those rows affect it too.
     */
    private static final List<CacheRule>
    FIND_BY_STORE_AND_SHIP_MODE_DEPENDENCIES =
        Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.SHPARRANGE_TABLE, new CacheRule.ColumnInfo[] {
                CacheRule.newColumnInfo(CacheRule.SHPARRANGE_COLUMN_SHIPMODE_ID_2,
                                        CacheRule.newFinderArgIndex(2)),
                CacheRule.newColumnInfo(CacheRule.SHPARRANGE_COLUMN_STORE_ID_4,
                                        CacheRule.newFinderArgIndex(1))
            }),
            new CacheRule(CacheRule.SHPARRANGE_TABLE, new CacheRule.ColumnInfo[] {
                CacheRule.newColumnInfo(CacheRule.SHPARRANGE_COLUMN_SHIPMODE_ID_2,
                                        CacheRule.newValue(null)),
                CacheRule.newColumnInfo(CacheRule.SHPARRANGE_COLUMN_STORE_ID_4,
                                        CacheRule.newFinderArgIndex(1))
            })
        });
    
    // for findByStoreAndFulfillmentCenter(Integer, Integer)
    private static final Method
    FIND_BY_STORE_AND_FULFILLMENT_CENTER_METHOD =
        CacheRule.getMethod(THIS_CLASS, "findByStoreAndFulfillmentCenterNoCache",
            new Class[] { Integer.class, Integer.class }, CLASS_NAME);

    /**
     * Finder arg 1 is storeId and arg 2 is fulfillmentCenterId. Cached results are tied to the
     * STORE_ID and FFMCENTER_ID columns of SHPARRANGE.
     */
    private static final List<CacheRule>
    FIND_BY_STORE_AND_FULFILLMENT_CENTER_DEPENDENCIES =
        Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.SHPARRANGE_TABLE, new CacheRule.ColumnInfo[] {
                CacheRule.newColumnInfo(CacheRule.SHPARRANGE_COLUMN_FFMCENTER_ID_1,
                                        CacheRule.newFinderArgIndex(2)),
                CacheRule.newColumnInfo(CacheRule.SHPARRANGE_COLUMN_STORE_ID_4,
                                        CacheRule.newFinderArgIndex(1))
            })
        });

    // for findByStoreAndNullShipMode(Integer)
    private static final Method
    FIND_BY_STORE_AND_NULL_SHIP_MODE_METHOD =
        CacheRule.getMethod(THIS_CLASS, "findByStoreAndNullShipModeNoCache",
            new Class[] { Integer.class }, CLASS_NAME);

    /**
     * Cached results are tied to rows of the given store whose SHIPMODE_ID is null.
     */
    private static final List<CacheRule>
    FIND_BY_STORE_AND_NULL_SHIP_MODE_DEPENDENCIES =
        Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.SHPARRANGE_TABLE, new CacheRule.ColumnInfo[] {
                CacheRule.newColumnInfo(CacheRule.SHPARRANGE_COLUMN_SHIPMODE_ID_2,
                                        CacheRule.newValue(null)),
                CacheRule.newColumnInfo(CacheRule.SHPARRANGE_COLUMN_STORE_ID_4,
                                        CacheRule.newFinderArgIndex(1))
            })
        });

	/**
	 * Constructor for finders & creators.
	 */
	public ShippingArrangementAccessBean()
	{
		setClassForKey(CLASS_FOR_KEY);
		setCacheValues(true);
		setUseDataCache(CACHE_NAME);
	}
    
    /**
     * Create an access bean for the specified entity.
     */
    public ShippingArrangementAccessBean(ShippingArrangement entity)
    {
        this();
        setEntity(entity);
    }
    
    /**
     * Creates and persists a new row with a generated key, zero flags and zero precedence, with no
     * ship mode or dates set.
     */
    public ShippingArrangementAccessBean(Integer fulfillmentCenterId, Integer storeId)
    {
        this(new ShippingArrangement());
        try{
            // The key comes from ECKeyManager under the name "shparrange". A key failure is
            // rethrown as an unchecked PersistenceException.
            iTypedEntity.setShipArrangementId(ECKeyManager.singleton().getNextKeyAsInt("shparrange"));
            iTypedEntity.setFulfillmentCenter(findRelatedFulfillmentCenterEntity(fulfillmentCenterId));
            iTypedEntity.setStoreId(storeId);
            iTypedEntity.setFlags(new Integer(0));
            iTypedEntity.setPrecedence(new Double(0.0));
        }catch( CreateKeyException e ){
            throw new PersistenceException(e);
        }
        // The flush happens before invalidateForCreate, so the row is written before cached finder
        // results for its store, ship mode and fulfillment center are invalidated.
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
        invalidateForCreate();
    }        
    
    /**
     * Same as the two-argument creator, but also sets ship mode and validity dates. A null
     * shipModeId leaves the ship mode unset, since findRelatedShippingModeEntity returns null for
     * it.
     */
    public ShippingArrangementAccessBean(Integer fulfillmentCenterId, Integer storeId, Integer shipModeId, Timestamp startDate, Timestamp endDate)
    {
        this(new ShippingArrangement());
        try{
            iTypedEntity.setShipArrangementId(ECKeyManager.singleton().getNextKeyAsInt("shparrange"));
            iTypedEntity.setFulfillmentCenter(findRelatedFulfillmentCenterEntity(fulfillmentCenterId));
            iTypedEntity.setStoreId(storeId);
            iTypedEntity.setShipMode(findRelatedShippingModeEntity(shipModeId));
            iTypedEntity.setStartDate(startDate);
            iTypedEntity.setEndDate(endDate);
            iTypedEntity.setFlags(new Integer(0));
            iTypedEntity.setPrecedence(new Double(0.0));;
        }catch( CreateKeyException e ){
            throw new PersistenceException(e);
        }
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
        invalidateForCreate();
    }        
	
    public void setInitKey_shipArrangementId(String shipArrangementId) {
    	// Stores only the key. The entity is loaded lazily from it later through getPrimaryKey.
    	iInitKey_shipArrangementId =  WCSStringConverter.StringToInteger(shipArrangementId);
	}
    
	public void setInitKey_shipArrangementId(Integer shipArrangementId) {
    	iInitKey_shipArrangementId = shipArrangementId;
	}
    
    /**
     * Return the primary key to be used for instantiateEntity().
     */
    protected Serializable getPrimaryKey()
    {
        // Key precedence: the superclass key first, then the loaded entity's id, then the key set
        // by setInitKey_shipArrangementId. If none is available, null is returned.
        Serializable serKey = super.getPrimaryKey();
        
        if(serKey == null)
        {
            if(iEntity != null)
            {
                serKey = getEntity().getShipArrangementId();
            }
            else if(iInitKey_shipArrangementId != null)
            {
                serKey = iInitKey_shipArrangementId;
            }
        }
        return serKey;
    }
	
	/** 
	 * @param storeId java.lang.Integer
	 * @param shipModeId java.lang.Integer
	 */
	public java.util.Enumeration findByStoreAndShipMode(Integer storeId, Integer shipModeId)
	{
    	// With the data cache on, the lookup goes through executeFinderMethod, which keys the
    	// result by the two arguments and runs findByStoreAndShipModeNoCache only on a miss. The
    	// argument order must match the finder-arg indexes in
    	// FIND_BY_STORE_AND_SHIP_MODE_DEPENDENCIES.
    	return isUseDataCache()
        ? executeFinderMethod(FIND_BY_STORE_AND_SHIP_MODE_METHOD,
                              new Serializable[] { storeId, shipModeId })
        : findByStoreAndShipModeNoCache(storeId, shipModeId);
	}

    /**
     * The database-accessing method for findByStoreAndShipMode(Integer,
     * Integer). This method is executed (a) when the data cache is disabled,
     * or (b) when the cache doesn't contain the result of this method, as
     * a direct or indirect invocation of executeFinderMethod().
     *
     * @see #findByStoreAndFulfillmentCenterNoCache(Integer, Integer)
     */
    public java.util.Enumeration findByStoreAndShipModeNoCache(Integer storeId, Integer shipModeId)
    {
        // The dependency rules are registered before the null check, so even the empty result
        // produced for a null argument is cached with the same invalidation rules.
        JPAEntityAccessBeanCache.addDependencyGenerationRules(FIND_BY_STORE_AND_SHIP_MODE_DEPENDENCIES);
        // If either argument is null, no query runs and an empty enumeration is returned.
        if(storeId != null && shipModeId != null){
            String queryName = "ShippingArrangement_findByStoreAndShipMode";            
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, storeId);
            query.setParameter(2, shipModeId);
            return createAccessBeanEnumeration(query.getResultList()); 
        }
        return createAccessBeanEnumeration(new ArrayList(0));
    }

	/** 
	 * @param storeId java.lang.Integer
	 * @param fulfillmentCenterId java.lang.Integer
	 */
	public java.util.Enumeration findByStoreAndFulfillmentCenter(Integer storeId, Integer fulfillmentCenterId)
	{
    	// Unlike findByStoreAndShipMode, this finder and findByStoreAndNullShipMode use the
    	// chunked cache variant. The argument order must match the finder-arg indexes in the
    	// matching dependency list.
    	return isUseDataCache()
        ? executeFinderMethodChunked(FIND_BY_STORE_AND_FULFILLMENT_CENTER_METHOD,
                              new Serializable[] { storeId, fulfillmentCenterId })
        : findByStoreAndFulfillmentCenterNoCache(storeId, fulfillmentCenterId);
	}

    /**
     * The database-accessing method for findByStoreAndFulfillmentCenter(Integer,
     * Integer). This method is executed (a) when the data cache is disabled,
     * or (b) when the cache doesn't contain the result of this method, as
     * a direct or indirect invocation of executeFinderMethodChunked().
     *
     * @see #findByStoreAndShipModeNoCache(Integer, Integer)
     */
    public java.util.Enumeration findByStoreAndFulfillmentCenterNoCache(Integer storeId, Integer fulfillmentCenterId)
    {
        // Rules are registered first so they apply to whatever this call returns, including the
        // empty case.
        JPAEntityAccessBeanCache.addDependencyGenerationRules(FIND_BY_STORE_AND_FULFILLMENT_CENTER_DEPENDENCIES);
        // Both arguments must be non-null for the named query to run. Otherwise the result is
        // empty.
        if(storeId != null && fulfillmentCenterId != null){
            String queryName = "ShippingArrangement_findByStoreAndFulfillmentCenter";            
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, storeId);
            query.setParameter(2, fulfillmentCenterId);
            return createAccessBeanEnumeration(query.getResultList()); 
        }
        return createAccessBeanEnumeration(new ArrayList(0));
    }

	/** 
	 * @param storeId java.lang.Integer
	 */
	public java.util.Enumeration findByStoreAndNullShipMode(Integer storeId)
	{
    	return isUseDataCache()
        ? executeFinderMethodChunked(FIND_BY_STORE_AND_NULL_SHIP_MODE_METHOD,
                              new Serializable[] { storeId })
        : findByStoreAndNullShipModeNoCache(storeId);
	}

    /**
     * The database-accessing method for findByStoreAndNullShipMode(Integer).
     * This method is executed (a) when the data cache is disabled,
     * or (b) when the cache doesn't contain the result of this method, as
     * a direct or indirect invocation of executeFinderMethodChunked().
     *
     * @see #findByStoreAndFulfillmentCenterNoCache(Integer, Integer)
     */
    public java.util.Enumeration findByStoreAndNullShipModeNoCache(Integer storeId)
    {
        JPAEntityAccessBeanCache.addDependencyGenerationRules(FIND_BY_STORE_AND_NULL_SHIP_MODE_DEPENDENCIES);
        // A null storeId gives an empty enumeration without touching the database.
        if(storeId == null){
            return createAccessBeanEnumeration(new ArrayList(0));
        }else{
            String queryName = "ShippingArrangement_findByStoreAndNullShipMode";            
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, storeId);
            return createAccessBeanEnumeration(query.getResultList()); 
        }        
    }
    
    /**
     * Time filtering happens in the query helper, not here. An empty result becomes an empty
     * enumeration instead of an exception.
     */
    public java.util.Enumeration findByStoreNullShipModeAndCurrentTime(Integer argstoreId)
    {
        try{
            ShippingArrangementQueryHelper queryHelper = getQueryHelper();
            Query q = queryHelper.findByStoreNullShipModeAndCurrentTime(argstoreId);
            return createAccessBeanEnumeration(q.getResultList());            
        }catch(NoResultException re){
            return createAccessBeanEnumeration(new ArrayList(0));
        }
    }	
    
    /**
     * Returns true when both are null or equal. The identity check short-circuits the equals call.
     */
    private static final boolean equalObjects( Object aObj1, Object aObj2 )
    {
        if (aObj1 != aObj2) {
            if (aObj1 == null || !aObj1.equals(aObj2))
                return false;
        }

        return true;
    }

	/** 
	 * @param storeId java.lang.Integer
	 * @param fulfillmentCenterId java.lang.Integer
	 * @param shipModeId java.lang.Integer
	 */
	public java.util.Enumeration findByStoreFulfillmentCenterAndShipMode(Integer storeId, Integer fulfillmentCenterId, Integer shipModeId) {

    	// With the data cache on, this finder issues no query of its own. It reuses the cached
    	// store/ship-mode result and filters it in memory by fulfillment center and by the
    	// activity's current time. The result therefore inherits that finder's invalidation rules.
    	if (isUseDataCache())
        {
	    // Get the enumeration from the cache for store/shipMode
	    java.util.Enumeration enumCachedResult = findByStoreAndShipMode(storeId, shipModeId);
        
        // Get the list to return
        ActivityToken at = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
        // The current time comes from the activity token rather than the system clock, so every
        // row in this call is compared against the same instant.
        Timestamp tsNow = TimestampHelper.getCurrentTime(at);
	    java.util.ArrayList listResult = new java.util.ArrayList();
        while (enumCachedResult.hasMoreElements())
        {
            ShippingArrangementAccessBean abShippingArrangement = (ShippingArrangementAccessBean)enumCachedResult.nextElement();
            
            // Ignore rows with no shipping mode
            if (abShippingArrangement.getShipModeIdInEntityType() == null)
            {
                continue;
            }

            // Check if the fulfillment centers match
            if (!equalObjects(fulfillmentCenterId, abShippingArrangement.getFulfillmentCenterIdInEntityType()))
            {
                continue;
            }

            // Check the time
            Timestamp tsStart = abShippingArrangement.getStartDateInEntityType();
            // A null start date means the row is open from the beginning. A start equal to now is
            // kept, so the window is inclusive.
            if (tsStart != null && tsStart.compareTo(tsNow) > 0)
            {
                continue;
            }

            Timestamp tsEnd = abShippingArrangement.getEndDateInEntityType();
            // A null end date means the row has no end. An end equal to now is still kept. For
            // example, if now is 10:00, a row ending at 10:00 stays and one ending at 09:59 is
            // dropped.
            if (tsEnd != null && tsEnd.compareTo(tsNow) < 0)
            {
                continue;
            }

            listResult.add(abShippingArrangement);
        }

        return  Collections.enumeration(listResult);
	    }
        else
        {
            return findByStoreFulfillmentCenterAndShipModeNoCache(storeId, fulfillmentCenterId, shipModeId);
	}
	}

    /**
     * @see #findByStoreFulfillmentCenterAndShipMode(Integer, Integer, Integer)
     */
    public java.util.Enumeration findByStoreFulfillmentCenterAndShipModeNoCache(Integer storeId, Integer fulfillmentCenterId, Integer shipModeId)
    {        
	// A NoResultException is turned into an empty enumeration, so callers never see it.
	try{
	    ShippingArrangementQueryHelper queryHelper = getQueryHelper();
	    Query q = queryHelper.findByStoreFulfillmentCenterAndShipMode(storeId, fulfillmentCenterId, shipModeId);
	    return createAccessBeanEnumeration( q.getResultList() );    

	}catch(NoResultException re){

	    return createAccessBeanEnumeration(new ArrayList(0));
	}        
    }

	/** 
	 * @param argstoreId java.lang.Integer
	 * @param argshipModeId java.lang.Integer
	 */
	public java.util.Enumeration findByStoreShipModeAndCurrentTime(Integer argstoreId, Integer argshipModeId) {
	
			
    	// Unlike findByStoreFulfillmentCenterAndShipMode, this finder always queries through the
    	// helper and never uses the data cache.
    	try{
    		ShippingArrangementQueryHelper queryHelper = getQueryHelper(); 
    		Query q = queryHelper.findByStoreShipModeAndCurrentTime(argstoreId, argshipModeId);      		
    		return createAccessBeanEnumeration(q.getResultList());

    	}catch(NoResultException re){
			return createAccessBeanEnumeration(new ArrayList(0));   		
    	}  		
  			
	}

	/** 
	 * Set the value of field1.
	 * @param newValue java.lang.String
	 */
	public void setField1(String newValue)
	{
	    // When values are cached, setCachedValue takes the new value and the entity is not
	    // touched. Otherwise the entity is written directly. FIELD1 is in no dependency rule, so
	    // no invalidation is issued.
	    if(!setCachedValue("getField1", newValue)){
	   		this.getEntityForSet().setField1( newValue );
		}
	}
	/** 
	 * Return the value of field1.
	 * @return java.lang.String
	 */
	public String getField1()
	{
	    return isCacheValues() ? (String)getCacheableEntityValue("getField1") : this.getEntity().getField1();
	}
	/** 
	 * Set the value of shipArrangementId.
	 * @param newValue java.lang.Integer
	 */
	public void setShipArrangementId(Integer newValue)
	{
	    // The id is a key column in the cache rules, so changing it on the entity invalidates
	    // dependent cached results.
	    if(!setCachedValue("getShipArrangementId", newValue)){
	        this.getEntityForSet().setShipArrangementId( newValue );
	        invalidateForUpdate();
	    }
	}
	/** 
	 * Return the value of shipArrangementId.
	 * @return java.lang.Integer
	 */
	public Integer getShipArrangementIdInEntityType()
	{
	    return isCacheValues() ? (Integer)getCacheableEntityValue("getShipArrangementId") : this.getEntity().getShipArrangementId();
	}
	/** 
	 * Set the value of shipArrangementId.
	 * @param newValue java.lang.String
	 */
	public void setShipArrangementId(String newValue)
	{
	    setShipArrangementId( WCSStringConverter.StringToInteger(newValue) );
	}
	/** 
	 * Return the value of shipArrangementId.
	 * @return java.lang.String
	 */
	public String getShipArrangementId()
	{
	    return WCSStringConverter.IntegerToString(getShipArrangementIdInEntityType());
	}
	/** 
	 * Set the value of endDate.
	 * @param newValue java.sql.Timestamp
	 */
	public void setEndDate(Timestamp newValue)
	{
	    if(!setCachedValue("getEndDate", newValue)){
	   		this.getEntityForSet().setEndDate( newValue );
		}
	}
	/** 
	 * Return the value of endDate.
	 * @return java.sql.Timestamp
	 */
	public Timestamp getEndDateInEntityType()
	{
	    return isCacheValues() ? (Timestamp)getCacheableEntityValue("getEndDate") : this.getEntity().getEndDate();
	}
	/** 
	 * Set the value of endDate.
	 * @param newValue java.lang.String
	 */
	public void setEndDate(String newValue)
	{
	    setEndDate( WCSStringConverter.StringToTimestamp(newValue) );
	}
	/** 
	 * Return the value of endDate.
	 * @return java.lang.String
	 */
	public String getEndDate()
	{
	    return WCSStringConverter.TimestampToString(getEndDateInEntityType());
	}
	/** 
	 * Set the value of fulfillmentCenterId.
	 * @param newValue java.lang.Integer
	 */
	public void setFulfillmentCenterId(Integer newValue)
	{
	    // Fulfillment center, ship mode, store and id are the columns named in the finder
	    // dependency rules, so only their setters call invalidateForUpdate.
	    if(!setCachedValue("getFulfillmentCenterId", newValue)){
	    	// The id is resolved to the related entity here. A missing center yields null from
	    	// find.
	    	this.getEntityForSet().setFulfillmentCenter( findRelatedFulfillmentCenterEntity(newValue) );	        
			invalidateForUpdate();
		}
	}
	/** 
	 * Return the value of fulfillmentCenterId.
	 * @return java.lang.Integer
	 */
	public Integer getFulfillmentCenterIdInEntityType()
	{
	    return isCacheValues() ? (Integer)getCacheableEntityValue("getFulfillmentCenterId") : this.getEntity().getFulfillmentCenterId();
	}
	/** 
	 * Set the value of fulfillmentCenterId.
	 * @param newValue java.lang.String
	 */
	public void setFulfillmentCenterId(String newValue)
	{
	    setFulfillmentCenterId( WCSStringConverter.StringToInteger(newValue) );
	}
	/** 
	 * Return the value of fulfillmentCenterId.
	 * @return java.lang.String
	 */
	public String getFulfillmentCenterId()
	{
	    return WCSStringConverter.IntegerToString(getFulfillmentCenterIdInEntityType());
	}
	/** 
	 * Set the value of flags.
	 * @param newValue java.lang.Integer
	 */
	public void setFlags(Integer newValue)
	{
	    // Flags, dates, precedence, tracking number and the field columns appear in no cache rule,
	    // so their setters do not invalidate. However, the in-memory filter in
	    // findByStoreFulfillmentCenterAndShipMode reads the dates.
	    if(!setCachedValue("getFlags", newValue)){
	   		this.getEntityForSet().setFlags( newValue );
		}
	}
	/** 
	 * Return the value of flags.
	 * @return java.lang.Integer
	 */
	public Integer getFlagsInEntityType()
	{
	    return isCacheValues() ? (Integer)getCacheableEntityValue("getFlags") : this.getEntity().getFlags();
	}
	/** 
	 * Set the value of flags.
	 * @param newValue java.lang.String
	 */
	public void setFlags(String newValue)
	{
	    setFlags( WCSStringConverter.StringToInteger(newValue) );
	}
	/** 
	 * Return the value of flags.
	 * @return java.lang.String
	 */
	public String getFlags()
	{
	    return WCSStringConverter.IntegerToString(getFlagsInEntityType());
	}
	/** 
	 * Set the value of shipModeId.
	 * @param newValue java.lang.Integer
	 */
	public void setShipModeId(Integer newValue)
	{
	    if(!setCachedValue("getShipModeId", newValue)){
	    	this.getEntityForSet().setShipMode( findRelatedShippingModeEntity(newValue) );
			invalidateForUpdate();
		}
	}
	/** 
	 * Return the value of shipModeId.
	 * @return java.lang.Integer
	 */
	public Integer getShipModeIdInEntityType()
	{
	    return isCacheValues() ? (Integer)getCacheableEntityValue("getShipModeId") : this.getEntity().getShipModeId();
	}
	/** 
	 * Set the value of shipModeId.
	 * @param newValue java.lang.String
	 */
	public void setShipModeId(String newValue)
	{
	    // A null string is passed through as null, which clears the ship mode and makes the row
	    // visible to the null-ship-mode finders.
	    setShipModeId( (newValue != null) ? WCSStringConverter.StringToInteger(newValue) : null );
	}
	/** 
	 * Return the value of shipModeId.
	 * @return java.lang.String
	 */
	public String getShipModeId()
	{
	    return WCSStringConverter.IntegerToString(getShipModeIdInEntityType());
	}
	/** 
	 * Set the value of storeId.
	 * @param newValue java.lang.Integer
	 */
	public void setStoreId(Integer newValue)
	{
	    if(!setCachedValue("getStoreId", newValue)){
	   		this.getEntityForSet().setStoreId( newValue );
			invalidateForUpdate();
		}
	}
	/** 
	 * Return the value of storeId.
	 * @return java.lang.Integer
	 */
	public Integer getStoreIdInEntityType()
	{
	    return isCacheValues() ? (Integer)getCacheableEntityValue("getStoreId") : this.getEntity().getStoreId();
	}
	/** 
	 * Set the value of storeId.
	 * @param newValue java.lang.String
	 */
	public void setStoreId(String newValue)
	{
	    setStoreId( WCSStringConverter.StringToInteger(newValue) );
	}	
	/** 
	 * Return the value of storeId.
	 * @return java.lang.String
	 */
	public String getStoreId()
	{
	    return WCSStringConverter.IntegerToString(getStoreIdInEntityType());
	}	
	/** 
	 * Set the value of field2.
	 * @param newValue java.lang.Integer
	 */
	public void setField2(Integer newValue)
	{
	    if(!setCachedValue("getField2", newValue)){
	   		this.getEntityForSet().setField2( newValue );
		}
	}
	/** 
	 * Return the value of field2.
	 * @return java.lang.Integer
	 */
	public Integer getField2InEntityType()
	{
	    return isCacheValues() ? (Integer)getCacheableEntityValue("getField2") : this.getEntity().getField2();
	}
	/** 
	 * Set the value of field2.
	 * @param newValue java.lang.String
	 */
	public void setField2(String newValue)
	{
	    setField2( WCSStringConverter.StringToInteger(newValue) );
	}	
	/** 
	 * Return the value of field2.
	 * @return java.lang.String
	 */
	public String getField2()
	{
	    return WCSStringConverter.IntegerToString(getField2InEntityType());
	}	
	/** 
	 * Set the value of trackingNumber.
	 * @param newValue java.lang.String
	 */
	public void setTrackingNumber(String newValue)
	{
	    if(!setCachedValue("getTrackingNumber", newValue)){
	   		this.getEntityForSet().setTrackingNumber( newValue );
		}
	}
	/** 
	 * Return the value of trackingNumber.
	 * @return java.lang.String
	 */
	public String getTrackingNumber()
	{
	   	return isCacheValues() ? (String)getCacheableEntityValue("getTrackingNumber") : this.getEntity().getTrackingNumber();
	}


	/**
	 * Set the value of startDate.
	 * @param newValue java.sql.Timestamp
	 */
	public void setStartDate(Timestamp newValue)
	{
	    if(!setCachedValue("getStartDate", newValue)){
	   		this.getEntityForSet().setStartDate( newValue );
		}
	}
	/** 
	 * Return the value of startDate.
	 * @return java.sql.Timestamp
	 */
	public Timestamp getStartDateInEntityType()
	{
	    return isCacheValues() ? (Timestamp)getCacheableEntityValue("getStartDate") : this.getEntity().getStartDate();
	}
	/** 
	 * Set the value of startDate.
	 * @param newValue java.lang.String
	 */
	public void setStartDate(String newValue)
	{
	    setStartDate( WCSStringConverter.StringToTimestamp(newValue) );
	}
	/** 
	 * Return the value of startDate.
	 * @return java.lang.String
	 */
	public String getStartDate()
	{
	    return WCSStringConverter.TimestampToString(getStartDateInEntityType());
	}
	
	/**
	 * Set the value of precedence.
	 * @param newValue java.lang.Double
	 */
	public void setPrecedence(Double newValue)
	{
	    if(!setCachedValue("getPrecedence", newValue)){
	   		this.getEntityForSet().setPrecedence( newValue );
		}
	}
	/** 
	 * Return the value of precedence.
	 * @return java.lang.Double
	 */
	public Double getPrecedenceInEntityType()
	{
	    return isCacheValues() ? (Double)getCacheableEntityValue("getPrecedence") : this.getEntity().getPrecedence();
	}
	/** 
	 * Set the value of precedence.
	 * @param newValue java.lang.String
	 */
	public void setPrecedence(String newValue)
	{
	    setPrecedence( WCSStringConverter.StringToDouble(newValue) );
	}
	/** 
	 * Return the value of precedence.
	 * @return java.lang.String
	 */
	public String getPrecedence()
	{
	    return WCSStringConverter.DoubleToString(getPrecedenceInEntityType());
	}	
	
    /**
     * Load the entity by its primary key; throws NoResultException if it does not exist.
     */
    private void myInstantiateEntity()
    {
        // Throws NoResultException when no row exists for the key, so callers never get a null
        // entity from here.
        if(iEntity == null)
        {
    	    setEntity(getEntityManager().find(ShippingArrangement.class, getPrimaryKey() ));
            if (iEntity == null) throw new NoResultException();
        }
    }

    /**
     * Instantiate the entity, using the cached values when they can be refreshed.
     */
    public void instantiateEntity()
    {
        if(iEntity == null)
        {
            // If the cached name/value pairs can be refreshed, the entity is not loaded at all,
            // and getters serve values from the cache.
            if(!refreshCachedValues())
            {
                myInstantiateEntity();
            }
        }
        else
        {
            // Keeps the typed reference in step with an entity set through the superclass.
            iTypedEntity = (ShippingArrangement)iEntity;
        }
    }

    /**
     * Set the entity object.
     */
    protected void setEntity(Object entity)
    {
        // Both references are kept in step so getEntity and the setters see the same object.
        iTypedEntity = (ShippingArrangement)entity;
        super.setEntity(entity);
    }

    /**
     * Return the entity object to be modified by the setters.
     */
    private ShippingArrangement getEntityForSet()
    {
        return (ShippingArrangement)super.getEntityForSetter();
    }
    
    /**
     * Return the entity object being used.
     */
    public ShippingArrangement getEntity()
    {
        // Loading is lazy. This throws NoResultException when the key has no row.
        if(iTypedEntity == null)
        {
            myInstantiateEntity();
        }
        return iTypedEntity;
    }
    
    protected ShippingArrangementQueryHelper getQueryHelper(){
        ShippingArrangementQueryHelper queryHelper = new ShippingArrangementQueryHelper();
        queryHelper.setEntityManager(getEntityManager());
        // The selected columns must cover every mapped field of ShippingArrangement, because the
        // helper maps rows to that result class. The helper appends the WHERE conditions.
        queryHelper.setSelectClause( 
                "SELECT T1.SHPARRANGE_ID, T1.STORE_ID, T1.FFMCENTER_ID, T1.SHIPMODE_ID, T1.STARTDATE, T1.ENDDATE, T1.TRACKINGNUMBER, T1.FIELD1, T1.PRECEDENCE, T1.FIELD2, T1.FLAGS, T1.OPTCOUNTER FROM SHPARRANGE T1 WHERE ");
        queryHelper.setResultClass(ShippingArrangement.class);
        return queryHelper;
    }

	

	/**
	 * Returns null when no fulfillment center has this id.
	 */
	private com.ibm.commerce.fulfillment.objects.FulfillmentCenter findRelatedFulfillmentCenterEntity(Integer fulfillmentCenterId) {
		return getEntityManager().find(com.ibm.commerce.fulfillment.objects.FulfillmentCenter.class, fulfillmentCenterId); 
	}
    
	private com.ibm.commerce.fulfillment.objects.ShippingMode findRelatedShippingModeEntity(Integer shippingModeId) {
		if(shippingModeId != null){
		    return getEntityManager().find(com.ibm.commerce.fulfillment.objects.ShippingMode.class, shippingModeId);            
		}else{
			return null;
		}
		
	}
	/**
	 * This method is called by the creating constructors to cause
	 * necessary invalidations to be performed.
	 */
	protected void invalidateForCreate()
	{
	    super.invalidateForCreate();
	    // Invalidations use the values of the new row, so cached finder results for its store,
	    // ship mode and fulfillment center are dropped.
	    CacheRule.generateAndIssueInvalidationsForShparrangeCreate
			(
			getFulfillmentCenterIdInEntityType(),
			getShipModeIdInEntityType(),
			getShipArrangementIdInEntityType(),
			getStoreIdInEntityType()			 
			);
	}

	/**
	 * This method performs the necessary invalidations whenever
	 * the entity is updated.
	 */
	protected void invalidateForUpdate()
	{
	    super.invalidateForUpdate();
	    // These values are read after the change, so invalidation targets the row's new store,
	    // ship mode and fulfillment center.
	    CacheRule.generateAndIssueInvalidationsForShparrangeUpdate
			(
			getFulfillmentCenterIdInEntityType(),
			getShipModeIdInEntityType(),
			getShipArrangementIdInEntityType(),
			getStoreIdInEntityType()			 
			);
	}

	/**
	 * This method performs the necessary invalidations whenever
	 * the entity is deleted.
	 */
	protected void invalidateForDelete()
	{
	    super.invalidateForDelete();
	    // Called with the row's current values so the cached results that contained it are
	    // invalidated.
	    CacheRule.generateAndIssueInvalidationsForShparrangeDelete
			(
			getFulfillmentCenterIdInEntityType(),
			getShipModeIdInEntityType(),
			getShipArrangementIdInEntityType(),
			getStoreIdInEntityType()			 
			);
	}
    protected CacheRule[] getFindByPrimaryKeyDependencies()
    {
        return FIND_BY_PRIMARY_KEY_DEPENDENCIES;
    }

    // Optimistic caching interface methods
    protected void populateCachedValues(EntityBase aEntity, Map<String, Serializable> amapCachedNVPs)
    {
        // Keys must match the strings passed to getCacheableEntityValue and setCachedValue in the
        // accessors.
        if (aEntity instanceof ShippingArrangement)
        {
            ShippingArrangement entity = (ShippingArrangement) aEntity;
    
            amapCachedNVPs.put("getField1", entity.getField1());
            amapCachedNVPs.put("getShipArrangementId", entity.getShipArrangementId());
            amapCachedNVPs.put("getEndDate", entity.getEndDate());
            amapCachedNVPs.put("getFulfillmentCenterId", entity.getFulfillmentCenterId());
            amapCachedNVPs.put("getFlags", entity.getFlags());
            amapCachedNVPs.put("getShipModeId", entity.getShipModeId());
            amapCachedNVPs.put("getStoreId", entity.getStoreId());
            amapCachedNVPs.put("getField2", entity.getField2());
            amapCachedNVPs.put("getTrackingNumber", entity.getTrackingNumber());
            amapCachedNVPs.put("getStartDate", entity.getStartDate());
            amapCachedNVPs.put("getPrecedence", entity.getPrecedence());
        }
    }

    protected int getNumberOfCacheableNVPs()
    {
        // The 11 must equal the number of put calls in populateCachedValues. Add one here for each
        // field added there.
        return super.getNumberOfCacheableNVPs() + 11;
    }
}
