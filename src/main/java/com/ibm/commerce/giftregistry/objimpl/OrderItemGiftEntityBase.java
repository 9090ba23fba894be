/*
 * Holds the four mapped fields of an order item gift, with the order item ID as primary key.
 * Because @Id sits on a getter, JPA uses property access and reads and writes state through these
 * getter and setter pairs, so the mapping annotations must stay on the getters.
 */
package com.ibm.commerce.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Persistent base of the 'OrderItemGift' entity, holding its column mappings.
 */

@MappedSuperclass
public class OrderItemGiftEntityBase extends EntityBase {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private Long orderItemId;

  private String externalId;

  private String giftMessage;

  private Integer shipToRegistrant;

  public OrderItemGiftEntityBase() {
  }

  public void setOrderItemId(Long newOrderItemId) {
    this.orderItemId = newOrderItemId;
  }

  @Column(name="ORDERITEMS_ID", nullable=false)
  @Basic(optional=false) 
  @Id 
  public Long getOrderItemId () {
    return this.orderItemId;
  }

  public void setExternalId(String newExternalId) {
    this.externalId = newExternalId;
  }

  /**
   * Required column of at most 64 characters, the value that findByExternalId matches.
   */
  @Column(name="EXTERNAL_ID", nullable=false, length=64)
  @Basic(optional=false) 
  public String getExternalId () {
    return this.externalId;
  }

  public void setGiftMessage(String newGiftMessage) {
    this.giftMessage = newGiftMessage;
  }

  @Column(name="GIFTMESSAGE", length=4000)
  public String getGiftMessage () {
    return this.giftMessage;
  }

  public void setShipToRegistrant(Integer newShipToRegistrant) {
    this.shipToRegistrant = newShipToRegistrant;
  }

  /**
   * Nullable; a row with NULL here never matches the two-parameter finder, since SQL equality with
   * NULL is never true.
   */
  @Column(name="SHIPTORGSTRNT")
  public Integer getShipToRegistrant () {
    return this.shipToRegistrant;
  }
}
