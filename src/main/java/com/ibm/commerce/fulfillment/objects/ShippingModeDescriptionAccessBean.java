/*
 * Wraps one shipping-mode description row, keyed by language id and shipping mode id, in an access
 * bean that reads values either from a name/value cache or from a JPA entity loaded on first use.
 * The key comes from the loaded entity or from the two init-key setters, and the entity is looked
 * up by that key, with NoResultException when no row matches. Getters read cached values when
 * value caching is on. Setters try the cache first and fall back to the entity. Create, update and
 * delete each issue invalidations keyed by language and shipping mode. findAll hands the reflected
 * findAllNoCache method to the chunked cached finder, or calls it directly.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.ClassHelper;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;
import com.ibm.commerce.persistence.DescriptionKey;
import com.ibm.commerce.persistence.JPAEntityAccessBeanCache;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * This class represents the data for the ShippingModeDescription table in the
 * database. Most columns in this table are represented by a 'get' method and,
 * if appropriate, a 'set' method.
 * @see ShippingModeDescription, ShippingMode
 */
public class ShippingModeDescriptionAccessBean extends AbstractJpaEntityAccessBean {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Class THIS_CLASS = ShippingModeDescriptionAccessBean.class;
    private static final String CLASS_NAME = THIS_CLASS.getName();
    private static final Class CLASS_FOR_KEY = ShippingModeDescription.class;
    private static final String CACHE_NAME = ShippingModeDescriptionAccessBean.class.getName();
    /**
     * A primary-key lookup depends on the description table row whose language id equals finder
     * argument 1 and whose ship mode id equals argument 2, so a change to that row can invalidate
     * the cached lookup.
     */
    private static final CacheRule[] FIND_BY_PRIMARY_KEY_DEPENDENCIES = {
        new CacheRule(CacheRule.SHPMODEDSC_TABLE,
            new CacheRule.ColumnInfo[] {
                CacheRule.newColumnInfo(CacheRule.SHPMODEDSC_KEY_COLUMN_LANGUAGE_ID_1,
                    CacheRule.newFinderArgIndex(1)),
                CacheRule.newColumnInfo(CacheRule.SHPMODEDSC_KEY_COLUMN_SHIPMODE_ID_2,
                    CacheRule.newFinderArgIndex(2))
        })
    };

    private ShippingModeDescription iTypedEntity;
    /**
     * Key parts that can be set before any entity is loaded. getPrimaryKey uses them only when no
     * entity is held and both are non-null.
     */
    private Integer iInitKey_languageId;
    private Integer iInitKey_shipMode;

    // Find-all support:
    //////////////////////////////////////////////////////////////////////////

    // Static members and static initializer for find-all support.
    private static final Method FIND_ALL_METHOD;
    private static final List<CacheRule> FIND_ALL_DEPENDENCIES;

