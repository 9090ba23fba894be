/*
 * Holds the column mappings of one e-mail configuration of a store as a JPA mapped superclass, so
 * an entity class extending it gets these columns. The @Id and @Column annotations sit on the
 * getters, so the provider reads and writes the state through the getter and setter pairs rather
 * than the fields. The store id and type columns are required; the time and address columns may be
 * null.
 */
package com.ibm.commerce.emarketing.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Persistent base of the 'EmailConfiguration' entity, holding its column mappings.
 */
@MappedSuperclass
public class EmailConfigurationEntityBase extends EntityBase {

  private Integer emailConfigurationId;

  private Integer storeEntityId;

  private Integer type;

  private Integer time;

  private String address;

  public EmailConfigurationEntityBase() {
  }

  public void setEmailConfigurationId(Integer newEmailConfigurationId) {
    this.emailConfigurationId = newEmailConfigurationId;
  }

  @Column(name="EMLCONFIG_ID", nullable=false)
  @Basic(optional=false)
  @Id
  public Integer getEmailConfigurationId() {
    return this.emailConfigurationId;
  }

  public void setStoreEntityId(Integer newStoreEntityId) {
    this.storeEntityId = newStoreEntityId;
  }

  /**
   * The store the configuration belongs to.
   */
  @Column(name="STOREENT_ID", nullable=false)
  @Basic(optional=false)
  public Integer getStoreEntityId() {
    return this.storeEntityId;
  }

  public void setType(Integer newType) {
    this.type = newType;
  }

  /**
   * 0 for the outbound configuration.
   */
  @Column(name="TYPE", nullable=false)
  @Basic(optional=false)
  public Integer getType() {
    return this.type;
  }

  public void setTime(Integer newTime) {
    this.time = newTime;
  }

  /**
   * The time of day e-mails are sent, in minutes after midnight.
   */
  @Column(name="TIME")
  public Integer getTime() {
    return this.time;
  }

  public void setAddress(String newAddress) {
    this.address = newAddress;
  }

  /**
   * The reply-to address of the e-mails.
   */
  @Column(name="ADDRESS", length=256)
  public String getAddress() {
    return this.address;
  }
}
