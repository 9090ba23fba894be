package com.ibm.commerce.tickler.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.tickler.objects.TicklerReason;
import com.ibm.commerce.tickler.objsrc.TicklerAccessHelper;

import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

/**
 * This is the Persistence Class for the Tickler Class.
 * 
 * Customers may extend this class to add custom behavior by adding methods or
 * overriding the getter and setter methods for the class attributes.
 */

@MappedSuperclass()
public class TicklerEntityBase extends EntityBase implements Protectable, Groupable {
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";

    /**
     * Primary key with no generator mapped; must be set before persist.
     */
    private Long ticklerId;
    /**
     * Required Short status; its meaning is not defined in this class.
     */
    private Short status;
    private Integer storeId;
    /**
     * Limited to 5 characters; paired with actionObject to name the target row.
     */
    private String actionObjectType;
    private Long actionObject;
    /**
     * The responsible member and role are both nullable, so a tickler can be unassigned.
     */
    private Long responsibleMember;
    /**
     * Required; callers must set it before insert.
     */
    private Timestamp nextTickleDate;
    private Timestamp createTime;
    /**
     * lockTime and lockedById are nullable and are set together by whatever locks the row; this
     * class does not enforce that they match.
     */
    private Timestamp lockTime;
    /**
     * Nullable here, unlike in the history table.
     */
    private Timestamp lastupdate;
    private Integer field1;
    private String field2;
    private Long field3;
    private Integer languageId;
    private Long createdById;
    private Long lockedById;
    /**
     * Limited to 1024 characters.
     */
    private String ticklerComment;
    private Integer responsibleRole;

    /**
     * Required reason; persisting with null fails because of optional=false.
     */
    private TicklerReason ticklerReason;

    /**
     * This is the set method for the 'ticklerId' attribute.
     * 
     * @param inVal
     *            The new value of the 'ticklerId' attribute.
     */
    public void setTicklerId(Long inVal) {
        ticklerId = inVal;
    }

    /**
     * This method returns the value of the 'ticklerId' attribute.
     * 
     * The associated database column is 'TICKLER_ID'
     * 
     */
    @Column(name = "TICKLER_ID", nullable = false)
    @Basic(optional = false)
    @Id()
    public Long getTicklerId() {
        return ticklerId;
    }

    /**
     * This is the set method for the 'status' attribute.
     * 
     * @param inVal
     *            The new value of the 'status' attribute.
     */
    public void setStatus(Short inVal) {
        status = inVal;
    }

    /**
     * This method returns the value of the 'status' attribute.
     * 
     * The associated database column is 'STATUS'
     * 
     */
    @Column(name = "STATUS", nullable = false)
    @Basic(optional = false)
    public Short getStatus() {
        return status;
    }

    /**
     * This is the set method for the 'storeId' attribute.
     * 
     * @param inVal
     *            The new value of the 'storeId' attribute.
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
     * This is the set method for the 'actionObjectType' attribute.
     * 
     * @param inVal
     *            The new value of the 'actionObjectType' attribute.
     */
    public void setActionObjectType(String inVal) {
        // Values longer than 5 characters fail at the database.
        actionObjectType = inVal;
    }

    /**
     * This method returns the value of the 'actionObjectType' attribute.
     * 
     * The associated database column is 'ACTIONOBJECTTYPE'
     * 
     */
    @Column(name = "ACTIONOBJECTTYPE", length = 5)
    public String getActionObjectType() {
        return actionObjectType;
    }

    /**
     * This is the set method for the 'actionObject' attribute.
     * 
     * @param inVal
     *            The new value of the 'actionObject' attribute.
     */
    public void setActionObject(Long inVal) {
        actionObject = inVal;
    }

    /**
     * This method returns the value of the 'actionObject' attribute.
     * 
     * The associated database column is 'ACTIONOBJECT'
     * 
     */
    @Column(name = "ACTIONOBJECT")
    public Long getActionObject() {
        return actionObject;
    }

    /**
     * This is the set method for the 'responsibleMember' attribute.
     * 
     * @param inVal
     *            The new value of the 'responsibleMember' attribute.
     */
    public void setResponsibleMember(Long inVal) {
        responsibleMember = inVal;
    }

    /**
     * This method returns the value of the 'responsibleMember' attribute.
     * 
     * The associated database column is 'RESPONSIBLEMEMBER'
     * 
     */
    @Column(name = "RESPONSIBLEMEMBER")
    public Long getResponsibleMember() {
        return responsibleMember;
    }

    /**
     * This is the set method for the 'nextTickleDate' attribute.
     * 
     * @param inVal
     *            The new value of the 'nextTickleDate' attribute.
     */
    public void setNextTickleDate(Timestamp inVal) {
        nextTickleDate = inVal;
    }

    /**
     * This method returns the value of the 'nextTickleDate' attribute.
     * 
     * The associated database column is 'NEXTTICKLEDATE'
     * 
     */
    @Column(name = "NEXTTICKLEDATE", nullable = false)
    @Basic(optional = false)
    public Timestamp getNextTickleDate() {
        return nextTickleDate;
    }

    /**
     * This is the set method for the 'createTime' attribute.
     * 
     * @param inVal
     *            The new value of the 'createTime' attribute.
     */
    public void setCreateTime(Timestamp inVal) {
        createTime = inVal;
    }

    /**
     * This method returns the value of the 'createTime' attribute.
     * 
     * The associated database column is 'CREATETIME'
     * 
     */
    @Column(name = "CREATETIME", nullable = false)
    @Basic(optional = false)
    public Timestamp getCreateTime() {
        return createTime;
    }

