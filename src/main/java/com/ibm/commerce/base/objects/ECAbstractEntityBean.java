/*
 * Gives container-managed entity beans a common base. It holds only the entity context and the
 * optimistic counter key. It clears that key on passivation and removal, so a pooled instance
 * reused for another entity starts without one.
 */
package com.ibm.commerce.base.objects;

import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * The base of the server's entity beans with container-managed persistence (abstract accessors):
 * keeps the entity context the container sets, gives the life-cycle callbacks that a bean
 * overrides when it has work to do in them, and keeps the key under which the bean's optimistic
 * counter is tracked. A bean sets its fields' first values in initializeFields, which its
 * ejbCreate methods call, and names its key with initializeOptCounterInfo once the key is set.
 */
public abstract class ECAbstractEntityBean implements EntityBean {

	private static final long serialVersionUID = 1L;

	private transient EntityContext entityContext;

	/** The key of the bean for its optimistic counter, or null before ejbCreate named it. */
	private Serializable optCounterKey;

	public ECAbstractEntityBean() {
	}

	public EntityContext getEntityContext() {
		return entityContext;
	}

	public void setEntityContext(EntityContext entityContext) {
		this.entityContext = entityContext;
	}

	public void unsetEntityContext() {
		entityContext = null;
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
		optCounterKey = null;
	}

	public void ejbLoad() throws EJBException {
	}

	public void ejbStore() throws EJBException {
	}

	public void ejbRemove() throws RemoveException, EJBException {
		optCounterKey = null;
	}

	/** Sets the fields of a new entity to their first values; this base has none. */
	protected void initializeFields() {
	}

	/**
	 * Names the key under which the optimistic counter of the bean is tracked.
	 *
	 * @param key the bean's primary key (or a key standing for it)
	 */
	protected void initializeOptCounterInfo(Serializable key) {
		// Must be called once the key is known, since getOptCounterKey returns null until then.
		optCounterKey = key;
	}

	/**
	 * @return the key that initializeOptCounterInfo named, or null
	 */
	protected Serializable getOptCounterKey() {
		return optCounterKey;
	}
}
