package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.websphere.command.CommandException;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.Vector;

/**
 * A bare bones pipeline command that only holds the nouns to be created,
 * updated and deleted; its execute method is a pass through.
 */
public class CeladonPipelineCmdImpl implements CeladonPipelineCmd
{
	public final static String		COPYRIGHT =           
	"(c) Copyright Sample Software Group 1996,2008";
	  
	/**
	 * Each list starts out empty rather than null, so the getters never return null and reset()
	 * can always clear them.
	 */
	List<DataObject> iNounsToBeCreated = new Vector<DataObject>();
	List<DataObject> iNounsToBeUpdated = new Vector<DataObject>();
	List<DataObject> iNounsToBeDeleted = new Vector<DataObject>();
	
	/**
	 * setter for the nouns to be created as part of this pipeline execution
	 */
	public void  setNounsToBeCreated( List<DataObject> nounsToBeCreated)
	{
		// The setter copies the caller's elements into the existing list instead of keeping the
		// caller's list, so later changes to the argument are not seen here. A null argument
		// throws NullPointerException from addAll after the list has already been cleared.
		iNounsToBeCreated.clear();
		iNounsToBeCreated.addAll(nounsToBeCreated);
	}
		
	/**
	 * setter for the nouns to be updated as part of this pipeline execution
	 */
	public void	 setNounsToBeUpdated( List<DataObject> nounsToBeUpdated)
	{
		iNounsToBeUpdated.clear();
		iNounsToBeUpdated.addAll(nounsToBeUpdated);
	}

	/**
	 * setter for the nouns to be deleted as part of this pipeline execution
	 */
	public void  setNounsToBeDeleted( List<DataObject> nounsToBeDeleted)
	{
		iNounsToBeDeleted.clear();
		iNounsToBeDeleted.addAll(nounsToBeDeleted);
	}
	
    /**
     * The current set of nouns that qualify for creation in the
     * pipeline
     */
    public List getNounsToBeCreated() {
        // This returns the live internal list, so changes a caller makes to it alter this
        // command's state.
        return this.iNounsToBeCreated;
    }

    /**
     * The current set of nouns that qualify for update in the
     * pipeline
     */
    public List getNounsToBeUpdated() {
        return this.iNounsToBeUpdated;
    }

    /**
     * The current set of nouns that qualify for deletion in the
     * pipeline
     */
    public List getNounsToBeDeleted() {
        return this.iNounsToBeDeleted;
    }
    
    /**
     * There are no required inputs, so the command is always ready to execute.
     */
    public boolean isReadyToCallExecute() {
    	return true;
    }

	@Override
	public void execute() throws CommandException {
		// Currently does nothing, just a pass through.
	}
	
	/**
	 * Empties all three lists but keeps the same list objects, so any reference obtained earlier
	 * from a getter now sees an empty list.
	 */
	public void reset() {
		iNounsToBeCreated.clear();
		iNounsToBeUpdated.clear();
		iNounsToBeDeleted.clear();
	}
}
