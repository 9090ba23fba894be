// Stand-in for com.ibm.etools.ejb.client.runtime.AbstractEntityData: TODO.
package com.ibm.etools.ejb.client.runtime;

public class AbstractEntityData {
}
