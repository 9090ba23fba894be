package com.ibm.commerce.tickler.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.tickler.objects.TicklerAction;
import com.ibm.commerce.tickler.objects.TicklerActionDescriptionKey;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * This is the Persistence Class for the TicklerActionDescription Class.
 *
 * Customers may extend this class to add custom behavior by adding methods or overriding the getter
 * and setter methods for the class attributes.
 */

@MappedSuperclass()
@IdClass(TicklerActionDescriptionKey.class)
public class TicklerActionDescriptionEntityBase extends EntityBase {
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";

    /**
     * Forms the composite key together with ticklerAction, matching the
     * TicklerActionDescriptionKey fields.
     */
    private Integer languageId;
    private String description;

    private TicklerAction ticklerAction;

    /**
     * This is the set method for the 'languageId' attribute.
     *
     * @param inVal The new value of the 'languageId' attribute.
     */
    public void setLanguageId(Integer inVal) {
        languageId = inVal;
    }

    /**
     * This method returns the value of the 'languageId' attribute.
     *
     * The associated database column is 'LANGUAGE_ID'
     *
     */
    @Column(name = "LANGUAGE_ID", nullable = false)
    @Basic(optional = false)
    @Id()
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * This is the set method for the 'description' attribute.
     *
     * @param inVal The new value of the 'description' attribute.
     */
    public void setDescription(String inVal) {
        // DESCRIPTION holds at most 254 characters and may be null.
        description = inVal;
    }

    /**
     * This method returns the value of the 'description' attribute.
     *
     * The associated database column is 'DESCRIPTION'
     *
     */
    @Column(name = "DESCRIPTION", length = 254)
    public String getDescription() {
        return description;
    }

    /**
     * This is the set method for the 'ticklerAction' attribute.
     *
     * @param inVal The new value of the 'ticklerAction' attribute.
     */
    public void setTicklerAction(TicklerAction inVal) {
        // Part of the primary key; changing it on a persisted entity changes its identity.
        ticklerAction = inVal;
    }

    /**
     * This method returns the value of the 'ticklerAction' attribute.
     *
     * The associated database column is 'TKLRACTION_ID'
     *
     */
    @OneToOne(optional = false)
    @JoinColumn(name = "TKLRACTION_ID", referencedColumnName = "TKLRACTION_ID", nullable = false)
    @Id()
    public TicklerAction getTicklerAction() {
        return ticklerAction;
    }

}
