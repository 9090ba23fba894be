package com.ibm.commerce.payments.configurator;

/**
 * Platform code for Unix.
 */

public class UnixPlatformCode implements IPlatformCode {
	
/**
  * This method creates the directory with the specified mask.
  */
public boolean mkdir(String directory, int mask)
{
  // The mask is passed through unchanged to the shared helper.
  return FileUtil.generic_mkdir(directory, mask);
}

/**
  * Nothing to do on this platform; always returns true.
  */
public boolean chown(String path, String owner)
{
  // No ownership change is made here; callers always see success.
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
