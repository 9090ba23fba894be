/*
 * Static factories that return a new, keyless access bean on every call, so no bean is shared
 * between callers.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.user.objects.MemberAccessBean;

/**
 * Hands out the access beans through which the server reads the data it caches, so that callers
 * do not name the access bean classes themselves.
 */
public final class WCDataCache
{
	/**
	 * Private: only the static factories are used.
	 */
	private WCDataCache()
	{
	}

	/** A new contract access bean, without a key yet. */
	public static ContractAccessBean newContractAccessBean()
	{
		return new ContractAccessBean();
	}

	/** A new member access bean, without a key yet. */
	public static MemberAccessBean newMemberAccessBean()
	{
		return new MemberAccessBean();
	}
}
