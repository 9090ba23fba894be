package com.ibm.commerce.fulfillment.objects;

import static com.ibm.commerce.component.cache.finder.CacheRule.newColumnInfo;
import static com.ibm.commerce.component.cache.finder.CacheRule.newFinderArgIndex;
import static com.ibm.commerce.component.cache.finder.CacheRule.newValue;

import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.context.content.resources.EntityBeanCreationData;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheRule.ColumnInfo;
import com.ibm.commerce.datatype.CacheRuleHelper;
import com.ibm.commerce.datatype.ClassHelper;
import com.ibm.commerce.fulfillment.objsrc.CalculationCodeAccessHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;
import com.ibm.commerce.persistence.JPAEntityAccessBeanCache;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.security.Protectable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * This class represents the persistent representation of a calculation code.
 * The calculation code is a definition of a tax or shipping calculation. The calculation
 * code indicates how a tax or shipping is calculated, and if the tax or shipping
 * amount affects the showing or selling price of a catalog entry or order item.
 */
@SuppressWarnings({"unchecked"})
public class CalculationCodeAccessBean extends AbstractJpaEntityAccessBean implements Protectable
{
	/**
	 * Holds the copyright information.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008";

	           
	private static final Class THIS_CLASS = CalculationCodeAccessBean.class;	   	   
	
	private static final String CLASS_NAME = THIS_CLASS.getName();
	
	private static final Class CLASS_FOR_KEY = CalculationCode.class;
	
	private static final String CACHE_NAME = CalculationCodeAccessBean.class.getName();
	
	static {
        // Invalidations for these tables are enabled only when dynamic caching is configured for
        // this cache name. This static block runs after CACHE_NAME is assigned because it comes
        // later in the text; moving it above that field would pass null.
        CacheConfigurationInfo cacheConfigInfo = CacheConfigurationInfo.getCacheInfo(CACHE_NAME);
        if (cacheConfigInfo.isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(CacheRule.CALCODE_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(CacheRule.CATGPCALCD_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(CacheRule.CATGPENREL_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(CacheRule.CATENCALCD_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(CacheRule.CATENTREL_TABLE, CACHE_NAME);
        }
	}
	
    // The primary-key lookup is invalidated by changes to the CALCODE row whose ID equals finder
    // argument 1.
    private static final CacheRule[] FIND_BY_PRIMARY_KEY_DEPENDENCIES = {
        new CacheRule(CacheRule.CALCODE_TABLE, new ColumnInfo[] {
            newColumnInfo(CacheRule.CALCODE_KEY_COLUMN_CALCODE_ID_1, newFinderArgIndex(1))
        })
    };

    private CalculationCode iTypedEntity;
	
	private Integer iInitKey_calculationCodeId;
	
	private static final Method FIND_BY_CALCULATION_USAGE_AND_STORE_ENTITY_METHOD;
    
    private static final List<CacheRule> FIND_BY_CALCULATION_USAGE_AND_STORE_ENTITY_DEPENDENCIES;

	private static final Method FIND_BY_CALCULATION_USAGE_CATALOG_GROUP_CONTRACT_AND_STORE_METHOD;
    
    private static final List<CacheRule> FIND_BY_CALCULATION_USAGE_CATALOG_GROUP_CONTRACT_AND_STORE_DEPENDENCIES;

	private static final Method FIND_BY_CALCULATION_USAGE_CODE_AND_STORE_ENTITY_METHOD;
    
    private static final List<CacheRule> FIND_BY_CALCULATION_USAGE_CODE_AND_STORE_ENTITY_DEPENDENCIES;

	private static final Method FIND_BY_CALCULATION_USAGE_CATALOG_ENTRY_CONTRACT_AND_STORE_METHOD;
    
    private static final List<CacheRule> FIND_BY_CALCULATION_USAGE_CATALOG_ENTRY_CONTRACT_AND_STORE_DEPENDENCIES;

	private static final Method FIND_BY_CALCULATION_USAGE_AND_STORE_PATH_METHOD;

	private static final Method GET_DESCRIPTION_METHOD;
    
    private static final List<CacheRule> GET_DESCRIPTION_DEPENDENCIES;

	static {
		// The method name and parameter types must match the public NoCache method exactly. The
		// cache layer calls that method by reflection when a cached result is missing, so renaming
		// it or changing its signature breaks the lookup.
		FIND_BY_CALCULATION_USAGE_AND_STORE_ENTITY_METHOD = ClassHelper.getMethod(THIS_CLASS, 
            "findByCalculationUsageAndStoreEntityNoCache", 
            new Class[] { Integer.class, Integer.class }, 
            CLASS_NAME);
            
        // Arguments 1 and 2 (usage ID and store entity ID) map to CALCODE columns, so inserting or
        // updating a code for that usage and store invalidates the cached enumeration.
        FIND_BY_CALCULATION_USAGE_AND_STORE_ENTITY_DEPENDENCIES = Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.CALCODE_TABLE, new ColumnInfo[] {
                newColumnInfo(CacheRule.CALCODE_COLUMN_CALUSAGE_ID_2, newFinderArgIndex(1)),
                newColumnInfo(CacheRule.CALCODE_COLUMN_STOREENT_ID_3, newFinderArgIndex(2))
            })
        });
		
		FIND_BY_CALCULATION_USAGE_CATALOG_GROUP_CONTRACT_AND_STORE_METHOD = ClassHelper.getMethod(THIS_CLASS, 
            "findByCalculationUsageCatalogGroupContractAndStoreNoCache", 
            new Class[] { Integer.class, Long.class, Long.class, Integer.class }, 
            CLASS_NAME);
            
        // Only the usage ID and catalog group ID take part in invalidation. The contract and store
        // arguments (positions 3 and 4) have no rule here.
        FIND_BY_CALCULATION_USAGE_CATALOG_GROUP_CONTRACT_AND_STORE_DEPENDENCIES = Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.CALCODE_TABLE, new ColumnInfo[] {
                newColumnInfo(CacheRule.CALCODE_COLUMN_CALUSAGE_ID_2, newFinderArgIndex(1))
            }),
            new CacheRule(CacheRule.CATGPCALCD_TABLE, new ColumnInfo[] {
                newColumnInfo(CacheRule.CATGPCALCD_COLUMN_CATGROUP_ID_3, newFinderArgIndex(2))
            })
        });
		
		FIND_BY_CALCULATION_USAGE_CODE_AND_STORE_ENTITY_METHOD = ClassHelper.getMethod(THIS_CLASS, 
            "findByCalculationUsageCodeAndStoreEntityNoCache", 
            new Class[] { Integer.class, String.class, Integer.class }, 
            CLASS_NAME);
            
        // The CALCODE rule lists the usage and store finder arguments by position; CALCODE has no
        // invalidation column for the code (argument 2), so it takes no part. The indexes are
        // 1-based and follow the order of the Serializable array passed to
        // executeSingleResultFinderMethod in findByCalculationUsageCodeAndStoreEntity.
        FIND_BY_CALCULATION_USAGE_CODE_AND_STORE_ENTITY_DEPENDENCIES = Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.CALCODE_TABLE, new ColumnInfo[] {
                newColumnInfo(CacheRule.CALCODE_COLUMN_CALUSAGE_ID_2, newFinderArgIndex(1)),
                newColumnInfo(CacheRule.CALCODE_COLUMN_STOREENT_ID_3, newFinderArgIndex(3))
            })
        });
        
        
        FIND_BY_CALCULATION_USAGE_CATALOG_ENTRY_CONTRACT_AND_STORE_METHOD = ClassHelper.getMethod(THIS_CLASS, 
            "findByCalculationUsageCatalogEntryContractAndStoreNoCache", 
            new Class[] { Integer.class, Long.class, Long.class, Integer.class }, 
            CLASS_NAME);
            
        // The rules for CATENCALCD, CATGPCALCD and CATGPENREL carry no column info, so any change
        // to those tables invalidates results of this finder, whatever the arguments. Only CALCODE
        // and CATENTREL are narrowed by argument value.
        FIND_BY_CALCULATION_USAGE_CATALOG_ENTRY_CONTRACT_AND_STORE_DEPENDENCIES = Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.CALCODE_TABLE, new ColumnInfo[] {
                newColumnInfo(CacheRule.CALCODE_COLUMN_CALUSAGE_ID_2, newFinderArgIndex(1))
            }),
            new CacheRule(CacheRule.CATENTREL_TABLE, new ColumnInfo[] {
                newColumnInfo(CacheRule.CATENTREL_KEY_COLUMN_CATENTRY_ID_CHILD_1, newFinderArgIndex(2))
            }),
            new CacheRule(CacheRule.CATENCALCD_TABLE),
            new CacheRule(CacheRule.CATGPCALCD_TABLE),
            new CacheRule(CacheRule.CATGPENREL_TABLE)
        });

		// No dependency list is built for the store-path finder. Its NoCache method adds rules
		// computed from the store path at run time instead.
		FIND_BY_CALCULATION_USAGE_AND_STORE_PATH_METHOD = ClassHelper.getMethod(THIS_CLASS, 
            "findByCalculationUsageAndStorePathNoCache", 
            new Class[] { Integer.class, Integer.class }, 
            CLASS_NAME);
        
        // This is looked up with (Integer, Integer) to match getDescriptionNoCache(languageId,
        // storeId).
        GET_DESCRIPTION_METHOD = ClassHelper.getMethod(THIS_CLASS, 
            "getDescriptionNoCache", 
            new Class[] { Integer.class, Integer.class }, 
            CLASS_NAME);

        // The cached description is invalidated when the CALCODEDSC row keyed by finder argument 1
        // changes.
        GET_DESCRIPTION_DEPENDENCIES = Arrays.asList(new CacheRule[] {
            new CacheRule(CacheRule.CALCODEDSC_TABLE, new ColumnInfo[] {
                newColumnInfo(CacheRule.CALCODEDSC_KEY_COLUMN_CALCODE_ID_1, newFinderArgIndex(1))
            })
        });
	}
     
	public CalculationCodeAccessBean() {
		super();
		setClassForKey(CLASS_FOR_KEY);
        setCacheValues(true);
        setUseDataCache(CACHE_NAME);
	}
	
	/**
	 * CalculationCodeAccessBean constructor
	 * @param entity CalculationCode
	 */
	public CalculationCodeAccessBean(CalculationCode entity) {
		this();
        setEntity(entity);
	}
	
