package com.ibm.commerce.foundation.celadon.core.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * A representation of the model object '<em><b>Document Root</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataObjectList <em>Data Object List</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataServiceEvent <em>Data Service Event</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataServiceEventListener <em>Data Service Event Listener</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataServiceExceptionInfo <em>Data Service Exception Info</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataServiceStatusReport <em>Data Service Status Report</em>}</li>
 * </ul>
 */
public interface DocumentRoot {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 */
	Sequence getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * @return the value of the '<em>XMLNS Prefix Map</em>' map.
	 */
	Map getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
	 * @return the value of the '<em>XSI Schema Location</em>' map.
	 */
	Map getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Data Object List</b></em>' containment reference.
	 * @return the value of the '<em>Data Object List</em>' containment reference.
	 * @see #setDataObjectList(DataObjectListType)
	 */
	DataObjectListType getDataObjectList();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataObjectList <em>Data Object List</em>}' containment reference.
	 * @param value the new value of the '<em>Data Object List</em>' containment reference.
	 * @see #getDataObjectList()
	 */
	void setDataObjectList(DataObjectListType value);

	/**
	 * Returns the value of the '<em><b>Data Service Event</b></em>' containment reference.
	 * @return the value of the '<em>Data Service Event</em>' containment reference.
	 * @see #setDataServiceEvent(DataServiceEventType)
	 */
	DataServiceEventType getDataServiceEvent();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataServiceEvent <em>Data Service Event</em>}' containment reference.
	 * @param value the new value of the '<em>Data Service Event</em>' containment reference.
	 * @see #getDataServiceEvent()
	 */
	void setDataServiceEvent(DataServiceEventType value);

	/**
	 * Returns the value of the '<em><b>Data Service Event Listener</b></em>' containment reference.
	 * @return the value of the '<em>Data Service Event Listener</em>' containment reference.
	 * @see #setDataServiceEventListener(DataServiceEventListenerType)
	 */
	DataServiceEventListenerType getDataServiceEventListener();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataServiceEventListener <em>Data Service Event Listener</em>}' containment reference.
	 * @param value the new value of the '<em>Data Service Event Listener</em>' containment reference.
	 * @see #getDataServiceEventListener()
	 */
	void setDataServiceEventListener(DataServiceEventListenerType value);

	/**
	 * Returns the value of the '<em><b>Data Service Exception Info</b></em>' containment reference.
	 * @return the value of the '<em>Data Service Exception Info</em>' containment reference.
	 * @see #setDataServiceExceptionInfo(DataServiceExceptionInfoType)
	 */
	DataServiceExceptionInfoType getDataServiceExceptionInfo();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataServiceExceptionInfo <em>Data Service Exception Info</em>}' containment reference.
	 * @param value the new value of the '<em>Data Service Exception Info</em>' containment reference.
	 * @see #getDataServiceExceptionInfo()
	 */
	void setDataServiceExceptionInfo(DataServiceExceptionInfoType value);

	/**
	 * Returns the value of the '<em><b>Data Service Status Report</b></em>' containment reference.
	 * @return the value of the '<em>Data Service Status Report</em>' containment reference.
	 * @see #setDataServiceStatusReport(DataServiceStatusReportType)
	 */
	DataServiceStatusReportType getDataServiceStatusReport();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot#getDataServiceStatusReport <em>Data Service Status Report</em>}' containment reference.
	 * @param value the new value of the '<em>Data Service Status Report</em>' containment reference.
	 * @see #getDataServiceStatusReport()
	 */
	void setDataServiceStatusReport(DataServiceStatusReportType value);

} // DocumentRoot
