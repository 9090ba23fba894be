/*
 * Base for cache-held primary keys, fixing their serialization identity and leaving size and
 * scrubbing to subclasses.
 */
package com.ibm.commerce.persistence;

import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.commerce.component.cache.provider.Sizeable;

import java.io.Serializable;

/**
 * The base of the primary key classes of the server's JPA entities that are kept in the data
 * cache: a key is serializable, reports its size to the cache (getObjectSize) and hands its fields
 * to the cache's scrubber (getObjectsToScrub, setScrubbedObjects), so that equal keys held in many
 * cache entries share one copy of each value.
 */
public abstract class JPAEntityKey implements Serializable, Scrubbable, Sizeable {

	/**
	 * A fixed id keeps serialized keys readable while subclasses stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so only key subclasses construct it.
	 */
	protected JPAEntityKey() {
		super();
	}
}
