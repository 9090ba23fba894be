/*
 * Lets a cached finder result be reused without handing out the same access bean twice. After the
 * superclass builds the usable collection, each access bean element is swapped for a fresh
 * instance that is loaded with the cached bean's fields. The fresh beans are made with the class
 * recorded by setCachedEntityAccessBeanClassFrom. They fall back to the subclass's
 * createCachedEntityAccessBean when no class was recorded or reflection fails. Compact beans hand
 * over their GenericCacheableProperties, and other beans hand over a clone of their field table.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.FinderResult;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import javax.naming.NamingException;

/**
 * A finder result whose elements are entity access beans. The cache keeps the access bean that the
 * finder gave; each use of the cached result gets access beans of its own, of the class the finder
 * asked for, that take over the cached bean's fields, so that no two users share one access bean.
 */
public abstract class AbstractEntityAccessBeanFinderResult extends FinderResult {

	private static final long serialVersionUID = 1L;

	/**
	 * An access bean whose field table can be read and handed to another access bean of its kind.
	 */
	public interface CachedEntityAccessBean {

		/** The table of the entity's fields, or null when none has been read. */
		Hashtable __getCache();

		/** Takes the table as the entity's fields. */
		void __setCache(Hashtable aCache);
	}

	/**
	 * An access bean that can hold its fields in compact form.
	 */
	public interface CompactEntityAccessBean extends CachedEntityAccessBean {

		/** The fields in compact form. */
		GenericCacheableProperties getCompactProperties();

		/** Takes the fields in compact form. */
		void setCompactProperties(GenericCacheableProperties aProperties);
	}

	/** The class of the access beans that the users of the result get; null for the default. */
	private Class iCachedEntityAccessBeanClass = null;

	/**
	 * The users of the result get access beans of the class of the given one.
	 *
	 * @param anAccessBean the access bean the finder was called for, may be null
	 */
	public AbstractEntityAccessBeanFinderResult setCachedEntityAccessBeanClassFrom(CachedEntityAccessBean anAccessBean) {
		// Only the runtime class is kept, not the bean itself, and null restores the default.
		// Returning this lets the call be chained onto the result's construction.
		iCachedEntityAccessBeanClass = (anAccessBean == null) ? null : anAccessBean.getClass();
		return this;
	}

	/**
	 * A new access bean of the default class, for when no class was given or it cannot be made.
	 */
	protected abstract CachedEntityAccessBean createCachedEntityAccessBean();

	/**
	 * The cached result with each access bean replaced by a new one that holds the bean's fields.
	 * Other elements are given as they are.
	 */
	protected Collection generateUseableResult(AbstractFinderResult aLocalFinderResult)
	throws RemoteException, NamingException, SQLException {
		Collection collResult = super.generateUseableResult(aLocalFinderResult);
		// With no collection, or with result caching disabled, the superclass's collection is
		// returned with no copying.
		if (collResult == null || !isCacheResultEnabled()) {
			return collResult;
		}
		// A new list is built so that collResult itself is never modified. Iteration order is
		// kept, and elements that are not access beans pass through unchanged.
		ArrayList listResult = new ArrayList(collResult.size());
		for (Iterator it = collResult.iterator(); it.hasNext();) {
			Object element = it.next();
			if (element instanceof CachedEntityAccessBean) {
				element = myCopyOf((CachedEntityAccessBean) element);
			}
			listResult.add(element);
		}
		return listResult;
	}

	/**
	 * A new access bean with the fields of the given one: its compact properties, or a copy of its
	 * field table. A bean that has read no fields yet has nothing to hand over, and is given as it
	 * is; its first read loads it.
	 */
	private CachedEntityAccessBean myCopyOf(CachedEntityAccessBean aCachedAB) {
		if (aCachedAB instanceof CompactEntityAccessBean) {
			// A null property set means there is nothing to hand over, so the original bean is
			// returned and stays shared.
			GenericCacheableProperties properties = ((CompactEntityAccessBean) aCachedAB).getCompactProperties();
			if (properties == null) {
				return aCachedAB;
			}
			CachedEntityAccessBean result = myNewAccessBean();
			// The fresh bean can be non-compact when its class differs from the cached bean's
			// class. In that case the properties are converted to a map and installed as its field
			// table.
			if (result instanceof CompactEntityAccessBean) {
				((CompactEntityAccessBean) result).setCompactProperties(properties);
			}
			else {
				result.__setCache((Hashtable) properties.convertToMap());
			}
			return result;
		}
		Hashtable htCache = aCachedAB.__getCache();
		// A null or empty table likewise returns the original bean unchanged.
		if (htCache == null || htCache.isEmpty()) {
			return aCachedAB;
		}
		CachedEntityAccessBean result = myNewAccessBean();
		// Cloning gives the fresh bean its own table, so later writes do not reach the cached
		// bean. The clone is shallow, so the field values are the same objects.
		result.__setCache((Hashtable) htCache.clone());
		return result;
	}

	/**
	 * A new access bean of the class that was given, else of the default class.
	 */
	private CachedEntityAccessBean myNewAccessBean() {
		CachedEntityAccessBean result = null;
		// newInstance needs an accessible no-argument constructor. InstantiationException or
		// IllegalAccessException leaves result null, so the subclass's default factory is used
		// instead of failing.
		if (iCachedEntityAccessBeanClass != null) {
			try {
				result = (CachedEntityAccessBean) iCachedEntityAccessBeanClass.newInstance();
			}
			catch (InstantiationException exception) {
				result = null;
			}
			catch (IllegalAccessException exception) {
				result = null;
			}
		}
		return (result == null) ? createCachedEntityAccessBean() : result;
	}
}
