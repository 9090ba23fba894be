/*
 * Holds the six coordinates of a store search as BigDecimal fields: a center point plus the
 * north-west and south-east corners. preInvokeContext loads them from the activity data map,
 * setContextAttributes restores them from six strings, getContextAttributes hands them out in the
 * same fixed order, copyContext takes them from another StoreGeoCodeContext, and clearContext
 * resets them to null. Every one of these except clearContext goes through the setters. The
 * setters ignore null and equal values and mark the context dirty only on a real change, so
 * loading or copying merges new values into the old ones rather than replacing them.
 */
package com.ibm.commerce.store.facade.server.context;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.math.BigDecimal;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation of the store geocode context.
 * 
 */
public class StoreGeoCodeContextImpl extends AbstractContextImpl implements StoreGeoCodeContext {
	/**
	 * The associated copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Name of this class.
	 */
	private static final String CLASSNAME = StoreGeoCodeContextImpl.class
			.getName();

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(StoreGeoCodeContextImpl.class);

	/**
	 * Center Latitude.
	 */
	private BigDecimal ctrLatitude = null;

	/**
	 * Center Longitude.
	 */
	private BigDecimal ctrLongitude = null;

	/**
	 * North West Latitude.
	 */
	private BigDecimal nwLatitude = null;

	/**
	 * North West Longitude.
	 */
	private BigDecimal nwLongitude = null;

	/**
	 * South East latitude.
	 */
	private BigDecimal seLatitude = null;

	/**
	 * South East longitude.
	 */
	private BigDecimal seLongitude = null;

	/**
	 * Default constructor.
	 */
	public StoreGeoCodeContextImpl() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void preInvokeContext(ActivityData pActivityData)
			throws BusinessContextException {
		final String METHODNAME = "preInvokeContext()";

		// Enter this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, pActivityData);
		}

		// Get the properties from activity data.
		final Map lProperties = pActivityData.getMap();
		
		// Each value is looked up by its key constant from the interface; because the setters skip
		// null, any coordinate read back as null leaves the value already stored untouched.
		final BigDecimal contextCenterLatitude = PropertyHelper.getBigDecimal(lProperties, CENTER_LATITUDE);
		final BigDecimal contextCenterLongitude = PropertyHelper.getBigDecimal(lProperties, CENTER_LONGITUDE);
		final BigDecimal contextNorthWestLatitude = PropertyHelper.getBigDecimal(lProperties, NORTHWEST_LATITUDE);
		final BigDecimal contextNorthWestLongitude = PropertyHelper.getBigDecimal(lProperties, NORTHWEST_LONGITUDE);
		final BigDecimal contextSouthEastLatitude = PropertyHelper.getBigDecimal(lProperties, SOUTHEAST_LATITUDE);
		final BigDecimal contextSouthEastLongitude = PropertyHelper.getBigDecimal(lProperties, SOUTHEAST_LONGITUDE);
		
		// Set the properties for geocode
		setCenterLatitude(contextCenterLatitude);
		setCenterLongitude(contextCenterLongitude);
		setNorthWestLatitude(contextNorthWestLatitude);
		setNorthWestLongitude(contextNorthWestLongitude);
		setSouthEastLatitude(contextSouthEastLatitude);
		setSouthEastLongitude(contextSouthEastLongitude);

		// Exit this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] getContextAttributes() throws BusinessContextException {
		// The array order, center latitude and longitude, north-west latitude and longitude, then
		// south-east latitude and longitude, is the same index order that setContextAttributes
		// reads, so indices 0 to 5 must stay aligned in both methods.
		Object[] retAttrs = { getCenterLatitude(), getCenterLongitude(),
				getNorthWestLatitude(), getNorthWestLongitude(),
				getSouthEastLatitude(), getSouthEastLongitude() };

