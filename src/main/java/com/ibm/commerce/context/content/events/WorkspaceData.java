/*
 * Extends Workspace, overriding its accessors to make them public through plain super calls, and
 * reads synchronizeRequired as bit flags. Bit 0x0001 marks a base operation and bit 0x0002 marks a
 * workspace operation. Both bits may be set at once.
 */
package com.ibm.commerce.context.content.events;

import com.ibm.commerce.context.content.objects.Workspace;

/**
 * @see Workspace
 * 
 */

public class WorkspaceData extends Workspace {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Single-bit masks tested with bitwise AND against the synchronizeRequired value.
	 */
	private static final short BASE_OPERATION = (short) 0x0001;
	
	private static final short  WORKSPACE_OPERATION = (short) 0x0002;

	public String getBaseSchema() {
		return super.getBaseSchema();
	}

	public String getReadSchema() {
		return super.getReadSchema();
	}

	public Short getSynchronizeRequired() {
		return super.getSynchronizeRequired();
	}

	public String getWorkspaceId() {
		return super.getWorkspaceId();
	}

	public String getWorkspaceName() {
		return super.getWorkspaceName();
	}

	public String getWriteSchema() {
		return super.getWriteSchema();
	}

	public void setBaseSchema(String baseSchema) {
		super.setBaseSchema(baseSchema);
	}

	public void setReadSchema(String readSchema) {
		super.setReadSchema(readSchema);
	}

	public void setSynchronizeRequired(Short synchronizeRequired) {
		super.setSynchronizeRequired(synchronizeRequired);
	}

	public void setWorkspaceId(String workspaceId) {
		super.setWorkspaceId(workspaceId);
	}

	public void setWorkspaceName(String workspaceName) {
		super.setWorkspaceName(workspaceName);
	}

	public void setWriteSchema(String writeSchema) {
		super.setWriteSchema(writeSchema);
	}

	/**
	 * A null value means false. For example, 3 & 0x0001 = 1, which gives true, while 2 & 0x0001 =
	 * 0, which gives false.
	 */
	public boolean isBaseOperation(){
		Short synchronizeRequired = getSynchronizeRequired();
		if(synchronizeRequired != null){
			short synchRequiredValue = synchronizeRequired.shortValue(); 
			short operation = (short) (BASE_OPERATION & synchRequiredValue);
			if(BASE_OPERATION == operation){
				return true;
			}
			else{
				return false;
			}
		}
		else{
			return false;
		}
	}
	
	/**
	 * For example, 2 or 3 gives 2 after masking, which is true, while 1 gives 0, which is false.
	 */
	public boolean isWorkspaceOperation(){
		Short synchronizeRequired = getSynchronizeRequired();
		if(synchronizeRequired != null){
			short synchRequiredValue = synchronizeRequired.shortValue(); 
			short operation = (short) (WORKSPACE_OPERATION & synchRequiredValue);
			if(WORKSPACE_OPERATION == operation){
				return true;
			}
			else{
				return false;
			}
		}
		else{
			return false;
		}
	}	
	
}
