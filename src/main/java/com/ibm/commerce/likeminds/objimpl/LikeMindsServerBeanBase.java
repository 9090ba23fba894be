/*
 * Holds seven values as public fields: id, store id, set name, host name, port, engine type and
 * engine name. Each field has a plain getter and setter, and the class inherits from ECEntityBean.
 * No method validates its input.
 */
package com.ibm.commerce.likeminds.objimpl;

public class LikeMindsServerBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	/*
	 *
	 * Instance Variables
	 *
	 */
	public Integer id;
	public Integer storeId;
	public String setName;
	public String hostName;
	/**
	 * port is a boxed Integer, so it may be null, and unboxing a null port into an int throws
	 * NullPointerException.
	 */
	public Integer port;
	public String engineType;
	public String engineName;

	public String getEngineName() {
		return engineName;
	}

	public String getEngineType() {
		return engineType;
	}

	public String getHostName() {
		return hostName;
	}

	public Integer getId() {
		return id;
	}

	public Integer getPort() {
		return port;
	}

	public String getSetName() {
		return setName;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setEngineName(String newEngineName) {
		engineName = newEngineName;
	}

	public void setEngineType(String newEngineType) {
		engineType = newEngineType;
	}

	public void setHostName(String newHostName) {
		hostName = newHostName;
	}

	public void setId(Integer newId) {
		id = newId;
	}

	/**
	 * Stores the port as given; null or a number outside 0 to 65535 is accepted without a check.
	 */
	public void setPort(Integer newPort) {
		port = newPort;
	}

	public void setSetName(String newSetName) {
		setName = newSetName;
	}

	public void setStoreId(Integer newStoreId) {
		storeId = newStoreId;
	}
} // End LikeMindsServerBeanBase