		return retAttrs;
	}

	/**
	 * @see com.ibm.commerce.context.base.Context#setContextAttributes(java.lang.String[])
	 */
	@Override
	public void setContextAttributes(String[] pContextAttrs)
			throws BusinessContextException {
		
		// A null array changes nothing, but a non-null array needs at least six entries or an
		// ArrayIndexOutOfBoundsException is thrown. A non-numeric entry makes new BigDecimal throw
		// NumberFormatException, and the fields set before it keep their new values.
		if (pContextAttrs != null) {
			if (pContextAttrs[0] != null) {
				setCenterLatitude(new BigDecimal(pContextAttrs[0]));
			}
			if (pContextAttrs[1] != null) {
				setCenterLongitude(new BigDecimal(pContextAttrs[1]));
			}
			if (pContextAttrs[2] != null) {
				setNorthWestLatitude(new BigDecimal(pContextAttrs[2]));
			}
			if (pContextAttrs[3] != null) {
				setNorthWestLongitude(new BigDecimal(pContextAttrs[3]));
			}
			if (pContextAttrs[4] != null) {
				setSouthEastLatitude(new BigDecimal(pContextAttrs[4]));
			}
			if (pContextAttrs[5] != null) {
				setSouthEastLongitude(new BigDecimal(pContextAttrs[5]));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clearContext() {
		// Fields are assigned directly because the setters refuse null; as a result, clearing does
		// not call setDirty.
		ctrLatitude = null;
		ctrLongitude = null;
		nwLatitude = null;
		nwLongitude = null;
		seLatitude = null;
		seLongitude = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getContextName() {
		return CONTEXT_NAME;
	}

	/**
	 * @see com.ibm.commerce.context.base.Context#validate()
	 */
	@Override
	public boolean validate() throws BusinessContextException {
		// No checks are made, so coordinates out of range, or a north-west corner lying south-east
		// of the south-east corner, still pass.
		return true;
	}

	/**
	 * @see com.ibm.commerce.context.base.Context#copyContext(Context)
	 */
	@Override
	public void copyContext(Context pContext) {
		// A context of any other type is silently ignored. Because the setters skip null, a null
		// coordinate in the source keeps this context's current value.
		if (pContext instanceof StoreGeoCodeContext) {
			StoreGeoCodeContext geocodeCtx = (StoreGeoCodeContext) pContext;

			setCenterLatitude(geocodeCtx.getCenterLatitude());
			setCenterLongitude(geocodeCtx.getCenterLongitude());
			setNorthWestLatitude(geocodeCtx.getNorthWestLatitude());
			setNorthWestLongitude(geocodeCtx.getNorthWestLongitude());
			setSouthEastLatitude(geocodeCtx.getSouthEastLatitude());
			setSouthEastLongitude(geocodeCtx.getSouthEastLongitude());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal getCenterLatitude() {
		return ctrLatitude;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal getCenterLongitude() {
		return ctrLongitude;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal getNorthWestLatitude() {
		return nwLatitude;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal getNorthWestLongitude() {
		return nwLongitude;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal getSouthEastLatitude() {
		return seLatitude;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal getSouthEastLongitude() {
		return seLongitude;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCenterLatitude(BigDecimal acenterLatitude) {
		// BigDecimal.equals compares scale as well as value, so a stored 43.65 followed by a new
		// 43.650 counts as a change: the field is replaced and the context is marked dirty. A null
		// argument never clears the field. The other five setters follow the same rule.
		if (acenterLatitude != null && !acenterLatitude.equals(ctrLatitude)) {
			setDirty(true);
			ctrLatitude = acenterLatitude;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCenterLongitude(BigDecimal acenterLongitude) {
		if (acenterLongitude != null
				&& !acenterLongitude.equals(ctrLongitude)) {
			setDirty(true);
			ctrLongitude = acenterLongitude;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNorthWestLatitude(BigDecimal anorthWestLatitude) {
		if (anorthWestLatitude != null && !anorthWestLatitude.equals(nwLatitude)) {
			setDirty(true);
			nwLatitude = anorthWestLatitude;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNorthWestLongitude(BigDecimal anorthWestLongitude) {
		if (anorthWestLongitude != null && !anorthWestLongitude.equals(nwLongitude)) {
			setDirty(true);
			nwLongitude = anorthWestLongitude;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSouthEastLatitude(BigDecimal asouthEastLatitude) {
		if (asouthEastLatitude != null && !asouthEastLatitude.equals(seLatitude)) {
			setDirty(true);
			seLatitude = asouthEastLatitude;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSouthEastLongitude(BigDecimal asouthEastLongitude) {
		if (asouthEastLongitude != null && !asouthEastLongitude.equals(seLongitude)) {
			setDirty(true);
			seLongitude = asouthEastLongitude;
		}
	}

}
