// Stand-in for com.ibm.websphere.asynchbeans.Work: TODO.
package com.ibm.websphere.asynchbeans;

public interface Work {
}
