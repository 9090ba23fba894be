/*
 * Concrete home bean whose public no-argument constructor only calls the superclass; it adds no
 * behaviour of its own.
 */
package com.ibm.commerce.user.helpers;

import java.rmi.RemoteException;

public class EJSStatelessUserJDBCHelperHomeBean
        extends EJSStatelessUserJDBCHelperHomeBean_def34521 {
    //-------------------------------------------
    //Constructor, zero parm, required
    //-------------------------------------------
    public EJSStatelessUserJDBCHelperHomeBean() throws RemoteException {
        super();
    }
}
