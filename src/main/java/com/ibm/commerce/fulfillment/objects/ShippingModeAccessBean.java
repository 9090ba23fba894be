/*
 * Wraps one shipping-mode row held as a JPA entity and gives callers finders, getters and setters
 * over it. Each public finder either hands a reflective handle to its NoCache twin to the base
 * class's cached finder execution or calls that twin directly. The twin first registers
 * cache-dependency rules and then runs a named query or a helper-built query. Getters read a
 * name/value map keyed by getter name, filled by populateCachedValues, or else the entity, which
 * is loaded lazily by primary key. Creation, store-id updates and deletes push matching
 * invalidations for the SHIPMODE table.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.CacheRuleHelper;
import com.ibm.commerce.datatype.ClassHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;
import com.ibm.commerce.persistence.JPAEntityAccessBeanCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;

import javax.persistence.Query;

/**
 * Keeps the entity typed as ShippingMode in iTypedEntity beside the base class's untyped iEntity;
 * setEntity and instantiateEntity keep the two in step.
 */
@SuppressWarnings({"unchecked", "serial"})
public class ShippingModeAccessBean extends AbstractJpaEntityAccessBean{


public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    //
    // Attributes for helper methods...
    //

    private final static Class THIS_CLASS = ShippingModeAccessBean.class;
    private final static String CLASS_NAME = THIS_CLASS.getName();
    // Passed to setClassForKey in the default constructor so the base class knows which entity
    // type the primary key belongs to.
    private final static Class CLASS_FOR_KEY = ShippingMode.class;
    // Serves both as the data-cache name handed to setUseDataCache and as the key for reading the
    // dynamic-caching switch in the static initializer.
    private final static String CACHE_NAME = ShippingModeAccessBean.class.getName();

    //
    // Attributes for cache dependency generation...
    //

	private final static CacheRule[] FIND_BY_PRIMARY_KEY_DEPENDENCIES = {
		new CacheRule(CacheRule.SHIPMODE_TABLE, new CacheRule.ColumnInfo[] {
			CacheRule.newColumnInfo (CacheRule.SHIPMODE_KEY_COLUMN_SHIPMODE_ID_1, CacheRule.newFinderArgIndex(1))
		})
	};
	
	
    //
    // Temporary storage of data...
    //

    private ShippingMode iTypedEntity;
    // Fallback key set through setInitKey_shippingModeId; getPrimaryKey uses it only when neither
    // the base class nor a loaded entity supplies one.
    private Integer iInitKey_shippingModeId = null;

    //
    // Methods needed for cache dependency generation...
    //

    private static final java.lang.reflect.Method GET_SHIPPING_MODE_ID_METHOD =
        ClassHelper.getMethod(THIS_CLASS, "getShippingModeIdInEntityType", new Class[] {}, CLASS_NAME);

    // The parameter list (Integer, String, String) matches
    // findByStoreEntityIdCodeAndCarrierNoCache, so this handle names that method for cached
    // execution.
    private static final java.lang.reflect.Method FIND_BY_STORE_ENTITY_ID_CODE_AND_CARRIER_METHOD =
    		ClassHelper.getMethod(THIS_CLASS, "findByStoreEntityIdCodeAndCarrierNoCache", new Class[]{ Integer.class, String.class, String.class }, CLASS_NAME);

