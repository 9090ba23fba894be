/*
 * Wraps one EmailConfiguration entity. The entity comes from the finder, from the constructor, or
 * lazily by key through instantiateEntity. The getters go through getEntity, so the entity is
 * loaded on first access.
 */
package com.ibm.commerce.emarketing.objects;

import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

/**
 * Access bean of the e-mail configuration of a store.
 */
public class EmailConfigurationAccessBean extends AbstractJpaEntityAccessBean {

  /**
   * Typed copy of the base class's entity, kept in step by setEntity.
   */
  private EmailConfiguration iTypedEntity;
  private Integer iInitKey_emailConfigurationId;

  public EmailConfigurationAccessBean() {
  }

  public EmailConfigurationAccessBean(EmailConfiguration aEntity) {
    setEntity(aEntity);
  }

  public void setInitKey_emailConfigurationId(Integer newKey) {
    iInitKey_emailConfigurationId = newKey;
  }

  /**
   * The configuration of a type in a store; NoResultException when there is none.
   */
  public EmailConfigurationAccessBean findByStoreEntityIdAndType(Integer aStoreEntityId, Integer aType) {
    // A null argument is treated as no match, and no query runs.
    if (aStoreEntityId == null || aType == null) {
      throw new javax.persistence.NoResultException();
    }
    javax.persistence.Query query = getEntityManager().createNamedQuery("EmailConfiguration_findByStoreEntityIdAndType");
    query.setParameter(1, aStoreEntityId);
    query.setParameter(2, aType);
    // getSingleResult throws NoResultException when no row matches and NonUniqueResultException
    // when more than one does.
    return (EmailConfigurationAccessBean) createAccessBean(query.getSingleResult());
  }

  public Integer getTimeInEntityType() {
    return getEntity().getTime();
  }

  public String getAddress() {
    return getEntity().getAddress();
  }

  /**
   * setInitKey_emailConfigurationId must be called first when no entity was given. A key with no
   * row throws NoResultException.
   */
  public void instantiateEntity() {
    if (iEntity == null) {
      setEntity(getEntityManager().find(EmailConfiguration.class, iInitKey_emailConfigurationId));
      if (iEntity == null) {
        throw new javax.persistence.NoResultException();
      }
    }
  }

  @Override
  protected void setEntity(Object aEntity) {
    iTypedEntity = (EmailConfiguration) aEntity;
    // Both copies are set, so getEntity and the base class see the same entity.
    super.setEntity(aEntity);
  }

  @Override
  public EmailConfiguration getEntity() {
    if (iTypedEntity == null) {
      instantiateEntity();
    }
    return iTypedEntity;
  }
}
