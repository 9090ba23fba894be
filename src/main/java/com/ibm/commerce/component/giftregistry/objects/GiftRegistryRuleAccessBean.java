/*
 * Gives callers a GiftRegistryRule entity in one of three ways: wrapped around a given entity,
 * created by inserting a new row, or loaded lazily by primary key. A bean made with the
 * no-argument constructor must get its key from setInitKey_grRegRuleId before any getter or
 * setter, because on first use getEntity calls instantiateEntity, which looks the row up by that
 * key. Finder methods run the entity's named native queries and wrap each result as a new access
 * bean. iTypedEntity and the inherited iEntity are kept in step by setEntity.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

public class GiftRegistryRuleAccessBean extends AbstractJpaEntityAccessBean {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Typed copy of the inherited entity reference, so accessors avoid casts; it is assigned only
     * in setEntity.
     */
    private GiftRegistryRule iTypedEntity;

    private Integer iInitKey_grRegRuleId;

    public GiftRegistryRuleAccessBean() {
    }

    public GiftRegistryRuleAccessBean(GiftRegistryRule Entity) {
        setEntity(Entity);
    }

    /**
     * Inserts a new rule at once. The key comes from generatePrimaryKey and the description is
     * left unset. flush sends the INSERT now, so database errors surface from this constructor
     * rather than at commit.
     */
    public GiftRegistryRuleAccessBean(Integer storeId, String EventTypeName,
            Integer name, String grRuleVal) {
        setEntity(new GiftRegistryRule());
        iTypedEntity.setGrRegRuleId(generatePrimaryKey());
        iTypedEntity.setStoreId(storeId);
        iTypedEntity.setEventTypeName(EventTypeName);
        iTypedEntity.setName(name);
        iTypedEntity.setGrRuleVal(grRuleVal);
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
    }

    public void setInitKey_grRegRuleId(Integer grRegRuleId) {
        iInitKey_grRegRuleId = grRegRuleId;
    }

    public Collection findAll() {
        Query q;
        String qName = "GiftRegistryRule_findAll";
        q = getEntityManager().createNamedQuery(qName);
        return (createAccessBeanCollection(q.getResultList()));
    }

    public GiftRegistryRuleAccessBean findRegistryRuleByGrRegRuleId(
            Integer grRegRuleId) {

        // A null id gives the same NoResultException as a missing row, without running the query.
        // getSingleResult also throws NonUniqueResultException if several rows match.
        if (grRegRuleId == null) {
            throw new NoResultException();
        }

        Query q;
        String qName = "GiftRegistryRule_findRegistryRuleByGrRegRuleId";
        q = getEntityManager().createNamedQuery(qName);
        q.setParameter(1, grRegRuleId);
        return (GiftRegistryRuleAccessBean) createAccessBean(q
                .getSingleResult());
    }

    public GiftRegistryRuleAccessBean findRegistryRuleByStoreIdAndByEventTypeNameAndByName(
            Integer storeId, String EventTypeName, Integer name) {

        if (storeId == null || EventTypeName == null || name == null) {
            throw new NoResultException();
        }

        Query q;
        String qName = "GiftRegistryRule_findRegistryRuleByStoreIdAndByEventTypeNameAndByName";
        q = getEntityManager().createNamedQuery(qName);
        q.setParameter(1, storeId);
        q.setParameter(2, EventTypeName);
        q.setParameter(3, name);
        return (GiftRegistryRuleAccessBean) createAccessBean(q
                .getSingleResult());
    }

    public Collection findRegistryRuleByStoreIdAndByName(Integer storeId,
            Integer name) {

        // Unlike the single-result finders, null arguments here give an empty collection instead
        // of an exception.
        if (storeId == null || name == null) {
            return (createAccessBeanCollection(new ArrayList(0)));
        }

        Query q;
        String qName = "GiftRegistryRule_findRegistryRuleByStoreIdAndByName";
        q = getEntityManager().createNamedQuery(qName);
        q.setParameter(1, storeId);
        q.setParameter(2, name);
        return (createAccessBeanCollection(q.getResultList()));
    }

    public void setName(Integer name) {
        getEntity().setName(name);
    }

    public Integer getName() {
        return (getEntity().getName());
    }

    public void setDescription(String description) {
        getEntity().setDescription(description);
    }

    public String getDescription() {
        return (getEntity().getDescription());
    }

    public void setEventTypeName(String EventTypeName) {
        getEntity().setEventTypeName(EventTypeName);
    }

    public String getEventTypeName() {
        return (getEntity().getEventTypeName());
    }

    public void setStoreId(Integer StoreId) {
        getEntity().setStoreId(StoreId);
    }

    public Integer getStoreId() {
        return (getEntity().getStoreId());
    }

    public void setGrRegRuleId(Integer RegRuleId) {
        getEntity().setGrRegRuleId(RegRuleId);
    }

    public Integer getGrRegRuleId() {
        return (getEntity().getGrRegRuleId());
    }

    public void setGrRuleVal(String grRuleVal) {
        getEntity().setGrRuleVal(grRuleVal);
    }

    public String getGrRuleVal() {
        return (getEntity().getGrRuleVal());
    }

    public void instantiateEntity() {
        // Loads only when no entity is held yet. A key with no row ends in NoResultException
        // rather than leaving the bean empty.
        if (iEntity == null) {

            setEntity((GiftRegistryRule) getEntityManager().find(
                    GiftRegistryRule.class, iInitKey_grRegRuleId));
            if (iEntity == null) {
                throw new NoResultException();
            }

        }
    }

    @Override
    protected void setEntity(Object Entity) {
        // The typed field is set before the superclass call so both references point at the same
        // entity.
        iTypedEntity = (GiftRegistryRule) Entity;
        super.setEntity(Entity);
    }

    protected Integer generatePrimaryKey() {

        // Keys come from the ECKeyManager singleton under the name grregrule. Any failure there is
        // rethrown as PersistenceException, so the constructor reports it like other JPA errors.
        try {
            return (ECKeyManager.singleton().getNextKeyAsInt("grregrule"));
        } catch (Exception ex) {
            throw new PersistenceException(ex);
        }

    }

    @Override
    public GiftRegistryRule getEntity() {
        if (iTypedEntity == null) {
            instantiateEntity();
        }
        return iTypedEntity;
    }

}
