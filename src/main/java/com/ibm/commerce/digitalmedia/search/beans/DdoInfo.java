/*
 * Carries one media search hit as a serializable bean of seven string properties. Each setter
 * stores its argument as given, with no checks or copies, and each getter returns it, or null
 * until it is set.
 */
package com.ibm.commerce.digitalmedia.search.beans;

/**
 * One media item found by the media search: its content manager id (the persistent id
 * string) and the attributes of the item that the result page shows.
 */
public class DdoInfo implements java.io.Serializable {
	private String pidString;
	private String imageDescription;
	private String clipNumber;
	/**
	 * The accessors keep this field's capitals as getCDSKU and setCDSKU. JavaBeans introspection
	 * therefore sees the property as CDSKU, not cDSKU.
	 */
	private String CDSKU;
	private String duration;
	private String imageId;
	private String thumbnailType;

	public String getPidString() { return pidString; }
	public void setPidString(String s) { pidString = s; }
	public String getImageDescription() { return imageDescription; }
	public void setImageDescription(String s) { imageDescription = s; }
	public String getClipNumber() { return clipNumber; }
	public void setClipNumber(String s) { clipNumber = s; }
	public String getCDSKU() { return CDSKU; }
	public void setCDSKU(String s) { CDSKU = s; }
	public String getDuration() { return duration; }
	public void setDuration(String s) { duration = s; }
	public String getImageId() { return imageId; }
	public void setImageId(String s) { imageId = s; }
	public String getThumbnailType() { return thumbnailType; }
	public void setThumbnailType(String s) { thumbnailType = s; }
}
