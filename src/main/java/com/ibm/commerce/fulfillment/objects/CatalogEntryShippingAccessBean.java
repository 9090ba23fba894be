/*
 * Wraps one CatalogEntryShipping entity, a CATENTSHIP row keyed by catalog entry id, and exposes
 * its weight, dimensions, quantities and measures as typed getters and setters plus String
 * overloads. Since the constructor turns on value caching, getters read a name-value map filled by
 * populateCachedValues, and setters go through setCachedValue before touching the entity. Finders
 * go through the data cache with Method handles resolved in the static block, or call the NoCache
 * variants directly, which register cache dependency rules and then run native queries built by
 * getQueryHelper. The creating constructors persist and flush a new row and then issue create
 * invalidations, while the entity itself is loaded lazily by primary key.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.context.content.resources.EntityBeanCreationData;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;
import com.ibm.commerce.persistence.JPAEntityAccessBeanCache;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Access bean for the catalog entry shipping entity.
 */
public class CatalogEntryShippingAccessBean extends AbstractJpaEntityAccessBean
{
	public static final String COPYRIGHT =
			"(c) Copyright Example Software Company 1996,2008";

	/**
	 * Serves as the class name, the data cache name and the class searched for the finder methods
	 * in the static block.
	 */
	private static final Class THIS_CLASS = CatalogEntryShippingAccessBean.class;

	/**
	 * Stores the current class name.
	 */
	private static final String CLASS_NAME = THIS_CLASS.getName();

	/**
	 * Stores the entity class looked up by primary key.
	 */
	private static final Class CLASS_FOR_KEY = CatalogEntryShipping.class;

	/**
	 * Stores the name of the data cache used by this class.
	 */
	private static final String CACHE_NAME = THIS_CLASS.getName();

	/**
	 * The primary-key lookup depends on the CATENTSHIP rows whose catalog entry id column equals
	 * finder argument 1; getFindByPrimaryKeyDependencies hands this rule to the base class.
	 */
	private static final CacheRule[] FIND_BY_PRIMARY_KEY_DEPENDENCIES =
			new CacheRule[] { new CacheRule (CacheRule.CATENTSHIP_TABLE, new CacheRule.ColumnInfo[] {
					CacheRule.newColumnInfo (CacheRule.CATENTSHIP_KEY_COLUMN_CATENTRY_ID_1,
							CacheRule.newFinderArgIndex (1)
					)
			})};

	/**
	 * Stores the default unit of measure identifier.
	 */
	private static final String DEFAULT_UOM = "C62";

	/**
	 * Stores the entity that corresponds to this access bean.
	 */
	private CatalogEntryShipping iTypedEntity;

	/**
	 * Stores the most recently used init key for the business entity.
	 */
	private Long iInitKey_catalogEntryId;

	/**
	 * Resolved in the static block by method name and parameter types, so renaming
	 * findWithPushDownQueryNoCache or changing its String parameter breaks the lookup.
	 */
	private static final Method FIND_WITH_PUSH_DOWN_QUERY_METHOD;

	/**
	 * Bound in the same way to findByCatalogEntryIdsNoCache(Long[]), so its name and signature
	 * must stay in step with this lookup.
	 */
	private static final Method FIND_BY_CATALOG_ENTRY_IDS_METHOD;

	/**
	 * Enables dynamic invalidation for the table when configured and looks up
	 * the finder methods used for cached execution.
	 */
	static
	{
		// Dynamic invalidation for CATENTSHIP is registered only once per class load, and only
		// when the cache configuration named after this class enables dynamic caching.
		if (CacheConfigurationInfo.getCacheInfo (CACHE_NAME).isDynamicCachingEnabled())
		{
			CacheRule.enableDynamicInvalidationsForTable (CacheRule.CATENTSHIP_TABLE, CACHE_NAME);
		}

		// Handed to executeFinderMethodChunked in findWithPushDownQuery, with the where clause as
		// its single argument.
		FIND_WITH_PUSH_DOWN_QUERY_METHOD = CacheRule.getMethod (THIS_CLASS,
				"findWithPushDownQueryNoCache", new Class[] { String.class
				}, CLASS_NAME);

		// Handed to findMultipleByArray in findByCatalogEntryIds, with the id array as its single
		// argument.
		FIND_BY_CATALOG_ENTRY_IDS_METHOD = CacheRule.getMethod (THIS_CLASS,
				"findByCatalogEntryIdsNoCache", new Class[] { Long[].class
				}, CLASS_NAME);
	}

