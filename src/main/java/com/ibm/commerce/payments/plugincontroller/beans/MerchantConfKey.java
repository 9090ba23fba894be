package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Primary key class for entity bean
 * com.ibm.commerce.payments.plugincontroller.beans.MerchantConf
 * 
 * @generated This class will be regenerated.
 */

public class MerchantConfKey implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Key field corresponding to container managed field "merchantConfId"
	 * managed by the container.
	 */
	public java.lang.Long merchantConfId;

	/**
	 * MerchantConfKey constructor comment.
	 */
	public MerchantConfKey() {
		super();
	}

	/**
	 * MerchantConfKey constructor comment.
	 */
	public MerchantConfKey(java.lang.Long merchantConfId) {

		this.merchantConfId = merchantConfId;
	}

	/**
	 * equals method comment
	 * 
	 * @return boolean
	 * @param otherKey
	 *            java.lang.Object
	 */

	public boolean equals(Object otherKey) {
		if (otherKey instanceof com.ibm.commerce.payments.plugincontroller.beans.MerchantConfKey) {
			com.ibm.commerce.payments.plugincontroller.beans.MerchantConfKey o = (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfKey) otherKey;
			return (this.merchantConfId.equals(o.merchantConfId));
		}

		return false;
	}

	/**
	 * hashCode method comment
	 * 
	 * @return int
	 */
	public int hashCode() {
		return merchantConfId.hashCode();
	}

	/**
	 * toString method comment
	 * 
	 * @return java.lang.String
	 */
	public String toString() {

		return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
	}
}
