// Stand-in for the application server's POProcessor (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.update.delta;

public class POProcessor {
}
