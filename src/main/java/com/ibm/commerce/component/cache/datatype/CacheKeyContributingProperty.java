package com.ibm.commerce.component.cache.datatype;

import java.util.List;

/**
 * Interface that must be implemented in a developer defined command property to
 * contribute to the command cache key.
 */
public interface CacheKeyContributingProperty {

  /**
   * Interface copyright.
   */
  static final String COPYRIGHT = "(c) Copyright Sample Systems Ltd 1996,2008";

  /**
   * Get the additional information to contribute to the cache key for this
   * property.
   * 
   * @return List of values to contribute to the cache key.
   */
  List getCacheKeyContribution();

}
