package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Primary key class for entity bean
 * com.ibm.commerce.payments.plugincontroller.beans.Merchant
 * 
 * @generated This class will be regenerated.
 */

public class MerchantKey implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Key field corresponding to container managed field "merchantId" managed by
	 * the container.
	 */
	public java.lang.Long merchantId;

	/**
	 * MerchantKey constructor comment.
	 */
	public MerchantKey() {
		super();
	}

	/**
	 * MerchantKey constructor comment.
	 */
	public MerchantKey(java.lang.Long merchantId) {

		this.merchantId = merchantId;
	}

	/**
	 * equals method comment
	 * 
	 * @return boolean
	 * @param otherKey
	 *            java.lang.Object
	 */

	public boolean equals(Object otherKey) {
		if (otherKey instanceof com.ibm.commerce.payments.plugincontroller.beans.MerchantKey) {
			com.ibm.commerce.payments.plugincontroller.beans.MerchantKey o = (com.ibm.commerce.payments.plugincontroller.beans.MerchantKey) otherKey;
			return (this.merchantId.equals(o.merchantId));
		}

		return false;
	}

	/**
	 * hashCode method comment
	 * 
	 * @return int
	 */
	public int hashCode() {
		return merchantId.hashCode();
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
