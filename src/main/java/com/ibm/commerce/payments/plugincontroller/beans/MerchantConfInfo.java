/*
 * Maps one row of MERCHCONFINFO: a named property value attached to a MerchantConf, together with
 * an ENCRYPTED column held as a Short. Several rows can share one MERCHCONF_ID. One named native
 * query fetches all rows for a configuration id, and the other fetches the row with a given
 * property name, taking the configuration id first and the name second. As in MerchantConf, the
 * mapping annotations sit on the getters.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity(name="MerchantConfInfo")
@Table(name="MERCHCONFINFO")
@NamedNativeQueries(value = {
@NamedNativeQuery(name = "MerchantConfInfo_findByMerchantConfId", query = "SELECT T1.MERCHCONFINFO_ID, T1.MERCHCONF_ID, T1.PROPERTY_NAME, T1.PROPERTY_VALUE, T1.ENCRYPTED, T1.OPTCOUNTER FROM MERCHCONFINFO T1 WHERE T1.MERCHCONF_ID = ?",
resultClass=MerchantConfInfo.class),
@NamedNativeQuery(name = "MerchantConfInfo_findByMerchantConfIdAndPropertyName", query = "SELECT T1.MERCHCONFINFO_ID, T1.MERCHCONF_ID, T1.PROPERTY_NAME, T1.PROPERTY_VALUE, T1.ENCRYPTED, T1.OPTCOUNTER FROM MERCHCONFINFO T1 WHERE T1.MERCHCONF_ID = ? and T1.PROPERTY_NAME= ?",
resultClass=MerchantConfInfo.class)
})
public class MerchantConfInfo extends EntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
		
    private Long merchantConfInfoId;
    private String propertyName;
    private String propertyValue;
    private Short encrypted;
    private MerchantConf merchantConf;

    public MerchantConfInfo() {
	    super();
	}

    public void setMerchantConfInfoId(Long merchantConfInfoId) {
	    this.merchantConfInfoId = merchantConfInfoId;
	}
	// The key must be set by the caller before persisting; no generation strategy is declared.
	@Column(name="MERCHCONFINFO_ID", nullable = false)
	@Basic(optional = false)
    @Id
	public Long getMerchantConfInfoId() {
	    return merchantConfInfoId;
	}

	public void setPropertyName(String propertyName) {
	    this.propertyName = propertyName;
	}
	@Column(name="PROPERTY_NAME", nullable = false, length = 64)
	@Basic(optional = false)
	public String getPropertyName() {
	    return propertyName;
	}
	
	public void setPropertyValue(String propertyValue) {
	    this.propertyValue = propertyValue;
	}
	// The value is required and may be up to 4000 characters, far longer than the 64-character
	// property name.
	@Column(name="PROPERTY_VALUE", nullable = false, length = 4000)
	@Basic(optional = false)
	public String getPropertyValue() {
	    return propertyValue;
	}

	public void setEncrypted(Short encrypted) {
	    this.encrypted = encrypted;
	}
	// Kept as a Short; this class does nothing with it beyond storing and returning it.
	@Column(name="ENCRYPTED", nullable = false)
	@Basic(optional = false)
	public Short getEncrypted() {
	    return encrypted;
	}

    public void setMerchantConf(MerchantConf merchantConf) {
        this.merchantConf = merchantConf;
    }

    // The parent configuration is stored as the MERCHCONF_ID foreign key and must be present when
    // the row is written.
    @OneToOne(optional = false)
    @JoinColumn(name="MERCHCONF_ID", nullable = false, referencedColumnName="MERCHCONF_ID")
    public MerchantConf getMerchantConf() {
        return merchantConf;
    }
}
