package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.negotiation.helpers.AuctionJDBCHelperAccessBean;
import com.ibm.commerce.negotiation.objects.AuctionAccessBean;
import com.ibm.commerce.negotiation.objects.AuctionStyleAccessBean;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Bean implementation class for Enterprise Bean: ControlRule
 */
public class ControlRuleBeanBase extends com.ibm.commerce.base.objects.ECEntityBean
{
	public java.lang.Long id;
	public java.lang.String name;
	public java.lang.Double minimumQuantity;
	public java.lang.Long classId;
	public java.lang.String ruleType;
	public java.lang.String description;
	public java.lang.Long ownerId;
	public java.math.BigDecimal minimumValue;
	public java.lang.Long field1;
	public java.math.BigDecimal field2;
	public java.lang.String field3;
	public java.lang.Long adminId;

/**
 * Initializes a new control rule with a generated key.
 * @exception javax.ejb.CreateException if no key can be generated.
 */
public com.ibm.commerce.negotiation.objects.ControlRuleKey ejbCreate(java.lang.Long ownerid, java.lang.Long classid, java.lang.String aName, java.lang.String aType)
	throws javax.ejb.CreateException
{
	// Clears every field first, so a pooled instance keeps nothing from an earlier rule.
	reset();

	// The key comes first; if it cannot be generated, creation fails before any other field is
	// set.
	setId(generateControlRuleKey());
	setOwnerId(ownerid);
	setClassId(classid);
	setName(aName);
	setRuleType(aType);

	return null;
}

/**
 * ejbPostCreate method
 */
public void ejbPostCreate(java.lang.Long ownerid, java.lang.Long classid, java.lang.String aName, java.lang.String aType)
{
}

/**
 * Obtains the next key for a control rule.
 * @return java.lang.Long
 */
protected java.lang.Long generateControlRuleKey()
	throws javax.ejb.CreateException
{
		try
		{
						// Takes the next key from the "contrlrule" counter.
						return ECKeyManager.singleton().getNextKey("contrlrule");
		}
		catch (Exception e)
		{
						// The cause is not kept; only this message reaches the caller.
						throw new javax.ejb.CreateException("generateControlRuleKey Failed");
		}
}

/**
 * Get accessor for persistent attribute.
 */
public Long getAdminId()
{
	return adminId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getClassId()
{
	return classId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getDescription()
{
	return description;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getField1()
{
	return field1;
}

/**
 * Get accessor for persistent attribute.
 */
public java.math.BigDecimal getField2()
{
	return field2;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getField3()
{
	return field3;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getId()
{
	return id;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Double getMinimumQuantity()
{
	return minimumQuantity;
}

/**
 * Get accessor for persistent attribute.
 */
public java.math.BigDecimal getMinimumValue()
{
	return minimumValue;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getName()
{
	return name;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getOwnerId()
{
	return ownerId;
}

/**
 * Reads the rule text of this control rule; returns null on failure.
 * @return java.lang.String
 */
public java.lang.String getRuleText()
{
	// The rule text is not one of the bean's fields. It is read from the database through the JDBC
	// helper on every call.
	try {
		AuctionJDBCHelperAccessBean abAuctionHelper = new AuctionJDBCHelperAccessBean();
		return abAuctionHelper.findControlRuleRuleText(id);
	} catch(CreateException ce) {
		ce.printStackTrace();
	} catch(NamingException ce) {
		ce.printStackTrace();
	} catch(RemoteException ce) {
		ce.printStackTrace();
	} catch(SQLException ce) {
		ce.printStackTrace();
	}

	// Reached only after one of the four exceptions above has been printed. Callers cannot tell a
	// failed read from a rule that has no text.
	return null;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getRuleType()
{
	// A null rule type stays null. Any other value is returned with its padding trimmed.
	if ( ruleType == null)	return null;
	return ruleType.trim();
}

/**
 * @return boolean
 * @exception java.lang.Exception The exception description.
 */
public boolean isUsedByAuction() throws java.lang.Exception {
	boolean ret = false;

	// A rule without an id cannot be referenced yet, so it counts as unused.
	if (getId() == null) {
		return ret;
		}

	AuctionAccessBean aab = new AuctionAccessBean();
	// Passes null as the sort argument. Only whether the result has a first element matters here.
	Enumeration enu = aab.findAuctionsByRuleId(getId(), null);

	// One matching auction is enough to report the rule as in use.
	if (enu.hasMoreElements()) {
		ret = true;
		}

	return ret;
}

/**
 * @return boolean
 * @exception java.lang.Exception The exception description.
 */
public boolean isUsedByAuctionStyle() throws java.lang.Exception {
	boolean ret = false;

	// A rule without an id counts as unused, as in isUsedByAuction.
	if (getId() == null) {
		return ret;
		}

	AuctionStyleAccessBean aab = new AuctionStyleAccessBean();
	// Searches auction styles by bid rule. One match is enough to report the rule as in use.
	Enumeration enu = aab.findAuctionStylesByBidRule(getId(), null);

	if (enu.hasMoreElements()) {
		ret = true;
		}

	return ret;
}

/**
 * reset the attributes in Bean Base
 */
public void reset() {

	setField2(null);
	setField1(null);
	setId(null);
	setField3(null);
	setClassId(null);
	setDescription(null);
	setMinimumQuantity(null);
	setName(null);
	setOwnerId(null);
	setMinimumValue(null);
	setRuleType(null);
	setAdminId(null);
}

/**
 * Set accessor for persistent attribute.
 */
public void setAdminId(Long newAdminId)
{
	adminId = newAdminId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setClassId(java.lang.Long newClassId)
{
	classId = newClassId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setDescription(java.lang.String newDescription)
{
	description = newDescription;
}

/**
 * Set accessor for persistent attribute.
 */
public void setField1(java.lang.Long newField1)
{
	field1 = newField1;
}

/**
 * Set accessor for persistent attribute; the value is rounded to five decimal places.
 */
public void setField2(java.math.BigDecimal newField2)
{
	// Null is stored as is. Other values are rounded half up to five decimal places, so 2.5000049
	// becomes 2.50000.
	if ( newField2 == null)
		field2 = null;
	else
		field2 = newField2.setScale( 5, java.math.BigDecimal.ROUND_HALF_UP);
}

/**
 * Set accessor for persistent attribute.
 */
public void setField3(java.lang.String newField3)
{
	field3 = newField3;
}

/**
 * Set accessor for persistent attribute.
 */
public void setId(java.lang.Long newId)
{
	id = newId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setMinimumQuantity(java.lang.Double newMinimumQuantity)
{
	minimumQuantity = newMinimumQuantity;
}

/**
 * Set accessor for persistent attribute; the value is rounded to five decimal places.
 */
public void setMinimumValue(java.math.BigDecimal newMinimumValue)
{
	// Null is stored as is. Other values are rounded half up to five decimal places, in the same
	// way as field2.
	if ( newMinimumValue == null )
			minimumValue = null;
	else
			minimumValue = newMinimumValue.setScale( 5, java.math.BigDecimal.ROUND_HALF_UP);
}

/**
 * Set accessor for persistent attribute.
 */
public void setName(java.lang.String newName)
{
	name = newName;
}

/**
 * Set accessor for persistent attribute.
 */
public void setOwnerId(java.lang.Long newOwnerId)
{
	ownerId = newOwnerId;
}

/**
 * Stores the rule text of this control rule; failures are printed and thrown as an EJBException.
 * @param newRuleText java.lang.String
 */
public void setRuleText(java.lang.String newRuleText)
{
	// The rule text is written straight through the JDBC helper, apart from the bean's persistent
	// state, and uses the current id.
	try
	{
	AuctionJDBCHelperAccessBean abAuctionHelper = new AuctionJDBCHelperAccessBean();
	abAuctionHelper.updateControlRuleRuleText(getId(),newRuleText );
	}
	catch (Exception e )
	{
  // Failures are printed and passed to the caller, so the text is not taken as stored.
  e.printStackTrace();
  throw new javax.ejb.EJBException(e);
	}
}

/**
 * Set accessor for persistent attribute.
 */
public void setRuleType(java.lang.String newRuleType)
{
	ruleType = newRuleType;
}
}
