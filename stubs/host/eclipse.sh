#!/usr/bin/env bash
# Stand-in for the launcher of an Eclipse 3.3 SDK (not served): assembles the host in target/eclipse
# (Assemble.java) and starts it with the plug-in, under Xvfb when no DISPLAY is set.
#   stubs/host/eclipse.sh start [workspace]   the workbench, on a fresh workspace unless one is given
#   stubs/host/eclipse.sh test                the plug-in's tests inside the host; exits 1 unless all pass
# Needs `mvn package` first (target/v4all.jar, target/deps); `mvn verify` runs the tests this way.
set -eu
cd "$(dirname "$0")/../.."
mode=${1:-start}
java stubs/host/Assemble.java
run=$PWD/target/run-$mode
rm -rf "$run"
mkdir -p "$run/home" "$run/tmp"
workspace=${2:-$run/workspace}
if [ -z "${DISPLAY:-}" ]; then
	export DISPLAY=:$((90 + RANDOM % 100))
	Xvfb "$DISPLAY" -screen 0 1280x1024x24 -nolisten tcp >/dev/null 2>&1 &
	xvfb=$!
	trap 'kill $xvfb' EXIT
	sleep 1
fi
args=(-Dosgi.install.area="file:$PWD/target/eclipse/" -Dosgi.noShutdown=false
	-Duser.home="$run/home" -Djava.io.tmpdir="$run/tmp")
osgi=$(cat target/eclipse/osgi.jar.path)
if [ "$mode" = test ]; then
	timeout 1200 java "${args[@]}" -Dv4all.test=org.eclipse.v4all.tests.AllTests -jar "$osgi" -data "$workspace" -consoleLog 2>&1 | tee "$run/output.txt"
	if ! grep -Eq '^[0-9]+ passed, 0 failed$' "$run/output.txt"; then
		echo "tests failed (log: $workspace/.metadata/.log)"
		exit 1
	fi
else
	exec java "${args[@]}" -jar "$osgi" -data "$workspace" -consoleLog
fi
