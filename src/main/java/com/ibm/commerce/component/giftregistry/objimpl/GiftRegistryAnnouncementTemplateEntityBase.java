package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventType;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * Shared JPA mapping for an announcement template tied to an event type; extends EntityBase, so no
 * access helper is involved.
 */
@MappedSuperclass
public class GiftRegistryAnnouncementTemplateEntityBase  extends EntityBase {

    public static final String COPYRIGHT =
    	"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private String description;
	private String thumbnailPath;
	private String templateName;
	private String field1;
	private String field2;
	private String field3;
	/**
	 * Boxed Boolean, so null is possible in memory even though the column is non-nullable.
	 */
	private Boolean defaultTemplate;

	/**
	 * The template key is an Integer, while the other entities here use Long keys.
	 */
	private Integer templateId;

	/**
	 * Unlike thumbnailPath, path is required.
	 */
	private String path;

	private GiftRegistryEventType eventType;
	 
	/**
	 * This method was generated for the persistent property 'description'.
	 * @param description java.lang.String
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * This method was generated for the persistent property 'description'.
	 * @return java.lang.String
	 */
	@Column(name = "DESCRIPTION", length = 254)
	public String getDescription() {
		return this.description;
	}
	/**
	 * This method was generated for the persistent property 'thumbnailPath'.
	 * @param thumbnailPath java.lang.String
	 */
	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	/**
	 * This method was generated for the persistent property 'thumbnailPath'.
	 * @return java.lang.String
	 */
	@Column(name = "THUMBNAILPATH", length = 254)
	public String getThumbnailPath() {
		return this.thumbnailPath;
	}
	/**
	 * This method was generated for the persistent property 'templateName'.
	 * @param templateName java.lang.String
	 */
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	/**
	 * This method was generated for the persistent property 'templateName'.
	 * @return java.lang.String
	 */
	@Column(name = "TEMPLATENAME", nullable = false, length = 254)
	@Basic(optional = false)
	public String getTemplateName() {
		return this.templateName;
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
	@Column(name = "FIELD1", length = 64)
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
	@Column(name = "FIELD2", length = 64)
	public String getField2() {
		return this.field2;
	}
	/**
	 * This method was generated for the persistent property 'field3'.
	 * @param field3 java.lang.String
	 */
	public void setField3(String field3) {
		this.field3 = field3;
	}

	/**
	 * This method was generated for the persistent property 'field3'.
	 * @return java.lang.String
	 */
	@Column(name = "FIELD3", length = 64)
	public String getField3() {
		return this.field3;
	}
	/**
	 * This method was generated for the persistent property 'defaultTemplate'.
	 * @param defaultTemplate Boolean
	 */
	public void setDefaultTemplate(Boolean defaultTemplate) {
		this.defaultTemplate = defaultTemplate;
	}

	/**
	 * This method was generated for the persistent property 'defaultTemplate'.
	 * @return Boolean
	 */
	@Column(name = "DEFAULTTEMPLATE" , nullable = false )
	@Basic(optional = false)
 	public Boolean getDefaultTemplate() {
		return this.defaultTemplate;
	}
	/**
	 * This method was generated for the persistent property 'templateId'.
	 * @param templateId java.lang.Integer
	 */
	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	/**
	 * This method was generated for the persistent property 'templateId'
	 * @return java.lang.Integer
	 */
	@Column(name = "TEMPLATE_ID" , nullable = false )
	@Basic(optional = false)
	@Id
 	public Integer getTemplateId() {
		return this.templateId;
	}
	/**
	 * This method was generated for the persistent property 'path'.
	 * @param path java.lang.String
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * This method was generated for the persistent property 'path'.
	 * @return java.lang.String
	 */
	@Column(name = "PATH" , nullable = false , length = 254)
	@Basic(optional = false)
	public String getPath() {
		return this.path;
	}

	/**
	 * Each template must be linked to one event type through EVENTTYPE_ID; a null event type fails
	 * the optional = false constraint.
	 */
	@OneToOne(optional = false)
	@JoinColumn(name="EVENTTYPE_ID", nullable = false, referencedColumnName="EVENTTYPE_ID")
	public GiftRegistryEventType getEventType() {
		return eventType;
	}

	public void setEventType(GiftRegistryEventType eventType) {
		this.eventType = eventType;
	}	
	
}
