package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentBeanBase;
import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

/**
 * Entity bean class for experiments.
 */
public class ExperimentBean extends ExperimentBeanBase implements EntityBean
{
    /**
     * The EntityContext associated with this bean.
     * Note that the bean container sets this context via
     * the <code>setEntityContext(EntityContext)</code> method
     * before actually using a newly instantiated bean.
     */
    private EntityContext myEntityCtx;

    /**
     * Gets the entity context associated with the bean instance.
     * @return The EntityContext which was provided via the
     * <code>setEntityContext(EntityContext)</code> method.
     */
    public EntityContext getEntityContext()
    {
    	return this.myEntityCtx;
    }

    /**
     * Provides the entity bean instance with its associated entity context.
     * This context should remain associated with the bean instance
     * until <code>unsetEntityContext()</code> is called.
     * @param ctx The EntityContext to associate with this Entity bean instance.
     */
    public void setEntityContext(EntityContext ctx)
    {
    	this.myEntityCtx = ctx;
    }

    /**
     * Disassociates the entity bean instance with its entity context.
     */
    public void unsetEntityContext()
    {
    	this.myEntityCtx = null;
    }
    
    /**
     * Creates the experiment bean instances
     * @param experimentId Integer the experiment id.
     * @return com.ibm.commerce.experimentation.objects.ExperimentKey the experiment id key.
     */
	public com.ibm.commerce.experimentation.objects.ExperimentKey ejbCreate(java.lang.Integer experimentId)
		throws javax.ejb.CreateException {
		return super.ejbCreate(experimentId);
	}
    
