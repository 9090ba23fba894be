/*
 * Works out the operating system and processor architecture that install decisions are made
 * against, and tests component OS and arch names against them. Two lazily built, cached instances
 * exist. One comes from the target platform code plus the JVM os.arch value. The other first
 * prefers the architecture recorded in a backed-up WAS primary pak's maintenance.xml under an
 * install location, and falls back to the os.arch mapping. Per-OS helpers turn raw os.arch values
 * into component-map spellings such as ia32, x86_64 or s390_32, which callers then test with
 * matchOS and matchArch on a cached instance.
 */
package com.ibm.commerce.install.featurepak.utils;

import com.ibm.ws.install.ni.framework.installtoolkitbridge.InstallToolkitBridge;
import com.ibm.ws.install.ni.framework.io.FileSystemEntry;
import com.ibm.ws.install.ni.framework.os.PlatformConstants;
import com.ibm.ws.install.ni.framework.utils.URIUtils;
import com.ibm.ws.install.ni.framework.xml.XMLUtils;
import com.ibm.ws.install.utils.xml.SimpleXMLParser;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class FEPPlatform {
	
	/**
	 * Normalized architecture string, or the raw value from its source when no mapping applies.
	 */
	private String m_sArch = null;
	private String m_sOS = null;
	/**
	 * True for every OS code except windows (compared ignoring case), which lets matchOS accept
	 * the generic unix code.
	 */
	private boolean isUnix = false;
	/**
	 * Cache filled by getPlatform() from os.arch alone.
	 */
	private static FEPPlatform osp = null;
	/**
	 * Separate cache for the install-location variant, so the two lookups never hand back each
	 * other's result.
	 */
	private static FEPPlatform wp = null;
	
	// private constructor
	private FEPPlatform(String sOS, String sArch) {
		m_sOS = sOS;
		m_sArch = sArch;
		
		//set flag for any non-windows platform
		if (!m_sOS.equalsIgnoreCase("windows")) {
			isUnix = true;
		}
		
	}

	/**
	 * Sentinel architecture meaning any architecture; matchArch accepts it on every platform.
	 */
	public final String ARCH_ALL = "unspecified";

	private static final String S_OS_ARCH = "os.arch";
	
	public static final String S_WIN = "windows";
	public static final String S_WINTEL = "wintel";
	public static final String S_UNIX = "unix";
	public static final String S_ZOS = "zos";
	public static final String S_OS400 = "os400";

	private static final String S_PPC32 = "ppc32";
	private static final String S_PPC64 = "ppc64";
	private static final String S_IA64 = "ia64";
	private static final String S_IA32 = "ia32";
	private static final String S_AMD64 = "x86_64";
	private static final String S_PARISC = "pa-risc";
	private static final String S_S390_32 = "s390_32";
	private static final String S_S390 = "s390";
	private static final String S_S390_64 = "s390_64";
	private static final String S_SPARC = "sparc";
	
	/*
	 * PLATFORM METHODS
	 */
	
	// checks whether the current platform code is in the ';'-separated list
	public static boolean isCurrentPlatform(String sPlatformList)
	{
		// Tokens are trimmed, so "aix; linux" yields aix and linux; a null list leaves the vector
		// empty and the method returns false.
		Vector v = new Vector();
		if (sPlatformList != null)
		{			
			StringTokenizer st = new StringTokenizer(sPlatformList, ";");
			
			while (st.hasMoreTokens())
			{				
				v.add(st.nextToken().trim());		
			}
		}
		
		String sTargetPlatform = com.ibm.ws.install.ni.framework.os.PlatformConstants.getCurrentPlatformCode();
		
		if (v.contains(sTargetPlatform))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public static FEPPlatform getPlatform() throws IOException {
		
		// Built once; later calls return the same object without rereading system properties.
		if (osp == null) {
			String sOS = PlatformConstants.getTargetPlatformCode();
			String sArch= null;
				
			
			if (sOS.equals(S_WIN))
			{
				sArch = getWindowsArch();
			}
			else if (sOS.equals("aix")) {
				sArch = getAixArch();
			}
			else if (sOS.equals("hpux")) {
				sArch = getHpuxArch();
			}
			else if (sOS.equals("solaris")) {
				sArch = getSolarisArch();
			}
			else if (sOS.equals("linux")) {
				sArch = getLinuxArch();
			}
			else if (sOS.equals(S_OS400) || sOS.equals("os400Remote")) {			
				sArch = getOS400Arch();			
			}
			else
			{ // not supported platform
				// Any target code other than windows, aix, hpux, solaris, linux, os400 or
				// os400Remote fails here, and osp stays null so a later call tries again.
				throw new IOException("PLATFORM_NOT_SUPPORTED");
			}
			
			osp = new FEPPlatform(sOS, sArch);
			
		} // end if to create singleton

		return osp;
	}
	
	public static FEPPlatform getPlatform(String installLocation, InstallToolkitBridge itb) throws IOException, URISyntaxException, ParserConfigurationException, SAXException {
		
		// Only the first successful call reads installLocation and itb; later calls return the
		// cached wp whatever arguments they pass.
		if (wp == null) {
			String sOS = PlatformConstants.getTargetPlatformCode();
			// Null when the backed-up maintenance.xml is absent or has no targetOSandArchs param;
			// each OS branch then falls back to its os.arch mapping.
			String sArch = getWebSphereArch(installLocation, itb);
			
			if (sOS.equals(S_WIN))
			{
				if (sArch == null ) {
					sArch = getWindowsArch();
				}
			}
			else if (sOS.equals("aix")) {
				if (sArch == null ) {
					sArch = getAixArch();
				}
			}
			else if (sOS.equals("hpux")) {
				if (sArch == null ) {
					sArch = getHpuxArch();
				}
			}
			else if (sOS.equals("solaris")) {
				if (sArch == null ) {
					sArch = getSolarisArch();
				}
			}
			else if (sOS.equals("linux")) {
				if (sArch == null ) {
					sArch = getLinuxArch();
				} else if (sArch.equals(S_S390)) {
					// plain s390 is treated as s390_32
					sArch = S_S390_32;
				}
			}
			else if (sOS.equals(S_OS400) || sOS.equals("os400Remote")) {			
				if (sArch == null ) {
					sArch = getOS400Arch();
				}			
			}
			else
			{ // not supported platform
				throw new IOException("PLATFORM_NOT_SUPPORTED");
			}
			
			wp = new FEPPlatform(sOS, sArch);
			
		} // end if to create singleton
		
		
		return wp;
	}

	
	private static String getWASBackupPakURI (String installLocation, InstallToolkitBridge itb) throws URISyntaxException{
		
		// installLocation must parse as a URI and only its path part is kept, so file:/opt/wc
		// becomes /opt/wc/properties/version/nif/backup/was.primary.pak before the bridge turns it
		// back into a URI string.
		URI installLocationDirectoryURI = new URI(installLocation);
		String installLocationPath = installLocationDirectoryURI.getPath();
		
		String wasPrimaryPakAbsBackupPath = installLocationPath
		+ "/"
		+ WAS_PRIMARY_PAK_RELATIVE_BACKUP_PATH
		+ "/"
		+ WAS_PRIMARY_PAK_FILENAME;
		wasPrimaryPakAbsBackupPath = URIUtils.convertPathToURI(wasPrimaryPakAbsBackupPath, itb).toString();
		return wasPrimaryPakAbsBackupPath;
		
	}
	
	private static final String INSTALL_PACKAGE_INSTALL_FACTORY_INFORMATION = "install-package/installFactoryInformation";

	private static final String WAS_PRIMARY_PAK_RELATIVE_BACKUP_PATH = "properties/version/nif/backup";

	private static final String WAS_PRIMARY_PAK_FILENAME = "was.primary.pak";

	private static final String S_TARGET_PLATFORM = "targetOSandArchs";
	
	// reads the arch from the targetOSandArchs param in the backed-up WAS primary pak's maintenance.xml
	private static String getWebSphereArch(String installLocation, InstallToolkitBridge itb) throws IOException, URISyntaxException, ParserConfigurationException, SAXException{
		
		// maintenance.xml is looked up inside the pak location through the install toolkit bridge.
		FileSystemEntry fse = new FileSystemEntry(new URI(getWASBackupPakURI(installLocation, itb)),
				"maintenance.xml", itb);
		
		if (!fse.exists()) {			
			return null;
		}
		
		SimpleXMLParser sxp = XMLUtils.getSimpleXMLParserFromFileSystemEntry(fse);
	
		Vector vNode = sxp.getNodes(INSTALL_PACKAGE_INSTALL_FACTORY_INFORMATION);
		
		// Only the first installFactoryInformation element is searched for param children.
		Vector vNodeParams = SimpleXMLParser.getAllNamedChildNodes((Node) vNode.get(0), "param");
	
		for (int i = 0; i < vNodeParams.size(); i++)
		{
			Node nodeParamThis = (Node) vNodeParams.elementAt(i);
			
			if (SimpleXMLParser.getNodeAttributeValue(nodeParamThis, "name").equals(S_TARGET_PLATFORM))
			{
				// For the value default.wintel, the text after the first period is wintel, which
				// is reported as windows. A value with no period is returned whole, because
				// indexOf gives -1 and substring starts at 0.
				String sPlatform = SimpleXMLParser.getNodeAttributeValue(nodeParamThis, "value");
				//take the part after the first '.', e.g. default.wintel -> wintel
				String sArch = sPlatform.substring(sPlatform.indexOf(".") + 1);
				
				if (sArch.equalsIgnoreCase(S_WINTEL))
				{
					return S_WIN;
				}
				else
				{
					return sArch;
				}
				
			}
		}
		
		// instance not found return
		return null;
			
	}
	
	private static String getAixArch() {
		return S_PPC32;
	}
	
	private static String getWindowsArch() {
		String sArch = System.getProperty(S_OS_ARCH);
		
		// Java reports 32-bit Intel as x86 and 64-bit as amd64; both are renamed to component-map
		// names, and anything else passes through unchanged.
		if (sArch.equalsIgnoreCase("x86")) {
			return S_IA32;// hardcode whats in component map not java props - ia32
		} else if (sArch.equalsIgnoreCase("amd64")){
			return  S_AMD64;
		} else {
			return sArch;
		}
		
	}	
	
	private static String getHpuxArch() {
		String sArch = System.getProperty(S_OS_ARCH);
		
		// PA_RISC2.0 becomes pa-risc and IA64W becomes ia64, ignoring case; other values pass
		// through.
		if (sArch.equalsIgnoreCase("PA_RISC2.0")) {
			return S_PARISC;
		} else if (sArch.equalsIgnoreCase("IA64W")){
			return S_IA64;
		} else {
			return sArch;
		}
		
	}
		
	
	private static String getSolarisArch() {
		
		String sArch = System.getProperty(S_OS_ARCH);

		// Only sparc keeps its own name; every other Solaris os.arch value is reported as x86_64.
		if (sArch.equalsIgnoreCase("sparc")) {
			return sArch;
		} else {
			//TODO what if a different x86? does it exist
			return S_AMD64;
		}
		
	}
	
	
	private static String getLinuxArch() {
		
		String sArch = System.getProperty(S_OS_ARCH);

		// Matching is case-insensitive except for the ppc prefix test, which is case-sensitive. So
		// ppc64 maps to ppc32, and both s390 and s390x map to s390_32.
		if (sArch.equalsIgnoreCase("x86") || sArch.equalsIgnoreCase("ia32")) {
			return S_IA32;
		}
		else if (sArch.equalsIgnoreCase("amd64")) {
			return S_AMD64;
		}
		else if (sArch.startsWith("ppc")) {
			return S_PPC32;
		}
		else if (sArch.equalsIgnoreCase("s390") || sArch.equalsIgnoreCase("s390x") ) {
			
			return S_S390_32;
			
		}
		else {
			// unrecognised arch: return it unchanged
			return sArch;
		}
		
	}
	
	private static String getOS400Arch() {
		return S_PPC64;
	}
	
	/*
	 * PRODUCT/COMPONENT-INDEPENDENT METHODS
	 */	
	
	
	
	public boolean matchOS(String sOS)
	{
		// The generic unix code matches any non-windows platform; all other codes must equal the
		// stored OS exactly, case included.
		if (sOS.equals(S_UNIX) && isUnix)
		{
			return true;
		}
		
		return sOS.equals(m_sOS);
	}
	
	public boolean matchArch(String sArch)
	{
		// Any value other than unspecified needs an exact, case-sensitive match with the stored
		// architecture.
		if (sArch.equals(ARCH_ALL))
		{
			//any arch for any platform, always valid return true
			return true;
		}
		else
		{			
			return sArch.equals(m_sArch);
		}
	}
	
	public String getArch() {
		return m_sArch;
	}
	
	public String getOS() {
		return m_sOS;
	}
	
	public boolean getIsUnix() {
		return isUnix;
	}
	
	public static void main(String args[]) throws IOException {
		// Prints the os.arch-based instance, not the install-location variant.
		FEPPlatform p = getPlatform();
		System.out.println("OS: " + p.getOS());
		System.out.println("Arch: " + p.getArch());
	}
}
