package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedNativeQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * The native query selects every mapped column of STOREMERCH so that resultClass can build
 * StoreMerchant entities from its rows. A column added to the mapping must also be added to this
 * SELECT. The single "?" is positional parameter 1.
 */
@Entity(name="StoreMerchant")
@NamedNativeQuery(
	name = "StoreMerchant_findByMerchantId",
	query = "SELECT T1.STORE_ID, T1.MERCHANT_ID, T1.OPTCOUNTER, T1.FIELD1, T1.FIELD2, T1.FIELD3 " +
			"FROM STOREMERCH T1 " +
			"WHERE T1.MERCHANT_ID= ?",
	resultClass=StoreMerchant.class)

@Table(name="STOREMERCH")
public class StoreMerchant extends EntityBase
{
	public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008"; 
    
    //-----------------------------------------------------------------------
    // The column fields.
    private Integer storeId;
    private Integer field1;
    private String field2;
    private String field3;

	//-----------------------------------------------------------------------
    // The related entities.
    private Merchant merchant;

    //#########################################################################
    // The getters and setters.
    /**
     * get method for the Attribute: storeId
     */
    @Column(name="STORE_ID", nullable=false)
    @Basic(optional = false)
    @Id
    public Integer getStoreId() {
        // storeId is the only key column. No generated value is declared, so the caller assigns
        // it.
        return storeId;
    }
    
    /**
     * set method for the Attribute: storeId
     */
    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    /**
     * get method for the Attribute: field1
     */
    @Column(name="FIELD1")
    public Integer getField1() {
        return field1;
    }
    
    /**
     * set method for the Attribute: field1
     */
    public void setField1(Integer field1) {
        this.field1 = field1;
    }

    /**
     * get method for the Attribute: field2
     */
    @Column(name="FIELD2", length=250)
    public String getField2() {
        // FIELD2 and FIELD3 are both mapped with length 250.
        return field2;
    }
    
    /**
     * set method for the Attribute: field2
     */
    public void setField2(String field2) {
        this.field2 = field2;
    }

    /**
     * get method for the Attribute: field3
     */
    @Column(name="FIELD3", length=250)
    public String getField3() {
        return field3;
    }
    
    /**
     * set method for the Attribute: field3
     */
    public void setField3(String field3) {
        this.field3 = field3;
    }

	//-----------------------------------------------------------------------
    // The related entities.

    @OneToOne(optional = false)    
    @JoinColumn(name="MERCHANT_ID", nullable=false, referencedColumnName="MERCHANT_ID")
    public Merchant getMerchant() {
        return merchant;
    }

    /**
     * The merchant is required (optional=false, MERCHANT_ID not null). The entity cannot be saved
     * while this is null.
     */
    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }
}
