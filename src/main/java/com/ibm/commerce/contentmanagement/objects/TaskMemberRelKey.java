package com.ibm.commerce.contentmanagement.objects;

/**
 * The key class for the TaskMemberRel entity.
 *
 * The values of the taskId, memberId fields are used
 * as the primary key fields for the TaskMemberRel.
 */
public class TaskMemberRelKey extends Object implements java.io.Serializable {
    /**
     * This value is fixed for serialization. Changing it makes keys already serialized under the
     * old value unreadable.
     */
    static final long serialVersionUID = 3206093459760846163L;

    /** 
     * The value of the taskId primary key field.
     */
    public Long taskId;

    /** 
     * The value of the memberId primary key field.
     */
    public Long memberId;


    /**
     * Creates a TaskMemberRelKey with null values for the primary key fields.
     */
    public TaskMemberRelKey(){
    }
    
    /**
     * Creates a TaskMemberRelKey with the passed values for each field in the primary key.
     */
    public TaskMemberRelKey(Long taskId, Long memberId) {
        this.taskId = taskId;
        this.memberId = memberId;
    }


    /**
     * Compares this key with another.
     *
     * @param otherKey java.lang.Object
     * @return boolean
     */
    public boolean equals(Object otherKey) {
        if( otherKey instanceof TaskMemberRelKey ) {
            TaskMemberRelKey o = (TaskMemberRelKey) otherKey;
            // Both key fields must be equal. The fields of this key are dereferenced directly, so
            // both must be non-null before equals is called.
            return taskId.equals(o.taskId)  &&
                memberId.equals(o.memberId);
        }
        return false;
    }

    /**
     * Returns a hash code generated for this key.
     *
     * @return int
     */
    public int hashCode() {
        // The hash is the sum of the two field hashes. For example, taskId 3 and memberId 4 give 3
        // + 4 = 7, and so does the pair 4 and 3. The two fields are dereferenced, so both must be
        // set.
        return taskId.hashCode() + memberId.hashCode();
    } 
    
    /**
     * This method is used to display a string representation of this object.
     *
     * @return java.lang.String
     */
    public String toString() {
        return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
    }

}
