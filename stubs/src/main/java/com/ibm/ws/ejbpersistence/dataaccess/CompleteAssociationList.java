// Stand-in for com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList: TODO.
package com.ibm.ws.ejbpersistence.dataaccess;

public class CompleteAssociationList {
}
