// Stand-in for the EJB container's container-managed persistence context: the EntityManager that it injects into a session bean's @PersistenceContext field and binds for each persistence unit at java:comp/env/persistence/UNIT.
package com.ibm.ejs.container;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.InitialContext;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/**
 * A transaction-scoped persistence context: within the module's transaction (java:comp/UserTransaction) all
 * calls share one entity manager of the unit, whose work is committed when the transaction commits (and
 * dropped when it rolls back); outside a transaction each call runs in a transaction of its own.
 */
final class TransactionScopedEntityManager implements InvocationHandler {

    private static final Map<String, EntityManagerFactory> UNITS = new ConcurrentHashMap<String, EntityManagerFactory>();
    private static final Map<Transaction, EntityManager> CONTEXTS = new ConcurrentHashMap<Transaction, EntityManager>();

    private final String unitName;

    private TransactionScopedEntityManager(String unitName) {
        this.unitName = unitName;
    }

    static EntityManager of(String unitName) {
        return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
                new Class<?>[] { EntityManager.class }, new TransactionScopedEntityManager(unitName));
    }

    private EntityManagerFactory factory() {
        return UNITS.computeIfAbsent(unitName, Persistence::createEntityManagerFactory);
    }

    private static Transaction current() {
        try {
            Object tm = new InitialContext().lookup("java:comp/UserTransaction");
            if (tm instanceof TransactionManager && ((TransactionManager) tm).getStatus() == Status.STATUS_ACTIVE) {
                return ((TransactionManager) tm).getTransaction();
            }
        } catch (Exception e) {
            // no transaction of the module
        }
        return null;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        Transaction tx = current();
        EntityManager em;
        boolean own = false;
        if (tx != null) {
            em = CONTEXTS.get(tx);
            if (em == null) {
                final EntityManager joined = factory().createEntityManager();
                joined.getTransaction().begin();
                tx.registerSynchronization(new Synchronization() {
                    public void beforeCompletion() {
                        if (joined.getTransaction().getRollbackOnly()) {
                            joined.getTransaction().rollback();
                        } else {
                            joined.getTransaction().commit();
                        }
                    }

                    public void afterCompletion(int status) {
                        CONTEXTS.remove(tx);
                        if (joined.getTransaction().isActive()) {
                            joined.getTransaction().rollback();
                        }
                        joined.close();
                    }
                });
                CONTEXTS.put(tx, joined);
                em = joined;
            }
        } else {
            // Outside a transaction every call gets a new entity manager and its own
            // resource-local transaction, committed after the call. The JPA specification instead
            // has a container-managed, transaction-scoped entity manager throw
            // TransactionRequiredException for persist, merge, remove and refresh when no
            // transaction is active.
            em = factory().createEntityManager();
            em.getTransaction().begin();
            own = true;
        }
        try {
            // getTransaction and close are forwarded like any other method. The JPA specification
            // has a container-managed entity manager throw IllegalStateException for both.
            Object answer = method.invoke(em, args);
            if (own) {
                em.getTransaction().commit();
            }
            return answer;
        } catch (InvocationTargetException e) {
            if (own && em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            throw e.getCause();
        }
    }
}
