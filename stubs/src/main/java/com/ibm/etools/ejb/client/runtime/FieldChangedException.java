// Stand-in for com.ibm.etools.ejb.client.runtime.FieldChangedException: TODO.
package com.ibm.etools.ejb.client.runtime;

public class FieldChangedException extends Exception {
}
