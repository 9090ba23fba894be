package com.ibm.commerce.contract.objects;

/**
 * The TermCondition entity bean (TERMCOND): its container-managed fields and life cycle come
 * from TermConditionBeanBase; the persister reads and writes the fields.
 */
public class TermConditionBean extends com.ibm.commerce.contract.objimpl.TermConditionBeanBase {

	private static final long serialVersionUID = 1L;
}
