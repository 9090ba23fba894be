package com.ibm.commerce.context.content.objects;

import javax.ejb.EJBObject;

/**
 * Remote interface of the content utility service.
 */
public interface ContentUtilityService extends EJBObject {

    /**
     * Held as a constant so the notice is kept in the class file.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
