// Stand-in for com.ibm.websphere.update.delta.POProcessor: TODO.
package com.ibm.websphere.update.delta;

public class POProcessor {
}