	/**
	 * CatalogEntryShippingAccessBean constructor.
	 */
	public CatalogEntryShippingAccessBean()
	{
		super();
		// Tells the base class which entity class find() loads by primary key.
		setClassForKey (CLASS_FOR_KEY);
		// With value caching on, every InEntityType getter and every String measure getter reads
		// the cached map instead of the entity.
		setCacheValues (true);
		setUseDataCache (CACHE_NAME);
	}

	/**
	 * CatalogEntryShippingAccessBean constructor.
	 */
	public CatalogEntryShippingAccessBean (CatalogEntryShipping entity)
	{
		// setEntity fills both the typed field and the base class entity, so later getters and
		// setters see the given entity.
		this();
		setEntity (entity);
	}

	/**
	 * Creates and persists the shipping info of a catalog entry with default
	 * quantities and unit of measure.
	 * 
	 * @param catalogEntryId
	 *          The catalog entry id
	 */
	public CatalogEntryShippingAccessBean (Long catalogEntryId)
	{
		// Delegating to the entity constructor makes iTypedEntity the fresh entity before any of
		// its fields are set.
		this (new CatalogEntryShipping());

		iTypedEntity.setCatalogEntryId (catalogEntryId);
		// Only the catalog entry id and the three quantity fields are set: nominal quantity and
		// quantity multiple default to 1 and the measure to DEFAULT_UOM, while weight and
		// dimensions stay unset.
		iTypedEntity.setNominalQuantity (Neww.doublee (1));
		iTypedEntity.setQuantityMultiple (Neww.doublee (1));
		iTypedEntity.setQuantityMeasure (DEFAULT_UOM);

		// The flush sends the insert to the database right away, before invalidateForCreate issues
		// cache invalidations for this catalog entry id.
		getEntityManager().persist (iEntity);
		getEntityManager().flush();

		invalidateForCreate();
	}

	/**
	 * Creates and persists the shipping info of a catalog entry from an entity
	 * creation data bean.
	 * 
	 * @param catalogEntryShippingEntityCreationData
	 *          EntityBeanCreationData
	 */
	public CatalogEntryShippingAccessBean (EntityBeanCreationData catalogEntryShippingEntityCreationData)
	{
		this (new CatalogEntryShipping());

		// Any creation data that is not a CatalogEntryShippingEntityCreationData fails this cast
		// with a ClassCastException.
		CatalogEntryShippingEntityCreationData ecdCatalogEntryShipping =
				(CatalogEntryShippingEntityCreationData) catalogEntryShippingEntityCreationData;

		iTypedEntity.setCatalogEntryId (ecdCatalogEntryShipping.getCatalogEntryReferenceNumber());
		iTypedEntity.setWeight (ecdCatalogEntryShipping.getWeight());
		iTypedEntity.setWeightMeasure (ecdCatalogEntryShipping.getWeightMeasure());
		iTypedEntity.setLength (ecdCatalogEntryShipping.getLength());
		iTypedEntity.setWidth (ecdCatalogEntryShipping.getWidth());
		iTypedEntity.setHeight (ecdCatalogEntryShipping.getHeight());
		iTypedEntity.setSizeMeasure (ecdCatalogEntryShipping.getSizeMeasure());
		iTypedEntity.setNominalQuantity (ecdCatalogEntryShipping.getNominalQuantity());
		iTypedEntity.setQuantityMultiple (ecdCatalogEntryShipping.getQuantityMultiple());
		iTypedEntity.setQuantityMeasure (ecdCatalogEntryShipping.getQuantityMeasure());

		// Only the three quantity fields get defaults; null weight or dimensions are stored as
		// null. For example, nominal quantity 5 with a null multiple and a null measure is stored
		// as 5, 1 and DEFAULT_UOM.
		if (iTypedEntity.getNominalQuantity() == null)
		{
			iTypedEntity.setNominalQuantity (Neww.doublee (1));
		}
		if (iTypedEntity.getQuantityMultiple() == null)
		{
			iTypedEntity.setQuantityMultiple (Neww.doublee (1));
		}
		if (iTypedEntity.getQuantityMeasure() == null)
		{
			iTypedEntity.setQuantityMeasure (DEFAULT_UOM);
		}

		getEntityManager().persist (iEntity);
		getEntityManager().flush();

		invalidateForCreate();
	}

	/**
	 * This method allows us to set the init key if needed.
	 */

