/*
 * Implements IPlatformCode with almost no behaviour: mkdir hands its arguments to
 * FileUtil.generic_mkdir and returns that result, while chown and platformCreateCode do nothing
 * and always report success, so callers never see a failure from them.
 */
package com.ibm.commerce.payments.configurator;

/**
 * Platform code for Windows, and for any platform that has no code of its own.
 */
public class WindowsPlatformCode implements IPlatformCode
{
	static String copyright()
	{
		return "(c) Copyright Example Vendor 2003";
	}

	/**
	 * Creates the directory; the mask has no meaning on this platform.
	 */
	public boolean mkdir(String directory, int mask)
	{
		return FileUtil.generic_mkdir(directory, mask);
	}

	/**
	 * Files have no owning user profile to change here; always returns true.
	 */
	public boolean chown(String path, String owner)
	{
		return true;
	}

	/**
	 * No platform specific work is required during instance creation
	 * on this platform; always returns true.
	 */
	public boolean platformCreateCode(String instance)
	{
		return true;
	}
}
