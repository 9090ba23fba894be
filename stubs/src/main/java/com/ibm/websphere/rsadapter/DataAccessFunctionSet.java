// Stand-in for com.ibm.websphere.rsadapter.DataAccessFunctionSet: TODO.
package com.ibm.websphere.rsadapter;

public interface DataAccessFunctionSet {
}
