package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * Tickler Action History encapsulates the details of a single event of a tickler.
 */

public interface TicklerActionHistory
    extends EJBObject, CopyHelper {

    /**
     * Carries no behaviour; remote clients reach the bean's fields through the copy helper
     * contract inherited here.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
