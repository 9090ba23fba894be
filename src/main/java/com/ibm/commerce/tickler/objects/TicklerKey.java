package com.ibm.commerce.tickler.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

import java.io.Serializable;

/**
 * Tickler primary key.
 */
public class TicklerKey
                    implements
                    Serializable
{
  static final long serialVersionUID = 3206093459760846163L;

  /**
   * The id of the Tickler
   */
  public Long ticklerId;
  /**
   * Equals method.
   * @param otherKey the object to compare with
   * @return boolean true if both keys hold the same id
   */
  public boolean equals(Object otherKey) {
    if (otherKey instanceof TicklerKey)
    {
      TicklerKey o = (TicklerKey)otherKey;
      // Equality rests on ticklerId alone; it must be non-null here, and a null ticklerId on the
      // other key yields false.
      return ticklerId.equals(o.ticklerId);
    }
    return false;
  }
  /**
   * HashCode method.
   * @return int the hash code of the id
   */
  public int hashCode() {
    return ticklerId.hashCode();
  }
  /**
   * TicklerKey constructor.
   */
  public TicklerKey() {
    // Leaves ticklerId null; set it before using the key in equals, hashCode or a hashed
    // collection.
    super();
  }
  /**
   * TicklerKey constructor.
   * @param ticklerId the id of the Tickler
   */
  public TicklerKey(Long ticklerId) {
    super();
    this.ticklerId = ticklerId;
  }
  /**
   * toString method.
   * @return java.lang.String
   */
  public String toString() {
    return EJBKeyHelper.getString(this);
  }
}
