// Stand-in for com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean: TODO.
package com.ibm.ivj.ejb.runtime;

public class AbstractEntityAccessBean {
}
