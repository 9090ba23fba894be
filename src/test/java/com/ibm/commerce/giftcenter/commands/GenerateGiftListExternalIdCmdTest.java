/*
 * Gets the external ID command from CommandFactory by its interface name, gives it a proxied gift
 * list, runs it, and reads the external identifier back from the identifier object the proxy
 * returns.
 */
package com.ibm.commerce.giftcenter.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** A task command made by the command factory from its interface, run on a gift list. */
class GenerateGiftListExternalIdCmdTest {

	@Test
	void externalIdentifierIsTheGiftListUniqueId() throws Exception {
		GiftListIdentifierType identifier = CommerceFoundationFactory.eINSTANCE.createGiftListIdentifierType();
		identifier.setUniqueID("10001");
		// A dynamic proxy stands in the gift list's place. Only getGiftListIdentifier answers,
		// with the identifier built above; every other call returns null.
		GiftListType giftList = (GiftListType) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { GiftListType.class },
				(proxy, method, args) -> "getGiftListIdentifier".equals(method.getName()) ? identifier : null);

		// The factory is asked by the interface constant NAME, with the Integer 0 as its second
		// argument. The next line checks that it built the Impl class.
		Object command = CommandFactory.createCommand(GenerateGiftListExternalIdCmd.NAME, Integer.valueOf(0));
		assertInstanceOf(GenerateGiftListExternalIdCmdImpl.class, command);
		GenerateGiftListExternalIdCmd generate = (GenerateGiftListExternalIdCmd) command;
		generate.setGiftListType(giftList);
		generate.execute();

		// The command writes into the same identifier object the proxy hands out, so the result is
		// read from that object.
		assertEquals("10001", identifier.getGiftListExternalIdentifier().getExternalIdentifier());
	}
}
