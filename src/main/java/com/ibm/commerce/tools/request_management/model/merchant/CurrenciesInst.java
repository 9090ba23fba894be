/*
 * Builds the currency choices per locale as Hashtables holding a set_code and a display text,
 * cached in a table owned by the instance. The first pass lists every currency except XEU and EUR,
 * ordered by note. It tags each currency that has a bidirectional EUR conversion with no merchant.
 * The second pass appends one more entry for each such euro-derived currency. The method is
 * synchronized, so on one instance only one caller at a time builds or reads the cache.
 */
package com.ibm.commerce.tools.request_management.model.merchant;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Strings;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

public class CurrenciesInst implements BeanInstantiator
{
	public synchronized Object createBean (Session sess)
		throws NCException, DBException
	{
		Locale loc = sess.getLocale ();
		Vector currencies = (Vector)currencyTable.get (loc);
		if (currencies == null)
		{
			currencies = new Vector ();
			
			// Blank first entry with empty code and text, ahead of both passes.
			Hashtable first = new Hashtable ();
			String temp = "";
			String buffer = "";			
			first.put ("set_code", "");
			first.put ("text", "");	
			currencies.addElement (first);
			
			ResultSet rs = null;
			ResultSet euroConversionRows = null;
			try
			{
				String sql = "SELECT SETCCURR, SETCNOTE FROM SETCURR WHERE SETCCURR NOT IN ('XEU', 'EUR') ORDER BY SETCNOTE";
				PreparedStatement ps = DBSessionPool.getSystemDB ().cacheStatement (sql);
				String euroConversionSql = "SELECT TOCURR FROM CURRCONV WHERE FROMCURR = 'EUR' AND BIDIRECTIONAL = 'Y' AND MERCHANT_RN IS NULL AND TOCURR = ?";
				PreparedStatement euroConversionStatement = DBSessionPool.getSystemDB ().cacheStatement (euroConversionSql);


			 	rs = ps.executeQuery ();
				while (rs.next ())
				{
					Hashtable c = new Hashtable ();
					String setCcurr = rs.getString (1);
					if (setCcurr == null)
						setCcurr = "";
					else
						setCcurr = setCcurr.trim ();
					
					// Use resource bundles to find the name
					try
					{
						// The trimmed currency code is the resource key; if missing, the note from
						// column 2 is used instead and an info message is logged.
						temp = Strings.get (setCcurr, loc);
					}                                          
					catch (MissingResourceException e)
					{
						// If the resource bundle doesn't exist, use the name from DB                   
						Log.info (Messages.get ("MISSING_CURRENCY_TRANS", setCcurr, temp));
						temp = rs.getString (2);
					}

					c.put ("set_code", setCcurr);
					
					// Per-row check: any returned row means a merchant-free EUR conversion exists
					// for this code, so the text becomes the name followed by " - " and the
					// localized EuroComboPrefix.
					euroConversionStatement.setString(1, setCcurr);
					euroConversionRows = euroConversionStatement.executeQuery();
					//if the result set is not empty, meaning the set_code has an euro equivalent
					if (euroConversionRows.next())
					{
						c.put ("text", temp + " - " + Strings.get ("EuroComboPrefix", loc));
					}
					else
					{
						c.put ("text", temp);
					}
					currencies.addElement (c);
				}
				// Closed here because rs is reused for the second query, and the finally block
				// only closes whatever rs holds last.
				rs.close();
				
				// put euro-derived currencies into combobox
				sql = "SELECT TOCURR, SETCNOTE FROM CURRCONV, SETCURR WHERE SETCCURR = TOCURR AND FROMCURR = 'EUR' AND BIDIRECTIONAL = 'Y' AND MERCHANT_RN IS NULL";
				ps = DBSessionPool.getSystemDB ().cacheStatement (sql);
			 	rs = ps.executeQuery ();
				
				while (rs.next ())
				{
					Hashtable c = new Hashtable ();
					String setCcurr = rs.getString (1);
					if (setCcurr == null)
						setCcurr = "";
					else
						setCcurr = setCcurr.trim ();
					c.put ("set_code", setCcurr);
					// Use resource bundles to find the name
					try
					{
						temp = Strings.get (setCcurr, loc);
					}
					catch (MissingResourceException e)
					{
						// If the resource bundle doesn't exist, use the name from DB
						Log.info (Messages.get ("MISSING_CURRENCY_TRANS", setCcurr, temp));
						temp = rs.getString (2);
					}
					// Replaces the code stored above with a leading 1, so code ABC becomes 1ABC
					// and differs from the first-pass entry for ABC; here the prefix comes before
					// the name in the text.
					c.put ("set_code", "1"+setCcurr);
					c.put ("text", Strings.get ("EuroComboPrefix", loc)+" - "+ temp);
					currencies.addElement (c);
				}
			}
			catch (Throwable t)
			{
				// Any failure, including a missing EuroComboPrefix resource, becomes a
				// DBException, and nothing is cached for the locale.
				throw new DBException ("ERROR_RETRIEVING_DB", "SETCURR", t);
			}
			finally
			{
				DatabaseSession.closeResultSet (rs);
				DatabaseSession.closeResultSet (euroConversionRows);
			}
			
			currencyTable.put (loc, currencies);
		}
		
		return currencies;
	}
		
	/**
	 * Not static, so each instance keeps its own cache keyed by Locale.
	 */
	Hashtable currencyTable = new Hashtable ();
}