    /**
     * This is the set method for the 'lockTime' attribute.
     * 
     * @param inVal
     *            The new value of the 'lockTime' attribute.
     */
    public void setLockTime(Timestamp inVal) {
        lockTime = inVal;
    }

    /**
     * This method returns the value of the 'lockTime' attribute.
     * 
     * The associated database column is 'LOCKTIME'
     * 
     */
    @Column(name = "LOCKTIME")
    public Timestamp getLockTime() {
        return lockTime;
    }

    /**
     * This is the set method for the 'lastupdate' attribute.
     * 
     * @param inVal
     *            The new value of the 'lastupdate' attribute.
     */
    public void setLastupdate(Timestamp inVal) {
        lastupdate = inVal;
    }

    /**
     * This method returns the value of the 'lastupdate' attribute.
     * 
     * The associated database column is 'LASTUPDATE'
     * 
     */
    @Column(name = "LASTUPDATE")
    public Timestamp getLastupdate() {
        return lastupdate;
    }

    /**
     * This is the set method for the 'field1' attribute.
     * 
     * @param inVal
     *            The new value of the 'field1' attribute.
     */
    public void setField1(Integer inVal) {
        field1 = inVal;
    }

    /**
     * This method returns the value of the 'field1' attribute.
     * 
     * The associated database column is 'FIELD1'
     * 
     */
    @Column(name = "FIELD1")
    public Integer getField1() {
        return field1;
    }

    /**
     * This is the set method for the 'field2' attribute.
     * 
     * @param inVal
     *            The new value of the 'field2' attribute.
     */
    public void setField2(String inVal) {
        field2 = inVal;
    }

    /**
     * This method returns the value of the 'field2' attribute.
     * 
     * The associated database column is 'FIELD2'
     * 
     */
    @Column(name = "FIELD2", length = 254)
    public String getField2() {
        return field2;
    }

    /**
     * This is the set method for the 'field3' attribute.
     * 
     * @param inVal
     *            The new value of the 'field3' attribute.
     */
    public void setField3(Long inVal) {
        field3 = inVal;
    }

    /**
     * This method returns the value of the 'field3' attribute.
     * 
     * The associated database column is 'FIELD3'
     * 
     */
    @Column(name = "FIELD3")
    public Long getField3() {
        return field3;
    }

    /**
     * This is the set method for the 'languageId' attribute.
     * 
     * @param inVal
     *            The new value of the 'languageId' attribute.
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
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * This is the set method for the 'createdById' attribute.
     * 
     * @param inVal
     *            The new value of the 'createdById' attribute.
     */
    public void setCreatedById(Long inVal) {
        createdById = inVal;
    }

    /**
     * This method returns the value of the 'createdById' attribute.
     * 
     * The associated database column is 'CREATEDBY_ID'
     * 
     */
    @Column(name = "CREATEDBY_ID")
    public Long getCreatedById() {
        return createdById;
    }

    /**
     * This is the set method for the 'lockedById' attribute.
     * 
     * @param inVal
     *            The new value of the 'lockedById' attribute.
     */
    public void setLockedById(Long inVal) {
        lockedById = inVal;
    }

    /**
     * This method returns the value of the 'lockedById' attribute.
     * 
     * The associated database column is 'LOCKEDBY_ID'
     * 
     */
    @Column(name = "LOCKEDBY_ID")
    public Long getLockedById() {
        return lockedById;
    }

    /**
     * This is the set method for the 'ticklerComment' attribute.
     * 
     * @param inVal
     *            The new value of the 'ticklerComment' attribute.
     */
    public void setTicklerComment(String inVal) {
        ticklerComment = inVal;
    }

    /**
     * This method returns the value of the 'ticklerComment' attribute.
     * 
     * The associated database column is 'TICKLERCOMMENT'
     * 
     */
    @Column(name = "TICKLERCOMMENT", length = 1024)
    public String getTicklerComment() {
        return ticklerComment;
    }

    /**
     * This is the set method for the 'responsibleRole' attribute.
     * 
     * @param inVal
     *            The new value of the 'responsibleRole' attribute.
     */
    public void setResponsibleRole(Integer inVal) {
        responsibleRole = inVal;
    }

    /**
     * This method returns the value of the 'responsibleRole' attribute.
     * 
     * The associated database column is 'RESPONSIBLEROLE'
     * 
     */
    @Column(name = "RESPONSIBLEROLE")
    public Integer getResponsibleRole() {
        return responsibleRole;
    }

    /**
     * This is the set method for the 'ticklerReason' attribute.
     * 
     * @param inVal
     *            The new value of the 'ticklerReason' attribute.
     */
    public void setTicklerReason(TicklerReason inVal) {
        ticklerReason = inVal;
    }

    /**
     * This method returns the value of the 'ticklerReason' attribute.
     * 
     * The associated database column is 'TKLRREASON_ID'
     * 
     */
    @OneToOne(optional = false)
    @JoinColumn(name = "TKLRREASON_ID", referencedColumnName = "TKLRREASON_ID", nullable = false)
    public TicklerReason getTicklerReason() {
        return ticklerReason;
    }

    /**
     * Returns the tickler access helper, creating it on first use.
     */
    @Transient
    protected AccessHelper getAccessHelper() {
        // Created on first use and then reused for this instance; this is not synchronized.
        if (accessHelper == null) {
            accessHelper = new TicklerAccessHelper();
        }
        return accessHelper;
    }

}