    // A found row ties the cached result to SHIPMODE_ID as read from the returned bean through
    // GET_SHIPPING_MODE_ID_METHOD. An empty result ties it to STOREENT_ID equal to the first
    // finder argument, and deletes are excluded for that case. Example: (10001, "X", "Y")
    // returning mode 12 depends on SHIPMODE_ID 12; returning nothing depends on STOREENT_ID 10001.
    private static final java.util.List<CacheRule> FIND_BY_STORE_ENTITY_ID_CODE_AND_CARRIER_DEPENDENCIES =
        java.util.Arrays.asList(new CacheRule[] {
		    new CacheRule(CacheRule.SHIPMODE_TABLE, new CacheRule.ColumnInfo[] {
		    	CacheRule.newColumnInfo (CacheRule.SHIPMODE_KEY_COLUMN_SHIPMODE_ID_1, CacheRule.newMethod(GET_SHIPPING_MODE_ID_METHOD))
			}).setRestrictedToNonEmptyResult(true),
		    new CacheRule(CacheRule.SHIPMODE_TABLE, new CacheRule.ColumnInfo[] {
		    	CacheRule.newColumnInfo (CacheRule.SHIPMODE_COLUMN_STOREENT_ID_2, CacheRule.newFinderArgIndex(1))
			}).setRestrictedToEmptyResult(true)
			 .setRestrictedToNonDelete(true)
		});
    

    private final static java.lang.reflect.Method FIND_ALL_METHOD =
        ClassHelper.getMethod(THIS_CLASS, "findAllNoCache", new Class[] {}, CLASS_NAME);

    // The rule names the table with no columns, so the findAll result depends on the SHIPMODE
    // table as a whole.
    private static final java.util.List<CacheRule> FIND_ALL_DEPENDENCIES =
        java.util.Arrays.asList(new CacheRule[] {
		    new CacheRule(CacheRule.SHIPMODE_TABLE)
		});

    
    private static final java.lang.reflect.Method FIND_BY_STORE_ENTITY_METHOD =
        ClassHelper.getMethod(THIS_CLASS, "findByStoreEntityNoCache", new Class[] { Integer.class }, CLASS_NAME);

    // Unlike the single-result finder, this rule always keys on the store entity argument, whether
    // or not rows come back.
    private static final java.util.List<CacheRule> FIND_BY_STORE_ENTITY_DEPENDENCIES =
        java.util.Arrays.asList(new CacheRule[] {
		    new CacheRule(CacheRule.SHIPMODE_TABLE, new CacheRule.ColumnInfo[] {
		    	CacheRule.newColumnInfo (CacheRule.SHIPMODE_COLUMN_STOREENT_ID_2, CacheRule.newFinderArgIndex(1))
			})
		});

    
    // The store-path finders have no static dependency list; their NoCache methods build rules per
    // call through CacheRuleHelper.
    private final static java.lang.reflect.Method FIND_BY_STORE_PATH_METHOD =
		ClassHelper.getMethod(THIS_CLASS, "findByStorePathNoCache",
							  new Class[] { Integer.class },
							  CLASS_NAME);

    private final static java.lang.reflect.Method FIND_BY_STORE_PATH_CODE_AND_CARRIER_METHOD =
		ClassHelper.getMethod(THIS_CLASS, "findByStorePathCodeAndCarrierNoCache",
							  new Class[] { Integer.class, String.class, String.class },
							  CLASS_NAME);


    // Handle on getDescriptionNoCache taking language id then store id, used by getDescription for
    // cached execution.
    private static final java.lang.reflect.Method GET_DESCRIPTION_METHOD = 
            ClassHelper.getMethod(THIS_CLASS, "getDescriptionNoCache",
                                  new Class[] { Integer.class,
                                  		Integer.class }, CLASS_NAME);

    // The getter is looked up on ShippingModeDescriptionAccessBean rather than on this class,
    // because the cached value is a description bean and the key column value is read from it.
    private static final java.util.List<CacheRule> GET_DESCRIPTION_DEPENDENCIES =
        java.util.Arrays.asList(new CacheRule[] {
		    new CacheRule(CacheRule.SHPMODEDSC_TABLE, new CacheRule.ColumnInfo[] {
		    	CacheRule.newColumnInfo (CacheRule.SHPMODEDSC_KEY_COLUMN_SHIPMODE_ID_2, CacheRule.newMethod(
		    		ClassHelper.getMethod(ShippingModeDescriptionAccessBean.class, "getShipModeIdInEntityType", new Class[] {}, CLASS_NAME)))
		})});


