package com.ibm.commerce.experimentation.objects;

import javax.ejb.SessionBean;

/**
 * Session bean class; all behaviour comes from the base class, this only adds the SessionBean
 * contract.
 */
public class ExperimentJDBCHelperBean extends com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBeanBase implements SessionBean {
/**
 * Creates a new ExperimentJDBCHelperBean enterprise bean instance.
 */
public ExperimentJDBCHelperBean() {
	super();
}
}
