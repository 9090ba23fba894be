/*
 * Supplies the session merchant's root categories, fetched through the category home found in the
 * session's home directory.
 */
package com.ibm.commerce.tools.request_management.model.catalog;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class CatalogInst implements BeanInstantiator
{
	public Object createBean (Session sess)
		throws NCException, DBException
	{
		int merchantRefno = sess.getMerchantRefno ();
		// A merchant refno of 0 gives null before the home directory is ever consulted.
		if (merchantRefno == 0)
			return null;
		
		CategoryHome home = 
			(CategoryHome)sess.getHomeDirectory ().lookup ("CategoryHome");
			
		return home.findRootCategoriesForMerchant (merchantRefno);
	}
}
