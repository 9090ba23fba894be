#!/bin/sh
# Stand-in for the application server's wsadmin.sh: runs the install, uninstall and save lines of the script that -f names on the folder above bin (an application NAME installed as installedApps/NAME.ear, the EAR unzipped), and logs what it was asked in logs/wsadmin.log there.
WAS=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$WAS/logs" "$WAS/installedApps"
LOG="$WAS/logs/wsadmin.log"
echo "wsadmin $*" >> "$LOG"
[ "$1" = "-f" ] && [ -f "$2" ] || { echo "wsadmin: no script (-f FILE)" | tee -a "$LOG" >&2; exit 1; }
while IFS= read -r line; do
	echo "  $line" >> "$LOG"
	case "$line" in
	*'$AdminApp uninstall '*)
		app=$(echo "$line" | sed 's/.*\$AdminApp uninstall \([^ }]*\).*/\1/')
		if [ -d "$WAS/installedApps/$app.ear" ]; then rm -rf "$WAS/installedApps/$app.ear"; echo "uninstalled $app" | tee -a "$LOG"; fi ;;
	*'$AdminApp install '*)
		ear=$(echo "$line" | sed 's/.*\$AdminApp install {\([^}]*\)}.*/\1/')
		app=$(echo "$line" | sed 's/.*-appname \([^ }]*\).*/\1/')
		[ -f "$ear" ] || { echo "install: no EAR $ear" | tee -a "$LOG" >&2; exit 1; }
		rm -rf "$WAS/installedApps/$app.ear"
		mkdir -p "$WAS/installedApps/$app.ear"
		(cd "$WAS/installedApps/$app.ear" && jar xf "$ear") || exit 1
		echo "installed $app from $ear in $WAS/installedApps/$app.ear" | tee -a "$LOG" ;;
	*'$AdminConfig save'*)
		echo "configuration saved" | tee -a "$LOG" ;;
	esac
done < "$2"
exit 0
