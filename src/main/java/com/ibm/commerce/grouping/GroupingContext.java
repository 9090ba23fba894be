/*
 * An empty, serializable carrier with no fields of its own, so it can be sent to remote resources.
 */
package com.ibm.commerce.grouping;

import java.io.Serializable;

/**
 * The context in which the grouping attribute values of a resource are asked for. It is passed to
 * the resource (also to a remote entity), which may read from it what it needs.
 */
public class GroupingContext implements Serializable {

   public GroupingContext() {
      super();
   }
}