	/**
	 * CalculationCodeAccessBean constructor.
	 * This constructor is to be used when a calculation code is created. Valid data must be supplied.
	 */
	public CalculationCodeAccessBean(EntityBeanCreationData ecd) {
		// The entity is created empty, and this() records it as the typed entity, so iTypedEntity
		// is non-null for every set call below.
		this(new CalculationCode());
		CalculationCodeEntityCreationData aECD = (CalculationCodeEntityCreationData) ecd;
		
		// Related calculation methods and usages are loaded by ID. An unknown ID leaves the
		// relation null, because EntityManager.find returns null for a missing row.
		iTypedEntity.setCalculationCodeApplyMethod(findRelatedCalculationMethodEntity(aECD.getCalculationCodeApplyMethodId()));
		iTypedEntity.setCalculationCodeQualifyMethod(findRelatedCalculationMethodEntity(aECD.getCalculationCodeQualifyMethodId()));
		iTypedEntity.setCalculationMethod(findRelatedCalculationMethodEntity(aECD.getCalculationMethodId()));
		iTypedEntity.setCalculationUsage(findRelatedCalculationUsageEntity(aECD.getCalculationUsageId()));

		iTypedEntity.setCombination(aECD.getCombination());
		iTypedEntity.setDescription(aECD.getDescription());
		iTypedEntity.setCode(aECD.getCode());
		iTypedEntity.setEndDate(aECD.getEndDate());
		iTypedEntity.setField1(aECD.getField1());
		iTypedEntity.setLastUpdate(aECD.getLastUpdate());
		iTypedEntity.setStartDate(aECD.getStartDate());
		iTypedEntity.setStoreEntityId(aECD.getStoreEntityId());
		iTypedEntity.setTaxCodeClassId(aECD.getTaxCodeClassId());
		
		// Null optional numeric fields default to 0 so that the row is never persisted with nulls
		// in these columns. The same defaults apply at 224 through 251.
		if(aECD.getGroupBy() != null) {
			iTypedEntity.setGroupBy(aECD.getGroupBy());
		} else {
			iTypedEntity.setGroupBy(Neww.integerr(0));
		}
		
		if(aECD.getPublished() != null) {
			iTypedEntity.setPublished(aECD.getPublished());
		} else {
			iTypedEntity.setPublished(Neww.integerr(0));
		}
		
		if(aECD.getSequence() != null) {
			iTypedEntity.setSequence(aECD.getSequence());
		} else {
			iTypedEntity.setSequence(Neww.doublee(0));
		}
		
		if(aECD.getDisplayLevel() != null) {
			iTypedEntity.setDisplayLevel(aECD.getDisplayLevel());
		} else {
			iTypedEntity.setDisplayLevel(Neww.integerr(0));
		}
		
		if(aECD.getFlags() != null) {
			iTypedEntity.setFlags(aECD.getFlags());
		} else {
			iTypedEntity.setFlags(Neww.integerr(0));
		}
		
		if(aECD.getPrecedence() != null) {
			iTypedEntity.setPrecedence(aECD.getPrecedence());
		} else {
			iTypedEntity.setPrecedence(Neww.doublee(0));
		}

		// Both branches generate a fresh key from the key manager. A calculation code ID supplied
		// in the creation data is not used.
		if (aECD.getCalculationCodeId() == null)
			iTypedEntity.setCalculationCodeId(generatePrimaryKey());
		else
			iTypedEntity.setCalculationCodeId(generatePrimaryKey());		
		
		// The flush sends the insert right away, so constraint or key errors surface inside this
		// constructor. It also ensures the row exists before invalidateForCreate sends
		// invalidations based on its IDs.
		getEntityManager().persist(iEntity);
		getEntityManager().flush();
		// Invalidation runs after the flush, using the ID, usage and store now on the entity.
		invalidateForCreate();
	}
	
	/**
	 * This constructor requires calculation usage ID, calculation method ID, calculation code application method ID, 
	 * calculation code qualifiied method ID, store entity ID and calculation code code.
     * @param calculationUsageId Calculation Usage ID
     * @param calculationMethodId Calculation Method ID
     * @param calculationCodeApplyMethodId Calculation Code - Apply Method Id
     * @param calculationCodeQualifyMethodId Calculation Code - Qualify Method Id
     * @param storeEntityId Store Entity ID
     * @param code Code
	 */
	public CalculationCodeAccessBean(Integer calculationUsageId, 
					Integer calculationMethodId, 
					Integer calculationCodeApplyMethodId, 
					Integer calculationCodeQualifyMethodId, 
					Integer storeEntityId, 
					String code) 
	{
		this(new CalculationCode());
		// The key is assigned before the relations and defaults are set, and before persist, which
		// needs the ID in place.
		iTypedEntity.setCalculationCodeId(generatePrimaryKey());
		iTypedEntity.setCalculationMethod(findRelatedCalculationMethodEntity(calculationMethodId));
		iTypedEntity.setCalculationCodeApplyMethod(findRelatedCalculationMethodEntity(calculationCodeApplyMethodId));
  		iTypedEntity.setCalculationCodeQualifyMethod(findRelatedCalculationMethodEntity(calculationCodeQualifyMethodId));
  		iTypedEntity.setCalculationUsage(findRelatedCalculationUsageEntity(calculationUsageId));

  		// Fields not passed to this constructor default to 0. Combination, dates, description,
  		// field1 and tax code class stay null.
  		iTypedEntity.setGroupBy(Neww.integerr(0));
		iTypedEntity.setPublished(Neww.integerr(0));
		iTypedEntity.setSequence(Neww.doublee(0));
		iTypedEntity.setStoreEntityId(storeEntityId);
		iTypedEntity.setDisplayLevel(Neww.integerr(0));
		iTypedEntity.setFlags(Neww.integerr(0));
		iTypedEntity.setPrecedence(Neww.doublee(0));
        iTypedEntity.setCode(code);
        
		// Persist and flush happen in the constructor, so creating this bean writes a row at once.
		// The flush makes insert failures appear here.
		getEntityManager().persist(iEntity);
		getEntityManager().flush();
		invalidateForCreate();
	}
    
    /**
     * This constructor requires calculation usage ID, calculation method ID, calculation code application method ID, 
     * calculation code qualifiied method ID, and store entity ID.
     * @param calculationUsageId Calculation Usage ID
     * @param calculationMethodId Calculation Method ID
     * @param calculationCodeApplyMethodId Calculation Code - Apply Method Id
     * @param calculationCodeQualifyMethodId Calculation Code - Qualify Method Id
     * @param storeEntityId Store Entity ID
     */
    public CalculationCodeAccessBean(Integer calculationUsageId, 
                    Integer calculationMethodId, 
                    Integer calculationCodeApplyMethodId, 
                    Integer calculationCodeQualifyMethodId, 
                    Integer storeEntityId) 
    {
        // This is the same as the constructor above but without a code, so the persisted code is
        // null.
        this(new CalculationCode());
        iTypedEntity.setCalculationCodeId(generatePrimaryKey());
        iTypedEntity.setCalculationMethod(findRelatedCalculationMethodEntity(calculationMethodId));
        iTypedEntity.setCalculationCodeApplyMethod(findRelatedCalculationMethodEntity(calculationCodeApplyMethodId));
          iTypedEntity.setCalculationCodeQualifyMethod(findRelatedCalculationMethodEntity(calculationCodeQualifyMethodId));
          iTypedEntity.setCalculationUsage(findRelatedCalculationUsageEntity(calculationUsageId));

          iTypedEntity.setGroupBy(Neww.integerr(0));
        iTypedEntity.setPublished(Neww.integerr(0));
        iTypedEntity.setSequence(Neww.doublee(0));
        iTypedEntity.setStoreEntityId(storeEntityId);
        iTypedEntity.setDisplayLevel(Neww.integerr(0));
        iTypedEntity.setFlags(Neww.integerr(0));
        iTypedEntity.setPrecedence(Neww.doublee(0));
        
        // The row is written and flushed before cache invalidation, as in the other creating
        // constructors.
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
        invalidateForCreate();
    }
	
