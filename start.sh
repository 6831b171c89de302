#!/bin/sh
# Starts the app in Robolectric as the launcher does, or the screen named first, with extras:
#   sh start.sh                       splash, then the screens it opens
#   sh start.sh OtimizarActivity bill=free
# Prints the screen in front and its visible texts, and writes target/screen-<Name>.png.
set -eu
cd "$(dirname "$0")"
SCREEN=${1:-}
[ $# -gt 0 ] && shift
EXTRAS=$(echo "$@" | tr ' ' ',')
FLAGS=$(sh stubs/server/run.sh start target/standin)
trap 'sh stubs/server/run.sh stop target/standin >/dev/null' EXIT
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstandin.jvm="$FLAGS" \
	-Dscreen="$SCREEN" -Dextras="$EXTRAS" -Dwait="${WAIT:-4000}" -DtrimStackTrace=false
