/*
 * Wraps one OrderItemGift entity and exposes its fields through getters and setters that act on
 * the entity held by the persistence context. A bean gets its entity in one of three ways: it is
 * passed in, it is created and inserted by a key constructor, or it is loaded lazily by primary
 * key on first access after setInitKey_orderItemId. The finders run the named native queries and
 * wrap the matching rows as new access beans.
 */
package com.ibm.commerce.giftregistry.objects;

import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

public class OrderItemGiftAccessBean extends AbstractJpaEntityAccessBean {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Typed view of the same object stored in the superclass field iEntity; setEntity keeps the two
   * in step.
   */
  private OrderItemGift iTypedEntity ;
  private Long iInitKey_orderItemId;

  public OrderItemGiftAccessBean() {
  }

  public OrderItemGiftAccessBean (OrderItemGift aEntity) {
    setEntity(aEntity);
  }

  /**
   * Persists and flushes at once, so the INSERT runs inside the constructor and any database error
   * is thrown there rather than at commit.
   */
  public OrderItemGiftAccessBean(Long aOrderItemId) {
    setEntity(new OrderItemGift());
    iTypedEntity.setOrderItemId(aOrderItemId);
    getEntityManager().persist(iEntity);
    getEntityManager().flush();
  }

  public OrderItemGiftAccessBean(Long aOrderItemId, String aExternalId) {
    setEntity(new OrderItemGift());
    iTypedEntity.setOrderItemId(aOrderItemId);
    iTypedEntity.setExternalId(aExternalId);
    getEntityManager().persist(iEntity);
    getEntityManager().flush();
  }

  /**
   * Key used only when getEntity finds no entity yet; call it before any getter or setter on a
   * bean built with the no-argument constructor.
   */
  public void setInitKey_orderItemId(Long newKey)  {
    iInitKey_orderItemId = newKey;
  }

  /**
   * A null ID returns an empty enumeration without querying; otherwise each matching row becomes
   * its own access bean.
   */
  public java.util.Enumeration findByExternalId(String aExternalId) {
    if(aExternalId == null) {
      return createAccessBeanEnumeration(new java.util.ArrayList<OrderItemGift>(0));
    }

    String queryName = "OrderItemGift_findByExternalId";
    javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
    query.setParameter(1, aExternalId);
    return createAccessBeanEnumeration(query.getResultList());
  }

  /**
   * A null ID throws NoResultException, just as getSingleResult does when no row matches, so
   * callers handle both cases the same way.
   */
  public OrderItemGiftAccessBean findByOrderItemId(Long aOrderItemId) {
    if(aOrderItemId == null) {
      throw new javax.persistence.NoResultException();
    }

    String queryName = "OrderItemGift_findByOrderItemId";
    javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
    query.setParameter(1, aOrderItemId);
    return (com.ibm.commerce.giftregistry.objects.OrderItemGiftAccessBean) createAccessBean(query.getSingleResult());
  }

  public OrderItemGiftAccessBean findByOrderItemIdAndShipToRegistrant(Long aOrderItemId, Integer aShipToRegistrant) {
    if(aOrderItemId == null || aShipToRegistrant == null) {
      throw new javax.persistence.NoResultException();
    }

    String queryName = "OrderItemGift_findByOrderItemIdAndShipToRegistrant";
    javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
    query.setParameter(1, aOrderItemId);
    query.setParameter(2, aShipToRegistrant);
    return (com.ibm.commerce.giftregistry.objects.OrderItemGiftAccessBean) createAccessBean(query.getSingleResult());
  }

  public void setGiftMessage (String aValue)  {
    getEntity().setGiftMessage(aValue);
  }

  public String getGiftMessage ()  {
    return getEntity().getGiftMessage();
  }

  public Long getOrderItemId ()  {
    return getEntity().getOrderItemId();
  }

  public void setShipToRegistrant (Integer aValue)  {
    getEntity().setShipToRegistrant(aValue);
  }

  public Integer getShipToRegistrant ()  {
    return getEntity().getShipToRegistrant();
  }

  public void setExternalId (String aValue)  {
    getEntity().setExternalId(aValue);
  }

  public String getExternalId ()  {
    return getEntity().getExternalId();
  }

  /**
   * Does nothing when an entity is already set; otherwise it loads by iInitKey_orderItemId and
   * throws NoResultException if no row has that key.
   */
  public void instantiateEntity() {
    if(iEntity == null) {
      setEntity(getEntityManager().find(OrderItemGift.class, iInitKey_orderItemId));
      if(iEntity == null) {
        throw new javax.persistence.NoResultException();
      }
    }
  }

  @Override
  protected void setEntity(Object aEntity) {
    iTypedEntity = (OrderItemGift) aEntity;
    super.setEntity(aEntity);
  }

  @Override
  public OrderItemGift getEntity() {
    if(iTypedEntity == null) {
      instantiateEntity();
    }
    return iTypedEntity;
  }
}
