// Stand-in for com.ibm.ivj.ejb.runtime.AccessBeanHashtable: TODO.
package com.ibm.ivj.ejb.runtime;

public class AccessBeanHashtable {
}
