package com.ibm.commerce.context.content.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class represents a container data for resource containers.
 */
public class ResourceContainerData implements Serializable
{
 /** Copyright notice */
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	
	// --------------------------------------------------------------+
	//	Data members
	// --------------------------------------------------------------+
	/** Holds the container id */
	private Integer istrContainerId = null;
	/** Holds the class name */
	private String istrClassName = null;
	/** Holds the container name. */
	private String istrName = null;
	/**
	 * The resource manager list and operational data set start empty rather than null, so callers
	 * can add and iterate without null checks.
	 */
	private List istrResourceManagers = new ArrayList();
	private Set istrOperationalData = new HashSet();
	
	/**
	 * Access method for the classname
	 * @return the classname 
	 */
	public String getClassName()
	{
		return istrClassName;
	}

	/**
	 * Access method for the container id
	 * @return the container id.
	 */
	public Integer getContainerId()
	{
		return istrContainerId;
	}

	/**
	 * Access method to set the class name
	 * @param pClassName the class name
	 */
	public void setClassName(String pClassName)
	{
		istrClassName = pClassName;
	}

	/**
	 * Access method to set the container id
	 * @param pContainerId the container id
	 */
	public void setContainerId(Integer pContainerId)
	{
		istrContainerId = pContainerId;
	}
	
	public void addResourceManager(ResourceManagerData resourceManager)
	{
		istrResourceManagers.add(resourceManager);
	}

	public List getResourceManagers()
	{
		// The live list is returned rather than a copy, so changes made by the caller alter this
		// container.
		return this.istrResourceManagers;
	}
	
	/**
	 * The class name is not included in this output, and resource managers are not listed either.
	 */
	public String 	toString()		{
		StringBuffer 	toCall = new StringBuffer();
		toCall.append(this.getClass().getName());
		toCall.append(" : [");
		toCall.append("ID=");
		toCall.append(this.istrContainerId);
		toCall.append("   ");
		toCall.append("NAME =");
		toCall.append(this.istrName);
		toCall.append("  ");
		toCall.append("OPERATIONAL DATA =");
		toCall.append(this.istrOperationalData);
		toCall.append("]");
		return toCall.toString();
	}
	
	
	/**
	 * Gets the name
	 * @return Returns a String
	 */
	public String getName() {
		return istrName;
	}
	/**
	 * Sets the name
	 * @param name The name to set
	 */
	public void setName(String name) {
		this.istrName = name;
	}
	
  public Set getOperationalData()
  {
    // The live set is returned, and because it is a set, adding the same string twice keeps only
    // one entry.
    return istrOperationalData;
  }


  public void addOperationalData(String data) 
  {
    this.istrOperationalData.add(data);
  }
}