    //
    // Class initializer to check for dynamic caching enablement...
    //

    static {
        // Runs once when the class loads, so changing the cache configuration later does not turn
        // table invalidations for SHIPMODE on or off for this cache name.
        if (CacheConfigurationInfo.getCacheInfo(CACHE_NAME).isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(CacheRule.SHIPMODE_TABLE, CACHE_NAME);
        }
    }


    //
    // Constructors...
    //

    /**
     * default constructor
     */

    public ShippingModeAccessBean()
    {
        // Sets the key class, turns on value caching so getters read the name/value map, and names
        // the data cache; every other constructor passes through here first.
        super();
        setClassForKey(CLASS_FOR_KEY);
        setCacheValues(true);
        setUseDataCache(CACHE_NAME);
    }
    

    /**
     * constructor out of an entity object
     */
    public ShippingModeAccessBean(ShippingMode aShippingModeEntity)
    {
        // this() runs first so the caching settings are in place before setEntity hands the entity
        // to the base class.
        this();
        this.setEntity(aShippingModeEntity);
    }
    

    /**
     * constructor out of the key attributes
     */
    public ShippingModeAccessBean(String carrier, String code, Integer storeEntityId)
    {
        // Builds a fresh entity with a key from generatePrimaryKey and markForDelete 0; carrier,
        // code and store id come from the arguments, and the other columns are left unset.
        this(new ShippingMode());
        iTypedEntity.setShippingModeId(generatePrimaryKey());
        iTypedEntity.setCarrier(carrier);
        iTypedEntity.setCode(code);
        iTypedEntity.setStoreEntityId(storeEntityId);
        iTypedEntity.setMarkForDelete(new Integer(0));

        // iEntity is the same object as iTypedEntity after setEntity; flush forces the insert now,
        // so database errors surface in the constructor before invalidateForCreate reads the id
        // and store id.
        getEntityManager().persist(iEntity);
        getEntityManager().flush();

        invalidateForCreate();
    }

/**
 * This sets the initial key
 */
public void setInitKey_shippingModeId (String shippingModeId) {
	// Converts the text form with WCSStringConverter and stores the Integer, so both overloads
	// feed the same fallback key.
	iInitKey_shippingModeId = WCSStringConverter.StringToInteger(shippingModeId);
}

/**
 * This sets the initial key
 */
public void setInitKey_shippingModeId (Integer shippingModeId) {
	iInitKey_shippingModeId = shippingModeId;
}


    // Checks three sources in order: the base class key, then the loaded entity's id, then the
    // init key; it returns null when all are absent.
    protected Serializable getPrimaryKey()
    {
        Serializable l_pk = super.getPrimaryKey();
        if (l_pk == null) {
            if (iEntity != null) {
                l_pk = getEntity().getShippingModeId();
            } else if (iInitKey_shippingModeId != null) {
                l_pk = iInitKey_shippingModeId;
            }
        }
        return l_pk;
    }
    

    // A null id throws NoResultException without running a query, matching the no-match case;
    // getSingleResult also throws if several rows match. This finder has no cached variant.
    public ShippingModeAccessBean findByOrderItemId(Long orderItemId) {
		if (orderItemId == null) throw new javax.persistence.NoResultException();

		String queryName = "ShippingMode_findByOrderItemId";
		Query query = getEntityManager().createNamedQuery(queryName);

		query.setParameter(1, orderItemId);

		return (ShippingModeAccessBean) createAccessBean(query.getSingleResult());
    }



    /**
     * finder method
     *
     * @param storeEntityId java.lang.Integer
     * @param code java.lang.String
     * @param carrier java.lang.String
     *
     *
     * @return com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean
     */
    public ShippingModeAccessBean findByStoreEntityIdCodeAndCarrier (Integer storeEntityId, String code, String carrier)
    {
        // With the data cache on, the three arguments become the cache lookup values and a miss
        // runs the NoCache twin through the reflective handle.
        return isUseDataCache() ?
            (ShippingModeAccessBean)executeSingleResultFinderMethod(FIND_BY_STORE_ENTITY_ID_CODE_AND_CARRIER_METHOD, new Serializable[] { storeEntityId, code, carrier }) :
            findByStoreEntityIdCodeAndCarrierNoCache(storeEntityId, code, carrier);
    }


