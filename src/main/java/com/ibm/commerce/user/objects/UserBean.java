/*
 * Entity bean class for a user record that copies its persistent fields to and from a Hashtable
 * and forwards its container lifecycle callbacks to UserBeanBase. _copyFromEJB builds a snapshot
 * of every getter plus the primary key. _copyToEJB writes back only the writable subset of those
 * fields, and only for keys present in the table. The create, load, post-create and store
 * callbacks delegate to the base class, except the Hashtable post-create overload, which does
 * nothing.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserBeanBase;
import com.ibm.commerce.user.objimpl.UserInputData;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Bean implementation class for Enterprise Bean: user
 */
public class UserBean extends UserBeanBase {

	/**
	 * Reads each getter into an AccessBeanHashtable, using the property name as the key; the two
	 * boolean flags are boxed so they can be stored as objects.
	 */
	public Hashtable _copyFromEJB ()
	{
		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();

		h.put( "registerType", getRegisterType() );
		h.put( "previousLastSession", getPreviousLastSession() );
		h.put( "state", getState() );
		h.put( "userField3", getUserField3() );
		h.put( "userField2", getUserField2() );
		h.put( "userField1", getUserField1() );
		h.put( "registrationUpdate", getRegistrationUpdate() );
		h.put( "lastOrder", getLastOrder() );
		h.put( "preferredLanguageId", getPreferredLanguageId() );
		h.put( "lastSession", getLastSession() );
		h.put( "userId", getUserId() );
		h.put( "preferredCurrency", getPreferredCurrency() );
		h.put( "profileType", getProfileType() );
		h.put( "registration", getRegistration() );
		h.put( "registrationCancel", getRegistrationCancel() );
		h.put( "distinguishedName", getDistinguishedName() );
		h.put( "personalizationId", getPersonalizationId() );
		h.put( "administrator", new Boolean( isAdministrator() ));
		h.put( "memberId", getMemberId() );
		h.put( "siteAdministrator", new Boolean( isSiteAdministrator() ));
		h.put( "type", getType() );
		h.put( "displayName", getDisplayName() );
		// The key comes from the entity context, so this only works once the container has given
		// the bean an identity; "__Key" is never read back by _copyToEJB.
		h.put( "__Key", getEntityContext().getPrimaryKey() );
		
		return h;
	}

