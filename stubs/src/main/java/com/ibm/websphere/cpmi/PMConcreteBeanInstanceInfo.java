// Stand-in for the application server's PMConcreteBeanInstanceInfo (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.cpmi;

public class PMConcreteBeanInstanceInfo {
}
