package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.fulfillment.objects.CalculationScale;
import com.ibm.commerce.fulfillment.objects.CalculationScaleDescriptionKey;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

/**
 * The base persistent implementation class for
 * the persistent implementation class for CalculationScaleDescription.
 */
@MappedSuperclass
@IdClass(CalculationScaleDescriptionKey.class)
public class CalculationScaleDescriptionEntityBase extends EntityBase {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * The key is composite: this id and the calculation scale relationship, as declared by the
     * IdClass.
     */
    private Integer languageId;
    private String description;
    private CalculationScale calculationScale;

    /**
     * Sets the languageId attribute.
     */
    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    /**
     * Returns the languageId attribute.
     *
     * @return the value of the languageId attribute
     */
    @Column(name = "LANGUAGE_ID", nullable = false)
    @Basic(optional = false)
    @Id
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * Sets the description attribute.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the description attribute.
     *
     * @return the value of the description attribute
     */
    @Column(name = "DESCRIPTION", length = 254)
    public String getDescription() {
        return description;
    }

    /**
     * Sets the calculationScale relationship.
     */
    public void setCalculationScale(CalculationScale calculationScale) {
        this.calculationScale = calculationScale;
    }

    /**
     * Returns the calculationScale relationship.
     *
     * @return calculationScale
     */
    @OneToOne(optional = false)
    @JoinColumn(name = "CALSCALE_ID", nullable = false, referencedColumnName = "CALSCALE_ID")
    @Id
    public CalculationScale getCalculationScale() {
        return calculationScale;
    }

    /*
     * Helper method giving access to the related entity's primary key,
     * or null when there is no related entity.
     */
    @Transient
    public Integer getCalculationScaleId() {
        // Returns null when no calculation scale is set instead of failing, so callers must allow
        // for a missing id.
        final CalculationScale temp = getCalculationScale();
        return temp == null ? null : temp.getCalculationScaleId();
    }

}
