// Stand-in for the relational resource adapter's interaction spec: names the function set class and the function to run.
package com.ibm.ws.rsadapter.cci;

import javax.resource.cci.IndexedRecord;

import com.ibm.websphere.rsadapter.WSInteractionSpec;

public class WSInteractionSpecImpl implements WSInteractionSpec {

    private static final long serialVersionUID = 1L;

    private String functionSetName;
    private String functionName;
    private IndexedRecord oldRecord;
    private boolean[] changedFieldsIndexes;

    public void setFunctionSetName(String functionSetName) {
        this.functionSetName = functionSetName;
    }

    public String getFunctionSetName() {
        return functionSetName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setOldRecord(IndexedRecord oldRecord) {
        this.oldRecord = oldRecord;
    }

    public IndexedRecord getOldRecord() {
        return oldRecord;
    }

    public void setChangedFieldsIndexes(boolean[] changedFieldsIndexes) {
        this.changedFieldsIndexes = changedFieldsIndexes;
    }

    public boolean[] getChangedFieldsIndexes() {
        return changedFieldsIndexes;
    }
}
