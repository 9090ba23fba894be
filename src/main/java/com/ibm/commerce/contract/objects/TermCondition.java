/*
 * Remote view of one term and condition; its only business call, getPoliciesByType, is answered by
 * TermConditionBean with a database query.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the TermCondition entity bean: its fields go through the copy helper; the business policies it refers to are read from the bean.
 */
public interface TermCondition extends CopyHelper, EJBObject {

	BusinessPolicyAccessBean[] getPoliciesByType(String policyType) throws RemoteException;
}
