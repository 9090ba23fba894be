/*
 * Serializable key that wraps one Long user id; equality and hash code come only from that id.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;

public class UserRegistryKey
  implements Serializable
{
  private static final long serialVersionUID = 3206093459760846163L;
  public Long UserId;
  
  public UserRegistryKey() {}
  
  public UserRegistryKey(Long argUserId)
  {
    this.UserId = argUserId;
  }
  
  public boolean equals(Object o)
  {
    if ((o instanceof UserRegistryKey))
    {
      UserRegistryKey otherKey = (UserRegistryKey)o;
      // UserId must be non-null here and in hashCode, or a NullPointerException is thrown.
      return this.UserId.equals(otherKey.UserId);
    }
    return false;
  }
  
  public int hashCode()
  {
    return this.UserId.hashCode();
  }
}