    /**
     * Creates the experiment bean instances.
     * @param name String the name of the experiment.
     * @param lastUpdate Timestamp last updated time.
     * @param lastUpdatedBy String the user who last updated the experiment.
     * @param storeId Integer the store id.
     * @param expTypeId Integer the experiment type id.
     * @param priority Short the priority.
     * @param startDate Timestamp the start date.
     * @param resultScope String the result scope.
     * @param status String the status.
     * @return com.ibm.commerce.experimentation.objects.ExperimentKey the experiment key.
     * @exception CreateException  
     * @exception FinderException 
     * @exception NamingException 
     */
    public com.ibm.commerce.experimentation.objects.ExperimentKey ejbCreate(
		java.lang.String name, java.sql.Timestamp lastUpdate, java.lang.String lastUpdatedBy, 
		java.lang.Integer storeId, java.lang.Integer expTypeId, java.lang.Short priority, 
		java.sql.Timestamp startDate, java.lang.String resultScope, java.lang.String status)
		throws javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
		return super.ejbCreate(name, lastUpdate, lastUpdatedBy, storeId, expTypeId, priority, startDate, resultScope, status);
	}

    /**
     * Creates the experiment bean instances
     * @param experimentId Integer the experiment id.
     */
	public void ejbPostCreate(java.lang.Integer experimentId) throws javax.ejb.CreateException {
		super.ejbPostCreate(experimentId);
	}

    /**
     * Creates the experiment bean instances
     * @param name String the name of the experiment.
     * @param lastUpdate Timestamp last updated time.
     * @param lastUpdatedBy String the user who last updated the experiment.
     * @param storeId Integer the store id.
     * @param expTypeId Integer the experiment type id.
     * @param priority Short the priority.
     * @param startDate Timestamp the start date.
     * @param resultScope String the result scope.
     * @param status String the status.
     */
    public void ejbPostCreate(
		java.lang.String name,
		java.sql.Timestamp lastUpdate,
		java.lang.String lastUpdatedBy,
		java.lang.Integer storeId,
		java.lang.Integer expTypeId,
		java.lang.Short priority,
		java.sql.Timestamp startDate,
		java.lang.String resultScope,
		java.lang.String status)
		throws javax.ejb.CreateException {
		super.ejbPostCreate(name, lastUpdate, lastUpdatedBy, storeId, expTypeId, priority, startDate, resultScope, status);
	}

    /**
     * An entity bean instance acquires the privilege of being associated with an
     * actual entity object identity when its ejbActivate method is called.
     */
	public void ejbActivate() {
		// Links are re-initialized on activation so that the instance holds no association state
		// left over from the identity it served before it was pooled.
		_initLinks();
	}

    /**
     * Used to populate the entity bean instance fields with data from the underlying resource manager.
     */
	public void ejbLoad(){
		// Links are re-initialized on every load because the persistent fields may now belong to a
		// different row than the one the links were built for.
		_initLinks();
	}

    /**
     * Used to prepare an entity bean for disassociation with its entity object identity.
     */
	public void ejbPassivate(){
    }

    /**
     * Removes all its associations when the experiment is removed.
     * @exception RemoveException  
     */
	public void ejbRemove() throws javax.ejb.RemoveException{
        // A RemoteException is rethrown as RemoteException's message inside a RemoveException, so
        // callers see only the exception type that ejbRemove declares.
        try {
            this._removeLinks();
        } catch (java.rmi.RemoteException e) {
            // Only the message text is carried over, so the original stack trace and cause are not
            // kept.
            throw new javax.ejb.RemoveException(e.getMessage());
        }   
    }


    /**
     * Used to synchronize the state of the entity bean
     * with the state of the entity in the underlying datastore.
     */
	public void ejbStore(){
		// The only thing this adds is a hand-off to the base class, which does the actual store.
		super.ejbStore();
	}

    /**
     * Initializes the associations; this bean has none.
     */
	protected void _initLinks() {
	}

    /**
     * Returns the association links of this bean; there are none.
     * @return java.util.Vector
     */
	protected Vector _getLinks() {

		// A new empty Vector is returned on each call, so _removeLinks loops zero times and
		// removing an experiment does not cascade to anything.
		return new Vector();
	}

    /**
     * Removes every link returned by <code>_getLinks()</code>,
     * ignoring links whose target can no longer be found.
     */
    protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Links are removed in list order, and each one must be a Link or the cast throws a
        // ClassCastException.
        List links = _getLinks();
        for(int i=0;i<links.size();i++) {
            // A FinderException means the target is already gone, so it is ignored and the loop
            // goes on; any other failure stops the loop and leaves the later links in place.
            try {
                ((Link) links.get(i)).remove();
            } catch (FinderException e) {
            }
        }
    }

	/**
	 * Copies the fields from the bean to the specified hashtable.
	 *
	 * @return java.util.Hashtable The hashtable populated with the getters from the attributes of the bean
	 */
	public Hashtable _copyFromEJB(){
		// The keys match the property names the access bean caches. Each getter value is stored as
		// it is, including null.
		AccessBeanHashtable h = new AccessBeanHashtable();
		h.put("field2", getField2()); //java.lang.Long
		h.put("field1", getField1()); //java.lang.Integer
		h.put("startDate", getStartDate()); //java.sql.Timestamp
		h.put("preferredElement", getPreferredElement()); //java.lang.Short
		h.put("lastUpdatedBy", getLastUpdatedBy()); //java.lang.String
		h.put("expireCount", getExpireCount()); //java.lang.Integer
		h.put("resultScope", getResultScope()); //java.lang.String
		h.put("lastUpdate", getLastUpdate()); //java.sql.Timestamp
		h.put("ruleXml", getRuleXml()); //java.lang.String
		h.put("status", getStatus()); //java.lang.String
		h.put("description", getDescription()); //java.lang.String
		h.put("endDate", getEndDate()); //java.sql.Timestamp
		h.put("experimentId", getExperimentId()); //java.lang.Integer
		h.put("storeId", getStoreId()); //java.lang.Integer
		h.put("priority", getPriority()); //java.lang.Short
		h.put("expTypeId", getExpTypeId()); //java.lang.Integer
		h.put("field4", getField4()); //java.lang.String
		h.put("field3", getField3()); //java.lang.Double
		h.put("name", getName()); //java.lang.String
		// The primary key goes under "__Key" so the access bean can find the entity again. This
		// needs an entity context to be set, or a NullPointerException is thrown.
		h.put("__Key", this.getEntityContext().getPrimaryKey());
		return h;
	}

    /**
     * This method accepts a hashtable that contains key mapped against
     * each of the attributes of the bean.
     * @param h The hashtable contains key mapped against each of the attributes of the bean.
     */
	public void _copyToEJB(java.util.Hashtable h){
		// Every value is read and cast before any setter runs, so a value of the wrong type throws
		// a ClassCastException before any field has changed.
		java.lang.Long localField2 = (java.lang.Long)h.get("field2");
		java.lang.Integer localField1 = (java.lang.Integer)h.get("field1");
		java.sql.Timestamp localStartDate = (java.sql.Timestamp)h.get("startDate");
		java.lang.Short localPreferredElement = (java.lang.Short)h.get("preferredElement");
		java.lang.String localLastUpdatedBy = (java.lang.String)h.get("lastUpdatedBy");
		java.lang.Integer localExpireCount = (java.lang.Integer)h.get("expireCount");
		java.lang.String localResultScope = (java.lang.String)h.get("resultScope");
		java.sql.Timestamp localLastUpdate = (java.sql.Timestamp)h.get("lastUpdate");
		java.lang.String localRuleXml = (java.lang.String)h.get("ruleXml");
		java.lang.String localStatus = (java.lang.String)h.get("status");
		java.lang.String localDescription = (java.lang.String)h.get("description");
		java.sql.Timestamp localEndDate = (java.sql.Timestamp)h.get("endDate");
		java.lang.Integer localExperimentId = (java.lang.Integer)h.get("experimentId");
		java.lang.Integer localStoreId = (java.lang.Integer)h.get("storeId");
		java.lang.Short localPriority = (java.lang.Short)h.get("priority");
		java.lang.Integer localExpTypeId = (java.lang.Integer)h.get("expTypeId");
		java.lang.String localField4 = (java.lang.String)h.get("field4");
		java.lang.Double localField3 = (java.lang.Double)h.get("field3");
		java.lang.String localName = (java.lang.String)h.get("name");

		// A field is set only when its key is present. A key that maps to null still sets the
		// field to null, and a missing key leaves the field as it was.
		if(h.containsKey("field2")){
			setField2(localField2);
		};
		if(h.containsKey("field1")){
			setField1(localField1);
		};
		if(h.containsKey("startDate")){
			setStartDate(localStartDate);
		};
		if(h.containsKey("preferredElement")){
			setPreferredElement(localPreferredElement);
		};
		if(h.containsKey("lastUpdatedBy")){
			setLastUpdatedBy(localLastUpdatedBy);
		};
		if(h.containsKey("expireCount")){
			setExpireCount(localExpireCount);
		};
		if(h.containsKey("resultScope")){
			setResultScope(localResultScope);
		};
		if(h.containsKey("lastUpdate")){
			setLastUpdate(localLastUpdate);
		};
		if(h.containsKey("ruleXml")){
			setRuleXml(localRuleXml);
		};
		if(h.containsKey("status")){
			setStatus(localStatus);
		};
		if(h.containsKey("description")){
			setDescription(localDescription);
		};
		if(h.containsKey("endDate")){
			setEndDate(localEndDate);
		};
		// This overwrites the primary key field when the table carries it, so it should hold the
		// same id as the current identity.
		if(h.containsKey("experimentId")){
			setExperimentId(localExperimentId);
		};
		if(h.containsKey("storeId")){
			setStoreId(localStoreId);
		};
		if(h.containsKey("priority")){
			setPriority(localPriority);
		};
		if(h.containsKey("expTypeId")){
			setExpTypeId(localExpTypeId);
		};
		if(h.containsKey("field4")){
			setField4(localField4);
		};
		if(h.containsKey("field3")){
			setField3(localField3);
		};
		if(h.containsKey("name")){
			setName(localName);
		};
	}
}
