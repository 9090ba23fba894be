package com.ibm.commerce.telesales.util;

/**
 * @brief Used to call arbitrary methods under iteration.
 *
 * This interface allows common functions to be applied to members of a 
 * collection or iteration. This interface must be implemented by a class that
 * is designed to accept the objects in a collection and to manipulate those
 * objects in a common way.
 */
public interface IFunctor
{
   /**
    * When this is used from CoreUtility.iterate, execute is never given null, and any null it
    * returns is left out of the results.
    */
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

   /** Executes the functor on the given item. */
   public abstract Object execute( Object item );
}

//end com.ibm.commerce.telesales.util.IFunctor
