/*
 * Creates command instances from their interfaces through reflection. The implementation's class
 * name is read from the interface's public static defaultCommandClassName, falling back to the
 * interface name plus "Impl". The class is then loaded through the interface's class loader and
 * instantiated with its no-argument constructor.
 */
package com.ibm.commerce.cf.command;

import java.lang.reflect.Field;

/**
 * Makes commands by their interface: the implementation is the class the interface names in its
 * defaultCommandClassName constant, or else the interface's name followed by "Impl".
 */
public final class CommandFactory {

	/**
	 * A stateless singleton, so one instance serves every caller.
	 */
	private static final CommandFactory INSTANCE = new CommandFactory();

	private CommandFactory() {
	}

	/** The one instance. */
	public static CommandFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Makes a command.
	 *
	 * @param commandInterface the interface of the command
	 * @param tenantId the tenant the command is made for
	 * @param storeId the store the command is made for
	 * @return a new instance of the implementation
	 * @exception IllegalArgumentException when the implementation cannot be made
	 */
	public <T> T createCommand(Class<T> commandInterface, Long tenantId, Integer storeId) {
		// The fallback name. For example, com.x.FooCmd becomes com.x.FooCmdImpl.
		String className = commandInterface.getName() + "Impl";
		try {
			Field field = commandInterface.getField("defaultCommandClassName");
			// A null target works because the field is static.
			Object value = field.get(null);
			// A null constant keeps the fallback name.
			if (value != null) {
				className = value.toString();
			}
		} catch (NoSuchFieldException e) {
			// the implementation is named after the interface
		} catch (IllegalAccessException e) {
			// the implementation is named after the interface
		}
		try {
			// The interface's own loader finds implementations packaged next to it. A null loader,
			// meaning the bootstrap loader, falls back to Class.forName.
			ClassLoader loader = commandInterface.getClassLoader();
			Class<?> implementation = loader == null ? Class.forName(className) : Class.forName(className, true, loader);
			// newInstance needs a public no-argument constructor. A class that does not implement
			// the interface fails the cast, and the exception is caught below.
			return commandInterface.cast(implementation.newInstance());
		} catch (Exception e) {
			// Tenant and store appear only in this message; they do not affect which class is
			// made.
			throw new IllegalArgumentException("cannot make " + className + " for " + commandInterface.getName()
				+ " (tenant " + tenantId + ", store " + storeId + ")", e);
		}
	}
}
