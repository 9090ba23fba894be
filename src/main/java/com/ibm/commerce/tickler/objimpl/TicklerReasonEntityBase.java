package com.ibm.commerce.tickler.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * This is the Persistence Class for the TicklerReason Class.
 *
 * Customers may extend this class to add custom behavior by adding methods or overriding the getter
 * and setter methods for the class attributes.
 */

@MappedSuperclass()
public class TicklerReasonEntityBase extends EntityBase {
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";

    /**
     * Primary key with no generator; assign it before persist.
     */
    private Integer ticklerReasonId;
    private Integer storeId;
    /**
     * Required Short flag; no value range is enforced here.
     */
    private Short systemDefined;
    private String code;
    /**
     * Required; its unit is not defined in this class.
     */
    private Integer tickleFrequency;
    /**
     * Soft-delete flag; required, so it must be set on insert.
     */
    private Integer markForDelete;
    private String field1;
    private Integer assignToRole;

    /**
     * This is the set method for the 'ticklerReasonId' attribute.
     *
     * @param inVal The new value of the 'ticklerReasonId' attribute.
     */
    public void setTicklerReasonId(Integer inVal) {
        ticklerReasonId = inVal;
    }

    /**
     * This method returns the value of the 'ticklerReasonId' attribute.
     *
     * The associated database column is 'TKLRREASON_ID'
     *
     */
    @Column(name = "TKLRREASON_ID", nullable = false)
    @Basic(optional = false)
    @Id()
    public Integer getTicklerReasonId() {
        return ticklerReasonId;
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
     * This is the set method for the 'systemDefined' attribute.
     *
     * @param inVal The new value of the 'systemDefined' attribute.
     */
    public void setSystemDefined(Short inVal) {
        systemDefined = inVal;
    }

    /**
     * This method returns the value of the 'systemDefined' attribute.
     *
     * The associated database column is 'SYSTEMDEFINED'
     *
     */
    @Column(name = "SYSTEMDEFINED", nullable = false)
    @Basic(optional = false)
    public Short getSystemDefined() {
        return systemDefined;
    }

    /**
     * This is the set method for the 'code' attribute.
     *
     * @param inVal The new value of the 'code' attribute.
     */
    public void setCode(String inVal) {
        // CODE must be non-null and at most 30 characters.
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
     * This is the set method for the 'tickleFrequency' attribute.
     *
     * @param inVal The new value of the 'tickleFrequency' attribute.
     */
    public void setTickleFrequency(Integer inVal) {
        tickleFrequency = inVal;
    }

    /**
     * This method returns the value of the 'tickleFrequency' attribute.
     *
     * The associated database column is 'TICKLEFREQUENCY'
     *
     */
    @Column(name = "TICKLEFREQUENCY", nullable = false)
    @Basic(optional = false)
    public Integer getTickleFrequency() {
        return tickleFrequency;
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

    /**
     * This is the set method for the 'assignToRole' attribute.
     *
     * @param inVal The new value of the 'assignToRole' attribute.
     */
    public void setAssignToRole(Integer inVal) {
        // Optional; null means no role is assigned.
        assignToRole = inVal;
    }

    /**
     * This method returns the value of the 'assignToRole' attribute.
     *
     * The associated database column is 'ASSIGNTOROLE'
     *
     */
    @Column(name = "ASSIGNTOROLE")
    public Integer getAssignToRole() {
        return assignToRole;
    }

}
