// Stand-in for the persistence manager's data access spec: which function of a function set runs for a persistence step, and how its rows are read.
package com.ibm.ws.ejbpersistence.beanextensions;

import java.util.HashMap;
import java.util.Map;

import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

public class EJBDataAccessSpec {

    private WSInteractionSpecImpl interactionSpec;
    private String specName;
    private String inputRecordName;
    private boolean optimistic;
    private int type;
    private String[] queryScope;
    private boolean readAccess;
    private boolean allowDuplicates;
    private boolean containsDuplicates;
    private boolean singleResult;
    private int lockType;
    private EJBExtractor extractor;
    private CompleteAssociationList completeAssociationList;
    private final Map properties = new HashMap();

    public void setInteractionSpec(WSInteractionSpecImpl interactionSpec) {
        this.interactionSpec = interactionSpec;
    }

    public WSInteractionSpecImpl getInteractionSpec() {
        return interactionSpec;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecName() {
        return specName;
    }

    public void setInputRecordName(String inputRecordName) {
        this.inputRecordName = inputRecordName;
    }

    public String getInputRecordName() {
        return inputRecordName;
    }

    public void setOptimistic(boolean optimistic) {
        this.optimistic = optimistic;
    }

    public boolean isOptimistic() {
        return optimistic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setQueryScope(String[] queryScope) {
        this.queryScope = queryScope;
    }

    public void setReadAccess(boolean readAccess) {
        this.readAccess = readAccess;
    }

    public boolean isReadAccess() {
        return readAccess;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    public void setContainsDuplicates(boolean containsDuplicates) {
        this.containsDuplicates = containsDuplicates;
    }

    public void setSingleResult(boolean singleResult) {
        this.singleResult = singleResult;
    }

    public boolean isSingleResult() {
        return singleResult;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public void setExtractor(EJBExtractor extractor) {
        this.extractor = extractor;
    }

    public EJBExtractor getExtractor() {
        return extractor;
    }

    public void setCompleteAssociationList(CompleteAssociationList completeAssociationList) {
        this.completeAssociationList = completeAssociationList;
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }
}
