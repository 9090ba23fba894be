/*
 * Declares the checks that differ by operating system: DB2, payment manager, WAS, web server and
 * configuration-server services, plus service lookup and install-path discovery. ServicesFactory
 * chooses the implementation by OS-name prefix (win, sun or aix, else the name plus Services) and
 * builds it through a public no-argument constructor.
 */
package com.ibm.commerce.icchecker.server;

import java.io.IOException;

public interface Services {
	public boolean checkDB2Services( String fp, SystemInfo sys ) throws Throwable;
	public boolean checkPaymentManager(String paymentManagerInstalledVersion, SystemInfo sys) ;
	public boolean checkRunningService(String serviceName, SystemInfo sys) throws Throwable;
	public boolean checkWasService( InstalledProducts wcsInfo, SystemInfo sys) throws Throwable;
	public boolean checkWcsConfigServer(SystemInfo sys) throws Throwable;
	public boolean checkWebServer(String webserverName, SystemInfo sys) throws Throwable;
	public String checkWasService(String serviceName, int pos);
	public String getActivityStatus( boolean bActive );
	public boolean getDBInfo(String fp);
	public void getWcsInstallPath(SystemInfo sys) throws IOException;
	public void initialize(SystemInfo sys);
	public void loadWinServiceArray(SystemInfo sys);
}
