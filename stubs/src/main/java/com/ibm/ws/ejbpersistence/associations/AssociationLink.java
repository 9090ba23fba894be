// Stand-in for the application server's AssociationLink (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbpersistence.associations;

public class AssociationLink {
}
