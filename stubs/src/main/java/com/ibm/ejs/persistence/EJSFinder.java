// Stand-in for the EJB container's finder result: the beans a finder query found, one at a time.
package com.ibm.ejs.persistence;

import java.rmi.RemoteException;
import java.util.Enumeration;

public interface EJSFinder extends Enumeration {

    void close() throws RemoteException;
}
