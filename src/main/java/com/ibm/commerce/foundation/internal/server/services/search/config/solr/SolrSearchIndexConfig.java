package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import java.util.HashMap;
import java.util.Map;

/**
 * The <code>SolrSearchIndexConfig</code> class holds the data and metadata configuration for a search 
 * index configured to be used with a Commerce store.
 * <p>
 * <dl>
 * <li>{@link #getIndexName()}</li>
 * <li>{@link #getObjectName()}</li>
 * <li>{@link #isDeltaUpdate()}</li>
 * <li>{@link #isFullBuild()}</li>
 * <li>{@link #getParameters()}</li>
 * <li>{@link #getFields()}</li>
 * </dl>
 * </p>
 * @see SolrSearchQueryMappingConfig
 */
public class SolrSearchIndexConfig
{
	public static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
	
	/**
	 * Every field starts null; the two maps are replaced in the constructor and never reassigned,
	 * so getParameters and getFields never return null.
	 */
	private String istrIndexName = null;
	private String istrObjectName = null;
	private Boolean ibDeltaUpdate = null;
	private Boolean ibFullBuild = null;
	private Map<String, String> parameters = null;
	private Map<String, String> fields = null;
	
	/**
	 *  Creates a new SearchIndexConfig 
	 *	@param indexName The index name.
	 *	@param object The ODS object associated with this index.
	 *  @param deltaUpdate True to enable delta update for this index otherwise false.
	 *  @param fullBuild True to enable full build for this index otherwise false.
	 */
	public SolrSearchIndexConfig(final String indexName, 
			String object, 
			Boolean deltaUpdate, 
			Boolean fullBuild)
	{
		super();
		// The maps are created empty here, and callers fill them through the returned references;
		// there are no setters for either map.
		this.parameters = new HashMap<>();
		this.fields = new HashMap<>();
		this.istrIndexName = indexName;
		this.istrObjectName = object;
		this.ibDeltaUpdate = deltaUpdate;
		this.ibFullBuild = fullBuild;
	}
	
	/**
	 *	Returns the index name.
	 *	@return the indexName.
	 */
	public String getIndexName()
	{
		return this.istrIndexName;
	}

	/**
	 *	Returns the ODS object name.
	 *	@return the object.
	 */
	public String getObjectName()
	{
		return this.istrObjectName;
	}
	
	/**
	 * Sets the ODS object selected for this index.
	 * @param objectName The ODS object selected for the index.
	 */
	public void setObjectName(String objectName)
	{
		this.istrObjectName = objectName;
	}

	/**
	 *	Returns true if assigned object supports delta update otherwise returns false if not.
	 *  @return the isDeltaUpdate.
	 */
	public Boolean isDeltaUpdate()
	{
		// If ibDeltaUpdate is null, by default set it to true.
		if(this.ibDeltaUpdate == null)
		{
			this.ibDeltaUpdate = true;
		}
		
		return this.ibDeltaUpdate;
	}
	
	/**
	 * Sets whether the assigned object supports delta update or not.
	 * @param isDeltaUpdate  Set to true if this sub-object supports delta update otherwise set to false.
	 */
	public void setIsDeltaUpdate(Boolean isDeltaUpdate)
	{
		this.ibDeltaUpdate = isDeltaUpdate;
	}

	/**
	 *	Returns true if the full build support is enabled on this index otherwise returns false if not.
	 *  @return the isFullBuild.
	 */
	public Boolean isFullBuild()
	{
		// If ibFullBuild is null, by default set it to false.
		if(this.ibFullBuild == null)
		{
			this.ibFullBuild = false;
		}
		
		return this.ibFullBuild;
	}
	
	/**
	 * Sets whether the full build support is enabled or not.
	 * @param isFullBuild Set to true if the full build support is enabled for assigned sub-object otherwise false.
	 */
	public void setIsFullBuild(Boolean isFullBuild)
	{
		this.ibFullBuild = isFullBuild;
	}
	
	/**
	 *	Returns the modifiable map of additional parameters for the index.
	 *	@return the parameters for the index.
	 */
	public Map<String, String> getParameters() 
	{
		// The live map is returned, not a copy, so callers' changes alter this configuration
		// directly.
		return this.parameters;
	}
	
	/**
	 * Returns the modifiable map that contains the index schema, each entry (or key-value pair)
	 * corresponds to field-fieldType definition.
	 * @return the map containing schema fields.
	 */
	public Map<String, String> getFields()
	{
		return this.fields;
	}
	
	/**
	 * Calling isDeltaUpdate and isFullBuild here has the side effect of filling in their defaults,
	 * so printing a fresh object changes its null flags.
	 */
	@Override
	public String toString() 
	{
		StringBuffer results = new StringBuffer();

			results.append("Index Name: ");
			results.append(this.getIndexName());
			results.append(System.getProperty("line.separator"));
		
			results.append(" Object Name: ");
			results.append(this.getObjectName());
			results.append(System.getProperty("line.separator"));
			
			results.append(" Delta update: ");
			results.append(this.isDeltaUpdate());
			results.append(System.getProperty("line.separator"));
			
			results.append(" Full build: ");
			results.append(this.isFullBuild());
			results.append(System.getProperty("line.separator"));
		return results.toString();
	}

	/**
	 * The index name can only be set here; only the object name may change afterwards.
	 */
	public SolrSearchIndexConfig(String indexName, String object) 
	{
		this(indexName, object, null, null);
	}

}
