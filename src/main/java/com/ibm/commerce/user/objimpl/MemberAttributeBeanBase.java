/*
 * Implements a named member attribute of a given type (string, integer, float or datetime) and the
 * operations that store, delete or swap a member's values for it. Creation takes a fresh id from
 * the key manager and records the type and name. Adding builds a class name from the type, creates
 * that access bean by reflection, sets the converted value and commits it. Removing calls the
 * per-type access bean finders directly and deletes each match, and replacing calls remove and
 * then add. Checked failures in these three operations reach callers as unchecked EJBException.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.MemberAttributeKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class MemberAttributeBeanBase extends ECEntityBean {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	/**
	 * Drawn from the key manager at creation and passed as the second constructor argument of each
	 * value access bean made in addAttributeValue.
	 */
	public Long memberAttributeId = null;
	/**
	 * Must be non-null and non-empty, because both value methods call substring(0, 1) on it.
	 */
	public String attributeTypeId = null;
	public String name = null;
	public String description = null;

	/**
	 * Adds a value of this attribute for a member. The value access bean class is
	 * chosen by the attribute type and driven through reflection.
	 */
	public void addAttributeValue( String astrMemberId, String astrStoreEntityId, String astrAttributeValue ) {
		String USER_PACKAGE_PREFIX = "com.ibm.commerce.user.objects.MemberAttribute";
		String USER_PACKAGE_SUFFIX = "ValueAccessBean";

		// This parse runs outside the try blocks, so a null or non-numeric member id escapes as
		// NumberFormatException rather than EJBException; the same holds for the store entity
		// parse below.
		Long nMemberId = new Long( astrMemberId );
		Integer nStoreEntityId = null;
		// As in removeAttributeValue, the text "null", in any case, means no store entity.
		if ( astrStoreEntityId != null && astrStoreEntityId.equalsIgnoreCase("null") )
			astrStoreEntityId = null;
		if ( astrStoreEntityId != null )
			nStoreEntityId = new Integer( astrStoreEntityId );

		String strAttributeTypeId = getAttributeTypeId();
		// The first character is kept and the rest is lowercased. For example, "DATETIME" becomes
		// "Datetime", which names
		// com.ibm.commerce.user.objects.MemberAttributeDatetimeValueAccessBean. A lowercase first
		// letter stays lowercase, so the class lookup then needs that exact spelling.
		strAttributeTypeId = strAttributeTypeId.substring( 0, 1 ) + strAttributeTypeId.substring( 1 ).toLowerCase();

		String strAtributeValueChild =
				USER_PACKAGE_PREFIX + strAttributeTypeId + USER_PACKAGE_SUFFIX;

		try {
			try {
				Class cAttributeValueChildAccessBean = Class.forName( strAtributeValueChild );
				Class[] ConstructorArgumentsClass = (Class[])null;
				Object[] ConstructorArguments = (Object[])null;

				// With a store entity id the (Long, Long, Integer) constructor is used, otherwise
				// (Long, Long); getConstructor finds only a public constructor with exactly those
				// parameter types.
				if ( astrStoreEntityId != null ) {
					ConstructorArgumentsClass =
							new Class[]{
									Long.class,
									Long.class,
									Integer.class
							};
					ConstructorArguments =
							new Object[]{ nMemberId, memberAttributeId, nStoreEntityId };
				} else {
					ConstructorArgumentsClass =
							new Class[]{
									Long.class,
									Long.class
							};
					ConstructorArguments =
							new Object[]{ nMemberId, memberAttributeId };

				}

				Constructor constructor = cAttributeValueChildAccessBean.getConstructor( ConstructorArgumentsClass );
				Object abAttributeValueChildAccessBean = constructor.newInstance( ConstructorArguments );

				// Set the attribute value
				if ( astrAttributeValue == null )
					throw new java.rmi.RemoteException( "Can not add new attribute value because it is null." );

				// getMethod throws NoSuchMethodException unless the access bean has a public
				// setAttributeValue(Object).
				Class[] parameterTypes = new Class[]{
								Object.class
				};
				Object[] methodArguments = new Object[0];
				Method setValueMethod = null;

				// The comparison ignores case, so it still matches after the reformatting above.
				// For example, "42" becomes Integer 42 for INTEGER and "1.5" becomes Double 1.5
				// for FLOAT. DATETIME needs the form yyyy-mm-dd hh:mm:ss. Bad text throws
				// NumberFormatException or IllegalArgumentException, both caught below as
				// IllegalArgumentException.
				if ( strAttributeTypeId.equalsIgnoreCase("STRING") ) {
					methodArguments = new Object[]{ astrAttributeValue };
				} else
				if ( strAttributeTypeId.equalsIgnoreCase("INTEGER") ) {
					methodArguments = new Object[]{ new Integer( astrAttributeValue ) };
				} else
				if ( strAttributeTypeId.equalsIgnoreCase("FLOAT") ) {
					methodArguments = new Object[]{ new Double( astrAttributeValue ) };
				} else
				if ( strAttributeTypeId.equalsIgnoreCase("DATETIME") ) {
					methodArguments = new Object[]{ Timestamp.valueOf( astrAttributeValue ) };
				} else {
					// No attribute type found
					throw new java.rmi.RemoteException( "Can not add new attribute value because no attribute type is found." );
				}

				setValueMethod = cAttributeValueChildAccessBean.getMethod( "setAttributeValue", parameterTypes );
				setValueMethod.invoke( abAttributeValueChildAccessBean, methodArguments );

				// Perform a commit copy of entity helper
				Method commitCopyHelperMethod = null;
				parameterTypes = new Class[0];
				methodArguments = new Object[0];
				// commitCopyHelper pushes the access bean's cached fields, including the value
				// just set, to the entity bean.
				commitCopyHelperMethod = cAttributeValueChildAccessBean.getMethod( "commitCopyHelper", parameterTypes );
				commitCopyHelperMethod.invoke( abAttributeValueChildAccessBean, methodArguments );

			} catch( java.lang.ClassNotFoundException ex ) {
				// Each reflection failure becomes a RemoteException carrying only the original
				// exception's toString text.
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( java.lang.NoSuchMethodException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( java.lang.InstantiationException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( java.lang.IllegalAccessException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( java.lang.IllegalArgumentException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( java.lang.reflect.InvocationTargetException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			}
		} catch( java.rmi.RemoteException ex ) {
			// Both the explicit RemoteExceptions and the converted reflection failures end here
			// and leave as EJBException, though the interface declares RemoteException.
			throw new EJBException( ex );
		}
	}

	/**
	 * Create a new MemberAttribute with a generated memberAttributeId.
	 * @return MemberAttributeKey
	 * @param newAttributeTypeId String
	 * @param newName String
	 */
	public MemberAttributeKey ejbCreate(String newAttributeTypeId, String newName) throws javax.ejb.CreateException, NamingException, FinderException {
		// The id is drawn before the type and name are set. The description keeps whatever
		// initializeFields leaves, and the null return lets the container form the key.
		initializeFields();

		setMemberAttributeId( generateMemberAttributeId() );
		setAttributeTypeId( newAttributeTypeId );
		setName( newName );

		return null;
	}

	public void ejbPostCreate(
			java.lang.String aAttributeTypeId,
			java.lang.String aName) {}

	/**
	 * Generate the next memberAttributeId from the key manager.
	 * @return java.lang.Long
	 */
	protected Long generateMemberAttributeId() throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {

		try {
			// Asks the key manager singleton for the next key under the name "mbrattr" and returns
			// it as a Long. A RemoteException becomes EJBException, while the declared
			// CreateException, FinderException and NamingException pass through.
			return ECKeyManager.singleton().getNextKeyAsLong( "mbrattr" );
		} catch( java.rmi.RemoteException ex ) {
			throw new EJBException( ex );
		}
	}

	public String getAttributeTypeId() {
		return attributeTypeId;
	}
	public String getDescription() {
		return description;
	}
	public Long getMemberAttributeId() {
		return memberAttributeId;
	}
	public String getName() {
		return name;
	}
	/**
	 * Removes every value of this attribute type that matches the given member,
	 * store entity (a "null" string means none) and value.
	 */
	public boolean removeAttributeValue( String astrMemberId, String astrStoreEntityId, String astrAttributeValue ) {
		boolean bresult = false;

		Long nMemberId = new Long( astrMemberId );;
		Integer nStoreEntityId = null;
		// A null argument and the text "null" in any case both mean no store entity; any other
		// text must parse as an integer.
		if ( astrStoreEntityId != null ) {
			if ( astrStoreEntityId.equalsIgnoreCase("null") )
				nStoreEntityId = null;
			else
				nStoreEntityId = new Integer( astrStoreEntityId );;
		}

		String strAttributeTypeId = getAttributeTypeId();
		// Here the reformatted type is only compared with equalsIgnoreCase, so unlike in
		// addAttributeValue the case of the first letter does not matter.
		strAttributeTypeId = strAttributeTypeId.substring( 0, 1 ) + strAttributeTypeId.substring( 1 ).toLowerCase();

		try {
			try {
				// Remove the loaded bean identified by the input attribute value
				if ( astrAttributeValue == null )
					throw new java.rmi.RemoteException( "Can remove attribute value because it is null." );

				// In each branch a given store entity id selects the three-argument finder,
				// otherwise the member-and-value finder is called. Each element returned is
				// removed through its EJB reference, and an empty result removes nothing.
				if ( strAttributeTypeId.equalsIgnoreCase("STRING") ) {
					com.ibm.commerce.user.objects.MemberAttributeStringValueAccessBean abStringValue =
							new com.ibm.commerce.user.objects.MemberAttributeStringValueAccessBean();
					java.util.Enumeration enu = null;
					if ( nStoreEntityId != null)
						enu = abStringValue.findByMemberIdAndStoreEntityIdAndValue(nMemberId, nStoreEntityId, astrAttributeValue );
					else
						enu = abStringValue.findByMemberIdAndValue(nMemberId, astrAttributeValue );

					while( enu.hasMoreElements() ) {
						abStringValue = (com.ibm.commerce.user.objects.MemberAttributeStringValueAccessBean)enu.nextElement();
						abStringValue.getEJBRef().remove();
					}
				} else
				if ( strAttributeTypeId.equalsIgnoreCase("INTEGER") ) {
					com.ibm.commerce.user.objects.MemberAttributeIntegerValueAccessBean abIntegerValue =
							new com.ibm.commerce.user.objects.MemberAttributeIntegerValueAccessBean();
					java.util.Enumeration enu = null;
					if ( nStoreEntityId != null )
						enu = abIntegerValue.findByMemberIdAndStoreEntityIdAndValue(nMemberId, nStoreEntityId, new Integer( astrAttributeValue ) );
					else
						enu = abIntegerValue.findByMemberIdAndValue(nMemberId, new Integer( astrAttributeValue ) );

					while( enu.hasMoreElements() ) {
						abIntegerValue = (com.ibm.commerce.user.objects.MemberAttributeIntegerValueAccessBean)enu.nextElement();
						abIntegerValue.getEJBRef().remove();
					}
				} else if ( strAttributeTypeId.equalsIgnoreCase("FLOAT") ) {
					com.ibm.commerce.user.objects.MemberAttributeFloatValueAccessBean abFloatValue =
							new com.ibm.commerce.user.objects.MemberAttributeFloatValueAccessBean();
					java.util.Enumeration enu = null;
					if ( nStoreEntityId != null )
						enu = abFloatValue.findByMemberIdAndStoreEntityIdAndValue(nMemberId, nStoreEntityId, new Double( astrAttributeValue ) );
					else
						enu = abFloatValue.findByMemberIdAndValue(nMemberId, new Double( astrAttributeValue ) );

					while( enu.hasMoreElements() ) {
						abFloatValue = (com.ibm.commerce.user.objects.MemberAttributeFloatValueAccessBean)enu.nextElement();
						abFloatValue.getEJBRef().remove();
					}
				} else if ( strAttributeTypeId.equalsIgnoreCase("DATETIME") ) {
					com.ibm.commerce.user.objects.MemberAttributeDatetimeValueAccessBean abDatetimeValue =
						new com.ibm.commerce.user.objects.MemberAttributeDatetimeValueAccessBean();
					Enumeration enu = null;
					if ( nStoreEntityId != null )
						enu = abDatetimeValue.findByMemberIdAndStoreEntityIdAndValue(nMemberId, nStoreEntityId, Timestamp.valueOf(astrAttributeValue));
					else
						enu = abDatetimeValue.findByMemberIdAndValue(nMemberId, Timestamp.valueOf(astrAttributeValue));

					while( enu.hasMoreElements() ) {
						abDatetimeValue = (com.ibm.commerce.user.objects.MemberAttributeDatetimeValueAccessBean)enu.nextElement();
						abDatetimeValue.getEJBRef().remove();
					}
				} else {
					throw new java.rmi.RemoteException( "Can not remove attribute value because no attribute type is found." );

				}

			} catch( javax.naming.NamingException ex ) {
				// Naming, finder, creation and removal failures and parse errors become
				// RemoteException text, then EJBException through the outer catch.
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( FinderException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( javax.ejb.CreateException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( javax.ejb.RemoveException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			} catch( java.lang.IllegalArgumentException ex ) {
				throw new java.rmi.RemoteException( ex.toString() );
			}
		} catch( java.rmi.RemoteException ex ) {
			throw new EJBException( ex );
		}

		// This is reached only when nothing was thrown, so true is returned even when no value
		// matched; failure shows as an exception, never as false.
		bresult = true;
		return bresult;
	}
	public boolean replaceAttributeValue( String astrMemerId, String astrStoreEntityId, String astrOldAttributeVAlue, String astrNewAttributeVAlue ) {
		boolean bresult = false;

		// Removal runs before the add, so equal old and new values are removed and then added
		// back. If the add throws EJBException, the removal call has already returned.
		removeAttributeValue( astrMemerId, astrStoreEntityId, astrOldAttributeVAlue );
		addAttributeValue( astrMemerId, astrStoreEntityId, astrNewAttributeVAlue );
		// True whenever both calls return normally.
		bresult = true;

		return bresult;
	}
	/**
	 * Set the attributeTypeId.
	 * @param newAttributeTypeId java.lang.String
	 */

	public void setAttributeTypeId(java.lang.String newAttributeTypeId) {
		attributeTypeId = newAttributeTypeId;
	}
	/**
	 * Set the description.
	 * @param newDescription java.lang.String
	 */
	public void setDescription(java.lang.String newDescription) {
		description = newDescription;
	}
	/**
	 * Protected; within this class only ejbCreate assigns the id.
	 */
	protected void setMemberAttributeId(java.lang.Long newMemberAttributeId) {
		memberAttributeId = newMemberAttributeId;
	}
	/**
	 * Set the name.
	 * @param newName java.lang.String
	 */
	public void setName(java.lang.String newName) {
		name = newName;
	}
}
