// Stand-in for com.ibm.ivj.ejb.runtime.AbstractAccessBean: TODO.
package com.ibm.ivj.ejb.runtime;

public class AbstractAccessBean {
}
