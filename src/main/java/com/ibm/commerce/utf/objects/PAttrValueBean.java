/*
 * Adds nothing to PAttrValueBeanBase, so the entity's fields and life cycle are exactly those of
 * the base class.
 */
package com.ibm.commerce.utf.objects;

/**
 * The product attribute value entity bean (PATTRVALUE): its container-managed fields and life
 * cycle come from PAttrValueBeanBase; the persister reads and writes the fields.
 */
public class PAttrValueBean extends com.ibm.commerce.utf.objimpl.PAttrValueBeanBase {

	private static final long serialVersionUID = 1L;
}
