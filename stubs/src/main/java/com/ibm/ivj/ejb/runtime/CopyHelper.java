// Stand-in for the copy helper contract: an entity hands all its fields over as one table and takes changes back the same way.
package com.ibm.ivj.ejb.runtime;

import java.rmi.RemoteException;
import java.util.Hashtable;

public interface CopyHelper {

    Hashtable _copyFromEJB() throws RemoteException;

    void _copyToEJB(Hashtable h) throws RemoteException;
}
