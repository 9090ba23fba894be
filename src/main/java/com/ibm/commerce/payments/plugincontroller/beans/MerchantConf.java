/*
 * Maps one row of the MERCHCONF table, which ties a merchant to a payment system and a payment
 * configuration group, plus three spare columns. Annotations sit on the getters, so JPA reads and
 * writes the state through the getter and setter pairs. The two named native queries return
 * MerchantConf objects and are run by MerchantConfAccessBean: one takes the merchant id alone, the
 * other takes merchant id, payment system and group, in that parameter order.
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

/**
 * resultClass makes each row returned by these queries a MerchantConf entity.
 */
@Entity(name = "MerchantConf")
@Table(name = "MERCHCONF")
@NamedNativeQueries(value = {
    @NamedNativeQuery(name = "MerchantConf_findByMerchantIdPaymentSystemAndPaymentConfGroup",
        query = "SELECT T1.MERCHCONF_ID, T1.MERCHANT_ID, T1.PAYMENTSYSTEM, T1.PAYCONFGRP, T1.OPTCOUNTER, T1.FIELD1, T1.FIELD2, T1.FIELD3 FROM MERCHCONF T1 WHERE T1.MERCHANT_ID= ? and T1.PAYMENTSYSTEM= ? and T1.PAYCONFGRP= ?",
        resultClass = MerchantConf.class),
    @NamedNativeQuery(name = "MerchantConf_findByMerchantId",
        query = "SELECT T1.MERCHCONF_ID, T1.MERCHANT_ID, T1.PAYMENTSYSTEM, T1.PAYCONFGRP, T1.OPTCOUNTER, T1.FIELD1, T1.FIELD2, T1.FIELD3 FROM MERCHCONF T1 WHERE T1.MERCHANT_ID = ?",
        resultClass = MerchantConf.class) })
public class MerchantConf extends EntityBase {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private String paymentSystem;
    private String paymentConfGroup;
    private Integer field1;
    private String field2;
    private String field3;
    private Long merchantConfId;

    private Merchant merchant;

    public MerchantConf() {
        super();
    }

    public void setPaymentSystem(String paymentSystem) {
        this.paymentSystem = paymentSystem;
    }

    // Both payment system and group are required, and the column definition limits each to 64
    // characters.
    @Column(name = "PAYMENTSYSTEM", nullable = false, length = 64)
    @Basic(optional = false)
    public String getPaymentSystem() {
        return paymentSystem;
    }

    public void setPaymentConfGroup(String paymentConfGroup) {
        this.paymentConfGroup = paymentConfGroup;
    }

    @Column(name = "PAYCONFGRP", nullable = false, length = 64)
    @Basic(optional = false)
    public String getPaymentConfGroup() {
        return paymentConfGroup;
    }

    public void setField1(Integer field1) {
        this.field1 = field1;
    }

    @Column(name = "FIELD1")
    public Integer getField1() {
        return field1;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    @Column(name = "FIELD2", length = 250)
    public String getField2() {
        return field2;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    @Column(name = "FIELD3", length = 250)
    public String getField3() {
        return field3;
    }

    public void setMerchantConfId(Long merchantConfId) {
        this.merchantConfId = merchantConfId;
    }

    // The key comes from outside: MerchantConfAccessBean sets it from ECKeyManager before
    // persisting, since no generation strategy is declared.
    @Column(name = "MERCHCONF_ID", nullable = false)
    @Basic(optional = false)
    @Id
    public Long getMerchantConfId() {
        return merchantConfId;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    // The merchant is stored as the MERCHANT_ID foreign key; optional=false and nullable=false
    // mean a written MerchantConf must reference a merchant.
    @OneToOne(optional = false)
    @JoinColumn(name = "MERCHANT_ID", referencedColumnName = "MERCHANT_ID",
        nullable = false)
    public Merchant getMerchant() {
        return merchant;
    }
}
