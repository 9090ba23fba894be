// Stand-in for an association link between two entities: removing it drops the relation.
package com.ibm.ivj.ejb.associations.interfaces;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public interface Link {

    void remove() throws RemoveException, RemoteException, javax.ejb.FinderException;
}
