package com.ibm.commerce.tickler.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

import java.io.Serializable;

/**
 * TicklerActionHistory primary key.
 */
public class TicklerActionHistoryKey implements Serializable {
   static final long serialVersionUID = 3206093459760846163L;

  /**
   * The id of the TicklerActionHistory
   */
  public Long ticklerActionHistoryId;
  /**
   * TicklerActionHistoryKey constructor.
   */
  public TicklerActionHistoryKey() {
    // Leaves the id null; it must be set before the key is compared, hashed or put in a hashed
    // collection.
    super();
  }
  /**
   * TicklerActionHistoryKey constructor.
   * @param ticklerActionHistoryId
   */
  public TicklerActionHistoryKey(Long ticklerActionHistoryId) {
    super();
    this.ticklerActionHistoryId = ticklerActionHistoryId;
  }
  /**
   * Equals method.
   * @param otherKey the object to compare with
   * @return boolean true if both keys hold the same id
   */
  public boolean equals(Object otherKey) {
    if (otherKey instanceof TicklerActionHistoryKey)
    {
      TicklerActionHistoryKey o = (TicklerActionHistoryKey)otherKey;
      // This key's id must be non-null or a NullPointerException is thrown; a null id on the other
      // key gives false.
      return ticklerActionHistoryId.equals(o.ticklerActionHistoryId);
    }
    return false;
  }
  /**
   * HashCode method.
   * @return int the hash code of the id
   */
  public int hashCode() {
    return ticklerActionHistoryId.hashCode();
  }
  /**
   * toString method.
   * @return java.lang.String
   */
  public String toString() {
    return EJBKeyHelper.getString(this);
  }
}