	public void setInitKey_catalogEntryId (String aCatalogEntryId)
	{
		iInitKey_catalogEntryId = WCSStringConverter.StringToLong (aCatalogEntryId);

	}

	/**
	 * This method allows us to set the init key if needed.
	 */

	public void setInitKey_catalogEntryId (Long aCatalogEntryId)
	{
		iInitKey_catalogEntryId = aCatalogEntryId;

	}

	/**
	 * This method gets the primary key for the entity.
	 * 
	 * @return Serializable
	 */
	protected Serializable getPrimaryKey()
	{
		// The key comes from the base class first, then from the loaded entity's catalog entry id,
		// and then from the init key; if none of these is set, the result is null.
		Serializable serKey = super.getPrimaryKey();

		if (serKey == null)
		{
			if (iEntity != null)
			{
				serKey = getEntity().getCatalogEntryId();
			}
			else
			{
				if (iInitKey_catalogEntryId != null)
				{

					serKey = iInitKey_catalogEntryId;

				}
			}
		}
		return serKey;
	}

	/**
	 * Finds the catalog entry shipping entries matching the given where clause.
	 * 
	 * @return Enumeration
	 * @param sWhere String
	 */
	public Enumeration findWithPushDownQuery (String sWhere)
	{
		// Both paths return the same kind of enumeration: the cached path lets the data cache run
		// the NoCache method and reuse its results.
		return (isUseDataCache() ? executeFinderMethodChunked (FIND_WITH_PUSH_DOWN_QUERY_METHOD,
				new Serializable[] { sWhere
				})
				: findWithPushDownQueryNoCache (sWhere));
	}

	public Enumeration findWithPushDownQueryNoCache (String sWhere)
	{

		// Filled by extractInvalidatableTableNames with the tables in the clause that cannot be
		// cached automatically.
		ArrayList listNonAutoCacheableTableNames = new ArrayList();

		ArrayList<String> listTableNames =
				CacheRule.extractInvalidatableTableNames (sWhere, listNonAutoCacheableTableNames);

		// Dependency rules are registered only when every table found in the clause can be cached
		// automatically and at least one table was found; otherwise no table rules are added.
		if (listNonAutoCacheableTableNames.isEmpty() && (!listTableNames.isEmpty()))
		{

			// Automatically add in the table whose values are derived off of
			// here too. This simplifies the logic by having this happen in one location.
			listTableNames.add (CacheRule.CATENTRY_TABLE);

			ArrayList listRules = new ArrayList (listTableNames.size());

			for (String strTableName : listTableNames)
			{
				// Registers one whole-table dependency rule for each table named in the clause,
				// including the CATENTRY table added above.
				JPAEntityAccessBeanCache.addDependencyGenerationRules (Arrays
						.asList (new CacheRule[] { new CacheRule (strTableName)
						}));
			}
		}

		try
		{
			CatalogEntryShippingQueryHelper queryHelper = getQueryHelper();

			// sWhere supplies the condition placed after the select clause from getQueryHelper,
			// which ends in WHERE.
			Query q = queryHelper.findWithPushDownQuery (sWhere);

			return (createAccessBeanEnumeration (q.getResultList()));
		}
		catch (javax.persistence.NoResultException noRslts)
		{
			// A NoResultException is turned into an empty enumeration rather than passed to the
			// caller.
			return (createAccessBeanEnumeration (new ArrayList (0)));
		}
	}

	/**
	 * Finds the catalog entry shipping entries for the given catalog entry ids.
	 * 
	 * @return Enumeration
	 * @param aCatentryIds Long[]
	 */
	public Enumeration findByCatalogEntryIds (Long[] aCatentryIds)
	{
		// On the cached path, position 0 of the argument array holds the id array that
		// findMultipleByArray works through.
		return (isUseDataCache() ? findMultipleByArray (FIND_BY_CATALOG_ENTRY_IDS_METHOD,
				new Serializable[] { aCatentryIds
				}, 0, true, 10) :
				findByCatalogEntryIdsNoCache (aCatentryIds));
	}

	public Enumeration findByCatalogEntryIdsNoCache (Long[] aCatentryIds)
	{

		// Registers a dependency on the CATENTSHIP catalog entry id column for each given id, so
		// that a change to any of those rows can invalidate the cached result.
		addDependencyIdRulesForMultipleIds (aCatentryIds, CacheRule.CATENTSHIP_TABLE,
				CacheRule.CATENTSHIP_KEY_COLUMN_CATENTRY_ID_1);

		try
		{
			CatalogEntryShippingQueryHelper queryHelper = getQueryHelper();

			Query q = queryHelper.findByCatalogEntryIds (aCatentryIds);

			return (createAccessBeanEnumeration (q.getResultList()));
		}
		catch (javax.persistence.NoResultException noRslts)
		{
			return (createAccessBeanEnumeration (new ArrayList (0)));
		}
	}

