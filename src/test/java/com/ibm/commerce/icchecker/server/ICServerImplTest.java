package com.ibm.commerce.icchecker.server;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.commerce.config.server.ProductXMLFile;
import com.ibm.commerce.icchecker.client.GUIComponents;

/**
 * The installation checker server, called over RMI (on the loopback address) the way the client
 * calls it, compares the installed versions with the required ones, checks the logs of the
 * instance listed in the installation's wcs_instances file and reports to the client's messages;
 * the iSeries it is asked about is not there. The client's database list offers a local and a
 * remote database, which the client tells apart to count the tiers it sends the server.
 */
class ICServerImplTest {

	@Test
	void checksTheLogsOfTheInstanceFoundUnderTheInstallPath(@TempDir Path wc) throws Exception {
		Files.createDirectories(wc.resolve("instances/shop/xml"));
		Files.writeString(wc.resolve("instances/wcs_instances"), "[instance]\nshop;local=" + wc.resolve("instances/shop/xml/shop.xml") + "\n");
		Files.createDirectories(wc.resolve("icchecker/log"));
		// the product file of the installation, read from ../xml of the directory the server runs in
		Files.createDirectories(wc.resolve("xml"));
		Files.writeString(wc.resolve("xml/product.xml"), "<product><commercesuite><commerceserver><name>commerceserver</name>"
				+ "<install><path>" + wc + "</path><locale>en_US</locale></install></commerceserver>"
				+ "<PM><name>PM</name><install><path>" + wc.resolve("payments") + "</path></install></PM></commercesuite></product>");
		String userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", Files.createDirectories(wc.resolve("bin")).toString());
		try {
			assertTrue(ProductXMLFile.strProdXMLFile.startsWith(wc.toString()));
		} finally {
			System.setProperty("user.dir", userDir);
		}
		InetAddress loopback = InetAddress.getLoopbackAddress();
		ICServerImpl server = new ICServerImpl(0, (host, port) -> new Socket(loopback, port), port -> new ServerSocket(port, 0, loopback));
		try {
			ICServer ics = (ICServer) RemoteObject.toStub(server);
			ics.setWCInstallPath(wc.toString());
			ics.setFileSeparator("/");
			ics.setOsName("Linux");
			ics.initLog(wc.resolve("icchecker/log/icchecker.log").toString());

			String appServer = "<websphere><System><v54be><RAM size=\"4096\"/><PAGINGSPACE size=\"2048\"/></v54be></System><Software><v54be>"
					+ "<OS/><WebBrowser/><CommerceServer/><Database/><AppServer><WASAE version=\"4\" release=\"0\" modification=\"%s\" "
					+ "fixpak=\"0\" edition=\"AE\"/></AppServer><JDK/><WebServer/><CommerceComponent/></v54be></Software></websphere>";
			Files.writeString(wc.resolve("icchecker/log/InstallStatus.xml"), String.format(appServer, "1"));
			Files.writeString(Files.createDirectories(wc.resolve("icchecker/bin")).resolve("requiredVersions.xml"), String.format(appServer, "2"));
			ics.setWCVersion("v54be");
			ics.checkInstallRequirements();
			String errors = ics.getScreenErrorMsg().toString();
			ics.checkInstanceLogFiles();
			String status = ics.getScreenStatusMsg().toString();
			boolean iSeries = ics.checkISeriesConnt("as400.example.test", "qsecofr", "secret");
			ics.closeICCheckerLog();

			assertTrue(status.contains("Instance 1 found : shop"), status);
			assertTrue(status.contains("File " + wc + "/instances/shop/logs/createdb.log does not exist"), status);
			assertFalse(iSeries);
			assertTrue(errors.contains("WASAE AE 4.0.1.0 does not meet the required level"), errors);

			String databases = "";
			for (int i = 1; i <= GUIComponents.getPropertyItemCount(GUIComponents.ITEMCOUNT_PROPERTY_FILENAME, "dbComboBox", "items"); i++) {
				databases += GUIComponents.getProperty(GUIComponents.MESSAGE_PROPERTY_FILENAME, "dbComboBox", "item" + i).toUpperCase() + ";";
			}
			assertTrue(databases.contains("LOCAL;") && databases.contains("REMOTE;"), databases);
		} finally {
			UnicastRemoteObject.unexportObject(server, true);
		}
	}

	@Test
	void reportsALogFileItCannotReadAsAnError(@TempDir Path wc) throws Exception {
		SystemInfo si = new SystemInfo();
		si.initLogFile(wc.resolve("icchecker.log").toString());
		// the log's name is taken by a folder, which is there but cannot be read as a file
		Path log = Files.createDirectories(wc.resolve("was.log"));
		si.parseLogFile(log.toString(), "ResultCode=0");
		LogFiles.closeICCheckerLog();
		assertTrue(ICUtil.screenErrorMsg.toString().contains("An exception occurred while attempting to read file " + log), ICUtil.screenErrorMsg.toString());
	}
}
