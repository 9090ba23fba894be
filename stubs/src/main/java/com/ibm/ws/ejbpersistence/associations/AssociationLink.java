// Stand-in for com.ibm.ws.ejbpersistence.associations.AssociationLink: TODO.
package com.ibm.ws.ejbpersistence.associations;

public class AssociationLink {
}
