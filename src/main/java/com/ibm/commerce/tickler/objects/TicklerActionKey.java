package com.ibm.commerce.tickler.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

import java.io.Serializable;

/**
 * TicklerAction primary key.
 */
public class TicklerActionKey implements Serializable {
   static final long serialVersionUID = 3206093459760846163L;

  /**
   * The id of the TicklerAction
   */
  public Integer ticklerActionId;
  /**
   * TicklerActionKey constructor.
   */
  public TicklerActionKey() {
    // Leaves ticklerActionId null until it is assigned.
    super();
  }
  /**
   * TicklerActionKey constructor.
   * @param ticklerActionId
   */
  public TicklerActionKey(Integer ticklerActionId) {
    super();
    this.ticklerActionId = ticklerActionId;
  }
  /**
   * Equals method.
   * @param otherKey the object to compare with
   * @return boolean true if both keys hold the same id
   */
  public boolean equals(Object otherKey) {
    if (otherKey instanceof TicklerActionKey)
    {
      TicklerActionKey o = (TicklerActionKey)otherKey;
      // Compares by id only; this key's id must be non-null, and a null id on the other key yields
      // false.
      return ticklerActionId.equals(o.ticklerActionId);
    }
    return false;
  }
  /**
   * HashCode method.
   * @return int the hash code of the id
   */
  public int hashCode() {
    // Hashes the id alone, matching equals; a null id throws NullPointerException.
    return ticklerActionId.hashCode();
  }
  /**
   * toString method.
   * @return java.lang.String
   */
  public String toString() {
    return EJBKeyHelper.getString(this);
  }
}
