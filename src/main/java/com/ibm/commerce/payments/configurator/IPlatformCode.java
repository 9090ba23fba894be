/*
 * Platform-specific instance steps: make a folder, change its owner, and run creation code, each
 * returning success.
 */
package com.ibm.commerce.payments.configurator;

public interface IPlatformCode {

	public boolean mkdir(String instanceNamep, int folderModep);
	public boolean chown(String folderPathp, String institutedUserp);
    public boolean platformCreateCode(String instanceNamep);
}
