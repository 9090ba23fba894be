package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.component.giftregistry.objects.GiftRegistry;
import com.ibm.commerce.component.giftregistry.objsrc.GiftRegistryAnnouncementHistoryAccessHelper;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.security.Protectable;

import java.sql.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

/**
 * Shared JPA mapping for a sent gift registry announcement; access checks go through the history
 * access helper below.
 */
@MappedSuperclass
public class GiftRegistryAnnouncementEntityBase  extends GiftRegistryProtectableEntityBase implements Protectable {

    public static final String COPYRIGHT =
    	"(c) Copyright International Business Machines Corporation 1996,2008";
    	
	private Long announceHistoryId;
	private String senderEmail;
	private String message;
	private String senderName;
	private String field1;
	private String field2;
	private Date sentDate;
	
	private GiftRegistry giftRegistry;

	/**
	 * This method was generated for the persistent property 'announceHistoryId'.
	 * @param announceHistroyId java.lang.Long
	 */
	public void setAnnounceHistoryId(Long announceHistroyId) {
  		this.announceHistoryId = announceHistroyId;
	}
	
	/**
	 * This method was generated for the persistent property 'announceHistoryId'.
	 * @return java.lang.Long
	 */
	@Column(name = "ANNHISTORY_ID" , nullable = false )
	@Basic(optional = false)
	@Id
 	public Long getAnnounceHistoryId() {
		return this.announceHistoryId;
	}
	
	/**
	 * This method was generated for the persistent property 'senderEmail'.
	 * @param senderEmail java.lang.String
	 */
	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	/**
	 * This method was generated for the persistent property 'senderEmail'.
	 * @return java.lang.String
	 */
	@Column(name = "SENDEREMAIL", nullable = false, length = 254)
	@Basic(optional = false)
	public String getSenderEmail() {
		return this.senderEmail;
	}
	/**
	 * This method was generated for the persistent property 'message'.
	 * @param message java.lang.String
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * This method was generated for the persistent property 'message'.
	 * @return java.lang.String
	 */
	@Column(name = "MESSAGE" , nullable = false , length = 254)
	@Basic(optional = false)
	public String getMessage() {
		return this.message;
	}
	/**
	 * This method was generated for the persistent property 'senderName'.
	 * @param senderName java.lang.String
	 */
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	/**
	 * This method was generated for the persistent property 'senderName'.
	 * @return java.lang.String
	 */
	@Column(name = "SENDERNAME" , nullable = false , length = 32)
	@Basic(optional = false)
	public String getSenderName() {
		return this.senderName;
	}
	/**
	 * This method was generated for the persistent property 'field1'.
	 * @param field1 java.lang.String
	 */
	public void setField1(String field1) {
		this.field1 = field1;
	}

	/**
	 * This method was generated for the persistent property 'field1'.
	 * @return java.lang.String
	 */
	@Column(name = "FIELD1", nullable = true, length = 64)
	public String getField1() {
		return this.field1;
	}
	/**
	 * This method was generated for the persistent property 'field2'.
	 * @param field2 java.lang.String
	 */
	public void setField2(String field2) {
		this.field2 = field2;
	}

	/**
	 * This method was generated for the persistent property 'field2'.
	 * @return java.lang.String
	 */
	@Column(name = "FIELD2", nullable = true, length = 64)
	public String getField2() {
		return this.field2;
	}
	/**
	 * This method was generated for the persistent property 'sentDate'.
	 * @param sentDate java.sql.Date
	 */
	public void setSentDate(Date sentDate) {
		this.sentDate = sentDate;
	}

	/**
	 * This method was generated for the persistent property 'sentDate'.
	 * @return java.sql.Date
	 */
	@Column(name = "SENTDATE" , nullable = false , length = 10)
	@Basic(optional = false)
	public Date getSentDate() {
		return this.sentDate;
	}
	
	
	/**
	 * @return giftRegistry
	 */
	@OneToOne(optional = false)
	@JoinColumn(name="GIFTREGISTRY_ID", nullable = false, referencedColumnName="GIFTREGISTRY_ID")
	public GiftRegistry getGiftRegistry() {
		return giftRegistry;
	}

	/**
	 * @param giftRegistry
	 */
	public void setGiftRegistry(GiftRegistry giftRegistry) {
		this.giftRegistry = giftRegistry;
	}
	
	/**
	 * Lazily creates the access helper for announcement history.
	 */
	@Transient
	protected AccessHelper getAccessHelper() {
		// Built once on first use and then reused for later access checks.
		if (accessHelper == null) {
			accessHelper = new GiftRegistryAnnouncementHistoryAccessHelper();
		}
		return accessHelper;
	}	

}
