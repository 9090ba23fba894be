// Stand-in for com.ibm.etools.ejb.client.runtime.AbstractEJBFactory: TODO.
package com.ibm.etools.ejb.client.runtime;

public class AbstractEJBFactory {
}
