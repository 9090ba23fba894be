package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

import java.sql.Timestamp;

/**
 *
 * This class represents an entry in the MCSPINFO table which holds
 * information regarding each  merchant's store.
 *
 */
public class ExtMerchant extends ForeignKeyRecord {
	static final String copyRight = "(C) Copyright Example Corporation 1998";

	//***********************************************************************
	//* Constructor for the extended merchant table.
	//* set up for parent / child relationship with Member table
	//***********************************************************************
	ExtMerchant()
	{
		//Adds all the attributes to the record.
		addAttributes(new Attribute[]{refno,domainName,alias,directoryName,metaLocation,publishDate,state,createDate,published});
		//Sets the Foreign key for the table.
		setForeignKey(new Attribute[]{refno});
	}

	//***********************************************************************
	//* the MPMENBR of the record
	//***********************************************************************
	public final int getRefno() {return refno.intValue();}
	/**
	 * refno is read and written as an int through the attribute's integer accessors, matching the
	 * Integer class given in ExtMerchantHome.
	 */
	public final void setRefno(int r){refno.setInt(r); }
	private Attribute refno = new Attribute(ExtMerchantHome.refno);

	//***********************************************************************
	//* the domain name
	//***********************************************************************
	public final String getDomainName() {return (String)domainName.getValue();}
	public final void setDomainName(String d){domainName.setValue(d); }
	private Attribute domainName = new Attribute(ExtMerchantHome.domainName);

	//***********************************************************************
	//* the alias
	//***********************************************************************
	public final String getAlias() {return (String)alias.getValue();}
	public final void setAlias(String a){alias.setValue(a); }
	private Attribute alias = new Attribute(ExtMerchantHome.alias);

	//***********************************************************************
	//* the directory name
	//***********************************************************************
	public final String getDirectoryName() {return (String)directoryName.getValue();}
	public final void setDirectoryName(String d){directoryName.setValue(d); }
	private Attribute directoryName = new Attribute(ExtMerchantHome.directoryName);

	//***********************************************************************
	//* the meta location
	//***********************************************************************
	public final String getMetaLocation() {return (String)metaLocation.getValue();}
	public final void setMetaLocation(String m){metaLocation.setValue(m); }
	private Attribute metaLocation = new Attribute(ExtMerchantHome.metaLocation);

	//***********************************************************************
	//* this is the CURRENT TIMESTAMP of the merchant publish
	//***********************************************************************
	public final Timestamp getPublishDate() {return (Timestamp)publishDate.getValue();}
	/**
	 * No value is taken from Java; the update writes the database's CURRENT TIMESTAMP expression,
	 * so the new time is only seen by reading the record again.
	 */
	public final void setPublishDate() {publishDate.setUpdateString("CURRENT TIMESTAMP"); }
	private Attribute publishDate = new Attribute(ExtMerchantHome.publishDate);

	//***********************************************************************
	//* this is the state of the store
	//***********************************************************************
	public final String getState() {return (String)state.getValue();}
	public final void setState(String s){state.setValue(s); }
	private Attribute state = new Attribute(ExtMerchantHome.state);


	//***********************************************************************
	//* this is the CURRENT TIMESTAMP the store was created.
	//***********************************************************************
	public final Timestamp getCreateDate() {return (Timestamp)createDate.getValue();}
	/**
	 * As with the publish date, the creation time is set by the database clock when the record is
	 * written.
	 */
	public final void setCreateDate() {createDate.setUpdateString("CURRENT TIMESTAMP"); }
	private Attribute createDate = new Attribute(ExtMerchantHome.createDate);

	//***********************************************************************
	//* If the store is currently live this will be true
	//***********************************************************************
	public final boolean isPublished() {return published.booleanValue();}
	public final void setPublished(boolean p){published.setBoolean(p); }
	private Attribute published = new Attribute(ExtMerchantHome.published);


}
