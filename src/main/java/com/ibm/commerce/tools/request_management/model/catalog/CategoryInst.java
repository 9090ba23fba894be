package com.ibm.commerce.tools.request_management.model.catalog;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.Category;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Using this instantiator, you can retrieve a category or collection of categories
 * using the category refno.  The refno can be on the request-string
 * (?/category.refno=1234/?) or in a form which gets submitted.
 */
public class CategoryInst implements BeanInstantiator
{
	/**
	 * A single refno string yields one category or null; several values yield a Vector that may be
	 * empty; any other parameter type yields null.
	 */
	public Object createBean (Session sess)
		throws NCException, DBException
	{
		Object refnoObj = sess.getParameters ().get ("category.refno");
		int merchantRefno = sess.getMerchantRefno ();
		CategoryHome home = 
			(CategoryHome)sess.getHomeDirectory ().lookup ("CategoryHome");
		
		// Use one or more category refnos to get categories (filtering by merchant_rn)
		if (refnoObj != null)
		{
			// Several values for the same parameter arrive as a Vector, so each element is
			// converted to a string and looked up on its own.
			if (refnoObj instanceof Vector)
			{
				Vector refnos = (Vector)refnoObj;
				Enumeration refnoEnum = refnos.elements ();
				Vector categories = new Vector ();
				
				while (refnoEnum.hasMoreElements ())
				{
					String refno = refnoEnum.nextElement ().toString ();
					Category category = getCategory (refno, home, merchantRefno);
					// Unparsable, unknown or other-merchant refnos are dropped, so the result
					// holds only the matches and may be shorter than the input.
					if (category == null)
						continue;

					categories.addElement (category);
				}
				return categories;
			}
			else
			if (refnoObj instanceof String)
			{
				String refno = refnoObj.toString ();
				return getCategory (refno, home, merchantRefno);
			}
		}
		return null;
	}
	
	/**
	 * Returns null rather than throwing when the refno is not an integer, is not found, or belongs
	 * to a different merchant.
	 */
	private final Category getCategory (String refno, CategoryHome home, int merchantRefno)
		throws DBException
	{
		int refnoInt = 0;
		try
		{
			// Catching Throwable also covers a null refno, so "abc" or null both log and yield
			// null.
			refnoInt = Integer.parseInt (refno);
		}
		catch (Throwable e)
		{	
			Log.error ("", e);
			return null;
		}

		Category category = (Category)home.find (refnoInt);
		if (category == null)
			return null;

		// Limits the result to the session's merchant so a refno belonging to another merchant
		// yields nothing.
		if (category.getMerchantRefno () != merchantRefno)
			return null;

		return category;
	}
}
