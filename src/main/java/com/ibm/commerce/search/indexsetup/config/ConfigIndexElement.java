package com.ibm.commerce.search.indexsetup.config;

/**
 * This class represents the index setup configuration index element.
 */
public class ConfigIndexElement 
{
	/**
     * Specify the copyright notice text.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Null until set; this class does not check that a name is given or unique.
	 */
	private String indexName = null;
		
	/**
	 * Null until set, so callers reading the job element must allow for an index with no job.
	 */
	private ConfigJobElement jobElement = null;

    /**
     * Get index name.
     * @return the index name
     */
    public String getIndexName() 
    {
		return indexName;
	}

    /**
     * Set index name.
     * @param aIndexName index name
     */
	public void setIndexName(String aIndexName) 
	{
		this.indexName = aIndexName;
	}

	/**
     * Get index job element.
     * @return job element
     */
	public ConfigJobElement getJobElement() 
	{
		return jobElement;
	}

	/**
     * Set index job element.
     * @param aJobElement job element
     */
	public void setJobElement(ConfigJobElement aJobElement) 
	{
		this.jobElement = aJobElement;
	}
		
}
