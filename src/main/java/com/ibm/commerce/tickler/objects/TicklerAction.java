/*
 * Declares no methods of its own; clients get EJBObject and CopyHelper operations plus one
 * constant.
 */
package com.ibm.commerce.tickler.objects;

/**
 * Remote interface for TicklerAction.
 * 
 */
 public interface TicklerAction extends javax.ejb.EJBObject,com.ibm.ivj.ejb.runtime.CopyHelper
{

   static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008" ;
}
