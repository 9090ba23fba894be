package com.ibm.commerce.inventory.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import javax.ejb.EJBObject;

/**
 * Remote interface of the RaDetail entity bean: its fields go through the copy helper.
 */
public interface RaDetail extends CopyHelper, EJBObject {
}
