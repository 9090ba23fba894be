/*
 * Hands every session one Galleries object, created on the first createBean call and reused
 * afterwards.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.Galleries;

/**
 * This class provides the shared Galleries instance, created on first use.
 */
public class GalleriesInst implements BeanInstantiator
{
	/**
	 * Static, so the instance is shared across all GalleriesInst objects, not just one.
	 */
	private static Galleries galleries = null;
  public Object createBean(Session session) throws NCException
  {
  	if ( galleries == null )
  		galleries = new Galleries();
  	return galleries;
  }
}
