/*
 * Represents one shopper as a persistent record: each stored value is an Attribute field
 * registered with the superclass in the constructor, and the getters and setters read or write
 * those attributes. Date-time fields can be set to the SQL text CURRENT TIMESTAMP, and all but
 * lastVisit also accept an explicit Timestamp. Roles come from two places: the first letter of the
 * shopper type, and rows in ACC_USRGRP queried through the record's database session. Merchant,
 * address and demographic records are fetched through homes looked up by name, keyed by this
 * record's refno.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * This class holds the logon ID and password of a registered shopper.
 */
public class Shopper
	extends ReferencedRecord
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1998";

	/**
	 * Package-private, so only code in this package creates instances. Java runs the field
	 * initializers after super returns and before addAttributes, so every Attribute in the array
	 * already exists.
	 */
	Shopper()
	{
		super(ShopperHome.refno);
		// A new Attribute field must also be listed here; one left out is never handed to the
		// superclass.
		addAttributes(
			new Attribute[] {
				logonid,
				password,
				shopperType,
				lastVisit,
				registerTime,
				registerCancelTime,
				lastUpdate,
				lastOrder,
				challengeQuestion,
				challengeAnswer,
				preferredCommMethod });
	}

	/**
	 * Returns the shopper logon ID
	 */
	public final String getLogonid()
	{
		return (String) logonid.getValue();
	}

	/**
	 * Sets the shopper logon ID
	 */
	public final void setLogonid(String _logonid)
	{
		logonid.setValue(_logonid);
	}

	private Attribute logonid = new Attribute(ShopperHome.logonid);

	/**
	 * Returns the shopper password
	 */
	public final String getPassword()
	{
		return (String) password.getValue();
	}

	/**
	 * Sets the shopper password, stored encrypted.
	 */
	public final void setPassword(String password)
	{
		// The argument goes through Security.encryptPassword before reaching the attribute, so
		// getPassword returns that result rather than the text passed in.
		this.password.setValue(Security.encryptPassword(password));
	}

	private Attribute password = new Attribute(ShopperHome.password);

	/**
	 * Returns the shopper type
	 */
	public final String getShopperType()
	{
		return (String) shopperType.getValue();
	}

	/**
	 * Sets the shopper type.
	 */
	public final void setShopperType(String type)
	{
		shopperType.setValue(type);
	}

	private Attribute shopperType = new Attribute(ShopperHome.shopperType);

	public final boolean isGuest()
	{
		// Only the first character counts and the test is case-sensitive: "G" gives true, while
		// "g" or null gives false. isAdmin and isRegistered use "A" and "R" the same way, so at
		// most one of the three is true for any type.
		if (getShopperType() != null && getShopperType().startsWith("G"))
			return true;
		else
			return false;
	}

	public final boolean isAdmin()
	{
		if (getShopperType() != null && getShopperType().startsWith("A"))
			return true;
		else
			return false;
	}

	public final boolean isRegistered()
	{
		if (getShopperType() != null && getShopperType().startsWith("R"))
			return true;
		else
			return false;
	}

	public final String getLastVisit()
	{
		// Unlike the other date-time getters, this one casts to String and turns an unset value
		// into "", so it never returns null.
		String lv = (String) lastVisit.getValue();
		if (lv == null)
		{
			lv = "";
		}
		return lv;
	}

	public final void setLastVisit()
	{
		// No Java value is stored; the attribute is given the SQL text CURRENT TIMESTAMP instead.
		lastVisit.setUpdateString("CURRENT TIMESTAMP");
	}

	private Attribute lastVisit = new Attribute(ShopperHome.lastVisit);

	public final Timestamp getRegisterTime()
	{
		return (Timestamp) registerTime.getValue();
	}

	public final void setRegisterTime(final Timestamp t)
	{
		registerTime.setValue(t);
	}

	/**
	 * This no-argument overload hands CURRENT TIMESTAMP to the attribute instead of a Timestamp;
	 * registerCancelTime, lastUpdate and lastOrder have the same pair of setters.
	 */
	public final void setRegisterTime()
	{
		registerTime.setUpdateString("CURRENT TIMESTAMP");
	}

	private Attribute registerTime = new Attribute(ShopperHome.registerTime);

	public final Timestamp getRegisterCancelTime()
	{
		return (Timestamp) registerCancelTime.getValue();
	}

	public final void setRegisterCancelTime(final Timestamp t)
	{
		registerCancelTime.setValue(t);
	}

	public final void setRegisterCancelTime()
	{
		registerCancelTime.setUpdateString("CURRENT TIMESTAMP");
	}

	private Attribute registerCancelTime = new Attribute(ShopperHome.registerCancelTime);

	public final Timestamp getLastUpdate()
	{
		return (Timestamp) lastUpdate.getValue();
	}

	public final void setLastUpdate(final Timestamp t)
	{
		lastUpdate.setValue(t);
	}

	public final void setLastUpdate()
	{
		lastUpdate.setUpdateString("CURRENT TIMESTAMP");
	}

	private Attribute lastUpdate = new Attribute(ShopperHome.lastUpdate);

	public final Timestamp getLastOrder()
	{
		return (Timestamp) lastOrder.getValue();
	}

	public final void setLastOrder(final Timestamp t)
	{
		lastOrder.setValue(t);
	}

	public final void setLastOrder()
	{
		lastOrder.setUpdateString("CURRENT TIMESTAMP");
	}

	private Attribute lastOrder = new Attribute(ShopperHome.lastOrder);

	public final String getChallengeQuestion()
	{
		return (String) challengeQuestion.getValue();
	}

	public final void setChallengeQuestion(String _challengeQuestion)
	{
		challengeQuestion.setValue(_challengeQuestion);
	}

	private Attribute challengeQuestion = new Attribute(ShopperHome.challengeQuestion);

	public final String getChallengeAnswer()
	{
		return (String) challengeAnswer.getValue();
	}

	public final void setChallengeAnswer(String _challengeAnswer)
	{
		challengeAnswer.setValue(_challengeAnswer);
	}

	private Attribute challengeAnswer = new Attribute(ShopperHome.challengeAnswer);

	public final String getPreferredCommMethod()
	{
		return (String) preferredCommMethod.getValue();
	}

	public final void setPreferredCommMethod(String _preferredCommMethod)
	{
		preferredCommMethod.setValue(_preferredCommMethod);
	}

	private Attribute preferredCommMethod = new Attribute(ShopperHome.preferredCommMethod);

	/**
	 * Only siteAdmin is reused across calls; the other three are overwritten on every call and
	 * keep just the last merchant's answer.
	 */
	private Boolean siteAdmin;
	private Boolean storeAdmin;
	private Boolean orderAdmin;
	private Boolean catalogAdmin;

	public final boolean isSiteAdmin() throws DBException
	{
		// The query runs once per object, so a group change made after the first call is not seen
		// by this instance.
		if (siteAdmin == null)
		{
			// group 0: site administrators
			siteAdmin = belongs_to_group(0);
		}
		return siteAdmin.booleanValue();
	}

	/**
	 * Not cached, since the answer depends on merchantRefno; each call runs a new query, and
	 * isOrderAdmin and isCatalogAdmin do the same with their own group numbers.
	 */
	public final boolean isStoreAdmin(int merchantRefno) throws DBException
	{
		// group 1: store administrators
		storeAdmin = belongs_to_group(merchantRefno, 1);
		return storeAdmin.booleanValue();
	}

	public final boolean isOrderAdmin(int merchantRefno) throws DBException
	{
		// group -3: order administrators
		orderAdmin = belongs_to_group(merchantRefno, -3);
		return orderAdmin.booleanValue();
	}

	public final boolean isCatalogAdmin(int merchantRefno) throws DBException
	{
		// group -2: catalog administrators
		catalogAdmin = belongs_to_group(merchantRefno, -2);
		return catalogAdmin.booleanValue();
	}

	/**
	 * Returns the merchant administered by this person.
	 */
	public final Merchant getMerchant() throws DBException
	{
		// The entry named "MerchantHome" must be a MerchantHome for this cast to succeed;
		// getMerchants asks the same home for every match as a Vector.
		return ((MerchantHome) getHomeDirectory().lookup("MerchantHome")).findByAdmin(getRefno());
	}

	public final Vector getMerchants() throws DBException
	{
		return ((MerchantHome) getHomeDirectory().lookup("MerchantHome"))
			.findAllByAdmin(getRefno());
	}

	public final ShopperAddr getAddress() throws DBException
	{
		return ((ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome"))
			.findByShopper(getRefno());
	}

	public final ShopperAddr getPrimaryAddress() throws DBException
	{
		// Unlike getAddress, this lookup passes the logon ID as well as the refno.
		return ((ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome"))
			.findPrimaryAddrByShopper(getRefno(), getLogonid());
	}

	public final Vector getAddresses() throws DBException
	{
		return ((ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome"))
			.findAllByShopper(getRefno());
	}

	public final ShopperDem getDemographics() throws DBException
	{
		return ((ShopperDemHome) getHomeDirectory().lookup("ShopperDemHome"))
			.find(getRefno());
	}

	/*
	 * Is the user a member of the group groupRefno? If the user is a
	 * member of the group for the given merchant then true is returned.
	 */
	private final Boolean belongs_to_group(int merchantRefno, int groupRefno) throws DBException
	{
		ResultSet rs = null;
		try
		{
			// The statement comes from the session's cacheStatement and is not closed here, only
			// the result set is; the placeholders are bound in order to user, merchant and group.
			PreparedStatement ps =
				getDBSession().cacheStatement(
					"SELECT GRPU_REFNUM FROM ACC_USRGRP"+
					" WHERE USR_REFNUM = ?"+
					" AND MER_RFNBR = ?"+
					" AND GRPU_REFNUM = ?");

			ps.setInt(1, getRefno());
			ps.setInt(2, merchantRefno);
			ps.setInt(3, groupRefno);

			rs = ps.executeQuery();
			// One matching row is enough; the selected column is never read.
			if (rs.next())
			{
				return Boolean.TRUE;
			}
			else
			{
				return Boolean.FALSE;
			}
		}
		catch (Exception e)
		{
			// Any exception, checked or runtime, is wrapped in a single DBException naming the
			// table, so callers only ever see DBException.
			throw new DBException("ERROR_RETRIEVING_DB", "ACC_USRGRP", e);
		}
		finally
		{
			// Also runs after either return in the try, so the result set is released on both
			// outcomes and on failure.
			DatabaseSession.closeResultSet(rs);
		}
	}

	/*
	 * Is the user a member of the group groupNumber? If the user is a
	 * member of the group then true is returned.
	 */
	private final Boolean belongs_to_group(int groupNumber) throws DBException
	{
		ResultSet rs = null;
		try
		{
			PreparedStatement ps =
				getDBSession().cacheStatement(
					"SELECT GRPU_REFNUM FROM ACC_USRGRP"+
				" WHERE USR_REFNUM = ? AND MER_RFNBR IS NULL AND GRPU_REFNUM = ?");

			ps.setInt(1, getRefno());
			ps.setInt(2, groupNumber);

			rs = ps.executeQuery();
			if (rs.next())
			{
				return Boolean.TRUE;
			}
			else
			{
				return Boolean.FALSE;
			}
		}
		catch (Exception e)
		{
			throw new DBException("ERROR_RETRIEVING_DB", "ACC_USRGRP", e);
		}
		finally
		{
			DatabaseSession.closeResultSet(rs);
		}

	}

}