    public ShippingModeAccessBean findByStoreEntityIdCodeAndCarrierNoCache(Integer storeEntityId, String code, String carrier) {
    	// Rules are registered before the null check, so they are recorded even when the call then
    	// throws NoResultException for a null argument.
    	JPAEntityAccessBeanCache.addDependencyGenerationRules(FIND_BY_STORE_ENTITY_ID_CODE_AND_CARRIER_DEPENDENCIES);
    	
		if (storeEntityId == null || code == null || carrier == null) throw new javax.persistence.NoResultException();

		String queryName = "ShippingMode_findByStoreEntityIdCodeAndCarrier";
		Query query = getEntityManager().createNamedQuery(queryName);

		query.setParameter(1, storeEntityId);
		query.setParameter(2, code);
		query.setParameter(3, carrier);

		return (ShippingModeAccessBean) createAccessBean(query.getSingleResult());
    }

 

    /**
     * finder method
     */
    public Enumeration findAll()
    {
        // Only findAll uses the chunked execution path, which suits a finder with no filter whose
        // result may be large.
        return isUseDataCache() ?
            executeFinderMethodChunked(FIND_ALL_METHOD, new Serializable[] {}) :
            findAllNoCache();
    }

    public Enumeration findAllNoCache() {
    	JPAEntityAccessBeanCache.addDependencyGenerationRules(FIND_ALL_DEPENDENCIES);

		String queryName = "ShippingMode_findAll";
		Query query = getEntityManager().createNamedQuery(queryName);

		return createAccessBeanEnumeration(query.getResultList());
    }

    /**
     * finder method
     *
     * @param storeEntityId java.lang.Integer
     *
     *
     * @return java.util.Enumeration
     */
    public Enumeration findByStoreEntity (Integer storeEntityId)
    {
        return isUseDataCache() ?
            executeFinderMethod(FIND_BY_STORE_ENTITY_METHOD, new Serializable[] { storeEntityId }) :
            findByStoreEntityNoCache(storeEntityId);
    }

    public Enumeration findByStoreEntityNoCache(Integer storeEntityId) {
    	JPAEntityAccessBeanCache.addDependencyGenerationRules(FIND_BY_STORE_ENTITY_DEPENDENCIES);

    	// A null store id yields an empty enumeration instead of an exception, unlike the
    	// single-result finders.
    	if (storeEntityId == null) {
    		return createAccessBeanEnumeration(new ArrayList(0));
    	}
    	
		String queryName = "ShippingMode_findByStoreEntity";
		Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, storeEntityId);

