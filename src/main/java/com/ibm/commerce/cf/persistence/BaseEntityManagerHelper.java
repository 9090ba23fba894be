/*
 * Provides one EntityManager per thread for a single persistence unit. Subclasses pass the unit
 * name. The EntityManagerFactory is built lazily under a lock and shared by all threads, while
 * each thread's manager is cached in a ThreadLocal and reopened when it has been closed.
 */
package com.ibm.commerce.cf.persistence;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Gives the entity manager of the current thread for one persistence unit; the factory of the unit
 * is made on first use.
 */
public abstract class BaseEntityManagerHelper {

	private final String persistenceUnitName;

	/**
	 * Shared by all threads and written only inside the synchronized getter.
	 */
	private EntityManagerFactory entityManagerFactory = null;

	/**
	 * Per instance, so helpers for different persistence units keep separate managers.
	 */
	private final ThreadLocal<EntityManager> threadEntityManager = new ThreadLocal<EntityManager>();

	protected BaseEntityManagerHelper(String persistenceUnitName) {
		this.persistenceUnitName = persistenceUnitName;
	}

	/** The name of the persistence unit. */
	public String getPersistenceUnitName() {
		return persistenceUnitName;
	}

	/** The entity manager of the current thread, opened when it has none open. */
	public EntityManager getEntityManager() {
		EntityManager entityManager = threadEntityManager.get();
		// A manager that was closed is replaced, so callers may close theirs freely.
		if (entityManager == null || !entityManager.isOpen()) {
			entityManager = getEntityManagerFactory().createEntityManager();
			threadEntityManager.set(entityManager);
		}
		return entityManager;
	}

	/**
	 * Synchronized, so concurrent first calls build only one factory.
	 */
	private synchronized EntityManagerFactory getEntityManagerFactory() {
		if (entityManagerFactory == null) {
			entityManagerFactory = Persistence.createEntityManagerFactory(persistenceUnitName);
		}
		return entityManagerFactory;
	}
}
