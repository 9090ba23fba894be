// Stand-in for the persistence manager's view of a CMP 2.0 bean instance, as a generated concrete bean hands it out.
package com.ibm.websphere.cpmi;

public interface PMConcreteBeanInstanceInfo {
}
