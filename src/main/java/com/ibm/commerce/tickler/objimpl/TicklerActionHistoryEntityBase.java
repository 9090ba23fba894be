package com.ibm.commerce.tickler.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.tickler.objects.Tickler;
import com.ibm.commerce.tickler.objects.TicklerAction;

import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * This is the Persistence Class for the TicklerActionHistory Class.
 * 
 * Customers may extend this class to add custom behavior by adding methods or
 * overriding the getter and setter methods for the class attributes.
 */

@MappedSuperclass()
public class TicklerActionHistoryEntityBase extends EntityBase {
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";

    /**
     * Primary key with no generator mapped; callers assign the id before persist.
     */
    private Long ticklerActionHistoryId;
    private Timestamp actionDate;
    /**
     * LASTUPDATE is required here, unlike on Tickler, so it must be set on every insert.
     */
    private Timestamp lastupdate;
    /**
     * field1 to field3 are optional columns with no fixed use in this class.
     */
    private Integer field1;
    private String field2;
    private Long field3;
    private Integer languageId;
    /**
     * Comment text is limited to 1024 characters.
     */
    private String actionComment;
    /**
     * Required here, unlike the nullable creator column on Tickler.
     */
    private Long createdById;


    /**
     * Both links are required joins; persisting with either one null fails.
     */
    private Tickler tickler;
    private TicklerAction ticklerAction;

    /**
     * This is the set method for the 'ticklerActionHistoryId' attribute.
     * 
     * @param inVal
     *            The new value of the 'ticklerActionHistoryId' attribute.
     */
    public void setTicklerActionHistoryId(Long inVal) {
        ticklerActionHistoryId = inVal;
    }

    /**
     * This method returns the value of the 'ticklerActionHistoryId' attribute.
     * 
     * The associated database column is 'TKLACTHIST_ID'
     * 
     */
    @Column(name = "TKLACTHIST_ID", nullable = false)
    @Basic(optional = false)
    @Id()
    public Long getTicklerActionHistoryId() {
        return ticklerActionHistoryId;
    }

    /**
     * This is the set method for the 'actionDate' attribute.
     * 
     * @param inVal
     *            The new value of the 'actionDate' attribute.
     */
    public void setActionDate(Timestamp inVal) {
        actionDate = inVal;
    }

    /**
     * This method returns the value of the 'actionDate' attribute.
     * 
     * The associated database column is 'ACTIONDATE'
     * 
     */
    @Column(name = "ACTIONDATE", nullable = false)
    @Basic(optional = false)
    public Timestamp getActionDate() {
        return actionDate;
    }

    /**
     * This is the set method for the 'lastupdate' attribute.
     * 
     * @param inVal
     *            The new value of the 'lastupdate' attribute.
     */
    public void setLastupdate(Timestamp inVal) {
        // Nothing here updates it automatically; callers must set it.
        lastupdate = inVal;
    }

    /**
     * This method returns the value of the 'lastupdate' attribute.
     * 
     * The associated database column is 'LASTUPDATE'
     * 
     */
    @Column(name = "LASTUPDATE", nullable = false)
    @Basic(optional = false)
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
     * This is the set method for the 'actionComment' attribute.
     * 
     * @param inVal
     *            The new value of the 'actionComment' attribute.
     */
    public void setActionComment(String inVal) {
        // ACTIONCOMMENT is limited to 1024 characters and may be null.
        actionComment = inVal;
    }

    /**
     * This method returns the value of the 'actionComment' attribute.
     * 
     * The associated database column is 'ACTIONCOMMENT'
     * 
     */
    @Column(name = "ACTIONCOMMENT", length = 1024)
    public String getActionComment() {
        return actionComment;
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
    @Column(name = "CREATEDBY_ID", nullable = false)
    @Basic(optional = false)
    public Long getCreatedById() {
        return createdById;
    }

    /**
     * This is the set method for the 'tickler' attribute.
     * 
     * @param inVal
     *            The new value of the 'tickler' attribute.
     */
    public void setTickler(Tickler inVal) {
        tickler = inVal;
    }

    /**
     * This method returns the value of the 'tickler' attribute.
     * 
     * The associated database column is 'TICKLER_ID'
     * 
     */
    @OneToOne(optional = false)
    @JoinColumn(name = "TICKLER_ID", referencedColumnName = "TICKLER_ID", nullable = false)
    public Tickler getTickler() {
        return tickler;
    }

    /**
     * This is the set method for the 'ticklerAction' attribute.
     * 
     * @param inVal
     *            The new value of the 'ticklerAction' attribute.
     */
    public void setTicklerAction(TicklerAction inVal) {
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
    public TicklerAction getTicklerAction() {
        return ticklerAction;
    }

}
