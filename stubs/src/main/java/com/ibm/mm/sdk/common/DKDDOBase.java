// Stand-in for the content manager API's dynamic data object: numbered data items, each with a name space, name, value and properties.
package com.ibm.mm.sdk.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DKDDOBase extends dkAbstractDataObjectBase {

	private final List<String[]> names = new ArrayList<String[]>();
	private final List<Object> values = new ArrayList<Object>();
	private final List<Map<String, Object>> dataProperties = new ArrayList<Map<String, Object>>();
	/**
	 * Nothing in this class fills this map or the per-item property maps, so both property lookups
	 * give null for every name, where the real object reports what its datastore set.
	 */
	private final Map<String, Object> properties = new HashMap<String, Object>();

	protected DKDDOBase(DKPid pid) {
		super(pid);
	}

	// Nothing can be written back while the datastore is not connected.
	public boolean updatable() {
		return false;
	}

	public short dataCount() {
		return (short) names.size();
	}

	// Data ids count from 1; 0 means there is no such data item.
	public short dataId(String nameSpace, String name) {
		for (int i = 0; i < names.size(); i++) {
			String[] n = names.get(i);
			if (n[0].equals(nameSpace) && n[1].equals(name)) {
				return (short) (i + 1);
			}
		}
		return 0;
	}

	// A new data item without a value; its data id.
	public short addData(String nameSpace, String name) {
		names.add(new String[] { nameSpace, name });
		values.add(null);
		dataProperties.add(new HashMap<String, Object>());
		return (short) names.size();
	}

	public void setData(short dataId, Object value) throws DKException {
		values.set(index(dataId), value);
	}

	public String getDataName(short dataId) throws DKException {
		return names.get(index(dataId))[1];
	}

	public Object getData(short dataId) throws DKException {
		return values.get(index(dataId));
	}

	public Object getDataByName(String name) throws DKException {
		for (int i = 0; i < names.size(); i++) {
			if (names.get(i)[1].equals(name)) {
				return values.get(i);
			}
		}
		throw new DKException("No data item named " + name, 0);
	}

	public Object getDataPropertyByName(short dataId, String propertyName) throws DKException {
		return dataProperties.get(index(dataId)).get(propertyName);
	}

	public Object getPropertyByName(String propertyName) throws DKException {
		return properties.get(propertyName);
	}

	private int index(short dataId) throws DKException {
		if (dataId < 1 || dataId > names.size()) {
			throw new DKException("No data item with id " + dataId, 0);
		}
		return dataId - 1;
	}
}