	/**
	 * setQuantityMultiple.
	 * 
	 * @param newValue java.lang.Double
	 */
	public void setQuantityMultiple (Double newValue)
	{
		// The value is written to the entity only when setCachedValue does not take it under the
		// key "getQuantityMultiple".
		if (!setCachedValue ("getQuantityMultiple", newValue))
		{
			getEntityForSet().setQuantityMultiple (newValue);
		}
	}

	/**
	 * getQuantityMultipleInEntityType.
	 * 
	 * @return java.lang.Double
	 */
	public Double getQuantityMultipleInEntityType()
	{
		// The map key must match the one written in populateCachedValues; a key with no entry
		// there yields null once the cast is applied.
		return (Double) (isCacheValues() ? getCacheableEntityValue("getQuantityMultiple")
				: getEntity().getQuantityMultiple());
	}

	/**
	 * setQuantityMultiple.
	 * 
	 * @param newValue java.lang.String
	 */

	public void setQuantityMultiple (String newValue)
	{
		// Each String overload converts with WCSStringConverter and delegates to its Double
		// setter, so both overloads follow the same caching rule.
		setQuantityMultiple (WCSStringConverter.StringToDouble (newValue));
	}

	/**
	 * getQuantityMultiple.
	 * 
	 * @return java.lang.String
	 */

	public String getQuantityMultiple()
	{
		return (WCSStringConverter.DoubleToString (getQuantityMultipleInEntityType()));
	}

	public void setWeightMeasure (String newValue)
	{
		if (!setCachedValue ("getWeightMeasure", newValue))
		{
			getEntityForSet().setWeightMeasure (newValue);
		}
	}

	/**
	 * 
	 * @return java.lang.String
	 */
	public String getWeightMeasure()
	{
		// The direct path trims here and the cached path was trimmed in populateCachedValues, so
		// both paths return the same text.
		return (String) (isCacheValues() ? getCacheableEntityValue("getWeightMeasure")
				: trim (getEntity().getWeightMeasure()));
	}

	public void setNominalQuantity (Double newValue)
	{
		if (!setCachedValue ("getNominalQuantity", newValue))
		{
			getEntityForSet().setNominalQuantity (newValue);
		}
	}

	public Double getNominalQuantityInEntityType()
	{
		return (Double) (isCacheValues() ? getCacheableEntityValue("getNominalQuantity")
				: getEntity().getNominalQuantity());
	}

	/**
	 * Returns the same value as getNominalQuantityInEntityType.
	 */
	public Double getNominalQuantityInEJBType()
	{
		return getNominalQuantityInEntityType();
	}

	public void setNominalQuantity (String newValue)
	{
		setNominalQuantity (WCSStringConverter.StringToDouble (newValue));
	}

	public String getNominalQuantity()
	{
		return (WCSStringConverter.DoubleToString (getNominalQuantityInEntityType()));
	}

	public void setWidth (Double newValue)
	{
		if (!setCachedValue ("getWidth", newValue))
		{
			getEntityForSet().setWidth (newValue);
		}
	}

	/**
	 * getWidthInEntityType.
	 * 
	 * @return java.lang.Double
	 */
	public Double getWidthInEntityType()
	{
		return (Double) (isCacheValues() ? getCacheableEntityValue("getWidth") : getEntity()
				.getWidth());
	}

	public void setWidth (String newValue)
	{
		setWidth (WCSStringConverter.StringToDouble (newValue));
	}

	public String getWidth()
	{
		return (WCSStringConverter.DoubleToString (getWidthInEntityType()));
	}

	public void setLength (Double newValue)
	{
		if (!setCachedValue ("getLength", newValue))
		{
			getEntityForSet().setLength (newValue);
		}
	}

	/**
	 * getLengthInEntityType.
	 * 
	 * @return java.lang.Double
	 */
	public Double getLengthInEntityType()
	{
		return (Double) (isCacheValues() ? getCacheableEntityValue("getLength") : getEntity()
				.getLength());
	}

	public void setLength (String newValue)
	{
		setLength (WCSStringConverter.StringToDouble (newValue));
	}

	public String getLength()
	{
		return (WCSStringConverter.DoubleToString (getLengthInEntityType()));
	}

