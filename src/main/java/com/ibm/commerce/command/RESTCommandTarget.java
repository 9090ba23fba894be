/*
 * Gives REST controller commands a target object of their own type. It runs them exactly as
 * ECCommandTarget does, through the inherited executeCommand.
 */
package com.ibm.commerce.command;

/**
 * The target of the controller commands whose registration names them a REST target (default
 * property restTarget): they run here, in the REST request that created them, as the server's
 * other commands do.
 */
public class RESTCommandTarget extends ECCommandTarget {

   /**
    * A separate instance from ECCommandTarget's, so the two targets can be told apart by type.
    */
   private static final RESTCommandTarget INSTANCE = new RESTCommandTarget();

   /**
    * Protected, so the class can be extended further.
    */
   protected RESTCommandTarget() {
   }

   /** @return the target of the REST controller commands */
   public static RESTCommandTarget singleton() {
      return INSTANCE;
   }
}
