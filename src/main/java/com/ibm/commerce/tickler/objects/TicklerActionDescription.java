package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * Remote interface of the tickler action description entity bean.
 */

public interface TicklerActionDescription
    extends EJBObject, CopyHelper {

    /**
     * Carries no behaviour; remote clients reach the bean's fields through the copy helper
     * contract inherited here.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
