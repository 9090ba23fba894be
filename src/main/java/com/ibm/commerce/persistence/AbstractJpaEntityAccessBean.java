/*
 * Gives JPA access beans a shared lifecycle. The entity is found lazily through the subclass's
 * instantiateEntity, getters can answer from a map of values copied from it, and finder methods
 * run reflectively on the bean itself. Entity managers come from a JNDI lookup first, then from a
 * per-thread manager built from one lazily created factory. Setters are expected to call
 * getEntityForSetter and then setCachedValue, and every create, update or delete clears the copied
 * values, so a later getter copies the entity again. findMultipleByArray splits id arrays into
 * chunks and joins the finder results.
 */
package com.ibm.commerce.persistence;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.CacheRuleHelper;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * The base of the access beans over the server's JPA entities. A bean holds one entity (found by
 * its init keys or given), turns finder results into access beans of its own class, and may answer
 * its getters from the values it copied from the entity (cached name/value pairs, keyed by getter
 * name) instead of from the entity. Finders may run through the data cache named by the bean; the
 * result is the finder's own.
 * <p>
 * The entities belong to the persistence unit "WC"; in the server they are read and written through
 * its persistence context of that unit, within the server's transaction; elsewhere each thread works
 * with its own entity manager of that unit.
 */
public abstract class AbstractJpaEntityAccessBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The persistence unit of the server's entities. */
	public static final String PERSISTENCE_UNIT_NAME = "WC";

	/** The name at which the server binds its persistence context of the unit. */
	public static final String PERSISTENCE_CONTEXT_NAME = "java:comp/env/persistence/" + PERSISTENCE_UNIT_NAME;

	/**
	 * Built on first need by getEntityManagerFactory and then shared by every bean and thread;
	 * nothing here closes it.
	 */
	private static EntityManagerFactory cEntityManagerFactory;

	/**
	 * Each thread keeps its own manager, reused across beans until it is closed.
	 */
	private static final ThreadLocal<EntityManager> THREAD_ENTITY_MANAGER = new ThreadLocal<EntityManager>();

	/** The entity of the bean, null until it is found or given. */
	protected transient Object iEntity;

	/** The entity class of the bean's primary key. */
	private Class iClassForKey;

	/** Whether the getters answer from the values copied from the entity. */
	private boolean ibCacheValues;

	/** The values copied from the entity, keyed by getter name; null until copied. */
	private Map<String, Serializable> iCachedNvps;

	/** The name of the data cache the bean's finders may run through, or null. */
	private String iDataCacheName;

	/** Whether the bean's finders run through its data cache. */
	private boolean ibUseDataCache;

	/**
	 * @return the server's persistence context of the unit (java:comp/env/persistence/WC), whose work
	 *         joins the server's transaction; where the server binds none (a program of its own), the
	 *         entity manager of the thread
	 */
	protected EntityManager getEntityManager() {
		// A new InitialContext and lookup run on every call, and the result is not stored, so the
		// bean never keeps a manager.
		try {
			return (EntityManager) new InitialContext().lookup(PERSISTENCE_CONTEXT_NAME);
		} catch (NamingException e) {
			// no server: the thread's own entity manager
		}
		// Reached only when the lookup throws NamingException; any other failure of the lookup
		// propagates.
		EntityManager entityManager = THREAD_ENTITY_MANAGER.get();
		// A manager closed since the last call is replaced, so callers always get an open one.
		if (entityManager == null || !entityManager.isOpen()) {
			entityManager = getEntityManagerFactory().createEntityManager();
			THREAD_ENTITY_MANAGER.set(entityManager);
		}
		return entityManager;
	}

	private static synchronized EntityManagerFactory getEntityManagerFactory() {
		// The method is synchronized, so concurrent first calls create only one factory.
		if (cEntityManagerFactory == null) {
			cEntityManagerFactory = Persistence.createEntityManagerFactory(PERSISTENCE_UNIT_NAME);
		}
		return cEntityManagerFactory;
	}

	/**
	 * Finds the entity by the bean's init keys (or its cached values), unless the bean holds it.
	 */
	public abstract void instantiateEntity();

	/**
	 * @return the entity of the bean
	 */
	public Object getEntity() {
		// instantiateEntity is expected to set iEntity; if it does not, null is returned and the
		// next call tries again.
		if (iEntity == null) {
			instantiateEntity();
		}
		return iEntity;
	}

	/**
	 * Makes the entity the bean's; the values copied from an earlier entity are dropped.
	 */
	protected void setEntity(final Object pEntity) {
		iEntity = pEntity;
		// Dropping the copies keeps getters from answering with values from the previous entity.
		iCachedNvps = null;
	}

	/**
	 * @return the entity that a setter changes: the bean's entity, found now if the bean answered
	 *         from cached values until then
	 */
	protected Object getEntityForSetter() {
		Object entity = getEntity();
		// Cleared after getEntity, not before, because instantiateEntity may use the cached values
		// to find the entity; the next getter then copies the changed entity afresh.
		iCachedNvps = null;
		return entity;
	}

	/**
	 * Names the entity class whose primary key the bean's key is.
	 */
	protected void setClassForKey(Class pClassForKey) {
		iClassForKey = pClassForKey;
	}

	/**
	 * @return the primary key of the bean's entity, or null while the bean holds none
	 */
	protected Serializable getPrimaryKey() {
		// Unlike getEntity, this never triggers a find, so a bean that holds no entity yet answers
		// null.
		if (iEntity == null) {
			return null;
		}
		// The identifier comes from the unit's PersistenceUnitUtil, so it is whatever the entity's
		// id mapping yields, cast to Serializable.
		return (Serializable) getEntityManager().getEntityManagerFactory().getPersistenceUnitUtil()
				.getIdentifier(iEntity);
	}

	protected boolean isCacheValues() {
		return ibCacheValues;
	}

	protected void setCacheValues(boolean pbCacheValues) {
		ibCacheValues = pbCacheValues;
	}

	/**
	 * Copies the values of the entity that the getters answer from. Each access bean adds its own.
	 */
	protected void populateCachedValues(EntityBase pEntity, Map<String, Serializable> pCachedNvps) {
	}

	/**
	 * @return the number of values populateCachedValues copies; each access bean adds its own
	 */
	protected int getNumberOfCacheableNVPs() {
		return 0;
	}

	/**
	 * Makes the cached values current.
	 *
	 * @return true when the values were had without finding the entity; false when the entity has
	 *         to be found (it is then copied by the first getter)
	 */
	protected boolean refreshCachedValues() {
		// The base version always reports false, so the next getter finds the entity and copies
		// it.
		iCachedNvps = null;
		return false;
	}

	/**
	 * @return the value the getter of that name answers, copied from the entity
	 */
	protected Object getCacheableEntityValue(String pGetterName) {
		if (iCachedNvps == null) {
			Object entity = getEntity();
			// Capacity is twice the count plus one: 10 values ask for 21, which HashMap rounds up
			// to 32 buckets, holding 10 below its 0.75 load factor without resizing.
			Map<String, Serializable> nvps = new HashMap<String, Serializable>(getNumberOfCacheableNVPs() * 2 + 1);
			// An entity that is not an EntityBase fails here with ClassCastException.
			populateCachedValues((EntityBase) entity, nvps);
			// Assigned only once the map is filled, so if populateCachedValues throws, the cache
			// stays null and the next getter tries again.
			iCachedNvps = nvps;
		}
		// An unknown getter name and a copied null both return null.
		return iCachedNvps.get(pGetterName);
	}

	/**
	 * Changes the copied value of the getter of that name along with a setter.
	 *
	 * @return true when the change is complete with that; false when the setter must change the
	 *         entity as well (always so: the values are copies of the entity)
	 */
	protected boolean setCachedValue(String pGetterName, Serializable pValue) {
		// With no copies yet, nothing is stored; the first getter will copy the entity, the
		// setter's change included.
		if (iCachedNvps != null) {
			iCachedNvps.put(pGetterName, pValue);
		}
		return false;
	}

	/**
	 * Names the data cache the bean's finders may run through.
	 */
	protected void setUseDataCache(String pDataCacheName) {
		iDataCacheName = pDataCacheName;
	}

	/**
	 * @return the name of the data cache the bean's finders may run through, or null
	 */
	protected String getDataCacheName() {
		return iDataCacheName;
	}

	/**
	 * Turns on the use of the bean's data cache; only a bean that names one can use it.
	 */
	void setUseDataCacheEnabled(boolean pbUseDataCache) {
		// The name must be set first: enabling with a null name stores false, and naming a cache
		// afterwards does not turn use on.
		ibUseDataCache = pbUseDataCache && iDataCacheName != null;
	}

	protected boolean isUseDataCache() {
		return ibUseDataCache;
	}

	/** The cached copies of the entity are out of date once it is created, changed or removed. */
	protected void invalidateForCreate() {
		iCachedNvps = null;
	}

	protected void invalidateForUpdate() {
		iCachedNvps = null;
	}

	protected void invalidateForDelete() {
		iCachedNvps = null;
	}

	/**
	 * Removes the bean's entity (found first if the bean holds none) from the database.
	 */
	public void remove() {
		Object entity = getEntity();
		// Copies are dropped before removal so no getter can answer from them afterwards.
		invalidateForDelete();
		getEntityManager().remove(entity);
		// Flushing sends the delete now, so a database failure surfaces from this call.
		getEntityManager().flush();
		// Cleared only after a successful flush; a later getEntity calls instantiateEntity again.
		iEntity = null;
	}

	/**
	 * @return a new access bean of the bean's class that holds the entity, or null for null
	 */
	protected AbstractJpaEntityAccessBean createAccessBean(Object pEntity) {
		if (pEntity == null) {
			return null;
		}
		try {
			// Needs a no-argument constructor that this class may call; a missing or inaccessible
			// one ends in IllegalStateException.
			AbstractJpaEntityAccessBean accessBean = getClass().getDeclaredConstructor().newInstance();
			accessBean.setEntity(pEntity);
			// The flag is copied directly, skipping the name check in setUseDataCacheEnabled.
			accessBean.ibUseDataCache = ibUseDataCache;
			return accessBean;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create an access bean of " + getClass().getName(), e);
		}
	}

	/**
	 * @return the access beans of the entities, in their order
	 */
	protected Collection createAccessBeanCollection(Collection pEntities) {
		// A null element yields a null entry, so positions stay aligned with the input.
		List accessBeans = new ArrayList(pEntities.size());
		for (Iterator it = pEntities.iterator(); it.hasNext();) {
			accessBeans.add(createAccessBean(it.next()));
		}
		return accessBeans;
	}

	/**
	 * @return the access beans of the entities, in their order
	 */
	protected Enumeration createAccessBeanEnumeration(Collection pEntities) {
		return Collections.enumeration(createAccessBeanCollection(pEntities));
	}

	/**
	 * Runs a finder of the bean (the one that does not go through the data cache) with the
	 * arguments given.
	 *
	 * @return the access beans the finder found
	 */
	protected Enumeration executeFinderMethod(Method pFinderMethod, Serializable[] pArgs) {
		// The finder must return an Enumeration; anything else throws ClassCastException here.
		return (Enumeration) invokeFinder(pFinderMethod, pArgs);
	}

	/**
	 * Runs a finder that may find many entities; the result is read in one.
	 *
	 * @return the access beans the finder found
	 */
	protected Enumeration executeFinderMethodChunked(Method pFinderMethod, Serializable[] pArgs) {
		// No chunking is done; the call is the same as executeFinderMethod.
		return executeFinderMethod(pFinderMethod, pArgs);
	}

	/**
	 * Runs a finder that finds one entity.
	 *
	 * @return the access bean the finder found
	 */
	protected Object executeSingleResultFinderMethod(Method pFinderMethod, Serializable[] pArgs) {
		return invokeFinder(pFinderMethod, pArgs);
	}

	/**
	 * Runs a finder whose argument at pArrayArgIndex is an array of ids, once for each chunk of at
	 * most pChunkSize ids of that array, and joins the access beans found in the order of the
	 * chunks.
	 *
	 * @param pbRemoveDuplicates true to drop null and repeated ids before the finder runs
	 * @return the access beans the finder found
	 */
	protected Enumeration findMultipleByArray(Method pFinderMethod, Serializable[] pArgs, int pArrayArgIndex,
			boolean pbRemoveDuplicates, int pChunkSize) {
		Object[] ids = (Object[]) pArgs[pArrayArgIndex];
		// With no id array, the finder runs once with the arguments as given.
		if (ids == null) {
			return executeFinderMethod(pFinderMethod, pArgs);
		}
		List idList = new ArrayList(ids.length);
		for (int i = 0; i < ids.length; i++) {
			// With duplicate removal, ids [5, 7, 5, null, 9] become [5, 7, 9], keeping first
			// occurrences in order; contains is a linear scan, so this step is quadratic in the
			// number of ids.
			if (!pbRemoveDuplicates || (ids[i] != null && !idList.contains(ids[i]))) {
				idList.add(ids[i]);
			}
		}
		// A chunk size of 0 or less means a single chunk with all ids. The max with 1 keeps the
		// step positive, so an empty id list runs the finder zero times and returns an empty
		// result.
		int chunkSize = pChunkSize > 0 ? pChunkSize : Math.max(idList.size(), 1);
		List accessBeans = new ArrayList();
		for (int start = 0; start < idList.size(); start += chunkSize) {
			// For example, [5, 7, 9] with a chunk size of 2 gives the chunks [5, 7] and [9], so
			// the finder runs twice.
			List chunk = idList.subList(start, Math.min(start + chunkSize, idList.size()));
			// The chunk array has the original array's component type, for example Long[] for
			// Long[] ids, so the finder's parameter type still matches.
			Object[] chunkIds = (Object[]) java.lang.reflect.Array.newInstance(ids.getClass().getComponentType(), chunk.size());
			chunk.toArray(chunkIds);
			// Cloned so pArgs itself is not changed; the clone is shallow and shares the other
			// arguments.
			Serializable[] args = pArgs.clone();
			args[pArrayArgIndex] = (Serializable) chunkIds;
			// Results keep chunk order and are not deduplicated across chunks.
			for (Enumeration e = executeFinderMethod(pFinderMethod, args); e.hasMoreElements();) {
				accessBeans.add(e.nextElement());
			}
		}
		return Collections.enumeration(accessBeans);
	}

	/**
	 * Gets the description access bean of the bean's entity in a language and store through the
	 * bean's description getter that does not go through the data cache (called with the language
	 * and the store).
	 *
	 * @param pDescriptionAccessBean an access bean of the description's class
	 * @param pDescriptionKey the key of the description (the described entity's id; the language
	 *            and store are passed apart)
	 * @return the description access bean the getter returned
	 */
	protected Object executeDescriptionAccessBeanResultMethod(AbstractJpaEntityAccessBean pDescriptionAccessBean,
			Method pDescriptionMethod, Integer pLanguageId, Integer pStoreId, Serializable pDescriptionKey) {
		// The getter receives only the language and store ids, in that order.
		return invokeFinder(pDescriptionMethod, new Serializable[] { pLanguageId, pStoreId });
	}

	/**
	 * Adds, for each id, the rule that the cache entry being built depends on the rows of the
	 * table whose column holds that id.
	 */
	protected void addDependencyIdRulesForMultipleIds(Object[] pIds, String pTableName, String pColumnName) {
		Collection<Object> collected = CacheRuleHelper.getGeneratedDependencyIds();
		// When the helper returns no collection, or there are no ids, nothing is added.
		if (collected == null || pIds == null) {
			return;
		}
		for (int i = 0; i < pIds.length; i++) {
			// Null ids are skipped; every other id adds one rule, repeated ids included.
			if (pIds[i] != null) {
				collected.add(new CacheRule(pTableName, new CacheRule.ColumnInfo[] {
						CacheRule.newColumnInfo(pColumnName, CacheRule.newValue(pIds[i])) }));
			}
		}
	}

	/**
	 * @return the string without leading and trailing blanks (a CHAR column comes padded), or null
	 *         for null
	 */
	protected static String trim(String pValue) {
		return pValue == null ? null : pValue.trim();
	}

	private Object invokeFinder(Method pFinderMethod, Serializable[] pArgs) {
		try {
			// The finder runs on this bean, so it must be a method of the bean's class or one of
			// its superclasses.
			return pFinderMethod.invoke(this, (Object[]) pArgs);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("cannot run the finder " + pFinderMethod, e);
		} catch (InvocationTargetException e) {
			// Unwrapping lets a finder's runtime exception or error reach the caller as itself;
			// only a checked cause is wrapped in IllegalStateException.
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new IllegalStateException("the finder " + pFinderMethod + " failed", cause);
		}
	}
}
