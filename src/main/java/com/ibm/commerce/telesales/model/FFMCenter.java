package com.ibm.commerce.telesales.model;

/**
 * <code>FFMCenter</code> represents a fulfillment center with its name, id
 * and address.
 */
public class FFMCenter extends ModelObject {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Property Keys

	public final static String PROP_FFMCENTER_NAME = "ffmCenterName";

	public final static String PROP_FFMCENTER_ID = "ffmCenterId";

	public final static String PROP_FFMCENTER_ADDRESS1 = "ffmCenterAddress1";

	public final static String PROP_FFMCENTER_ADDRESS2 = "ffmCenterAddress2";

	public final static String PROP_FFMCENTER_ADDRESS3 = "ffmCenterAddress3";

	public final static String PROP_FFMCENTER_CITY = "ffmCenterCity";

	public final static String PROP_FFMCENTER_STATE = "ffmCenterState";

	public final static String PROP_FFMCENTER_COUNTRY = "ffmCenterCountry";

	public final static String PROP_FFMCENTER_ZIP = "ffmCenterZip";

	/**
	 * Gettor for property ffmCenterAddress1.
	 *
	 * @return String The ffmCenterAddress1Key
	 */
	public String getFfmCenterAddress1()
	{
		// Every string getter in this class turns a missing value into "", so callers never need a
		// null check.
		String ffmCenterAddress = (String) getData(PROP_FFMCENTER_ADDRESS1);
		return (ffmCenterAddress) == null ? "" : ffmCenterAddress;
	}

	/**
	 * Settor for property ffmCenterAddress1.
	 *
	 */
	public void setFfmCenterAddress1(final String ffmCenterAddress)
	{
		setData(PROP_FFMCENTER_ADDRESS1, ffmCenterAddress);
	}

	/**
	 * Gettor for property ffmCenterAddress2.
	 *
	 * @return String The ffmCenterAddress2Key
	 */
	public String getFfmCenterAddress2()
	{
		String ffmCenterAddress = (String) getData(PROP_FFMCENTER_ADDRESS2);
		return (ffmCenterAddress) == null ? "" : ffmCenterAddress;
	}

	/**
	 * Settor for property ffmCenterAddress2.
	 *
	 */
	public void setFfmCenterAddress2(final String ffmCenterAddress)
	{
		setData(PROP_FFMCENTER_ADDRESS2, ffmCenterAddress);
	}

	/**
	 * Gettor for property ffmCenterAddress3.
	 *
	 * @return String The ffmCenterAddress3Key
	 */
	public String getFfmCenterAddress3()
	{
		String ffmCenterAddress = (String) getData(PROP_FFMCENTER_ADDRESS3);
		return (ffmCenterAddress) == null ? "" : ffmCenterAddress;
	}

	/**
	 * Settor for property ffmCenterAddress3.
	 *
	 */
	public void setFfmCenterAddress3(final String ffmCenterAddress)
	{
		setData(PROP_FFMCENTER_ADDRESS3, ffmCenterAddress);
	}

	/**
	 * Gettor for property ffmCenterCity.
	 * @return String The ffmCenterCityKey
	 */
	public String getFfmCenterCity()
	{
		String fmCenterCity = (String) getData(PROP_FFMCENTER_CITY);
		return (fmCenterCity) == null ? "" : fmCenterCity;
	}

	/**
	 * Settor for property ffmCenterCity.
	 *
	 */
	public void setFfmCenterCity(final String ffmCenterCity)
	{
		setData(PROP_FFMCENTER_CITY, ffmCenterCity);
	}

	/**
	 * Gettor for property ffmCenterState.
	 * @return String The ffmCenterStateKey
	 */
	public String getFfmCenterState()
	{
		String fmCenterState = (String) getData(PROP_FFMCENTER_STATE);
		return (fmCenterState) == null ? "" : fmCenterState;
	}

	/**
	 * Settor for property ffmCenterState.
	 *
	 */
	public void setFfmCenterState(final String ffmCenterState)
	{
		setData(PROP_FFMCENTER_STATE, ffmCenterState);
	}

	/**
	 * Gettor for property ffmCenterCountry.
	 * @return String The ffmCenterCountryKey
	 */
	public String getFfmCenterCountry()
	{
		String fmCenterCountry = (String) getData(PROP_FFMCENTER_COUNTRY);
		return (fmCenterCountry) == null ? "" : fmCenterCountry;
	}

	/**
	 * Settor for property ffmCenterCountry.
	 *
	 */
	public void setFfmCenterCountry(final String ffmCenterCountry)
	{
		setData(PROP_FFMCENTER_COUNTRY, ffmCenterCountry);
	}

	/**
	 * Gettor for property ffmCenterZip.
	 * @return String The ffmCenterZipKey
	 */
	public String getFfmCenterZip()
	{
		String fmCenterZip = (String) getData(PROP_FFMCENTER_ZIP);
		return (fmCenterZip) == null ? "" : fmCenterZip;
	}

	/**
	 * Settor for property ffmCenterZip.
	 *
	 */
	public void setFfmCenterZip(final String ffmCenterZip)
	{
		setData(PROP_FFMCENTER_ZIP, ffmCenterZip);
	}

	/**
	 * Gettor for property ffmCenterId.
	 *
	 * @return String The ffmCenterIdKey
	 */
	public String getFfmCenterId()
	{
		String ffmCenterId = (String) getData(PROP_FFMCENTER_ID);
		return (ffmCenterId) == null ? "" : ffmCenterId;
	}

	/**
	 * Settor for property ffmCenterId.
	 */
	public void setFfmCenterId(final String ffmCenterId)
	{
		setData(PROP_FFMCENTER_ID, ffmCenterId);
	}

	/**
	 * Gettor for property ffmCenterName.
	 *
	 * @return String The ffmCenterNameKey
	 */
	public String getFfmCenterName()
	{
		String ffmCenterName = (String) getData(PROP_FFMCENTER_NAME);
		return (ffmCenterName) == null ? "" : ffmCenterName;
	}

	/**
	 * Settor for property ffmCenterName.
	 *
	 */
	public void setFfmCenterName(final String ffmCenterName)
	{
		setData(PROP_FFMCENTER_NAME, ffmCenterName);
	}

	/**
	 * Constructs a new default ffm business center.
	 */
	public FFMCenter() {
		// default id is "00000"
		setData(PROP_FFMCENTER_ID, "00000");
		// The id alone decides identity for this model object; name and address changes do not
		// affect it.
		addSignificantProperty(PROP_FFMCENTER_ID);
	} // end constructor

	/**
	 * Class object resolved by name on first use and cached here for toString.
	 */
	static Class ffmCenterClass;

	/**
	 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError so
	 * callers need no try block.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		} // end try
	} // end classForName

	/**
	 * Format is the class name, ": ", then the parent's text, for example
	 * "com.ibm.commerce.telesales.model.FFMCenter: ...".
	 */
	public String toString() {
		StringBuffer stringbuffer;
		// Always resolves to FFMCenter, even for subclasses; the first call fills the cache and
		// later calls reuse it.
		stringbuffer = (new StringBuffer()).append((ffmCenterClass == null ? (ffmCenterClass = classForName("com.ibm.commerce.telesales.model.FFMCenter")) : ffmCenterClass).getName());
		stringbuffer.append(": ");
		stringbuffer.append(super.toString());
		return stringbuffer.toString();
	}


} // end com.ibm.commerce.telesales.model.FFMCenter class
