/*
 * Declares a command contract that carries three separate lists of SDO data objects, the nouns to
 * create, update and delete, each exposed through a matching setter and getter pair.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.websphere.command.Command;

import commonj.sdo.DataObject;

import java.util.List;

public interface CeladonPipelineCmd extends Command
{
	public final static String		COPYRIGHT =           
	"(c) Copyright Sample Software Group 1996,2008";
	  
	public void  setNounsToBeCreated(  List<DataObject> nounsToBeCreated);
	public List<DataObject> getNounsToBeCreated();
	public void	 setNounsToBeUpdated( List<DataObject> nounsToBeUpdated);
	public List<DataObject> getNounsToBeUpdated();
	public void  setNounsToBeDeleted( List<DataObject> nounsToBeDeleted);
	public List<DataObject> getNounsToBeDeleted();
}
