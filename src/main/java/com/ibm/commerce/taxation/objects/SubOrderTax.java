package com.ibm.commerce.taxation.objects;

import javax.ejb.EJBObject;

/**
 * Remote interface of the sub-order tax entity bean (the tax adjustments of a sub-order), which
 * SubOrderTaxHomeBase creates and finds.
 */
public interface SubOrderTax extends EJBObject {
}
