/*
 * Builds the address list of one member: the finder supplies the addresses in nickname order, each
 * one gets its own populated AddressDataBean sharing this bean's command context, and the list is
 * then frozen into an array for the getter.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.objects.AddressAccessBean;

/**
 * The addresses of a member (the customer organization of an account), ordered by nickname,
 * for the contract tools.
 */
public class AddressListDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	/**
	 * Must be set before populate, because the finder uses it.
	 */
	private Long memberId;
	/**
	 * Starts empty, so the getter returns an empty array rather than null before populate.
	 */
	private AddressDataBean[] addressList = new AddressDataBean[0];

	public AddressListDataBean() {
	}

	/**
	 * @param memberId the member whose addresses are listed
	 */
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/**
	 * The finder's order is kept, and every address costs one more populate call. The Vector is
	 * copied into a new array only after all addresses have loaded, so a failure leaves the
	 * previous list in place.
	 */
	public void populate() throws Exception {
		Vector addresses = new Vector();
		for (Enumeration e = new AddressAccessBean().findByMemberIdOrderByNickName(memberId); e.hasMoreElements();) {
			AddressAccessBean address = (AddressAccessBean) e.nextElement();
			AddressDataBean bean = new AddressDataBean();
			bean.setAddressId(address.getAddressId());
			bean.setCommandContext(commandContext);
			bean.populate();
			addresses.addElement(bean);
		}
		addressList = new AddressDataBean[addresses.size()];
		addresses.copyInto(addressList);
	}

	/**
	 * @return the addresses found by populate
	 */
	public AddressDataBean[] getAddressList() {
		return addressList;
	}
}
