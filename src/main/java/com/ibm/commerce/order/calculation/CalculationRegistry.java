/*
 * Caches calculation method access beans in a process-wide map keyed by method id, loading a row
 * on its first request and keeping it until refresh empties the map.
 */
package com.ibm.commerce.order.calculation;

import com.ibm.commerce.fulfillment.objects.CalculationMethodAccessBean;

import java.util.Hashtable;
import java.util.Map;

/**
 * The calculation methods (CALMETHOD) that the server keeps in memory, by their ids.
 */
public class CalculationRegistry {

	private static final CalculationRegistry INSTANCE = new CalculationRegistry();

	/**
	 * A Hashtable, so single reads and writes are synchronized and a null id throws
	 * NullPointerException.
	 */
	private final Map iMethods = new Hashtable();

	protected CalculationRegistry() {
	}

	public static CalculationRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * @param calculationMethodId a calculation method id (CALMETHOD_ID)
	 * @return the calculation method; its row is read on the first request
	 */
	public CalculationMethodAccessBean getMethod(Integer calculationMethodId) {
		CalculationMethodAccessBean method = (CalculationMethodAccessBean) iMethods.get(calculationMethodId);
		if (method == null) {
			method = new CalculationMethodAccessBean();
			method.setInitKey_calculationMethodId(calculationMethodId);
			// Reads the row before the bean is cached, so a read that throws leaves nothing
			// stored.
			method.instantiateEntity();
			iMethods.put(calculationMethodId, method);
		}
		return method;
	}

	/**
	 * Drops the methods read so far (after a change of CALMETHOD).
	 */
	public void refresh() {
		// Beans handed out earlier stay with their callers; only later requests read the rows
		// again.
		iMethods.clear();
	}
}