	public void setSizeMeasure (String newValue)
	{
		if (!setCachedValue ("getSizeMeasure", newValue))
		{
			getEntityForSet().setSizeMeasure (newValue);
		}
	}

	public String getSizeMeasure()
	{
		return (String) (isCacheValues() ? getCacheableEntityValue("getSizeMeasure")
				: trim (getEntity().getSizeMeasure()));
	}

	/**
	 * getCatalogEntryIdInEntityType.
	 * 
	 * @return The catalog entry id
	 */
	public Long getCatalogEntryIdInEntityType()
	{
		// Also used by the three invalidate methods to name the catalog entry whose caches are
		// cleared.
		return (Long) (isCacheValues() ? getCacheableEntityValue("getCatalogEntryId") : getEntity()
				.getCatalogEntryId());
	}

	public String getCatalogEntryId()
	{
		return (WCSStringConverter.LongToString (getCatalogEntryIdInEntityType()));
	}

	public void setWeight (Double newValue)
	{
		if (!setCachedValue ("getWeight", newValue))
		{
			getEntityForSet().setWeight (newValue);
		}
	}

	public Double getWeightInEntityType()
	{
		return (Double) (isCacheValues() ? getCacheableEntityValue("getWeight") : getEntity()
				.getWeight());
	}

	public void setWeight (String newValue)
	{
		setWeight (WCSStringConverter.StringToDouble (newValue));
	}

	public String getWeight()
	{
		return (WCSStringConverter.DoubleToString (getWeightInEntityType()));
	}

	public void setQuantityMeasure (String newValue)
	{
		if (!setCachedValue ("getQuantityMeasure", newValue))
		{
			getEntityForSet().setQuantityMeasure (newValue);
		}
	}

	public String getQuantityMeasure()
	{
		return (String) (isCacheValues() ? getCacheableEntityValue("getQuantityMeasure")
				: trim (getEntity().getQuantityMeasure()));
	}

	public void setHeight (Double newValue)
	{
		if (!setCachedValue ("getHeight", newValue))
		{
			getEntityForSet().setHeight (newValue);
		}
	}

	/**
	 * getHeightInEntityType.
	 * 
	 * @return java.lang.Double
	 */
	public Double getHeightInEntityType()
	{
		return (Double) (isCacheValues() ? getCacheableEntityValue("getHeight") : getEntity()
				.getHeight());
	}

	public void setHeight (String newValue)
	{
		setHeight (WCSStringConverter.StringToDouble (newValue));
	}

	public String getHeight()
	{
		return (WCSStringConverter.DoubleToString (getHeightInEntityType()));
	}

	/**
	 * Instantiates this object's entity.
	 */
	private void myInstantiateEntity()
	{
		// Loads the entity only when none is held; a primary key with no row throws
		// NoResultException, and a null key goes to EntityManager.find as it is.
		if (iEntity == null)
		{
			setEntity (getEntityManager().find (CLASS_FOR_KEY, getPrimaryKey()));

			if (iEntity == null)
			{
				throw new NoResultException();
			}
		}
	}

	/**
	 * Instantiates the entity unless the cached values can be refreshed.
	 */
	public void instantiateEntity()
	{
		if (iEntity == null)
		{
			// A successful refresh of the cached values avoids loading the entity; only a failed
			// refresh leads to the database lookup.
			if (!refreshCachedValues())
			{
				myInstantiateEntity();
			}
		}
		else
		{
			// An entity that is already held is copied into the typed field, so getEntity returns
			// it without another lookup.
			iTypedEntity = (CatalogEntryShipping) iEntity;
		}
	}

	/**
	 * Reads the entity of the init key again, as the pages that use the bean in its entity bean
	 * form do: a catalog entry without shipping attributes is reported as ObjectNotFoundException.
	 */
	public void refreshCopyHelper() throws javax.ejb.ObjectNotFoundException
	{
		Serializable key = getPrimaryKey();
		// A null key skips the lookup, so both a missing key and a missing row end in the same
		// ObjectNotFoundException, whose message carries the key.
		Object entity = key == null ? null : getEntityManager().find (CLASS_FOR_KEY, key);
		if (entity == null)
		{
			throw new javax.ejb.ObjectNotFoundException("no shipping attributes of catalog entry " + key);
		}
		setEntity (entity);
	}

