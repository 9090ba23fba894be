/*
 * Wraps a Merchant JPA entity so callers can create, find and edit merchant rows through one bean.
 * The creating constructors take a new key from ECKeyManager, fill the required columns, then
 * persist and flush at once. The finders run named queries and return enumerations built from the
 * result list. A bean made with the no-argument constructor holds no entity until an accessor
 * runs: getEntity then calls instantiateEntity, which loads the row by the key given to
 * setInitKey_merchantId, so that setter must be called first. All field accessors read or write
 * straight through to the loaded entity.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

public class MerchantAccessBean extends AbstractJpaEntityAccessBean {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Typed copy of the entity, kept in step with the base class by setEntity so accessors need no
     * cast; null means nothing is loaded yet.
     */
    private Merchant iTypedEntity;

    /**
     * Primary key used only by instantiateEntity for lazy loading.
     */
    private Long iInitKey_merchantId;

    public MerchantAccessBean() {
        super();
    }

    public MerchantAccessBean(Merchant entity) {
        super();
        setEntity(entity);
    }

    public MerchantAccessBean(Long memberId, String name, Short state) {
        super();
        setEntity(new Merchant()); // base entity
        // CreateKeyException is checked, so it is wrapped in the unchecked PersistenceException
        // and the constructor fails before anything is persisted.
        try {
            ECKeyManager km = ECKeyManager.singleton();
            iTypedEntity.setMerchantId(km.getNextKey("merchant"));
            // set other not null fields
            iTypedEntity.setMemberId(memberId);
            iTypedEntity.setName(name);
            iTypedEntity.setState(state);
        } catch (CreateKeyException e) {
            throw new PersistenceException(e);
        }
        // add into persistence manager
        getEntityManager().persist(iEntity);
        // Flush sends the insert now, so a database error such as a constraint violation surfaces
        // in this constructor rather than at commit.
        getEntityManager().flush();
    }

    public MerchantAccessBean(Long memberId, String name) {
        super();
        setEntity(new Merchant()); // base entity
        try {
            ECKeyManager km = ECKeyManager.singleton();
            iTypedEntity.setMerchantId(km.getNextKey("merchant"));
            // set other not null fields
            iTypedEntity.setMemberId(memberId);
            iTypedEntity.setName(name);

            // Same as the three-argument constructor except that the state column is fixed to 1.
            Short state = new Short((short) 1); // default to 1
            iTypedEntity.setState(state);

        } catch (CreateKeyException e) {
            throw new PersistenceException(e);
        }
        // add into persistence manager
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
    }

    public void setInitKey_merchantId(Long merchantId) {
        iInitKey_merchantId = merchantId;
    }

    public Enumeration findByName(String name) {
        // A null argument gives an empty enumeration without running the query.
        if (name == null) {
            return createAccessBeanEnumeration(new ArrayList<Merchant>(0));
        }
        // use the Native Query
        String queryName = "Merchant_findByName";
        Query query = getEntityManager().createNamedQuery(queryName);
        // Native query parameters are positional and start at 1.
        query.setParameter(1, name);
        List list = query.getResultList();

        return createAccessBeanEnumeration(list);
    }

    public Enumeration findByMemberIdAndName(Long memberId, String name) {
        if (memberId == null || name == null) {
            return createAccessBeanEnumeration(new ArrayList<Merchant>(0));
        }
        // use the Native Query
        String queryName = "Merchant_findByMemberIdAndName";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, memberId);
        query.setParameter(2, name);
        List list = query.getResultList();

        return createAccessBeanEnumeration(list);
    }

    public Enumeration findByMemberId(Long memberId) {
        if (memberId == null) {
            return createAccessBeanEnumeration(new ArrayList<Merchant>(0));
        }
        // use the Native Query
        String queryName = "Merchant_findByMemberId";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, memberId);
        List list = query.getResultList();

        return createAccessBeanEnumeration(list);
    }

    public void setField1(Integer field1) {
        getEntity().setField1(field1);
    }

    public Integer getField1() {
        return getEntity().getField1();
    }

    public Long getMerchantId() {
        return getEntity().getMerchantId();
    }

    public void setName(String name) {
        getEntity().setName(name);
    }

    public String getName() {
        return getEntity().getName();
    }

    public void setState(Short state) {
        getEntity().setState(state);
    }

    public Short getState() {
        return getEntity().getState();
    }

    public void setField3(String field3) {
        getEntity().setField3(field3);
    }

    public String getField3() {
        return getEntity().getField3();
    }

    public void setField2(String field2) {
        getEntity().setField2(field2);
    }

    public String getField2() {
        return getEntity().getField2();
    }

    public void setMemberId(Long memberId) {
        getEntity().setMemberId(memberId);
    }

    public Long getMemberId() {
        return getEntity().getMemberId();
    }

    public boolean fulfills(Long memberId, String actionName) throws Exception {
        return getEntity().fulfills(memberId, actionName);
    }

    public Long getOwner() throws Exception {
        return getEntity().getOwner();
    }

    /**
     * The merchant entity is the resource that access control protects.
     */
    public com.ibm.commerce.security.Protectable getProtectable() {
        return getEntity();
    }

    /**
     * This method loads the entity for this access bean.
     */
    public void instantiateEntity() {
        // Loads only once; a bean that already holds an entity keeps it. EntityManager.find
        // returns null when no row has the key, and that case is turned into NoResultException
        // here.
        if (iEntity == null) {
            setEntity(getEntityManager().find(Merchant.class,
                    iInitKey_merchantId));
            if (iEntity == null) {
                throw new NoResultException();
            }
        }
    }

    @Override
    protected void setEntity(Object anEntity1) {
        // The cast comes first, so a non-Merchant object throws ClassCastException before the base
        // class sees it.
        iTypedEntity = (Merchant) anEntity1;
        super.setEntity(anEntity1);
    }

    @Override
    public Merchant getEntity() {
        // Every accessor goes through here, so the first call on an unloaded bean triggers the
        // database read and can throw NoResultException.
        if (iTypedEntity == null) {
            instantiateEntity();
        }
        return iTypedEntity;
    }
}
