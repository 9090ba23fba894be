// Stand-in for com.ibm.websphere.ejbpersistence.EJBToRAAdapter: TODO.
package com.ibm.websphere.ejbpersistence;

public class EJBToRAAdapter {
}