	/**
	 * Sets the entity of this access bean.
	 * 
	 * @param entity
	 *          CatalogEntryShipping entity
	 */
	protected void setEntity (Object entity)
	{
		// The typed field is assigned before the base class stores the entity, so both hold the
		// same object; the cast fails for any other entity class.
		iTypedEntity = (CatalogEntryShipping) entity;
		super.setEntity (entity);
	}

	/**
	 * This method gets the entity for use by setters.
	 * 
	 * @return CatalogEntryShipping
	 */
	private CatalogEntryShipping getEntityForSet()
	{
		// Setters use the base class's entity for setting instead of getEntity.
		return (CatalogEntryShipping) super.getEntityForSetter();
	}

	/**
	 * This method gets the entity value.
	 * 
	 * @return CatalogEntryShipping
	 */
	public CatalogEntryShipping getEntity()
	{
		// Loads the entity lazily on first use; if no row exists for the key, NoResultException
		// reaches the caller.
		if (iTypedEntity == null)
		{
			myInstantiateEntity();
		}
		return iTypedEntity;
	}

	protected CatalogEntryShippingQueryHelper getQueryHelper()
	{
		// A new helper is built on each call and bound to the current entity manager; its select
		// list names all eleven CATENTSHIP columns, including OPTCOUNTER, and each row maps to
		// CatalogEntryShipping.
		CatalogEntryShippingQueryHelper queryHelper = new CatalogEntryShippingQueryHelper();
		queryHelper.setEntityManager (getEntityManager());
		queryHelper
				.setSelectClause ("SELECT T1.CATENTRY_ID, T1.WEIGHT, T1.WEIGHTMEASURE, T1.LENGTH, T1.WIDTH, T1.HEIGHT, T1.SIZEMEASURE, T1.NOMINALQUANTITY, T1.QUANTITYMULTIPLE, T1.QUANTITYMEASURE, T1.OPTCOUNTER FROM CATENTSHIP T1 WHERE ");
		queryHelper.setResultClass (CatalogEntryShipping.class);

		return queryHelper;
	}

	@Override
	protected void invalidateForCreate()
	{
		// The base class invalidation runs first, then CATENTSHIP create invalidations keyed by
		// the catalog entry id; update and delete below follow the same order.
		super.invalidateForCreate();

		CacheRule.generateAndIssueInvalidationsForCatentshipCreate (getCatalogEntryIdInEntityType());
	}

	@Override
	protected void invalidateForUpdate()
	{
		super.invalidateForUpdate();

		CacheRule.generateAndIssueInvalidationsForCatentshipUpdate (getCatalogEntryIdInEntityType());
	}

	@Override
	protected void invalidateForDelete()
	{
		super.invalidateForDelete();

		CacheRule.generateAndIssueInvalidationsForCatentshipDelete (getCatalogEntryIdInEntityType());
	}

	protected CacheRule[] getFindByPrimaryKeyDependencies()
	{
		return (FIND_BY_PRIMARY_KEY_DEPENDENCIES);
	}

	protected void populateCachedValues (EntityBase aEntity, Map<String, Serializable> amapCachedNVPs)
	{
		// Entities of any other class add nothing to the map.
		if (aEntity instanceof CatalogEntryShipping)
		{
			CatalogEntryShipping entity = (CatalogEntryShipping) aEntity;

			// Each key is the name of the getter its value answers, and it must match the keys
			// used by setCachedValue and getCacheableEntityValue; the three measure strings are
			// stored trimmed.
			amapCachedNVPs.put ("getQuantityMultiple", entity.getQuantityMultiple());
			amapCachedNVPs.put ("getWeightMeasure", trim (entity.getWeightMeasure()));
			amapCachedNVPs.put ("getNominalQuantity", entity.getNominalQuantity());
			amapCachedNVPs.put ("getWidth", entity.getWidth());
			amapCachedNVPs.put ("getLength", entity.getLength());
			amapCachedNVPs.put ("getSizeMeasure", trim (entity.getSizeMeasure()));
			amapCachedNVPs.put ("getCatalogEntryId", entity.getCatalogEntryId());
			amapCachedNVPs.put ("getWeight", entity.getWeight());
			amapCachedNVPs.put ("getQuantityMeasure", trim (entity.getQuantityMeasure()));
			amapCachedNVPs.put ("getHeight", entity.getHeight());
		}
	}

	@Override
	protected int getNumberOfCacheableNVPs()
	{
		// The 10 matches the ten entries put in populateCachedValues, so adding a cached field
		// means changing both places.
		return (super.getNumberOfCacheableNVPs() + 10);
	}
}
