package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementHistory;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * Shared JPA mapping for one recipient of a registry announcement; extends EntityBase, so unlike
 * the address and history entities it is not Protectable.
 */
@MappedSuperclass
public class GiftRegistryAnnouncementEmailListEntityBase extends EntityBase {

	
	private String name;
	private String email;
	private Integer type;
	private Long emailListId;

	private GiftRegistryAnnouncementHistory announcementHistory;
	
    public static final String COPYRIGHT =
    	"(c) Copyright International Business Machines Corporation 1996,2008";

	
    /**
     * Constructor
     */
	public GiftRegistryAnnouncementEmailListEntityBase() {
		super();
	}
	
	/**
	 * This method was generated for the persistent property 'name'.
	 * @param name java.lang.String
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * This method was generated for the persistent property 'name'.
	 * @return java.lang.String
	 */
	@Column(name = "NAME", length = 32)
	public String getName() {
		return this.name;
	}
	/**
	 * This method was generated for the persistent property 'email'.
	 * @param email java.lang.String
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * This method was generated for the persistent property 'email'.
	 * @return java.lang.String
	 */
	@Column(name = "EMAIL", nullable = false, length = 254)
	@Basic(optional = false)
	public String getEmail() {
		return this.email;
	}
	/**
	 * This method was generated for the persistent property 'type'.
	 * @param type java.lang.Integer
	 */
	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * This method was generated for the persistent property 'type'.
	 * @return java.lang.Integer
	 */
	@Column(name = "EMLTYPE", nullable = false )
	@Basic(optional = false)
	public Integer getType() {
		return this.type;
	}
	/**
	 * This method was generated for the persistent property 'emailListId'.
	 * @param emailListId java.lang.Long
	 */
	public void setEmailListId(Long emailListId) {
		this.emailListId = emailListId;
	}

	/**
	 * This method was generated for the persistent property 'emailListId'
	 * @return java.lang.Long
	 */
	@Column(name = "EMAILLIST_ID" , nullable = false )
	@Basic(optional = false)
	@Id
 	public Long getEmailListId() {
		return this.emailListId;
	}

	/**
	 * Each recipient row must reference one announcement history row through ANNHISTORY_ID;
	 * persisting with a null history violates optional = false.
	 */
	@OneToOne(optional = false)
	@JoinColumn(name="ANNHISTORY_ID", nullable = false, referencedColumnName="ANNHISTORY_ID")
	public GiftRegistryAnnouncementHistory getAnnouncementHistory() {
		return announcementHistory;
	}


	public void setAnnouncementHistory(
			GiftRegistryAnnouncementHistory announcementHistory) {
		this.announcementHistory = announcementHistory;
	}	

	
}
