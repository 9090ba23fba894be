package com.ibm.commerce.telesales.model;

/**
 * This class is generic Get model class
 */
public class GenericGet extends Session {
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Data keys
	public final static String PROP_GETS = "gets";

	public final static String PROP_CURRENT_NUM_OF_RECORDS = "current.num.records";

	public final static String PROP_TOTAL_NUM_OF_RECORDS = "total.num.records";

	public final static String PROP_FILTERED_RECORDS = "filtered.num.records";

	/**
	 * Constructor
	 */
	public GenericGet() {
		// set session-scoped property
		setData(PROP_GETS, new ModelObjectList());

	}

	/**
	 * Gets the ModelObjectList of gets
	 */
	public ModelObjectList getGetsModelObjectList() {
		return (ModelObjectList) getData(PROP_GETS);
	}

	/**
	 * Add a get entry
	 */
	public void addGet(final Object get) {
		getGetsModelObjectList().addData(get);
	}

	/**
	 * Get data of gets
	 */
	public Object[] getGetData() {
		// Returns a snapshot array of the entries in list order; it is empty after reset.
		return getGetsModelObjectList().toArray(new Object[0]);
	}

	public void reset() {
		// Clears only the entries; the record counts keep their values until they are set again.
		getGetsModelObjectList().clear();
	}

	/**
	 * Get current number of records
	 * 
	 * @return The current number of to-be-displayed records
	 */
	public int getCurrentNumOfRecords() {
		// A missing value or one that is not an Integer reads as 0, so an unset count shows as
		// zero records.
		final Object obj = getData(PROP_CURRENT_NUM_OF_RECORDS);
		if (obj != null) {
			if (obj instanceof Integer) {
				final Integer numOfRecords = (Integer) obj;
				return numOfRecords.intValue();
			}
		}
		return 0;
	}

	/**
	 * Set current number of records
	 * 
	 * @param numOfRecords
	 *            The current number of to-be-displayed records
	 */
	public void setCurrentNumOfRecords(final int numOfRecords) {
		// Stored boxed as Integer, which is the only type the matching getter accepts.
		final Integer recordCount = new Integer(numOfRecords);
		setData(PROP_CURRENT_NUM_OF_RECORDS, recordCount);
	}

	/**
	 * Get filtered number of records, filtered number record is the number of
	 * records according to some filter criteria this will help with paging
	 * 
	 * @return The filtered number of to-be-displayed records
	 */
	public int getFilteredNumOfRecords() {
		// Same fallback as the other counts: zero when the value is missing or not an Integer.
		final Object obj = getData(PROP_FILTERED_RECORDS);
		if (obj != null) {
			if (obj instanceof Integer) {
				final Integer numOfRecords = (Integer) obj;
				return numOfRecords.intValue();
			}
		}

		return 0;
	}

	/**
	 * Set filtered number of records
	 * 
	 * @param filteredRecords
	 *            The filtered number of to-be-displayed records
	 */
	public void setFilteredNumOfRecords(final int filteredRecords) {
		final Integer recordCount = new Integer(filteredRecords);
		setData(PROP_FILTERED_RECORDS, recordCount);
	}

	/**
	 * Get total number of records
	 * 
	 * @return The total number of to-be-displayed records
	 */
	public int getTotalNumOfRecords() {
		final Object obj = getData(PROP_TOTAL_NUM_OF_RECORDS);
		if (obj != null) {
			if (obj instanceof Integer) {
				final Integer numOfRecords = (Integer) obj;
				return numOfRecords.intValue();
			}
		}

		return 0;
	}

	/**
	 * Set total number of records
	 * 
	 * @param numOfRecords
	 *            The total number of to-be-displayed records
	 */
	public void setTotalNumOfRecords(final int numOfRecords) {
		final Integer recordCount = new Integer(numOfRecords);
		setData(PROP_TOTAL_NUM_OF_RECORDS, recordCount);
	}
}
