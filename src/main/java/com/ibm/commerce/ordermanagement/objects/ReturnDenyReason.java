package com.ibm.commerce.ordermanagement.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import javax.ejb.EJBObject;

/**
 * Remote interface of the ReturnDenyReason entity bean: its fields go through the copy helper.
 */
public interface ReturnDenyReason extends CopyHelper, EJBObject {
}
