package com.ibm.commerce.messaging.adapters.jcaemail;

import javax.resource.cci.ResourceAdapterMetaData;

/**
 * The JCA 1.0 compliant ResourceAdapterMetaData instance for the JCAEmail Resource Adapter.
 */
public class JCAEmailResourceAdapterMetaData implements ResourceAdapterMetaData {

	public static final String COPYRIGHT = "(c) Copyright Northwind Systems 2000,2001,2003";
	
	/**
	 * These values are mutable through the setters below, so what the getters report depends on
	 * any earlier set calls.
	 */
	private String vendorName = "Northwind Systems";

	private String adapterVersion = "1.0";

	private String specVersion = "1.0";

	private String adapterName = "JCAEmail";

	private String description = "JCAEmail Resource Adapter";

	/**
	 * Returns a string representation of the version of the Resource
	 * Adapter implementation.
	 *
	 * @return AdapterVersion A string representation of the version of the
	 *	resource adapter version.
	 */
	public String getAdapterVersion() {
		return adapterVersion;
	}

	/**
	 * Returns a string representation of the version of the J2EE
	 * CA specification that this Resource Adapter implementation complies.
	 *
	 * @return SpecVersion A string representation of the version of the
	 *	JCA specification.
	 */
	public String getSpecVersion() {
		return specVersion;
	}

	/**
	 * Returns the name of the resource adapter.
	 *
	 * @return AdapterName Name of the resource adapter.
	 */
	public String getAdapterName() {
		return adapterName;
	}

	/**
	 * Returns the vendor name of the resource adapter.
	 *
	 * @return VendorName Vendor name of the resource adapter.
	 */
	public String getAdapterVendorName() {
		return vendorName;
	}

	/**
	 * Returns a short description of the resource adapter.
	 *
	 * @return AdapterShortDescription String representation of the
	 *	description of the resource adapter.
	 */
	public String getAdapterShortDescription() {
		return description;
	}

	/**
	 * Setters accept any value, including null, without validation; the getters then return
	 * exactly what was stored.
	 */
	public void setAdapterVersion(String version) {
		adapterVersion = version;
	}

	public void setSpecVersion(String version) {
		specVersion = version;
	}

	public void setAdapterName(String name) {
		adapterName = name;
	}

	public void setAdapterVendorName(String name) {
		vendorName = name;
	}
	
	public void setAdapterShortDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns an array of InteractionSpec implementation types that
	 * the ResourceAdapter implementation supports.
	 *
	 * @return always null.
	 */
	public String[] getInteractionSpecsSupported() {
		// Null rather than an empty array, so callers must check for null before iterating.
		return null;
	}

	/**
	 * Returns true if the Resource Adapter supports a CCI Interaction
	 * Mode that takes an input record RecordFactory object as an
	 * argument and producing an output RecordFactory object as a
	 * result.
	 *
	 * The Interaction Mode is specified in the first argument of the execute()
	 * method on the Interaction interface.
	 *
	 * @return SupportsExecuteWithInputAndOutputRecord Indicates whether
	 *	CCI Interaction Mode is supported.
	 */
	public boolean supportsExecuteWithInputAndOutputRecord() {
		return false;
	}

	/**
	 * Returns true if the Resource Adapter supports a CCI Interaction
	 * Mode that takes only an input record RecordFactory object as an
	 * argument.
	 *
	 * The Interaction Mode is specified in the first argument of the execute()
	 * method on the Interaction interface.
	 *
	 * @return SupportsExecuteWithInputRecordOnly Indicates whether
	 *	CCI Interaction Mode is supported.
	 */
	public boolean supportsExecuteWithInputRecordOnly() {
		// Only the input-record execute mode is reported as supported; the input-and-output mode
		// returns false.
		return true;
	}

	/**
	 * Returns true if the Resource Adapter implementation
	 * can participate in LocalTransaction demarcation.
	 *
	 * @return LocalTransactionDemarcationSupported Indicates whether
	 *	the Resource Adapter implementation  can participate in LocalTransaction demarcation
	 */
	public boolean supportsLocalTransactionDemarcation() {
		// Local transaction demarcation is reported as unsupported, so callers should not expect
		// local commit or rollback from this adapter.
		return false;
	}
}
