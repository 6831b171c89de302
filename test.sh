#!/bin/sh
# Builds the app and runs every test, with the stand-in server of stubs/server running.
set -eu
cd "$(dirname "$0")"
FLAGS=$(sh stubs/server/run.sh start target/standin)
trap 'sh stubs/server/run.sh stop target/standin >/dev/null' EXIT
mvn -B test -Dstandin.jvm="$FLAGS" "$@"
