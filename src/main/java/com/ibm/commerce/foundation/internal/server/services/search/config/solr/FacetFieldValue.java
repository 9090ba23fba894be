package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.FacetField;

/**
 * Represents an individual Solr facet field value, along with its associated
 * metadata.
 */
public class FacetFieldValue {
	
	//The following constant defines the file's copyright:
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Defining the logger for tracing/logging:
	private static final Logger LOGGER = LoggingHelper.getLogger(FacetFieldValue.class);

	// Defining the class name for tracing/logging:
	private static final String CLASSNAME = FacetFieldValue.class.getName();

	/**
	 * This wraps the Solr count; name and count are always read through it, so it must not be
	 * null.
	 */
	private FacetField.Count iFacetFieldCount = null;
	private String istrImage1 = null;
	private String istrImage2 = null;
	/**
	 * The default sequence is 0.0, so values without an explicit sequence all share one key when
	 * added to a SortedMap keyed by sequence.
	 */
	private Double ifSequence = 0.0d;

	/**
	 * Constant for "count" which is the name used to store the count property.
	 */
	public static final String COUNT = "count"; //$NON-NLS-1$
	/**
	 * Constant for "sequence" which is the name used to store this field value
	 * sequence property.
	 */
	public static final String SEQUENCE = "sequence"; //$NON-NLS-1$
	/**
	 * Constant for "name" which is used to store the name of the facet field
	 * value.  This is distinct from the name of the facet field.
	 */
	public static final String NAME = "name"; //$NON-NLS-1$
	/**
	 * Constant for "image" which is used to store the first image of the facet
	 * field value.
	 */
	public static final String IMAGE = "image"; //$NON-NLS-1$
	/**
	 * Constant for "image2" which is used to store the second image of the
	 * facet field value.
	 */
	public static final String IMAGE2 = "image2"; //$NON-NLS-1$

	/**
	 * Constructor that instantiates an instance with the Solr FacetField
	 * Count instance that is being wrapped.
	 * 
	 * @param aFacetFieldCount The FacetField Count being wrapped.
	 */
	public FacetFieldValue(FacetField.Count aFacetFieldCount) {
		iFacetFieldCount = aFacetFieldCount;
	} // end FacetFieldValue constructor

	/**
	 * Returns the name of this value.
	 * 
	 * @return The name of this field value.
	 */
	public String getName() {
		// This throws NullPointerException if the instance was built with a null count.
		return iFacetFieldCount.getName();
	} // end getName() method

	/**
	 * Returns the count associated with this field value.
	 * 
	 * @return The count of this field value.
	 */
	public long getCount() {
		return iFacetFieldCount.getCount();
	} // end getCount() method

	/**
	 * Returns the string that if used to access the first images facet field values.
	 * 
	 * @return The first image value.
	 */
	public String getImage1() {
		return this.istrImage1;
	}
	
	/**
	 * Sets the string that if used to access the first images facet field values. 
	 * 
	 * @param istrImage1
	 *            The first image value.
	 */
	 public void setImage1(String istrImage1) {
		 this.istrImage1 = istrImage1;
	 }
	 
	/**
	 * Returns the string that if used to access the second images facet field values.
	 * 
	 * @return The second image value.
	 */
	public String getImage2() {
		return this.istrImage2;
	}
	
	/**
	 * Sets the string that if used to access the second images facet field values. 
	 * 
	 * @param istrImage2
	 *            The second image value.
	 */
	public void setImage2(String istrImage2) {
		this.istrImage2 = istrImage2;
	}

	/**
	 * Returns this term's sequence.
	 * 
	 * @return this term's sequence
	 */
	public Double getSequence() {
		// This may return null if setSequence was called with null.
		return ifSequence;
	} // end getSequence() method

	/**
	 * Sets this term's sequence.
	 * 
	 * @param ifSequence
	 *            This term's sequence.
	 */
	public void setSequence(Double ifSequence) {
		// The sequence is used as the sort key in SolrSearchAttributeConfig, so a value with an
		// equal sequence replaces an earlier one there.
		this.ifSequence = ifSequence;
	} // end setSequence(Double) method

	/**
	 * Converts the data held by this instance to a String.
	 * 
	 * @return This instance in String form.
	 */
	public String toString() {
		// Produces the form name:x;count:n;image:a;image2:b;sequence:s, for example
		// name:red;count:4;image:null;image2:null;sequence:0.0.
		StringBuilder sb = new StringBuilder(NAME).append(":");
		sb.append(getName());
		sb.append(";");
		sb.append(COUNT).append(":");
		sb.append(getCount());
		sb.append(";");
		sb.append(IMAGE).append(":");
		sb.append(getImage1());
		sb.append(";");
		sb.append(IMAGE2).append(":");
		sb.append(getImage2());
		sb.append(";");		
		sb.append(SEQUENCE).append(":");
		sb.append(getSequence());

		return sb.toString();
	} // end toString() method
}
