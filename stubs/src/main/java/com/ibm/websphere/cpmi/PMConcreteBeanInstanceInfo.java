// Stand-in for com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo: TODO.
package com.ibm.websphere.cpmi;

public class PMConcreteBeanInstanceInfo {
}
