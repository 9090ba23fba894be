package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Primary key class for entity bean
 * com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfo
 * 
 * @generated This class will be regenerated.
 */

public class MerchantConfInfoKey implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Key field corresponding to container managed field "merchantConfInfoId"
	 * managed by the container.
	 */
	public java.lang.Long merchantConfInfoId;

	/**
	 * MerchantConfInfoKey constructor comment.
	 */
	public MerchantConfInfoKey() {
		super();
	}

	/**
	 * MerchantConfInfoKey constructor comment.
	 */
	public MerchantConfInfoKey(java.lang.Long merchantConfInfoId) {

		this.merchantConfInfoId = merchantConfInfoId;
	}

	/**
	 * equals method comment
	 * 
	 * @return boolean
	 * @param otherKey
	 *            java.lang.Object
	 */

	public boolean equals(Object otherKey) {
		if (otherKey instanceof com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoKey) {
			com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoKey o = (com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoKey) otherKey;
			return (this.merchantConfInfoId.equals(o.merchantConfInfoId));
		}

		return false;
	}

	/**
	 * hashCode method comment
	 * 
	 * @return int
	 */
	public int hashCode() {
		return merchantConfInfoId.hashCode();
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
