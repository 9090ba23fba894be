package com.ibm.commerce.tickler.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * This is the Persistence Class for the TicklerAction Class.
 *
 * Customers may extend this class to add custom behavior by adding methods or overriding the getter
 * and setter methods for the class attributes.
 */

@MappedSuperclass()
public class TicklerActionEntityBase extends EntityBase {
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";

    /**
     * Primary key; no generator is mapped, so the caller must assign it before persist.
     */
    private Integer ticklerActionId;
    private Integer storeId;
    private String code;
    /**
     * Mapped as a non-null Short; no range check is made here.
     */
    private Short closingAction;
    /**
     * Stored as an integer flag; rows are kept rather than removed, and the column must never be
     * null.
     */
    private Integer markForDelete;
    private String field1;

    /**
     * This is the set method for the 'ticklerActionId' attribute.
     *
     * @param inVal The new value of the 'ticklerActionId' attribute.
     */
    public void setTicklerActionId(Integer inVal) {
        ticklerActionId = inVal;
    }

    /**
     * This method returns the value of the 'ticklerActionId' attribute.
     *
     * The associated database column is 'TKLRACTION_ID'
     *
     */
    @Column(name = "TKLRACTION_ID", nullable = false)
    @Basic(optional = false)
    @Id()
    public Integer getTicklerActionId() {
        return ticklerActionId;
    }

    /**
     * This is the set method for the 'storeId' attribute.
     *
     * @param inVal The new value of the 'storeId' attribute.
     */
    public void setStoreId(Integer inVal) {
        storeId = inVal;
    }

    /**
     * This method returns the value of the 'storeId' attribute.
     *
     * The associated database column is 'STORE_ID'
     *
     */
    @Column(name = "STORE_ID", nullable = false)
    @Basic(optional = false)
    public Integer getStoreId() {
        return storeId;
    }

    /**
     * This is the set method for the 'code' attribute.
     *
     * @param inVal The new value of the 'code' attribute.
     */
    public void setCode(String inVal) {
        // CODE is limited to 30 characters and must not be null.
        code = inVal;
    }

    /**
     * This method returns the value of the 'code' attribute.
     *
     * The associated database column is 'CODE'
     *
     */
    @Column(name = "CODE", nullable = false, length = 30)
    @Basic(optional = false)
    public String getCode() {
        return code;
    }

    /**
     * This is the set method for the 'closingAction' attribute.
     *
     * @param inVal The new value of the 'closingAction' attribute.
     */
    public void setClosingAction(Short inVal) {
        closingAction = inVal;
    }

    /**
     * This method returns the value of the 'closingAction' attribute.
     *
     * The associated database column is 'CLOSINGACTION'
     *
     */
    @Column(name = "CLOSINGACTION", nullable = false)
    @Basic(optional = false)
    public Short getClosingAction() {
        return closingAction;
    }

    /**
     * This is the set method for the 'markForDelete' attribute.
     *
     * @param inVal The new value of the 'markForDelete' attribute.
     */
    public void setMarkForDelete(Integer inVal) {
        markForDelete = inVal;
    }

    /**
     * This method returns the value of the 'markForDelete' attribute.
     *
     * The associated database column is 'MARKFORDELETE'
     *
     */
    @Column(name = "MARKFORDELETE", nullable = false)
    @Basic(optional = false)
    public Integer getMarkForDelete() {
        return markForDelete;
    }

    /**
     * This is the set method for the 'field1' attribute.
     *
     * @param inVal The new value of the 'field1' attribute.
     */
    public void setField1(String inVal) {
        // Optional column of up to 254 characters.
        field1 = inVal;
    }

    /**
     * This method returns the value of the 'field1' attribute.
     *
     * The associated database column is 'FIELD1'
     *
     */
    @Column(name = "FIELD1", length = 254)
    public String getField1() {
        return field1;
    }

}
