package com.ibm.commerce.foundation.server.util.version;

import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;

import java.util.StringTokenizer;

public class VersionHelper {

  private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

  public static final int LOWER_VERSION = -1;
  public static final int SAME_VERSION = 0;
  public static final int HIGHER_VERSION = 1;

  private static final int VERSION_NUMBER_ARRAY_LENGTH = 4;

  /**
   * BOD version for feature pack 2.
   */
  public static final String FEP2_BOD_VERSION = "";

  /**
   * BOD version for feature pack 3
   */
  public static final String FEP3_BOD_VERSION = "6.0.0.4";

  /**
   * BOD version for feature pack 4
   */
  public static final String FEP4_BOD_VERSION = "6.0.0.6";

  /**
   * BOD version for feature pack 5
   */
  public static final String FEP5_BOD_VERSION = "6.0.0.8";

  /**
   * BOD version for release 7.0 GA
   */
  public static final String V7_GA_BOD_VERSION = "7.0.0.0";

  /**
   * BOD version for release 7.0 FEP1
   */
  public static final String V7_FEP1_BOD_VERSION = "7.0.0.1";

  private static final String DOT = ".";

  /**
   * This class is never instantiated and only its static methods are used.
   */
  private VersionHelper() {

  }

  /**
   * Check against the target version to see if it has the same, higher, or lower version than the base
   * version.
   * 
   * @param astrVersion base version to compare with the target version
   * @return 1(HIGHER_VERSION) if target version is higher than the base version. <br>
   *         -1(LOWER_VERSION) if target version is lower than the base version. <br>
   *         0(SAME_VERSION) if there target version is the same as the base version.
   */
  public static int compareRequestVersion(String astrVersion) {
    String strTargetVersion = ExecutionContext.getInstance().getVersionId();
    int[] targetVersion = null;
    int[] baseVersion = null;

    // A null version and an empty version count the same. When both are missing they are equal. A
    // missing request version is lower than any given base, and a missing base is lower than any
    // given request version.
    if ((strTargetVersion == null || strTargetVersion.equals("")) && (astrVersion == null || astrVersion.equals(""))) {
      return SAME_VERSION;
    } else if (strTargetVersion == null || strTargetVersion.equals("")) {
      return LOWER_VERSION;
    } else if (astrVersion == null || astrVersion.equals("")) {
      return HIGHER_VERSION;
    }

    targetVersion = getVersionInArray(strTargetVersion);
    baseVersion = getVersionInArray(astrVersion);

    for (int i = 0; i < VERSION_NUMBER_ARRAY_LENGTH; ++i) {
      if (targetVersion[i] > baseVersion[i]) {
        return HIGHER_VERSION;
      } else if (targetVersion[i] < baseVersion[i]) {
        return LOWER_VERSION;
      }
    }

    return SAME_VERSION;
  }

  /**
   * Parse the string and retriving the version numbers.
   * 
   * @param version the string to be parsed.
   * @return an array that consists of the version numbers.
   */
  private static int[] getVersionInArray(String version) {

    int[] versionNumbers = null;
    StringTokenizer tokenizedVersion = null;

    if (version != null) {
      tokenizedVersion = new StringTokenizer(version, DOT);
      versionNumbers = new int[VERSION_NUMBER_ARRAY_LENGTH];

      for (int i = 0; i < VERSION_NUMBER_ARRAY_LENGTH; ++i) {
        if (tokenizedVersion.hasMoreTokens()) {
          versionNumbers[i] = Integer.parseInt(tokenizedVersion.nextToken().trim());
        } else {
          versionNumbers[i] = 0;
        }
      }
    }

    return versionNumbers;
  }
}
