// Stand-in for com.ibm.ivj.ejb.runtime.AbstractSessionAccessBean: TODO.
package com.ibm.ivj.ejb.runtime;

public class AbstractSessionAccessBean {
}