		return createAccessBeanEnumeration(query.getResultList());
    }
    
    

     /**
     * finder method
     *
     * @param aStoreEntityId java.lang.Integer 
     *
     *
     * @return java.util.Enumeration
     */
	public Enumeration findByStorePath(Integer aStoreEntityId)
    {
        return isUseDataCache() ?
                executeFinderMethod(FIND_BY_STORE_PATH_METHOD,
                                    new Serializable[] { aStoreEntityId }) :
                findByStorePathNoCache(aStoreEntityId);
    }

	public Enumeration findByStorePathNoCache(Integer aStoreEntityId) {
		// Store-path rules are built from the store id, the component name, the SHIPMODE table and
		// its STOREENT_ID column; null adds no per-row key columns.
		CacheRuleHelper.addDependencyIdRulesForStorePath(aStoreEntityId, "com.ibm.commerce.shipping.shipmode", CacheRule.SHIPMODE_TABLE, CacheRule.SHIPMODE_COLUMN_STOREENT_ID_2, null);

		// NoResultException from the helper's query is treated as no rows and mapped to an empty
		// enumeration.
		try {
			ShippingModeQueryHelper queryHelper = getQueryHelper();
			Query q = queryHelper.findByStorePath(aStoreEntityId);

			return createAccessBeanEnumeration(q.getResultList());
		} catch (javax.persistence.NoResultException e) {
			return createAccessBeanEnumeration(new ArrayList(0));
		}
	}
 

    /**
     * finder method
     *
     * @param aStoreId java.lang.Integer 
     * @param aCode java.lang.String
     * @param aCarrier java.lang.String
     *
     *
     * @return java.util.Enumeration
     */
	public Enumeration findByStorePathCodeAndCarrier( Integer aStoreId,  String aCode,
			String aCarrier) {
		return isUseDataCache() ? executeFinderMethod(
				FIND_BY_STORE_PATH_CODE_AND_CARRIER_METHOD,
				new Serializable[] { aStoreId, aCode, aCarrier }) : 
				findByStorePathCodeAndCarrierNoCache(aStoreId, aCode, aCarrier);
	}
	
	public Enumeration findByStorePathCodeAndCarrierNoCache(Integer aStoreId,
			String aCode, String aCarrier) {
		// Same rules as findByStorePathNoCache, plus a SHIPMODE_ID column rule read from each
		// returned bean through GET_SHIPPING_MODE_ID_METHOD.
		CacheRuleHelper.addDependencyIdRulesForStorePath(aStoreId,
				"com.ibm.commerce.shipping.shipmode",
				CacheRule.SHIPMODE_TABLE,
				CacheRule.SHIPMODE_COLUMN_STOREENT_ID_2, 
				new CacheRule.ColumnInfo[] {
					CacheRule.newColumnInfo(CacheRule.SHIPMODE_KEY_COLUMN_SHIPMODE_ID_1,
							CacheRule.newMethod(GET_SHIPPING_MODE_ID_METHOD)) });

		try {
			ShippingModeQueryHelper queryHelper = getQueryHelper();			
			Query q = queryHelper.findByStorePathCodeAndCarrier(aStoreId, aCode, aCarrier);

			return createAccessBeanEnumeration(q.getResultList());
		} catch (javax.persistence.NoResultException e) {
			return createAccessBeanEnumeration(new ArrayList(0));
		}
	}
    

     public Integer getShippingModeIdInEntityType() {
        // The cache map is keyed by getter name, so the string "getShippingModeId" must match the
        // key written in populateCachedValues.
        return isCacheValues() ? (Integer)getCacheableEntityValue("getShippingModeId") : getEntity().getShippingModeId();
    }
    
    public String getShippingModeId() {
        // Text form for callers that expect string keys; the conversion is done by
        // WCSStringConverter.
        return WCSStringConverter.IntegerToString(getShippingModeIdInEntityType());
    }

    public Integer getShippingModeIdInEJBType() {
        return getShippingModeIdInEntityType();
    }
    

    public void setCode(String code)
    {
        // When setCachedValue returns false, the value goes to the entity returned by
        // getEntityForSetter instead.
        if (!setCachedValue("getCode", code))
        	getEntityForSet().setCode(code);
        
    }
    public String getCode()
    {
        // The map path and the entity path both return a trimmed code, because
        // populateCachedValues stores the trimmed value.
        return isCacheValues() ? (String)getCacheableEntityValue("getCode") : trim(getEntity().getCode());
    }
    

    public void setMarkForDelete(Integer markForDelete)
    {
        if (!setCachedValue("getMarkForDelete", markForDelete))
        	getEntityForSet().setMarkForDelete(markForDelete);
        
    }
    public Integer getMarkForDelete()
    {
        return isCacheValues() ? (Integer)getCacheableEntityValue("getMarkForDelete") : getEntity().getMarkForDelete();
    }
    

    public void setTrackName(String trackName)
    {
        if (!setCachedValue("getTrackName", trackName))
        	getEntityForSet().setTrackName(trackName);
        
    }
    public String getTrackName()
    {
        return isCacheValues() ? (String)getCacheableEntityValue("getTrackName") : getEntity().getTrackName();
    }
    

    public void setCarrier(String carrier)
    {
        if (!setCachedValue("getCarrier", carrier))
        	getEntityForSet().setCarrier(carrier);
        
    }
    public String getCarrier()
    {
        // Trimmed on both paths for the same reason as getCode.
        return isCacheValues() ? (String)getCacheableEntityValue("getCarrier") : trim(getEntity().getCarrier());
    }
    

    public void setField1(String field1)
    {
        if (!setCachedValue("getField1", field1))
        	getEntityForSet().setField1(field1);
        
    }
    public String getField1()
    {
        return isCacheValues() ? (String)getCacheableEntityValue("getField1") : getEntity().getField1();
    }
    

    public void setTrackSocksPort(Integer trackSocksPort)
    {
        if (!setCachedValue("getTrackSocksPort", trackSocksPort))
        	getEntityForSet().setTrackSocksPort(trackSocksPort);
        
    }
    
    public Integer getTrackSocksPortInEntityType() {
        return isCacheValues() ? (Integer)getCacheableEntityValue("getTrackSocksPort") : getEntity().getTrackSocksPort();
    }
    
    public void setTrackSocksPort(String trackSocksPort) {
        setTrackSocksPort(WCSStringConverter.StringToInteger(trackSocksPort));
    }
    
    public String getTrackSocksPort() {
        return WCSStringConverter.IntegerToString(getTrackSocksPortInEntityType());
    }
    

    public void setTrackInquiryType(String trackInquiryType)
    {
        if (!setCachedValue("getTrackInquiryType", trackInquiryType))
        	getEntityForSet().setTrackInquiryType(trackInquiryType);
        
    }
    public String getTrackInquiryType()
    {
        // Trimmed on both paths for the same reason as getCode.
        return isCacheValues() ? (String)getCacheableEntityValue("getTrackInquiryType") : trim(getEntity().getTrackInquiryType());
    }
    

    public void setStoreEntityId(Integer storeEntityId)
    {
        // Of all the setters, only this one issues invalidateForUpdate, and only when the value
        // went to the entity; the store-id column is the one the store-entity finder rules key on.
        if (!setCachedValue("getStoreEntityId", storeEntityId))
        {
        	getEntityForSet().setStoreEntityId(storeEntityId);
			invalidateForUpdate();
		}
        
    }
    
    public Integer getStoreEntityIdInEntityType() {
        return isCacheValues() ? (Integer)getCacheableEntityValue("getStoreEntityId") : getEntity().getStoreEntityId();
    }
    
    public void setStoreEntityId(String storeEntityId) {
        // The text form is converted to an Integer and routed through the Integer setter, so the
        // same invalidation applies.
        setStoreEntityId(WCSStringConverter.StringToInteger(storeEntityId));
    }
    
    public String getStoreEntityId() {
        return WCSStringConverter.IntegerToString(getStoreEntityIdInEntityType());
    }
    

    public void setTrackSocksHost(String trackSocksHost)
    {
        if (!setCachedValue("getTrackSocksHost", trackSocksHost))
        	getEntityForSet().setTrackSocksHost(trackSocksHost);
        
    }
    public String getTrackSocksHost()
    {
        return isCacheValues() ? (String)getCacheableEntityValue("getTrackSocksHost") : getEntity().getTrackSocksHost();
    }
    

    public void setField2(Integer field2)
    {
        if (!setCachedValue("getField2", field2))
        	getEntityForSet().setField2(field2);
        
    }
    
    public Integer getField2InEntityType() {
        return isCacheValues() ? (Integer)getCacheableEntityValue("getField2") : getEntity().getField2();
    }
    
    public void setField2(String field2) {
        setField2(WCSStringConverter.StringToInteger(field2));
    }
    
    public String getField2() {
        return WCSStringConverter.IntegerToString(getField2InEntityType());
    }
    

    public void setTrackURL(String trackURL)
    {
        if (!setCachedValue("getTrackURL", trackURL))
        	getEntityForSet().setTrackURL(trackURL);
        
    }
    public String getTrackURL()
    {
        return isCacheValues() ? (String)getCacheableEntityValue("getTrackURL") : getEntity().getTrackURL();
    }
    

    public void setTrackIcon(String trackIcon)
    {
        if (!setCachedValue("getTrackIcon", trackIcon))
        	getEntityForSet().setTrackIcon(trackIcon);
        
    }
    public String getTrackIcon()
    {
        return isCacheValues() ? (String)getCacheableEntityValue("getTrackIcon") : getEntity().getTrackIcon();
    }
    


    public ShippingModeDescriptionAccessBean getDescription(Integer anLanguageId, Integer anStoreId)
    {
        // The description key carries only this mode's id; the language and store ids go
        // separately to the base-class method together with a fresh description bean.
        com.ibm.commerce.fulfillment.objects.ShippingModeDescriptionKey descKey = new com.ibm.commerce.fulfillment.objects.ShippingModeDescriptionKey();
        descKey.setShipMode(getShippingModeIdInEntityType());
		return (ShippingModeDescriptionAccessBean) executeDescriptionAccessBeanResultMethod(new ShippingModeDescriptionAccessBean(), GET_DESCRIPTION_METHOD, anLanguageId, anStoreId, descKey);        
    }
        

    public ShippingModeDescriptionAccessBean getDescriptionNoCache(Integer anLanguageId, Integer anStoreId) {
    	// The cached description depends on SHPMODEDSC rows matched by the returned description's
    	// shipping mode id.
    	JPAEntityAccessBeanCache.addDependencyGenerationRules(GET_DESCRIPTION_DEPENDENCIES);

    	// getEntity loads the shipping mode by primary key first if it is not yet loaded.
    	return getEntity().getDescription(anLanguageId, anStoreId);
    }



    // Looks up the row by getPrimaryKey; if the entity manager finds none, it throws
    // NoResultException rather than leaving a null entity.
    private void myInstantiateEntity() {
    	if (iEntity == null) {
    		setEntity(getEntityManager().find(ShippingMode.class, getPrimaryKey()));
    		if (iEntity == null) {
    			throw new javax.persistence.NoResultException();
    		}
    	}
    }
    

    // With no entity, it first asks refreshCachedValues and loads from the database only when that
    // returns false; with an entity, it refreshes the typed copy.
    public void instantiateEntity()
    {
		if (iEntity == null) {
			if (!refreshCachedValues())
				myInstantiateEntity();
		}
		else {
			iTypedEntity = (ShippingMode) iEntity;
		}
    }
    

    protected void setEntity(Object anEntity)
    {
    	// Casting before the base-class call means a non-ShippingMode argument fails with
    	// ClassCastException before the base class sees it.
    	iTypedEntity = (ShippingMode) anEntity;
    	super.setEntity(anEntity);
    }


    protected Integer generatePrimaryKey()
	{
		try {
			// Keys come from the key manager's "shipmode" counter; any failure is rewrapped as a
			// PersistenceException so callers see a JPA error type.
			return ECKeyManager.singleton().getNextKeyAsInt("shipmode");
		}
		catch (Exception e) {
			throw new javax.persistence.PersistenceException(e);
		}
	}
	
	
    private ShippingMode getEntityForSet() {
        // The base class decides which entity instance setters write to; this only narrows its
        // type.
        return (ShippingMode) super.getEntityForSetter();
    }


    public ShippingMode getEntity() {
    	// Loads on first use, so it throws NoResultException when no key is set or the row is
    	// gone.
    	if (iTypedEntity == null)
    		myInstantiateEntity();
        return iTypedEntity;
    }

    
	protected ShippingModeQueryHelper getQueryHelper() {
		// A new helper is built per call, bound to this bean's entity manager. The select clause
		// ends in WHERE so the helper can append its conditions, and its columns feed rows mapped
		// as ShippingMode.
		ShippingModeQueryHelper queryHelper =  new ShippingModeQueryHelper();
		queryHelper.setEntityManager(getEntityManager());
		queryHelper.setSelectClause("SELECT T1.SHIPMODE_ID, T1.FIELD1, T1.STOREENT_ID, T1.FIELD2, T1.CODE, T1.CARRIER, T1.TRACKINGNAME, T1.TRACKINGURL, T1.TRACKINGHOST, T1.TRACKINGPORT, T1.TRACKINGICON, T1.TRACKINGTYPE, T1.MARKFORDELETE, T1.OPTCOUNTER FROM SHIPMODE T1 WHERE ");
		queryHelper.setResultClass(ShippingMode.class);
		return queryHelper;

	}



    protected void invalidateForCreate ( )
    {
        super.invalidateForCreate();
        // Uses the getters, so it may load the entity; the constructor calls it only after persist
        // and flush.
        CacheRule.generateAndIssueInvalidationsForShipmodeCreate(getShippingModeIdInEntityType(), getStoreEntityIdInEntityType());
    }
    

    protected void invalidateForUpdate ( )
    {
        super.invalidateForUpdate();
        // Passes the current store id, so after setStoreEntityId the invalidation carries the new
        // value.
        CacheRule.generateAndIssueInvalidationsForShipmodeUpdate(getShippingModeIdInEntityType(), getStoreEntityIdInEntityType());
    }
    

    protected void invalidateForDelete ( )
    {
        super.invalidateForDelete();
        // Reads the id and store id after the base-class step, which requires the entity or cached
        // values to be readable at that point.
        CacheRule.generateAndIssueInvalidationsForShipmodeDelete(getShippingModeIdInEntityType(), getStoreEntityIdInEntityType());
    }
    

    protected CacheRule[] getFindByPrimaryKeyDependencies()
    {
	// Index 1 refers to the single primary-key argument, which maps to SHIPMODE_ID.
	return FIND_BY_PRIMARY_KEY_DEPENDENCIES;
    }
    

	// Each key is the name of the getter that reads it back, and code, carrier and tracking type
	// are trimmed here. An entity that is not a ShippingMode leaves the map untouched.
	protected void populateCachedValues(EntityBase aEntity, Map<String, Serializable> amapCachedNVPs) {

		if (aEntity instanceof ShippingMode) {
			ShippingMode entity = (ShippingMode) aEntity;

			amapCachedNVPs.put("getShippingModeId", entity.getShippingModeId());
			amapCachedNVPs.put("getCode", trim(entity.getCode()));
			amapCachedNVPs.put("getMarkForDelete", entity.getMarkForDelete());
			amapCachedNVPs.put("getTrackName", entity.getTrackName());
			amapCachedNVPs.put("getCarrier", trim(entity.getCarrier()));
			amapCachedNVPs.put("getField1", entity.getField1());
			amapCachedNVPs.put("getTrackSocksPort", entity.getTrackSocksPort());
			amapCachedNVPs.put("getTrackInquiryType", trim(entity.getTrackInquiryType()));
			amapCachedNVPs.put("getStoreEntityId", entity.getStoreEntityId());
			amapCachedNVPs.put("getTrackSocksHost", entity.getTrackSocksHost());
			amapCachedNVPs.put("getField2", entity.getField2());
			amapCachedNVPs.put("getTrackURL", entity.getTrackURL());
			amapCachedNVPs.put("getTrackIcon", entity.getTrackIcon());

		}
	}


	// 13 is the number of put calls in populateCachedValues; adding a cached field means raising
	// this count as well.
	protected int getNumberOfCacheableNVPs() { return super.getNumberOfCacheableNVPs() + 13; }

}