	/**
     * @param calculationCodeId String
	 */
	public void setInitKey_calculationCodeId(String calculationCodeId) {
		// The string form is converted to an Integer. The key is used only when the bean has no
		// entity, and it is read by getPrimaryKey when the entity is loaded.
		iInitKey_calculationCodeId = WCSStringConverter.StringToInteger(calculationCodeId);
	}
	
	/**
     * @param calculationCodeId Integer
	 */
	public void setInitKey_calculationCodeId(Integer calculationCodeId) {
		iInitKey_calculationCodeId = calculationCodeId;
	}
	
	   /**
     * Retrieves the primary key.
     * @return the primary key
     */
    protected Serializable getPrimaryKey()
    {
        // The key is resolved in this order: the key held by the superclass, then the ID of a
        // loaded entity, then the init key. It is null only when all three are absent.
        Serializable serKey = super.getPrimaryKey();
        if (serKey == null) {
            // When an entity is held, its ID takes priority over any init key set later.
            if (this.iEntity != null) {
                // attempt to get the value from the typed bean.
                serKey = (getEntity()).getCalculationCodeId();
            } else if (iInitKey_calculationCodeId != null) {
                // found a value, we'll use it.
                serKey = iInitKey_calculationCodeId;
            }
        }
        
        return serKey;
    }
	
