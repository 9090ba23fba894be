// Stand-in for the rule engine's IlrPath: a ruleset path /ruleApp[/version]/ruleset[/version].
package ilog.rules.res.model;

public class IlrPath {

	private final String ruleAppName;
	private final String ruleAppVersion;
	private final String rulesetName;
	private final String rulesetVersion;

	private IlrPath(String ruleAppName, String ruleAppVersion, String rulesetName, String rulesetVersion) {
		this.ruleAppName = ruleAppName;
		this.ruleAppVersion = ruleAppVersion;
		this.rulesetName = rulesetName;
		this.rulesetVersion = rulesetVersion;
	}

	public static IlrPath parsePath(String path) throws IlrFormatException {
		if (path == null || !path.startsWith("/")) {
			throw new IlrFormatException("A ruleset path starts with '/': " + path);
		}
		String[] parts = path.substring(1).split("/", -1);
		int i = 0;
		String appName = parts[i++];
		String appVersion = i < parts.length && isVersion(parts[i]) ? parts[i++] : null;
		String setName = i < parts.length ? parts[i++] : null;
		String setVersion = i < parts.length && isVersion(parts[i]) ? parts[i++] : null;
		if (appName.length() == 0 || setName == null || setName.length() == 0 || i != parts.length) {
			throw new IlrFormatException("Not a ruleset path /ruleApp[/version]/ruleset[/version]: " + path);
		}
		return new IlrPath(appName, appVersion, setName, setVersion);
	}

	private static boolean isVersion(String part) {
		return part.matches("\\d+(\\.\\d+)?");
	}

	public String getRuleAppName() {
		return ruleAppName;
	}

	public String getRulesetName() {
		return rulesetName;
	}

	public String toString() {
		return "/" + ruleAppName + (ruleAppVersion == null ? "" : "/" + ruleAppVersion) + "/" + rulesetName
				+ (rulesetVersion == null ? "" : "/" + rulesetVersion);
	}
}
