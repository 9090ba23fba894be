// Stand-in for com.ibm.ivj.ejb.runtime.CopyHelper: TODO.
package com.ibm.ivj.ejb.runtime;

public interface CopyHelper {
}
