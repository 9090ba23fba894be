package com.ibm.commerce.tools.request_management.model.catalog;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Using this instantiator, you can retrieve a product or collection of products
 * using the product refno.  The refno can be on the request-string
 * (?/product.refno=1234/?) or in a form which gets submitted.
 */
public class ProductInst implements BeanInstantiator
{
	/**
	 * A single refno string yields one product or null; several values yield a Vector that may be
	 * empty; any other parameter type yields null.
	 */
	public Object createBean (Session sess)
		throws NCException, DBException
	{
		Object refnoObj = sess.getParameters ().get ("product.refno");
		int merchantRefno = sess.getMerchantRefno ();
		ProductHome home = 
			(ProductHome)sess.getHomeDirectory ().lookup ("ProductHome");
		
		// Use one or more product refnos to get products (filtering by merchant_rn)
		if (refnoObj != null)
		{
			// Several values for the same parameter arrive as a Vector, so each element is
			// converted to a string and looked up on its own.
			if (refnoObj instanceof Vector)
			{
				Vector refnos = (Vector)refnoObj;
				Enumeration refnoEnum = refnos.elements ();
				Vector products = new Vector ();
				
				while (refnoEnum.hasMoreElements ())
				{
					String refno = refnoEnum.nextElement ().toString ();
					Product product = getProduct (refno, home, merchantRefno);
					// Products that fail to parse, are missing, or belong to another merchant are
					// skipped rather than failing the whole list.
					if (product == null)
						continue;

					products.addElement (product);
				}
				return products;
			}
			else
			if (refnoObj instanceof String)
			{
				String refno = refnoObj.toString ();
				return getProduct (refno, home, merchantRefno);
			}
		}
		
		sess.getParameters ().get ("product.sku");
		return null;
	}
	
	/**
	 * Returns null rather than throwing when the refno is not an integer, is not found, or belongs
	 * to a different merchant.
	 */
	private final Product getProduct (String refno, ProductHome home, int merchantRefno)
		throws DBException
	{
		int refnoInt = 0;
		try
		{
			refnoInt = Integer.parseInt (refno);
		}
		catch (Throwable e)
		{	
			Log.error ("", e);
			return null;
		}

		Product product = (Product)home.find (refnoInt);
		if (product == null)
			return null;

		// Limits the result to the session's merchant so a refno belonging to another merchant
		// yields nothing.
		if (product.getMerchantRefno () != merchantRefno)
			return null;

		return product;
	}
}
