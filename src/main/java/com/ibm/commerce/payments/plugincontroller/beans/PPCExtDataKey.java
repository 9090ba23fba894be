/*
 * Primary key for extended-data entities, wrapping a single Long identifier. Equality and hash
 * code both come from that identifier alone, so two keys with the same value match in hashed
 * collections. toString is delegated to EJBKeyHelper.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.server.debug.EJBKeyHelper;

import java.io.Serializable;

public class PPCExtDataKey
  implements Serializable
{
/**
 * Fixed value Java serialization uses to check that a stored key matches this class.
 */
static final long serialVersionUID = 3206093459760846163L;

  /**
   * Attribute attributeId
   */
  public Long attributeId;

  /**
   * Leaves attributeId null until setAttributeId is called.
   */
  public PPCExtDataKey() {
  }
  public PPCExtDataKey(Long attributeId) {
    this.attributeId = attributeId;
  }

  public void setAttributeId(Long attributeId) {
    this.attributeId = attributeId;
  }
  public Long getAttributeId() {
    return (this.attributeId);
  }
  public boolean equals(java.lang.Object obj) {
    if (obj instanceof PPCExtDataKey) {
      PPCExtDataKey o = (PPCExtDataKey)obj;
      return
        (
          (this.attributeId.equals(o.attributeId ))
        );
    } else {
      return false;
    }
  }
  public int hashCode() {
    return this.attributeId.hashCode( );
  }
  public String toString() {
	     return EJBKeyHelper.getString(this);
  }
}
