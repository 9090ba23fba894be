/*
 * Gives callers one gift-registry access row, identified by a composite key of registry id and
 * access type. A bean is wrapped around a supplied entity, created by inserting a new row, or left
 * empty with setInitKey_giftRegistryId and setInitKey_type called first; in the last case the
 * first accessor call loads the row through instantiateEntity. Finders return a new bean per
 * result, using named native queries or, for the String password lookup, a query built by
 * GiftRegistryUserAuthenticationQueryHelper. The registry is held as a related GiftRegistry
 * entity, looked up by id whenever it is set.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class GiftRegistryUserAuthenticationAccessBean extends
        AbstractJpaEntityAccessBean {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Typed copy of the inherited entity, assigned only in setEntity. The two init-key fields
     * below are read only by instantiateEntity when no entity is held.
     */
    private GiftRegistryUserAuthentication iTypedEntity;

    // primary key 1
    private Integer iInitKey_type;

    // primary key 2
    private Long iInitKey_giftRegistry;

    public GiftRegistryUserAuthenticationAccessBean() {
    }

    public GiftRegistryUserAuthenticationAccessBean(
            GiftRegistryUserAuthentication Entity) {
        setEntity(Entity);
    }

    /**
     * Creates and inserts a row at once. The registry id must name an existing GiftRegistry, since
     * the duplicate check reads the id back through the related entity. The password creation time
     * is stamped with the current time here. If a row already has the same registry and type,
     * EntityExistsException is thrown before persist; otherwise flush sends the INSERT at once, so
     * errors show here.
     */
    public GiftRegistryUserAuthenticationAccessBean(Long giftRegistry,
            byte[] password, Integer type, Integer status, String salt) {

        super();

        setEntity(new GiftRegistryUserAuthentication());
        iTypedEntity
                .setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistry));
        iTypedEntity.setPassword(password);
        iTypedEntity.setType(type);
        iTypedEntity.setStatus(status);
        iTypedEntity.setSalt(salt);
        iTypedEntity.setPasswordCreationTime(TimestampHelper.getCurrentTime());
        GiftRegistryUserAuthenticationKey key = new GiftRegistryUserAuthenticationKey();
        key.setType(iTypedEntity.getType());
        key.setGiftRegistry(iTypedEntity.getGiftRegistry()
                .getGiftRegistryId());
        GiftRegistryUserAuthentication dupEntity = getEntityManager().find(
                GiftRegistryUserAuthentication.class, key);
        if (dupEntity != null) {
            throw new EntityExistsException();
        }
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
    }

    /**
     * Same steps as the byte[] constructor, except that the password is handed to the entity's
     * String setter.
     */
    public GiftRegistryUserAuthenticationAccessBean(Long giftRegistry,
            String password, Integer type, Integer status, String salt) {
        super();

        setEntity(new GiftRegistryUserAuthentication());
        iTypedEntity
                .setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistry));
        iTypedEntity.setPassword(password);
        iTypedEntity.setType(type);
        iTypedEntity.setStatus(status);
        iTypedEntity.setSalt(salt);
        iTypedEntity.setPasswordCreationTime(TimestampHelper.getCurrentTime());
        GiftRegistryUserAuthenticationKey key = new GiftRegistryUserAuthenticationKey();
        key.setType(iTypedEntity.getType());
        key.setGiftRegistry(iTypedEntity.getGiftRegistry()
                .getGiftRegistryId());
        GiftRegistryUserAuthentication dupEntity = getEntityManager().find(
                GiftRegistryUserAuthentication.class, key);
        if (dupEntity != null) {
            throw new EntityExistsException();
        }
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
    }

    public void setInitKey_giftRegistryId(Long giftRegistryId) {
        iInitKey_giftRegistry = giftRegistryId;
    }

    public void setInitKey_type(Integer type) {
        iInitKey_type = type;
    }

    public Collection findByGiftRegistryId(Long giftRegistryId) {
        // A null id gives an empty collection rather than the NoResultException that the
        // single-result finders throw.
        if (giftRegistryId == null) {
            return (createAccessBeanCollection(new ArrayList(0)));
        }
        Query q;
        String qName = "GiftRegistryUserAuthentication_findByGiftRegistryId";
        q = getEntityManager().createNamedQuery(qName);
        q.setParameter(1, giftRegistryId);
        return (createAccessBeanCollection(q.getResultList()));

    }

    public GiftRegistryUserAuthenticationAccessBean findByGiftRegistryIdAndPassword(
            Long giftRegistryId, byte[] password) {
        // Compares the stored password with the bytes as given. A null argument is reported as no
        // result without running the query.
        if (giftRegistryId == null || password == null) {
            throw new NoResultException();
        }
        Query q;
        String qName = "GiftRegistryUserAuthentication_findByGiftRegistryIdAndPassword";
        q = getEntityManager().createNamedQuery(qName);
        q.setParameter(1, giftRegistryId);
        q.setParameter(2, password);
        return (GiftRegistryUserAuthenticationAccessBean) createAccessBean(q
                .getSingleResult());
    }

    public GiftRegistryUserAuthenticationAccessBean findByGiftRegistryIdAndType(
            Long giftRegistryId, Integer type) {
        // getSingleResult throws NoResultException when nothing matches and
        // NonUniqueResultException if the pair matches more than one row.
        if (giftRegistryId == null || type == null) {
            throw new NoResultException();
        }
        Query q;
        String qName = "GiftRegistryUserAuthentication_findByGiftRegistryIdAndType";
        q = getEntityManager().createNamedQuery(qName);
        q.setParameter(1, giftRegistryId);
        q.setParameter(2, type);
        return (GiftRegistryUserAuthenticationAccessBean) createAccessBean(q
                .getSingleResult());
    }

    public GiftRegistryUserAuthenticationAccessBean findByGiftRegistryIdAndPassword(
            Long giftRegistryId, String password) {

        // Unlike the byte[] overload, this one builds its query through the helper from
        // getQueryHelper and makes no null check of its own.
        GiftRegistryUserAuthenticationQueryHelper queryHelper = getQueryHelper();
        Query q = queryHelper.findByGiftRegistryIdAndPassword(giftRegistryId,
                password);
        return (GiftRegistryUserAuthenticationAccessBean) createAccessBean(q
                .getSingleResult());
    }

    public void setPassword(byte[] password) {
        getEntity().setPassword(password);
    }

    public byte[] getPassword() {
        return (getEntity().getPassword());
    }

    public void setSalt(String salt) {
        getEntity().setSalt(salt);
    }

    public String getSalt() {
        return (getEntity().getSalt());
    }

    public void setType(Integer type) {
        getEntity().setType(type);
    }

    public Integer getType() {
        return (getEntity().getType());
    }

    public void setPasswordCreationTime(Timestamp passwordCreationTime) {
        getEntity().setPasswordCreationTime(passwordCreationTime);
    }

    public Timestamp getPasswordCreationTime() {
        return (getEntity().getPasswordCreationTime());
    }

    /**
     * Resolves the id to a managed GiftRegistry through the entity manager, so the entity stores a
     * reference rather than the raw id.
     */
    public void setGiftRegistryId(Long giftRegistryId) {
        getEntity().setGiftRegistry(
                findRelatedGiftRegistryEntity(giftRegistryId));
    }

    public Long getGiftRegistryId() {
        return (getEntity().getGiftRegistry().getGiftRegistryId());
    }

    /**
     * Same effect as setPassword(byte[]); both write the entity's byte[] password.
     */
    public void setBinaryPassword(byte[] password) {
        getEntity().setPassword(password);
    }

    public byte[] getBinaryPassword() {
        return (getEntity().getPassword());
    }

    public void setStatus(Integer status) {
        // Makes sure an entity is loaded before writing through iTypedEntity directly. A null
        // status is stored as 1.
        instantiateEntity();
        if (status == null) {
            iTypedEntity.setStatus(new Integer(1));
        } else {
            iTypedEntity.setStatus(status);
        }

    }

    public Integer getStatus() {
        return (getEntity().getStatus());
    }

    public void instantiateEntity() {
        // Loads only when no entity is held. The two init keys form the composite key, and a key
        // with no row ends in NoResultException.
        if (iEntity == null) {
            GiftRegistryUserAuthenticationKey compKey = new GiftRegistryUserAuthenticationKey();
            compKey.setType(iInitKey_type);
            compKey.setGiftRegistry(iInitKey_giftRegistry);

            setEntity((GiftRegistryUserAuthentication) getEntityManager()
                    .find(GiftRegistryUserAuthentication.class, compKey));
            if (iEntity == null) {
                throw new NoResultException();
            }
        }
    }

    @Override
    protected void setEntity(Object Entity) {
        // Sets the typed field first, then the superclass, so both hold the same entity.
        iTypedEntity = (GiftRegistryUserAuthentication) Entity;
        super.setEntity(Entity);
    }

    @Override
    public GiftRegistryUserAuthentication getEntity() {
        if (iTypedEntity == null) {
            instantiateEntity();
        }
        return iTypedEntity;
    }

    protected GiftRegistryUserAuthenticationQueryHelper getQueryHelper() {
        // Creates a fresh helper on each call and binds it to this bean's entity manager. The
        // select clause ends with WHERE, so whatever the helper appends must start with a
        // condition, and rows map onto GiftRegistryUserAuthentication.
        GiftRegistryUserAuthenticationQueryHelper queryHelper = new GiftRegistryUserAuthenticationQueryHelper();

        queryHelper.setEntityManager(getEntityManager());

        queryHelper
                .setSelectClause("SELECT T1.GIFTREGISTRY_ID, T1.PASSWORD, T1.OPTCOUNTER, T1.ACCESSTYPE, T1.STATUS, T1.PASSWORDCREATION, T1.SALT FROM GRUSERAUTH T1 WHERE ");
        queryHelper.setResultClass(GiftRegistryUserAuthentication.class);
        return queryHelper;
    }

    /**
     * Returns the managed GiftRegistry for the id, or null when none exists, as EntityManager.find
     * does.
     */
    private GiftRegistry findRelatedGiftRegistryEntity(Long giftRegistry) {
        return (GiftRegistry) getEntityManager().find(GiftRegistry.class,
                giftRegistry);

    }

}
