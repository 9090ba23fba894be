/*
 * A Vector of the resources for a command's access check; the one-argument constructor drops a
 * null, so no null resource enters the list.
 */
package com.ibm.commerce.accesscontrol;

import java.util.Vector;

/**
 * The resources a command asks access control to check before it runs. An empty vector asks for
 * no resource level check.
 */
public class AccessVector extends Vector {

   public AccessVector() {
      super();
   }

   /** With the one resource, or empty if it is null. */
   public AccessVector(Object aResource) {
      super();
      if (aResource != null) {
         addElement(aResource);
      }
   }
}
