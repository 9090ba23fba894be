package com.ibm.commerce.negotiation.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import javax.ejb.EJBObject;

/**
 * Remote interface of the BidOrderRelation entity bean: its fields go through the copy helper.
 */
public interface BidOrderRelation extends CopyHelper, EJBObject {
}
