/*
 * Builds the country list once per locale and keeps it in a static table shared by every instance.
 * Each entry is a Hashtable holding a localized name and a Vector of province names. The first
 * call for a locale reads the country code table and runs an extra state-table query for the two
 * countries that get provinces. Later calls for that locale return the cached list without
 * touching the database.
 */
package com.ibm.commerce.tools.request_management.model.merchant;

import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Strings;
import com.ibm.commerce.tools.persistence.DBErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

public class CountriesInst implements BeanInstantiator
{
	public Object createBean (Session sess)
		throws NCException, DBException
	{
		Locale loc = sess.getLocale ();
		Vector countries = (Vector)countriesTable.get (loc);
		if (countries == null)
		{
			countries = new Vector ();
			
			// Blank leading entry with an empty province list, placed ahead of every database row.
			Hashtable first = new Hashtable ();
			first.put ("name", "");
			first.put ("provinces", new Vector ());
			countries.addElement (first);
			ResultSet rs = null;
			try
			{
				String sql = "SELECT CONTABBR, CONTNAME FROM COUNTCODE" ;
				PreparedStatement ps = DBSessionPool.getSystemDB ().cacheStatement (sql);
				rs = ps.executeQuery ();

				String displayName = "";
				
				while (rs.next ())
				{
					Hashtable c = new Hashtable ();
					
					// Use resource bundles to find the name
					try
					{
						// The abbreviation in column 1 is the resource key; a missing key falls
						// back to the trimmed name in column 2 and logs an error.
						displayName = Strings.get (rs.getString (1).trim (), loc);
					}
					catch (MissingResourceException e)
					{
						// If the resource bundle doesn't exist, use the name from DB
						displayName = rs.getString (2).trim ();
						Log.error (Errors.get ("ERROR_NEW_COUNTRY", displayName));
					}
					
					c.put ("name", displayName);

					// Get provinces if this is CANADA OR US
					Vector provinces = new Vector ();
					// Matching is on the trimmed column 2 name, so a row named CANADA gets its
					// provinces filled from the state table, while any other country keeps an
					// empty list.
					if (rs.getString (2).trim().equals("CANADA"))
					{
						sql = "SELECT STANAME FROM STATCODE WHERE STACNTRY='CANADA'" ;
						ps = DBSessionPool.getSystemDB ().cacheStatement (sql);
						ResultSet provinceRows = ps.executeQuery ();
						while (provinceRows.next())
						{
							provinces.addElement (provinceRows.getString (1).trim());
						}	
					}	
					else if (rs.getString (2).trim().equals("UNITED STATES"))
					{
						sql = "SELECT STANAME FROM STATCODE WHERE STACNTRY='United States'" ;
						ps = DBSessionPool.getSystemDB ().cacheStatement (sql);
						ResultSet provinceRows = ps.executeQuery ();
						while (provinceRows.next())
						{
							provinces.addElement (provinceRows.getString (1).trim());
						}	
					}
					c.put ("provinces", provinces);					
					
					countries.addElement (c);				
				}
				
			}
			catch (Throwable t)
			{
				Log.error (DBErrors.get ("ERROR_RETRIEVING_DB", "COUNTCODE"), t);
				// On any failure the partly built list is returned but never stored, so the next
				// call for this locale queries again.
				return countries;
			}
			finally
			{
				try
				{
					if (rs != null) rs.close ();
				}
				catch (Throwable t) {}
			}
			
			countriesTable.put (loc, countries);
		}
		
		return countries;
	}
		
	static private Hashtable countriesTable = new Hashtable ();
}