    static {
        // If dynamic caching is enabled for this cache,
        // then enable dynamic invalidations for the table.
        final CacheConfigurationInfo cacheInfo = CacheConfigurationInfo.getCacheInfo(CACHE_NAME);
        // Table invalidations are switched on once, at class load, and only when the cache named
        // after this class has dynamic caching enabled.
        if (cacheInfo.isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(CacheRule.SHPMODEDSC_TABLE, CACHE_NAME);
        }
        // Populate static members for find-all support.
        FIND_ALL_METHOD = ClassHelper.getMethod(THIS_CLASS, "findAllNoCache", new Class[0], CLASS_NAME);
        // Find-all results depend on the whole table rather than on a key, so any change to the
        // table can invalidate them.
        FIND_ALL_DEPENDENCIES = Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.SHPMODEDSC_TABLE)
        });
    }

    /**
     * Default constructor.
     */
    public ShippingModeDescriptionAccessBean() {
        // Every constructor chains to this one, so value caching and the data cache are on for
        // each instance by default.
        setClassForKey(CLASS_FOR_KEY);
        setCacheValues(true);
        setUseDataCache(CACHE_NAME);
    }

    /**
     * Creates an instance using the provided entity.
     * 
     * @param pEntity The JPA entity instance to use.
     */
    public ShippingModeDescriptionAccessBean(final ShippingModeDescription pEntity) {
        this();
        // setEntity also fills the typed entity field, and the creating constructor relies on
        // that.
        setEntity(pEntity);
    }

    /**
     * Constructor which creates a new instance from the given data.
     */
    public ShippingModeDescriptionAccessBean(final Integer pShipModeId, final Integer pLanguageId, final String pDescription) {
        // The shipping mode is looked up by id. If none matches, find returns null and building
        // the key below fails with a NullPointerException.
        this(new ShippingModeDescription());
        iTypedEntity.setShipMode(this.findRelatedShippingModeEntity(pShipModeId));
        iTypedEntity.setLanguageId(pLanguageId);
        iTypedEntity.setDescription(pDescription);
        // before persisting, look for existence of key
        final ShippingModeDescriptionKey key = new ShippingModeDescriptionKey();
        key.setLanguageId(iTypedEntity.getLanguageId());
        key.setShipMode(iTypedEntity.getShipMode().getShippingModeId());
        if (this.getEntityManager().find(ShippingModeDescription.class, key) != null) {
            throw new EntityExistsException();
        }
        // iEntity and iTypedEntity are the same object here. Flushing writes the row at once, so
        // database errors surface in this constructor, and only after that are cache invalidations
        // issued for the new key.
        this.getEntityManager().persist(iEntity);
        this.getEntityManager().flush();
        invalidateForCreate();
    }

    /**
     * The string form is converted with WCSStringConverter before being kept as a key part.
     */
    public void setInitKey_languageId(String newInitKey_languageId) {
        iInitKey_languageId = WCSStringConverter.StringToInteger(newInitKey_languageId);
    }

    public void setInitKey_languageId(Integer newInitKey_languageId) {
        iInitKey_languageId = newInitKey_languageId;
    }

    public void setInitKey_shipModeId(String newInitKey_shipModeId) {
        iInitKey_shipMode = WCSStringConverter.StringToInteger(newInitKey_shipModeId);
    }

    public void setInitKey_shipModeId(Integer newInitKey_shipModeId) {
        iInitKey_shipMode = newInitKey_shipModeId;
    }

    /**
     * Pairs the parent shipping mode id with a language id. pEntityId must be an Integer, or the
     * cast throws ClassCastException.
     */
    protected DescriptionKey createDescriptionKey(final Serializable pEntityId, final Integer pLanguageId) {
        final ShippingModeDescriptionKey key = new ShippingModeDescriptionKey();
        key.setShipMode((Integer) pEntityId);
        key.setLanguageId(pLanguageId);
        return key;
    }

    /**
     * A key held by the superclass wins. Otherwise the key is taken from the held entity, then
     * from the two init keys. The result is null when none of these applies.
     */
    @Override
    protected Serializable getPrimaryKey() {
        Object key = super.getPrimaryKey();
        if (key == null) {
            if (iEntity != null) {
                ShippingModeDescriptionKey newKey = new ShippingModeDescriptionKey();
                newKey.setShipMode(getEntity().getShipModeId());
                newKey.setLanguageId(getEntity().getLanguageId());
                key = newKey;
            } else if ((iInitKey_shipMode != null) && (iInitKey_languageId != null)) {
                ShippingModeDescriptionKey newKey = new ShippingModeDescriptionKey();
                newKey.setShipMode(iInitKey_shipMode);
                newKey.setLanguageId(iInitKey_languageId);
                key = newKey;
            }
        }
        return (Serializable) key;
    }

    // Find-all support:
    ///////////////////////////////////////////////////////////////////////

    /**
     * Returns all of the ShippingModeDescriptions. When the data cache is
     * used, the results are cached in the dynamic cache.
     * 
     * @return An enumeration of all of the ShippingModeDescriptions.
     */
    @SuppressWarnings("unchecked")
    public Enumeration findAll() {
        // With the data cache on, the query runs through the chunked cached finder with an empty
        // argument array. Otherwise the database is queried directly.
        return isUseDataCache() ? executeFinderMethodChunked(FIND_ALL_METHOD, new Serializable[0]) : findAllNoCache();
    }

    /**
     * Returns all of the ShippingModeDescriptions in the database.
     * The results are NOT cached in the dynamic cache.
     * 
     * @return An enumeration of all of the ShippingModeDescriptions.
     */
    @SuppressWarnings("unchecked")
    public Enumeration findAllNoCache() {
        // register the dependencies:
        JPAEntityAccessBeanCache.addDependencyGenerationRules(FIND_ALL_DEPENDENCIES);

        final String query_name = "ShippingModeDescription_findAll";
        // The named query must be defined for the entity. Its full result list is loaded before
        // being passed to createAccessBeanEnumeration.
        final Query query = this.getEntityManager().createNamedQuery(query_name);

        @SuppressWarnings("unchecked")
        final List<ShippingModeDescription> result_set = query.getResultList();

        return this.createAccessBeanEnumeration(result_set);
    }

    public void setField1(String field1) {
        // When setCachedValue returns false, the value is written to the entity supplied by
        // getEntityForSet instead.
        if (!setCachedValue("getField1", field1)) {
            final ShippingModeDescription e = getEntityForSet();
            e.setField1(field1);
        }
    }

    public String getField1() {
        // The name passed to getCacheableEntityValue must match the key used in
        // populateCachedValues. Otherwise the cached read will not find this value.
        return isCacheValues() ? (String) getCacheableEntityValue("getField1") : getEntity().getField1();
    }

    public Integer getLanguageIdInEntityType() {
        return isCacheValues() ? (Integer) getCacheableEntityValue("getLanguageId") : getEntity().getLanguageId();
    }

    /**
     * String counterpart of getLanguageIdInEntityType, converted with WCSStringConverter like the
     * string init-key setters.
     */
    public String getLanguageId() {
        return WCSStringConverter.IntegerToString(getLanguageIdInEntityType());
    }

    public void setDescription(String description) {
        if (!setCachedValue("getDescription", description)) {
            final ShippingModeDescription e = getEntityForSet();
            e.setDescription(description);
        }
    }

    public String getDescription() {
        return isCacheValues() ? (String) getCacheableEntityValue("getDescription") : getEntity().getDescription();
    }

    public Integer getShipModeIdInEntityType() {
        return isCacheValues() ? (Integer) getCacheableEntityValue("getShipModeId") : getEntity().getShipModeId();
    }

    public String getShipModeId() {
        return WCSStringConverter.IntegerToString(getShipModeIdInEntityType());
    }

    public void setField2(String field2) {
        if (!setCachedValue("getField2", field2)) {
            final ShippingModeDescription e = getEntityForSet();
            e.setField2(field2);
        }
    }

    public String getField2() {
        return isCacheValues() ? (String) getCacheableEntityValue("getField2") : getEntity().getField2();
    }

    /**
     * Loads the entity by getPrimaryKey only if none is held. A missing row throws
     * NoResultException instead of leaving the entity null. A null key is rejected by the JPA find
     * with IllegalArgumentException.
     */
    private void myInstantiateEntity() {
        if (iEntity == null) {
            setEntity(this.getEntityManager().find(ShippingModeDescription.class, getPrimaryKey()));
            if (iEntity == null) {
                throw new NoResultException();
            }
        }
    }

    /**
     * Reads the entity again from the database.
     */
    public void refreshCopyHelper() {
        // With no entity held, this loads one. Otherwise the held entity is overwritten with the
        // database state, which discards any unflushed changes.
        if (iEntity == null) {
            instantiateEntity();
        } else {
            getEntityManager().refresh(iEntity);
        }
    }

    /**
     * When no entity is held, cached values are refreshed first, and the database is read only if
     * refreshCachedValues returns false. An entity that is already held is simply cast into the
     * typed field.
     */
    public void instantiateEntity() {
        if (iEntity == null) {
            if (!refreshCachedValues()) {
                myInstantiateEntity();
            }
        } else {
            iTypedEntity = (ShippingModeDescription) iEntity;
        }
    }

    @Override
    protected void setEntity(final Object pEntity) {
        // The typed field is set before the superclass call, so both references always point at
        // the same object.
        iTypedEntity = (ShippingModeDescription) pEntity;
        super.setEntity(pEntity);
    }

    /**
     * Setters write to whatever entity the superclass getEntityForSetter supplies.
     */
    private ShippingModeDescription getEntityForSet() {
        return (ShippingModeDescription) super.getEntityForSetter();
    }

    @Override
    public ShippingModeDescription getEntity() {
        // Loads the entity lazily, so any getter that reaches this path may query the database and
        // throw NoResultException.
        if (iTypedEntity == null) {
            myInstantiateEntity();
        }
        return iTypedEntity;
    }

    private ShippingMode findRelatedShippingModeEntity(final Integer pShippingModeId) {
        // Returns null when no shipping mode has this id.
        return this.getEntityManager().find(ShippingMode.class, pShippingModeId);
    }

    @Override
    protected void invalidateForCreate() {
        super.invalidateForCreate();
        // The key values are read through the getters, so they come from the cache when value
        // caching is on.
        CacheRule.generateAndIssueInvalidationsForShpmodedscCreate(
                getLanguageIdInEntityType(),
                getShipModeIdInEntityType());
    }

    @Override
    protected void invalidateForUpdate() {
        super.invalidateForUpdate();
        CacheRule.generateAndIssueInvalidationsForShpmodedscUpdate(
                getLanguageIdInEntityType(),
                getShipModeIdInEntityType());
    }

    @Override
    protected void invalidateForDelete() {
        super.invalidateForDelete();
        CacheRule.generateAndIssueInvalidationsForShpmodedscDelete(
                getLanguageIdInEntityType(),
                getShipModeIdInEntityType());
    }

    protected CacheRule[] getFindByPrimaryKeyDependencies() {
        return FIND_BY_PRIMARY_KEY_DEPENDENCIES;
    }

    /**
     * Builds the name/value map that the cached getters read, with getter names as keys. An entity
     * of any other type adds nothing.
     */
    protected void populateCachedValues(EntityBase pEntity, Map<String, Serializable> pCachedNvps) {
        if (pEntity instanceof ShippingModeDescription) {
            final ShippingModeDescription typedEntity = (ShippingModeDescription) pEntity;
            pCachedNvps.put("getField1", typedEntity.getField1());
            pCachedNvps.put("getLanguageId", typedEntity.getLanguageId());
            pCachedNvps.put("getDescription", typedEntity.getDescription());
            pCachedNvps.put("getShipModeId", typedEntity.getShipModeId());
            pCachedNvps.put("getField2", typedEntity.getField2());
        }
    }

    @Override
    protected int getNumberOfCacheableNVPs() {
        // Five entries are added in populateCachedValues, so this count must change whenever that
        // method changes.
        return (super.getNumberOfCacheableNVPs() + 5);
    }
}