	/**
	 * Applies a partial update. Keys that _copyFromEJB emits but this method ignores (userId,
	 * memberId, administrator, siteAdministrator, type, displayName, __Key) cannot be changed
	 * through this path.
	 */
	public void _copyToEJB ( Hashtable h )
	{
		String abstractRegisterType;
		java.sql.Timestamp abstractPreviousLastSession;
		Integer abstractState;
		String abstractUserField3;
		String abstractUserField2;
		String abstractUserField1;
		java.sql.Timestamp abstractRegistrationUpdate;
		java.sql.Timestamp abstractLastOrder;
		Integer abstractPreferredLanguageId;
		java.sql.Timestamp abstractLastSession;
		String abstractPreferredCurrency;
		String abstractProfileType;
		java.sql.Timestamp abstractRegistration;
		java.sql.Timestamp abstractRegistrationCancel;
		String abstractDistinguishedName;
		String abstractPersonalizationId;

		// Every value is fetched and cast before any setter runs, so a wrong-typed entry, such as
		// a String under "state", throws ClassCastException before any field has been changed.
		abstractRegisterType = (String)h.get( "registerType" );
		abstractPreviousLastSession = (java.sql.Timestamp)h.get( "previousLastSession" );
		abstractState = (Integer)h.get( "state" );
		abstractUserField3 = (String)h.get( "userField3" );
		abstractUserField2 = (String)h.get( "userField2" );
		abstractUserField1 = (String)h.get( "userField1" );
		abstractRegistrationUpdate = (java.sql.Timestamp)h.get( "registrationUpdate" );
		abstractLastOrder = (java.sql.Timestamp)h.get( "lastOrder" );
		abstractPreferredLanguageId = (Integer)h.get( "preferredLanguageId" );
		abstractLastSession = (java.sql.Timestamp)h.get( "lastSession" );
		abstractPreferredCurrency = (String)h.get( "preferredCurrency" );
		abstractProfileType = (String)h.get( "profileType" );
		abstractRegistration = (java.sql.Timestamp)h.get( "registration" );
		abstractRegistrationCancel = (java.sql.Timestamp)h.get( "registrationCancel" );
		abstractDistinguishedName = (String)h.get( "distinguishedName" );
		abstractPersonalizationId = (String)h.get( "personalizationId" );

		// Each setter is guarded by containsKey, so absent keys leave the field as it is. For
		// example, a table holding only "state" = 5 calls setState(5) and nothing else.
		if ( h.containsKey( "registerType" ) )
		{
			setRegisterType( abstractRegisterType );
		}
		
		if ( h.containsKey( "previousLastSession" ) )
		{
			setPreviousLastSession( abstractPreviousLastSession );
		}
		
		if ( h.containsKey( "state" ) )
		{
			setState( abstractState );
		}
		
		if ( h.containsKey( "userField3" ) )
		{
			setUserField3( abstractUserField3 );
		}
		
		if ( h.containsKey( "userField2" ) )
		{
			setUserField2( abstractUserField2 );
		}
		
		if ( h.containsKey( "userField1" ) )
		{
			setUserField1( abstractUserField1 );
		}
		
		if ( h.containsKey( "registrationUpdate" ) )
		{
			setRegistrationUpdate( abstractRegistrationUpdate );
		}
		
		if ( h.containsKey( "lastOrder" ) )
		{
			setLastOrder( abstractLastOrder );
		}
		
		if ( h.containsKey( "preferredLanguageId" ) )
		{
			setPreferredLanguageId( abstractPreferredLanguageId );
		}
		
		if ( h.containsKey( "lastSession" ) )
		{
			setLastSession( abstractLastSession );
		}
		
		if ( h.containsKey( "preferredCurrency" ) )
		{
			setPreferredCurrency( abstractPreferredCurrency );
		}
		
		if ( h.containsKey( "profileType" ) )
		{
			setProfileType( abstractProfileType );
		}
		
		if ( h.containsKey( "registration" ) )
		{
			setRegistration( abstractRegistration );
		}
		
		if ( h.containsKey( "registrationCancel" ) )
		{
			setRegistrationCancel( abstractRegistrationCancel );
		}
		
		if ( h.containsKey( "distinguishedName" ) )
		{
			setDistinguishedName( abstractDistinguishedName );
		}
		
		if ( h.containsKey( "personalizationId" ) )
		{
			setPersonalizationId( abstractPersonalizationId );
		}
		
	}

	
	/**
	 * Returns the base class's link list unchanged.
	 */
	protected Vector _getLinks()
	{
			return super._getLinks();
	}

	/**
	 * Delegates link setup to the base class; ejbLoad calls this.
	 */
	protected void _initLinks()
	{
        	super._initLinks();
	}

	/**
	 * Delegates creation from a UserInputData object to the base class, which returns the
	 * MemberKey primary key.
	 */
	public MemberKey ejbCreate(UserInputData aUserInputData) throws javax.ejb.CreateException ,  javax.naming.NamingException, javax.ejb.FinderException {

			return super.ejbCreate( aUserInputData );

	}

	/**
	 * Delegates creation from a register type string to the base class.
	 */
	public MemberKey ejbCreate(String aRegisterType) throws javax.ejb.CreateException ,  javax.naming.NamingException, javax.ejb.FinderException {

			return super.ejbCreate( aRegisterType );

	}

        /**
         * Delegates creation from a property table to the base class.
         */
        public MemberKey ejbCreate(Hashtable aProperties) throws javax.ejb.CreateException ,  javax.naming.NamingException, javax.ejb.FinderException {

        	return super.ejbCreate( aProperties );

        }


	public void ejbLoad() {

	// Links are reinitialized before the base class loads the persistent state.
	_initLinks();
    	super.ejbLoad();

	}

	/**
	 * Forwards the post-create step for UserInputData creation to the base class.
	 */
	public void ejbPostCreate(UserInputData aUserInputData) {

	super.ejbPostCreate( aUserInputData );

	}

	/**
	 * Forwards the post-create step for register-type creation to the base class.
	 */
	public void ejbPostCreate(String astrRegisterType) {

	super.ejbPostCreate( astrRegisterType );

	}

	/**
	 * Empty body: after a Hashtable-based create, no base-class post-create step runs, unlike the
	 * other two overloads.
	 */
	public void ejbPostCreate(Hashtable aProperties) {

	}


	/**
	 * Persisting is left entirely to the base class.
	 */
	public void ejbStore() {

    	super.ejbStore();

	}
}
