package com.ibm.commerce.ordermanagement.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import javax.ejb.EJBObject;

/**
 * Remote interface of the RMAItemAdjustmentCredit entity bean: the amount of an order adjustment
 * credited back with an RMA item; its fields go through the copy helper.
 */
public interface RMAItemAdjustmentCredit extends CopyHelper, EJBObject {
}