	/**
     * This method retrieves attached calculation codes for a calculation usage ID, store ID, contract ID, and offer ID
     * @param usageId Calculation Usage Id
     * @param storeId Store Id
     * @param contractId Contract Id
     * @param offerId Offer Id
     * @return Enumeration
	 */
	public Enumeration findAllAttachedCalculationCodes(Integer usageId, Integer storeId, Long contractId, Long offerId) 
    {
        // All four IDs are needed. A null ID returns an empty enumeration without a query.
        if (usageId != null && storeId != null && contractId != null && offerId != null) {
            String queryName = "CalculationCode_findAllAttachedCalculationCodes";
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, usageId);
            query.setParameter(2, storeId);
            query.setParameter(3, contractId);
            query.setParameter(4, offerId);
            
            return createAccessBeanEnumeration(query.getResultList());
        } else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
    }
	
	/**
     * This method returns the calculation code objects associated with a calcation usage ID and store entity ID.
     * @param usageId Calculation Usage ID
     * @param storeEntityId Store Entity ID
     * @return Enumeration
	 */
	public Enumeration findByCalculationUsageAndStoreEntity(Integer usageId, Integer storeEntityId) 
    {
        // When the data cache is off, the NoCache method is called directly. The rules it
        // registers are then not used for any cache entry.
        return isUseDataCache()
            ? executeFinderMethodChunked(FIND_BY_CALCULATION_USAGE_AND_STORE_ENTITY_METHOD, 
                new Serializable[] { usageId, storeEntityId })
            : findByCalculationUsageAndStoreEntityNoCache(usageId, storeEntityId);        
	}
    
	// The dependency rules are registered before the query runs, so the cache entry created from
	// this result carries invalidation IDs. Registration happens even when an argument is null and
	// the empty result is cached.
	public Enumeration findByCalculationUsageAndStoreEntityNoCache(Integer usageId, Integer storeEntityId) 
	{
        // The rules are read by the caching layer for the current call only when this method is
        // reached through executeFinderMethodChunked.
        JPAEntityAccessBeanCache.addDependencyGenerationRules(
            FIND_BY_CALCULATION_USAGE_AND_STORE_ENTITY_DEPENDENCIES);

        // If either argument is null, an empty enumeration is returned and no query is sent.
        if (usageId != null && storeEntityId != null) {
            String queryName = "CalculationCode_findByCalculationUsageAndStoreEntity";
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, usageId);
            query.setParameter(2, storeEntityId);
            
            return createAccessBeanEnumeration(query.getResultList());
		} else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
		}
	}
	
	/**
     * This method returns the calcuation code objects associated with a calculation usage ID, a store entity ID, a contract ID, and a catalog group ID.
     * @param calculationUsageId CalculationUsage ID
     * @param catalogGroupId Catalog Group ID
     * @param contractId Contract ID
     * @param storeEntityId Store Entity ID
     * @return Enumeration
	 */
	public Enumeration findByCalculationUsageCatalogGroupContractAndStore(
        Integer calculationUsageId, 
        Long catalogGroupId, 
        Long contractId, 
        Integer storeEntityId) 
    {
        // This finder uses executeFinderMethod, unlike the chunked calls used for the usage/store
        // and store-path finders.
        return isUseDataCache()
            ? executeFinderMethod(
                FIND_BY_CALCULATION_USAGE_CATALOG_GROUP_CONTRACT_AND_STORE_METHOD, 
                new Serializable[] { calculationUsageId, catalogGroupId, contractId, storeEntityId })
            : findByCalculationUsageCatalogGroupContractAndStoreNoCache(calculationUsageId, 
                catalogGroupId, contractId, storeEntityId);
    }
    
    public Enumeration findByCalculationUsageCatalogGroupContractAndStoreNoCache(
        Integer calculationUsageId, 
        Long catalogGroupId, 
        Long contractId, 
        Integer storeEntityId) 
    {
        JPAEntityAccessBeanCache.addDependencyGenerationRules(
            FIND_BY_CALCULATION_USAGE_CATALOG_GROUP_CONTRACT_AND_STORE_DEPENDENCIES);

		// All four arguments must be non-null. Otherwise the result is empty rather than an error.
		if (calculationUsageId != null && catalogGroupId != null && contractId != null && storeEntityId != null) {
            String queryName = "CalculationCode_findByCalculationUsageCatalogGroupContractAndStore";
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, calculationUsageId);
            query.setParameter(2, catalogGroupId);
            query.setParameter(3, contractId);
            query.setParameter(4, storeEntityId);
            
            return createAccessBeanEnumeration(query.getResultList());
		} else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
		}
	}
	
	/**
     * This method retrieves calculation code objects associated with an order item.
     * @param orderItemId Order Item Id
     * @return Enumeration
	 */
	public Enumeration findByOrderItem(Long orderItemId) 
    {
        // A null order item yields an empty enumeration without touching the database.
        if (orderItemId == null) {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
        
        String queryName = "CalculationCode_findByOrderItem";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, orderItemId);

        return createAccessBeanEnumeration(query.getResultList());
	}
	
	/**
     * This method retrieves the default calculation code objects associated with the store entity ID and calculation usage ID.
     * @param storeEntityId Store Entity Id
     * @param calculationUsage Calculation Usage Id
     * @return CalculationCodeAccessBean
	 */
	public CalculationCodeAccessBean findDefaultCalculationCodeByStoreEntityAndCalculationUsage(Integer storeEntityId, Integer calculationUsage) 
    {       
		// A null argument throws NoResultException, the same exception getSingleResult throws when
		// no row matches, so callers handle both cases in one place. More than one match makes
		// getSingleResult throw NonUniqueResultException.
		if (storeEntityId != null && calculationUsage != null) {
            String queryName = "CalculationCode_findDefaultCalculationCodeByStoreEntityAndCalculationUsage";
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, storeEntityId);
            query.setParameter(2, calculationUsage);
            
			return (CalculationCodeAccessBean) createAccessBean(query.getSingleResult());
		} else {
            throw new NoResultException();
        }
    }
    
    /**
     * This method retrieves the calculation code objects associated with a catalog entry ID, a contract ID, and a store entity ID.
     * @param catalogEntryId Catalog Entry Id
     * @param contractId Contract Id
     * @param storeEntityId Store Entity Id
     * @return Enumeration
     */
    public Enumeration findByCatalogEntryContractAndStore(Long catalogEntryId, Long contractId, Integer storeEntityId) 
    {
        // queries for calculation codes associated with the catalog entry
        String queryName = "CalculationCode_findByCatalogEntryContractAndStore";
        Query query;
        
        // With any argument null, the query is not created and the result is empty.
        if (catalogEntryId != null && contractId != null && storeEntityId != null) {
            query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, catalogEntryId);
            query.setParameter(2, contractId);
            query.setParameter(3, storeEntityId);
            
            return createAccessBeanEnumeration(query.getResultList());
		} else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
    }
    
    /**
     * This method looks for the calculation code associated with a catalog entity ID and store entity ID.
     * @param catalogId Catalog Entity ID
     * @param storeEntityId Store Entity ID
     * @return Enumeration
     */
    public Enumeration findByCatalogEntryAndStoreSortByCode(Long catalogId, Integer storeEntityId) 
    {
        String queryName = "CalculationCode_findByCatalogEntryAndStoreSortByCode";
        Query query;
        
        // A null catalog or store ID returns an empty enumeration.
        if (catalogId != null && storeEntityId != null) {
            query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, catalogId);
            query.setParameter(2, storeEntityId);
            
            return createAccessBeanEnumeration(query.getResultList());
		} else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
			}
		}
    /**
     * This method retrieves calculation code objects associated with a calcualtion usage, code and store entity ID.	
     * @param usageId Calculation Usage Id
     * @param code Code
     * @param storeEntityId Store Entity Id
     * @return CalculationCodeAccessBean
     */
    public CalculationCodeAccessBean findByCalculationUsageCodeAndStoreEntity(Integer usageId, String code, Integer storeEntityId) 
    {
        // This returns a single bean, not an enumeration. Callers must expect NoResultException
        // when nothing matches.
        return isUseDataCache()
            ? (CalculationCodeAccessBean) executeSingleResultFinderMethod(
                FIND_BY_CALCULATION_USAGE_CODE_AND_STORE_ENTITY_METHOD, 
                new Serializable[] { usageId, code, storeEntityId })
            : findByCalculationUsageCodeAndStoreEntityNoCache(usageId, code, storeEntityId);
    }

    public CalculationCodeAccessBean findByCalculationUsageCodeAndStoreEntityNoCache(
        Integer usageId, String code, Integer storeEntityId) 
    {        
        JPAEntityAccessBeanCache.addDependencyGenerationRules(
            FIND_BY_CALCULATION_USAGE_CODE_AND_STORE_ENTITY_DEPENDENCIES);

        // Null arguments throw NoResultException, matching the JPA getSingleResult behavior when
        // no row is found. A cached call receives the same exception through
        // executeSingleResultFinderMethod.
        if (usageId != null && code != null && storeEntityId != null) {
            String queryName = "CalculationCode_findByCalculationUsageCodeAndStoreEntity";
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, usageId);
            query.setParameter(2, code);
            query.setParameter(3, storeEntityId);
            
            return (CalculationCodeAccessBean) createAccessBean(query.getSingleResult());
        } else {
            throw new NoResultException();
        }
	}
    
    /**
     * This method retrieves calculation code objects associated with a calculation usage ID, a store ID, a contract ID, and an offer ID.
     * @param usageId Calculation Usage ID
     * @param storeId Store ID
     * @param contractId Contract ID
     * @param offerId Offer ID
     * @return Enumeration
     */
    public Enumeration findByCalculationUsageStoreContractAndOffer(Integer usageId, Integer storeId, Long contractId, Long offerId) 
    {
        // All four IDs must be present, or the result is empty.
        if (usageId != null && storeId != null && contractId != null && offerId != null) {
            String queryName = "CalculationCode_findByCalculationUsageStoreContractAndOffer";
            Query query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, usageId);
            query.setParameter(2, storeId);
            query.setParameter(3, contractId);
            query.setParameter(4, offerId);
            
            return createAccessBeanEnumeration(query.getResultList());
        } else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
    }
    
    /**
     * This method retrieves the calculation code objects associated with a catalog group ID, a contract ID
     * and a store entity ID.
     * @param catalogGroupId Catalog Group ID
     * @param contractId Contract ID
     * @param storeEntityId Store Entity ID
     * @return Enumeration
     */
    public Enumeration findByCatalogGroupContractAndStore(Long catalogGroupId, Long contractId, Integer storeEntityId) 
    {
        // queries for calculation codes associated with the catalog group
        String queryName = "CalculationCode_findByCatalogGroupContractAndStore";
        Query query;
        // A null argument returns an empty result instead of running the query with nulls.
        if (catalogGroupId != null && contractId != null && storeEntityId != null) {
            query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, catalogGroupId);
            query.setParameter(2, contractId);
            query.setParameter(3, storeEntityId);
            
            return createAccessBeanEnumeration(query.getResultList());
        } else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
	}
	
	/**
     * This method looks for the CalculationCode with associated CalculationUsageId and StoreEntityId
     * @param usageId Calculation Usage Id
     * @param storeId Store Id
     * @return Enumeration
	 */
	public Enumeration findByCalculationUsageAndStoreEntitySortByCode(Integer usageId, Integer storeId) 
    {
        String queryName = "CalculationCode_findByCalculationUsageAndStoreEntitySortByCode";
        Query query;

		// Null arguments give an empty enumeration.
		if (usageId != null && storeId != null) {
            query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, usageId);
            query.setParameter(2, storeId);
            
            return createAccessBeanEnumeration(query.getResultList());
		} else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
		}
	}
    
	/**
     * This method looks for the Calculation Codes with associated CalculationUsageId, StoreEntityId and DisplayLevel
	 * @param usageId Calculation Usage Id
	 * @param storeEntityId Store Entity Id
	 * @param displayLevel Display Level
	 * @return Enumeration
	 */
	public Enumeration findByCalculationUsageAndStoreEntityAndDisplayLevel(Integer usageId, Integer storeEntityId, Integer displayLevel) 
    {
        String queryName = "CalculationCode_findByCalculationUsageAndStoreEntityAndDisplayLevel";
        Query query;

		// The display level must also be non-null, or no query is made.
		if (usageId != null && storeEntityId != null && displayLevel != null) {
            query = getEntityManager().createNamedQuery(queryName);
            query.setParameter(1, usageId);
            query.setParameter(2, storeEntityId);
            query.setParameter(3, displayLevel);
            
            return createAccessBeanEnumeration(query.getResultList());
		} else {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
		}
	}
    
	/**
     * This method returns the CatalogEntry attachements
     * @param calculationUsageId Calculation UsageI d
     * @param storeId Store Id
     * @param tradingId Trading Id
     * @param catalogEntryIds Array of Catalog Entry Ids
     * @return Enumeration
	 */
	public Enumeration findByCatalogEntryAttachments(
        Integer calculationUsageId, 
        Integer storeId, 
        Long tradingId, 
        Long[] catalogEntryIds) 
    {
        // The query helper may signal no match by throwing NoResultException. That is turned into
        // an empty enumeration, so callers never see the exception from this finder.
        try {
            CalculationCodeQueryHelper queryHelper = getQueryHelper();
            Query q = queryHelper.findByCatalogEntryAttachments(calculationUsageId, storeId, tradingId, catalogEntryIds);
            
            return createAccessBeanEnumeration(q.getResultList());
        }
        catch (NoResultException e) 
        {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
    }
    
    /**
     * This method returns the calculation code objects associated with a catalog entry ID, store entity ID, and contract ID.
     * @param calculationUsageId Calculation Usage ID
     * @param catalogEntryId Catalog Entry ID
     * @param contractId Contract ID
     * @param storeEntityId Store Entity ID
     * @return Enumeration
     */
    public Enumeration findByCalculationUsageCatalogEntryContractAndStore(
        Integer calculationUsageId, 
        Long catalogEntryId, 
        Long contractId, 
        Integer storeEntityId) 
    {
        return isUseDataCache()
            ? executeFinderMethod(
                FIND_BY_CALCULATION_USAGE_CATALOG_ENTRY_CONTRACT_AND_STORE_METHOD,
                new Serializable[] {calculationUsageId, catalogEntryId, contractId, storeEntityId })
            : findByCalculationUsageCatalogEntryContractAndStoreNoCache(calculationUsageId, 
                catalogEntryId, contractId, storeEntityId);
    }
    
    public Enumeration findByCalculationUsageCatalogEntryContractAndStoreNoCache(
        Integer calculationUsageId, 
        Long catalogEntryId, 
        Long contractId, 
        Integer storeEntityId) 
    {
        JPAEntityAccessBeanCache.addDependencyGenerationRules(
            FIND_BY_CALCULATION_USAGE_CATALOG_ENTRY_CONTRACT_AND_STORE_DEPENDENCIES);

        // NoResultException from the helper becomes an empty enumeration. Any other persistence
        // exception propagates.
        try {
            CalculationCodeQueryHelper queryHelper = getQueryHelper();
            Query q = queryHelper.findByCalculationUsageCatalogEntryContractAndStore(calculationUsageId, catalogEntryId, contractId, storeEntityId);
            
            return createAccessBeanEnumeration(q.getResultList());
        }
        catch (NoResultException e) {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
    }
    
	/**
     * This method returns the CatalogGroup attachements
     * @param calculationUsageId Calculation UsageI d
     * @param storeId Store Id
     * @param tradingId Trading Id
     * @param catalogEntryIds Array of Ids
     * @return Enumeration
	 */
	public Enumeration findByCatalogGroupAttachments(Integer calculationUsageId, Integer storeId, Long tradingId, Long[] catalogEntryIds) 
    {
        // The catalogEntryIds array is passed through to the helper unchanged. How an empty or
        // null array is treated is up to the helper, except that a NoResultException becomes an
        // empty result.
        try {
            CalculationCodeQueryHelper queryHelper = getQueryHelper();
            Query q = queryHelper.findByCatalogGroupAttachments(calculationUsageId, storeId, tradingId, catalogEntryIds);
            
            return createAccessBeanEnumeration(q.getResultList());
        }
        catch (NoResultException e) 
        {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
	}
    
    /**
     * This method returns the calculation code objects associated with a calculation usage ID and a store path.
     * @param aCalculationUsageId Calculation Usage ID
     * @param aStoreEntityId Store Entity ID
     * @return Enumeration
     */
    public Enumeration findByCalculationUsageAndStorePath(Integer aCalculationUsageId, Integer aStoreEntityId) 
    {
        return isUseDataCache()
            ? executeFinderMethodChunked(FIND_BY_CALCULATION_USAGE_AND_STORE_PATH_METHOD, 
                new Serializable[] { aCalculationUsageId, aStoreEntityId })
            : findByCalculationUsageAndStorePathNoCache(aCalculationUsageId, aStoreEntityId);
    }
    
    /**
     * Returns the calculation code objects associated with a calculation usage ID and a store path.
     * @param aCalculationUsageId Calculation Usage ID
     * @param aStoreEntityId Store Entity ID
     * @return Enumeration
     */
    public Enumeration findByCalculationUsageAndStorePathNoCache(Integer aCalculationUsageId, Integer aStoreEntityId) 
    {
        // Note that in order to track the invalidations appropriately, we need to know the type of
        // the relationship that we're dealing with for tax or shipping, so we'll go lookup the
        // calculation usage, and determine the type.
        CalculationUsageAccessBean abCalUsage = (CalculationUsageAccessBean) 
            JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CalculationUsageAccessBean());
        // The usage is read through a bean that uses the data cache when it is available, so this
        // lookup does not always hit the database.
        abCalUsage.setInitKey_calculationUsageId(aCalculationUsageId);
        // The relationship type name decides which stores count as part of the store path for
        // invalidation, so tax and shipping usages can produce different dependency IDs.
        String typeName = abCalUsage.getConfigurationStoreRelationshipTypeName();
        // A usage without a configured relationship type falls back to the default calculation
        // relationship type, so dependency rules are still generated.
        if (typeName == null) {
            // Just use the WC default of com.ibm.commerce.calculation when all else fails
            typeName = "com.ibm.commerce.calculation";
        }

        // A dependency rule is added for each store in the path of aStoreEntityId, keyed on
        // CALCODE.STOREENT_ID and fixed to this usage ID. A code added for any of those stores
        // with this usage invalidates the cached result.
        CacheRuleHelper.addDependencyIdRulesForStorePath(aStoreEntityId, 
            typeName, 
            CacheRule.CALCODE_TABLE, 
            CacheRule.CALCODE_COLUMN_STOREENT_ID_3, 
            new ColumnInfo[] {
                newColumnInfo(CacheRule.CALCODE_COLUMN_CALUSAGE_ID_2, newValue(aCalculationUsageId))
            });
        
        // The rules above are registered before the query, so even an empty result is cached with
        // its invalidation IDs.
        try {
            CalculationCodeQueryHelper queryHelper = getQueryHelper();
            Query q = queryHelper.findByCalculationUsageAndStorePath(aCalculationUsageId, aStoreEntityId);
            
            return createAccessBeanEnumeration(q.getResultList());
        }
        catch (NoResultException e) 
        {
            return createAccessBeanEnumeration(new ArrayList<CalculationCode>(0));
        }
    }
	
	/**
	 * Set the calculation code. This field represents the unique code for the tax or shipping calculation code characteristic.
     * @param code Code
	 */
	public void setCode(String code) {
		// When setCachedValue reports that it took the value, the entity is not loaded or written.
		// Otherwise getEntityForSet supplies the entity to change. The same pattern holds for
		// every setter below.
		if(!setCachedValue("getCode", code))
			getEntityForSet().setCode(code);
	}

	/**
     * Returns the calculation code. This field represents the unique code for the tax or shipping calculation code characteristic.
	 */
	public String getCode() {
		// The code is trimmed on both branches so that callers always see the same form of the
		// code, whether or not values are cached.
		return isCacheValues() ? (String) getCacheableEntityValue("getCode") : trim(getEntity().getCode());
	}

	/**
     * Set the method to be used when the tax or shipping is to be applied (for example, on a per order item basis).
     * @param calculationCodeApplyMethodId CalculationMethod Id
	 */
	public void setCalculationCodeApplyMethodId(Integer calculationCodeApplyMethodId) {
		if(!setCachedValue("getCalculationCodeApplyMethodId", calculationCodeApplyMethodId))
			getEntityForSet().setCalculationCodeApplyMethod(findRelatedCalculationMethodEntity(calculationCodeApplyMethodId));
	}

	/**
     * Returns the method to be used when the tax or shipping is to be applied (for example, on a per order item basis).
	 */
	public Integer getCalculationCodeApplyMethodIdInEntityType() {
		// This reads through the same cache key that populateCachedValues fills
		// ("getCalculationCodeApplyMethodId"), so the two spellings must stay identical.
		return isCacheValues() ? (Integer) getCacheableEntityValue("getCalculationCodeApplyMethodId") : getEntity().getCalculationCodeApplyMethodId();
	}

	/**
     * Set the method to be used when the tax or shipping is to be applied (for example, on a per order item basis).
     * @param calculationCodeApplyMethodId Calculation Method Id
	 */
	public void setCalculationCodeApplyMethodId(String calculationCodeApplyMethodId) {
		// An unparsable or null string becomes whatever WCSStringConverter.StringToInteger
		// returns, and that value is passed on as the new ID.
		setCalculationCodeApplyMethodId(WCSStringConverter.StringToInteger(calculationCodeApplyMethodId));
	}

	/**
     * Returns the method to be used when the tax or shipping is to be applied (for example, on a per order item basis).
	 */
	public String getCalculationCodeApplyMethodId()  {
		// This is the string form of the typed getter. A null ID is converted by
		// WCSStringConverter.
		return WCSStringConverter.IntegerToString(getCalculationCodeApplyMethodIdInEntityType());
	}

	/**
     * Set end date of effective period of the TAXCODE. If the end date is not set then the TAXCODE will not expire.
     * @param endDate End Date
	 */
	public void setEndDate(Timestamp endDate) {
		// The end date is written only when setCachedValue does not take it. Updating it issues no
		// invalidation, unlike the usage and store setters.
		if(!setCachedValue("getEndDate", endDate))
			getEntityForSet().setEndDate(endDate);		
	}

	/**
     * Returns end date of effective period of the TAXCODE. If the end date is not set then the TAXCODE will not expire.
	 */
	public Timestamp getEndDateInEntityType(){
		return isCacheValues() ? (Timestamp) getCacheableEntityValue("getEndDate") : getEntity().getEndDate();
	}

	/**
     * Set end date of effective period of the TAXCODE. If the end date is not set then the TAXCODE will not expire.
     * @param endDate End Date
	 */
	public void setEndDate(String endDate) {
		setEndDate(WCSStringConverter.StringToTimestamp(endDate));
	}

	/**
     * Returns end date of effective period of the TAXCODE. If the end date is not set then the TAXCODE will not expire.
	 */
	public String getEndDate(){
		return WCSStringConverter.TimestampToString(getEndDateInEntityType());
	}

	/**
     * Set reserved
     * @param flags Flags
	 */
	public void setFlags(Integer flags) {
		if(!setCachedValue("getFlags", flags))
			getEntityForSet().setFlags(flags);
	}

	/**
     * Returns reserved
	 */
	public Integer getFlagsInEntityType(){
		return isCacheValues() ? (Integer) getCacheableEntityValue("getFlags") : getEntity().getFlags();
	}

	/**
     * Set reserved
     * @param flags Flags
	 */
	public void setFlags(String flags) {
		setFlags(WCSStringConverter.StringToInteger(flags));
	}

	/**
     * Returns reserved
	 */
	public String getFlags() {
		return WCSStringConverter.IntegerToString(getFlagsInEntityType());
	}
	
	/**
     * Set the description of the calculation code.
     * @param description String
	 */
	public void setDescription(String description) {
		if(!setCachedValue("getDescription", description))
			getEntityForSet().setDescription(description);
	}

	/**
     * Returns the description of the calculation code.
	 */
	public String getDescription(){
		return isCacheValues() ? (String) getCacheableEntityValue("getDescription") : getEntity().getDescription();
	}

	/**
     * Set the level of grouping for tax/shipping summarization.  Tax and shipping totals can be added to the total of each corresponding order item or group of order items.  This flag allows it to be applied at the shipping group or order level.
     * @param groupBy Group by
	 */
	public void setGroupBy(Integer groupBy) {
		if(!setCachedValue("getGroupBy", groupBy))
			getEntityForSet().setGroupBy(groupBy);
	}

	/**
     * Returns indicates if the tax/shipping should be grouped for summarization.  Tax and shipping totals can be added to the total of each corresponding order item or group of order items.  This field is used to determine if this should be applied at the order item level or the shipping group level.
	 */
	public Integer getGroupByInEntityType(){
		return isCacheValues() ? (Integer) getCacheableEntityValue("getGroupBy") : getEntity().getGroupBy();
	}

	/**
     * Set indicates if the tax/shipping should be grouped for summarization.  Tax and shipping totals can be added to the total of each corresponding order item or group of order items.  This field is used to determine if this should be applied at the order item level or the shipping group level.
     * @param groupBy Group by
	 */
	public void setGroupBy(String groupBy) {
		setGroupBy(WCSStringConverter.StringToInteger(groupBy));
	}

	/**
     * Returns indicates if the tax/shipping should be grouped for summarization.  Tax and shipping totals can be added to the total of each corresponding order item or group of order items.  This field is used to determine if this should be applied at the order item level or the shipping group level.
	 */
	public String getGroupBy(){
		return WCSStringConverter.IntegerToString(getGroupByInEntityType());
	}

	/**
     * Set indicates if the definition is available to be applied to an order.
     * @param published Published
	 */
	public void setPublished(Integer published) {
		if(!setCachedValue("getPublished", published))
			getEntityForSet().setPublished(published);
	}

	/**
     * Returns indicates if the definition is available to be applied to an order.
	 */
	public Integer getPublishedInEntityType(){
		return isCacheValues() ? (Integer) getCacheableEntityValue("getPublished") : getEntity().getPublished();
	}

	/**
     * Set indicates if the definition is available to be applied to an order.
     * @param published Published
	 */
	public void setPublished(String published) {
		setPublished(WCSStringConverter.StringToInteger(published));
	}

    /**
     * Returns indicates if the definition is available to be applied to an order.
     */
	public String getPublished(){
		return WCSStringConverter.IntegerToString(getPublishedInEntityType());
	}

	/**
     * Set a value to indicate the weight given to an applied shipping or tax calculation code when selecting a tax or shipping calculation code. The price show to the consumer is then based on the calculation code with the highest value
     * @param precedence Precedence
	 */
	public void setPrecedence(Double precedence) {
		if(!setCachedValue("getPrecedence", precedence))
			getEntityForSet().setPrecedence(precedence);
	}

	/**
     * Returns a value to indicate the weight given to an applied shipping or tax calculation code when selecting a tax or shipping calculation code. The price show to the consumer is then based on the calculation code with the highest value.
	 */
	public Double getPrecedenceInEntityType(){
		return isCacheValues() ? (Double) getCacheableEntityValue("getPrecedence") : getEntity().getPrecedence();
	}

	/**
     * Set a value to indicate the weight given to an applied shipping or tax calculation code when selecting a tax or shipping calculation code. The price show to the consumer is then based on the calculation code with the highest value
     * @param precedence Precedence
	 */
	public void setPrecedence(String precedence) {
		setPrecedence(WCSStringConverter.StringToDouble(precedence));
	}

	/**
     * Returns a value to indicate the weight given to an applied shipping or tax calculation code when selecting a tax or shipping calculation code. The price show to the consumer is then based on the calculation code with the highest value.
	 */
	public String getPrecedence() {
		return WCSStringConverter.DoubleToString(getPrecedenceInEntityType());
	}

	/**
     * Set the calculation usage for the tax or shipping calculation code.
     * @param calculationUsageId CalculationUsage Id
	 */
	public void setCalculationUsageId(Integer calculationUsageId) {
		// Only the usage and store setters issue update invalidations here. Those two IDs are the
		// CALCODE columns that the finder cache rules key on, so changing either one can move this
		// row into or out of cached finder results. When setCachedValue handles the value, neither
		// the entity write nor the invalidation happens.
		if(!setCachedValue("getCalculationUsageId", calculationUsageId)) {
			getEntityForSet().setCalculationUsage(findRelatedCalculationUsageEntity(calculationUsageId));
			invalidateForUpdate();
		}
	}
	
	/**
     * Returns the calculation usage for the tax or shipping calculation code.
	 */
	public Integer getCalculationUsageIdInEntityType() {
		return isCacheValues() ? (Integer) getCacheableEntityValue("getCalculationUsageId") : getEntity().getCalculationUsageId();
	}
	
	/**
     * Set the calculation usage for the tax or shipping calculation code.
     * @param calculationUsageId Calculation Usage Id
	 */
	public void setCalculationUsageId(String calculationUsageId) {
		setCalculationUsageId(WCSStringConverter.StringToInteger(calculationUsageId));
	}

	/**
     * Returns the calculation usage for the tax or shipping calculation code.
	 */
	public String getCalculationUsageId() {
		return WCSStringConverter.IntegerToString(getCalculationUsageIdInEntityType());
	}

	/**
     * Set the sequence number for the TaxCode. The sequence number is used for administration purposes to prioritize the order on which this calculation code's usage definition is used. This sequence number is useful to distinguish ranges if multiple calculation codes calculate based on the same criteria. Sequence numbers can be assigned in steps of 100 to allow ranges to be refined by administrator at a later time
     * @param sequence Sequence
	 */
	public void setSequence(Double sequence) {
		if(!setCachedValue("getSequence", sequence))
			getEntityForSet().setSequence(sequence);
	}

	/**
     * Returns the sequence number for the TaxCode. The sequence number is used for administration purposes to prioritize the order on which this calculation code's usage definition is used. This sequence number is useful to distinguish ranges if multiple calculation codes calculate based on the same criteria. Sequence numbers can be assigned in steps of 100 to allow ranges to be refined by administrator at a later time
	 */
	public Double getSequenceInEntityType(){
		return isCacheValues() ? (Double) getCacheableEntityValue("getSequence") : getEntity().getSequence();
	}

	/**
     * Set the sequence number for the TaxCode. The sequence number is used for administration purposes to prioritize the order on which this calculation code's usage definition is used. This sequence number is useful to distinguish ranges if multiple calculation codes calculate based on the same criteria. Sequence numbers can be assigned in steps of 100 to allow ranges to be refined by administrator at a later time
     * @param sequence Sequence
	 */
	public void setSequence(String sequence) {
		setSequence(WCSStringConverter.StringToDouble(sequence));
	}

	/**
     * Returns the sequence number for the TaxCode. The sequence number is used for administration purposes to prioritize the order on which this calculation code's usage definition is used. This sequence number is useful to distinguish ranges if multiple calculation codes calculate based on the same criteria. Sequence numbers can be assigned in steps of 100 to allow ranges to be refined by administrator at a later time
	 */
	public String getSequence(){
		return WCSStringConverter.DoubleToString(getSequenceInEntityType());
	}

	/**
     * Set a context-dependent text field
     * @param field1 Field1
	 */
	public void setField1(String field1) {
		if(!setCachedValue("getField1", field1))
			getEntityForSet().setField1(field1);
	}

	/**
     * Returns a context-dependent text field
	 */
	public String getField1(){
		return isCacheValues() ? (String) getCacheableEntityValue("getField1") : getEntity().getField1();
	}
	
	/**
     * Set a reference to the tax code class
     * @param taxCodeClassId Tax Code Class Id
	 */
	public void setTaxCodeClassId(Integer taxCodeClassId) {
		if(!setCachedValue("getTaxCodeClassId", taxCodeClassId))
			getEntityForSet().setTaxCodeClassId(taxCodeClassId);
	}
	
	/**
     * return a reference to the tax code class
	 */
	public Integer getTaxCodeClassIdInEntityType(){
		return isCacheValues() ? (Integer) getCacheableEntityValue("getTaxCodeClassId") : getEntity().getTaxCodeClassId();
	}
	
	/**
     * Set a reference to the tax code class
     * @param taxCodeClassId Tax Code Class Id
	 */
	public void setTaxCodeClassId(String taxCodeClassId) {
		setTaxCodeClassId(WCSStringConverter.StringToInteger(taxCodeClassId));
	}

	/**
     * Returns a reference to the tax code class
	 */
	public String getTaxCodeClassId() {
		return WCSStringConverter.IntegerToString(getTaxCodeClassIdInEntityType());
	}

	/**
     * Set the calculation method to be used for the tax or shipping to be applied.
     * @param calculationMethodId CalculationMethod Id
	 */
	public void setCalculationMethodId(Integer calculationMethodId) {
		if(!setCachedValue("getCalculationMethodId", calculationMethodId))
			getEntityForSet().setCalculationMethod(findRelatedCalculationMethodEntity(calculationMethodId));
	}

	/**
     * Returns calculation method to be used for the tax or shipping to be applied.
	 */
	public Integer getCalculationMethodIdInEntityType() {
		return isCacheValues() ? (Integer) getCacheableEntityValue("getCalculationMethodId") : getEntity().getCalculationMethodId();
	}

	/**
     * Set the calculation method to be used for the tax or shipping to be applied.
     * @param calculationMethodId CalculationMethod Id
	 */
	public void setCalculationMethodId(String calculationMethodId) {
		setCalculationMethodId(WCSStringConverter.StringToInteger(calculationMethodId));
	}

	/**
     * Returns calculation method to be used for the tax or shipping to be applied.
	 */
	public String getCalculationMethodId() {
		return WCSStringConverter.IntegerToString(getCalculationMethodIdInEntityType());
	}

	/**
     * Set the method used to qualify if the calculation definition should be applied. This method allows you to specify conditions under which this calculation code's usage can be applied.
     * @param calculationCodeQualifyMethodId Calculation Method Id
	 */
	public void setCalculationCodeQualifyMethodId(Integer calculationCodeQualifyMethodId) {
		if(!setCachedValue("getCalculationCodeQualifyMethodId", calculationCodeQualifyMethodId))
			getEntityForSet().setCalculationCodeQualifyMethod(findRelatedCalculationMethodEntity(calculationCodeQualifyMethodId));
	}

	/**
     * Returns method used to qualify if the calculation definition should be applied. This method allows you to specify conditions under which this calculation code's usage can be applied.
	 */
	public Integer getCalculationCodeQualifyMethodIdInEntityType() {
		return isCacheValues() ? (Integer) getCacheableEntityValue("getCalculationCodeQualifyMethodId") : getEntity().getCalculationCodeQualifyMethodId();
	}

	/**
     * Set the method used to qualify if the calculation definition should be applied. This method allows you to specify conditions under which this calculation code's usage can be applied.
     * @param calculationCodeQualifyMethodId Calculation Method Id
	 */
	public void setCalculationCodeQualifyMethodId(String calculationCodeQualifyMethodId) {
		setCalculationCodeQualifyMethodId(WCSStringConverter.StringToInteger(calculationCodeQualifyMethodId));
	}

	/**
     * Returns method used to qualify if the calculation definition should be applied. This method allows you to specify conditions under which this calculation code's usage can be applied.
	 */
	public String getCalculationCodeQualifyMethodId() {
		return WCSStringConverter.IntegerToString(getCalculationCodeQualifyMethodIdInEntityType());
	}

	/**
     * Set the level at which this calculation is displayed to the shopper. Different calculation codes associated with an offer or catalog entry can be shown differently on the shoppers' screens.  Examples would be for example that a VAT sales tax should be included, but at 1000 level say - and a state sales tax should be shown below in a line by itself at a 2000 level.  Zero bypasses this level
     * @param displayLevel Display Level
	 */
	public void setDisplayLevel(Integer displayLevel) {
		if(!setCachedValue("getDisplayLevel", displayLevel))
			getEntityForSet().setDisplayLevel(displayLevel);
	}

	/**
     * Returns the level at which this calculation is displayed to the shopper. Different calculation codes associated with an offer or catalog entry can be shown differently on the shoppers' screens.  Examples would be for example that a VAT sales tax should be included, but at 1000 level say - and a state sales tax should be shown below in a line by itself at a 2000 level.
	 */
	public Integer getDisplayLevelInEntityType() {
		return isCacheValues() ? (Integer) getCacheableEntityValue("getDisplayLevel") : getEntity().getDisplayLevel();
	}

	/**
     * Set the level at which this calculation is displayed to the shopper. Different calculation codes associated with an offer or catalog entry can be shown differently on the shoppers' screens.  Examples would be for example that a VAT sales tax should be included, but at 1000 level say - and a state sales tax should be shown below in a line by itself at a 2000 level. Zero bypasses this level
     * @param displayLevel Display Level
	 */
	public void setDisplayLevel(String displayLevel) {
		setDisplayLevel(WCSStringConverter.StringToInteger(displayLevel));
	}

	/**
     * Returns the level at which this calculation is displayed to the shopper. Different calculation codes associated with an offer or catalog entry can be shown differently on the shoppers' screens.  Examples would be for example that a VAT sales tax should be included, but at 1000 level say - and a state sales tax should be shown below in a line by itself at a 2000 level. Zero bypasses this level
	 */
	public String getDisplayLevel() {
		return WCSStringConverter.IntegerToString(getDisplayLevelInEntityType());
	}

	/**
     * Set last time this instance was modified
     * @param lastUpdate Last Update
	 */
	public void setLastUpdate(Timestamp lastUpdate) {
		if(!setCachedValue("getLastUpdate", lastUpdate))
			getEntityForSet().setLastUpdate(lastUpdate);
	}

	/**
     * Returns last time this instance was modified
	 */
	public Timestamp getLastUpdateInEntityType(){
		return isCacheValues() ? (Timestamp) getCacheableEntityValue("getLastUpdate") : getEntity().getLastUpdate();
	}

	/**
     * Set last time this instance was modified
     * @param lastUpdate Last Update
	 */
	public void setLastUpdate(String lastUpdate) {
		setLastUpdate(WCSStringConverter.StringToTimestamp(lastUpdate));
	}

	/**
     * Returns last time this instance was modified
	 */
	public String getLastUpdate(){
		return WCSStringConverter.TimestampToString(getLastUpdateInEntityType());
	}

	/**
     * Set this representing the store for tax or shipping calculation codes.
     * @param storeEntityId Store Entity Id
	 */
	public void setStoreEntityId(Integer storeEntityId) {
		// The store entity ID is one of the columns the finder cache rules use, so a change must
		// invalidate cached finder results as well as write to the entity.
		if(!setCachedValue("getStoreEntityId", storeEntityId)) {
			getEntityForSet().setStoreEntityId(storeEntityId);
			invalidateForUpdate();
		}
	}

	/**
     * Returns this representing the store for tax or shipping calculation codes.
	 */
	public Integer getStoreEntityIdInEntityType() {
		return isCacheValues() ? (Integer) getCacheableEntityValue("getStoreEntityId") : getEntity().getStoreEntityId();
	}

	/**
     * Set this representing the store for tax or shipping calculation codes.
     * @param storeEntityId Store Entity Id
	 */
	public void setStoreEntityId(String storeEntityId) {
		setStoreEntityId(WCSStringConverter.StringToInteger(storeEntityId));
	}

	/**
     * Returns this representing the store for tax or shipping calculation codes.
	 */
	public String getStoreEntityId() {
		return WCSStringConverter.IntegerToString(getStoreEntityIdInEntityType());
	}

	/**
     * Returns calculation code id
	 */
	public Integer getCalculationCodeIdInEntityType() {
		return isCacheValues() ? (Integer) getCacheableEntityValue("getCalculationCodeId") : getEntity().getCalculationCodeId();
	}

	/**
     * Returns calculation code id
	 */
	public String getCalculationCodeId() {
		return WCSStringConverter.IntegerToString(getCalculationCodeIdInEntityType());
	}

	/**
     * Set this is the starting date of effective period of the TAXCODE.
     * @param startDate Start Date
	 */
	public void setStartDate(Timestamp startDate) {
		if(!setCachedValue("getStartDate", startDate))
			getEntityForSet().setStartDate(startDate);
	}

	/**
     * Returns this is the starting date of effective period of the TAXCODE.
	 */
	public Timestamp getStartDateInEntityType(){
		return isCacheValues() ? (Timestamp) getCacheableEntityValue("getStartDate") : getEntity().getStartDate();
	}

	/**
     * Set this is the starting date of effective period of the TAXCODE.
     * @param startDate Start Date
	 */
	public void setStartDate(String startDate) {
		setStartDate(WCSStringConverter.StringToTimestamp(startDate));
	}

	/**
     * Returns this is the starting date of effective period of the TAXCODE.
	 */
	public String getStartDate(){
		return WCSStringConverter.TimestampToString(getStartDateInEntityType());
	}

	/**
     * Set a value to indicate if combination to happen.
     * 0 = no combination with other charges
     * 1 = combination with other collection charges
     * 2 = combination with other indirect taxes
     * 3 = combination with other collection charges AND indirect taxes
     * @param combination Combination
	 */
	public void setCombination(Integer combination) {
		if(!setCachedValue("getCombination", combination))
			getEntityForSet().setCombination(combination);
	}

	/**
     * Returns a value to indicate if combination to happen.
     * 0 = no combination with other charges
     * 1 = combination with other collection charges
     * 2 = combination with other indirect taxes
     * 3 = combination with other collection charges AND indirect taxes
	 */
	public Integer getCombinationInEntityType() {
		return isCacheValues() ? (Integer) getCacheableEntityValue("getCombination") : getEntity().getCombination();
	}

	/**
     * Set a value to indicate if combination to happen.
     * 0 = no combination with other charges
     * 1 = combination with other collection charges
     * 2 = combination with other indirect taxes
     * 3 = combination with other collection charges AND indirect taxes
     * @param combination Combination
	 */
	public void setCombination(String combination) {
		setCombination(WCSStringConverter.StringToInteger(combination));
	}

	/**
     * Returns a value to indicate if combination to happen.
     * 0 = no combination with other charges
     * 1 = combination with other collection charges
     * 2 = combination with other indirect taxes
     * 3 = combination with other collection charges AND indirect taxes
	 */
	public String getCombination() {
		return WCSStringConverter.IntegerToString(getCombinationInEntityType());
	}
	
	
	/**
	 * Returns a calculation code description by locale
	 */
	public CalculationCodeDescriptionAccessBean getDescription(Integer anLanguageId, Integer anStoreId) 
	{
        // The key carries only the calculation code ID. The language and store are passed
        // separately, so the cache key is built from all three.
        CalculationCodeDescriptionKey descKey = new CalculationCodeDescriptionKey();
        descKey.setCalculationCode(getCalculationCodeIdInEntityType());
        
        // This uses the description cache path. On a miss it calls getDescriptionNoCache through
        // GET_DESCRIPTION_METHOD with the language and store IDs.
        return (CalculationCodeDescriptionAccessBean) executeDescriptionAccessBeanResultMethod(
            new CalculationCodeDescriptionAccessBean(), 
            GET_DESCRIPTION_METHOD, 
            anLanguageId, anStoreId, descKey);

	}
    
    public CalculationCodeDescriptionAccessBean getDescriptionNoCache(Integer anLanguageId, Integer anStoreId) 
    {
        // The rules are registered before the entity is loaded, so the cached description is tied
        // to this code's CALCODEDSC rows.
        JPAEntityAccessBeanCache.addDependencyGenerationRules(GET_DESCRIPTION_DEPENDENCIES);

        // Calling getEntity loads the entity if it is not yet loaded, and throws NoResultException
        // when no row exists for the key.
        return getEntity().getDescription(anLanguageId, anStoreId);
    }
	
	/**
	 * Returns the effective rules of this calculation code.
	 */
	public Enumeration getEffectiveRules() {			
		// This always works on the loaded entity and bypasses cached values.
		return this.getEntity().getEffectiveRules();
	}
	
	/**
	 * Checks whether the member fulfills the given relationship with this calculation code.
	 */
	public boolean fulfills(Long member, String relationship) throws Exception {			
		// A new helper is created on each call. It receives this bean, so checks run against the
		// current key and values.
		CalculationCodeAccessHelper caHelper = new CalculationCodeAccessHelper();
		return caHelper.fulfills(this,member,relationship);
	}
	
	/**
	 * Returns the owner of this calculation code.
	 * @return java.lang.Long
	 */
	public Long getOwner() throws Exception {			
		CalculationCodeAccessHelper caHelper = new CalculationCodeAccessHelper();
		return caHelper.getOwner(this);
	}

	// The entity is loaded by primary key only when none is held. A missing row throws
	// NoResultException instead of leaving the entity null. A null primary key makes
	// EntityManager.find throw IllegalArgumentException.
	private void myInstantiateEntity() 
    {
	    if (iEntity == null) 
        {
			// setEntity also updates iTypedEntity, so getEntity sees the loaded instance.
			setEntity(getEntityManager().find(CalculationCode.class, getPrimaryKey()));
	    	if (iEntity == null) {
				throw new NoResultException();
			}
	    }
	}
    
    public void instantiateEntity() {
        if(iEntity == null) {
            // When refreshCachedValues reports success, values are served from the cache and the
            // entity stays unloaded, which avoids a database read.
            if (!refreshCachedValues()) 
            {
                myInstantiateEntity();
            }
        } else {
            // The typed reference is resynchronized in case iEntity was assigned without going
            // through setEntity.
            iTypedEntity = (CalculationCode) iEntity;
        }
    }
    
    @Override
    protected void setEntity(Object entity) {
    	// The typed reference is set before the superclass sees the entity, so the two fields
    	// never point to different objects after this call.
    	iTypedEntity = (CalculationCode) entity;
    	super.setEntity(entity);
    }
    
	/**
	 * Generate the primary key.
	 * @return java.lang.Integer  the next key for the calcode table.
	 */
	protected Integer generatePrimaryKey() {
		try {
			// Keys come from the "calcode" counter of the key manager. Any failure is wrapped in
			// PersistenceException so that callers see a single JPA exception type.
			return ECKeyManager.singleton().getNextKeyAsInt("calcode");
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	// The superclass supplies the entity to modify, and the result is cast to the typed entity.
	private CalculationCode getEntityForSet() {
    	return (CalculationCode) super.getEntityForSetter();
    }

	/**
	 * Return the typed entity.
	 * @return CalculationCode
	 */
	public CalculationCode getEntity() {
		// This loads lazily on first access and throws NoResultException if the key matches no
		// row.
		if (iTypedEntity == null) {
    		myInstantiateEntity();
    	}
		return iTypedEntity;
	}
	
	/**
	 * Create a query helper object for CalculationCode entities.
	 * @return CalculationCodeQueryHelper
	 */
	protected CalculationCodeQueryHelper getQueryHelper() 
    {
		CalculationCodeQueryHelper queryHelper = new CalculationCodeQueryHelper();
        queryHelper.setEntityManager(getEntityManager());
        // The select clause ends in WHERE, and the helper appends its conditions after it. The
        // column list must cover every mapped CalculationCode column, because results are mapped
        // to that class.
        queryHelper.setSelectClause(
            "SELECT T1.CALCODE_ID, T1.CODE, T1.CALUSAGE_ID, T1.STOREENT_ID, T1.GROUPBY, T1.TXCDCLASS_ID, T1.PUBLISHED, T1.SEQUENCE, "
            + "T1.COMBINATION, T1.LASTUPDATE, T1.CALMETHOD_ID, T1.CALMETHOD_ID_APP, T1.CALMETHOD_ID_QFY, T1.FIELD1, T1.DESCRIPTION, "
            + "T1.DISPLAYLEVEL, T1.STARTDATE, T1.ENDDATE, T1.FLAGS, T1.PRECEDENCE, T1.OPTCOUNTER FROM CALCODE T1 WHERE ");
        queryHelper.setResultClass(CalculationCode.class);
		return queryHelper;
	}
	
	/**
	 * Get calculation method for the calculation code.
	 * @param calculationMethodId Integer
	 * @return CalculationMethod
	 */
	private CalculationMethod findRelatedCalculationMethodEntity(Integer calculationMethodId) 
    {
		// This returns null for an unknown ID. A null ID makes EntityManager.find throw
		// IllegalArgumentException.
		return getEntityManager().find(CalculationMethod.class, calculationMethodId);
	}
	
	/**
	 * Get calculation usage for the calculation code.
	 * @param calculationUsageId Integer
	 * @return CalculationUsage
	 */
	private CalculationUsage findRelatedCalculationUsageEntity(Integer calculationUsageId) 
    {
		// As with calculation methods, an unknown usage ID yields null instead of an error.
		return getEntityManager().find(CalculationUsage.class, calculationUsageId);
	}
    
    // INVALIDATION SUPPORT SECTION
    
    protected void invalidateForCreate()
    {
        // The superclass invalidation runs first. Then the CALCODE-specific invalidations go out
        // for the code, usage and store IDs. These getters may read cached values rather than the
        // entity.
        super.invalidateForCreate();
        CacheRule.generateAndIssueInvalidationsForCalcodeCreate(
            getCalculationCodeIdInEntityType(), 
    
            getCalculationUsageIdInEntityType(), 
    
            getStoreEntityIdInEntityType());
    }
    
    protected void invalidateForUpdate()
    {
        super.invalidateForUpdate();
        // This is called by the usage and store setters after the entity is changed, so the new
        // usage and store IDs are used.
        CacheRule.generateAndIssueInvalidationsForCalcodeUpdate(
            getCalculationCodeIdInEntityType(), 
    
            getCalculationUsageIdInEntityType(), 
    
            getStoreEntityIdInEntityType());
    }
    
    protected void invalidateForDelete()
    {
        super.invalidateForDelete();
        // The IDs are read through the getters, so the entity or its cached values must still be
        // available when this runs.
        CacheRule.generateAndIssueInvalidationsForCalcodeDelete(
            getCalculationCodeIdInEntityType(), 
    
            getCalculationUsageIdInEntityType(), 
    
            getStoreEntityIdInEntityType());
    }
    
    protected CacheRule[] getFindByPrimaryKeyDependencies()
    {
        // The same shared array is returned on every call, and callers must not modify it.
        return FIND_BY_PRIMARY_KEY_DEPENDENCIES;
    }
    
    // Each key is the name of the getter that reads it back through getCacheableEntityValue. A key
    // that is spelled differently here than in its getter or setter will not be found.
    protected void populateCachedValues(EntityBase aEntity, Map<String, Serializable> amapCachedNVPs)
    {
        // Any other entity type leaves the map untouched, so no values are cached for it.
        if(aEntity instanceof CalculationCode)
        {
            CalculationCode entity = (CalculationCode) aEntity;
            // The code is trimmed before caching so that the cached path of getCode returns the
            // same value as the uncached path, which also trims.
            amapCachedNVPs.put("getCode", trim(entity.getCode()));
            amapCachedNVPs.put("getCalculationCodeApplyMethodId", entity.getCalculationCodeApplyMethodId());
            amapCachedNVPs.put("getEndDate", entity.getEndDate());
            amapCachedNVPs.put("getFlags", entity.getFlags());
            amapCachedNVPs.put("getDescription", entity.getDescription());
            amapCachedNVPs.put("getGroupBy", entity.getGroupBy());
            amapCachedNVPs.put("getPublished", entity.getPublished());
            amapCachedNVPs.put("getPrecedence", entity.getPrecedence());
            amapCachedNVPs.put("getCalculationUsageId", entity.getCalculationUsageId());
            amapCachedNVPs.put("getSequence", entity.getSequence());
            amapCachedNVPs.put("getField1", entity.getField1());
            amapCachedNVPs.put("getTaxCodeClassId", entity.getTaxCodeClassId());
            amapCachedNVPs.put("getCalculationMethodId", entity.getCalculationMethodId());
            amapCachedNVPs.put("getCalculationCodeQualifyMethodId", entity.getCalculationCodeQualifyMethodId());
            amapCachedNVPs.put("getDisplayLevel", entity.getDisplayLevel());
            amapCachedNVPs.put("getLastUpdate", entity.getLastUpdate());
            amapCachedNVPs.put("getStoreEntityId", entity.getStoreEntityId());
            amapCachedNVPs.put("getCalculationCodeId", entity.getCalculationCodeId());
            amapCachedNVPs.put("getStartDate", entity.getStartDate());
            amapCachedNVPs.put("getCombination", entity.getCombination());
        }
    }
    
    protected int getNumberOfCacheableNVPs()
    {
        // The 20 must equal the number of entries that populateCachedValues puts into the map.
        // Adding or removing a cached field means changing both places together, or the map will
        // be sized wrongly for this bean.
        return super.getNumberOfCacheableNVPs() + 20;
    }
}
