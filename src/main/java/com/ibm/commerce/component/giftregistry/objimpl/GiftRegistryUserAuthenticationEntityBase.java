package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistry;
import com.ibm.commerce.giftregistry.util.ECEncryptionCmdImpl;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

/**
 * Entity Bean representation for the GIFT REGISTRY USER AUTHENTICATION table.
 *
 */

@MappedSuperclass
@IdClass(com.ibm.commerce.component.giftregistry.objects.GiftRegistryUserAuthenticationKey.class)
public class GiftRegistryUserAuthenticationEntityBase extends EntityBase
{
	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Held as bytes, up to 128 long, and never null once persisted.
	 */
	private byte[] password;
	/**
	 * Half of the composite key, together with the gift registry; see the IdClass.
	 */
	private Integer type;
	private Integer status;
	/**
	 * Required timestamp recording when the password was set.
	 */
	private java.sql.Timestamp passwordCreationTime;
	/**
	 * Required text column, up to 254 characters.
	 */
	private String salt;
	/**
	 * The other key part; the parent registry is both the join and part of the identity.
	 */
	private GiftRegistry giftRegistry;

	/**
	 * This method sets the value of password for this <code> UserAuthentication </code>.
	 * 
	 * @param pPassword
	 *        The value to be set to the property
	 */
	public void setPassword(byte[] pPassword)
	{
		password = pPassword;
	}

	/**
	 * This method gets the value of password of the <code> UserAuthentication </code>.
	 * 
	 * @return byte[]
	 *        The value of the property being queried.
	 */
	@Column(name = "PASSWORD", nullable = false, length = 128)
	@Basic(optional = false)
	public byte[] getPassword()
	{
		return password;
	}

	/**
	 * This method sets the authentication type for this <code> UserAuthentication </code>.
	 * 
	 * @param pType
	 *        The value to be set to the property
	 */
	public void setType(Integer pType)
	{
		type = pType;
	}

	/**
	 * This method gets the authentication type of the <code> UserAuthentication </code>.
	 * 
	 * @return Integer
	 *        The value of the property being queried.
	 */
	@Column(name = "ACCESSTYPE", nullable = false)
	@Basic(optional = false)
	@Id()
	public Integer getType()
	{
		return type;
	}

	/**
	 * This method sets the value of status for this <code> UserAuthentication </code>.
	 * 
	 * @param pStatus
	 *        The value to be set to the property
	 */
	public void setStatus(Integer pStatus)
	{
		status = pStatus;
	}

	/**
	 * This method gets the value of status of the <code> UserAuthentication </code>.
	 * 
	 * @return Integer
	 *        The value of the property being queried.
	 */
	@Column(name = "STATUS", nullable = false)
	@Basic(optional = false)
	public Integer getStatus()
	{
		return status;
	}

	/**
	 * This method sets the value of password creation time for this <code> UserAuthentication </code>.
	 * 
	 * @param pPasswordCreationTime
	 *        The value to be set to the property
	 */
	public void setPasswordCreationTime(java.sql.Timestamp pPasswordCreationTime)
	{
		passwordCreationTime = pPasswordCreationTime;
	}

	/**
	 * This method gets the value of password creation time of the <code> UserAuthentication </code>.
	 * 
	 * @return Timestamp
	 *        The value of the property being queried.
	 */
	@Column(name = "PASSWORDCREATION", nullable = false)
	@Basic(optional = false)
	public java.sql.Timestamp getPasswordCreationTime()
	{
		return passwordCreationTime;
	}

	/**
	 * This method sets the value of salt for this <code> UserAuthentication </code>.
	 * 
	 * @param pSalt
	 *        The value to be set to the property
	 */
	public void setSalt(String pSalt)
	{
		salt = pSalt;
	}

	/**
	 * This method gets the value of salt of the <code> UserAuthentication </code>.
	 * 
	 * @return String
	 *        The value of the property being queried.
	 */
	@Column(name = "SALT", nullable = false, length = 254)
	@Basic(optional = false)
	public String getSalt()
	{
		return salt;
	}

	/**
	 * This method sets the parent GiftRegistry of this <code> UserAuthentication </code>
	 * 
	 * @param pGiftRegistry
	 *            The value of the parent GiftRegistry.
	 */
	public void setGiftRegistry(GiftRegistry pGiftRegistry)
	{
		giftRegistry = pGiftRegistry;
	}

	/**
	 * This method return the parent GiftRegistry of this <code> UserAuthentication </code>
	 * 
	 * @return GiftRegistry The value of the parent GiftRegistry object.
	 */

   @OneToOne(optional = false)
   @JoinColumn(name = "GIFTREGISTRY_ID", referencedColumnName = "GIFTREGISTRY_ID", nullable = false)
   @Id
   public GiftRegistry getGiftRegistry()
   {
	   return giftRegistry;
   }
   
   /**
    * Transient, so JPA does not map a second password column; it returns the same array.
    */
   @Transient
   public byte[] getBinaryPassword() {
   	return getPassword();
   }
   
   /**
    * Overloads the byte[] setter; the string is converted first, then stored through it.
    */
   public void setPassword(String pPassword) {
   	setPassword(ECEncryptionCmdImpl.stringToBytes(pPassword));
   }


}
