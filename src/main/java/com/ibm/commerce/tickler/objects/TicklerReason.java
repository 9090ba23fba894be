package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * Component interface for Enterprise Bean: TicklerReasonBean
 */
public interface TicklerReason extends EJBObject, CopyHelper {
   /**
    * Interface fields are implicitly public static final, so every implementer inherits this
    * constant.
    */
   String COPYRIGHT = "(c) Copyright Sample Holdings Ltd 1996,2008";
}
